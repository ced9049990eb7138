package ppi;

import java.time.DateTimeException;
import java.time.LocalDate;

/**
 * Date typed and shown as "dd-mm-aaaa" ('/' also taken as separator), stored as "aaaa-mm-dd"
 * so stored dates compare as strings and begin with the year.
 */
class CFType_Data extends CFType
{
	@Override
	boolean setText(String s, boolean interact)
	{
		if(s.length()==0) {
			texto="";
			return true;
		}
		String[] p=s.replace('/','-').split("-",-1);
		if(p.length==3 && p[0].length()<=2 && p[1].length()<=2 && p[2].length()==4
				&& _lib.is_digitsOnly(p[0]) && _lib.is_digitsOnly(p[1]) && _lib.is_digitsOnly(p[2])) {
			try {
				texto=LocalDate.of(Integer.parseInt(p[2]),Integer.parseInt(p[1]),Integer.parseInt(p[0])).toString();
				return true;
			} catch(DateTimeException ex) {
				// no such day: refused below
			}
		}
		return erro("Data incorreta: "+s+"\n"+
					"Por favor, introduza a data no formato \"dd-mm-aaaa\".",interact);
	}

	/**
	 * A stored "aaaa-mm-dd" is shown "dd-mm-aaaa"; other stored text is shown as it is.
	 */
	@Override
	String getText()
	{
		if(!_lib.exact_match(texto,"####-##-##"))
			return texto;
		return texto.substring(8)+"-"+texto.substring(5,7)+"-"+texto.substring(0,4);
	}

	@Override
	boolean acceptKey(char c)
	{
		return Character.isDigit(c) || c=='-' || c=='/';
	}
}
