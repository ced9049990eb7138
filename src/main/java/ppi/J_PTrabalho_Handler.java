/*
 * Drives a dialog for browsing and editing work-post records of a table. It registers five named
 * form fields bound to the dialog's widgets, copies the table's current record into them, and
 * switches between browsing and an insert or update mode held in modo. Navigation calls reload
 * cMov from the table and refresh the buttons. on_insert and on_modify unlock the fields, and
 * on_ok or on_cancel clear the mode and end in on_entry. Which buttons are enabled depends on
 * modo, whether a record is loaded, its origem, and the global VIEW mode.
 */
package ppi;

import javax.swing.JOptionPane;

class J_PTrabalho_Handler extends CBRegisto
{
	J_PTrabalho dlg;

	CBTabela_PTrabalho tab;
	/**
	 * Record currently shown; may be null, in which case the fields show a blank record and the
	 * row buttons treat the table as empty.
	 */
	C_PTrabalho cMov;

	/**
	 * Null while browsing, "Ins" or "Upd" while editing; on_ok branches on it and _fix_botoes_modo
	 * locks navigation while it is set.
	 */
	String modo;

	CBTabela_PTrabalho tab_ptrab = (CBTabela_PTrabalho)FPP.pp.dpp.p_trabalho.tabela;

	/**
	 * Scratch record filled from the form on confirm and handed to the table.
	 */
	C_PTrabalho opMov = new C_PTrabalho();

	String op = "";


	J_PTrabalho_Handler(J_PTrabalho _dlg, CBTabela_PTrabalho _tab)
	{
		dlg = _dlg;
		tab = _tab;

		modo = null;

		// Each field is registered under the name that show_fields and extract_fields later look
		// up with getByName.
		this.Campos.add(new CHCampo_Text  ("n_ordem", dlg.getJTextField_NOrdem(), CFLib.VLD_INT, this));
		this.Campos.add(new CHCampo_Combo ("area", "AreasFunc", dlg.getJComboBox_Area(), this));
		this.Campos.add(new CHCampo_Combo ("nivel", tab_ptrab.tab_name, dlg.getJComboBox_Nivel(), this));
		this.Campos.add(new CHCampo_Text  ("val_pos", dlg.getJTextField_ValPos(), CFLib.VLD_NUM, this));
		this.Campos.add(new CHCampo_Text  ("val_real", dlg.getJTextField_ValReal(), CFLib.VLD_NUM_0, this));
	}

	/**
	 * Returns false only when the loaded record's origem is "D"; the result disables delete and is
	 * passed to validar.
	 */
	boolean full_edit()
	{
		if (cMov != null)
		{
			if(cMov.origem.equals("D"))
				return false;
		}
		return true;
	}

	@Override
	void on_update (String tag)
	{
	}

	void on_entry()
	{
		// Reloads from the table, shows the record, resets the buttons, and locks the fields,
		// which is how every edit or delete ends.
		cMov = tab.get_current_mov();

		show_fields(cMov);
		this._fix_botoes_modo();
		dlg._edit_fields(false);
		dlg.jLabel_Status.setText("");
	}

	void on_up()
	{
		if (tab.move_up())
		{
			cMov = tab.get_current_mov();

			show_fields(cMov);
			this._fix_botoes_modo();
		}
	}

	void on_down()
	{
		if (tab.move_down())
		{
			cMov = tab.get_current_mov();

			show_fields(cMov);
			this._fix_botoes_modo();
		}
	}

	void on_insert()
	{
		modo = "Ins";
		cMov = new C_PTrabalho();
		show_fields(cMov);
		this._fix_botoes_modo();
		dlg._edit_fields(true);
		dlg.jLabel_Status.setText("Inserir postos de trabalho...");
	}

	void on_modify()
	{
		modo = "Upd";
		this._fix_botoes_modo();
		dlg._edit_fields(true);
		dlg.jLabel_Status.setText("Modificar postos de trabalho...");
	}

	/**
	 * Validation or a "Não" answer returns early and leaves the mode and the unlocked fields as
	 * they are, so the user can correct them.
	 */
	void on_ok()
	{
		if(modo == "Ins")
		{
			extract_fields(opMov);
			if (!opMov.validar(full_edit()))
				return;
			Object[] options = {"   Sim   ", "   Não   "};
			int n = JOptionPane.showOptionDialog(dlg, "Confirma dados?", "Inserir",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
			// Index 0 is the "Sim" button.
			if (n != 0)
				return;
			int i = tab.dados.size();
			// reuse a trailing empty row instead of appending a new one
			if(i > 0 && tab.isRowEmpty(i-1))
				tab.update_record(opMov, i -1);
			else
				tab.insert_record(opMov, i);
		}
		if (modo == "Upd")
		{
			extract_fields(opMov);
			// extract_fields does not fill nPP, so it is copied from the record being modified.
			opMov.nPP = cMov.nPP;
			if (!opMov.validar(full_edit()))
				return;
			Object[] options = {"   Sim   ", "   Não   "};
			int n = JOptionPane.showOptionDialog(dlg, "Confirma dados?", "Modificar",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
			if (n != 0)
				return;
			int i = tab.get_current_row();
			tab.update_record(opMov, i);
		}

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
		Object[] options = {"   Sim   ", "   Não   "};
		// The default is options[1] ("Não"), so the default choice keeps the record.
		int n = JOptionPane.showOptionDialog(null, "Tem a certeza que deseja apagar o Posto de Trabalho?", "Apagar", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[1]);
		if (n == 0)
		{
			tab.delete_record(tab.get_current_row());
			on_entry();
		}
	}

	void _fix_botoes_modo()
	{
		boolean ok_edit = true;
		boolean ok_ins = true;
		// Delete is allowed only for records full_edit accepts; insert and modify are not limited
		// by origem.
		boolean ok_del = full_edit();

		boolean empty;

		if (modo != null)
		{
			dlg.getJButton_Inserir().setEnabled(false);
			dlg.getJButton_Modificar().setEnabled(false );
			dlg.getJButton_Apagar().setEnabled(false);

			dlg.getJButton_Up().setEnabled(false);
			dlg.getJButton_Down().setEnabled(false);

			dlg.getJButton_Ok().setEnabled(true);
			dlg.getJButton_Cancel().setEnabled(true);
		}
		else
		{
			empty = (cMov == null);

			if (ok_ins && !FPP.pp.modo.equals("VIEW"))
				dlg.getJButton_Inserir().setEnabled(true);
			else
				dlg.getJButton_Inserir().setEnabled(false);

			if (ok_del && !FPP.pp.modo.equals("VIEW"))
				dlg.getJButton_Apagar().setEnabled(!empty);
			else
				dlg.getJButton_Apagar().setEnabled(false);

			if (ok_edit && !FPP.pp.modo.equals("VIEW"))
				dlg.getJButton_Modificar().setEnabled(!empty );
			else
				dlg.getJButton_Modificar().setEnabled(false );

			dlg.getJButton_Up().setEnabled(tab.can_go_up());
			dlg.getJButton_Down().setEnabled(tab.can_go_down());


			dlg.getJButton_Ok().setEnabled(false);
			dlg.getJButton_Cancel().setEnabled(false);
		}
	}

	void show_fields(C_PTrabalho c)
	{
		// A null record is shown as a new blank one, which clears every field.
		if(c == null)
			c = new C_PTrabalho();
		this.getByName("n_ordem").setStringValue(c.n_ordem);
		// An empty value first moves the combo back to its first entry before the field value is
		// applied.
		if(c.area.equals(""))
			dlg.getJComboBox_Area().setSelectedIndex(0);
		this.getByName("area").setStringValue(c.area);
		if(c.nivel.equals(""))
			dlg.getJComboBox_Nivel().setSelectedIndex(0);
		this.getByName("nivel").setStringValue(c.nivel);
		this.getByName("val_pos").setStringValue(c.val_pos);
		this.getByName("val_real").setStringValue(c.val_real);
	}

	void extract_fields(C_PTrabalho m)
	{
		m.n_ordem = this.getByName("n_ordem").v;
		m.area = this.getByName("area").v;
		m.nivel = this.getByName("nivel").v;
		m.val_pos = this.getByName("val_pos").v;
		m.val_real = this.getByName("val_real").v;
	}
}
