package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class P_Mercados  extends javax.swing.JInternalFrame implements Pagina_Base{


	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;  
	private JPanel jPanel_Mercados = null;
	private JScrollPane jScrollPane_Mercados = null;
	private JTable_Tip jTable_Mercados = null;

	private JButton jButton_Janela = null;
	public JButton jButton_XLS = null;

	private CBTabela_Mercados T;

	// offsets applied when the page is embedded in another frame
	private int dx = 0;
	private int dy = 0;

	public P_Mercados() {
		this(false);
	}

	public P_Mercados(boolean iframe) {
		super();
		// With iframe true the title panel moves to (43, 0) and the main panel to (43, 40) instead
		// of (45, 25) and (45, 65).
		if (iframe) {dx = 2; dy = 25;}
		initialize();
	}

	/**
	 * Returns 780x560 whatever size is set, not the 800x1500 set in initialize.
	 */
	@Override
	public Dimension getPreferredSize(){  return new Dimension(780,560);  }

	private void initialize() {
		this.setSize(800, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		// Created once from initialize; the title panel is added before the main panel, and both
		// are placed by their own bounds.
		if(jContentPane == null){
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.WHITE);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_Mercados(), null);
		}
		return jContentPane;
	}   

	private JPanel getJPanel_Titulo(){
		if (jPanel_Titulo == null) {

			final JLabel titulo = new JLabel();
			titulo.setForeground(ppiFrame.letra_branca);
			titulo.setText("Encerramento");
			titulo.setFont(ppiFrame.letra_titulo);
			titulo.setBounds(new Rectangle(11,3,606,24));
			titulo.setBorder(null);

			jPanel_Titulo = new JPanel();
			jPanel_Titulo.setLayout(null);
			jPanel_Titulo.setBorder(null);
			jPanel_Titulo.setBackground(ppiFrame.verde_medio);
			jPanel_Titulo.setOpaque(true);
			jPanel_Titulo.setBounds(new Rectangle(45-dx, 25-dy, 700, 30));
			jPanel_Titulo.add(titulo, null);  
		} 
		return jPanel_Titulo;
	}    

	private JPanel getJPanel_Mercados(){
		if (jPanel_Mercados == null) {
			final JLabel titulo = new JLabelTitulo(
                    "Atividade Econ\u00f3mica por Mercado",
                    new Rectangle(11,10,400,17));
			final JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));

			jPanel_Mercados = new JPanel();
			jPanel_Mercados.setBorder(ppiFrame.panel_border);
			jPanel_Mercados.setOpaque(false);  
			jPanel_Mercados.setLayout(null);
			jPanel_Mercados.setBounds(new Rectangle(45-dx, 65-dy, 700, 469));
			jPanel_Mercados.add(titulo, null); 
			jPanel_Mercados.add(linha, null); 
			jPanel_Mercados.add(getJScrollPane_Mercados(), null); 
			// The button is added after the scroll pane, whose creation has already attached the
			// Excel button to this panel.
			jPanel_Mercados.add(getJButton_Janela(), null); 
		} 
		return jPanel_Mercados;
	}

	public JScrollPane getJScrollPane_Mercados() {

		if (jScrollPane_Mercados == null) {
			jScrollPane_Mercados = new JScrollPane();
			jScrollPane_Mercados.setName("Mercados_ScrollPane");
			jScrollPane_Mercados.setBounds(new Rectangle(16, 38, 670, 418));
			jScrollPane_Mercados.setBorder(null);
			// Both scroll bars stay visible even when the whole table fits.
			jScrollPane_Mercados.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Mercados.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Mercados.setViewportView(getJTable_Mercados());
			jScrollPane_Mercados.getViewport().setBackground(Color.WHITE);

		}   
		return jScrollPane_Mercados;
	}

	public JTable_Tip getJTable_Mercados(){
		if (jTable_Mercados == null) {

			// The width read here is 670 because getJScrollPane_Mercados sets its bounds before
			// creating the table.
			jTable_Mercados = new JTable_Tip(40,jScrollPane_Mercados.getWidth());			
			// jPanel_Mercados is already assigned here, since getJPanel_Mercados sets that field
			// before adding the scroll pane; the returned button is kept in the public jButton_XLS
			// field.
			jButton_XLS = jTable_Mercados.addExcelButton(jPanel_Mercados, 556, 5, 14);
			jTable_Mercados.setName("Mercados_Tabela");
			jTable_Mercados.setAutoResizeMode( JTable_Tip.AUTO_RESIZE_OFF );
			jTable_Mercados.setRowHeight(18);
			jTable_Mercados.setFont(ppiFrame.letra);

			// :::: MOUSELISTENER DA JTABLE ::::
			jTable_Mercados.addMouseListener ( new MouseAdapter(){
				public void mouseClicked(MouseEvent e){
					// Only a double click opens the dialog; single clicks are left to the table
					// itself.
					if (e.getClickCount() == 2) jButton_Janela_actionPerformed(); 


				}  	
			});	


		}  
		return jTable_Mercados;
	}

	public JButton getJButton_Janela(){

		if(jButton_Janela==null){
			jButton_Janela = new JButton("Ver | Editar ", ppiFrame.form_edit);
			jButton_Janela.setBorder(ppiFrame.tf_border);
			// x 591 plus width 95 puts the right edge at 686, matching the scroll pane's right
			// edge (16 + 670).
			jButton_Janela.setBounds(new Rectangle(591, 5, 95, 22));
			jButton_Janela.setBackground(new Color(228, 228, 228));
			jButton_Janela.setFont(ppiFrame.letra);
			jButton_Janela.setMargin( new Insets(0,0,0,0) );
			jButton_Janela.setHorizontalTextPosition(AbstractButton.LEFT);
			// Hover swaps between the two borders only while the button is enabled, so a disabled
			// button keeps the border it had.
			jButton_Janela.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseEntered(MouseEvent e){
					if (jButton_Janela.isEnabled())
						jButton_Janela.setBorder(ppiFrame.tf_border_2);
				}
				public void mouseExited(MouseEvent e){
					if (jButton_Janela.isEnabled())
						jButton_Janela.setBorder(ppiFrame.tf_border);
				}	
			});
			// The button's action and the table's double-click both run
			// jButton_Janela_actionPerformed.
			jButton_Janela.addActionListener( new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e){
					jButton_Janela_actionPerformed();
				}	
			});
		}
		return jButton_Janela;
	}

	void jButton_Janela_actionPerformed(){
		// The handler call comes before the dialog is built from the same table object, and
		// getCBTabela must not be null.
		getCBTabela().handler.__garbage_stop_editing();
		J_Mercados m = new J_Mercados(getCBTabela());
		// When is_cand_poc is false the Design and Unidade labels and fields are hidden; otherwise
		// the BemServ label and combo box are hidden, so each case leaves one of the two input
		// sets visible.
		if (! FPP.pp.is_cand_poc()) {
			m.jLabel_Design.setVisible(false);
			m.jLabel_Unidade.setVisible(false);
			m.getJTextField_Design().setVisible(false);
			m.getJTextField_Unidade().setVisible(false);
		}
		else {
			m.jLabel_BemServ.setVisible(false);
			m.getJComboBox_BemServ().setVisible(false);
		}

		// Modal and centred on the screen; setVisible then blocks here until the dialog closes.
		m.setModal(true);
		m.setLocationRelativeTo(null);
		m.setVisible(true);

	}

	public void print_page() {
		String caption = ppiApp.Paginas.getCaption("Mercados");
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to 105% of the 700-pixel panel width, that is 735; each call makes a new handler.
		print_handler.scaleToWidth((int)(1.05*jPanel_Mercados.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}		

	public int print(java.awt.Graphics g, java.awt.print.PageFormat pf, int pageIndex){
		// Depends on print_page having created print_handler first.
		return print_handler.print(g, pf, pageIndex);
	}	

	public void setCBTabela(CBTabela_Mercados cbt) {
		T = cbt;
	}	

	private CBTabela_Mercados getCBTabela() {
		return T;
	}	

	public void clear_page() {
		// Relies on setCBTabela having supplied the table object.
		getCBTabela().Clear();
	}

	public CHValid_Grp validar_pg(){	
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("Mercados"));
		// The table's validation results form one group under the caption found for the key
		// Mercados.
		grp.add_grp(getCBTabela().validar(null,""));
		return grp;
	}


}
