/*
 * Accepts a year only if the base number parse succeeds, the text is digits only and the value
 * lies in 2007 to 2017 inclusive; interact decides whether each failure also shows a dialog.
 */
package ppi;

import java.text.DecimalFormat;

class CFType_Ano extends CFTypeNumber
{
	CFType_Ano() {
		FMT=new DecimalFormat("####");
	}

	@Override
	boolean setText(String s, boolean interact) {

		boolean OK=super.setText(s,interact);
		if(!OK)
			return OK;

		OK=_lib.is_digitsOnly(s);
		if(!OK) {

			if(interact)
				javax.swing.JOptionPane.showMessageDialog(null,
							   "Valor incorreto. "+s,
							   "Erro",
							   javax.swing.JOptionPane.ERROR_MESSAGE);
			return OK;
		}

		int ano=v.intValue();
		// Both bounds are inclusive, so "2017" passes while "2006" and "2018" return false.
		if(ano<2007 || ano>2017) {

			if(interact)
				javax.swing.JOptionPane.showMessageDialog(null,
							   "Valor de Ano inválido ("+Integer.toString(ano)+").",
							   "Erro",
							   javax.swing.JOptionPane.WARNING_MESSAGE);
			return false;
		}
		return OK;
	}

	@Override
	boolean acceptKey(char c) {
		if(Character.isDigit(c)) {
			return true;
		} else {
			return false;
		}
	}
}
