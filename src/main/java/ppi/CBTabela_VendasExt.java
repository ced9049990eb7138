/*
 * Keeps the table of indirect export sales. Each row holds a client's NIF, name and forecast and
 * realised sales and business-volume figures, typed in the grid or passed through C_VendasExt
 * records by the dialog methods. The constructors set the page and edit mode, then comum builds
 * the nine columns, the masks, the grid handler, the grouped header and the widths. config_aviso
 * reads pais2 and reruns comum, so the forecast header group is added or removed. on_update keeps
 * the origem mark of each non-decision row and the empty last row, and validar checks required
 * cells only when the project is being closed.
 */
package ppi;

/**
 * Tabela da pagina VendasExt (e de cada separador de ListaVendasExt): vendas ao exterior
 * indiretas, uma linha por cliente exportador, editadas na tabela ou no dialogo J_VendasExt. As
 * colunas do previsto so aparecem nos avisos de pais2 (como os campos do dialogo).
 */
class CBTabela_VendasExt extends CBTabela {

   /**
    * Taken from FPP.pp.is_edit() in both constructors; it decides which columns are typed in,
    * which are forced into the XML, and whether an empty row is kept at the end.
    */
   boolean              edit;
   String               nome_da_pagina;
   public String getPagina() {
      return nome_da_pagina;
   }

   P_VendasExt          P;
   /**
    * -1 for the table built by the no-argument constructor; otherwise the value passed in with the
    * page and name.
    */
   int                  index;
   /**
    * Index of the origem column in cols, set to 0 by comum; until then getColValue(-1, ...) gives
    * "" and every row counts as new.
    */
   int                  origem;
   boolean              pais2;
   boolean              com_teclas;
   /**
    * Masks are read against cols by position, so any reordering of cols must be mirrored in them.
    */
   String               errMask;
   String               extMask;

   CBTabela_VendasExt() {
      edit            = FPP.pp.is_edit();
      nome_da_pagina  = "VendasExt";
      index           = -1;
      origem          = -1;
      pais2           = false;

      // The page must be a P_VendasExt or the cast fails; a null page makes comum return at once,
      // leaving started false and cols null.
      P  = (P_VendasExt) ppiApp.Paginas.getPage(getPagina());
      comum();
   }

   CBTabela_VendasExt(P_VendasExt pag, int i, String nome) {
      edit            = FPP.pp.is_edit();
      nome_da_pagina  = nome;
      index           = i;
      origem          = -1;
      P               = pag;
      // pais2 is read before comum because comum uses it for the column flags, the header and the
      // widths.
      config_aviso();
   }

   void show_xls(boolean xls) {
      // Does nothing until comum has run (started) or when the page has no XLS button; the button
      // shows only in edit mode.
      if(!started || P.jButton_XLS==null) return;
      P.jButton_XLS.setVisible(edit && xls);
   }

   void comum() {
      if(P==null) return;

      P.setCBTabela(this);
      started = true;

      cols = new CHTabColModel[9];
      cols[0] = new CHTabColModel("origem",           "Origem",                               true, false, false, null);
      cols[1] = new CHTabColModel("nif",              "NIF",                                  true, edit,  true,  CFLib.VLD_NIF);
      cols[2] = new CHTabColModel("design",           "Designa\u00e7\u00e3o do Cliente Exportador", true, edit, true, null);
      cols[3] = new CHTabColModel("vendas_pos",       "Vendas Previstas",                     true, false, pais2, CFLib.VLD_VALOR_0);
      cols[4] = new CHTabColModel("vol_neg_int_pos",  "Vol. Neg. Internacional Previsto",     true, false, pais2, CFLib.VLD_VALOR_0);
      cols[5] = new CHTabColModel("vol_neg_tt_pos",   "Vol. Neg. Total Previsto",             true, false, pais2, CFLib.VLD_VALOR_0);
      cols[6] = new CHTabColModel("vendas_real",      "Vendas Realizadas",                    true, edit,  true,  CFLib.VLD_VALOR_0);
      cols[7] = new CHTabColModel("vol_neg_int_real", "Vol. Neg. Internacional Realizado",    true, edit,  true,  CFLib.VLD_VALOR_0);
      cols[8] = new CHTabColModel("vol_neg_tt_real",  "Vol. Neg. Total Realizado",            true, edit,  true,  CFLib.VLD_VALOR_0);

      // Como em C_VendasExt.validar: NIF e designacao nas linhas novas, os tres realizados sempre.
      errMask = "-RR---RRR";
      extMask = "------RRR";

      origem = 0;
      // Outside edit mode the typed columns are forced, so xmlPrint writes them even when empty;
      // the forecast columns are always forced. Forced columns also count in isRowEmpty and are
      // wiped by clearRow.
      cols[1].force_xml = !edit;
      cols[2].force_xml = !edit;
      cols[3].force_xml = true;
      cols[4].force_xml = true;
      cols[5].force_xml = true;
      cols[6].force_xml = !edit;
      cols[7].force_xml = !edit;
      cols[8].force_xml = !edit;

      // Zero default rows: df_nlines becomes 0, so deleting can empty the table and Clear leaves
      // no rows at all.
      init_dados(0);
      init_handler(P.getJTable_VendasExt());
      // comum corre de novo em config_aviso: um so listener de teclas
      if(!com_teclas) P.getJTable_VendasExt().addKeyListener(new TableKeyListener(this));
      com_teclas = true;
      handler.width = P.getJScrollPane_VendasExt().getWidth() - 16;

      { int  i;
         // i counts header positions, so the Realizado group starts at 5 with pais2 and at 2
         // without it.
         ui   = new GroupableTableHeaderUI();
         ui.setH(2,P.getJTable_VendasExt());
         i=0;
         ui.add_col(i++,0,1,2,"NIF");
         ui.add_col(i++,0,1,2,"Designa\u00e7\u00e3o do Cliente Exportador");
         if(pais2) {
            ui.add_col(i,0,3,1,"Previsto");
            ui.add_col(i++,1,1,1,"Vendas");
            ui.add_col(i++,1,1,1,"V.N. Int.");
            ui.add_col(i++,1,1,1,"V.N. Total");
         }
         ui.add_col(i,0,3,1,"Realizado");
         ui.add_col(i++,1,1,1,"Vendas");
         ui.add_col(i++,1,1,1,"V.N. Int.");
         ui.add_col(i++,1,1,1,"V.N. Total");
         P.getJTable_VendasExt().getTableHeader().setUI(ui);
      }
      handler.set_col_text(1,0.12,"C");
      // The width fractions add up to 1: 0.12 + 0.46 + 3 × 0.14 without pais2, and 0.12 + 0.28 + 6
      // × 0.10 with it.
      handler.set_col_text(2,pais2 ? 0.28 : 0.46,null);
      if(pais2) {
         handler.set_col_text(3,0.10,"R");
         handler.set_col_text(4,0.10,"R");
         handler.set_col_text(5,0.10,"R");
      }
      handler.set_col_text(6,pais2 ? 0.10 : 0.14,"R");
      handler.set_col_text(7,pais2 ? 0.10 : 0.14,"R");
      handler.set_col_text(8,pais2 ? 0.10 : 0.14,"R");
      P.getJButton_Janela().setVisible(edit);
   }

   /**
    * As colunas do previsto dependem do aviso (is_cand_pais2), por isso a tabela e refeita.
    */
   void config_aviso() {
      pais2 = FPP.pp.is_cand_pais2();
      comum();
   }

   void  on_update(String colname,int nRow,String v)    {
      // Uma linha que nao veio da decisao ("D") fica "P" quando tem dados e "" quando vazia.
      if(isNewRow(nRow)) {
         // origem (column 0) is neither editable nor forced, so writing "P" here does not change
         // what isRowEmpty returns.
         setColValue(origem,nRow,isRowEmpty(nRow) ? "" : "P");
      }
      // Em edicao ha sempre uma linha vazia no fim.
      if(edit && nRow==dados.size()-1 && !isRowEmpty(nRow)) {
         // Only the last row triggers this, so filling any other row adds no row.
         on_add_row();
      }
   }

   /**
    * Any origem other than "D", "" and "P" included, counts as a new row.
    */
   boolean  isNewRow(int i)           { return !getColValue(origem,i).equals("D"); }

   /**
    * Nas linhas da decisao o NIF e a designacao ficam fechados (como no dialogo).
    */
   boolean  isCellEditable(int i,int j) { if(!isNewRow(i) && j<=getColIndex("design")) return false;
                                       // Reached for new rows and for decision-row columns after
                                       // the designation (index 2); these follow the column's
                                       // editable flag, which is false for origem and the forecast
                                       // columns.
                                       return cols[j].editable;
                                    }

   CHValid_Grp validar(CHValid_Grp err_list,String cp) {
      // A non-empty cp such as "X" makes the group title "Vendas ao Exterior Indiretas [ X ]".
      if(cp.length()!=0) cp=" [ "+cp+" ]";
      if(err_list == null) err_list  = new CHValid_Grp(this,"Vendas ao Exterior Indiretas"+cp);
      // Outside project closing no messages are added to the group.
      if(FPP.pp.is_fecho_proj()) {
         for(int i=0; i<dados.size(); i++) {
            if(isRowEmpty(i)) continue;
            // Decision rows need only the three realised values (extMask); other rows also need
            // NIF and designation. Empty rows were skipped, so isIncompletAll does not return null
            // here.
            TabError []e = isIncompletAll(i,isNewRow(i)? errMask : extMask);
            for(int ii=0; e!=null && ii<e.length; ii++) {
               err_list.add_msg(new CHValid_Msg(e[ii]));
            }
         }
      }
      return err_list;
   }

   // tratamento de movimentos
   C_VendasExt get_current_mov() {
      // -1 without a selection gives null; nPP carries the row index.
      int i = handler.j.getSelectedRow();
      if(i<0 || i>=dados.size()) return null;
      C_VendasExt m = new C_VendasExt();
      m.nPP              = i;
      m.origem           = getColValue("origem"           ,i);
      m.nif              = getColValue("nif"              ,i);
      m.design           = getColValue("design"           ,i);
      m.vendas_pos       = getColValue("vendas_pos"       ,i);
      m.vol_neg_int_pos  = getColValue("vol_neg_int_pos"  ,i);
      m.vol_neg_tt_pos   = getColValue("vol_neg_tt_pos"   ,i);
      m.vendas_real      = getColValue("vendas_real"      ,i);
      m.vol_neg_int_real = getColValue("vol_neg_int_real" ,i);
      m.vol_neg_tt_real  = getColValue("vol_neg_tt_real"  ,i);
      return m;
   }
   int get_current_row() {
      return handler.j.getSelectedRow();
   }
   boolean can_go_up() {
      // With no selection (-1), i is -2 and moving up is refused.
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
      // With no selection, i is 0, so moving down is allowed when there is a row, and move_down
      // then selects the first row.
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
   void insert_record(C_VendasExt m, int i) {
      // O registo novo vai sempre para o fim.
      add_row();
      put_row(m,dados.size()-1);
   }
   void update_record(C_VendasExt m, int i) {
      put_row(m,i);
   }
   void put_row(C_VendasExt m, int i) {
      // Values are stored without a per-column on_update; origem is not copied from m, so an
      // updated row keeps its mark.
      setColValue("nif"              ,i,m.nif);
      setColValue("design"           ,i,m.design);
      setColValue("vendas_pos"       ,i,m.vendas_pos);
      setColValue("vol_neg_int_pos"  ,i,m.vol_neg_int_pos);
      setColValue("vol_neg_tt_pos"   ,i,m.vol_neg_tt_pos);
      setColValue("vendas_real"      ,i,m.vendas_real);
      setColValue("vol_neg_int_real" ,i,m.vol_neg_int_real);
      setColValue("vol_neg_tt_real"  ,i,m.vol_neg_tt_real);
      // marca a origem da linha nova e mantem a linha vazia do fim
      on_update("vol_neg_tt_real",i,m.vol_neg_tt_real);
      CBData.setDirty();
      handler.j.setRowSelectionInterval(i,i);
      handler.j.revalidate();
      handler.j.repaint();
   }
   void delete_record(int nRow) {
      // Unlike on_del_row, no rows are added back up to df_nlines; del_row_at ignores an index
      // that is out of range.
      del_row_at(nRow);
      handler.j.revalidate();
      handler.j.repaint();
   }
   // fim tratamento movimentos
}
