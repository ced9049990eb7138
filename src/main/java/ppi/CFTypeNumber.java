// SKELETON: placeholder, to be replaced
package ppi;

import java.text.DecimalFormat;

class CFTypeNumber extends CFType
{
	DecimalFormat FMT = new DecimalFormat("#,##0.00");
	Number v;
}
