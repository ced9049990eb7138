/*
 * Drives a record-editing dialog over a table of external-sales rows, binding eight named text
 * fields to one row at a time. In browse mode (modo null) the current table row is copied into the
 * locked fields and the Up/Down buttons follow the table position. on_insert and on_modify switch
 * to an edit mode in which only OK and Cancel are enabled. on_ok reads the fields into a record,
 * validates it, asks for confirmation, writes it to the table and returns to browse mode through
 * on_entry. Button state depends on modo, on the current row and on the global mode "VIEW".
 */
package ppi;

import javax.swing.JOptionPane;

class J_VendasExt_Handler extends CBRegisto {
	J_VendasExt dlg;
	CBTabela_VendasExt tab;
	C_VendasExt cMov;
	String modo;
	/**
	 * Scratch record filled from the fields on each OK; the same instance is handed to the table
	 * on every insert and update.
	 */
	C_VendasExt opMov = new C_VendasExt();
	String op = "";

	J_VendasExt_Handler(J_VendasExt dlg, CBTabela_VendasExt tab) {
		this.dlg=dlg;
		this.tab=tab;
		modo = null;
		
		// The first argument is the key that show_fields and extract_fields look up with
		// getByName, so a name must match in all three places; design is the one field with no
		// validator.
		Campos.add(new CHCampo_Text("nif", dlg.getJTextField_NIF(), CFLib.VLD_NIF, this));
		Campos.add(new CHCampo_Text("design", dlg.getJTextField_Design(), null, this));
		Campos.add(new CHCampo_Text("vendas_pos", dlg.getJTextField_VendasPos(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("vol_neg_int_pos", dlg.getJTextField_VolNegIntPos(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("vol_neg_tt_pos", dlg.getJTextField_VolNegTtPos(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("vendas_real", dlg.getJTextField_VendasReal(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("vol_neg_int_real", dlg.getJTextField_VolNegIntReal(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("vol_neg_tt_real", dlg.getJTextField_VolNegTtReal(), CFLib.VLD_VALOR_0, this));
	}

	/**
	 * True when there is no current record or its origem is not "D"; a "D" row cannot be deleted,
	 * and the result is passed to validar on OK.
	 */
	boolean full_edit() {
		if (cMov==null || !cMov.origem.equals("D")) return true;
		return false;
	}
	
	@Override
	void on_update(String name) { }

	/**
	 * Returns to browse state: re-reads the current row, refreshes fields and buttons, locks the
	 * fields and clears the status; OK, Cancel and delete all end here.
	 */
	void on_entry() {
		cMov = tab.get_current_mov();
		show_fields(cMov);
		_fix_botoes_modo();
		dlg._edit_fields(false);
		dlg.jLabel_Status.setText("");
	}

	void on_up() {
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

	void on_insert() {
		modo = "Ins";
		// A fresh empty record makes show_fields clear every input.
		cMov = new C_VendasExt();
		show_fields(cMov);
		_fix_botoes_modo();
		dlg._edit_fields(true);
		dlg.jLabel_Status.setText("Inserir...");
	}

	void on_modify() {
		// Unlike insert, cMov and the shown values are kept, so the user edits the current row's
		// data.
		modo = "Upd";
		_fix_botoes_modo();
		dlg._edit_fields(true);
		dlg.jLabel_Status.setText("Modificar...");
	}

	void on_ok() {
		if (modo == "Ins") {
			extract_fields(opMov);
			if (!opMov.validar(full_edit())) return;
			Object opt[] = { "   Sim   ", "   Não   " };
			int n = JOptionPane.showOptionDialog(dlg, "Confirma dados?", "Inserir", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, opt, opt[0]);
			if (n != 0) return; // 0=yes, 1=no, 2=cancel
			int i = tab.dados.size();
			// existe última linha completamente vazia ?
			if (i > 0 && tab.isRowEmpty(i - 1)) tab.update_record(opMov, i - 1);
			else tab.insert_record(opMov, i);
		}
		if (modo == "Upd") {
			extract_fields(opMov);
			// nPP is not one of the edited fields, so it is copied from the row being modified
			// before validation.
			opMov.nPP=cMov.nPP;
			if (!opMov.validar(full_edit())) return;
			Object opt[] = { "   Sim   ", "   Não   " };
			int n = JOptionPane.showOptionDialog(dlg, "Confirma dados?", "Modificar", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, opt, opt[0]);
			if (n != 0) return; // 0 = yes, 1 = no, 2 = cancel
			int i = tab.get_current_row();
			tab.update_record(opMov, i);
		}
		tab.handler.j.revalidate();
		tab.handler.j.repaint();
		// modo must be cleared before on_entry so _fix_botoes_modo restores the browse buttons.
		modo = null;
		on_entry();
	}

	void on_cancel() {
		modo = null;
		on_entry();
	}

	void on_delete() {
		Object opt[] = {"   Sim   ","   Não   "};
		// Unlike the OK dialogs, the default choice here is "Não" (opt[1]).
		int n = JOptionPane.showOptionDialog(null, "Tem a certeza que deseja apagar o Mercado?","Apagar",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,opt,opt[1]);
		if (n==JOptionPane.YES_OPTION) {
			tab.delete_record(tab.get_current_row());
			on_entry();
		}
	} 

	void _fix_botoes_modo() {
		// ok_edit and ok_ins are always true, so in browse mode only "VIEW", an empty row and
		// full_edit decide the buttons; Apagar needs all three conditions.
		boolean ok_edit=true, ok_ins=true, ok_del=full_edit();
		
		if (modo != null) {
			dlg.getJButton_Inserir().setEnabled(false);
			dlg.getJButton_Modificar().setEnabled(false);
			dlg.getJButton_Apagar().setEnabled(false);
			dlg.getJButton_Up().setEnabled(false);
			dlg.getJButton_Down().setEnabled(false);
			dlg.getJButton_Ok().setEnabled(true);
			dlg.getJButton_Cancel().setEnabled(true);
		} else {
			boolean empty = cMov==null;
			if (ok_ins && !FPP.pp.modo.equals("VIEW")) dlg.getJButton_Inserir().setEnabled(true);
			else dlg.getJButton_Inserir().setEnabled(false);
			if (ok_del && !FPP.pp.modo.equals("VIEW")) dlg.getJButton_Apagar().setEnabled(!empty);
			else dlg.getJButton_Apagar().setEnabled(false);
			if (ok_edit && !FPP.pp.modo.equals("VIEW")) dlg.getJButton_Modificar().setEnabled(!empty);
			else dlg.getJButton_Modificar().setEnabled(false);
			dlg.getJButton_Up().setEnabled(tab.can_go_up());
			dlg.getJButton_Down().setEnabled(tab.can_go_down());
			dlg.getJButton_Ok().setEnabled(false);
			dlg.getJButton_Cancel().setEnabled(false);
		}
	}

	void show_fields(C_VendasExt c) {
		// A null record blanks every field instead of failing.
		if (c==null) c=new C_VendasExt();
		getByName("nif").setStringValue(c.nif);
		getByName("design").setStringValue(c.design);
		getByName("vendas_pos").setStringValue(c.vendas_pos);
		getByName("vol_neg_int_pos").setStringValue(c.vol_neg_int_pos);
		getByName("vol_neg_tt_pos").setStringValue(c.vol_neg_tt_pos);
		getByName("vendas_real").setStringValue(c.vendas_real);
		getByName("vol_neg_int_real").setStringValue(c.vol_neg_int_real);
		getByName("vol_neg_tt_real").setStringValue(c.vol_neg_tt_real);
	}

	/**
	 * Reads each field's stored value v, so validation works on what the field objects hold.
	 */
	void extract_fields(C_VendasExt m) {
		m.nif = getByName("nif").v;
		m.design = getByName("design").v;
		m.vendas_pos = getByName("vendas_pos").v;
		m.vol_neg_int_pos = getByName("vol_neg_int_pos").v;
		m.vol_neg_tt_pos = getByName("vol_neg_tt_pos").v;
		m.vendas_real = getByName("vendas_real").v;
		m.vol_neg_int_real = getByName("vol_neg_int_real").v;
		m.vol_neg_tt_real = getByName("vol_neg_tt_real").v;
	}
}
