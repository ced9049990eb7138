/*
 * Builds a Swing page with a title bar and four sections of Sim/Não/N/A check-box rows, each
 * section ending in a free-text box, and adapts it through mostra_Caixas to a set of boolean
 * flags. Each section getter builds its rows once, and every row hands its panel, label and
 * separator to one of four CondAttr objects; mostra_Caixas later drives those objects with string
 * masks, restacks the sections and recomputes the preferred height. Clicks on answer boxes reach
 * the CBRegisto_CondInvest found through FPP.pp.dpp.cond_invest, which clear_page and validar_pg
 * also use. Printing needs print_page first, which creates the CHPrint handler that print then
 * calls for each page.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Every child is placed with absolute bounds on layouts set to null, so the pixel arithmetic in
 * the getters below is the whole layout: moving or resizing one row means adjusting the y of
 * everything under it by hand.
 */
public class P_CondInvest extends JInternalFrame implements Pagina_Base {

  private static final long serialVersionUID = 1L;
  /**
   * Created anew by each print_page call and read by print; it stays null until print_page has run
   * once.
   */
  CHPrint print_handler;
  private JPanel jContentPane = null;
  private JPanel jPanel_Titulo = null;
  private JPanel jPanel_Comprova = null;
  private JPanel jPanel_11 = null;
  private JCheckBox jCheckBox_Cond11_s = null;
  private JCheckBox jCheckBox_Cond11_n = null;
  /**
   * The public Clear boxes are added only to their row's ButtonGroup and never to a panel, so they
   * are never drawn.
   */
  public JCheckBox jCheckBox_Cond11_Clear = new JCheckBox();
  /**
   * The ButtonGroup fields are filled by private getters that read the check-box fields directly,
   * so each group must be built after its boxes exist.
   */
  private ButtonGroup jButtonGroup_Cond11 = null;
  private JPanel jPanel_12 = null;
  private JCheckBox jCheckBox_Cond12_s = null;
  private JCheckBox jCheckBox_Cond12_n = null;
  private JCheckBox jCheckBox_Cond12_na = null;
  public JCheckBox jCheckBox_Cond12_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond12 = null;
  private JPanel jPanel_13 = null;
  private JCheckBox jCheckBox_Cond13_s = null;
  private JCheckBox jCheckBox_Cond13_n = null;
  private JCheckBox jCheckBox_Cond13_na = null;
  public JCheckBox jCheckBox_Cond13_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond13 = null;
  private JPanel jPanel_14 = null;
  private JCheckBox jCheckBox_Cond14_s = null;
  private JCheckBox jCheckBox_Cond14_n = null;
  private JCheckBox jCheckBox_Cond14_na = null;
  public JCheckBox jCheckBox_Cond14_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond14 = null;
  private JPanel jPanel_15 = null;
  private JCheckBox jCheckBox_Cond15_s = null;
  private JCheckBox jCheckBox_Cond15_n = null;
  private JCheckBox jCheckBox_Cond15_na = null;
  public JCheckBox jCheckBox_Cond15_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond15 = null;
  private JPanel jPanel_16 = null;
  private JCheckBox jCheckBox_Cond16_s = null;
  private JCheckBox jCheckBox_Cond16_n = null;
  private JCheckBox jCheckBox_Cond16_na = null;
  public JCheckBox jCheckBox_Cond16_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond16 = null;
  private JPanel jPanel_17 = null;
  private JCheckBox jCheckBox_Cond17_s = null;
  private JCheckBox jCheckBox_Cond17_n = null;
  private JCheckBox jCheckBox_Cond17_na = null;
  public JCheckBox jCheckBox_Cond17_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond17 = null;
  private JPanel jPanel_18 = null;
  private JCheckBox jCheckBox_Cond18_s = null;
  private JCheckBox jCheckBox_Cond18_n = null;
  private JCheckBox jCheckBox_Cond18_na = null;
  public JCheckBox jCheckBox_Cond18_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond18 = null;
  private JScrollPane jScrollPane_Comprova = null;
  private JTextArea jTextArea_Comprova = null;
  private JPanel jPanel_ElegProj = null;
  private JPanel jPanel_21 = null;
  private JCheckBox jCheckBox_Cond21_s = null;
  private JCheckBox jCheckBox_Cond21_n = null;
  private JCheckBox jCheckBox_Cond21_na = null;
  public JCheckBox jCheckBox_Cond21_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond21 = null;
  private JPanel jPanel_22 = null;
  private JCheckBox jCheckBox_Cond22_s = null;
  private JCheckBox jCheckBox_Cond22_n = null;
  private JCheckBox jCheckBox_Cond22_na = null;
  public JCheckBox jCheckBox_Cond22_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond22 = null;
  private JPanel jPanel_23 = null;
  private JCheckBox jCheckBox_Cond23_s = null;
  private JCheckBox jCheckBox_Cond23_n = null;
  private JCheckBox jCheckBox_Cond23_na = null;
  public JCheckBox jCheckBox_Cond23_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond23 = null;
  private JPanel jPanel_24 = null;
  private JCheckBox jCheckBox_Cond24_s = null;
  private JCheckBox jCheckBox_Cond24_n = null;
  private JCheckBox jCheckBox_Cond24_na = null;
  public JCheckBox jCheckBox_Cond24_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond24 = null;
  private JPanel jPanel_25 = null;
  private JCheckBox jCheckBox_Cond25_s = null;
  private JCheckBox jCheckBox_Cond25_n = null;
  private JCheckBox jCheckBox_Cond25_na = null;
  public JCheckBox jCheckBox_Cond25_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond25 = null;
  private JPanel jPanel_26 = null;
  private JCheckBox jCheckBox_Cond26_s = null;
  private JCheckBox jCheckBox_Cond26_n = null;
  private JCheckBox jCheckBox_Cond26_na = null;
  public JCheckBox jCheckBox_Cond26_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond26 = null;
  /**
   * Public and assigned inside getJPanel_26 rather than here, so it stays null until that getter
   * has run.
   */
  public JLabel jLabel_Receitas = null;
  /**
   * Declared as JTextField but built as a JFormattedTextField in getJTextField_Cond26Receitas.
   */
  private JTextField jTextField_Cond26Receitas = null;
  private JScrollPane jScrollPane_ElegProj = null;
  private JTextArea jTextArea_ElegProj = null;
  private JPanel jPanel_ElegPEsp = null;
  private JPanel jPanel_31 = null;
  private JCheckBox jCheckBox_Cond31_s = null;
  private JCheckBox jCheckBox_Cond31_n = null;
  private JCheckBox jCheckBox_Cond31_na = null;
  public JCheckBox jCheckBox_Cond31_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond31 = null;
  private JPanel jPanel_32 = null;
  private JCheckBox jCheckBox_Cond32_s = null;
  private JCheckBox jCheckBox_Cond32_n = null;
  private JCheckBox jCheckBox_Cond32_na = null;
  public JCheckBox jCheckBox_Cond32_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond32 = null;
  private JScrollPane jScrollPane_ElegPEsp = null;
  private JTextArea jTextArea_ElegPEsp = null;
  private JPanel jPanel_Aceita = null;
  /**
   * Assigned in getJPanel_Aceita; mostra_Caixas swaps its text to the plural form when the cop
   * flag is set.
   */
  private JLabel jLabel_Declara = null;
  private JPanel jPanel_41 = null;
  private JCheckBox jCheckBox_Cond41_s = null;
  public JCheckBox jCheckBox_Cond41_Clear = new JCheckBox();
  private JPanel jPanel_42 = null;
  private JCheckBox jCheckBox_Cond42_s = null;
  public JCheckBox jCheckBox_Cond42_Clear = new JCheckBox();
  private JPanel jPanel_43 = null;
  private JCheckBox jCheckBox_Cond43_s = null;
  public JCheckBox jCheckBox_Cond43_Clear = new JCheckBox();
  private JPanel jPanel_44 = null;
  private JCheckBox jCheckBox_Cond44_s = null;
  private JCheckBox jCheckBox_Cond44_na = null;
  public JCheckBox jCheckBox_Cond44_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond44 = null;
  private JPanel jPanel_45 = null;
  private JCheckBox jCheckBox_Cond45_s = null;
  private JCheckBox jCheckBox_Cond45_na = null;
  public JCheckBox jCheckBox_Cond45_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond45 = null;
  private JPanel jPanel_46 = null;
  private JCheckBox jCheckBox_Cond46_s = null;
  private JCheckBox jCheckBox_Cond46_na = null;
  public JCheckBox jCheckBox_Cond46_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond46 = null;
  private JPanel jPanel_47 = null;
  private JCheckBox jCheckBox_Cond47_s = null;
  private JCheckBox jCheckBox_Cond47_na = null;
  public JCheckBox jCheckBox_Cond47_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond47 = null;
  private JPanel jPanel_48 = null;
  private JCheckBox jCheckBox_Cond48_s = null;
  private JCheckBox jCheckBox_Cond48_na = null;
  public JCheckBox jCheckBox_Cond48_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond48 = null;
  private JPanel jPanel_49 = null;
  private JCheckBox jCheckBox_Cond49_s = null;
  private JCheckBox jCheckBox_Cond49_na = null;
  public JCheckBox jCheckBox_Cond49_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Cond49 = null;
  private JPanel jPanel_4A = null;
  private JCheckBox jCheckBox_Cond4A_s = null;
  public JCheckBox jCheckBox_Cond4A_Clear = new JCheckBox();
  private JScrollPane jScrollPane_Aceita = null;
  private JTextArea jTextArea_Aceita = null;
  /**
   * Collects the rows of the first section in the order their getters call Comprova.add, so lista
   * index 3 is row 14, which mostra_Caixas reshapes.
   */
  private CondAttr Comprova = new CondAttr();
  /**
   * Receives rows 21 to 26, in that order, from their getters.
   */
  private CondAttr ElegProj = new CondAttr();
  /**
   * Receives rows 31 and 32.
   */
  private CondAttr ElegPEsp = new CondAttr();
  /**
   * Receives rows 41 to 49 and 4A; lista index 0 is row 41, whose label mostra_Caixas fills in.
   */
  private CondAttr Aceita = new CondAttr();
  /**
   * Height reported by getPreferredSize until mostra_Caixas replaces it with the stacked height of
   * the visible sections.
   */
  private int h = 1374;
  /**
   * initialize builds the whole component tree through the lazy getters, so every public getter
   * returns an existing instance once construction is done.
   */
  public P_CondInvest() {
    super();
    initialize();
  }
  /**
   * The width is fixed and only the height follows the visible sections, so an enclosing container
   * that asks for the preferred size gets the value of h.
   */
  @Override
  public Dimension getPreferredSize() {
    return new Dimension(780, h);
  }
  /**
   * Keeps the component's current x and changes only its y; mostra_Caixas uses it to stack the
   * sections.
   */
  private void set_horizontal_location(JComponent j, int y) {
    j.setLocation(j.getX(), y);
  }
  /**
   * Sets which rows of each section show, based on the flags, then stacks the sections from the
   * first section's top with an 11-pixel gap and stores the new height. Flags are tested in a
   * fixed order per section, so the first true one wins; cop only changes wording, and mob only
   * shapes row 14. The int returned by each CondAttr.mostra call, starting at 1, is handed to the
   * next section's call.
   */
  public void mostra_Caixas(boolean vale, boolean siac, boolean sama, boolean at, boolean idt, boolean cop, boolean mob, boolean col, boolean nuc,boolean nuc2_4) {
    // Row 14 gets a two-line height when the mob text is longer: 54 with mob, 40 without, matching
    // the one-line rows built in getJPanel_14.
    int s = mob ? 54 : 40;
    // The N/A box of row 14 is offered only when mob is true; otherwise only Sim and Não remain
    // visible there.
    getJCheckBox_Cond14_na().setVisible(mob);
    // With s = 54 the label becomes 32 high and the separator sits at y 53; with s = 40 they are
    // 18 and 39, the same sizes the other two-line and one-line rows use. These resizes run before
    // Comprova.mostra, so that call sees the row at its final size.
    Comprova.lista.get(3).painel.setSize(660, s);
    Comprova.lista.get(3).titulo.setSize(510, s - 22);
    Comprova.lista.get(3).linha.setLocation(5, s - 1);
    // Each mask has one 's'/'n' per item of the section, telling whether it is shown
    int y = jPanel_Comprova.getY();
    // The flags are read left to right, so one that comes earlier in the chain overrides those
    // after it: with nuc and idt both true and the earlier ones false, "nsssssnn" is used. Rows
    // are matched to characters in the order 11 to 18, so that mask keeps rows 12 to 16.
    int i = Comprova.mostra(
        vale ? "snnnnnnn" : siac ? "nnnnnnnn" : sama ? "nnnnnnnn" : at ? "nnnnnnnn" : col ? "nnssssnn" : nuc2_4 ? "nsssssns" : nuc ? "nsssssnn" : idt ? "nssssssn" : "snnnnnnn", 1);
    // The visibility test runs after mostra, so any change that call made to the section counts
    // when the running y is advanced.
    if (jPanel_Comprova.isVisible())
      y += jPanel_Comprova.getHeight() + 11;
    // ElegProj is moved whether or not it ends up visible; a hidden section adds nothing to y, so
    // the next section takes its place.
    set_horizontal_location(jPanel_ElegProj, y);
    // This chain has no col, nuc or nuc2_4 branch, so those cases fall through to idt or the final
    // "sssssn", which shows rows 21 to 25 and hides 26.
    i = ElegProj.mostra(vale ? "sssnsn" : siac ? "nnsnss" : sama ? "snsnnn" : at ? "snsnsn" : idt ? "nnnnnn" : "sssssn", i);
    if (jPanel_ElegProj.isVisible())
      y += jPanel_ElegProj.getHeight() + 11;
    set_horizontal_location(jPanel_ElegPEsp, y);
    // Two characters for rows 31 and 32; only the final branch ("ss") shows row 32, and idt hides
    // both.
    i = ElegPEsp.mostra(vale ? "sn" : siac ? "sn" : sama ? "sn" : at ? "sn" : idt ? "nn" : "ss", i);
    if (jPanel_ElegPEsp.isVisible())
      y += jPanel_ElegPEsp.getHeight() + 11;
    set_horizontal_location(jPanel_Aceita, y);
    // Ten characters cover rows 41 to 49 and then 4A; idt shows rows 42, 43 and 46 to 4A, and col
    // shows 42, 43, 46 and 47.
    i = Aceita.mostra(vale ? "sssnnnnnnn" : siac ? "sssnsnnnnn" : sama ? "sssnsnnnnn" : at ? "sssnsnnnnn" : col ? "nssnnssnnn" : idt ? "nssnnsssss" : "sssssnnnnn", i);
    if (jPanel_Aceita.isVisible())
      y += jPanel_Aceita.getHeight() + 11;
    // The text for row 14 is built here; the mob suffix explains why that row was sized for two
    // lines above.
    String v = "Mapa de financiamento do projeto, preenchido e rubricado pelo ROC/TOC" + (mob ? " ou Responsável Financeiro" : "");
    // replaceFirst takes "§" as a regular expression for a plain character and v as replacement
    // text; neither text holds "$" or a backslash. After the first call no "§" is left, so later
    // calls leave the label text as it is.
    String t = Comprova.lista.get(3).titulo.getText().replaceFirst("§", v);
    Comprova.lista.get(3).titulo.setText(t);
    // siac, sama and at share one wording for row 41 and every other case gets the other; the
    // choice does not depend on the order of those three flags.
    v = (siac || sama || at) ? "Ausência de imputação da despesa financiada no âmbito do presente projeto de investimento a outros mecanismos de financiamento" : "Não recebeu outros apoios para o presente projeto de investimento, além dos identificados na análise da candidatura";
    t = Aceita.lista.get(0).titulo.getText().replaceFirst("§", v);
    Aceita.lista.get(0).titulo.setText(t);
    // The suffix is appended to whatever each section title already holds, so it is added once per
    // call made with cop true.
    if (cop) {
      jLabel_Declara.setText("As entidades promotoras declaram que:");
      String m = " (Promotor Líder e restantes Co-promotores)";
      Comprova.titulo.setText(Comprova.titulo.getText() + m);
      ElegProj.titulo.setText(ElegProj.titulo.getText() + m);
      ElegPEsp.titulo.setText(ElegPEsp.titulo.getText() + m);
      Aceita.titulo.setText(Aceita.titulo.getText() + m);
    }
    // Adds a bottom margin to the end of the last visible section. With all four visible and their
    // heights left at 550, 495, 265 and 650: y goes 65 to 626, 1132, 1408, 2069, so h becomes
    // 2108.
    h = y + 39;
    // Marks the frame for layout again so the new preferred height is requested.
    revalidate();

  }
  /**
   * Offers the N/A answer on row 12 only when nuc is false; the box keeps its group membership and
   * any selection while hidden.
   */
  public void esconde_Check(boolean nuc) {
    getJCheckBox_Cond12_na().setVisible(!nuc);
  }
  /**
   * This method initializes this
   *
   * @return void
   */
  private void initialize() {
    // Size, content pane and no border are set once here; the visible height that callers rely on
    // afterwards comes from getPreferredSize and h, not from this 2600.
    this.setSize(800, 2600);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    // Repeats the null layout already set in getJContentPane, since the content pane was just
    // replaced by that panel.
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
    // Removes any upper bound on size so a parent is never held back by a maximum.
    this.setMaximumSize(new java.awt.Dimension(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE));

  }

  /**
   * This method initializes jContentPane
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane() {
    // Built only on the first call; the sections are added in top-to-bottom order, which is also
    // the order mostra_Caixas stacks them.
    if (jContentPane == null) {
      jContentPane = new JPanel();
      jContentPane.setBackground(Color.WHITE);
      jContentPane.setLayout(null);
      jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
      jContentPane.add(getJPanel_Titulo(), null);
      jContentPane.add(getJPanel_Comprova(), null);
      jContentPane.add(getJPanel_ElegProj(), null);
      jContentPane.add(getJPanel_ElegPEsp(), null);
      jContentPane.add(getJPanel_Aceita(), null);
    }
    return jContentPane;
  }

  /**
   * This method initializes jPanel_Titulo
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel_Titulo() {
    // A 700-wide bar at x 45, the same x and width as the four sections, with the page heading in
    // white on the medium green.
    if (jPanel_Titulo == null) {
      JLabel titulo = new JLabel();
      titulo.setForeground(ppiFrame.letra_branca);
      titulo.setText("Encerramento do Investimento – Elementos Enviados");
      titulo.setFont(ppiFrame.letra_titulo);
      titulo.setBounds(new Rectangle(11, 3, 606, 24));
      titulo.setBorder(null);
      jPanel_Titulo = new JPanel();
      jPanel_Titulo.setLayout(null);
      jPanel_Titulo.setBorder(null);
      jPanel_Titulo.setBackground(ppiFrame.verde_medio);
      jPanel_Titulo.setOpaque(true);
      jPanel_Titulo.setBounds(new Rectangle(45, 25, 700, 30));
      jPanel_Titulo.add(titulo, null);
    }
    return jPanel_Titulo;
  }
  /**
   * Centred bold grey header for the Sim, Não and N/A columns placed above the check boxes of each
   * section.
   */
  class JLabelCinza extends JLabel {
    private static final long serialVersionUID = 1L;
    public JLabelCinza(String txt, Rectangle rc) {
      setText(txt);
      setBounds(rc);
      setFont(ppiFrame.letra_bold);
      setForeground(ppiFrame.letra_cinza);
      setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    }
  }
  /**
   * Answer box that carries the name of the record field it feeds; every Sim, Não and N/A box on
   * the page is one of these.
   */
  class JCheckCumpre extends JCheckBox {
    private static final long serialVersionUID = 1L;
    /**
     * Field name such as "decl_12"; the boxes of one row share the same name, so any answer on a
     * row refers to the same field.
     */
    private String ref = null;
    public JCheckCumpre(String tip, String fld, Rectangle rc) {
      setFont(ppiFrame.letra);
      setOpaque(false);
      setBounds(rc);
      setToolTipText(tip);
      setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
      setForeground(ppiFrame.letra_cinza);
      ref = fld;
      // On each action the field is validated first and then on_update is called for it, so
      // on_update runs after vldOnline.
      addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          try {
            // When getCBRegisto returns null this call throws, and the empty catch below absorbs
            // that and any other exception, leaving only the box's own selection changed.
            getCBRegisto().getByName(ref).vldOnline();
            getCBRegisto().on_update(ref);
          } catch (Exception e1) {
          }
        }
      });
    }
  }
  /**
   * This method initializes jPanel_Comprova
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_Comprova() {
    // First section: eight rows from y 38 to 428, then the "Não" justification label and text box,
    // in a panel 550 high placed at y 65, which is the title bar's 25 + 30 + 10.
    if (jPanel_Comprova == null) {
      JLabel titulo = new JLabelTitulo("#. Comprovações", new Rectangle(12, 10, 460, 17));
      JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
      // Column headers sit at x 560, 600 and 640, which is where the row boxes land: row panel x
      // 20 plus box x 540, 580 and 620.
      JLabel jLabelSim = new JLabelCinza("Sim", new Rectangle(560, 10, 31, 18));
      JLabel jLabelNao = new JLabelCinza("Não", new Rectangle(600, 10, 31, 18));
      JLabel jLabelN_A = new JLabelCinza("N/A", new Rectangle(640, 10, 31, 18));
      jPanel_Comprova = new JPanel();
      jPanel_Comprova.setLayout(null);
      jPanel_Comprova.setBorder(ppiFrame.panel_border);
      jPanel_Comprova.setOpaque(false);
      jPanel_Comprova.setBounds(new Rectangle(45, 65, 700, 550));
      jPanel_Comprova.add(titulo, null);
      jPanel_Comprova.add(linha, null);
      jPanel_Comprova.add(jLabelSim, null);
      jPanel_Comprova.add(jLabelNao, null);
      jPanel_Comprova.add(jLabelN_A, null);
      jPanel_Comprova.add(getJPanel_11(), null);
      jPanel_Comprova.add(getJPanel_12(), null);
      jPanel_Comprova.add(getJPanel_13(), null);
      jPanel_Comprova.add(getJPanel_14(), null);
      jPanel_Comprova.add(getJPanel_15(), null);
      jPanel_Comprova.add(getJPanel_16(), null);
      jPanel_Comprova.add(getJPanel_17(), null);
      jPanel_Comprova.add(getJPanel_18(), null);
      JLabel jLabel_Just = new JLabel();
      // The label sits at 445, 17 pixels under the last row's bottom at 428, and the text box
      // follows at 464.
      jLabel_Just.setText("Justificar quando a resposta tenha sido \"Não\"");
      jLabel_Just.setForeground(ppiFrame.letra_cinza);
      jLabel_Just.setBounds(new Rectangle(20, 445, 660, 18));
      jLabel_Just.setFont(ppiFrame.letra_bold);
      jPanel_Comprova.add(getJScrollPane_Comprova(), null);
      jPanel_Comprova.add(jLabel_Just, null);
      // The section panel and its title are handed to Comprova first, then the text box and its
      // label with true; mostra_Caixas later works only through this object.
      Comprova.setup(jPanel_Comprova, titulo);
      Comprova.set_box(jScrollPane_Comprova, jLabel_Just, true);
    }
    return jPanel_Comprova;
  }
  /**
   * This method initializes jPanel_11
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_11() {
    // Row 11 offers only Sim and Não, so its group has no N/A box.
    if (jPanel_11 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Documento(s) comprovativo(s) da situação regularizada do(s) estabelecimento(s) em matéria de licenciamento (inclui informação sobre licenciamento ambiental)</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_11 = new JPanel();
      jPanel_11.setLayout(null);
      jPanel_11.setBackground(ppiFrame.verde_disable);
      // Starts at y 38, just under the header rule drawn at y 31; 54 high because the label wraps
      // to two lines (32 pixels).
      jPanel_11.setBounds(new Rectangle(20, 38, 660, 54));
      jPanel_11.add(jLabel_Cond, null);
      jPanel_11.add(getJCheckBox_Cond11_s(), null);
      jPanel_11.add(getJCheckBox_Cond11_n(), null);
      // Called after both boxes are built, because the group getter reads the fields directly;
      // earlier, it would pass null, which ButtonGroup ignores, leaving the box ungrouped.
      getJButtonGroup_Cond11();
      final JLabel jLabel_Sep = new JLabel();
      // The one-pixel line sits on the last row of the 54-high panel, at y 53.
      jLabel_Sep.setBounds(new Rectangle(5, 53, 650, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_11.add(jLabel_Sep, null);
      // First add on Comprova, so this row is lista index 0 and the first character of each
      // Comprova mask.
      Comprova.add(jPanel_11, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_11;
  }
  /**
   * This method initializes jCheckBox_Cond11_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond11_s() {
    if (jCheckBox_Cond11_s == null) {
      // Box x 540 inside a row at x 20 puts it at 560 in the section, under the "Sim" header.
      jCheckBox_Cond11_s = this.new JCheckCumpre("Sim", "decl_11", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond11_s;
  }

  /**
   * This method initializes jCheckBox_Cond11_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond11_n() {
    if (jCheckBox_Cond11_n == null) {
      // x 580 plus the row's 20 gives 600, under "Não".
      jCheckBox_Cond11_n = this.new JCheckCumpre("Não", "decl_11", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond11_n;
  }

  /**
   * This method initializes jButtonGroup_Cond11
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond11() {
    // A ButtonGroup keeps at most one box selected and the user cannot unselect the chosen one;
    // selecting the hidden Clear box leaves neither visible box checked.
    if (jButtonGroup_Cond11 == null) {
      jButtonGroup_Cond11 = new ButtonGroup();
      jButtonGroup_Cond11.add(jCheckBox_Cond11_s);
      jButtonGroup_Cond11.add(jCheckBox_Cond11_n);
      jButtonGroup_Cond11.add(jCheckBox_Cond11_Clear);
    }
    return jButtonGroup_Cond11;
  }

  /**
   * This method initializes jPanel_12
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_12() {
    // y 92 is row 11's 38 plus its height of 54.
    if (jPanel_12 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Documento(s) comprovativo(s) da Certificação do Sistema de Gestão da Investigação, Desenvolvimento e Inovação segundo a NP 4457:2007</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_12 = new JPanel();
      jPanel_12.setLayout(null);
      jPanel_12.setBackground(ppiFrame.verde_disable);
      jPanel_12.setBounds(new Rectangle(20, 92, 660, 54));
      jPanel_12.add(jLabel_Cond, null);
      jPanel_12.add(getJCheckBox_Cond12_s(), null);
      jPanel_12.add(getJCheckBox_Cond12_n(), null);
      // This N/A box is the one esconde_Check hides when nuc is true.
      jPanel_12.add(getJCheckBox_Cond12_na(), null);
      getJButtonGroup_Cond12();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(5, 53, 650, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd4, 0xd4, 0xd4)));
      jPanel_12.add(jLabel_Sep, null);
      Comprova.add(jPanel_12, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_12;
  }

  /**
   * This method initializes jCheckBox_Cond12_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond12_s() {
    if (jCheckBox_Cond12_s == null) {
      jCheckBox_Cond12_s = this.new JCheckCumpre("Sim", "decl_12", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond12_s;
  }

  /**
   * This method initializes jCheckBox_Cond12_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond12_n() {
    if (jCheckBox_Cond12_n == null) {
      jCheckBox_Cond12_n = this.new JCheckCumpre("Não", "decl_12", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond12_n;
  }

  /**
   * This method initializes jCheckBox_Cond12_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond12_na() {
    if (jCheckBox_Cond12_na == null) {
      // x 620 plus the row's 20 gives 640, under "N/A".
      jCheckBox_Cond12_na = this.new JCheckCumpre("Não Aplicável", "decl_12", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond12_na;
  }

  /**
   * This method initializes jButtonGroup_Cond12
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond12() {
    // Four members: the three visible answers and the hidden Clear box, so choosing any one
    // deselects the rest.
    if (jButtonGroup_Cond12 == null) {
      jButtonGroup_Cond12 = new ButtonGroup();
      jButtonGroup_Cond12.add(jCheckBox_Cond12_s);
      jButtonGroup_Cond12.add(jCheckBox_Cond12_n);
      jButtonGroup_Cond12.add(jCheckBox_Cond12_na);
      jButtonGroup_Cond12.add(jCheckBox_Cond12_Clear);
    }
    return jButtonGroup_Cond12;
  }

  /**
   * This method initializes jPanel_13
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_13() {
    // y 146 = 92 + 54; two-line row.
    if (jPanel_13 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Documento(s) comprovativo(s) dos investimentos em materiais de divulgação, informativos e de publicitação dos apoios</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_13 = new JPanel();
      jPanel_13.setLayout(null);
      jPanel_13.setBackground(ppiFrame.verde_disable);
      jPanel_13.setBounds(new Rectangle(20, 146, 660, 54));
      jPanel_13.add(jLabel_Cond, null);
      jPanel_13.add(getJCheckBox_Cond13_s(), null);
      jPanel_13.add(getJCheckBox_Cond13_n(), null);
      jPanel_13.add(getJCheckBox_Cond13_na(), null);
      getJButtonGroup_Cond13();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(5, 53, 650, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd5, 0xd5, 0xd5)));
      jPanel_13.add(jLabel_Sep, null);
      // Third add on Comprova, lista index 2.
      Comprova.add(jPanel_13, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_13;
  }

  /**
   * This method initializes jCheckBox_Cond13_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond13_s() {
    if (jCheckBox_Cond13_s == null) {
      jCheckBox_Cond13_s = this.new JCheckCumpre("Sim", "decl_13", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond13_s;
  }

  /**
   * This method initializes jCheckBox_Cond13_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond13_n() {
    if (jCheckBox_Cond13_n == null) {
      jCheckBox_Cond13_n = this.new JCheckCumpre("Não", "decl_13", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond13_n;
  }

  /**
   * This method initializes jCheckBox_Cond13_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond13_na() {
    if (jCheckBox_Cond13_na == null) {
      jCheckBox_Cond13_na = this.new JCheckCumpre("Não Aplicável", "decl_13", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond13_na;
  }

  /**
   * This method initializes jButtonGroup_Cond13
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond13() {
    if (jButtonGroup_Cond13 == null) {
      jButtonGroup_Cond13 = new ButtonGroup();
      jButtonGroup_Cond13.add(jCheckBox_Cond13_s);
      jButtonGroup_Cond13.add(jCheckBox_Cond13_n);
      jButtonGroup_Cond13.add(jCheckBox_Cond13_na);
      jButtonGroup_Cond13.add(jCheckBox_Cond13_Clear);
    }
    return jButtonGroup_Cond13;
  }

  /**
   * This method initializes jPanel_14
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_14() {
    // Built as a one-line row of height 40 with "§" in place of its text; mostra_Caixas fills in
    // the text and may grow the row to 54 when mob is set.
    if (jPanel_14 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>§</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 18));
      jPanel_14 = new JPanel();
      jPanel_14.setLayout(null);
      jPanel_14.setBackground(ppiFrame.verde_disable);
      // y 200 = 146 + 54.
      jPanel_14.setBounds(new Rectangle(20, 200, 660, 40));
      jPanel_14.add(jLabel_Cond, null);
      jPanel_14.add(getJCheckBox_Cond14_s(), null);
      jPanel_14.add(getJCheckBox_Cond14_n(), null);
      // Added like the others but its visibility is then set by mob in mostra_Caixas.
      jPanel_14.add(getJCheckBox_Cond14_na(), null);
      getJButtonGroup_Cond14();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(5, 39, 650, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd6, 0xd6, 0xd6)));
      jPanel_14.add(jLabel_Sep, null);
      // Fourth add, lista index 3, which is the index mostra_Caixas uses to reach this row.
      Comprova.add(jPanel_14, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_14;
  }

  /**
   * This method initializes jCheckBox_Cond14_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond14_s() {
    if (jCheckBox_Cond14_s == null) {
      jCheckBox_Cond14_s = this.new JCheckCumpre("Sim", "decl_14", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond14_s;
  }

  /**
   * This method initializes jCheckBox_Cond14_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond14_n() {
    if (jCheckBox_Cond14_n == null) {
      jCheckBox_Cond14_n = this.new JCheckCumpre("Não", "decl_14", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond14_n;
  }

  /**
   * This method initializes jCheckBox_Cond14_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond14_na() {
    if (jCheckBox_Cond14_na == null) {
      // Same column and field as the other boxes of row 14; shown only when mostra_Caixas is
      // called with mob true.
      jCheckBox_Cond14_na = this.new JCheckCumpre("Não Aplicável", "decl_14", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond14_na;
  }

  /**
   * This method initializes jButtonGroup_Cond14
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond14() {
    if (jButtonGroup_Cond14 == null) {
      jButtonGroup_Cond14 = new ButtonGroup();
      jButtonGroup_Cond14.add(jCheckBox_Cond14_s);
      jButtonGroup_Cond14.add(jCheckBox_Cond14_n);
      jButtonGroup_Cond14.add(jCheckBox_Cond14_na);
      jButtonGroup_Cond14.add(jCheckBox_Cond14_Clear);
    }
    return jButtonGroup_Cond14;
  }

  /**
   * This method initializes jPanel_15
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_15() {
    // y 240 = 200 + 40, since row 14 is built one line high.
    if (jPanel_15 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Documento(s) comprovativo(s) da atribuição de Direitos de Propriedade Intelectual e Industrial</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      // Label height 18 for a single line, which is why the panel is 40 and the separator sits at
      // 39.
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 18));
      jPanel_15 = new JPanel();
      jPanel_15.setLayout(null);
      jPanel_15.setBackground(ppiFrame.verde_disable);
      jPanel_15.setBounds(new Rectangle(20, 240, 660, 40));
      jPanel_15.add(jLabel_Cond, null);
      jPanel_15.add(getJCheckBox_Cond15_s(), null);
      jPanel_15.add(getJCheckBox_Cond15_n(), null);
      jPanel_15.add(getJCheckBox_Cond15_na(), null);
      getJButtonGroup_Cond15();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(5, 39, 650, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd7, 0xd7, 0xd7)));
      jPanel_15.add(jLabel_Sep, null);
      Comprova.add(jPanel_15, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_15;
  }

  /**
   * This method initializes jCheckBox_Cond15_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond15_s() {
    if (jCheckBox_Cond15_s == null) {
      jCheckBox_Cond15_s = this.new JCheckCumpre("Sim", "decl_15", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond15_s;
  }

  /**
   * This method initializes jCheckBox_Cond15_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond15_n() {
    if (jCheckBox_Cond15_n == null) {
      jCheckBox_Cond15_n = this.new JCheckCumpre("Não", "decl_15", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond15_n;
  }

  /**
   * This method initializes jCheckBox_Cond15_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond15_na() {
    if (jCheckBox_Cond15_na == null) {
      jCheckBox_Cond15_na = this.new JCheckCumpre("Não Aplicável", "decl_15", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond15_na;
  }

  /**
   * This method initializes jButtonGroup_Cond15
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond15() {
    if (jButtonGroup_Cond15 == null) {
      jButtonGroup_Cond15 = new ButtonGroup();
      jButtonGroup_Cond15.add(jCheckBox_Cond15_s);
      jButtonGroup_Cond15.add(jCheckBox_Cond15_n);
      jButtonGroup_Cond15.add(jCheckBox_Cond15_na);
      jButtonGroup_Cond15.add(jCheckBox_Cond15_Clear);
    }
    return jButtonGroup_Cond15;
  }

  /**
   * This method initializes jPanel_16
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_16() {
    // y 280 = 240 + 40; back to a two-line row of 54.
    if (jPanel_16 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Documento(s) comprovativo(s) de condições específicas previstas no contrato de concessão de incentivos (indicar abaixo)</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_16 = new JPanel();
      jPanel_16.setLayout(null);
      jPanel_16.setBackground(ppiFrame.verde_disable);
      jPanel_16.setBounds(new Rectangle(20, 280, 660, 54));
      jPanel_16.add(jLabel_Cond, null);
      jPanel_16.add(getJCheckBox_Cond16_s(), null);
      jPanel_16.add(getJCheckBox_Cond16_n(), null);
      jPanel_16.add(getJCheckBox_Cond16_na(), null);
      getJButtonGroup_Cond16();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(5, 53, 650, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd8, 0xd8, 0xd8)));
      jPanel_16.add(jLabel_Sep, null);
      Comprova.add(jPanel_16, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_16;
  }

  /**
   * This method initializes jCheckBox_Cond16_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond16_s() {
    if (jCheckBox_Cond16_s == null) {
      jCheckBox_Cond16_s = this.new JCheckCumpre("Sim", "decl_16", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond16_s;
  }

  /**
   * This method initializes jCheckBox_Cond16_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond16_n() {
    if (jCheckBox_Cond16_n == null) {
      jCheckBox_Cond16_n = this.new JCheckCumpre("Não", "decl_16", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond16_n;
  }

  /**
   * This method initializes jCheckBox_Cond16_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond16_na() {
    if (jCheckBox_Cond16_na == null) {
      jCheckBox_Cond16_na = this.new JCheckCumpre("Não Aplicável", "decl_16", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond16_na;
  }

  /**
   * This method initializes jButtonGroup_Cond16
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond16() {
    if (jButtonGroup_Cond16 == null) {
      jButtonGroup_Cond16 = new ButtonGroup();
      jButtonGroup_Cond16.add(jCheckBox_Cond16_s);
      jButtonGroup_Cond16.add(jCheckBox_Cond16_n);
      jButtonGroup_Cond16.add(jCheckBox_Cond16_na);
      jButtonGroup_Cond16.add(jCheckBox_Cond16_Clear);
    }
    return jButtonGroup_Cond16;
  }

  /**
   * This method initializes jPanel_17
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_17() {
    // y 334 = 280 + 54; one line, 40 high.
    if (jPanel_17 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Documento(s) comprovativo(s) referentes aos bolseiros contratados</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 18));
      jPanel_17 = new JPanel();
      jPanel_17.setLayout(null);
      jPanel_17.setBackground(ppiFrame.verde_disable);
      jPanel_17.setBounds(new Rectangle(20, 334, 660, 40));
      jPanel_17.add(jLabel_Cond, null);
      jPanel_17.add(getJCheckBox_Cond17_s(), null);
      jPanel_17.add(getJCheckBox_Cond17_n(), null);
      jPanel_17.add(getJCheckBox_Cond17_na(), null);
      getJButtonGroup_Cond17();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(5, 39, 650, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd9, 0xd9, 0xd9)));
      jPanel_17.add(jLabel_Sep, null);
      Comprova.add(jPanel_17, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_17;
  }

  /**
   * This method initializes jCheckBox_Cond17_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond17_s() {
    if (jCheckBox_Cond17_s == null) {
      jCheckBox_Cond17_s = this.new JCheckCumpre("Sim", "decl_17", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond17_s;
  }

  /**
   * This method initializes jCheckBox_Cond17_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond17_n() {
    if (jCheckBox_Cond17_n == null) {
      jCheckBox_Cond17_n = this.new JCheckCumpre("Não", "decl_17", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond17_n;
  }

  /**
   * This method initializes jCheckBox_Cond17_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond17_na() {
    if (jCheckBox_Cond17_na == null) {
      jCheckBox_Cond17_na = this.new JCheckCumpre("Não Aplicável", "decl_17", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond17_na;
  }

  /**
   * This method initializes jButtonGroup_Cond17
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond17() {
    if (jButtonGroup_Cond17 == null) {
      jButtonGroup_Cond17 = new ButtonGroup();
      jButtonGroup_Cond17.add(jCheckBox_Cond17_s);
      jButtonGroup_Cond17.add(jCheckBox_Cond17_n);
      jButtonGroup_Cond17.add(jCheckBox_Cond17_na);
      jButtonGroup_Cond17.add(jCheckBox_Cond17_Clear);
    }
    return jButtonGroup_Cond17;
  }

  /**
   * This method initializes jPanel_18
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_18() {
    // y 374 = 334 + 40; last row, ending at 428 just above the justification label.
    if (jPanel_18 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Cópia das folhas da Segurança Social respeitantes ao mês anterior ao início da execução do projeto e ao mês subsequente à conclusão do investimento</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_18 = new JPanel();
      jPanel_18.setLayout(null);
      jPanel_18.setBackground(ppiFrame.verde_disable);
      jPanel_18.setBounds(new Rectangle(20, 374, 660, 54));
      jPanel_18.add(jLabel_Cond, null);
      jPanel_18.add(getJCheckBox_Cond18_s(), null);
      jPanel_18.add(getJCheckBox_Cond18_n(), null);
      jPanel_18.add(getJCheckBox_Cond18_na(), null);
      getJButtonGroup_Cond18();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(5, 53, 650, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd9, 0xd9, 0xd9)));
      jPanel_18.add(jLabel_Sep, null);
      Comprova.add(jPanel_18, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_18;
  }

  /**
   * This method initializes jCheckBox_Cond18_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond18_s() {
    if (jCheckBox_Cond18_s == null) {
      jCheckBox_Cond18_s = this.new JCheckCumpre("Sim", "decl_18", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond18_s;
  }

  /**
   * This method initializes jCheckBox_Cond18_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond18_n() {
    if (jCheckBox_Cond18_n == null) {
      jCheckBox_Cond18_n = this.new JCheckCumpre("Não", "decl_18", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond18_n;
  }

  /**
   * This method initializes jCheckBox_Cond18_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond18_na() {
    if (jCheckBox_Cond18_na == null) {
      jCheckBox_Cond18_na = this.new JCheckCumpre("Não Aplicável", "decl_18", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond18_na;
  }

  /**
   * This method initializes jButtonGroup_Cond18
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond18() {
    // Completes the last Comprova group; every row from 12 to 18 has the same four-member shape.
    if (jButtonGroup_Cond18 == null) {
      jButtonGroup_Cond18 = new ButtonGroup();
      jButtonGroup_Cond18.add(jCheckBox_Cond18_s);
      jButtonGroup_Cond18.add(jCheckBox_Cond18_n);
      jButtonGroup_Cond18.add(jCheckBox_Cond18_na);
      jButtonGroup_Cond18.add(jCheckBox_Cond18_Clear);
    }
    return jButtonGroup_Cond18;
  }


  /**
   * This method initializes jScrollPane_Comprova
   *
   * @return javax.swing.JScrollPane
   */
  private JScrollPane getJScrollPane_Comprova() {
    // Spans y 464 to 532, leaving 18 pixels before the 550 bottom of the section.
    if (jScrollPane_Comprova == null) {
      jScrollPane_Comprova = new JScrollPane();
      jScrollPane_Comprova.setBounds(new Rectangle(20, 464, 660, 68));
      jScrollPane_Comprova.setBorder(ppiFrame.tf_border);
      jScrollPane_Comprova.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Comprova.setViewportView(getJTextArea_Comprova());
      // The parent has no layout manager, so the bounds set above, not this preferred size, decide
      // where and how big the pane is drawn.
      jScrollPane_Comprova.setPreferredSize(new java.awt.Dimension(250, 250));
    }
    return jScrollPane_Comprova;
  }

  /**
   * This method initializes jTextArea_Comprova
   *
   * @return javax.swing.JTextArea
   */
  public JTextArea getJTextArea_Comprova() {
    // Long text wraps at word boundaries inside the fixed 660-wide pane, with scrolling only
    // vertical; the same setup is used for the other three text areas.
    if (jTextArea_Comprova == null) {
      jTextArea_Comprova = new JTextArea();
      jTextArea_Comprova.setFont(ppiFrame.letra);
      jTextArea_Comprova.setLineWrap(true);
      jTextArea_Comprova.setWrapStyleWord(true);
      jTextArea_Comprova.setMargin(new java.awt.Insets(5, 5, 5, 5));
    }
    return jTextArea_Comprova;
  }

  /**
   * This method initializes jPanel_ElegProj
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_ElegProj() {
    // Second section: six rows from y 38 to 370, then justification label and text box, 495 high;
    // its y of 635 holds only until mostra_Caixas moves it.
    if (jPanel_ElegProj == null) {
      JLabel titulo = new JLabelTitulo("#. Condições de Elegibilidade do Projeto", new Rectangle(12, 10, 460, 17));
      JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
      JLabel jLabelSim = new JLabelCinza("Sim", new Rectangle(560, 10, 31, 18));
      JLabel jLabelNao = new JLabelCinza("Não", new Rectangle(600, 10, 31, 18));
      JLabel jLabelN_A = new JLabelCinza("N/A", new Rectangle(640, 10, 31, 18));
      // Unlike the first section, this N/A header gets a tooltip with the full wording.
      jLabelN_A.setToolTipText("Não Aplicável");
      jPanel_ElegProj = new JPanel();
      jPanel_ElegProj.setLayout(null);
      jPanel_ElegProj.setBorder(ppiFrame.panel_border);
      jPanel_ElegProj.setOpaque(false);
      jPanel_ElegProj.setBounds(new Rectangle(45, 635, 700, 495));
      jPanel_ElegProj.add(titulo, null);
      jPanel_ElegProj.add(linha, null);
      jPanel_ElegProj.add(jLabelSim, null);
      jPanel_ElegProj.add(jLabelNao, null);
      jPanel_ElegProj.add(jLabelN_A, null);
      jPanel_ElegProj.add(getJPanel_21(), null);
      jPanel_ElegProj.add(getJPanel_22(), null);
      jPanel_ElegProj.add(getJPanel_23(), null);
      jPanel_ElegProj.add(getJPanel_24(), null);
      jPanel_ElegProj.add(getJPanel_25(), null);
      jPanel_ElegProj.add(getJPanel_26(), null);
      JLabel jLabel_Just = new JLabel();
      jLabel_Just.setText("Justificar quando a resposta tenha sido \"Não\"");
      // y 392 is 22 pixels under the last row's bottom at 370; the text box follows at 410.
      jLabel_Just.setBounds(new Rectangle(20, 392, 660, 18));
      jLabel_Just.setForeground(ppiFrame.letra_cinza);
      jLabel_Just.setFont(ppiFrame.letra_bold);
      jPanel_ElegProj.add(jLabel_Just, null);
      jPanel_ElegProj.add(getJScrollPane_ElegProj(), null);
      ElegProj.setup(jPanel_ElegProj, titulo);
      ElegProj.set_box(jScrollPane_ElegProj, jLabel_Just, true);
    }
    return jPanel_ElegProj;
  }
  /**
   * This method initializes jPanel_21
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_21() {
    // y 38 under the header rule; one-line row of 40.
    if (jPanel_21 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Documento(s) comprovativo(s) da Certificação de sistemas, produtos ou serviços</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 18));
      jPanel_21 = new JPanel();
      jPanel_21.setLayout(null);
      jPanel_21.setBounds(new Rectangle(20, 38, 660, 40));
      jPanel_21.setBackground(ppiFrame.verde_disable);
      jPanel_21.add(jLabel_Cond, null);
      jPanel_21.add(getJCheckBox_Cond21_s(), null);
      jPanel_21.add(getJCheckBox_Cond21_n(), null);
      jPanel_21.add(getJCheckBox_Cond21_na(), null);
      getJButtonGroup_Cond21();
      final JLabel jLabel_Sep = new JLabel();
      // Separators in this section start at x 11 and are 640 wide, indented more than the 5 and
      // 650 of the first section.
      jLabel_Sep.setBounds(new Rectangle(11, 39, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_21.add(jLabel_Sep, null);
      // First add on ElegProj, so its mask's first character controls this row.
      ElegProj.add(jPanel_21, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_21;
  }
  /**
   * This method initializes jCheckBox_Cond21_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond21_s() {
    if (jCheckBox_Cond21_s == null) {
      jCheckBox_Cond21_s = this.new JCheckCumpre("Sim", "decl_21", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond21_s;
  }
  /**
   * This method initializes jCheckBox_Cond21_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond21_n() {
    if (jCheckBox_Cond21_n == null) {
      jCheckBox_Cond21_n = this.new JCheckCumpre("Não", "decl_21", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond21_n;
  }
  /**
   * This method initializes jCheckBox_Cond21_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond21_na() {
    if (jCheckBox_Cond21_na == null) {
      jCheckBox_Cond21_na = this.new JCheckCumpre("Não Aplicável", "decl_21", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond21_na;
  }
  /**
   * This method initializes jButtonGroup_Cond21
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond21() {
    if (jButtonGroup_Cond21 == null) {
      jButtonGroup_Cond21 = new ButtonGroup();
      jButtonGroup_Cond21.add(jCheckBox_Cond21_s);
      jButtonGroup_Cond21.add(jCheckBox_Cond21_n);
      jButtonGroup_Cond21.add(jCheckBox_Cond21_na);
      jButtonGroup_Cond21.add(jCheckBox_Cond21_Clear);
    }
    return jButtonGroup_Cond21;
  }

  /**
   * This method initializes jPanel_22
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_22() {
    // y 78 = 38 + 40.
    if (jPanel_22 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Documento(s) comprovativo(s) da atribuição de Direitos de Propriedade Industrial</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 18));
      jPanel_22 = new JPanel();
      jPanel_22.setLayout(null);
      jPanel_22.setBounds(new Rectangle(20, 78, 660, 40));
      jPanel_22.setBackground(ppiFrame.verde_disable);
      jPanel_22.add(jLabel_Cond, null);
      jPanel_22.add(getJCheckBox_Cond22_s(), null);
      jPanel_22.add(getJCheckBox_Cond22_n(), null);
      jPanel_22.add(getJCheckBox_Cond22_na(), null);
      getJButtonGroup_Cond22();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 39, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_22.add(jLabel_Sep, null);
      ElegProj.add(jPanel_22, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_22;
  }
  /**
   * This method initializes jCheckBox_Cond22_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond22_s() {
    if (jCheckBox_Cond22_s == null) {
      jCheckBox_Cond22_s = this.new JCheckCumpre("Sim", "decl_22", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond22_s;
  }
  /**
   * This method initializes jCheckBox_Cond22_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond22_n() {
    if (jCheckBox_Cond22_n == null) {
      jCheckBox_Cond22_n = this.new JCheckCumpre("Não", "decl_22", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond22_n;
  }
  /**
   * This method initializes jCheckBox_Cond22_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond22_na() {
    if (jCheckBox_Cond22_na == null) {
      jCheckBox_Cond22_na = this.new JCheckCumpre("Não Aplicável", "decl_22", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond22_na;
  }
  /**
   * This method initializes jButtonGroup_Cond22
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond22() {
    if (jButtonGroup_Cond22 == null) {
      jButtonGroup_Cond22 = new ButtonGroup();
      jButtonGroup_Cond22.add(jCheckBox_Cond22_s);
      jButtonGroup_Cond22.add(jCheckBox_Cond22_n);
      jButtonGroup_Cond22.add(jCheckBox_Cond22_na);
      jButtonGroup_Cond22.add(jCheckBox_Cond22_Clear);
    }
    return jButtonGroup_Cond22;
  }
  /**
   * This method initializes jPanel_23
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_23() {
    // y 118 = 78 + 40; two-line row of 54.
    if (jPanel_23 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Documento(s) comprovativo(s) das despesas com o material promocional, informativo ou pedagógico e de publicitação dos apoios</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_23 = new JPanel();
      jPanel_23.setLayout(null);
      jPanel_23.setBounds(new Rectangle(20, 118, 660, 54));
      jPanel_23.setBackground(ppiFrame.verde_disable);
      jPanel_23.add(jLabel_Cond, null);
      jPanel_23.add(getJCheckBox_Cond23_s(), null);
      jPanel_23.add(getJCheckBox_Cond23_n(), null);
      jPanel_23.add(getJCheckBox_Cond23_na(), null);
      getJButtonGroup_Cond23();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_23.add(jLabel_Sep, null);
      ElegProj.add(jPanel_23, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_23;
  }
  /**
   * This method initializes jCheckBox_Cond23_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond23_s() {
    if (jCheckBox_Cond23_s == null) {
      jCheckBox_Cond23_s = this.new JCheckCumpre("Sim", "decl_23", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond23_s;
  }
  /**
   * This method initializes jCheckBox_Cond23_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond23_n() {
    if (jCheckBox_Cond23_n == null) {
      jCheckBox_Cond23_n = this.new JCheckCumpre("Não", "decl_23", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond23_n;
  }
  /**
   * This method initializes jCheckBox_Cond23_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond23_na() {
    if (jCheckBox_Cond23_na == null) {
      jCheckBox_Cond23_na = this.new JCheckCumpre("Não Aplicável", "decl_23", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond23_na;
  }
  /**
   * This method initializes jButtonGroup_Cond23
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond23() {
    if (jButtonGroup_Cond23 == null) {
      jButtonGroup_Cond23 = new ButtonGroup();
      jButtonGroup_Cond23.add(jCheckBox_Cond23_s);
      jButtonGroup_Cond23.add(jCheckBox_Cond23_n);
      jButtonGroup_Cond23.add(jCheckBox_Cond23_na);
      jButtonGroup_Cond23.add(jCheckBox_Cond23_Clear);
    }
    return jButtonGroup_Cond23;
  }
  /**
   * This method initializes jPanel_24
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_24() {
    // The longest text here: the label is 60 high and the panel 82, so the next row starts at 172
    // + 82 = 254.
    if (jPanel_24 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Os inv. que tenham sido apresentados no âmbito da alínea iv) do artigo 12.º da Portaria n.º 353-A/2009 devem ser justificados através da situação contra-factual " + "que corresponde à demonstração de um valor do equipamento em causa tecnicamente comparável que permita alcançar um grau de proteção igual ao fixado pelo Regulamento CE 800/2008.</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 60));
      jPanel_24 = new JPanel();
      jPanel_24.setLayout(null);
      jPanel_24.setBounds(new Rectangle(20, 172, 660, 82));
      jPanel_24.setBackground(ppiFrame.verde_disable);
      jPanel_24.add(jLabel_Cond, null);
      jPanel_24.add(getJCheckBox_Cond24_s(), null);
      jPanel_24.add(getJCheckBox_Cond24_n(), null);
      jPanel_24.add(getJCheckBox_Cond24_na(), null);
      getJButtonGroup_Cond24();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 81, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_24.add(jLabel_Sep, null);
      ElegProj.add(jPanel_24, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_24;
  }
  /**
   * This method initializes jCheckBox_Cond24_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond24_s() {
    if (jCheckBox_Cond24_s == null) {
      jCheckBox_Cond24_s = this.new JCheckCumpre("Sim", "decl_24", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond24_s;
  }
  /**
   * This method initializes jCheckBox_Cond24_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond24_n() {
    if (jCheckBox_Cond24_n == null) {
      jCheckBox_Cond24_n = this.new JCheckCumpre("Não", "decl_24", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond24_n;
  }
  /**
   * This method initializes jCheckBox_Cond24_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond24_na() {
    if (jCheckBox_Cond24_na == null) {
      jCheckBox_Cond24_na = this.new JCheckCumpre("Não Aplicável", "decl_24", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond24_na;
  }
  /**
   * This method initializes jButtonGroup_Cond24
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond24() {
    if (jButtonGroup_Cond24 == null) {
      jButtonGroup_Cond24 = new ButtonGroup();
      jButtonGroup_Cond24.add(jCheckBox_Cond24_s);
      jButtonGroup_Cond24.add(jCheckBox_Cond24_n);
      jButtonGroup_Cond24.add(jCheckBox_Cond24_na);
      jButtonGroup_Cond24.add(jCheckBox_Cond24_Clear);
    }
    return jButtonGroup_Cond24;
  }
  /**
   * This method initializes jPanel_25
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_25() {
    // y 254; this row's text already includes the "ou Responsável Financeiro" wording that row 14
    // only receives when mob is true.
    if (jPanel_25 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Mapa de financiamento do projeto, preenchido e rubricado pelo ROC/TOC ou Responsável Financeiro</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_25 = new JPanel();
      jPanel_25.setLayout(null);
      jPanel_25.setBounds(new Rectangle(20, 254, 660, 54));
      jPanel_25.setBackground(ppiFrame.verde_disable);
      jPanel_25.add(jLabel_Cond, null);
      jPanel_25.add(getJCheckBox_Cond25_s(), null);
      jPanel_25.add(getJCheckBox_Cond25_n(), null);
      jPanel_25.add(getJCheckBox_Cond25_na(), null);
      getJButtonGroup_Cond25();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_25.add(jLabel_Sep, null);
      ElegProj.add(jPanel_25, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_25;
  }
  /**
   * This method initializes jCheckBox_Cond25_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond25_s() {
    if (jCheckBox_Cond25_s == null) {
      jCheckBox_Cond25_s = this.new JCheckCumpre("Sim", "decl_25", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond25_s;
  }
  /**
   * This method initializes jCheckBox_Cond25_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond25_n() {
    if (jCheckBox_Cond25_n == null) {
      jCheckBox_Cond25_n = this.new JCheckCumpre("Não", "decl_25", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond25_n;
  }
  /**
   * This method initializes jCheckBox_Cond25_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond25_na() {
    if (jCheckBox_Cond25_na == null) {
      jCheckBox_Cond25_na = this.new JCheckCumpre("Não Aplicável", "decl_25", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond25_na;
  }
  /**
   * This method initializes jButtonGroup_Cond25
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond25() {
    if (jButtonGroup_Cond25 == null) {
      jButtonGroup_Cond25 = new ButtonGroup();
      jButtonGroup_Cond25.add(jCheckBox_Cond25_s);
      jButtonGroup_Cond25.add(jCheckBox_Cond25_n);
      jButtonGroup_Cond25.add(jCheckBox_Cond25_na);
      jButtonGroup_Cond25.add(jCheckBox_Cond25_Clear);
    }
    return jButtonGroup_Cond25;
  }
  /**
   * This method initializes jPanel_26
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_26() {
    // Taller row of 62 to fit the Valor label and amount field on a second line at y 34.
    if (jPanel_26 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Documento comprovativo da existência de receitas decorrentes das ações do projeto</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 18));
      jPanel_26 = new JPanel();
      jPanel_26.setLayout(null);
      jPanel_26.setBounds(new Rectangle(20, 308, 660, 62));
      jPanel_26.setBackground(ppiFrame.verde_disable);
      jPanel_26.add(jLabel_Cond, null);
      jPanel_26.add(getJCheckBox_Cond26_s(), null);
      jPanel_26.add(getJCheckBox_Cond26_n(), null);
      jPanel_26.add(getJCheckBox_Cond26_na(), null);
      getJButtonGroup_Cond26();
      // Assigns the public field; before this getter runs, code reading jLabel_Receitas sees null.
      jLabel_Receitas = new JLabel("Valor");
      // Label spans x 309 to 351 and the amount field starts at 354, so the pair sits left of the
      // answer columns.
      jLabel_Receitas.setBounds(new Rectangle(309, 34, 42, 18));
      jLabel_Receitas.setFont(ppiFrame.letra);
      jLabel_Receitas.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
      jLabel_Receitas.setForeground(ppiFrame.letra_cinza);
      jPanel_26.add(jLabel_Receitas, null);
      jPanel_26.add(getJTextField_Cond26Receitas(), null);
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_26.add(jLabel_Sep, null);
      ElegProj.add(jPanel_26, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_26;
  }
  /**
   * This method initializes jCheckBox_Cond26_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond26_s() {
    if (jCheckBox_Cond26_s == null) {
      jCheckBox_Cond26_s = this.new JCheckCumpre("Sim", "decl_26", new Rectangle(540, 10, 31, 18));
      // Added on top of the listener JCheckCumpre already installs, so a click on this box reaches
      // vldOnline for decl_26 through both; this one skips on_update.
      jCheckBox_Cond26_s.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          try {
            ((CBRegisto_CondInvest) FPP.pp.dpp.cond_invest.registo).getByName("decl_26").vldOnline();
          } catch (Exception e1) {
          }
        }
      });
    }
    return jCheckBox_Cond26_s;
  }
  /**
   * This method initializes jCheckBox_Cond26_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond26_n() {
    if (jCheckBox_Cond26_n == null) {
      jCheckBox_Cond26_n = this.new JCheckCumpre("Não", "decl_26", new Rectangle(580, 10, 31, 18));
      // Same extra validation as on the Sim box, so all three answers of row 26 behave alike.
      jCheckBox_Cond26_n.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          try {
            ((CBRegisto_CondInvest) FPP.pp.dpp.cond_invest.registo).getByName("decl_26").vldOnline();
          } catch (Exception e1) {
          }
        }
      });
    }
    return jCheckBox_Cond26_n;
  }
  /**
   * This method initializes jCheckBox_Cond26_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond26_na() {
    if (jCheckBox_Cond26_na == null) {
      jCheckBox_Cond26_na = this.new JCheckCumpre("Não Aplicável", "decl_26", new Rectangle(620, 10, 31, 18));
      // Third copy of the row 26 listener, for the N/A box.
      jCheckBox_Cond26_na.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          try {
            ((CBRegisto_CondInvest) FPP.pp.dpp.cond_invest.registo).getByName("decl_26").vldOnline();
          } catch (Exception e1) {
          }
        }
      });
    }
    return jCheckBox_Cond26_na;
  }
  /**
   * This method initializes jButtonGroup_Cond26
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond26() {
    if (jButtonGroup_Cond26 == null) {
      jButtonGroup_Cond26 = new ButtonGroup();
      jButtonGroup_Cond26.add(jCheckBox_Cond26_s);
      jButtonGroup_Cond26.add(jCheckBox_Cond26_n);
      jButtonGroup_Cond26.add(jCheckBox_Cond26_na);
      jButtonGroup_Cond26.add(jCheckBox_Cond26_Clear);
    }
    return jButtonGroup_Cond26;
  }
  /**
   * This method initializes jTextField_Cond26Receitas
   *
   * @return javax.swing.JTextField
   */
  public JTextField getJTextField_Cond26Receitas() {
    // Built with no formatter, and since it cannot take focus the user cannot type into it; its
    // value has to be set from code through this public getter.
    if (jTextField_Cond26Receitas == null) {
      jTextField_Cond26Receitas = new JFormattedTextField();
      jTextField_Cond26Receitas.setBounds(new Rectangle(354, 34, 105, 18));
      jTextField_Cond26Receitas.setBorder(ppiFrame.tf_border);
      jTextField_Cond26Receitas.setFocusable(false);
      jTextField_Cond26Receitas.setFont(ppiFrame.letra);
      jTextField_Cond26Receitas.setBackground(new Color(0xf7, 0xfa, 0xe7));
      jTextField_Cond26Receitas.setForeground(ppiFrame.letra_cinza);
      // Right-aligned, as amounts are shown in this field.
      jTextField_Cond26Receitas.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
    }
    return jTextField_Cond26Receitas;
  }
  /**
   * This method initializes jScrollPane_ElegProj
   *
   * @return javax.swing.JScrollPane
   */
  private JScrollPane getJScrollPane_ElegProj() {
    // Spans y 410 to 478, leaving 17 pixels before the 495 bottom of the section.
    if (jScrollPane_ElegProj == null) {
      jScrollPane_ElegProj = new JScrollPane();
      jScrollPane_ElegProj.setBounds(new Rectangle(20, 410, 660, 68));
      jScrollPane_ElegProj.setBorder(ppiFrame.tf_border);
      jScrollPane_ElegProj.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_ElegProj.setViewportView(getJTextArea_ElegProj());
      jScrollPane_ElegProj.setPreferredSize(new java.awt.Dimension(250, 250));
    }
    return jScrollPane_ElegProj;
  }
  /**
   * This method initializes jTextArea_ElegProj
   *
   * @return javax.swing.JTextArea
   */
  public JTextArea getJTextArea_ElegProj() {
    if (jTextArea_ElegProj == null) {
      jTextArea_ElegProj = new JTextArea();
      jTextArea_ElegProj.setFont(ppiFrame.letra);
      jTextArea_ElegProj.setLineWrap(true);
      jTextArea_ElegProj.setWrapStyleWord(true);
      jTextArea_ElegProj.setMargin(new java.awt.Insets(5, 5, 5, 5));
    }
    return jTextArea_ElegProj;
  }
  /**
   * This method initializes jPanel_ElegPEsp
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_ElegPEsp() {
    // Third section: two rows, then an "Observações" label and text box, 265 high; the title label
    // is 559 wide because its text is longer than the others'.
    if (jPanel_ElegPEsp == null) {
      JLabel titulo = new JLabelTitulo("#. Condições Específicas de Elegibilidade do Projeto", new Rectangle(12, 10, 559, 17));
      JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
      JLabel jLabelSim = new JLabelCinza("Sim", new Rectangle(560, 10, 31, 18));
      JLabel jLabelNao = new JLabelCinza("Não", new Rectangle(600, 10, 31, 18));
      JLabel jLabelN_A = new JLabelCinza("N/A", new Rectangle(640, 10, 31, 18));
      jLabelN_A.setToolTipText("Não Aplicável");
      jPanel_ElegPEsp = new JPanel();
      jPanel_ElegPEsp.setLayout(null);
      jPanel_ElegPEsp.setBorder(ppiFrame.panel_border);
      jPanel_ElegPEsp.setOpaque(false);
      // Initial y of 1138; mostra_Caixas replaces it with the stacked position.
      jPanel_ElegPEsp.setBounds(new Rectangle(45, 1138, 700, 265));
      jPanel_ElegPEsp.add(titulo, null);
      jPanel_ElegPEsp.add(linha, null);
      jPanel_ElegPEsp.add(jLabelSim, null);
      jPanel_ElegPEsp.add(jLabelNao, null);
      jPanel_ElegPEsp.add(jLabelN_A, null);
      jPanel_ElegPEsp.add(getJPanel_31(), null);
      jPanel_ElegPEsp.add(getJPanel_32(), null);
      JLabel jLabel_Just = new JLabel();
      jLabel_Just.setText("Observações");
      // y 160 is 14 pixels under row 32's bottom at 146; the text box follows at 180.
      jLabel_Just.setBounds(new Rectangle(20, 160, 660, 18));
      jLabel_Just.setForeground(ppiFrame.letra_cinza);
      jLabel_Just.setFont(ppiFrame.letra_bold);
      jPanel_ElegPEsp.add(jLabel_Just, null);
      jPanel_ElegPEsp.add(getJScrollPane_ElegPEsp(), null);
      ElegPEsp.setup(jPanel_ElegPEsp, titulo);
      ElegPEsp.set_box(jScrollPane_ElegPEsp, jLabel_Just, true);
    }
    return jPanel_ElegPEsp;
  }
  /**
   * This method initializes jPanel_31
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_31() {
    // y 38 under the header rule; two-line row of 54.
    if (jPanel_31 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Documento(s) comprovativo(s) de condições específicas previstas no contrato de concessão de incentivos (indicar)</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_31 = new JPanel();
      jPanel_31.setLayout(null);
      jPanel_31.setBounds(new Rectangle(20, 38, 660, 54));
      jPanel_31.setBackground(ppiFrame.verde_disable);
      jPanel_31.add(jLabel_Cond, null);
      jPanel_31.add(getJCheckBox_Cond31_s(), null);
      jPanel_31.add(getJCheckBox_Cond31_n(), null);
      jPanel_31.add(getJCheckBox_Cond31_na(), null);
      getJButtonGroup_Cond31();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_31.add(jLabel_Sep, null);
      // First add on ElegPEsp, controlled by the first character of its two-character mask.
      ElegPEsp.add(jPanel_31, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_31;
  }
  /**
   * This method initializes jCheckBox_Cond31_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond31_s() {
    if (jCheckBox_Cond31_s == null) {
      jCheckBox_Cond31_s = this.new JCheckCumpre("Sim", "decl_31", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond31_s;
  }
  /**
   * This method initializes jCheckBox_Cond31_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond31_n() {
    if (jCheckBox_Cond31_n == null) {
      jCheckBox_Cond31_n = this.new JCheckCumpre("Não", "decl_31", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond31_n;
  }
  /**
   * This method initializes jCheckBox_Cond31_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond31_na() {
    if (jCheckBox_Cond31_na == null) {
      jCheckBox_Cond31_na = this.new JCheckCumpre("Não Aplicável", "decl_31", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond31_na;
  }
  /**
   * This method initializes jButtonGroup_Cond31
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond31() {
    if (jButtonGroup_Cond31 == null) {
      jButtonGroup_Cond31 = new ButtonGroup();
      jButtonGroup_Cond31.add(jCheckBox_Cond31_s);
      jButtonGroup_Cond31.add(jCheckBox_Cond31_n);
      jButtonGroup_Cond31.add(jCheckBox_Cond31_na);
      jButtonGroup_Cond31.add(jCheckBox_Cond31_Clear);
    }
    return jButtonGroup_Cond31;
  }
  /**
   * This method initializes jPanel_32
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_32() {
    // y 92 = 38 + 54; second and last row of this section.
    if (jPanel_32 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Cópia das folhas da Segurança Social respeitantes ao mês anterior ao início da execução do projeto e ao mês subsequente à conclusão do investimento</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_32 = new JPanel();
      jPanel_32.setLayout(null);
      jPanel_32.setBounds(new Rectangle(20, 92, 660, 54));
      jPanel_32.setBackground(ppiFrame.verde_disable);
      jPanel_32.add(jLabel_Cond, null);
      jPanel_32.add(getJCheckBox_Cond32_s(), null);
      jPanel_32.add(getJCheckBox_Cond32_n(), null);
      jPanel_32.add(getJCheckBox_Cond32_na(), null);
      getJButtonGroup_Cond32();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_32.add(jLabel_Sep, null);
      // Second add on ElegPEsp, controlled by the mask's second character.
      ElegPEsp.add(jPanel_32, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_32;
  }
  /**
   * This method initializes jCheckBox_Cond32_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond32_s() {
    if (jCheckBox_Cond32_s == null) {
      jCheckBox_Cond32_s = this.new JCheckCumpre("Sim", "decl_32", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond32_s;
  }
  /**
   * This method initializes jCheckBox_Cond32_n
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond32_n() {
    if (jCheckBox_Cond32_n == null) {
      jCheckBox_Cond32_n = this.new JCheckCumpre("Não", "decl_32", new Rectangle(580, 10, 31, 18));
    }
    return jCheckBox_Cond32_n;
  }
  /**
   * This method initializes jCheckBox_Cond32_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond32_na() {
    if (jCheckBox_Cond32_na == null) {
      jCheckBox_Cond32_na = this.new JCheckCumpre("Não Aplicável", "decl_32", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond32_na;
  }
  /**
   * This method initializes jButtonGroup_Cond32
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond32() {
    if (jButtonGroup_Cond32 == null) {
      jButtonGroup_Cond32 = new ButtonGroup();
      jButtonGroup_Cond32.add(jCheckBox_Cond32_s);
      jButtonGroup_Cond32.add(jCheckBox_Cond32_n);
      jButtonGroup_Cond32.add(jCheckBox_Cond32_na);
      jButtonGroup_Cond32.add(jCheckBox_Cond32_Clear);
    }
    return jButtonGroup_Cond32;
  }
  /**
   * This method initializes jScrollPane_ElegPEsp
   *
   * @return javax.swing.JScrollPane
   */
  private JScrollPane getJScrollPane_ElegPEsp() {
    // Spans y 180 to 248 inside the 265-high section.
    if (jScrollPane_ElegPEsp == null) {
      jScrollPane_ElegPEsp = new JScrollPane();
      jScrollPane_ElegPEsp.setBounds(new Rectangle(20, 180, 660, 68));
      jScrollPane_ElegPEsp.setBorder(ppiFrame.tf_border);
      jScrollPane_ElegPEsp.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_ElegPEsp.setViewportView(getJTextArea_ElegPEsp());
      jScrollPane_ElegPEsp.setPreferredSize(new java.awt.Dimension(250, 250));
    }
    return jScrollPane_ElegPEsp;
  }
  /**
   * This method initializes jTextArea_ElegPEsp
   *
   * @return javax.swing.JTextArea
   */
  public JTextArea getJTextArea_ElegPEsp() {
    if (jTextArea_ElegPEsp == null) {
      jTextArea_ElegPEsp = new JTextArea();
      jTextArea_ElegPEsp.setFont(ppiFrame.letra);
      jTextArea_ElegPEsp.setLineWrap(true);
      jTextArea_ElegPEsp.setWrapStyleWord(true);
      jTextArea_ElegPEsp.setMargin(new java.awt.Insets(5, 5, 5, 5));
    }
    return jTextArea_ElegPEsp;
  }

  /**
   * This method initializes jPanel_Aceita
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_Aceita() {
    // Fourth section: a "declara" line at y 38, ten rows from 56 to 624, and an observations box,
    // 650 high; its rows offer only Sim and sometimes N/A.
    if (jPanel_Aceita == null) {
      JLabel titulo = new JLabelTitulo("#. Outras Obrigações – Aceitação da Declaração", new Rectangle(12, 10, 678, 17));
      JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
      // Headers are at y 38, on the same line as the declaration text rather than at the top, and
      // there is no Não column because no row here has a Não box.
      JLabel jLabelSim = new JLabelCinza("Sim", new Rectangle(560, 38, 31, 18));
      JLabel jLabelN_A = new JLabelCinza("N/A", new Rectangle(640, 38, 31, 18));
      jLabelN_A.setToolTipText("Não Aplicável");
      jPanel_Aceita = new JPanel();
      jPanel_Aceita.setLayout(null);
      jPanel_Aceita.setBorder(ppiFrame.panel_border);
      jPanel_Aceita.setOpaque(false);
      // Initial y of 1421; replaced by mostra_Caixas.
      jPanel_Aceita.setBounds(new Rectangle(45, 1421, 700, 650));
      jPanel_Aceita.add(titulo, null);
      jPanel_Aceita.add(linha, null);
      jPanel_Aceita.add(jLabelSim, null);
      jPanel_Aceita.add(jLabelN_A, null);
      // Default singular wording; mostra_Caixas changes it when cop is true.
      jLabel_Declara = new JLabel();
      jLabel_Declara.setText("A entidade promotora declara que:");
      jLabel_Declara.setBounds(new Rectangle(20, 38, 520, 18));
      jLabel_Declara.setForeground(ppiFrame.letra_cinza);
      jLabel_Declara.setFont(ppiFrame.letra_bold);
      jPanel_Aceita.add(jLabel_Declara, null);
      jPanel_Aceita.add(getJPanel_41(), null);
      jPanel_Aceita.add(getJPanel_42(), null);
      jPanel_Aceita.add(getJPanel_43(), null);
      jPanel_Aceita.add(getJPanel_44(), null);
      jPanel_Aceita.add(getJPanel_45(), null);
      jPanel_Aceita.add(getJPanel_46(), null);
      jPanel_Aceita.add(getJPanel_47(), null);
      jPanel_Aceita.add(getJPanel_48(), null);
      jPanel_Aceita.add(getJPanel_49(), null);
      jPanel_Aceita.add(getJPanel_4A(), null);
      JLabel jLabel_Just = new JLabel();
      jLabel_Just.setText("Observações:");
      jLabel_Just.setBounds(new Rectangle(20, 358, 660, 18));
      jLabel_Just.setForeground(ppiFrame.letra_cinza);
      jLabel_Just.setFont(ppiFrame.letra_bold);
      jPanel_Aceita.add(jLabel_Just, null);
      jPanel_Aceita.add(getJScrollPane_Aceita(), null);
      Aceita.setup(jPanel_Aceita, titulo);
      Aceita.set_box(jScrollPane_Aceita, jLabel_Just, true);
    }
    return jPanel_Aceita;
  }
  /**
   * This method initializes jPanel_41
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_41() {
    if (jPanel_41 == null) {
      JLabel jLabel_Cond = new JLabel();
      // Placeholder row: the "§" is replaced by one of two texts in mostra_Caixas, chosen by siac,
      // sama and at.
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>§</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_41 = new JPanel();
      jPanel_41.setLayout(null);
      // y 56 = declaration line at 38 plus its 18 height.
      jPanel_41.setBounds(new Rectangle(20, 56, 660, 54));
      jPanel_41.setBackground(ppiFrame.verde_disable);
      jPanel_41.add(jLabel_Cond, null);
      // A lone Sim box with no group, so it toggles on and off on its own and unchecking it is
      // done by clicking it again.
      jPanel_41.add(getJCheckBox_Cond41_s(), null);
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_41.add(jLabel_Sep, null);
      // First add on Aceita, so this is lista index 0, the item mostra_Caixas relabels.
      Aceita.add(jPanel_41, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_41;
  }
  /**
   * This method initializes jCheckBox_Cond41_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond41_s() {
    if (jCheckBox_Cond41_s == null) {
      jCheckBox_Cond41_s = this.new JCheckCumpre("Sim", "decl_41", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond41_s;
  }
  /**
   * This method initializes jPanel_42
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_42() {
    if (jPanel_42 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Não se verificou a transmissão da propriedade ou da exploração do estabelecimento, nem a cedência, alienação ou oneração, no todo ou em parte dos bens afetos ao projeto (exceto os autorizados)</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 46));
      jPanel_42 = new JPanel();
      jPanel_42.setLayout(null);
      // y 110 = 56 + 54; three-line label (46 high) in a 68-high row.
      jPanel_42.setBounds(new Rectangle(20, 110, 660, 68));
      jPanel_42.setBackground(ppiFrame.verde_disable);
      jPanel_42.add(jLabel_Cond, null);
      jPanel_42.add(getJCheckBox_Cond42_s(), null);
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 67, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_42.add(jLabel_Sep, null);
      Aceita.add(jPanel_42, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_42;
  }
  /**
   * This method initializes jCheckBox_Cond42_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond42_s() {
    if (jCheckBox_Cond42_s == null) {
      jCheckBox_Cond42_s = this.new JCheckCumpre("Sim", "decl_42", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond42_s;
  }
  /**
   * This method initializes jPanel_43
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_43() {
    if (jPanel_43 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Encontra-se disponível e devidamente organizado o dossier do projeto e procedeu-se ao chancelamento de todos os documentos de despesa</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_43 = new JPanel();
      jPanel_43.setLayout(null);
      // y 178 = 110 + 68; single Sim box again.
      jPanel_43.setBounds(new Rectangle(20, 178, 660, 54));
      jPanel_43.setBackground(ppiFrame.verde_disable);
      jPanel_43.add(jLabel_Cond, null);
      jPanel_43.add(getJCheckBox_Cond43_s(), null);
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_43.add(jLabel_Sep, null);
      Aceita.add(jPanel_43, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_43;
  }
  /**
   * This method initializes jCheckBox_Cond43_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond43_s() {
    if (jCheckBox_Cond43_s == null) {
      jCheckBox_Cond43_s = this.new JCheckCumpre("Sim", "decl_43", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond43_s;
  }
  /**
   * This method initializes jPanel_44
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_44() {
    if (jPanel_44 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond
          .setText("<html><strong>#.#&nbsp;&nbsp; </strong>Encontram-se assegurados os pressupostos que determinaram a concessão da declaração de interesse para o turismo, bem como o cumprimento das disposições reguladoras da instalação e exploração do empreendimento comparticipado</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 46));
      jPanel_44 = new JPanel();
      jPanel_44.setLayout(null);
      // y 232 = 178 + 54; three-line row of 68.
      jPanel_44.setBounds(new Rectangle(20, 232, 660, 68));
      jPanel_44.setBackground(ppiFrame.verde_disable);
      jPanel_44.add(jLabel_Cond, null);
      jPanel_44.add(getJCheckBox_Cond44_s(), null);
      jPanel_44.add(getJCheckBox_Cond44_na(), null);
      // Two visible answers, Sim and N/A, plus the hidden Clear box, so Sim and N/A exclude each
      // other.
      getJButtonGroup_Cond44();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 67, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_44.add(jLabel_Sep, null);
      Aceita.add(jPanel_44, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_44;
  }
  /**
   * This method initializes jCheckBox_Cond44_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond44_s() {
    if (jCheckBox_Cond44_s == null) {
      jCheckBox_Cond44_s = this.new JCheckCumpre("Sim", "decl_44", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond44_s;
  }
  /**
   * This method initializes jCheckBox_Cond44_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond44_na() {
    if (jCheckBox_Cond44_na == null) {
      jCheckBox_Cond44_na = this.new JCheckCumpre("Não Aplicável", "decl_44", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond44_na;
  }
  /**
   * This method initializes jButtonGroup_Cond44
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond44() {
    if (jButtonGroup_Cond44 == null) {
      jButtonGroup_Cond44 = new ButtonGroup();
      jButtonGroup_Cond44.add(jCheckBox_Cond44_s);
      jButtonGroup_Cond44.add(jCheckBox_Cond44_na);
      jButtonGroup_Cond44.add(jCheckBox_Cond44_Clear);
    }
    return jButtonGroup_Cond44;
  }
  /**
   * This method initializes jPanel_45
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_45() {
    if (jPanel_45 == null) {
      JLabel jLabel_Cond = new JLabel();
      // Two-line label; row 45 spans y 300 to 354.
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Encontra-se disponível o processo técnico-pedagógico estruturado e contendo a informação referida no artigo nº 17º do Regulamento Específico dos Apoios à Formação Profissional</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_45 = new JPanel();
      jPanel_45.setLayout(null);
      // y 300 = 232 + 68.
      jPanel_45.setBounds(new Rectangle(20, 300, 660, 54));
      jPanel_45.setBackground(ppiFrame.verde_disable);
      jPanel_45.add(jLabel_Cond, null);
      jPanel_45.add(getJCheckBox_Cond45_s(), null);
      jPanel_45.add(getJCheckBox_Cond45_na(), null);
      getJButtonGroup_Cond45();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_45.add(jLabel_Sep, null);
      Aceita.add(jPanel_45, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_45;
  }
  /**
   * This method initializes jCheckBox_Cond45_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond45_s() {
    if (jCheckBox_Cond45_s == null) {
      jCheckBox_Cond45_s = this.new JCheckCumpre("Sim", "decl_45", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond45_s;
  }
  /**
   * This method initializes jCheckBox_Cond45_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond45_na() {
    if (jCheckBox_Cond45_na == null) {
      jCheckBox_Cond45_na = this.new JCheckCumpre("Não Aplicável", "decl_45", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond45_na;
  }
  /**
   * This method initializes jButtonGroup_Cond45
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond45() {
    if (jButtonGroup_Cond45 == null) {
      jButtonGroup_Cond45 = new ButtonGroup();
      jButtonGroup_Cond45.add(jCheckBox_Cond45_s);
      jButtonGroup_Cond45.add(jCheckBox_Cond45_na);
      jButtonGroup_Cond45.add(jCheckBox_Cond45_Clear);
    }
    return jButtonGroup_Cond45;
  }
  /**
   * This method initializes jPanel_46
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_46() {
    if (jPanel_46 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Não recebeu outros apoios para o presente projeto, além dos identificados na análise da candidatura</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_46 = new JPanel();
      jPanel_46.setLayout(null);
      // y 354 = 300 + 54.
      jPanel_46.setBounds(new Rectangle(20, 354, 660, 54));
      jPanel_46.setBackground(ppiFrame.verde_disable);
      jPanel_46.add(jLabel_Cond, null);
      jPanel_46.add(getJCheckBox_Cond46_s(), null);
      jPanel_46.add(getJCheckBox_Cond46_na(), null);
      getJButtonGroup_Cond46();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_46.add(jLabel_Sep, null);
      Aceita.add(jPanel_46, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_46;
  }
  /**
   * This method initializes jCheckBox_Cond46_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond46_s() {
    if (jCheckBox_Cond46_s == null) {
      jCheckBox_Cond46_s = this.new JCheckCumpre("Sim", "decl_46", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond46_s;
  }
  /**
   * This method initializes jCheckBox_Cond46_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond46_na() {
    if (jCheckBox_Cond46_na == null) {
      jCheckBox_Cond46_na = this.new JCheckCumpre("Não Aplicável", "decl_46", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond46_na;
  }
  /**
   * This method initializes jButtonGroup_Cond46
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond46() {
    if (jButtonGroup_Cond46 == null) {
      jButtonGroup_Cond46 = new ButtonGroup();
      jButtonGroup_Cond46.add(jCheckBox_Cond46_s);
      jButtonGroup_Cond46.add(jCheckBox_Cond46_na);
      jButtonGroup_Cond46.add(jCheckBox_Cond46_Clear);
    }
    return jButtonGroup_Cond46;
  }
  /**
   * This method initializes jPanel_47
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_47() {
    if (jPanel_47 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Estão cumpridos os normativos em matéria de contratação pública relativamente à execução do projeto</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_47 = new JPanel();
      jPanel_47.setLayout(null);
      // y 408 = 354 + 54.
      jPanel_47.setBounds(new Rectangle(20, 408, 660, 54));
      jPanel_47.setBackground(ppiFrame.verde_disable);
      jPanel_47.add(jLabel_Cond, null);
      jPanel_47.add(getJCheckBox_Cond47_s(), null);
      jPanel_47.add(getJCheckBox_Cond47_na(), null);
      getJButtonGroup_Cond47();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_47.add(jLabel_Sep, null);
      Aceita.add(jPanel_47, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_47;
  }
  /**
   * This method initializes jCheckBox_Cond47_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond47_s() {
    if (jCheckBox_Cond47_s == null) {
      jCheckBox_Cond47_s = this.new JCheckCumpre("Sim", "decl_47", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond47_s;
  }
  /**
   * This method initializes jCheckBox_Cond47_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond47_na() {
    if (jCheckBox_Cond47_na == null) {
      jCheckBox_Cond47_na = this.new JCheckCumpre("Não Aplicável", "decl_47", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond47_na;
  }
  /**
   * This method initializes jButtonGroup_Cond47
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond47() {
    if (jButtonGroup_Cond47 == null) {
      jButtonGroup_Cond47 = new ButtonGroup();
      jButtonGroup_Cond47.add(jCheckBox_Cond47_s);
      jButtonGroup_Cond47.add(jCheckBox_Cond47_na);
      jButtonGroup_Cond47.add(jCheckBox_Cond47_Clear);
    }
    return jButtonGroup_Cond47;
  }
  /**
   * This method initializes jPanel_48
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_48() {
    if (jPanel_48 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Os instrumentos e o equipamento científico e técnico imprescindível ao projeto ficou afeto em exclusividade à sua realização durante o período de execução do projeto</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_48 = new JPanel();
      jPanel_48.setLayout(null);
      // y 462 = 408 + 54.
      jPanel_48.setBounds(new Rectangle(20, 462, 660, 54));
      jPanel_48.setBackground(ppiFrame.verde_disable);
      jPanel_48.add(jLabel_Cond, null);
      jPanel_48.add(getJCheckBox_Cond48_s(), null);
      jPanel_48.add(getJCheckBox_Cond48_na(), null);
      getJButtonGroup_Cond48();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_48.add(jLabel_Sep, null);
      Aceita.add(jPanel_48, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_48;
  }
  /**
   * This method initializes jCheckBox_Cond48_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond48_s() {
    if (jCheckBox_Cond48_s == null) {
      jCheckBox_Cond48_s = this.new JCheckCumpre("Sim", "decl_48", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond48_s;
  }
  /**
   * This method initializes jCheckBox_Cond48_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond48_na() {
    if (jCheckBox_Cond48_na == null) {
      jCheckBox_Cond48_na = this.new JCheckCumpre("Não Aplicável", "decl_48", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond48_na;
  }
  /**
   * This method initializes jButtonGroup_Cond48
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond48() {
    if (jButtonGroup_Cond48 == null) {
      jButtonGroup_Cond48 = new ButtonGroup();
      jButtonGroup_Cond48.add(jCheckBox_Cond48_s);
      jButtonGroup_Cond48.add(jCheckBox_Cond48_na);
      jButtonGroup_Cond48.add(jCheckBox_Cond48_Clear);
    }
    return jButtonGroup_Cond48;
  }
  /**
   * This method initializes jPanel_49
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_49() {
    if (jPanel_49 == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Encontram-se assegurados os pressupostos que determinam a concessão da declaração de interesse para o turismo</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_49 = new JPanel();
      jPanel_49.setLayout(null);
      // y 516 = 462 + 54.
      jPanel_49.setBounds(new Rectangle(20, 516, 660, 54));
      jPanel_49.setBackground(ppiFrame.verde_disable);
      jPanel_49.add(jLabel_Cond, null);
      jPanel_49.add(getJCheckBox_Cond49_s(), null);
      jPanel_49.add(getJCheckBox_Cond49_na(), null);
      getJButtonGroup_Cond49();
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_49.add(jLabel_Sep, null);
      Aceita.add(jPanel_49, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_49;
  }
  /**
   * This method initializes jCheckBox_Cond49_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond49_s() {
    if (jCheckBox_Cond49_s == null) {
      jCheckBox_Cond49_s = this.new JCheckCumpre("Sim", "decl_49", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond49_s;
  }
  /**
   * This method initializes jCheckBox_Cond49_na
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond49_na() {
    if (jCheckBox_Cond49_na == null) {
      jCheckBox_Cond49_na = this.new JCheckCumpre("Não Aplicável", "decl_49", new Rectangle(620, 10, 31, 18));
    }
    return jCheckBox_Cond49_na;
  }
  /**
   * This method initializes jButtonGroup_Cond49
   *
   * @return javax.swing.ButtonGroup
   */
  private ButtonGroup getJButtonGroup_Cond49() {
    if (jButtonGroup_Cond49 == null) {
      jButtonGroup_Cond49 = new ButtonGroup();
      jButtonGroup_Cond49.add(jCheckBox_Cond49_s);
      jButtonGroup_Cond49.add(jCheckBox_Cond49_na);
      jButtonGroup_Cond49.add(jCheckBox_Cond49_Clear);
    }
    return jButtonGroup_Cond49;
  }
  /**
   * This method initializes jPanel_4A
   *
   * @return javax.swing.JPanel
   */
  public JPanel getJPanel_4A() {
    if (jPanel_4A == null) {
      JLabel jLabel_Cond = new JLabel();
      jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Está regularizada a situação do(s) estabelecimento(s) em matéria de licenciamento (inclui informação sobre licenciamento ambiental)</html>");
      jLabel_Cond.setFont(ppiFrame.letra);
      jLabel_Cond.setForeground(ppiFrame.letra_cinza);
      jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
      jPanel_4A = new JPanel();
      jPanel_4A.setLayout(null);
      // y 570 = 516 + 54; last row, ending at 624 within the 650-high section.
      jPanel_4A.setBounds(new Rectangle(20, 570, 660, 54));
      jPanel_4A.setBackground(ppiFrame.verde_disable);
      jPanel_4A.add(jLabel_Cond, null);
      // Single Sim box with no group, like rows 41 to 43.
      jPanel_4A.add(getJCheckBox_Cond4A_s(), null);
      final JLabel jLabel_Sep = new JLabel();
      jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
      jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(0xd3, 0xd3, 0xd3)));
      jPanel_4A.add(jLabel_Sep, null);
      Aceita.add(jPanel_4A, jLabel_Cond, jLabel_Sep);
    }
    return jPanel_4A;
  }
  /**
   * This method initializes jCheckBox_Cond4A_s
   *
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Cond4A_s() {
    if (jCheckBox_Cond4A_s == null) {
      // Its field name ends in "4A", continuing the decl_41 to decl_49 series; the mask's tenth
      // character controls this row.
      jCheckBox_Cond4A_s = this.new JCheckCumpre("Sim", "decl_4A", new Rectangle(540, 10, 31, 18));
    }
    return jCheckBox_Cond4A_s;
  }
  /**
   * This method initializes jScrollPane_Aceita
   *
   * @return javax.swing.JScrollPane
   */
  private JScrollPane getJScrollPane_Aceita() {
    if (jScrollPane_Aceita == null) {
      jScrollPane_Aceita = new JScrollPane();
      // The text box and its label are given positions inside the row area (376 and 358); the
      // section's CondAttr receives both through set_box.
      jScrollPane_Aceita.setBounds(new Rectangle(20, 376, 660, 68));
      jScrollPane_Aceita.setBorder(ppiFrame.tf_border);
      jScrollPane_Aceita.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Aceita.setViewportView(getJTextArea_Aceita());
      jScrollPane_Aceita.setPreferredSize(new java.awt.Dimension(250, 250));
    }
    return jScrollPane_Aceita;
  }
  /**
   * This method initializes jTextArea_Aceita
   *
   * @return javax.swing.JTextArea
   */
  public JTextArea getJTextArea_Aceita() {
    if (jTextArea_Aceita == null) {
      jTextArea_Aceita = new JTextArea();
      jTextArea_Aceita.setFont(ppiFrame.letra);
      jTextArea_Aceita.setLineWrap(true);
      jTextArea_Aceita.setWrapStyleWord(true);
      jTextArea_Aceita.setMargin(new java.awt.Insets(5, 5, 5, 5));
    }
    return jTextArea_Aceita;
  }

  /**
   * Must run before print, since it creates the handler print delegates to. The page is scaled to
   * 1.05 times the first section's width, 1.05 × 700 = 735, with a 50-pixel vertical margin and a
   * header built from the page caption.
   */
  public void print_page() {
    String caption = ppiApp.Paginas.getCaption("CondInvest");
    // A new handler is created each time, so settings from an earlier print do not carry over.
    print_handler = new CHPrint(this);
    print_handler.start();
    print_handler.scaleToWidth((int) (1.05 * this.jPanel_Comprova.getWidth()));
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = ppiFrame.title;
    print_handler.print_page();
  }
  /**
   * Delegates each page request to the handler from the last print_page call; called before
   * print_page, print_handler is still null.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex) {
    return print_handler.print(g, pf, pageIndex);
  }

  /**
   * Returns the record only when every link of FPP.pp.dpp.cond_invest is present; any null link
   * gives null instead of throwing.
   */
  private CBRegisto_CondInvest getCBRegisto() {
    if (FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.cond_invest != null)
      return (CBRegisto_CondInvest) FPP.pp.dpp.cond_invest.registo;
    return null;
  }
  /**
   * Calls straight on the result of getCBRegisto, so it requires the record to be present;
   * clearing is left entirely to that record.
   */
  public void clear_page() {
    getCBRegisto().Clear();
  }

  /**
   * Wraps the record's own validation result in a group named after the page caption, the same
   * caption print_page uses; like clear_page, it needs the record present.
   */
  public CHValid_Grp validar_pg() {
    CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("CondInvest"));
    grp.add_grp(getCBRegisto().validar(null));
    return grp;
  }
}
