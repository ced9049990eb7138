/*
 * Builds the small fixed indicator tables on the IndicSIAC page. The String constructor makes the
 * general table of three indicators. The int constructor makes typology table n (0 to 5) with its
 * own labels from init_labels. Both end in initialize, which defines five columns, numbers the
 * rows and labels every unit "N.º". Editing "real" depends on the typology encoded in tag being
 * present in CBData.siac_tips. Validation runs only at project closing and only for a selected
 * typology.
 */
package ppi;

import javax.swing.JScrollPane;

class CBTabela_IndicSIAC extends  CBTabela { //IndicSIAC
 @Override public String getPagina() { return "IndicSIAC"; }
 boolean edit = FPP.pp.is_edit();
 P_IndicSIAC P = null;
 String errMask;
 /**
  * Stays null if the page was missing. isCellEditable reads it without a null check.
  */
 String tag = null;
 
 CBTabela_IndicSIAC(String tag) {
   P = (P_IndicSIAC)ppiApp.Paginas.getPage("IndicSIAC");
   if(P==null) return;
   this.tag = tag;

   String[] indicador =
   {
   "Total de empresas alvo do projeto",
   "PME alvo do projeto",
   "PME envolvidas em redes de cooperação",
   };
   
   // The general table uses the IndicGerais table and pane. Its row count is the three labels
   // above.
   initialize(indicador, P.getJTable_IndicGerais(),P.getJScrollPane_IndicGerais());
 }
 
 CBTabela_IndicSIAC(int n, String tag) {
	   P = (P_IndicSIAC)ppiApp.Paginas.getPage("IndicSIAC");
	   if(P==null) return;
	   this.tag = tag;

	   String[] indicador = init_labels(n);
	   
	   // The pane getter also gets the label count, so each typology pane knows its own number of
	   // rows.
	   initialize(indicador, P.getJTable_IndicTP(n),P.getJScrollPane_IndicTP(n, indicador.length));
 }
 
 String[] init_labels(int n){
 // Each case returns a different list of 2 to 4 labels. Case 2 is the only one with four, and case
 // 5 has two.
 switch(n){ 
 case 0:
  { 
   String[] indicador =
      {
      "Ações de promoção e divulgação da imagem internacional",
      "Participantes em ações de promoção e divulgação da imagem internacional",
      "Mercados alvo",
      };
  return indicador;
  }

 case 1:
  { 
   String[] indicador =
      {
      "Ações de informação, observação e vigilância prospetiva e estratégica",
      "Participantes em ações de informação, observação e vigilância prospetiva e estratégica",
      "Instrumentos de diagnóstico e de avaliação de empresas",
      };
  return indicador;
  }
 
 case 2:
  { 
   String[] indicador =
      {
      "Redes de suporte",
      "Parceiros envolvidos nas redes de suporte",
      "Sessões/ações de dinamização",
      "Participantes em sessões/ações de dinamização"
      };
  return indicador;
  }

 case 3:
  { 
   String[] indicador =
      {
      "Ações de sensibilização",
      "Participantes em ações de sensibilização",
      "Fatores críticos de competitividade envolvidos"
      };
  return indicador;
  }

 case 4:
  { 
   String[] indicador =
      {
      "Estudos realizados",
      "Sessões de divulgação dos estudos realizados",
      "Participantes em sessões de divulgação dos estudos realizados",
      };
  return indicador;
  }

 case 5:
  { 
   String[] indicador =
      {
      "Entidades envolvidas na rede",
      "Sessões de dinamização/animação da rede",
      };
  return indicador;
  }
 }
  
  return null;
 }

 
 void initialize(String[] indicador, JTable_Tip tip, JScrollPane pane) {
 
 // The row count comes entirely from the label array, and sizes both dados and the per-row loop
 // below.
 int rows = indicador.length; 

   started=true; // pagina ja' inicializada

   cols = new CHTabColModel[5];
   cols[0] = new CHTabColModel("indicador",     "N.º", true, false,  true, null);
   cols[1] = new CHTabColModel("indicador_d",   "Indicador", false, false,  true, null);
   cols[2] = new CHTabColModel("unidade",   "Unidades", false, false,  true, null);
   cols[3] = new CHTabColModel("meta",  "Previsto", true, false,  true, null);
   cols[4] = new CHTabColModel("real",  "Realizado", true, edit,  true, null);
   // The mask has five characters for five columns. It requires meta and real in every filled row.
   errMask = "---RR"; // previsto e realizado obrigatorios
   cols[3].force_xml  = true;
   cols[4].force_xml  = !edit;

   init_dados(rows);
   init_handler(new CHTabQuadro(), tip);
   tip.addKeyListener(new TableKeyListener(this));
   // The width fractions add up to exactly 1.00 (0.05+0.54+0.11+0.15+0.15) of the pane width less
   // 2.
   handler.width = pane.getWidth()-2;
   handler.set_col_text(0, 0.05, "C");
   handler.set_col_text(1, 0.54, null);
   handler.set_col_text(2, 0.11, "C");
   handler.set_col_text(3, 0.15, "R");
   handler.set_col_text(4, 0.15, "R");

   cols[0].disable_row_calc=true;
   cols[1].disable_row_calc=true;
   cols[2].disable_row_calc=true;
   cols[3].row_vld=true;
   cols[4].row_vld=true;
   ((CHTabQuadro)handler).start_rows();

   keyCol=0;

   // Every row gets the same numeric validator, a 1-based number string and the unit "N.º". For
   // example, the general table gets rows "1", "2" and "3".
   for(int i=0; i<rows; i++) {
	   ((CHTabQuadro)handler).row_vld[i] = CFLib.VLD_NUM_0;
	   dados.elementAt(i)[0] = Integer.toString(i+1);
	   dados.elementAt(i)[1] = indicador[i];
	   dados.elementAt(i)[2] = "N.º";
   }
 }
 //----------------------------------------------------------
 // on_update: sem campos relacionados
 //----------------------------------------------------------
 @Override void on_update(String colname, int nRow, String v) {
 }
 
 // colunas apos "meta" so' sao editaveis se a tipologia da tag estiver selecionada
 boolean isCellEditable(int i, int j){
	 // Columns up to meta, and every column when tag has no "_", follow the column's own editable
	 // flag. Past meta, a tag with "_" makes editability depend on the single character at index 4
	 // of tag being found in CBData.siac_tips, and on edit mode.
	 if(tag.indexOf("_")==-1 || j<=getColIndex("meta"))
	 	return cols[j].editable;
	 else{
	 if(CBData.siac_tips.indexOf(tag.substring(4, 5))!=-1 && edit) return true;
	 else return false;
	 }
 }
 //-----------------------------------------------
 // validar: return TabError e' adicionado a err_list
 //-----------------------------------------------
 CHValid_Grp validar(CHValid_Grp err_list,String tipo) {
   if(err_list==null) err_list = new CHValid_Grp(this, "Indicadores por tipologia de projeto - " + tipo);
   // tipo is matched only when it is followed by ";" in CBData.siac_tips. Unselected typologies
   // and drafts not being closed return the group without checking any row.
   if((FPP.pp.is_fecho_proj()) && (CBData.siac_tips.indexOf(tipo+";")!=-1))
   for(int i=0; i<dados.size(); i++) {
     if(isRowEmpty(i)) continue;  // linhas vazias nao sao validadas
     TabError[] e = isIncompletAll(i, errMask);
     for(int ii=0; e!=null && ii<e.length; ii++) err_list.add_msg(new CHValid_Msg(e[ii]));
   } else{
     return err_list;
   }
   return err_list;
 }
 //------------------------------------------------------------------------------------
 // on_xml: insere os campos indicador_d e unidade
 //------------------------------------------------------------------------------------
 @Override String on_xml(String tag, int row, String v) {
   String s="";
   // Only the indicator tag gets the row's fixed description and unit. Every other tag adds
   // nothing.
   if(tag.equals("indicador")){
     s += _lib.xml_encode("indicador_d", getColValue("indicador_d", row));
     s += _lib.xml_encode("unidade", getColValue("unidade", row));
   }
   return s;
 }
}
