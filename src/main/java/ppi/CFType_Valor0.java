// SKELETON: placeholder, to be replaced
package ppi;

class CFType_Valor0 extends CFTypeNumber
{
}
