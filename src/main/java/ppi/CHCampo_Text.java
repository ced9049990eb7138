// SKELETON: placeholder, to be replaced
package ppi;

import javax.swing.JTextField;

class CHCampo_Text extends CHCampo
{
	JTextField jcomp;

	CHCampo_Text(String tag, JTextField c, CFType vld, CBRegisto ref) { this.tag = tag; jcomp = c; }
}
