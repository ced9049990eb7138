// SKELETON: placeholder, to be replaced
package ppi;

class CFType_NumS extends CFTypeNumber
{
}
