/*
 * Drives the technician table on the HTrabIDT page. The constructor fetches the page, registers
 * itself and builds the columns, handler, grouped header and widths through initialize. Later,
 * adjust and config_aviso change the layout flag or the levels table and call initialize(false),
 * which rebuilds columns, header and widths without reloading rows or adding a second key
 * listener. on_update keeps each code column in step with its description column, validar reports
 * incomplete rows only at project closure, and on_xml writes the level description beside the
 * level code.
 */
package ppi;

class CBTabela_HTrabIDT extends CBTabela {

      /**
       * Read once when the object is created, so later changes to the edit state do not reach this
       * table.
       */
      boolean edit = FPP.pp.is_edit();

      /**
       * When true, Previsto is left out of the header and widths and the other widths are scaled
       * up. It changes only through adjust.
       */
      boolean coprom;
      public String getPagina() { return "HTrabIDT"; }

	  P_HTrabIDT P = null;

      String col_niveis = "Habilitações";
      CTabela tab_niveis = CTabelas.NiveisQIDT;
      String errMask;


      // construtor
      CBTabela_HTrabIDT(){ 
          P = (P_HTrabIDT)ppiApp.Paginas.getPage(getPagina());
          // With no page the constructor stops before registering and before initialize, so P
          // stays null.
          if (P==null) return;

          P.setCBTabela(this);
          started = true;

		  initialize(true);   
      }

      void adjust(boolean cop, boolean xls) { 
         show_xls(xls); // mostrar botão de XLS
         // The rebuild runs only when the layout flag really changes. The XLS button is updated
         // before this check, so it is set on every call.
         if (cop==coprom) return;
         coprom=cop;

         // configurar tabela:
         initialize(false);
      }

      void show_xls(boolean xls) { 
         // Nothing is shown before construction has finished or when the page has no XLS button.
         // The button appears only in edit mode with xls true.
         if(!started||P.jButton_XLS==null) return;
         P.jButton_XLS.setVisible(edit&&xls);
      }

      // inicializar tabela:
	  void initialize(boolean init){

		fixed_table = true;

		cols = new CHTabColModel[9];

        cols[ 0]=new CHTabColModel( "origem"    ,"Origem"     ,true ,false ,false , null ); 
        cols[ 1]=new CHTabColModel( "n_ordem"   ,"(decisão)"  ,true ,false ,false , null );

		cols[ 2]=new CHTabColModel( "design"    ,"Identificação dos Técnicos" ,true ,false ,true  , null );

		cols[ 3]=new CHTabColModel( "nivel"     ,"Nível de Habilitações (id)" ,true ,edit ,false , null );
        cols[ 4]=new CHTabColModel( "nivel_d"   ,"Nível de<br>" + col_niveis ,false ,edit ,true  , null );
		cols[ 5]=new CHTabColModel( "nova_cont" ,"Nova Contratação (id)"   ,true ,edit ,false , null );
        cols[ 6]=new CHTabColModel( "nova_cont_d","Nova Contratação" ,false ,edit ,true  , null );
		cols[ 7]=new CHTabColModel( "horas_prev","Previsto"           ,true ,false ,!coprom , CFLib.VLD_NUM_0 );
		cols[ 8]=new CHTabColModel( "horas_real","Realizado"          ,true ,false ,true  , CFLib.VLD_NUM_0 );

        // The mask has one character per column of cols. R sits at index 4 (nivel_d) and index 6
        // (nova_cont_d), the two columns that validar checks on each non-empty row.
        errMask = "----R-R--";
        cols[1].force_xml = true;
        cols[2].force_xml = true; // Identificação dos Técnicos
        // The descriptions are forced into the XML only when the table is not being edited.
        cols[4].force_xml = !edit; // Nível de Habilitações
        cols[6].force_xml = !edit; // Nova Contratação
        cols[7].force_xml = true; // previsto
        cols[8].force_xml = true; // realizado

		// Rows are loaded only on the first call. Later rebuilds keep what is already in dados.
		if (init) init_dados(0);

		init_handler(P.getJTable_HTrabIDT());
		// The key listener is added once; adding it on every rebuild would make each key fire
		// several times.
		if (init) P.getJTable_HTrabIDT().addKeyListener(new TableKeyListener(this));
		handler.width=P.getJScrollPane_HTrabIDT().getWidth()-16;

        ui = new GroupableTableHeaderUI();
        ui.setH(2,P.getJTable_HTrabIDT());
        {  int c=0; 
           // The Nº Horas group spans two columns normally and one when coprom hides Previsto.
           int d=coprom? 1 : 2;
           ui.add_col( c++,0,1,2,"Identificação dos Técnicos");
           ui.add_col( c++,0,1,2,"Nível de<br>"+col_niveis);
           ui.add_col( c++,0,1,2,"Nova<br>Contratação");
           // c is not advanced here. The group sits on header row 0 above the column where the
           // row-1 label (Previsto, or Realizado when coprom) starts.
           ui.add_col( c  ,0,d,1, coprom? "Nº Horas" : "Nº Horas Pessoal Técnico" );
           if (!coprom) ui.add_col( c++,1,1,1,"Previsto" ); 
                        ui.add_col( c++,1,1,1,"Realizado" );                         
        }
		P.getJTable_HTrabIDT().getTableHeader().setUI(ui);

         // Widths add up to 1 in both layouts. Normally 0.47+0.13+0.10+0.15+0.15 = 1.0. With
         // coprom, Previsto's 0.15 is dropped, leaving 0.85, and dividing each width by 0.85
         // brings the total back to 1.0.
         double f = coprom? 0.85 : 1;
		 handler.set_col_text ( 2, 0.47/f, null );
		 handler.set_col_comboS( 4, 0.13/f, null, tab_niveis    , 1 , 0);
		 handler.set_col_comboS( 6, 0.10/f, null, CTabelas.SimNao, 1 , 0);
		 if (!coprom) handler.set_col_text ( 7, 0.15/f, "R" );
		              handler.set_col_text ( 8, 0.15/f, "R" );
		
	}

      // fora de candidatura POC, usar a tabela de níveis de Qualificação
      void config_aviso() {
         if (!FPP.pp.is_cand_poc()) {
             // Swaps both the lookup table and the header label, then rebuilds so the combo and
             // header use them.
             tab_niveis = CTabelas.NiveisQIDT2;
             col_niveis = "Qualificação";
             initialize(false);
         }
      }

      void on_update(String colname, int nRow, String v) {

          // Each edit of a code or description fills its partner column by lookup in the same
          // table. An empty value clears the partner instead of looking it up.
          if (colname.equals("nivel_d")) {
                 String nivel  ="";
                 if (v.length()>0) nivel = tab_niveis.lookup(1, v, 0);
                 setColValue( "nivel", nRow, nivel );
          }
          if (colname.equals("nivel")) {
                 String nivel_d="";
                 if (v.length()>0) nivel_d = tab_niveis.lookup(0, v, 1);
                 setColValue( "nivel_d", nRow, nivel_d );
          }

          if (colname.equals("nova_cont_d")) {
                 String nova_cont  ="";
                 if (v.length()>0) nova_cont = CTabelas.SimNao.lookup(1, v, 0);
                 setColValue( "nova_cont", nRow, nova_cont );
          }
          if (colname.equals("nova_cont")) {
                 String nova_cont_d="";
                 if (v.length()>0) nova_cont_d = CTabelas.SimNao.lookup(0, v, 1);
                 setColValue( "nova_cont_d", nRow, nova_cont_d );
          }                 


      }

      //**********************************************************************
      // validação
      //**********************************************************************
      CHValid_Grp validar(CHValid_Grp err_list) {
		  if (err_list==null) err_list = new CHValid_Grp(this, "Pessoal Técnico do Promotor");
		  // Outside project closure the group is returned with no messages.
		  if ( !FPP.pp.is_fecho_proj() ) return err_list;

		  TabError e[];
		  for (int i=0; i<dados.size(); i++) {
			   if (!isRowEmpty(i)) {
				   // Every message that isIncompletAll returns for the masked columns of a
				   // non-empty row goes into the group.
				   e = isIncompletAll(i, errMask);
			       for (int ii=0; e!=null&&ii<e.length; ii++) { err_list.add_msg(new CHValid_Msg(e[ii] ));}
			   }
	      } // loop nas linhas
		  return err_list;
  	  }

      //**********************************************************************
      // metodo para acrescentar alguns elementos ao xml
      //**********************************************************************
      String on_xml(String tag, int row, String v){
          String s = "";
		  // Only the nivel tag gets an extra element, nivel_d from the same row. Every other tag
		  // gets an empty string, and v is not used.
		  if (tag.equals("nivel")) {
              s+=         _lib.xml_encode( "nivel_d"    ,getColValue( "nivel_d"    ,row) );
          }


          return s;
      }


}
