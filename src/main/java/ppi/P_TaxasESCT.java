/*
 * Builds and serves one form page, an internal frame about the incentive rate for SCT entities,
 * laid out with absolute coordinates on a white content pane. Every widget is created lazily by
 * its getter: initialize reaches the content pane, which pulls in the title bar and the main
 * panel, which in turn pulls in the framing panel, table, total field and notes area. Page data is
 * not held here: clear_page and validar_pg reach the taxas_esct table and the taxas_enq record
 * through FPP.pp.dpp. Printing is a two-step sequence: print_page builds the CHPrint handler, and
 * the print callback then hands every page to it.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/*
* Objectivos : Página "Taxa de Incentivo das Entidades do SCT"
*/
 
public class P_TaxasESCT extends JInternalFrame implements Pagina_Base 
{
	/**
	 * Set only by print_page; print forwards to it, so print_page must run before any print
	 * callback.
	 */
	CHPrint print_handler;
	
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;
	private JPanel jPanel_TaxasESCT = null;
	private JLabel jLabel_TaxasESCT = null;
	private JPanel jPanel_Enquadra = null;
	private JPanel jPanel_CheckEnquadra = null;
	private JCheckBox jCheckBox_Enquadra_s = null;
	private JCheckBox jCheckBox_Enquadra_n = null;
	private JCheckBox jCheckBox_Enquadra_na = null;
	/**
	 * Public and never placed on a panel; it belongs to the same ButtonGroup as the three visible
	 * boxes, so selecting it deselects whichever of them was chosen.
	 */
	public JCheckBox jCheckBox_Enquadra_Clear = new JCheckBox();
	/**
	 * Keeps at most one of Sim, Não, N/A and the hidden clear box selected at a time.
	 */
	private ButtonGroup jButtonGroup_Enquadra = null;
	private JScrollPane jScrollPane_TaxasESCT = null;
	private JTable_Tip jTable_TaxasESCT = null;
	private JTextField jTextField_Total = null;
	private JScrollPane jScrollPane_Observacoes = null;
	private JTextArea jTextArea_Observacoes = null;
	
	/*
	 * Objectivos : ajustar o título e mostrar/esconder o enquadramento conforme o tipo de projecto
	 */
	public void mostra_Caixas(boolean mob)
	{
    	// When mob is true the heading also names the PCT/OC managing associations, and the
    	// Sim/Não/N/A boxes are hidden; when false the shorter heading is shown and the boxes are
    	// visible.
    	jLabel_TaxasESCT.setText(mob ? "Taxa de Incentivo (Aplicável às entidades do SCT e Associações Gestoras dos PCT/OC)" : "Taxa de Incentivo (Aplicável apenas às entidades do SCT)");
		jPanel_CheckEnquadra.setVisible(!mob);
	}
	
	/**
	 * This is the default constructor
	 */
    public P_TaxasESCT() 
    {
		// initialize is called once here, and it builds the whole widget tree through the lazy
		// getters.
		super();
		initialize();
	}

    /*
    * Objectivos : definir "dimensões do painel;
    */
    @Override
	public Dimension getPreferredSize() 
   {
	   // Reports 780x418 whatever the actual size is; initialize sets the frame to 800x1500.
	   return new Dimension(780,418);  
   }

	/**
	 * This method initializes this
	 * 
	 */ 
	private void initialize() 
	{	
		this.setSize(800,1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		setBorder(null);
		
		// A null layout means every child keeps the bounds set in its getter.
		getContentPane().setLayout(null);
		
		setDebugGraphicsOptions(0);
		setMaximumSize(new Dimension(2147483647, 2147483647));
	}
	
	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() 
	{
		// Builds the pane only on the first call; later calls return the same instance.
		if (jContentPane == null) 
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.WHITE);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_TaxasESCT() , null);
		}		
		return jContentPane;
	}
		

	private JPanel getJPanel_Titulo() 
	{
		if (jPanel_Titulo == null)
 		{
			JLabel titulo = new JLabel();
        	
			titulo.setForeground(ppiFrame.letra_branca);
			titulo.setText("Encerramento – Taxa de Incentivo das Entidades do SCT");
        	titulo.setFont(ppiFrame.letra_titulo);
        	titulo.setBounds(new Rectangle(11, 3, 606, 24));
        	titulo.setBorder(null);
            
            jPanel_Titulo = new JPanel();
			jPanel_Titulo.setLayout(null);
			jPanel_Titulo.setBorder(null);
			jPanel_Titulo.setBackground(ppiFrame.verde_medio);
			jPanel_Titulo.setOpaque(true);
			// Spans x 45 to 745 at the top; the main panel starts at y 65, just below its bottom
			// edge at y 55.
			jPanel_Titulo.setBounds(new Rectangle(45, 25, 700, 30));
            jPanel_Titulo.add(titulo, null);
		}
		return jPanel_Titulo;
	}
	
	/* Objectivos : painel Taxa de Incentivo
	*/
	private JPanel getJPanel_TaxasESCT() 
	{
		if (jPanel_TaxasESCT == null) 
		{
			//--- cria label Taxa de Incentivo
			jLabel_TaxasESCT = new JLabelTitulo("Taxa de Incentivo (Aplicável apenas às entidades do SCT)", new Rectangle(11, 10, 559, 17));
			
	       	//--- cria linha Separador para Taxa de Incentivo
	    	JLabel linha = new JLabelLinha(new Rectangle(10,31,680,1));
						
       		//--- valor total
	    	JLabel jLabel_Total = new JLabel();
	    	jLabel_Total.setBounds(new Rectangle(556, 143, 124, 60));
	    	// The HTML wrapping lets the four-line caption fit the 124x60 box above the total
	    	// field at y 203.
	    	jLabel_Total.setText("<html><center>Valor total<br>das compensações<br>equivalentes ao<br>preço de mercado</center></html>");
	   	    jLabel_Total.setHorizontalAlignment(SwingConstants.CENTER);
	   	    jLabel_Total.setForeground(ppiFrame.letra_cinza);	
	       	jLabel_Total.setFont(ppiFrame.letra);
 		   		
	        //--- observações
	        JLabel jLabel_Obs = new JLabel();
	        jLabel_Obs.setText("<html><strong>Observações</strong><br>- Fundamentar o enquadramento da participação de entidades do SCT fora do âmbito dos Auxílios Estatais (taxa de apoio de 75%)</html>");
	        jLabel_Obs.setBounds(new Rectangle(11, 236, 675, 32));
	        jLabel_Obs.setForeground(ppiFrame.letra_cinza);
	        jLabel_Obs.setFont(ppiFrame.letra);

            //--- cria painel Taxa de Incentivo
        	jPanel_TaxasESCT = new JPanel();
        	jPanel_TaxasESCT.setBorder(ppiFrame.panel_border);
        	
    		// Its 700-pixel width is also the base for print scaling in print_page.
    		jPanel_TaxasESCT.setBounds(new Rectangle(45, 65, 700, 456));
    		jPanel_TaxasESCT.setOpaque(false);
    		jPanel_TaxasESCT.setLayout(null);
    		
    		//--- adicionar elementos ao painel
    		jPanel_TaxasESCT.add(jLabel_TaxasESCT, null);
    		jPanel_TaxasESCT.add(linha, null);
    		// Must be added through the getters in this order: getJScrollPane_TaxasESCT sets its
    		// bounds before it builds the table, which reads the scroll pane width.
    		jPanel_TaxasESCT.add(getJPanel_Enquadra(), null);
    		jPanel_TaxasESCT.add(getJScrollPane_TaxasESCT(), null);
	        jPanel_TaxasESCT.add(getJTextField_Total(), null);
	        jPanel_TaxasESCT.add(jLabel_Total, null);
	        jPanel_TaxasESCT.add(jLabel_Obs, null);
    		jPanel_TaxasESCT.add(getJScrollPane_Observacoes(), null);
		}
		
		return jPanel_TaxasESCT;
	}
	
	private JPanel getJPanel_Enquadra() 
	{
		if (jPanel_Enquadra == null) 
		{
	        //--- Enquadra
			JLabel texto = new JLabel();
			texto.setText("<html><strong>Enquadramento da participação de entidades do SCT fora do âmbito dos Auxílios Estatais (taxa de apoio de 75%)</strong></html>");
			texto.setFont(ppiFrame.letra);
			texto.setForeground(ppiFrame.letra_cinza);
			texto.setBounds(new Rectangle(6, 8, 510, 32));

			jPanel_Enquadra = new JPanel();
			jPanel_Enquadra.setLayout(null);
			jPanel_Enquadra.setBackground(ppiFrame.verde_disable);
			// Sits just under the separator line at y 31 and spans 660 of the 700 pixels, 20 in
			// from each side.
			jPanel_Enquadra.setBounds(new Rectangle(20, 38, 660, 46));
			jPanel_Enquadra.add(texto,  null);
			jPanel_Enquadra.add(getJPanel_CheckEnquadra(),  null);
		}
		return jPanel_Enquadra;
	}
		
	public JPanel getJPanel_CheckEnquadra() 
	{
		if (jPanel_CheckEnquadra == null) 
		{
			JLabel lblSim = new JLabelCinza("Sim",new Rectangle(10,4,31,18));
			JLabel lblNao = new JLabelCinza("Não",new Rectangle(50,4,31,18));
			JLabel lblN_A = new JLabelCinza("N/A",new Rectangle(90,4,31,18));
			lblN_A.setToolTipText("Não Aplicável");
			
	        //--- caixas Sim / Não / N/A
	    	jPanel_CheckEnquadra  = new JPanel();
	    	jPanel_CheckEnquadra.setLayout(null);
	    	jPanel_CheckEnquadra.setOpaque(false);
	    	// Occupies the right 130 pixels of the 660-wide framing panel, so hiding it in
	    	// mostra_Caixas leaves only the text.
	    	jPanel_CheckEnquadra.setBounds(new Rectangle(530, 0, 130, 46));
	    	jPanel_CheckEnquadra.add(lblSim,null);
	    	jPanel_CheckEnquadra.add(lblNao,null);
	    	jPanel_CheckEnquadra.add(lblN_A,null);
	    	jPanel_CheckEnquadra.add(getJCheckBox_Enquadra_s(),null);
	    	jPanel_CheckEnquadra.add(getJCheckBox_Enquadra_n(),null);
	        jPanel_CheckEnquadra.add(getJCheckBox_Enquadra_na(),null);
			// Called last because the group adds the checkbox fields directly; run before the
			// three getters above, those boxes would still be null and not grouped.
			getJButtonGroup_Enquadra();
	    }
		return jPanel_CheckEnquadra;
    }
	
	public JCheckBox getJCheckBox_Enquadra_s() 
	{
		if (jCheckBox_Enquadra_s == null) 
		{
			// The arguments are tooltip, field name and bounds; each box sits 18 pixels below its
			// label at the same x.
			jCheckBox_Enquadra_s = new JCheckCumpre("Sim", "Enquadra", new Rectangle(10,22,31,18));
		}
		return jCheckBox_Enquadra_s;
	}

	public JCheckBox getJCheckBox_Enquadra_n() 
	{
		if (jCheckBox_Enquadra_n == null) 
		{
			jCheckBox_Enquadra_n = new JCheckCumpre("Não","Enquadra", new Rectangle(50,22,31,18));
		}
		return jCheckBox_Enquadra_n;
	}
  	
	public JCheckBox getJCheckBox_Enquadra_na() 
	{
		if (jCheckBox_Enquadra_na == null) 
		{
			jCheckBox_Enquadra_na = new JCheckCumpre("Não Aplicável","Enquadra", new Rectangle(90,22,31,18));
		}
		return jCheckBox_Enquadra_na;
	}
	
	/**
	 * Adds the fields rather than calling the getters, so it relies on getJPanel_CheckEnquadra
	 * having created the boxes first.
	 */
	private ButtonGroup getJButtonGroup_Enquadra() 
	{
		if (jButtonGroup_Enquadra  == null) 
		{
			jButtonGroup_Enquadra = new ButtonGroup();
			jButtonGroup_Enquadra.add(jCheckBox_Enquadra_s);
			jButtonGroup_Enquadra.add(jCheckBox_Enquadra_n);
			jButtonGroup_Enquadra.add(jCheckBox_Enquadra_na);
			jButtonGroup_Enquadra.add(jCheckBox_Enquadra_Clear);
		}
		return jButtonGroup_Enquadra;
	}

	public JScrollPane getJScrollPane_TaxasESCT() 
	{
		if (jScrollPane_TaxasESCT == null) 
		{
			jScrollPane_TaxasESCT = new JScrollPane();
			jScrollPane_TaxasESCT.setName("TaxasESCT_ScrollPane");
			jScrollPane_TaxasESCT.setBounds(new Rectangle(16, 90, 520, 132));
			jScrollPane_TaxasESCT.setBorder(null);
			// The vertical bar is always shown and the horizontal one never, so a table wider than
			// 520 pixels is cut off rather than scrolled.
			jScrollPane_TaxasESCT.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_TaxasESCT.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_TaxasESCT.setViewportView(getJTable_TaxasESCT());
			jScrollPane_TaxasESCT.getViewport().setBackground(Color.WHITE);
		}
		return jScrollPane_TaxasESCT;
	}
	
	public JTable_Tip getJTable_TaxasESCT() 
	{
		if (jTable_TaxasESCT == null) 
		{
			// Reads jScrollPane_TaxasESCT, so the first call must come from
			// getJScrollPane_TaxasESCT after its bounds are set, giving a width of 520; a first
			// call from elsewhere would meet a null scroll pane.
			jTable_TaxasESCT = new JTable_Tip(40, jScrollPane_TaxasESCT.getWidth());
			jTable_TaxasESCT.setName("TaxasESCT_Tabela");
			// With auto resize off, columns keep their own widths instead of being stretched to
			// the viewport.
			jTable_TaxasESCT.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_TaxasESCT.setRowHeight(18);
			
			Font letra = ppiFrame.letra;
			jTable_TaxasESCT.setFont(letra);
		}
		return jTable_TaxasESCT;
	}

    public JTextField getJTextField_Total() 
    {
    	if (jTextField_Total == null) 
    	{
    		jTextField_Total = new JTextField();
    		jTextField_Total.setBounds(new Rectangle(556, 203, 124, 18));
    		jTextField_Total.setBorder(ppiFrame.tf_border);
    		// Not focusable, so the user cannot type the total; it is written by code.
    		jTextField_Total.setFocusable(false);
    		jTextField_Total.setFont(ppiFrame.letra);
    		jTextField_Total.setBackground(new Color(247,250,231));
    		jTextField_Total.setForeground(ppiFrame.letra_cinza);
    		jTextField_Total.setHorizontalAlignment(SwingConstants.CENTER);
    	}
    	return jTextField_Total;
    }

    /**
	 * This method initializes jScrollPane_Observacoes	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Observacoes() 
	{
		if (jScrollPane_Observacoes == null) 
		{
			jScrollPane_Observacoes = new JScrollPane();
			jScrollPane_Observacoes.setBounds(new Rectangle(16, 268, 670, 172));
			jScrollPane_Observacoes.setBorder(ppiFrame.tf_border);
			jScrollPane_Observacoes.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Observacoes.setViewportView(getJTextArea_Observacoes());
			jScrollPane_Observacoes.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Observacoes;
	}
	
	/**
	 * This method initializes jTextArea_Observacoes	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Observacoes() 
	{
		if (jTextArea_Observacoes == null) 
		{
			jTextArea_Observacoes = new JTextArea();
			jTextArea_Observacoes.setFont(ppiFrame.letra);
			// Wraps at word boundaries, so long notes grow vertically and the scroll pane's
			// vertical bar appears as needed.
			jTextArea_Observacoes.setLineWrap(true);
			jTextArea_Observacoes.setWrapStyleWord(true);
			jTextArea_Observacoes.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Observacoes;
	}
	
	@Override
	public void print_page()
	{
        // The same caption key is used for the validation group in validar_pg.
        String caption = ppiApp.Paginas.getCaption("TaxasESCT");
		// A new handler is made on each call, replacing the one used by the previous print.
		print_handler = new CHPrint(this);
        print_handler.start();
        // Scales to 5% more than the panel width: 1.05 x 700 = 735 pixels.
        print_handler.scaleToWidth((int)(1.05 * jPanel_TaxasESCT.getWidth()));
        print_handler.margem_y = 50;
        print_handler.header = _lib.get_titulo(caption);
        print_handler.footer_medida = ppiFrame.title;
        print_handler.print_page();
	}
	
	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// Forwards each page request to the handler from the latest print_page.
		return print_handler.print(g, pf, pageIndex);
	}

	private CBTabela_TaxasESCT getCBTabela()
	{
		// Returns null when there is no loaded project, no dpp on it, or no taxas_esct section.
		if(FPP.pp == null || FPP.pp.dpp == null || FPP.pp.dpp.taxas_esct == null)
			return null;
		return (CBTabela_TaxasESCT)FPP.pp.dpp.taxas_esct.tabela;
	}
	
	private CBRegisto_TaxasEnq getCBRegisto()
	{
		if(FPP.pp == null || FPP.pp.dpp == null || FPP.pp.dpp.taxas_enq == null)
			return null;
		return (CBRegisto_TaxasEnq)FPP.pp.dpp.taxas_enq.registo;
	}	
	
	@Override
	public void clear_page() 
	{
	   	// Resets both the table and the framing record kept in the project data, not the widgets
	   	// directly.
	   	getCBTabela().Clear();
	   	getCBRegisto().Clear();
	}

	@Override
	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("TaxasESCT"));
		
		// Record results are added before table results, so they come first in the page group.
		grp.add_grp(getCBRegisto().validar(null));
		grp.add_grp(getCBTabela().validar(null));

		return grp;
	}

   /**
    * Small bold grey label, centred in its bounds; used for the Sim/Não/N/A headers.
    */
   class JLabelCinza extends JLabel
    {
 	   	private static final long serialVersionUID = 1L;
 	   	public JLabelCinza(String txt, Rectangle rc)
    	{
 	   		setText(txt); 
    		setBounds(rc);
    		setFont(ppiFrame.letra_bold);
    	    setForeground(ppiFrame.letra_cinza);
    	    setHorizontalAlignment(SwingConstants.CENTER);
    	}
    }	
  
    /**
     * Check box tied to one field of the taxas_enq record by name; it is unrelated to the table.
     */
    class JCheckCumpre extends JCheckBox
    {
    	private static final long serialVersionUID = 1L;
    	
    	/**
    	 * Field name looked up in the record on every click; all three boxes here pass "Enquadra".
    	 */
    	private String ref = null;
    	
    	public JCheckCumpre(String tip, String fld, Rectangle rc)
    	{
    		setFont(ppiFrame.letra);
    		setOpaque(false);
    		setBounds(rc);
    		setToolTipText(tip);
    		setHorizontalAlignment(SwingConstants.CENTER);
    		setForeground(ppiFrame.letra_cinza);
    		ref = fld;
    		addActionListener(new ActionListener() 
    		{ 
				@Override 
    			public void actionPerformed(ActionEvent e) 
    			{    
    				try {
    	    			// Validates the named field at once and then reports the change for that
    	    			// field; any exception, such as no project being loaded, is dropped, and
    	    			// the selection still stands.
    	    			getCBRegisto().getByName(ref).vldOnline();
    	    		    getCBRegisto().on_update(ref);
    	    		}
    	    		catch(Exception ex) {}
    	    	}
    		});
    	}
    }
}
