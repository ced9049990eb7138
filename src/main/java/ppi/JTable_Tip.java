package ppi;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * The JTable of the table pages: each cell shows its full text as a tool tip, the header is at
 * least altura_header pixels high (the pages size their scroll panes as header + rows * 18), and
 * addExcelButton gives the page its "XLS" button, which fills the table with rows copied from a
 * spreadsheet.
 */
class JTable_Tip extends JTable
{

    private static final long serialVersionUID = 1L;

    /** Header height in pixels: 26 for one line of titles, 40 for two, up to 66. */
    int altura_header;

    JTable_Tip(int n, int width)
    {
        altura_header = n;
        setPreferredScrollableViewportSize(new Dimension(width, getPreferredScrollableViewportSize().height));
    }

    @Override
    protected JTableHeader createDefaultTableHeader()
    {
        return new JTableHeader(columnModel) {
            private static final long serialVersionUID = 1L;

            @Override
            public Dimension getPreferredSize()
            {
                Dimension d = super.getPreferredSize();
                d.height = Math.max(d.height, altura_header);
                return d;
            }
        };
    }

    /** The cell's full text, or no tip over an empty cell or outside the cells. */
    @Override
    public String getToolTipText(MouseEvent e)
    {
        Point p = e.getPoint();
        int row = rowAtPoint(p);
        int col = columnAtPoint(p);
        if (row < 0 || col < 0) return null;
        Object v = getValueAt(row, col);
        if (!(v instanceof String) || ((String) v).trim().length() == 0) return null;
        return (String) v;
    }

    /**
     * Adds the "XLS" button to p at (x, y), 2*size+2 wide and size+8 high (30 x 22 for size 14,
     * like the row buttons beside it). It starts hidden: the page's show_xls shows it while
     * editing when the request allows spreadsheet input.
     */
    JButton addExcelButton(JPanel p, int x, int y, int size)
    {
        final JButton b = new JButton("XLS");
        b.setBounds(x, y, 2 * size + 2, size + 8);
        b.setFont(ppiFrame.letra_bold);
        b.setMargin(new Insets(0, 0, 0, 0));
        b.setBorder(ppiFrame.tf_border);
        b.setToolTipText("Colar linhas copiadas de uma folha de c\u00e1lculo");
        b.addMouseListener(new MouseButton(b));
        b.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String s = null;
                try {
                    s = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
                } catch (Exception ex) {}
                if (s == null || s.trim().length() == 0)
                    JOptionPane.showMessageDialog(b, "Copie primeiro as linhas da folha de c\u00e1lculo.",
                        "XLS", JOptionPane.INFORMATION_MESSAGE);
                else colar_xls(s);
            }
        });
        b.setVisible(false);
        p.add(b, null);
        return b;
    }

    /**
     * Fills the table with tab-separated rows (one line per row, one field per view column from the
     * first), from the selected row or else the first empty row, adding rows when the table can
     * grow (tables of fixed rows, keyCol >= 0 or fixed_table, stop at their last row). Each
     * editable cell goes through the model's setValueAt, the same path as typing: validated,
     * stored, then on_update.
     */
    void colar_xls(String s)
    {
        if (!(getModel() instanceof CHTabela)) return;
        CHTabela h = (CHTabela) getModel();
        CBTabela d = h.d;
        if (isEditing()) getCellEditor().stopCellEditing();

        int row = getSelectedRow();
        if (row < 0) {
            row = 0;
            while (row < d.dados.size() && !d.isRowEmpty(row)) row++;
        }
        String[] linhas = s.split("\r?\n");
        for (int i = 0; i < linhas.length; i++, row++) {
            if (linhas[i].trim().length() == 0 && i == linhas.length - 1) break;
            if (row >= d.dados.size()) {
                int n = d.dados.size();
                if (d.keyCol < 0 && !d.fixed_table) d.on_add_row();
                if (d.dados.size() <= n) break;
            }
            String[] campos = linhas[i].split("\t", -1);
            for (int c = 0; c < campos.length && c < getColumnCount(); c++) {
                int mc = convertColumnIndexToModel(c);
                if (!h.isCellEditable(row, mc)) continue;
                String v = campos[c].trim();
                if (v.length() > 1 && v.startsWith("\"") && v.endsWith("\""))
                    v = v.substring(1, v.length() - 1).replace("\"\"", "\"");
                // a list column takes only an item of the list the cell's editor offers for this row
                Component ed = getCellEditor(row, c).getTableCellEditorComponent(this, null, false, row, c);
                if (v.length() > 0 && ed instanceof SteppedComboBox && (v = ((SteppedComboBox) ed).item(v)) == null) continue;
                h.setValueAt(v, row, mc);
            }
        }
        h.fireTableDataChanged();
    }
}
