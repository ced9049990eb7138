/*
 * Binds an XML path to a CBRegisto_JustPME record, debug label JUST_PME.
 */
package ppi;

class CXData_JustPME extends CXDataRegisto
{
	CXData_JustPME(String _path)
	{
		xpath = _path;
		registo = new CBRegisto_JustPME();
		set_debug ("JUST_PME");
	}
}
