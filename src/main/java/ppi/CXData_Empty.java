// SKELETON: placeholder, to be replaced
package ppi;

class CXData_Empty extends CXData
{
	CXData_Empty(String path) { xpath = path; }
}
