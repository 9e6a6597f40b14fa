package it.normenix.suite.indicegenerale.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 004 started as the start does, each job called over HTTP on data the test puts in first. */
class An1RestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("an1_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        return CdtBeanBuilder.getBlg(CdtBLGPkBaseClass.class).save(null, dac);
    }

    private static long saved(String resource, String json) throws Exception {
        return ok("POST", resource, json).get("pkid").asLong();
    }

    private static boolean has(JsonNode list, String field, String value) {
        for (JsonNode row : list) {
            if (value.equals(row.path(field).asText())) {
                return true;
            }
        }
        return false;
    }

    private static long persona(String cognome) throws Exception {
        An1DACAnagrafeUnica persona = new An1DACAnagrafeUnica();
        persona.setCognome(cognome);
        persona.setNome("Mario");
        return stored(persona).getPkid();
    }

    @Test
    void registriTipiAreSavedReadAndListed() throws Exception {
        long pkid = saved("registriTipi", "{\"cod\":7,\"des\":\"Albo artigiani\",\"tipo\":1,\"flgMulti\":true}");

        assertEquals("Albo artigiani", ok("GET", "registriTipi/" + pkid, null).get("des").asText());
        assertTrue(has(ok("GET", "registriTipi/getAll", null), "des", "Albo artigiani"));
    }

    @Test
    void tipiAttivitaAndCertificazioniAreListed() throws Exception {
        saved("tipiAttivita", "{\"des\":\"Commercio ambulante\"}");
        saved("certificazione", "{\"des\":\"ISO 9001\"}");

        assertTrue(has(ok("GET", "tipiAttivita/getAll", null), "des", "Commercio ambulante"));
        assertTrue(has(ok("GET", "certificazione/getAll", null), "des", "ISO 9001"));
    }

    @Test
    void caricheAndNatureGiuridicheAreListed() throws Exception {
        saved("cariche", "{\"cod\":3,\"des\":\"Amministratore unico\"}");
        saved("natureGiuridiche", "{\"cod\":4,\"des\":\"Societa' a responsabilita' limitata\"}");

        assertTrue(has(ok("GET", "cariche/getCariche", null), "des", "Amministratore unico"));
        assertTrue(has(ok("GET", "natureGiuridiche/getNatureGiuridiche", null), "des", "Societa' a responsabilita' limitata"));
    }

    @Test
    void tipiTesseraSearchFiltersByTextAndLeavesHiddenOnesOut() throws Exception {
        saved("tipiTessera", "{\"cod\":11,\"des\":\"Tessera biblioteca\",\"flgNascosto\":false,\"flgDaBonificare\":false}");
        saved("tipiTessera", "{\"cod\":12,\"des\":\"Tessera biblioteca nascosta\",\"flgNascosto\":true,\"flgDaBonificare\":false}");

        JsonNode found = ok("POST", "tipiTessera/search", "{\"des\":\"biblioteca\"}");
        assertTrue(has(found, "des", "Tessera biblioteca"));
        assertTrue(!has(found, "des", "Tessera biblioteca nascosta"));
        assertTrue(has(ok("POST", "tipiTessera/search", "{\"des\":\"biblioteca\",\"flgNascosto\":true}"), "des", "Tessera biblioteca nascosta"));
    }

    @Test
    void listsOfAPersonHoldOnlyItsRows() throws Exception {
        long rossi = persona("Rossi");
        long bianchi = persona("Bianchi");
        saved("reqProf", "{\"anagUnica\":{\"pkid\":" + rossi + "}}");

        assertEquals(1, ok("POST", "reqProf/getListaByAnagrafeUnica", String.valueOf(rossi)).size());
        assertEquals(0, ok("POST", "reqProf/getListaByAnagrafeUnica", String.valueOf(bianchi)).size());
    }

    @Test
    void anUnknownPkidIsNotRead() throws Exception {
        HttpResponse<String> response = client.call("GET", "registriTipi/987654", null);

        assertNotEquals(500, response.statusCode(), response.body());
    }
}
