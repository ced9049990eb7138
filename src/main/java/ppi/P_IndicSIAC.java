/*
 * Builds a fixed-size internal-frame page of closing indicators. The page holds a title strip, a
 * general-indicators table and six tables for project types A to F. Below them are an editable
 * table of other indicators with add and delete buttons, and a justification text area, all placed
 * by absolute coordinates. Each component is created by its getter on first call, and
 * getJContentPane, called from initialize, sets off the whole chain. The tables only display data.
 * Clearing, validating and adding or deleting rows go to data objects reached through FPP.pp.dpp,
 * which must be loaded before those calls. Printing goes through a CHPrint kept in print_handler.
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
import javax.swing.ScrollPaneConstants;

public class P_IndicSIAC extends JInternalFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Set by print_page and read by print, so print relies on print_page having run first.
   */
  CHPrint print_handler;
  
  private JPanel jContentPane = null;

  // Título:
  private JPanel jPanel_Titulo = null;
  // Indicadores gerais:
  private JPanel jPanel_IndicGerais = null;
  private JScrollPane jScrollPane_IndicGerais = null;
  private JTable_Tip jTable_IndicGerais = null;
  // Indicadores por tipologia de projeto:
  private JPanel jPanel_IndicTProj = null;
  /**
   * The three arrays are indexed 0..5 in the order A..F used in getJPanel_IndicTProj, and each
   * slot is filled by its getter on first use.
   */
  private JPanel[] jPanel_IndicTP = new JPanel[6];
  private JScrollPane[] jScrollPane_IndicTP = new JScrollPane[6];
  private JTable_Tip[] jTable_IndicTP = new JTable_Tip[6];
  // Outros relevantes para SIAC:
  private JPanel jPanel_OutrosSIAC = null;
  private JScrollPane jScrollPane_OutrosSIAC = null;
  private JTable_Tip jTable_OutrosSIAC = null;
  public JButton jButton_OutrosSIACAdd = null;
  public JButton jButton_OutrosSIACDel = null;
  // Texto de justificação
  private JPanel jPanel_Justific = null;
  private JScrollPane jScrollPane_Justific = null;
  private JTextArea jTextArea_Justific = null;

  /**
   * A fixed preferred size, reported whichever boxes mostra_Caixas has hidden.
   */
  public Dimension getPreferredSize() { return new Dimension(780,1476); }

  public P_IndicSIAC() { initialize(); }
  
  /**
   * With pos_2012 true, this hides the general and per-type boxes and restacks the rest from the
   * top of the general box with an 11 px gap. With false, y goes 65, then +132+11 = 208 for the
   * per-type box, +736+11 = 955 for the other-indicators box, and +157+11 = 1123 for the
   * justification box. These match the initial bounds. With true, the next two boxes both go to 65
   * and the justification box to 65+157+11 = 233.
   */
  public void mostra_Caixas(boolean pos_2012)
  { // Mostrar ou não a caixa de Indicadores Gerais:
    getJPanel_IndicGerais().setVisible(!pos_2012);
    // Mostrar ou não a caixa de Indicadores de projetos por tipologia:
    getJPanel_IndicTProj().setVisible(!pos_2012);
    
    // Ajustar posição das caixas a partir da última:
    int y = getJPanel_IndicGerais().getY();
    // Heights are added only for visible boxes, so a hidden box takes no vertical space.
    if (getJPanel_IndicGerais().isVisible()) y += getJPanel_IndicGerais().getHeight() + 11;
    getJPanel_IndicTProj().setLocation(getJPanel_IndicTProj().getX(), y);
    if (getJPanel_IndicTProj().isVisible()) y += getJPanel_IndicTProj().getHeight() + 11;
    getJPanel_OutrosSIAC().setLocation(getJPanel_OutrosSIAC().getX(), y);
    if (getJPanel_OutrosSIAC().isVisible()) y += getJPanel_OutrosSIAC().getHeight() + 11;
    getJPanel_Justific().setLocation(getJPanel_Justific().getX(), y);
  
    // Força o redesenho da janela em caso de ocultação das caixas:
    revalidate();
  }
  
  private void initialize()
  {
    // The frame is not resizable and the content pane has a null layout, so every child keeps the
    // bounds given in its getter.
    this.setSize(800,1500);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
  }

  /**
   * Each add calls a box getter that builds that box and its children on first call, so this
   * method triggers construction of the whole page.
   */
  private JPanel getJContentPane()
  {
    if(jContentPane == null)
    { jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBackground(Color.WHITE);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
      jContentPane.add(getJPanel_Titulo(), null);
      jContentPane.add(getJPanel_IndicGerais(), null);
      jContentPane.add(getJPanel_IndicTProj(), null);
      jContentPane.add(getJPanel_OutrosSIAC(), null);
      jContentPane.add(getJPanel_Justific(), null);
    }
    return jContentPane;
  }
  
  // Faixa de título:
  private JPanel getJPanel_Titulo()
  {
    if (jPanel_Titulo == null)
    { JLabel titulo = new JLabel();
      titulo.setForeground(ppiFrame.letra_branca);
      titulo.setText("Encerramento – Indicadores");
      titulo.setFont(ppiFrame.letra_titulo);
      titulo.setBounds(new Rectangle(11,3,606,24));
      titulo.setBorder(null);
      jPanel_Titulo = new JPanel();
      jPanel_Titulo.setLayout(null);
      jPanel_Titulo.setBorder(null);
      jPanel_Titulo.setBackground(ppiFrame.verde_medio);
      jPanel_Titulo.setOpaque(true);
      // x = 45 and width 700 form the column shared by all boxes on the page.
      jPanel_Titulo.setBounds(new Rectangle(45,25,700,30));
      jPanel_Titulo.add(titulo, null);
    }
    return jPanel_Titulo;
  }

  // Indicadores gerais:
  private JPanel getJPanel_IndicGerais()
  {
    if (jPanel_IndicGerais == null)
    { JLabel titulo = new JLabelTitulo("Indicadores Gerais",new Rectangle(11,10,475,17));
      JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));
      jPanel_IndicGerais = new JPanel();
      jPanel_IndicGerais.setBorder(ppiFrame.panel_border);
      jPanel_IndicGerais.setOpaque(false);
      jPanel_IndicGerais.setLayout(null);
      // The 65 and 132 here are the starting values mostra_Caixas uses to stack the boxes below.
      jPanel_IndicGerais.setBounds(new Rectangle(45,65,700,132));
      jPanel_IndicGerais.add(titulo, null);
      jPanel_IndicGerais.add(linha, null);
      jPanel_IndicGerais.add(getJScrollPane_IndicGerais(), null);
    }
    return jPanel_IndicGerais;
  }
  public JScrollPane getJScrollPane_IndicGerais()
  {
    if (jScrollPane_IndicGerais == null)
    { jScrollPane_IndicGerais = new JScrollPane();
      jScrollPane_IndicGerais.setName("Indicadores_ScrollPane");
      // Bounds are set before the table is made, because getJTable_IndicGerais reads this pane's
      // width (670).
      jScrollPane_IndicGerais.setBounds(new Rectangle(16,38,670,83));
      jScrollPane_IndicGerais.setBorder(null);
      // With both scrollbars off, the table shows only what fits in the 83 px height.
      jScrollPane_IndicGerais.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
      jScrollPane_IndicGerais.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_IndicGerais.setViewportView(getJTable_IndicGerais());
      jScrollPane_IndicGerais.getViewport().setBackground(Color.WHITE);
    }
    return jScrollPane_IndicGerais;
  }
  public JTable_Tip getJTable_IndicGerais()
  {
    if (jTable_IndicGerais == null)
    { jTable_IndicGerais = new JTable_Tip(26,jScrollPane_IndicGerais.getWidth());
      jTable_IndicGerais.setName("Indicadores_Tabela");
      jTable_IndicGerais.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_IndicGerais.setRowHeight(18);
      jTable_IndicGerais.setFont(ppiFrame.letra);
    }
    return jTable_IndicGerais;
  }
  
  // Indicadores por tipologia de projeto:
  private JPanel getJPanel_IndicTProj()
  {
    if (jPanel_IndicTProj == null)
    { JLabel titulo = new JLabelTitulo("Indicadores por tipologia de projeto",new Rectangle(11,10,475,17));
      JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));
      jPanel_IndicTProj = new JPanel();
      jPanel_IndicTProj.setBorder(ppiFrame.panel_border);
      jPanel_IndicTProj.setOpaque(false);
      jPanel_IndicTProj.setLayout(null);
      // Height 736 fits the six sub-panels: their row counts 3+3+4+3+3+2 = 18 give 6×62 + 18×18 =
      // 696 px. Starting at y = 32, they end at 728, leaving 8 px below.
      jPanel_IndicTProj.setBounds(new Rectangle(45,208,700,736));
      jPanel_IndicTProj.add(titulo, null);
      jPanel_IndicTProj.add(linha, null);
      // The second argument is the row count that sizes each sub-panel. The panels must be built
      // in index order, because each one reads the position of the one before.
      jPanel_IndicTProj.add(getJPanel_IndicTP( 0, 3,"A. Atividades de promoção, divulgação e imagem internacionais"), null);
      jPanel_IndicTProj.add(getJPanel_IndicTP( 1, 3,"B. Informação, observação e vigilância prospetiva e estratégica"), null);
      jPanel_IndicTProj.add(getJPanel_IndicTP( 2, 4,"C. Criação e dinamização de redes de suporte às empresas empreendedoras"), null);
      jPanel_IndicTProj.add(getJPanel_IndicTP( 3, 3,"D. Sensibilização para fatores críticos da competitividade e para o espírito empresarial"), null);
      jPanel_IndicTProj.add(getJPanel_IndicTP( 4, 3,"E. Estudos de novos mercados, tecnologias e oportunidades de inovação"), null);
      jPanel_IndicTProj.add(getJPanel_IndicTP( 5, 2,"F. Atividades de animação, coordenação e gestão da parceria no âmbito de EEC"), null);
    }
    return jPanel_IndicTProj;
  }
  /**
   * n is the slot 0..5, c is the number of 18 px rows to show, and tit is the caption. The panel
   * height is 62+18c, so c = 3 gives 116.
   */
  private JPanel getJPanel_IndicTP(int n, int c, String tit)
  { if (jPanel_IndicTP[n] == null)
    { JLabel titulo = new JLabelVerde(tit,new Rectangle(16,10,640,17));
      jPanel_IndicTP[n] = new JPanel();
      jPanel_IndicTP[n].setOpaque(false);
      jPanel_IndicTP[n].setLayout(null);
      // Cada painel fica imediatamente abaixo do anterior:
      int t = (n == 0)?32:jPanel_IndicTP[n-1].getY()+jPanel_IndicTP[n-1].getHeight();
      // x = 0 and width 700 fill the per-type box, with no border of their own.
      jPanel_IndicTP[n].setBounds(new Rectangle(0,t,700,62+18*c));
      jPanel_IndicTP[n].add(titulo, null);
      jPanel_IndicTP[n].add(getJScrollPane_IndicTP(n,c), null);
    }
    return jPanel_IndicTP[n];
  }
  /**
   * Height 29+18c leaves room for c rows of 18 px plus 29 px; c = 3 gives 83, the same as the
   * general table. Placed at y = 28 in a panel of 62+18c, it leaves 5 px below.
   */
  public JScrollPane getJScrollPane_IndicTP(int n, int c)
  { if (jScrollPane_IndicTP[n] == null)
    { jScrollPane_IndicTP[n] = new JScrollPane();
      jScrollPane_IndicTP[n].setName("Indicadores_ScrollPane");
      jScrollPane_IndicTP[n].setBounds(new Rectangle(16,28,670,29+18*c));
      jScrollPane_IndicTP[n].setBorder(null);
      jScrollPane_IndicTP[n].setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
      jScrollPane_IndicTP[n].setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_IndicTP[n].setViewportView(getJTable_IndicTP(n));
      jScrollPane_IndicTP[n].getViewport().setBackground(Color.WHITE);
    }
    return jScrollPane_IndicTP[n];
  }
  public JTable_Tip getJTable_IndicTP(int n)
  { if (jTable_IndicTP[n] == null)
    { jTable_IndicTP[n] = new JTable_Tip(26,jScrollPane_IndicTP[n].getWidth());
      jTable_IndicTP[n].setName("Indicadores_Tabela");
      jTable_IndicTP[n].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_IndicTP[n].setRowHeight(18);
      jTable_IndicTP[n].setFont(ppiFrame.letra);
     }
    return jTable_IndicTP[n];
  }

  // Indicadores relevantes na perspetiva do beneficiário / projeto:
  private JPanel getJPanel_OutrosSIAC()
  {
    if (jPanel_OutrosSIAC == null)
    { JLabel titulo = new JLabelTitulo("Indicadores relevantes na perspetiva do beneficiário / projeto",new Rectangle(11,10,475,17));
      JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));
      // The two buttons sit at the top right of the box. Their clicks are forwarded by separate
      // MouseAdapter classes, so they react to mouse clicks rather than to button action events.
      jButton_OutrosSIACAdd = new JButton(ppiFrame.novaLinha);
      jButton_OutrosSIACAdd.setBounds(new Rectangle(612,6,30,22));
      jButton_OutrosSIACAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_OutrosSIACAdd.setToolTipText("Nova Linha");
      jButton_OutrosSIACAdd.addMouseListener(new P_IndicSIAC_jButton_OutrosSIACAdd_mouseAdapter(this));
      jButton_OutrosSIACDel = new JButton(ppiFrame.apagarLinha);
      jButton_OutrosSIACDel.setBounds(new Rectangle(652,6,30,22));
      jButton_OutrosSIACDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_OutrosSIACDel.setToolTipText("Apagar Linha");
      jButton_OutrosSIACDel.addMouseListener(new P_IndicSIAC_jButton_OutrosSIACDel_mouseAdapter(this));
      jPanel_OutrosSIAC = new JPanel();
      jPanel_OutrosSIAC.setBorder(ppiFrame.panel_border);
      jPanel_OutrosSIAC.setOpaque(false);
      jPanel_OutrosSIAC.setLayout(null);
      // The starting y of 955 is the value mostra_Caixas computes when both upper boxes are shown.
      jPanel_OutrosSIAC.setBounds(new Rectangle(45,955,700,157));
      jPanel_OutrosSIAC.add(titulo, null);
      jPanel_OutrosSIAC.add(linha, null);
      jPanel_OutrosSIAC.add(jButton_OutrosSIACAdd, null);
      jPanel_OutrosSIAC.add(jButton_OutrosSIACDel, null);
      jPanel_OutrosSIAC.add(getJScrollPane_OutrosSIAC(), null);
    }
    return jPanel_OutrosSIAC;
  }
  public JScrollPane getJScrollPane_OutrosSIAC()
  {
    if (jScrollPane_OutrosSIAC == null)
    { jScrollPane_OutrosSIAC = new JScrollPane();
      jScrollPane_OutrosSIAC.setName("Indicadores_ScrollPane");
      jScrollPane_OutrosSIAC.setBounds(new Rectangle(16,38,670,108));
      jScrollPane_OutrosSIAC.setBorder(null);
      // Unlike the other tables, this one always shows a vertical scrollbar, because the user can
      // add rows beyond its 108 px height.
      jScrollPane_OutrosSIAC.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_OutrosSIAC.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_OutrosSIAC.setViewportView(getJTable_OutrosSIAC());
      jScrollPane_OutrosSIAC.getViewport().setBackground(Color.WHITE);
    }
    return jScrollPane_OutrosSIAC;
  }
  public JTable_Tip getJTable_OutrosSIAC()
  {
    if (jTable_OutrosSIAC == null)
    { jTable_OutrosSIAC = new JTable_Tip(33,jScrollPane_OutrosSIAC.getWidth());
      jTable_OutrosSIAC.setName("Indicadores_Tabela");
      jTable_OutrosSIAC.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_OutrosSIAC.setRowHeight(18);
      jTable_OutrosSIAC.setFont(ppiFrame.letra);
    }
    return jTable_OutrosSIAC;
  }

  // Texto de justificação:
  private JPanel getJPanel_Justific()
  {
    if (jPanel_Justific == null)
    { JLabel titulo = new JLabelCinza("Justificação dos desvios dos indicadores apresentados e outros elementos relevantes para a avaliação do projeto:",new Rectangle(11,10,675,17));
      jPanel_Justific = new JPanel();
      jPanel_Justific.setBorder(ppiFrame.panel_border);
      jPanel_Justific.setOpaque(false);
      jPanel_Justific.setLayout(null);
      // It starts at 1123 with height 303 and ends at 1426, inside the 1476 px preferred height.
      jPanel_Justific.setBounds(new Rectangle(45,1123,700,303));
      jPanel_Justific.add(titulo, null);
      jPanel_Justific.add(getJScrollPane_Justific(), null);
    }
    return jPanel_Justific;
  }
  private JScrollPane getJScrollPane_Justific()
  {
    if (jScrollPane_Justific == null)
    { jScrollPane_Justific = new JScrollPane();
      jScrollPane_Justific.setBounds(new Rectangle(16,28,670,261));
      jScrollPane_Justific.setBorder(ppiFrame.tf_border);
      jScrollPane_Justific.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Justific.setViewportView(getJTextArea_Justific());
      jScrollPane_Justific.setPreferredSize(new Dimension(250,250));
    }
    return jScrollPane_Justific;
  }
  public JTextArea getJTextArea_Justific()
  {
    if (jTextArea_Justific == null )
    { jTextArea_Justific = new JTextArea();
      jTextArea_Justific.setFont(ppiFrame.letra);
      // Wrapping at word boundaries keeps long text within the 670 px width, so only vertical
      // scrolling is needed.
      jTextArea_Justific.setLineWrap(true);
      jTextArea_Justific.setWrapStyleWord(true);
      jTextArea_Justific.setMargin(new Insets(5,5,5,5));
    }
    return jTextArea_Justific;
  }
  
  @Override
  public void print_page() 
  { String caption = ppiApp.Paginas.getCaption("IndicSIAC");

    print_handler = new CHPrint(this);
    print_handler.start();
    print_handler.scaleToWidth((int)(1.05*jPanel_IndicGerais.getWidth()));
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = ppiFrame.title;
    print_handler.print_page();
  }

  @Override
  public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g,pf,pageIndex); }
  
  public CBTabela_IndicSIAC getCBTabela()
  { if (FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.indic_siac != null)
      return (CBTabela_IndicSIAC) FPP.pp.dpp.indic_siac.tabela;
    return null;
  }
  public CBTabela_IndicSIAC getCBTabela(int n)
  { if (FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.indtx_siac[n] != null)
      return (CBTabela_IndicSIAC) FPP.pp.dpp.indtx_siac[n].tabela;
    return null;
  }
  public CBTabela_OutrosSIAC getCBOutros()
  { if (FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.outros_siac != null)
      return (CBTabela_OutrosSIAC) FPP.pp.dpp.outros_siac.tabela;
    return null;
  }
  public CBRegisto_TextoSIAC getCBRegisto()
  { if (FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.texto_siac != null)
      return (CBRegisto_TextoSIAC) FPP.pp.dpp.texto_siac.registo;
    return null;
  }
  
  @Override
  public void clear_page()
  { getCBTabela().Clear();
    for (int n = 0; n < 6; ++n) 
      getCBTabela(n).Clear();
    getCBOutros().Clear();
    getCBRegisto().Clear();
  }

  @Override
  public CHValid_Grp validar_pg()
  { CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("IndicSIAC"));
    
    grp.add_grp(getCBTabela().validar(null,"Gerais"));
    for (int n = 0; n < 6; ++n) 
      grp.add_grp(getCBTabela(n).validar(null,"ABCDEF".substring(n,n+1)));
    grp.add_grp(getCBOutros().validar(null));
    grp.add_grp(getCBRegisto().validar(null));

    return grp;
  }

  void jButton_OutrosSIACAdd_mouseClicked(MouseEvent e)
  { FPP.pp.dpp.outros_siac.tabela.on_add_row(); }

  void jButton_OutrosSIACDel_mouseClicked(MouseEvent e)
  { if (((CBTabela_OutrosSIAC) FPP.pp.dpp.outros_siac.tabela).del_ins_ok("Apagar"))
      FPP.pp.dpp.outros_siac.tabela.on_del_row();
  }
  
}
