// SKELETON: placeholder, to be replaced
package ppi;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class CHTabela extends AbstractTableModel
{
	CBTabela d;
	int[] cdx;
	JTable j;
	int width;

	public int getRowCount() { return 0; }
	public int getColumnCount() { return 0; }
	public Object getValueAt(int r, int c) { return null; }

	void __garbage_stop_editing() {}
	void repaint_col_names() {}
	void set_col(int c, double w, String align) {}
	void set_col_text(int c, double w, String align) {}
	JComboBox set_col_comboS(int c, double w, String align, CTabela t, int col, int popupW) { return null; }
	SteppedComboBox set_col_comboD(int c, double w, String align, CTabela t, int col, int popupW) { return null; }
	void set_col_comboF(int c, double w, String align, CTabelaF t, int col, int popupW) {}
	void set_col_filter(int c, DefaultCellEditor ed) {}
}
