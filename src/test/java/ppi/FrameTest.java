/*
 * Tests the main window's jobs through its menus, in the fixed order given by @Order. All tests
 * share one ppiApp frame, one HttpServer on tmp and the static request in FPP.pp, and the early
 * tests leave that request open. The order is: startup on Login, each page from the Páginas menu,
 * validation with its jump to a page, Limpar and Limpar Página, the Sair question, printing one
 * page to a PostScript file, and the applet browser, last. pedido logs in straight on the EDT.
 * item, janela and botao find menu items, showing windows and buttons, the last two by polling
 * Window.getWindows.
 */
package ppi;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.print.DocFlavor;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;
import javax.swing.AbstractButton;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;


/**
 * The main window's jobs, driven through its menus against the form server's stand-in: start,
 * page navigation, validate, clear, print, and the applet started by its browser stand-in.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@Timeout(60)
class FrameTest {

    @TempDir
    static Path tmp;

    static HttpServer server;

    @BeforeAll
    static void start() throws Exception {
        // The server is started before the window, which is built once for all ordered tests.
        server = ServerTest.servidor(tmp);
        FPP.pp = null;  // no request left by other tests
        SwingUtilities.invokeAndWait(() -> new ppiApp("frame"));
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    /** Logs in to project 10001 and starts its closure request, as the login page does. */
    static void pedido() throws Exception {
        // Same reuse rule as DownloadTest.pedido. Here the login runs inside invokeAndWait, so a
        // modal box opened by it would block this call until the 60 s timeout.
        if (FPP.pp != null && FPP.pp.is_edit() && ppiApp.Paginas.getPage("Resumo") != null)
            return;
        SwingUtilities.invokeAndWait(() -> {
            P_Login p = (P_Login) ppiApp.Paginas.getPage(0);
            p.getJTextField_NProj_Login().setText("10001");
            p.getJPasswordField_Passwd_Login().setText("teste1");
            FPP.login.login_ok();
            FPP.mount_pp();
        });
    }

    /**
     * Name of the page currently shown in the frame's scroll pane, as ppiFrame.pagina_actual
     * reports it.
     */
    static String pagina() {
        return ppiFrame.pagina_actual(ppiApp.frame.getJScrollPane_Pagina());
    }

    static JMenuItem item(JMenuBar bar, String texto) {
        // Searches only the direct components of each top menu. A submenu's own items are not
        // searched.
        for (int i = 0; i < bar.getMenuCount(); i++)
            for (Component c : bar.getMenu(i).getMenuComponents())
                if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(texto))
                    return (JMenuItem) c;
        // fail always throws; its generic return only lets the line type-check as a JMenuItem.
        return fail("no menu item " + texto);
    }

    static <T extends Window> T janela(Class<T> c) throws InterruptedException {
        // 200 rounds of 50 ms gives about 10 s for the window to appear.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows())
                if (c.isInstance(w) && w.isShowing())
                    return c.cast(w);
            Thread.sleep(50);
        }
        return fail("no window " + c.getSimpleName());
    }

    /** The button of that text in a dialog on screen (a JOptionPane's). */
    static AbstractButton botao(String texto) throws InterruptedException {
        // Same 10 s polling, over every showing window.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                AbstractButton b = w.isShowing() ? botao(w, texto) : null;
                if (b != null)
                    return b;
            }
            Thread.sleep(50);
        }
        return fail("no button " + texto);
    }

    /**
     * Depth-first, in component order, so the first button with exactly that text wins. The text
     * must match padding too, as with "   Sim   " in limpar.
     */
    static AbstractButton botao(Container c, String texto) {
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton && texto.equals(((AbstractButton) k).getText()))
                return (AbstractButton) k;
            if (k instanceof Container) {
                AbstractButton b = botao((Container) k, texto);
                if (b != null)
                    return b;
            }
        }
        return null;
    }

    @Test
    @Order(1)
    void startsOnLoginPage() {
        // Order 1 runs before any pedido, so the window is still on its start page. In frame mode
        // apw is the frame itself.
        assertTrue(ppiApp.frame.isShowing());
        assertSame(ppiApp.frame, ppiApp.apw);
        assertEquals("Login", ppiApp.Paginas.getTag(0));
        assertEquals("Login", ppiApp.Paginas.getCaption(0));
        assertEquals("Login", pagina());
    }

    @Test
    @Order(2)
    void everyPageOpensFromPagesMenu() throws Exception {
        pedido();
        assertEquals("Resumo", pagina());
        assertTrue(ppiApp.frame.getTitle().contains("10001"));
        assertTrue(item(ppiApp.frame.getJMenuBar(), "Guardar").isEnabled());
        // The Páginas menu holds one item per loaded page, in the same order as Paginas.
        assertEquals(ppiApp.Paginas.size(), ppiApp.frame.getJMenuPaginas().getItemCount());
        for (int i = 0; i < ppiApp.Paginas.size(); i++) {
            JMenuItem mi = ppiApp.frame.getJMenuPaginas().getItem(i);
            // Clicked through invokeAndWait, so pagina() below reads the page after the switch.
            SwingUtilities.invokeAndWait(mi::doClick);
            assertEquals(ppiApp.Paginas.getTag(i), pagina());
            assertTrue(ppiApp.Paginas.getPage(i).isShowing());
        }
    }

    @Test
    @Order(3)
    void validateListsMessagesAndGoSelectsThePage() throws Exception {
        pedido();
        // invokeAndWait returns while Dialog_Valid is still showing, so this dialog does not block
        // the EDT the way a modal one would.
        SwingUtilities.invokeAndWait(() -> item(ppiApp.frame.getJMenuBar(), "Validar").doClick());
        Dialog_Valid d = Dialog_Valid.dialogo;
        assertTrue(d.isShowing());
        assertTrue(d.com_erros);
        // The loop does not break, so i ends at the last message that mentions Comprovação 1.1. It
        // stays -1 if none does.
        int i = -1;
        for (int k = 0; k < d.getJList_Msg().getModel().getSize(); k++)
            if (d.getJList_Msg().getModel().getElementAt(k).contains("Comprovação 1.1"))
                i = k;
        assertTrue(i >= 0);
        final int linha = i;
        SwingUtilities.invokeAndWait(() -> {
            d.getJList_Msg().setSelectedIndex(linha);
            // Go switches to the page of the selected message, which for Comprovação 1.1 is
            // CondInvest.
            d.getJButton_Go().doClick();
        });
        assertEquals("CondInvest", pagina());
        SwingUtilities.invokeAndWait(d::dispose);
    }

    static void limpar(String item) throws Exception {
        // invokeLater, because the confirmation is modal; botao then finds it from the test
        // thread.
        SwingUtilities.invokeLater(() -> item(ppiApp.frame.getJMenuBar(), item).doClick());
        // The button text is padded with three spaces each side and must match exactly.
        AbstractButton sim = botao("   Sim   ");
        SwingUtilities.invokeAndWait(sim::doClick);
        // An empty task queued behind the click runs only after the events the clear queued, so
        // the asserts see its result.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** Limpar empties what was typed; the request stays the project's, so its own file opens. */
    @Test
    @Order(4)
    void clearKeepsTheServersDataAndTheFileOpens() throws Exception {
        pedido();
        // The field object is kept and its v is read after each step.
        CHCampo apreciacao = FPP.pp.dpp.resumo.registo.getByName("apreciacao");
        SwingUtilities.invokeAndWait(() -> apreciacao.setStringValue("Execução conforme previsto."));
        // Saved before the clear, so the file holds the typed text.
        FPP.save_pp(tmp.resolve("a.ppi").toFile());
        limpar("Limpar");
        assertEquals("", apreciacao.v);
        assertEquals("", ppiApp.PgResumo.getJTextArea_Apreciacao().getText());
        // nproj and the two DR rows of CoProm came from the server and survive Limpar.
        assertEquals("10001", FPP.pp.get_nproj());
        assertEquals(2, ((CBTabela_CoProm) FPP.pp.dpp.coprom.tabela).Lista_DR.size());
        // Same project, so opening gives no message and brings the typed text back.
        assertNull(ProjectFileTest.open(tmp.resolve("a.ppi").toFile()));
        assertEquals("Execução conforme previsto.", apreciacao.v);

        // one page: the others keep what they hold, typed or from the server
        CBTabela_CoProm coprom = (CBTabela_CoProm) FPP.pp.dpp.coprom.tabela;
        // A CoProm row is typed in and CondProj is selected in one EDT step. Limpar Página then
        // applies to CondProj.
        SwingUtilities.invokeAndWait(() -> {
            coprom.Lista_PTrabJust.get(0).getByName("texto").setStringValue("Dois postos");
            ppiApp.frame.select_page("CondProj");
        });
        // Clearing CondProj must touch neither Resumo's apreciacao nor the CoProm lists, as the
        // asserts below check.
        limpar("Limpar Página");
        assertEquals("Execução conforme previsto.", apreciacao.v);
        assertEquals("Dois postos", coprom.Lista_PTrabJust.get(0).getByName("texto").v);
        assertEquals(2, coprom.Lista_DR.size());
    }

    /** Sair asks while a field's change is not saved; "Não" stays. */
    @Test
    @Order(5)
    void exitAsksWhileAChangeIsNotSaved() throws Exception {
        pedido();
        // Typed in the widget only, not saved, so Sair has a pending change to ask about.
        SwingUtilities.invokeAndWait(() -> ppiApp.PgResumo.getJTextArea_Apreciacao().setText("Por guardar."));
        // invokeLater because Sair's question is modal.
        SwingUtilities.invokeLater(() -> item(ppiApp.frame.getJMenuBar(), "Sair").doClick());
        AbstractButton nao = botao("   Não   ");
        SwingUtilities.invokeAndWait(nao::doClick);
        // "Não" leaves the frame showing.
        assertTrue(ppiApp.frame.isShowing());
    }

    @Test
    @Order(6)
    void printsOnePageToAFile() throws Exception {
        pedido();
        Path ps = tmp.resolve("resumo.ps");
        // The first factory that turns a Printable into PostScript.
        StreamPrintServiceFactory f = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
            DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0];
        try (OutputStream out = new FileOutputStream(ps.toFile())) {
            // The service writes into out, which try-with-resources closes only after the dialog
            // has finished.
            StreamPrintService servico = f.getPrintService(out);
            // invokeLater, so Dialog_Print can show while janela waits for it.
            SwingUtilities.invokeLater(() -> item(ppiApp.frame.getJMenuBar(), "Imprimir...").doClick());
            Dialog_Print d = janela(Dialog_Print.class);
            SwingUtilities.invokeAndWait(() -> {
                // The dialog's chosen service is replaced, so the job writes into resumo.ps.
                d.servico = servico;
                // The boxes are indexed like the pages, and only Resumo's is ticked.
                for (int i = 0; i < d.caixas.size(); i++)
                    d.caixas.get(i).setSelected(ppiApp.Paginas.getTag(i).equals("Resumo"));
                // The Go handler is called directly with a null event.
                d.jButton_Go_actionPerformed(null);
            });
            assertFalse(d.isShowing());
        }
        // "%!PS" is the PostScript header.
        assertTrue(Files.readString(ps, java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%!PS"));
    }

    @Test
    @Order(7)
    void appletStartsInItsBrowserStandIn() throws Exception {
        // A one-element array, so the lambda can hand the browser back.
        AppletBrowser[] b = new AppletBrowser[1];
        SwingUtilities.invokeAndWait(() -> b[0] = new AppletBrowser());
        try {
            // The applet replaces ppiApp.apw and sets ambiente to "applet". Order 7 is the
            // highest, so no later test in this class sees those statics changed.
            assertSame(b[0].applet, ppiApp.apw);
            assertEquals("applet", ppiApp.ambiente);
            assertEquals("Login", ppiFrame.pagina_actual(b[0].applet.getJScrollPane_Pagina()));
            assertTrue(ppiApp.Paginas.getPage("Login").isShowing());
            assertEquals(4, b[0].applet.getJMenuBar().getMenuCount());
            assertSame(b[0], b[0].applet.getAppletContext());
        } finally {
            // The browser is disposed even when an assert fails.
            SwingUtilities.invokeAndWait(b[0]::dispose);
        }
    }
}
