/*
 * Builds a fixed-layout internal frame for closing that shows the list of cooperating or
 * co-promoting entities in a single table. Components are built lazily by their getters, and the
 * constructor creates them all through initialize. Table data lives in the shared project state at
 * FPP.pp.dpp.coprom, and row selections in the table are forwarded to it. Printing creates a
 * CHPrint handler in print_page, and the print callback then delegates to it.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class P_CoProm extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L; 
    /**
     * Null until print_page runs; print relies on it.
     */
    CHPrint print_handler;
	private JPanel jContentPane = null;  
	private JPanel jPanel_Titulo = null;
	private JPanel jPanel_CoProm = null;
	private JScrollPane jScrollPane_CoProm = null;
	private JTable_Tip jTable_CoProm = null;

	public P_CoProm() {
		super();
		initialize();
	}
	
	@Override 
	public Dimension getPreferredSize() { return new Dimension(780,560); }

	private void initialize() {
		this.setSize(800,1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		this.setMaximumSize(new Dimension(2147483647,2147483647));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setBackground(java.awt.Color.WHITE);
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_CoProm(), null);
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
			jPanel_Titulo.setBounds(new Rectangle(45, 25, 700, 30));
			jPanel_Titulo.add(titulo, null);
		}
		return jPanel_Titulo;
	}
   
	private JPanel getJPanel_CoProm() {
		if (jPanel_CoProm == null) {
			JLabel titulo = new JLabelTitulo("Lista de Entidades em Cooperação / Co-Promoção",new Rectangle(11, 10, 351, 17));
	        JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
			jPanel_CoProm = new JPanel();
			jPanel_CoProm.setBorder(ppiFrame.panel_border);
			jPanel_CoProm.setOpaque(false);
			jPanel_CoProm.setLayout(null);
			// The 451-pixel panel holds the 1-pixel rule at y 31 and the table area from 38 to
			// 440.
			jPanel_CoProm.setBounds(new Rectangle(45, 65, 700, 451));
			jPanel_CoProm.add(titulo,null);
			jPanel_CoProm.add(linha,null);
			jPanel_CoProm.add(getJScrollPane_CoProm(), null);
		}
		return jPanel_CoProm;
	}

	public JScrollPane getJScrollPane_CoProm() {
		if (jScrollPane_CoProm == null) {
			jScrollPane_CoProm = new JScrollPane();
			jScrollPane_CoProm.setName("CoProm_ScrollPane");
			// Bounds are set before the viewport view because creating the table reads this scroll
			// pane's width, which gives 670.
			jScrollPane_CoProm.setBounds(new Rectangle(16, 38, 670, 402));
			jScrollPane_CoProm.setBorder(null);
			jScrollPane_CoProm.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_CoProm.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_CoProm.setViewportView(getJTable_CoProm());
			jScrollPane_CoProm.getViewport().setBackground(java.awt.Color.WHITE);
		}
		return jScrollPane_CoProm;
	}

	public JTable_Tip getJTable_CoProm() {
		if (jTable_CoProm == null) {
			// Needs jScrollPane_CoProm already created with its bounds set, so this getter only
			// works when reached from getJScrollPane_CoProm or after it.
			jTable_CoProm = new JTable_Tip(40,jScrollPane_CoProm.getWidth());
			jTable_CoProm.setName("CoProm_Tabela");
			jTable_CoProm.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_CoProm.setRowHeight(18);
			jTable_CoProm.setFont(ppiFrame.letra);
			jTable_CoProm.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
		            // Forwards the selected row only once the selection stops adjusting, so a drag
		            // reports just its final row; JTable.getSelectedRow gives -1 when nothing is
		            // selected, and that value is passed on as well.
		            public void valueChanged(ListSelectionEvent e) { if (!e.getValueIsAdjusting()) { getCBTabela().on_row(jTable_CoProm.getSelectedRow());}}
		    	});
		}
		return jTable_CoProm;
	}
	
	// IMPRESSÃO
	@Override
	public void print_page() {
    	String caption = ppiApp.Paginas.getCaption("CoProm");
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to 1.05 times the 700-pixel panel, which is 735 pixels.
		print_handler.scaleToWidth((int)(1.05*jPanel_CoProm.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}
	/**
	 * Delegates to the handler from the last print_page call.
	 */
	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }

	// VALIDAR
	private CBTabela_CoProm getCBTabela() {
		// Returns null when the project, its dpp or the coprom entry is missing; clear_page and
		// validar_pg call it without a check, so they need loaded project data.
		if (FPP.pp!= null && FPP.pp.dpp != null && FPP.pp.dpp.coprom != null) 
			return (CBTabela_CoProm) FPP.pp.dpp.coprom.tabela; else return null;
	}
	@Override
	public void clear_page() { getCBTabela().Clear(); }
	/**
	 * Wraps the table's validation result, called with null, in a group titled by the "CoProm"
	 * caption.
	 */
	@Override
	public CHValid_Grp validar_pg() { CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("CoProm")); grp.add_grp(getCBTabela().validar(null)); return grp; }

}
