/*
 * Tests the pay-slip workbench of the gpx_web application by calling its "gestced" endpoints over
 * HTTP. One SuiteTestClient is started before all tests and stopped after them. Each test builds
 * its own entity, runs and pay slips through the helpers, which persist every row with stored
 * before a later row refers to it. Each test then checks the JSON answers and re-reads the rows
 * with letto to see what the server changed. Filing only succeeds once archiviabile has set up the
 * entity, so the filing tests call it first.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.messages.email.MsgDACEmailAccounts;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.repository.RepBLGRepository;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.dac.GpxDACAclutrxdoc;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's workbench of the pay slips (gestced), called over HTTP on data the test puts in first. */
class GpxGestCedRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // Starts the "gpx_web" application once, so all three tests run against the same instance
        // and the same stored data.
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Stores a contract "Enti locali", the entity's link to that contract and a pay group of the
     * entity, then a run that refers to them. The year is fixed at 2024 and mese fills both the
     * fixed month and the progressive number, so elab(ente, "Gennaio", 1, true) gives a run whose
     * grid column the first test expects to read "Gennaio 2024".
     */
    private static GpxDACElab elab(GpxDACEnteaz ente, String des, int mese, boolean congcontr) throws Exception {
        GpxDACContratto contratto = new GpxDACContratto();
        contratto.setDesContratto("Enti locali");
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setEnteaz(ente);
        entecontr.setContratto(stored(contratto));
        GpxDACGrppaga grppaga = new GpxDACGrppaga();
        grppaga.setEnteaz(ente);
        GpxDACElab elab = new GpxDACElab();
        elab.setEntecontr(stored(entecontr));
        elab.setGrppaga(stored(grppaga));
        elab.setDesElab(des);
        elab.setQtaAnnoelab(2024);
        elab.setQtaMesefisse(mese);
        elab.setQtaProgelab(mese);
        elab.setFlgCongcontr(congcontr);
        return stored(elab);
    }

    /** A closed pay slip of the run for a new employee of the entity, with its net pay. */
    private static GpxDACCedolino cedolino(GpxDACEnteaz ente, GpxDACElab elab, String cognome, int matricola) throws Exception {
        // The name is built from the surname, so "ROSSI" becomes "ROSSI ADA" and tax code
        // "ROSSICF"; the grid test expects that name in column 0.
        GpxDACTplinealav linea = new GpxDACTplinealav();
        linea.setDesTplinealav("Principale");
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo(cognome + " ADA");
        anagrafe.setCognome(cognome);
        anagrafe.setCodiceFiscale(cognome + "CF");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        persona.setAnagUnica(stored(anagrafe));
        // The line "Principale", the start date and the matricola appear together in the
        // relationship text the grid shows, such as "Principale - 01/03/2020 - 71".
        persona.setTplinealav(stored(linea));
        GpxDACTprlav tipo = new GpxDACTprlav();
        tipo.setDesTiporl("Tempo indeterminato");
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setTprlav(stored(tipo));
        raplav.setPersona(stored(persona));
        raplav.setNumMatricola(matricola);
        raplav.setDtaInizio(new SimpleDateFormat("dd/MM/yyyy").parse("01/03/2020"));
        GpxDACCedolino cedolino = new GpxDACCedolino();
        // The run is set as given, without stored, because the caller passes a run that elab has
        // already stored.
        cedolino.setElab(elab);
        cedolino.setRaplav(stored(raplav));
        cedolino.setCodStato("2");
        cedolino.setImpNetto(1500.0);
        return stored(cedolino);
    }

    /**
     * Reads the pay slip again by its pkid, so assertions see what the endpoints wrote (archive
     * state, document, mail date) rather than the test's own copy.
     */
    private static GpxDACCedolino letto(GpxDACCedolino cedolino) throws Exception {
        return CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACCedolino(), cedolino.getPkid());
    }

    /** The entity lets its pay slips be filed (kind of document CED) and prints them through the report of its settings. */
    private static void archiviabile(GpxDACEnteaz ente, String report) throws Exception {
        // A document kind with code "CED" and an access row tying it to the entity; without them
        // the second test's first filing call returns false.
        DocDACTipiDocumento tipo = new DocDACTipiDocumento();
        tipo.setCodice("CED");
        GpxDACAclutrxdoc accesso = new GpxDACAclutrxdoc();
        accesso.setEnteaz(ente);
        accesso.setTipoDocumento(stored(tipo));
        stored(accesso);
        // The report link is named "gpx." plus the report, so "ced305" gives "gpx.ced305", which
        // matches the downloaded name "gpx.ced305.txt".
        RptDACReportLink link = new RptDACReportLink();
        link.setAppPrefix("gpx");
        link.setName("gpx." + report);
        link.setReportName(report);
        stored(link);
        // The STPCED setting carries the report name in codUlt, tying the entity to the report
        // link stored just above.
        info(ente, "STPCED", report, null);
    }

    /**
     * The type code is stored as both kind and description, and codUlt and desUlt carry the
     * setting's values, e.g. INFOCEDEXPFIL with "SETT305" and "AMM" names a curriculum meta type
     * and value.
     */
    private static void info(GpxDACEnteaz ente, String tipo, String codUlt, String desUlt) throws Exception {
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        info.setCodTpinfo(tipo);
        info.setDesInfo(tipo);
        info.setCodUlt(codUlt);
        info.setDesUlt(desUlt);
        stored(info);
    }

    /**
     * Loads the stored document's bytes, reads them as a ZIP and returns the entry names in stream
     * order; callers assert on nomi.get(0), so that order counts.
     */
    private static List<String> voci(long idDocumento) throws Exception {
        byte[] zip = CdtBeanBuilder.getBlg(RepBLGRepository.class).readDocumentWithContent(null, idDocumento).getContent();
        List<String> nomi = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            // Only entry headers are read; the loop ends when getNextEntry returns null.
            for (ZipEntry voce = in.getNextEntry(); voce != null; voce = in.getNextEntry()) {
                nomi.add(voce.getName());
            }
        }
        return nomi;
    }

    /**
     * The workbench's runs are those chosen that hold a pay slip of the employee searched, with their options; its grid
     * has a column a run and a row a relationship, its pay slip in its run's column; the rows are counted. A grid with
     * no kind of load is refused.
     */
    @Test
    void theRunsAndGridOfTheWorkbenchFollowTheSearch() throws Exception {
        // Each test uses its own entity code (GCED1, GCED2, GCED3) for the rows it builds.
        GpxDACEnteaz ente = ente("GCED1");
        GpxDACElab gennaio = elab(ente, "Gennaio", 1, true);
        GpxDACElab febbraio = elab(ente, "Febbraio", 2, false);
        GpxDACCedolino rossi = cedolino(ente, gennaio, "ROSSI", 71);
        cedolino(ente, febbraio, "VERDI", 72);
        // The JSON is left without its closing brace so that each call can add its own fields and
        // close it.
        String runs = "{\"lstElabTree\":[" + gennaio.getPkid() + "," + febbraio.getPkid() + "],\"codEnte\":" + ente.getPkid();
        // The surname filter "ros" matches only ROSSI, whose pay slip is in January, so only that
        // run comes back, with its flgCongcontr true.
        JsonNode elabs = client.ok("POST", "gestced/getElaborazioniGestCed", runs + ",\"cognome\":\"ros\"}");
        assertEquals(1, elabs.size());
        assertEquals(gennaio.getPkid().longValue(), elabs.get(0).get("pkid").asLong());
        assertTrue(elabs.get(0).get("flgCongcontr").asBoolean());
        // Without the surname both chosen runs are returned.
        assertEquals(2, client.ok("POST", "gestced/getElaborazioniGestCed", runs + "}").size());
        assertEquals("[\"Gennaio 2024\",\"Febbraio 2024\"]", client.ok("POST", "gestced/initColumnGrid", runs + "}").get("sdesElab").toString());
        // With typeLoad "T" the count is 2, one row for each relationship (ROSSI and VERDI).
        assertEquals(2, client.ok("POST", "gestced/countTotGridRow", runs + ",\"typeLoad\":\"T\"}").asInt());
        // Load "F" with matricola 71 keeps ROSSI's row only; daVisualizzare "G" comes back in the
        // cell as visFromMenu.
        JsonNode righe = client.ok("POST", "gestced/riempiGriglia", runs + ",\"typeLoad\":\"F\",\"matricola\":71,\"daVisualizzare\":\"G\"}").get(0).get("finalRow");
        assertEquals(1, righe.size());
        JsonNode riga = righe.get(0);
        assertEquals("ROSSI ADA", riga.get(0).asText());
        // Cell 2 is the relationship text; cell 3 is the January column holding ROSSI's pay slip.
        assertEquals("Principale - 01/03/2020 - 71", riga.get(2).asText());
        assertEquals(rossi.getPkid().longValue(), riga.get(3).get("pkid").asLong());
        assertEquals("G", riga.get(3).get("visFromMenu").asText());
        // The February cell has no pay slip pkid but still carries its run, so an empty cell still
        // knows its column; the row has 7 cells in all.
        assertFalse(riga.get(4).hasNonNull("pkid"));
        assertEquals(febbraio.getPkid().longValue(), riga.get(4).get("elab").get("pkid").asLong());
        assertEquals(7, riga.size());
        // call rather than ok is used because the request without typeLoad is expected to fail
        // with status 500.
        assertEquals(500, client.call("POST", "gestced/countTotGridRow", runs + "}").statusCode());
    }

    /**
     * A run's pay slips are filed through the entity's report, each print linked to a document of the person's file;
     * they are published and withdrawn by run, by employee and one by one, those of ended relationships withdrawn by
     * date; the filed prints are zipped under the entity's naming and taken out of the archive. An entity that gives no
     * one access to the pay slips' documents files none.
     */
    @Test
    void aRunsPaySlipsAreFiledPublishedExportedAndTakenBack() throws Exception {
        GpxDACEnteaz ente = ente("GCED2");
        GpxDACElab elab = elab(ente, "Marzo", 3, false);
        GpxDACCedolino bianchi = cedolino(ente, elab, "BIANCHI", 81);
        GpxDACCedolino neri = cedolino(ente, elab, "NERI", 82);
        // The trailing path flag decides the end state: "false" leaves a filed slip at "A", while
        // "true" (later calls) leaves it published at "P". Before archiviabile nothing is filed.
        assertFalse(client.ok("POST", "gestced/archiviaCedoliniElaborazione/" + elab.getPkid() + "/" + ente.getPkid() + "/false", null).get("value").asBoolean());
        assertNull(letto(bianchi).getCodStatoarc());
        archiviabile(ente, "ced305");
        assertTrue(client.ok("POST", "gestced/archiviaCedoliniElaborazione/" + elab.getPkid() + "/" + ente.getPkid() + "/false", null).get("value").asBoolean());
        GpxDACCedolino filed = letto(bianchi);
        assertEquals("A", filed.getCodStatoarc());
        assertNotNull(filed.getDtaArchiviazione());
        // The download by document id answers with the report-based name.
        assertEquals("gpx.ced305.txt", client.ok("POST", "gestced/downloadCedolinoByIdDoc", String.valueOf(filed.getDocdocumenti().getPkid())).get("documentName").asText());
        String runs = "{\"lstElabTree\":[" + elab.getPkid() + "],\"codEnte\":" + ente.getPkid() + ",\"typeLoad\":\"T\"}";
        // The grid cell reports the pay slip's archive state.
        assertEquals("A", client.ok("POST", "gestced/riempiGriglia", runs).get(0).get("finalRow").get(0).get(3).get("codStatoarc").asText());

        // Publishing by run moves both pay slips to "P".
        assertTrue(client.ok("POST", "gestced/pubblicaCedoliniElaborazione/" + elab.getPkid(), null).get("value").asBoolean());
        assertEquals("P", letto(neri).getCodStatoarc());
        assertTrue(client.ok("POST", "gestced/rimuoviPubblicazioneCedolino", String.valueOf(neri.getPkid())).get("value").asBoolean());
        // A second withdrawal of the same pay slip returns false.
        assertFalse(client.ok("POST", "gestced/rimuoviPubblicazioneCedolino", String.valueOf(neri.getPkid())).get("value").asBoolean());
        assertEquals("P", letto(bianchi).getCodStatoarc());
        // Withdrawal by employee takes the run and the relationship, and turns only BIANCHI's slip
        // back to "A".
        String dipendente = "{\"elab\":{\"pkid\":" + elab.getPkid() + "},\"raplav\":{\"pkid\":" + bianchi.getRaplav().getPkid() + "}}";
        client.ok("POST", "gestced/rimuoviPubblicazioneCedoliniDipendente", dipendente);
        assertEquals("A", letto(bianchi).getCodStatoarc());
        assertTrue(client.ok("POST", "gestced/pubblicaCedolino", String.valueOf(bianchi.getPkid())).get("value").asBoolean());
        // The relationship is re-read and given an end date of 31/03/2024 so that withdrawal by
        // date can reach it.
        GpxDACRaplav cessato = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACRaplav(), bianchi.getRaplav().getPkid());
        cessato.setDtaFine(new SimpleDateFormat("dd/MM/yyyy").parse("31/03/2024"));
        stored(cessato);
        // The cutoff is sent as epoch milliseconds. With 01/01/2024, before the end date, the slip
        // stays "P"; with 01/04/2024, after it, it goes back to "A".
        client.ok("POST", "gestced/rimuoviPubblicazioneCedDipCessati", String.valueOf(new SimpleDateFormat("dd/MM/yyyy").parse("01/01/2024").getTime()));
        assertEquals("P", letto(bianchi).getCodStatoarc());
        client.ok("POST", "gestced/rimuoviPubblicazioneCedDipCessati", String.valueOf(new SimpleDateFormat("dd/MM/yyyy").parse("01/04/2024").getTime()));
        assertEquals("A", letto(bianchi).getCodStatoarc());

        // The export answers with a document id whose ZIP holds one entry for each filed pay slip,
        // 2 here.
        assertEquals(2, voci(client.ok("POST", "gestced/exportCedoliniPDF/" + elab.getPkid() + "/" + ente.getPkid(), null).asLong()).size());
        info(ente, "INFOCEDARCH", "GPX", null);
        // INFOCEDARCH alone does not make the export custom.
        assertFalse(client.ok("GET", "gestced/isCustomExport/" + ente.getPkid(), null).get("value").asBoolean());
        List<String> nomi = voci(client.ok("POST", "gestced/exportCedoliniPDF/" + elab.getPkid() + "/" + ente.getPkid(), null).asLong());
        String an1 = String.format("%08d", bianchi.getRaplav().getPersona().getAnagUnica().getPkid());
        // The name is "Ced.2024.03." plus the person's pkid padded to 8 digits, a dot, the
        // relationship pkid padded to 12, and "-1.pdf"; pkids 42 and 7 would give
        // "Ced.2024.03.00000042.000000000007-1.pdf".
        assertEquals("Ced.2024.03." + an1 + "." + String.format("%012d", bianchi.getRaplav().getPkid()) + "-1.pdf", nomi.get(0));
        assertEquals(2, nomi.size());

        // NERI's curriculum gets meta type SETT305 with value AMM, the pair INFOCEDEXPFIL names
        // below, so the filtered export keeps only NERI, whose name lacks the "-1" suffix.
        GpxDACTpmeta settore = new GpxDACTpmeta();
        settore.setCodTpmeta("SETT305");
        GpxDACMetaval amministrazione = new GpxDACMetaval();
        amministrazione.setCodVallst("AMM");
        GpxDACCurriculum posizione = new GpxDACCurriculum();
        posizione.setPersona(neri.getRaplav().getPersona());
        posizione.setTpmeta(stored(settore));
        posizione.setMetaval(stored(amministrazione));
        stored(posizione);
        info(ente, "INFOCEDEXPFIL", "SETT305", "AMM");
        assertTrue(client.ok("GET", "gestced/isCustomExport/" + ente.getPkid(), null).get("value").asBoolean());
        nomi = voci(client.ok("POST", "gestced/exportCedoliniFiltroPDF/" + elab.getPkid() + "/" + ente.getPkid(), null).asLong());
        assertEquals(List.of("Ced.2024.03." + String.format("%08d", neri.getRaplav().getPersona().getAnagUnica().getPkid()) + "."
                + String.format("%012d", neri.getRaplav().getPkid()) + ".pdf"), nomi);

        // The document id is kept before unfiling because afterwards the pay slip no longer refers
        // to it.
        long documento = letto(neri).getDocdocumenti().getPkid();
        assertTrue(client.ok("POST", "gestced/rimuoviArchiviazioneCedolino", String.valueOf(neri.getPkid())).get("value").asBoolean());
        assertNull(letto(neri).getCodStatoarc());
        assertNull(letto(neri).getDocdocumenti());
        // Unfiling also deletes the document, so reading it returns null.
        assertNull(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new DocDACDocumenti(), documento));
        // Filing one pay slip with "true" leaves it published at "P".
        assertTrue(client.ok("POST", "gestced/archiviaCedolino/" + neri.getPkid() + "/" + ente.getPkid() + "/true", null).get("value").asBoolean());
        assertEquals("P", letto(neri).getCodStatoarc());
        assertTrue(client.ok("POST", "gestced/rimuoviArchiviazioneCedoliniElaborazione/" + elab.getPkid(), null).get("value").asBoolean());
        assertNull(letto(bianchi).getDocdocumenti());
        assertNull(letto(neri).getCodStatoarc());
    }

    /**
     * The filed prints are e-mailed from the account chosen to each employee's address, their day of sending kept; an
     * employee with no address is counted apart; an account with no access list sends nothing. The notice of
     * publication sends a mail with no print and a push notification to each employee.
     */
    @Test
    void theFiledPrintsAreMailedAndThePublicationNoticed() throws Exception {
        // NB GIALLI gets an e-mail address below and BLU none.
        GpxDACEnteaz ente = ente("GCED3");
        GpxDACElab elab = elab(ente, "Aprile", 4, false);
        GpxDACCedolino gialli = cedolino(ente, elab, "GIALLI", 91);
        GpxDACCedolino blu = cedolino(ente, elab, "BLU", 92);
        archiviabile(ente, "ced305m");
        // Both pay slips are filed and published before any mailing.
        client.ok("POST", "gestced/archiviaCedoliniElaborazione/" + elab.getPkid() + "/" + ente.getPkid() + "/true", null);
        An1DACRecapiti recapito = new An1DACRecapiti();
        recapito.setAnagUnica(gialli.getRaplav().getPersona().getAnagUnica());
        recapito.setEmail("gialli@example.org");
        stored(recapito);
        MsgDACEmailAccounts senzaAcl = new MsgDACEmailAccounts();
        senzaAcl.setDes("Senza ACL");
        // The pay-slip list closes the JSON that each request opens before it.
        String cedolini = ",\"cedolini\":[{\"pkid\":" + gialli.getPkid() + "},{\"pkid\":" + blu.getPkid() + "}]}";
        JsonNode rifiutato = client.ok("POST", "gestced/inviaEmailCedoliniElab",
                "{\"idEnte\":" + ente.getPkid() + ",\"dtoInfo\":{\"oggetto\":\"Cedolino\",\"posta\":" + stored(senzaAcl).getPkid() + "}" + cedolini);
        // The account has no idAcl. The answer is a JSON array whose first six entries read
        // 0,1,0,0,null,null, and its entry 6 lists notes.
        assertEquals("[0,1,0,0,null,null,", rifiutato.toString().substring(0, 19));
        assertEquals("ACL mancante", rifiutato.get(6).get(0).get("desNota").asText());
        MsgDACEmailAccounts account = new MsgDACEmailAccounts();
        account.setDes("Ufficio personale");
        // This account has an access list id, so it can send.
        account.setIdAcl(1L);
        String info = "{\"idEnte\":" + ente.getPkid() + ",\"dtoInfo\":{\"oggetto\":\"Cedolino\",\"messaggio\":\"Aprile\",\"posta\":" + stored(account).getPkid();
        // Entries 0 and 2 are each 1 for the two pay slips, one with an address and one without;
        // the note carries GIALLI's address and entry 8 is false.
        JsonNode esito = client.ok("POST", "gestced/inviaEmailCedoliniElab", info + "}" + cedolini);
        assertEquals(1, esito.get(0).asInt());
        assertEquals(1, esito.get(2).asInt());
        assertEquals("gialli@example.org", esito.get(6).get(0).get("desNota").asText());
        assertFalse(esito.get(8).asBoolean());
        // Only the pay slip actually mailed gets a sending date.
        assertNotNull(letto(gialli).getDtaInvioMail());
        assertNull(letto(blu).getDtaInvioMail());
        // The notice reuses the open info JSON and adds the mail and push flags; entry 4 is then
        // 2, and entry 7 names both employees in list order.
        JsonNode avviso = client.ok("POST", "gestced/inviaNotPubbCedoliniElab", info + ",\"flgMail\":true,\"flgNotifica\":true}" + cedolini);
        assertEquals(1, avviso.get(0).asInt());
        assertEquals(1, avviso.get(1).asInt());
        assertEquals(2, avviso.get(4).asInt());
        assertEquals(List.of("GIALLI ADA", "BLU ADA"), avviso.get(7).findValuesAsText("desPersona"));
        assertTrue(avviso.get(8).asBoolean());
    }
}
