package ppi;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A combo box whose popup list can be wider than the box itself, so long descriptions show in
 * full. popupWidth 0 (the default) keeps the popup as wide as the box.
 */
class SteppedComboBox extends JComboBox
{

    private static final long serialVersionUID = 1L;

    int popupWidth = 0;
    // True only while the popup is being opened: the popup takes its width from getSize().
    private boolean abrindo = false;

    public SteppedComboBox()
    {
        this(0);
    }

    public SteppedComboBox(int popupWidth)
    {
        this.popupWidth = popupWidth;
        addPopupMenuListener(new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                abrindo = true;
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() { abrindo = false; }
                });
            }
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) { abrindo = false; }
            public void popupMenuCanceled(PopupMenuEvent e) { abrindo = false; }
        });
    }

    @Override
    public Dimension getSize()
    {
        Dimension d = super.getSize();
        if (abrindo && popupWidth > d.width) d.width = popupWidth;
        return d;
    }
}
