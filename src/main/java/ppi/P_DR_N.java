/*
 * Hosts P_DR pages as tabs of one JTabbedPane that fills the frame. nova_pagina builds each
 * embedded page and inserts its tab. clear_page and validar_pg walk Lista_DR of the
 * CBTabela_CoProm table using the same indexes as the tabs, so tab i, dados row i and Lista_DR
 * entry i must stay aligned. Selecting a tab reports the new index to that table.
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

public class P_DR_N extends JInternalFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;
  CHPrint print_handler;
  private JPanel jContentPane = null;
  public JTabbedPane jTabbedPane = null;

  public P_DR_N()
  {
    initialize();
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(780, 560);
  }

  /**
 * This method initializes this
 *
 * @return void
 */
  private void initialize()
  {
    this.setSize(800, 1500);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
  }

  /**
 * This method initializes jContentPane
 *
 * @return javax.swing.JPanel
 */
  private JPanel getJContentPane()
  {
    if (jContentPane == null)
    {
      jContentPane = new JPanel();
      jContentPane.setBackground(Color.WHITE);
      jContentPane.setLayout(null);

      jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

      jContentPane.add(getJTabbedPane(), null);
      // Keeps the tabbed pane the same size as the content pane; the null layout would not resize
      // it.
      jContentPane.addComponentListener(new ComponentAdapter()
      {
        public void componentResized(ComponentEvent e)
        {
          if (jTabbedPane != null) jTabbedPane.setSize(jContentPane.getSize());
	      }
      });

    }
    return jContentPane;
  }

  public void print_page()
  {
  }

  public int print(Graphics g, PageFormat pf, int pageIndex)
  {
    return print_handler.print(g, pf, pageIndex);
  }

  private CBTabela_CoProm getCBTabela()
  {
    if (FPP.pp!=null && FPP.pp.dpp!=null && FPP.pp.dpp.coprom!=null) return (CBTabela_CoProm)FPP.pp.dpp.coprom.tabela;
    else return null;
  }

  public void clear_page()
  {
    // Outside the toolbar context every entry is cleared, counted by dados.size(); from the
    // toolbar only the entry behind the selected tab is cleared.
    if (!ppiFrame.contexto.equals("toolbar")) {
	    int i;
	    for (i=0;i<getCBTabela().dados.size();i++) {
	    	getCBTabela().Lista_DR.elementAt(i).Clear();
	    }
    } else {
    	int i = getJTabbedPane().getSelectedIndex();
    	getCBTabela().Lista_DR.elementAt(i).Clear();
    }
  }

  public CHValid_Grp validar_pg()
  {
    // Every per-tab result goes into one group under the ListaDR caption, and each entry's validar
    // receives its tab title.
    CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("ListaDR"));
    String cp;
    int i;
    if (!ppiFrame.contexto.equals("toolbar")) {
	    for (i=0;i<getCBTabela().dados.size();i++)
	    {
	      cp = getJTabbedPane().getTitleAt(i);
	      grp.add_grp(getCBTabela().Lista_DR.get(i).validar(null,cp));
	    }
    } else {
	    i = getJTabbedPane().getSelectedIndex();
	    cp = getJTabbedPane().getTitleAt(i);
	    grp.add_grp(getCBTabela().Lista_DR.get(i).validar(null,cp));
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
      jTabbedPane.addChangeListener(new ChangeListener() {
  		public void stateChanged(ChangeEvent evt) {
  			int sel = ((JTabbedPane)evt.getSource()).getSelectedIndex();
  			// Any exception from this call is discarded, for example when FPP.pp or a link in its
  			// chain is not yet set.
  			try {
  				((CBTabela_CoProm)FPP.pp.dpp.coprom.tabela).on_row(sel);
  			} catch(Exception e) {}
  		}
      });
    }
    return jTabbedPane;
  }

  public P_DR nova_pagina(String titulo,int index)
  {
	  // Passing true applies P_DR's 2 and 25 pixel offsets, and the frame's title bar is removed
	  // below, so the internal frame shows as plain content inside the tab.
	  P_DR pg = new P_DR(true);
	  Dimension d = pg.getSize();
      pg.setPreferredSize(d);
      // Short.MAX_VALUE (32767) in each dimension, for both the frame and its wrapper panel, so
      // the visible tab area is what bounds the page.
      pg.setBounds(new Rectangle(0,0,Short.MAX_VALUE,Short.MAX_VALUE));
      (((BasicInternalFrameUI)pg.getUI())).setNorthPane(null);
      pg.setVisible(true);
      JPanel jp = new JPanel();
      jp.setLayout(null);
      jp.setBounds(new Rectangle(0,0,Short.MAX_VALUE,Short.MAX_VALUE));
      jp.add(pg,null);
      jp.setBorder(BorderFactory.createEmptyBorder());
      // The index sets the tab's position, so pages must be inserted in the table's row order to
      // keep the alignment that clear_page and validar_pg rely on.
      jTabbedPane.insertTab(titulo, null, jp, null, index);
      jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);

		return pg;
  }
}
