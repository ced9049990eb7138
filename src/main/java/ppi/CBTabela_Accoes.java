/*
 * Drives the actions table on the Accoes page. The constructor fetches the page, and comum builds
 * the thirteen-column model, binds it to the page's JTable and sets up widths and combo boxes.
 * Each description column (tipo_d, stipo_d, mes_d, pais_d) is paired with an id column, and
 * on_update keeps each pair in step through CTabelas lookups, narrowing subtypes to the chosen
 * type. adjust and config_aviso rebuild the columns in place with comum(false). Rows are copied to
 * and from C_Accoes records for the selected row, and validar checks every row against errMask.
 */
package ppi;

import javax.swing.JComboBox;

/**
 * Controlo para o interface da Tabela da pagina
 * 'Accoes'
 *
 */
class CBTabela_Accoes extends CBTabela {

	/**
	 * Read once, when the object is built. Field initializers run before the constructor body, so
	 * edit and tab_pais are already set when comum first runs.
	 */
	boolean edit = FPP.pp.is_edit();
	public String getPagina() { return "AccoesIntern"; }
	/**
	 * Stays null when no page is registered under "AccoesIntern"; comum and adjust then return at
	 * once.
	 */
	P_Accoes P=null;
	String errMask;
	/**
	 * Column that numerar renumbers after edits and deletes; comum sets it to 0, the n_ordem
	 * column.
	 */
	int nCol=-1;
	/**
	 * True when the resumo measure is "q12". It picks whether n_emp (false) or empresas (true) is
	 * the nonempty, sized column; it starts false, so the first build uses n_emp.
	 */
	boolean col=false;
	/**
	 * Country table behind pais/pais_d, replaced by Pais2 in config_aviso.
	 */
	CTabela tab_pais=CTabelas.Pais;
	String  tab_pais_name="Pais";

	CBTabela_Accoes() {
		P = (P_Accoes)ppiApp.Paginas.getPage(getPagina());
		comum(true);
	}

	/**
	 * init is true only from the constructor, so loading data and adding the key listener happen
	 * once, while later rebuilds keep the rows already loaded.
	 */
	void comum(boolean init) {
		if (P==null) {
			return;
		}
		P.setCBTabela(this);
		started = true;

		// Modelo da tabela
		cols = new CHTabColModel[13];
		// column( name, display_name,               is_object_comment,edit,  nonempty  )
		cols[ 0] = new CHTabColModel("n_ordem",       "Nº Série",    true, false,true, null);
		cols[ 1] = new CHTabColModel("design",        "Designação da Ação",true,edit,true, null);
		cols[ 2] = new CHTabColModel("tipo",          "Tipo (id)",     true,edit,false, null);
		cols[ 3] = new CHTabColModel("tipo_d",        "Tipo de Ação",false,edit,  true, null);
		cols[ 4] = new CHTabColModel("stipo",         "Subtipo (id)",  true,edit, false, null);
		cols[ 5] = new CHTabColModel("stipo_d",       "Subtipo",     false,edit,  true, null);
		cols[ 6] = new CHTabColModel("mes",           "Mês (id)",      true,edit, false, null);
		cols[ 7] = new CHTabColModel("mes_d",         "Mês",         false,edit, true, null);
		cols[ 8] = new CHTabColModel("ano",           "Ano",           true,edit,true, CFLib.VLD_ANO);
		cols[ 9] = new CHTabColModel("pais",          "País (id)",     true,edit,false, null);
		cols[10] = new CHTabColModel("pais_d",        "Mercado",             false,edit,true, null);
		// nonempty follows col: with col false n_emp is nonempty and empresas (never editable) is
		// not; with col true it is the reverse.
		cols[11] = new CHTabColModel("n_emp",         "Nº empresas<br>participantes", true,edit,!col,CFLib.VLD_NUM);
		cols[12] = new CHTabColModel("empresas",      "Empresas<br>participantes", true,false,col,null);
		//                               0 1 2 3 4 5 6 7 8 9 A B C D
		if (col) {
			// One character per column, following the ruler above; the two masks differ only at 11
			// and 12, matching which of n_emp and empresas is nonempty.
			errMask = "-R-R-R-RR-R-R";
		} else {
			errMask = "-R-R-R-RR-RR-";
		}
		nCol = 0;

		// Inicializar modelo de dados
		if (init) {
			init_dados(0);
		}

		// Inicializar handler
		init_handler(P.getJTable_Accoes());
		if (init) {
			P.getJTable_Accoes().addKeyListener( new TableKeyListener(this));
		}

		// Tamanhos/widths  (number of cols, total width, col view model, data model)
		handler.width = P.getJScrollPane_Accoes().getWidth() - 16;

		handler.set_col_text(                0,   0.08, "C");
		handler.set_col_text(                1,   0.36, null);
		// Combos sit on the description columns (3, 5, 7, 10), not the id columns, so on_update
		// must derive each id from the chosen text.
		handler.set_col_comboS(              3,   0.20, null, CTabelas.TipoAccao,                1,   0);
		handler.set_col_comboF(              5,   0.36, null, CTabelas.SubtipoAccaoF, 1,     380  );
		handler.set_col_comboS(              7,   0.10, "C", CTabelas.Mes,                       1, 100);
		handler.set_col_text(                8,   0.07, "C");
		handler.set_col_comboS(             10,   0.14, null,tab_pais, 1, 200);
		// Only whichever of n_emp (11) or empresas (12) is active gets a width and text setup.
		handler.set_col_text(      (col?12:11),   0.12, null);

		P.getJButton_Janela().setVisible(edit);
	}

	void show_xls(boolean xls) {
		if (!started) {
			return;
		}
		if (P.jButton_XLS!=null) {
			P.jButton_XLS.setVisible(edit && xls);
		}
	}

	void adjust(boolean xls) {
		if (P==null) {
			return;
		}
		// Read on every call; the early return below rebuilds only when the measure moves to or
		// from "q12", not on every adjust.
		boolean _col = FPP.pp.dpp.resumo.get_value("medida").equals("q12");

		show_xls(xls);

		if (_col == col) {
			return;
		}
		// Must be set before comum(false) so the rebuilt flags, mask and widths use the new value.
		col = _col;
		// Trocar colunas ?
		comum(false);
	}

	void config_aviso() {
		// Swaps in Pais2 and rebuilds, so the pais_d combo and the pais lookups in on_update both
		// use the new table.
		if (FPP.pp.is_cand_pais2()) {
			tab_pais=CTabelas.Pais2;
			tab_pais_name="Pais2";
			comum(false);
		}
	}

	/**
	 * Fills a subtype combo for one row: narrows SubtipoAccaoF to the row's tipo, loads the
	 * remaining entries and selects the one equal to the row's stipo_d.
	 */
	void _filter_populate_subtipo(JComboBox j, int nRow) {

		String tipo = getColValue("tipo",    nRow);

		// Já podemos popular a Combobox
		CTabelaF t = CTabelas.SubtipoAccaoF;
		update_subtipo(nRow,tipo,t);
		t._populateComboBox(j);

		// Read after update_subtipo, which may have replaced the row's stipo_d, so the selection
		// matches the value now stored.
		String stipo_d = getColValue("stipo_d",  nRow);

		for (int i=0; i<j.getItemCount();i++) {
			if (j.getItemAt(i).equals(stipo_d)) {
				j.setSelectedIndex(i);
				break;
			}
		}

	}

	/**
	 * Filters t on its column 2 by tipo. If exactly one entry remains, its column 1 text becomes
	 * the subtype; otherwise the current stipo_d is looked up by column 1. E.g. a type with a
	 * single subtype fills stipo_d automatically.
	 */
	void update_subtipo(int nRow, String tipo, CTabelaF t) {

		t.set_filter(2,tipo);
		String stipo_d = "";
		if (t.data_table.size()==1) {
			stipo_d= t.data_table.elementAt(0)[1];
		} else {
			stipo_d = t.lookup(1,getColValue("stipo_d",  nRow),1);
		}

		// Unchanged text ends here, skipping the on_update call and the row add, renumbering and
		// repaint it brings.
		if (stipo_d.equals(getColValue("stipo_d",  nRow))) {
			return;
		}

		setColValue("stipo_d", nRow, stipo_d);
		// Re-enters on_update so the stipo id follows the new description.
		on_update("stipo_d", nRow, stipo_d);

	}

	void on_update(String colname, int nRow, String v) {

		if (colname.equals("tipo_d")) {
			String tipo="";
			// An empty description clears the id instead of looking it up; every branch below does
			// the same.
			if (v.length()>0) { // Set new id
				tipo = CTabelas.TipoAccao.lookup(1,v,0);
			}
			// Colocar id
			setColValue("tipo",    nRow , tipo);
			// Update the stipo combo box filter
			CTabelaF t = CTabelas.SubtipoAccaoF;
			// A new type can force or change the subtype, which in turn resets stipo through
			// update_subtipo.
			update_subtipo(nRow,tipo,t);
		}

		// Id-to-description direction, used by put_row; unlike tipo_d it does not refilter
		// subtypes.
		if (colname.equals("tipo")) {
			String tipo_d="";
			if (v.length()>0) { // Set new description
				tipo_d = CTabelas.TipoAccao.lookup(0,v,1);
			}
			setColValue("tipo_d",  nRow , tipo_d);
		}

		if (colname.equals("stipo_d")) {
			String stipo="";
			if (v.length()>0) { // Set new id
				stipo = CTabelas.SubtipoAccao.lookup(1,v,0);
			}
			setColValue("stipo",  nRow , stipo);
		}

		if (colname.equals("stipo")) {
			String stipo_d="";
			if (v.length()>0) { // Set new description
				stipo_d = CTabelas.SubtipoAccao.lookup(0,v,1);
			}
			setColValue("stipo_d",  nRow , stipo_d);
		}

		if (colname.equals("mes_d")) {
			String mes="";
			if (v.length()>0) { // Set new id
				mes = CTabelas.Mes.lookup(1,v,0);
			}
			setColValue("mes",    nRow , mes);
		}

		if (colname.equals("mes")) {
			String mes_d="";
			if (v.length()>0) { // Set new description
				mes_d = CTabelas.Mes.lookup(0,v,1);
			}
			setColValue("mes_d",  nRow , mes_d);
		}

		if (colname.equals("pais_d")) {
			String pais="";
			if (v.length()>0) { // Set new id
				pais = tab_pais.lookup(1,v,0);
			}
			setColValue("pais",    nRow , pais);
		}

		if (colname.equals("pais")) {
			String pais_d="";
			if (v.length()>0) { // Set new description
				pais_d = tab_pais.lookup(0,v,1);
			}
			setColValue("pais_d",  nRow , pais_d);
		}

		// Clone last line if filled;
		if (edit) {
			// Editing a filled last row appends a new row, so edit mode keeps a row at the end for
			// new entries.
			if (nRow==(dados.size()-1) && !isRowEmpty(nRow)) {
				on_add_row();
			}
		}

		// Numerar série
		if (edit) {
			// Renumbers n_ordem after each edit so the series stays in order after appended rows.
			numerar(nCol);
		}

		// Repaint
		handler.j.repaint();
	}

	/**
	 * Adds to err_list when given, else starts a new group, and returns it.
	 */
	CHValid_Grp validar(CHValid_Grp err_list) {

        if (err_list==null) {
            err_list = new CHValid_Grp(this, "Caracterização das Ações");
        }

        if (isEmpty()) {
            err_list.add_msg(new CHValid_Msg("accoes", "Lista vazia"));
        }

        for (int i=0; i<dados.size();i++) {
            // Every row is checked against errMask, and each TabError becomes its own message.
            TabError []e = isIncompletAll(i,errMask);
            for (int ii=0; e!=null && ii<e.length;ii++) {
                err_list.add_msg( new CHValid_Msg(e[ii]) );
            }
        }

        return err_list;
     }

	/**
	 * For the id tags tipo, stipo and pais, emits an extra element with the matching description;
	 * any other tag yields an empty string.
	 */
	String on_xml(String tag, int row, String v) {
		String s = "";
		if (tag.equals("tipo")) {
			s += _lib.xml_encode("tipo_d",  this.getColValue("tipo_d",row));
		}
		if (tag.equals("stipo")) {
			s += _lib.xml_encode("stipo_d",  this.getColValue("stipo_d",row));
		}
		if (tag.equals("pais")) {
			s += _lib.xml_encode("pais_d",  this.getColValue("pais_d",row));
		}
		return s;
	}

    C_Accoes get_current_mov() {
	// getSelectedRow gives -1 when nothing is selected, which returns null here.
	int i = handler.j.getSelectedRow();
	if (i<0 || i>=dados.size()) {
		return null;
	}
	C_Accoes m = new C_Accoes();
	m.n_ordem    =      getColValue("n_ordem",    i);
	m.design     =      getColValue("design",     i);
	m.tipo       =      getColValue("tipo",       i);
	m.stipo      =      getColValue("stipo",      i);
	m.mes        =      getColValue("mes",        i);
	m.ano        =      getColValue("ano",        i);
	m.pais       =      getColValue("pais",       i);
	m.n_emp = getColValue("n_emp",    i);
	// Wrapped in separators at both ends: "A;B" becomes ";A;B;".
	m.empresas = ";"+getColValue("empresas", i)+";";
	return m;
	}

	int get_current_row() {
		return handler.j.getSelectedRow();
	}

	boolean can_go_up() {
		// With nothing selected, -1 - 1 = -2, so this is false; from row 0 it is false too.
		int i = handler.j.getSelectedRow()-1;
		if (i<0 || i>=dados.size()) {
			return false;
		}
		return true;
	}

	boolean move_up() {
		int i = handler.j.getSelectedRow()-1;
		if (i<0 || i>=dados.size()) {
			return false;
		}
		handler.j.setRowSelectionInterval(i,i);
		return true;
	}

	boolean can_go_down() {
		// With nothing selected, -1 + 1 = 0, so this is true on a non-empty table and move_down
		// selects row 0.
		int i = handler.j.getSelectedRow()+1;
		if (i<0 || i>=dados.size()) {
			return false;
		}
		return true;
	}

	boolean move_down() {
		int i = handler.j.getSelectedRow()+1;
		if (i<0 || i>=dados.size()) {
			return false;
		}
		handler.j.setRowSelectionInterval(i,i);
		return true;
	}

	void insert_record(C_Accoes m, int i) {
		// The given index is replaced by the new last row, so records are always appended.
		add_row();
		i=dados.size()-1;
		put_row(m,i);
	}

	void update_record(C_Accoes m, int i) {
		put_row(m,i);
	}

	/**
	 * Writes each id column and then runs on_update so its description is filled; n_ordem is left
	 * to numerar, and every on_update call may also append a row and renumber.
	 */
	void put_row( C_Accoes m, int i) {

        setColValue("design",       i, m.design);
	setColValue("tipo",         i, m.tipo);      on_update("tipo",i,m.tipo);
        setColValue("stipo",        i, m.stipo);     on_update("stipo",i,m.stipo);
        setColValue("mes",          i, m.mes);       on_update("mes",i,m.mes);
        setColValue("ano",          i, m.ano);
        setColValue("pais",         i, m.pais);      on_update("pais",i,m.pais);
        setColValue("n_emp",  i, m.n_emp);
        setColValue("empresas", i, m.empresas);

		// Selects the written row so get_current_mov and the move methods work from it.
		handler.j.setRowSelectionInterval(i,i);
		handler.j.revalidate();
		handler.j.repaint();
	}

	void delete_record(int nRow) {
		del_row_at(nRow);
		// Renumbers so the n_ordem series has no gap after the removal.
		numerar(nCol);
		handler.j.revalidate();
		handler.j.repaint();
	}

}
