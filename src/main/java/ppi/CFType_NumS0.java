/*
 * Behaves like its parent except that a zero value comes back as the plain string "0" from both
 * getText and getString.
 */
package ppi;

class CFType_NumS0 extends CFType_NumS
{
	@Override
	String getText()
	{
		if(v!=null)
		{
			if(v.doubleValue()==0.0)
			{
				return "0";
			}
		}
		return super.getText();
	}

	@Override
	String getString()
	{
		if(v!=null)
		{
			if(v.doubleValue()==0.0)
			{
				return "0";
			}
		}
		return super.getString();
	}
}
