package ppi;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Main window of the desktop program: the menus and one page (an internal frame) at a time in a
 * scroll pane. It also holds the fonts, colours, borders and icons the pages use, and the menu
 * actions, kept static so that ppiApplet shares them.
 */
class ppiFrame extends JFrame implements appWindow
{
  private static final long serialVersionUID = 1L;

  // letras
  static Font letra = new Font("Dialog", Font.PLAIN, 11);
  static Font letra_bold = new Font("Dialog", Font.BOLD, 11);
  static Font letra_grande = new Font("Dialog", Font.BOLD, 14);
  static Font letra_italico = new Font("Dialog", Font.ITALIC, 11);
  static Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);
  static Font letra_titulo = new Font("Dialog", Font.BOLD, 12);

  // cores
  static Color letra_branca = Color.WHITE;
  static Color letra_cinza = new Color(80, 80, 80);
  static Color verde_claro = new Color(219, 239, 207);
  static Color verde_disable = new Color(237, 247, 232);
  static Color verde_medio = new Color(110, 160, 60);
  static Color verde_vivo = new Color(51, 153, 0);
  static Color cinza_disable = new Color(230, 230, 230);

  // contornos
  static Border tf_border = BorderFactory.createLineBorder(new Color(180, 180, 180));
  static Border tf_border_2 = BorderFactory.createLineBorder(verde_medio);
  static Border panel_border = BorderFactory.createLineBorder(new Color(200, 200, 200));

  // ícones
  static ImageIcon add = icone("add.png");
  static ImageIcon apagarLinha = icone("apagarLinha.png");
  static ImageIcon aviso = icone("aviso.png");
  static ImageIcon del = icone("del.png");
  static ImageIcon erro = icone("erro.png");
  static ImageIcon form = icone("form.png");
  static ImageIcon form_edit = icone("form_edit.png");
  static ImageIcon form_init = icone("form_init.png");
  static ImageIcon form_save = icone("form_save.png");
  static ImageIcon form_submit = icone("form_submit.png");
  static ImageIcon form_vld = icone("form_vld.png");
  static ImageIcon goDown = icone("goDown.png");
  static ImageIcon goUp = icone("goUp.png");
  static ImageIcon inserirLinha = icone("inserirLinha.png");
  static ImageIcon logoQREN = icone("logoQREN.png");
  static ImageIcon logoUE = icone("logoUE.png");
  static ImageIcon novaLinha = icone("novaLinha.png");
  static ImageIcon pdf = icone("pdf.png");
  static ImageIcon proxyOff = icone("proxyOff.png");
  static ImageIcon proxyOn = icone("proxyOn.png");
  static ImageIcon voltar = icone("voltar.png");

  static String title = "Anexo ao Pedido de Pagamento Final";
  // "toolbar" while an action applies to the shown page only; pages then act on their shown tab
  static String contexto = "menu";
  // request file last opened or saved
  static File LastFile = null;
  // panel of the window (frame or applet), parent of the dialogs
  static JPanel jContentPane = null;

  // menu items only edit mode allows, and those that need an open request
  static final List<String> SO_EDICAO = Arrays.asList("Abrir...", "Guardar", "Guardar Como...", "Submeter", "Importar...", "Validar", "Validar Página", "Limpar", "Limpar Página");
  static final List<String> COM_PEDIDO = Arrays.asList("Exportar...", "PDF...", "Declaração do Promotor...");

  P_Login PgLogin = null;

  private JPanel jPanel_Janela = null;
  private JScrollPane jScrollPane_Pagina = null;
  private JMenuBar jJMenuBar = null;
  private JMenu jMenuFile = null;
  private JMenu jMenuAccoes = null;
  private JMenu jMenuPaginas = null;
  private JMenu jMenuHelp = null;

  ppiFrame()
  {
    final fmeSplash splash = new fmeSplash();
    ppiApp.apw = this;
    ppiApp.Paginas = new PgHandler();
    PgLogin = new P_Login();
    ppiApp.Paginas.add(PgLogin, "Login", "Login");
    initialize();
    // the splash closes once the window is on screen
    addWindowListener(new WindowAdapter() {
      public void windowOpened(WindowEvent e) {
        splash.s_stop();
      }
      public void windowClosing(WindowEvent e) {
        sair();
      }
    });
  }

  private void initialize()
  {
    this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    this.setSize(new Dimension(830, 720));
    this.setJMenuBar(getJJMenuBar());
    this.setContentPane(getJContentPane());
    jContentPane = getJContentPane();
    updateMenu();
    select_page("Login");
    fix_botoes(false);
  }

  private JPanel getJContentPane()
  {
    if (jPanel_Janela == null) {
      jPanel_Janela = new JPanel();
      jPanel_Janela.setLayout(new BorderLayout());
      jPanel_Janela.add(getJScrollPane_Pagina(), BorderLayout.CENTER);
    }
    return jPanel_Janela;
  }

  JScrollPane getJScrollPane_Pagina()
  {
    if (jScrollPane_Pagina == null)
      jScrollPane_Pagina = novo_scroll();
    return jScrollPane_Pagina;
  }

  private JMenuBar getJJMenuBar()
  {
    if (jJMenuBar == null) {
      jJMenuBar = new JMenuBar();
      jJMenuBar.add(getJMenuFile());
      jJMenuBar.add(getJMenuAccoes());
      jJMenuBar.add(getJMenuPaginas());
      jJMenuBar.add(getJMenuHelp());
    }
    return jJMenuBar;
  }

  private JMenu getJMenuFile()
  {
    if (jMenuFile == null)
      jMenuFile = menu_file(new ppiFrame_jMenuFile_Open_actionAdapter(this), new ppiFrame_jMenuFile_Save_actionAdapter(this),
          new ppiFrame_jMenuFile_SaveAs_actionAdapter(this), new ppiFrame_jMenuFile_Send_actionAdapter(this),
          new ppiFrame_jMenuFile_Imprimir_actionAdapter(this), new ppiFrame_jMenuFile_ImprimirPagina_actionAdapter(this),
          new ppiFrame_jMenuFile_Exit_ActionAdapter(this));
    return jMenuFile;
  }

  private JMenu getJMenuAccoes()
  {
    if (jMenuAccoes == null)
      jMenuAccoes = menu_accoes(new ppiFrame_jMenuAccoes_Validar_actionAdapter(this), new ppiFrame_jMenuAccoes_ValidarPagina_actionAdapter(this),
          new ppiFrame_jMenuAccoes_Limpar_actionAdapter(this), new ppiFrame_jMenuAccoes_LimparPagina_actionAdapter(this));
    return jMenuAccoes;
  }

  JMenu getJMenuPaginas()
  {
    if (jMenuPaginas == null)
      jMenuPaginas = new JMenu("Páginas");
    return jMenuPaginas;
  }

  private JMenu getJMenuHelp()
  {
    if (jMenuHelp == null) {
      jMenuHelp = new JMenu("Ajuda");
      jMenuHelp.add(item("Acerca...", new ppiFrame_jMenuHelp_About_ActionAdapter(this)));
    }
    return jMenuHelp;
  }

  /**
   * Shows the open request (and the file it was read from or saved to) in the title bar.
   */
  void updateTitle()
  {
    String t = title;
    if (pedido_aberto())
      t += " - Projeto " + FPP.pp.get_nproj();
    if (LastFile != null)
      t += " [" + LastFile.getName() + "]";
    setTitle(t);
  }

  // ---------------------------------------------------------------- menu actions

  void jMenuFile_Open_actionPerformed(ActionEvent e)
  {
    FPP.do_read_file();
  }

  /**
   * saveAs (or no file yet) asks for the file; the other two flags are not used.
   */
  void jMenuFile_Save_actionPerformed(ActionEvent e, boolean saveAs, boolean b, boolean c)
  {
    guardar(saveAs);
  }

  void jMenuFile_Send_actionPerformed(ActionEvent e)
  {
    submeter(e);
  }

  void jMenuFile_Imprimir_actionPerformed(ActionEvent e)
  {
    imprimir();
  }

  void jMenuFile_ImprimirPagina_actionPerformed(ActionEvent e)
  {
    imprimir_pagina(getJScrollPane_Pagina());
  }

  void jMenuFile_Exit_actionPerformed(ActionEvent e)
  {
    sair();
  }

  /**
   * Validates every registered page: "-" nothing to report, "+" warnings only, "E" errors. The
   * messages are listed in Dialog_Valid.
   */
  static String jMenuAccoes_Validar_actionPerformed(ActionEvent e)
  {
    return validar("Validações Globais", null);
  }

  String jMenuAccoes_ValidarPagina_actionPerformed(ActionEvent e)
  {
    return validar_pagina(getJScrollPane_Pagina());
  }

  void jMenuAccoes_Limpar_actionPerformed(ActionEvent e)
  {
    limpar(null);
  }

  void jMenuAccoes_LimparPagina_actionPerformed(ActionEvent e)
  {
    limpar(getJScrollPane_Pagina());
  }

  void jMenuHelp_About_actionPerformed(ActionEvent e)
  {
    new ppiAcerca();
  }

  /**
   * The page menu items carry the page key as action command.
   */
  void jMenuPagina_actionPerformed(ActionEvent e)
  {
    select_page(e.getActionCommand());
  }

  // ---------------------------------------------------------------- appWindow

  public void updateMenu()
  {
    menu_paginas(getJMenuPaginas(), new ppiFrame_jMenuPagina_actionAdapter(this));
  }

  public void remake_menu()
  {
    refazer(getJJMenuBar(), getJScrollPane_Pagina());
  }

  public void select_page(String title)
  {
    mostrar_pagina(getJScrollPane_Pagina(), title);
  }

  public void fix_botoes(boolean all)
  {
    acertar_menu(getJJMenuBar(), all);
    updateTitle();
  }

  // ---------------------------------------------------------------- shared with ppiApplet

  static ImageIcon icone(String nome)
  {
    return new ImageIcon(ppiFrame.class.getResource(nome));
  }

  static JMenuItem item(String texto, ActionListener l)
  {
    JMenuItem mi = new JMenuItem(texto);
    mi.addActionListener(l);
    return mi;
  }

  static JMenu menu_file(ActionListener open, ActionListener save, ActionListener saveAs, ActionListener send,
      ActionListener print, ActionListener printPage, ActionListener exit)
  {
    JMenu m = new JMenu("Ficheiro");
    m.add(item("Abrir...", open));
    m.add(item("Guardar", save));
    m.add(item("Guardar Como...", saveAs));
    m.addSeparator();
    m.add(item("Submeter", send));
    m.add(item("Exportar...", e -> { CBData.extract(); FPP.do_export(); }));
    m.add(item("Importar...", e -> FPP.do_import()));
    m.add(item("PDF...", e -> FPP.do_pdf(FPP.pp.get_tipo())));
    m.add(item("Declaração do Promotor...", e -> FPP.download_file("DeclProm")));
    m.addSeparator();
    m.add(item("Imprimir...", print));
    m.add(item("Imprimir Página", printPage));
    m.addSeparator();
    m.add(item("Sair", exit));
    return m;
  }

  static JMenu menu_accoes(ActionListener validar, ActionListener validarPagina, ActionListener limpar, ActionListener limparPagina)
  {
    JMenu m = new JMenu("Ações");
    m.add(item("Validar", validar));
    m.add(item("Validar Página", validarPagina));
    m.addSeparator();
    m.add(item("Limpar", limpar));
    m.add(item("Limpar Página", limparPagina));
    return m;
  }

  /**
   * One item per registered page, in order: caption as text, key as action command.
   */
  static void menu_paginas(JMenu m, ActionListener l)
  {
    m.removeAll();
    for (int i = 0; i < ppiApp.Paginas.size(); i++) {
      JMenuItem mi = item(ppiApp.Paginas.getCaption(i), l);
      mi.setActionCommand(ppiApp.Paginas.getTag(i));
      m.add(mi);
    }
  }

  /**
   * After the page set changed: a page no longer registered gives way to the login page.
   */
  static void refazer(JMenuBar barra, JScrollPane sp)
  {
    if (pagina_actual(sp) == null)
      mostrar_pagina(sp, "Login");
    barra.revalidate();
    barra.repaint();
  }

  static void acertar_menu(JMenuBar barra, boolean edit)
  {
    boolean aberto = pedido_aberto();
    // no request open: the next save asks for a file
    if (!aberto)
      LastFile = null;
    for (int i = 0; i < barra.getMenuCount(); i++)
      for (Component c : barra.getMenu(i).getMenuComponents())
        if (c instanceof JMenuItem) {
          String s = ((JMenuItem) c).getActionCommand();
          if (SO_EDICAO.contains(s))
            c.setEnabled(edit);
          if (COM_PEDIDO.contains(s))
            c.setEnabled(aberto);
        }
  }

  static boolean pedido_aberto()
  {
    return FPP.pp != null && FPP.pp.dpp != null && FPP.pp.modo.length() > 0;
  }

  static JScrollPane novo_scroll()
  {
    JScrollPane sp = new JScrollPane();
    sp.getVerticalScrollBar().setUnitIncrement(16);
    sp.setBorder(null);
    return sp;
  }

  /**
   * Shows the page of that key, or else of that caption; an unknown name changes nothing.
   */
  static void mostrar_pagina(JScrollPane sp, String nome)
  {
    JInternalFrame p = ppiApp.Paginas.getPage(nome);
    for (int i = 0; p == null && i < ppiApp.Paginas.size(); i++)
      if (ppiApp.Paginas.getCaption(i).equals(nome))
        p = ppiApp.Paginas.getPage(i);
    if (p == null)
      return;
    ((BasicInternalFrameUI) p.getUI()).setNorthPane(null);
    p.setVisible(true);
    sp.setViewportView(p);
    sp.getViewport().setViewPosition(new Point(0, 0));
    sp.revalidate();
    sp.repaint();
  }

  /**
   * Key of the page shown, null if it is no longer registered.
   */
  static String pagina_actual(JScrollPane sp)
  {
    for (int i = 0; i < ppiApp.Paginas.size(); i++)
      if (ppiApp.Paginas.getPage(i) == sp.getViewport().getView())
        return ppiApp.Paginas.getTag(i);
    return null;
  }

  static void guardar(boolean saveAs)
  {
    CBData.extract();
    File f = LastFile;
    if (saveAs || f == null) {
      XmlFileFilter filtro = new XmlFileFilter();
      JFileChooser chooser = new JFileChooser(new File(".").getAbsoluteFile());
      chooser.setDialogTitle("Guardar Candidatura");
      chooser.addChoosableFileFilter(filtro);
      chooser.setFileFilter(filtro);
      if (chooser.showSaveDialog(jContentPane) != JFileChooser.APPROVE_OPTION)
        return;
      f = chooser.getSelectedFile();
      if (!f.getName().endsWith(filtro.getExtension()))
        f = new File(f.getPath() + filtro.getExtension());
      if (f.exists() && !sim("Já existe um ficheiro com esse nome.\nDeseja sobrepor?", "Guardar como", 1))
        return;
    }
    FPP.save_pp(f);
    if (ppiApp.frame != null)
      ppiApp.frame.updateTitle();
  }

  /**
   * As the Resumo "Submeter" button: submits when validation leaves nothing or warnings only.
   */
  static void submeter(ActionEvent e)
  {
    String val = jMenuAccoes_Validar_actionPerformed(e);
    if (val.equals("-") || val.equals("+"))
      FPP.do_submit();
  }

  static String validar_pagina(JScrollPane sp)
  {
    contexto = "toolbar";
    try {
      return validar("Validações da Página", pagina_actual(sp));
    } finally {
      contexto = "menu";
    }
  }

  /**
   * Collects validar_pg() of the page of that key (every page when null) into Dialog_Valid.
   */
  static String validar(String titulo, String tag)
  {
    CBData.extract();
    Dialog_Valid d = new Dialog_Valid(titulo);
    for (int i = 0; i < ppiApp.Paginas.size(); i++)
      if (tag == null || tag.equals(ppiApp.Paginas.getTag(i)))
        d.add_grp(ppiApp.Paginas.getTag(i), ((Pagina_Base) ppiApp.Paginas.getPage(i)).validar_pg());
    if (d.n_msg == 0) {
      d.dispose();
      return "-";
    }
    d.mostrar();
    return d.com_erros ? "E" : "+";
  }

  /**
   * Asks, then clears every page (sp null) or the page shown in sp; the server's data of the request
   * (OP=init) then come back where the clear left them empty, as on opening a file.
   */
  static void limpar(JScrollPane sp)
  {
    if (!sim(sp == null ? "Deseja limpar os dados de todas as páginas?" : "Deseja limpar os dados desta página?", "Limpar", 1))
      return;
    CBData.before_open();
    if (sp == null)
      CBData.Clear();
    else {
      contexto = "toolbar";
      try {
        ((Pagina_Base) sp.getViewport().getView()).clear_page();
      } finally {
        contexto = "menu";
      }
    }
    CBData.is_cleaning = true;
    PP.trp.uri_op = "OP=init";
    PP.trp.dh = FPP.pp.dpp;
    if (!PP.trp.post())
      JOptionPane.showMessageDialog(jContentPane, PP.trp.status_msg, "Erro", JOptionPane.ERROR_MESSAGE);
    CBData.is_cleaning = false;
    CBData.after_open();
    FPP.upd_fields();
  }

  /**
   * Ends the program; with changes not saved (CBData.dirty, what is being typed included) only
   * when the user confirms, as Voltar asks.
   */
  static void sair()
  {
    Component f = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
    JTable t = f instanceof JTable ? (JTable) f : (JTable) SwingUtilities.getAncestorOfClass(JTable.class, f);
    if (t != null && t.isEditing())
      t.getCellEditor().stopCellEditing();
    CBData.extract();
    if (CBData.dirty && !sim("Deseja sair sem guardar/submeter as alterações?", "Sair", 0))
      return;
    System.exit(0);
  }

  /**
   * Asks msg with the buttons Sim and Não (omissao: the index of the default one); true for Sim.
   */
  static boolean sim(String msg, String titulo, int omissao)
  {
    Object[] options = { "   Sim   ", "   Não   " };
    return JOptionPane.showOptionDialog(jContentPane, msg, titulo, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
        null, options, options[omissao]) == 0;
  }

  static void imprimir()
  {
    Dialog_Print d = new Dialog_Print(ppiApp.frame);
    d.setLocationRelativeTo(jContentPane);
    d.setVisible(true);
  }

  static void imprimir_pagina(JScrollPane sp)
  {
    ((Pagina_Base) sp.getViewport().getView()).print_page();
  }
}
