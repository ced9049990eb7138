/*
 * Rebuilds this dynamic tab's rows from the activities table as {activity code, description}
 * pairs, then lets the base class refresh its display.
 */
package ppi;

//####################################################

class CActividades extends CTabDyn {
  
  CActividades() { super("Actividades"); }
  
  void refresh() {
    data_table.clear();

    CBTabela activ = (CBTabela_Actividades) FPP.pp.dpp.actividades.tabela;

    int d = activ.getColIndex("activ_d");
    int c = activ.getColIndex("activ");

    for(int i=0; i < activ.dados.size(); ++i) {

      String ac = activ.getColValue(c, i);
      String ad = activ.getColValue(d, i);

      // Rows with an empty activity code are skipped, so blank activity rows never show in the
      // tab.
      if( ac.length() > 0 )
        data_table.add( new String[]{ ac, ad } );
    }

    super.refresh();
  }

}

//####################################################
