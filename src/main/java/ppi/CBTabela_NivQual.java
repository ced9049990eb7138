/*
 * Runs a fixed nine-row table of jobs by level: eight level rows with counts of women and men, and
 * a last Total row that is computed rather than typed. initialize fills ids and labels for one of
 * two level scales, chosen by niveis_hab, and config_aviso switches to the qualification scale and
 * rebuilds when the project is not is_cand_poc. on_update keeps each row's total and the Total row
 * in step, on_xml adds the level label next to the level id, and validar requires a non-zero grand
 * total when the project is closing.
 */
package ppi;

class CBTabela_NivQual extends CBTabela {
  boolean edit=FPP.pp.is_edit();      
   
    public String getPagina() { return "NivQual";  }
    P_NivQual P;
    /**
     * Word used in the title and in validar's group name; config_aviso changes it together with
     * niveis_hab.
     */
    String col_niveis="Habilitações";
    boolean niveis_hab=true;
    int tab_index=0;
    /**
     * Set after the first key listener is added, so a second initialize from config_aviso does not
     * add another.
     */
    boolean com_teclas;
    
    CBTabela_NivQual() {
        P=(P_NivQual)(ppiApp.Paginas.getPage(getPagina()));
        if (P==null) return;
        initialize();
    }
    
    void initialize(){
        // Can run again from config_aviso, rebuilding columns and rows each time.
        if (P==null) return;
        P.setCBTabela(this);
        started=true;              
        cols=new CHTabColModel[5];
        cols[0]=new CHTabColModel("nivel","Nível (id)",true,false,false,null); 
        cols[1]=new CHTabColModel("nivel_d","Nível",false,false,true,null);
        cols[2]=new CHTabColModel("mulheres","Mulheres", true,edit,true,CFLib.VLD_INT);
        cols[3]=new CHTabColModel("homens","Homens",true,edit,true,CFLib.VLD_INT);
        cols[4]=new CHTabColModel("total","Total",false,false,true,null);
        // Nine rows: indexes 0 to 7 hold the levels and index 8 holds the total.
        init_dados(9);
        init_handler(new CHTabQuadro(),P.getJTable_NivQual());
        if(!com_teclas) P.getJTable_NivQual().addKeyListener(new TableKeyListener(this));
        com_teclas=true;
        handler.width=P.getJScrollPane_NivQual().getWidth()-2;         
        handler.set_col (1,0.725,null);
        handler.set_col_text (2,0.09,"R");
        handler.set_col_text (3,0.09,"R");
        handler.set_col_text (4,0.095,"R");        
        ((CHTabQuadro)handler).start_rows();
        ((CHTabQuadro)handler).row_editable[8]=false;
        keyCol=0;        
        // init do Quadro        
        
        if (niveis_hab){
          dados.elementAt(0)[0]="01";
          dados.elementAt(1)[0]="02";
          dados.elementAt(2)[0]="03";
          dados.elementAt(3)[0]="04";
          dados.elementAt(4)[0]="05";
          dados.elementAt(5)[0]="06";
          dados.elementAt(6)[0]="07";
          dados.elementAt(7)[0]="08";
          dados.elementAt(8)[0]="-";

          dados.elementAt(0)[1]="Nível I - Inferior ao 1º Ciclo do Ensino Básico";
          dados.elementAt(1)[1]="Nível II - 1º, 2º ou 3º Ciclo do Ensino Básico";
          dados.elementAt(2)[1]="Nível III - Ensino Secundário";
          dados.elementAt(3)[1]="Nível IV - Ensino Pós-Secundário não Superior";
          dados.elementAt(4)[1]="Nível V - Ensino Superior - Bacharelato";
          dados.elementAt(5)[1]="Nível VI - Ensino Superior - Licenciatura";
          dados.elementAt(6)[1]="Nível VII - Ensino Superior - Mestrado";
          dados.elementAt(7)[1]="Nível VIII - Ensino Superior - Doutoramento";
          dados.elementAt(8)[1]="Total";          
        } else {
          dados.elementAt(0)[0]="Q1";
          dados.elementAt(1)[0]="Q2";
          dados.elementAt(2)[0]="Q3";
          dados.elementAt(3)[0]="Q4";
          dados.elementAt(4)[0]="Q5";
          dados.elementAt(5)[0]="Q6";
          dados.elementAt(6)[0]="Q7";
          dados.elementAt(7)[0]="Q8";
          dados.elementAt(8)[0]="-";

          dados.elementAt(0)[1]="Nível 1 - Inferior ou igual ao 2º Ciclo do Ensino Básico";
          dados.elementAt(1)[1]="Nível 2 - 3º Ciclo do Ensino Básico";
          dados.elementAt(2)[1]="Nível 3 - Ensino Secundário vocacionado para prosseguimento de estudos de nível superior";
          dados.elementAt(3)[1]="Nível 4 - Ensino Secundário acrescido de estágio profissional";
          dados.elementAt(4)[1]="Nível 5 - Qualificação de nível pós-secundário não superior";
          dados.elementAt(5)[1]="Nível 6 - Licenciatura";
          dados.elementAt(6)[1]="Nível 7 - Mestrado";
          dados.elementAt(7)[1]="Nível 8 - Doutoramento";
          dados.elementAt(8)[1]="Total";          
        }
        ((CHTabQuadro)handler).row_autocalc[8]="$soma(+0,+1,+2,+3,+4,+5,+6,+7)";
    }
    
    /**
     * Calls initialize again only when the scale changes; the title gets "(Promotor Líder)" when
     * the header's opt_idtcop is "s", compared case-insensitively.
     */
    void config_aviso(){
       if (!FPP.pp.is_cand_poc()) {
           col_niveis="Qualificação";
           niveis_hab=false;
           initialize();           
       }    
       P.jLabel_NivQual_titulo.setText( "Distribuição dos Postos de Trabalho por Níveis de " + col_niveis +
               ((FPP.pp.dpp.header.get_string("opt_idtcop").equalsIgnoreCase("s"))?" (Promotor Líder)":"")
       );
    }
    
     /**
      * autocalc runs first so the Total row's counts are current before its total is read, and
      * runs again after the totals change. For example, mulheres "3" and homens "4" give total
      * "7", and a sum of 0 leaves total empty.
      */
     void on_update(String tag, int nRow, String v) {
        autocalc();
        // descarregar totais por linha          
        int total=0;
        int mulheres=_lib.to_int(dados.elementAt(nRow)[this.getColIndex("mulheres")]);
        int homens=_lib.to_int(dados.elementAt(nRow)[this.getColIndex("homens")]);
        total=homens+mulheres;
        if (total>0)
            dados.elementAt(nRow)[this.getColIndex("total")]=Integer.toString(total);
        else
            dados.elementAt(nRow)[this.getColIndex("total")]="";
        
        // descarregar totais da linha de total
        int mulheres_t=_lib.to_int(dados.elementAt(dados.size()-1)[this.getColIndex("mulheres")]);
        int homens_t=_lib.to_int(dados.elementAt(dados.size()-1)[this.getColIndex("homens")]);
        int total_t=homens_t+mulheres_t;
        if (total_t>0)
            dados.elementAt(dados.size()-1)[this.getColIndex("total")]=Integer.toString(total_t);
        else
            dados.elementAt(dados.size()-1)[this.getColIndex("total")]="";     
        autocalc();
        handler.j.repaint();
    }    
    
    /**
     * When the nivel column is written, the level label is added as an extra nivel_d element;
     * other columns add nothing.
     */
    String on_xml(String tag,int row,String v){                
        String s="";
        if (tag.equals("nivel"))
            s+=_lib.xml_encode("nivel_d", getColValue("nivel_d",row));
        return s;
    }
    
    /**
     * Shows "pós-projecto" when there is no year or the project is_idt, and the year otherwise.
     */
    void set_nota(){
        String ano=FPP.pp.get_ano_pos_proj_real();
        P.jLabel_NivQual_nota.setText("(referente ao ano "+ ((ano.length()==0 || FPP.pp.is_idt())?"pós-projecto":ano ) + ")");
    }
    
    CHValid_Grp validar(CHValid_Grp err_list){
        if (err_list==null )
            err_list=new CHValid_Grp(this,"Distribuição dos Postos de Trabalho por Níveis de " + col_niveis);        
        
        // Checked only when the project is closing: an empty or zero total in row 8 adds a
        // niv_qual message.
        if (FPP.pp.is_fecho_proj()){
            // verifica total
            String total= getColValue("total",8);
            if (total.length()==0 || (total.length()>0 && Integer.parseInt(total)==0))
                err_list.add_msg(new CHValid_Msg("niv_qual","%o"));
        }
        return err_list;        
    }    
    
}
