/*
 * Binds an XML path to a CBTabela_Milestones table, debug label MILESTONES.
 */
package ppi;

class CXData_Milestones extends CXDataTabela
{
	CXData_Milestones(String _path)
	{
		xpath = _path;
		tabela = new CBTabela_Milestones();
		set_debug ("MILESTONES");
	}
}
