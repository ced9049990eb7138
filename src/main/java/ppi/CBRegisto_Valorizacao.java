/*
 * Binds a valuation page's option checkboxes to named option fields, sets which of them can be
 * clicked, and checks the required answers at project closing. A constructor gets the page, either
 * looked up by name or passed in, and calls comum. comum registers this object with the page and
 * adds one field per question to Campos. validar reads those fields back through extract and
 * getByName and collects missing answers into a CHValid_Grp.
 */
package ppi;

class CBRegisto_Valorizacao extends CBRegisto {
	boolean edit = FPP.pp.is_edit();
	String nome_da_pagina = "Valorizacao";
	@Override public String getPagina() { return nome_da_pagina; }
	P_Valorizacao pgValorizacao;
	/**
	 * Set only by the three-argument constructor; the default one leaves -1.
	 */
	int index=-1;

	/**
	 * Looks the page up under the default name "Valorizacao".
	 */
	CBRegisto_Valorizacao() {
		pgValorizacao=(P_Valorizacao)ppiApp.Paginas.getPage(getPagina()); 
		comum();
	}
	
	/**
	 * Uses the given page and name instead of looking them up.
	 */
	CBRegisto_Valorizacao(P_Valorizacao pag, int i, String nome) {
		nome_da_pagina = nome;
		index=i;
		pgValorizacao=pag; 
		comum();
	}
	
	void comum() {
		// Without a page nothing is bound, and no field is registered.
		if (pgValorizacao==null) return;
		
		pgValorizacao.setCBRegisto(this);
		
		CHCampo_Opt j;

		// Each field lists its codes in the same order as its checkboxes are added below; here NA,
		// ND, FL and EC line up with 1 to 4.
		j = new CHCampo_OptN("grau_sucesso",new String[]{"1","2","3","4"});
		j.addComponent(pgValorizacao.jCheckBox_Sucesso_NA);
		j.addComponent(pgValorizacao.jCheckBox_Sucesso_ND);
		j.addComponent(pgValorizacao.jCheckBox_Sucesso_FL);
		j.addComponent(pgValorizacao.jCheckBox_Sucesso_EC);
		Campos.add(j);
		
		j = new CHCampo_OptN("merc_nacional",new String[]{"3","4"});
		j.addComponent(pgValorizacao.jCheckBox_Sucesso_FL_MN);
		j.addComponent(pgValorizacao.jCheckBox_Sucesso_EC_MN);
		Campos.add(j);
		
		j = new CHCampo_OptN("merc_externo",new String[]{"3","4"});
		j.addComponent(pgValorizacao.jCheckBox_Sucesso_FL_ME);
		j.addComponent(pgValorizacao.jCheckBox_Sucesso_EC_ME);
		Campos.add(j);
		
		// jCheckBox_Directo_NA is also added to nova_area, nova_gama and melhoria, so one checkbox
		// belongs to four fields. Here it is fourth of five, with SO listed against code 0.
		j = new CHCampo_OptN("cria_empresa",new String[]{"1","2","3","4","0"});
		j.addComponent(pgValorizacao.jCheckBox_CriaEmp_CA);
		j.addComponent(pgValorizacao.jCheckBox_CriaEmp_MG);
		j.addComponent(pgValorizacao.jCheckBox_CriaEmp_NG);
		j.addComponent(pgValorizacao.jCheckBox_Directo_NA);
		j.addComponent(pgValorizacao.jCheckBox_CriaEmp_SO);
		Campos.add(j);
		
		j = new CHCampo_OptN("nova_area",new String[]{"1","2","3","4"});
		j.addComponent(pgValorizacao.jCheckBox_NovaArea_CA);
		j.addComponent(pgValorizacao.jCheckBox_NovaArea_MG);
		j.addComponent(pgValorizacao.jCheckBox_NovaArea_NG);
		j.addComponent(pgValorizacao.jCheckBox_Directo_NA);
		Campos.add(j);
		
		j = new CHCampo_OptN("nova_gama",new String[]{"1","2","3","4"});
		j.addComponent(pgValorizacao.jCheckBox_NovaGama_CA);
		j.addComponent(pgValorizacao.jCheckBox_NovaGama_MG);
		j.addComponent(pgValorizacao.jCheckBox_NovaGama_NG);
		j.addComponent(pgValorizacao.jCheckBox_Directo_NA);
		Campos.add(j);
		
		j = new CHCampo_OptN("melhoria",new String[]{"1","2","3","4"});
		j.addComponent(pgValorizacao.jCheckBox_MelhorProd_CA);
		j.addComponent(pgValorizacao.jCheckBox_MelhorProd_MG);
		j.addComponent(pgValorizacao.jCheckBox_MelhorProd_NG);
		j.addComponent(pgValorizacao.jCheckBox_Directo_NA);
		Campos.add(j);
		
		j = new CHCampo_Opt("outros_proj",new String[]{"1","2"});
		j.addComponent(pgValorizacao.jCheckBox_IndOutros_S);
		j.addComponent(pgValorizacao.jCheckBox_IndOutros_N);
		Campos.add(j);
		
		j = new CHCampo_Opt("nao_esperado",new String[]{"1","2"});
		j.addComponent(pgValorizacao.jCheckBox_NaoEsperado_S);
		j.addComponent(pgValorizacao.jCheckBox_NaoEsperado_N);
		Campos.add(j);
		
        pgValorizacao.jCheckBox_Sucesso_NA.setEnabled(edit);
        pgValorizacao.jCheckBox_Sucesso_ND.setEnabled(edit);
        // FL and EC of grau_sucesso stay disabled even in edit mode, while the other checkboxes
        // follow edit.
        pgValorizacao.jCheckBox_Sucesso_FL.setEnabled(false);
        pgValorizacao.jCheckBox_Sucesso_EC.setEnabled(false);
        pgValorizacao.jCheckBox_Sucesso_FL_MN.setEnabled(edit);
        pgValorizacao.jCheckBox_Sucesso_EC_MN.setEnabled(edit);
        pgValorizacao.jCheckBox_Sucesso_FL_ME.setEnabled(edit);
        pgValorizacao.jCheckBox_Sucesso_EC_ME.setEnabled(edit);
        pgValorizacao.jCheckBox_CriaEmp_CA.setEnabled(edit);
        pgValorizacao.jCheckBox_CriaEmp_MG.setEnabled(edit);
        pgValorizacao.jCheckBox_CriaEmp_NG.setEnabled(edit);
        pgValorizacao.jCheckBox_CriaEmp_SO.setEnabled(edit);
        pgValorizacao.jCheckBox_NovaArea_CA.setEnabled(edit);
        pgValorizacao.jCheckBox_NovaArea_MG.setEnabled(edit);
        pgValorizacao.jCheckBox_NovaArea_NG.setEnabled(edit);
        pgValorizacao.jCheckBox_NovaGama_CA.setEnabled(edit);
        pgValorizacao.jCheckBox_NovaGama_MG.setEnabled(edit);
        pgValorizacao.jCheckBox_NovaGama_NG.setEnabled(edit);
        pgValorizacao.jCheckBox_MelhorProd_CA.setEnabled(edit);
        pgValorizacao.jCheckBox_MelhorProd_MG.setEnabled(edit);
        pgValorizacao.jCheckBox_MelhorProd_NG.setEnabled(edit);
        pgValorizacao.jCheckBox_Directo_NA.setEnabled(edit);
        pgValorizacao.jCheckBox_IndOutros_S.setEnabled(edit);
        pgValorizacao.jCheckBox_IndOutros_N.setEnabled(edit);
        pgValorizacao.jCheckBox_NaoEsperado_S.setEnabled(edit);
        pgValorizacao.jCheckBox_NaoEsperado_N.setEnabled(edit);

	}

	/**
	 * cp must not be null. An empty string leaves the title bare, while "A" gives the suffix " [ A
	 * ]". The title is used only when no group is passed in.
	 */
	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
				
		if (cp.length()!=0) cp = " [ "+cp+" ]";		
		if (err_list==null)
			err_list=new CHValid_Grp(this,"Valorização Económica dos Resultados"+cp);
		extract();
		// Outside project closing, no check runs and the group comes back without new messages.
		if (FPP.pp.is_fecho_proj()) {
			String grau_sucesso = getByName("grau_sucesso").v;
			String cria_empresa = getByName("cria_empresa").v;
			String nova_area = getByName("nova_area").v;
			String nova_gama = getByName("nova_gama").v;
			String melhoria = getByName("melhoria").v;
			String outros_proj = getByName("outros_proj").v;
			String nao_esperado = getByName("nao_esperado").v;
			if (FPP.pp.is_fecho_proj()) {
				if (grau_sucesso.equals(""))
					err_list.add_msg(new CHValid_Msg("grau_sucesso","Grau de sucesso - %o"));
				// Direct impact needs only one of these four answered, and the message points at
				// cria_empresa. merc_nacional and merc_externo are not read here.
				if (cria_empresa.equals("") && nova_area.equals("") && nova_gama.equals("") && melhoria.equals(""))
					err_list.add_msg(new CHValid_Msg("cria_empresa","Impacto direto - %o"));
				if (outros_proj.equals(""))
					err_list.add_msg(new CHValid_Msg("outros_proj","Impacto indireto outros projetos de I&DT - %o"));
				if (nao_esperado.equals(""))
					err_list.add_msg(new CHValid_Msg("nao_esperado","Impacto indireto outros produtos/serviços/processos - %o"));
			}
		}
		return err_list;
	}
}
