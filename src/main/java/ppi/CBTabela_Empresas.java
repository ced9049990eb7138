/*
 * Backs the table on the Empresas page: it builds a 30-column model whose shown and editable
 * columns depend on three mode flags, puts cell editors on the page's JTable, and keeps each row's
 * code and description columns in step. The constructor finds the P_Empresas page and calls
 * initialize(true). adjust and config_aviso change colectiva, tecn_horas or siac_eec and call
 * initialize(false), which rebuilds the columns without reloading the data. Edits arrive in
 * on_update, which fills partner columns from the CTabelas lookup tables, marks new rows and
 * renumbers. validar, on_xml and the record methods (get_current_mov, put_row, insert, update,
 * delete) read and write the same rows in dados, based on the selected table row.
 */
package ppi;

import javax.swing.JComboBox;

class CBTabela_Empresas extends CBTabela {

    @Override
    public String getPagina() {
        // The constructor uses this page name to fetch the P_Empresas page from ppiApp.Paginas.
        return "Empresas";
    }

    /**
     * Owning page; it supplies the JTable, its scroll pane and the XLS and window buttons. It
     * stays null if the lookup in the constructor fails.
     */
    P_Empresas P = null;

    /**
     * Column index of the "origem" cell, used by isNewRow and on_update. initialize sets it to 0,
     * which matches cols[0].
     */
    int origem = -1;
    /**
     * Combo editor for the n_cand column. It exists only while tecn_horas is set and is registered
     * as a client of CTabelas.Candidaturas.
     */
    JComboBox jComboNCand = null;

    /**
     * Read once, when the instance is created. A later change to the edit state does not reach
     * this table until a new instance is built.
     */
    boolean edit = FPP.pp.is_edit();
    /**
     * The three mode flags that initialize reads to choose columns, headers, editors and widths.
     * adjust sets colectiva, and config_aviso sets the other two.
     */
    boolean colectiva = false;
    boolean tecn_horas = false;
    boolean siac_eec = false;
    /**
     * One character per entry of cols, 30 in all. The R positions, for example index 4 (nif) and
     * 29 (participou_d), are the cells that validar passes through openCells to the incompleteness
     * check.
     */
    String errMask;

    CBTabela_Empresas() {

        P = (P_Empresas) ppiApp.Paginas.getPage(getPagina());
        // If the page is missing, the method returns before started is set. show_xls then does
        // nothing and no columns are built.
        if (P == null) {
            return;
        }

        started = true;

        initialize(true);
    }

    void adjust(boolean col, boolean xls) {

        // The XLS button is updated on every call. Columns are rebuilt only when colectiva
        // actually changes, so repeated calls with the same value do not reset the editors.
        show_xls(xls);

        if (col == colectiva) {
            return;
        }

        colectiva = col;
        initialize(false);
    }

    void show_xls(boolean xls) {
        if (started && (P.jButton_XLS != null)) {
            P.jButton_XLS.setVisible(edit && xls);
        }
    }

    void config_aviso() {

        // Both flags are cleared first so they follow the current notice. tecn_horas is set only
        // for the exact aviso "2012_c1", and siac_eec comes from FPP.pp. The page boxes are then
        // updated and the columns rebuilt to match.
        tecn_horas = false;
        siac_eec = false;
        if (FPP.pp.get_aviso().compareTo("2012_c1") == 0) {
            tecn_horas = true;
        }
        if (FPP.pp.is_siac_eec()) {
            siac_eec = true;
        }
        P.mostra_Caixas(colectiva, tecn_horas, siac_eec);
        initialize(false);
    }

    void initialize(boolean init) {

        // colect_horas is true in collective mode and in tecn_horas mode. Both hide the n_pts,
        // investimento and regularisation columns and show participou_d. For example,
        // colectiva=false with tecn_horas=true gives colect_horas=true, so participou_d gets the
        // "Integra o Projeto SIAC?" header and a width of 0.12.
        boolean colect_horas = (colectiva || tecn_horas);

        // A fresh column array is built on every call. The fourth and fifth constructor arguments
        // are computed from edit and the mode flags, so these columns change whenever a flag
        // changes.
        cols = new CHTabColModel[30];
        cols[0] = new CHTabColModel("origem", "Origem", true, false, false, null);
        cols[1] = new CHTabColModel("n_ordem", "Nº<br>Ordem", true, false, true, null);
        cols[2] = new CHTabColModel("n_cand", "Nº<br>Cand.", true, edit, tecn_horas, null);
        cols[3] = new CHTabColModel("acronimo", "Acrónimo", false, false, tecn_horas, null);
        cols[4] = new CHTabColModel("nif", "NIF", true, edit && !colectiva, true, CFLib.VLD_NIF);
        cols[5] = new CHTabColModel("design", "Designação", true, edit && !colectiva, true, null);
        cols[6] = new CHTabColModel("dimensao", null, true, edit, false, null);
        cols[7] = new CHTabColModel("dimensao_d", "Dimensão", false, edit && !colectiva, true, null);
        cols[8] = new CHTabColModel("cae", "CAE", true, edit, !colectiva, null);
        cols[9] = new CHTabColModel("cae_d", null, false, edit, false, null);
        cols[10] = new CHTabColModel("n_pts", "PTs", true, edit, !colect_horas, CFLib.VLD_NUM);
        cols[11] = new CHTabColModel("sct", null, true, edit, false, null);
        cols[12] = new CHTabColModel("sct_d", "Entid.<br>do SCT", false, edit, tecn_horas, null);
        cols[13] = new CHTabColModel("valor", "Valor da<br>Participação", true, edit, tecn_horas, CFLib.VLD_VALOR);
        cols[14] = new CHTabColModel("funcao", null, true, edit, false, null);
        cols[15] = new CHTabColModel("funcao_d", "Função da<br>Empresa", false, edit, tecn_horas, null);
        cols[16] = new CHTabColModel("concelho", null, true, edit, false, null);
        cols[17] = new CHTabColModel("concelho_d", "Concelho", false, edit && !colectiva, true, null);
        cols[18] = new CHTabColModel("nuts_ii", null, false, false, false, null);
        cols[19] = new CHTabColModel("nuts_ii_d", "NUTs II", false, false, true, null);
        cols[20] = new CHTabColModel("investimento", "Investimento<br>Realizado", true, edit, !colect_horas, CFLib.VLD_VALOR);

        cols[21] = new CHTabColModel("sitreg_at", null, true, edit, false, null);
        cols[22] = new CHTabColModel("sitreg_at_d", "Situação regularizada<br>Autoridade Tributária", false, edit, !colect_horas && !siac_eec, null);
        cols[23] = new CHTabColModel("sitreg_ss", null, true, edit, false, null);
        cols[24] = new CHTabColModel("sitreg_ss_d", "Situação regularizada<br>Seg. Social", false, edit, !colect_horas && !siac_eec, null);
        cols[25] = new CHTabColModel("sitreg_ep", null, true, edit, false, null);
        cols[26] = new CHTabColModel("sitreg_ep_d", "Situação regularizada<br>entidades pagadoras<br>de incentivos", false, edit, !colect_horas && !siac_eec, null);
        cols[27] = new CHTabColModel("resp_tecn", "Indicar o responsável<br>Técnico", true, edit, !colect_horas && !siac_eec, null);
        cols[28] = new CHTabColModel("participou", null, true, edit, false, null);
        cols[29] = new CHTabColModel("participou_d", colectiva ? "Participou <br>no Comité de<br>Acompanhamento?" : (tecn_horas ? "Integra o<br>Projeto SIAC?" : null), false, edit, colect_horas, null);

        errMask = "--R-RR-RR-R-RR-R-R--R-R-R-RR-R";

        // origem is reset to column 0 here because the field starts at -1. isNewRow and on_update
        // index by it.
        force_xml = true;
        origem = 0;
        // Data is loaded only on the first build. Rebuilds from adjust or config_aviso keep the
        // current rows.
        if (init) {
            init_dados(0);
        }

        init_handler(P.getJTable_Empresas());
        // The key listener is added only on the first build. Adding it on every rebuild would
        // attach one more listener to the same JTable each time.
        if (init) {
            P.getJTable_Empresas().addKeyListener(new TableKeyListener(this));
        }
        // Widths given to set_col_* below are fractions such as 0.07 or 0.3. They apply to this
        // width, which is the scroll pane's width less 16.
        handler.width = P.getJScrollPane_Empresas().getWidth() - 16;
        // The previous n_cand combo is unregistered before any new one is created. Otherwise each
        // rebuild would leave an old editor registered with Candidaturas.
        CTabelas.Candidaturas.removeClient(jComboNCand);

        handler.set_col_text(getColIndex("n_ordem"), 0.07, "C");

        // Editors are set only for columns the current mode shows. Each condition below matches
        // the fifth argument used for that column in cols.
        if (tecn_horas) {
            jComboNCand = this.handler.set_col_comboS(getColIndex("n_cand"), 0.07, "C", CTabelas.Candidaturas, 0, 0);
            handler.set_col_text(getColIndex("acronimo"), 0.10, null);

            CTabelas.Candidaturas.addClient(jComboNCand);
        }

        handler.set_col_text(getColIndex("nif"), 0.1, null);
        handler.set_col_text(getColIndex("design"), 0.3, null);
        handler.set_col_comboS(getColIndex("dimensao_d"), 0.1, null, CTabelas.Dimensao, 1, 0);
        if (!colectiva) {
            handler.set_col_comboD(getColIndex("cae"), 0.08, "C", CTabelas.Cae, 0, 450);
        }
        if (!colect_horas) {
            handler.set_col_text(getColIndex("n_pts"), 0.08, "R");
        }

        if (tecn_horas) {
            handler.set_col_comboS(getColIndex("sct_d"), 0.06, "C", CTabelas.SimNao, 1, 0);
            handler.set_col_text(getColIndex("valor"), 0.12, "R");
            handler.set_col_comboS(getColIndex("funcao_d"), 0.12, null, CTabelas.SiacFuncao, 1, 0);
        }

        handler.set_col_comboS(getColIndex("concelho_d"), 0.18, null, CTabelas.Concelho, 1, 0);

        handler.set_col_text(getColIndex("nuts_ii_d"), 0.1, null);

        if (!colect_horas) {
            handler.set_col_text(getColIndex("investimento"), 0.15, "R");
        }
        if (!colect_horas && !siac_eec) {
            handler.set_col_comboS(getColIndex("sitreg_at_d"), 0.17, "C", CTabelas.SimNao, 1, 0);
            handler.set_col_comboS(getColIndex("sitreg_ss_d"), 0.17, "C", CTabelas.SimNao, 1, 0);
            handler.set_col_comboS(getColIndex("sitreg_ep_d"), 0.17, "C", CTabelas.SimNao, 1, 0);
            handler.set_col_text(getColIndex("resp_tecn"), 0.22, null);
        }

        if (colect_horas) {
            handler.set_col_comboS(getColIndex("participou_d"), colectiva ? 0.15 : 0.12, "C", CTabelas.SimNao, 1, 0);
        }

        P.getJButton_Janela().setVisible(edit);
    }

    @Override
    void on_update(String colname, int nRow, String v) {

        // Each code column is paired with a description column. An edit to one side fills the
        // other through lookup(fromCol, value, toCol) on the matching CTabelas table. An empty
        // value clears the partner without a lookup.
        if (colname.equals("n_cand")) {
            String acronimo = "";

            if (v.length() > 0) {
                acronimo = CTabelas.Candidaturas.lookup(0, v, 1);
            }

            setColValue("acronimo", nRow, acronimo);
        }
        if (colname.equals("dimensao_d")) {
            String dimensao = "";
            if (v.length() > 0) {
                dimensao = CTabelas.Dimensao.lookup(1, v, 0);
            }
            setColValue("dimensao", nRow, dimensao);
        }
        if (colname.equals("dimensao")) {
            String dimensao_d = "";
            if (v.length() > 0) {
                dimensao_d = CTabelas.Dimensao.lookup(0, v, 1);
            }
            setColValue("dimensao_d", nRow, dimensao_d);
        }

        if (colname.equals("cae_d")) {
            String cae = "";
            if (v.length() > 0) {
                cae = CTabelas.Cae.lookup(1, v, 0);
            }
            setColValue("cae", nRow, cae);
        }
        if (colname.equals("cae")) {
            String cae_d = "";
            if (v.length() > 0) {
                cae_d = CTabelas.Cae.lookup(0, v, 1);
            }
            setColValue("cae_d", nRow, cae_d);
        }

        if (colname.equals("sct_d")) {
            String sct = "";
            if (v.length() > 0) {
                sct = CTabelas.SimNao.lookup(1, v, 0);
            }
            setColValue("sct", nRow, sct);
        }
        if (colname.equals("sct")) {
            String sct_d = "";
            if (v.length() > 0) {
                sct_d = CTabelas.SimNao.lookup(0, v, 1);
            }
            setColValue("sct_d", nRow, sct_d);
        }

        if (colname.equals("funcao_d")) {
            String funcao = "";
            if (v.length() > 0) {
                funcao = CTabelas.SiacFuncao.lookup(1, v, 0);
            }
            setColValue("funcao", nRow, funcao);
        }
        if (colname.equals("funcao")) {
            String funcao_d = "";
            if (v.length() > 0) {
                funcao_d = CTabelas.SiacFuncao.lookup(0, v, 1);
            }
            setColValue("funcao_d", nRow, funcao_d);
        }

        // A concelho also fixes its NUTS II region, taken from column 2 of the Concelho table. The
        // nested on_update("nuts_ii") fills nuts_ii_d from NuteII. That nested call also runs the
        // row marking, row adding and repaint at the end of this method.
        if (colname.equals("concelho_d")) {
            String concelho = "";
            String nuts_ii = "";
            if (v.length() > 0) {
                concelho = CTabelas.Concelho.lookup(1, v, 0);
            }
            if (v.length() > 0) {
                nuts_ii = CTabelas.Concelho.lookup(1, v, 2);
            }
            setColValue("concelho", nRow, concelho);
            setColValue("nuts_ii", nRow, nuts_ii);
            on_update("nuts_ii", nRow, nuts_ii);
        }
        if (colname.equals("concelho")) {
            String concelho_d = "";
            String nuts_ii = "";
            if (v.length() > 0) {
                concelho_d = CTabelas.Concelho.lookup(0, v, 1);
            }
            if (v.length() > 0) {
                nuts_ii = CTabelas.Concelho.lookup(0, v, 2);
            }
            setColValue("concelho_d", nRow, concelho_d);
            setColValue("nuts_ii", nRow, nuts_ii);
            on_update("nuts_ii", nRow, nuts_ii);
        }
        if (colname.equals("nuts_ii")) {
            String nuts_ii_d = "";
            if (v.length() > 0) {
                nuts_ii_d = CTabelas.NuteII.lookup(0, v, 1);
            }
            setColValue("nuts_ii_d", nRow, nuts_ii_d);
        }
        
        if (colname.equals("sitreg_at_d")) {
            String sitreg_at = "";
            if (v.length() > 0) {
                sitreg_at = CTabelas.SimNao.lookup(1, v, 0);
            }
            setColValue("sitreg_at", nRow, sitreg_at);
        }
        if (colname.equals("sitreg_at")) {
            String sitreg_at_d = "";
            if (v.length() > 0) {
                sitreg_at_d = CTabelas.SimNao.lookup(0, v, 1);
            }
            setColValue("sitreg_at_d", nRow, sitreg_at_d);
        }
        if (colname.equals("sitreg_ss_d")) {
            String sitreg_ss = "";
            if (v.length() > 0) {
                sitreg_ss = CTabelas.SimNao.lookup(1, v, 0);
            }
            setColValue("sitreg_ss", nRow, sitreg_ss);
        }
        if (colname.equals("sitreg_ss")) {
            String sitreg_ss_d = "";
            if (v.length() > 0) {
                sitreg_ss_d = CTabelas.SimNao.lookup(0, v, 1);
            }
            setColValue("sitreg_ss_d", nRow, sitreg_ss_d);
        }
        if (colname.equals("sitreg_ep_d")) {
            String sitreg_ep = "";
            if (v.length() > 0) {
                sitreg_ep = CTabelas.SimNao.lookup(1, v, 0);
            }
            setColValue("sitreg_ep", nRow, sitreg_ep);
        }
        if (colname.equals("sitreg_ep")) {
            String sitreg_ep_d = "";
            if (v.length() > 0) {
                sitreg_ep_d = CTabelas.SimNao.lookup(0, v, 1);
            }
            setColValue("sitreg_ep_d", nRow, sitreg_ep_d);
        }
        
        if (colname.equals("participou_d")) {
            String participou = "";
            if (v.length() > 0) {
                participou = CTabelas.SimNao.lookup(1, v, 0);
            }
            setColValue("participou", nRow, participou);
        }
        if (colname.equals("participou")) {
            String participou_d = "";
            if (v.length() > 0) {
                participou_d = CTabelas.SimNao.lookup(0, v, 1);
            }
            setColValue("participou_d", nRow, participou_d);
        }

        // Any row not loaded with origem "D" counts as new. It is tagged "P" once it holds data,
        // and reset to "" if it is emptied again.
        if (isNewRow(nRow)) {
            setColValue(origem, nRow, isRowEmpty(nRow) ? "" : "P");
        }

        if (edit) {

            // When the last row gains data in edit mode, on_add_row is called so that a further
            // row follows it. The rows are then renumbered.
            if (nRow == dados.size() - 1 && !isRowEmpty(nRow)) {
                on_add_row();
            }

            numerar(1);
        }

        this.handler.j.revalidate();
        this.handler.j.repaint();

    }

    void after_open() {
        // Rebuilds the acronimo column from n_cand for every loaded row, using column 1 of the
        // Candidaturas table. A blank n_cand gives a blank acronimo.
        int a = getColIndex("acronimo");
        int n = getColIndex("n_cand");
        String v;
        for (int nRow = 0; nRow < dados.size(); nRow++) {
            v = getColValue(n, nRow);
            String acronimo = "";

            if (v.length() > 0) {
                acronimo = CTabelas.Candidaturas.lookup(0, v, 1);
            }
            setColValue(a, nRow, acronimo);
        }
    }

    boolean isNewRow(int i) {
        // Rows whose origem cell holds "D" are loaded rows. Any other value, including "" and "P",
        // means the row is new.
        return !getColValue(origem, i).equals("D");
    }

    CHValid_Grp validar(CHValid_Grp err_list) {

        // A caller may pass an existing group to collect messages from several tables. If none is
        // given, a group is created whose title follows the mode: colectiva, then siac_eec, then
        // the default list.
        if (err_list == null) {
            err_list = new CHValid_Grp(this, colectiva ? "Comité de Acompanhamento" : (siac_eec ? "Entidades" : "Lista das Empresas"));
        }

        // n counts non-empty rows whose participou code is "1". It is counted in every mode but
        // checked only when colectiva is set.
        int n = 0;
        for (int i = 0; i < dados.size(); i++) {
            if (isRowEmpty(i)) {
                continue;
            }
            if (getColValue("participou", i).equals("1")) {
                n++;
            }
            // errMask marks which cells of row i go to isIncompletAll. Each TabError returned
            // becomes one message, and a null result adds nothing.
            TabError[] e = this.isIncompletAll(i, this.openCells(errMask, i));
            for (int ii = 0; e != null && ii < e.length; ii++) {
                err_list.add_msg(new CHValid_Msg(e[ii]));
            }
        }

        // In collective mode at least five participating companies are needed. For example, four
        // rows with participou "1" give n=4 and add one table-level message.
        if (n < 5 && colectiva) {
            err_list.add_msg(new CHValid_Msg("tabela", "Deve indicar, pelo menos, 5 empresas que tenham participado no Comité de Acompanhamento"));
        }

        return err_list;
    }

    @Override
    String on_xml(String tag, int row, String v) {

        // When a code column is written, this returns extra XML for its description column or
        // columns. Other tags get "", so only these pairs gain extra elements.
        String s = "";
        if (tag.equals("n_cand")) {
            s += _lib.xml_encode("acronimo", getColValue("acronimo", row));
        }

        if (tag.equals("dimensao")) {
            s += _lib.xml_encode("dimensao_d", getColValue("dimensao_d", row));
        }

        if (tag.equals("cae")) {
            s += _lib.xml_encode("cae_d", getColValue("cae_d", row));
        }

        if (tag.equals("sct")) {
            s += _lib.xml_encode("sct_d", getColValue("sct_d", row));
        }

        if (tag.equals("funcao")) {
            s += _lib.xml_encode("funcao_d", getColValue("funcao_d", row));
        }

        // The concelho tag also carries nuts_ii and nuts_ii_d, because those columns are derived
        // from concelho in on_update.
        if (tag.equals("concelho")) {
            s += _lib.xml_encode("concelho_d", getColValue("concelho_d", row));
            s += _lib.xml_encode("nuts_ii", getColValue("nuts_ii", row));
            s += _lib.xml_encode("nuts_ii_d", getColValue("nuts_ii_d", row));
        }
        
        if (tag.equals("sitreg_at")) {
            s += _lib.xml_encode("sitreg_at_d", getColValue("sitreg_at_d", row));
        }
        if (tag.equals("sitreg_ss")) {
            s += _lib.xml_encode("sitreg_ss_d", getColValue("sitreg_ss_d", row));
        }
        if (tag.equals("sitreg_ep")) {
            s += _lib.xml_encode("sitreg_ep_d", getColValue("sitreg_ep_d", row));
        }
        
        if (tag.equals("participou")) {
            s += _lib.xml_encode("participou_d", getColValue("participou_d", row));
        }

        return s;
    }

    C_Empresas get_current_mov() {

        // JTable returns -1 when no row is selected, so the range check below returns null in that
        // case. Only code columns and acronimo are copied into the C_Empresas. The other
        // description columns are left out.
        int i = this.handler.j.getSelectedRow();


        if (i < 0 || i >= dados.size()) {
            return null;
        }

        C_Empresas m = new C_Empresas();

        m.origem = getColValue("origem", i);
        m.n_ordem = getColValue("n_ordem", i);
        m.n_cand = getColValue("n_cand", i);
        m.acronimo = getColValue("acronimo", i);
        m.nif = getColValue("nif", i);
        m.design = getColValue("design", i);
        m.dimensao = getColValue("dimensao", i);
        m.cae = getColValue("cae", i);
        m.n_pts = getColValue("n_pts", i);
        m.sct = getColValue("sct", i);
        m.valor = getColValue("valor", i);
        m.funcao = getColValue("funcao", i);
        m.concelho = getColValue("concelho", i);
        m.nuts_ii = getColValue("nuts_ii", i);
        m.investimento = getColValue("investimento", i);
        
        m.sitreg_at = getColValue("sitreg_at", i);
        m.sitreg_ss = getColValue("sitreg_ss", i);
        m.sitreg_ep = getColValue("sitreg_ep", i);
        m.resp_tecn = getColValue("resp_tecn", i);
        m.participou = getColValue("participou", i);        

        return m;
    }

    int get_current_row() {
        return this.handler.j.getSelectedRow();

    }

    
    boolean can_go_up() {
        // Looks one row above the selection. With no selection getSelectedRow is -1, so i is -2
        // and the result is false.
        int i = this.handler.j.getSelectedRow() - 1;

        if (i < 0 || i >= dados.size()) {
            return false;
        }

        return true;
    }

    boolean move_up() {
        // Same bounds as can_go_up. On success the row above becomes the only selected row.
        int i = this.handler.j.getSelectedRow() - 1;

        if (i < 0 || i >= dados.size()) {
            return false;
        }

        this.handler.j.setRowSelectionInterval(i, i);

        return true;
    }

    boolean can_go_down() {
        // With no selection i becomes 0, so this returns true whenever dados has at least one row.
        int i = this.handler.j.getSelectedRow() + 1;

        if (i < 0 || i >= dados.size()) {
            return false;
        }

        return true;
    }

    boolean move_down() {
        // Same bounds as can_go_down. With no selection and a non-empty table, row 0 is selected.
        int i = this.handler.j.getSelectedRow() + 1;

        if (i < 0 || i >= dados.size()) {
            return false;
        }

        this.handler.j.setRowSelectionInterval(i, i);

        return true;
    }

    void insert_record(C_Empresas m, int i) {
        // add_row runs first, then m is written into the last row of dados, at index
        // dados.size()-1.
        add_row();
        put_row(m, dados.size() - 1);
    }

    void update_record(C_Empresas m, int i) {
        put_row(m, i);
    }

    void delete_record(int nRow) {

        // The table is revalidated and repainted after the row is removed so the JTable shows the
        // shorter data at once.
        this.del_row_at(nRow);
        this.handler.j.revalidate();
        this.handler.j.repaint();
    }

    void put_row(C_Empresas m, int i) {

        // Only the code columns go through updateValue, not setColValue, and the description
        // columns are not written here. After renumbering, row i is selected and the table is
        // repainted.
        updateValue("n_cand", i, m.n_cand);
        updateValue("nif", i, m.nif);
        updateValue("design", i, m.design);
        updateValue("dimensao", i, m.dimensao);
        updateValue("cae", i, m.cae);
        updateValue("n_pts", i, m.n_pts);
        updateValue("sct", i, m.sct);
        updateValue("valor", i, m.valor);
        updateValue("funcao", i, m.funcao);
        updateValue("concelho", i, m.concelho);
        updateValue("investimento", i, m.investimento);
        
        updateValue("sitreg_at", i, m.sitreg_at);
        updateValue("sitreg_ss", i, m.sitreg_ss);
        updateValue("sitreg_ep", i, m.sitreg_ep);
        updateValue("resp_tecn", i, m.resp_tecn);
        updateValue("participou", i, m.participou);        
        
        numerar(1);

        this.handler.j.setRowSelectionInterval(i, i);
        this.handler.j.revalidate();
        this.handler.j.repaint();
    }
    
}
