package ppi;

/**
 * Portuguese tax number: 9 digits, the last a mod-11 check digit of the first 8 weighted 9..2
 * (11 - sum%11, and 0 where that gives 10 or 11). Shown and stored as typed.
 */
class CFType_Nif extends CFType
{
	@Override
	boolean setText(String s, boolean interact)
	{
		if(s.length()!=0 && !nif_valido(s))
			return erro("NIF incorreto: "+s+"\n"+
						"O NIF tem 9 algarismos, o último de controlo.",interact);
		texto=s;
		return true;
	}

	static boolean nif_valido(String s)
	{
		if(s.length()!=9 || !_lib.is_digitsOnly(s))
			return false;
		int soma=0;
		for(int i=0; i<8; i++)
			soma+=(s.charAt(i)-'0')*(9-i);
		int controlo=11-soma%11;
		if(controlo>=10)
			controlo=0;
		return controlo==s.charAt(8)-'0';
	}

	@Override
	boolean acceptKey(char c)
	{
		return Character.isDigit(c);
	}
}
