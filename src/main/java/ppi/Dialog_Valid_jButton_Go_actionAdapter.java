/*
 * Forwards each action event it receives, unchanged, to jButton_Go_actionPerformed on the
 * Dialog_Valid passed to its constructor.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Valid_jButton_Go_actionAdapter implements ActionListener
{

    Dialog_Valid adaptee;

    Dialog_Valid_jButton_Go_actionAdapter(Dialog_Valid adaptee)
    {
        this.adaptee = adaptee;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButton_Go_actionPerformed(e);
    }
}
