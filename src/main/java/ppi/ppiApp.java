/*
 * Sets up the program's shared static state: the constructor fixes Swing look-and-feel defaults,
 * opens and centres the main window only when the environment is "frame", creates one instance of
 * every page panel, then fills the code tables and clears CBData. iniciar_pp hands those page
 * instances to Paginas under a key and a caption, so it must run after the constructor and after
 * Paginas has been assigned, which this class never does. adjust_menu then renames three of those
 * pages by key, using data read through FPP.pp. stackY and nextY are layout helpers that stack
 * components vertically with a 10-pixel gap.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Every field and helper is static, so the one set of pages and windows built by a constructor
 * call is shared by the whole program; building a second ppiApp would replace all of them.
 */
public class ppiApp {
// Conta banco de dados
  static XMLDataHandler cb = null;

// janela principal
  static ppiFrame frame = null;
  /**
   * Page registry filled by iniciar_pp and renamed by adjust_menu; it starts null and nothing in
   * this class sets it, so both methods throw NullPointerException until something assigns it.
   */
  static PgHandler Paginas = null;

// janela de controle da aplicação
  static appWindow apw = null;

// ambiente em execução
  static String ambiente = null;

  static int n_max_pag = 5;
  static int n_max_no  = 5;

  static String backoffice = "0";

// paginas da aplicação
  static P_Resumo PgResumo;
  static P_ValeGeral PgValeGeral;
  /**
   * PgValeInov and PgValeIDT share the P_ValeObjRes type but are two separate instances, created
   * by two constructor calls.
   */
  static P_ValeObjRes PgValeInov;
  static P_ValeObjRes PgValeIDT;
  static P_ValeSurvey PgValeSurvey;
  static P_EEC PgEEC;
  static P_CondInvest PgCondInvest;
  static P_CondProj PgCondProj;
  static P_PME PgPME;
  static P_IndicPME PgIndicPME;
  static P_DR PgDR;
  static P_DR_SNC PgDR_SNC;
  static P_Balanco PgBalanco;
  static P_Balanco_SNC PgBalanco_SNC;
  static P_CoProm PgCoProm;
  static P_DR_N PgListaDR;
  static P_DR_SNC_N PgListaDR_SNC;
  static P_Balanco_N PgListaBalanco;
  static P_Balanco_SNC_N PgListaBalanco_SNC;
  static P_Mercados_N PgListaMercados;
  static P_MercExt_N PgListaMercExt;
  static P_VendasExt_N PgListaVendasExt;
  static P_ImpactProj_N PgListaImpactProj;
  static P_PTrabalho_N PgListaPTrabalho;
  static P_Mercados PgMercados;
  static P_VendasExt PgVendasExt;
  static P_NivQual PgNivQual;
  static P_PTrabalho PgPTrabalho;
  static P_HTrabIDT PgHTrabIDT;
  static P_QuadrosTecn PgQuadrosTecn;
  static P_Accoes PgAccoes;
  static P_FactCritic PgFactCritic;
  static P_Actividades PgActividades;
  static P_ActivIDT PgActivIDT;
  static P_Milestones PgMilestones;
  static P_FactCMobil_N PgListaFactCMobil;
  static P_ActivMobil_N PgListaActivMobil;
  static P_MilesMobil_N PgListaMilesMobil;
  static P_Majoracoes_N PgListaMajoracoes;
  static P_Valorizacao_N PgListaValorizacao;
  static P_ActivEconom PgActivEconom;
  static P_Majoracoes PgMajoracoes;
  static P_TaxasESCT PgTaxasESCT;
  static P_CustIndir PgCustIndir;
  static P_Tecnicos PgTecnicos;
  static P_TecnHoras PgTecnHoras;
  static P_Indicadores PgIndicadores;
  static P_IndicSAMA PgIndicSAMA;
  static P_IndicSIAC PgIndicSIAC;
  static P_Candidaturas PgCandidaturas;
  static P_Empresas PgEmpresas;
  static P_Merito PgMerito;

// Construtor do objecto
  public ppiApp(String xambiente) {

    // Stored in the shared static first; only the exact value "frame" changes behaviour in this
    // constructor.
    ambiente = xambiente;

    // setLookAndFeel throws the four checked exceptions caught below, and they are ignored;
    // because the font and colour puts share this try block, a failure there also skips every one
    // of them, leaving Swing's own defaults.
    try {
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
      // These defaults must be in place before any component is built, since Swing components read
      // UIManager values when their UI is installed; that is why they come before new ppiFrame()
      // and the page constructors. Reading ppiFrame.letra here also runs ppiFrame's static
      // initialisation first.
      UIManager.put("Button.font",ppiFrame.letra);
      UIManager.put("ToggleButton.font",ppiFrame.letra);
      UIManager.put("RadioButton.font",ppiFrame.letra);
      UIManager.put("CheckBox.font",ppiFrame.letra);
      UIManager.put("ColorChooser.font",ppiFrame.letra);
      UIManager.put("ComboBox.font",ppiFrame.letra);
      UIManager.put("Label.font",ppiFrame.letra);
      UIManager.put("List.font",ppiFrame.letra);
      UIManager.put("MenuBar.font",ppiFrame.letra);
      UIManager.put("MenuItem.font",ppiFrame.letra);
      UIManager.put("RadioButtonMenuItem.font",ppiFrame.letra);
      UIManager.put("CheckBoxMenuItem.font",ppiFrame.letra);
      UIManager.put("Menu.font",ppiFrame.letra);
      UIManager.put("PopupMenu.font",ppiFrame.letra);
      UIManager.put("OptionPane.font",ppiFrame.letra);
      UIManager.put("Panel.font",ppiFrame.letra);
      UIManager.put("EditorPane.font",ppiFrame.letra);
      UIManager.put("ProgressBar.font",ppiFrame.letra);
      UIManager.put("ScrollPane.font",ppiFrame.letra);
      UIManager.put("Viewport.font",ppiFrame.letra);
      UIManager.put("TabbedPane.font",ppiFrame.letra);
      UIManager.put("Table.font",ppiFrame.letra);
      UIManager.put("TableHeader.font",ppiFrame.letra);
      UIManager.put("TextField.font",ppiFrame.letra);
      UIManager.put("FormattedTextField.font",ppiFrame.letra);
      UIManager.put("PasswordField.font",ppiFrame.letra);
      UIManager.put("TextArea.font",ppiFrame.letra);
      UIManager.put("TextPane.font",ppiFrame.letra);
      UIManager.put("EditorPane.font",ppiFrame.letra);
      UIManager.put("TitledBorder.font",ppiFrame.letra);
      UIManager.put("ToolBar.font",ppiFrame.letra);
      UIManager.put("ToolTip.font",ppiFrame.letra);
      UIManager.put("ToolTip.background",new Color(157,206,230));
      UIManager.put("Tree.font",ppiFrame.letra);
      // Disabled combo boxes take ppiFrame's own background and text colours instead of the
      // look-and-feel's.
      UIManager.put("ComboBox.disabledBackground",ppiFrame.verde_disable);
      UIManager.put("ComboBox.disabledForeground",ppiFrame.letra_cinza);
    } catch (InstantiationException ex1) {
    } catch (ClassNotFoundException ex2) {
    } catch (UnsupportedLookAndFeelException ex3) {
    } catch (IllegalAccessException ex4) {
    }

    // equals is called on the argument, so a null environment throws here; any other string skips
    // the window entirely, but the pages, code tables and CBData below are still built.
    if (xambiente.equals("frame")) {
      // Set before the frame is built so later java.net connections use the operating system's
      // proxy settings; the networking library reads this property, so setting it after network
      // use may have no effect.
      System.setProperty("java.net.useSystemProxies", "true");
      frame = new ppiFrame();

      // Validate frames that have preset sizes
      frame.validate();

      // Center the window
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      // getSize returns a copy, so clamping it changes nothing until setSize below. A frame larger
      // than the screen is cut to the screen on that axis, e.g. 1200x900 on a 1024x768 screen
      // becomes 1024x768 and is placed at (0,0).
      Dimension frameSize = frame.getSize();
      if (frameSize.height > screenSize.height) {
        frameSize.height = screenSize.height;
      }
      if (frameSize.width > screenSize.width) {
        frameSize.width = screenSize.width;
      }
      frame.setSize(frameSize);
      // Centring example: an 800x600 frame on a 1280x1024 screen goes to ((1280-800)/2,
      // (1024-600)/2) = (240, 212).
      frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
      frame.setVisible(true);
    }

    // Each page is created once here and reused by iniciar_pp; creation comes after the UIManager
    // defaults so every page picks up the shared font.
    PgResumo = new P_Resumo();
    PgValeGeral = new P_ValeGeral();
    PgValeInov = new P_ValeObjRes();
    PgValeIDT = new P_ValeObjRes();
    PgValeSurvey = new P_ValeSurvey();
    PgEEC = new P_EEC();
    PgCondInvest = new P_CondInvest();
    PgCondProj = new P_CondProj();
    PgPME = new P_PME();
    PgIndicPME = new P_IndicPME();
    PgDR = new P_DR();
    PgDR_SNC = new P_DR_SNC();
    PgBalanco = new P_Balanco();
    PgBalanco_SNC = new P_Balanco_SNC();
    PgCoProm = new P_CoProm();
    PgListaDR = new P_DR_N();
    PgListaDR_SNC = new P_DR_SNC_N();
    PgListaBalanco = new P_Balanco_N();
    PgListaBalanco_SNC = new P_Balanco_SNC_N();
    PgListaMercados = new P_Mercados_N();
    PgListaMercExt = new P_MercExt_N();
    PgListaVendasExt = new P_VendasExt_N();
    PgListaImpactProj = new P_ImpactProj_N();
    PgListaPTrabalho = new P_PTrabalho_N();
    PgMercados = new P_Mercados();
    PgVendasExt = new P_VendasExt();
    PgNivQual = new P_NivQual();
    PgPTrabalho = new P_PTrabalho();
    PgHTrabIDT = new P_HTrabIDT();
    PgQuadrosTecn = new P_QuadrosTecn();
    PgAccoes = new P_Accoes();
    PgFactCritic = new P_FactCritic();
    PgActividades = new P_Actividades();
    PgActivIDT = new P_ActivIDT();
    PgMilestones = new P_Milestones();
    PgListaFactCMobil = new P_FactCMobil_N();
    PgListaActivMobil = new P_ActivMobil_N();
    PgListaMilesMobil = new P_MilesMobil_N();
    PgListaMajoracoes = new P_Majoracoes_N();
    PgListaValorizacao = new P_Valorizacao_N();
    PgActivEconom = new P_ActivEconom();
    PgMajoracoes = new P_Majoracoes();
    PgTaxasESCT = new P_TaxasESCT();
    PgCustIndir = new P_CustIndir();
    PgTecnicos = new P_Tecnicos();
    PgTecnHoras = new P_TecnHoras();
    PgIndicadores = new P_Indicadores();
    PgIndicSAMA = new P_IndicSAMA();
    PgIndicSIAC = new P_IndicSIAC();
    PgCandidaturas = new P_Candidaturas();
    PgEmpresas = new P_Empresas();
    PgMerito = new P_Merito();

// preencher tabelas dos códigos
    new CTabelas();
    // The CBData object is discarded after construction; the static Clear call that follows is the
    // last step, once the pages and code tables exist.
    new CBData();
    CBData.Clear();

  }

  /**
   * A standalone start always passes "frame", so it always opens the centred main window.
   */
  public static void main(String[] args) {
    new ppiApp("frame");
  }

  /**
   * Registers each page built by the constructor with Paginas, giving a key and the caption shown
   * to the user; called before the constructor, every page argument would still be null. Keys must
   * stay unique and unchanged because adjust_menu finds pages by key ("Empresas", "QuadrosTecn",
   * "ActivIDT"); captions may repeat, as "Majorações" does for ListaMajoracoes and Majoracoes.
   */
  public static void iniciar_pp() {
    Paginas.add(PgResumo, "Resumo", "Resumo");
    Paginas.add(PgEEC, "EEC", "Estratégias de Eficiência Coletiva");
    Paginas.add(PgCondInvest, "CondInvest", "Elementos Enviados - Investimento");
    Paginas.add(PgCondProj, "CondProj", "Elementos Enviados - Projeto");
    Paginas.add(PgValeGeral, "ValeGeral", "Relatório Final");
    Paginas.add(PgValeSurvey, "ValeSurvey", "Avaliação da Qualidade");
    Paginas.add(PgPME, "PME", "Lista das Empresas");
    Paginas.add(PgIndicPME, "IndicPME", "Indicadores de Acompanhamento");
    Paginas.add(PgFactCritic, "FactCritic", "Fatores Críticos na Execução");
    Paginas.add(PgActividades, "Actividades", "Atividades");
    Paginas.add(PgActivIDT, "ActivIDT", "Atividades de I&DT");
    Paginas.add(PgMilestones, "Milestones", "Milestones");
    Paginas.add(PgListaFactCMobil, "ListaFactCMobil", "Fatores Críticos na Execução");
    Paginas.add(PgListaActivMobil, "ListaActivMobil", "Atividades de I&DT");
    Paginas.add(PgListaMilesMobil, "ListaMilesMobil", "Resultados");
    Paginas.add(PgListaMajoracoes, "ListaMajoracoes", "Majorações");
    Paginas.add(PgListaValorizacao, "ListaValorizacao", "Indicadores de Valorização");
    Paginas.add(PgActivEconom, "ActivEconom", "Indicadores de Realização");
    Paginas.add(PgMajoracoes, "Majoracoes", "Majorações");
    Paginas.add(PgTaxasESCT, "TaxasESCT", "Taxas de Incentivo ESCT");
    Paginas.add(PgCustIndir, "CustIndir", "Custos Indiretos");
    Paginas.add(PgCandidaturas, "Candidaturas", "Lista de Candidaturas");
    Paginas.add(PgEmpresas, "Empresas", "Lista de Empresas");
    Paginas.add(PgDR, "DR", "Demonstrações de Resultados");
    Paginas.add(PgDR_SNC, "DR_SNC", "Demonstrações de Resultados - SNC");
    Paginas.add(PgBalanco, "Balanco", "Balanços");
    Paginas.add(PgBalanco_SNC, "Balanco_SNC", "Balanços - SNC");
    Paginas.add(PgMercados, "Mercados", "Mercados");
    Paginas.add(PgVendasExt, "VendasExt", "Vendas ao Exterior Indiretas");
    Paginas.add(PgPTrabalho, "PTrabalho", "Postos de Trabalho - Áreas/Níveis");
    Paginas.add(PgNivQual, "NivQual", "Postos de Trabalho - Níveis/Género");
    // The key here is "AccoesIntern", not the field name, so any lookup of this page must use that
    // string.
    Paginas.add(PgAccoes, "AccoesIntern", "Caracterização das Ações");
    Paginas.add(PgCoProm, "CoProm", "Lista de Co-Promotores");
    Paginas.add(PgListaDR, "ListaDR", "Demonstrações de Resultados");
    Paginas.add(PgListaDR_SNC, "ListaDR_SNC", "Demonstrações de Resultados - SNC");
    Paginas.add(PgListaBalanco, "ListaBalanco", "Balanços");
    Paginas.add(PgListaBalanco_SNC, "ListaBalanco_SNC", "Balanços - SNC");
    Paginas.add(PgListaMercados, "ListaMercados", "Mercados");
    Paginas.add(PgListaMercExt, "ListaMercExt", "Vendas ao Exterior");
    Paginas.add(PgListaVendasExt, "ListaVendasExt", "Vendas ao Exterior Indiretas");
    Paginas.add(PgListaImpactProj, "ListaImpactProj", "Impacto do Projecto");
    Paginas.add(PgListaPTrabalho, "ListaPTrabalho", "Postos de Trabalho - Áreas/Níveis");
    Paginas.add(PgHTrabIDT, "HTrabIDT", "Pessoal Técnico do Promotor");
    Paginas.add(PgQuadrosTecn, "QuadrosTecn", "Contratação de Quadros Técnicos");
    Paginas.add(PgTecnicos, "Tecnicos", "Pessoal Técnico do Projeto");
    Paginas.add(PgTecnHoras, "TecnHoras", "Horas do Pessoal Técnico");
    Paginas.add(PgMerito, "Merito", "Impacto e Mérito");
    Paginas.add(PgIndicadores, "Indicadores", "Indicadores Gerais");
    Paginas.add(PgIndicSAMA, "IndicSAMA", "Indicadores");
    Paginas.add(PgIndicSIAC, "IndicSIAC", "Indicadores");
  }

// Ajustes ao menu
  static public void adjust_menu() {
// acerto à apresentação do primeiro separador da página 'empresas'
    Paginas.setCaption("Empresas", FPP.pp.dpp.header.get_string("opt_idtcol").equalsIgnoreCase("s")? "Execução Material do Projeto":FPP.pp.is_siac_eec()?"Entidades":"Lista das Empresas");
// acerto do nome da página Quadros técnicos
    Paginas.setCaption("QuadrosTecn", FPP.pp.dpp.resumo.get_value("medida").equals("d33")? "Contratação de Quadros Técnicos":"Quadros Técnicos");
// acerto do nome da página Activ IDT
    boolean actividades=true;
// páginas de projetos e actividades de I&DT
    if (FPP.pp.dpp.header.get_value("opt_idtnuc").matches("[234]")) {
      // String.matches needs the whole value to match, so only the single characters 2, 3 or 4
      // switch to the projects caption; values such as "1" or "23" keep actividades true.
      actividades=false;
    }
    // These captions come from FPP.pp's header and resumo data, so adjust_menu gives the right
    // names only after that data is loaded, and only for pages iniciar_pp has already registered
    // under these keys.
    Paginas.setCaption("ActivIDT", actividades?"Atividades de I&DT":"Projetos de I&DT");
  }

// Ajusta componentes sequencialmente
// componente a atualizar e componente de referencia
  public static void stackY(JComponent component, JComponent previous) {
    // Moves only the Y coordinate; X stays as it is. When stacking a column, call it top to
    // bottom, because each call reads previous's already-updated position.
    component.setLocation(component.getX(), nextY(previous));
  }

  public static int nextY(JComponent component) {
    // A visible component at y=40 with height 25 gives 40+25+10 = 75; if it is hidden the result
    // is 40, so a hidden component takes no space and the next one sits where it would have been.
    return component.getY() + (component.isVisible()? component.getHeight() + 10 : 0);
  }

}
