/*
 * Fills a new CBTabela_DR_SNC from Reg rows under the given path.
 */
package ppi;

class CXData_DR_SNC extends CXDataTabela 
{

  CXData_DR_SNC(String _path)  
  {
    xpath = _path;
    tabela = new CBTabela_DR_SNC();
    set_debug("DR_SNC");
  }

}
