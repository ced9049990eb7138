/*
 * Renders table header cells as a JList, so header text with line breaks shows one centered line
 * per list row on a raised grey bevel.
 */
package ppi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

class MultiLineHeaderRenderer extends JList implements TableCellRenderer {

  public MultiLineHeaderRenderer() {
    
    Color cinza= new Color(212,208,200);
    Border b = BorderFactory.createBevelBorder(BevelBorder.RAISED, 
                                               new Color(237,236,233),
                                               new Color(212,208,200),
                                               new Color(103,101,98),
                                               new Color(212,208,200));

    

    setOpaque(true);
    setBackground(cinza);
    setBorder(b);
    // The default list cell renderer is used as a JLabel: it is centered and each line is fixed at
    // 18 px high.
    ListCellRenderer r = getCellRenderer();
    ((JLabel)r).setHorizontalAlignment(SwingConstants.CENTER);
    ((JLabel)r).setPreferredSize(new Dimension(((JLabel)r).getWidth(),18));
    setCellRenderer(r);
  }

  /**
   * The same component serves every column; each call replaces the list data with that column's
   * lines.
   */
  @Override
  public Component getTableCellRendererComponent(
    JTable table, Object value, boolean isSelected, 
    boolean hasFocus, int row, int column) {
      setFont(ppiFrame.letra_pequena);
      // evitar o "null" que aparecia nas colunas da tabela
      String str = (value==null?"":value.toString());
      // readLine splits on \n, \r or \r\n, and an empty string yields an empty list.
      BufferedReader br = new BufferedReader(new StringReader(str));
      String line;
      Vector v = new Vector();
      try {
        while ((line=br.readLine())!=null) {
          v.addElement(line);
        }
      } catch (IOException ex) { ex.printStackTrace(); }
      setListData(v);
      return this;
  }
}
