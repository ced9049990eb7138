/*
 * Callbacks through which a main window rebuilds its menus, selects pages and adjusts its buttons.
 */
package ppi;

interface appWindow {
   // update menu
   void updateMenu();
   void remake_menu();
   void select_page(String title);
   void fix_botoes(boolean all);
}
