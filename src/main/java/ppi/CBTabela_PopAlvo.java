/*
 * Fills the IndicSAMA page's target-population table with two fixed indicator rows. Each row holds
 * a number, a description and a unit, planned pre- and post-project values, their computed
 * difference, and a realized value that is editable only in edit mode. The constructor does all
 * setup in order: columns, two data rows, a CHTabQuadro handler, widths, row validators and then
 * the fixed texts. on_update derives the difference, validar requires the realized value at
 * project closing, and on_xml adds the description and unit to each row.
 */
package ppi;

class CBTabela_PopAlvo extends CBTabela {
  boolean edit = FPP.pp.is_edit();
  @Override
  public String getPagina() { return "IndicSAMA"; };

  P_IndicSAMA P = null;

  CBTabela_PopAlvo() {
    P = (P_IndicSAMA)ppiApp.Paginas.getPage(getPagina());
    // Without the page nothing is set up and started stays false.
    if (P == null) return;
    started = true;
    cols    =  new CHTabColModel[7];
    cols[0] = new CHTabColModel("populacao", "N.º", true, false, true, null);
    cols[1] = new CHTabColModel("populacao_d", "Indicador", false, false, true, null);
    cols[2] = new CHTabColModel("unidade", "Unidades", false, false, true, null);
    cols[3] = new CHTabColModel("pre_op", "Pré-Projeto", true, false, true, null);
    cols[4] = new CHTabColModel("pos_op", "Pós-Projeto", true, false, true, null);
    cols[5] = new CHTabColModel("dif_op", "Previsto", false, false, true, null);
    cols[6] = new CHTabColModel("real_op", "Realizado", true, edit, true, null);
    errMask = "------R";

    cols[3].force_xml = true;
    cols[4].force_xml = true;
    cols[6].force_xml = !edit;
    // The fixed texts written below rely on this call having created rows 0 and 1.
    init_dados(2);
    init_handler(new CHTabQuadro(), P.getJTable_PopAlvo());
    // Ponteiro na tabela dos clicks especiais
    P.getJTable_PopAlvo().addKeyListener(new TableKeyListener(this));

    handler.width = P.getJScrollPane_PopAlvo().getWidth()-2;
    handler.set_col_text(0, 0.044, "C");
    handler.set_col_text(1,  0.44, null);
    handler.set_col_text(2, 0.08, "C");
    handler.set_col_text(3, 0.11, "R");
    handler.set_col_text(4, 0.11, "R");
    handler.set_col_text(5, 0.11, "R");
    handler.set_col_text(6, 0.11, "R");

    cols[0].disable_row_calc = true;
    cols[1].disable_row_calc = true;
    cols[2].disable_row_calc = true;
    cols[3].row_vld          = true;
    cols[4].row_vld          = true;
    cols[5].row_vld          = true;
    cols[6].row_vld          = true;

    ((CHTabQuadro)handler).start_rows();
    ((CHTabQuadro)handler).row_vld[0] = CFLib.VLD_NUM_0; // >=0
    ((CHTabQuadro)handler).row_vld[1] = CFLib.VLD_NUM_0;

    keyCol=0;
    dados.elementAt(0)[0] = "1";
    dados.elementAt(1)[0] = "2";

    dados.elementAt(0)[1] = "População servida pela(s) entidade(s) - no concelho, na NUT II ou no país";
    dados.elementAt(1)[1] = "População servida pela operação";

    dados.elementAt(0)[2] = "N.º";
    dados.elementAt(1)[2] = "N.º";
  }

  String errMask;
  @Override
  void on_update(String colname, int nRow, String v) {
    if (colname.equals("pre_op") || colname.equals("pos_op")) {
      // The difference is post minus pre, rounded: pre 100 and pos 150 give "50.0". If either
      // value fails to convert, the post value is copied unchanged.
      try {
        double pre = _lib.to_double(getColValue("pre_op", nRow));
        double pos = _lib.to_double(getColValue("pos_op", nRow));
        setColValue("dif_op", nRow, Double.toString(_lib.round(pos-pre)));
      } catch (Exception e) {
        setColValue("dif_op", nRow, getColValue("pos_op", nRow));
      }
    }
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    if (err_list==null) err_list = new CHValid_Grp(this, "População Alvo");
    if (!FPP.pp.is_fecho_proj()) return err_list;
    // Every row is checked, with no empty-row skip, and only real_op at index 6 is marked
    // required.
    for (int i=0; i<dados.size(); i++) {
      TabError[] e = isIncompletAll(i, errMask);
      for (int ii=0; e!=null && ii<e.length; ii++) {
        err_list.add_msg(new CHValid_Msg(e[ii]));
      }
    }
    return err_list;
  }

  @Override
  String on_xml(String tag, int row, String v) {
    String s = "";
    // The description and unit are emitted next to the row number.
    if (tag.equals("populacao")) {
      s += _lib.xml_encode("populacao_d", getColValue("populacao_d", row));
      s += _lib.xml_encode("unidade", getColValue("unidade", row));
    }
    return s;
  }
}
