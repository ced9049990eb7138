/*
 * Runs the company record dialog, following the same browse-and-edit cycle as the candidaturas
 * handler. Named fields built in the constructor link C_Empresas attributes to dialog widgets, and
 * each field is given a table for its choices or a validator. show_fields and extract_fields move
 * values between a record and those fields. CBTabela_Empresas gives the current row, movement and
 * storage. modo is null while browsing and "Ins" or "Upd" while editing. on_insert or on_modify
 * enter editing, on_ok or on_cancel leave it, and on_entry always rebuilds the view from the
 * table's current row. on_update keeps derived fields in line: the acronimo follows the chosen
 * candidatura and nuts_ii follows the concelho.
 */
package ppi;

import javax.swing.JOptionPane;

class J_Empresas_Handler extends CBRegisto {

	J_Empresas dlg;
	CBTabela_Empresas tab;
	/**
	 * Company currently displayed, or null when the table has no current row; Modify and Delete
	 * depend on it.
	 */
	C_Empresas cMov;
	String modo;
	/**
	 * Reused buffer that OK fills from the fields before validating and storing.
	 */
	C_Empresas opMov = new C_Empresas();
	String op = "";

	J_Empresas_Handler(J_Empresas _dlg,CBTabela_Empresas _tab)
	{
		dlg = _dlg;
		tab = _tab;
		modo = null;

		// The n_cand choices come from the Candidaturas table, and on_update fills acronimo from
		// the same table when the choice changes.
		Campos.add(new CHCampo_Combo(	"n_cand","Candidaturas",dlg.getJComboBox_NCand(),this));
		Campos.add(new CHCampo_Text(	"acronimo",dlg.getJTextField_Acronimo(),null,this));
		// The NIF, the count of posts and the two money amounts are each checked by their own
		// CFLib validator.
		Campos.add(new CHCampo_Text(	"nif",dlg.getJTextField_NIF(),CFLib.VLD_NIF,this));
		Campos.add(new CHCampo_Text(	"design",dlg.getJTextField_Design(),null,this));
		Campos.add(new CHCampo_Combo(	"dimensao","Dimensao", dlg.getJComboBox_Dimensao(),this));
		Campos.add(new CHCampo_Combo(	"cae","Cae",dlg.getJComboBox_CAE(),this,true));
		Campos.add(new CHCampo_Text(	"n_pts",dlg.getJTextField_n_PTs(),CFLib.VLD_NUM,this));
		Campos.add(new CHCampo_Combo(	"sct","SimNao",dlg.getJComboBox_EntSCT(),this));
		Campos.add(new CHCampo_Text(	"valor",dlg.getJTextField_Valor(),CFLib.VLD_VALOR,this));
		Campos.add(new CHCampo_Combo(	"funcao","SiacFuncao",dlg.getJComboBox_Funcao(),this));
		Campos.add(new CHCampo_Combo(	"concelho","Concelho",dlg.getJComboBox_Concelho(),this));
		Campos.add(new CHCampo_Combo(	"nuts_ii","NuteII",dlg.getJComboBox_NutsII(),this));
		Campos.add(new CHCampo_Text(	"investimento",dlg.getJTextField_InvReal(),CFLib.VLD_VALOR,this));
		Campos.add(new CHCampo_Combo(	"sitreg_at","SimNao",dlg.getJComboBox_SitRegAT(),this));
		Campos.add(new CHCampo_Combo(	"sitreg_ss","SimNao",dlg.getJComboBox_SitRegSS(),this));
		Campos.add(new CHCampo_Combo(	"sitreg_ep","SimNao",dlg.getJComboBox_SitRegEP(),this));
		Campos.add(new CHCampo_Text(	"resp_tecn",dlg.getJTextField_RespTecn(),null,this));
		Campos.add(new CHCampo_Combo(	"participou","SimNao",dlg.getJComboBox_Participou(),this));
	}

	/**
	 * Records whose origem is "D" get false, which blocks Delete and is passed to validar as the
	 * edit level; any other record, or none, gets true.
	 */
	boolean full_edit()
	{
		if(cMov != null && cMov.origem.equals("D"))
			return false;
		return true;
	}

	@Override
	void on_update(String tag)
	{
		// Picking a candidatura fills acronimo from the Candidaturas table, and clearing the
		// choice empties acronimo.
		if(tag.equals("n_cand"))
		{
			String n_cand = getByName("n_cand").getStringValue();
			String acronimo = "";
			if(n_cand.length()>0)
				acronimo = CTabelas.Candidaturas.lookup(0,n_cand,1);
			getByName("acronimo").setStringValue(acronimo);
		}

		// Picking a concelho fills nuts_ii from the Concelho table, and clearing it empties
		// nuts_ii.
		if(tag.equals("concelho"))
		{
			String concelho = getByName("concelho").getStringValue();
			String nuts_ii = "";
			if(concelho.length()>0)
				nuts_ii = CTabelas.Concelho.lookup(0,concelho,2);
			getByName("nuts_ii").setStringValue(nuts_ii);
		}
	}

	/**
	 * Browse state: shows the table's current row with the fields locked and the status text
	 * cleared; modo must already be null here.
	 */
	void on_entry()
	{
		cMov = tab.get_current_mov();
		show_fields(cMov);
		_fix_botoes_modo();
		dlg._edit_fields(false);
		dlg.jLabel_Status.setText("");
	}

	void on_up()
	{
		// If the table is already at the top nothing changes, so the display stays on the same
		// row.
		if(tab.move_up() == true)
		{
			cMov = tab.get_current_mov();
			show_fields(cMov);
			_fix_botoes_modo();
		}
	}

	void on_down()
	{
		if(tab.move_down() == true)
		{
			cMov = tab.get_current_mov();
			show_fields(cMov);
			_fix_botoes_modo();
		}
	}

	void on_insert()
	{
		modo = "Ins";
		// Starts from an empty C_Empresas, so every field and combo is reset and full_edit judges
		// the new record.
		cMov = new C_Empresas();
		show_fields(cMov);
		_fix_botoes_modo();
		dlg._edit_fields(true);
		dlg.jLabel_Status.setText("Inserir empresa...");
	}

	void on_modify()
	{
		// Edits the record already on screen; cMov stays set so that OK can copy its nPP.
		modo = "Upd";
		_fix_botoes_modo();
		dlg._edit_fields(true);
		dlg.jLabel_Status.setText("Modificar empresa...");
	}

	void on_ok()
	{
		// Insert path: validates and then asks for confirmation; any answer other than Sim keeps
		// the edit open with modo unchanged.
		if(modo == "Ins")
		{
			extract_fields(opMov);
			if(opMov.validar(full_edit()) == false)
				return;
			Object[] options = { "   Sim   ", "   Não   " };
			int n = JOptionPane.showOptionDialog(dlg,
				"Confirma dados?",
				"Inserir",
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE,
				null,options,options[0]);
			if(n != 0)
				return;
			// Fills a trailing empty row rather than appending: with 5 rows and row 4 empty, row 4
			// is updated, otherwise the record is inserted at index 5.
			int i = tab.dados.size();
			if(i>0 && tab.isRowEmpty(i-1) == true)
				tab.update_record(opMov,i-1);
			else
				tab.insert_record(opMov,i);
		}

		if(modo == "Upd")
		{
			extract_fields(opMov);
			// nPP is not a screen field, so it is taken from the edited record to keep the stored
			// row's identity.
			opMov.nPP = cMov.nPP;
			if(opMov.validar(full_edit()) == false)
				return;
			Object[] options = { "   Sim   ", "   Não   " };
			int n = JOptionPane.showOptionDialog(dlg,
				"Confirma dados?",
				"Modificar",
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE,
				null,options,options[0]);
			if(n != 0)
				return;
			int i = tab.get_current_row();
			tab.update_record(opMov,i);
		}

		// After a save, or when modo is null, the table view is refreshed and the dialog returns
		// to browsing on the table's current row.
		tab.handler.j.revalidate();
		tab.handler.j.repaint();
		modo = null;
		on_entry();
	}

	void on_cancel()
	{
		modo = null;
		on_entry();
	}

	void on_delete()
	{
		Object[] options = { "   Sim   ", "   Não   " };
		// Não is the default choice, so a delete needs an explicit Sim; afterwards on_entry shows
		// whatever row the table reports as current.
		int n = JOptionPane.showOptionDialog(null,
				"Tem a certeza que deseja apagar o Posto de Trabalho?",
				"Apagar",
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE,
				null,options,options[1]);

		if(n == 0)
		{
			tab.delete_record(tab.get_current_row());
			on_entry();
		}
	}

	/**
	 * ok_edit and ok_ins are always true, so only VIEW mode, a missing record and, for Delete,
	 * full_edit can turn those buttons off.
	 */
	void _fix_botoes_modo()
	{
		boolean ok_edit = true;
		boolean ok_ins = true;
		boolean ok_del = full_edit();

		if(modo != null)
		{
			dlg.getJButton_Inserir().setEnabled(false);
			dlg.getJButton_Modificar().setEnabled(false);
			dlg.getJButton_Apagar().setEnabled(false);
			dlg.getJButton_Up().setEnabled(false);
			dlg.getJButton_Down().setEnabled(false);
			dlg.getJButton_Ok().setEnabled(true);
			dlg.getJButton_Cancel().setEnabled(true);
		}
		else
		{
			// An empty table leaves cMov null, which turns off Delete and Modify, though Insert
			// stays available.
			boolean empty = (cMov==null?true:false);

			if(ok_ins==true && !FPP.pp.modo.equals("VIEW"))
				dlg.getJButton_Inserir().setEnabled(true);
			else
				dlg.getJButton_Inserir().setEnabled(false);

			if(ok_del==true && !FPP.pp.modo.equals("VIEW"))
				dlg.getJButton_Apagar().setEnabled(!empty);
			else
				dlg.getJButton_Apagar().setEnabled(false);

			if(ok_edit==true && !FPP.pp.modo.equals("VIEW"))
				dlg.getJButton_Modificar().setEnabled(!empty);
			else
				dlg.getJButton_Modificar().setEnabled(false);

			// Up and Down follow the table's position; Up is off on the first row and Down on the
			// last.
			dlg.getJButton_Up().setEnabled(tab.can_go_up());
			dlg.getJButton_Down().setEnabled(tab.can_go_down());
			dlg.getJButton_Ok().setEnabled(false);
			dlg.getJButton_Cancel().setEnabled(false);
		}
	}

	void show_fields(C_Empresas c)
	{
		// Showing null clears the form by displaying a blank company.
		if(c == null)
			c = new C_Empresas();

		// acronimo is written after n_cand, so the value shown is the record's own acronimo even
		// if the n_cand change updates it through on_update.
		getByName("n_cand").setStringValue(c.n_cand);
		getByName("acronimo").setStringValue(c.acronimo);

		getByName("nif").setStringValue(c.nif);
		getByName("design").setStringValue(c.design);
		// Each combo with an empty value is first reset to its first entry, so a value from the
		// previous record is not left selected.
		if(c.dimensao.equals(""))
			dlg.getJComboBox_Dimensao().setSelectedIndex(0);
		getByName("dimensao").setStringValue(c.dimensao);
		if(c.cae.equals(""))
			dlg.getJComboBox_CAE().setSelectedIndex(0);
		getByName("cae").setStringValue(c.cae);
		getByName("n_pts").setStringValue(c.n_pts);
		if(c.sct.equals(""))
			dlg.getJComboBox_EntSCT().setSelectedIndex(0);
		getByName("sct").setStringValue(c.sct);

		getByName("valor").setStringValue(c.valor);
		if(c.funcao.equals(""))
			dlg.getJComboBox_Funcao().setSelectedIndex(0);
		getByName("funcao").setStringValue(c.funcao);
		if(c.concelho.equals(""))
			dlg.getJComboBox_Concelho().setSelectedIndex(0);
		// nuts_ii is written after concelho, so the record's stored nuts_ii wins over any value
		// that on_update derives.
		getByName("concelho").setStringValue(c.concelho);
		if(c.nuts_ii.equals(""))
			dlg.getJComboBox_NutsII().setSelectedIndex(0);
		getByName("nuts_ii").setStringValue(c.nuts_ii);
		getByName("investimento").setStringValue(c.investimento);
		if(c.sitreg_at.equals(""))
			dlg.getJComboBox_SitRegAT().setSelectedIndex(0);
		getByName("sitreg_at").setStringValue(c.sitreg_at);
		if(c.sitreg_ss.equals(""))
			dlg.getJComboBox_SitRegSS().setSelectedIndex(0);
		getByName("sitreg_ss").setStringValue(c.sitreg_ss);
		if(c.sitreg_ep.equals(""))
			dlg.getJComboBox_SitRegEP().setSelectedIndex(0);
		getByName("sitreg_ep").setStringValue(c.sitreg_ep);
		getByName("resp_tecn").setStringValue(c.resp_tecn);
		if(c.participou.equals(""))
			dlg.getJComboBox_Participou().setSelectedIndex(0);
		getByName("participou").setStringValue(c.participou);
	}

	void extract_fields(C_Empresas m)
	{
		// Reads the values the fields hold, not the widgets; nPP is not copied here and is handled
		// in on_ok.
		m.n_cand = getByName("n_cand").v;
		m.acronimo = getByName("acronimo").v;

		m.nif = getByName("nif").v;
		m.design = getByName("design").v;
		m.dimensao = getByName("dimensao").v;
		m.cae = getByName("cae").v;
		m.n_pts = getByName("n_pts").v;
		m.sct = getByName("sct").v;

		m.valor = getByName("valor").v;
		m.funcao = getByName("funcao").v;
		m.concelho = getByName("concelho").v;
		m.nuts_ii = getByName("nuts_ii").v;
		m.investimento = getByName("investimento").v;
		m.sitreg_at = getByName("sitreg_at").v;
		m.sitreg_ss = getByName("sitreg_ss").v;
		m.sitreg_ep = getByName("sitreg_ep").v;
		m.resp_tecn = getByName("resp_tecn").v;
		m.participou = getByName("participou").v;
	}
}
