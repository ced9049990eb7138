/*
 * Binds the three text areas of the "Milestones" page to the fields "result", "impact" and
 * "valor", and sets their editability from the edit mode. At project closing validar requires all
 * three to be filled. The exception is "impact", which is checked only while the Difusao panel is
 * visible.
 */
package ppi;

import java.awt.Color;

class CBRegisto_MilesTexto extends CBRegisto {

	boolean edit = FPP.pp.is_edit();
	@Override
	public String getPagina(){ return "Milestones"; }

	P_Milestones PgMilestones;

	CBRegisto_MilesTexto( ){
		PgMilestones = (P_Milestones)ppiApp.Paginas.getPage( getPagina() );
		// A missing page leaves the record with no fields.
		if (PgMilestones==null)
			return;

		Campos.add( new CHCampo_TextArea( "result", this.PgMilestones.getJTextArea_ResultText(), this) );
		// The tag "impact" is bound to the Difusao area, and its message refers to impact on the
		// consortium companies.
		Campos.add( new CHCampo_TextArea( "impact", this.PgMilestones.getJTextArea_Difusao(), this) );
		Campos.add( new CHCampo_TextArea( "valor", this.PgMilestones.getJTextArea_Valorizacao(), this) );

		// Non-editable areas get the disabled green and lose focus.
		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgMilestones.getJTextArea_ResultText().setFocusable( edit );
		PgMilestones.getJTextArea_ResultText().setBackground( bg );
		PgMilestones.getJTextArea_Difusao().setFocusable( edit );
		PgMilestones.getJTextArea_Difusao().setBackground( bg );
		PgMilestones.getJTextArea_Valorizacao().setFocusable( edit );
		PgMilestones.getJTextArea_Valorizacao().setBackground( bg );
	}

	CHValid_Grp validar( CHValid_Grp err_list ){

		if ( err_list==null )
			err_list = new CHValid_Grp( this, "Resultados" );
		extract();

		// Outside project closing, validar only runs extract and returns the group.
		if (FPP.pp.is_fecho_proj()){
			if (	this.getByName("result").isEmpty() )
				err_list.add_msg( new CHValid_Msg( "result","Resultados alcançados por tarefa - %o") );
			// A hidden Difusao panel exempts "impact" from the required check.
			if (this.PgMilestones.getJPanel_Difusao().isVisible())
			if (	this.getByName("impact").isEmpty() )
				err_list.add_msg( new CHValid_Msg( "impact","Impacte nas empresas do consórcio - %o") );
			if (	this.getByName("valor").isEmpty() )
				err_list.add_msg( new CHValid_Msg( "valor","Valorização dos resultados de I&D - %o") );
		}

		return err_list;

	}

	
}
