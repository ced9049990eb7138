/*
 * Binds two text areas of an activities page to the fields "texto" and "texto2" and links the page
 * back to this register. When SIAC is on and the project is closing, validar requires both texts
 * and limits each to 32000 characters. A register either looks up the default "Actividades" page
 * or is given a page, an index and a page name.
 */
package ppi;

import java.awt.Color;

//####################################################

class CBRegisto_ActivTexto extends CBRegisto {

  /**
   * Returns nome_da_pagina, which is "Actividades" unless the three-argument constructor replaced
   * it.
   */
  public String getPagina() { return( nome_da_pagina ); }
  String nome_da_pagina = "Actividades";

  boolean edit = FPP.pp.is_edit();
  
  P_Actividades PgActividades;

  //---------------------------------------

  int index = -1;

  //---------------------------------------

  CBRegisto_ActivTexto() {
    // The default constructor finds its page by name and keeps index at -1.
    PgActividades = (P_Actividades) ppiApp.Paginas.getPage(getPagina());
    comum();
  }
  
  //---------------------------------------
  
  CBRegisto_ActivTexto(P_Actividades pag, int i, String nome) {
    // Here the page is given directly, and the name is only recorded for getPagina.
    nome_da_pagina = nome;
    index = i;
    PgActividades = pag;
    comum();
  }
  
  //---------------------------------------
  
  void comum() {
    if( PgActividades == null )
      return;

    // The page is given this register before the fields are added.
    PgActividades.setCBRegisto( this );
    Campos.add( new CHCampo_TextArea( "texto", PgActividades.getJTextArea_Texto1(), this ) );
    Campos.add( new CHCampo_TextArea( "texto2", PgActividades.getJTextArea_Texto2(), this ) );

    Color bg = edit? Color.WHITE : ppiFrame.verde_disable;
    PgActividades.getJTextArea_Texto1().setFocusable( edit );
    PgActividades.getJTextArea_Texto1().setBackground( bg );
    PgActividades.getJTextArea_Texto2().setFocusable( edit );
    PgActividades.getJTextArea_Texto2().setBackground( bg );
  }

  //---------------------------------------

  CHValid_Grp validar(CHValid_Grp err_list, String cp) {
    // A non-empty cp becomes a suffix. For example, "A1" gives the title "Textos [ A1 ]", and that
    // title is used only if a new group is created.
    if( cp.length() != 0 ) cp = " [ "+ cp +" ]";
    if( err_list == null )
      err_list = new CHValid_Grp(this, "Textos"+cp);

    extract();

    // Both checks apply only when opt_siac is "s", in any case, and the project is closing.
    boolean siac = FPP.pp.dpp.header.get_string("opt_siac").equalsIgnoreCase("s");

    if( siac && FPP.pp.is_fecho_proj() ) {
      String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
    
      // An empty text gets the "%o" message. A text of 32001 characters gets the label followed
      // directly by the length message, with no separator.
      if( getByName("texto").isEmpty() )
        err_list.add_msg(new CHValid_Msg("texto", PgActividades.jLabel_Texto1.getText() +" - %o"));
      else if( getByName("texto").v.length() > 32000 )
        err_list.add_msg(new CHValid_Msg("texto", PgActividades.jLabel_Texto1.getText() +erro));
    
      if( getByName("texto2").isEmpty() )
        err_list.add_msg(new CHValid_Msg("texto2", PgActividades.jLabel_Texto2.getText() +" - %o"));
      else if( getByName("texto2").v.length() > 32000 )
        err_list.add_msg(new CHValid_Msg("texto2", PgActividades.jLabel_Texto2.getText() +erro));
    }

    return(err_list);
  }

}

//####################################################
