/*
 * Binds the quadro/pessoal dialog's fields to the records of a table and drives browsing,
 * inserting, modifying and deleting them. The handler is browsing while modo is null, and editing
 * while it is "Ins" or "Upd". on_insert or on_modify sets modo, and on_ok or on_cancel clears it
 * and calls on_entry, which reloads the current record and locks the fields. show_fields copies a
 * record into the dialog and extract_fields copies the dialog back into opMov, which on_ok
 * validates, confirms and writes to tab. _fix_botoes_modo is rerun after each change so the
 * buttons match modo and the current row.
 */
package ppi;

import javax.swing.JOptionPane;

class J_QuadrosTecn_Handler extends CBRegisto {

	J_QuadrosTecn dlg;

	CBTabela_QuadrosTecn tab;
	/**
	 * Taken from the global project data when the handler is built. It is used to number new rows
	 * and, through its tab_name, to fill the habilit combo, separately from tab.
	 */
	CBTabela_QuadrosTecn tab_qtecn = (CBTabela_QuadrosTecn) FPP.pp.dpp.quadros_tecn.tabela;

	C_QuadrosTecn cMov;
	/**
	 * One scratch record is reused for every save, so fields that extract_fields does not set keep
	 * their earlier values unless on_ok assigns them.
	 */
	C_QuadrosTecn opMov = new C_QuadrosTecn();

	String op = "";
	String modo;

	int ano_cand = 0;

	@Override
	void on_update(String name) {
	}

	J_QuadrosTecn_Handler(J_QuadrosTecn _dlg, CBTabela_QuadrosTecn _tab) {
		dlg = _dlg;
		tab = _tab;
		modo = null;

		Campos.add(new CHCampo_Text("n_ordem", dlg.getJTextField_NOrdem(), CFLib.VLD_NUM, this));
		Campos.add(new CHCampo_Text("nif", dlg.getJTextField_NIF(), CFLib.VLD_NIF, this));
		Campos.add(new CHCampo_Text("nome", dlg.getJTextField_Nome(), null, this));
		Campos.add(new CHCampo_Combo("area", "AreasFunc", dlg.getJComboBox_Area(), this));
		Campos.add(new CHCampo_Text("area_form", dlg.getJTextField_AreaForm(), null, this));
		Campos.add(new CHCampo_Combo("habilit", tab_qtecn.tab_name, dlg.getJComboBox_Habilit(), this));
		Campos.add(new CHCampo_Text("data", dlg.getJTextField_DataPrev(), CFLib.VLD_DATA, this));
		Campos.add(new CHCampo_Text("data_r", dlg.getJTextField_DataReal(), CFLib.VLD_DATA, this));
		Campos.add(new CHCampo_Text("n_meses", dlg.getJTextField_NMesesPrev(), CFLib.VLD_VALOR, this));
		Campos.add(new CHCampo_Text("n_meses_r", dlg.getJTextField_NMesesReal(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("remuneracao", dlg.getJTextField_Remuneracao(), CFLib.VLD_VALOR, this));
		Campos.add(new CHCampo_Text("taxa_ss", dlg.getJTextField_TaxaSS(), CFLib.VLD_PERC_0, this));
		Campos.add(new CHCampo_Text("imputacao", dlg.getJTextField_Imputacao(), CFLib.VLD_PERC, this));
		Campos.add(new CHCampo_Text("n_horas", dlg.getJTextField_NHoras(), CFLib.VLD_VALOR_0, this));
	}

	/**
	 * Returns true when there is no current record or its origem is not "D". The result is passed
	 * to validar and decides whether Apagar can be enabled, so a record with origem "D" can be
	 * modified but not deleted.
	 */
	boolean full_edit() {
		return (cMov == null) || (cMov.origem.equals("D") == false);
	}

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

		cMov = new C_QuadrosTecn();
		show_fields(cMov);

		_fix_botoes_modo();
		// gera novo número de ordem
		String n_ordem_max = "";
		// Walks back from the last row and takes the first non-empty n_ordem. With rows holding 1,
		// 2 and "", it reads 2 and proposes 3, so the result is the last filled value, not the
		// numeric maximum.
		for (int i = tab_qtecn.dados.size() - 1; i > -1; i--) {
			if (tab_qtecn.getColValue("n_ordem", i).equals("")) {
				continue;
			}
			n_ordem_max = tab_qtecn.getColValue("n_ordem", i);
			break;
		}
		int n = 0;
		// An empty table, or one with no filled n_ordem, leaves n at 0, so the first row gets 1.
		if (n_ordem_max.length() > 0) {
			n = Integer.parseInt(n_ordem_max);
		}
		getByName("n_ordem").setStringValue((n + 1) + "");
		// n_ordem fica automaticamente atribuído
		// fim do n_ordem
		dlg._edit_fields(true);
		dlg.jLabel_Status.setText("Inserir " + (dlg.q12 ? "pessoal..." : "quadro..."));

	}

	void on_modify() {
		modo = "Upd";

		_fix_botoes_modo();
		dlg._edit_fields(true);
		dlg.jLabel_Status.setText("Modificar " + (dlg.q12 ? "pessoal..." : "quadro..."));
	}

	void on_ok() {
		if (modo == "Ins") {
			extract_fields(opMov);

			if (opMov.validar(full_edit(), modo, dlg.q12, dlg.itecn) == false) {
				return;
			}

			Object[] options = { "   Sim   ", "   Não   " };
			int n = JOptionPane.showOptionDialog(dlg, "Confirma dados?", "Inserir", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			// Only "Sim" (index 0) saves. Any other result, including closing the dialog, cancels.
			if (n != 0) {
				return;
			}

			// If the last row is empty, it is overwritten in place instead of appending. With 5
			// rows and row 4 empty, update_record writes row 4, otherwise insert_record adds row
			// 5.
			int i = tab.dados.size();
			opMov.origem = "P";
			if (i > 0 && tab.isRowEmpty(i - 1)) {
				tab.update_record(opMov, i - 1);
			} else {
				tab.insert_record(opMov, i);
			}
		}

		if (modo == "Upd") {
			extract_fields(opMov);
			// extract_fields does not set nPP or origem, so these are copied from the record being
			// edited so that the update keeps them.
			opMov.nPP = cMov.nPP;
			opMov.origem = cMov.origem;

			if (opMov.validar(full_edit(), modo, dlg.q12, dlg.itecn) == false)
				return;

			Object[] options = { "   Sim   ", "   Não   " };
			int n = JOptionPane.showOptionDialog(dlg, "Confirma dados?", "Modificar", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (n != 0)
				return;

			int i = tab.get_current_row();

			tab.update_record(opMov, i);
		}
		// Both branches end here. Clearing modo before on_entry lets _fix_botoes_modo return the
		// buttons to browsing mode.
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
		Object[] options = { "   Sim   ", "   Não   " };
		// The default option is index 1 ("Não"), so only an explicit "Sim" deletes the row.
		int n = JOptionPane.showOptionDialog(null, "Tem a certeza que deseja apagar a linha selecionada?", "Apagar",
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[1]);
		if (n == 0) {
			tab.delete_record(tab.get_current_row());
			on_entry();
		}
	}

	void _fix_botoes_modo() {

		boolean ok_edit = true;
		boolean ok_ins = true;
		boolean ok_del = full_edit();

		// While inserting or modifying, only Ok and Cancel are active, which stops navigation from
		// changing cMov during an edit.
		if (modo != null) {
			dlg.getJButton_Inserir().setEnabled(false);
			dlg.getJButton_Modificar().setEnabled(false);
			dlg.getJButton_Apagar().setEnabled(false);
			dlg.getJButton_Up().setEnabled(false);
			dlg.getJButton_Down().setEnabled(false);
			dlg.getJButton_Ok().setEnabled(true);
			dlg.getJButton_Cancel().setEnabled(true);
		} else {
			boolean empty = cMov == null;
			// In "VIEW" mode, Inserir, Modificar and Apagar are all disabled. Otherwise Modificar
			// and Apagar also need a current record, and Apagar also needs full_edit.
			if (ok_ins && !FPP.pp.modo.equals("VIEW")) {
				dlg.getJButton_Inserir().setEnabled(true);
			} else {
				dlg.getJButton_Inserir().setEnabled(false);
			}

			if (ok_del && !FPP.pp.modo.equals("VIEW")) {
				dlg.getJButton_Apagar().setEnabled(!empty);
			} else {
				dlg.getJButton_Apagar().setEnabled(false);
			}

			if (ok_edit && !FPP.pp.modo.equals("VIEW")) {
				dlg.getJButton_Modificar().setEnabled(!empty);
			} else {
				dlg.getJButton_Modificar().setEnabled(false);
			}
			dlg.getJButton_Up().setEnabled(tab.can_go_up());
			dlg.getJButton_Down().setEnabled(tab.can_go_down());
			dlg.getJButton_Ok().setEnabled(false);
			dlg.getJButton_Cancel().setEnabled(false);
		}
	}

	/**
	 * A null record is shown as a blank new instance, which clears every field.
	 */
	void show_fields(C_QuadrosTecn c) {
		if (c == null)
			c = new C_QuadrosTecn();

		getByName("n_ordem").setStringValue(c.n_ordem);
		getByName("nif").setStringValue(c.nif);
		getByName("nome").setStringValue(c.nome);
		getByName("area_form").setStringValue(c.area_form);
		// For an empty area, the combo is first moved to its first entry and then given the empty
		// value. habilit below works the same way.
		if (c.area.equals("")) {
			dlg.getJComboBox_Area().setSelectedIndex(0);
		}
		getByName("area").setStringValue(c.area);
		if (c.habilit.equals("")) {
			dlg.getJComboBox_Habilit().setSelectedIndex(0);
		}
		getByName("habilit").setStringValue(c.habilit);
		getByName("data").setStringValue(c.data);
		getByName("data_r").setStringValue(c.data_r);
		getByName("n_meses").setStringValue(c.n_meses);
		getByName("n_meses_r").setStringValue(c.n_meses_r);
		getByName("remuneracao").setStringValue(c.remuneracao);
		getByName("taxa_ss").setStringValue(c.taxa_ss);
		getByName("imputacao").setStringValue(c.imputacao);
		getByName("n_horas").setStringValue(c.n_horas);
	}

	/**
	 * Reads each field's current v string into the record.
	 */
	void extract_fields(C_QuadrosTecn m) {

		m.n_ordem = getByName("n_ordem").v;
		m.nif = getByName("nif").v;
		m.nome = getByName("nome").v;
		m.area = getByName("area").v;
		m.area_form = getByName("area_form").v;
		m.habilit = getByName("habilit").v;

		m.data = getByName("data").v;
		m.data_r = getByName("data_r").v;
		m.n_meses = getByName("n_meses").v;
		m.n_meses_r = getByName("n_meses_r").v;
		m.remuneracao = getByName("remuneracao").v;
		m.taxa_ss = getByName("taxa_ss").v;
		m.imputacao = getByName("imputacao").v;
		m.n_horas = getByName("n_horas").v;
	}

}
