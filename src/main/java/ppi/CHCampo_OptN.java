/*
 * Multi-select option field whose value joins the texts of the selected options in order;
 * restoring selects each option whose text appears anywhere in the string.
 */
package ppi;

class CHCampo_OptN extends CHCampo_Opt
{
	public CHCampo_OptN(String fid, String[] opts)
	{
		this(fid,opts,null);
	}

	public CHCampo_OptN(String fid, String[] opts, CBRegisto ref)
	{
		super(fid,opts,ref);
	}

	@Override void extract()
	{
		v="";

		for(int i=0;i<jcomps.size();i++)
		{
			if(jcomps.elementAt(i).isSelected())
			{
				v+=opts[i];
			}
		}
	}

	@Override void setStringValue(String v)
	{
		this.v=v;

		for(int i=0;i<jcomps.size();i++)
		{
			// This is substring matching, so with options "A" and "AB" a value of "AB" selects
			// both.
			boolean flag=(v.indexOf(opts[i])!=-1);
			jcomps.elementAt(i).setSelected(flag);
		}
	}

}
