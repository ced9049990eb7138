// SKELETON: placeholder, to be replaced
package ppi;

class CFType
{
	boolean setText(String s) { return setText(s, false); }
	boolean setText(String s, boolean interact) { return true; }
	String getText() { return ""; }
	boolean setString(String s) { return true; }
	String getString() { return ""; }
	boolean acceptKey(char c) { return true; }
	boolean isnull(String s) { return false; }
}
