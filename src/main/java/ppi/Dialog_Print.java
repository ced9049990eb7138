// SKELETON: placeholder, to be replaced
package ppi;

import java.awt.event.ActionEvent;
import javax.swing.JDialog;

class Dialog_Print extends JDialog
{
	void cmdDesmarcar_actionPerformed(ActionEvent e) {}
	void cmdMarcar_actionPerformed(ActionEvent e) {}
	void cmdPrinter_actionPerformed(ActionEvent e) {}
	void jButton_Close_actionPerformed(ActionEvent e) {}
	void jButton_Go_actionPerformed(ActionEvent e) {}
}
