/*
 * Registers itself as the page's results handler and initializes the results panel with prefix
 * "res".
 */
package ppi;

/**
 * Auxiliar, Resultados do Vale
 */

class CBRegisto_ValeRes extends CBRegisto_ValeTab
{
	CBRegisto_ValeRes(String nome, CTabela tab)
	{
		super(nome);
		
		if (PgValeObjRes == null) return;
		
		PgValeObjRes.setCBResultados(this);
		
		super.initialize(PgValeObjRes.getJPanel_Resultados(), tab, "res");
	}
}
