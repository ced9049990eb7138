/*
 * Keeps a two-column list of activity codes and descriptions built from the activities table, and
 * remembers the combo box it last filled. Whenever the list is rebuilt, it also refills the
 * activities combo of the outputs table, provided that table is started and has a combo.
 */
package ppi;

import javax.swing.JComboBox;

//####################################################

class CActivs extends CTabela {

  /**
   * Holds the combo box most recently passed to either populate method; refresh does not use it.
   */
  CTabela base;
  JComboBox j;

  //-------------------------------------
  
  CActivs() {
    name = "Activs";
    cCol = 0;
    dCol = 1;
    // Starts with one blank row, so the list is never empty before the first refresh.
    data_table.add(new String[]{ "", "" });
    j = null;
  }

  //-------------------------------------

  public boolean _populateComboBox(JComboBox cbo, int cCol) {
    j = cbo;
    // Column 0 is passed on whatever cCol the caller gives; the constructor also sets cCol to 0.
    return(super._populateComboBox(cbo, 0));
  }

  //-------------------------------------

  public boolean _populateComboBox(JComboBox cbo) {
    j = cbo;
    return(super._populateComboBox(cbo));
  }

  //-------------------------------------

  // reconstrói a lista de actividades e, se a tabela de outputs
  // estiver iniciada, a combo de actividades dessa tabela

  void refresh() {
    // The list is emptied before rebuilding, so repeated refreshes never duplicate rows.
    data_table.clear();
    data_table.removeAllElements();
    String[] d = { "", "" };

    CBTabela activ = (CBTabela_Actividades) FPP.pp.dpp.actividades.tabela;

    for(int i=0; i < activ.dados.size(); ++i) {
      String n_ordem = activ.getColValue("activ", i);
      // Only rows with a non-empty activity code are copied, as {code, description}.
      if( n_ordem.length() > 0 ) {
        d = new String[2];
        d[0] = n_ordem;
        d[1] = activ.getColValue("activ_d", i);
        data_table.add(d);
      }
    }

    CBTabela outputs = (CBTabela_Outputs) FPP.pp.dpp.outputs.tabela;
    // Exits after rebuilding the list but before touching the combo if the outputs table has not
    // started or its combo does not exist yet.
    if(! outputs.started || ((CBTabela_Outputs)FPP.pp.dpp.outputs.tabela).cboActivs == null )
      return;

    ((CBTabela_Outputs)FPP.pp.dpp.outputs.tabela).cboActivs.removeAllItems();
    
    ((CBTabela_Outputs)FPP.pp.dpp.outputs.tabela).cboActivs.addItem("");
    // The combo gets a leading blank entry and then one entry per activity code, in list order.
    for(int i=0; i < data_table.size(); ++i) {
      String item[] = data_table.elementAt(i);
      ((CBTabela_Outputs)FPP.pp.dpp.outputs.tabela).cboActivs.addItem( item[0] );
    }
  }

}

//####################################################
