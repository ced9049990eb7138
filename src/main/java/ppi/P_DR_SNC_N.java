/*
 * Hosts a white, borderless internal frame whose only child is a tabbed pane, where each tab wraps
 * a P_DR_SNC page built by nova_pagina. Clearing and validating act on entries of Lista_DR_SNC in
 * the CBTabela_CoProm reached through FPP.pp.dpp.coprom.tabela, with a tab's index used as the
 * list index. In the "toolbar" context only the selected tab's entry is handled; otherwise every
 * entry up to dados.size() is. Selecting a tab passes the new index to the table's on_row.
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

public class P_DR_SNC_N 
extends JInternalFrame 
implements Pagina_Base {
	
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;
	
	private JPanel jContentPane = null;
	public JTabbedPane jTabbedPane = null;

	public P_DR_SNC_N(){
		initialize();
		
	}

	/**
	 * Reports a fixed 780x575 whatever size initialize set, so a parent that honours preferred
	 * sizes lays the frame out at that size.
	 */
	public Dimension getPreferredSize() {
        return new Dimension(780,575);
    }	
	
	private void initialize() {
		this.setSize(800, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setBackground(Color.WHITE);
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0,0));

			jContentPane.add(getJTabbedPane(), null);
			
			// With a null layout nothing sizes the tabbed pane, so this listener copies the
			// panel's size onto it on each resize; until the first resize it has no size.
			jContentPane.addComponentListener(new ComponentAdapter(){
					public void componentResized(ComponentEvent e){
						if(	jTabbedPane != null	) jTabbedPane.setSize(jContentPane.getSize());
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


	/**
	 * Casts the tabela of FPP.pp.dpp.coprom; returns null as soon as any link in that chain is
	 * null.
	 */
	private CBTabela_CoProm getCBTabela(){
		if(FPP.pp!=null && FPP.pp.dpp!=null && FPP.pp.dpp.coprom!=null) return (CBTabela_CoProm) FPP.pp.dpp.coprom.tabela;			
		return null;
	}

	public void clear_page(){
		if(!ppiFrame.contexto.equals("toolbar")) {
			// Clears entries 0 to dados.size()-1, so Lista_DR_SNC must hold at least as many
			// elements as dados.
			for(int i=0;i<getCBTabela().dados.size();i++) 
				getCBTabela().Lista_DR_SNC.elementAt(i).Clear();		
		} else {
			// Tab index doubles as list index, so tabs must stay in the same order as
			// Lista_DR_SNC.
			int i = getJTabbedPane().getSelectedIndex();
			getCBTabela().Lista_DR_SNC.elementAt(i).Clear();
		}
	}
	
	public CHValid_Grp validar_pg(){
		CHValid_Grp vgrp = new CHValid_Grp(ppiApp.Paginas.getCaption("ListaDR_SNC"));
		String cp;
		
		if(!ppiFrame.contexto.equals("toolbar")) {
			for(int i = 0; i<getCBTabela().dados.size(); i++){
				// The tab title is passed to validar as the caption for that entry's messages.
				cp = getJTabbedPane().getTitleAt(i);
				vgrp.add_grp(getCBTabela().Lista_DR_SNC.get(i).validar(null,cp));
			}
		} else {
			int i = getJTabbedPane().getSelectedIndex();
			cp = getJTabbedPane().getTitleAt(i);
			vgrp.add_grp(getCBTabela().Lista_DR_SNC.get(i).validar(null,cp));
		}
		
		return vgrp;
	}

	public JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.setBackground(Color.WHITE);
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			
			jTabbedPane.addChangeListener(new ChangeListener() {
				 public void stateChanged(ChangeEvent evt) {
					 // A JTabbedPane reports -1 when no tab is selected, and that value reaches
					 // on_row too; any exception from the table is swallowed so a tab switch never
					 // fails.
					 int sel= (((JTabbedPane)evt.getSource()).getSelectedIndex());
					   try{
						   ((CBTabela_CoProm)FPP.pp.dpp.coprom.tabela).on_row(sel);
					   }catch(Exception ex){}
				 }
			});
			
		}
		return jTabbedPane;
	}

	/**
	 * Uses the jTabbedPane field directly, which the constructor has already created; indice must
	 * lie between 0 and the current tab count, e.g. 0 puts the new tab before all others.
	 */
	public P_DR_SNC nova_pagina(String Estado, int indice){
		P_DR_SNC pg;
		JPanel jp;

		pg = new P_DR_SNC(true);
		Dimension d = pg.getSize();
		Rectangle rb;
		
		// Pins the preferred size to the page's own size before its bounds are widened to 32767 on
		// each side.
		pg.setPreferredSize(d);
		rb = new Rectangle(0, 0, 32767, 32767);

		pg.setBounds(rb);
		
		((BasicInternalFrameUI)pg.getUI()).setNorthPane(null);
		// Its title bar was removed just above so it shows as plain tab content; internal frames
		// start hidden, hence setVisible(true).
		pg.setVisible(true);

		jp = new JPanel();
		jp.setLayout(null);
		rb = new Rectangle(0, 0, 32767, 32767);
		jp.setBounds(rb);
		jp.add(pg, null);
		
		jp.setBorder(BorderFactory.createEmptyBorder());
		
		jTabbedPane.insertTab(Estado, null, jp, null, indice);
		
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
	
	}
	
	
	
}
