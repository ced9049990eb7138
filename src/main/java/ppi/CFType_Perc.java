// SKELETON: placeholder, to be replaced
package ppi;

class CFType_Perc extends CFTypeNumber
{
}
