/*
 * Builds an internal-frame page that shows a single table of job posts by level, and lets that
 * page be printed, cleared and validated. The constructor sets the position offsets first and then
 * builds the components once, through lazy getters: content pane, title bar, framed panel, scroll
 * pane, table. The table's data lives in a CBTabela_NivQual that is supplied by setCBTabela, and
 * clear_page and validar_pg both work through it. Printing takes two steps that share
 * print_handler: print_page creates the handler, and print then hands each page request to it.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class P_NivQual extends JInternalFrame implements Pagina_Base{
	private static final long serialVersionUID = 1L;
	/**
	 * Set only by print_page and read by print, so print relies on print_page having run on this
	 * instance first.
	 */
	CHPrint print_handler;
	
  private JPanel jContentPane = null;
  private JPanel jPanel_Titulo = null;
  private JPanel jPanel_NivQual = null;
  
  private JScrollPane jScrollPane_NivQual = null;
  private JTable_Tip  jTable_NivQual = null;

  public JLabel jLabel_NivQual_titulo = null;
  public JLabel jLabel_NivQual_nota = null;
  
  // Referência à CBTabela_NivQual
  //
  private CBTabela_NivQual T;

  // coordenadas do FG (oFrame) a subtrair às coordenadas do PG (oPanel)
  //
  private int dx = 0;
  private int dy = 0;
  
  public P_NivQual() {
    this(false);
  }

  public P_NivQual(boolean iframe) {
    
    // As an inner frame, every panel shifts up-left by (2,25); the title bar moves from (45,25) to
    // (43,0) and the table panel from (45,65) to (43,40).
    if(iframe) {
      dx = 2;
      dy = 25;
    }
    
    // Must run after dx/dy are set, because the panel getters read them; the panels are built
    // once, so later changes to dx/dy have no effect.
    initialize();
  }
  /**
   * @return Dimension
   */
  public Dimension getPreferredSize() {
    // The framed panel ends at 65+276=341 pixels without the inner-frame shift, and this 380-pixel
    // height leaves a margin below it, independent of the 800x1500 set in initialize.
    return new Dimension(780, 380);
  }
  /**
   * This method initializes this
   * 
   * @return void
   */
  private void initialize() {
    this.setSize(800, 1500);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
 
  }

  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane() {
    if (jContentPane == null) {
      jContentPane = new JPanel();
      // With a null layout, every child is placed only by its own setBounds rectangle.
      jContentPane.setLayout(null);
      jContentPane.setBackground(java.awt.Color.WHITE);
      jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
      jContentPane.add(getJPanel_Titulo(), null);
      jContentPane.add(getJPanel_NivQual(), null);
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
      titulo.setBounds(new java.awt.Rectangle(11,3,606,24));
      titulo.setBorder(null);
      
      jPanel_Titulo = new JPanel();
      jPanel_Titulo.setLayout(null);
      jPanel_Titulo.setBorder(null);
      jPanel_Titulo.setBackground(ppiFrame.verde_medio);
      jPanel_Titulo.setOpaque(true);
      jPanel_Titulo.setBounds(new java.awt.Rectangle(45-dx,25-dy,700,30));
      jPanel_Titulo.add(titulo, null);
    }
    return jPanel_Titulo;
  }

  /**
   * This method initializes jPanel_NivQual	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPanel_NivQual() {
    if (jPanel_NivQual == null) {
      JLabel linha1 = new JLabelLinha(new java.awt.Rectangle(10,31,680,1));

      jLabel_NivQual_titulo = new JLabel();
      jLabel_NivQual_titulo.setText("Distribuição dos Postos de Trabalho por Níveis");
      jLabel_NivQual_titulo.setBounds(new java.awt.Rectangle(11,10,600,17));
      jLabel_NivQual_titulo.setFont(ppiFrame.letra_titulo);
      jLabel_NivQual_titulo.setForeground(ppiFrame.verde_vivo);

      jLabel_NivQual_nota = new JLabel();
      // Sits at y 246, right where the scroll pane ends (38+208). It starts with no text and is
      // public so other code can fill it.
      jLabel_NivQual_nota.setBounds(new java.awt.Rectangle(15,246,670,19));
      jLabel_NivQual_nota.setFont(ppiFrame.letra_pequena);
      jLabel_NivQual_nota.setHorizontalAlignment(SwingConstants.RIGHT);
      
      jPanel_NivQual = new JPanel();
      jPanel_NivQual.setBorder(ppiFrame.panel_border);
      jPanel_NivQual.setOpaque(false);
      jPanel_NivQual.setLayout(null);
      jPanel_NivQual.setBounds(new java.awt.Rectangle(45-dx,65-dy,700,276));
      jPanel_NivQual.add(linha1, null);
      jPanel_NivQual.add(getJScrollPane_NivQual(), null);
      jPanel_NivQual.add(jLabel_NivQual_titulo, null);
      jPanel_NivQual.add(jLabel_NivQual_nota, null);
    }
    return jPanel_NivQual;
  }

  /**
   * This method initializes jScrollPane_NivQual
   * 
   * @return javax.swing.JScrollPane
   */
  public JScrollPane getJScrollPane_NivQual() {
    if (jScrollPane_NivQual == null) {
      jScrollPane_NivQual = new JScrollPane();
      jScrollPane_NivQual.setName("NivQual_ScrollPane");
      jScrollPane_NivQual.setBounds(new java.awt.Rectangle(16,38,670,208));
      jScrollPane_NivQual.setBorder(null);
      // With both bars disabled, rows that fall past the 208-pixel viewport are clipped rather
      // than reachable by scrolling.
      jScrollPane_NivQual.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
      jScrollPane_NivQual.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_NivQual.setViewportView(getJTable_NivQual());
      jScrollPane_NivQual.getViewport().setBackground(Color.WHITE);
    }
    return jScrollPane_NivQual;
  }

  /**
   * This method initializes jTable_NivQual
   * 
   * @return javax.swing.JTable
   */
  public JTable_Tip getJTable_NivQual() {
    if (jTable_NivQual == null) {
      // Reads the scroll pane's width, so the scroll pane must exist and have its bounds set
      // already. getJScrollPane_NivQual calls setBounds before setViewportView, so the width
      // passed here is 670.
      jTable_NivQual = new JTable_Tip(44,jScrollPane_NivQual.getWidth());
      jTable_NivQual.setName("NivQual_Tabela");
      jTable_NivQual.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_NivQual.setRowHeight(18);
      jTable_NivQual.setFont(ppiFrame.letra);
    }
    return jTable_NivQual;
  }
  
  public void print_page() {
		String caption = ppiApp.Paginas.getCaption("NivQual");
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales the print to 1.05 times the 700-pixel panel, which gives 735.
		print_handler.scaleToWidth((int)(1.05*jPanel_NivQual.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}	
 
  /**
   * Must be called before clear_page or validar_pg, since both dereference T without checking it.
   */
  public void setCBTabela(CBTabela_NivQual cbt) {
    this.T = cbt;  
  }
  
  private CBTabela_NivQual getCBTabela() {
	  return this.T;
  }
  
  public void clear_page() {
	  getCBTabela().Clear();
  }

  public CHValid_Grp validar_pg() {
	  // Grupo de Validações da página
	  CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("NivQual"));
	  // Builds the page group under the "NivQual" caption and adds the table's own validation
	  // results as a subgroup.
	  grp.add_grp(getCBTabela().validar(null));
	  return grp;
  }
}
