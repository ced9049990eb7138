/*
 * Binds the given path to a new CBRegisto_Encerramento as registo.
 */
package ppi;

class CXData_Encerramento extends CXDataRegisto
{

  CXData_Encerramento(String _path)  
  {
    xpath = _path;
    registo = new CBRegisto_Encerramento();
    set_debug("CXDATA LOGIN-ENCERRAMENTO");
  }

}
