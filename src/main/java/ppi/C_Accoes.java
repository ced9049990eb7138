/*
 * Holds one action record as text fields and checks it before it is accepted. validar tests the
 * required fields in a fixed order and stops at the first empty one, showing an error dialog for
 * it and returning false; when nothing is missing it returns true without a dialog.
 */
package ppi;

class C_Accoes implements Cloneable {
	int nPP;
	String n_ordem = "";
	String design = "";
	String tipo = "";
	String stipo = "";
	String mes = "";
	String ano = "";
	String pais = "";
	String n_emp = "";
	String empresas = "";

	boolean validar(boolean ok_edit){
		boolean ok=true;

		// Designation through market are required only when ok_edit is true.
		if( design.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Designação da Ação - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( tipo.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Tipo - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( stipo.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Subtipo - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( mes.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Mês - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( ano.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Ano - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( pais.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Mercado - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( n_emp.equals("")&& !FPP.pp.dpp.header.get_string("opt_pme").equalsIgnoreCase("s")){
			javax.swing.JOptionPane.showMessageDialog(null,"Nº de Empresas Participantes - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( empresas.equals("")&& FPP.pp.dpp.header.get_string("opt_pme").equalsIgnoreCase("s")){
			javax.swing.JOptionPane.showMessageDialog(null,"Empresas Participantes - P.f., selecione a(s) empresa(s) participante(s)", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		
		return (ok);
	}
}
