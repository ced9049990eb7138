package ppi;

/**
 * Amount of zero or more, with two decimals; negative values are refused.
 */
class CFType_Valor extends CFType_ValorS
{
	@Override
	boolean setText(String s, boolean interact)
	{
		if(!super.setText(s,interact))
			return false;
		if(v!=null && v.doubleValue()<0)
			return erro("Valor negativo.",interact);
		return true;
	}

	@Override
	boolean acceptKey(char c)
	{
		return c!='-' && super.acceptKey(c);
	}
}
