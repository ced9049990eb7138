package ppi;

import javax.swing.JOptionPane;

/**
 *  <br>A classe contentora do XML data parser (path é xpath=<pp-server>)
 */
class CXData_server extends CXData
{
    /** clients status */                        static String status="", msg="";
    /** version status */                        static String vs_status="", vs_msg="", vs_min="", vs_last="";
    static String xml_data_path = "/pp-server/xml-data/";
    
    /**
     * Construtor.
     */
    CXData_server()
        {
            xpath = "/pp-server";
        }
    
    /** @param dh XML data handler, com xpath, a adicionar a esta colecção */
    void set_xml_data_handler( CXData dh)
        {
        if( dh == null)  JOptionPane.showMessageDialog( null, "NULO");
        dhlist.add( dh);
        }
    
    /**
     * Os caminhos sob /pp-server/xml-data são passados, sem esse prefixo,
     * aos manipuladores registados.
     */
    public XMLDataHandler1 xmlBegin( String path)
    {
        if( path.startsWith( "/pp-server/xml-data")) {
            // The prefix is stripped, so "/pp-server/xml-data/PPI/Header" becomes "/PPI/Header".
            // Registered handlers therefore need xpaths relative to xml-data.
            path = path.substring( "/pp-server/xml-data".length(), path.length());
            return super.xmlBegin( path);
        }
        // Any other path stays with this object and is not passed to the registered handlers.
        return this;
    }

    /**
     * Guarda o estado e a versão enviados pelo servidor; os valores sob
     * /pp-server/xml-data seguem para os manipuladores registados.
     */
    public XMLDataHandler1 xmlValue( String path, String tag, String v) {
        // These are exact path matches, so only attributes of the root element itself land here.
        if( path.equals( "/pp-server")) {
            if( tag.equals( "status")) status = v;
            if( tag.equals( "msg")) msg = v;
            if( tag.equals( "status")) vs_status = v;
            return this;
        }
        if( path.equals( "/pp-server/versao")) {
            if( tag.equals( "status")) vs_status = v;
            if( tag.equals( "msg")) vs_msg = v;
            if( tag.equals( "min")) vs_min = v;
            if( tag.equals( "last")) vs_last = v;
            return this;
        }
        if( path.startsWith( "/pp-server/xml-data")) {
            path = path.substring( "/pp-server/xml-data".length(), path.length());
            // The handler that super returns is ignored; this method always returns this.
            super.xmlValue( path, tag, v);
        }
        return this;
    }
}
