/*
 * Builds and runs the milestones grid on the Milestones page: column models, a two-level grouped
 * header, per-column editors with an activity combo, and rules on which rows may be edited. The
 * grid has two layouts chosen by coprom, and adjust switches between them by rebuilding columns,
 * header and editors. A record form uses get_current_mov, the move helpers and insert_record,
 * update_record and delete_record to read and write rows by the table's selection.
 */
package ppi;

import javax.swing.JComboBox;

class CBTabela_Milestones extends CBTabela {
    public String getPagina() { return "Milestones";  }
    /**
     * edit is read once at construction from FPP.pp; coprom starts false, so the first layout
     * shows the Data Prevista column.
     */
    boolean edit=FPP.pp.is_edit(), coprom=false;
    
    P_Milestones P=null;
    /**
     * Index of the origem column, set to 0 in initialize; isNewRow and on_update read and write
     * row state through it.
     */
    int origem=-1;
    String errMask, extMask;
    JComboBox jComboActiv=null;

    /**
     * When the page is not registered the constructor returns early, so started stays false and no
     * columns are built.
     */
    CBTabela_Milestones() {
        P=(P_Milestones)(ppiApp.Paginas.getPage(getPagina()));
        if (P==null) return;
        started=true;      
        initialize(true);    
    }
    
    /**
     * The XLS button is updated on every call, but the layout is rebuilt only when cop differs
     * from coprom, and then with init false so the existing rows and key listener are kept.
     */
    void adjust(boolean cop,boolean xls) {
       show_xls(xls);
       if (cop==coprom) return;
       coprom=cop;
       initialize(false);
    }
    
    void show_xls(boolean xls) {
       if (!(started && P.jButton_XLS!=null)) return;
       P.jButton_XLS.setVisible(edit && xls);            
    }

    /**
     * init true is the first build and also creates the data rows and adds the key listener;
     * adjust passes false so a rebuild does not add a second listener.
     */
    void initialize(boolean init){
        cols=new CHTabColModel[7];
        cols[0]=new CHTabColModel("origem", "Origem",true,false,false,null); 
        cols[1]=new CHTabColModel("activ",  "Atividade (id)",true,false,false,null); 
        cols[2]=new CHTabColModel("activ_d","Atividades",true,edit,true,null); 
        cols[3]=new CHTabColModel("miles_d","Milestones",true,edit,true,null); 
        cols[4]=new CHTabColModel("data_prev","Data Prevista",true,false,!coprom,CFLib.VLD_DATA); 
        cols[5]=new CHTabColModel("data_real","Data Realizada",true,edit,true,CFLib.VLD_DATA); 
        cols[6]=new CHTabColModel("fundamento","Fundamentação",true,edit,true,null);
        // Each mask has one character per column, seven like cols; errMask marks Atividades,
        // Milestones and Data Realizada and is used for new rows, while extMask marks only Data
        // Realizada and is used for loaded rows.
        errMask="--RR-R-"; 
        extMask="-----R-"; 
        origem=0;
        
        cols[2].force_xml=!edit;
        cols[3].force_xml=!edit;
        cols[4].force_xml=!edit;
        
        if (init) init_dados(0);      
        init_handler(P.getJTable_Milestones());        
        if (init) P.getJTable_Milestones().addKeyListener(new TableKeyListener(this));
        
        handler.width=P.getJScrollPane_Milestones().getWidth()-16;
        ui = new GroupableTableHeaderUI();
        ui.setH(2,P.getJTable_Milestones());
        // c is not advanced for "Data", so its sub-headers start at the same column; d is its
        // span, 1 when coprom hides Prevista and 2 otherwise.
        int c=0,d=(coprom)?1:2;
        ui.add_col(c++, 0,   1,   2,    "Atividades"           );        
        ui.add_col(c++, 0,   1,   2,    "Milestones"           );
        ui.add_col(c,   0,   d,   1,    "Data"                 );        
        if (!coprom)
            ui.add_col(c++, 1,   1,   1, "Prevista"                 );
        ui.add_col(c++, 1,   1,   1, "Realizada"              );
        ui.add_col(c++, 0,   1,   2, "Fundamentação"       );
        P.getJTable_Milestones().getTableHeader().setUI(ui);
        
        // The previous combo is detached before a new one is made, and the new one is attached at
        // the end, so the Actividades table feeds only the live editor; on the first build
        // jComboActiv is still null.
        CTabelas.Actividades.removeClient(jComboActiv);
        // Without Data Prevista the remaining shares add up to 0.18+0.30+0.11+0.30=0.89, so
        // dividing each by f=0.89 makes them fill the full width again, with 0.18 becoming about
        // 0.202.
        double f=(coprom)?0.89:1;        
        jComboActiv=handler.set_col_comboS(2,0.18/f,null,CTabelas.Actividades,1,350);
        handler.set_col_text (3,0.30/f,null);
        if (!coprom)
          handler.set_col_text (4,0.11/f,"C");
        handler.set_col_text (5,0.11/f,"C");        
        handler.set_col_text (6,0.30/f,null);
        CTabelas.Actividades.addClient(jComboActiv);        
        P.getJButton_Janela().setVisible(edit);
    }
    
    /**
     * Keeps an activity's id and description in step: an edit to activ_d looks up the id by
     * matching column 1 and returning column 0, and an edit to activ does the reverse; an empty
     * value clears the partner column.
     */
    void on_update(String colname, int nRow, String v) {
       String
         activ="",
         activ_d="";
       if (colname.equals("activ_d")){
          if (v.length()>0)
             activ=CTabelas.Actividades.lookup(1,v,0);
          setColValue("activ",nRow,activ);
       }
       if (colname.equals("activ")){
            if (v.length()>0)
               activ_d=CTabelas.Actividades.lookup(0,v,1);
            setColValue("activ_d",nRow,activ_d);
       }
       // Rows not marked "D" get origem "P" once they hold data and "" while empty; isNewRow and
       // validar rely on this.
       if (isNewRow(nRow))
           setColValue(origem, nRow, ((isRowEmpty(nRow))?"":"P"));
       // adiciona nova linha se foi alterada a última        
       if (edit && nRow==dados.size()-1 && !isRowEmpty(nRow))
          on_add_row();         
    }     
    
    /**
     * Only origem "D" counts as a loaded row; any other value, including empty, is treated as new.
     */
    boolean isNewRow(int i){
        return !getColValue(origem, i).equals("D");
    }     

    /**
     * Loaded rows lock every column up to miles_d (origem, activ, activ_d, miles_d); all other
     * cells follow the column's editable flag.
     */
    boolean isCellEditable(int i,int j){
        if (!isNewRow(i) && j<=getColIndex("miles_d"))
          return false;
        return cols[j].editable?true:false;
    }         
    
    CHValid_Grp validar(CHValid_Grp err_list){
        if (err_list==null )
            err_list=new CHValid_Grp(this,"Desempenho");
        
        // Rows are checked only when the project is closing; empty rows are skipped, and each row
        // uses errMask if new or extMask if loaded.
        if (FPP.pp.is_fecho_proj()){
          for (int i=0; i<dados.size() ; i++){
            if (isRowEmpty(i)) continue;                    
            TabError e[] = isIncompletAll(i,(isNewRow(i))?errMask:extMask);
            for (int ii=0; (e!=null && ii<e.length); ii++)
               err_list.add_msg(new CHValid_Msg(e[ii]));            
          }
          return err_list;
        }
        return err_list;
    }    
    
    /**
     * Copies the selected row into a C_Milestones; getSelectedRow gives -1 when nothing is
     * selected, so null is returned then.
     */
    C_Milestones get_current_mov(){
        int i=handler.j.getSelectedRow();
        if (i>=0 && i<dados.size()){
            C_Milestones m=new C_Milestones();
            m.origem=getColValue("origem",i);
            m.activ=getColValue("activ",i);
            m.miles_d=getColValue("miles_d",i);
            m.data_prev=getColValue("data_prev",i);
            m.data_real=getColValue("data_real",i);
            m.fundamento=getColValue("fundamento",i);
            return m;
        }
        return null;
    }
    
    int get_current_row(){
        return handler.j.getSelectedRow();
    }
    
    /**
     * The can_go methods only test the neighbour index, while the move methods also select it;
     * with row 0 selected, i is -1 and moving up is refused.
     */
    boolean can_go_up(){
        int i=handler.j.getSelectedRow()-1;
        if (i>=0 && i<dados.size()) return true;  
        return false;
    }
    
    boolean move_up(){
        int i=handler.j.getSelectedRow()-1;
        if (i>=0 && i<dados.size()){
          handler.j.setRowSelectionInterval(i,i);
          return true;
        }
        return false;
    }        

    boolean can_go_down(){
        int i=handler.j.getSelectedRow()+1;
        if (i>=0 && i<dados.size()) return true;  
        return false;
    }
    
    boolean move_down(){
        int i=handler.j.getSelectedRow()+1;
        if (i>=0 && i<dados.size()){
          handler.j.setRowSelectionInterval(i,i);
          return true;
        }
        return false;
    }         
    
     void insert_record(C_Milestones m,int i){
         add_row();
         put_row(m,dados.size()-1);        
     }

     void update_record(C_Milestones m,int i){
         put_row(m,i);
     }
     
     /**
      * activ is set first and on_update then fills activ_d; that call also sets origem and, in
      * edit mode on a non-empty last row, appends a blank row, so dados can grow during this call.
      */
     void put_row(C_Milestones m,int i){
         setColValue("activ", i, m.activ);
         on_update("activ", i, m.activ); // colocar designacao
         setColValue("miles_d", i, m.miles_d);
         setColValue("data_prev", i, m.data_prev);
         setColValue("data_real", i, m.data_real);
         setColValue("fundamento", i, m.fundamento);  
         handler.j.setRowSelectionInterval(i,i);
         handler.j.revalidate();
         handler.j.repaint();
     }

     /**
      * revalidate and repaint make the JTable show the removed row at once.
      */
     void delete_record(int nRow){
       del_row_at(nRow);
       handler.j.revalidate();
       handler.j.repaint();        
     }     
       
}
