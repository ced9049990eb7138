/*
 * Fills a new CBTabela_Balanco from Reg rows under the given path.
 */
package ppi;

class CXData_Balanco extends CXDataTabela
{

  CXData_Balanco(String _path)  
  {
    xpath = _path;
    tabela = new CBTabela_Balanco();
    set_debug("BALANCO");
  }

}
