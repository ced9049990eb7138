/*
 * Builds a bordered label on the frame's verde_claro background with the frame's font. The shorter
 * constructors chain to the four-argument one, with alignment defaulting to SwingConstants.LEFT
 * and visible to true.
 */
package ppi;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

class JLabelDialog extends JLabel
{

    private static final long serialVersionUID = 1L;

    public JLabelDialog(String t, Rectangle r)
    {
        this(t, r, SwingConstants.LEFT);
    }

    public JLabelDialog(String t, Rectangle r, boolean visible)
    {
        this(t, r, SwingConstants.LEFT, visible);
    }

    public JLabelDialog(String t, Rectangle r, int align)
    {
        this(t, r, align, true);
    }

    public JLabelDialog(String t, Rectangle r, int align, boolean visible)
    {
        this.setText(t);
        this.setBounds(r);
        this.setBackground(ppiFrame.verde_claro);
        this.setBorder(ppiFrame.tf_border);

        this.setFont(ppiFrame.letra);
        // Needed for the background colour to be painted, because a JLabel is transparent by
        // default.
        this.setOpaque(true);
        this.setHorizontalAlignment(align);
        this.setVisible(visible);
    }
}
