package ppi;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

public class fmeSplash extends JWindow {
   private static final long serialVersionUID = 1L;

   private JPanel       jPanel1;
   private JLabel       lblTitulo;
   private JLabel       lblLOGO;
   private JProgressBar jProgBar;
   private JLabel       jLabel1;
   private JLabel       lblStatusText;
   private JLabel       lblFuncao;
   private JLabel       lblUE;
   private JLabel       lblMinisterio;

   public fmeSplash() {
      try {
         jbInit();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Every child is placed with absolute bounds inside a null-layout white panel that is inset 5
    * pixels from the 400x350 window.
    */
   private void jbInit() throws Exception {
      jPanel1 = new JPanel();
      lblTitulo = new JLabel();
      lblLOGO = new JLabel();
      lblUE = new JLabel();
      jProgBar = new JProgressBar();
      jLabel1 = new JLabel();
      lblStatusText = new JLabel();
      lblFuncao = new JLabel();
      lblMinisterio = new JLabel();

      getContentPane().setLayout(null);
      getContentPane().setLayout(null);
      jPanel1.setBackground(Color.white);
      jPanel1.setBorder(BorderFactory.createEtchedBorder());
      jPanel1.setBounds(new Rectangle(5, 5, 390, 340));
      jPanel1.setLayout(null);
      jPanel1.setBackground(Color.white);
      this.setSize(400, 350);
      // centrada
      this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width / 2 - this.getSize().width / 2, Toolkit.getDefaultToolkit().getScreenSize().height / 2 - this.getSize().height / 2);

      lblTitulo.setFont(new java.awt.Font("Dialog", 1, 10));
      lblTitulo.setHorizontalAlignment(SwingConstants.CENTER);
      lblTitulo.setHorizontalTextPosition(SwingConstants.CENTER);
      lblTitulo.setBounds(new Rectangle(6, 196, 379, 17));
      lblLOGO.setHorizontalAlignment(SwingConstants.CENTER);
      lblLOGO.setText("");
      lblLOGO.setBounds(new Rectangle(10, 10, 370, 185));
      lblLOGO.setBackground(Color.white);
      // Images are resolved relative to ppiApp's package on the classpath, so they must sit beside
      // that class.
      lblLOGO.setIcon(new ImageIcon(ppiApp.class.getResource("inovjovem350.png")));
      lblUE.setIcon(new ImageIcon(ppiApp.class.getResource("Uniao-Europeia.jpg")));
      lblMinisterio.setIcon(new ImageIcon(ppiApp.class.getResource("ministerio.png")));
      lblMinisterio.setVerticalAlignment(SwingConstants.BOTTOM);
      jProgBar.setMaximum(10);
      jProgBar.setStringPainted(true);
      jProgBar.setBounds(new Rectangle(6, 154, 305, 23));
      jProgBar.setVisible(false);
      jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabel1.setText("EXEMPLOSOFT © " + "  2005");
      jLabel1.setBounds(new Rectangle(7, 319, 374, 14));
      jLabel1.setFont(ppiFrame.letra_bold);
      lblStatusText.setHorizontalAlignment(SwingConstants.CENTER);
      lblStatusText.setBounds(new Rectangle(39, 131, 244, 18));
      lblStatusText.setVisible(false);
      lblFuncao.setBounds(new Rectangle(6, 117, 304, 17));
      lblFuncao.setHorizontalTextPosition(SwingConstants.CENTER);
      lblFuncao.setHorizontalAlignment(SwingConstants.CENTER);
      lblFuncao.setFont(new java.awt.Font("Dialog", 1, 10));

      lblUE.setBounds(new Rectangle(8, 221, 93, 85));
      lblMinisterio.setBounds(new Rectangle(111, 221, 272, 66));
      
      this.getContentPane().add(jPanel1, null);
      jPanel1.add(jProgBar, null);
      jPanel1.add(lblStatusText, null);
      jPanel1.add(lblLOGO, null);
      jPanel1.add(lblFuncao, null);
      jPanel1.add(jLabel1, null);
      jPanel1.add(lblUE, null);
      jPanel1.add(lblMinisterio, null);
      jPanel1.add(lblTitulo, null);
      // The window becomes visible during construction, before the timer thread starts.
      this.setVisible(true);
      
      // close the splash after 30 seconds, or earlier when interrupted
      t = new Thread() {
         @Override
         public void run() {
            // wait needs the window's monitor, so the thread holds it while waiting and releases
            // it before disposing.
            synchronized (fmeSplash.this) {
               try {
                  fmeSplash.this.wait(30000);
               } catch (InterruptedException e) {
               }
            }
            dispose();
         }
      };
      t.start();
   }
   /**
    * Set only once jbInit reaches the end; s_stop relies on it.
    */
   Thread t;
   
   /**
    * If the thread has not reached wait yet, its interrupt flag is still set, so wait throws at
    * once and the window closes.
    */
   public void s_stop() {
      t.interrupt();
   }
}
