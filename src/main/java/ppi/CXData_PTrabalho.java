/*
 * Connects the XML section at the given path to a CBTabela_PTrabalho.
 */
package ppi;

class CXData_PTrabalho extends CXDataTabela
    {
    CXData_PTrabalho( String _path)  {
        xpath = _path;
        tabela = new CBTabela_PTrabalho();
        set_debug( "P_TRABALHO");
        }
    }
