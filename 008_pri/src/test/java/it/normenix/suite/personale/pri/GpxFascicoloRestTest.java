package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Part 008's personnel file: where a person's severance pay (TFR) goes, over HTTP on data the test puts in first. */
class GpxFascicoloRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /** The choice is saved for the person, read back by it, offered the funds, and removed. */
    @ParameterizedTest
    @ValueSource(strings = { "desttfr", "desttfrbp" })
    void aPersonsTfrChoiceIsSavedReadAndRemoved(String resource) throws Exception {
        long persona = resource.endsWith("bp") ? stored(new GpxDACPersonabp()).getPkid() : stored(new GpxDACPersona()).getPkid();
        GpxDACFondipens fondo = new GpxDACFondipens();
        fondo.setDesFondopens("Fondo " + resource);
        GpxDACFondipenscat categoria = new GpxDACFondipenscat();
        categoria.setFondipens(stored(fondo));
        categoria = stored(categoria);

        client.ok("POST", resource + "/savePersonatfr/" + persona, "{\"codSceltadesttfr\":\"F\",\"flg1occupaz\":true}");
        var read = client.ok("POST", resource + "/leggiPersonatfr", String.valueOf(persona));
        assertEquals("F", read.get("codSceltadesttfr").asText());
        assertEquals(persona, read.get("persona").get("pkid").asLong());
        assertTrue(client.ok("GET", resource + "/leggiElencoFondi", null).toString()
                .contains("{\"pkid\":" + categoria.getPkid() + ",\"asString\":\"Fondo " + resource + "\""));

        assertEquals("true", client.call("GET", resource + "/removeDestTfr/" + read.get("pkid").asLong(), null).body());
        assertEquals(204, client.call("POST", resource + "/leggiPersonatfr", String.valueOf(persona)).statusCode());
    }
}
