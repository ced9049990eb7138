/*
 * Fills a new CBTabela_Accoes from Reg rows under the given path.
 */
package ppi;

class CXData_Accoes extends CXDataTabela
{
  CXData_Accoes(String _path)  
  {
    xpath = _path;
    tabela = new CBTabela_Accoes();
    set_debug("ACCOES_INTERN");
  }

}
