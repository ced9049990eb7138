/*
 * Holds one table error's position, kind and title, and formats it by filling a template's %L with
 * the 1-based row and %T with the title stripped of HTML markup.
 */
package ppi;

class TabError {
   int    row, col;
   char   tipo;
   String tag, title;

   TabError(int _row, int _col, char _tipo, String _tag, String _title) {
      row   = _row;
      col   = _col;
      tipo  = _tipo;
      tag   = _tag;
      title = _title;
   }

   /**
    * Picks formatR for tipo 'R', formatN for 'N', else an empty template; the cleaned title is
    * written back to the field.
    */
   String msg(String formatR, String formatN) {
      String m = "";

      if (tipo == 'R')
         m = formatR;
      if (tipo == 'N')
         m = formatN;
      m = m.replaceAll("%L", Integer.toString(row+1));
      title = title.replaceAll("\n"      , " ");
      title = title.replaceAll("-<br>"   , "" );
      title = title.replaceAll("<br>"    , " ");
      title = title.replaceAll("<html>"  , "");
      title = title.replaceAll("</html>" , "");
      title = title.replaceAll("<div align='center'>", "");
      title = title.replaceAll("</div>"  , "");
      m = m.replaceAll("%T"   , title);
      return m;
   }

   String msg(String formatR) { return msg(formatR, ""); }
}
