/*
 * Builds a fixed-layout Swing page with three panels: a title bar, a table panel whose row buttons
 * forward to a CBTabela_CaractInova, and a grid of labelled check boxes placed by cell
 * coordinates. The constructor sets the dx/dy offsets first, then initialize builds the component
 * tree through lazy getters, each of which creates its component once. Check-box clicks keep two
 * summary boxes in step with the market boxes and use the registered CBRegisto_Valorizacao to
 * clear conflicting selections. Both handlers must be set before clear_page or validar_pg is
 * called, and print_page must run before print.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

/**
 * Internal frame that also implements Pagina_Base, so the page can be cleared, validated and
 * printed alongside other pages.
 */
public class P_Valorizacao extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;

	public P_Valorizacao()
	{
		// Uses the non-iframe layout, so dx and dy stay 0 and the panels sit at their nominal
		// positions.
		this(false);
	}

	public P_Valorizacao(boolean iframe)
	{
		// In iframe mode every panel moves 2 pixels left and 25 up; for example, the title panel's
		// origin goes from (45,25) to (43,0).
		if(iframe) {
			dx=2;
			dy=25;
		}
		// Must come after the offsets are set, because each panel reads dx and dy only once, when
		// it is built.
		initialize();
	}
	/**
	 * Layout managers see 780x788 here, whatever size initialize gives the frame with setSize.
	 */
	public Dimension getPreferredSize()	{ return new Dimension(780,788); }
    /**
     * This method initializes this
     */
    private void initialize()
    {
        this.setSize(800,1500);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        getContentPane().setLayout(null);
        setDebugGraphicsOptions(0);
        // Removes the upper bound on the frame's size, so containers are not limited by a default
        // maximum.
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
    }
    /**
     * This method initializes jContentPane
     *
     * @return javax.swing.JPanel
     */
    private JPanel jContentPane = null;
    /**
     * Built once; later calls return the same panel. Building the second panel also creates the
     * table and the Excel button, and building the third creates every check box the click
     * listeners read.
     */
    private JPanel getJContentPane()
    {
        if (jContentPane == null)
        {
            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            jContentPane.setBackground(Color.WHITE);
            jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
            jContentPane.add(getJPanel_Titulo(), null);
            jContentPane.add(getJPanel_CaractInova(), null);
            jContentPane.add(getJPanel_Valorizacao(), null);
        }
        return jContentPane;
    }
    /**
     * This method initializes jPanel_Titulo
     *
     * @return javax.swing.JPanel
     */
    private JPanel jPanel_Titulo = null;
    private JPanel getJPanel_Titulo()
    {
        if (jPanel_Titulo == null)
        {
            JLabel titulo = new JLabel();
            titulo.setForeground(ppiFrame.letra_branca);
            titulo.setText("Encerramento \u2013 Execu\u00E7\u00E3o Material do Projeto");
            titulo.setFont(ppiFrame.letra_titulo);
            titulo.setBounds(new Rectangle(11, 3, 606, 24));
            titulo.setBorder(null);
            jPanel_Titulo = new JPanel();
            jPanel_Titulo.setLayout(null);
            jPanel_Titulo.setBorder(null);
            jPanel_Titulo.setBackground(ppiFrame.verde_medio);
            jPanel_Titulo.setOpaque(true);
            // The panel is 700 wide, and the other two panels use the same left edge of 45-dx, so
            // all three line up.
            jPanel_Titulo.setBounds(new Rectangle(45-dx, 25-dy, 700, 30));
            jPanel_Titulo.add(titulo, null);
        }
        return jPanel_Titulo;
    }
    /**
     * This method initializes jPanel_CaractInova
     *
     * @return javax.swing.JPanel
     */
    private JPanel jPanel_CaractInova = null;
    private JScrollPane jScrollPane_CaractInova = null;
    private JTable_Tip jTable_CaractInova = null;
    /**
     * Public so other code can reach it; it stays null until getJPanel_CaractInova has run.
     */
    public JButton jButton_ResultXLS = null;

    private JPanel getJPanel_CaractInova()
    {
        if (jPanel_CaractInova == null)
        {
            JLabel titulo = new JLabelTitulo("Grau de sucesso t\u00E9cnico no desenvolvimento da tecnologia",new Rectangle(11, 10, 500, 17));
            JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
            JButton addRow = new JButtonTable(ppiFrame.novaLinha,"Nova Linha",576,7);
            addRow.addMouseListener(new MouseAdapter()
            {
                // Clicks made before setCBTabela is called are ignored instead of failing.
                public void mouseClicked(MouseEvent e) {if(caract_inova!=null) caract_inova.on_add_row();}
            });
            JButton insRow = new JButtonTable(ppiFrame.inserirLinha,"Inserir Linha",616,7);
            insRow.addMouseListener(new MouseAdapter()
            {
                public void mouseClicked(MouseEvent e) {if(caract_inova!=null) caract_inova.on_ins_row();}
            });
            JButton delRow = new JButtonTable(ppiFrame.apagarLinha,"Apagar Linha",656,7);
            delRow.addMouseListener(new MouseAdapter()
            {
                public void mouseClicked(MouseEvent e) {if(caract_inova!=null) caract_inova.on_del_row();}
            });
            jPanel_CaractInova = new JPanel();
            jPanel_CaractInova.setBorder(ppiFrame.panel_border);
            jPanel_CaractInova.setBounds(new Rectangle(45-dx, 65-dy, 700, 240));
            jPanel_CaractInova.setOpaque(false);
            jPanel_CaractInova.setLayout(null);
            jPanel_CaractInova.add(titulo, null);
            jPanel_CaractInova.add(linha, null);
            jPanel_CaractInova.add(addRow, null);
            jPanel_CaractInova.add(insRow, null);
            jPanel_CaractInova.add(delRow, null);
            // Must run before the next line: the scroll-pane getter creates jTable_CaractInova,
            // which addExcelButton is then called on.
            jPanel_CaractInova.add(getJScrollPane_CaractInova(), null);
            jButton_ResultXLS = jTable_CaractInova.addExcelButton(jPanel_CaractInova,536,6,14);
        }
        return jPanel_CaractInova;
    }
    /**
     * This method initializes jScrollPane_CaractInova
     *
     * @return javax.swing.JScrollPane
     */
    public JScrollPane getJScrollPane_CaractInova()
    {
        if (jScrollPane_CaractInova == null)
        {
            jScrollPane_CaractInova = new JScrollPane();
            jScrollPane_CaractInova.setName("Resultados_ScrollPane");
            jScrollPane_CaractInova.setBounds(new Rectangle(16, 38, 670, 187));
            jScrollPane_CaractInova.setBorder(null);
            jScrollPane_CaractInova.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            jScrollPane_CaractInova.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            jScrollPane_CaractInova.setViewportView(getJTable_CaractInova());
            jScrollPane_CaractInova.getViewport().setBackground(Color.WHITE);
        }
        return jScrollPane_CaractInova;
    }
    /**
     * This method initializes jTable_CaractInova
     *
     * @return JTable_Tip
     */
    public JTable_Tip getJTable_CaractInova()
    {
        if (jTable_CaractInova == null)
        {
        	// Reads the scroll pane's width, so the scroll pane must already exist and be sized;
        	// if this getter were called first, the field would still be null.
        	jTable_CaractInova = new JTable_Tip(60,jScrollPane_CaractInova.getWidth());
            jTable_CaractInova.setName("Resulatados_Tabela");
            jTable_CaractInova.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            jTable_CaractInova.setRowHeight(18);
            jTable_CaractInova.setFont(ppiFrame.letra);
        }
        return jTable_CaractInova;
    }

    /**
     * This method initializes jPanel_Valorizacao
     *
     * @return javax.swing.JPanel
     */
    private JPanel jPanel_Valorizacao = null;
    /**
     * Public and null until getJPanel_Valorizacao runs. The GridCheck listener reads the Sucesso
     * FL/EC boxes on every click, so all of them must be assigned before any click.
     */
    public JCheckBox jCheckBox_Sucesso_NA = null;
    public JCheckBox jCheckBox_Sucesso_ND = null;
    public JCheckBox jCheckBox_Sucesso_FL = null;
    public JCheckBox jCheckBox_Sucesso_EC = null;
    public JCheckBox jCheckBox_Sucesso_FL_MN = null;
    public JCheckBox jCheckBox_Sucesso_EC_MN = null;
    public JCheckBox jCheckBox_Sucesso_FL_ME = null;
    public JCheckBox jCheckBox_Sucesso_EC_ME = null;
    public JCheckBox jCheckBox_CriaEmp_CA = null;
    public JCheckBox jCheckBox_CriaEmp_MG = null;
    public JCheckBox jCheckBox_CriaEmp_NG = null;
    public JCheckBox jCheckBox_CriaEmp_SO = null;
    public JCheckBox jCheckBox_NovaArea_CA = null;
    public JCheckBox jCheckBox_NovaArea_MG = null;
    public JCheckBox jCheckBox_NovaArea_NG = null;
    public JCheckBox jCheckBox_NovaGama_CA = null;
    public JCheckBox jCheckBox_NovaGama_MG = null;
    public JCheckBox jCheckBox_NovaGama_NG = null;
    public JCheckBox jCheckBox_MelhorProd_CA = null;
    public JCheckBox jCheckBox_MelhorProd_MG = null;
    public JCheckBox jCheckBox_MelhorProd_NG = null;
    public JCheckBox jCheckBox_Directo_NA = null;
    public JCheckBox jCheckBox_IndOutros_S = null;
    public JCheckBox jCheckBox_IndOutros_N = null;
    public JCheckBox jCheckBox_NaoEsperado_S = null;
    public JCheckBox jCheckBox_NaoEsperado_N = null;

    private JPanel getJPanel_Valorizacao()
    {
        if (jPanel_Valorizacao == null)
        {
            JLabel titulo = new JLabelTitulo("Valoriza\u00E7\u00E3o Econ\u00F3mica dos Resultados",new Rectangle(11, 10, 560, 17));
            JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
            jPanel_Valorizacao = new JPanel();
            jPanel_Valorizacao.setBorder(ppiFrame.panel_border);
            jPanel_Valorizacao.setBounds(new Rectangle(45-dx, 320-dy, 700, 430));
            jPanel_Valorizacao.setOpaque(false);
            jPanel_Valorizacao.setLayout(null);
            jPanel_Valorizacao.add(titulo, null);
            jPanel_Valorizacao.add(linha, null);
            // Cell coordinates are column, row, column span, row span. This header starts at x =
            // 14+4*84 = 350 and y = 38, and is 85 wide by 45 high.
            jPanel_Valorizacao.add(new GridCenter(  4,0,1,2,"N\u00E3o est\u00E1<br>prevista/NA",null,false));
            jPanel_Valorizacao.add(new GridCenter(  5,0,1,2,"Necessita de<br>novos desen-<br>volvimentos",null,false));
            jPanel_Valorizacao.add(new GridCenter(  6,0,1,2,"Em fase de<br>lan\u00E7amento",null,false));
            jPanel_Valorizacao.add(new GridCenter(  7,0,1,2,"Em explora\u00E7\u00E3o<br>comercial",null,false));
            jPanel_Valorizacao.add(new GridLabel(   0,2,4,1,"Grau de sucesso na comercializa\u00E7\u00E3o/explora\u00E7\u00E3o da tecnologia",gridHeader,true));
            // The FL and EC boxes in this row are overwritten on every GridCheck click from the
            // market rows below, so their own checked state does not last.
            jPanel_Valorizacao.add(jCheckBox_Sucesso_NA = new GridCheck(  4,2,1,1,gridHeader,true));
            jPanel_Valorizacao.add(jCheckBox_Sucesso_ND = new GridCheck(  5,2,1,1,gridHeader,true));
            jPanel_Valorizacao.add(jCheckBox_Sucesso_FL = new GridCheck(  6,2,1,1,gridHeader,true));
            jPanel_Valorizacao.add(jCheckBox_Sucesso_EC = new GridCheck(  7,2,1,1,gridHeader,true));

            jPanel_Valorizacao.add(new GridCenter(  0,3,2,2,"Mercado Alvo"));
            jPanel_Valorizacao.add(new GridCenter(  2,3,2,1,"Mercado Nacional"));
            // A filled blank cell covering columns 4-5 in rows 3-4, where no market check box
            // exists.
            jPanel_Valorizacao.add(new GridCenter(  4,3,2,2,null,gridFill,true));
            jPanel_Valorizacao.add(jCheckBox_Sucesso_FL_MN = new GridCheck(  6,3,1,1));
            jPanel_Valorizacao.add(jCheckBox_Sucesso_EC_MN = new GridCheck(  7,3,1,1));
            jPanel_Valorizacao.add(new GridCenter(  2,4,2,1,"Mercados Externos"));
            jPanel_Valorizacao.add(jCheckBox_Sucesso_FL_ME = new GridCheck(  6,4,1,1));
            jPanel_Valorizacao.add(jCheckBox_Sucesso_EC_ME = new GridCheck(  7,4,1,1));

            jPanel_Valorizacao.add(new GridLabel(   0,6,8,1,"Impacto direto no portof\u00F3lio de produtos/clientes (p\u00F3s-projeto)",null,false));
            jPanel_Valorizacao.add(new GridLabel(   0,7,3,2,null,gridHeader,true));
            jPanel_Valorizacao.add(new GridCenter(  3,7,1,2,"Clientes Actuais",gridHeader,true));
            jPanel_Valorizacao.add(new GridCenter(  4,7,1,2,"Novos<br>Clientes/Mesmas<br>Geografias",gridHeader,true));
            jPanel_Valorizacao.add(new GridCenter(  5,7,1,2,"Novos<br>Clientes/Novas<br>Geografias",gridHeader,true));
            jPanel_Valorizacao.add(new GridCenter(  6,7,1,2,"Spin-Off criada<br>por ESCT",gridHeader,true));
            jPanel_Valorizacao.add(new GridCenter(  7,7,1,2,"N\u00E3o Aplic\u00E1vel",gridHeader,true));

            jPanel_Valorizacao.add(new GridLabel(   0,9,3,1,"Cria\u00E7\u00E3o de empresa difusora"));
            jPanel_Valorizacao.add(jCheckBox_CriaEmp_CA = new GridCheck(  3,9,1,1));
            jPanel_Valorizacao.add(jCheckBox_CriaEmp_MG = new GridCheck(  4,9,1,1));
            jPanel_Valorizacao.add(jCheckBox_CriaEmp_NG = new GridCheck(  5,9,1,1));
            jPanel_Valorizacao.add(jCheckBox_CriaEmp_SO = new GridCheck(  6,9,1,1));
            // The NA box spans four rows (9 to 12), so it is 4*22+1 = 89 pixels high and stands
            // against all four direct-impact rows.
            jPanel_Valorizacao.add(jCheckBox_Directo_NA = new GridCheck(  7,9,1,4));

            jPanel_Valorizacao.add(new GridLabel(   0,10,3,1,"Nova \u00E1rea de neg\u00F3cio"));
            jPanel_Valorizacao.add(jCheckBox_NovaArea_CA = new GridCheck(  3,10,1,1));
            jPanel_Valorizacao.add(jCheckBox_NovaArea_MG = new GridCheck(  4,10,1,1));
            jPanel_Valorizacao.add(jCheckBox_NovaArea_NG = new GridCheck(  5,10,1,1));
            // Grey filler for column 6 in rows 10-12, where only the company-creation row has a
            // box.
            jPanel_Valorizacao.add(new GridLabel(   6,10,1,3,null,gridFill,true));

            jPanel_Valorizacao.add(new GridLabel(   0,11,3,1,"Nova gama de produtos / novo processo"));
            jPanel_Valorizacao.add(jCheckBox_NovaGama_CA = new GridCheck(  3,11,1,1));
            jPanel_Valorizacao.add(jCheckBox_NovaGama_MG = new GridCheck(  4,11,1,1));
            jPanel_Valorizacao.add(jCheckBox_NovaGama_NG = new GridCheck(  5,11,1,1));

            jPanel_Valorizacao.add(new GridLabel(   0,12,3,1,"Melhoria de produto/servi\u00E7o/processo existente"));
            jPanel_Valorizacao.add(jCheckBox_MelhorProd_CA = new GridCheck(  3,12,1,1));
            jPanel_Valorizacao.add(jCheckBox_MelhorProd_MG = new GridCheck(  4,12,1,1));
            jPanel_Valorizacao.add(jCheckBox_MelhorProd_NG = new GridCheck(  5,12,1,1));
                                                                                               // Indirecto
            jPanel_Valorizacao.add(new GridLabel(   0,14,5,1,"Impacto indirecto",null,false));
            // Column headers for the yes/no pairs in rows 15 and 16.
            jPanel_Valorizacao.add(new GridCenter(  5,14,1,1,"Sim",null,false));
            jPanel_Valorizacao.add(new GridCenter(  6,14,1,1,"N\u00E3o",null,false));

            jPanel_Valorizacao.add(new GridLabel(   0,15,5,1,"Deu origem ao desenvolvimento de outros projetos de I&DT"));
            jPanel_Valorizacao.add(jCheckBox_IndOutros_S = new GridCheck(  5,15,1,1));
            jPanel_Valorizacao.add(jCheckBox_IndOutros_N = new GridCheck(  6,15,1,1));

            jPanel_Valorizacao.add(new GridLabel(   0,16,5,1,"Deu origem a desenvolvimentos n\u00E3o esperados em outros produtos/servi\u00E7os/processos"));
            jPanel_Valorizacao.add(jCheckBox_NaoEsperado_S = new GridCheck(  5,16,1,1));
            jPanel_Valorizacao.add(jCheckBox_NaoEsperado_N = new GridCheck(  6,16,1,1));
        }
        return jPanel_Valorizacao;
    }
    
    /**
     * Subtracted from every panel position. Field initializers run before the constructor body, so
     * the iframe values set there are not overwritten.
     */
    private int dx=0,dy=0;
    private static final int gridTop    = 38;        // top do primeiro cabecalho
    private static final int gridLeft   = 14;        // left do primeiro cabecalho 
    private static final int gridHeight = 22;        // altura de cada linha
    private static final int gridWidth  = 84;        // largura de cada coluna
    /**
     * Light grey line border shared by all bordered grid cells and check boxes.
     */
    private static final Border gridBorder = BorderFactory.createLineBorder(new Color(192,192,192));
    private static final Color  gridHeader = ppiFrame.verde_claro;
    private static final Color  gridFill   = ppiFrame.cinza_disable;

    /**
     * Label cell placed on the grid. Its text is wrapped in HTML so that <br> in a caption breaks
     * the line.
     */
    private class GridLabel extends JLabel
    {
		private static final long serialVersionUID = 1L;
		public GridLabel(int x,int y,int w,int h,String t) { this(x,y,w,h,t,null,true);}
		
    	public GridLabel(int x,int y,int w,int h,String t,Color b,boolean p)
    	{
    		// For x=3, y=9, w=1, h=1 this gives (266,236) and a size of 85x23. The extra pixel
    		// makes neighbouring borders overlap, so they draw as a single line.
    		setBounds(gridLeft+x*gridWidth,gridTop+y*gridHeight,w*gridWidth+1,h*gridHeight+1);
    		// A null caption gives an empty cell that still paints its background and border.
    		setText(t==null ? null:"<html>"+t+"</html>");
    		setFont(ppiFrame.letra);
    		// The colour shows only because opaque is turned on with it; with a null colour the
    		// label stays transparent.
    		if(b!=null) { setBackground(b);setOpaque(true); }
    		if(p) { setBorder(gridBorder); }
    	}
    }

    /**
     * Centred cell. The caption reaches GridLabel already wrapped in <center>, so the final text
     * becomes <html><center>...</center></html>.
     */
    private class GridCenter extends GridLabel
    {
		private static final long serialVersionUID = 1L;

		public GridCenter(int x,int y,int w,int h,String t) { this(x,y,w,h,t,null,true);}
		
    	public GridCenter(int x,int y,int w,int h,String t,Color b,boolean p)
    	{
    		super(x,y,w,h,t==null ? null:"<center>"+t+"</center>",b,p);
    		setHorizontalAlignment(JLabel.CENTER);
    	}
    }

    /**
     * Field tags looked up in the registered record. The four direct-impact tags are handled
     * together with the NA box, and each chk_group tag is a yes/no pair.
     */
    private static final List<String>
    	imp_direct = Arrays.asList(new String[]{ "cria_empresa", "nova_area", "nova_gama", "melhoria" }),
    	chk_group  = Arrays.asList(new String[]{ "outros_proj","nao_esperado" });


    /**
     * Check box placed on the same grid. Every instance gets its own copy of the listener below.
     */
    private class GridCheck extends JCheckBox
    {
		private static final long serialVersionUID = 1L;

		/**
		 * Defaults to a white, bordered cell.
		 */
		public GridCheck(int x,int y,int w,int h) { this(x,y,w,h,Color.WHITE,true);}

    	public GridCheck(int x,int y,int w,int h,Color b,boolean p)
    	{
    		setBounds(gridLeft+x*gridWidth,gridTop+y*gridHeight,w*gridWidth+1,h*gridHeight+1);
    		setHorizontalAlignment(JCheckBox.CENTER);
    		setVerticalAlignment(JCheckBox.CENTER);
    		if(b!=null) { setBackground(b);setOpaque(true); }
    		if(p) { setBorder(gridBorder);setBorderPainted(p); }
    		addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// A summary box is selected exactly when either of its two market boxes is
					// selected. This runs before the handler check, so it also works when no
					// record is registered.
					boolean fl = jCheckBox_Sucesso_FL_MN.isSelected() || jCheckBox_Sucesso_FL_ME.isSelected();
					boolean ec = jCheckBox_Sucesso_EC_MN.isSelected() || jCheckBox_Sucesso_EC_ME.isSelected();
					jCheckBox_Sucesso_FL.setSelected(fl);
					jCheckBox_Sucesso_EC.setSelected(ec);
					// The exclusion rules below need the registered record; without one, only the
					// summary sync happens.
					if(valorizacao==null) return;
					JCheckBox src=(JCheckBox)e.getSource();
					// Finds the record field that owns the clicked box; boxes that belong to no
					// field give null and skip both rules.
					CHCampo chc = valorizacao.getByComponent(src);
					if(chc!=null && imp_direct.contains(chc.tag)) {
						// "Nao Aplicavel" exclui as restantes opcoes de impacto direto e vice-versa
						boolean dna = src==jCheckBox_Directo_NA;
						// All boxes of all four fields are scanned. A selected box is cleared when
						// it is on the other side of the NA choice from the clicked one. Clicking
						// NA while CriaEmp_CA is checked gives (false)!=true, so CA is cleared.
						// Clicking CA while NA is checked gives (true)!=false, so NA is cleared.
						for(String tag:imp_direct) {
							CHCampo_Opt opt = (CHCampo_Opt)valorizacao.getByName(tag);
							for(int i=0;i<opt.jcomps.size();i++) {
								JCheckBox jcb = opt.jcomps.get(i);
								if(jcb.isSelected() && (jcb==jCheckBox_Directo_NA)!=dna)
									jcb.setSelected(false);
							}
						}
					}
					// Works like a radio pair: every other selected box in the same field is
					// cleared and the clicked one is left as it is. Unchecking the clicked box
					// leaves neither box selected. For example, clicking IndOutros_S while _N is
					// checked clears _N.
					if(chc!=null && chk_group.contains(chc.tag)) {
						CHCampo_Opt opt=(CHCampo_Opt)chc;
						for(int i=0;i<opt.jcomps.size();i++) {
							JCheckBox jcb = opt.jcomps.get(i);
							if(jcb.isSelected() && jcb!=src)
								jcb.setSelected(false);							
						}
						return;
					}
				}});
    	}
    }

    /**
     * Set by print_page and used by print, so print must not be called before print_page.
     */
    CHPrint print_handler;
    
    public void print_page()
    {
    	// The caption is looked up under the same page key that validar_pg uses.
    	final String caption = ppiApp.Paginas.getCaption("Marcadores");
    	print_handler = new CHPrint(this);
    	print_handler.start();
    	// Scales the output so that 1.05 times the table panel's width fills the page; with the
    	// panel at 700 wide, scaleToWidth receives 735.
    	print_handler.scaleToWidth((int)(1.05*jPanel_CaractInova.getWidth()));
    	// Top margin of 50, with the caption as header and the application title as footer.
    	print_handler.margem_y = 50;
    	print_handler.header = _lib.get_titulo(caption);
    	print_handler.footer_medida = ppiFrame.title;
    	print_handler.print_page();
    }
    
    /**
     * Hands each page request to the handler built by the last print_page call and returns its
     * result.
     */
    public int print(Graphics g,PageFormat pf,int pageIndex)
    {
    	return print_handler.print(g,pf,pageIndex);
    }
	
	/**
	 * Both stay null until their setters are called. The click listeners check for null, but
	 * clear_page and validar_pg call straight through.
	 */
	private CBTabela_CaractInova caract_inova = null;
	private CBRegisto_Valorizacao valorizacao = null;
	
	public void setCBTabela(CBTabela_CaractInova cbt) { caract_inova = cbt; }
	private  CBTabela_CaractInova getCBTabela() { return caract_inova; }
	public void setCBRegisto(CBRegisto_Valorizacao cbr) { valorizacao = cbr; }
	private  CBRegisto_Valorizacao getCBRegisto() { return valorizacao; }

	/**
	 * Empties the table handler first, then the record handler; both must already be set.
	 */
	public void clear_page()
	{
		getCBTabela().Clear();
		getCBRegisto().Clear();
	}
	
	/**
	 * Gathers both validation results under the page caption, table first, then the check-box
	 * record.
	 */
	public CHValid_Grp validar_pg()
	{
        CHValid_Grp grp=new CHValid_Grp(ppiApp.Paginas.getCaption("Marcadores"));
        grp.add_grp(getCBTabela().validar(null,""));	// avalia a validade do caract_inova
        grp.add_grp(getCBRegisto().validar(null,""));	// avalia a validade do valorizacao
        return grp;
	}
}
