package ppi;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Static helpers shared by records, tables, validators and pages.
 */
class _lib
{
	/**
	 * v must have the mask's length; '#' in the mask takes a digit, any other mask character
	 * must appear as it is. exact_match("1234-567","####-###") is true.
	 */
	static boolean exact_match(String v, String mask)
	{
		if(v==null || v.length()!=mask.length())
			return false;
		for(int i=0; i<mask.length(); i++) {
			char c=v.charAt(i);
			char m=mask.charAt(i);
			if(m=='#' ? !(c>='0' && c<='9') : c!=m)
				return false;
		}
		return true;
	}

	/**
	 * Print header of a page: the project number, when a request is loaded, and the caption.
	 */
	static String get_titulo(String caption)
	{
		String nproj=(FPP.pp==null || FPP.pp.dpp==null) ? null : FPP.pp.get_nproj();
		if(nproj==null || nproj.length()==0)
			return caption;
		return "N\u00ba Projeto "+nproj+" - "+caption;
	}

	/**
	 * True for non-empty text made of the digits 0-9 only.
	 */
	static boolean is_digitsOnly(String s)
	{
		if(s==null || s.length()==0)
			return false;
		for(int i=0; i<s.length(); i++)
			if(s.charAt(i)<'0' || s.charAt(i)>'9')
				return false;
		return true;
	}

	/**
	 * Number layout check: optional leading '-', an integer part either plain or grouped by
	 * threes with grp, then optionally dec and at least one digit. With dec ',' and grp '.':
	 * "-1.234,5" is true, "1.23,5", "1,2,3" and "" are false.
	 */
	static boolean is_value(String s, char dec, char grp)
	{
		if(s==null)
			return false;
		int i=(s.startsWith("-")) ? 1 : 0;
		int d=s.indexOf(dec);
		String inteiro=(d<0) ? s.substring(i) : s.substring(i,d);
		if(d>=0 && !is_digitsOnly(s.substring(d+1)))
			return false;
		if(is_digitsOnly(inteiro))
			return true;
		String[] grupos=inteiro.split(java.util.regex.Pattern.quote(String.valueOf(grp)),-1);
		if(grupos.length<2 || grupos[0].length()>3 || !is_digitsOnly(grupos[0]))
			return false;
		for(int g=1; g<grupos.length; g++)
			if(grupos[g].length()!=3 || !is_digitsOnly(grupos[g]))
				return false;
		return true;
	}

	/**
	 * to_int for values that may be missing: null or empty gives 0.
	 */
	static int numUnNull(String s)
	{
		return to_int(s);
	}

	/**
	 * Rounds to 2 decimals, halves away from zero (2.345 gives 2.35). Infinity and NaN pass.
	 */
	static double round(double d)
	{
		if(Double.isNaN(d) || Double.isInfinite(d))
			return d;
		return BigDecimal.valueOf(d).setScale(2,RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * Stored number text (Double syntax, e.g. "1234.5" or "1.5E7") to double; empty or
	 * unreadable text gives 0.
	 */
	static double to_double(String s)
	{
		if(s==null)
			return 0;
		try {
			return Double.parseDouble(s.trim());
		} catch(NumberFormatException ex) {
			return 0;
		}
	}

	/**
	 * Whole part of a stored number ("12" or "12.0" give 12); empty or unreadable text gives 0.
	 */
	static int to_int(String s)
	{
		return (int)to_double(s);
	}

	/**
	 * Stored form of a number: plain digits, no exponent, no trailing zeros (1234.5 gives
	 * "1234.5", 12.0 gives "12", 1.5E7 gives "15000000").
	 */
	static String to_string(double d)
	{
		if(Double.isNaN(d) || Double.isInfinite(d))
			return Double.toString(d);
		return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
	}

	/**
	 * One XML leaf: "<tag>v</tag>\n" with & < > " escaped; null v gives an empty element.
	 */
	static String xml_encode(String tag, String v)
	{
		StringBuilder b=new StringBuilder();
		b.append('<').append(tag).append('>');
		if(v!=null)
			for(int i=0; i<v.length(); i++) {
				char c=v.charAt(i);
				switch(c) {
					case '&': b.append("&amp;"); break;
					case '<': b.append("&lt;"); break;
					case '>': b.append("&gt;"); break;
					case '"': b.append("&quot;"); break;
					default: b.append(c);
				}
			}
		b.append("</").append(tag).append(">\n");
		return b.toString();
	}
}
