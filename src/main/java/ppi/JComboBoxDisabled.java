/*
 * Builds a SteppedComboBox at the given bounds with a white background and the frame's shared
 * border and font. The shorter constructors chain to the full one, with w defaulting to 0 and
 * visible to true; w is passed unchanged to SteppedComboBox.
 */
package ppi;

import java.awt.Color;
import java.awt.Rectangle;

class JComboBoxDisabled extends SteppedComboBox
{

    private static final long serialVersionUID = 1L;

    public JComboBoxDisabled(Rectangle r)
    {
        this(r, 0);
    }

    public JComboBoxDisabled(Rectangle r, boolean visible)
    {
        this(r, 0, visible);
    }

    public JComboBoxDisabled(Rectangle r, int w)
    {
        this(r, w, true);
    }

    public JComboBoxDisabled(Rectangle r, int w, boolean visible)
    {
        super(w);
        this.setBounds(r);
        this.setBackground(Color.white);
        this.setBorder(ppiFrame.tf_border);
        this.setFont(ppiFrame.letra);
        this.setVisible(visible);
    }
        
}
