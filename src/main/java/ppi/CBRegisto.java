// SKELETON: placeholder, to be replaced
package ppi;

import java.util.Vector;
import javax.swing.JCheckBox;

class CBRegisto
{
	Vector<CHCampo> Campos = new Vector<CHCampo>();

	public String getPagina() { return ""; }
	void Clear() {}
	void extract() {}
	CHCampo getByComponent(JCheckBox c) { return null; }
	CHCampo getByName(String n) { return null; }
	void on_update(String tag) {}
	String xmlPrint() { return ""; }
	String on_xml(String tag) { return ""; }
	public void xmlBegin(String path) {}
	public void xmlValue(String path, String tag, String v) {}
}
