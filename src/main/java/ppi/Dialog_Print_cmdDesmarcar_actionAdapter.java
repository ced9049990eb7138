/*
 * Forwards each action event it receives, unchanged, to cmdDesmarcar_actionPerformed on the
 * Dialog_Print given to its constructor; it keeps no other state.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Dialog_Print - cmdDesmarcar - Desmarca Lista de Impressão
 */
class Dialog_Print_cmdDesmarcar_actionAdapter implements ActionListener
{

    Dialog_Print adaptee;

    Dialog_Print_cmdDesmarcar_actionAdapter(Dialog_Print adaptee)
    {
        this.adaptee = adaptee;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        adaptee.cmdDesmarcar_actionPerformed(e);
    }
}
