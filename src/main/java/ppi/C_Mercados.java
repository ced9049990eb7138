/*
 * Holds one market record as text fields and checks that the required ones are filled before it is
 * accepted. validar runs two chains of checks, each showing an error dialog for its first empty
 * field, and returns false if either finds one.
 */
package ppi;

class C_Mercados implements Cloneable {
	int nPP;
	String origem = "";
	String n_ordem = "";
	String tipo = "";
	String bem_serv = "";
	String design = "";
	String unidade = "";
	String pais = "";
	String quant_pos = "";
	String val_pos = "";
	String quant_real = "";
	String val_real = "";

	boolean validar(boolean ok_edit){
		boolean ok=true;

		if( tipo.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Tipo - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( pais.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Mercado (País) - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if (FPP.pp.is_cand_poc()) {
			if (design.equals("")&& ok_edit) {
				javax.swing.JOptionPane.showMessageDialog(null,"Designação do Bem / Serviço - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false;
			}
			else if (unidade.equals("")&& ok_edit){
				javax.swing.JOptionPane.showMessageDialog(null,"Unidade Física - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false;
 			}
		} 
		else if( bem_serv.equals("")&& ok_edit ){
			javax.swing.JOptionPane.showMessageDialog(null,"Bem / Serviço - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		// The realised quantity and value are checked only if the first chain passed, and are
		// required even when ok_edit is false.
		if( ok && quant_real.equals("")){
			javax.swing.JOptionPane.showMessageDialog(null,"Quantidade Realizada - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		else if( ok && val_real.equals("")){
			javax.swing.JOptionPane.showMessageDialog(null,"Valor Realizado - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok=false;
		}
		return (ok);
	}
}
