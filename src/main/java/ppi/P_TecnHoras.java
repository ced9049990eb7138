/*
 * Builds the closing-stage page for the hours of technical staff assigned to the project: a title
 * strip above a bordered panel that holds a table, an edit button and a spreadsheet button. Every
 * component is created lazily by its getter and placed at fixed pixel bounds under a null layout.
 * Double-clicking the table and pressing the edit button both open the same modal editor on the
 * tecn_horas table that FPP.pp.dpp holds. Clearing and validating act on that same table object,
 * so they need a loaded project. Printing is two-step: print_page sets up a CHPrint, and print
 * then hands each page request to it.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

public class P_TecnHoras extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JPanel jPanel_Titulo = null;
	private JPanel jPanel_TecnHoras = null;
	private JScrollPane jScrollPane_TecnHoras = null;
	private JTable_Tip jTable_TecnHoras = null;
	private JButton jButton_Janela = null;
	public JButton jButton_XLS = null;

	/**
	 * Replaced by each print_page call and read by print, so print depends on print_page having
	 * run at least once on this frame.
	 */
	CHPrint print_handler;

	/**
	 * This is the default constructor
	 */
	public P_TecnHoras() {
		super();
		initialize();
	}

	/**
	 * Reports 780x744 while initialize sizes the frame at 800x1500; the 700-wide panels placed at
	 * x=45 end at x=745, which is inside the preferred width.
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
		// With a null layout, children keep the absolute Rectangles assigned in the getters below,
		// and setResizable(false) stops the user from resizing the frame.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,
				Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.white);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(getJPanel_Titulo(), null);
			jContentPane.add(getJPanel_TecnHoras(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Titulo() {
		if (jPanel_Titulo == null) {
			JLabel titulo = new JLabel();
			titulo.setForeground(ppiFrame.letra_branca);
			titulo
					.setText("Encerramento – Horas do Pessoal Técnico");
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

	private JPanel getJPanel_TecnHoras() {
		if (jPanel_TecnHoras == null) {
			JLabel titulo = new JLabelTitulo(
					"Horas do Pessoal Técnico Afeto ao Projeto",
					new Rectangle(11, 10, 400, 17));
			JLabel linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));

			jPanel_TecnHoras = new JPanel();
			jPanel_TecnHoras.setBorder(ppiFrame.panel_border);
			jPanel_TecnHoras.setOpaque(false);
			jPanel_TecnHoras.setLayout(null);
			// Spans y 65 to 521, leaving a 10-pixel gap below the title strip, which ends at y 55
			// (25 + 30).
			jPanel_TecnHoras.setBounds(new Rectangle(45, 65, 700, 456));
			jPanel_TecnHoras.add(titulo, null);
			jPanel_TecnHoras.add(linha, null);
			jPanel_TecnHoras.add(getJButton_Janela(), null);
			// By this point jPanel_TecnHoras is already assigned, which matters because building
			// the table inside this call adds the Excel button onto jPanel_TecnHoras.
			jPanel_TecnHoras.add(getJScrollPane_TecnHoras(), null);
		}
		return jPanel_TecnHoras;
	}

	public JScrollPane getJScrollPane_TecnHoras() {
		if (jScrollPane_TecnHoras == null) {
			jScrollPane_TecnHoras = new JScrollPane();
			jScrollPane_TecnHoras.setName("TecnHoras_ScrollPane");
			// Occupies x 16..686 and y 38..446 inside the 700x456 panel, just under the divider
			// line at y 31.
			jScrollPane_TecnHoras.setBounds(new Rectangle(16, 38, 670, 408));
			jScrollPane_TecnHoras.setBorder(null);
			jScrollPane_TecnHoras
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_TecnHoras
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_TecnHoras.setViewportView(getJTable_TecnHoras());
			jScrollPane_TecnHoras.getViewport().setBackground(Color.white);
		}
		return jScrollPane_TecnHoras;
	}

	public JTable_Tip getJTable_TecnHoras() {
		if (jTable_TecnHoras == null) {
			// Reads the scroll pane's width, so the scroll pane must already exist and have its
			// bounds; reached through getJScrollPane_TecnHoras, the value passed is 670.
			jTable_TecnHoras = new JTable_Tip(48, jScrollPane_TecnHoras
					.getWidth());
			jTable_TecnHoras.setName("TecnHoras_Tabela");
			jTable_TecnHoras.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_TecnHoras.setRowHeight(18);
			jTable_TecnHoras.setFont(ppiFrame.letra);
			jTable_TecnHoras.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					// A double-click anywhere on the table opens the same editor as the Ver |
					// Editar button.
					if (e.getClickCount() == 2)
						jButton_Janela_actionPerformed();
				}
			});
			// Placed on the panel at x 556, to the left of the edit button at x 591, and kept in
			// the public jButton_XLS field.
			jButton_XLS = jTable_TecnHoras.addExcelButton(jPanel_TecnHoras,
					556, 5, 14);
		}
		return jTable_TecnHoras;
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
					// button keeps whatever border it last had.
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

		// The table's handler is called before the dialog is built from the same table; like the
		// other callers of getCBTabela, this expects a non-null table.
		this.getCBTabela().handler.__garbage_stop_editing();

		J_TecnHoras m = new J_TecnHoras(this.getCBTabela(), this.getCBTabela().ano_cand);

		m.setModal(true);
		m.setLocationRelativeTo(null);
		// The dialog is modal, so setVisible blocks here until the user closes it.
		m.setVisible(true);
	}

	public void print_page() {
		String caption = ppiApp.Paginas.getCaption("TecnHoras");

		print_handler = new CHPrint(this);

		print_handler.start();
		// Scales the output to 1.05 times the content panel width: 1.05 * 700 = 735 after the int
		// cast.
		print_handler.scaleToWidth((int) (1.05 * jPanel_TecnHoras.getWidth()));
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

	private CBTabela_TecnHoras getCBTabela() {
		// Returns null unless the project, its data and the tecn_horas entry are all present; the
		// methods in this class use the result directly, so they assume a loaded project.
		if ((FPP.pp == null) || (FPP.pp.dpp == null) || (FPP.pp.dpp.tecn_horas == null))
			return null;
		return (CBTabela_TecnHoras) FPP.pp.dpp.tecn_horas.tabela;
	}

	public void clear_page() {
		this.getCBTabela().Clear();
	}

	public CHValid_Grp validar_pg() {
		// The group takes the page's caption, and the table's validation results are added under
		// it.
		CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("TecnHoras"));
		grp.add_grp(this.getCBTabela().validar(null));
		return grp;
	}

}
