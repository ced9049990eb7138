// SKELETON: placeholder, to be replaced
package ppi;

import java.awt.event.ActionEvent;
import javax.swing.JDialog;

class Dialog_Valid extends JDialog
{
	void jButton_Close_actionPerformed(ActionEvent e) {}
	void jButton_Go_actionPerformed(ActionEvent e) {}
}
