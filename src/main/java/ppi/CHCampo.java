package ppi;

/**
 * One field of a record (CBRegisto): its tag, its stored value v (the XML form) and the widget
 * that shows it. Subclasses bind the widget: ler() reads the widget, mostra() shows a value in it.
 */
class CHCampo
{
	String tag;
	String v = "";
	CBRegisto ref;

	/**
	 * Value held by the widget, in the stored form; null when the widget holds a value that is
	 * refused (with interact the validator shows why).
	 */
	String ler(boolean interact)
	{
		return v;
	}

	/**
	 * Shows the stored value s in the widget.
	 */
	void mostra(String s)
	{
	}

	void setStringValue(String v)
	{
		this.v = (v == null) ? "" : v;
		mostra(this.v);
	}

	String getStringValue()
	{
		return v;
	}

	/**
	 * Copies the widget's value into v; a refused value is not taken. A new value marks the data
	 * dirty.
	 */
	void extract()
	{
		String s = ler(false);
		if (s != null && !s.equals(v))
			CBData.setDirty();
		if (s != null)
			v = s;
	}

	boolean isEmpty()
	{
		return v == null || v.trim().length() == 0;
	}

	void clear()
	{
		setStringValue("");
	}

	/**
	 * Drops what is being typed: the widget shows v again.
	 */
	void cancel_editing()
	{
		mostra(v);
		if (CHCampo_InputVerifier.editing == this)
			CHCampo_InputVerifier.editing = null;
	}

	/**
	 * After a change made in the widget (check box, combo): takes the value and tells the record.
	 */
	boolean vldOnline()
	{
		extract();
		if (ref != null)
			ref.on_update(tag);
		return true;
	}

	/**
	 * Leaving the widget after typing: a refused value keeps the focus in it; a good one is
	 * stored, shown in its display form and, when it changed, reported to the record.
	 */
	boolean sair(boolean interact)
	{
		String s = ler(interact);
		if (s == null)
			return false;
		boolean mudou = !s.equals(v);
		if (mudou)
			CBData.setDirty();
		setStringValue(s);
		if (CHCampo_InputVerifier.editing == this)
			CHCampo_InputVerifier.editing = null;
		if (mudou && ref != null)
			ref.on_update(tag);
		return true;
	}
}
