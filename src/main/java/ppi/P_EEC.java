/*
 * Shows the "Encerramento" page: a green title band over a bordered panel with Sim/Não checkboxes,
 * a combo box, a description label and a scrolling text area, all placed with null layouts and
 * absolute bounds and built lazily by getters. The checkboxes and combo box start disabled.
 * Clearing and validating delegate to the CBRegisto_EEC reached through FPP.pp.dpp.eec.registo.
 * print_page builds the CHPrint that print forwards to, so print_page must run before print.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class P_EEC 
extends JInternalFrame 
implements Pagina_Base {
	
	private static final long serialVersionUID = 1L;	
	
	CHPrint print_handler;
	
	private JPanel jContentPane = null;
	
	private JPanel jPanel_Titulo = null;
	
	private JPanel jPanel_EEC = null;
	private JCheckBox jCheckBox_EEC_Sim = null;
	private JCheckBox jCheckBox_EEC_Nao = null;
	/**
	 * Created eagerly and never added to a panel; because it shares the button group with Sim and
	 * Não, selecting it leaves neither visible box selected.
	 */
	public JCheckBox jCheckBox_EEC_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_EEC = null;
	private JLabel jLabel_EEC = null;
	private JComboBox jComboBox_EEC = null;
	private JLabel jLabel_EEC_Desc = null;
	private JScrollPane jScrollPane_EEC_Desc = null;
	private JTextArea jTextArea_EEC_Desc = null;
	
	public P_EEC(){
		initialize();
	}

	/**
	 * Reports 780x560 regardless of the 800x1500 size set in initialize.
	 */
	public Dimension getPreferredSize() {
        return new Dimension(780,560);
    }

	/**
	 * Only the description label's text changes: true picks the closing-activities caption, false
	 * restores the default text set in getJPanel_EEC.
	 */
	public void mostra_Caixas(boolean siac) {
		if (siac)
			jLabel_EEC_Desc.setText("Encerramento – Atividades Desenvolvidas");
		else
			jLabel_EEC_Desc.setText("Descrever a articulação mantida ao longo da execução do projeto com o Polo / Cluster");
	}


	private void initialize() {
		this.setSize(800, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.WHITE);
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_EEC(), null);
		}
		return jContentPane;
	}
	
	/**
	 * The band sits at y 25 to 55 and the main panel starts at y 65, leaving a 10 pixel gap; the
	 * title label is inset 11 pixels inside it.
	 */
	private JPanel getJPanel_Titulo(){
		if(jPanel_Titulo==null){
			JLabel titulo = new JLabel();
				titulo.setForeground(ppiFrame.letra_branca);			
				titulo.setText("Encerramento"); //titulo
				titulo.setFont(ppiFrame.letra_titulo);
				titulo.setBounds(new Rectangle(11, 3, 606, 24));
				titulo.setBorder(null);		
		
			jPanel_Titulo = new JPanel();
				jPanel_Titulo.setLayout(null);
				jPanel_Titulo.setBorder(null);
				jPanel_Titulo.setBackground(ppiFrame.verde_medio);
				jPanel_Titulo.setOpaque(true);
				jPanel_Titulo.setBounds(new Rectangle(45, 25, 700, 30));
				jPanel_Titulo.add(titulo, null);
			}
			return jPanel_Titulo;
	}
	
	public void print_page() {
		String caption = ppiApp.Paginas.getCaption("EEC");

		// Each call replaces the handler with a new one bound to this page, which print then
		// reads; margins, header and footer are set between start and print_page.
		print_handler = new CHPrint(this); 
		print_handler.start();
		print_handler.margem_y = 50;		

		print_handler.header = _lib.get_titulo(caption);		
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}
	
	/**
	 * Depends on print_handler, which only print_page assigns.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Returns null as soon as any link of the FPP.pp.dpp.eec chain is null.
	 */
	private CBRegisto_EEC getCBRegisto(){
		if(FPP.pp!=null && FPP.pp.dpp!=null && FPP.pp.dpp.eec!=null) return (CBRegisto_EEC) FPP.pp.dpp.eec.registo;			
		return null;
	}

	public void clear_page(){
		getCBRegisto().Clear();
	}
	
	public CHValid_Grp validar_pg(){
		CHValid_Grp vgrp = new CHValid_Grp(ppiApp.Paginas.getCaption("EEC"));
		// The registo's own validation result is nested under a group captioned with the page's
		// "EEC" title.
		vgrp.add_grp(getCBRegisto().validar(null));	
		return vgrp;
	}
	
	public JComboBox getJComboBox_EEC() {
		if (jComboBox_EEC == null) {
			// Disabled from the start like both checkboxes; it spans x 236 to 678, to the right of
			// the "Qual ?" label at x 188.
			jComboBox_EEC = new SteppedComboBox();
			jComboBox_EEC.setBounds(new java.awt.Rectangle(236,46,442,18));
			jComboBox_EEC.setFont(ppiFrame.letra);
			jComboBox_EEC.setBorder(ppiFrame.tf_border);
			jComboBox_EEC.setBackground(Color.WHITE);
			jComboBox_EEC.setEnabled(false);
		}
		return jComboBox_EEC;
	}

	public JCheckBox getJCheckBox_EEC_Sim() {
		if (jCheckBox_EEC_Sim == null) {
			jCheckBox_EEC_Sim = new JCheckBox("Sim");
			jCheckBox_EEC_Sim.setFont(ppiFrame.letra);
			jCheckBox_EEC_Sim.setForeground(ppiFrame.letra_cinza);
			jCheckBox_EEC_Sim.setBounds(new java.awt.Rectangle(31,46,50,18));
			jCheckBox_EEC_Sim.setBackground(Color.white);
			jCheckBox_EEC_Sim.setEnabled(false);
		}
		return jCheckBox_EEC_Sim;
	}

	public JCheckBox getJCheckBox_EEC_Nao() {
		if (jCheckBox_EEC_Nao == null) {
			jCheckBox_EEC_Nao = new JCheckBox("Não");
			jCheckBox_EEC_Nao.setFont(ppiFrame.letra);
			jCheckBox_EEC_Nao.setForeground(ppiFrame.letra_cinza);
			jCheckBox_EEC_Nao.setBounds(new java.awt.Rectangle(91,46,50,18));
			jCheckBox_EEC_Nao.setBackground(Color.white);
			jCheckBox_EEC_Nao.setEnabled(false);
		}
		return jCheckBox_EEC_Nao;
	}

	/**
	 * Adds whatever the three checkbox fields hold at call time, so Sim and Não must already
	 * exist; getJPanel_EEC ensures this by calling their getters first.
	 */
	private ButtonGroup getJButtonGroup_EEC() {
		if (jButtonGroup_EEC == null) {
			jButtonGroup_EEC = new ButtonGroup();
			jButtonGroup_EEC.add(jCheckBox_EEC_Sim);
			jButtonGroup_EEC.add(jCheckBox_EEC_Nao);
			jButtonGroup_EEC.add(jCheckBox_EEC_Clear);
		}
		return jButtonGroup_EEC;
	}

	private JPanel getJPanel_EEC() {
		if (jPanel_EEC == null) {
			// The rule at y 31 separates the title from the controls row at y 46.
			JLabel titulo = new JLabelTitulo("Enquadramento em Estratégias de Eficiência Coletiva",new Rectangle(11, 10, 440, 17));		
			JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
			
			jLabel_EEC_Desc = new JLabel();
			// The label ends at y 98, exactly where the scroll pane begins.
			jLabel_EEC_Desc.setBounds(new java.awt.Rectangle(30,80,520,18));
			jLabel_EEC_Desc.setForeground(ppiFrame.letra_cinza);
			jLabel_EEC_Desc.setText("Descrever a articulação mantida ao longo da execução do projeto com o Polo / Cluster");
			jLabel_EEC_Desc.setFont(ppiFrame.letra_bold);

			jLabel_EEC = new JLabel();
			jLabel_EEC.setText("Qual ?");
			jLabel_EEC.setFont(ppiFrame.letra_bold);
			jLabel_EEC.setBounds(new java.awt.Rectangle(188,46,44,18));
			jLabel_EEC.setForeground(ppiFrame.letra_cinza);

			jPanel_EEC = new JPanel();
			jPanel_EEC.setLayout(null);
			jPanel_EEC.setOpaque(false);
			jPanel_EEC.setBounds(new Rectangle(45, 65, 700, 451));
			jPanel_EEC.setBorder(ppiFrame.panel_border);
			jPanel_EEC.add(titulo, null);
			jPanel_EEC.add(linha, null);
			jPanel_EEC.add(getJCheckBox_EEC_Sim(), null);
			jPanel_EEC.add(getJCheckBox_EEC_Nao(), null);
			// Must stay after the two checkbox getters above so the group receives the created
			// boxes.
			getJButtonGroup_EEC();
			jPanel_EEC.add(jLabel_EEC, null);
			jPanel_EEC.add(getJComboBox_EEC(), null);
			jPanel_EEC.add(jLabel_EEC_Desc, null);
			jPanel_EEC.add(getJScrollPane_EEC_Desc(), null);
		}
		return jPanel_EEC;
	}

	private JScrollPane getJScrollPane_EEC_Desc() {
		if (jScrollPane_EEC_Desc == null) {
			jScrollPane_EEC_Desc = new JScrollPane();
			// Fills x 29 to 678 and y 98 to 437 inside the 451-high panel; under the null layout
			// these bounds, not the 250x250 preferred size, decide what is shown.
			jScrollPane_EEC_Desc.setBounds(new Rectangle(29, 98, 649, 339));
			jScrollPane_EEC_Desc.setBorder(ppiFrame.tf_border);
			jScrollPane_EEC_Desc.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_EEC_Desc.setViewportView(getJTextArea_EEC_Desc());
			jScrollPane_EEC_Desc.setPreferredSize(new java.awt.Dimension(250,250));
		}
		return jScrollPane_EEC_Desc;
	}

	public JTextArea getJTextArea_EEC_Desc() {
		if (jTextArea_EEC_Desc == null) {
			jTextArea_EEC_Desc = new JTextArea();
			jTextArea_EEC_Desc.setFont(ppiFrame.letra);
			// Word wrapping keeps long text within the viewport width, so only vertical scrolling
			// occurs.
			jTextArea_EEC_Desc.setLineWrap(true);
			jTextArea_EEC_Desc.setWrapStyleWord(true);
			jTextArea_EEC_Desc.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_EEC_Desc;
	}

}
