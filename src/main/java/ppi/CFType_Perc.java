package ppi;

/**
 * Percentage from 0 to 100, with two decimals ("12,5" is stored "12.5"). Zero is shown empty.
 */
class CFType_Perc extends CFType_Valor
{
	@Override
	boolean setText(String s, boolean interact)
	{
		if(!super.setText(s,interact))
			return false;
		if(v!=null && v.doubleValue()>100)
			return erro("Percentagem inválida ("+s+"). Valores de 0 a 100.",interact);
		return true;
	}
}
