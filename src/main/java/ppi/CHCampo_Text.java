package ppi;

import javax.swing.JTextField;

/**
 * Field shown in a text field, optionally through a validator: the field keeps the stored form
 * (vld.setString/getString), the widget the display form (vld.setText/getText).
 */
class CHCampo_Text extends CHCampo
{
	JTextField jcomp;
	CFType vld;

	CHCampo_Text(String tag, JTextField c, CFType vld, CBRegisto ref)
	{
		this.tag = tag;
		this.ref = ref;
		this.vld = vld;
		jcomp = c;
		CFLib.CHInputVerifier.liga(c, this);
	}

	String ler(boolean interact)
	{
		String s = jcomp.getText();
		if (vld == null)
			return s;
		s = s.trim();
		if (s.length() == 0)
			return "";
		if (!vld.setText(s, interact))
			return null;
		return vld.getString();
	}

	void mostra(String s)
	{
		String t = s;
		if (vld != null && s.length() > 0)
		{
			try
			{
				if (vld.setString(s))
					t = vld.getText();
			}
			catch (RuntimeException e)
			{
				t = s; // valor guardado que o validador nao le: mostrado tal como esta
			}
		}
		jcomp.setText(t);
	}
}
