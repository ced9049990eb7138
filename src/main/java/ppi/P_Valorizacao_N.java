/*
 * A tabbed page with one tab per row of the table reached through FPP.pp.dpp.pps. Each tab wraps a
 * P_Valorizacao frame built by nova_pagina. Selecting a tab passes its index to that table's
 * on_row. clear_page and validar_pg work on the Lista_CaractInova and Lista_Valorizacao entries of
 * every row, or only of the selected tab when ppiFrame.contexto is "toolbar". These lookups assume
 * tab i and list element i describe the same row.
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

public class P_Valorizacao_N extends JInternalFrame implements Pagina_Base {
    private static final long serialVersionUID = 1L;
 
    CHPrint print_handler;
	private javax.swing.JPanel jContentPane = null;
 
	public JTabbedPane jTabbedPane = null;

	public P_Valorizacao_N() {
		super();
		initialize();
	}
    public Dimension getPreferredSize() {
        return new Dimension(780, 788); 
    }

	private void initialize() {
        // The frame is sized 800x1500, while getPreferredSize reports 780x788 to any container
        // that asks.
        this.setSize(800, 1500);
        this.setContentPane(getJContentPane());
		setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		// Integer.MAX_VALUE on both axes, so the maximum size never limits the frame.
		setMaximumSize(new Dimension(2147483647, 2147483647));
	}

    private javax.swing.JPanel getJContentPane() {
        if (jContentPane == null) {
        	jContentPane = new javax.swing.JPanel();
        	jContentPane.setBackground(Color.WHITE);
        	jContentPane.setLayout(null);
        	jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        	jContentPane.add(getJTabbedPane(), null);
        	// With a null layout nothing sizes children, so this listener stretches the tabbed
        	// pane to the content pane's full size on every resize.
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
	private CBTabela_PPS getCBTabela() {
		// Each link of the chain is checked in turn, and null is returned if any one is missing.
		if (FPP.pp!=null && FPP.pp.dpp!=null && FPP.pp.dpp.pps!=null) return (CBTabela_PPS)FPP.pp.dpp.pps.tabela;
		return null;	
	}
	public void clear_page() {
		// Outside the toolbar context every row is cleared, counting rows by dados.size(), so
		// dados, both lists and the tabs must have matching lengths.
		if (!ppiFrame.contexto.equals("toolbar")) {
			for (int i=0; i < getCBTabela().dados.size(); i++) {
				getCBTabela().Lista_CaractInova.elementAt(i).Clear();
				getCBTabela().Lista_Valorizacao.elementAt(i).Clear();
			}
		}
		else {
			// In the toolbar context only the selected tab is cleared, and its index is used
			// directly as the list index.
			int i = getJTabbedPane().getSelectedIndex();
			getCBTabela().Lista_CaractInova.elementAt(i).Clear();
			getCBTabela().Lista_Valorizacao.elementAt(i).Clear();			
		}
	}
	public CHValid_Grp validar_pg() {
	        CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("ListaValorizacao"));
	        String cp;
			if (!ppiFrame.contexto.equals("toolbar")) {
				for (int i=0; i < getCBTabela().dados.size(); i++) {
					// The tab title at the same index becomes the caption passed to both
					// validations, so reported messages name the tab.
					cp = getJTabbedPane().getTitleAt(i);
					grp.add_grp(getCBTabela().Lista_CaractInova.get(i).validar(null,cp));
					grp.add_grp(getCBTabela().Lista_Valorizacao.get(i).validar(null,cp));
				}
		        return grp;
			}
			else {
				int i = getJTabbedPane().getSelectedIndex();
				cp = getJTabbedPane().getTitleAt(i);
				grp.add_grp(getCBTabela().Lista_CaractInova.get(i).validar(null,cp));
				grp.add_grp(getCBTabela().Lista_Valorizacao.get(i).validar(null,cp));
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
					// Any exception here is swallowed, for example while the FPP.pp chain is not
					// yet built.
					try { ((CBTabela_PPS)FPP.pp.dpp.pps.tabela).on_row(sel); } catch (Exception e) { ; };								 
				}
			});
		}
		return jTabbedPane;
	}
	
	/**
	 * Builds a P_Valorizacao(true), strips its title bar, places it in a null-layout panel and
	 * inserts that panel as a tab at idx. jTabbedPane is used directly because the constructor has
	 * already created it through getJContentPane.
	 */
	public P_Valorizacao nova_pagina(String titulo,int idx) {
		P_Valorizacao pg = new P_Valorizacao(true);
		
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		// Bounds far larger than any tab, so the page is not cut off by its own size inside the
		// panel.
		pg.setBounds(new Rectangle(0, 0, 32767, 32767));
		((javax.swing.plaf.basic.BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
		pg.setVisible(true);
		
		JPanel jp=new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(0, 0, 32767, 32767));
		jp.add(pg,null);
		jp.setBorder(BorderFactory.createEmptyBorder());
		
		// Inserting at idx rather than appending keeps the tab order matching the row order used
		// by clear_page and validar_pg.
		jTabbedPane.insertTab(titulo,null,jp,null,idx);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
	}
	

}
