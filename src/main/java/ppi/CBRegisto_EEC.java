/*
 * Binds the "EEC" page's yes/no option "ef_colectiva", the "eec" combo and the "fundamento" text
 * area. on_xml adds a described form of the eec code to the XML output, and validar requires the
 * text only when the option is "1".
 */
package ppi;

import java.awt.Color;

class CBRegisto_EEC extends CBRegisto {
	boolean edit = FPP.pp.is_edit();
	P_EEC PgEEC;

	@Override
	public String getPagina() {
		return "EEC";
	}

	CBRegisto_EEC() {

		PgEEC = (P_EEC) ppiApp.Paginas.getPage(getPagina());
		if (PgEEC == null)
			return;

		CHCampo_Opt opt_eec = new CHCampo_Opt("ef_colectiva",new String[]{"1","0"},this);
		opt_eec.addComponent(PgEEC.getJCheckBox_EEC_Sim());
		opt_eec.addComponent(PgEEC.getJCheckBox_EEC_Nao());
		opt_eec.dummy = PgEEC.jCheckBox_EEC_Clear;
		Campos.add(opt_eec);

		Campos.add(new CHCampo_Combo("eec","EEC",PgEEC.getJComboBox_EEC(),this));
		Campos.add(new CHCampo_TextArea("fundamento",PgEEC.getJTextArea_EEC_Desc(),this));

		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgEEC.getJTextArea_EEC_Desc().setFocusable(edit);
		PgEEC.getJTextArea_EEC_Desc().setBackground(bg);
	}

	/**
	 * For the tag "eec" it returns an "eec_d" element holding the text found in row-matching
	 * column 0 and read from column 1 of CTabelas.EEC. An empty code skips the lookup and is
	 * encoded empty, and any other tag yields "".
	 */
	@Override
	String on_xml(String tag) {
		String s = "";
		if (tag.equals("eec")) {
			s = getByName(tag).v;
			if (s.length() > 0)
				s = CTabelas.EEC.lookup(0,s,1);
			s = _lib.xml_encode("eec_d",s);
		}
		return s;
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,"Estratégias de Eficiência Coletiva");
		extract();

		// The text is required only when "1" is chosen; "0" or no choice leaves it optional.
		if (getByName("ef_colectiva").v.equals("1") && getByName("fundamento").isEmpty())
			err_list.add_msg(new CHValid_Msg("fundamento","Descrever a articulação - %o"));

		return err_list;
	}

}
