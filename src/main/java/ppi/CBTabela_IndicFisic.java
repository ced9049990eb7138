/*
 * Manages the results-indicator table on the Indicadores page. Rows carry an origin in column 0:
 * rows whose origin is D are protected, and rows added here are marked P. Protected rows keep
 * their fixed columns locked, cannot be deleted or inserted at, and are validated only on the
 * realised value. Every update, add or delete renumbers column 1 and repaints.
 */
package ppi;

import javax.swing.JOptionPane;

class CBTabela_IndicFisic extends CBTabela {

      boolean edit = FPP.pp.is_edit();

      public String getPagina() { return "Indicadores"; }
	  P_Indicadores P = null;

      /**
       * Column index of origem, used by isNewRow to read each row's origin.
       */
      int origem = -1;

      String errMask, extMask;


      // construtor
      CBTabela_IndicFisic(){

          P = (P_Indicadores)ppiApp.Paginas.getPage(getPagina());
          if (P==null) return;

          started = true;

		  cols = new CHTabColModel[5];

          cols[0]=new CHTabColModel( "origem"    ,"Origem"      ,true ,false ,false  , null  );
		  cols[1]=new CHTabColModel( "n_ordem"   ,"N.º"    ,true ,false ,true  , null  );

		  cols[2]=new CHTabColModel( "indicador_d","Indicador"           ,true ,edit  ,true  , null );

		  cols[3]=new CHTabColModel( "meta"      ,"Quantidade /<br>Meta prevista"      ,true ,false ,true  , null );
		  cols[4]=new CHTabColModel( "real"      ,"Quantidade /<br>Meta realizada"      ,true ,edit  ,true  , null );

          // errMask checks only real (index 4) for D rows. extMask also checks n_ordem and
          // indicador_d for rows added here.
          errMask = "----R";
          extMask = "-RR-R";

          origem = 0;
          cols[3].force_xml = true;
          // The realised value is forced into the XML only outside edit mode.
          cols[4].force_xml = !edit;

		  init_dados(6);

		  init_handler(P.getJTable_IndicFisic());
		  P.getJTable_IndicFisic().addKeyListener(new TableKeyListener(this));
		  handler.width=P.getJScrollPane_IndicFisic().getWidth()-2;

		  handler.set_col_text ( 1, 0.05, "C" );
		  handler.set_col_text ( 2, 0.63, null );
		  handler.set_col_text ( 3, 0.15, "R" );
		  handler.set_col_text ( 4, 0.15, "R" );
       
          // se não estiver a editar então não dá para fazer modificações
          P.jButton_IndicFisicAdd.setVisible(edit);
          P.jButton_IndicFisicDel.setVisible(edit);
		  
      }

      /**
       * Any origin other than D, including an empty one, counts as new.
       */
      boolean isNewRow(int i) { return  !getColValue(origem,i).equals("D"); }
      boolean isCellEditable(int i, int j) {
		  // For D rows, columns 0 to 3 (up to meta) are locked, leaving only real open, and only
		  // when its model allows it.
		  if ( !isNewRow(i) && j<=getColIndex("meta") ) return false; 
		  return cols[j].editable;
      }

      void numerar() { 
        super.numerar(1);
		handler.j.repaint();
      }
      void on_update(String colname, int nRow, String v) { numerar();  }
      boolean on_add_row() {  boolean on = super.on_add_row();
                                                // The added row is the last one, and marking it P
                                                // lets the user edit it and delete it later.
                                                setColValue("origem" , dados.size()-1, "P" );
                        return on;
      }

      boolean del_ins_ok(String option) {
        handler.__garbage_stop_editing();

		  // Editing is stopped first so the selection and values are current. No selection (-1) or
		  // a row past the end cancels the action.
		  int n = handler.j.getSelectedRow();
		  int m = handler.j.getRowCount();
          String msg = "";
          if (n<0 || n>=m) return false;

          if (!isNewRow(n))
          {
                msg = "Indicador inserido em candidatura ou decisão.\nImpossível "+option+" Linha!";
                JOptionPane.showMessageDialog(null, msg, option+" Linha", JOptionPane.ERROR_MESSAGE, null);
                return false;
        }

          return true;
      }

      boolean on_del_row() {  boolean on = super.on_del_row();
          numerar();
          return on;
      }

      //**********************************************************************
      // validação
      //**********************************************************************
      CHValid_Grp validar(CHValid_Grp err_list) {

	     // criar grupo para validação
		 if (err_list==null) err_list = new CHValid_Grp(this, "Indicadores de Resultados");
		 // A hidden panel or a project not at closure means no checks.
		 if ( !P.getJPanel_IndicFisic().isVisible() || !FPP.pp.is_fecho_proj() ) return err_list;

		 TabError e[];
		 for (int i=0; i<dados.size(); i++) {
			 if (!isRowEmpty(i)) {
                 // The mask is chosen per row: protected rows use errMask and added rows use
                 // extMask.
                 e = isIncompletAll(i,  !isNewRow(i)? errMask:extMask);
                 for (int ii=0; e!=null&&ii<e.length; ii++) { err_list.add_msg(new CHValid_Msg( e[ii] ));}
			 }
		 }
		 return err_list;
  	  }
 
}
