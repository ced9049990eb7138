/*
 * Runs global validation through the static method on ppiApplet, not through adaptee; a result of
 * "-" means no errors and triggers the information dialog, otherwise this adapter shows nothing.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class ppiApplet_jMenuAccoes_Validar_actionAdapter implements ActionListener {
  ppiApplet adaptee;


  ppiApplet_jMenuAccoes_Validar_actionAdapter(ppiApplet adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    if (ppiApplet.jMenuAccoes_Validar_actionPerformed(e).equals("-")) {
      JOptionPane.showMessageDialog(null, "Não foram detetados erros.", "Validações Globais", JOptionPane.INFORMATION_MESSAGE);
    }
  }

}
