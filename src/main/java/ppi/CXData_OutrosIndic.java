/*
 * Binds an XML path to a CBTabela_OutrosIndic table, debug label OUTROS_INDIC.
 */
package ppi;

class CXData_OutrosIndic extends CXDataTabela
{
	CXData_OutrosIndic(String _path)
	{
		xpath = _path;
		tabela = new CBTabela_OutrosIndic();
		set_debug ("OUTROS_INDIC");
	}
}
