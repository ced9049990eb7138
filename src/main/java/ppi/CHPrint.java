package ppi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Prints a page: the page's content panel, scaled so that the width given to scaleToWidth fills
 * the sheet, cut into as many sheets as its height needs (at the top of a panel when one would be
 * cut), with header at the top of each sheet and footer_medida and the sheet number at the foot.
 * Usage (every P_* page): new CHPrint(this); start(); scaleToWidth(w); margem_y = ..; header = ..;
 * footer_medida = ..; print_page(). The page's print(g, pf, i) then returns print(g, pf, i).
 */
class CHPrint
{
    /** Title printed at the top of every sheet. */
    String header = "";
    /** Text printed at the foot of every sheet, left of the sheet number. */
    String footer_medida = "";
    /** Space above the content on every sheet, in points; the header is printed in it. */
    int margem_y = 50;

    /**
     * While Dialog_Print gathers several pages into one print job it sets this list, and
     * print_page() adds the handler to it instead of printing.
     */
    static Vector<CHPrint> lista = null;

    Object page;
    Container conteudo;
    Rectangle area;     // the part of conteudo that is printed (its visible children)
    int largura = 0;    // width (pixels of the page) that fills the sheet width; 0 = the content's

    private static final int RODAPE = 30;  // space for the footer, in points

    CHPrint(Object page)
    {
        this.page = page;
    }

    /** Takes the page's content panel, lays it out and measures what it shows. */
    void start()
    {
        if (page instanceof JInternalFrame) {
            JInternalFrame f = (JInternalFrame) page;
            conteudo = f.getContentPane();
            // A page not on screen has not been laid out yet.
            if (conteudo.getWidth() == 0) conteudo.setSize(f.getSize());
        }
        else conteudo = (Container) page;
        dispor(conteudo);
        area = null;
        for (Component c : conteudo.getComponents())
            if (c.isVisible()) area = (area == null) ? c.getBounds() : area.union(c.getBounds());
        if (area == null) area = new Rectangle(0, 0, conteudo.getWidth(), conteudo.getHeight());
    }

    /**
     * Lays out c and everything in it (validate() does nothing for a page never shown; such a
     * page's tables have not put their headers in their scroll panes yet either).
     */
    private static void dispor(Container c)
    {
        if (c instanceof JScrollPane) {
            JScrollPane sp = (JScrollPane) c;
            if (sp.getViewport().getView() instanceof JTable && sp.getColumnHeader() == null)
                sp.setColumnHeaderView(((JTable) sp.getViewport().getView()).getTableHeader());
        }
        c.doLayout();
        for (Component k : c.getComponents())
            if (k instanceof Container) dispor((Container) k);
    }

    /** w pixels of the page (centred on its content) fill the sheet's width. */
    void scaleToWidth(int w)
    {
        largura = w;
    }

    /** Prints this page alone: print dialog, then print. */
    void print_page()
    {
        if (lista != null) {
            lista.add(this);
            return;
        }
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(printable());
        try {
            if (job.printDialog()) job.print();
        }
        catch (PrinterException e) {
            JOptionPane.showMessageDialog(null, "Erro na impress\u00e3o: " + e.getMessage(), "Imprimir",
                JOptionPane.ERROR_MESSAGE);
        }
    }

    /** The page's own Printable (which comes back to print below), or this handler's. */
    Printable printable()
    {
        if (page instanceof Printable) return (Printable) page;
        return new Printable() {
            public int print(Graphics g, PageFormat pf, int i) { return CHPrint.this.print(g, pf, i); }
        };
    }

    private double escala(PageFormat pf)
    {
        int w = largura > 0 ? largura : area.width;
        return pf.getImageableWidth() / w;
    }

    /**
     * Where each sheet starts, in page pixels from area.y (the last entry is the end). A sheet
     * holds the content height that fits; when that would cut a visible panel that starts lower
     * on the sheet, the sheet ends at the top of that panel instead.
     */
    Vector<Integer> quebras(PageFormat pf)
    {
        int alto = (int) ((pf.getImageableHeight() - margem_y - RODAPE) / escala(pf));
        Vector<Integer> q = new Vector<Integer>();
        int y = 0;
        q.add(y);
        while (y < area.height) {
            int fim = y + Math.max(alto, 1);
            if (fim < area.height) {
                int corte = fim;
                for (Component c : conteudo.getComponents()) {
                    if (!c.isVisible()) continue;
                    int topo = c.getY() - area.y, base = topo + c.getHeight();
                    if (topo > y && topo < corte && base > fim) corte = topo;
                }
                fim = corte;
            }
            y = Math.min(fim, area.height);
            q.add(y);
        }
        return q;
    }

    /** Number of sheets this page takes on the given page format. */
    int folhas(PageFormat pf)
    {
        return quebras(pf).size() - 1;
    }

    int print(Graphics g, PageFormat pf, int pageIndex)
    {
        Vector<Integer> q = quebras(pf);
        if (pageIndex >= q.size() - 1) return Printable.NO_SUCH_PAGE;
        int y0 = q.elementAt(pageIndex), y1 = q.elementAt(pageIndex + 1);
        double s = escala(pf);
        int ix = (int) pf.getImageableX(), iy = (int) pf.getImageableY();
        int iw = (int) pf.getImageableWidth(), ih = (int) pf.getImageableHeight();

        g.setColor(Color.black);
        g.setFont(ppiFrame.letra_titulo);
        FontMetrics fm = g.getFontMetrics();
        if (header != null) g.drawString(header, ix, iy + fm.getAscent());
        g.drawLine(ix, iy + margem_y - 10, ix + iw, iy + margem_y - 10);

        g.setFont(ppiFrame.letra);
        fm = g.getFontMetrics();
        int yr = iy + ih - fm.getDescent();
        g.drawLine(ix, iy + ih - RODAPE + 10, ix + iw, iy + ih - RODAPE + 10);
        if (footer_medida != null) g.drawString(footer_medida, ix, yr);
        String n = "P\u00e1gina " + (pageIndex + 1) + " / " + (q.size() - 1);
        g.drawString(n, ix + iw - fm.stringWidth(n), yr);

        // The content: w pixels centred on the visible children fill the sheet's width.
        int w = largura > 0 ? largura : area.width;
        int x0 = area.x + area.width / 2 - w / 2;
        Graphics2D g2 = (Graphics2D) g.create();
        g2.translate(ix, iy + margem_y);
        g2.scale(s, s);
        g2.clipRect(0, 0, w, y1 - y0);
        g2.translate(-x0, -(area.y + y0));
        conteudo.printAll(g2);
        g2.dispose();
        return Printable.PAGE_EXISTS;
    }
}
