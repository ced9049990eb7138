// SKELETON: placeholder, to be replaced
package ppi;

class CXData_Check extends CXData
{
	CXData_Header header;

	CXData_Check(String path) { xpath = path; }
}
