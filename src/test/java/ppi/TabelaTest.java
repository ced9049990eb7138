package ppi;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Tables on their pages (VendasExt, DR, Mercados) in EDIT mode: rows typed, edited through the
 * dialog API, inserted, moved and deleted; DR totals; a row's validation message; the &lt;Reg&gt;
 * rows written and read back; rows pasted from a spreadsheet.
 */
class TabelaTest {

    static CBTabela_VendasExt vendas;
    static CBTabela_DR dr;
    static CBTabela_Mercados mercados;
    static CBTabela_QuadrosTecn quadros;

    @BeforeAll
    static void paginas() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            RegistoTest.pedidoEmEdicao();
            ppiApp.Paginas.add(new P_Resumo(), "Resumo", "Resumo");
            ppiApp.Paginas.add(new P_VendasExt(), "VendasExt", "Vendas ao Exterior");
            ppiApp.Paginas.add(new P_DR(), "DR", "Demonstração de Resultados");
            ppiApp.Paginas.add(new P_Mercados(), "Mercados", "Mercados");
            ppiApp.Paginas.add(new P_QuadrosTecn(), "QuadrosTecn", "Quadros Técnicos");
            FPP.pp.dpp = new CXData_PPI("/FPP");
            vendas = (CBTabela_VendasExt) FPP.pp.dpp.vendas_ext.tabela;
            dr = (CBTabela_DR) FPP.pp.dpp.dr.tabela;
            mercados = (CBTabela_Mercados) FPP.pp.dpp.mercados.tabela;
            quadros = (CBTabela_QuadrosTecn) FPP.pp.dpp.quadros_tecn.tabela;
        });
    }

    /** Types text into a cell as the JTable does (view column of the model column tag). */
    static void escrever(CBTabela t, int row, String tag, String v) {
        t.handler.setValueAt(v, row, t.handler.viewCol(t.getColIndex(tag)));
    }

    static void selecionar(CBTabela t, int row) {
        t.handler.j.setRowSelectionInterval(row, row);
    }

    @Test
    void linhasEscritasInseridasMovidasApagadas() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            vendas.Clear();
            FPP.add_empty_row(vendas);
            assertEquals(1, vendas.dados.size());

            // typed in place: validated, stored form kept, the row becomes "P", a blank row follows
            escrever(vendas, 0, "design", "Moldes SA");
            escrever(vendas, 0, "vendas_real", "1234,5");
            escrever(vendas, 0, "vendas_real", "doze");
            assertEquals("1234.5", vendas.getColValue("vendas_real", 0));
            assertEquals("P", vendas.getColValue("origem", 0));
            assertEquals(2, vendas.dados.size());
            assertTrue(vendas.isRowEmpty(1));

            // the dialog fills the trailing blank row, then modifies it through the current row
            C_VendasExt m = new C_VendasExt();
            m.nif = "500000000";
            m.design = "Cortiças Lda";
            vendas.update_record(m, 1);
            assertEquals(3, vendas.dados.size());
            assertEquals(1, vendas.get_current_row());
            assertTrue(vendas.move_up());
            assertEquals("Moldes SA", vendas.get_current_mov().design);
            assertTrue(vendas.move_down());
            C_VendasExt c = vendas.get_current_mov();
            c.vendas_real = "10";
            vendas.update_record(c, vendas.get_current_row());
            assertEquals("10", vendas.getColValue("vendas_real", 1));

            // insert before row 1, move "Cortiças" up over it, delete the blank
            selecionar(vendas, 1);
            assertTrue(vendas.on_ins_row());
            assertEquals("Cortiças Lda", vendas.getColValue("design", 2));
            selecionar(vendas, 2);
            vendas.on_up_row();
            assertEquals("Cortiças Lda", vendas.getColValue("design", 1));
            assertEquals(1, vendas.get_current_row());
            selecionar(vendas, 2);
            assertTrue(vendas.on_del_row());
            vendas.delete_record(2);
            assertEquals(2, vendas.dados.size());
            assertEquals("Moldes SA", vendas.getColValue("design", 0));
            assertEquals("Cortiças Lda", vendas.getColValue("design", 1));
        });
    }

    @Test
    void quadroFixoRecalculaTotais() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            dr.Clear();
            // row 1 = $soma(+2,+3), 19 = (A) includes 1, 26 = 19+20, 60 = 44-19, 44 includes 34 = 35+36
            escrever(dr, 2, "val_real", "1000");
            escrever(dr, 3, "val_real", "250,5");
            escrever(dr, 35, "val_real", "5000");
            assertEquals("1250.5", dr.getColValue("val_real", 1));
            assertEquals("1250.5", dr.getColValue("val_real", 19));
            assertEquals("1250.5", dr.getColValue("val_real", 26));
            assertEquals("3749.5", dr.getColValue("val_real", 60));
            // a total row cannot be typed into; clearing a value recomputes
            assertFalse(dr.handler.isCellEditable(1, dr.handler.viewCol(dr.getColIndex("val_real"))));
            escrever(dr, 2, "val_real", "");
            assertEquals("250.5", dr.getColValue("val_real", 1));
            dr.Clear();
            assertTrue(dr.isColEmpty(dr.getColIndex("val_real")));
            assertEquals("0101", dr.getColValue("conta", 2));
        });
    }

    @Test
    void xlsNumaColunaDeListaSoAceitaItensDaLista() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // tipo and país by code or by description; a país not in the list is refused
            ((JTable_Tip) mercados.handler.j).colar_xls("02\tMoldes\tun\tTerra do Nunca\nMercado externo\tCubos\tkg\tPT\n");
            assertEquals("Exportação indireta", mercados.getColValue("tipo_d", 0));
            assertEquals("", mercados.getColValue("pais_d", 0));
            assertEquals("03", mercados.getColValue("tipo", 1));
            assertEquals("Portugal", mercados.getColValue("pais_d", 1));
            assertEquals("PT", mercados.getColValue("pais", 1));
        });
    }

    /** The row dialog saves only on "Sim", and a decision row it modifies stays a decision row. */
    @Test
    void dialogoGuardaSoComSimEMantemALinhaDaDecisao() throws Exception {
        J_QuadrosTecn[] d = new J_QuadrosTecn[1];
        SwingUtilities.invokeAndWait(() -> {
            quadros.Clear();
            String[][] linha = {{"origem", "D"}, {"n_ordem", "1"}, {"nif", "500000000"}, {"nome", "Ana Reis"},
                {"area", "01"}, {"area_form", "Gestão"}, {"habilit", "02"}, {"data_r", "2014-01-15"}, {"n_meses_r", "12"}};
            for (String[] c : linha)
                quadros.setColValue(c[0], 0, c[1]);
            selecionar(quadros, 0);
            d[0] = new J_QuadrosTecn(quadros, false, false);
        });
        J_QuadrosTecn_Handler h = d[0].Handler;
        String[] perguntas = {"Confirma dados?"};

        SwingUtilities.invokeAndWait(() -> { h.on_insert(); h.show_fields(quadros.get_current_mov()); h.getByName("nif").setStringValue("500000001"); });
        assertEquals(List.of(perguntas), DownloadTest.run(h::on_ok, null, true));  // question closed
        assertEquals(1, quadros.dados.size());

        SwingUtilities.invokeAndWait(() -> { h.on_cancel(); h.on_modify(); h.getByName("n_meses_r").setStringValue("14"); });
        assertEquals(List.of(perguntas), DownloadTest.run(h::on_ok, null));         // "Sim"
        assertEquals("14", quadros.getColValue("n_meses_r", 0));
        assertEquals("D", quadros.getColValue("origem", 0));
        assertFalse(quadros.isNewRow(0));
    }

    @Test
    void linhaIncompletaDaMensagem() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            vendas.Clear();
            FPP.add_empty_row(vendas);
            escrever(vendas, 0, "design", "Moldes SA");
            escrever(vendas, 0, "vendas_real", "100");
            // nif and two realised values are missing; the trailing blank row gives nothing
            TabError[] e = vendas.isIncompletAll(0, vendas.errMask);
            assertEquals(3, e.length);
            assertEquals("nif", e[0].tag);
            assertEquals("Linha 1: NIF", e[0].msg("Linha %L: %T"));
            assertNull(vendas.isIncompletAll(1, vendas.errMask));
            // a row from the decision ("D") does not require nif/design
            vendas.setColValue("origem", 0, "D");
            assertEquals(2, vendas.isIncompletAll(0, vendas.openCells(vendas.extMask, 0)).length);
            // a complete row gives no errors, not null (CBTabela_Actividades reads e.length)
            escrever(vendas, 0, "vol_neg_int_real", "1");
            escrever(vendas, 0, "vol_neg_tt_real", "1");
            assertEquals(0, vendas.isIncompletAll(0, vendas.openCells(vendas.extMask, 0)).length);
        });
    }

    @Test
    void linhasRegSobrevivemAGravarEAbrir() throws Exception {
        SwingUtilities.invokeAndWait(() -> { try {
            vendas.Clear();
            FPP.add_empty_row(vendas);
            escrever(vendas, 0, "nif", "500000000");
            escrever(vendas, 0, "design", "A & B <Lda>");
            escrever(vendas, 1, "design", "Segundo");
            escrever(vendas, 1, "vol_neg_tt_real", "7,25");
            dr.Clear();
            escrever(dr, 2, "val_real", "1000");
            String xml = "<FPP>" + FPP.pp.dpp.vendas_ext.xml() + FPP.pp.dpp.dr.xml() + "</FPP>";
            String sec = FPP.pp.dpp.vendas_ext.xml();
            assertEquals(2, sec.split("<Reg>", -1).length - 1, sec);
            assertTrue(sec.contains("<design>A &amp; B &lt;Lda&gt;</design>"), sec);
            assertTrue(sec.contains("<vendas_pos></vendas_pos>"), sec); // forced even when empty
            assertFalse(sec.contains("<vendas_real>"), sec);          // empty, not forced
            assertTrue(xml.contains("<Reg>\n<conta>0101</conta>\n<val_p1></val_p1>\n<val_pos></val_pos>\n<val_real>1000</val_real>\n</Reg>"), xml);

            vendas.Clear();
            dr.Clear();
            CXData doc = new CXData();
            doc.dhlist.add(FPP.pp.dpp.vendas_ext);
            doc.dhlist.add(FPP.pp.dpp.dr);
            // CXParse's own parse_string would hide an error behind a dialog
            SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml)), new CXParse(doc));

            assertEquals("A & B <Lda>", vendas.getColValue("design", 0));
            assertEquals("P", vendas.getColValue("origem", 0));
            assertEquals("7.25", vendas.getColValue("vol_neg_tt_real", 1));
            assertTrue(vendas.isRowEmpty(vendas.dados.size() - 1));
            assertEquals("1000", dr.getColValue("val_real", 2));
            assertEquals("1000", dr.getColValue("val_real", 1));
            assertEquals(xml, "<FPP>" + FPP.pp.dpp.vendas_ext.xml() + FPP.pp.dpp.dr.xml() + "</FPP>");
        } catch (Exception e) { throw new RuntimeException(e); } });
    }
}
