/*
 * Builds a label with no text at the given bounds, centred horizontally, in the frame's regular
 * font and letra_cinza colour.
 */
package ppi;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

class JLabelDetail extends JLabel
{

    private static final long serialVersionUID = 1L;

    public JLabelDetail(Rectangle bd)
    {
        this.setBounds(bd);
        this.setFont(ppiFrame.letra);
        this.setHorizontalAlignment(SwingConstants.CENTER);
        this.setForeground(ppiFrame.letra_cinza);
    }
}
