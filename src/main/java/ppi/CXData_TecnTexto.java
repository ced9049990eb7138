/*
 * Connects the XML section at the given path to a CBRegisto_TecnTexto.
 */
package ppi;

class CXData_TecnTexto extends CXDataRegisto
    {
    CXData_TecnTexto( String _path)  {
        xpath = _path;
        registo = new CBRegisto_TecnTexto();
        set_debug( "TECN_TEXTO");
        }
    }
