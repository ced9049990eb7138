/*
 * Forwards mouse clicks on the outputs insert button to the owning P_Actividades page's
 * jButton_OutputsIns_mouseClicked handler.
 */
package ppi;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class P_Actividades_jButton_OutputsIns_mouseAdapter extends MouseAdapter
{
	P_Actividades adaptee;

	P_Actividades_jButton_OutputsIns_mouseAdapter( P_Actividades adaptee )
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked( MouseEvent e )
	{
		adaptee.jButton_OutputsIns_mouseClicked( e );
	}
}
