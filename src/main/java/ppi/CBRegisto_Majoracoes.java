/*
 * Binds the "Majoracoes" page's two three-way options, "coopera" and "divulga", to fields, each
 * paired with a text area, "c_texto" and "d_texto". The default constructor looks up the page by
 * name. The other takes a given page, index and name, and both then run comum, which registers
 * this object with the page and binds the controls. Checkboxes are enabled and text areas are
 * focusable only in edit mode. validar checks only when the project is being closed, and only for
 * the sections whose panels are visible.
 */
package ppi;

import java.awt.Color;

class CBRegisto_Majoracoes extends CBRegisto {
	boolean edit = FPP.pp.is_edit();
	/**
	 * Used as the lookup name by the default constructor, because field initializers run before
	 * the constructor body.
	 */
	String nome_da_pagina = "Majoracoes";
	P_Majoracoes PgMajoracoes;

	@Override
	public String getPagina() {
		return nome_da_pagina;
	}

	/**
	 * Stays -1 unless the three-argument constructor sets it.
	 */
	int index = -1;

	CBRegisto_Majoracoes() {
		PgMajoracoes = (P_Majoracoes) ppiApp.Paginas.getPage(getPagina());
		comum();
	}

	CBRegisto_Majoracoes(P_Majoracoes pag, int i, String nome) {
		// These assignments must come before comum, which reads the page.
		nome_da_pagina = nome;
		index = i;
		PgMajoracoes = pag;
		comum();
	}

	void comum() {
		if (PgMajoracoes == null)
			return;

		// The page gets a reference to this object before any fields are bound.
		PgMajoracoes.setCBRegisto(this);

		// The values are listed in the same order as the three checkboxes added to each option.
		String opt_snx[] = {"1","0","2"};
		CHCampo_Opt coopera = new CHCampo_Opt("coopera",opt_snx);
		coopera.addComponent(PgMajoracoes.getJCheckBox_Coopera_s());
		coopera.addComponent(PgMajoracoes.getJCheckBox_Coopera_n());
		coopera.addComponent(PgMajoracoes.getJCheckBox_Coopera_na());
		coopera.dummy = PgMajoracoes.jCheckBox_Coopera_Clear;
		Campos.add(coopera);

		CHCampo_Opt divulga = new CHCampo_Opt("divulga",opt_snx);
		divulga.addComponent(PgMajoracoes.getJCheckBox_Divulga_s());
		divulga.addComponent(PgMajoracoes.getJCheckBox_Divulga_n());
		divulga.addComponent(PgMajoracoes.getJCheckBox_Divulga_na());
		divulga.dummy = PgMajoracoes.jCheckBox_Divulga_Clear;
		Campos.add(divulga);

		Campos.add(new CHCampo_TextArea("c_texto",PgMajoracoes.getJTextArea_Coopera(),this));
		Campos.add(new CHCampo_TextArea("d_texto",PgMajoracoes.getJTextArea_Divulga(),this));

		// Enabling and colouring follow the edit flag captured at construction.
		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgMajoracoes.getJCheckBox_Coopera_s().setEnabled(edit);
		PgMajoracoes.getJCheckBox_Coopera_n().setEnabled(edit);
		PgMajoracoes.getJCheckBox_Coopera_na().setEnabled(edit);
		PgMajoracoes.getJTextArea_Coopera().setFocusable(edit);
		PgMajoracoes.getJTextArea_Coopera().setBackground(bg);
		PgMajoracoes.getJCheckBox_Divulga_s().setEnabled(edit);
		PgMajoracoes.getJCheckBox_Divulga_n().setEnabled(edit);
		PgMajoracoes.getJCheckBox_Divulga_na().setEnabled(edit);
		PgMajoracoes.getJTextArea_Divulga().setFocusable(edit);
		PgMajoracoes.getJTextArea_Divulga().setBackground(bg);

	}

	/**
	 * cp is wrapped as " [ cp ]" in a new group's title; an empty cp adds nothing, and cp must not
	 * be null.
	 */
	CHValid_Grp validar(CHValid_Grp err_list,String cp) {
		if (cp.length() != 0)
			cp = " [ " + cp + " ]";
		if (err_list == null)
			err_list = new CHValid_Grp(this,"Majorações" + cp);
		extract();

		if (FPP.pp.is_fecho_proj()) {
			// For each visible section an unchosen option is reported first. Otherwise the text is
			// required only when "1" is chosen, so "0" or "2" with empty text passes.
			if (PgMajoracoes.getJPanel_Coopera().isVisible() ) {
				if (getByName("coopera").isEmpty() )
					err_list.add_msg(new CHValid_Msg("coopera","Cooperação entre empresas - %o"));
				else if (getByName("coopera").v.equals("1") && getByName("c_texto").isEmpty() )
					err_list.add_msg(new CHValid_Msg("c_texto","Justificação da atribuição - %o"));
			}
			if (PgMajoracoes.getJPanel_Divulga().isVisible() ) {
				if (getByName("divulga").isEmpty() )
					err_list.add_msg(new CHValid_Msg("divulga","Divulgação ampla dos resultados - %o"));
				else if (getByName("divulga").v.equals("1") && getByName("d_texto").isEmpty() )
					err_list.add_msg(new CHValid_Msg("d_texto","Evidências da divulgação - %o"));
			}
		}

		return err_list;
	}

}
