/*
 * Forwards each action event it receives to jButton1_actionPerformed on the CMsgInfo it was built
 * with.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CMsgInfo_jButton1_actionAdapter implements ActionListener {
    CMsgInfo adaptee;
    CMsgInfo_jButton1_actionAdapter(CMsgInfo adaptee) {
      this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
      adaptee.jButton1_actionPerformed(e);
    }
}
