// SKELETON: placeholder, to be replaced
package ppi;

class CFType_Email extends CFType
{
}
