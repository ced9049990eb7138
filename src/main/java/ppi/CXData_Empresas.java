/*
 * Fills a new CBTabela_Empresas from Reg rows under the given path.
 */
package ppi;

class CXData_Empresas extends CXDataTabela 
{
  CXData_Empresas(String _path)  
  {
    xpath = _path;
    tabela = new CBTabela_Empresas();
    set_debug("EMPRESAS");
  }
 
}
