/*
 * Binds an XML path to a CBRegisto_MilesTexto record, debug label MILES_TEXTO.
 */
package ppi;

class CXData_MilesTexto extends CXDataRegisto
{
	CXData_MilesTexto(String _path)
	{
		xpath = _path;
		registo = new CBRegisto_MilesTexto();
		set_debug ("MILES_TEXTO");
	}
}
