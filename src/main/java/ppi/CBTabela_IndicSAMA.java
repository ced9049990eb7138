/*
 * Sets up a fixed twelve-row indicator table on the IndicSAMA page. Each row has a number, a
 * description and a unit, and these never change. The user enters pre- and post-project values
 * and, in edit mode, the realized value. on_update derives the "Previsto" column as the difference
 * between post and pre. validar checks completeness only when the project is being closed, and
 * on_xml adds the fixed description and unit next to each indicator number.
 */
package ppi;

class CBTabela_IndicSAMA extends  CBTabela { //IndicSAMA
 @Override public String getPagina() { return "IndicSAMA"; }
 boolean edit = FPP.pp.is_edit();
 P_IndicSAMA P = null;
 /**
  * The mask has seven characters for seven columns. Only the last position, real_op, is 'R'.
  */
 String errMask;
 //----------------------------------------------------------
 // Constructor
 //----------------------------------------------------------
 CBTabela_IndicSAMA() {
   // When the page is missing, the constructor stops here, leaving started false and the table
   // unbuilt.
   P = (P_IndicSAMA)ppiApp.Paginas.getPage("IndicSAMA");
   if(P==null) return;
   started=true; // pagina ja' inicializada

   cols = new CHTabColModel[7];
   cols[0] = new CHTabColModel("indicador",     "N.º", true, false,  true, null);
   cols[1] = new CHTabColModel("indicador_d",   "Indicador", false, false,  true, null);
   cols[2] = new CHTabColModel("unidade",   "Unidades", false, false,  true, null);
   cols[3] = new CHTabColModel("pre_op",  "Pré-Projeto", true, false,  true, null);
   cols[4] = new CHTabColModel("pos_op",  "Pós-Projeto", true, false,  true, null);
   cols[5] = new CHTabColModel("dif_op",  "Previsto", false, false,  true, null);
   cols[6] = new CHTabColModel("real_op",  "Realizado", true, edit,  true, null);
   errMask = "------R"; // so' o realizado e' obrigatorio
   // pre_op and pos_op are always forced into the XML. real_op is forced only when the table is
   // read-only.
   cols[3].force_xml  = true;
   cols[4].force_xml  = true;
   cols[6].force_xml  = !edit;

   // The row count is fixed at 12, one per indicator filled in below, whatever the edit mode.
   init_dados(12);
   init_handler(new CHTabQuadro(), P.getJTable_IndicSAMA());
   P.getJTable_IndicSAMA().addKeyListener(new TableKeyListener(this));
   // The width fractions add up to 1.004 (0.044+0.44+0.08+4×0.11), so the columns slightly
   // overfill the handler width.
   handler.width = P.getJScrollPane_IndicSAMA().getWidth()-2;
   handler.set_col_text(0, 0.044, "C");
   handler.set_col_text(1, 0.44, null);
   handler.set_col_text(2, 0.08, "C");
   handler.set_col_text(3, 0.11, "R");
   handler.set_col_text(4, 0.11, "R");
   handler.set_col_text(5, 0.11, "R");
   handler.set_col_text(6, 0.11, "R");

   // The number, description and unit columns hold fixed labels and are left out of the row
   // calculations. The four value columns are flagged for per-row validation.
   cols[0].disable_row_calc=true;
   cols[1].disable_row_calc=true;
   cols[2].disable_row_calc=true;
   cols[3].row_vld=true;
   cols[4].row_vld=true;
   cols[5].row_vld=true;
   cols[6].row_vld=true;
   ((CHTabQuadro)handler).start_rows();
   ((CHTabQuadro)handler).row_vld[0] = CFLib.VLD_NUM_S0;
   ((CHTabQuadro)handler).row_vld[1] = CFLib.VLD_NUM_S0;
   ((CHTabQuadro)handler).row_vld[2] = CFLib.VLD_NUM_S0;
   ((CHTabQuadro)handler).row_vld[5] = CFLib.VLD_NUM_S0;
   ((CHTabQuadro)handler).row_vld[6] = CFLib.VLD_NUM_S0;
   ((CHTabQuadro)handler).row_vld[8] = CFLib.VLD_VALOR_S0;
   ((CHTabQuadro)handler).row_vld[9] = CFLib.VLD_NUM_S0;
   ((CHTabQuadro)handler).row_vld[10] = CFLib.VLD_NUM_S0;
   ((CHTabQuadro)handler).row_vld[11] = CFLib.VLD_NUM_S0;

   // Column 0, the indicator number, serves as the row key.
   keyCol=0;

   // Indicator numbers run from "1" to "12" and match the row positions.
   dados.elementAt(0)[0] = "1";
   dados.elementAt(1)[0] = "2";
   dados.elementAt(2)[0] = "3";
   dados.elementAt(3)[0] = "4";
   dados.elementAt(4)[0] = "5";
   dados.elementAt(5)[0] = "6";
   dados.elementAt(6)[0] = "7";
   dados.elementAt(7)[0] = "8";
   dados.elementAt(8)[0] = "9";
   dados.elementAt(9)[0] = "10";
   dados.elementAt(10)[0] = "11";
   dados.elementAt(11)[0] = "12";

   dados.elementAt(0)[1] = "Centros de Atendimento Multiserviço criados";
   dados.elementAt(1)[1] = "Pontos de Contacto Único criados (Internet, presencial ou telefónico)";
   dados.elementAt(2)[1] = "Tempo médio de espera em fila";
   dados.elementAt(3)[1] = "Disponibilidade de serviços on-line";
   dados.elementAt(4)[1] = "Cumprimento de, pelo menos, o nível AA das regras de acessibilidade (W3C) nos serviços on-line";
   dados.elementAt(5)[1] = "N.º médio de interações, em processos administrativos, com cidadãos e empresas";
   dados.elementAt(6)[1] = "N.º de utentes dos canais \"Internet e telefone\" da entidade";
   dados.elementAt(7)[1] = "Emissão de fatura eletrónica";
   dados.elementAt(8)[1] = "Custo anual das comunicações da entidade";
   dados.elementAt(9)[1] = "N.º de sistemas de informação da entidade que inter-operam entre si ou com outros";
   dados.elementAt(10)[1] = "Funcionários envolvidos na Operação";
   dados.elementAt(11)[1] = "Funcionários envolvidos com formação específica: atendimento, TIC e gestão de conhecimento";

   dados.elementAt(0)[2] = "N.º";
   dados.elementAt(1)[2] = "N.º";
   dados.elementAt(2)[2] = "Minutos";
   dados.elementAt(3)[2] = "Sim/Não";
   dados.elementAt(4)[2] = "Sim/Não";
   dados.elementAt(5)[2] = "N.º";
   dados.elementAt(6)[2] = "N.º";
   dados.elementAt(7)[2] = "Sim/Não";
   dados.elementAt(8)[2] = "Euros";
   dados.elementAt(9)[2] = "N.º";
   dados.elementAt(10)[2] = "N.º";
   dados.elementAt(11)[2] = "N.º";

 }
 //----------------------------------------------------------
 // on_update: update related fields
 //----------------------------------------------------------
 @Override void on_update(String colname, int nRow, String v) {
   // dif_op is recalculated only when pre_op or pos_op changes. For example, pre "10" and pos "15"
   // give round(15-10), written as "5.0".
   if(colname.equals("pre_op") || colname.equals("pos_op")){
     try{
       double pre = _lib.to_double(getColValue("pre_op", nRow));
       double pos = _lib.to_double(getColValue("pos_op", nRow));
       setColValue("dif_op", nRow, Double.toString(_lib.round(pos-pre)));
     }
     catch (Exception e){
    	 setColValue("dif_op", nRow, getColValue("pos_op", nRow));
     }
   }
 }
 //-----------------------------------------------
 // validar: return TabError e' adicionado a err_list
 //-----------------------------------------------
 CHValid_Grp validar(CHValid_Grp err_list) {
   if(err_list==null) err_list = new CHValid_Grp(this, "Indicadores");
   // Outside project closing the group is returned without any row checks. A group created just
   // above then comes back empty.
   if(FPP.pp.is_fecho_proj())
     for(int i=0; i<dados.size(); i++) {
        // Rows are skipped only if completely empty. Any filled row must have real_op, and each
        // gap adds one message.
        if(isRowEmpty(i)) continue;  // linhas vazias nao sao validadas
        TabError[] e = isIncompletAll(i, errMask);
        for(int ii=0; e!=null && ii<e.length; ii++) err_list.add_msg(new CHValid_Msg(e[ii]));
   }else{
     return err_list;
   }
   return err_list;
 }
 //------------------------------------------------------------------------------------
 // on_xml: insere os campos indicador_d e unidade
 //------------------------------------------------------------------------------------
 @Override String on_xml(String tag, int row, String v) {
   String s="";
   // The indicator number is written with the row's fixed description and unit beside it, since
   // those two columns are not otherwise forced into the XML.
   if(tag.equals("indicador")){
     s += _lib.xml_encode("indicador_d", getColValue("indicador_d", row));
     s += _lib.xml_encode("unidade", getColValue("unidade", row));
   }
   return s;
 }
}
