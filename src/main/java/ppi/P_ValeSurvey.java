/*
 * Builds a Swing page with a title bar whose remaining content is positioned by other code through
 * the public content pane. refresh records the panel on the last row and derives the page height
 * from it, and getPreferredSize reports that height. print_page scales the printout to the last
 * panel's width, so refresh must have received a non-null panel before printing. Clearing and
 * validating go to a register reached through the static FPP.pp.dpp.vale_inq chain.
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

public class P_ValeSurvey extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;  //  @jve:decl-index=0:visual-constraint="555,16"
	private JPanel jPanel_Last = null;  // panel que está na última linha da página
	/**
	 * Height reported by getPreferredSize; it keeps its initial value until refresh gets a
	 * non-null panel.
	 */
	private int h = 1030;


	/**
	 * A null panel clears jPanel_Last but keeps the previous height; a panel at y=600 with height
	 * 380 gives h=600+380+50=1030.
	 */
	public void refresh(JPanel last_panel) {
		jPanel_Last = last_panel;
		if (last_panel != null)
			h = last_panel.getY() + last_panel.getHeight() + 50;
		revalidate();
	}

	
	public Dimension getPreferredSize() {
		return new Dimension(780, h);
	}

	public P_ValeSurvey() {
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
		this.getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	public  JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setBackground(Color.white);
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			// Only the title is added here; other panels are added to this pane from outside.
			jContentPane.add(getJPanel_Titulo(), null);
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
			titulo.setText("Encerramento – Avaliação da Qualidade do Serviço Prestado");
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
		String caption = ppiApp.Paginas.getCaption("ValeSurvey");
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to 5% more than the last panel's width, so a 700-pixel panel gives 735;
		// jPanel_Last must be set.
		print_handler.scaleToWidth((int)(1.05*this.jPanel_Last.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}

	
	/**
	 * Uses the handler created by the latest print_page call.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}


	/**
	 * Returns null if pp, dpp or vale_inq is missing in the chain; otherwise it casts the stored
	 * register to CBRegisto_ValeSurvey.
	 */
	private CBRegisto_ValeSurvey getCBRegisto() {
		if (ppi.FPP.pp == null || ppi.FPP.pp.dpp == null || ppi.FPP.pp.dpp.vale_inq == null)
			return null;
		else
			return (CBRegisto_ValeSurvey) ppi.FPP.pp.dpp.vale_inq.registo;
	}


	/**
	 * Expects the register chain to be present, since the result of getCBRegisto is used without a
	 * null check.
	 */
	public void clear_page() {
		getCBRegisto().Clear();
	}

	/**
	 * Same precondition as clear_page; the caption is looked up under the fixed key also used for
	 * printing.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("ValeSurvey"));
		grp.add_grp(getCBRegisto().validar(null));
		return grp;
	}

	
}  //  @jve:decl-index=0:visual-constraint="10,10"
