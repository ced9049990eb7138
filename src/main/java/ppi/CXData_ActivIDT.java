/*
 * Fills a new CBTabela_ActivIDT from Reg rows under the given path.
 */
package ppi;

class CXData_ActivIDT extends CXDataTabela
{

  CXData_ActivIDT(String _path)  
  {
    xpath = _path;
    tabela = new CBTabela_ActivIDT();
    set_debug("ACTIV-IDT");
  }

}
