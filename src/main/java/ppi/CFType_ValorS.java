package ppi;

import java.text.DecimalFormat;

/**
 * Amount of either sign, typed and shown with two decimals ("-1 234,50"), stored rounded to
 * cents ("-1234.5"). Zero is shown and stored empty.
 */
class CFType_ValorS extends CFTypeNumber
{
	CFType_ValorS()
	{
		FMT=new DecimalFormat("#,##0.00");
	}

	@Override
	boolean setText(String s, boolean interact)
	{
		if(!super.setText(s,interact))
			return false;
		if(v==null)
			return true;
		if(!confere(s,interact))
			return false;
		v=Double.valueOf(_lib.round(v.doubleValue()));
		return true;
	}

	@Override
	boolean acceptKey(char c)
	{
		return Character.isDigit(c) || c==',' || c=='.' || c=='-';
	}
}
