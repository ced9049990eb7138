// SKELETON: placeholder, to be replaced
package ppi;

import java.awt.event.ActionEvent;
import javax.swing.JDialog;

class CMsgInfo extends JDialog
{
	void jButton1_actionPerformed(ActionEvent e) {}
}
