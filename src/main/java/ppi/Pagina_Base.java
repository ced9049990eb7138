// SKELETON: placeholder, to be replaced
package ppi;

import java.awt.print.Printable;

interface Pagina_Base extends Printable
{
	void clear_page();
	void print_page();
	CHValid_Grp validar_pg();
}
