package ppi;

import java.util.Vector;

/**
 * A titled group of validation messages and sub-groups, built by validar()/validar_pg().
 * owner is the record or table that made it (null for a page's group).
 */
class CHValid_Grp
{
	String titulo;
	Object owner;
	Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();
	Vector<CHValid_Grp> grupos = new Vector<CHValid_Grp>();

	CHValid_Grp(String titulo)
	{
		this.titulo = titulo;
	}

	CHValid_Grp(CBRegisto r, String titulo)
	{
		this(titulo);
		owner = r;
	}

	CHValid_Grp(CBTabela t, String titulo)
	{
		this(titulo);
		owner = t;
	}

	/**
	 * Adds a sub-group; null and empty groups are left out.
	 */
	void add_grp(CHValid_Grp g)
	{
		if (g != null && g != this && g.count() > 0)
			grupos.add(g);
	}

	void add_msg(CHValid_Msg m)
	{
		if (m != null)
			msgs.add(m);
	}

	/**
	 * Number of messages, sub-groups included.
	 */
	int count()
	{
		int n = msgs.size();
		for (CHValid_Grp g : grupos)
			n += g.count();
		return n;
	}

	/**
	 * Whether any message, sub-groups included, is an error (not a warning).
	 */
	boolean has_errors()
	{
		for (CHValid_Msg m : msgs)
		{
			if (m.is_erro())
				return true;
		}
		for (CHValid_Grp g : grupos)
		{
			if (g.has_errors())
				return true;
		}
		return false;
	}

	/**
	 * Page key of the owner, or of the first sub-group that has one; "" if none.
	 */
	String getPagina()
	{
		if (owner instanceof CBRegisto)
			return ((CBRegisto) owner).getPagina();
		if (owner instanceof CBTabela)
			return ((CBTabela) owner).getPagina();
		for (CHValid_Grp g : grupos)
		{
			String p = g.getPagina();
			if (p.length() > 0)
				return p;
		}
		return "";
	}

	/**
	 * The title, then one line per message (warnings marked), then the sub-groups, indented.
	 */
	String texto()
	{
		return texto("");
	}

	private String texto(String ind)
	{
		StringBuilder s = new StringBuilder(ind).append(titulo).append('\n');
		for (CHValid_Msg m : msgs)
			s.append(ind).append("   ").append(m.is_erro() ? "- " : "- (Aviso) ").append(m.texto()).append('\n');
		for (CHValid_Grp g : grupos)
			s.append(g.texto(ind + "   "));
		return s.toString();
	}
}
