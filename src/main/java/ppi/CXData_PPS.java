/*
 * Binds the PPS section to a CBTabela_PPS. Besides the normal table handling, it copies values
 * from nested sub-elements into the list entry chosen by the table's idx_xml.
 */
package ppi;

class CXData_PPS extends CXDataTabela { 

    private String n;
    
    CXData_PPS(String _path)  {
        xpath = _path;
        tabela = new CBTabela_PPS();
        set_debug( "PPS");
    }
    
    /**
     * At most one suffix can match, since none is a suffix of another. For example, a path ending
     * in "/Milestones/Reg" sends the tag and value, with an empty path, to the Lista_Marcadores
     * entry at idx_xml. That entry must already exist. The call always continues to
     * CXDataTabela.xmlValue, whose result is returned.
     */
    public XMLDataHandler1 xmlValue(String path, String tag, String v)	{
        CBTabela_PPS tab = (CBTabela_PPS)tabela;
        if( path.endsWith( "/FactCritic"))       tab.Lista_FactCMobil.get( tab.idx_xml).xmlValue( "", tag, v);
        if( path.endsWith( "/Actividades/Reg"))  tab.Lista_Actividades. get( tab.idx_xml).xmlValue( "", tag, v);
        if( path.endsWith( "/ActivTexto"))       tab.Lista_ActivTexto.  get( tab.idx_xml).xmlValue( "", tag, v);
        if( path.endsWith( "/Resultados/Reg"))   tab.Lista_Resultados.  get( tab.idx_xml).xmlValue( "", tag, v);
        if( path.endsWith( "/Milestones/Reg"))   tab.Lista_Marcadores   .get( tab.idx_xml).xmlValue( "", tag, v);
        if( path.endsWith( "/MilesTexto"))       tab.Lista_MarcaTexto   .get( tab.idx_xml).xmlValue( "", tag, v);
        if( path.endsWith( "/Majoracoes"))       tab.Lista_Majoracoes.get( tab.idx_xml).xmlValue( "", tag, v);
        if( path.endsWith( "/CaractInova/Reg"))  tab.Lista_CaractInova.get( tab.idx_xml).xmlValue( "", tag, v);
        if( path.endsWith( "/Valorizacao"))      tab.Lista_Valorizacao .get( tab.idx_xml).xmlValue( "", tag, v);
        
        return super.xmlValue( path, tag, v);
    }
}
