/*
 * Binds the "IndicPME" page's text area to the field "justificacao", focusable and white only in
 * edit mode. validar makes the justification required only when the indic_pme table has content.
 */
package ppi;

import java.awt.Color;

class CBRegisto_JustPME extends CBRegisto {
	boolean edit = FPP.pp.is_edit();
	P_IndicPME PgIndicPME;

	@Override
	public String getPagina() {
		return "IndicPME";
	}

	CBRegisto_JustPME() {

		PgIndicPME = (P_IndicPME) ppiApp.Paginas.getPage(getPagina());
		if (PgIndicPME == null)
			return;

		Campos.add(new CHCampo_TextArea("justificacao",PgIndicPME.getJTextArea_Justifica(),this));

		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgIndicPME.getJTextArea_Justifica().setFocusable(edit);
		PgIndicPME.getJTextArea_Justifica().setBackground(bg);
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,"Justificação dos Indicadores");
		extract();
		// An empty indicator table leaves an empty justification unreported.
		if (! FPP.pp.dpp.indic_pme.tabela.isEmpty() && getByName("justificacao").isEmpty())
			err_list.add_msg(new CHValid_Msg("justificacao","Justificacao dos Indicadores - %o"));
		return err_list;
	}

}
