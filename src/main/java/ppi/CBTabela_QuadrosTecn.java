/*
 * Drives the staff table on the QuadrosTecn page, whose column set depends on two project values.
 * When the summary measure is "q12" it becomes a personnel-cost table with salary, social-security
 * rate, imputation and hours, and when the header option opt_int_tecn is "s" a realized-hours
 * column is added. The constructor binds to the page and calls initialize(true), while adjust and
 * config_aviso later call initialize(false) to rebuild columns, header groups and widths without
 * reloading data. Rows whose origem column holds "D" are read-only, edited rows are marked "P",
 * and each id column is kept in step with its description column through a lookup table.
 */
package ppi;

class CBTabela_QuadrosTecn extends CBTabela {

	@Override	public String getPagina() { return "QuadrosTecn"; }

	/**
	 * Read once when the object is built; it feeds the editable flag of most columns, the XLS
	 * button visibility and the automatic new row in on_update.
	 */
	boolean edit  = FPP.pp.is_edit();
	/**
	 * col is true in the personnel-cost layout (summary medida "q12"); col2 is true when header
	 * opt_int_tecn is "s".
	 */
	boolean col   = false;
	boolean col2  = false;
	/**
	 * One character per column of cols, set in initialize; an "R" marks a column that validar
	 * requires on a non-empty row.
	 */
	String  errMask;

	/**
	 * Does nothing before the constructor has bound a page; the button shows only when both edit
	 * mode and the caller's flag are true.
	 */
	void show_xls(boolean xls) {
		if (started==false)
			return;
		if	(P.jButton_XLS != null)
			P.jButton_XLS.setVisible(edit && xls);
	}

	/**
	 * Recomputes col and col2 from the project data and rebuilds the table only when either one
	 * changed, so repeated calls with the same data leave the layout untouched.
	 */
	void adjust(boolean xls) {
		if     (P==null) return;
		show_xls(xls);
		boolean _col = FPP.pp.dpp.resumo.get_value("medida").equals("q12");
		boolean _col2 = FPP.pp.dpp.header.get_value("opt_int_tecn").equalsIgnoreCase("s");
		if (_col == col && _col2 == col2) return;
		col = _col;
		col2 = _col2;
		if (col)
			P.titulo.setText("Custos com Pessoal da Entidade Promotora");
		initialize(false);
	}

	/**
	 * Unless is_cand_poc holds, switches the level column to NiveisQual2 with the header "Qualif."
	 * and rebuilds, so the combo choices and the lookups in on_update both use the new table.
	 */
	void config_aviso() {
		if (FPP.pp.is_cand_poc()) return;

		tab_niveis	= CTabelas.NiveisQual2;
		col_niveis  = "Qualif.";
		tab_name    = "NiveisQual2";
		initialize(false);
	}

	/**
	 * origem holds the index of the origem column, which initialize sets to 1; it is -1 until
	 * then.
	 */
	P_QuadrosTecn P    = null;
	int           origem = -1;

	CTabela tab_niveis = CTabelas.NiveisQual;
	String  col_niveis = "Habilit.";
	String  tab_name   = "NiveisQual";
	
	/**
	 * If the page lookup finds nothing, started stays unset and no table is built, so show_xls and
	 * adjust do nothing.
	 */
	CBTabela_QuadrosTecn()	{
		P = (P_QuadrosTecn) ppiApp.Paginas.getPage(getPagina());
		if (P == null)
			return;

		P.setCBTabela(this);
		started =true;
		initialize(true);
	}

	/**
	 * init is true only from the constructor: data is then loaded and the key listener attached,
	 * while later calls rebuild only the layout, so the listener is not added a second time.
	 */
	void initialize(boolean init) {

		// The fourth argument is the editable flag that isCellEditable reads; columns whose fifth
		// argument depends on col or col2 are the same ones that the header and width code below
		// adds only in that mode.
		cols  = new CHTabColModel[17];
		cols[ 0] = new CHTabColModel("n_ordem" , "Nº"      , true, false, true, CFLib.VLD_INT);
		cols[ 1] = new CHTabColModel("origem"  , "Origem"  , true, false, false, null);
		cols[ 2] = new CHTabColModel("nif"     , "NIF"     , true, edit , true, CFLib.VLD_NIF);
		cols[ 3] = new CHTabColModel("nome"    , "Nome"    , true, edit , true, null);
		cols[ 4] = new CHTabColModel("area"    , "Área Funcional (id)", true, true, false, null);
		cols[ 5] = new CHTabColModel("area_d"  , "Área<br>Funcional", false, edit, true, null);
		cols[ 6] = new CHTabColModel("area_form","Área de Formação"   , true, edit, !col, null);
		cols[ 7] = new CHTabColModel("habilit" , "Nível (id)"   , true, true, false, null);
		cols[ 8] = new CHTabColModel("habilit_d",
				"Nível de<br>"+col_niveis, true, edit, true, null);
		cols[ 9]=  new CHTabColModel("data"  , "Data de Contratação - Prevista"   , true, false, !col, CFLib.VLD_DATA);
		cols[10]=  new CHTabColModel("data_r", "Data de Contratação - Realizada"  , true, edit, !col, CFLib.VLD_DATA);
		cols[11] = new CHTabColModel("n_meses","Duração (meses) - Prevista"   , true, false, !col, CFLib.VLD_VALOR);
		cols[12] = new CHTabColModel("n_meses_r","Duração (meses) - Realizada", true, edit, true, CFLib.VLD_VALOR);
		cols[13] = new CHTabColModel("remuneracao",
				"Remuneração<br>Mensal", true, edit, col, CFLib.VLD_VALOR); 
		cols[14] = new CHTabColModel("taxa_ss","Taxa<br>de S.S.", true, edit, col, CFLib.VLD_PERC_0);
		cols[15] = new CHTabColModel("imputacao", "%<br>Imputação", true, edit, col, CFLib.VLD_PERC);
		cols[16] = new CHTabColModel("n_horas", "Nº<br>Horas",  true, edit, col || col2, CFLib.VLD_VALOR_0);

		origem = 1;
		
		//                         -===============-  
		if (col)       errMask  = "--RR-R--R---RRRRR";
		else if (col2) errMask  = "--RR-RR-R-R-R---R";
		else           errMask  = "--RR-RR-R-R-R----";

		if (init)
			init_dados(1);
		init_handler(P.getJTable_QuadrosTecn());
				
		if (init)
			P.getJTable_QuadrosTecn().addKeyListener(new TableKeyListener(this));

		handler.width =	P.getJScrollPane_QuadrosTecn().getWidth();
		ui = new GroupableTableHeaderUI();
		ui.setH(2, P.getJTable_QuadrosTecn());
		// c counts header positions only: origem and the two id columns (area, habilit) get no
		// header cell, so header positions differ from cols indices.
		int c = 0;
		ui.add_col(c++, 0, 1, 2, "Nº");
		ui.add_col(c++, 0, 1, 2, "NIF");
		ui.add_col(c++, 0, 1, 2, "Nome");
		ui.add_col(c++, 0, 1, 2, "Área Funcional");
		if (!col)
		ui.add_col(c++, 0, 1, 2, "Área de Formação");
		ui.add_col(c++, 0, 1, 2, "Nível de<br>" + col_niveis);
		if (!col) {
			// A two-wide top cell over the Prevista and Realizada cells below it; c is not
			// advanced here because the sub-cells take those positions.
			ui.add_col(c, 0, 2, 1, "Data de Contratação");
			ui.add_col(c++, 1, 1, 1, "Prevista");
			ui.add_col(c++, 1, 1, 1, "Realizada"); }
		// In cost mode only the realized duration is shown, so this cell is one wide and two high
		// and the else branch advances c; otherwise it spans Prevista and Realizada.
		ui.add_col(c, 0, 1+(col ? 0:1), 1+(col ? 1:0), 
				"Duração" + (col ? "<br>" : " ") + "(meses)");
		if (!col) {
			ui.add_col(c++, 1, 1, 1, "Prevista");
			ui.add_col(c++, 1, 1, 1, "Realizada"); }
		else c++;
		if (col) {
			ui.add_col(c++, 0, 1, 2, "Remuneração<br>Mensal");
			ui.add_col(c++, 0, 1, 2, "Taxa<br>de S.S.");
			ui.add_col(c++, 0, 1, 2, "%<br>Imputação");
			ui.add_col(c++, 0, 1, 2, "Nº<br>Horas");
		}
		// In cost mode Nº Horas is already among the four cost headers, so this grouped cell is
		// added only for col2 without col.
		if (col2 && !col) {
			ui.add_col(c, 0, 1, 1, "Nº Horas");
			ui.add_col(c++, 1, 1, 1, "Realizada"); }
		P.getJTable_QuadrosTecn().getTableHeader().setUI(ui);

		// The width calls take cols indices, not header positions.
		handler.set_col_text (0,0.05, "C");
		handler.set_col_text (2,0.10, null);
		handler.set_col_text (3,0.225, null);
		handler.set_col_comboS(5,0.225, null, CTabelas.AreasFunc, 1, 220);
		if (!col) {
			handler.set_col_text (6,0.225, null);
		}
		handler.set_col_comboS(8,0.08, null, tab_niveis, 1, 80);
		if (!col) {
			handler.set_col_text (9, 0.10, "C");
			handler.set_col_text(10, 0.10, "C"); }
		if (!col) {
			handler.set_col_text (11,0.08, "R"); }
		handler.set_col_text    (12, 0.08, "R");
		if (col) {
			handler.set_col_text (13,0.12,"R");
			handler.set_col_text (14,0.08,"C");
			handler.set_col_text (15,0.09,"C");
			handler.set_col_text (16,0.08,"C"); }
		// Runs after the cost block, so with both flags set n_horas ends with "R" instead of "C".
		if (col2) {
			handler.set_col_text (16,0.08,"R"); }
		started = true;
	}
	
	/**
	 * Any row whose origem is not "D" counts as new, including empty rows with origem "" and
	 * edited rows marked "P".
	 */
	boolean isNewRow(int i) {
		return (getColValue(origem, i).equals("D") == false);
	}

	boolean isCellEditable (int i, int j) {
		// "D" rows are fully locked, whatever the column's own flag says.
		if (isNewRow(i)==false) return false;
		return cols[j].editable;
	}

	/**
	 * Each id/description pair is kept in step: a description is looked up in column 1 of its
	 * table to get the id from column 0, and the reverse for an id. An empty value clears the
	 * partner instead of being looked up.
	 */
	void on_update(String colname, int nRow, String v) {
		numerar(0);
		if (colname.equals("area_d")) {
			String area="";
			if  (v.length() > 0)
				area = CTabelas.AreasFunc.lookup(1, v, 0);
			setColValue("area",  nRow, area);
		}
		
		if (colname.equals("area")) {
			String area_d="";
			if  (v.length() > 0)
				area_d = CTabelas.AreasFunc.lookup(0, v, 1);
			setColValue("area_d",  nRow, area_d);
		} 
		
		if (colname.equals("habilit_d")) {
			String habilit="";
			if  (v.length() > 0)
				habilit = tab_niveis.lookup(1, v, 0);
			setColValue("habilit", nRow, habilit);
		}
		
		if (colname.equals("habilit")) {
			String habilit_d="";
			if  (v.length() > 0)
				habilit_d = tab_niveis.lookup(0, v, 1);
			setColValue("habilit_d", nRow, habilit_d);
		} 
		
		// Non-"D" rows are marked "P" once they hold data and reset to "" when emptied; "D" rows
		// keep their mark.
		if (isNewRow(nRow))
			setColValue(origem, nRow,isRowEmpty(nRow) ? "" : "P");
		
		// When the last row gains content in edit mode, on_add_row is called, so filling the final
		// row opens another.
		if (edit && nRow == dados.size()-1 && !isRowEmpty(nRow))
			on_add_row();
	}
	
	/**
	 * Only the area tag gets extra output: its description is encoded as an area_d element, and
	 * every other tag adds nothing.
	 */
	String on_xml(String tag, int row, String v)	{
		
		String s ="";
		
		if (tag.equals("area")) s+= _lib.xml_encode("area_d", getColValue("area_d", row));

		return s;
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null)
			err_list = new CHValid_Grp(this, col ? "Custos com Pessoal da Entidade Promotora" : "Contratação de Quadros Técnicos");

		// Rows are checked only when is_fecho_proj is true; otherwise the group is returned
		// without messages from this table.
		if (FPP.pp.is_fecho_proj()!=false) {
			for (int i=0; i<dados.size(); i++) {
			    if (isRowEmpty(i)==false) {
					TabError e [] = isIncompletAll(i, errMask);
					for (int ii=0; e!=null && ii<e.length; ii++)
						err_list.add_msg(new CHValid_Msg(e[ii]));
			    }
			}
		}
		return err_list;
	}

	/**
	 * Returns null when nothing is selected (-1) or the selection lies past the data. The
	 * description columns are not copied, because put_row rebuilds them from the ids.
	 */
	C_QuadrosTecn get_current_mov() {
		int i = handler.j.getSelectedRow();
		if (i<0 || i>= dados.size()) return null;
		C_QuadrosTecn m = new C_QuadrosTecn();
		m.origem = getColValue("origem", i);
		m.n_ordem= getColValue("n_ordem", i);
		m.nif    = getColValue("nif", i);
		m.nome   = getColValue("nome", i);
		m.area   = getColValue("area", i);
		m.area_form= getColValue("area_form", i);
		m.habilit= getColValue("habilit", i);
		m.data   = getColValue("data", i);
		m.data_r = getColValue("data_r", i);
		m.n_meses= getColValue("n_meses", i);
		m.n_meses_r= getColValue("n_meses_r", i);
		m.remuneracao = getColValue("remuneracao", i);
		m.taxa_ss= getColValue("taxa_ss", i);
		m.imputacao= getColValue("imputacao", i);
		m.n_horas= getColValue("n_horas", i);
		return m;
	}

	int get_current_row()	{
		return handler.j.getSelectedRow();
	}

	boolean can_go_up() {
		// With no selection, -1-1 = -2 fails the range check.
		int i = handler.j.getSelectedRow()-1;
		if (i<0 || i>= dados.size()) return false;
		return true;
	}

	boolean move_up() {
		int i = handler.j.getSelectedRow()-1;
		if (i<0 || i>= dados.size()) return false;
		handler.j.setRowSelectionInterval(i,i);
		return true;
	}
	
	boolean can_go_down() {
		// With no selection, -1+1 = 0, so moving down is allowed whenever there is at least one
		// row, and move_down then selects the first row.
		int i = handler.j.getSelectedRow()+1;
		if (i<0 || i>= dados.size()) return false;
		return true;
	}
	
	boolean move_down() {
		int i = handler.j.getSelectedRow()+1;
		if (i<0 || i>= dados.size()) return false;
		handler.j.setRowSelectionInterval(i,i);
		return true;
	}

	/**
	 * The record is written into the last row after add_row, and put_row then selects that row.
	 */
	void insert_record(C_QuadrosTecn m, int i) {
		add_row();
		put_row(m,dados.size()-1);
	}
	
	void update_record(C_QuadrosTecn m, int i) {
		put_row(m,i);
	}
	
	/**
	 * origem is copied first, but the on_update calls for area and habilit then re-mark a non-"D"
	 * row as "P" or "", run numerar(0), and may call on_add_row when this is the last row.
	 */
	void put_row(C_QuadrosTecn m, int i) {
		setColValue("n_ordem", i, m.n_ordem);
		setColValue("origem", i, m.origem);
		setColValue("nif",i, m.nif);	
		setColValue("nome", i,m.nome);
		setColValue("area", i,m.area); on_update("area", i, m.area);
		setColValue("area_form", i,m.area_form);
		setColValue("habilit", i,m.habilit); on_update("habilit", i, m.habilit);
		setColValue("data", i,m.data);
		setColValue("data_r", i,m.data_r);
		setColValue("n_meses", i,m.n_meses);
		setColValue("n_meses_r", i,m.n_meses_r);
		setColValue("remuneracao", i,m.remuneracao);
		setColValue("taxa_ss", i,m.taxa_ss);
		setColValue("imputacao", i,m.imputacao);
		setColValue("n_horas", i,m.n_horas);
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
