/*
 * Connects the XML section at the given path to a CBTabela_PopAlvo.
 */
package ppi;

class CXData_PopAlvo extends CXDataTabela
    {
    CXData_PopAlvo( String _path)  {
        xpath = _path;
        tabela = new CBTabela_PopAlvo();
        set_debug( "POP_ALVO");
        }
    }
