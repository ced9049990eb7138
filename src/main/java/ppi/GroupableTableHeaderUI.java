// SKELETON: placeholder, to be replaced
package ppi;

import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;

class GroupableTableHeaderUI extends BasicTableHeaderUI
{
	GroupableTableHeaderUI() {}

	void setH(int nRows, JTable t) {}
	void add_col(int col, int row, int colSpan, int rowSpan, String text) {}
}
