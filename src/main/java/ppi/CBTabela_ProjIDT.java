/*
 * Shows the ActivIDT page's list of R&D projects, each with a planned start date and duration
 * beside realized ones that are editable only in edit mode. The constructor finds the page and
 * calls initialize, which builds six column models, the initial rows, the handler with its key
 * listener, a two-row grouped header and the column widths. validar requires both realized columns
 * on every non-empty row.
 */
package ppi;

class CBTabela_ProjIDT extends CBTabela {
  boolean edit = FPP.pp.is_edit();
  boolean coprom = false;
  @Override
  public String getPagina() { return "ActivIDT"; }

  P_ActivIDT P = null;

  CBTabela_ProjIDT() {
    P = (P_ActivIDT)ppiApp.Paginas.getPage(getPagina());
    // Without the page, started stays false and nothing is initialized.
    if (P == null) return;
    started = true;
    initialize(true);
  }

  /**
   * When init is false the existing rows are kept and only columns, handler, listener and header
   * are set up again.
   */
  void initialize(boolean init) {
    cols    =  new CHTabColModel[6];
    cols[0] = new CHTabColModel("n_ordem", "Nº", true, false,true, null);
    cols[1] = new CHTabColModel("design", "Designação do Projecto", true, false,true, null);
    cols[2] = new CHTabColModel("dt_inicio", "Data de Início", true, false,true, CFLib.VLD_DATA);
    cols[3] = new CHTabColModel("dt_inicio_r", "Data de Início - Realizada", true, edit,true, CFLib.VLD_DATA);
    cols[4] = new CHTabColModel("duracao", "Duração<br>(meses)", true, false,true, CFLib.VLD_INT);
    cols[5] = new CHTabColModel("duracao_r", "Duração<br>(meses) - Realizada", true, edit,true, CFLib.VLD_INT);
    // 'R' at positions 3 and 5 marks dt_inicio_r and duracao_r as required.
    errMask = "---R-R";

    // Especial para XML
    cols[1].force_xml = true;
    cols[2].force_xml = true;
    cols[3].force_xml = true;
    cols[4].force_xml = true;
    cols[5].force_xml = true;
    if (init) {
      init_dados(1);
    }
    init_handler(P.getJTable_Projectos());
    P.getJTable_Projectos().addKeyListener(new TableKeyListener(this));
    handler.width = P.getJScrollPane_Projectos().getWidth()-16;

    ui = new GroupableTableHeaderUI();
    ui.setH(2, P.getJTable_Projectos());
    {
      int c = 0;
      ui.add_col(c++, 0, 1, 2, (String)  "Nº");
      ui.add_col(c++, 0, 1, 2, (String)  "<html>Designação do Projeto</html>");
      // Each group label keeps index c and sits on header row 0 over its Prevista and Realizada
      // children on row 1.
      ui.add_col(c, 0, 2, 1, (String)  "Data Início");
      ui.add_col(c++, 1, 1, 1, (String)  "Prevista");
      ui.add_col(c++, 1, 1, 1, (String)  "Realizada");
      ui.add_col(c, 0, 2, 1, (String)  "Duração (meses)");
      ui.add_col(c++, 1, 1, 1, (String)  "Prevista");
      ui.add_col(c++, 1, 1, 1, (String)  "Realizada");
    }
    P.getJTable_Projectos().getTableHeader().setUI(ui);
    handler.set_col_text(0, 0.05, "C");
    handler.set_col_text(1, 0.515, null);
    handler.set_col_text(2, 0.11, "C");
    handler.set_col_text(3, 0.11, "C");
    handler.set_col_text(4, 0.11, "C");
    handler.set_col_text(5, 0.11, "C");
  }

  String errMask;
  @Override
  void on_update(String colname, int nRow, String v) {
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    // Not gated on project closing: empty rows are skipped and every other row is checked against
    // errMask.
    if (err_list==null) err_list = new CHValid_Grp(this, "Lista de Projetos de I&DT");
    for (int i=0; i<dados.size(); i++) {
      if (isRowEmpty(i)) continue;
      TabError[] e = isIncompletAll(i, errMask);
      for (int ii=0; e!=null && ii<e.length; ii++) {
        err_list.add_msg(new CHValid_Msg(e[ii]));
      }
    }
    return err_list;
  }
}
