/*
 * Binds the "TaxasESCT" page's three-way enquadra option, an observations text area and a total
 * value field, and disables them outside edit mode. validar picks its checks by whether the
 * enquadra checkbox panel is visible; when that panel is hidden, it falls back to the rows of the
 * taxas_esct table.
 */
package ppi;

import java.awt.Color;

class CBRegisto_TaxasEnq extends CBRegisto
{
	/*-----------------------------------------------------------------------------------*/
	/* Painel / Registo                                                                  */
	/*-----------------------------------------------------------------------------------*/
	
	public String getPagina() { return "TaxasESCT"; }
	
	boolean edit;
	P_TaxasESCT PgTaxasESCT;

	CBRegisto_TaxasEnq()
	{
		edit = FPP.pp.is_edit();
		PgTaxasESCT = (P_TaxasESCT) ppiApp.Paginas.getPage(getPagina());
		
		if (PgTaxasESCT == null) return;
		
		// Values "1", "0" and "2" follow the order of the s, n and na checkboxes added below.
		String[] opt_snx = { "1", "0", "2" };
		CHCampo_Opt enquadra = new CHCampo_Opt("enquadra", opt_snx);
		enquadra.addComponent(PgTaxasESCT.getJCheckBox_Enquadra_s());
		enquadra.addComponent(PgTaxasESCT.getJCheckBox_Enquadra_n());
		enquadra.addComponent(PgTaxasESCT.getJCheckBox_Enquadra_na());
		enquadra.dummy = PgTaxasESCT.jCheckBox_Enquadra_Clear;
		Campos.add(enquadra);
		
		Campos.add(new CHCampo_TextArea("texto", PgTaxasESCT.getJTextArea_Observacoes(), this));
		
		Campos.add(new CHCampo_Text("total", PgTaxasESCT.getJTextField_Total(), CFLib.VLD_VALOR, this));
		
		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgTaxasESCT.getJCheckBox_Enquadra_s().setEnabled(edit);
		PgTaxasESCT.getJCheckBox_Enquadra_n().setEnabled(edit);
		PgTaxasESCT.getJCheckBox_Enquadra_na().setEnabled(edit);
		PgTaxasESCT.getJTextArea_Observacoes().setFocusable(edit);
		PgTaxasESCT.getJTextArea_Observacoes().setBackground(bg);
	}
	
	/*-----------------------------------------------------------------------------------*/
	/* Painel / Validacao                                                                */
	/*-----------------------------------------------------------------------------------*/
	
	CHValid_Grp validar(CHValid_Grp err_list)
	{
		// A null list creates a standalone group; otherwise messages join the caller's group,
		// which is returned.
		if (err_list == null)
		{
			// chamada singular
			err_list = new CHValid_Grp(this, "Taxa de Incentivo");
		}
		extract();
		
		if (PgTaxasESCT.getJPanel_CheckEnquadra().isVisible())
		{
			// With the panel visible, an empty enquadra is reported only when is_fecho_proj holds,
			// and a value of "1" makes observations mandatory.
			if (getByName("enquadra").isEmpty() && FPP.pp.is_fecho_proj())
				err_list.add_msg(new CHValid_Msg("enquadra", "Enquadramento da participação - %o"));
			if (getByName("enquadra").getStringValue().equals("1") && getByName("texto").isEmpty())
				err_list.add_msg(new CHValid_Msg("texto", "Observações - %o"));
		}
		else
		{
			// With the panel hidden, any row of the taxas_esct table whose enquadra is "1" makes
			// observations mandatory; with zero such rows the check is skipped.
			if (FPP.pp.dpp.taxas_esct.tabela.getCount("enquadra", "1") > 0 && getByName("texto").isEmpty())
				err_list.add_msg(new CHValid_Msg("texto", "Observações - %o"));
		}
		
		return err_list;
	}
}
