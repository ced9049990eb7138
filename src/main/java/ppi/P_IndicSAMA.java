/*
 * Builds a Swing internal-frame page with a title bar and three bordered panels stacked at fixed
 * absolute coordinates, each holding a scroll pane with a table. Every component is created lazily
 * by its getter, in the chain that starts at initialize and runs through getJContentPane. Each
 * scroll pane is sized before it requests its table, so the table can take its width from the
 * pane. The three row holders are reached through FPP.pp.dpp; clear_page, validar_pg and adjust
 * act on them. print_page must run before print, because print forwards to the handler that
 * print_page creates.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/*
 * Pagina Indicadores de Encerramento (PO)
 */



public class P_IndicSAMA extends javax.swing.JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Created anew by print_page and used by print, so print relies on print_page having run
	 * first.
	 */
	CHPrint print_handler;
	
	
	private javax.swing.JPanel jContentPane = null;
	/*---------------------- Geral ---------------------*/
	private javax.swing.JPanel jPanel_Titulo = null;
	private javax.swing.JPanel jPanel_IndicSAMA = null;
	private javax.swing.JScrollPane jScrollPane_IndicSAMA = null;
	private JTable_Tip jTable_IndicSAMA = null;
	private javax.swing.JPanel jPanel_PopAlvo = null;
	private javax.swing.JScrollPane jScrollPane_PopAlvo = null;
	private JTable_Tip jTable_PopAlvo = null;
	private javax.swing.JPanel jPanel_OutrosIndic = null;
	private javax.swing.JScrollPane jScrollPane_OutrosIndic = null;
	private JTable_Tip jTable_OutrosIndic = null;

	
	/**
	 * Height reported by getPreferredSize: the last panel ends at 507+156=663, plus 50 below gives
	 * 713.
	 */
	private int h = 713; // altura base do painel
	
	
	/*
	 * Ajustes ao numero de linhas das tabelas 
	 */
	public void adjust() {
		// Each row below four removes 18 pixels, the table row height. Example: 2 rows gives d=36,
		// so the pane becomes 71, the panel 120 and h 677. With 6 rows d is -36 and everything
		// grows instead. This needs the other-indicators holder to be loaded.
		int d = 18*(4 - this.getCBTabOI().dados.size());
		int w = this.jScrollPane_OutrosIndic.getWidth(); 
		this.jScrollPane_OutrosIndic.setSize(w,107 - d);
		
		w = this.jPanel_OutrosIndic.getWidth(); 
		this.jPanel_OutrosIndic.setSize(w,156 - d);

		// Updating h changes what getPreferredSize returns, and revalidate makes the enclosing
		// container lay the page out again at the new height.
		this.h = 713 - d;
		
		this.revalidate();
	}
	
	/**
	 * This is the default constructor
	 */
	public P_IndicSAMA() {
		super();
		// Builds the whole component tree at once, because each getter also creates the children
		// it adds.
		initialize();
	}

	/**
	 * Width is fixed at 780 and only the height follows adjust, unlike the 800x1500 size set in
	 * initialize.
	 */
	public Dimension getPreferredSize(){
		Dimension dim = new Dimension(780,this.h);
	    return dim;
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
		// With no layout manager, every child stays exactly where its own setBounds puts it.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(2147483647,2147483647));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJContentPane() {
		if(jContentPane == null) {
			jContentPane = new javax.swing.JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.WHITE);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// Panels share x=45 and width 700 and stack down the page: title at 25–55, then
			// 65–365, 376–496 and 507–663.
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_IndicSAMA(), null);
			jContentPane.add(getJPanel_PopAlvo(), null);
			jContentPane.add(getJPanel_OutrosIndic(), null);
		}
		return jContentPane;
	}
	
	
	private javax.swing.JPanel getJPanel_Titulo() {
		if(jPanel_Titulo == null) {
			javax.swing.JLabel titulo = new javax.swing.JLabel();
			titulo.setForeground(ppiFrame.letra_branca);
			titulo.setText("Encerramento – Indicadores");
			titulo.setFont(ppiFrame.letra_titulo);
			titulo.setBounds(new java.awt.Rectangle(11,3,606,24 ));
			titulo.setBorder(null);
			
			jPanel_Titulo = new javax.swing.JPanel();
			jPanel_Titulo.setLayout(null);
			jPanel_Titulo.setBorder(null);
			jPanel_Titulo.setBackground(ppiFrame.verde_medio);
			jPanel_Titulo.setOpaque(true);
			jPanel_Titulo.setBounds(new java.awt.Rectangle(45,25,700,30));
			jPanel_Titulo.add(titulo, null);
		}
		return jPanel_Titulo;
	}
	
	private javax.swing.JPanel getJPanel_IndicSAMA() {
		if(jPanel_IndicSAMA == null) {
			
			javax.swing.JLabel titulo = new JLabelTitulo("Indicadores do PO", new java.awt.Rectangle(11,10,475,17));
			javax.swing.JLabel linha = new JLabelLinha(new java.awt.Rectangle(10,31,680,1));		
					
			jPanel_IndicSAMA = new javax.swing.JPanel();
			jPanel_IndicSAMA.setBorder(ppiFrame.panel_border);
			jPanel_IndicSAMA.setOpaque(false);
			jPanel_IndicSAMA.setLayout(null);
			jPanel_IndicSAMA.setBounds(new java.awt.Rectangle(45,65,700,300));
			jPanel_IndicSAMA.add(titulo, null);
			jPanel_IndicSAMA.add(linha, null);
			jPanel_IndicSAMA.add(getJScrollPane_IndicSAMA(), null);
		}
		return jPanel_IndicSAMA;
	}

	public javax.swing.JScrollPane getJScrollPane_IndicSAMA() {
		if(jScrollPane_IndicSAMA == null) {
			jScrollPane_IndicSAMA = new javax.swing.JScrollPane();
			jScrollPane_IndicSAMA.setName("Indicadores_ScrollPane");			
			// The pane starts at y=38, below the heading label and the 1-pixel rule at y=31. With
			// both scrollbars off, any rows taller than the 251-pixel viewport are clipped rather
			// than scrollable.
			jScrollPane_IndicSAMA.setBounds(new java.awt.Rectangle(16,38,670,251));
			jScrollPane_IndicSAMA.setBorder(null);
			jScrollPane_IndicSAMA.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_IndicSAMA.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_IndicSAMA.setViewportView(getJTable_IndicSAMA());
			jScrollPane_IndicSAMA.getViewport().setBackground(Color.WHITE);			
		}
		return jScrollPane_IndicSAMA;
	}

	public JTable_Tip getJTable_IndicSAMA() {
		if(jTable_IndicSAMA == null) {
			// The width is read from the scroll pane, which works only because the pane's getter
			// sets its bounds before asking for this table. Calling this getter before that pane
			// exists would fail.
			jTable_IndicSAMA = new JTable_Tip(32, this.jScrollPane_IndicSAMA.getWidth());	
			jTable_IndicSAMA.setName("Indicadores_Tabela");
			jTable_IndicSAMA.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// The 18-pixel row height is the same step that adjust uses to resize the last panel.
			jTable_IndicSAMA.setRowHeight(18);			
			jTable_IndicSAMA.setFont(ppiFrame.letra);	
		}
		return jTable_IndicSAMA;
	}
	
	private javax.swing.JPanel getJPanel_PopAlvo() {
		if(jPanel_PopAlvo == null) {
			
			javax.swing.JLabel titulo = new JLabelTitulo("População alvo diretamente beneficiada pela operação", new java.awt.Rectangle(11,10,475,17));
			javax.swing.JLabel linha = new JLabelLinha(new java.awt.Rectangle(10,31,680,1));		
					
			jPanel_PopAlvo = new javax.swing.JPanel();
			jPanel_PopAlvo.setBorder(ppiFrame.panel_border);
			jPanel_PopAlvo.setOpaque(false);
			jPanel_PopAlvo.setLayout(null);
			jPanel_PopAlvo.setBounds(new java.awt.Rectangle(45,376,700,120));
			jPanel_PopAlvo.add(titulo, null);
			jPanel_PopAlvo.add(linha, null);
			jPanel_PopAlvo.add(getJScrollPane_PopAlvo(), null);
		}
		return jPanel_PopAlvo;
	}
	public javax.swing.JScrollPane getJScrollPane_PopAlvo() {
		if(jScrollPane_PopAlvo == null) {
			jScrollPane_PopAlvo = new javax.swing.JScrollPane();
			// All three scroll panes share this name, and all three tables share
			// "Indicadores_Tabela".
			jScrollPane_PopAlvo.setName("Indicadores_ScrollPane");			
			// 38+71=109, which leaves a margin inside the 120-pixel panel.
			jScrollPane_PopAlvo.setBounds(new java.awt.Rectangle(16,38,670,71));
			jScrollPane_PopAlvo.setBorder(null);
			jScrollPane_PopAlvo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_PopAlvo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_PopAlvo.setViewportView(getJTable_PopAlvo());
			jScrollPane_PopAlvo.getViewport().setBackground(Color.WHITE);			
		}
		return jScrollPane_PopAlvo;
	}
	public JTable_Tip getJTable_PopAlvo() {
		if(jTable_PopAlvo == null) {
			jTable_PopAlvo = new JTable_Tip(32, this.jScrollPane_PopAlvo.getWidth());	
			jTable_PopAlvo.setName("Indicadores_Tabela");
			jTable_PopAlvo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_PopAlvo.setRowHeight(18);			
			jTable_PopAlvo.setFont(ppiFrame.letra);	
		}
		return jTable_PopAlvo;
	}
	
	private javax.swing.JPanel getJPanel_OutrosIndic() {
		if(jPanel_OutrosIndic == null) {
			
			javax.swing.JLabel titulo = new JLabelTitulo("Indicadores relevantes na perspetiva do beneficiário/operação", new java.awt.Rectangle(11,10,475,17));
			javax.swing.JLabel linha = new JLabelLinha(new java.awt.Rectangle(10,31,680,1));		
					
			jPanel_OutrosIndic = new javax.swing.JPanel();
			jPanel_OutrosIndic.setBorder(ppiFrame.panel_border);
			jPanel_OutrosIndic.setOpaque(false);
			jPanel_OutrosIndic.setLayout(null);
			jPanel_OutrosIndic.setBounds(new java.awt.Rectangle(45,507,700,156));
			jPanel_OutrosIndic.add(titulo, null);
			jPanel_OutrosIndic.add(linha, null);
			jPanel_OutrosIndic.add(getJScrollPane_OutrosIndic(), null);
		}
		return jPanel_OutrosIndic;
	}
	public javax.swing.JScrollPane getJScrollPane_OutrosIndic() {
		if(jScrollPane_OutrosIndic == null) {
			jScrollPane_OutrosIndic = new javax.swing.JScrollPane();
			jScrollPane_OutrosIndic.setName("Indicadores_ScrollPane");			
			// 107 and the panel's 156 are the base heights that adjust reduces by d. 38+107=145
			// leaves 11 pixels inside the panel.
			jScrollPane_OutrosIndic.setBounds(new java.awt.Rectangle(16,38,670,107));
			jScrollPane_OutrosIndic.setBorder(null);
			jScrollPane_OutrosIndic.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_OutrosIndic.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_OutrosIndic.setViewportView(getJTable_OutrosIndic());
			jScrollPane_OutrosIndic.getViewport().setBackground(Color.WHITE);			
		}
		return jScrollPane_OutrosIndic;
	}
	public JTable_Tip getJTable_OutrosIndic() {
		if(jTable_OutrosIndic == null) {
			jTable_OutrosIndic = new JTable_Tip(32, this.jScrollPane_OutrosIndic.getWidth());	
			jTable_OutrosIndic.setName("Indicadores_Tabela");
			jTable_OutrosIndic.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_OutrosIndic.setRowHeight(18);			
			jTable_OutrosIndic.setFont(ppiFrame.letra);	
		}
		return jTable_OutrosIndic;
	}
	
	public void print_page() {
		String caption;
		
		// The same page key, "IndicSAMA", gives the caption used for validation groups in
		// validar_pg.
		caption = ppiApp.Paginas.getCaption("IndicSAMA");
				
		// Print Handler Creation
		this.print_handler = new CHPrint(this);
		// Each call replaces any earlier handler, so later print callbacks go to this one.
		this.print_handler.start();
						
		// Scales the output to 105% of the main panel width: 700*1.05 = 735.
		this.print_handler.scaleToWidth((int)(1.05*this.jPanel_IndicSAMA.getWidth()));
		this.print_handler.margem_y = 50;
		
		this.print_handler.header = _lib.get_titulo(caption);
		this.print_handler.footer_medida = ppiFrame.title;	
		this.print_handler.print_page();
		
	}
	  
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Page rendering is handed entirely to the handler, so its return value decides whether
		// pageIndex exists.
		return this.print_handler.print(g, pf, pageIndex);
	}

	public CBTabela_IndicSAMA getCBTabela() {
		// Checks each link of the chain and returns null if any is missing. Otherwise it casts the
		// holder's tabela field to the expected table type.
		if ((FPP.pp != null) && (FPP.pp.dpp != null) && (FPP.pp.dpp.indic_sama != null) )
			return (CBTabela_IndicSAMA) FPP.pp.dpp.indic_sama.tabela;
		else
			return null;
	}
	public CBTabela_PopAlvo getCBTabPA() {
		if ((FPP.pp != null) && (FPP.pp.dpp != null) && (FPP.pp.dpp.pop_alvo != null) )
			return (CBTabela_PopAlvo) FPP.pp.dpp.pop_alvo.tabela;
		else
			return null;
	}
	public CBTabela_OutrosIndic getCBTabOI() {
		if ((FPP.pp != null) && (FPP.pp.dpp != null) && (FPP.pp.dpp.outros_indic != null) )
			return (CBTabela_OutrosIndic) FPP.pp.dpp.outros_indic.tabela;
		else
			return null;
	}

	
	/**
	 * Clears the PO indicators, target population and other indicators in that order. This assumes
	 * all three lookups return non-null.
	 */
	public void clear_page() {
		this.getCBTabela().Clear();
		this.getCBTabPA().Clear();
		this.getCBTabOI().Clear();
	}
	 
	/**
	 * Collects the three tables' validation results, in the same order as clear_page, under one
	 * group titled with the page caption.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp;
		String caption = ppiApp.Paginas.getCaption("IndicSAMA");
		
		grp = new CHValid_Grp(caption);

		grp.add_grp(this.getCBTabela().validar(null));
		grp.add_grp(this.getCBTabPA().validar(null));
		grp.add_grp(this.getCBTabOI().validar(null));
		return grp;
	}
}
