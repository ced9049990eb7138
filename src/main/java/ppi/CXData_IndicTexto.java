/*
 * Binds an XML path to a CBRegisto_IndicTexto record, debug label INDIC_TEXTO.
 */
package ppi;

class CXData_IndicTexto extends CXDataRegisto
{
	CXData_IndicTexto(String _path)
	{
		xpath = _path;
		registo = new CBRegisto_IndicTexto();
		set_debug ("INDIC_TEXTO");
	}
}
