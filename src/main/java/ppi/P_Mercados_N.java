/*
 * Hosts a borderless internal frame whose only child is a tab pane of P_Mercados pages, one per
 * tab, added through nova_pagina. Selecting a tab moves the CBTabela_CoProm table at
 * FPP.pp.dpp.coprom.tabela to the row with the same index. clear_page and validar_pg treat tab i,
 * row i of dados and entry i of Lista_Mercados as the same market. Outside the "toolbar" context
 * they act on every entry, and inside it only on the selected tab. Printing is passed to
 * print_handler.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class P_Mercados_N extends JInternalFrame implements Pagina_Base 
{
   private static final long serialVersionUID = 1L;
   /**
    * Never assigned in this class, so it must be set from outside before print is called.
    */
   CHPrint print_handler;
   private JPanel jContentPane = null;
   public JTabbedPane jTabbedPane = null;  
   public P_Mercados_N() {
      super();
      initialize();
   }
   
   public Dimension getPreferredSize()
   {
      return new Dimension(780, 560);
   }

   
   private void initialize() {
      // The frame is sized 800x1500, larger than the 780x560 preferred size, so tall pages fit
      // without a scrolling frame.
      this.setSize(800, 1500);  
      this.setContentPane(getJContentPane());
      this.setResizable(false);  
      this.setBorder(null);
      getContentPane().setLayout(null);
      setDebugGraphicsOptions(0);
      setMaximumSize(new Dimension(0x7fffffff, 0x7fffffff));
   }

   private JPanel getJContentPane() {
      if(jContentPane == null) {
         jContentPane = new JPanel();
         jContentPane.setBackground(Color.WHITE);
         // With a null layout nothing sizes the tab pane, so the listener below resizes it to fill
         // the content pane.
         jContentPane.setLayout(null);
         jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
         jContentPane.add(getJTabbedPane(), null);
         jContentPane.addComponentListener(new java.awt.event.ComponentAdapter()
         {
            public void componentResized(ComponentEvent e)
            {
               if (jTabbedPane != null)
                  jTabbedPane.setSize(jContentPane.getSize());
            }
         });
      }
      return jContentPane;
   }

   public void print_page()
   {
   }
   
   public int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
   {
      // Delegates directly to print_handler.
      return print_handler.print(graphics, pageFormat, pageIndex);
   }
   
   /**
    * Returns null if any link in the FPP.pp.dpp.coprom chain is null.
    */
   private CBTabela_CoProm getCBTabela()
   {
        if (FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.coprom != null)
            return (CBTabela_CoProm)FPP.pp.dpp.coprom.tabela;        
      return null;
   }
   
  public void clear_page()
   {
      if (! ppiFrame.contexto.equals("toolbar"))
      {
         // Loops over the number of rows in dados and clears the Lista_Mercados entry at the same
         // index.
         for (int i=0; i < getCBTabela().dados.size(); i++)         
            getCBTabela().Lista_Mercados.elementAt(i).Clear();
      }
      else //Toolbar 
      {
         // Only the page under the selected tab is cleared.
         int i = getJTabbedPane().getSelectedIndex();
         getCBTabela().Lista_Mercados.elementAt(i).Clear();
      }
   }
  
   public CHValid_Grp validar_pg()
   { 
      // The group is titled with the "ListaMercados" page caption, and each page's result is added
      // beneath it.
      CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("ListaMercados"));
      if (! ppiFrame.contexto.equals("toolbar"))
      {
         for (int i=0; i < getCBTabela().dados.size(); i++) 
         {
            String cp = getJTabbedPane().getTitleAt(i);
            // Each page is validated with its tab title as the caption, so messages name the
            // market they belong to.
            grp.add_grp(getCBTabela().Lista_Mercados.get(i).validar(null, cp));
         }
      }
      else //Toolbar 
      {
         int i = getJTabbedPane().getSelectedIndex();
         String cp = getJTabbedPane().getTitleAt(i);
         grp.add_grp(getCBTabela().Lista_Mercados.get(i).validar(null, cp));
      }
      return grp;
   }
   
   
   public JTabbedPane getJTabbedPane() 
   {
      if (jTabbedPane == null) 
      {
        jTabbedPane = new JTabbedPane();
        jTabbedPane.setBackground(Color.WHITE);
        jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
        jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        jTabbedPane.addChangeListener(new javax.swing.event.ChangeListener()
        {
           public void stateChanged(javax.swing.event.ChangeEvent evt)
           {
              JTabbedPane tp = (JTabbedPane)evt.getSource();
              int sel = tp.getSelectedIndex();
              try
              {
                 CBTabela_CoProm tab = (CBTabela_CoProm)(FPP.pp.dpp.coprom.tabela);
                 // Keeps the table's current row in step with the selected tab, so selecting tab 2
                 // calls on_row(2). Exceptions are swallowed, so a tab change while the table
                 // chain is unset has no effect.
                 tab.on_row(sel);
              }
              catch(Exception e)
              {
              }
           }
        });
      }
      return jTabbedPane;
   }
   
   public P_Mercados nova_pagina(String title, int index)
   { 
      
      // The page is a headerless internal frame: bounds of 32767 keep it from being clipped, and
      // removing the north pane hides its title bar.
      P_Mercados pg = new P_Mercados(true);
      Dimension d = pg.getSize();
      pg.setPreferredSize(d); 
      pg.setBounds(new Rectangle(0, 0, 32767, 32767)); 
      ((BasicInternalFrameUI)pg.getUI()).setNorthPane(null);   
      pg.setVisible(true);
      
      JPanel jp = new JPanel();
      jp.setLayout(null);
      jp.setBounds(new Rectangle(0, 0, 32767, 32767));
      jp.add(pg, null);
      jp.setBorder(BorderFactory.createEmptyBorder());
                
      // Inserting at index shifts later tabs right, so callers must add pages in the same order as
      // the table rows for the index pairing to hold.
      jTabbedPane.insertTab(title, null, jp, null, index);  
      jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
      return pg;
   } 
   

}
