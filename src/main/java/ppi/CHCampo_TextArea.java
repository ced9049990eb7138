/*
 * Shows a field's text unchanged in a text area, which the shared input verifier binds to this
 * field.
 */
package ppi;

import javax.swing.JTextArea;

/**
 * Free text field shown in a text area.
 */
class CHCampo_TextArea extends CHCampo
{
	JTextArea jcomp;

	CHCampo_TextArea(String tag, JTextArea c, CBRegisto ref)
	{
		this.tag = tag;
		this.ref = ref;
		jcomp = c;
		CFLib.CHInputVerifier.liga(c, this);
	}

	String ler(boolean interact)
	{
		return jcomp.getText();
	}

	void mostra(String s)
	{
		jcomp.setText(s);
		// Puts the caret back at the start, so long text shows from its top.
		jcomp.setCaretPosition(0);
	}
}
