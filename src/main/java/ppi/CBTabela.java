// SKELETON: placeholder, to be replaced
package ppi;

import java.util.Vector;
import javax.swing.JTable;

class CBTabela
{
	Vector<String[]> dados = new Vector<String[]>();
	CHTabColModel[] cols;
	CHTabela handler;
	GroupableTableHeaderUI ui;
	boolean started;
	int idx_xml;
	int keyCol;
	boolean fixed_table;
	boolean force_xml;
	int df_nlines;

	public String getPagina() { return ""; }
	void Clear() {}
	void add_row() {}
	void autocalc() {}
	void del_row_at(int r) {}
	int getColIndex(String tag) { return 0; }
	String getColValue(String tag, int row) { return ""; }
	String getColValue(int col, int row) { return ""; }
	int getCount(String tag, String v) { return 0; }
	double getSum(String tag) { return 0; }
	double getSumIf(String sumTag, String condTag, String v) { return 0; }
	void init_dados(int n) {}
	void init_handler(CHTabela h, JTable t) {}
	void init_handler(JTable t) {}
	boolean isColEmpty(int c) { return false; }
	boolean isEmpty() { return false; }
	TabError[] isIncompletAll(int row, String mask) { return null; }
	boolean isRowEmpty(int row) { return false; }
	void numerar(int nCol) {}
	boolean on_add_row() { return false; }
	boolean on_del_row() { return false; }
	boolean on_ins_row() { return false; }
	void on_up_row() {}
	void on_down_row() {}
	void on_external_update(String s) {}
	String openCells(String mask, int row) { return ""; }
	void setColValue(String tag, int row, String v) {}
	void setColValue(int col, int row, String v) {}
	void updateValue(String tag, int row, String v) {}
	void updateValue(int col, int row, String v) {}
	public void xmlBegin(String path) {}
	public void xmlValue(String path, String tag, String v) {}
	String xmlPrint() { return ""; }
	void on_update(String colname, int nRow, String v) {}
	String on_xml(String tag, int row, String v) { return v; }
	void after_update() {}
	void clearRow(int i) {}
	public String xmlPrintInternal(int i) { return ""; }
}
