/*
 * Binds four text areas on the "Empresas" page to texto1 to texto4, each editable-looking only in
 * edit mode. Each of the four validators covers one text and calls extract before checking it. The
 * group titles for the first two come from the page's own text components, and the others are
 * fixed. The first two make their text required only depending on the companies table in
 * FPP.pp.dpp.
 */
package ppi;

import java.awt.Color;

class CBRegisto_EmpTexto extends CBRegisto {
	boolean edit = FPP.pp.is_edit();
	P_Empresas PgEmpresas;

	@Override
	public String getPagina() {
		return "Empresas";
	}

	CBRegisto_EmpTexto() {
		PgEmpresas = (P_Empresas) ppiApp.Paginas.getPage(getPagina());
		if (PgEmpresas == null)
			return;

		Campos.add(new CHCampo_TextArea("texto1",PgEmpresas.getJTextArea_Texto1(),this));
		Campos.add(new CHCampo_TextArea("texto2",PgEmpresas.getJTextArea_Texto2(),this));
		Campos.add(new CHCampo_TextArea("texto3",PgEmpresas.getJTextArea_Texto3(),this));
		Campos.add(new CHCampo_TextArea("texto4",PgEmpresas.getJTextArea_Texto4(),this));

		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgEmpresas.getJTextArea_Texto1().setFocusable(edit);
		PgEmpresas.getJTextArea_Texto1().setBackground(bg);
		PgEmpresas.getJTextArea_Texto2().setFocusable(edit);
		PgEmpresas.getJTextArea_Texto2().setBackground(bg);
		PgEmpresas.getJTextArea_Texto3().setFocusable(edit);
		PgEmpresas.getJTextArea_Texto3().setBackground(bg);
		PgEmpresas.getJTextArea_Texto4().setFocusable(edit);
		PgEmpresas.getJTextArea_Texto4().setBackground(bg);

	}

	/**
	 * texto1 is required only when the companies table has content.
	 */
	CHValid_Grp validar_1(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, PgEmpresas.ttexto1.getText());
		extract();
		if (! FPP.pp.dpp.empresas.tabela.isEmpty() && getByName("texto1").isEmpty())
			err_list.add_msg(new CHValid_Msg("texto1","%o"));
		return err_list;
	}

	/**
	 * texto2 is required when the table is flagged colectiva or any row has "0" in the
	 * "participou" column. The loop stops at the first such row, so for values "1","0","1" it
	 * stops at the second row.
	 */
	CHValid_Grp validar_2(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, PgEmpresas.ttexto2.getText());
		extract();
		CBTabela_Empresas tab = (CBTabela_Empresas) FPP.pp.dpp.empresas.tabela;
		int n = tab.getColIndex("participou");
		boolean nao_participou = false;
		for (int i = 0; i < tab.dados.size(); i++) {
			if (tab.getColValue(n,i).equals("0")) {
				nao_participou = true;
				break;
			}
		}
		if (tab.colectiva || nao_participou )
			if (getByName("texto2").isEmpty())
				err_list.add_msg(new CHValid_Msg("texto2","%o"));
		return err_list;
	}

	/**
	 * texto3 is always required.
	 */
	CHValid_Grp validar_3(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,"Universo Alvo");
		extract();
		if (getByName("texto3").isEmpty())
			err_list.add_msg(new CHValid_Msg("texto3","%o"));
		return err_list;
	}

	/**
	 * texto4 is always required.
	 */
	CHValid_Grp validar_4(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,"Estratégia de valorização económica, difusão e transferência de resultados");
		extract();
		if (getByName("texto4").isEmpty())
			err_list.add_msg(new CHValid_Msg("texto4","%o"));
		return err_list;
	}

}
