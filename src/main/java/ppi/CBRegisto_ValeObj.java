/*
 * Registers itself as the page's objectives handler and initializes the objectives panel with
 * prefix "obj".
 */
package ppi;

/**
 * Auxiliar, Objectivos do Vale
 */

class CBRegisto_ValeObj extends CBRegisto_ValeTab
{
	CBRegisto_ValeObj(String nome, CTabela tab)
	{
		super(nome);
		
		if (PgValeObjRes == null) return;
		
		PgValeObjRes.setCBObjectivos(this);
		
		super.initialize(PgValeObjRes.getJPanel_Objectivos(), tab, "obj");
	}
}
