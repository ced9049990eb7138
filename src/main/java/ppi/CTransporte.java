/*
 * Sends one request to the server and parses its reply. post and post_file build the URI from the
 * endpoint picked by uri_serv plus the query parts. They make a new CXData_server wired to dh and
 * let CXParse send the envelope and feed the reply into that handler tree. The outcome is copied
 * from static fields of CXData_server into status and status_msg, so user, passwd, uri_op and dh
 * must be set before either call.
 */
package ppi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class CTransporte
{
        static String ip = System.getProperty("ppi.server", "203.0.113.75"); 
  
    static String uri_login =  "http://"+ip+"/e-app/pp-server/pe-server.php";
    static String uri_fecho =  "http://"+ip+"/e-app/pp-server/pe-server.php";

    /**
     * Query parts: uri_op always follows "?", while uri_id and uri_n follow "&" only when
     * non-empty, e.g. OP=login plus ID=7 gives ...pe-server.php?OP=login&ID=7.
     */
    String uri_op = "";    // para calcular o URI
    String uri_id = "";
    String uri_n = "";

    String uri;

    String user, passwd;

    static String vs = "1.02z de 2015-11-11";

    String xml_post_data = "";

    String xml_data = "";

    CXData_server server;
    CXData dh;                               // data handler

    String             status;
    String             status_msg;

    String uri_serv()
    {
      // matches needs the whole string to fit, so "OP=login&x" falls through to uri_fecho.
      if( uri_op.matches("OP=(login|sit-pp)") )
        return uri_login;
      return uri_fecho;
    }

    String make_post_data()
    {
      String xml = "";

      try
      {
        xml  = "<pp-server>\n";
        // URL-encoding turns characters such as < and & into %XX escapes, so user values cannot
        // open or close envelope tags; vs is sent unencoded.
        xml += "<proj_numero>"+URLEncoder.encode(user,"ISO-8859-1")+"</proj_numero>\n"; 
        xml += "<passwd>"+URLEncoder.encode(passwd,"ISO-8859-1")+"</passwd>\n"; 
        xml += "<versao>"+vs+"</versao>\n";
        xml += "<xml_data>\n"+URLEncoder.encode(xml_post_data,"ISO-8859-1")+"\n</xml_data>\n";
        xml += "</pp-server>\n";
      }
      catch(UnsupportedEncodingException e)
      {}

      return xml;
    }

    String make_post_head()
    {
      String xml = "";

      try
      {
        xml  = "<proj_numero>"+URLEncoder.encode(user,"ISO-8859-1")+"</proj_numero>\n";
        xml += "<passwd>"+URLEncoder.encode(passwd,"ISO-8859-1")+"</passwd>\n";
        xml += "<versao>"+vs+"</versao>\n";
      }
      catch(UnsupportedEncodingException e)
      {}

      return xml;
    }

    boolean post() 
    {
      uri = uri_serv()+"?"+uri_op;
      if(!uri_id.equals(""))
        uri += "&"+uri_id;
      if(!uri_n.equals(""))
        uri += "&"+uri_n;

      server = new CXData_server();

      server.set_xml_data_handler(dh);

      CXParse p = new CXParse(server); 

      if( !p.read_uri( uri, make_post_data() ) )
      {
        xml_post_data = "";
        status_msg = p.status_msg;
        status = "ERRO";
        return false;
      }

      xml_post_data = "";
      status_msg = CXData_server.msg;
      status = CXData_server.status;

      return CXData_server.status.equals("OK");
    }

    boolean post_file(String filename) 
    {
      uri = uri_serv()+"?"+uri_op;
      if(!uri_id.equals(""))
        uri += "&"+uri_id;
      if(!uri_n.equals(""))
        uri += "&"+uri_n;

      server = new CXData_server();

      server.set_xml_data_handler(dh);

      CXParse p = new CXParse(server); 

      if( !p.read_uri2( uri, make_post_head(), filename ) )
      {
        status_msg = p.status_msg;
        status = "ERRO";
        return false;
      }

      status_msg = CXData_server.msg;
      status = CXData_server.status;

      return CXData_server.status.equals("OK");
    }

}
