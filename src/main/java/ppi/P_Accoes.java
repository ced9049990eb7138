/*
 * Shows the "Encerramento" page: a titled panel with a scrollable table of the actions carried out
 * in the project, an Excel export button and a button that opens the modal J_Accoes editor.
 * Components are built lazily by their getters and placed with absolute bounds. Row data comes
 * from the CBTabela_Accoes passed to setCBTabela, which must be called before clear_page,
 * validar_pg or the editor are used, since they dereference it. Printing goes through a CHPrint
 * created in print_page, to which the Printable print call then delegates.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class P_Accoes extends JInternalFrame implements Pagina_Base {

    private static final long serialVersionUID = 1L;
    CHPrint print_handler;
    private JPanel jContentPane = null;
    private JPanel jPanel_Titulo = null;
    private JPanel jPanel_Accoes = null;
    private JScrollPane jScrollPane_Accoes = null;
    private JTable_Tip jTable_Accoes = null;
    private JButton jButton_Janela = null;
    public JButton jButton_XLS = null;

    /**
     * Offsets subtracted from panel positions when the page sits in an internal frame; for example
     * the title panel moves from (45, 25) to (43, 0).
     */
    private int dx = 0, dy = 0;

    public P_Accoes() {
        this(false);
    }

    public P_Accoes(boolean iframe) {
        super();
        if (iframe) {
            dx = 2;
            dy = 25;
        }
        initialize();
    }

    @Override
    public Dimension getPreferredSize() {
        // Smaller than the 800x1500 set in initialize, so the enclosing container can lay out the
        // visible area.
        return new Dimension(780, 560);
    }

    private void initialize() {
        this.setSize(800, 1500);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        // Null layout: each child relies on the bounds given in its getter.
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    }

    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            jContentPane.setBackground(Color.WHITE);
            jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            jContentPane.add(getJPanel_Titulo(), null);
            jContentPane.add(getJPanel_Accoes(), null);
        }
        return jContentPane;
    }

    /**
     * This method initializes jPanel_Titulo
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_Titulo() {
        if (jPanel_Titulo == null) {
            JLabel titulo = new JLabel();
            titulo.setForeground(ppiFrame.letra_branca);
            titulo.setText("Encerramento");
            titulo.setFont(ppiFrame.letra_titulo);
            titulo.setBounds(new Rectangle(11, 3, 606, 24));
            titulo.setBorder(null);

            jPanel_Titulo = new JPanel();
            jPanel_Titulo.setLayout(null);
            jPanel_Titulo.setBorder(null);
            jPanel_Titulo.setBackground(ppiFrame.verde_medio);
            jPanel_Titulo.setOpaque(true);
            jPanel_Titulo.setBounds(new Rectangle(45 - dx, 25 - dy, 700, 30));
            jPanel_Titulo.add(titulo, null);
        }
        return jPanel_Titulo;
    }

    private JPanel getJPanel_Accoes() {
        if (jPanel_Accoes == null) {
            JLabel titulo = new JLabelTitulo("Caracteriza\u00e7\u00e3o das a\u00e7\u00f5es realizadas no projeto", new Rectangle(11, 10, 400, 17));
            JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));

            jPanel_Accoes = new JPanel();
            jPanel_Accoes.setBorder(ppiFrame.panel_border);
            jPanel_Accoes.setOpaque(false);
            jPanel_Accoes.setLayout(null);
            jPanel_Accoes.setBounds(new Rectangle(45 - dx, 65 - dy, 700, 469));
            jPanel_Accoes.add(titulo, null);
            jPanel_Accoes.add(linha, null);
            // jPanel_Accoes is assigned before this call because building the table adds the Excel
            // button onto it.
            jPanel_Accoes.add(getJScrollPane_Accoes(), null);
            jPanel_Accoes.add(getJButton_Janela(), null);
        }
        return jPanel_Accoes;
    }

    public JScrollPane getJScrollPane_Accoes() {
        if (jScrollPane_Accoes == null) {
            jScrollPane_Accoes = new JScrollPane();
            jScrollPane_Accoes.setName("Accoes_ScrollPane");
            jScrollPane_Accoes.setBounds(new Rectangle(16, 38, 670, 418));
            jScrollPane_Accoes.setBorder(null);
            jScrollPane_Accoes.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            jScrollPane_Accoes.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            jScrollPane_Accoes.setViewportView(getJTable_Accoes());
            jScrollPane_Accoes.getViewport().setBackground(Color.WHITE);
        }
        return jScrollPane_Accoes;
    }

    /**
     * This method initializes jTable_Accoes
     *
     * @return JTable_Tip
     */
    public JTable_Tip getJTable_Accoes() {
        if (jTable_Accoes == null) {
            // Reads the scroll pane's width, so this must run after its bounds are set; through
            // getJScrollPane_Accoes that width is 670.
            jTable_Accoes = new JTable_Tip(40, jScrollPane_Accoes.getWidth());
            jTable_Accoes.setName("Accoes_Tabela");
            jTable_Accoes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTable_Accoes.setRowHeight(18);
            jTable_Accoes.setFont(ppiFrame.letra);
            jTable_Accoes.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    // A double click opens the same editor as the button.
                    if (e.getClickCount() == 2) {
                        jButton_Janela_actionPerformed();
                    }
                }
            });
            // Places the Excel button on the outer panel next to the Ver | Editar button at x 591.
            jButton_XLS = jTable_Accoes.addExcelButton(jPanel_Accoes, 556, 5, 14);
        }
        return jTable_Accoes;
    }

    public JButton getJButton_Janela() {
        if (jButton_Janela == null) {
            jButton_Janela = new JButton("Ver | Editar ", ppiFrame.form_edit);
            jButton_Janela.setBorder(ppiFrame.tf_border);
            jButton_Janela.setBounds(new Rectangle(591, 5, 95, 22));
            jButton_Janela.setBackground(new Color(228, 228, 228));
            jButton_Janela.setFont(ppiFrame.letra);
            jButton_Janela.setMargin(new Insets(0, 0, 0, 0));
            jButton_Janela.setHorizontalTextPosition(SwingConstants.LEFT);
            jButton_Janela.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseEntered(MouseEvent e) {
                    // Hover border changes only while the button is enabled, so a disabled button
                    // keeps its normal look.
                    if (jButton_Janela.isEnabled()) {
                        jButton_Janela.setBorder(ppiFrame.tf_border_2);
                    }
                }

                @Override
                public void mouseExited(MouseEvent e) {
                    if (jButton_Janela.isEnabled()) {
                        jButton_Janela.setBorder(ppiFrame.tf_border);
                    }
                }
            });
            jButton_Janela.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    jButton_Janela_actionPerformed();
                }
            });
        }
        return jButton_Janela;
    }

    void jButton_Janela_actionPerformed() {
        // Called on the table's handler before the editor dialog is built.
        getCBTabela().handler.__garbage_stop_editing();
        J_Accoes j_accoes = new J_Accoes(getCBTabela());
        // Without the opt_pme flag the company list is hidden; with it, the company-count field is
        // hidden and the country label and combo are widened to 237 pixels to fill the space.
        if( !FPP.pp.dpp.header.get_string("opt_pme").equalsIgnoreCase("s")) {
            j_accoes.jLabel_Empresas.setVisible(false);
            j_accoes.jScrollPane_Empresas.setVisible(false);
        } else {
            j_accoes.jLabel_NEmp.setVisible(false);
            j_accoes.jTextField_NEmp.setVisible(false);
            Rectangle r = j_accoes.jLabel_Pais.getBounds();
            r.width = 237;
            j_accoes.jLabel_Pais.setBounds(r);
            r = j_accoes.jComboBox_Pais.getBounds();
            r.width = 237;
            j_accoes.jComboBox_Pais.setBounds(r);
        }
        // Being modal, setVisible below blocks until the dialog closes.
        j_accoes.setModal(true);
        j_accoes.setLocationRelativeTo(null); // centraliza
        j_accoes.setVisible(true);
    }

    public void print_page() {
        String titulo = ppiApp.Paginas.getCaption("AccoesIntern");
        print_handler = new CHPrint(this);
        print_handler.start();
        // Scales to 1.05 times the 700-pixel panel width, that is 735.
        print_handler.scaleToWidth((int) (1.05 * jPanel_Accoes.getWidth()));
        print_handler.margem_y = 50;
        print_handler.header = _lib.get_titulo(titulo);
        print_handler.footer_medida = ppiFrame.title;
        print_handler.print_page();
    }

    public int print(Graphics g, PageFormat pf, int pageIndex) {
        // print_page must have run first, since print_handler is only created there.
        return print_handler.print(g, pf, pageIndex);
    }

    /**
     * Define a tabela de ações associada a esta página
     *
     * @param cbt
     */
    public void setCBTabela(CBTabela_Accoes cbt) {
        this.cbTabela = cbt;

    }
    /**
     * Set only through setCBTabela; it stays null until then.
     */
    private CBTabela_Accoes cbTabela;

    private CBTabela_Accoes getCBTabela() {
        return this.cbTabela;
    }

    public void clear_page() {
        getCBTabela().Clear();
    }

    public CHValid_Grp validar_pg() {
        CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("AccoesIntern"));
        // Passing null to validar; its result becomes a subgroup under this page's caption.
        grp.add_grp(getCBTabela().validar(null));
        return grp;
    }
}
