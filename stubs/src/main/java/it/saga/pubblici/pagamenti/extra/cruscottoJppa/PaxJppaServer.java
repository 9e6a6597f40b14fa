/* Stand-in for the JPPA payment service that the backend library it.saga.* calls (PaxJppaClient): a small server on this machine. */
package it.saga.pubblici.pagamenti.extra.cruscottoJppa;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Keeps, per entity (query parameter codiceIpa), the debt positions loaded into it, and answers
 * under /jppa:
 * POST posizioni (a JSON array of debts: iuv, numAvv, tipoDebito, desTipoDebito,
 * identificativoDebitore, anagraficaDebitore, importo, stato, psp, codLotto, dataInserimento,
 * dataPagamento as milliseconds) loads them;
 * POST debiti (a search filter) answers {"totale": n, "debiti": [...]}, the debts that match every
 * given criterion, from numRec on, at most recPerPagina of them;
 * POST debiti/dettaglio (iuv or numAvv) answers that debt, 404 when there is none;
 * GET tipidebito answers the types of debt of the loaded debts ([{codice, descrizione}]).
 * Every call but the loading needs basic authentication with a user; the stand-in checks no password.
 */
public final class PaxJppaServer {

    private static final ObjectMapper JSON = new ObjectMapper();

    private final Map<String, List<Map<String, Object>>> debiti = new ConcurrentHashMap<>();

    private PaxJppaServer() {
    }

    /** Starts the server on the port (0: a free one) of this machine; its service is at /jppa. */
    public static HttpServer start(int port) throws IOException {
        PaxJppaServer jppa = new PaxJppaServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/jppa/", jppa::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/jppa/".length());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (!path.equals("posizioni") && (auth == null || !auth.startsWith("Basic ")
                    || new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8).startsWith(":"))) {
                send(ex, 401, Map.of("error", "credenziali mancanti"));
                return;
            }
            List<Map<String, Object>> ente = debiti.computeIfAbsent(query(ex, "codiceIpa"), k -> new CopyOnWriteArrayList<>());
            if (path.equals("posizioni") && "POST".equals(ex.getRequestMethod())) {
                for (Object d : JSON.readValue(ex.getRequestBody(), List.class)) {
                    ente.add(castMap(d));
                }
                send(ex, 200, Map.of("caricati", ente.size()));
            } else if (path.equals("debiti") && "POST".equals(ex.getRequestMethod())) {
                Map<String, Object> filtro = castMap(JSON.readValue(ex.getRequestBody(), Map.class));
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> d : ente) {
                    if (matches(d, filtro)) {
                        found.add(d);
                    }
                }
                int from = Math.min(found.size(), number(filtro.get("numRec"), 0));
                int to = Math.min(found.size(), from + number(filtro.get("recPerPagina"), found.size()));
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("totale", found.size());
                answer.put("debiti", found.subList(from, to));
                send(ex, 200, answer);
            } else if (path.equals("debiti/dettaglio") && "POST".equals(ex.getRequestMethod())) {
                Map<String, Object> filtro = castMap(JSON.readValue(ex.getRequestBody(), Map.class));
                for (Map<String, Object> d : ente) {
                    if (same(d, filtro, "iuv") && same(d, filtro, "numAvv") && (filtro.get("iuv") != null || filtro.get("numAvv") != null)) {
                        send(ex, 200, d);
                        return;
                    }
                }
                send(ex, 404, Map.of("error", "debito non trovato"));
            } else if (path.equals("tipidebito") && "GET".equals(ex.getRequestMethod())) {
                Map<Object, Map<String, Object>> tipi = new LinkedHashMap<>();
                for (Map<String, Object> d : ente) {
                    if (d.get("tipoDebito") != null) {
                        Map<String, Object> tipo = new LinkedHashMap<>();
                        tipo.put("codice", d.get("tipoDebito"));
                        tipo.put("descrizione", d.get("desTipoDebito"));
                        tipi.putIfAbsent(d.get("tipoDebito"), tipo);
                    }
                }
                send(ex, 200, new ArrayList<>(tipi.values()));
            } else {
                send(ex, 404, Map.of("error", "servizio sconosciuto: " + path));
            }
        } catch (IOException | RuntimeException e) {
            send(ex, 400, Map.of("error", String.valueOf(e.getMessage())));
        }
    }

    /** Text criteria must be contained in the debt's value (any case); dates bound dataInserimento and dataPagamento. */
    private static boolean matches(Map<String, Object> d, Map<String, Object> filtro) {
        for (String key : new String[] { "tipoDebito", "anagraficaDebitore", "identificativoDebitore", "iuv", "numAvv", "codLotto", "stato", "psp" }) {
            Object want = filtro.get(key);
            if (want != null && !String.valueOf(want).isEmpty()
                    && (d.get(key) == null || !String.valueOf(d.get(key)).toLowerCase().contains(String.valueOf(want).toLowerCase()))) {
                return false;
            }
        }
        return within(d.get("dataInserimento"), filtro.get("dataInserimentoDa"), filtro.get("dataInserimentoA"))
                && within(d.get("dataPagamento"), filtro.get("dataPagamentoDa"), filtro.get("dataPagamentoA"));
    }

    private static boolean within(Object value, Object from, Object to) {
        if (from == null && to == null) {
            return true;
        }
        if (!(value instanceof Number)) {
            return false;
        }
        long v = ((Number) value).longValue();
        return (from == null || v >= ((Number) from).longValue()) && (to == null || v <= ((Number) to).longValue());
    }

    private static boolean same(Map<String, Object> d, Map<String, Object> filtro, String key) {
        return filtro.get(key) == null || String.valueOf(filtro.get(key)).equals(String.valueOf(d.get(key)));
    }

    private static int number(Object value, int def) {
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object value) {
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("atteso un oggetto JSON");
        }
        return (Map<String, Object>) value;
    }

    private static String query(HttpExchange ex, String name) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
            }
        }
        return "";
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = JSON.writeValueAsBytes(body);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
