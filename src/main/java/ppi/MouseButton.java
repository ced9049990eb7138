package ppi;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;

/**
 * Hover effect for a button: the darker border while the pointer is over an enabled button, the
 * plain border again when it leaves.
 */
class MouseButton extends MouseAdapter implements MouseListener
{
    JButton b;

    MouseButton(JButton b)
    {
        this.b = b;
    }

    @Override
    public void mouseEntered(MouseEvent e)
    {
        if (b.isEnabled()) b.setBorder(ppiFrame.tf_border_2);
    }

    @Override
    public void mouseExited(MouseEvent e)
    {
        b.setBorder(ppiFrame.tf_border);
    }
}
