/*
 * A tabbed page with one tab per row of the table reached through FPP.pp.dpp.coprom. Each tab
 * wraps a P_VendasExt frame built by nova_pagina. Changing the tab passes the selected index to
 * that table's on_row. clear_page and validar_pg act on every row's Lista_VendasExt entry, or only
 * the selected tab's when ppiFrame.contexto is "toolbar". Tab index and list index are treated as
 * the same row.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class P_VendasExt_N extends JInternalFrame implements Pagina_Base {
    private static final long serialVersionUID = 1L;
 
	CHPrint print_handler;
	private javax.swing.JPanel jContentPane = null;
 
	public JTabbedPane jTabbedPane = null;

	public P_VendasExt_N() {
		super();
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
		// Integer.MAX_VALUE on both axes leaves the frame's maximum size unbounded.
		setMaximumSize(new Dimension(2147483647, 2147483647));
	}

    private javax.swing.JPanel getJContentPane() {
        if (jContentPane == null) {
           	jContentPane = new javax.swing.JPanel();
        	jContentPane.setBackground(Color.WHITE);
        	jContentPane.setLayout(null);
        	jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        	jContentPane.add(getJTabbedPane(), null);
        	// The content pane has no layout manager, so this listener keeps the tabbed pane sized
        	// to it.
        	jContentPane.addComponentListener(new java.awt.event.ComponentAdapter() {
				public void componentResized(java.awt.event.ComponentEvent e) {
					if (jTabbedPane != null) jTabbedPane.setSize(jContentPane.getSize());	
				}
			});

		}
		return jContentPane;
	}
	public void print_page() {

	}
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}
	private CBTabela_CoProm getCBTabela() {
		// Returns null as soon as any link of the chain is missing.
		if (FPP.pp!=null && FPP.pp.dpp!=null && FPP.pp.dpp.coprom!=null) return (CBTabela_CoProm)FPP.pp.dpp.coprom.tabela;
		return null;	
	}
	public void clear_page() {
		if (!ppiFrame.contexto.equals("toolbar")) {
			// The loop bound is dados.size(), so Lista_VendasExt must hold at least that many
			// entries.
			for (int i=0; i < getCBTabela().dados.size(); i++) {
				getCBTabela().Lista_VendasExt.elementAt(i).Clear();
			}
		}
		else {
			int i = getJTabbedPane().getSelectedIndex();
			getCBTabela().Lista_VendasExt.elementAt(i).Clear();
		}
	}
	public CHValid_Grp validar_pg() {
        CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("ListaVendasExt"));
        String cp;
		if (!ppiFrame.contexto.equals("toolbar")) {
			for (int i=0; i < getCBTabela().dados.size(); i++) {
				// Each tab title is the caption given to that row's validation, so its messages
				// carry the tab name.
				cp = getJTabbedPane().getTitleAt(i);
				grp.add_grp(getCBTabela().Lista_VendasExt.get(i).validar(null,cp));
			}
	        return grp;
		}
		else {
			int i = getJTabbedPane().getSelectedIndex();
			cp = getJTabbedPane().getTitleAt(i);
			grp.add_grp(getCBTabela().Lista_VendasExt.get(i).validar(null,cp));
	        return grp;
		}
	}
	
	public JTabbedPane getJTabbedPane() {
		if(jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.setBackground(Color.WHITE);
			jTabbedPane.setBorder(javax.swing.BorderFactory.createEmptyBorder());
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent evt) {				
					JTabbedPane k = (JTabbedPane)evt.getSource();						
					int sel = k.getSelectedIndex();					
					// Exceptions from on_row, including a missing chain, are ignored so tab
					// switching goes on.
					try { ((CBTabela_CoProm)FPP.pp.dpp.coprom.tabela).on_row(sel); } catch (Exception e) { ; };								 
				}
			});
		}
		return jTabbedPane;
	}
	
	/**
	 * Uses the iframe constructor, which shifts the page's panels by 2 left and 25 up. It removes
	 * the north pane, places the page in a null-layout panel and inserts that panel at idx.
	 */
	public P_VendasExt nova_pagina(String titulo,int idx) {
		P_VendasExt pg = new P_VendasExt(true);
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		pg.setBounds(new Rectangle(0, 0, 32767, 32767));
		((javax.swing.plaf.basic.BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
		pg.setVisible(true);
		JPanel jp=new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(0, 0, 32767, 32767));
		jp.add(pg,null);
		jp.setBorder(BorderFactory.createEmptyBorder());

		// Inserting at idx keeps tab positions aligned with the row indices used by clear_page and
		// validar_pg.
		jTabbedPane.insertTab(titulo,null,jp,null,idx);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
	}
	

}
