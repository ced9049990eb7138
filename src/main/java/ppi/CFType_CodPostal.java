/*
 * Keeps postal code text exactly as given and checks it against the nnnn-nnn pattern, accepting
 * empty text; setString stores without any check.
 */
package ppi;

class CFType_CodPostal extends CFType
{
	String v;

	@Override
	boolean setText(String s, boolean interact)
	{
		// v is stored before validation, so a rejected code is still what getText returns
		// afterwards.
		v=s;

		if(v.length()==0) {
			return true;
		}

		boolean OK=_lib.exact_match(v, "####-###");
		if(!OK && interact)
			javax.swing.JOptionPane.showMessageDialog(null,
						"Código Postal incorreto.\n"+
						"Por favor, introduza o Código Postal no formato \"nnnn-nnn\".",
						"Erro",
						javax.swing.JOptionPane.ERROR_MESSAGE);

		return OK;
	}


	@Override boolean setString(String s)
	{
		v=s;
		return true;
	}

	@Override String getText()
	{
		return v;
	}

	@Override String getString()
	{	
		return v;
	}


	@Override boolean acceptKey(char c)
	{
		if(Character.isDigit(c))
			return true;

		else if(c=='-')
			return true;
		else
			return false;
	}
}
