package ppi;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;

/**
 * Numeric validator. Typed and shown through FMT (subclass ctors set it); stored as plain Java
 * number text (_lib.to_string). Zero counts as no value (shown and stored empty) unless
 * mostra_zero is set, as the "0" validators do.
 */
class CFTypeNumber extends CFType
{
	DecimalFormat FMT=new DecimalFormat("#,##0.00");
	Number v;
	boolean mostra_zero=false;

	/**
	 * Empty text clears the value. Otherwise the whole text must parse with FMT; spaces count as
	 * the grouping separator.
	 */
	@Override
	boolean setText(String s, boolean interact)
	{
		if(s.length()==0) {
			v=null;
			return true;
		}
		s=s.replace(' ',FMT.getDecimalFormatSymbols().getGroupingSeparator());
		ParsePosition pos=new ParsePosition(0);
		Number num=FMT.parse(s,pos);
		if(num==null || pos.getIndex()!=s.length())
			return erro("Valor incorreto: "+s,interact);

		v=Double.valueOf(num.doubleValue());
		return true;
	}

	/**
	 * Layout check of typed text with FMT's separators, as CFType_ValorS0 does: refuses
	 * grouping in odd places ("1 23") that the parse lets through.
	 */
	boolean confere(String s, boolean interact)
	{
		DecimalFormatSymbols simb=FMT.getDecimalFormatSymbols();
		s=s.replace(' ',simb.getGroupingSeparator());
		if(_lib.is_value(s,simb.getDecimalSeparator(),simb.getGroupingSeparator()))
			return true;
		return erro("Valor estranho: "+s+".",interact);
	}

	@Override
	String getText()
	{
		if(v==null || (v.doubleValue()==0.0 && !mostra_zero))
			return "";
		return FMT.format(v);
	}

	/**
	 * Stored text is plain Double syntax; text that is not a number leaves no value.
	 */
	@Override
	boolean setString(String s)
	{
		v=null;
		if(s==null || s.length()==0)
			return true;
		try {
			double d=Double.parseDouble(s);
			if(Double.isNaN(d) || Double.isInfinite(d))
				return false;
			v=Double.valueOf(d);
			return true;
		} catch(NumberFormatException ex) {
			return false;
		}
	}

	@Override
	String getString()
	{
		if(v==null || (v.doubleValue()==0.0 && !mostra_zero))
			return "";
		return _lib.to_string(v.doubleValue());
	}
}
