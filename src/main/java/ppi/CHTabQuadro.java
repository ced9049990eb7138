/*
 * Keeps per-row validator, editability and autocalc arrays beside the rows of d.dados, and lets
 * them override the column settings in d.cols when a cell is read, written, edit-checked or
 * validated. Incoming column indexes are first mapped through cdx. start_rows must run before any
 * cell call, and extend_rows after rows are added, because the arrays are indexed by row without a
 * bounds check.
 */
package ppi;

class CHTabQuadro extends CHTabela
{
	CFType row_vld[];
	boolean row_editable[];
	
	String row_autocalc[];
	
	void start_rows()
	{
		int n = d.dados.size();
		row_vld = new CFType[n];
		row_editable = new boolean[n];
		row_autocalc = new String[n];
		
		for (int i = 0; i < n; i++)
		{
			row_vld[i] = null;
			row_editable[i] = true;
			row_autocalc[i] = null;
		}
	}
	
	/**
	 * Keeps existing entries and gives defaults only to new indexes. For example, arrays of length
	 * 3 with 5 rows keep entries 0 to 2 and default entries 3 and 4. A smaller row count truncates
	 * the arrays.
	 */
	void extend_rows()
	{
		int n = d.dados.size();
		CFType new_vld[] = new CFType[n]; 
		boolean new_editable[] = new boolean[n]; 
		String new_autocalc[] = new String[n]; 
		for (int i = 0; i < n; i++)
		{
			new_vld[i] = i < row_vld.length ? row_vld[i] : null; 
			new_editable[i] = i < row_editable.length ? row_editable[i] : true; 
			new_autocalc[i] = i < row_autocalc.length ? row_autocalc[i] : null;
		}
		row_vld = new_vld;
		row_editable = new_editable;
		row_autocalc = new_autocalc;
	}
	
	public void setValueAt(Object v, int i,	int j)
		// nota: row_vld tem tamanho dados.size()
	{
		String s = (String)v;
		j = cdx[j];
		CFType col_vld = d.cols[j].vld;
		boolean ok = true;
		// Empty text is stored without validation. A rejected value leaves the cell unchanged, yet
		// the data is still marked dirty and on_update still receives the raw text.
		if (s.length() == 0)	d.dados.elementAt(i)[j] = s;
		else
		if (row_vld[i] != null)
		{
			ok = row_vld[i].setText(s);
			if (ok) d.dados.elementAt(i)[j] = row_vld[i].getString();
		}
		else
		if (col_vld != null)
		{
			ok = col_vld.setText(s);
			if (ok) d.dados.elementAt(i)[j] = col_vld.getString();
		}		
		else d.dados.elementAt(i)[j] = s;

		CBData.setDirty();
		d.on_update(d.cols[j].col_tag, i, s);
	}
	
	public Object getValueAt(int i, int j)
	{
		j = cdx[j];
		CFType col_vld = d.cols[j].vld;
		
		// Reading uses the row validator only when the column's row_vld flag is set, while writing
		// uses it whenever one is present. If the row validator throws, the stored string is
		// returned as is.
		String s = (String)(d.dados.elementAt(i)[j]);
		if (d.cols[j].row_vld && row_vld[i] != null)
		{
			try
			{
				row_vld[i].setString(s);
				s = row_vld[i].getText();
			}
			catch(Exception e) {}
		}
		else
		if (col_vld != null)
		{
			col_vld.setString(s);
			s = col_vld.getText();
		}

		return s;
	}
	
	public boolean isCellEditable(int i, int j)
	{
		j = cdx[j];

		// Each of these table types adds its own check. The first five also require row_editable,
		// and the last two ignore it.
		if (d instanceof CBTabela_DR)
		{
			if (row_editable[i] && ((CBTabela_DR)d).isCellEditable(i, j)) return true;
			else return false;
		}
		
		if (d instanceof CBTabela_Balanco)
		{
			if (row_editable[i] && ((CBTabela_Balanco)d).isCellEditable(i, j)) return true;
			else return false;
		}
		
		if (d instanceof CBTabela_DR_SNC)
		{
			if (row_editable[i] && ((CBTabela_DR_SNC)d).isCellEditable(i, j)) return true;
			else return false;
		}
		
		if (d instanceof CBTabela_Balanco_SNC)
		{
			if (row_editable[i] && ((CBTabela_Balanco_SNC)d).isCellEditable(i, j)) return true;
			else return false;
		}
			
		if (d instanceof CBTabela_ImpactProj)
		{
			if (row_editable[i] && ((CBTabela_ImpactProj)d).isCellEditable(i, j)) return true;
			else return false;
		}
		
		if (d instanceof CBTabela_IndicSIAC)
		{
			return ((CBTabela_IndicSIAC)d).isCellEditable(i, j);
		}
		
		if (d instanceof CBTabela_MercExt)
		{
			return ((CBTabela_MercExt)d).isCellEditable(i, j);
		}
		
		// normal
		
		if (row_editable[i] && d.cols[j].editable) return true;
		else return false;
	
	}
	
	public boolean isRowEditable(int i)
	{
		return row_editable[i];
	}
	
	public boolean isColEditable(int j)
	{
		j = cdx[j];
		return d.cols[j].editable;
	}
	
	public boolean valOnline(Object v, int i, int j)
	{
		j = cdx[j];
		CFType vld = d.cols[j].vld;
		String s = (String)v;
		boolean ok = true;	
		if (s.length() == 0) return true;
		if (row_vld[i] != null) ok = row_vld[i].setText(s);
		else if (vld != null)	ok = vld.setText(s);
		return ok;
	}
	
}
