/*
 * Manages the economic-activity indicators on the "ActivEconom" page. These are the totals a, b, d
 * and f, their numeric parts, the standalone c and e, a type combo for each of f1 to f3, and five
 * impact checkboxes. on_update keeps each total equal to the sum of its parts whenever a part
 * listed in indic changes. validar, at project closing and while the indicators panel is visible,
 * requires every entry in indic, requires a type for each non-zero f part, and requires at least
 * one impact to be ticked. The static indic array drives the styling, recalculation and validation
 * loops.
 */
package ppi;

import java.awt.Color;
import java.util.Arrays;

import javax.swing.JCheckBox;

class CBRegisto_Realizacao extends CBRegisto {

	boolean edit = FPP.pp.is_edit();
	@Override
	public String getPagina(){ return "ActivEconom"; }

	P_ActivEconom PgActivEconom;

	CBRegisto_Realizacao(){
		PgActivEconom = (P_ActivEconom)ppiApp.Paginas.getPage( getPagina() );
		// Without the page no fields exist, and the casts in the loops below are never reached.
		if (PgActivEconom==null)
			return;

		Campos.add( new CHCampo_Text("a", PgActivEconom.getJTextField_Realizacao_a(), CFLib.VLD_NUM_0, this) );
		Campos.add( new CHCampo_Text("a1", PgActivEconom.getJTextField_Realizacao_a1(), CFLib.VLD_NUM_0, this) );
		Campos.add( new CHCampo_Text("a2", PgActivEconom.getJTextField_Realizacao_a2(), CFLib.VLD_NUM_0, this) );

		Campos.add( new CHCampo_Text("b", PgActivEconom.getJTextField_Realizacao_b(), CFLib.VLD_NUM_0, this) );
		Campos.add( new CHCampo_Text("b1", PgActivEconom.getJTextField_Realizacao_b1(), CFLib.VLD_NUM_0, this) );
		Campos.add( new CHCampo_Text("b2", PgActivEconom.getJTextField_Realizacao_b2(), CFLib.VLD_NUM_0, this) );

		Campos.add( new CHCampo_Text("c", PgActivEconom.getJTextField_Realizacao_c(), CFLib.VLD_NUM_0, this) );

		Campos.add( new CHCampo_Text("d", PgActivEconom.getJTextField_Realizacao_d(), CFLib.VLD_NUM_0, this) );
		Campos.add( new CHCampo_Text("d1", PgActivEconom.getJTextField_Realizacao_d1(), CFLib.VLD_NUM_0, this) );
		Campos.add( new CHCampo_Text("d2", PgActivEconom.getJTextField_Realizacao_d2(), CFLib.VLD_NUM_0, this) );
		Campos.add( new CHCampo_Text("d3", PgActivEconom.getJTextField_Realizacao_d3(), CFLib.VLD_NUM_0, this) );
		Campos.add( new CHCampo_Text("d4", PgActivEconom.getJTextField_Realizacao_d4(), CFLib.VLD_NUM_0, this) );

		Campos.add( new CHCampo_Text("e", PgActivEconom.getJTextField_Realizacao_e(), CFLib.VLD_NUM_0, this) );

		Campos.add( new CHCampo_Text("f",		PgActivEconom.getJTextField_Realizacao_f(), CFLib.VLD_NUM_0, this) );
		Campos.add( new CHCampo_Text("f1",		PgActivEconom.getJTextField_Realizacao_f1(), CFLib.VLD_NUM_0, this) );
		Campos.add( new CHCampo_Text("f2",		PgActivEconom.getJTextField_Realizacao_f2(), CFLib.VLD_NUM_0, this) );
		Campos.add( new CHCampo_Text("f3",		PgActivEconom.getJTextField_Realizacao_f3(), CFLib.VLD_NUM_0, this) );
		// Each of f1, f2 and f3 has a combo named by adding "_tipo" to it; the styling and
		// validation code finds the combo by that name.
		Campos.add( new CHCampo_Combo("f1_tipo", "EmpESCT",	PgActivEconom.getJComboBox_Realizacao_f1(), this) );
		Campos.add( new CHCampo_Combo("f2_tipo", "EmpESCT",	PgActivEconom.getJComboBox_Realizacao_f2(), this) );
		Campos.add( new CHCampo_Combo("f3_tipo", "EmpESCT",	PgActivEconom.getJComboBox_Realizacao_f3(), this) );

		// Here each option field is built from a single checkbox, unlike the Sim/Nao pairs used on
		// the merit page.
		Campos.add( new CHCampo_Opt("imp_tecn1", PgActivEconom.getJCheckBox_Impacto_1(), this) );
		Campos.add( new CHCampo_Opt("imp_tecn2", PgActivEconom.getJCheckBox_Impacto_2(), this) );
		Campos.add( new CHCampo_Opt("imp_tecn3", PgActivEconom.getJCheckBox_Impacto_3(), this) );
		Campos.add( new CHCampo_Opt("imp_tecn4", PgActivEconom.getJCheckBox_Impacto_4(), this) );
		Campos.add( new CHCampo_Opt("imp_tecn5", PgActivEconom.getJCheckBox_Impacto_5(), this) );

		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;

		// Only the parts in indic are restyled, so the totals a, b, d and f keep their default
		// focus and background. The cast holds because every name in indic is a text field, and
		// only the f parts start with "f", so only they reach a combo.
		for (String nome : indic){
			CHCampo_Text t = (CHCampo_Text)getByName( nome );
			t.jcomp.setFocusable( edit );
			t.jcomp.setBackground( bg );
			if ( nome.startsWith("f") ){
				CHCampo_Combo c = (CHCampo_Combo)getByName( nome + "_tipo" );
				c.jcomp.setEnabled( edit );
			}
		}
		
		// The numbers 1 to 5 rebuild the names imp_tecn1 to imp_tecn5, and every checkbox of each
		// field follows the edit mode.
		for (int i=1; i<=5; i++){
			CHCampo_Opt p = (CHCampo_Opt)getByName("imp_tecn"+i);
			for (JCheckBox b : p.jcomps )
				b.setEnabled( edit );
		}

	}													    

	/**
	 * Holds the user-entered parts. c and e have no parts, and the totals are left out because
	 * on_update writes them.
	 */
	static private String[] indic = new String[]{ 
		"a1","a2",
		"b1","b2",
		"c",
		"d1","d2","d3","d4",
		"e",
		"f1","f2","f3"
	};

	@Override
	void on_update( String tag ){

		// Editing a total or a combo does not trigger recalculation. Editing c or e does, although
		// neither is summed.
		if (Arrays.asList(indic).contains(tag) ){

			// All four totals are recomputed on each call. For example, a1="3" and a2="4" make a
			// "7".
			int a=0,b=0,d=0,f=0;
			a += _lib.to_int( getByName("a1").v );
			a += _lib.to_int( getByName("a2").v );
			b += _lib.to_int( getByName("b1").v );
			b += _lib.to_int( getByName("b2").v );
			d += _lib.to_int( getByName("d1").v );
			d += _lib.to_int( getByName("d2").v );
			d += _lib.to_int( getByName("d3").v );
			d += _lib.to_int( getByName("d4").v );
			f += _lib.to_int( getByName("f1").v );
			f += _lib.to_int( getByName("f2").v );
			f += _lib.to_int( getByName("f3").v );

			// A total whose parts are all empty is set to "" rather than "0", so a blank group
			// stays blank.
			boolean na = getByName("a1").isEmpty() && getByName("a2").isEmpty();
			boolean nb = getByName("b1").isEmpty() && getByName("b2").isEmpty();
			boolean nd = 
				getByName("d1").isEmpty() &&
				getByName("d2").isEmpty() &&
				getByName("d3").isEmpty() &&
				getByName("d4").isEmpty();
			boolean nf = 
				getByName("f1").isEmpty() &&
				getByName("f2").isEmpty() &&
				getByName("f3").isEmpty();

			getByName("a").setStringValue( na ? "" : Integer.toString(a) );
			getByName("b").setStringValue( nb ? "" : Integer.toString(b) );
			getByName("d").setStringValue( nd ? "" : Integer.toString(d) );
			getByName("f").setStringValue( nf ? "" : Integer.toString(f) );

		}
	}

	CHValid_Grp validar( CHValid_Grp err_list ){

		if ( err_list==null )
			err_list = new CHValid_Grp( this,"Impacto do Projeto" );
		extract();

		// Both conditions must hold before any indicator or impact is checked.
		if ( FPP.pp.is_fecho_proj() )
		if ( this.PgActivEconom.getJPanel_Indicadores().isVisible() ){
			for (String nome : indic){
				// An empty part is reported as, for example, "Indicadores D2 - %o". An f part with
				// text other than exactly "0" also needs its type. For example, f2="3" with an
				// empty f2_tipo adds a message tagged "f2_tipo".
				if ( this.getByName(nome).isEmpty() )
					err_list.add_msg( new CHValid_Msg( nome,"Indicadores " + nome.toUpperCase() + " - %o") );
				else
				if (nome.startsWith("f") )
				if ( !this.getByName(nome).v.equals("0") )
				if ( this.getByName(nome+"_tipo").isEmpty() )
					err_list.add_msg( new CHValid_Msg( nome+"_tipo","Empresa/ESCT " + nome.toUpperCase() + " - %o" ) );
			}
			// The impact check sits inside the indicators block, so it needs both panels visible.
			// If no box is ticked, one message is added and it is tagged to "imp_tecn5".
			if ( this.PgActivEconom.getJPanel_Indic_Impacto().isVisible() )
			if ( this.getByName("imp_tecn1").isEmpty() &&
				 this.getByName("imp_tecn2").isEmpty() &&
				 this.getByName("imp_tecn3").isEmpty() &&
				 this.getByName("imp_tecn4").isEmpty() &&
				 this.getByName("imp_tecn5").isEmpty() ){
				 	err_list.add_msg( new CHValid_Msg( "imp_tecn5","Impactos técnicos alcançados - %o" ) );
			}
		}

		return err_list;
	}

}
