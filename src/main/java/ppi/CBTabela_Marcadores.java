/*
 * Holds a milestones table for a P_MilesMobil page, where each row has a milestone, a means of
 * verification taken from CTabelas.MeiosVer, and planned and real durations. Column 0 marks a
 * row's origin: rows marked "D" are locked except for the real duration and refuse deletion or
 * insertion at them, while rows the user fills get "P". Either constructor ends in comum, which
 * registers the table with its page and calls initialize to build columns, grouped headers and
 * widths. on_update keeps code and description in step and appends a blank row when the last one
 * is filled.
 */
package ppi;

import javax.swing.JOptionPane;

class CBTabela_Marcadores extends CBTabela
{
    boolean edit;
    String nome_da_pagina="Marcadores";
    
    @Override
    public String getPagina() {
       return nome_da_pagina;
    }

    P_MilesMobil P = null;
    int index,origem,real;
    String errMaskI,errMaskP;

    CBTabela_Marcadores() 
    {
        // index, origem and real start at -1; initialize sets origem to 0 and real to 5, and
        // isCellEditable and on_update rely on those values.
        index=origem=real=-1;
        edit = FPP.pp.is_edit();
        P = (P_MilesMobil) ppiApp.Paginas.getPage(getPagina());
        comum();
    }

    /**
     * Takes the page and the table name from the caller instead of looking the page up in the
     * registry.
     */
    CBTabela_Marcadores(P_MilesMobil pag,int i,String nome) 
    {
        index=origem=real=-1;
        edit = FPP.pp.is_edit();
        nome_da_pagina=nome;
        index=i;
        P = pag;
        comum();
    }

    void comum() {
        if (P == null) return;
        P.setCBTabMarca(this);
        started = true;
        initialize(true);
    }


    /**
     * Adjust table
     */
    void adjust(boolean xls)  {
        show_xls(xls);
    }

    void show_xls(boolean xls) {
        if (started && P.jButton_MarcaXLS!=null) P.jButton_MarcaXLS.setVisible( edit && xls);
    }

    void initialize(boolean init) 
    {
        cols = new CHTabColModel[6];
        cols[0] = new CHTabColModel( "origem", "Origem", true, false, false, null );
        cols[1] = new CHTabColModel( "milestones","Milestones", true,  edit,true, null );
        cols[2] = new CHTabColModel( "meios", null, true,false, false,null );
        cols[3] = new CHTabColModel( "meios_d", "Meios de verificação", false,  edit,true, null );
        cols[4] = new CHTabColModel( "dura_prev", "Disponibilização Prevista", true, false, true, null );
        cols[5] = new CHTabColModel( "dura_real", "Disponibilização Real", true, edit, true, null );
        // One character per column: R marks milestones and meios_d as required, and the P mask
        // also requires dura_real; validar picks P when FPP.pp.is_fecho_proj() is true.
        errMaskI="-R-R--";
        errMaskP="-R-R-R";
        origem=0;
        real=5;
        // With init false the existing rows are kept and only the columns, handler and header are
        // rebuilt.
        if (init) init_dados(0);
        init_handler(
                new CHTabela()
                {
                    private static final long serialVersionUID = 1L;
                    @Override
                    public boolean isCellEditable(int i,int j) {
                        // j is a view column, mapped through cdx to a model column before the row
                        // rule is applied.
                        return CBTabela_Marcadores.this.isCellEditable(i, cdx[j]);
                    }
                } 
                ,P.getJTable_Marcadores());
        P.getJTable_Marcadores().addKeyListener(new TableKeyListener(this));
        handler.width= P.getJScrollPane_Marcadores().getWidth()-15;
        /////////////////////////////////
        // Cabecalho à medida
        ////////////////////////////////
        ui = new GroupableTableHeaderUI();
        ui.setH(2,P.getJTable_Marcadores());
        int c = 0;
        ui.add_col(c++,0,1,2,"Milestones");
        ui.add_col(c++,0,1,2,"Meios de<br>verificação");   
        // The group header does not advance c, so it spans columns 2 and 3 on header row 0 while
        // Previsto and Realizado sit beneath it on row 1.
        ui.add_col(c,0,2,1,"Duração (meses)");
        ui.add_col(c++,1,1,1,"Previsto");
        ui.add_col(c++,1,1,1,"Realizado");                   
        // Aplicar modelo de cabeçalho de grupo
        P.getJTable_Marcadores().getTableHeader().setUI(ui);
        /////////////////////////////////
        handler.set_col_text(1, 0.67,null);
        // The width fractions 0.67, 0.13, 0.1 and 0.1 sum to 1.0.
        handler.set_col_comboS(3, 0.13,null,CTabelas.MeiosVer,1,160);
        handler.set_col_text(4, 0.1,"C");
        handler.set_col_text(5, 0.1,"C");
    }

    boolean isCellEditable(int i,int j){
        // In a "D" row only the real column can change, and only when editing; other rows follow
        // each column's editable flag.
        if (getColValue(origem, i).equals("D")){
            if (j==real && edit)
                return true;
            else
                return false;
        } else
            return cols[j].editable;
    }

    @Override
    void on_update(String colname,int nRow,String v) 
    {
        
        // A description is looked up in MeiosVer from column 1 to column 0 and a code the reverse
        // way, so either column drives the other; an empty value clears its partner.
        if(colname.equals("meios_d"))
        {
            String meios="";
            if (v.length()>0)
                meios=CTabelas.MeiosVer.lookup(1, v, 0);
            setColValue("meios", nRow,meios);
        }
        if(colname.equals("meios"))
        {
            String meios_d="";
            if (v.length()>0)
                meios_d=CTabelas.MeiosVer.lookup(0, v, 1);
            setColValue("meios_d", nRow,meios_d);
        }
        // Unlocked rows get "P" once they hold data and go back to blank when emptied; "D" rows
        // keep their mark.
        if (!getColValue(origem, nRow).equals("D")) 
            setColValue(origem, nRow, isRowEmpty(nRow) ? "" : "P");
        // Keeps a blank row at the end while editing: filling the last row appends a new one.
        if (edit && nRow == dados.size() - 1 && !isRowEmpty(nRow)) on_add_row(); // add row
    }

    @Override
    boolean on_del_row() {
        int row = handler.j.getSelectedRow();
        // Deletion is refused with a dialog when the selected row is a "D" row.
        if (row != -1 && getColValue(origem, row).equals("D")){
            JOptionPane.showMessageDialog(null, "Não pode apagar esta linha.", "Apagar Linha", JOptionPane.ERROR_MESSAGE, null);
            return false;
        }
        return super.on_del_row();
}

    @Override
    boolean on_ins_row() {
        int row = handler.j.getSelectedRow();
        // Insertion at a selected "D" row is refused the same way.
        if (row != -1 && getColValue(origem, row).equals("D")){
            JOptionPane.showMessageDialog(null, "Não pode inserir linhas aqui.", "Inserir Linha", JOptionPane.ERROR_MESSAGE, null);
            return false;
        }
        return super.on_ins_row();
}

    // ////////////////////////////
    // validation
    // ////////////////////////////
    CHValid_Grp validar(CHValid_Grp err_list,String cp) 
    {
        TabError e[];
        // A non-empty cp becomes a title suffix, e.g. "X" gives "Desempenho dos milestones [ X ]".
        if (cp.length()!=0) cp=" [ "+cp+" ]";
        if (err_list == null) err_list = new CHValid_Grp(this, "Desempenho dos milestones"+cp);
        String errMask;
        errMask=FPP.pp.is_fecho_proj()?errMaskP:errMaskI;
        for (int i = 0; i < dados.size(); i++) 
        {
            if (isRowEmpty(i)) continue;
            // openCells adapts the mask to row i before isIncompletAll checks it.
            e=isIncompletAll(i,openCells(errMask,i));
            if (e!=null)
                for (int ii=0;ii<e.length;ii++)
                    err_list.add_msg(new CHValid_Msg(e[ii]));
        }
        return err_list;
    }



    /**
     ** override CBTabela on_xml
     */
    @Override
    String on_xml(String tag /* for a particular field name */, int row /* Row processed */,
                  String v /* Value processed */) 
    {
        String s=new String();
        // For the meios tag the row's description is encoded after the code; every other tag adds
        // nothing.
        if      (tag.equals("meios")) {
            s+=_lib.xml_encode("meios_d", getColValue("meios_d",row));
        }
        return s;
    }
}
