package ppi;

/**
 * XML section bound to one record: the leaf values directly under xpath go to the record's
 * fields, and xml() writes the record back inside the section element.
 */
class CXDataRegisto extends CXData
{

  CBRegisto registo;

  public XMLDataHandler1 xmlValue(String path, String tag, String v)
  {
    XMLDataHandler1 d = super.xmlValue(path,tag,v);
    if( d != (XMLDataHandler1)this )
      return d;

    if( path.equals( xpath ) )
    {
      registo.xmlValue("",tag,v);
      // as CBTabela.xmlValue does for a row's values: the record derives what depends on it
      registo.on_update(tag);
    }

    return this;
  }

  /**
   * Value of the record's field tag; "" when the record has no such field.
   */
  String get_string(String tag)
  {
    CHCampo c = registo.getByName(tag);
    if( c == null || c.v == null )
      return "";

    return c.v;
  }

  String xml()
  {
    int n = xpath.lastIndexOf("/");
    String tag = xpath.substring(n+1);

    String s = "";
    s += "<"+tag+">\n";
    s += registo.xmlPrint();
    s += "</"+tag+">\n";
    return s;
  }

}
