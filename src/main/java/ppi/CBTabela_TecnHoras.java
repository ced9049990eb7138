/*
 * Keeps a grid of technician hour allocations, with one row per technician and application or
 * phase, and five yearly hour columns. Edits flow through on_update, which fills in derived
 * columns (name, phase code and phase label), marks new rows and grows the grid. It then calls
 * after_update, which sums each technician's hours per year into the technicians table. comum
 * builds the columns, combos and editors, and initialize draws a two-row header whose year labels
 * follow ano_cand. The record methods read and write the selected row through C_TecnHoras and let
 * put_row replay on_update for the derived columns.
 */
package ppi;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

class CBTabela_TecnHoras extends CBTabela {
	/**
	 * Read once when the object is built, so a later change of edit mode only shows here if the
	 * table is rebuilt.
	 */
	boolean edit = FPP.pp.is_edit();
	
	@Override
	public String getPagina() {	return "TecnHoras"; }


	// vars para InitData
	P_TecnHoras     P = null;
	/**
	 * One character per column index. The 'R' at positions 1, 4 and 5 marks tecnico, categoria_d
	 * and n_cand; validar adjusts position 5 row by row.
	 */
	String          errMask;
	int             ano_cand = 0;
	/**
	 * Index of the origem column, set to 0 in comum; isNewRow and on_update use it as a column
	 * index.
	 */
	int             origem   = -1;
	/**
	 * The current combo editors, kept so that the next comum call can detach them from their
	 * CTabelas source before new ones replace them.
	 */
	JComboBox       jComboTecnico = null;
	JComboBox       jComboNCand   = null;
	
	/**
	 * If the page is not registered, started stays unset and no columns or handlers are built, so
	 * later calls see P as null.
	 */
	CBTabela_TecnHoras()
	{
		P = (P_TecnHoras) ppiApp.Paginas.getPage(getPagina());
		if (P==null) return;
		
		started = true;
		comum(true);
	}
	
	void show_xls(boolean xls) {
		if (started && P.jButton_XLS!=null)
			P.jButton_XLS.setVisible(edit && xls); 
	}
	
	/**
	 * Shared set-up for the constructor (init true) and adjust (init false); only the first call
	 * loads data and adds the key listener, so repeated adjust calls do not stack listeners.
	 */
	void comum(boolean init) {
		
		cols    = new CHTabColModel[11];
		cols[0] = new CHTabColModel( "origem",     null,             true, false, false, null);
		cols[1] = new CHTabColModel( "tecnico",    "Nº<br>Técn.",    true, edit,  true, null);
		cols[2] = new CHTabColModel( "nome"   ,    "Nome",           true, false, true,  null);
		cols[3] = new CHTabColModel( "categoria" , null,             true, false, false, null);
		cols[4] = new CHTabColModel( "categoria_d","Fase",           false,edit, true,   null);
		cols[5] = new CHTabColModel( "n_cand",     "Nº<br>Cand.",    true, edit, true,  null);
		cols[6] = new CHTabColModel( "n_horas_0",  "Horas<br>Ano Cand",  true, edit, true,  CFLib.VLD_VALOR_0);
		cols[7] = new CHTabColModel( "n_horas_1",  "Horas<br>1º Ano",  true, edit, true,  CFLib.VLD_VALOR_0);
		cols[8] = new CHTabColModel( "n_horas_2",  "Horas<br>2º Ano",  true, edit, true,  CFLib.VLD_VALOR_0);
		cols[9] = new CHTabColModel( "n_horas_3",  "Horas<br>3º Ano",  true, edit, true,  CFLib.VLD_VALOR_0);
		cols[10]= new CHTabColModel( "n_horas_4",  "Horas<br>4º Ano",  true, edit, true,  CFLib.VLD_VALOR_0);

		
		errMask   = "-R--RR-----";
		origem    = 0;

		if (init) init_dados(0);

		// colocar handler na jtable
		init_handler(P.getJTable_TecnHoras());

		// colocar listener na jtable
		if (init) P.getJTable_TecnHoras().addKeyListener(new TableKeyListener(this));

		// dimensionar colunas
		handler.width = P.getJScrollPane_TecnHoras().getWidth()-16;
		CTabelas.Tecnicos.removeClient(jComboTecnico);
		CTabelas.Candidaturas.removeClient(jComboNCand);
		// Width fractions add up to 0.955 of handler.width (0.08 + 0.295 + 0.10 + 0.08 + 5 ×
		// 0.09).
		jComboTecnico =   handler.set_col_comboS( getColIndex("tecnico"),    0.08,"C", CTabelas.Tecnicos,      0, 0);
		                  handler.set_col_text(   getColIndex("nome"),       0.295,  null);
		                  handler.set_col_comboS( getColIndex("categoria_d"),0.10,    null, CTabelas.SiacFase,      1, 0);
		jComboNCand   =   handler.set_col_comboS( getColIndex("n_cand"),     0.08,"C", CTabelas.Candidaturas,  0, 0);
		                  handler.set_col_text(   getColIndex("n_horas_0"),  0.09,"R");
		                  handler.set_col_text(   getColIndex("n_horas_1"),  0.09,"R");
		                  handler.set_col_text(   getColIndex("n_horas_2"),  0.09,"R");
		                  handler.set_col_text(   getColIndex("n_horas_3"),  0.09,"R");
		                  handler.set_col_text(   getColIndex("n_horas_4"),  0.09,"R");
		
		CTabelas.Tecnicos.addClient(jComboTecnico); 
		CTabelas.Candidaturas.addClient(jComboNCand);

		// para completar --Nº Cand-- quando Tipo Fase = Formação
		handler.set_col_filter(getColIndex("n_cand"),  // Nº de Candidatura
				new DefaultCellEditor(jComboNCand) { 
					private static final long serialVersionUID = 1L;
					// Rebuilds the candidature list each time the cell opens. The list is filled
					// only when the row's categoria is "2" and is empty otherwise, so n_cand can
					// be chosen only for that phase.
					public Component getTableCellEditorComponent(JTable tab, Object val, boolean sel, int row, int col) {
					        JComboBox c = (JComboBox) super.getTableCellEditorComponent(tab, val, sel, row, col);
					        String v = getColValue("categoria",row);
					        if (v.equals("2"))
					        	CTabelas.Candidaturas._populateComboBox(c);    		// populate
					        else
					        	CTabelas.Candidaturas._emptyComboBox(c);    		// empty
					        // Reselects the stored value after the list has been refilled or
					        // emptied.
					        c.setSelectedItem(getColValue("n_cand",row));
					    return c;
					  }
				}
		);

		P.getJButton_Janela().setVisible(edit);  // grelha não é editável quando READ-ONLY
		
		initialize(ano_cand);
		
	}

	/**
	 * Columns 0–3 span both header rows. Column 4 starts a group label five columns wide in the
	 * top row, and columns 4–8 get year labels below it; with ano_cand = N the labels read N to
	 * N+4.
	 */
	public void initialize(int ano_cand) {

		this.ano_cand = ano_cand;
		 
		ui = new GroupableTableHeaderUI(); 
		ui.setH(2,P.getJTable_TecnHoras());
		
		int c=0;
		ui.add_col(c++, 0,1,2,"Nº<br>Técn.");
		ui.add_col(c++, 0,1,2,"Nome");
		ui.add_col(c++, 0,1,2,"Fase");
		ui.add_col(c++, 0,1,2,"Nº<br>Cand.");
		ui.add_col(c  , 0,5,1,"Nº Horas Afetas ao Projeto");
		ui.add_col(c++, 1,1,1,""+(ano_cand+0));
		ui.add_col(c++, 1,1,1,""+(ano_cand+1));
		ui.add_col(c++, 1,1,1,""+(ano_cand+2));
		ui.add_col(c++, 1,1,1,""+(ano_cand+3));
		ui.add_col(c++, 1,1,1,""+(ano_cand+4));
		P.getJTable_TecnHoras().getTableHeader().setUI(ui);
	}

	
	/**
	 * Refreshes the XLS button, reloads ano_cand from the summary and rebuilds columns and header
	 * without reloading data.
	 */
	void adjust(boolean xls) {

		if (P==null) return;
		show_xls(xls);
		ano_cand = _lib.numUnNull(FPP.pp.dpp.resumo.get_value("ano_cand"));
		comum(false);
	}
	
    //////////////////////////////////////////  RTables  //////////////////////////////////////////

	@Override
	void on_update(String colname, int nRow, String v) {
		// desnormalizar
		if (colname.equals("tecnico")) {
			// An empty technician clears the name instead of looking it up.
			String nome = "";
			if (v.length() > 0) 
				nome = CTabelas.Tecnicos.lookup(0, v, 1);
			setColValue("nome", nRow, nome );
		}
 
		// desnormalizar
		if (colname.equals("categoria_d")) {
			// Maps the phase label back to its code. Any phase other than "2" clears n_cand,
			// matching the editor that offers candidatures only for "2".
			String categoria = "";
			if (v.length() > 0) 
				categoria = CTabelas.SiacFase.lookup(1, v, 0);
			setColValue("categoria", nRow, categoria );
			if (!categoria.equals("2"))  // quando A Fase NAO for Formacao, nao esta associada a qualquer candidatura
				setColValue("n_cand", nRow, "");
		}
		// The reverse mapping, code to label, used when the code arrives first, as in put_row or
		// when loading.
		if (colname.equals("categoria")) {
			String categoria_d = "";
			if (v.length() > 0) 
				categoria_d = CTabelas.SiacFase.lookup(0, v, 1);
			setColValue("categoria_d", nRow, categoria_d );
		}

		// marcar ROW como nova
		if (isNewRow(nRow)) 
			setColValue(origem, nRow, (isRowEmpty(nRow) ? "" : "P"));
		
		// mais uma linha ?
		if (edit) 
			if (nRow == dados.size()-1)
				if (!isRowEmpty(nRow)) 
					on_add_row();
		
		// flush (nao executar durante a leitura dos dados)
		if (!CBData.reading_xml) 
		    after_update();
		
		// The grid is repainted even while reading XML, when after_update is skipped.
		handler.j.revalidate();
		handler.j.repaint();
	}

	@Override
	void after_update() {

		// Totals are pushed only when the technicians table has tecn_horas on and the mode is not
		// VIEW.
		CBTabela tecn = FPP.pp.dpp.tecnicos.tabela;
		if (!((CBTabela_Tecnicos)tecn).tecn_horas) return;  // tecn_horas OFF
		
		// acumular total de horas por tecnico
		if (FPP.pp.modo.equals("VIEW")) return;  // nao executar
		// Sums each technician's hours across all rows per year slot. Slots without any value stay
		// null and are written back as blank rather than 0. Example: two rows for technician 7
		// with year-0 hours 10 and 5 give 15 in slot 0.
		HashMap<String,Double[]> soma = new HashMap<String,Double[]>();
		int n = getColIndex("tecnico");
		int h = getColIndex("n_horas_0");
		for(int i=0; i<dados.size(); i++) {
			String tecnico = getColValue(n,i);
			if (tecnico.equals("")) continue;
			Double[] horas;
			if (soma.containsKey(tecnico))
				horas = soma.get(tecnico);
			else
				horas = new Double[5];
			for(int j=0; j<5; j++) {
				String n_horas = getColValue(h+j,i);
				if (n_horas.equals("")) continue;
				if (horas[j]==null)
					 horas[j] = _lib.to_double(n_horas);
				else horas[j] += _lib.to_double(n_horas);
			}
			soma.put(tecnico,horas);
		}
		
		// actualizar tabela dos tecnicos
		n = tecn.getColIndex("n_ordem");
		h = tecn.getColIndex("n_horas_0");
		for(int i=0; i<tecn.dados.size(); i++) {
			String tecnico = tecn.getColValue(n,i);
			Double[] horas;
			if (soma.containsKey(tecnico))
				horas = soma.get(tecnico);
			else
				horas = new Double[5];
			for(int j=0; j<5; j++) {
				tecn.setColValue(h+j,i,horas[j]==null?"":_lib.to_string(horas[j].doubleValue()));
			}
		}
	}

	
	void after_open() {
		after_update();
	}

	
	/**
	 * Only rows whose origem is "D" count as existing; every other value, blank included, is
	 * treated as new.
	 */
	boolean isNewRow(int i) {
		return !(getColValue(origem,i).equals("D"));
	}

    CHValid_Grp validar(CHValid_Grp err_list) {
    	
    	if (err_list==null) 
    		err_list = new CHValid_Grp(this,"Horas do Pessoal Técnico");
    	
    	// Checks run only when the project is being closed; otherwise the list comes back with no
    	// new messages.
    	if (!FPP.pp.is_fecho_proj())
    		return err_list;
    	
		// mascara de bloqueio especifica
		StringBuffer mask = new StringBuffer(errMask);
		int c = getColIndex("categoria");
		int n = getColIndex("n_cand");
		for(int i=0; i<dados.size(); i++) {
			if (isRowEmpty(i)) continue;
			// Position n is rewritten on every row, so one row's phase never carries over to the
			// next: rows with phase "2" require n_cand, and all others do not.
			mask.setCharAt(n,(getColValue(c,i).equals("2")?'R':'-'));  // mascara c/ editable n_cand          
			TabError[] e = isIncompletAll(i,openCells(mask.toString(),i));
			for(int ii=0; e!=null && ii<e.length; ii++) 
			    err_list.add_msg(new CHValid_Msg(e[ii]));
		}						
		return err_list;
    }
	
	
    //////////////////////////////////////////  XML  //////////////////////////////////////////
   
    @Override
    String on_xml(String tag,int row,String v) {
		// The phase label is written next to the categoria element, as an extra categoria_d entry.
		String s = "";
		if (tag.equals("categoria"))
			s += _lib.xml_encode("categoria_d",getColValue("categoria_d",row)); 
		return s;
    }
	
   //////////////////////////////////////////  MOVIMENTOS  //////////////////////////////////////////

    C_TecnHoras get_current_mov() {
		// Returns null when nothing is selected.
		int i = handler.j.getSelectedRow();
		if (i < 0 || i >= dados.size()) 
			return null;   // sem linha selecionada
		// categoria_d is not copied; put_row rebuilds it from categoria through on_update.
		C_TecnHoras m = new C_TecnHoras();
		m.origem     = getColValue( "origem"     ,i);
		m.tecnico    = getColValue( "tecnico"    ,i);
		m.nome       = getColValue( "nome"       ,i);
		m.categoria  = getColValue( "categoria"  ,i);
		m.n_cand     = getColValue( "n_cand"     ,i);
		m.n_horas_0  = getColValue( "n_horas_0"  ,i);
		m.n_horas_1  = getColValue( "n_horas_1"  ,i);
		m.n_horas_2  = getColValue( "n_horas_2"  ,i);
		m.n_horas_3  = getColValue( "n_horas_3"  ,i);
		m.n_horas_4  = getColValue( "n_horas_4"  ,i);
		return m;
    }
 
    int get_current_row() {
		return handler.j.getSelectedRow();
    }
    
	boolean can_go_up() {
		int i = handler.j.getSelectedRow() - 1;         // row anterior
		if (i < 0 || i >= dados.size()) 
			return false;   				// sem linhas selecionadas
		return true;
	}
	
	boolean move_up() {
		int i = handler.j.getSelectedRow() - 1;         // row anterior
		if (i < 0 || i >= dados.size()) 
			return false;   				// sem linhas selecionadas
		handler.j.setRowSelectionInterval(i,i);   // muda o foco
		return true;
    }

	boolean can_go_down() {
		// With no selection getSelectedRow gives -1, so i is 0, and moving down selects the first
		// row whenever the grid has rows.
		int i = handler.j.getSelectedRow() + 1;         // row seguinte
		if (i < 0 || i >= dados.size()) 
			return false;   				// sem linhas selecionadas
		return true;
	}

	boolean move_down() {
		int i = handler.j.getSelectedRow() + 1;         // row seguinte
		if (i < 0 || i >= dados.size()) 
			return false;   				// sem linhas selecionadas
		handler.j.setRowSelectionInterval(i,i);   // muda o foco
		return true;
    }

    /**
     * Always appends a new row at the end and writes the record there.
     */
    void insert_record(C_TecnHoras m, int i) { // i=rowNbr
    	add_row();
    	put_row(m,dados.size()-1);
    }

    void update_record(C_TecnHoras m, int i) {  // i=rowNbr
    	put_row(m,i);
    }

    /**
     * tecnico, categoria and n_cand go through on_update so that nome, categoria_d, the origin
     * mark and the extra blank row follow; the hour columns are set directly.
     */
    void put_row(C_TecnHoras m, int i) {
    	setColValue("tecnico",i,m.tecnico);           on_update("tecnico",i,m.tecnico);
    	setColValue("categoria",i,m.categoria);       on_update("categoria",i,m.categoria);
    	setColValue("n_cand",i,m.n_cand);             on_update("n_cand",i,m.n_cand);
    	setColValue("n_horas_0",i,m.n_horas_0);
    	setColValue("n_horas_1",i,m.n_horas_1);
    	setColValue("n_horas_2",i,m.n_horas_2);
    	setColValue("n_horas_3",i,m.n_horas_3);
    	setColValue("n_horas_4",i,m.n_horas_4);
    	// Leaves the written row selected so that get_current_mov and move_up/move_down continue
    	// from it.
    	handler.j.setRowSelectionInterval(i,i);
		handler.j.revalidate();
		handler.j.repaint();
    }

    /**
     * Deletion is left to del_row_at; afterwards only the grid is redrawn.
     */
    void delete_record(int nRow) {
    	del_row_at(nRow);
		handler.j.revalidate();
		handler.j.repaint();
    }

    
}
