package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.pubblici.personale.dac.GpxDACMtfiltri;
import it.saga.pubblici.personale.dac.GpxDACMttpspeimpval;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.dac.GpxDACMttpspesaimp;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's resources that hold the pay item's DTO (the kinds of expense of the missions), called over HTTP on data the test puts in first. */
class GpxVoccumRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    static JsonNode byPkid(JsonNode list, long pkid) {
        for (JsonNode item : list) {
            if (item.get("pkid").asLong() == pkid) {
                return item;
            }
        }
        return null;
    }

    /** A kind of expense saved with its pay item and no entity (pkid 0) is listed with the pay item; the hotels' kinds are those of code ALB. */
    @Test
    void kindsOfExpenseAreSavedWithTheirPayItem() throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setDesVoce("Rimborso spese");
        voce.setNumVoce(701);
        voce = stored(voce);
        JsonNode saved = client.ok("POST", "mttpspesa/saveMttpspesa", "{\"codTpSpesa\":\"HOT\",\"desTpSpesa\":\"Albergo\",\"codSpesaCon\":\"ALB\","
                + "\"flgRimborsabile\":true,\"percIva\":10,\"voce\":{\"pkid\":" + voce.getPkid() + "},\"ente\":{\"pkid\":0}}");
        client.ok("POST", "mttpspesa/saveMttpspesa", "{\"codTpSpesa\":\"TAX\",\"desTpSpesa\":\"Taxi\",\"ente\":{\"pkid\":0}}");
        JsonNode listed = byPkid(client.ok("GET", "mttpspesa/getMttspesa", null), saved.get("pkid").asLong());
        assertEquals("Albergo", listed.get("desTpSpesa").asText());
        assertEquals(701, listed.get("voce").get("numVoce").asInt());
        assertEquals("Rimborso spese", listed.get("voce").get("desVoce").asText());
        assertTrue(listed.get("ente").isNull());
        JsonNode hotels = client.ok("GET", "mttpspesa/getTipologieAlbergo/1", null);
        assertEquals(1, hotels.size());
        assertEquals("HOT", hotels.get(0).get("codTpSpesa").asText());
    }

    /**
     * The amounts of a kind of expense are listed with their unit values by kind and their criteria with the kind of meta value;
     * deleting an amount takes its values and criteria with it; an unknown kind of expense has no amounts.
     */
    @Test
    void amountsOfAKindOfExpenseAreListedAndDeletedWithTheirValues() throws Exception {
        GpxDACMttpspesa tipo = new GpxDACMttpspesa();
        tipo.setDesTpSpesa("Pasto");
        tipo = stored(tipo);
        GpxDACMttpspesaimp imp = new GpxDACMttpspesaimp();
        imp.setMttpSpesa(tipo);
        imp = stored(imp);
        for (String cod : new String[] { "MAX", "UNI", "UNI" }) {
            GpxDACMttpspeimpval val = new GpxDACMttpspeimpval();
            val.setMttpspesaimp(imp);
            val.setCodTipo(cod);
            stored(val);
        }
        GpxDACTpmeta tpmeta = new GpxDACTpmeta();
        tpmeta.setCodTpmeta("QUAL");
        tpmeta.setDesTpmeta("Qualifica");
        tpmeta = stored(tpmeta);
        GpxDACMtfiltri filtro = new GpxDACMtfiltri();
        filtro.setMttpspesaimp(imp);
        filtro.setTpmeta(tpmeta);
        stored(filtro);

        JsonNode spese = client.ok("GET", "mttpspesa/getSpese/" + tipo.getPkid(), null);
        assertEquals(1, spese.size());
        assertEquals(imp.getPkid().longValue(), spese.get(0).get("pkid").asLong());
        assertEquals(2, client.ok("GET", "mttpspesa/getImpUnitari/" + imp.getPkid() + "/UNI", null).size());
        assertEquals(1, client.ok("GET", "mttpspesa/getImpUnitari/" + imp.getPkid() + "/MAX", null).size());
        JsonNode criteri = client.ok("GET", "mttpspesa/getCriteriAppl/" + imp.getPkid(), null);
        assertEquals("Qualifica", criteri.get(0).get("tpmeta").get("asString").asText());

        JsonNode after = client.ok("GET", "mttpspesa/deleteMttpspeimpval/" + imp.getPkid() + "/" + tipo.getPkid(), null);
        assertEquals("Pasto", after.get("desTpSpesa").asText());
        assertEquals(0, client.ok("GET", "mttpspesa/getSpese/" + tipo.getPkid(), null).size());
        assertEquals(0, client.ok("GET", "mttpspesa/getImpUnitari/" + imp.getPkid() + "/UNI", null).size());
        assertEquals(0, client.ok("GET", "mttpspesa/getCriteriAppl/" + imp.getPkid(), null).size());
        assertEquals(0, client.ok("GET", "mttpspesa/getSpese/987654", null).size());
    }
}
