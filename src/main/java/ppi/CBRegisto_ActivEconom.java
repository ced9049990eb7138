/*
 * Binds the text fields of the economic activity page to named fields: an application year, plus
 * planned and actual sales and exports for years 1 to 7. The actual-value fields are editable only
 * in edit mode. set_anos turns the application year into year labels, and validar uses those
 * labels. When the project is closing and the impact panel is visible, validar requires every
 * actual value.
 */
package ppi;

import java.awt.Color;

class CBRegisto_ActivEconom extends CBRegisto {

  public String getPagina() { return("ActivEconom"); }

  /**
   * Field initialisers run before the constructor body, so edit and the page lookup below are
   * ready when the fields are registered.
   */
  boolean edit = FPP.pp.is_edit();
  
  // anos 1 a 7 (o índice 0 não é usado)

  String[] ano = { null, "ano 1", "ano 2", "ano 3", "ano 4", "ano 5", "ano 6", "ano 7" };

  /**
   * Null when no page with this name is registered; the constructor then returns without
   * registering any field.
   */
  P_ActivEconom PgActivEconom = (P_ActivEconom) ppiApp.Paginas.getPage(getPagina());

  //---------------------------------------

  CBRegisto_ActivEconom() {
    if( PgActivEconom == null )
      return;
    // The application year has no validator; every amount field uses CFLib.VLD_VALOR_0.
    Campos.add( new CHCampo_Text( "ano_cand_apf", PgActivEconom.getJTextField_AnoCandAPF(), null, this ) );

    Campos.add( new CHCampo_Text( "vendas_pse_prev_1", PgActivEconom.getJTextField_VendasPSE_prev_1() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "vendas_pse_prev_2", PgActivEconom.getJTextField_VendasPSE_prev_2() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "vendas_pse_prev_3", PgActivEconom.getJTextField_VendasPSE_prev_3() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "vendas_pse_prev_4", PgActivEconom.getJTextField_VendasPSE_prev_4() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "vendas_pse_prev_5", PgActivEconom.getJTextField_VendasPSE_prev_5() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "vendas_pse_prev_6", PgActivEconom.getJTextField_VendasPSE_prev_6() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "vendas_pse_prev_7", PgActivEconom.getJTextField_VendasPSE_prev_7() , CFLib.VLD_VALOR_0, this ) );

    Campos.add( new CHCampo_Text( "export_proj_prev_1", PgActivEconom.getJTextField_ExportProj_prev_1() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "export_proj_prev_2", PgActivEconom.getJTextField_ExportProj_prev_2() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "export_proj_prev_3", PgActivEconom.getJTextField_ExportProj_prev_3() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "export_proj_prev_4", PgActivEconom.getJTextField_ExportProj_prev_4() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "export_proj_prev_5", PgActivEconom.getJTextField_ExportProj_prev_5() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "export_proj_prev_6", PgActivEconom.getJTextField_ExportProj_prev_6() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "export_proj_prev_7", PgActivEconom.getJTextField_ExportProj_prev_7() , CFLib.VLD_VALOR_0, this ) );

    Campos.add( new CHCampo_Text( "vendas_pse_real_1", PgActivEconom.getJTextField_VendasPSE_real_1() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "vendas_pse_real_2", PgActivEconom.getJTextField_VendasPSE_real_2() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "vendas_pse_real_3", PgActivEconom.getJTextField_VendasPSE_real_3() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "vendas_pse_real_4", PgActivEconom.getJTextField_VendasPSE_real_4() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "vendas_pse_real_5", PgActivEconom.getJTextField_VendasPSE_real_5() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "vendas_pse_real_6", PgActivEconom.getJTextField_VendasPSE_real_6() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "vendas_pse_real_7", PgActivEconom.getJTextField_VendasPSE_real_7() , CFLib.VLD_VALOR_0, this ) );

    Campos.add( new CHCampo_Text( "export_proj_real_1", PgActivEconom.getJTextField_ExportProj_real_1() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "export_proj_real_2", PgActivEconom.getJTextField_ExportProj_real_2() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "export_proj_real_3", PgActivEconom.getJTextField_ExportProj_real_3() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "export_proj_real_4", PgActivEconom.getJTextField_ExportProj_real_4() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "export_proj_real_5", PgActivEconom.getJTextField_ExportProj_real_5() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "export_proj_real_6", PgActivEconom.getJTextField_ExportProj_real_6() , CFLib.VLD_VALOR_0, this ) );
    Campos.add( new CHCampo_Text( "export_proj_real_7", PgActivEconom.getJTextField_ExportProj_real_7() , CFLib.VLD_VALOR_0, this ) );

    // Only the "real" fields depend on edit mode; in view mode they lose focus and take the
    // disabled green background, while the "prev" fields are left unchanged.
    Color bg = edit? Color.WHITE : ppiFrame.verde_disable;
    for(int i=1; i < 8; ++i) {
      // The suffixes 1 to 7 match the names registered above, so getByName finds every field here.
      CHCampo_Text v = (CHCampo_Text) getByName("vendas_pse_real_"+ i);
      CHCampo_Text x = (CHCampo_Text) getByName("export_proj_real_"+ i);

      v.jcomp.setFocusable( edit );
      v.jcomp.setBackground( bg );

      x.jcomp.setFocusable( edit );
      x.jcomp.setBackground( bg );
    }
    
  }

  //---------------------------------------

  void set_anos(String ano_cand) {
    // Updates the field and the page, then relabels the years. For example, ano_cand "2020" gives
    // ano[1] = "2021" through ano[7] = "2027".
    getByName("ano_cand_apf").setStringValue( ano_cand );

    PgActivEconom.set_anos(ano_cand);

    int a = _lib.to_int(ano_cand);

    for(int i=1; i < 8; ++i)
      ano[i] = Integer.toString( a + i);
  }

  //---------------------------------------

  CHValid_Grp validar(CHValid_Grp err_list) {
    // A new group titled "Impacto do Projeto" is created only when the caller passes none;
    // otherwise messages are appended to the caller's group.
    if( err_list == null )
      err_list = new CHValid_Grp(this, "Impacto do Projeto");

    extract();

    // Each empty actual field adds one message labelled with ano[i]. That label is "ano 1" and so
    // on until set_anos runs, and then the actual year.
    if( FPP.pp.is_fecho_proj() && PgActivEconom.getJPanel_Impacto().isVisible() ) {
      for(int i=1; i < 8; ++i) {
        if( getByName("vendas_pse_real_"+ i).isEmpty() )
          err_list.add_msg(new CHValid_Msg("vendas_pse_real_"+ i, "Vendas + Prestação de Serviços "+ ano[i] +" - %o"));

        if( getByName("export_proj_real_"+ i).isEmpty() )
          err_list.add_msg(new CHValid_Msg("export_proj_real_"+ i, "Exportações "+ ano[i] +" - %o"));
      }
      return(err_list);
    }

    return(err_list);
  }

}
