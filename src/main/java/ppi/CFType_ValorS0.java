/*
 * Money field in #,##0.00 format: spaces become the format's grouping separator, the base parse
 * must succeed, _lib.is_value must accept the text with that format's separators, and only then is
 * the stored value passed through _lib.round.
 */
package ppi;

import java.text.DecimalFormat;

class CFType_ValorS0 extends CFTypeNumber
{
	CFType_ValorS0()
	{
		FMT=new DecimalFormat("#,##0.00");
	}

	@Override
	boolean setText(String s, boolean interact)
	{
		// Done before parsing because DecimalFormat.parse stops at the first character it cannot
		// use, so "1 234" would otherwise be read as 1.
		s=s.replace(' ',FMT.getDecimalFormatSymbols().getGroupingSeparator());

		boolean OK=super.setText(s,interact);
		if(!OK)
			return false;

		OK=_lib.is_value(s,FMT.getDecimalFormatSymbols().getDecimalSeparator(),FMT.getDecimalFormatSymbols().getGroupingSeparator());
		if(!OK) {

			if(interact) {

			javax.swing.JOptionPane.showMessageDialog(null,
								"Valor estranho: "+s+".",
								"Erro",
								javax.swing.JOptionPane.WARNING_MESSAGE);
			}
			return OK;
		}
		// Rounding happens only after both checks pass, so the value is never rounded on a
		// rejected entry.
		v=new Double(_lib.round(v.doubleValue()));
		return OK;
	}

	@Override boolean acceptKey(char c)
	{
		if(Character.isDigit(c))
		{
			return true;
		}
		else if(c==',')
		{
			return true;
		}
		else if(c=='.')
		{
			return true;
		}
		else if(c=='-')
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override boolean isnull(String s)
	{
		Number num=null;

		try {
			   num=FMT.parse(s);
			return false;
		} catch(Exception ex) {
			return false;
		}
	}

	@Override String getText()
	{
		if(v==null)
			return "";
		if(v.doubleValue()==0.0)
		{
			// Zero goes straight through FMT, giving 0.00 instead of the parent's text.
			return FMT.format(v);
		}
		else
		{
			return super.getText();
		}
	}

	@Override boolean setString(String s)
	{
		if(s.length()==0)
		{
			v=null;
		}
		else
		{
				// Expects the plain number produced by getString; grouped display text throws
				// NumberFormatException.
				v=new Double(Double.parseDouble(s));
		}
		return true;
	}

	@Override String getString() {

		if (v == null)
			return "";
		else
			return _lib.to_string(v.doubleValue());
	}


}
