package ppi;

/**
 * CFType_Valor that shows zero as "0,00" and stores it as "0".
 */
class CFType_Valor0 extends CFType_Valor
{
	CFType_Valor0()
	{
		mostra_zero=true;
	}
}
