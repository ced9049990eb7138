/*
 * Holds a tabbed pane of embedded P_Balanco_SNC pages, one per tab, added through nova_pagina. Tab
 * i corresponds to entry i of Lista_Balanco_SNC in the CBTabela_CoProm found at FPP.pp.dpp.coprom.
 * When ppiFrame.contexto is "toolbar", clearing and validation touch only the selected tab;
 * otherwise they cover every entry. Selecting a tab passes its index to that table's on_row.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class P_Balanco_SNC_N extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	public JTabbedPane jTabbedPane = null;

	public P_Balanco_SNC_N() {
		super();
		initialize();
	}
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
			jContentPane.setBackground(Color.white);
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.add(getJTabbedPane(), null);
			// The tabbed pane is added with no bounds under a null layout, so this resize listener
			// is what gives it the content pane's size.
			jContentPane.addComponentListener(new ComponentAdapter() {
				public void componentResized(ComponentEvent e) {					
					// keep the tabbed pane filling the content pane
					if(jTabbedPane!=null) {
						jTabbedPane.setSize(jContentPane.getSize());
					}
				}
			});
		}
		return jContentPane;
	}
	public void print_page(){
	}
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g,pf,pageIndex);
	}
	private CBTabela_CoProm getCBTabela(){
		// Each link of FPP.pp.dpp.coprom is checked in turn; if any is missing the result is null.
		if(FPP.pp!=null && FPP.pp.dpp!=null && FPP.pp.dpp.coprom!=null){
			return (CBTabela_CoProm)FPP.pp.dpp.coprom.tabela;
		}
		return null;
	}
	public void clear_page() {
		// In the toolbar context, only Lista_Balanco_SNC at the selected tab's index is cleared.
		// Otherwise all entries from 0 up to dados.size()-1 are cleared, so with 3 rows in dados,
		// entries 0, 1 and 2 are cleared.
		if(!ppiFrame.contexto.equals("toolbar")){
			for(int i=0;i<getCBTabela().dados.size();i++){
				getCBTabela().Lista_Balanco_SNC.elementAt(i).Clear();
			}
		}else{
			int i=getJTabbedPane().getSelectedIndex();
			getCBTabela().Lista_Balanco_SNC.elementAt(i).Clear();
		}
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("ListaBalanco_SNC"));
		if(!ppiFrame.contexto.equals("toolbar")){
			for(int i=0;i<getCBTabela().dados.size();i++){
				// The tab title at index i labels the validation group for entry i, so tab order
				// must match list order.
				String cp = getJTabbedPane().getTitleAt(i);
				grp.add_grp(getCBTabela().Lista_Balanco_SNC.get(i).validar(null, cp));
			}
		}else{
			int i=getJTabbedPane().getSelectedIndex();
			String cp = getJTabbedPane().getTitleAt(i);
			grp.add_grp(getCBTabela().Lista_Balanco_SNC.get(i).validar(null, cp));
		}
		return grp;
	}
	public JTabbedPane getJTabbedPane(){
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.setBackground(Color.WHITE);
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent evt) {
					int sel = ((JTabbedPane)evt.getSource()).getSelectedIndex();
					// Exceptions are swallowed here, so switching tabs works even when the
					// FPP.pp.dpp.coprom chain is not set.
					try {
						((CBTabela_CoProm)FPP.pp.dpp.coprom.tabela).on_row(sel);		
					} catch (Exception e) {}
			  }});
		}
		return jTabbedPane;
	}
	public P_Balanco_SNC nova_pagina(String s,int n){
		// The true flag pulls the page's panels up by 25 px to fill the space left by the north
		// pane that is removed below.
		P_Balanco_SNC pg = new P_Balanco_SNC(true);
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		pg.setBounds(new Rectangle(0, 0, 32767, 32767));
		((BasicInternalFrameUI)pg.getUI()).setNorthPane(null);
		// A JInternalFrame starts hidden, so the embedded page is made visible before it is
		// wrapped.
		pg.setVisible(true);
		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(0, 0, 32767, 32767));
		jp.add(pg, null);
		jp.setBorder(BorderFactory.createEmptyBorder());
		// The wrapper panel becomes the tab at index n under title s, and any tabs already at n or
		// later move one place right.
		jTabbedPane.insertTab(s,null,jp,null,n);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
	}
}
