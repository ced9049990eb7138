/*
 * Holds document-wide static state (version strings, project number, dirty flag, phase flags) and
 * reads and writes the XML header through its parser. Its bulk operations walk the declared fields
 * of FPP.pp.dpp by reflection, plus CBRegisto or CBTabela objects held in Vector fields of each
 * table. They use this walk to extract registers, cancel table edits or repaint started tables.
 * Clear stops edits, empties the pages and resets the dirty flag. after_open runs the post-load
 * steps in a fixed order and then the open hooks of specific registers and tables.
 */
package ppi;

import java.lang.reflect.Field;
import java.util.Vector;

//####################################################

class CBData extends XMLDataHandler {

  //-------------------------------------

  static String vs     = "";
  /**
   * Gets the version read from the "vs" tag in xmlValue, while vs is what xmlPrint writes.
   */
  static String vs_old = "";

  /**
   * Set from the "num_projecto" tag while the XML is being parsed.
   */
  static String nProj = "";

  /**
   * Set through setDirty and cleared by resetDirty, which Clear also calls as its last step.
   */
  static boolean dirty = false;

  static XMLParser xml_parser;

  public static void setDirty()   { dirty = true; }
  public static void resetDirty() { dirty = false; }

  //-------------------------------------

  static boolean reading_xml    = false;
  /**
   * True only during Clear, from just before the pps table is cleared until the pages have been
   * cleared.
   */
  static boolean is_cleaning    = false;
  static boolean is_initializing = false;

  static String siac_tips      = "";
  static String siac_situacao  = "";

  //-------------------------------------

  public CBData() {
    // The parser is static and bound to this instance, so each new CBData replaces the parser
    // shared by all.
    xml_parser = new XMLParser( this );
  }

  //-------------------------------------

  static void extract() {
    // Returns without doing anything if no project or project data is loaded.
    if( FPP.pp == null || FPP.pp.dpp == null )
      return;

    // extrair todos os campos que são cxdataregisto
    // ou cxdatatabela

    try {
      // Only fields declared directly on the dpp class are visited, not inherited ones. Any
      // exception stops the rest of the walk and is only printed.
      Field[] fld = FPP.pp.dpp.getClass().getDeclaredFields();

      for(int i=0; i < fld.length; ++i) {
        // Arrays of registers have extract called on each element; a null element throws and ends
        // the walk at that point.
        if( fld[i].get( FPP.pp.dpp ) instanceof CXDataRegisto[] ) {
          CXDataRegisto[] cxdr = (CXDataRegisto[]) fld[i].get( FPP.pp.dpp );
          for(int j=0; j < cxdr.length; ++j)
            { cxdr[j].registo.extract(); }
        }
        else if( fld[i].get( FPP.pp.dpp ) instanceof CXDataRegisto ) {
          CXDataRegisto cxdr = (CXDataRegisto) fld[i].get( FPP.pp.dpp );
          cxdr.registo.extract();
        }
        else if( fld[i].get( FPP.pp.dpp ) instanceof CXDataTabela ) {
          // For tables the tabela itself is not extracted, only the CBRegisto objects found in its
          // Vector fields.
          CXDataTabela cxdt = (CXDataTabela) fld[i].get( FPP.pp.dpp );

          // extrair também os registos guardados em Vectors da tabela

          Field[] gdf = cxdt.tabela.getClass().getDeclaredFields();
          for(int j=0; j < gdf.length; ++j) {
            // Every declared field of the table is read; values that are not Vectors, and Vector
            // elements that are not CBRegisto, are ignored.
            Object unknown = gdf[j].get( cxdt.tabela );
            if( unknown instanceof Vector ) {
              Vector<?> v = (Vector<?>) unknown;
              for(int k=0; k < v.size(); ++k) {
                if( v.get(k) instanceof CBRegisto ) {
                  CBRegisto cbr = (CBRegisto) v.get(k);
                  cbr.extract();
                }
              }
            }
          }
        } // else if
      } // for i
    } // try
    catch(Exception ex) { ex.printStackTrace(); }

  }

  //-------------------------------------

  // terminar edições, limpar campos, etc...

  static void Clear() {
    // Open edits are cancelled before any data is cleared, so no pending cell value is committed
    // into the emptied tables.
    __garbage_stop_editing();

    CTabelas.CoProm.data_table.clear();
    CTabelas.CoProm.refresh();

    is_cleaning = true;

    // The pps table is cleared only if it has started; dpp itself is not checked for null here.
    if( FPP.pp != null && FPP.pp.dpp.pps.tabela.started )
      FPP.pp.dpp.pps.tabela.Clear();

    // Every registered page is cast to Pagina_Base, so any page of another type would throw here.
    for(int i=0; i < ppiApp.Paginas.size(); ++i) {
      Pagina_Base p = (Pagina_Base) ppiApp.Paginas.getPage(i);
      p.clear_page();
    }

    siac_tips = "";

    is_cleaning = false;
    // Runs after all clearing, so whatever the clearing steps did to the flag, the document ends
    // this call marked unchanged.
    resetDirty();
  }

  //-------------------------------------

  static void before_open() {
    // Only when the header's opt_siac is "s", in any case, is the current resumo "situacao" value
    // copied into siac_situacao.
    if( FPP.pp.dpp.header.get_string("opt_siac").equalsIgnoreCase("s") )
      siac_situacao = FPP.pp.dpp.resumo.registo.getByName("situacao").v;
  }

  static void after_open() {

    // Post-load steps run in this order: version comparison, condition adjustment, empty rows
    // added, tables repainted, then the open hooks of resumo, cond_invest, empresas and
    // tecn_horas.
    compara_vs();

    FPP.adjust_conditions();

    FPP.add_empty_rows();

    repaint_tabelas();

    ((CBRegisto_Resumo)FPP.pp.dpp.resumo.registo).after_open();
    ((CBRegisto_CondInvest)FPP.pp.dpp.cond_invest.registo).after_open();

    ((CBTabela_Empresas)FPP.pp.dpp.empresas.tabela).after_open();
    ((CBTabela_TecnHoras)FPP.pp.dpp.tecn_horas.tabela).after_open();
  }

  //-------------------------------------

  static void compara_vs() {
  }

  //-------------------------------------

  static void vs_comp(String tag) {
  }

  //-------------------------------------

  public String xmlPrint() {
    // The header carries only the current vs value, wrapped in Header tags.
    String xml = "\n<Header>\n";
    xml += "<vs>"+ vs +"</vs>\n";
    xml += "</Header>\n";
    return( xml );
  }

  //-------------------------------------

  public void xmlValue(String path, String tag, String v)  {
    // Two independent tag checks; every other tag and the path are ignored.
    if( tag.equals("vs") )
      vs_old = v;
    if( tag.equals("num_projecto") )
      nProj = v;
  }

  //-------------------------------------

  // avaliar se há campos de tabela em edição
  // e terminar edição, sem actualizar!
  
  static void __garbage_stop_editing() {

    // A field edit in progress is cancelled first, even when no project is loaded.
    if( CHCampo_InputVerifier.editing != null )
      CHCampo_InputVerifier.editing.cancel_editing();

    if( FPP.pp == null || FPP.pp.dpp == null )
      return;

    // extrair todos os campos que são cxdatatabela[]
    // procurar tabelas que estejam started
    // e chamar o seu __garbage_stop_editing()

    try {
      // Same reflective walk as extract, but it also handles arrays of tables and CBTabela objects
      // kept in Vector fields. Unstarted tables are skipped.
      Field[] fld = FPP.pp.dpp.getClass().getDeclaredFields();

      for(int i=0; i < fld.length; ++i) {
        if( fld[i].get( FPP.pp.dpp ) instanceof CXDataTabela[] ) {
          CXDataTabela[] cxdt = (CXDataTabela[]) fld[i].get( FPP.pp.dpp );
          for(int j=0; j < cxdt.length; ++j) {
            if( cxdt[j].tabela.started )
              cxdt[j].tabela.handler.__garbage_stop_editing();
          }
        }
        else if( fld[i].get( FPP.pp.dpp ) instanceof CXDataTabela ) {
          CXDataTabela cxdt = (CXDataTabela) fld[i].get( FPP.pp.dpp );

          if( cxdt.tabela.started )
            cxdt.tabela.handler.__garbage_stop_editing();

          // também as tabelas guardadas em Vectors da tabela

          Field[] gdf = cxdt.tabela.getClass().getDeclaredFields();
          for(int j=0; j < gdf.length; ++j) {
            Object unknown = gdf[j].get( cxdt.tabela );
            if( unknown instanceof Vector ) {
              Vector<?> v = (Vector<?>) unknown;
              for(int k=0; k < v.size(); ++k) {
                if( v.get(k) instanceof CBTabela ) {
                  CBTabela cbt = (CBTabela) v.get(k);
                  if( cbt.started )
                    cbt.handler.__garbage_stop_editing();
                }
              }
            }
          }
        } // else if
      } // for i
    } // try
    catch(Exception ex) { ex.printStackTrace(); }

  }

  //-------------------------------------

  // avaliar tabelas e forçar o seu repaint

  static void repaint_tabelas() {
    // Walks the same fields as __garbage_stop_editing and repaints the component j of each started
    // table's handler; unstarted tables are skipped.
    if( FPP.pp == null || FPP.pp.dpp == null )
      return;

    // extrair todos os campos que são cxdatatabela[]
    // procurar tabelas que estejam started
    // e forçar o seu repaint()...

    try {
      Field[] fld = FPP.pp.dpp.getClass().getDeclaredFields();

      for(int i=0; i < fld.length; ++i) {
        if( fld[i].get( FPP.pp.dpp ) instanceof CXDataTabela[] ) {
          CXDataTabela[] cxdt = (CXDataTabela[]) fld[i].get( FPP.pp.dpp );
          for(int j=0; j < cxdt.length; ++j) {
            if( cxdt[j].tabela.started )
              cxdt[j].tabela.handler.j.repaint();
          }
        }
        else if( fld[i].get( FPP.pp.dpp ) instanceof CXDataTabela ) {
          CXDataTabela cxdt = (CXDataTabela) fld[i].get( FPP.pp.dpp );

          if( cxdt.tabela.started )
            cxdt.tabela.handler.j.repaint();

          // também as tabelas guardadas em Vectors da tabela

          Field[] gdf = cxdt.tabela.getClass().getDeclaredFields();
          for(int j=0; j < gdf.length; ++j) {
            Object unknown = gdf[j].get( cxdt.tabela );
            if( unknown instanceof Vector ) {
              Vector<?> v = (Vector<?>) unknown;
              for(int k=0; k < v.size(); ++k) {
                if( v.get(k) instanceof CBTabela ) {
                  CBTabela cbt = (CBTabela) v.get(k);
                  if( cbt.started )
                    cbt.handler.j.repaint();
                }
              }
            }
          }
        } // else if
      } // for i
    } // try
    catch(Exception ex) { ex.printStackTrace(); }

  }

}

//####################################################
