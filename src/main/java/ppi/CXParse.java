/*
 * Turns an XML document into a flat series of callbacks on a CXData target, which receives the
 * path of each element that has child elements and a path, tag and text for each leaf element. The
 * XML can come from a string, from a server response fetched through CServer, from a URI, or from
 * the first entry of a zip archive that is copied to a temporary file before parsing. The SAX
 * callbacks share the fields path, Status, a_tag and textBuffer, so one instance should parse one
 * document at a time. Parse errors are caught and shown in a dialog instead of being thrown to the
 * caller.
 */
package ppi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringBufferInputStream;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class CXParse extends DefaultHandler {

	StringBuffer textBuffer;
	/**
	 * Status is 1 right after a start tag, while it is not yet known whether that element is a
	 * leaf or holds child elements, and 0 after any end tag.
	 */
	int Status;
	String a_tag;
	/**
	 * Slash-separated path of the open container elements, excluding the element being read; it
	 * returns to its start value once every container has closed.
	 */
	String path = new String("");
	String status_msg = "";
	CXData dh = null;

	public CXParse(){
		Status = 0;
	}

	public CXParse(CXData d){
		Status = 0;
		dh = d;
	}

	public void parse_string(String xml_string) {
		DefaultHandler handler = this;

		SAXParserFactory factory = SAXParserFactory.newInstance();
		try {
			// sem entidades externas
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser saxParser = factory.newSAXParser();
			StringBufferInputStream i = new StringBufferInputStream(xml_string);
			saxParser.parse(i, handler);
		} catch (Throwable t) {
			javax.swing.JOptionPane.showMessageDialog(null,"Erro ao abrir ficheiro!" );
			t.printStackTrace();
		}
	}

	/**
	 * Returns false only when the server call fails; true means the response was handed to
	 * parse_string, whose own parse errors are reported there and not through this result.
	 */
	public boolean read_uri(String caminho,String login){

		CServer server = new CServer();
		server.set_url(caminho);
		server.post_string(login);
		status_msg = server.status_msg;
		
		if (server.status_ok == false) {
			return false;
		}
		
		parse_string(server.ret_data);
		return true;
	}

	public boolean read_uri2(String caminho,String login, String filename) {

		CServer server = new CServer();

		server.set_url(caminho);
		server.post_file(login,filename);
		status_msg = server.status_msg;

		if (server.status_ok == false) {
			return false;
		}

		parse_string(server.ret_data);
		return true;
	}

	/**
	 * The string is passed to SAXParser.parse as a URI, so the parser fetches the content itself.
	 */
	public void parse_uri(String caminho){
		DefaultHandler handler = this;

		SAXParserFactory factory = SAXParserFactory.newInstance();
		try {
			// sem entidades externas
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser saxParser = factory.newSAXParser();
			saxParser.parse(caminho, handler);
		} catch (Throwable t) {
			javax.swing.JOptionPane.showMessageDialog(null,"Erro ao abrir ficheiro!" );
			t.printStackTrace();
		}
	}

	public void parse_file(File xml_file) {
		String file_name,zip_name;
		// This local variable hides the path field, so building the file path here leaves the
		// element path used by the callbacks untouched.
		String path = xml_file.getAbsolutePath();
		String extensao = new XmlFileFilter().getExtension();

		// A name without the filter's extension gets it appended, and the extended file is what is
		// opened and later stored as the last file.
		if(!xml_file.getAbsolutePath().endsWith(extensao)){
			path += extensao;
			file_name = xml_file.getName();
			xml_file = new File(path);
			zip_name=xml_file.getName()+".xml";
		}
		else{
			file_name=xml_file.getName().substring(0,xml_file.getName().length()-extensao.length());
			zip_name=file_name+".xml";
		}

		File i = new File(path);

		if (!i.exists()) {
			javax.swing.JOptionPane.showMessageDialog(null,path+"\nO ficheiro não foi encontrado!");
		}
		else{
			try {
					ZipInputStream zip =
					new ZipInputStream(new FileInputStream(path));
					File temp_xml = null;
					try {

					/*
					* o conteúdo lido é a primeira entrada do zip
					*/

					zip.getNextEntry();

					// The first zip entry is copied to a temporary file and parsed from there; the
					// file is deleted after parsing or after a failed copy.
					temp_xml = File.createTempFile("apf",".xml");

					OutputStream tmp_stream = new FileOutputStream(temp_xml);
					try {
					byte[] buf = new byte[1024];
					int len;

					// The loop stops when read returns -1 at the end of the entry.
					while ( (len = zip.read(buf)) > 0 ) {
						tmp_stream.write(buf, 0, len);
					}

					} finally {
						tmp_stream.close();
					}
					} catch (IOException e) {
						// The partial temporary file is removed before the error goes on to the
						// outer handler, which prints it and returns early.
						if (temp_xml != null) temp_xml.delete();
						throw e;
					} finally {
						zip.close();
					}

					InputStream in_xml = new FileInputStream(temp_xml.getPath());

					DefaultHandler handler = this;

					SAXParserFactory factory = SAXParserFactory.newInstance();
					// Parse failures stop at this catch, so the stream is still closed, the
					// temporary file deleted and the last file recorded.
					try {
						// sem entidades externas
						factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
						factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
						SAXParser saxParser = factory.newSAXParser();
						saxParser.parse(in_xml, handler);
					} catch (Throwable t) {
						javax.swing.JOptionPane.showMessageDialog(null,"Erro ao abrir ficheiro!" );
						t.printStackTrace();
					}

					in_xml.close();
					temp_xml.delete();
				}
				catch (IOException ex) {
					System.out.print(ex);
					return;
				}

				// Not set after an IOException or when the file was not found.
				ppiFrame.LastFile = xml_file;
			}
		}

	void _path_grow(String tag) {
		path += "/" + tag;
	}

	/**
	 * Removes the tag and its leading slash; for example "/a/b" with tag "b" cuts 2 characters and
	 * gives "/a".
	 */
	void _path_back(String tag) {
		int x = tag.length() + 1;
		path = path.substring(0, path.length() - x);
	}

	public void startDocument() throws SAXException {

	}

	public void endDocument() throws SAXException {

	}

	public void startElement(String namespaceURI, String sName, String qName, 
		Attributes attrs) 
		throws SAXException {

		// A second start tag in a row shows that the previous element has children, so its name
		// joins the path and xmlBegin reports it. For <a><b>x</b></a> this calls xmlBegin("/a")
		// when b starts, then xmlValue("/a","b","x"), then xmlEnd("/a"), leaving the path at "".
		if (Status == 1) {
			_path_grow(a_tag);
			dh.xmlBegin(path);
		}

		a_tag = qName;
		Status = 1;
		// Clearing the buffer drops text found before a child element, so only text directly
		// inside a leaf reaches xmlValue.
		textBuffer = null;
	}

	public void endElement(String namespaceURI, String sName, String qName) 
		throws SAXException {

		// A leaf is passed its parent's path, not its own; an empty element such as <c/> has no
		// text and is reported with "".
		if (Status==1 && qName == a_tag)
			dh.xmlValue(path, qName, (textBuffer == null) ? "" : textBuffer.toString());
		// Status is 0 only when a child element ended just before, so this end tag closes a
		// container.
		if (Status==0) {
			dh.xmlEnd(path);
			_path_back(qName);
		}

		Status = 0;
		textBuffer = null;
	}

	public void characters(char buf[], int offset, int len) 
		throws SAXException {
		// The parser may deliver one text node over several calls, so the pieces are joined until
		// the next tag.
		String s = new String(buf, offset, len);
		if (textBuffer == null) {
			textBuffer = new StringBuffer(s);
		}
		else {
			textBuffer.append(s);
		}
	}
}
