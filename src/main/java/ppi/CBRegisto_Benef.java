package ppi;

class CBRegisto_Benef extends CBRegisto 
{
    @Override
    public String getPagina()
    {
        // The constructor looks up its page by this name; if no page is found under it, the record
        // keeps an empty field list.
        return "Login";
    }
    
    CBRegisto_Benef () 
    {
        super();
        P_Login PgLogin = (P_Login) ppiApp.Paginas.getPage(getPagina());
        // Without the page there are no widgets to bind, so the record stays empty instead of
        // failing on a null page.
        if (PgLogin == null) return;
        // Each entry pairs a field name with the widget holding its value. Only investimento,
        // elegivel and incentivo get the CFLib.VLD_VALOR validator; the other text fields pass
        // null.
        Campos.add (new CHCampo_TextArea ("benef_nome",     PgLogin.getJTextArea_BenefNome(), this));
        Campos.add (new CHCampo_Text     ("proj_numero",    PgLogin.getJTextField_NProj(), null, this));
        Campos.add (new CHCampo_Text     ("proj_nup",       PgLogin.getJTextField_NUP(), null, this));
        Campos.add (new CHCampo_Text     ("cont_numero",    PgLogin.getJTextField_NContrato(), null, this));
        Campos.add (new CHCampo_Text     ("cont_data",      PgLogin.getJTextField_DataContrato(), null, this));
        Campos.add (new CHCampo_Text     ("organismo",      PgLogin.getJTextField_OrgTecnico(), null, this));
        Campos.add (new CHCampo_Text     ("organismo_s",    PgLogin.getJTextField_OrgTecnico_s(), null, this));
        Campos.add (new CHCampo_Text     ("organismo_d",    PgLogin.getJTextField_OrgTecnico_d(), null, this));
        Campos.add (new CHCampo_Text     ("investimento",   PgLogin.getJTextField_Investimento(), CFLib.VLD_VALOR, this));
        Campos.add (new CHCampo_Text     ("elegivel",       PgLogin.getJTextField_Elegivel(), CFLib.VLD_VALOR, this));
        Campos.add (new CHCampo_Text     ("incentivo",      PgLogin.getJTextField_Incentivo(), CFLib.VLD_VALOR, this));
        Campos.add (new CHCampo_Text     ("sit_proj",       PgLogin.getJTextField_SitProj(), null, this));
        Campos.add (new CHCampo_Text     ("sit_proj_d",     PgLogin.getJTextField_SitProj_d(), null, this));
        Campos.add (new CHCampo_Text     ("sit_proc",       PgLogin.getJTextField_SitProc(), null, this));
        Campos.add (new CHCampo_Text     ("sit_proc_d",     PgLogin.getJTextField_SitProc_d(), null, this));
        Campos.add (new CHCampo_Text     ("medida",         PgLogin.getJTextField_Medida(), null, this));
        Campos.add (new CHCampo_Text     ("medida_d",       PgLogin.getJTextField_Medida_d(), null, this));
        Campos.add (new CHCampo_Text     ("sistema",        PgLogin.getJTextField_SistInc(), null, this));
        Campos.add (new CHCampo_Text     ("sistema_d",      PgLogin.getJTextField_SistInc_d(), null, this));
        Campos.add (new CHCampo_Text     ("aviso",          PgLogin.getJTextField_Aviso(), null, this));
        Campos.add (new CHCampo_Text     ("aviso_d",        PgLogin.getJTextField_Aviso_d(), null, this));
        Campos.add (new CHCampo_Text     ("natureza",       PgLogin.getJTextField_Natureza(), null, this));
    }
    
    /**
     * Changes to these fields need no follow-up work on this page.
     */
    @Override
    void on_update (String tag)
    {
    }
}
