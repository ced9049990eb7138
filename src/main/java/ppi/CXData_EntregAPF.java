/*
 * Collects Reg rows under the given path as maps of tag to value.
 */
package ppi;

class CXData_EntregAPF extends CXDataDadosTabela
{   
    CXData_EntregAPF(String _path)  
    {
        xpath = _path;
        set_debug("CXDATA LOGIN-ENTREGAPF");
    }
}
