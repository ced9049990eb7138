/*
 * Builds the closing-stage page for a promoter's work posts. The page has a title bar, a table in
 * a scroll pane with an Excel button and a "Ver | Editar" button, an optional footnote, and a
 * justification text area with a note. Every component sits in a null layout at fixed pixel bounds
 * and is created lazily by getters that initialize() reaches through getJContentPane. The table
 * and justification data live in CBTabela_PTrabalho and CBRegisto_PTrabJust objects injected by
 * setCBTabela and setCBRegisto. mostra_Caixas switches between two layouts and pushes the
 * resulting height to the tabbed list page.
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
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class P_PTrabalho extends JInternalFrame implements Pagina_Base
{ private static final long serialVersionUID = 1L;
  private JPanel jContentPane   = null;
  private JPanel jPanel_Titulo  = null;
  private JPanel jPanel_PTrabalho = null;
  private JScrollPane jScrollPane_PTrabalho = null;  private JTable_Tip jTable_PTrabalho = null;
  private JButton jButton_Janela = null;
  private JLabel jLabel_Jovem = null;
  public JButton jButton_XLS = null;
  private JPanel jPanel_Justifica = null;
  private JScrollPane jScrollPane_Justifica = null;
  private JTextArea jTextArea_Justifica = null;
  private CBTabela_PTrabalho T;
  private CBRegisto_PTrabJust R;
  /**
   * dx and dy are subtracted from the x and y of the two top-level panels; they stay 0 for a
   * standalone frame and become 2 and 25 when embedded, so the title panel moves from (45,25) to
   * (43,0).
   */
  private int dx=0;
  private int dy=0;

  /**
   * Created only by print_page; print() delegates to it, so print must not run before print_page.
   */
  CHPrint print_handler;

//--------------------------
 public P_PTrabalho() {this(false);}
//--------------------------
 public P_PTrabalho(boolean iframe)
 {if (iframe) {dx=2;dy=25;}
   // The offsets must be set before initialize(), because the panel getters read dx and dy once,
   // when they compute their bounds.
   initialize();
  }
///----------------------------------------------------------------
//-- especificar tamanho preferido ----------------------
//-------------------------------------------------------
private int h=728;
/**
 * The preferred height is h, 728 at first and changed by mostra_Caixas, so a container that asks
 * for the preferred size gets the visible content height rather than the 1500-pixel frame height.
 */
public Dimension getPreferredSize() {return new Dimension(780, h);}
//--------------------------------------------
public void mostra_Caixas(boolean is_jovem, boolean is_mobil)
 { jLabel_Jovem.setVisible(is_jovem);
   jPanel_Justifica.setVisible(!is_mobil);
   jLabel_Jovem.setLocation(jLabel_Jovem.getX(),is_mobil ? 442 : 298);
   jScrollPane_PTrabalho.setSize(jScrollPane_PTrabalho.getWidth(),is_mobil ? 403 : 259);
   jPanel_PTrabalho.setSize(jPanel_PTrabalho.getWidth(),is_mobil ? 460 : 628);
   // The outer height drops by 166, while the panel shrinks from 628 to 460.
   h=is_mobil ? 562 : 728;
   // revalidate makes the container query getPreferredSize again, which now returns the new h.
   revalidate();
   // The list page registered as ListaPTrabalho gets the same height; a missing page is skipped,
   // and the cast throws if that key maps to another page type.
   P_PTrabalho_N lista =(P_PTrabalho_N) ppiApp.Paginas.getPage("ListaPTrabalho");
   if (lista!=null) lista.setHeight(h);
 }
//--------------------------
 private void initialize()
 {setSize(800, 1500);
  setContentPane(getJContentPane());
  setResizable(false);
  setBorder(null);
  getContentPane().setLayout(null);
  setDebugGraphicsOptions(0);
  setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
  }
//--------------------------
 private JPanel getJContentPane()
 {if(jContentPane == null)
  {jContentPane = new JPanel();
   // With a null layout, every child must carry explicit bounds set through setBounds.
   jContentPane.setLayout(null);
   jContentPane.setBackground(Color.white);
   jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
   jContentPane.add(getJPanel_Titulo(), null);
   jContentPane.add(getJPanel_PTrabalho(), null);
  }
  return jContentPane;
 }
//--------------------------
 private JPanel getJPanel_Titulo()
 {if(jPanel_Titulo==null)
  {JLabel titulo = new JLabel(); titulo.setForeground(ppiFrame.letra_branca); titulo.setText("Encerramento"); titulo.setFont(ppiFrame.letra_titulo); titulo.setBounds(new Rectangle(11, 3, 606, 24)); titulo.setBorder(null);
   jPanel_Titulo = new JPanel(); jPanel_Titulo.setLayout(null); jPanel_Titulo.setBorder(null); jPanel_Titulo.setBackground(ppiFrame.verde_medio); jPanel_Titulo.setOpaque(true); jPanel_Titulo.setBounds(new Rectangle(45-dx, 25-dy, 700, 30)); jPanel_Titulo.add(titulo, null);
  }
 return jPanel_Titulo;
 }
//--------------------------
 private JPanel getJPanel_PTrabalho()
 {if(jPanel_PTrabalho == null)
  {JLabel titulo = new JLabelTitulo("Postos de Trabalho do Promotor",new Rectangle(11, 10, 400, 17));
   JLabel linha1 = new JLabelLinha(new Rectangle(10, 31, 680, 1));
   jLabel_Jovem = new JLabel(); jLabel_Jovem.setText("(*) Criação de Emprego Jovem: criação de posto de trabalho altamente qualificado e idade até 34 anos"); jLabel_Jovem.setBounds(new Rectangle(11, 298, 675, 14)); jLabel_Jovem.setForeground(ppiFrame.letra_cinza); jLabel_Jovem.setFont(ppiFrame.letra); jLabel_Jovem.setVisible(false);
   // The panel is assigned before its children are built, because getJTable_PTrabalho, reached
   // through getJScrollPane_PTrabalho, adds the Excel button to jPanel_PTrabalho.
   jPanel_PTrabalho = new JPanel(); jPanel_PTrabalho.setBorder(ppiFrame.panel_border); jPanel_PTrabalho.setOpaque(false); jPanel_PTrabalho.setLayout(null); jPanel_PTrabalho.setBounds(new Rectangle(45-dx, 65-dy, 700, 628));
   jPanel_PTrabalho.add(titulo, null); jPanel_PTrabalho.add(linha1, null);
   jPanel_PTrabalho.add(getJScrollPane_PTrabalho(), null); jPanel_PTrabalho.add(getJButton_Janela(), null);
   jPanel_PTrabalho.add(jLabel_Jovem, null);
   jPanel_PTrabalho.add(getJPanel_Justifica(), null);
  }
  return jPanel_PTrabalho;
 }
//--------------------------
 public JScrollPane getJScrollPane_PTrabalho()
 {if (jScrollPane_PTrabalho == null)
  {jScrollPane_PTrabalho = new JScrollPane(); jScrollPane_PTrabalho.setName("PTrabalho_ScrollPane"); jScrollPane_PTrabalho.setBounds(new Rectangle(16, 38, 670, 259)); jScrollPane_PTrabalho.setBorder(null); jScrollPane_PTrabalho.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS); jScrollPane_PTrabalho.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER); jScrollPane_PTrabalho.setViewportView(getJTable_PTrabalho());
   jScrollPane_PTrabalho.getViewport().setBackground(Color.white);
  }
  return jScrollPane_PTrabalho;
 }
//--------------------------
 public JTable_Tip getJTable_PTrabalho()
 {if(jTable_PTrabalho == null)
  {jTable_PTrabalho = new JTable_Tip(58, jScrollPane_PTrabalho.getWidth());
   jButton_XLS = jTable_PTrabalho.addExcelButton(jPanel_PTrabalho, 556, 5, 14); jTable_PTrabalho.setName("PTrabalho_Tabela"); jTable_PTrabalho.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF); jTable_PTrabalho.setRowHeight(18); jTable_PTrabalho.setFont(ppiFrame.letra);
   // A double click anywhere on the table opens the same edit dialog as the button.
   jTable_PTrabalho.addMouseListener
    (new MouseAdapter()
      {public void mouseClicked(MouseEvent e){if (e.getClickCount()==2) jButton_Janela_actionPerformed();}});
  }
  return jTable_PTrabalho;
 }
//--------------------------
 public JButton getJButton_Janela()
 {if(jButton_Janela==null)
  {jButton_Janela = new JButton("Ver | Editar ",ppiFrame.form_edit); jButton_Janela.setBorder(ppiFrame.tf_border); jButton_Janela.setBounds(new Rectangle(591, 5, 95, 22));  jButton_Janela.setBackground(new Color(228, 228, 228)); jButton_Janela.setFont(ppiFrame.letra); jButton_Janela.setMargin(new Insets(0, 0, 0, 0)); jButton_Janela.setHorizontalTextPosition(SwingConstants.LEFT);
   // The hover border changes only while the button is enabled, so a disabled button keeps its
   // normal border.
   jButton_Janela.addMouseListener
    (new MouseAdapter()
      {public void mouseEntered(MouseEvent e) {if (jButton_Janela.isEnabled()) jButton_Janela.setBorder(ppiFrame.tf_border_2);}
       public void mouseExited(MouseEvent e)  {if (jButton_Janela.isEnabled()) jButton_Janela.setBorder(ppiFrame.tf_border);}});
   jButton_Janela.addActionListener
     (new ActionListener()
       {public void actionPerformed(ActionEvent e) {jButton_Janela_actionPerformed();}});
  }
  return jButton_Janela;
 }
//--------------------------
 void jButton_Janela_actionPerformed()
 { getCBTabela().handler.__garbage_stop_editing();
   J_PTrabalho dialog = new J_PTrabalho(getCBTabela()); dialog.setModal(true); dialog.setLocationRelativeTo(null); dialog.setVisible(true);
 }
//--------------------------
 private JPanel getJPanel_Justifica()
 {if(jPanel_Justifica == null)
  {JLabel linha2 = new JLabelLinha(new Rectangle(10, 0, 680, 1));
   JLabel jLabel_Justifica = new JLabel(); jLabel_Justifica.setText("Justificação para os desvios"); jLabel_Justifica.setBounds(new Rectangle(11, 7, 675, 18)); jLabel_Justifica.setForeground(ppiFrame.letra_cinza); jLabel_Justifica.setFont(ppiFrame.letra_bold);
   JLabel jLabel_Nota = new JLabel(); jLabel_Nota.setText("<html>Nota: Deve ser remetido para encerramento do contrato a verificação da condição de manutenção dos postos de trabalho apoiados por um período de 3 anos após a conclusão do projeto.</html>"); jLabel_Nota.setBounds(new Rectangle(16, 267, 670, 32)); jLabel_Nota.setForeground(ppiFrame.letra_cinza); jLabel_Nota.setFont(ppiFrame.letra);
   // The justification block starts at y 313 inside the 628-high panel and is 305 high, ending at
   // 618; mostra_Caixas hides it in mobility mode.
   jPanel_Justifica = new JPanel(); jPanel_Justifica.setOpaque(false); jPanel_Justifica.setLayout(null); jPanel_Justifica.setBounds(new Rectangle(0, 313, 700, 305));
   jPanel_Justifica.add(linha2, null);
   jPanel_Justifica.add(jLabel_Justifica, null);
   jPanel_Justifica.add(getJScrollPane_Justifica(), null);
   jPanel_Justifica.add(jLabel_Nota, null);
  }
  return jPanel_Justifica;
 }
//--------------------------
 private JScrollPane getJScrollPane_Justifica()
 {if(jScrollPane_Justifica==null)
  {jScrollPane_Justifica = new JScrollPane(); jScrollPane_Justifica.setBounds(new Rectangle(16, 33, 670, 218)); jScrollPane_Justifica.setBorder(ppiFrame.tf_border); jScrollPane_Justifica.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED); jScrollPane_Justifica.setViewportView(getJTextArea_Justifica()); jScrollPane_Justifica.setPreferredSize(new Dimension(250, 250));
  }
  return jScrollPane_Justifica;
 }
//--------------------------
 public JTextArea getJTextArea_Justifica()
 {if(jTextArea_Justifica==null)
  {jTextArea_Justifica = new JTextArea(); jTextArea_Justifica.setFont(ppiFrame.letra); jTextArea_Justifica.setLineWrap(true); jTextArea_Justifica.setWrapStyleWord(true); jTextArea_Justifica.setMargin(new Insets(5,5,5,5));
  }
  return jTextArea_Justifica;
 }
///-----------------------------------------
  public void print_page()
   { String caption=ppiApp.Paginas.getCaption("PTrabalho");
     // The print scale targets 1.05 times the panel width, 735 pixels for the 700-wide panel, with
     // a margem_y of 50. The header comes from the page caption and the footer text from the
     // application title.
     print_handler = new CHPrint(this); print_handler.start(); print_handler.scaleToWidth((int)(1.05*jPanel_PTrabalho.getWidth())); print_handler.margem_y=50;
     print_handler.header=_lib.get_titulo(caption);
     print_handler.footer_medida=ppiFrame.title;
     print_handler.print_page();
   }
//--------------------------
  public int print(Graphics g, PageFormat pf, int pageIndex)  {return print_handler.print(g,pf,pageIndex);}
  //--------------------------
  public void setCBTabela(CBTabela_PTrabalho cbt) {T=cbt;}
  /**
   * Neither holder is created in this class; clear_page, validar_pg and the edit actions
   * dereference them without a null check.
   */
  public void setCBRegisto(CBRegisto_PTrabJust cbr) {R=cbr;}
//--------------------------  
  private CBTabela_PTrabalho getCBTabela() {return T;}
  private CBRegisto_PTrabJust getCBRegisto() {return R;}
//--------------------------
  public void clear_page() {getCBTabela().Clear(); getCBRegisto().Clear();}
  /**
   * Both validation groups are gathered under one group captioned with the PTrabalho caption; each
   * validator gets null and an empty title, unlike the tabbed list, which passes the tab title.
   */
  public CHValid_Grp validar_pg () 
   {CHValid_Grp grp=new CHValid_Grp(ppiApp.Paginas.getCaption("PTrabalho"));
    grp.add_grp(getCBTabela().validar(null,""));
    grp.add_grp(getCBRegisto().validar(null,""));
    return grp;
   }
//--------------------------
}
