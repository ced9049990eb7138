/*
 * Builds and manages a 56-row balance sheet table with account codes, labels, a forecast column
 * (val_pos) and an actual column (val_real), attached to a P_Balanco page. A constructor registers
 * the table with its page and calls initialize(true) once; adjust calls initialize(false) again to
 * rebuild the columns and widths when the year or the co-promotion flag changes. Subtotal and
 * total rows are recomputed from their component rows after every cell update. validar checks that
 * the actual column is filled, or that the matching SNC table is filled instead, and that total
 * assets equal equity plus liabilities.
 */
package ppi;

class CBTabela_Balanco extends CBTabela
{
  /**
   * edit is read once, when the object is created; pub is set only by the three-argument adjust
   * and makes every cell read-only.
   */
  boolean edit=FPP.pp.is_edit(), coprom=false, pub=false;
  String nome_da_pagina="Balanco";
  public String getPagina() {return nome_da_pagina;}
    /**
     * While P is null, comum and both adjust methods return at once, so the table is never built.
     */
    P_Balanco P=null;
  /**
   * -1 means the main balance sheet; any other value is this table's position in the co-promotion
   * list, used by snc_preenchido to pick the matching SNC table.
   */
  int index=-1;
  String errMask;
  boolean poc=true;
  /**
   * Starts empty, so the first initialize sees "".compareTo("2010") < 0 and sets poc to true.
   */
  String ano="";

  CBTabela_Balanco()
  {
    P=(P_Balanco)ppiApp.Paginas.getPage(getPagina());
    comum();
  }

  /**
   * Used for co-promotion pages: the caller supplies the page, the list position and the page name
   * instead of looking the page up by name.
   */
  CBTabela_Balanco(P_Balanco pag, int i, String nome)
  {
      nome_da_pagina=nome;
      index=i;
      P=pag;
      comum();
  }

  void comum()
  {
    if (P==null) return;
    P.setCBTabela(this);
    // started must be set before initialize so that show_xls, which returns while started is
    // false, can act afterwards.
    started=true;
    initialize(true);
  }

  /**
   * Refreshes the year before rebuilding, because initialize derives poc from ano.
   */
  void adjust(boolean xls)
  {
    if (P==null) return;
    show_xls(xls);
    ano=FPP.pp.get_ano_pos_proj_real();
    initialize(false);
  }

  void adjust(boolean cop, String pub, boolean xls)
  {
    if (P==null) return;
    this.pub = pub.equalsIgnoreCase("s");
    show_xls(xls);
    // When the co-promotion flag is unchanged, ano and the column layout are left as they are;
    // only pub and the XLS button are updated.
    if (cop==coprom) return;
    coprom=cop;
    ano=FPP.pp.get_ano_pos_proj_real();
    initialize(false);
  }

  void show_xls(boolean xls)
  {
    // The button is shown only when the table is in edit mode and the caller asks for it.
    if (!started || P.jButton_XLS==null) return;
    P.jButton_XLS.setVisible(edit && xls);
  }

  void initialize(boolean init)
  {
    // Plain string comparison of the year: "2009" or "2010" gives poc true, "2011" gives false.
    poc=ano.compareTo("2010")<=0;

    cols=new CHTabColModel[5];
    cols[0]=new CHTabColModel("conta", null, true, false, false, null); // Conta
    cols[1]=new CHTabColModel("conta_d", "Rubricas", false, false, true, null); // Conta_D
    cols[2]=new CHTabColModel("val_p1", null, true, false, false, CFLib.VLD_VALOR_S); // val_p1
    // val_pos is configured with !coprom and val_real with poc in the same argument position,
    // matching the widths set below only for those same cases.
    cols[3]=new CHTabColModel("val_pos", "Previsto", true, false, !coprom, CFLib.VLD_VALOR_S); // val_pos
    cols[4]=new CHTabColModel("val_real", "Realizado", true, edit, poc, CFLib.VLD_VALOR_S0); // val_real
    errMask="-----";

    cols[2].force_xml=true;
    cols[3].force_xml=true; // forca rec & send do col val_pos para virem vazias
    cols[4].force_xml=!edit; // forca rec & send do col val_real para virem vazias

    // init_dados(56) runs only on the first call, so a rebuild keeps the entered values; 56
    // matches rows 0 to 55 filled below.
    if (init) init_dados(56);
    init_handler(new CHTabQuadro(), P.getJTable_Balanco());
    // Added only on the first call, so repeated adjust calls do not attach duplicate key
    // listeners.
    if (init) P.getJTable_Balanco().addKeyListener(new TableKeyListener(this));

    // Sixteen pixels of the scroll pane width are kept out of the width shared between the
    // columns.
    handler.width=P.getJScrollPane_Balanco().getWidth()-16;

    // With both value columns shown, the fractions add up to 0.60+0.20+0.20 = 1.0. When one is
    // hidden they are divided by 0.801, for example 0.60/0.801 ≈ 0.749 and 0.20/0.801 ≈ 0.250, so
    // the remaining columns still fill about the whole width.
    double f = (coprom || !poc) ? 0.801 : 1.0;
    handler.set_col_text(1, (0.60/f), null); // Rubrica
    if (!coprom) handler.set_col_text(3, (0.20/f), "R"); // val_pos
    if (poc) handler.set_col_text(4, (0.20/f), "R"); // val_real

    cols[0].disable_row_calc=true;
    cols[1].disable_row_calc=true;

    // trabalho com as Linhas
    ((CHTabQuadro)handler).start_rows();
    // Linhas da tabela nao editaveis (titulos e totais calculados automaticamente)
    ((CHTabQuadro)handler).row_editable[0] = false; // titulos
    ((CHTabQuadro)handler).row_editable[1] = false; // Imobilizado Bruto
    ((CHTabQuadro)handler).row_editable[2] = false; // Imobilizacoes Incorporeas
    ((CHTabQuadro)handler).row_editable[9] = false; // Existencias
    ((CHTabQuadro)handler).row_editable[17] = false; // Dividas de Terceiros - Curto Prazo
    ((CHTabQuadro)handler).row_editable[25] = false; // TOTAL DO ATIVO

    ((CHTabQuadro)handler).row_editable[26] = false; // titulos
    ((CHTabQuadro)handler).row_editable[32] = false; // Reservas
    ((CHTabQuadro)handler).row_editable[40] = false; // TOTAL DO CAPITAL PRÓPRIO
    ((CHTabQuadro)handler).row_editable[41] = false; // titulos
    ((CHTabQuadro)handler).row_editable[43] = false; // Dividas a Terceiros - Médio e Longo Prazo
    ((CHTabQuadro)handler).row_editable[48] = false; // Dividas a Terceiros - Curto Prazo
    ((CHTabQuadro)handler).row_editable[54] = false; // TOTAL DO PASSIVO
    ((CHTabQuadro)handler).row_editable[55] = false; // TOTAL DO PASSIVO + CAPITAL PRÓPRIO

    // trabalho com as Colunas
    keyCol=0;
    // Pre-Enche Conta
    dados.elementAt(0)[0]="-";
    // Rows 0, 26 and 41 carry "-" as their code because they are section titles. keyCol 0 makes
    // this code column the row key.
    dados.elementAt(1)[0]="51";
    dados.elementAt(2)[0]="5101";
    dados.elementAt(3)[0]="510101";
    dados.elementAt(4)[0]="510199";
    dados.elementAt(5)[0]="5102";
    dados.elementAt(6)[0]="5103";
    dados.elementAt(7)[0]="5104";
    dados.elementAt(8)[0]="52";
    dados.elementAt(9)[0]="53";
    dados.elementAt(10)[0]="5301";
    dados.elementAt(11)[0]="5302";
    dados.elementAt(12)[0]="5303";
    dados.elementAt(13)[0]="5304";
    dados.elementAt(14)[0]="5399";
    dados.elementAt(15)[0]="54";
    dados.elementAt(16)[0]="55";
    dados.elementAt(17)[0]="56";
    dados.elementAt(18)[0]="5601";
    dados.elementAt(19)[0]="5699";
    dados.elementAt(20)[0]="57";
    dados.elementAt(21)[0]="58";
    dados.elementAt(22)[0]="59";
    dados.elementAt(23)[0]="60";
    dados.elementAt(24)[0]="61";
    dados.elementAt(25)[0]="62";
    dados.elementAt(26)[0]="-";
    dados.elementAt(27)[0]="63";
    dados.elementAt(28)[0]="64";
    dados.elementAt(29)[0]="65";
    dados.elementAt(30)[0]="66";
    dados.elementAt(31)[0]="67";
    dados.elementAt(32)[0]="68";
    dados.elementAt(33)[0]="6801";
    dados.elementAt(34)[0]="6802";
    dados.elementAt(35)[0]="6803";
    dados.elementAt(36)[0]="6899";
    dados.elementAt(37)[0]="69";
    dados.elementAt(38)[0]="70";
    dados.elementAt(39)[0]="71";
    dados.elementAt(40)[0]="72";
    dados.elementAt(41)[0]="-";
    dados.elementAt(42)[0]="73";
    dados.elementAt(43)[0]="74";
    dados.elementAt(44)[0]="7401";
    dados.elementAt(45)[0]="7402";
    dados.elementAt(46)[0]="7403";
    dados.elementAt(47)[0]="7499";
    dados.elementAt(48)[0]="75";
    dados.elementAt(49)[0]="7501";
    dados.elementAt(50)[0]="7502";
    dados.elementAt(51)[0]="7503";
    dados.elementAt(52)[0]="7599";
    dados.elementAt(53)[0]="76";
    dados.elementAt(54)[0]="77";
    dados.elementAt(55)[0]="78";
    // Pre-Enche Conta_D
    dados.elementAt(0)[1]="                                      ATIVO";
    // Leading spaces in the labels show the nesting: one space for a main line, four for a
    // sub-line, seven for a sub-sub-line.
    dados.elementAt(1)[1]=" Imobilizado Bruto";
    dados.elementAt(2)[1]="    Imobilizações Incorpóreas";
    dados.elementAt(3)[1]="       Despesas de investigação e desenvolvimento";
    dados.elementAt(4)[1]="       Outras";
    dados.elementAt(5)[1]="    Imobilizações Corpóreas";
    dados.elementAt(6)[1]="    Investimentos Financeiros";
    dados.elementAt(7)[1]="    Imobilizações em Curso";
    dados.elementAt(8)[1]=" Amortizações Acumuladas";
    dados.elementAt(9)[1]=" Existências";
    dados.elementAt(10)[1]="    Matérias-Primas, subsidiárias e de consumo";
    dados.elementAt(11)[1]="    Produtos e trabalhos em Curso";
    dados.elementAt(12)[1]="    Produtos acabados e intermédios";
    dados.elementAt(13)[1]="    Mercadorias";
    dados.elementAt(14)[1]="    Outras";
    dados.elementAt(15)[1]=" Provisões p/ Depreciação de Existências";
    dados.elementAt(16)[1]=" Dívidas de Terceiros - Médio e Longo Prazo";
    dados.elementAt(17)[1]=" Dívidas de Terceiros - Curto Prazo";
    dados.elementAt(18)[1]="    Clientes";
    dados.elementAt(19)[1]="    Outros";
    dados.elementAt(20)[1]=" Títulos negociáveis";
    dados.elementAt(21)[1]=" Provisões p/ Cobranças Duvidosas (Curto Prazo)";
    dados.elementAt(22)[1]=" Depósitos Bancários e Caixa";
    dados.elementAt(23)[1]=" Acréscimos e Diferimentos";
    dados.elementAt(24)[1]=" Ajustes diários deferidos em contratos futuros";
    dados.elementAt(25)[1]=" TOTAL DO ATIVO";
    dados.elementAt(26)[1]="                             CAPITAL PRÓPRIO";
    dados.elementAt(27)[1]=" Capital";
    dados.elementAt(28)[1]=" Ações (quotas) Próprias";
    dados.elementAt(29)[1]=" Prestações Suplementares";
    dados.elementAt(30)[1]=" Prémios de emissão e ajustamentos de parte de capital";
    dados.elementAt(31)[1]=" Reservas de reavaliação";
    dados.elementAt(32)[1]=" Reservas";
    dados.elementAt(33)[1]="    Reservas legais";
    dados.elementAt(34)[1]="    Reservas estatutárias";
    dados.elementAt(35)[1]="    Reservas contratuais";
    dados.elementAt(36)[1]="    Outras reservas";
    dados.elementAt(37)[1]=" Resultados Transitados";
    dados.elementAt(38)[1]=" Resultado Líquido do Exercício";
    dados.elementAt(39)[1]=" Dividendos Antecipados";
    dados.elementAt(40)[1]=" TOTAL DO CAPITAL PRÓPRIO";
    dados.elementAt(41)[1]="                                      PASSIVO";
    dados.elementAt(42)[1]=" Provisões";
    dados.elementAt(43)[1]=" Dívidas a Terceiros - Médio e Longo Prazo";
    dados.elementAt(44)[1]="    Dívidas a Instituições de Crédito";
    dados.elementAt(45)[1]="    Dívidas a Fornecedores de Imobilizado";
    dados.elementAt(46)[1]="    Dívidas a Sócios (Suprimentos)";
    dados.elementAt(47)[1]="    Outras Dívidas";
    dados.elementAt(48)[1]=" Dívidas a Terceiros - Curto Prazo";
    dados.elementAt(49)[1]="    Dívidas a Instituições de Crédito";
    dados.elementAt(50)[1]="    Fornecedores";
    dados.elementAt(51)[1]="    Estado e outros entes públicos";
    dados.elementAt(52)[1]="    Outras Dívidas";
    dados.elementAt(53)[1]=" Acréscimo e Diferimentos";
    dados.elementAt(54)[1]=" TOTAL DO PASSIVO ";
    dados.elementAt(55)[1]=" TOTAL DO PASSIVO + CAPITAL PRÓPRIO";

    ((CHTabQuadro)handler).row_autocalc[1]="$soma(+3,+4,+5,+6,+7)"; // Imobilizado Bruto
    ((CHTabQuadro)handler).row_autocalc[2]="$soma(+3,+4)"; // I. Incorporeas
    ((CHTabQuadro)handler).row_autocalc[9]="$soma(+10,+11,+12,+13,+14)"; // Existencias
    ((CHTabQuadro)handler).row_autocalc[17]="$soma(+18,+19)"; // D.T. Curto Prazo
    ((CHTabQuadro)handler).row_autocalc[25]="$soma(+3,+4,+5,+6,+7,-8,+10,+11,+12,+13,+14,-15,+16,+18,+19,+20,-21,+22,+23,+24)"; // TOTAL DO ATIVO
    ((CHTabQuadro)handler).row_autocalc[32]="$soma(+33,+34,+35,+36)"; // Reservas
    ((CHTabQuadro)handler).row_autocalc[40]="$soma(+27,+28,+29,+30,+31,+33,+34,+35,+36,+37,+38,-39)"; // TOTAL DO CAPITAL PRÓPRIO
    ((CHTabQuadro)handler).row_autocalc[43]="$soma(+44,+45,+46,+47)"; // Dividas a Terceiros - Médio e Longo Prazo
    ((CHTabQuadro)handler).row_autocalc[48]="$soma(+49,+50,+51,+52)"; // Dividas a Terceiros - Curto
    ((CHTabQuadro)handler).row_autocalc[54]="$soma(+42,+44,+45,+46,+47,+49,+50,+51,+52,+53)"; // TOTAL DO PASSIVO
    ((CHTabQuadro)handler).row_autocalc[55]="$soma(+27,+28,+29,+30,+31,+33,+34,+35,+36,+37,+38,-39,+42,+44,+45,+46,+47,+49,+50,+51,+52,+53)"; // TOTAL DO PASSIVO + CAPITAL PRÓPRIO
  }

  public void no_external_update(String ano_pos_proj)
  {
     // Builds a two-level header: "Rubricas" spans both header rows, and the year sits above the
     // "Previsto" and "Realizado" columns.
     ui=new GroupableTableHeaderUI();
     ui.setH(2, P.getJTable_Balanco());
     ui.add_col(0,0,1,2,"Rubricas");
     ui.add_col(1,0,2,1,ano_pos_proj);
     ui.add_col(1,1,1,1,"Previsto");
     ui.add_col(2,1,1,1,"Realizado");
     P.getJTable_Balanco().getTableHeader().setUI(ui);
  }

  void on_update(String colname, int nRow, String v)
  {
    // Every cell change recomputes all row_autocalc formulas. The totals list leaf rows rather
    // than subtotals, so nothing is counted twice. For example, TOTAL DO ATIVO adds rows 3 to 7
    // and subtracts 8, 15 and 21 instead of using rows 1, 2, 9 and 17.
    autocalc();
    handler.j.repaint();
  }

  // ignora val_real quando a coluna esta oculta ou o ano e posterior a 2010
  public void xmlValue(String path, String tag, String v)
  {
    // Other tags are always passed on to the superclass unchanged.
    if (tag.equals("val_real"))
    {
        if (cols[getColIndex(tag)].visible==false) return;
        // Compares the current year string, not ano, so it follows the latest value even before
        // adjust has run.
        if (FPP.pp.get_ano_pos_proj_real().compareTo("2010")>0) return;
    }

    super.xmlValue(path, tag, v);
  }

  boolean isCellEditable(int i, int j)
  {
      // Only the column flag is consulted here; a published table rejects every cell.
      return pub?false:cols[j].editable;
  }

  /**
   * Row 38 is "Resultado Líquido do Exercício"; the actual value is converted with to_double and
   * then rounded.
   */
  double res_liq(){ return _lib.round(_lib.to_double(dados.elementAt(38)[getColIndex("val_real")]));}

  boolean preenchido()
  {
    // A published table always counts as filled; otherwise any value in the actual column is
    // enough.
    if (pub) return true;
    if (isColEmpty(getColIndex("val_real"))) return false;
    return true;
  }

  // Deverá ficar preenchido o SNC?
  boolean snc_visivel()
  {
    // Ele aparece quando não é candidatura POC
    if (!FPP.pp.is_cand_poc()) return true;
    // Ou quando o ano do fecho é 2010 ou posterior
    if (FPP.pp.get_ano_pos_proj_real().compareTo("2010")>=0) return true;

    // Senão, não é para estar visível
    return false;
  }

  // verifica se o SNC está preenchido
  boolean snc_preenchido()
  {
    // When the SNC model is not shown, this returns true, leaving the requirement on this POC
    // table.
    if (!snc_visivel()) return true; // nao visivel, vai-se preencher o POC

    // By default the check uses the main SNC balance table.
    CBTabela_Balanco_SNC balanco_snc=(CBTabela_Balanco_SNC)(FPP.pp.dpp.balanco_snc.tabela);
    // For a co-promotion entry, the SNC table at the same list position is used instead.
    if (index!=-1) balanco_snc=(CBTabela_Balanco_SNC)((CBTabela_CoProm)(FPP.pp.dpp.coprom.tabela)).Lista_Balanco_SNC.get(index);

    return balanco_snc.preenchido();
  }

  CHValid_Grp validar(CHValid_Grp err_list, String cp)
  {
    // A non-empty cp is wrapped as " [ cp ]" and appended to the group title; an empty cp adds
    // nothing.
    if ( cp.length()!=0 ) cp=" [ "+cp+" ]";
    // Reuses the caller's error group when one is given, so several tables can report into one
    // list.
    if (err_list==null) err_list=new CHValid_Grp(this, "Balanços"+cp);

    // Checks run only when closing the project, for years up to 2010 (poc), and never for
    // published tables.
    if (FPP.pp.is_fecho_proj() && poc && !pub)
    {
      int r=getColIndex("val_real");
      // An empty actual column is allowed only when the SNC model is shown and filled; otherwise
      // one of the two messages below is added.
      if (isColEmpty(r))
      {
        // não está preenchido. Verifica se aparece o SNC, e se for o caso, se aquele está preenchido
        if (!snc_visivel())
          // não aparece, logo tem que estar este preenchido
          err_list.add_msg(new CHValid_Msg(null, "%o", -1, -1));
        else
          if (!snc_preenchido())
            // sem preenchimento... vai gerar um erro alternativo
            err_list.add_msg(new CHValid_Msg(null, "%o, deve preencher um dos modelos POC ou SNC", -1, -1));
      }
      else
      {
        double activo,passCP;
        // Row 25 is TOTAL DO ATIVO and row 55 is TOTAL DO PASSIVO + CAPITAL PRÓPRIO; both are
        // rounded before the exact comparison, so small floating-point differences do not cause an
        // error.
        activo=_lib.round(_lib.to_double(dados.elementAt(25)[r]));
        passCP=_lib.round(_lib.to_double(dados.elementAt(55)[r]));
        // The error points at row 55 in the actual column.
        if ( activo!=passCP )
          err_list.add_msg(new CHValid_Msg(null, "Realizado - O Ativo é diferente da soma do Capital Próprio com o Passivo", 55, r));
      }
    }

    // Returns the list that was passed in or newly created, even when no message was added.
    return err_list;
  }

}
