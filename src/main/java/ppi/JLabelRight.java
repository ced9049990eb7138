/*
 * Builds a right-aligned label with the given text and bounds in the frame's bold font and
 * letra_cinza colour.
 */
package ppi;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

class JLabelRight extends JLabel
{

    private static final long serialVersionUID = 1L;

    public JLabelRight(String lbl, Rectangle bd)
    {
        this.setText(lbl);
        this.setBounds(bd);
        this.setFont(ppiFrame.letra_bold);
        this.setForeground(ppiFrame.letra_cinza);
        this.setHorizontalAlignment(SwingConstants.RIGHT);
    }
}
