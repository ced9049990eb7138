/*
 * Fills the dynamic table with one row per loaded candidatura that has a non-empty n_ordem,
 * holding that number and its acronym, then hands redrawing to the base class.
 */
package ppi;

class CCandidaturas extends CTabDyn {

	CCandidaturas()
	{
		super("Candidaturas");

		dCol=0;
	}

	@Override
	void refresh()
	{
		data_table.clear();

		CBTabela cand=FPP.pp.dpp.candidaturas.tabela;
		int colAcronimo=cand.getColIndex("acronimo");
		int colNOrdem=cand.getColIndex("n_ordem");

		for(int i=0;i<cand.dados.size();i++)
		{
			String n_ordem=cand.getColValue(colNOrdem,i);
			String acronimo=cand.getColValue(colAcronimo,i);
			// Rows without an order number are left out of the table.
			if(n_ordem.length()>0)
				data_table.add(new String[] {n_ordem, acronimo});
		}

		super.refresh();
	}
}
