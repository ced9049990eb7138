// SKELETON: placeholder, to be replaced
package ppi;

import java.awt.event.MouseAdapter;
import javax.swing.JButton;

class MouseButton extends MouseAdapter
{
	MouseButton(JButton b) {}
}
