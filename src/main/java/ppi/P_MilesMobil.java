/*
 * Builds a fixed-size form page inside an internal frame, placed with absolute pixel coordinates,
 * that stacks a title bar, two editable tables and three free-text areas in a single column. Each
 * component is created lazily by its getter on first call, and initialize triggers the whole chain
 * once through getJContentPane. The row buttons and the page-level clear and validate operations
 * hold no data themselves; they forward to three callback objects wired in through the set
 * methods. Printing takes two steps: print_page creates and configures the print handler, and
 * print later delegates to it.
 */
package ppi;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Panels are positioned with pixel bounds rather than a layout manager, so moving or resizing one
 * panel means shifting the y values of every panel below it and the preferred height.
 */
public class P_MilesMobil extends javax.swing.JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until print_page runs; print reads it, so print must only be called after print_page
	 * has prepared the handler.
	 */
	CHPrint print_handler;

	private javax.swing.JPanel jContentPane = null;
	private javax.swing.JPanel jPanel_Titulo = null;
	private JPanel jPanel_Resultados = null;
	private JScrollPane jScrollPane_Resultados = null;
	private JTable_Tip jTable_Resultados = null;
	public JButton jButton_ResultXLS = null;
	private JPanel jPanel_Marcadores = null;
	private JScrollPane jScrollPane_Marcadores = null;
	private JTable_Tip jTable_Marcadores = null;
	public JButton jButton_MarcaXLS = null;
	private JPanel jPanel_Alcancados = null;
	private JScrollPane jScrollPane_Alcancados = null;
	private JTextArea jTextArea_Alcancados = null;
	private JPanel jPanel_Valorizacao = null;
	private JScrollPane jScrollPane_Valorizacao = null;
	private JTextArea jTextArea_Valorizacao = null;
	private JPanel jPanel_Difusao = null;
	private JScrollPane jScrollPane_Difusao = null;
	private JTextArea jTextArea_Difusao = null;
	
	/**
	 * Callback objects behind the two tables and the text areas. The row buttons ignore clicks
	 * while these are null, but clear_page and validar_pg call them directly and so need all three
	 * set first.
	 */
	private CBTabela_Resultados resultados;
	private CBTabela_Marcadores marcadores;
	private CBRegisto_MarcaTexto marca_texto;

	// position offsets applied to the panels when shown inside an internal frame
	private int dx=0, dy=0;

	/**
	 * Builds the page for direct display, with no position offset.
	 */
	public P_MilesMobil() {
		this(false);
	}
	
	/**
	 * When iframe is true, every panel is shifted 2 pixels left and 25 up. The offsets must be set
	 * before initialize, because each panel getter reads dx and dy once, when it creates the
	 * panel; for example, the title bar then sits at (43,0) instead of (45,25).
	 */
	public P_MilesMobil(boolean iframe) {
		if (iframe) {
			dx=2;dy=25;
		}
		initialize();
	}

    /**
     * Width is fixed at 780 and height comes from h. The value 1450 leaves 21 pixels below the
     * last panel, which ends at 1141 + 288 = 1429.
     */
    public Dimension getPreferredSize() {
		   return new Dimension(780, h);
		}
	
	private int h=1450;
	
	/**
	 * Sizes the frame at 800 by 1500, larger than the preferred 780 by 1450, and stops the user
	 * from resizing it. A maximum of Integer.MAX_VALUE in both directions removes any upper bound.
	 */
	private void initialize() {
		this.setSize(800, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(2147483647, 2147483647));
	}
	
	/**
	 * Adds the six panels from top to bottom; calling each getter here also builds its nested
	 * scroll panes, tables and text areas as a side effect.
	 */
	private javax.swing.JPanel getJContentPane() {
		if(jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(java.awt.Color.WHITE);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_Resultados(), null);
			jContentPane.add(getJPanel_Marcadores(), null);
			jContentPane.add(getJPanel_Alcancados(), null);
			jContentPane.add(getJPanel_Valorizacao(), null);
			jContentPane.add(getJPanel_Difusao(), null);
		}
		return jContentPane;
	}
	
	/**
	 * A white label on a green strip, 700 wide and 30 high, the same width as every panel below
	 * it.
	 */
	private javax.swing.JPanel getJPanel_Titulo() {
		if(jPanel_Titulo == null) {
			JLabel titulo= new JLabel();
			titulo.setForeground(ppiFrame.letra_branca);
			titulo.setText("Encerramento – Execução Material do Projeto");
			titulo.setFont(ppiFrame.letra_titulo);
			titulo.setBounds(new java.awt.Rectangle(11,3,606,24));
			titulo.setBorder(null);
			jPanel_Titulo = new JPanel();
			jPanel_Titulo.setLayout(null);
			jPanel_Titulo.setBorder(null);
			jPanel_Titulo.setBackground(ppiFrame.verde_medio);
			jPanel_Titulo.setOpaque(true);
			jPanel_Titulo.setBounds(new java.awt.Rectangle(45-dx,25-dy,700,30));
			jPanel_Titulo.add(titulo, null);
		}
		return jPanel_Titulo;
	}

	/**
	 * The results panel holds a title, a separator line, three row buttons, the table and an Excel
	 * button. The row buttons sit at x 576, 616 and 656, 40 pixels apart, with the Excel button at
	 * 536 just to their left.
	 */
	private JPanel getJPanel_Resultados() {
		if (jPanel_Resultados == null) {
			JLabel titulo= new JLabelTitulo("Sistematização dos principais resultados",new java.awt.Rectangle(11,10,500,17));
			JLabel linha = new JLabelLinha(new java.awt.Rectangle(10,31,680,1)); 
			
			JButton addRow = new JButtonTable(ppiFrame.novaLinha,"Nova Linha",576,7);
			// Each handler calls the results callback only when one has been set, so clicks before
			// setCBTabResult do nothing. The handlers listen for mouse clicks, so activating the
			// button from the keyboard does not reach them.
			addRow.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					if (resultados != null) resultados.on_add_row();
				}
			});
			JButton insRow = new JButtonTable(ppiFrame.inserirLinha,"Inserir Linha",616,7);
			insRow.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					if (resultados != null) resultados.on_ins_row();
				}
			});
			JButton delRow = new JButtonTable(ppiFrame.apagarLinha,"Apagar Linha",656,7);
			delRow.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					if (resultados != null) resultados.on_del_row();
				}
			});
			
			jPanel_Resultados = new JPanel();
			jPanel_Resultados.setBorder(ppiFrame.panel_border);
			// Panels are spaced by their height plus 10: this one starts at 65, 10 below the
			// title, which ends at 55, and the next starts at 65 + 240 + 10 = 315.
			jPanel_Resultados.setBounds(new java.awt.Rectangle(45-dx,65-dy,700,240));
			jPanel_Resultados.setOpaque(false);
			jPanel_Resultados.setLayout(null);
			jPanel_Resultados.add(titulo, null);
			jPanel_Resultados.add(linha, null);
			jPanel_Resultados.add(addRow, null);
			jPanel_Resultados.add(insRow, null);
			jPanel_Resultados.add(delRow, null);
			jPanel_Resultados.add(getJScrollPane_Resultados(), null);
			
			// Relies on jTable_Resultados being non-null, which holds only because
			// getJScrollPane_Resultados, called on the line above, has already created the table.
			// The returned button is kept in a public field.
			jButton_ResultXLS = jTable_Resultados.addExcelButton(jPanel_Resultados, 536, 6, 14);
		}
		return jPanel_Resultados;
	}

	/**
	 * Bounds are set before the table is created through setViewportView, because the table's
	 * constructor reads this pane's width, 670. The vertical bar is always shown and the
	 * horizontal bar never, so columns wider than the viewport are cut off rather than scrolled.
	 */
	public JScrollPane getJScrollPane_Resultados() {
		if (jScrollPane_Resultados == null) {
			jScrollPane_Resultados = new JScrollPane();
			jScrollPane_Resultados.setName("Resultados_ScrollPane");
			jScrollPane_Resultados.setBounds(new java.awt.Rectangle(16,38,670,187));
			jScrollPane_Resultados.setBorder(null);
			jScrollPane_Resultados.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Resultados.setHorizontalScrollBarPolicy(
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Resultados.setViewportView(getJTable_Resultados());
			jScrollPane_Resultados.getViewport().setBackground(java.awt.Color.white);
		}
		return jScrollPane_Resultados;
	}

	/**
	 * Reads jScrollPane_Resultados.getWidth(), so the first call must come through
	 * getJScrollPane_Resultados, which assigns and sizes the pane beforehand. With auto-resize
	 * off, columns keep their own widths instead of stretching to the viewport.
	 */
	public JTable_Tip getJTable_Resultados() {
		if (jTable_Resultados == null) {
			jTable_Resultados = new JTable_Tip(40,jScrollPane_Resultados.getWidth());
			jTable_Resultados.setName("Resulatados_Tabela");
			jTable_Resultados.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			jTable_Resultados.setRowHeight(18);
			jTable_Resultados.setFont(ppiFrame.letra);
		}
		return jTable_Resultados;
	}

	/**
	 * Mirrors the results panel with identical inner coordinates; its row buttons and Excel button
	 * drive the markers callback and table instead.
	 */
	private JPanel getJPanel_Marcadores() {
		if (jPanel_Marcadores == null) {
			JLabel titulo= new JLabelTitulo("Desempenho ao nível dos milestones identificados na candidatura",new java.awt.Rectangle(11,10,500,17));
			JLabel linha = new JLabelLinha(new java.awt.Rectangle(10,31,680,1)); 

			JButton addRow = new JButtonTable(ppiFrame.novaLinha,"Nova Linha",576,7);
			addRow.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					if (marcadores != null) marcadores.on_add_row();
				}
			});
			JButton insRow = new JButtonTable(ppiFrame.inserirLinha,"Inserir Linha",616,7);
			insRow.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					if (marcadores != null) marcadores.on_ins_row();
				}
			});
			JButton delRow = new JButtonTable(ppiFrame.apagarLinha,"Apagar Linha",656,7);
			delRow.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					if (marcadores != null) marcadores.on_del_row();
				}
			});

			jPanel_Marcadores = new JPanel();
			jPanel_Marcadores.setBorder(ppiFrame.panel_border);
			// Starts at 315; 315 + 240 + 10 = 565 gives the start of the next panel.
			jPanel_Marcadores.setBounds(new java.awt.Rectangle(45-dx,315-dy,700,240));
			jPanel_Marcadores.setOpaque(false);
			jPanel_Marcadores.setLayout(null);
			jPanel_Marcadores.add(titulo, null);
			jPanel_Marcadores.add(linha, null);
			jPanel_Marcadores.add(addRow, null);
			jPanel_Marcadores.add(insRow, null);
			jPanel_Marcadores.add(delRow, null);
			jPanel_Marcadores.add(getJScrollPane_Marcadores(), null);

			// Same ordering dependence as the results panel: getJScrollPane_Marcadores, called on
			// the line above, must already have created jTable_Marcadores.
			jButton_MarcaXLS = jTable_Marcadores.addExcelButton(jPanel_Marcadores, 536, 6, 14);
		}
		return jPanel_Marcadores;
	}

	public JScrollPane getJScrollPane_Marcadores() {
		if (jScrollPane_Marcadores == null) {
			jScrollPane_Marcadores = new JScrollPane();
			jScrollPane_Marcadores.setName("Marcadores_ScrollPane");
			jScrollPane_Marcadores.setBounds(new java.awt.Rectangle(16,38,670,187));
			jScrollPane_Marcadores.setBorder(null);
			jScrollPane_Marcadores.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Marcadores.setHorizontalScrollBarPolicy(
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Marcadores.setViewportView(getJTable_Marcadores());
			jScrollPane_Marcadores.getViewport().setBackground(java.awt.Color.white);
		}
		return jScrollPane_Marcadores;
	}

	/**
	 * Same precondition as getJTable_Resultados: jScrollPane_Marcadores must already exist and be
	 * sized, giving a width of 670.
	 */
	public JTable_Tip getJTable_Marcadores() {
		if (jTable_Marcadores == null) {
			jTable_Marcadores = new JTable_Tip(40,jScrollPane_Marcadores.getWidth());
			jTable_Marcadores.setName("Marcadores_Tabela");
			jTable_Marcadores.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			jTable_Marcadores.setRowHeight(18);
			jTable_Marcadores.setFont(ppiFrame.letra);
		}
		return jTable_Marcadores;
	}
	
	/**
	 * A text panel of the same 240 height as the tables. The pane runs from y 38 to 225, which
	 * leaves 15 pixels of padding at the bottom.
	 */
	private JPanel getJPanel_Alcancados() {
		if (jPanel_Alcancados == null) {
			JLabel titulo= new JLabelTitulo("Resultados alcançados, justificando eventuais desvios face ao previsto em candidatura",new java.awt.Rectangle(11,10,560,17));
			JLabel linha = new JLabelLinha(new java.awt.Rectangle(10,31,680,1)); 
			jPanel_Alcancados = new JPanel();
			jPanel_Alcancados.setBorder(ppiFrame.panel_border);
			jPanel_Alcancados.setBounds(new java.awt.Rectangle(45-dx,565-dy,700,240));
			jPanel_Alcancados.setOpaque(false);
			jPanel_Alcancados.setLayout(null);
			jPanel_Alcancados.add(titulo, null);
			jPanel_Alcancados.add(linha, null);
			jPanel_Alcancados.add(getJScrollPane_Alcancados(), null);
		}
		
		return jPanel_Alcancados;
	}
	
	/**
	 * Uses the text-field border and shows a vertical bar only when the text overflows.
	 */
	private JScrollPane getJScrollPane_Alcancados() {
		if (jScrollPane_Alcancados == null) {
			jScrollPane_Alcancados = new JScrollPane();
			jScrollPane_Alcancados.setBounds(new java.awt.Rectangle(16,38,670,187));
			jScrollPane_Alcancados.setBorder(ppiFrame.tf_border);
			jScrollPane_Alcancados.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Alcancados.setViewportView(getJTextArea_Alcancados());
			jScrollPane_Alcancados.setPreferredSize(new java.awt.Dimension(250, 250));
		}
		return jScrollPane_Alcancados;
	}

	/**
	 * Word wrapping keeps every line within the viewport width, so text grows only downward and is
	 * reached with the vertical bar. The margin pads the text by 5 pixels on each side, and each
	 * call returns the same instance.
	 */
	public JTextArea getJTextArea_Alcancados() {
		if (jTextArea_Alcancados == null) {
			jTextArea_Alcancados = new JTextArea();
			jTextArea_Alcancados.setFont(ppiFrame.letra);
			jTextArea_Alcancados.setLineWrap(true);
			jTextArea_Alcancados.setWrapStyleWord(true);
			jTextArea_Alcancados.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Alcancados;
	}
	
	/**
	 * Adds a grey guidance label between the separator and the text area, which is why this panel
	 * is taller at 316. The label runs from 35 to 111, the pane from 114 to 301, and 15 pixels of
	 * padding follow.
	 */
	private JPanel getJPanel_Valorizacao() {
		if (jPanel_Valorizacao == null) {
			JLabel titulo= new JLabelTitulo("Valorização dos resultados de I&D decorrentes do PPS",new java.awt.Rectangle(11,10,560,17));
			JLabel linha = new JLabelLinha(new java.awt.Rectangle(10,31,680,1)); 
			JLabel topic = new JLabel();
	    	// HTML text lets the label break at each br and wrap long bullets within its 675-pixel
	    	// width; plain text would show on one line.
	    	topic.setText("<html>- Protótipos, pré-séries, instalações experimentais/piloto, incluindo principais capacidades e funcionalidades, quantificando sempre que possível<br>- Patentes e outras formas de defesa da propriedade intelectual e industrial<br>- Artigos em publicações internacionais de referência<br>- Parcerias para a produção/comercialização - nacionais e internacionais</html>");
	    	topic.setBounds(new java.awt.Rectangle(11,35,675,76));
	    	topic.setForeground(ppiFrame.letra_cinza);
	    	topic.setFont(ppiFrame.letra);

			jPanel_Valorizacao = new JPanel();
			jPanel_Valorizacao.setBorder(ppiFrame.panel_border);
			// Starts at 815, 10 below the previous panel's end at 805; 815 + 316 + 10 = 1141 gives
			// the start of the last panel.
			jPanel_Valorizacao.setBounds(new java.awt.Rectangle(45-dx,815-dy,700,316));
			jPanel_Valorizacao.setOpaque(false);
			jPanel_Valorizacao.setLayout(null);
			jPanel_Valorizacao.add(titulo, null);
			jPanel_Valorizacao.add(linha, null);
			jPanel_Valorizacao.add(topic, null);
			jPanel_Valorizacao.add(getJScrollPane_Valorizacao(), null);
		}
		
		return jPanel_Valorizacao;
	}
	
	private JScrollPane getJScrollPane_Valorizacao() {
		if (jScrollPane_Valorizacao == null) {
			jScrollPane_Valorizacao = new JScrollPane();
			// Placed at 114, 3 pixels below the guidance label, which ends at 111.
			jScrollPane_Valorizacao.setBounds(new java.awt.Rectangle(16,114,670,187));
			jScrollPane_Valorizacao.setBorder(ppiFrame.tf_border);
			jScrollPane_Valorizacao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Valorizacao.setViewportView(getJTextArea_Valorizacao());
			jScrollPane_Valorizacao.setPreferredSize(new java.awt.Dimension(250, 250));
		}
		return jScrollPane_Valorizacao;
	}

	public JTextArea getJTextArea_Valorizacao() {
		if (jTextArea_Valorizacao == null) {
			jTextArea_Valorizacao = new JTextArea();
			jTextArea_Valorizacao.setFont(ppiFrame.letra);
			jTextArea_Valorizacao.setLineWrap(true);
			jTextArea_Valorizacao.setWrapStyleWord(true);
			jTextArea_Valorizacao.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Valorizacao;
	}

	/**
	 * The last panel has a two-bullet guidance label 48 high, and its height of 288 is 86 + 187 +
	 * 15.
	 */
	public JPanel getJPanel_Difusao() {
		if (jPanel_Difusao == null) {
			JLabel titulo= new JLabelTitulo("Difusão do conhecimento e externalidades",new java.awt.Rectangle(11,10,560,17));
			JLabel linha = new JLabelLinha(new java.awt.Rectangle(10,31,680,1)); 
			JLabel topic = new JLabel();
	    	topic.setText("<html>- Impactes, externalidades e potencial de difusão da inovação a outras empresas e sectores<br>- Acções de demonstração, disseminação e outras iniciativas com impacte na difusão dos resultados técnico-científicos e económicos junto de outras empresas e sectores</html>");
	    	topic.setBounds(new java.awt.Rectangle(11,35,675,48));
	    	topic.setForeground(ppiFrame.letra_cinza);
	    	topic.setFont(ppiFrame.letra);

			jPanel_Difusao = new JPanel();
			jPanel_Difusao.setBorder(ppiFrame.panel_border);
			// Ends at 1141 + 288 = 1429, the lowest point of the form.
			jPanel_Difusao.setBounds(new java.awt.Rectangle(45-dx,1141-dy,700,288));
			jPanel_Difusao.setOpaque(false);
			jPanel_Difusao.setLayout(null);
			jPanel_Difusao.add(titulo, null);
			jPanel_Difusao.add(linha, null);
			jPanel_Difusao.add(topic, null);
			jPanel_Difusao.add(getJScrollPane_Difusao(), null);
		}
		
		return jPanel_Difusao;
	}
	
	private JScrollPane getJScrollPane_Difusao() {
		if (jScrollPane_Difusao == null) {
			jScrollPane_Difusao = new JScrollPane();
			// Sits higher than the valorization pane because this guidance label is shorter: it
			// ends at 83, and the pane starts 3 pixels below.
			jScrollPane_Difusao.setBounds(new java.awt.Rectangle(16,86,670,187));
			jScrollPane_Difusao.setBorder(ppiFrame.tf_border);
			jScrollPane_Difusao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Difusao.setViewportView(getJTextArea_Difusao());
			jScrollPane_Difusao.setPreferredSize(new java.awt.Dimension(250, 250));
		}
		return jScrollPane_Difusao;
	}

	public JTextArea getJTextArea_Difusao() {
		if (jTextArea_Difusao == null) {
			jTextArea_Difusao = new JTextArea();
			jTextArea_Difusao.setFont(ppiFrame.letra);
			jTextArea_Difusao.setLineWrap(true);
			jTextArea_Difusao.setWrapStyleWord(true);
			jTextArea_Difusao.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Difusao;
	}

    /**
     * Builds a new handler on this frame on each call and configures it. Scale, vertical margin,
     * header and footer are all set before the handler's own print_page is called. The header
     * caption is looked up under "Marcadores", the same key validar_pg uses to name its group.
     */
    public void print_page() {
    	String caption = ppiApp.Paginas.getCaption("Marcadores");
    	print_handler= new CHPrint(this);
    	print_handler.start();
    	// 700 * 1.05 = 735 after the int cast, since every panel is 700 wide.
    	print_handler.scaleToWidth((int)(jPanel_Marcadores.getWidth()*1.05));
    	print_handler.margem_y=50;
		print_handler.header=_lib.get_titulo(caption);
    	print_handler.footer_medida= ppiFrame.title; 
		print_handler.print_page();    	
    }
	
	/**
	 * Forwards to the handler created by the latest print_page and returns whatever it returns for
	 * the given page index.
	 */
	public int print(java.awt.Graphics g, 
			         java.awt.print.PageFormat pf, 
			         int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}
	
	/**
	 * The row buttons, clear_page and validar_pg read this field on each use, so replacing the
	 * callback redirects all of them.
	 */
	public void setCBTabResult(CBTabela_Resultados cbt) {
		this.resultados=cbt;
	}
	
	private CBTabela_Resultados getCBTabResult() {
		return this.resultados;
	}
	
	/**
	 * Wires the markers callback used by its row buttons, clear_page and validar_pg, read on each
	 * use like the results one.
	 */
	public void setCBTabMarca(CBTabela_Marcadores cbt) {
		this.marcadores=cbt;
	}
	
	private CBTabela_Marcadores getCBTabMarca() {
		return this.marcadores;
	}
	
	/**
	 * The text register callback is used only by clear_page and validar_pg; no button reaches it.
	 */
	public void setCBRegisto(CBRegisto_MarcaTexto cbr) {
		this.marca_texto=cbr;
	}
	
	private CBRegisto_MarcaTexto getCBRegisto() {
		return this.marca_texto;
	}
	
	/**
	 * Clears the results, then the markers, then the text through their callbacks. All three must
	 * be set first, since each private getter returns its field as it stands.
	 */
	public void clear_page() {
		getCBTabResult().Clear();
		getCBTabMarca().Clear();
		getCBRegisto().Clear();
	}

	/**
	 * Gathers each callback's validation group under one group named by the page caption, in the
	 * same order as clear_page. Each validar call receives null and an empty string.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp= new CHValid_Grp(ppiApp.Paginas.getCaption("Marcadores"));
		grp.add_grp(getCBTabResult().validar(null, ""));
		grp.add_grp(getCBTabMarca().validar(null, ""));
		grp.add_grp(getCBRegisto().validar(null, ""));
		return grp;
	}
}
