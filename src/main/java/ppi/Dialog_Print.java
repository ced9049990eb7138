/*
 * A modal dialog that prints chosen pages. Its check boxes in caixas are built once from
 * ppiApp.Paginas, in that order, so box i stands for page i. Printer and Go share servico and
 * atributos, so what the printer dialog chooses is reused by every later Go while the dialog
 * lives. Go first collects one CHPrint per marked page through the static CHPrint.lista. Then a
 * single Printable walks those handlers, turning the job's page index into a sheet of the right
 * handler.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Print dialog: one check box per registered page (all marked at start), Mark all / Unmark all,
 * Printer (choose the printer and its options), Go (prints the marked pages in one print job, each
 * page as its own print_page lays it out) and Close. The caller shows it (it is modal).
 */
class Dialog_Print extends JDialog
{
    private static final long serialVersionUID = 1L;

    private JPanel jPanel_Print = null;
    private JScrollPane jScrollPane_Paginas = null;
    private JPanel jPanel_Paginas = null;
    private JTextField jTextField_Impressora = null;
    private JButton cmdMarcar = null;
    private JButton cmdDesmarcar = null;
    private JButton cmdPrinter = null;
    private JButton jButton_Go = null;
    private JButton jButton_Close = null;

    /** One check box per page of ppiApp.Paginas, same index. */
    Vector<JCheckBox> caixas = new Vector<JCheckBox>();
    /** The printer chosen with Printer; null prints to the default printer. */
    PrintService servico = null;
    /**
     * Handed both to printDialog and to print, so the copies, paper and other options picked under
     * Printer are the ones Go prints with; it persists across repeated Printer clicks.
     */
    PrintRequestAttributeSet atributos = new HashPrintRequestAttributeSet();

    Dialog_Print(Frame owner)
    {
        super(owner);
        initialize();
    }

    private void initialize()
    {
        this.setTitle("Imprimir");
        this.setSize(385, 425);
        this.setContentPane(getJPanel_Print());
        this.setResizable(false);
        // Being modal, the caller's setVisible call blocks until Go succeeds or Close disposes the
        // dialog.
        this.setModal(true);
    }

    private JPanel getJPanel_Print()
    {
        if (jPanel_Print == null) {
            JLabel titulo = new JLabel(" P\u00c1GINAS A IMPRIMIR");
            titulo.setForeground(ppiFrame.verde_vivo);
            titulo.setFont(ppiFrame.letra_bold);
            titulo.setBounds(new Rectangle(17, 10, 250, 16));

            JLabel impressora = new JLabelDialog(" Impressora", new Rectangle(17, 304, 220, 16));

            jPanel_Print = new JPanel();
            // Null layout: every component sits at the fixed bounds given to it, sized for the
            // fixed 385 x 425 dialog.
            jPanel_Print.setLayout(null);
            jPanel_Print.setBackground(Color.white);
            jPanel_Print.add(titulo, null);
            jPanel_Print.add(getJScrollPane_Paginas(), null);
            jPanel_Print.add(getCmdMarcar(), null);
            jPanel_Print.add(getCmdDesmarcar(), null);
            jPanel_Print.add(impressora, null);
            jPanel_Print.add(getJTextField_Impressora(), null);
            jPanel_Print.add(getCmdPrinter(), null);
            jPanel_Print.add(getJButton_Go(), null);
            jPanel_Print.add(getJButton_Close(), null);
        }
        return jPanel_Print;
    }

    private JScrollPane getJScrollPane_Paginas()
    {
        if (jScrollPane_Paginas == null) {
            jScrollPane_Paginas = new JScrollPane(getJPanel_Paginas());
            jScrollPane_Paginas.setBounds(new Rectangle(17, 32, 220, 262));
            jScrollPane_Paginas.setBorder(ppiFrame.tf_border);
            jScrollPane_Paginas.getVerticalScrollBar().setUnitIncrement(18);
        }
        return jScrollPane_Paginas;
    }

    /** The page list: one check box per registered page, 18 px apart. */
    private JPanel getJPanel_Paginas()
    {
        if (jPanel_Paginas == null) {
            jPanel_Paginas = new JPanel();
            jPanel_Paginas.setLayout(null);
            jPanel_Paginas.setBackground(Color.white);
            // Paginas is read only when this panel is first built, so caixas holds one box per
            // page registered at that moment.
            int n = ppiApp.Paginas.size();
            for (int i = 0; i < n; i++) {
                JCheckBox c = new JCheckBox(ppiApp.Paginas.getCaption(i), true);
                c.setFont(ppiFrame.letra);
                c.setBackground(Color.white);
                // Box i sits at y = 2 + 18i, e.g. the third box (i = 2) at y = 38. The preferred
                // height 4 + 18n covers the last box, so with n = 20 the list is 364 px and
                // scrolls inside the 262 px pane, one box per scroll unit.
                c.setBounds(new Rectangle(4, 2 + 18 * i, 196, 18));
                caixas.add(c);
                jPanel_Paginas.add(c, null);
            }
            jPanel_Paginas.setPreferredSize(new Dimension(200, 4 + 18 * n));
        }
        return jPanel_Paginas;
    }

    /** The printer Go prints to: the default one until Printer chooses another. */
    private JTextField getJTextField_Impressora()
    {
        if (jTextField_Impressora == null) {
            jTextField_Impressora = new JTextFieldDisabled(new Rectangle(17, 320, 220, 18));
            // With no default printer the lookup returns null and the field stays empty; servico
            // is still null, so Go leaves the job's own printer in place.
            PrintService s = PrintServiceLookup.lookupDefaultPrintService();
            jTextField_Impressora.setText(s == null ? "" : s.getName());
        }
        return jTextField_Impressora;
    }

    /**
     * Common look for the dialog's buttons, each 110 x 21 at x = 247; only the vertical position
     * varies per call.
     */
    private JButton botao(String texto, int y)
    {
        JButton b = new JButton(texto);
        b.setBounds(new Rectangle(247, y, 110, 21));
        b.setFont(ppiFrame.letra);
        b.setBorder(ppiFrame.tf_border);
        b.setBackground(new Color(228, 228, 228));
        b.addMouseListener(new MouseButton(b));
        return b;
    }

    private JButton getCmdMarcar()
    {
        if (cmdMarcar == null) {
            cmdMarcar = botao("Marcar todas", 32);
            cmdMarcar.addActionListener(new Dialog_Print_cmdMarcar_actionAdapter(this));
        }
        return cmdMarcar;
    }

    private JButton getCmdDesmarcar()
    {
        if (cmdDesmarcar == null) {
            cmdDesmarcar = botao("Desmarcar todas", 57);
            cmdDesmarcar.addActionListener(new Dialog_Print_cmdDesmarcar_actionAdapter(this));
        }
        return cmdDesmarcar;
    }

    private JButton getCmdPrinter()
    {
        if (cmdPrinter == null) {
            cmdPrinter = botao("Impressora...", 318);
            cmdPrinter.addActionListener(new Dialog_Print_cmdPrinter_actionAdapter(this));
        }
        return cmdPrinter;
    }

    private JButton getJButton_Go()
    {
        if (jButton_Go == null) {
            jButton_Go = botao("Imprimir", 356);
            // Moves Go to the left of Close, which keeps x = 247 on the same row y = 356.
            jButton_Go.setBounds(new Rectangle(127, 356, 110, 21));
            jButton_Go.addActionListener(new Dialog_Print_jButton_Go_actionAdapter(this));
        }
        return jButton_Go;
    }

    private JButton getJButton_Close()
    {
        if (jButton_Close == null) {
            jButton_Close = botao("Fechar", 356);
            jButton_Close.addActionListener(new Dialog_Print_jButton_Close_actionAdapter(this));
        }
        return jButton_Close;
    }

    void cmdMarcar_actionPerformed(ActionEvent e)
    {
        for (JCheckBox c : caixas) c.setSelected(true);
    }

    void cmdDesmarcar_actionPerformed(ActionEvent e)
    {
        for (JCheckBox c : caixas) c.setSelected(false);
    }

    /** The print dialog chooses the printer (and copies, paper...) used by Go. */
    void cmdPrinter_actionPerformed(ActionEvent e)
    {
        PrinterJob job = PrinterJob.getPrinterJob();
        try {
            // A printer that can no longer be set is ignored, so the dialog still opens on the
            // job's current printer.
            if (servico != null) job.setPrintService(servico);
        } catch (PrinterException ex) {}
        // On cancel printDialog returns false, and servico and the text field stay as they were;
        // on OK the dialog has already written its choices into atributos.
        if (job.printDialog(atributos) && job.getPrintService() != null) {
            servico = job.getPrintService();
            getJTextField_Impressora().setText(servico.getName());
        }
    }

    /**
     * Each marked page lays itself out through its print_page(), which, while CHPrint.lista is
     * set, hands its CHPrint over instead of printing (pages that print nothing hand none); the
     * sheets of all of them then go out in one print job, page after page.
     */
    void jButton_Go_actionPerformed(ActionEvent e)
    {
        final Vector<CHPrint> lista = new Vector<CHPrint>();
        // The static list is what makes print_page hand over its CHPrint instead of printing. The
        // finally clears it even when a page throws, so later print_page calls print normally.
        CHPrint.lista = lista;
        try {
            for (int i = 0; i < caixas.size(); i++) {
                if (!caixas.elementAt(i).isSelected()) continue;
                // One index serves both caixas and Paginas because the boxes were created in
                // Paginas order; frames that are not Pagina_Base are skipped.
                JInternalFrame p = ppiApp.Paginas.getPage(i);
                if (p instanceof Pagina_Base) ((Pagina_Base) p).print_page();
            }
        } finally {
            CHPrint.lista = null;
        }
        // Empty when no box is marked or when every marked page handed over no CHPrint; nothing is
        // sent to the printer then.
        if (lista.isEmpty()) {
            JOptionPane.showMessageDialog(this, "N\u00e3o h\u00e1 p\u00e1ginas a imprimir.", "Imprimir",
                JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setJobName("ppi");
        job.setPrintable(new Printable() {
            // Walks the handlers, subtracting each one's sheet count from the job index. With
            // handlers of 2 and 3 sheets, index 3 becomes sheet 1 of the second, and index 5 falls
            // past both and ends the job with NO_SUCH_PAGE.
            public int print(Graphics g, PageFormat pf, int i) throws PrinterException {
                for (CHPrint h : lista) {
                    // folhas is asked again on every call, with the PageFormat the job uses for
                    // that page.
                    int n = h.folhas(pf);
                    if (i < n) return h.printable().print(g, pf, i);
                    i -= n;
                }
                return NO_SUCH_PAGE;
            }
        });
        try {
            // Same printer and options as chosen under Printer; with servico null the job keeps
            // its default printer.
            if (servico != null) job.setPrintService(servico);
            job.print(atributos);
            // Closes only after a successful print; on PrinterException the message shows and the
            // dialog stays open for another try.
            dispose();
        } catch (PrinterException ex) {
            JOptionPane.showMessageDialog(this, "Erro na impress\u00e3o: " + ex.getMessage(), "Imprimir",
                JOptionPane.ERROR_MESSAGE);
        }
    }

    void jButton_Close_actionPerformed(ActionEvent e)
    {
        dispose();
    }
}
