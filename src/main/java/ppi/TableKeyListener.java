// SKELETON: placeholder, to be replaced
package ppi;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class TableKeyListener implements KeyListener
{
	TableKeyListener(CBTabela t) {}

	public void keyTyped(KeyEvent e) {}
	public void keyPressed(KeyEvent e) {}
	public void keyReleased(KeyEvent e) {}
}
