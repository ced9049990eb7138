// SKELETON: placeholder, to be replaced
package ppi;

class CXDataRegisto extends CXData
{
	CBRegisto registo;

	String get_string(String tag) { return ""; }
}
