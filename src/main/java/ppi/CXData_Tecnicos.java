/*
 * Connects the XML section at the given path to a CBTabela_Tecnicos.
 */
package ppi;

class CXData_Tecnicos extends CXDataTabela
    {
    CXData_Tecnicos( String _path)  {
        xpath = _path;
        tabela = new CBTabela_Tecnicos();
        set_debug( "TECNICOS");
        }
    }
