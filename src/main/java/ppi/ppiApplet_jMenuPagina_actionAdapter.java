/*
 * Forwards a page menu action to the stored ppiApplet's page handler, passing the original event
 * unchanged.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiApplet_jMenuPagina_actionAdapter implements ActionListener {
  ppiApplet adaptee;

  ppiApplet_jMenuPagina_actionAdapter(ppiApplet adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuPagina_actionPerformed(e);
  }

}
