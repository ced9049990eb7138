// SKELETON: placeholder, to be replaced
package ppi;

import javax.swing.table.DefaultTableCellRenderer;

class DefaultTableCellRenderer_CENTER extends DefaultTableCellRenderer
{
}
