/*
 * Drives the dialog for technical staff records: named fields bound to the dialog's widgets,
 * records copied into them by show_fields and back by extract_fields, and a modo field that is
 * null while browsing and "Ins" or "Upd" while editing. Selection and storage go through the
 * CBTabela_Tecnicos passed in, and every change of record is followed by _fix_botoes_modo. No
 * field reacts to another, so on_update does nothing. on_ok and on_cancel clear modo and end in
 * on_entry, which reloads the current row and locks the fields.
 */
package ppi;

import javax.swing.JOptionPane;

/**
 * Handler da janela de pessoal técnico.
 * 
 */
class J_Tecnicos_Handler extends CBRegisto
{

    /** Janela a que se aplicam os handlers.
     */
    J_Tecnicos dlg;

    /** Tabela associada ao Handler.
     */
    CBTabela_Tecnicos tab;

    /** Registo actualmente selecionado.
     */
    C_Tecnicos cMov;

    /** Modo de operação (Ins, Upd).
     */
    String modo;

    int ano_cand = 0;

    /** Tabela de pessoal técnico.
     */
    CBTabela_Tecnicos tab_tecn = (CBTabela_Tecnicos)FPP.pp.dpp.tecnicos.tabela;

    /** Registo para validação
     */
    C_Tecnicos opMov = new C_Tecnicos();

    /** Operação
     */
    String op="";

    //*************************************************************
    /** Construtor.
     */
    //*************************************************************
    J_Tecnicos_Handler(J_Tecnicos _dlg,CBTabela_Tecnicos _tab)
    {
	// tab_tecn is set by a field initializer, so it is already available when this body runs and
	// can name the lookup table for the grau_acad combo below.
	dlg = _dlg;
	tab = _tab;
	modo = null;

	// Every tag registered here must match those used in show_fields and extract_fields, since
	// fields are found by name. nif is checked by VLD_NIF, while nome and funcao have no
	// validator.
	Campos.add(new CHCampo_Text ("nif",dlg.getJTextField_NIF(),CFLib.VLD_NIF,this)); 
	Campos.add(new CHCampo_Text ("nome",dlg.getJTextField_Nome(),null,this)); 

	// Each combo draws its items from the named lookup table. The grau_acad table name comes from
	// the technicians table reached through FPP.pp.dpp.
	Campos.add(new CHCampo_Combo("entidade","CoProm",dlg.getJComboBox_Entidade(),this));
	Campos.add(new CHCampo_Text ("funcao",dlg.getJTextField_Funcao(),null,this)); 
	Campos.add(new CHCampo_Combo("rub_eleg","SiacRubEleg",dlg.getJComboBox_RubEleg(),this));
	Campos.add(new CHCampo_Combo("cat_prof","CatProfissional",dlg.getJComboBox_CatProf(),this));
	Campos.add(new CHCampo_Combo("grau_acad",tab_tecn.tab_name,dlg.getJComboBox_GrauAcad(),this));

	// taxa_segs uses the percentage validator. The salary, month, day and hour fields use
	// VLD_VALOR, while subs_ref, its month count and the five hour fields use VLD_VALOR_0.
	Campos.add(new CHCampo_Text ("taxa_segs",dlg.getJTextField_TaxaSegS(),CFLib.VLD_PERC_0,this)); 
	Campos.add(new CHCampo_Text ("htrab_sem",dlg.getJTextField_HTrabSem(),CFLib.VLD_VALOR,this)); 
	Campos.add(new CHCampo_Text ("venc_mes",dlg.getJTextField_VencMes(),CFLib.VLD_VALOR,this)); 
	Campos.add(new CHCampo_Text ("n_meses_venc_mes",dlg.getJTextField_NMesesVencMes(),CFLib.VLD_VALOR,this)); 
	Campos.add(new CHCampo_Text ("subs_ref",dlg.getJTextField_SubsRef(),CFLib.VLD_VALOR_0,this)); 
	Campos.add(new CHCampo_Text ("n_meses_subs_ref",dlg.getJTextField_NMesesSubsRef(),CFLib.VLD_VALOR_0,this)); 
	Campos.add(new CHCampo_Text ("n_meses_ano",dlg.getJTextField_NMesesAno(),CFLib.VLD_VALOR,this)); 
	Campos.add(new CHCampo_Text ("n_dias_mes",dlg.getJTextField_NDiasMes(),CFLib.VLD_VALOR,this)); 
	Campos.add(new CHCampo_Text ("n_horas_dia",dlg.getJTextField_NHorasDia(),CFLib.VLD_VALOR,this)); 
        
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
        // Only a loaded record whose origem is exactly "D" is treated as not fully editable; with
        // cMov null, the result is true.
        if (cMov!=null && cMov.origem.equals("D")) return false;
        return true;
    }
    boolean isRegEmpty()
    {
	    // The selected row of the table widget is used; with no selection or an index past the
	    // data, the row does not count as empty.
	    int i = tab.handler.j.getSelectedRow();
	    if (i >= 0 && i < tab.dados.size()) {
		    for (int j = 0; j < tab.cols.length; j++) {
			// Hidden or read-only columns are skipped, so only editable visible cells decide
			// emptiness. With none such, any valid row counts as empty.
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

    //***********************************************************************
    /** Nenhum campo desta janela reage a alterações.
     */
    //***********************************************************************
    @Override
    void on_update(String tag)
    {
    }


    //************************************************************************
    /** Mostra os dados do registo actualmente seleccionado.
     */
    //************************************************************************
    void on_entry()
    {
	// Used to return to browsing after on_ok, on_cancel and on_delete; modo must already be null
	// when it runs.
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
	// A false result from move_up leaves the display and the buttons as they were.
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
	// A false result from move_down likewise changes nothing.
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
	// modo is set before _fix_botoes_modo so only Ok and Cancel end up enabled. The blank record
	// clears every field.
	modo = "Ins";
	cMov = new C_Tecnicos(); // novo registo
	show_fields(cMov);
	_fix_botoes_modo();
	dlg._edit_fields(true); // Dados são todos editaveis
	dlg.jLabel_Status.setText("Inserir pessoal técnico...");
    }


    //************************************************************************
    /** Entrar no modo Update.
     */
    //************************************************************************
    void on_modify()
    {
	// The current record stays on screen, so the user edits its existing values.
	modo = "Upd";
	_fix_botoes_modo();
	dlg._edit_fields(true);                          // Dados sao todos editaveis
	dlg.jLabel_Status.setText("Modificar pessoal técnico...");
    }


    //************************************************************************
    /** Confirmar as alterações feitas.
     */
    //************************************************************************
    void on_ok()
    {
        // modo is compared by reference; this works because it is only assigned from these
        // literals in this class.
        if (modo == "Ins")
        {
                // The screen values go into the reused opMov. A failed validar returns with modo
                // still set, keeping the dialog in edit mode.
                extract_fields(opMov);
                if (!opMov.validar(full_edit())) return;
                Object[] options = { "   Sim   ", "   Não   " };
                int n = JOptionPane.showOptionDialog(dlg,
                                "Confirma dados?", "Inserir",
                                JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE,
                                null, options, options[0]);
                // Only the first button, Sim, continues; Não or closing the dialog leaves edit
                // mode open with nothing saved.
                if (n != 0) return;

                int i = tab.dados.size();
                // Example: with 5 rows and row 4 empty, the record replaces row 4. Otherwise it is
                // inserted at index 5. With no rows it is inserted at 0.
                if (i > 0 && tab.isRowEmpty(i-1))
                    // Se a tabela tem pelo menos uma linha e a última linha está vazia, substitui-a.
                    tab.update_record(opMov,i-1);
                else    
                    tab.insert_record(opMov,i);
        }

        if (modo == "Upd")
        {
                extract_fields(opMov);
                // nPP is not read from the screen, so it is carried over from the record being
                // modified before validation.
                opMov.nPP = cMov.nPP;
                if (!opMov.validar(full_edit())) return;
                
                Object[] options = { "   Sim   ", "   Não   " };
                int n = JOptionPane.showOptionDialog(dlg,
                                "Confirma dados?", "Modificar",
                                JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE,
                                null, options, options[0]);
                if (n != 0) return;
                // The record is written back at the table's current row, where cMov came from.
                int i = tab.get_current_row();
                tab.update_record(opMov,i);
        }
        // The table is redrawn and modo is cleared before on_entry, so on_entry restores the
        // browsing buttons and locked fields.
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
	// This dialog has no parent, and its default button is Não, so pressing Enter does not delete.
	int n = JOptionPane.showOptionDialog(null, "Tem a certeza que deseja apagar o Pessoal Técnico?",
		"Apagar",
		JOptionPane.YES_NO_OPTION,
		JOptionPane.QUESTION_MESSAGE,
		null, options, options[1]);
	// Only Sim, index 0, deletes; closing the dialog returns a different value.
	if (n == JOptionPane.YES_OPTION)
        {
            // After deletion, on_entry shows whatever row the table now reports as current, or a
            // blank record if none.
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
        boolean ok_edit = true;
        boolean ok_ins  = true;
        // Insert and modify depend only on the application mode and on cMov. A record with origem
        // "D" can be deleted only when its editable visible cells are all empty.
        boolean ok_del  = full_edit() || isRegEmpty();

	// During an operation, navigation and the other actions are disabled so the current row cannot
	// change before Ok or Cancel.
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
            // Without a current record, modify and delete stay disabled even when the application
            // mode is not VIEW.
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
    /** Mostra os campos da classe [C_Tecnicos] seleccionada na interface gráfica.
     */
    //************************************************************************
    void show_fields(C_Tecnicos c)
    {
	// A null record is replaced by a blank one, so all fields are cleared.
	if (c == null)  c = new C_Tecnicos();

	getByName("nif").setStringValue(c.nif);
	getByName("nome").setStringValue(c.nome);
    
	// The entidade combo is set only when the header option opt_coprom is "s" in either case;
	// otherwise it keeps its previous value.
	if (FPP.pp.dpp.header.get_string("opt_coprom").equalsIgnoreCase("s"))
        {
            // For empty combo values, the first item is selected before the field is set.
            if(c.entidade.equals(""))        dlg.getJComboBox_Entidade().setSelectedIndex(0);
            getByName("entidade").setStringValue(c.entidade);
	}
        getByName("funcao").setStringValue(c.funcao);

	if(c.rub_eleg.equals(""))      dlg.getJComboBox_RubEleg().setSelectedIndex(0);
	getByName("rub_eleg").setStringValue(c.rub_eleg);

	if(c.cat_prof.equals(""))      dlg.getJComboBox_CatProf().setSelectedIndex(0);
	getByName("cat_prof").setStringValue(c.cat_prof);
	
	
	if(c.grau_acad.equals(""))      dlg.getJComboBox_GrauAcad().setSelectedIndex(0);
	getByName("grau_acad").setStringValue(c.grau_acad);
	
	// The numeric fields are passed through as stored strings; their validators apply to what the
	// user types.
	getByName("taxa_segs").setStringValue(c.taxa_segs);
	getByName("htrab_sem").setStringValue(c.htrab_sem);
	getByName("venc_mes").setStringValue(c.venc_mes);
	getByName("n_meses_venc_mes").setStringValue(c.n_meses_venc_mes);
	getByName("subs_ref").setStringValue(c.subs_ref);
	getByName("n_meses_subs_ref").setStringValue(c.n_meses_subs_ref);
	getByName("n_meses_ano").setStringValue(c.n_meses_ano);
	getByName("n_dias_mes").setStringValue(c.n_dias_mes);
	getByName("n_horas_dia").setStringValue(c.n_horas_dia);
	
	getByName("n_horas_0").setStringValue(c.n_horas_0);
	getByName("n_horas_1").setStringValue(c.n_horas_1);
	getByName("n_horas_2").setStringValue(c.n_horas_2);
	getByName("n_horas_3").setStringValue(c.n_horas_3);
	getByName("n_horas_4").setStringValue(c.n_horas_4);
    }


    //************************************************************************
    /** Retira os campos vindos da interface e coloca-os num objecto [C_Tecnicos].
     */
    //************************************************************************
    void extract_fields(C_Tecnicos m)
    {
	// Every field's value v is copied into m; nPP and origem are not set here.
	m.nif            = getByName("nif").v;
	m.nome           = getByName("nome").v;
	// entidade is read even when show_fields skipped it, so the value saved is whatever the combo
	// currently holds.
	m.entidade       = getByName("entidade").v;
	m.funcao         = getByName("funcao").v;
	m.rub_eleg       = getByName("rub_eleg").v;
	m.cat_prof       = getByName("cat_prof").v;
	m.grau_acad      = getByName("grau_acad").v;

	m.taxa_segs      = getByName("taxa_segs").v;
	m.htrab_sem      = getByName("htrab_sem").v;
	m.venc_mes       = getByName("venc_mes").v;
	m.n_meses_venc_mes= getByName("n_meses_venc_mes").v;
	m.subs_ref          = getByName("subs_ref").v;
	m.n_meses_subs_ref  = getByName("n_meses_subs_ref").v;
	m.n_meses_ano       = getByName("n_meses_ano").v;
	m.n_dias_mes        = getByName("n_dias_mes").v;
	m.n_horas_dia       = getByName("n_horas_dia").v;
	
	m.n_horas_0 = getByName("n_horas_0").v;
	m.n_horas_1 = getByName("n_horas_1").v;
	m.n_horas_2 = getByName("n_horas_2").v;
	m.n_horas_3 = getByName("n_horas_3").v;
	m.n_horas_4 = getByName("n_horas_4").v;
    }
}
//************************************************************
//** Fim da classe J_Tecnicos_Handler
//************************************************************
