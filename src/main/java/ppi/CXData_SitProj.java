/*
 * Connects the path it receives to a CBRegisto_Benef, with the debug label CXDATA LOGIN-SITPROJ.
 */
package ppi;

/**
 * Manipula dados LOGIN
 *
 */
class CXData_SitProj extends CXDataRegisto
    {
    CXData_SitProj( String _path)
        {
        xpath = _path;
        registo = new CBRegisto_Benef();
        set_debug( "CXDATA LOGIN-SITPROJ");
        }
    }
