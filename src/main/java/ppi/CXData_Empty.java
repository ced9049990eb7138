package ppi;

/**
 * Handler that keeps nothing, for replies without data (login).
 */
class CXData_Empty extends CXData
{

  CXData_Empty(String _path)
  {
    xpath = _path;
    set_debug("EMPTY");
  }

}
