/*
 * Shows a modal message box over the main frame. The constructor lays it out and makes it visible,
 * so the caller waits until OK disposes the box. Newlines in the message become line breaks in a
 * fixed-size label.
 */
package ppi;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Information box: a message and an "OK" button that closes it. Modal; the constructor shows it.
 */
class CMsgInfo extends JDialog
{
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JLabel jLabel_Msg = null;
	private JButton jButton1 = null;

	CMsgInfo(String titulo, String msg)
	{
		super(ppiApp.frame, titulo, true);
		initialize(msg);
	}

	private void initialize(String msg)
	{
		this.setSize(new Dimension(400, 200));
		this.setResizable(false);
		this.setContentPane(getJContentPane());
		// The html wrapper lets the label wrap long lines and break at each newline turned into
		// br.
		getJLabel_Msg().setText("<html>" + msg.replaceAll("\n", "<br>") + "</html>");
		this.setLocationRelativeTo(ppiFrame.jContentPane);
		// This is done last, once the text and position are set, because on a modal dialog the
		// call returns only after the box closes.
		this.setVisible(true);
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null) {
			jContentPane = new JPanel();
			// With a null layout, each child is placed by the bounds its getter sets.
			jContentPane.setLayout(null);
			jContentPane.add(getJLabel_Msg(), null);
			jContentPane.add(getJButton1(), null);
		}
		return jContentPane;
	}

	private JLabel getJLabel_Msg()
	{
		if (jLabel_Msg == null) {
			jLabel_Msg = new JLabel();
			jLabel_Msg.setBounds(new Rectangle(15, 10, 360, 110));
			jLabel_Msg.setFont(ppiFrame.letra);
			jLabel_Msg.setForeground(ppiFrame.letra_cinza);
			jLabel_Msg.setVerticalAlignment(SwingConstants.TOP);
		}
		return jLabel_Msg;
	}

	private JButton getJButton1()
	{
		if (jButton1 == null) {
			jButton1 = new JButton("OK");
			jButton1.setBounds(new Rectangle(155, 130, 80, 24));
			jButton1.addActionListener(new CMsgInfo_jButton1_actionAdapter(this));
		}
		return jButton1;
	}

	void jButton1_actionPerformed(ActionEvent e)
	{
		dispose();
	}
}
