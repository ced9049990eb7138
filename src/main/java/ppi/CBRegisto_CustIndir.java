/*
 * Binds the "CustIndir" page's single text area to the field "texto"; it is focusable and white
 * only in edit mode. validar only extracts the value and adds no messages, so it returns the group
 * it was given, or a new empty one.
 */
package ppi;

import java.awt.Color;

class CBRegisto_CustIndir extends CBRegisto {
	boolean edit = FPP.pp.is_edit();
	P_CustIndir PgCustIndir;

	@Override
	public String getPagina() {
		return "CustIndir";
	}

	CBRegisto_CustIndir() {

		PgCustIndir = (P_CustIndir) ppiApp.Paginas.getPage(getPagina());
		if (PgCustIndir == null)
			return;

		Campos.add(new CHCampo_TextArea("texto",PgCustIndir.getJTextArea_CustIndir(),this));

		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgCustIndir.getJTextArea_CustIndir().setFocusable(edit);
		PgCustIndir.getJTextArea_CustIndir().setBackground(bg);
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,"Custos Indiretos");
		extract();
		return err_list;
	}

}
