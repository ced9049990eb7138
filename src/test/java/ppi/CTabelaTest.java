package ppi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

class CTabelaTest
{
	@Test
	void freguesiaFiltradaPeloConcelho()
	{
		// como CBTabela_PME: concelho_d -> concelho, filtro, combo e freguesia_d -> freguesia
		String faro = CTabelas.Concelho.lookup(1, "Faro", 0);
		CTabelas.FreguesiaF.set_filter(2, faro);
		JComboBox<String> c = new JComboBox<String>();
		CTabelas.FreguesiaF._populateComboBox(c);

		assertEquals("", c.getItemAt(0));
		assertEquals(CTabelas.FreguesiaF.data_table.size() + 1, c.getItemCount());
		// "Sé" existe no Porto (antes, na tabela) e em Faro: so a de Faro pode vir do filtro
		String se = CTabelas.FreguesiaF.lookup(1, "Sé", 0);
		assertEquals(faro, CTabelas.Freguesia.lookup(0, se, 2));
		assertEquals("Sé", CTabelas.Freguesia.lookup(0, se, 1));
	}

	@Test
	void concelhoDaNuteII()
	{
		// como CBTabela_Empresas: concelho -> nuts_ii -> nuts_ii_d; codigo desconhecido -> ""
		assertEquals("Lisboa", CTabelas.NuteII.lookup(0, CTabelas.Concelho.lookup(1, "Oeiras", 2), 1));
		assertEquals("Centro", CTabelas.NuteII.lookup(0, CTabelas.Concelho.lookup(0, "1113", 2), 1));
		assertEquals("", CTabelas.Concelho.lookup(0, "9999", 2));
	}
}
