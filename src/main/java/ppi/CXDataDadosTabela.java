/*
 * Collects repeated Reg elements as a list of maps. A Reg begin not claimed by a child appends a
 * map and advances idx, and values at xpath/Reg fill the newest map. Two Reg elements give idx 1
 * and length 2.
 */
package ppi;

import java.util.HashMap;
import java.util.Vector;

class CXDataDadosTabela extends CXData 
{

  Vector dados = new Vector();
  int idx = -1;

  public XMLDataHandler1 xmlBegin(String path)
  {
    XMLDataHandler1 d = super.xmlBegin(path);
    if( d != (XMLDataHandler1)this )
      return d;
    
    if(path.endsWith("/Reg") )
    {
       idx++;
       HashMap h = new HashMap();
       dados.addElement( h );
    }

    return this;
  }

  public XMLDataHandler1 xmlValue(String path, String tag, String v) 
  {
    if( path.equals(xpath+"/Reg") )
    {
      xml_value(tag,v);
      return (XMLDataHandler1)this;
    }

    return super.xmlValue(path,tag,v);
  }

  /**
   * Needs a prior Reg begin; while idx is still -1 the Vector lookup throws.
   */
  void xml_value(String tag, String v)
  {   
    HashMap h = (HashMap)dados.get(idx);
    h.put(tag,v);
  }

  String get_value(int idx, Object tag)
  {
    HashMap h = (HashMap)dados.get(idx);
    if( h.get(tag) == null )
      return "";

    return h.get(tag).toString();
  }

  int length()
  {
    return idx+1;
  }


  String xml()
  {
    String s = "";
    return s;
  }
}
