/*
 * Forwards the Imprimir menu action event unchanged to the ppiFrame held in adaptee, keeping no
 * state of its own.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiFrame_jMenuFile_Imprimir_actionAdapter implements ActionListener {

  ppiFrame adaptee;

  ppiFrame_jMenuFile_Imprimir_actionAdapter(ppiFrame adaptee) {

	this.adaptee = adaptee;

  }

  public void actionPerformed(ActionEvent e) {

	adaptee.jMenuFile_Imprimir_actionPerformed(e); 

  }

}
