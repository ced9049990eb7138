/*
 * Forwards each action event it receives, unchanged, to cmdMarcar_actionPerformed on the
 * Dialog_Print passed to its constructor.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Print_cmdMarcar_actionAdapter implements ActionListener
{

    Dialog_Print adaptee;

    Dialog_Print_cmdMarcar_actionAdapter(Dialog_Print adaptee)
    {
        this.adaptee = adaptee;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        adaptee.cmdMarcar_actionPerformed(e);
    }
}
