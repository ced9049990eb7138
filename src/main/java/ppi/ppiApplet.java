/*
 * The program run as an applet inside a browser page. init registers the login page, builds the
 * same menus through ppiFrame's static builders, and shows the login page with the edit-only items
 * disabled. Each menu action and each appWindow method passes this applet's own scroll pane or
 * menu bar to the matching static action of ppiFrame. ppiFrame.jContentPane is set to this
 * applet's panel, so the shared dialogs open over the applet.
 */
package ppi;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JApplet;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The program as an applet in a browser page: the same login page, pages and menus as the window,
 * whose shared actions (static in ppiFrame) it calls. FPP's export asks the browser, through this
 * applet's context, for the exported file; Resumo's "Voltar" ends the program here.
 */
class ppiApplet extends JApplet implements appWindow
{
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JScrollPane jScrollPane_Pagina = null;
	private JMenuBar jJMenuBar = null;
	private JMenu jMenuFile = null;
	private JMenu jMenuAccoes = null;
	private JMenu jMenuPaginas = null;
	private JMenu jMenuHelp = null;

	public void init()
	{
		// apw and a fresh PgHandler are set first. The login page registered next then lands at
		// index 0, and updateMenu, which runs after it, lists that page in the Páginas menu.
		ppiApp.apw = this;
		ppiApp.Paginas = new PgHandler();
		new ppiApp("applet");
		ppiApp.Paginas.add(new P_Login(), "Login", "Login");
		this.setJMenuBar(getJJMenuBar());
		this.setContentPane(getJContentPane());
		// This static field is shared with ppiFrame, and dialogs such as sim and the file chooser
		// use it as their parent. It must be set before any action can open one of them.
		ppiFrame.jContentPane = getJContentPane();
		updateMenu();
		select_page("Login");
		// With false, every item in ppiFrame.SO_EDICAO is disabled, and the COM_PEDIDO items
		// follow whether a request is open. With no request open, LastFile is also cleared.
		fix_botoes(false);
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJScrollPane_Pagina(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * Built once, so every page action gets the same pane; pagina_actual finds the shown page by
	 * comparing it with this pane's viewport view.
	 */
	JScrollPane getJScrollPane_Pagina()
	{
		if (jScrollPane_Pagina == null)
			jScrollPane_Pagina = ppiFrame.novo_scroll();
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
			jMenuFile = ppiFrame.menu_file(new ppiApplet_jMenuFile_Open_actionAdapter(this), new ppiApplet_jMenuFile_Save_actionAdapter(this),
					new ppiApplet_jMenuFile_SaveAs_actionAdapter(this), new ppiApplet_jMenuFile_Send_actionAdapter(this),
					new ppiApplet_jMenuFile_Imprimir_actionAdapter(this), new ppiApplet_jMenuFile_ImprimirPagina_actionAdapter(this),
					new ppiApplet_jMenuFile_Exit_ActionAdapter(this));
		return jMenuFile;
	}

	private JMenu getJMenuAccoes()
	{
		if (jMenuAccoes == null)
			jMenuAccoes = ppiFrame.menu_accoes(new ppiApplet_jMenuAccoes_Validar_actionAdapter(this), new ppiApplet_jMenuAccoes_ValidarPagina_actionAdapter(this),
					new ppiApplet_jMenuAccoes_Limpar_actionAdapter(this), new ppiApplet_jMenuAccoes_LimparPagina_actionAdapter(this));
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
			jMenuHelp.add(ppiFrame.item("Acerca...", new ppiApplet_jMenuHelp_About_ActionAdapter(this)));
		}
		return jMenuHelp;
	}

	// ---------------------------------------------------------------- menu actions

	void jMenuFile_Open_actionPerformed(ActionEvent e)
	{
		FPP.do_read_file();
	}

	/**
	 * A true saveAs, or no LastFile yet, opens the chooser; b and c are not used.
	 */
	void jMenuFile_Save_actionPerformed(ActionEvent e, boolean saveAs, boolean b, boolean c)
	{
		ppiFrame.guardar(saveAs);
	}

	void jMenuFile_Send_actionPerformed(ActionEvent e)
	{
		ppiFrame.submeter(e);
	}

	void jMenuFile_Imprimir_actionPerformed(ActionEvent e)
	{
		ppiFrame.imprimir();
	}

	void jMenuFile_ImprimirPagina_actionPerformed(ActionEvent e)
	{
		ppiFrame.imprimir_pagina(getJScrollPane_Pagina());
	}

	void jMenuFile_Exit_actionPerformed(ActionEvent e)
	{
		ppiFrame.sair();
	}

	/**
	 * Returns "-" when there is nothing to report, "+" for warnings only, and "E" for errors.
	 */
	static String jMenuAccoes_Validar_actionPerformed(ActionEvent e)
	{
		return ppiFrame.jMenuAccoes_Validar_actionPerformed(e);
	}

	String jMenuAccoes_ValidarPagina_actionPerformed(ActionEvent e)
	{
		return ppiFrame.validar_pagina(getJScrollPane_Pagina());
	}

	void jMenuAccoes_Limpar_actionPerformed(ActionEvent e)
	{
		ppiFrame.limpar(null);
	}

	void jMenuAccoes_LimparPagina_actionPerformed(ActionEvent e)
	{
		ppiFrame.limpar(getJScrollPane_Pagina());
	}

	void jMenuHelp_About_actionPerformed(ActionEvent e)
	{
		new ppiAcerca();
	}

	void jMenuPagina_actionPerformed(ActionEvent e)
	{
		// The action command is the page key that menu_paginas set on each item.
		select_page(e.getActionCommand());
	}

	// ---------------------------------------------------------------- appWindow

	public void updateMenu()
	{
		// Removes every item and adds one per registered page, in registration order.
		ppiFrame.menu_paginas(getJMenuPaginas(), new ppiApplet_jMenuPagina_actionAdapter(this));
	}

	public void remake_menu()
	{
		// If the shown page is no longer registered, the login page replaces it before the bar is
		// repainted.
		ppiFrame.refazer(getJJMenuBar(), getJScrollPane_Pagina());
	}

	public void select_page(String title)
	{
		ppiFrame.mostrar_pagina(getJScrollPane_Pagina(), title);
	}

	public void fix_botoes(boolean all)
	{
		ppiFrame.acertar_menu(getJJMenuBar(), all);
	}
}
