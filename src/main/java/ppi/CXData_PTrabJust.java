/*
 * Connects the XML section at the given path to a CBRegisto_PTrabJust.
 */
package ppi;

class CXData_PTrabJust extends CXDataRegisto
    {
    CXData_PTrabJust( String _path){
        xpath = _path;
        registo = new CBRegisto_PTrabJust();
        set_debug( "P_TRAB_JUST");
        }
    }
