/*
 * Builds the "ValeGeral" page's fields in one of two layouts chosen by the notice: a newer one
 * with a typed entity NIF and designation, or an older one with an entity combo. init_aviso clears
 * and rebuilds Campos, so the field set depends on its last call. The constructor starts with the
 * older layout, and config_aviso switches layout according to the current notice. on_update fills
 * the NIF display from the entity table, on_xml adds descriptions for combo values, and validar
 * checks whichever entity fields exist plus the four text areas.
 */
package ppi;

import java.awt.Color;

class CBRegisto_ValeGeral extends CBRegisto
{
	/*-----------------------------------------------------------------------------------*/
	/* Painel / Registo                                                                  */
	/*-----------------------------------------------------------------------------------*/
	
	public String getPagina() { return "ValeGeral"; }
	
	boolean edit;
	P_ValeGeral PgValeGeral;
	
	
	CBRegisto_ValeGeral()
	{
		edit = FPP.pp.is_edit();
		PgValeGeral = (P_ValeGeral) ppiApp.Paginas.getPage(getPagina());
		
		if (PgValeGeral == null) return;
		
		init_aviso(false);
	}
	
	
	/**
	 * Acerta os componentes do vale conforme o aviso
	 */
	
	void config_aviso()
	{
		// Notice strings are compared lexicographically: "2012_09" against "2012_06" is positive
		// and selects the new layout, while "2011_12" is negative and keeps the old one.
		init_aviso(FPP.pp.get_aviso().compareTo("2012_06") >= 0);
	}


	void init_aviso(boolean is_novo)
	{
		// Clearing first keeps fields of the previous layout from staying registered.
		Campos.clear();
		
		Campos.add(new CHCampo_Text("tipologia",    PgValeGeral.getJTextField_Tipologia(),  null, this));
		Campos.add(new CHCampo_Combo("area_qual",   "ValeAreaF",   PgValeGeral.getJComboBox_AreaQual(),  this));
		if (is_novo)
		{
			// >= 2012/06 -- Novos Vales
			Campos.add(new CHCampo_Text("entidade_nif", PgValeGeral.getJTextField_EntidNIF(),   CFLib.VLD_NIF,  this));
			Campos.add(new CHCampo_Text("entidade_d",   PgValeGeral.getJTextField_EntidDesign(),  null, this));
		}
		else
		{
			// < 2012/06 -- Antigos Vales
			Campos.add(new CHCampo_Combo("entidade",    "ValeEPSF",   PgValeGeral.getJComboBox_Tecnico(),  this));
		}
		Campos.add(new CHCampo_TextArea("problema",   PgValeGeral.getJTextArea_Problema(),  this));
		Campos.add(new CHCampo_TextArea("activ_etap", PgValeGeral.getJTextArea_ActivEtap(),  this));
		Campos.add(new CHCampo_TextArea("obj_vs_res", PgValeGeral.getJTextArea_ObjVsRes(),   this));
		Campos.add(new CHCampo_TextArea("endog_etc",  PgValeGeral.getJTextArea_EndogEtc(),   this));
		
		// Only the designation field or the combo is shown, matching the layout; the NIF text
		// field is not hidden here.
		PgValeGeral.getJTextField_EntidDesign().setVisible(is_novo);
		PgValeGeral.getJComboBox_Tecnico().setVisible(!is_novo);
		
		// The NIF field accepts input only in the new layout; in the old one, on_update writes it
		// from the selected entity.
		boolean edit_nif = edit && is_novo;
		
		Color _bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		Color bg = edit_nif ? Color.WHITE : ppiFrame.verde_disable;
		
		// The entity combo is enabled by the edit flag alone, whichever layout is active.
		PgValeGeral.getJComboBox_Tecnico().setEnabled(edit);
		
		PgValeGeral.getJTextField_EntidNIF().setFocusable(edit_nif);
		PgValeGeral.getJTextField_EntidNIF().setBackground(bg);
		PgValeGeral.getJTextField_EntidDesign().setFocusable(edit);
		PgValeGeral.getJTextField_EntidDesign().setBackground(_bg);
		PgValeGeral.getJTextArea_Problema().setFocusable(edit);
		PgValeGeral.getJTextArea_Problema().setBackground(_bg);
		PgValeGeral.getJTextArea_ActivEtap().setFocusable(edit);
		PgValeGeral.getJTextArea_ActivEtap().setBackground(_bg);
		PgValeGeral.getJTextArea_ObjVsRes().setFocusable(edit);
		PgValeGeral.getJTextArea_ObjVsRes().setBackground(_bg);
		PgValeGeral.getJTextArea_EndogEtc().setFocusable(edit);
		PgValeGeral.getJTextArea_EndogEtc().setBackground(_bg);
	}

	
	/*-----------------------------------------------------------------------------------*/
	/* Painel / Gerar DOC                                                                */
	/*-----------------------------------------------------------------------------------*/
	
	void on_update(String tag)
	{
		// Selecting an entity looks up its key in column 0 of ValeEPSF and shows column 2 in the
		// NIF field; an empty selection clears that field.
		if (tag.equals("entidade"))
		{
			String n = "";
			String v = getByName(tag).v;
			if (v.length() > 0) n = CTabelas.ValeEPSF.lookup(0,v,2);
			PgValeGeral.getJTextField_EntidNIF().setText(n);
		}
	}
	
	String on_xml(String tag)
	{
		// For area_qual, the column 1 description from ValeAreaF is encoded as area_qual_d; an
		// empty value skips the lookup and encodes an empty string.
		if (tag.equals("area_qual"))
		{
			String d = "";
			String v = getByName(tag).v;
			if (v.length() > 0) d = CTabelas.ValeAreaF.lookup(0,v,1);
			return _lib.xml_encode("area_qual_d",d);
		}
		else if (tag.equals("entidade"))
		{
			String d = "";
			String n = "";
			// For entidade, both the designation (column 1) and the NIF (column 2) from ValeEPSF
			// are encoded; any other tag yields an empty string.
			String v = getByName(tag).v;
			if (v.length() > 0) d = CTabelas.ValeEPSF.lookup(0,v,1);
			if (v.length() > 0) n = CTabelas.ValeEPSF.lookup(0,v,2);
			return _lib.xml_encode("entidade_d",   d) +
                   _lib.xml_encode("entidade_nif", n);
		}
		return "";
	}

	
	/*-----------------------------------------------------------------------------------*/
	/* Painel / Validacao                                                                */
	/*-----------------------------------------------------------------------------------*/
	
	CHValid_Grp validar(CHValid_Grp err_list)
	{
		// A null list creates a standalone group titled "Relatório Final"; otherwise messages join
		// the caller's group.
		if (err_list == null)
		{
			// chamada singular
			err_list = new CHValid_Grp(this, "Relatório Final");
		}
		extract();
		
		// The null checks let one validation serve both layouts, since entidade_nif and entidade_d
		// are registered only in the new layout and entidade only in the old.
		if (getByName("entidade_nif") != null &&
			getByName("entidade_nif").isEmpty())
			err_list.add_msg(new CHValid_Msg("entidade_nif", "Identificação da Entidade Prestadora do Serviço - NIF - %o"));

		if (getByName("entidade_d") != null &&
			getByName("entidade_d").isEmpty())
			err_list.add_msg(new CHValid_Msg("entidade_d", "Identificação da Entidade Prestadora do Serviço - %o"));

		if (getByName("entidade") != null &&
			getByName("entidade").isEmpty())
			err_list.add_msg(new CHValid_Msg("entidade", "Identificação da Entidade Prestadora do Serviço - %o"));

		if (getByName("problema").isEmpty())
			err_list.add_msg(new CHValid_Msg("problema", "Identificação do Problema a Resolver - %o"));

		if (getByName("activ_etap").isEmpty())
			err_list.add_msg(new CHValid_Msg("activ_etap", "Principais Atividades / Etapas - %o"));

		if (getByName("obj_vs_res").isEmpty())
			err_list.add_msg(new CHValid_Msg("obj_vs_res", "Objetivos vs Resultados Alcançados - %o"));

		if (getByName("endog_etc").isEmpty())
			err_list.add_msg(new CHValid_Msg("endog_etc", "Endogeneização e/ou Incorporação dos Resultados - %o"));

		return err_list;
	}

}
