/*
 * Forwards the print menu action to the stored ppiApplet's handler, passing the original event
 * unchanged.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiApplet_jMenuFile_Imprimir_actionAdapter implements ActionListener {
  ppiApplet adaptee;

  ppiApplet_jMenuFile_Imprimir_actionAdapter(ppiApplet adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuFile_Imprimir_actionPerformed(e);
  }

}
