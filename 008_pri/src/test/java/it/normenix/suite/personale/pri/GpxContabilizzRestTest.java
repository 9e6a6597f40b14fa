package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACVoxcombp;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's accounting of the payroll and of the forecast budget, called over HTTP on data the test puts in first. */
class GpxContabilizzRestTest {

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
     * The accounting rules of a forecast budget's pay item (its own, the charges', an exception by contribution) are
     * saved and read back, the exception by its key; copied to another item that has none; all deleted.
     */
    @Test
    void theAccountingRulesOfABudgetPayItemAreSavedCopiedAndDeleted() throws Exception {
        long voxcom = stored(new GpxDACVoxcombp()).getPkid();
        long altra = stored(new GpxDACVoxcombp()).getPkid();
        long capitolo = stored(new GpxDACCapsistext()).getPkid();
        GpxDACContrib contributo = new GpxDACContrib();
        contributo.setCodContrib("CPBP");
        contributo.setIstituto(stored(new GpxDACIstituti()));
        long contrib = stored(contributo).getPkid();
        JsonNode letto = client.ok("POST", "contabvoxcedbp/contabvoxced", "{\"gestione\":true,\"voxcomV\":{\"pkid\":" + voxcom
                + "},\"flgVoxV\":true,\"codParteV\":\"U\",\"voxcomO\":{\"pkid\":" + voxcom + "},\"flgVoxO\":true,\"capitoloO\":{\"pkid\":" + capitolo
                + "},\"deroghe\":[{\"contrib\":{\"pkid\":" + contrib + "},\"codParte\":\"E\"}]}");
        assertEquals("U", letto.get("codParteV").asText());
        assertEquals(capitolo, letto.get("capitoloO").get("pkid").asLong());
        assertTrue(letto.get("flgVoxO").asBoolean());
        long deroga = letto.get("deroghe").get(0).get("pkid").asLong();
        assertEquals("E", client.ok("GET", "contabvoxcedbp/griglia/" + voxcom, null).get(0).get("codParte").asText());
        assertEquals(contrib, client.ok("GET", "contabvoxcedbp/contabvoxced/" + deroga, null).get("contrib").get("pkid").asLong());
        client.ok("POST", "contabvoxcedbp/contabvoxced", "{\"gestione\":false,\"sovrascrivi\":false,\"dacVoxComLst\":[" + altra
                + "],\"flgVoxV\":true,\"codParteV\":\"S\",\"flgVoxO\":false,\"deroghe\":[]}");
        assertEquals("S", client.ok("GET", "contabvoxcedbp/voceAndOnere/" + altra, null).get("codParteV").asText());
        String both = "{\"voxcomV\":{\"pkid\":" + voxcom + "},\"voxcomO\":{\"pkid\":" + voxcom + "}}";
        assertTrue(client.ok("POST", "contabvoxcedbp/delContabvoxced", both).get("value").asBoolean());
        JsonNode vuoto = client.ok("GET", "contabvoxcedbp/voceAndOnere/" + voxcom, null);
        assertTrue(vuoto.get("pkidV").isNull());
        assertEquals(0, vuoto.get("deroghe").size());
    }
}
