/*
 * Runs the candidaturas record dialog. The constructor binds each record attribute to a dialog
 * widget as a named field. show_fields and extract_fields copy values between a C_Candidaturas and
 * those fields, and the table object supplies the current row and stores the changes. The modo
 * field holds the state: null while browsing, "Ins" or "Upd" while editing, and _fix_botoes_modo
 * sets the buttons from it. An edit starts with on_insert or on_modify and ends with on_ok or
 * on_cancel, which clear modo and reload the current row through on_entry.
 */
package ppi;

import javax.swing.JOptionPane;

class J_Candidaturas_Handler extends CBRegisto {

	J_Candidaturas dlg;
	CBTabela_Candidaturas tab;
	/**
	 * Record currently shown; null when the table has no current row, which turns Modify and
	 * Delete off.
	 */
	C_Candidaturas cMov;
	String modo;
	/**
	 * Scratch record filled from the fields on OK and handed to the table; the same instance is
	 * reused on every OK.
	 */
	C_Candidaturas opMov = new C_Candidaturas();
	String op = "";

	/**
	 * The names registered here are the keys that getByName uses in show_fields, extract_fields
	 * and on_update, so renaming one means changing it in all of them.
	 */
	J_Candidaturas_Handler(J_Candidaturas _dlg,CBTabela_Candidaturas _tab)
	{
		dlg = _dlg;
		tab = _tab;
		modo = null;

		Campos.add(new CHCampo_Combo(	"programa","SiacPrograma",dlg.getJComboBox_Programa(),this));
		Campos.add(new CHCampo_Text(	"areas",dlg.getJTextField_Areas(),null,this));
		Campos.add(new CHCampo_Text(	"chamada",dlg.getJTextField_Chamada(),null,this));
		Campos.add(new CHCampo_Text(	"acronimo",dlg.getJTextField_Acronimo(),null,this));
		Campos.add(new CHCampo_Text(	"valor",dlg.getJTextField_Valor(),CFLib.VLD_VALOR_0,this));
		Campos.add(new CHCampo_Text(	"valor_ce",dlg.getJTextField_ValorCE(),CFLib.VLD_VALOR_0,this));
		Campos.add(new CHCampo_Text(	"pontuacao",dlg.getJTextField_Pontuacao(),null,this));
		Campos.add(new CHCampo_Combo(	"resultado","SiacResultado",dlg.getJComboBox_Resultado(),this));
	}

	/**
	 * Returns false only for a record whose origem is "D", which turns Delete off and is passed to
	 * validar; with no current record it returns true.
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
		// When a concelho changes, nuts_ii is looked up from the Concelho table, and it is emptied
		// when the concelho is blank.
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
	 * Returns to browse state with read-only fields; callers clear modo first so that
	 * _fix_botoes_modo picks the browse buttons.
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
		// Fields and buttons are refreshed only when the table actually moved.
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
		// A blank record clears the fields, and full_edit then judges the new record rather than
		// the one shown before.
		cMov = new C_Candidaturas();
		show_fields(cMov);
		_fix_botoes_modo();
		dlg._edit_fields(true);
		dlg.jLabel_Status.setText("Inserir candidatura...");
	}

	void on_modify()
	{
		// cMov is kept so that OK can copy its nPP into the updated record.
		modo = "Upd";
		_fix_botoes_modo();
		dlg._edit_fields(true);
		dlg.jLabel_Status.setText("Modificar candidatura...");
	}

	void on_ok()
	{
		// A failed validation, or any answer other than Sim including closing the dialog, returns
		// early and leaves the dialog in edit mode.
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
			// A trailing empty row is reused instead of appending: with 3 rows and row 2 empty,
			// row 2 is overwritten; otherwise the record goes in at index 3.
			int i = tab.dados.size();
			if(i>0 && tab.isRowEmpty(i-1) == true)
				tab.update_record(opMov,i-1);
			else
				tab.insert_record(opMov,i);
		}

		if(modo == "Upd")
		{
			extract_fields(opMov);
			// extract_fields does not touch nPP, so it is copied from the edited record for the
			// stored row to keep it.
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

		// Reached after a completed save, or straight away when modo is null; repaints the table
		// component and drops back to browse mode.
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
		// The default button is Não (options[1]), so just confirming the dialog does not delete.
		Object[] options = { "   Sim   ", "   Não   " };
		int n = JOptionPane.showOptionDialog(null,
				"Tem a certeza que deseja apagar a Candidatura?",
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
	 * While editing, only OK and Cancel work. When browsing, VIEW mode turns off Insert, Delete
	 * and Modify; Delete and Modify also need a current record, and Delete also needs full_edit.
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

			dlg.getJButton_Up().setEnabled(tab.can_go_up());
			dlg.getJButton_Down().setEnabled(tab.can_go_down());
			dlg.getJButton_Ok().setEnabled(false);
			dlg.getJButton_Cancel().setEnabled(false);
		}
	}

	void show_fields(C_Candidaturas c)
	{
		// A null record is shown as a blank one, which clears every field.
		if(c == null)
			c = new C_Candidaturas();

		// For an empty value the combo is first moved to its first entry, so it does not keep the
		// previous record's selection.
		if(c.programa.equals(""))
			dlg.getJComboBox_Programa().setSelectedIndex(0);
		getByName("programa").setStringValue(c.programa);
		getByName("areas").setStringValue(c.areas);
		getByName("chamada").setStringValue(c.chamada);
		getByName("acronimo").setStringValue(c.acronimo);
		getByName("valor").setStringValue(c.valor);
		getByName("valor_ce").setStringValue(c.valor_ce);
		getByName("pontuacao").setStringValue(c.pontuacao);
		if(c.resultado.equals(""))
			dlg.getJComboBox_Resultado().setSelectedIndex(0);
		getByName("resultado").setStringValue(c.resultado);
	}

	void extract_fields(C_Candidaturas m)
	{
		// Copies each field's held value v into the record; the set of fields must stay in step
		// with show_fields.
		m.programa = getByName("programa").v;
		m.areas = getByName("areas").v;
		m.chamada = getByName("chamada").v;
		m.acronimo = getByName("acronimo").v;
		m.valor = getByName("valor").v;
		m.valor_ce = getByName("valor_ce").v;
		m.pontuacao = getByName("pontuacao").v;
		m.resultado = getByName("resultado").v;
	}
}
