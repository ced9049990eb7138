/*
 * A cell renderer that differs from DefaultTableCellRenderer only in centring its text
 * horizontally.
 */
package ppi;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell renderer that centres the text.
 */
class DefaultTableCellRenderer_CENTER extends DefaultTableCellRenderer
{

    private static final long serialVersionUID = 1L;

    public DefaultTableCellRenderer_CENTER()
    {
        setHorizontalAlignment(SwingConstants.CENTER);
    }
}
