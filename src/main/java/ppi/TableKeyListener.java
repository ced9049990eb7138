package ppi;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Teclas da JTable de uma CBTabela: Delete (fora de edicao) limpa as celulas selecionadas que se
 * podem editar, pelo mesmo caminho da escrita (setValueAt, on_update).
 */
class TableKeyListener implements KeyListener
{
	CBTabela t;

	TableKeyListener(CBTabela t)
	{
		this.t = t;
	}

	public void keyPressed(KeyEvent e)
	{
		if (e.getKeyCode() != KeyEvent.VK_DELETE || t.handler == null) return;
		CHTabela h = t.handler;
		if (h.j.isEditing()) return;
		int[] rows = h.j.getSelectedRows();
		int[] vcols = h.j.getSelectedColumns();
		for (int r = 0; r < rows.length; r++)
			for (int c = 0; c < vcols.length; c++) {
				int mc = h.j.convertColumnIndexToModel(vcols[c]);
				if (rows[r] < t.dados.size() && h.isCellEditable(rows[r], mc)
						&& String.valueOf(h.getValueAt(rows[r], mc)).length() > 0)
					h.setValueAt("", rows[r], mc);
			}
		// sem isto a JTable comecava a editar a celula com a tecla
		e.consume();
	}

	public void keyTyped(KeyEvent e) {}

	public void keyReleased(KeyEvent e) {}
}
