package ppi;

import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * Group of check boxes acting as options: box k stands for code opts[k]; the value is the code of
 * the checked box, "" when none is. Pages put the boxes in a ButtonGroup together with the hidden
 * box dummy, which is checked to leave the group with no option.
 */
class CHCampo_Opt extends CHCampo
{
	Vector<JCheckBox> jcomps = new Vector<JCheckBox>();
	String[] opts;
	JCheckBox dummy;

	CHCampo_Opt(String fid, String[] opts)
	{
		this(fid, opts, null);
	}

	CHCampo_Opt(String fid, String[] opts, CBRegisto ref)
	{
		tag = fid;
		this.opts = opts;
		this.ref = ref;
	}

	/**
	 * A single check box: "1" when checked, "" when not.
	 */
	CHCampo_Opt(String fid, JCheckBox c, CBRegisto ref)
	{
		this(fid, new String[] { "1" }, ref);
		addComponent(c);
	}

	/**
	 * The options are given later with setOptions.
	 */
	CHCampo_Opt(String fid, CBRegisto ref)
	{
		this(fid, (String[]) null, ref);
	}

	void addComponent(JCheckBox c)
	{
		jcomps.add(c);
	}

	void setOptions(String[] o)
	{
		opts = o;
	}

	String ler(boolean interact)
	{
		for (int k = 0; k < jcomps.size(); k++)
		{
			if (jcomps.get(k).isSelected() && opts != null && k < opts.length)
				return opts[k];
		}
		return "";
	}

	void mostra(String s)
	{
		int n = -1;
		for (int k = 0; opts != null && k < opts.length && k < jcomps.size(); k++)
		{
			if (s.length() > 0 && opts[k].equals(s))
			{
				n = k;
				break;
			}
		}
		// Em ButtonGroup so se desmarca uma caixa marcando outra: a escolhida ou o dummy.
		if (n >= 0)
			jcomps.get(n).setSelected(true);
		else if (dummy != null)
			dummy.setSelected(true);
		for (int k = 0; k < jcomps.size(); k++)
		{
			if (k != n)
				jcomps.get(k).setSelected(false);
		}
	}
}
