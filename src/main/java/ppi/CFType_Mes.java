package ppi;

/**
 * Month 1 to 12, typed "3" or "03", shown and stored with two digits ("03").
 */
class CFType_Mes extends CFType
{
	@Override
	boolean setText(String s, boolean interact)
	{
		if(s.length()==0) {
			texto="";
			return true;
		}
		String mes=mes(s);
		if(mes==null)
			return erro("Mês inválido ("+s+"). Valores de 1 a 12.",interact);
		texto=mes;
		return true;
	}

	/**
	 * "1".."12" (one or two digits) to "01".."12"; anything else gives null.
	 */
	static String mes(String s)
	{
		if(s.length()>2 || !_lib.is_digitsOnly(s))
			return null;
		int m=Integer.parseInt(s);
		if(m<1 || m>12)
			return null;
		return (m<10 ? "0" : "")+m;
	}

	@Override
	boolean acceptKey(char c)
	{
		return Character.isDigit(c);
	}
}
