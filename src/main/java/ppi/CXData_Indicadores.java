/*
 * Binds an XML path to a CBTabela_Indicadores table, debug label INDICADORES.
 */
package ppi;

class CXData_Indicadores extends CXDataTabela
{
	CXData_Indicadores(String _path)
	{
		xpath = _path;
		tabela = new CBTabela_Indicadores();
		set_debug ("INDICADORES");
	}
}
