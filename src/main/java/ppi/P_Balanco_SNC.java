/*
 * Builds the SNC variant of the balance page: a green title bar above a bordered section that
 * holds a scrollable table and a footnote label. Components are created lazily; the content pane
 * builds both panels, and the section panel builds the scroll pane, which in turn builds the
 * table. A CBTabela_Balanco_SNC supplied through setCBTabela is what clear_page and validar_pg
 * work on. print_page creates the print handler that print then forwards to, so it has to run
 * first.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class P_Balanco_SNC extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;
	private JPanel jPanel_Balanco = null;
	private JScrollPane jScrollPane_Balanco = null;
	private JTable_Tip jTable_Balanco = null;
	private JLabel jLabel_Nota = null; 
	public JButton jButton_XLS = null;
	// layout offsets used when the page is embedded without its title bar
	private int dx=0, dy=0;

	/**
	 * With true, the panels move 2 px left and 25 px up. The title bar goes from (45,25) to (43,0)
	 * and the section from (45,65) to (43,40), which fits a frame whose north pane
	 * P_Balanco_SNC_N.nova_pagina removes.
	 */
	public P_Balanco_SNC(boolean b) {
		super();
		if (b == true) {dx=2;dy=25;}
		initialize();
	}
	public P_Balanco_SNC() {
		this(false);
	}
	/**
	 * Height is 575 here, against 560 in P_Balanco, and the section panel below is 14 px taller to
	 * hold the footnote.
	 */
	public Dimension getPreferredSize(){
		return new Dimension(780,575);
	}
	private void initialize() {
		this.setSize(800,1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder (null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
	}
	private JPanel getJContentPane(){
		if(jContentPane == null){
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.white);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			this.jContentPane.add(getJPanel_Titulo(), null);
			this.jContentPane.add(getJPanel_Balanco(), null);
		}
		return jContentPane;
	}
	private JPanel getJPanel_Titulo(){
		if(jPanel_Titulo == null){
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
	private JPanel getJPanel_Balanco(){
		if(jPanel_Balanco == null){
			JLabel titulo = new JLabelTitulo("Balanços - SNC",new Rectangle(11, 10, 475, 17));
			JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));
			// The footnote spans y=442 to 460, just below the scroll pane that ends at 440 and
			// still inside the 465 px section.
			jLabel_Nota = new JLabel();jLabel_Nota.setText("(*) utilização exclusiva pelas pequenas entidades e microentidades");jLabel_Nota.setBounds(new Rectangle(15, 442, 366, 18));jLabel_Nota.setFont(ppiFrame.letra);
			jPanel_Balanco = new JPanel();
			jPanel_Balanco.setBorder(ppiFrame.panel_border);
			jPanel_Balanco.setOpaque(false);
			jPanel_Balanco.setLayout(null);
			// Height 465 instead of 451 leaves room for the footnote. The bottom edge is 65+465 =
			// 530, or 40+465 = 505 when embedded.
			jPanel_Balanco.setBounds(new Rectangle(45-dx, 65-dy, 700, 465));
			jPanel_Balanco.add(titulo, null);
			jPanel_Balanco.add(linha, null);
			// jPanel_Balanco is already assigned at this point, which getJTable_Balanco needs when
			// it passes the panel to addExcelButton.
			jPanel_Balanco.add(getJScrollPane_Balanco(), null);
			jPanel_Balanco.add(jLabel_Nota, null);
		}
		return jPanel_Balanco;
	}
	public JScrollPane getJScrollPane_Balanco(){
		if(jScrollPane_Balanco == null){
			jScrollPane_Balanco = new JScrollPane();
			jScrollPane_Balanco.setName("Balanco_SNC_ScrollPane");
			// The width must be set before setViewportView below, because the table constructor
			// reads it and gets 670.
			jScrollPane_Balanco.setBounds(new Rectangle(16, 38, 670, 402));
			jScrollPane_Balanco.setBorder(null);
			jScrollPane_Balanco.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Balanco.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Balanco.setViewportView(getJTable_Balanco());
			jScrollPane_Balanco.getViewport().setBackground(Color.WHITE);
		}
		return jScrollPane_Balanco;
	}
	public JTable_Tip getJTable_Balanco(){
		if(jTable_Balanco == null){
			// Reached only from getJScrollPane_Balanco, after both the scroll pane and the section
			// panel exist. The Excel button it returns is exposed through jButton_XLS.
			jTable_Balanco = new JTable_Tip(40,jScrollPane_Balanco.getWidth());
			jButton_XLS = jTable_Balanco.addExcelButton(jPanel_Balanco, 656, 6, 14);
			jTable_Balanco.setName("Balanco_SNC_Tabela");
			jTable_Balanco.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Balanco.setRowHeight(18);
			jTable_Balanco.setFont(ppiFrame.letra);
		}
		return jTable_Balanco;
	}
	public void print_page(){
		String caption = ppiApp.Paginas.getCaption("Balanco_SNC");
		print_handler = new CHPrint(this);
		print_handler.start();
		// 1.05 times the 700 px section width gives a scale target of (int)735.0 = 735 px.
		print_handler.scaleToWidth((int)(1.05*jPanel_Balanco.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g,pf,pageIndex);
	}
	/**
	 * Null until setCBTabela is called; clear_page and validar_pg rely on it having been set.
	 */
	private CBTabela_Balanco_SNC T;
	public void setCBTabela(CBTabela_Balanco_SNC cbt){
		T=cbt;
	}
	private CBTabela_Balanco_SNC getCBTabela(){
		return T;
	}
	public void clear_page() {
		getCBTabela().Clear();
	}
	public CHValid_Grp validar_pg() {
		// The caption key here is "Balanco_SNC", and the table's results are added under an empty
		// caption.
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("Balanco_SNC"));
		grp.add_grp(getCBTabela().validar(null,""));
		return grp;
	}	
}
