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
    // In a table's list column (CHTabela): the code table and the column its items come from.
    CTabela t;
    int col;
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

    /** The item of the list whose entry in t has v as its code or description; null if none. */
    String item(String v)
    {
        String c = t.lookup(t.cCol, v, col), d = t.lookup(t.dCol, v, col);
        for (int i = 1; i < getItemCount(); i++)
            if (c.equals(getItemAt(i)) || d.equals(getItemAt(i))) return (String) getItemAt(i);
        return null;
    }

    @Override
    public Dimension getSize()
    {
        Dimension d = super.getSize();
        if (abrindo && popupWidth > d.width) d.width = popupWidth;
        return d;
    }
}
