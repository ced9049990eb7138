/*
 * Forwards mouse clicks on the add-row button to the page's jButton_OutrosSIACAdd_mouseClicked,
 * through the page held in adaptee.
 */
package ppi;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class P_IndicSIAC_jButton_OutrosSIACAdd_mouseAdapter extends MouseAdapter
{
  P_IndicSIAC adaptee;

  P_IndicSIAC_jButton_OutrosSIACAdd_mouseAdapter(P_IndicSIAC adaptee) { this.adaptee = adaptee; }

  public void mouseClicked(MouseEvent e) { adaptee.jButton_OutrosSIACAdd_mouseClicked(e); }
}
