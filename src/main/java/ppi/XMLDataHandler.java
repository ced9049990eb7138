// SKELETON: placeholder, to be replaced
package ppi;

class XMLDataHandler
{
}
