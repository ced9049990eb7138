/*
 * Binds the given path to a new CBRegisto_FactCritic as registo.
 */
package ppi;

class CXData_FactCritic extends CXDataRegisto
{

  CXData_FactCritic(String _path)  
  {
    xpath = _path;
    registo = new CBRegisto_FactCritic();
    set_debug("FACT_CRITIC");
  }

}
