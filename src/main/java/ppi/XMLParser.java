package ppi;

/**
 * Parser bound to a data handler, kept by CBData; requests are parsed by CXParse.
 */
class XMLParser
{
	XMLParser(XMLDataHandler h)
	{
	}
}
