/*
 * Holds one company record as text fields and checks it against the kind of company table in use.
 * The flags colectiva, tecn_horas and siac_eec of the current table decide which fields are
 * required, and validar stops at the first empty required one with an error dialog and a false
 * result.
 */
package ppi;

class C_Empresas implements Cloneable {
	int nPP;
	String origem = "";
	String n_ordem = "";
	String n_cand = "";
	String acronimo = "";
	String nif = "";
	String design = "";
	String dimensao = "";
	String cae = "";
	String n_pts = "";
	String sct = "";
	String valor = "";
	String funcao = "";
	String concelho = "";
	String nuts_ii = "";
	String investimento = "";
	String participou = "";
	String sitreg_at = "";
	String sitreg_ss = "";
	String sitreg_ep = "";
	String resp_tecn = "";

	boolean validar(boolean ok_edit) {
		boolean ok = true;
		// The table is read from shared application state and cast, so the record must be
		// validated while that table is a CBTabela_Empresas.
		CBTabela_Empresas tab = (CBTabela_Empresas) FPP.pp.dpp.empresas.tabela;	        
		// True when either flag is set; it marks the cases where participation is asked for and
		// where the count, investment and regularisation fields are not.
		boolean tab_colect_horas = (tab.colectiva || tab.tecn_horas);

		// The application number is required only for the technical-hours table.
		if(n_cand.equals("") && ok_edit && tab.tecn_horas) {
			javax.swing.JOptionPane.showMessageDialog(null,"Nº Cand - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;		
		} else if(nif.equals("") && ok_edit) {
			javax.swing.JOptionPane.showMessageDialog(null,"NIF - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		} else if(design.equals("") && ok_edit) {
			javax.swing.JOptionPane.showMessageDialog(null,"Designação - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		} else if(dimensao.equals("") && ok_edit) {
			javax.swing.JOptionPane.showMessageDialog(null,"Dimensão - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		} else if(cae.equals("") && ok_edit && !tab.colectiva) {
			javax.swing.JOptionPane.showMessageDialog(null,"CAE - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		} else if(participou.equals("") && ok_edit && tab_colect_horas) {
			javax.swing.JOptionPane.showMessageDialog(null,((tab.colectiva? "Participou no Comité de Acompanhamento?" : "Integra o Projeto SIAC?")+" - Preenchimento Obrigatório"), "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		} else if(n_pts.equals("") && ok_edit && !tab_colect_horas) {
			javax.swing.JOptionPane.showMessageDialog(null,"Nº PTs - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		} else if(investimento.equals("") && ! tab_colect_horas) {
			javax.swing.JOptionPane.showMessageDialog(null,"Investimento Realizado - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		} else if(sct.equals("") && tab.tecn_horas) {
			javax.swing.JOptionPane.showMessageDialog(null,"Entidade do SCT - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		} else if(valor.equals("") && tab.tecn_horas) {
			javax.swing.JOptionPane.showMessageDialog(null,"Valor da Participação - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		} else if(funcao.equals("") && tab.tecn_horas) {
			javax.swing.JOptionPane.showMessageDialog(null,"Função da Empresa - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		} else if (concelho.equals("")&& ok_edit) {
			javax.swing.JOptionPane.showMessageDialog(null,"Concelho - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		} else if (sitreg_at.equals("") && ok_edit && !tab_colect_horas && !tab.siac_eec) {
			javax.swing.JOptionPane.showMessageDialog(null,"Situação Regularizada AT - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		} else if (sitreg_ss.equals("") && ok_edit && !tab_colect_horas && !tab.siac_eec) {
			javax.swing.JOptionPane.showMessageDialog(null,"Situação Regularizada SS - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		} else if (sitreg_ep.equals("") && ok_edit && !tab_colect_horas && !tab.siac_eec) {
			javax.swing.JOptionPane.showMessageDialog(null,"Situação Regularizada EP - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		} else if (resp_tecn.equals("") && ok_edit && !tab_colect_horas && !tab.siac_eec) {
			javax.swing.JOptionPane.showMessageDialog(null,"Responsável Técnico - Preenchimento Obrigatório", "Erro",javax.swing.JOptionPane.ERROR_MESSAGE);
			ok = false;
		}

		return ok;
	}
}
