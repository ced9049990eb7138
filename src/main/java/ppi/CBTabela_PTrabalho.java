/*
 * Binds an 11-column job-post table to the PTrabalho page's JTable. Each row holds an area and a
 * qualification level, each as an id and a description, plus planned and realized counts. comum
 * builds the column models, the optional initial data, the handler widths and a grouped header,
 * and adjust and config_aviso rerun it when coprom, is_jovem or is_poc change which value columns
 * are shown. on_update keeps each id/description pair in step and tags user-added rows with origin
 * "P", while rows loaded with origin "D" keep their area and level locked. validar, the XML hook
 * and the record methods all work on the shared dados rows and the handler's selected row.
 */
package ppi;

class CBTabela_PTrabalho extends CBTabela {
  /**
   * Read once when the object is created; it decides which columns are editable, which are forced
   * into XML and whether the XLS and window buttons are shown.
   */
  boolean       edit     = FPP.pp.is_edit();
  /**
   * When true the layout keeps only the realized total among the value columns; adjust(cop, xls)
   * is the only shown setter.
   */
  boolean       coprom    = false;
  String        nome_da_pagina = "PTrabalho";
  @Override
  public String getPagina() { return nome_da_pagina; }

  /**
   * Page whose table and buttons are configured; every method that touches this page returns early
   * while it is null.
   */
  P_PTrabalho   P    = null;
  int           index   = -1;
  /**
   * Model index of the "origem" column; it stays -1 until comum sets it to 0, matching cols[0].
   */
  int           origem  = -1;

  boolean       is_mobil = false;
  boolean       is_jovem = false;
  /**
   * These three change together in config_aviso, which switches to NiveisQual2 and the
   * "Qualificação" label when the candidate is not a POC one.
   */
  CTabela       tab_niveis = CTabelas.NiveisQual;
  String        col_niveis = "Habilitações";
  String        tab_name = "NiveisQual";
  boolean       is_poc = true;

  /**
   * Takes the page registered under "PTrabalho"; config_aviso is not called here, so is_jovem and
   * is_mobil keep their false defaults.
   */
  CBTabela_PTrabalho() {
    P = (P_PTrabalho)ppiApp.Paginas.getPage(getPagina());
    comum(true);
  }

  /**
   * P is assigned before config_aviso so that, if the notice flags differ from the defaults,
   * config_aviso can show the page's boxes and rebuild the layout with comum(false) before
   * comum(true) loads the data.
   */
  CBTabela_PTrabalho(P_PTrabalho pag, int i, String nome) {
    nome_da_pagina = nome;
    index = i;
    P = pag;
    config_aviso(); // set is_mobil and is_jovem
    comum(true);
  }

  void adjust(boolean xls) {
    if (P == null) return;
    show_xls(xls);
    comum(false);
  }

  /**
   * The XLS button is refreshed on every call, but the layout is rebuilt only when the coprom flag
   * actually changes.
   */
  void adjust(boolean cop, boolean xls) {
    if (P == null) return;
    show_xls(xls);
    if (cop == coprom) return;
    coprom = cop;
    comum(false);
  }

  void show_xls(boolean xls) {
    // The button is shown only in edit mode and only when xls is true.
    if (started && P.jButton_XLS!=null) {
      P.jButton_XLS.setVisible(edit && xls);
    }
  }

  /**
   * One character per column. validar passes it through openCells, and the 'R' positions 3, 5, 9
   * and 10 are area_d, nivel_d, val_real and val_real_jov.
   */
  String errMask;
  /**
   * init is true only when called from the constructors, so only then are the rows initialized and
   * the key listener attached; later calls rebuild columns, widths and header over the existing
   * rows.
   */
  void comum(boolean init) {
    if (P == null) return;
    P.setCBTabela(this);
    started = true;
    cols    =  new CHTabColModel[11];
    cols[0] = new CHTabColModel("origem",        "Origem",           true, false,false, null);
    cols[1] = new CHTabColModel("n_ordem",       "(decisão)",        true, false,false, null);
    cols[2] = new CHTabColModel("area",          "Área Funcional (id)",   true, edit,false, null);
    cols[3] = new CHTabColModel("area_d",        "Área Funcional",   false, edit,true, null);
    cols[4] = new CHTabColModel("nivel",         "Nível de "+col_niveis+" (id)", true, edit,false, null);
    cols[5] = new CHTabColModel("nivel_d",       "Nível de<br>"+col_niveis, false,edit, true,  null);
    cols[6] = new CHTabColModel("val_p1",        null,         true,false,false, CFLib.VLD_NUM_0);
    cols[7] = new CHTabColModel("val_pos",       "Previsto"+(is_jovem?"<br>Total":""), true,false,!coprom, CFLib.VLD_NUM_0);
    cols[8] = new CHTabColModel("val_emp_jov",   "Previsto<br>Criação de<br>Emprego<br>Jovem", true,false,(is_jovem && !coprom), CFLib.VLD_NUM_0);
    cols[9] = new CHTabColModel("val_real",      "Realizado"+(is_jovem?"<br>Total":""), true, edit,true, CFLib.VLD_NUM_0);
    cols[10]= new CHTabColModel("val_real_jov",  "Realizado<br>Criação de<br>Emprego<br>Jovem",  true, edit,is_jovem, CFLib.VLD_NUM_0);
    errMask = "---R-R---RR";
    origem = 0;

    // Especial para XML
    cols[1].force_xml = true; // n_ordem for decisão
    // The description and realized columns are forced into the XML only when the table is not
    // being edited.
    cols[3].force_xml = !edit;
    cols[5].force_xml = !edit;
    cols[6].force_xml = true;
    cols[7].force_xml = true;
    cols[8].force_xml = true;
    cols[9].force_xml = !edit;
    cols[10].force_xml = !edit;
    if (init) {
      init_dados(0);
    }
    init_handler(P.getJTable_PTrabalho());
    // Attaching the listener only on the first build keeps later rebuilds from stacking duplicate
    // listeners on the same table.
    if (init) P.getJTable_PTrabalho().addKeyListener(new TableKeyListener(this));
    handler.width = P.getJScrollPane_PTrabalho().getWidth()-16;
    // width factor depends on how many value columns are visible
    double f = coprom ? 0.6699999999999999 : !is_jovem ? 0.78 : 1.0;
    handler.set_col_comboS(3, 0.4 / f,   null, CTabelas.AreasFunc, 1, 0);
    handler.set_col_comboS(5, 0.16 / f,  null, tab_niveis, 1, 0);
    if (coprom) {
      handler.set_col_text(9, 0.11 / f,   "R");
    } else if (!is_jovem) {
      handler.set_col_text(7, 0.11 / f,   "R");
      handler.set_col_text(9, 0.11 / f,   "R");
    } else {
      handler.set_col_text(7, 0.11 / f,   "R");
      handler.set_col_text(8, 0.11 / f,   "R");
      handler.set_col_text(9, 0.11 / f,   "R");
      handler.set_col_text(10,0.11 / f,   "R");
    }

    // Four header rows; in each branch c counts the visible columns in the same order as the
    // set_col_* calls above.
    ui = new GroupableTableHeaderUI();
    ui.setH(4, P.getJTable_PTrabalho());
    {
      int c = 0;
      ui.add_col(c++, 0, 1, 4, (String)  "Área Funcional");
      ui.add_col(c++, 0, 1, 4, (String)  "Nível de<br>"+col_niveis);
      if (coprom) {
        ui.add_col(c++, 0, 1, 4, (String)  "Realizado");
      } else if (!is_jovem) {
        ui.add_col(c++, 0, 1, 4, (String)  "Previsto");
        ui.add_col(c++, 0, 1, 4, (String)  "Realizado");
      } else {
        // The group label reuses index c without advancing it, so it sits on row 0 above the two
        // child labels that start on row 1.
        ui.add_col(c, 0, 2, 1, (String)  "Previsto");
        ui.add_col(c++, 1, 1, 3, (String)  "Total");
        ui.add_col(c++, 1, 1, 3, (String)  "Criação de<br>Emprego<br>Jovem(*)");
        ui.add_col(c, 0, 2, 1, (String)  "Realizado");
        ui.add_col(c++, 1, 1, 3, (String)  "Total");
        ui.add_col(c++, 1, 1, 3, (String)  "Criação de<br>Emprego<br>Jovem(*)");
      }
    }
    P.getJTable_PTrabalho().getTableHeader().setUI(ui);
    P.getJButton_Janela().setVisible(edit);
  }

  /**
   * Returns with no side effects when none of the three flags changed; the level table and its
   * label are swapped only when is_poc changes.
   */
  void config_aviso() { // Run it before comum, to set is_mobil and is_jovem
    boolean _is_mobil, _is_jovem, _is_poc;
    _is_mobil = FPP.pp.get_aviso().equals("2009_36");
    _is_jovem = FPP.pp.get_aviso().equals("2012_13");
    _is_poc   = FPP.pp.is_cand_poc();
    if (is_poc==_is_poc && is_mobil==_is_mobil && is_jovem==_is_jovem) return;
    if (is_poc != _is_poc) {
      is_poc = _is_poc;
      tab_niveis = _is_poc ? CTabelas.NiveisQual : CTabelas.NiveisQual2;
      col_niveis = _is_poc ? "Habilitações" : "Qualificação";
      tab_name = _is_poc ? "NiveisQual" : "NiveisQual2";
    }
    is_mobil = _is_mobil;
    is_jovem = _is_jovem;
    // With no page yet, only the flags are stored and the layout waits for the next comum.
    if (P == null) return;
    P.mostra_Caixas(is_jovem, is_mobil);
    comum(false);
  }

  @Override
  void on_update(String colname, int nRow, String v) {
    // Each id column and its description column are kept in step through the same lookup table.
    // Choosing a description finds it in column 1 and writes the matching column-0 id, the reverse
    // lookup fills the description, and an empty value clears the partner.
    if (colname.equals("area_d")) {
      String area = "";
      if (v.length()>0) {
        area = CTabelas.AreasFunc.lookup(1, v, 0);
      }
      setColValue("area", nRow, area);
    }
    if (colname.equals("area")) {
      String area_d = "";
      if (v.length()>0) {
        area_d = CTabelas.AreasFunc.lookup(0, v, 1);
      }
      setColValue("area_d", nRow, area_d);
    }
    if (colname.equals("nivel_d")) {
      String nivel = "";
      if (v.length()>0) {
        nivel = tab_niveis.lookup(1, v, 0);
      }
      setColValue("nivel", nRow, nivel);
    }
    if (colname.equals("nivel")) {
      String nivel_d = "";
      if (v.length()>0) {
        nivel_d = tab_niveis.lookup(0, v, 1);
      }
      setColValue("nivel_d", nRow, nivel_d);
    }
    // Rows not loaded with origin "D" are marked "P" once they hold data and reset to "" when
    // emptied again.
    if (isNewRow(nRow)) {
      setColValue(origem, nRow, isRowEmpty(nRow) ? "" : "P");
    }
    // In edit mode, filling the last row triggers on_add_row.
    if (edit && nRow== (dados.size()-1) && !isRowEmpty(nRow)) {
      on_add_row();
    }
  }

  boolean isNewRow(int i) {
    // Linhas sem origem "D" são novas linhas
    return !getColValue(origem, i).equals("D");
  }

  boolean isCellEditable(int i, int j) {
    // Rows with origin "D" cannot change columns 0 to 5 (up to nivel_d); other columns follow
    // their model's editable flag. For example, a "D" row at column 4 gives false, and at column 9
    // it gives cols[9].editable.
    if (!isNewRow(i) && j <= getColIndex("nivel_d")) return false;
    return cols[j].editable;
  }

  CHValid_Grp validar(CHValid_Grp err_list, String cp) {
    // The optional cp label is appended in brackets to the group title.
    if (cp.length()!=0) cp = " [ "+cp+" ]";
    if (err_list==null) err_list = new CHValid_Grp(this, "Postos de Trabalho do Promotor"+cp);
    // Checks run only when the project is being closed; otherwise the group is returned without
    // new messages.
    if (!FPP.pp.is_fecho_proj()) return err_list;
    int p = getColIndex("val_pos");
    int q = getColIndex("val_emp_jov");
    int r = getColIndex("val_real");
    int s = getColIndex("val_real_jov");
    for (int i=0; i<dados.size(); i++) {
      if (isRowEmpty(i)) continue;
      StringBuffer sb = new StringBuffer(openCells(errMask, i));
      // For loaded rows with no planned value, the matching realized column is no longer required.
      // An empty val_pos turns the mask character at val_real into '-', and an empty val_emp_jov
      // does the same for val_real_jov.
      if (!isNewRow(i) && getColValue(p, i).equals("")) sb.setCharAt(r, '-');
      if (!isNewRow(i) && getColValue(q, i).equals("")) sb.setCharAt(s, '-');
      TabError[] e = isIncompletAll(i,  sb.toString());
      for (int ii=0; e!=null && ii<e.length; ii++) {
        err_list.add_msg(new CHValid_Msg(e[ii]));
      }
    }
    return err_list;
  }

  @Override
  String on_xml(String tag, int row, String v) {
    String s = "";
    if (tag.equals("area")) {
      s += _lib.xml_encode("area_d", getColValue("area_d", row));
    }
    if (tag.equals("nivel")) {
      s += _lib.xml_encode("nivel_d", getColValue("nivel_d", row));
    }
    return s;
  }

  C_PTrabalho get_current_mov() {
    // Returns null when no row is selected, since getSelectedRow then gives -1; val_p1 and the
    // jovem columns are not copied into the record.
    int i = handler.j.getSelectedRow();
    if (i<0 || i>=dados.size()) return null;
    C_PTrabalho m = new C_PTrabalho();
    m.origem  = getColValue("origem", i);
    m.n_ordem = getColValue("n_ordem", i);
    m.area    = getColValue("area", i);
    m.nivel   = getColValue("nivel", i);
    m.val_pos = getColValue("val_pos", i);
    m.val_real= getColValue("val_real", i);
    return m;
  }

  int get_current_row() {
    return handler.j.getSelectedRow();
  }

  boolean can_go_up() {
    // With no selection, -1 - 1 = -2 fails the check, so up is not possible.
    int i = handler.j.getSelectedRow()-1;
    if (i<0 || i>=dados.size()) return false;
    return true;
  }

  boolean move_up() {
    int i = handler.j.getSelectedRow()-1;
    if (i<0 || i>=dados.size()) return false;
    handler.j.setRowSelectionInterval(i,i);
    return true;
  }

  boolean can_go_down() {
    // With no selection the row below is -1 + 1 = 0, so down is possible whenever the table has
    // any row.
    int i = handler.j.getSelectedRow()+1;
    if (i<0 || i>=dados.size()) return false;
    return true;
  }

  boolean move_down() {
    int i = handler.j.getSelectedRow()+1;
    if (i<0 || i>=dados.size()) return false;
    handler.j.setRowSelectionInterval(i,i);
    return true;
  }

  /**
   * The index i is not used; the record is always appended as the last row.
   */
  void insert_record(C_PTrabalho m, int i) {
    add_row();
    put_row(m, dados.size()-1);
  }

  void update_record(C_PTrabalho m, int i) {
    put_row(m, i);
  }

  /**
   * Each id is written and then passed to on_update, which fills its description, marks the origin
   * of non-"D" rows and may call on_add_row. origem itself is not copied from m, and the row is
   * then selected and redrawn.
   */
  void put_row(C_PTrabalho m, int i) {
    setColValue("n_ordem", i, m.n_ordem);
    setColValue("area", i, m.area);
    on_update("area",i,m.area);
    setColValue("nivel", i, m.nivel);
    on_update("nivel",i,m.nivel);
    setColValue("val_pos", i, m.val_pos);
    setColValue("val_real", i, m.val_real);
    handler.j.setRowSelectionInterval(i,i);
    handler.j.revalidate();
    handler.j.repaint();
  }

  void delete_record(int nRow) {
    del_row_at(nRow);
    handler.j.revalidate();
    handler.j.repaint();
  }

}
