/*
 * Forwards the page validation menu action to the ppiApplet instance and reads the returned
 * string: only "-" counts as no errors found and brings up an information dialog; any other result
 * shows nothing from here.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class ppiApplet_jMenuAccoes_ValidarPagina_actionAdapter implements ActionListener {
  ppiApplet adaptee;

  ppiApplet_jMenuAccoes_ValidarPagina_actionAdapter(ppiApplet adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    if (adaptee.jMenuAccoes_ValidarPagina_actionPerformed(e).equals("-")) {
      JOptionPane.showMessageDialog(null, "Não foram detetados erros.", "Validações da Página", JOptionPane.INFORMATION_MESSAGE);
    }
  }
}
