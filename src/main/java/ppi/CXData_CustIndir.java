/*
 * Binds the given path to a new CBRegisto_CustIndir as registo.
 */
package ppi;

class CXData_CustIndir extends CXDataRegisto
{

  CXData_CustIndir(String _path)  
  {
    xpath = _path;
    registo = new CBRegisto_CustIndir();
    set_debug("CUST_INDIR");
  }

}
