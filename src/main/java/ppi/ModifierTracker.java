// SKELETON: placeholder, to be replaced
package ppi;

import javax.swing.event.ChangeListener;

class ModifierTracker
{
	static boolean isShiftDown() { return false; }
	static void addShiftChangeListener(ChangeListener l) {}
}
