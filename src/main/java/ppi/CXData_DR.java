/*
 * Fills a new CBTabela_DR from Reg rows under the given path.
 */
package ppi;

class CXData_DR extends CXDataTabela 
{

  CXData_DR(String _path)  
  {
    xpath = _path;
    tabela = new CBTabela_DR();
    set_debug("DR");
  }

}
