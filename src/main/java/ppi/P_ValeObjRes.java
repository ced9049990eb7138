/*
 * Builds a Swing page with a title bar above two bordered panels, one for objectives and one for
 * results, all placed by absolute coordinates. Two register objects are injected through the
 * setters and are then used to clear and validate the page. refresh moves the results panel to sit
 * under the objectives panel and recomputes the height that getPreferredSize reports. Printing
 * takes two steps: print_page creates and configures a CHPrint for this frame, and print hands
 * each page request to that same handler.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class P_ValeObjRes extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;  //  @jve:decl-index=0:visual-constraint="555,16"
	private JPanel jPanel_Objectivos = null;
	private JPanel jPanel_Resultados = null;
	private CBRegisto_ValeObj OBJ;
	private CBRegisto_ValeRes RES;
	/**
	 * Page height reported by getPreferredSize; it starts at the value refresh gives for the
	 * initial layout and changes only when refresh is called.
	 */
	private int h = 1030;


	/**
	 * The results panel goes 11 pixels below the bottom of the objectives panel, and the height
	 * gets a 50-pixel bottom margin; with objectives at y=65 and height 452 this gives
	 * y=65+452+11=528 and h=528+452+50=1030, matching the initial bounds.
	 */
	public void refresh() {
		// Only the vertical position changes; x stays as it was.
		jPanel_Resultados.setLocation(jPanel_Resultados.getX(), jPanel_Objectivos.getY() + jPanel_Objectivos.getHeight() + 11);
		h = jPanel_Resultados.getY() + jPanel_Resultados.getHeight() + 50;
		revalidate();
	}

	
	/**
	 * The width is fixed at 780 whatever the frame size set in initialize, so only the height
	 * follows the content.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(780, h);
	}

	public P_ValeObjRes() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(800, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout, the bounds given to each panel decide its position and size
		// directly.
		this.getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setBackground(Color.white);
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_Objectivos(), null);
			jContentPane.add(getJPanel_Resultados(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Titulo	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Titulo() {
		if (jPanel_Titulo == null) {
			JLabel titulo = new JLabel();
			titulo.setForeground(ppiFrame.letra_branca);
			titulo.setText("Encerramento – Principais Objetivos e Efeitos");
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

	/**
	 * This method initializes jPanel_Objectivos	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Objectivos() {
		if (jPanel_Objectivos == null) {
			jPanel_Objectivos = new JPanel();
			jPanel_Objectivos.setLayout(null);
			jPanel_Objectivos.setBorder(ppiFrame.panel_border);
			jPanel_Objectivos.setOpaque(false);
			jPanel_Objectivos.setBounds(new Rectangle(45, 65, 700, 452));
		}
		return jPanel_Objectivos;
	}

	/**
	 * This method initializes jPanel_Resultados	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Resultados() {
		if (jPanel_Resultados == null) {
			jPanel_Resultados = new JPanel();
			jPanel_Resultados.setLayout(null);
			jPanel_Resultados.setBorder(ppiFrame.panel_border);
			jPanel_Resultados.setOpaque(false);
			jPanel_Resultados.setBounds(new Rectangle(45, 528, 700, 452));
		}
		return jPanel_Resultados;
	}


	/**
	 * Must run before print, because it creates the handler that print uses.
	 */
	public void print_page() {
		String caption = ppiApp.Paginas.getCaption("ValeObjRes");
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to 5% more than the objectives panel width, so a 700-pixel panel gives 735.
		print_handler.scaleToWidth((int)(1.05*this.jPanel_Objectivos.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}
	
	/**
	 * Uses the handler from the last print_page call; before any call, print_handler is still
	 * null.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}


	public void setCBObjectivos(CBRegisto_ValeObj cbr) {
		OBJ = cbr;
	}
	
	public void setCBResultados(CBRegisto_ValeRes cbr) {
		RES = cbr;
	}
	
	private CBRegisto_ValeObj getCBObjectivos() {
		return OBJ;
	}

	private CBRegisto_ValeRes getCBResultados() {
		return RES;
	}
	

	/**
	 * Expects both setCBObjectivos and setCBResultados to have been called; the getters return the
	 * stored fields without checking them.
	 */
	public void clear_page() {
		getCBObjectivos().Clear();
		getCBResultados().Clear();
	}


	/**
	 * The group caption comes from the objectives register's page name, and the objectives results
	 * are added before the results register's.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption(OBJ.getPagina()));
		grp.add_grp(getCBObjectivos().validar(null, "Principais objetivos associados", "objectivo"));
		grp.add_grp(getCBResultados().validar(null, "Principais resultados obtidos", "resultado"));
		return grp;
	}

}  //  @jve:decl-index=0:visual-constraint="10,10"
