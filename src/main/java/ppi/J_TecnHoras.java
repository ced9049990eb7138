/*
 * A modal Swing dialog for entering one technician's hours on a project across five consecutive
 * years, starting at ano_cand. The constructor stores the year, builds a fixed-position panel,
 * then creates a J_TecnHoras_Handler over the given table and calls its on_entry. All seven
 * buttons and the technician and phase combo boxes forward their events to that handler, so the
 * dialog itself holds no record logic. Each component getter builds its widget once, on first
 * call, and returns that same instance afterwards. _edit_fields switches the input widgets between
 * editable and read-only states.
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

/**
 * The dialog owns only layout and event wiring; the Handler field links it to the table passed to
 * the constructor.
 */
public class J_TecnHoras extends JDialog{
  private static final long serialVersionUID = 1L;
	//-------------
	// My Handler
	//-------------
	J_TecnHoras_Handler Handler;
  //---------------
  // My Components
  //---------------
	private JPanel jPanel_TecnHoras = null;
  /**
   * Public, unlike the other widgets, so code outside the dialog can write status text into it
   * directly.
   */
  public JLabel jLabel_Status = null;
  private JLabel jLabel_TecnHoras = null;
  private SteppedComboBox jComboBox_Tecnico = null;
  private JTextField jTextField_Nome = null;
  private SteppedComboBox jComboBox_Categoria = null;
  private SteppedComboBox jComboBox_NCand = null;
  private JFormattedTextField jTextField_Horas0 = null;
  private JFormattedTextField jTextField_Horas1 = null;
  private JFormattedTextField jTextField_Horas2 = null;
  private JFormattedTextField jTextField_Horas3 = null;
  private JFormattedTextField jTextField_Horas4 = null;
  private JButton jButton_Inserir = null;
  private JButton jButton_Ok = null;
  private JButton jButton_Cancel = null;
  private JButton jButton_Modificar = null;
  private JButton jButton_Apagar = null;
  private JButton jButton_Up = null;
  private JButton jButton_Down = null;
  /**
   * Base year of the five hour columns; column i (0 to 4) is labelled ano_cand+i.
   */
  public int ano_cand = 0;
  //----------------------
  // Paint this dialog !!!
  //----------------------
	public J_TecnHoras(CBTabela_TecnHoras tab, int ano_cand) {
		// Passing the application frame as owner keeps the dialog tied to that window.
		super(ppiApp.frame);
    // Must be assigned before initialize, because the panel builder reads it to label the year
    // columns; with 2021 the headers read 2021 to 2025.
    this.ano_cand = ano_cand;
		this.initialize();
		// The handler is created only after every widget exists, so Handler is still null while
		// initialize runs; the combo listeners test for null for that reason, while the button
		// listeners call it unchecked.
		Handler = new J_TecnHoras_Handler(this,tab);
		// Called last, once both the widgets and the handler are in place.
		Handler.on_entry();
	}
	//==============================================
  private void initialize() {
		this.setSize(575, 176);
		this.setContentPane(getJPanel_TecnHoras());
		this.setResizable(false);
    // With a null layout, each child is placed only by its setBounds rectangle, so moving a widget
    // means editing its Rectangle.
    this.getContentPane().setLayout(null);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		// Being modal, a setVisible(true) call on this dialog blocks its caller until the dialog
		// is hidden.
		this.setModal(true);
	}
	//======================================================
	private JPanel getJPanel_TecnHoras() {
		// Built only on the first call; later calls return the same panel and add nothing twice.
		if(jPanel_TecnHoras == null) {
		  //--------
	    // Status
	    //--------
	    jLabel_Status = new JLabel();
      jLabel_Status.setForeground(ppiFrame.letra_cinza);
      jLabel_Status.setFont(ppiFrame.letra_italico);
      jLabel_Status.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      // Right-aligned in a box ending at x=551, so status text grows leftwards from the button
      // column's right edge.
      jLabel_Status.setBounds(new Rectangle( 381,  9, 170, 16));
	    //---------------------------
	    // HORAS DE PESSOAL TECNICO
	    //---------------------------
		  jLabel_TecnHoras = new JLabel();
	    jLabel_TecnHoras.setText(" HORAS DE PESSOAL TÉCNICO");
	    jLabel_TecnHoras.setForeground(ppiFrame.verde_vivo);
	    jLabel_TecnHoras.setFont(ppiFrame.letra_bold);
      jLabel_TecnHoras.setBounds(new Rectangle(17, 12, 176, 16));
	    //-----------------------
	    // HEADER DE COMPONENTES
	    //-----------------------
      String HT = "<html><center>";
      String ML = "</center></html>";
	    JLabel jLabel_Tecnico = new JLabelDialog(" Nº Técn.",
                                               new Rectangle( 17, 28,  52, 16));
	    JLabel jLabel_Nome = new JLabelDialog(     " Nome",
                                               new Rectangle( 68, 28, 372, 16));
	    JLabel jLabel_Categoria = new JLabelDialog(HT+"Fase"+ML,
                                               new Rectangle( 17, 68, 67, 31),
                                               JLabel.CENTER);
	    JLabel jLabel_NCand = new JLabelDialog(    HT+"Nº Cand."+ML,
                                               new Rectangle( 83, 68, 52, 31),
                                               JLabel.CENTER);
	    // Spans x=134 to 440, exactly over the five year columns, which start 61 pixels apart and
	    // are 62 wide, so neighbours overlap by one pixel and the last ends at 378+62=440.
	    JLabel jLabel_Horas = new JLabelDialog(    "Nº Horas Afetas ao Projeto",
                                               new Rectangle(134, 68, 306, 16),
                                               JLabel.CENTER);
	    // The empty string forces string concatenation of the year sum rather than integer
	    // addition.
	    JLabel jLabel_Horas0 = new JLabelDialog(   ""+(this.ano_cand+0),
                                               new Rectangle(134, 83,62,16),
                                               JLabel.CENTER);
	    JLabel jLabel_Horas1 = new JLabelDialog(""+(this.ano_cand+1),
                                               new Rectangle(195, 83,62,16),
                                               JLabel.CENTER);
	    JLabel jLabel_Horas2 = new JLabelDialog(""+(this.ano_cand+2),
                                               new Rectangle(256, 83, 62, 16),
                                               JLabel.CENTER);
	    JLabel jLabel_Horas3 = new JLabelDialog(""+(this.ano_cand+3),
                                               new Rectangle(317, 83, 62, 16),
                                               JLabel.CENTER);
	    JLabel jLabel_Horas4 = new JLabelDialog(""+(this.ano_cand+4),
                                               new Rectangle(378, 83, 62, 16),
                                               JLabel.CENTER);
	    //------------------------
	    // ACERTAR CONTENT_PANEL
	    //------------------------
			jPanel_TecnHoras = new JPanel();
      jPanel_TecnHoras.setLayout(null);
      jPanel_TecnHoras.setBackground(java.awt.Color.white);
      jPanel_TecnHoras.setSize(new Dimension(620, 183));
      jPanel_TecnHoras.add(jLabel_Status, null);
      jPanel_TecnHoras.add(jLabel_TecnHoras, null);
      jPanel_TecnHoras.add(jLabel_Tecnico, null);
      jPanel_TecnHoras.add(getJComboBox_Tecnico(), null);
      jPanel_TecnHoras.add(jLabel_Nome, null);
      jPanel_TecnHoras.add(getJTextField_Nome(), null);
      jPanel_TecnHoras.add(jLabel_Categoria, null);
      jPanel_TecnHoras.add(getJComboBox_Categoria(), null);
      jPanel_TecnHoras.add(jLabel_NCand, null);
      jPanel_TecnHoras.add(getJComboBox_NCand(), null);
      jPanel_TecnHoras.add(jLabel_Horas, null);
      jPanel_TecnHoras.add(jLabel_Horas0, null);
      jPanel_TecnHoras.add(getJTextField_Horas0(), null);
      jPanel_TecnHoras.add(jLabel_Horas1, null);
      jPanel_TecnHoras.add(getJTextField_Horas1(), null);
      jPanel_TecnHoras.add(jLabel_Horas2, null);
      jPanel_TecnHoras.add(getJTextField_Horas2(), null);
      jPanel_TecnHoras.add(jLabel_Horas3, null);
      jPanel_TecnHoras.add(getJTextField_Horas3(), null);
      jPanel_TecnHoras.add(jLabel_Horas4, null);
      jPanel_TecnHoras.add(getJTextField_Horas4(), null);
      jPanel_TecnHoras.add(getJButton_Inserir(), null);
      jPanel_TecnHoras.add(getJButton_Ok(), null);
      jPanel_TecnHoras.add(getJButton_Cancel(), null);
      jPanel_TecnHoras.add(getJButton_Modificar(), null);
      jPanel_TecnHoras.add(getJButton_Apagar(), null);
      jPanel_TecnHoras.add(getJButton_Up(), null);
      jPanel_TecnHoras.add(getJButton_Down(), null);
     }
		return jPanel_TecnHoras;
	}
  //==============================================
	public SteppedComboBox getJComboBox_Tecnico() {
		if(jComboBox_Tecnico == null) {
			// Technician number combo, directly above the Nome field's row and aligned with its
			// own header at x=17.
			jComboBox_Tecnico = new JComboBoxDisabled(new Rectangle(17, 43, 52, 18));
      //-------------------
      // Action Performed
      // [tecnico]
      //-------------------
      jComboBox_Tecnico.addActionListener(
        new ActionListener() { 
          public void actionPerformed(ActionEvent e) {
            // On every action event from the combo, fetches the handler's entry named "tecnico"
            // and calls vldOnline on it; the null check skips any event fired before the handler
            // exists.
            if (Handler!=null) Handler.getByName("tecnico").vldOnline();
          }
      });
		}
		return jComboBox_Tecnico;
	}
  //=========================================
	public JTextField getJTextField_Nome() {
		if(jTextField_Nome == null) {
			// The name field shares the technician combo's row, starting where the combo ends at
			// x=68.
			jTextField_Nome = new JTextFieldDisabled(new Rectangle(68, 43, 372, 18));
		}
		return jTextField_Nome;
	}
  //==========================================
	public SteppedComboBox getJComboBox_Categoria() {
		if(jComboBox_Categoria == null) {
			jComboBox_Categoria = new JComboBoxDisabled(new Rectangle(17, 98, 67, 18));
      //------------------- 
      // Action Performed 
      // [categoria]
      //-------------------
			jComboBox_Categoria.addActionListener(
        new ActionListener() { 
          public void actionPerformed(ActionEvent e) {
            // Same pattern as the technician combo, using the handler entry named "categoria".
            if (Handler!=null) Handler.getByName("categoria").vldOnline(); 
          }
      });
		}
		return jComboBox_Categoria;
	}
  //======================================
	public SteppedComboBox getJComboBox_NCand() {
		if(jComboBox_NCand == null) {
			// No listener is attached, so changing this combo triggers nothing until other code
			// reads its value.
			jComboBox_NCand = new JComboBoxDisabled(new Rectangle(83, 98, 52, 18));
		}
		return jComboBox_NCand;
	}
  //====================================
	public JFormattedTextField getJTextField_Horas0() {
		if(jTextField_Horas0 == null) {
			// Hour field for ano_cand+0; each hour field sits at the x of its matching year label,
			// right-aligned to suit numbers.
			jTextField_Horas0 = new JFormattedTextFieldDisabled(new Rectangle(134, 98, 62, 18),
                                              JFormattedTextField.RIGHT);
		}
		return jTextField_Horas0;
	}
  //====================================
	public JFormattedTextField getJTextField_Horas1() {
		if(jTextField_Horas1 == null) {
			// Hour field for ano_cand+1, under the label at x=195.
			jTextField_Horas1 = new JFormattedTextFieldDisabled(new Rectangle(195, 98, 62, 18),
                                              JFormattedTextField.RIGHT);
		}
		return jTextField_Horas1;
	}
  //====================================
	public JFormattedTextField getJTextField_Horas2() {
		if(jTextField_Horas2 == null) {
			// Hour field for ano_cand+2, under the label at x=256.
			jTextField_Horas2 = new JFormattedTextFieldDisabled(new Rectangle(256, 98, 62, 18),
                                              JFormattedTextField.RIGHT);
		}
		return jTextField_Horas2;
	}
  //===================================
	public JFormattedTextField getJTextField_Horas3() {
		if(jTextField_Horas3 == null) {
			// Hour field for ano_cand+3, under the label at x=317.
			jTextField_Horas3 = new JFormattedTextFieldDisabled(new Rectangle(317, 98, 62, 18),
                                              JFormattedTextField.RIGHT);
		}
		return jTextField_Horas3;
	}
  //===================================
	public JFormattedTextField getJTextField_Horas4() {
		if(jTextField_Horas4 == null) {
			// Hour field for ano_cand+4, under the label at x=378.
			jTextField_Horas4 = new JFormattedTextFieldDisabled(new Rectangle(378, 98, 62, 18),
                                              JFormattedTextField.RIGHT);
		}
		return jTextField_Horas4;
	}
  //===================================
	public JButton getJButton_Inserir() {
		if(jButton_Inserir == null){
			jButton_Inserir = new JButton();
			// All action buttons share the column starting at x=466, stacked at y=28, 51, 74 and
			// 97.
			jButton_Inserir.setBounds(new Rectangle( 466,  28, 85, 21));
			jButton_Inserir.setFont(ppiFrame.letra);
			jButton_Inserir.setText("Inserir");
			jButton_Inserir.setBorder(ppiFrame.tf_border);
			jButton_Inserir.setBackground(new Color( 228, 228, 228));
			// The same MouseButton listener type is attached to every button in the dialog.
			jButton_Inserir.addMouseListener(new MouseButton(jButton_Inserir));
		  //-----------------------------------------
			// Butão Inserir: passa ao Handler
		  //-----------------------------------------
			jButton_Inserir.addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e){
          // Unlike the combo listeners, there is no null check here, so this relies on the handler
          // having been created by the constructor.
          Handler.on_insert();
				}
			});
		}
		return jButton_Inserir;
	}
  //==================================
	public JButton getJButton_Ok() {
		if(jButton_Ok == null){
			jButton_Ok = new JButton();
			// Ok and Cancel share the bottom row: Ok covers x=466 to 498 and Cancel x=500 to 551.
			jButton_Ok.setBounds(new Rectangle( 466, 97, 32, 21));
			jButton_Ok.setFont(ppiFrame.letra);
			jButton_Ok.setText("Ok");
			jButton_Ok.setBorder(ppiFrame.tf_border);
			jButton_Ok.setBackground(new Color( 228, 228, 228));
			jButton_Ok.addMouseListener(new MouseButton(jButton_Ok));
			//-----------------------------------------------
      // Butão Ok: passa ao Handler
  		//-----------------------------------------------
			jButton_Ok.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
          Handler.on_ok();
				}
			});
		}
		return jButton_Ok;
	}
  //======================================
	public JButton getJButton_Cancel() {
		if(jButton_Cancel == null){
			jButton_Cancel = new JButton();
			jButton_Cancel.setBounds(new Rectangle(500, 97, 51, 21));
			jButton_Cancel.setFont(ppiFrame.letra );
			jButton_Cancel.setText("Cancelar");
			jButton_Cancel.setBorder(ppiFrame.tf_border);
			jButton_Cancel.setBackground(new Color( 228, 228, 228));
			jButton_Cancel.addMouseListener(new MouseButton(jButton_Cancel));
			//------------------------------------------------
			// Butão Cancelar: passa ao Handler
			//------------------------------------------------
			jButton_Cancel.addActionListener(new java.awt.event.ActionListener() {   
				public void actionPerformed(java.awt.event.ActionEvent e) {
          Handler.on_cancel();
        }
			});
		}
		return jButton_Cancel;
	}
  //=======================================
	public JButton getJButton_Modificar() {
		if(jButton_Modificar == null){
			jButton_Modificar = new JButton();
			// Modificar ends at x=524, leaving room for the Up arrow at x=526 on the same row.
			jButton_Modificar.setBounds(new Rectangle(466, 51, 58, 21));
			jButton_Modificar.setFont(ppiFrame.letra);
			jButton_Modificar.setText("Modificar");
			jButton_Modificar.setBorder(ppiFrame.tf_border);
			jButton_Modificar.setBackground(new Color(228, 228, 228));
			jButton_Modificar.addMouseListener(new MouseButton(jButton_Modificar));
			//----------------------------------------------------
			// Butão Modificar: passa ao Handler
			//-----------------------------------------------------
			jButton_Modificar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
          Handler.on_modify();
        }  
			});
		}
		return jButton_Modificar;
	}
  //=====================================
	public JButton getJButton_Apagar() {
		if(jButton_Apagar == null) {
			jButton_Apagar = new JButton();
			// Apagar shares its row with the Down arrow, mirroring the Modificar and Up pair above
			// it.
			jButton_Apagar.setBounds (new Rectangle(466, 74, 58, 21));
			jButton_Apagar.setFont(ppiFrame.letra);
			jButton_Apagar.setText("Apagar");
			jButton_Apagar.setBorder(ppiFrame.tf_border);
			jButton_Apagar.setBackground(new Color(228, 228, 228));
			jButton_Apagar.addMouseListener(new MouseButton(jButton_Apagar));
			//---------------------------------
      // Butão Apagar: passa ao Handler
			//---------------------------------
			jButton_Apagar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_delete();
				}
			});
		}
		return jButton_Apagar;
	}
  //==================================
	public JButton getJButton_Up() {
		if(jButton_Up == null) {
			// The button carries only the ppiFrame.goUp icon and no text, so its 25-pixel width is
			// enough.
			jButton_Up = new JButton(ppiFrame.goUp);
			jButton_Up.setBounds (new Rectangle( 526, 51, 25, 21));
			jButton_Up.setFont(ppiFrame.letra );
			jButton_Up.setBorder(ppiFrame.tf_border);
			jButton_Up.setBackground(new Color( 228, 228, 228));
			jButton_Up.addMouseListener(new MouseButton(jButton_Up));
			//---------------------
      // Barra de Navegação
			//---------------------
			jButton_Up.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
          // Navigation is entirely up to the handler; the dialog does not track which record is
          // shown.
          Handler.on_up();
        }
			});
		}
		return jButton_Up;
	}
  //====================================
	public JButton getJButton_Down() {
		if(jButton_Down == null){
			// Icon-only counterpart of the Up button, placed one row lower at y=74.
			jButton_Down = new JButton(ppiFrame.goDown);
			jButton_Down.setBounds       (new Rectangle( 526, 74, 25, 21));
			jButton_Down.setFont         (ppiFrame.letra );
			jButton_Down.setBorder       (ppiFrame.tf_border);
			jButton_Down.setBackground   (new Color( 228, 228, 228));
			jButton_Down.addMouseListener(new MouseButton(jButton_Down));
			//---------------------
      // Barra de Navegação
			//---------------------
			jButton_Down.addActionListener(new java.awt.event.ActionListener() {   
				public void actionPerformed(java.awt.event.ActionEvent e) {
          Handler.on_down();
        }
			});
		}
		return jButton_Down;
	}
  //==================================
	void _edit_fields(boolean edit){
    // full_edit is queried on every call, even when edit is false, so this method needs the
    // handler to exist and must not run before the constructor creates it.
    boolean ok_edit = Handler.full_edit();
		// Editable fields get a white background; locked ones get the frame's disabled green.
		Color bcgrd = edit ? Color.WHITE : ppiFrame.verde_disable;
    
    // The three combos are enabled only when both flags are true; for example, edit=true with
    // full_edit()=false locks the combos but leaves the hour fields open.
    getJComboBox_Tecnico ().setEnabled(edit&&ok_edit);
    getJComboBox_Categoria ().setEnabled(edit&&ok_edit);
    getJComboBox_NCand ().setEnabled(edit&&ok_edit);
    // Hour fields are made non-focusable instead of disabled, so the user cannot move into them to
    // type, but they keep their normal rendering apart from the background set below.
    getJTextField_Horas0().setFocusable(edit);
    getJTextField_Horas1().setFocusable(edit);
    getJTextField_Horas2().setFocusable(edit);
    getJTextField_Horas3().setFocusable(edit);
    getJTextField_Horas4().setFocusable(edit);
    // The background follows edit alone, not full_edit, so the hour fields turn white whenever
    // editing is allowed.
    getJTextField_Horas0().setBackground(bcgrd);
    getJTextField_Horas1().setBackground(bcgrd);
    getJTextField_Horas2().setBackground(bcgrd);
    getJTextField_Horas3().setBackground(bcgrd);
    getJTextField_Horas4().setBackground(bcgrd);

	}
  //==========================================
} // End_Class
