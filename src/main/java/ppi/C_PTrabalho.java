/*
 * Holds one job-position record as text fields and checks it, showing an error dialog for the
 * first empty required field and returning false.
 */
package ppi;

class C_PTrabalho implements Cloneable {
	int nPP;
	String origem = "";
	String n_ordem = "";
	String area = "";
	String nivel = "";
	String val_pos = "";
	String val_real = "";

	boolean validar(boolean ok_edit){
		boolean ok=true;

		if (area.equals("")&& ok_edit ) {
			javax.swing.JOptionPane.showMessageDialog(null,"Área Funcional - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);ok=false;
		}
		else if (nivel.equals("")&& ok_edit ) {
			// The level label in the message comes from the current table's col_niveis, so the
			// wording follows that table.
			String _nivel = ((CBTabela_PTrabalho) FPP.pp.dpp.p_trabalho.tabela).col_niveis;
			javax.swing.JOptionPane.showMessageDialog(null,"Nível de "+_nivel+" - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);ok=false;
		}
		else if (val_real.equals("")) {
			javax.swing.JOptionPane.showMessageDialog(null,"Realizado - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);ok=false;
		}

		return (ok);
	}
}
