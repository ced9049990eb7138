package ppi;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The table widgets: the XLS button of a table page fills the table from spreadsheet rows on the
 * clipboard. Printing: a page taller than a sheet is cut at the top of the panel a cut would split.
 */
class WidgetsTest {

    @Test
    void xlsColaDuasLinhasDaFolhaDeCalculo() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            RegistoTest.pedidoEmEdicao();
            P_Mercados p = new P_Mercados();
            ppiApp.Paginas.add(p, "Mercados", "Mercados");
            CBTabela_Mercados t = new CBTabela_Mercados();
            FPP.add_empty_row(t);
            t.handler.setValueAt("Mercado nacional", 0, 0);
            t.show_xls(true);
            assertTrue(p.jButton_XLS.isVisible());

            // Tipo, Designação, Unidade, Mercado, (Previsto: Quant., Valor), Realizado: Quant., Valor
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(
                "Mercado externo\tMoldes\tun\tAngola\t7\t70\t10\t1234,5\r\n"
                + "Mercado nacional\tRolhas\tkg\tPortugal\t\t\t5\tdoze\r\n"), null);
            p.jButton_XLS.doClick();

            // from the first empty row (1); the row typed before stays; read-only Previsto skipped
            assertEquals("01", t.getColValue("tipo", 0));
            assertEquals("", t.getColValue("design", 0));
            assertEquals("03", t.getColValue("tipo", 1));
            assertEquals("Moldes", t.getColValue("design", 1));
            assertEquals("AO", t.getColValue("pais", 1));
            assertEquals("", t.getColValue("quant_pos", 1));
            assertEquals("1234.5", t.getColValue("val_real", 1));
            assertEquals("P", t.getColValue("origem", 1));
            assertEquals("Rolhas", t.getColValue("design", 2));
            assertEquals("PT", t.getColValue("pais", 2));
            assertEquals("5", t.getColValue("quant_real", 2));
            assertEquals("", t.getColValue("val_real", 2));   // "doze" refused by the validator
            assertEquals(4, t.dados.size());                  // and the blank row typing keeps at the end
            assertTrue(t.isRowEmpty(3));
        });
    }

    @Test
    void folhaAcabaNoTopoDoPainelQueSeriaCortado() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            P_Mercados p = new P_Mercados();   // title strip at y 25-55, table panel at 65-534
            CHPrint h = new CHPrint(p);
            h.start();
            h.scaleToWidth(700);
            h.margem_y = 50;
            Paper papel = new Paper();       // scale 1; 380 - 50 (header) - 30 (footer) = 300 px a sheet
            papel.setSize(700, 380);
            papel.setImageableArea(0, 0, 700, 380);
            PageFormat pf = new PageFormat();
            pf.setPaper(papel);
            // 509 px: the title alone (the panel would be cut), then the panel over two sheets
            assertEquals(3, h.folhas(pf));
            BufferedImage img = new BufferedImage(700, 380, BufferedImage.TYPE_INT_RGB);
            assertEquals(Printable.PAGE_EXISTS, h.print(img.getGraphics(), pf, 2));
            assertEquals(Printable.NO_SUCH_PAGE, h.print(img.getGraphics(), pf, 3));
        });
    }
}
