/*
 * Binds an XML path to a CBTabela_IndicFisic table, debug label INDIC_FISIC.
 */
package ppi;

class CXData_IndicFisic extends CXDataTabela
{
	CXData_IndicFisic(String _path)
	{
		xpath = _path;
		tabela = new CBTabela_IndicFisic();
		set_debug ("INDIC_FISIC");
	}
}
