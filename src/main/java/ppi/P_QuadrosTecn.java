/*
 * Builds a fixed-layout internal frame page with a title bar and a bordered section holding a
 * scrollable table, a "Ver | Editar" button and an Excel button. The table's data object is
 * supplied through setCBTabela, and it must be set before the button, a double-click, clear_page
 * or validar_pg run, because each of them calls into it. The button and a double-click both lead
 * to the same modal J_QuadrosTecn editor on that shared object. Printing is split: print_page
 * creates the CHPrint handler that print later delegates to, so print_page has to run first.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

public class P_QuadrosTecn extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;
	private JPanel jPanel_QuadrosTecn = null;
	private JScrollPane jScrollPane_QuadrosTecn = null;
	private JTable_Tip jTable_QuadrosTecn = null;
	private JButton jButton_Janela = null;
	private CBTabela_QuadrosTecn T;
	/**
	 * Offsets subtracted from the panel bounds: both stay 0 by default and become 2 and 25 when
	 * the frame is built with iframe true.
	 */
	private int dx = 0;
	private int dy = 0;
	public JLabel titulo = null;

	/**
	 * Reports 780x560 even though initialize sizes the frame to 800x1500.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(780, 560);
	}
	
	public P_QuadrosTecn() {
		this(false);
	}
	
	/**
	 * With iframe true, the title panel moves from y 25 to 0 and x 45 to 43, and the section panel
	 * moves from y 65 to 40.
	 */
	public P_QuadrosTecn(boolean iframe) {
		super();
		if (iframe) {
			dx = 2;
			dy = 25;
		}
		initialize();
	}
	
	private void initialize() {
		// The content pane uses a null layout, so every child relies on the absolute bounds set in
		// its getter.
		this.setSize(800, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.WHITE);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_QuadrosTecn(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Titulo() {
		if (jPanel_Titulo == null) {
			// This local label shadows the public titulo field, which is instead assigned the
			// section heading in getJPanel_QuadrosTecn.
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
			jPanel_Titulo.setBounds(new Rectangle(45-dx, 25-dy, 700, 30));
			jPanel_Titulo.add(titulo, null);
		}
		return jPanel_Titulo;
	}
	
	private JPanel getJPanel_QuadrosTecn() {
		if (jPanel_QuadrosTecn == null) {
			titulo =  new JLabelTitulo("Contratação de Quadros Técnicos (Afetos ao projeto)", new Rectangle(11, 10, 600, 17));
			JLabel linha1 = new JLabelLinha(new Rectangle(10,31,680,1));
			jPanel_QuadrosTecn = new JPanel();
			jPanel_QuadrosTecn.setBorder(ppiFrame.panel_border);
			jPanel_QuadrosTecn.setOpaque(false);
			jPanel_QuadrosTecn.setLayout(null);
			// The scroll pane inside ends at y 38 + 407 = 445, within this panel's height of 458.
			jPanel_QuadrosTecn.setBounds(new Rectangle(45-dx, 65-dy, 700, 458));
			jPanel_QuadrosTecn.add(titulo,null);
			jPanel_QuadrosTecn.add(linha1,null);
			jPanel_QuadrosTecn.add(getJButton_Janela(), null);
			// The scroll pane is added last: building it builds the table, which places its Excel
			// button on jPanel_QuadrosTecn, and that field is already assigned above.
			jPanel_QuadrosTecn.add(getJScrollPane_QuadrosTecn(), null);
		}
		return jPanel_QuadrosTecn;
	}

	public JButton getJButton_Janela() {
		if (jButton_Janela == null) {
			jButton_Janela = new JButton("Ver | Editar ",ppiFrame.form_edit);
			jButton_Janela.setBorder(ppiFrame.tf_border);
			jButton_Janela.setBounds(new Rectangle(591, 5, 95, 22));
			jButton_Janela.setBackground(new Color(228,228,228));
			jButton_Janela.setFont(ppiFrame.letra);
			jButton_Janela.setMargin(new Insets(0,0,0,0));
			jButton_Janela.setHorizontalTextPosition(SwingConstants.LEFT);
			jButton_Janela.addMouseListener(new MouseAdapter() {
				public void mouseEntered(MouseEvent e) {
					if (jButton_Janela.isEnabled()) {
						jButton_Janela.setBorder(ppiFrame.tf_border_2);
					}
				}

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
		this.getCBTabela().handler.__garbage_stop_editing();
		// The second argument is true when the summary's "medida" value equals "q12"; the third is
		// true when the header's "opt_int_tecn" is "s" in either case.
		J_QuadrosTecn m = new J_QuadrosTecn(getCBTabela(), 
				(FPP.pp.dpp.resumo.get_value("medida").equals("q12")),
				(FPP.pp.dpp.header.get_value("opt_int_tecn").equalsIgnoreCase("s")));
		// Being modal, setVisible blocks until the editor closes.
		m.setModal(true);
		m.setLocationRelativeTo(null);
		m.setVisible(true);	
	}
	
	public JScrollPane getJScrollPane_QuadrosTecn() {
		if (jScrollPane_QuadrosTecn == null) {
			jScrollPane_QuadrosTecn = new JScrollPane();
			jScrollPane_QuadrosTecn.setName("QuadrosTecn_ScrollPane");
			jScrollPane_QuadrosTecn.setBounds(new Rectangle(16, 38, 670, 407));
			jScrollPane_QuadrosTecn.setBorder(null);
			// Both scrollbars always show; with AUTO_RESIZE_OFF on the table, the columns keep
			// their widths and can overflow horizontally.
			jScrollPane_QuadrosTecn.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_QuadrosTecn.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_QuadrosTecn.setViewportView(getJTable_QuadrosTecn());
			jScrollPane_QuadrosTecn.getViewport().setBackground(Color.WHITE);
		}
		return jScrollPane_QuadrosTecn;
	}

	public JButton jButton_XLS = null;
	
	public JTable_Tip getJTable_QuadrosTecn() {
		if (jTable_QuadrosTecn == null) {
			// The scroll pane's bounds are set before this getter is called, so the width passed
			// here is 670, not 0.
			jTable_QuadrosTecn = new JTable_Tip(44, jScrollPane_QuadrosTecn.getWidth());
			jTable_QuadrosTecn.setName("QuadrosTecn_Tabela");
			jTable_QuadrosTecn.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_QuadrosTecn.setRowHeight(18);
			jTable_QuadrosTecn.setFont(ppiFrame.letra);
			jTable_QuadrosTecn.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// Only double-clicks react; they run the same path as the edit button.
					if (e.getClickCount() == 2) jButton_Janela_actionPerformed();
				}
			});
			// The Excel button goes at x 556 in the section panel, left of the edit button at x
			// 591.
			jButton_XLS = jTable_QuadrosTecn.addExcelButton(this.jPanel_QuadrosTecn, 556, 5, 14);
		}
		return jTable_QuadrosTecn;
	}

	public void print_page() {
		String caption = ppiApp.Paginas.getCaption("QuadrosTecn");
		print_handler= new CHPrint(this);
		print_handler.start();		
		// Scales the page to 1.05 × 700 = 735 pixels, the section panel width plus a small margin.
		print_handler.scaleToWidth((int) (1.05 * this.jPanel_QuadrosTecn.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida= ppiFrame.title;
		print_handler.print_page();
	}

	/**
	 * print_handler stays null until print_page has run once.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g,pf,pageIndex);
	}
	
	public void setCBTabela(CBTabela_QuadrosTecn cbt) {
		T = cbt;
	}

	private CBTabela_QuadrosTecn getCBTabela() {
		return T;
	}
	
	public void clear_page() {
		this.getCBTabela().Clear();
	}

	/**
	 * Wraps the table's validation result, called with a null argument, in a group captioned with
	 * this page's caption.
	 */
	public CHValid_Grp validar_pg() {

		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("QuadrosTecn"));
		grp.add_grp(getCBTabela().validar(null));

		return grp;
	}
	
}
