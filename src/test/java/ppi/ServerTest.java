/*
 * Exercises the client's CTransporte and form flow against a local PeServer, started once for the
 * class on a free port and serving a copy of its data folder in a JUnit temporary directory. The
 * setup points CTransporte's static login and close URIs at that port and builds the application
 * frame on the Swing thread before any test runs. All tests share that server, the static
 * CTransporte fields and the FPP and fme state. login posts an OP=login request with empty data
 * and returns the transport, so its status and message can be checked. initSubmitSituationRead
 * relies on its steps running in order: it loads a project, submits it, reads the situation that
 * submission produced, then reads the project back.
 */
package ppi;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import peserver.PeServer;

/**
 * The client's CTransporte against the form server's stand-in (stubs/pe-server), started here on a
 * free port with a copy of its data folder.
 */
class ServerTest {

    @TempDir
    static Path tmp;

    static HttpServer server;

    @BeforeAll
    static void start() throws Exception {
        server = servidor(tmp);
        SwingUtilities.invokeAndWait(() -> new ppiApp("frame"));
    }

    @AfterAll
    static void stop() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    /** The stand-in on a free port with a copy of its data folder (no deliveries); the client points at it. */
    static HttpServer servidor(Path tmp) throws Exception {
        Path src = Path.of("stubs/pe-server/data"), data = tmp.resolve("data");
        try (Stream<Path> s = Files.walk(src)) {
            // Any path containing "entregas" is skipped, so the copied data starts with no
            // deliveries. Files.walk yields a folder before its contents, so each directory exists
            // before files are copied into it.
            for (Path p : s.filter(p -> !p.toString().contains("entregas")).toList()) {
                // src itself relativizes to an empty path, which resolves to data, so the root
                // folder is created first.
                Path t = data.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t);
            }
        }
        // Port 0 lets the system choose a free port; the real port is read back from getAddress on
        // the next line.
        HttpServer server = PeServer.start(0, data);
        // Both static URIs are set, so every CTransporte posts to this server.
        CTransporte.uri_login = CTransporte.uri_fecho = "http://127.0.0.1:" + server.getAddress().getPort() + "/e-app/pp-server/pe-server.php";
        return server;
    }

    static CTransporte login(String user, String passwd) {
        CTransporte t = new CTransporte();
        t.user = user;
        t.passwd = passwd;
        t.uri_op = "OP=login";
        t.dh = new CXData_Empty("");
        t.post();
        return t;
    }

    @Test
    void loginAndItsErrors() {
        // The two login calls before the final one build separate transports; each reports its own
        // status and status_msg.
        assertEquals("OK", login("10001", "teste1").status);
        assertEquals("OK", CXData_server.vs_status);
        CTransporte t = login("10001", "errada");
        assertEquals("ERRO", t.status);
        assertEquals("Password inválida para o projeto nº 10001.", t.status_msg);
        assertEquals("Por favor, indique a Password.", login("10001", "").status_msg);
        assertEquals("O projeto nº 99999 não existe.", login("99999", "x").status_msg);
    }

    @Test
    void oldVersionGetsVersionError() {
        // The version is static, so it is restored in finally; the other tests then keep the
        // current version even when an assertion here fails.
        String vs = CTransporte.vs;
        try {
            CTransporte.vs = "1.01 de 2014-01-01";
            assertEquals("OK", login("10001", "teste1").status);
            // The login itself succeeds, but the server marks the version status as an error.
            assertEquals("ERRO", CXData_server.vs_status);
        } finally {
            CTransporte.vs = vs;
        }
    }

    /** FPP.mount_pp (init), the request posted as FPP.do_submit does, LOGIN.ponto_situacao (sit-pp), FPP.view_pp (read). */
    @Test
    @Timeout(value = 120, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void initSubmitSituationRead() throws Exception {
        // invokeAndWait blocks until the Swing work ends; the timeout runs on a separate thread,
        // so a hang fails the test instead of blocking it.
        SwingUtilities.invokeAndWait(() -> {
            fme.trp.user = "20002";
            fme.trp.passwd = "teste2";
            FPP.mount_pp();
        });
        assertEquals("OK", fme.trp.status, fme.trp.status_msg);
        assertEquals("s", FPP.pp.dpp.header.get_string("opt_idtind"));
        assertEquals("Laboratório Exemplo de Sensores, Lda.", FPP.pp.dpp.resumo.get_string("promotor"));
        assertEquals("P", FPP.pp.get_tipo());
        // a value read into a record runs its update hook (Resumo ano_cand -> ActivEconom)
        assertEquals("2010", FPP.pp.dpp.activ_econom.registo.getByName("ano_cand_apf").v);
        assertNotNull(ppiApp.Paginas.getPage("Milestones"));
        // The page set depends on the loaded project: this one has Milestones but no CoProm.
        assertNull(ppiApp.Paginas.getPage("CoProm"));

        SwingUtilities.invokeAndWait(() -> {
            // The request is built the way FPP.do_submit builds it, posting the whole document and
            // sending an empty uri_n.
            fme.trp.xml_post_data = FPP.pp.dh.xml();
            fme.trp.uri_op = "OP=submit";
            fme.trp.uri_id = "ID=" + FPP.pp.get_tipo();
            fme.trp.uri_n = "";
            fme.trp.post();
        });
        assertEquals("OK", fme.trp.status, fme.trp.status_msg);

        SwingUtilities.invokeAndWait(() -> FPP.login.ponto_situacao());
        CXData_SitPP sit = FPP.login.sit_pp;
        assertEquals("33", sit.encerramento.get_string("situacao"));
        // Exactly one delivery is expected, because the copied data had none before the submit.
        assertEquals(1, sit.entreg_apf.length());
        assertEquals("P", sit.entreg_apf.get_value(0, "tipo"));
        assertEquals("Encerramento do Projeto", sit.entreg_apf.get_value(0, "design"));

        SwingUtilities.invokeAndWait(() -> FPP.view_pp("P", ""));
        assertEquals("OK", fme.trp.status, fme.trp.status_msg);
        assertEquals("1", FPP.pp.dpp.resumo.get_string("num"));
        assertEquals("Laboratório Exemplo de Sensores, Lda.", FPP.pp.dpp.resumo.get_string("promotor"));
    }
}
