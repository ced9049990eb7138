/*
 * Connects the XML section at the given path to a CBRegisto_TaxasEnq.
 */
package ppi;

class CXData_TaxasEnq extends CXDataRegisto
    {
    CXData_TaxasEnq( String _path)  {
        xpath = _path;
        registo = new CBRegisto_TaxasEnq();
        set_debug( "TAXAS_ENQ");
        }
    }
