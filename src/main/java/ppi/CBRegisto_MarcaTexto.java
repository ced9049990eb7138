/*
 * Binds three text areas of a page to the fields "resultados", "valorizacao" and "difusao", sets
 * whether they can be edited, and checks them when the project is being closed. Both constructors
 * end in comum, which links this record to the page, registers the fields and styles the areas.
 * The no-argument constructor looks up the page named "Marcadores". The other takes the page, an
 * index and a name from the caller. validar calls extract before it reads any field value.
 */
package ppi;

import java.awt.Color;

class CBRegisto_MarcaTexto extends CBRegisto {

	/**
	 * Read once per instance, when the object is built, so later changes to the edit mode don't
	 * restyle existing areas.
	 */
	boolean edit = FPP.pp.is_edit();
	String nome_da_pagina = "Marcadores";
	@Override
	public String getPagina(){ return nome_da_pagina; }
	int index = -1;

	P_MilesMobil PgMarcadores;

	CBRegisto_MarcaTexto( ){
		// getPagina already returns "Marcadores" here, because field initializers run before the
		// constructor body.
		PgMarcadores = (P_MilesMobil)ppiApp.Paginas.getPage( getPagina() );
		comum();
	}
	CBRegisto_MarcaTexto(P_MilesMobil pag, int i, String nome){
		nome_da_pagina = nome;
		index = i;
		PgMarcadores = pag;
		comum();
	}

	void comum(){
		// With no page, no fields are added and the page is not linked to this record.
		if (PgMarcadores==null)
			return;
		PgMarcadores.setCBRegisto( this );

		Campos.add( new CHCampo_TextArea( "resultados", this.PgMarcadores.getJTextArea_Alcancados(), this) );
		Campos.add( new CHCampo_TextArea( "valorizacao", this.PgMarcadores.getJTextArea_Valorizacao(), this) );
		Campos.add( new CHCampo_TextArea( "difusao", this.PgMarcadores.getJTextArea_Difusao(), this) );

		// When editable the areas are white and take focus; otherwise they get
		// ppiFrame.verde_disable and can't take focus, so the user can't type into them.
		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgMarcadores.getJTextArea_Alcancados().setFocusable( edit );
		PgMarcadores.getJTextArea_Alcancados().setBackground( bg );
		PgMarcadores.getJTextArea_Valorizacao().setFocusable( edit );
		PgMarcadores.getJTextArea_Valorizacao().setBackground( bg );
		PgMarcadores.getJTextArea_Difusao().setFocusable( edit );
		PgMarcadores.getJTextArea_Difusao().setBackground( bg );
	}

	CHValid_Grp validar( CHValid_Grp err_list,String cp ){

		// cp must not be null. A non-empty label such as "X" becomes " [ X ]" and is added to the
		// group title; an empty one leaves the title plain.
		if (cp.length()!=0)
			cp = " [ " + cp + " ]";
		// A caller may pass an existing group so that messages build up in one place; otherwise a
		// new group is made.
		if ( err_list==null )
			err_list = new CHValid_Grp(this,"Execução Material do Projeto" + cp );
		extract();

		// Outside project closing no check runs, and the group is returned with no new messages.
		if (FPP.pp.is_fecho_proj()){
			String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
			// Each field gets at most one message: empty fields are reported first, and the
			// 32000-character limit is checked only for non-empty text.
			if ( this.getByName("resultados").isEmpty() )
				err_list.add_msg( new CHValid_Msg( "resultados","Resultados alcançados - %o") );
			else
			if ( this.getByName("resultados").v.length()>32000 )
				err_list.add_msg( new CHValid_Msg( "resultados","Resultados alcançados - " + erro ) );
			if ( this.getByName("valorizacao").isEmpty() )
				err_list.add_msg( new CHValid_Msg( "valorizacao","Valorização dos resultados - %o") );
			else
			if ( this.getByName("valorizacao").v.length()>32000 )
				err_list.add_msg( new CHValid_Msg( "valorizacao","Valorização dos resultados - " + erro ) );
			if ( this.getByName("difusao").isEmpty() )
				err_list.add_msg( new CHValid_Msg( "difusao","Difusão do conhecimento - %o") );
			else
			if ( this.getByName("difusao").v.length()>32000 )
				err_list.add_msg( new CHValid_Msg( "difusao","Difusão do conhecimento - " + erro ) );
		}

		return err_list;
	}

}
