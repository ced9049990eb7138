/*
 * Wraps a base CTabela and exposes all of its rows, no rows, or only the rows whose column nfCol
 * equals a key. It does this by swapping data_table while sharing titles and the code columns with
 * the base.
 */
package ppi;

import java.util.Vector;

// Tabela subjacente + filtro

class CTabelaF extends CTabela
{
	CTabela base;

	CTabelaF(CTabela _base)
	{
		super();
		base = _base;
		name = base.name+"F";
		
		titles = base.titles; // para ser tratado como CTabela em _populate...
		
		data_table = base.data_table; // sem filtrar
		
		cCol = base.cCol;
		dCol = base.dCol;
	} 

	public void clear_combo()
	{
		data_table = new Vector<String[]>();
	}
	
	public void clear_filter()
	{
		data_table = base.data_table; // sem filtrar
	}
	
	public boolean set_filter(int nfCol, String key)
	{
	   	data_table = new Vector<String[]>();
		for (int i = 0; i < base.data_table.size(); i++)
		{	
			String item[] = (String[]) base.data_table.elementAt(i);
			if (item[nfCol].equals(key))
				data_table.addElement(item);
		}
		return true;
	}
}
