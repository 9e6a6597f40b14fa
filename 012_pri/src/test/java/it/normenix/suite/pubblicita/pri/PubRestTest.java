package it.normenix.suite.pubblicita.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;

import it.normenix.suite.start.SuiteTestClient;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 012 started as the start does, each job called over HTTP on data the test puts in first. */
class PubRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("pub_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    private static HttpResponse<String> call(String method, String path, String body) throws Exception {
        return client.call(method, path, body);
    }

    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    private static long saved(String resource, String body) throws Exception {
        return ok("POST", resource, body).get("pkid").asLong();
    }

    @Test
    void formeAreListedByCode() throws Exception {
        saved("forme", "{\"cod\":902,\"des\":\"Trapezio\",\"formula\":\"(A+B)*C/2\"}");
        saved("forme", "{\"cod\":901,\"des\":\"Rettangolo\",\"formula\":\"A*B\"}");

        JsonNode forme = ok("GET", "forme/getAll", null);

        assertEquals("Rettangolo", forme.get(forme.size() - 2).get("des").asText());
        assertEquals("(A+B)*C/2", forme.get(forme.size() - 1).get("formula").asText());
    }

    @Test
    void esenzioniAreListedAndReadByPkid() throws Exception {
        long pkid = saved("esenzioni", "{\"cod\":1,\"des\":\"Enti pubblici\",\"tipo\":2}");

        assertEquals("Enti pubblici", ok("GET", "esenzioni/getAll", null).get(0).get("des").asText());
        assertEquals(2, ok("GET", "esenzioni/" + pkid, null).get("tipo").asInt());
    }

    @Test
    void riduzioniKeepTheirPercentage() throws Exception {
        saved("riduzioni", "{\"cod\":1,\"des\":\"Onlus\",\"percentuale\":50.0}");

        assertEquals(50.0, ok("GET", "riduzioni/getRiduzioni", null).get(0).get("percentuale").asDouble());
    }

    @Test
    void gruppiAreFilteredByDescriptionAndCounted() throws Exception {
        saved("gruppo", "{\"cod\":1,\"des\":\"Insegne luminose\"}");
        saved("gruppo", "{\"cod\":2,\"des\":\"Cartelli\"}");

        JsonNode gruppi = ok("POST", "gruppo/getGruppi", "{\"des\":\"lumin\",\"skip\":0,\"take\":10}");

        assertEquals(1, gruppi.size());
        assertEquals("Insegne luminose", gruppi.get(0).get("des").asText());
        assertEquals("1", call("POST", "gruppo/countGridRows", "{\"des\":\"lumin\"}").body());
    }

    @Test
    void specializzazioniArePagedAndCounted() throws Exception {
        saved("specializzazione", "{\"cod\":1,\"des\":\"Bifacciale\"}");
        saved("specializzazione", "{\"cod\":2,\"des\":\"Monofacciale\"}");

        JsonNode pagina = ok("POST", "specializzazione/getListaPaginata", "{\"skip\":1,\"take\":1}");

        assertEquals(1, pagina.size());
        assertEquals("Monofacciale", pagina.get(0).get("des").asText());
        assertEquals("1", call("POST", "specializzazione/countGridRows", "{\"des\":\"bifac\"}").body());
    }

    @Test
    void tipiMezzoAreFilteredBySiglaAndDescription() throws Exception {
        saved("tipiMezzo", "{\"cod\":1,\"des\":\"Insegna\",\"sigla\":\"INS\"}");
        saved("tipiMezzo", "{\"cod\":2,\"des\":\"Insegna a bandiera\",\"sigla\":\"BAN\"}");

        JsonNode tipi = ok("POST", "tipiMezzo/getTipiMezzo", "{\"sigla\":\"ban\",\"des\":\"insegna\",\"skip\":0,\"take\":10}");

        assertEquals(1, tipi.size());
        assertEquals("BAN", tipi.get(0).get("sigla").asText());
        assertEquals("2", call("POST", "tipiMezzo/countGridRows", "{\"des\":\"insegna\"}").body());
    }
}
