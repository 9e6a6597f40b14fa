package it.normenix.suite.personale.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;

import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACVervoce;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxassog;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** The ST and SV parts of the 770 return and the payroll's control and accounting prints, over HTTP on data saved first. */
class GpxStampeRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * The ST part's header is saved with its rows of sections 1 and 2, which come back by year and month; rows all
     * empty are refused, and so is a save on a return out of its normal state (2).
     */
    @Test
    void theStPartsHeaderIsSavedWithItsRows() throws Exception {
        GpxDACCu770 cu = GpxVoccumRestTest.cu770("2");
        String p = String.valueOf(cu.getPkid());
        JsonNode header = client.ok("POST", "cu770stsv/caricaPannelloST/" + p, null).get(0);
        assertTrue(header.get("pkid").isNull());
        assertEquals("0", header.get("codSezione").asText());
        String body = "{\"cu770\":{\"pkid\":" + p + "},\"codProspetto\":\"ST\",\"codSezione\":\"0\",\"cfs001\":\"X\","
                + "\"arrayCU770stsv\":[{\"qta001aa\":2023,\"qta001mm\":5,\"imp002\":10},{\"qta001aa\":2023,\"qta001mm\":2,\"imp002\":20}],"
                + "\"arrayCU770stsv2\":[{\"qta001aa\":2022,\"qta001mm\":12,\"imp003\":30}]}";
        JsonNode saved = client.ok("POST", "cu770stsv/salva/" + p, body);
        assertTrue(saved.get("pkid").asLong() > 0);
        assertEquals(2, saved.get("arrayCU770stsv").size());
        JsonNode lista1 = client.ok("POST", "cu770stsv/caricaLista1/" + p, null);
        assertEquals(2, lista1.get(0).get("qta001mm").asInt());
        assertEquals(5, lista1.get(1).get("qta001mm").asInt());
        assertEquals(30, client.ok("POST", "cu770stsv/caricaLista2/" + p, null).get(0).get("imp003").asInt());
        assertEquals(saved.get("pkid").asLong(), client.ok("POST", "cu770stsv/caricaPannelloST/" + p, null).get(0).get("pkid").asLong());

        String empty = "{\"cu770\":{\"pkid\":" + p + "},\"arrayCU770stsv\":[{}],\"arrayCU770stsv2\":[]}";
        assertEquals(500, client.call("POST", "cu770stsv/salva/" + p, empty).statusCode());
        GpxDACCu770 chiuso = GpxVoccumRestTest.cu770("3");
        assertEquals(500, client.call("POST", "cu770stsv/salva/" + chiuso.getPkid(), body).statusCode());
        assertEquals(2, client.ok("POST", "cu770stsv/caricaLista1/" + p, null).size());
    }

    /** The ST part's intermediaries are saved with their rows (section 3) and listed by name; one deleted goes with its rows. */
    @Test
    void theStPartsIntermediariesAreSavedWithTheirRows() throws Exception {
        String p = String.valueOf(GpxVoccumRestTest.cu770("2").getPkid());
        JsonNode saved = client.ok("POST", "cu770stsv/salvaLstInterm/" + p,
                "[{\"desInterm\":\"Banca Z\",\"arrayCu770stsv\":[{\"qta001aa\":2023,\"qta001mm\":4},{\"qta001aa\":2023,\"qta001mm\":1}]},{\"desInterm\":\"Banca Y\"}]");
        assertEquals(2, saved.size());
        assertEquals("Banca Y", saved.get(0).get("desInterm").asText());
        JsonNode righe = saved.get(1).get("arrayCu770stsv");
        assertEquals(2, righe.size());
        assertEquals(1, righe.get(0).get("qta001mm").asInt());
        assertEquals("3", righe.get(0).get("codSezione").asText());
        assertEquals(0, client.ok("POST", "cu770stsv/caricaLista1/" + p, null).size());

        String deleted = "[{\"pkid\":" + saved.get(1).get("pkid").asLong() + ",\"crud\":3,\"desInterm\":\"Banca Z\"}]";
        JsonNode left = client.ok("POST", "cu770stsv/salvaLstInterm/" + p, deleted);
        assertEquals(1, left.size());
        assertEquals("Banca Y", left.get(0).get("desInterm").asText());
    }

    /**
     * The SV part: its header (code and fiscal code) is made on the first save and kept on the next, its rows of section 1
     * listed by year and month, a row with no data left out; before any save the header is an unsaved one of the return.
     */
    @Test
    void theSvPartsHeaderKeepsItsRows() throws Exception {
        String p = String.valueOf(GpxVoccumRestTest.cu770("2").getPkid());
        JsonNode nuovo = client.ok("GET", "cu770stsv/getListDTOCu770stsvCod0ByCu770pkid/" + p, null).get(0);
        assertTrue(nuovo.get("pkid").isNull());
        assertEquals("SV", nuovo.get("codProspetto").asText());
        String body = "{\"cu770\":{\"pkid\":" + p + "},\"cfs001\":\"CF1\",\"cod002\":\"A\","
                + "\"arrayCU770stsv\":[{\"qta001aa\":2023,\"qta001mm\":7,\"imp006\":5,\"cfs001\":\"R\"},{\"qta001aa\":0}]}";
        JsonNode saved = client.ok("POST", "cu770stsv/salvaSV", body);
        JsonNode righe = client.ok("GET", "cu770stsv/caricaGrigliaSV/" + p, null);
        assertEquals(1, righe.size());
        assertEquals(7, righe.get(0).get("qta001mm").asInt());
        assertTrue(righe.get(0).get("cfs001").isNull());
        JsonNode header = client.ok("GET", "cu770stsv/getDTOCu770stsvCod0ByCu770pkid/" + p, null);
        assertEquals(saved.get("pkid").asLong(), header.get("pkid").asLong());
        assertEquals("CF1", header.get("cfs001").asText());
        client.ok("POST", "cu770stsv/salvaSV", body.replace("CF1", "CF2").replace(",{\"qta001aa\":0}", ""));
        assertEquals(saved.get("pkid").asLong(), client.ok("GET", "cu770stsv/getDTOCu770stsvCod0ByCu770pkid/" + p, null).get("pkid").asLong());
        assertEquals(2, client.ok("GET", "cu770stsv/caricaGrigliaSV/" + p, null).size());
    }

    private static GpxDACVervoce vervoce(int numVoce, String colonna) throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(numVoce);
        voce.setDesVoce("Voce " + numVoce);
        voce.setCodColonna(colonna);
        GpxDACVervoce vervoce = new GpxDACVervoce();
        vervoce.setVoce(stored(voce));
        return stored(vervoce);
    }

    private static void assegnata(GpxDACContrib contrib, GpxDACVervoce vervoce, double moltip) throws Exception {
        GpxDACVoxassog v = new GpxDACVoxassog();
        v.setContrib(contrib);
        v.setVervoce(vervoce);
        v.setCodTipoassog("C");
        v.setPrcMoltip(moltip);
        stored(v);
    }

    /**
     * The control print of the rules of calculation lists the pay items of column C that the first contribution takes
     * and the second does not, by number; its check names the wrong code and the missing second contribution.
     */
    @Test
    void theItemsOfOneContributionAndNotOfTheOtherArePrinted() throws Exception {
        GpxDACContrib primo = stored(new GpxDACContrib());
        GpxDACContrib secondo = stored(new GpxDACContrib());
        GpxDACVervoce v1 = vervoce(9102, "C");
        GpxDACVervoce v2 = vervoce(9101, "C");
        GpxDACVervoce comune = vervoce(9103, "C");
        assegnata(primo, v1, 1);
        assegnata(primo, v2, 0.5);
        assegnata(primo, comune, 1);
        assegnata(primo, vervoce(9104, "T"), 1);
        assegnata(secondo, comune, 1);
        String params = "{\"codiceStampa\":\"stm_voxc1noc2\",\"idContrib1\":" + primo.getPkid() + ",\"idContrib2\":" + secondo.getPkid() + "}";
        JsonNode righe = client.ok("POST", "stampeRegCalcCedo/leggiDati", params);
        assertEquals(2, righe.size());
        assertEquals("[\"9101\",\"Voce 9101\",\"0.5\"]", righe.get(0).toString());
        assertEquals("9102", righe.get(1).get(0).asText());

        JsonNode valido = client.ok("POST", "stampeRegCalcCedo/validaUI", params);
        assertEquals("OK", valido.get("stato").asText());
        assertEquals(0, valido.get("listaErrori").size());
        JsonNode errato = client.ok("POST", "stampeRegCalcCedo/validaUI", "{\"codiceStampa\":\"ALTRO\",\"idContrib1\":" + primo.getPkid() + ",\"idContrib2\":987654}");
        assertEquals("ERRORE", errato.get("stato").asText());
        assertEquals("[1,3]", errato.get("listaErrori").toString());
    }
}
