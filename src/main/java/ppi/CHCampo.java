// SKELETON: placeholder, to be replaced
package ppi;

class CHCampo
{
	String tag;
	String v = "";

	void extract() {}
	void setStringValue(String v) {}
	String getStringValue() { return ""; }
	boolean isEmpty() { return false; }
	void clear() {}
	void cancel_editing() {}
	boolean vldOnline() { return false; }
}
