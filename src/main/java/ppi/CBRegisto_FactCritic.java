/*
 * Binds the "FactCritic" page's text area to the field "texto", focusable and white only in edit
 * mode. validar extracts the value and reports "texto" when it is empty.
 */
package ppi;

import java.awt.Color;

class CBRegisto_FactCritic extends CBRegisto {
	boolean edit = FPP.pp.is_edit();
	P_FactCritic PgFactCritic;

	@Override
	public String getPagina() {
		return "FactCritic";
	}

	CBRegisto_FactCritic() {

		PgFactCritic = (P_FactCritic) ppiApp.Paginas.getPage(getPagina());
		if (PgFactCritic == null)
			return;

		Campos.add(new CHCampo_TextArea("texto",PgFactCritic.getJTextArea_FactCritic(),this));

		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgFactCritic.getJTextArea_FactCritic().setFocusable(edit);
		PgFactCritic.getJTextArea_FactCritic().setBackground(bg);
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,"Fatores Críticos na Execução");
		extract();
		if (getByName("texto").isEmpty())
			err_list.add_msg(new CHValid_Msg("texto","%o"));
		return err_list;
	}

}
