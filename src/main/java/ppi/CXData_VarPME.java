/*
 * Connects the XML section at the given path to a CBRegisto_VarPME.
 */
package ppi;

class CXData_VarPME extends CXDataRegisto
    {
    CXData_VarPME( String _path)  {
        xpath = _path;
        registo = new CBRegisto_VarPME();
        set_debug( "VAR_PME");
        }
    }
