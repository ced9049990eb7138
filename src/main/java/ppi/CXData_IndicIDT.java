/*
 * Binds an XML path to a CBTabela_IndicIDT table, debug label INDIC_IDT.
 */
package ppi;

class CXData_IndicIDT extends CXDataTabela
{
	CXData_IndicIDT(String _path)
	{
		xpath = _path;
		tabela = new CBTabela_IndicIDT();
		set_debug ("INDIC_IDT");
	}
}
