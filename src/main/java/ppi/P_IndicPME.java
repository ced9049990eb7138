/*
 * Builds the page for the indicator table and its written justification: a title bar, then a
 * bordered panel with the table, insert, remove and move buttons, an export button added by the
 * table, and a free-text area. The table data comes from FPP.pp.dpp.indic_pme and the
 * justification record from FPP.pp.dpp.just_pme. Each button calls one of the table's row
 * operations and then reruns enableButtons, which is also driven by table selection and by Shift
 * being pressed or released. Clearing and validation act on both the table and the record, and
 * printing goes through a CHPrint set up in print_page.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class P_IndicPME extends JInternalFrame implements Pagina_Base {
	
	private static final long serialVersionUID = 1L;

    CHPrint print_handler;

	private JPanel jContentPane = null;

	private JPanel jPanel_Titulo = null;
	private JPanel jPanel_IndicPME = null;		

	private JScrollPane jScrollPane_IndicPME = null;
	private JTable_Tip jTable_IndicPME = null;
	private JButton jButton_Insert = null;
	private JButton jButton_Remove = null;
	private JButton jButton_Move = null;
	
	private JScrollPane jScrollPane_Justifica = null;
	private JTextArea jTextArea_Justifica = null;

	public JButton jButton_XLS = null;

	  
	    public P_IndicPME() {
	        super();
			initialize();
	    }

    public Dimension getPreferredSize() {
        return new Dimension(780, 684);
    }
    
	/**
	 * Enables Remove, Insert and Move from the selected row sr and from which table rows are
	 * empty; with no selection (sr is -1) all three are disabled. Example with five rows, only
	 * rows 0 and 1 filled: selecting row 1 gives td, sd and vd (row 2 is empty), so Remove, Insert
	 * and Move up are on. Selecting row 3 finds no filled row at or below it, so Remove and Insert
	 * stay off unless dados holds more rows than df_nlines.
	 */
	public void enableButtons() {
   	 	CBTabela_IndicPME tab = getCBTabela();
	int sr = getJTable_IndicPME().getSelectedRow();
	 	 	
   boolean	pd = false; // previews not empty
   boolean	nd = false; // next not empty
   boolean	td = false; // this not empty
   boolean	sd = false; // this, and bellow not empty
   boolean	vd = false; // one empty in this and bellow
   boolean	md = false; // numero de dados maior que numero de linhas
		
   if (tab != null) {
   	nd = sr >= 0 && sr < tab.dados.size()-1  && !tab.isRowEmpty(sr+1) ; 
   	pd = sr >= 1 && !tab.isRowEmpty(sr-1) ;
   	td = sr >= 0 && !tab.isRowEmpty(sr) ;

   	if (sr >= 0) {
   		if (tab.dados.size() > tab.df_nlines)
   			md = true;
   		
   		// Finds the first filled row at or below sr and sets sd; before that, vd records whether
   		// any empty row lies after it. Example: row 0 selected and empty, row 1 filled, rows 2 to
   		// 4 empty gives sd and vd, so Insert is enabled even on the empty row.
   		for (int j = sr; j < tab.dados.size(); j++) {
   			if (!tab.isRowEmpty(j)) {
   				for (int k = j + 1; k < tab.dados.size(); k++) {
   					if (tab.isRowEmpty(k)) {
   						vd = true;
   						break;
   					}
   				}
   					
   				sd = true;
   				break;
   			}
   		}
   	}
   }
 
   getJButton_Remove().setEnabled(sr>=0 && (sd || md));
   // && binds tighter than ||, so Insert needs a filled selected row, or a filled row below it
   // followed by an empty one.
   getJButton_Insert().setEnabled(sr>=0 && (td || sd && vd));
   
	// With Shift the button moves down: the selection must not be the last row, and it or the next
	// row must be filled. Without Shift it moves up, needing a row above and either the selected
	// or the previous row filled.
	if (ModifierTracker.isShiftDown()) 
		getJButton_Move().setEnabled(sr>=0 && sr < tab.dados.size()-1 
													&& (td || nd));
	else   		
		getJButton_Move().setEnabled(sr>=1 && (td || pd));
   }
	
    private void initialize() {
        this.setSize(800, 1500);
        this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

        // Runs after getJContentPane has built the table and buttons; no row is selected yet, so
        // all three buttons start disabled.
        enableButtons();
    }
    
    private JPanel getJContentPane() {
        if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.WHITE);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_IndicPME(), null);
        }
        return jContentPane;
    }
	
    
    private JPanel getJPanel_Titulo() {	 
    	if (jPanel_Titulo == null) {
			JLabel titulo = new JLabel();
				titulo.setForeground(ppiFrame.letra_branca);
	        	titulo.setText("Encerramento – Projetos Conjuntos");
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
	  
    
    private JPanel getJPanel_IndicPME() {	    	
    	
    	if (jPanel_IndicPME == null) {
    		JLabel titulo = new JLabelTitulo("Indicadores de Acompanhamento, de Resultados e de Impacto",
    				 																				new Rectangle(11, 10, 400, 17));
    		
    		JLabel linha1 = new JLabelLinha(new Rectangle(10, 31, 680, 1));
    		JLabel linha2 = new JLabelLinha(new Rectangle(10, 305, 680, 1));
    		
    		JLabel jLabel_Justifica = new JLabel();
	    	jLabel_Justifica.setText("Justificação dos Indicadores e outros elementos relevantes para a avaliação do projeto:");
	    	jLabel_Justifica.setBounds(new Rectangle(11, 312, 675, 18));
	    	jLabel_Justifica.setForeground(ppiFrame.letra_cinza);
	    	jLabel_Justifica.setFont(ppiFrame.letra_bold);
    		    		    		
    		jPanel_IndicPME = new JPanel();
	   			jPanel_IndicPME.setBorder(ppiFrame.panel_border);
	   			jPanel_IndicPME.setOpaque(false);
	    		jPanel_IndicPME.setLayout(null);
	    		// Both panels sit at x 45 and are 700 wide; the title bar spans y 25 to 55, and
	    		// this panel runs from 65 to 637, inside the 684 preferred height.
	    		jPanel_IndicPME.setBounds(new Rectangle(45, 65, 700, 572));
	    			   			
	    		jPanel_IndicPME.add(titulo, null);
	    		jPanel_IndicPME.add(linha1, null);
	    		jPanel_IndicPME.add(getJScrollPane_IndicPME(), null);
	    		jPanel_IndicPME.add(getJButton_Remove(), null);
    		    jPanel_IndicPME.add(getJButton_Insert(), null);
    			jPanel_IndicPME.add(getJButton_Move(), null);
	    		jPanel_IndicPME.add(linha2, null);
	    		jPanel_IndicPME.add(jLabel_Justifica, null);
	    		jPanel_IndicPME.add(getJScrollPane_Justifica(), null);		    		
	    	}
    	
	    	return jPanel_IndicPME;
   }	  

    public JScrollPane getJScrollPane_IndicPME() {
    	if (jScrollPane_IndicPME == null) {
    		jScrollPane_IndicPME = new JScrollPane();
    		jScrollPane_IndicPME.setName("IndicPME_ScrollPane");
    		jScrollPane_IndicPME.setBounds(new Rectangle(16, 38, 670, 251));
			jScrollPane_IndicPME.setBorder(null);
			jScrollPane_IndicPME.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_IndicPME.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        
    		jScrollPane_IndicPME.setViewportView(getJTable_IndicPME());
    		jScrollPane_IndicPME.getViewport().setBackground(Color.WHITE);
    	}
    	return jScrollPane_IndicPME;
    }
    /**
     * First reached from getJScrollPane_IndicPME, after that scroll pane is assigned and sized and
     * while jPanel_IndicPME is already set. The table is given the scroll pane's width, 670, and
     * the export button is attached to that panel, so calling this earlier would find those fields
     * null.
     */
    public JTable_Tip getJTable_IndicPME() {
    	if (jTable_IndicPME == null) {
    		jTable_IndicPME = new JTable_Tip(32,jScrollPane_IndicPME.getWidth());
        		jTable_IndicPME.setName("IndicPME_Tabela");
    			jTable_IndicPME.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_IndicPME.setRowHeight(18);
			jTable_IndicPME.setFont(ppiFrame.letra);
    		jTable_IndicPME.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
	    		public void valueChanged(ListSelectionEvent e) {
	    			// Skips events while the selection is still changing, so button states are
	    			// recomputed once per settled selection.
	    			if (e.getValueIsAdjusting()) return;
	    			enableButtons();
    		} } );
    		
    		jButton_XLS = jTable_IndicPME.addExcelButton(jPanel_IndicPME, 451, 5, 14);
    	}
    	
        return jTable_IndicPME;
    }    
    
	public JButton getJButton_Remove() {
		if (jButton_Remove == null) {
	   		jButton_Remove = new JButton("Apagar", ppiFrame.del);
	   		jButton_Remove.setBorder(ppiFrame.tf_border);
			// Move, Insert and Remove are 65 wide at x 485, 554 and 623, 4 pixels apart, ending at
			// 688 inside the 700-wide panel.
			jButton_Remove.setBounds(new Rectangle(623, 5, 65, 22));
            jButton_Remove.setBackground(new Color(228,228,228));
           	jButton_Remove.setFont(ppiFrame.letra);
			jButton_Remove.setMargin(new Insets(0, 0, 0, 0));
			jButton_Remove.setHorizontalTextPosition(SwingConstants.LEFT);
			// The hover border appears only while the button is enabled, but leaving always
			// restores the normal border, so a button disabled while hovered drops the highlight.
			jButton_Remove.addMouseListener(new MouseAdapter() {
    			public void mouseEntered(MouseEvent e) {
    				if (jButton_Remove.isEnabled())
    					jButton_Remove.setBorder(ppiFrame.tf_border_2);}
    			public void mouseExited(MouseEvent e) {
    				jButton_Remove.setBorder(ppiFrame.tf_border);}
    		} );
			jButton_Remove.addActionListener(new ActionListener() { 
                public void actionPerformed(ActionEvent e) {   			
                    // Deletes through the table, then recomputes button states because row
                    // contents and count may have changed.
                    getCBTabela().on_del_row();	                   
                    enableButtons();
                }
            } );
		}
		
		return jButton_Remove;
	}

	public JButton getJButton_Insert() {
		if (jButton_Insert == null) {
	   		jButton_Insert = new JButton("Inserir", ppiFrame.add);
			jButton_Insert.setBorder(ppiFrame.tf_border);
			jButton_Insert.setBounds(new Rectangle(554, 5, 65, 22));
            jButton_Insert.setBackground(new Color(228,228,228));
           	jButton_Insert.setFont(ppiFrame.letra);
			jButton_Insert.setMargin(new Insets(0, 0, 0, 0));
			jButton_Insert.setHorizontalTextPosition(SwingConstants.LEFT);
			jButton_Insert.addMouseListener(new MouseAdapter() {
    			public void mouseEntered(MouseEvent e) {
    				if (jButton_Insert.isEnabled())
    					jButton_Insert.setBorder(ppiFrame.tf_border_2);}
    			public void mouseExited(MouseEvent e) {
    				jButton_Insert.setBorder(ppiFrame.tf_border);}
    		} );

			jButton_Insert.addActionListener(new ActionListener() { 
                public void actionPerformed(ActionEvent e) { 
                    // Inserts through the table and refreshes the buttons for the changed rows.
                    getCBTabela().on_ins_row();	                    
	                    enableButtons();	                    
                }
            } );
		}
		return jButton_Insert;
	}

	public JButton getJButton_Move() {
		if (jButton_Move == null) {
	   		jButton_Move = new JButton("Trocar", ppiFrame.goUp);
			jButton_Move.setBorder(ppiFrame.tf_border);
			jButton_Move.setBounds(new Rectangle(485, 5, 65, 22));
            jButton_Move.setBackground(new Color(228,228,228));
          	jButton_Move.setFont(ppiFrame.letra);
			jButton_Move.setMargin(new Insets(0, 0, 0, 0));
			jButton_Move.setHorizontalTextPosition(SwingConstants.LEFT);
			jButton_Move.addMouseListener(new MouseAdapter() {
    			public void mouseEntered(MouseEvent e) {
    				if (jButton_Move.isEnabled())
    					jButton_Move.setBorder(ppiFrame.tf_border_2);}
    			public void mouseExited(MouseEvent e) {
    				jButton_Move.setBorder(ppiFrame.tf_border);}
    		} );
			jButton_Move.addActionListener(new ActionListener() { 
                public void actionPerformed(ActionEvent e) { 
                	// Shift at the moment of the click picks down over up, matching the icon and
                	// the rule set in enableButtons.
                	if (ModifierTracker.isShiftDown())
                		getCBTabela().on_down_row();
                	else
                        getCBTabela().on_up_row();
                		// Runs after either branch, not only after the up move.
                		enableButtons();
                }
            } );
			
			
			// Registered once, when the button is first built: each Shift press or release swaps
			// the arrow icon and reruns enableButtons, because the Move rule depends on Shift.
			ModifierTracker.addShiftChangeListener(new ChangeListener() {
	            public void stateChanged(ChangeEvent e) { // Shiftkey pressed released
	            	if (ModifierTracker.isShiftDown())
	                	jButton_Move.setIcon(ppiFrame.goDown);
	            		else
	                	jButton_Move.setIcon(ppiFrame.goUp);
	    			enableButtons();
	            }
	        } );
		}
		return jButton_Move;
	}

	private JScrollPane getJScrollPane_Justifica() {
		if (jScrollPane_Justifica == null) {
    		jScrollPane_Justifica = new JScrollPane();
    		jScrollPane_Justifica.setBounds(new Rectangle(16, 338, 670, 218));
    		jScrollPane_Justifica.setBorder(ppiFrame.tf_border);
    		jScrollPane_Justifica.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    		jScrollPane_Justifica.setViewportView(getJTextArea_Justifica());
			jScrollPane_Justifica.setPreferredSize(new Dimension(250,250)); 
		}
		return jScrollPane_Justifica;
	}	
	
	public JTextArea getJTextArea_Justifica() {
		if (jTextArea_Justifica == null) {
			jTextArea_Justifica = new JTextArea();
			jTextArea_Justifica.setFont(ppiFrame.letra);
            // Word wrapping keeps the text within the area's width, so only vertical scrolling is
            // needed.
            jTextArea_Justifica.setLineWrap(true);
            jTextArea_Justifica.setWrapStyleWord(true);
            jTextArea_Justifica.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Justifica;
	}	
    
    /**
     * Creates a fresh CHPrint for this frame on each call and configures it before printing. The
     * page is scaled to 1.05 times the main panel width, 735 for the 700-wide panel, with margem_y
     * 50, a header built from the IndicPME caption and the frame title as footer.
     */
    public void print_page() {
    	
        String caption = ppiApp.Paginas.getCaption("IndicPME");
        print_handler = new CHPrint(this);
        print_handler.start();
    
        // Elementos de Apresentação
       
        print_handler.scaleToWidth((int) (1.05 * jPanel_IndicPME.getWidth()));
     
        print_handler.margem_y = 50;
        print_handler.header = _lib.get_titulo(caption);     	
        
        print_handler.footer_medida = ppiFrame.title;
        print_handler.print_page();
    }
    
    /**
     * Uses the handler created by print_page, so print_page must run first.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        return print_handler.print(g, pf, pageIndex);
    }
   
	/**
	 * Returns null as soon as FPP.pp, its dpp or indic_pme is missing.
	 */
	private CBTabela_IndicPME getCBTabela() {
    	if (   FPP.pp != null 
    			&& FPP.pp.dpp != null
    			&& FPP.pp.dpp.indic_pme != null) 
			return (CBTabela_IndicPME) FPP.pp.dpp.indic_pme.tabela;
		return null;
	}
	
	/**
	 * Same null chain as getCBTabela, ending at just_pme's registo.
	 */
	private CBRegisto_JustPME getCBRegisto() {
    	if(  FPP.pp != null 
    			&& FPP.pp.dpp != null
    			&& FPP.pp.dpp.just_pme != null)
			return (CBRegisto_JustPME) FPP.pp.dpp.just_pme.registo;
		return null;
	}
    
	/**
	 * Clears the indicator table and the just_pme record together.
	 */
	public void clear_page() {        
        getCBTabela().Clear();
        getCBRegisto().Clear();
    }

    /**
     * Collects both validations under one group named from the IndicPME caption, table first and
     * then the record.
     */
    public CHValid_Grp validar_pg() {
        CHValid_Grp grupo = new CHValid_Grp(ppiApp.Paginas.getCaption("IndicPME"));
        grupo.add_grp(getCBTabela().validar(null));
        grupo.add_grp(getCBRegisto().validar(null));
        return grupo; 
    }	
}
