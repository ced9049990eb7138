// SKELETON: placeholder, to be replaced
package ppi;

import java.util.Vector;
import javax.swing.JCheckBox;

class CHCampo_Opt extends CHCampo
{
	Vector<JCheckBox> jcomps = new Vector<JCheckBox>();
	String[] opts;
	JCheckBox dummy;

	CHCampo_Opt(String fid, String[] opts) { this(fid, opts, null); }
	CHCampo_Opt(String fid, String[] opts, CBRegisto ref) { tag = fid; this.opts = opts; }
	CHCampo_Opt(String fid, JCheckBox c, CBRegisto ref) { tag = fid; }
	CHCampo_Opt(String fid, CBRegisto ref) { tag = fid; }

	void addComponent(JCheckBox c) {}
	void setOptions(String[] o) { opts = o; }
}
