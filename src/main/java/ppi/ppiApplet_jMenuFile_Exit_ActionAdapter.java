/*
 * Forwards the exit menu action to the stored ppiApplet's exit handler, passing the original event
 * unchanged.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiApplet_jMenuFile_Exit_ActionAdapter implements ActionListener
{
  ppiApplet adaptee;

  ppiApplet_jMenuFile_Exit_ActionAdapter(ppiApplet adaptee)
  {
    this.adaptee=adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jMenuFile_Exit_actionPerformed(e);
  }
}
