/*
 * Connects the XML section at the given path to a CBRegisto_TextoSIAC.
 */
package ppi;

class CXData_TextoSIAC extends CXDataRegisto
    {
    CXData_TextoSIAC( String _path)  {
        xpath = _path;
        registo = new CBRegisto_TextoSIAC();
        set_debug( "TEXTO_SIAC");
        }
    }
