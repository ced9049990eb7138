/*
 * A non-modal dialog listing validation messages. It is filled by calls to add_grp and then shown
 * with mostrar. Each line in linhas is paired with the page key in paginas at the same index, so
 * Go can open the page of the selected line. The static dialogo holds the dialog shown, and
 * mostrar disposes the previous one before showing the new one. n_msg and com_erros total what the
 * groups report, for the caller to read.
 */
package ppi;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Lists the validation messages of one or more pages (each page's group title, then its
 * messages). "Ir para" shows the page of the chosen line; the dialog stays open while the user
 * corrects the data.
 */
class Dialog_Valid extends JDialog
{
	private static final long serialVersionUID = 1L;

	// the dialog shown; a new validation replaces it
	static Dialog_Valid dialogo = null;

	private JPanel jContentPane = null;
	private JScrollPane jScrollPane_Msg = null;
	private JList<String> jList_Msg = null;
	private JButton jButton_Go = null;
	private JButton jButton_Close = null;

	private DefaultListModel<String> linhas = new DefaultListModel<String>();
	// page key of each line
	private Vector<String> paginas = new Vector<String>();

	/**
	 * Sums each group's count(), which need not equal the number of list lines that texto() adds.
	 */
	int n_msg = 0;
	boolean com_erros = false;

	Dialog_Valid(String titulo)
	{
		// Non-modal (false), so the pages stay usable while the list is open.
		super(ppiApp.frame, titulo, false);
		initialize();
	}

	private void initialize()
	{
		this.setSize(new Dimension(700, 420));
		this.setResizable(false);
		this.setContentPane(getJContentPane());
		this.setLocationRelativeTo(ppiFrame.jContentPane);
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(getJScrollPane_Msg(), null);
			jContentPane.add(getJButton_Go(), null);
			jContentPane.add(getJButton_Close(), null);
		}
		return jContentPane;
	}

	private JScrollPane getJScrollPane_Msg()
	{
		if (jScrollPane_Msg == null) {
			jScrollPane_Msg = new JScrollPane(getJList_Msg());
			jScrollPane_Msg.setBounds(new Rectangle(10, 10, 670, 320));
			jScrollPane_Msg.setBorder(ppiFrame.tf_border);
		}
		return jScrollPane_Msg;
	}

	JList<String> getJList_Msg()
	{
		if (jList_Msg == null) {
			jList_Msg = new JList<String>(linhas);
			jList_Msg.setFont(ppiFrame.letra);
			jList_Msg.setForeground(ppiFrame.letra_cinza);
			jList_Msg.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jList_Msg;
	}

	JButton getJButton_Go()
	{
		if (jButton_Go == null) {
			jButton_Go = new JButton("Ir para");
			jButton_Go.setBounds(new Rectangle(490, 342, 90, 24));
			jButton_Go.addActionListener(new Dialog_Valid_jButton_Go_actionAdapter(this));
		}
		return jButton_Go;
	}

	private JButton getJButton_Close()
	{
		if (jButton_Close == null) {
			jButton_Close = new JButton("Fechar");
			jButton_Close.setBounds(new Rectangle(590, 342, 90, 24));
			jButton_Close.addActionListener(new Dialog_Valid_jButton_Close_actionAdapter(this));
		}
		return jButton_Close;
	}

	/**
	 * Adds the lines of a page's group; a group without messages adds nothing.
	 */
	void add_grp(String tag, CHValid_Grp g)
	{
		// A null or empty group adds no lines and leaves n_msg and com_erros unchanged.
		if (g == null || g.count() == 0)
			return;
		n_msg += g.count();
		com_erros |= g.has_errors();
		// Every line of the group's text, title included, gets the same tag, which keeps paginas
		// and linhas the same length.
		for (String l : g.texto().split("\n")) {
			linhas.addElement(l);
			paginas.add(tag);
		}
	}

	void mostrar()
	{
		if (dialogo != null)
			dialogo.dispose();
		dialogo = this;
		setVisible(true);
	}

	void jButton_Go_actionPerformed(ActionEvent e)
	{
		int i = getJList_Msg().getSelectedIndex();
		// The index is -1 when no line is selected, and then nothing happens.
		if (i >= 0)
			ppiApp.apw.select_page(paginas.get(i));
	}

	void jButton_Close_actionPerformed(ActionEvent e)
	{
		dispose();
	}
}
