/*
 * Routes XML parse events down a tree of handlers keyed by xpath. Each event goes to the first
 * child in dhlist whose xpath prefixes the event path, and that child may route it further down.
 * The handler that took the event is returned, or this when no child does. xml() rebuilds the
 * element from the children's output.
 */
package ppi;

import java.util.Vector;

class CXData implements XMLDataHandler1
{
  boolean debug = false;
  String debug_tag = ":";

  String xpath = "?";

  Vector<CXData> dhlist = new Vector<CXData>(); 

  public CXData(){}

  public XMLDataHandler1 xmlBegin(String path)
  {
     for( int i=0; i< dhlist.size(); i++ )
     {
        XMLDataHandler1 dh = (XMLDataHandler1)dhlist.elementAt(i);
        // Appending "/" to both sides makes a child at /a/b match /a/b and /a/b/c but not /a/bc;
        // the first match in dhlist wins.
        if( (path+"/").startsWith( dh.xpath()+"/" )  )         
        {
           dh.xmlBegin(path);
           return  dh;
        } 
     }
     return (XMLDataHandler1)this;
  }

  public XMLDataHandler1 xmlEnd(String path)
  {

     for( int i=0; i< dhlist.size(); i++ )
     {
        XMLDataHandler1 dh = (XMLDataHandler1)dhlist.elementAt(i);
        if( (path+"/").startsWith( dh.xpath()+"/" )  )         
        {
           dh.xmlEnd(path);
           return dh;
        } 
     }
     return (XMLDataHandler1)this;
  }

  public XMLDataHandler1 xmlValue(String path, String tag, String v)
  {

     for( int i=0; i<dhlist.size(); i++ )
     {
        XMLDataHandler1 dh = (XMLDataHandler1)dhlist.elementAt(i);
        if( (path+"/").startsWith( dh.xpath()+"/" )  )         
        {
           dh.xmlValue(path,tag,v);
           return dh;
        } 
     }
     return (XMLDataHandler1)this;
  }

  public String xpath()
  {
     return xpath;
  }

  void set_debug(String s)
  {
     debug_tag = s;
  }

  String xml()
  {
    int n = xpath.lastIndexOf("/");
    String tag = xpath.substring(n+1);

    String s = "";
    s += "<"+tag+">\n";
    for( int i=0; i< dhlist.size(); i++ )
    {
      CXData dh = (CXData)dhlist.elementAt(i);
      s += dh.xml();
    }
    s += "</"+tag+">\n";
    return s;
  }

}
