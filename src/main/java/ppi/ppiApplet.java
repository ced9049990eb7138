// SKELETON: placeholder, to be replaced
package ppi;

import java.awt.event.ActionEvent;
import javax.swing.JApplet;

class ppiApplet extends JApplet implements appWindow
{

	void jMenuAccoes_LimparPagina_actionPerformed(ActionEvent e) {}
	void jMenuAccoes_Limpar_actionPerformed(ActionEvent e) {}
	String jMenuAccoes_ValidarPagina_actionPerformed(ActionEvent e) { return "-"; }
	static String jMenuAccoes_Validar_actionPerformed(ActionEvent e) { return "-"; }
	void jMenuFile_Exit_actionPerformed(ActionEvent e) {}
	void jMenuFile_ImprimirPagina_actionPerformed(ActionEvent e) {}
	void jMenuFile_Imprimir_actionPerformed(ActionEvent e) {}
	void jMenuFile_Open_actionPerformed(ActionEvent e) {}
	void jMenuFile_Save_actionPerformed(ActionEvent e, boolean a, boolean b, boolean c) {}
	void jMenuFile_Send_actionPerformed(ActionEvent e) {}
	void jMenuHelp_About_actionPerformed(ActionEvent e) {}
	void jMenuPagina_actionPerformed(ActionEvent e) {}

	public void updateMenu() {}
	public void remake_menu() {}
	public void select_page(String title) {}
	public void fix_botoes(boolean all) {}
}
