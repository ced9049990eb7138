/*
 * Binds an XML path to a CBTabela_Outputs table, debug label OUTPUTS.
 */
package ppi;

class CXData_Outputs extends CXDataTabela
{
	CXData_Outputs(String _path)
	{
		xpath = _path;
		tabela = new CBTabela_Outputs();
		set_debug ("OUTPUTS");
	}
}
