/*
 * Modal dialog for viewing and editing milestone records of a table. It lays out an activity
 * combo, milestone text, planned and actual dates, a justification field and a column of action
 * buttons, all at absolute coordinates. The constructor builds every component first and only then
 * creates the handler and calls on_entry. Each button forwards its click to one handler method.
 * _edit_fields switches the fields between locked and editable; for a coprom table it also hides
 * the planned date and moves the actual date into its place.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class J_Milestones extends JDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * Set in the constructor after initialize; the button listeners read it only when clicked.
	 */
	J_Milestones_Handler Handler;

	private JPanel jPanel_Milestones = null;

	public JLabel jLabel_Status = null;
	private JLabel jLabel_Milestones = null;
	private JLabel jLabel_Actividade = null;
	/**
	 * Declared as SteppedComboBox, so the JComboBoxDisabled created in its getter must be one.
	 */
	private SteppedComboBox jComboBox_Actividade = null;
	private JLabel jLabel_Milestone = null;
	private JTextField jTextField_Milestone = null;
	private JLabel jLabel_Previsto = null;
	private JFormattedTextField jTextField_Previsto = null;
	private JLabel jLabel_Realizado = null;
	private JFormattedTextField jTextField_Realizado = null;
	private JLabel jLabel_Fundamento = null;
	private JFormattedTextField jTextField_Fundamento = null;
	private JButton jButton_Inserir = null;
	private JButton jButton_Ok = null;
	private JButton jButton_Cancel = null;
	private JButton jButton_Modificar = null;
	private JButton jButton_Apagar = null;
	private JButton jButton_Up = null;
	private JButton jButton_Down = null;

	public J_Milestones(CBTabela_Milestones tab) {
		// Owned by the main application frame; with setModal(true) in initialize, the dialog
		// blocks input to other windows until it is closed.
		super(ppiApp.frame);
		this.initialize();
		Handler = new J_Milestones_Handler(this, tab);
		Handler.on_entry();
	}

	private void initialize() {
		// Fixed size with a null layout, so every component relies on the bounds set below;
		// changing the size means rechecking those coordinates.
		this.setSize(478, 226);
		this.setContentPane(getJPanel_Milestones());
		this.setResizable(false);
		this.getContentPane().setLayout(null);	
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		this.setModal(true);
	}

	/**
	 * Builds the panel lazily, only once. The labels are created here, while the inputs and
	 * buttons come from their getters, which create them on their first call.
	 */
	private JPanel getJPanel_Milestones() {
		if (jPanel_Milestones == null) {
			
			// Right-aligned status text in the top-right corner, opposite the title.
			jLabel_Status = new JLabel();
			jLabel_Status.setForeground(ppiFrame.letra_cinza);
			jLabel_Status.setFont(ppiFrame.letra_italico);
			jLabel_Status.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Status.setBounds(new Rectangle(284, 9, 170, 16));	
			
			jLabel_Milestones = new JLabel();
			// Captions start with a space to pad the text off the left border.
			jLabel_Milestones.setText(" MILESTONES");
			jLabel_Milestones.setForeground(ppiFrame.verde_vivo);
			jLabel_Milestones.setFont(ppiFrame.letra_bold);
			jLabel_Milestones.setBounds(new Rectangle(17, 12, 176, 16));
			
			// Each caption sits 15 px above its input with the same x and width (label y 28, combo
			// y 43), so moving a field means moving both.
			jLabel_Actividade = new JLabel();
			jLabel_Actividade.setText(" Atividade");
			jLabel_Actividade.setBackground(ppiFrame.verde_claro);
			jLabel_Actividade.setBorder(ppiFrame.tf_border);
			jLabel_Actividade.setOpaque(true);
			jLabel_Actividade.setFont(ppiFrame.letra);
			jLabel_Actividade.setBounds(new Rectangle(17, 28, 326, 16));
			
			jLabel_Milestone = new JLabel();
			jLabel_Milestone.setText(" Milestone");
			jLabel_Milestone.setBackground(ppiFrame.verde_claro);
			jLabel_Milestone.setBorder(ppiFrame.tf_border);
			jLabel_Milestone.setOpaque(true);
			jLabel_Milestone.setFont(ppiFrame.letra);
			jLabel_Milestone.setBounds(new Rectangle(17, 68, 326, 16));			
			
			jLabel_Previsto = new JLabel();
			jLabel_Previsto.setText(" Data Prevista");
			jLabel_Previsto.setBackground(ppiFrame.verde_claro);
			jLabel_Previsto.setBorder(ppiFrame.tf_border);
			jLabel_Previsto.setOpaque(true);
			jLabel_Previsto.setFont(ppiFrame.letra);
			jLabel_Previsto.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Previsto.setBounds(new Rectangle(17, 108, 164, 16));
			
			// Starts at x 180, which is 17 + 164 - 1, so it overlaps Previsto's right border by
			// one pixel; _edit_fields recomputes this position.
			jLabel_Realizado = new JLabel();
			jLabel_Realizado.setText(" Data Realizada");
			jLabel_Realizado.setBackground(ppiFrame.verde_claro);
			jLabel_Realizado.setBorder(ppiFrame.tf_border);
			jLabel_Realizado.setOpaque(true);
			jLabel_Realizado.setFont(ppiFrame.letra);
			jLabel_Realizado.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Realizado.setBounds(new Rectangle(180, 108, 164, 16));
			
			jLabel_Fundamento = new JLabel();
			jLabel_Fundamento.setText(" Fundamentação");
			jLabel_Fundamento.setBackground(ppiFrame.verde_claro);
			jLabel_Fundamento.setBorder(ppiFrame.tf_border);
			jLabel_Fundamento.setOpaque(true);
			jLabel_Fundamento.setFont(ppiFrame.letra);
			jLabel_Fundamento.setBounds(new Rectangle(17, 148, 437, 16));
			
			
			// The panel becomes the content pane, so its visible extent follows the dialog size
			// rather than the size set here.
			jPanel_Milestones = new JPanel();
			jPanel_Milestones.setLayout(null);
			jPanel_Milestones.setBackground(Color.WHITE);
			jPanel_Milestones.setSize(new Dimension(620, 184));
			
			jPanel_Milestones.add(jLabel_Status, null);
			jPanel_Milestones.add(jLabel_Milestones, null);
			jPanel_Milestones.add(jLabel_Actividade, null);
			jPanel_Milestones.add(getJComboBox_Actividade(), null);
			jPanel_Milestones.add(jLabel_Milestone, null);
			jPanel_Milestones.add(getJTextField_Milestone(), null);
			jPanel_Milestones.add(jLabel_Previsto, null);
			jPanel_Milestones.add(getJTextField_Previsto(), null);
			jPanel_Milestones.add(jLabel_Realizado, null);
			jPanel_Milestones.add(getJTextField_Realizado(), null);
			jPanel_Milestones.add(jLabel_Fundamento, null);
			jPanel_Milestones.add(getJTextField_Fundamento(), null);
			jPanel_Milestones.add(getJButton_Inserir(), null);
			jPanel_Milestones.add(getJButton_Ok(), null);
			jPanel_Milestones.add(getJButton_Cancel(), null);
			jPanel_Milestones.add(getJButton_Modificar(), null);
			jPanel_Milestones.add(getJButton_Apagar(), null);
			jPanel_Milestones.add(getJButton_Up(), null);
			jPanel_Milestones.add(getJButton_Down(), null);
		}
		return jPanel_Milestones;
	}
	public JComboBox getJComboBox_Actividade() {
		if (jComboBox_Actividade == null) {
			// The getter's return type is JComboBox, so callers see only the plain combo API.
			jComboBox_Actividade = new JComboBoxDisabled(new Rectangle(17, 43, 326, 18));
		}
		return jComboBox_Actividade;
	}
	public JTextField getJTextField_Milestone() {
		if (jTextField_Milestone == null) {
			jTextField_Milestone = new JTextFieldDisabled(new Rectangle(17, 83, 326, 18));
		}
		return jTextField_Milestone;
	}
	public JFormattedTextField getJTextField_Previsto() {
		if (jTextField_Previsto == null) {
			// Both date fields center their text, while Fundamento uses the constructor without an
			// alignment.
			jTextField_Previsto = new JFormattedTextFieldDisabled(new Rectangle(17, 123, 164, 18), JFormattedTextField.CENTER);
		}
		return jTextField_Previsto;
	}
	public JFormattedTextField getJTextField_Realizado() {
		if (jTextField_Realizado == null) {
			jTextField_Realizado = new JFormattedTextFieldDisabled(new Rectangle(180, 123, 164, 18), JFormattedTextField.CENTER);
		}
		return jTextField_Realizado;
	}
	public JFormattedTextField getJTextField_Fundamento() {
		if (jTextField_Fundamento == null) {
			jTextField_Fundamento = new JFormattedTextFieldDisabled(new Rectangle(17, 163, 437, 18));
		}
		return jTextField_Fundamento;
	}
	/**
	 * Top of the right-hand button column. Modificar and Apagar sit below it with Up and Down
	 * beside them, and Ok and Cancel share the row at y 97.
	 */
	public JButton getJButton_Inserir() {
		if (jButton_Inserir == null) {
			jButton_Inserir = new JButton();
			jButton_Inserir.setBounds(new Rectangle(369, 28, 85, 21));
			jButton_Inserir.setFont(ppiFrame.letra);
			jButton_Inserir.setText("Inserir");
			jButton_Inserir.setBorder(ppiFrame.tf_border);
			jButton_Inserir.setBackground(new Color(228, 228, 228));
			// Every button gets a MouseButton listener, while the click itself is handled by the
			// action listener that calls the handler.
			jButton_Inserir.addMouseListener(new MouseButton(jButton_Inserir));
			jButton_Inserir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {    
					Handler.on_insert();
				}
			});
			
		}
		return jButton_Inserir;
	}
	public JButton getJButton_Ok() {
		if (jButton_Ok == null) {
			jButton_Ok = new JButton();
			jButton_Ok.setBounds(new Rectangle(369, 97, 32, 21));
			jButton_Ok.setFont(ppiFrame.letra);
			jButton_Ok.setText("Ok");
			jButton_Ok.setBorder(ppiFrame.tf_border);
			jButton_Ok.setBackground(new Color(228, 228, 228));
			jButton_Ok.addMouseListener(new MouseButton(jButton_Ok));
			jButton_Ok.addActionListener(new ActionListener() {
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
			jButton_Cancel.setBounds(new Rectangle(403, 97, 51, 21));
			jButton_Cancel.setFont(ppiFrame.letra);
			jButton_Cancel.setText("Cancelar");
			jButton_Cancel.setBorder(ppiFrame.tf_border);
			jButton_Cancel.setBackground(new Color(228, 228, 228));
			jButton_Cancel.addMouseListener(new MouseButton(jButton_Cancel));
			jButton_Cancel.addActionListener(new ActionListener() {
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
			jButton_Modificar.setBounds(new Rectangle(369, 51, 58, 21));
			jButton_Modificar.setFont(ppiFrame.letra);
			jButton_Modificar.setText("Modificar");
			jButton_Modificar.setBorder(ppiFrame.tf_border);
			jButton_Modificar.setBackground(new Color(228, 228, 228));
			jButton_Modificar.addMouseListener(new MouseButton(jButton_Modificar));
			jButton_Modificar.addActionListener(new ActionListener() {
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
			jButton_Apagar.setBounds(new Rectangle(369, 74, 58, 21));
			jButton_Apagar.setFont(ppiFrame.letra);
			jButton_Apagar.setText("Apagar");
			jButton_Apagar.setBorder(ppiFrame.tf_border);
			jButton_Apagar.setBackground(new Color(228, 228, 228));
			jButton_Apagar.addMouseListener(new MouseButton(jButton_Apagar));
			jButton_Apagar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {    
					Handler.on_delete();
				}
			});
			
		}
		return jButton_Apagar;
	}
	public JButton getJButton_Up() {
		if (jButton_Up == null) {		
			// Up and Down show only an icon, with no text.
			jButton_Up = new JButton(ppiFrame.goUp);
			jButton_Up.setBounds(new Rectangle(429, 51, 25, 21));
			jButton_Up.setFont(ppiFrame.letra);
			jButton_Up.setBorder(ppiFrame.tf_border);
			jButton_Up.setBackground(new Color(228, 228, 228));
			jButton_Up.addMouseListener(new MouseButton(jButton_Up));
			jButton_Up.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {    
					Handler.on_up();
				}
			});
			
		}
		return jButton_Up;
	}
	public JButton getJButton_Down() {
		if (jButton_Down == null) {		
			jButton_Down = new JButton(ppiFrame.goDown);
			jButton_Down.setBounds(new Rectangle(429, 74, 25, 21));
			jButton_Down.setFont(ppiFrame.letra);
			jButton_Down.setBorder(ppiFrame.tf_border);
			jButton_Down.setBackground(new Color(228, 228, 228));
			jButton_Down.addMouseListener(new MouseButton(jButton_Down));
			jButton_Down.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {    
					Handler.on_down();
				}
			});
			
		}
		return jButton_Down;
	}
	
	/**
	 * v requests editing mode. Activity and milestone become editable only when full_edit also
	 * allows it, while the actual date and justification follow v alone.
	 */
	void _edit_fields(boolean v) {
		boolean ok_edit = Handler.full_edit();
		Color bcgok = (v&&ok_edit ? Color.WHITE : ppiFrame.verde_disable);
		Color bcgrd = (v ? Color.WHITE : ppiFrame.verde_disable);
		// ok_edit
		getJComboBox_Actividade().setEnabled(v && ok_edit);
		// Text fields are locked by focusability rather than enabled state, paired with the
		// background color to show the state.
		getJTextField_Milestone().setFocusable(v && ok_edit);
		getJTextField_Milestone().setBackground(bcgok);
		// data prevista/realizada
		// se coprom, dataPrevista fica escondida e dataRealizada passa para o seu lugar.
		boolean coprom = Handler.tab.coprom;
		// Target x for the actual-date label and field. With coprom it takes Previsto's x of 17;
		// otherwise 17 + 164 - 1 = 180, its normal place.
		int x = jLabel_Previsto.getX() + (coprom ? 0 : jLabel_Previsto.getWidth()-1);
		// Runs on every call, so the layout follows the table's coprom flag even when only locking
		// or unlocking the fields.
		getJTextField_Previsto().setVisible(!coprom);
		getJTextField_Realizado().setLocation(x, getJTextField_Realizado().getY());
		jLabel_Previsto.setVisible(!coprom);
		jLabel_Realizado.setLocation(x, jLabel_Realizado.getY());
		getJTextField_Realizado().setFocusable(v);
		getJTextField_Realizado().setBackground(bcgrd);
		getJTextField_Fundamento().setFocusable(v);
		getJTextField_Fundamento().setBackground(bcgrd);
	}
}
