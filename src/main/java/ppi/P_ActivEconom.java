/*
 * Builds a fixed-pixel Swing page for a project's closing stage. It holds three stacked blocks: a
 * title band, a grid of post-project indicator counts with patent combos and technical-impact
 * checkboxes, and a seven-row table of planned versus realised sales and exports. The constructor
 * builds every block through lazy getters, so all components exist before any other method runs.
 * mostra_Caixas then decides which blocks and columns show, restacks them vertically and stores
 * the resulting height, which getPreferredSize reports to the enclosing container. Printing goes
 * through a CHPrint handler that print_page creates and print reuses. Clearing and validation are
 * handed to two registry objects reached through FPP.pp.dpp.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Every child is placed with setBounds under null layouts, so positions come only from the static
 * layout constants and the arithmetic in the inner component classes.
 */
public class P_ActivEconom extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	/**
	 * Created anew on each print_page call; print only forwards to it, so print_page has to run
	 * before print.
	 */
	CHPrint print_handler;
	
	
	/**
	 * Root panel with white background; built once by getJContentPane and installed as the frame's
	 * content pane in initialize.
	 */
	private JPanel jContentPane = null;
	private JPanel 		jPanel_Titulo  = null,  jPanel_Impacto  = null;
	/**
	 * Assigned only inside getJPanel_Impacto; mostra_Impacto rewrites its text, which works
	 * because the constructor has already built that panel.
	 */
	private JLabel 		jLabel_Titulo = null;
	/**
	 * Built on demand, hidden, by its getter; the panel getters shown here never add it.
	 */
	private JTextField  jTextField_AnoCandAPF = null;
	/**
	 * Row headings for the seven table rows, numbered 0 to 6 top-down; their text stays empty
	 * until set_anos gets a four-digit value.
	 */
	private JLabel 		jLabel_Ano_1 = null, 
						jLabel_Ano_2 = null, 
						jLabel_Ano_3 = null,
						jLabel_Ano_4 = null, 
						jLabel_Ano_5 = null,
						jLabel_Ano_6 = null, 
						jLabel_Ano_7 = null;
	private JLabel 		jLabel_Previsto = null, jLabel_VendasPSE_Previsto = null;
	/**
	 * Planned sales column, grid column 0, one field per year row; all are read-only and are
	 * hidden when mostra_Impacto gets false.
	 */
	private JTextField 	jTextField_VendasPSE_prev_1 = null, 
						jTextField_VendasPSE_prev_2 = null,
						jTextField_VendasPSE_prev_3 = null,
						jTextField_VendasPSE_prev_4 = null,
						jTextField_VendasPSE_prev_5 = null,
						jTextField_VendasPSE_prev_6 = null,
						jTextField_VendasPSE_prev_7 = null;
	private JLabel 		jLabel_ExportProj_Previsto = null;
	/**
	 * Planned exports column, grid column 1, read-only like the planned sales fields.
	 */
	private JTextField 	jTextField_ExportProj_prev_1 = null, 
						jTextField_ExportProj_prev_2 = null, 
						jTextField_ExportProj_prev_3 = null,
						jTextField_ExportProj_prev_4 = null,
						jTextField_ExportProj_prev_5 = null,
						jTextField_ExportProj_prev_6 = null,
						jTextField_ExportProj_prev_7 = null;
	private JLabel 		jLabel_Realizado  = null;
	private JLabel 		jLabel_VendasPSE_Realizado = null;
	/**
	 * Realised sales column; editable, created in grid column 2 but moved left by mostra_Impacto
	 * when the planned columns are hidden.
	 */
	private JTextField  jTextField_VendasPSE_real_1 = null, 
						jTextField_VendasPSE_real_2 = null, 
						jTextField_VendasPSE_real_3 = null, 
						jTextField_VendasPSE_real_4 = null, 
						jTextField_VendasPSE_real_5 = null, 
						jTextField_VendasPSE_real_6 = null, 
						jTextField_VendasPSE_real_7 = null;
	private JLabel 		jLabel_ExportProj_Realizado = null;
	/**
	 * Realised exports column; editable, always kept one column step to the right of the realised
	 * sales column.
	 */
	private JTextField 	jTextField_ExportProj_real_1 = null, 
						jTextField_ExportProj_real_2 = null, 
						jTextField_ExportProj_real_3 = null, 
						jTextField_ExportProj_real_4 = null, 
						jTextField_ExportProj_real_5 = null, 
						jTextField_ExportProj_real_6 = null, 
						jTextField_ExportProj_real_7 = null;
	
	private JPanel 		jPanel_Indicadores = null;
	/**
	 * Counts for the indicator rows; the ones without a digit suffix, except c and e, sit on
	 * header rows and are built read-only.
	 */
	private JTextField  jTextField_Realizacao_a = null, 
		jTextField_Realizacao_a1 = null, jTextField_Realizacao_a2 = null, 
		jTextField_Realizacao_b  = null, jTextField_Realizacao_b1 = null, jTextField_Realizacao_b2 = null, 
		jTextField_Realizacao_c  = null, 
		jTextField_Realizacao_d  = null, jTextField_Realizacao_d1 = null, jTextField_Realizacao_d2 = null, jTextField_Realizacao_d3 = null, jTextField_Realizacao_d4 = null, 
		jTextField_Realizacao_e  = null, 
		jTextField_Realizacao_f  = null, jTextField_Realizacao_f1 = null, jTextField_Realizacao_f2 = null, jTextField_Realizacao_f3 = null;
	
	/**
	 * One combo per patent row (national, European, international), drawn over the right end of
	 * that row's label.
	 */
	private SteppedComboBox	jComboBox_Realizacao_f1 = null, jComboBox_Realizacao_f2 = null, jComboBox_Realizacao_f3 = null;
	private JLabel 		jLabel_Dados_Relativos = null;

	private JPanel 		jPanel_Indic_Impacto = null;
	private JCheckBox 	jCheckBox_Impacto_1 = null, jCheckBox_Impacto_2 = null, jCheckBox_Impacto_3 = null, jCheckBox_Impacto_4 = null, jCheckBox_Impacto_5 = null; 
	  
	/**
	 * Preferred height before mostra_Caixas has run once; after that it holds the computed stack
	 * height.
	 */
	private int h = 596;
		
	/**
	 * cop shows the indicator block and the planned columns; mob swaps the impact checkboxes and
	 * the whole sales table for a single note label. Both nested blocks sit inside the indicator
	 * panel, so with cop false neither shows, whatever mob is.
	 */
	public void mostra_Caixas(boolean cop, boolean mob)
	{
		getJPanel_Indicadores().setVisible(cop);
		getJPanel_Indic_Impacto().setVisible(!mob);
		getJLabel_Dados_Relativos().setVisible(mob);
		getJPanel_Impacto().setVisible(!mob);
		// Shows or hides the planned columns and slides the realised columns to match, so it must
		// follow the visibility choice for the indicator panel.
		mostra_Impacto(cop);
			
		// The indicator block always starts at y 65. With mob its height drops from 416 to 322,
		// because the checkbox block is swapped for the one-line note.
		int top = 65;
		int height = mob ? 322 : 416;
		getJPanel_Indicadores().setLocation(getJPanel_Indicadores().getX(),top);
		getJPanel_Indicadores().setSize(getJPanel_Indicadores().getWidth(),height);

		// Reads the visibility set a few lines up, so a hidden block takes no vertical space. For
		// cop true and mob false: 65+416+10 puts the table at y 491.
		if(getJPanel_Indicadores().isVisible()) top += getJPanel_Indicadores().getHeight()+10;
		getJPanel_Impacto().setLocation(getJPanel_Impacto().getX(),top);
		
		// Continuing that case: 491+270+10 gives 771, then h is 811. With cop false and mob false
		// the table sits at 65 and h is 385. With cop true and mob true the table is hidden and h
		// is 65+322+10+40, which is 437.
		if(getJPanel_Impacto().isVisible()) top += getJPanel_Impacto().getHeight()+10;
		// Adds a 40-pixel bottom margin; getPreferredSize returns this value.
		h = top + 40;

		// Without revalidate the parent would keep laying the frame out at its old preferred
		// height.
		this.revalidate();
	}

	/**
	 * Base heading of the sales table; mostra_Impacto appends the suffix below when cop is true.
	 */
	private static String impacto = "Impacto do Projeto no volume de negócios da empresa";
	private static String lider = " (Líder)";
	/**
	 * Only x positions change; every y stays as set at creation. Columns step by w_text-1, which
	 * is 131, so neighbouring cells share one border pixel. With cop the realised columns start at
	 * 116+2*131, which is 378, and at 509. Without it they move to 116 and 247, filling the space
	 * the hidden planned columns leave.
	 */
	private void mostra_Impacto(boolean cop)
	{
		jLabel_Titulo.setText(impacto + (cop ? lider : ""));
		jLabel_Previsto.setVisible(cop);
		jLabel_VendasPSE_Previsto.setVisible(cop);
		jTextField_VendasPSE_prev_1.setVisible(cop);
		jTextField_VendasPSE_prev_2.setVisible(cop);
		jTextField_VendasPSE_prev_3.setVisible(cop);
		jTextField_VendasPSE_prev_4.setVisible(cop);
		jTextField_VendasPSE_prev_5.setVisible(cop);
		jTextField_VendasPSE_prev_6.setVisible(cop);
		jTextField_VendasPSE_prev_7.setVisible(cop);
		jLabel_ExportProj_Previsto.setVisible(cop);
		jTextField_ExportProj_prev_1.setVisible(cop);
		jTextField_ExportProj_prev_2.setVisible(cop);
		jTextField_ExportProj_prev_3.setVisible(cop);
		jTextField_ExportProj_prev_4.setVisible(cop);
		jTextField_ExportProj_prev_5.setVisible(cop);
		jTextField_ExportProj_prev_6.setVisible(cop);
		jTextField_ExportProj_prev_7.setVisible(cop);
		
		int x1 = cop ? left_text + 2*(w_text-1) : left_text;
		int x2 = x1 + (w_text - 1);
		jLabel_Realizado.setLocation(x1,jLabel_Realizado.getY());
		jLabel_VendasPSE_Realizado.setLocation(x1,jLabel_VendasPSE_Realizado.getY());
		jTextField_VendasPSE_real_1.setLocation(x1,jTextField_VendasPSE_real_1.getY());
		jTextField_VendasPSE_real_2.setLocation(x1,jTextField_VendasPSE_real_2.getY());
		jTextField_VendasPSE_real_3.setLocation(x1,jTextField_VendasPSE_real_3.getY());
		jTextField_VendasPSE_real_4.setLocation(x1,jTextField_VendasPSE_real_4.getY());
		jTextField_VendasPSE_real_5.setLocation(x1,jTextField_VendasPSE_real_5.getY());
		jTextField_VendasPSE_real_6.setLocation(x1,jTextField_VendasPSE_real_6.getY());
		jTextField_VendasPSE_real_7.setLocation(x1,jTextField_VendasPSE_real_7.getY());
		jLabel_ExportProj_Realizado.setLocation(x2,jLabel_ExportProj_Realizado.getY());
		jTextField_ExportProj_real_1.setLocation(x2,jTextField_ExportProj_real_1.getY());
		jTextField_ExportProj_real_2.setLocation(x2,jTextField_ExportProj_real_2.getY());
		jTextField_ExportProj_real_3.setLocation(x2,jTextField_ExportProj_real_3.getY());
		jTextField_ExportProj_real_4.setLocation(x2,jTextField_ExportProj_real_4.getY());
		jTextField_ExportProj_real_5.setLocation(x2,jTextField_ExportProj_real_5.getY());
		jTextField_ExportProj_real_6.setLocation(x2,jTextField_ExportProj_real_6.getY());
		jTextField_ExportProj_real_7.setLocation(x2,jTextField_ExportProj_real_7.getY());
	}

	/**
	 * Requires a non-null argument, since matches is called on it. matches checks the whole
	 * string, so only exactly four ASCII digits pass and parseInt cannot fail; any other input
	 * leaves the labels as they were. For "0042" the value is 42 and the rows read 43 through 49,
	 * with no leading zeros.
	 */
	public void set_anos(String pre)
	{	
		if(pre.matches("\\d{4}"))
		{	int ano_pre = Integer.parseInt(pre);
			jLabel_Ano_1.setText(Integer.toString(ano_pre+1));
			jLabel_Ano_2.setText(Integer.toString(ano_pre+2));
			jLabel_Ano_3.setText(Integer.toString(ano_pre+3));
			jLabel_Ano_4.setText(Integer.toString(ano_pre+4));
			jLabel_Ano_5.setText(Integer.toString(ano_pre+5));
			jLabel_Ano_6.setText(Integer.toString(ano_pre+6));
			jLabel_Ano_7.setText(Integer.toString(ano_pre+7));
		}
	}

	/**
	 * initialize pulls in every panel getter through getJContentPane. All fields that
	 * mostra_Caixas, mostra_Impacto and set_anos touch are therefore non-null once construction
	 * ends.
	 */
	public P_ActivEconom() {
		super();
		initialize();
	}
	/**
	 * Width is fixed at 780. Height follows h, so a container that scrolls or stacks pages sizes
	 * this one from the last mostra_Caixas call, not from the 1500-pixel frame size.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(780, h);
	}

	private void initialize() {
        // The frame is made tall enough for the largest stack. The space actually used is what
        // getPreferredSize reports.
        this.setSize(800, 1500);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * Lazy and idempotent. The order of add calls only affects overlap painting, and these three
	 * blocks do not overlap in any mostra_Caixas outcome.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.WHITE);
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_Indicadores(), null);
			jContentPane.add(getJPanel_Impacto(), null);
		}
		return jContentPane;
	}
	
	/**
	 * Green band across the top at (45,25), 700 by 30, holding the white page caption. It is not
	 * moved by mostra_Caixas, which starts stacking below it at y 65.
	 */
	private JPanel getJPanel_Titulo() {
		if (jPanel_Titulo == null) {
			JLabel pagina = new JLabel();
			pagina.setForeground(ppiFrame.letra_branca);
			pagina.setText("Encerramento");
			pagina.setFont(ppiFrame.letra_titulo);
			pagina.setBounds(new Rectangle(11, 3, 606, 24));
			pagina.setBorder(null);

			jPanel_Titulo = new JPanel();
			jPanel_Titulo.setLayout(null);
			jPanel_Titulo.setBorder(null);
			jPanel_Titulo.setBackground(ppiFrame.verde_medio);
			jPanel_Titulo.setOpaque(true);
			jPanel_Titulo.setBounds(new Rectangle(45, 25, 700, 30));
			jPanel_Titulo.add(pagina, null);
		}
		return jPanel_Titulo;
	}
	

	/**
	 * Builds the sales table once. Header geometry: y2 = 124-(48-1) = 77 and y1 = 77-(22-1) = 56,
	 * so the two header rows and the first data row at 124 each overlap by one pixel. Columns
	 * start at 116, 247, 378 and 509. The 263-wide top headers span exactly two columns plus the
	 * shared border.
	 */
	public JPanel getJPanel_Impacto() {
		if (jPanel_Impacto == null) {
			jLabel_Titulo = new JLabelTitulo(impacto, new Rectangle(11, 10, 673, 17));
			JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
			
			jLabel_Ano_1 = new JLabelAno(0);
			jLabel_Ano_2 = new JLabelAno(1);
			jLabel_Ano_3 = new JLabelAno(2);
			jLabel_Ano_4 = new JLabelAno(3);
			jLabel_Ano_5 = new JLabelAno(4);
			jLabel_Ano_6 = new JLabelAno(5);
			jLabel_Ano_7 = new JLabelAno(6);
			
			int  x1 = left_text      ;
			int  x2 = x1 + (w_text-1);
			int  x3 = x2 + (w_text-1);
			int  x4 = x3 + (w_text-1);
			int w_2text = 2*w_text - 1;
			int y2 = top_text - (h_label2-1);
			int y1 = y2 - (h_label1-1);
			
			jLabel_Previsto = new JLabelHead("Previsto (Decisão)", new Rectangle(x1, y1, w_2text, h_label1));
			jLabel_VendasPSE_Previsto = new JLabelHead("Vendas + Prestação de Serviços resultantes do projeto", new Rectangle(x1, y2, w_text, h_label2));
			jLabel_ExportProj_Previsto = new JLabelHead("Exportações resultantes do projeto", new Rectangle(x2, y2, w_text, h_label2));
			
			jLabel_Realizado = new JLabelHead("Realizado/Previsão revista", new Rectangle(x3, y1, w_2text, h_label1));
			jLabel_VendasPSE_Realizado = new JLabelHead("Vendas + Prestação de Serviços resultantes do projeto", new Rectangle(x3, y2, w_text, h_label2));
			jLabel_ExportProj_Realizado = new JLabelHead("Exportações resultantes do projeto", new Rectangle(x4, y2, w_text, h_label2));

			jPanel_Impacto = new JPanel();
			jPanel_Impacto.setLayout(null);
			jPanel_Impacto.setOpaque(false);
			// Initial y of 430 is replaced by mostra_Caixas; the height of 270 is never changed
			// and is what the stacking adds. The last data row ends at 124+6*17+18, which is 244.
			jPanel_Impacto.setBounds(new Rectangle(45, 430, 700, 270));
			jPanel_Impacto.setBorder(ppiFrame.panel_border);
			jPanel_Impacto.add(jLabel_Titulo, null);
			jPanel_Impacto.add(linha, null);
			jPanel_Impacto.add(jLabel_Ano_1);
			jPanel_Impacto.add(jLabel_Ano_2);
			jPanel_Impacto.add(jLabel_Ano_3);
			jPanel_Impacto.add(jLabel_Ano_4);
			jPanel_Impacto.add(jLabel_Ano_5);
			jPanel_Impacto.add(jLabel_Ano_6);
			jPanel_Impacto.add(jLabel_Ano_7);
			jPanel_Impacto.add(jLabel_Previsto);
			jPanel_Impacto.add(jLabel_VendasPSE_Previsto);
			// Adds the 28 value fields in column order. Each getter creates its field on first
			// call, so this is where the fields come into being.
			jPanel_Impacto.add(getJTextField_VendasPSE_prev_1(), null);
			jPanel_Impacto.add(getJTextField_VendasPSE_prev_2(), null);
			jPanel_Impacto.add(getJTextField_VendasPSE_prev_3(), null);
			jPanel_Impacto.add(getJTextField_VendasPSE_prev_4(), null);
			jPanel_Impacto.add(getJTextField_VendasPSE_prev_5(), null);
			jPanel_Impacto.add(getJTextField_VendasPSE_prev_6(), null);
			jPanel_Impacto.add(getJTextField_VendasPSE_prev_7(), null);
			jPanel_Impacto.add(jLabel_ExportProj_Previsto);
			jPanel_Impacto.add(getJTextField_ExportProj_prev_1(), null);
			jPanel_Impacto.add(getJTextField_ExportProj_prev_2(), null);
			jPanel_Impacto.add(getJTextField_ExportProj_prev_3(), null);
			jPanel_Impacto.add(getJTextField_ExportProj_prev_4(), null);
			jPanel_Impacto.add(getJTextField_ExportProj_prev_5(), null);
			jPanel_Impacto.add(getJTextField_ExportProj_prev_6(), null);
			jPanel_Impacto.add(getJTextField_ExportProj_prev_7(), null);
			jPanel_Impacto.add(jLabel_Realizado);
			jPanel_Impacto.add(jLabel_VendasPSE_Realizado);
			jPanel_Impacto.add(getJTextField_VendasPSE_real_1(), null);
			jPanel_Impacto.add(getJTextField_VendasPSE_real_2(), null);
			jPanel_Impacto.add(getJTextField_VendasPSE_real_3(), null);
			jPanel_Impacto.add(getJTextField_VendasPSE_real_4(), null);
			jPanel_Impacto.add(getJTextField_VendasPSE_real_5(), null);
			jPanel_Impacto.add(getJTextField_VendasPSE_real_6(), null);
			jPanel_Impacto.add(getJTextField_VendasPSE_real_7(), null);
			jPanel_Impacto.add(jLabel_ExportProj_Realizado);
			jPanel_Impacto.add(getJTextField_ExportProj_real_1(), null);
			jPanel_Impacto.add(getJTextField_ExportProj_real_2(), null);
			jPanel_Impacto.add(getJTextField_ExportProj_real_3(), null);
			jPanel_Impacto.add(getJTextField_ExportProj_real_4(), null);
			jPanel_Impacto.add(getJTextField_ExportProj_real_5(), null);
			jPanel_Impacto.add(getJTextField_ExportProj_real_6(), null);
			jPanel_Impacto.add(getJTextField_ExportProj_real_7(), null);
		}
		return jPanel_Impacto;
	}

	/**
	 * Lazy getter for the hidden field; it only sets bounds and font and leaves placement to the
	 * caller.
	 */
	public JTextField getJTextField_AnoCandAPF() {
		if (jTextField_AnoCandAPF == null) {
			jTextField_AnoCandAPF = new JTextField();
			jTextField_AnoCandAPF.setBounds(new Rectangle(644, 1, 33, 18));
			jTextField_AnoCandAPF.setFont(ppiFrame.letra);
			jTextField_AnoCandAPF.setVisible(false);
		}
		return jTextField_AnoCandAPF;
	}

	/**
	 * Shared table geometry: first value column at x 116, first data row at y 124, cells 132 by
	 * 18, year labels 60 wide, header rows 22 and 48 high. These are static and not final, so any
	 * change moves every cell in the table at once.
	 */
	private static int left_text = 116, top_text = 124, h_text = 18, w_text = 132, w_label = 60, h_label1 = 22, h_label2 = 48;
	
	/**
	 * Year label for row y, placed left of the first value column: x = 116-(60-1) = 57, so its
	 * right edge at 117 overlaps the first column by one pixel. Row 6 sits at 124+6*17, which is
	 * 226.
	 */
	private class JLabelAno extends JLabel {
		private static final long serialVersionUID = 1L;
		public JLabelAno(int y) {
			super();
			this.setBounds(left_text - (w_label-1), top_text + y*(h_text-1), w_label, h_text);
			this.setBorder(ppiFrame.tf_border);
			this.setFont(ppiFrame.letra);
			this.setHorizontalAlignment(JFormattedTextField.CENTER);
			this.setBackground(ppiFrame.verde_disable);
			this.setOpaque(true);
		}
	}
	
	/**
	 * Wrapping the text in HTML centre tags lets long captions break onto several lines inside the
	 * fixed bounds.
	 */
	private class JLabelHead extends JLabel {
		private static final long serialVersionUID = 1L;
		public JLabelHead(String text, Rectangle bounds) {
			super();
			this.setText("<html><center>" + text + "</center></html>");
			this.setBounds(bounds);
			this.setBorder(BorderFactory.createLineBorder(Color.WHITE));
			this.setHorizontalAlignment(JFormattedTextField.CENTER);
			this.setForeground(ppiFrame.letra_branca);
			this.setBackground(ppiFrame.verde_medio);
			this.setOpaque(true);
		}
	}
	
	
	/**
	 * x is the grid column and y the year row. For example (3,6) gives x 116+3*131 = 509 and y
	 * 124+6*17 = 226. When edit is false the field gets the disabled green and cannot take focus,
	 * so the user cannot type into it.
	 */
	private class JValueTextField extends JFormattedTextField {
		private static final long serialVersionUID = 1L;
		public JValueTextField(int x, int y, boolean edit) {
			super();
			this.setBounds(left_text + x*(w_text-1), top_text + y*(h_text-1), w_text, h_text);
			this.setBorder(ppiFrame.tf_border);
			this.setFont(ppiFrame.letra);
			this.setHorizontalAlignment(JFormattedTextField.RIGHT);
			this.setBackground(edit ? Color.WHITE : ppiFrame.verde_disable);
			this.setFocusable(edit);
		}
	}
	
	/**
	 * Planned sales getters: column 0, rows 0 to 6 matching the year labels, all read-only.
	 */
	public JTextField getJTextField_VendasPSE_prev_1() {
		if (jTextField_VendasPSE_prev_1 == null) {
			jTextField_VendasPSE_prev_1 = new JValueTextField(0, 0, false);
		}
		return jTextField_VendasPSE_prev_1;
	}
	public JTextField getJTextField_VendasPSE_prev_2() {
		if (jTextField_VendasPSE_prev_2 == null) {
			jTextField_VendasPSE_prev_2 = new JValueTextField(0, 1, false);
		}
		return jTextField_VendasPSE_prev_2;
	}
	public JTextField getJTextField_VendasPSE_prev_3() {
		if (jTextField_VendasPSE_prev_3 == null) {
			jTextField_VendasPSE_prev_3 = new JValueTextField(0, 2, false);
		}
		return jTextField_VendasPSE_prev_3;
	}
	public JTextField getJTextField_VendasPSE_prev_4() {
		if (jTextField_VendasPSE_prev_4 == null) {
			jTextField_VendasPSE_prev_4 = new JValueTextField(0, 3, false);
		}
		return jTextField_VendasPSE_prev_4;
	}
	public JTextField getJTextField_VendasPSE_prev_5() {
		if (jTextField_VendasPSE_prev_5 == null) {
			jTextField_VendasPSE_prev_5 = new JValueTextField(0, 4, false);
		}
		return jTextField_VendasPSE_prev_5;
	}
	public JTextField getJTextField_VendasPSE_prev_6() {
		if (jTextField_VendasPSE_prev_6 == null) {
			jTextField_VendasPSE_prev_6 = new JValueTextField(0, 5, false);
		}
		return jTextField_VendasPSE_prev_6;
	}
	public JTextField getJTextField_VendasPSE_prev_7() {
		if (jTextField_VendasPSE_prev_7 == null) {
			jTextField_VendasPSE_prev_7 = new JValueTextField(0, 6, false);
		}
		return jTextField_VendasPSE_prev_7;
	}

	/**
	 * Planned exports getters: column 1, read-only.
	 */
	public JTextField getJTextField_ExportProj_prev_1() {
		if (jTextField_ExportProj_prev_1 == null) {
			jTextField_ExportProj_prev_1 = new JValueTextField(1, 0, false);
		}
		return jTextField_ExportProj_prev_1;
	}
	public JTextField getJTextField_ExportProj_prev_2() {
		if (jTextField_ExportProj_prev_2 == null) {
			jTextField_ExportProj_prev_2 = new JValueTextField(1, 1, false);
		}
		return jTextField_ExportProj_prev_2;
	}
	public JTextField getJTextField_ExportProj_prev_3() {
		if (jTextField_ExportProj_prev_3 == null) {
			jTextField_ExportProj_prev_3 = new JValueTextField(1, 2, false);
		}
		return jTextField_ExportProj_prev_3;
	}
	public JTextField getJTextField_ExportProj_prev_4() {
		if (jTextField_ExportProj_prev_4 == null) {
			jTextField_ExportProj_prev_4 = new JValueTextField(1, 3, false);
		}
		return jTextField_ExportProj_prev_4;
	}
	public JTextField getJTextField_ExportProj_prev_5() {
		if (jTextField_ExportProj_prev_5 == null) {
			jTextField_ExportProj_prev_5 = new JValueTextField(1, 4, false);
		}
		return jTextField_ExportProj_prev_5;
	}
	public JTextField getJTextField_ExportProj_prev_6() {
		if (jTextField_ExportProj_prev_6 == null) {
			jTextField_ExportProj_prev_6 = new JValueTextField(1, 5, false);
		}
		return jTextField_ExportProj_prev_6;
	}
	public JTextField getJTextField_ExportProj_prev_7() {
		if (jTextField_ExportProj_prev_7 == null) {
			jTextField_ExportProj_prev_7 = new JValueTextField(1, 6, false);
		}
		return jTextField_ExportProj_prev_7;
	}
	
	/**
	 * Realised sales getters: column 2 at creation, editable; mostra_Impacto may move them later.
	 */
	public JTextField getJTextField_VendasPSE_real_1() {
		if (jTextField_VendasPSE_real_1 == null) {
			jTextField_VendasPSE_real_1 = new JValueTextField(2, 0, true);
		}
		return jTextField_VendasPSE_real_1;
	}
	public JTextField getJTextField_VendasPSE_real_2() {
		if (jTextField_VendasPSE_real_2 == null) {
			jTextField_VendasPSE_real_2 = new JValueTextField(2, 1, true);
		}
		return jTextField_VendasPSE_real_2;
	}
	public JTextField getJTextField_VendasPSE_real_3() {
		if (jTextField_VendasPSE_real_3 == null) {
			jTextField_VendasPSE_real_3 = new JValueTextField(2, 2, true);
		}
		return jTextField_VendasPSE_real_3;
	}
	public JTextField getJTextField_VendasPSE_real_4() {
		if (jTextField_VendasPSE_real_4 == null) {
			jTextField_VendasPSE_real_4 = new JValueTextField(2, 3, true);
		}
		return jTextField_VendasPSE_real_4;
	}
	public JTextField getJTextField_VendasPSE_real_5() {
		if (jTextField_VendasPSE_real_5 == null) {
			jTextField_VendasPSE_real_5 = new JValueTextField(2, 4, true);
		}
		return jTextField_VendasPSE_real_5;
	}
	public JTextField getJTextField_VendasPSE_real_6() {
		if (jTextField_VendasPSE_real_6 == null) {
			jTextField_VendasPSE_real_6 = new JValueTextField(2, 5, true);
		}
		return jTextField_VendasPSE_real_6;
	}
	public JTextField getJTextField_VendasPSE_real_7() {
		if (jTextField_VendasPSE_real_7 == null) {
			jTextField_VendasPSE_real_7 = new JValueTextField(2, 6, true);
		}
		return jTextField_VendasPSE_real_7;
	}

	/**
	 * Realised exports getters: column 3 at creation, editable.
	 */
	public JTextField getJTextField_ExportProj_real_1() {
		if (jTextField_ExportProj_real_1 == null) {
			jTextField_ExportProj_real_1 = new JValueTextField(3, 0, true);
		}
		return jTextField_ExportProj_real_1;
	}
	public JTextField getJTextField_ExportProj_real_2() {
		if (jTextField_ExportProj_real_2 == null) {
			jTextField_ExportProj_real_2 = new JValueTextField(3, 1, true);
		}
		return jTextField_ExportProj_real_2;
	}
	public JTextField getJTextField_ExportProj_real_3() {
		if (jTextField_ExportProj_real_3 == null) {
			jTextField_ExportProj_real_3 = new JValueTextField(3, 2, true);
		}
		return jTextField_ExportProj_real_3;
	}
	public JTextField getJTextField_ExportProj_real_4() {
		if (jTextField_ExportProj_real_4 == null) {
			jTextField_ExportProj_real_4 = new JValueTextField(3, 3, true);
		}
		return jTextField_ExportProj_real_4;
	}
	public JTextField getJTextField_ExportProj_real_5() {
		if (jTextField_ExportProj_real_5 == null) {
			jTextField_ExportProj_real_5 = new JValueTextField(3, 4, true);
		}
		return jTextField_ExportProj_real_5;
	}
	public JTextField getJTextField_ExportProj_real_6() {
		if (jTextField_ExportProj_real_6 == null) {
			jTextField_ExportProj_real_6 = new JValueTextField(3, 5, true);
		}
		return jTextField_ExportProj_real_6;
	}
	public JTextField getJTextField_ExportProj_real_7() {
		if (jTextField_ExportProj_real_7 == null) {
			jTextField_ExportProj_real_7 = new JValueTextField(3, 6, true);
		}
		return jTextField_ExportProj_real_7;
	}
	
	
	/**
	 * Two label columns, at x 26 and x 376, with rows every 18 pixels from y 46. Rows 3 and 7 on
	 * the left and rows 5 and 7 on the right are left empty as group spacers.
	 */
	public JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			JLabel titulo = new JLabelTitulo("Indicadores de realização técnico/científica do pós-projeto ", new Rectangle(11, 10, 673, 17));
			JLabel linha  = new JLabelLinha(new Rectangle(10, 31, 680, 1));
			
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			jPanel_Indicadores.setOpaque(false);
			// The 416 height matches the non-mob height that mostra_Caixas sets, so the first
			// layout is right before that method is called.
			jPanel_Indicadores.setBounds(new Rectangle(45, 65, 700, 416));
			jPanel_Indicadores.setBorder(ppiFrame.panel_border);
			jPanel_Indicadores.add(titulo, null);
			jPanel_Indicadores.add(linha, null);
			
			jPanel_Indicadores.add(new JIndicHeaderLabel(ind_left1, 0, "A - Publicações" ));
			jPanel_Indicadores.add(new JIndicDetailLabel(ind_left1, 1, "Artigos em revistas nacionais" ));
			jPanel_Indicadores.add(new JIndicDetailLabel(ind_left1, 2, "Artigos em revistas internacionais" ));
			jPanel_Indicadores.add(new JIndicHeaderLabel(ind_left1, 4, "B - Comunicações" ));
			jPanel_Indicadores.add(new JIndicDetailLabel(ind_left1, 5, "Em congressos científicos nacionais" ));
			jPanel_Indicadores.add(new JIndicDetailLabel(ind_left1, 6, "Em congressos científicos internacionais" ));
			jPanel_Indicadores.add(new JIndicHeaderLabel(ind_left1, 8, "C - Organização de seminários / conferências" ));

			jPanel_Indicadores.add(new JIndicHeaderLabel(ind_left2, 0, "D - Formação Avançada" ));
			jPanel_Indicadores.add(new JIndicDetailLabel(ind_left2, 1, "Teses de Mestrado" ));
			jPanel_Indicadores.add(new JIndicDetailLabel(ind_left2, 2, "Teses de Doutoramento" ));
			jPanel_Indicadores.add(new JIndicDetailLabel(ind_left2, 3, "Teses de Pós-Doutoramento" ));
			jPanel_Indicadores.add(new JIndicDetailLabel(ind_left2, 4, "Outra" ));
			jPanel_Indicadores.add(new JIndicHeaderLabel(ind_left2, 6, "E - Instalações Piloto" ));
			jPanel_Indicadores.add(new JIndicHeaderLabel(ind_left2, 8, "F - Patentes / Modelos de Utilidade" ));
			jPanel_Indicadores.add(new JIndicDetailLabel(ind_left2, 9, "Nacionais" ));
			jPanel_Indicadores.add(new JIndicDetailLabel(ind_left2,10, "Europeias" ));
			jPanel_Indicadores.add(new JIndicDetailLabel(ind_left2,11, "Internacionais (não Europeias)" ));

			// One count field per labelled row. Header-row fields a, b, d and f are read-only; c
			// and e are header rows with no detail lines, so their fields are editable.
			jPanel_Indicadores.add(getJTextField_Realizacao_a());
			jPanel_Indicadores.add(getJTextField_Realizacao_a1());
			jPanel_Indicadores.add(getJTextField_Realizacao_a2());
			jPanel_Indicadores.add(getJTextField_Realizacao_b());
			jPanel_Indicadores.add(getJTextField_Realizacao_b1());
			jPanel_Indicadores.add(getJTextField_Realizacao_b2());
			jPanel_Indicadores.add(getJTextField_Realizacao_c());
			jPanel_Indicadores.add(getJTextField_Realizacao_d());
			jPanel_Indicadores.add(getJTextField_Realizacao_d1());
			jPanel_Indicadores.add(getJTextField_Realizacao_d2());
			jPanel_Indicadores.add(getJTextField_Realizacao_d3());
			jPanel_Indicadores.add(getJTextField_Realizacao_d4());
			jPanel_Indicadores.add(getJTextField_Realizacao_e());
			jPanel_Indicadores.add(getJTextField_Realizacao_f());
			jPanel_Indicadores.add(getJTextField_Realizacao_f1());
			jPanel_Indicadores.add(getJTextField_Realizacao_f2());
			jPanel_Indicadores.add(getJTextField_Realizacao_f3());
			// adds the combos on top of the patent fields
			jPanel_Indicadores.setComponentZOrder(getJComboBox_Realizacao_f1(),0);
			// setComponentZOrder also adds a component that is not yet a child. Index 0 is painted
			// last, so each combo covers the right end of its detail label.
			jPanel_Indicadores.setComponentZOrder(getJComboBox_Realizacao_f2(),0);
			jPanel_Indicadores.setComponentZOrder(getJComboBox_Realizacao_f3(),0);
			// The note label and the checkbox panel share y 284; mostra_Caixas shows exactly one
			// of them through mob.
			jPanel_Indicadores.add(getJLabel_Dados_Relativos(), null);
			jPanel_Indicadores.add(getJPanel_Indic_Impacto(), null);
		}
		return jPanel_Indicadores;
	}

	/**
	 * Checkbox block placed at y 284 inside the indicator panel. Its height is 22+5*(19-1), which
	 * is 112, ending at 396, within both the 416 and the 322 heights of the parent.
	 */
	public JPanel getJPanel_Indic_Impacto() {
		if (jPanel_Indic_Impacto == null) {
			JLabel cabec = new JIndicHeaderLabel(0, 0, "Impactos técnicos alcançados");
			// Header spans the label column and the checkbox column less the shared pixel:
			// 420+60-1 gives 479.
			cabec.setBounds(imp_left, imp_top, imp_label_width + imp_check_width - 1, imp_head_height);
			cabec.setHorizontalAlignment(JFormattedTextField.CENTER);
			
			jPanel_Indic_Impacto = new JPanel();
			jPanel_Indic_Impacto.setLayout(null);
			jPanel_Indic_Impacto.setOpaque(false);
			jPanel_Indic_Impacto.setBounds(new Rectangle(0, imp_top_panel, 700, imp_head_height + 5 * (imp_height-1)));
			jPanel_Indic_Impacto.add(cabec, null);
			jPanel_Indic_Impacto.add(new JImpactDetailLabel(0, "Redução de Custos" ));
			jPanel_Indic_Impacto.add(new JImpactDetailLabel(1, "Aumento de Produtividade" ));
			jPanel_Indic_Impacto.add(new JImpactDetailLabel(2, "Novas funcionalidades ou propriedades técnicas melhoradas em produtos/soluções" ));
			jPanel_Indic_Impacto.add(new JImpactDetailLabel(3, "Produto totalmente novo" ));
			jPanel_Indic_Impacto.add(new JImpactDetailLabel(4, "Outro/Não aplicável" ));
			jPanel_Indic_Impacto.add(getJCheckBox_Impacto_1() , null);
			jPanel_Indic_Impacto.add(getJCheckBox_Impacto_2() , null);
			jPanel_Indic_Impacto.add(getJCheckBox_Impacto_3() , null);
			jPanel_Indic_Impacto.add(getJCheckBox_Impacto_4() , null);
			jPanel_Indic_Impacto.add(getJCheckBox_Impacto_5() , null);
		}
		return jPanel_Indic_Impacto;
	}
	/**
	 * Shown instead of the checkbox block when mob is true, at the same position.
	 */
	private JLabel getJLabel_Dados_Relativos() {
		if (jLabel_Dados_Relativos == null) {
			jLabel_Dados_Relativos = new JLabel("Dados relativos à globalidade do projeto no conjunto de todas as empresas e entidades do SCT");
			jLabel_Dados_Relativos.setBounds(new Rectangle(imp_left, imp_top_panel, 600, 16));
			jLabel_Dados_Relativos.setForeground(ppiFrame.letra_cinza);
			jLabel_Dados_Relativos.setFont(ppiFrame.letra);
		}
		return jLabel_Dados_Relativos;
	}


	/**
	 * Indicator grid geometry: left and right label columns at 26 and 376, first row at 46, rows
	 * 19 high stepping by 18, labels 260 wide, count fields 40 wide, combos 84 wide.
	 */
	private static int ind_left1=26, ind_left2=376, ind_top=46, ind_height=19, ind_label_width=260, ind_field_width=40, ind_combo_width=84;
		
	/**
	 * Placed just right of its label: left+260-1. In the right column that is 635, ending at 675
	 * inside the 700-wide panel.
	 */
	private class JIndicTextField extends JFormattedTextField {
		private static final long serialVersionUID = 1L;
		public JIndicTextField(int left, int y, boolean edit) { 
			super();
			this.setBounds(left + ind_label_width-1, ind_top + y*(ind_height-1), ind_field_width, ind_height);
			this.setBorder(ppiFrame.tf_border);
			this.setFont(ppiFrame.letra);
			this.setHorizontalAlignment(JFormattedTextField.CENTER);
			this.setBackground(edit ? Color.WHITE : ppiFrame.verde_disable);
			this.setFocusable(edit);
		}
	}

	/**
	 * Ends where the label ends: 376+259-83 = 552, so it spans 552 to 636, covering the label's
	 * last 84 pixels, one of which is shared with the count field.
	 */
	private class JIndicComboBox extends SteppedComboBox {
		private static final long serialVersionUID = 1L;
		public JIndicComboBox(int left, int y) { 
			super();
			this.setBounds(left + ind_label_width-1 - (ind_combo_width-1), ind_top + y*(ind_height-1), ind_combo_width, ind_height);
			this.setBorder(ppiFrame.tf_border);
			this.setFont(ppiFrame.letra);
		}
	}
	
	/**
	 * Bold heading on a lighter green, with the same row arithmetic as the detail labels.
	 */
	private class JIndicHeaderLabel extends JLabel {
		private static final long serialVersionUID = 1L;
		public JIndicHeaderLabel(int left, int y, String text) { 
			super();
			this.setText(text);
			this.setBounds(left, ind_top + y * (ind_height-1), ind_label_width, ind_height);
			this.setBorder(ppiFrame.tf_border);
			this.setHorizontalAlignment(JFormattedTextField.LEFT);
			this.setBackground(ppiFrame.verde_claro);
			this.setFont(ppiFrame.letra_bold);
			this.setOpaque(true);
		}
	}
	
	/**
	 * Two leading spaces indent detail text under its heading.
	 */
	private class JIndicDetailLabel extends JLabel {
		private static final long serialVersionUID = 1L;
		public JIndicDetailLabel(int left, int y, String text) { 
			super();
			this.setText("  "+text);
			this.setBounds(left, ind_top + y * (ind_height-1), ind_label_width, ind_height);
			this.setBorder(ppiFrame.tf_border);
			this.setHorizontalAlignment(JFormattedTextField.LEFT);
			this.setBackground(ppiFrame.verde_disable);
			this.setFont(ppiFrame.letra);
			this.setOpaque(true);
		}
	}
	
	
	/**
	 * Must stay declared after the ind_ constants, because a static initializer cannot read them
	 * by simple name before their declaration. imp_top_panel is 46+12*18+22, which is 284, just
	 * past the twelfth indicator row.
	 */
	private static int imp_left=ind_left1, imp_top_panel=ind_top + 12*(ind_height-1) + 22, imp_top=0, imp_head_height=22, imp_height=19, imp_label_width=420, imp_check_width=60;
	
	/**
	 * Row y starts below the 22-pixel header with a one-pixel overlap: 0+21+y*18. Row 4 starts at
	 * 93 and ends at 112, the panel's full height.
	 */
	private class JImpactDetailLabel extends JLabel {
		private static final long serialVersionUID = 1L;
		public JImpactDetailLabel(int y, String text) { 
			super();
			this.setText(text);
			this.setBounds(imp_left, imp_top + imp_head_height-1 + y*(imp_height-1), imp_label_width, imp_height);
			this.setBorder(ppiFrame.tf_border);
			this.setHorizontalAlignment(JFormattedTextField.LEFT);
			this.setBackground(ppiFrame.verde_disable);
			this.setFont(ppiFrame.letra);
			this.setOpaque(true);
		}
	}
	
	/**
	 * Checkbox for impact row y, placed right of its label at 26+420-1 = 445, with the same
	 * vertical arithmetic as the impact labels.
	 */
	class JImpactCheck extends JCheckBox {
		private static final long serialVersionUID = 1L;
		public JImpactCheck(int y) { 
			super();
			this.setBounds(imp_left + imp_label_width-1, imp_top + imp_head_height-1 + y*(imp_height-1), imp_check_width, imp_height);
			this.setBorder(ppiFrame.tf_border);
			this.setBorderPainted(true);
			this.setHorizontalAlignment(JFormattedTextField.CENTER);
			this.setBackground(ppiFrame.verde_disable);
			this.setOpaque(true);
		}
	}

	/**
	 * Left-column getters: rows 0 to 8 for groups A to C.
	 */
	public JTextField getJTextField_Realizacao_a() {
		if (jTextField_Realizacao_a == null) {
			jTextField_Realizacao_a = new JIndicTextField(ind_left1, 0, false);
		}
		return jTextField_Realizacao_a;
	}
	public JTextField getJTextField_Realizacao_a1() {
		if (jTextField_Realizacao_a1 == null) {
			jTextField_Realizacao_a1 = new JIndicTextField(ind_left1, 1, true);
		}
		return jTextField_Realizacao_a1;
	}
	public JTextField getJTextField_Realizacao_a2() {
		if (jTextField_Realizacao_a2 == null) {
			jTextField_Realizacao_a2 = new JIndicTextField(ind_left1, 2, true);
		}
		return jTextField_Realizacao_a2;
	}
	public JTextField getJTextField_Realizacao_b() {
		if (jTextField_Realizacao_b == null) {
			jTextField_Realizacao_b = new JIndicTextField(ind_left1, 4, false);
		}
		return jTextField_Realizacao_b;
	}
	public JTextField getJTextField_Realizacao_b1() {
		if (jTextField_Realizacao_b1 == null) {
			jTextField_Realizacao_b1 = new JIndicTextField(ind_left1, 5, true);
		}
		return jTextField_Realizacao_b1;
	}
	public JTextField getJTextField_Realizacao_b2() {
		if (jTextField_Realizacao_b2 == null) {
			jTextField_Realizacao_b2 = new JIndicTextField(ind_left1, 6, true);
		}
		return jTextField_Realizacao_b2;
	}
	/**
	 * Group C has no detail rows, so its header-row field is the one that gets edited.
	 */
	public JTextField getJTextField_Realizacao_c() {
		if (jTextField_Realizacao_c == null) {
			jTextField_Realizacao_c = new JIndicTextField(ind_left1, 8, true);
		}
		return jTextField_Realizacao_c;
	}
	public JTextField getJTextField_Realizacao_d() {
		if (jTextField_Realizacao_d == null) {
			jTextField_Realizacao_d = new JIndicTextField(ind_left2, 0, false);
		}
		return jTextField_Realizacao_d;
	}
	public JTextField getJTextField_Realizacao_d1() {
		if (jTextField_Realizacao_d1 == null) {
			jTextField_Realizacao_d1 = new JIndicTextField(ind_left2, 1, true);
		}
		return jTextField_Realizacao_d1;
	}
	public JTextField getJTextField_Realizacao_d2() {
		if (jTextField_Realizacao_d2 == null) {
			jTextField_Realizacao_d2 = new JIndicTextField(ind_left2, 2, true);
		}
		return jTextField_Realizacao_d2;
	}
	public JTextField getJTextField_Realizacao_d3() {
		if (jTextField_Realizacao_d3 == null) {
			jTextField_Realizacao_d3 = new JIndicTextField(ind_left2, 3, true);
		}
		return jTextField_Realizacao_d3;
	}
	public JTextField getJTextField_Realizacao_d4() {
		if (jTextField_Realizacao_d4 == null) {
			jTextField_Realizacao_d4 = new JIndicTextField(ind_left2, 4, true);
		}
		return jTextField_Realizacao_d4;
	}
	public JTextField getJTextField_Realizacao_e() {
		if (jTextField_Realizacao_e == null) {
			jTextField_Realizacao_e = new JIndicTextField(ind_left2, 6, true);
		}
		return jTextField_Realizacao_e;
	}
	/**
	 * Group F heading field is read-only; the three detail fields on rows 9 to 11 share those rows
	 * with the combos.
	 */
	public JTextField getJTextField_Realizacao_f() {
		if (jTextField_Realizacao_f == null) {
			jTextField_Realizacao_f = new JIndicTextField(ind_left2, 8, false);
		}
		return jTextField_Realizacao_f;
	}
	public JTextField getJTextField_Realizacao_f1() {
		if (jTextField_Realizacao_f1 == null) {
			jTextField_Realizacao_f1 = new JIndicTextField(ind_left2, 9, true);
		}
		return jTextField_Realizacao_f1;
	}
	public JTextField getJTextField_Realizacao_f2() {
		if (jTextField_Realizacao_f2 == null) {
			jTextField_Realizacao_f2 = new JIndicTextField(ind_left2, 10, true);
		}
		return jTextField_Realizacao_f2;
	}
	public JTextField getJTextField_Realizacao_f3() {
		if (jTextField_Realizacao_f3 == null) {
			jTextField_Realizacao_f3 = new JIndicTextField(ind_left2, 11, true);
		}
		return jTextField_Realizacao_f3;
	}
	/**
	 * Combo getters use the same rows 9 to 11 as the patent detail fields, in the right label
	 * column.
	 */
	public JComboBox getJComboBox_Realizacao_f1() {
		if (jComboBox_Realizacao_f1 == null) {
			jComboBox_Realizacao_f1 = new JIndicComboBox(ind_left2, 9);
		}
		return jComboBox_Realizacao_f1;
	}
	public JComboBox getJComboBox_Realizacao_f2() {
		if (jComboBox_Realizacao_f2 == null) {
			jComboBox_Realizacao_f2 = new JIndicComboBox(ind_left2, 10);
		}
		return jComboBox_Realizacao_f2;
	}
	public JComboBox getJComboBox_Realizacao_f3() {
		if (jComboBox_Realizacao_f3 == null) {
			jComboBox_Realizacao_f3 = new JIndicComboBox(ind_left2, 11);
		}
		return jComboBox_Realizacao_f3;
	}
	
	/**
	 * Checkbox getters: rows 0 to 4 of the impact block, one per impact label in the same order.
	 */
	public JCheckBox getJCheckBox_Impacto_1() {
		if (jCheckBox_Impacto_1 == null) {
			jCheckBox_Impacto_1 = new JImpactCheck(0);
		}
		return jCheckBox_Impacto_1;
	}
	public JCheckBox getJCheckBox_Impacto_2() {
		if (jCheckBox_Impacto_2 == null) {
			jCheckBox_Impacto_2 = new JImpactCheck(1);
		}
		return jCheckBox_Impacto_2;
	}
	public JCheckBox getJCheckBox_Impacto_3() {
		if (jCheckBox_Impacto_3 == null) {
			jCheckBox_Impacto_3 = new JImpactCheck(2);
		}
		return jCheckBox_Impacto_3;
	}
	public JCheckBox getJCheckBox_Impacto_4() {
		if (jCheckBox_Impacto_4 == null) {
			jCheckBox_Impacto_4 = new JImpactCheck(3);
		}
		return jCheckBox_Impacto_4;
	}
	public JCheckBox getJCheckBox_Impacto_5() {
		if (jCheckBox_Impacto_5 == null) {
			jCheckBox_Impacto_5 = new JImpactCheck(4);
		}
		return jCheckBox_Impacto_5;
	}

	/**
	 * Order matters: the handler is built for this page and started, then margin, header and
	 * footer are set before print_page is called. The header text comes from the page caption
	 * registered under the key "EEC".
	 */
	public void print_page() {
		String caption = ppiApp.Paginas.getCaption("EEC");
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}
	/**
	 * Forwards to the handler that the latest print_page call built.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Walks FPP.pp.dpp.realizacao and returns null if any link is missing. If a registo is
	 * present, it is cast to CBRegisto_Realizacao.
	 */
	private CBRegisto_Realizacao getCBRealizacao() {
		if(FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.realizacao != null)
			return (CBRegisto_Realizacao)FPP.pp.dpp.realizacao.registo;
		else return null;
	}
	/**
	 * Same null-checked walk as getCBRealizacao, through activ_econom.
	 */
	private CBRegisto_ActivEconom getCBActivEconom() {
		if(FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.activ_econom != null)
			return (CBRegisto_ActivEconom)FPP.pp.dpp.activ_econom.registo;
		else return null;
	}
	/**
	 * Needs both registry objects to be present, since the getters return null otherwise. The
	 * realisation registry is cleared first, then the economic-activity one.
	 */
	public void clear_page() {
		getCBRealizacao().Clear();
		getCBActivEconom().Clear();
	}
	/**
	 * Collects both registries' results, in the same order as clear_page, under this page's
	 * caption. Like clear_page, it needs both registries present.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("ActivEconom"));	
		grp.add_grp(getCBRealizacao().validar(null));
		grp.add_grp(getCBActivEconom().validar(null));
		return grp;
	}
	
}
