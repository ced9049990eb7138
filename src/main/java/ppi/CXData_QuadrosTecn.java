/*
 * Connects the XML section at the given path to a CBTabela_QuadrosTecn.
 */
package ppi;

class CXData_QuadrosTecn extends CXDataTabela
    {
    CXData_QuadrosTecn( String _path)  {
        xpath = _path;
        tabela = new CBTabela_QuadrosTecn();
        set_debug( "QUADROS-TECN");
        }
    }
