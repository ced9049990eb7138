/*
 * Builds a read-only display field at the given bounds, using the frame's border, font,
 * verde_disable background and letra_cinza text colour. The shorter constructors chain to the full
 * one, with alignment defaulting to SwingConstants.LEFT and visible to true.
 */
package ppi;

import java.awt.Rectangle;

import javax.swing.JFormattedTextField;
import javax.swing.SwingConstants;

class JFormattedTextFieldDisabled extends JFormattedTextField
{

    private static final long serialVersionUID = 1L;

    public JFormattedTextFieldDisabled(Rectangle r)
    {
        this(r, SwingConstants.LEFT, true);
    }

    public JFormattedTextFieldDisabled(Rectangle r, boolean visible)
    {
        this(r, SwingConstants.LEFT, visible);
    }

    public JFormattedTextFieldDisabled(Rectangle r, int align)
    {
        this(r, align, true);
    }

    public JFormattedTextFieldDisabled(Rectangle r, int align, boolean visible)
    {
        this.setBounds(r);
        // Refusing keyboard focus means the field cannot be tabbed into or typed in, so its value
        // changes only through code.
        this.setFocusable(false);
        this.setBorder(ppiFrame.tf_border);
        this.setFont(ppiFrame.letra);
        this.setBackground(ppiFrame.verde_disable);
        this.setForeground(ppiFrame.letra_cinza);
        this.setHorizontalAlignment(align);
        this.setVisible(visible);
    }
}
