/*
 * Connects the given path to a CBRegisto_ValeRes built with "ValeInov" and CTabelas.ValeResInov.
 */
package ppi;

class CXData_ResultInov extends CXDataRegisto
    {
    CXData_ResultInov( String _path)  {
        xpath = _path;
        registo = new CBRegisto_ValeRes( "ValeInov", CTabelas.ValeResInov);
        set_debug( "RES_INOV");
        }
    }
