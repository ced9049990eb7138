/*
 * Binds the Login page's status text field to the field "situacao"; if that page is missing, no
 * field is added.
 */
package ppi;

class CBRegisto_Encerramento extends CBRegisto {

	@Override
	public String getPagina() {
		return "Login";
	}

	CBRegisto_Encerramento() {
		P_Login PgLogin = (P_Login) ppiApp.Paginas.getPage(getPagina());
		if (PgLogin == null)
			return;
		Campos.add(new CHCampo_Text("situacao",PgLogin.getJTextField_SitAPF(),null,this));
	}

}
