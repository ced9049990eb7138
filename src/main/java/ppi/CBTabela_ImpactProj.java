/*
 * Builds a fixed three-row table of yearly figures: sales from the project, total exports and
 * exports from the project. Each initialize call reads the actual start and end dates from the
 * summary record, uses their years to label up to seven year columns, and sets which of them can
 * be edited or have a width. adjust sets the publication flag, which makes every cell read-only
 * and turns off validation, then rebuilds the columns. validar checks only rows the quadro handler
 * marks as editable, adding the optional cp text to the group title.
 */
package ppi;

class CBTabela_ImpactProj extends CBTabela {

      boolean edit = FPP.pp.is_edit();
      boolean pub = false;

      String nome_da_pagina = "ImpactProj";
      public String getPagina() { return nome_da_pagina; }

	  P_ImpactProj P = null;


      /**
       * Set only by the three-argument constructor; it stays -1 when the default page is used.
       */
      int index = -1;


      String errMask;

      // construtores
      CBTabela_ImpactProj(P_ImpactProj pag, int i, String nome) { 
          nome_da_pagina = nome;
          index = i;
          P = pag; 
          comum();
      }
      /**
       * Fetches the page under the default name ImpactProj, while the other constructor receives
       * the page, index and name from its caller.
       */
      CBTabela_ImpactProj(){ P = (P_ImpactProj)ppiApp.Paginas.getPage(getPagina());  comum();  }
      void comum() {
          // With no page nothing is registered or built and started is not set.
          if (P==null) return;
          P.setCBTabela(this);
          started = true;
		  initialize(true);
      }

      void adjust(String pub, boolean xls) { 
          if (P==null) return;
          // pub must be non-null. Only "s" or "S" sets the read-only flag, and any other value
          // clears it.
          this.pub = pub.equalsIgnoreCase("s");
          show_xls(xls); // mostrar botão de XLS
          initialize(false);
      }

      void show_xls(boolean xls) { 
         if(!started||P.jButton_XLS==null) return;
         P.jButton_XLS.setVisible(edit&&xls);
      }

      // inicializar tabela:
	  void initialize(boolean init) {
		// se o real tiver preenchido inicial e final, então usar o real para definir o conteúdo 
		// das colunas
  
          String inicio = FPP.pp.dpp.resumo.registo.getByName("real_inicio").v;
          String fim    = FPP.pp.dpp.resumo.registo.getByName("real_fim"   ).v;

          int ano_zero = 0;
          int n_anos = 0;
          boolean datas = false;
          // Both dates must be present. Otherwise the headers stay Ano 1 to Ano 7 and n_anos stays
          // 0.
          if (inicio.length()!=0 && fim.length()!=0) {
              // The first four characters are taken as a year. For a start year S and end year E,
              // ano_zero = S-1 and n_anos = E-S+1, so headers run S to S+6. For example, a span of
              // three years gives n_anos = 3.
              ano_zero = _lib.to_int(inicio.substring(0,4))-1;
              n_anos = _lib.to_int(fim.substring(0,4))-ano_zero;
              datas = true;
          }

		cols = new CHTabColModel[9];

		cols[0]=new CHTabColModel( "conta"   , null    ,true ,false ,false , null);
		cols[1]=new CHTabColModel( "conta_d" , "Tipo"  ,false,false ,true  , null);

		// Columns 2 to 4 are editable only when the span reaches that year, so with no dates they
		// are read-only.
		cols[2]=new CHTabColModel( "real_1"  , datas?Integer.toString(ano_zero+1): "Ano 1" ,true ,edit&&(n_anos>=1) ,true  , CFLib.VLD_VALOR_S0 );
		cols[3]=new CHTabColModel( "real_2"  , datas?Integer.toString(ano_zero+2): "Ano 2" ,true ,edit&&(n_anos>=2) ,true  , CFLib.VLD_VALOR_S0 );
		cols[4]=new CHTabColModel( "real_3"  , datas?Integer.toString(ano_zero+3): "Ano 3" ,true ,edit&&(n_anos>=3) ,true  , CFLib.VLD_VALOR_S0 );
		// For columns 5 to 8 the span decides the fifth argument instead, while editability
		// follows edit alone.
		cols[5]=new CHTabColModel( "real_4"  , datas?Integer.toString(ano_zero+4): "Ano 4" ,true ,edit             ,n_anos>=4  , CFLib.VLD_VALOR_S0 );
		cols[6]=new CHTabColModel( "real_5"  , datas?Integer.toString(ano_zero+5): "Ano 5" ,true ,edit             ,n_anos>=5  , CFLib.VLD_VALOR_S0 );
		cols[7]=new CHTabColModel( "real_6"  , datas?Integer.toString(ano_zero+6): "Ano 6" ,true ,edit             ,n_anos>=6  , CFLib.VLD_VALOR_S0 );
        cols[8]=new CHTabColModel( "real_7"  , datas?Integer.toString(ano_zero+7): "Ano 7" ,true ,edit             ,n_anos>=7  , CFLib.VLD_VALOR_S0 );

        // R sits on every year column (indexes 2 to 8). validar passes the mask through openCells
        // for each row.
        errMask="--RRRRRRR";

          // Three rows are created on the first call; rebuilds keep them.
          if (init) {
             // override do load !
             init_dados(3);
          }

		init_handler(new CHTabQuadro(), P.getJTable_ImpactProj() );
		if (init) P.getJTable_ImpactProj().addKeyListener( new TableKeyListener(this) );
		handler.width=P.getJScrollPane_ImpactProj().getWidth()-16-1;

		  // Dropping up to four year columns shrinks the divisor so the shown widths still add up
		  // to 1. With n_anos = 3 the divisor is 1-0.1*4 = 0.6, so 0.3/0.6 + 3*(0.1/0.6) = 1.0.
		  // With n_anos = 7 the divisor is 1 and 0.3 + 7*0.1 = 1.0.
		  handler.set_col_text ( 1, 0.3/(1-0.1* Math.min(4,Math.max(0,7-n_anos))), null);
		  handler.set_col_text ( 2, 0.1/(1-0.1* Math.min(4,Math.max(0,7-n_anos))), "R" );
		  handler.set_col_text ( 3, 0.1/(1-0.1* Math.min(4,Math.max(0,7-n_anos))), "R" );
		  handler.set_col_text ( 4, 0.1/(1-0.1* Math.min(4,Math.max(0,7-n_anos))), "R" );
		  // Columns 5 to 8 get a width only when the span reaches their year; columns 2 to 4
		  // always get one.
		  if (n_anos>=4) handler.set_col_text ( 5, 0.1/(1-0.1* Math.min(4,Math.max(0,7-n_anos))), "R" );
		  if (n_anos>=5) handler.set_col_text ( 6, 0.1/(1-0.1* Math.min(4,Math.max(0,7-n_anos))), "R" );
		  if (n_anos>=6) handler.set_col_text ( 7, 0.1/(1-0.1* Math.min(4,Math.max(0,7-n_anos))), "R" ); 
		  if (n_anos>=7) handler.set_col_text ( 8, 0.1/(1-0.1* Math.min(4,Math.max(0,7-n_anos))), "R" ); 

          cols[0].disable_row_calc=true;
          cols[1].disable_row_calc=true;
          ((CHTabQuadro)handler).start_rows();

		  // inicializar colunas fixas ...
		  keyCol=0;
          // Fixed keys and labels are rewritten on every initialize, after start_rows, so rows 0
          // to 2 must already exist.
          dados.elementAt(0)[0] = "VP";
          dados.elementAt(1)[0] = "ET";
          dados.elementAt(2)[0] = "EP";
          
          dados.elementAt(0)[1] = " Vendas + Prestação de Serviços resultantes do projeto";
          dados.elementAt(1)[1] = " Exportações totais";
          dados.elementAt(2)[1] = " Exportações resultantes do projeto";
		    
	}

	boolean isCellEditable(int i, int j) {
          // While published, no cell can be edited whatever the column model says.
          if (pub) return false;
          return cols[j].editable;
      }

      //**********************************************************************
      // validação
      //**********************************************************************
      CHValid_Grp validar(CHValid_Grp err_list, String cp)  {

         // completar mensagem de erro, se for caso disso
         {  if (cp.length()!=0) cp = " [ " + cp + " ]"; }

	     // criar grupo para validação
		 if (err_list==null) err_list = new CHValid_Grp(this, "Impacto do Projeto no Volume de Negócios" + cp );
		 // Published tables and tables outside project closure return the group without checks.
		 if ( !FPP.pp.is_fecho_proj() || pub ) return err_list;

	     CHTabQuadro h = (CHTabQuadro)handler;
		 TabError e[];
		 // Only rows flagged in row_editable are checked.
		 for (int i=0; i<dados.size(); i++) if (h.row_editable[i]) {
             e = isIncompletAll(i, openCells(errMask,i) );
		      for (int ii=0; e!=null&&ii<e.length; ii++) { err_list.add_msg(new CHValid_Msg( e[ii] ));}
		 }
		 return err_list;
  	  }




}
