// SKELETON: placeholder, to be replaced
package ppi;

class CFType_Nif extends CFType
{
}
