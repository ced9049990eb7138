package ppi;

/**
 * Whole number of zero or more, shown grouped; negative values are refused.
 */
class CFType_Num extends CFType_NumS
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
		return Character.isDigit(c);
	}
}
