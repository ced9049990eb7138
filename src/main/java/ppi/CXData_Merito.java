/*
 * Binds an XML path to a CBRegisto_Merito record, debug label MERITO.
 */
package ppi;

class CXData_Merito extends CXDataRegisto
{
	CXData_Merito(String _path)
	{
		xpath = _path;
		registo = new CBRegisto_Merito();
		set_debug ("MERITO");
	}
}
