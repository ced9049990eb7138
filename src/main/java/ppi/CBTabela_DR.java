/*
 * Builds and validates the income-statement grid ("Demonstrações de Resultados") for a project
 * page, either the main DR page or one co-promotion entry chosen by index. The constructors bind
 * to a P_DR page and run initialize(true), which defines five columns, 65 fixed rows of account
 * codes and labels, the locked rows and the row sum formulas; the adjust methods later rebuild
 * columns and widths with initialize(false) once the year or co-promotion mode is known. Edits go
 * through on_update, which recomputes every formula. validar cross-checks row 64's realised value
 * against the matching balance sheet table, and against the SNC table when the POC realised column
 * is empty.
 */
package ppi;

//#######################################################################################################################################
class CBTabela_DR extends CBTabela {
  /**
   * Read once when the object is created, so a later change of edit mode does not reach this
   * table's columns or its XLS button.
   */
  boolean edit = FPP.pp.is_edit();
  boolean coprom = false;
  boolean pub = false;

  /**
   * The no-argument constructor uses this default name to fetch its page from the page registry;
   * the other constructor overwrites it.
   */
  String nome_da_pagina = "DR";
  public String getPagina(){return nome_da_pagina;}

  /**
   * Stays null if no page is found, and then comum and both adjust methods return without doing
   * anything.
   */
  P_DR P = null;
  /**
   * -1 means the main table; any other value is this table's position in the co-promotion lists of
   * DR SNC and balance tables used by snc_preenchido and validar.
   */
  int index = -1;
  String errMask;
  boolean poc = true;
  /**
   * Empty until an adjust call, so the first initialize sees "" and sets poc to true.
   */
  String ano = "";

//-----------------------------------------
  CBTabela_DR() {
    // The registry returns a general page, which is cast here; the page must really be a P_DR.
    P = (P_DR) ppiApp.Paginas.getPage(getPagina());
    comum();
  }
  //-----------------------------------------
  CBTabela_DR(P_DR pag, int i, String nome) {
    // Used for co-promotion copies, where the caller supplies the page, the list position and the
    // page name.
    nome_da_pagina = nome;
    index = i;
    P = pag;
    comum();
  }
  //-----------------------------------------
  void comum() {
    if (P == null) return;
    P.setCBTabela(this);
    // Set before initialize so that show_xls, which returns early while started is false, works on
    // later adjust calls.
    started = true;
    // true makes initialize create the row data and add the key listener; the adjust methods pass
    // false, so data typed so far is kept.
    initialize(true);
  }
  //-----------------------------------------
  void adjust(boolean xls) {
    if (P == null) return;
    show_xls(xls);
    // The year is reloaded before rebuilding because initialize derives poc from it.
    ano = FPP.pp.get_ano_pos_proj_real();
    initialize(false);
  }
  //-----------------------------------------
  void adjust(boolean cop, String pub, boolean xls) {
    if (P == null) return;
    // Only "s", in any case, marks the table as published, which makes isCellEditable refuse every
    // cell.
    this.pub = pub.equalsIgnoreCase("s");
    show_xls(xls);
    // When the co-promotion mode is unchanged, pub and the XLS button are still updated but the
    // year is not reloaded and columns are not rebuilt.
    if (cop == coprom) return;
    coprom = cop;
    ano = FPP.pp.get_ano_pos_proj_real();
    initialize(false);
  }
  //-----------------------------------------
  void show_xls(boolean xls) {
    if(!started || P.jButton_XLS == null) return;
    // The button is shown only when the table is editable and the caller asks for it.
    P.jButton_XLS.setVisible(edit && xls);
  }
  //-----------------------------------------
  void initialize(boolean init) {
    // Plain string comparison on the year: "2009" and "2010" give true, "2011" gives false, and
    // the initial "" also gives true.
    poc = ( ano.compareTo("2010") <= 0 );

    cols = new CHTabColModel[5];
    cols[0] = new CHTabColModel("conta",null,    true, false, false, null);
    cols[1] = new CHTabColModel("conta_d","Rubricas",false, false, true, null);
    cols[2] = new CHTabColModel("val_p1", null,  true, false, false, CFLib.VLD_VALOR_S);
    cols[3] = new CHTabColModel("val_pos",      "Previsto", true, false, !coprom, CFLib.VLD_VALOR_S);
    cols[4] = new CHTabColModel("val_real",     "Realizado", true, edit, poc, CFLib.VLD_VALOR_S0);
    errMask = "-----";
    cols[2].force_xml = true; // Ano_P1
    cols[3].force_xml = true; // Previsto
    // Realizado is forced into XML only when the table is read-only, whereas Ano_P1 and Previsto
    // always are.
    cols[4].force_xml = !edit; // Realizado

    // 65 matches the row indices 0 to 64 filled below.
    if(init) init_dados(65);

    init_handler(new CHTabQuadro(), P.getJTable_DR());
    // Added only on the first build so that repeated adjust calls do not stack listeners.
    if (init) P.getJTable_DR().addKeyListener(new TableKeyListener(this));

    // The scroll pane width minus 16 is the space split among columns by the fractions below.
    handler.width = P.getJScrollPane_DR().getWidth() - 16;
    // When one of the value columns gets no width, fractions are divided by 0.801 to widen the
    // rest, e.g. the label column goes from 0.600 to about 0.749.
    double f = (coprom || !poc ? 0.801 : 1);

    handler.set_col_text(1, 0.600/f, null);
    if (!coprom) handler.set_col_text(3, 0.200/f, "R");
    if (poc) handler.set_col_text(4, 0.200/f, "R");
    cols[0].disable_row_calc = true;
    cols[1].disable_row_calc = true;

    ((CHTabQuadro) handler).start_rows();
    ((CHTabQuadro) handler).row_editable[0] = false;
    ((CHTabQuadro) handler).row_editable[1] = false;
    ((CHTabQuadro) handler).row_editable[4] = false;
    ((CHTabQuadro) handler).row_editable[10] = false;
    ((CHTabQuadro) handler).row_editable[15] = false;
    ((CHTabQuadro) handler).row_editable[19] = false;
    ((CHTabQuadro) handler).row_editable[20] = false;
    ((CHTabQuadro) handler).row_editable[26] = false;
    ((CHTabQuadro) handler).row_editable[28] = false;
    ((CHTabQuadro) handler).row_editable[30] = false;
    ((CHTabQuadro) handler).row_editable[32] = false;
    ((CHTabQuadro) handler).row_editable[33] = false;
    ((CHTabQuadro) handler).row_editable[34] = false;
    ((CHTabQuadro) handler).row_editable[44] = false;
    ((CHTabQuadro) handler).row_editable[46] = false;
    ((CHTabQuadro) handler).row_editable[50] = false;
    ((CHTabQuadro) handler).row_editable[56] = false;
    ((CHTabQuadro) handler).row_editable[58] = false;
    ((CHTabQuadro) handler).row_editable[59] = false;
    ((CHTabQuadro) handler).row_editable[60] = false;
    ((CHTabQuadro) handler).row_editable[61] = false;
    ((CHTabQuadro) handler).row_editable[62] = false;
    ((CHTabQuadro) handler).row_editable[63] = false;
    ((CHTabQuadro) handler).row_editable[64] = false;

    // Column 0, the account code, is the key column.
    keyCol = 0;
//------------------------------------------------------
    dados.elementAt(0)[0] = "-";
    dados.elementAt(1)[0] = "01";
    dados.elementAt(2)[0] = "0101";
    dados.elementAt(3)[0] = "0102";
    dados.elementAt(4)[0] = "02";
    dados.elementAt(5)[0] = "0201";
    dados.elementAt(6)[0] = "0202";
    dados.elementAt(7)[0] = "0203";
    dados.elementAt(8)[0] = "0204";
    dados.elementAt(9)[0] = "0299";
    dados.elementAt(10)[0] = "03";
    dados.elementAt(11)[0] = "0301";
    dados.elementAt(12)[0] = "0302";
    dados.elementAt(13)[0] = "04";
    dados.elementAt(14)[0] = "05";
    dados.elementAt(15)[0] = "06";
    dados.elementAt(16)[0] = "0601";
    dados.elementAt(17)[0] = "0602";
    dados.elementAt(18)[0] = "07";
    dados.elementAt(19)[0] = "08";
    dados.elementAt(20)[0] = "09";
    dados.elementAt(21)[0] = "0901";
    dados.elementAt(22)[0] = "0902";
    dados.elementAt(23)[0] = "0903";
    dados.elementAt(24)[0] = "0904";
    dados.elementAt(25)[0] = "0999";
    dados.elementAt(26)[0] = "10";
    dados.elementAt(27)[0] = "11";
    dados.elementAt(28)[0] = "12";
    dados.elementAt(29)[0] = "13";
    dados.elementAt(30)[0] = "14";
    dados.elementAt(31)[0] = "15";
    dados.elementAt(32)[0] = "16";
    dados.elementAt(33)[0] = "-";
    dados.elementAt(34)[0] = "17";
    dados.elementAt(35)[0] = "1701";
    dados.elementAt(36)[0] = "1702";
    dados.elementAt(37)[0] = "18";
    dados.elementAt(38)[0] = "19";
    dados.elementAt(39)[0] = "20";
    dados.elementAt(40)[0] = "21";
    dados.elementAt(41)[0] = "22";
    dados.elementAt(42)[0] = "23";
    dados.elementAt(43)[0] = "24";
    dados.elementAt(44)[0] = "25";
    dados.elementAt(45)[0] = "26";
    dados.elementAt(46)[0] = "27";
    dados.elementAt(47)[0] = "2701";
    dados.elementAt(48)[0] = "2702";
    dados.elementAt(49)[0] = "2799";
    dados.elementAt(50)[0] = "28";
    dados.elementAt(51)[0] = "2801";
    dados.elementAt(52)[0] = "2802";
    dados.elementAt(53)[0] = "2803";
    dados.elementAt(54)[0] = "2804";
    dados.elementAt(55)[0] = "2899";
    dados.elementAt(56)[0] = "29";
    dados.elementAt(57)[0] = "30";
    dados.elementAt(58)[0] = "31";
    dados.elementAt(59)[0] = "-";
    dados.elementAt(60)[0] = "32";
    dados.elementAt(61)[0] = "33";
    dados.elementAt(62)[0] = "34";
    dados.elementAt(63)[0] = "35";
    dados.elementAt(64)[0] = "36";

    // Labels in column 1 line up one-to-one with the codes above, and the sum formulas refer to
    // these same row numbers.
    dados.elementAt(0)[1] = "                          CUSTOS E PERDAS";
    dados.elementAt(1)[1] = " Custo mercadorias vendidas e das matérias consumidas";
    dados.elementAt(2)[1] = "     Mercadorias";
    dados.elementAt(3)[1] = "     Matérias";
    dados.elementAt(4)[1] = " Fornecimento e Serviços Externos";
    dados.elementAt(5)[1] = "     Subcontratos";
    dados.elementAt(6)[1] = "     Trabalhos especializados";
    dados.elementAt(7)[1] = "     Eletricidade e combustíveis";
    dados.elementAt(8)[1] = "     Comissões e Royalties";
    dados.elementAt(9)[1] = "     Outros Fornecimentos Serviços";
    dados.elementAt(10)[1] = " Custos com o Pessoal";
    dados.elementAt(11)[1] = "     Remunerações";
    dados.elementAt(12)[1] = "     Encargos Sociais";
    dados.elementAt(13)[1] = " Amortizações do imobilizado corpóreo e incorpóreo";
    dados.elementAt(14)[1] = " Provisões";
    dados.elementAt(15)[1] = " Impostos";
    dados.elementAt(16)[1] = "     Diretos";
    dados.elementAt(17)[1] = "     Indiretos";
    dados.elementAt(18)[1] = " Outros Custos e Perdas Operacionais";
    dados.elementAt(19)[1] = " TOTAL (A)";
    dados.elementAt(20)[1] = " Amortizações e ajustamentos de aplicações e investimentos financeiros";
    dados.elementAt(21)[1] = "     Juros suportados";
    dados.elementAt(22)[1] = "     Diferenças de Câmbio Desfavoráveis";
    dados.elementAt(23)[1] = "     Descontos de PP Concedidos";
    dados.elementAt(24)[1] = "     Relativos a empresas do grupo";
    dados.elementAt(25)[1] = "     Outros Custos e Perdas Financeiros";
    dados.elementAt(26)[1] = " TOTAL (C)";
    dados.elementAt(27)[1] = " Custos e Perdas Extraordinárias";
    dados.elementAt(28)[1] = " TOTAL (E)";
    dados.elementAt(29)[1] = " Imposto sobre o Rendimento do Exercício";
    dados.elementAt(30)[1] = " TOTAL (G)";
    dados.elementAt(31)[1] = " Resultado Líquido do Exercício";
    dados.elementAt(32)[1] = " TOTAL";
    dados.elementAt(33)[1] = "                         PROVEITOS E GANHOS";
    dados.elementAt(34)[1] = " Vendas";
    dados.elementAt(35)[1] = "     Mercadorias";
    dados.elementAt(36)[1] = "     Produtos";
    dados.elementAt(37)[1] = " Prestação de Serviços";
    dados.elementAt(38)[1] = " Variação da Produção";
    dados.elementAt(39)[1] = " Trabalhos para a própria Empresa";
    dados.elementAt(40)[1] = " Proveitos suplementares";
    dados.elementAt(41)[1] = " Subsídios à exploração";
    dados.elementAt(42)[1] = " Outros Proveitos e Ganhos Operacionais";
    dados.elementAt(43)[1] = " Reversões de amortizações e ajustamentos";
    dados.elementAt(44)[1] = " TOTAL (B)";
    dados.elementAt(45)[1] = " Ganhos em empresas do grupo e associadas";
    dados.elementAt(46)[1] = " Rendimentos de participações de capital";
    dados.elementAt(47)[1] = "     Rendimentos de títulos negociáveis e de outras aplicações financeiras";
    dados.elementAt(48)[1] = "     Relativos a empresas do grupo";
    dados.elementAt(49)[1] = "     Outros";
    dados.elementAt(50)[1] = " Outros juros e proveitos similares";
    dados.elementAt(51)[1] = "     Juros obtidos";
    dados.elementAt(52)[1] = "     Diferenças de Câmbio Favoráveis";
    dados.elementAt(53)[1] = "     Descontos PP Obtidos";
    dados.elementAt(54)[1] = "     Relativos a empresas do grupo";
    dados.elementAt(55)[1] = "     Outros";
    dados.elementAt(56)[1] = " TOTAL (D)";
    dados.elementAt(57)[1] = " Proveiros e Ganhos Extraordinários";
    dados.elementAt(58)[1] = " TOTAL (F)";
    dados.elementAt(59)[1] = " RESUMO:";
    dados.elementAt(60)[1] = " Resultados operacionais: (B) - (A)";
    dados.elementAt(61)[1] = " Resultados financeiros: (D-B) - (C-A)";
    dados.elementAt(62)[1] = " Resultados correntes: (D) - (C)";
    dados.elementAt(63)[1] = " Resultados antes de impostos: (F) - (E)";
    dados.elementAt(64)[1] = " Resultados líquido do exercício: (F) - (G)";

    ((CHTabQuadro) handler).row_autocalc[1]  = "$soma(+2,+3)";
    ((CHTabQuadro) handler).row_autocalc[4]  = "$soma(+5,+6,+7,+8,+9)";
    ((CHTabQuadro) handler).row_autocalc[10] = "$soma(+11,+12)";
    ((CHTabQuadro) handler).row_autocalc[15] = "$soma(+16,+17)";
    ((CHTabQuadro) handler).row_autocalc[19] = "$soma(+1,+4,+10,+13,+14,+15,+18)";

    ((CHTabQuadro) handler).row_autocalc[20] = "$soma(+21,+22,+23,+24,+25)";

    ((CHTabQuadro) handler).row_autocalc[26] = "$soma(+19,+20)";
    ((CHTabQuadro) handler).row_autocalc[28] = "$soma(+26,+27)";
    ((CHTabQuadro) handler).row_autocalc[30] = "$soma(+28,+29)";
    ((CHTabQuadro) handler).row_autocalc[32] = "$soma(+30,+31)";

    ((CHTabQuadro) handler).row_autocalc[34] = "$soma(+35,+36)";
    ((CHTabQuadro) handler).row_autocalc[44] = "$soma(+34,+37,+38,+39,+40,+41,+42,+43)";

    ((CHTabQuadro) handler).row_autocalc[46] = "$soma(+47,+48,+49)";
    ((CHTabQuadro) handler).row_autocalc[50] = "$soma(+51,+52,+53,+54,+55)";

    ((CHTabQuadro) handler).row_autocalc[56] = "$soma(+44,+45,+46,+50)";
    ((CHTabQuadro) handler).row_autocalc[58] = "$soma(+56,+57)";

    ((CHTabQuadro) handler).row_autocalc[60] = "$soma(+44,-19)";
    ((CHTabQuadro) handler).row_autocalc[61] = "$soma(+56,-44,-26,+19)";
    ((CHTabQuadro) handler).row_autocalc[62] = "$soma(+56,-26)";
    ((CHTabQuadro) handler).row_autocalc[63] = "$soma(+58,-28)";
    ((CHTabQuadro) handler).row_autocalc[64] = "$soma(+58,-30)";
  }

  public void no_external_update(String ano_pos_proj) {
    // A fresh header UI is built on each call, replacing the one set before.
    ui = new GroupableTableHeaderUI();
    ui.setH(2, P.getJTable_DR());

    ui.add_col(0, 0, 1, 2, "Rubricas");
    // The year passed in heads the group above the Previsto and Realizado columns.
    ui.add_col(1, 0, 2, 1, ano_pos_proj);
    ui.add_col(1, 1, 1, 1, "Previsto");
    ui.add_col(2, 1, 1, 1, "Realizado");

    P.getJTable_DR().getTableHeader().setUI(ui);
  }
  //-----------------------------------------
  void on_update(String colname, int nRow, String v) {
    // The column, row and value are not used; every formula row is recomputed on any change.
    autocalc();
    handler.j.repaint();
  }
  //-----------------------------------------
  public void xmlValue(String path, String tag, String v) {
    if (tag.equals("val_real")) {
      // Realised values are dropped when that column is hidden, or when the project year sorts
      // after "2010".
      if (!cols[getColIndex(tag)].visible) return;
      if (	FPP.pp.get_ano_pos_proj_real().compareTo("2010") > 0) return;
    }
    super.xmlValue(path, tag, v);
  }
  //-----------------------------------------
  boolean isCellEditable(int i, int j) { return pub ? false : cols[j].editable; }

  //-----------------------------------------
  double res_liq() {
	// Rounded so that validar can compare it with the balance sheet value using plain inequality.
	return _lib.round(_lib.to_double(dados.elementAt(64)[getColIndex("val_real")]));
  }

  //-----------------------------------------
  boolean preenchido() {
	// A published table counts as filled regardless of its content.
	if(pub || !isColEmpty(getColIndex("val_real"))) return true;
    return false;
  }
  //-----------------------------------------
  boolean snc_visivel() {
    // Non-POC candidates always see SNC; POC candidates see it only from "2010" on, so in "2010"
    // both POC and SNC are available.
    if(!FPP.pp.is_cand_poc()) return true;
    if (	FPP.pp.get_ano_pos_proj_real().compareTo("2010") >= 0) return true;
    return false;
  }
  //-----------------------------------------
  boolean snc_preenchido() {
    // If SNC is not shown, its absence cannot block validation, so it counts as filled.
    if(!snc_visivel()) return true;
    CBTabela_DR_SNC dr_snc = ((CBTabela_DR_SNC) FPP.pp.dpp.dr_snc.tabela);
    // A co-promotion entry checks the SNC table at its own position rather than the main one.
    if (index != -1) dr_snc = ((CBTabela_CoProm) FPP.pp.dpp.coprom.tabela).Lista_DR_SNC.get(index);
    return dr_snc.preenchido();

  }
  //-----------------------------------------
  CHValid_Grp validar(	CHValid_Grp err_list, String cp) {
	// A non-empty label is wrapped as " [ label ]" and added to the group title.
	if(cp.length() != 0) cp = " [ " + cp + " ]";
	// A new group is made only when the caller passes none, so several tables can add messages to
	// one list.
	if (err_list == null) err_list = new CHValid_Grp(this,"Demonstrações de Resultados" + cp);
//-----------------------------------------------------------------------------
    if( FPP.pp.is_fecho_proj() && poc && !pub) {
    	  int r = getColIndex("val_real");
          if (isColEmpty(r)) {
            if (!snc_visivel()) err_list.add_msg(new CHValid_Msg(null, "%o", -1, -1));
            else {
              // With SNC visible, an empty POC realised column is accepted only if the SNC model
              // is filled instead.
              if(!snc_preenchido()) err_list.add_msg(new CHValid_Msg(null, "%o, deve preencher um dos modelos POC ou SNC", -1, -1));
            }
          }
          else {
        	double balanco_res_liq;
            // The balance result comes from the table that matches this one: the main balance
            // sheet or the co-promotion entry with the same index.
            if (index == -1) balanco_res_liq = ((CBTabela_Balanco) FPP.pp.dpp.balanco.tabela).res_liq();
            else balanco_res_liq = ((CBTabela_CoProm) FPP.pp.dpp.coprom.tabela).Lista_Balanco.get(index).res_liq();

            // The message is tied to row 64 and the realised column, so it points at the net
            // result cell.
            if(res_liq() != balanco_res_liq) err_list.add_msg(new CHValid_Msg(null, "Realizado - O Resultado Líquido do Exercício na Demonstração de Resultados tem de ser igual ao do Balanço", 64, r));
          }
       }
//-----------------------------------------------------------------------------
    return err_list;
  }
} // class CBTabela_DR
