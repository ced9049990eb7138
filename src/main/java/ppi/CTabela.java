package ppi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import javax.swing.JComboBox;

// Tabela de codigos
//
// Dados: CTabela("Nome") le o recurso ppi/tabelas/Nome.txt (UTF-8, colunas separadas por TAB).
//   1a linha = titulos das colunas; cada linha seguinte = uma linha de data_table
//   (linhas vazias ignoradas; o numero de colunas pode variar de linha para linha).
//
// Convencao combo <-> codigo (seguida por _populateComboBox, CActivs, CHCampo_Combo, CHTabela):
//   - a combo guarda Strings simples: item 0 = "" (sem valor), item k = data_table.get(k-1)[col];
//   - _populateComboBox(c) usa col = dCol (descricoes; codigos em tabelas com dCol = 0);
//   - codigo -> item: lookup(cCol, codigo, col), depois setSelectedItem(item) ("" = sem valor);
//   - item -> codigo: "" -> ""; senao lookup(col, (String) getSelectedItem(), cCol);
//   - _emptyComboBox deixa so o item "", para que setSelectedIndex(0) seja sempre valido.

class CTabela
{
	String name;
	String[] titles = new String[0];
	Vector<String[]> data_table = new Vector<String[]>();
	int cCol = 0; // coluna do codigo
	int dCol = 1; // coluna da descricao

	CTabela()
	{
	}

	CTabela(String name)
	{
		this.name = name;
		InputStream in = CTabela.class.getResourceAsStream("tabelas/" + name + ".txt");
		if (in == null)
			return; // tabela sem dados
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
		{
			String linha = r.readLine();
			if (linha != null)
				titles = linha.split("\t", -1);
			while ((linha = r.readLine()) != null)
			{
				if (linha.trim().length() > 0)
					data_table.add(linha.split("\t", -1));
			}
		}
		catch (IOException e)
		{
			System.err.println("tabela " + name + ": " + e);
		}
	}

	/**
	 * Deixa a combo so com o item vazio.
	 */
	void _emptyComboBox(JComboBox c)
	{
		c.removeAllItems();
		c.addItem("");
	}

	public boolean _populateComboBox(JComboBox c)
	{
		return _populateComboBox(c, dCol);
	}

	/**
	 * Enche a combo com o item vazio e, por ordem, a coluna col de cada linha.
	 */
	public boolean _populateComboBox(JComboBox c, int col)
	{
		_emptyComboBox(c);
		for (int i = 0; i < data_table.size(); i++)
		{
			String[] item = data_table.elementAt(i);
			c.addItem(col < item.length ? item[col] : "");
		}
		return true;
	}

	/**
	 * Valor da coluna valCol na primeira linha cuja coluna keyCol e igual a key; "" se nao houver.
	 */
	String lookup(int keyCol, String key, int valCol)
	{
		if (key == null)
			return "";
		for (int i = 0; i < data_table.size(); i++)
		{
			String[] item = data_table.elementAt(i);
			if (keyCol < item.length && item[keyCol].equals(key))
				return valCol < item.length ? item[valCol] : "";
		}
		return "";
	}
}
