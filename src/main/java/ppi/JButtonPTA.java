/*
 * Builds a button at the given bounds with the frame's shared border and font, a fixed grey
 * background and no inner margin, and attaches a MouseButton listener given the button itself.
 */
package ppi;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;

class JButtonPTA extends JButton
{

    private static final long serialVersionUID = 1L;

    public JButtonPTA(String lbl, Rectangle r)
    {
        this.setText(lbl);
        this.setBorder(ppiFrame.tf_border);
        this.setBackground(new Color(228, 228, 228));
        this.setBounds(r);
        this.setFont(ppiFrame.letra);
        this.setMargin(new Insets(0, 0, 0, 0));
        this.addMouseListener(new MouseButton(this));
    }
}
