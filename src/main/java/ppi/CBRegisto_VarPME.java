/*
 * Binds the PME page's text fields, acceptance checkbox and observations area to named fields, and
 * requires acceptance once the company table has rows.
 */
package ppi;

import java.awt.Color;

class CBRegisto_VarPME extends CBRegisto {
	boolean edit = FPP.pp.is_edit();
	@Override public String getPagina() { return "PME"; }
	P_PME PgPME=null;

	CBRegisto_VarPME() {
		PgPME=(P_PME)ppiApp.Paginas.getPage(getPagina()); 
		// Without the page, no field is registered.
		if (PgPME==null) return;
		Campos.add(new CHCampo_Text("previsto", PgPME.getJTextField_Previsto(), null,this));
		Campos.add(new CHCampo_Text("apresent", PgPME.getJTextField_Apresent(), null,this));
		CHCampo_Opt cb = new CHCampo_Opt("aceita", new String[]{"1"});
		cb.addComponent(PgPME.getJCheckBox_Aceita());
		cb.dummy=PgPME.jCheckBox_Aceita_Clear;
		Campos.add(cb);
		Campos.add(new CHCampo_TextArea("observacoes",PgPME.getJTextArea_Observacoes(),this));
		// Only the checkbox and the observations area follow edit; previsto and apresent keep
		// their own state.
		Color bg = (edit?Color.WHITE:ppiFrame.verde_disable);
		PgPME.getJCheckBox_Aceita().setEnabled(edit);
		PgPME.getJTextArea_Observacoes().setFocusable(edit);
		PgPME.getJTextArea_Observacoes().setBackground(bg);
		
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		String msg = "Aceitação da Declaração - %o";
		if (err_list==null)
			err_list = new CHValid_Grp(this, "Identificação das Empresas");
		extract();
		// Acceptance is required only when the PME table holds at least one row.
		if (FPP.pp.dpp.pme.tabela.dados.size()>0)
			if (getByName("aceita").isEmpty())
				err_list.add_msg(new CHValid_Msg("aceita",msg));
		return err_list;
	}
	
}
