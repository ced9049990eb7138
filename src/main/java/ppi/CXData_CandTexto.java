/*
 * Binds the given path to a new CBRegisto_CandTexto as registo.
 */
package ppi;

class CXData_CandTexto extends CXDataRegisto
{

  CXData_CandTexto(String _path)  
  {
    xpath = _path;
    registo = new CBRegisto_CandTexto();
    set_debug("CAND_TEXTO");
  }

}
