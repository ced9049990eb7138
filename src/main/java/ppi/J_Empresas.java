/*
 * A modal dialog that shows one company entry from a CBTabela_Empresas table and lets the user
 * insert, modify, delete, reorder, confirm or cancel it. The constructor lays out every control at
 * fixed pixel positions. It then shows, hides and moves controls according to three flags read
 * from the table (colectiva, tecn_horas, siac_eec). Next it creates a J_Empresas_Handler with this
 * dialog and the table, and calls its on_entry. After that, every button and the two listening
 * combo boxes hand their events to that handler. The handler calls _edit_fields to switch the
 * inputs between read-only and editable.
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

public class J_Empresas extends JDialog {
	private static final long serialVersionUID = 1L;
	/**
	 * Handler that receives every button action and field validation; it stays null until the
	 * constructor has finished initialize and configure and the J_Empresas_Handler constructor has
	 * returned.
	 */
	J_Empresas_Handler Handler;
	
	private JPanel jPanel_Empresas = null;
	public JLabel jLabel_Status = null;
	public JLabel jLabel_Empresas = null;
	private JLabel jLabel_NCand = null;
	private JLabel jLabel_Acronimo = null;
	private JLabel jLabel_NIF = null;
	private JLabel jLabel_Design = null;
	private JLabel jLabel_Dimensao = null;
	private JLabel jLabel_CAE = null;
	private JLabel jLabel_n_PTs = null;
	private JLabel jLabel_InvReal = null;
	private JLabel jLabel_Participou = null;
	private JLabel jLabel_EntSCT = null;
	private JLabel jLabel_Valor = null;
	private JLabel jLabel_Funcao = null;
	private JLabel jLabel_Concelho = null;
	private JLabel jLabel_NutsII = null;
	private JLabel jLabel_SitRegAT = null;
	private JLabel jLabel_SitRegSS = null;
	private JLabel jLabel_SitRegEP = null;
	private JLabel jLabel_RespTecn = null;
	
	/**
	 * Declared as SteppedComboBox but filled with JComboBoxDisabled instances, so
	 * JComboBoxDisabled must be a subtype of SteppedComboBox, which in turn is returned where a
	 * JComboBox is expected.
	 */
	private SteppedComboBox jComboBox_NCand = null;
	private JTextField  jTextField_Acronimo = null;
	private JTextField jTextField_NIF = null;
	private JTextField  jTextField_Design = null;
	private SteppedComboBox jComboBox_Dimensao = null;
	private SteppedComboBox jComboBox_CAE = null;
	private JFormattedTextField  jTextField_n_PTs = null;
	private JFormattedTextField  jTextField_InvReal = null;
	private SteppedComboBox jComboBox_Participou = null;
	private SteppedComboBox jComboBox_EntSCT = null;
	private JFormattedTextField jTextField_Valor = null;
	private SteppedComboBox jComboBox_Funcao = null;
	private SteppedComboBox jComboBox_Concelho = null;
	private SteppedComboBox jComboBox_NutsII = null;
	private SteppedComboBox jComboBox_SitRegAT = null;
	private SteppedComboBox jComboBox_SitRegSS = null;
	private SteppedComboBox jComboBox_SitRegEP = null;
	private JTextField jTextField_RespTecn = null;
	
	private JButton jButton_Inserir = null;
	private JButton jButton_Ok = null;
	private JButton jButton_Cancel = null;
	private JButton jButton_Modificar = null;
	private JButton jButton_Apagar = null;
	private JButton jButton_Up = null;
	private JButton jButton_Down = null;
	
	public int ano_cand = 0;

	/**
	 * Order matters: initialize builds every control, configure then reads those fields directly,
	 * and only afterwards is the handler created, so on_entry sees the final layout and
	 * visibility.
	 */
	public J_Empresas(CBTabela_Empresas tab) {
		super(ppiApp.frame);
		initialize();
		configure(tab.colectiva, tab.tecn_horas, tab.siac_eec);
		Handler = new J_Empresas_Handler(this, tab);
		Handler.on_entry();
	}

	/**
	 * With a null layout every control keeps the bounds set in its getter; the 270 height is
	 * provisional because configure resets it to 230 or 190. Being modal, showing the dialog
	 * blocks its caller until it is closed.
	 */
	private void initialize() {
		this.setSize(524, 270);
		this.setContentPane(getJPanel_Empresas());
		this.setResizable(false);
		this.getContentPane().setLayout(null);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		this.setModal(true);
	}
	
	/**
	 * Shows or hides each label together with its control and repositions some of them, so the
	 * visible set depends only on the three table flags. Example: with all three false, CAE, Nº
	 * PTs, Invest. Realizado, the three Sit.Regular combos and Responsável Técnico are visible.
	 * NºCand, Acrónimo, Entid. do SCT, Valor, Função and Participou are hidden.
	 */
	private void configure(boolean colectiva, boolean tecn_horas, boolean siac_eec) {
		// True for both collective and technical-hours tables; fields tied to a single company's
		// investment and regularity are hidden whenever it is set.
		boolean colect_horas = colectiva || tecn_horas;
		
		jLabel_NCand.setVisible(tecn_horas);
		jLabel_Acronimo.setVisible(tecn_horas);
		jLabel_CAE.setVisible(!colectiva);		
		jLabel_n_PTs.setVisible(!colect_horas);
		jLabel_EntSCT.setVisible(tecn_horas);
		
		jLabel_Valor.setVisible(tecn_horas);
		jLabel_Funcao.setVisible(tecn_horas);
		
		jLabel_InvReal.setVisible(!colect_horas);
		// The regularity row and Responsável Técnico need colect_horas and siac_eec both false.
		// Example: colectiva=false, tecn_horas=false, siac_eec=true hides them even though CAE, Nº
		// PTs and Invest. Realizado stay visible.
		jLabel_SitRegAT.setVisible(!colect_horas && !siac_eec);
		jLabel_SitRegSS.setVisible(!colect_horas && !siac_eec);
		jLabel_SitRegEP.setVisible(!colect_horas && !siac_eec);
		jLabel_RespTecn.setVisible(!colect_horas && !siac_eec);
		
		// Participou is visible exactly when the numeric Nº PTs/Invest. Realizado pair is hidden,
		// and it shares their row.
		jLabel_Participou.setVisible(colect_horas);		
		
		jComboBox_NCand.setVisible(tecn_horas);
		jTextField_Acronimo.setVisible(tecn_horas);
		jComboBox_CAE.setVisible(!colectiva);		
		jTextField_n_PTs.setVisible(!colect_horas);
		jComboBox_EntSCT.setVisible(tecn_horas);
		
		jTextField_Valor.setVisible(tecn_horas);
		jComboBox_Funcao.setVisible(tecn_horas);
		
		jTextField_InvReal.setVisible(!colect_horas);		
		jComboBox_SitRegAT.setVisible(!colect_horas && !siac_eec);
		jComboBox_SitRegSS.setVisible(!colect_horas && !siac_eec);
		jComboBox_SitRegEP.setVisible(!colect_horas && !siac_eec);
		jTextField_RespTecn.setVisible(!colect_horas && !siac_eec);
		
		jComboBox_Participou.setVisible(colect_horas);
		
		// Under tecn_horas with colectiva false, CAE is visible at x 116–198 and would overlap the
		// default Participou bounds starting at x 146. The combo is therefore narrowed to start at
		// 227 while keeping the right edge at 389.
		if (tecn_horas) {
			jLabel_Participou.setText(" Integra o Projeto SIAC?");
			jLabel_Participou.setBounds(227,68,162,16);
			jComboBox_Participou.setBounds(227,83,162,18);
		}
		else {
			// Without tecn_horas, NºCand and Acrónimo are hidden, so NIF and Designação slide left
			// into their space. NIF starts at 17 and Designação spans 84 to 389, the same right
			// edge as before; the y and height values are read back so only x and width change.
			int cy  = jTextField_NIF.getY();
			int ly  = jLabel_NIF.getY();
			int ch  = jTextField_NIF.getHeight();
			int lh  = jLabel_NIF.getHeight();
			jLabel_NIF.setBounds(17,ly,68,lh);
			jLabel_Design.setBounds(84,ly,305,lh);
			jTextField_NIF.setBounds(17,cy,68,ch);
			jTextField_Design.setBounds(84,cy,305,ch);
		}
		
		// move the regularity / technical manager row up to the SCT row
		int cy  = jComboBox_EntSCT.getY();
		int ly  = jLabel_EntSCT.getY();
		// Only the y coordinate changes. The regularity row needs tecn_horas false and the SCT row
		// needs it true, so the two never show together and can occupy the same line at y 148/163.
		jLabel_SitRegAT.setLocation(jLabel_SitRegAT.getX(), ly);
		jLabel_SitRegSS.setLocation(jLabel_SitRegSS.getX(), ly);
		jLabel_SitRegEP.setLocation(jLabel_SitRegEP.getX(), ly);
		jLabel_RespTecn.setLocation(jLabel_RespTecn.getX(), ly);
		
		jComboBox_SitRegAT.setLocation(jComboBox_SitRegAT.getX(), cy);
		jComboBox_SitRegSS.setLocation(jComboBox_SitRegSS.getX(), cy);
		jComboBox_SitRegEP.setLocation(jComboBox_SitRegEP.getX(), cy);
		jTextField_RespTecn.setLocation(jTextField_RespTecn.getX(),cy);
		
		// 230 whenever the shared SCT/regularity row is visible, otherwise 190 because nothing
		// below y 141 is shown. Example: colectiva=true, tecn_horas=false gives 190;
		// tecn_horas=true gives 230.
		setSize(getWidth(), tecn_horas || (!colectiva && !siac_eec) ? 230 : 190);
	}

	/**
	 * This method initializes jPanel_Empresas
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Empresas() {
		// Built once; because initialize calls this, every label and control getter has run before
		// configure touches the fields directly.
		if (jPanel_Empresas == null) {
			jLabel_Status = new JLabel();
			jLabel_Status.setForeground(ppiFrame.letra_cinza);
			jLabel_Status.setFont(ppiFrame.letra_italico);
			jLabel_Status.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Status.setBounds(new Rectangle(330, 9, 170, 16));
			jLabel_Empresas = new JLabel();
			jLabel_Empresas.setText(" EMPRESA");
			jLabel_Empresas.setForeground(ppiFrame.verde_vivo);
			jLabel_Empresas.setFont(ppiFrame.letra_bold);
			jLabel_Empresas.setBounds(new Rectangle(17, 12, 221, 16));
			
			jLabel_NCand = new JLabelDialog(" NºCand", new Rectangle(17,28,44,16));
			jLabel_Acronimo = new JLabelDialog(" Acrónimo", new Rectangle(60,28,78,16));
			jLabel_NIF = new JLabelDialog(" NIF", new Rectangle(137,28,61,16));
			jLabel_Design = new JLabelDialog(" Designação", new Rectangle(197,28,192,16));
			jLabel_Dimensao = new JLabelDialog(" Dimensão", new Rectangle(17,68,100,16));
			jLabel_CAE = new JLabelDialog(" CAE", new Rectangle(116,68,82,16));
			jLabel_n_PTs = new JLabelDialog("Nº PTs ", new Rectangle(220,68,58,16), SwingConstants.RIGHT);
			jLabel_InvReal = new JLabelDialog("Invest. Realizado ", new Rectangle(277,68,112,16), SwingConstants.RIGHT);
			jLabel_Participou = new JLabelDialog(" Participou no Comité de Acompanhamento?", new Rectangle(146,68,243,16));
			jLabel_EntSCT = new JLabelDialog(" Entid. do SCT", new Rectangle(17,148,100,16));
			jLabel_Valor = new JLabelDialog("Valor da Participação ", new Rectangle(116,148,167,16), SwingConstants.RIGHT);
			jLabel_Funcao = new JLabelDialog(" Função da Empresa", new Rectangle(282,148,107,16));
			jLabel_Concelho = new JLabelDialog(" Concelho", new Rectangle(17,108,266,16));	
			jLabel_NutsII = new JLabelDialog(" NUTs II", new Rectangle(282,108,107,16));
			jLabel_SitRegAT = new JLabelDialog(" Sit.Regular AT", new Rectangle(17,188,80,16));
			jLabel_SitRegSS = new JLabelDialog(" Sit.Regular SS", new Rectangle(96,188,80,16));
			jLabel_SitRegEP = new JLabelDialog(" Sit.Regular EP", new Rectangle(175,188,80,16));
			jLabel_RespTecn = new JLabelDialog(" Responsável Técnico", new Rectangle(254,188,135,16));
		
			
			jPanel_Empresas = new JPanel();
			jPanel_Empresas.setLayout(null);
			jPanel_Empresas.setBackground(Color.white);
			jPanel_Empresas.setSize(new Dimension(620, 183));

			// Each label is added immediately before its own control, which the getters create on
			// first call; the buttons go in last.
			jPanel_Empresas.add(jLabel_Status, null);
			jPanel_Empresas.add(jLabel_Empresas, null);
			jPanel_Empresas.add(jLabel_NCand, null);
			jPanel_Empresas.add(getJComboBox_NCand(),null);
			jPanel_Empresas.add(jLabel_Acronimo, null);
			jPanel_Empresas.add(getJTextField_Acronimo(),null);
			jPanel_Empresas.add(jLabel_NIF, null);
			jPanel_Empresas.add(getJTextField_NIF(),null);
			jPanel_Empresas.add(jLabel_Design, null);
			jPanel_Empresas.add(getJTextField_Design(),null);
			jPanel_Empresas.add(jLabel_Dimensao, null);
			jPanel_Empresas.add(getJComboBox_Dimensao(),null);
			jPanel_Empresas.add(jLabel_CAE, null);
			jPanel_Empresas.add(getJComboBox_CAE(),null);
			jPanel_Empresas.add(jLabel_Concelho, null);
			jPanel_Empresas.add(getJComboBox_Concelho(),null);
			jPanel_Empresas.add(jLabel_NutsII, null);
			jPanel_Empresas.add(getJComboBox_NutsII(),null);
			jPanel_Empresas.add(jLabel_n_PTs, null);
			jPanel_Empresas.add(getJTextField_n_PTs(),null);
			jPanel_Empresas.add(jLabel_InvReal, null);
			jPanel_Empresas.add(getJTextField_InvReal(),null);
			jPanel_Empresas.add(jLabel_Participou, null);
			jPanel_Empresas.add(getJComboBox_Participou(),null);
			jPanel_Empresas.add(jLabel_EntSCT, null);
			jPanel_Empresas.add(getJComboBox_EntSCT(),null);
			jPanel_Empresas.add(jLabel_Valor, null);
			jPanel_Empresas.add(getJTextField_Valor(),null);
			jPanel_Empresas.add(jLabel_Funcao, null);
			jPanel_Empresas.add(getJComboBox_Funcao(),null);
			jPanel_Empresas.add(jLabel_SitRegAT, null);
			jPanel_Empresas.add(getJComboBox_SitRegAT(),null);
			jPanel_Empresas.add(jLabel_SitRegSS, null);
			jPanel_Empresas.add(getJComboBox_SitRegSS(),null);
			jPanel_Empresas.add(jLabel_SitRegEP, null);
			jPanel_Empresas.add(getJComboBox_SitRegEP(),null);
			jPanel_Empresas.add(jLabel_RespTecn, null);
			jPanel_Empresas.add(getJTextField_RespTecn(),null);
			
			jPanel_Empresas.add(getJButton_Inserir(), null);
			jPanel_Empresas.add(getJButton_Ok(), null);
			jPanel_Empresas.add(getJButton_Cancel(), null);
			jPanel_Empresas.add(getJButton_Modificar(), null);
			jPanel_Empresas.add(getJButton_Apagar(), null);
			jPanel_Empresas.add(getJButton_Up(), null);
			jPanel_Empresas.add(getJButton_Down(), null);
		}
		return jPanel_Empresas;
	}
	
	/**
	 * Changing the candidate number asks the handler's field named n_cand to run vldOnline at
	 * once, rather than waiting for Ok.
	 */
	public JComboBox getJComboBox_NCand() {
		if (jComboBox_NCand == null) {
			jComboBox_NCand = new JComboBoxDisabled(new Rectangle(17,43,44,18));
			jComboBox_NCand.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The combo can fire action events while being filled before Handler is
					// assigned, and those events are simply ignored.
					if (Handler != null)
						Handler.getByName("n_cand").vldOnline();
				}
			});
		}
		return jComboBox_NCand;
	}

	public JTextField getJTextField_Acronimo() {
		if (jTextField_Acronimo == null) {
			jTextField_Acronimo = new JTextFieldDisabled(new Rectangle(60,43,78,18));
		}
		return jTextField_Acronimo;
	}

	public JTextField getJTextField_NIF() {
		if (jTextField_NIF == null) {
			jTextField_NIF = new JTextFieldDisabled(new Rectangle(137,43,61,18));
		}
		return jTextField_NIF;
	}
	
	public JTextField getJTextField_Design() {
		if (jTextField_Design == null) {
			jTextField_Design = new JTextFieldDisabled(new Rectangle(197,43,192,18));
		}
		return jTextField_Design;
	}

	public JComboBox getJComboBox_Dimensao() {
		if (jComboBox_Dimensao == null) {
			jComboBox_Dimensao = new JComboBoxDisabled(new Rectangle(17,83,100,18));
		}
		return jComboBox_Dimensao;
	}
	
	public JComboBox getJComboBox_CAE() {
		if (jComboBox_CAE == null) {
			jComboBox_CAE = new JComboBoxDisabled(new Rectangle(116,83,82,18), 372);
		}
		return jComboBox_CAE;
	}
	
	public JComboBox getJComboBox_Participou() {
		if (jComboBox_Participou == null) {
			jComboBox_Participou = new JComboBoxDisabled(new Rectangle(146,83,243,18));
		}
		return jComboBox_Participou;
	}
	
	public JFormattedTextField getJTextField_n_PTs() {
		if (jTextField_n_PTs == null) {
			jTextField_n_PTs = new JFormattedTextFieldDisabled(new Rectangle(220,83,58,18), SwingConstants.RIGHT);
		}
		return jTextField_n_PTs;
	}
	
	public JFormattedTextField getJTextField_InvReal() {
		if (jTextField_InvReal == null) {
			jTextField_InvReal = new JFormattedTextFieldDisabled(new Rectangle(277,83,112,18), SwingConstants.RIGHT);
		}
		return jTextField_InvReal;
	}
	
	/**
	 * Returned as SteppedComboBox rather than JComboBox, unlike the regularity combos, so callers
	 * get the subtype's own methods without casting.
	 */
	public SteppedComboBox getJComboBox_EntSCT() {
		if (jComboBox_EntSCT == null) {
			jComboBox_EntSCT = new JComboBoxDisabled(new Rectangle(17,163,100,18));
		}
		return jComboBox_EntSCT;
	}
	
	public JFormattedTextField getJTextField_Valor() {
		if (jTextField_Valor == null) {
			jTextField_Valor = new JFormattedTextFieldDisabled(new Rectangle(116,163,167,18), SwingConstants.RIGHT);
		}
		return jTextField_Valor;
	}
	
	public SteppedComboBox getJComboBox_Funcao() {
		if (jComboBox_Funcao == null) {
			jComboBox_Funcao = new JComboBoxDisabled(new Rectangle(282,163,107,18));
		}
		return jComboBox_Funcao;
	}
	
	public SteppedComboBox getJComboBox_Concelho() {
		if (jComboBox_Concelho == null) {
			jComboBox_Concelho = new JComboBoxDisabled(new Rectangle(17,123,266,18));
			// Selecting a municipality makes the handler's concelho field run vldOnline; the same
			// null guard covers events fired before the handler exists.
			jComboBox_Concelho.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (Handler != null)
						Handler.getByName("concelho").vldOnline();
				}
			});
		}
		return jComboBox_Concelho;
	}
	
	public SteppedComboBox getJComboBox_NutsII() {
		if (jComboBox_NutsII == null) {
			jComboBox_NutsII = new JComboBoxDisabled(new Rectangle(282,123,107,18));
		}
		return jComboBox_NutsII;
	}
	
	public JComboBox getJComboBox_SitRegAT() {
		if (jComboBox_SitRegAT == null) {
			jComboBox_SitRegAT = new JComboBoxDisabled(new Rectangle(17,203,80,18));
		}
		return jComboBox_SitRegAT;
	}
	
	public JComboBox getJComboBox_SitRegSS() {
		if (jComboBox_SitRegSS == null) {
			jComboBox_SitRegSS = new JComboBoxDisabled(new Rectangle(96,203,80,18));
		}
		return jComboBox_SitRegSS;
	}
	
	public JComboBox getJComboBox_SitRegEP() {
		if (jComboBox_SitRegEP == null) {
			jComboBox_SitRegEP = new JComboBoxDisabled(new Rectangle(175,203,80,18));
		}
		return jComboBox_SitRegEP;
	}
	
	public JTextField getJTextField_RespTecn() {
		if (jTextField_RespTecn == null) {
			jTextField_RespTecn = new JTextFieldDisabled(new Rectangle(254,203,135,18));
		}
		return jTextField_RespTecn;
	}
	
	/**
	 * The buttons form a right-hand column at x 415: Inserir, then Modificar with Up beside it,
	 * Apagar with Down, and finally Ok and Cancelar on the bottom line.
	 */
	public JButton getJButton_Inserir() {
		if (jButton_Inserir == null) {
			jButton_Inserir = new JButton();
			jButton_Inserir.setBounds(new Rectangle(415, 28, 85, 21));
			jButton_Inserir.setFont(ppiFrame.letra);
			jButton_Inserir.setText("Inserir");
			jButton_Inserir.setBorder(ppiFrame.tf_border);
			jButton_Inserir.setBackground(new Color(228, 228, 228));
			jButton_Inserir.addMouseListener(new MouseButton(jButton_Inserir));
			// No null check here, unlike the combo listeners; a click reaches this code only after
			// the constructor has assigned Handler.
			jButton_Inserir.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Handler.on_insert();
				}
			});
		}
		return jButton_Inserir;
	}

	public JButton getJButton_Ok() {
		if (jButton_Ok == null) {
			jButton_Ok = new JButton();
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
		if (jButton_Cancel == null) {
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
		if (jButton_Modificar == null) {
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
		if (jButton_Apagar == null) {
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

	/**
	 * Icon-only button with no text; its action moves the current entry through Handler.on_up, and
	 * Down mirrors it through on_down.
	 */
	public JButton getJButton_Up() {
		if (jButton_Up == null) {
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
		if (jButton_Down == null) {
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
	 * Switches the inputs between editable (v true) and read-only. Text fields are made
	 * unfocusable and tinted verde_disable instead of disabled, while combos are disabled.
	 * Example: v=true with full_edit false leaves NIF, Designação, Dimensão and Concelho locked
	 * but everything else editable.
	 */
	void _edit_fields(boolean v) {
		// Called even when v is false, so Handler must already be set whenever this runs.
		boolean ok_edit = Handler.full_edit();
		Color bcgok = (v && ok_edit) ? Color.WHITE : ppiFrame.verde_disable;
		Color b = v ? Color.WHITE : ppiFrame.verde_disable;
		
		getJComboBox_NCand().setEnabled(v);
		// NIF, Designação, Dimensão and Concelho need both v and full_edit, so they share the
		// bcgok colour rather than b.
		getJTextField_NIF().setFocusable(v && ok_edit); getJTextField_NIF().setBackground(bcgok);
		getJTextField_Design().setFocusable(v && ok_edit); getJTextField_Design().setBackground(bcgok);
		getJComboBox_Dimensao().setEnabled(v && ok_edit);
		getJComboBox_CAE().setEnabled(v);
		getJTextField_n_PTs().setFocusable(v); getJTextField_n_PTs().setBackground(b);
		getJComboBox_EntSCT().setEnabled(v);
		getJTextField_Valor().setFocusable(v); getJTextField_Valor().setBackground(b);
		getJComboBox_Funcao().setEnabled(v);
		getJComboBox_Concelho().setEnabled(v && ok_edit);
		// NUTs II is never enabled by this method, whatever v or full_edit is; Acrónimo is not
		// touched here at all.
		getJComboBox_NutsII().setEnabled(false);
		getJTextField_InvReal().setFocusable(v); getJTextField_InvReal().setBackground(b);
		getJComboBox_SitRegAT().setEnabled(v);
		getJComboBox_SitRegSS().setEnabled(v);
		getJComboBox_SitRegEP().setEnabled(v);
		getJTextField_RespTecn().setFocusable(v); getJTextField_RespTecn().setBackground(b);
		
		// Participou follows v alone, like the other per-entry answers, even when it is hidden by
		// configure.
		getJComboBox_Participou().setEnabled(v);
	}


}
