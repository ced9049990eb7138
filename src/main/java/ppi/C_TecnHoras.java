/*
 * Holds one record of technician hours as text fields and checks the required ones, showing an
 * error dialog for the first empty field and returning false.
 */
package ppi;

class C_TecnHoras implements Cloneable {
	int nPP;
	String origem = "";
	String tecnico = "";
	String nome = "";
	String categoria = "";
	String n_cand = "";
	String n_horas_0 = "";
	String n_horas_1 = "";
	String n_horas_2 = "";
	String n_horas_3 = "";
	String n_horas_4 = "";
	
	/**
	 * Every check needs ok_edit, so with ok_edit false the method returns true. None of the hour
	 * fields are checked.
	 */
	boolean validar(boolean ok_edit){
		boolean ok=true;

		if (tecnico.equals("") && ok_edit) { javax.swing.JOptionPane.showMessageDialog(null,"Nº Técnico - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false; }
		else if (categoria.equals("") && ok_edit) { javax.swing.JOptionPane.showMessageDialog(null,"Fase - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false; }
		else if (n_cand.equals("") && ok_edit && categoria.equals("2")) { javax.swing.JOptionPane.showMessageDialog(null,"Nº Candidatura - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false; }
		
		return ok;
	}
}
