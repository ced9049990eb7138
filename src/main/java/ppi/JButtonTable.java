/*
 * Builds an icon button with an etched border and a tooltip, fixed at 30 by 22 pixels, so that
 * only its x and y position varies.
 */
package ppi;

import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;

class JButtonTable extends JButton
{

    private static final long serialVersionUID = 1L;

    public JButtonTable(ImageIcon icon, String tip, int x, int y)
    {
        this.setIcon(icon);
        this.setBounds(new Rectangle(x, y, 30, 22));
        this.setBorder(BorderFactory.createEtchedBorder());
        this.setToolTipText(tip);
    }
}
