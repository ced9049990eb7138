/*
 * Builds a Swing internal frame for a project-closing "merit" page: a green title bar above a
 * bordered panel that holds a text block of factors, a five-row Sim/Não grid, and a free-text
 * justification box, all placed with null layouts and fixed bounds. Each component is created once
 * by its getter, in a chain that runs from initialize() through getJContentPane and
 * getJPanel_Merito to the section getters. mostra_Caixas and adjust(int) show, hide or resize
 * sections and then stack them again, and the resulting height h is what getPreferredSize reports.
 * The Pagina_Base methods print through a CHPrint handler and pass clearing and validation to a
 * CBRegisto_Merito record reached through FPP.pp.dpp.merito.registo.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class P_Merito extends JInternalFrame implements Pagina_Base {

	 private static final long serialVersionUID = 1L;
	 /**
	  * Created anew on each print_page call; print reads it, so print_page must run before print.
	  */
	 CHPrint print_handler;
	  private JPanel jContentPane = null;
	  private JPanel jPanel_Titulo = null;
	  private JPanel jPanel_Merito = null;
	  private JPanel jPanel_Factores = null;
	  private JTextField jTextField_Linhas = null;
	  private JTextArea jTextArea_Factores = null;
	  private JPanel jPanel_Objectivos = null;
	  private JCheckBox jCheckBox_ObjA_Sim = null;
	  private JCheckBox jCheckBox_ObjA_Nao = null;
	  /**
	   * Each public Clear box joins its row's ButtonGroup as a third member but is never added to
	   * a panel, so selecting it deselects both visible boxes and leaves the row showing neither
	   * Sim nor Não.
	   */
	  public JCheckBox jCheckBox_ObjA_Clear = new JCheckBox();

	  /**
	   * One group per objectives row, so at most one of that row's Sim, Não and Clear boxes is
	   * selected at a time.
	   */
	  private ButtonGroup jButtonGroup_ObjA = null;
	  private JCheckBox jCheckBox_ObjB_Sim = null;
	  private JCheckBox jCheckBox_ObjB_Nao = null;
	  public JCheckBox jCheckBox_ObjB_Clear = new JCheckBox();

	  private ButtonGroup jButtonGroup_ObjB = null;
	  private JCheckBox jCheckBox_ObjC_Sim = null;
	  private JCheckBox jCheckBox_ObjC_Nao = null;
	  public JCheckBox jCheckBox_ObjC_Clear = new JCheckBox();
	  private ButtonGroup jButtonGroup_ObjC = null;
	  private JCheckBox jCheckBox_ObjD_Sim = null;
	  private JCheckBox jCheckBox_ObjD_Nao = null;
	  public JCheckBox jCheckBox_ObjD_Clear = new JCheckBox();
	  private ButtonGroup jButtonGroup_ObjD = null;
	  private JCheckBox jCheckBox_ObjE_Sim = null;
	  private JCheckBox jCheckBox_ObjE_Nao = null;
	  public JCheckBox jCheckBox_ObjE_Clear = new JCheckBox();
	  private ButtonGroup jButtonGroup_ObjE = null;
	  private JPanel jPanel_Fundamentacao = null;
	  private JScrollPane jScrollPane_Fundamentacao = null;
	  private JTextArea jTextArea_Fundamentacao = null;

	  //------------------------------------------------------------------------------------------------

	  public void mostra_Caixas(boolean sama) {
	    // true shows the objectives grid and hides the factors block; false does the reverse.
	    jPanel_Objectivos.setVisible(sama);
	    jPanel_Factores.setVisible(!sama);
	    // The panels below must be moved again after visibility changes, because their positions
	    // are computed from the panels above them.
	    adjust();
	  }

	  public void adjust(int linhas) {

	    // Height is 8 px of padding, 14 px per line, then another 8 px; for example, linhas = 3
	    // gives 8 + 42 + 8 = 58, and linhas = 0 gives 16.
	    jTextArea_Factores.setSize(
	      jTextArea_Factores.getWidth(), 8 + 14 * linhas + 8);
	    // The factors panel grows with its text area, keeping 15 px of space below it.
	    jPanel_Factores.setSize(
	      jPanel_Factores.getWidth(), P_Login.visibleBottom(jTextArea_Factores) + 15);

	    adjust();
	  }

	  private void adjust() {

	    // The order matters: each step reads the position the previous step has just set
	    // (objectives below factors, justification below objectives, then the outer panel around
	    // the justification). Reordering would stack panels on old positions.
	    jPanel_Objectivos.setLocation(
	      jPanel_Objectivos.getX(), P_Login.visibleBottom(jPanel_Factores));
	    jPanel_Fundamentacao.setLocation(
	      jPanel_Fundamentacao.getX(), P_Login.visibleBottom(jPanel_Objectivos));
	    jPanel_Merito.setSize(
	        jPanel_Merito.getWidth(), P_Login.visibleBottom(jPanel_Fundamentacao) +
	      10);
	    // The 50 px margin below the merit panel becomes the preferred height, and revalidate
	    // makes the container pick up the new size.
	    h = P_Login.visibleBottom(jPanel_Merito) + 50;
	    revalidate();
	  }

	  /**
	   * Starts at 780 and changes only when adjust runs.
	   */
	  private int h = 780;
	  @Override
	  public Dimension getPreferredSize() {
	    // Width stays fixed at 780; only the height follows the content.
	    return new Dimension(780, h);
	  }

	  /**
	   * This is the default constructor
	   */
	  public P_Merito() {

	    super();
	    initialize();
	  }

	  /**
	   * This method initializes this
	   */
	  private void initialize() {
	    // The frame is set larger than any panel inside it; the children are positioned by
	    // setBounds, not by a layout manager.
	    this.setSize(800, 1500);
	    this.setContentPane(getJContentPane());
	    this.setResizable(false);
	    this.setBorder(null);
	    this.getContentPane().setLayout(null);
	    this.setDebugGraphicsOptions(0);
	    // The maximum size is Integer.MAX_VALUE in both directions, so it never limits the frame.
	    this.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));

	  }

	  /**
	   * This method initializes jContentPane
	   * @return javax.swing.JPanel
	   */
	  private JPanel getJContentPane() {
	    // Lazy pattern used by every getter here: the component is built on the first call, and
	    // later calls return the same instance.
	    if (jContentPane == null) {
	      jContentPane = new JPanel();
	      jContentPane.setLayout(null);
	      jContentPane.setBackground(Color.WHITE);

	      jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
	      // The title bar covers y 25 to 55, and the merit panel starts at y 65, leaving a 10 px
	      // gap.
	      jContentPane.add(getJPanel_Titulo(), null);
	      jContentPane.add(getJPanel_Merito(), null);

	    }
	    return jContentPane;
	  }

	  /**
	   * This method initializes jPanel_Titulo
	   * @return JPanel
	   */
	  private JPanel getJPanel_Titulo() {

	    if (jPanel_Titulo == null) {
	      JLabel titulo = new JLabel();
	      titulo.setForeground(ppiFrame.letra_branca);
	      titulo.setText("Encerramento \u2013 M\u00e9rito do Projeto");

	      titulo.setFont(ppiFrame.letra_titulo);
	      titulo.setBounds(new Rectangle(11, 3, 606, 24));
	      titulo.setBorder(null);

	      jPanel_Titulo = new JPanel();
	      jPanel_Titulo.setLayout(null);
	      jPanel_Titulo.setBorder(null);
	      jPanel_Titulo.setBounds(new Rectangle(45, 25, 700, 30));
	      jPanel_Titulo.setBackground(ppiFrame.verde_medio);
	      jPanel_Titulo.setOpaque(true);

	      jPanel_Titulo.add(titulo, null);
	    }
	    return jPanel_Titulo;

	  }

	  /**
	   * This method initializes jPanel_Merito
	   * @return JPanel
	   */
	  private JPanel getJPanel_Merito() {

	    if (jPanel_Merito == null) {
	      JLabel titulo = new JLabelTitulo(
	        "Impacto e M\u00e9rito do Projeto",
	        new Rectangle(11, 10, 600, 17));
	      JLabel linha = new JLabelLinha(
	        new Rectangle(10, 31, 680, 1));

	      jPanel_Merito = new JPanel();
	      // The initial height of 665 equals the justification panel's bottom (308 + 347 = 655)
	      // plus 10, which is the same rule adjust() applies.
	      jPanel_Merito.setBounds(new Rectangle(45, 65, 700, 665));
	      jPanel_Merito.setBorder(ppiFrame.panel_border);
	      jPanel_Merito.setOpaque(false);
	      jPanel_Merito.setLayout(null);

	      jPanel_Merito.add(titulo, null);
	      jPanel_Merito.add(linha, null);

	      // The sections start out stacked edge to edge: factors 37 + 92 = 129, where objectives
	      // begin, and 129 + 179 = 308, where the justification begins.
	      jPanel_Merito.add(getJPanel_Factores(), null);
	      jPanel_Merito.add(getJPanel_Objectivos(), null);
	      jPanel_Merito.add(getJPanel_Fundamentacao(), null);

	    }
	    return jPanel_Merito;
	  }

	  /**
	   * This method initializes jPanel_Factores
	   *
	   * @return JPanel
	   */
	  private JPanel getJPanel_Factores() {
	    if (jPanel_Factores == null) {

	      JLabel titulo = new JLabel();
	      titulo.setText("Fatores a abordar");
	      titulo.setBounds(new Rectangle(1, 1, 675, 18));
	      titulo.setForeground(ppiFrame.letra_cinza);
	      titulo.setFont(ppiFrame.letra_bold);

	      jPanel_Factores = new JPanel();
	      jPanel_Factores.setBounds(new Rectangle(10, 37, 680, 92));
	      jPanel_Factores.setOpaque(false);
	      jPanel_Factores.setLayout(null);

	      jPanel_Factores.add(titulo, null);
	      // The line-count field sits at the right end of the title row and starts hidden; it is
	      // reached only through its public getter.
	      jPanel_Factores.add(getJTextField_Linhas(), null);
	      jPanel_Factores.add(getJTextArea_Factores(), null);
	    }
	    return jPanel_Factores;
	  }

	  /**
	   * This method initializes jTextField_Linhas
	   *
	   * @return JTextField
	   */
	  public JTextField getJTextField_Linhas() {
	    if (jTextField_Linhas == null) {
	      jTextField_Linhas = new JTextField();
	      jTextField_Linhas.setBounds(
	        new Rectangle(644, 1, 33, 18));
	      jTextField_Linhas.setFont(ppiFrame.letra);

	      jTextField_Linhas.setVisible(false);
	    }
	    return jTextField_Linhas;
	  }

	  /**
	   * This method initializes jTextArea_Factores
	   *
	   * @return JTextArea
	   */
	  public JTextArea getJTextArea_Factores() {
	    if (jTextArea_Factores == null) {
	      jTextArea_Factores = new JTextArea();
	      // The height of 50 is only the starting value; adjust(int) replaces it using the line
	      // count.
	      jTextArea_Factores.setBounds(new Rectangle(
	        1, 27, 676, 50));
	      jTextArea_Factores.setForeground(ppiFrame.letra_cinza);
	      jTextArea_Factores.setFont(ppiFrame.letra);
	      // The area cannot take keyboard focus, so users cannot type into it, unlike the
	      // justification area.
	      jTextArea_Factores.setFocusable(false);
	      jTextArea_Factores.setLineWrap(true);
	      jTextArea_Factores.setWrapStyleWord(true);
	      jTextArea_Factores.setMargin(new Insets(5, 5, 5, 5));
	    }
	    return jTextArea_Factores;
	  }

	  /**
	   * This method initializes jPanel_Objectivos
	   *
	   * @return JPanel
	   */
	  public JPanel getJPanel_Objectivos() {
	    if (jPanel_Objectivos == null) {

	      // L 1 --------------------
	      JLabel titulo = new JLabel();
	      titulo.setBounds(new Rectangle(1, 1, 577, 18));
	      titulo.setForeground(ppiFrame.letra_cinza);
	      titulo.setFont(ppiFrame.letra_bold);
	      titulo.setText("Objectivos atingidos");

	      JLabel obj_sim = new JLabel();
	      obj_sim.setHorizontalAlignment(SwingConstants.CENTER);
	      // The "Sim" header at x 592 and the "Não" header at x 642 are 38 px wide, matching the x
	      // positions and width of the check boxes in each row.
	      obj_sim.setBounds(new Rectangle(
	        592,
	        1, 38, 18));
	      obj_sim.setForeground(ppiFrame.letra_cinza);
	      obj_sim.setFont(ppiFrame.letra_bold);
	      obj_sim.setText("Sim");

	      JLabel obj_nao = new JLabel();
	      obj_nao.setHorizontalAlignment(SwingConstants.CENTER);
	      obj_nao.setBounds(new Rectangle(
	        642, 1, 38,
	        18));
	      obj_nao.setForeground(ppiFrame.letra_cinza);
	      obj_nao.setFont(ppiFrame.letra_bold);
	      obj_nao.setText("Não");

	      // 1) Seccao A
	      JLabel titulo_a = new JLabel();
	      titulo_a.setText(
	        "<html><strong>A.&nbsp;&nbsp; </strong>" +
	        "Contributo para a melhoria da prestação do serviço aos " +
	        "cidadãos e às empresas</html>");

	      // Rows are 20 px tall, with a 1 px separator 2 px below each one: A runs from 28 to 48,
	      // its separator is at 50, and B starts at 53.
	      titulo_a.setBounds(new Rectangle(12, 28, 565, 20));
	      titulo_a.setForeground(ppiFrame.letra_cinza);
	      titulo_a.setFont(ppiFrame.letra);

	      JLabel sep_ab = new JLabel();
	      sep_ab.setBounds(new Rectangle(
	        12, 50, 656, 1));
	      sep_ab.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));

	      // 2) Seccao B
	      JLabel titulo_b = new JLabel();
	      titulo_b.setText(
	        "<html><strong>B.&nbsp;&nbsp; </strong>" +
	        "Contributo para a modernização da entidade beneficiária " +
	        "(efeitos e resultados)</html>");

	      titulo_b.setBounds(new Rectangle(
	        12, 53, 565, 20));
	      titulo_b.setForeground(ppiFrame.letra_cinza);
	      titulo_b.setFont(ppiFrame.letra);

	      JLabel sep_bc = new JLabel();
	      sep_bc.setBounds(new Rectangle(
	       12, 75, 656, 1));
	      sep_bc.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));

	      // 3) Seccao C
	      JLabel titulo_c = new JLabel();
	      // C is the only two-line row; the non-breaking spaces after the line break indent the
	      // second line, and its 34 px height pushes its separator to 78 + 34 + 2 = 114.
	      titulo_c.setText(
	        "<html><strong>C.&nbsp;&nbsp; </strong>" +
	        "Contributo para a estratégia e objetivos da política nacional para a" +
	        "" +
	        " modernização administrativa<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
	        "&nbsp;e administração eletrónica</html>");

	      titulo_c.setBounds(new Rectangle(
	        12, 78, 565, 34));
	      titulo_c.setForeground(ppiFrame.letra_cinza);
	      titulo_c.setFont(ppiFrame.letra);

	      JLabel sep_cd = new JLabel();
	      sep_cd.setBounds(new Rectangle(
	        12, 114, 656, 1));
	      sep_cd.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));

	      // 4) Seccao D
	      JLabel titulo_d = new JLabel();
	      titulo_d.setText(
	        "<html><strong>D.&nbsp;&nbsp; </strong>" +
	        "Inovação ou de utilização de “boas práticas” da operação</html>");

	      titulo_d.setBounds(new Rectangle(
	        12,
	        117,
	        565, 20));
	      titulo_d.setForeground(ppiFrame.letra_cinza);
	      titulo_d.setFont(ppiFrame.letra);

	      JLabel sep_de = new JLabel();
	      sep_de.setBounds(new Rectangle(
	        12, 139, 656, 1));
	      sep_de.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));

	      // 5)
	      JLabel titulo_e = new JLabel();
	      titulo_e.setText(
	        "<html><strong>E.&nbsp;&nbsp; </strong>Envolvimento dos parceiros relevantes ou " +
	        "representatividade à escala nacional/regional</html>");

	      titulo_e.setBounds(new Rectangle(
	        12,
	        142,
	        565, 20));
	      titulo_e.setForeground(ppiFrame.letra_cinza);
	      titulo_e.setFont(ppiFrame.letra);

	      // The panel height of 179 leaves room below the last row, which ends at 142 + 20 = 162.
	      jPanel_Objectivos = new JPanel();

	      jPanel_Objectivos.setBounds(new Rectangle(
	        10,
	        129, 680, 179));
	      jPanel_Objectivos.setOpaque(false);
	      jPanel_Objectivos.setLayout(null);

	      jPanel_Objectivos.add(titulo, null);
	      jPanel_Objectivos.add(obj_sim, null);
	      jPanel_Objectivos.add(obj_nao, null);

	      // 1)A
	      jPanel_Objectivos.add(titulo_a, null);
	      // The check box getters must run before the group getter, because the group getter reads
	      // the check box fields directly rather than calling the getters.
	      jPanel_Objectivos.add(getJCheckBox_ObjA_Sim(), null);
	      jPanel_Objectivos.add(getJCheckBox_ObjA_Nao(), null);
	      // The returned group is not used; the call is made only to create the group and fill it.
	      getJButtonGroup_ObjA();
	      jPanel_Objectivos.add(sep_ab, null);

	      // 2)B
	      jPanel_Objectivos.add(titulo_b, null);
	      jPanel_Objectivos.add(getJCheckBox_ObjB_Sim(), null);
	      jPanel_Objectivos.add(getJCheckBox_ObjB_Nao(), null);
	      getJButtonGroup_ObjB();
	      jPanel_Objectivos.add(sep_bc, null);

	      // 3) C
	      jPanel_Objectivos.add(titulo_c, null);
	      jPanel_Objectivos.add(getJCheckBox_ObjC_Sim(), null);
	      jPanel_Objectivos.add(getJCheckBox_ObjC_Nao(), null);
	      getJButtonGroup_ObjC();
	      jPanel_Objectivos.add(sep_cd, null);

	      // 4) D
	      jPanel_Objectivos.add(titulo_d, null);
	      jPanel_Objectivos.add(getJCheckBox_ObjD_Sim(), null);
	      jPanel_Objectivos.add(getJCheckBox_ObjD_Nao(), null);
	      getJButtonGroup_ObjD();
	      jPanel_Objectivos.add(sep_de, null);

	      // 5) E
	      jPanel_Objectivos.add(titulo_e, null);
	      jPanel_Objectivos.add(getJCheckBox_ObjE_Sim(), null);
	      jPanel_Objectivos.add(getJCheckBox_ObjE_Nao(), null);
	      getJButtonGroup_ObjE();

	    }

	    return jPanel_Objectivos;
	  }

	  /**
	   * A check box 38 px wide and 20 px tall with centred content, so it lines up under the 38 px
	   * Sim/Não column headers.
	   */
	  class JCheckMerito extends JCheckBox {
	    private static final long serialVersionUID = 1L;

	    public JCheckMerito(Point p) {
	      super();
	      setFont(ppiFrame.letra);
	      setOpaque(false);
	      setBounds(p.x, p.y, 38, 20);
	      setHorizontalAlignment(SwingConstants.CENTER);
	      setForeground(ppiFrame.letra_cinza);
	    }
	  }

	  /**
	   * This method initializes jCheckBox_ObjA_Sim
	   *
	   * @return JCheckBox
	   */
	  public JCheckBox getJCheckBox_ObjA_Sim() {
	    if (jCheckBox_ObjA_Sim == null) {
	      // The y value of 28 matches the top of row A's label, so the box sits level with the
	      // text.
	      jCheckBox_ObjA_Sim = new JCheckMerito(
	        new Point(592, 28));
	    }
	    return jCheckBox_ObjA_Sim;
	  }

	  /**
	   * This method initializes jCheckBox_ObjA_Nao
	   *
	   * @return JCheckBox
	   */
	  public JCheckBox getJCheckBox_ObjA_Nao() {
	    if (jCheckBox_ObjA_Nao == null) {
	      jCheckBox_ObjA_Nao = new JCheckMerito(
	        new Point(642, 28));
	    }
	    return jCheckBox_ObjA_Nao;
	  }

	  /**
	   * This method initializes jButtonGroup_ObjA
	   *
	   * @return ButtonGroup
	   */
	  private ButtonGroup getJButtonGroup_ObjA() {
	    if (jButtonGroup_ObjA == null) {
	      jButtonGroup_ObjA = new ButtonGroup();
	      jButtonGroup_ObjA.add(jCheckBox_ObjA_Sim);
	      jButtonGroup_ObjA.add(jCheckBox_ObjA_Nao);
	      jButtonGroup_ObjA.add(jCheckBox_ObjA_Clear);
	    }
	    return jButtonGroup_ObjA;
	  }

	  /**
	   * This method initializes jCheckBox_ObjB_Sim
	   *
	   * @return JCheckBox
	   */
	  public JCheckBox getJCheckBox_ObjB_Sim() {
	    if (jCheckBox_ObjB_Sim == null) {
	      jCheckBox_ObjB_Sim = new JCheckMerito(
	        new Point(592, 53));
	    }
	    return jCheckBox_ObjB_Sim;
	  }

	  /**
	   * This method initializes jCheckBox_ObjB_Nao
	   *
	   * @return JCheckBox
	   */
	  public JCheckBox getJCheckBox_ObjB_Nao() {
	    if (jCheckBox_ObjB_Nao == null) {
	      jCheckBox_ObjB_Nao = new JCheckMerito(
	        new Point(642, 53));

	    }
	    return jCheckBox_ObjB_Nao;
	  }

	  /**
	   * This method initializes jButtonGroup_ObjB
	   *
	   * @return ButtonGroup
	   */
	  private ButtonGroup getJButtonGroup_ObjB() {
	    if (jButtonGroup_ObjB == null) {
	      jButtonGroup_ObjB = new ButtonGroup();
	      jButtonGroup_ObjB.add(jCheckBox_ObjB_Sim);
	      jButtonGroup_ObjB.add(jCheckBox_ObjB_Nao);
	      jButtonGroup_ObjB.add(jCheckBox_ObjB_Clear);
	    }
	    return jButtonGroup_ObjB;
	  }

	  /**
	   * This method initializes jCheckBox_ObjC_Sim
	   *
	   * @return JCheckBox
	   */
	  public JCheckBox getJCheckBox_ObjC_Sim() {
	    if (jCheckBox_ObjC_Sim == null) {
	      // For the taller row C (y 78, height 34), y 85 centres the 20 px box: 85 + 10 = 95 = 78
	      // + 17.
	      jCheckBox_ObjC_Sim = new JCheckMerito(
	        new Point(592, 85));
	    }
	    return jCheckBox_ObjC_Sim;
	  }

	  /**
	   * This method initializes jCheckBox_ObjC_Nao
	   *
	   * @return JCheckBox
	   */
	  public JCheckBox getJCheckBox_ObjC_Nao() {
	    if (jCheckBox_ObjC_Nao == null) {
	      jCheckBox_ObjC_Nao = new JCheckMerito(
	        new Point(642, 85));
	    }
	    return jCheckBox_ObjC_Nao;
	  }

	  /**
	   * This method initializes jButtonGroup_ObjC
	   *
	   * @return ButtonGroup
	   */
	  private ButtonGroup getJButtonGroup_ObjC() {
	    if (jButtonGroup_ObjC == null) {
	      jButtonGroup_ObjC = new ButtonGroup();
	      jButtonGroup_ObjC.add(jCheckBox_ObjC_Sim);
	      jButtonGroup_ObjC.add(jCheckBox_ObjC_Nao);
	      jButtonGroup_ObjC.add(jCheckBox_ObjC_Clear);
	    }
	    return jButtonGroup_ObjC;
	  }

	  /**
	   * This method initializes jCheckBox_ObjD_Sim
	   *
	   * @return JCheckBox
	   */
	  public JCheckBox getJCheckBox_ObjD_Sim() {
	    if (jCheckBox_ObjD_Sim == null) {
	      jCheckBox_ObjD_Sim = new JCheckMerito(
	        new Point(592, 117));
	    }
	    return jCheckBox_ObjD_Sim;
	  }

	  /**
	   * This method initializes jCheckBox_ObjD_Nao
	   *
	   * @return JCheckBox
	   */
	  public JCheckBox getJCheckBox_ObjD_Nao() {
	    if (jCheckBox_ObjD_Nao == null) {
	      jCheckBox_ObjD_Nao= new JCheckMerito(
	        new Point(642, 117));

	    }
	    return jCheckBox_ObjD_Nao;
	  }

	  /**
	   * This method initializes jButtonGroup_ObjD
	   *
	   * @return ButtonGroup
	   */
	  private ButtonGroup getJButtonGroup_ObjD() {
	    if (jButtonGroup_ObjD == null) {
	      jButtonGroup_ObjD = new ButtonGroup();
	      jButtonGroup_ObjD.add(jCheckBox_ObjD_Sim);
	      jButtonGroup_ObjD.add(jCheckBox_ObjD_Nao);
	      jButtonGroup_ObjD.add(jCheckBox_ObjD_Clear);
	    }
	    return jButtonGroup_ObjD;
	  }

	  /**
	   * This method initializes jCheckBox_ObjE_Sim
	   *
	   * @return JCheckBox
	   */
	  public JCheckBox getJCheckBox_ObjE_Sim() {
	    if (jCheckBox_ObjE_Sim == null) {
	      jCheckBox_ObjE_Sim = new JCheckMerito(
	        new Point(592, 142));
	    }
	    return jCheckBox_ObjE_Sim;
	  }

	  /**
	   * This method initializes jCheckBox_ObjE_Nao
	   *
	   * @return JCheckBox
	   */
	  public JCheckBox getJCheckBox_ObjE_Nao() {
	    if (jCheckBox_ObjE_Nao == null) {
	      jCheckBox_ObjE_Nao= new JCheckMerito(
	        new Point(642, 142));

	    }
	    return jCheckBox_ObjE_Nao;
	  }

	  /**
	   * This method initializes jButtonGroup_ObjE
	   *
	   * @return ButtonGroup
	   */
	  private ButtonGroup getJButtonGroup_ObjE() {
	    if (jButtonGroup_ObjE == null) {
	      jButtonGroup_ObjE = new ButtonGroup();
	      jButtonGroup_ObjE.add(jCheckBox_ObjE_Sim);
	      jButtonGroup_ObjE.add(jCheckBox_ObjE_Nao);
	      jButtonGroup_ObjE.add(jCheckBox_ObjE_Clear);
	    }
	    return jButtonGroup_ObjE;
	  }

	  /**
	   * This method initializes jPanel_Fundamentacao
	   *
	   * @return JPanel
	   */
	  private JPanel getJPanel_Fundamentacao() {
	    if (jPanel_Fundamentacao == null) {
	      JLabel linha = new JLabelLinha(
	        new Rectangle(0, 1, 680, 1));

	      JLabel titulo = new JLabel();
	      titulo.setText("Fundamentação");
	      titulo.setBounds(new Rectangle(1, 8, 675, 18));
	      titulo.setForeground(ppiFrame.letra_cinza);
	      titulo.setFont(ppiFrame.letra_bold);

	      jPanel_Fundamentacao = new JPanel();
	      jPanel_Fundamentacao.setBounds(new Rectangle(10, 308, 680, 347));
	      jPanel_Fundamentacao.setOpaque(false);
	      jPanel_Fundamentacao.setLayout(null);

	      jPanel_Fundamentacao.add(linha, null);
	      jPanel_Fundamentacao.add(titulo, null);

	      jPanel_Fundamentacao.add(getJScrollPane_Fundamentacao(), null);

	    }
	    return jPanel_Fundamentacao;
	  }

	  /**
	   * This method initializes jScrollPane_Fundamentacao
	   *
	   * @return JScrollPane
	   */
	  private JScrollPane getJScrollPane_Fundamentacao() {
	    if (jScrollPane_Fundamentacao == null) {
	      jScrollPane_Fundamentacao = new JScrollPane();
	      // The text area starts at y 34, just below the title at y 8, and ends at 334, which
	      // leaves 13 px at the bottom of the 347 px panel.
	      jScrollPane_Fundamentacao.setBounds(new Rectangle(6, 34, 670, 300));
	      jScrollPane_Fundamentacao.setBorder(ppiFrame.tf_border);
	      jScrollPane_Fundamentacao.setVerticalScrollBarPolicy(
	        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

	      jScrollPane_Fundamentacao.setViewportView(getJTextArea_Fundamentacao());
	      // With the parent's null layout, the bounds set above, not this preferred size, decide
	      // the size shown on screen.
	      jScrollPane_Fundamentacao.setPreferredSize(new Dimension(250, 250));

	    }
	    return jScrollPane_Fundamentacao;
	  }

	  /**
	   * This method initializes jTextArea_Fundamentacao
	   *
	   * @return JTextArea
	   */
	  public JTextArea getJTextArea_Fundamentacao() {
	    if (jTextArea_Fundamentacao == null) {
	      // This area keeps the JTextArea default of being editable and focusable, so it is where
	      // the user types the justification.
	      jTextArea_Fundamentacao = new JTextArea();
	      jTextArea_Fundamentacao.setFont(ppiFrame.letra);
	      jTextArea_Fundamentacao.setLineWrap(true);
	      jTextArea_Fundamentacao.setWrapStyleWord(true);
	      jTextArea_Fundamentacao.setMargin(new Insets(5, 5, 5, 5));
	    }
	    return jTextArea_Fundamentacao;
	  }


	  //------------------------------------------------------------------------------------------
	  //------------------------------------------------------------------------------------------
	  /*
	   Pagina_Base Interface
	  */
	  @Override
	  public void print_page() {

	    // The header caption is looked up by the "Merito" key, the same key validar_pg uses for
	    // its group title.
	    String caption = ppiApp.Paginas.getCaption("Merito");

	    // A new handler is created for each print job, replacing any earlier one that print would
	    // otherwise use.
	    print_handler = new CHPrint(this);
	    print_handler.start();

	    // The page is scaled to 1.05 times the merit panel's width; for example, 1.05 × 700 = 735,
	    // with the cast dropping any fraction.
	    print_handler.scaleToWidth((int) (
	        1.05 * jPanel_Merito.getWidth()));
	    print_handler.margem_y = 50;

	    print_handler.header = _lib.get_titulo(caption);
	    print_handler.footer_medida = ppiFrame.title;
	    print_handler.print_page();
	  }

	  @Override
	  public int print(Graphics g, PageFormat pf, int pageIndex) {
	    // Delegates to the handler created in the last print_page call.
	    return print_handler.print(g, pf, pageIndex);
	  }

	  private CBRegisto_Merito getCBRegisto() {
	    // Walks the chain one link at a time and returns null as soon as any link is missing. When
	    // it succeeds, the cast requires registo to actually be a CBRegisto_Merito, or a
	    // ClassCastException is thrown.
	    if (FPP.pp != null &&
	        FPP.pp.dpp != null && FPP.pp.dpp.merito != null)
	      return (CBRegisto_Merito) FPP.pp.dpp.merito.registo;
	    return null;
	  }

	  @Override
	  public void clear_page() {
	    // The caller must make sure FPP.pp.dpp.merito is set before clearing, because the record
	    // is used directly.
	    getCBRegisto().Clear();
	  }

	  @Override
	  public CHValid_Grp validar_pg() {
	    // The group is titled with the page caption; the record's own validation result, called
	    // with a null argument, is added as a sub-group.
	    CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("Merito"));
	    grp.add_grp(getCBRegisto().validar(null));
	    return grp;
	  }

	}
