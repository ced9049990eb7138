// SKELETON: placeholder, to be replaced
package ppi;

class CHValid_Msg
{
	CHValid_Msg(String tag, String msg) {}
	CHValid_Msg(String tag, char tipo, String msg) {}
	CHValid_Msg(String tag, String msg, int row, int col) {}
	CHValid_Msg(TabError e) {}
}
