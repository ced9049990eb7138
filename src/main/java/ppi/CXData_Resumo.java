// SKELETON: placeholder, to be replaced
package ppi;

class CXData_Resumo extends CXDataRegisto
{
	CXData_Resumo(String path) { xpath = path; }

	String get_value(String tag) { return ""; }
}
