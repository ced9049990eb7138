/*
 * Binds an XML path to a CBTabela_IndicSAMA table, debug label INDIC_SAMA.
 */
package ppi;

class CXData_IndicSAMA extends CXDataTabela
{
	CXData_IndicSAMA(String _path)
	{
		xpath = _path;
		tabela = new CBTabela_IndicSAMA();
		set_debug ("INDIC_SAMA");
	}
}
