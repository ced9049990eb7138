package ppi;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.text.View;

/**
 * Table header of several rows whose cells may span columns and rows (group titles over their
 * columns). Built with setH(rows, table) and one add_col(col, row, colSpan, rowSpan, text) per
 * cell; col is the view column, text may hold &lt;br&gt; line breaks and is centred. A column no
 * cell covers shows its own header value over all rows.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI
{
    int nRows = 1;
    Vector<int[]> celulas = new Vector<int[]>();   // {col, row, colSpan, rowSpan}
    Vector<String> textos = new Vector<String>();

    GroupableTableHeaderUI()
    {
    }

    void setH(int nRows, JTable t)
    {
        this.nRows = nRows;
        // Moving a column would tear it out of its group.
        t.getTableHeader().setReorderingAllowed(false);
    }

    void add_col(int col, int row, int colSpan, int rowSpan, String text)
    {
        celulas.add(new int[] { col, row, colSpan, rowSpan });
        // some titles come already wrapped in <html>; the wrapper is not nested
        text = text.replace("<html>", "").replace("</html>", "");
        textos.add("<html><div align='center'>" + text + "</div></html>");
    }

    @Override
    public void paint(Graphics g, JComponent c)
    {
        TableColumnModel cm = header.getColumnModel();
        int n = cm.getColumnCount();
        if (n == 0) return;
        int h = header.getHeight();
        for (int i = 0; i < celulas.size(); i++)
        {
            int[] k = celulas.elementAt(i);
            if (k[0] < n) pinta(g, textos.elementAt(i), k[0], celula(cm, k, h));
        }
        boolean[] coberta = cobertas(n);
        for (int j = 0; j < n; j++)
        {
            if (coberta[j]) continue;
            Rectangle r = celula(cm, new int[] { j, 0, 1, nRows }, h);
            pinta(g, cm.getColumn(j).getHeaderValue(), j, r);
        }
        rendererPane.removeAll();
    }

    /** Which of the n view columns some cell covers. */
    private boolean[] cobertas(int n)
    {
        boolean[] coberta = new boolean[n];
        for (int[] k : celulas)
            for (int j = k[0]; j < Math.min(n, k[0] + k[2]); j++) coberta[j] = true;
        return coberta;
    }

    /** Bounds of a cell: the widths of its columns, its rows' share of the header height. */
    private Rectangle celula(TableColumnModel cm, int[] k, int h)
    {
        int x = 0;
        for (int j = 0; j < k[0]; j++) x += cm.getColumn(j).getWidth();
        int w = 0;
        for (int j = k[0]; j < Math.min(cm.getColumnCount(), k[0] + k[2]); j++) w += cm.getColumn(j).getWidth();
        int y = h * k[1] / nRows;
        int y2 = h * Math.min(nRows, k[1] + k[3]) / nRows;
        return new Rectangle(x, y, w, y2 - y);
    }

    /**
     * The header renderer showing v in a cell w pixels wide. HTML text is laid out at that width
     * first, so its height counts the lines it wraps into (else it is centred as one line).
     */
    private Component renderer(Object v, int col, int w)
    {
        TableCellRenderer r = header.getDefaultRenderer();
        Component c = r.getTableCellRendererComponent(header.getTable(), v, false, false, -1, col);
        if (c instanceof JComponent) {
            View html = (View) ((JComponent) c).getClientProperty(BasicHTML.propertyKey);
            Insets i = ((JComponent) c).getInsets();
            if (html != null) html.setSize(Math.max(1, w - i.left - i.right), 0);
        }
        return c;
    }

    private void pinta(Graphics g, Object v, int col, Rectangle r)
    {
        if (!r.intersects(g.getClipBounds() == null ? r : g.getClipBounds())) return;
        rendererPane.paintComponent(g, renderer(v, col, r.width), header, r.x, r.y, r.width, r.height, true);
    }

    /**
     * As wide as the columns; as tall as the rows need, each row getting the height its tallest
     * cell asks for (a cell spanning rows shares its height among them).
     */
    @Override
    public Dimension getPreferredSize(JComponent c)
    {
        TableColumnModel cm = header.getColumnModel();
        int n = cm.getColumnCount();
        int linha = 0;
        for (int i = 0; i < celulas.size(); i++)
        {
            int[] k = celulas.elementAt(i);
            if (k[0] >= n) continue;
            int ph = renderer(textos.elementAt(i), k[0], celula(cm, k, 0).width).getPreferredSize().height;
            linha = Math.max(linha, (ph + k[3] - 1) / k[3]);
        }
        boolean[] coberta = cobertas(n);
        for (int j = 0; j < n; j++)
            if (!coberta[j]) linha = Math.max(linha,
                renderer(cm.getColumn(j).getHeaderValue(), j, cm.getColumn(j).getWidth()).getPreferredSize().height / nRows);
        return new Dimension(cm.getTotalColumnWidth(), linha * nRows);
    }
}
