/*
 * Builds the login screen as an internal frame and moves the application between that screen and
 * an open form. The content-pane getter assembles every panel through lazy getters, each of which
 * creates its widget on first call and returns the same instance afterwards. The login and proxy
 * controls write the proxy choice into the JVM system properties before handing control to
 * FPP.login.login_ok(). show_bt and hide_bt switch between the Login page and the Resumo page,
 * showing or hiding the delivered-requests panel and the start link. The project-data and warning
 * panels start hidden and are exposed as public getters so other code can fill and show them.
 */
package ppi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

public class P_Login extends JInternalFrame implements Pagina_Base 
{
  private static final long serialVersionUID = 1L;
  /**
   * Print helper rebuilt by each print_page call; print() forwards to it, so print_page must run
   * before any print callback reaches this frame.
   */
  CHPrint print_handler;

  private JPanel jPanel_Logotipo = null;
  private JLabel jLabel_QREN = null;
  private JLabel jLabel_UE = null;
  private JPanel jContentPane = null;

  private JLabel jLabel_Login = null;
  private JTextField jTextField_NProj_Login = null;
  private JLabel jLabel_nProj = null;
  private JLabel jLabel_Passwd = null;
  private JPasswordField jPasswordField_Passwd_Login = null;
  private JButton jButton_Proxy_On = null;

  private JButton jButton_Proxy_Off = null;

  private JButton jButton_Login = null;
  /**
   * Static, so every instance shares these values; the proxy panel getter seeds them from the
   * system properties, and the login action overwrites the host and port with whatever is typed.
   */
  static String proxyHost = null;
  static String proxyPort = null;
  static boolean proxySet = false;

  private JPanel jPanel_Proxy = null;
  private JTextField jTextField_Endereco = null;
  private JTextField jTextField_Porta = null;
  private JLabel jLabel_Porta = null;
  private JLabel jLabel_Endereco = null;
  private JLabel jLabel_Proxy_1 = null;
  private JCheckBox jCheckBox_Proxy = null;
  private JPanel jPanel_IntLogin = null;
  
  private JPanel jPanel_Benef = null;
  private JScrollPane jScrollPane_BenefNome = null;
  private JTextArea jTextArea_BenefNome = null;
  private JLabel jLabel_NProj = null;
  private JTextFieldDisabled jTextField_NProj = null;
  private JLabel jLabel_NUP = null;
  private JTextFieldDisabled jTextField_NUP = null;
  private JLabel jLabel_NContrato = null;
  private JTextFieldDisabled jTextField_NContrato = null;
  private JLabel jLabel_DataContrato = null;
  private JTextFieldDisabled jTextField_DataContrato = null;
  private JLabel jLabel_OrgTecnico = null;
  private JTextFieldDisabled jTextField_OrgTecnico = null;
  private JTextFieldDisabled jTextField_OrgTecnico_s = null;
  private JTextFieldDisabled jTextField_OrgTecnico_d = null;
  private JLabel jLabel_SistInc = null;
  private JTextFieldDisabled jTextField_SistInc = null;
  private JTextFieldDisabled jTextField_SistInc_d = null;
  private JLabel jLabel_Medida = null;
  private JTextFieldDisabled jTextField_Medida = null;
  private JTextFieldDisabled jTextField_Medida_d = null;
  private JLabel jLabel_Aviso = null;
  private JTextFieldDisabled jTextField_Aviso = null;
  private JTextFieldDisabled jTextField_Aviso_d = null;

  private JLabel jLabel_Investimento = null;
  private JTextFieldDisabled jTextField_Investimento = null;
  private JLabel jLabel_Elegivel = null;
  private JTextFieldDisabled jTextField_Elegivel = null;
  private JLabel jLabel_Incentivo = null;
  private JTextFieldDisabled jTextField_Incentivo = null;
  private JLabel jLabel_Natureza = null;
  private JTextFieldDisabled jTextField_Natureza = null;
  /**
   * A clickable label rather than a button; its text comes from iniciar_txt.
   */
  private JLabel jButton_IniciarPP = null;
  /**
   * Read when the label is first built and again on every hover, so a value set after creation
   * only appears once the mouse enters or leaves the label.
   */
  public String iniciar_txt = null;
  
  private JLabel jLabel_SitProj = null;
  private JTextFieldDisabled jTextField_SitProj = null;
  private JTextFieldDisabled jTextField_SitProj_d = null;
  private JLabel jLabel_SitProc = null;
  private JTextFieldDisabled jTextField_SitProc = null;
  private JTextFieldDisabled jTextField_SitProc_d = null;
  private JTextFieldDisabled jTextField_SitAPF = null;
  
  private JPanel jPanel_Erro = null;
  public JLabel jLabel_Erro = null;
  private JLabel jLabel_ErroGif = null;
  private JPanel jPanel_ErroVs = null;
  public JLabel jLabel_ErroVs = null;
  public JLabel jLabel_ErroGifVs = null;
  private JButton jButton = null;
  
  private JPanel jPanel_Entregues = null;
  /**
   * Height reported by getPreferredSize; public and mutable so other code can lengthen or shorten
   * the scrollable area.
   */
  public int h = 270; 
  
  
  public P_Login() 
  {
    super();
    initialize();
  }
  
  /**
   * Fixes the width at 780 and takes the height from h, which starts at 270, independent of the
   * 800 by 1500 size set in initialize.
   */
  public Dimension getPreferredSize() 
  {
    return new java.awt.Dimension(780, h);
  }
  
  /**
   * Returns the y coordinate just below a component, or its top if it is hidden, so a hidden
   * component takes no vertical space; for y 366 and height 327 the result is 693 when visible and
   * 366 when hidden.
   */
  public static int visibleBottom(Component c)
  {
    return c.getY() + (c.isVisible() ? c.getHeight() : 0);
  }

  /**
   * The content pane uses absolute positioning, so every child relies on the hard-coded bounds set
   * in its getter.
   */
  private void initialize() 
  {
    this.setSize(new Dimension(800, 1500));
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
  }

  /**
   * Moves a component up by n pixels and keeps its x, width and height; for y 705 and n 100 the
   * new y is 605, and a negative n moves it down.
   */
  void up_component(Component c, int n) 
  {
    Rectangle r = c.getBounds();
    r.y -= n;
    c.setBounds(r);
  }
  
  /**
   * With a null layout, the first child added sits on top in Swing's z-order, so the login panel
   * paints over anything that overlaps it.
   */
  private JPanel getJContentPane() 
  {
    if (jContentPane == null) 
    {
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBackground(Color.WHITE);
      jContentPane.add(getJPanel_IntLogin(), null);
      jContentPane.add(getJPanel_Logotipo(), null);
      jContentPane.add(getJPanel_Benef(), null);
      jContentPane.add(getJButton_IniciarPP(), null);
      jContentPane.add(getJPanel_Erro(), null);
      jContentPane.add(getJPanel_ErroVs(), null);
      jContentPane.add(getJButton(), null);
      jContentPane.add(getJPanel_Entregues(), null);
    }
    return jContentPane;
  }

  /**
   * Builds the project summary with labels in a left column at x 20 and a right column at x 379,
   * each paired with a read-only field at x 165 or x 520 on the same row; rows are 30 pixels apart
   * from y 50 to 290. The panel starts hidden until other code fills and shows it.
   */
  public JPanel getJPanel_Benef() 
  {
    if (jPanel_Benef == null) 
    {
      jLabel_NProj = new JLabelRight("Nº Projeto:", new Rectangle(20, 50, 138, 18));
      jLabel_NUP = new JLabelRight("Nº Universal Projeto:", new Rectangle(20, 80, 138, 18));
      jLabel_NContrato = new JLabelRight("Nº do Contrato:", new Rectangle(20, 140, 138, 18));
      jLabel_DataContrato = new JLabelRight("Data do Contrato:", new Rectangle(20, 170, 138, 18));
      jLabel_SitProc = new JLabelRight("Situação:", new Rectangle(20, 110, 138, 18));
      jLabel_OrgTecnico = new JLabelRight("Organismo Técnico:", new Rectangle(20, 200, 138, 18));
      jLabel_SistInc = new JLabelRight("Sistema de Incentivos:", new Rectangle(20, 230, 138, 18));
      jLabel_Medida = new JLabelRight("Medida:", new Rectangle(20, 260, 138, 18));
      jLabel_Aviso = new JLabelRight("Aviso:", new Rectangle(20, 290, 138, 18));

      jLabel_SitProj = new JLabelRight("Situação do Projeto:", new Rectangle(379, 80, 134, 18));
      jLabel_Investimento = new JLabelRight("Investimento:", new Rectangle(379, 110, 134, 18));
      jLabel_Elegivel = new JLabelRight("Elegível:", new Rectangle(379, 140, 134, 18));
      jLabel_Incentivo = new JLabelRight("Incentivo:", new Rectangle(379, 170, 134, 18));
      jLabel_Natureza = new JLabelRight("Natureza:", new Rectangle(379, 200, 134, 18));
      
      jPanel_Benef = new JPanel();
      jPanel_Benef.setLayout(null);
      jPanel_Benef.setOpaque(false);
      jPanel_Benef.setBackground(new Color(202, 225, 108));
      jPanel_Benef.setBorder(ppiFrame.panel_border);
      // Placed 7 pixels below the version-warning panel (311 + 48 = 359) and 327 tall, so it ends
      // at 693, just above the delivered-requests panel at 705.
      jPanel_Benef.setBounds(new Rectangle(45, 366, 700, 327));
      jPanel_Benef.add(getJScrollPane_BenefNome(), null);
      jPanel_Benef.add(jLabel_NProj, null);
      jPanel_Benef.add(getJTextField_NProj(), null);
      jPanel_Benef.add(jLabel_NUP, null);
      jPanel_Benef.add(getJTextField_NUP(), null);
      jPanel_Benef.add(jLabel_SitProc, null);
      jPanel_Benef.add(getJTextField_SitProc(), null);
      jPanel_Benef.add(getJTextField_SitProc_d(), null);
      jPanel_Benef.add(jLabel_NContrato, null);
      jPanel_Benef.add(getJTextField_NContrato(), null);
      jPanel_Benef.add(jLabel_DataContrato, null);
      jPanel_Benef.add(getJTextField_DataContrato(), null);
      jPanel_Benef.add(jLabel_OrgTecnico, null);
      jPanel_Benef.add(getJTextField_OrgTecnico_s(), null);
      jPanel_Benef.add(jLabel_SistInc, null);
      jPanel_Benef.add(getJTextField_SistInc(), null);
      jPanel_Benef.add(getJTextField_SistInc_d(), null);
      jPanel_Benef.add(jLabel_Medida, null);
      jPanel_Benef.add(getJTextField_Medida(), null);
      jPanel_Benef.add(getJTextField_Medida_d(), null);
      jPanel_Benef.add(jLabel_Aviso, null);
      jPanel_Benef.add(getJTextField_Aviso(), null);
      jPanel_Benef.add(getJTextField_Aviso_d(), null);
      
      jPanel_Benef.add(jLabel_SitProj, null);
      jPanel_Benef.add(getJTextField_SitProj(), null);
      jPanel_Benef.add(getJTextField_SitProj_d(), null);
      jPanel_Benef.add(jLabel_Investimento, null);
      jPanel_Benef.add(getJTextField_Investimento(), null);
      jPanel_Benef.add(jLabel_Elegivel, null);
      jPanel_Benef.add(getJTextField_Elegivel(), null);
      jPanel_Benef.add(jLabel_Incentivo, null);
      jPanel_Benef.add(getJTextField_Incentivo(), null);
      jPanel_Benef.add(jLabel_Natureza, null);
      jPanel_Benef.add(getJTextField_Natureza(), null);

      // Creates the field ahead of time so later calls to its getter return this instance; it is
      // kept off this panel and stays invisible.
      getJTextField_SitAPF();
      
      jPanel_Benef.setVisible(false);
    }
    return jPanel_Benef;
  }

  /**
   * The beneficiary name gets a one-row strip 670 by 32 with the vertical scroll bar turned off,
   * so wrapped text beyond what fits is clipped instead of scrolled.
   */
  private JScrollPane getJScrollPane_BenefNome() 
  {
    if (jScrollPane_BenefNome == null) 
    {
      jScrollPane_BenefNome = new JScrollPane();
      jScrollPane_BenefNome.setBounds(new Rectangle(13, 10, 670, 32));
      jScrollPane_BenefNome.setBorder(null);
      jScrollPane_BenefNome.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
      jScrollPane_BenefNome.setViewportView(getJTextArea_BenefNome());
    }
    return jScrollPane_BenefNome;
  }

  /**
   * Word wrap keeps long names breaking between words, and focus is off so the read-only title
   * cannot take keyboard focus.
   */
  public JTextArea getJTextArea_BenefNome() 
  {
    if (jTextArea_BenefNome == null) 
    {
      jTextArea_BenefNome = new JTextArea();
      jTextArea_BenefNome.setFont(ppiFrame.letra_titulo);
      jTextArea_BenefNome.setForeground(ppiFrame.verde_vivo);
      jTextArea_BenefNome.setLineWrap(true);
      jTextArea_BenefNome.setWrapStyleWord(true);
      jTextArea_BenefNome.setFocusable(false);
      jTextArea_BenefNome.setMargin(new Insets(5, 5, 5, 5));
    }
    return jTextArea_BenefNome;
  }

  public JTextFieldDisabled getJTextField_NProj() 
  {
    if (jTextField_NProj == null) 
    {
      jTextField_NProj = new JTextFieldDisabled(new Rectangle(165, 50, 70, 18));
    }
    return jTextField_NProj;
  }

  public JTextFieldDisabled getJTextField_NUP() 
  {
    if (jTextField_NUP == null) 
    {
      jTextField_NUP = new JTextFieldDisabled(new Rectangle(165, 80, 188, 18));
    }
    return jTextField_NUP;
  }

  /**
   * The coded value sits hidden behind the visible description field, so the code can be filled
   * and read without showing it.
   */
  public JTextFieldDisabled getJTextField_SitProc() 
  {
    if (jTextField_SitProc == null) 
    {
      jTextField_SitProc = new JTextFieldDisabled(new Rectangle(150, 110, 157, 18));
      jTextField_SitProc.setVisible(false);
    }
    return jTextField_SitProc;
  }

  /**
   * Visible counterpart of the hidden situation field, sitting at the standard value column x 165
   * on the row at y 110.
   */
  public JTextFieldDisabled getJTextField_SitProc_d() 
  {
    if (jTextField_SitProc_d == null) 
    {
      jTextField_SitProc_d = new JTextFieldDisabled(new Rectangle(165, 110, 188, 18));
    }
    return jTextField_SitProc_d;
  }

  public JTextFieldDisabled getJTextField_NContrato() 
  {
    if (jTextField_NContrato == null) 
    {
      jTextField_NContrato = new JTextFieldDisabled(new Rectangle(165, 140, 188, 18));
    }
    return jTextField_NContrato;
  }

  public JTextFieldDisabled getJTextField_DataContrato() 
  {
    if (jTextField_DataContrato == null) 
    {
      jTextField_DataContrato = new JTextFieldDisabled(new Rectangle(165, 170, 70, 18));
    }
    return jTextField_DataContrato;
  }

  public JTextFieldDisabled getJTextField_OrgTecnico() 
  {
    if (jTextField_OrgTecnico == null) 
    {
      jTextField_OrgTecnico = new JTextFieldDisabled(new Rectangle(150, 170, 157, 18));
      jTextField_OrgTecnico.setVisible(false);
    }
    return jTextField_OrgTecnico;
  }

  /**
   * The visible organismo field is this short 70-pixel field on the y 200 row, the only organismo
   * getter whose field is added to the panel.
   */
  public JTextFieldDisabled getJTextField_OrgTecnico_s() 
  {
    if (jTextField_OrgTecnico_s == null) 
    {
      jTextField_OrgTecnico_s = new JTextFieldDisabled(new Rectangle(165, 200, 70, 18));
    }
    return jTextField_OrgTecnico_s;
  }

  public JTextFieldDisabled getJTextField_OrgTecnico_d() 
  {
    if (jTextField_OrgTecnico_d == null) 
    {
      jTextField_OrgTecnico_d = new JTextFieldDisabled(new Rectangle(150, 170, 157, 18));
      jTextField_OrgTecnico_d.setVisible(false);
    }
    return jTextField_OrgTecnico_d;
  }

  /**
   * Hidden code field for the incentive system; the wide visible text sits in
   * getJTextField_SistInc_d on the same row.
   */
  public JTextFieldDisabled getJTextField_SistInc() 
  {
    if (jTextField_SistInc == null) 
    {
      jTextField_SistInc = new JTextFieldDisabled(new Rectangle(295, 230, 357, 18));
      jTextField_SistInc.setVisible(false);
    }
    return jTextField_SistInc;
  }

  public JTextFieldDisabled getJTextField_SistInc_d() 
  {
    if (jTextField_SistInc_d == null) 
    {
      jTextField_SistInc_d = new JTextFieldDisabled(new Rectangle(165, 230, 405, 18));
    }
    return jTextField_SistInc_d;
  }

  /**
   * Hidden code field for the measure row; getJTextField_Medida_d supplies the visible text.
   */
  public JTextFieldDisabled getJTextField_Medida() 
  {
    if (jTextField_Medida == null) 
    {
      jTextField_Medida = new JTextFieldDisabled(new Rectangle(295, 260, 357, 18));
      jTextField_Medida.setVisible(false);
    }
    return jTextField_Medida;
  }

  public JTextFieldDisabled getJTextField_Medida_d() 
  {
    if (jTextField_Medida_d == null) 
    {
      jTextField_Medida_d = new JTextFieldDisabled(new Rectangle(165, 260, 405, 18));
    }
    return jTextField_Medida_d;
  }

  /**
   * Hidden code field for the notice row; getJTextField_Aviso_d supplies the visible text.
   */
  public JTextFieldDisabled getJTextField_Aviso() 
  {
    if (jTextField_Aviso == null) 
    {
      jTextField_Aviso = new JTextFieldDisabled(new Rectangle(295, 290, 357, 18));
      jTextField_Aviso.setVisible(false);
    }
    return jTextField_Aviso;
  }

  public JTextFieldDisabled getJTextField_Aviso_d() 
  {
    if (jTextField_Aviso_d == null) 
    {
      jTextField_Aviso_d = new JTextFieldDisabled(new Rectangle(165, 290, 405, 18));
    }
    return jTextField_Aviso_d;
  }

  /**
   * Hidden code for the project situation; getJTextField_SitProj_d holds the text shown on the
   * right column at y 80.
   */
  public JTextFieldDisabled getJTextField_SitProj() 
  {
    if (jTextField_SitProj == null) 
    {
      jTextField_SitProj = new JTextFieldDisabled(new Rectangle(490, 110, 157, 18));
      jTextField_SitProj.setVisible(false);
    }
    return jTextField_SitProj;
  }

  public JTextFieldDisabled getJTextField_SitProj_d() 
  {
    if (jTextField_SitProj_d == null) 
    {
      jTextField_SitProj_d = new JTextFieldDisabled(new Rectangle(520, 80, 142, 18));
    }
    return jTextField_SitProj_d;
  }

  /**
   * Monetary columns are right-aligned so amounts of different lengths line up on their last
   * digit.
   */
  public JTextFieldDisabled getJTextField_Investimento() 
  {
    if (jTextField_Investimento == null) 
    {
      jTextField_Investimento = new JTextFieldDisabled(new Rectangle(520, 110, 100, 18), JLabel.RIGHT);
    }
    return jTextField_Investimento;
  }

  public JTextFieldDisabled getJTextField_Elegivel() 
  {
    if (jTextField_Elegivel == null) 
    {
      jTextField_Elegivel = new JTextFieldDisabled(new Rectangle(520, 140, 100, 18), JLabel.RIGHT);
    }
    return jTextField_Elegivel;
  }

  public JTextFieldDisabled getJTextField_Incentivo() 
  {
    if (jTextField_Incentivo == null) 
    {
      jTextField_Incentivo = new JTextFieldDisabled(new Rectangle(520, 170, 100, 18), JLabel.RIGHT);
    }
    return jTextField_Incentivo;
  }

  /**
   * Centered in a narrow 50-pixel field because it holds a short value.
   */
  public JTextFieldDisabled getJTextField_Natureza() 
  {
    if (jTextField_Natureza == null) 
    {
      jTextField_Natureza = new JTextFieldDisabled(new Rectangle(520, 200, 50, 18), JLabel.CENTER);
    }
    return jTextField_Natureza;
  }

  /**
   * Builds the proxy options box and seeds it from the current JVM settings, so the checkbox and
   * fields show what was already configured at first display.
   */
  private JPanel getJPanel_Proxy() 
  {
    if (jPanel_Proxy == null) 
    {
      jLabel_Proxy_1 = new JLabel();
      jLabel_Proxy_1.setBounds(new java.awt.Rectangle(7, 20, 340, 1));
      jLabel_Proxy_1.setBorder(javax.swing.BorderFactory.createLineBorder(ppiFrame.letra_cinza));
      jLabel_Endereco = new JLabel();
      jLabel_Endereco.setForeground(ppiFrame.letra_cinza);
      
      jLabel_Endereco.setBounds(new java.awt.Rectangle(36, 66, 60, 18));
      jLabel_Endereco.setText("Endereço");
      jLabel_Endereco.setFont(ppiFrame.letra);
      jLabel_Porta = new JLabel();
      jLabel_Porta.setText("Porta");
      jLabel_Porta.setBounds(new java.awt.Rectangle(235, 66, 40, 18));
      jLabel_Porta.setForeground(ppiFrame.letra_cinza);

      jLabel_Porta.setFont(ppiFrame.letra);
      jPanel_Proxy = new JPanel();
      jPanel_Proxy.setLayout(null);
      jPanel_Proxy.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(200, 200, 200)));
      // Shares its origin (227, 16) with the Proxy toggle button in the login panel, so opening
      // the box covers the button's spot, and the box's right edge at 580 fits inside the widened
      // 595-pixel login panel.
      jPanel_Proxy.setBounds(new java.awt.Rectangle(227, 16, 353, 100));
      jPanel_Proxy.setBackground(new Color(228, 228, 228));
      jPanel_Proxy.add(getJTextField_Endereco(), null);
      jPanel_Proxy.add(getJTextField_Porta(), null);
      jPanel_Proxy.add(jLabel_Porta, null);
      jPanel_Proxy.add(jLabel_Endereco, null);
      jPanel_Proxy.add(jLabel_Proxy_1, null);
      jPanel_Proxy.add(getJCheckBox_Proxy(), null);
      // The button inside the box closes it; both buttons use the same toggle handler.
      jPanel_Proxy.add(getJButton_Proxy_Off(), null);
      Properties systemSettings = System.getProperties();
      proxyHost = (String) systemSettings.get("proxyHost");
      proxyPort = (String) systemSettings.get("proxyPort");

      // A host with no port gets port 80; with no host at all the checkbox starts cleared and both
      // fields are given null text.
      proxySet = (proxyHost != null);
      if (proxySet && proxyPort == null)
        proxyPort = "80";

      getJCheckBox_Proxy().setSelected(proxySet);
      getJTextField_Endereco().setText(proxyHost);
      getJTextField_Porta().setText(proxyPort);
      
      jPanel_Proxy.setVisible(false);
    }
    return jPanel_Proxy;
  }

  /**
   * Declared as JTextField, which JPasswordField extends, so callers read it through the plain
   * text-field API.
   */
  public JTextField getJPasswordField_Passwd_Login() 
  {
    if (jPasswordField_Passwd_Login == null) 
    {
      jPasswordField_Passwd_Login = new JPasswordField("");
      jPasswordField_Passwd_Login.setBorder(BorderFactory.createLineBorder(ppiFrame.letra_cinza));
      jPasswordField_Passwd_Login.setBounds(new Rectangle(94, 65, 107, 18));
      jPasswordField_Passwd_Login.setFont(ppiFrame.letra);
      jPasswordField_Passwd_Login.setForeground(ppiFrame.letra_cinza);
    }
    return jPasswordField_Passwd_Login;
  }

  public JTextField getJTextField_NProj_Login() 
  {
    if (jTextField_NProj_Login == null) 
    {
      jTextField_NProj_Login = new JTextField("");
      jTextField_NProj_Login.setBorder(BorderFactory.createLineBorder(ppiFrame.letra_cinza));
      jTextField_NProj_Login.setFont(ppiFrame.letra);
      jTextField_NProj_Login.setBounds(new Rectangle(94, 41, 107, 18));
      jTextField_NProj_Login.setForeground(ppiFrame.letra_cinza);
    }
    return jTextField_NProj_Login;
  }

  /**
   * Opens the proxy box; hidden while the box is shown and shown again when it closes.
   */
  private JButton getJButton_Proxy_On() 
  {
    if (jButton_Proxy_On == null) 
    {
      jButton_Proxy_On = new JButton("Proxy", ppiFrame.proxyOff);
      jButton_Proxy_On.setBorder(null);
      jButton_Proxy_On.setHorizontalTextPosition(SwingConstants.LEFT);
      jButton_Proxy_On.setBounds(new Rectangle(227, 16, 64, 21));
      jButton_Proxy_On.setBackground(new Color(228, 228, 228));
      jButton_Proxy_On.setFont(ppiFrame.letra);
      jButton_Proxy_On.setMargin(new java.awt.Insets(0, 0, 0, 0));
      jButton_Proxy_On.addActionListener(new P_Login_jButton_Proxy_On_actionAdapter(this));
    }
    return jButton_Proxy_On;
  }

  private JButton getJButton_Proxy_Off() 
  {
    if (jButton_Proxy_Off == null) 
    {
      jButton_Proxy_Off = new JButton("Proxy", ppiFrame.proxyOn);
      jButton_Proxy_Off.setHorizontalTextPosition(SwingConstants.LEFT);
      jButton_Proxy_Off.setBounds(new Rectangle(1, 1, 62, 19));
      jButton_Proxy_Off.setBorder(null);
      jButton_Proxy_Off.setBackground(new Color(228, 228, 228));
      jButton_Proxy_Off.setFont(ppiFrame.letra);
      jButton_Proxy_Off.setMargin(new java.awt.Insets(0, 0, 0, 0));
      jButton_Proxy_Off.addActionListener(new P_Login_jButton_Proxy_On_actionAdapter(this));
    }
    return jButton_Proxy_Off;
  }

  private JButton getJButton_Login() 
  {
    if (jButton_Login == null) 
    {
      // Pressing Ok runs jButton_Login_actionPerformed through the adapter.
      jButton_Login = new JButtonPTA("Ok", new Rectangle(115, 96, 68, 22));
      jButton_Login.addActionListener(new P_Login_jButton_Login_actionAdapter(this));
    }
    return jButton_Login;
  }

  public JTextField getJTextField_Endereco() 
  {
    if (jTextField_Endereco == null) 
    {
      jTextField_Endereco = new JTextField();
      jTextField_Endereco.setForeground(ppiFrame.letra_cinza);
      jTextField_Endereco.setBounds(new Rectangle(99, 66, 96, 18));
      jTextField_Endereco.setBorder(BorderFactory.createLineBorder(ppiFrame.letra_cinza));
      jTextField_Endereco.setFont(ppiFrame.letra);
    }
    return jTextField_Endereco;
  }

  public JTextField getJTextField_Porta() 
  {
    if (jTextField_Porta == null) 
    {
      jTextField_Porta = new JTextField();
      jTextField_Porta.setForeground(ppiFrame.letra_cinza);
      jTextField_Porta.setBorder(BorderFactory.createLineBorder(ppiFrame.letra_cinza));
      jTextField_Porta.setBounds(new Rectangle(275, 66, 41, 18));
      jTextField_Porta.setFont(ppiFrame.letra);
    }
    return jTextField_Porta;
  }

  /**
   * Returns to the Login page and discards the open form. When button is true and the mode is not
   * VIEW, the user must confirm first; any answer other than the first option, including closing
   * the dialog, returns without changing anything.
   */
  void show_bt(boolean button)
  {
    if (button && !FPP.pp.modo.equals("VIEW"))
    {
      Object[] options = {"   Sim   ", "   Não   "};
      int n = JOptionPane.showOptionDialog(this,
          "Deseja voltar ao início sem guardar/submeter as alterações?", "Voltar",
          JOptionPane.YES_NO_OPTION,
          JOptionPane.QUESTION_MESSAGE,
          null,     //do not use a custom Icon
          options,  //the titles of buttons
          options[0]); //default button title
      // Option index 0 is Sim; No gives 1 and closing the dialog gives JOptionPane.CLOSED_OPTION
      // (-1), and both leave the form as it was.
      if (n != 0) return;
    }
    // The data is cleared and the mode emptied before the fields are refreshed, so the refresh
    // sees an empty form and no active mode.
    CBData.Clear();
    FPP.pp.modo = "";
    FPP.upd_fields();
    ppiApp.apw.select_page("Login");
    P_Login PgLogin = (P_Login) ppiApp.Paginas.getPage("Login");
    
    // The delivered-requests panel appears only when entreg_apf has at least one character, and
    // the start link only when pode_iniciar() allows it.
    int n_entregues=FPP.login.sit_pp.entreg_apf.length();
    PgLogin.getJPanel_Entregues().setVisible(n_entregues > 0);
    PgLogin.getJButton_IniciarPP().setVisible(FPP.login.pode_iniciar());
    
    // Walks from the last page down to the first, so deleting a page never shifts the index of a
    // page not yet visited; only the page captioned Login survives.
    for (int i = ppiApp.Paginas.size() - 1; i >= 0; i--)
      if (!ppiApp.Paginas.getCaption(i).equals("Login"))
        ppiApp.Paginas.delete(ppiApp.Paginas.getTag(i));
    // Menus are rebuilt after the pages are removed so no entry points to a deleted page.
    ppiApp.apw.updateMenu();
    ppiApp.apw.remake_menu();
  }

  /**
   * Moves to the Resumo page and hides the Login page's delivered-requests panel and start link so
   * they do not show when the user returns there.
   */
  void hide_bt()
  {
    ppiApp.apw.select_page("Resumo");
    P_Login PgLogin = (P_Login) ppiApp.Paginas.getPage("Login");
    PgLogin.getJPanel_Entregues().setVisible(false);
    PgLogin.getJButton_IniciarPP().setVisible(false);
  }
  
  /**
   * Copies the proxy fields into the static copies and the system properties, then starts the
   * login. With the checkbox cleared the proxy host and port are set to empty strings rather than
   * removed, so proxyHost exists but is empty.
   */
  void jButton_Login_actionPerformed(ActionEvent e1)
  {
    String proxy = getJTextField_Endereco().getText();
    String port = getJTextField_Porta().getText();
    boolean proxy_set = getJCheckBox_Proxy().isSelected();

    proxyHost = proxy;
    proxyPort = port;

    Properties systemSettings = System.getProperties();
    if (proxy_set) {
      systemSettings.put("proxySet", "true");
      systemSettings.put("proxyHost", proxy);
      systemSettings.put("proxyPort", port);
    } else {
      systemSettings.put("proxySet", "false");
      systemSettings.put("proxyHost", "");
      systemSettings.put("proxyPort", "");
    }
    // Writes the modified properties back as the JVM-wide set before login_ok runs, so the proxy
    // choice is in place for whatever login_ok does next.
    System.setProperties(systemSettings);

    FPP.login.login_ok();
  }

  /**
   * Toggles the proxy box and resizes the login panel around it. The width is chosen from the
   * state before the flip: a hidden box means it is opening, giving 595 pixels; a visible one
   * means it is closing, giving back the base 297.
   */
  void jButton_Proxy_On_actionPerformed(ActionEvent e)
  {
    int w = 595;
    if (jPanel_Proxy.isVisible()) w = 297;
    jPanel_IntLogin.setBounds(jPanel_IntLogin.getX(), jPanel_IntLogin.getY(), w, jPanel_IntLogin.getHeight());
    jPanel_Proxy.setVisible(!jPanel_Proxy.isVisible());
    jButton_Proxy_On.setVisible(!jButton_Proxy_On.isVisible());
  }

  /**
   * Sends the login panel to the printer, sized to 5 percent wider than that panel; for the base
   * width of 297 that is (int) 311.85 = 311, and with the proxy box open 595 gives 624.
   */
  public void print_page()
  {
    String caption = ppiApp.Paginas.getCaption("Login");

    // A new handler is made on every call, so settings from an earlier print do not carry over.
    print_handler = new CHPrint(this);
    print_handler.start();

    print_handler.scaleToWidth((int)(1.05 *jPanel_IntLogin.getWidth()));
    print_handler.margem_y=50;
    
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida=ppiFrame.title;

    print_handler.print_page();
  }

  /**
   * Delegates each page request to the handler made by the last print_page call.
   */
  public int print(Graphics graph, PageFormat pf, int page) 
  {
    return print_handler.print(graph, pf, page);
  }  

  /**
   * Nothing on this page needs resetting, so the Pagina_Base hook is left empty.
   */
  public void clear_page() 
  {
  }

  /**
   * Returns a validation group labelled with the page caption and adds no checks, so the login
   * page reports nothing to validate.
   */
  public CHValid_Grp validar_pg()
  {
    CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("Login"));
    return grp;
  }

  /**
   * The label is HTML so its long text wraps inside the 332 by 33 box instead of running off the
   * panel.
   */
  private JCheckBox getJCheckBox_Proxy() 
  {
    if (jCheckBox_Proxy == null) 
    {
      jCheckBox_Proxy = new JCheckBox();
      jCheckBox_Proxy.setBounds(new Rectangle(15, 29, 332, 33));
      jCheckBox_Proxy.setBackground(new Color(228, 228, 228));
      jCheckBox_Proxy.setForeground(ppiFrame.letra_cinza);
      jCheckBox_Proxy.setText("<html>Usar um servidor proxy para a LAN (não aplicável a ligações por modem/ADSL ou VPN)<html>");
      jCheckBox_Proxy.setFont(ppiFrame.letra);
    }
    return jCheckBox_Proxy;
  }
 
  /**
   * Two logos side by side: the wider one at x 8 spans 195 pixels and ends at 203, and the next
   * starts at 205.
   */
  private JPanel getJPanel_Logotipo() 
  {
    if (jPanel_Logotipo == null) 
    {
      jLabel_QREN = new JLabel();
      jLabel_QREN.setIcon(ppiFrame.logoQREN);
      jLabel_QREN.setBounds(new Rectangle(205, 6, 127, 57));
      jLabel_UE = new JLabel();
      jLabel_UE.setIcon(ppiFrame.logoUE);
      jLabel_UE.setBounds(new Rectangle(8, 6, 195, 53));
      jPanel_Logotipo = new JPanel();
      jPanel_Logotipo.setLayout(null);
      jPanel_Logotipo.setBorder(null);
      jPanel_Logotipo.setBounds(new Rectangle(36, 23, 558, 68));
      jPanel_Logotipo.setOpaque(false);
      jPanel_Logotipo.add(jLabel_UE, null);
      jPanel_Logotipo.add(jLabel_QREN, null);
    }
    return jPanel_Logotipo;
  }

  /**
   * Holds the project number and password inputs, the Ok button and the proxy controls; its base
   * width of 297 is the value the proxy toggle restores when the box closes.
   */
  public JPanel getJPanel_IntLogin() 
  {
    if (jPanel_IntLogin == null) 
    {
      jLabel_Login = new JLabel();
      jLabel_Login.setForeground(ppiFrame.letra_cinza);
      jLabel_Login.setText("Login");
      jLabel_Login.setFont(ppiFrame.letra_titulo);
      jLabel_Login.setBounds(new Rectangle(11, 10, 72, 17));
      jLabel_Login.setBorder(null);
      jLabel_nProj = new JLabel();
      jLabel_nProj.setText("Nº Projeto");
      jLabel_nProj.setFont(ppiFrame.letra);
      jLabel_nProj.setForeground(ppiFrame.letra_cinza);
      jLabel_nProj.setBounds(new Rectangle(26, 41, 62, 18));
      jLabel_nProj.setHorizontalAlignment(JLabel.RIGHT);
      jLabel_nProj.setToolTipText("");
      jLabel_Passwd = new JLabel();
      jLabel_Passwd.setToolTipText("");
      jLabel_Passwd.setForeground(ppiFrame.letra_cinza);

      jLabel_Passwd.setBounds(new Rectangle(26, 65, 62, 18));
      jLabel_Passwd.setText("Password");
      jLabel_Passwd.setHorizontalAlignment(JLabel.RIGHT);
      jLabel_Passwd.setFont(ppiFrame.letra);
      jPanel_IntLogin = new JPanel();
      jPanel_IntLogin.setLayout(null);
      jPanel_IntLogin.setBorder(ppiFrame.panel_border);
      // Ends at y 243 (112 + 131), leaving a 10-pixel gap above the error panel at 253.
      jPanel_IntLogin.setBounds(new Rectangle(45, 112, 297, 131));
      jPanel_IntLogin.setOpaque(false);
      jPanel_IntLogin.add(jLabel_nProj, null);
      jPanel_IntLogin.add(jLabel_Passwd, null);
      jPanel_IntLogin.add(getJTextField_NProj_Login(), null);
      jPanel_IntLogin.add(getJPasswordField_Passwd_Login(), null);
      jPanel_IntLogin.add(getJButton_Proxy_On(), null);
      jPanel_IntLogin.add(getJPanel_Proxy(), null);
      jPanel_IntLogin.add(getJButton_Login(), null);
      jPanel_IntLogin.add(jLabel_Login, null);
    }
    return jPanel_IntLogin;
  }

  /**
   * Builds a link-style label instead of a button: pressing it calls FPP.mount_pp(), and hovering
   * underlines the text through HTML and shows a hand cursor. It sits near the bottom of the page
   * at y 870 and starts hidden; show_bt decides when it appears.
   */
  public JLabel getJButton_IniciarPP() {
    if (jButton_IniciarPP == null) 
    {
      jButton_IniciarPP = new JLabel(iniciar_txt);
      jButton_IniciarPP.setHorizontalAlignment(JLabel.RIGHT);
      jButton_IniciarPP.setHorizontalTextPosition(SwingConstants.LEFT);
      jButton_IniciarPP.setIcon(ppiFrame.form_init);
      jButton_IniciarPP.setFont(ppiFrame.letra);
      
      jButton_IniciarPP.setOpaque(false);
      jButton_IniciarPP.setBorder(null);
      jButton_IniciarPP.addMouseListener(new MouseAdapter() 
      {
        public void mousePressed(MouseEvent e) 
        {
          // mousePressed fires on the press, before release, so the form mounts even if the
          // pointer is dragged off the label before release.
          FPP.mount_pp();
        }
        public void mouseEntered(MouseEvent e) 
        {
          jButton_IniciarPP.setText("<html><u>" + iniciar_txt + "</u></html>");
          jButton_IniciarPP.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        public void mouseExited(MouseEvent e) 
        {
          // Leaving restores the plain text but keeps the hand cursor, which only affects the
          // pointer while it is over the label.
          jButton_IniciarPP.setText(iniciar_txt);
        }
      });
      jButton_IniciarPP.setBounds(new Rectangle(535, 870, 210, 20));
      jButton_IniciarPP.setBackground(new Color(230, 230, 230));
      jButton_IniciarPP.setForeground(new Color(0, 0, 255));
      
      jButton_IniciarPP.setVisible(false);
    }
    return jButton_IniciarPP;
  }

  /**
   * Red warning strip 10 pixels below the login panel; the label is public so other code can
   * change the message before showing it.
   */
  public JPanel getJPanel_Erro() 
  {
    if (jPanel_Erro == null) 
    {  
      jLabel_ErroGif = new JLabel();
      jLabel_ErroGif.setIcon(ppiFrame.erro);
      jLabel_ErroGif.setBounds(new Rectangle(10, 9, 16, 16));
      jLabel_Erro = new JLabel();
      jLabel_Erro.setText("<html>Projeto Desistido.<br>Impossível executar operações.</html>");
      jLabel_Erro.setFont(ppiFrame.letra);
      jLabel_Erro.setBounds(new Rectangle(31, 6, 660, 37));
      jLabel_Erro.setToolTipText("");
     
      jPanel_Erro = new JPanel();
      jPanel_Erro.setLayout(null);
      jPanel_Erro.setBackground(new Color(255, 217, 217));
      jPanel_Erro.setBounds(new Rectangle(45, 253, 700, 48));
      jPanel_Erro.add(jLabel_ErroGif, null);
      jPanel_Erro.add(jLabel_Erro, null);
      
      jPanel_Erro.setVisible(false);
    }
    return jPanel_Erro;
  }

  /**
   * Second warning strip for an outdated version, placed 10 pixels below the first (253 + 48 =
   * 301, so it starts at 311).
   */
  public JPanel getJPanel_ErroVs() 
  {
    if (jPanel_ErroVs == null) 
    {  
      jLabel_ErroGifVs = new JLabel();
      jLabel_ErroGifVs.setIcon(ppiFrame.erro);
      jLabel_ErroGifVs.setBounds(new Rectangle(10, 9, 16, 16));
      jLabel_ErroVs = new JLabel();
      jLabel_ErroVs.setText("<html>" +
                            "Versão desatualizada. Com esta versão não conseguirá submeter os seus dados.<br>" +
                            "Por favor, faça o download da nova versão.</html>");
      jLabel_ErroVs.setFont(ppiFrame.letra);
      jLabel_ErroVs.setBounds(new Rectangle(31, 6, 658, 37));
      jLabel_ErroVs.setToolTipText("");
     
      jPanel_ErroVs = new JPanel();
      jPanel_ErroVs.setLayout(null);
      jPanel_ErroVs.setBackground(new Color(255, 217, 217));
      jPanel_ErroVs.setBounds(new Rectangle(45, 311, 700, 48));
      jPanel_ErroVs.add(jLabel_ErroGifVs, null);
      jPanel_ErroVs.add(jLabel_ErroVs, null);
      
      jPanel_ErroVs.setVisible(false);
    }
    return jPanel_ErroVs;
  }

  /**
   * Invisible button that calls FPP.do_read_file(); while hidden it never receives clicks, so it
   * only acts once other code shows it.
   */
  private JButton getJButton() 
  {
    if (jButton == null) 
    {
      jButton = new JButton();
      jButton.setBounds(new java.awt.Rectangle(631, 116, 85, 39));
      jButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {    
          FPP.do_read_file();
        }
      });
      jButton.setVisible(false);
    }
    return jButton;
  }

  /**
   * Drops the reference so the next getJPanel_Entregues call builds a new panel holding only the
   * header; this method does not remove the old panel from the content pane.
   */
  public void init_entregues() {
    jPanel_Entregues = null;
  }

  /**
   * Creates the delivered-requests table heading, a title, a rule and four column headers whose x
   * ranges run left to right from 18 to 686. Starts hidden; show_bt shows it when entreg_apf is
   * not empty.
   */
  public JPanel getJPanel_Entregues() 
  {
    if (jPanel_Entregues == null) 
    {
      JLabel titulo = new JLabelTitulo("Pedidos de Encerramento", new Rectangle(12, 10, 353, 17));
      JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
      JLabel jLabel_Tipo = new JLabelHeader("Tipo", new Rectangle(18, 37, 298, 18));
      JLabel jLabel_Data = new JLabelHeader("Data Entrega", new Rectangle(317, 37, 90, 18));
      JLabel jLabel_Sit = new JLabelHeader("Situação", new Rectangle(408, 37, 90, 18));
      JLabel jLabel_Docs = new JLabelHeader("Consulta / Documentos", new Rectangle(499, 37, 187, 18));
      
      jPanel_Entregues = new JPanel();
      jPanel_Entregues.setBackground(new Color(202, 225, 108));
      jPanel_Entregues.setOpaque(false);
      jPanel_Entregues.setBorder(ppiFrame.panel_border);
      jPanel_Entregues.setLayout(null);
      // Starts at y 705, 12 pixels below the bottom of the project panel at 693.
      jPanel_Entregues.setBounds(new java.awt.Rectangle(45, 705, 700, 90));
      jPanel_Entregues.add(titulo, null);
      jPanel_Entregues.add(linha, null);
      jPanel_Entregues.add(jLabel_Tipo, null);
      jPanel_Entregues.add(jLabel_Data, null);
      jPanel_Entregues.add(jLabel_Sit, null);
      jPanel_Entregues.add(jLabel_Docs, null);
      
      jPanel_Entregues.setVisible(false);
    }
    return jPanel_Entregues;
  }

  /**
   * Hidden field in the top-right corner of the project panel; getJPanel_Benef calls this getter
   * but does not add the field to the panel.
   */
  public JTextFieldDisabled getJTextField_SitAPF() 
  {
    if (jTextField_SitAPF == null) 
    {
      jTextField_SitAPF = new JTextFieldDisabled(new Rectangle(615, 50, 70, 18));
      jTextField_SitAPF.setVisible(false);
    }
    return jTextField_SitAPF;
  } 
}
