/*
 * Builds the closing-stage page for the technical staff assigned to the project. A title strip
 * sits above a bordered panel that stacks a table with its edit and spreadsheet buttons over a
 * wrapped free-text area with its caption. Every component is created lazily by its getter and
 * placed at fixed pixel bounds under a null layout. The table part works on the tecnicos table in
 * FPP.pp.dpp, and clearing and validation also reach the tecn_texto record there, so both entries
 * need a loaded project. Printing is two-step: print_page sets up a CHPrint, and print then hands
 * each page request to it.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

public class P_Tecnicos extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;

private JPanel jContentPane = null;

	private JPanel jPanel_Titulo = null;
	private JPanel jPanel_Tecnicos = null;
	private JScrollPane jScrollPane_Tecnicos = null;

	private JTable_Tip jTable_Tecnicos = null;
	private JButton jButton_Janela = null;

	private JScrollPane jScrollPane_Texto = null;
	private JTextArea jTextArea_Texto = null;

	public JButton jButton_XLS = null;

	/**
	 * Replaced by each print_page call and read by print, so print depends on print_page having
	 * run at least once on this frame.
	 */
	CHPrint print_handler;

	/**
	 * This is the default constructor
	 */
	public P_Tecnicos() {
		super();
		initialize();
	}
	/**
	 * Reports 780x744 while initialize sizes the frame at 800x1500; the 700-wide panels placed at
	 * x=45 end at x=745, inside that width.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(780, 744);
	}
	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(800, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout, every child keeps the absolute Rectangle set in its getter, and the
		// frame itself cannot be resized.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,
				Integer.MAX_VALUE));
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
			jContentPane.setBackground(Color.white);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_Tecnicos(), null);

		}
		return jContentPane;
	}

	private JPanel getJPanel_Titulo() {
		if (jPanel_Titulo == null) {
			JLabel titulo = new JLabel();
			titulo.setForeground(ppiFrame.letra_branca);
			titulo.setText("Encerramento – Pessoal Técnico");
			titulo.setFont(ppiFrame.letra_titulo);
			titulo.setBounds(new Rectangle(11, 3, 606, 24));
			titulo.setBorder(null);

			jPanel_Titulo = new JPanel();
			jPanel_Titulo.setLayout(null);
			jPanel_Titulo.setBorder(null);
			jPanel_Titulo.setBackground(ppiFrame.verde_medio);
			jPanel_Titulo.setOpaque(true);
			jPanel_Titulo.setBounds(new Rectangle(45, 25, 700, 30));
			jPanel_Titulo.add(titulo, null);
		}
		return jPanel_Titulo;
	}

	private JPanel getJPanel_Tecnicos() {
		if (jPanel_Tecnicos == null) {
			JLabel titulo = new JLabelTitulo("Pessoal Técnico Afeto ao Projeto",
					new Rectangle(11, 10, 400, 17));

			// This caption sits at y 260, in the gap between the table's scroll pane, which ends
			// at y 248 (38 + 210), and the text area, which starts at y 278.
			JLabel ttexto = new JLabelCinza(
					"Apresentação do método de cálculo utilizado e justificação de eventuais alterações ou desvios",
					new Rectangle(11, 260, 675, 18));
			JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));

			jPanel_Tecnicos = new JPanel();
			jPanel_Tecnicos.setBorder(ppiFrame.panel_border);
			jPanel_Tecnicos.setOpaque(false);
			jPanel_Tecnicos.setLayout(null);
			// Spans y 65 to 521, leaving a 10-pixel gap below the title strip, which ends at y 55.
			jPanel_Tecnicos.setBounds(new Rectangle(45, 65, 700, 456));
			jPanel_Tecnicos.add(titulo, null);
			jPanel_Tecnicos.add(linha, null);
			jPanel_Tecnicos.add(getJButton_Janela(), null);
			// jPanel_Tecnicos is already assigned here, which matters because building the table
			// inside this call adds the Excel button onto jPanel_Tecnicos.
			jPanel_Tecnicos.add(getJScrollPane_Tecnicos(), null);
			jPanel_Tecnicos.add(ttexto, null);
			jPanel_Tecnicos.add(getJScrollPane_Texto(), null);
		}
		return jPanel_Tecnicos;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Tecnicos() {
		if (jScrollPane_Tecnicos == null) {
			jScrollPane_Tecnicos = new JScrollPane();
			jScrollPane_Tecnicos.setName("Tecnicos_ScrollPane");
			// Only 210 pixels tall, so the table and the text area below it share the 456-pixel
			// panel.
			jScrollPane_Tecnicos.setBounds(new Rectangle(16, 38, 670, 210));
			jScrollPane_Tecnicos.setBorder(null);
			jScrollPane_Tecnicos
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Tecnicos
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Tecnicos.setViewportView(getJTable_Tecnicos());
			jScrollPane_Tecnicos.getViewport().setBackground(Color.white);
		}
		return jScrollPane_Tecnicos;
	}

	/**
	 * This method initializes jTable
	 * 
	 * @return ppi.JTable_Tip
	 */
	public JTable_Tip getJTable_Tecnicos() {
		if (jTable_Tecnicos == null) {
			// Reads the scroll pane's width, so the scroll pane must already exist and have its
			// bounds; reached through getJScrollPane_Tecnicos, the value passed is 670.
			jTable_Tecnicos = new JTable_Tip(48, jScrollPane_Tecnicos.getWidth());
			jTable_Tecnicos.setName("Tecnicos_Tabela");
			jTable_Tecnicos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Tecnicos.setRowHeight(18);
			jTable_Tecnicos.setFont(ppiFrame.letra);

			jTable_Tecnicos.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					// A double-click on the table opens the same editor as the Ver | Editar
					// button.
					if (e.getClickCount() == 2)
						jButton_Janela_actionPerformed();
				}
			});

			// Placed on the panel at x 556, left of the edit button at x 591, and kept in the
			// public jButton_XLS field.
			jButton_XLS = jTable_Tecnicos.addExcelButton(jPanel_Tecnicos, 556, 5, 14);
		}
		return jTable_Tecnicos;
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
			jButton_Janela.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseEntered(java.awt.event.MouseEvent e) {
					// The two borders are swapped only while the button is enabled, so a disabled
					// button keeps its last border.
					if (jButton_Janela.isEnabled())
						jButton_Janela.setBorder(ppiFrame.tf_border_2);
				}

				public void mouseExited(java.awt.event.MouseEvent e) {
					if (jButton_Janela.isEnabled())
						jButton_Janela.setBorder(ppiFrame.tf_border);
				}
			});
			jButton_Janela.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					jButton_Janela_actionPerformed();
				}
			});
		}
		return jButton_Janela;
	}

	void jButton_Janela_actionPerformed() {

		// The table's handler is called before the dialog is built from the same table; this
		// expects getCBTabela to return a non-null table.
		this.getCBTabela().handler.__garbage_stop_editing();

		// The dialog receives only the table object, with no year argument.
		J_Tecnicos m = new J_Tecnicos(this.getCBTabela());

		m.setModal(true);
		m.setLocationRelativeTo(null);
		// The dialog is modal, so setVisible blocks here until it is closed.
		m.setVisible(true);
	}

	private JScrollPane getJScrollPane_Texto() {
		if (jScrollPane_Texto == null) {
			jScrollPane_Texto = new JScrollPane();
			// Occupies y 278..440, leaving 16 pixels to the bottom edge of the 456-pixel panel.
			jScrollPane_Texto.setBounds(new Rectangle(16, 278, 670, 162));
			jScrollPane_Texto.setBorder(ppiFrame.tf_border);
			jScrollPane_Texto
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto.setViewportView(getJTextArea_Texto());
			// The parent panel has a null layout, so the bounds set above decide the visible size,
			// not this preferred size.
			jScrollPane_Texto.setPreferredSize(new java.awt.Dimension(250, 250));

		}
		return jScrollPane_Texto;
	}

	/**
	 * This method initializes jTextArea
	 * 
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Texto() {
		if (jTextArea_Texto == null) {

			jTextArea_Texto = new JTextArea();
			jTextArea_Texto.setFont(ppiFrame.letra);
			// Word wrapping keeps long justifications inside the 670-pixel width, so only the
			// vertical bar, shown as needed, is required.
			jTextArea_Texto.setLineWrap(true);
			jTextArea_Texto.setWrapStyleWord(true);
			jTextArea_Texto.setMargin(new Insets(5, 5, 5, 5));

		}
		return jTextArea_Texto;
	}


	public void print_page() {
		String caption = ppiApp.Paginas.getCaption("Tecnicos");

		print_handler = new CHPrint(this);

		print_handler.start();
		// Scales the output to 1.05 times the content panel width: 1.05 * 700 = 735 after the int
		// cast.
		print_handler.scaleToWidth((int) (1.05 * jPanel_Tecnicos.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = ppiFrame.title;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Forwards to the handler that print_page last created; before any print_page call,
		// print_handler is still null.
		return print_handler.print(g, pf, pageIndex);
	}

	private CBTabela_Tecnicos getCBTabela() {
		// Returns null unless the project, its data and the tecnicos entry are all present;
		// callers in this class use the result directly.
		if ((FPP.pp == null) || (FPP.pp.dpp == null) || (FPP.pp.dpp.tecnicos == null))
			return null;
		return (CBTabela_Tecnicos) FPP.pp.dpp.tecnicos.tabela;
	}

	private CBRegisto_TecnTexto getCBRegisto() {
		// Same null chain as getCBTabela, but ending at the tecn_texto entry and returning its
		// record instead of a table.
		if ((FPP.pp == null) || (FPP.pp.dpp == null) || (FPP.pp.dpp.tecn_texto == null))
			return null;
		return (CBRegisto_TecnTexto) FPP.pp.dpp.tecn_texto.registo;
	}


	public void clear_page() {
		// Both the table and the text record are cleared, so both entries must be present or the
		// second call fails after the first has already run.
		this.getCBTabela().Clear();
		this.getCBRegisto().Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("Tecnicos"));
		
		// Table results are added before the text record's results, so they come first in the
		// group.
		grp.add_grp(this.getCBTabela().validar(null));
		grp.add_grp(this.getCBRegisto().validar(null));
		
		return grp;
	}

}
