/*
 * Runs the outputs grid on the Actividades page, where each row pairs an activity number, its
 * looked-up name, a product description and a format. The number is chosen from a combo over
 * CTabelas.Activs and on_update fills in the name from it. validar checks rows only when the
 * header's opt_siac is "s" and the project is closing.
 */
package ppi;

class CBTabela_Outputs extends CBTabela {
    boolean edit=FPP.pp.is_edit();      
    /**
     * The grid lives on the Actividades page, so the page lookup uses that name.
     */
    public String getPagina() { return "Actividades";  }

    P_Actividades P=null;
      
    String errMask;
    public SteppedComboBox cboActivs=null;
    
    CBTabela_Outputs() {
        P=(P_Actividades)(ppiApp.Paginas.getPage(getPagina()));
        if (P==null) return;
        started=true;      
        initialize();    
    }

    void initialize(){
        cols=new CHTabColModel[4];
        cols[0]=new CHTabColModel("activ","Nº\nAtiv.",true,edit,true,null); 
        cols[1]=new CHTabColModel("activ_d","Atividade",false,false,true,null); 
        cols[2]=new CHTabColModel("decricao", "Descrição do Produto",true,edit,true,null);
        cols[3]=new CHTabColModel("formato", "Formato",true,edit,true,null);
        // One character per column; the name, description and format positions are marked, and the
        // number is not.
        errMask="-RRR"; 
        
        // All four columns get force_xml whatever the edit mode.
        cols[0].force_xml=true;
        cols[1].force_xml=true;
        cols[2].force_xml=true;
        cols[3].force_xml=true;
        
        init_dados(5); // cria 5 linhas inicias vazias
        
        init_handler(P.getJTable_Outputs());        
        P.getJTable_Outputs().addKeyListener(new TableKeyListener(this));
        handler.width=P.getJScrollPane_Outputs().getWidth()-16;

        // The activity-number editor is kept in a public field; the four width shares
        // 0.065+0.3+0.435+0.2 add up to 1.
        cboActivs=handler.set_col_comboD(0,0.065,"C",CTabelas.Activs,0,350);
        
        handler.set_col (1,0.3,null);
        handler.set_col_text (2,0.435,null);
        handler.set_col_text (3,0.2,null);

        P.jButton_OutputsAdd.setVisible(edit);
        P.jButton_OutputsDel.setVisible(edit);
        P.jButton_OutputsIns.setVisible(edit);
    }
    
    void on_update(String colname, int nRow, String v) {
       String 
         design="";
       // Only activ changes trigger a lookup from column 0 to column 1 of Activs; an empty number
       // clears the name.
       if (colname.equals("activ")){
            if (v.length()>0)
               design=CTabelas.Activs.lookup(0,v,1);
            setColValue("activ_d",nRow,design);
       }
    }         
    
    CHValid_Grp validar(CHValid_Grp err_list){
        if (err_list==null )
            err_list=new CHValid_Grp(this,"Identificar os outputs gerados");
        
        boolean siac = FPP.pp.dpp.header.get_string("opt_siac").equalsIgnoreCase("s");

        // An empty list adds a "Lista vazia" message, and then each non-empty row is checked
        // against errMask.
        if (siac && FPP.pp.is_fecho_proj()){
            if (isEmpty()) 
                err_list.add_msg(new CHValid_Msg("outputs","Lista vazia")); 
            for (int i=0; i<dados.size() ; i++){
                if (isRowEmpty(i)) continue;
                TabError e[] = isIncompletAll(i,errMask);
                for (int ii=0; (e!=null && ii<e.length); ii++)
                   err_list.add_msg(new CHValid_Msg(e[ii]));
            }
            return err_list;
        }
        return err_list;
    }
      
    
}
