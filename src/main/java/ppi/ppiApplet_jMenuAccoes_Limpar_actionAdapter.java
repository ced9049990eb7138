/*
 * Forwards the clear menu action to the ppiApplet held in adaptee, passing the event straight to
 * its handler without any check.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiApplet_jMenuAccoes_Limpar_actionAdapter implements ActionListener {
  ppiApplet adaptee;

  ppiApplet_jMenuAccoes_Limpar_actionAdapter(ppiApplet adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuAccoes_Limpar_actionPerformed(e);
  }
}
