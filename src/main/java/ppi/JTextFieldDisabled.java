// SKELETON: placeholder, to be replaced
package ppi;

import java.awt.Rectangle;
import javax.swing.JTextField;

class JTextFieldDisabled extends JTextField
{
	JTextFieldDisabled(Rectangle r) { setBounds(r); }
	JTextFieldDisabled(Rectangle r, int align) { this(r); }
	JTextFieldDisabled(Rectangle r, boolean visible) { this(r); }
}
