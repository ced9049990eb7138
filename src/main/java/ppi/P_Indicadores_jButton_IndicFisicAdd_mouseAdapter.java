/*
 * Forwards each mouse click on the results-table add button to
 * P_Indicadores.jButton_IndicFisicAdd_mouseClicked on the page it was built with.
 */
package ppi;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class P_Indicadores_jButton_IndicFisicAdd_mouseAdapter extends MouseAdapter {
  P_Indicadores adaptee;

  P_Indicadores_jButton_IndicFisicAdd_mouseAdapter(P_Indicadores adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButton_IndicFisicAdd_mouseClicked(e);
  }
}
