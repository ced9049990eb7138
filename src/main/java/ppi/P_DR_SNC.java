/*
 * Builds the SNC income-statement page with the same layout as P_DR: title band, bordered panel,
 * heading, rule, and a scrollable JTable_Tip with an export button. It adds a footnote under the
 * table. The CBTabela_DR_SNC data object is injected from outside and used by clear_page and
 * validar_pg. print_page prepares a CHPrint, and print forwards page requests to it. The boolean
 * constructor shifts both panels for embedding.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

public class P_DR_SNC extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;
	private JPanel jPanel_DR = null;

	private JScrollPane jScrollPane_DR = null;
	private JTable_Tip jTable_DR = null;
	private JLabel jLabel_Nota = null;
	public JButton jButton_XLS = null;
	private CBTabela_DR_SNC T;

	/**
	 * Offsets subtracted from both panel positions; they are nonzero only when the frame is built
	 * with iframe true.
	 */
	private int dx = 0;
	private int dy = 0;

	/**
	 * This is the default constructor
	 */
	public P_DR_SNC()
	{
		this(false);
	}
	
	/**
	 * With iframe true the title band moves to (43, 0) and the table panel to (43, 40). The
	 * offsets must be set before initialize, because the panel getters read them only on first
	 * build.
	 */
	public P_DR_SNC(boolean iframe) 
	{
		if (iframe)
		{
			dx=2;
			dy=25;
		}
		initialize();
	}

	public Dimension getPreferredSize()
	{
		// 15 pixels taller than P_DR's 560, because this panel is 465 high and ends at 65 + 465 =
		// 530 instead of 516.
		return new Dimension(780, 575);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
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

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.WHITE);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_DR(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Titulo
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Titulo()
	{
		if (jPanel_Titulo == null)
		{
			JLabel titulo = new JLabel();
			titulo.setForeground(ppiFrame.letra_branca);
			titulo.setText("Encerramento");
			titulo.setFont(ppiFrame.letra_titulo);
			titulo.setBounds(new Rectangle(11, 3, 606, 24));
			titulo.setBorder(null);
			jPanel_Titulo = new JPanel();
			jPanel_Titulo.setLayout(null);
			jPanel_Titulo.setBorder(null);
			jPanel_Titulo.setBackground(ppiFrame.verde_medio);
			jPanel_Titulo.setOpaque(true);
			jPanel_Titulo.setBounds(new Rectangle(45 - dx, 25 - dy, 700, 30));

			jPanel_Titulo.add(titulo, null);
		}
		return jPanel_Titulo;
	}

	/**
	 * This method initializes jPanel_DR
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_DR()
	{
		if (jPanel_DR == null)
		{
			JLabel titulo = new JLabelTitulo("Demonstrações de Resultados - SNC", new Rectangle(11, 10, 475, 17));

			JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));

			jLabel_Nota = new JLabel();
			jLabel_Nota.setText("(*) utilização exclusiva pelas pequenas entidades e microentidades");
			// The note sits at y 442, just below the scroll pane that spans y 38 to 440, and
			// inside the 465 pixel panel.
			jLabel_Nota.setBounds(new Rectangle(15, 442, 366, 18));
			jLabel_Nota.setFont(ppiFrame.letra);

			jPanel_DR = new JPanel();
			jPanel_DR.setBorder(ppiFrame.panel_border);
			jPanel_DR.setOpaque(false);
			jPanel_DR.setLayout(null);
			jPanel_DR.setBounds(new Rectangle(45-dx, 65-dy, 700, 465));
			jPanel_DR.add(titulo, null);
			jPanel_DR.add(linha, null);
			// The scroll pane getter runs after jPanel_DR is assigned, and getJTable_DR needs that
			// panel for the export button.
			jPanel_DR.add(getJScrollPane_DR(), null);
			jPanel_DR.add(jLabel_Nota, null);
		}
		return jPanel_DR;
	}

	/**
	 * This method initializes jScrollPane_DR
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_DR()
	{
		if (jScrollPane_DR == null)
		{
			jScrollPane_DR = new JScrollPane();
			jScrollPane_DR.setName("DR_SNC_ScrollPane");
			// Set before the table is built below, so the JTable_Tip constructor gets a width of
			// 670 rather than 0.
			jScrollPane_DR.setBounds(new Rectangle(16, 38, 670, 402));
			jScrollPane_DR.setBorder(null);
			jScrollPane_DR.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_DR.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_DR.setViewportView(getJTable_DR());
			jScrollPane_DR.getViewport().setBackground(Color.WHITE);
		}
		return jScrollPane_DR;
	}

	/**
	 * This method initializes jTable_DR
	 * 
	 * @return JTable_Tip
	 */
	public JTable_Tip getJTable_DR()
	{
		if (jTable_DR == null)
		{
			jTable_DR = new JTable_Tip(40, jScrollPane_DR.getWidth());
			jButton_XLS = jTable_DR.addExcelButton(jPanel_DR, 656, 6, 14);
			jTable_DR.setName("DR_SNC_Tabela");
			// With auto-resize off, columns keep their widths, and wide content scrolls under the
			// as-needed horizontal policy.
			jTable_DR.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_DR.setRowHeight(18);
			jTable_DR.setFont(ppiFrame.letra);
		}
		return jTable_DR;
	}

	public void print_page()
	{
		String caption = ppiApp.Paginas.getCaption("DR_SNC");
		print_handler = new CHPrint(this);
		print_handler.start();
		// 1.05 × 700 gives a 735 pixel target print width.
		print_handler.scaleToWidth((int)(1.05 * this.jPanel_DR.getWidth()));
		print_handler.margem_y = 50;		//Espaco no Topo
		print_handler.header =  _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		return print_handler.print(g, pf, pageIndex);
	}

	public void setCBTabela(CBTabela_DR_SNC cbt)
	{
		// The field starts null, so this must be called before clear_page or validar_pg use it.
		T = cbt;
	}

	private CBTabela_DR_SNC getCBTabela()
	{
		return T;
	}

	public void clear_page()
	{
		getCBTabela().Clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("DR_SNC"));
		grp.add_grp(getCBTabela().validar(null,""));
		return grp;
	}
}
