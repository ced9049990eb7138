/*
 * Builds a fixed-layout Swing page with a title bar and a bordered "Majorações" panel holding two
 * sections, cooperation and broad dissemination of results, each with a Sim/Não/N/A checkbox row
 * and a word-wrapped text area. Every component is created lazily by its getter, starting from
 * initialize through the content pane down to each checkbox, and placed with absolute bounds.
 * Clicking a box calls back into a CBRegisto_Majoracoes that must first be supplied through
 * setCBRegisto, which clear_page and validar_pg also rely on. mostra_Caixas shows or hides the
 * cooperation section and re-stacks the layout, updating the height that getPreferredSize reports,
 * and print_page sets up the CHPrint that print then delegates to.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;


public class P_Majoracoes extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	/**
	 * Replaced by each print_page call and read by print, so print must not run before print_page
	 * has created it.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;
	private JPanel jPanel_Majoracoes = null;
	private JPanel jPanel_Coopera = null;
	private JPanel jPanel_CheckCoopera = null;
	private JCheckBox jCheckBox_Coopera_s = null;
	private JCheckBox jCheckBox_Coopera_n = null;
	private JCheckBox jCheckBox_Coopera_na = null;
	/**
	 * Public and never added to a panel, it is the fourth member of the cooperation ButtonGroup,
	 * so selecting it from outside turns off whichever visible Sim/Não/N/A box was on, leaving the
	 * row with no visible choice.
	 */
	public JCheckBox jCheckBox_Coopera_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Coopera = null;
	private JScrollPane jScrollPane_Coopera = null;
	private JTextArea jTextArea_Coopera = null;
	private JPanel jPanel_Divulga = null;
	private JPanel jPanel_CheckDivulga = null;
	private JCheckBox jCheckBox_Divulga_s = null;
	private JCheckBox jCheckBox_Divulga_n = null;
	private JCheckBox jCheckBox_Divulga_na = null;
	/**
	 * Plays the same role as jCheckBox_Coopera_Clear, for the dissemination group.
	 */
	public JCheckBox jCheckBox_Divulga_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Divulga = null;
	private JScrollPane jScrollPane_Divulga = null;
	private JTextArea jTextArea_Divulga = null;

	/**
	 * Height reported by getPreferredSize; adjust replaces it with the bottom of the Majoracoes
	 * panel plus a 40 pixel gap.
	 */
	private int h = 890;		// altura inicial
	/**
	 * Stays null until setCBRegisto is called.
	 */
	private CBRegisto_Majoracoes majora;

	/**
	 * With coprom false the cooperation section is hidden and the dissemination panel and its
	 * scroll pane both grow by 47 pixels, from 380 to 427 and from 268 to 315; adjust then moves
	 * the dissemination panel up to where the cooperation section ends.
	 */
	public void mostra_Caixas(boolean coprom)
	{
		jPanel_Coopera.setVisible(coprom);

		jPanel_Divulga.setSize(jPanel_Divulga.getWidth(),
				coprom
				? 380 : 427);
		jScrollPane_Divulga.setSize(jScrollPane_Divulga.getWidth(),
				coprom
				? 268 : 315);
		adjust();
	}

	/**
	 * Re-stacks after a size or visibility change: the dissemination panel moves to
	 * P_Login.visibleBottom of the cooperation panel, the outer panel's height becomes
	 * P_Login.visibleBottom of the dissemination panel, and h follows from the outer panel, so
	 * each step depends on the one before and the order must be kept.
	 */
	private void adjust() {
		jPanel_Divulga.setLocation(jPanel_Divulga.getX(),
				P_Login.visibleBottom(jPanel_Coopera));
		jPanel_Majoracoes.setSize(jPanel_Majoracoes.getWidth(),
				P_Login.visibleBottom(jPanel_Divulga));
		h = P_Login.visibleBottom(jPanel_Majoracoes) + 40;
		revalidate();
	}


	/**
	 * Offsets subtracted from the x and y of the title and Majoracoes panels; both stay 0 unless
	 * the page is built with iframe true.
	 */
	private int dx = 0;
	private int dy = 0;

	public P_Majoracoes() {
		this(false);
	}

	/**
	 * With iframe true the panels shift 2 pixels left and 25 up, so the title bar moves from (45,
	 * 25) to (43, 0). dx and dy are set before initialize because the lazy getters read them only
	 * once, when each panel is first built.
	 */
	public P_Majoracoes(boolean iframe) {
		super();
		if(iframe)
		{
			dx = 2;
			dy = 25;
		}
		initialize();
	}

	@Override
	public Dimension getPreferredSize()
	{
		return new Dimension(780, h);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(800, 1500);
		// Building the content pane here runs the whole chain of lazy getters, so every component
		// exists once the constructor returns.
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
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.WHITE);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_Majoracoes(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Titulo
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Titulo() {
		if (jPanel_Titulo == null) {
			JLabel titulo = new JLabel();
			titulo.setForeground(ppiFrame.letra_branca);
			titulo.setText("Encerramento – Majorações");
			titulo.setFont(ppiFrame.letra_titulo);
			titulo.setBounds(new Rectangle(11, 3, 606, 24));
			titulo.setBorder(null);
			jPanel_Titulo = new JPanel();
			jPanel_Titulo.setLayout(null);
			jPanel_Titulo.setBorder(null);
			// Sits at (45, 25) less the iframe offsets and is 700 wide, matching the Majoracoes
			// panel below it.
			jPanel_Titulo.setBounds(new Rectangle(45-dx, 25-dy, 700, 30));
			jPanel_Titulo.setBackground(ppiFrame.verde_medio);
			jPanel_Titulo.setOpaque(true);
			jPanel_Titulo.add(titulo, null);
		}
		return jPanel_Titulo;
	}

	/**
	 * This method initializes jPanel_Majoracoes
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Majoracoes() {
		if (jPanel_Majoracoes == null) {
			JLabel titulo = new JLabelTitulo("Majorações", new Rectangle(11, 10, 600, 17));
			jPanel_Majoracoes = new JPanel();
			// Starts 762 high, exactly enough for two 366-high sections at y 30 and y 396; adjust
			// later sets the height from the bottom of the dissemination panel.
			jPanel_Majoracoes.setBounds(new Rectangle(45-dx, 65-dy, 700, 762));
			jPanel_Majoracoes.setBorder(ppiFrame.panel_border);
			jPanel_Majoracoes.setOpaque(false);
			jPanel_Majoracoes.setLayout(null);
			jPanel_Majoracoes.add(titulo, null);
			jPanel_Majoracoes.add(getJPanel_Coopera(), null);
			jPanel_Majoracoes.add(getJPanel_Divulga(), null);
		}
		return jPanel_Majoracoes;
	}

	/**
	 * This method initializes jPanel_Coopera
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel getJPanel_Coopera() {
		if (jPanel_Coopera == null) {
			JLabel linha = new JLabelLinha(new Rectangle(5, 1, 680, 1));
			JLabel topic = new JLabel();
			// Wrapping the text in html lets the label break it across lines within its 675 pixel
			// width.
			topic.setText("<html>Justificar a verificação cumulativa das condições dispostas nas subalíneas c1) e c2) do n.º1 do Artigo 14.º do Regulamento do SI I&DT</html>");
			topic.setBounds(new Rectangle(11, 58, 675, 20));
			topic.setForeground(ppiFrame.letra_cinza);
			topic.setFont(ppiFrame.letra);

			jPanel_Coopera = new JPanel();
			jPanel_Coopera.setBounds(new Rectangle(5, 30, 690, 366));
			jPanel_Coopera.setOpaque(false);
			jPanel_Coopera.setLayout(null);
			jPanel_Coopera.add(linha, null);
			jPanel_Coopera.add(getJPanel_CheckCoopera(), null);
			jPanel_Coopera.add(topic, null);
			jPanel_Coopera.add(getJScrollPane_Coopera(), null);
		}
		return jPanel_Coopera;
	}

	/**
	 * This method initializes jPanel_CheckCoopera
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_CheckCoopera() {
		if (jPanel_CheckCoopera == null) {
			// Each caption at y 4 shares its x with the checkbox at y 22 below it, so the captions
			// act as column headings over the boxes.
			JLabel lblSim = new JLabelCinza("Sim", new Rectangle(540, 4, 31, 18));
			JLabel lblNao = new JLabelCinza("Não", new Rectangle(580, 4, 31, 18));
			JLabel lblN_A = new JLabelCinza("N/A", new Rectangle(620, 4, 31, 18));
			lblN_A.setToolTipText("Não Aplicável");

			JLabel texto = new JLabel();
			texto.setText("<html><strong>Cooperação entre empresas e/ou com entidades do SCT</strong></html>");
			texto.setFont(ppiFrame.letra);
			texto.setForeground(ppiFrame.letra_cinza);
			texto.setBounds(new Rectangle(6, 22, 510, 18));
			jPanel_CheckCoopera = new JPanel();
			jPanel_CheckCoopera.setLayout(null);
			jPanel_CheckCoopera.setBackground(ppiFrame.verde_disable);
			jPanel_CheckCoopera.setBounds(new Rectangle(15, 8, 660, 46));
			jPanel_CheckCoopera.add(lblSim, null);
			jPanel_CheckCoopera.add(lblNao, null);
			jPanel_CheckCoopera.add(lblN_A, null);
			jPanel_CheckCoopera.add(texto, null);
			jPanel_CheckCoopera.add(getJCheckBox_Coopera_s(), null);
			jPanel_CheckCoopera.add(getJCheckBox_Coopera_n(), null);
			jPanel_CheckCoopera.add(getJCheckBox_Coopera_na(), null);
			// Must run after the three boxes are created, because the group takes them from the
			// fields rather than through their getters.
			getJButtonGroup_Coopera();
		}
		return jPanel_CheckCoopera;
	}

	/**
	 * This method initializes jCheckBox_Coopera_s
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Coopera_s() {
		if (jCheckBox_Coopera_s == null) {
			// The field name "coopera" given here is the key the click handler looks up in the
			// registo.
			jCheckBox_Coopera_s = new JCheckCumpre("Sim", "coopera", new Rectangle(540, 22, 31, 18));
		}
		return jCheckBox_Coopera_s;
	}

	/**
	 * This method initializes jCheckBox_Coopera_n
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Coopera_n() {
		if (jCheckBox_Coopera_n == null) {
			jCheckBox_Coopera_n = new JCheckCumpre("Não", "coopera", new Rectangle(580, 22, 31, 18));
		}
		return jCheckBox_Coopera_n;
	}

	/**
	 * This method initializes jCheckBox_Coopera_na
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Coopera_na() {
		if (jCheckBox_Coopera_na == null) {
			jCheckBox_Coopera_na = new JCheckCumpre("Não Aplicável", "coopera", new Rectangle(620, 22, 31, 18));
		}
		return jCheckBox_Coopera_na;
	}

	/**
	 * This method initializes jButtonGroup_Coopera	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Coopera() {
		if (jButtonGroup_Coopera == null) {
			jButtonGroup_Coopera = new ButtonGroup();
			jButtonGroup_Coopera.add(jCheckBox_Coopera_s);
			jButtonGroup_Coopera.add(jCheckBox_Coopera_n);
			jButtonGroup_Coopera.add(jCheckBox_Coopera_na);
			jButtonGroup_Coopera.add(jCheckBox_Coopera_Clear);
		}
		return jButtonGroup_Coopera;
	}

	/**
	 * This method initializes jScrollPane_Coopera
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane_Coopera() {
		if (jScrollPane_Coopera == null) {
			jScrollPane_Coopera = new JScrollPane();
			jScrollPane_Coopera.setBounds(new Rectangle(11, 80, 670, 268));
			jScrollPane_Coopera.setBorder(ppiFrame.tf_border);
			jScrollPane_Coopera.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Coopera.setViewportView(getJTextArea_Coopera());
			// Under the null layout of jPanel_Coopera only setBounds decides the size, so this 250
			// by 250 preferred size does not affect placement.
			jScrollPane_Coopera.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Coopera;
	}

	/**
	 * This method initializes jTextArea_Coopera
	 * 
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Coopera() {
		if (jTextArea_Coopera == null) {
			jTextArea_Coopera = new JTextArea();
			jTextArea_Coopera.setFont(ppiFrame.letra);
			// Line and word wrapping keep long answers within the 670 pixel scroll pane width, so
			// only vertical scrolling is needed.
			jTextArea_Coopera.setLineWrap(true);
			jTextArea_Coopera.setWrapStyleWord(true);
			jTextArea_Coopera.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Coopera;
	}

	/**
	 * This method initializes jPanel_Divulga
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel getJPanel_Divulga() {
		if (jPanel_Divulga == null) {
			JLabel linha = new JLabelLinha(new Rectangle(5, 1, 680, 1));
			JLabel topic = new JLabel();
			topic.setText("<html>Deverão ser enviadas ao Organismo Intermédio evidências da divulgação ampla de resultados da componente de investigação industrial</html>");
			topic.setBounds(new Rectangle(11, 58, 675, 20));
			topic.setForeground(ppiFrame.letra_cinza);
			topic.setFont(ppiFrame.letra);

			jPanel_Divulga = new JPanel();
			// The initial y of 396 places it right under the 366-high cooperation section at y 30;
			// mostra_Caixas and adjust later change this y and height.
			jPanel_Divulga.setBounds(new Rectangle(5, 396, 690, 366));
			jPanel_Divulga.setOpaque(false);
			jPanel_Divulga.setLayout(null);
			jPanel_Divulga.add(linha, null);
			jPanel_Divulga.add(getJPanel_CheckDivulga(), null);
			jPanel_Divulga.add(topic, null);
			jPanel_Divulga.add(getJScrollPane_Divulga(), null);
		}
		return jPanel_Divulga;
	}

	/**
	 * This method initializes jPanel_CheckDivulga
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_CheckDivulga() {
		if (jPanel_CheckDivulga == null) {
			JLabel lblSim = new JLabelCinza("Sim", new Rectangle(540, 4, 31, 18));
			JLabel lblNao = new JLabelCinza("Não", new Rectangle(580, 4, 31, 18));
			JLabel lblN_A = new JLabelCinza("N/A", new Rectangle(620, 4, 31, 18));
			lblN_A.setToolTipText("Não Aplicável");

			JLabel texto = new JLabel();
			texto.setText("<html><strong>Divulgação ampla dos resultados</strong></html>");
			texto.setFont(ppiFrame.letra);
			texto.setForeground(ppiFrame.letra_cinza);
			texto.setBounds(new Rectangle(6, 22, 510, 18));
			jPanel_CheckDivulga = new JPanel();
			jPanel_CheckDivulga.setLayout(null);
			jPanel_CheckDivulga.setBackground(ppiFrame.verde_disable);
			jPanel_CheckDivulga.setBounds(new Rectangle(15, 8, 660, 46));
			jPanel_CheckDivulga.add(lblSim, null);
			jPanel_CheckDivulga.add(lblNao, null);
			jPanel_CheckDivulga.add(lblN_A, null);
			jPanel_CheckDivulga.add(texto, null);
			jPanel_CheckDivulga.add(getJCheckBox_Divulga_s(), null);
			jPanel_CheckDivulga.add(getJCheckBox_Divulga_n(), null);
			jPanel_CheckDivulga.add(getJCheckBox_Divulga_na(), null);
			// The same order rule applies as for the cooperation group: the boxes must exist
			// before the group takes them from their fields.
			getJButtonGroup_Divulga();
		}
		return jPanel_CheckDivulga;
	}

	/**
	 * This method initializes jCheckBox_Divulga_s
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Divulga_s() {
		if (jCheckBox_Divulga_s == null) {
			// The key here is capitalised, "Divulga", and the handler passes it to the registo
			// unchanged.
			jCheckBox_Divulga_s = new JCheckCumpre("Sim", "Divulga", new Rectangle(540, 22, 31, 18));
		}
		return jCheckBox_Divulga_s;
	}

	/**
	 * This method initializes jCheckBox_Divulga_n
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Divulga_n() {
		if (jCheckBox_Divulga_n == null) {
			jCheckBox_Divulga_n = new JCheckCumpre("Não", "Divulga", new Rectangle(580, 22, 31, 18));
		}
		return jCheckBox_Divulga_n;
	}

	/**
	 * This method initializes jCheckBox_Divulga_na
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_Divulga_na() {
		if (jCheckBox_Divulga_na == null) {
			jCheckBox_Divulga_na = new JCheckCumpre("Não Aplicável", "Divulga", new Rectangle(620, 22, 31, 18));
		}
		return jCheckBox_Divulga_na;
	}

	/**
	 * This method initializes jButtonGroup_Divulga	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Divulga() {
		if (jButtonGroup_Divulga == null) {
			jButtonGroup_Divulga = new ButtonGroup();
			jButtonGroup_Divulga.add(jCheckBox_Divulga_s);
			jButtonGroup_Divulga.add(jCheckBox_Divulga_n);
			jButtonGroup_Divulga.add(jCheckBox_Divulga_na);
			jButtonGroup_Divulga.add(jCheckBox_Divulga_Clear);
		}
		return jButtonGroup_Divulga;
	}

	/**
	 * This method initializes jScrollPane_Divulga
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane_Divulga() {
		if (jScrollPane_Divulga == null) {
			jScrollPane_Divulga = new JScrollPane();
			jScrollPane_Divulga.setBounds(new Rectangle(11, 80, 670, 268));
			jScrollPane_Divulga.setBorder(ppiFrame.tf_border);
			jScrollPane_Divulga.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Divulga.setViewportView(getJTextArea_Divulga());
			jScrollPane_Divulga.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Divulga;
	}

	/**
	 * This method initializes jTextArea_Divulga
	 * 
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Divulga() {
		if (jTextArea_Divulga == null) {
			jTextArea_Divulga = new JTextArea();
			jTextArea_Divulga.setFont(ppiFrame.letra);
			jTextArea_Divulga.setLineWrap(true);
			jTextArea_Divulga.setWrapStyleWord(true);
			jTextArea_Divulga.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Divulga;
	}


	@Override
	public void print_page() {
		// The caption registered under "Majoracoes" supplies the printed header text.
		String caption = ppiApp.Paginas.getCaption("Majoracoes");
		// A new CHPrint replaces any earlier one and is configured between its start and
		// print_page calls.
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales the output to 1.05 times the Majoracoes panel width, which gives 735 pixels for
		// its 700 pixel width.
		print_handler.scaleToWidth((int)(1.05 * jPanel_Majoracoes.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Delegates each page to the handler built by the last print_page call.
		return print_handler.print(g, pf, pageIndex);
	}


	/**
	 * Must be called before clear_page, validar_pg or any checkbox click, because all of them go
	 * through getCBRegisto.
	 */
	public void setCBRegisto(CBRegisto_Majoracoes cbr) {
		majora = cbr;
	}

	private CBRegisto_Majoracoes getCBRegisto() {
		return majora;
	}


	@Override
	public void clear_page() {
			// Clearing is left entirely to the registo; this page resets none of its widgets
			// directly.
			getCBRegisto().Clear();
	}

	@Override
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(
				ppiApp.Paginas.getCaption("Majoracoes"));
			// Validates the whole registo with an empty string as the second argument, where
			// P_Majoracoes_N passes the tab title, and nests the result under this page's group.
			grp.add_grp(getCBRegisto().validar(null, ""));
		return grp;
	}


	/****************************************************
	 * Classes locais
	 ****************************************************/


	class JLabelCinza extends JLabel
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Bold, grey, centred caption at fixed bounds, used for the Sim, Não and N/A column
		 * headings.
		 */
		public JLabelCinza(String txt, Rectangle rc)
		{
			super();
			this.setText(txt);
			this.setBounds(rc);
			this.setFont(ppiFrame.letra_bold);
			this.setForeground(ppiFrame.letra_cinza);
			this.setHorizontalAlignment(JLabel.CENTER);
		}
	}

	/**
	 * Transparent, centred checkbox with a tooltip; on each click it validates the registo field
	 * named by fld and then reports the update for that field.
	 */
	class JCheckCumpre extends JCheckBox
	{
		private static final long serialVersionUID = 1L;
		/**
		 * Name of the registo field this box belongs to; all three boxes of a section share the
		 * same name.
		 */
		private String ref = null;

		public JCheckCumpre(String tip, String fld, Rectangle rc)
		{
			super();
			this.setFont(ppiFrame.letra);
			this.setOpaque(false);
			this.setBounds(rc);
			this.setToolTipText(tip);
			this.setHorizontalAlignment(JCheckBox.CENTER);
			this.setForeground(ppiFrame.letra_cinza);
			ref = fld;
			addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						// Validation of the named field runs first, and only then is on_update
						// told which field changed.
						getCBRegisto().getByName(ref).vldOnline();
						getCBRegisto().on_update(ref);
					}
					catch(Exception e1) { }
				}
			});
		}
	}
}
