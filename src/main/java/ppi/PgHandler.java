// SKELETON: placeholder, to be replaced
package ppi;

import javax.swing.JInternalFrame;

class PgHandler
{
	void add(JInternalFrame page, String tag, String caption) {}
	void delete(String tag) {}
	String getCaption(String tag) { return ""; }
	String getCaption(int i) { return ""; }
	JInternalFrame getPage(String tag) { return null; }
	JInternalFrame getPage(int i) { return null; }
	String getTag(int i) { return ""; }
	void setCaption(String tag, String caption) {}
	int size() { return 0; }
}
