/*
 * Manages a one-row indicator table (key 51, total R&D spending) on the Indicadores page, holding
 * three yearly values, a planned value and a realised value. The three year columns have no names
 * until on_external_update receives a four-digit year. That call names the columns for the year
 * before, the year itself and the year after, and installs a two-row grouped header. Only the
 * realised column can be edited, and only in edit mode. It is the only column validar checks, at
 * project closure and while the panel is visible.
 */
package ppi;

class CBTabela_IndicIDT extends CBTabela {

      boolean edit = FPP.pp.is_edit();

      public String getPagina() { return "Indicadores"; }
	  P_Indicadores P = null;

      String errMask;
      /**
       * Column indexes of the three year columns, assigned inline when the columns are built
       * (p2=2, p1=3, p0=4).
       */
      int p2 ;
      int p1 ;
      int p0 ;

      // construtor
      CBTabela_IndicIDT(){

          P = (P_Indicadores)ppiApp.Paginas.getPage(getPagina());
          if (P==null) return;

          started = true;

		  cols = new CHTabColModel[7];

		  cols[0]=new CHTabColModel( "indicador"  ,null            ,true  ,false ,false  , null );
		  cols[1]=new CHTabColModel( "indicador_d","Indicador"     ,false ,false ,true   , null );
		  // No name is given yet; on_external_update sets it.
		  cols[p2=2]=new CHTabColModel( "val_p2"     ,null     ,true  ,false ,true   , CFLib.VLD_VALOR_0 );
		  cols[p1=3]=new CHTabColModel( "val_p1"     ,null     ,true  ,false ,true   , CFLib.VLD_VALOR_0 );
		  cols[p0=4]=new CHTabColModel( "val_0"      ,null     ,true  ,false ,true   , CFLib.VLD_VALOR_0 );
		  cols[5]=new CHTabColModel( "val_fim_proj","Previsto"     ,true  ,false ,true   , CFLib.VLD_VALOR_0 );
		  cols[6]=new CHTabColModel( "val_fim_real","Realizado"    ,true  ,edit  ,true   , CFLib.VLD_VALOR_0 );

          // Only index 6 (val_fim_real) is marked for validation.
          errMask = "------R";
          cols[2].force_xml = true;
          cols[3].force_xml = true;
          cols[4].force_xml = true;
          cols[5].force_xml = true;
          cols[6].force_xml = !edit;

		  // One row, filled by start_rows and then keyed "51" below.
		  init_dados(1);

		  init_handler(new CHTabQuadro(),P.getJTable_IndicIDT());
		  P.getJTable_IndicIDT().addKeyListener(new TableKeyListener(this));
		  handler.width=P.getJScrollPane_IndicIDT().getWidth()-2;

		  // Widths add up to 1: 0.25 + 5*0.15 = 1.0, with column 0 given none.
		  handler.set_col_text ( 1, 0.25, null );
		  handler.set_col_text ( 2, 0.15, "R" );
		  handler.set_col_text ( 3, 0.15, "R" );
		  handler.set_col_text ( 4, 0.15, "R" );
		  handler.set_col_text ( 5, 0.15, "R" );
		  handler.set_col_text ( 6, 0.15, "R" );
		  
                  cols[0].disable_row_calc=true;
                  cols[1].disable_row_calc=true;
                  ((CHTabQuadro)handler).start_rows();

                  keyCol=0;
                  dados.elementAt(0)[0] = "51";
                  dados.elementAt(0)[1] = "Total das despesas de I&D";
          }


	  public void on_external_update(String ano_pre_proj) {
		  // Anything other than exactly four digits leaves names and header as they were.
		  if (!ano_pre_proj.matches("\\d\\d\\d\\d")) return;
		  int ano = Integer.parseInt(ano_pre_proj);
		  cols[p2].col_name = Integer.toString(ano-1);
		  cols[p1].col_name = Integer.toString(ano+0);
		  cols[p0].col_name = Integer.toString(ano+1);

		  // For a year Y the columns read Y-1, Y and Y+1, and the header labels use the same
		  // values.
		  handler.repaint_col_names();

		  // add header rows
	          ui = new GroupableTableHeaderUI();
	          ui.setH(2,P.getJTable_IndicIDT());
	          ui.add_col( 0,0,1,2,"Indicador");
	          ui.add_col( 1,0,1,2, Integer.toString(ano-1) );
	          ui.add_col( 2,0,1,2, Integer.toString(ano+0) );
	          ui.add_col( 3,0,1,2, Integer.toString(ano+1) );
	          // This group spans header positions 4 and 5 on row 0, which line up with model
	          // columns 5 and 6. Header positions run one below model indexes because column 0 is
	          // not given a width.
	          ui.add_col( 4,0,2,1,"No Ano de Conclusão do Projeto");
	          ui.add_col( 4,1,1,1, "Previsto" );
	          ui.add_col( 5,1,1,1, "Realizado" );
	
	          P.getJTable_IndicIDT().getTableHeader().setUI(ui);
	 }

      //**********************************************************************
      // validação
      //**********************************************************************
      CHValid_Grp validar(CHValid_Grp err_list) {

	     // criar grupo para validação
		 if (err_list==null) err_list = new CHValid_Grp(this, "Indicadores I&DT");
		 // Nothing is checked while the panel is hidden or outside project closure.
		 if ( !P.getJPanel_IndicIDT().isVisible() || !FPP.pp.is_fecho_proj() ) return err_list;

		 TabError e[];
		 for (int i=0; i<dados.size(); i++) {
			 if (!isRowEmpty(i)) {
                 e = isIncompletAll(i, errMask );
		         for (int ii=0; e!=null&&ii<e.length; ii++) { err_list.add_msg(new CHValid_Msg( e[ii] ));}
	     }
	 }
	 return err_list;
  	  }

      //**********************************************************************
      // metodo para acrescentar o 'indicador' ao xml
      //**********************************************************************
      String on_xml(String tag, int row, String v){
          String s = "";
          // Only the indicador tag gets extra output, the description from the same row. Other
          // tags get an empty string.
          if (tag.equals("indicador")) {
              s+=_lib.xml_encode( "indicador_d" ,getColValue( "indicador_d" ,row) );
          }
          return s;
      }

 
}
