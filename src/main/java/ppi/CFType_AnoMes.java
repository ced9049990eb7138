package ppi;

/**
 * Year and month typed and shown as "mm-aaaa" ('/' also taken), stored as "aaaa-mm".
 */
class CFType_AnoMes extends CFType
{
	@Override
	boolean setText(String s, boolean interact)
	{
		if(s.length()==0) {
			texto="";
			return true;
		}
		String[] p=s.replace('/','-').split("-",-1);
		String mes=(p.length==2) ? CFType_Mes.mes(p[0]) : null;
		if(mes==null || !_lib.exact_match(p[1],"####"))
			return erro("Mês/ano incorreto: "+s+"\n"+
						"Por favor, introduza o mês e o ano no formato \"mm-aaaa\".",interact);
		texto=p[1]+"-"+mes;
		return true;
	}

	/**
	 * A stored "aaaa-mm" is shown "mm-aaaa"; other stored text is shown as it is.
	 */
	@Override
	String getText()
	{
		if(!_lib.exact_match(texto,"####-##"))
			return texto;
		return texto.substring(5)+"-"+texto.substring(0,4);
	}

	@Override
	boolean acceptKey(char c)
	{
		return Character.isDigit(c) || c=='-' || c=='/';
	}
}
