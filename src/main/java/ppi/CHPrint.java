// SKELETON: placeholder, to be replaced
package ppi;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

class CHPrint
{
	String header;
	String footer_medida;
	int margem_y;

	CHPrint(Object page) {}

	int print(Graphics g, PageFormat pf, int pageIndex) { return Printable.NO_SUCH_PAGE; }
	void print_page() {}
	void scaleToWidth(int w) {}
	void start() {}
}
