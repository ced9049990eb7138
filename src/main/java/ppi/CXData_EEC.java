/*
 * Binds the given path to a new CBRegisto_EEC as registo.
 */
package ppi;

class CXData_EEC extends CXDataRegisto
{

  CXData_EEC(String _path)  
  {
    xpath = _path;
    registo = new CBRegisto_EEC();
    set_debug("EEC");
  }
 
}
