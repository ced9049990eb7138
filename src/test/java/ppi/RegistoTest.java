/*
 * Builds records against real page objects registered in a fresh PgHandler, with an empty EDIT
 * request and the code tables, but no window or server. Values flow from the widgets into a record
 * via extract, out through xmlPrint, and back through ler, which must set the widgets again. The
 * tests also cover the input verifier's refusal, a derived percentage, a required field's
 * validation message and a survey page built from a replaced Survey table. paginas prepares the
 * shared state once, and fim clears FPP.pp and Paginas for the other test classes.
 */
package ppi;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Records built the way their pages build them: fields read from the widgets, written to XML and
 * read back; a required empty field's validation message.
 */
class RegistoTest {

    /**
     * Built once in paginas and reused by every test.
     */
    static P_Resumo pgResumo;
    static P_EEC pgEEC;

    @BeforeAll
    static void paginas() throws Exception {
        // Pages are built on the EDT, after pedidoEmEdicao has replaced Paginas.
        SwingUtilities.invokeAndWait(() -> {
            pedidoEmEdicao();
            ppiApp.Paginas.add(pgResumo = new P_Resumo(), "Resumo", "Resumo");
            ppiApp.Paginas.add(pgEEC = new P_EEC(), "EEC", "Estratégias de Eficiência Coletiva");
        });
    }

    /** An empty request in EDIT mode, the code tables and a page handler, as the program has them. */
    static void pedidoEmEdicao() {
        // Sets the statics this class uses: ambiente, an EDIT request, the code tables and a page
        // handler.
        ppiApp.ambiente = "frame";
        FPP.pp = new PP();
        FPP.pp.modo = "EDIT";
        // The tables are built only while CTabelas.Tecnicos is still null.
        if (CTabelas.Tecnicos == null)
            new CTabelas();
        // A fresh handler, without pages that other tests registered.
        ppiApp.Paginas = new PgHandler();
    }

    @AfterAll
    static void fim() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            FPP.pp = null; // no request left loaded for the other tests
            ppiApp.Paginas = null;
        });
    }

    /** Reads back xmlPrint's output the way CXDataRegisto does (leaf elements, text unescaped). */
    static void ler(CBRegisto r, String xml) {
        // Matches only leaf elements: the backreference requires the same closing name, and [^<]*
        // rejects any element that contains another one.
        Matcher m = Pattern.compile("<(\\w+)>([^<]*)</\\1>").matcher(xml);
        while (m.find())
            r.xmlValue("", m.group(1), m.group(2).replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&amp;", "&"));
    }

    @Test
    void resumoExtractXmlIdaEVolta() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            CBRegisto_Resumo r = new CBRegisto_Resumo();
            // The & and <> must come out escaped in the XML.
            pgResumo.getJTextField_Promotor().setText("Moldes & Filhos <Lda>");
            pgResumo.getJTextField_Num().setText("12");
            // Typed with a decimal comma; the stored value converts to 1500.5.
            pgResumo.getJTextField_Investimento().setText("1500,5");
            // The PTEP box gives tipo P.
            pgResumo.getJCheckBox_TipoPTEP().setSelected(true);
            pgResumo.getJTextArea_Apreciacao().setText("Boa\nexecução");
            r.extract();
            String xml = r.xmlPrint();
            assertTrue(xml.contains("<promotor>Moldes &amp; Filhos &lt;Lda&gt;</promotor>"), xml);
            assertTrue(xml.contains("<tipo>P</tipo>"), xml);
            assertEquals(1500.5, _lib.to_double(r.getByName("dec_invest").v), 1e-9);

            // Clear empties both the record and its widgets.
            r.Clear();
            assertTrue(r.getByName("tipo").isEmpty());
            assertFalse(pgResumo.getJCheckBox_TipoPTEP().isSelected());
            assertEquals("", pgResumo.getJTextField_Promotor().getText());

            // Writing the values back must set the widgets again, as the next asserts check.
            ler(r, xml);
            assertEquals(xml, r.xmlPrint());
            assertTrue(pgResumo.getJCheckBox_TipoPTEP().isSelected());
            assertEquals("Boa\nexecução", pgResumo.getJTextArea_Apreciacao().getText());
            r.extract(); // what the widgets now show gives the same values
            assertEquals(xml, r.xmlPrint());

            // a wrong number is refused on leaving the field and not taken by extract
            JTextField num = pgResumo.getJTextField_Num();
            // "doze" is not a number: the verifier refuses it, and extract keeps the last good
            // value, "12".
            num.setText("doze");
            assertFalse(CFLib.CHInputVerifier.verify(num));
            r.extract();
            assertEquals("12", r.getByName("num").v);

            // good values are taken on leaving their fields and the record derives the percentage
            pgResumo.getJTextField_Investimento().setText("100000");
            pgResumo.getJTextField_InvAc().setText("25000");
            // shouldYieldFocus acts as leaving the field for num. After both fields, invest_perc
            // comes out as 25000 / 100000 × 100 = 25.
            assertTrue(CFLib.CHInputVerifier.shouldYieldFocus(pgResumo.getJTextField_Investimento(), num));
            assertTrue(CFLib.CHInputVerifier.shouldYieldFocus(pgResumo.getJTextField_InvAc(), num));
            assertEquals(25.0, _lib.to_double(r.getByName("invest_perc").v), 1e-9);
        });
    }

    @Test
    void eecComboGuardaCodigoEValidaCampoObrigatorio() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            CBRegisto_EEC r = new CBRegisto_EEC();
            // Setting code "03" selects that code's description in the combo, and the XML keeps
            // both eec and eec_d.
            r.getByName("eec").setStringValue("03");
            assertEquals("Pólo da Energia", pgEEC.getJComboBox_EEC().getSelectedItem());
            // Sim ticked with the description left empty gives exactly one required-field error.
            pgEEC.getJCheckBox_EEC_Sim().setSelected(true);

            CHValid_Grp g = new CHValid_Grp("EEC");
            g.add_grp(r.validar(null));
            assertTrue(r.xmlPrint().contains("<eec>03</eec>\n<eec_d>Pólo da Energia</eec_d>"), r.xmlPrint());
            assertTrue(g.has_errors());
            assertEquals(1, g.count());
            assertEquals("Descrever a articulação - Preenchimento obrigatório",
                g.grupos.get(0).msgs.get(0).texto());
            assertEquals("EEC", g.getPagina());
        });
    }

    /** A survey of eleven questions, the first with a dependent one: each answer keeps its own tag in the XML. */
    @Test
    void inqueritoDeOnzePerguntasReabreCadaResposta() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The real survey table is swapped out here and restored in finally.
            Vector<String[]> survey = CTabelas.Survey.data_table;
            CTabelas.Survey.data_table = new Vector<String[]>();
            // One group row, then questions 1 to 11, each a U row with two V answers. Question 1
            // is followed by a DU dependent row with its own two answers.
            CTabelas.Survey.data_table.add(new String[] {"G", "1. Grupo", ""});
            for (int q = 1; q <= 11; q++) {
                CTabelas.Survey.data_table.add(new String[] {"U", "Pergunta " + q, ""});
                CTabelas.Survey.data_table.add(new String[] {"V", "Sim", ""});
                CTabelas.Survey.data_table.add(new String[] {"V", "Não", ""});
                if (q == 1) {
                    CTabelas.Survey.data_table.add(new String[] {"DU", "Se sim, qual?", "1"});
                    CTabelas.Survey.data_table.add(new String[] {"V", "Sim", ""});
                    CTabelas.Survey.data_table.add(new String[] {"V", "Não", ""});
                }
            }
            try {
                P_ValeSurvey pg = new P_ValeSurvey();
                ppiApp.Paginas.add(pg, "ValeSurvey", "Avaliação da Qualidade");
                CBRegisto_ValeSurvey r = new CBRegisto_ValeSurvey();
                Vector<JCheckBox> caixas = new Vector<JCheckBox>();
                // Only the boxes in the panel named grupo_1, in component order. Question 1 takes
                // indexes 0 and 1 and its dependent 2 and 3. Question q from 2 on takes 2q and 2q
                // + 1, so question 11's Sim is 22.
                for (Component c : pg.getJContentPane().getComponents())
                    if ("grupo_1".equals(c.getName()))
                        for (Component k : ((JPanel) c).getComponents())
                            if (k instanceof JCheckBox) caixas.add((JCheckBox) k);
                caixas.get(0).doClick(); // pergunta 1: Sim
                caixas.get(3).doClick(); // dependente: Não
                caixas.get(22).doClick(); // pergunta 11: Sim
                String xml = r.xmlPrint();
                r.Clear();
                ler(r, xml);
                // The dependent's Não comes back without its Sim. Box 22 is set again only if
                // question 11's answer was read back from the XML.
                assertTrue(caixas.get(3).isSelected(), xml);
                assertFalse(caixas.get(2).isSelected(), xml);
                assertTrue(caixas.get(22).isSelected(), xml);
            } finally {
                CTabelas.Survey.data_table = survey;
            }
        });
    }
}
