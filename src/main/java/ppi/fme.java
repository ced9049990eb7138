package ppi;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;

/**
 * Base of PP, LOGIN and download: the one transport they share and the data handler of the
 * request.
 */
class fme {

    static CTransporte trp = new CTransporte();

    CXData dh;

    /**
     * Writes the request file read back by CXParse.parse_file: a ZIP whose first entry,
     * "<basename>.xml", holds dh.xml() in UTF-8. The project extension is appended when the name
     * lacks it.
     */
    void save_in_file(File f) {
        String extensao = new XmlFileFilter().getExtension();
        String path = f.getAbsolutePath();
        if (!path.endsWith(extensao))
            path += extensao;
        File file = new File(path);
        String zip_name = file.getName().substring(0, file.getName().length() - extensao.length()) + ".xml";

        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry(zip_name));
            zip.write(dh.xml().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Erro a guardar ficheiro!");
            return;
        }
        ppiFrame.LastFile = file;
        CBData.resetDirty();
    }
}
