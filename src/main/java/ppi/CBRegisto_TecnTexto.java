/*
 * Binds the "Tecnicos" page's single text area to the "texto" field, making it focusable and white
 * only in edit mode. Its validar requires that text when is_fecho_proj holds.
 */
package ppi;

import java.awt.Color;

class CBRegisto_TecnTexto extends CBRegisto
{
	/*-----------------------------------------------------------------------------------*/
	/* Painel / Registo                                                                  */
	/*-----------------------------------------------------------------------------------*/
	
	public String getPagina() { return "Tecnicos"; }
	
	boolean edit;
	P_Tecnicos PgTecnicos;

	CBRegisto_TecnTexto()
	{
		edit = FPP.pp.is_edit();
		PgTecnicos = (P_Tecnicos) ppiApp.Paginas.getPage(getPagina());
		
		if (PgTecnicos == null) return;
		
		Campos.add(new CHCampo_TextArea("texto", PgTecnicos.getJTextArea_Texto(), this));
		
		Color bg = edit ? Color.WHITE : ppiFrame.verde_disable;
		PgTecnicos.getJTextArea_Texto().setFocusable(edit);
		PgTecnicos.getJTextArea_Texto().setBackground(bg);
		
	}
	
	/*-----------------------------------------------------------------------------------*/
	/* Painel / Validacao                                                                */
	/*-----------------------------------------------------------------------------------*/
	
	CHValid_Grp validar(CHValid_Grp err_list)
	{
		// A null list creates a standalone group; otherwise the message goes into the caller's
		// group, which is returned.
		if (err_list == null)
		{
			// chamada singular
			err_list = new CHValid_Grp(this, "Apresentação do método de cálculo");
		}
		extract();
		
		// Outside is_fecho_proj an empty text passes without any message.
		if (FPP.pp.is_fecho_proj() && getByName("texto").isEmpty())
			err_list.add_msg(new CHValid_Msg("texto", "%o"));

		return err_list;
	}
}
