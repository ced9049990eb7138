/*
 * Binds the given path to a new CBRegisto_CondProj as registo.
 */
package ppi;

class CXData_CondProj extends CXDataRegisto
{

  CXData_CondProj(String _path)  
  {
    xpath = _path;
    registo = new CBRegisto_CondProj();
    set_debug("COND_PROJ");
  }

}
