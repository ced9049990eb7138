package ppi;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Modelo da JTable j para a CBTabela d. As colunas da JTable sao as colunas visiveis de d.cols
 * (cdx: coluna da JTable -> coluna de d.cols). As celulas mostram o texto do validador da coluna e
 * guardam a forma guardada; cada escrita passa por setValueAt e termina em d.on_update.
 */
class CHTabela extends AbstractTableModel
{
	private static final long serialVersionUID = 1L;

	CBTabela d;
	int[] cdx = new int[0];
	JTable j;
	int width;	// largura util da tabela; as larguras das colunas sao fracoes dela

	public int getRowCount()
	{
		return (d == null) ? 0 : d.dados.size();
	}

	public int getColumnCount()
	{
		return cdx.length;
	}

	public String getColumnName(int c)
	{
		return d.cols[cdx[c]].col_name;
	}

	public Object getValueAt(int r, int c)
	{
		int jj = cdx[c];
		String s = d.getColValue(jj, r);
		CFType vld = d.cols[jj].vld;
		if (vld != null) {
			vld.setString(s);
			s = vld.getText();
		}
		return s;
	}

	public boolean isCellEditable(int r, int c)
	{
		return d.isCellEditable(r, cdx[c]);
	}

	/**
	 * Escrita de uma celula: texto vazio limpa; outro texto so e aceite se o validador da coluna o
	 * aceitar, e fica guardado na forma guardada. Depois d.on_update(col_tag, r, texto).
	 */
	public void setValueAt(Object v, int r, int c)
	{
		String s = (v == null) ? "" : v.toString();
		int jj = cdx[c];
		CFType vld = d.cols[jj].vld;
		if (s.length() == 0) d.setColValue(jj, r, "");
		else if (vld != null) {
			if (!vld.setText(s)) return;
			d.setColValue(jj, r, vld.getString());
		}
		else d.setColValue(jj, r, s);
		CBData.setDirty();
		d.on_update(d.cols[jj].col_tag, r, s);
		if (j != null) j.repaint();
	}

	/** Coluna da JTable que mostra a coluna c de d.cols; -1 se escondida. */
	int viewCol(int c)
	{
		for (int v = 0; v < cdx.length; v++)
			if (cdx[v] == c) return v;
		return -1;
	}

	/** Termina a edicao da celula sem guardar o que estava a ser escrito. */
	void __garbage_stop_editing()
	{
		if (j == null || !j.isEditing()) return;
		TableCellEditor ed = j.getCellEditor();
		if (ed != null) ed.cancelCellEditing();
	}

	/** Volta a ler os titulos das colunas (d.cols[].col_name). */
	void repaint_col_names()
	{
		for (int v = 0; v < cdx.length && v < j.getColumnModel().getColumnCount(); v++)
			j.getColumnModel().getColumn(v).setHeaderValue(getColumnName(v));
		j.getTableHeader().repaint();
	}

	// largura (fracao w de width) e alinhamento ("C", "R" ou null) da coluna c; null se escondida
	private TableColumn coluna(int c, double w, String align)
	{
		int v = viewCol(c);
		if (v < 0 || v >= j.getColumnModel().getColumnCount()) return null;
		TableColumn tc = j.getColumnModel().getColumn(v);
		tc.setPreferredWidth((int) (w * width));
		tc.setWidth((int) (w * width));
		if ("R".equals(align)) tc.setCellRenderer(CFLib.TCRenderer_Rigth);
		if ("C".equals(align)) tc.setCellRenderer(CFLib.TCRenderer_Center);
		return tc;
	}

	private static int alinhamento(String align)
	{
		if ("R".equals(align)) return SwingConstants.RIGHT;
		if ("C".equals(align)) return SwingConstants.CENTER;
		return SwingConstants.LEFT;
	}

	/** Coluna so para mostrar (sem editor proprio). */
	void set_col(int c, double w, String align)
	{
		coluna(c, w, align);
	}

	/** Coluna de texto; as teclas passam pelo acceptKey do validador da coluna. */
	void set_col_text(int c, double w, String align)
	{
		TableColumn tc = coluna(c, w, align);
		if (tc == null) return;
		JTextField tf = new JTextField();
		tf.setFont(j.getFont());
		tf.setHorizontalAlignment(alinhamento(align));
		final CFType vld = d.cols[c].vld;
		if (vld != null)
			((AbstractDocument) tf.getDocument()).setDocumentFilter(new DocumentFilter() {
				public void insertString(FilterBypass fb, int o, String s, AttributeSet a) throws BadLocationException {
					if (aceita(s)) super.insertString(fb, o, s, a);
				}
				public void replace(FilterBypass fb, int o, int n, String s, AttributeSet a) throws BadLocationException {
					if (aceita(s)) super.replace(fb, o, n, s, a);
				}
				// so a tecla escrita; o texto posto de uma vez (valor da celula, colar) passa
				boolean aceita(String s) {
					return s == null || s.length() != 1 || vld.acceptKey(s.charAt(0));
				}
			});
		tc.setCellEditor(new DefaultCellEditor(tf));
	}

	// combo com a coluna col de t; a celula guarda o item escolhido
	private SteppedComboBox combo(int c, double w, String align, CTabela t, int col, int popupW)
	{
		SteppedComboBox cbo = new SteppedComboBox(popupW);
		cbo.t = t; cbo.col = col;
		cbo.setFont(j.getFont());
		t._populateComboBox(cbo, col);
		TableColumn tc = coluna(c, w, align);
		if (tc != null)
			tc.setCellEditor(new DefaultCellEditor(cbo) {
				private static final long serialVersionUID = 1L;
				// um valor que nao esta na lista abre em "" e nao no item da edicao anterior
				public Component getTableCellEditorComponent(JTable tab, Object val, boolean sel, int row, int cc) {
					JComboBox b = (JComboBox) getComponent();
					if (b.getItemCount() > 0) b.setSelectedIndex(0);
					return super.getTableCellEditorComponent(tab, val, sel, row, cc);
				}
			});
		return cbo;
	}

	JComboBox set_col_comboS(int c, double w, String align, CTabela t, int col, int popupW)
	{
		return combo(c, w, align, t, col, popupW);
	}

	/** Como set_col_comboS; na lista aberta cada item mostra tambem a descricao. */
	SteppedComboBox set_col_comboD(int c, double w, String align, final CTabela t, final int col, int popupW)
	{
		SteppedComboBox cbo = combo(c, w, align, t, col, popupW);
		final int dc = (col == t.dCol) ? t.cCol : t.dCol;
		cbo.setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;
			public Component getListCellRendererComponent(JList l, Object v, int i, boolean s, boolean f) {
				Object txt = v;
				if (i >= 0 && v != null && v.toString().length() > 0)
					txt = v + "  " + t.lookup(col, v.toString(), dc);
				return super.getListCellRendererComponent(l, txt, i, s, f);
			}
		});
		return cbo;
	}

	/** Combo de uma tabela filtrada: a lista e refeita para a linha em cada edicao. */
	void set_col_comboF(int c, double w, String align, final CTabelaF t, final int col, int popupW)
	{
		final SteppedComboBox cbo = new SteppedComboBox(popupW);
		cbo.t = t; cbo.col = col;
		cbo.setFont(j.getFont());
		TableColumn tc = coluna(c, w, align);
		if (tc == null) return;
		tc.setCellEditor(new DefaultCellEditor(cbo) {
			private static final long serialVersionUID = 1L;
			public Component getTableCellEditorComponent(JTable tab, Object val, boolean sel, int row, int cc) {
				if (d instanceof CBTabela_Accoes) ((CBTabela_Accoes) d)._filter_populate_subtipo(cbo, row);
				else t._populateComboBox(cbo, col);
				return super.getTableCellEditorComponent(tab, val, sel, row, cc);
			}
		});
	}

	/** Editor dado pela tabela (combos que se filtram pela linha). */
	void set_col_filter(int c, DefaultCellEditor ed)
	{
		int v = viewCol(c);
		if (v < 0 || v >= j.getColumnModel().getColumnCount()) return;
		j.getColumnModel().getColumn(v).setCellEditor(ed);
	}
}
