/*
 * Runs a four-row indicators grid on the IndicSAMA page, with pre-project, post-project, planned
 * and achieved values. The planned column is derived as post minus pre whenever either input
 * changes. Only the achieved column takes edits, and only in edit mode; validar checks rows when
 * the project is closing.
 */
package ppi;

class CBTabela_OutrosIndic extends CBTabela {
    boolean edit=FPP.pp.is_edit();      
    public String getPagina() { return "IndicSAMA";  }
    P_IndicSAMA P=null;     
    String errMask;
    
    CBTabela_OutrosIndic() {
        P=(P_IndicSAMA)(ppiApp.Paginas.getPage(getPagina()));
        // Without the page the constructor returns before building columns, so started stays
        // false.
        if (P==null) return;
        started=true;      
     
        cols=new CHTabColModel[7];
        cols[0]=new CHTabColModel("indicador", "N.º",true,false,true,null); 
        cols[1]=new CHTabColModel("indicador_d","Indicador",true,false,true,null); 
        cols[2]=new CHTabColModel("unidade","Unidades",true,false,true,null); 
        cols[3]=new CHTabColModel("pre_op","Pré-Projeto",true,false,true,null);                 
        cols[4]=new CHTabColModel("pos_op","Pós-Projeto",true,false,true,null);                 
        cols[5]=new CHTabColModel("dif_op","Previsto",false,false,true,null);     
        cols[6]=new CHTabColModel("real_op","Realizado",true,edit,true,null);                         
        // Only the seventh position, real_op, is marked, so row checks concern the achieved value.
        errMask="------R";
        
        // force_xml is always set for pre_op and pos_op, and for real_op only outside edit mode.
        cols[3].force_xml=true;
        cols[4].force_xml=true;
        cols[6].force_xml=!edit;

        init_dados(4);        
        init_handler(P.getJTable_OutrosIndic());
        P.getJTable_OutrosIndic().addKeyListener(new TableKeyListener(this));
        handler.width=P.getJScrollPane_OutrosIndic().getWidth()-2;
        handler.set_col_text (0,0.044,"C");
        handler.set_col_text (1,0.440,null);
        handler.set_col_text (2,0.080,"C");
        handler.set_col_text (3,0.110,"R");
        handler.set_col_text (4,0.110,"R");        
        handler.set_col_text (5,0.110,"R");        
        handler.set_col_text (6,0.110,"R");                
        
    }

    void on_update(String colname, int nRow, String v) {
       if (colname.equals("pre_op") || colname.equals("pos_op")){
           // Any exception while parsing or formatting falls back to copying pos_op into dif_op.
           try {
            double pre=_lib.to_double(getColValue("pre_op",nRow));
            double pos=_lib.to_double(getColValue("pos_op",nRow));
            // The difference is rounded first; pre 10 and pos 12 give 2, formatted with
            // VLD_NUM_S0, while pre 10 and pos 12.5 give 2.5, formatted with VLD_VALOR_S0.
            double dif=_lib.round(pos-pre);
            if (dif==(int)dif)
                setColValue("dif_op",nRow,CFLib.VLD_NUM_S0.FMT.format(dif));
            else                
                setColValue("dif_op",nRow,CFLib.VLD_VALOR_S0.FMT.format(dif));
           } catch (Exception e){
              setColValue("dif_op",nRow,getColValue("pos_op",nRow));
           }
       }
    }         

    CHValid_Grp validar(CHValid_Grp err_list){
        if (err_list==null )
            err_list=new CHValid_Grp(this,"Outros Indicadores");
        // When the project is closing, each non-empty row is checked against errMask; at other
        // times nothing is added.
        if (FPP.pp.is_fecho_proj()){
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
