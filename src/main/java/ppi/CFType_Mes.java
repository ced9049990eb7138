// SKELETON: placeholder, to be replaced
package ppi;

class CFType_Mes extends CFTypeNumber
{
}
