package ppi;

import java.awt.print.Printable;

/**
 * What every page (a P_* internal frame) offers the window: clearing, printing and validating its
 * data. print(Graphics,PageFormat,int) comes from Printable.
 */
interface Pagina_Base extends Printable
{
	void clear_page();
	void print_page();
	CHValid_Grp validar_pg();
}
