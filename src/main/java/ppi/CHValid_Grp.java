// SKELETON: placeholder, to be replaced
package ppi;

class CHValid_Grp
{
	CHValid_Grp(String titulo) {}
	CHValid_Grp(CBRegisto r, String titulo) {}
	CHValid_Grp(CBTabela t, String titulo) {}

	void add_grp(CHValid_Grp g) {}
	void add_msg(CHValid_Msg m) {}
}
