/*
 * Connects the XML section at the given path to a CBRegisto_ValeGeral.
 */
package ppi;

class CXData_ValeGeral extends CXDataRegisto
    {
    CXData_ValeGeral( String _path)  {
        xpath = _path;
        registo = new CBRegisto_ValeGeral();
        set_debug( "VALE_GERAL");
        }
    }
