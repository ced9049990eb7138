/*
 * Connects the XML section at the given path to a CBRegisto_Realizacao.
 */
package ppi;

class CXData_Realizacao extends CXDataRegisto
    {
    CXData_Realizacao( String _path){
        xpath = _path;
        registo = new CBRegisto_Realizacao();
        set_debug( "REALIZACAO");
        }
    }
