/*
 * Holds one milestone record as text fields and checks it, showing an error dialog for the first
 * empty required field and returning false.
 */
package ppi;

class C_Milestones implements Cloneable {
	int nPP;
	String origem = "";
	String activ = "";
	String miles_d = "";
	String data_prev = "";
	String data_real = "";
	String fundamento = "";

	boolean validar(boolean ok_edit){
		boolean ok=true;

		if (activ.equals("")&& ok_edit ) {
			javax.swing.JOptionPane.showMessageDialog(null,"Atividade - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE); ok=false;
		}
		else if (miles_d.equals("")&& ok_edit ) {
			javax.swing.JOptionPane.showMessageDialog(null,"Milestone - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);ok=false;
		}
		else if( data_real.equals("")){
			javax.swing.JOptionPane.showMessageDialog(null,"Data Realizada - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);ok=false;
		}

		return ok;
	}
}
