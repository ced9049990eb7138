package ppi;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell renderer that aligns the text to the right.
 */
class DefaultTableCellRenderer_RIGTH extends DefaultTableCellRenderer
{

    private static final long serialVersionUID = 1L;

    public DefaultTableCellRenderer_RIGTH()
    {
        setHorizontalAlignment(SwingConstants.RIGHT);
    }
}
