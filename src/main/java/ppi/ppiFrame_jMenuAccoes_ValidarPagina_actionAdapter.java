/*
 * Relays the page-validation menu action to the adaptee frame and reports success when the frame's
 * result string signals that no errors were found.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class ppiFrame_jMenuAccoes_ValidarPagina_actionAdapter implements ActionListener {

  ppiFrame adaptee;

  ppiFrame_jMenuAccoes_ValidarPagina_actionAdapter(ppiFrame adaptee) {

	this.adaptee = adaptee;

  }

  public void actionPerformed(ActionEvent e) {

	String val = adaptee.jMenuAccoes_ValidarPagina_actionPerformed(e);

	// Only the exact value "-" opens the no-errors dialog; any other returned text shows nothing
	// from this adapter.
	if (val.equals("-"))
	{
  		JOptionPane.showMessageDialog(null, "Não foram detetados erros.",
                                  "Validações da Página", JOptionPane.INFORMATION_MESSAGE);
	}
  }

}
