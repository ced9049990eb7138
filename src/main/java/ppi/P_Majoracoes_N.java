/*
 * Hosts several P_Majoracoes pages as tabs of a JTabbedPane that fills the content pane.
 * nova_pagina builds each page without its title bar and inserts it at a given index, and changing
 * tab passes the new index to the shared CBTabela_PPS through on_row. clear_page and validar_pg
 * act on every row of that table or, in the toolbar context, on the selected tab only, matching
 * tab i to entry i of its Lista_Majoracoes.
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


/**
 * Tabbed page holding one Majoracoes page per tab.
 */
public class P_Majoracoes_N extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;

	private JPanel jContentPane = null;
	public JTabbedPane jTabbedPane = null;

	/**
	 * This is the default constructor
	 */
	public P_Majoracoes_N() {
		super();
		initialize();
	}

	@Override
	public Dimension getPreferredSize()
	{
		return new Dimension(780, 866);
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
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setBackground(Color.WHITE);
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJTabbedPane(), null);
			// Under the null layout nothing resizes the tabbed pane automatically, so this
			// listener keeps it the same size as the content pane.
			jContentPane.addComponentListener(new ComponentAdapter() {

				@Override
				public void componentResized(ComponentEvent e) {
					if (jTabbedPane != null)
						jTabbedPane.setSize(jContentPane.getSize());
				}
			});
		}
		return jContentPane;
	}


	@Override
	public void print_page() {
		//nao implementado
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Returns null when any link of FPP.pp.dpp.pps is missing.
	 */
	private CBTabela_PPS getCBTabela() {
		if (FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.pps != null)
			return (CBTabela_PPS)FPP.pp.dpp.pps.tabela;
		return null;
	}


	@Override
	public void clear_page() {
		// Outside the toolbar context every row is cleared, counting up to the size of the table's
		// dados; in the toolbar context only the page in the selected tab is cleared.
		if (!ppiFrame.contexto.equals("toolbar")) {
		    for (int i = 0; i < getCBTabela().dados.size(); i++) {
		    	getCBTabela().Lista_Majoracoes.elementAt(i).Clear();
		    }
		}
		else {
			int i = getJTabbedPane().getSelectedIndex();
	    	getCBTabela().Lista_Majoracoes.elementAt(i).Clear();
		}
	}

	@Override
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(
				ppiApp.Paginas.getCaption("ListaMajoracoes"));
		if (!ppiFrame.contexto.equals("toolbar")) {
			for (int i = 0; i < getCBTabela().dados.size(); i++) {
				// The tab's title is passed to validar as its second argument, where a single
				// P_Majoracoes passes an empty string.
				String cp = getJTabbedPane().getTitleAt(i);
				grp.add_grp(getCBTabela().Lista_Majoracoes.get(i).validar(null, cp));
			}
		}
		else {
			int i = getJTabbedPane().getSelectedIndex();
			String cp = getJTabbedPane().getTitleAt(i);
			grp.add_grp(getCBTabela().Lista_Majoracoes.get(i).validar(null, cp));
		}
		return grp;
	}


	/**
	 * This method initializes jTabbedPane
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	public JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.setBackground(Color.WHITE);
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent evt) {
					// Exceptions from on_row, including those raised when the FPP chain is not yet
					// built, are ignored so that switching tabs never fails.
					int sel = ((JTabbedPane)evt.getSource()).getSelectedIndex();
					try {
						((CBTabela_PPS)FPP.pp.dpp.pps.tabela).on_row(sel);
					}
					catch(Exception e) {	}
				}
			});
		}
		return jTabbedPane;
	}


	public P_Majoracoes nova_pagina(String s, int n)
	{
		// Passing true applies the iframe offsets, moving the page's panels 2 pixels left and 25
		// up.
		P_Majoracoes pg = new P_Majoracoes(true);
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		pg.setBounds(new Rectangle(0, 0, 32767, 32767));
		((BasicInternalFrameUI)pg.getUI()).setNorthPane(null);
		pg.setVisible(true);
		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(0, 0, 32767, 32767));
		jp.add(pg, null);
		jp.setBorder(BorderFactory.createEmptyBorder());

		// n must be between 0 and the current tab count, and the caller must still give the
		// returned page its registo through setCBRegisto.
		jTabbedPane.insertTab(s, null, jp, null, n);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
	}

}
