/*
 * Sets up and runs the six-column indicator table on the IndicPME page. The constructor defines
 * the columns and sizes them on the page's JTable, and shows the row buttons only in edit mode.
 * Each edit goes through on_update, which keeps the type id and its description in step and can
 * add a row. validar checks every filled row against errMask, and on_xml adds the description to
 * the output for the grupo tag.
 */
package ppi;

class CBTabela_IndicPME extends CBTabela { //IndicPME
 @Override public String getPagina() { return "IndicPME"; }
 /**
  * Read once, when the object is built. It decides the column editability, the XML forcing, the
  * number of starting rows and which buttons are visible.
  */
 boolean  edit = FPP.pp.is_edit();
 P_IndicPME P = null;
 /**
  * Holds one character per column, in column order. 'R' marks a column that isRowEmpty-passing
  * rows must fill, and '-' a column that is not checked.
  */
 String errMask;
 //-----------------------------------------------
 // show_xls: mostra ou esconde o botao XLS
 //-----------------------------------------------
 
  void show_xls(boolean xls) {
    // started is set only after P has been found, so testing it first keeps P from being
    // dereferenced when the page was missing.
    if(started && P.jButton_XLS!=null)
      P.jButton_XLS.setVisible(edit && xls);
  }

 public void adjust(boolean xls) 
 {
	  show_xls(xls);
	  
 }
 
 //----------------------------------------------------------
 // Constructor
 //----------------------------------------------------------
 CBTabela_IndicPME() {
   P = (P_IndicPME)ppiApp.Paginas.getPage("IndicPME");
   // If the page is missing, started stays false and nothing below runs, so cols, dados and the
   // handler are never set up.
   if(P==null) return;
   started=true; // pagina ja' inicializada

   cols = new CHTabColModel[6];
   cols[0] = new CHTabColModel("grupo",     "Tipo (id)", true, edit, false, null);
   cols[1] = new CHTabColModel("grupo_d",   "Tipo", false, edit,  true, null);
   cols[2] = new CHTabColModel("indicador", "Indicador", true, edit,  true, null);
   cols[3] = new CHTabColModel("unidade",   "Unidade", true, edit,  true, null);
   cols[4] = new CHTabColModel("previsto",  "Previsto", true, edit,  true, null);
   cols[5] = new CHTabColModel("realizado", "Realizado", true, edit,  true, null);
   // The mask has six characters for six columns. The id column is '-', so only columns 1 to 5 are
   // checked for completeness.
   errMask = "-RRRRR"; // tudo obrigatorio
   cols[1].force_xml  = !edit;
   cols[2].force_xml  = !edit;
   cols[3].force_xml  = !edit;
   cols[4].force_xml  = !edit;
   cols[5].force_xml  = !edit;

   // An editable table starts with 12 blank rows. A read-only table starts with none and shows
   // only loaded data.
   init_dados(edit ? 12 : 0);
   init_handler(P.getJTable_IndicPME());
   P.getJTable_IndicPME().addKeyListener(new TableKeyListener(this));
   // The width fractions set below add up to 1.00 (0.17+0.37+0.08+0.19+0.19). Column 0 gets no
   // width of its own.
   handler.width = P.getJScrollPane_IndicPME().getWidth()-16;
   handler.set_col_comboS(1, 0.17,  null, CTabelas.GrupoInd, 1, 0);
   handler.set_col_text(2,   0.37,   null);
   handler.set_col_text(3,   0.08,   "C");
   handler.set_col_text(4,   0.19,   null);
   handler.set_col_text(5,   0.19,   null);
   
   P.getJButton_Move().setVisible(edit);
   P.getJButton_Insert().setVisible(edit);
   P.getJButton_Remove().setVisible(edit);
 }
 //----------------------------------------------------------
 // on_update: update related fields
 //----------------------------------------------------------
 @Override void on_update(String colname, int nRow, String v) {
   // Both start empty, so clearing either column also clears its partner.
   String grupo="",grupo_d="";
   // Choosing a description looks up the matching id in GrupoInd. Typing an id looks up the
   // description the other way, so the two columns always describe the same type.
   if(colname.equals("grupo_d")) {
     if(v.length()>0) grupo = CTabelas.GrupoInd.lookup(1, v, 0);
     setColValue("grupo", nRow, grupo);
   }
   if(colname.equals("grupo")) {
     if(v.length()>0) grupo_d = CTabelas.GrupoInd.lookup(0, v, 1);
     setColValue("grupo_d", nRow, grupo_d);
   }
   // While editing, filling in the last row calls on_add_row, so a blank row is always left at the
   // end for new input.
   if(edit &&
   nRow == dados.size()-1 && !isRowEmpty(nRow)) on_add_row();
   P.enableButtons();
 }
 //-----------------------------------------------
 // validar: return TabError e' adicionado a err_list
 //-----------------------------------------------
 CHValid_Grp validar(CHValid_Grp err_list) {
   if(err_list==null) err_list = new CHValid_Grp(this, "Indicadores de Acompanhamento, de Resultados e de Impacto");
   // An empty list is reported only when the project is being closed. Row completeness is checked
   // in any state.
   if(isEmpty() && (FPP.pp.is_fecho_proj()))
     err_list.add_msg(new CHValid_Msg("indicPME","Lista vazia"));
   for(int i=0; i<dados.size(); i++) {
     if(isRowEmpty(i)) continue;  // linhas vazias nao sao validadas
     // Each missing 'R' column comes back as one TabError, and each one becomes its own message in
     // the group.
     TabError[] e = isIncompletAll(i, errMask);
     for(int ii=0; e!=null && ii<e.length; ii++) err_list.add_msg(new CHValid_Msg(e[ii]));
   }

   return err_list;
 }
 //------------------------------------------------------------------------------------
 // on_xml: insere o campo grupo_d
 //------------------------------------------------------------------------------------
 @Override String on_xml(String tag, int row, String v) {
   String s="";
   // Only the grupo tag gets extra output, the encoded grupo_d value of the same row. Every other
   // tag adds nothing.
   if(tag.equals("grupo"))
     s += _lib.xml_encode("grupo_d", getColValue("grupo_d", row));
   return s;
 }
}
