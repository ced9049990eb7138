/*
 * Fills a new CBTabela_Actividades from Reg rows under the given path.
 */
package ppi;

class CXData_Actividades extends CXDataTabela
{
  CXData_Actividades(String _path)  
  {
    xpath = _path;
    tabela = new CBTabela_Actividades();
    set_debug("ACTIVIDADES");
  }

}
