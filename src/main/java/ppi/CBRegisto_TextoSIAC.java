/*
 * Binds the "IndicSIAC" justification text area to the "texto" field. validar requires it only
 * when is_fecho_proj holds and at least one SIAC table has a row whose meta and real values
 * differ, as decided by is_diff.
 */
package ppi;

import java.awt.Color;

class CBRegisto_TextoSIAC extends CBRegisto
{
	/*-----------------------------------------------------------------------------------*/
	/* Painel / Registo                                                                  */
	/*-----------------------------------------------------------------------------------*/
	
	public String getPagina() { return "IndicSIAC"; }
	
	boolean edit;
	P_IndicSIAC PgIndicSIAC;

	CBRegisto_TextoSIAC()
	{
		edit = FPP.pp.is_edit();
		PgIndicSIAC = (P_IndicSIAC) ppiApp.Paginas.getPage(getPagina());
		
		if (PgIndicSIAC == null) return;
		
		Campos.add(new CHCampo_TextArea("texto", PgIndicSIAC.getJTextArea_Justific(), this));
		
		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgIndicSIAC.getJTextArea_Justific().setFocusable(edit);
		PgIndicSIAC.getJTextArea_Justific().setBackground(bg);
		
	}
	
	/*-----------------------------------------------------------------------------------*/
	/* Painel / Validacao                                                                */
	/*-----------------------------------------------------------------------------------*/
	
	CHValid_Grp validar(CHValid_Grp err_list)
	{
		if (err_list == null)
		{
			// chamada singular
			err_list = new CHValid_Grp(this, "Justificação dos desvios dos indicadores");
		}
		extract();
		
		if (FPP.pp.is_fecho_proj() && getByName("texto").isEmpty())
		{
			boolean diff = is_diff(FPP.pp.dpp.indic_siac.tabela);
			// The loop covers indtx_siac[0] through [5] and stops as soon as a difference is
			// found.
			for (int n=0; n<6 && !diff; n++)
				diff = diff || is_diff(FPP.pp.dpp.indtx_siac[n].tabela);
			diff = diff || is_diff(FPP.pp.dpp.outros_siac.tabela);
			if (diff)
				err_list.add_msg(new CHValid_Msg("texto", "%o"));
		}

		return err_list;
	}
	
	
	
	
	
	/**
	 * A row differs only when meta and real are both non-empty and unequal as strings. "10" vs
	 * "12" is true, "10" vs "" is false, and "10" vs "10.0" also counts as different.
	 */
	boolean is_diff(CBTabela tab)
	{
		int m = tab.getColIndex("meta");
		int r = tab.getColIndex("real");
		for (int i=0; i < tab.dados.size(); i++)
		{
			String vm = tab.getColValue(m,i);
			String vr = tab.getColValue(r,i);
			if (!vm.equals(vr) && vm.length() > 0 && vr.length() > 0) return true;
		}
		return false;
	}
}
