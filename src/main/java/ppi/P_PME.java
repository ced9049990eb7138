/*
 * Builds an internal-frame page for joint projects, laid out as one absolutely positioned panel.
 * Its rows hold planned and presented company counts, a scrollable company table, a declaration
 * with an acceptance checkbox, and a free-text observations area. Widgets are created once by lazy
 * getters, starting from the constructor's initialize call, and the public getters let other code
 * fill or read them. The page's data lives outside this class, in a table and a record reached
 * through the global FPP.pp.dpp chain, and clear_page and validar_pg act on both. Printing uses
 * the same two-step handshake as other pages: print_page creates print_handler, and print hands
 * each page request to it.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class P_PME extends JInternalFrame implements Pagina_Base{
	private static final long serialVersionUID = 1L;
	/**
	 * Created by print_page and used by print, so print expects print_page to have run first.
	 */
	CHPrint print_handler;
	
  private JPanel jContentPane = null;
  private JPanel jPanel_Titulo = null;
  private JPanel jPanel_PME = null;

  private JTextField jTextField_Previsto = null;
  private JTextField jTextField_Apresent = null;

  private JScrollPane jScrollPane_PME = null;
  private JTable_Tip  jTable_PME = null;
  private JCheckBox   jCheckBox_Aceita = null;
  public JCheckBox    jCheckBox_Aceita_Clear = new JCheckBox();
  
  private JScrollPane jScrollPane_Observacoes = null;
  private JTextArea   jTextArea_Observacoes = null;

  public P_PME() {
    initialize();
  }
  /**
   * @return Dimension
   */
  public Dimension getPreferredSize() {
    // The content panel ends at 65+708=773 pixels, and this 818-pixel preferred height leaves 45
    // pixels below it, independent of the 800x1500 set in initialize.
    return new Dimension(780, 818);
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
    // With a null layout, each child's setBounds rectangle alone decides its position.
    getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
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
      jContentPane.setBackground(java.awt.Color.WHITE);
      jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
      jContentPane.add(getJPanel_Titulo(), null);
      jContentPane.add(getJPanel_PME(), null);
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
      titulo.setText("Encerramento – Projetos Conjuntos");
      titulo.setFont(ppiFrame.letra_titulo);
      titulo.setBounds(new java.awt.Rectangle(11,3,606,24));
      titulo.setBorder(null);
      
      jPanel_Titulo = new JPanel();
      jPanel_Titulo.setLayout(null);
      jPanel_Titulo.setBorder(null);
      jPanel_Titulo.setBackground(ppiFrame.verde_medio);
      jPanel_Titulo.setOpaque(true);
      // The positions are fixed, so there is no inner-frame shift here; the panel always sits at
      // (45,25).
      jPanel_Titulo.setBounds(new java.awt.Rectangle(45,25,700,30));
      jPanel_Titulo.add(titulo, null);
    }
    return jPanel_Titulo;
  }

  /**
   * This method initializes jPanel_PME	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPanel_PME() {
    if (jPanel_PME == null) {
      JLabel titulo = new JLabelTitulo("Lista das Empresas", new Rectangle(11,10,559,17));
      JLabel linha1 = new JLabelLinha(new java.awt.Rectangle(10,31,680,1));

      JLabel jLabel_Caract = new JLabel();
      jLabel_Caract.setText("Características do Projeto Conjunto");
      jLabel_Caract.setBounds(new java.awt.Rectangle(11,38,675,18));
      jLabel_Caract.setForeground(ppiFrame.letra_cinza);
      jLabel_Caract.setFont(ppiFrame.letra_bold);

      JLabel jLabel_Empresas = new JLabel();
      jLabel_Empresas.setText("Nº de Empresas envolvidas no projeto conjunto");
      jLabel_Empresas.setBounds(new java.awt.Rectangle(16,64,238,18));
      jLabel_Empresas.setForeground(ppiFrame.letra_cinza);
      jLabel_Empresas.setFont(ppiFrame.letra);
      
      JLabel jLabel_Previsto = new JLabel();
      jLabel_Previsto.setText("Previsto");
      // The label spans x 314 to 360 and its text field begins at 360; likewise "Apresentado"
      // spans 482 to 552 and its field begins at 552.
      jLabel_Previsto.setBounds(new java.awt.Rectangle(314,64,46,18));
      jLabel_Previsto.setForeground(ppiFrame.letra_cinza);
      jLabel_Previsto.setFont(ppiFrame.letra);
      
      JLabel jLabel_Apresent = new JLabel();
      jLabel_Apresent.setText("Apresentado");
      jLabel_Apresent.setBounds(new java.awt.Rectangle(482,64,70,18));
      jLabel_Apresent.setForeground(ppiFrame.letra_cinza);
      jLabel_Apresent.setFont(ppiFrame.letra);

      JLabel linha2 = new JLabelLinha(new java.awt.Rectangle(10,105,680,1));

      JLabel jLabel_Lista = new JLabel();
      jLabel_Lista.setText("Identificação das Empresas");
      jLabel_Lista.setBounds(new java.awt.Rectangle(11,112,338,18));
      jLabel_Lista.setForeground(ppiFrame.letra_cinza);
      jLabel_Lista.setFont(ppiFrame.letra_bold);

      JLabel jLabel_Declara = new JLabel();
      // The HTML wrapper makes the JLabel wrap this long text within its 666-pixel width, over the
      // 46-pixel height set below.
      jLabel_Declara.setText("<html>A entidade promotora declara que efetuou e/ou irá efetuar as correspondentes transferências do incentivo referente aos custos"
            		+ " distribuíveis e individualizáveis para as empresas participantes no projeto conjunto," + 
            		" nos termos das normas aplicáveis, bem como, quando aplicável, para os respetivos co-promotores.</html>");
      jLabel_Declara.setBounds(new java.awt.Rectangle(16,412,666,46));
      jLabel_Declara.setForeground(ppiFrame.letra_cinza);
      jLabel_Declara.setFont(ppiFrame.letra);

      JLabel jLabel_Aceita = new JLabel();
      jLabel_Aceita.setText("Aceitação da Declaração:");
      jLabel_Aceita.setBounds(new java.awt.Rectangle(16,470,128,18));
      jLabel_Aceita.setForeground(ppiFrame.letra_cinza);
      jLabel_Aceita.setFont(ppiFrame.letra);

      JLabel linha3 = new JLabelLinha(new java.awt.Rectangle(10,511,680,1));

      JLabel jLabel_Obs = new JLabel();
      jLabel_Obs.setText("Observações:");
      jLabel_Obs.setBounds(new java.awt.Rectangle(11,518,675,18));
      jLabel_Obs.setForeground(ppiFrame.letra_cinza);
      jLabel_Obs.setFont(ppiFrame.letra_bold);

      jPanel_PME = new JPanel();
      jPanel_PME.setBorder(ppiFrame.panel_border);
      // Rows stack from top to bottom inside the 708-pixel height: heading at 10, counts at 64,
      // company table from 138 to 396, declaration at 412, acceptance at 470, observations area
      // from 544 to 692.
      jPanel_PME.setBounds(new java.awt.Rectangle(45,65,700,708));
      jPanel_PME.setOpaque(false);
      jPanel_PME.setLayout(null);
	  jPanel_PME.add(titulo, null);
      jPanel_PME.add(linha1, null);
      jPanel_PME.add(jLabel_Caract, null);
      jPanel_PME.add(jLabel_Empresas, null);
      jPanel_PME.add(jLabel_Previsto, null);
      jPanel_PME.add(jLabel_Apresent, null);
      jPanel_PME.add(getJTextField_Previsto(), null);
      jPanel_PME.add(getJTextField_Apresent(), null);
      jPanel_PME.add(linha2, null);
      jPanel_PME.add(jLabel_Lista, null);
      jPanel_PME.add(getJScrollPane_PME(), null);
      jPanel_PME.add(jLabel_Declara, null);
      jPanel_PME.add(jLabel_Aceita, null);
      jPanel_PME.add(getJCheckBox_Aceita(), null);
      jPanel_PME.add(linha3, null);
      jPanel_PME.add(jLabel_Obs, null);
      jPanel_PME.add(getJScrollPane_Observacoes(), null);
    }
    return jPanel_PME;
  }
  /**
   * This method initializes jTextField_Previsto
   * 
   * @return javax.swing.JTextField
   */
  public JTextField getJTextField_Previsto() {
    if (jTextField_Previsto == null) {
      jTextField_Previsto = new JTextField();
      jTextField_Previsto.setHorizontalAlignment(JTextField.CENTER);
      jTextField_Previsto.setBounds(new java.awt.Rectangle(360,64,50,18));
      jTextField_Previsto.setBorder(ppiFrame.tf_border);
      jTextField_Previsto.setFont(ppiFrame.letra);
      // The field cannot take focus and has a tinted background, so the user does not edit it
      // directly; its value comes from code through the public getter.
      jTextField_Previsto.setFocusable(false);
      jTextField_Previsto.setBackground(new Color(247,250,231));
      jTextField_Previsto.setForeground(ppiFrame.letra_cinza);
    }
    return jTextField_Previsto;
  }
  /**
   * This method initializes jTextField_Apresent
   * 
   * @return javax.swing.JTextField
   */
  public JTextField getJTextField_Apresent() {
    if (jTextField_Apresent == null) {
      jTextField_Apresent = new JTextField();
      jTextField_Apresent.setHorizontalAlignment(JTextField.CENTER);
      jTextField_Apresent.setBounds(new java.awt.Rectangle(552,64,50,18));
      jTextField_Apresent.setBorder(ppiFrame.tf_border);
      jTextField_Apresent.setFont(ppiFrame.letra);
      jTextField_Apresent.setFocusable(false);
      jTextField_Apresent.setBackground(new Color(247,250,231));
      jTextField_Apresent.setForeground(ppiFrame.letra_cinza);
    }
    return jTextField_Apresent;
  }
  /**
   * This method initializes jScrollPane_PME
   * 
   * @return javax.swing.JScrollPane
   */
  public JScrollPane getJScrollPane_PME() {
    if (jScrollPane_PME == null) {
      jScrollPane_PME = new JScrollPane();
      jScrollPane_PME.setName("PME_ScrollPane");
      jScrollPane_PME.setBounds(new java.awt.Rectangle(16,138,670,258));
      jScrollPane_PME.setBorder(null);
      // Unlike the table on the NivQual page, both bars are always shown, so rows or columns
      // beyond the 670x258 viewport can be scrolled to.
      jScrollPane_PME.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_PME.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
      jScrollPane_PME.setViewportView(getJTable_PME());
      jScrollPane_PME.getViewport().setBackground(Color.WHITE);
    }
    return jScrollPane_PME;
  }
  /**
   * This method initializes jTable_PME
   * 
   * @return javax.swing.JTable
   */
  public JTable_Tip getJTable_PME() {
    if (jTable_PME == null) {
      // Uses the scroll pane's width, which getJScrollPane_PME sets to 670 before calling this
      // getter, so the scroll pane must be built first.
      jTable_PME = new JTable_Tip(60,jScrollPane_PME.getWidth());
      jTable_PME.setName("PME_Tabela");
      jTable_PME.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_PME.setRowHeight(18);
      jTable_PME.setFont(ppiFrame.letra);
    }
    return jTable_PME;
  }
  /**
   * This method initializes jScrollPane_Observacoes
   * 
   * @return javax.swing.JScrollPane
   */
  private JScrollPane getJScrollPane_Observacoes() {
    if (jScrollPane_Observacoes == null) {
      jScrollPane_Observacoes = new JScrollPane();
      jScrollPane_Observacoes.setBounds(new java.awt.Rectangle(16,544,670,148));
      jScrollPane_Observacoes.setBorder(ppiFrame.tf_border);
      jScrollPane_Observacoes.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Observacoes.setViewportView(getJTextArea_Observacoes());
      // Inside the null-layout panel, the 670x148 bounds set above, not this preferred size,
      // decide where the pane sits and how big it is.
      jScrollPane_Observacoes.setPreferredSize(new Dimension(250, 250));
    }
    return jScrollPane_Observacoes;
  }
  /**
   * This method initializes jTextArea_Observacoes
   * 
   * @return javax.swing.JTextArea
   */
  public JTextArea getJTextArea_Observacoes() {
    if (jTextArea_Observacoes == null) {
      jTextArea_Observacoes = new JTextArea();
      jTextArea_Observacoes.setFont(ppiFrame.letra);
      // Lines wrap at word boundaries within the viewport width, so only the vertical bar, shown
      // as needed, is ever required.
      jTextArea_Observacoes.setLineWrap(true);
      jTextArea_Observacoes.setWrapStyleWord(true);
      jTextArea_Observacoes.setMargin(new java.awt.Insets(5,5,5,5));
    }
    return jTextArea_Observacoes;
  }
  /** 
   * This method initializes jCheckBox_Aceita
   * 
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJCheckBox_Aceita() {
    if (jCheckBox_Aceita == null) {
      jCheckBox_Aceita = new JCheckBox();
      // Placed at x 146, just right of the acceptance label, which ends at 16+128=144.
      jCheckBox_Aceita.setBounds(new java.awt.Rectangle(146,470,22,18));
      jCheckBox_Aceita.setForeground(ppiFrame.letra_cinza);
      jCheckBox_Aceita.setBackground(Color.white);
    }
    return jCheckBox_Aceita;
  }
  
  public void print_page() {
		String caption = ppiApp.Paginas.getCaption("PME");
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales the print to 1.05 times the 700-pixel panel, which gives 735.
		print_handler.scaleToWidth((int)(1.05*jPanel_PME.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}	
	
	private CBTabela_PME getCBTabela() {
		// Checks each link of the global chain in turn and returns null as soon as one is missing;
		// otherwise it casts the pme entry's tabela to CBTabela_PME.
		if (FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.pme != null ){ 
			return (CBTabela_PME)FPP.pp.dpp.pme.tabela;
		} else {
			return null;
		}
	}
	
	private CBRegisto_VarPME getCBRegisto() {
		// The same null-checked walk as getCBTabela, but it ends at var_pme and casts its registo
		// to CBRegisto_VarPME.
		if (FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.var_pme != null ){ 
			return (CBRegisto_VarPME)FPP.pp.dpp.var_pme.registo;
		} else {
			return null;
		}	
	}
	
	public void clear_page() {
		// Calls Clear on both lookups without checking for null, so the whole FPP.pp.dpp chain,
		// including pme and var_pme, must already be loaded.
		getCBTabela().Clear();
		getCBRegisto().Clear();
	}
	
  	public CHValid_Grp validar_pg() {
  		// Grupo de Validações da página
  		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("PME"));
  		// The table's results are added before the record's, so the page group lists them in that
  		// order under the "PME" caption. Like clear_page, this relies on both lookups being
  		// non-null.
  		grp.add_grp(getCBTabela().validar(null));
  		grp.add_grp(getCBRegisto().validar(null));
  		return grp;
  	}
}
