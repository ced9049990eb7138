/*
 * Holds the innovation-characteristics table of a P_Valorizacao page: text columns, a
 * relative-importance percentage and an evaluation code paired with its Atingiu description. Both
 * constructors end in comum, which registers the table with the page, defines the columns, loads
 * data and builds a two-level grouped header. on_update mirrors the evaluation pair and keeps a
 * trailing blank row, and validar checks rows only when the project is being closed.
 */
package ppi;

class CBTabela_CaractInova extends CBTabela{

  boolean  edit=FPP.pp.is_edit();
  String nome_da_pagina="CaractInova";
  public String getPagina() {
    return nome_da_pagina;
  }

  P_Valorizacao P=null;

  int index=-1;

  String errMask;

  CBTabela_CaractInova(){
    P=(P_Valorizacao)ppiApp.Paginas.getPage(getPagina());
    comum();
  }

  /**
   * Binds to a given page; the passed name becomes what getPagina returns.
   */
  CBTabela_CaractInova(P_Valorizacao pag,int i, String nome){
    nome_da_pagina=nome;
    index=i;
    P=pag;
    comum();
  }

  void comum(){
    // Without a page nothing is built and started stays false, which show_xls checks.
    if(P==null)return;

    P.setCBTabela(this);
    started=true;

    cols=new CHTabColModel[7];
    cols[0]=new CHTabColModel("inovacao",   "Características Inovadoras",    true,edit,true,null);
    cols[1]=new CHTabColModel("unidade",    "Unidade de medida",             true,edit,true,null);
    cols[2]=new CHTabColModel("sit_merc",   "Situação no Mercado",           true,edit,true,null);
    cols[3]=new CHTabColModel("obj_proj",   "Objetivos do PPS",              true,edit,true,null);
    cols[4]=new CHTabColModel("imp_rel",    "Importância Relativa (%)",      true,edit,true,CFLib.VLD_PERC_0);
    cols[5]=new CHTabColModel("avalia",     null,                            true,false,false,null);
    cols[6]=new CHTabColModel("avalia_d",   "Avaliação",                     false,edit,true,null);

    // One character per column (seven), passed to isIncompletAll by validar.
    errMask="RRRRR-R";

    init_dados(6);
    init_handler(P.getJTable_CaractInova());
    P.getJTable_CaractInova().addKeyListener(new TableKeyListener(this));
    handler.width=P.getJScrollPane_CaractInova().getWidth()-16;

    handler.set_col_text(getColIndex("inovacao"), 0.50,null);
    handler.set_col_text(getColIndex("unidade"), 0.10,"C");
    handler.set_col_text(getColIndex("sit_merc"),0.10,null);
    handler.set_col_text(getColIndex("obj_proj"),0.30,null);
    handler.set_col_text(getColIndex("imp_rel"),0.12,"C");
    handler.set_col_comboS(getColIndex("avalia_d"), 0.18,null,CTabelas.Atingiu,1,0);

    // Two header rows: the first five labelled columns sit under "Dados de Candidatura" and
    // Avaliação under "Pós-Projeto".
    ui=new GroupableTableHeaderUI();
    ui.setH(15,P.getJTable_CaractInova());

    ui.add_col(0,0,5,6,"Dados de Candidatura");
    ui.add_col(0,6,1, 9,"Características Inovadoras");
    ui.add_col(1,6,1, 9,"Unidade<br>de medida");
    ui.add_col(2,6,1, 9,"Situação<br>no Mercado");
    ui.add_col(3,6,1, 9,"Objetivos do PPS");
    ui.add_col(4,6,1, 9,"Importância<br>Relativa (%)");
    ui.add_col(5,0,1, 6,"Pós-Projeto");
    ui.add_col(5,6,1, 9,"Avaliação");
    P.getJTable_CaractInova().getTableHeader().setUI(ui);
  }

  void show_xls(boolean xls) {
    if (started && P.jButton_ResultXLS != null) {
      P.jButton_ResultXLS.setVisible(edit && xls);
    } else {
      return;
    }
  }
  /**
   * Code and description are kept in step both ways through Atingiu, and an empty value clears the
   * partner; a filled last row gets a new blank row after it.
   */
  void on_update(String colname,int nRow,String v){
    if(colname.equals("avalia_d")){
      String avalia="";
      if(v.length()>0)
        avalia=CTabelas.Atingiu.lookup(1,v,0);
      setColValue("avalia",nRow,avalia);
    }
    if(colname.equals("avalia")){
      String avalia_d="";
      if(v.length()>0)
        avalia_d=CTabelas.Atingiu.lookup(0,v,1);
      setColValue("avalia_d",nRow,avalia_d);
    }

    if(edit && nRow==dados.size()-1 && !isRowEmpty(nRow)){
      on_add_row();
    }
    handler.j.repaint();
  }

  /**
   * A non-empty cp is appended in brackets to the group title, e.g. "A" gives "Características
   * Inovadoras [ A ]". Checks run only at project close: required columns on each non-empty row,
   * and, if the table has data, an imp_rel total of 100, so rows of 60 and 30 add a message.
   */
  CHValid_Grp validar(CHValid_Grp err_list,String cp){
    if(cp.length()!=0)cp=" [ "+cp+" ]";
    if(err_list==null)err_list=new CHValid_Grp(this,"Características Inovadoras"+cp);
    if(FPP.pp.is_fecho_proj()){
      for(int i=0;i<dados.size();i++){
        if(isRowEmpty(i))continue;
        TabError[] e=isIncompletAll(i,errMask);
        for(int ii=0;e!=null && ii<e.length;ii++)err_list.add_msg(new CHValid_Msg(e[ii]));
      }
      if(!isEmpty() && getSum("imp_rel")!=100.0){
        err_list.add_msg(new CHValid_Msg("imp_rel","A soma das Importâncias Relativas deve ser 100%"));
      }
    }
    return err_list;
  }
  /**
   * The avalia tag also emits its description element; other tags add nothing.
   */
  String on_xml(String tag,int row,String v){
    if(tag.equals("avalia"))return _lib.xml_encode("avalia_d",getColValue("avalia_d",row));
    return "";
  }
}
