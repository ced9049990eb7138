package ppi;

/**
 * E-mail address: one '@', no spaces, a domain of at least two dot-separated parts
 * ("nome@empresa.pt"). Shown and stored as typed.
 */
class CFType_Email extends CFType
{
	@Override
	boolean setText(String s, boolean interact)
	{
		if(s.length()!=0 && !s.matches("[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+"))
			return erro("Endereço de e-mail incorreto: "+s,interact);
		texto=s;
		return true;
	}
}
