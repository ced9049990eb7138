package ppi;

import java.util.Vector;

import javax.swing.JTable;

/**
 * Tabela de dados: linhas de Strings (dados) descritas por cols, mostradas numa JTable atraves do
 * handler (CHTabela). Os valores guardados sao a forma XML (a dos validadores).
 *
 * Tabelas de linhas fixas: keyCol >= 0 (linhas feitas no cliente; as que chegam do XML juntam-se
 * pela chave) ou fixed_table (linhas so do XML); as outras crescem e encolhem (add/ins/del).
 */
class CBTabela
{
	Vector<String[]> dados = new Vector<String[]>();
	CHTabColModel[] cols;
	CHTabela handler;
	GroupableTableHeaderUI ui;

	boolean started = false;	// pagina encontrada e tabela montada
	int idx_xml = -1;			// linha que esta a ser lida do XML
	int keyCol = -1;			// coluna chave das tabelas de linhas fixas
	boolean fixed_table = false;
	boolean force_xml = false;	// grava tambem as linhas sem valores editaveis
	int df_nlines = 0;			// numero de linhas por omissao (init_dados)

	// valores de uma linha <Reg> lidos antes da chave (tabelas com keyCol)
	private Vector<String[]> pendentes = new Vector<String[]>();

	public String getPagina() { return ""; }

	// ------------------------------------------------------------------ linhas

	private String[] nova_linha()
	{
		String[] l = new String[cols.length];
		for (int j = 0; j < l.length; j++) l[j] = "";
		return l;
	}

	/**
	 * n linhas vazias; n passa a ser o numero de linhas por omissao.
	 */
	void init_dados(int n)
	{
		dados.removeAllElements();
		for (int i = 0; i < n; i++) dados.addElement(nova_linha());
		df_nlines = n;
		idx_xml = -1;
		if (handler != null) handler.fireTableDataChanged();
	}

	void init_handler(JTable t)
	{
		init_handler(new CHTabela(), t);
	}

	/**
	 * Liga o handler a esta tabela e a JTable t; so as colunas visiveis vao para a JTable.
	 */
	void init_handler(CHTabela h, JTable t)
	{
		handler = h;
		h.d = this;
		h.j = t;
		int n = 0;
		for (int j = 0; j < cols.length; j++) if (cols[j].visible) n++;
		h.cdx = new int[n];
		n = 0;
		for (int j = 0; j < cols.length; j++) if (cols[j].visible) h.cdx[n++] = j;
		t.setModel(h);
		// os cabecalhos agrupados (ui) seguem a ordem das colunas
		t.getTableHeader().setReorderingAllowed(false);
	}

	// as linhas por linha do CHTabQuadro acompanham dados
	private void acertar_linhas()
	{
		if (handler instanceof CHTabQuadro && ((CHTabQuadro) handler).row_vld != null)
			((CHTabQuadro) handler).extend_rows();
	}

	private void repintar()
	{
		if (handler != null && handler.j != null) {
			handler.j.revalidate();
			handler.j.repaint();
		}
	}

	/** Acrescenta uma linha vazia no fim. */
	void add_row()
	{
		dados.addElement(nova_linha());
		acertar_linhas();
		if (handler != null) handler.fireTableRowsInserted(dados.size() - 1, dados.size() - 1);
	}

	void del_row_at(int r)
	{
		if (r < 0 || r >= dados.size()) return;
		dados.removeElementAt(r);
		acertar_linhas();
		if (handler != null) handler.fireTableRowsDeleted(r, r);
		CBData.setDirty();
	}

	private int linha_selecionada()
	{
		if (handler == null || handler.j == null) return -1;
		handler.__garbage_stop_editing();
		int r = handler.j.getSelectedRow();
		return (r < dados.size()) ? r : -1;
	}

	private void selecionar(int r)
	{
		if (r >= 0 && r < dados.size() && handler.j.getRowCount() > r)
			handler.j.setRowSelectionInterval(r, r);
		repintar();
	}

	/**
	 * Botao "acrescentar": linha vazia no fim (a selecao nao muda). As tabelas fixed_table (linhas
	 * da decisao) nao ganham nem perdem linhas por aqui.
	 */
	boolean on_add_row()
	{
		if (fixed_table) return false;
		add_row();
		repintar();
		return true;
	}

	/** Linha vazia antes da linha selecionada, que fica selecionada. */
	boolean on_ins_row()
	{
		int r = linha_selecionada();
		if (r < 0 || fixed_table) return false;
		dados.insertElementAt(nova_linha(), r);
		acertar_linhas();
		handler.fireTableRowsInserted(r, r);
		CBData.setDirty();
		selecionar(r);
		return true;
	}

	/**
	 * Apaga a linha selecionada; a tabela nao fica com menos de df_nlines linhas.
	 */
	boolean on_del_row()
	{
		int r = linha_selecionada();
		if (r < 0 || fixed_table) return false;
		del_row_at(r);
		while (dados.size() < df_nlines) add_row();
		selecionar(Math.min(r, dados.size() - 1));
		return true;
	}

	/** Troca a linha selecionada com a de cima. */
	void on_up_row()
	{
		int r = linha_selecionada();
		if (r < 1) return;
		trocar(r - 1, r);
		selecionar(r - 1);
	}

	/** Troca a linha selecionada com a de baixo. */
	void on_down_row()
	{
		int r = linha_selecionada();
		if (r < 0 || r >= dados.size() - 1) return;
		trocar(r, r + 1);
		selecionar(r + 1);
	}

	private void trocar(int a, int b)
	{
		String[] l = dados.elementAt(a);
		dados.setElementAt(dados.elementAt(b), a);
		dados.setElementAt(l, b);
		handler.fireTableRowsUpdated(a, b);
		CBData.setDirty();
	}

	// ------------------------------------------------------------------ valores

	int getColIndex(String tag)
	{
		if (cols == null) return -1;	// tabela sem pagina
		for (int j = 0; j < cols.length; j++)
			if (cols[j].col_tag.equals(tag)) return j;
		return -1;
	}

	String getColValue(String tag, int row)
	{
		return getColValue(getColIndex(tag), row);
	}

	String getColValue(int col, int row)
	{
		if (col < 0) return "";
		String v = dados.elementAt(row)[col];
		return (v == null) ? "" : v;
	}

	/** Guarda v (forma guardada) sem validar e sem on_update. */
	void setColValue(String tag, int row, String v)
	{
		setColValue(getColIndex(tag), row, v);
	}

	void setColValue(int col, int row, String v)
	{
		if (col < 0) return;
		dados.elementAt(row)[col] = (v == null) ? "" : v;
	}

	/** setColValue seguido de on_update (preenche as colunas derivadas). */
	void updateValue(String tag, int row, String v)
	{
		updateValue(getColIndex(tag), row, v);
	}

	void updateValue(int col, int row, String v)
	{
		if (col < 0) return;
		setColValue(col, row, v);
		on_update(cols[col].col_tag, row, getColValue(col, row));
	}

	/**
	 * Se a celula (linha i, coluna j de cols) se pode editar na JTable; as tabelas com linhas da
	 * decisao ("D") fecham-nas aqui.
	 */
	boolean isCellEditable(int i, int j)
	{
		return cols[j].editable;
	}

	// colunas que o utilizador preenche (ou que vem forcadas no XML); origem, numeracao e
	// descricoes derivadas nao contam
	private boolean conta(int j)
	{
		return cols[j].editable || cols[j].force_xml;
	}

	boolean isRowEmpty(int row)
	{
		String[] l = dados.elementAt(row);
		if (getColValue("origem", row).equals("D")) return false;	// linha da decisao: tem dados, mesmo em colunas fechadas
		for (int j = 0; j < cols.length; j++)
			if (j != keyCol && conta(j) && l[j] != null && l[j].length() > 0) return false;
		return true;
	}

	boolean isEmpty()
	{
		for (int i = 0; i < dados.size(); i++)
			if (!isRowEmpty(i)) return false;
		return true;
	}

	boolean isColEmpty(int c)
	{
		for (int i = 0; i < dados.size(); i++)
			if (getColValue(c, i).length() > 0) return false;
		return true;
	}

	/**
	 * Um TabError 'R' por cada coluna com 'R' em mask que esteja vazia (vetor vazio se nenhuma). Numa
	 * tabela que cresce, a linha vazia (a ultima, para escrever) da null.
	 */
	TabError[] isIncompletAll(int row, String mask)
	{
		if (keyCol < 0 && !fixed_table && isRowEmpty(row)) return null;
		Vector<TabError> e = new Vector<TabError>();
		for (int j = 0; j < mask.length() && j < cols.length; j++)
			if (mask.charAt(j) == 'R' && getColValue(j, row).trim().length() == 0)
				e.addElement(new TabError(row, j, 'R', cols[j].col_tag, cols[j].col_name));
		return e.toArray(new TabError[e.size()]);
	}

	/**
	 * mask so com os 'R' das celulas abertas nesta linha (coluna visivel e celula editavel).
	 */
	String openCells(String mask, int row)
	{
		StringBuffer sb = new StringBuffer(mask);
		for (int j = 0; j < sb.length() && j < cols.length; j++) {
			if (sb.charAt(j) != 'R') continue;
			int v = (handler == null) ? -1 : handler.viewCol(j);
			if (v < 0 || !handler.isCellEditable(row, v)) sb.setCharAt(j, '-');
		}
		return sb.toString();
	}

	double getSum(String tag)
	{
		int c = getColIndex(tag);
		double s = 0;
		for (int i = 0; i < dados.size(); i++) s += _lib.to_double(getColValue(c, i));
		return s;
	}

	double getSumIf(String sumTag, String condTag, String v)
	{
		int c = getColIndex(sumTag), k = getColIndex(condTag);
		double s = 0;
		for (int i = 0; i < dados.size(); i++)
			if (getColValue(k, i).equals(v)) s += _lib.to_double(getColValue(c, i));
		return s;
	}

	int getCount(String tag, String v)
	{
		int c = getColIndex(tag), n = 0;
		for (int i = 0; i < dados.size(); i++)
			if (getColValue(c, i).equals(v)) n++;
		return n;
	}

	/** Numera 1, 2, 3... as linhas com dados na coluna nCol; as vazias ficam sem numero. */
	void numerar(int nCol)
	{
		int n = 1;
		for (int i = 0; i < dados.size(); i++)
			dados.elementAt(i)[nCol] = isRowEmpty(i) ? "" : Integer.toString(n++);
	}

	/**
	 * Formulas das linhas de um CHTabQuadro, "$soma(+2,+3,-19)": a linha recebe, em cada coluna
	 * numerica com calculo, a soma das linhas indicadas (vazia se todas vazias).
	 */
	void autocalc()
	{
		if (!(handler instanceof CHTabQuadro)) return;
		String[] f = ((CHTabQuadro) handler).row_autocalc;
		if (f == null) return;
		// repete enquanto algum total depender de outro calculado mais abaixo
		for (int passo = 0; passo <= f.length; passo++) {
			boolean mudou = false;
			for (int i = 0; i < f.length && i < dados.size(); i++) {
				if (f[i] == null || !f[i].startsWith("$soma(")) continue;
				String[] termos = f[i].substring(6, f[i].lastIndexOf(')')).split(",");
				for (int j = 0; j < cols.length; j++) {
					if (cols[j].disable_row_calc || !(cols[j].vld instanceof CFTypeNumber)) continue;
					double s = 0;
					boolean algum = false;
					for (int t = 0; t < termos.length; t++) {
						int r = Integer.parseInt(termos[t].trim().replace("+", ""));
						String v = getColValue(j, Math.abs(r));
						if (v.length() == 0) continue;
						algum = true;
						s += (termos[t].trim().startsWith("-") ? -1 : 1) * _lib.to_double(v);
					}
					String v = "";
					if (algum) {
						cols[j].vld.setString(_lib.to_string(_lib.round(s)));
						v = cols[j].vld.getString();
					}
					if (!v.equals(getColValue(j, i))) {
						setColValue(j, i, v);
						mudou = true;
					}
				}
			}
			if (!mudou) break;
		}
	}

	/**
	 * Limpa os dados: as tabelas com chave limpam cada linha (clearRow) e ficam com as linhas e
	 * as etiquetas; as outras voltam as linhas por omissao, exceto as de force_xml (CoProm,
	 * PPS...), que so limpam as linhas e as retiram elas mesmas.
	 */
	void Clear()
	{
		if (cols == null) return;
		if (handler != null) handler.__garbage_stop_editing();
		idx_xml = -1;
		if (keyCol >= 0) {
			for (int i = 0; i < dados.size(); i++) clearRow(i);
			autocalc();
		}
		else {
			if (!force_xml) dados.setSize(Math.min(dados.size(), df_nlines));
			for (int i = 0; i < dados.size(); i++) dados.setElementAt(nova_linha(), i);
			while (dados.size() < df_nlines) dados.addElement(nova_linha());
			acertar_linhas();
		}
		if (handler != null) handler.fireTableDataChanged();
		repintar();
	}

	/** Limpa as colunas de dados da linha i (as editaveis ou forcadas no XML). */
	void clearRow(int i)
	{
		for (int j = 0; j < cols.length; j++)
			if (conta(j) && j != keyCol) dados.elementAt(i)[j] = "";
	}

	void on_external_update(String s) {}

	// ------------------------------------------------------------------ hooks

	/** Chamado depois de cada alteracao de uma celula (escrita, XML, dialogos). */
	void on_update(String colname, int nRow, String v) {}

	void after_update() {}

	/** XML extra depois do campo tag da linha row. */
	String on_xml(String tag, int row, String v) { return ""; }

	/** XML extra no fim da linha i (tabelas encaixadas). */
	public String xmlPrintInternal(int i) { return ""; }

	// ------------------------------------------------------------------ XML

	/**
	 * .../Reg comeca uma linha: nas tabelas com chave a linha so se sabe quando chega a chave; nas
	 * outras e a linha seguinte (acrescentada se ainda nao existir).
	 */
	public void xmlBegin(String path)
	{
		if (!path.endsWith("/Reg") || cols == null) return;
		if (keyCol >= 0) {
			idx_xml = -1;
			pendentes.removeAllElements();
			return;
		}
		idx_xml++;
		while (idx_xml >= dados.size()) add_row();
	}

	public void xmlValue(String path, String tag, String v)
	{
		if (cols == null) return;
		int c = getColIndex(tag);
		if (c < 0 || !cols[c].xml_enabled) return;
		if (keyCol >= 0 && c == keyCol) {
			idx_xml = -1;
			for (int i = 0; i < dados.size(); i++)
				if (getColValue(keyCol, i).equals(v)) idx_xml = i;
			if (idx_xml < 0) return;
			for (int k = 0; k < pendentes.size(); k++) {
				String[] p = pendentes.elementAt(k);
				xmlValue(path, p[0], p[1]);
			}
			pendentes.removeAllElements();
			return;
		}
		if (idx_xml < 0 || idx_xml >= dados.size()) {
			if (keyCol >= 0) pendentes.addElement(new String[] { tag, v });
			return;
		}
		setColValue(c, idx_xml, v);
		on_update(tag, idx_xml, v);
	}

	/**
	 * As linhas &lt;Reg&gt; (sem o elemento da seccao). Em cada linha, os campos XML com valor ou
	 * forcados, cada um seguido de on_xml, e depois xmlPrintInternal. Linhas vazias nao vao.
	 */
	String xmlPrint()
	{
		if (cols == null) return "";
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < dados.size(); i++) {
			if (!tem_valores(i)) continue;
			if (keyCol < 0 && !force_xml && isRowEmpty(i)) continue;
			s.append("<Reg>\n");
			for (int j = 0; j < cols.length; j++) {
				if (!cols[j].xml_enabled) continue;
				String v = getColValue(j, i);
				if (v.length() == 0 && !cols[j].force_xml) continue;
				s.append(_lib.xml_encode(cols[j].col_tag, v));
				s.append(on_xml(cols[j].col_tag, i, v));
			}
			s.append(xmlPrintInternal(i));
			s.append("</Reg>\n");
		}
		return s.toString();
	}

	// algum campo XML preenchido alem da chave
	private boolean tem_valores(int i)
	{
		for (int j = 0; j < cols.length; j++)
			if (j != keyCol && cols[j].xml_enabled && getColValue(j, i).length() > 0) return true;
		return false;
	}
}
