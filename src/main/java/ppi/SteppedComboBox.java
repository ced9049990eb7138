// SKELETON: placeholder, to be replaced
package ppi;

import javax.swing.JComboBox;

class SteppedComboBox extends JComboBox
{
	SteppedComboBox() {}
	SteppedComboBox(int w) {}
}
