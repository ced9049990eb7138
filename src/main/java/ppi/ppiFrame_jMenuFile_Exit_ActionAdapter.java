/*
 * Forwards the Exit menu action event unchanged to the ppiFrame held in adaptee, keeping no state
 * of its own.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiFrame_jMenuFile_Exit_ActionAdapter implements ActionListener {

  ppiFrame adaptee;

  ppiFrame_jMenuFile_Exit_ActionAdapter(ppiFrame adaptee) {

	this.adaptee = adaptee;

  }

  public void actionPerformed(ActionEvent e) {

	adaptee.jMenuFile_Exit_actionPerformed(e); 

  }

}
