/*
 * Shows a closing page with a table of the project's impact on the company's turnover, inside a
 * bordered panel with an Excel export button. The constructor can shift the layout for
 * internal-frame display, then builds the widgets lazily through the get methods. The table's data
 * object is injected with setCBTabela and used by clear_page and validar_pg. print_page creates
 * the print handler that print forwards to, so it must run first.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class P_ImpactProj extends JInternalFrame  implements Pagina_Base {
	
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;

	private JPanel jContentPane = null;
	
	private JPanel jPanel_Titulo = null;
	
	private JPanel jPanel_ImpactProj = null;
	private JScrollPane jScrollPane_ImpactProj = null;
	private JTable_Tip jTable_ImpactProj = null;
	public  JButton jButton_XLS = null;

	public P_ImpactProj() {
	  this(false);
	}
	/**
	 * iframe=true sets dx=2 and dy=25 before initialize, moving the title bar to (43,0) and the
	 * panel to (43,40).
	 */
	public P_ImpactProj(boolean iframe) {
		super();
		if (iframe) {
		  dx=2; dy=25;
		}
		initialize();
	}
	public Dimension getPreferredSize() {
		return new Dimension(780,560);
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
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		this.setMaximumSize(new java.awt.Dimension(2147483647,2147483647));
	}
	/**
	 * Initialized to 0 before the constructor body runs, so only the iframe branch changes the
	 * layout.
	 */
	private int dx=0, dy=0;
	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return JPanel	
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(java.awt.Color.WHITE);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_ImpactProj(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Titulo	
	 * 	
	 * @return JPanel	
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
	 * This method initializes jPanel_ImpactProj	
	 * 	
	 * @return JPanel	
	 */
	private JPanel getJPanel_ImpactProj() {
		if (jPanel_ImpactProj == null) {
			
			JLabel titulo = new JLabelTitulo("Impacto do Projeto no Volume de Negócios da Empresa",new Rectangle(11,10,475,17));
			JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));
			   
			jPanel_ImpactProj = new JPanel();
			jPanel_ImpactProj.setBorder(ppiFrame.panel_border);
			jPanel_ImpactProj.setOpaque(false);
			jPanel_ImpactProj.setLayout(null);
			// 451 high, leaving room below the scroll pane, which ends at 38+402=440.
			jPanel_ImpactProj.setBounds(new java.awt.Rectangle(45-dx,65-dy,700,451));
			jPanel_ImpactProj.add(titulo, null);
			jPanel_ImpactProj.add(linha, null);
			jPanel_ImpactProj.add(getJScrollPane_ImpactProj(), null);
		}
		return jPanel_ImpactProj;
	}

	/**
	 * This method initializes jScrollPane_ImpactProj	
	 * 	
	 * @return JScrollPane	
	 */
	public JScrollPane getJScrollPane_ImpactProj() {
		if (jScrollPane_ImpactProj == null) {
			jScrollPane_ImpactProj = new JScrollPane();
			jScrollPane_ImpactProj.setName("ImpactProj_ScrollPane");
			jScrollPane_ImpactProj.setBounds(new java.awt.Rectangle(16,38,670,402));
			jScrollPane_ImpactProj.setBorder(null);
			jScrollPane_ImpactProj.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// Unlike the staff table page, horizontal scrolling is allowed here, because
			// auto-resize is off and the columns can exceed 670.
			jScrollPane_ImpactProj.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_ImpactProj.setViewportView(getJTable_ImpactProj());
			jScrollPane_ImpactProj.getViewport().setBackground(Color.WHITE);
		}
		return jScrollPane_ImpactProj;
	}

	/**
	 * This method initializes jTable_ImpactProj	
	 * 	
	 * @return JTable	
	 */
	public JTable_Tip getJTable_ImpactProj() {
		if (jTable_ImpactProj == null) {
			// The scroll pane's bounds are set before setViewportView calls this, so the width
			// passed is 670. The Excel button goes on the panel, which is already assigned by
			// then.
			jTable_ImpactProj = new JTable_Tip(40, jScrollPane_ImpactProj.getWidth());
			jButton_XLS = jTable_ImpactProj.addExcelButton(jPanel_ImpactProj,656,6,14);
			jTable_ImpactProj.setName("ImpactProj_Tabela");
			jTable_ImpactProj.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			jTable_ImpactProj.setRowHeight(18);
			jTable_ImpactProj.setFont(ppiFrame.letra);
		}
		return jTable_ImpactProj;
	}
	public void print_page() {
		String caption = ppiApp.Paginas.getCaption("ImpactProj");
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int)(jPanel_ImpactProj.getWidth()*1.05));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g,pf,pageIndex);
	}
	
	/**
	 * Supplied through setCBTabela; clear_page and validar_pg use it without a check, so it must
	 * be injected first.
	 */
	private CBTabela_ImpactProj T;
	public void setCBTabela (CBTabela_ImpactProj cbt) { T = cbt; }
	private CBTabela_ImpactProj getCBTabela () { return T; }

	public void clear_page () {
		getCBTabela().Clear();
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp =  new CHValid_Grp(ppiApp.Paginas.getCaption("ImpactProj"));
		// Calls the table's two-argument validar with null and an empty string. The resulting
		// group is named by the ImpactProj caption.
		grp.add_grp((getCBTabela().validar(null, "")));
		return grp;
	}

}
