// SKELETON: placeholder, to be replaced
package ppi;

class CXData_TFacturas extends CXDataDadosTabela
{
	CXData_TFacturas(String path) { xpath = path; }
}
