/*
 * Binds an XML path to a CBRegisto_ValeObj built from ValeIDT and CTabelas.ValeObjIDT.
 */
package ppi;

class CXData_ObjectIDT extends CXDataRegisto
{
	CXData_ObjectIDT(String _path)
	{
		xpath = _path;
		registo = new CBRegisto_ValeObj ("ValeIDT", CTabelas.ValeObjIDT);
		set_debug ("OBJ_IDT");
	}
}
