/*
 * Hosts one tab per P_MilesMobil page, each made by nova_pagina and inserted at a chosen position.
 * Clearing and validating both use the table reached through FPP.pp.dpp.pps.tabela, whose three
 * lists (Lista_Resultados, Lista_Marcadores, Lista_MarcaTexto) are indexed like the tabs. Outside
 * the "toolbar" context every entry up to dados.size() is handled; in that context only the
 * selected tab's entry is. Selecting a tab calls on_row on the same table with the tab's index, so
 * the table's current row follows the visible tab.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.plaf.basic.BasicInternalFrameUI;

	public class P_MilesMobil_N extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	CHPrint	print_handler;
	private JPanel jContentPane = null;
	public JTabbedPane jTabbedPane = null;
	
	public P_MilesMobil_N() {
		super();
		initialize();
    }
	/**
	 * The reported preferred size is fixed and a little smaller than the 800x1500 frame size set
	 * in initialize.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(780, 1468);
	}
	private void initialize()
	{
    	this.setSize(800, 1500);
    	this.setContentPane(getJContentPane());
    	this.setResizable(false);
    	this.setBorder(null);
		this.getContentPane().setLayout(null);
	    this.setDebugGraphicsOptions(0);
	    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}
	private JPanel getJContentPane()
	{
	    if (jContentPane == null) {
	      jContentPane = new JPanel();
	      jContentPane.setBackground(Color.WHITE);
	      jContentPane.setLayout(null);
	      jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
	      jContentPane.add(getJTabbedPane(), null);
	      // With a null layout nothing sizes the tab pane, so this listener makes it fill the
	      // content pane on every resize.
	      jContentPane.addComponentListener(new java.awt.event.ComponentAdapter() {
	          public void componentResized(ComponentEvent e) {
	        	  if (jTabbedPane != null)
	        		  jTabbedPane.setSize(jContentPane.getSize());
	          }
	      });
	    }
	    return jContentPane;
	}
	  
//******** Print Page Methods
	public void print_page() {}
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{ return print_handler.print(g, pf, pageIndex); }
	  
	/**
	 * Gives null when any link of the chain is missing; clear_page and validar_pg dereference the
	 * result directly, so they must only run once that chain exists.
	 */
	private CBTabela_PPS getCBTabela() {
		if ((FPP.pp==null)||(FPP.pp.dpp==null)||(FPP.pp.dpp.pps==null))
			return null;
		else
			return (CBTabela_PPS)FPP.pp.dpp.pps.tabela;
	}

	public void clear_page()
	{
		if (!ppiFrame.contexto.equals("toolbar")) {
			// Assumes tab i and entry i of each of the three lists describe the same item, and
			// that each list has at least dados.size() entries.
			for (int i=0; i<getCBTabela().dados.size(); i++)
			{
				getCBTabela().Lista_Resultados.elementAt(i).Clear();
				getCBTabela().Lista_Marcadores.elementAt(i).Clear();
				getCBTabela().Lista_MarcaTexto.elementAt(i).Clear();
			}
		} else {
			// getSelectedIndex is -1 when no tab is selected, so this branch needs a selected tab.
			int i = getJTabbedPane().getSelectedIndex();
			getCBTabela().Lista_Resultados.elementAt(i).Clear();
			getCBTabela().Lista_Marcadores.elementAt(i).Clear();
			getCBTabela().Lista_MarcaTexto.elementAt(i).Clear();
		}
	}
	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("ListaMilesMobil"));
		if (!ppiFrame.contexto.equals("toolbar")) {
			for (int i=0; i<getCBTabela().dados.size(); i++)
			{
				// The tab title is passed to each validar call, so messages are labelled with the
				// tab they come from.
				String cp = getJTabbedPane().getTitleAt(i);
				grp.add_grp(getCBTabela().Lista_Resultados.get(i).validar(null, cp));
				grp.add_grp(getCBTabela().Lista_Marcadores.get(i).validar(null, cp));
				grp.add_grp(getCBTabela().Lista_MarcaTexto.get(i).validar(null, cp));
			}
			return grp;
		} else {
			int i = getJTabbedPane().getSelectedIndex();
			String cp = getJTabbedPane().getTitleAt(i);
			grp.add_grp(getCBTabela().Lista_Resultados.get(i).validar(null, cp));
			grp.add_grp(getCBTabela().Lista_Marcadores.get(i).validar(null, cp));
			grp.add_grp(getCBTabela().Lista_MarcaTexto.get(i).validar(null, cp));
			return grp;
		}
	}

	public JTabbedPane getJTabbedPane()
	{
		if (jTabbedPane == null)
	    {
	      jTabbedPane = new JTabbedPane();
	      jTabbedPane.setBackground(Color.WHITE);
	      jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
	      jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
	      // Fires on every selection change, including the ones caused by insertTab in
	      // nova_pagina.
	      jTabbedPane.addChangeListener(new javax.swing.event.ChangeListener() {
	          public void stateChanged(ChangeEvent evt) {
	        	int sel = ((JTabbedPane)(evt.getSource())).getSelectedIndex();
	        	// Any exception is swallowed, for example a null in the chain before data is
	        	// loaded, so switching tabs still works.
	        	try {((CBTabela_PPS)(FPP.pp.dpp.pps.tabela)).on_row(sel);}
	        	catch(Exception e) {}
	          }
	        });
	    }
	    return jTabbedPane;
	}

	/**
	 * Uses jTabbedPane directly, not through its getter; this works because the constructor has
	 * already built it through getJContentPane. pos must lie between 0 and the current tab count,
	 * or insertTab throws.
	 */
	public P_MilesMobil nova_pagina(String name, int pos)
	{
		P_MilesMobil pg = new P_MilesMobil(true);
		
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		// The 32767x32767 bounds on the page and its wrapper panel keep the null-layout container
		// from clipping the page, whatever its height.
		pg.setBounds(new Rectangle(0,0,32767,32767));
		
		BasicInternalFrameUI ui = (BasicInternalFrameUI)pg.getUI();
		// Removing the north pane hides the internal frame's title bar. The cast assumes the look
		// and feel installs a BasicInternalFrameUI.
		ui.setNorthPane(null);
		
		pg.setVisible(true);
		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(0,0,32767,32767));
		jp.add(pg, null);
		jp.setBorder(BorderFactory.createEmptyBorder());
		
		jTabbedPane.insertTab(name, null, jp, null, pos);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		
		return pg;
	}
}
