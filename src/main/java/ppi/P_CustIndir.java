/*
 * Builds the closing-stage indirect-costs page: a title band over a bordered panel that holds a
 * heading, a topic label and a word-wrapping text area. The constructor builds the whole component
 * tree once through lazy getters. It then keeps the heading and topic texts as templates, which
 * mostra_Caixas rewrites for the co-promotion or single-beneficiary case. print_page sets up a
 * fresh CHPrint for this frame, and print passes page requests to it. clear_page and validar_pg
 * work on the CBRegisto_CustIndir reached through FPP.pp.dpp.cust_indir.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class P_CustIndir extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	  /**
	   * Replaced on each print_page call; print forwards to whichever handler the latest call left
	   * here.
	   */
	  CHPrint print_handler;
	  private JPanel jContentPane = null;
	  private JPanel jPanel_Titulo = null;
	  private JPanel jPanel_CustIndir = null;
	  private JLabel jLabel_CustIndir = null;
	  private JLabel jLabel_Topic= null;

	  private JScrollPane jScrollPane_CustIndir = null;
	  private JTextArea jTextArea_CustIndir = null;
	  /**
	   * Heading text as first built, kept so that each mostra_Caixas call appends to the original
	   * and never to an already extended heading.
	   */
	  private String ci_text;
	  /**
	   * Topic HTML as first built, still holding its § placeholder for mostra_Caixas to fill.
	   */
	  private String t_text;

	  public P_CustIndir()
	  {
	    initialize();
	  }

	  public Dimension getPreferredSize()
	  {
	    return new Dimension(780, 560);
	  }

	  /**
	   * Because it always starts from the stored templates, it can be called repeatedly with
	   * either value and the labels reflect only the latest call.
	   */
	  public void mostra_Caixas(boolean cop)
	  {
		  // The chosen phrase replaces the first § in the topic. With cop true the sentence reads
		  // "para cada benificiário que tenha despesas"; with cop false it reads "para o caso do
		  // benificiário ter apresentado despesas".
		  String m = (cop)?"cada benificiário que tenha":"o caso do benificiário ter apresentado";
		  jLabel_Topic.setText(t_text.replaceFirst("§", m));
		  // Only the co-promotion case gets a suffix; otherwise the heading goes back to the bare
		  // template.
		  String w = (cop)?" (Promotor Líder e restantes Co-promotores)":"";
		jLabel_CustIndir.setText(ci_text+w);
	  }
	  private void initialize()
	  {
	    setSize(800, 1500);
	    setContentPane(getJContentPane());
	    setResizable(false);
	    setBorder(null);
	    getContentPane().setLayout(null);
	    setDebugGraphicsOptions(0);
	    setMaximumSize(new Dimension(2147483647, 2147483647));

	    // These reads must come after setContentPane(getJContentPane()), because the labels exist
	    // only once the panel getters have run.
	    ci_text = jLabel_CustIndir.getText();
	    t_text = jLabel_Topic.getText();
	  }

	  private JPanel getJContentPane()
	  {
	    if (this.jContentPane == null)
	    {
	      this.jContentPane = new JPanel();
	      this.jContentPane.setLayout(null);
	      this.jContentPane.setBackground(Color.WHITE);
	      this.jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

	      this.jContentPane.add(getJPanel_Titulo(), null);
	      this.jContentPane.add(getJPanel_CustIndir(), null);
	    }
	    return this.jContentPane;
	  }

	  private JPanel getJPanel_Titulo()
	  {
	    if (this.jPanel_Titulo == null)
	    {
	      javax.swing.JLabel titulo = new JLabel();
	      titulo.setForeground(ppiFrame.letra_branca);
	      titulo.setText("Encerramento – Custos Indiretos");
	      titulo.setFont(ppiFrame.letra_titulo);
	      titulo.setBounds(new Rectangle(11, 3, 606, 24));
	      titulo.setBorder(null);

	      this.jPanel_Titulo = new JPanel();
	      this.jPanel_Titulo.setLayout(null);
	      this.jPanel_Titulo.setBorder(null);
	      this.jPanel_Titulo.setBounds(new Rectangle(45, 25, 700, 30));
	      this.jPanel_Titulo.setBackground(ppiFrame.verde_medio);
	      this.jPanel_Titulo.setOpaque(true);

	      this.jPanel_Titulo.add(titulo, null);
	    }
	    return this.jPanel_Titulo;
	  }

	  private JPanel getJPanel_CustIndir()
	  {
	    if (this.jPanel_CustIndir == null)
	    {
	      // Both labels are kept in fields because mostra_Caixas changes their text after
	      // construction.
	      jLabel_CustIndir = new JLabelTitulo("Custos Indiretos",new Rectangle(11, 10, 600, 17));

	      javax.swing.JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));

	      jLabel_Topic = new JLabel();
	      jLabel_Topic.setText("<html><strong>Identificação e respetiva descrição do método de imputação dos custos indiretos</strong><br>Identificar e descrever, para § despesas com custos indiretos, o respetivo método de imputação, bem como o cálculo da percentagem de imputação de custos indiretos</html>");
	      jLabel_Topic.setBounds(new Rectangle(11, 35, 675, 48));
	      jLabel_Topic.setForeground(ppiFrame.letra_cinza);
	      jLabel_Topic.setFont(ppiFrame.letra);

	      this.jPanel_CustIndir = new JPanel();
	      this.jPanel_CustIndir.setBounds(new Rectangle(45, 65, 700, 455));
	      this.jPanel_CustIndir.setBorder(ppiFrame.panel_border);
	      this.jPanel_CustIndir.setOpaque(false);
	      this.jPanel_CustIndir.setLayout(null);
	      this.jPanel_CustIndir.add(jLabel_CustIndir, null);
	      this.jPanel_CustIndir.add(linha, null);
	      this.jPanel_CustIndir.add(jLabel_Topic, null);
	      this.jPanel_CustIndir.add(getJScrollPane_CustIndir(), null);
	    }
	    return this.jPanel_CustIndir;
	  }

	  private JScrollPane getJScrollPane_CustIndir()
	  {
	    if (this.jScrollPane_CustIndir == null)
	    {
	      this.jScrollPane_CustIndir = new JScrollPane();
	      // Starts at y 85, just below the topic label, which spans y 35 to 83.
	      this.jScrollPane_CustIndir.setBounds(new Rectangle(16, 85, 670, 354));
	      this.jScrollPane_CustIndir.setBorder(ppiFrame.tf_border);
	      this.jScrollPane_CustIndir.setVerticalScrollBarPolicy(20);
	      this.jScrollPane_CustIndir.setViewportView(getJTextArea_CustIndir());
	      this.jScrollPane_CustIndir.setPreferredSize(new Dimension(250, 250));
	    }
	    return this.jScrollPane_CustIndir;
	  }

	  public JTextArea getJTextArea_CustIndir()
	  {
	    if (this.jTextArea_CustIndir == null)
	    {
	      this.jTextArea_CustIndir = new JTextArea();
	      this.jTextArea_CustIndir.setFont(ppiFrame.letra);
	      this.jTextArea_CustIndir.setLineWrap(true);
	      this.jTextArea_CustIndir.setWrapStyleWord(true);
	      this.jTextArea_CustIndir.setMargin(new Insets(5, 5, 5, 5));
	    }

	    return this.jTextArea_CustIndir;
	  }

	  public void print_page()
	  {
		String caption = ppiApp.Paginas.getCaption("CustIndir");
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales the print to 5% wider than the content panel; with its 700 pixel width the target
		// is (int)(1.05 × 700) = 735.
		print_handler.scaleToWidth((int)(1.05 * this.jPanel_CustIndir.getWidth()));
		print_handler.margem_y = 50;		//Espaco no Topo
		print_handler.header =  _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	  }

	  public int print(Graphics g, PageFormat pf, int pageIndex)
	  {
		return print_handler.print(g, pf, pageIndex);
	  }

	private CBRegisto_CustIndir getCBRegisto()
	{
    	// Yields null when the project, its data or its indirect-costs entry is not set; otherwise
    	// it casts the stored record.
    	if (FPP.pp!=null && FPP.pp.dpp!=null && FPP.pp.dpp.cust_indir!=null) return (CBRegisto_CustIndir)FPP.pp.dpp.cust_indir.registo;
    	else return null;
	}

  	public void clear_page()
	  {
	    getCBRegisto().Clear();
	  }

	public CHValid_Grp validar_pg()
	{
	    // The group uses the same page caption that print_page puts in the header, and it wraps
	    // the record's own validation result.
	    CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("CustIndir"));
	    grp.add_grp(getCBRegisto().validar(null));
	    return grp;
	}
}
