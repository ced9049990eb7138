/*
 * Rebuilds its rows from the n_ordem and nome columns of the tecnicos table, skipping rows with an
 * empty n_ordem. It then refreshes its client combo boxes using column 0.
 */
package ppi;

// Refresh dinamico - sobre tecnicos

class CTecnicos extends CTabDyn
{
	CTecnicos()
	{
		super("Tecnicos");
		dCol = 0;
	}
	
	void refresh()
	{
		data_table.clear();
		// regras refresh especiais
		CBTabela tecn = FPP.pp.dpp.tecnicos.tabela;
		int n = tecn.getColIndex("n_ordem");
		int m = tecn.getColIndex("nome");
		for (int i = 0; i < tecn.dados.size(); i++)
		{
			
			String vn = tecn.getColValue(n, i); 
			String vm = tecn.getColValue(m, i);
			if (vn.length() > 0)
			{
				String s[] = {vn, vm};
				data_table.add(s); 
			}
		}

		super.refresh();
	}
}
