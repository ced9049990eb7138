/*
 * Connects the XML section at the given path to a CBTabela_TaxasESCT.
 */
package ppi;

class CXData_TaxasESCT extends CXDataTabela
    {
    CXData_TaxasESCT( String _path)  {
        xpath = _path;
        tabela = new CBTabela_TaxasESCT();
        set_debug( "TAXAS_ESCT");
        }
    }
