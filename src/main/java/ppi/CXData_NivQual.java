/*
 * Binds an XML path to a CBTabela_NivQual table, debug label NIV_QUAL.
 */
package ppi;

class CXData_NivQual extends CXDataTabela
{
	CXData_NivQual(String _path)
	{
		xpath = _path;
		tabela = new CBTabela_NivQual();
		set_debug ("NIV_QUAL");
	}
}
