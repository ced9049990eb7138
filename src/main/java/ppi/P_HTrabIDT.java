/*
 * Shows a closing page holding a table of the promoter's technical staff assigned to the project,
 * inside a bordered panel with an Excel button and a note under it. Widgets are built lazily
 * through the get methods, reached from initialize in the constructor. An optional offset shifts
 * the panels when the page is shown in an internal frame. The table's data object is supplied from
 * outside with setCBTabela, and clearing and validation work through it. print_page must run
 * before print, which forwards to the handler it creates.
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

public class P_HTrabIDT extends JInternalFrame  implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;
	
	private JPanel jPanel_HTrabIDT = null;
	private JScrollPane jScrollPane_HTrabIDT = null;
	private JTable_Tip jTable_HTrabIDT = null;
	public  JLabel jLabel_HTrabIDT_nota = null;
	public  JButton jButton_XLS = null;

	public P_HTrabIDT() {
	  this(false);
	}
	/**
	 * When iframe is true, dx=2 and dy=25 move the title bar to (43,0) and the panel to (43,40).
	 * This assignment happens after the field initializers, so it survives into initialize.
	 */
	public P_HTrabIDT(boolean iframe) {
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
	 * Offsets subtracted from the panel positions; 0 keeps the default layout at x 45.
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
			jContentPane.add(getJPanel_HTrabIDT(), null);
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
	 * This method initializes jPanel_HTrabIDT	
	 * 	
	 * @return JPanel	
	 */
	private JPanel getJPanel_HTrabIDT() {
		if (jPanel_HTrabIDT == null) {
			
			JLabel titulo = new JLabelTitulo("Pessoal Técnico do Promotor (Afeto ao projeto)", new Rectangle(11,10,600,17));
			JLabel linha1 = new JLabelLinha(new Rectangle(10,31,680,1));
			
			jLabel_HTrabIDT_nota = new JLabel();
			// Sits at y 446, just under the scroll pane, which ends at 38+407=445.
			jLabel_HTrabIDT_nota.setBounds(new java.awt.Rectangle(16,446,670,19));
			jLabel_HTrabIDT_nota.setFont(ppiFrame.letra_pequena);
			jLabel_HTrabIDT_nota.setText("(referente ao mês de conclusão do projeto)");
			jLabel_HTrabIDT_nota.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);

			jPanel_HTrabIDT = new JPanel();
			jPanel_HTrabIDT.setBorder(ppiFrame.panel_border);
			jPanel_HTrabIDT.setOpaque(false);
			jPanel_HTrabIDT.setLayout(null);
			jPanel_HTrabIDT.setBounds(new java.awt.Rectangle(45-dx,65-dy,700,468));
			jPanel_HTrabIDT.add(titulo, null);
			jPanel_HTrabIDT.add(linha1, null);
			jPanel_HTrabIDT.add(jLabel_HTrabIDT_nota, null);
			// The panel is assigned before this call, so getJTable_HTrabIDT can attach the Excel
			// button to it. Also, the scroll pane's bounds are set before setViewportView reaches
			// the table.
			jPanel_HTrabIDT.add(getJScrollPane_HTrabIDT(), null);
		}
		return jPanel_HTrabIDT;
	}

	/**
	 * This method initializes jScrollPane_HTrabIDT	
	 * 	
	 * @return JScrollPane	
	 */
	public JScrollPane getJScrollPane_HTrabIDT() {
		if (jScrollPane_HTrabIDT == null) {
			jScrollPane_HTrabIDT = new JScrollPane();
			jScrollPane_HTrabIDT.setName("HTrabIDT_ScrollPane");
			jScrollPane_HTrabIDT.setBounds(new java.awt.Rectangle(16,38,670,407));
			jScrollPane_HTrabIDT.setBorder(null);
			jScrollPane_HTrabIDT.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_HTrabIDT.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_HTrabIDT.setViewportView(getJTable_HTrabIDT());
			jScrollPane_HTrabIDT.getViewport().setBackground(Color.WHITE);
		}
		return jScrollPane_HTrabIDT;
	}

	/**
	 * This method initializes jTable_HTrabIDT	
	 * 	
	 * @return JTable	
	 */
	public JTable_Tip getJTable_HTrabIDT() {
		if (jTable_HTrabIDT == null) {
			// Reads the scroll pane's width (670) when reached from getJScrollPane_HTrabIDT,
			// because the bounds are already set there. It returns the button that addExcelButton
			// adds to the panel.
			jTable_HTrabIDT = new JTable_Tip(44, jScrollPane_HTrabIDT.getWidth());
			jButton_XLS = jTable_HTrabIDT.addExcelButton(jPanel_HTrabIDT,656,6,14);
			jTable_HTrabIDT.setName("HTrabIDT_Tabela");
			jTable_HTrabIDT.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			jTable_HTrabIDT.setRowHeight(18);
			jTable_HTrabIDT.setFont(ppiFrame.letra);
		}
		return jTable_HTrabIDT;
	}
	/**
	 * Same print setup as the sibling pages: output scaled to 735 for the 700-wide panel, 50-pixel
	 * top margin, caption header and frame title footer.
	 */
	public void print_page() {
		String caption = ppiApp.Paginas.getCaption("HTrabIDT");
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int)(jPanel_HTrabIDT.getWidth()*1.05));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g,pf,pageIndex);
	}
	
	/**
	 * Table data object injected by setCBTabela. clear_page and validar_pg call it directly, so it
	 * must be set before either runs.
	 */
	private CBTabela_HTrabIDT T;
	public void setCBTabela (CBTabela_HTrabIDT cbt) { T = cbt; }
	private CBTabela_HTrabIDT getCBTabela () { return T; }

	public void clear_page () {
		getCBTabela().Clear();
	}
	/**
	 * Groups the table's validation result under this page's caption.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp =  new CHValid_Grp(ppiApp.Paginas.getCaption("HTrabIDT"));
		grp.add_grp((getCBTabela().validar(null)));
		return grp;
	}
	
}
