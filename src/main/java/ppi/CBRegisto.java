package ppi;

import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * A record: fields (Campos) bound to the widgets of a page or dialog, with XML out (xmlPrint) and
 * in (xmlValue). Subclasses react to changed fields in on_update and add XML in on_xml.
 */
class CBRegisto
{
	Vector<CHCampo> Campos = new Vector<CHCampo>();

	/**
	 * Key of the record's page in ppiApp.Paginas.
	 */
	public String getPagina()
	{
		return "";
	}

	void Clear()
	{
		for (CHCampo c : Campos)
			c.clear();
	}

	/**
	 * Copies every widget's value into its field.
	 */
	void extract()
	{
		for (CHCampo c : Campos)
			c.extract();
	}

	CHCampo getByComponent(JCheckBox c)
	{
		for (CHCampo f : Campos)
		{
			if (f instanceof CHCampo_Opt && ((CHCampo_Opt) f).jcomps.contains(c))
				return f;
		}
		return null;
	}

	/**
	 * The field with that tag; null when there is none.
	 */
	CHCampo getByName(String n)
	{
		for (CHCampo c : Campos)
		{
			if (c.tag.equals(n))
				return c;
		}
		return null;
	}

	/**
	 * Called after field tag changed.
	 */
	void on_update(String tag)
	{
	}

	/**
	 * Extra XML written after field tag.
	 */
	String on_xml(String tag)
	{
		return "";
	}

	/**
	 * The fields as XML elements, without a wrapping element.
	 */
	String xmlPrint()
	{
		StringBuilder s = new StringBuilder();
		for (CHCampo c : Campos)
		{
			s.append(_lib.xml_encode(c.tag, c.v));
			s.append(on_xml(c.tag));
		}
		return s.toString();
	}

	public void xmlBegin(String path)
	{
	}

	/**
	 * Value read from XML for field tag (shown in its widget); unknown tags are ignored. While a
	 * clear is under way (CBData.is_cleaning) only empty fields take it.
	 */
	public void xmlValue(String path, String tag, String v)
	{
		CHCampo c = getByName(tag);
		if (c != null && (c.isEmpty() || !CBData.is_cleaning))
			c.setStringValue(v);
	}
}
