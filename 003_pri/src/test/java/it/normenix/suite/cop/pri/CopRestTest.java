package it.normenix.suite.cop.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.common.CmnDateUtil;

import java.net.http.HttpResponse;
import java.util.Date;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** Part 003 started as the start does, each job called over HTTP on data the test puts in first. */
class CopRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("cop_web");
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

    private static long date(int year, int month, int day) {
        return CmnDateUtil.newDate(year, month, day).getTime();
    }

    private static int year(JsonNode millis) {
        return CmnDateUtil.getYear(new Date(millis.asLong()));
    }

    /** Saves the payment options of a year: one permanent option in two instalments. */
    private static JsonNode opzioni(int anno) throws Exception {
        return ok("POST", "parametriAnnuali/opzPagamento", "{\"anno\":" + anno + ",\"listaOpzioniPagPerm\":[{\"daImporto\":100,"
                + "\"flgRataUnica\":false,\"maxDataScad\":" + date(anno, 12, 31) + ",\"listaRate\":["
                + "{\"numRata\":1,\"percRata\":50,\"dataScadenza\":" + date(anno, 3, 31) + "},"
                + "{\"numRata\":2,\"percRata\":50,\"dataScadenza\":" + date(anno, 9, 30) + "}]}]}");
    }

    @Test
    void openFormActionsNameTheWebFormsOfTheParameters() throws Exception {
        JsonNode actions = ok("GET", "app/getOpenFormActions", null);

        assertTrue(actions.findValuesAsText("webForm").contains("cop-frm-parametri-annuali-generale"));
        assertTrue(actions.findValuesAsText("webForm").contains("cop-frm-accentratore-statistiche-tributi"));
    }

    @Test
    void aSectionOfAYearIsSavedAndReadWithoutTouchingTheOthers() throws Exception {
        ok("POST", "parametriAnnuali/generale", "{\"anno\":2030,\"flgSabatoFestivo\":true}");
        ok("POST", "parametriAnnuali/altro", "{\"anno\":2030,\"dataScadenzaPresentazioneDic\":" + date(2030, 6, 30) + "}");

        JsonNode generale = ok("GET", "parametriAnnuali/anno/2030/generale", null);
        JsonNode altro = ok("GET", "parametriAnnuali/anno/2030/altro", null);

        assertTrue(generale.get("flgSabatoFestivo").asBoolean());
        assertEquals(generale.get("pkid"), altro.get("pkid"));
        assertEquals(2030, year(altro.get("dataScadenzaPresentazioneDic")));
    }

    @Test
    void aYearWithoutParametersGivesItsEmptySection() throws Exception {
        JsonNode sanzioni = ok("GET", "parametriAnnuali/anno/1990/sanzioni", null);

        assertEquals(1990, sanzioni.get("anno").asInt());
        assertTrue(sanzioni.get("pkid").isNull());
    }

    @Test
    void parametersWithoutTheirYearAreRefused() throws Exception {
        HttpResponse<String> response = call("POST", "parametriAnnuali/causali", "{}");

        assertEquals(500, response.statusCode());
        assertEquals(3, SuiteTestClient.JSON.readTree(response.body()).get("messages").get(0).get("msgType").asInt());
    }

    @Test
    void paymentOptionsCopiedToAnotherYearMoveTheirDatesAndReplaceItsOptions() throws Exception {
        opzioni(2031);
        ok("POST", "parametriAnnuali/opzPagamento", "{\"anno\":2033,\"listaOpzioniPagPerm\":[{\"daImporto\":5}]}");
        JsonNode from = ok("GET", "parametriAnnuali/anno/2031/opzPagamento", null);

        JsonNode copied = ok("POST", "parametriAnnuali/saveFrom/2031/opzPagamento", from.toString().replace("\"anno\":2031", "\"anno\":2033"));

        JsonNode options = ok("GET", "parametriAnnuali/anno/2033/opzPagamento", null).get("listaOpzioniPagPerm");
        assertEquals(1, options.size());
        assertEquals(100, options.get(0).get("daImporto").asInt());
        assertEquals(2033, year(options.get(0).get("listaRate").get(0).get("dataScadenza")));
        assertTrue(options.get(0).get("pkid").asLong() != from.get("listaOpzioniPagPerm").get(0).get("pkid").asLong());
        assertEquals(2033, copied.get("anno").asInt());
        assertEquals(1, ok("GET", "parametriAnnuali/anno/2031/opzPagamento", null).get("listaOpzioniPagPerm").size());
    }

    @Test
    void anOptionMarkedDeletedIsDeletedWithItsInstalments() throws Exception {
        JsonNode saved = opzioni(2034);
        long rata = saved.get("listaOpzioniPagPerm").get(0).get("listaRate").get(0).get("pkid").asLong();

        ((ObjectNode) saved.get("listaOpzioniPagPerm").get(0)).put("crud", 3);
        ok("POST", "parametriAnnuali/opzPagamento", saved.toString());

        assertEquals(0, ok("GET", "parametriAnnuali/anno/2034/opzPagamento", null).get("listaOpzioniPagPerm").size());
        assertEquals(204, call("GET", "parAnnOpzPagRate/" + rata, null).statusCode());
    }

    @Test
    void aPaymentOptionIsReadWithItsInstalments() throws Exception {
        long opzione = opzioni(2035).get("listaOpzioniPagPerm").get(0).get("pkid").asLong();

        JsonNode read = ok("GET", "parAnnOpzioniPag/" + opzione, null);

        assertEquals(2, read.get("listaRate").size());
        assertEquals(204, call("GET", "parAnnOpzioniPag/987654", null).statusCode());
    }

    @Test
    void theInstalmentsOfAPaymentOptionAreListed() throws Exception {
        long opzione = opzioni(2036).get("listaOpzioniPagPerm").get(0).get("pkid").asLong();

        JsonNode rate = ok("GET", "parAnnOpzPagRate/opzPag/" + opzione, null);

        assertEquals(2, rate.size());
        assertEquals(100, rate.get(0).get("percRata").asInt() + rate.get(1).get("percRata").asInt());
    }

    @Test
    void generalParametersAreOneRowSavedBySection() throws Exception {
        ok("POST", "parametriGenerali/stampe", "{\"codiceIban\":\"IT60X0542811101000000123456\"}");
        ok("POST", "parametriGenerali/riscossione", "{\"speseSped\":2.5}");

        JsonNode stampe = ok("GET", "parametriGenerali/stampe", null);
        JsonNode riscossione = ok("GET", "parametriGenerali/riscossione", null);

        assertEquals("IT60X0542811101000000123456", stampe.get("codiceIban").asText());
        assertEquals(2.5, riscossione.get("speseSped").asDouble());
        assertEquals(stampe.get("pkid"), riscossione.get("pkid"));
    }
}
