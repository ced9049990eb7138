package ppi;

import java.text.DecimalFormat;

/**
 * Whole number of either sign, shown grouped ("-1 234"), stored plain ("-1234"). Decimals are
 * refused. Zero is shown and stored empty (CFType_NumS0 shows it).
 */
class CFType_NumS extends CFTypeNumber
{
	CFType_NumS()
	{
		FMT=new DecimalFormat("#,##0");
		FMT.setParseIntegerOnly(true);
	}

	@Override
	boolean setText(String s, boolean interact)
	{
		if(!super.setText(s,interact))
			return false;
		return v==null || confere(s,interact);
	}

	@Override
	boolean acceptKey(char c)
	{
		return Character.isDigit(c) || c=='-';
	}
}
