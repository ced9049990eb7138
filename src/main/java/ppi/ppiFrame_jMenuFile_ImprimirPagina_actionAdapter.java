/*
 * Forwards the ImprimirPagina menu action event unchanged to the ppiFrame held in adaptee, keeping
 * no state of its own.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiFrame_jMenuFile_ImprimirPagina_actionAdapter implements ActionListener {

  ppiFrame adaptee;

  ppiFrame_jMenuFile_ImprimirPagina_actionAdapter(ppiFrame adaptee) {

	this.adaptee = adaptee;

  }

  public void actionPerformed(ActionEvent e) {

	adaptee.jMenuFile_ImprimirPagina_actionPerformed(e); 

  }

}
