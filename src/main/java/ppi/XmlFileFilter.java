package ppi;

import java.io.File;
import javax.swing.filechooser.FileFilter;

/**
 * Chooser filter by extension. The default is the request file (".ppi"); the others are "xml"
 * (export/import), "pdf" and "rtf" (downloads). getExtension() includes the leading dot.
 */
class XmlFileFilter extends FileFilter
{
	String ext;

	XmlFileFilter()
	{
		this("ppi");
	}

	XmlFileFilter(String _ext)
	{
		ext = _ext;
	}

	String getExtension()
	{
		return "." + ext;
	}

	public boolean accept(File f)
	{
		return f.isDirectory() || f.getName().toLowerCase().endsWith(getExtension());
	}

	public String getDescription()
	{
		if (ext.equals("ppi"))
			return "Ficheiros de Candidatura (*.ppi)";
		return "Ficheiros " + ext.toUpperCase() + " (*." + ext + ")";
	}
}
