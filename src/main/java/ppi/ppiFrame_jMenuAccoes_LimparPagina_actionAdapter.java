/*
 * Forwards the page-clear menu action to the stored ppiFrame's handler rather than an applet's,
 * passing the event unchanged.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiFrame_jMenuAccoes_LimparPagina_actionAdapter implements ActionListener {
  ppiFrame adaptee;

  ppiFrame_jMenuAccoes_LimparPagina_actionAdapter(ppiFrame adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuAccoes_LimparPagina_actionPerformed(e);
  }
}
