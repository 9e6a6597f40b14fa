/*
 * Stores a contract entity, a pay group and two runs of one year, reads the pay slip book's grid
 * for them over HTTP, links the second run to a group of the book, and reads the grid again to
 * find the link on that run's row. The grid endpoint is called twice with the same filter. The
 * first answer only supplies the pkid of the book the grid belongs to, which the group row needs
 * before salvaRiga can place a run in it.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrpcedolone;
import it.saga.pubblici.personale.dac.GpxDACGrpelabxced;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's groups of the pay slip books' runs, over HTTP on data the test puts in first. */
class GpxGrpcedoloneRestTest {

    /**
     * Shared by the test; set once in start and stopped in stop, so each call below goes through
     * the one running application.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /** A run put in a group of the pay slip book comes back in the grid on its row with its link and group; the run left out keeps an empty row. */
    @Test
    void theGridShowsTheGroupOfARunPutInIt() throws Exception {
        GpxDACEntecontr entecontr = stored(new GpxDACEntecontr());
        GpxDACGrppaga grppaga = stored(new GpxDACGrppaga());
        // Holds the pkids of the two runs in the order they are made; index 1 is the run later
        // linked, and the grid's second row is checked against it.
        long[] elab = new long[2];
        for (int i = 0; i < 2; i++) {
            GpxDACElab run = new GpxDACElab();
            run.setEntecontr(entecontr);
            run.setGrppaga(grppaga);
            run.setQtaAnnoelab(2025);
            // Progressive and fiscal month 1 and 2 put the runs in order, and the grid's rows
            // follow it: row 0 is the first run and row 1 the second.
            run.setQtaProgelab(i + 1);
            run.setQtaMesefisc(i + 1);
            elab[i] = stored(run).getPkid();
        }
        // The filter names the entity contract, pay group and year the two runs were stored with,
        // so the grid holds exactly these two runs.
        String filtro = "{\"entecontr\":{\"pkid\":" + entecontr.getPkid() + "},\"grppaga\":{\"pkid\":" + grppaga.getPkid() + "},\"qtaAnnoelab\":2025}";
        GpxDACGrpcedolone gruppo = new GpxDACGrpcedolone();
        // The first grid's row 0 carries the pkid of the book, taken before any group exists; a
        // bare group object with only that pkid is enough for the new row to reference it.
        gruppo.setPkid(client.ok("POST", "grpcedolone/caricaGriglia", filtro).get(0).get("pkidGrpcedolone").asLong());
        GpxDACGrpelabxced secondo = new GpxDACGrpelabxced();
        secondo.setGrpcedolone(gruppo);
        secondo.setQtaProgr(2);
        long g = stored(secondo).getPkid();
        // crud 0 is sent for a row not yet saved; the answer's pkid is the row that links the
        // second run to the group, checked later on row 1.
        long riga = client.ok("POST", "grpcedolone/salvaRiga", "{\"crud\":0,\"elab\":{\"pkid\":" + elab[1] + "},\"grpelabxced\":{\"pkid\":" + g + "}}").get("pkid").asLong();

        JsonNode griglia = client.ok("POST", "grpcedolone/caricaGriglia", filtro);
        assertEquals(2, griglia.size());
        assertTrue(griglia.get(0).get("pkid").isNull());
        assertEquals(riga, griglia.get(1).get("pkid").asLong());
        assertEquals(g, griglia.get(1).get("grpelabxced").get("pkid").asLong());
        assertEquals(elab[1], griglia.get(1).get("elab").get("pkid").asLong());
    }
}
