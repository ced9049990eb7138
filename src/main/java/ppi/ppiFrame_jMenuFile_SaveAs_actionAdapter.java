/*
 * Routes the Save As menu action to the frame's shared save method, passing true as the first flag
 * where the plain Save adapter passes false.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiFrame_jMenuFile_SaveAs_actionAdapter implements ActionListener {

  ppiFrame adaptee;

  ppiFrame_jMenuFile_SaveAs_actionAdapter(ppiFrame adaptee) {

	this.adaptee = adaptee;

  }

  public void actionPerformed(ActionEvent e) {

	adaptee.jMenuFile_Save_actionPerformed(e, true, false, false); 

  }

}
