/*
 * Builds and runs the table of participating SMEs, with 25 model columns in which coded values
 * (size, market, objective, municipality, parish) sit next to their descriptions. comum defines
 * the columns, a three-row grouped header and the widths. config_aviso calls it again when the
 * notice needs the alternative country table or the municipality/parish layout. on_update keeps
 * each code and its description in step through the CTabelas lookups. on_xml adds the description
 * next to each code when writing XML. In parish mode, the parish dropdown is filtered by the row's
 * municipality, both while editing and when the municipality changes.
 */
package ppi;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

class CBTabela_PME extends CBTabela
{
	/**
	 * Read once when the object is built; it sets whether the municipality and parish columns can
	 * be edited.
	 */
	boolean edit = FPP.pp.is_edit();

	@Override
	public String getPagina() { return "PME"; }
	P_PME P = null;
	CTabela tab_pais = CTabelas.Pais;
	/**
	 * When true, the market, objective and de minimis columns give way to municipality and parish
	 * columns.
	 */
	boolean conc_freg = false;
	String errMask;
	JComboBox jComboFreg;
	/**
	 * Stays true after the first comum call, so a rebuild from config_aviso does not add a second
	 * key listener.
	 */
	boolean com_teclas;
	
	
	CBTabela_PME() 
	{ 
		P = (P_PME) ppiApp.Paginas.getPage(getPagina());
		comum();
	}
	
	
	void comum() 
	{
		// If the page is missing, the table is never marked started.
		if (P==null) return;
		this.started = true;

		this.cols = new CHTabColModel[25];
		this.cols[0] = new CHTabColModel("n_ordem",       "N.º", true, false, true, null);
		this.cols[1] = new CHTabColModel("origem" ,       "\nOrigem", true, true, false, null);
		this.cols[2] = new CHTabColModel("n_origem" ,     "\nNº Origem", true, true, false, null);
		this.cols[3] = new CHTabColModel("nif",           "NIF", true, false, true, CFLib.VLD_NIF );
		this.cols[4] = new CHTabColModel("design",        "Designação", true, false, true, null);
		this.cols[5] = new CHTabColModel("dimensao",      "Dimensão (id)", true, false, false, null);
		this.cols[6] = new CHTabColModel("dimensao_d",    "Dimensão", false, false, true, null);
		this.cols[7] = new CHTabColModel("dt_contrato",   "Data do<br>Acordo<br>de pré-adesão", true, false, true, CFLib.VLD_DATA);
		this.cols[8] = new CHTabColModel("cae",           "CAE", true, false, true, null);
		this.cols[9] = new CHTabColModel("n_pt",          "PTs", true, false, true, CFLib.VLD_INT);
		this.cols[10] = new CHTabColModel("vol_neg_tt_pre",  "Volume de Negócios Total (Pré-Projeto)", true, false, true, CFLib.VLD_VALOR_0);
		this.cols[11] = new CHTabColModel("vol_neg_tt_pos",  "Volume de Negócios Total (Pós-Projeto)", true, false, true, CFLib.VLD_VALOR_0);
		this.cols[12] = new CHTabColModel("vol_neg_ext_pre", "Volume de Negócios no Exterior (Pré-Projeto)", true, false, true, CFLib.VLD_VALOR_0);
		this.cols[13] = new CHTabColModel("vol_neg_ext_pos", "Volume de Negócios no Exterior (Pós-Projeto)", true, false, true, CFLib.VLD_VALOR_0);
		this.cols[14] = new CHTabColModel("marca",        "Marca", true, false, true, null);
		this.cols[15] = new CHTabColModel("pais",         "Mercado (id)", true, false, false, null);
		this.cols[16] = new CHTabColModel("pais_d",       "Mercado alvo prioritário", false, false, !conc_freg, null);
		this.cols[17] = new CHTabColModel("objectivo",    "Objetivo dominante (id)", true, false, false, null);
		this.cols[18] = new CHTabColModel("objectivo_d",  "Objetivo dominante", false, false, !conc_freg, null);
		this.cols[19] = new CHTabColModel("imputacao",    "Imputação", true, false, true, CFLib.VLD_PERC);
		this.cols[20] = new CHTabColModel("minimis",      "% Minimis", true, false, !conc_freg, CFLib.VLD_PERC);
		this.cols[21] = new CHTabColModel("concelho",     "Concelho (id)", true, false, false, null);
		this.cols[22] = new CHTabColModel("concelho_d",   "Concelho", false, edit, conc_freg, null);
		this.cols[23] = new CHTabColModel("freguesia",    "Freguesia (id)", true, false, false, null);
		this.cols[24] = new CHTabColModel("freguesia_d",  "Freguesia", false, edit, conc_freg, null);
		
		// Of the 25 columns, only concelho_d (22) and freguesia_d (24) are marked R.
		errMask = "----------------------R-R";
		
		this.force_xml  = true;
		// Called again on every rebuild, so changing the layout through config_aviso reloads the
		// row data.
		init_dados(0);
		init_handler(P.getJTable_PME()); 
		if (!com_teclas) P.getJTable_PME().addKeyListener(new TableKeyListener(this));
		com_teclas = true;

		handler.width = P.getJScrollPane_PME().getWidth()-16;
		ui = new GroupableTableHeaderUI();
		ui.setH(3, P.getJTable_PME());
		// The Estratégia group spans 3 leaf columns (Marca, Mercado, Objetivo), or just Marca in
		// parish mode.
		int c=0,n = conc_freg? 1:3;
		// Arguments read as column, header row, column span, row span. c moves on only for leaf
		// headings, so a group heading shares c with its first child.
		ui.add_col(c++, 0, 1, 3, "N.º");
		ui.add_col(c++, 0, 1, 3, "NIF");
		ui.add_col(c++, 0, 1, 3, "Designação");
		ui.add_col(c++, 0, 1, 3, "Dimensão");
		ui.add_col(c++, 0, 1, 3, "Data do<br>Acordo de<br>pré-adesão");
		ui.add_col(c++, 0, 1, 3, "CAE");
		ui.add_col(c++, 0, 1, 3, "PTs");
		// Count check: 7 single headings, 4 turnover columns, Estratégia, Imputação, then 2 more
		// make 15 in parish mode or 16 otherwise. Each matches the model columns whose fifth
		// constructor argument is true.
		ui.add_col(c, 0, 4, 1, "Volume de Negócios"); 
		ui.add_col(c, 1, 2, 1, "Total"); 
		ui.add_col(c++, 2, 1, 1, "Pré-Projeto"); 
		ui.add_col(c++, 2, 1, 1, "Pós-Projeto"); 
		ui.add_col(c, 1, 2, 1, "no Exterior"); 
		ui.add_col(c++, 2, 1, 1, "Pré-Projeto"); 
		ui.add_col(c++, 2, 1, 1, "Pós-Projeto"); 
		ui.add_col(c, 0, n, 1, "Estratégia"); 
		ui.add_col(c++, 1, 1, 2, "Marca"); 
		if (!conc_freg) ui.add_col(c++, 1, 1, 2, "Mercado alvo<br>prioritário"); 
		if (!conc_freg)  ui.add_col(c++, 1, 1, 2, "Objetivo<br>dominante"); 
		ui.add_col(c++, 0, 1, 3, "% de<br>Imputação<br>dos Custos<br>Distribuíveis"); 
		if (!conc_freg)  ui.add_col(c++, 0, 1, 3, "% de<br>Imputação<br>do Minimis");
		else
		{
			ui.add_col(c, 0, 2, 1, "Localização");
			ui.add_col(c++, 1, 1, 2, "Concelho"); 
			ui.add_col(c++, 1, 1, 2, "Freguesia");
		}
		P.getJTable_PME().getTableHeader().setUI(ui);

		handler.set_col_text(0,  .060,  "C");
		handler.set_col_text(3,  .120,  "C");
		handler.set_col_text(4,  .310,  null);
		handler.set_col_comboS(6,  .100,  "C", CTabelas.Dimensao, 1, 60);
		handler.set_col_text(7, .110, "C");
		handler.set_col_comboD(8,  .080, "C", CTabelas.Cae, 0, 450);
		handler.set_col_text(9, .080,  "R");
		handler.set_col_text(10, .140, "R");
		handler.set_col_text(11, .140, "R");
		handler.set_col_text(12, .140, "R");
		handler.set_col_text(13, .140, "R");
		handler.set_col_text(14, .160, null);
		if (!conc_freg) handler.set_col_comboS(16, .180, null, tab_pais, 1, 150);
		if (!conc_freg) handler.set_col_comboS(18, .280,  null, CTabelas.ObjectivosDom, 1, 300);
		handler.set_col_text(19,.110, "R");
		if (!conc_freg) handler.set_col_text(20,.110, "R");
		else
		{
			handler.set_col_comboS(22, .200, null, CTabelas.Concelho, 1, 0);
			// Keeps the parish combo so on_update can refill it when the municipality changes.
			jComboFreg = handler.set_col_comboS(24, .200, null, CTabelas.Freguesia, 1, 0);
			// editor that restricts the parish list to the row's municipality
			handler.set_col_filter(getColIndex("freguesia_d"), new DefaultCellEditor(jComboFreg)
			{
				private static final long serialVersionUID = 1L;
				@Override
				public Component getTableCellEditorComponent(JTable tab, Object val, boolean sel, int row, int col)
				{
					JComboBox c = (JComboBox) super.getTableCellEditorComponent(tab, val, sel, row, col);
					// Limits the parish list to entries whose third column equals the row's
					// municipality code, then refills the shared combo before putting back the
					// stored parish.
					CTabelas.FreguesiaF.set_filter(2, getColValue("concelho", row));
					CTabelas.FreguesiaF._populateComboBox(c);
					c.setSelectedItem(getColValue("freguesia_d", row));
					return c;
				}
			});
		}
	}

	
	void config_aviso()
	{
		boolean altera = false;
		// Only ever switches to the alternative table or parish mode; nothing here switches them
		// back.
		if (FPP.pp.is_cand_pais2())
		{
			tab_pais = CTabelas.Pais2;
			altera = true;
		}
		if (FPP.pp.is_conc_freg()) 
		{
			conc_freg = true;
			altera = true;
		}
		// Rebuilds only when one of the two settings changed, which avoids reloading the data
		// needlessly.
		if (altera) comum();
	}
	
	
	@Override
	void on_update(String colname, int nRow, String v)
	{
		if (colname.equals("pais_d"))
		{
			String pais = "";
			// Description-to-code lookup: finds v in table column 1 and returns column 0. An empty
			// value clears the paired code.
			if (v.length()>0) pais = tab_pais.lookup(1,v,0);
			setColValue("pais", nRow, pais);
		}
		
		if (colname.equals("pais"))
		{
			String pais_d = "";
			// Reverse lookup, from code in column 0 to description in column 1.
			if (v.length()>0) pais_d = tab_pais.lookup(0,v,1);
			setColValue("pais_d", nRow, pais_d);
		}
		
		if (colname.equals("dimensao_d"))
		{
			String dimensao = "";
			if (v.length()>0) dimensao = CTabelas.Dimensao.lookup(1,v,0);
			setColValue("dimensao", nRow, dimensao);
		}
		
		if (colname.equals("dimensao"))
		{
			String dimensao_d = "";
			if (v.length()>0) dimensao_d = CTabelas.Dimensao.lookup(0,v,1);
			setColValue("dimensao_d", nRow, dimensao_d);
		}
		
		if (colname.equals("objectivo_d"))
		{
			String objectivo = "";
			if (v.length()>0) objectivo = CTabelas.ObjectivosDom.lookup(1,v,0);
			setColValue("objectivo", nRow, objectivo);
		}
		
		if (colname.equals("objectivo"))
		{
			String objectivo_d = "";
			if (v.length()>0) objectivo_d = CTabelas.ObjectivosDom.lookup(0,v,1);
			setColValue("objectivo_d", nRow, objectivo_d);
		}
		
		if (colname.equals("concelho_d"))
		{
			String concelho = "";
			if (v.length()>0) concelho = CTabelas.Concelho.lookup(1,v,0);
			setColValue("concelho", nRow, concelho);
			// Without parish mode the parish description is just cleared, through updateValue
			// rather than setColValue.
			if (!conc_freg)  updateValue("freguesia_d", nRow, "");
			else
			{
				String freguesia_d = "";
				// Refills the parish combo for the new municipality and tries to keep the current
				// parish. If that parish isn't in the new list, the combo keeps whatever it then
				// holds selected, and that value is stored.
				CTabelas.FreguesiaF.set_filter(2, concelho);
				CTabelas.FreguesiaF._populateComboBox(jComboFreg);
				jComboFreg.setSelectedItem(getColValue("freguesia_d", nRow));
				freguesia_d = jComboFreg.getSelectedItem().toString();
				setColValue("freguesia_d", nRow, freguesia_d);
				// Called directly so the parish code is looked up again for the value just chosen.
				on_update("freguesia_d", nRow, freguesia_d);
			}
		}
		if (colname.equals("concelho"))
		{
			String concelho_d = "";
			if (v.length()>0) concelho_d = CTabelas.Concelho.lookup(0,v,1);
			setColValue("concelho_d", nRow, concelho_d);
		}
		
		if (colname.equals("freguesia_d"))
		{
			String freguesia = "";
			// The filter is set first so the description is matched only among the row's
			// municipality's parishes.
			CTabelas.FreguesiaF.set_filter(2, getColValue("concelho", nRow));
			if (v.length()>0) freguesia = CTabelas.FreguesiaF.lookup(1,v,0);
			setColValue("freguesia", nRow, freguesia);
		}
		if (colname.equals("freguesia"))
		{
			String freguesia_d = "";
			// Uses the unfiltered parish table, since a code lookup doesn't depend on the
			// municipality.
			if (v.length()>0) freguesia_d = CTabelas.Freguesia.lookup(0,v,1);
			setColValue("freguesia_d", nRow, freguesia_d);
		}
		
		// Skips repainting while data is being loaded in bulk.
		if (!CBData.is_initializing) 
		{
			handler.j.revalidate();
			handler.j.repaint();
		}
	}
	
	
	CHValid_Grp validar(CHValid_Grp err_list) 
	{
		if (err_list==null) err_list = new CHValid_Grp(this,"Identificação das PME envolvidas");
		// Unlike the indicator table, every non-empty row is checked whatever the project stage.
		for (int i=0; i<dados.size(); i++)
		{
			if (isRowEmpty(i)) continue;
			TabError[] e = isIncompletAll(i, openCells(errMask,i)); 
			for (int ii=0; e!=null && ii<e.length; ii++) err_list.add_msg(new CHValid_Msg(e[ii]));
		}
		
		return err_list;
	}

	
	@Override
	String on_xml(String tag, int row, String v)
	{
		// For each code tag, returns the matching description as an extra XML element. Other tags
		// give an empty string.
		String s = "";
		if (tag.equals("dimensao")) s += _lib.xml_encode("dimensao_d", getColValue("dimensao_d",row));
		if (tag.equals("pais")) s += _lib.xml_encode("pais_d", getColValue("pais_d",row));
		if (tag.equals("objectivo")) s += _lib.xml_encode("objectivo_d", getColValue("objectivo_d",row));
		if (tag.equals("concelho")) s += _lib.xml_encode("concelho_d", getColValue("concelho_d",row));
		if (tag.equals("freguesia")) s += _lib.xml_encode("freguesia_d", getColValue("freguesia_d",row));
		return s;
	}
}
