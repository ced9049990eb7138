/*
 * Drives the File menu jobs (Exportar, Importar, PDF, Declaração do Promotor) and Resumo's Voltar
 * end to end, on one ppiApp window built for the whole class and an HttpServer that
 * ServerTest.servidor starts on the shared temp folder. Each job runs on the EDT while the test
 * thread answers the file choosers and message boxes it opens, through run. FPP.pp, ppiApp.Paginas
 * and the files in tmp carry over from test to test. For that reason every test starts with
 * pedido, directly or through menu, which logs in again only when no editable request is open.
 */
package ppi;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;


/**
 * The request's file jobs of the File menu (export, import, PDF, promoter's declaration) and the
 * Resumo page's "Voltar", against the form server's stand-in, with their dialogs driven here.
 */
@Timeout(value = 120, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class DownloadTest {

    /**
     * One folder for the whole class. The server gets it too, and the files the tests save
     * (pedido.xml, declaracao.rtf and so on) stay in it until the class ends.
     */
    @TempDir
    static Path tmp;

    static HttpServer server;

    @BeforeAll
    static void start() throws Exception {
        // The server is started before the window is built and is stopped in stop.
        server = ServerTest.servidor(tmp);
        // Clears a request another test class may have left in the static FPP.pp. Otherwise
        // pedido's early return could reuse that request instead of logging in here.
        FPP.pp = null;
        // The window is built on the EDT, and invokeAndWait makes start return only once it
        // exists.
        SwingUtilities.invokeAndWait(() -> new ppiApp("frame"));
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    /**
     * Same as the three-argument form with fechar false: boxes that have buttons get their first
     * button clicked.
     */
    static List<String> run(Runnable job, File f) throws Exception {
        return run(job, f, false);
    }

    /**
     * Runs job on the EDT as the window does; answers the file chooser with f and each message box
     * with its first option, or closes it (every box when fechar). Returns the messages shown.
     */
    static List<String> run(Runnable job, File f, boolean fechar) throws Exception {
        // The latch is counted down in finally, so a job that throws still ends the polling loop.
        // The exception itself stays on the EDT and is not reported here.
        CountDownLatch done = new CountDownLatch(1);
        // invokeLater, not invokeAndWait: a modal dialog keeps job.run from returning until it
        // closes. The test thread must therefore stay free to find and answer the dialog.
        SwingUtilities.invokeLater(() -> { try { job.run(); } finally { done.countDown(); } });
        List<String> msgs = new ArrayList<>();
        // Polls every 100 ms, and the cap of 600 rounds allows about 60 s. That is well inside the
        // class's 120 s timeout.
        for (int i = 0; !done.await(100, TimeUnit.MILLISECONDS); i++) {
            assertTrue(i < 600, "job did not return");
            // Walks every showing window for a chooser. Selecting f and approving it closes the
            // chooser, so the next round finds it only if the job opens another one.
            JFileChooser ch = ProjectFileTest.find(JFileChooser.class);
            if (ch != null)
                SwingUtilities.invokeAndWait(() -> { ch.setSelectedFile(f); ch.approveSelection(); });
            JOptionPane op = ProjectFileTest.find(JOptionPane.class);
            if (op != null) {
                // The text is kept before the box is closed, so tests can assert the exact
                // sequence of messages.
                msgs.add(String.valueOf(op.getMessage()));
                SwingUtilities.invokeAndWait(() -> {
                    // getOptions is null for a box that uses JOptionPane's default buttons, so
                    // such boxes are closed instead. With fechar, a question with options is
                    // closed unanswered too; closingTheOverwriteQuestionKeepsTheFile relies on
                    // this.
                    if (op.getOptions() != null && !fechar)
                        FrameTest.botao(op, (String) op.getOptions()[0]).doClick();
                    else
                        SwingUtilities.getWindowAncestor(op).dispose();
                });
            }
        }
        // Messages come back in the order shown, and an empty list means the job ended without any
        // box.
        return msgs;
    }

    /** Logs in to project 10001 and starts its closure request (FrameTest.pedido, dialogs answered). */
    static void pedido() throws Exception {
        // Reuses a request that is open for editing and already has its Resumo page, so
        // consecutive tests log in only once.
        if (FPP.pp != null && FPP.pp.is_edit() && ppiApp.Paginas.getPage("Resumo") != null)
            return;
        // After pdfOfTheSubmittedRequest submits, modo is VIEW and the check above fails. Logging
        // in again is possible only from the start page.
        if (ppiFrame.pedido_aberto())  // a request seen read-only: back to start first, as the user must
            voltar();
        // The login runs through run so any box it opened would be answered instead of hanging.
        // The assert below then requires that none appeared.
        List<String> msgs = run(() -> {
            P_Login p = (P_Login) ppiApp.Paginas.getPage(0);
            p.getJTextField_NProj_Login().setText("10001");
            p.getJPasswordField_Passwd_Login().setText("teste1");
            FPP.login.login_ok();
            FPP.mount_pp();
        }, null);
        assertEquals(List.of(), msgs);
    }

    /** Resumo's "Voltar", its confirmation answered "Sim". */
    static List<String> voltar() throws Exception {
        // Returns the confirmation text, which voltarGoesBackToLoginOnly asserts.
        return run(() -> ppiApp.PgResumo.getJButton_Voltar().doClick(), null);
    }

    /**
     * Makes sure a request is open, then clicks the File menu item with that exact text. f answers
     * the chooser and null is passed when no chooser is expected.
     */
    static List<String> menu(String item, File f) throws Exception {
        pedido();
        return run(() -> FrameTest.item(ppiApp.frame.getJMenuBar(), item).doClick(), f);
    }

    /** The request as on screen, the text being typed included. */
    @Test
    void exportSavesTheRequestXml() throws Exception {
        pedido();
        // The text is set straight in the widget, without leaving the field. The export must
        // therefore read what is on screen, as the cumprimento check below requires.
        SwingUtilities.invokeAndWait(() -> ppiApp.PgResumo.getJTextArea_Cumprimento().setText("Ainda a escrever."));
        // The chooser gets "pedido" with no extension, yet the file read below is pedido.xml, so
        // the export adds it.
        assertEquals(List.of(), menu("Exportar...", tmp.resolve("pedido").toFile()));
        String[] xml = new String[1];
        // The request's XML is read on the EDT after the export, to compare with the file.
        SwingUtilities.invokeAndWait(() -> xml[0] = FPP.pp.dh.xml());
        String saved = Files.readString(tmp.resolve("pedido.xml"), StandardCharsets.UTF_8);
        assertTrue(saved.startsWith("<?xml"), saved);
        // The saved file is an XML declaration followed by exactly the text of xml().
        assertTrue(saved.endsWith(xml[0]), saved);
        assertTrue(saved.contains("<cumprimento>Ainda a escrever.</cumprimento>"), saved);
        assertTrue(xml[0].startsWith("<FPP>") && xml[0].contains("<nproj>10001</nproj>"), xml[0]);
    }

    /** Closing the question over an existing file, in Exportar or a download, leaves the file. */
    @Test
    void closingTheOverwriteQuestionKeepsTheFile() throws Exception {
        pedido();
        String pergunta = "Já existe um ficheiro com esse nome.\nDeseja sobrepor?";
        Path xml = Files.writeString(tmp.resolve("existente.xml"), "antes");
        // With fechar true the overwrite question is closed, not answered. It must be the only
        // box, and the old content must survive.
        assertEquals(List.of(pergunta), run(() -> FrameTest.item(ppiApp.frame.getJMenuBar(), "Exportar...").doClick(), xml.toFile(), true));
        assertEquals("antes", Files.readString(xml));
        Path rtf = Files.writeString(tmp.resolve("existente.rtf"), "antes");
        List<String> msgs = run(() -> FrameTest.item(ppiApp.frame.getJMenuBar(), "Declaração do Promotor...").doClick(), rtf.toFile(), true);
        // The declaration job can show other boxes before the question (see
        // declPromSavesTheProjectsDeclaration), so only the last one is checked.
        assertEquals(pergunta, msgs.get(msgs.size() - 1));
        assertEquals("antes", Files.readString(rtf));
    }

    @Test
    void importShowsDiagnosticsAndSummary() throws Exception {
        Path f = tmp.resolve("movimentos.xml");
        // Three rows against the current PP number 0. Row 1 (ppi 0, no cert_ppi) is inserted. Row
        // 2 (ppi 1 > 0) and row 3 (cert_ppi 2 > 0) are refused. That gives 3 processed, 1 inserted
        // and 2 with errors.
        Files.writeString(f, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<FPP>\n<Facturas>\n"
            + "<Reg><ppi>0</ppi><cert_ppi></cert_ppi><cpv>A1</cpv></Reg>\n"
            + "<Reg><ppi>1</ppi><cert_ppi></cert_ppi><cpv>A2</cpv></Reg>\n"
            + "<Reg><ppi>0</ppi><cert_ppi>2</cert_ppi><cpv>A3</cpv></Reg>\n"
            + "</Facturas>\n</FPP>\n", StandardCharsets.UTF_8);
        List<String> msgs = menu("Importar...", f.toFile());
        // Two boxes: the HTML list of rejected lines, then the summary.
        assertEquals(2, msgs.size(), msgs.toString());
        String html = msgs.get(0);
        assertTrue(html.startsWith("<html>") && html.contains("Importação de Movimentos de um Ficheiro Excel"), html);
        assertTrue(html.contains(".: Linha 2 não importada: Movimento - nº PP (1) superior ao corrente (0)"), html);
        assertTrue(html.contains(".: Linha 3 não importada: Certificação - nº PP (2) superior ao corrente (0)"), html);
        assertFalse(html.contains("Linha 1 "), html);
        assertEquals("Ficheiro importado com sucesso!\n.: 3 linhas processadas\n.: 1 linha inserida\n.: 2 linhas com erros", msgs.get(1));
        // After the import, PP.trp.dh must again be the same object as the request's dpp.
        assertSame(FPP.pp.dpp, PP.trp.dh);
    }

    @Test
    void pdfOfTheSubmittedRequest() throws Exception {
        pedido();
        // Submitted directly, not through the menu. Its success box is answered, and the request
        // is then in VIEW mode.
        List<String> msgs = run(FPP::do_submit, null);
        assertTrue(msgs.get(0).contains("foi submetido com sucesso"), msgs.toString());
        assertEquals("VIEW", FPP.pp.modo);
        // The PDF is produced from the submitted, read-only request without showing any box.
        assertEquals(List.of(), run(() -> FrameTest.item(ppiApp.frame.getJMenuBar(), "PDF...").doClick(), tmp.resolve("pedido").toFile()));
        byte[] pdf = Files.readAllBytes(tmp.resolve("pedido.pdf"));
        // "%PDF" is the PDF file signature, and ISO-8859-1 maps each byte to one char.
        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.ISO_8859_1));
    }

    @Test
    void declPromSavesTheProjectsDeclaration() throws Exception {
        List<String> msgs = menu("Declaração do Promotor...", tmp.resolve("declaracao").toFile());
        // The only box is the download notice, with the project's type appended to its name.
        assertEquals(List.of("download DeclProm" + FPP.pp.get_tipo()), msgs);
        String rtf = Files.readString(tmp.resolve("declaracao.rtf"), StandardCharsets.ISO_8859_1);
        assertTrue(rtf.startsWith("{\\rtf1"), rtf);
        assertTrue(rtf.contains("Metal\\u250?rgica Exemplo, S.A., com o NIF 500000000, promotor do projeto n.\\'ba 10001"), rtf);
    }

    @Test
    void voltarGoesBackToLoginOnly() throws Exception {
        pedido();
        // More than Login is loaded before Voltar; afterwards Login must be the only page left.
        assertTrue(ppiApp.Paginas.size() > 1);
        assertEquals(List.of("Deseja voltar ao início sem guardar/submeter as alterações?"), voltar());
        assertEquals("Login", FrameTest.pagina());
        assertEquals(1, ppiApp.Paginas.size());
        assertEquals("Login", ppiApp.Paginas.getTag(0));
        // The Páginas menu is cut down to Login's single item as well.
        assertEquals(1, ppiApp.frame.getJMenuPaginas().getItemCount());
    }

    /** The login after "Voltar" must post OP=login, not the operation last used (here export). */
    @Test
    void loginAgainAfterExportAndVoltar() throws Exception {
        menu("Exportar...", tmp.resolve("antes").toFile());
        // pedido returns early while an editable request is open, so Voltar is needed before it
        // performs a real login.
        voltar();
        pedido();
        // is_edit is true only if the second login really opened the request.
        assertTrue(FPP.pp.is_edit());
    }
}
