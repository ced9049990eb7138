/*
 * Connects the given path to a CBRegisto_ValeRes built with "ValeIDT" and CTabelas.ValeResIDT.
 */
package ppi;

class CXData_ResultIDT extends CXDataRegisto
    {
    CXData_ResultIDT( String _path)
        {
        xpath = _path;
        registo = new CBRegisto_ValeRes( "ValeIDT", CTabelas.ValeResIDT);
        set_debug( "RES_IDT");
        }
    }
