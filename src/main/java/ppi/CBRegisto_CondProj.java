/*
 * Binds the "CondProj" page's controls to named fields: three option groups, decl_11 to decl_13,
 * each with three checkboxes and a clear box, plus the "observacoes" text area. The checkboxes are
 * enabled, and the text area is focusable and white, only in edit mode; otherwise the text area
 * takes the disabled green. validar first extracts the values from the controls. Only when the
 * project is being closed does it check the options, reporting each one that is visible but empty.
 */
package ppi;

import java.awt.Color;

class CBRegisto_CondProj extends CBRegisto {
	/**
	 * Read once when the object is built, so a later change of edit mode does not reach these
	 * controls.
	 */
	boolean edit = FPP.pp.is_edit();
	P_CondProj PgCondProj;

	@Override
	public String getPagina() {
		return "CondProj";
	}

	CBRegisto_CondProj() {

		PgCondProj = (P_CondProj) ppiApp.Paginas.getPage(getPagina());
		// Without the page the constructor adds no fields, and the control setup below is skipped.
		if (PgCondProj == null)
			return;

		// The values are listed in the same order as the three checkboxes added to each group
		// below.
		String opt_2[] = {"1","0","2"};
		CHCampo_Opt cond11 = new CHCampo_Opt("decl_11",opt_2);
		cond11.addComponent(PgCondProj.getJCheckBox_Cond11_s());
		cond11.addComponent(PgCondProj.getJCheckBox_Cond11_n());
		cond11.addComponent(PgCondProj.getJCheckBox_Cond11_na());
		cond11.dummy = PgCondProj.jCheckBox_Cond11_Clear;
		Campos.add(cond11);

		CHCampo_Opt cond12 = new CHCampo_Opt("decl_12",opt_2);
		cond12.addComponent(PgCondProj.getJCheckBox_Cond12_s());
		cond12.addComponent(PgCondProj.getJCheckBox_Cond12_n());
		cond12.addComponent(PgCondProj.getJCheckBox_Cond12_na());
		cond12.dummy = PgCondProj.jCheckBox_Cond12_Clear;
		Campos.add(cond12);

		CHCampo_Opt cond13 = new CHCampo_Opt("decl_13",opt_2);
		cond13.addComponent(PgCondProj.getJCheckBox_Cond13_s());
		cond13.addComponent(PgCondProj.getJCheckBox_Cond13_n());
		cond13.addComponent(PgCondProj.getJCheckBox_Cond13_na());
		cond13.dummy = PgCondProj.jCheckBox_Cond13_Clear;
		Campos.add(cond13);

		Campos.add(new CHCampo_TextArea("observacoes",PgCondProj.getJTextArea_Comprova(),this));

		// The colour and the enabled state both follow the edit flag captured at construction.
		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgCondProj.getJCheckBox_Cond11_s().setEnabled(edit);
		PgCondProj.getJCheckBox_Cond11_n().setEnabled(edit);
		PgCondProj.getJCheckBox_Cond11_na().setEnabled(edit);
		PgCondProj.getJCheckBox_Cond12_s().setEnabled(edit);
		PgCondProj.getJCheckBox_Cond12_n().setEnabled(edit);
		PgCondProj.getJCheckBox_Cond12_na().setEnabled(edit);
		PgCondProj.getJCheckBox_Cond13_s().setEnabled(edit);
		PgCondProj.getJCheckBox_Cond13_n().setEnabled(edit);
		PgCondProj.getJCheckBox_Cond13_na().setEnabled(edit);
		PgCondProj.getJTextArea_Comprova().setFocusable(edit);
		PgCondProj.getJTextArea_Comprova().setBackground(bg);

	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,"Condições do Projeto");
		// Extraction must run before the checks so that isEmpty sees what the controls currently
		// hold.
		extract();

		if (FPP.pp.is_fecho_proj()) {
			int t = 1;
			int j = 0;
			// only visible options are numbered
			for (int i = 1; i <= 3; i++) {
				String fld = "decl_" + t + i;
				CHCampo_Opt opt = (CHCampo_Opt) getByName( fld );
				// Visibility is judged by the container of the group's first checkbox.
				if (! opt.jcomps.get(0).getParent().isVisible() )
					continue;
				j++;
				if (opt.isEmpty())
					err_list.add_msg(new CHValid_Msg(fld,"Comprovação "+t+"."+j+" - %o"));
			}
			return err_list;
		}

		return err_list;

	}

}
