/*
 * Each value inside the current CBTabela_CoProm row (idx_xml) is checked against the nested DR,
 * Balanco, DR_SNC, Balanco_SNC, Mercados, MercExt, VendasExt, ImpactProj and PTrabalho Reg paths.
 * A match goes to that row's matching list entry when the entry's P is set. Every value is also
 * passed on to CXDataTabela. Each design value adds the last n_ordem paired with that design to
 * CTabelas.CoProm and refreshes it.
 */
package ppi;

class CXData_CoProm extends CXDataTabela
{

  /**
   * Last n_ordem seen; it carries across rows, so n_ordem must come before design within a row.
   */
  private String n; 

  CXData_CoProm(String _path)  
  {
    xpath = _path;
    tabela = new CBTabela_CoProm();
    set_debug("COPROM");
  }

  public XMLDataHandler1 xmlValue(String path, String tag, String v) 
  {
       CBTabela_CoProm tab = (CBTabela_CoProm)tabela; 

       if( path.endsWith("/DR/Reg") && (tab.Lista_DR.get(tab.idx_xml).P != null) )
         tab.Lista_DR.get(tab.idx_xml).xmlValue("",tag,v);

       if( path.endsWith("/Balanco/Reg") && (tab.Lista_Balanco.get(tab.idx_xml).P != null) )
         tab.Lista_Balanco.get(tab.idx_xml).xmlValue("",tag,v);

       if( path.endsWith("/DR_SNC/Reg") && (tab.Lista_DR_SNC.get(tab.idx_xml).P != null) )
         tab.Lista_DR_SNC.get(tab.idx_xml).xmlValue("",tag,v);
 
       if( path.endsWith("/Balanco_SNC/Reg") && (tab.Lista_Balanco_SNC.get(tab.idx_xml).P != null) )
         tab.Lista_Balanco_SNC.get(tab.idx_xml).xmlValue("",tag,v);

       if( path.endsWith("/Mercados/Reg") && tab.Lista_Mercados.get(tab.idx_xml).P != null )
         tab.Lista_Mercados.get(tab.idx_xml).xmlValue("",tag,v);

       if( path.endsWith("/MercExt/Reg") && tab.Lista_MercExt.get(tab.idx_xml).P != null )
         tab.Lista_MercExt.get(tab.idx_xml).xmlValue("",tag,v);

       if( path.endsWith("/VendasExt/Reg") && tab.Lista_VendasExt.get(tab.idx_xml).P != null )
         tab.Lista_VendasExt.get(tab.idx_xml).xmlValue("",tag,v);

       if( path.endsWith("/ImpactProj/Reg") && tab.Lista_ImpactProj.get(tab.idx_xml).P != null )
         tab.Lista_ImpactProj.get(tab.idx_xml).xmlValue("",tag,v);

       if( path.endsWith("/PTrabalho/Reg") && tab.Lista_PTrabalho.get(tab.idx_xml).P != null )
         tab.Lista_PTrabalho.get(tab.idx_xml).xmlValue("",tag,v);

       // No /Reg suffix and no P check here, so any value under a PTrabJust path is stored.
       if( path.endsWith("/PTrabJust") )
         tab.Lista_PTrabJust.get(tab.idx_xml).xmlValue("",tag,v);

       if(tag.equals("n_ordem"))
         n = v;

       if(tag.equals("design")) 
       {
          CTabelas.CoProm.data_table.add( new String[] { n, v } );
          CTabelas.CoProm.refresh();
       }

    return super.xmlValue(path, tag, v);

  }

}
