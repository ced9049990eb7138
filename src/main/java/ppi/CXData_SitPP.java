/*
 * Groups three child handlers under the given path: Sit-Proj, Encerramento and Entreg-APF. Each is
 * created with its element name appended to xpath and is added to dhlist in that order.
 */
package ppi;

/**
 * Manipula dados de LOGIN
 *
 */
class CXData_SitPP extends CXDataDados
    {
    CXData_SitProj      sit_proj;
    CXData_Encerramento encerramento;
    CXData_EntregAPF    entreg_apf;
 
    CXData_SitPP( String _path)
        {
        xpath = _path;
        set_debug( "CXDATA LOGIN");
        
        dhlist.add( sit_proj = new CXData_SitProj( xpath + "/Sit-Proj"));
        dhlist.add( encerramento = new CXData_Encerramento( xpath + "/Encerramento"));
        dhlist.add( entreg_apf = new CXData_EntregAPF( xpath + "/Entreg-APF"));
        }
    }
