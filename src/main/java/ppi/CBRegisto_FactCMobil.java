/*
 * Binds three text areas, "resultados", "alt_relev" and "desvios", to fields, making them
 * focusable and white only in edit mode. The default constructor looks up the "FactCMobil" page.
 * The other constructor takes a given page, index and name, so several instances can each bind
 * their own page. validar requires all three texts and tags the group title with a caller-supplied
 * label.
 */
package ppi;

import java.awt.Color;

class CBRegisto_FactCMobil extends CBRegisto {
	boolean edit = FPP.pp.is_edit();
	/**
	 * Field initializers run before either constructor body, so the default constructor looks the
	 * page up under this name.
	 */
	String nome_da_pagina = "FactCMobil";
	P_FactCMobil pgFactCMobil;

	@Override
	public String getPagina() {
		return nome_da_pagina;
	}

	/**
	 * Stays -1 unless the three-argument constructor sets it.
	 */
	int index = -1;

	CBRegisto_FactCMobil() {
		pgFactCMobil = (P_FactCMobil) ppiApp.Paginas.getPage(getPagina());
		comum();
	}

	CBRegisto_FactCMobil(P_FactCMobil pag, int i, String nome) {
		// Name, index and page are all set before comum binds the fields.
		nome_da_pagina = nome;
		index = i;
		pgFactCMobil = pag;
		comum();
	}

	void comum() {
		// A null page, looked up or passed in, leaves the object without fields.
		if (pgFactCMobil == null)
			return;

		Campos.add(new CHCampo_TextArea("resultados",pgFactCMobil.getJTextArea_Resultados(),this));
		Campos.add(new CHCampo_TextArea("alt_relev",pgFactCMobil.getJTextArea_AltRelev(),this));
		Campos.add(new CHCampo_TextArea("desvios",pgFactCMobil.getJTextArea_Desvios(),this));

		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		pgFactCMobil.getJTextArea_Resultados().setFocusable(edit);
		pgFactCMobil.getJTextArea_Resultados().setBackground(bg);
		pgFactCMobil.getJTextArea_AltRelev().setFocusable(edit);
		pgFactCMobil.getJTextArea_AltRelev().setBackground(bg);
		pgFactCMobil.getJTextArea_Desvios().setFocusable(edit);
		pgFactCMobil.getJTextArea_Desvios().setBackground(bg);

	}

	/**
	 * cp must not be null. A cp of "X" gives the title "Fatores Críticos na Execução [ X ]", while
	 * an empty cp adds no brackets. The title is used only when a new group is created here.
	 */
	CHValid_Grp validar(CHValid_Grp err_list,String cp) {
		if (cp.length() != 0)
			cp = " [ " + cp + " ]";
		if (err_list == null)
			err_list = new CHValid_Grp(this,"Fatores Críticos na Execução" + cp);
		extract();
		if (getByName("resultados").isEmpty())
			err_list.add_msg(new CHValid_Msg("resultados","Resultados - %o"));
		if (getByName("alt_relev").isEmpty())
			err_list.add_msg(new CHValid_Msg("alt_relev","Alterações relevantes - %o"));
		if (getByName("desvios").isEmpty())
			err_list.add_msg(new CHValid_Msg("desvios","Principais desvios - %o"));
		return err_list;
	}

}
