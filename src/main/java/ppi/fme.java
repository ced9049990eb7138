// SKELETON: placeholder, to be replaced
package ppi;

import java.io.File;

class fme
{
	static CTransporte trp;
	CXData dh;

	void save_in_file(File f) {}
}
