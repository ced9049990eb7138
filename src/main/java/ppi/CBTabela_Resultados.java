/*
 * Manages the results table of a P_MilesMobil page, where each row names a result, its nature, its
 * accessibility and its planned and actual availability dates. The no-argument constructor looks
 * the page up by the default name, while the three-argument one receives the page, index and name
 * directly, and both register through comum. Rows with origem "D" cannot be deleted, cannot take
 * an insertion, and allow editing only of the actual date. validar requires more columns when the
 * project is closing.
 */
package ppi;

import javax.swing.JOptionPane;

class CBTabela_Resultados extends CBTabela {


	@Override	public String getPagina() { return nome_da_pagina; }
	/**
	 * The field initializer runs before any constructor body, so the three-argument constructor's
	 * name replaces this default.
	 */
	String nome_da_pagina = "Marcadores";

	boolean edit  = FPP.pp.is_edit();

	void show_xls(boolean xls) {
		if (started==false)
			return;
		if	(P.jButton_ResultXLS != null)
			P.jButton_ResultXLS.setVisible(edit && xls);
	}

	void adjust(boolean xls) {
		show_xls(xls);
	}

	P_MilesMobil P     = null;
	int           index  = -1;
	/**
	 * origem and real are column indices, set to 0 and 5 in initialize.
	 */
	int           origem = -1;
	int			  real   = -1;
	String        errMaskI;
	String        errMaskP;

	CBTabela_Resultados()	{
		P = (P_MilesMobil) ppiApp.Paginas.getPage(getPagina());
		comum();
	}
	
	CBTabela_Resultados(P_MilesMobil pag, int i, String nome)	{
		nome_da_pagina = nome;
		index = i;
		P = pag;
		comum();
	}

	/**
	 * With no page, started stays unset, so show_xls does nothing and no table is built.
	 */
	void comum()	{
		if (P == null)
			return;
		P.setCBTabResult(this);
		started =true;
		initialize(true);
	}

	void initialize(boolean init) {

		cols     = new CHTabColModel[6];
		cols[ 0] = new CHTabColModel("origem"  , "Origem"     , true, false , false, null);
		cols[ 1] = new CHTabColModel("resultados", "Resultados",  true, edit, true, null);
		cols[ 2] = new CHTabColModel("natureza", "Natureza",  true, edit , true, null);
		cols[ 3] = new CHTabColModel("acessibili","Acessibilidade", true, edit , true, null);
		cols[ 4] = new CHTabColModel("data_prev", "Disponibilização Prevista" , true, false , true, CFLib.VLD_DATA);
		cols[ 5] = new CHTabColModel("data_real", "Disponibilização Real"	, true, edit , true, CFLib.VLD_DATA);

		errMaskI = "-RRR--";
		errMaskP = "-RRR-R";

		origem = 0;
		real   = 5;

		if (init)
			init_dados(0);

		// The wrapper routes editability through isCellEditable with cdx[j] instead of the table's
		// own index j, so the "D"-row rule compares against cols indices.
		init_handler(new CHTabela () {
			private static final long serialVersionUID = 1L;
			public boolean isCellEditable (int i, int j) {
				return CBTabela_Resultados.this.isCellEditable(i, cdx[j]);
			}
		}, P.getJTable_Resultados());
		
		
		P.getJTable_Resultados().addKeyListener(new TableKeyListener(this));
		handler.width = P.getJScrollPane_Resultados().getWidth() - 15;


		// origem has no header cell, so the five header positions match cols 1 to 5, the same
		// indices the width calls below use.
		ui = new GroupableTableHeaderUI();
		ui.setH(2, P.getJTable_Resultados());
		int c = 0;
		ui.add_col(c++, 0, 1, 2, "Resultados");
		ui.add_col(c++, 0, 1, 2, "Natureza");
		ui.add_col(c++, 0, 1, 2, "Acessibi-<br>lidade");
		ui.add_col(c, 0, 2, 1, "Data disponibilização");
		ui.add_col(c++, 1, 1, 1, "Previsto");
		ui.add_col(c++, 1, 1, 1, "Realizado");

		P.getJTable_Resultados().getTableHeader().setUI(ui);
	
		handler.set_col_text (1,0.54, null);
		handler.set_col_text (2,0.16, null);
		handler.set_col_text (3,0.10, null);
		handler.set_col_text (4, 0.1, "C");
		handler.set_col_text (5, 0.1, "C");
	}

	/**
	 * For "D" rows only the real date column opens, and only in edit mode; other rows follow each
	 * column's editable flag.
	 */
	boolean isCellEditable (int i, int j) {
		if (getColValue(0, i).equals("D")) {
			if (j==real && edit) return true;
			return false; }
		return cols[j].editable;
	}

	void on_update(String colname, int nRow, String v) {
		if (getColValue(origem, nRow).equals("D")==false)
			setColValue(origem, nRow,isRowEmpty(nRow) ? "" : "P");

		if (edit && nRow == dados.size()-1 && !isRowEmpty(nRow))
			on_add_row();
	}

	/**
	 * With no selection (-1) the check is skipped and the base class decides.
	 */
	boolean on_del_row() {
		int i = handler.j.getSelectedRow();
		if (i!=-1 && getColValue(origem, i).equals("D")) {
			JOptionPane.showMessageDialog(null, "Não pode apagar esta linha.", "Apagar Linha",
				JOptionPane.ERROR_MESSAGE, null);
			return false;
		}
		return super.on_del_row();
	}

	boolean on_ins_row() {
		int i = handler.j.getSelectedRow();
		if (i!=-1 && getColValue(origem, i).equals("D")) {
			JOptionPane.showMessageDialog(null, "Não pode inserir linhas aqui.", "Inserir Linha",
					JOptionPane.ERROR_MESSAGE, null);
			return false;
		}
		return super.on_ins_row();
	}
	
	/**
	 * A non-empty cp is appended in brackets to a new group's title, for example "X" gives
	 * "Sistematização dos resultados [ X ]"; it has no effect when err_list is passed in.
	 */
	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		if (cp.length()!=0) cp = " [ "+cp+" ]";
		if (err_list==null)
			err_list = new CHValid_Grp(this, "Sistematização dos resultados" + cp);
		// Both masks require resultados, natureza and acessibili; at project closing errMaskP also
		// requires data_real.
		String errMask = FPP.pp.is_fecho_proj()? errMaskP : errMaskI;
		for (int i=0; i<dados.size(); i++) {
			if (isRowEmpty(i)==false) {
				TabError e [] = isIncompletAll(i, openCells(errMask, i));
				for (int ii=0; e!=null && ii<e.length; ii++)
					err_list.add_msg(new CHValid_Msg(e[ii]));
			}
		}
		return err_list;
	}
}
