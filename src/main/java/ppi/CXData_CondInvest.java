/*
 * Binds the given path to a new CBRegisto_CondInvest as registo.
 */
package ppi;

class CXData_CondInvest extends CXDataRegisto
{

  CXData_CondInvest(String _path)  
  {
    xpath = _path;
    registo = new CBRegisto_CondInvest();
    set_debug("COND_INVEST");
  }

}
