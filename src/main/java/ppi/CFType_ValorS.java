// SKELETON: placeholder, to be replaced
package ppi;

class CFType_ValorS extends CFTypeNumber
{
}
