// SKELETON: placeholder, to be replaced
package ppi;

class CFType_Perc0 extends CFTypeNumber
{
}
