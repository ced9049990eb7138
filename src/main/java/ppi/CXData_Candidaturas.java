/*
 * Fills a new CBTabela_Candidaturas from Reg rows under the given path.
 */
package ppi;

class CXData_Candidaturas extends CXDataTabela
{
  CXData_Candidaturas(String _path)  
  {
    xpath = _path;
    tabela = new CBTabela_Candidaturas();
    set_debug("CANDIDATURAS");
  }

}
