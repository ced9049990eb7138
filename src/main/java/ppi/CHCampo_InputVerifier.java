// SKELETON: placeholder, to be replaced
package ppi;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

class CHCampo_InputVerifier extends InputVerifier
{
	static CHCampo editing;

	public boolean verify(JComponent c) { return true; }
}
