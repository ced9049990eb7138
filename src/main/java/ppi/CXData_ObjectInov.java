/*
 * Binds an XML path to a CBRegisto_ValeObj built from ValeInov and CTabelas.ValeObjInov.
 */
package ppi;

class CXData_ObjectInov extends CXDataRegisto
{
	CXData_ObjectInov(String _path)
	{
		xpath = _path;
		registo = new CBRegisto_ValeObj ("ValeInov", CTabelas.ValeObjInov);
		set_debug ("OBJ_INOV");
	}
}
