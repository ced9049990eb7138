// SKELETON: placeholder, to be replaced
package ppi;

class CFType_Num0 extends CFTypeNumber
{
}
