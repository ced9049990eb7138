/*
 * Binds a CBRegisto_Resumo record to the section at _path; get_value reads its fields as text.
 */
package ppi;

class CXData_Resumo extends CXDataRegisto
{

  CXData_Resumo(String _path)
  {
    xpath = _path;
    registo = new CBRegisto_Resumo();
    set_debug("RESUMO");
  }

  String get_value(String tag)
  {
    return get_string(tag);
  }

}
