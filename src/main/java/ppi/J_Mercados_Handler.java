/*
 * Drives the market-record edit dialog by binding each dialog control to a named field, copying
 * the table's current record into those fields and writing edited values back to the table.
 * Navigation, insert, modify, delete, Ok and Cancel each update cMov and modo and then reset the
 * buttons. The dialog is thus either browsing (modo null) or editing (modo "Ins" or "Upd"). A
 * record whose origem is "D" makes full_edit() false, which blocks deletion and is passed to
 * validation.
 */
package ppi;

import javax.swing.JOptionPane;

class J_Mercados_Handler extends CBRegisto {
	J_Mercados		dlg;
	CBTabela_Mercados tab;
	// 
	C_Mercados	    cMov;					// (current) movimento 
	String          modo;					// Ins/Upd
	// 
	C_Mercados		opMov = new C_Mercados();	// operatorio
	String          op = "";

	// ---------------------------------------------
	J_Mercados_Handler(J_Mercados _dlg, CBTabela_Mercados _tab) {
		dlg = _dlg;
		tab = _tab;
		modo = null;
		// cria campos 
		Campos.add(new CHCampo_Text ("n_ordem",   dlg.getJTextField_NOrdem(),     CFLib.VLD_INT, this));
		Campos.add(new CHCampo_Combo("tipo",      tab.tab_tipo_name,       dlg.getJComboBox_Tipo(),       this));
		Campos.add(new CHCampo_Combo("bem_serv",  "BensServicos",   dlg.getJComboBox_BemServ(), this));
		Campos.add(new CHCampo_Text ("design",    dlg.getJTextField_Design(),     null, this));
		Campos.add(new CHCampo_Text ("unidade",   dlg.getJTextField_Unidade(),    null, this));
		Campos.add(new CHCampo_Combo("pais",      tab.tab_pais_name,       dlg.getJComboBox_Pais(),       this));
		Campos.add(new CHCampo_Text ("quant_pos", dlg.getJTextField_QuantPos(),   CFLib.VLD_NUM_0, this));
		Campos.add(new CHCampo_Text ("val_pos",   dlg.getJTextField_ValPos(),     CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text ("quant_real",dlg.getJTextField_QuantReal(),  CFLib.VLD_NUM_0, this));
		Campos.add(new CHCampo_Text ("val_real",  dlg.getJTextField_ValReal(),    CFLib.VLD_VALOR_0, this));
	}
	// no full edit if origem is "D"
	boolean full_edit() {
		if (cMov!=null && cMov.origem.equals("D"))
			return false;
		return true; 
	}

	@Override
	void on_update(String tag) {
	}
	
	// ---------------------------------------------
	void on_entry() {
		cMov = tab.get_current_mov();	// dados' em bruto (DB)
		show_fields(cMov);
		_fix_botoes_modo();
		dlg._edit_fields(false);			// set tf background acordingly
		dlg.jLabel_Status.setText("");
	}
	void on_up() {
		// cMov is reread only when the move succeeded; at the first or last row nothing changes.
		if (tab.move_up()) {
			cMov = tab.get_current_mov();
			show_fields(cMov);
			_fix_botoes_modo();
		}
	}
	void on_down() {
		if (tab.move_down()) {
			cMov = tab.get_current_mov();
			show_fields(cMov);
			_fix_botoes_modo();
		}
	}
	/**
	 * Starts from a blank record so the fields clear; the table itself is not touched until on_ok.
	 */
	void on_insert() {
		modo = "Ins";
		cMov = new C_Mercados();		// sem mov
		show_fields(cMov);
		_fix_botoes_modo();
		dlg._edit_fields(true);
		dlg.jLabel_Status.setText("Inserir mercado...");
	}
	/**
	 * Keeps cMov and the values already shown, and only unlocks the fields.
	 */
	void on_modify() {
		modo = "Upd";
		_fix_botoes_modo();
		dlg._edit_fields(true);
		dlg.jLabel_Status.setText("Modificar mercado...");
	}
	/**
	 * Saves according to modo. A failed validation or a refused confirmation returns while still
	 * in edit mode, so the user can correct the fields and retry.
	 */
	void on_ok() {
		if (modo=="Ins") {
			extract_fields(opMov);
			if (!opMov.validar(full_edit()))
				return;
			Object[] options = {"   Sim   ", "   Não   "};
			int n = JOptionPane.showOptionDialog(
					dlg, "Confirma dados?", "Inserir",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null, options, options[0]);
			if (n!=0)	// "Não" or closed
				return;
			int i = tab.dados.size();
			// Reuses a trailing empty row instead of appending. With 5 rows where row 4 is empty,
			// the record goes into row 4; otherwise it is inserted at index 5.
			if (i>0 && tab.isRowEmpty(i-1))	// last line empty?
				tab.update_record(opMov, i-1);				
			else
				tab.insert_record(opMov, i);
		}
		if (modo=="Upd") {
			extract_fields(opMov);
			// extract_fields does not copy nPP, so it is carried over from the record being
			// modified.
			opMov.nPP = cMov.nPP;		// ! otherwise we'll loose it
			if (!opMov.validar(full_edit()))
				return;
			Object[] options = {"   Sim   ", "   Não   "};
			int n = JOptionPane.showOptionDialog(
					dlg, "Confirma dados?", "Modificar",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null, options, options[0]);
			if (n!=0)	// "Não" or closed
				return;
			int i = tab.get_current_row();
			tab.update_record(opMov, i);				
		}
		// Repaints the table behind the dialog so the change shows, then returns to browse mode on
		// the refreshed row.
		tab.handler.j.revalidate();
		tab.handler.j.repaint();
		modo = null;
		on_entry();
	}
	void on_cancel() {
		modo = null;
		on_entry();
	}
	void on_delete() {
		// The preselected choice here is "Não", unlike the confirmations in on_ok.
		Object[] options = {"   Sim   ", "   Não   "};
		int n = JOptionPane.showOptionDialog(
				null, "Tem a certeza que deseja apagar o Mercado?", "Apagar",
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
				null, options, options[1]);
		if (n==0) {	// "Sim"
			tab.delete_record(tab.get_current_row());
			on_entry();
		}
	}
	// ----------------------------------------------------------
	// Não permite remoção de registos, caso sejam da origem "D"
	void _fix_botoes_modo() {
		boolean ok_edit = true;
		boolean ok_ins  = true;
		boolean ok_del  = full_edit(); 
		if (modo!=null) {
			// esta em modo edit.
			dlg.getJButton_Inserir().setEnabled(false);
			dlg.getJButton_Modificar().setEnabled(false);
			dlg.getJButton_Apagar().setEnabled(false);
			dlg.getJButton_Up().setEnabled(false);
			dlg.getJButton_Down().setEnabled(false);
			dlg.getJButton_Ok().setEnabled(true);
			dlg.getJButton_Cancel().setEnabled(true);
		} else {
			// nao edit
			boolean empty = (cMov==null);
			if (ok_ins && !FPP.pp.modo.equals("VIEW"))
				 dlg.getJButton_Inserir().setEnabled(true);
			else dlg.getJButton_Inserir().setEnabled(false);
			//
			if (ok_del && !FPP.pp.modo.equals("VIEW"))
				 dlg.getJButton_Apagar().setEnabled(!empty);
			else dlg.getJButton_Apagar().setEnabled(false);
			//
			if (ok_edit && !FPP.pp.modo.equals("VIEW"))
				 dlg.getJButton_Modificar().setEnabled(!empty); 
			else dlg.getJButton_Modificar().setEnabled(false); 
			dlg.getJButton_Up().setEnabled(tab.can_go_up());
			dlg.getJButton_Down().setEnabled(tab.can_go_down());
			dlg.getJButton_Ok().setEnabled(false);
			dlg.getJButton_Cancel().setEnabled(false);
		}
	}
	void show_fields(C_Mercados c) {
		if (c==null)
			c = new C_Mercados();
		getByName("n_ordem").setStringValue(c.n_ordem); // vai actualizar os campos de edicao
		// An empty value first puts the combo on its first entry, so it does not keep the previous
		// record's selection.
		if (c.tipo.equals(""))
		    dlg.getJComboBox_Tipo().setSelectedIndex(0);
		getByName("tipo").setStringValue(c.tipo);
		if (c.bem_serv.equals(""))
		    dlg.getJComboBox_BemServ().setSelectedIndex(0);
		getByName("bem_serv").setStringValue(c.bem_serv);
		getByName("design").setStringValue(c.design);
		getByName("unidade").setStringValue(c.unidade);
		if (c.pais.equals(""))
		    dlg.getJComboBox_Pais().setSelectedIndex(0);
		getByName("pais").setStringValue(c.pais);
		getByName("quant_pos").setStringValue(c.quant_pos);
		getByName("val_pos").setStringValue(c.val_pos);
		getByName("quant_real").setStringValue(c.quant_real);
		getByName("val_real").setStringValue(c.val_real);
	}
	void extract_fields(C_Mercados m) {
		// Reads each field's stored value v rather than the control's text.
		m.n_ordem = getByName("n_ordem").v;
		m.tipo    = getByName("tipo").v;
		m.bem_serv= getByName("bem_serv").v;
		m.design  = getByName("design").v;
		m.unidade = getByName("unidade").v;
		m.pais    = getByName("pais").v;
		m.quant_pos = getByName("quant_pos").v;
		m.val_pos = getByName("val_pos").v;
		m.quant_real = getByName("quant_real").v;
		m.val_real = getByName("val_real").v;
	}
}
