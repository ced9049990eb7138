/*
 * Manages a table of goods or services by type and market country for a P_Mercados page, with
 * planned and actual quantities and values. The second constructor lets config_aviso choose POC or
 * non-POC lookup tables, and comum then builds the column model, the two-row grouped header and
 * the combo or text editors for that mode. on_update keeps each id column in step with its
 * description column, marks rows not flagged "D" as "P" and, while editing, appends a new row
 * whenever the last one is filled. validar checks rows against a mask and the sum of actual values
 * against a total read from a results table. The movement methods read, write, select and delete
 * rows through the handler's JTable.
 */
package ppi;

class CBTabela_Mercados extends CBTabela {
   
   boolean              edit;
   String               nome_da_pagina;
   public String getPagina() {
      return nome_da_pagina;
   }

   P_Mercados           P;
   int                  index;
   int                  origem;
   CTabela                tab_tipo;
   String                 tab_tipo_name;
   CTabela                tab_pais;
   String                 tab_pais_name;
   boolean                is_poc;
   boolean                com_teclas;
   String                 errMask;
   String                 extMask;
   CBTabela_Mercados() {
      edit            = FPP.pp.is_edit();
      nome_da_pagina  = "Mercados";
      P               = null;
      index          = -1;
      origem         = -1;
      tab_tipo       = CTabelas.TipoMercado;
      tab_tipo_name  = "TipoMercado";
      tab_pais       = CTabelas.Pais;
      tab_pais_name  = "Pais";
      // This may be overwritten by config_aviso in the second constructor.
      is_poc         = true;      /* visualizacao POC (vs COPROM) */

      P  = (P_Mercados) ppiApp.Paginas.getPage(getPagina());
      comum();
   }

   CBTabela_Mercados(P_Mercados pag, int i, String nome) {
      edit                        = FPP.pp.is_edit();
      
      nome_da_pagina         = nome;
      
      P                           = null;
      index                       = -1;
      origem                 = -1;
      tab_tipo       = CTabelas.TipoMercado;
      tab_tipo_name  = "TipoMercado";
      tab_pais       = CTabelas.Pais;
      tab_pais_name  = "Pais";
      is_poc                  = true;      /* visualizacao POC (vs COPROM) */
      
      index        	         = i;
      P               = pag;      
      // config_aviso calls comum itself in non-POC mode, and the next line calls it only in POC
      // mode, so comum runs once on either path.
      config_aviso();
      if(is_poc) comum();
   }

   void show_xls(boolean xls) {
      // Returns before comum has run or when the page has no XLS button; otherwise the button
      // shows only while editing and xls is true.
      if(!started || P.jButton_XLS==null) return;
      P.jButton_XLS.setVisible(edit && xls);
   }

   void comum() {
      if(P==null) return;

      P.setCBTabela(this);
      started = true;

      cols = new CHTabColModel[16];
      cols[ 0] = new CHTabColModel("origem",        "Origem",                     true,  false, false, null);
      cols[ 1] = new CHTabColModel("n_ordem",       "(decis\u00e3o)",             true,  false, false, null);
      cols[ 2] = new CHTabColModel("tipo",          "Tipo (id)",                  true,  edit,  false, null);
      cols[ 3] = new CHTabColModel("tipo_d",        "Tipo",                    false, edit,  true,  null);
      cols[ 4] = new CHTabColModel("bem_serv",      "Bem / Servi\u00e7o (id)",    true,  edit,  false, null);
      // The fifth argument follows is_poc the same way the header does: bem_serv_d is used in
      // non-POC mode, design and unidade in POC mode.
      cols[ 5] = new CHTabColModel("bem_serv_d",    "Bem / Servi\u00e7o",      false, edit,  !is_poc, null);
      cols[ 6] = new CHTabColModel("design",        "Designa\u00e7\u00e3o do Bem / Servi\u00e7o", true, edit,  is_poc, null);
      cols[ 7] = new CHTabColModel("unidade",       "Unidade F\u00edsica", true, edit,  is_poc, null);
      cols[ 8] = new CHTabColModel("pais",          "Pa\u00eds (id)",             true,  edit,  false, null);
      cols[ 9] = new CHTabColModel("pais_d",        "Mercado (Pa\u00eds)",     false, edit,  true,  null);
      cols[10] = new CHTabColModel("quant_p1",      null,                         true,  false, false, CFLib.VLD_NUM_0);
      cols[11] = new CHTabColModel("val_p1",        null,                         true,  false, false, CFLib.VLD_VALOR_0);
      cols[12] = new CHTabColModel("quant_pos",     "Quantidade Prevista",              true,  false, true,  CFLib.VLD_NUM_0);
      cols[13] = new CHTabColModel("val_pos",       "Valor Previsto",                 true,  false, true,  CFLib.VLD_VALOR_0);
      cols[14] = new CHTabColModel("quant_real",    "Quantidade Realizada",            true,  edit,  true,  CFLib.VLD_NUM_0);
      cols[15] = new CHTabColModel("val_real",      "Valor Realizado",                true,  edit,  true,  CFLib.VLD_VALOR_0);

      // Each character matches the column at that index. POC puts 'R' at 3, 6, 7, 9, 14 and 15
      // (tipo_d, design, unidade, pais_d, quant_real, val_real). Non-POC puts it at 3, 5, 9, 14
      // and 15, so bem_serv_d takes the place of design and unidade.
      if(is_poc)  errMask = "---R--RR-R----RR";
      else        errMask = "---R-R---R----RR";
      // Rows flagged "D" start from this all-dash mask in validar and gain 'R' only where a
      // planned value exists.
      extMask = "----------------";

      // origem becomes the index of the "origem" column, which isNewRow and on_update read.
      origem = 0;
      cols[ 1].force_xml = true;
      cols[ 3].force_xml = !edit;
      cols[ 4].force_xml = !edit;
      cols[ 5].force_xml = !edit;
      cols[ 6].force_xml = !edit;
      cols[ 7].force_xml = !edit;
      cols[ 9].force_xml = !edit;
      cols[10].force_xml = true;
      cols[11].force_xml = true;
      cols[12].force_xml = true;
      cols[13].force_xml = true;
      cols[14].force_xml = !edit;
      cols[15].force_xml = !edit;

      init_dados(origem);
      init_handler(P.getJTable_Mercados());
      // com_teclas keeps a later call of comum from adding a second key listener to the same
      // JTable.
      if(!com_teclas) P.getJTable_Mercados().addKeyListener(new TableKeyListener(this));
      com_teclas = true;
      handler.width = P.getJScrollPane_Mercados().getWidth() - 16;

      { int  i;
         ui   = new GroupableTableHeaderUI();
         ui.setH(2,P.getJTable_Mercados() );
         // The header has two rows. Single columns span both rows, while "Previsto" and
         // "Realizado" are added at the same i as their first sub-column without advancing it, so
         // the two sub-columns sit beneath them. POC mode yields eight visible header columns and
         // non-POC seven.
         i=0;
         ui.add_col(i++,0,1,2,"Tipo");
         if(is_poc) {
            ui.add_col(i++,0,1,2,"Designa\u00e7\u00e3o do Bem / Servi\u00e7o");
            ui.add_col(i++,0,1,2,"Unidade<br>F\u00edsica");
         }
         else               ui.add_col(i++,0,1,2,"Bem / Servi\u00e7o");
         ui.add_col(i++,0,1,2,"Mercado (Pa\u00eds)");
         ui.add_col(i,0,2,1,"Previsto");
         ui.add_col(i++,1,1,1,"Quant.");
         ui.add_col(i++,1,1,1,"Valor");
         ui.add_col(i,0,2,1,"Realizado");
         ui.add_col(i++,1,1,1,"Quant.");
         ui.add_col(i++,1,1,1,"Valor");
         P.getJTable_Mercados().getTableHeader().setUI(ui);
      }
      // Column indexes are fixed here, so they must be kept in step with the cols array above.
      handler.set_col_comboS(3,0.18,null,tab_tipo, 1,0);
      if(!is_poc) handler.set_col_comboS(5,0.38,null,CTabelas.BensServicos, 1,300);
      else {
          handler.set_col_text(6,0.28,null);
          handler.set_col_text(7,0.10,"C");
      }
      handler.set_col_comboS(9,0.16,null,tab_pais,  1,200);
      handler.set_col_text(12,0.12,"R");
      handler.set_col_text(13,0.16,"R");
      handler.set_col_text(14,0.12,"R");
      handler.set_col_text(15,0.16,"R");
      P.getJButton_Janela().setVisible(edit);
   }


   void config_aviso() {
      // is_cand_poc decides the mode, and in non-POC mode the type table is swapped and the
      // country table too when is_cand_pais2 holds.
      is_poc   = FPP.pp.is_cand_poc();   
      if(!is_poc) {
         tab_tipo       = CTabelas.TipoMercado2;
         tab_tipo_name  = "TipoMercado2";
         if(FPP.pp.is_cand_pais2()) {
            tab_pais    = CTabelas.Pais2;
            tab_pais_name  = "Pais2";
         }
         comum();
      }
   }

   void  on_update(String colname,int nRow,String v)    {
      if(colname.equals("tipo_d")) {
         String tipo = "";
         // Description columns are looked up from column 1 to get the id in column 0, and id
         // columns the other way round; an empty v clears the paired column.
         if(v.length()>0) tipo = tab_tipo.lookup(1,v,0);
         setColValue("tipo",nRow,tipo);
      }
      if(colname.equals("tipo")) {
         String tipo_d = "";
         if(v.length()>0) {
            tipo_d = tab_tipo.lookup(0,v,1);
            // While data is loading in non-POC mode, an id "02" that has no description in the
            // type table is stored as "01" and looked up again.
            if(CBData.is_initializing && !is_poc && v.equals("02") && tipo_d.equals("")) {
               v = "01";
               setColValue("tipo",nRow,v);
               tipo_d = tab_tipo.lookup(0,v,1);
            }
         }
         setColValue("tipo_d",nRow,tipo_d);
      }
      if(colname.equals("bem_serv_d")) {
         String bem_serv = "";
         if(v.length()>0) bem_serv = CTabelas.BensServicos.lookup(1,v,0);
         setColValue("bem_serv",nRow,bem_serv);
      }
      if(colname.equals("bem_serv")) {
         String bem_serv_d = "";
         if(v.length()>0) bem_serv_d = CTabelas.BensServicos.lookup(0,v,1);
         setColValue("bem_serv_d",nRow,bem_serv_d);
      }
      if(colname.equals("pais_d")) {
         String pais = "";
         if(v.length()>0) pais = tab_pais.lookup(1,v,0);
         setColValue("pais",nRow,pais);
      }
      if(colname.equals("pais")) {
         String pais_d = "";
         if(v.length()>0) pais_d = tab_pais.lookup(0,v,1);
         setColValue("pais_d",nRow,pais_d);
      }
      // Every row not flagged "D" gets "P" in the origem column when it has data and "" when it is
      // empty; "D" rows are left as they are.
      if(isNewRow(nRow)) {
         setColValue(origem,nRow,isRowEmpty(nRow) ? "" : "P");
      }
      // This keeps a blank row at the end while editing: once the last row gets data, on_add_row
      // appends another.
      if(edit && nRow==dados.size()-1 && !isRowEmpty(nRow)) {
         on_add_row();
      }
   }

   boolean  isNewRow(int i)           { return !getColValue(origem,i).equals("D"); }

   /**
    * For rows flagged "D", columns up to pais_d are read-only, and the planned and actual columns
    * after them follow the column model.
    */
   boolean  isCellEditable(int i,int j) { if(!isNewRow(i) && j<=getColIndex("pais_d")) return false;
                                       return cols[j].editable;
                                    }

   CHValid_Grp validar(CHValid_Grp err_list,String cp) {
      if(cp.length()!=0) cp=" [ "+cp+" ]";
      if(err_list == null) err_list  = new CHValid_Grp(this,"Mercados"+cp);
      if(FPP.pp.is_fecho_proj()) {
         int qp = getColIndex("quant_pos");
         int vp = getColIndex("val_pos");
         int qr = getColIndex("quant_real");
         int vr = getColIndex("val_real");
         for(int i=0; i<dados.size(); i++) {
            if(isRowEmpty(i)) continue;
            // Each row is checked against its own mask. If a "D" row has val_pos "100" and an
            // empty quant_pos, the mask becomes fifteen dashes followed by 'R' at index 15, so
            // only val_real is checked.
            StringBuffer sb = new StringBuffer(isNewRow(i)? errMask : extMask);
            if(!getColValue(qp,i).equals("")) sb.setCharAt(qr,'R');
            if(!getColValue(vp,i).equals("")) sb.setCharAt(vr,'R');
            TabError []e = isIncompletAll(i,sb.toString());
            for(int ii=0; e!=null && ii<e.length; ii++) {
               err_list.add_msg(new CHValid_Msg(e[ii]));
            }
         }
         // This sums val_real only over rows whose tipo is "01".
         double vendas_tt_pos =  getSumIf("val_real","tipo","01");
         double vendas_tt_pos_dr = 0;
         CBTabela_DR  dr;
         CBTabela_DR_SNC  dr_snc;
         // An index of -1 uses the project's own results tables; any other index picks the
         // matching entry from the CoProm lists.
         if(this.index==-1) {
            dr = (CBTabela_DR)     FPP.pp.dpp.dr.tabela;
            dr_snc = (CBTabela_DR_SNC)   FPP.pp.dpp.dr_snc.tabela;
         }
         else {
            dr =  ((CBTabela_CoProm)FPP.pp.dpp.coprom.tabela).Lista_DR.get(index);
            dr_snc =  ((CBTabela_CoProm)FPP.pp.dpp.coprom.tabela).Lista_DR_SNC.get(index);
         }
         boolean preenchido    = false;
         String  label         = "'Vendas e servi\u00e7os prestados' na Demonstra\u00e7\u00e3o de Resultados - SNC";
         // When SNC is visible and filled, the total comes from row 0 of the SNC table. Otherwise,
         // when POC is visible, it is the sum of rows 34 and 37 of the other table. When neither
         // applies, no comparison is made.
         if(dr.snc_visivel() && dr.snc_preenchido()) {
            preenchido     = true;
            vendas_tt_pos_dr     = _lib.to_double(dr_snc.getColValue("val_real",0));
         }
         else if(dr_snc.poc_visivel()) {
            label       = "'Vendas + Presta\u00e7\u00f5es de Servi\u00e7os' na Demonstra\u00e7\u00e3o de Resultados";
            preenchido  = true;
            vendas_tt_pos_dr = _lib.to_double(dr.getColValue("val_real",34)) +
                               _lib.to_double(dr.getColValue("val_real",37));
         }
         if(preenchido &&  vendas_tt_pos>vendas_tt_pos_dr) {
            err_list.add_msg(new CHValid_Msg("mercados","O Valor total das Vendas n\u00e3o pode ser superior \u00e0s "+label+""));
         }
      }
      return err_list;
   }

   /**
    * For the id tags tipo, bem_serv and pais, this returns the encoded matching description
    * element; for every other tag it returns "".
    */
   String on_xml(String tag,int row, String v)                 {
      String s ="";
      if(tag.equals("tipo"))     s+=_lib.xml_encode("tipo_d",    getColValue("tipo_d",    row));
      if(tag.equals("bem_serv")) s+=_lib.xml_encode("bem_serv_d",getColValue("bem_serv_d",row));
      if(tag.equals("pais"))     s+=_lib.xml_encode("pais_d",    getColValue("pais_d",    row));
      return s;
   }

   // tratamento de movimentos
   C_Mercados get_current_mov() {
      // With no selection getSelectedRow gives -1, so this returns null.
      int i = handler.j.getSelectedRow();
      if(i<0 || i>=dados.size()) return null;
      C_Mercados m = new C_Mercados();
      m.origem       = getColValue("origem"      ,i);
      m.n_ordem      = getColValue("n_ordem"     ,i);
      m.tipo         = getColValue("tipo"      ,i);
      m.bem_serv     = getColValue("bem_serv"     ,i);
      m.design       = getColValue("design"      ,i);
      m.unidade      = getColValue("unidade"      ,i);
      m.pais         = getColValue("pais"     ,i);
      m.quant_pos    = getColValue("quant_pos"     ,i);
      m.val_pos      = getColValue("val_pos"     ,i);
      m.quant_real   = getColValue("quant_real"    ,i);
      m.val_real     = getColValue("val_real"    ,i);
      return m;
   }
   int get_current_row() {
      return handler.j.getSelectedRow();
   }
   boolean can_go_up() {
      // Row 0 or no selection gives i below zero, so the result is false.
      int i = handler.j.getSelectedRow()-1;
      if(i<0 || i>=dados.size()) return false;
      return true;
   }
   boolean  move_up() {
      int i = handler.j.getSelectedRow()-1;
      if(i<0 || i>=dados.size()) return false;
      handler.j.setRowSelectionInterval(i,i);
      return true;
   }
   boolean can_go_down() {
      // With no selection i becomes 0, so this is true whenever the table has rows; on the last
      // row it is false.
      int i = handler.j.getSelectedRow()+1;
      if(i<0 || i>=dados.size()) return false;
      return true;
   }
   boolean  move_down() {
      int i = handler.j.getSelectedRow()+1;
      if(i<0 || i>=dados.size()) return false;
      handler.j.setRowSelectionInterval(i,i);
      return true;
   }
   void insert_record(C_Mercados m, int i) {
      // The record always goes into the row that add_row appended at the end.
      add_row();
      put_row(m,dados.size()-1);
   }
   void update_record(C_Mercados m, int i) {
      put_row(m,i);
   }
   void put_row(C_Mercados m, int i) {
      setColValue("n_ordem"     ,i,m.n_ordem);
      setColValue("tipo"      ,i,m.tipo);
      // Each id is followed by on_update so that its description column is filled. This may also
      // set origem to "P" and, while editing, append a trailing blank row.
      on_update(    "tipo"      ,i,m.tipo);
      setColValue("bem_serv"     ,i,m.bem_serv);
      on_update(    "bem_serv"     ,i,m.bem_serv);
      setColValue("design"       ,i,m.design);
      setColValue("unidade"      ,i,m.unidade);
      setColValue("pais"         ,i,m.pais);
      on_update(    "pais"     ,i,m.pais);
      setColValue("quant_pos"    ,i,m.quant_pos);
      setColValue("val_pos"      ,i,m.val_pos);
      setColValue("quant_real"   ,i,m.quant_real);
      setColValue("val_real"     ,i,m.val_real);
      // The written row is selected and the table redrawn so the change shows.
      handler.j.setRowSelectionInterval(i,i);
      handler.j.revalidate();
      handler.j.repaint();
   }
   void delete_record(int nRow) {
      del_row_at(nRow);
      handler.j.revalidate();
      handler.j.repaint();
   }
   // fim tratamento movimentos
}
