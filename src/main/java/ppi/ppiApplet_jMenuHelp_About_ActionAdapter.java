/*
 * Forwards the About menu action to the stored ppiApplet's about handler, passing the original
 * event unchanged.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiApplet_jMenuHelp_About_ActionAdapter implements ActionListener {
  ppiApplet adaptee;

  ppiApplet_jMenuHelp_About_ActionAdapter(ppiApplet adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuHelp_About_actionPerformed(e);
  }
}
