/*
 * Tests saving a request to a project file and opening it again on one ppiApp window, with no
 * server or login. load builds FPP.pp from an XML text shaped like the server's reply, and
 * FPP.save_pp writes it out. open drives FPP.do_read_file through its file chooser, and xml()
 * gives a comparable text of the loaded request. Each test gets its own TempDir, and every load
 * replaces the static request.
 */
package ppi;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Project file: FPP.save_pp writes it, FPP.do_read_file (PP.mount_file) opens it through the
 * file chooser, which the test drives.
 */
@Timeout(value = 120, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class ProjectFileTest {

    @BeforeAll
    static void app() throws Exception {
        // The window only; no server is started and no login takes place here.
        SwingUtilities.invokeAndWait(() -> new ppiApp("frame"));
    }

    static String doc(String nproj) {
        // The header of a request for nproj. Tests turn options on by replacing "<opt_name>n" with
        // "<opt_name>s".
        String h = "<Header><nproj>" + nproj + "</nproj><fase>1</fase><tipo>I</tipo><vs>1.02z</vs><medida>q12</medida>";
        for (String o : "base eec pme coprom contas mercados vendas_ext ptrabalho valeinov valeidt accoes idtind idtcop idtmob idtnuc idtcol sama siac at quadros int_tecn adm_publica niv_qual excel cviva".split(" "))
            h += "<opt_" + o + ">" + (o.matches("base|mercados|ptrabalho|cviva") ? "s" : "n") + "</opt_" + o + ">";
        // promotor holds an escaped &, so escaping is exercised both on reading and on writing.
        return "<FPP>" + h + "</Header>"
            + "<Resumo><nproj>" + nproj + "</nproj><situacao>21</situacao><promotor>Moldes &amp; Filhos</promotor>"
            + "<medida>q12</medida><aviso>2011_05</aviso><tipo>I</tipo><ano_cand>2010</ano_cand><ano_pre_proj>2009</ano_pre_proj>"
            + "<ano_pos_proj>2013</ano_pos_proj><ano_pos_proj_real>2012</ano_pos_proj_real></Resumo>"
            + "<CondProj><observacoes>Nada a declarar</observacoes></CondProj>"
            + "<PTrabJust><texto>Dois postos</texto></PTrabJust>"
            + "<Mercados><Reg><origem>P</origem><design>Moldes de injeção</design><unidade>un</unidade>"
            + "<quant_real>12</quant_real><val_real>1500.5</val_real></Reg></Mercados>"
            + "</FPP>";
    }

    /** A request as FPP.mount_pp sets it up, with doc as the server's reply. */
    static void load(String doc) throws Exception {
        // The whole build runs on the EDT.
        SwingUtilities.invokeAndWait(() -> {
            FPP.pp = new PP();
            FPP.pp.modo = "EDIT";
            // is_initializing is set for the duration of the build and cleared at its end.
            CBData.is_initializing = true;
            ppiApp.iniciar_pp();
            FPP.pp.dpp = new CXData_PPI("/FPP");
            FPP.pp.dh = FPP.pp.dpp;
            // as CServer hands the reply over: one char per byte
            new CXParse(FPP.pp.dpp).parse_string(new String(doc.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
            // These three steps follow the parse, so they act on the options and rows just loaded.
            FPP.delete_optional_pages();
            FPP.adjust_conditions();
            FPP.add_empty_rows();
            CBData.is_initializing = false;
        });
    }

    /**
     * A one-element array, so the value read on the EDT can be returned.
     */
    static String xml() throws Exception {
        String[] s = new String[1];
        SwingUtilities.invokeAndWait(() -> s[0] = FPP.pp.dh.xml());
        return s[0];
    }

    /** Opens f through the program's menu path; returns the text of a message shown, or null. */
    static String open(File f) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // invokeLater, because the chooser and any box are modal and must be answered from this
        // thread.
        SwingUtilities.invokeLater(() -> { try { FPP.do_read_file(); } finally { done.countDown(); } });
        // Waits up to 30 s for the chooser.
        JFileChooser ch = await(JFileChooser.class);
        SwingUtilities.invokeAndWait(() -> { ch.setSelectedFile(f); ch.approveSelection(); });
        String msg = null;
        // At most 300 rounds of 100 ms. Each box is closed without an answer and its text kept, so
        // when there are several, the last one is returned.
        for (int i = 0; !done.await(100, TimeUnit.MILLISECONDS); i++) {
            assertTrue(i < 300, "mount_file did not return");
            JOptionPane op = find(JOptionPane.class);
            if (op != null) {
                msg = String.valueOf(op.getMessage());
                SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(op).dispose());
            }
        }
        return msg;
    }

    static <T extends Component> T await(Class<T> c) throws Exception {
        // 300 rounds of 100 ms, about 30 s.
        for (int i = 0; i < 300; i++) {
            T t = find(c);
            if (t != null) return t;
            Thread.sleep(100);
        }
        return fail("no " + c.getSimpleName() + " shown");
    }

    static <T extends Component> T find(Class<T> c) {
        // Only showing windows are searched; a disposed one can stay listed.
        for (Window w : Window.getWindows())
            if (w.isShowing()) {
                T t = find(c, w);
                if (t != null) return t;
            }
        return null;
    }

    static <T extends Component> T find(Class<T> c, Component comp) {
        // Depth-first; comp itself is returned when it is already of type c.
        if (c.isInstance(comp)) return c.cast(comp);
        if (comp instanceof Container)
            for (Component k : ((Container) comp).getComponents()) {
                T t = find(c, k);
                if (t != null) return t;
            }
        return null;
    }

    @Test
    void savedRequestOpensWithTheSameValues(@TempDir Path dir) throws Exception {
        load(doc("1234"));
        String saved = xml();
        assertTrue(saved.contains("<promotor>Moldes &amp; Filhos</promotor>"), saved);
        assertTrue(saved.contains("<design>Moldes de injeção</design>"), saved);

        File f = dir.resolve("pedido").toFile();          // save appends the extension
        FPP.save_pp(f);
        // The file actually written takes XmlFileFilter's extension.
        File ppi = dir.resolve("pedido" + new XmlFileFilter().getExtension()).toFile();
        assertTrue(ppi.isFile());

        // change some values, so that what comes back must come from the file
        FPP.pp.dpp.cond_proj.registo.xmlValue("", "observacoes", "outra");
        FPP.pp.dpp.mercados.tabela.xmlValue("", "design", "outro");
        // The XML now differs, so the equality after open can only come from the file.
        assertNotEquals(saved, xml());

        assertNull(open(f));
        assertEquals(saved, xml());
        // Opening records the file in ppiFrame.LastFile.
        assertEquals(ppi.getAbsoluteFile(), ppiFrame.LastFile.getAbsoluteFile());
    }

    /** Loads doc, saves it to a file and opens that file; returns the saved request. */
    static String reopen(String doc, Path dir) throws Exception {
        load(doc);
        String saved = xml();
        // The name already carries .ppi, and open must show no message.
        File f = dir.resolve("pedido.ppi").toFile();
        FPP.save_pp(f);
        assertNull(open(f));
        return saved;
    }

    @Test
    void rowsOfARemovedPageAreNotDoubled(@TempDir Path dir) throws Exception {
        // SIAC with co-promoters: the CoProm page is removed, so no page clear reaches its table
        reopen(doc("1234").replace("<opt_coprom>n", "<opt_coprom>s").replace("<opt_siac>n", "<opt_siac>s").replace("</FPP>",
            "<CoProm><Reg><n_ordem>1</n_ordem><design>Moldes</design></Reg><Reg><n_ordem>2</n_ordem><design>Cortiças</design></Reg></CoProm></FPP>"), dir);
        // Two rows after reopening, not four.
        assertEquals(2, FPP.pp.dpp.coprom.tabela.dados.size());
    }

    @Test
    void decisionRowInLockedColumnsKeepsItsNumber(@TempDir Path dir) throws Exception {
        // opt_idtcol locks nif and design of the Empresas rows
        assertEquals(reopen(doc("1234").replace("<opt_idtcol>n", "<opt_idtcol>s").replace("</FPP>",
            "<Empresas><Reg><origem>D</origem><n_ordem>1</n_ordem><nif>500000000</nif><design>Moldes</design></Reg></Empresas></FPP>"), dir), xml());
    }

    @Test
    void fileOfAnotherProjectIsRefused(@TempDir Path dir) throws Exception {
        File f = dir.resolve("outro.ppi").toFile();
        // Saved as project 9999; the request loaded next is 1234.
        load(doc("9999"));
        FPP.save_pp(f);
        load(doc("1234"));
        String before = xml();

        String msg = open(f);
        assertNotNull(msg);
        assertTrue(msg.startsWith("O ficheiro n\u00e3o corresponde ao login"), msg);
        // The refused file leaves the loaded request as it was.
        assertEquals(before, xml());
    }
}
