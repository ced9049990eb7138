/*
 * Binds an XML path to a CBRegisto_Majoracoes record, debug label MAJORACOES.
 */
package ppi;

class CXData_Majoracoes extends CXDataRegisto
{
	CXData_Majoracoes(String _path)
	{
		xpath = _path;
		registo = new CBRegisto_Majoracoes();
		set_debug ("MAJORACOES");
	}
}
