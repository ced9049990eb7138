// SKELETON: placeholder, to be replaced
package ppi;

interface XMLDataHandler1
{
	XMLDataHandler1 xmlBegin(String path);
	XMLDataHandler1 xmlEnd(String path);
	XMLDataHandler1 xmlValue(String path, String tag, String v);
	String xpath();
}
