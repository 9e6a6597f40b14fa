/*
 * Tests the pay slip view over HTTP. The first test stores a run, a pay slip and its contribution,
 * tax, deduction and curriculum rows, using the helpers of the other test classes. It then reads
 * the header with a POST and each grid with a GET keyed by the slip's pkid. The second test asks
 * for a pkid that no stored row has. One client against gpx_web is started before all tests and
 * stopped after them, so both tests share it.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.common.CmnDateUtil;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACDetrdedced;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACFisced;
import it.saga.pubblici.personale.dac.GpxDACSocced;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** The view of one pay slip (cedolino): its header and its grids. */
class GpxCedolinoRestTest {

    /**
     * Shared by both tests. It is set in start and used until stop, so no test may stop or replace
     * it.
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

    /**
     * A pay slip's header names its employee and relationship (an open one with no end); its pay items show their amount
     * in their column; its contributions are those of the kind asked; a deduction of nature U is named by its code.
     */
    @Test
    void aPaySlipShowsItsHeaderAndGrids() throws Exception {
        // The run and pay slip come from GpxRiepiloghiRestTest's helpers. The matricola 77, the
        // kind Ruolo and the single item 1001 - Stipendio of 1300 asserted below are not set in
        // this test, so they depend on what those helpers store; only the net of 1200 is passed
        // here.
        GpxDACElab elab = GpxRiepiloghiRestTest.elab(ente("CEDV"), "Aprile", "26/04/2024");
        GpxDACCedolino ced = GpxRiepiloghiRestTest.cedolino(elab, "BRUNI LIA", "01/02/2021", "31/12/2999", 1200);
        GpxDACSocced socced = new GpxDACSocced();
        socced.setCedolino(ced);
        // Kind D is the kind the first contributions grid asks for. The E grid below must come
        // back empty because no row of that kind is stored.
        socced.setCodTiposociale("D");
        socced.setCodIstituto("INPS");
        socced.setDesContributo("Pensione");
        socced.setPrcMax(8.8);
        stored(socced);
        GpxDACFisced fisced = new GpxDACFisced();
        fisced.setCedolino(ced);
        fisced.setDesTipotass("Corrente");
        fisced.setPrcTax(23.0);
        // The stored tax row is kept because the deduction below refers to it rather than to the
        // pay slip.
        fisced = stored(fisced);
        GpxDACDetrdedced detr = new GpxDACDetrdedced();
        detr.setFisced(fisced);
        // Nature U with code FGL3 is what the deduction grid must turn into the description Figli
        // < 3 Anni.
        detr.setCodTpdetrded("U");
        detr.setCodDetrded("FGL3");
        detr.setQtaGg(30.0);
        stored(detr);
        GpxDACTpmeta tpmeta = new GpxDACTpmeta();
        tpmeta.setCodTpmeta("QUALIFICA");
        tpmeta.setDesTpmeta("Qualifica");
        GpxDACCurriculum cur = new GpxDACCurriculum();
        // The curriculum row belongs to the slip's person, reached through its relationship. It
        // has the same open end 31/12/2999 as the relationship, so the position grid must show a
        // null end.
        cur.setPersona(ced.getRaplav().getPersona());
        cur.setTpmeta(stored(tpmeta));
        cur.setDtaInizio(CmnDateUtil.stringToDate("01/02/2021"));
        cur.setDtaFine(CmnDateUtil.stringToDate("31/12/2999"));
        stored(cur);
        long id = ced.getPkid();

        // typeLoad T with a one-element cedPkidLst asks for the header of this single slip. The
        // body is built by concatenation, so id goes in as a plain number.
        JsonNode testa = client.ok("POST", "cedolino/initCedolino", "{\"typeLoad\":\"T\",\"cedPkidLst\":[" + id + "]}");
        assertEquals("BRUNI LIA", testa.get("nominativo").asText());
        assertEquals("77", testa.get("matricola").asText());
        assertEquals("Ruolo", testa.get("tipoRapporto").asText());
        assertEquals("01/02/2021", testa.get("dataAssunzione").asText());
        assertEquals("", testa.get("dataLicenz").asText(), "an open relationship (to 31/12/2999) shows no end");
        assertEquals(1200.0, testa.get("impNetto").asDouble());

        JsonNode voci = client.ok("GET", "cedolino/riempiGrigliaVoci/" + id, null);
        assertEquals(1, voci.size());
        assertEquals("1001 - Stipendio", voci.get(0).get("desVox").asText());
        assertEquals(1300.0, voci.get(0).get("impCompetenza").asDouble());
        // The single item is a competence, so its deduction column is a JSON null rather than 0.
        assertEquals(true, voci.get(0).get("impTrattenuta").isNull());

        assertEquals("INPS - Pensione", client.ok("GET", "cedolino/riempiGrigliaOneriContributi/D/" + id, null).get(0).get("desContribTot").asText());
        assertEquals(0, client.ok("GET", "cedolino/riempiGrigliaOneriContributi/E/" + id, null).size());
        assertEquals(23.0, client.ok("GET", "cedolino/riempiGrigliaTrattFisc/" + id, null).get(0).get("prcTaxTot").asDouble());
        JsonNode detrazioni = client.ok("GET", "cedolino/riempiGrigliaDetrFisc/" + id, null);
        assertEquals("Figli < 3 Anni", detrazioni.get(0).get("desNaturaone").asText());
        assertEquals(30.0, detrazioni.get(0).get("qtaForGridCed").asDouble());
        assertEquals(0, client.ok("GET", "cedolino/riempiGrigliaPeriodiFissi/" + id, null).size());
        JsonNode inquadramento = client.ok("GET", "cedolino/riempiGrigliaInquadramento/" + id, null);
        assertEquals("Qualifica", inquadramento.get(0).get("des1").asText());
        assertTrue(inquadramento.get(0).get("dtaFin").isNull(), "a position open to 31/12/2999 shows no end");
    }

    /** An unknown pay slip gives an empty header and no grid rows. */
    @Test
    void anUnknownPaySlipGivesAnEmptyHeader() throws Exception {
        // 987654321 is taken as a pkid no stored pay slip has. The header then has a JSON null
        // nominativo, and the items grid is an empty array.
        JsonNode testa = client.ok("POST", "cedolino/initCedolino", "{\"typeLoad\":\"T\",\"cedPkidLst\":[987654321]}");
        assertEquals(true, testa.get("nominativo").isNull());
        assertEquals(0, client.ok("GET", "cedolino/riempiGrigliaVoci/987654321", null).size());
    }
}
