/*
 * Builds the modal " POSTOS DE TRABALHO" dialog for a CBTabela_PTrabalho: an Área Funcional combo,
 * a Nível combo, Previsto and Realizado value fields, and a column of action buttons, all at fixed
 * pixel positions. Each widget is created lazily by its getter, and the panel getter's add calls
 * create them once, in order. Every button forwards its click to a J_PTrabalho_Handler, which is
 * built only after the widgets exist. The constructor runs the handler's on_entry at once, and
 * _edit_fields asks the handler's full_edit which widgets may unlock.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class J_PTrabalho extends JDialog {

  private static final long serialVersionUID = 1L;
  /**
   * Assigned in the constructor after initialize. The button listeners read it only when clicked,
   * but _edit_fields calls it directly, so _edit_fields must not run before construction finishes.
   */
  J_PTrabalho_Handler Handler;

  private JPanel jPanel_PTrabalho = null;
  /**
   * Right-aligned text in the top-right corner, level with the title.
   */
  public  JLabel jLabel_Status = null;
  private JLabel jLabel_PTrabalho = null;
  private JTextField jTextField_NOrdem = null;
  private JLabel jLabel_Area = null;
  private SteppedComboBox jComboBox_Area = null;
  private JLabel jLabel_Nivel = null;
  private SteppedComboBox jComboBox_Nivel = null;
  private JLabel jLabel_Previsto = null;
  private JFormattedTextField jTextField_ValPos = null;
  private JLabel jLabel_Realizado = null;
  private JFormattedTextField jTextField_ValReal = null;

  private JButton jButton_Inserir = null;
  private JButton jButton_Ok = null;
  private JButton jButton_Cancel = null;
  private JButton jButton_Modificar = null;
  private JButton jButton_Apagar = null;
  private JButton jButton_Up = null;
  private JButton jButton_Down = null;

  public J_PTrabalho( CBTabela_PTrabalho tab ) {
    // The dialog is owned by the application's main frame. initialize must run before the handler
    // is built, because the handler receives this dialog; on_entry then runs so the dialog opens
    // already in the handler's initial state.
    super(ppiApp.frame);
    initialize();
    Handler = new J_PTrabalho_Handler(this,tab);
    Handler.on_entry();
  }

  private void initialize() {
    // Uses an absolute layout: every child carries explicit bounds, and setResizable(false) keeps
    // the 418x161 window matching those coordinates. setModal(true) makes a later setVisible(true)
    // block until the dialog closes.
    this.setSize(418, 161);
    this.setContentPane(getJPanel_PTrabalho());
    this.setResizable(false);
     getContentPane().setLayout(null);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    this.setModal(true);
  }

  private JPanel getJPanel_PTrabalho() {
    // Built only once. Each field label sits one row above its input, for example jLabel_Area at
    // y=28 over jComboBox_Area at y=43, and the buttons form a column starting at x=309.
    if (jPanel_PTrabalho == null) {
      jLabel_Status = new JLabel();
      jLabel_Status.setForeground(ppiFrame.letra_cinza);
      jLabel_Status.setFont(ppiFrame.letra_italico);
      jLabel_Status.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabel_Status.setBounds(new Rectangle(224, 9, 170, 16));

      jLabel_PTrabalho = new JLabel();
      jLabel_PTrabalho.setText(" POSTOS DE TRABALHO");
      jLabel_PTrabalho.setForeground(ppiFrame.verde_vivo);
      jLabel_PTrabalho.setFont(ppiFrame.letra_bold);
      jLabel_PTrabalho.setBounds(new Rectangle(17, 12, 176, 16));
      jLabel_Area = new JLabel();
      jLabel_Area.setText(" Área Funcional");
      jLabel_Area.setBackground(ppiFrame.verde_claro);
      jLabel_Area.setBorder(ppiFrame.tf_border);
      jLabel_Area.setOpaque(true);
      jLabel_Area.setFont(ppiFrame.letra);
      jLabel_Area.setBounds(new Rectangle(17, 28, 266, 16));
      jLabel_Nivel = new JLabel();
      // The label text comes from col_niveis of the table at FPP.pp.dpp.p_trabalho.tabela. That
      // chain must be set, and must hold a CBTabela_PTrabalho, when the panel is built, or the
      // cast fails.
      jLabel_Nivel.setText(" Nível de " + ((CBTabela_PTrabalho)FPP.pp.dpp.p_trabalho.tabela).col_niveis);
      jLabel_Nivel.setBackground(ppiFrame.verde_claro);
      jLabel_Nivel.setBorder(ppiFrame.tf_border);
      jLabel_Nivel.setOpaque(true);
      jLabel_Nivel.setFont(ppiFrame.letra);
      jLabel_Nivel.setBounds(new Rectangle(17, 68, 110, 16));
      jLabel_Previsto = new JLabel();
      jLabel_Previsto.setText(" Previsto");
      jLabel_Previsto.setBackground(ppiFrame.verde_claro);
      jLabel_Previsto.setBorder(ppiFrame.tf_border);
      jLabel_Previsto.setOpaque(true);
      jLabel_Previsto.setFont(ppiFrame.letra);
      jLabel_Previsto.setHorizontalAlignment(SwingConstants.CENTER);
      // Previsto starts at x=126 and Realizado at x=204, each 79 wide, so 126+79=205 makes the two
      // labels share one pixel column. The value fields below use the same x and width.
      jLabel_Previsto.setBounds(new Rectangle(126, 68, 79, 16));
      jLabel_Realizado = new JLabel();
      jLabel_Realizado.setText(" Realizado");
      jLabel_Realizado.setBackground(ppiFrame.verde_claro);
      jLabel_Realizado.setBorder(ppiFrame.tf_border);
      jLabel_Realizado.setOpaque(true);
      jLabel_Realizado.setFont(ppiFrame.letra);
      jLabel_Realizado.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel_Realizado.setBounds(new Rectangle(204, 68, 79, 16));
      jPanel_PTrabalho = new JPanel();
      jPanel_PTrabalho.setLayout(null);
      jPanel_PTrabalho.setBackground(Color.white);
      jPanel_PTrabalho.setSize(new Dimension(620, 183));
      jPanel_PTrabalho.add(jLabel_Status, null);
      jPanel_PTrabalho.add(jLabel_PTrabalho, null);
      jPanel_PTrabalho.add(getJTextField_NOrdem(), null);
      jPanel_PTrabalho.add(jLabel_Area, null);
      jPanel_PTrabalho.add(getJComboBox_Area(), null);
      jPanel_PTrabalho.add(jLabel_Nivel, null);
      jPanel_PTrabalho.add(getJComboBox_Nivel(), null);
      jPanel_PTrabalho.add(jLabel_Previsto, null);
      jPanel_PTrabalho.add(getJTextField_ValPos(), null);
      jPanel_PTrabalho.add(jLabel_Realizado, null);
      jPanel_PTrabalho.add(getJTextField_ValReal(), null);
      jPanel_PTrabalho.add(getJButton_Inserir(), null);
      jPanel_PTrabalho.add(getJButton_Ok(), null);
      jPanel_PTrabalho.add(getJButton_Cancel(), null);
      jPanel_PTrabalho.add(getJButton_Modificar(), null);
      jPanel_PTrabalho.add(getJButton_Apagar(), null);
      jPanel_PTrabalho.add(getJButton_Up(), null);
      jPanel_PTrabalho.add(getJButton_Down(), null);
    }
    return jPanel_PTrabalho;
  }

  public JTextField getJTextField_NOrdem() {
    if (jTextField_NOrdem == null) {
      // Created but hidden; it sits at x=0 with no label, and this class never shows it.
      jTextField_NOrdem = new JTextFieldDisabled(new Rectangle(0,43,18,18));
      jTextField_NOrdem.setVisible(false);
    }
    return jTextField_NOrdem;
  }

  public JComboBox getJComboBox_Area() {
    if (jComboBox_Area == null) {
      // A JComboBoxDisabled is stored in a SteppedComboBox field, so it must be a SteppedComboBox
      // subtype; this getter hands it out as a plain JComboBox.
      jComboBox_Area = new JComboBoxDisabled(new Rectangle(17,43,266,18));
    }
    return jComboBox_Area;
  }

  public SteppedComboBox getJComboBox_Nivel() {
    if (jComboBox_Nivel == null) {
      jComboBox_Nivel = new JComboBoxDisabled(new Rectangle(17,83,110,18));
    }
    return jComboBox_Nivel;
  }

  public JFormattedTextField getJTextField_ValPos() {
    if (jTextField_ValPos == null) {
      // Both value fields pass the same extra argument 4 and sit in the row under their labels, at
      // the labels' x and width.
      jTextField_ValPos = new JFormattedTextFieldDisabled(new Rectangle(126,83,79,18), 4);
    }
    return jTextField_ValPos;
  }

  public JFormattedTextField getJTextField_ValReal() {
    if (jTextField_ValReal == null) {
      jTextField_ValReal = new JFormattedTextFieldDisabled(new Rectangle(204,83,79,18), 4);
    }
    return jTextField_ValReal;
  }

  public JButton getJButton_Inserir() {
    if (jButton_Inserir == null) {
        jButton_Inserir = new JButton();
        // In the button column, Inserir is at y=28, Modificar at 51 and Apagar at 74, while Ok (x
        // 309–341) and Cancelar (x 343–394) share y=97. The Up/Down arrows sit at x=369, beside
        // Modificar and Apagar.
        jButton_Inserir.setBounds(new Rectangle(309, 28, 85, 21));
        jButton_Inserir.setFont(ppiFrame.letra);
        jButton_Inserir.setText("Inserir");
        jButton_Inserir.setBorder(ppiFrame.tf_border);
        jButton_Inserir.setBackground(new Color(228, 228, 228));
        // Each button in this dialog gets a MouseButton listener as well as its action listener;
        // the action itself goes only to the handler call below.
        jButton_Inserir.addMouseListener(new MouseButton(jButton_Inserir));
        // The listener reads Handler only when the button is clicked, so the button can be created
        // during initialize, before the handler exists.
        jButton_Inserir.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent e) { Handler.on_insert();
            }
      });
    }
    return jButton_Inserir;
  }

  public JButton getJButton_Ok() {
    if (jButton_Ok == null) {
        jButton_Ok = new JButton();
        jButton_Ok.setBounds(new Rectangle(309, 97, 32, 21));
        jButton_Ok.setFont(ppiFrame.letra);
        jButton_Ok.setText("Ok");
        jButton_Ok.setBorder(ppiFrame.tf_border);
        jButton_Ok.setBackground(new Color(228, 228, 228));
        jButton_Ok.addMouseListener(new MouseButton(jButton_Ok));
        // Ok hands control to Handler.on_ok; this class decides nothing about saving.
        jButton_Ok.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent e) { Handler.on_ok();
            }
      });
    }
    return jButton_Ok;
  }

  public JButton getJButton_Cancel() {
    if (jButton_Cancel == null) {
        jButton_Cancel = new JButton();
        jButton_Cancel.setBounds(new Rectangle(343, 97, 51, 21));
        jButton_Cancel.setFont(ppiFrame.letra);
        jButton_Cancel.setText("Cancelar");
        jButton_Cancel.setBorder(ppiFrame.tf_border);
        jButton_Cancel.setBackground(new Color(228, 228, 228));
        jButton_Cancel.addMouseListener(new MouseButton(jButton_Cancel));
        jButton_Cancel.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent e) { Handler.on_cancel();
            }
      });
    }
    return jButton_Cancel;
  }

  public JButton getJButton_Modificar() {
    if (jButton_Modificar == null) {
        jButton_Modificar = new JButton();
        jButton_Modificar.setBounds(new Rectangle(309, 51, 58, 21));
        jButton_Modificar.setFont(ppiFrame.letra);
        jButton_Modificar.setText("Modificar");
        jButton_Modificar.setBorder(ppiFrame.tf_border);
        jButton_Modificar.setBackground(new Color(228, 228, 228));
        jButton_Modificar.addMouseListener(new MouseButton(jButton_Modificar));
        jButton_Modificar.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent e) { Handler.on_modify();
            }
      });
    }
    return jButton_Modificar;
  }

  public JButton getJButton_Apagar() {
    if (jButton_Apagar == null) {
        jButton_Apagar = new JButton();
        jButton_Apagar.setBounds(new Rectangle(309, 74, 58, 21));
        jButton_Apagar.setFont(ppiFrame.letra);
        jButton_Apagar.setText("Apagar");
        jButton_Apagar.setBorder(ppiFrame.tf_border);
        jButton_Apagar.setBackground(new Color(228, 228, 228));
        jButton_Apagar.addMouseListener(new MouseButton(jButton_Apagar));
        jButton_Apagar.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent e) { Handler.on_delete();
            }
      });
    }
    return jButton_Apagar;
  }

  public JButton getJButton_Up() {
    if (jButton_Up == null) {
        // Up and Down show icons from ppiFrame instead of text.
        jButton_Up = new JButton(ppiFrame.goUp);
        jButton_Up.setBounds(new Rectangle(369, 51, 25, 21));
        jButton_Up.setFont(ppiFrame.letra);
        jButton_Up.setBorder(ppiFrame.tf_border);
        jButton_Up.setBackground(new Color(228, 228, 228));
        jButton_Up.addMouseListener(new MouseButton(jButton_Up));
        jButton_Up.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent e) { Handler.on_up();
            }
      });
    }
    return jButton_Up;
  }

  public JButton getJButton_Down() {
    if (jButton_Down == null) {
        jButton_Down = new JButton(ppiFrame.goDown);
        jButton_Down.setBounds(new Rectangle(369, 74, 25, 21));
        jButton_Down.setFont(ppiFrame.letra);
        jButton_Down.setBorder(ppiFrame.tf_border);
        jButton_Down.setBackground(new Color(228, 228, 228));
        jButton_Down.addMouseListener(new MouseButton(jButton_Down));
        jButton_Down.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent e) { Handler.on_down();
            }
      });
    }
    return jButton_Down;
  }

  void _edit_fields( boolean v ) {
    // The handler is asked again on each call, so the combos follow whatever record the handler
    // has loaded at that moment.
    boolean ok_edit = Handler.full_edit();
    Color bcgrd = v ? Color.WHITE : ppiFrame.verde_disable;

    // The two combos unlock only when v is true and full_edit allows it. With v true and full_edit
    // false, they stay disabled while the Realizado field still becomes focusable.
    this.getJComboBox_Area()     .setEnabled( v && ok_edit);
    this.getJComboBox_Nivel()    .setEnabled( v && ok_edit );

    // Only the Realizado field is switched here, by focusability and by background: white when v
    // is true, verde_disable otherwise. This method leaves the Previsto field alone.
    this.getJTextField_ValReal() .setFocusable( v    );
    this.getJTextField_ValReal() .setBackground(bcgrd);
  }
}
