/*
 * A Swing internal-frame page for the closing indicators, made of four sections stacked down the
 * page: a general indicators table, a results indicators table with add and delete row buttons, an
 * I&DT indicators table, and a free-text justification area. The data behind these sections is
 * reached through FPP.pp.dpp by four getters, and clear_page and validar_pg pass their work on to
 * those data objects. print_page builds a CHPrint around the frame, which then answers the print
 * callbacks. adjust sizes the general table to its row count, chooses which of the first two
 * panels is shown, restacks the panels below it and stores the new page height for
 * getPreferredSize. Every component is built lazily by its getter, and several getters depend on a
 * field being assigned before the next getter runs.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class P_Indicadores extends JInternalFrame implements Pagina_Base {
  private static final long serialVersionUID = 1L;
  /**
   * Created anew by print_page; print relies on print_page having run first so that this is set.
   */
  CHPrint print_handler;
  private JPanel jContentPane = null;
  private JPanel jPanel_Titulo = null;
  private JPanel jPanel_Indicadores = null;
  private JScrollPane jScrollPane_Indicadores = null;
  private JTable_Tip jTable_Indicadores = null;
  private JPanel jPanel_IndicFisic = null;
  private JScrollPane jScrollPane_IndicFisic = null;
  private JTable_Tip jTable_IndicFisic = null;
  public JButton jButton_IndicFisicAdd = null;
  public JButton jButton_IndicFisicDel = null;
  private JPanel jPanel_IndicIDT = null;
  private JScrollPane jScrollPane_IndicIDT = null;
  private JTable_Tip jTable_IndicIDT = null;
  private JPanel jPanel_Fundamenta = null;
  private JScrollPane jScrollPane_Fundamenta = null;
  private JTextArea jTextArea_Fundamenta = null;
  public JButton jButton_XLS = null;

    /**
     * Needs FPP.pp.dpp.indicadores to be loaded, because getCBTabela returns null without it. The
     * row count shrinks the general section: with 20 rows, d = 18 * (33 - 20) = 234, so the scroll
     * pane becomes 629 - 234 = 395 and the panel 680 - 234 = 446 tall. More than 33 rows makes d
     * negative and enlarges both.
     */
    public void adjust(boolean cviva) {
      int d = 18 * (33 - getCBTabela().dados.size());
      jScrollPane_Indicadores.setSize(jScrollPane_Indicadores.getWidth(), 629 - d);
      jPanel_Indicadores.setSize(jPanel_Indicadores.getWidth(), 680 - d);

      // cviva true shows only the results panel and false shows only the general panel; both keep
      // their place in the stacking chain below.
      jPanel_Indicadores.setVisible(!cviva);
      jPanel_IndicFisic.setVisible(cviva);

      // The calls run from the top down, each naming the panel above as its second argument, so a
      // panel is placed only after the one above it has its final size.
      ppiApp.stackY(jPanel_IndicFisic, jPanel_Indicadores);
      ppiApp.stackY(jPanel_IndicIDT, jPanel_IndicFisic);
      ppiApp.stackY(jPanel_Fundamenta, jPanel_IndicIDT);

      // The height is recomputed from the last panel plus a 30-pixel bottom margin. revalidate
      // then lets the enclosing container pick up the new getPreferredSize.
      h = ppiApp.nextY(jPanel_Fundamenta) + 30;
      revalidate();
    }

  /**
   * Page height reported by getPreferredSize; it keeps this starting value until adjust is first
   * called.
   */
  private int h = 870;
  public P_Indicadores() {
    super();
    initialize();
  }

  /**
   * Containers see 780 by h, not the 800 by 1500 frame size set in initialize.
   */
  public Dimension getPreferredSize(){ return (new Dimension(780, h)); }



  private void initialize() {
    this.setSize(800, 1500);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    // With a null layout, every child is placed only by the absolute bounds set in its getter.
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
  }

  private JPanel getJContentPane() {
    if (jContentPane == null) {
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBackground(Color.WHITE);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
      jContentPane.add(getJPanel_Titulo(), null);
      jContentPane.add(getJPanel_Indicadores(), null);
      jContentPane.add(getJPanel_IndicFisic(), null);
      jContentPane.add(getJPanel_IndicIDT(), null);
      jContentPane.add(getJPanel_Fundamenta(), null);
    }
    return jContentPane;
  }

  private JPanel getJPanel_Titulo() {
    if (jPanel_Titulo == null) {
      JLabel titulo = new JLabel();
      titulo.setForeground(ppiFrame.letra_branca);
      titulo.setText("Encerramento – Indicadores");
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

  public JPanel getJPanel_Indicadores() {
    if (jPanel_Indicadores == null) {
      JLabel titulo = new JLabelTitulo("Indicadores Gerais", new Rectangle(11, 10, 475, 17));
      JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));

      jPanel_Indicadores = new JPanel();
      jPanel_Indicadores.setBorder(ppiFrame.panel_border);
      jPanel_Indicadores.setOpaque(false);
      jPanel_Indicadores.setLayout(null);
      // Initial vertical layout: this panel covers 65 to 745, the results panel starts at 755,
      // I&DT at 755 + 196 + 10 = 961, and justification at 961 + 118 + 12 = 1091. adjust later
      // replaces these positions.
      jPanel_Indicadores.setBounds(new Rectangle(45, 65, 700, 680));
      jPanel_Indicadores.add(titulo, null);
      jPanel_Indicadores.add(linha, null);
      // The panel field is assigned before this call, which matters because getJTable_Indicadores
      // places the Excel button on this panel.
      jPanel_Indicadores.add(getJScrollPane_Indicadores(), null);
    }
    return jPanel_Indicadores;
  }

  public JScrollPane getJScrollPane_Indicadores() {
    if (jScrollPane_Indicadores == null) {
      jScrollPane_Indicadores = new JScrollPane();
      jScrollPane_Indicadores.setName("Indicadores_ScrollPane");
      jScrollPane_Indicadores.setBounds(new Rectangle(16, 38, 670, 629));
      jScrollPane_Indicadores.setBorder(null);
      // With no scrollbars, every row must fit in the viewport, which is why adjust sets this
      // pane's height from the row count.
      jScrollPane_Indicadores.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
      jScrollPane_Indicadores.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      // The scroll pane field is already assigned here, so the table getter can read its 670-pixel
      // width.
      jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
      jScrollPane_Indicadores.getViewport().setBackground(Color.WHITE);
    }
    return jScrollPane_Indicadores;
  }

  public JTable_Tip getJTable_Indicadores() {
    if (jTable_Indicadores == null) {
      // Reads the width of jScrollPane_Indicadores, so it only works once
      // getJScrollPane_Indicadores has assigned that field. 670 is taken from the bounds set
      // there.
      jTable_Indicadores = new JTable_Tip(33, jScrollPane_Indicadores.getWidth());
      jTable_Indicadores.setName("Indicadores_Tabela");
      jTable_Indicadores.setAutoResizeMode(jTable_Indicadores.AUTO_RESIZE_OFF);
      jTable_Indicadores.setRowHeight(18);
      jTable_Indicadores.setFont(ppiFrame.letra);
      // The button goes onto jPanel_Indicadores, so this getter must first be reached through
      // getJPanel_Indicadores, after that field has been set.
      jButton_XLS = jTable_Indicadores.addExcelButton(jPanel_Indicadores, 656, 6, 14);
    }
    return jTable_Indicadores;
  }

  public JPanel getJPanel_IndicFisic() {
    if (jPanel_IndicFisic == null) {
      JLabel titulo = new JLabelTitulo("Indicadores de Resultados", new Rectangle(11, 10, 475, 17));
      JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));

      jButton_IndicFisicAdd = new JButton(ppiFrame.novaLinha);
      jButton_IndicFisicAdd.setBounds(new Rectangle(612, 6, 30, 22));
      jButton_IndicFisicAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_IndicFisicAdd.setToolTipText("Nova Linha");
      // Clicks go through the adapter classes to jButton_IndicFisicAdd_mouseClicked and
      // jButton_IndicFisicDel_mouseClicked at the end of this class.
      jButton_IndicFisicAdd.addMouseListener(new P_Indicadores_jButton_IndicFisicAdd_mouseAdapter(this));

      jButton_IndicFisicDel = new JButton(ppiFrame.apagarLinha);
      jButton_IndicFisicDel.setBounds(new Rectangle(652, 6, 30, 22));
      jButton_IndicFisicDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_IndicFisicDel.setToolTipText("Apagar Linha");
      jButton_IndicFisicDel.addMouseListener(new P_Indicadores_jButton_IndicFisicDel_mouseAdapter(this));

      jPanel_IndicFisic = new JPanel();
      jPanel_IndicFisic.setBorder(ppiFrame.panel_border);
      jPanel_IndicFisic.setOpaque(false);
      jPanel_IndicFisic.setLayout(null);
      jPanel_IndicFisic.setBounds(new Rectangle(45, 755, 700, 196));
      jPanel_IndicFisic.add(titulo, null);
      jPanel_IndicFisic.add(linha, null);
      jPanel_IndicFisic.add(jButton_IndicFisicAdd, null);
      jPanel_IndicFisic.add(jButton_IndicFisicDel, null);
      jPanel_IndicFisic.add(getJScrollPane_IndicFisic(), null);
    }

    return jPanel_IndicFisic;
  }

  public JScrollPane getJScrollPane_IndicFisic() {
    if (jScrollPane_IndicFisic == null) {
      jScrollPane_IndicFisic = new JScrollPane();
      jScrollPane_IndicFisic.setName("IndicFisic_ScrollPane");
      jScrollPane_IndicFisic.setBounds(new Rectangle(16, 38, 670, 147));
      jScrollPane_IndicFisic.setBorder(null);
      // Unlike the other two tables, this one keeps a fixed 147-pixel height and always shows a
      // vertical scrollbar, so rows added with the buttons scroll instead of growing the panel.
      jScrollPane_IndicFisic.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_IndicFisic.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_IndicFisic.setViewportView(getJTable_IndicFisic());
      jScrollPane_IndicFisic.getViewport().setBackground(Color.WHITE);
    }
    return jScrollPane_IndicFisic;
  }

  public JTable_Tip getJTable_IndicFisic() {
    if (jTable_IndicFisic == null) {
      // As with the general table, the scroll pane field must already be assigned, because its
      // width is read here.
      jTable_IndicFisic = new JTable_Tip(36, jScrollPane_IndicFisic.getWidth());
      jTable_IndicFisic.setName("IndicFisic_Tabela");
      jTable_IndicFisic.setAutoResizeMode(jTable_IndicFisic.AUTO_RESIZE_OFF);
      jTable_IndicFisic.setRowHeight(18);
      jTable_IndicFisic.setFont(ppiFrame.letra);
    }
    return jTable_IndicFisic;
  }

  public JPanel getJPanel_IndicIDT() {
    if (jPanel_IndicIDT == null) {
      JLabel titulo = new JLabelTitulo("Indicadores de I&DT", new Rectangle(11, 10, 475, 17));
      JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));

      jPanel_IndicIDT = new JPanel();
      jPanel_IndicIDT.setBorder(ppiFrame.panel_border);
      jPanel_IndicIDT.setOpaque(false);
      jPanel_IndicIDT.setLayout(null);
      jPanel_IndicIDT.setBounds(new Rectangle(45, 961, 700, 118));
      jPanel_IndicIDT.add(titulo, null);
      jPanel_IndicIDT.add(linha, null);
      jPanel_IndicIDT.add(getJScrollPane_IndicIDT(), null);
    }
    return jPanel_IndicIDT;
  }

  public JScrollPane getJScrollPane_IndicIDT() {
    if (jScrollPane_IndicIDT == null) {
      jScrollPane_IndicIDT = new JScrollPane();
      jScrollPane_IndicIDT.setName("IndicIDT_ScrollPane");
      jScrollPane_IndicIDT.setBounds(new Rectangle(16, 38, 670, 69));
      jScrollPane_IndicIDT.setBorder(null);
      // With no scrollbars and a fixed 69-pixel height, this table shows only the rows that fit in
      // that space.
      jScrollPane_IndicIDT.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
      jScrollPane_IndicIDT.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_IndicIDT.setViewportView(getJTable_IndicIDT());
      jScrollPane_IndicIDT.getViewport().setBackground(Color.WHITE);
    }
    return jScrollPane_IndicIDT;
  }

  public JTable_Tip getJTable_IndicIDT() {
    if (jTable_IndicIDT == null) {
      // Reads the scroll pane width set by getJScrollPane_IndicIDT, which assigns the field before
      // asking for the table.
      jTable_IndicIDT = new JTable_Tip(48, jScrollPane_IndicIDT.getWidth());
      jTable_IndicIDT.setName("IndicIDT_Tabela");
      jTable_IndicIDT.setAutoResizeMode(jTable_IndicIDT.AUTO_RESIZE_OFF);
      jTable_IndicIDT.setRowHeight(18);
      jTable_IndicIDT.setFont(ppiFrame.letra);
    }
    return jTable_IndicIDT;
  }

  private JPanel getJPanel_Fundamenta() {
    if (jPanel_Fundamenta == null) {
      JLabel titulo = new JLabel();
      titulo.setBounds(new Rectangle(1, 1, 698, 18));
      titulo.setText("Fundamentação");
      titulo.setFont(ppiFrame.letra_bold);
      titulo.setForeground(ppiFrame.letra_cinza);

      jPanel_Fundamenta = new JPanel();
      jPanel_Fundamenta.setOpaque(false);
      jPanel_Fundamenta.setLayout(null);
      // Unlike the three table panels, this section has no panel border; its label sits at the top
      // and the bordered scroll pane fills the remaining 253 pixels.
      jPanel_Fundamenta.setBounds(new Rectangle(45, 1091, 700, 272));
      jPanel_Fundamenta.add(titulo, null);
      jPanel_Fundamenta.add(getJScrollPane_Fundamenta(), null);
    }
    return jPanel_Fundamenta;
  }

  private JScrollPane getJScrollPane_Fundamenta() {
    if (jScrollPane_Fundamenta == null) {
      jScrollPane_Fundamenta = new JScrollPane();
      jScrollPane_Fundamenta.setBounds(new Rectangle(0, 19, 700, 253));
      jScrollPane_Fundamenta.setBorder(ppiFrame.tf_border);
      jScrollPane_Fundamenta.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Fundamenta.setViewportView(getJTextArea_Fundamenta());
      jScrollPane_Fundamenta.setPreferredSize(new Dimension(250, 250));
    }
    return jScrollPane_Fundamenta;
  }

  public JTextArea getJTextArea_Fundamenta() {
    if (jTextArea_Fundamenta == null) {
      jTextArea_Fundamenta = new JTextArea();
      jTextArea_Fundamenta.setFont(ppiFrame.letra);
      // Word wrapping keeps the justification text within the 700-pixel width, so only the
      // vertical scrollbar is ever needed.
      jTextArea_Fundamenta.setLineWrap(true);
      jTextArea_Fundamenta.setWrapStyleWord(true);
      jTextArea_Fundamenta.setMargin(new Insets(5, 5, 5, 5));
    }
    return jTextArea_Fundamenta;
  }

  /**
   * A new CHPrint is built on each call and kept in print_handler for later print callbacks. The
   * scale width is 1.05 * 700 = 735 pixels for the general panel.
   */
  public void print_page() {
    String caption = ppiApp.Paginas.getCaption("Indicadores");

    print_handler = new CHPrint(this);
    print_handler.start();

    print_handler.scaleToWidth((int)(1.05 * jPanel_Indicadores.getWidth()));
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = ppiFrame.title;
    print_handler.print_page();
  }

  /**
   * Delegates to the handler made by the last print_page call.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex) { return(print_handler.print(g, pf, pageIndex)); }

  /**
   * Each of these four getters walks FPP.pp.dpp step by step and returns null if any link is
   * missing; otherwise it casts the stored table or record to its concrete type.
   */
  public CBTabela_Indicadores getCBTabela() { if ((FPP.pp != null) && (FPP.pp.dpp != null) && (FPP.pp.dpp.indicadores != null))
      return ((CBTabela_Indicadores)FPP.pp.dpp.indicadores.tabela);
    return (null);
  }
  public CBTabela_IndicFisic getCBTabFis() { if ((FPP.pp != null) && (FPP.pp.dpp != null) && (FPP.pp.dpp.indic_fisic != null))
      return ((CBTabela_IndicFisic)FPP.pp.dpp.indic_fisic.tabela);
    return (null);
  }
  public CBTabela_IndicIDT getCBTabIDT() { if ((FPP.pp != null) && (FPP.pp.dpp != null) && (FPP.pp.dpp.indic_idt != null))
      return ((CBTabela_IndicIDT)FPP.pp.dpp.indic_idt.tabela);
    return (null);
  }
  private CBRegisto_IndicTexto getCBRegisto() { if ((FPP.pp != null) && (FPP.pp.dpp != null) && (FPP.pp.dpp.indic_texto != null))
      return ((CBRegisto_IndicTexto)FPP.pp.dpp.indic_texto.registo);
    return (null);
  }

  /**
   * None of the four results is checked for null, so the data under FPP.pp.dpp must be loaded
   * before this is called.
   */
  public void clear_page() {
    getCBTabela().Clear();
    getCBTabFis().Clear();
    getCBTabIDT().Clear();
    getCBRegisto().Clear();
  }

  /**
   * Results are collected under the page caption in on-screen order: general, results, I&DT, then
   * justification.
   */
  public CHValid_Grp validar_pg() {
    CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("Indicadores"));
    grp.add_grp(getCBTabela().validar(null));
    grp.add_grp(getCBTabFis().validar(null));
    grp.add_grp(getCBTabIDT().validar(null));
    grp.add_grp(getCBRegisto().validar(null));
    return (grp);
  }

  /**
   * Adding a row needs no confirmation, unlike the delete handler below.
   */
  void jButton_IndicFisicAdd_mouseClicked(MouseEvent e) {
    FPP.pp.dpp.indic_fisic.tabela.on_add_row();
  }

  void jButton_IndicFisicDel_mouseClicked(MouseEvent e) {
    // The row is deleted only when del_ins_ok("Apagar") returns true.
    if (((CBTabela_IndicFisic)FPP.pp.dpp.indic_fisic.tabela).del_ins_ok("Apagar"))
      FPP.pp.dpp.indic_fisic.tabela.on_del_row();
  }
}
