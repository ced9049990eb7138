/*
 * Holds one record of technical staff as text fields and checks the required ones, showing an
 * error dialog for the first empty field in check order and returning false.
 */
package ppi;

class C_QuadrosTecn implements Cloneable {

	int nPP;
	String origem = "";
	String n_ordem = "";
	String nif = "";
	String nome = "";
	String area = "";
	String area_form = "";
	String habilit = "";
	String data = "";
	String data_r = "";
	String n_meses = "";
	String n_meses_r = "";
	String remuneracao = "";
	String taxa_ss = "";
	String imputacao = "";
	String n_horas = "";

	/**
	 * The checks depend only on the field values and on q12 and itecn. NIF, name, functional area,
	 * qualification level and realised months are always required; training area and realised
	 * hiring date only when q12 is false; pay, social security rate and allocation only when q12
	 * is true; hours when q12 or itecn is true. For example, q12 true and itecn false with only
	 * n_horas empty fails on hours.
	 */
	boolean validar(boolean ok_edit, String modo, boolean q12, boolean itecn) {
		boolean ok=true;

		if (nif.equals("")) { javax.swing.JOptionPane.showMessageDialog(null,"NIF - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);ok=false; }
		else if (nome.equals("")) { javax.swing.JOptionPane.showMessageDialog(null,"Nome - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false; } 
		else if( area.equals("")) { javax.swing.JOptionPane.showMessageDialog(null,"Área Funcional - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false; } 
		else if (area_form.equals("") && !q12) {
			javax.swing.JOptionPane.showMessageDialog(null,"Área de Formação - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);ok=false;
		}
		else if( habilit.equals("") ){
			// The level label is read from the current staff table, which must be a
			// CBTabela_QuadrosTecn.
			String _nivel = ((CBTabela_QuadrosTecn) FPP.pp.dpp.quadros_tecn.tabela).col_niveis;	
			javax.swing.JOptionPane.showMessageDialog(null,"Nível de "+_nivel+" - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false;
		}
		else if( data_r.equals("") && !q12 ){
			javax.swing.JOptionPane.showMessageDialog(null,"Data de Contratação Realizada - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false;
		}
		else if( n_meses_r.equals("") ) { javax.swing.JOptionPane.showMessageDialog(null,"Nº Meses Realizado - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false; }
		else if( remuneracao.equals("") && q12 ) { javax.swing.JOptionPane.showMessageDialog(null,"Remuneração - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false; }
		else if( taxa_ss.equals("") && q12 ) { javax.swing.JOptionPane.showMessageDialog(null,"Taxa S.S. - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false; }
		else if( imputacao.equals("") && q12 ) { javax.swing.JOptionPane.showMessageDialog(null,"% Imputação - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false; }
		else if( n_horas.equals("") && (q12 || itecn) ) { javax.swing.JOptionPane.showMessageDialog(null,"Nº Horas - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false; }

		return (ok);
	}
}
