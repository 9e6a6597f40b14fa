/*
 * Tests the gpx_web HTTP endpoints for the prints of communicated pay items, the layouts of the
 * files that carry them (tracVoxCom), the rules of their communication (voxRegCom) and the import
 * of such files (voxcomImport). Each test first writes its rows with GpxCURestTest's stored
 * helper, directly or through the private factories at either end of the class. It then calls the
 * endpoints through one SuiteTestClient, started before all tests and stopped after them.
 * client.ok yields the parsed JSON body, and client.call gives access to the status code. Tests
 * use their own item numbers and process ids (4101, 4201, 4301, 4401).
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACFilevoxcom;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACTracvoxcom;
import it.saga.pubblici.personale.dac.GpxDACTracvoxcomdet;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACWrapperVoxcom;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's pay items: their communications' prints and the layouts of the files that communicate them, called over HTTP on data the test puts in first. */
class GpxVociRestTest {

    /**
     * Shared by every test; set in start before any test runs and closed in stop.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // Starts the "gpx_web" application once for the class, so all tests send their requests to
        // the same running instance and database.
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Stores a pay item with the given number and returns the stored copy, whose pkid tests put
     * into paths and JSON bodies.
     */
    private static GpxDACVoce voce(int num) throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(num);
        return stored(voce);
    }

    /**
     * Builds the chain registry entry, person, relationship, storing each parent before it is
     * linked so the child points at a stored row. The name fills both surname and nominativo, and
     * the print test reads nominativo back.
     */
    private static GpxDACRaplav raplav(String nominativo, int matricola) throws Exception {
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setCognome(nominativo);
        anag.setNominativo(nominativo);
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anag));
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        raplav.setNumMatricola(matricola);
        return stored(raplav);
    }

    /**
     * Stores one communicated-item row for a relationship and run, with entity code "E1". The item
     * is given only by its number, so the print search, which names the item by pkid, can match
     * these rows only through that number.
     */
    private static void voxcom(GpxDACRaplav raplav, GpxDACElab elab, int numVoce, double imp) throws Exception {
        GpxDACWrapperVoxcom row = new GpxDACWrapperVoxcom();
        row.setRaplav(raplav);
        row.setElab(elab);
        row.setNumVoce(numVoce);
        row.setImpVox(imp);
        row.setCodEnte("E1");
        stored(row);
    }

    /** The prints of the communicated items keep the chosen item's rows of the chosen runs, sorted by name, with each employee's serial number, paged when asked. */
    @Test
    void theCommunicatedPayItemsArePrintedByItemAndRunAndPaged() throws Exception {
        // Only two rows match item 4101 in run: VERDI 10.0 and BIANCHI 20.0. BIANCHI's 4102 row is
        // left out by its item and VERDI's row in other by its run.
        GpxDACVoce voce = voce(4101);
        GpxDACElab run = stored(new GpxDACElab());
        GpxDACElab other = stored(new GpxDACElab());
        GpxDACRaplav verdi = raplav("VERDI", 11);
        GpxDACRaplav bianchi = raplav("BIANCHI", 12);
        voxcom(verdi, run, 4101, 10.0);
        voxcom(bianchi, run, 4101, 20.0);
        voxcom(bianchi, run, 4102, 30.0);
        voxcom(verdi, other, 4101, 40.0);
        // The body names the item by pkid, group 0 and a run list holding only run.
        String search = "{\"voce\":{\"pkid\":" + voce.getPkid() + "},\"idGrpPers\":0,\"elab\":[" + run.getPkid() + "]}";
        // With the trailing segments 0/-1 every matching row comes back.
        JsonNode all = client.ok("POST", "stampevoxcom/getStampeVoxcom/0/0/-1", search);
        assertEquals(2, all.size());
        // The rows are sorted by name, so BIANCHI, with serial number 12 and amount 20.0, comes
        // before VERDI.
        assertEquals("BIANCHI", all.get(0).get("nominativo").asText());
        assertEquals(12, all.get(0).get("numMatricola").asInt());
        assertEquals(20.0, all.get(0).get("impVox").asDouble());
        // Segments 1/1 skip one row and keep one: from BIANCHI, VERDI only VERDI remains, as the
        // next assertion checks.
        JsonNode page = client.ok("POST", "stampevoxcom/getStampeVoxcom/0/1/1", search);
        assertEquals(1, page.size());
        assertEquals("VERDI", page.get(0).get("nominativo").asText());
    }

    /** With no run chosen no query runs: the print is empty. */
    @Test
    void thePrintOfNoRunIsEmpty() throws Exception {
        // An empty run list answers with an empty array.
        assertEquals(0, client.ok("POST", "stampevoxcom/getStampeVoxcom/0/0/-1", "{\"idGrpPers\":0,\"elab\":[]}").size());
    }

    /** A layout of the files of communicated items is saved and listed; its item codes are read by layout and deleted with it. */
    @Test
    void aLayoutOfCommunicatedItemsIsSavedListedAndDeletedWithItsCodes() throws Exception {
        // The save answers with the stored layout, including its new pkid.
        JsonNode saved = client.ok("POST", "tracVoxCom/salva", "{\"codTracciato\":\"T1\",\"desTracciato\":\"Straordinari\"}");
        long pkid = saved.get("pkid").asLong();
        boolean listed = false;
        // The list may also hold layouts from other tests, so the loop ORs a match over all
        // entries instead of checking a position.
        for (JsonNode t : client.ok("GET", "tracVoxCom/getList", null)) {
            listed |= t.get("pkid").asLong() == pkid && "Straordinari".equals(t.get("desTracciato").asText());
        }
        assertEquals(true, listed);
        // Reads the stored layout back through GpxBLGTabBase so the detail row below can point at
        // it.
        GpxDACTracvoxcom tracciato = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACTracvoxcom(), pkid);
        GpxDACVoce voce = voce(4201);
        GpxDACTracvoxcomdet det = new GpxDACTracvoxcomdet();
        det.setTracvoxcom(tracciato);
        det.setCodVoce("STR");
        det.setVoce(voce);
        stored(det);
        JsonNode codici = client.ok("GET", "tracVoxCom/getDetailList/" + pkid, null);
        assertEquals(1, codici.size());
        assertEquals("STR", codici.get(0).get("codVoce").asText());
        assertEquals(voce.getPkid().longValue(), codici.get(0).get("voce").get("pkid").asLong());
        // The delete answers {"value":true}.
        assertEquals(true, client.ok("POST", "tracVoxCom/elimina", String.valueOf(pkid)).get("value").asBoolean());
        // After the layout is deleted its detail list answers 204 with no body, so the code STR
        // went with it.
        assertEquals(204, client.call("GET", "tracVoxCom/getDetailList/" + pkid, null).statusCode());
    }
    /** The information that takes no free value is offered for the rules of the communications, by description. */
    @Test
    void theInformationOfTheRulesIsOfferedWithoutTheFreeValued() throws Exception {
        // One kind takes free values (flag true) and one takes a list of values; only the second
        // may be offered.
        GpxDACTpmeta libera = tpmeta("ZZ libera", true);
        GpxDACTpmeta lista = tpmeta("AA lista", false);
        JsonNode offerte = client.ok("GET", "voxRegCom/informazioneList", null);
        boolean listed = false;
        // Every entry is checked against the free-valued kind, while the list kind must appear at
        // least once.
        for (JsonNode t : offerte) {
            listed |= t.get("pkid").asLong() == lista.getPkid();
            assertNotEquals(libera.getPkid().longValue(), t.get("pkid").asLong());
        }
        assertTrue(listed);
    }

    /**
     * The rules of the communications of a pay item are saved by group of permission, read back as
     * the grid's groups (one an information, one for the kinds of relationship) and a group's values,
     * listed among the items that hold rules, and deleted.
     */
    @Test
    void theRulesOfTheCommunicationsOfAPayItemAreSavedReadAndDeleted() throws Exception {
        GpxDACVoce voce = voce(4301);
        GpxDACTpmeta tpmeta = tpmeta("Sede", false);
        GpxDACMetaval roma = metaval(tpmeta, "ROMA");
        GpxDACMetaval milano = metaval(tpmeta, "MILANO");
        GpxDACTprlav tprlav = new GpxDACTprlav();
        tprlav.setDesTiporl("Dipendente");
        tprlav = stored(tprlav);
        // Two groups: permission P, whose tempId is the information kind's pkid and whose regs are
        // two values, and permission N with tempId -1, whose reg is a kind of relationship. The
        // later loadGridMetaval/-1 call reads the second group back by that -1.
        String container = "{\"codTpvoce\":\"V\",\"codInfo\":\"METAVAL\",\"voce\":{\"pkid\":" + voce.getPkid() + "},\"groups\":["
                + "{\"codPermesso\":\"P\",\"tempId\":" + tpmeta.getPkid() + ",\"regs\":[{\"metaval\":{\"pkid\":" + roma.getPkid() + "}},{\"metaval\":{\"pkid\":" + milano.getPkid() + "}}]},"
                + "{\"codPermesso\":\"N\",\"tempId\":-1,\"regs\":[{\"tprlav\":{\"pkid\":" + tprlav.getPkid() + "}}]}]}";
        assertTrue(client.ok("POST", "voxRegCom/saveVoxRegCom", container).get("value").asBoolean());

        // The grid has one row per group, in the saved order: P with its information, then N with
        // its kind of relationship.
        JsonNode grid = client.ok("GET", "voxRegCom/loadGrid/" + voce.getPkid() + "/true", null);
        assertEquals(2, grid.size());
        assertEquals("P", grid.get(0).get("codPermesso").asText());
        assertEquals(tpmeta.getPkid().longValue(), grid.get(0).get("tempId").asLong());
        assertEquals("Sede", grid.get(0).get("metaval").get("gpxDTOTpmetaLite").get("asString").asText());
        assertEquals("N", grid.get(1).get("codPermesso").asText());
        assertEquals("Dipendente", grid.get(1).get("tprlav").get("asString").asText());

        // A group's values are read by item and information kind. The two pkids are compared as a
        // set because their order is not asserted.
        JsonNode valori = client.ok("GET", "voxRegCom/loadGridMetaval/" + voce.getPkid() + "/" + tpmeta.getPkid(), null);
        assertEquals(2, valori.size());
        assertEquals(Set.of(roma.getPkid(), milano.getPkid()), Set.of(valori.get(0).get("tempVal").get("pkid").asLong(), valori.get(1).get("tempVal").get("pkid").asLong()));
        JsonNode rapporti = client.ok("GET", "voxRegCom/loadGridMetaval/" + voce.getPkid() + "/-1", null);
        assertEquals(tprlav.getPkid().longValue(), rapporti.get(0).get("tempVal").get("pkid").asLong());
        // An information kind id 1000 past the stored one holds no rules for this item and answers
        // 204.
        assertEquals(204, client.call("GET", "voxRegCom/loadGridMetaval/" + voce.getPkid() + "/" + (tpmeta.getPkid() + 1000), null).statusCode());

        boolean listed = false;
        // Each entry of the items holding rules carries its type code and the item's pkid under
        // tempVal.
        for (JsonNode c : client.ok("GET", "voxRegCom/getVoxRegCom", null)) {
            listed |= "V".equals(c.get("codTpvoce").asText()) && c.get("tempVal").get("pkid").asLong() == voce.getPkid();
        }
        assertTrue(listed);
        // The value pkids for an information kind are returned as a bare array of numbers.
        JsonNode pkids = client.ok("GET", "voxRegCom/getPkidsFilter/" + tpmeta.getPkid(), null);
        assertEquals(Set.of(roma.getPkid(), milano.getPkid()), Set.of(pkids.get(0).asLong(), pkids.get(1).asLong()));

        // The delete is keyed by type code and item; afterwards the item's grid is empty.
        assertTrue(client.ok("POST", "voxRegCom/deleteVoxRegCom", "{\"codTpvoce\":\"V\",\"voce\":{\"pkid\":" + voce.getPkid() + "}}").get("value").asBoolean());
        assertEquals(0, client.ok("GET", "voxRegCom/loadGrid/" + voce.getPkid() + "/true", null).size());
    }

    /** The grid's own save adds a group's values as new rules under the group's permission and kind of information. */
    @Test
    void theGridsSaveAddsAGroupsValuesUnderItsPermission() throws Exception {
        GpxDACVoce voce = voce(4302);
        GpxDACTpmeta tpmeta = tpmeta("Ruolo", false);
        GpxDACMetaval valore = metaval(tpmeta, "R1");
        // The group gives its information kind only inside metaval.gpxDTOTpmetaLite and sets no
        // codInfo.
        String container = "{\"codTpvoce\":\"V\",\"voce\":{\"pkid\":" + voce.getPkid() + "},\"groups\":[{\"codPermesso\":\"P\",\"tempId\":" + tpmeta.getPkid()
                + ",\"metaval\":{\"gpxDTOTpmetaLite\":{\"pkid\":" + tpmeta.getPkid() + "}},\"regs\":[{\"metaval\":{\"pkid\":" + valore.getPkid() + "}}]}]}";
        // saveVoxRegComCustom answers with the single rule it made from the group's one value. Its
        // codInfo comes back as METAVAL although the body did not send one.
        JsonNode saved = client.ok("POST", "voxRegCom/saveVoxRegComCustom", container);
        assertEquals("P", saved.get("codPermesso").asText());
        assertEquals("METAVAL", saved.get("codInfo").asText());
        assertEquals(valore.getPkid().longValue(), saved.get("metaval").get("pkid").asLong());
        assertEquals(voce.getPkid().longValue(), saved.get("voce").get("pkid").asLong());
        assertEquals(1, client.ok("GET", "voxRegCom/loadGrid/" + voce.getPkid() + "/true", null).size());
    }

    /** The rows of an import's process are listed with its file, counted with those in error, read by outcome, corrected and deleted. */
    @Test
    void theRowsOfAnImportOfCommunicatedItemsAreReadByOutcomeCorrectedAndDeleted() throws Exception {
        // Two rows of process 4401, one with outcome "E" and one "OK"; riga names their file
        // "voci4401.csv".
        GpxDACRaplav raplav = raplav("NERI", 21);
        GpxDACFilevoxcom errata = riga(4401, "E", raplav);
        riga(4401, "OK", raplav);
        boolean listed = false;
        // Each process is listed under the file name of its rows.
        for (JsonNode p : client.ok("GET", "voxcomImport/getProcessi", null)) {
            listed |= p.get("idProcesso").asInt() == 4401 && "voci4401.csv".equals(p.get("label").asText());
        }
        assertTrue(listed);
        // The body is the bare process id. With two rows, one of them "E", the import counts as
        // ended with 2 processed and 1 in error.
        JsonNode info = client.ok("POST", "voxcomImport/getInfoImport", "4401");
        assertTrue(info.get("importTerminato").asBoolean());
        assertEquals(2, info.get("recordProcessati").asInt());
        assertEquals(1, info.get("recordInErrore").asInt());
        // The body is an array of process id and outcome: "all" returns both rows, while "E"
        // returns only the error row.
        assertEquals(2, client.ok("POST", "voxcomImport/caricaGrigliaEsito", "[4401,\"all\"]").size());
        JsonNode errori = client.ok("POST", "voxcomImport/caricaGrigliaEsito", "[4401,\"E\"]");
        assertEquals(1, errori.size());
        assertEquals(raplav.getPkid().longValue(), errori.get(0).get("raplav").get("pkid").asLong());

        // crud 2 updates the error row, sending back its stored countUpd and outcome OK; the error
        // count then drops to 0.
        JsonNode corretta = client.ok("POST", "voxcomImport/gestDettaglio", "{\"pkid\":" + errata.getPkid() + ",\"crud\":2,\"countUpd\":" + errata.getCountUpd()
                + ",\"idProcesso\":4401,\"desFile\":\"voci4401.csv\",\"codEsito\":\"OK\",\"raplav\":{\"pkid\":" + raplav.getPkid() + "}}");
        assertEquals("OK", corretta.get("codEsito").asText());
        assertEquals(0, client.ok("POST", "voxcomImport/getInfoImport", "4401").get("recordInErrore").asInt());

        // deleteImport answers with a bare boolean, and after it the process counts no processed
        // rows.
        assertTrue(client.ok("POST", "voxcomImport/deleteImport", "4401").asBoolean());
        assertEquals(0, client.ok("POST", "voxcomImport/getInfoImport", "4401").get("recordProcessati").asInt());
    }

    /** The reading of a file by its layout is the import engine's: the import of a file answers with an error. */
    @Test
    void theImportOfAFileAnswersWithTheEnginesError() throws Exception {
        // A layout with only a code is enough to be referenced by the import below.
        JsonNode tracciato = client.ok("POST", "tracVoxCom/salva", "{\"codTracciato\":\"T2\"}");
        // The file content is sent as a Base64 string. The call is expected to fail with a status
        // of 400 or more, not to load rows.
        assertTrue(client.call("POST", "voxcomImport/avviaImport", "{\"fileImport\":{\"crud\":0,\"documentName\":\"voci.csv\",\"content\":\"MTsyOzM=\"},\"idElab\":1,"
                + "\"tracvoxcom\":{\"pkid\":" + tracciato.get("pkid").asLong() + "},\"qtaPeriodoAA\":2024,\"qtaPeriodoMM\":5}").statusCode() >= 400);
    }

    /** The events offered to an imported row are the relationship's with a period in the row's span, of its justification when given; with no span none is offered. */
    @Test
    void theEventsOfAnImportedRowAreThoseOfItsRelationshipInItsSpan() throws Exception {
        GpxDACRaplav raplav = raplav("GIALLI", 22);
        GpxDACGiustif ferie = new GpxDACGiustif();
        ferie.setDesGiustif("Ferie");
        ferie = stored(ferie);
        GpxDACEventopers evento = new GpxDACEventopers();
        evento.setRaplav(raplav);
        evento = stored(evento);
        GpxDACPerevpers periodo = new GpxDACPerevpers();
        periodo.setEventopers(evento);
        periodo.setGiustif(ferie);
        // The period sits inside the first span queried below and outside the second.
        periodo.setDtaInizioper(java.sql.Date.valueOf("2024-05-06"));
        periodo.setDtaFineper(java.sql.Date.valueOf("2024-05-10"));
        stored(periodo);
        // The template's %d fills the justification's pkid, and the two %s fill the row's start
        // and end.
        String riga = "{\"raplav\":{\"pkid\":" + raplav.getPkid() + "},\"giustif\":{\"pkid\":%d},\"dtaInizio\":\"%s\",\"dtaFine\":\"%s\"}";
        JsonNode eventi = client.ok("POST", "voxcomImport/caricaEventiXImportVoci", String.format(riga, ferie.getPkid(), "2024-05-01", "2024-05-31"));
        assertEquals(1, eventi.size());
        assertEquals(evento.getPkid().longValue(), eventi.get(0).get("pkid").asLong());
        // An event is labelled with the justification's description, then the period's start and
        // end as day/month/year.
        assertEquals("Ferie 06/05/2024 - 10/05/2024", eventi.get(0).get("asString").asText());
        // A span that misses the period offers nothing, and so does a justification id 1000 past
        // the stored one.
        assertEquals(0, client.ok("POST", "voxcomImport/caricaEventiXImportVoci", String.format(riga, ferie.getPkid(), "2024-06-01", "2024-06-30")).size());
        assertEquals(0, client.ok("POST", "voxcomImport/caricaEventiXImportVoci", String.format(riga, ferie.getPkid() + 1000, "2024-05-01", "2024-05-31")).size());
        // A row with no span offers no positions.
        assertEquals(0, client.ok("POST", "voxcomImport/caricaMultiIncXImportVoci", "{\"raplav\":{\"pkid\":" + raplav.getPkid() + "}}").size());
    }

    /** The positions offered to an imported row are the curricula of its relationship's person in the row's span. */
    @Test
    void thePositionsOfAnImportedRowAreTheCurriculaOfItsPersonInItsSpan() throws Exception {
        GpxDACRaplav raplav = raplav("ROSA", 23);
        GpxDACCurriculum incarico = new GpxDACCurriculum();
        incarico.setPersona(raplav.getPersona());
        // The curriculum has a start and no end, so every later span overlaps it.
        incarico.setDesFreeval("Incarico A");
        incarico.setDtaInizio(java.sql.Date.valueOf("2024-01-01"));
        incarico = stored(incarico);
        String riga = "{\"raplav\":{\"pkid\":" + raplav.getPkid() + "},\"dtaInizio\":\"%s\",\"dtaFine\":\"%s\"}";
        JsonNode incarichi = client.ok("POST", "voxcomImport/caricaMultiIncXImportVoci", String.format(riga, "2024-05-01", "2024-05-31"));
        assertEquals(1, incarichi.size());
        assertEquals(incarico.getPkid().longValue(), incarichi.get(0).get("pkid").asLong());
        // A position is labelled with the curriculum's free value.
        assertEquals("Incarico A", incarichi.get(0).get("asString").asText());
        // A span wholly before the curriculum's start offers nothing.
        assertEquals(0, client.ok("POST", "voxcomImport/caricaMultiIncXImportVoci", String.format(riga, "2023-05-01", "2023-05-31")).size());
    }

    /**
     * Stores one import row of a process with the given outcome; the file name is derived from the
     * process id, e.g. 4401 gives "voci4401.csv".
     */
    private static GpxDACFilevoxcom riga(int processo, String esito, GpxDACRaplav raplav) throws Exception {
        GpxDACFilevoxcom riga = new GpxDACFilevoxcom();
        riga.setIdProcesso(processo);
        riga.setDesFile("voci" + processo + ".csv");
        riga.setCodEsito(esito);
        riga.setRaplav(raplav);
        return stored(riga);
    }

    /**
     * libera sets flgFreeval; the free-valued kind is the one informazioneList must leave out.
     */
    private static GpxDACTpmeta tpmeta(String des, boolean libera) throws Exception {
        GpxDACTpmeta tpmeta = new GpxDACTpmeta();
        tpmeta.setDesTpmeta(des);
        tpmeta.setFlgFreeval(libera);
        return stored(tpmeta);
    }

    /**
     * Stores one list value, with the given code, of an information kind.
     */
    private static GpxDACMetaval metaval(GpxDACTpmeta tpmeta, String cod) throws Exception {
        GpxDACMetaval metaval = new GpxDACMetaval();
        metaval.setTpmeta(tpmeta);
        metaval.setCodVallst(cod);
        return stored(metaval);
    }
}
