/*
 * Builds and validates a form page of yes/no/not-applicable answers arranged in four numbered
 * groups, plus justification texts and a revenue amount. The constructor fetches the page by key,
 * binds each question's check boxes to a CHCampo_Opt in the inherited Campos list, adds the text
 * fields, and enables or tints the controls according to the edit mode read at construction.
 * after_open and on_update keep the revenue field in step with the answer to decl_26. validar
 * first calls extract, then rebuilds every question tag from per-group counts and collects one
 * message per missing answer, amount or justification.
 */
package ppi;

import java.awt.Color;

/**
 * Relies on inherited members: the Campos list that the constructor fills, getByName for lookup by
 * tag, extract, and the on_update hook that this class overrides.
 */
class CBRegisto_CondInvest extends CBRegisto
{
  /**
   * The constructor passes this key to ppiApp.Paginas.getPage, so changing it changes which page
   * the fields are bound to.
   */
  @Override public String getPagina()
  {
    return "CondInvest";
  }

  /**
   * Read once in the constructor; it fixes the enabled state of the controls there, and on_update
   * reuses it later to decide whether the revenue field can take focus.
   */
  boolean edit;
  P_CondInvest PgCondInvest;

  CBRegisto_CondInvest()
  {
    edit = FPP.pp.is_edit();
    // The cast assumes the page stored under this key is a P_CondInvest; a null result is handled
    // on the next line.
    PgCondInvest = (P_CondInvest)ppiApp.Paginas.getPage(getPagina());

    // With no page, no fields are registered and no controls are touched.
    if (PgCondInvest == null) return;

    // Each array holds the answer codes in the same order as the check boxes its fields add below;
    // for example, opt_snx pairs "1", "0" and "2" with the s, n and na boxes.
    String[] opt_sx = {"1","2"}; // s,n/a
    String[] opt_snx = {"1","0","2"}; // s,n,n/a
    String[] opt_sn = {"1","0"}; // s,n
    String[] opt_s = {"1"}; // s

    // Tags follow decl_<group><index>. validar rebuilds these names from its qt counts and the
    // characters of nl, so adding or removing a question here also means changing those counts.
    CHCampo_Opt cond11 = new CHCampo_Opt("decl_11", opt_sn);
    cond11.addComponent(PgCondInvest.getJCheckBox_Cond11_s());
    cond11.addComponent(PgCondInvest.getJCheckBox_Cond11_n());
    cond11.dummy = PgCondInvest.jCheckBox_Cond11_Clear; Campos.add(cond11);

    CHCampo_Opt cond12 = new CHCampo_Opt("decl_12", opt_snx);
    cond12.addComponent(PgCondInvest.getJCheckBox_Cond12_s());
    cond12.addComponent(PgCondInvest.getJCheckBox_Cond12_n());
    cond12.addComponent(PgCondInvest.getJCheckBox_Cond12_na());
    cond12.dummy = PgCondInvest.jCheckBox_Cond12_Clear; Campos.add(cond12);

    CHCampo_Opt cond13 = new CHCampo_Opt("decl_13", opt_snx);
    cond13.addComponent(PgCondInvest.getJCheckBox_Cond13_s());
    cond13.addComponent(PgCondInvest.getJCheckBox_Cond13_n());
    cond13.addComponent(PgCondInvest.getJCheckBox_Cond13_na());
    cond13.dummy = PgCondInvest.jCheckBox_Cond13_Clear; Campos.add(cond13);

    CHCampo_Opt cond14 = new CHCampo_Opt("decl_14", opt_snx);
    cond14.addComponent(PgCondInvest.getJCheckBox_Cond14_s());
    cond14.addComponent(PgCondInvest.getJCheckBox_Cond14_n());
    cond14.addComponent(PgCondInvest.getJCheckBox_Cond14_na());
    cond14.dummy = PgCondInvest.jCheckBox_Cond14_Clear; Campos.add(cond14);

    CHCampo_Opt cond15 = new CHCampo_Opt("decl_15", opt_snx);
    cond15.addComponent(PgCondInvest.getJCheckBox_Cond15_s());
    cond15.addComponent(PgCondInvest.getJCheckBox_Cond15_n());
    cond15.addComponent(PgCondInvest.getJCheckBox_Cond15_na());
    cond15.dummy = PgCondInvest.jCheckBox_Cond15_Clear; Campos.add(cond15);

    CHCampo_Opt cond16 = new CHCampo_Opt("decl_16", opt_snx);
    cond16.addComponent(PgCondInvest.getJCheckBox_Cond16_s());
    cond16.addComponent(PgCondInvest.getJCheckBox_Cond16_n());
    cond16.addComponent(PgCondInvest.getJCheckBox_Cond16_na());
    cond16.dummy = PgCondInvest.jCheckBox_Cond16_Clear; Campos.add(cond16);

    CHCampo_Opt cond17 = new CHCampo_Opt("decl_17", opt_snx);
    cond17.addComponent(PgCondInvest.getJCheckBox_Cond17_s());
    cond17.addComponent(PgCondInvest.getJCheckBox_Cond17_n());
    cond17.addComponent(PgCondInvest.getJCheckBox_Cond17_na());
    cond17.dummy = PgCondInvest.jCheckBox_Cond17_Clear; Campos.add(cond17);

    CHCampo_Opt cond18 = new CHCampo_Opt("decl_18", opt_snx);
    cond18.addComponent(PgCondInvest.getJCheckBox_Cond18_s());
    cond18.addComponent(PgCondInvest.getJCheckBox_Cond18_n());
    cond18.addComponent(PgCondInvest.getJCheckBox_Cond18_na());
    cond18.dummy = PgCondInvest.jCheckBox_Cond18_Clear; Campos.add(cond18);

    // ---------------------------------------------

    CHCampo_Opt cond21 = new CHCampo_Opt("decl_21", opt_snx);
    cond21.addComponent(PgCondInvest.getJCheckBox_Cond21_s());
    cond21.addComponent(PgCondInvest.getJCheckBox_Cond21_n());
    cond21.addComponent(PgCondInvest.getJCheckBox_Cond21_na());
    cond21.dummy = PgCondInvest.jCheckBox_Cond21_Clear; Campos.add(cond21);

    CHCampo_Opt cond22 = new CHCampo_Opt("decl_22", opt_snx);
    cond22.addComponent(PgCondInvest.getJCheckBox_Cond22_s());
    cond22.addComponent(PgCondInvest.getJCheckBox_Cond22_n());
    cond22.addComponent(PgCondInvest.getJCheckBox_Cond22_na());
    cond22.dummy = PgCondInvest.jCheckBox_Cond22_Clear; Campos.add(cond22);

    CHCampo_Opt cond23 = new CHCampo_Opt("decl_23", opt_snx);
    cond23.addComponent(PgCondInvest.getJCheckBox_Cond23_s());
    cond23.addComponent(PgCondInvest.getJCheckBox_Cond23_n());
    cond23.addComponent(PgCondInvest.getJCheckBox_Cond23_na());
    cond23.dummy = PgCondInvest.jCheckBox_Cond23_Clear; Campos.add(cond23);

    CHCampo_Opt cond24 = new CHCampo_Opt("decl_24", opt_snx);
    cond24.addComponent(PgCondInvest.getJCheckBox_Cond24_s());
    cond24.addComponent(PgCondInvest.getJCheckBox_Cond24_n());
    cond24.addComponent(PgCondInvest.getJCheckBox_Cond24_na());
    cond24.dummy = PgCondInvest.jCheckBox_Cond24_Clear; Campos.add(cond24);

    CHCampo_Opt cond25 = new CHCampo_Opt("decl_25", opt_snx);
    cond25.addComponent(PgCondInvest.getJCheckBox_Cond25_s());
    cond25.addComponent(PgCondInvest.getJCheckBox_Cond25_n());
    cond25.addComponent(PgCondInvest.getJCheckBox_Cond25_na());
    cond25.dummy = PgCondInvest.jCheckBox_Cond25_Clear; Campos.add(cond25);

    // Its answer drives on_update and decides whether validar requires decl_26_valor.
    CHCampo_Opt cond26 = new CHCampo_Opt("decl_26", opt_snx);
    cond26.addComponent(PgCondInvest.getJCheckBox_Cond26_s());
    cond26.addComponent(PgCondInvest.getJCheckBox_Cond26_n());
    cond26.addComponent(PgCondInvest.getJCheckBox_Cond26_na());
    cond26.dummy = PgCondInvest.jCheckBox_Cond26_Clear; Campos.add(cond26);

    // ---------------------------------------------

    CHCampo_Opt cond31 = new CHCampo_Opt("decl_31", opt_snx);
    cond31.addComponent(PgCondInvest.getJCheckBox_Cond31_s());
    cond31.addComponent(PgCondInvest.getJCheckBox_Cond31_n());
    cond31.addComponent(PgCondInvest.getJCheckBox_Cond31_na());
    cond31.dummy = PgCondInvest.jCheckBox_Cond31_Clear; Campos.add(cond31);

    CHCampo_Opt cond32 = new CHCampo_Opt("decl_32", opt_snx);
    cond32.addComponent(PgCondInvest.getJCheckBox_Cond32_s());
    cond32.addComponent(PgCondInvest.getJCheckBox_Cond32_n());
    cond32.addComponent(PgCondInvest.getJCheckBox_Cond32_na());
    cond32.dummy = PgCondInvest.jCheckBox_Cond32_Clear; Campos.add(cond32);

    // ---------------------------------------------

    CHCampo_Opt cond41 = new CHCampo_Opt("decl_41", opt_s);
    cond41.addComponent(PgCondInvest.getJCheckBox_Cond41_s());
    cond41.dummy = PgCondInvest.jCheckBox_Cond41_Clear; Campos.add(cond41);

    CHCampo_Opt cond42 = new CHCampo_Opt("decl_42", opt_s);
    cond42.addComponent(PgCondInvest.getJCheckBox_Cond42_s());
    cond42.dummy = PgCondInvest.jCheckBox_Cond42_Clear; Campos.add(cond42);

    CHCampo_Opt cond43 = new CHCampo_Opt("decl_43", opt_s);
    cond43.addComponent(PgCondInvest.getJCheckBox_Cond43_s());
    cond43.dummy = PgCondInvest.jCheckBox_Cond43_Clear; Campos.add(cond43);

    // Questions 44 to 49 also offer not-applicable. None of group 4's option sets contains "0", so
    // this group never needs a "Não" justification in validar.
    CHCampo_Opt cond44 = new CHCampo_Opt("decl_44", opt_sx);
    cond44.addComponent(PgCondInvest.getJCheckBox_Cond44_s());
    cond44.addComponent(PgCondInvest.getJCheckBox_Cond44_na());
    cond44.dummy = PgCondInvest.jCheckBox_Cond44_Clear; Campos.add(cond44);

    CHCampo_Opt cond45 = new CHCampo_Opt("decl_45", opt_sx);
    cond45.addComponent(PgCondInvest.getJCheckBox_Cond45_s());
    cond45.addComponent(PgCondInvest.getJCheckBox_Cond45_na());
    cond45.dummy = PgCondInvest.jCheckBox_Cond45_Clear; Campos.add(cond45);

    CHCampo_Opt cond46 = new CHCampo_Opt("decl_46", opt_sx);
    cond46.addComponent(PgCondInvest.getJCheckBox_Cond46_s());
    cond46.addComponent(PgCondInvest.getJCheckBox_Cond46_na());
    cond46.dummy = PgCondInvest.jCheckBox_Cond46_Clear; Campos.add(cond46);

    CHCampo_Opt cond47 = new CHCampo_Opt("decl_47", opt_sx);
    cond47.addComponent(PgCondInvest.getJCheckBox_Cond47_s());
    cond47.addComponent(PgCondInvest.getJCheckBox_Cond47_na());
    cond47.dummy = PgCondInvest.jCheckBox_Cond47_Clear; Campos.add(cond47);

    CHCampo_Opt cond48 = new CHCampo_Opt("decl_48", opt_sx);
    cond48.addComponent(PgCondInvest.getJCheckBox_Cond48_s());
    cond48.addComponent(PgCondInvest.getJCheckBox_Cond48_na());
    cond48.dummy = PgCondInvest.jCheckBox_Cond48_Clear; Campos.add(cond48);

    CHCampo_Opt cond49 = new CHCampo_Opt("decl_49", opt_sx);
    cond49.addComponent(PgCondInvest.getJCheckBox_Cond49_s());
    cond49.addComponent(PgCondInvest.getJCheckBox_Cond49_na());
    cond49.dummy = PgCondInvest.jCheckBox_Cond49_Clear; Campos.add(cond49);

    // The lower-case "a" in the tag must match nl.charAt(10) in validar, which is how the tenth
    // question of group 4 is named.
    CHCampo_Opt cond4A = new CHCampo_Opt("decl_4a", opt_s);
    cond4A.addComponent(PgCondInvest.getJCheckBox_Cond4A_s());
    cond4A.dummy = PgCondInvest.jCheckBox_Cond4A_Clear; Campos.add(cond4A);

    // ---------------------------------------------

    Campos.add(new CHCampo_TextArea("nao_comprova", PgCondInvest.getJTextArea_Comprova(),this));
    Campos.add(new CHCampo_TextArea("nao_eleg_proj", PgCondInvest.getJTextArea_ElegProj(),this));
    Campos.add(new CHCampo_TextArea("eleg_proj_esp", PgCondInvest.getJTextArea_ElegPEsp(),this));
    Campos.add(new CHCampo_TextArea("observacoes", PgCondInvest.getJTextArea_Aceita(),this));

    // The amount is checked with CFLib.VLD_VALOR. validar requires it only while decl_26 is
    // answered "1" or "0".
    Campos.add(new CHCampo_Text("decl_26_valor", PgCondInvest.getJTextField_Cond26Receitas(),CFLib.VLD_VALOR,this));

    // In read-only mode, text components are not disabled; instead they are made unfocusable and
    // given this background.
    Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;

    // Check boxes, by contrast, are simply disabled when not editing.
    PgCondInvest.getJCheckBox_Cond11_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond11_n().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond12_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond12_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond12_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond13_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond13_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond13_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond14_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond14_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond14_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond15_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond15_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond15_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond16_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond16_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond16_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond17_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond17_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond17_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond18_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond18_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond18_na().setEnabled(edit);

    PgCondInvest.getJTextArea_Comprova().setFocusable(edit);
    PgCondInvest.getJTextArea_Comprova().setBackground(bg);

    PgCondInvest.getJCheckBox_Cond21_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond21_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond21_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond22_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond22_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond22_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond23_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond23_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond23_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond24_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond24_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond24_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond25_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond25_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond25_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond26_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond26_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond26_na().setEnabled(edit);

    // Only the read-only case is handled here. In edit mode, whether the field is usable depends
    // on decl_26's current answer, which after_open applies through on_update.
    if (!edit)
    {
      PgCondInvest.getJTextField_Cond26Receitas().setFocusable(edit);
      PgCondInvest.getJTextField_Cond26Receitas().setBackground(bg);
    }

    PgCondInvest.getJTextArea_ElegProj().setFocusable(edit);
    PgCondInvest.getJTextArea_ElegProj().setBackground(bg);

    PgCondInvest.getJTextArea_ElegPEsp().setFocusable(edit);
    PgCondInvest.getJTextArea_ElegPEsp().setBackground(bg);

    PgCondInvest.getJCheckBox_Cond31_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond31_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond31_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond32_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond32_n().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond32_na().setEnabled(edit);

    // Group 4 has a single box for 41, 42, 43 and 4A, and two boxes for 44 to 49, matching the
    // option arrays chosen above.
    PgCondInvest.getJCheckBox_Cond41_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond42_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond43_s().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond44_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond44_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond45_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond45_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond46_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond46_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond47_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond47_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond48_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond48_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond49_s().setEnabled(edit);
    PgCondInvest.getJCheckBox_Cond49_na().setEnabled(edit);

    PgCondInvest.getJCheckBox_Cond4A_s().setEnabled(edit);

    PgCondInvest.getJTextArea_Aceita().setFocusable(edit);
    PgCondInvest.getJTextArea_Aceita().setBackground(bg);
  }

  /**
   * Runs on_update for decl_26 once so that the revenue field reflects the loaded answer before
   * the user changes anything.
   */
  void after_open()
  {
    on_update("decl_26");
  }

  /**
   * Only decl_26 has special handling; updates to every other tag are ignored.
   */
  @Override void on_update(String tag)
  {
    if (tag.equals("decl_26"))
    {
      // the revenue value only applies to a "sim" or "não" answer
      if (getByName(tag).v.equals("1") || getByName(tag).v.equals("0"))
      {
        PgCondInvest.getJTextField_Cond26Receitas().setFocusable(edit);
        PgCondInvest.getJTextField_Cond26Receitas().setBackground(edit ? Color.white : ppiFrame.verde_disable);
      }
      else
      {
        // Any other answer, not-applicable or none, locks the field with a fixed tint even in edit
        // mode.
        PgCondInvest.getJTextField_Cond26Receitas().setFocusable(false);
        PgCondInvest.getJTextField_Cond26Receitas().setBackground(new Color(247,250,231));
        // Clearing keeps an amount from remaining stored for an answer it no longer applies to.
        getByName("decl_26_valor").clear();
      }
    }
  }

  /**
   * Appends to the given group, or to a new one when none is passed, and returns that group. Each
   * message's first argument is the tag of the field to blame.
   */
  CHValid_Grp validar(CHValid_Grp err_list)
  {
    if (err_list == null) err_list = new CHValid_Grp(this,"Condições do Investimento");

    // Copies the current control state into the fields; without it, the checks below would read
    // stale values.
    extract();

    String[] tit = {"Comprovação","Condição","Condição","Obrigação"}; 
    // qt[t-1] is the question count of group t: 8 + 6 + 2 + 10 gives the 26 option fields
    // registered in the constructor. Since i starts at 1, nl supports at most 17 questions per
    // group.
    int[] qt = {8,6,2,10};
    String nl = "0123456789abcdefgh";
    int t,i,j,q;
    
    // q is the group number shown to the user. It only advances past groups that have at least one
    // visible question, so hidden groups do not leave gaps in the numbering.
    for (q=1,t=1;t<=4;t++)
    {
      boolean v = false, z = false;
    
      // j numbers only the visible questions within a group. For example, if decl_12 is hidden,
      // decl_13 is reported as "Comprovação 1.2".
      for (i=1,j=0;i<=qt[t-1];i++)
      {
        // For t=2, i=6 this gives "decl_26"; for t=4, i=10 it gives "decl_4a".
        String f = new StringBuilder().append("decl_").append(t).append(nl.charAt(i)).toString();
        CHCampo_Opt c = (CHCampo_Opt)getByName(f);
      
        // A question takes part only while the container holding its first check box is visible,
        // so hidden questions are neither required nor numbered.
        if (c.jcomps.get(0).getParent().isVisible())
        {
          v = true; j++;
          if (c.isEmpty())
            err_list.add_msg(new CHValid_Msg(f,tit[t-1]+" "+q+"."+j+" - %o"));
          else
          {
            // z records any "Não" answer in the group; the justification checks after the loop
            // depend on it.
            if (c.v.equals("0")) z = true;
            // The amount is demanded with the same number as its question, followed by "(Valor)".
            if (f.equals("decl_26") && (c.v.equals("1") || c.v.equals("0")) && getByName("decl_26_valor").isEmpty())
              err_list.add_msg(new CHValid_Msg("decl_26_valor",tit[t-1]+" "+q+"."+j+" (Valor) - %o"));
          }
        }
      }
    
      // v is true as soon as the group has one visible question.
      if (v) q++;
    
      // Only groups 1 and 2 demand a justification text for a "Não" answer; groups 3 and 4 have no
      // such check. Their message labels are fixed as "1." and "2." and do not follow q.
      if (z && t == 1 && getByName("nao_comprova").isEmpty())
        err_list.add_msg(new CHValid_Msg("nao_comprova","1. Comprovações: Justificação da resposta \"Não\" - %o"));

      if (z && t == 2 && getByName("nao_eleg_proj").isEmpty())
        err_list.add_msg(new CHValid_Msg("nao_eleg_proj","2. Condições: Justificação da resposta \"Não\" - %o"));
    }    
    
    // The group may still be empty, which means no errors were found.
    return err_list;
  }
}
