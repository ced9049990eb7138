/*
 * Table section handler at _path; everything else comes from CXDataDadosTabela.
 */
package ppi;

class CXData_TFacturas extends CXDataDadosTabela
{

  CXData_TFacturas(String _path)
  {
    xpath = _path;
    set_debug("TFACTURAS");
  }

}
