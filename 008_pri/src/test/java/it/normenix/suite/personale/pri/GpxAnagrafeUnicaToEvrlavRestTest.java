/*
 * Drives the personnel application's REST resources end to end through one shared SuiteTestClient:
 * each test seeds rows either over HTTP or directly with stored(...) and the BLG beans, then
 * checks what the resources list, compute, export or refuse. The client is started once before
 * every test and stopped after all of them, so all tests share one server and one database and
 * keep their data apart by codes of their own, most entities coming from GpxCURestTest.ente with a
 * code no other test uses. Answers read as JSON come from client.ok, while client.call is used
 * wherever the status itself is checked, such as 204 for an empty answer, 404, 405 or a 4xx/5xx
 * refusal. A few private helpers build meta kinds, contributions, pay items, shares and debts, or
 * turn a list of rows into pkids or counts, for several tests.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAree;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafe.AnaDACStatoCivile;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.classificazione.An1DACRecapitiClassif;
import it.saga.pubblici.finanziaria.FinDACCentriCosto;
import it.saga.pubblici.personale.dac.GpxDAC730Load;
import it.saga.pubblici.personale.dac.GpxDAC730b4;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACAclutrxdoc;
import it.saga.pubblici.personale.dac.GpxDACPdpers;
import it.saga.pubblici.personale.dac.GpxDACTpscadfiltri;
import it.saga.pubblici.personale.dac.GpxDACTpscadxente;
import it.saga.pubblici.personale.dac.GpxDACCertservizio;
import it.saga.pubblici.personale.impl.GpxBLGCasellarioPens;
import it.saga.pubblici.personale.dac.GpxDACCertanzpens;
import it.saga.pubblici.personale.dac.GpxDACCmpelementi;
import it.saga.pubblici.personale.dac.GpxDACCmpgiust;
import it.saga.pubblici.personale.dac.GpxDACCmpgruppi;
import it.saga.pubblici.personale.dac.GpxDACCmpsoglie;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.anagrafe.AnaDACRelazioni;
import it.saga.pubblici.personale.dac.GpxDACTpscadenze;
import it.saga.library.workflow.WkfDACClass;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.dac.GpxDACAnagfis;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACCacurqual;
import it.saga.pubblici.personale.dac.GpxDACCatasf;
import it.saga.pubblici.personale.dac.GpxDACCategprev;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACCaval;
import it.saga.pubblici.personale.dac.GpxDACCfenteerog;
import it.saga.pubblici.personale.dac.GpxDACCfreferente;
import it.saga.pubblici.personale.dac.GpxDACCfsessxediz;
import it.saga.pubblici.personale.dac.GpxDACCfedizione;
import it.saga.pubblici.personale.dac.GpxDACCfcorso;
import it.saga.pubblici.personale.dac.GpxDACCadip;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACCaspensanag;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACContabbp;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACContabelab;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACCurecocat;
import it.saga.pubblici.personale.dac.GpxDACCurecoliqtfr;
import it.saga.pubblici.personale.dac.GpxDACCurecosetdip;
import it.saga.pubblici.personale.dac.GpxDACDasm;
import it.saga.pubblici.personale.dac.GpxDACDasmanag;
import it.saga.pubblici.personale.dac.GpxDACDasmretr;
import it.saga.pubblici.personale.dac.GpxDACDebito;
import it.saga.pubblici.personale.dac.GpxDACXttrascinfo;
import it.saga.pubblici.personale.dac.GpxDACXtgruppo;
import it.saga.pubblici.personale.dac.GpxDACXtcella;
import it.saga.pubblici.personale.dac.GpxDACTpexpersinfo;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACDeninfortunio;
import it.saga.pubblici.personale.dac.GpxDACDetsocced;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACErrcertinps;
import it.saga.pubblici.personale.dac.GpxDACFisced;
import it.saga.pubblici.personale.dac.GpxDACFiscaltra;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACFisccom;
import it.saga.pubblici.personale.dac.GpxDACFisccomdet;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACMtAgenzia;
import it.saga.pubblici.personale.dac.GpxDACMttipo;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpregcontr;
import it.saga.pubblici.personale.dac.GpxDACQualxcontr;
import it.saga.pubblici.personale.dac.GpxDACQualxpos;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;
import it.saga.pubblici.personale.dac.GpxDACIstposiz;
import it.saga.pubblici.personale.dac.GpxDACSocced;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTassloc;
import it.saga.pubblici.personale.dac.GpxDACTipidocdet;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACValasf;
import it.saga.pubblici.personale.dac.GpxDACValuta;
import it.saga.pubblici.personale.dac.GpxDACVercatasf;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;
import it.saga.pubblici.personale.dac.GpxDACVoxced;
import it.saga.pubblici.personale.dac.GpxDACVoxcedbp;
import it.saga.pubblici.personale.impl.GpxBLGAltraRetr;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.presenzeassenze.dac.KrnDACDetturno;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTurno;
import it.saga.pubblici.utentiruoli.UtrDACACL;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's tables of training, work events, contracts and CU records, and the lists of ACLs, called over HTTP on data the test puts in first. */
class GpxAnagrafeUnicaToEvrlavRestTest {

    /**
     * Shared by every test: set in start before the first test and closed in stop after the last,
     * so no test may use it outside that span and every test sees rows the others left behind.
     */
    private static SuiteTestClient client;

    /**
     * Runs once for the class; "gpx_web" is the same text the ACL, events-information and deadline
     * tests send or expect as application prefix.
     */
    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    /**
     * Runs once after all tests; the shared client is closed here, and nothing in the class
     * reopens it.
     */
    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /** A table's row saved through its resource comes back from its list. */
    @ParameterizedTest
    @CsvSource({ "cfmtddid,codMetododid,getAll", "cftema,codTema,getAll", "cfesito,codEsito,getAll", "cfrequisiti,desRequisito,getAll", "cftpcorso,codTipocorso,getAll",
            "cftppart,codTppart,getAll", "cftpvalpartec,codValpartec,cftpvalpartecList", "cftpvereff,codTpvereff,cftpvereffList",
            "contrcateg,codContrcateg,getList" })
    void aTableRowSavedIsListed(String path, String field, String list) throws Exception {
        // Each row's code is "T-" plus its path, for example "T-cftema" for the cftema resource,
        // so the list check below can find this row's value without clashing with another row of
        // the same table; the POST answers with the saved row, whose pkid must be positive.
        JsonNode saved = client.ok("POST", path, "{\"" + field + "\":\"T-" + path + "\"}");
        assertTrue(saved.get("pkid").asLong() > 0);
        // The list endpoint differs per resource (getAll, getList or a named list), hence the
        // CSV's third column; the check searches the whole answer as text, so it holds whatever
        // the list's order and whatever other rows it holds.
        assertTrue(client.ok("GET", path + "/" + list, null).toString().contains("\"T-" + path + "\""));
    }

    /**
     * Two places of training saved under two entities; the list by the first entity's pkid must
     * hold just its own place, which shows that the path's pkid filters the places by entity.
     */
    @Test
    void placesOfTrainingAreListedByTheirEntity() throws Exception {
        GpxDACEnteaz ente = ente("CF18");
        client.ok("POST", "cfluogoform", "{\"codLuogoform\":\"AULA\",\"enteaz\":{\"pkid\":" + ente.getPkid() + "}}");
        // A second entity, so the ALTRO place is a row the entity filter has to leave out.
        client.ok("POST", "cfluogoform", "{\"codLuogoform\":\"ALTRO\",\"enteaz\":{\"pkid\":" + ente("CF18B").getPkid() + "}}");
        JsonNode list = client.ok("GET", "cfluogoform/getList/" + ente.getPkid(), null);
        // One row, not two: the place of the other entity is not in this list.
        assertEquals(1, list.size());
        assertEquals("AULA", list.get(0).get("codLuogoform").asText());
    }

    /** Contact persons are saved by kind for the entity, read back by kind, refused when they end before they start, and deleted. */
    @Test
    void contactPersonsOfTheTrainingAreSavedReadAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("REF18");
        String path = "cfreferente/salvaReferenti/" + ente.getPkid();
        // Kinds R and C in one array for the entity; the R row starts at 0 and has no end, and
        // value true says the save was accepted.
        assertTrue(client.ok("POST", path, "[{\"codTipo\":\"R\",\"dtaInizio\":0},{\"codTipo\":\"C\"}]").get("value").asBoolean());
        JsonNode r = client.ok("GET", "cfreferente/getReferenti/" + ente.getPkid() + "/R", null);
        assertEquals(1, r.size());
        assertEquals(ente.getPkid().longValue(), r.get(0).get("enteaz").get("pkid").asLong());
        // The R row was sent with no end, yet it reads back with an end later than its start, so
        // the save fills an end beyond the start when none is given.
        assertTrue(r.get(0).get("dtaFine").asLong() > r.get(0).get("dtaInizio").asLong());
        // A C row whose end 0 lies before its start one day later (86400000 ms) makes the whole
        // save answer false.
        assertFalse(client.ok("POST", path, "[{\"codTipo\":\"C\",\"dtaInizio\":86400000,\"dtaFine\":0}]").get("value").asBoolean());
        // Still one row of kind C, the one from the first save: the refused save added no row.
        assertEquals(1, client.ok("GET", "cfreferente/getReferenti/" + ente.getPkid() + "/C", null).size());
        // A GET that removes the entity's contact persons; kind R then reads empty.
        client.ok("GET", "cfreferente/eliminaReferenti/" + ente.getPkid(), null);
        assertEquals(0, client.ok("GET", "cfreferente/getReferenti/" + ente.getPkid() + "/R", null).size());
    }

    /**
     * Two categories saved; the list filtered by the partial code CAT1 returns just CAT18, leaving
     * ALT18 out, and the row found carries its description as well as its code.
     */
    @Test
    void categoriesOfTheCuRecordsAreFilteredByCode() throws Exception {
        client.ok("POST", "curecocat", "{\"codCat\":\"CAT18\",\"desCat\":\"Rate\"}");
        client.ok("POST", "curecocat", "{\"codCat\":\"ALT18\"}");
        // The filter is the body of a POST, a row with only the field to match.
        JsonNode found = client.ok("POST", "curecocat/curecocatList", "{\"codCat\":\"CAT1\"}");
        assertEquals(1, found.size());
        assertEquals("Rate", found.get(0).get("desCat").asText());
    }

    /**
     * Two events saved; filtering by "assunz", in lower case and only part of the word, finds just
     * the event whose description is Assunzione, so the description filter matches a part of the
     * text and ignores case.
     */
    @Test
    void eventsOfTheWorkRelationAreFilteredByCodeAndDescription() throws Exception {
        client.ok("POST", "evrlav", "{\"codEvRlav\":\"EV18A\",\"desEvRlav\":\"Assunzione\"}");
        client.ok("POST", "evrlav", "{\"codEvRlav\":\"EV18B\",\"desEvRlav\":\"Cessazione\"}");
        JsonNode found = client.ok("POST", "evrlav/evrlavList", "{\"desEvRlav\":\"assunz\"}");
        assertEquals(1, found.size());
        assertEquals("EV18A", found.get(0).get("codEvRlav").asText());
    }

    /** A body's code is free for a new body unless another body has it; the body that has it may keep it. */
    @Test
    void aBodyOfTheTrainingIsListedAndItsCodeIsCheckedAgainstTheOthers() throws Exception {
        // The pkid is kept for the check below that passes it as the body's own.
        long pkid = client.ok("POST", "cfenteerog", "{\"codEnteerog\":\"EROG18\"}").get("pkid").asLong();
        assertTrue(client.ok("GET", "cfenteerog/getList", null).toString().contains("\"EROG18\""));
        // Value false for a new body, one with no pkid, whose code EROG18 is already taken.
        assertFalse(client.ok("POST", "cfenteerog/verificaEsistenzaEnte", "{\"codEnteerog\":\"EROG18\"}").get("value").asBoolean());
        // The same code with the owner's pkid answers true: the check leaves out the body being
        // edited, so saving it unchanged is allowed.
        assertTrue(client.ok("POST", "cfenteerog/verificaEsistenzaEnte", "{\"codEnteerog\":\"EROG18\",\"pkid\":" + pkid + "}").get("value").asBoolean());
        // A code no body has answers true.
        assertTrue(client.ok("POST", "cfenteerog/verificaEsistenzaEnte", "{\"codEnteerog\":\"EROG19\"}").get("value").asBoolean());
    }

    /** The information that the events log is saved for an application and read back with that of every application, by kind and code. */
    @Test
    void theInformationOfTheEventsIsSavedAndReadByApplication() throws Exception {
        // One meta kind with treatment A, which every row below points to.
        long idTipo = tipo("M18", "A");
        // Row B carries prefix gpx_web, row A no prefix, row C the prefix of another application.
        String rows = "[{\"codInfo\":\"B\",\"appPrefix\":\"gpx_web\",\"tpmeta\":{\"pkid\":" + idTipo + "}},"
                + "{\"codInfo\":\"A\",\"tpmeta\":{\"pkid\":" + idTipo + "}},{\"codInfo\":\"C\",\"appPrefix\":\"altro\",\"tpmeta\":{\"pkid\":" + idTipo + "}}]";
        JsonNode saved = client.ok("POST", "distillerInfo/salva/gpx_web", rows);
        // The answer holds A then B and not C: the save for gpx_web returns rows of its own prefix
        // and rows with none, sorted by code, though B was sent before A.
        assertEquals(List.of("A", "B"), saved.findValuesAsText("codInfo"));
        // caricaGriglia for the same prefix returns a tree equal to the save's answer, so the read
        // keeps the same rows in the same order; its body is the bare prefix, not a JSON object.
        assertEquals(saved, client.ok("POST", "distillerInfo/caricaGriglia", "gpx_web"));
    }

    /** The files of the INPS certificates' log are listed by name, and those chosen are zipped in a document; a name outside the log's folder is left out. */
    @Test
    void theLogOfTheInpsCertificatesIsListedAndExported() throws Exception {
        // data.dir is the system property under which the server reads its logs, so both sides use
        // the same logs/certinps folder; createDirectories leaves an existing folder as it is.
        Path folder = Files.createDirectories(Paths.get(System.getProperty("data.dir"), "logs", "certinps"));
        // b.log is written before a.log, so the a, b order asserted below comes from sorting by
        // name, not from the order of writing.
        Files.writeString(folder.resolve("b.log"), "secondo");
        Files.writeString(folder.resolve("a.log"), "primo");
        try {
            // The log lists the folder's files by name, each row carrying nomeFile.
            assertEquals(List.of("a.log", "b.log"), client.ok("GET", "certInpsLog/leggiCertInpsLog", null).findValuesAsText("nomeFile"));
            // The selection names b.log and ../a.log; only b.log ends up in the zip, so a name
            // that steps out of the folder is left out. The answer gives the id of the stored
            // document.
            long id = client.ok("POST", "certInpsLog/exportLog", "{\"selectedFileName\":[\"b.log\",\"../a.log\"]}").get("idDocumento").asLong();
            // The zip is read back from the repository by the document id the export returned.
            byte[] zip = CdtBeanBuilder.getBlg(RepBLGRepository.class).readDocumentWithContent(null, id).getContent();
            try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
                // Exactly one entry: b.log with its text, decoded as UTF-8.
                assertEquals("b.log", in.getNextEntry().getName());
                assertEquals("secondo", new String(in.readAllBytes(), StandardCharsets.UTF_8));
                // A null next entry proves ../a.log was not added, although a file of that name
                // exists one folder up.
                assertNull(in.getNextEntry());
            }
        } finally {
            // In finally, so the two files are removed even when an assertion fails; the folder
            // itself stays.
            Files.delete(folder.resolve("a.log"));
            Files.delete(folder.resolve("b.log"));
        }
    }

    /**
     * Builds and stores a meta kind with the given code and treatment code and free values off,
     * and returns its pkid; several tests call it with the same code, for example ISCPREV, so it
     * may store more than one kind with that code.
     */
    private static long tipo(String cod, String codTrattvt) throws Exception {
        GpxDACTpmeta tipo = new GpxDACTpmeta();
        tipo.setCodTpmeta(cod);
        tipo.setCodTrattvt(codTrattvt);
        // Free values off is what the pay-slip export's filter needs: it offers kinds that take no
        // free value.
        tipo.setFlgFreeval(false);
        return stored(tipo).getPkid();
    }

    /** The export of the pay slips keeps, per entity, its format and its filter: a kind of information that takes no free value and is not computed. */
    @Test
    void theSettingsOfTheExportOfPaySlipsAreSavedByEntityWithTheirFilter() throws Exception {
        // CED18 with treatment A is the kind that the filter list must offer and the save uses as
        // its filter.
        long filtro = tipo("CED18", "A");
        // ISCPREV also has treatment A and no free value, yet it is absent from the choices below,
        // so that code is left out by name.
        tipo("ISCPREV", "A");
        // MEN18 differs only by treatment M1 and is absent too, so a kind with that treatment is
        // not offered.
        tipo("MEN18", "M1");
        // The codes offered are joined into one string, and the checks below are text searches in
        // it.
        String scelte = client.ok("GET", "cedcustominfo/caricaInfoFiltro", null).findValuesAsText("codTpmeta").toString();
        assertTrue(scelte.contains("CED18") && !scelte.contains("ISCPREV") && !scelte.contains("MEN18"));
        GpxDACEnteaz ente = ente("CED18");
        // infoFiltro is the pkid of the CED18 kind, not an object; the path below names the kind
        // of setting, INFOCEDEXP.
        String body = "{\"ente\":{\"pkid\":" + ente.getPkid() + "},\"formatoExp\":\"CSV\",\"infoFiltro\":" + filtro + ",\"flgZip\":true}";
        // The save answers the bare JSON value true, hence the comparison as text.
        assertEquals("true", client.ok("POST", "cedcustominfo/salva/INFOCEDEXP", body).toString());
        JsonNode dati = client.ok("GET", "cedcustominfo/caricaDati/INFOCEDEXP/" + ente.getPkid(), null);
        // The entity's settings come back as rows: the first holds the format CSV in codUlt.
        assertEquals("CSV", dati.get(0).get("codUlt").asText());
        // The second holds the filter's code, not its pkid, in codUlt, with qtaUlt 1.0.
        assertEquals("CED18", dati.get(1).get("codUlt").asText());
        assertEquals(1.0, dati.get(1).get("qtaUlt").asDouble());
    }

    /** The rows of the 730 return are saved together and listed by the years in which they are valid, in their order. */
    @Test
    void rowsOfThe730ReturnAreListedByTheYearsTheyAreValid() throws Exception {
        // R1 valid from 2020 to 2022, R2 from 2020 with no end, R3 from 2023 with no end; display
        // orders 1, 2 and 3.
        String rows = "[{\"codRiga730\":\"R2\",\"qtaAnnoValInizio\":2020,\"qtaOrdineVis\":2},"
                + "{\"codRiga730\":\"R1\",\"qtaAnnoValInizio\":2020,\"qtaAnnoValFine\":2022,\"qtaOrdineVis\":1},"
                + "{\"codRiga730\":\"R3\",\"qtaAnnoValInizio\":2023,\"qtaOrdineVis\":3}]";
        // All three saved in one call.
        client.ok("POST", "730riga/salvaListaPerAnno", rows);
        // Year 2021 falls in R1 and R2 but before R3's start, so two rows, and R1 leads because
        // its display order 1 is lower than R2's 2 though it was sent second.
        JsonNode y2021 = client.ok("GET", "730riga/listaPerAnno/2021", null);
        assertEquals(2, y2021.size());
        assertEquals("R1", y2021.get(0).get("codRiga730").asText());
        // Year 2024 is past R1's end, so R2 and R3 are left, in display order.
        assertEquals(List.of("R2", "R3"), client.ok("GET", "730riga/listaPerAnno/2024", null).findValuesAsText("codRiga730"));
    }

    /** A set of the CU records is saved for its entity with the events it takes, its code is then taken, and it is deleted with them. */
    @Test
    void aSetOfEventsOfTheCuRecordsIsSavedListedAndDeleted() throws Exception {
        // Two events, so that the set can take one and leave the other.
        long preso = client.ok("POST", "evrlav", "{\"codEvRlav\":\"SETA\"}").get("pkid").asLong();
        long lasciato = client.ok("POST", "evrlav", "{\"codEvRlav\":\"SETB\"}").get("pkid").asLong();
        GpxDACEnteaz ente = ente("SET18");
        // flgSelezionato marks each event as taken (true) or left (false).
        String set = "{\"codSet\":\"SET18\",\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"arrayEvrlavxCurecoset\":[{\"pkid\":" + preso
                + ",\"flgSelezionato\":true},{\"pkid\":" + lasciato + ",\"flgSelezionato\":false}]}";
        assertTrue(client.ok("POST", "curecoset/salvaCurecoset", set).get("value").asBoolean());
        // canSave answers false for the same entity and code once the set exists.
        assertFalse(client.ok("GET", "curecoset/canSave/" + ente.getPkid() + "/SET18", null).get("value").asBoolean());
        // The list is a POST with an empty filter, keyed by the entity's pkid in the path.
        JsonNode sets = client.ok("POST", "curecoset/curecosetList/" + ente.getPkid(), "{}");
        assertEquals(1, sets.size());
        String eventi = sets.get(0).get("arrayEvrlavxCurecoset").toString();
        // Both events come back in the set's array, the one left as well as the one taken.
        assertTrue(eventi.contains("\"codEvRlav\":\"SETA\"") && eventi.contains("\"codEvRlav\":\"SETB\""));
        for (JsonNode evento : sets.get(0).get("arrayEvrlavxCurecoset")) {
            // Each event's flag read back matches the one sent: true just for the pkid of SETA.
            assertEquals(evento.get("pkid").asLong() == preso, evento.get("flgSelezionato").asBoolean());
        }
        // The deletion needs only the set's pkid.
        assertTrue(client.ok("POST", "curecoset/eliminaCurecoset", "{\"pkid\":" + sets.get(0).get("pkid").asLong() + "}").get("value").asBoolean());
        // Once the set is deleted its code is free again for the entity.
        assertTrue(client.ok("GET", "curecoset/canSave/" + ente.getPkid() + "/SET18", null).get("value").asBoolean());
    }

    /** The contracts that an entity applies are flagged among all contracts, and the flags saved add and remove them; one is read with its sector by its id. */
    @Test
    void theContractsThatAnEntityAppliesAreFlaggedAndSaved() throws Exception {
        long a = client.ok("POST", "contratto2", "{\"codContratto\":\"K18A\"}").get("pkid").asLong();
        long b = client.ok("POST", "contratto2", "{\"codContratto\":\"K18B\"}").get("pkid").asLong();
        GpxDACEnteaz ente = ente("K18");
        String path = "contratto2/salvaContratti/" + ente.getPkid();
        // The first save flags both contracts for the entity.
        client.ok("POST", path, "[{\"pkid\":" + a + ",\"indEntecontr\":true},{\"pkid\":" + b + ",\"indEntecontr\":true}]");
        // The second save sends only B, with the flag false: B is removed while A, absent from
        // this array, keeps its flag, so a save changes only the contracts it is given.
        client.ok("POST", path, "[{\"pkid\":" + b + ",\"indEntecontr\":false}]");
        // The entity's list with the flag for each contract.
        JsonNode contratti = client.ok("GET", "contratto2/leggiContrattiEnteAz/" + ente.getPkid(), null);
        // K18B still appears though no longer flagged: the list holds contracts the entity does
        // not apply too.
        assertTrue(contratti.toString().contains("\"K18B\""));
        // One contract read by pkid, with its sector.
        assertEquals("K18B", client.ok("GET", "contratto2/contrattoWithSettore/" + b, null).get("codContratto").asText());
        for (JsonNode contratto : contratti) {
            // Every contract in the list is flagged true exactly when it is A.
            assertEquals(contratto.get("pkid").asLong() == a, contratto.get("indEntecontr").asBoolean());
        }
    }

    /**
     * A group of the accounting rules posted with its code and entity is read back by its pkid
     * with both kept, the entity as a nested object with its pkid.
     */
    @Test
    void aGroupOfTheAccountingRulesIsSavedAndReadWithItsEntity() throws Exception {
        GpxDACEnteaz ente = ente("GRP18");
        long pkid = client.ok("POST", "copiaRegContab", "{\"codGrpperscontab\":\"G18\",\"enteaz\":{\"pkid\":" + ente.getPkid() + "}}").get("pkid").asLong();
        JsonNode letto = client.ok("GET", "copiaRegContab/" + pkid, null);
        assertEquals("G18", letto.get("codGrpperscontab").asText());
        assertEquals(ente.getPkid().longValue(), letto.get("enteaz").get("pkid").asLong());
    }

    /**
     * Three ACLs stored for gpx_web; getListaAcl takes a JSON array of a name part then the
     * application prefix, and returns the two whose names hold GPX_DOC, ordered by description.
     */
    @Test
    void theAclsOfAKindAreListedForTheApplicationByDescription() throws Exception {
        // Beta is stored before Alfa, and ALTRO's name does not hold GPX_DOC.
        for (String[] a : new String[][] { { "GPX_DOC_B", "Beta" }, { "GPX_DOC_A", "Alfa" }, { "ALTRO", "Altro" } }) {
            UtrDACACL acl = new UtrDACACL();
            acl.setAppPrefix("gpx_web");
            acl.setName(a[0]);
            acl.setDescription(a[1]);
            stored(acl);
        }
        JsonNode list = client.ok("POST", "acl/getListaAcl", "[\"GPX_DOC\",\"gpx_web\"]");
        assertEquals(2, list.size());
        // asString carries the description, and Alfa leads though stored after Beta, so the order
        // comes from the description.
        assertEquals("Alfa", list.get(0).get("asString").asText());
    }

    /**
     * Revisions of one contract are read back ordered by their start, and a single revision is
     * read with its contract by its pkid, with 204 for a pkid that has none.
     */
    @Test
    void theRevisionsOfAContractAreReadInTheOrderTheyStart() throws Exception {
        long contratto = client.ok("POST", "contratto2", "{\"codContratto\":\"K18R\"}").get("pkid").asLong();
        // The later start is posted first, so the order checked below is not the order of saving.
        long late = client.ok("POST", "contrev", "{\"contratto\":{\"pkid\":" + contratto + "},\"dtaInizio\":1700000000000}").get("pkid").asLong();
        long early = client.ok("POST", "contrev", "{\"contratto\":{\"pkid\":" + contratto + "},\"dtaInizio\":1600000000000}").get("pkid").asLong();
        JsonNode revisioni = client.ok("GET", "contrev/leggiContrev/" + contratto, null);
        assertEquals(2, revisioni.size());
        // The earlier start leads the list.
        assertEquals(early, revisioni.get(0).get("pkid").asLong());
        assertEquals(contratto, client.ok("GET", "contrev/leggiRevisione/" + late, null).get("contratto").get("pkid").asLong());
        // 999999 serves as a pkid with no revision; the answer is 204 with no body, read through
        // call, which returns the status itself.
        assertEquals(204, client.call("GET", "contrev/leggiRevisione/999999", null).statusCode());
    }

    /** The annual report's rows: a pay cell of a qualification, its detail, its days of absence, and the quarterly survey of an employee (at cariltrim, apart from 730riga). */
    @Test
    void theAnnualReportsRowsAreSavedAndReadWithTheirLinks() throws Exception {
        GpxDACCadip dip = new GpxDACCadip();
        dip.setDesCognome("ROSSI");
        // The stored employee is kept, so its pkid is set before the qualification links to it.
        dip = stored(dip);
        GpxDACCacurqual qual = new GpxDACCacurqual();
        qual.setCadip(dip);
        qual = stored(qual);
        // A quarterly survey of month 3 of 2024 for the employee, posted over HTTP.
        long ril = client.ok("POST", "cariltrim", "{\"qtaAnno\":2024,\"qtaMese\":3,\"cadip\":{\"pkid\":" + dip.getPkid() + "}}").get("pkid").asLong();
        JsonNode read = client.ok("GET", "cariltrim/" + ril, null);
        // The survey reads back with its employee and month.
        assertEquals(dip.getPkid().longValue(), read.get("cadip").get("pkid").asLong());
        assertEquals(3, read.get("qtaMese").asInt());
        // A pay cell of the qualification, whose link back is checked by reading it.
        long cella = client.ok("POST", "caretrib", "{\"codCella\":\"T01\",\"impRetrib\":1200.5,\"cacurqual\":{\"pkid\":" + qual.getPkid() + "}}").get("pkid").asLong();
        assertEquals(qual.getPkid().longValue(), client.ok("GET", "caretrib/" + cella, null).get("cacurqual").get("pkid").asLong());
        // A detail of the cell, so the chain qualification, cell, detail is checked one link at a
        // time.
        long dett = client.ok("POST", "caretribdett", "{\"codKeyElemento\":\"V100\",\"caretrib\":{\"pkid\":" + cella + "}}").get("pkid").asLong();
        assertEquals(cella, client.ok("GET", "caretribdett/" + dett, null).get("caretrib").get("pkid").asLong());
        // Four days of absence of the qualification, read back as a number.
        long assenze = client.ok("POST", "caassenze", "{\"codAssenza\":\"MAL\",\"qtaGgAssenza\":4,\"cacurqual\":{\"pkid\":" + qual.getPkid() + "}}").get("pkid").asLong();
        assertEquals(4, client.ok("GET", "caassenze/" + assenze, null).get("qtaGgAssenza").asInt());
    }

    /** Cost centres are saved by entity and found by code and description; those of the financial accounts not yet linked are offered and imported. */
    @Test
    void theCostCentresOfAnEntityAreSavedFoundAndImported() throws Exception {
        GpxDACEnteaz ente = ente("CDC18");
        String e = "{\"pkid\":" + ente.getPkid() + "}";
        // Two centres in one list, B1 before A1; the answer is a bare boolean.
        assertTrue(client.ok("POST", "cdc/saveCdcList", "[{\"codCdc\":\"B1\",\"desCdc\":\"Scuole\",\"enteaz\":" + e + "},{\"codCdc\":\"A1\",\"desCdc\":\"Anagrafe\",\"enteaz\":" + e + "}]").asBoolean());
        JsonNode list = client.ok("GET", "cdc/getCdcList/" + ente.getPkid(), null);
        // Anagrafe leads though sent second: the list is sorted, by code A1 before B1 or by
        // description, both giving the same order here.
        assertEquals("Anagrafe", list.get(0).get("desCdc").asText());
        // The path gives a code part "b" and a description part "scu", both in lower case, and
        // finds just B1, Scuole.
        assertEquals(1, client.ok("GET", "cdc/getList/" + ente.getPkid() + "/b/scu", null).size());
        // A description matching nothing answers 204, not an empty array.
        assertEquals(204, client.call("GET", "cdc/getListDesFiltered/" + ente.getPkid() + "/nessuno", null).statusCode());
        // A centre of the financial accounts with code 77, not yet linked to the entity.
        FinDACCentriCosto fin = new FinDACCentriCosto();
        fin.setCod(77L);
        fin.setDes("Polizia locale");
        fin = stored(fin);
        // Counted by description rather than by size, since the list may offer centres stored by
        // other tests.
        long offered = count(client.ok("GET", "cdc/getFinCdcList/" + ente.getPkid(), null), "Polizia locale");
        assertEquals(1, offered);
        // The import creates the entity's centre from it, its code being the number 77 as text.
        assertEquals("77", client.ok("GET", "cdc/importFinCdc/" + ente.getPkid(), null).get(0).get("codCdc").asText());
        // Once imported it is no longer offered.
        assertEquals(0, count(client.ok("GET", "cdc/getFinCdcList/" + ente.getPkid(), null), "Polizia locale"));
        // The entity's centre found by code 77 links back to the financial centre's pkid.
        assertEquals(fin.getPkid().longValue(), client.ok("GET", "cdc/getListCodFiltered/" + ente.getPkid() + "/77", null).get(0).get("finCdc").get("pkid").asLong());
    }

    /**
     * Counts the rows of a list whose desCdc equals des exactly; every row must carry desCdc,
     * since asText is called on what get returns.
     */
    private static long count(JsonNode list, String des) {
        long n = 0;
        for (JsonNode item : list) {
            n += des.equals(item.get("desCdc").asText()) ? 1 : 0;
        }
        return n;
    }

    /** The DI rows of a 770 return being made are numbered as they are saved, an emptied row is removed, and a return in another state refuses them. */
    @Test
    void theDiRowsOfA770AreNumberedSavedAndRemoved() throws Exception {
        // A 770 return of the entity for 2023 built by GpxCURestTest; state 2 is set before
        // storing, the state in which rows are taken.
        GpxDACCu770 cu = GpxCURestTest.cu770(ente("DI18"), 2023);
        cu.setCodStato770("2");
        cu = stored(cu);
        String c = "\"cu770\":{\"pkid\":" + cu.getPkid() + "}";
        // The first row sent with no codRigo gets 1.
        JsonNode first = client.ok("POST", "770di/salvaDI", "{" + c + ",\"cfs001\":\"RSSMRA80A01H501U\",\"imp005\":10.5}");
        assertEquals("1", first.get("codRigo").asText());
        // The next row gets 2, following the rows already saved.
        assertEquals("2", client.ok("POST", "770di/salvaDI", "{" + c + ",\"cod002\":\"X\"}").get("codRigo").asText());
        // The first row sent again by its pkid with crud 2 and none of its values: the emptied row
        // is removed.
        client.ok("POST", "770di/salvaDI", "{" + c + ",\"pkid\":" + first.get("pkid").asLong() + ",\"crud\":2}");
        JsonNode rows = client.ok("GET", "770di/caricaDatiEsistenti/" + cu.getPkid(), null);
        // One row left, the second one.
        assertEquals(1, rows.size());
        assertEquals("X", rows.get(0).get("cod002").asText());
        // Saved as 2, it now reads 1: the rows are renumbered after a removal.
        assertEquals("1", rows.get(0).get("codRigo").asText());
        // State 3 on the stored return.
        cu.setCodStato770("3");
        stored(cu);
        // A row saved to the return in state 3 is refused with a 4xx or 5xx status.
        assertTrue(client.call("POST", "770di/salvaDI", "{" + c + ",\"cod002\":\"Y\"}").statusCode() >= 400);
    }

    /** The SH rows of a 770 module are saved together and read back in the module's 21 places, the fixed rates in theirs; the modules are listed. */
    @Test
    void theShRowsOfA770ModuleAreSavedTogetherAndReadInTheirPlaces() throws Exception {
        GpxDACCu770 cu = GpxCURestTest.cu770(ente("SH18"), 2023);
        cu.setCodStato770("2");
        cu = stored(cu);
        // The return and module 2, put both in the module body and in each row.
        String c = "\"cu770\":{\"pkid\":" + cu.getPkid() + "},\"qtaPrgmodulo\":2";
        // Rows 1 and 3 sent; the answer fills the module's 21 places.
        JsonNode saved = client.ok("POST", "770sh", "{" + c + ",\"array770sh\":[{" + c + ",\"codRigo\":\"1\",\"imp001\":100},{" + c + ",\"codRigo\":\"3\",\"cfsInterm\":\"X\"}]}");
        JsonNode rows = saved.get("array770sh");
        assertEquals(21, rows.size());
        // Row 1 sits in place 0 and row 3 in place 2: place is codRigo minus one.
        assertEquals(100, rows.get(0).get("imp001").asInt());
        assertEquals("X", rows.get(2).get("cfsInterm").asText());
        // Place 13 holds 12.5 though nothing was sent for it, one of the fixed rates the module
        // sets.
        assertEquals(12.5, rows.get(13).get("qta001").asDouble());
        // The modules of the return, as a bare array: just 2.
        assertEquals("[2]", client.ok("POST", "770sh/caricaQtaPrgmodulo/" + cu.getPkid(), null).toString());
        // One entry for the return's SH part.
        assertEquals(1, client.ok("POST", "770sh/caricaDatiesistentiSH/" + cu.getPkid(), null).size());
        // Module 2 read alone gives back row 3 in place 2.
        assertEquals("X", client.ok("POST", "770sh/caricaDatiesistenti/" + cu.getPkid() + "/2", null).get(2).get("cfsInterm").asText());
    }

    /** A run of the accounting records the entity's year and group once; a consolidated one is not run again. */
    @Test
    void theAccountingOfAGroupIsRunUntilItIsConsolidated() throws Exception {
        GpxDACEnteaz ente = ente("CONT18");
        // enteaz is a bare pkid here, not an object.
        String body = "{\"enteaz\":" + ente.getPkid() + ",\"qtaAnnogruppocont\":2024,\"qtaGruppocont\":4}";
        // Two runs with different numbers in the path, 0 and a time in ms; both answer true.
        assertTrue(client.ok("POST", "docontab/doContab/0", body).asBoolean());
        assertTrue(client.ok("POST", "docontab/doContab/1717200000000", body).asBoolean());
        // Read straight from the database by entity.
        List<GpxDACContab> runs = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).readCollection(null, "select c from GpxDACContab c where c.enteaz.pkid = ?",
                new Object[] { ente.getPkid() }).getList();
        // Two runs left one accounting row, in state 1.
        assertEquals(1, runs.size());
        assertEquals("1", runs.get(0).getCodStato());
        // State 3 set on that row directly.
        runs.get(0).setCodStato("3");
        stored(runs.get(0));
        // A further run for the same year and group answers false.
        assertFalse(client.ok("POST", "docontab/doContab/0", body).asBoolean());
    }

    /** The 730-4 models of an entity: its years, the grid of a year by name and filtered, and their deletion by selection and by search. */
    @Test
    void the7304ModelsOfAnEntityAreListedByYearAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("M73018");
        // One line of work for every person below.
        GpxDACTplinealav linea = new GpxDACTplinealav();
        linea.setCodTplinealav("D");
        linea = stored(linea);
        long rossi2023 = 0;
        // Three models: two for 2023 of different surnames, one for 2022.
        for (String[] m : new String[][] { { "ROSSI", "2023" }, { "BIANCHI", "2023" }, { "ROSSI", "2022" } }) {
            An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
            anag.setCognome(m[0]);
            anag.setNominativo(m[0]);
            GpxDACPersona persona = new GpxDACPersona();
            persona.setAnagUnica(stored(anag));
            persona.setEnteaz(ente);
            persona.setTplinealav(linea);
            GpxDAC730b4 b4 = new GpxDAC730b4();
            b4.setPersona(stored(persona));
            b4.setQtaAnno(Integer.valueOf(m[1]));
            b4 = stored(b4);
            // Keeps the first model's pkid, the first surname's 2023 model, since the variable is
            // 0 only on the first turn.
            rossi2023 = rossi2023 == 0 ? b4.getPkid() : rossi2023;
        }
        // The entity's years from the latest, each once: 2023 appears once though two models have
        // it.
        assertEquals("[2023,2022]", client.ok("GET", "730/leggiAnni730/" + ente.getPkid(), null).toString());
        // An entity with no models still answers one year.
        assertEquals(1, client.ok("GET", "730/leggiAnni730/" + ente("M73018B").getPkid(), null).size());
        // The grid is keyed by entity, year and the numbers 0 and 10 in the path.
        String grid = "730/riempiGrigliaMod730/" + ente.getPkid() + "/2023/0/10";
        JsonNode rows = client.ok("POST", grid, "{}");
        // Two 2023 models; the 2022 one is left out.
        assertEquals(2, rows.size());
        // The surname stored second leads, so the grid is sorted by name; the message prints the
        // rows when it fails.
        assertEquals("BIANCHI", rows.get(0).get("persona").get("anagUnica").get("asString").asText(""), rows.toString());
        // A part of the surname in capitals finds the first surname's model.
        assertEquals(rossi2023, client.ok("POST", grid, "{\"edtCognome\":\"ROS\"}").get(0).get("pkid").asLong());
        // The same part in lower case finds one row: case is ignored.
        assertEquals(1, client.ok("POST", grid, "{\"edtCognome\":\"ros\"}").size());
        // Deleting takes an array of rows by pkid.
        assertTrue(client.ok("POST", "730/deleteSelez", "[{\"pkid\":" + rossi2023 + "}]").get("value").asBoolean());
        assertEquals(1, client.ok("POST", grid, "{}").size());
        // deleteTutti by entity and year removes the 2023 model left.
        assertTrue(client.ok("POST", "730/deleteTutti", "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"annoSelezionato\":2023}").get("value").asBoolean());
        assertEquals(0, client.ok("POST", grid, "{}").size());
    }

    /** An entity is checked, saved with its sites, read with them, refused deletion while a site is in use, then deleted. */
    @Test
    void anEntityIsCheckedSavedWithItsSitesAndDeleted() throws Exception {
        // An entity with a code but no sites gives error 1.
        assertEquals("[1]", client.ok("POST", "enteAziendaSede/validaUI", "{\"codEnteaz\":\"AZ18\",\"sedeList\":[]}").get("listaErrori").toString());
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Bologna");
        TerDACAccessi accessi = new TerDACAccessi();
        accessi.setComune(stored(comune));
        long acc = stored(accessi).getPkid();
        // A legal site at the access, with two %d for its start and end in ms.
        String legale = "{\"codSede\":\"S1\",\"desSede\":\"Sede\",\"accessi\":{\"pkid\":" + acc + "},\"flgSedelegale\":true,\"dataInizio\":%d,\"dataFine\":%d}";
        // Two legal sites spanning 0 to 2e12 and 1e12 to 3e12 overlap.
        String overlapping = "{\"codEnteaz\":\"AZ18\",\"sedeList\":[" + String.format(legale, 0, 2000000000000L) + "," + String.format(legale, 1000000000000L, 3000000000000L) + "]}";
        JsonNode check = client.ok("POST", "enteAziendaSede/validaUI", overlapping);
        assertEquals("ERRORE", check.get("stato").asText());
        // The overlap gives error 4, and stato ERRORE.
        assertEquals("[4]", check.get("listaErrori").toString());
        // A site whose end 1 comes before its start 5 gives errors 2 and 3.
        assertEquals("[2,3]", client.ok("POST", "enteAziendaSede/validaUI", "{\"codEnteaz\":\"AZ18\",\"sedeList\":[{\"dataInizio\":5,\"dataFine\":1}]}").get("listaErrori").toString());
        // One legal site and one branch with no dates.
        String body = "{\"codEnteaz\":\"AZ18\",\"desEnteaz\":\"Azienda\",\"sedeList\":[" + String.format(legale, 0, 4000000000000L) + ",{\"codSede\":\"S2\",\"desSede\":\"Filiale\",\"accessi\":{\"pkid\":" + acc + "}}]}";
        assertEquals("OK", client.ok("POST", "enteAziendaSede/validaUI", body).get("stato").asText());
        long ente = client.ok("POST", "enteAziendaSede/savSede", body).get("pkid").asLong();
        // The same body, still with no pkid, now gives 0, since the entity AZ18 exists after the
        // save.
        assertEquals("[0]", client.ok("POST", "enteAziendaSede/validaUI", body).get("listaErrori").toString());
        // flgAssfisc was not sent and reads false; the default true passed to asBoolean makes a
        // missing field fail.
        assertEquals(false, client.ok("GET", "enteAziendaSede/enteaz/" + ente, null).get("flgAssfisc").asBoolean(true));
        JsonNode sedi = client.ok("GET", "enteAziendaSede/sedi/" + ente, null);
        assertEquals(2, sedi.size());
        // The first site's town is its access's town, read as asString.
        assertEquals("Bologna", sedi.get(0).get("comune").get("asString").asText());
        long s1 = sedi.get(0).get("pkid").asLong();
        assertEquals("S1", client.ok("GET", "enteAziendaSede/sede/" + s1, null).get("codSede").asText());
        assertTrue(client.ok("GET", "enteAziendaSede/list", null).toString().contains("\"AZ18\""));
        // The SEDE kind is read through GpxBLGEnte and stored only when absent, so the test holds
        // whether or not it already exists.
        GpxDACTpmeta sede = CdtBeanBuilder.getBlg(GpxBLGEnte.class).leggiTpmetaSEDE(null);
        if (sede == null) {
            sede = new GpxDACTpmeta();
            sede.setCodTpmeta("SEDE");
            sede = stored(sede);
        }
        // A value of kind SEDE for the entity, with list value S1, puts site S1 in use.
        GpxDACMetaval uso = new GpxDACMetaval();
        uso.setTpmeta(sede);
        uso.setEnteaz(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACEnteaz(), ente));
        uso.setCodVallst("S1");
        uso = stored(uso);
        String del = "{\"pkid\":" + ente + ",\"sedeList\":[{\"pkid\":" + s1 + "}]}";
        // While the site is in use, delValidaUI gives error 5.
        assertEquals("[5]", client.ok("POST", "enteAziendaSede/delValidaUI", del).get("listaErrori").toString());
        // With the value changed to ALTRO the site is no longer in use, and the check says OK.
        uso.setCodVallst("ALTRO");
        stored(uso);
        assertEquals("OK", client.ok("POST", "enteAziendaSede/delValidaUI", del).get("stato").asText());
        // The value is detached from the entity before the deletion.
        uso.setEnteaz(null);
        stored(uso);
        // The site is deleted and the entity has none left.
        assertTrue(client.ok("POST", "enteAziendaSede/delSede", del).asBoolean());
        assertEquals(0, client.ok("GET", "enteAziendaSede/sedi/" + ente, null).size());
    }

    /** Another income of a person is saved with its tax and pay item rows, listed by year, and deleted with them. */
    @Test
    void anotherIncomeIsSavedWithItsRowsListedAndDeleted() throws Exception {
        long persona = stored(new GpxDACPersona()).getPkid();
        String p = "\"persona\":{\"pkid\":" + persona + "}";
        // A 2022 income with no rows.
        client.ok("POST", "altraretr/saveAltraretr", "{\"gpxDTOAltraretr\":{" + p + ",\"qtaAnno\":2022}}");
        // A 2023 income with one tax row and two pay item rows, its lists next to the income in
        // the wrapper.
        client.ok("POST", "altraretr/saveAltraretr", "{\"gpxDTOAltraretr\":{" + p + ",\"qtaAnno\":2023,\"desRagsoc\":\"Alfa\"},"
                + "\"listaFiscAltra\":[{\"impImponibile\":1000}],\"listaVocAltra\":[{\"impImpvox\":50},{\"impImpvox\":70}]}");
        JsonNode anni = client.ok("GET", "altraretr/leggiAnniPersona/" + persona, null);
        assertEquals(2, anni.size());
        // The latest year comes first: the 2023 income.
        assertEquals("Alfa", anni.get(0).get("desRagsoc").asText());
        // Read through the BLG so its rows can be counted without the HTTP layer.
        GpxDACAltraretr income = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACAltraretr(), anni.get(0).get("pkid").asLong());
        GpxBLGAltraRetr blg = CdtBeanBuilder.getBlg(GpxBLGAltraRetr.class);
        assertEquals(1000, blg.leggiFiscAltra(null, income)[0].getImpImponibile().intValue());
        assertEquals(2, blg.leggiVocAltra(null, income).length);
        // Deleted by a GET, which answers true and takes the rows along.
        assertTrue(client.ok("GET", "altraretr/deleteAltraretr/" + income.getPkid(), null).asBoolean());
        assertEquals(0, blg.leggiVocAltra(null, income).length);
        // The 2022 income stays.
        assertEquals(1, client.ok("GET", "altraretr/leggiAnniPersona/" + persona, null).size());
        // A second deletion of the same pkid answers false.
        assertFalse(client.ok("GET", "altraretr/deleteAltraretr/" + income.getPkid(), null).asBoolean());
    }

    /** Making the 730-4 models is the payroll engine's: the call answers with its error; a year that is not a number is not found. */
    @Test
    void making7304ModelsAnswersThatTheEngineIsNotHeld() throws Exception {
        long ente = ente("CM73018").getPkid();
        // Read through call, since the answer is an error status.
        var answer = client.call("GET", "creaMod7304/creaMod7304/" + ente + "/2023", null);
        assertTrue(answer.statusCode() >= 400);
        // The body names 730-4, and is printed when the check fails.
        assertTrue(answer.body().contains("730-4"), answer.body());
        // A year that is not a number matches no path, so 404.
        assertEquals(404, client.call("GET", "creaMod7304/creaMod7304/" + ente + "/anno", null).statusCode());
    }

    /** A person's registry entry is read by its own pkid and by the person's, with the citizenship, language and marital status that saveDtoPersona changes. */
    @Test
    void aPersonsRegistryEntryIsReadAndItsCitizenshipLanguageAndStatusSaved() throws Exception {
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setCognome("VERDI");
        anag.setNome("ANNA");
        anag = stored(anag);
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(anag);
        persona = stored(persona);
        TerDACStati stato = new TerDACStati();
        stato.setDes("Austria");
        AnaDACStatoCivile coniugata = new AnaDACStatoCivile();
        coniugata.setDes("Coniugata");
        coniugata = stored(coniugata);
        // nominativo is built from surname then name, with a space.
        assertEquals("VERDI ANNA", client.ok("GET", "anagrafica/" + anag.getPkid(), null).get("nominativo").asText());
        assertTrue(client.ok("GET", "anagrafica/getStatiCivili", null).toString().contains("\"Coniugata\""));
        JsonNode lingue = client.ok("GET", "anagrafica/getLanguagesComun", null);
        // The first language offered has value it_IT; the second has label tedesco.
        assertEquals("it_IT", lingue.get(0).get("value").asText());
        assertEquals("tedesco", lingue.get(1).get("label").asText());
        // The person's pkid with language, citizenship and marital status; the citizenship is
        // stored inside the call.
        JsonNode saved = client.ok("POST", "anagrafica/saveDtoPersona", "{\"pkid\":" + persona.getPkid() + ",\"codLinguacom\":\"de_DE\",\"cittadinanza\":{\"pkid\":"
                + stored(stato).getPkid() + "},\"statocivile\":{\"pkid\":" + coniugata.getPkid() + "}}");
        // The answer keeps the person's registry entry.
        assertEquals(anag.getPkid().longValue(), saved.get("anagUnica").get("pkid").asLong());
        // Read by the person's pkid, the entry carries the three values the save wrote.
        JsonNode byPersona = client.ok("GET", "anagrafica/getAllAn1ByPersId/" + persona.getPkid(), null).get(0);
        assertEquals("de_DE", byPersona.get("linguaComunicazione").asText());
        assertEquals("Austria", byPersona.get("cittadinanza").get("asString").asText());
        assertEquals(coniugata.getPkid().longValue(), byPersona.get("statoCivile").get("pkid").asLong());
        // A body with only the pkid is refused with a 4xx or 5xx status.
        assertTrue(client.call("POST", "anagrafica/saveDtoPersona", "{\"pkid\":" + persona.getPkid() + "}").statusCode() >= 400);
    }

    /** A forecast budget is checked, saved open, read by entity and by pkid, warned of when its sent state would change, and deleted. */
    @Test
    void aForecastBudgetIsCheckedSavedReadAndDeleted() throws Exception {
        long ente = ente("BP18").getPkid();
        // An empty budget gives errors 3, 7 and 8.
        assertEquals("[3,7,8]", client.ok("POST", "bilprev/verificaDac", "{}").get("listaErrori").toString());
        String e = "\"enteaz\":{\"pkid\":" + ente + "},\"qtaAnno\":2024,\"qtaAnnoprev\":2025";
        // With entity and years, state A, monthly detail from month 1 and the reference-date flag,
        // errors 5 and 6.
        assertEquals("[5,6]", client.ok("POST", "bilprev/verificaDac", "{" + e + ",\"codStato\":\"A\",\"flgDettmese\":true,\"qtaMeseini\":1,\"flgDataRif\":true}")
                .get("listaErrori").toString());
        // Saving entity and years only sets state A.
        JsonNode saved = client.ok("POST", "bilprev/savDac", "{" + e + "}");
        assertEquals("A", saved.get("codStato").asText());
        long pkid = saved.get("pkid").asLong();
        GpxDACBilprev sent = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACBilprev(), pkid);
        sent.setCodStato("I");
        stored(sent);
        // The check with countUpd 0 and state A gives errors 2 then 1, in that order.
        JsonNode check = client.ok("POST", "bilprev/verificaDac", "{" + e + ",\"pkid\":" + pkid + ",\"countUpd\":0,\"codStato\":\"A\"}");
        assertEquals("[2,1]", check.get("listaErrori").toString());
        assertEquals("ERRORE", check.get("stato").asText());
        // Read alone by pkid.
        assertEquals(2024, client.ok("GET", "bilprev/singleDac/" + pkid, null).get("qtaAnno").asInt());
        // One budget for the entity.
        assertEquals(1, client.ok("GET", "bilprev/listDac/" + ente, null).size());
        assertTrue(client.ok("POST", "bilprev/delDac", "{\"pkid\":" + pkid + "}").asBoolean());
        assertEquals(0, client.ok("GET", "bilprev/listDac/" + ente, null).size());
        // After the deletion, the same pkid in the check gives error 0.
        assertEquals("[0]", client.ok("POST", "bilprev/verificaDac", "{" + e + ",\"pkid\":" + pkid + ",\"codStato\":\"A\"}").get("listaErrori").toString());
    }

    /** A provision settles the TFR instalments of an entity's sets of a category: the free ones are offered, linked by the save, listed and freed again by its deletion. */
    @Test
    void aProvisionSettlesTheTfrInstalmentsOfACategory() throws Exception {
        GpxDACEnteaz ente = ente("TFR18");
        GpxDACCurecocat cat = new GpxDACCurecocat();
        cat.setCodCat("C18");
        cat = stored(cat);
        GpxDACCurecosetdip set = new GpxDACCurecosetdip();
        set.setEnteaz(ente);
        set.setCurecoCat(cat);
        set = stored(set);
        long first = 0;
        // Instalments 1 and 2 of the set; first keeps the first one's pkid.
        for (int n = 1; n <= 2; n++) {
            GpxDACCurecoliqtfr rata = new GpxDACCurecoliqtfr();
            rata.setCurecoSet(set);
            rata.setNumRata(n);
            long pkid = stored(rata).getPkid();
            first = first == 0 ? pkid : first;
        }
        // Free instalments of the category and entity.
        String free = "curecoprliqtfr/getListLiqTfrAdd/" + cat.getPkid() + "/" + ente.getPkid();
        // Both are free at first.
        assertEquals(2, client.ok("GET", free, null).size());
        String e = "\"enteaz\":{\"pkid\":" + ente.getPkid() + "}";
        // The provision D1 sends the first instalment with crud 2 and its set, which links it.
        long pr = client.ok("POST", "curecoprliqtfr/savePrliqtfr", "{" + e + ",\"curecoCat\":{\"pkid\":" + cat.getPkid() + "},\"codNumdereg\":\"D1\",\"arrLiqtfr\":[{\"pkid\":"
                + first + ",\"crud\":2,\"numRata\":1,\"curecoSet\":{\"pkid\":" + set.getPkid() + "}}]}").get("pkid").asLong();
        // The provision lists the instalment.
        assertEquals(first, client.ok("GET", "curecoprliqtfr/getListLiqtfr/" + pr, null).get(0).get("pkid").asLong());
        // The instalment points back to the provision.
        assertEquals(pr, client.ok("GET", "curecoprliqtfr/getLiqtfrByID/" + first, null).get("curecoPr").get("pkid").asLong());
        // One instalment left free.
        assertEquals(1, client.ok("GET", free, null).size());
        assertEquals(1, client.ok("POST", "curecoprliqtfr/getListPrliqtfr", "{" + e + ",\"codNumdereg\":\"D1\"}").size());
        // A number no provision has answers 204.
        assertEquals(204, client.call("POST", "curecoprliqtfr/getListPrliqtfr", "{" + e + ",\"codNumdereg\":\"D2\"}").statusCode());
        assertTrue(client.ok("GET", "curecoprliqtfr/getCurecoCat", null).toString().contains("\"pkid\":" + cat.getPkid()));
        assertTrue(client.ok("POST", "curecoprliqtfr/deletePrliqtfr", "{\"pkid\":" + pr + "}").asBoolean());
        // Deleting the provision frees its instalment: two free again.
        assertEquals(2, client.ok("GET", free, null).size());
    }

    /** The month's DASM return is made, its state read and consolidated, exported as fixed-width records of its employees and periods, and deleted. */
    @Test
    void theMonthsDasmReturnIsMadeExportedConsolidatedAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("DASM18");
        // The month's body without its closing brace, so calls can add fields or close it.
        String month = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"qtaAnno\":2024,\"qtaMese\":5";
        // The return is made for month 5 of 2024.
        assertTrue(client.ok("POST", "dasm/creaDasm", month + ",\"flgSceltaDip\":false}").asBoolean());
        // The new return reads state 1.
        assertEquals("1", client.ok("POST", "dasm/ricercaDasm", month + "}").get("value").asText());
        // Read from the database, to hang an employee and a pay period under it.
        GpxDACDasm dasm = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).<GpxDACDasm>readCollection(null, "select d from GpxDACDasm d where d.enteaz.pkid = ?",
                new Object[] { ente.getPkid() }).getFirstDAC();
        GpxDACDasmanag anag = new GpxDACDasmanag();
        anag.setDasm(dasm);
        anag.setCfsLavoratore("RSSMRA80A01H501U");
        anag.setDesCognome("ROSSI");
        anag.setCodPosinpgi("P1");
        GpxDACDasmretr retr = new GpxDACDasmretr();
        retr.setDasmanag(stored(anag));
        retr.setImpImponibile(new BigDecimal("1500.25"));
        stored(retr);
        // The export answers the stored document.
        long doc = client.ok("POST", "dasm/exportDasm", month + "}").get("repDoc").get("pkid").asLong();
        // Decoded as ISO-8859-1 and split on CR LF.
        String[] lines = new String(CdtBeanBuilder.getBlg(RepBLGRepository.class).readDocumentWithContent(null, doc).getContent(), "ISO-8859-1").split("\r\n");
        // Two records: one of the employee and one of the period.
        assertEquals(2, lines.length);
        // Each record is 237 characters.
        assertEquals(237, lines[0].length());
        // The first 30 characters hold the fiscal code and surname after a fixed start.
        assertEquals(" 00000002RSSMRA80A01H501UROSSI", lines[0].substring(0, 30));
        assertEquals(237, lines[1].length());
        // The taxable 1500.25 appears as 000150025: the amount without its decimal point, nine
        // digits with leading zeros.
        assertTrue(lines[1].contains("000150025"), lines[1]);
        // consolida with 3 in the path, after which the state reads 3.
        assertTrue(client.ok("POST", "dasm/consolida/3/", month + "}").asBoolean());
        assertEquals("3", client.ok("POST", "dasm/ricercaDasm", month + "}").get("value").asText());
        assertTrue(client.ok("POST", "dasm/cancellaDati", month + "}").asBoolean());
        // After deletion the search gives no value, missing or null; the call is made again for
        // the second form.
        assertTrue(client.ok("POST", "dasm/ricercaDasm", month + "}").path("value").isMissingNode() || client.ok("POST", "dasm/ricercaDasm", month + "}").get("value").isNull());
    }

    /** The contracts of a forecast budget's pay items are offered, and its accounting runs until a group is consolidated. */
    @Test
    void theAccountingOfAForecastBudgetRunsOnItsContracts() throws Exception {
        GpxDACBilprev bilprev = new GpxDACBilprev();
        bilprev.setQtaAnno(2025);
        bilprev = stored(bilprev);
        // K1 twice and K2 once: a contract is looked up by code before being created, so the
        // second K1 reuses K1BP, giving three pay items over two contracts.
        for (String cod : new String[] { "K1", "K2", "K1" }) {
            GpxDACContratto contratto = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).<GpxDACContratto>readCollection(null,
                    "select c from GpxDACContratto c where c.codContratto = ?", new Object[] { cod + "BP" }).getFirstDAC();
            if (contratto == null) {
                contratto = new GpxDACContratto();
                contratto.setCodContratto(cod + "BP");
                contratto = stored(contratto);
            }
            GpxDACVoxcedbp voce = new GpxDACVoxcedbp();
            voce.setBilprev(bilprev);
            voce.setContratto(contratto);
            stored(voce);
        }
        JsonNode contratti = client.ok("GET", "docontabbp/getContratti/" + bilprev.getPkid(), null);
        // Each contract once: two, not three.
        assertEquals(2, contratti.size());
        assertTrue(contratti.toString().contains("\"K2BP\""));
        String run = "{\"idBilPrev\":" + bilprev.getPkid() + ",\"qtaGruppo\":1,\"isJSerfin\":false,\"flgXcdc\":false,\"flgSiope\":false,\"flgSceltaCedolini\":false}";
        // The run answers true while no group is consolidated.
        assertTrue(client.ok("POST", "docontabbp/doContabbp", run).get("value").asBoolean());
        // A consolidated group 1 of the budget, in state 3.
        GpxDACContabbp consolidata = new GpxDACContabbp();
        consolidata.setBilprev(bilprev);
        consolidata.setQtaGruppocont(1);
        consolidata.setCodStato("3");
        stored(consolidata);
        // The same run is now refused with a 4xx or 5xx status.
        assertTrue(client.call("POST", "docontabbp/doContabbp", run).statusCode() >= 400);
    }

    /** The residences and contacts of the person of a personnel file's node are read with their address; a node with no register entry has none. */
    @Test
    void theContactsOfAPersonsRegisterEntryAreReadWithTheirAddress() throws Exception {
        An1DACAnagrafeUnica anag = stored(new An1DACAnagrafeUnica());
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Trento");
        comune.setCap("38121");
        TerDACAree via = new TerDACAree();
        via.setDes("Via Roma");
        TerDACAccessi accesso = new TerDACAccessi();
        // The access joins street, town, number and letter.
        accesso.setArea(stored(via));
        accesso.setComune(stored(comune));
        accesso.setCivico("12");
        accesso.setLettera("A");
        An1DACRecapiti residenza = new An1DACRecapiti();
        residenza.setAnagUnica(anag);
        residenza.setFlgResidenza(true);
        residenza.setAccesso(stored(accesso));
        // The residence of the entry.
        stored(residenza);
        An1DACRecapitiClassif classif = new An1DACRecapitiClassif();
        classif.setDes("Lavoro");
        classif = stored(classif);
        An1DACRecapiti mail = new An1DACRecapiti();
        mail.setAnagUnica(anag);
        mail.setFlgResidenza(false);
        mail.setEmail("anna@example.org");
        mail.setAppPrefix("zzz");
        mail.setClassificazione(classif);
        // A contact of another application prefix, not a residence, with its classification.
        stored(mail);
        // The node gives the registry entry as idAn1.
        JsonNode recapiti = client.ok("POST", "recapiti/getRecapiti", "{\"fascinfotree\":{\"idAn1\":" + anag.getPkid() + "}}");
        assertEquals(2, recapiti.size());
        // The residence first, its address built as street, number, slash, letter.
        assertEquals("Via Roma 12/A", recapiti.get(0).get("indirizzo").asText());
        assertEquals("38121", recapiti.get(0).get("cap").asText());
        assertEquals("Trento", recapiti.get(0).get("comune").asText());
        assertEquals("anna@example.org", recapiti.get(1).get("email").asText());
        assertEquals(classif.getPkid().longValue(), recapiti.get(1).get("classificazione").get("pkid").asLong());
        // A node with no idAn1 gives an empty array.
        assertEquals("[]", client.ok("POST", "recapiti/getRecapiti", "{\"fascinfotree\":{}}").toString());
        // The classifications offered include the one stored.
        assertTrue(client.ok("GET", "recapiti/getClassif", null).toString().contains("\"pkid\":" + classif.getPkid()));
    }

    /** A family allowance category saved with its period, the version's amounts in the grid by income, its latest start, copied to a new period with incomes raised, refused when periods overlap, deleted. */
    @Test
    void aFamilyAllowanceVersionIsShownCopiedCheckedAndDeleted() throws Exception {
        // valoriAssegnoForm creates the category and its version for the period given.
        JsonNode nuova = client.ok("POST", "catasfs/valoriAssegnoForm", "{\"catasf\":{\"codCatAssegni\":\"A18\"},\"vercatasf\":{\"dtaInizio\":"
                + CmnDateUtil.stringToDate("01/07/2023").getTime() + ",\"dtaFine\":" + CmnDateUtil.stringToDate("30/06/2024").getTime() + "}}");
        GpxDACCatasf cat = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACCatasf(), nuova.at("/catasf/pkid").asLong());
        GpxDACVercatasf ver = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACVercatasf(), nuova.at("/vercatasf/pkid").asLong());
        // Each row is family size, income limit and amount: two rows for the 10000 limit (sizes 1
        // and 2), one for 20000.
        for (double[] v : new double[][] { { 1, 10000, 100 }, { 2, 10000, 150 }, { 1, 20000, 50 } }) {
            GpxDACValasf valore = new GpxDACValasf();
            valore.setVercatasf(ver);
            valore.setQtaNumFam((int) v[0]);
            valore.setImpFinoa(v[1]);
            valore.setImpValAssegno(v[2]);
            stored(valore);
        }
        JsonNode grid = client.ok("GET", "catasfs/valoriAssegnoGrid/" + ver.getPkid(), null).get("gpxDTOValasfAssegnoGrid");
        // One grid row per income limit: two.
        assertEquals(2, grid.size());
        // Row 0, the 10000 limit, holds the amount of family size 2 in impValAssegno2: 150.
        assertEquals(150, grid.get(0).get("impValAssegno2").asInt());
        // The latest start of the category is its only version's start.
        assertEquals(ver.getDtaInizio().getTime(), client.ok("GET", "catasfs/categoriaAssegnoForDuplica/" + cat.getPkid(), null).asLong());
        // Copied to a new start with incomes raised by 10.
        assertTrue(client.ok("POST", "catasfs/duplica", "{\"pkidCatasf\":" + cat.getPkid() + ",\"dtaInizioDuplicare\":" + ver.getDtaInizio().getTime()
                + ",\"dtaInizioNuovo\":" + CmnDateUtil.stringToDate("01/07/2024").getTime() + ",\"variazioneReddito\":10}").asBoolean());
        List<GpxDACVercatasf> versioni = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).readCollection(null,
                "select v from GpxDACVercatasf v where v.catasf.pkid = ? order by v.dtaInizio", new Object[] { cat.getPkid() }).getList();
        // Two versions, read ordered by start.
        assertEquals(2, versioni.size());
        JsonNode copia = client.ok("GET", "catasfs/valoriAssegnoGrid/" + versioni.get(1).getPkid(), null).get("gpxDTOValasfAssegnoGrid");
        // The copy's first limit is 10000 raised by 10 percent: 11000.
        assertEquals(11000, copia.get(0).get("impFinoa").asInt());
        // Its amount for family size 1 stays 100.
        assertEquals(100, copia.get(0).get("impValAssegno1").asInt());
        String form = "{\"catasf\":{\"pkid\":" + cat.getPkid() + "},\"vercatasf\":{\"pkid\":%d,\"dtaInizio\":%d}}";
        // A start inside the first version's period is refused.
        assertFalse(client.ok("POST", "catasfs/validateValoriAssegnoForm", String.format(form, versioni.get(1).getPkid(), CmnDateUtil.stringToDate("01/01/2024").getTime())).asBoolean());
        // Deleted by pkid with its own start.
        assertTrue(client.ok("POST", "catasfs/delValoriAssegnoForm", String.format(form, versioni.get(1).getPkid(), versioni.get(1).getDtaInizio().getTime())).asBoolean());
        // The latest start is the first version's again.
        assertEquals(ver.getDtaInizio().getTime(), client.ok("GET", "catasfs/categoriaAssegnoForDuplica/" + cat.getPkid(), null).asLong());
    }

    /** The errors of the user's import of the INPS certificates are listed in order and by error, and cleared; another user's stay; the import itself is the engine's. */
    @Test
    void theErrorsOfTheUsersImportOfTheInpsCertificatesAreListedAndCleared() throws Exception {
        GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
        for (String[] e : new String[][] { { "C2", "E9" }, { "C1", "E1" } }) {
            GpxDACErrcertinps errore = new GpxDACErrcertinps();
            errore.setCodCertificato(e[0]);
            errore.setCodErrore(e[1]);
            // Saved under the admin's session; C2 is saved before C1.
            blg.save(new AutCFGUserSession("admin", "gpx"), errore);
        }
        GpxDACErrcertinps altro = new GpxDACErrcertinps();
        altro.setCodCertificato("X1");
        // A row saved under another user.
        blg.save(new AutCFGUserSession("altro", "gpx"), altro);
        // The admin's grid lists C2 first, in the order of saving.
        assertEquals("C2", client.ok("GET", "errcertinps/riempiGrigliaErr/", null).get(0).get("codCertificato").asText());
        // An empty body lists by error: E1 before E9.
        JsonNode byError = client.ok("POST", "errcertinps/importFileCertificatiInps1", "{}");
        assertEquals(2, byError.size());
        assertEquals("E1", byError.get(0).get("codErrore").asText());
        assertTrue(client.ok("GET", "errcertinps/clearData/", null).get("value").asBoolean());
        assertEquals(0, client.ok("GET", "errcertinps/riempiGrigliaErr/", null).size());
        // One row left in the table, the other user's.
        assertEquals(1, blg.count(null, "select e from GpxDACErrcertinps e", new Object[0]).intValue());
        // The import itself fails with a 4xx or 5xx status.
        assertTrue(client.call("POST", "errcertinps/importFileCertificatiInps", "{\"idEnte\":1,\"files\":{\"crud\":0,\"documentName\":\"c.xml\",\"content\":\"PGE+PC9hPg==\"}}").statusCode() >= 400);
    }

    /** The teachers and tutors of the training are saved with their body and currency and found by person and by body. */
    @Test
    void theTeachersOfTheTrainingAreFoundByPersonAndByBody() throws Exception {
        long anna = stored(new An1DACAnagrafeUnica()).getPkid();
        long luca = stored(new An1DACAnagrafeUnica()).getPkid();
        GpxDACCfenteerog ente = new GpxDACCfenteerog();
        ente.setCodEnteerog("EF18");
        long erog = stored(ente).getPkid();
        long valuta = stored(new GpxDACValuta()).getPkid();
        long primo = client.ok("POST", "cfdocetutor", "{\"anagUnica\":{\"pkid\":" + anna + "},\"enteErog\":{\"pkid\":" + erog + "},\"valuta\":{\"pkid\":" + valuta + "}}")
                .get("pkid").asLong();
        // A second teacher with no body and no currency.
        client.ok("POST", "cfdocetutor", "{\"anagUnica\":{\"pkid\":" + luca + "}}");
        // By person: just the first teacher's row, with its currency.
        JsonNode perPersona = client.ok("POST", "cfdocetutor/getList", "{\"anagUnica\":{\"pkid\":" + anna + "}}");
        assertEquals(1, perPersona.size());
        assertEquals(valuta, perPersona.get(0).get("valuta").get("pkid").asLong());
        assertEquals(primo, client.ok("POST", "cfdocetutor/getList", "{\"anagUnica\":{\"pkid\":" + anna + "},\"enteErog\":{\"pkid\":" + erog + "}}").get(0).get("pkid").asLong());
        // The second teacher with the first one's body finds none, since that row has no body.
        assertEquals(0, client.ok("POST", "cfdocetutor/getList", "{\"anagUnica\":{\"pkid\":" + luca + "},\"enteErog\":{\"pkid\":" + erog + "}}").size());
        // An empty filter lists at least these two.
        assertTrue(client.ok("POST", "cfdocetutor/getList", "{}").size() >= 2);
    }

    /**
     * A staffing is saved with its elements in their order (the category with no kind of meta value), listed by entity,
     * its elements read back with the category's pkid -1, offered the kinds shown in the form with the two fixed ones, and
     * deleted with its elements.
     */
    @Test
    void aStaffingIsSavedWithItsElementsListedAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("DOT18");
        GpxDACTpmeta tipo = new GpxDACTpmeta();
        tipo.setCodTpmeta("PROFILO18");
        tipo.setDesTpmeta("Dprofilo");
        tipo.setCodTrattvt("VT");
        tipo.setFlgFreeval(false);
        tipo = stored(tipo);
        // The PROFILO18 kind, then pkid -1, the category with no kind of meta value.
        String elementi = "[{\"tpmeta\":{\"pkid\":" + tipo.getPkid() + "}},{\"tpmeta\":{\"pkid\":-1}}]";
        JsonNode saved = client.ok("POST", "dotazioneOrganica/sav",
                "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"codDotorgan\":\"D1\",\"desDotorgan\":\"Pianta\",\"lstElementi\":" + elementi + "}");
        long pkid = saved.get("pkid").asLong();
        // The save answers with no elements list.
        assertTrue(saved.get("lstElementi").isNull());
        assertEquals("D1", client.ok("GET", "dotazioneOrganica/list/" + ente.getPkid(), null).get(0).get("codDotorgan").asText());
        JsonNode letti = client.ok("GET", "dotazioneOrganica/caricaElementi/" + pkid, null);
        assertEquals(2, letti.size());
        assertEquals(tipo.getPkid().longValue(), letti.get(0).get("tpmeta").get("pkid").asLong());
        // descrizione comes from the kind's description.
        assertEquals("Dprofilo", letti.get(0).get("descrizione").asText());
        assertEquals(-1, letti.get(1).get("tpmeta").get("pkid").asInt());
        // Element -1 reads with code CAT.
        assertEquals("CAT", letti.get(1).get("codElem").asText());
        // Its order is 1, after the profile.
        assertEquals(1, letti.get(1).get("qtaOrdine").asInt());
        // Exactly -1, -2 and the VT kind: no other stored kind is offered.
        assertEquals("[-1, -2, " + tipo.getPkid() + "]", client.ok("GET", "dotazioneOrganica/tpmeta", null).findValuesAsText("pkid").toString());
        client.ok("POST", "dotazioneOrganica/del", "{\"pkid\":" + pkid + "}");
        assertEquals(0, client.ok("GET", "dotazioneOrganica/list/" + ente.getPkid(), null).size());
        // Counted in the database: no element left.
        assertEquals(0, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, "select e from GpxDACDotorgelem e where e.dotorgan.pkid = ?", new Object[] { pkid }).intValue());
        // Reading the elements of the deleted staffing fails.
        assertTrue(client.call("GET", "dotazioneOrganica/caricaElementi/" + pkid, null).statusCode() >= 400);
    }

    /** A staffing whose elements repeat a kind, or whose elements are all deleted, is not saved and says why. */
    @ParameterizedTest
    @CsvSource({ "'[{\"tpmeta\":{\"pkid\":-2}},{\"tpmeta\":{\"pkid\":-2}}]',msgElementiDuplicati", "'[{\"crud\":3,\"tpmeta\":{\"pkid\":-2}}]',msgElementiMancanti" })
    void aStaffingWithRepeatedOrNoElementsIsNotSaved(String elementi, String messaggio) throws Exception {
        // The message's length names the entity, DOTKO20 or DOTKO19, so each case has its own.
        GpxDACEnteaz ente = ente("DOTKO" + messaggio.length());
        JsonNode refused = client.ok("POST", "dotazioneOrganica/sav", "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"codDotorgan\":\"K\",\"lstElementi\":" + elementi + "}");
        // A null pkid: nothing saved.
        assertTrue(refused.get("pkid").isNull());
        assertTrue(refused.get("messages").toString().contains(messaggio));
        // The entity has no staffing.
        assertEquals(0, client.ok("GET", "dotazioneOrganica/list/" + ente.getPkid(), null).size());
    }

    /**
     * The shares of a pay slip's pay items in its contributions are read by contribution (with its kind, by number of pay
     * item, a share with no pay item first) and by pay item (by contribution's start).
     */
    @Test
    void theSharesOfPayItemsInContributionsAreReadByContributionAndByPayItem() throws Exception {
        GpxDACSocced inps = socced("D", "01/01/2024");
        GpxDACSocced inail = socced("E", "01/02/2024");
        GpxDACVoxced stipendio = voxced(2);
        GpxDACVoxced indennita = voxced(1);
        // Contribution D with the item numbered 2 (100), numbered 1 (20) and none (5);
        // contribution E with item 2 (7).
        long[] quote = { detsocced(inps, stipendio, 100), detsocced(inps, indennita, 20), detsocced(inps, null, 5), detsocced(inail, stipendio, 7) };
        JsonNode perContributo = client.ok("GET", "dettvoxceddetxsocCed/riempiGrigliaDettVoxCedDetXSocCed/" + inps.getPkid(), null);
        // By contribution: the share with no item, then item 1, then item 2.
        assertEquals("[" + quote[2] + ", " + quote[1] + ", " + quote[0] + "]", ids(perContributo));
        // Each row carries its contribution's kind, D.
        assertEquals("D", perContributo.get(0).get("tipoSociale").asText());
        assertEquals(20, perContributo.get(1).get("impTrattenuta").asInt());
        JsonNode perVoce = client.ok("GET", "dettsocceddetxvox/riempiGrigliaDettSocCedDetXVox/" + stipendio.getPkid(), null);
        // By item: D's share then E's, D starting before E.
        assertEquals("[" + quote[0] + ", " + quote[3] + "]", ids(perVoce));
        assertEquals(inail.getPkid().longValue(), perVoce.get(1).get("socced").get("pkid").asLong());
    }

    /**
     * Joins pkids as "[a, b]", the text List.toString gives; an empty list gives just "]", since
     * "[" is added only with the first row.
     */
    private static String ids(JsonNode rows) {
        StringBuilder ids = new StringBuilder();
        for (JsonNode row : rows) {
            ids.append(ids.length() == 0 ? "[" : ", ").append(row.get("pkid").asLong());
        }
        return ids.append("]").toString();
    }

    /**
     * Stores a contribution with its kind and its start parsed by CmnDateUtil.
     */
    private static GpxDACSocced socced(String tipo, String inizio) throws Exception {
        GpxDACSocced socced = new GpxDACSocced();
        socced.setCodTiposociale(tipo);
        socced.setDtaInizio(CmnDateUtil.stringToDate(inizio));
        return stored(socced);
    }

    /**
     * Stores a pay item with the number and a pay slip's pay item on it.
     */
    private static GpxDACVoxced voxced(int numVoce) throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(numVoce);
        GpxDACVoxced voxced = new GpxDACVoxced();
        voxced.setVoce(stored(voce));
        return stored(voxced);
    }

    /**
     * Stores a share of contribution and pay item (null for none) with the amount withheld, and
     * returns its pkid.
     */
    private static long detsocced(GpxDACSocced socced, GpxDACVoxced voxced, double trattenuta) throws Exception {
        GpxDACDetsocced quota = new GpxDACDetsocced();
        quota.setSocced(socced);
        quota.setVoxced(voxced);
        quota.setImpTrattenuta(trattenuta);
        return stored(quota).getPkid();
    }

    /**
     * A pay item's accounting rules (its own, the charges', an exception by contribution) are saved and read back; the
     * charges' rule no longer given a value is deleted, an exception marked deleted goes, the rules are copied to another
     * pay item that has none, and all are deleted.
     */
    @Test
    void theAccountingRulesOfAPayItemAreSavedReadCopiedAndDeleted() throws Exception {
        long voxcom = stored(new GpxDACVoxcom()).getPkid();
        long altra = stored(new GpxDACVoxcom()).getPkid();
        long capitolo = stored(new GpxDACCapsistext()).getPkid();
        GpxDACContrib contributo = new GpxDACContrib();
        contributo.setCodContrib("CPDEL");
        long contrib = stored(contributo).getPkid();
        // %1 is the item, %2 the chapter, %3 the charges' flag, %4 the charges' rule pkid, %5 the
        // exceptions, %6 the item's rule pkid; "null" gives JSON null.
        String regole = "{\"gestione\":true,\"voxcomV\":{\"pkid\":%1$d},\"flgVoxV\":true,\"codParteV\":\"U\",\"capitoloV\":{\"pkid\":%2$d},"
                + "\"voxcomO\":{\"pkid\":%1$d},\"flgVoxO\":%3$s,\"pkidO\":%4$s,\"capitoloO\":{\"pkid\":%2$d},\"deroghe\":[%5$s],\"pkidV\":%6$s}";
        // New rules with pkids null and one exception of part E.
        JsonNode letto = client.ok("POST", "contabvoxced/contabvoxced",
                String.format(regole, voxcom, capitolo, "true", "null", "{\"contrib\":{\"pkid\":" + contrib + "},\"codParte\":\"E\"}", "null"));
        assertEquals("U", letto.get("codParteV").asText());
        assertEquals(capitolo, letto.get("capitoloO").get("pkid").asLong());
        assertTrue(letto.get("flgVoxO").asBoolean());
        // The exception's pkid, to mark it deleted next.
        long deroga = letto.get("deroghe").get(0).get("pkid").asLong();
        // The exceptions' grid for the item shows part E.
        assertEquals("E", client.ok("GET", "contabvoxced/griglia/" + voxcom, null).get(0).get("codParte").asText());
        // The charges' chapter removed and its flag false, the pkids from the first answer, the
        // exception with crud 3.
        letto = client.ok("POST", "contabvoxced/contabvoxced", String.format(regole.replace("\"capitoloO\":{\"pkid\":%2$d},", ""), voxcom, capitolo, "false",
                letto.get("pkidO").asText(), "{\"pkid\":" + deroga + ",\"crud\":3}", letto.get("pkidV").asText()));
        // The charges' rule is gone.
        assertTrue(letto.get("pkidO").isNull());
        assertFalse(letto.get("flgVoxO").asBoolean());
        // The exception marked deleted is gone.
        assertEquals(0, letto.get("deroghe").size());
        assertEquals(voxcom, client.ok("GET", "contabvoxced/voceAndOnere/" + voxcom, null).get("voxcomV").get("pkid").asLong());
        // gestione false copies the rules to the listed item, without overwriting.
        client.ok("POST", "contabvoxced/contabvoxced", "{\"gestione\":false,\"sovrascrivi\":false,\"dacVoxComLst\":[" + altra + "],\"flgVoxV\":true,\"codParteV\":\"S\","
                + "\"flgVoxO\":false,\"deroghe\":[]}");
        // The copy carries part S.
        assertEquals("S", client.ok("GET", "contabvoxced/voceAndOnere/" + altra, null).get("codParteV").asText());
        // Deleting the item's rules.
        assertTrue(client.ok("POST", "contabvoxced/delContabvoxced", "{\"voxcomV\":{\"pkid\":" + voxcom + "},\"voxcomO\":{\"pkid\":" + voxcom + "}}").get("value").asBoolean());
        // No rule of the item left.
        assertTrue(client.ok("GET", "contabvoxced/voceAndOnere/" + voxcom, null).get("pkidV").isNull());
    }

    /** The commitments of a chapter of the external accounting are listed; a chapter with none gives nothing. */
    @Test
    void theCommitmentsOfAChapterAreListed() throws Exception {
        GpxDACCapsistext capitolo = stored(new GpxDACCapsistext());
        for (String cod : new String[] { "IMP1", "IMP2" }) {
            GpxDACAccimpse impegno = new GpxDACAccimpse();
            impegno.setCapsistext(capitolo);
            impegno.setCodAccimpanno(cod);
            impegno.setQtaAnnoaccimp(2024);
            stored(impegno);
        }
        JsonNode impegni = client.ok("GET", "accimpse/accimpseForCapitolo/" + capitolo.getPkid(), null);
        // Listed in the order IMP1, IMP2.
        assertEquals("[IMP1, IMP2]", impegni.findValuesAsText("codAccimpanno").toString());
        assertEquals(capitolo.getPkid().longValue(), impegni.get(0).get("capsistext").get("pkid").asLong());
        // A new chapter with none answers 204.
        assertEquals(204, client.call("GET", "accimpse/accimpseForCapitolo/" + stored(new GpxDACCapsistext()).getPkid(), null).statusCode());
    }

    /**
     * A run of the quarterly survey of a month clears the month's values when asked and records the month for the
     * payroll; the check before a run then tells the attendance that the payroll made it; a run with no month makes
     * nothing; the boxes of the form follow the entity's attendance schema and the (refused) activations.
     */
    @Test
    void aRunOfTheQuarterlySurveyRecordsTheMonthAndTheCheckSeesIt() throws Exception {
        GpxDACEnteaz ente = ente("RILTRIM18");
        // A value of the entity for month 3 of 2024, that a run clearing the month removes.
        GpxDACCaval valore = new GpxDACCaval();
        valore.setEnteaz(ente);
        valore.setQtaAnno(2024);
        valore.setQtaMese(3);
        stored(valore);
        // %s for the month and the application prefix.
        String run = "{\"cmbEnteaz\":" + ente.getPkid() + ",\"qtaAnno\":2024,\"cmbMese\":%s,\"cbDelCAVal\":true,\"cbRetrib\":true,\"appPrefix\":\"%s\"}";
        // Before any run, the check from krn gives 0.
        assertEquals(0, client.ok("POST", "doRilTrim/controlloPreliminare", String.format(run, "3", "krn")).asInt());
        // A run with month null answers true.
        assertTrue(client.ok("POST", "doRilTrim/esegui", String.format(run, "null", "gpx")).get("value").asBoolean());
        // The value is still there: the run without a month changed nothing.
        assertEquals(1, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, "select v from GpxDACCaval v where v.enteaz.pkid = ?", new Object[] { ente.getPkid() }).intValue());
        // Month 3 with cbDelCAVal true.
        assertTrue(client.ok("POST", "doRilTrim/esegui", String.format(run, "3", "gpx")).get("value").asBoolean());
        // The value is cleared.
        assertEquals(0, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, "select v from GpxDACCaval v where v.enteaz.pkid = ?", new Object[] { ente.getPkid() }).intValue());
        // From krn the check now gives 2.
        assertEquals(2, client.ok("POST", "doRilTrim/controlloPreliminare", String.format(run, "3", "krn")).asInt());
        // From gpx the check gives 0.
        assertEquals(0, client.ok("POST", "doRilTrim/controlloPreliminare", String.format(run, "3", "gpx")).asInt());
        // With no month, 0.
        assertEquals(0, client.ok("POST", "doRilTrim/controlloPreliminare", String.format(run, "null", "krn")).asInt());
        // Three boxes, all off.
        assertEquals("[false,false,false]", client.ok("POST", "doRilTrim/controlloInitCheckBox", String.valueOf(ente.getPkid())).toString());
        GpxDACInfo schema = new GpxDACInfo();
        schema.setEnteaz(ente);
        schema.setCodTpinfo("INTKRONOS");
        schema.setCodUlt("KRN");
        // INTKRONOS with KRN for the entity.
        stored(schema);
        // The first box turns on.
        assertEquals("[true,false,false]", client.ok("POST", "doRilTrim/controlloInitCheckBox", String.valueOf(ente.getPkid())).toString());
    }

    /**
     * A person's debts are listed by the period their deduction overlaps (or all); what the closed pay slips deducted of
     * a debt and its instalments are read; a new debt starts the month after the last closed pay slip; the debts deducted
     * in a payroll run are exported as a document.
     */
    @Test
    void aPersonsDebtsAreListedByPeriodAndTheirDeductionsReadAndExported() throws Exception {
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente("DEB18"));
        persona = stored(persona);
        // An old debt closed before the year asked, and a current one with no end.
        GpxDACDebito vecchio = debito(persona, "01/01/2023", "30/06/2023");
        GpxDACDebito debito = debito(persona, "01/03/2024", null);
        // The person is picked through the tree node.
        String params = "{\"fascinfotree\":{\"personaSelezionata\":{\"pkid\":" + persona.getPkid() + "}}}";
        // The year as two ms values in the path.
        String anno = CmnDateUtil.stringToDate("01/01/2024").getTime() + "/" + CmnDateUtil.stringToDate("31/12/2024").getTime();
        // Only the current debt overlaps the year.
        assertEquals("[" + debito.getPkid() + "]", ids(client.ok("POST", "debito/caricaGrid/" + anno + "/false", params)));
        // -1/-1 with true lists every debt, the old first.
        assertEquals("[" + vecchio.getPkid() + ", " + debito.getPkid() + "]", ids(client.ok("POST", "debito/caricaGrid/-1/-1/true", params)));
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(persona);
        raplav.setNumMatricola(7);
        GpxDACElab elab = new GpxDACElab();
        elab.setQtaAnnoelab(2024);
        elab.setQtaMesefisc(3);
        elab = stored(elab);
        GpxDACCedolino cedolino = new GpxDACCedolino();
        cedolino.setRaplav(stored(raplav));
        cedolino.setElab(elab);
        // A pay slip in state 2 of run 3 of 2024.
        cedolino.setCodStato("2");
        cedolino.setDtaElab(CmnDateUtil.stringToDate("31/03/2024"));
        GpxDACVoce voce = new GpxDACVoce();
        voce.setCodVoce("D01");
        GpxDACVoxced rata = new GpxDACVoxced();
        rata.setCedolino(stored(cedolino));
        rata.setVoce(stored(voce));
        rata.setDebito(debito);
        // A deduction of 300, instalment 1, with 3 left.
        rata.setImpImpvox(300d);
        rata.setQtaPrograta(1);
        rata.setQtaRateres(3);
        stored(rata);
        JsonNode trattenuto = client.ok("POST", "debito/calcoloTrattenutoRateRes", "{\"pkid\":" + debito.getPkid() + "}");
        // What the closed pay slips deducted: 300.
        assertEquals(300, trattenuto.get("impTratt").asInt());
        // Built from qtaPrograta 1 and qtaRateres 3.
        assertEquals("Num. Rate Pagate: 1 - Num. Rate Residue: 3", trattenuto.get("lblRateResidue").asText());
        // The first day of the month after the last closed pay slip's month.
        assertEquals(CmnDateUtil.stringToDate("01/04/2024").getTime(), client.ok("POST", "debito/leggiDtaIniAddebito", String.valueOf(persona.getPkid())).asLong());
        JsonNode export = client.ok("POST", "debito/esportaFile", "{\"elabSel\":[" + elab.getPkid() + "],\"codEnte\":\"01\",\"anno\":2024,\"mese\":3}").get("value");
        // Named from the year and month: 2024 and 3.
        assertEquals("ExportIPA2024-3.txt", export.get("exportFileName").asText());
        assertEquals("1", export.get("stringNumRecord").asText());
        // The total as the text of a double: 300.0.
        assertEquals("300.0", export.get("stringTotaDebiti").asText());
        assertTrue(export.get("repDoc").get("pkid").asLong() > 0);
    }

    /**
     * The end of a debt's deduction counted by instalments: the instalments left after the first, in months of the
     * period, from the start (or from the last deduction after it), to the month's end; a suspended debt keeps its end.
     */
    @ParameterizedTest
    @CsvSource({ "false,0,,30/04/2024", "false,300,15/02/2024,31/05/2024", "true,0,," })
    void theEndOfADebtsDeductionIsCountedFromItsInstalments(boolean sospeso, int consumato, String dtaConsvoci, String fine) throws Exception {
        // A debt of 1000 in instalments of 300, one month each: four instalments. With no
        // deduction, three months from the start's month gives the end of month 4; with a
        // deduction in month 2, three months on gives month 5; suspended, no end.
        String debito = "{\"codTipocalcolo\":\"I\",\"impDebito\":1000,\"impNettorata\":300,\"qtaMmperiod\":1,\"flgSospeso\":" + sospeso
                + ",\"impConsvoci\":" + consumato + ",\"dtaConsvoci\":" + (dtaConsvoci == null ? null : CmnDateUtil.stringToDate(dtaConsvoci).getTime())
                + ",\"dtaInaddebito\":" + CmnDateUtil.stringToDate("15/01/2024").getTime() + "}";
        JsonNode calcolato = client.ok("POST", "debito/calcDtaFineAddebito", debito).get("dtaFinaddebito");
        // Compared as Long or null, so a missing end must come back as JSON null.
        assertEquals(fine == null ? null : CmnDateUtil.stringToDate(fine).getTime(), calcolato.isNull() ? null : calcolato.asLong());
    }

    /**
     * Stores a debt of 1200 for the person from its start; a null end leaves it open.
     */
    private static GpxDACDebito debito(GpxDACPersona persona, String inizio, String fine) throws Exception {
        GpxDACDebito debito = new GpxDACDebito();
        debito.setPersona(persona);
        debito.setDtaInaddebito(CmnDateUtil.stringToDate(inizio));
        debito.setDtaFinaddebito(fine == null ? null : CmnDateUtil.stringToDate(fine));
        debito.setImpDebito(1200d);
        return stored(debito);
    }

    /**
     * The export for the securitisation: its parameters are saved for the entity (and read back), refused with no
     * payroll run or with pay slips not computed yet; the export of the runs' pay slips is stored as a document; runs
     * with none give an empty export; its print answers with a document.
     */
    @Test
    void theExportForTheSecuritisationSavesItsParametersAndExportsThePaySlips() throws Exception {
        GpxDACEnteaz ente = ente("CART18");
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setNumMatricola(12);
        raplav = stored(raplav);
        GpxDACElab elab = stored(new GpxDACElab());
        GpxDACCedolino cedolino = new GpxDACCedolino();
        cedolino.setElab(elab);
        cedolino.setRaplav(raplav);
        cedolino.setCodStato("2");
        stored(cedolino);
        // %s first for the runs chosen, then for extra fields such as dacInfo.
        String frame = "{\"idEnte\":" + ente.getPkid() + ",\"txtTipPersonale\":\"1\",\"txtCFEnteDich\":\"80001\",\"txtCodAuxEnteVersante\":\"V1\",\"txtCodAuxAmmiVersanteCedEnt\":\"C9\",\"elabSelezionate\":[%s]%s}";
        // Before validation no parameters are stored.
        assertTrue(client.ok("POST", "expocart/caricaCartolizzazione", String.format(frame, "", "")).get("dacInfo").isNull());
        // No run chosen gives eExpElab.
        assertTrue(client.ok("POST", "expocart/valida", String.format(frame, "", "")).get("dtoMessage").toString().contains("eExpElab"));
        // With the run, no message, and the parameters are stored.
        JsonNode valida = client.ok("POST", "expocart/valida", String.format(frame, elab.getPkid(), ""));
        assertTrue(valida.get("dtoMessage").isNull());
        long info = valida.get("dacInfo").get("pkid").asLong();
        // The parameters joined by commas in a fixed order, blanks as a space.
        assertEquals("1, ,80001, , , , , ,V1, , ,C9", client.ok("POST", "expocart/caricaCartolizzazione", String.format(frame, "", "")).get("dacInfo").get("desUlt").asText());
        JsonNode esportato = client.ok("POST", "expocart/esporta", String.format(frame, elab.getPkid(), ",\"dacInfo\":{\"pkid\":" + info + "}"));
        String testo = new String(CdtBeanBuilder.getBlg(RepBLGRepository.class).readDocumentWithContent(null, esportato.get("repDoc").get("pkid").asLong()).getContent(), "ISO-8859-1");
        // The export starts with the parameters and holds 12;2.
        assertTrue(testo.startsWith("1, ,80001") && testo.contains("12;2"));
        long vuota = stored(new GpxDACElab()).getPkid();
        // A run with no pay slips gives iExpVuoto.
        assertTrue(client.ok("POST", "expocart/esporta", String.format(frame, vuota, ",\"dacInfo\":{\"pkid\":" + info + "}")).get("dtoMessage").toString().contains("iExpVuoto"));
        cedolino = new GpxDACCedolino();
        cedolino.setElab(elab);
        cedolino.setRaplav(raplav);
        // A second pay slip of the run in state blank, not computed.
        cedolino.setCodStato(" ");
        stored(cedolino);
        // Validation now gives eExpCedoliniKO.
        assertTrue(client.ok("POST", "expocart/valida", String.format(frame, elab.getPkid(), "")).get("dtoMessage").toString().contains("eExpCedoliniKO"));
        // The print answers a document.
        assertTrue(client.ok("POST", "expocart/stampaExpoCart", "{\"selezioneElabIdEnte\":\"" + ente.getPkid() + "\",\"elabSelezionate\":[" + elab.getPkid() + "]}").has("documentName"));
    }

    /**
     * The SY panel of a 770 return is saved while the return is open (state 2), its header and the rows of its sections
     * read back; a closed return refuses the save; a return with no panel gives an empty header.
     */
    @Test
    void theSyPanelOfA770IsSavedWhileTheReturnIsOpen() throws Exception {
        GpxDACCu770 aperta = new GpxDACCu770();
        aperta.setEnteaz(ente("SY18"));
        aperta.setCodStato770("2");
        aperta = stored(aperta);
        // Two rows of section 1, none of 2, one of 3.
        String panel = "{\"cu770\":{\"pkid\":%d},\"arrayCU770sySez1\":[{},{}],\"arrayCU770sySez3\":[{}]}";
        JsonNode salvato = client.ok("POST", "cu770sy/salva", String.format(panel, aperta.getPkid()));
        // The header is saved with section 0.
        assertEquals("0", salvato.get("codSezione").asText());
        assertEquals(2, salvato.get("arrayCU770sySez1").size());
        assertEquals(0, salvato.get("arrayCU770sySez2").size());
        // Rows of section 3 get codSezione 3.
        assertEquals("3", salvato.get("arrayCU770sySez3").get(0).get("codSezione").asText());
        assertEquals(2, client.ok("POST", "cu770sy/caricaListe/" + aperta.getPkid(), null).get("arrayCU770sySez1").size());
        assertEquals(salvato.get("pkid").asLong(), client.ok("POST", "cu770sy/caricaPannelloSY/" + aperta.getPkid(), null).get(0).get("pkid").asLong());
        GpxDACCu770 chiusa = new GpxDACCu770();
        chiusa.setCodStato770("3");
        chiusa = stored(chiusa);
        // A return in state 3 refuses the save with a 4xx or 5xx status.
        assertTrue(client.call("POST", "cu770sy/salva", String.format(panel, chiusa.getPkid())).statusCode() >= 400);
        JsonNode vuoto = client.ok("POST", "cu770sy/caricaPannelloSY/" + chiusa.getPkid(), null).get(0);
        // A return with no panel gives a header with no pkid.
        assertTrue(vuoto.get("pkid").isNull());
        // The header keeps the return.
        assertEquals(chiusa.getPkid().longValue(), vuoto.get("cu770").get("pkid").asLong());
    }

    /** A shift is assigned to a person, listed for the person with its days, read, and deleted. */
    @Test
    void aShiftIsAssignedToAPersonListedAndDeleted() throws Exception {
        KrnDACTurno turno = new KrnDACTurno();
        turno.setCodTurno("T18");
        turno.setQtaGgdurata(2);
        turno = stored(turno);
        KrnDACModorario modello = new KrnDACModorario();
        modello.setDesModello("Mattino");
        modello = stored(modello);
        KrnDACDetturno giorno = new KrnDACDetturno();
        giorno.setTurno(turno);
        giorno.setModorario(modello);
        // Day 3 of the shift uses the model.
        giorno.setQtaGiorno(3);
        stored(giorno);
        long persona = stored(new GpxDACPersona()).getPkid();
        // %s adds the shift or the pkid.
        String frame = "{\"persona\":{\"pkid\":" + persona + "},\"qtaGiorno\":3,\"dtaInizio\":0%s}";
        JsonNode salvato = client.ok("POST", "assturno/saveAssTurno", String.format(frame, ",\"turno\":{\"pkid\":" + turno.getPkid() + "}"));
        JsonNode lista = client.ok("GET", "assturno/leggiTurno4Pers/" + persona, null);
        assertEquals(turno.getPkid().longValue(), salvato.get("turno").get("pkid").asLong());
        assertEquals(3, lista.get(0).get("qtaGiorno").asInt());
        // The label joins the day and the model's description.
        assertEquals("3 - Mattino", client.ok("GET", "assturno/getTurnList/1/" + turno.getPkid(), null).get(0).get("label").asText());
        assertEquals("T18", client.ok("GET", "assturno/leggiTurnoFull/" + turno.getPkid(), null).get("codTurno").asText());
        // Deleting takes the whole row, with its pkid.
        assertTrue(client.ok("POST", "assturno/deleteAssTurno", String.format(frame, ",\"pkid\":" + lista.get(0).get("pkid").asLong() + ",\"turno\":{\"pkid\":" + turno.getPkid() + "}")).asBoolean());
        assertEquals(0, client.ok("GET", "assturno/leggiTurno4Pers/" + persona, null).size());
    }

    /**
     * An allowance is saved with its rows (by kind of mission and by pay item), listed when it holds on the day asked
     * and not after it ends, read with its pay item and rows, and deleted with them.
     */
    @Test
    void anAllowanceIsSavedWithItsRowsListedByDayAndDeleted() throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setCodVoce("FR18");
        long idVoce = stored(voce).getPkid();
        long idTipo = stored(new GpxDACMttipo()).getPkid();
        // From 0 to 1e12 ms.
        String franchigia = "\"franchigia\":{\"voce\":{\"pkid\":" + idVoce + "},\"dtaInizio\":0,\"dtaFine\":1000000000000}";
        // Two rows: M by kind of mission, V by pay item.
        assertTrue(client.ok("POST", "mtfranchigia/saveFranchigia", "[{\"codDett\":\"M\",\"tipo\":{\"pkid\":" + idTipo + "}," + franchigia
                + "},{\"codDett\":\"V\",\"voce\":{\"pkid\":" + idVoce + "}," + franchigia + "}]").get("value").asBoolean());
        // Day 86400000 ms lies inside: one allowance.
        JsonNode lista = client.ok("POST", "mtfranchigia/franchigiaList", "86400000");
        assertEquals(1, lista.size());
        // 2e12 lies after its end: none.
        assertEquals(0, client.ok("POST", "mtfranchigia/franchigiaList", "2000000000000").size());
        long id = lista.get(0).get("pkid").asLong();
        assertEquals(idVoce, client.ok("GET", "mtfranchigia/franchXVoce/" + id, null).get("voce").get("pkid").asLong());
        JsonNode righe = client.ok("GET", "mtfranchigia/franchDettList/" + id, null);
        assertEquals(2, righe.size());
        assertTrue(righe.toString().contains("\"pkid\":" + idTipo));
        // Deleted with its rows.
        assertTrue(client.ok("POST", "mtfranchigia/deleteFranch", "{\"pkid\":" + id + "}").get("value").asBoolean());
        assertEquals(0, client.ok("GET", "mtfranchigia/franchDettList/" + id, null).size());
        assertEquals(0, client.ok("POST", "mtfranchigia/franchigiaList", "86400000").size());
    }

    /**
     * A person's fiscal communication is read by its fiscal data; a pensioner's data are listed by origin and fiscal
     * year (0: every year), none for another year.
     */
    @Test
    void fiscalCommunicationsAreReadByFiscalDataAndThePensionersByYear() throws Exception {
        GpxDACPersona persona = stored(new GpxDACPersona());
        GpxDACAnagfis anagfis = new GpxDACAnagfis();
        anagfis.setPersona(persona);
        anagfis.setQtaAnno(2025);
        anagfis = stored(anagfis);
        GpxDACCaspensanag pensionato = new GpxDACCaspensanag();
        pensionato.setPersona(persona);
        pensionato = stored(pensionato);
        GpxDACFisccom comunicazione = new GpxDACFisccom();
        comunicazione.setAnagfis(anagfis);
        comunicazione.setCaspensanag(pensionato);
        comunicazione.setCodProvenienza("F");
        comunicazione = stored(comunicazione);
        // B stored before A, so the order below comes from sorting by kind.
        for (String tipo : new String[] {"B", "A"}) {
            GpxDACFisccomdet dato = new GpxDACFisccomdet();
            dato.setFisccom(comunicazione);
            dato.setCodTipodet(tipo);
            dato.setDesValore("V" + tipo);
            stored(dato);
        }
        JsonNode letta = client.ok("GET", "fisccom/getComFis/" + anagfis.getPkid(), null);
        assertEquals(comunicazione.getPkid().longValue(), letta.get("pkid").asLong());
        assertEquals(pensionato.getPkid().longValue(), letta.get("caspensanag").get("pkid").asLong());
        // By pensioner, origin F and year 2025.
        JsonNode dati = client.ok("GET", "fisccomdet/getList/" + pensionato.getPkid() + "/F/2025", null);
        // A leads B.
        assertEquals("A", dati.get(0).get("codTipodet").asText());
        assertEquals("VB", dati.get(1).get("desValore").asText());
        // Year 0 lists every year.
        assertEquals(2, client.ok("GET", "fisccomdet/getList/" + pensionato.getPkid() + "/F/0", null).size());
        // Year 2024 gives 204.
        assertEquals(204, client.call("GET", "fisccomdet/getList/" + pensionato.getPkid() + "/F/2024", null).statusCode());
    }

    /**
     * A means of transport is saved with an agency's expense row, listed with it; a row marked deleted (CRUD 3) goes
     * at the next save; the means is deleted with its rows.
     */
    @Test
    void aMeansOfTransportIsSavedWithItsAgencyRowsAndDeleted() throws Exception {
        GpxDACMtAgenzia agenzia = new GpxDACMtAgenzia();
        agenzia.setAnagrafica(stored(new An1DACAnagrafeUnica()));
        long idAgenzia = stored(agenzia).getPkid();
        long idSpesa = stored(new GpxDACMttpspesa()).getPkid();
        String riga = "{\"agenzia\":{\"pkid\":" + idAgenzia + "},\"tpspesa\":{\"pkid\":" + idSpesa + "},\"codRifSpesa\":\"R18\"}";
        // A means with one row, saved together.
        JsonNode salvato = client.ok("POST", "mezzo/mtMezzoListWithGridOnDb", "{\"mezzo\":{\"desMezzo\":\"Treno18\"},\"gpxDTOMtDetAGSpesa\":[" + riga + "]}");
        long id = salvato.get("mezzo").get("pkid").asLong();
        assertEquals("R18", salvato.get("gpxDTOMtDetAGSpesa").get(0).get("codRifSpesa").asText());
        assertTrue(client.ok("GET", "mezzo/mezList", null).toString().contains("Treno18"));
        long idRiga = client.ok("GET", "mezzo/mtDetAGSpesaGrid/" + id, null).get(0).get("pkid").asLong();
        // The old row with crud 3 and the same row again without a pkid.
        JsonNode mezzo = client.ok("POST", "mezzo/mtMezzoListWithGridOnDb", "{\"mezzo\":" + salvato.get("mezzo") + ",\"gpxDTOMtDetAGSpesa\":[{\"pkid\":" + idRiga
                + ",\"crud\":3}," + riga + "]}").get("mezzo");
        JsonNode righe = client.ok("GET", "mezzo/mtDetAGSpesaGrid/" + id, null);
        // One row left.
        assertEquals(1, righe.size());
        // A new row, not the old.
        assertFalse(righe.get(0).get("pkid").asLong() == idRiga);
        // Deleting takes the means as answered.
        assertTrue(client.ok("POST", "mezzo/delMtMezzoListWithGridOnDb", mezzo.toString()).get("value").asBoolean());
        assertEquals(0, client.ok("GET", "mezzo/mtDetAGSpesaGrid/" + id, null).size());
        assertFalse(client.ok("GET", "mezzo/mezList", null).toString().contains("Treno18"));
    }

    /**
     * A person's fiscal data are listed from the latest year; a fiscal communication is saved with its data, read by
     * kind, and deleted with them; the taxations are listed.
     */
    @Test
    void fiscalDataListTheYearsAndSaveReadAndDeleteTheirCommunications() throws Exception {
        GpxDACPersona persona = stored(new GpxDACPersona());
        long idAnagfis = 0;
        for (int anno : new int[] {2025, 2024}) {
            GpxDACAnagfis anagfis = new GpxDACAnagfis();
            anagfis.setPersona(persona);
            anagfis.setQtaAnno(anno);
            // idAnagfis ends as the 2024 entry's.
            idAnagfis = stored(anagfis).getPkid();
        }
        // The latest year first.
        assertEquals(2025, client.ok("GET", "anagfis/leggiAnniPersona/" + persona.getPkid(), null).get(0).get("qtaAnno").asInt());
        JsonNode comunicazione = client.ok("POST", "anagfis/saveComfis", "{\"anagfis\":{\"pkid\":" + idAnagfis
                + "},\"list\":[{\"codTipodet\":\"X\",\"desValore\":\"1\"},{\"codTipodet\":\"Y\",\"desValore\":\"2\"}]}");
        // The communication is saved with origin F.
        assertEquals("F", comunicazione.get("codProvenienza").asText());
        // Only kind Y is read.
        JsonNode dati = client.ok("POST", "anagfis/leggiComunicazioniFiscali/" + idAnagfis, "[\"Y\"]");
        assertEquals(1, dati.size());
        assertEquals("2", dati.get(0).get("desValore").asText());
        assertTrue(client.ok("POST", "anagfis/deleteComfis", "{\"comfis\":{\"pkid\":" + comunicazione.get("pkid").asLong() + "},\"list\":[]}").asBoolean());
        // No data left.
        assertEquals(0, client.ok("POST", "anagfis/leggiComunicazioniFiscali/" + idAnagfis, "[]").size());
        GpxDACTassloc tassloc = new GpxDACTassloc();
        tassloc.setDesTassloc("IRPEF18");
        long idTassloc = stored(tassloc).getPkid();
        JsonNode tassazioni = client.ok("GET", "anagfis/tassloc", null);
        // The new taxation is listed last.
        assertEquals(idTassloc, tassazioni.get(tassazioni.size() - 1).get("pkid").asLong());
        assertEquals("IRPEF18", tassazioni.get(tassazioni.size() - 1).get("asString").asText());
    }

    /** The IRPEF taxable amount of a year sums the pay slips computed (state 2) and the other payments, of the ordinary taxation (N) only. */
    @Test
    void theTaxableAmountOfAYearSumsThePaySlipsAndTheOtherPayments() throws Exception {
        GpxDACPersona persona = stored(new GpxDACPersona());
        GpxDACTipotass ordinaria = new GpxDACTipotass();
        ordinaria.setCodTipotass("N");
        ordinaria = stored(ordinaria);
        GpxDACTipotass tipo = new GpxDACTipotass();
        // A kind whose taxation is the ordinary N.
        tipo.setTipotasscong(ordinaria);
        tipo = stored(tipo);
        GpxDACTassloc tassloc = new GpxDACTassloc();
        tassloc.setTipotass(tipo);
        tassloc = stored(tassloc);
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(persona);
        raplav = stored(raplav);
        GpxDACElab elab = new GpxDACElab();
        elab.setQtaAnnoelab(2024);
        elab = stored(elab);
        // Two pay slips of 1000, states 2 and 1.
        for (String stato : new String[] {"2", "1"}) {
            GpxDACCedolino cedolino = new GpxDACCedolino();
            cedolino.setRaplav(raplav);
            cedolino.setElab(elab);
            cedolino.setCodStato(stato);
            GpxDACFisced fisced = new GpxDACFisced();
            fisced.setCedolino(stored(cedolino));
            fisced.setTassloc(tassloc);
            fisced.setImpImponibnetto(1000d);
            stored(fisced);
        }
        GpxDACAltraretr altra = new GpxDACAltraretr();
        altra.setPersona(persona);
        altra.setQtaAnno(2024);
        GpxDACFiscaltra fiscaltra = new GpxDACFiscaltra();
        fiscaltra.setAltraretr(stored(altra));
        fiscaltra.setTipotass(tipo);
        fiscaltra.setImpImponibile(250d);
        // Another payment of 250 in 2024.
        stored(fiscaltra);
        // 1000 from the computed pay slip plus 250: 1250; state 1 is left out.
        assertEquals(1250d, client.ok("GET", "anagfis/getImponibileIrpefAnnoPrec/0/" + persona.getPkid() + "/2024", null).asDouble());
        // 2023 has none: 0.
        assertEquals(0d, client.ok("GET", "anagfis/getImponibileIrpefAnnoPrec/0/" + persona.getPkid() + "/2023", null).asDouble());
    }

    /**
     * A group of justifications is saved with its justifications, kinds of employment and thresholds (with their
     * elements), listed, and each of its rows read back, the thresholds from the lowest.
     */
    @Test
    void aGroupOfJustificationsIsSavedWithItsRowsAndReadBack() throws Exception {
        GpxDACGiustif giustif = new GpxDACGiustif();
        giustif.setCodGiustif("FER18");
        long idGiustif = stored(giustif).getPkid();
        long idTprlav = stored(new GpxDACTprlav()).getPkid();
        String g = "{\"pkid\":" + idGiustif + "}";
        // Thresholds 5 to 9 with an element, then 0 to 4.
        JsonNode gruppo = client.ok("POST", "cmpgruppi/savCmpgruppi", "{\"codGruppo\":\"G18\",\"arrayCmpgiust\":[{\"giustif\":" + g + ",\"flgNeutro\":true}],"
                + "\"arrayCmptprlxgrp\":[{\"tprlav\":{\"pkid\":" + idTprlav + "}}],\"arrayCmpsoglie\":[{\"qtaRangemin\":5,\"qtaRangemax\":9,"
                + "\"arrayCmpelementi\":[{\"giustif\":" + g + ",\"giustifchg\":" + g + "}]},{\"qtaRangemin\":0,\"qtaRangemax\":4}]}");
        long id = gruppo.get("pkid").asLong();
        assertEquals(idGiustif, gruppo.get("arrayCmpgiust").get(0).get("giustif").get("pkid").asLong());
        assertTrue(client.ok("GET", "cmpgruppi/list", null).toString().contains("\"G18\""));
        JsonNode giust = client.ok("GET", "cmpgruppi/giust/" + id, null);
        assertEquals("FER18", giust.get(0).get("giustif").get("codGiustif").asText());
        assertTrue(giust.get(0).get("flgNeutro").asBoolean());
        assertEquals(idTprlav, client.ok("GET", "cmpgruppi/tipRapLav/" + id, null).get(0).get("tprlav").get("pkid").asLong());
        JsonNode soglie = client.ok("GET", "cmpgruppi/soglie/" + id, null);
        // Read from the lowest: 0 to 4 first.
        assertEquals(0, soglie.get(0).get("qtaRangemin").asInt());
        // The 5-to-9 threshold's element.
        JsonNode elementi = client.ok("GET", "cmpgruppi/elementi/" + soglie.get(1).get("pkid").asLong(), null);
        assertEquals(idGiustif, elementi.get(0).get("giustifchg").get("pkid").asLong());
    }

    /** A pension category is an item of the persons' files while it lives; one that an institute has is not deleted. */
    @Test
    void aPensionCategoryIsSavedAsAnItemOfTheFilesAndKeptWhileAnInstituteHasIt() throws Exception {
        tipo("ISCPREV", "A");
        JsonNode cat = client.ok("POST", "categprev/salvaCategprev", "{\"codCategprev\":\"CP18\",\"desCategprev\":\"Cassa\"}");
        assertTrue(client.ok("GET", "categprev/getList", null).toString().contains("\"CP18\""));
        String info = "select f from GpxDACFascinfo f where f.codInfo = ? and f.tpmeta.codTpmeta = ?";
        GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
        // Saving the category adds one item of kind ISCPREV.
        assertEquals(1, blg.count(null, info, "CP18", "ISCPREV"));
        GpxDACIstituti istituto = new GpxDACIstituti();
        istituto.setCategprev(blg.read(null, new GpxDACCategprev(), cat.get("pkid").asLong()));
        istituto = stored(istituto);
        // With an institute holding it, the delete answers 204.
        assertEquals(204, client.call("POST", "categprev/deleteCategprev", cat.toString()).statusCode());
        // The item stays.
        assertEquals(1, blg.count(null, info, "CP18", "ISCPREV"));
        // The institute removed, so the delete goes through.
        blg.delete(null, istituto);
        client.ok("POST", "categprev/deleteCategprev", cat.toString());
        // The item is gone.
        assertEquals(0, blg.count(null, info, "CP18", "ISCPREV"));
        assertFalse(client.call("GET", "categprev/getList", null).body().contains("\"CP18\""));
    }

    /** The chapters of the external accounting system are filtered by part and by a piece of their description, and deleted. */
    @Test
    void chaptersOfTheExternalAccountingAreFilteredAndDeleted() throws Exception {
        long spesa = client.ok("POST", "capsistext", "{\"codParte\":\"S\",\"codCapitolo\":\"C18\",\"desCapitolo\":\"Stipendi\",\"qtaAnnocapitolo\":2024}").get("pkid").asLong();
        client.ok("POST", "capsistext", "{\"codParte\":\"E\",\"codCapitolo\":\"C18E\",\"desCapitolo\":\"Stipendi rimborsati\"}");
        // Part S and "stip" in lower case find one chapter.
        JsonNode found = client.ok("POST", "capsistext/capsistextList", "{\"codParte\":\"S\",\"desCapitolo\":\"stip\"}");
        assertEquals(1, found.size());
        assertEquals(spesa, found.get(0).get("pkid").asLong());
        // Deleted as found.
        assertTrue(client.ok("POST", "capsistext/deleteCapsistext", found.get(0).toString()).get("value").asBoolean());
        // Not found after deletion.
        assertEquals(0, client.ok("POST", "capsistext/capsistextList", "{\"codCapitolo\":\"C18\",\"codParte\":\"S\"}").size());
    }

    /**
     * A presence row of a qualification, posted with kind, quantity 90 and unit, reads back with
     * its qualification and quantity.
     */
    @Test
    void theHoursOfPresenceOfAQualificationAreSavedAndRead() throws Exception {
        long qual = stored(new GpxDACCacurqual()).getPkid();
        long pkid = client.ok("POST", "capresenze", "{\"cacurqual\":{\"pkid\":" + qual + "},\"codTpPresenza\":\"ORD\",\"qtaOrePresenza\":90,\"codUdm\":\"MM\"}")
                .get("pkid").asLong();
        JsonNode letto = client.ok("GET", "capresenze/" + pkid, null);
        assertEquals(qual, letto.get("cacurqual").get("pkid").asLong());
        assertEquals(90d, letto.get("qtaOrePresenza").asDouble());
    }

    /**
     * The INAIL rates of a contribution: one blank row for each qualification that a position of the entity and the
     * contribution share, saved under a date with the missing thresholds filled in, read back by that date, and
     * offered without their keys to be copied to a new date.
     */
    @Test
    void theInailRatesOfAContributionAreOfferedSavedAndReadByDate() throws Exception {
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setNominativo("Istituto assicurazioni");
        GpxDACIstituti inail = new GpxDACIstituti();
        inail.setCodIstituto("INAIL");
        inail.setAnagunica(stored(anag));
        inail = stored(inail);
        // The institute's code and name joined by " - ".
        assertEquals("INAIL - Istituto assicurazioni", client.ok("GET", "assicinail/getIstitutoInail", null).get("asString").asText());
        GpxDACEnteaz ente = ente("INA18");
        GpxDACIstposiz posizione = new GpxDACIstposiz();
        posizione.setIstituto(inail);
        posizione.setEnteaz(ente);
        GpxDACQualsogg qualifica = new GpxDACQualsogg();
        qualifica.setIstituto(inail);
        qualifica = stored(qualifica);
        GpxDACQualxpos qualxpos = new GpxDACQualxpos();
        qualxpos.setIstposiz(stored(posizione));
        qualxpos.setQualsogg(qualifica);
        stored(qualxpos);
        GpxDACContrib contrib = new GpxDACContrib();
        contrib.setCodContrib("INA18");
        contrib.setIstituto(inail);
        contrib = stored(contrib);
        GpxDACTpregcontr regime = new GpxDACTpregcontr();
        regime.setContrib(contrib);
        GpxDACQualxcontr qualxcontr = new GpxDACQualxcontr();
        qualxcontr.setQualsogg(qualifica);
        qualxcontr.setTpregcontr(stored(regime));
        stored(qualxcontr);
        assertEquals(List.of("INA18"), client.ok("GET", "assicinail/getContribList/" + ente.getPkid(), null).findValuesAsText("codContrib"));
        String base = "assicinail/getAssicInailByDate/" + contrib.getPkid() + "/" + ente.getPkid() + "/";
        // Date 0 and false give blank rows: one.
        JsonNode vuote = client.ok("GET", base + "0/false", null);
        assertEquals(1, vuote.size());
        ((com.fasterxml.jackson.databind.node.ObjectNode) vuote.get(0)).put("prcOnere", 5);
        // GregorianCalendar counts months from 0, so 0 is January.
        long data = new java.util.GregorianCalendar(2024, 0, 1).getTimeInMillis();
        assertTrue(client.ok("POST", "assicinail/saveAssicInailList/" + contrib.getPkid() + "/" + data, vuote.toString()).asBoolean());
        // The saved date is listed.
        assertEquals(data, client.ok("GET", "assicinail/getAssicInailDates/" + contrib.getPkid() + "/" + ente.getPkid(), null).get(0).asLong());
        JsonNode salvate = client.ok("GET", base + data + "/false", null);
        // The missing max threshold reads 999999999.
        assertEquals(999999999d, salvate.get(0).get("impSogliamax").asDouble());
        // Linked to the qualification.
        assertEquals(qualifica.getPkid().longValue(), salvate.get(0).get("qualxpos").get("qualsogg").get("pkid").asLong());
        // true gives the rows without pkids, to copy.
        assertTrue(client.ok("GET", base + data + "/true", null).get(0).get("pkid").isNull());
    }

    /** The payroll runs that a run of the accounting postings took in are listed with their description; no run chosen gives nothing. */
    @Test
    void thePayrollRunsOfARunOfThePostingsAreListed() throws Exception {
        GpxDACEnteaz ente = ente("CEL18");
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setEnteaz(ente);
        entecontr.setContratto(stored(new GpxDACContratto()));
        GpxDACElab elab = new GpxDACElab();
        elab.setEntecontr(stored(entecontr));
        elab.setGrppaga(stored(new GpxDACGrppaga()));
        elab.setQtaAnnoelab(2024);
        elab.setQtaProgelab(3);
        elab.setDesElab("Marzo");
        GpxDACContab contab = new GpxDACContab();
        contab.setEnteaz(ente);
        GpxDACContabelab link = new GpxDACContabelab();
        contab = stored(contab);
        link.setContab(contab);
        link.setElab(stored(elab));
        stored(link);
        JsonNode elabs = client.ok("GET", "contabelab/riempiGridContabelab/" + contab.getPkid(), null);
        assertEquals(1, elabs.size());
        // Year, slash, progressive, then description.
        assertEquals("2024/3 Marzo", elabs.get(0).get("desEstesa").asText());
        assertEquals("Marzo", elabs.get(0).get("deselab").asText());
    }

    /**
     * The record B of an entity's 770 return starts signed with the supply code of the following year, is saved for
     * the return's entity and read back by every return of that entity; its export is the backend's engine's.
     */
    @Test
    void theRecordBOf770IsOfferedSavedForTheEntityAndReadBack() throws Exception {
        GpxDACEnteaz ente = ente("RB18");
        long cu = GpxCURestTest.cu770(ente, 2024).getPkid();
        JsonNode nuovo = client.ok("GET", "770recb/caricaDatiEsistenti/" + cu, null);
        // The supply code of the following year: 77025.
        assertEquals("77025", nuovo.get("codFornitura770").asText());
        // New, unsaved, signed.
        assertTrue(nuovo.get("pkid").isNull() && nuovo.get("flgFirma").asBoolean());
        JsonNode salvato = client.ok("POST", "770recb/salva/" + cu, "{\"codFornitura770\":\"77025\",\"flgFirma\":false}");
        // Saved for the return's entity.
        assertEquals(ente.getPkid().longValue(), salvato.get("enteaz").get("pkid").asLong());
        long altro = GpxCURestTest.cu770(ente, 2025).getPkid();
        // Another return of the entity reads the same record.
        assertEquals(salvato.get("pkid"), client.ok("GET", "770recb/caricaDatiEsistenti/" + altro, null).get("pkid"));
        // The export answers 500.
        assertEquals(500, client.call("POST", "770recb/esporta/" + cu, salvato.toString()).statusCode());
    }

    /**
     * An entity's 770 return of a year: its extraction leaves the year's record, which the years offered then hold;
     * the rows of its SX part start zeroed, are saved with the row of section 0 and read back; the deletion takes
     * the year away with its sections; the SX summary's calculation is the backend's engine.
     */
    @Test
    void the770ReturnOfAYearIsExtractedItsSxRowsSavedAndItIsDeleted() throws Exception {
        GpxDACEnteaz ente = ente("X77");
        long id = ente.getPkid();
        // No year before extraction.
        assertEquals(0, client.ok("GET", "cu770/riempiComboAnno/" + id + "/2020", null).size());
        // Extracted for 2020.
        assertTrue(client.ok("GET", "cu770/estrazioneCU770/" + id + "/2020/true", null).get("value").asBoolean());
        // 2020 is offered.
        assertEquals(2020, client.ok("GET", "cu770/riempiComboAnno/" + id + "/2020", null).get(0).asInt());
        long cu = client.ok("GET", "cu770/ricercaDacCUD770/" + id + "/2020", null).get("pkid").asLong();
        JsonNode righe = client.ok("GET", "cu770/caricaDatiEsistentiSx/" + cu, null);
        // Nineteen rows.
        assertEquals(19, righe.size());
        // Rows start zeroed.
        assertEquals(0d, righe.get(0).get("imp001").asDouble());
        ((com.fasterxml.jackson.databind.node.ObjectNode) righe.get(1)).put("imp001", 120.5).put("imp005", 9);
        assertTrue(client.ok("POST", "cu770/salvaSx/" + cu, righe.toString()).get("value").asBoolean());
        JsonNode salvate = client.ok("GET", "cu770/caricaDatiEsistentiSx/" + cu, null);
        // imp001 is kept.
        assertEquals(120.5, salvate.get(1).get("imp001").asDouble());
        // imp005 reads 0.
        assertEquals(0d, salvate.get(1).get("imp005").asDouble());
        // The row of section 0.
        assertTrue(client.ok("GET", "cu770/getCu770sx2018Cod0/" + cu, null).get(0).get("pkid").asLong() > 0);
        // Eight sections for 2020.
        assertEquals(8, client.ok("GET", "cu770/getSections770/2020", null).size());
        // The calculation answers 500.
        assertEquals(500, client.call("GET", "cu770/calcoloProspettoSx/" + cu, null).statusCode());
        // A summary part saved before deleting.
        client.ok("POST", "cu770ss/salva/" + cu, "{}");
        // Deleting the year.
        assertTrue(client.ok("GET", "cu770/deleteCU770/" + id + "/2020", null).get("value").asBoolean());
        // The year is no longer offered.
        assertEquals(0, client.ok("GET", "cu770/riempiComboAnno/" + id + "/2020", null).size());
    }

    /**
     * The form of a qualification in the annual report carries its employee, the qualification's fields and the entity
     * and year asked; a qualification with no employee gives the qualification's fields alone.
     */
    @Test
    void theFormOfAQualificationOfTheAnnualReportCarriesItsEmployee() throws Exception {
        long idDip = client.ok("POST", "cadip", "{\"desCognome\":\"VERDI\",\"codTipoRapp\":\"TI\"}").get("pkid").asLong();
        GpxDACEnteaz ente = ente("CAD18");
        GpxDACCacurqual qualifica = new GpxDACCacurqual();
        qualifica.setCadip(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACCadip(), idDip));
        qualifica.setCodQual("Q18");
        qualifica.setQtaMensilita(12.5);
        long idQual = stored(qualifica).getPkid();
        JsonNode form = client.ok("GET", "cadip/form/" + idQual + "/" + ente.getPkid() + "/2024", null);
        assertEquals("VERDI", form.get("desCognome").asText());
        assertEquals("Q18", form.get("codQual").asText());
        // qtaMensilita arrives as quotaMensilita.
        assertEquals(12.5, form.get("quotaMensilita").asDouble());
        assertEquals(2024, form.get("qtaAnno").asInt());
        assertEquals(ente.getPkid().longValue(), form.get("enteaz").get("pkid").asLong());
        // The qualification's pkid.
        assertEquals(idQual, form.get("cacurqualPkid").asLong());
        GpxDACCacurqual sola = new GpxDACCacurqual();
        sola.setCodQual("Q19");
        JsonNode vuoto = client.ok("GET", "cadip/form/" + stored(sola).getPkid() + "/" + ente.getPkid() + "/2024", null);
        assertEquals("Q19", vuoto.get("codQual").asText());
        // No employee: null surname.
        assertTrue(vuoto.get("desCognome").isNull());
    }

    /**
     * A person's participation in an edition of a course is saved with the sessions attended, listed for the person
     * with its edition and course, its sessions read back, and deleted with them; attendance is a share of the
     * course's length only in the course's unit of time.
     */
    @Test
    void aParticipationInATrainingCourseIsSavedWithItsSessionsListedAndDeleted() throws Exception {
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setNominativo("BIANCHI ANNA");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anag));
        long idPersona = stored(persona).getPkid();
        GpxDACCfcorso corso = new GpxDACCfcorso();
        corso.setCodCorso("SIC18");
        corso.setDesCorso("Sicurezza");
        corso.setCodUnitatempo("HH");
        corso.setQtaDurataCorso(40d);
        GpxDACCfedizione edizione = new GpxDACCfedizione();
        edizione.setCfcorso(stored(corso));
        edizione = stored(edizione);
        long[] sessioni = new long[2];
        for (int i = 0; i < 2; i++) {
            GpxDACCfsessxediz sessione = new GpxDACCfsessxediz();
            sessione.setCfedizione(edizione);
            sessioni[i] = stored(sessione).getPkid();
        }
        long ed = edizione.getPkid();
        // 12 hours of a 40-hour course: 30 percent.
        assertEquals(30d, client.ok("GET", "cfpartecip/calcPrcPresenza/12/HH/" + ed, null).asDouble());
        // Days, not the course's hours: 500.
        assertEquals(500, client.call("GET", "cfpartecip/calcPrcPresenza/12/GG/" + ed, null).statusCode());
        assertEquals(2, client.ok("GET", "cfpartecip/leggiSessioneEdizioneCriteria/" + ed, null).size());
        assertEquals(edizione.getCfcorso().getPkid().longValue(), client.ok("GET", "cfpartecip/leggiEdizioneFull/" + ed, null).get("cfcorso").get("pkid").asLong());
        // The person's participation with the second session.
        JsonNode salvata = client.ok("POST", "cfpartecip/saveCfpartecip/" + idPersona, "{\"cfedizione\":{\"pkid\":" + ed
                + "},\"qtaPresenza\":12,\"codUmPresenza\":\"HH\",\"arrayCfpartecxsess\":[{\"cfsessxediz\":{\"pkid\":" + sessioni[1] + "},\"desValutazione\":\"ottimo\"}]}");
        assertEquals(idPersona, salvata.get("persona").get("pkid").asLong());
        JsonNode elenco = client.ok("POST", "cfpartecip/leggiCfpartecip", String.valueOf(idPersona));
        assertEquals(1, elenco.size());
        // The same pkid.
        assertEquals(salvata.get("pkid"), elenco.get(0).get("pkid"));
        JsonNode frequentate = client.ok("GET", "cfpartecip/leggiInfoSessione/" + salvata.get("pkid").asLong(), null);
        assertEquals(sessioni[1], frequentate.get(0).get("cfsessxediz").get("pkid").asLong());
        // The session's evaluation.
        assertEquals("ottimo", frequentate.get(0).get("desValutazione").asText());
        client.ok("POST", "cfpartecip/deleteCfpartecip", elenco.get(0).toString());
        // None left.
        assertEquals(0, client.ok("POST", "cfpartecip/leggiCfpartecip", String.valueOf(idPersona)).size());
    }

    /** The summary part of a 770 return is saved only while the return is open (state 2), and read back labelled. */
    @Test
    void theSummaryPartOf770IsSavedWhileTheReturnIsOpen() throws Exception {
        GpxDACCu770 aperto = GpxCURestTest.cu770(ente("SS18"), 2024);
        aperto.setCodStato770("2");
        long cu = stored(aperto).getPkid();
        // Nothing saved yet.
        assertEquals(0, client.ok("GET", "cu770ss/caricaDatiEsistenti/" + cu, null).size());
        // Saved for the return.
        assertEquals(cu, client.ok("POST", "cu770ss/salva/" + cu, "{}").get("cu770").get("pkid").asLong());
        JsonNode letti = client.ok("GET", "cu770ss/caricaDatiEsistenti/" + cu, null);
        // Labelled.
        assertEquals("Dati Riassuntivi", letti.get(0).get("asString").asText());
        // 500.
        assertEquals(500, client.call("GET", "cu770ss/calcolaProspetto/" + cu, null).statusCode());
        GpxDACCu770 chiuso = GpxCURestTest.cu770(ente("SS19"), 2024);
        chiuso.setCodStato770("1");
        // State 1 refuses the save.
        assertEquals(500, client.call("POST", "cu770ss/salva/" + stored(chiuso).getPkid(), "{}").statusCode());
    }

    /**
     * A training course is saved and found by its description and entity, takes the next progressive of its year, is
     * given its requirements of a kind, a filter of the persons it is for and a head, and its copy takes them along;
     * the head is removed with the contacts.
     */
    @Test
    void aTrainingCourseIsSavedWithItsRequirementsFiltersAndHeadAndIsCopied() throws Exception {
        GpxDACEnteaz ente = ente("CF18C");
        String enteaz = "\"enteaz\":{\"pkid\":" + ente.getPkid() + "}";
        JsonNode corso = client.ok("POST", "cfcorso/salvaCorso", "{\"codCorso\":\"PS18\",\"desCorso\":\"Primo soccorso\",\"qtaAnno\":2031,\"qtaProgranno\":4," + enteaz + "}");
        long id = corso.get("pkid").asLong();
        assertEquals(List.of("PS18"), client.ok("POST", "cfcorso/getList", "{\"desCorso\":\"soccorso\"," + enteaz + "}").findValuesAsText("codCorso"));
        // The next progressive of 2031 after 4: 5.
        assertEquals(5, client.ok("POST", "cfcorso/calcolaQtaProgranno", "{\"qtaAnno\":2031}").get("qtaProgranno").asInt());
        long requisito = client.ok("POST", "cfrequisiti", "{\"desRequisito\":\"Diploma\"}").get("pkid").asLong();
        String pk = "{\"pkid\":" + id + ",";
        JsonNode req = client.ok("POST", "cfcorso/salvaRequisitiR", pk + "\"arrayCfreqconR\":[{\"cfrequisiti\":{\"pkid\":" + requisito + "},\"codLivello\":\"A\"}]}");
        assertEquals(requisito, req.get("arrayCfreqconR").get(0).get("cfrequisiti").get("pkid").asLong());
        // No requirements of kind C: null.
        assertTrue(client.ok("POST", "cfcorso/readReqconC", "{\"pkid\":" + id + "}").get("arrayCfreqconC").isNull());
        long tprlav = stored(new GpxDACTprlav()).getPkid();
        // tempId -1 with a relationship kind.
        JsonNode filtri = client.ok("POST", "cfcorso/salvaFiltri", pk + "\"arrayCffiltri\":[{\"tempId\":-1,\"tempVal\":{\"pkid\":" + tprlav + "}}]}");
        // Becomes a TPRLAV filter.
        assertEquals("TPRLAV", filtri.get("arrayCffiltri").get(0).get("codTipo").asText());
        assertEquals(tprlav, filtri.get("arrayCffiltri").get(0).get("tempVal").get("pkid").asLong());
        GpxDACCfreferente capo = new GpxDACCfreferente();
        capo.setCodTipo("R");
        long idCapo = stored(capo).getPkid();
        JsonNode referenti = client.ok("POST", "cfcorso/salvaReferente", pk + "\"arrayCfrefxcorsoR\":[{\"cfreferente\":{\"pkid\":" + idCapo + "}}]}");
        assertEquals(idCapo, referenti.get("arrayCfrefxcorsoR").get(0).get("cfreferente").get("pkid").asLong());
        long copia = client.ok("POST", "cfcorso/duplicaCorso", corso.toString()).get("pkid").asLong();
        // A new pkid.
        assertTrue(copia != id);
        assertEquals(1, client.ok("POST", "cfcorso/readFiltri", "{\"pkid\":" + copia + "}").get("arrayCffiltri").size());
        assertEquals(1, client.ok("POST", "cfcorso/readReqconR", "{\"pkid\":" + copia + "}").get("arrayCfreqconR").size());
        assertEquals(1, client.ok("POST", "cfcorso/loadReferenti", "{\"pkid\":" + copia + "}").get("arrayCfrefxcorsoR").size());
        // Removing the contacts.
        assertTrue(client.ok("POST", "cfcorso/eliminaReferenti", "{\"pkid\":" + id + "}").get("value").asBoolean());
        // None left.
        assertTrue(client.ok("POST", "cfcorso/loadReferenti", "{\"pkid\":" + id + "}").get("arrayCfrefxcorsoR").isNull());
        assertTrue(client.ok("POST", "cfcorso/getList", "{}").findValuesAsText("codCorso").contains("PS18"));
    }

    /**
     * An edition of a course is saved with its period of evaluation and listed for the course, a session is saved and
     * listed for the edition and deleted, and the edition is deleted with its period; the entity's setting says
     * whether the courses' effectiveness is checked.
     */
    @Test
    void anEditionOfACourseAndItsSessionsAreSavedListedAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("CF18E");
        long corso = client.ok("POST", "cfcorso/salvaCorso", "{\"codCorso\":\"ED18\",\"enteaz\":{\"pkid\":" + ente.getPkid() + "}}").get("pkid").asLong();
        JsonNode edizione = client.ok("POST", "cfcorso/salvaEdizione", "{\"cfcorso\":{\"pkid\":" + corso + "},\"dtaInizio\":1700000000000}");
        long ed = edizione.get("pkid").asLong();
        String periodi = "select p from ValDACPeriodo p where p.edizione.pkid = ?";
        GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
        // One period created.
        assertEquals(1, blg.count(null, periodi, ed));
        assertEquals(ed, client.ok("GET", "cfcorso/getListEdizioni/" + corso, null).get(0).get("pkid").asLong());
        JsonNode sessione = client.ok("POST", "cfcorso/salvaSessione", "{\"cfedizione\":{\"pkid\":" + ed + "},\"desArgomento\":\"Rischi\"}");
        assertEquals("Rischi", client.ok("GET", "cfcorso/getListSessioni/" + ed, null).get(0).get("desArgomento").asText());
        assertTrue(client.ok("POST", "cfcorso/eliminaSessione", sessione.toString()).get("value").asBoolean());
        // No sessions: 204.
        assertEquals(204, client.call("GET", "cfcorso/getListSessioni/" + ed, null).statusCode());
        assertTrue(client.ok("POST", "cfcorso/eliminaEdizione", edizione.toString()).get("value").asBoolean());
        // The period goes with the edition.
        assertEquals(0, blg.count(null, periodi, ed));
        // Off without the setting.
        assertFalse(client.ok("GET", "cfcorso/leggiCftpvereff/" + ente.getPkid(), null).get("value").asBoolean());
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        info.setCodTpinfo("WKEFFICACIACORSI");
        info.setCodUlt("S");
        stored(info);
        // On with S.
        assertTrue(client.ok("GET", "cfcorso/leggiCftpvereff/" + ente.getPkid(), null).get("value").asBoolean());
    }

    /**
     * The periods of injury of an entity's employees in a span of days are listed with the state of their report to
     * INAIL (none yet, or the report's), from the path or from a search; the justifications of injury are offered;
     * an external system is known when one of its cells takes a kind of information.
     */
    @Test
    void thePeriodsOfInjuryAreListedWithTheStateOfTheirReport() throws Exception {
        GpxDACEnteaz ente = ente("INF18");
        GpxDACGiustif infortunio = new GpxDACGiustif();
        infortunio.setCodGiustif("INF18");
        infortunio.setDesGiustif("Infortunio");
        infortunio.setFlgInfortunio(true);
        infortunio = stored(infortunio);
        assertTrue(client.ok("GET", "eventopers/caricaGiustificativi", null).findValuesAsText("pkid").contains(String.valueOf(infortunio.getPkid())));
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setNominativo("NERI LUCA");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anag));
        persona.setEnteaz(ente);
        persona.setTplinealav(stored(new GpxDACTplinealav()));
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        raplav.setTprlav(stored(new GpxDACTprlav()));
        raplav.setNumMatricola(18);
        raplav = stored(raplav);
        GpxDACEventopers evento = new GpxDACEventopers();
        evento.setRaplav(raplav);
        evento = stored(evento);
        long[] periodi = new long[2];
        for (int i = 0; i < 2; i++) {
            GpxDACPerevpers periodo = new GpxDACPerevpers();
            periodo.setEventopers(evento);
            periodo.setGiustif(infortunio);
            // Periods from day 1 and 11 of month 2, counted from 0.
            periodo.setDtaInizioper(new java.util.GregorianCalendar(2024, 2, 1 + i * 10).getTime());
            periodo.setDtaFineper(new java.util.GregorianCalendar(2024, 2, 5 + i * 10).getTime());
            periodi[i] = stored(periodo).getPkid();
        }
        GpxDACDeninfortunio denuncia = new GpxDACDeninfortunio();
        denuncia.setRaplav(raplav);
        denuncia.setPerevpers(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACPerevpers(), periodi[0]));
        // A report of the first period in state C.
        denuncia.setCodStato("C");
        stored(denuncia);
        long dal = new java.util.GregorianCalendar(2024, 2, 1).getTimeInMillis();
        long al = new java.util.GregorianCalendar(2024, 2, 31).getTimeInMillis();
        JsonNode righe = client.ok("POST", "eventopers/caricaGrid/" + ente.getPkid() + "/" + dal + "/" + al, String.valueOf(infortunio.getPkid()));
        // The reported first, then the other.
        assertEquals(List.of("Completata", "Non Inserita"), righe.findValuesAsText("stato"));
        assertEquals("NERI LUCA", righe.get(0).get("nominativo").asText());
        assertEquals(18, righe.get(0).get("matricola").asInt());
        String cerca = "{\"idEnteaz\":" + ente.getPkid() + ",\"dataInizio\":" + dal + ",\"dataFine\":" + new java.util.GregorianCalendar(2024, 2, 8).getTimeInMillis() + "}";
        JsonNode trovati = client.ok("POST", "eventopers/caricaGridDenInf", cerca);
        // The search ending day 8 finds one.
        assertEquals(1, trovati.size());
        assertEquals(periodi[0], trovati.get(0).get("pkid").asLong());
        // No cell: false.
        assertFalse(client.ok("GET", "eventopers/controllaSistemiEsterni/EST18", null).asBoolean());
        GpxDACXtgruppo gruppo = new GpxDACXtgruppo();
        gruppo.setCodSistema("EST18");
        GpxDACXtcella cella = new GpxDACXtcella();
        cella.setXtgruppo(stored(gruppo));
        GpxDACXttrascinfo trascrizione = new GpxDACXttrascinfo();
        trascrizione.setXtcella(stored(cella));
        trascrizione.setTpexpersinfo(stored(new GpxDACTpexpersinfo()));
        stored(trascrizione);
        // With a cell: true.
        assertTrue(client.ok("GET", "eventopers/controllaSistemiEsterni/EST18", null).asBoolean());
    }

    /**
     * The kinds of document of the applications are offered by description (plain documents, all or those taking
     * access lists), an entity's accesses of users and roles saved as a whole, listed users first, read, deleted;
     * the reassignment of the documents' own lists is the document system's.
     */
    @Test
    void theAccessesOfAnEntityToTheKindsOfDocumentAreSavedListedAndDeleted() throws Exception {
        long[] tipi = new long[3];
        // Type 0 gpx with ACL, type 0 krn without, type 1 gpx.
        String[][] dati = { { "Contratti 18", "0", "gpx", "true" }, { "Buste 18", "0", "krn", "false" }, { "Modelli 18", "1", "gpx", "true" } };
        for (int i = 0; i < 3; i++) {
            DocDACTipiDocumento tipo = new DocDACTipiDocumento();
            tipo.setDes(dati[i][0]);
            tipo.setTipo(Integer.valueOf(dati[i][1]));
            tipo = stored(tipo);
            tipi[i] = tipo.getPkid();
            GpxDACTipidocdet uso = new GpxDACTipidocdet();
            uso.setTipoDocumento(tipo);
            uso.setCodAppprefix(dati[i][2]);
            uso.setFlgAcl(Boolean.valueOf(dati[i][3]));
            stored(uso);
        }
        String tutti = client.ok("GET", "aclutrxdoc/ricercaTipiDoc", null).findValuesAsText("asString").toString();
        // Sorted by description, type 1 left out.
        assertTrue(tutti.indexOf("Buste 18") < tutti.indexOf("Contratti 18") && !tutti.contains("Modelli 18"));
        // gpx leaves krn's out.
        assertFalse(client.ok("GET", "aclutrxdoc/ricercaTipiDoc/gpx", null).toString().contains("Buste 18"));
        // Only those with ACL.
        assertFalse(client.ok("GET", "aclutrxdoc/ricercaTipiDocWithAcl", null).toString().contains("Buste 18"));
        GpxDACEnteaz ente = ente("ACL18");
        UtrDACUtentiruoli ruolo = new UtrDACUtentiruoli();
        ruolo.setDescrizione("Ufficio personale");
        ruolo.setFlgAbstract(true);
        UtrDACUtentiruoli utente = new UtrDACUtentiruoli();
        utente.setDescrizione("Rossi");
        utente.setFlgAbstract(false);
        String e = "\"enteaz\":{\"pkid\":" + ente.getPkid() + "}";
        String accessi = "[{" + e + ",\"utentiruoli\":{\"pkid\":" + stored(ruolo).getPkid() + "}},{" + e + ",\"utentiruoli\":{\"pkid\":"
                + stored(utente).getPkid() + "},\"tipoDocumento\":{\"pkid\":" + tipi[0] + "}}]";
        assertTrue(client.ok("POST", "aclutrxdoc/salvaAclutrxdoc/" + ente.getPkid(), accessi).asBoolean());
        JsonNode elenco = client.ok("GET", "aclutrxdoc/ricerca/" + ente.getPkid(), null);
        assertEquals(2, elenco.size());
        long primo = elenco.get(0).get("pkid").asLong();
        assertEquals(tipi[0], client.ok("GET", "aclutrxdoc/recuperoInformazioni/" + primo, null).get("tipoDocumento").get("pkid").asLong());
        // Saving only the first removes the second.
        assertTrue(client.ok("POST", "aclutrxdoc/salvaAclutrxdoc/" + ente.getPkid(), "[" + elenco.get(0) + "]").asBoolean());
        JsonNode rimasti = client.ok("GET", "aclutrxdoc/ricerca/" + ente.getPkid(), null);
        assertEquals(1, rimasti.size());
        assertEquals(primo, rimasti.get(0).get("pkid").asLong());
        // 500.
        assertEquals(500, client.call("POST", "aclutrxdoc/riassegnaACLFascDoc", "{\"IdEnte\":" + ente.getPkid() + "}").statusCode());
        assertTrue(client.ok("POST", "aclutrxdoc/cancellaAclutrxdoc", String.valueOf(ente.getPkid())).asBoolean());
        assertEquals(0, client.ok("GET", "aclutrxdoc/ricerca/" + ente.getPkid(), null).size());
    }

    /**
     * The events of an entity's employees are offered for the pay slips' calculation with how many of their periods
     * are cancelled and rectified and the person's latest relationship, filtered by the date they are computed from;
     * a new date saved for an event reopens its computation.
     */
    @Test
    void theEventsAreOfferedForThePaySlipsCalculationAndANewDateReopensThem() throws Exception {
        GpxDACEnteaz ente = ente("ECA18");
        GpxDACGrppaga gruppo = new GpxDACGrppaga();
        gruppo.setEnteaz(ente);
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setNominativo("GIALLI ADA");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anag));
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        raplav.setGrppaga(stored(gruppo));
        raplav = stored(raplav);
        GpxDACEventopers evento = new GpxDACEventopers();
        evento.setRaplav(raplav);
        evento.setDtaIniziocompute(new java.util.GregorianCalendar(2024, 0, 1).getTime());
        evento.setFlgFinecompute(true);
        evento = stored(evento);
        // Periods A, R and none.
        for (String stato : new String[] { "A", "R", null }) {
            GpxDACPerevpers periodo = new GpxDACPerevpers();
            periodo.setEventopers(evento);
            periodo.setCodStatoperev(stato);
            stored(periodo);
        }
        String filtro = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "}";
        JsonNode righe = client.ok("POST", "calccedeveass/applicaFiltro", filtro + "}");
        assertEquals(1, righe.size());
        // One cancelled.
        assertEquals(1, righe.get(0).get("statoAnn").asInt());
        // One rectified.
        assertEquals(1, righe.get(0).get("statoRett").asInt());
        assertEquals(raplav.getPkid().longValue(), righe.get(0).get("lastRaplav").get("pkid").asLong());
        long dopo = new java.util.GregorianCalendar(2024, 5, 1).getTimeInMillis();
        String date = ",\"flgUseDtaIniCalc\":true,\"dtaDalCalc\":" + dopo + ",\"dtaAlCalc\":" + (dopo + 86400000L * 30) + "}";
        // The computation starts before the span: none.
        assertEquals(0, client.ok("POST", "calccedeveass/applicaFiltro", filtro + date).size());
        ((com.fasterxml.jackson.databind.node.ObjectNode) righe.get(0)).put("dtaIniziocompute", dopo);
        // One saved.
        assertEquals(1, client.ok("POST", "calccedeveass/save", righe.toString()).asInt());
        JsonNode riaperto = client.ok("POST", "calccedeveass/applicaFiltro", filtro + date).get(0);
        // Reopened.
        assertFalse(riaperto.get("flgFinecompute").asBoolean());
    }

    /**
     * An entity's 730 returns of a year, as their file's import loaded them, are listed by name with their outcome,
     * filtered by error and by those that may be refused; the refusal of the chosen ones changes them, and its
     * cancellation changes them back.
     */
    @Test
    void theLoaded730ReturnsAreListedAndRefused() throws Exception {
        GpxDACEnteaz ente = ente("L73");
        String[][] dati = { { "BETA", "E01", null }, { "ALFA", null, "2024-03-31" }, { "GAMMA", null, null } };
        long[] id = new long[3];
        for (int i = 0; i < 3; i++) {
            GpxDAC730Load load = new GpxDAC730Load();
            load.setEnteaz(ente);
            load.setQtaAnno(2024);
            load.setNominativo(dati[i][0]);
            load.setCodErrore(dati[i][1]);
            load.setDtaFineRL(dati[i][2] == null ? null : java.sql.Date.valueOf(dati[i][2]));
            id[i] = stored(load).getPkid();
        }
        String base = "{\"ente\":{\"pkid\":" + ente.getPkid() + "},\"anno\":2024";
        JsonNode tutte = client.ok("POST", "730Load/leggi730Load", base + "}");
        assertEquals(List.of("ALFA", "BETA", "GAMMA"), tutte.findValuesAsText("nominativo"));
        // KO where an error is set.
        assertEquals(List.of("OK", "KO", "OK"), tutte.findValuesAsText("esito"));
        assertEquals(List.of("BETA"), client.ok("POST", "730Load/leggi730Load", base + ",\"codErrore\":\"E01\"}").findValuesAsText("nominativo"));
        // Only ALFA may be refused.
        assertEquals(List.of("ALFA"), client.ok("POST", "730Load/leggi730Load", base + ",\"flgDiniegabile\":true}").findValuesAsText("nominativo"));
        JsonNode esito = client.ok("POST", "730Load/esportaFile", "{\"ids730Load\":[" + id[1] + "],\"ente\":" + ente.getPkid() + ",\"anno\":2024}");
        // One refused.
        assertEquals(1, esito.get("numRigheDiniegate").asInt());
        assertTrue(esito.get("righeRisultato").get(0).get("flgDiniegato").asBoolean());
        assertEquals(0, client.ok("POST", "730Load/leggi730Load", base + ",\"flgDiniegabile\":true}").size());
        // ALFA refused.
        assertEquals(List.of("ALFA"), client.ok("POST", "730Load/leggi730Load", base + ",\"flgDiniegato\":true}").findValuesAsText("nominativo"));
        client.ok("POST", "730Load/esportaFile", "{\"ids730Load\":[" + id[1] + "],\"flgAnnullaDiniego\":true}");
        // Cancelled: refusable again.
        assertEquals(List.of("ALFA"), client.ok("POST", "730Load/leggi730Load", base + ",\"flgDiniegabile\":true}").findValuesAsText("nominativo"));
    }

    /**
     * The deadlines of an entity's persons: a relationship ending within a kind's days of the reference date is listed
     * (one ending later is not), a debt's end under its own kind; sorted and paged as the grid asks; the workflow
     * started for the kind that names one and the other counted without; the kinds and the user's entities listed.
     */
    @Test
    void theDeadlinesAreListedSortedPagedAndStartTheirWorkflow() throws Exception {
        GpxDACEnteaz ente = ente("SCA18");
        ente.setDesEnteaz("Ente scadenze");
        stored(ente);
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setNominativo("NERI ADA");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anag));
        persona.setEnteaz(ente);
        persona.setTplinealav(stored(new GpxDACTplinealav()));
        persona = stored(persona);
        // Ends 20 and 50 days after the reference.
        for (String fine : new String[] { "21/03/2031", "20/04/2031" }) {
            GpxDACRaplav raplav = new GpxDACRaplav();
            raplav.setPersona(persona);
            raplav.setDtaInizio(CmnDateUtil.stringToDate("01/01/2030"));
            raplav.setDtaFine(CmnDateUtil.stringToDate(fine));
            stored(raplav);
        }
        // Ends 5 days after.
        debito(persona, "01/01/2030", "06/03/2031");
        WkfDACClass wkf = new WkfDACClass();
        wkf.setName("scadenze.fine18");
        stored(wkf);
        long[] tipi = new long[2];
        String[][] dati = { { "Fine rapporto 18", "RAPLAV", "30", "scadenze.fine18" }, { "Fine debito 18", "DEBITO", "10", null } };
        for (int i = 0; i < 2; i++) {
            GpxDACTpscadenze tipo = new GpxDACTpscadenze();
            tipo.setDesScadenza(dati[i][0]);
            tipo.setCodInfo(dati[i][1]);
            tipo.setQtaGgscadenza(Integer.valueOf(dati[i][2]));
            tipo.setFlgTpmeta(false);
            tipo.setFlgWkf(dati[i][3] != null);
            tipo.setDesWkfappprefix("gpx_web");
            tipo.setDesWkfclassname(dati[i][3]);
            tipi[i] = stored(tipo).getPkid();
        }
        String filtro = "{\"scadenzePkidList\":[" + tipi[0] + "," + tipi[1] + "],\"entePkidList\":[" + ente.getPkid() + "],\"dataRiferimento\":"
                + CmnDateUtil.stringToDate("01/03/2031").getTime() + ",\"dtoPaginazione\":{\"skip\":%d,\"take\":10,\"sort\":[{\"field\":\"DataFine\",\"dir\":\"desc\"}]}}";
        JsonNode righe = client.ok("POST", "controlloScadenze/filtra", String.format(filtro, 0));
        // Sorted by end, descending.
        assertEquals(List.of("Fine rapporto 18", "Fine debito 18"), righe.findValuesAsText("informazione"));
        assertEquals("NERI ADA", righe.get(0).get("nominativo").asText());
        assertEquals("Ente scadenze", righe.get(0).get("enteAzienda").asText());
        // Skip 1.
        assertEquals(List.of("Fine debito 18"), client.ok("POST", "controlloScadenze/filtra", String.format(filtro, 1)).findValuesAsText("informazione"));
        JsonNode esito = client.ok("POST", "controlloScadenze/workflow", String.format(filtro, 0));
        // One started.
        assertEquals(1, esito.get("avviati").asInt());
        // One without.
        assertEquals(1, esito.get("senzaWorkflow").asInt());
        assertEquals(0, esito.get("eseguiti").asInt());
        assertTrue(client.ok("GET", "controlloScadenze/listaScadenze/" + ente.getPkid(), null).findValuesAsText("desScadenza").contains("Fine debito 18"));
        GpxDACAclutrxdoc accesso = new GpxDACAclutrxdoc();
        accesso.setEnteaz(ente);
        accesso.setUtentiruoli(new AutCFGUserSession("admin", "gpx_web").getLogonUser());
        stored(accesso);
        // The user's entity.
        assertEquals(List.of(ente.getPkid().toString()), client.ok("GET", "controlloScadenze/listaEnte", null).findValuesAsText("pkid"));
    }

    /**
     * A kind of deadline on an information reads the persons' dated values of it: only the values its filter names and
     * the persons of the entities it applies to, under the information's code; a kind that starts no workflow leaves
     * its deadlines without one.
     */
    @Test
    void aDeadlineOnAnInformationKeepsToItsFilterAndEntities() throws Exception {
        GpxDACEnteaz ente = ente("SCB18");
        GpxDACEnteaz altro = ente("SCC18");
        GpxDACTpmeta patente = new GpxDACTpmeta();
        patente.setCodTpmeta("PAT18");
        patente = stored(patente);
        GpxDACMetaval[] valori = new GpxDACMetaval[2];
        for (int i = 0; i < 2; i++) {
            valori[i] = new GpxDACMetaval();
            valori[i].setTpmeta(patente);
            valori[i].setCodVallst(i == 0 ? "B" : "C");
            valori[i] = stored(valori[i]);
        }
        GpxDACTpscadenze tipo = new GpxDACTpscadenze();
        tipo.setDesScadenza("Patente 18");
        tipo.setFlgTpmeta(true);
        tipo.setTpmeta(patente);
        tipo.setQtaGgscadenza(60);
        tipo.setFlgWkf(false);
        tipo = stored(tipo);
        GpxDACTpscadfiltri filtro = new GpxDACTpscadfiltri();
        filtro.setTpscadenze(tipo);
        filtro.setCodInfo("METAVAL");
        filtro.setMetaval(valori[0]);
        stored(filtro);
        GpxDACTpscadxente applica = new GpxDACTpscadxente();
        applica.setTpscadenze(tipo);
        applica.setEnteaz(ente);
        stored(applica);
        // The first of the entity with B; the second with C; the third elsewhere.
        String[][] persone = { { "BIANCHI UGO", "0" }, { "BIANCHI EVA", "1" }, { "BIANCHI LIA", "0" } };
        for (int i = 0; i < 3; i++) {
            An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
            anag.setNominativo(persone[i][0]);
            GpxDACPersona persona = new GpxDACPersona();
            persona.setAnagUnica(stored(anag));
            persona.setEnteaz(i == 2 ? altro : ente);
            persona.setTplinealav(stored(new GpxDACTplinealav()));
            GpxDACPdpers dato = new GpxDACPdpers();
            dato.setPersona(stored(persona));
            dato.setTpmeta(patente);
            dato.setMetaval(valori[Integer.parseInt(persone[i][1])]);
            // Within 60 days.
            dato.setDtaFine(CmnDateUtil.stringToDate("15/05/2031"));
            stored(dato);
        }
        String filtra = "{\"scadenzePkidList\":[" + tipo.getPkid() + "],\"dataRiferimento\":" + CmnDateUtil.stringToDate("01/05/2031").getTime()
                + ",\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[]}}";
        JsonNode righe = client.ok("POST", "controlloScadenze/filtra", filtra);
        // The first only.
        assertEquals(List.of("BIANCHI UGO"), righe.findValuesAsText("nominativo"));
        assertEquals("PAT18", righe.get(0).get("codInfo").asText());
        JsonNode esito = client.ok("POST", "controlloScadenze/workflow", filtra);
        assertEquals(0, esito.get("avviati").asInt());
        // None started.
        assertEquals(1, esito.get("senzaWorkflow").asInt());
    }

    /**
     * A person's deductions for dependent family saved by its members' rows and read back with them, listed for the
     * person; a span that overlaps another of the person is refused by the check, its own is not; deleted with its rows.
     */
    @Test
    void theDeductionsForDependentFamilyAreSavedByMembersCheckedAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("DAF18");
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setNominativo("BLU EVA");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anag));
        persona.setEnteaz(ente);
        persona.setFlgLineaanag(true);
        persona = stored(persona);
        long[] fam = new long[2];
        for (int i = 0; i < 2; i++) {
            AnaDACRelazioni relazione = new AnaDACRelazioni();
            relazione.setCod(i + 2L);
            An1DACAnagrafeUnica membro = new An1DACAnagrafeUnica();
            membro.setNominativo(i == 0 ? "BLU UGO" : "BLU LIA");
            membro.setDataNascita(CmnDateUtil.stringToDate(i == 0 ? "01/01/1980" : "01/06/2015"));
            GpxDACFamiliare familiare = new GpxDACFamiliare();
            familiare.setPersona(persona);
            familiare.setAn1Fam(stored(membro));
            familiare.setRelazioni(stored(relazione));
            fam[i] = stored(familiare).getPkid();
        }
        String membri = "[{\"idFam\":" + fam[0] + ",\"carico\":true,\"prcCarico\":100.0,\"flgInabile\":false},{\"idFam\":" + fam[1]
                + ",\"carico\":false,\"prcCarico\":0.0,\"flgInabile\":false}]";
        String dati = "\"persona\":{\"pkid\":" + persona.getPkid() + "},\"qtaAnnoini\":2024,\"qtaMeseini\":1,\"qtaAnnofine\":2024,\"qtaMesefine\":12,\"flgUsodetfamcar\":true,\"listaFamcarfisc\":" + membri;
        // Saved.
        long id = client.ok("POST", "detanagfis/salvaDetanagfis", "{" + dati + "}").get("pkid").asLong();
        JsonNode familiari = client.ok("POST", "detanagfis/leggiDetFamiliari/" + persona.getPkid() + "/false", "{\"pkid\":" + id + "}");
        // In order.
        assertEquals(List.of("BLU UGO", "BLU LIA"), familiari.findValuesAsText("nominativo"));
        assertEquals(List.of("true", "false"), familiari.findValuesAsText("carico"));
        assertEquals(100.0, familiari.get(0).get("prcCarico").asDouble());
        String albero = "{\"fascinfotree\":{\"personaSelezionata\":{\"pkid\":" + persona.getPkid() + "},\"idEnteSelezionato\":" + ente.getPkid() + "}}";
        JsonNode detrazioni = client.ok("POST", "detanagfis/leggiTuttiDetrDed", albero);
        assertEquals(1, detrazioni.size());
        assertEquals(id, detrazioni.get(0).get("pkid").asLong());
        // Overlaps the saved span.
        String periodo = "{\"idPersona\":" + persona.getPkid() + ",\"dtaInizio\":202406,\"dtaFine\":202503";
        // Refused.
        assertFalse(client.ok("POST", "detanagfis/controlloPeriodi", periodo + "}").asBoolean());
        // Its own: allowed.
        assertTrue(client.ok("POST", "detanagfis/controlloPeriodi", periodo + ",\"idAnf\":" + id + "}").asBoolean());
        client.ok("POST", "detanagfis/deleteDetanagfis", "{\"pkid\":" + id + "," + dati + "}");
        // None left.
        assertEquals(0, client.ok("POST", "detanagfis/leggiTuttiDetrDed", albero).size());
    }

    /** The totals of the dependent children by their shares: two shares in two slots, a child under three counted apart and warned of when it turns three in the span. */
    @Test
    void theDependentChildrenAreTotalledByShareAndAge() throws Exception {
        // A child template.
        String figlio = "{\"codRelazione\":3,\"carico\":true,\"flgAsscon\":false,\"flgInabile\":false,\"prcCarico\":%s,\"dtaNasc\":%d}";
        String params = "{\"qtaMeseIni\":1,\"qtaAnnoIni\":2024,\"qtaMeseFin\":12,\"qtaAnnoFin\":2024,\"famCarico\":["
                + String.format(figlio, "50.0", CmnDateUtil.stringToDate("01/06/2021").getTime()) + ","
                + String.format(figlio, "100.0", CmnDateUtil.stringToDate("01/06/2010").getTime()) + "]}";
        JsonNode totali = client.ok("POST", "detanagfis/computeDettFamCarico", params);
        // 50 in slot 1.
        assertEquals(50.0, totali.get("prcFigli1").asDouble());
        // 100 in slot 2.
        assertEquals(100.0, totali.get("prcFigli2").asDouble());
        // One under three.
        assertEquals(1, totali.get("qtaFigli3Anni1").asInt());
        assertEquals(1, totali.get("qtaFigli2").asInt());
        // Warned.
        assertTrue(totali.get("bSmsWarn").asBoolean());
        assertFalse(totali.get("flgConiugeCarico").asBoolean());
    }

    /**
     * The analysis of an entity's absences by a group of justifications: each day of sickness counted in the group's
     * span, changing into the threshold's justification from its third day; the changed days paged and sorted; its
     * state; the registration of a day's change splits its period around it; cleared.
     */
    @Test
    void theAbsencesAreAnalysedByGroupRegisteredAndCleared() throws Exception {
        GpxDACEnteaz ente = ente("CMP18");
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setNominativo("ROSA LEA");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anag));
        persona.setEnteaz(ente);
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        GpxDACEventopers evento = new GpxDACEventopers();
        evento.setRaplav(stored(raplav));
        evento = stored(evento);
        GpxDACGiustif[] giustif = new GpxDACGiustif[2];
        for (int i = 0; i < 2; i++) {
            giustif[i] = new GpxDACGiustif();
            giustif[i].setCodGiustif(i == 0 ? "M18" : "M18R");
            giustif[i] = stored(giustif[i]);
        }
        GpxDACPerevpers malattia = new GpxDACPerevpers();
        malattia.setEventopers(evento);
        malattia.setGiustif(giustif[0]);
        malattia.setDtaInizioper(CmnDateUtil.stringToDate("01/03/2024"));
        malattia.setDtaFineper(CmnDateUtil.stringToDate("05/03/2024"));
        stored(malattia);
        GpxDACCmpgruppi gruppo = new GpxDACCmpgruppi();
        gruppo.setCodGruppo("C18");
        gruppo.setCodPeriodo("A");
        gruppo.setQtaPeriodo(3);
        gruppo = stored(gruppo);
        GpxDACCmpgiust conta = new GpxDACCmpgiust();
        conta.setCmpgruppi(gruppo);
        conta.setGiustif(giustif[0]);
        conta.setFlgNeutro(false);
        stored(conta);
        GpxDACCmpsoglie soglia = new GpxDACCmpsoglie();
        soglia.setCmpgruppi(gruppo);
        soglia.setQtaRangemin(3);
        GpxDACCmpelementi elemento = new GpxDACCmpelementi();
        elemento.setCmpsoglie(stored(soglia));
        elemento.setGiustif(giustif[0]);
        elemento.setGiustifchg(giustif[1]);
        stored(elemento);
        long dal = CmnDateUtil.stringToDate("01/03/2024").getTime();
        long al = CmnDateUtil.stringToDate("31/03/2024").getTime();
        String richiesta = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"cmpgruppi\":{\"pkid\":" + gruppo.getPkid() + "},\"dataIni\":" + dal + ",\"dataFine\":" + al + "}";
        // Five days.
        assertEquals(5, client.ok("POST", "calc-comporto/avvioAnalisi", richiesta).asInt());
        String griglia = "calc-comporto/getGridValoriAggiornati/" + ente.getPkid() + "/" + gruppo.getPkid() + "/" + dal + "/" + al + "/";
        JsonNode cambiati = client.ok("POST", griglia + "true/0/10", "[]");
        // From the third day.
        assertEquals(List.of("3", "4", "5"), cambiati.findValuesAsText("qtaProgrtot"));
        assertEquals(giustif[1].getPkid().longValue(), cambiati.get(0).get("giustifchg").get("pkid").asLong());
        assertEquals("ROSA LEA", cambiati.get(0).get("nominativo").asText());
        JsonNode quarto = client.ok("POST", griglia + "false/1/1", "[{\"field\":\"dtaGiorno\",\"dir\":\"desc\"}]");
        // Page one of one.
        assertEquals(List.of("4"), quarto.findValuesAsText("qtaProgrtot"));
        assertTrue(client.call("GET", "calc-comporto/statoCalcolo/" + ente.getPkid() + "/" + gruppo.getPkid(), null).body().endsWith("dal 01/03/2024 al 31/03/2024"));
        // Registered.
        assertTrue(client.ok("POST", "calc-comporto/registrazione/" + ente.getPkid() + "/" + dal, quarto.toString()).get("value").asBoolean());
        List<GpxDACPerevpers> periodi = CdtBeanBuilder.getBlg(GpxBLGTabBase.class)
                .readCollection(null, "select p from GpxDACPerevpers p join fetch p.giustif where p.eventopers.pkid = ? order by p.dtaInizioper", evento.getPkid()).getList();
        // Split.
        assertEquals(List.of("M18", "M18R", "M18"), periodi.stream().map(p -> p.getGiustif().getCodGiustif()).toList());
        // Ends day 4.
        assertEquals(CmnDateUtil.stringToDate("04/03/2024").getTime(), periodi.get(1).getDtaFineper().getTime());
        assertTrue(client.ok("POST", "calc-comporto/puliziacalcolo", richiesta).get("value").asBoolean());
        // Cleared.
        assertEquals(0, client.ok("POST", griglia + "false/0/10", "[]").size());
    }

    /**
     * An entity's settings of a certificate of pensionable seniority saved by part: the kinds of relationship lose their
     * information, the states take the information STATO, an empty part none; read back by part and listed; without
     * kinds of relationship the save says so; the entity's settings deleted.
     */
    @Test
    void theSettingsOfACertificateOfSeniorityAreSavedByPartAndDeletedByEntity() throws Exception {
        GpxDACEnteaz ente = ente("ANZ18");
        GpxDACCertanzpens cert = new GpxDACCertanzpens();
        cert.setCodCertanzpens("A18");
        cert.setDesCertanzpens("Anzianita 18");
        cert = stored(cert);
        GpxDACTpmeta stato = new GpxDACTpmeta();
        stato.setCodTpmeta("STATO");
        stato = stored(stato);
        GpxDACMetaval valore = new GpxDACMetaval();
        valore.setTpmeta(stato);
        valore.setCodVallst("S18");
        valore = stored(valore);
        GpxDACTprlav tprlav = stored(new GpxDACTprlav());
        String e = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},";
        String base = "{\"messages\":{\"messages\":[]},\"pkid\":" + cert.getPkid() + ",\"codCertanzpens\":\"A18\",\"desCertanzpens\":\"Anzianita 18\",\"dacCertanzpensdettEP\":[]";
        String parti = ",\"dacCertanzpensdettRL\":[" + e + "\"tprlav\":{\"pkid\":" + tprlav.getPkid() + "},\"tpmeta\":{\"pkid\":" + stato.getPkid() + "}}],"
                + "\"dacCertanzpensdettSL\":[" + e + "\"metaval\":{\"pkid\":" + valore.getPkid() + "}}]}";
        client.ok("POST", "anzpens/sav", base + parti);
        String griglia = "anzpens/grid/" + cert.getPkid() + "/" + ente.getPkid() + "/";
        // Part 2.
        JsonNode rapporti = client.ok("GET", griglia + "2", null);
        assertEquals(1, rapporti.size());
        assertEquals("RL", rapporti.get(0).get("codParte").asText());
        assertEquals(tprlav.getPkid().longValue(), rapporti.get(0).get("tprlav").get("pkid").asLong());
        // tpmeta dropped.
        assertTrue(rapporti.get(0).get("tpmeta").isNull());
        JsonNode stati = client.ok("GET", griglia + "4", null);
        assertEquals(valore.getPkid().longValue(), stati.get(0).get("metaval").get("pkid").asLong());
        // STATO.
        assertFalse(stati.get(0).get("tpmeta").isNull());
        // Empty.
        assertEquals(0, client.ok("GET", griglia + "0", null).size());
        assertEquals("Anzianita 18", client.ok("GET", "anzpens/singleCertanzpens/" + cert.getPkid() + "/" + ente.getPkid(), null).get("desCertanzpens").asText());
        assertTrue(client.ok("GET", "anzpens/list", null).findValuesAsText("codCertanzpens").contains("A18"));
        // Message.
        assertFalse(client.ok("POST", "anzpens/sav", base + "}").get("messages").toString().isEmpty());
        assertTrue(client.ok("POST", "anzpens/delByEnte/" + cert.getPkid() + "/" + ente.getPkid(), null).asBoolean());
        // Deleted.
        assertEquals(0, client.ok("GET", griglia + "2", null).size());
        client.ok("POST", "anzpens/sav", base.replace("\"messages\":{\"messages\":[]},", "") + parti);
        // Saved again.
        assertEquals(1, client.ok("GET", griglia + "2", null).size());
    }

    /**
     * The register of pensions: a pensioner saved and listed by state, a person saved twice refused, its further data
     * read by code; the pensioners offered for the file with its name; an answer file of art. 8 read onto the
     * pensioner of its fiscal code and number, with its monthly amount over the months its data give; removed.
     */
    @Test
    void thePensionersAreSavedListedAndTheirArt8AnswersImported() throws Exception {
        GpxDACEnteaz ente = ente("PEN18");
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setNominativo("VERDI ADA");
        anag.setCodiceFiscale("VRDDAA40A41H501X");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anag));
        persona.setEnteaz(ente);
        persona = stored(persona);
        // A tagged code.
        String pensionato = "{\"persona\":{\"pkid\":" + persona.getPkid() + "},\"codTipotratt\":\"VO\",\"qtaNumtratt\":1234,\"flgCessato\":0,"
                + "\"desInfoagg\":\"<CP22NUMMES>13</CP22NUMMES>\"}";
        JsonNode salvato = client.ok("POST", "caspensanag/salvaCaspensanag", pensionato).get("value");
        assertEquals("VO", salvato.get("codTipotratt").asText());
        // Refused.
        assertFalse(client.call("POST", "caspensanag/salvaCaspensanag", pensionato).statusCode() == 200);
        assertEquals(1, client.ok("GET", "caspensanag/caricaGrid/" + ente.getPkid() + "/0", null).size());
        assertEquals(0, client.ok("GET", "caspensanag/caricaGrid/" + ente.getPkid() + "/1", null).size());
        JsonNode dati = client.ok("GET", "caspensanag/caricaGridDatiPersona/" + salvato.get("pkid").asLong(), null);
        // Reads 13.
        assertEquals("13", dati.get(dati.findValuesAsText("codTipodet").indexOf("CP22NUMMES")).get("desValore").asText());
        JsonNode file = client.ok("POST", "caspensanag/caricaGridpersone/" + ente.getPkid(), "{\"codTipo\":\"F\"}");
        assertTrue(file.get("fileName").asText().startsWith("PENS-"));
        assertEquals(1, file.get("listPensionati").size());
        GpxDACInfo codice = new GpxDACInfo();
        codice.setEnteaz(ente);
        codice.setCodTpinfo("CASPENS");
        codice.setCodInfo("CODICE");
        codice.setCodValinfo("E018");
        stored(codice);
        String testa = "0E018RISPOSTE ART.8 E PEREQUAZIONE";
        // A fixed-width row.
        String riga = String.format("%-21s%-3s%08d%2s%s %-235s", "1VRDDAA40A41H501X", "VO", 1234, "", "1", "000120000");
        String contenuto = java.util.Base64.getEncoder().encodeToString((testa + "\r\n" + riga + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
        String elabora = "{\"codTipo\":\"A\",\"anno\":2024,\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"doc\":{\"documentName\":\"art8.txt\",\"content\":\"" + contenuto + "\"}}";
        assertEquals("VERDI ADA", client.ok("POST", "caspensanag/elabora", elabora).get("listImporti").get(0).get("nominativo").asText());
        GpxDACCaspensanag letto = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACCaspensanag(), salvato.get("pkid").asLong());
        GpxDACFisccomdet[] valori = CdtBeanBuilder.getBlg(GpxBLGCasellarioPens.class).leggiDatiPensionato(null, letto, "CA", 2024);
        assertEquals(List.of("CPA8CESITO", "CPA8IMPANN", "CPA8IMPMES"), java.util.Arrays.stream(valori).map(GpxDACFisccomdet::getCodTipodet).toList());
        // 1200.00 over 13: 92.31.
        assertEquals(92.31, valori[2].getImpValore());
        assertTrue(client.ok("POST", "caspensanag/eliminaCaspensanag", salvato.toString()).get("value").asBoolean());
        // Removed.
        assertEquals(0, client.ok("GET", "caspensanag/caricaGrid/" + ente.getPkid() + "/0", null).size());
    }

    /**
     * A model of certificate of service: its header and closing part saved for an entity and read back, another
     * entity reading none of it; its body's switches and a justification's row; the working days' justifications of
     * the absences as a list; copied; the entity's rows deleted.
     */
    @Test
    void aModelOfCertificateOfServiceIsSavedByPartReadCopiedAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("CSV18");
        ente.setDesEnteaz("Ente certificati");
        stored(ente);
        GpxDACCertservizio cert = new GpxDACCertservizio();
        cert.setCodCertificato("C18");
        cert.setDesCertificato("Certificato 18");
        cert = stored(cert);
        GpxDACGiustif giustif = new GpxDACGiustif();
        giustif.setCodGiustif("G18");
        giustif.setDesGiustif("Ferie 18");
        giustif = stored(giustif);
        String chi = "\"pkidCert\":" + cert.getPkid() + ",\"pkidEnteaz\":" + ente.getPkid() + ",\"flgRicharc\":true";
        assertTrue(client.ok("POST", "certservizio/saveTestataFineCert", "{" + chi + ",\"flgStampaLogo\":true,\"flgNoTestataRipetuta\":true,\"coda\":\"Coda 18\",\"carica1\":\"Il direttore\",\"arrayDesStampa\":[]}")
                .get("value").asBoolean());
        String parte = cert.getPkid() + "/" + ente.getPkid();
        JsonNode testata = client.ok("GET", "certservizio/getTestataFine/" + parte, null);
        assertTrue(testata.get("flgStampaLogo").asBoolean());
        assertTrue(testata.get("flgNoTestataRipetuta").asBoolean());
        assertEquals("Coda 18", testata.get("coda").asText());
        assertEquals("Il direttore", testata.get("carica1").asText());
        assertEquals("Ente certificati", testata.get("enteaz").get("asString").asText());
        assertTrue(testata.get("flgRicharc").asBoolean());
        GpxDACEnteaz altro = ente("CSW18");
        // Another entity: empty.
        assertEquals("", client.ok("GET", "certservizio/getTestataFine/" + cert.getPkid() + "/" + altro.getPkid(), null).get("coda").asText());
        client.ok("POST", "certservizio/saveCorpoCert", "{" + chi + ",\"flgStampaCorsi\":true,\"flgNoStampaEdizione\":true,\"flgStampaNotePartec\":false,\"etichettaEnteErog\":\"Ente\","
                + "\"sizeCorsi\":9,\"arrayGiustif\":[{\"giustif\":{\"pkid\":" + giustif.getPkid() + "}}]}");
        JsonNode corpo = client.ok("GET", "certservizio/getCorpo/" + parte, null);
        assertTrue(corpo.get("flgNoStampaEdizione").asBoolean());
        assertFalse(corpo.get("flgStampaNotePartec").asBoolean());
        assertEquals(9, corpo.get("sizeCorsi").asInt());
        // Part 055.
        assertEquals(giustif.getPkid().longValue(), client.ok("GET", "certservizio/getCertservdett/" + parte + "/055", null).get(0).get("giustif").get("pkid").asLong());
        client.ok("POST", "certservizio/saveGGLavorCert", "{" + chi + ",\"flgStampaNumGiorni\":true,\"arrayGiustifAssenze\":[{\"giustif\":{\"pkid\":" + giustif.getPkid() + "}}]}");
        JsonNode assenze = client.ok("GET", "certservizio/getGiustifByCertserv/" + parte, null);
        assertEquals(1, assenze.size());
        assertEquals("Ferie 18", assenze.get(0).get("giustif").get("asString").asText());
        // Fixed list.
        assertEquals("[\"MANSIONE\",\"STATO\",\"LIVELLO\",\"ERPRE\"]", client.ok("GET", "certservizio/getCodTpmetaFilterMetaval/" + parte, null).toString());
        assertTrue(client.ok("POST", "certservizio/duplicaCertificato", "{\"pkid\":" + cert.getPkid() + ",\"desCertificato\":\"Copia 18\"}").get("value").asBoolean());
        assertTrue(client.ok("GET", "certservizio/getCertservizio", null).findValuesAsText("desCertificato").containsAll(List.of("Certificato 18", "Copia 18")));
        // 405.
        assertEquals(405, client.call("GET", "certservizio/deleteCertServDettEnte/" + parte, null).statusCode());
        assertTrue(client.ok("POST", "certservizio/deleteCertServDettEnte/" + parte, null).get("value").asBoolean());
        // Deleted.
        assertEquals("", client.ok("GET", "certservizio/getTestataFine/" + parte, null).get("coda").asText());
    }
}
