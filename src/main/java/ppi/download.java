/*
 * Fetches a server document, either as a PDF or as a file of a given model, and saves it where the
 * user chooses. It builds POST data and sets the URI on the shared PP.trp transport, shows a save
 * dialog, asks before overwriting, then passes the URI, POST data and final path to CServer.
 */
package ppi;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

// download
class download extends fme {
   void do_it(String modelo, String id) {
      String      post_data, path;
      XmlFileFilter filter;

      // prepara POST
      post_data = PP.trp.make_post_data();

      // "PDF" gets its own operation; any other modelo is sent as a file request naming the model,
      // and its dialog filter is the rtf one.
      if (modelo.equals("PDF"))
         PP.trp.uri = PP.trp.uri_serv() + "?OP=pdf&ID=" + id;
      else
         PP.trp.uri = PP.trp.uri_serv() + "?OP=file&ID=" + id + "&MODELO=" + modelo;

      // guardar como
      filter = new XmlFileFilter(modelo.equals("PDF")?"pdf":"rtf");
      path = "";

      try {
         JFileChooser jFileChooser = new JFileChooser();
         File file = new File(new File(".").getCanonicalPath());

         jFileChooser.setCurrentDirectory(file);
         jFileChooser.setDialogTitle("Guardar Ficheiro");
         jFileChooser.addChoosableFileFilter(filter);

         File outFile;

         int returnVal = jFileChooser.showSaveDialog(ppiFrame.jContentPane);
         if (returnVal == JFileChooser.APPROVE_OPTION) {
            file = jFileChooser.getSelectedFile();
            // Adds the filter's extension when the chosen name does not already end with it, so
            // the path checked and written always ends with that extension.
            if (!(file.getAbsolutePath()).endsWith(filter.getExtension())) {
               path = file.getAbsolutePath() + filter.getExtension();
            } else {
               path = file.getAbsolutePath();
            }

            outFile = new File(path);

            if (outFile.exists()) {
               Object[] options = { "   Sim   ", "   Não   " };
               int n = JOptionPane.showOptionDialog(ppiFrame.jContentPane, "Já existe um ficheiro com esse nome.\nDeseja sobrepor?", "Guardar como", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[1]);
               // Only an explicit "Sim" overwrites. Closing the dialog returns CLOSED_OPTION, and
               // the download is aborted.
               if (n != JOptionPane.YES_OPTION)
                  return;
            }

            CServer x = new CServer();

            x.download(PP.trp.uri, post_data, path);
         }
      } catch (Exception e3) {
         e3.printStackTrace();
         JOptionPane.showMessageDialog(null, "Erro a guardar ficheiro!");
      }
   }
}
