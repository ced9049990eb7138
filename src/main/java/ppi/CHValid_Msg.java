package ppi;

/**
 * One validation message: field tag (may be null), type 'E' error or 'W' warning, the text, and
 * the table cell (row, col; -1 when not a cell). "%o" in the text stands for OBRIGATORIO.
 */
class CHValid_Msg
{
	static final String OBRIGATORIO = "Preenchimento obrigatório";

	String tag;
	char tipo = 'E';
	String msg;
	int row = -1;
	int col = -1;

	CHValid_Msg(String tag, String msg)
	{
		this.tag = tag;
		this.msg = msg;
	}

	CHValid_Msg(String tag, char tipo, String msg)
	{
		this(tag, msg);
		this.tipo = tipo;
	}

	CHValid_Msg(String tag, String msg, int row, int col)
	{
		this(tag, msg);
		this.row = row;
		this.col = col;
	}

	/**
	 * From a table check: 'R' an empty required cell, 'N' a wrong value.
	 */
	CHValid_Msg(TabError e)
	{
		this(e.tag, e.msg("Linha %L: %T - %o", "Linha %L: %T - Valor inválido"), e.row, e.col);
	}

	boolean is_erro()
	{
		return tipo != 'W';
	}

	/**
	 * The text as shown, with %o filled.
	 */
	String texto()
	{
		return msg.replace("%o", OBRIGATORIO);
	}
}
