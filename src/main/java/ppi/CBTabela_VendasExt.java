// SKELETON: placeholder, to be replaced
package ppi;

class CBTabela_VendasExt extends CBTabela
{
	P_VendasExt P;

	CBTabela_VendasExt() {}
	CBTabela_VendasExt(P_VendasExt p, int i, String nome) { P = p; }

	void delete_record(int i) {}
	boolean can_go_down() { return false; }
	boolean can_go_up() { return false; }
	void config_aviso() {}
	C_VendasExt get_current_mov() { return null; }
	int get_current_row() { return 0; }
	void insert_record(C_VendasExt m, int i) {}
	boolean move_down() { return false; }
	boolean move_up() { return false; }
	void show_xls(boolean b) {}
	void update_record(C_VendasExt m, int i) {}
	CHValid_Grp validar(CHValid_Grp err_list, String cp) { return null; }
}
