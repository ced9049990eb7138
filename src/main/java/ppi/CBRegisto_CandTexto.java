package ppi;

import java.awt.Color;

class CBRegisto_CandTexto extends CBRegisto 
{

    /**
     * Read once when the record is built, so a later change of edit mode does not refresh the
     * focus and colours set below.
     */
    boolean edit = FPP.pp.is_edit();
	/**
	 * Field initializers run after super() returns, so this is still null while CBRegisto's
	 * constructor runs.
	 */
	P_Candidaturas PgCandidaturas = (P_Candidaturas) ppiApp.Paginas.getPage (getPagina());

    @Override
    public String getPagina()
    {
        return "Candidaturas";
    }

    CBRegisto_CandTexto () 
    {
        super();
        if (PgCandidaturas == null) return;
        Campos.add (new CHCampo_TextArea ("texto1",       PgCandidaturas.getJTextArea_Texto1(), this));
        Campos.add (new CHCampo_TextArea ("texto2",       PgCandidaturas.getJTextArea_Texto2(), this));
		Color bg = (this.edit)?Color.WHITE:ppiFrame.verde_disable;
		PgCandidaturas.getJTextArea_Texto1().setFocusable ((this.edit));
		PgCandidaturas.getJTextArea_Texto1().setBackground (bg);
		PgCandidaturas.getJTextArea_Texto2().setFocusable ((this.edit));
		PgCandidaturas.getJTextArea_Texto2().setBackground (bg);
    }

    CHValid_Grp validar_1 (CHValid_Grp err_list)
    {
        // A null list starts a new group titled for this section. Passing one in lets both checks
        // add to the same list.
        if (err_list == null) err_list = new CHValid_Grp (this, "Programas e \u00c1reas Tem\u00e1ticas Alvo");
        // extract() runs before the field is read, so the emptiness test sees its result.
        extract();
        if (getByName("texto1").isEmpty()) err_list.add_msg (new CHValid_Msg ("texto1", "%o"));
        return err_list;
    }   
    
    CHValid_Grp validar_2 (CHValid_Grp err_list)
    {
        if (err_list == null) err_list = new CHValid_Grp (this, "Caracteriza\u00e7\u00e3o da participa\u00e7\u00e3o em Redes e Organiza\u00e7\u00f5es Internacionais");
        extract();
        if (getByName("texto2").isEmpty()) err_list.add_msg (new CHValid_Msg ("texto2", "%o"));
        return err_list;
    }   
}
