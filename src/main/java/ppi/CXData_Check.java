package ppi;

/**
 * Reads only the Header of a request file, so PP.mount_file can check it before anything of the
 * open request is touched.
 */
class CXData_Check extends CXData
{

  CXData_Header header;

  CXData_Check(String _path)
  {
    xpath = _path;
    set_debug("CHECK");
    dhlist.add( header = new CXData_Header( xpath + "/Header"));
  }

}
