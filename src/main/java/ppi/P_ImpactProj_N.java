/*
 * Holds a variable set of P_ImpactProj pages as tabs inside a borderless internal frame, and sends
 * clearing and validation to the matching entries of the table held by FPP.pp.dpp.coprom. Tab i
 * and entry i of Lista_ImpactProj are treated as the same page, so pages added through nova_pagina
 * must stay in step with that list. ppiFrame.contexto decides whether clear_page and validar_pg
 * act on every page or only on the selected tab. Switching tabs passes the new index to the
 * table's on_row.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class P_ImpactProj_N extends JInternalFrame implements Pagina_Base {
	
	private static final long serialVersionUID = 1L;

    CHPrint print_handler;

	private JPanel jContentPane = null;
	
	
	/**
	 * Built by getJTabbedPane during initialize, so it is non-null once the constructor returns;
	 * nova_pagina relies on that when it uses the field directly.
	 */
	public JTabbedPane jTabbedPane = null;

	  
	    public P_ImpactProj_N() {
	        super();
			initialize();
	    }

	
    public Dimension getPreferredSize() {
        return new Dimension(780, 560);
    }
    
    private void initialize() {
        this.setSize(800, 1500);
        this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    }

    
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setBackground(Color.WHITE);
            jContentPane.setLayout(null);
            jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            jContentPane.add(getJTabbedPane(), null);
            // The null layout never sizes the tabbed pane, so each resize stretches it to fill the
            // content pane.
            jContentPane.addComponentListener(new ComponentAdapter() {
                public void componentResized(ComponentEvent e) {
                    if (jTabbedPane != null)
                    	jTabbedPane.setSize(jContentPane.getSize());
                }
            });
            
        }
        return jContentPane;
    }
	
	  public void print_page() {
	    }
	  

    public int print(Graphics g, PageFormat pf, int pageIndex) {
        return print_handler.print(g, pf, pageIndex);
    }
    
    /**
     * Returns null as soon as FPP.pp, its dpp or coprom is missing.
     */
    private CBTabela_CoProm getCBTabela() {
        if (FPP.pp != null
        		&& FPP.pp.dpp != null
                && FPP.pp.dpp.coprom != null)
            return (CBTabela_CoProm) FPP.pp.dpp.coprom.tabela;
        
        return null;
    }
    
    public void clear_page() {

    	// Outside the toolbar context, one page is cleared per row of the table's dados, using the
    	// same index into Lista_ImpactProj; from the toolbar, only the selected tab's page is
    	// cleared.
    	if (!ppiFrame.contexto.equals("toolbar"))
    	for(int i=0;i<(getCBTabela().dados.size());i++){
    		getCBTabela().Lista_ImpactProj.elementAt(i).Clear();
    		   		
    	}
    	
    	else{
    		int i=getJTabbedPane().getSelectedIndex();
	    	getCBTabela().Lista_ImpactProj.elementAt(i).Clear();

    	}
    	
    }
    

   public CHValid_Grp validar_pg() {
	  
   	
   	CHValid_Grp grupo = new CHValid_Grp(ppiApp.Paginas.getCaption("ListaImpactProj"));
   

  	if (!ppiFrame.contexto.equals("toolbar"))
  		
  		for(int i=0;i<getCBTabela().dados.size();i++){
  			// The tab title at the same index labels that page's validation result.
  			String cp = getJTabbedPane().getTitleAt(i);	   
  			grupo.add_grp(getCBTabela().Lista_ImpactProj.get(i).validar(null, cp));	    
					
  		}
  	
  		else{ 
  		
  		int i=getJTabbedPane().getSelectedIndex(); 
  		String cp = getJTabbedPane().getTitleAt(i);
  		grupo.add_grp(getCBTabela().Lista_ImpactProj.get(i).validar(null,cp));
  		}

  
    return grupo; 
   
}	
    /**
	 * Esta metodo inicializa o jTabbedPane
	 * 
	 * @return Um JTabbedPane
	 */
	 
	  public JTabbedPane getJTabbedPane() {
	  	if(jTabbedPane==null){	  		
			jTabbedPane = new JTabbedPane();
          
			jTabbedPane.setBackground(Color.WHITE);
            jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
            jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT)	;
            jTabbedPane.addChangeListener(new ChangeListener(){
                public void stateChanged(ChangeEvent evt){
                	int sel = ((JTabbedPane)evt.getSource()).getSelectedIndex();
                    // Any exception from the FPP.pp.dpp.coprom chain or from on_row is dropped, so
                    // the tab switch still goes ahead.
                    try {
						((CBTabela_CoProm)FPP.pp.dpp.coprom.tabela).on_row(sel);						
					} catch (Exception ex) {						
					}  
               }
           });
	        	
	  	}
	       return jTabbedPane;
	   }   
	  
	  

	  /**
	   * Inserts a new page as tab label at index y, which must be from 0 to the current tab count
	   * as insertTab requires, and returns the page for the caller to fill.
	   */
	  public P_ImpactProj nova_pagina(String label, int y)
	    {
		  
		  	// Inicializar a nova página.
	    	P_ImpactProj pg = new P_ImpactProj(true);
	    	Dimension d = pg.getSize();
	        pg.setPreferredSize(d);
	        pg.setBounds(new Rectangle(0,0,Short.MAX_VALUE,Short.MAX_VALUE));
	        ((BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
	        pg.setVisible(true);
	        
	        // Colocá-la num Panel.
	        javax.swing.JPanel jp = new JPanel();
	        jp.setLayout(null);
	        jp.setBounds(new Rectangle(0,0,Short.MAX_VALUE,Short.MAX_VALUE));
	        jp.add(pg,null);
	        jp.setBorder(BorderFactory.createEmptyBorder());
	        
	        // Adicioná-la no jTabbedPane
        	jTabbedPane.insertTab(label, null, jp, null, y);
	    	jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
	    	
	        return pg;
	    	  	
	    }
   
}
