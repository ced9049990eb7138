/*
 * Binds the given path to a new CBRegisto_ActivIDTTexto as registo.
 */
package ppi;

class CXData_ActivIDTTexto extends CXDataRegisto
{

  CXData_ActivIDTTexto(String _path)  
  {
    xpath = _path;
    registo = new CBRegisto_ActivIDTTexto();
    set_debug("ACTIV-IDT_TEXTO");
  }

}
