/*
 * Builds a centred header label in the frame's bold font and letra_cinza colour on a fixed RGB
 * 217, 233, 154 background; setOpaque(true) is what makes that background paint.
 */
package ppi;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

class JLabelHeader extends JLabel
{

    private static final long serialVersionUID = 1L;

    public JLabelHeader(String lbl, Rectangle bd)
    {
        this.setText(lbl);
        this.setBounds(bd);
        this.setFont(ppiFrame.letra_bold);
        this.setHorizontalAlignment(SwingConstants.CENTER);
        this.setForeground(ppiFrame.letra_cinza);
        this.setBackground(new Color(217, 233, 154));
        this.setOpaque(true);
    }
}
