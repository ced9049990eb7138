/*
 * Builds a modal dialog that shows one row of a staff table (CBTabela_QuadrosTecn) in absolutely
 * positioned labels, text fields, combo boxes and buttons. Two flags choose the layout: q12
 * switches the title, moves the level and month fields, and flips the trailing boolean passed to
 * the mode-specific label and field constructors; itecn makes the dialog taller and moves the
 * hours field to a row of its own. After the widgets exist, the constructor creates a
 * J_QuadrosTecn_Handler with this dialog and the table and calls its on_entry; each button only
 * forwards its click to that handler. _edit_fields then lets the handler switch the editable
 * fields between edit and read-only looks.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Uses JDialog so it can be modal over the main application frame; all geometry is fixed pixels
 * inside a 524-wide window.
 */
public class J_QuadrosTecn extends JDialog {

   private static final long serialVersionUID = 1L;

	 /**
	  * Created only after every component has been built, so the handler can reach fields through
	  * the public getters from its own constructor and from on_entry.
	  */
	 J_QuadrosTecn_Handler Handler;

	 private JPanel jPanel_QuadrosTecn = null;
	 /**
	  * Public so code outside the dialog can write into it; it sits right-aligned in the top-right
	  * corner, clear of the title label.
	  */
	 public JLabel jLabel_Status = null;
	 private JLabel jLabel_QuadrosTecn = null;
	 private JTextField jTextField_NOrdem = null;
	 private JTextField jTextField_NIF = null;
	 private JTextField jTextField_Nome = null;
	 private SteppedComboBox jComboBox_Area = null;
	 private JTextField jTextField_AreaForm = null;
	 private SteppedComboBox jComboBox_Habilit = null;
	 private JFormattedTextField jTextField_DataPrev = null;
	 private JFormattedTextField jTextField_DataReal = null;
	 private JFormattedTextField jTextField_NMesesPrev = null;
	 private JFormattedTextField jTextField_NMesesReal = null;
	 private JFormattedTextField jTextField_Remuneracao = null;
	 private JFormattedTextField jTextField_TaxaSS = null;
	 private JFormattedTextField jTextField_Imputacao = null;
	 private JFormattedTextField jTextField_NHoras = null;
	 private JButton jButton_Inserir = null;
	 private JButton jButton_Ok = null;
	 private JButton jButton_Cancel = null;
	 private JButton jButton_Modificar = null;
	 private JButton jButton_Apagar = null;
	 private JButton jButton_Up = null;
	 private JButton jButton_Down = null;
	 
	 /**
	  * Public labels, several of which exist only for one mode; each is built once in
	  * getJPanel_QuadrosTecn and never replaced.
	  */
	 public JLabel 	jLabel_Area, jLabel_AreaForm, jLabel_GrauAcad,
							jLabel_DataPrev, jLabel_DataReal, jLabel_NMesesPrev, jLabel_NMesesReal,
							jLabel_Data, jLabel_NMeses,
							jLabel_Remuneracao, jLabel_TaxaSS, jLabel_Imputacao, jLabel_NHoras;
	 /**
	  * Both default to false but are overwritten in the constructor before initialize runs,
	  * because the size, title and every conditional rectangle below read them.
	  */
	 boolean q12 = false, itecn = false;

	 /**
	  * The dialog is owned by the global application frame, so it stays over that window.
	  */
	 public J_QuadrosTecn(CBTabela_QuadrosTecn tab, boolean _q12, boolean _itecn) {
    super(ppiApp.frame);
    // These two assignments must come before initialize(); swapping the order would lay out the
    // form with both flags still false.
    q12 = _q12;
    itecn = _itecn;
    initialize();
		// The handler is built last, so any button click goes to a handler that already has the
		// table; on_entry is the first call it gets.
		Handler = new J_QuadrosTecn_Handler(this, tab);
		Handler.on_entry();
  }

  private void initialize() {
    // 240 pixels high when itecn is set, to make room for the hours row at y 163 to 196; 200
    // otherwise.
    this.setSize(524, itecn ? 240 : 200);
    this.setContentPane(getJPanel_QuadrosTecn());
    this.setResizable(false);
      // A null layout means no layout manager moves anything, so every component needs its own
      // setBounds or it will not show.
      this.getContentPane().setLayout(null);
      this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
      // Modal: showing the dialog blocks input to the owner frame until it closes.
      this.setModal(true);
  }

  /**
   * Builds the panel and its children only on the first call; later calls return the same panel,
   * so components are never duplicated.
   */
  private JPanel getJPanel_QuadrosTecn() {
    if (jPanel_QuadrosTecn == null) {
    	
    	 // Status 
			jLabel_Status = new JLabel();
			jLabel_Status.setForeground(ppiFrame.letra_cinza);
			jLabel_Status.setFont(ppiFrame.letra_italico);
			jLabel_Status.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Status.setBounds(new Rectangle(330, 9, 170, 16));
			
			// Quadros tecnicos
			jLabel_QuadrosTecn = new JLabel();
			jLabel_QuadrosTecn.setText(q12 ? " CUSTOS COM PESSOAL" : " QUADROS TÉCNICOS");
			jLabel_QuadrosTecn.setForeground(ppiFrame.verde_vivo);
			jLabel_QuadrosTecn.setFont(ppiFrame.letra_bold);
			jLabel_QuadrosTecn.setBounds(new Rectangle(17, 12, 176, 16));
			
			// Wrapping label text in HTML lets a centered label break onto two lines with a <br>
			// tag.
			String HT = "<html><center>", ML = "</center></html>";
    	
			JLabel jLabel_NOrdem = new JLabelDialog(" Nº", new Rectangle(17, 28, 30, 16));
        // NIF and Nome are created with one rectangle and then given new bounds at once, so only
        // the second rectangle counts.
        JLabel jLabel_NIF = new JLabelDialog(" NIF", new Rectangle(17, 28, 68, 16));
        jLabel_NIF.setBounds(new Rectangle(53, 28, 68, 16));
        JLabel jLabel_Nome = new JLabelDialog(" Nome", new Rectangle(84, 28, 305, 16));
        jLabel_Nome.setBounds(new Rectangle(120, 28, 269, 16));
			jLabel_Area = new JLabelDialog(" Área Funcional", new Rectangle(17, 68, 161, 16));
			jLabel_AreaForm = new JLabelDialog(" Área de Formação", new Rectangle(177, 68, 212, 16), !q12);
			// Text is "Nível de" plus either a space (q12, one line, 16 high at 177,68) or a line
			// break (two lines, 31 high at 17,108), followed by col_niveis read from the global
			// table object rather than from the tab parameter.
			jLabel_GrauAcad = new JLabelDialog(HT+"Nível de"+(q12?" ":"<br>")+((CBTabela_QuadrosTecn)FPP.pp.dpp.quadros_tecn.tabela).col_niveis+ML, new Rectangle(q12?177:17, q12?68:108, q12?142:71, q12?16:31), JLabel.CENTER);
			jLabel_DataPrev = new JLabelDialog("Prevista", new Rectangle(87, 123, 77, 16), SwingConstants.CENTER, !q12);
			jLabel_DataReal = new JLabelDialog("Realizada", new Rectangle(163, 123, 78, 16), SwingConstants.CENTER, !q12);
			jLabel_NMesesPrev = new JLabelDialog("Previsto", new Rectangle(240, 123, 75, 16), SwingConstants.CENTER, !q12);
			jLabel_NMesesReal = new JLabelDialog("Realizado", new Rectangle(314, 123, 75, 16), SwingConstants.CENTER, !q12);
			// Header over both date columns: 87 + 154 = 241, which is where DataReal (163 + 78)
			// ends.
			jLabel_Data = new JLabelDialog("Data de Contratação", new Rectangle(87, 108, 154, 16), SwingConstants.CENTER, !q12);
			// In q12 mode it sits at 318,68 over NMesesReal alone; otherwise it is 149 wide from x
			// 240, covering NMesesPrev and NMesesReal (314 + 75 = 389).
			jLabel_NMeses = new JLabelDialog("Nº Meses", new Rectangle(q12?318:240, q12?68:108, q12?71:149, 16), JLabel.CENTER);
			jLabel_Remuneracao = new JLabelDialog("Remuneração", new Rectangle(17, 108, 115, 16), SwingConstants.CENTER, q12);
			jLabel_TaxaSS = new JLabelDialog("Taxa S.S.", new Rectangle(131, 108, 85, 16), SwingConstants.CENTER, q12);
			jLabel_Imputacao = new JLabelDialog("% Imput.", new Rectangle(215, 108, 85, 16), SwingConstants.CENTER, q12);
			// With itecn the label goes to x 17, y 163, below the rest of the form; otherwise it
			// sits at 299,108 next to the imputation column, and its trailing flag is true when
			// either mode is on.
			jLabel_NHoras = new JLabelDialog("Nº Horas", new Rectangle(itecn?17:299, itecn?163:108, itecn?71:90, 16), SwingConstants.CENTER, q12||itecn);
			
      jPanel_QuadrosTecn = new JPanel();
      jPanel_QuadrosTecn.setLayout(null);
      jPanel_QuadrosTecn.setBackground(Color.white);
      jPanel_QuadrosTecn.setSize(new Dimension(620, itecn ? 250 : 183));
			
			// Every component is added in both modes; the flags change only positions and the
			// trailing boolean arguments.
			jPanel_QuadrosTecn.add(jLabel_Status, null);
			jPanel_QuadrosTecn.add(jLabel_QuadrosTecn, null);

      jPanel_QuadrosTecn.add(jLabel_NOrdem, null);
      jPanel_QuadrosTecn.add(getJTextField_NOrdem(), null);
      jPanel_QuadrosTecn.add(jLabel_NIF, null);
      jPanel_QuadrosTecn.add(getJTextField_NIF(), null);
      jPanel_QuadrosTecn.add(jLabel_Nome, null);
      jPanel_QuadrosTecn.add(getJTextField_Nome(), null);
			jPanel_QuadrosTecn.add(jLabel_Area, null);
			jPanel_QuadrosTecn.add(getJComboBox_Area(), null);
			jPanel_QuadrosTecn.add(jLabel_AreaForm, null);
			jPanel_QuadrosTecn.add(getJTextField_AreaForm(), null);
			jPanel_QuadrosTecn.add(jLabel_GrauAcad, null);
			jPanel_QuadrosTecn.add(getJComboBox_Habilit(), null);
			jPanel_QuadrosTecn.add(jLabel_DataPrev, null);
			jPanel_QuadrosTecn.add(getJTextField_DataPrev(), null);
			jPanel_QuadrosTecn.add(jLabel_Data, null);
			jPanel_QuadrosTecn.add(jLabel_DataReal, null);
			jPanel_QuadrosTecn.add(getJTextField_DataReal(), null);
			jPanel_QuadrosTecn.add(jLabel_NMeses, null);
			jPanel_QuadrosTecn.add(jLabel_NMesesPrev, null);
			jPanel_QuadrosTecn.add(getJTextField_NMesesPrev(), null);
			jPanel_QuadrosTecn.add(jLabel_NMesesReal, null);
			jPanel_QuadrosTecn.add(getJTextField_NMesesReal(), null);
			jPanel_QuadrosTecn.add(jLabel_Remuneracao, null);
			jPanel_QuadrosTecn.add(getJTextField_Remuneracao(), null);
			jPanel_QuadrosTecn.add(jLabel_TaxaSS, null);
			jPanel_QuadrosTecn.add(getJTextField_TaxaSS(), null);
			jPanel_QuadrosTecn.add(jLabel_Imputacao, null);
			jPanel_QuadrosTecn.add(getJTextField_Imputacao(), null);
			jPanel_QuadrosTecn.add(jLabel_NHoras, null);
			jPanel_QuadrosTecn.add(getJTextField_NHoras(), null);
			
      jPanel_QuadrosTecn.add(getJButton_Inserir(), null);
      jPanel_QuadrosTecn.add(getJButton_Ok(), null);
      jPanel_QuadrosTecn.add(getJButton_Cancel(), null);
      jPanel_QuadrosTecn.add(getJButton_Modificar(), null);
      jPanel_QuadrosTecn.add(getJButton_Apagar(), null);
      jPanel_QuadrosTecn.add(getJButton_Up(), null);
      jPanel_QuadrosTecn.add(getJButton_Down(), null);
    }
    return jPanel_QuadrosTecn;
  }
  /**
   * Each getter creates its component on first use and returns the same instance afterwards, so
   * the handler and the panel share one object.
   */
  public JTextField getJTextField_NOrdem() {
    if (jTextField_NOrdem == null) {
    	// The order number is centered in a narrow 30-pixel box under the " Nº" label.
    	jTextField_NOrdem = new JTextFieldDisabled(new Rectangle(17, 43, 30, 18), SwingConstants.CENTER);
    }
    return jTextField_NOrdem;
  }

  public JTextField getJTextField_NIF() {
    if (jTextField_NIF == null) {
    	jTextField_NIF = new JTextFieldDisabled(new Rectangle(53, 43, 68, 18));
    }
    return jTextField_NIF;
  }
  public JTextField getJTextField_Nome() {
    if (jTextField_Nome == null) {
    	jTextField_Nome = new JTextFieldDisabled(new Rectangle(120, 43, 269, 18));
    }
    return jTextField_Nome;
  }

  public SteppedComboBox getJComboBox_Area()
  {
    if (jComboBox_Area == null)
    {
      // The box is placed under the "Área Funcional" label; the extra 372 argument goes to
      // JComboBoxDisabled unexplained here.
      jComboBox_Area = new JComboBoxDisabled(new Rectangle(17, 83, 161, 18), 372);
    }
    return jComboBox_Area;
  }

  public JTextField getJTextField_AreaForm() {
    if (jTextField_AreaForm == null) {
    	// Passes !q12, the same flag as its label, so field and label follow the same mode.
    	jTextField_AreaForm = new JTextFieldDisabled(new Rectangle(177, 83, 212, 18), !q12);
    }
    return jTextField_AreaForm;
  }

  public SteppedComboBox getJComboBox_Habilit() {
    if (jComboBox_Habilit == null) {
      // Follows the level label: in q12 mode at 177,83 under the one-line label; otherwise at
      // 17,138 under the two-line label.
      jComboBox_Habilit = new JComboBoxDisabled(new Rectangle(q12?177:17, q12?83:138, q12?142:71, 18));
    }
    return jComboBox_Habilit;
  }

  public JFormattedTextField getJTextField_DataPrev() {
    if (jTextField_DataPrev == null) {
    	// The date and planned-month fields all pass !q12, matching their labels built above.
    	jTextField_DataPrev = new JFormattedTextFieldDisabled(new Rectangle(87, 138, 77, 18), SwingConstants.CENTER, !q12);
    }
    return jTextField_DataPrev;
  }

  public JFormattedTextField getJTextField_DataReal() {
    if (jTextField_DataReal == null) {
    	jTextField_DataReal = new JFormattedTextFieldDisabled(new Rectangle(163, 138, 78, 18), SwingConstants.CENTER, !q12);
    }
    return jTextField_DataReal;
  }

  public JFormattedTextField getJTextField_NMesesPrev() {
    if (jTextField_NMesesPrev == null) {
    	jTextField_NMesesPrev = new JFormattedTextFieldDisabled(new Rectangle(240, 138, 75, 18), SwingConstants.CENTER, !q12);
    }
    return jTextField_NMesesPrev;
  }

  public JFormattedTextField getJTextField_NMesesReal() {
    if (jTextField_NMesesReal == null) {
    	// Unlike NMesesPrev it passes no mode flag and is used in both modes: at 318,83 under the
    	// q12 month label, or at 314,138 in the second month column.
    	jTextField_NMesesReal = new JFormattedTextFieldDisabled(new Rectangle(q12?318:314, q12?83:138, q12?71:75, 18), SwingConstants.CENTER);
    }
    return jTextField_NMesesReal;
  }

  public JFormattedTextField getJTextField_Remuneracao() {
    if (jTextField_Remuneracao == null) {
    	// The salary, social-security rate and imputation fields pass q12, the opposite of the
    	// date fields, so exactly one of the two groups matches the current mode.
    	jTextField_Remuneracao = new JFormattedTextFieldDisabled(new Rectangle(17, 123, 115, 18), SwingConstants.CENTER, q12);
    }
    return jTextField_Remuneracao;
  }

  public JFormattedTextField getJTextField_TaxaSS() {
    if (jTextField_TaxaSS == null) {
    	jTextField_TaxaSS = new JFormattedTextFieldDisabled(new Rectangle(131, 123, 85, 18), SwingConstants.CENTER, q12);
    }
    return jTextField_TaxaSS;
  }

  public JFormattedTextField getJTextField_Imputacao() {
    if (jTextField_Imputacao == null) {
    	jTextField_Imputacao = new JFormattedTextFieldDisabled(new Rectangle(215, 123, 85, 18), SwingConstants.CENTER, q12);
    }
    return jTextField_Imputacao;
  }

  public JFormattedTextField getJTextField_NHoras() {
    if (jTextField_NHoras == null) {
    	// With itecn the field goes 15 pixels below its label at y 178, which is why the dialog
    	// grows to 240 high.
    	jTextField_NHoras = new JFormattedTextFieldDisabled(new Rectangle(itecn?17:299, itecn?178:123, itecn?71:90 , 18), SwingConstants.CENTER, q12||itecn);
    }
    return jTextField_NHoras;
  }
  
  public JButton getJButton_Inserir() {
    if (jButton_Inserir == null) {
      jButton_Inserir = new JButton();
      // The action buttons form a column at x 415, one row every 23 pixels (28, 51, 74, 97).
      jButton_Inserir.setBounds(new Rectangle(415, 28, 85, 21));
      jButton_Inserir.setFont(ppiFrame.letra);
			jButton_Inserir.setText("Inserir");
			jButton_Inserir.setBorder(ppiFrame.tf_border);
			jButton_Inserir.setBackground(new Color(228,228,228));
			jButton_Inserir.addMouseListener(new MouseButton(jButton_Inserir));
      jButton_Inserir.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // All insert logic lives in the handler; this dialog only forwards the click.
          Handler.on_insert();
        }
      });
    }
    return jButton_Inserir;
  }
  
  public JButton getJButton_Ok() {
    if (jButton_Ok == null) {
      jButton_Ok = new JButton();
      // Ok (415 to 447) and Cancelar (449 to 500) share the bottom row at y 97.
      jButton_Ok.setBounds(new Rectangle(415, 97, 32, 21));
      jButton_Ok.setFont(ppiFrame.letra);
			jButton_Ok.setText("Ok");
			jButton_Ok.setBorder(ppiFrame.tf_border);
			jButton_Ok.setBackground(new Color(228,228,228));
			jButton_Ok.addMouseListener(new MouseButton(jButton_Ok));
      jButton_Ok.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          Handler.on_ok();
        }
      });
    }
    return jButton_Ok;
  }

  public JButton getJButton_Cancel() {
    if (jButton_Cancel == null) {
      jButton_Cancel = new JButton();
      jButton_Cancel.setBounds(new Rectangle(449, 97, 51, 21));
      jButton_Cancel.setFont(ppiFrame.letra);
			jButton_Cancel.setText("Cancelar");
			jButton_Cancel.setBorder(ppiFrame.tf_border);
			jButton_Cancel.setBackground(new Color(228,228,228));
			jButton_Cancel.addMouseListener(new MouseButton(jButton_Cancel));
      jButton_Cancel.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          Handler.on_cancel();
        }
      });
    }
    return jButton_Cancel;
  }
  
  public JButton getJButton_Modificar() {
    if (jButton_Modificar == null) {
      jButton_Modificar = new JButton();
      // Modificar is 58 wide, which leaves x 475 to 500 on the same row for the Up arrow.
      jButton_Modificar.setBounds(new Rectangle(415, 51, 58, 21));
      jButton_Modificar.setFont(ppiFrame.letra);
			jButton_Modificar.setText("Modificar");
			jButton_Modificar.setBorder(ppiFrame.tf_border);
			jButton_Modificar.setBackground(new Color(228,228,228));
			jButton_Modificar.addMouseListener(new MouseButton(jButton_Modificar));
      jButton_Modificar.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          Handler.on_modify();
        }
      });
    }
    return jButton_Modificar;
  }
  public JButton getJButton_Apagar() {
    if (jButton_Apagar == null) {
      jButton_Apagar = new JButton();
      // Apagar shares row 74 with the Down arrow in the same way.
      jButton_Apagar.setBounds(new Rectangle(415, 74, 58, 21));
      jButton_Apagar.setFont(ppiFrame.letra);
			jButton_Apagar.setText("Apagar");
			jButton_Apagar.setBorder(ppiFrame.tf_border);
			jButton_Apagar.setBackground(new Color(228,228,228));
			jButton_Apagar.addMouseListener(new MouseButton(jButton_Apagar));
      jButton_Apagar.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          Handler.on_delete();
        }
      });
    }
    return jButton_Apagar;
  }

	public JButton getJButton_Up() {
    if (jButton_Up == null) {
      // Has only an icon and no text; it shares row 51 with Modificar.
      jButton_Up = new JButton(ppiFrame.goUp);
      jButton_Up.setBounds(new Rectangle(475, 51, 25, 21));
      jButton_Up.setFont(ppiFrame.letra);
			jButton_Up.setBorder(ppiFrame.tf_border);
			jButton_Up.setBackground(new Color(228,228,228));
			jButton_Up.addMouseListener(new MouseButton(jButton_Up));
      jButton_Up.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
				  // Moving a row up is delegated to the handler; this dialog keeps no row index
				  // itself.
				  Handler.on_up();
        }
      });
    }
    return jButton_Up;
  }

	public JButton getJButton_Down() {
    if (jButton_Down == null) {
      // Icon-only, like the Up button, and placed right under it.
      jButton_Down = new JButton(ppiFrame.goDown);
      jButton_Down.setBounds(new Rectangle(475, 74, 25, 21));
      jButton_Down.setFont(ppiFrame.letra);
			jButton_Down.setBorder(ppiFrame.tf_border);
			jButton_Down.setBackground(new Color(228,228,228));
			jButton_Down.addMouseListener(new MouseButton(jButton_Down));
      jButton_Down.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
				  Handler.on_down();
        }
      });
    }
    return jButton_Down;
  }
  
  /**
   * Switches the editable fields between edit mode (true: focusable, white) and read-only mode
   * (false: not focusable, ppiFrame.verde_disable background); the two combo boxes are enabled or
   * disabled instead, since they have no focus toggle here.
   */
  void _edit_fields(boolean v) {
    Color bcgrd = v ? Color.WHITE : ppiFrame.verde_disable;
  	
  	// NOrdem, DataPrev and NMesesPrev are not touched here, so this call never changes their focus
  	// or color.
  	getJTextField_NIF().setFocusable(v);
  	getJTextField_NIF().setBackground(bcgrd);
  	getJTextField_Nome().setFocusable(v);
  	getJTextField_Nome().setBackground(bcgrd);
    getJComboBox_Area().setEnabled(v);
  	getJTextField_AreaForm().setFocusable(v);
  	getJTextField_AreaForm().setBackground(bcgrd);
    getJComboBox_Habilit().setEnabled(v);
  	getJTextField_DataReal().setFocusable(v);
  	getJTextField_DataReal().setBackground(bcgrd);
  	getJTextField_NMesesReal().setFocusable(v);
  	getJTextField_NMesesReal().setBackground(bcgrd);
  	getJTextField_Remuneracao().setFocusable(v);
  	getJTextField_Remuneracao().setBackground(bcgrd);
  	getJTextField_Imputacao().setFocusable(v);
  	getJTextField_Imputacao().setBackground(bcgrd);
  	getJTextField_TaxaSS().setFocusable(v);
  	getJTextField_TaxaSS().setBackground(bcgrd);
  	getJTextField_NHoras().setFocusable(v);
  	getJTextField_NHoras().setBackground(bcgrd);
  }

}
