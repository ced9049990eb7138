/*
 * Builds the merit record for the "Merito" page. It creates five yes/no option fields, objectivo_a
 * to objectivo_e, each tied to a pair of checkboxes, plus the fields "linhas", "factores" and
 * "texto". Editing "linhas" makes on_update pass its integer value to the page's adjust. validar
 * requires every objective while their panel is visible, and requires the "texto" justification
 * only at project closing.
 */
package ppi;

import java.awt.Color;

class CBRegisto_Merito extends CBRegisto {

	boolean edit = FPP.pp.is_edit();
	@Override
	public String getPagina(){ return "Merito"; }

	P_Merito PgMerito;

	CBRegisto_Merito( ){
		// If the page is missing, the constructor returns before any field is added, so validar
		// and on_update assume the page was found.
		PgMerito = (P_Merito)ppiApp.Paginas.getPage( getPagina() );
	
		if (PgMerito==null)
			return;
	
		// All five fields share this two-value array, and its order matches the order the Sim and
		// Nao boxes are added below.
		String[] opt = { "1","0" };
		CHCampo_Opt obj_a = new CHCampo_Opt(	"objectivo_a", opt, this );
		obj_a.addComponent( PgMerito.getJCheckBox_ObjA_Sim() );
		obj_a.addComponent( PgMerito.getJCheckBox_ObjA_Nao() );
		obj_a.dummy = PgMerito.jCheckBox_ObjA_Clear;
		Campos.add( obj_a );
		CHCampo_Opt obj_b = new CHCampo_Opt(	"objectivo_b", opt, this );
		obj_b.addComponent( PgMerito.getJCheckBox_ObjB_Sim() );
		obj_b.addComponent( PgMerito.getJCheckBox_ObjB_Nao() );
		obj_b.dummy = PgMerito.jCheckBox_ObjB_Clear;
		Campos.add( obj_b );
		CHCampo_Opt obj_c = new CHCampo_Opt(	"objectivo_c", opt, this );
		obj_c.addComponent( PgMerito.getJCheckBox_ObjC_Sim() );
		obj_c.addComponent( PgMerito.getJCheckBox_ObjC_Nao() );
		obj_c.dummy = PgMerito.jCheckBox_ObjC_Clear;
		Campos.add( obj_c );
		CHCampo_Opt obj_d = new CHCampo_Opt(	"objectivo_d", opt, this );
		obj_d.addComponent( PgMerito.getJCheckBox_ObjD_Sim() );
		obj_d.addComponent( PgMerito.getJCheckBox_ObjD_Nao() );
		obj_d.dummy = PgMerito.jCheckBox_ObjD_Clear;
		Campos.add( obj_d );
		CHCampo_Opt obj_e = new CHCampo_Opt(	"objectivo_e", opt, this );
		obj_e.addComponent( PgMerito.getJCheckBox_ObjE_Sim() );
		obj_e.addComponent( PgMerito.getJCheckBox_ObjE_Nao() );
		obj_e.dummy = PgMerito.jCheckBox_ObjE_Clear;
		Campos.add( obj_e );

		// Passes null where the numeric fields in other records pass a validator such as
		// CFLib.VLD_NUM_0.
		Campos.add( new CHCampo_Text(		"linhas", this.PgMerito.getJTextField_Linhas(), null, this) );
		Campos.add( new CHCampo_TextArea(   "factores", this.PgMerito.getJTextArea_Factores(), this) );
		Campos.add( new CHCampo_TextArea(   "texto", this.PgMerito.getJTextArea_Fundamentacao(), this) );

		// Only the justification area is recoloured and made non-focusable. The ten objective
		// checkboxes are just enabled or disabled, and "linhas" and "factores" are left unchanged
		// here.
		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgMerito.getJTextArea_Fundamentacao().setFocusable( edit );
		PgMerito.getJTextArea_Fundamentacao().setBackground( bg );
		PgMerito.getJCheckBox_ObjA_Sim().setEnabled( edit ); 
		PgMerito.getJCheckBox_ObjA_Nao().setEnabled( edit ); 
		PgMerito.getJCheckBox_ObjB_Sim().setEnabled( edit ); 
		PgMerito.getJCheckBox_ObjB_Nao().setEnabled( edit ); 
		PgMerito.getJCheckBox_ObjC_Sim().setEnabled( edit ); 
		PgMerito.getJCheckBox_ObjC_Nao().setEnabled( edit ); 
		PgMerito.getJCheckBox_ObjD_Sim().setEnabled( edit ); 
		PgMerito.getJCheckBox_ObjD_Nao().setEnabled( edit ); 
		PgMerito.getJCheckBox_ObjE_Sim().setEnabled( edit ); 
		PgMerito.getJCheckBox_ObjE_Nao().setEnabled( edit ); 
	}														    

	@Override
	void on_update( String tag ){
		// Only "linhas" is handled; updates to any other tag do nothing. Its text goes through
		// _lib.to_int before it reaches adjust.
		if (tag.equals("linhas"))
			this.PgMerito.adjust(_lib.to_int( getByName(tag).v) );
	}

	CHValid_Grp validar( CHValid_Grp err_list ){

		if ( err_list==null )
			err_list = new CHValid_Grp(this,"Impacto e Mérito do Projeto");
		extract();

		// While the objectives panel is hidden, no objective is checked at all.
		if ( this.PgMerito.getJPanel_Objectivos().isVisible() )
		for (int i=0; i<5; i++){
			// i runs from 0 to 4 and picks one letter. For example, i=2 gives "c", the field
			// "objectivo_c" and the message "Objetivo C- %o".
			String letra = "abcde".substring(i,i+1);
			String fld = "objectivo_" + letra;
			if ( this.getByName(fld).isEmpty() )
				err_list.add_msg( new CHValid_Msg( fld,"Objetivo " + letra.toUpperCase() + "- %o" ) );
		}

		// Unlike the objectives, the justification is required only when the project is being
		// closed.
		if (FPP.pp.is_fecho_proj())
		if ( this.getByName("texto").isEmpty() )
			err_list.add_msg( new CHValid_Msg( "texto","Fundamentação - %o") );

		return err_list; 
	}

}
