/*
 * Backs the actions dialog: it binds the dialog's widgets to named fields, shows the table's
 * current record and drives insert, modify and delete. The field modo is null while browsing and
 * "Ins" or "Upd" while editing, and both _fix_botoes_modo and on_ok branch on it. on_ok copies the
 * widgets into the scratch record opMov, validates it, asks for confirmation and writes it into
 * the table. It then clears modo and calls on_entry to reload. Choosing a type refilters the
 * subtype combo through on_update.
 */
package ppi;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

// +-------------------------------------+
// | EVENTOS DO JAACCOES		         |
// +-------------------------------------+

// Handler de eventos
//
class J_Accoes_Handler extends CBRegisto {
	J_Accoes			dlg;		// o dialogo
	CBTabela_Accoes		tab;		// a tabela
	/**
	 * Record on display while browsing; when it is null, _fix_botoes_modo treats the table as
	 * empty and disables Modify and Delete.
	 */
	C_Accoes			cMov;		// o registo actual
	String				modo;		// modo de edicao
	/**
	 * Scratch record reused on every OK press; extract_fields overwrites its fields each time, and
	 * on_ok passes it to the table.
	 */
	C_Accoes			opMov = new C_Accoes();
	String op = "";

	/**
	 * Each widget is registered under a name that getByName looks up later, so these names must
	 * match the ones used in on_update, show_fields and extract_fields; combo fields get the table
	 * that fills them, text fields an optional validator.
	 */
	J_Accoes_Handler(J_Accoes _dlg, CBTabela_Accoes _tab) {
		dlg = _dlg;
		tab = _tab;
		modo = null;
		Campos.add(new CHCampo_Text("n_ordem", dlg.getJTextField_NOrdem(), null, this));
		Campos.add(new CHCampo_Text("design", dlg.getJTextField_Design(), null, this));
		Campos.add(new CHCampo_Combo("tipo", "TipoAccao", dlg.getJComboBox_Tipo(), this));
		Campos.add(new CHCampo_Combo("stipo", "SubtipoAccaoF", dlg.getJComboBox_Subtipo(), this));
		Campos.add(new CHCampo_Combo("mes", "Mes", dlg.getJComboBox_Mes(), this));
		Campos.add(new CHCampo_Text("ano", dlg.getJTextField_Ano(), CFLib.VLD_ANO, this));
		Campos.add(new CHCampo_Combo("pais", tab.tab_pais_name, dlg.getJComboBox_Pais(), this));
		Campos.add(new CHCampo_Text("n_emp", dlg.getJTextField_NEmp(), CFLib.VLD_NUM, this));
	}
	
	@Override
	void on_update(String tag) {
		// A new type restricts SubtipoAccaoF to rows whose column 2 equals that type, then refills
		// the subtype combo from the filtered table.
		if (tag.equals("tipo")) {
			String tipo =  getByName("tipo").v;
			JComboBox j = dlg.getJComboBox_Subtipo();
			CTabelaF t = CTabelas.SubtipoAccaoF;
			t.set_filter(2,tipo);
			t._populateComboBox(j);
			// With exactly two entries the second is selected automatically, so a type with a
			// single subtype needs no extra pick; index 0 is the entry show_fields selects for an
			// empty value.
			if(j.getItemCount() == 2)
				j.setSelectedIndex(1);
		}
	}
	// Os botoes
	// Botao entry
	void on_entry() {
		// Reloads whatever row the table now marks as current and returns the dialog to read-only
		// browsing; on_ok, on_cancel and on_delete all end here.
		cMov = tab.get_current_mov();
		show_fields(cMov);
		_fix_botoes_modo();
		dlg._edit_fields(false);
		dlg.jLabel_Status.setText("");
	}
	
	// Botao up
	void on_up() {
		// move_up returns false when no move happened, and then the shown record and buttons stay
		// as they were.
		if(tab.move_up()) {
			cMov = tab.get_current_mov();
			show_fields(cMov);
            _fix_botoes_modo();
		}	
	}

	// Botao down
	void on_down() {
		if(tab.move_down()) {
			cMov = tab.get_current_mov();
			show_fields(cMov);
            _fix_botoes_modo();
		}		
	}

	// Botao insert
	void on_insert() {
		modo = "Ins";
		// A blank record clears every field; cMov no longer points at a table row, so Cancel
		// restores the display through on_entry.
		cMov = new C_Accoes();
		show_fields(cMov);
		_fix_botoes_modo();
		dlg._edit_fields(true);
		dlg.jLabel_Status.setText("Inserir acção...");
	}

	// Botao modify
	void on_modify() {
		modo = "Upd";
		_fix_botoes_modo();
		dlg._edit_fields(true);
		dlg.jLabel_Status.setText("Modificar acção...");
	}

	// Botao ok
	void on_ok() {
		int i;
		// Insert path: if the table's last row is empty it is overwritten, otherwise the record is
		// appended.
		if(modo == "Ins") {
			// Copiar dados
			extract_fields(opMov);
			// Validar
			if (!opMov.validar(true))
				return;
			// Confirmar
			Object[] options = {"   Sim   ", "   Não   "};
			int n = JOptionPane.showOptionDialog(dlg, "Confirma dados?", "Inserir", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			// Only "Sim" saves. "Não" or closing the dialog (CLOSED_OPTION) cancels.
			if(n != JOptionPane.YES_OPTION)
				return;
			// Worked case: 5 rows with row 4 empty gives update_record at 4; 5 rows with row 4
			// filled gives insert_record at 5.
			i = tab.dados.size();
			if (i > 0 && tab.isRowEmpty(i-1))
				tab.update_record(opMov, i-1);
			else
				tab.insert_record(opMov, i);
		}

		if(modo == "Upd") {
			// Copiar dados
			extract_fields(opMov);
			// extract_fields does not set nPP, so it is copied from the edited record to keep the
			// updated row tied to it.
			opMov.nPP = cMov.nPP;
			// Validar
			if (!opMov.validar(true))
				return;
			// Confirmar
			Object[] options = {"   Sim   ", "   Não   "};
			int n = JOptionPane.showOptionDialog(dlg, "Confirma dados?", "Modificar", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if(n != JOptionPane.YES_OPTION)
				return;
			i = tab.get_current_row();
			tab.update_record(opMov, i);
		}
		tab.handler.j.revalidate();
		tab.handler.j.repaint();
		// modo must be cleared before on_entry, because on_entry calls _fix_botoes_modo, which
		// would otherwise keep the edit buttons on.
		modo = null;
		on_entry();
	}

	// Botao cancel
	void on_cancel() {
		modo = null;
		on_entry();
	}

	// Botao delete
	void on_delete() {
		Object[] options = {"   Sim   ", "   Não   "};
		// The default option is options[1], "Não", so pressing Enter without choosing does not
		// delete.
		int n = JOptionPane.showOptionDialog(null, "Tem a certeza que deseja apagar a Acção?", "Apagar", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[1]);
		if(n == JOptionPane.YES_OPTION) {
			tab.delete_record(tab.get_current_row());
			on_entry();
		}
	}

	// +-------------------------------------+
	// | Estado dos botoes                   |
	// +-------------------------------------+
	void _fix_botoes_modo() {
		// These flags start true and nothing here changes them, so only the VIEW mode and an empty
		// record decide the browse-state buttons.
		boolean ok_edit=true, ok_ins=true, ok_del=true;
		
		// While editing, only OK and Cancel stay enabled, so navigation cannot replace cMov under
		// an unsaved edit.
		if(modo != null) {
			dlg.getJButton_Inserir().setEnabled(false);
			dlg.getJButton_Modificar().setEnabled(false);
			dlg.getJButton_Apagar().setEnabled(false);
			dlg.getJButton_Up().setEnabled(false);
			dlg.getJButton_Down().setEnabled(false);
			dlg.getJButton_Ok().setEnabled(true);
			dlg.getJButton_Cancel().setEnabled(true);
		}
		else {
			boolean empty = (cMov == null);
			
			if(ok_ins && ! FPP.pp.modo.equals("VIEW"))
				dlg.getJButton_Inserir().setEnabled(true);
			else
				dlg.getJButton_Inserir().setEnabled(false);
			if(ok_del && ! FPP.pp.modo.equals("VIEW"))
				dlg.getJButton_Apagar().setEnabled(! empty);
			else
				dlg.getJButton_Apagar().setEnabled(false);
			if(ok_edit && ! FPP.pp.modo.equals("VIEW"))
				dlg.getJButton_Modificar().setEnabled(! empty);
			else
				dlg.getJButton_Modificar().setEnabled(false);
			dlg.getJButton_Up().setEnabled(tab.can_go_up());
			dlg.getJButton_Down().setEnabled(tab.can_go_down());
			dlg.getJButton_Ok().setEnabled(false);
			dlg.getJButton_Cancel().setEnabled(false);
		}
	}

	// +-------------------------------------+
	// | Pega os dados ao registo            |
	// +-------------------------------------+
	void show_fields(C_Accoes c) {
		// A null record is replaced by a blank one, so an empty table clears the fields instead of
		// failing.
		if(c == null)
			c = new C_Accoes();
		getByName("n_ordem").setStringValue(c.n_ordem);
		getByName("design").setStringValue(c.design);
		// An empty code first resets the combo to index 0 before the field value is set.
		if(c.tipo.equals(""))
			dlg.getJComboBox_Tipo().setSelectedIndex(0);
		getByName("tipo").setStringValue(c.tipo);
		if(c.stipo.equals(""))
			dlg.getJComboBox_Subtipo().setSelectedIndex(0);
		getByName("stipo").setStringValue(c.stipo);
		if(c.mes.equals(""))
			dlg.getJComboBox_Mes().setSelectedIndex(0);
		getByName("mes").setStringValue(c.mes);
		getByName("ano").setStringValue(c.ano);
		if(c.pais.equals(""))
			dlg.getJComboBox_Pais().setSelectedIndex(0);
		getByName("pais").setStringValue(c.pais);
		getByName("n_emp").setStringValue(c.n_emp);
		// A company's checkbox is ticked when its n_ordem appears between semicolons in empresas;
		// for example, ";3;7;" ticks the boxes for ids 3 and 7.
		for(int i=0; i<dlg.pme.dados.size();i++) {
			String id = dlg.pme.getColValue("n_ordem", i);
			if(c.empresas.indexOf(";"+id+";")!=-1)
				dlg.jCheckBox_Empresas[i].setSelected(true);
			else
				dlg.jCheckBox_Empresas[i].setSelected(false);
		}
	}

	// +-------------------------------------+
	// | Copia os dados ao registo           |
	// +-------------------------------------+
	void extract_fields(C_Accoes m) {
		m.n_ordem = getByName("n_ordem").v;
		m.design = getByName("design").v;
		m.tipo = getByName("tipo").v;
		m.stipo = getByName("stipo").v;
		m.mes = getByName("mes").v;
		m.ano = getByName("ano").v;
		m.pais = getByName("pais").v;

		// When the header option opt_pme is "s" (any case), empresas is rebuilt from the ticked
		// boxes and n_emp is left untouched; otherwise n_emp is read and empresas is kept.
		if(FPP.pp.dpp.header.get_string("opt_pme").equalsIgnoreCase("s")) {
			m.empresas = "";
			for (int i=0; i<dlg.jCheckBox_Empresas.length; i++)
				if(dlg.jCheckBox_Empresas[i].isSelected())
					m.empresas += (";"+FPP.pp.dpp.pme.tabela.getColValue("n_ordem", i));
			// Drops the leading separator: boxes for ids 3 and 7 build ";3;7", which becomes
			// "3;7".
			if(m.empresas.length()>0)
				m.empresas = m.empresas.substring(1);
		}
		else
			m.n_emp = getByName("n_emp").v;
	}
}
