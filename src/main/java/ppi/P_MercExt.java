/*
 * Builds a fixed-layout Swing page that holds one table under a green title bar and a bordered
 * panel labelled "Vendas ao Exterior", and ties it to a CBTabela_MercExt supplied from outside.
 * The constructor's initialize builds the widget tree through lazy getters: content pane, title
 * panel, then the bordered panel, whose scroll pane in turn creates the table. clear_page and
 * validar_pg hand their work to that table object, so setCBTabela must run before them. print_page
 * prepares a CHPrint that print later delegates to.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class P_MercExt extends javax.swing.JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;  
	private JPanel jPanel_MercExt = null;
	private JScrollPane jScrollPane_MercExt = null;
	private JTable_Tip jTable_MercExt = null;

	private CBTabela_MercExt T;
	
	// offsets applied when the page is embedded in another frame
	private int dx = 0;
	private int dy = 0;
	
	public P_MercExt() {
		this(false);
	}
	
	public P_MercExt(boolean iframe) {
		super();
		// With iframe true the title panel lands at (43, 0) and the main panel at (43, 40) instead
		// of (45, 25) and (45, 65).
		if (iframe) {dx = 2; dy = 25;}
		initialize();
	}
	
	/**
	 * Reports 780x560 whatever size is set, so a layout that asks for the preferred size gets less
	 * than the 800x1500 set in initialize.
	 */
	@Override
	public Dimension getPreferredSize(){  return new Dimension(780,560);  }
	
	private void initialize() {
		this.setSize(800, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// The content pane's layout is nulled, so every child is placed only by its own setBounds.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		// Created once, on the first call from initialize; later calls return the same panel with
		// its children already added.
		if(jContentPane == null){
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.WHITE);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_MercExt(), null);
		}
		return jContentPane;
	}   
	
	private JPanel getJPanel_Titulo(){
		if (jPanel_Titulo == null) {



			final JLabel titulo = new JLabel();
			titulo.setForeground(ppiFrame.letra_branca);
			titulo.setText("Encerramento");
			titulo.setFont(ppiFrame.letra_titulo);
			titulo.setBounds(new Rectangle(11,3,606,24));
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
	
	private JPanel getJPanel_MercExt(){
		if (jPanel_MercExt == null) {


			final JLabel titulo = new JLabelTitulo("Vendas ao Exterior", new Rectangle(11,10,400,17));
			final JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));

			jPanel_MercExt = new JPanel();
			jPanel_MercExt.setBorder(ppiFrame.panel_border);
			jPanel_MercExt.setOpaque(false);  
			jPanel_MercExt.setLayout(null);
			jPanel_MercExt.setBounds(new Rectangle(45-dx, 65-dy, 700, 469));
			jPanel_MercExt.add(titulo, null);
			jPanel_MercExt.add(linha, null);
			jPanel_MercExt.add(getJScrollPane_VendasExt(), null); 


		} 
		return jPanel_MercExt;
	}
	
	public JScrollPane getJScrollPane_VendasExt() {

		// Bounds are set before setViewportView, so getJTable_VendasExt, which runs inside that
		// call, reads a width of 670 from this scroll pane.
		if (jScrollPane_MercExt == null) {
			jScrollPane_MercExt = new JScrollPane();
			jScrollPane_MercExt.setName("MercExt_ScrollPane");
			jScrollPane_MercExt.setBounds(new Rectangle(16, 38, 670, 418));
			jScrollPane_MercExt.setBorder(null);
			jScrollPane_MercExt.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_MercExt.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_MercExt.setViewportView(getJTable_VendasExt());
			jScrollPane_MercExt.getViewport().setBackground(Color.WHITE);

		}   
		return jScrollPane_MercExt;
	}

	public JTable_Tip getJTable_VendasExt(){
		if (jTable_MercExt == null) {

			// Reads the scroll pane field directly, so this getter must first run from
			// getJScrollPane_VendasExt after that field is assigned; before then the field is
			// null.
			jTable_MercExt = new JTable_Tip(33,jScrollPane_MercExt.getWidth());
			jTable_MercExt.setName("MercExt_Tabela");
			jTable_MercExt.setAutoResizeMode( JTable_Tip.AUTO_RESIZE_OFF);
			jTable_MercExt.setRowHeight(18);
			jTable_MercExt.setFont(ppiFrame.letra);
		}
		return jTable_MercExt;
	}
	
	public void print_page() {
		String caption = ppiApp.Paginas.getCaption("MercExt");
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to 105% of the 700-pixel panel width, that is 735; a new handler replaces the old
		// one on every call.
		print_handler.scaleToWidth((int)(1.05*jPanel_MercExt.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}		

	public int print(java.awt.Graphics g, java.awt.print.PageFormat pf, int pageIndex){
		// Works only after print_page has created print_handler; before that the field is null.
		return print_handler.print(g, pf, pageIndex);
	}	

	public void setCBTabela(CBTabela_MercExt cbt) {
		T = cbt;
	}	

	private CBTabela_MercExt getCBTabela() {
		return T;
	}	

	public void clear_page() {
		// Relies on setCBTabela having supplied the table object.
		getCBTabela().Clear();
	}

	public CHValid_Grp validar_pg(){	
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("MercExt"));
		// The single table's validation results form one group under the caption found for the key
		// MercExt.
		grp.add_grp(getCBTabela().validar(null,""));
		return grp;
	}


}
