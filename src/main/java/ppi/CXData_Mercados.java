/*
 * Binds an XML path to a CBTabela_Mercados table, debug label MERCADOS.
 */
package ppi;

class CXData_Mercados extends CXDataTabela
{
	CXData_Mercados(String _path)
	{
		xpath = _path;
		tabela = new CBTabela_Mercados();
		set_debug ("MERCADOS");
	}
}
