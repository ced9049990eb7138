/*
 * An internal frame that shows one tab per activity page, all inside a white content pane with no
 * layout manager. nova_pagina builds a P_Actividades with its title bar removed, wraps it in a
 * plain panel and inserts it as a tab at a given index. Clearing and validating go through the
 * CBTabela_PPS reached via FPP.pp.dpp.pps. Its Lista_Actividades and Lista_ActivTexto lists are
 * indexed in step with the tabs. Outside the "toolbar" context every row of dados is processed; in
 * that context only the selected tab is. Switching tabs tells the same table which row is now
 * current.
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

public class P_ActivMobil_N extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	/**
	 * Created lazily by getJTabbedPane, which the constructor reaches through initialize and
	 * getJContentPane, so it is set once construction ends.
	 */
	public JTabbedPane jTabbedPane = null;

	public P_ActivMobil_N()
	{
		super();
		initialize();
	}

	/**
	 * A fixed 780x560 is reported whatever size initialize set, so a parent's layout sizes this
	 * frame by this value and not by 800x1500.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension( 780, 560 );
	}

	private void initialize()
	{
		this.setSize( 800, 1500 );
		this.setContentPane( getJContentPane() );
		this.setResizable( false );
		this.setBorder( null );
		this.getContentPane().setLayout( null );
		this.setDebugGraphicsOptions( 0 );
		this.setMaximumSize( new Dimension( Integer.MAX_VALUE, Integer.MAX_VALUE ) );
	}
	private JPanel getJContentPane()
	{
		if ( this.jContentPane == null )
		{
			this.jContentPane = new JPanel();
			this.jContentPane.setBackground( Color.WHITE );
			this.jContentPane.setLayout( null );
			this.jContentPane.setBorder( BorderFactory.createEmptyBorder( 0, 0, 0, 0 ) );
			// Added without bounds, so the tabbed pane has zero size until the listener below
			// first runs on a resize.
			this.jContentPane.add( getJTabbedPane(), null );
			this.jContentPane.addComponentListener( new ComponentAdapter()
			{
				public void componentResized( ComponentEvent e )
				{
					// A null layout never sizes children, so this keeps the tabbed pane covering
					// the whole content pane.
					if ( jTabbedPane != null )
						jTabbedPane.setSize( jContentPane.getSize() );
				}
			} );
		}
		return this.jContentPane;
	}
	
	public void print_page()
	{
	}

	public int print( Graphics g, PageFormat pf, int pageIndex )
	{
		return print_handler.print( g, pf, pageIndex );
	}

	private CBTabela_PPS getCBTabela()
	{
		// Returns null until each link FPP.pp, dpp and pps is set.
		if ( FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.pps != null )
			return (CBTabela_PPS) FPP.pp.dpp.pps.tabela;
		return null;
	}

	/**
	 * Outside "toolbar" it clears indices 0 to dados.size()-1, so both lists must hold at least
	 * that many elements; with 3 rows it clears 0, 1 and 2.
	 */
	public void clear_page()
	{
		if ( !ppiFrame.contexto.equals( "toolbar" ) )
		{
			for ( int i = 0; i < getCBTabela().dados.size(); i++ )
			{
				getCBTabela().Lista_Actividades.elementAt( i ).Clear();
				getCBTabela().Lista_ActivTexto.elementAt( i ).Clear();
			}
		}
		else
		{
			// With no tabs the selected index is -1, which is not a valid list index.
			int i = getJTabbedPane().getSelectedIndex();
			getCBTabela().Lista_Actividades.elementAt( i ).Clear();
			getCBTabela().Lista_ActivTexto.elementAt( i ).Clear();
		}
	}
	/**
	 * The group is captioned with the "ListaActivMobil" page caption, and each pair of results is
	 * labelled with its tab's title.
	 */
	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp( ppiApp.Paginas.getCaption( "ListaActivMobil" ) );
		String cp = null;

		if ( !ppiFrame.contexto.equals( "toolbar" ) )
		{
			for ( int i = 0; i < getCBTabela().dados.size(); i++ )
			{
				// Assumes tab i belongs to row i and that there are at least dados.size() tabs, or
				// getTitleAt fails.
				cp = getJTabbedPane().getTitleAt( i );
				grp.add_grp( getCBTabela().Lista_Actividades.get( i ).validar( null, cp ) );
				grp.add_grp( getCBTabela().Lista_ActivTexto.get( i ).validar( null, cp ) );
			}
		}
		else
		{
			int i = getJTabbedPane().getSelectedIndex();
			cp = getJTabbedPane().getTitleAt( i );
			grp.add_grp( getCBTabela().Lista_Actividades.get( i ).validar( null, cp ) );
			grp.add_grp( getCBTabela().Lista_ActivTexto.get( i ).validar( null, cp ) );
		}
		return grp;

	}

	public JTabbedPane getJTabbedPane()
	{
		if ( jTabbedPane == null )
		{
			jTabbedPane = new JTabbedPane();
			jTabbedPane.setBackground( Color.WHITE );
			jTabbedPane.setBorder( javax.swing.BorderFactory.createEmptyBorder() );
			jTabbedPane.setTabLayoutPolicy( JTabbedPane.SCROLL_TAB_LAYOUT );

			jTabbedPane.addChangeListener( new ChangeListener()
			{
				public void stateChanged( ChangeEvent evt )
				{
					JTabbedPane pane = (JTabbedPane) evt.getSource();

					// The index is -1 when no tab is selected; any exception from on_row is
					// dropped so the tab switch itself still completes.
					int sel = pane.getSelectedIndex();
					try
					{
						((CBTabela_PPS) FPP.pp.dpp.pps.tabela).on_row( sel );
					}
					catch ( Exception e )
					{
					}
				}
			} );

		}
		return jTabbedPane;
	}

	/**
	 * Uses the jTabbedPane field directly, which construction has already set. Inserting at indice
	 * moves later tabs up by one, so callers must keep the table's lists in the same order.
	 */
	public P_Actividades nova_pagina( String nome, int indice )
	{
		// true gives the page offsets dx=2 and dy=25, which pull its panels up into the space its
		// removed title bar would take.
		P_Actividades pg = new P_Actividades( true );

		Dimension d = pg.getSize();
		pg.setPreferredSize( d );
		// Very large bounds (32767 each way) mean neither the page nor its wrapper clips content;
		// the tab's area decides what is visible. The cast below assumes a Basic-derived internal
		// frame UI.
		pg.setBounds( new Rectangle( 0, 0, 32767, 32767 ) );

		( (BasicInternalFrameUI) pg.getUI() ).setNorthPane( null );
		pg.setVisible( true );

		JPanel jp = new JPanel();
		jp.setLayout( null );
		jp.setBounds( new Rectangle( 0, 0, 32767, 32767 ) );

		jp.add( pg, null );

		jp.setBorder( javax.swing.BorderFactory.createEmptyBorder() );

		jTabbedPane.insertTab( nome, null, jp, null, indice );
		jTabbedPane.setTabLayoutPolicy( JTabbedPane.SCROLL_TAB_LAYOUT );

		return pg;
	}
}
