/*
 * Binds an XML path to a CBTabela_IndicSIAC built from tag alone.
 */
package ppi;

class CXData_IndicSIAC extends CXDataTabela
{
	CXData_IndicSIAC(String _path, String tag)
	{
		xpath = _path;
		tabela = new CBTabela_IndicSIAC(tag);
		set_debug ("INDIC_SIAC");
	}
}
