/*
 * Builds a fixed-layout Swing page for the project-closing checklist: three conditions, each with
 * Sim, Não and N/A check boxes in one button group, plus an observations text area. Components are
 * created lazily by getters. The chain starts in the constructor's initialize, which pulls in the
 * content pane, which pulls in the title bar and the checklist panel. Each condition row registers
 * itself with the CondAttr helper Comprova, and mostra_Caixas later drives that helper. A click on
 * a box validates and updates one field of the CBRegisto_CondProj record reached through
 * FPP.pp.dpp.cond_proj; printing goes through a CHPrint built in print_page, and clearing and
 * validation go to that same record.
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

public class P_CondProj extends JInternalFrame implements Pagina_Base {

	
	// --------------------------------------
	// Variaveis ----------------------------
	// --------------------------------------
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until print_page runs, and print dereferences it, so print may only be called
	 * after print_page has started this handler.
	 */
	CHPrint print_handler;
	
	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;
	private JPanel jPanel_Comprova = null;
	
	private JPanel jPanel_11 = null;
	private JCheckBox jCheckBox_Cond11_s = null;
	private JCheckBox jCheckBox_Cond11_n = null;
	private JCheckBox jCheckBox_Cond11_na = null;
	/**
	 * Each public Clear box is created eagerly, is never added to any panel, and joins its
	 * condition's button group, so selecting it in code deselects the visible Sim, Não and N/A
	 * boxes of that condition.
	 */
	public JCheckBox jCheckBox_Cond11_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Cond11 = null;
	
	private JPanel jPanel_12 = null;
	private JCheckBox jCheckBox_Cond12_s = null;
	private JCheckBox jCheckBox_Cond12_n = null;
	private JCheckBox jCheckBox_Cond12_na = null;
	/**
	 * Same hidden role as jCheckBox_Cond11_Clear, for the second condition's group.
	 */
	public JCheckBox jCheckBox_Cond12_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Cond12 = null;
	
	private JPanel jPanel_13 = null;
	private JCheckBox jCheckBox_Cond13_s = null;
	private JCheckBox jCheckBox_Cond13_n = null;
	private JCheckBox jCheckBox_Cond13_na = null;
	/**
	 * Same hidden role as jCheckBox_Cond11_Clear, for the third condition's group.
	 */
	public JCheckBox jCheckBox_Cond13_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Cond13 = null;
	private JScrollPane jScrollPane_Comprova = null;
	private JTextArea jTextArea_Comprova = null;
	
	/**
	 * Collects every condition row (panel, label, separator) through add, then the checklist
	 * panel, its title and the observations box through setup and set_box; mostra_Caixas later
	 * passes it a mode string.
	 */
	private CondAttr Comprova = new CondAttr();
	/**
	 * Height reported by getPreferredSize; the frame itself is sized 800 by 1500 in initialize, so
	 * a container that honours preferred size sees 780 by 560 instead.
	 */
	private int h = 560;
	
	// --------------------------------------
	// Construtor ---------------------------
	// --------------------------------------
	public P_CondProj() {
		initialize();
	}
	
	@Override
	public Dimension getPreferredSize() {
		return new Dimension(780, h);
	}
	
	/**
	 * Alterar o aspecto da pagina para mostrar alternativas de texto.
	 */
	public void mostra_Caixas(boolean vale,boolean siac,boolean sama,boolean at,
							  boolean idt,boolean cop,boolean nuc,boolean col) {
		// Alterar modo de apresentacao
		Comprova.mostra(vale?"nsn":siac?"nsn":sama?"snn":at?"snn":nuc?"ssn":col?"nsn":idt?"sss":"sss",1);
		// The mode string passed to Comprova.mostra above comes from the first true flag in the
		// order vale, siac, sama, at, nuc, col, idt. For example sama and col both true gives
		// "snn", and idt true or every flag false gives "sss". cop plays no part there; each call
		// with cop true appends the co-promoter suffix to the Comprova title once more.
		if(cop) {
			String m = " (Promotor Líder e restantes Co-promotores)";
			Comprova.titulo.setText(Comprova.titulo.getText()+m);
		}
	}

	
	// --------------------------------------
	// Interface ----------------------------
	// --------------------------------------
	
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
		// With a null layout every child is placed by its own setBounds, so resizing one row means
		// shifting every row and box below it by hand.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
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
			// Adding the checklist panel is what builds the three condition rows and hands them to
			// Comprova; nothing else triggers that construction.
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_Comprova(), null);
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
			titulo.setText("Encerramento do Projeto – Elementos Enviados");			
			titulo.setFont(ppiFrame.letra_titulo);
			titulo.setBounds(new Rectangle(11, 3, 606, 24));
			titulo.setBorder(null);

			jPanel_Titulo = new JPanel();
			jPanel_Titulo.setLayout(null);
			jPanel_Titulo.setBorder(null);
			jPanel_Titulo.setBackground(ppiFrame.verde_medio);
			jPanel_Titulo.setOpaque(true);
			// x 45 and width 700 match the checklist panel's bounds, so the green title bar lines
			// up exactly above it.
			jPanel_Titulo.setBounds(new Rectangle(45, 25, 700, 30));
			jPanel_Titulo.add(titulo, null);
		}
		return jPanel_Titulo;
	}
	
	/**
	 * Centred bold grey label used for the Sim, Não and N/A column headers.
	 */
	class JLabelCinza extends JLabel {
		private static final long serialVersionUID = 1L;
		public JLabelCinza(String txt,Rectangle rc) {
			super();
			this.setText(txt);
			this.setBounds(rc);
			this.setFont(ppiFrame.letra_bold);
			this.setForeground(ppiFrame.letra_cinza);
			this.setHorizontalAlignment(JLabel.CENTER);
		}
	}
	
	/**
	 * Check box that knows the record field it belongs to; ref is shared by the three boxes of one
	 * condition, e.g. "decl_11".
	 */
	class JCheckCumpre extends JCheckBox {
		private static final long serialVersionUID = 1L;
		private String ref = null;
		public JCheckCumpre(String tip,String fld,Rectangle rc) {
			super();
			this.setFont(ppiFrame.letra);
			this.setOpaque(false);
			this.setBounds(rc);
			this.setToolTipText(tip);
			this.setHorizontalAlignment(JLabel.CENTER);
			this.setForeground(ppiFrame.letra_cinza);
			this.ref = fld;
			this.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {
					// Any exception is swallowed here. If getCBRegisto returns null because no
					// project data is loaded, or the field lookup fails, the click only changes
					// the box selection and nothing is reported.
					try {
						// Validar e updated (online)
						CBRegisto_CondProj cb = (CBRegisto_CondProj)getCBRegisto();
						// The field named by ref is validated with vldOnline before on_update
						// notifies the record of the change.
						cb.getByName(ref).vldOnline();
						cb.on_update(ref);
					} catch (Exception trw) {}
				}
			});
		}
	}

	/**
	 * This method initializes jPanel_Comprova	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Comprova() {
		if (jPanel_Comprova == null) {
			JLabel titulo = new JLabelTitulo("#. Comprovações",new Rectangle(12,10,460,17));
			JLabel linha = new JLabelLinha(new Rectangle(10, 31,680,1));
			// Colunas Checkbox
			JLabel jLabelSim = new JLabelCinza("Sim",new Rectangle(560,10,31,18));
			// Nao
			JLabel jLabelNao = new JLabelCinza("Não",new Rectangle(600,10,31,18));
			// Nao aplicavel
			JLabel jLabelN_A = new JLabelCinza("N/A",new Rectangle(640,10,31,18));
			jLabelN_A.setToolTipText("Não Aplicável");
			// Painel das comprovações
			jPanel_Comprova = new JPanel();
			jPanel_Comprova.setLayout(null);
			jPanel_Comprova.setBorder(ppiFrame.panel_border);
			jPanel_Comprova.setOpaque(false);
			// Height 451 holds the rows ending at y 186 (132 + 54), the observations label from
			// 190 to 208, and the scroll pane from 208 to 437, leaving a 14 px bottom margin.
			jPanel_Comprova.setBounds(new Rectangle(45, 65, 700, 451));
			jPanel_Comprova.add(titulo, null);
			jPanel_Comprova.add(linha, null);
			jPanel_Comprova.add(jLabelSim, null);
			jPanel_Comprova.add(jLabelNao, null);
			jPanel_Comprova.add(jLabelN_A, null);
			// The rows must be built before Comprova.setup and set_box below, because each row's
			// getter calls Comprova.add as it is created.
			jPanel_Comprova.add(getJPanel_11(), null);
			jPanel_Comprova.add(getJPanel_12(), null);
			jPanel_Comprova.add(getJPanel_13(), null);
			// Observacoes
			JLabel jLabel_Just = new JLabel();
			jLabel_Just.setText("Observações:");
			jLabel_Just.setBounds(new Rectangle(20, 190, 660, 18));
			jLabel_Just.setForeground(ppiFrame.letra_cinza);
			jLabel_Just.setFont(ppiFrame.letra_bold);
			jPanel_Comprova.add(jLabel_Just, null);
			jPanel_Comprova.add(getJScrollPane_Comprova(), null);
			
			// Set box
			Comprova.setup(jPanel_Comprova,titulo);
			Comprova.set_box(jScrollPane_Comprova, jLabel_Just,false);
		}
		return jPanel_Comprova;
	}

	/**
	 * This method initializes jPanel_11	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_11() {
		if (jPanel_11 == null) {
			JLabel jLabel_Cond = new JLabel();
			jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Documento(s) comprovativo(s) dos investimentos respeitantes à locação financeira</html>");
			jLabel_Cond.setFont(ppiFrame.letra);
			jLabel_Cond.setForeground(ppiFrame.letra_cinza);
			jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 18));
			jPanel_11 = new JPanel();
			jPanel_11.setLayout(null);
			// Rows stack without gaps: 38 + 40 = 78 is where the second row starts, 78 + 54 = 132
			// the third, and 132 + 54 = 186 is where the third ends.
			jPanel_11.setBounds(new Rectangle(20, 38, 660, 40));
			jPanel_11.setBackground(ppiFrame.verde_disable);
			jPanel_11.add(jLabel_Cond, null);
			// The three boxes must exist before getJButtonGroup_Cond11 runs, because the group
			// getter reads the fields directly. ButtonGroup.add ignores null, so calling it first
			// would build a group without these boxes, and being lazy it would never be rebuilt.
			jPanel_11.add(getJCheckBox_Cond11_s(), null);
			jPanel_11.add(getJCheckBox_Cond11_n(), null);
			jPanel_11.add(getJCheckBox_Cond11_na(), null);
			getJButtonGroup_Cond11();
			JLabel jLabel_Sep = new JLabel();
			// y 39 in a panel 40 high draws the separator on the row's last pixel line; the two
			// taller rows use 53 in 54 for the same effect.
			jLabel_Sep.setBounds(new Rectangle(11, 39, 640, 1));
			jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			jPanel_11.add(jLabel_Sep, null);
			
			// Adicionar ao set de comprovacoes
			Comprova.add(jPanel_11,jLabel_Cond,jLabel_Sep);
		}		
		return jPanel_11;
	}

	/**
	 * This method initializes jCheckBox_Cond11_s	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Cond11_s() {
		if (jCheckBox_Cond11_s == null) {
			// The three boxes of a condition differ only in tooltip and x position; they share one
			// field name, so any of them triggers validation of the same field.
			jCheckBox_Cond11_s = new JCheckCumpre("Sim","decl_11",new Rectangle(540, 10, 31, 18));
		}
		return jCheckBox_Cond11_s;
	}

	/**
	 * This method initializes jCheckBox_Cond11_n	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Cond11_n() {
		if (jCheckBox_Cond11_n == null) {
			jCheckBox_Cond11_n = new JCheckCumpre("Não","decl_11",new Rectangle(580, 10, 31, 18));
		}
		return jCheckBox_Cond11_n;
	}

	/**
	 * This method initializes jCheckBox_Cond11_na	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Cond11_na() {
		if (jCheckBox_Cond11_na == null) {
			jCheckBox_Cond11_na = new JCheckCumpre("Não Aplicável","decl_11",new Rectangle(620, 10,31, 18));
		}
		return jCheckBox_Cond11_na;
	}

	/**
	 * This method initializes jButtonGroup_Cond11	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Cond11() {
		if (jButtonGroup_Cond11 == null) {
			jButtonGroup_Cond11 = new ButtonGroup();
			jButtonGroup_Cond11.add(jCheckBox_Cond11_s);
			jButtonGroup_Cond11.add(jCheckBox_Cond11_n);
			jButtonGroup_Cond11.add(jCheckBox_Cond11_na);
			// Adding the hidden Clear box here gives the group a fourth member that can hold the
			// selection while none of the visible three is ticked.
			jButtonGroup_Cond11.add(jCheckBox_Cond11_Clear);
		}		
		return jButtonGroup_Cond11;
	}

	/**
	 * This method initializes jPanel_12	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_12() {
		if (jPanel_12 == null) {
			JLabel jLabel_Cond = new JLabel();
			jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Documento(s) comprovativo(s) das condições a que ficou sujeito o encerramento do investimento (indicar quais)</html>");
			jLabel_Cond.setFont(ppiFrame.letra);
			jLabel_Cond.setForeground(ppiFrame.letra_cinza);
			// Height 32 leaves room for the longer condition text to wrap onto two lines, which is
			// why this row is 54 high against 40 for the first.
			jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
			jPanel_12 = new JPanel();
			jPanel_12.setLayout(null);
			jPanel_12.setBounds(new Rectangle(20, 78, 660, 54));
			jPanel_12.setBackground(ppiFrame.verde_disable);
			jPanel_12.add(jLabel_Cond, null);
			jPanel_12.add(getJCheckBox_Cond12_s(), null);
			jPanel_12.add(getJCheckBox_Cond12_n(), null);
			jPanel_12.add(getJCheckBox_Cond12_na(), null);
			getJButtonGroup_Cond12();
			JLabel jLabel_Sep = new JLabel();
			jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
			jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			jPanel_12.add(jLabel_Sep, null);
			
			// Adicionar ao set de comprovacoes
			Comprova.add(jPanel_12,jLabel_Cond,jLabel_Sep);
		}
		return jPanel_12;
	}

	/**
	 * This method initializes jCheckBox_Cond12_s	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Cond12_s() {
		if (jCheckBox_Cond12_s == null) {
			jCheckBox_Cond12_s = new JCheckCumpre("Sim","decl_12",new Rectangle(540, 10, 31, 18));
		}
		return jCheckBox_Cond12_s;
	}

	/**
	 * This method initializes jCheckBox_Cond12_n	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Cond12_n() {
		if (jCheckBox_Cond12_n == null) {
			jCheckBox_Cond12_n = new JCheckCumpre("Não","decl_12",new Rectangle(580, 10, 31, 18));
		}
		return jCheckBox_Cond12_n;
	}

	/**
	 * This method initializes jCheckBox_Cond12_na	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Cond12_na() {
		if (jCheckBox_Cond12_na == null) {
			jCheckBox_Cond12_na = new JCheckCumpre("Não Aplicável","decl_12",new Rectangle(620, 10,31, 18));
		}
		return jCheckBox_Cond12_na;
	}

	/**
	 * This method initializes jButtonGroup_Cond12	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Cond12() {
		if (jButtonGroup_Cond12 == null) {
			jButtonGroup_Cond12 = new ButtonGroup();
			jButtonGroup_Cond12.add(jCheckBox_Cond12_s);
			jButtonGroup_Cond12.add(jCheckBox_Cond12_n);
			jButtonGroup_Cond12.add(jCheckBox_Cond12_na);
			jButtonGroup_Cond12.add(jCheckBox_Cond12_Clear);
		}		
		return jButtonGroup_Cond12;
	}

	/**
	 * This method initializes jPanel_13	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_13() {
		if (jPanel_13 == null) {
			JLabel jLabel_Cond = new JLabel();
			jLabel_Cond.setText("<html><strong>#.#&nbsp;&nbsp; </strong>Documento(s) comprovativo(s) do reembolso do incentivo reembolsável de acordo com o plano estabelecido</html>");
			jLabel_Cond.setFont(ppiFrame.letra);
			jLabel_Cond.setForeground(ppiFrame.letra_cinza);
			jLabel_Cond.setBounds(new Rectangle(11, 10, 510, 32));
			jPanel_13 = new JPanel();
			jPanel_13.setLayout(null);
			jPanel_13.setBounds(new Rectangle(20, 132, 660, 54));
			jPanel_13.setBackground(ppiFrame.verde_disable);
			jPanel_13.add(jLabel_Cond, null);
			jPanel_13.add(getJCheckBox_Cond13_s(), null);
			jPanel_13.add(getJCheckBox_Cond13_n(), null);
			jPanel_13.add(getJCheckBox_Cond13_na(), null);
			getJButtonGroup_Cond13();
			JLabel jLabel_Sep = new JLabel();
			jLabel_Sep.setBounds(new Rectangle(11, 53, 640, 1));
			jLabel_Sep.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			jPanel_13.add(jLabel_Sep, null);
			
			// Adicionar ao set de comprovacoes
			Comprova.add(jPanel_13,jLabel_Cond,jLabel_Sep);
		}
		return jPanel_13;
	}

	/**
	 * This method initializes jCheckBox_Cond13_s	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Cond13_s() {
		if (jCheckBox_Cond13_s == null) {
			jCheckBox_Cond13_s = new JCheckCumpre("Sim","decl_13",new Rectangle(540, 10, 31, 18));
		}
		return jCheckBox_Cond13_s;
	}

	/**
	 * This method initializes jCheckBox_Cond13_n	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Cond13_n() {
		if (jCheckBox_Cond13_n == null) {
			jCheckBox_Cond13_n = new JCheckCumpre("Não","decl_13",new Rectangle(580, 10, 31, 18));
		}
		return jCheckBox_Cond13_n;
	}

	/**
	 * This method initializes jCheckBox_Cond13_na	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_Cond13_na() {
		if (jCheckBox_Cond13_na == null) {
			jCheckBox_Cond13_na = new JCheckCumpre("Não Aplicável","decl_13",new Rectangle(620, 10,31, 18));
		}
		return jCheckBox_Cond13_na;
	}

	/**
	 * This method initializes jButtonGroup_Cond13	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_Cond13() {
		if (jButtonGroup_Cond13 == null) {
			jButtonGroup_Cond13 = new ButtonGroup();
			jButtonGroup_Cond13.add(jCheckBox_Cond13_s);
			jButtonGroup_Cond13.add(jCheckBox_Cond13_n);
			jButtonGroup_Cond13.add(jCheckBox_Cond13_na);
			jButtonGroup_Cond13.add(jCheckBox_Cond13_Clear);
		}		
		return jButtonGroup_Cond13;
	}

	/**
	 * This method initializes jScrollPane_Comprova	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Comprova() {
		if (jScrollPane_Comprova == null) {
			jScrollPane_Comprova = new JScrollPane();
			// Fills the width of the rows (x 20, width 660) and starts right under the
			// observations label, whose bounds end at y 208.
			jScrollPane_Comprova.setBounds(new Rectangle(20, 208, 660, 229));
			jScrollPane_Comprova.setBorder(ppiFrame.tf_border);
			jScrollPane_Comprova.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Comprova.setViewportView(getJTextArea_Comprova());
			jScrollPane_Comprova.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Comprova;
	}

	/**
	 * This method initializes jTextArea_Comprova	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Comprova() {
		if (jTextArea_Comprova == null) {
			jTextArea_Comprova = new JTextArea();
			jTextArea_Comprova.setFont(ppiFrame.letra);
			// Word wrapping keeps lines inside the 660 px viewport, so only the vertical scroll
			// bar policy matters.
			jTextArea_Comprova.setLineWrap(true);
			jTextArea_Comprova.setWrapStyleWord(true);
			jTextArea_Comprova.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Comprova;
	}
	
	
	
	// --------------------------------------
	// PRINT --------------------------------
	// --------------------------------------
	public void print_page() {
		// Titulo do form
		String caption = ppiApp.Paginas.getCaption("CondProj");
		// Imprimir
		print_handler = new CHPrint(this);
		// The handler is started before it is configured. Its scale target is 5% wider than the
		// checklist panel: 700 × 1.05 = 735.
		print_handler.start();
		print_handler.scaleToWidth((int)(jPanel_Comprova.getWidth()*1.05));
		print_handler.margem_y = 50;
		// The header is built from the caption registered for "CondProj", the same key validar_pg
		// uses for its group title.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}	
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Delegates page rendering to the handler created in print_page and returns its page
		// status.
		return print_handler.print(g,pf,pageIndex);
	}

	// ------------------------------------
	// CLEAR --------------------------------
	// ------------------------------------
	private CBRegisto_CondProj getCBRegisto() {
		// Each link of the chain is checked in turn, and the method returns null if any link is
		// missing, so every caller depends on a loaded project with closing-condition data.
		if(FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.cond_proj != null)
			return (CBRegisto_CondProj)FPP.pp.dpp.cond_proj.registo;
		return null;
	}
	public void clear_page() {
		// Has no null check, so with no loaded project getCBRegisto returns null and this call
		// throws a NullPointerException.
		getCBRegisto().Clear();
	}
	
	// ---------------------------------------
	// VALIDAR -------------------------------
	// ---------------------------------------
	
	/**
	 * Chamar a validacao da pagina na classe da bd.
	 * Retorna a resposta da cb
	 */
	public CHValid_Grp validar_pg() {
	// pagina
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("CondProj"));
	// registo
		grp.add_grp(getCBRegisto().validar(null));
		// The returned group is titled with the page caption and holds the record's own validation
		// result inside it. Like clear_page, the step before this needs getCBRegisto to be
		// non-null.
		return grp;
	}
}
