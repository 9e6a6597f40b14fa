/* Stand-in for the register of companies' web service (InterazioniRi) that the backend library it.saga.* links the practices to: a small SOAP server on this machine. */
package it.saga.library.commonPratiche.rea;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.bind.DatatypeConverter;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Keeps the companies loaded into it and answers under /rea:
 * POST imprese (a JSON array of companies: codiceFiscale, cciaa, nrea) loads them;
 * POST richiesta-iscrizione-impresa-RI (SOAP, IscrizioneImpresaRiSpcRequest with the company's
 * codice-fiscale) answers its chamber and REA number, or the error "IMPRESA_NON_TROVATA";
 * POST dettaglio-impresa-RI (SOAP with attachments, comunicazioneREA) files the practice: each
 * file named by the request (cid:) must come as an attachment whose SHA-256 is the one the
 * request gives, and the SUAP-REA XML must name a loaded company by its codice-fiscale; then the
 * outcome is 0 with a new protocol of the year (numbered from 1, the company's REA number and
 * chamber), else 1 with the reason.
 */
public final class Ap1ReaServer {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

    private final Map<String, Map<String, Object>> imprese = new ConcurrentHashMap<>();
    private final AtomicLong protocolli = new AtomicLong();

    private Ap1ReaServer() {
    }

    /** Starts the server on the port (0: a free one) of this machine; its services are at /rea. */
    public static HttpServer start(int port) throws IOException {
        Ap1ReaServer rea = new Ap1ReaServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/rea/", rea::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/rea/".length());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals("imprese")) {
                for (Object i : JSON.readValue(body, List.class)) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> impresa = (Map<String, Object>) i;
                    imprese.put(String.valueOf(impresa.get("codiceFiscale")).toUpperCase(), impresa);
                }
                send(ex, 200, "application/json", JSON.writeValueAsString(Map.of("caricate", imprese.size())));
            } else if (path.equals("richiesta-iscrizione-impresa-RI")) {
                send(ex, 200, "text/xml; charset=UTF-8", envelope(iscrizione(parse(body))));
            } else if (path.equals("dettaglio-impresa-RI")) {
                Map<String, byte[]> parti = parts(ex.getRequestHeaders().getFirst("Content-Type"), body);
                send(ex, 200, "text/xml; charset=UTF-8", envelope(dettaglio(parse(parti.get("")), parti)));
            } else {
                send(ex, 404, "text/plain", "servizio sconosciuto: " + path);
            }
        } catch (Exception e) {
            send(ex, 500, "text/xml; charset=UTF-8", "<s:Envelope xmlns:s=\"" + SOAP + "\"><s:Body><s:Fault><faultcode>s:Server</faultcode><faultstring>"
                    + escape(String.valueOf(e.getMessage())) + "</faultstring></s:Fault></s:Body></s:Envelope>");
        }
    }

    private String iscrizione(Document request) {
        String cf = text(request.getDocumentElement(), "codice-fiscale");
        Map<String, Object> impresa = cf == null ? null : imprese.get(cf.toUpperCase());
        String out = "<spc:IscrizioneImpresaRiSpcResponse xmlns:spc=\"http://www.impresainungiorno.gov.it/schema/suap/ri/spc\">";
        if (impresa == null) {
            out += "<errore codice=\"IMPRESA_NON_TROVATA\">Nessuna impresa iscritta con codice fiscale " + escape(String.valueOf(cf)) + "</errore>";
        } else {
            out += "<dati-identificativi><cciaa>" + escape(String.valueOf(impresa.get("cciaa"))) + "</cciaa><nrea>"
                    + escape(String.valueOf(impresa.get("nrea"))) + "</nrea></dati-identificativi>";
        }
        return out + "</spc:IscrizioneImpresaRiSpcResponse>";
    }

    private String dettaglio(Document request, Map<String, byte[]> parti) throws Exception {
        String motivo = null;
        NodeList includes = request.getElementsByTagNameNS("*", "Include");
        for (int i = 0; i < includes.getLength() && motivo == null; i++) {
            Element include = (Element) includes.item(i);
            byte[] file = parti.get(include.getAttribute("href").replaceFirst("^cid:", ""));
            String digest = text((Element) include.getParentNode(), "digest-SHA256");
            if (file == null) {
                motivo = "allegato mancante: " + include.getAttribute("href");
            } else if (digest != null && !digest.equalsIgnoreCase(DatatypeConverter.printHexBinary(MessageDigest.getInstance("SHA-256").digest(file)))) {
                motivo = "impronta SHA-256 errata: " + include.getAttribute("href");
            }
        }
        Map<String, Object> impresa = null;
        Element suapRea = first(request.getDocumentElement(), "suapReaXml");
        if (motivo == null && suapRea == null) {
            motivo = "SUAP-REA.XML mancante";
        } else if (motivo == null) {
            Element include = first(suapRea, "Include");
            Document xml = parse(parti.get(include == null ? null : include.getAttribute("href").replaceFirst("^cid:", "")));
            String cf = text(xml.getDocumentElement(), "codice-fiscale");
            impresa = cf == null ? null : imprese.get(cf.toUpperCase());
            if (impresa == null) {
                motivo = "impresa non iscritta: " + cf;
            }
        }
        String out = "<ejb:comunicazioneREAResponse xmlns:ejb=\"http://ejb.protocollo.infocamere.it/\"><return>";
        if (motivo != null) {
            out += "<dettaglioEsitoRichiesta>" + escape(motivo) + "</dettaglioEsitoRichiesta><esitoRichiesta>1</esitoRichiesta>";
        } else {
            Date oggi = new Date();
            out += "<dettaglioEsitoRichiesta>pratica protocollata</dettaglioEsitoRichiesta><esitoRichiesta>0</esitoRichiesta><protocollo>"
                    + "<numeroProtocollo>" + protocolli.incrementAndGet() + "</numeroProtocollo><annoProtocollo>" + Calendar.getInstance().get(Calendar.YEAR)
                    + "</annoProtocollo><dtProtocolloRi>" + new SimpleDateFormat("dd/MM/yyyy").format(oggi) + "</dtProtocolloRi><numeroRea>"
                    + escape(String.valueOf(impresa.get("nrea"))) + "</numeroRea><ufficioRi>" + escape(String.valueOf(impresa.get("cciaa")))
                    + "</ufficioRi><alboProtocollo>RI</alboProtocollo><tipoProtocollo>SUAP</tipoProtocollo></protocollo>";
        }
        return out + "</return></ejb:comunicazioneREAResponse>";
    }

    /** The parts of a multipart body by their Content-ID (the root, the SOAP message, under ""); a plain body is the root alone. */
    private static Map<String, byte[]> parts(String contentType, byte[] body) {
        Map<String, byte[]> out = new HashMap<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            out.put("", body);
            return out;
        }
        String boundary = "--" + contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0 || part.startsWith("--")) {
                continue;
            }
            String id = "";
            for (String header : part.substring(0, end).split("\r\n")) {
                if (header.toLowerCase().startsWith("content-id:")) {
                    id = header.substring(11).trim().replaceAll("^<|>$", "");
                }
            }
            String content = part.substring(end + 4);
            content = content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content;
            out.put(out.isEmpty() ? "" : id, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return out;
    }

    private static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml == null ? new byte[0] : xml));
    }

    private static Element first(Element root, String localName) {
        NodeList found = root.getElementsByTagNameNS("*", localName);
        return found.getLength() == 0 ? null : (Element) found.item(0);
    }

    private static String text(Element root, String localName) {
        Element e = root == null ? null : first(root, localName);
        return e == null ? null : e.getTextContent().trim();
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><s:Envelope xmlns:s=\"" + SOAP + "\"><s:Body>" + body + "</s:Body></s:Envelope>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
