/*
 * Lays out and drives one form page in a Swing internal frame: a title bar and, below it, a
 * bordered panel holding an activities table or a projects table, plus up to four labelled text
 * areas. Every component sits at absolute bounds under null layouts and is built lazily by its
 * getter, starting from initialize. mostra_Tabelas and mostra_Textos switch visibility from flags
 * and then call arruma_coisas, which restacks the visible blocks and recomputes the height that
 * getPreferredSize reports. Printing is two-step: print_page builds a CHPrint that print then
 * delegates to. Clearing and validation reach the page's data through the FPP.pp.dpp chain.
 */
package ppi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Implements Pagina_Base through print_page, print, clear_page and validar_pg, which are the entry
 * points besides the two visibility methods.
 */
public class P_ActivIDT extends JInternalFrame implements Pagina_Base
{

	private static final long serialVersionUID = 1L;
	/**
	 * Null until print_page runs, and replaced by a new handler on each print_page call.
	 */
	CHPrint print_handler;
	private JPanel jContentPane = null;

	private JPanel jPanel_Titulo = null;

	private JLabel jLabel_Titulo = null;

	private JLabel jLabel_Tabela = null;

	private JLabel jLabel_Linha = null;

	private JPanel jPanel_Actividades = null;

	private JScrollPane jScrollPane_Actividades = null;

	private JTable_Tip jTable_Actividades = null;

	private JScrollPane jScrollPane_Projectos = null;

	private JTable_Tip jTable_Projectos = null;

	private JLabel jLabel_Texto1 = null;

	private JScrollPane jScrollPane_Texto1 = null;

	private JTextArea jTextArea_Texto1 = null;

	private JLabel jLabel_Texto2 = null;

	private JScrollPane jScrollPane_Texto2 = null;

	private JTextArea jTextArea_Texto2 = null;

	private JLabel jLabel_Texto3 = null;

	private JScrollPane jScrollPane_Texto3 = null;

	private JTextArea jTextArea_Texto3 = null;

	private JLabel jLabel_Texto4 = null;

	private JScrollPane jScrollPane_Texto4 = null;

	private JTextArea jTextArea_Texto4 = null;

	public JButton jButton_XLS = null;

	public P_ActivIDT()
	{
		super();
		initialize();
	}

	/**
	 * Height reported by getPreferredSize; it starts equal to the frame height of 1400 and is
	 * recomputed by each arruma_coisas call.
	 */
	private int h = 1400;

	/**
	 * Set only by mostra_Tabelas and read again by validar_pg to choose which table gets
	 * validated.
	 */
	boolean nuc2_3 = false;

	boolean nuc4 = false;

	/**
	 * Width is fixed at 780 while height follows h, so after arruma_coisas calls revalidate an
	 * enclosing scroll pane sees the page grow or shrink.
	 */
	@Override
	public Dimension getPreferredSize()
	{
		return new Dimension(780, h);
	}

	/**
	 * Moves a component up by n pixels and leaves its size alone; a negative n moves it down, e.g.
	 * y 100 with n 20 gives y 80.
	 */
	void up_component(Component c, int n)
	{
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}

	/**
	 * Places the label at y with the scroll pane directly under it and returns the y for the next
	 * block, leaving a 15-pixel gap; a hidden pair is not moved and y comes back unchanged. With y
	 * 240, a label 45 high and a pane 190 high, the pane lands at 285 and 490 is returned.
	 */
	private int arruma_texto(int y, JLabel label, JScrollPane scroll)
	{
		if (scroll.isVisible())
		{
			label.setLocation(label.getX(), y);
			y += label.getHeight();
			scroll.setLocation(scroll.getX(), y);
			y += scroll.getHeight() + 15;
		}
		return y;
	}

	/**
	 * Starts below whichever table is visible, or at the table label's y of 10 when neither is.
	 * Both tables share the bounds y 38 and height 187, so either one gives a start of 38 + 187 +
	 * 15 = 240.
	 */
	private void arruma_coisas()
	{
		int y = jLabel_Tabela.getY();
		if (jScrollPane_Actividades.isVisible())
			y = jScrollPane_Actividades.getY() + jScrollPane_Actividades.getHeight() + 15;

		if (jScrollPane_Projectos.isVisible())
			y = jScrollPane_Projectos.getY() + jScrollPane_Projectos.getHeight() + 15;

		// Chained from 240 with every block visible, this reproduces the fixed bounds set in
		// getJPanel_Actividades: labels at 240, 490, 810, 1060 and a final y of 1285, the panel's
		// initial height.
		y = arruma_texto(y, jLabel_Texto1, jScrollPane_Texto1);
		y = arruma_texto(y, jLabel_Texto2, jScrollPane_Texto2);
		y = arruma_texto(y, jLabel_Texto3, jScrollPane_Texto3);
		y = arruma_texto(y, jLabel_Texto4, jScrollPane_Texto4);

		// The panel starts at y 65 in the frame, so the extra 90 in h leaves 25 pixels below it;
		// with every block shown, h becomes 1375.
		jPanel_Actividades.setSize(jPanel_Actividades.getWidth(), y);
		h = y + 90;
		// Makes the parent layout query getPreferredSize again so the new h takes effect.
		revalidate();
	}

	/**
	 * This method initializes this
	 */
	private void initialize()
	{
		this.setSize(800, 1400);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// Null layout means only the setBounds calls below decide where anything appears.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * After this call at most one table is visible: activities only when both flags are false,
	 * projects whenever _nuc2_3 is true. When _nuc4 is true the table label and rule line are also
	 * hidden, but arruma_coisas still starts from that label's y.
	 */
	public void mostra_Tabelas(boolean _nuc2_3, boolean _nuc4)
	{
		nuc2_3 = _nuc2_3;
		nuc4 = _nuc4;

		jScrollPane_Actividades.setVisible(!nuc2_3 && !nuc4);
		jScrollPane_Projectos.setVisible(nuc2_3);
		jLabel_Tabela.setVisible(!nuc4);
		jLabel_Linha.setVisible(!nuc4);
		// The fourth text area is 320 high in the nuc4 case and 190 otherwise; arruma_texto reads
		// this height, so it has to be set before the relayout.
		jScrollPane_Texto4.setSize(jScrollPane_Texto4.getWidth(), nuc4 ? 320 : 190);

        if (nuc2_3)
        {
            jLabel_Tabela.setText("Lista de Projetos de I&DT");
        }
        else
        {
            jLabel_Tabela.setText("Cumprimento do Plano de atividades aprovado");
        }

		// Both visibility methods relayout on their own, so they can be called in either order.
		arruma_coisas();
	}

	/**
	 * When true, hides the first three label and text pairs and leaves only the fourth. With nuc4
	 * set, for example, it is placed at 10, its pane at 30 and ends at 30 + 320 + 15 = 365, giving
	 * h 455.
	 */
	public void mostra_Textos(boolean nuc3_4)
	{
		jLabel_Texto1.setVisible(!nuc3_4);
		jLabel_Texto2.setVisible(!nuc3_4);
		jLabel_Texto3.setVisible(!nuc3_4);
		jScrollPane_Texto1.setVisible(!nuc3_4);
		jScrollPane_Texto2.setVisible(!nuc3_4);
		jScrollPane_Texto3.setVisible(!nuc3_4);
		arruma_coisas();
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	{

		// Title strip at y 25 and content panel at y 65, both 700 wide, inside the 800-wide frame.
		if (jContentPane == null)
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(java.awt.Color.WHITE);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_Actividades(), null);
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
		// The title label is a child of the coloured strip, so its bounds are relative to the
		// strip and not to the frame.
		if (jPanel_Titulo == null)
		{
			jLabel_Titulo = new javax.swing.JLabel();
			jLabel_Titulo.setForeground(ppiFrame.letra_branca);
			jLabel_Titulo.setFont(ppiFrame.letra_titulo);
			jLabel_Titulo.setBounds(new java.awt.Rectangle(11, 3, 606, 24));
			jLabel_Titulo.setBorder(null);
			jLabel_Titulo.setText("Encerramento – Execução Material do Projeto");
			jPanel_Titulo = new JPanel();
			jPanel_Titulo.setLayout(null);
			jPanel_Titulo.setBorder(null);
			jPanel_Titulo.setBackground(ppiFrame.verde_medio);
			jPanel_Titulo.setOpaque(true);
			jPanel_Titulo.setBounds(new java.awt.Rectangle(45, 25, 700, 30));
			jPanel_Titulo.add(jLabel_Titulo, null);
		}
		return jPanel_Titulo;
	}

	/**
	 * This method initializes jPanel_Actividades
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Actividades()
	{
		// The label bounds here are the positions that arruma_coisas produces when every block is
		// visible, so the page looks the same before any visibility call. jPanel_Actividades is
		// assigned before getJScrollPane_Actividades runs because that path calls
		// getJTable_Actividades, which adds the Excel button to this panel.
		if (jPanel_Actividades == null)
		{
			jLabel_Tabela = new JLabelTitulo("Cumprimento do Plano de atividades aprovado", new java.awt.Rectangle(11,
					10, 559, 17));
			jLabel_Linha = new JLabelLinha(new java.awt.Rectangle(10, 31, 680, 1));
			jLabel_Texto1 = new javax.swing.JLabel();
			jLabel_Texto1
					.setText("<html><strong>Resultados alcançados, justificando eventuais desvios face ao previsto em candidatura</strong><br>- Análise e justificação dos desvios (execução material e financeira e calendário de realização do projeto) face aos objetivos, projetos e plano de atividades aprovados para o Núcleos de I&DT</html>");
			jLabel_Texto1.setBounds(new java.awt.Rectangle(11, 240, 675, 45));
			jLabel_Texto1.setForeground(ppiFrame.letra_cinza);
			jLabel_Texto1.setFont(ppiFrame.letra);
			jLabel_Texto2 = new javax.swing.JLabel();
			jLabel_Texto2
					.setText("<html><strong>Valorização dos resultados de I&D decorrentes do projeto</strong><br>- Protótipos, pré-séries, instalações experimentais/piloto, incluindo principais capacidades e funcionalidades, quantificando sempre que possível<br> - Patentes e outras formas de defesa da propriedade intelectual e industrial<br>- Certificação do projeto de ID&I (NP 4458: 2007)<br>- Artigos em publicações internacionais de referência<br>- Iniciativas de promoção e divulgação dos resultados técnico-científicos<br>- Parcerias para produção/comercialização - nacionais e internacionais</html>");
			jLabel_Texto2.setBounds(new java.awt.Rectangle(11, 490, 675, 115));
			jLabel_Texto2.setForeground(ppiFrame.letra_cinza);
			jLabel_Texto2.setFont(ppiFrame.letra);
			jLabel_Texto3 = new javax.swing.JLabel();
			jLabel_Texto3
					.setText("<html><strong>Perspetivas de aplicação dos resultados técnico-científicos dos projetos</strong><br>- Aplicação dos resultados técnico-científicos na empresa e identificação de outros objetivos diretos e indiretos induzidos pelos projetos incluídos no Plano de Atividades</html>");
			jLabel_Texto3.setBounds(new java.awt.Rectangle(11, 810, 675, 45));
			jLabel_Texto3.setForeground(ppiFrame.letra_cinza);
			jLabel_Texto3.setFont(ppiFrame.letra);
			jLabel_Texto4 = new javax.swing.JLabel();
			jLabel_Texto4
					.setText("<html><strong>Certificação do Sistema de Gestão de Investigação, Desenvolvimento e Inovação segundo a NP 4457/2007</strong></html>");
			jLabel_Texto4.setBounds(new java.awt.Rectangle(11, 1060, 675, 20));
			jLabel_Texto4.setForeground(ppiFrame.letra_cinza);
			jLabel_Texto4.setFont(ppiFrame.letra);
			jPanel_Actividades = new JPanel();
			jPanel_Actividades.setBorder(ppiFrame.panel_border);
			jPanel_Actividades.setBounds(new java.awt.Rectangle(45, 65, 700, 1285));
			jPanel_Actividades.setOpaque(false);
			jPanel_Actividades.setLayout(null);
			jPanel_Actividades.add(jLabel_Tabela, null);
			jPanel_Actividades.add(jLabel_Linha, null);
			jPanel_Actividades.add(getJScrollPane_Actividades(), null);
			jPanel_Actividades.add(getJScrollPane_Projectos(), null);
			jPanel_Actividades.add(jLabel_Texto1, null);
			jPanel_Actividades.add(getJScrollPane_Texto1(), null);
			jPanel_Actividades.add(jLabel_Texto2, null);
			jPanel_Actividades.add(getJScrollPane_Texto2(), null);
			jPanel_Actividades.add(jLabel_Texto3, null);
			jPanel_Actividades.add(getJScrollPane_Texto3(), null);
			jPanel_Actividades.add(jLabel_Texto4, null);
			jPanel_Actividades.add(getJScrollPane_Texto4(), null);
		}
		return jPanel_Actividades;
	}

	/**
	 * This method initializes jScrollPane_Actividades
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Actividades()
	{
		// Same bounds as the projects pane; the two overlap, and mostra_Tabelas keeps at most one
		// of them visible.
		if (jScrollPane_Actividades == null)
		{
			jScrollPane_Actividades = new JScrollPane();
			jScrollPane_Actividades.setName("Actividades_ScrollPane");
			jScrollPane_Actividades.setBounds(new java.awt.Rectangle(16, 38, 670, 187));
			jScrollPane_Actividades.setBorder(null);
			jScrollPane_Actividades.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Actividades.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// The bounds are set before the table is built because getJTable_Actividades reads
			// this pane's width, which is 670 at that point.
			jScrollPane_Actividades.setViewportView(getJTable_Actividades());
			jScrollPane_Actividades.getViewport().setBackground(Color.WHITE);
		}
		return jScrollPane_Actividades;
	}

	/**
	 * This method initializes jTable_Actividades
	 * 
	 * @return javax.swing.JTable
	 */
	public JTable_Tip getJTable_Actividades()
	{
		if (jTable_Actividades == null)
		{
			// Receives the viewport width 670; horizontal scrolling is off and columns do not
			// auto-resize, so column widths must fit that width.
			jTable_Actividades = new JTable_Tip(54, jScrollPane_Actividades.getWidth());
			jTable_Actividades.setName("Actividades_Tabela");
			jTable_Actividades.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			jTable_Actividades.setRowHeight(18);
			jTable_Actividades.setFont(ppiFrame.letra);
			// Only the activities table gets the Excel button, placed in the content panel's
			// coordinates near its top-right corner rather than inside the scroll pane.
			jButton_XLS = jTable_Actividades.addExcelButton(jPanel_Actividades, 655, 5, 14);
		}
		return jTable_Actividades;
	}

	/**
	 * This method initializes jScrollPane_Projectos
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Projectos()
	{
		if (jScrollPane_Projectos == null)
		{
			jScrollPane_Projectos = new JScrollPane();
			jScrollPane_Projectos.setName("Projectos_ScrollPane");
			jScrollPane_Projectos.setBounds(new java.awt.Rectangle(16, 38, 670, 187));
			jScrollPane_Projectos.setBorder(null);
			jScrollPane_Projectos.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Projectos.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Projectos.setViewportView(getJTable_Projectos());
			jScrollPane_Projectos.getViewport().setBackground(Color.WHITE);
		}
		return jScrollPane_Projectos;
	}

	/**
	 * This method initializes jTable_Projectos
	 * 
	 * @return javax.swing.JTable
	 */
	public JTable_Tip getJTable_Projectos()
	{
		if (jTable_Projectos == null)
		{
			// Built the same way as the activities table, with the projects pane's width 670, but
			// without the Excel button.
			jTable_Projectos = new JTable_Tip(54, jScrollPane_Projectos.getWidth());
			jTable_Projectos.setName("Projectos_Tabela");
			jTable_Projectos.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			jTable_Projectos.setRowHeight(18);
			jTable_Projectos.setFont(ppiFrame.letra);
		}
		return jTable_Projectos;
	}

	/**
	 * This method initializes jScrollPane_Texto1
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Texto1()
	{
		if (jScrollPane_Texto1 == null)
		{
			jScrollPane_Texto1 = new JScrollPane();
			// The y 285 matches the slot arruma_texto gives this pane under its 45-pixel label;
			// arruma_texto later moves only y, so the width and height set here are kept.
			jScrollPane_Texto1.setBounds(new java.awt.Rectangle(16, 285, 670, 190));
			jScrollPane_Texto1.setBorder(ppiFrame.tf_border);
			jScrollPane_Texto1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto1.setViewportView(getJTextArea_Texto1());
			// Under the parent's null layout the bounds above decide this pane's size.
			jScrollPane_Texto1.setPreferredSize(new java.awt.Dimension(250, 250));
		}
		return jScrollPane_Texto1;
	}

	/**
	 * This method initializes jTextArea_Texto1
	 * 
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Texto1()
	{
		if (jTextArea_Texto1 == null)
		{
			// Word wrapping keeps long text within the width, so only the vertical scroll bar is
			// needed.
			jTextArea_Texto1 = new JTextArea();
			jTextArea_Texto1.setFont(ppiFrame.letra);
			jTextArea_Texto1.setLineWrap(true);
			jTextArea_Texto1.setWrapStyleWord(true);
			jTextArea_Texto1.setMargin(new java.awt.Insets(5, 5, 5, 5));
		}
		return jTextArea_Texto1;
	}

	/**
	 * This method initializes jScrollPane_Texto2
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Texto2()
	{
		if (jScrollPane_Texto2 == null)
		{
			jScrollPane_Texto2 = new JScrollPane();
			jScrollPane_Texto2.setBounds(new java.awt.Rectangle(16, 605, 670, 190));
			jScrollPane_Texto2.setBorder(ppiFrame.tf_border);
			jScrollPane_Texto2.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto2.setViewportView(getJTextArea_Texto2());
			jScrollPane_Texto2.setPreferredSize(new java.awt.Dimension(250, 250));
		}
		return jScrollPane_Texto2;
	}

	/**
	 * This method initializes jTextArea_Texto2
	 * 
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Texto2()
	{
		if (jTextArea_Texto2 == null)
		{
			jTextArea_Texto2 = new JTextArea();
			jTextArea_Texto2.setFont(ppiFrame.letra);
			jTextArea_Texto2.setLineWrap(true);
			jTextArea_Texto2.setWrapStyleWord(true);
			jTextArea_Texto2.setMargin(new java.awt.Insets(5, 5, 5, 5));
		}
		return jTextArea_Texto2;
	}

	/**
	 * This method initializes jScrollPane_Texto3
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Texto3()
	{
		if (jScrollPane_Texto3 == null)
		{
			jScrollPane_Texto3 = new JScrollPane();
			jScrollPane_Texto3.setBounds(new java.awt.Rectangle(16, 855, 670, 190));
			jScrollPane_Texto3.setBorder(ppiFrame.tf_border);
			jScrollPane_Texto3.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto3.setViewportView(getJTextArea_Texto3());
			jScrollPane_Texto3.setPreferredSize(new java.awt.Dimension(250, 250));
		}
		return jScrollPane_Texto3;
	}

	/**
	 * This method initializes jTextArea_Texto3
	 * 
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Texto3()
	{
		if (jTextArea_Texto3 == null)
		{
			jTextArea_Texto3 = new JTextArea();
			jTextArea_Texto3.setFont(ppiFrame.letra);
			jTextArea_Texto3.setLineWrap(true);
			jTextArea_Texto3.setWrapStyleWord(true);
			jTextArea_Texto3.setMargin(new java.awt.Insets(5, 5, 5, 5));
		}
		return jTextArea_Texto3;
	}

	/**
	 * This method initializes jScrollPane_Texto4
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Texto4()
	{
		if (jScrollPane_Texto4 == null)
		{
			jScrollPane_Texto4 = new JScrollPane();
			// The 190 height here is the non-nuc4 value; mostra_Tabelas switches it between 190
			// and 320.
			jScrollPane_Texto4.setBounds(new java.awt.Rectangle(16, 1080, 670, 190));
			jScrollPane_Texto4.setBorder(ppiFrame.tf_border);
			jScrollPane_Texto4.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto4.setViewportView(getJTextArea_Texto4());
			jScrollPane_Texto4.setPreferredSize(new java.awt.Dimension(250, 250));
		}
		return jScrollPane_Texto4;
	}

	/**
	 * This method initializes jTextArea_Texto4
	 * 
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Texto4()
	{
		if (jTextArea_Texto4 == null)
		{
			jTextArea_Texto4 = new JTextArea();
			jTextArea_Texto4.setFont(ppiFrame.letra);
			jTextArea_Texto4.setLineWrap(true);
			jTextArea_Texto4.setWrapStyleWord(true);
			jTextArea_Texto4.setMargin(new java.awt.Insets(5, 5, 5, 5));
		}
		return jTextArea_Texto4;
	}

	@Override
	public void print_page()
	{
		// The header caption is looked up under the key "Actividades".
		String caption = ppiApp.Paginas.getCaption("Actividades");
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to 5% more than the content panel width, so 1.05 × 700 gives 735.
		print_handler.scaleToWidth((int) (1.05 * jPanel_Actividades.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// Depends on print_handler having been created by an earlier print_page call.
		return print_handler.print(g, pf, pageIndex);
	}

    /**
     * Follows FPP.pp.dpp.activ_idt one link at a time and returns null as soon as a link is null;
     * otherwise it casts that entry's tabela to the activities table type.
     */
    private CBTabela_ActivIDT getCBTabela1()
    {
        if (FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.activ_idt != null)
            return (CBTabela_ActivIDT)FPP.pp.dpp.activ_idt.tabela;
        else
            return null;
    }
    
    /**
     * Same null-checked walk as getCBTabela1, ending at the text record of activ_idt_texto.
     */
    private CBRegisto_ActivIDTTexto getCBRegisto()
    {
        if (FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.activ_idt_texto != null)
            return (CBRegisto_ActivIDTTexto)FPP.pp.dpp.activ_idt_texto.registo;
        else
            return null;
    }
    
    /**
     * Same walk as getCBTabela1, for the projects table stored under proj_idt.
     */
    private CBTabela_ProjIDT getCBTabela2()
    {
        if (FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.proj_idt != null)
            return (CBTabela_ProjIDT)FPP.pp.dpp.proj_idt.tabela;
        else
            return null;
    }
    
    /**
     * Clears both tables and the text record whatever the nuc flags are, including the table that
     * is currently hidden.
     */
    @Override
    public void clear_page()
    {
        getCBTabela1().Clear();
        getCBTabela2().Clear();
        getCBRegisto().Clear();
    }

	@Override
	public CHValid_Grp validar_pg()
	{
		// The group is named from the caption key "ActivIDT". With both flags false the activities
		// table is validated, with nuc2_3 true the projects table, and with only nuc4 true neither
		// table is.
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("ActivIDT"));
		if (!nuc2_3 && !nuc4)
			grp.add_grp(getCBTabela1().validar(null));
		else if (nuc2_3)
			grp.add_grp(getCBTabela2().validar(null));
		// The text record is validated in every case and added after any table results.
		grp.add_grp(getCBRegisto().validar(null));
		return grp;
	}
}
