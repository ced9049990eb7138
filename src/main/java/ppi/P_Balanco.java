/*
 * Builds a fixed-layout Swing page that shows one balance table in a bordered section under a
 * green title bar, and wires it to printing, clearing and validation. Widgets are created lazily
 * through a chain of getters: initialize installs the content pane, the content pane builds the
 * title and section panels, the section panel builds the scroll pane, and the scroll pane builds
 * the table. The data behind the page is a CBTabela_Balanco handed in through setCBTabela, and
 * both clear_page and validar_pg act on it. print_page must run before print, because print only
 * forwards to the handler that print_page creates.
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

public class P_Balanco extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;
	private JPanel jPanel_Balanco = null;
	private JScrollPane jScrollPane_Balanco = null;
	private JTable_Tip jTable_Balanco = null; 
	public JButton jButton_XLS = null;
	
	// layout offsets used when the page is embedded without its title bar
	private int dx=0, dy=0;

	/**
	 * Passing true moves both panels 2 px left and 25 px up. The title bar then sits at (43,0)
	 * instead of (45,25), and the section at (43,40) instead of (45,65). P_Balanco_N.nova_pagina
	 * uses this when it removes the frame's title bar.
	 */
	public P_Balanco(boolean b) {
		super();
		if (b == true) {dx=2;dy=25;}
		initialize();
	}
	public P_Balanco() {
		this(false);
	}

	/**
	 * Returns a fixed 780x560, independent of the 800x1500 size that initialize sets.
	 */
	public Dimension getPreferredSize(){
		return new Dimension(780,560);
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
			// Inside the 700x451 section, the heading sits at the top, a one-pixel rule at y=31,
			// and the scroll pane runs from y=38 to 440, leaving 11 px below it.
			JLabel titulo = new JLabelTitulo("Balanços",new Rectangle(11, 10, 475, 17));
			JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));
			jPanel_Balanco = new JPanel();
			jPanel_Balanco.setBorder(ppiFrame.panel_border);
			jPanel_Balanco.setOpaque(false);
			jPanel_Balanco.setLayout(null);
			jPanel_Balanco.setBounds(new Rectangle(45-dx, 65-dy, 700, 451));
			jPanel_Balanco.add(titulo, null);
			jPanel_Balanco.add(linha, null);
			// jPanel_Balanco is assigned above before this call, because building the table inside
			// getJTable_Balanco hands this panel to addExcelButton.
			jPanel_Balanco.add(getJScrollPane_Balanco(), null);
		}
		return jPanel_Balanco;
	}
	public JScrollPane getJScrollPane_Balanco(){
		if(jScrollPane_Balanco == null){
			jScrollPane_Balanco = new JScrollPane();
			jScrollPane_Balanco.setName("Balanco_ScrollPane");
			// Bounds are set before the table is built, because getJTable_Balanco reads this
			// scroll pane's width (670) when it creates the table.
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
			// This works only when reached from getJScrollPane_Balanco, after the scroll pane has
			// its 670 px width and the section panel exists. The returned button is kept in the
			// public jButton_XLS.
			jTable_Balanco = new JTable_Tip(40,jScrollPane_Balanco.getWidth());
			jButton_XLS = jTable_Balanco.addExcelButton(jPanel_Balanco, 656, 6, 14);
			jTable_Balanco.setName("Balanco_Tabela");
			// With auto-resize off, columns keep their own widths, and the as-needed horizontal
			// scroll bar shows when their total exceeds the viewport.
			jTable_Balanco.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Balanco.setRowHeight(18);
			jTable_Balanco.setFont(ppiFrame.letra);
		}
		return jTable_Balanco;
	}
	
	public void print_page(){
		String caption = ppiApp.Paginas.getCaption("Balanco");
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales the print to 1.05 times the 700 px section width: (int)(1.05*700) = 735.
		print_handler.scaleToWidth((int)(1.05*jPanel_Balanco.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}
	/**
	 * Delegates to the handler that print_page built; the graphics, format and page index pass
	 * through unchanged.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g,pf,pageIndex);
	}
	
	/**
	 * Data model for this page. It is null until setCBTabela is called, and clear_page and
	 * validar_pg both dereference it.
	 */
	private CBTabela_Balanco T;
	public void setCBTabela(CBTabela_Balanco cbt){
		T=cbt;
	}
	private CBTabela_Balanco getCBTabela(){
		return T;
	}
	public void clear_page() {
		getCBTabela().Clear();
	}
	public CHValid_Grp validar_pg() {
		// The group takes its caption from the page caption for key "Balanco", and the table's own
		// results are added with an empty caption.
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("Balanco"));
		grp.add_grp(getCBTabela().validar(null,""));
		return grp;
	}	
}
