/*
 * Binds four text areas of the ID&T page to the fields texto1 to texto4 and makes them editable
 * only in edit mode. validar requires each text only while its scroll pane is visible.
 */
package ppi;

import java.awt.Color;

class CBRegisto_ActivIDTTexto extends CBRegisto {

  public String getPagina() { return("ActivIDT"); }

  boolean edit = FPP.pp.is_edit();
  
  /**
   * Looked up during field initialisation; null leaves the register with no fields.
   */
  P_ActivIDT PgActivIDT = (P_ActivIDT) ppiApp.Paginas.getPage(getPagina());

  //---------------------------------------

  CBRegisto_ActivIDTTexto() {
    if( PgActivIDT == null )
      return;
    Campos.add( new CHCampo_TextArea( "texto1", PgActivIDT.getJTextArea_Texto1(), this ) );
    Campos.add( new CHCampo_TextArea( "texto2", PgActivIDT.getJTextArea_Texto2(), this ) );
    Campos.add( new CHCampo_TextArea( "texto3", PgActivIDT.getJTextArea_Texto3(), this ) );
    Campos.add( new CHCampo_TextArea( "texto4", PgActivIDT.getJTextArea_Texto4(), this ) );

    // Read-only mode removes focus and sets the disabled green background on all four areas.
    Color bg = edit? Color.WHITE : ppiFrame.verde_disable;
    PgActivIDT.getJTextArea_Texto1().setFocusable( edit );
    PgActivIDT.getJTextArea_Texto1().setBackground( bg );

    PgActivIDT.getJTextArea_Texto2().setFocusable( edit );
    PgActivIDT.getJTextArea_Texto2().setBackground( bg );

    PgActivIDT.getJTextArea_Texto3().setFocusable( edit );
    PgActivIDT.getJTextArea_Texto3().setBackground( bg );

    PgActivIDT.getJTextArea_Texto4().setFocusable( edit );
    PgActivIDT.getJTextArea_Texto4().setBackground( bg );
  }

  //---------------------------------------

  CHValid_Grp validar(CHValid_Grp err_list) {
    // A group titled "Observações" is created only when none is passed in.
    if( err_list == null )
      err_list = new CHValid_Grp(this, "Observações");

    extract();

    // Hidden scroll panes are never checked, so texts the page hides are never required.
    if( PgActivIDT.getJScrollPane_Texto1().isVisible() && getByName("texto1").isEmpty() )
      err_list.add_msg(new CHValid_Msg("texto1", "Resultados alcançados - %o"));

    if( PgActivIDT.getJScrollPane_Texto2().isVisible() && getByName("texto2").isEmpty() )
      err_list.add_msg(new CHValid_Msg("texto2", "Valorização dos resultados de I&D decorrentes do projeto - %o"));

    if( PgActivIDT.getJScrollPane_Texto3().isVisible() && getByName("texto3").isEmpty() )
      err_list.add_msg(new CHValid_Msg("texto3", "Perspetivas de aplicação dos resultados - %o"));

    if( PgActivIDT.getJScrollPane_Texto4().isVisible() && getByName("texto4").isEmpty() )
      err_list.add_msg(new CHValid_Msg("texto4", "Certificação do Sistema... - %o"));

    return(err_list);
  }

}
