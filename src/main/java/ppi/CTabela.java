// SKELETON: placeholder, to be replaced
package ppi;

import java.util.Vector;
import javax.swing.JComboBox;

class CTabela
{
	String name;
	String[] titles;
	Vector<String[]> data_table = new Vector<String[]>();
	int cCol;
	int dCol;

	CTabela() {}
	CTabela(String name) { this.name = name; }

	void _emptyComboBox(JComboBox c) {}
	public boolean _populateComboBox(JComboBox c) { return false; }
	public boolean _populateComboBox(JComboBox c, int col) { return false; }
	String lookup(int keyCol, String key, int valCol) { return ""; }
}
