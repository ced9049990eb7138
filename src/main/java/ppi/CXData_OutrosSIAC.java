/*
 * Binds an XML path to a CBTabela_OutrosSIAC table, debug label OUTROS_SIAC.
 */
package ppi;

class CXData_OutrosSIAC extends CXDataTabela
{
	CXData_OutrosSIAC(String _path)
	{
		xpath = _path;
		tabela = new CBTabela_OutrosSIAC();
		set_debug ("OUTROS_SIAC");
	}
}
