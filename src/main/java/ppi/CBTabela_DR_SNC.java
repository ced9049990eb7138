/*
 * Builds, recalculates and checks a 30-row SNC income statement grid shown on a P_DR_SNC page.
 * Each row has an account code, a fixed label and Previsto and Realizado values, and subtotal rows
 * are recomputed by formulas. A constructor binds the page and calls comum, which registers this
 * table and runs initialize(true) once to create the rows. The adjust methods later call
 * initialize(false) when the year or coprom mode changes. At project close, validar requires
 * Realizado to be filled, or the POC model where that is shown, and requires its net result to
 * match the SNC balance sheet's.
 */
package ppi;

class CBTabela_DR_SNC extends CBTabela {
	public String getPagina() {
		return nome_da_pagina;
	}
	/**
	 * Read once at construction; it gates Realizado editing, XML forcing and the XLS button.
	 */
	boolean edit=FPP.pp.is_edit();
	boolean coprom=false;
	boolean pub=false;
	String nome_da_pagina="DR_SNC";
	P_DR_SNC P=null;
	/**
	 * -1 means a standalone table; any other value is this table's position in the coprom lists
	 * used by poc_preenchido and validar.
	 */
	int index=-1;
	String errMask;
	boolean snc=false;
	/**
	 * Stays empty until an adjust call, so is_snc returns false during the constructor's
	 * initialize(true).
	 */
	String ano="";
	CBTabela_DR_SNC() {
		// The page is looked up by name. If it is absent, comum returns early and the table stays
		// uninitialized.
		P=(P_DR_SNC)ppiApp.Paginas.getPage(getPagina());
		comum();
	}
	CBTabela_DR_SNC(P_DR_SNC pag,int i,String nome) {
		nome_da_pagina=nome;
		index=i;
		P=pag;
		comum();
	}
	void comum() {
		if(P==null) return;
		P.setCBTabela(this);
		started=true;
		initialize(true);
	}
	void adjust(boolean xls) {
		if(P==null) return;
		show_xls(xls);
		ano=FPP.pp.get_ano_pos_proj_real();
		initialize(false);
	}
	void adjust(boolean cop,String pub,boolean xls) {
		if(P==null) return;
		// Case-insensitive "s" marks the table as published, which makes every cell read-only.
		this.pub=pub.equalsIgnoreCase("s");
		show_xls(xls);
		// pub and the XLS button are updated even when coprom is unchanged, but the grid is
		// rebuilt only when it changes.
		if(cop==coprom) return;
		coprom=cop;
		ano=FPP.pp.get_ano_pos_proj_real();
		initialize(false);
	}
	boolean is_snc() {
		if(ano.length()==0) return false;
		if(FPP.pp.is_cand_poc()) return false;
		// String comparison works for four-digit years: "2009" is below "2010", while "2010" and
		// "2011" pass.
		if(ano.compareTo("2010")>=0) return true;
		return false;	
	}
	void show_xls(boolean xls) {
		// started is set in comum, so calls made before the page is bound do nothing.
		if(!started || P.jButton_XLS==null) return;
		P.jButton_XLS.setVisible(edit && xls);
	}
	void initialize(boolean init) {
		snc=is_snc();
		cols = new CHTabColModel[5];
		cols[0]=new CHTabColModel("conta",       null,         true,  false,false,null);
		cols[1]=new CHTabColModel("conta_d",  "Rubricas"     ,false ,false,true,null);
		cols[2]=new CHTabColModel("val_p1",      null,         true,  false,false,CFLib.VLD_VALOR_S);

	    cols[3]=new CHTabColModel("val_pos",  "Previsto",      true,false,snc && !coprom,CFLib.VLD_VALOR_S);
		cols[4]=new CHTabColModel("val_real", "Realizado",true,  edit,true,CFLib.VLD_VALOR_S0);
        errMask="-----";	
		cols[2].force_xml=true; 
		cols[3].force_xml=true;  
		cols[4].force_xml=!edit;

		// Only the first call allocates the 30 rows and attaches the key listener. Later rebuilds
		// skip init_dados and do not add a second listener.
		if(init) init_dados(30);
		init_handler(new CHTabQuadro(),P.getJTable_DR());
		if(init) P.getJTable_DR().addKeyListener(new TableKeyListener(this)); 	

	    handler.width=P.getJScrollPane_DR().getWidth()-16;	
		
		// The factor rescales widths to fill the table. With Previsto, 0.6+0.2+0.2 = 1.0. Without
		// it, 0.6/0.801 ≈ 0.749 and 0.2/0.801 ≈ 0.250.
		double f=snc && !coprom ? 1 : 0.801;
		
		handler.set_col_text(1,0.6/f,null);
		if(snc && !coprom) handler.set_col_text(3,0.2/f,"R");			
		handler.set_col_text(4,0.2/f,"R");			

		cols[0].disable_row_calc=true; 
		cols[1].disable_row_calc=true;


		((CHTabQuadro)handler).start_rows();
		((CHTabQuadro)handler).row_editable[14]=false;
		((CHTabQuadro)handler).row_editable[17]=false;
		((CHTabQuadro)handler).row_editable[20]=false;
		((CHTabQuadro)handler).row_editable[23]=false;
		((CHTabQuadro)handler).row_editable[26]=false;
		((CHTabQuadro)handler).row_editable[28]=false;


		// Column 0 codes are the row keys. Rows 14, 17, 20, 23, 26 and 28 are subtotals: they were
		// locked above and get $soma formulas below, where each signed term is a row index. For
		// example, row 14 = row 15 + row 16, and row 26 = row 23 + row 24 − row 25.
		keyCol=0;
		
		dados.elementAt(0)[0]="s01";
		dados.elementAt(1)[0]="s02";
		dados.elementAt(2)[0]="s03";
		dados.elementAt(3)[0]="s04";
		dados.elementAt(4)[0]="s05";
		dados.elementAt(5)[0]="s06";
		dados.elementAt(6)[0]="s07";
		dados.elementAt(7)[0]="s08";
		dados.elementAt(8)[0]="s09";
		dados.elementAt(9)[0]="s10";
		dados.elementAt(10)[0]="s11";
		dados.elementAt(11)[0]="s12";
        // Row 12 carries s26, out of sequence, so code order does not follow row order.
        dados.elementAt(12)[0]="s26";
		dados.elementAt(13)[0]="s13";
		dados.elementAt(14)[0]="s14";
		dados.elementAt(15)[0]="s1401";
		dados.elementAt(16)[0]="s1499";
		dados.elementAt(17)[0]="s15";
		dados.elementAt(18)[0]="s1501";
		dados.elementAt(19)[0]="s1599";
		dados.elementAt(20)[0]="s16";
		dados.elementAt(21)[0]="s17";
		dados.elementAt(22)[0]="s18";
		dados.elementAt(23)[0]="s19";
		dados.elementAt(24)[0]="s20";
		dados.elementAt(25)[0]="s21";
		dados.elementAt(26)[0]="s22";
		dados.elementAt(27)[0]="s23";
		dados.elementAt(28)[0]="s24";
        dados.elementAt(29)[0]="s25";
	
		dados.elementAt(0)[1]=" Vendas e serviços prestados";
		dados.elementAt(1)[1]=" Subsídios à exploração";
		dados.elementAt(2)[1]=" Ganhos/perdas imputados de subsidiárias, associadas a empreendimentos conjuntos";
		dados.elementAt(3)[1]=" Variação nos inventários da produção";
		dados.elementAt(4)[1]=" Trabalhos para a própria entidade";
		dados.elementAt(5)[1]=" Custo das mercadorias vendidas e das matérias consumidas";
		dados.elementAt(6)[1]=" Fornecimentos e serviços externos";
		dados.elementAt(7)[1]=" Gastos com o pessoal";
		dados.elementAt(8)[1]=" Imparidade de inventários (perdas/reversões)";
		dados.elementAt(9)[1]=" Imparidade de dívidas a receber (perdas/reversões)";
		dados.elementAt(10)[1]=" Provisões (aumentos/reduções)";
		dados.elementAt(11)[1]=" Imparidade de investimentos não depreciáveis/amortizáveis (perdas/reversões)";
        dados.elementAt(12)[1]=" Outras imparidades (perdas/reversões) / Imparidades (perdas/reversões) (*)";
		dados.elementAt(13)[1]=" Aumentos/reduções de justo valor";
		dados.elementAt(14)[1]=" Outros rendimentos e ganhos";
		dados.elementAt(15)[1]="      Rendimentos suplementares";
		dados.elementAt(16)[1]="      Outros";
		dados.elementAt(17)[1]=" Outros gastos e perdas";
		dados.elementAt(18)[1]="      Impostos indiretos";
		dados.elementAt(19)[1]="      Outros";
		dados.elementAt(20)[1]=" Resultado antes de depreciações, gastos de financiamento e impostos";
		dados.elementAt(21)[1]=" Gastos/reversões de depreciação e de amortização";
		dados.elementAt(22)[1]=" Imparidade de Investimentos depreciáveis/amortizáveis (perdas/reversões)";
		dados.elementAt(23)[1]=" Resultado operacional (antes de gastos de financiamento e impostos)";
		dados.elementAt(24)[1]=" Juros e rendimentos similares obtidos";
		dados.elementAt(25)[1]=" Juros e gastos similares suportados";
		dados.elementAt(26)[1]=" Resultado antes de impostos";			
		dados.elementAt(27)[1]=" Imposto sobre o rendimento do período";
		dados.elementAt(28)[1]=" Resultado líquido do período";			
		dados.elementAt(29)[1]=" Resultado das atividades descontinuadas (líquido de impostos) incluído no resultado líquido do período";




	    ((CHTabQuadro)handler).row_autocalc[14]= "$soma(+15,+16)";
		((CHTabQuadro)handler).row_autocalc[17]= "$soma(+18,+19)";
		((CHTabQuadro)handler).row_autocalc[20]= "$soma(+0,+1,+2,+3,+4,-5,-6,-7,+8,+9,+10,+11,+12,+13,+14,-17)";
		((CHTabQuadro)handler).row_autocalc[23]= "$soma(+20,+21,+22)";
		((CHTabQuadro)handler).row_autocalc[26]= "$soma(+23,+24,-25)";			
		((CHTabQuadro)handler).row_autocalc[28]= "$soma(+26,+27)";  
	}            
	
	/**
	 * Builds a two-level header: "Rubricas" spans both header rows, and the year spans the
	 * Previsto and Realizado columns.
	 */
	public void no_external_update(String ano_pos_proj) {
		ui = new GroupableTableHeaderUI();
		ui.setH(2,P.getJTable_DR());
		ui.add_col(0,0,1,2,"Rubricas");
		ui.add_col(1,0,2,1,ano_pos_proj);
		
		ui.add_col(1,1,1,1,"Previsto");
		ui.add_col(2,1,1,1,"Realizado");
		P.getJTable_DR().getTableHeader().setUI(ui);
	 }
    void on_update(String colname,int nRow,String v){ 
	// Every cell change recomputes all subtotal rows before repainting.
	autocalc(); 
	handler.j.repaint();  
	 }
    boolean isCellEditable(int i,int j) {
		// Publishing overrides each column's own editable flag; per-row locks are held separately
		// by the handler.
		return (pub) ? false: cols[j].editable;

       }

    void clearRow(int i) {
		// Only the Realizado cell is cleared, and it is never left null. on_update then
		// recalculates the subtotals.
		if((cols[4].editable) || (cols[4].force_xml)) dados.elementAt(i)[4]="";
		if(dados.elementAt(i)[4]==null)  dados.elementAt(i)[4]="";
		on_update(cols[4].col_tag,i,""); 
		
	    return;
	}
	double res_liq() {
		// Net result for the period: row 28, Realizado column, rounded so that validar compares
		// rounded figures.
		return _lib.round(_lib.to_double(dados.elementAt(28)[getColIndex("val_real")]));
	}
	boolean preenchido() {
		// A published table always counts as filled.
		if(pub) return true;
		if(isColEmpty(getColIndex("val_real"))) return false;
		return true;	
	}	
	boolean poc_visivel() {  
		// Shown for POC candidates whose year is up to and including "2010". is_snc is false for
		// every POC candidate.
		if((FPP.pp.is_cand_poc()) && (FPP.pp.get_ano_pos_proj_real().compareTo("2010")<=0)) return true;
		return false;	
	}
	boolean poc_preenchido() {
		if(!poc_visivel()) return true;
		CBTabela_DR dr_poc=(CBTabela_DR)FPP.pp.dpp.dr.tabela;
		// A standalone table checks the project's own POC statement; a coprom entry checks the POC
		// statement at the same index.
		if(index!=-1) dr_poc=((CBTabela_CoProm)FPP.pp.dpp.coprom.tabela).Lista_DR.get(index);
		return dr_poc.preenchido();
	}
	CHValid_Grp validar(CHValid_Grp err_list,String cp) {
		 // A non-empty label is bracketed and appended to the group title.
		 if(cp.length()!=0) cp=" [ "+cp+" ]";
		 if(err_list==null) err_list=new CHValid_Grp(this,"Demonstrações de Resultados - SNC"+cp);				
		 // Checks run only when the project is being closed and the table is not published.
		 if(FPP.pp.is_fecho_proj() && !pub) {
		   int r=getColIndex("val_real");
		   if(isColEmpty(r))  {
			 // With POC hidden, an empty Realizado is an error. With POC shown, it is an error
			 // only when the POC model is also empty.
			 if(!poc_visivel()) err_list.add_msg(new CHValid_Msg(null,"%o",-1,-1));
			 else if (!poc_preenchido())  err_list.add_msg(new CHValid_Msg(null,"%o, deve preencher um dos modelos POC ou SNC",-1,-1));
		   }	
		   else  {
		    double balanco_res_liq;
		    if(index==-1)  balanco_res_liq=((CBTabela_Balanco_SNC)FPP.pp.dpp.balanco_snc.tabela).res_liq();
			else  balanco_res_liq=((CBTabela_CoProm)FPP.pp.dpp.coprom.tabela).Lista_Balanco_SNC.get(index).res_liq();
		    // Exact comparison of the two rounded net results. The message points at row 28 of the
		    // Realizado column.
		    if(res_liq()!=balanco_res_liq) {
				err_list.add_msg(new CHValid_Msg(null,"Realizado - O Resultado líquido do período na Demonstração de Resultados (SNC) tem de ser igual ao do Balanço (SNC)",28,r));  
			} 					
		   }	    
     	
		 }
		return err_list;
	 }



}
