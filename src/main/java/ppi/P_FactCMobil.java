/*
 * Builds a fixed-layout form page with a title bar and three bordered sections stacked vertically,
 * each holding a word-wrapping, vertically scrolling text area that other code reaches through
 * public getters. The components are built lazily by getters, all on the first getJContentPane
 * call from initialize, and placed by absolute bounds because every container uses a null layout.
 * The boolean constructor shifts every top-level panel by a fixed offset before building. Printing
 * goes through a CHPrint handler that print_page creates and print then reuses for each page,
 * while clear_page and validar_pg act on the CBRegisto_FactCMobil buffer, so setCBRegisto must run
 * before either.
 */
package ppi;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.print.PageFormat;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class P_FactCMobil extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	/**
	 * Replaced by a new handler on each print_page call; print delegates to it, so print_page must
	 * have run first.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;
	private JLabel titulo = null;
	private JPanel jPanel_Resultados = null;
	private JScrollPane jScrollPane_Resultados = null;
	private JTextArea jTextArea_Resultados = null;
	private JPanel jPanel_AltRelev = null;
	private JScrollPane jScrollPane_AltRelev = null;
	private JTextArea jTextArea_AltRelev = null;
	private JPanel jPanel_Desvios = null;
	private JScrollPane jScrollPane_Desvios = null;
	private JTextArea jTextArea_Desvios = null;

	/**
	 * The control buffer behind clear_page and validar_pg, assigned only through setCBRegisto.
	 */
	private CBRegisto_FactCMobil factores;
	/**
	 * Pixel offsets subtracted from the x and y of each top-level panel; both stay zero unless the
	 * constructor gets true.
	 */
	private int dx=0, dy=0;

	/**
	 * Always reports 780 by 560, whatever the 800 by 1500 size set in initialize, so layout code
	 * and getSize see different values.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(780, 560);
	}

	public P_FactCMobil() {
		this(false);
	}

	/**
	 * With iframe true the title panel moves from (45,25) to (43,0) and the last section from
	 * (45,727) to (43,702); the offsets are set before initialize because the panel getters read
	 * them while building.
	 */
	public P_FactCMobil(boolean iframe) {
		super();
		if (iframe) {
			dx=2; dy=25;
		}
		initialize();
	}

	private void initialize() {
		// The height leaves room for three 320-pixel sections starting at y 65, 396 and 727, the
		// last ending at 1047 before the offset.
		this.setSize(800, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// A null layout keeps the absolute bounds given to each panel instead of letting a layout
		// manager move them.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
	}

	/**
	 * Adding the four panels calls their getters, which build every child on first use; later
	 * calls return the same pane untouched.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(java.awt.Color.WHITE);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_Resultados(), null);
			jContentPane.add(getJPanel_AltRelev(), null);
			jContentPane.add(getJPanel_Desvios(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Titulo() {
		if (jPanel_Titulo == null) {
			titulo = new JLabel();
			titulo.setForeground(ppiFrame.letra_branca);
			titulo.setText("Encerramento – Execução do Projeto");
			titulo.setFont(ppiFrame.letra_titulo);
			titulo.setBounds(new java.awt.Rectangle(11, 3, 606, 24) );
			titulo.setBorder(null);

			jPanel_Titulo = new JPanel();
			jPanel_Titulo.setLayout(null);
			jPanel_Titulo.setBorder(null);
			// The title bar is 700 wide like the sections below it, so all left edges line up at
			// 45 minus dx.
			jPanel_Titulo.setBounds(new java.awt.Rectangle(45 -dx, 25 -dy, 700, 30) );
			jPanel_Titulo.setBackground(ppiFrame.verde_medio);
			jPanel_Titulo.setOpaque(true);
			jPanel_Titulo.add(titulo, null);
		}
		return jPanel_Titulo;
	}

	private JPanel getJPanel_Resultados() {
		if (jPanel_Resultados == null) {
			// This local label hides the field of the same name, which still refers to the page
			// title label.
			JLabel titulo = new JLabelTitulo("Resultados",new java.awt.Rectangle(11, 10, 600, 17));
			// A one-pixel-high label at y 31 acts as a rule under the heading, spanning 680 of the
			// panel's 700 pixels.
			JLabel linha = new JLabelLinha(new java.awt.Rectangle(10, 31, 680, 1));
		
			jPanel_Resultados = new JPanel();
			// Sections are 320 high and start 331 pixels apart (65, 396, 727), leaving an 11-pixel
			// gap between them.
			jPanel_Resultados.setBounds(new java.awt.Rectangle(45 -dx, 65 -dy, 700, 320) );
			jPanel_Resultados.setBorder(ppiFrame.panel_border);
			jPanel_Resultados.setOpaque(false);

			jPanel_Resultados.setLayout(null);
			jPanel_Resultados.add(titulo, null);
			jPanel_Resultados.add(linha, null);
			jPanel_Resultados.add(getJScrollPane_Resultados(), null);
		}
		return jPanel_Resultados;
	}

	private JScrollPane getJScrollPane_Resultados() {
		if (jScrollPane_Resultados == null) {
			jScrollPane_Resultados = new JScrollPane();
			// The scroll pane starts at y 38, just under the rule, and its 268-pixel height ends
			// at 306, inside the 320-pixel panel.
			jScrollPane_Resultados.setBounds(new java.awt.Rectangle(16, 38, 670, 268) );
			jScrollPane_Resultados.setBorder(ppiFrame.tf_border);
			jScrollPane_Resultados.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Resultados.setViewportView(getJTextArea_Resultados());
			// Inside the null-layout panel only the bounds above decide the visible size, not this
			// preferred size.
			jScrollPane_Resultados.setPreferredSize(new java.awt.Dimension(250, 250));
		}
		return jScrollPane_Resultados;
	}

	/**
	 * Line wrapping at word boundaries makes the text follow the viewport width, so only the
	 * vertical scroll bar ever shows.
	 */
	public JTextArea getJTextArea_Resultados() {
		if (jTextArea_Resultados == null) {
			jTextArea_Resultados = new JTextArea();
			jTextArea_Resultados.setFont(ppiFrame.letra);
			jTextArea_Resultados.setLineWrap(true);
			jTextArea_Resultados.setWrapStyleWord(true);
			jTextArea_Resultados.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Resultados;
	}

	private JPanel getJPanel_AltRelev() {
		if (jPanel_AltRelev == null) {
			JLabel titulo = new JLabelTitulo("Alterações relevantes",new java.awt.Rectangle(11, 10, 600, 17));
			JLabel linha = new JLabelLinha(new java.awt.Rectangle(10, 31, 680, 1));
		
			jPanel_AltRelev = new JPanel();
			jPanel_AltRelev.setBounds(new java.awt.Rectangle(45 -dx, 396 -dy, 700, 320) );
			jPanel_AltRelev.setBorder(ppiFrame.panel_border);
			jPanel_AltRelev.setOpaque(false);

			jPanel_AltRelev.setLayout(null);
			jPanel_AltRelev.add(titulo, null);
			jPanel_AltRelev.add(linha, null);
			jPanel_AltRelev.add(getJScrollPane_AltRelev(), null);
		}
		return jPanel_AltRelev;
	}

	private JScrollPane getJScrollPane_AltRelev() {
		if (jScrollPane_AltRelev == null) {
			jScrollPane_AltRelev = new JScrollPane();
			jScrollPane_AltRelev.setBounds(new java.awt.Rectangle(16, 38, 670, 268) );
			jScrollPane_AltRelev.setBorder(ppiFrame.tf_border);
			jScrollPane_AltRelev.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_AltRelev.setViewportView(getJTextArea_AltRelev());
			jScrollPane_AltRelev.setPreferredSize(new java.awt.Dimension(250, 250));
		}
		return jScrollPane_AltRelev;
	}

	public JTextArea getJTextArea_AltRelev() {
		if (jTextArea_AltRelev == null) {
			jTextArea_AltRelev = new JTextArea();
			jTextArea_AltRelev.setFont(ppiFrame.letra);
			jTextArea_AltRelev.setLineWrap(true);
			jTextArea_AltRelev.setWrapStyleWord(true);
			jTextArea_AltRelev.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_AltRelev;
	}

	private JPanel getJPanel_Desvios() {
		if (jPanel_Desvios == null) {
			JLabel titulo = new JLabelTitulo("Principais desvios",new java.awt.Rectangle(11, 10, 600, 17));
			JLabel linha = new JLabelLinha(new java.awt.Rectangle(10, 31, 680, 1));
		
			jPanel_Desvios = new JPanel();
			jPanel_Desvios.setBounds(new java.awt.Rectangle(45 -dx, 727 -dy, 700, 320) );
			jPanel_Desvios.setBorder(ppiFrame.panel_border);
			jPanel_Desvios.setOpaque(false);

			jPanel_Desvios.setLayout(null);
			jPanel_Desvios.add(titulo, null);
			jPanel_Desvios.add(linha, null);
			jPanel_Desvios.add(getJScrollPane_Desvios(), null);
		}
		return jPanel_Desvios;
	}

	private JScrollPane getJScrollPane_Desvios() {
		if (jScrollPane_Desvios == null) {
			jScrollPane_Desvios = new JScrollPane();
			jScrollPane_Desvios.setBounds(new java.awt.Rectangle(16, 38, 670, 268) );
			jScrollPane_Desvios.setBorder(ppiFrame.tf_border);
			jScrollPane_Desvios.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Desvios.setViewportView(getJTextArea_Desvios());
			jScrollPane_Desvios.setPreferredSize(new java.awt.Dimension(250, 250));
		}
		return jScrollPane_Desvios;
	}

	public JTextArea getJTextArea_Desvios() {
		if (jTextArea_Desvios == null) {
			jTextArea_Desvios = new JTextArea();
			jTextArea_Desvios.setFont(ppiFrame.letra);
			jTextArea_Desvios.setLineWrap(true);
			jTextArea_Desvios.setWrapStyleWord(true);
			jTextArea_Desvios.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Desvios;
	}

	/** Imprimir a página **/
	public void print_page() {
		// The same caption key is used by validar_pg, so the printed header and the validation
		// group share one title.
		String caption = ppiApp.Paginas.getCaption("FactCritic");
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales the page to 1.05 times the 700-pixel section width, that is 735 pixels.
		print_handler.scaleToWidth((int) (1.05 * jPanel_Resultados.getWidth()));
		// Margin, header and footer are set after start and before print_page.
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}

	/** Imprimir cada página **/
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	/** Associar o control buffer da página **/
	public void setCBRegisto(CBRegisto_FactCMobil cbr) {
		factores = cbr;
	}

	/** Obter o control buffer da página **/
	private CBRegisto_FactCMobil getCBRegisto() {
		return factores;
	}

	/** Limpar a página **/
	public void clear_page() {
		// Clearing goes through the buffer rather than the text areas directly.
		getCBRegisto().Clear();
	}

	/** Validar a página **/
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("FactCritic"));
		// Validation is delegated to the buffer, which gets null and an empty string instead of
		// the tab title that the tabbed page passes.
		grp.add_grp(getCBRegisto().validar(null,""));
		return grp;
	}

}
