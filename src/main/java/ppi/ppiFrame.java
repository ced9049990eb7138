// SKELETON: placeholder, to be replaced
package ppi;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;

class ppiFrame extends JFrame implements appWindow
{
	static Font letra = new Font("Dialog", Font.PLAIN, 11);
	static Font letra_bold = new Font("Dialog", Font.BOLD, 11);
	static Font letra_grande = new Font("Dialog", Font.BOLD, 14);
	static Font letra_italico = new Font("Dialog", Font.ITALIC, 11);
	static Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);
	static Font letra_titulo = new Font("Dialog", Font.BOLD, 12);

	static Color letra_branca = Color.white;
	static Color letra_cinza = Color.darkGray;
	static Color verde_claro = new Color(220, 240, 220);
	static Color verde_disable = new Color(235, 245, 235);
	static Color verde_medio = new Color(150, 200, 150);
	static Color verde_vivo = new Color(0, 150, 0);
	static Color cinza_disable = Color.lightGray;

	static Border tf_border = BorderFactory.createLineBorder(Color.gray);
	static Border tf_border_2 = BorderFactory.createLineBorder(Color.darkGray);
	static Border panel_border = BorderFactory.createLineBorder(Color.gray);

	static ImageIcon add, apagarLinha, aviso, del, erro, form, form_edit, form_init, form_save, form_submit,
		form_vld, goDown, goUp, inserirLinha, logoQREN, logoUE, novaLinha, pdf, proxyOff, proxyOn, voltar;

	static String title;
	static String contexto;
	static java.io.File LastFile;
	static JPanel jContentPane;

	P_Login PgLogin;

	ppiFrame() {}

	void updateTitle() {}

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
