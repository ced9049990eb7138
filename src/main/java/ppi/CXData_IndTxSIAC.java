/*
 * Binds an XML path to a CBTabela_IndicSIAC built from n and tag.
 */
package ppi;

class CXData_IndTxSIAC extends CXDataTabela
{
	CXData_IndTxSIAC(int n, String _path, String tag)
	{
		xpath = _path;
		tabela = new CBTabela_IndicSIAC(n,tag);
		set_debug ("INDTX_SIAC");
	}
}
