/*
 * Hosts one embedded P_PTrabalho page per tab in a scrolling-tab JTabbedPane that fills the
 * content pane. Each tab index i lines up with element i of the CBTabela_CoProm table's dados,
 * Lista_PTrabalho and Lista_PTrabJust. Clearing and validation walk every index, or only the
 * selected tab when ppiFrame.contexto is "toolbar". The child pages push the preferred height h
 * through setHeight.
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

public class P_PTrabalho_N extends JInternalFrame implements Pagina_Base
{ private static final long serialVersionUID = 1L;
  private JPanel jContentPane = null;
  public JTabbedPane jTabbedPane = null;
private int h=774;
/**
 * Called from P_PTrabalho.mostra_Caixas; revalidate makes the parent re-read getPreferredSize with
 * the new height.
 */
void setHeight(int h) { this.h=h;revalidate(); }
public P_PTrabalho_N() {initialize();}
public Dimension getPreferredSize() {return new Dimension(780, h);}
private void initialize()
 {setSize(800, 1500); setContentPane(getJContentPane()); setResizable(false); setBorder(null); getContentPane().setLayout(null); setDebugGraphicsOptions(0); setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE)); }
private JPanel getJContentPane()
 {if(jContentPane == null)
  {jContentPane = new JPanel(); jContentPane.setBackground(Color.white);jContentPane.setLayout(null); jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0)); jContentPane.add(getJTabbedPane(), null);
   // A null layout does not stretch the tabbed pane, so this listener resizes it to the content
   // pane on every resize.
   jContentPane.addComponentListener(
    new ComponentAdapter()
     { public void componentResized(ComponentEvent e)
      {if (jTabbedPane!=null) jTabbedPane.setSize(jContentPane.getSize());} });
  }
  return jContentPane;
 }
//--------------------------
 public void print_page() {}
  CHPrint print_handler;
  public int print(Graphics g, PageFormat pf, int pageIndex) {return print_handler.print(g,pf,pageIndex);}
//--------------------------------------------
  private CBTabela_CoProm getCBTabela() {if (FPP.pp!=null && FPP.pp.dpp!=null && FPP.pp.dpp.coprom!=null) return (CBTabela_CoProm) FPP.pp.dpp.coprom.tabela; return null;}
//--------------------------
  public void clear_page()
   {if (!ppiFrame.contexto.equals("toolbar"))
     for (int i=0; i<getCBTabela().dados.size(); i++)
      {getCBTabela().Lista_PTrabalho.elementAt(i).Clear();
       // Tab i clears the i-th table and justification holders; the loop runs to dados.size(), so
       // both lists need at least that many elements, and getCBTabela must not return null.
       getCBTabela().Lista_PTrabJust.elementAt(i).Clear();
      }
    else
     {int i=getJTabbedPane().getSelectedIndex();
      // In toolbar context only the pair belonging to the selected tab is cleared.
      getCBTabela().Lista_PTrabalho.elementAt(i).Clear();
      getCBTabela().Lista_PTrabJust.elementAt(i).Clear();
     }
   }
//--------------------------
  public CHValid_Grp validar_pg()
   {CHValid_Grp grp=new CHValid_Grp(ppiApp.Paginas.getCaption("ListaPTrabalho"));
    String title;
    // Outside toolbar context, every index up to dados.size() is validated under its tab title, so
    // the tab count must reach that size.
    if (!ppiFrame.contexto.equals("toolbar"))
     for (int i=0; i<getCBTabela().dados.size(); i++)
      {title=getJTabbedPane().getTitleAt(i);
       grp.add_grp(getCBTabela().Lista_PTrabalho.get(i).validar(null,title));
       grp.add_grp(getCBTabela().Lista_PTrabJust.get(i).validar(null,title));
      }
    else
     {int i=getJTabbedPane().getSelectedIndex();
      title=getJTabbedPane().getTitleAt(i);
      grp.add_grp(getCBTabela().Lista_PTrabalho.get(i).validar(null,title));
      grp.add_grp(getCBTabela().Lista_PTrabJust.get(i).validar(null,title));
     }
    return grp;
   }
//--------------------------
  public JTabbedPane getJTabbedPane()
   {if (jTabbedPane==null)
     {jTabbedPane=new JTabbedPane(); jTabbedPane.setBackground(Color.white); jTabbedPane.setBorder(BorderFactory.createEmptyBorder()); jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
      jTabbedPane.addChangeListener(
       new ChangeListener()
         {public void stateChanged(ChangeEvent evt) 
           {int sel=((JTabbedPane)evt.getSource()).getSelectedIndex();
            // Selecting a tab tells the CBTabela_CoProm table which row is current; any exception,
            // including a null along the FPP.pp chain, is discarded so the tab switch still
            // completes.
            try{((CBTabela_CoProm) FPP.pp.dpp.coprom.tabela).on_row(sel);} catch(Exception e) {}
         }});
     }
    return jTabbedPane;
   }
//--------------------------
  public P_PTrabalho nova_pagina(String title, int index)
   {P_PTrabalho pg=new P_PTrabalho(true); Dimension d=pg.getSize(); pg.setPreferredSize(d);
    pg.setBounds(new Rectangle(0, 0, 32767, 32767));
    ((BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
    pg.setVisible(true);
    // The page and its null-layout holder both get 32767-pixel bounds, so neither cuts off
    // content; the visible part is limited by the tab area.
    JPanel jp=new JPanel(); jp.setLayout(null); jp.setBounds(new Rectangle(0, 0, 32767, 32767)); jp.add(pg,null);
    jp.setBorder(BorderFactory.createEmptyBorder());
    // jTabbedPane already exists here because the constructor builds it through getJContentPane.
    // The returned page lets the caller inject its data holders.
    jTabbedPane.insertTab(title,null,jp,null,index);
    jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
    return pg;
   }
//--------------------------
}
