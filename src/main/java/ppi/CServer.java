/*
 * Posts data over HTTP through URLConnection and keeps the reply text in ret_data. status_ok and
 * status_msg report on the last post. set_url supplies the address used by post_string and
 * post_file, while download takes its own URI and writes the reply to a file. Both posting methods
 * clear status_ok first and set it only after the whole reply is read. On any exception it
 * therefore stays false, and status_msg holds the exception text passed through get_error.
 */
package ppi;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

class CServer
{
	
	String url_string;
	URL url;
	boolean status_ok;

	void set_url(String _url)
	{
		url_string = _url;
	}
	
	String status_msg;
	String ret_data = "";
	
	void post_string(String post_data)
	{
		try
		{
			status_ok = false;
			 
			url = new URL(url_string);
			URLConnection conn = url.openConnection();
			conn.setDoOutput(true);   
			     
			BufferedOutputStream out = new BufferedOutputStream(new DataOutputStream(conn.getOutputStream()));
			// The body is sent as ISO-8859-1 bytes, and the reply is decoded with the same
			// charset.
			out.write(post_data.getBytes("ISO-8859-1"));
			out.close();
		    
		    // The reply goes into a fixed 2000000-byte buffer. The loop ends at end of stream or
		    // when the buffer is full, so any bytes beyond that size are never read.
		    byte[] bytes = new byte[2000000]; 
		    String msg = "";
		    DataInputStream r = new DataInputStream(conn.getInputStream());
		    int read = 0;
		    int numRead = 0;
		    while ((read < bytes.length) && ((numRead = r.read(bytes, read, bytes.length - read)) >= 0)) 
		    {
		      read += numRead;
		    }
		    r.close();
		    msg = new String(bytes, 0, read, "ISO-8859-1");
		    ret_data = msg;
		    status_ok = true;
		}
		catch (MalformedURLException e)
		{
			status_msg = "Erro na ligação (1): "+get_error(e.getMessage());
		}
		catch (IOException e)
		{
			status_msg = "Erro na ligação (2): "+get_error(e.getMessage());
		}
		catch (Exception e)
		{
			status_msg = "Erro na ligação (3): "+get_error(e.getMessage());
		}
	}

	void post_file(String post_data, String filename)
	{
		try
		{
			status_ok = false;
			 
			url = new URL(url_string);
			URLConnection conn = url.openConnection();
			conn.setDoOutput(true);   
			     
			BufferedOutputStream out = new BufferedOutputStream(new DataOutputStream(conn.getOutputStream()));
			// The body wraps the caller's data and the file in pp-server and xml_data markers.
			// Each file line is read as UTF-8, URL-encoded as ISO-8859-1 and sent without its line
			// break.
			out.write("<pp-server>\n".getBytes());
			out.write(post_data.getBytes("ISO-8859-1"));
			out.write("<xml_data>\n".getBytes());
			BufferedReader in = new BufferedReader(new InputStreamReader(new BufferedInputStream(new DataInputStream(new FileInputStream(filename))), "UTF-8"));
			try
			{
		    String s1;
		    s1 = in.readLine();
		    while(s1 != null)
		    {
		    	out.write(URLEncoder.encode(s1, "ISO-8859-1").getBytes("ISO-8859-1"));
		    	s1 = in.readLine();
		    }
			}
			finally
			{
		    in.close();
			}
			out.write("</xml_data>\n".getBytes());
			out.write("</pp-server>\n".getBytes());
			out.close();
		    
		    byte[] bytes = new byte[2000000]; 
		    String msg = "";
		    DataInputStream r = new DataInputStream(conn.getInputStream());
		    int read = 0;
		    int numRead = 0;
		    while ((read < bytes.length) && ((numRead = r.read(bytes, read, bytes.length - read)) >= 0)) 
		    {
		      read += numRead;
		    }
		    r.close();
		    msg = new String(bytes, 0, read, "ISO-8859-1");
		    ret_data = msg;
		    status_ok = true;
		}
		catch (MalformedURLException e)
		{
			status_msg = "Erro na ligação (1): "+get_error(e.getMessage());
		}
		catch (IOException e)
		{
			status_msg = "Erro na ligação (2): "+get_error(e.getMessage());
		}
		catch (Exception e)
		{
			status_msg = "Erro na ligação (3): "+get_error(e.getMessage());
		}
		
		
	}
	

	/**
	 * When the message contains PP.trp.uri, cuts as many leading characters as that string is
	 * long, wherever it occurs. For example, with uri "abc" the message "abc: x" becomes ": x". A
	 * null message is returned unchanged.
	 */
	String get_error(String e1)
	{
		String atend = PP.trp.uri;
		if (e1 != null && e1.contains(atend))
		{
			e1.indexOf(atend);
			e1 = e1.substring(atend.length(), e1.length());
		}
		return e1;
	}
	  
	  /**
	   * Posts post_data to uri and copies the reply into filename in 1024-byte chunks. Errors are
	   * only printed, and nothing reports them to the caller. Both streams are closed in finally.
	   */
	  void download(String uri, String post_data, String filename)
	  {							
		  OutputStream out = null;
		  URLConnection conn = null;
		  InputStream  in = null;
		   
		  try
		  {
		     URL url = new URL(uri);
		     conn = url.openConnection();
		     conn.setDoOutput(true);    
		     
		     BufferedOutputStream url_out = new BufferedOutputStream(new DataOutputStream(conn.getOutputStream()));
		     url_out.write(post_data.getBytes("ISO-8859-1"));		     
		     url_out.close();
		     
		     out = new BufferedOutputStream(new FileOutputStream(filename));		     
		     in = conn.getInputStream();
		     
		     byte[] buffer = new byte[1024];
		     int numRead;
		     long numWritten = 0;
		     while ((numRead = in.read(buffer)) != -1) 
		     {
		    	 out.write(buffer, 0, numRead);
		    	 numWritten += numRead;
		     }
		  } 
		  catch (Exception exception)
		  {
			  exception.printStackTrace();
		  } 
		  finally 
		  {
		    try 
		    {
		      if (in != null)    in.close();
		      if (out != null)   out.close();
		    } 
		    catch (IOException ioe) {}
		  }
	  }
	
}
