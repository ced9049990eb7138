/*
 * Builds a modal dialog for viewing and editing one record of the table passed to the constructor,
 * using fixed-position labels, text fields, combo boxes, a scrollable list of checkboxes and
 * action buttons. The constructor first builds every component through the lazy getters, then
 * creates J_Accoes_Handler with the dialog and the table and calls its on_entry. Button clicks and
 * changes to the Tipo combo box are forwarded to that handler, which reaches the widgets through
 * the public fields and getters. The checkbox list has one entry per row of the shared pme table.
 * _edit_fields switches the editable widgets between an editable look and a disabled look.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class J_Accoes extends JDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * Assigned only after initialize() has built the components, so the listeners created there
	 * read this field when an event fires, not when they are created.
	 */
	J_Accoes_Handler Handler;
	
	private JPanel jPanel_Accoes = null;
	public JLabel jLabel_Status = null;
	private JLabel jLabel_Accoes = null;
	private JLabel jLabel_NOrdem = null;
	private JTextField jTextField_NOrdem = null;
	private JLabel jLabel_Design = null;
	private JTextField jTextField_Design = null;
	private JLabel jLabel_Tipo = null;
	private SteppedComboBox jComboBox_Tipo = null;
	private JLabel jLabel_Subtipo = null;
	private SteppedComboBox jComboBox_Subtipo = null;
	private JLabel jLabel_Mes = null;
	private SteppedComboBox jComboBox_Mes = null;
	private JLabel jLabel_Ano = null;
	private JTextField jTextField_Ano = null;
	public JLabel jLabel_Pais = null;
	public SteppedComboBox jComboBox_Pais = null;
	public JLabel jLabel_NEmp = null;
	public JFormattedTextField jTextField_NEmp = null;
	public JLabel jLabel_Empresas = null;
	public JScrollPane jScrollPane_Empresas = null;
	public JPanel jPanel_Empresas = null;
	/**
	 * One checkbox per row of pme.dados, created in row order, so index i here matches row i of
	 * the pme table.
	 */
	public JCheckBox[] jCheckBox_Empresas = null;
	private JButton jButton_Inserir = null;
	private JButton jButton_Ok = null;
	private JButton jButton_Cancel = null;
	private JButton jButton_Modificar = null;
	private JButton jButton_Apagar = null;
	private JButton jButton_Up = null;
	private JButton jButton_Down = null;
	
	/**
	 * Instance initializers run after the super call and before the constructor body, so this
	 * table is already set when initialize() builds the checkbox list from pme.dados.
	 */
	public CBTabela_PME pme  = (CBTabela_PME)FPP.pp.dpp.pme.tabela;
	
	/**
	 * The table argument is handed to the handler, not kept in this class; on_entry runs last,
	 * when every widget already exists.
	 */
	public J_Accoes(CBTabela_Accoes tab) {
		super(ppiApp.frame);
		initialize();
		Handler = new J_Accoes_Handler(this, tab);
		Handler.on_entry();
	}
	
	private void initialize() {
		// The height is 450 only when the header option opt_pme equals "s", ignoring case, and 200
		// otherwise; at 200 the company list, placed from y=163, falls below the visible area.
		this.setSize(527,FPP.pp.dpp.header.get_string("opt_pme").equalsIgnoreCase("s") ? 450 : 200);
		this.setContentPane(getJPanel_Accoes());
		this.setResizable(false);
		// The content pane is jPanel_Accoes at this point, so every component keeps the absolute
		// bounds given by setBounds.
		getContentPane().setLayout(null);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		// Being modal, the dialog blocks input to its owner frame while it is visible.
		this.setModal(true);
	}

	private JPanel getJPanel_Accoes() {
		// The panel and all its children are built on the first call only; later calls return the
		// same panel.
		if (jPanel_Accoes == null) {
			jLabel_Status = new JLabel();
			jLabel_Status.setForeground(ppiFrame.letra_cinza);
			jLabel_Status.setFont(ppiFrame.letra_italico);
			jLabel_Status.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Status.setBounds(new Rectangle(287, 9, 216, 16));
			jLabel_Accoes = new JLabel();
			jLabel_Accoes.setText(" AÇÃO");
			jLabel_Accoes.setForeground(ppiFrame.verde_vivo);
			jLabel_Accoes.setFont(ppiFrame.letra_bold);
			jLabel_Accoes.setBounds(new Rectangle(17, 12, 226, 16));
			jLabel_NOrdem = new JLabel();
			jLabel_NOrdem.setText(" Nº Série");
			jLabel_NOrdem.setBackground(ppiFrame.verde_claro);
			jLabel_NOrdem.setBorder(ppiFrame.tf_border);
			jLabel_NOrdem.setOpaque(true);
			jLabel_NOrdem.setFont(ppiFrame.letra);
			jLabel_NOrdem.setBounds(new Rectangle(17, 28, 48, 16));
			jLabel_Design = new JLabel();
			jLabel_Design.setText(" Designação da Ação");
			jLabel_Design.setBackground(ppiFrame.verde_claro);
			jLabel_Design.setBorder(ppiFrame.tf_border);
			jLabel_Design.setOpaque(true);
			jLabel_Design.setFont(ppiFrame.letra);
			jLabel_Design.setBounds(new Rectangle(64, 28, 328, 16));
			jLabel_Tipo = new JLabel();
			jLabel_Tipo.setText(" Tipo");
			jLabel_Tipo.setBackground(ppiFrame.verde_claro);
			jLabel_Tipo.setBorder(ppiFrame.tf_border);
			jLabel_Tipo.setOpaque(true);
			jLabel_Tipo.setFont(ppiFrame.letra);
			jLabel_Tipo.setBounds(new Rectangle(17, 68, 139, 16));
			jLabel_Subtipo = new JLabel();
			jLabel_Subtipo.setText(" Subtipo");
			jLabel_Subtipo.setBackground(ppiFrame.verde_claro);
			jLabel_Subtipo.setBorder(ppiFrame.tf_border);
			jLabel_Subtipo.setOpaque(true);
			jLabel_Subtipo.setFont(ppiFrame.letra);
			jLabel_Subtipo.setBounds(new Rectangle(155, 68, 237, 16));
			jLabel_Mes = new JLabel();
			jLabel_Mes.setText(" Mês");
			jLabel_Mes.setBackground(ppiFrame.verde_claro);
			jLabel_Mes.setBorder(ppiFrame.tf_border);
			jLabel_Mes.setOpaque(true);
			jLabel_Mes.setFont(ppiFrame.letra);
			jLabel_Mes.setBounds(new Rectangle(17, 108, 88, 16));
			jLabel_Ano = new JLabel();
			jLabel_Ano.setText(" Ano");
			jLabel_Ano.setBackground(ppiFrame.verde_claro);
			jLabel_Ano.setBorder(ppiFrame.tf_border);
			jLabel_Ano.setOpaque(true);
			jLabel_Ano.setFont(ppiFrame.letra);
			jLabel_Ano.setBounds(new Rectangle(104, 108, 52, 16));
			jLabel_Pais = new JLabel();
			jLabel_Pais.setText(" Mercado");
			jLabel_Pais.setBackground(ppiFrame.verde_claro);
			jLabel_Pais.setBorder(ppiFrame.tf_border);
			jLabel_Pais.setOpaque(true);
			jLabel_Pais.setFont(ppiFrame.letra);
			jLabel_Pais.setBounds(new Rectangle(155, 108, 189, 16));
			jLabel_NEmp = new JLabel();
			jLabel_NEmp.setText(" Nº Emp.");
			jLabel_NEmp.setBackground(ppiFrame.verde_claro);
			jLabel_NEmp.setBorder(ppiFrame.tf_border);
			jLabel_NEmp.setOpaque(true);
			jLabel_NEmp.setFont(ppiFrame.letra);
			jLabel_NEmp.setBounds(new Rectangle(343, 108, 49, 16));
			jLabel_Empresas = new JLabel();
			jLabel_Empresas.setText(" Empresas participantes");
			jLabel_Empresas.setBackground(ppiFrame.verde_claro);
			jLabel_Empresas.setBorder(ppiFrame.tf_border);
			jLabel_Empresas.setOpaque(true);
			jLabel_Empresas.setFont(ppiFrame.letra);
			jLabel_Empresas.setBounds(new Rectangle(17, 148, 488, 16));
			jPanel_Accoes = new JPanel();
			jPanel_Accoes.setLayout(null);
			jPanel_Accoes.setBackground(Color.white);
			jPanel_Accoes.setSize(new Dimension(620, 383));
			// Components are added in the order of the calls below, and each getter creates its
			// component on first use, so this block is what instantiates every widget, including
			// jPanel_Empresas and the checkbox array.
			jPanel_Accoes.add(jLabel_Status, null);
			jPanel_Accoes.add(jLabel_Accoes, null);
			jPanel_Accoes.add(jLabel_NOrdem, null);
			jPanel_Accoes.add(getJTextField_NOrdem(), null);
			jPanel_Accoes.add(jLabel_Design, null);
			jPanel_Accoes.add(getJTextField_Design(), null);
			jPanel_Accoes.add(jLabel_Tipo, null);
			jPanel_Accoes.add(getJComboBox_Tipo(), null);
			jPanel_Accoes.add(jLabel_Subtipo, null);
			jPanel_Accoes.add(getJComboBox_Subtipo(), null);
			jPanel_Accoes.add(jLabel_Mes, null);
			jPanel_Accoes.add(getJComboBox_Mes(), null);
			jPanel_Accoes.add(jLabel_Ano, null);
			jPanel_Accoes.add(getJTextField_Ano(), null);
			jPanel_Accoes.add(jLabel_Pais, null);
			jPanel_Accoes.add(getJComboBox_Pais(), null);
			jPanel_Accoes.add(jLabel_NEmp, null);
			jPanel_Accoes.add(getJTextField_NEmp(), null);
			jPanel_Accoes.add(jLabel_Empresas, null);
			jPanel_Accoes.add(getJScrollPane_Empresas(), null);
			jPanel_Accoes.add(getJButton_Inserir(), null);
			jPanel_Accoes.add(getJButton_Ok(), null);
			jPanel_Accoes.add(getJButton_Cancel(), null);
			jPanel_Accoes.add(getJButton_Modificar(), null);
			jPanel_Accoes.add(getJButton_Apagar(), null);
			jPanel_Accoes.add(getJButton_Up(), null);
			jPanel_Accoes.add(getJButton_Down(), null);
		}
		return jPanel_Accoes;
	}

	/**
	 * This method initializes jTextField_NOrdem	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_NOrdem() {
		// Created once on first call; later calls return the same field.
		if (jTextField_NOrdem == null) {
			jTextField_NOrdem = new JTextFieldDisabled(new Rectangle(17, 43, 48, 18));
		}
		return jTextField_NOrdem;
	}

	/**
	 * This method initializes jTextField_Design	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Design() {
		if (jTextField_Design == null) {
			jTextField_Design = new JTextFieldDisabled(new Rectangle(64, 43, 328, 18));
		}
		return jTextField_Design;
	}

	/**
	 * This method initializes jComboBox_Tipo	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public JComboBox getJComboBox_Tipo() {
		if (jComboBox_Tipo == null) {
			jComboBox_Tipo = new JComboBoxDisabled(new Rectangle(17, 83, 139, 18));
			// Fires whenever the selection changes, including programmatic changes, and asks the
			// handler's "tipo" entry to validate at once.
			jComboBox_Tipo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
						// Any exception thrown by the lookup or the validation is dropped, so a
						// selection change never raises an error into Swing's event dispatch.
						try {
							Handler.getByName("tipo").vldOnline();
						} catch (Exception e1) {}
				}
			});
		}
		return jComboBox_Tipo;
	}

	/**
	 * This method initializes jComboBox_Subtipo	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public JComboBox getJComboBox_Subtipo() {
		if (jComboBox_Subtipo == null) {
			jComboBox_Subtipo = new JComboBoxDisabled(new Rectangle(155, 83, 237, 18), 380);
		}
		return jComboBox_Subtipo;
	}

	/**
	 * This method initializes jComboBox_Mes	
	 * 	
	 * @return SteppedComboBox	
	 */
	public SteppedComboBox getJComboBox_Mes() {
		if (jComboBox_Mes == null) {
			jComboBox_Mes = new JComboBoxDisabled(new Rectangle(17, 123, 88, 18));
		}
		return jComboBox_Mes;
	}

	/**
	 * This method initializes jTextField_Ano	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Ano() {
		if (jTextField_Ano == null) {
			jTextField_Ano = new JTextFieldDisabled(new Rectangle(104, 123, 52, 18), 0);
		}
		return jTextField_Ano;
	}

	/**
	 * This method initializes jComboBox_Pais	
	 * 	
	 * @return SteppedComboBox	
	 */
	public SteppedComboBox getJComboBox_Pais() {
		if (jComboBox_Pais == null) {
			jComboBox_Pais = new JComboBoxDisabled(new Rectangle(155, 123, 189, 18));
		}
		return jComboBox_Pais;
	}

	/**
	 * This method initializes jScrollPane_Empresas	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Empresas() {
		if (jScrollPane_Empresas == null) {
			jScrollPane_Empresas = new JScrollPane();
			jPanel_Empresas = new JPanel();
			jPanel_Empresas.setBackground(Color.WHITE);
			jPanel_Empresas.setLayout(null);
			boolean edit = true;
			// The array length is fixed to the row count at this moment; with zero rows the array
			// is empty and the panel holds no checkboxes.
			jCheckBox_Empresas = new JCheckBox[pme.dados.size()];
			int i=0;
			for (i = 0; i < pme.dados.size(); i++) {
				String id = pme.getColValue("n_ordem", i);
				String nif = pme.getColValue("nif", i);
				String design = pme.getColValue("design", i);
				jCheckBox_Empresas[i] = new JCheckBox();
				// The HTML wrapper lets a long id - nif - design text wrap inside the 454-pixel
				// box instead of being cut off; the tooltip repeats the same text without markup.
				jCheckBox_Empresas[i].setText("<html>"+id+" - "+nif+" - "+design+"</html>");
				jCheckBox_Empresas[i].setToolTipText(id+" - "+nif+" - "+design);
				jCheckBox_Empresas[i].setFont(ppiFrame.letra);
				// Rows are stacked 30 pixels apart from y=10, so row i occupies y=10+30*i up to
				// 40+30*i.
				jCheckBox_Empresas[i].setBounds(new Rectangle(10, 10+30*i, 454, 30));
				jCheckBox_Empresas[i].setBorder(BorderFactory.createLineBorder(Color.black));
				jCheckBox_Empresas[i].setBorderPaintedFlat(true);
				jCheckBox_Empresas[i].setContentAreaFilled(true);
				jCheckBox_Empresas[i].setBorderPainted(false);
				jCheckBox_Empresas[i].setOpaque(false);
				jCheckBox_Empresas[i].setVerticalTextPosition(SwingConstants.TOP);
				jCheckBox_Empresas[i].setHorizontalTextPosition(SwingConstants.TRAILING);
				jCheckBox_Empresas[i].setHorizontalAlignment(SwingConstants.LEADING);
				jCheckBox_Empresas[i].setVerticalAlignment(SwingConstants.TOP);
				// edit is always true here, so every checkbox starts enabled; _edit_fields changes
				// this later.
				jCheckBox_Empresas[i].setEnabled(edit);
				jPanel_Empresas.add(jCheckBox_Empresas[i], null);
			}
			// After the loop i equals the row count n, so the height is 10+30*n, the bottom edge
			// of the last checkbox; with 3 rows the boxes sit at 10, 40 and 70 and the height is
			// 30+90-20=100. This preferred size lets the scroll pane know how far to scroll, since
			// the null layout reports none itself.
			jPanel_Empresas.setPreferredSize(new Dimension(450, 30+30*i-20));
			jScrollPane_Empresas.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_Empresas.setBounds(new Rectangle(17, 163, 489, 245));
			jScrollPane_Empresas.setBackground(Color.WHITE);
			jScrollPane_Empresas.setOpaque(true);
			// Horizontal scrolling is turned off because the 454-pixel checkboxes fit the
			// 489-pixel pane; the vertical bar is always shown so the usable width does not change
			// with the row count.
			jScrollPane_Empresas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Empresas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Empresas.getViewport().add(jPanel_Empresas, null);
		}
		return jScrollPane_Empresas;
	}

	/**
	 * This method initializes jTextField_NEmp	
	 * 	
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_NEmp() {
		if (jTextField_NEmp == null) {
			jTextField_NEmp = new JFormattedTextFieldDisabled(new Rectangle(343, 123, 49, 18), 4);
		}
		return jTextField_NEmp;
	}

	/**
	 * This method initializes jButton_Inserir	
	 * 	
	 * @return javax.swing.JButton	
	 */
	public JButton getJButton_Inserir() {
		if (jButton_Inserir == null) {
			jButton_Inserir = new JButton();
			jButton_Inserir.setBounds(new Rectangle(418, 28, 85, 21));
			jButton_Inserir.setFont(ppiFrame.letra);
			jButton_Inserir.setText("Inserir");
			jButton_Inserir.setBorder(ppiFrame.tf_border);
			jButton_Inserir.setBackground(new Color(228, 228, 228));
			jButton_Inserir.addMouseListener(new MouseButton(jButton_Inserir));
			// Each button in this column (x from 418) forwards its click to one handler method and
			// does nothing else itself.
			jButton_Inserir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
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
			jButton_Ok.setBounds(new Rectangle(418, 97, 32, 21));
			jButton_Ok.setFont(ppiFrame.letra);
			jButton_Ok.setText("Ok");
			jButton_Ok.setBorder(ppiFrame.tf_border);
			jButton_Ok.setBackground(new Color(228, 228, 228));
			jButton_Ok.addMouseListener(new MouseButton(jButton_Ok));
			// Ok and Cancelar share the row at y=97, below Apagar, and hand their click to the
			// handler's on_ok and on_cancel.
			jButton_Ok.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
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

	/**
	 * This method initializes jButton_Modificar	
	 * 	
	 * @return javax.swing.JButton	
	 */
	public JButton getJButton_Modificar() {
		if (jButton_Modificar == null) {
			jButton_Modificar = new JButton();
			jButton_Modificar.setBounds(new Rectangle(418, 51, 58, 21));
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
	
	/**
	 * This method initializes jButton_Up	
	 * 	
	 * @return javax.swing.JButton	
	 */
	public JButton getJButton_Up() {
		if (jButton_Up == null) {
			// The Up and Down buttons carry only an icon, no text, and sit to the right of
			// Modificar and Apagar.
			jButton_Up = new JButton(ppiFrame.goUp);
			jButton_Up.setBounds(new Rectangle(478, 51, 25, 21));
			jButton_Up.setFont(ppiFrame.letra);
			jButton_Up.setBorder(ppiFrame.tf_border);
			jButton_Up.setBackground(new Color(228, 228, 228));
			jButton_Up.addMouseListener(new MouseButton(jButton_Up));
			jButton_Up.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The handler's on_up receives the click.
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
			jButton_Down.setBackground(new Color(228, 228, 228));
			jButton_Down.addMouseListener(new MouseButton(jButton_Down));
			jButton_Down.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The handler's on_down receives the click.
					Handler.on_down();
				}
			});
		}
		return jButton_Down;
	}
	
// CUSTOM FUNCTIONS
	//edit fields
	void _edit_fields(boolean editable) { 	
		// With ok_edit true, bcgok and bcgrd below hold the same colour and every condition
		// reduces to editable.
		boolean ok_edit = true;
		Color bcgok = (editable && ok_edit) ? Color.WHITE : ppiFrame.verde_disable;
		Color bcgrd = editable ? Color.WHITE : ppiFrame.verde_disable;
		getJTextField_Design().setFocusable(editable && ok_edit);
		getJTextField_Design().setBackground(bcgok);
		getJComboBox_Tipo().setEnabled(editable && ok_edit);
		getJComboBox_Subtipo().setEnabled(editable && ok_edit);
		getJComboBox_Mes().setEnabled(editable && ok_edit);
		getJTextField_Ano().setFocusable(editable && ok_edit);
		getJTextField_Ano().setBackground(bcgok);
		getJComboBox_Pais().setEnabled(editable && ok_edit);
		// Nº Emp. depends only on editable, not on ok_edit.
		getJTextField_NEmp().setFocusable(editable);
		getJTextField_NEmp().setBackground(bcgrd);
		// Reads jPanel_Empresas and jCheckBox_Empresas directly, not through a getter, so it needs
		// initialize() to have run, which the constructor does before the handler exists.
		jPanel_Empresas.setBackground(bcgok);
		// Loops over the current pme.dados size, so it relies on the row count still matching the
		// length of the checkbox array built in getJScrollPane_Empresas.
		for (int i = 0; i < pme.dados.size(); i++) {
			jCheckBox_Empresas[i].setEnabled(editable && ok_edit);
		}
	}
	
	

}
