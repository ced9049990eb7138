/*
 * Hosts several sales-abroad pages as tabs of a JTabbedPane that fills the frame's content pane.
 * nova_pagina inserts an embedded P_MercExt at a given tab index, and tab index i is taken to
 * match element i of Lista_MercExt in the CBTabela_CoProm reached through FPP.pp.dpp.coprom.
 * Clearing and validating cover every element, or only the selected tab when ppiFrame.contexto is
 * "toolbar". Selecting a tab passes its index to that table's on_row.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class P_MercExt_N extends javax.swing.JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;	  
	public JTabbedPane jTabbedPane = null;
	
	public P_MercExt_N() {
		super();
		initialize();
	}
	
	@Override
	public Dimension getPreferredSize(){  return new Dimension(780,560);  }
	
	private void initialize() {
		this.setSize(800, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE));

	}

	@SuppressWarnings("serial")
	private JPanel getJContentPane() {
		if(jContentPane == null){
			jContentPane = new JPanel();
			jContentPane.setBackground(Color.WHITE);
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJTabbedPane(), null);

			// The content pane has a null layout, so the tabbed pane is resized by hand to match
			// it on every resize.
			jContentPane.addComponentListener( new ComponentAdapter() {
				public void componentResized(ComponentEvent e) {
					if (jTabbedPane != null) jTabbedPane.setSize(jContentPane.getSize());	
				}});

		}
		return jContentPane;
	}
 	public void print_page() {
	}		

	public int print(java.awt.Graphics g, java.awt.print.PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}	

	private CBTabela_CoProm getCBTabela() {
		// Returns null when any link of the FPP.pp.dpp.coprom chain is missing.
		if (FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.coprom != null) 
			return (CBTabela_CoProm)FPP.pp.dpp.coprom.tabela;
		else 
			return null;
	}	

	public void clear_page() {
		if (!ppiFrame.contexto.equals("toolbar")) {
			// The loop is bounded by dados.size() but indexes Lista_MercExt, so the two lists must
			// have the same length.
			for (int i=0;i<getCBTabela().dados.size();i++) {
				getCBTabela().Lista_MercExt.elementAt(i).Clear();
			}
		}
		else {
			// In toolbar context only the selected tab's element is cleared; getSelectedIndex
			// gives -1 when no tab is selected.
			int i = getJTabbedPane().getSelectedIndex();
			getCBTabela().Lista_MercExt.elementAt(i).Clear();
		}
	}

	public CHValid_Grp validar_pg(){	
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("ListaMercExt"));
		if (!ppiFrame.contexto.equals("toolbar")) {
			for (int i=0;i<getCBTabela().dados.size();i++) { 
				// Each tab's title is passed with its list element to validar, pairing tab i with
				// element i.
				String cp = getJTabbedPane().getTitleAt(i);
				grp.add_grp(getCBTabela().Lista_MercExt.get(i).validar(null,cp));
			}
		}
		else {
			int i = getJTabbedPane().getSelectedIndex();
			String cp = getJTabbedPane().getTitleAt(i);
			grp.add_grp(getCBTabela().Lista_MercExt.get(i).validar(null,cp));
		}
		return grp;
	}

	public JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane  = new JTabbedPane();
			jTabbedPane.setBackground(Color.WHITE);
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent evt) {
					int sel = ((JTabbedPane)evt.getSource()).getSelectedIndex();
					// Any exception, including one from a null link while the chain is not yet
					// built, is caught and ignored, so a tab switch does not throw.
					try	{((CBTabela_CoProm)FPP.pp.dpp.coprom.tabela).on_row(sel);}
					catch (Exception e) {
					}
				}
			});

		}
		return jTabbedPane;
	} 

	public P_MercExt nova_pagina(String s, int n) {
		
		// Built with iframe true so its panels are shifted by the embedding offsets.
		P_MercExt pg = new P_MercExt(true);
        Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		// Both sizes are Short.MAX_VALUE, letting the tab clip the page; the cast that follows
		// assumes a Basic-derived UI, and setNorthPane(null) removes the internal frame's title
		// bar.
		pg.setBounds(new Rectangle(0,0,Short.MAX_VALUE,Short.MAX_VALUE));
		((javax.swing.plaf.basic.BasicInternalFrameUI)pg.getUI()).setNorthPane(null);
		pg.setVisible(true);
        final JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(0,0,Short.MAX_VALUE,Short.MAX_VALUE));
		jp.add(pg,null);
		jp.setBorder(BorderFactory.createEmptyBorder());
		// Inserts at index n with title s; n must lie between 0 and the current tab count, as
		// insertTab requires.
		jTabbedPane.insertTab(s, null,jp , null, n); 
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
	}
}
