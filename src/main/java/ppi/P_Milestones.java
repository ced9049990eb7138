/*
 * Builds the closing-report page as a fixed-position stack of panels: a title band, a milestones
 * table with an edit button and an Excel button, and three wrapped text areas for results, impact
 * and valorisation. Each component is created lazily by its getter, and the whole tree is built
 * once, during construction, through getJContentPane. The table's data comes from
 * FPP.pp.dpp.milestones.tabela and the texts' record from FPP.pp.dpp.miles_texto.registo;
 * clear_page and validar_pg act on both. mostra_Caixas shows or hides the impact panel, moves the
 * valorisation panel and recomputes the height h that getPreferredSize reports. print_page must
 * run before print, since it creates the handler that print uses.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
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

  public class P_Milestones extends JInternalFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;
  CHPrint	print_handler;
  private JPanel jContentPane = null;
  private JPanel jPanel_Titulo = null;
  private JPanel jPanel_Milestones = null;
  private JScrollPane jScrollPane_Milestones = null;
  private JTable_Tip jTable_Milestones = null;
  private JButton jButton_Janela = null;
  private JPanel jPanel_Resultados = null;
  private JLabel jLabel_Topic = null;
  private JScrollPane jScrollPane_Resultados = null;
  private JTextArea jTextArea_Resultados = null;
  private JPanel jPanel_Impacte = null;
  private JScrollPane jScrollPane_Impacte = null;
  private JTextArea jTextArea_Impacte = null;
  private JPanel jPanel_Valorizacao = null;
  private JScrollPane jScrollPane_Valorizacao = null;
  private JTextArea jTextArea_Valorizacao = null;
  public JButton jButton_XLS = null;
 
  public P_Milestones()
  {
    super();
    initialize();
  }
  /**
   * Reports the current h, so a container asking after mostra_Caixas's revalidate gets the new
   * page height.
   */
  public Dimension getPreferredSize()
  { return new Dimension(780, h); }
  
  private int h = 1450;
  /**
   * Template text of jLabel_Topic, still holding its "§" placeholder; mostra_Caixas always
   * substitutes into this copy, so repeated calls don't pile up inserted text.
   */
  private String t_text;
  
  /**
   * The fixed layout leaves 19-pixel gaps: results ends at 396+319=715 and impact starts at 734,
   * impact ends at 734+271=1005 and valorisation starts at 1024. The "+ 19" keeps that gap below
   * whichever panel is now last visible. Valorisation ends at 1024+375=1399, and the +50 margin
   * gives a height close to the initial 1450.
   */
  public void mostra_Caixas(boolean cop)
  {
	// With cop true, "§" becomes ", composição do consórcio promotor"; with false it is removed.
	String m = (cop ? ", composição do consórcio promotor" : "");
	jLabel_Topic.setText(t_text.replaceFirst("§", m));
	
	jPanel_Impacte.setVisible(cop);

	jPanel_Valorizacao.setLocation(jPanel_Valorizacao.getX(), P_Login.visibleBottom(cop ? jPanel_Impacte : jPanel_Resultados) + 19); 
	h = P_Login.visibleBottom(jPanel_Valorizacao) + 50;
	// Makes the parent ask getPreferredSize again, so it picks up the new h.
	this.revalidate();
  }
  
  private void initialize()
  {
    this.setSize(800, 1500);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    // This must come after setContentPane(getJContentPane()), because jLabel_Topic only exists
    // once the results panel has been built.
    t_text = jLabel_Topic.getText();
  }
  
  private JPanel getJContentPane()
  {
    if (jContentPane == null) {
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBackground(Color.WHITE);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      jContentPane.add(getJPanel_Titulo(), null);
      jContentPane.add(getJPanel_Milestones(), null);
      jContentPane.add(getJPanel_Resultados(), null);
      // getJPanel_Difusao returns the impact panel, the one mostra_Caixas hides and shows.
      jContentPane.add(getJPanel_Difusao(), null);
      jContentPane.add(getJPanel_Valorizacao(), null);
    }
    return jContentPane;
  }
  
  
//******** Titulo
  private JPanel getJPanel_Titulo() {
      if (jPanel_Titulo == null) {
        JLabel titulo = new JLabel();
        titulo.setForeground(ppiFrame.letra_branca);
  	    titulo.setText("Encerramento – Execução Material do Projeto");
  	    titulo.setFont(ppiFrame.letra_titulo);
  	    titulo.setBounds(new Rectangle(11, 3, 606, 24));
  	    titulo.setBorder(null);
  	    jPanel_Titulo = new JPanel();
  	    jPanel_Titulo.setLayout(null);
  	    jPanel_Titulo.setBorder(null);
  	    jPanel_Titulo.setBackground(ppiFrame.verde_medio);
  	    jPanel_Titulo.setOpaque(true);
  	    jPanel_Titulo.setBounds(new Rectangle(45, 25, 700, 30));
  	    jPanel_Titulo.add(titulo, null);
      }
      return jPanel_Titulo;
  }
  
//******** Milestones  
  private JPanel getJPanel_Milestones()
  {
    if (jPanel_Milestones == null) {
      // Unlike the other getters here, this one keeps no field for its title and line labels; they
      // live only as children of the panel.
      JLabel titulo = new JLabelTitulo("Desempenho ao nível dos milestones identificados na candidatura", new Rectangle(11, 10, 680, 17));
      JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
      jPanel_Milestones = new JPanel();
      jPanel_Milestones.setBorder(ppiFrame.panel_border);
      jPanel_Milestones.setBounds(new Rectangle(45, 65, 700, 312));
      jPanel_Milestones.setOpaque(false);
      jPanel_Milestones.setLayout(null);
      jPanel_Milestones.add(titulo, null);
      jPanel_Milestones.add(linha, null);
      jPanel_Milestones.add(getJScrollPane_Milestones(), null);
      jPanel_Milestones.add(getJButton_Janela(), null);
    }
    return jPanel_Milestones;
  }
  
  public JScrollPane getJScrollPane_Milestones()
  {
    // The bounds are set before setViewportView, because getJTable_Milestones sizes the new table
    // from this scroll pane's width (670 at that point).
    if (jScrollPane_Milestones == null) {
      jScrollPane_Milestones = new JScrollPane();
      jScrollPane_Milestones.setName("Milestones_ScrollPane");
      jScrollPane_Milestones.setBounds(new Rectangle(16, 38, 670, 259));
      jScrollPane_Milestones.setBorder(null);
      jScrollPane_Milestones.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_Milestones.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_Milestones.setViewportView(getJTable_Milestones());
      jScrollPane_Milestones.getViewport().setBackground(Color.WHITE);
    }
    return jScrollPane_Milestones;
  }
  
  public JTable_Tip getJTable_Milestones()
  {
    if (jTable_Milestones == null) {
      // Reads jScrollPane_Milestones directly, so the first call must come from
      // getJScrollPane_Milestones after that field is set.
      jTable_Milestones = new JTable_Tip(40, jScrollPane_Milestones.getWidth());
      jTable_Milestones.setName("Milestones_Tabela");
      jTable_Milestones.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_Milestones.setRowHeight(18);
      jTable_Milestones.setFont(ppiFrame.letra);
      jTable_Milestones.addMouseListener(new MouseAdapter() {
          public void mouseClicked(MouseEvent e)
          {
            // A double click opens the same dialog as the "Ver | Editar" button.
            if (e.getClickCount() == 2)
              jButton_Janela_actionPerformed();
          }
        });
      // The Excel button goes into jPanel_Milestones, which is already assigned here because the
      // table is built while that panel is being filled. Keeping it in a public field lets other
      // code reach it.
      jButton_XLS = jTable_Milestones.addExcelButton(jPanel_Milestones, 556, 5, 14);
    }
    return jTable_Milestones;
  }
   
// Resultados
  private JPanel getJPanel_Resultados()
  {
    if (jPanel_Resultados == null) {
      JLabel titulo = new JLabelTitulo("Resultados alcançados por atividade, justificando eventuais desvios face ao previsto em candidatura",
                                       new Rectangle(11, 10, 680, 17));
      JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
      jLabel_Topic = new JLabel();
      // The "§" marks where mostra_Caixas inserts the optional consortium text.
      jLabel_Topic.setText("<html>- Alterações aos objetivos críticos definidos, por não terem sido atingidos e/ou por os desenvolvimentos terem gerado novos resultados intermédios, justificando o impacte no projeto<br>- Outros desvios ao nível da execução, financiamento§ e plano de atividades aprovados</html>");
      jLabel_Topic.setBounds(new Rectangle(11, 35, 675, 48));
      jLabel_Topic.setForeground(ppiFrame.letra_cinza);
      jLabel_Topic.setFont(ppiFrame.letra);
      jPanel_Resultados = new JPanel();
      jPanel_Resultados.setBorder(ppiFrame.panel_border);
      jPanel_Resultados.setBounds(new Rectangle(45, 396, 700, 319));
      jPanel_Resultados.setOpaque(false);
      jPanel_Resultados.setLayout(null);
      jPanel_Resultados.add(titulo, null);
      jPanel_Resultados.add(linha, null);
      jPanel_Resultados.add(jLabel_Topic, null);
      jPanel_Resultados.add(getJScrollPane_Resultados(), null);
    }
    return jPanel_Resultados;
  }
  
  private JScrollPane getJScrollPane_Resultados()
  {
    if (jScrollPane_Resultados == null) {
      jScrollPane_Resultados = new JScrollPane();
      // Starts at y 85, just below the topic label at y 35 with height 48, which ends at 83.
      jScrollPane_Resultados.setBounds(new Rectangle(16, 85, 670, 218));
      jScrollPane_Resultados.setBorder(ppiFrame.tf_border);
      jScrollPane_Resultados.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Resultados.setViewportView(getJTextArea_ResultText());
      jScrollPane_Resultados.setPreferredSize(new Dimension(250, 250));
    }
    return jScrollPane_Resultados;
  }
  
  public JTextArea getJTextArea_ResultText()
  {
    if (jTextArea_Resultados == null) {
      jTextArea_Resultados = new JTextArea();
      jTextArea_Resultados.setFont(ppiFrame.letra);
      jTextArea_Resultados.setLineWrap(true);
      jTextArea_Resultados.setWrapStyleWord(true);
      jTextArea_Resultados.setMargin(new Insets(5, 5, 5, 5));
    }
    return jTextArea_Resultados;
  }
  
//  Difusão
  public JPanel  getJPanel_Difusao()
  {
    if (jPanel_Impacte == null) {
      JLabel titulo = new JLabelTitulo("Impacte do projeto na(s) empresa(s) que integram o consórcio", new Rectangle(11, 10, 559, 17));
      JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
      jPanel_Impacte  = new JPanel();
      jPanel_Impacte .setBorder(ppiFrame.panel_border);
      jPanel_Impacte .setBounds(new Rectangle(45, 734, 700, 271));
      jPanel_Impacte .setOpaque(false);
      jPanel_Impacte .setLayout(null);
      jPanel_Impacte .add(titulo, null);
      jPanel_Impacte .add(linha, null);
      jPanel_Impacte .add(getJScrollPane_Impacte(), null);
    }
    return jPanel_Impacte;
  }
  
  private JScrollPane getJScrollPane_Impacte()
  {
    if (jScrollPane_Impacte == null) {
      jScrollPane_Impacte = new JScrollPane();
      jScrollPane_Impacte.setBounds(new Rectangle(16, 37, 670, 218));
      jScrollPane_Impacte.setBorder(ppiFrame.tf_border);
      jScrollPane_Impacte.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Impacte.setViewportView(getJTextArea_Difusao());
      jScrollPane_Impacte.setPreferredSize(new Dimension(250, 250));
    }
    return jScrollPane_Impacte;
  }
  
  public JTextArea getJTextArea_Difusao()
  {
    if (jTextArea_Impacte == null) {
      jTextArea_Impacte = new JTextArea();
      jTextArea_Impacte.setFont(ppiFrame.letra);
      jTextArea_Impacte.setLineWrap(true);
      jTextArea_Impacte.setWrapStyleWord(true);
      jTextArea_Impacte.setMargin(new Insets(5, 5, 5, 5));
    }
    return jTextArea_Impacte;
  }

//  Valorização
  private JPanel getJPanel_Valorizacao() {
      if (jPanel_Valorizacao == null) {
        JLabel titulo = new JLabelTitulo("Valorização dos resultados de I&D decorrentes do projeto", new Rectangle(11, 10, 559, 17));
        JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
        JLabel topic = new JLabel();
        topic.setText("<html>- Protótipos, pré-séries, instalações experimentais/piloto, incluindo principais capacidades e funcionalidades, quantificando sempre que possível<br>- Patentes e outras formas de defesa da propriedade intelectual e industrial<br>- Certificação do projeto de ID&I (NP 4458:2007)<br>- Artigos em publicações internacionais de referência<br>- Iniciativas de promoção e divulgação dos resultados técnico-científicos<br>- Parcerias para a produção/comercialização - nacionais e internacionais.</html>");
        topic.setBounds(new Rectangle(11, 35, 675, 104));
        topic.setForeground(ppiFrame.letra_cinza);
        topic.setFont(ppiFrame.letra);
        jPanel_Valorizacao = new JPanel();
        jPanel_Valorizacao.setBorder(ppiFrame.panel_border);
        jPanel_Valorizacao.setBounds(new Rectangle(45, 1024, 700, 375));
        jPanel_Valorizacao.setOpaque(false);
        jPanel_Valorizacao.setLayout(null);
        jPanel_Valorizacao.add(titulo, null);
        jPanel_Valorizacao.add(linha, null);
        jPanel_Valorizacao.add(topic, null);
        jPanel_Valorizacao.add(getJScrollPane_Valorizacao(), null);
      }
      return jPanel_Valorizacao;
  }
  
  private JScrollPane getJScrollPane_Valorizacao()
  {
    if (jScrollPane_Valorizacao == null) {
      jScrollPane_Valorizacao = new JScrollPane();
      // Starts at y 141, just below the six-line topic label at y 35 with height 104, which ends
      // at 139.
      jScrollPane_Valorizacao.setBounds(new Rectangle(16, 141, 670, 218));
      jScrollPane_Valorizacao.setBorder(ppiFrame.tf_border);
      jScrollPane_Valorizacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Valorizacao.setViewportView(getJTextArea_Valorizacao());
      jScrollPane_Valorizacao.setPreferredSize(new Dimension(250, 250));
    }
    return jScrollPane_Valorizacao;
  }
  
  public JTextArea getJTextArea_Valorizacao()
  {
    if (jTextArea_Valorizacao == null) {
      jTextArea_Valorizacao = new JTextArea();
      jTextArea_Valorizacao.setFont(ppiFrame.letra);
      jTextArea_Valorizacao.setLineWrap(true);
      jTextArea_Valorizacao.setWrapStyleWord(true);
      jTextArea_Valorizacao.setMargin(new Insets(5, 5, 5, 5));
    }
    return jTextArea_Valorizacao;
  }
  
  
  
  
//  Botão Milestones
  public JButton getJButton_Janela()
  {
    if (jButton_Janela == null) {
      jButton_Janela = new JButton("Ver | Editar ", ppiFrame.form_edit);
      jButton_Janela.setBorder(ppiFrame.tf_border);
      jButton_Janela.setBounds(new Rectangle(591, 5, 95, 22));
      jButton_Janela.setBackground(new Color(228, 228, 228));
      jButton_Janela.setFont(ppiFrame.letra);
      jButton_Janela.setMargin(new Insets(0, 0, 0, 0));
      // 2 is SwingConstants.LEFT, so the text sits to the left of the icon.
      jButton_Janela.setHorizontalTextPosition(2);
      // Swaps the border on hover only while the button is enabled, so a disabled button gives no
      // hover feedback.
      jButton_Janela.addMouseListener(new MouseAdapter() {
          public void mouseEntered(MouseEvent e)
          {
            if (jButton_Janela.isEnabled())
              jButton_Janela.setBorder(ppiFrame.tf_border_2);
          }
          public void mouseExited(MouseEvent e)
          {
            if (jButton_Janela.isEnabled())
              jButton_Janela.setBorder(ppiFrame.tf_border);
          }
        });
      jButton_Janela.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e)
          {
            jButton_Janela_actionPerformed();
          }
        });
      }
    return jButton_Janela;
  }
  
  /**
   * Stops any pending edit through the table's handler first, so the dialog sees the latest
   * values. setModal(true) comes before setVisible, so setVisible blocks until the dialog closes.
   * setLocationRelativeTo(null) centres it on the screen.
   */
  void jButton_Janela_actionPerformed()
  {
    getCBTabela().handler.__garbage_stop_editing();
    J_Milestones m = new J_Milestones(getCBTabela());
    m.setModal(true);
    m.setLocationRelativeTo(null);
    m.setVisible(true);
  }
  
//******** Print Page Methods
  public void print_page()
  {
	// Sets up a new CHPrint for this frame and fills in its options between start and print_page.
	// The width scales to 1.05 times the milestones panel, 1.05*700=735 pixels, with a 50-pixel
	// vertical margin and a header built from the page caption.
	String caption = ppiApp.Paginas.getCaption("Milestones"); 
    print_handler = new CHPrint(this);
    print_handler.start();
    print_handler.scaleToWidth((int)(1.05*jPanel_Milestones.getWidth()));
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = ppiFrame.title;
    print_handler.print_page();
  }
  
  /**
   * Uses the handler that print_page created, so print_page must have run first.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex)
  { return print_handler.print(g, pf, pageIndex); }
  
  /**
   * Either accessor gives null when a link of its chain is missing; clear_page and validar_pg use
   * the result without checking, so they need both chains in place.
   */
  private CBTabela_Milestones getCBTabela() {
    if ((FPP.pp == null) || (FPP.pp.dpp == null) || (FPP.pp.dpp.milestones == null))
      return null;
    return (CBTabela_Milestones)FPP.pp.dpp.milestones.tabela;
  }
  
  private CBRegisto_MilesTexto getCBRegisto() {
    if ((FPP.pp == null) || (FPP.pp.dpp == null) || (FPP.pp.dpp.miles_texto == null))
      return null;
    return (CBRegisto_MilesTexto)FPP.pp.dpp.miles_texto.registo;
  }

  public void clear_page()
  {
    getCBTabela().Clear();
    getCBRegisto().Clear();
  }
  
  /**
   * Puts the table's checks and then the texts' checks into one group, under the "Milestones"
   * caption.
   */
  public CHValid_Grp validar_pg()
  {
    CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("Milestones"));
    grp.add_grp(getCBTabela().validar(null));
    grp.add_grp(getCBRegisto().validar(null));
    return grp;
  }
  
}
