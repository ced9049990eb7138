// SKELETON: placeholder, to be replaced
package ppi;

import java.io.File;
import javax.swing.filechooser.FileFilter;

class XmlFileFilter extends FileFilter
{
	XmlFileFilter() {}
	XmlFileFilter(String ext) {}

	String getExtension() { return ""; }
	public boolean accept(File f) { return false; }
	public String getDescription() { return ""; }
}
