/*
 * Binds the given path to a new CBRegisto_ActivTexto as registo.
 */
package ppi;

class CXData_ActivTexto extends CXDataRegisto
{

  CXData_ActivTexto(String _path)  
  {
    xpath = _path;
    registo = new CBRegisto_ActivTexto();
    set_debug("ACTIV_TEXTO");
  }

}
