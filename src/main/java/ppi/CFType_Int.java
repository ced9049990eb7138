// SKELETON: placeholder, to be replaced
package ppi;

class CFType_Int extends CFTypeNumber
{
}
