/*
 * Builds a fixed-size modal dialog for one market entry: type, country, a good or service (or a
 * free designation and physical unit), and planned and realized quantity and value. The
 * constructor first lays out every component with absolute pixel bounds through lazy getters. It
 * then creates a J_Mercados_Handler from this dialog and the CBTabela_Mercados passed in, and
 * calls its on_entry. Each button forwards its click to one handler method, and _edit_fields
 * switches which inputs accept input, asking the handler's full_edit whether the identifying
 * fields may change as well. The public getters and labels give outside code direct access to the
 * components.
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

/**
 * Every child sits at hand-set pixel bounds on a null layout, so moving or resizing one field
 * means adjusting the labels and neighbours that share its edges.
 */
public class J_Mercados extends JDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * Assigned in the constructor only after initialize has built the components. The button
	 * listeners and _edit_fields read it when they run, so none of them may be triggered before
	 * construction has finished.
	 */
	J_Mercados_Handler Handler;

    private JPanel jPanel_Mercados = null;
    /**
     * Public, like the BemServ, Design and Unidade labels, so code holding the dialog can change
     * their text or visibility directly.
     */
    public JLabel jLabel_Status = null;
    private JLabel jLabel_Mercados = null;
    private JTextField jTextField_NOrdem = null;
	

    private JLabel jLabel_Tipo = null;
    /**
     * Declared as SteppedComboBox but built as JComboBoxDisabled, so that class must extend
     * SteppedComboBox for these assignments to compile.
     */
    private SteppedComboBox jComboBox_Tipo = null;
    
    private JLabel jLabel_Pais = null;
    private SteppedComboBox jComboBox_Pais = null;
    public JLabel jLabel_Unidade = null;
    private JTextField jTextField_Unidade = null;
    public JLabel jLabel_Design = null;
    private JTextField jTextField_Design = null;
    
    public JLabel jLabel_BemServ = null;
    private SteppedComboBox jComboBox_BemServ = null;

    private JLabel jLabel_Previsto = null;

    
    private JLabel jLabel_QuantPos = null;
    private JFormattedTextField jTextField_QuantPos = null;
    private JLabel jLabel_ValPos = null;
    private JFormattedTextField jTextField_ValPos = null;
    
    private JLabel jLabel_Realizado = null;
    
    private JFormattedTextField jTextField_QuantReal = null;
    private JLabel jLabel_QuantReal = null;
    private JFormattedTextField jTextField_ValReal = null;
    private JLabel jLabel_ValReal = null;
    
    private JButton jButton_Inserir = null;
    private JButton jButton_Ok = null;
    private JButton jButton_Cancel = null;
    private JButton jButton_Modificar = null;
    private JButton jButton_Apagar = null;
    private JButton jButton_Up = null;
    private JButton jButton_Down = null;

    /**
     * Order matters here. initialize must create the components before the handler is built around
     * them, and Handler must be assigned before on_entry runs, so that any call back into
     * _edit_fields finds it set. The owner is the application's main frame.
     */
    public J_Mercados(CBTabela_Mercados tab) {
        super(ppiApp.frame);
        initialize();
        Handler= new J_Mercados_Handler (this,tab);
        Handler.on_entry();
    }

    private void initialize() {
        
    	// The fixed 527 by 205 size, with resizing off, matches the absolute layout: the rightmost
    	// components end at x=503 and the lowest fields at y=156 (138+18).
    	this.setSize(527, 205);
        this.setContentPane(getJPanel_Mercados());
        this.setResizable(false);
        // getContentPane now returns jPanel_Mercados, which already has a null layout, so this
        // only repeats that setting.
        this.getContentPane().setLayout(null);

        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        // Being modal, making the dialog visible blocks input to its owner window until the dialog
        // is hidden.
        this.setModal(true);
        
    }

    /**
     * This method initializes jPanel_Mercados
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel_Mercados() {
        // Built only on the first call; later calls return the same panel and its children.
        if (jPanel_Mercados == null) {

            jLabel_Status = new JLabel();
            jLabel_Status.setForeground(ppiFrame.letra_cinza);
            jLabel_Status.setFont(ppiFrame.letra_italico);
            jLabel_Status.setHorizontalAlignment(SwingConstants.RIGHT);
            // The right edge at 287+216=503 lines up with the right edge of the button column.
            jLabel_Status.setBounds(new Rectangle(287, 9, 216, 16));
            
        	jLabel_Mercados = new JLabel();
        	jLabel_Mercados.setText(" MERCADO");
        	jLabel_Mercados.setForeground(ppiFrame.verde_vivo);
        	jLabel_Mercados.setFont(ppiFrame.letra_bold);
        	jLabel_Mercados.setBounds(new Rectangle(17, 12, 226, 16));

        	jLabel_Tipo = new JLabel();
        	jLabel_Tipo.setText(" Tipo");
        	jLabel_Tipo.setBackground(ppiFrame.verde_claro);
        	jLabel_Tipo.setBorder(ppiFrame.tf_border);
        	jLabel_Tipo.setOpaque(true);
        	jLabel_Tipo.setFont(ppiFrame.letra);
        	// Tipo ends at 17+118=135 while Pais starts at 134. Neighbouring cells overlap by one
        	// pixel so their borders draw as one line, and the same rule holds for every row of
        	// labels and fields.
        	jLabel_Tipo.setBounds(new Rectangle(17, 28, 118, 16));
        	
        	jLabel_BemServ = new JLabel();
        	jLabel_BemServ.setText(" Bem / Serviço");
        	jLabel_BemServ.setBackground(ppiFrame.verde_claro);
        	jLabel_BemServ.setBorder(ppiFrame.tf_border);
        	jLabel_BemServ.setOpaque(true);
        	jLabel_BemServ.setFont(ppiFrame.letra);
        	// Bem / Serviço covers x 17 to 394, the same span as Designação (17 to 277) plus
        	// Unidade Física (276 to 394) on the same row. The combo and the two text fields
        	// overlap the same way at y=83, so showing both groups at once would draw one over the
        	// other.
        	jLabel_BemServ.setBounds(new Rectangle(17, 68, 377, 16));

        	jLabel_Design = new JLabel();
        	jLabel_Design.setText(" Designação do Bem / Serviço");
        	jLabel_Design.setBackground(ppiFrame.verde_claro);
        	jLabel_Design.setBorder(ppiFrame.tf_border);
        	jLabel_Design.setOpaque(true);
        	jLabel_Design.setFont(ppiFrame.letra);
        	jLabel_Design.setBounds(new Rectangle(17, 68, 260, 16));
    
        	jLabel_Unidade = new JLabel();
        	jLabel_Unidade.setText(" Unidade Física");
        	jLabel_Unidade.setBackground(ppiFrame.verde_claro);
        	jLabel_Unidade.setBorder(ppiFrame.tf_border);
        	jLabel_Unidade.setOpaque(true);
        	jLabel_Unidade.setFont(ppiFrame.letra);
        	jLabel_Unidade.setBounds(new Rectangle(276, 68, 118, 16));

        	jLabel_Pais = new JLabel();
        	jLabel_Pais.setText(" Mercado (País)");
        	jLabel_Pais.setBackground(ppiFrame.verde_claro);
        	jLabel_Pais.setBorder(ppiFrame.tf_border);
        	jLabel_Pais.setOpaque(true);
        	jLabel_Pais.setFont(ppiFrame.letra);
        	jLabel_Pais.setBounds(new Rectangle(134, 28, 260, 16));

        	jLabel_Previsto = new JLabel();
        	jLabel_Previsto.setText(" Previsto");
        	jLabel_Previsto.setBackground(ppiFrame.verde_claro);
        	jLabel_Previsto.setBorder(ppiFrame.tf_border);
        	jLabel_Previsto.setOpaque(true);
        	jLabel_Previsto.setFont(ppiFrame.letra);
        	jLabel_Previsto.setHorizontalAlignment(SwingConstants.CENTER);
        	// Previsto heads two columns: its span of 17 to 206 equals the planned Quant. at 17 to
        	// 99 plus Valor at 98 to 206, again sharing one pixel.
        	jLabel_Previsto.setBounds(new Rectangle(17, 108, 189, 16));
        	
          	jLabel_QuantPos = new JLabel();
          	jLabel_QuantPos.setText(" Quant.");
          	jLabel_QuantPos.setBackground(ppiFrame.verde_claro);
          	jLabel_QuantPos.setBorder(ppiFrame.tf_border);
          	jLabel_QuantPos.setOpaque(true);
          	jLabel_QuantPos.setFont(ppiFrame.letra);
          	jLabel_QuantPos.setHorizontalAlignment(SwingConstants.CENTER);
          	jLabel_QuantPos.setBounds(new Rectangle(17, 123, 82, 16));

          	jLabel_ValPos = new JLabel();
          	jLabel_ValPos.setText(" Valor");
          	jLabel_ValPos.setBackground(ppiFrame.verde_claro);
          	jLabel_ValPos.setBorder(ppiFrame.tf_border);
          	jLabel_ValPos.setOpaque(true);
          	jLabel_ValPos.setFont(ppiFrame.letra);
          	jLabel_ValPos.setHorizontalAlignment(SwingConstants.CENTER);
          	jLabel_ValPos.setBounds(new Rectangle(98, 123, 108, 16));

        	jLabel_Realizado = new JLabel();
        	jLabel_Realizado.setText(" Realizado");
        	jLabel_Realizado.setBackground(ppiFrame.verde_claro);
        	jLabel_Realizado.setBorder(ppiFrame.tf_border);
        	jLabel_Realizado.setOpaque(true);
        	jLabel_Realizado.setFont(ppiFrame.letra);
        	jLabel_Realizado.setHorizontalAlignment(SwingConstants.CENTER);
        	// Realizado starts at 205, one pixel inside Previsto's end at 206, and spans the
        	// realized Quant. (205 to 287) and Valor (286 to 394).
        	jLabel_Realizado.setBounds(new Rectangle(205, 108, 189, 16));

          	jLabel_QuantReal = new JLabel();
          	jLabel_QuantReal.setText(" Quant.");
          	jLabel_QuantReal.setBackground(ppiFrame.verde_claro);
          	jLabel_QuantReal.setBorder(ppiFrame.tf_border);
          	jLabel_QuantReal.setOpaque(true);
          	jLabel_QuantReal.setFont(ppiFrame.letra);
          	jLabel_QuantReal.setHorizontalAlignment(SwingConstants.CENTER);
          	jLabel_QuantReal.setBounds(new Rectangle(205, 123, 82, 16));

          	jLabel_ValReal = new JLabel();
          	jLabel_ValReal.setText(" Valor");
          	jLabel_ValReal.setBackground(ppiFrame.verde_claro);
          	jLabel_ValReal.setBorder(ppiFrame.tf_border);
          	jLabel_ValReal.setOpaque(true);
          	jLabel_ValReal.setFont(ppiFrame.letra);
          	jLabel_ValReal.setHorizontalAlignment(SwingConstants.CENTER);
          	jLabel_ValReal.setBounds(new Rectangle(286, 123, 108, 16));
          	
            jPanel_Mercados = new JPanel();
            jPanel_Mercados.setLayout(null);
            jPanel_Mercados.setBackground(Color.white);
            // The dialog's root pane resizes its content pane to fill the dialog, so this 620 by
            // 183 size does not decide what is visible.
            jPanel_Mercados.setSize(new Dimension(620, 183));
            
            // Calling the getters here creates each component on first use. With a null layout,
            // every child keeps exactly the bounds set on it.
            jPanel_Mercados.add(jLabel_Status, null);
            jPanel_Mercados.add(jLabel_Mercados, null);
            jPanel_Mercados.add(getJTextField_NOrdem(), null);
            jPanel_Mercados.add(jLabel_Tipo, null);
            jPanel_Mercados.add(getJComboBox_Tipo(), null);
            jPanel_Mercados.add(jLabel_BemServ, null);
            jPanel_Mercados.add(getJComboBox_BemServ(), null);
            jPanel_Mercados.add(jLabel_Design, null);
            jPanel_Mercados.add(getJTextField_Design(), null);
            jPanel_Mercados.add(jLabel_Unidade, null);
            jPanel_Mercados.add(getJTextField_Unidade(), null);
            jPanel_Mercados.add(jLabel_Pais, null);
            jPanel_Mercados.add(getJComboBox_Pais(), null);
            jPanel_Mercados.add(jLabel_Previsto, null);
            jPanel_Mercados.add(jLabel_QuantPos, null);
            jPanel_Mercados.add(getJTextField_QuantPos(), null);
            jPanel_Mercados.add(jLabel_ValPos, null);
            jPanel_Mercados.add(getJTextField_ValPos(), null);
            jPanel_Mercados.add(jLabel_Realizado, null);
            jPanel_Mercados.add(jLabel_QuantReal, null);
            jPanel_Mercados.add(getJTextField_QuantReal(), null);
            jPanel_Mercados.add(jLabel_ValReal, null);
            jPanel_Mercados.add(getJTextField_ValReal(), null);
            jPanel_Mercados.add(getJButton_Inserir(), null);
            jPanel_Mercados.add(getJButton_Ok(), null);
            jPanel_Mercados.add(getJButton_Cancel(), null);
            jPanel_Mercados.add(getJButton_Modificar(), null);
            jPanel_Mercados.add(getJButton_Apagar(), null);
            jPanel_Mercados.add(getJButton_Up(), null);
            jPanel_Mercados.add(getJButton_Down(), null);

        }
        return jPanel_Mercados;
    }
    
    /**
     * This method initializes jTextField_NOrdem
     * 
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_NOrdem() {
        // Placed at x=0 but hidden, so its text is never shown, yet the field stays reachable
        // through this public getter.
        if (jTextField_NOrdem == null) {
        	jTextField_NOrdem = new JTextFieldDisabled(
            		new Rectangle(0, 43, 18, 18));
        	jTextField_NOrdem.setVisible(false);
        }
        return jTextField_NOrdem;
    }
 
    /**
     * This method initializes jComboBox_Tipo
     * 
     * @return javax.swing.JComboBox
     */
    public JComboBox getJComboBox_Tipo() {
        if (jComboBox_Tipo == null) {
        	// The bounds go to the constructor rather than to a setBounds call here.
        	jComboBox_Tipo = new JComboBoxDisabled(
            		new Rectangle(17, 43, 118, 18));

        }
        return jComboBox_Tipo;
    }
    
    /**
     * This method initializes jComboBox_BemServ
     * 
     * @return javax.swing.JComboBox
     */
    public JComboBox getJComboBox_BemServ() {
        if (jComboBox_BemServ == null) {
        	jComboBox_BemServ = new JComboBoxDisabled(
            		new Rectangle(17, 83, 377, 18));

        }
        return jComboBox_BemServ;
    }

    /**
     * This method initializes jTextField_Design
     * 
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_Design() {
        if (jTextField_Design == null) {
        	jTextField_Design = new JTextFieldDisabled(
            		new Rectangle(17, 83, 260, 18));
        }
        return jTextField_Design;
    }
    

    /**
     * This method initializes jTextField_Unidade
     * 
     * @return javax.swing.JTextField
     */
    public JTextField getJTextField_Unidade() {
        if (jTextField_Unidade == null) {
        	jTextField_Unidade = new JTextFieldDisabled(
            		new Rectangle(276, 83, 118, 18));
        }
        return jTextField_Unidade;
    }
 
    /**
     * This method initializes jComboBox_Pais
     * 
     * @return SteppedComboBox
     */
    public SteppedComboBox getJComboBox_Pais() {
        // Returns SteppedComboBox rather than JComboBox, so callers can use that type's own
        // methods without a cast.
        if (jComboBox_Pais == null) {
        	jComboBox_Pais = new JComboBoxDisabled(
            		new Rectangle(134, 43, 260, 18));

        }
        return jComboBox_Pais;
    }
    
    public JFormattedTextField getJTextField_QuantPos() {
        if (jTextField_QuantPos == null) {
        	// Receives the same second argument, 4, as the other three numeric fields.
        	jTextField_QuantPos = new JFormattedTextFieldDisabled(
            		new Rectangle(17, 138, 82, 18), 4);
        }
        return jTextField_QuantPos;
    }

    public JFormattedTextField getJTextField_ValPos() {
        if (jTextField_ValPos == null) {
        	jTextField_ValPos = new JFormattedTextFieldDisabled(
            		new Rectangle(98, 138, 108, 18), 4);
        }
        return jTextField_ValPos;
    }

    public JFormattedTextField getJTextField_QuantReal() {
        if (jTextField_QuantReal == null) {
        	jTextField_QuantReal = new JFormattedTextFieldDisabled(
            		new Rectangle(205, 138, 82, 18), 4);
        }
        return jTextField_QuantReal;
    }

    public JFormattedTextField getJTextField_ValReal() {
        if (jTextField_ValReal == null) {
        	jTextField_ValReal = new JFormattedTextFieldDisabled(
            		new Rectangle(286, 138, 108, 18), 4);
        }
        return jTextField_ValReal;
    }


    /**
     * This method initializes jButton_Inserir
     * 
     * @return javax.swing.JButton
     */
    public JButton getJButton_Inserir() {
        if (jButton_Inserir == null) {
        	jButton_Inserir = new JButton();
        	// The button column starts at x=418. Inserir, Modificar, Apagar and Ok sit at y 28,
        	// 51, 74 and 97: each is 21 high with a 2 pixel gap (28+21+2=51). Inserir ends at
        	// 418+85=503, as do Cancelar (452+51) and the arrow buttons (478+25).
        	jButton_Inserir.setBounds(new Rectangle(418, 28, 85, 21));
        	jButton_Inserir.setFont(ppiFrame.letra);
            jButton_Inserir.setText("Inserir");
            jButton_Inserir.setBorder(ppiFrame.tf_border);
            jButton_Inserir.setBackground(new Color(228,228,228));
            // Each button gets its own MouseButton listener, built around that button, before its
            // action listener.
            jButton_Inserir.addMouseListener(new MouseButton(jButton_Inserir));
            // The listener reads Handler at click time, not when the button is built. That is why
            // it works even though initialize creates the buttons before the constructor assigns
            // Handler.
            jButton_Inserir.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                	Handler.on_insert();
                }
            });
        }
        return jButton_Inserir;
    }
    
    /**
     * This method initializes jButton_Ok
     * 
     * @return javax.swing.JButton
     */
    public JButton getJButton_Ok() {
        if (jButton_Ok == null) {
        	jButton_Ok = new JButton();
        	// Ok and Cancelar share the fourth row: Ok ends at 418+32=450, leaving a 2 pixel gap
        	// before Cancelar at 452.
        	jButton_Ok.setBounds(new Rectangle(418, 97, 32, 21));
        	jButton_Ok.setFont(ppiFrame.letra);
            jButton_Ok.setText("Ok");
            jButton_Ok.setBorder(ppiFrame.tf_border);
            jButton_Ok.setBackground(new Color(228,228,228));
            jButton_Ok.addMouseListener(new MouseButton(jButton_Ok));
            jButton_Ok.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                	Handler.on_ok();
                }
            });
        }
        return jButton_Ok;
    }
    
    /**
     * This method initializes jButton_Cancel
     * 
     * @return javax.swing.JButton
     */
    public JButton getJButton_Cancel() {
        if (jButton_Cancel == null) {
        	jButton_Cancel = new JButton();
        	jButton_Cancel.setBounds(new Rectangle(452, 97, 51, 21));
        	jButton_Cancel.setFont(ppiFrame.letra);
            jButton_Cancel.setText("Cancelar");
            jButton_Cancel.setBorder(ppiFrame.tf_border);
            jButton_Cancel.setBackground(new Color(228,228,228));
            jButton_Cancel.addMouseListener(new MouseButton(jButton_Cancel));
            jButton_Cancel.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                	Handler.on_cancel();
                }
            });
        }
        return jButton_Cancel;
    }
   
    /**
     * This method initializes jButton_Modificar
     * 
     * @return javax.swing.JButton
     */
    public JButton getJButton_Modificar() {
        if (jButton_Modificar == null) {

        	jButton_Modificar = new JButton();
        	// Modificar is 58 wide (418 to 476), so the up arrow fits at 478 on the same row.
        	// Apagar and the down arrow repeat this one row lower.
        	jButton_Modificar.setBounds(new Rectangle(418, 51, 58, 21));
        	jButton_Modificar.setFont(ppiFrame.letra);
            jButton_Modificar.setText("Modificar");
            jButton_Modificar.setBorder(ppiFrame.tf_border);
            jButton_Modificar.setBackground(new Color(228,228,228));
            jButton_Modificar.addMouseListener(new MouseButton(jButton_Modificar));
            jButton_Modificar.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                	Handler.on_modify();
                }
            });
        }
        return jButton_Modificar;
    }

    /**
     * This method initializes jButton_Apagar
     * 
     * @return javax.swing.JButton
     */
    public JButton getJButton_Apagar() {
        if (jButton_Apagar == null) {
        	jButton_Apagar = new JButton();
        	jButton_Apagar.setBounds(new Rectangle(418, 74, 58, 21));
        	jButton_Apagar.setFont(ppiFrame.letra);
            jButton_Apagar.setText("Apagar");
            jButton_Apagar.setBorder(ppiFrame.tf_border);
            jButton_Apagar.setBackground(new Color(228,228,228));
            jButton_Apagar.addMouseListener(new MouseButton(jButton_Apagar));
            jButton_Apagar.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                	Handler.on_delete();
                }
            });
        }
        return jButton_Apagar;
    }

    /**
     * This method initializes jButton_Up
     * 
     * @return javax.swing.JButton
     */
    public JButton getJButton_Up() {
        if (jButton_Up == null) {
            
        	// Has no text and shows only the frame's goUp icon; the down button uses goDown the
        	// same way.
        	jButton_Up = new JButton(ppiFrame.goUp);
        	jButton_Up.setBounds(new Rectangle(478, 51, 25, 21));
        	jButton_Up.setFont(ppiFrame.letra);
            jButton_Up.setBorder(ppiFrame.tf_border);
            jButton_Up.setBackground(new Color(228,228,228));
            jButton_Up.addMouseListener(new MouseButton(jButton_Up));
            jButton_Up.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                	Handler.on_up();
                }
            });
        }
        return jButton_Up;
    }
    
    /**
     * This method initializes jButton_Down
     * 
     * @return javax.swing.JButton
     */
    public JButton getJButton_Down() {
        if (jButton_Down == null) {
        	
        	jButton_Down = new JButton(ppiFrame.goDown);
        	jButton_Down.setBounds(new Rectangle(478, 74, 25, 21));
        	jButton_Down.setFont(ppiFrame.letra);
            jButton_Down.setBorder(ppiFrame.tf_border);
            jButton_Down.setBackground(new Color(228,228,228));
            jButton_Down.addMouseListener(new MouseButton(jButton_Down));
            jButton_Down.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                	Handler.on_down();
                }
            });
        }
        return jButton_Down;
    }


/**
 *  Utilidades
 */

    void _edit_fields(boolean v) {
    	
    	// Switches the fields between locked (v false) and editable (v true). full_edit decides
    	// whether the identifying fields open too, while the realized quantity and value follow v
    	// alone. Handler must already be assigned, even when v is false, because it is consulted
    	// first.
    	boolean ok_edit = Handler.full_edit();
    	// bcgok is white only when v and ok_edit are both true, otherwise the disabled green;
    	// bcgrd is white whenever v is true. For example, v=true with ok_edit=false leaves the
    	// identifying fields green while the realized fields turn white.
    	Color bcgok =   v?(ok_edit?Color.WHITE:ppiFrame.verde_disable):ppiFrame.verde_disable;
    	Color bcgrd =   v?Color.WHITE:ppiFrame.verde_disable;

    	// The combo boxes are switched with setEnabled. The text fields below stay enabled but
    	// lose focusability and turn green, so the user cannot type into them.
    	getJComboBox_Tipo().setEnabled(
    			v&&ok_edit);
    	getJComboBox_BemServ().setEnabled(
    			v&&ok_edit);
    	
    	getJTextField_Design().setFocusable(v&&ok_edit);
    	getJTextField_Design().setBackground(bcgok);
    	
    	getJTextField_Unidade().setFocusable(v&&ok_edit);
    	getJTextField_Unidade().setBackground(bcgok);
    	
    	getJComboBox_Pais().setEnabled(
    			v&&ok_edit);
    	
    	// The planned Quant. and Valor fields are never touched here, so they keep whatever state
    	// they were created with.
    	getJTextField_QuantReal().setFocusable(v);
    	getJTextField_QuantReal().setBackground(bcgrd);
    	
    	getJTextField_ValReal().setFocusable(v);
    	getJTextField_ValReal().setBackground(bcgrd);

    }
    
    
}
