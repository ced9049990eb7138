/*
 * Binds an XML path to a CBTabela_IndicPME table, debug label INDIC_PME.
 */
package ppi;

class CXData_IndicPME extends CXDataTabela
{
	CXData_IndicPME(String _path)
	{
		xpath = _path;
		tabela = new CBTabela_IndicPME();
		set_debug ("INDIC_PME");
	}
}
