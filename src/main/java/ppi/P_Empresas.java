/*
 * Builds a page with a title bar and a bordered panel. The panel holds a companies table with its
 * edit and Excel buttons, a footer line and up to four labelled free-text boxes, all placed by
 * absolute bounds. The get methods create each widget lazily, but the constructor builds the whole
 * tree at once through initialize. mostra_Caixas picks which boxes show, stacks them and updates
 * h, which getPreferredSize reports. Clearing and validation go to the table and text record
 * reached through FPP.pp.dpp, and print draws through the handler that print_page creates, so
 * print_page must run first.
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
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class P_Empresas extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	
	 /**
	  * A new CHPrint replaces this on each print_page call, so print always uses the handler from
	  * the latest one.
	  */
	 CHPrint                      print_handler;
	 private JPanel      jContentPane             = null;
	 private JPanel      jPanel_Titulo            = null;
	 private JPanel      jPanel_Empresas          = null;
	 private JScrollPane jScrollPane_Empresas     = null;
	 private JTable_Tip  jTable_Empresas          = null;
	 private JButton     jButton_Janela           = null;
	 private JLabel      titulo_pag = null;
	 private JLabel      titulo     = null;
	 private JLabel      rodape     = null;
	public  JLabel       ttexto1    = null;
	public  JLabel       ttexto2    = null;
	 private JLabel      ttexto3    = null;
	 private JLabel      ttexto4    = null;
	 private JScrollPane jScrollPane_Texto1   = null;
	 private JTextArea   jTextArea_Texto1     = null;

    private JScrollPane jScrollPane_Texto2 = null;
    private JTextArea   jTextArea_Texto2   = null;

	 private JScrollPane jScrollPane_Texto3 = null;
	 private JTextArea   jTextArea_Texto3   = null;

	 private JScrollPane jScrollPane_Texto4 = null;
	 private JTextArea   jTextArea_Texto4   = null;
    public JButton      jButton_XLS		= null;

	/**
	 * This is the default constructor
	 */
	public P_Empresas() {
		super();
		initialize();
	}

	/**
	 * Height reported by getPreferredSize. 1275 is the initial panel bottom (65 + 1160) plus a 50
	 * margin, and mostra_Caixas recomputes it the same way.
	 */
	int h = 1275; 

	public Dimension getPreferredSize() {
		return new Dimension(780, h);
	}

	/**
	 * Keeps x and moves only y. The location sticks because the panel has a null layout, so no
	 * layout manager resets it.
	 */
	private void set_vertical_location(JComponent j, int y) {
		j.setLocation(j.getX(), y);
	}

	/**
	 * Box 1 shows when not colectiva, box 2 with colectiva or tecn_horas, and boxes 3 and 4 only
	 * with colectiva. The footer shows only for tecn_horas without colectiva. Visibility is set
	 * before the stacking below because that code reads isVisible.
	 */
	public void mostra_Caixas(boolean colectiva, boolean tecn_horas, boolean siac_eec) {
	
		rodape.setVisible(!colectiva && tecn_horas);
		ttexto1.setVisible(!colectiva );
        ttexto2.setVisible(colectiva || tecn_horas);
      	ttexto3.setVisible(colectiva);
		ttexto4.setVisible(colectiva);

		getJScrollPane_Texto1().setVisible(!colectiva);
      	getJScrollPane_Texto2().setVisible(colectiva || tecn_horas);
		getJScrollPane_Texto3().setVisible(colectiva);
		getJScrollPane_Texto4().setVisible(colectiva);
	
		// This local shadows the field and is the panel height. When no flag is set it stays 460,
		// which fits the table, label 1 and box 1 (278 + 162 = 440) in their built-in spots, and
		// the field becomes 65 + 460 + 50 = 575.
		int h = 460;
		
		if(colectiva || tecn_horas || siac_eec) {

			// Each label sits at the running y, and its text box starts just under it. The 18, 45
			// and 86 offsets match the label heights set in getJPanel_Empresas, and 182 is a 162
			// box plus a 20 gap. A hidden box does not advance y, so the next label takes its
			// place. Example with colectiva only: 260, 278, 460, 505, 687, 773, 955, so h is 960
			// and this.h is 1075.
			int y, ly1, y1, ly2, y2, ly3, y3, ly4, y4;

            // With tecn_horas the label column starts 20 lower. Example with tecn_horas only:
            // label 1 is at 280, box 1 at 298, label 2 at 480 and box 2 at 498. y stops at 680
            // because boxes 3 and 4 are hidden, so h is 685 and the field is 800.
            y = tecn_horas ? 280 : 260;
			ly1 = y;
			y1 = ly1 + 18;

			if(ttexto1.isVisible()) y = y1 + 182;
			ly2 = y;
			y2 = ly2 + 18;

			if(ttexto2.isVisible())	y = y2 + 182;
			ly3 = y;
			y3 = ly3 + 45;

			if(ttexto3.isVisible())	y = y3 + 182;
			ly4 = y;
			y4 = ly4 + 86;

			if(ttexto4.isVisible()) y = y4 + 182;

			h = y + 5;

			// siac_eec is tested after colectiva, so when both are set its page and section titles
			// win. No branch restores the texts changed here, so they persist into later calls.
			if(colectiva) {
				titulo_pag.setText("Encerramento – Execução Material do Projeto");
				titulo.setText("<html><strong>Composição do Comité de Acompanhamento</strong>"
						+ " (só empresas, mínimo 5)</html>");
            	titulo.setFont(ppiFrame.letra_grande);
			}

			if(tecn_horas) ttexto2.setText("Justificar a não integração das empresas/entidades no projeto SIAC");

			if(siac_eec) {
				titulo_pag.setText("Encerramento – Entidades");
        		titulo.setText("Identificação das Entidades associadas");
        		ttexto1.setText("Observações");
			}

			// Hidden labels and boxes are moved too. Any later call that shows them computes their
			// spots again.
			set_vertical_location(ttexto1, ly1);
			set_vertical_location(getJScrollPane_Texto1(), y1);

      set_vertical_location(ttexto2, ly2);
      set_vertical_location(getJScrollPane_Texto2(), y2);

			set_vertical_location(ttexto3, ly3);
			set_vertical_location(getJScrollPane_Texto3(), y3);

			set_vertical_location(ttexto4, ly4);
			set_vertical_location(getJScrollPane_Texto4(), y4);
		} 

        getJPanel_Empresas().setSize(getJPanel_Empresas().getWidth(), h);

        // The frame height follows the panel's bottom edge plus a 50 margin. revalidate lets the
        // parent lay the page out again with the new preferred size.
        this.h = getJPanel_Empresas().getY() + getJPanel_Empresas().getHeight() + 50;
        revalidate();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The frame size stays 800 by 1500 whatever the flags are. The height the page reports
		// comes from getPreferredSize and h.
		this.setSize(800, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout every child is placed by its own setBounds, and the y values in
		// mostra_Caixas depend on that.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));  
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.WHITE);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
				
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_Empresas(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Titulo
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Titulo() {
		if (jPanel_Titulo == null) {
			titulo_pag = new JLabel();
			titulo_pag.setForeground(ppiFrame.letra_branca);
			titulo_pag.setText("Encerramento – Lista das Empresas");
			titulo_pag.setFont(ppiFrame.letra_titulo);
			titulo_pag.setBounds(new Rectangle(11, 3, 606, 24));
			titulo_pag.setBorder(null);
			
			jPanel_Titulo = new JPanel();
			jPanel_Titulo.setLayout(null);
			jPanel_Titulo.setBorder(null);
			jPanel_Titulo.setBackground(ppiFrame.verde_medio);
			jPanel_Titulo.setOpaque(true);
			// This bar has the same x and width as the companies panel. That panel starts at y 65,
			// leaving a 10 pixel gap under this 30 pixel bar.
			jPanel_Titulo.setBounds(new Rectangle(45, 25, 700, 30));
			jPanel_Titulo.add(titulo_pag, null);
		}
		return jPanel_Titulo;
	}

	/**
	 * This method initializes jPanel_Empresas
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Empresas() {
		if (jPanel_Empresas == null) {
			// The built-in positions give the layout with all four boxes shown. Box 1 runs from
			// 278 to 440, box 2 from 478 to 640, box 3 from 705 to 867 and box 4 from 978 to 1140.
			// The panel height of 1160 leaves 20 below the last box.
			titulo = new JLabelTitulo("Identificação das Empresas participantes", 
					new Rectangle(11, 10, 555, 17));
			rodape = new JLabelCinza("Identificar no quadro todas as empresas/entidades nacionais "
					+ "participantes no consórcio", new Rectangle(11, 248, 675, 16));

			rodape.setFont(ppiFrame.letra_pequena);
			ttexto1 = new JLabelCinza("Identificar os critérios de seleção das empresas", 
					new Rectangle(11, 260, 675, 18));
			
			ttexto2 = new JLabelCinza("Descrição do envolvimento das empresas do Comité de "
					+ "Acompanhamento", new Rectangle(11, 460, 675, 18));

			ttexto3 = new JLabelCinza("<html>" +
					"<strong>Universo Alvo</strong><br>" +
					"- Identificação do universo alvo visado (sectores de atividades, clusters, regiões,...)<br>" +
					"- Principais benefícios económicos diretos e induzidos pelo projeto (atuais e potenciais)" +
					"<html>", new Rectangle(11, 660, 675, 45));

			ttexto3.setFont(ppiFrame.letra);

			ttexto4 = new JLabelCinza("<html>" +
					"<strong>Estratégia de valorização económica, difusão e transferência de resultados</strong><br>" +
					"- Estratégia de valorização económica, difusão e transferência de tecnologia<br>" +
					"- Promoção e divulgação dos resultados científicos e tecnológicos pelas empresas alvo " +
					"(iniciativas empreendidas no âmbito do projeto e de consolidação da estratégia de disseminação" +
					" de resultados no pós-projeto)<br>" +
					"- Outras iniciativas de facilitação do acesso generalizado aos resultados do projeto por "
					+ "parte dos agregados alvo<br>" +
					"- Direitos de propriedade intelectual resultantes do projeto" +
					"<html>", new Rectangle(11, 890, 675, 86));

			ttexto4.setFont(ppiFrame.letra);
			JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
			
			// The panel is assigned before getJScrollPane_Empresas runs below. Building the table
			// adds its Excel button to this panel, so the field must already be set.
			jPanel_Empresas = new JPanel();
			jPanel_Empresas.setBorder(ppiFrame.panel_border);
			jPanel_Empresas.setOpaque(false);
			jPanel_Empresas.setLayout(null);
			jPanel_Empresas.setBounds(new Rectangle(45, 65, 700, 1160));
			jPanel_Empresas.add(titulo, null);
			jPanel_Empresas.add(linha, null);
			jPanel_Empresas.add(getJButton_Janela(), null);
			jPanel_Empresas.add(getJScrollPane_Empresas(), null);
			jPanel_Empresas.add(rodape, null);
			jPanel_Empresas.add(ttexto1, null);
			jPanel_Empresas.add(getJScrollPane_Texto1(), null);
			jPanel_Empresas.add(ttexto2, null);
            jPanel_Empresas.add(getJScrollPane_Texto2(), null);
			jPanel_Empresas.add(ttexto3, null);
			jPanel_Empresas.add(getJScrollPane_Texto3(), null);
			jPanel_Empresas.add(ttexto4, null);
			jPanel_Empresas.add(getJScrollPane_Texto4(), null);
		}
		return jPanel_Empresas;
	}


	public JScrollPane getJScrollPane_Empresas() {

		if (jScrollPane_Empresas == null) {
			jScrollPane_Empresas = new JScrollPane();
			jScrollPane_Empresas.setName("Empresas_ScrollPane");
			jScrollPane_Empresas.setBounds(new Rectangle(16, 38, 670, 210));
			jScrollPane_Empresas.setBorder(null);
			// Both bars always show. The table has auto resize off, so columns keep their widths
			// and the horizontal bar scrolls across them.
			jScrollPane_Empresas.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Empresas.setHorizontalScrollBarPolicy(
					JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Empresas.setViewportView(getJTable_Empresas());
			jScrollPane_Empresas.getViewport().setBackground(Color.WHITE);
		}
		return jScrollPane_Empresas;
	}

	public JTable_Tip getJTable_Empresas() {
		if (jTable_Empresas == null) {
			// Reads the scroll pane's width, 670 from its bounds, so this must be reached from
			// getJScrollPane_Empresas after setBounds. Called first, it would find that field
			// still null.
			jTable_Empresas = new JTable_Tip(48, jScrollPane_Empresas.getWidth());
			jTable_Empresas.setName("Empresas_Tabela");
			jTable_Empresas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Empresas.setRowHeight(18);
      jTable_Empresas.setFont(ppiFrame.letra);
			// A double click on any row opens the same edit dialog as the button.
			jTable_Empresas.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					if (e.getClickCount() == 2) jButton_Janela_actionPerformed();
				}
			});

      // The returned button sits at x 556 in the panel, just left of the edit button at 591.
      jButton_XLS = jTable_Empresas.addExcelButton(jPanel_Empresas, 556, 5, 14);
		}
		return jTable_Empresas;
	}

	public JButton getJButton_Janela() {
		if (jButton_Janela == null) {
			jButton_Janela = new JButton("Ver | Editar ", ppiFrame.form_edit);
			jButton_Janela.setBorder(ppiFrame.tf_border);
			jButton_Janela.setBounds(new Rectangle(591, 5, 95, 22));
			jButton_Janela.setBackground(new Color(228, 228, 228));
			jButton_Janela.setFont(ppiFrame.letra);
			jButton_Janela.setMargin(new Insets(0, 0, 0, 0));
			jButton_Janela.setHorizontalTextPosition(SwingConstants.LEFT);
			// The hover border swaps only while the button is enabled, so a disabled button keeps
			// its plain border.
			jButton_Janela.addMouseListener(new MouseAdapter() {
				public void mouseEntered(MouseEvent e) {
					if (jButton_Janela.isEnabled()) jButton_Janela.setBorder(ppiFrame.tf_border_2);
				}
				public void mouseExited(MouseEvent e) {
					if (jButton_Janela.isEnabled()) jButton_Janela.setBorder(ppiFrame.tf_border);
				}
			});

			jButton_Janela.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jButton_Janela_actionPerformed();
				}
			});

		}
		return jButton_Janela;
	}

	void jButton_Janela_actionPerformed() {
		// Calls __garbage_stop_editing on the table's handler before the dialog opens on that same
		// CBTabela.
		getCBTabela().handler.__garbage_stop_editing();
		J_Empresas m = new J_Empresas(getCBTabela());
		// The dialog is modal, so setVisible blocks here until it closes. Passing null centres it
		// on the screen.
		m.setModal(true);
		m.setLocationRelativeTo(null);
		m.setVisible(true);
	}

	private JScrollPane getJScrollPane_Texto1() {
		if (jScrollPane_Texto1 == null) {
			jScrollPane_Texto1 = new JScrollPane();
			// This is box 1's built-in spot, and mostra_Caixas may move it. The preferred size set
			// below does not affect placement, since the null layout ignores it.
			jScrollPane_Texto1.setBounds(new Rectangle(16, 278, 670, 162));
			jScrollPane_Texto1.setBorder(ppiFrame.tf_border);
			jScrollPane_Texto1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto1.setViewportView(getJTextArea_Texto1());
			jScrollPane_Texto1.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Texto1;
	}

	public JTextArea getJTextArea_Texto1() {
		if (jTextArea_Texto1 == null) {
			jTextArea_Texto1 = new JTextArea();
			jTextArea_Texto1.setFont(ppiFrame.letra);
			// Lines wrap at word boundaries, so the text never needs horizontal scrolling.
			jTextArea_Texto1.setLineWrap(true);
			jTextArea_Texto1.setWrapStyleWord(true);
			jTextArea_Texto1.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Texto1;
	}

    private JScrollPane getJScrollPane_Texto2() {
        if (jScrollPane_Texto2 == null) {
            jScrollPane_Texto2 = new JScrollPane();
            jScrollPane_Texto2.setBounds(new Rectangle(16, 478, 670, 162));
            jScrollPane_Texto2.setBorder(ppiFrame.tf_border);
            jScrollPane_Texto2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Texto2.setViewportView(getJTextArea_Texto2());
            jScrollPane_Texto2.setPreferredSize(new Dimension(250, 250));
        }
        return jScrollPane_Texto2;
    }

    public JTextArea getJTextArea_Texto2() {
        if (jTextArea_Texto2 == null) {
            jTextArea_Texto2 = new JTextArea();
            jTextArea_Texto2.setFont(ppiFrame.letra);
            jTextArea_Texto2.setLineWrap(true);
            jTextArea_Texto2.setWrapStyleWord(true);
            jTextArea_Texto2.setMargin(new Insets(5, 5, 5, 5));
        }
        return jTextArea_Texto2;
    }

	private JScrollPane getJScrollPane_Texto3() {
		if (jScrollPane_Texto3 == null) {
			jScrollPane_Texto3 = new JScrollPane();
			jScrollPane_Texto3.setBounds(new Rectangle(16, 705, 670, 162));
			jScrollPane_Texto3.setBorder(ppiFrame.tf_border);
			jScrollPane_Texto3.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto3.setViewportView(getJTextArea_Texto3());
			jScrollPane_Texto3.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Texto3;
	}

	public JTextArea getJTextArea_Texto3() {
		if (jTextArea_Texto3 == null) {
			jTextArea_Texto3 = new JTextArea();
			jTextArea_Texto3.setFont(ppiFrame.letra);
			jTextArea_Texto3.setLineWrap(true);
			jTextArea_Texto3.setWrapStyleWord(true);
			jTextArea_Texto3.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Texto3;
	}

	private JScrollPane getJScrollPane_Texto4() {
		if (jScrollPane_Texto4 == null) {
			jScrollPane_Texto4 = new JScrollPane();
			jScrollPane_Texto4.setBounds(new Rectangle(16, 978, 670, 162));
			jScrollPane_Texto4.setBorder(ppiFrame.tf_border);
			jScrollPane_Texto4.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto4.setViewportView(getJTextArea_Texto4());
			jScrollPane_Texto4.setPreferredSize(new Dimension(250, 250));
		}
		return jScrollPane_Texto4;
	}

	public JTextArea getJTextArea_Texto4() {
		if (jTextArea_Texto4 == null) {
			jTextArea_Texto4 = new JTextArea();
			jTextArea_Texto4.setFont(ppiFrame.letra);
			jTextArea_Texto4.setLineWrap(true);
			jTextArea_Texto4.setWrapStyleWord(true);
			jTextArea_Texto4.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Texto4;
	}

	@Override
	public void print_page() {
		// Each call makes a fresh CHPrint, scaled to 1.05 times the panel width (700 gives 735),
		// with a top margin of 50. The header is built from the page caption and the footer uses
		// ppiFrame.title.
		String caption = ppiApp.Paginas.getCaption("Empresas");
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int) (1.05 * jPanel_Empresas.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header   = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}

	/* (non-Javadoc)
	 * @see java.awt.print.Printable#print(java.awt.Graphics, java.awt.print.PageFormat, int)
	 */
	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Delegates page drawing and the returned status to the handler that print_page set up.
		return print_handler.print(g, pf, pageIndex);
	}

	private CBTabela_Empresas getCBTabela() {
		// Walks FPP.pp.dpp.empresas and returns null if any link in that chain is missing.
		if(FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.empresas != null) 
			return (CBTabela_Empresas) FPP.pp.dpp.empresas.tabela;
		return null;
	}

	private CBRegisto_EmpTexto getCBRegisto() {
		if(FPP.pp != null && FPP.pp.dpp != null && FPP.pp.dpp.emp_texto != null) 
			return (CBRegisto_EmpTexto) FPP.pp.dpp.emp_texto.registo;
		return null;
	}

	@Override
	public void clear_page() {
		// The table and the text record are cleared whole, whichever boxes are visible.
		getCBTabela().Clear();
		getCBRegisto().Clear();
	}

	@Override
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("Empresas"));

		// The table is always checked, but each text check runs only while its box is visible. The
		// flags last passed to mostra_Caixas therefore decide which texts are validated, and all
		// results are grouped under the page caption.
		grp.add_grp(getCBTabela().validar(null));
		if(getJScrollPane_Texto1().isVisible())
			grp.add_grp(getCBRegisto().validar_1(null));
        if(getJScrollPane_Texto2().isVisible())
            grp.add_grp(getCBRegisto().validar_2(null));
		if(getJScrollPane_Texto3().isVisible()) 
			grp.add_grp(getCBRegisto().validar_3(null));
		if(getJScrollPane_Texto4().isVisible())
			grp.add_grp(getCBRegisto().validar_4(null));

		return grp;
	}
}
