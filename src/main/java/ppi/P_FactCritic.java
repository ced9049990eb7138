/*
 * Shows one closing page of the form, with a green title bar and a bordered panel holding a
 * guidance label above a word-wrapped text area for critical factors in the project's execution.
 * The constructor builds the widget tree lazily through the get methods, then records the label's
 * starting text and height and the title's starting text. mostra_Caixas later reuses those
 * recorded values to swap the guidance text, resize the label and shift the text area below it.
 * Printing, clearing and validation follow the page interface; clearing and validation work on a
 * record reached through FPP.
 */
package ppi;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class P_FactCritic extends JInternalFrame implements Pagina_Base{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Set only by print_page; print then forwards every page request to it, so print relies on
	 * print_page having run first.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	
	private JPanel jPanel_Titulo = null;
	private JLabel titulo = null;
	
	private JPanel jPanel_FactCritic = null;
	private JLabel jLabel_Topic = null;
	private JScrollPane jScrollPane_FactCritic = null;
	private JTextArea jTextArea_FactCritic = null;

	public P_FactCritic() {
		super();
		initialize();
	}

	public Dimension getPreferredSize() {
		return new Dimension(780,560);
}
	/**
	 * Picks one guidance text by flag priority: nuc3 or nuc4 first, then nuc, col, mob, cop, else
	 * the text captured at construction. Only the first true flag counts, so cop is ignored when
	 * mob is also set. The title's § placeholder becomes " Material" only when nuc is true, even
	 * in the nuc3/nuc4 branch. Afterwards the text area is moved and stretched to sit under the
	 * resized label.
	 */
	public void mostra_Caixas (boolean cop,boolean mob, boolean nuc, boolean col, boolean nuc3,boolean nuc4) {
		
		if ((nuc3)||(nuc4)) {
			jLabel_Topic.setText("<html>- Projetos e atividades desenvolvidas, principais deliverables e resultados alcançados (intermédios e finais)<br>"+
					"- Principais recursos afetos (humanos, físicos, transferência de tecnologia, financeiros)<br>"+
					"- Análise e justificação dos desvios (execução material e financeira e calendário de realização do projeto) face aos objetivos, projetos e plano de atividades aprovados para o Núcleo de I&DT<br>"+
					"</html>");
			// th is the label's starting height of 34, so this three-line text gets 62. The other
			// three-line texts below get 48.
			jLabel_Topic.setSize(jLabel_Topic.getWidth(),th+28);
		}
		else {
			if (nuc) {
				jLabel_Topic.setText("<html>- Identificação dos objetivos do plano de atividades do Núcleo de I&DT<br>"+
						"- Principais recursos afetos (humanos, físicos, transferência de tecnologia, financeiros)<br>"+
						"- Projetos e atividades desenvolvidas, principais deliverables e resultados alcançados (intermédios e finais)<br>"+
						"</html>");
				jLabel_Topic.setSize(jLabel_Topic.getWidth(),th+14);
			}
			else {
				if (col) {
					jLabel_Topic.setText("<html>- Identificação do problema, necessidade e oportunidade ou questão de I&D a que o projeto procurou responder<br>"+
							"- Entidades I&D envolvidas<br>"+
							"- Atividades desenvolvidas, principais deliverables e resultados tecnico-científicos alcançados (intermédios e finais)<br>"+
							"</html>");
					jLabel_Topic.setSize(jLabel_Topic.getWidth(),th+14);
				}
				else {
					if (mob) {
						jLabel_Topic.setText("<html>- Identificação sucinta dos objectivos do projeto relevando desvios ocorridos<br>"+
								"- Composição e distribuição de responsabilidades pelos membros do consórcio, relevando eventuais ajustes ocorridos decorrentes de saídas e/ou entradas de co-promotores<br>"+
								"</html>");
						jLabel_Topic.setSize(jLabel_Topic.getWidth(),th+14);
					}
					else {
						if (cop) {
							jLabel_Topic.setText("<html>- Identificação dos objetivos do projeto<br>"+
									"- Composição e distribuição de responsabilidades pelos membros do consórcio<br>"+
									"- Principais atividades desenvolvidas, deliverables e resultados alcançados (intermédios e finais)<br>"+
									"</html>");
							jLabel_Topic.setSize(jLabel_Topic.getWidth(),th+14);
						}
						else {
								// Restores the two-line default text saved in initialize, at its
								// original height of 34.
								jLabel_Topic.setText(t_text);
								jLabel_Topic.setSize(jLabel_Topic.getWidth(),th);
							}
						}
					}
				}
			}
		// Fim altera txt jLabel_Topic
		titulo.setText(tit_text.replaceFirst("§",nuc ? " Material": ""));
		// The text area's top follows the label's visible bottom plus a 2-pixel gap. For example,
		// if that bottom is reported as 97, y becomes 99.
		jScrollPane_FactCritic.setLocation(jScrollPane_FactCritic.getX(),P_Login.visibleBottom(jLabel_Topic)+2);
		// Keeps a 16-pixel margin to the 455-high panel's bottom. Tracing the example above,
		// 455-99-16 gives a height of 340.
		jScrollPane_FactCritic.setSize(jScrollPane_FactCritic.getWidth(),jPanel_FactCritic.getHeight()-jScrollPane_FactCritic.getY() - 16);

	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private String tit_text, t_text;
	/**
	 * Starting label height, 34, used as the base that each branch of mostra_Caixas adds to.
	 */
	private int th;
	private void initialize() {
		this.setSize(800, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		this.setMaximumSize(new java.awt.Dimension(2147483647,2147483647));
		// These three reads must come after getJContentPane, because the labels exist only once
		// the panels are built. They give mostra_Caixas the unchanged defaults to fall back on.
		t_text=jLabel_Topic.getText();
		tit_text=titulo.getText();
		th = jLabel_Topic.getHeight();
	}

	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return JPanel	
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(java.awt.Color.WHITE);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_FactCritic(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Titulo	
	 * 	
	 * @return JPanel	
	 */
	private JPanel getJPanel_Titulo() {
		if (jPanel_Titulo == null) {
			
			titulo = new JLabel();
			titulo.setForeground(ppiFrame.letra_branca);
			// § is a placeholder that mostra_Caixas replaces through tit_text, either with "
			// Material" or with nothing.
			titulo.setText("Encerramento – Execução§ do Projeto");
			titulo.setFont(ppiFrame.letra_titulo);
			titulo.setBounds(new java.awt.Rectangle(11,3,606,24));
			titulo.setBorder(null);
			jPanel_Titulo = new JPanel();
			jPanel_Titulo.setLayout(null);
			jPanel_Titulo.setBorder(null);
			jPanel_Titulo.setBounds(new java.awt.Rectangle(45,25,700,30));
			jPanel_Titulo.setBackground(ppiFrame.verde_medio);
			jPanel_Titulo.setOpaque(true);
			jPanel_Titulo.add(titulo, null);
		}
		return jPanel_Titulo;
	}

	/**
	 * This method initializes jPanel_FactCritic	
	 * 	
	 * @return JPanel	
	 */
	private JPanel getJPanel_FactCritic() {
		if (jPanel_FactCritic == null) {
			
			// This local titulo is the section heading inside the panel, separate from the
			// title-bar field of the same name.
			JLabel titulo = new JLabelTitulo("Fatores críticos relevantes na execução material do projeto", new Rectangle(11,10,600,17));
			JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));
		
			jLabel_Topic = new JLabel();
			jLabel_Topic.setText("<html>- Identificação dos objetivos do projeto<br>"+
								"- Principais atividades desenvolvidas, deliverables e resultados alcançados (intermédios e finais)<br>"+
								"</html>");

			// 34 pixels high, the height that initialize stores in th.
			jLabel_Topic.setBounds(new java.awt.Rectangle(11,35,675,34));
			jLabel_Topic.setForeground(ppiFrame.letra_cinza);
			jLabel_Topic.setFont(ppiFrame.letra);
			jPanel_FactCritic = new JPanel();
			jPanel_FactCritic.setBounds(new java.awt.Rectangle(45,65,700,455));
			jPanel_FactCritic.setBorder(ppiFrame.panel_border);
			jPanel_FactCritic.setOpaque(false);
			jPanel_FactCritic.setLayout(null);
			jPanel_FactCritic.add(titulo, null);
			jPanel_FactCritic.add(linha, null);
			jPanel_FactCritic.add(jLabel_Topic, null);
			jPanel_FactCritic.add(getJScrollPane_FactCritic(), null);
		}
		return jPanel_FactCritic;
	}

	/**
	 * This method initializes jScrollPane_FactCritic	
	 * 	
	 * @return JScrollPane	
	 */
	private JScrollPane getJScrollPane_FactCritic() {
		if (jScrollPane_FactCritic == null) {
			jScrollPane_FactCritic = new JScrollPane();
			jScrollPane_FactCritic.setBounds(new java.awt.Rectangle(16,71,670,368));
			jScrollPane_FactCritic.setBorder(ppiFrame.tf_border);
			jScrollPane_FactCritic.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_FactCritic.setViewportView(getJTextArea_FactCritic());
			jScrollPane_FactCritic.setPreferredSize(new java.awt.Dimension(250,250));
		}
		return jScrollPane_FactCritic;
	}

	/**
	 * This method initializes jTextArea_FactCritic	
	 * 	
	 * @return JTextArea	
	 */
	public JTextArea getJTextArea_FactCritic() {
		if (jTextArea_FactCritic == null) {
			jTextArea_FactCritic = new JTextArea();
			jTextArea_FactCritic.setFont(ppiFrame.letra);
			jTextArea_FactCritic.setLineWrap(true);
			jTextArea_FactCritic.setWrapStyleWord(true);
			jTextArea_FactCritic.setMargin(new java.awt.Insets(5,5,5,5));
		}
		return jTextArea_FactCritic;
	}
	/**
	 * Builds a new print handler on each call. It scales the output to 1.05 times the panel width
	 * (735 for 700) and adds a 50-pixel top margin, a caption header and the frame title as
	 * footer.
	 */
	public void print_page() {
		String caption = ppiApp.Paginas.getCaption("FactCritic");
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int)(jPanel_FactCritic.getWidth()*1.05));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g,pf,pageIndex);
	}
	
	/**
	 * Returns null unless FPP.pp, its dpp and the fact_critic entry are all present. Otherwise it
	 * casts that entry's registo to the record type.
	 */
	private CBRegisto_FactCritic getCBRegisto () {
		if ((FPP.pp!=null)&&(FPP.pp.dpp!=null)&&(FPP.pp.dpp.fact_critic!=null))
			return (CBRegisto_FactCritic) FPP.pp.dpp.fact_critic.registo;
		else
			return null;
	}
	public void clear_page () {
		getCBRegisto().Clear();
	}
	/**
	 * Wraps the record's validation result in a group named by this page's caption.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp =  new CHValid_Grp(ppiApp.Paginas.getCaption("FactCritic"));
		grp.add_grp((getCBRegisto().validar(null)));
		return grp;
	}
	
}
