/*
 * Builds a fixed-position modal dialog and forwards every button click to a J_VendasExt_Handler.
 * The dialog shows a status line, two identification fields, and two blocks of three numeric
 * fields: one block under "Previsto" and the same layout 70 px lower under "Realizado". The
 * constructor builds every component through initialize and the lazy getters before it creates the
 * handler and calls on_entry, so the handler starts with a complete component tree. Code outside
 * the class reaches the components through the public getters and labels. _edit_fields switches
 * which fields take focus, and up_real moves the realized block up into the forecast block's
 * place.
 */
package ppi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class J_VendasExt extends JDialog 
{
	private static final long serialVersionUID = 1L;
	/**
	 * Assigned in the constructor only after initialize has built the buttons; the button
	 * listeners read it when a click happens, not when they are created, so it being null while
	 * the getters run does no harm.
	 */
	J_VendasExt_Handler Handler;
	private JPanel jPanel_VendasExt = null;
	/**
	 * Public and created without text; no code in this class ever sets its text, so whatever it
	 * shows comes from outside.
	 */
	public JLabel jLabel_Status = null;
	private JLabel jLabel_VendasExt = null;
	private JLabel jLabel_NIF = null;
	private JFormattedTextField jTextField_NIF = null;
	private JLabel jLabel_Design = null;
	private JTextField jTextField_Design = null;

	/**
	 * The forecast block's labels are public, unlike the realized block's labels, so code outside
	 * this class can reach them directly.
	 */
	public JLabel jLabel_Previsto = null;
	public JLabel jLabel_VendasPos = null;
	private JFormattedTextField jTextField_VendasPos = null;
	public JLabel jLabel_VolNegPos = null;
	public JLabel jLabel_VolNegIntPos = null;
	private JFormattedTextField jTextField_VolNegIntPos = null;
	public JLabel jLabel_VolNegTtPos = null;
	private JFormattedTextField jTextField_VolNegTtPos = null;
	
	private JLabel jLabel_Realizado = null;
	private JFormattedTextField jTextField_VendasReal = null;
	private JLabel jLabel_VendasReal = null;
	private JLabel jLabel_VolNegIntReal = null;
	private JFormattedTextField jTextField_VolNegIntReal = null;
	private JLabel jLabel_VolNegTtReal = null;
	private JFormattedTextField jTextField_VolNegTtReal = null;
	private JLabel jLabel_VolNegReal = null; 

	private JButton jButton_Inserir = null;
	private JButton jButton_Ok = null;
	private JButton jButton_Cancel = null;
	private JButton jButton_Modificar = null;
	private JButton jButton_Apagar = null;
	private JButton jButton_Up = null;
	private JButton jButton_Down = null;
	
	/**
	 * super(ppiApp.frame) parents the dialog to that frame, which the modal flag set in initialize
	 * then blocks. The order matters: on_entry runs last, when every component and the Handler
	 * field already exist.
	 */
	public J_VendasExt(CBTabela_VendasExt tab)
	{  super(ppiApp.frame);
       initialize();
       Handler=new J_VendasExt_Handler(this,tab);   
       Handler.on_entry();		
    }
	
	/**
	 * Works only because the panel has a null layout, so bounds written here are not recomputed by
	 * a layout manager. Example: y=138 with n=70 gives y=68.
	 */
	void up_component(Component c,int n)
	{ Rectangle r=c.getBounds();
	  r.y-=n;
	  c.setBounds(r);	
	}
	
	/**
	 * Moves all eight realized-block components, five labels and three fields, up 70 px. This
	 * lands them exactly on the forecast block's coordinates: the header goes 138→68 and the
	 * fields go 183→113. They overlap the forecast components unless those are moved or hidden
	 * elsewhere. Nothing guards against a second call, which would shift the block another 70 px.
	 */
	void up_real()
	{ up_component(jLabel_Realizado,70);
	  up_component(jLabel_VendasReal,70);
	  up_component(jLabel_VolNegReal,70);
	  up_component(jLabel_VolNegIntReal,70);
	  up_component(jLabel_VolNegTtReal,70);
	  up_component(getJTextField_VendasReal(),70);
	  up_component(getJTextField_VolNegIntReal(),70);
	  up_component(getJTextField_VolNegTtReal(),70);
	}
	
	/**
	 * The size is fixed at 480x250 and not resizable, because every child is placed by absolute
	 * bounds computed for that area.
	 */
	private void initialize() 
	{ this.setSize(new Dimension(480,250));	
	  this.setContentPane(getJPanel_VendasExt());
	  this.setResizable(false);
	  // The content pane is the panel returned above, so this repeats the null layout the panel
	  // already has.
	  this.getContentPane().setLayout(null);
	  this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));	
	  this.setModal(true);
	}
		
	/**
	 * Creates all labels and the panel once; later calls return the same panel. The labels exist
	 * only from this point on, so any label field is null before initialize runs. The text fields
	 * and buttons are created by their own getters, called from the add sequence below.
	 */
	private JPanel getJPanel_VendasExt()
	{  if (jPanel_VendasExt == null) 
       {  jLabel_Status = new JLabel();
          jLabel_Status.setForeground(ppiFrame.letra_cinza);
          jLabel_Status.setFont(ppiFrame.letra_italico);
          jLabel_Status.setHorizontalAlignment(SwingConstants.RIGHT);
          jLabel_Status.setBounds(new Rectangle(235, 9, 216, 16));
          
          jLabel_VendasExt = new JLabel();
          jLabel_VendasExt.setText(" VENDAS AO EXTERIOR INDIRETAS");
          jLabel_VendasExt.setForeground(ppiFrame.verde_vivo);
          jLabel_VendasExt.setFont(ppiFrame.letra_bold);
          jLabel_VendasExt.setBounds(new Rectangle(17, 12, 244, 16));
          
          // The NIF and designation headers adjoin with a 1 px overlap (17+73=90 against x=89), so
          // their borders merge into one line.
          jLabel_NIF = new JLabel();
          jLabel_NIF.setText(" NIF");
          jLabel_NIF.setBackground(ppiFrame.verde_claro);
          jLabel_NIF.setBorder(ppiFrame.tf_border);
          jLabel_NIF.setOpaque(true);
          jLabel_NIF.setFont(ppiFrame.letra);
          jLabel_NIF.setBounds(new Rectangle(17, 28, 73, 16));
         
          jLabel_Design = new JLabel();
          jLabel_Design.setText(" Designação do Cliente Exportador");
          jLabel_Design.setBackground(ppiFrame.verde_claro);
          jLabel_Design.setBorder(ppiFrame.tf_border);
          jLabel_Design.setOpaque(true);
          jLabel_Design.setFont(ppiFrame.letra);
          jLabel_Design.setBounds(new Rectangle(89, 28, 260, 16));
          
          // The forecast header spans x=17..349 (17+332), the full width of the three columns
          // below it.
          jLabel_Previsto = new JLabel();
          jLabel_Previsto.setText(" Previsto");
          jLabel_Previsto.setBackground(ppiFrame.verde_claro);
          jLabel_Previsto.setBorder(ppiFrame.tf_border);
          jLabel_Previsto.setOpaque(true);
          jLabel_Previsto.setFont(ppiFrame.letra);
          jLabel_Previsto.setHorizontalAlignment(SwingConstants.CENTER);
          jLabel_Previsto.setBounds(new Rectangle(17, 68, 332, 16));

          // 31 px tall so that it spans both header rows on its right (83..114), and its field at
          // y=113 lines up with the other two.
          jLabel_VendasPos = new JLabel();
          // The HTML wrapper lets the text wrap to two centred lines inside 111 px; plain text
          // would be cut off on one line.
          jLabel_VendasPos.setText("<html><center>Vendas do Promotor ao Cliente</center></html>");
          jLabel_VendasPos.setBackground(ppiFrame.verde_claro);
          jLabel_VendasPos.setBorder(ppiFrame.tf_border);
          jLabel_VendasPos.setOpaque(true);
          jLabel_VendasPos.setFont(ppiFrame.letra);
          jLabel_VendasPos.setHorizontalAlignment(SwingConstants.CENTER);
          jLabel_VendasPos.setBounds(new Rectangle(17, 83, 111, 31));

          // This header sits over two sub-columns, Internacional (127..238) and Total (237..349),
          // which again overlap by 1 px.
          jLabel_VolNegPos = new JLabel();
          jLabel_VolNegPos.setText(" Volume de Negócios do Cliente");
          jLabel_VolNegPos.setBackground(ppiFrame.verde_claro);
          jLabel_VolNegPos.setBorder(ppiFrame.tf_border);
          jLabel_VolNegPos.setOpaque(true);
          jLabel_VolNegPos.setFont(ppiFrame.letra);
          jLabel_VolNegPos.setHorizontalAlignment(SwingConstants.CENTER);
          jLabel_VolNegPos.setBounds(new Rectangle(127, 83, 222, 16));

          jLabel_VolNegIntPos = new JLabel();
          jLabel_VolNegIntPos.setText("Internacional");
          jLabel_VolNegIntPos.setBackground(ppiFrame.verde_claro);
          jLabel_VolNegIntPos.setBorder(ppiFrame.tf_border);
          jLabel_VolNegIntPos.setOpaque(true);
          jLabel_VolNegIntPos.setFont(ppiFrame.letra);
          jLabel_VolNegIntPos.setHorizontalAlignment(SwingConstants.CENTER);
          jLabel_VolNegIntPos.setBounds(new Rectangle(127, 98, 111, 16));

          jLabel_VolNegTtPos = new JLabel();
          jLabel_VolNegTtPos.setText("Total");
          jLabel_VolNegTtPos.setBackground(ppiFrame.verde_claro);
          jLabel_VolNegTtPos.setBorder(ppiFrame.tf_border);
          jLabel_VolNegTtPos.setOpaque(true);
          jLabel_VolNegTtPos.setFont(ppiFrame.letra);
          jLabel_VolNegTtPos.setHorizontalAlignment(SwingConstants.CENTER);
          jLabel_VolNegTtPos.setBounds(new Rectangle(237, 98, 112, 16));
                    
          // The realized block repeats the forecast layout exactly 70 px lower: header 68→138,
          // labels 83→153 and 98→168, fields 113→183. That offset is what up_real undoes.
          jLabel_Realizado = new JLabel();
          jLabel_Realizado.setText(" Realizado");
          jLabel_Realizado.setBackground(ppiFrame.verde_claro);
          jLabel_Realizado.setBorder(ppiFrame.tf_border);
          jLabel_Realizado.setOpaque(true);
          jLabel_Realizado.setFont(ppiFrame.letra);
          jLabel_Realizado.setHorizontalAlignment(SwingConstants.CENTER);
          jLabel_Realizado.setBounds(new Rectangle(17, 138, 332, 16));
          
          jLabel_VendasReal = new JLabel();
          jLabel_VendasReal.setText("<html><center>Vendas do Promotor ao Cliente</center></html>");
          jLabel_VendasReal.setBackground(ppiFrame.verde_claro);
          jLabel_VendasReal.setBorder(ppiFrame.tf_border);
          jLabel_VendasReal.setOpaque(true);
          jLabel_VendasReal.setFont(ppiFrame.letra);
          jLabel_VendasReal.setHorizontalAlignment(SwingConstants.CENTER);
          jLabel_VendasReal.setBounds(new Rectangle(17, 153, 111, 31));
          
          jLabel_VolNegReal = new JLabel();
          jLabel_VolNegReal.setText(" Volume de Negócios do Cliente");
          jLabel_VolNegReal.setBackground(ppiFrame.verde_claro);
          jLabel_VolNegReal.setBorder(ppiFrame.tf_border);
          jLabel_VolNegReal.setOpaque(true);
          jLabel_VolNegReal.setFont(ppiFrame.letra);
          jLabel_VolNegReal.setHorizontalAlignment(SwingConstants.CENTER);
          jLabel_VolNegReal.setBounds(new Rectangle(127, 153, 222, 16));
          
          jLabel_VolNegIntReal = new JLabel();
          jLabel_VolNegIntReal.setText("Internacional");
          jLabel_VolNegIntReal.setBackground(ppiFrame.verde_claro);
          jLabel_VolNegIntReal.setBorder(ppiFrame.tf_border);
          jLabel_VolNegIntReal.setOpaque(true);
          jLabel_VolNegIntReal.setFont(ppiFrame.letra);
          jLabel_VolNegIntReal.setHorizontalAlignment(SwingConstants.CENTER);
          jLabel_VolNegIntReal.setBounds(new Rectangle(127, 168, 111, 16));

          jLabel_VolNegTtReal = new JLabel();
          jLabel_VolNegTtReal.setText("Total");
          jLabel_VolNegTtReal.setBackground(ppiFrame.verde_claro);
          jLabel_VolNegTtReal.setBorder(ppiFrame.tf_border);
          jLabel_VolNegTtReal.setOpaque(true);
          jLabel_VolNegTtReal.setFont(ppiFrame.letra);
          jLabel_VolNegTtReal.setHorizontalAlignment(SwingConstants.CENTER);
          jLabel_VolNegTtReal.setBounds(new Rectangle(237, 168, 112, 16));
          
          // The 620x183 size set on the next lines does not decide the final size; once the panel
          // is installed as the content pane, the root pane sizes it to fill the 480x250 dialog.
          jPanel_VendasExt = new JPanel();
          jPanel_VendasExt.setLayout(null);
          jPanel_VendasExt.setBackground(Color.white);
          jPanel_VendasExt.setSize(new Dimension(620, 183));
          jPanel_VendasExt.add(jLabel_Status, null);
          jPanel_VendasExt.add(jLabel_VendasExt, null);
          jPanel_VendasExt.add(jLabel_NIF, null);
          // Calling the getters here, not reading the fields, is what creates the text fields and
          // buttons. Each getter returns the same instance on later calls.
          jPanel_VendasExt.add(getJTextField_NIF(), null); 
          jPanel_VendasExt.add(jLabel_Design, null);
          jPanel_VendasExt.add(getJTextField_Design(), null); 
          
          jPanel_VendasExt.add(jLabel_Previsto,null);
          jPanel_VendasExt.add(jLabel_VendasPos,null);
          jPanel_VendasExt.add(getJTextField_VendasPos(),null);
          jPanel_VendasExt.add(jLabel_VolNegPos,null);
          jPanel_VendasExt.add(jLabel_VolNegIntPos,null);
          jPanel_VendasExt.add(getJTextField_VolNegIntPos(),null);
          jPanel_VendasExt.add(jLabel_VolNegTtPos,null);
          jPanel_VendasExt.add(getJTextField_VolNegTtPos(),null);
          jPanel_VendasExt.add(jLabel_Realizado,null);
          jPanel_VendasExt.add(jLabel_VendasReal,null);
          jPanel_VendasExt.add(getJTextField_VendasReal(),null);
          jPanel_VendasExt.add(jLabel_VolNegReal,null);
          jPanel_VendasExt.add(jLabel_VolNegIntReal,null);
          jPanel_VendasExt.add(getJTextField_VolNegIntReal(),null);
          jPanel_VendasExt.add(jLabel_VolNegTtReal,null);
          jPanel_VendasExt.add(getJTextField_VolNegTtReal(),null);
          jPanel_VendasExt.add(getJButton_Inserir(), null);
          jPanel_VendasExt.add(getJButton_Ok(), null);
          jPanel_VendasExt.add(getJButton_Cancel(), null);
          jPanel_VendasExt.add(getJButton_Modificar(), null);
          jPanel_VendasExt.add(getJButton_Apagar(), null);
          jPanel_VendasExt.add(getJButton_Up(),null);
          jPanel_VendasExt.add(getJButton_Down(),null);
       }
       return jPanel_VendasExt;
	}
	

	/**
	 * The setBounds call gives the field its final position, directly under the NIF header: the
	 * header starts at y=28 with height 16, and the field starts at y=43, a 1 px overlap.
	 */
	public JFormattedTextField getJTextField_NIF() 
	{ if (jTextField_NIF == null) 
      { jTextField_NIF = new JFormattedTextFieldDisabled(new Rectangle(17, 138, 82, 18));
        jTextField_NIF.setBounds(new Rectangle(17, 43, 73, 18));
     
      }
	  return jTextField_NIF;
	}
	
	/**
	 * Sits under the designation header at x=89, 260 wide, matching that header's span.
	 */
	public JTextField getJTextField_Design() 
	{ if (jTextField_Design == null) 
      { jTextField_Design = new JTextFieldDisabled(new Rectangle(17, 83, 260, 18));
        jTextField_Design.setBounds(new Rectangle(89, 43, 260, 18));
     
      }
	  return jTextField_Design;
	}

	/**
	 * Unlike the NIF and designation fields, every numeric field is built with
	 * SwingConstants.RIGHT, and setBounds places it in its column's slot.
	 */
	public JFormattedTextField getJTextField_VendasPos()
	{ if (jTextField_VendasPos == null) 
      { jTextField_VendasPos = new JFormattedTextFieldDisabled(new Rectangle(17, 138, 82, 18),SwingConstants.RIGHT);
        jTextField_VendasPos.setBounds(new Rectangle(17, 113, 111, 18));     
        
      }
	  return jTextField_VendasPos;
	}

	public JFormattedTextField getJTextField_VolNegIntPos() 
	{ if (jTextField_VolNegIntPos == null) 
      { jTextField_VolNegIntPos = new JFormattedTextFieldDisabled(new Rectangle(98, 138, 108, 18),SwingConstants.RIGHT);
        jTextField_VolNegIntPos.setBounds(new Rectangle(127, 113, 111, 18));
      }
	  return jTextField_VolNegIntPos;
	}

	public JFormattedTextField getJTextField_VolNegTtPos() 
	{ if (jTextField_VolNegTtPos == null) 
      { jTextField_VolNegTtPos = new JFormattedTextFieldDisabled(new Rectangle(98, 138, 108, 18),SwingConstants.RIGHT);
        jTextField_VolNegTtPos.setBounds(new Rectangle(237, 113, 112, 18));
      }
	  return jTextField_VolNegTtPos;
	}

	public JFormattedTextField getJTextField_VendasReal()
	{ if (jTextField_VendasReal == null) 
      { jTextField_VendasReal = new JFormattedTextFieldDisabled(new Rectangle(205, 138, 82, 18),SwingConstants.RIGHT);
        jTextField_VendasReal.setBounds(new Rectangle(17, 183, 111, 18));
      }
	  return jTextField_VendasReal;
	}

	public JFormattedTextField getJTextField_VolNegIntReal() 
	{ if (jTextField_VolNegIntReal == null) 
      { jTextField_VolNegIntReal = new JFormattedTextFieldDisabled(new Rectangle(286, 138, 108, 18),SwingConstants.RIGHT);
        jTextField_VolNegIntReal.setBounds(new Rectangle(127, 183, 111, 18));
      }
	  return jTextField_VolNegIntReal;
	}

	public JFormattedTextField getJTextField_VolNegTtReal() 
	{ if (jTextField_VolNegTtReal == null) 
      { jTextField_VolNegTtReal = new JFormattedTextFieldDisabled(new Rectangle(286, 138, 108, 18),SwingConstants.RIGHT);
        jTextField_VolNegTtReal.setBounds(new Rectangle(237, 183, 112, 18));
      }
	  return jTextField_VolNegTtReal;
	}
	
	/**
	 * Inserir heads the right-hand button column at x=366. Like every button here it gets a
	 * MouseButton listener built with the button itself, plus an action listener that calls the
	 * matching Handler method.
	 */
	public JButton getJButton_Inserir()
	{  if (jButton_Inserir == null) 
       {  jButton_Inserir = new JButton();
          jButton_Inserir.setBounds(new Rectangle(366, 28, 85, 21));
          jButton_Inserir.setFont(ppiFrame.letra);
          jButton_Inserir.setText("Inserir");
          jButton_Inserir.setBorder(ppiFrame.tf_border);
          jButton_Inserir.setBackground(new Color(228, 228, 228));
          jButton_Inserir.addMouseListener(new MouseButton(jButton_Inserir));
          jButton_Inserir.addActionListener(new java.awt.event.ActionListener() 
          {    public void actionPerformed(java.awt.event.ActionEvent e) 
          	   { // on_insert
          		 Handler.on_insert();
               }
          });
       }
       return jButton_Inserir;
     }

    /**
     * Ok (366..398) and Cancelar (400..451) share the row at y=97 and together reach the same
     * right edge as Inserir.
     */
    public JButton getJButton_Ok()
	{  if (jButton_Ok == null) 
       {  jButton_Ok = new JButton();
          jButton_Ok.setBounds(new Rectangle(366, 97, 32, 21));
          jButton_Ok.setFont(ppiFrame.letra);
          jButton_Ok.setText("Ok");
          jButton_Ok.setBorder(ppiFrame.tf_border);
          jButton_Ok.setBackground(new Color(228, 228, 228));
          jButton_Ok.addMouseListener(new MouseButton(jButton_Ok));
          jButton_Ok.addActionListener(new java.awt.event.ActionListener() 
          {    public void actionPerformed(java.awt.event.ActionEvent e) 
          	   { Handler.on_ok();
                }
          });
       }
       return jButton_Ok;
     }
    
	public JButton getJButton_Cancel()
	{  if (jButton_Cancel == null) 
       {  jButton_Cancel = new JButton();
          jButton_Cancel.setBounds(new Rectangle(400, 97, 51, 21));
          jButton_Cancel.setFont(ppiFrame.letra);
          jButton_Cancel.setText("Cancelar");
          jButton_Cancel.setBorder(ppiFrame.tf_border);
          jButton_Cancel.setBackground(new Color(228, 228, 228));
          jButton_Cancel.addMouseListener(new MouseButton(jButton_Cancel));
          jButton_Cancel.addActionListener(new java.awt.event.ActionListener() 
          {    public void actionPerformed(java.awt.event.ActionEvent e) 
          	   { Handler.on_cancel();
               }
          });
       }
       return jButton_Cancel;
	}
	
	/**
	 * Modificar and Apagar are 58 wide (366..424), leaving x=426..451 for the Up and Down arrow
	 * buttons beside them.
	 */
	public JButton getJButton_Modificar()
	{  if (jButton_Modificar == null) 
       {  jButton_Modificar = new JButton();
          jButton_Modificar.setBounds(new Rectangle(366, 51, 58, 21));
          jButton_Modificar.setFont(ppiFrame.letra);
          jButton_Modificar.setText("Modificar");
          jButton_Modificar.setBorder(ppiFrame.tf_border);
          jButton_Modificar.setBackground(new Color(228, 228, 228));
          jButton_Modificar.addMouseListener(new MouseButton(jButton_Modificar));
          jButton_Modificar.addActionListener(new java.awt.event.ActionListener() 
          {    public void actionPerformed(java.awt.event.ActionEvent e) 
          	   { // on_modify
        		 Handler.on_modify();
               }
          });
       }
       return jButton_Modificar;
     }

	public JButton getJButton_Apagar()
	{  if (jButton_Apagar == null) 
       {  jButton_Apagar = new JButton();
          jButton_Apagar.setBounds(new Rectangle(366, 74, 58, 21));
          jButton_Apagar.setFont(ppiFrame.letra);
          jButton_Apagar.setText("Apagar");
          jButton_Apagar.setBorder(ppiFrame.tf_border);
          jButton_Apagar.setBackground(new Color(228, 228, 228));
          jButton_Apagar.addMouseListener(new MouseButton(jButton_Apagar));
          jButton_Apagar.addActionListener(new java.awt.event.ActionListener() 
          {    public void actionPerformed(java.awt.event.ActionEvent e) 
          	   { // on_delete
        		 Handler.on_delete();
               }
          });
       }
       return jButton_Apagar;
     }
	
	/**
	 * The arrow button shows an icon from ppiFrame.goUp and has no text, so only the icon
	 * identifies it.
	 */
	public JButton getJButton_Up()
	{  if (jButton_Up == null) 
       {  jButton_Up = new JButton(ppiFrame.goUp);
          jButton_Up.setBounds(new Rectangle(426, 51, 25, 21));
          jButton_Up.setFont(ppiFrame.letra);       
          jButton_Up.setBorder(ppiFrame.tf_border);
          jButton_Up.setBackground(new Color(228, 228, 228));
          jButton_Up.addMouseListener(new MouseButton(jButton_Up));
          jButton_Up.addActionListener(new java.awt.event.ActionListener() 
          {    public void actionPerformed(java.awt.event.ActionEvent e) 
          	   { Handler.on_up();
               }
          });
       }
       return jButton_Up;
     }
	
	public JButton getJButton_Down()
	{  if (jButton_Down == null) 
       {  jButton_Down = new JButton(ppiFrame.goDown);
          jButton_Down.setBounds(new Rectangle(426, 74, 25, 21));
          jButton_Down.setFont(ppiFrame.letra);       
          jButton_Down.setBorder(ppiFrame.tf_border);
          jButton_Down.setBackground(new Color(228, 228, 228));
          jButton_Down.addMouseListener(new MouseButton(jButton_Down));
          jButton_Down.addActionListener(new java.awt.event.ActionListener() 
          {    public void actionPerformed(java.awt.event.ActionEvent e) 
          	   { Handler.on_down();
               }
          });
       }
       return jButton_Down;
     }
	
	/**
	 * The enabled state comes from two inputs. v is the caller's switch, and Handler.full_edit()
	 * is read fresh on every call. The identification fields need both to be true; the realized
	 * fields need only v. The forecast fields are never touched here. Example: v=true with
	 * full_edit false leaves NIF and the designation unfocusable on the green disabled background,
	 * while the three realized fields become focusable and white. v=false disables all six.
	 */
	void _edit_fields(boolean v)
	{ boolean ok_edit=Handler.full_edit();
	  Color bcgok,bcgrd;
	  bcgok=( v&& ok_edit ? Color.WHITE : ppiFrame.verde_disable );
	  bcgrd=( v ? Color.WHITE : ppiFrame.verde_disable);
 
	  // Only focus and colour change here; setEditable is never called, so these two calls are the
	  // whole enable or disable switch.
	  getJTextField_NIF().setFocusable(v&&ok_edit);
	  getJTextField_NIF().setBackground(bcgok); 
	  
	  getJTextField_Design().setFocusable(v&&ok_edit);
	  getJTextField_Design().setBackground(bcgok); 
		  	  
	  // The three realized fields share bcgrd and the same focus value, so they always switch
	  // together.
	  getJTextField_VendasReal().setFocusable(v);
	  getJTextField_VendasReal().setBackground(bcgrd);
		
	  getJTextField_VolNegIntReal().setFocusable(v);
	  getJTextField_VolNegIntReal().setBackground(bcgrd);		 
		  
	  getJTextField_VolNegTtReal().setFocusable(v);
	  getJTextField_VolNegTtReal().setBackground(bcgrd);
	}
}
