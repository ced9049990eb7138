/*
 * Drives an editable Swing table of project technical staff and keeps it in step with the
 * technician-hours table held in FPP.pp.dpp.tecn_horas. comum builds 27 column models, registers
 * text and dropdown editors on the handler and calls initialize, which builds a two-row grouped
 * header. Three flags decide which columns, editors and header entries exist, and config_aviso and
 * adjust change them and rebuild: tecn_horas for order number and eligibility rubric, siac_eec for
 * the pay layout, coprom for the beneficiary entity. Edits arrive through on_update, which syncs
 * code/description column pairs and renumbers rows. numerar, update_nome and delete_record push
 * order numbers and names into the hours table.
 */
package ppi;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.JComboBox;

class CBTabela_Tecnicos  extends CBTabela {
	@Override 
	public String getPagina() { return "Tecnicos";}
	/**
	 * Read once, when the instance is created, because field initializers run before the
	 * constructor body; later changes to the edit mode are not picked up here.
	 */
	boolean edit = FPP.pp.is_edit();
	P_Tecnicos P = null;
	String col_niveis = "Habilitações";
	CTabela tab_niveis = CTabelas.NiveisQual;
	String tab_name = "NiveisQual";
	String errMask;
	JComboBox jComboEntidade = null;
	String titulo_venc_mes = null;
	boolean 
	tecn_horas = false,
	siac_eec=false;
	/**
	 * origem is the index of the "origem" column that isNewRow reads; it is set to 0 in comum.
	 */
	int ano_cand = 0, origem = -1;
	boolean coprom=false;
	/**
	 * When the page is not registered, the constructor returns with P null and started unset, so
	 * show_xls and adjust do nothing for this instance.
	 */
	CBTabela_Tecnicos(){
		P = (P_Tecnicos) ppiApp.Paginas.getPage(getPagina());
		if(P==null) return;
		started = true;
		comum(true);
	}
	void show_xls(boolean xls){
		if(started && P.jButton_XLS != null)
			P.jButton_XLS.setVisible(edit && xls);
	}
	void comum(boolean init) {
		titulo_venc_mes = siac_eec ? "Remuneração<br>Bruta Mensal"
				: "Salário Base<br>Mensal (sem<br>Subs.Refeição)";
		// Each array index is the model column index used by the handler calls, isCellEditable and
		// errMask below. The fifth argument follows the same flags that decide which handler
		// editors and header entries are added, so the three places must be changed together.
		cols = new CHTabColModel[27];
		cols[0]  = new CHTabColModel("origem"		,null					,true	,false	,false	,null);// Invisível
		cols[1]  = new CHTabColModel("n_ordem"		,"Nº<br>Ordem"			,true	,false	,tecn_horas
																					,null); 
		cols[2]  = new CHTabColModel("nif"			,"NIF"					,true	,edit	,true	,CFLib.VLD_NIF);
		cols[3]  = new CHTabColModel("nome"			,"Nome"					,true	,edit	,true	,null);
		cols[4]  = new CHTabColModel("entidade"		,null					,true	,edit	,false	,null);// Invisível
		cols[5]  = new CHTabColModel("entidade_d"	,"Entidade<br>Beneficiária"
																			,false	,edit	,coprom	,null);// Dropdown
		cols[6]  = new CHTabColModel("funcao"		,"Função no Projeto"	,true	,edit	,true	,null);
		cols[7]  = new CHTabColModel("rub_eleg"		,null					,true	,edit	,false	,null);// Invisível
		cols[8]  = new CHTabColModel("rub_eleg_d"	,"Rubrica de Elegibilidade"
																			,false	,edit	,tecn_horas
																					,null);// Dropdown
		cols[9]   = new CHTabColModel("cat_prof"	,null					,true	,edit	,false	,null);// Invisível
		cols[10] = new CHTabColModel("cat_prof_d"	,"Categoria<br>Profissional"
																			,false	,edit	,true	,null);// Dropdown
		cols[11]  = new CHTabColModel("grau_acad"	,null					,true	,edit	,false	,null);// Invisível
		cols[12] = new CHTabColModel("grau_acad_d"	,"Nível de<br>"+col_niveis
																			,false	,edit	,true	,null);// Dropdown
		cols[13] = new CHTabColModel("taxa_segs"	,"Taxa de<br>Encargos<br>Sociais"
																			,true	,edit	,true	,CFLib.VLD_PERC_0); 
		cols[14] = new CHTabColModel("htrab_sem"	,"Horas de<br>Trabalho<br>Semanais"
																			,siac_eec	,edit	,siac_eec	,CFLib.VLD_VALOR);
		cols[15] = new CHTabColModel("venc_mes"		,titulo_venc_mes
																			,true	,edit	,true	,CFLib.VLD_VALOR);// RMensal
		cols[16] = new CHTabColModel("n_meses_venc_mes","Nº Meses<br>Remunera-<br>ção Anual"
																			,true	,edit	,!siac_eec	,CFLib.VLD_VALOR);
		cols[17] = new CHTabColModel("subs_ref"		,"Subsídio<br>Refeição<br>Diário"
																			,true	,edit	,!siac_eec	,CFLib.VLD_VALOR_0);
		cols[18] = new CHTabColModel("n_meses_subs_ref","Nº Meses<br>Subsídio<br>Refeição"
																			,true	,edit	,!siac_eec	,CFLib.VLD_VALOR_0);
		cols[19] = new CHTabColModel("n_meses_ano"	,"Nº Meses<br>por Ano"	,true	,edit	,!siac_eec	,CFLib.VLD_VALOR);
		cols[20] = new CHTabColModel("n_dias_mes"	,"Nº Dias<br>por Mês"	,true	,edit	,!siac_eec	,CFLib.VLD_VALOR);
		cols[21] = new CHTabColModel("n_horas_dia"	,"Nº Horas<br>por Dia"	,true	,edit	,!siac_eec	,CFLib.VLD_VALOR);
		cols[22] = new CHTabColModel("n_horas_0"	,"Horas<br>Ano Cand"	,true	,edit	&&!tecn_horas,true	,CFLib.VLD_VALOR_0);
		cols[23] = new CHTabColModel("n_horas_1"	,"Horas<br>1º Ano"		,true	,edit	&&!tecn_horas,true	,CFLib.VLD_VALOR_0);
		cols[24] = new CHTabColModel("n_horas_2"	,"Horas<br>2º Ano"		,true	,edit	&&!tecn_horas,true	,CFLib.VLD_VALOR_0); 
		cols[25] = new CHTabColModel("n_horas_3"	,"Horas<br>3º Ano"		,true	,edit	&&!tecn_horas,true	,CFLib.VLD_VALOR_0);
		cols[26] = new CHTabColModel("n_horas_4"	,"Horas<br>4º Ano"		,true	,edit	&&!tecn_horas,true	,CFLib.VLD_VALOR_0);
		// Preparação da tabela
		errMask = 	"--RR-RR-R-R"+
					"-RRRRRRRRRR"+
					"-----";
		force_xml=true;
		origem=0;
		// Data is loaded only on the first build, so a later rebuild from adjust or config_aviso
		// keeps the rows already entered.
		if(init){
			init_dados(0);
		}
		init_handler(P.getJTable_Tecnicos());
		// The listener is attached only on the first build; attaching it on every rebuild would
		// add one more listener each time.
		if(init)
			P.getJTable_Tecnicos().addKeyListener(new TableKeyListener(this));
		handler.width = P.getJScrollPane_Tecnicos().getWidth()-16 ;
		// Remover o cliente anterior da tabela CoProm
		CTabelas.CoProm.removeClient(jComboEntidade);
		if(tecn_horas)
			handler.set_col_text(1, 0.06,"C");
		handler.set_col_text(2, 0.1 ,"C");
		handler.set_col_text(3,  0.3,null);
		if(coprom) {
			jComboEntidade = handler.set_col_comboS(5, 0.15,null, CTabelas.CoProm, 1, 330); // Dropdown
			CTabelas.CoProm.addClient(jComboEntidade);
		}
		handler.set_col_text(6, 0.22,null);
		if(tecn_horas)
			handler.set_col_comboS(8, 0.22,null, CTabelas.SiacRubEleg, 1, 0); // Dropdown
		handler.set_col_comboS(10,0.15,null, CTabelas.CatProfissional, 1, 115); // Dropdown
		handler.set_col_comboS(12,0.10,null, tab_niveis, 1, 0); // Dropdown
		handler.set_col_text(13,0.09 ,"R");
		if(siac_eec)
			handler.set_col_text(14,   0.1 ,"R");
		handler.set_col_text(15,  0.13 ,"R");
		if(!siac_eec) {
			handler.set_col_text(16,  0.1 ,"R");
			handler.set_col_text(17,  0.1 ,"R");
			handler.set_col_text(18,  0.1 ,"R");
			handler.set_col_text(19,  0.08 ,"R");
			handler.set_col_text(20,  0.08,"R");
			handler.set_col_text(21,  0.08,"R");
		}
		handler.set_col_text(22,  0.08,"R");
		handler.set_col_text(23,  0.08,"R");
		handler.set_col_text(24,  0.08,"R");
		handler.set_col_text(25,  0.08,"R");
		handler.set_col_text(26,  0.08,"R");
		P.getJButton_Janela().setVisible(edit);
		initialize(ano_cand);
	}
	/**
	 * The counter c only advances for columns that are shown, so each header entry lands on its
	 * view column. With all three flags false, NIF to "Nº Horas por Dia" take c = 0..12 and the
	 * hours group starts at 13. Before adjust reads ano_cand, the constructor passes 0, so the
	 * year labels read 0 to 4.
	 */
	public void initialize(int ano_cand) {
		this.ano_cand=ano_cand;
		ui = new GroupableTableHeaderUI();
		ui.setH(2, P.getJTable_Tecnicos());
		int c=0;
		if(tecn_horas)
			ui.add_col(c++,0,1,2,"Nº<br>Ordem");
		ui.add_col(c++,0,1,2,"NIF");
		ui.add_col(c++,0,1,2,"Nome");
		if(coprom)
			ui.add_col(c++,0,1,2,"Entidade<br>Beneficiária");
		ui.add_col(c++,0,1,2,"Função no Projeto");
		if(tecn_horas)
			ui.add_col(c++,0,1,2,"Rubrica de Elegibilidade");
		ui.add_col(c++,0,1,2,"Categoria<br>Profissional");
		ui.add_col(c++,0,1,2,"Nível de<br>" + col_niveis);
		ui.add_col(c++,0,1,2,"Taxa de<br>Encargos<br>Sociais"); 
		if(siac_eec)
			ui.add_col(c++,0,1,2,"Horas de<br>Trabalho<br>Semanais");
		ui.add_col(c++,0,1,2,titulo_venc_mes);
		if(!siac_eec) {
			ui.add_col(c++,0,1,2,"Nº Meses<br>Remunera-<br>ção Anual");
			ui.add_col(c++,0,1,2,"Subsídio<br>Refeição<br>Diário");
			ui.add_col(c++,0,1,2,"Nº Meses<br>Subsídio<br>Refeição");
			ui.add_col(c++,0,1,2,"Nº Meses<br>por Ano");
			ui.add_col(c++,0,1,2,"Nº Dias<br>por Mês");
			ui.add_col(c++,0,1,2,"Nº Horas<br>por Dia");
		}
		// c is not advanced here: the group title on header row 0 spans the five year entries that
		// follow on row 1, starting at the same column. With ano_cand 2012 they read 2012 to 2016.
		ui.add_col(c,0,5,1,"Nº Horas Afetas ao Projeto");
		ui.add_col(c++,1,1,1,(ano_cand+0)+"");
		ui.add_col(c++,1,1,1,(ano_cand+1)+"");
		ui.add_col(c++,1,1,1,(ano_cand+2)+"");
		ui.add_col(c++,1,1,1,(ano_cand+3)+"");
		ui.add_col(c++,1,1,1,(ano_cand+4)+"");
		P.getJTable_Tecnicos().getTableHeader().setUI(ui);
	}
	/**
	 * Returns before any rebuild when the coprom setting is unchanged, so ano_cand is only reread
	 * from the summary when the entity column is switched on or off.
	 */
	void adjust(boolean cop, boolean xls) {
		if(P == null)
			return;
		show_xls(xls);
		if(cop == coprom)
			return;
		coprom = cop;
		ano_cand = _lib.numUnNull(FPP.pp.dpp.resumo.get_value("ano_cand"));
		comum(false);
	}
	/**
	 * Every setting is first reset to its default so that a second call does not keep values
	 * chosen for an earlier notice.
	 */
	void config_aviso() {
		tab_niveis = CTabelas.NiveisQual;
		col_niveis = "Habilitações";
		tab_name="NiveisQual";
		tecn_horas=false;
		siac_eec=false;
		// This is a string comparison, so notice codes are ordered character by character.
		// "2012_c1" also compares greater than "2011_c2", so it gets NiveisQual2 as well as
		// tecn_horas.
		if (FPP.pp.get_aviso().compareTo("2011_c2") >=0){ // C.Anuncio 2 em diante
			tab_niveis = CTabelas.NiveisQual2;
			col_niveis = "Qualificação";
			tab_name="NiveisQual2";
		}
		if (FPP.pp.is_siac_eec()){ // Siac EEC
			siac_eec = true; 
		}
		if (FPP.pp.get_aviso().compareTo("2012_c1") ==0){ 
			tecn_horas=true;
		}
		comum(false);
	}

	/**
	 * Each description column writes its code partner through lookup(1, v, 0), and each code
	 * column writes its description through lookup(0, v, 1). An empty value clears the partner
	 * without a lookup.
	 */
	@Override
	void on_update(String colname, int nRow, String v) {
		if(colname.equals("entidade_d")){
			String entidade = "";
			if(v.length()>0) entidade = CTabelas.CoProm.lookup(1,v, 0);
			setColValue("entidade", nRow, entidade);
		}
		if(colname.equals("entidade")){
			String entidade_d = "";
			if(v.length()>0) entidade_d = CTabelas.CoProm.lookup(0,v, 1);
			setColValue("entidade_d", nRow, entidade_d);
		}
		if(colname.equals("rub_eleg_d")){
			String rub_eleg = "";
			if(v.length()>0) rub_eleg = CTabelas.SiacRubEleg.lookup(1,v, 0);
			setColValue("rub_eleg", nRow, rub_eleg);
		}
		if(colname.equals("rub_eleg")){
			String rub_eleg_d = "";
			if(v.length()>0) rub_eleg_d = CTabelas.SiacRubEleg.lookup(0,v, 1);
			setColValue("rub_eleg_d", nRow, rub_eleg_d);
		}
		if(colname.equals("cat_prof_d")){
			String cat_prof = "";
			if(v.length()>0) cat_prof = CTabelas.CatProfissional.lookup(1,v, 0);
			setColValue("cat_prof", nRow, cat_prof);
		}
		if(colname.equals("cat_prof")){
			String cat_prof_d = "";
			if(v.length()>0) cat_prof_d = CTabelas.CatProfissional.lookup(0,v, 1);
			setColValue("cat_prof_d", nRow, cat_prof_d);
		}
		if(colname.equals("grau_acad_d")){
			String grau_acad = "";
			if(v.length()>0) grau_acad = tab_niveis.lookup(1,v, 0);
			setColValue("grau_acad", nRow, grau_acad);
		}
		if(colname.equals("grau_acad")){
			String grau_acad_d = "";
			if(v.length()>0) grau_acad_d = tab_niveis.lookup(0,v, 1);
			setColValue("grau_acad_d", nRow, grau_acad_d);
		}
		// Any row whose origem is not "D" is marked "P" once it holds data, and has the mark
		// cleared when it becomes empty again.
		if(isNewRow(nRow))
			setColValue(origem, nRow, isRowEmpty(nRow)?"":"P");
		// Keeps one blank row at the end while editing: filling the last row appends another.
		if(edit && nRow==dados.size()-1  &&!isRowEmpty(nRow))
			on_add_row();
		// Name changes are not pushed while XML is being read; after_update does that for all rows
		// afterwards.
		if(colname.equals("nome") && !CBData.reading_xml){
			CTabelas.Tecnicos.refresh();
			update_nome(nRow,v); // Actualiza a tabela Técnicos Horas
		}
		if(edit)
			numerar(1);
		handler.j.revalidate();
		handler.j.repaint();
	}
	boolean isNewRow(int i){  
		return !getColValue(origem,i).equals("D");
	}
	/**
	 * Rows whose origem is "D" lock every column up to grau_acad_d (index 12) except NIF and name.
	 * For example, funcao (6) returns false on such a row, while taxa_segs (13) falls through to
	 * cols[13].editable.
	 */
	boolean isCellEditable(int i, int j) {
		if (!isNewRow(i) && j<=getColIndex("grau_acad_d")
			&& j!=getColIndex("nif") && j!=getColIndex("nome"))
			return false;
		return cols[j].editable;
	}
	/**
	 * Numbers that the hours table still uses keep a row numbered even when the row is empty.
	 * Example: rows numbered 1, 2, 3, where row 2 is emptied and its number is not in use. Row 2
	 * gets "" and row 3 gets "2", so chg is {2 → "", 3 → "2"}, and hours rows that pointed at 3
	 * are moved to 2.
	 */
	@Override
	void numerar(int nCol) {
		boolean changed=false;
		// Verificar os que estão na tabela Tecnicos Horas
		Vector<String> use = new Vector<String>();
		CBTabela thr = FPP.pp.dpp.tecn_horas.tabela;
		int nh = thr.getColIndex("tecnico");
		for(int i=0; i<thr.dados.size(); i++){
			String nc = thr.getColValue(nh, i);
			if(nc.equals("")) continue;
			if(use.contains(nc)) continue;
			use.add(nc);
		}
		HashMap<String,String> chg = new HashMap<String, String>();
		// Tratar a tabela actual
		for(int i=0, n=1; i<dados.size(); i++){
			String cv = getColValue(nCol, i);
			boolean need = !isRowEmpty(i) || use.contains(cv);
			String nv = need ? Integer.toString(n++) : "";
			if(cv.equals(nv)) continue;
			if(!cv.equals(""))
				chg.put(cv, nv);
			setColValue(nCol, i, nv);
			changed=true;
		}
		if(!changed) return;
		// Actualizar a tabela Técnicos
		CTabelas.Tecnicos.refresh();
		// Actualizar a tabela de Técnicos Horas
		for(int i=0; i<thr.dados.size(); i++){
			String nc = thr.getColValue(nh, i);
			if(chg.containsKey(nc))
				thr.setColValue(nh, i, chg.get(nc));
		}
	}
	@Override
	void after_update() {
		CTabelas.Tecnicos.refresh();
		int n = getColIndex("nome");
		for(int i=0; i<dados.size(); i++)
			update_nome(i,getColValue(n, i));
	}
	/**
	 * A row without an order number has no entries in the hours table to update. Otherwise every
	 * hours row whose tecnico equals that number receives the name.
	 */
	void update_nome(int nRow, String v) {
		String nTecn = getColValue("n_ordem",nRow);
		if(nTecn.equals("")) return;
		CBTabela tab = FPP.pp.dpp.tecn_horas.tabela;
		int t = tab.getColIndex("tecnico");// Técnico
		int n = tab.getColIndex("nome");// Nome
		for(int i=0; i<tab.dados.size(); i++)
			if(tab.getColValue(t,i).equals(nTecn))
				tab.setColValue(n, i, v);
	}
	/**
	 * Outside project closing, this returns the group without adding messages; a new group is
	 * created when null is passed. Empty rows are never checked.
	 */
	CHValid_Grp validar(CHValid_Grp err_list) {
		// Validação apenas no fecho de projecto
		if(err_list==null)
			err_list = new CHValid_Grp(this,"Pessoal Técnico Afeto ao Projeto");
		if (FPP.pp.is_fecho_proj()){
			for(int i=0; i<dados.size(); i++){
				if(isRowEmpty(i)) continue;
				TabError[] e = isIncompletAll(i, openCells(errMask, i));
				for (int ii=0; e!=null && ii<e.length; ii++)
					err_list.add_msg(new CHValid_Msg(e[ii]));
			}
		}
		return err_list;
	}
	/**
	 * When a code tag is written, its description is written next to it. Any other tag returns ""
	 * and adds nothing.
	 */
	@Override
	String on_xml(String tag, int row, String v) {
		String s="";
		if(tag.equals("entidade")) // Entidade Beneficiária
			s += _lib.xml_encode("entidade_d", getColValue("entidade_d", row));
		if(tag.equals("rub_eleg")) // Rubrica de Elegibilidade
			s += _lib.xml_encode("rub_eleg_d",getColValue("rub_eleg_d",row));
		if(tag.equals("cat_prof"))  // Categoria Profissional
			s += _lib.xml_encode("cat_prof_d", getColValue("cat_prof_d", row));
		if(tag.equals("grau_acad")) // Nível de x
			s += _lib.xml_encode("grau_acad_d", getColValue("grau_acad_d", row));
		return s;
	}
	/**
	 * getSelectedRow gives -1 with no selection, which fails the bounds check and returns null.
	 * Only code columns are copied, not the _d descriptions; put_row rebuilds those through
	 * on_update.
	 */
	C_Tecnicos get_current_mov(){
		int i = handler.j.getSelectedRow();
		if(i >=0 && i < dados.size()){
			C_Tecnicos m = new C_Tecnicos();
			m.origem    = getColValue("origem",i);
			m.n_ordem	= getColValue("n_ordem",i);
			m.nif 	=  getColValue("nif",i); 
			m.nome	= getColValue("nome",i);
			m.entidade	= getColValue("entidade",i);
			m.funcao	= getColValue("funcao",i);
			m.rub_eleg	= getColValue("rub_eleg",i);
			m.cat_prof	= getColValue("cat_prof",i);
			m.grau_acad	= getColValue("grau_acad",i);
			m.taxa_segs	= getColValue("taxa_segs",i);
			m.htrab_sem = getColValue("htrab_sem",i);
			m.venc_mes	= getColValue("venc_mes",i);
			m.n_meses_venc_mes	= getColValue("n_meses_venc_mes",i);
			m.subs_ref	= getColValue("subs_ref",i);
			m.n_meses_subs_ref=getColValue("n_meses_subs_ref",i);
			m.n_meses_ano=getColValue("n_meses_ano",i);
			m.n_dias_mes=getColValue("n_dias_mes",i);
			m.n_horas_dia=getColValue("n_horas_dia",i);
			m.n_horas_0=  getColValue("n_horas_0",i);
			m.n_horas_1=  getColValue("n_horas_1",i);
			m.n_horas_2=  getColValue("n_horas_2",i);
			m.n_horas_3=  getColValue("n_horas_3",i);
			m.n_horas_4=  getColValue("n_horas_4",i);
			return m;
		}
		return null;
	}
	int get_current_row(){
		return handler.j.getSelectedRow();
	}
	boolean can_go_up(){
		int i = handler.j.getSelectedRow() - 1;
		if(i >=0 && i < dados.size())
			return true;
		return false;
	}
	boolean move_up(){
		int i = handler.j.getSelectedRow() - 1;
		if(i >=0 && i < dados.size()){
			handler.j.setRowSelectionInterval(i, i);
			return true;
		}
		return false;
	}
	/**
	 * With no selection, i becomes 0, so this returns true whenever the table has at least one
	 * row.
	 */
	boolean can_go_down(){
		int i = handler.j.getSelectedRow() + 1;
		if(i >=0 && i < dados.size())
			return true;
		return false;
	}
	/**
	 * With no selection, this selects row 0 when the table has any rows.
	 */
	boolean move_down(){
		int i = handler.j.getSelectedRow() + 1;
		if(i >=0 && i < dados.size()){
			handler.j.setRowSelectionInterval(i, i);
			return true;
		}
		return false;
	}
	/**
	 * The record is written into the row just appended at the end.
	 */
	void insert_record(C_Tecnicos m,  int i){
		add_row();
		put_row(m,dados.size()- 1);
	}
	void update_record(C_Tecnicos m,  int i){
		put_row(m, i);
	}
	/**
	 * Each code column is followed by an on_update call so that its description is filled from the
	 * lookup tables. The nome call also pushes the name to the hours table, marks a new row and
	 * renumbers. Neither origem nor n_ordem is taken from m.
	 */
	void put_row(C_Tecnicos m, int idx){
		setColValue("nif" 		, idx, m.nif);
		setColValue("nome" 		, idx, m.nome);
		on_update("nome", idx, m.nome);
		setColValue("entidade",idx,m.entidade);on_update("entidade", idx,m.entidade);
		setColValue("funcao" 	, idx, m.funcao);
		setColValue("rub_eleg",idx,m.rub_eleg);on_update("rub_eleg", idx,m.rub_eleg);
		setColValue("cat_prof",idx,m.cat_prof);on_update("cat_prof", idx,m.cat_prof);
		setColValue("grau_acad",idx,m.grau_acad);on_update("grau_acad", idx,m.grau_acad);
		setColValue("taxa_segs",idx, m.taxa_segs);
		setColValue("htrab_sem",idx, m.htrab_sem);
		setColValue("venc_mes"	,idx, m.venc_mes);
		setColValue("n_meses_venc_mes",idx, m.n_meses_venc_mes);
		setColValue("subs_ref" 	, idx,  m.subs_ref);
		setColValue("n_meses_subs_ref",idx,  m.n_meses_subs_ref);
		setColValue("n_meses_ano",idx,  m.n_meses_ano);
		setColValue("n_dias_mes",idx,  m.n_dias_mes);
		setColValue("n_horas_dia",idx,  m.n_horas_dia);
		setColValue("n_horas_0"	, idx  , m.n_horas_0);
		setColValue("n_horas_1"	, idx  , m.n_horas_1);
		setColValue("n_horas_2"	, idx  , m.n_horas_2);
		setColValue("n_horas_3"	, idx  , m.n_horas_3);
		setColValue("n_horas_4"	, idx  , m.n_horas_4);
		handler.j.setRowSelectionInterval(idx, idx);
		handler.j.revalidate();
		handler.j.repaint();
	}
	/**
	 * References in the hours table are cleared before the row is removed. The numerar call after
	 * the removal then moves the numbers of later technicians down, including their hours-table
	 * references.
	 */
	void delete_record(int r){
		// Limpar as referências ao técnico na tabela Técnicos Horas
		if(tecn_horas){
			String tecnico = getColValue("n_ordem", r);
			if(!tecnico.equals("")){
				CBTabela thr = FPP.pp.dpp.tecn_horas.tabela;
				int nh = thr.getColIndex("tecnico");
				for(int i=0; i<thr.dados.size(); i++){
					if(thr.getColValue(nh,i).equals(tecnico))
						thr.updateValue(nh, i, "");
				}
			}
		}
		del_row_at(r);
		numerar(1);
		CTabelas.Tecnicos.refresh();
		handler.j.revalidate();
		handler.j.repaint();
	}
}
