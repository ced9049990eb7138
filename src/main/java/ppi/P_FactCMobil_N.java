/*
 * Hosts several P_FactCMobil pages as tabs of one JTabbedPane that fills the content pane.
 * nova_pagina builds each embedded page and inserts it at a given tab index, and a change of tab
 * passes the selected index to the table's on_row. clear_page and validar_pg look up entries of
 * the table's Lista_FactCMobil by tab index: every entry outside the toolbar context, only the
 * selected one inside it. Tab i must therefore match list entry i.
 */
package ppi;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class P_FactCMobil_N extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;

	private JPanel jContentPane = null;
	/**
	 * Public and built lazily; nova_pagina uses the field directly, relying on initialize having
	 * already built it through getJContentPane.
	 */
	public JTabbedPane jTabbedPane  = null;

	public Dimension getPreferredSize(){
		return new Dimension(780, 1095);
	}

	public P_FactCMobil_N() {
		super();
		initialize();
	}

	private void initialize() {
		this.setSize(800, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setBackground(java.awt.Color.WHITE);
			jContentPane.setLayout(null);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJTabbedPane(), null);
			// With a null layout nothing else sizes the tabbed pane, so this keeps it the same
			// size as the content pane on every resize.
			jContentPane.addComponentListener(new java.awt.event.ComponentAdapter() {
				@Override
				public void componentResized(java.awt.event.ComponentEvent e) {
					if (jTabbedPane!=null) jTabbedPane.setSize(jContentPane.getSize());
				}
			});
		}
		return jContentPane;
	}

	/** Imprimir a página */
	public void print_page() {
	}

	/** Imprimir cada página */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Walks the chain one link at a time and returns null when any link is null; the table is cast
	 * to CBTabela_PPS.
	 */
	private CBTabela_PPS getCBTabela() {
		if (FPP.pp!=null)
			if (FPP.pp.dpp!=null)
				if (FPP.pp.dpp.pps!=null)
					return (CBTabela_PPS)FPP.pp.dpp.pps.tabela;
		return null;
	}

	/** Limpar a página */
	public void clear_page() {
		// Outside the toolbar context every entry from 0 to dados.size() minus 1 is cleared; with
		// three rows and tab 1 selected, the toolbar path clears only entry 1.
		if ( ! ppiFrame.contexto.equals("toolbar") ) {
			for (int i = 0; i < getCBTabela().dados.size(); i++){
				getCBTabela().Lista_FactCMobil.elementAt(i).Clear();
			}
		} else {
			int i = getJTabbedPane().getSelectedIndex();
			getCBTabela().Lista_FactCMobil.elementAt(i).Clear();
		}
	}

	/** Validar a página */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("ListaFactCMobil"));

		String cp;
		if ( ! ppiFrame.contexto.equals("toolbar") ) {
			for (int i = 0; i < getCBTabela().dados.size(); i++){
				// The title of tab i becomes the caption for entry i's validation, so tab and list
				// order have to agree.
				cp = getJTabbedPane().getTitleAt(i);
				grp.add_grp(getCBTabela().Lista_FactCMobil.get(i).validar(null, cp));
			}
		} else {
			int i = getJTabbedPane().getSelectedIndex();
			cp = getJTabbedPane().getTitleAt(i);
			grp.add_grp(getCBTabela().Lista_FactCMobil.get(i).validar(null, cp));
		}
		return grp;
	}

	/** This method initializes jTabbedPane */
	public JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {

			jTabbedPane = new JTabbedPane();
			jTabbedPane.setBackground(java.awt.Color.WHITE);
			jTabbedPane.setBorder(javax.swing.BorderFactory.createEmptyBorder());
			// Scroll layout keeps the tabs on a single row with arrows instead of wrapping them
			// onto extra rows.
			jTabbedPane.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.addChangeListener(new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent evt) {
					// JTabbedPane reports -1 here when no tab is selected.
					int sel = ((JTabbedPane)evt.getSource()).getSelectedIndex();
					try{
						((CBTabela_PPS)FPP.pp.dpp.pps.tabela).on_row(sel);
					} catch (Exception e) {
					}
				}
			});

		}
		return jTabbedPane;
	}

	public P_FactCMobil nova_pagina(String title, int index) {
		// Factores Criticos
		P_FactCMobil pg = new P_FactCMobil(true);
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		// Bounds of 32767 in both directions keep the frame from being clipped inside its wrapper
		// panel.
		pg.setBounds( new java.awt.Rectangle( 0, 0, Short.MAX_VALUE, Short.MAX_VALUE ) );
		((BasicInternalFrameUI)pg.getUI()).setNorthPane(null);
		pg.setVisible(true);

		// The tabbed pane sizes this wrapper panel, while its null layout lets the frame keep its
		// own large bounds inside.
		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds( new java.awt.Rectangle( 0, 0, Short.MAX_VALUE, Short.MAX_VALUE ) );
		jp.add(pg, null);
		jp.setBorder(BorderFactory.createEmptyBorder());

		// Tabs at or after index move up by one; inserting at 1 into tabs A and B gives A, the new
		// tab, then B.
		jTabbedPane.insertTab( title, null, jp, null, index );
		jTabbedPane.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);

		// Returning the page lets the caller attach its buffer through setCBRegisto and fill its
		// text areas.
		return pg;
	}
}
