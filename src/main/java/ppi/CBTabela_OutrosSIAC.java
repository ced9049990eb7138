/*
 * Holds the editable table of extra indicators on the "IndicSIAC" page and sets its columns,
 * widths and rules for editing, adding and deleting rows. Rows whose "origem" is "D" are read-only
 * up to "meta". Only the other rows are renumbered and may be deleted or inserted. config_aviso
 * rebuilds the column layout with or without the method and baseline columns, depending on the
 * notice code. Rows are checked for completeness only when closing the project.
 */
package ppi;

import javax.swing.JOptionPane;

class CBTabela_OutrosSIAC extends CBTabela
{
	/**
	 * Read once when the object is built, so later changes to edit mode don't reach this table
	 * until it is rebuilt.
	 */
	boolean edit = FPP.pp.is_edit();

	@Override
	public String getPagina() { return "IndicSIAC"; }
	P_IndicSIAC P = null;
	int origem = -1;
	String errMask;
	boolean pos_2012 = false;
	
	
	CBTabela_OutrosSIAC()
	{
		P = (P_IndicSIAC) ppiApp.Paginas.getPage(getPagina());
		if (P==null) return;
		this.started = true;
		this.comum(true);
	}
	
	
	void config_aviso()
	{
		// Plain string comparison, so any notice code sorting at or after "2012_c1" turns on the
		// extra columns.
		this.pos_2012 = FPP.pp.get_aviso().compareTo("2012_c1")>=0;
		P.mostra_Caixas(pos_2012);
		// Passes false so the data is not reloaded and no second key listener is added.
		this.comum(false);
	}

	
	void comum(boolean init)
	{
		this.cols = new CHTabColModel[8];

		this.cols[0] = new CHTabColModel("origem",      "Origem", true, false, false, null);
		this.cols[1] = new CHTabColModel("indicador",   "N.º",  true, false, true,  null);
		this.cols[2] = new CHTabColModel("indicador_d", "Indicador",  true, edit, true,  null);
		this.cols[3] = new CHTabColModel("met_calc",    "Método de<br>Cálculo",  true, edit, pos_2012,  null);
		this.cols[4] = new CHTabColModel("unidade",     "Unidades",  true, edit, true,  null);
		this.cols[5] = new CHTabColModel("ref_partida", "Referencial<br>de partida", true, edit, pos_2012,  null);
		this.cols[6] = new CHTabColModel("meta", "Previsto", true, edit, true,  null);
		this.cols[7] = new CHTabColModel("real", "Realizado", true, edit, true,  null);
		
		// One character per column: R marks indicador_d, met_calc, unidade, ref_partida and real,
		// while meta is left unmarked.
		errMask = "--RRRR-R";
		origem = 0;

		if (init) init_dados(0);
		
		init_handler(P.getJTable_OutrosSIAC()); 
		if (init) P.getJTable_OutrosSIAC().addKeyListener(new TableKeyListener(this));

		handler.width = P.getJScrollPane_OutrosSIAC().getWidth()-16;
		// Both layouts' fractions add up to 1: .05+.33+.16+.10+.12*3 here, and
		// .051+.53+.113+.153*2 in the other branch.
		if (pos_2012)
		{
			handler.set_col_text(1,  .05,  "C");
			handler.set_col_text(2,  .33,  null);
			handler.set_col_text(3,  .16,  null);
			handler.set_col_text(4,  .10,  "C");
			handler.set_col_text(5,  .12,  "R");
			handler.set_col_text(6,  .12,  "R");
			handler.set_col_text(7,  .12,  "R");
		}
		else
		{
			handler.set_col_text(1,  .051,  "C");
			handler.set_col_text(2,  .53,  null);
			handler.set_col_text(4,  .113,  "C");
			handler.set_col_text(6,  .153,  "R");
			handler.set_col_text(7,  .153,  "R");
		}

		P.jButton_OutrosSIACAdd.setVisible(edit);
		P.jButton_OutrosSIACDel.setVisible(edit);
	}
	

	/**
	 * Any origin value other than "D", including the "P" set on added rows, counts as new.
	 */
	boolean isNewRow(int i) { return !(getColValue(origem, i).equals("D")); }


	boolean isCellEditable(int i, int j) 
	{
		// For a "D" row, columns 0 to 6 ("meta") are locked, so only "Realizado" can follow the
		// column's own flag.
		if (!isNewRow(i)) {  if (j <= getColIndex("meta")) return false; }
		return cols[j].editable;
	}
	

	@Override
	void numerar(int nCol)
	{
		int n=1;
		for (int i=0; i<dados.size(); i++) 
			if (isNewRow(i)) dados.elementAt(i)[nCol] = Integer.toString(n++);
	} 
	

	@Override
	boolean on_add_row() 
	{ 
		super.on_add_row();
		numerar(1);
		// Marks the row just appended as new, so it stays editable and can be deleted.
		setColValue("origem", dados.size()-1, "P");
		return true;
	}

	
	boolean del_ins_ok(String option) 
	{
		handler.__garbage_stop_editing(); 
		int n = handler.j.getSelectedRow();
		int m = handler.j.getRowCount();
		String msg = "";
		// With no selection (-1) or a stale index, it refuses without showing a message.
		if (n<0 || n>=m) return false;
	
		if (!isNewRow(n)) 
		{ 
			msg = "Indicador inserido em candidatura ou decisão.\nImpossível " + option + " Linha!";
			JOptionPane.showMessageDialog(null, msg, option + " Linha", JOptionPane.ERROR_MESSAGE,null);
			return false;
		}
		
		return true;
	}


	CHValid_Grp validar(CHValid_Grp err_list) 
	{
		if (err_list==null) err_list = new CHValid_Grp(this,"Indicadores Relevantes");

		// Outside project closing, the list goes back unchanged, or newly created if null was
		// passed.
		if (FPP.pp.is_fecho_proj())
		{
			for (int i=0; i<dados.size(); i++)
			{
				if (isRowEmpty(i)) continue;
				TabError[] e = isIncompletAll(i, openCells(errMask,i)); 
				for (int ii=0; e!=null && ii<e.length; ii++) err_list.add_msg(new CHValid_Msg(e[ii]));
			}
			
			return err_list;
		}
		
		return err_list;
	}
}
