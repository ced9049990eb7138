/*
 * Maintains the editable list of applications, where each row holds a sequence number, programme
 * and result codes paired with their descriptions, amounts and a score. Every cell edit goes
 * through on_update, which keeps each code/description pair in step, keeps a trailing blank row,
 * marks the row's origin, copies acronyms into the empresas table and renumbers. numerar keeps
 * n_ordem contiguous and rewrites the n_cand references held by the empresas and tecn_horas
 * tables, so renumbering and deletion stay consistent across all three tables. The record methods
 * let a form read, step through, insert, update and delete the selected row.
 */
package ppi;

import java.util.HashMap;
import java.util.Vector;

class CBTabela_Candidaturas extends CBTabela {

  public String getPagina() {
    return "Candidaturas";
  }

  P_Candidaturas P=null;
  /**
   * Index of the "origem" column, set to 0 in initialize to match cols[0]; isNewRow and on_update
   * read and write row origin through it.
   */
  int origem=-1;

  boolean  edit=FPP.pp.is_edit();
  String errMask;

  CBTabela_Candidaturas(){
    P=(P_Candidaturas) ppiApp.Paginas.getPage(getPagina());
    // Without the page no columns or handler are built and started stays false, so show_xls does
    // nothing.
    if(P==null)return;
    started=true;
    initialize(true);
  }

  void adjust(boolean xls){
    show_xls(xls);
  }

  void show_xls(boolean xls) {
    if(started && P.jButton_XLS!=null){
      P.jButton_XLS.setVisible(edit && xls);
    }else{
      return;
    }
  }

  void initialize(boolean init){
    cols=new CHTabColModel[12];
    cols[0]=new CHTabColModel("origem",        "Origem",                         true, false, false,null);
    cols[1]=new CHTabColModel("n_ordem",       "Nº<br>Ordem",                    true, false, true,null);
    cols[2]=new CHTabColModel("programa",      null,                             true, false, false,null);
    cols[3]=new CHTabColModel("programa_d",    "Programa",                       false, edit, true,null);
    cols[4]=new CHTabColModel("areas",         "Áreas Temáticas",                true, edit, true,null);
    cols[5]=new CHTabColModel("chamada",       "Chamada",                        true, edit, true,null);
    cols[6]=new CHTabColModel("acronimo",      "Acrónimo",                       true, edit, true,null);
    cols[7]=new CHTabColModel("valor",         "Valor da<br>candidatura",        true, edit, true,CFLib.VLD_VALOR_0);
    cols[8]=new CHTabColModel("valor_ce",      "Valor da<br>contribuição<br>europeia", true, edit, true,CFLib.VLD_VALOR_0);
    cols[9]=new CHTabColModel("pontuacao",     "Pontuação",                      true, edit, true,null);
    cols[10]=new CHTabColModel("resultado",     null,                            true, false, false,null);
    cols[11]=new CHTabColModel("resultado_d",   "Resultado",                     false, edit, true,null);
    // One character per entry of cols (twelve), passed to isIncompletAll by validar for each
    // non-empty row.
    errMask="---RRRRRRR-R";
    force_xml=true;
    origem=0;
    if (init){
      init_dados(origem);
    }
    init_handler(P.getJTable_Candidaturas());
    P.getJTable_Candidaturas().addKeyListener(new TableKeyListener(this));
    handler.width=P.getJScrollPane_Candidaturas().getWidth()-16;
	handler.set_col_text(getColIndex("n_ordem"), 0.07, "C");
    handler.set_col_comboS(getColIndex("programa_d"), 0.12,null,CTabelas.SiacPrograma,1,0);
    handler.set_col_text(getColIndex("areas"), 0.22, null);
	handler.set_col_text(getColIndex("chamada"), 0.12, null);
    handler.set_col_text(getColIndex("acronimo"), 0.12, null);
    handler.set_col_text(getColIndex("valor"), 0.14, "R");
    handler.set_col_text(getColIndex("valor_ce"), 0.14, "R");
    handler.set_col_text(getColIndex("pontuacao"), 0.1, "R");
	handler.set_col_comboS(getColIndex("resultado_d"), 0.23,null,CTabelas.SiacResultado,1,0);
    P.getJButton_Janela().setVisible(edit);
  }

  void on_update(String colname,int nRow,String v){
    // Code and description columns are synced both ways: a description chosen in the combo is
    // looked up in SiacPrograma (column 1 to column 0) to store the code, and a code set directly,
    // as put_row does, fills the description; an empty value clears the partner.
    if(colname.equals("programa_d")){
      String programa="";
      if(v.length()>0)
        programa=CTabelas.SiacPrograma.lookup(1,v,0);
      setColValue("programa",nRow,programa);
    }
    if(colname.equals("programa")){
      String programa_d="";
      if(v.length()>0)
        programa_d=CTabelas.SiacPrograma.lookup(0,v,1);
      setColValue("programa_d",nRow,programa_d);
    }

    // Same two-way sync for the result pair, through SiacResultado.
    if(colname.equals("resultado_d")){
      String resultado="";
      if(v.length()>0)
        resultado=CTabelas.SiacResultado.lookup(1,v,0);
      setColValue("resultado",nRow,resultado);
    }
    if(colname.equals("resultado")){
      String resultado_d="";
      if(v.length()>0)
        resultado_d=CTabelas.SiacResultado.lookup(0,v,1);
      setColValue("resultado_d",nRow,resultado_d);
    }

    // Keeps one blank row at the end for entry: as soon as the last row gets data, another row is
    // appended.
    if(edit && nRow==dados.size()-1 && !isRowEmpty(nRow)){
      on_add_row();
    }

    // Rows not marked D get P while they hold data and an empty origin once blanked; D rows keep
    // their mark.
    if(isNewRow(nRow))setColValue(origem,nRow,isRowEmpty(nRow)?"":"P");

    // Skipped while CBData.reading_xml is set; after_update repeats this propagation for every
    // row.
    if(colname.equals("acronimo") && !CBData.reading_xml){
      CTabelas.Candidaturas.refresh();
      update_acronimo(nRow,v);
    }

    // Renumbers after each edit so a row that gains or loses data gets or drops its n_ordem.
    if(edit)numerar(1);

    handler.j.revalidate();
    handler.j.repaint();
  }
  /**
   * Gives sequential numbers 1..n in column nCol and remaps references to them held in the
   * empresas and tecn_horas n_cand columns. Example: rows numbered 1,2,3 where row 2 is blanked
   * and its number is unused elsewhere end as 1,"",2, with chg holding {"2":"", "3":"2"}, so any
   * n_cand of 3 becomes 2.
   */
  void numerar(int nCol){
    boolean changed=false;
    Vector<String> use=new Vector<String>();

    CBTabela thr=FPP.pp.dpp.tecn_horas.tabela;
    CBTabela emp=FPP.pp.dpp.empresas.tabela;
    int nh=thr.getColIndex("n_cand");
    int ne=emp.getColIndex("n_cand");
    for(int i=0;i<emp.dados.size();i++){
      String nc=emp.getColValue(ne,i);
      if(nc.equals(""))continue;
      if(!use.contains(nc))use.add(nc);
    }
    for(int i=0;i<thr.dados.size();i++){
      String nc=thr.getColValue(nh,i);
      if(nc.equals(""))continue;
      if(!use.contains(nc))use.add(nc);
    }

    HashMap<String, String> chg=new HashMap<String, String>();
    int n=1;
    for(int i=0;i<dados.size();i++){
      String cv=getColValue(nCol,i);
      // A blank row still keeps a number while that number is referenced, so the linked rows never
      // point at a number that was cleared.
      boolean need=(!isRowEmpty(i) || use.contains(cv));
      String nv=need?Integer.toString(n++):"";
      if(!cv.equals(nv)){
        // Rows that had no number are not mapped, since nothing can refer to them.
        if(!cv.equals(""))chg.put(cv,nv);
        setColValue(nCol,i,nv);
        changed=true;
      }
    }
    // Each reference is read once and mapped once from its old value, so mappings like 3→2 and 2→1
    // in the same pass do not cascade.
    if(changed){
      CTabelas.Candidaturas.refresh();
      for(int i=0;i<emp.dados.size();i++){
        String nc=emp.getColValue(ne,i);
        if(chg.containsKey(nc))emp.setColValue(ne,i,chg.get(nc));
      }
      for(int i=0;i<thr.dados.size();i++){
        String nc=thr.getColValue(nh,i);
        if(chg.containsKey(nc))thr.setColValue(nh,i,chg.get(nc));
      }
    }
  }

  /**
   * Only rows whose origin is D count as not new.
   */
  boolean isNewRow(int i){
    return !getColValue(origem,i).equals("D");
  }

  /**
   * Refreshes the shared list once, then pushes every row's acronym to the empresas table,
   * covering edits made while on_update skipped this.
   */
  void after_update(){
    CTabelas.Candidaturas.refresh();
    int n=getColIndex("acronimo");
    for(int i=0;i<dados.size();i++){
      update_acronimo(i,getColValue(n,i));
    }
  }

  /**
   * Copies the acronym into every empresas row whose n_cand equals this row's n_ordem; an
   * unnumbered row has nothing linked, so it returns at once.
   */
  void update_acronimo(int nRow,String v){
    String nCand=getColValue("n_ordem",nRow);
    if(nCand.equals(""))return;
    CBTabela tab=FPP.pp.dpp.empresas.tabela;
    int a=tab.getColIndex("acronimo");
    int c=tab.getColIndex("n_cand");
    for(int i=0;i<tab.dados.size();i++){
      if(tab.getColValue(c,i).equals(nCand))tab.setColValue(a,i,v);
    }
  }

  /**
   * Reuses a given group or creates one; empty rows are skipped, and each error from
   * isIncompletAll becomes one message.
   */
  CHValid_Grp validar(CHValid_Grp err_list){
    if(err_list==null)err_list=new CHValid_Grp(this,"Lista das Candidaturas");
    for(int i=0;i<dados.size();i++){
      if(isRowEmpty(i))continue;
      TabError[] e=isIncompletAll(i,errMask);
      for(int ii=0;e!=null && ii<e.length;ii++)err_list.add_msg(new CHValid_Msg(e[ii]));
    }
    return err_list;
  }
  /**
   * When the code tag is written, its description is emitted as an extra element; every other tag
   * adds nothing.
   */
  String on_xml(String tag,int row,String v){
    String s="";
    if(tag.equals("programa"))s+=_lib.xml_encode("programa_d",getColValue("programa_d",row));
    if(tag.equals("resultado"))s+=_lib.xml_encode("resultado_d",getColValue("resultado_d",row));
    return s;
  }

  /**
   * Returns null when no row is selected (index -1). origem and n_ordem are copied out, but
   * put_row does not write them back.
   */
  C_Candidaturas get_current_mov(){
    int i=handler.j.getSelectedRow();
    if(i<0 || i>=dados.size())return null;
    C_Candidaturas m=new C_Candidaturas();
    m.origem=           getColValue("origem",i);
    m.n_ordem=          getColValue("n_ordem",i);
    m.programa=         getColValue("programa",i);
    m.areas=            getColValue("areas",i);
    m.chamada=          getColValue("chamada",i);
    m.acronimo=         getColValue("acronimo",i);
    m.valor=            getColValue("valor",i);
    m.valor_ce=         getColValue("valor_ce",i);
    m.pontuacao=        getColValue("pontuacao",i);
    m.resultado=        getColValue("resultado",i);
    return m;
  }
  int get_current_row(){
    return handler.j.getSelectedRow();
  }
  /**
   * With no selection getSelectedRow gives -1, so i is -2 and the answer is false.
   */
  boolean can_go_up(){
    int i=handler.j.getSelectedRow()-1;
    return (i<0 || i>=dados.size())?false:true;
  }
  boolean move_up(){
    int i=handler.j.getSelectedRow()-1;
    if(i<0 || i>=dados.size())return false;
    handler.j.setRowSelectionInterval(i,i);
    return true;
  }
  boolean can_go_down(){
    int i=handler.j.getSelectedRow()+1;
    return (i<0 || i>=dados.size())?false:true;
  }
  boolean move_down(){
    int i=handler.j.getSelectedRow()+1;
    if(i<0 || i>=dados.size())return false;
    handler.j.setRowSelectionInterval(i,i);
    return true;
  }
  /**
   * The index argument is ignored: the record always goes to a newly appended last row.
   */
  void insert_record(C_Candidaturas m,int i){
    add_row();
    put_row(m,dados.size()-1);
  }
  void update_record(C_Candidaturas m,int i){
    put_row(m,i);
  }
  /**
   * on_update is called after each code column and after acronimo so descriptions, origin and
   * acronym propagation follow as if the values were typed; the row is then renumbered and
   * selected.
   */
  void put_row(C_Candidaturas m,int i){
    setColValue("programa",   i,m.programa);
    on_update("programa",i,m.programa);
    setColValue("areas",      i,m.areas);
    setColValue("chamada",    i,m.chamada);
    setColValue("acronimo",   i,m.acronimo);
    on_update("acronimo",i,m.acronimo);
    setColValue("valor",      i,m.valor);
    setColValue("valor_ce",   i,m.valor_ce);
    setColValue("pontuacao",  i,m.pontuacao);
    setColValue("resultado",  i,m.resultado);
    on_update("resultado",i,m.resultado);
    numerar(1);
    handler.j.setRowSelectionInterval(i,i);
    handler.j.revalidate();
    handler.j.repaint();
  }
  /**
   * References to the deleted row's number are first cleared through updateValue; numerar then
   * shifts later numbers down and remaps the remaining references.
   */
  void delete_record(int nRow){
    String n_ordem=getColValue("n_ordem",nRow);
    if(!n_ordem.equals("")){
      CBTabela thr=FPP.pp.dpp.tecn_horas.tabela;
      CBTabela emp=FPP.pp.dpp.empresas.tabela;
      int nh=thr.getColIndex("n_cand");
      int nt=emp.getColIndex("n_cand");
      for(int i=0;i<thr.dados.size();i++){
        if(thr.getColValue(nh,i).equals(n_ordem))thr.updateValue(nh,i,"");
      }
      for(int i=0;i<emp.dados.size();i++){
        if(emp.getColValue(nt,i).equals(n_ordem))emp.updateValue(nt,i,"");
      }
    }
    del_row_at(nRow);
    numerar(1);
    CTabelas.Candidaturas.refresh();
    handler.j.revalidate();
    handler.j.repaint();
  }
}
