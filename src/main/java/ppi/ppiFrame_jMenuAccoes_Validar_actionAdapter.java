/*
 * Handles the global validation menu action by calling a static ppiFrame method, and shows a
 * no-errors dialog when that method returns "-".
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class ppiFrame_jMenuAccoes_Validar_actionAdapter implements ActionListener {

  ppiFrame adaptee;

  ppiFrame_jMenuAccoes_Validar_actionAdapter(ppiFrame adaptee) {

	this.adaptee = adaptee;

  }

  public void actionPerformed(ActionEvent e) {

	// The call goes to the ppiFrame class itself rather than through the stored adaptee.
	String val = ppiFrame.jMenuAccoes_Validar_actionPerformed(e);

	// Any other result leaves the dialog unshown.
	if (val.equals("-"))
	{
  		JOptionPane.showMessageDialog(null, "Não foram detetados erros.",
                                  "Validações Globais", JOptionPane.INFORMATION_MESSAGE);
	}

  }

}
