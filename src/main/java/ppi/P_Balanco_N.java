/*
 * Hosts a tabbed pane in which each tab holds one embedded P_Balanco page, inserted through
 * nova_pagina at an index the caller chooses. Tab i pairs with entry i of Lista_Balanco in the
 * CBTabela_CoProm reached through FPP.pp.dpp.coprom. Depending on ppiFrame.contexto, clear_page
 * and validar_pg either walk every entry or act only on the selected tab. Each tab selection
 * reports its index to that same table's on_row.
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

public class P_Balanco_N extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	public JTabbedPane jTabbedPane = null;
	
	public P_Balanco_N() {
		super();
		initialize();
	}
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
			jContentPane.setBackground(Color.white);
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.add(getJTabbedPane(), null);
			// Under a null layout the tabbed pane gets no bounds of its own, so this listener
			// sizes it to the content pane on every resize.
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
		// Returns null when any link of the FPP.pp.dpp.coprom chain is missing. Otherwise it casts
		// the shared table to CBTabela_CoProm.
		if(FPP.pp!=null && FPP.pp.dpp!=null && FPP.pp.dpp.coprom!=null){
			return (CBTabela_CoProm)FPP.pp.dpp.coprom.tabela;
		}
		return null;
	}
	public void clear_page() {
		// Outside the toolbar context, every balance from 0 to dados.size()-1 is cleared. From the
		// toolbar, only the entry at the selected tab's index is cleared; for example, tab 2
		// clears Lista_Balanco entry 2.
		if(!ppiFrame.contexto.equals("toolbar")){
			for(int i=0;i<getCBTabela().dados.size();i++){
				getCBTabela().Lista_Balanco.elementAt(i).Clear();
			}
		}else{
			int i=getJTabbedPane().getSelectedIndex();
			getCBTabela().Lista_Balanco.elementAt(i).Clear();
		}
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("ListaBalanco"));
		if(!ppiFrame.contexto.equals("toolbar")){
			for(int i=0;i<getCBTabela().dados.size();i++){
				// Each tab's title becomes the caption that groups that balance's validation
				// results.
				String cp = getJTabbedPane().getTitleAt(i);
				grp.add_grp(getCBTabela().Lista_Balanco.get(i).validar(null, cp));
			}
		}else{
			int i=getJTabbedPane().getSelectedIndex();
			String cp = getJTabbedPane().getTitleAt(i);
			grp.add_grp(getCBTabela().Lista_Balanco.get(i).validar(null, cp));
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
					// Any exception from the chain lookup, the cast or on_row is discarded, so the
					// tab change still completes when FPP.pp.dpp.coprom is unset.
					try {
						((CBTabela_CoProm)FPP.pp.dpp.coprom.tabela).on_row(sel);		
					} catch (Exception e) {}
			  }});
		}
		return jTabbedPane;
	}
	public P_Balanco nova_pagina(String s,int n){
		// Built with the true flag so its panels shift up by the 25 px the title bar would take,
		// because the north pane is removed below.
		P_Balanco pg = new P_Balanco(true);
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		// The frame and its wrapper panel both take 32767x32767 bounds, so the visible area is set
		// by the tabbed pane's size rather than by either of them.
		pg.setBounds(new Rectangle(0, 0, 32767, 32767));
		((BasicInternalFrameUI)pg.getUI()).setNorthPane(null);
		pg.setVisible(true);
		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(0, 0, 32767, 32767));
		jp.add(pg, null);
		jp.setBorder(BorderFactory.createEmptyBorder());
		// insertTab places the new tab at index n and shifts existing tabs from n onward one place
		// right.
		jTabbedPane.insertTab(s,null,jp,null,n);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
	}
}
