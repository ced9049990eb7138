/*
 * A single page that shows a JTable_Tip in a scroll pane. The table sits inside a bordered panel,
 * under a title strip. A double click on the table, or the "Ver | Editar" button, opens a modal
 * J_VendasExt dialog on the table T. T is given through setCBTabela, which must be called before
 * clear_page, validar_pg or the dialog, since all three read it. print_page sets up a CHPrint, and
 * print passes each page request to it.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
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

public class P_VendasExt extends JInternalFrame implements Pagina_Base {
    private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;
	private JPanel jPanel_VendasExt = null;
	private JScrollPane jScrollPane_VendasExt = null;
	private JTable_Tip jTable_VendasExt = null;
	private JButton jButton_Janela = null;
	public JButton jButton_XLS = null;
	private CBTabela_VendasExt T;
 
	/**
	 * Offsets taken from the panel positions. They stay 0 for a standalone page and become 2 and
	 * 25 when the page is hosted in a tab.
	 */
	private int dx=0;
	private int dy=0;

	
	public P_VendasExt() {
		this(false);
	}
	public P_VendasExt(boolean iframe) {
		super();
		// Example: with iframe true the title strip moves from (45,25) to (43,0) and the sales
		// panel from (45,65) to (43,40).
		if (iframe) {
			dx=2;
			dy=25;
		}
		initialize();
	}
	public Dimension getPreferredSize() {
        return new Dimension(780, 560);
	}

	private void initialize() {
        this.setSize(800, 1500);
        this.setContentPane(getJContentPane());
		setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		setMaximumSize(new Dimension(2147483647, 2147483647));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.WHITE);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_VendasExt(), null);
		}
		return jContentPane;
	}
	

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
			jPanel_Titulo.setBounds(new Rectangle(45-dx,25-dy,700,30));
			jPanel_Titulo.add(titulo, null);
		}
		return jPanel_Titulo;
	}
	
	
	private JPanel getJPanel_VendasExt() {
		JLabel titulo;
		if (jPanel_VendasExt == null) {
			// jPanel_VendasExt is assigned before the scroll pane is added, because building the
			// table calls addExcelButton on this panel.
			titulo = new JLabelTitulo("Vendas ao Exterior Indiretas",new Rectangle(11,10,400,17));
		    JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));
			jPanel_VendasExt = new JPanel();
			jPanel_VendasExt.setBorder(ppiFrame.panel_border);
			jPanel_VendasExt.setOpaque(false);
			jPanel_VendasExt.setLayout(null);
			jPanel_VendasExt.setBounds(new Rectangle(45-dx,65-dy,700,469));
			jPanel_VendasExt.add(titulo, null);
			jPanel_VendasExt.add(linha, null);
		    jPanel_VendasExt.add(getJScrollPane_VendasExt(), null);
			jPanel_VendasExt.add(getJButton_Janela(), null);
		}
		return jPanel_VendasExt;
	}
	public JScrollPane getJScrollPane_VendasExt() {
		if (jScrollPane_VendasExt == null) {
			jScrollPane_VendasExt = new JScrollPane();
			jScrollPane_VendasExt.setName("VendasExt_ScrollPane");
			// Bounds are set before setViewportView, so getJTable_VendasExt reads a width of 670
			// rather than 0.
			jScrollPane_VendasExt.setBounds(new Rectangle(16, 38, 670, 418));
			jScrollPane_VendasExt.setBorder(null);
			jScrollPane_VendasExt.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_VendasExt.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_VendasExt.setViewportView(getJTable_VendasExt());
			jScrollPane_VendasExt.getViewport().setBackground(Color.WHITE);
		}
		return jScrollPane_VendasExt;
	}

	public JTable_Tip getJTable_VendasExt() {
		if (jTable_VendasExt == null) {
			// Its width comes from the scroll pane, so the scroll pane must be the one creating
			// the table. It is created from getJScrollPane_VendasExt, after the bounds are set.
			jTable_VendasExt = new JTable_Tip(66,jScrollPane_VendasExt.getWidth());
			// The Excel button goes at x=556 in the sales panel, to the left of the "Ver | Editar"
			// button at x=591.
			jButton_XLS = jTable_VendasExt.addExcelButton(jPanel_VendasExt, 556, 5, 14);
			jTable_VendasExt.setName("VendasExt_Tabela");
			jTable_VendasExt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_VendasExt.setRowHeight(18);
			jTable_VendasExt.setFont(ppiFrame.letra);
			jTable_VendasExt.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) { 
				 {
						// Only a double click opens the dialog; single clicks just select rows.
						if (e.getClickCount() == 2) jButton_Janela_actionPerformed();
					}
			}
			});

		}
		return jTable_VendasExt;
	}
	public JButton getJButton_Janela() {
		if (jButton_Janela == null) {
			jButton_Janela = new JButton("Ver | Editar ",ppiFrame.form_edit);
			jButton_Janela.setBorder(ppiFrame.tf_border);
			jButton_Janela.setBounds(new Rectangle(591, 5, 95, 22));
			jButton_Janela.setBackground(new Color(228, 228, 228));
			jButton_Janela.setFont(ppiFrame.letra);
			jButton_Janela.setMargin(new Insets(0, 0, 0, 0));
			jButton_Janela.setHorizontalTextPosition(SwingConstants.LEFT);
			jButton_Janela.addMouseListener(new MouseAdapter() {
				// Hover swaps the border between tf_border and tf_border_2, but only while the
				// button is enabled.
				public void mouseEntered(MouseEvent e) {
					if (jButton_Janela.isEnabled()) jButton_Janela.setBorder(ppiFrame.tf_border_2);
			}
			public void mouseExited(MouseEvent e) {
				if (jButton_Janela.isEnabled()) jButton_Janela.setBorder(ppiFrame.tf_border);
		}
		});
		jButton_Janela.addActionListener(new java.awt.event.ActionListener() { 
		public void actionPerformed(java.awt.event.ActionEvent e) {
			       jButton_Janela_actionPerformed();
		}
	});
		}
		return jButton_Janela;
	}
	void jButton_Janela_actionPerformed() {
		// The handler's __garbage_stop_editing runs before the dialog is built from the same
		// table.
		this.getCBTabela().handler.__garbage_stop_editing();
		J_VendasExt m = new J_VendasExt(this.getCBTabela());
		// When is_cand_pais2 is false, the four "Pos" labels, the "Previsto" label and three text
		// fields are hidden, and up_real is called on the dialog.
		if (! (FPP.pp.is_cand_pais2())) {
			m.jLabel_Previsto.setVisible(false);
			m.jLabel_VendasPos.setVisible(false);
			m.jLabel_VolNegPos.setVisible(false);
			m.jLabel_VolNegIntPos.setVisible(false);
			m.jLabel_VolNegTtPos.setVisible(false);
			m.getJTextField_VendasPos().setVisible(false);
			m.getJTextField_VolNegIntPos().setVisible(false);
			m.getJTextField_VolNegTtPos().setVisible(false);
			m.up_real();
		}
		// Example: a dialog 400 high becomes 330 when is_cand_pais2 is false, taking up the room
		// left by the hidden rows. Otherwise the height is unchanged.
		m.setSize(m.getSize().width,m.getSize().height-(FPP.pp.is_cand_pais2()?0:70));
		// Being modal, setVisible(true) blocks until the dialog closes.
		m.setModal(true);
		m.setLocationRelativeTo(null);
		m.setVisible(true);
	}
	public void print_page() {
		final String caption = ppiApp.Paginas.getCaption("VendasExt");
		// A new CHPrint is created on each call, so print uses the handler of the latest
		// print_page.
		print_handler=new CHPrint(this);
		print_handler.start();
		// Scales to 105% of the sales panel width, which is 735 for the 700-wide panel.
		print_handler.scaleToWidth((int)(1.05 * jPanel_VendasExt.getWidth()));
		print_handler.margem_y=50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	  }
	public void setCBTabela(CBTabela_VendasExt cbt) {
		T=cbt;
	}
	private CBTabela_VendasExt getCBTabela() {
		return T;
	}
	public void clear_page() {
		this.getCBTabela().Clear();
	}
	public CHValid_Grp validar_pg() {
        CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("VendasExt"));
        grp.add_grp(getCBTabela().validar(null,""));
        return grp;
	}
	
}
