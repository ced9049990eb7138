/*
 * Draws a horizontal rule as a label with no text whose verde_vivo line border forms the line. The
 * no-argument form places a 680 by 1 pixel rule at 10, 31.
 */
package ppi;

import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

class JLabelLinha extends JLabel
{

    private static final long serialVersionUID = 1L;

    public JLabelLinha()
    {
        this.setBounds(new Rectangle(10, 31, 680, 1));
        this.setBorder(BorderFactory.createLineBorder(ppiFrame.verde_vivo));
    }

    public JLabelLinha(Rectangle bd)
    {
        this.setBounds(bd);
        this.setBorder(BorderFactory.createLineBorder(ppiFrame.verde_vivo));
    }
}
