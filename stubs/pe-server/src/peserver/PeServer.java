/*
 * Stand-in for the programme's form server (pe-server.php), which can't be had here.
 * A small HTTP server on 127.0.0.1 answering POST /e-app/pp-server/pe-server.php the way the client
 * (ppi.CTransporte, see shared/SERVER.md) expects. Accounts are the files data/contas/<nproj>.xml,
 * form versions data/versao.properties, document models data/modelos/<MODELO>.rtf; delivered
 * requests are written to data/entregas/<nproj>/<num>-<tipo>.xml.
 * Run: mvn -q -f stubs/pe-server/pom.xml compile exec:java   (port 8089, data folder stubs/pe-server/data)
 */
package peserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class PeServer {

    static final String PATH = "/e-app/pp-server/pe-server.php";
    static final String XML_DECL = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";

    /** An application error: answered as status ERRO with this message, over HTTP 200. */
    static class Fail extends Exception {
        Fail(String msg) { super(msg); }
    }

    record Reply(String type, byte[] body) {}

    final Path data;

    PeServer(Path data) { this.data = data; }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Path.of(args.length > 1 ? args[1] : "data");
        HttpServer s = start(port, data);
        System.out.println("pe-server: http://127.0.0.1:" + s.getAddress().getPort() + PATH + " (dados em " + data.toAbsolutePath() + ")");
        System.out.println("cliente: java -Dppi.server=127.0.0.1:" + s.getAddress().getPort() + " ...");
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) with the given data folder. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        PeServer pe = new PeServer(data);
        s.createContext(PATH, pe::handle);
        s.start();
        return s;
    }

    void handle(HttpExchange ex) throws IOException {
        try (ex) {
            if (!ex.getRequestMethod().equals("POST") || !ex.getRequestURI().getPath().equals(PATH)) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            Reply r;
            try {
                Map<String, String> q = new HashMap<>();
                String raw = ex.getRequestURI().getRawQuery();
                for (String p : (raw == null ? "" : raw).split("&")) {
                    int i = p.indexOf('=');
                    if (i > 0) q.put(p.substring(0, i), p.substring(i + 1));
                }
                Element req = parse(new String(ex.getRequestBody().readAllBytes(), ISO_8859_1)).getDocumentElement();
                r = answer(q, req);
            } catch (Fail f) {
                r = xml(envelope("ERRO", f.getMessage(), "", ""));
            } catch (Exception e) {
                r = xml(envelope("ERRO", "Erro no servidor: " + e, "", ""));
            }
            ex.getResponseHeaders().set("Content-Type", r.type());
            ex.sendResponseHeaders(200, r.body().length);
            ex.getResponseBody().write(r.body());
        }
    }

    Reply answer(Map<String, String> q, Element req) throws Exception {
        String op = q.getOrDefault("OP", "");
        String nproj = decode(leaf(req, "proj_numero"));
        String versao = leaf(req, "versao").trim();
        String xmlData = decode(leaf(req, "xml_data"));
        Element conta = login(nproj, decode(leaf(req, "passwd")));
        String id = q.getOrDefault("ID", ""), n = q.getOrDefault("N", "");
        switch (op) {
            case "login":
                return xml(envelope("OK", "", versao(versao)[0], ""));
            case "sit-pp":
                return xml(envelope("OK", "", versao(versao)[0], sitPP(conta, nproj)));
            case "init":
                return xml(envelope("OK", "", "", init(conta, nproj, versao)));
            case "submit":
                return xml(envelope("OK", submit(conta, nproj, versao, id, xmlData), "", ""));
            case "read":
                return xml(envelope("OK", "", "", serialize(entrega(nproj, id, n).fpp)));
            case "export":
                if (xmlData.isBlank()) throw new Fail("Não há dados para exportar.");
                parseRequest(xmlData);
                return new Reply("application/xml", (XML_DECL + xmlData).getBytes(UTF_8));
            case "import":
                return xml(envelope("OK", "", "", facturas(xmlData)));
            case "pdf":
                return new Reply("application/pdf", pdf(entrega(nproj, id, n)));
            case "file":
                return new Reply("application/rtf", modelo(conta, nproj, q.getOrDefault("MODELO", "")));
            default:
                throw new Fail("Operação desconhecida: " + op);
        }
    }

    // ----------------------------------------------------------------- accounts and login

    Element login(String nproj, String passwd) throws Exception {
        if (nproj.isEmpty()) throw new Fail("Por favor, indique o Nº do Projeto.");
        if (passwd.isEmpty()) throw new Fail("Por favor, indique a Password.");
        Path f = data.resolve("contas").resolve(nproj + ".xml");
        if (!nproj.matches("[\\w-]+") || !Files.isRegularFile(f)) throw new Fail("O projeto nº " + nproj + " não existe.");
        Element conta = parse(Files.readAllBytes(f)).getDocumentElement();
        if (!passwd.equals(leaf(conta, "passwd"))) throw new Fail("Password inválida para o projeto nº " + nproj + ".");
        return conta;
    }

    /** [the <versao> block, its status]: the client's version against the minimum and latest kept in versao.properties. */
    String[] versao(String versao) throws IOException {
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(data.resolve("versao.properties"), UTF_8)) { p.load(r); }
        String min = p.getProperty("min"), last = p.getProperty("last"), v = versao.split(" ")[0];
        String st = v.compareTo(min) < 0 ? "ERRO" : v.compareTo(last) < 0 ? "AVISO" : "OK";
        String msg = st.equals("ERRO") ? "A versão " + v + " do formulário já não é aceite (mínima: " + min + ").\nInstale a versão " + last + "."
                : st.equals("AVISO") ? "Existe uma versão mais recente do formulário (" + last + ").\nA versão " + v + " ainda é aceite." : "";
        return new String[] { "<versao>\n" + el("status", st) + el("msg", msg) + el("min", min) + el("last", last) + "</versao>\n", st };
    }

    // ----------------------------------------------------------------- situation, init, submit

    record Entrega(int num, String tipo, String data, String situacao, Element fpp) {}

    static String design(String tipo) {
        return tipo.equals("P") ? "Encerramento do Projeto" : "Encerramento do Investimento";
    }

    List<Entrega> entregas(String nproj) throws Exception {
        List<Entrega> l = new ArrayList<>();
        Path dir = data.resolve("entregas").resolve(nproj);
        if (!Files.isDirectory(dir)) return l;
        try (Stream<Path> s = Files.list(dir)) {
            for (Path f : s.filter(p -> p.getFileName().toString().matches("\\d+-[IP]\\.xml")).toList()) {
                String[] k = f.getFileName().toString().replace(".xml", "").split("-");
                Element e = parse(Files.readAllBytes(f)).getDocumentElement();
                l.add(new Entrega(Integer.parseInt(k[0]), k[1], leaf(e, "data_entrega"), leaf(e, "situacao"), child(e, "FPP")));
            }
        }
        l.sort((a, b) -> a.num() - b.num());
        return l;
    }

    /** The latest stored request of that tipo, or the one numbered n. */
    Entrega entrega(String nproj, String tipo, String n) throws Exception {
        Entrega found = null;
        for (Entrega e : entregas(nproj))
            if (e.tipo().equals(tipo) && (n.isEmpty() || n.equals("" + e.num()))) found = e;
        if (found == null) throw new Fail("Não existe o pedido " + tipo + (n.isEmpty() ? "" : " nº " + n) + " entregue pelo projeto nº " + nproj + ".");
        return found;
    }

    /** Encerramento situacao: the one left by the last delivery, else the account's. */
    String situacao(Element conta, List<Entrega> l) {
        return l.isEmpty() ? leaf(child(conta, "Encerramento"), "situacao") : l.get(l.size() - 1).situacao();
    }

    String sitPP(Element conta, String nproj) throws Exception {
        List<Entrega> l = entregas(nproj);
        StringBuilder s = new StringBuilder("<Sit-PP>\n<Sit-Proj>\n" + leaves(child(conta, "Sit-Proj")) + "</Sit-Proj>\n");
        s.append("<Encerramento>\n").append(el("situacao", situacao(conta, l))).append("</Encerramento>\n<Entreg-APF>\n");
        for (Entrega e : l)
            s.append("<Reg>\n").append(el("tipo", e.tipo())).append(el("num", "" + e.num())).append(el("design", design(e.tipo())))
             .append(el("situacao_d", "Submetido")).append(el("data_entrega", e.data())).append("</Reg>\n");
        return s.append("</Entreg-APF>\n</Sit-PP>\n").toString();
    }

    /** A fresh request: Header (the account's opt_* flags), Resumo (the account's values), then the account's extra sections. */
    String init(Element conta, String nproj, String versao) throws Exception {
        String sit = situacao(conta, entregas(nproj));
        String fase = sit.matches("3[0124]") ? "2" : sit.matches("2[0124]") ? "1" : "0";
        String tipo = fase.equals("2") ? "P" : "I";
        Element resumo = child(conta, "Resumo");
        StringBuilder s = new StringBuilder("<FPP>\n<Header>\n");
        s.append(el("nproj", nproj)).append(el("fase", fase)).append(el("tipo", tipo)).append(el("vs", versao))
         .append(el("medida", leaf(resumo, "medida"))).append(leaves(child(conta, "Header"))).append("</Header>\n<Resumo>\n");
        s.append(el("nproj", nproj)).append(el("situacao", sit)).append(el("tipo", tipo)).append(el("num", ""));
        for (Element c : children(resumo))
            if (!c.getTagName().matches("nproj|situacao|tipo|num")) s.append(el(c.getTagName(), c.getTextContent()));
        s.append("</Resumo>\n");
        Element extra = child(conta, "FPP");
        if (extra != null)
            for (Element c : children(extra)) s.append(serialize(c)).append("\n");
        return s.append("</FPP>\n").toString();
    }

    /** Stores the posted <FPP> as delivery number next of tipo id; answers the message shown to the user. */
    String submit(Element conta, String nproj, String versao, String tipo, String xmlData) throws Exception {
        String[] vs = versao(versao);
        if (vs[1].equals("ERRO")) throw new Fail("A versão " + versao + " do formulário já não é aceite: não é possível submeter.");
        List<Entrega> l = entregas(nproj);
        String sit = situacao(conta, l);
        if (!sit.matches("[23][0124]")) throw new Fail("O projeto nº " + nproj + " não está em situação de submeter um pedido (situação " + sit + ").");
        if (!tipo.matches("[IP]")) throw new Fail("Tipo de pedido inválido: '" + tipo + "'.");
        Document d = parseRequest(xmlData);
        Element resumo = child(d.getDocumentElement(), "Resumo");
        if (resumo == null || !nproj.equals(leaf(resumo, "nproj"))) throw new Fail("O pedido não corresponde ao projeto nº " + nproj + ".");
        int num = l.isEmpty() ? 1 : l.get(l.size() - 1).num() + 1;
        Element n = child(resumo, "num");
        if (n == null) n = (Element) resumo.appendChild(d.createElement("num"));
        n.setTextContent("" + num);
        String hoje = LocalDate.now().toString();
        Path f = data.resolve("entregas").resolve(nproj).resolve(num + "-" + tipo + ".xml");
        Files.createDirectories(f.getParent());
        Files.writeString(f, XML_DECL + "<Entrega>\n" + el("data_entrega", hoje) + el("situacao", tipo.equals("P") ? "33" : "23")
                + serialize(d.getDocumentElement()) + "\n</Entrega>\n", UTF_8);
        return "O pedido de " + design(tipo) + " nº " + num + " do projeto nº " + nproj + " foi submetido com sucesso em " + hoje + ".";
    }

    Document parseRequest(String xmlData) throws Fail {
        try {
            Document d = parse(xmlData);
            if (d.getDocumentElement().getTagName().equals("FPP")) return d;
        } catch (Exception e) {
            throw new Fail("O pedido recebido não é válido: " + e.getMessage());
        }
        throw new Fail("O pedido recebido não é válido: falta <FPP>.");
    }

    // ----------------------------------------------------------------- import, pdf, models

    /** The Facturas rows of the posted file, as <FPP><Facturas><Reg>... */
    String facturas(String file) throws Exception {
        Document d;
        try { d = parse(file); } catch (Exception e) { throw new Fail("O ficheiro não é um XML válido: " + e.getMessage()); }
        StringBuilder s = new StringBuilder("<FPP>\n<Facturas>\n");
        var list = d.getElementsByTagName("Facturas");
        for (int i = 0; i < list.getLength(); i++)
            for (Element reg : children((Element) list.item(i)))
                if (reg.getTagName().equals("Reg") && !children(reg).isEmpty()) s.append("<Reg>\n").append(leaves(reg)).append("</Reg>\n");
        return s.append("</Facturas>\n</FPP>\n").toString();
    }

    byte[] pdf(Entrega e) throws IOException {
        List<String> lines = new ArrayList<>(List.of("Pedido de " + design(e.tipo()) + " nº " + e.num(), "Entregue em " + e.data() + " - Submetido", ""));
        Element resumo = child(e.fpp(), "Resumo");
        for (Element c : resumo == null ? List.<Element>of() : children(resumo))
            if (!c.getTextContent().isBlank()) lines.add(c.getTagName() + ": " + c.getTextContent().strip().replaceAll("\\s+", " "));
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                cs.beginText();
                cs.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 10);
                cs.setLeading(14);
                cs.newLineAtOffset(50, 740);
                for (String l : lines.subList(0, Math.min(lines.size(), 48))) {
                    String t = l.length() > 100 ? l.substring(0, 100) + "..." : l;
                    cs.showText(t.replaceAll("[^\\x20-\\x7e\\xa0-\\xff]", "?"));
                    cs.newLine();
                }
                cs.endText();
            }
            doc.save(out);
            return out.toByteArray();
        }
    }

    /** data/modelos/<modelo>.rtf with each %campo% replaced by the project's Resumo / Sit-Proj value (or %data%, today). */
    byte[] modelo(Element conta, String nproj, String modelo) throws Exception {
        Path f = data.resolve("modelos").resolve(modelo + ".rtf");
        if (!modelo.matches("\\w+") || !Files.isRegularFile(f)) throw new Fail("Modelo inexistente: '" + modelo + "'.");
        Map<String, String> v = new HashMap<>();
        for (String sec : new String[] { "Sit-Proj", "Resumo" })
            for (Element c : children(child(conta, sec))) v.put(c.getTagName(), c.getTextContent());
        v.put("nproj", nproj);
        v.put("data", LocalDate.now().toString());
        StringBuilder s = new StringBuilder();
        var m = java.util.regex.Pattern.compile("%(\\w+)%").matcher(Files.readString(f, ISO_8859_1));
        while (m.find()) m.appendReplacement(s, java.util.regex.Matcher.quoteReplacement(rtf(v.getOrDefault(m.group(1), ""))));
        m.appendTail(s);
        return s.toString().getBytes(ISO_8859_1);
    }

    static String rtf(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray())
            if (c == '\\' || c == '{' || c == '}') b.append('\\').append(c);
            else if (c > 127) b.append("\\u").append((int) (short) c).append('?');
            else b.append(c);
        return b.toString();
    }

    // ----------------------------------------------------------------- XML helpers

    static Reply xml(String s) { return new Reply("text/xml; charset=UTF-8", s.getBytes(UTF_8)); }

    static String envelope(String status, String msg, String versao, String xmlData) {
        return XML_DECL + "<pp-server>\n" + el("status", status) + el("msg", msg) + versao + "<xml-data>\n" + xmlData + "</xml-data>\n</pp-server>\n";
    }

    static String el(String tag, String v) { return "<" + tag + ">" + esc(v) + "</" + tag + ">\n"; }

    static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** URL-decodes (ISO-8859-1) one of the request's texts. */
    static String decode(String s) { return URLDecoder.decode(s.trim(), ISO_8859_1); }

    static String leaves(Element e) {
        StringBuilder s = new StringBuilder();
        for (Element c : e == null ? List.<Element>of() : children(e)) s.append(el(c.getTagName(), c.getTextContent()));
        return s.toString();
    }

    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e == null ? null : e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element c) l.add(c);
        return l;
    }

    static Element child(Element e, String tag) {
        for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
        return null;
    }

    static String leaf(Element e, String tag) {
        Element c = child(e, tag);
        return c == null ? "" : c.getTextContent();
    }

    static Document parse(String s) throws Exception { return builder().parse(new InputSource(new StringReader(s))); }

    static Document parse(byte[] b) throws Exception { return builder().parse(new java.io.ByteArrayInputStream(b)); }

    static javax.xml.parsers.DocumentBuilder builder() throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder();
    }

    static String serialize(Node n) throws Exception {
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(n), new StreamResult(w));
        return w.toString();
    }
}
