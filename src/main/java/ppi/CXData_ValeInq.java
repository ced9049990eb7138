/*
 * Connects the given path to a CBRegisto_ValeSurvey, with the debug label VALE_SURVEY.
 */
package ppi;

class CXData_ValeInq extends CXDataRegisto
    {
    CXData_ValeInq( String _path)  {
        xpath = _path;
        registo = new CBRegisto_ValeSurvey();
        set_debug( "VALE_SURVEY");
        }
    }
