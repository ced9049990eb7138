// SKELETON: placeholder, to be replaced
package ppi;

import javax.swing.JTextArea;

class CHCampo_TextArea extends CHCampo
{
	CHCampo_TextArea(String tag, JTextArea c, CBRegisto ref) { this.tag = tag; }
}
