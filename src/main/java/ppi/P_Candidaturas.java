/*
 * Builds a fixed-layout internal frame for the closing list of applications: a table of submitted
 * applications with a view/edit button and an Excel button, followed by two free-text areas. Each
 * component is created lazily by its getter and cached in a field, and the constructor builds the
 * whole tree at once through initialize and getJContentPane. Table data and text content live in
 * shared project state reached through FPP.pp.dpp, which getCBTabela and getCBRegisto read on each
 * call. Printing takes two steps: print_page creates the CHPrint handler, and the print callback
 * then delegates to it.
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
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class P_Candidaturas extends JInternalFrame implements Pagina_Base {
    private static final long serialVersionUID = 1L;
    /**
     * Set only by print_page; print delegates to it, so print needs an earlier print_page call on
     * this frame.
     */
    CHPrint    print_handler;
    private JPanel jContentPane = null;
    private JPanel jPanel_Titulo = null;
    private JPanel jPanel_Candidaturas = null;
    private JScrollPane jScrollPane_Candidaturas = null;
    private JTable_Tip jTable_Candidaturas = null;
    private JButton jButton_Janela = null;
    private JScrollPane jScrollPane_Texto1 = null;
    private JTextArea jTextArea_Texto1 = null;
    private JScrollPane jScrollPane_Texto2 = null;
    private JTextArea jTextArea_Texto2 = null;
	/**
	 * Assigned as a side effect of creating the table rather than by a getter of its own, so it
	 * stays null until getJTable_Candidaturas has run.
	 */
	public  JButton jButton_XLS = null;

    public P_Candidaturas() {
        super();
        initialize();
    }

    @Override 
    public Dimension getPreferredSize() { return new Dimension(780,780); }

    private void initialize() {
        // The frame is 800 by 1500, while getPreferredSize reports 780 by 780, so containers that
        // ask for the preferred size see a smaller area than the frame's own size.
        setSize(800,1500);
        setContentPane(getJContentPane());
        setResizable(false);
        setBorder(null);
        // With a null layout, each child is placed only by the bounds its getter sets.
        getContentPane().setLayout(null);
        setDebugGraphicsOptions(0);
        setMaximumSize(new Dimension(2147483647,2147483647));
    }

    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            jContentPane.setBackground(java.awt.Color.WHITE);
            jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
            jContentPane.add(getJPanel_Titulo(), null);
            jContentPane.add(getJPanel_Candidaturas(), null);
            }
        return jContentPane;
        }

    private JPanel getJPanel_Titulo() {
        if (jPanel_Titulo == null) {
            JLabel titulo_pag = new JLabel();
            titulo_pag.setForeground(ppiFrame.letra_branca);
            titulo_pag.setText("Encerramento – Lista de Candidaturas");
            titulo_pag.setFont(ppiFrame.letra_titulo);
            titulo_pag.setBounds(new Rectangle(11, 3, 606, 24));
            titulo_pag.setBorder(null);
            jPanel_Titulo = new JPanel();
            jPanel_Titulo.setLayout(null);
            jPanel_Titulo.setBorder(null);
            jPanel_Titulo.setBackground(ppiFrame.verde_medio);
            jPanel_Titulo.setOpaque(true);
            jPanel_Titulo.setBounds(new Rectangle(45, 25, 700, 30));
            jPanel_Titulo.add(titulo_pag, null);
            }
        return jPanel_Titulo;
        }

    private JPanel getJPanel_Candidaturas() {
        if (jPanel_Candidaturas == null) {
            JLabel titulo = new JLabelTitulo("Candidaturas submetidas no âmbito do projecto", new Rectangle(11, 10, 400, 17));
            titulo.setSize(new Dimension(555, 17));
            JLabel ttexto1 = new JLabelCinza("<html><b>Programas e Áreas Temáticas Alvo</b> das candidaturas submetidas<html>", new Rectangle(11, 260, 675, 18));
            JLabel ttexto2 = new JLabelCinza("<html><b>Caracterização da participação em Redes e Organizações Internacionais</b> que promoveram a participação de empresas no 7º PQ I&DT", new Rectangle(11, 460, 675, 30));
            JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
            // The panel field is assigned here, before getJScrollPane_Candidaturas runs below,
            // because creating the table adds its Excel button to jPanel_Candidaturas; moving this
            // assignment after those calls would pass null to addExcelButton.
            jPanel_Candidaturas = new JPanel();
            jPanel_Candidaturas.setBorder(ppiFrame.panel_border);
            jPanel_Candidaturas.setOpaque(false);
            jPanel_Candidaturas.setLayout(null);
            // Children are stacked vertically inside this 672-pixel-high panel: the table area
            // from 38 to 248, the first caption at 260, the first text area from 278 to 440, the
            // second caption from 460 to 490 and the second text area from 490 to 652, leaving 20
            // pixels at the bottom.
            jPanel_Candidaturas.setBounds(new Rectangle(45, 65, 700, 672));
            jPanel_Candidaturas.add(titulo, null);
            jPanel_Candidaturas.add(linha, null);
            jPanel_Candidaturas.add(getJButton_Janela(), null);
            jPanel_Candidaturas.add(getJScrollPane_Candidaturas(), null);
            jPanel_Candidaturas.add(ttexto1, null);
            jPanel_Candidaturas.add(getJScrollPane_Texto1(), null);
            jPanel_Candidaturas.add(ttexto2, null);
            jPanel_Candidaturas.add(getJScrollPane_Texto2(), null);
            }
        return jPanel_Candidaturas;
        }

    public JScrollPane getJScrollPane_Candidaturas() {
        if (jScrollPane_Candidaturas == null) {
            jScrollPane_Candidaturas = new JScrollPane();
            jScrollPane_Candidaturas.setName("Candidaturas_ScrollPane");
            jScrollPane_Candidaturas.setBounds(new Rectangle(16, 38, 670, 210));
            jScrollPane_Candidaturas.setBorder(null);
            jScrollPane_Candidaturas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            jScrollPane_Candidaturas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            // Setting the viewport view is what creates the table, and it comes after the bounds
            // above, so the table sees a width of 670 when it reads this scroll pane.
            jScrollPane_Candidaturas.setViewportView(getJTable_Candidaturas());
            jScrollPane_Candidaturas.getViewport().setBackground(java.awt.Color.WHITE);
            }
        return jScrollPane_Candidaturas;
        }

    public JTable_Tip getJTable_Candidaturas() {
        if (jTable_Candidaturas == null) {
            // Reads the scroll pane's width, so this getter needs jScrollPane_Candidaturas to
            // exist with its bounds already set; when reached through getJScrollPane_Candidaturas,
            // that width is 670.
            jTable_Candidaturas = new JTable_Tip(48, jScrollPane_Candidaturas.getWidth());
            jTable_Candidaturas.setName("Candidaturas_Tabela");
            // Auto-resize is off so that columns keep their own widths, and the always-visible
            // horizontal scroll bar lets a wide table scroll instead of being squeezed.
            jTable_Candidaturas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTable_Candidaturas.setRowHeight(18);
            jTable_Candidaturas.setFont(ppiFrame.letra);
            // A double click on any row does the same as pressing the Ver | Editar button.
            jTable_Candidaturas.addMouseListener(new java.awt.event.MouseAdapter(){ @Override public void mouseClicked(java.awt.event.MouseEvent e) { if (e.getClickCount() == 2) { jButton_Janela_actionPerformed(); } } });
            // The returned button is kept in the public jButton_XLS field and sits on the outer
            // panel, not inside the scroll pane.
            jButton_XLS = jTable_Candidaturas.addExcelButton(jPanel_Candidaturas, 556, 5, 14);
            }
        return jTable_Candidaturas;
        }

    public JButton getJButton_Janela() {
        if (jButton_Janela == null) {
            jButton_Janela = new JButton("Ver | Editar ", ppiFrame.form_edit);
            jButton_Janela.setBorder(ppiFrame.tf_border);
            // Its right edge is at 591 + 95 = 686, which lines up with the right edge of the
            // table's scroll pane (16 + 670).
            jButton_Janela.setBounds(new Rectangle(591, 5, 95, 22));
            jButton_Janela.setBackground(new Color(228, 228, 228));
            jButton_Janela.setFont(ppiFrame.letra);
            jButton_Janela.setMargin(new Insets(0, 0, 0, 0));
            jButton_Janela.setHorizontalTextPosition(SwingConstants.LEFT);
            // Hover swaps between the two borders only while the button is enabled, so a disabled
            // button keeps whatever border it had.
            jButton_Janela.addMouseListener(new java.awt.event.MouseAdapter(){ @Override public void mouseEntered(java.awt.event.MouseEvent e) { if (jButton_Janela.isEnabled()) { jButton_Janela.setBorder(ppiFrame.tf_border_2);} } @Override  public void mouseExited(java.awt.event.MouseEvent e)  { if (jButton_Janela.isEnabled()) { jButton_Janela.setBorder(ppiFrame.tf_border);} } });
            jButton_Janela.addActionListener(new java.awt.event.ActionListener() { @Override public void actionPerformed(ActionEvent e) { jButton_Janela_actionPerformed(); } });
            }
        return jButton_Janela;
        }

    void jButton_Janela_actionPerformed() { 
        // The table handler's __garbage_stop_editing runs before the dialog is built over the same
        // CBTabela_Candidaturas object. Like clear_page and validar_pg, this needs project data to
        // be loaded, because getCBTabela returns null otherwise.
        getCBTabela().handler.__garbage_stop_editing(); 
        J_Candidaturas m = new J_Candidaturas(getCBTabela()); 
        m.setModal(true); 
        m.setLocationRelativeTo(null); 
        m.setVisible(true); 
        }

    private JScrollPane getJScrollPane_Texto1() {
        if (jScrollPane_Texto1 == null) {
            jScrollPane_Texto1 = new JScrollPane();
            // Sits 18 pixels below its caption at y 260; the second area, at 490, follows the same
            // pattern under its 30-pixel two-line caption at 460.
            jScrollPane_Texto1.setBounds(new Rectangle(16, 278, 670, 162));
            jScrollPane_Texto1.setBorder(ppiFrame.tf_border);
            jScrollPane_Texto1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Texto1.setViewportView(getJTextArea_Texto1());
            // Under the panel's null layout, this preferred size does not decide placement; the
            // bounds set above do.
            jScrollPane_Texto1.setPreferredSize(new Dimension(250,250));
            }
        return jScrollPane_Texto1;
        }

    public JTextArea getJTextArea_Texto1() {
        if (jTextArea_Texto1 == null) {
            jTextArea_Texto1 = new JTextArea();
            jTextArea_Texto1.setFont(ppiFrame.letra);
            // Long lines wrap at word boundaries, so only vertical scrolling comes into play as
            // the text grows.
            jTextArea_Texto1.setLineWrap(true);
            jTextArea_Texto1.setWrapStyleWord(true);
            jTextArea_Texto1.setMargin(new Insets(5, 5, 5, 5));
            }
        return jTextArea_Texto1;
        }

    private JScrollPane getJScrollPane_Texto2() {
        if (jScrollPane_Texto2 == null) {
            jScrollPane_Texto2 = new JScrollPane();
            jScrollPane_Texto2.setBounds(new Rectangle(16, 490, 670, 162));
            jScrollPane_Texto2.setBorder(ppiFrame.tf_border);
            jScrollPane_Texto2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Texto2.setViewportView(getJTextArea_Texto2());
            jScrollPane_Texto2.setPreferredSize(new Dimension(250,250));
            }
        return jScrollPane_Texto2;
        }

    public JTextArea getJTextArea_Texto2() {
        if (jTextArea_Texto2 == null) {
            jTextArea_Texto2 = new JTextArea();
            jTextArea_Texto2.setFont(ppiFrame.letra);
            jTextArea_Texto2.setLineWrap(true);
            jTextArea_Texto2.setWrapStyleWord(true);
            jTextArea_Texto2.setMargin(new Insets(5, 5, 5, 5));
            }
        return jTextArea_Texto2;
        }

	// IMPRESSÃO
    @Override
    public void print_page() {
        // The caption is looked up under the key "Candidaturas", the same key validar_pg uses, so
        // the printed header and the validation group share one title.
        String caption = ppiApp.Paginas.getCaption("Candidaturas");
        // A new handler is created on every print; scaling, margin, header and footer are set
        // after start and before print_page.
        print_handler = new CHPrint(this);
        print_handler.start();
        // The page is scaled to 1.05 times the content panel's width, which gives 735 pixels for
        // the 700-pixel panel.
        print_handler.scaleToWidth((int)(1.05*jPanel_Candidaturas.getWidth()));
        print_handler.margem_y = 50;
        print_handler.header = _lib.get_titulo(caption);
        print_handler.footer_medida = ppiFrame.title;
        print_handler.print_page();
        }
    /**
     * Printing callback; it delegates to the handler created by the most recent print_page, which
     * renders the page for pageIndex.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }

	// VALIDAR
    private CBTabela_Candidaturas getCBTabela() { 
        // Walks FPP.pp, then its dpp, then the candidaturas entry, and returns null if any link is
        // missing; otherwise it casts the shared table to CBTabela_Candidaturas.
        if (FPP.pp!=null && FPP.pp.dpp != null && FPP.pp.dpp.candidaturas != null) 
            return (CBTabela_Candidaturas) FPP.pp.dpp.candidaturas.tabela; else return null; 
        }
    /**
     * Makes the same null-guarded walk for the cand_texto record and casts it to
     * CBRegisto_CandTexto.
     */
    private CBRegisto_CandTexto getCBRegisto() {
        if (FPP.pp!=null && FPP.pp.dpp != null && FPP.pp.dpp.cand_texto != null) 
            return (CBRegisto_CandTexto) FPP.pp.dpp.cand_texto.registo; else return null; 
        }
    /**
     * Clears both the table and the text record; both getters must return non-null, so the project
     * data must already be loaded.
     */
    @Override
    public void clear_page() { getCBTabela().Clear(); getCBRegisto().Clear(); }
    @Override
    public CHValid_Grp validar_pg() { 
        // Collects three results under the page caption: the table check, then validar_1 and
        // validar_2 on the text record, each called with null.
        CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("Candidaturas")); 
        grp.add_grp(getCBTabela().validar(null));
        grp.add_grp(getCBRegisto().validar_1(null));
        grp.add_grp(getCBRegisto().validar_2(null));
        return grp; 
        }

}
