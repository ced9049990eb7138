package ppi;

import java.text.DecimalFormat;

/**
 * Whole number of zero or more without grouping (order numbers, months of duration): "1234".
 */
class CFType_Int extends CFType_Num
{
	CFType_Int()
	{
		FMT=new DecimalFormat("0");
		FMT.setParseIntegerOnly(true);
	}
}
