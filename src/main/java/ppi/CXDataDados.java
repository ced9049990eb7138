/*
 * Stores a flat record: values whose path equals xpath exactly go into dados by tag, and a
 * repeated tag overwrites the older value. Other paths go to the children. A missing tag reads as
 * null from get_value and as "" from get_string.
 */
package ppi;

import java.util.HashMap;

class CXDataDados extends CXData
{

  HashMap dados = new HashMap();

  CBRegisto registo1;

  public XMLDataHandler1 xmlValue(String path, String tag, String v)
  {
    if( path.equals(xpath) )
    {
      xml_value(tag,v);
      return (XMLDataHandler1)this;
    }

    return super.xmlValue(path,tag,v);

  }

  void xml_value(String tag, String v)
  {   dados.put(tag,v);
  }

  String get_value(Object tag)
  {
    if( dados.get(tag) == null )
      return null;

    return dados.get(tag).toString();
  }

  String get_string(Object tag)
  {
    if( dados.get(tag) == null )
      return "";

    return dados.get(tag).toString();
  }

  String xml()
  {
    String s = "";
    return s;
  }

}
