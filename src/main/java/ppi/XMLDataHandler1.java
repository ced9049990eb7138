package ppi;

/**
 * Receives the events CXParse reads from an XML document: xmlBegin when a container element
 * opens, xmlEnd when it closes, xmlValue for a leaf element. Each call returns the handler that
 * took the event. xpath() is the path of the section the handler listens to.
 */
interface XMLDataHandler1
{
	XMLDataHandler1 xmlBegin(String path);
	XMLDataHandler1 xmlEnd(String path);
	XMLDataHandler1 xmlValue(String path, String tag, String v);
	String xpath();
}
