/*
 * Binds the given path to a new CBRegisto_EmpTexto as registo.
 */
package ppi;

class CXData_EmpTexto extends CXDataRegisto
{
  CXData_EmpTexto(String _path)  
  {
    xpath = _path;
    registo = new CBRegisto_EmpTexto();
    set_debug("EMP_TEXTO");
  }

}
