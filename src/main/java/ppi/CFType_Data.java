// SKELETON: placeholder, to be replaced
package ppi;

class CFType_Data extends CFType
{
}
