/*
 * Binds the "Indicadores" page's justification text area to the field "texto", focusable and white
 * only in edit mode. validar only extracts the value and adds no messages.
 */
package ppi;

import java.awt.Color;

class CBRegisto_IndicTexto extends CBRegisto {
	boolean edit = FPP.pp.is_edit();
	P_Indicadores PgIndicadores;

	@Override
	public String getPagina() {
		return "Indicadores";
	}

	CBRegisto_IndicTexto() {

		PgIndicadores = (P_Indicadores) ppiApp.Paginas.getPage(getPagina());
		if (PgIndicadores == null)
			return;

		Campos.add(new CHCampo_TextArea("texto",PgIndicadores.getJTextArea_Fundamenta(),this));

		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgIndicadores.getJTextArea_Fundamenta().setFocusable(edit);
		PgIndicadores.getJTextArea_Fundamenta().setBackground(bg);
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,"Fundamentação");
		extract();
		return err_list;
	}

}
