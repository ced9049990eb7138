package ppi;

import java.util.Locale;

/**
 * Base of the validators: typed text (setText/getText), stored XML text (setString/getString)
 * and key filtering (acceptKey). The plain base takes any text as it is.
 */
class CFType
{
	// Numbers are typed and shown the Portuguese way (decimal comma, space grouping). Set before
	// any validator builds its DecimalFormat, so CFLib's shared instances all agree.
	static {
		Locale.setDefault(Locale.Category.FORMAT, Locale.forLanguageTag("pt-PT"));
	}

	String texto="";

	/**
	 * Cell input: no message box, the caller only learns whether the text was accepted.
	 */
	boolean setText(String s)
	{
		return setText(s,false);
	}

	boolean setText(String s, boolean interact)
	{
		texto=s;
		return true;
	}

	String getText()
	{
		return texto;
	}

	boolean setString(String s)
	{
		texto=s;
		return true;
	}

	String getString()
	{
		return texto;
	}

	boolean acceptKey(char c)
	{
		return true;
	}

	boolean isnull(String s)
	{
		return s==null || s.trim().length()==0;
	}

	/**
	 * Refuses a value: with interact the message is shown, as CFType_Ano does. Always false.
	 */
	boolean erro(String msg, boolean interact)
	{
		if(interact)
			javax.swing.JOptionPane.showMessageDialog(null,
						msg,
						"Erro",
						javax.swing.JOptionPane.ERROR_MESSAGE);
		return false;
	}
}
