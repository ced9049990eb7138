/*
 * Drives the milestone edit dialog by switching between a browse state and an edit state. The
 * constructor binds five named form fields to the dialog's widgets, and show_fields and
 * extract_fields copy values between those fields and a C_Milestones record. In browse state the
 * table's current row is shown read-only, and the navigation buttons follow the table. on_insert
 * and on_modify set modo to "Ins" or "Upd" and unlock the fields; a completed on_ok and on_cancel
 * both return to browse state through on_entry. Button enabling is recomputed from modo, the
 * current record and the global VIEW mode after each state change.
 */
package ppi;

import javax.swing.JOptionPane;

class J_Milestones_Handler extends CBRegisto {
    J_Milestones       dlg;
    CBTabela_Milestones tab;

    /**
     * The record shown from the table, or null when the table gives no current row; the Apagar and
     * Modificar buttons and full_edit depend on it.
     */
    C_Milestones cMov;
    /**
     * null while browsing, "Ins" or "Upd" while editing; _fix_botoes_modo and on_ok branch on it.
     */
    String          modo;
    /**
     * One scratch record, reused on every insert and update: on_ok fills it from the form and
     * passes it to the table.
     */
    C_Milestones opMov = new C_Milestones();
    String op = "";

    J_Milestones_Handler( J_Milestones _dlg, CBTabela_Milestones _tab) {
        dlg = _dlg;
        tab = _tab;
        modo = null;
        // These names are the keys that show_fields and extract_fields look up with getByName; the
        // two date fields get the CFLib.VLD_DATA validator and the other text fields get none.
        Campos.add(new CHCampo_Combo("activ",        "Actividades",  dlg.getJComboBox_Actividade(), this));
        Campos.add(new CHCampo_Text( "miles_d",      dlg.getJTextField_Milestone(), null,      this));
        Campos.add(new CHCampo_Text( "data_prev",    dlg.getJTextField_Previsto(),  CFLib.VLD_DATA,  this));
        Campos.add(new CHCampo_Text( "data_real",    dlg.getJTextField_Realizado(), CFLib.VLD_DATA,  this));
        Campos.add(new CHCampo_Text( "fundamento",   dlg.getJTextField_Fundamento(), null,      this));
    }

    /**
     * True when no record is loaded or its origem is anything but "D", false only for a loaded "D"
     * record; the result gates the Apagar button and is passed to validar on every save.
     */
    boolean full_edit() {
        if( cMov==null || !cMov.origem.equals("D") ) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    void on_update( String tag ) {
    }

    void on_entry() {
        // Re-reads the current row so the form shows the effect of any insert, update or delete
        // just made, then locks the fields and clears the status text.
        cMov = tab.get_current_mov();
        show_fields( cMov );
        _fix_botoes_modo();
        dlg._edit_fields(false);
        dlg.jLabel_Status.setText("");
    }
    void on_up() {
        // The form is refreshed only when the table actually moved, so at the first or last row
        // nothing changes.
        if (tab.move_up() ) {
            cMov = tab.get_current_mov();
            show_fields(cMov);
            _fix_botoes_modo();
        }
    }

    void on_down() {
        if (tab.move_down() ) {
            cMov = tab.get_current_mov();
            show_fields(cMov);
            _fix_botoes_modo();
        }
    }
    void on_insert() {
        modo = "Ins";
        cMov = new C_Milestones();
        show_fields( cMov );
        _fix_botoes_modo();
        dlg._edit_fields(true);
        dlg.jLabel_Status.setText("Inserir milestones...");
    }

    void on_modify() {
        modo = "Upd";
        _fix_botoes_modo();
        dlg._edit_fields(true);
        dlg.jLabel_Status.setText("Modificar milestones...");
    }

    void on_ok() {
        int i;

        // A failed validation or a "Não" answer returns early with modo unchanged, so the dialog
        // stays in edit mode and keeps the typed input.
        if( modo=="Ins" ) {
            extract_fields(opMov);
            if( ! opMov.validar( full_edit() ) ) {
                return;
            }
            Object[] options = {"   Sim   ", "   Não   "};
            int n = JOptionPane.showOptionDialog(dlg, "Confirma dados?", "Inserir", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            if( n!=0 ) return;
            i = tab.dados.size();
            // A trailing empty row is reused instead of appending: with 3 rows and row 2 empty,
            // the record overwrites row 2; otherwise it is inserted at index 3.
            if( i>0 && tab.isRowEmpty(i-1) ) {
                tab.update_record(opMov, i-1);
            }
            else {
                tab.insert_record(opMov, i);
            }
        }
        if( modo=="Upd" ) {
            extract_fields(opMov);
            // The form has no field for nPP, so it is copied from the shown record and the update
            // carries the same nPP as the row it replaces.
            opMov.nPP = cMov.nPP;
            if( ! opMov.validar( full_edit() ) ) {
                return;
            }
            Object[] options = {"   Sim   ", "   Não   "};
            int n = JOptionPane.showOptionDialog(dlg, "Confirma dados?", "Modificar", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            if( n!=0 ) return;
            i = tab.get_current_row();
            tab.update_record( opMov, i );
        }
        // Repaints the table's component so the changed row is visible before on_entry reloads the
        // form.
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
        Object[] options2 = {"   Sim   ", "   Não   "};
        // The dialog has no parent component, and its preselected option is options2[1] ("Não"),
        // so accepting the default cancels the deletion.
        int n2 = JOptionPane.showOptionDialog( null,
            "Tem a certeza que deseja apagar o Milestone?",
            "Apagar",
            JOptionPane.YES_NO_OPTION,
            JOptionPane.QUESTION_MESSAGE,
            null,
            options2,
            options2[1] );
        if( n2!=0 ) return;
        tab.delete_record( tab.get_current_row() );
        on_entry();
    }

    void _fix_botoes_modo() {
        boolean b;
        boolean ok_edit = true;
        boolean ok_ins  = true;
        boolean ok_del  = full_edit();

        // While editing, only Ok and Cancel are active, so navigation and the other actions can't
        // interrupt a pending insert or update.
        if( modo != null ) {
            dlg.getJButton_Inserir()      .setEnabled(false);
            dlg.getJButton_Modificar()    .setEnabled(false);
            dlg.getJButton_Apagar()       .setEnabled(false);
            dlg.getJButton_Up()           .setEnabled(false);
            dlg.getJButton_Down()         .setEnabled(false);
            dlg.getJButton_Ok()           .setEnabled(true);
            dlg.getJButton_Cancel()       .setEnabled(true);
        }
        else {
            // b is true when no record is loaded. Modificar and Apagar need a record, Apagar also
            // needs full_edit, and all three editing buttons stay off in the global VIEW mode.
            b = ( cMov == null );
            if (ok_ins && !FPP.pp.modo.equals("VIEW") )
                dlg.getJButton_Inserir().setEnabled(true);
            else
                dlg.getJButton_Inserir().setEnabled(false);
            if (ok_del && !FPP.pp.modo.equals("VIEW") )
                dlg.getJButton_Apagar().setEnabled(!b);
            else
                dlg.getJButton_Apagar().setEnabled(false);
            if (ok_edit && !FPP.pp.modo.equals("VIEW") )
                dlg.getJButton_Modificar().setEnabled(!b);
            else
                dlg.getJButton_Modificar().setEnabled(false);
            dlg.getJButton_Up().setEnabled(tab.can_go_up());
            dlg.getJButton_Down().setEnabled(tab.can_go_down());
            dlg.getJButton_Ok()             .setEnabled(false);
            dlg.getJButton_Cancel()         .setEnabled(false);
        }
    }

    void show_fields( C_Milestones c ) {
        if( c==null ) {
            c = new C_Milestones();
        }
        // For a record with no activity, the combo is first reset to its first item before
        // setStringValue receives the empty value.
        if( c.activ.equals("") ) dlg.getJComboBox_Actividade().setSelectedIndex(0);
        getByName( "activ"      ).setStringValue( c.activ );
        getByName( "miles_d"    ).setStringValue( c.miles_d );
        getByName( "data_prev"  ).setStringValue( c.data_prev );
        getByName( "data_real"  ).setStringValue( c.data_real );
        getByName( "fundamento" ).setStringValue( c.fundamento );
    }

    void extract_fields( C_Milestones m ) {
        // Only these five members of m are overwritten from each field's current value v; other
        // members such as nPP keep whatever the target already held.
        m.activ      = getByName("activ").v;
        m.miles_d    = getByName("miles_d").v;
        m.data_prev  = getByName("data_prev").v;
        m.data_real  = getByName("data_real").v;
        m.fundamento = getByName("fundamento").v;
    }
}
