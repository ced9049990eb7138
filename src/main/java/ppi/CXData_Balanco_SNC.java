/*
 * Fills a new CBTabela_Balanco_SNC from Reg rows under the given path.
 */
package ppi;

class CXData_Balanco_SNC extends CXDataTabela
{

  CXData_Balanco_SNC(String _path)  
  {
    xpath = _path;
    tabela = new CBTabela_Balanco_SNC();
    set_debug("BALANCO_SNC");
  }

}
