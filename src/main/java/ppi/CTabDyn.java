package ppi;

import java.util.Vector;

import javax.swing.JComboBox;

// Refresh dinamico - Clients
//   cCol fixo, dCol variavel, Clients conhecidos


class CTabDyn extends CTabela
{
	/**
	 * Combo boxes to repopulate whenever the table data changes.
	 */
	Vector <JComboBox> Clients = new Vector<JComboBox>();
	
	CTabDyn(final String name)
	{
		super();
		
		this.name = name;
		// Defaults to code in column 0 and description in column 1. Subclasses may change these
		// after super().
		cCol = 0;
		dCol = 1;
	}
	
	boolean removeClient(JComboBox j)
	{
		return Clients.remove(j);
	}
	
	boolean addClient(JComboBox j)
	{
		return Clients.add(j);
	}
	
	/**
	 * Every registered combo is refilled from the same dCol.
	 */
	void refresh()
	{
		for (int i = 0; i < Clients.size(); i++)
		{
			_populateComboBox(Clients.get(i), dCol);// codigo coluna igual para todos
		}
	}
}
