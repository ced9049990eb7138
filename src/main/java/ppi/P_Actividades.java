/*
 * A form page with a green title strip and one bordered panel. The panel holds an activities
 * table, one or two text areas, and an outputs table with add, insert and delete buttons, all
 * placed by absolute bounds. Passing true to the constructor shifts both panels left 2 and up 25
 * for use inside a tab with no title bar. mostra_Caixas sets the captions, shows or hides the
 * second text area and the outputs table, and resizes the panel and the reported preferred height
 * to match. Data lives in a CBTabela_Actividades and a CBRegisto_ActivTexto passed in by setters,
 * plus the CBTabela_Outputs reached via FPP.pp.dpp.outputs. clear_page, validar_pg and the button
 * handlers all act on these three.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

public class P_Actividades extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;

	/**
	 * Built anew by print_page; print delegates to it, so print_page must run before any print
	 * callback.
	 */
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;
	private JLabel jLabel_Titulo = null;
	public JLabel jLabel_Tabela = null;
	private JLabel jLabel_Tabela2 = null;
	public JLabel jLabel_Texto1 = null;
	public JLabel jLabel_Texto2 = null;
	private JPanel jPanel_Actividades = null;
	private JScrollPane jScrollPane_Actividades = null;
	private JTable_Tip jTable_Actividades = null;
	public JButton jButton_OutputsAdd = null;
	public JButton jButton_OutputsIns = null;
	public JButton jButton_OutputsDel = null;
	private JScrollPane jScrollPane_Texto1 = null;
	private JTextArea jTextArea_Texto1 = null;
	private JScrollPane jScrollPane_Texto2 = null;
	private JTextArea jTextArea_Texto2 = null;
	private JScrollPane jScrollPane_Outputs = null;
	private JTable_Tip jTable_Outputs = null;
	public JButton jButton_XLS = null;

	/**
	 * Set by setCBTabActiv and setCBRegisto; clear_page and validar_pg call methods on both, so
	 * both must be set first.
	 */
	private CBTabela_Actividades actividades;
	private CBRegisto_ActivTexto activ_texto;

	/**
	 * Subtracted from the x and y of the title and activities panels: standalone the title sits at
	 * 45,25, embedded at 43,0.
	 */
	private int dx = 0, dy = 0;

	public P_Actividades()
	{
		this( false );
	}

	public P_Actividades( boolean iframe )
	{
		super();
		if ( iframe )
		{
			dx = 2;
			dy = 25;
		}
		initialize();
	}

	/**
	 * Height returned by getPreferredSize: 1000 at first, then the panel height plus 50 after each
	 * mostra_Caixas call.
	 */
	private int h = 1000;

	public Dimension getPreferredSize()
	{
		return new Dimension( 780, h );
	}

	/**
	 * For siac the panel is 880 tall and h becomes 930, enough for the outputs table ending at
	 * 708+125=833. Otherwise the panel is 460 tall and h becomes 510, which still fits the first
	 * text area ending at 254+190=444.
	 */
	public void mostra_Caixas( boolean siac )
	{
		if ( siac )
		{
			jLabel_Titulo.setText( "Encerramento – Atividades Desenvolvidas" );
			jLabel_Tabela.setText( "Identificação das Atividades realizadas" );
			jLabel_Texto1.setText( "Descrição das atividades realizadas" );
			jLabel_Texto2.setText( "Articulação das atividades com os objetivos alcançados" );
			jLabel_Tabela2.setText( "Identificar os outputs gerados em cada uma das atividades" );
		}
		else
		{
			jLabel_Titulo.setText( "Encerramento – Execução Material do Projeto" );
			jLabel_Tabela.setText( "Calendarização das Atividades" );
			jLabel_Texto1.setText( "Observações" );
		}

		// This local h shadows the field; the field is set from the panel's actual height just
		// after.
		int h = siac ? 880 : 460;
		jLabel_Texto2.setVisible( siac );
		getJScrollPane_Texto2().setVisible( siac );
		jLabel_Tabela2.setVisible( siac );
		getJScrollPane_Outputs().setVisible( siac );
		getJPanel_Actividades().setSize( getJPanel_Actividades().getWidth(), h );
		this.h = getJPanel_Actividades().getHeight() + 50;

		// Lets the parent ask again for the preferred size, which has just changed.
		revalidate();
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
		if ( jContentPane == null )
		{
			jContentPane = new JPanel();
			jContentPane.setLayout( null );
			jContentPane.setBackground( Color.WHITE );
			jContentPane.setBorder( BorderFactory.createEmptyBorder( 0, 0, 0, 0 ) );
			jContentPane.add( getJPanel_Titulo(), null );
			jContentPane.add( getJPanel_Actividades(), null );
		}
		return jContentPane;
	}

	private JPanel getJPanel_Titulo()
	{
		if ( jPanel_Titulo == null )
		{

			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setForeground( ppiFrame.letra_branca );
			jLabel_Titulo.setFont( ppiFrame.letra_titulo );
			jLabel_Titulo.setBounds( new Rectangle( 11, 3, 606, 24 ) );
			jLabel_Titulo.setBorder( null );
			jPanel_Titulo = new JPanel();
			jPanel_Titulo.setLayout( null );
			jPanel_Titulo.setBorder( null );
			jPanel_Titulo.setBackground( ppiFrame.verde_medio );
			jPanel_Titulo.setOpaque( true );
			jPanel_Titulo.setBounds( new Rectangle( 45 - dx, 25 - dy, 700, 30 ) );
			jPanel_Titulo.add( jLabel_Titulo, null );

		}
		return jPanel_Titulo;
	}

	private JPanel getJPanel_Actividades()
	{
		if ( jPanel_Actividades == null )
		{
			// Fixed y positions inside the panel: table caption at 10, first text caption at 236,
			// second at 456, outputs caption at 680. The three buttons at y 677 line up with that
			// last caption.
			jLabel_Tabela = new JLabelTitulo( null, new Rectangle( 11, 10, 559, 17 ) );
			JLabel linha = new JLabelLinha( new Rectangle( 10, 31, 680, 1 ) );
			jLabel_Texto1 = new JLabelCinza( null, new Rectangle( 11, 236, 675, 18 ) );
			jLabel_Texto2 = new JLabelCinza( null, new Rectangle( 11, 456, 675, 18 ) );
			jLabel_Tabela2 = new JLabelTitulo( null, new Rectangle( 11, 680, 559, 17 ) );
			JLabel linha2 = new JLabelLinha( new Rectangle( 10, 701, 680, 1 ) );

			jButton_OutputsAdd = new JButton( ppiFrame.novaLinha );
			jButton_OutputsAdd.setBounds( new Rectangle( 576, 677, 30, 22 ) );
			jButton_OutputsAdd.setBorder( BorderFactory.createEtchedBorder() );
			jButton_OutputsAdd.setToolTipText( "Nova Linha" );
			// A mouse listener reacts only to mouse clicks, not to keyboard activation of the
			// button.
			jButton_OutputsAdd.addMouseListener( new P_Actividades_jButton_OutputsAdd_mouseAdapter( this ) );

			jButton_OutputsIns = new JButton( ppiFrame.inserirLinha );
			jButton_OutputsIns.setBounds( new Rectangle( 616, 677, 30, 22 ) );
			jButton_OutputsIns.setBorder( BorderFactory.createEtchedBorder() );
			jButton_OutputsIns.setToolTipText( "Inserir Linha" );
			jButton_OutputsIns.addMouseListener( new P_Actividades_jButton_OutputsIns_mouseAdapter( this ) );

			jButton_OutputsDel = new JButton( ppiFrame.apagarLinha );
			jButton_OutputsDel.setBounds( new Rectangle( 656, 677, 30, 22 ) );
			jButton_OutputsDel.setBorder( BorderFactory.createEtchedBorder() );
			jButton_OutputsDel.setToolTipText( "Apagar Linha" );
			jButton_OutputsDel.addMouseListener( new P_Actividades_jButton_OutputsDel_mouseAdapter( this ) );

			// Created before getJScrollPane_Actividades runs below, since that call builds the
			// table whose Excel button is added to this panel.
			jPanel_Actividades = new JPanel();
			jPanel_Actividades.setBorder( ppiFrame.panel_border );
			// The 870 height is only initial; mostra_Caixas replaces it.
			jPanel_Actividades.setBounds( new Rectangle( 45 - dx, 65 - dy, 700, 870 ) );
			jPanel_Actividades.setOpaque( false );
			jPanel_Actividades.setLayout( null );
			jPanel_Actividades.add( jLabel_Tabela, null );
			jPanel_Actividades.add( linha, null );
			jPanel_Actividades.add( getJScrollPane_Actividades(), null );
			jPanel_Actividades.add( jLabel_Texto1, null );
			jPanel_Actividades.add( getJScrollPane_Texto1(), null );
			jPanel_Actividades.add( jLabel_Texto2, null );
			jPanel_Actividades.add( getJScrollPane_Texto2(), null );
			jPanel_Actividades.add( jLabel_Tabela2, null );
			jPanel_Actividades.add( linha2, null );
			jPanel_Actividades.add( getJScrollPane_Outputs(), null );
			jPanel_Actividades.add( jButton_OutputsAdd, null );
			jPanel_Actividades.add( jButton_OutputsIns, null );
			jPanel_Actividades.add( jButton_OutputsDel, null );
		}
		return jPanel_Actividades;
	}

	public JScrollPane getJScrollPane_Actividades()
	{
		if ( jScrollPane_Actividades == null )
		{
			jScrollPane_Actividades = new JScrollPane();
			jScrollPane_Actividades.setName( "Actividades_ScrollPane" );
			jScrollPane_Actividades.setBounds( new Rectangle( 16, 38, 670, 187 ) );
			jScrollPane_Actividades.setBorder( null );
			jScrollPane_Actividades.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
			jScrollPane_Actividades.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
			// Bounds are set before the table is built, so getJTable_Actividades reads a width of
			// 670. This getter must also run before getJTable_Actividades, which uses the scroll
			// pane directly.
			jScrollPane_Actividades.setViewportView( getJTable_Actividades() );
			jScrollPane_Actividades.getViewport().setBackground( Color.WHITE );
		}
		return jScrollPane_Actividades;
	}

	public JTable_Tip getJTable_Actividades()
	{
		if ( jTable_Actividades == null )
		{
			jTable_Actividades = new JTable_Tip( 40, jScrollPane_Actividades.getWidth() );

			// The button is placed on the activities panel and kept in the public jButton_XLS.
			jButton_XLS = jTable_Actividades.addExcelButton( jPanel_Actividades, 656, 6, 14 );

			jTable_Actividades.setName( "Actividades_Tabela" );
			// With auto-resize off the columns keep their own widths instead of being stretched to
			// the 670 viewport.
			jTable_Actividades.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
			jTable_Actividades.setRowHeight( 18 );
			jTable_Actividades.setFont( ppiFrame.letra );
		}
		return jTable_Actividades;
	}

	private JScrollPane getJScrollPane_Texto1()
	{
		if ( jScrollPane_Texto1 == null )
		{
			jScrollPane_Texto1 = new JScrollPane();
			// Ends at y 444, inside even the shorter 460 panel height, so this area stays visible
			// in both modes.
			jScrollPane_Texto1.setBounds( new Rectangle( 16, 254, 670, 190 ) );
			jScrollPane_Texto1.setBorder( ppiFrame.tf_border );
			jScrollPane_Texto1.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
			jScrollPane_Texto1.setViewportView( getJTextArea_Texto1() );
			jScrollPane_Texto1.setPreferredSize( new Dimension( 250, 250 ) );
		}
		return jScrollPane_Texto1;
	}

	public JTextArea getJTextArea_Texto1()
	{
		if ( jTextArea_Texto1 == null )
		{
			jTextArea_Texto1 = new JTextArea();
			jTextArea_Texto1.setFont( ppiFrame.letra );
			// Wraps at word boundaries so text never needs a horizontal scroll.
			jTextArea_Texto1.setLineWrap( true );
			jTextArea_Texto1.setWrapStyleWord( true );
			jTextArea_Texto1.setMargin( new Insets( 5, 5, 5, 5 ) );
		}
		return jTextArea_Texto1;
	}

	private JScrollPane getJScrollPane_Texto2()
	{
		if ( jScrollPane_Texto2 == null )
		{
			jScrollPane_Texto2 = new JScrollPane();
			jScrollPane_Texto2.setBounds( new Rectangle( 16, 474, 670, 190 ) );
			jScrollPane_Texto2.setBorder( ppiFrame.tf_border );
			jScrollPane_Texto2.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
			jScrollPane_Texto2.setViewportView( getJTextArea_Texto2() );
			jScrollPane_Texto2.setPreferredSize( new Dimension( 250, 250 ) );
		}
		return jScrollPane_Texto2;
	}

	public JTextArea getJTextArea_Texto2()
	{
		if ( jTextArea_Texto2 == null )
		{
			jTextArea_Texto2 = new JTextArea();
			jTextArea_Texto2.setFont( ppiFrame.letra );
			jTextArea_Texto2.setLineWrap( true );
			jTextArea_Texto2.setWrapStyleWord( true );
			jTextArea_Texto2.setMargin( new Insets( 5, 5, 5, 5 ) );
		}
		return jTextArea_Texto2;
	}

	public JScrollPane getJScrollPane_Outputs()
	{
		if ( jScrollPane_Outputs == null )
		{
			jScrollPane_Outputs = new JScrollPane();
			jScrollPane_Outputs.setName( "Outputs_ScrollPane" );
			// Spans y 708 to 833, visible only when the panel is 880 tall.
			jScrollPane_Outputs.setBounds( new Rectangle( 16, 708, 670, 125 ) );
			jScrollPane_Outputs.setBorder( null );
			jScrollPane_Outputs.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
			jScrollPane_Outputs.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
			jScrollPane_Outputs.setViewportView( getJTable_Outputs() );
			jScrollPane_Outputs.getViewport().setBackground( Color.WHITE );
		}
		return jScrollPane_Outputs;
	}

	public JTable_Tip getJTable_Outputs()
	{
		if ( jTable_Outputs == null )
		{
			// As with the activities table, getJScrollPane_Outputs must already have set the
			// bounds, so the width passed is 670.
			jTable_Outputs = new JTable_Tip( 30, jScrollPane_Outputs.getWidth() );
			jTable_Outputs.setName( "Outputs_Tabela" );
			jTable_Outputs.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
			jTable_Outputs.setRowHeight( 18 );
			jTable_Outputs.setFont( ppiFrame.letra );
		}
		return jTable_Outputs;
	}

	// Botoes de Grelha
	void jButton_OutputsAdd_mouseClicked( MouseEvent e )
	{
		( (CBTabela_Outputs) FPP.pp.dpp.outputs.tabela ).on_add_row();
	}

	/**
	 * After the row is removed, the table handler's component is revalidated and repainted so the
	 * change shows at once.
	 */
	void jButton_OutputsDel_mouseClicked( MouseEvent e )
	{
		CBTabela_Outputs tab = (CBTabela_Outputs) FPP.pp.dpp.outputs.tabela;
		tab.on_del_row();
		tab.handler.j.revalidate();
		tab.handler.j.repaint();
	}

	void jButton_OutputsIns_mouseClicked( MouseEvent e )
	{
		( (CBTabela_Outputs) FPP.pp.dpp.outputs.tabela ).on_ins_row();
	}

	/**
	 * Each call replaces print_handler. It scales to 1.05 times the 700-wide panel, 735 pixels,
	 * and sets a 50 top margin, a header from the "Actividades" caption and a footer from the
	 * frame title, then prints.
	 */
	public void print_page()
	{
		String caption = ppiApp.Paginas.getCaption( "Actividades" );

		print_handler = new CHPrint( this );
		print_handler.start();
		print_handler.scaleToWidth( (int)( 1.05 * jPanel_Actividades.getWidth() ) );
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo( caption );
		print_handler.footer_medida = ppiFrame.title;

		print_handler.print_page();
	}

	public int print( Graphics g, PageFormat pf, int pageIndex )
	{
		return print_handler.print( g, pf, pageIndex );
	}

	// Tabela Actividades
	public void setCBTabActiv( CBTabela_Actividades cbt )
	{
		actividades = cbt;
	}

	private CBTabela_Actividades getCBTabActiv()
	{
		return actividades;
	}

	// Registo textos das actividades
	public void setCBRegisto( CBRegisto_ActivTexto cbr )
	{
		activ_texto = cbr;
	}

	private CBRegisto_ActivTexto getCBRegisto()
	{
		return activ_texto;
	}

	private CBTabela_Outputs getCBTabOut()
	{
		// Returns null until each link FPP.pp, dpp and outputs is set.
		if ( FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.outputs != null )
			return (CBTabela_Outputs) FPP.pp.dpp.outputs.tabela;
		return null;
	}

	public void clear_page()
	{
		// All three stores are cleared; the two set through setters must have been supplied.
		getCBTabActiv().Clear();
		getCBRegisto().Clear();
		getCBTabOut().Clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp( ppiApp.Paginas.getCaption( "Actividades" ) );

		// Passes an empty label, where the tabbed frame passes each tab's title; the outputs
		// table's validar takes only the first argument.
		grp.add_grp( getCBTabActiv().validar( null, "" ) );
		grp.add_grp( getCBRegisto().validar( null, "" ) );
		grp.add_grp( getCBTabOut().validar( null ) );

		return grp;
	}

}
