package ppi;

/**
 * CFType_Perc that shows zero as "0,00" and stores it as "0".
 */
class CFType_Perc0 extends CFType_Perc
{
	CFType_Perc0()
	{
		mostra_zero=true;
	}
}
