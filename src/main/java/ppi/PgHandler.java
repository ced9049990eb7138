package ppi;

import java.util.Vector;

import javax.swing.JInternalFrame;

/**
 * The registered pages, in order, each with its key and its menu caption (ppiApp.Paginas).
 * Page 0 is the login page, registered by the window under key and caption "Login".
 */
class PgHandler
{
	private Vector<JInternalFrame> paginas = new Vector<JInternalFrame>();
	private Vector<String> tags = new Vector<String>();
	private Vector<String> captions = new Vector<String>();

	/**
	 * A key already registered keeps its place and takes the new page and caption.
	 */
	void add(JInternalFrame page, String tag, String caption)
	{
		int i = tags.indexOf(tag);
		if (i < 0) {
			paginas.add(page);
			tags.add(tag);
			captions.add(caption);
		} else {
			paginas.set(i, page);
			captions.set(i, caption);
		}
	}

	/**
	 * Removing a key that is not registered does nothing.
	 */
	void delete(String tag)
	{
		int i = tags.indexOf(tag);
		if (i < 0) return;
		paginas.remove(i);
		tags.remove(i);
		captions.remove(i);
	}

	String getCaption(String tag)
	{
		int i = tags.indexOf(tag);
		return i < 0 ? null : captions.get(i);
	}

	String getCaption(int i)
	{
		return captions.get(i);
	}

	/**
	 * null when the key is not registered.
	 */
	JInternalFrame getPage(String tag)
	{
		int i = tags.indexOf(tag);
		return i < 0 ? null : paginas.get(i);
	}

	JInternalFrame getPage(int i)
	{
		return paginas.get(i);
	}

	String getTag(int i)
	{
		return tags.get(i);
	}

	void setCaption(String tag, String caption)
	{
		int i = tags.indexOf(tag);
		if (i >= 0) captions.set(i, caption);
	}

	int size()
	{
		return tags.size();
	}
}
