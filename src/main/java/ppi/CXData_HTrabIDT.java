/*
 * Fills a new CBTabela_HTrabIDT from Reg rows under the given path.
 */
package ppi;

class CXData_HTrabIDT extends CXDataTabela
{

  CXData_HTrabIDT(String _path)  
  {
    xpath = _path;
    tabela = new CBTabela_HTrabIDT();
    set_debug("H_TRAB_IDT");
  }

}
