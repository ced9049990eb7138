/*
 * Registers a CXData_TFacturas handler at the path plus /Facturas for parsing.
 */
package ppi;

class CXData_Import extends CXData
{
	CXData_TFacturas facturas;
	CXData_Import(String _path)
	{
		xpath = _path;
		dhlist.add (facturas = new CXData_TFacturas (xpath+"/Facturas"));
	}

	public XMLDataHandler1 xmlBegin (String path)
	{
		super.xmlBegin (path);
		return this;
	}
}
