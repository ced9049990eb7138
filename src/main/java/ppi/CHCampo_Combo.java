package ppi;

import javax.swing.JComboBox;

/**
 * Field chosen in a combo filled from a code table (CTabelas, by name). The combo shows the
 * table's descriptions (its codes when codigo is set); the field stores the code. Item 0 of the
 * combo is the empty choice (see CTabela).
 */
class CHCampo_Combo extends CHCampo
{
	JComboBox jcomp;
	CTabela tab;
	int col; // coluna mostrada na combo

	CHCampo_Combo(String tag, String tabela, JComboBox c, CBRegisto ref)
	{
		this(tag, tabela, c, ref, false);
	}

	CHCampo_Combo(String tag, String tabela, JComboBox c, CBRegisto ref, boolean codigo)
	{
		this.tag = tag;
		this.ref = ref;
		jcomp = c;
		tab = CTabelas.getTabByName(tabela);
		if (tab != null)
		{
			col = codigo ? tab.cCol : tab.dCol;
			tab._populateComboBox(c, col);
		}
		// v follows the selection; the pages' own listeners add vldOnline (and so on_update).
		// While the combo is being refilled (emptied, then only the empty item) v is kept, so the
		// caller can select it again (J_TecnHoras_Handler).
		c.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				if (jcomp.getItemCount() > 1)
					extract();
			}
		});
	}

	String ler(boolean interact)
	{
		Object item = jcomp.getSelectedItem();
		if (tab == null || item == null || item.toString().length() == 0)
			return "";
		return tab.lookup(col, item.toString(), tab.cCol);
	}

	void mostra(String s)
	{
		String item = "";
		if (tab != null && s.length() > 0)
			item = tab.lookup(tab.cCol, s, col);
		for (int i = 0; i < jcomp.getItemCount(); i++)
		{
			if (item.equals(String.valueOf(jcomp.getItemAt(i))))
			{
				jcomp.setSelectedIndex(i);
				return;
			}
		}
		jcomp.setSelectedIndex(-1);
	}
}
