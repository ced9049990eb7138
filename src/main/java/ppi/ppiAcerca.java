package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public class ppiAcerca extends JDialog {
   private static final long serialVersionUID = 1L;
   private JPanel       jPanel1;
   private JLabel       lblUE;
   private JProgressBar jProgBar;
   private JLabel       lblQREN;
   private JLabel       lblFuncao;

   public ppiAcerca() {
      try {
         jbInit();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   private void jbInit() throws Exception {
      jPanel1 = new JPanel();
      lblUE = new JLabel();
      jProgBar = new JProgressBar();
      lblQREN = new JLabel();
      lblFuncao = new JLabel();

      getContentPane().setLayout(null);
      jPanel1.setBackground(Color.white);
      jPanel1.setBorder(BorderFactory.createEtchedBorder());
      jPanel1.setBounds(new Rectangle(0, 0, 395, 340));
      jPanel1.setLayout(null);
      jPanel1.setBackground(Color.white);
      // The 400x365 dialog is taller than the 340-pixel panel, leaving room for the title bar.
      this.setSize(new Dimension(400, 365));
      this.setTitle("Acerca do Formulário");
      // centrada
      this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width / 2 - this.getSize().width / 2, Toolkit.getDefaultToolkit().getScreenSize().height / 2 - this.getSize().height / 2);

      lblUE.setHorizontalAlignment(SwingConstants.CENTER);
      lblUE.setText("");
      lblUE.setBounds(new Rectangle(10, 8, 219, 72));
      lblUE.setBackground(Color.white);
      // Both logos come from static icons on ppiFrame rather than being loaded here.
      lblUE.setIcon(ppiFrame.logoUE);
      jProgBar.setMaximum(10);
      jProgBar.setStringPainted(true);
      jProgBar.setBounds(new Rectangle(6, 154, 305, 23));
      // The progress bar is added but stays hidden; the dialog has no code that shows or advances
      // it.
      jProgBar.setVisible(false);
      lblQREN.setBounds(new Rectangle(243, 8, 142, 72));
      lblQREN.setFont(ppiFrame.letra_bold);
      lblQREN.setIcon(ppiFrame.logoQREN);
      String msg = "";

      // Swing renders text starting with html as HTML, which lets the label centre several lines
      // and space them with line breaks.
      msg += "<html>";
      msg += "<div align='center' >";
      msg += "<strong><font size=4>Anexo ao Pedido de Pagamento Final</font></strong>";
      msg += "<br><br><br><br>";
      // The version comes from CTransporte.vs and the JVM version from the java.vm.version system
      // property, both read once when the dialog is built.
      msg += "Versão " + CTransporte.vs;
      msg += "<br><br>";
      msg += "Java V.M.: " + System.getProperty("java.vm.version");
      msg += "<br><br>";
      msg += "POFC © " + "  2013";
      msg += "</div>";
      msg += "</html>";
      lblFuncao.setBounds(new Rectangle(5, 89, 383, 244));
      lblFuncao.setHorizontalTextPosition(SwingConstants.CENTER);
      lblFuncao.setHorizontalAlignment(SwingConstants.CENTER);
      lblFuncao.setFont(ppiFrame.letra);
      lblFuncao.setText(msg);

      jPanel1.add(jProgBar, null);
      jPanel1.add(lblQREN, null);
      jPanel1.add(lblFuncao, null);
      jPanel1.add(lblUE, null);
      this.getContentPane().add(jPanel1, null);
      // A JDialog is non-modal unless set otherwise, so the constructor returns right after
      // showing it.
      this.setVisible(true);
   }
}
