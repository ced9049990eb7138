/*
 * Forwards the Pagina menu action event unchanged to the ppiFrame held in adaptee, keeping no
 * other state.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiFrame_jMenuPagina_actionAdapter implements ActionListener {

  ppiFrame adaptee;

  ppiFrame_jMenuPagina_actionAdapter(ppiFrame adaptee) {

	this.adaptee = adaptee;

  }

  public void actionPerformed(ActionEvent e) {

	adaptee.jMenuPagina_actionPerformed(e);

  }

}
