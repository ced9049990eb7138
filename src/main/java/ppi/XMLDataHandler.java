package ppi;

/**
 * Base of CBData, the older data handler; the sections of a request are read and written by
 * CXData handlers instead.
 */
class XMLDataHandler
{
}
