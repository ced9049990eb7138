/*
 * Builds a title label in the frame's title font and verde_vivo colour. The one-argument
 * constructor uses fixed bounds of 12, 10, 559 by 17, and the other takes the bounds from the
 * caller.
 */
package ppi;

import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

class JLabelTitulo extends JLabel
{

    private static final long serialVersionUID = 1L;
    ImageIcon icon = new ImageIcon(ppiFrame.class.getResource("bullet_green.gif"));

    public JLabelTitulo(String lbl, Rectangle bd)
    {
        this.setText(lbl);
        this.setBounds(bd);
        this.setFont(ppiFrame.letra_titulo);
        this.setForeground(ppiFrame.verde_vivo);
    }

    public JLabelTitulo(String lbl)
    {
        this.setText(lbl);
        this.setBounds(new Rectangle(12, 10, 559, 17));
        this.setFont(ppiFrame.letra_titulo);
        this.setForeground(ppiFrame.verde_vivo);
    }
}
