// SKELETON: placeholder, to be replaced
package ppi;

class XMLParser
{
	XMLParser(XMLDataHandler h) {}
}
