/*
 * Routes the Save menu action to the frame's shared save method with all three flags false,
 * whereas the Save As adapter sets the first flag to true.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiFrame_jMenuFile_Save_actionAdapter implements ActionListener {

  ppiFrame adaptee;

  ppiFrame_jMenuFile_Save_actionAdapter(ppiFrame adaptee) {

	this.adaptee = adaptee;

  }

  public void actionPerformed(ActionEvent e) {

	adaptee.jMenuFile_Save_actionPerformed(e, false, false, false); 

  }

}
