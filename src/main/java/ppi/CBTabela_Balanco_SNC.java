/*
 * Builds and runs a 64-row balance sheet grid with five columns: account key, row label, initial
 * value, forecast and actual. The constructors bind the grid to its page and call comum, which
 * runs initialize(true) once to allocate the rows and add the key listener. Later adjust calls
 * re-run initialize(false), which rewrites the column models, widths, keys, labels and sum
 * formulas without reallocating the data. Each edit goes through on_update, which recalculates the
 * formulas and repaints. At project close, validar checks that the actual column is filled, or
 * that a POC model is filled instead, and that total assets equal equity plus liabilities.
 */
package ppi;

class CBTabela_Balanco_SNC extends CBTabela {
	/**
	 * Read once, when the object is built. It decides whether the actual column is editable,
	 * whether the XLS button can show, and whether column 4 is forced into the xml.
	 */
	boolean edit=FPP.pp.is_edit();
	boolean coprom=false;
	boolean pub=false;
	/**
	 * getPagina returns this name, and the no-argument constructor uses it to look up its page.
	 * The second constructor replaces it.
	 */
	String nome_da_pagina="Balanco_SNC"; 
	@Override public String getPagina() {return nome_da_pagina;} 
	P_Balanco_SNC P=null;
	/**
	 * The value -1 means the main promoter. Any other value picks the matching co-promoter balance
	 * in poc_preenchido.
	 */
	int index=-1;
	String errMask;
	boolean snc=false;
	/**
	 * Stays empty until an adjust call fills it. While it is empty, is_snc returns false.
	 */
	String ano="";

	//constructs
	CBTabela_Balanco_SNC() {
		// The cast assumes that the page registered under this name is a P_Balanco_SNC.
		P=(P_Balanco_SNC)(ppiApp.Paginas.getPage(getPagina()));
		comum();
	}
	CBTabela_Balanco_SNC(P_Balanco_SNC pag,int i,String nome) { 
		nome_da_pagina=nome;
		index=i;
		P=pag;
		comum();
	}
	void comum() {
		if (P == null)
			return;
		P.setCBTabela(this);

		// Must be set before show_xls will touch the page's XLS button.
		started=true;
		initialize(true);
	}
	void adjust(boolean xls) {
		if (P == null)
			return;
		show_xls(xls);
		// Refreshed before initialize, so that is_snc sees the current year.
		ano=FPP.pp.get_ano_pos_proj_real();
		initialize(false);
	}
	void adjust(boolean cop,String pub,boolean xls) {
		if (P == null)
			return;
		// Only "s" or "S" marks the table as published. pub and the button visibility are updated
		// even when the method returns early below.
		this.pub=pub.equalsIgnoreCase("s");
		show_xls(xls);
		// The layout is rebuilt only when co-promoter mode actually changes. In that case ano is
		// not refreshed either.
		if (cop == coprom)
			return;
		coprom=cop;
		ano=FPP.pp.get_ano_pos_proj_real();
		initialize(false);
	}
	boolean is_snc() {
		if (ano.length()==0)
			return false;
		if (FPP.pp.is_cand_poc())
			return false;
		// Compares strings, not numbers. "2010" and "2011" give true, "2009" gives false, which is
		// correct for four-digit years.
		if (ano.compareTo("2010")>=0)
			return true;
		return false;
	}
	void show_xls(boolean xls) {
		if (started)
			if (P.jButton_XLS!=null) 
				P.jButton_XLS.setVisible(edit && xls); 
	}

	void initialize(boolean init) {
		int i=0;

		snc=is_snc();

//		coluna 0 - texto
//		coluna 1 - label da linha
//		coluna 2 - valor inicial em euros
//		coluna 3 - val_previsto em euros
//		coluna 4 - val_real em euros
		cols=new CHTabColModel[5];

		cols[i++]=new CHTabColModel("conta",null,true,false,false,null);
		cols[i++]=new CHTabColModel("conta_d","Rubricas",false,false,true,null);
		cols[i++]=new CHTabColModel("val_p1",null,true,false,false,CFLib.VLD_VALOR_S);
		// Column 3 is flagged only for an SNC year outside co-promoter mode. Only then does it
		// also get a width below.
		cols[i++]=new CHTabColModel("val_pos","Previsto",true,false,snc && (!coprom) ,CFLib.VLD_VALOR_S);
		cols[i++]=new CHTabColModel("val_real","Realizado",true,edit,true,CFLib.VLD_VALOR_S0);

		errMask="-----";

		// force xml into update
		cols[2].force_xml=true;
		cols[3].force_xml=true;
		cols[4].force_xml=!edit;

		// Rows are allocated only on the first call. Later calls overwrite columns 0 and 1 and the
		// formulas, and leave the entered values in columns 2 to 4 as they are.
		if (init)
		  init_dados(64);

		init_handler(new CHTabQuadro(),P.getJTable_Balanco());
		// Added only on the first call, so repeated adjust calls don't stack listeners.
		if (init)
			P.getJTable_Balanco().addKeyListener(new TableKeyListener(this));

//		adjust width:
		handler.width=P.getJScrollPane_Balanco().getWidth()-16;
		// Scales the widths so they still fill the table when the forecast column is hidden.
		// Shown: f=1, so 0.6+0.2+0.2=1.0. Hidden: 0.6/0.801≈0.749 and 0.2/0.801≈0.250, about 0.999
		// together.
		double f=((snc && (!coprom))?1:.801);
		handler.set_col_text(1,0.600/f,null);
		if (snc && (!coprom))
			handler.set_col_text(3,0.200/f,"R");
		handler.set_col_text(4,0.200/f,"R");

		((CHTabQuadro)handler).start_rows();
		((CHTabQuadro)handler).row_editable[ 0]=false;  
		((CHTabQuadro)handler).row_editable[ 1]=false;
		((CHTabQuadro)handler).row_editable[13]=false;
		((CHTabQuadro)handler).row_editable[27]=false;
		((CHTabQuadro)handler).row_editable[28]=false;
		((CHTabQuadro)handler).row_editable[42]=false;
		((CHTabQuadro)handler).row_editable[43]=false;
		((CHTabQuadro)handler).row_editable[44]=false;
		((CHTabQuadro)handler).row_editable[50]=false;
		((CHTabQuadro)handler).row_editable[62]=false;
		((CHTabQuadro)handler).row_editable[63]=false;

		// Column 0 holds the row keys. The rows locked above are the "-" heading rows and the rows
		// that carry the sum formulas below, so users can't overwrite computed totals.
		keyCol=0;

		// "-" marks the three heading rows 0, 28 and 43, which have no account.
		dados.elementAt( 0)[0]="-";

		dados.elementAt( 1)[0]="s11";
		dados.elementAt( 2)[0]="s1101";
		dados.elementAt( 3)[0]="s1102";
		dados.elementAt( 4)[0]="s1103";
		dados.elementAt( 5)[0]="s1104";
		dados.elementAt( 6)[0]="s1105"; 
		dados.elementAt( 7)[0]="s1106"; 
		dados.elementAt( 8)[0]="s1107"; 
		dados.elementAt( 9)[0]="s1108";
		dados.elementAt(10)[0]="s1109";
		dados.elementAt(11)[0]="s1110";
		dados.elementAt(12)[0]="s1111";
		dados.elementAt(13)[0]="s12";
		dados.elementAt(14)[0]="s1201";
		dados.elementAt(15)[0]="s1202";
		dados.elementAt(16)[0]="s1203";
		dados.elementAt(17)[0]="s1204";
		dados.elementAt(18)[0]="s1205";
		dados.elementAt(19)[0]="s1206"; 
		dados.elementAt(20)[0]="s1207"; 
		dados.elementAt(21)[0]="s1208"; 
		dados.elementAt(22)[0]="s1209";
		dados.elementAt(23)[0]="s1210";
		dados.elementAt(24)[0]="s1211";
		dados.elementAt(25)[0]="s1213";
		dados.elementAt(26)[0]="s1212";
		dados.elementAt(27)[0]="s1";

		dados.elementAt(28)[0]="-";

		dados.elementAt(29)[0]="s2101";
		dados.elementAt(30)[0]="s2102";
		dados.elementAt(31)[0]="s2103";
		dados.elementAt(32)[0]="s2104";
		dados.elementAt(33)[0]="s2105"; 
		dados.elementAt(34)[0]="s2106"; 
		dados.elementAt(35)[0]="s2107"; 
		dados.elementAt(36)[0]="s2108";
		dados.elementAt(37)[0]="s2109";
		dados.elementAt(38)[0]="s2110";
		dados.elementAt(39)[0]="s22";
		dados.elementAt(40)[0]="s23";
		dados.elementAt(41)[0]="s24";
		dados.elementAt(42)[0]="s2";

		dados.elementAt(43)[0]="-";

		dados.elementAt(44)[0]="s31";
		dados.elementAt(45)[0]="s3101";
		dados.elementAt(46)[0]="s3102";
		dados.elementAt(47)[0]="s3103";
		dados.elementAt(48)[0]="s3104";
		dados.elementAt(49)[0]="s3105"; 
		dados.elementAt(50)[0]="s32"; 
		dados.elementAt(51)[0]="s3201"; 
		dados.elementAt(52)[0]="s3202";
		dados.elementAt(53)[0]="s3203";
		dados.elementAt(54)[0]="s3204";
		dados.elementAt(55)[0]="s3205";
		dados.elementAt(56)[0]="s3206"; 
		dados.elementAt(57)[0]="s3207"; 
		dados.elementAt(58)[0]="s3208"; 
		dados.elementAt(59)[0]="s3209";
		dados.elementAt(60)[0]="s3210";
		dados.elementAt(61)[0]="s3211";
		dados.elementAt(62)[0]="s3";
		dados.elementAt(63)[0]="s4";

		// Leading spaces indent the detail lines under their group rows. The long runs of spaces
		// push the section headings toward the middle.
		dados.elementAt( 0)[1]="                                                 ATIVO";
		dados.elementAt( 1)[1]=" Ativo não corrente";

		dados.elementAt( 2)[1]="    Ativos fixos tangíveis";
		dados.elementAt( 3)[1]="    Propriedades de investimento";
		dados.elementAt( 4)[1]="    Goodwill";
		dados.elementAt( 5)[1]="    Ativos intangíveis";
		dados.elementAt( 6)[1]="    Ativos biológicos";
		dados.elementAt( 7)[1]="    Participações financeiras - método da equivalência patrimonial"; 
		dados.elementAt( 8)[1]="    Participações financeiras - outros métodos"; 
		dados.elementAt( 9)[1]="    Acionistas/sócios";
		dados.elementAt(10)[1]="    Outros ativos financeiros";
		dados.elementAt(11)[1]="    Ativos por impostos diferidos";
		dados.elementAt(12)[1]="    Investimentos financeiros (*)";

		dados.elementAt(13)[1]=" Ativo corrente";

		dados.elementAt(14)[1]="    Inventários";
		dados.elementAt(15)[1]="    Ativos biológicos";
		dados.elementAt(16)[1]="    Clientes";
		dados.elementAt(17)[1]="    Adiantamentos a fornecedores";
		dados.elementAt(18)[1]="    Estado e outros entes públicos"; 
		dados.elementAt(19)[1]="    Acionistas/sócios"; 
		dados.elementAt(20)[1]="    Outras contas a receber"; 
		dados.elementAt(21)[1]="    Diferimentos";
		dados.elementAt(22)[1]="    Ativos financeiros detidos para negociação";
		dados.elementAt(23)[1]="    Outros ativos financeiros";
		dados.elementAt(24)[1]="    Ativos não correntes detidos para venda";
		dados.elementAt(25)[1]="    Outros ativos correntes";
		dados.elementAt(26)[1]="    Caixa e depósitos bancários";

		dados.elementAt(27)[1]=" TOTAL DO ATIVO";

		dados.elementAt(28)[1]="                                CAPITAL PRÓPRIO E PASSIVO";

		dados.elementAt(29)[1]=" Capital realizado";
		dados.elementAt(30)[1]=" Ações (quotas) próprias";
		dados.elementAt(31)[1]=" Outros instrumentos de capital próprio";
		dados.elementAt(32)[1]=" Prémios de emissão";
		dados.elementAt(33)[1]=" Reservas legais";
		dados.elementAt(34)[1]=" Outras reservas"; 
		dados.elementAt(35)[1]=" Resultados transitados"; 
		dados.elementAt(36)[1]=" Ajustamentos em ativos financeiros";
		dados.elementAt(37)[1]=" Excedentes de revalorização";
		dados.elementAt(38)[1]=" Outras variações no capital próprio";
		dados.elementAt(39)[1]=" Resultado líquido do período";
		dados.elementAt(40)[1]=" Interesses minoritários";
		dados.elementAt(41)[1]=" Dividendos antecipados";

		dados.elementAt(42)[1]=" TOTAL DO CAPITAL PRÓPRIO";

		dados.elementAt(43)[1]="                                                 PASSIVO";

		dados.elementAt(44)[1]=" Passivo não corrente";
		dados.elementAt(45)[1]="    Provisões";
		dados.elementAt(46)[1]="    Financiamentos obtidos";
		dados.elementAt(47)[1]="    Responsabilidades por benefícios pós-emprego";
		dados.elementAt(48)[1]="    Passivos por impostos diferidos"; 
		dados.elementAt(49)[1]="    Outras contas a pagar"; 

		dados.elementAt(50)[1]=" Passivo corrente";
		dados.elementAt(51)[1]="    Fornecedores";
		dados.elementAt(52)[1]="    Adiantamentos de clientes";
		dados.elementAt(53)[1]="    Estado e outros entes públicos"; 
		dados.elementAt(54)[1]="    Acionistas/sócios"; 
		dados.elementAt(55)[1]="    Financiamentos obtidos"; 
		dados.elementAt(56)[1]="    Outras contas a pagar"; 
		dados.elementAt(57)[1]="    Diferimentos";
		dados.elementAt(58)[1]="    Passivos financeiros detidos para negociação";
		dados.elementAt(59)[1]="    Outros passivos financeiros";
		dados.elementAt(60)[1]="    Passivos não correntes detidos para venda";
		dados.elementAt(61)[1]="    Outros passivos correntes";

		dados.elementAt(62)[1]=" TOTAL DO PASSIVO";

		// The formula set below makes row 63 the sum of row 42 (equity) and row 62 (liabilities).
		// This is the value validar compares with row 27, total assets, which sums rows 1 and 13.
		dados.elementAt(63)[1]=" TOTAL DO CAPITAL PRÓPRIO + PASSIVO";

    ((CHTabQuadro)handler).row_autocalc[ 1]=
			"$soma("+
			"+2,+3,+4,+5,+6,+7,+8,+9,+10,+11,+12)";
    ((CHTabQuadro)handler).row_autocalc[13]=
			"$soma("+
			"+14,+15,+16,+17,+18,+19,+20,+21,+22,+23,+24,+25,+26)";
    ((CHTabQuadro)handler).row_autocalc[27]=
		  "$soma("+"+1,+13)";
    ((CHTabQuadro)handler).row_autocalc[42]=
			"$soma("+
			"+29,+30,+31,+32,+33,+34,+35,+36,+37,+38,+39,+40,+41)";
    ((CHTabQuadro)handler).row_autocalc[44]=
			"$soma("+
			"+45,+46,+47,+48,+49)";
    ((CHTabQuadro)handler).row_autocalc[50]=
			"$soma("+
			"+51,+52,+53,+54,+55,+56,+57,+58,+59,+60,+61)";
    ((CHTabQuadro)handler).row_autocalc[62]=
		  "$soma("+"+44,+50)";
    ((CHTabQuadro)handler).row_autocalc[63]=
		  "$soma("+"+42,+62)";
	}

	/**
	 * Replaces the table header with two levels. "Rubricas" spans both header rows, and the given
	 * year spans "Previsto" and "Realizado" beneath it.
	 */
	public void no_external_update(String ano_pos_proj) {
		ui=new GroupableTableHeaderUI();
		ui.setH(2,P.getJTable_Balanco());
			ui.add_col(0,0,1,2,"Rubricas");
			ui.add_col(1,0,2,1,ano_pos_proj);
				ui.add_col(1,1,1,1,"Previsto");
				ui.add_col(2,1,1,1,"Realizado");
		P.getJTable_Balanco().getTableHeader().setUI(ui);
	}

	/**
	 * - chama o "autocalc()", que recalcula os valores
	 * - de acordo com as formulas de cada linha, e
	 * - redesenha a tabela.
	 */
	@Override
	void on_update(String colname,int nRow,String v) {
		// The arguments are ignored. Every edit recalculates all the row formulas.
		autocalc();
		handler.j.repaint();
	}

	boolean isCellEditable(int i,int j) {
		// A published table locks every cell, whatever the column flags say.
		if (pub) // valores definidos como nao editaveis
			return false;
		else
			return cols[j].editable;
	}

	@Override
	void clearRow(int i) {
		// limpa a coluna de "real"
		int j=4;
		// Only the actual column is cleared. If it is neither editable nor forced into the xml,
		// its value is kept, except that a null becomes "". The recalculation then updates the
		// totals.
		if (cols[j].editable || cols[j].force_xml)
			dados.elementAt(i)[j]="";
		if (dados.elementAt(i)[j]==null)
			dados.elementAt(i)[j]="";
		on_update(cols[j].col_tag,i,"");
	}

	double res_liq() {
    // Row 39 holds the net result of the period. Its actual value is rounded before it is
    // returned.
    return _lib.round(_lib.to_double(dados.elementAt(39)[getColIndex("val_real")]));
	}

	boolean preenchido() {
		// A published table always counts as filled. Otherwise it is filled only if the actual
		// column has a value.
		if (pub==false)
			if (isColEmpty(getColIndex("val_real")))
				return false;
		return true;
	}

	boolean poc_visivel() {
		// The POC model is offered only to POC candidates with a year up to "2010". is_snc is
		// always false for these candidates.
		if (FPP.pp.is_cand_poc())
			if (FPP.pp.get_ano_pos_proj_real().compareTo("2010")<=0)
				return true;
		return false;
	}

	boolean poc_preenchido() {
		// When no POC model is shown, this returns true, so it never blocks validation.
		if (poc_visivel()==false)
			return true;

		CBTabela_Balanco balanco_poc=(CBTabela_Balanco)FPP.pp.dpp.balanco.tabela;
		if (index!=-1) // co-promotor!
			balanco_poc=((CBTabela_CoProm)FPP.pp.dpp.coprom.tabela).Lista_Balanco.get(index);
		return balanco_poc.preenchido();
	}

	CHValid_Grp validar(CHValid_Grp err_list,String cp) {
		// A non-empty cp is wrapped in brackets and added to the group title. A new group is
		// created only when none is passed in.
		if (cp.length()!=0)
			cp=" [ "+cp+" ]";
		if (err_list==null)
		  err_list=new CHValid_Grp(this,"Balanços - SNC"+cp);

		if (FPP.pp.is_fecho_proj()) 
		{
			if (pub==false)
			{
				int r=getColIndex("val_real");
				if (isColEmpty(r)) 
				{
					// An empty actual column is reported directly when no POC model applies. When
					// one does, it is reported only if the POC balance is also empty, so filling
					// either model is enough.
					if (poc_visivel()==false) 
						err_list.add_msg(new CHValid_Msg(null,"%o",-1,-1));  
					else if (poc_preenchido()==false)
							 err_list.add_msg(new CHValid_Msg(null,"%o, deve preencher um dos modelos POC ou SNC",-1,-1));  
				} 
				else 
				{
					// Both totals are rounded before the exact comparison. For example, 1000.00
					// against 999.99 still differs and is reported at row 27 of the actual column.
					double activo=_lib.round(_lib.to_double(dados.elementAt(27)[r]));
					double passCP=_lib.round(_lib.to_double(dados.elementAt(63)[r]));
					if (activo != passCP)
						err_list.add_msg(new CHValid_Msg(null,"Realizado - O Ativo é diferente da soma do Capital Próprio com o Passivo",27,r));
				}
			}
		}
		return err_list;
	}
}
