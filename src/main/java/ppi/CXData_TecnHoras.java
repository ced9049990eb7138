/*
 * Connects the XML section at the given path to a CBTabela_TecnHoras.
 */
package ppi;

class CXData_TecnHoras extends CXDataTabela
    {
    CXData_TecnHoras( String _path)  {
        xpath = _path;
        tabela = new CBTabela_TecnHoras();
        set_debug( "TECN_HORAS");
        }
    }
