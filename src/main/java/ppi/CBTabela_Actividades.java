/*
 * Shows a table of activities with planned and realized start and end dates, where only the
 * realized dates are editable, and only in edit mode. Instances come either from the registered
 * "Actividades" page or from a page, index and name given by the caller; both paths register with
 * the page through comum and build through initialize(true). When coprom is set, adjust rebuilds
 * with the planned dates no longer nonempty, no "Previsto" header group and no planned widths.
 * validar checks rows only while is_fecho_proj holds.
 */
package ppi;

/**
 * Controlo para o interface da Tabela da pagina
 * 'Actividades'
 *
 */
class CBTabela_Actividades extends CBTabela {

    boolean edit = FPP.pp.is_edit();
    boolean coprom = false;
    String nome_da_pagina = "Actividades";
    public String getPagina() { return nome_da_pagina; }
    P_Actividades P=null;
    /**
     * Set only by the three-argument constructor; -1 otherwise.
     */
    int index=-1;
    String errMask;

    CBTabela_Actividades() {

        P = (P_Actividades)ppiApp.Paginas.getPage(getPagina());
        comum();
    }

    /**
     * Uses the given page and name instead of the registry lookup.
     */
    CBTabela_Actividades(P_Actividades pag, int i, String nome) {

        nome_da_pagina = nome;
        index = i;
        P = pag;
        comum();

    }

    void comum() {
        // A null page leaves started false, so show_xls does nothing.
        if (P==null) return;
        P.setCBTabActiv(this);
        started = true;
        initialize(true);
    }

    void adjust(boolean cop, boolean _xls) {

        show_xls(_xls);

        // Rebuilds only when coprom changes; false skips reloading data and adding a second key
        // listener.
        if (cop == coprom) return;
        coprom = cop;
        initialize(false);

    }

    void show_xls(boolean xls) {
        if (!started) return;
        if (P.jButton_XLS!=null) {
                 P.jButton_XLS.setVisible(edit && xls);
        }
    }

    void initialize(boolean init) {

        // Fixed table  n cols * col size * mode size
        fixed_table = true;

        // Modelo da tabela
        cols = new CHTabColModel[7];
        // column( name, display_name, is_object_comment, edit, nonempty, validator )
        cols[ 0] = new CHTabColModel("origem",      "Origem",    true,false,false,null);
        cols[ 1] = new CHTabColModel("activ",      "Nº",    true,false,true,null);
        cols[ 2] = new CHTabColModel("activ_d",     "Atividades",    true,false,true,null);
        // Planned dates count as nonempty only when coprom is false.
        cols[ 3] = new CHTabColModel("ini_prev",      "Início Previsto", true,false,!coprom,CFLib.VLD_DATA);
        cols[ 4] = new CHTabColModel("fim_prev",        "Fim Previsto", true,false,!coprom,CFLib.VLD_DATA);
        cols[ 5] = new CHTabColModel("ini_real", "Início Realizado", true,edit,true,CFLib.VLD_DATA);
        cols[ 6] = new CHTabColModel("fim_real",    "Fim Realizado", true,edit,true,CFLib.VLD_DATA);
        //                         0 1 2 3 4 5 6 7 8 9 A B C D
        errMask =                 "-----RR";

        // Forcar mesmo desabilitado
        cols[1].force_xml = true;
        cols[2].force_xml = true;
        cols[3].force_xml = true;
        // Columns 1 to 4 are flagged; origem and the realized dates are not.
        cols[4].force_xml = true;

        // Inicializar modelo de dados
        if (init) init_dados(0);

        // Inicializar handler
        init_handler(P.getJTable_Actividades());
        if (init) P.getJTable_Actividades().addKeyListener( new TableKeyListener(this));

        // Tamanhos/widths  (number of cols, total width, col view model, data model)
        handler.width = P.getJScrollPane_Actividades().getWidth() - 16;

        ui = new GroupableTableHeaderUI();
        // Two header rows; the Nº and Atividades headers span both (last add_col argument 2).
        ui.setH(  2,   P.getJTable_Actividades() );

        int c=0;
        ui.add_col(  c++,   0,  1,  2,   "Nº"   );
        ui.add_col(  c++,   0,  1,  2,    "Atividades"      );

        // With coprom the planned group is left out, so "Realizado" takes the next header column.
        if (!coprom) {
                ui.add_col(  c,   0,  2,  1,   "Previsto"        );
                ui.add_col(  c++,   1,  1,  1,   "Início"   );
                ui.add_col(  c++,   1,  1,  1,   "Fim"   );
        }

        ui.add_col(  c,   0,  2,  1,   "Realizado"        );
        ui.add_col(  c++,   1,  1,  1,   "Início"   );
        ui.add_col(  c++,   1,  1,  1,   "Fim"   );

        P.getJTable_Actividades().getTableHeader().setUI(ui);

        // Tamanhos/Alinhamento
        double f = coprom ? 0.76 : 1.0;

        handler.set_col_text(1,0.05/f,"C");
        handler.set_col_text(2,0.47/f,null);

        if (!coprom) {
                handler.set_col_text(3,0.12/f,"C");
                handler.set_col_text(4,0.12/f,"C");
                }

        handler.set_col_text(5,0.12/f,"C");
        handler.set_col_text(6,0.12/f,"C");

    }

    void on_update(String colname, int nRow, String v) {
        // A changed activity description refreshes the in-memory Actividades and Activs tables so
        // other lookups see the new text.
        if (colname.equals("activ_d")) {
            // Update em memoria
            CTabelas.Actividades.refresh();
            CTabelas.Activs.refresh();
        }
    }

    CHValid_Grp validar(CHValid_Grp err_list, String cp) {

        if (cp.length()!=0) {
                // A non-empty cp is appended to the group title as " [ cp ]".
                cp = " [ "+cp+" ]";
        }

        if (err_list==null) {
            err_list = new CHValid_Grp(this,P.jLabel_Tabela.getText()+cp);
        }

        if (!FPP.pp.is_fecho_proj()) {
                // Outside is_fecho_proj no row is checked, so the group is returned with no
                // messages.
                return err_list;
                }

        int ip = getColIndex("ini_prev");
        int fp = getColIndex("fim_prev");
        int ir = getColIndex("ini_real");
        int fr = getColIndex("fim_real");

        for (int i=0; i<dados.size();i++) {


            // Empty rows are skipped.
            if (!isRowEmpty(i)) {
                TabError []e = isIncompletAll(i,errMask);
                for (int ii=0; e!=null && ii<e.length;ii++) {
                    err_list.add_msg( new CHValid_Msg(e[ii]) );
                }
                // Data fim menor
                if (e.length==0) {
                    // Planned dates are compared only without coprom. compareTo is a plain string
                    // comparison, so both checks hold only if the date text sorts in date order.
                    if (!coprom && getColValue(fp,i).compareTo(getColValue(ip,i))<0) {
                        err_list.add_msg( new CHValid_Msg(null,"Linha " + (i+1) + ": Previsto - Data Fim menor que Data Início",i,fp) );
                    }
                    if (getColValue(fr,i).compareTo(getColValue(ir,i))<0) {
                        // The row index is 0-based, so row 0 is reported as "Linha 1".
                        err_list.add_msg( new CHValid_Msg(null,"Linha " + (i+1) + ": Realizado - Data Fim menor que Data Início",i,fr) );
                    }
                }
            }
        }
        return err_list;
    }

}
