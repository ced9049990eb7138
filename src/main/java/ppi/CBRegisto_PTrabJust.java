/*
 * Holds the "texto" justification for deviations on a work-plan page. It is created by page lookup
 * or with a page, an index and a name given by the caller. At project closing validar requires the
 * text only when a non-empty row of the work-plan table deviates by more than 5%, and it reports
 * the problem at most once.
 */
package ppi;

import java.awt.Color;

class CBRegisto_PTrabJust extends CBRegisto {

	boolean edit = FPP.pp.is_edit();
	String nome_da_pagina = "PTrabalho";
	@Override
	public String getPagina(){ return nome_da_pagina; }
	int index = -1;

	P_PTrabalho PgPTrabalho;

	CBRegisto_PTrabJust( ){
		// getPagina returns "PTrabalho" here because the field initializer has already run.
		PgPTrabalho = (P_PTrabalho)ppiApp.Paginas.getPage( getPagina() );
		initialize();
	}

	CBRegisto_PTrabJust( P_PTrabalho pag, int i, String nome ){
		nome_da_pagina = nome;
		index = i;
		PgPTrabalho = pag;
		initialize();
	}

	void initialize(){
		if ( PgPTrabalho==null )
			return;
		PgPTrabalho.setCBRegisto( this );

		Campos.add( new CHCampo_TextArea( "texto", PgPTrabalho.getJTextArea_Justifica(), this) );

		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgPTrabalho.getJTextArea_Justifica().setFocusable( edit );
		PgPTrabalho.getJTextArea_Justifica().setBackground( bg );
	}

	   CHValid_Grp validar( CHValid_Grp err_list, String cp ){

		// cp must not be null; a non-empty value is shown in brackets after the group title.
		if (cp.length()!=0)
			cp = " [ " + cp + " ]";
		if ( err_list==null )
			err_list = new CHValid_Grp( this, "Justificação para os desvios" + cp );
		extract();

		// The table is scanned only when the text is empty, so any non-empty justification passes.
		if (FPP.pp.is_fecho_proj())
		if ( this.getByName("texto").isEmpty() ) {
			CBTabela pt = FPP.pp.dpp.p_trabalho.tabela;
			for (int i=0; i<pt.dados.size(); i++)
			if (!pt.isRowEmpty(i)){
				double p = _lib.to_double( pt.getColValue("val_pos",i) ); 
				double r = _lib.to_double( pt.getColValue("val_real",i) );
				// With a planned value p and a real value r, d is the relative deviation |r-p|/p.
				// If p is 0, d is r; if r is 0, d is p. For example, p=100 and r=104 give 0.04 and
				// pass, while r=110 gives 0.1 and fails.
				double d = p==0 ? r : ( r==0 ? p : Math.abs((r-p)/p) );
				if (d>0.05){
					err_list.add_msg( new CHValid_Msg( "texto","%o") );
					// Stops at the first deviating row, so at most one message is added.
					break;
				}
			}
		}

		return err_list;
	}


	
}
