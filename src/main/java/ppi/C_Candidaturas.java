/*
 * Holds one application record as text fields and checks that the required ones are filled.
 * validar reports only the first empty field, in the order of the checks, through an error dialog
 * and returns false.
 */
package ppi;

class C_Candidaturas implements Cloneable {
	int nPP;
	String origem = "";
	String n_ordem = "";
	String programa = "";
	String areas = "";
	String chamada = "";
	String acronimo = "";
	String valor = "";
	String valor_ce = "";
	String pontuacao = "";
	String resultado = "";

	/**
	 * All checks need ok_edit, so with ok_edit false the method returns true without any dialog.
	 * nPP, origem and n_ordem are never checked.
	 */
	boolean validar(boolean ok_edit){
		boolean ok=true;

		if( programa.equals("")&& ok_edit ) {
			javax.swing.JOptionPane.showMessageDialog(null,"Programa - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( areas.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Áreas Temáticas - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( chamada.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Chamada - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( acronimo.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Acrónimo - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( valor.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Valor da candidatura - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( valor_ce.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Valor da contribuição europeia - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( pontuacao.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Pontuação - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( resultado.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Resultado - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}

		return (ok);
	}
}
