/*
 * Money field in #,##0.00 format that turns down any positive value, so zero and negatives pass;
 * getString gives the raw number and setString parses it back without checks.
 */
package ppi;

import java.text.DecimalFormat;

class CFType_ValorNeg0 extends CFTypeNumber
{
	CFType_ValorNeg0()
	{
		FMT=new DecimalFormat("#,##0.00");
	}

	@Override
	boolean setText(String s, boolean interact)
	{
		boolean OK=super.setText(s,interact);
		if(!OK)
			return OK;

		// A null value skips the sign check and is accepted.
		if(v!=null)
			if(v.doubleValue()>0) {

				if(interact) {

					javax.swing.JOptionPane.showMessageDialog(null,
									"Valor positivo.",
									"Erro",
									javax.swing.JOptionPane.WARNING_MESSAGE);
				}
				return false;
			}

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

		// Returns false whether the parse succeeds or throws, so no text counts as null here.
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
		// Zero is formatted directly, giving 0.00 in this pattern, instead of going through the
		// parent's getText.
		if(v.doubleValue()==0.0)
		{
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
				// Double.parseDouble takes only a plain Java number, so text in the display format
				// with grouping characters throws NumberFormatException.
				v=new Double(Double.parseDouble(s));
		}
		return true;
	}

	@Override String getString()
	{
		if (v == null)
			return "";
		else
			return _lib.to_string(v.doubleValue());
	}


}
