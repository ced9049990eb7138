/*
 * Shows the activities-plan table on the ActivIDT page as a fixed eight-column grid in which only
 * the realized dates dt_inicio_r and dt_fim_r are editable, and only in edit mode. The constructor
 * fetches the page and calls initialize(true), which builds the model, loads data, binds the
 * JTable, draws a three-row grouped header and sets widths. adjust reruns initialize(false)
 * whenever the coprom flag changes. validar checks each non-empty row against errMask and then
 * compares the two realized dates.
 */
package ppi;

/**
 * Controlo para o interface da Tabela da pagina
 * 'ActivIDT'
 *
 */
class CBTabela_ActivIDT extends CBTabela {

    boolean edit = FPP.pp.is_edit();
    boolean coprom = false;
    public String getPagina() { return "ActivIDT"; }
    P_ActivIDT P=null;
    String errMask;

    CBTabela_ActivIDT() {

        P = (P_ActivIDT)ppiApp.Paginas.getPage(getPagina());
        // No page registered under "ActivIDT" leaves started false, so show_xls does nothing.
        if (P==null) return;

        started = true;
        initialize(true);

    }

    void show_xls(boolean xls) {

        if (!started) return;

        if (P.jButton_XLS!=null) {
                 // The XLS button also needs the activities scroll pane to be visible, besides
                 // edit mode and the xls flag.
                 P.jButton_XLS.setVisible(edit && xls && P.getJScrollPane_Actividades().isVisible());
        }

    }

    void adjust(boolean cop,boolean xls) {

        show_xls(xls);

        // Rebuilds only when the flag changes; passing false skips reloading data and adding a
        // second key listener.
        if (cop == coprom) return;
        coprom = cop;
        initialize(false);

    }

    void initialize(boolean init) {

        // Fixed table  n cols * col size * mode size
        fixed_table = true;

        // Modelo da tabela
        cols = new CHTabColModel[8];
        // column( name, display_name, is_object_comment, edit, nonempty, validator )
        int i=0;
        cols[ i++] = new CHTabColModel("n_ordem",     "Nº",                           true,false,true, null);
        cols[ i++] = new CHTabColModel("id_proj",     "Nº<br>Proj.",       true,false,true, null);
        cols[ i++] = new CHTabColModel("id_proj_d",   "Cód. Proj.", true,false,true, null);
        cols[ i++] = new CHTabColModel("design",      "Descrição das Atividades",    true,false,true,null);
        cols[ i++] = new CHTabColModel("dt_inicio",   "Data de<br>Início", true,false,true,CFLib.VLD_DATA);
        cols[ i++] = new CHTabColModel("dt_fim",      "Data de<br>Fim", true,false,true,CFLib.VLD_DATA);
        cols[ i++] = new CHTabColModel("dt_inicio_r", "Data de<br>Início", true,edit,true,CFLib.VLD_DATA);
        // Columns 6 and 7 are the only ones built with the edit flag; the others stay read-only.
        cols[ i++] = new CHTabColModel("dt_fim_r",    "Data de<br>Fim", true,edit,true,CFLib.VLD_DATA);
        //                               0 1 2 3 4 5 6 7 8 9 A B C D
        errMask =                       "------RR";

        // Forcar mesmo desabilitado
        cols[1].force_xml = true;
        // Columns 1 to 7 are flagged; column 0 (n_ordem) is not.
        cols[2].force_xml = true;
        cols[3].force_xml = true;
        cols[4].force_xml = true;
        cols[5].force_xml = true;
        cols[6].force_xml = true;
        cols[7].force_xml = true;

        // Inicializar modelo de dados
        if (init) init_dados(1);

        // Inicializar handler
        init_handler(P.getJTable_Actividades());
        if (init) P.getJTable_Actividades().addKeyListener( new TableKeyListener(this));

        // Tamanhos/widths  (number of cols, total width, col view model, data model)
        handler.width = P.getJScrollPane_Actividades().getWidth() - 16;

        ui = new GroupableTableHeaderUI();
        // Three header rows. In add_col the arguments after the column are header row, column span
        // and row span: the first four columns span all 3 rows, "Data" covers 4 columns on row 0,
        // "Previsto" and "Realizado" 2 each on row 1, and Início/Fim sit on row 2.
        ui.setH(   3,   P.getJTable_Actividades() );

        int c=0;
        ui.add_col(  c++,   0,  1,  3,   "Nº"       );
        ui.add_col(  c++,   0,  1,  3,   "<html>Nº<br>Proj.</html>"       );
        ui.add_col(  c++,   0,  1,  3,   "<html>Designação<br>do Projeto</html>"       );
        ui.add_col(  c++,   0,  1,  3,   "Descrição das Atividades"        );
        // Group cells do not advance c, so "Data" and "Previsto" both start at column 4, and
        // "Realizado" at 6.
        ui.add_col(  c  ,   0,  4,  1,   "Data"        );
        ui.add_col(  c  ,   1,  2,  1,   "Previsto"        );
        ui.add_col(  c++,   2,  1,  1,   "Início"   );
        ui.add_col(  c++,   2,  1,  1,   "Fim"   );
        ui.add_col(  c  ,   1,  2,  1,   "Realizado"        );
        ui.add_col(  c++,   2,  1,  1,   "Início"   );
        ui.add_col(  c  ,   2,  1,  1,   "Fim"   );

        P.getJTable_Actividades().getTableHeader().setUI(ui);


        // Tamanhos/Alinhamento
        handler.set_col_text(0,0.05,"C");
        handler.set_col_text(1,0.055,"C");
        handler.set_col_text(2,0.20,null);
        handler.set_col_text(3,0.30,null);
        handler.set_col_text(4,0.10,"C");
        handler.set_col_text(5,0.10,"C");
        handler.set_col_text(6,0.10,"C");
        handler.set_col_text(7,0.10,"C");

    }

    /**
     * Edits trigger no follow-up here.
     */
    void on_update(String colname, int nRow, String v) {
    }

    CHValid_Grp validar(CHValid_Grp err_list) {

        if (err_list==null) {
            err_list = new CHValid_Grp(this,"Cumprimento do Plano de atividades aprovado");
        }

        // Column positions are looked up once, outside the row loop.
        int ir = getColIndex("dt_inicio_r");
        int fr = getColIndex("dt_fim_r");

        for (int i=0; i<dados.size();i++) {
            // Empty rows are skipped, so a blank row raises no error.
            if (!isRowEmpty(i)) {
                TabError []e = isIncompletAll(i,errMask);
                for (int ii=0; e!=null && ii<e.length;ii++) {
                    err_list.add_msg( new CHValid_Msg(e[ii]) );
                }
                // Data fim menor
                if (e.length==0) {
                    // Plain string comparison, so the check holds only if the date text sorts in
                    // date order; it runs only for rows with no completeness errors.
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
