/*
 * Drives the dialog for technical staff hours: it binds the dialog's combos and text fields to
 * named fields, copies a table record into them and back, and switches between browsing and an
 * insert or modify mode. Navigation and the current record come from the CBTabela_TecnHoras passed
 * in, and every change of record goes through show_fields and then _fix_botoes_modo. The modo
 * field is the shared state: null while browsing, "Ins" or "Upd" while editing. It must be set
 * before _fix_botoes_modo runs. on_ok and on_cancel clear it and end in on_entry, which reloads
 * the current row and locks the fields.
 */
package ppi;

import javax.swing.JOptionPane;

/**
 * Handler da janela de horas de pessoal técnico.
 * 
 */
class J_TecnHoras_Handler extends CBRegisto
{

    /** Janela a que se aplicam os handlers.
     */
    J_TecnHoras dlg;

    /** Tabela associada ao Handler.
     */
    CBTabela_TecnHoras tab;

    /** Registo actualmente selecionado.
     */
    C_TecnHoras cMov;

    /** Modo de operação (Ins, Upd).
     */
    String modo;

    int ano_cand = 0;

    /** Tabela de horas de pessoal técnico.
     */
    CBTabela_TecnHoras tab_tecn = (CBTabela_TecnHoras)FPP.pp.dpp.tecn_horas.tabela;

    /** Registo para validação
     */
    C_TecnHoras opMov = new C_TecnHoras();

    /** Operação
     */
    String op="";

    //*************************************************************
    /** Construtor.
     */
    //*************************************************************
    J_TecnHoras_Handler(J_TecnHoras _dlg,CBTabela_TecnHoras _tab)
    {
	// The field list is filled in the order below, and each field is later found by its tag
	// through getByName. The tags here must therefore match those used in show_fields,
	// extract_fields and on_update.
	dlg = _dlg;
	tab = _tab;
	modo = null;

	// Combos take the tag, then the name of the lookup table that supplies their items, then the
	// widget. Text fields take a validator in that position instead, and null means none, as for
	// nome.
	Campos.add(new CHCampo_Combo("tecnico","Tecnicos",dlg.getJComboBox_Tecnico(),this));
	Campos.add(new CHCampo_Text ("nome",dlg.getJTextField_Nome(),null,this)); 

	Campos.add(new CHCampo_Combo("categoria","SiacFase",dlg.getJComboBox_Categoria(),this));
	Campos.add(new CHCampo_Combo("n_cand","Candidaturas",dlg.getJComboBox_NCand(),this));
        
        Campos.add(new CHCampo_Text ("n_horas_0",dlg.getJTextField_Horas0(),CFLib.VLD_VALOR_0,this)); 
        Campos.add(new CHCampo_Text ("n_horas_1",dlg.getJTextField_Horas1(),CFLib.VLD_VALOR_0,this)); 
        Campos.add(new CHCampo_Text ("n_horas_2",dlg.getJTextField_Horas2(),CFLib.VLD_VALOR_0,this)); 
        Campos.add(new CHCampo_Text ("n_horas_3",dlg.getJTextField_Horas3(),CFLib.VLD_VALOR_0,this)); 
        Campos.add(new CHCampo_Text ("n_horas_4",dlg.getJTextField_Horas4(),CFLib.VLD_VALOR_0,this)); 
    }


    /** Indica se os dados do registo são editáveis ou não.
     * <br> Os registos com origem "D" não são editáveis.
     * @return flag de indicação.
     */
    boolean full_edit()
    {
        // A null cMov, as before any record is loaded, counts as editable; only a loaded record
        // whose origem is exactly "D" does not. The result feeds validar in on_ok and the delete
        // rule in _fix_botoes_modo.
        if (cMov!=null && cMov.origem.equals("D")) return false;
        return true;
    }
    boolean isRegEmpty()
    {
	    // The row is read from the table widget's selection, not from cMov, so an index outside
	    // 0..size-1, such as -1 with nothing selected, gives false.
	    int i = tab.handler.j.getSelectedRow();
	    if (i >= 0 && i < tab.dados.size()) {
		    for (int j = 0; j < tab.cols.length; j++) {
			// Only cells that are both editable and visible count, so a row with a hidden column
			// filled but all editable visible cells empty is still empty. If no column qualifies,
			// any validly selected row is reported empty.
			if (!tab.cols[j].editable || !tab.cols[j].visible)
			    continue;
			String s = tab.dados.elementAt(i)[j];
			if (s.length() > 0)
				return false;
		    }
		    return true;
	    } else {
		    return false;
	    }
    }

    //************************************************************************
    /** Para actualizar o campo "nome" quando é seleccionado um técnico, ou "n_cand" quando muda a categoria.
     */
    //************************************************************************
    @Override
    void on_update(String tag)
    {
	    // tag is the name of the field that changed; tags other than tecnico and categoria are
	    // ignored.
	    if (tag.equals("tecnico"))
            {
		    String v = getByName(tag).v;
		    // The selected technician code goes through the Tecnicos lookup, and the result
		    // overwrites nome, so nome follows the combo.
		    String nome = CTabelas.Tecnicos.lookup(0,v,1);
		    getByName("nome").setStringValue(nome);
	    }
	    if (tag.equals("categoria")) // mudou estado
            {
		    String v = getByName(tag).v;
		    CHCampo_Combo cbo = (CHCampo_Combo)getByName("n_cand");
                    // Mudou estado, repopula a combo
		    if (v.equals("2")) CTabelas.Candidaturas._populateComboBox(cbo.jcomp);
		    else               CTabelas.Candidaturas._emptyComboBox  (cbo.jcomp);
		    // Refilling the list can lose the selection, so the previous value cbo.v is selected
		    // again and the field is then re-extracted; after the list was emptied that value has
		    // nothing to match.
		    cbo.jcomp.setSelectedItem(cbo.v);
		    cbo.extract();
	    }
    }


    //************************************************************************
    /** Mostra os dados do registo actualmente seleccionado.
     */
    //************************************************************************
    void on_entry()
    {
	// Also used to return to browsing after on_ok, on_cancel and on_delete; modo must already be
	// null, since _fix_botoes_modo reads it.
	cMov = tab.get_current_mov();
	show_fields(cMov);
	_fix_botoes_modo();
	dlg._edit_fields(false); // Nada editavel pois não há modo.
	dlg.jLabel_Status.setText("");
    }


    //************************************************************************
    /** Seleciona o registo da tabela 1 posição acima na tabela.
     */
    //************************************************************************
    void on_up()
    {
	// When move_up returns false, the displayed record and the buttons are left unchanged.
	if (tab.move_up())
        {
	    cMov = tab.get_current_mov();
	    show_fields(cMov);
	    _fix_botoes_modo();
	}
    }


    //************************************************************************
    /** Seleciona o registo da tabela 1 posição abaixo na tabela.
     */
    //************************************************************************
    void on_down()
    {
	if (tab.move_down())
        {
	    cMov = tab.get_current_mov();
	    show_fields(cMov);
	    _fix_botoes_modo();
	}
    }


    //************************************************************************
    /** Entra no modo Insert.
     */
    //************************************************************************
    void on_insert()
    {
	// modo is set before _fix_botoes_modo so the buttons switch to Ok and Cancel, and the blank
	// record makes show_fields clear every field.
	modo = "Ins";
	cMov = new C_TecnHoras(); // novo registo
	show_fields(cMov);
	_fix_botoes_modo();
	dlg._edit_fields(true); // Dados são todos editaveis
	dlg.jLabel_Status.setText("Inserir horas de pessoal técnico...");
    }


    //************************************************************************
    /** Entrar no modo Update.
     */
    //************************************************************************
    void on_modify()
    {
	// cMov and the displayed values are kept, so editing starts from the current record.
	modo = "Upd";
	_fix_botoes_modo();
	dlg._edit_fields(true);                          // Dados sao todos editaveis
	dlg.jLabel_Status.setText("Modificar horas de pessoal técnico...");
    }


    //************************************************************************
    /** Confirmar as alterações feitas.
     */
    //************************************************************************
    void on_ok()
    {
        // modo is compared by reference, which matches because it is only ever assigned from these
        // same literals in this class.
        if (modo == "Ins")
        {
                // The screen values go into the reused opMov. If validar fails, the method returns
                // with modo unchanged, so the dialog stays in edit mode for correction.
                extract_fields(opMov);
                if (!opMov.validar(full_edit())) return;
                Object[] options = { "   Sim   ", "   Não   " };
                int n = JOptionPane.showOptionDialog(dlg,
                                "Confirma dados?", "Inserir",
                                JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE,
                                null, options, options[0]);
                // Any answer but the first button, including closing the dialog, returns without
                // saving and stays in edit mode.
                if (n != 0) return;

                int i = tab.dados.size();
                // Example: with 3 rows and row 2 empty, the record overwrites row 2. If row 2 is
                // filled, it is inserted at index 3, the end. With 0 rows it is inserted at 0.
                if (i > 0 && tab.isRowEmpty(i-1))
                    // Se a tabela tem pelo menos uma linha e a última linha está vazia, substitui-a.
                    tab.update_record(opMov,i-1);
                else    
                    tab.insert_record(opMov,i);
        }

        if (modo == "Upd")
        {
                extract_fields(opMov);
                // extract_fields does not set nPP, so it is taken from the record being modified
                // before validation.
                opMov.nPP = cMov.nPP;
                if (!opMov.validar(full_edit())) return;
                
                Object[] options = { "   Sim   ", "   Não   " };
                int n = JOptionPane.showOptionDialog(dlg,
                                "Confirma dados?", "Modificar",
                                JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE,
                                null, options, options[0]);
                if (n != 0) return;
                // The update goes to the table's current row, the one cMov was last read from.
                int i = tab.get_current_row();
                tab.update_record(opMov,i);
        }
        // Reached after a confirmed save, or directly when modo is null. modo is cleared before
        // on_entry so the buttons return to browsing.
        tab.handler.j.revalidate();
        tab.handler.j.repaint();
        modo = null;
	on_entry();
    }


    //************************************************************************
    /** Cancela as alterações feitas.
     */
    //************************************************************************
    void on_cancel()
    {
	modo = null;
	on_entry();
    }


    //************************************************************************
    /** Apaga o registo actual.
     */
    //************************************************************************
    void on_delete()
    {
	Object[] options = { "   Sim   ", "   Não   " };
	// Unlike on_ok, this dialog has no parent and its default button is the second option, Não.
	int n = JOptionPane.showOptionDialog(null, "Tem a certeza que deseja apagar o Posto de Trabalho?",
		"Apagar",
		JOptionPane.YES_NO_OPTION,
		JOptionPane.QUESTION_MESSAGE,
		null, options, options[1]);
	// YES_OPTION is 0, the index of Sim; closing the dialog returns another value and deletes
	// nothing.
	if (n == JOptionPane.YES_OPTION)
        {
            tab.delete_record(tab.get_current_row());
            on_entry();
	}
    }


    //************************************************************************
    /**  Activa ou desactiva os diferentes botões da janela
     *   <br> para o modo corrente.
     */
    //************************************************************************
    void _fix_botoes_modo()
    {
        // ok_edit and ok_ins are always true, so insert and modify depend only on the application
        // mode and on cMov.
        boolean ok_edit = true;
        boolean ok_ins  = true;
        // A record with origem "D" can be deleted only while all its editable visible cells are
        // empty; any other record can be deleted.
        boolean ok_del  = full_edit() || isRegEmpty();

	// While editing, only Ok and Cancel stay enabled, so cMov and the current row cannot change
	// under the open edit.
	if (modo != null)
        { // Se houver uma operação em curso, desactiva os botões.
            dlg.getJButton_Inserir  ().setEnabled(false);
            dlg.getJButton_Modificar().setEnabled(false);
            dlg.getJButton_Apagar   ().setEnabled(false);
            dlg.getJButton_Up       ().setEnabled(false);
            dlg.getJButton_Down     ().setEnabled(false);
            dlg.getJButton_Ok       ().setEnabled(true);
            dlg.getJButton_Cancel   ().setEnabled(true);
	} else
        { // Activa os botões possiveis.
            // cMov is null when the table has no current record; then modify and delete stay off
            // even outside VIEW mode.
            boolean empty = (cMov == null);
            // Apenas desactivos se o modo = VIEW
            if (ok_ins && !FPP.pp.modo.equals("VIEW")) dlg.getJButton_Inserir().setEnabled(true );
            else                         dlg.getJButton_Inserir().setEnabled(false);
            if (ok_del && !FPP.pp.modo.equals("VIEW")) dlg.getJButton_Apagar().setEnabled(!empty);
            else                         dlg.getJButton_Apagar().setEnabled(false);
            if (ok_edit && !FPP.pp.modo.equals("VIEW"))dlg.getJButton_Modificar().setEnabled(!empty);
            else                         dlg.getJButton_Modificar().setEnabled(false);
            dlg.getJButton_Up       ().setEnabled(tab.can_go_up());
            dlg.getJButton_Down     ().setEnabled(tab.can_go_down());
            dlg.getJButton_Ok       ().setEnabled(false);
            dlg.getJButton_Cancel   ().setEnabled(false);
	}
    }


    //************************************************************************
    /** Mostra os campos da classe [C_TecnHoras] seleccionada na interface gráfica.
     */
    //************************************************************************
    void show_fields(C_TecnHoras c)
    {
	// A null record is shown as a blank one, so every field is cleared.
	if (c == null)  c = new C_TecnHoras();

	// For an empty value the combo is first moved to its first item, and then the field is set.
	if(c.tecnico.equals(""))        dlg.getJComboBox_Tecnico().setSelectedIndex(0);
	getByName("tecnico").setStringValue(c.tecnico);
	getByName("nome").setStringValue(c.nome);
    
	// categoria is shown before n_cand, whose item list on_update rebuilds from the categoria
	// value.
	if(c.categoria.equals(""))      dlg.getJComboBox_Categoria().setSelectedIndex(0);
	getByName("categoria").setStringValue(c.categoria);

	if(c.n_cand.equals(""))      dlg.getJComboBox_NCand().setSelectedIndex(0);
	getByName("n_cand").setStringValue(c.n_cand);
	
	getByName("n_horas_0").setStringValue(c.n_horas_0);
	getByName("n_horas_1").setStringValue(c.n_horas_1);
	getByName("n_horas_2").setStringValue(c.n_horas_2);
	getByName("n_horas_3").setStringValue(c.n_horas_3);
	getByName("n_horas_4").setStringValue(c.n_horas_4);
    }


    //************************************************************************
    /** Retira os campos vindos da interface e coloca-os num objecto [C_TecnHoras].
     */
    //************************************************************************
    void extract_fields(C_TecnHoras m)
    {
	// Each field's current value v is copied; fields of m not listed here, such as nPP and origem,
	// are left untouched.
	m.tecnico   = getByName("tecnico").v;
	m.nome      = getByName("nome").v;
	m.categoria = getByName("categoria").v;
	m.n_cand    = getByName("n_cand").v;
	
	m.n_horas_0 = getByName("n_horas_0").v;
	m.n_horas_1 = getByName("n_horas_1").v;
	m.n_horas_2 = getByName("n_horas_2").v;
	m.n_horas_3 = getByName("n_horas_3").v;
	m.n_horas_4 = getByName("n_horas_4").v;
    }
}
//************************************************************
//** Fim da classe J_TecnHoras_Handler
//************************************************************
