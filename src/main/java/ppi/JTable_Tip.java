// SKELETON: placeholder, to be replaced
package ppi;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;

class JTable_Tip extends JTable
{
	JTable_Tip(int n, int width) {}

	JButton addExcelButton(JPanel p, int x, int y, int size) { return new JButton(); }
}
