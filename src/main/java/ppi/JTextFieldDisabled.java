package ppi;

import java.awt.Rectangle;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * A display-only text field drawn in the disabled green and grey colours, like
 * JFormattedTextFieldDisabled. Shorter constructors default to left alignment and visible.
 */
class JTextFieldDisabled extends JTextField
{

    private static final long serialVersionUID = 1L;

    public JTextFieldDisabled(Rectangle r)
    {
        this(r, SwingConstants.LEFT, true);
    }

    public JTextFieldDisabled(Rectangle r, boolean visible)
    {
        this(r, SwingConstants.LEFT, visible);
    }

    public JTextFieldDisabled(Rectangle r, int align)
    {
        this(r, align, true);
    }

    public JTextFieldDisabled(Rectangle r, int align, boolean visible)
    {
        this.setBounds(r);
        // Without focus the field cannot receive keyboard input, so users cannot type into it.
        this.setFocusable(false);
        this.setBorder(ppiFrame.tf_border);
        this.setFont(ppiFrame.letra);
        this.setBackground(ppiFrame.verde_disable);
        this.setForeground(ppiFrame.letra_cinza);
        this.setHorizontalAlignment(align);
        this.setVisible(visible);
    }
}
