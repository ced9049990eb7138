/*
 * Connects the XML section at the given path to a CBTabela_ProjIDT.
 */
package ppi;

class CXData_ProjIDT extends CXDataTabela
    {
    CXData_ProjIDT( String _path)  {
        xpath = _path;
        tabela = new CBTabela_ProjIDT();
        set_debug( "PROJ-IDT");
        }
    }
