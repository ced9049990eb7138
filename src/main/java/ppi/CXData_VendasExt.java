/*
 * Connects the XML section at the given path to a CBTabela_VendasExt.
 */
package ppi;

class CXData_VendasExt extends CXDataTabela
    {
    CXData_VendasExt( String _path){
        xpath = _path;
        tabela = new CBTabela_VendasExt();
        set_debug( "VENDAS-EXT");
        }
    }
