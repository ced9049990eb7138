/*
 * Modal dialog that shows one application record in a fixed-position layout: programme, thematic
 * areas, call, acronym, two amounts, score and result, plus a column of edit and navigation
 * buttons. Each component is created once by its getter, and the panel getter calls all of them to
 * build the layout. The constructor builds the UI first, then creates J_Candidaturas_Handler over
 * the given table, then calls its on_entry. Every button forwards its click to a handler method.
 * _edit_fields switches the fields between editable and read-only, depending on both its argument
 * and Handler.full_edit().
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class J_Candidaturas extends JDialog {
	private static final long	serialVersionUID	= 1L;
	
	/**
	 * Created only after initialize; the button listeners read this field when a click happens, so
	 * it can still be null while the buttons are being built.
	 */
	J_Candidaturas_Handler Handler;
	private JPanel	 jPanel_Candidaturas = null;
	/**
	 * Public so code outside this class can write status text into the top-right corner.
	 */
	public JLabel	 jLabel_Status = null;
	private JLabel	 jLabel_Candidaturas = null;
	private SteppedComboBox	 jComboBox_Programa = null;
	private JTextField	 jTextField_Areas = null;
	private JTextField	 jTextField_Chamada = null;
	private JTextField	 jTextField_Acronimo = null;
	private JFormattedTextField jTextField_Valor = null;
	private JFormattedTextField	jTextField_ValorCE = null;
	private JTextField	 jTextField_Pontuacao = null;
	private SteppedComboBox	 jComboBox_Resultado = null;
	
	private JButton  jButton_Inserir = null;
	private JButton  jButton_Ok = null;
	private JButton  jButton_Cancel = null;
	private JButton  jButton_Modificar = null;
	private JButton  jButton_Apagar = null;
	private JButton  jButton_Up = null;
	private JButton  jButton_Down = null;

	public int ano_cand=0;

	/**
	 * The order matters: the components must exist before the handler is built, and on_entry runs
	 * last so it can fill the fields and set the buttons.
	 */
	public J_Candidaturas(CBTabela_Candidaturas tab) {
		super(ppiApp.frame);
		initialize();
		Handler = new J_Candidaturas_Handler(this, tab);
		Handler.on_entry();
	}

	// +-------------------------------------+
	// | Dialogo                             |
	// +-------------------------------------+
	private void initialize() {
		// The size is fixed and resizing is off, because every child is placed by absolute bounds
		// under a null layout and would not move with the window.
		this.setSize(524, 180);
		this.setContentPane(getJPanel_Candidaturas());
		this.setResizable(false);
		this.getContentPane().setLayout(null);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Being modal, showing the dialog blocks input to the parent frame until it closes.
		this.setModal(true);
	}
	
	// +-------------------------------------+
	// | Painel principal                    |
	// +-------------------------------------+
	private JPanel getJPanel_Candidaturas() {
		// Built on the first call only; later calls return the same panel.
		if(jPanel_Candidaturas == null) {
			jLabel_Status = new JLabel();
			jLabel_Status.setForeground(ppiFrame.letra_cinza);
			jLabel_Status.setFont(ppiFrame.letra_italico);
			jLabel_Status.setHorizontalAlignment(SwingConstants.RIGHT);
			// The right edge at 330+170 = 500 lines up with the button column, where Inserir ends
			// at 415+85 = 500.
			jLabel_Status.setBounds(new Rectangle(330, 9, 170, 16));

			jLabel_Candidaturas = new JLabel();
			jLabel_Candidaturas.setText(" CANDIDATURA");
			jLabel_Candidaturas.setForeground(ppiFrame.verde_vivo);
			jLabel_Candidaturas.setFont(ppiFrame.letra_bold);
			jLabel_Candidaturas.setBounds(new Rectangle(17, 12, 221, 16));
			
			// Labels sit on rows y=28, 68 and 108, and each field is placed 15 pixels lower (43,
			// 83, 123) under its label with the same x and width.
			JLabel jLabel_Programa = new JLabelDialog(" Programa", new Rectangle(17, 28, 90, 16));
			// Starts at x=106 while Programa ends at 17+90 = 107, so neighbouring borders overlap
			// by one pixel; the other columns on these rows follow the same pattern.
			JLabel jLabel_Areas = new JLabelDialog(" Áreas Temáticas", new Rectangle(106, 28, 284, 16));
			JLabel jLabel_Chamada = new JLabelDialog(" Chamada", new Rectangle(17, 68, 102, 16));
			JLabel jLabel_Acronimo = new JLabelDialog(" Acrónimo", new Rectangle(118, 68, 102, 16));
			// The two amount labels are right-aligned to match their right-aligned formatted
			// fields below.
			JLabel jLabel_Valor = new JLabelDialog("Val.candidatura ", new Rectangle(219, 68, 86, 16), SwingConstants.RIGHT);
			JLabel jLabel_ValorCE = new JLabelDialog("Contribuição UE ", new Rectangle(304, 68, 86, 16), SwingConstants.RIGHT);
			JLabel jLabel_Pontuacao = new JLabelDialog(" Pontuação", new Rectangle(17, 108, 60, 16));
			JLabel jLabel_Resultado = new JLabelDialog(" Resultado", new Rectangle(76, 108, 172, 16));

			jPanel_Candidaturas = new JPanel();
			jPanel_Candidaturas.setLayout(null);
			jPanel_Candidaturas.setBackground(Color.white);
			jPanel_Candidaturas.setSize(new Dimension(620, 183));
			jPanel_Candidaturas.add(jLabel_Status, null);
			jPanel_Candidaturas.add(jLabel_Candidaturas, null);
			jPanel_Candidaturas.add(jLabel_Programa, null);
			jPanel_Candidaturas.add(getJComboBox_Programa(), null);
			jPanel_Candidaturas.add(jLabel_Areas, null);
			jPanel_Candidaturas.add(getJTextField_Areas(), null);
			jPanel_Candidaturas.add(jLabel_Chamada, null);
			jPanel_Candidaturas.add(getJTextField_Chamada(), null);
			jPanel_Candidaturas.add(jLabel_Acronimo, null);
			jPanel_Candidaturas.add(getJTextField_Acronimo(), null);
			jPanel_Candidaturas.add(jLabel_Valor, null);
			jPanel_Candidaturas.add(getJTextField_Valor(), null);
			jPanel_Candidaturas.add(jLabel_ValorCE, null);
			jPanel_Candidaturas.add(getJTextField_ValorCE(), null);
			jPanel_Candidaturas.add(jLabel_Pontuacao, null);
			jPanel_Candidaturas.add(getJTextField_Pontuacao(), null);
			jPanel_Candidaturas.add(jLabel_Resultado, null);
			jPanel_Candidaturas.add(getJComboBox_Resultado(), null);
			jPanel_Candidaturas.add(getJButton_Inserir(), null);
			jPanel_Candidaturas.add(getJButton_Ok(), null);
			jPanel_Candidaturas.add(getJButton_Cancel(), null);
			jPanel_Candidaturas.add(getJButton_Modificar(), null);
			jPanel_Candidaturas.add(getJButton_Apagar(), null);
			jPanel_Candidaturas.add(getJButton_Up(), null);
			jPanel_Candidaturas.add(getJButton_Down(), null);
		}
		return jPanel_Candidaturas;
	}

	/**
	 * Each field getter follows the same lazy pattern, and its rectangle repeats the x and width
	 * of its label one row lower.
	 */
	public SteppedComboBox getJComboBox_Programa() {
		if (jComboBox_Programa == null)
			jComboBox_Programa = new JComboBoxDisabled(new Rectangle(17, 43, 90, 18));
		return jComboBox_Programa;
	}

	public JTextField getJTextField_Areas() {
		if (jTextField_Areas == null)
			jTextField_Areas = new JTextFieldDisabled(new Rectangle(106, 43, 284, 18));
		return jTextField_Areas;
	}

	public JTextField getJTextField_Chamada() {
		if (jTextField_Chamada == null)
			jTextField_Chamada = new JTextFieldDisabled(new Rectangle(17, 83, 102, 18));
		return jTextField_Chamada;
	}

	public JTextField getJTextField_Acronimo() {
		if (jTextField_Acronimo == null)
			jTextField_Acronimo = new JTextFieldDisabled(new Rectangle(118, 83, 102, 18));
		return jTextField_Acronimo;
	}

	public JFormattedTextField getJTextField_Valor() {
		if (jTextField_Valor == null)
			jTextField_Valor = new JFormattedTextFieldDisabled(new Rectangle(219, 83, 86, 18), SwingConstants.RIGHT);
		return jTextField_Valor;
	}

	public JFormattedTextField getJTextField_ValorCE() {
		if (jTextField_ValorCE == null)
			jTextField_ValorCE = new JFormattedTextFieldDisabled(new Rectangle(304, 83, 86, 18), SwingConstants.RIGHT);
		return jTextField_ValorCE;
	}

	public JTextField getJTextField_Pontuacao() {
		if (jTextField_Pontuacao == null)
			jTextField_Pontuacao = new JTextFieldDisabled(new Rectangle(17, 123, 60, 18), SwingConstants.RIGHT);
		return jTextField_Pontuacao;
	}

	public SteppedComboBox getJComboBox_Resultado() {
		if (jComboBox_Resultado == null)
			jComboBox_Resultado = new JComboBoxDisabled(new Rectangle(76, 123, 172, 18));
		return jComboBox_Resultado;
	}

	/**
	 * All buttons share font, border, light grey background and a MouseButton listener; they
	 * differ only in position, caption or icon, and the handler method called.
	 */
	public JButton getJButton_Inserir() {
		if(jButton_Inserir == null) {
			jButton_Inserir = new JButton();
			jButton_Inserir.setBounds(new Rectangle(415, 28, 85, 21));
			jButton_Inserir.setFont(ppiFrame.letra);
			jButton_Inserir.setText("Inserir");
			jButton_Inserir.setBorder(ppiFrame.tf_border);
			jButton_Inserir.setBackground(new Color(228, 228, 228));
			jButton_Inserir.addMouseListener(new MouseButton(jButton_Inserir));
			jButton_Inserir.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_insert();
				}
			});
		}
		return jButton_Inserir;
	}

	public JButton getJButton_Ok() {
		if(jButton_Ok == null) {
			jButton_Ok = new JButton();
			// OK (415 to 447) and Cancel (449 to 500) share the y=97 row below Apagar, filling the
			// button column's width.
			jButton_Ok.setBounds(new Rectangle(415, 97, 32, 21));
			jButton_Ok.setFont(ppiFrame.letra);
			jButton_Ok.setText("Ok");
			jButton_Ok.setBorder(ppiFrame.tf_border);
			jButton_Ok.setBackground(new Color(228, 228, 228));
			jButton_Ok.addMouseListener(new MouseButton(jButton_Ok));
			jButton_Ok.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_ok();
				}
			});
		}
		return jButton_Ok;
	}

	public JButton getJButton_Cancel() {
		if(jButton_Cancel == null) {
			jButton_Cancel = new JButton();
			jButton_Cancel.setBounds(new Rectangle(449, 97, 51, 21));
			jButton_Cancel.setFont(ppiFrame.letra);
			jButton_Cancel.setText("Cancelar");
			jButton_Cancel.setBorder(ppiFrame.tf_border);
			jButton_Cancel.setBackground(new Color(228, 228, 228));
			jButton_Cancel.addMouseListener(new MouseButton(jButton_Cancel));
			jButton_Cancel.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_cancel();
				}
			});
		}
		return jButton_Cancel;
	}

	public JButton getJButton_Modificar() {
		if(jButton_Modificar == null) {
			jButton_Modificar = new JButton();
			jButton_Modificar.setBounds(new Rectangle(415, 51, 58, 21));
			jButton_Modificar.setFont(ppiFrame.letra);
			jButton_Modificar.setText("Modificar");
			jButton_Modificar.setBorder(ppiFrame.tf_border);
			jButton_Modificar.setBackground(new Color(228, 228, 228));
			jButton_Modificar.addMouseListener(new MouseButton(jButton_Modificar));
			jButton_Modificar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_modify();
				}
			});
		}
		return jButton_Modificar;
	}

	public JButton getJButton_Apagar() {
		if(jButton_Apagar == null) {
			jButton_Apagar = new JButton();
			jButton_Apagar.setBounds(new Rectangle(415, 74, 58, 21));
			jButton_Apagar.setFont(ppiFrame.letra);
			jButton_Apagar.setText("Apagar");
			jButton_Apagar.setBorder(ppiFrame.tf_border);
			jButton_Apagar.setBackground(new Color(228, 228, 228));
			jButton_Apagar.addMouseListener(new MouseButton(jButton_Apagar));
			jButton_Apagar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_delete();
				}
			});
		}
		return jButton_Apagar;
	}

	public JButton getJButton_Up() {
		if(jButton_Up == null) {
			// Up and Down carry icons instead of text, and sit to the right of Modificar and
			// Apagar at x=475.
			jButton_Up = new JButton(ppiFrame.goUp);
			jButton_Up.setBounds(new Rectangle(475, 51, 25, 21));
			jButton_Up.setFont(ppiFrame.letra);
			jButton_Up.setBorder(ppiFrame.tf_border);
			jButton_Up.setBackground(new Color(228, 228, 228));
			jButton_Up.addMouseListener(new MouseButton(jButton_Up));
			jButton_Up.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_up();
				}
			});
		}
		return jButton_Up;
	}

	public JButton getJButton_Down() {
		if(jButton_Down == null) {
			jButton_Down = new JButton(ppiFrame.goDown);
			jButton_Down.setBounds(new Rectangle(475, 74, 25, 21));
			jButton_Down.setFont(ppiFrame.letra);
			jButton_Down.setBorder(ppiFrame.tf_border);
			jButton_Down.setBackground(new Color(228, 228, 228));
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
	 * Fields become editable only when v is true and the handler allows full edit; in every other
	 * case text fields lose focus and take the disabled green, and combos are disabled.
	 */
	void _edit_fields(boolean v) {
		boolean ok_edit = Handler.full_edit();
		// bcgok and bcgok2 use the same condition, so every field gets the same background.
		Color bcgok = v && ok_edit ? Color.WHITE : ppiFrame.verde_disable;
		Color bcgok2 = v && ok_edit ? Color.WHITE : ppiFrame.verde_disable;
		getJComboBox_Programa().setEnabled(v && ok_edit);
		// Text fields are toggled through focusability rather than setEnabled, while the two
		// combos use setEnabled.
		getJTextField_Areas().setFocusable(v && ok_edit);
		getJTextField_Areas().setBackground(bcgok2);
		getJTextField_Chamada().setFocusable(v && ok_edit);
		getJTextField_Chamada().setBackground(bcgok2);
		getJTextField_Acronimo().setFocusable(v && ok_edit);
		getJTextField_Acronimo().setBackground(bcgok);
		getJTextField_Valor().setFocusable(v && ok_edit);
		getJTextField_Valor().setBackground(bcgok);
		getJTextField_ValorCE().setFocusable(v && ok_edit);
		getJTextField_ValorCE().setBackground(bcgok);
		getJTextField_Pontuacao().setFocusable(v && ok_edit);
		getJTextField_Pontuacao().setBackground(bcgok);
		getJComboBox_Resultado().setEnabled(v && ok_edit);
	}
	
}
