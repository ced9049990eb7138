/*
 * Binds the given path to a new CBRegisto_ActivEconom as registo.
 */
package ppi;

class CXData_ActivEconom extends CXDataRegisto
{

  CXData_ActivEconom(String _path)  
  {
    xpath = _path;
    registo = new CBRegisto_ActivEconom();
    set_debug("ACTIV-ECONOM");
  }

}
