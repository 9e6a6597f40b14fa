package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACMtInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtMezzo;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtSpeseAg;
import it.saga.pubblici.personale.dac.GpxDACMtSpesesost;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's missions of the employees (their journeys, additional information), called over HTTP on data the test puts in first. */
class GpxMissioniRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    static void permesso(String nome) throws Exception {
        UtrDACPermessi permesso = new UtrDACPermessi();
        permesso.setUtente(new AutCFGUserSession("admin", "gpx").getLogonUser());
        permesso.setAppPrefix("gpx");
        permesso.setPermesso(nome);
        stored(permesso);
    }

    static List<String> des(JsonNode list, String field) {
        List<String> des = new ArrayList<>();
        list.forEach(n -> des.add(n.get(field).asText()));
        return des;
    }

    /** The additional information is saved only by a user who manages it (403 otherwise); an entity's list holds its own and the shared ones, an entity of pkid 0 saves a shared one. */
    @Test
    void additionalInformationOfAnEntityAndTheSharedOnes() throws Exception {
        assertEquals(403, client.call("POST", "mtInfoAgg", "{\"desInfo\":\"X\"}").statusCode());
        permesso("mtinfoagg_gestione");
        GpxDACEnteaz ente = ente("MTIA1");
        GpxDACEnteaz altro = ente("MTIA2");
        JsonNode comune = client.ok("POST", "mtInfoAgg", "{\"desInfo\":\"IA comune\",\"enteaz\":{\"pkid\":0}}");
        assertEquals(true, comune.get("enteaz").isNull());
        long proprio = client.ok("POST", "mtInfoAgg", "{\"desInfo\":\"IA ente\",\"desInfo2\":\"IA Körperschaft\",\"enteaz\":{\"pkid\":" + ente.getPkid() + "}}").get("pkid").asLong();
        client.ok("POST", "mtInfoAgg", "{\"desInfo\":\"IA altro\",\"enteaz\":{\"pkid\":" + altro.getPkid() + "}}");
        List<String> dellEnte = des(client.ok("GET", "mtInfoAgg/getList/" + ente.getPkid(), null), "desInfo");
        assertEquals(List.of("IA comune", "IA ente"), dellEnte.stream().filter(d -> d.startsWith("IA ")).sorted().toList());
        List<String> tutte = des(client.ok("GET", "mtInfoAgg/getList", null), "desInfo");
        assertEquals(3, tutte.stream().filter(d -> d.startsWith("IA ")).count());
        JsonNode letta = client.ok("GET", "mtInfoAgg/" + proprio, null);
        assertEquals("IA Körperschaft", letta.get("desInfo2").asText());
        assertEquals(ente.getPkid().longValue(), letta.get("enteaz").get("pkid").asLong());
    }

    static TerDACComuni comune(String des) throws Exception {
        TerDACComuni comune = new TerDACComuni();
        comune.setDes(des);
        return stored(comune);
    }

    /** A mission's legs of a kind are read by departure date, and the journeys made are previewed from them, with their municipalities' names; a mission with no legs previews nothing. */
    @Test
    void legsOfAMissionAndTheJourneysMadeFromThem() throws Exception {
        long missione = stored(new GpxDACMtMissione()).getPkid();
        GpxDACMtMezzo mezzo = new GpxDACMtMezzo();
        mezzo.setDesMezzo("Treno");
        long treno = stored(mezzo).getPkid();
        TerDACComuni trento = comune("Trento");
        TerDACComuni roma = comune("Roma");
        String leg = "{\"mtMissione\":{\"pkid\":" + missione + "},\"mtMezzo\":{\"pkid\":" + treno + "},\"codTipoviaggio\":\"%s\",\"dtaPartenza\":%d,"
                + "\"comunepart\":{\"pkid\":%d},\"comunearr\":{\"pkid\":%d},\"desNote\":\"%s\"}";
        client.ok("POST", "mtviaggio", String.format(leg, "P", 1717372800000L, roma.getPkid(), trento.getPkid(), "ritorno"));
        client.ok("POST", "mtviaggio", String.format(leg, "P", 1717200000000L, trento.getPkid(), roma.getPkid(), "andata"));
        client.ok("POST", "mtviaggio", String.format(leg, "E", 1717200000000L, trento.getPkid(), roma.getPkid(), "fatto"));
        JsonNode previsti = client.ok("GET", "mtviaggio/getItinerario/" + missione + "/P", null);
        assertEquals(List.of("andata", "ritorno"), des(previsti, "desNote"));
        assertEquals("Trento", previsti.get(0).get("comunepart").get("asString").asText());
        JsonNode effettivi = client.ok("GET", "mtviaggio/previewViaggiEffettivi/" + missione + "/P", null);
        assertEquals(List.of("andata", "ritorno"), des(effettivi, "desNote"));
        assertEquals(List.of("E", "E"), des(effettivi, "codTipoviaggio"));
        assertEquals(true, effettivi.get(0).get("pkid").isNull());
        assertEquals("Roma", effettivi.get(0).get("comunearr").get("asString").asText());
        assertEquals(treno, effettivi.get(1).get("mtMezzo").get("pkid").asLong());
        assertEquals(204, client.call("GET", "mtviaggio/previewViaggiEffettivi/" + (missione + 1000) + "/P", null).statusCode());
    }

    static void spesa(GpxDACMtMissione missione, GpxDACMttpspesa tipo, double importo) throws Exception {
        GpxDACMtSpesesost spesa = new GpxDACMtSpesesost();
        spesa.setMtMissione(missione);
        spesa.setTpspesa(tipo);
        spesa.setImpImpcalcolato(importo);
        stored(spesa);
    }

    static GpxDACMttpspesa tipoSpesa(String des, Boolean rimborsabile) throws Exception {
        GpxDACMttpspesa tipo = new GpxDACMttpspesa();
        tipo.setDesTpSpesa(des);
        tipo.setFlgRimborsabile(rimborsabile);
        return stored(tipo);
    }

    /**
     * The additional information given for a mission is read with its kind's names; the mission's total sums its amounts,
     * the expenses incurred refunded or not, and the agency's expenses with their fees; a mission with none totals 0.
     */
    @Test
    void additionalInformationOfAMissionAndItsTotal() throws Exception {
        GpxDACMtMissione missione = stored(new GpxDACMtMissione());
        GpxDACMtInfoAgg info = new GpxDACMtInfoAgg();
        info.setDesInfo("Pasto");
        info.setDesInfo2("Mahlzeit");
        long pasto = stored(info).getPkid();
        client.ok("POST", "mtinfoagg", "{\"missione\":{\"pkid\":" + missione.getPkid() + "},\"infoAgg\":{\"pkid\":" + pasto + "},\"impQtaimpdaliq\":10.5}");
        JsonNode righe = client.ok("GET", "mtinfoagg/getMtInfoAgg/" + missione.getPkid(), null);
        assertEquals(1, righe.size());
        assertEquals("Pasto", righe.get(0).get("infoAgg").get("asString").asText());
        assertEquals("Mahlzeit", righe.get(0).get("infoAgg").get("asString2").asText());
        assertEquals(10.5, righe.get(0).get("impQtaimpdaliq").asDouble());
        assertEquals(1, client.ok("GET", "mtinfoagg/getMtMissInfoAggIndennita/" + missione.getPkid(), null).size());
        assertEquals(false, client.ok("GET", "mtinfoagg/checkMtMissInfoAggIndennitaDuplicate/" + missione.getPkid(), null).get("value").asBoolean());
        GpxDACMttpspesa treno = tipoSpesa("Treno", true);
        spesa(missione, treno, 100);
        spesa(missione, treno, 30);
        spesa(missione, tipoSpesa("Bar", null), 20);
        spesa(stored(new GpxDACMtMissione()), treno, 1000);
        GpxDACMtSpeseAg agenzia = new GpxDACMtSpeseAg();
        agenzia.setMissione(missione);
        agenzia.setImpSpesa(50.0);
        agenzia.setImpDiritti(5.0);
        stored(agenzia);
        assertEquals(215.5, client.ok("GET", "mtinfoagg/totale/" + missione.getPkid(), null).get("value").asDouble());
        assertEquals(0.0, client.ok("GET", "mtinfoagg/totale/" + stored(new GpxDACMtMissione()).getPkid(), null).get("value").asDouble());
    }
}
