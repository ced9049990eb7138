// SKELETON: placeholder, to be replaced
package ppi;

class CFType_ValorNeg extends CFTypeNumber
{
}
