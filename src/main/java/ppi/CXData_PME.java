/*
 * Binds an XML path to a CBTabela_PME table, with debug label PME.
 */
package ppi;

class CXData_PME extends CXDataTabela
{
	CXData_PME(String _path)
	{
		xpath = _path;
		tabela = new CBTabela_PME();
		set_debug ("PME");
	}
}
