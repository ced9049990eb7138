package ppi;

/**
 * CFType_Num that shows and stores zero as "0".
 */
class CFType_Num0 extends CFType_Num
{
	CFType_Num0()
	{
		mostra_zero=true;
	}
}
