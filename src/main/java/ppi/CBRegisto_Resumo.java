/*
 * Binds the "Resumo" page's text fields, a two-value option group and two text areas to named
 * entries in Campos. It then sets editability and button visibility from the edit and applet flags
 * read at construction. on_update reacts to edited fields: a new "aviso" reconfigures thirteen
 * dependent tables and registries, amount changes recompute the accumulated percentages, and year
 * or SIAC fields are pushed into other tables or the static CBData. after_open forces tipo and
 * situação when the header flag opt_siac is "s". validar reads the fields via extract and appends
 * a message for each required field left empty.
 */
package ppi;

import java.awt.Color;

class CBRegisto_Resumo extends CBRegisto
{
	/*-----------------------------------------------------------------------------------*/
	/* Painel / Registo                                                                  */
	/*-----------------------------------------------------------------------------------*/
	
	public String getPagina() { return "Resumo"; }
	
	boolean applet;
	boolean edit;
	P_Resumo PgResumo;

	CBRegisto_Resumo()
	{
		applet = FPP.pp.is_applet();
		edit = FPP.pp.is_edit();
		PgResumo = (P_Resumo) ppiApp.Paginas.getPage(getPagina());
		
		// Without the page, the constructor returns with no fields registered and no components
		// configured.
		if (PgResumo == null) return;
		
		// Each field pairs a data tag with a page component. The third argument is a CFLib
		// validation kind: null for these plain text fields, and set for the numeric, value,
		// percentage and date fields below.
		Campos.add(new CHCampo_Text("nproj",       PgResumo.getJTextField_nProj(),                   null, this));
		Campos.add(new CHCampo_Text("n_contrato",  PgResumo.getJTextField_nContrato(),               null, this));
		Campos.add(new CHCampo_Text("situacao",    PgResumo.getJTextField_Situacao(),                null, this));
		Campos.add(new CHCampo_Text("nif",         PgResumo.getJTextField_NIF(),                     null, this));
		Campos.add(new CHCampo_Text("promotor",    PgResumo.getJTextField_Promotor(),                null, this));
		Campos.add(new CHCampo_Text("medida",      PgResumo.getJTextField_Medida(),                  null, this));
		Campos.add(new CHCampo_Text("aviso",       PgResumo.getJTextField_Aviso(),                   null, this));
		Campos.add(new CHCampo_Text("natureza",    PgResumo.getJTextField_Natureza(),                null, this));
		Campos.add(new CHCampo_Text("ano_conc_proj", PgResumo.getJTextField_AnoConc(),               null, this));
		Campos.add(new CHCampo_Text("ano_pos_proj_real", PgResumo.getJTextField_AnoReal(),           null, this));
		Campos.add(new CHCampo_Text("ano_pos_proj", PgResumo.getJTextField_AnoPos(),                 null, this));
		Campos.add(new CHCampo_Text("ano_pre_proj", PgResumo.getJTextField_AnoPre(),                 null, this));
		Campos.add(new CHCampo_Text("ano_cand",    PgResumo.getJTextField_AnoCand(),                 null, this));
		Campos.add(new CHCampo_Text("siac_tips",   PgResumo.getJTextField_SIACTips(),                null, this));
		
		// The option values are listed in the same order as the two checkboxes added to the group.
		String[] opt = { "I", "P" };
		CHCampo_Opt opt_pte = new CHCampo_Opt("tipo", opt, this);
		opt_pte.addComponent(PgResumo.getJCheckBox_TipoPTEI());
		opt_pte.addComponent(PgResumo.getJCheckBox_TipoPTEP());
		opt_pte.dummy = PgResumo.jCheckBox_TipoPTE_Clear;
		Campos.add(opt_pte);
		
		Campos.add(new CHCampo_Text("num",         PgResumo.getJTextField_Num(),            CFLib.VLD_NUM,   this));
		Campos.add(new CHCampo_Text("dec_invest",  PgResumo.getJTextField_Investimento(),   CFLib.VLD_VALOR, this));
		Campos.add(new CHCampo_Text("dec_eleg_nc", PgResumo.getJTextField_ElegivelNC(),     CFLib.VLD_VALOR, this));
		Campos.add(new CHCampo_Text("dec_eleg",    PgResumo.getJTextField_Elegivel(),       CFLib.VLD_VALOR, this));
		Campos.add(new CHCampo_Text("dec_incent",  PgResumo.getJTextField_Incentivo(),      CFLib.VLD_VALOR, this));
		Campos.add(new CHCampo_Text("invest_acum", PgResumo.getJTextField_InvAc(),          CFLib.VLD_VALOR, this));
		Campos.add(new CHCampo_Text("desp_acum",   PgResumo.getJTextField_ElegAc(),         CFLib.VLD_VALOR, this));
		Campos.add(new CHCampo_Text("cert_acum",   PgResumo.getJTextField_CertAc(),         CFLib.VLD_VALOR, this));
		Campos.add(new CHCampo_Text("invest_perc", PgResumo.getJTextField_InvAcPerc(),      CFLib.VLD_PERC,  this));
		Campos.add(new CHCampo_Text("desp_perc",   PgResumo.getJTextField_ElegAcPerc(),     CFLib.VLD_PERC,  this));
		Campos.add(new CHCampo_Text("cert_perc",   PgResumo.getJTextField_CertAcPerc(),     CFLib.VLD_PERC,  this));
		Campos.add(new CHCampo_Text("ctr_inicio",  PgResumo.getJTextField_Calend_Contr_Inicio(),   CFLib.VLD_DATA, this));
		Campos.add(new CHCampo_Text("ctr_fim",     PgResumo.getJTextField_Calend_Contr_Fim(),      CFLib.VLD_DATA, this));
		Campos.add(new CHCampo_Text("real_inicio", PgResumo.getJTextField_Calend_Real_Inicio(),    CFLib.VLD_DATA, this));
		Campos.add(new CHCampo_Text("real_fim",    PgResumo.getJTextField_Calend_Real_Fim(),       CFLib.VLD_DATA, this));
		Campos.add(new CHCampo_TextArea("apreciacao",  PgResumo.getJTextArea_Apreciacao(),   this));
		Campos.add(new CHCampo_TextArea("cumprimento", PgResumo.getJTextArea_Cumprimento(),  this));
		
		// Text areas are white and focusable only in edit mode; otherwise they are unfocusable and
		// painted with ppiFrame.verde_disable.
		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgResumo.getJTextArea_Apreciacao().setFocusable(edit);
		PgResumo.getJTextArea_Apreciacao().setBackground(bg);
		PgResumo.getJTextArea_Cumprimento().setFocusable(edit);
		PgResumo.getJTextArea_Cumprimento().setBackground(bg);
		
		// Validar and Submeter appear only in edit mode, while Guardar depends solely on the
		// applet flag.
		PgResumo.getJButton_Validar().setVisible(edit);
		PgResumo.getJButton_Submeter().setVisible(edit);
		PgResumo.getJButton_Guardar().setVisible(applet);			
		
	}
	
	
	void on_update(String tag)
	{
		// Changing the notice calls config_aviso on each dependent component. Each cast assumes
		// the runtime type of that table or registry, and the ValeGeral registry rebuilds its
		// fields for the new notice.
		if (tag.equals("aviso"))
		{
			((CBTabela_QuadrosTecn)    FPP.pp.dpp.quadros_tecn.tabela).config_aviso();
			((CBTabela_PTrabalho)      FPP.pp.dpp.p_trabalho.tabela).config_aviso();
			((CBTabela_Tecnicos)       FPP.pp.dpp.tecnicos.tabela).config_aviso();
			((CBTabela_HTrabIDT)       FPP.pp.dpp.h_trab_idt.tabela).config_aviso();
			((CBTabela_NivQual)        FPP.pp.dpp.niv_qual.tabela).config_aviso();
			((CBTabela_Empresas)       FPP.pp.dpp.empresas.tabela).config_aviso();
			((CBTabela_OutrosSIAC)     FPP.pp.dpp.outros_siac.tabela).config_aviso();
			((CBTabela_PME)            FPP.pp.dpp.pme.tabela).config_aviso();
			((CBTabela_Mercados)       FPP.pp.dpp.mercados.tabela).config_aviso();
			((CBTabela_Accoes)         FPP.pp.dpp.accoes.tabela).config_aviso();
			((CBTabela_Indicadores)    FPP.pp.dpp.indicadores.tabela).config_aviso();
			((CBTabela_VendasExt)      FPP.pp.dpp.vendas_ext.tabela).config_aviso();
			((CBRegisto_ValeGeral)     FPP.pp.dpp.vale_geral.registo).config_aviso();
		}
		
		// The percentage is accumulated over declared: 50000 accumulated over 200000 declared
		// gives 50000/200000*100 = 25, written through _lib.round. With a declared value of 0 the
		// division still runs, but the field is set to an empty string.
		if (tag.equals("dec_invest") || tag.equals("invest_acum"))
		{
			double dec = _lib.to_double(getByName("dec_invest").v);
			double perc = _lib.to_double(getByName("invest_acum").v)/dec * 100;
			getByName("invest_perc").setStringValue(dec == 0 ? "" : String.valueOf(_lib.round(perc)));
		}

		// This block and the next both divide by dec_eleg_nc, so editing that field recomputes
		// desp_perc and cert_perc together; dec_eleg is not used in either.
		if (tag.equals("dec_eleg_nc") || tag.equals("desp_acum"))
		{
			double dec = _lib.to_double(getByName("dec_eleg_nc").v);
			double perc = _lib.to_double(getByName("desp_acum").v)/dec * 100;
			getByName("desp_perc").setStringValue(dec == 0 ? "" : String.valueOf(_lib.round(perc)));
		}

		if (tag.equals("dec_eleg_nc") || tag.equals("cert_acum"))
		{
			double dec = _lib.to_double(getByName("dec_eleg_nc").v);
			double perc = _lib.to_double(getByName("cert_acum").v)/dec * 100;
			getByName("cert_perc").setStringValue(dec == 0 ? "" : String.valueOf(_lib.round(perc)));
		}
		
		// The candidacy year reaches the technicians table as an int and the CBRegisto_ActivEconom
		// registry as the raw string.
		if (tag.equals("ano_cand"))
		{
			((CBTabela_Tecnicos)       FPP.pp.dpp.tecnicos.tabela).initialize(_lib.to_int(getByName(tag).v));
			((CBRegisto_ActivEconom)   FPP.pp.dpp.activ_econom.registo).set_anos(getByName(tag).v);
		}
		
		// CBData.siac_tips is static, so the last edited value is what any later reader sees.
		if (tag.equals("siac_tips")) CBData.siac_tips = getByName(tag).v;
		
		// Editing ano_pos_proj_real makes the CBTabela_NivQual table run set_nota.
		if (tag.equals("ano_pos_proj_real")) ((CBTabela_NivQual) FPP.pp.dpp.niv_qual.tabela).set_nota();
	}
	
	
	void after_open()
	{
		// The header flag is matched case-insensitively, so "s" or "S" forces tipo to "P" and
		// copies situação from the static CBData.siac_situacao.
		if (FPP.pp.dpp.header.get_string("opt_siac").equalsIgnoreCase("s"))
		{
			getByName("tipo").setStringValue("P");
			getByName("situacao").setStringValue(CBData.siac_situacao);
		}
	}

	
	/*-----------------------------------------------------------------------------------*/
	/* Painel / Validacao                                                                */
	/*-----------------------------------------------------------------------------------*/
	
	CHValid_Grp validar(CHValid_Grp err_list)
	{
		// A null list means validar was called on its own, so it creates a group titled "Em
		// Curso". Otherwise messages are appended to the caller's group, and that group is
		// returned.
		if (err_list == null)
		{
			// chamada singular
			err_list = new CHValid_Grp(this, "Em Curso");
		}
		extract();
		
		if (getByName("tipo").isEmpty())
			err_list.add_msg(new CHValid_Msg("tipo", "Tipo - %o"));

		// Apreciação is required only while its scroll pane is visible.
		if (PgResumo.getJScrollPane_Apreciacao().isVisible() && getByName("apreciacao").isEmpty())
			err_list.add_msg(new CHValid_Msg("apreciacao", "Apreciação Global da Execução - %o"));

		// The cumprimento message reuses the label text shown on the page, so it follows whatever
		// that label currently says.
		if (PgResumo.getJScrollPane_Cumprimento().isVisible() && getByName("cumprimento").isEmpty())
			err_list.add_msg(new CHValid_Msg("cumprimento", PgResumo.jLabel_Cumprimento.getText() + " - %o"));

		return err_list;
	}
}
