package ppi;

/**
 * Amount of zero or less, with two decimals; positive values are refused. Zero is shown empty
 * (CFType_ValorNeg0 shows it).
 */
class CFType_ValorNeg extends CFType_ValorS
{
	@Override
	boolean setText(String s, boolean interact)
	{
		if(!super.setText(s,interact))
			return false;
		if(v!=null && v.doubleValue()>0)
			return erro("Valor positivo.",interact);
		return true;
	}
}
