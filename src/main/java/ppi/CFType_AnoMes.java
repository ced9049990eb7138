// SKELETON: placeholder, to be replaced
package ppi;

class CFType_AnoMes extends CFType
{
}
