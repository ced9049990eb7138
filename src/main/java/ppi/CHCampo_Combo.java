// SKELETON: placeholder, to be replaced
package ppi;

import javax.swing.JComboBox;

class CHCampo_Combo extends CHCampo
{
	JComboBox jcomp;

	CHCampo_Combo(String tag, String tabela, JComboBox c, CBRegisto ref) { this.tag = tag; jcomp = c; }
	CHCampo_Combo(String tag, String tabela, JComboBox c, CBRegisto ref, boolean b) { this(tag, tabela, c, ref); }
}
