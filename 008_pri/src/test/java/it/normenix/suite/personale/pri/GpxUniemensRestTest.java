/*
 * Tests the UNIEMENS return and CU endpoints of gpx_web over HTTP. Each test first stores the
 * records it needs with ente and stored (entities, registry records, people, returns and their
 * rows), then calls the endpoints and checks the JSON, the status code or the raw body. One client
 * is shared by every test, opened in start and closed in stop. The helpers month, uniemens and
 * inpsden build the search body, the bare return and the individual return rows that several tests
 * start from.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.repository.RepBLGRepository;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACDasm;
import it.saga.pubblici.personale.dac.GpxDACDasmanag;
import it.saga.pubblici.personale.dac.GpxDACDasmretr;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACDmaaltrcong;
import it.saga.pubblici.personale.dac.GpxDACDmad0;
import it.saga.pubblici.personale.dac.GpxDACDmae0;
import it.saga.pubblici.personale.dac.GpxDACDmae0recsgr;
import it.saga.pubblici.personale.dac.GpxDACDmae1;
import it.saga.pubblici.personale.dac.GpxDACDmaf1;
import it.saga.pubblici.personale.dac.GpxDACDmaz2;
import it.saga.pubblici.personale.dac.GpxDACInpsage;
import it.saga.pubblici.personale.dac.GpxDACInpsccc;
import it.saga.pubblici.personale.dac.GpxDACInpsdatigen;
import it.saga.pubblici.personale.dac.GpxDACInpsdatipart;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.dac.GpxDACInpsden;
import it.saga.pubblici.personale.dac.GpxDACInpsdenaz;
import it.saga.pubblici.personale.dac.GpxDACInpsgiorno;
import it.saga.pubblici.personale.dac.GpxDACInpsversrec;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.dac.GpxDACWrapperEmensDiffced;
import it.saga.pubblici.personale.dac.GpxDACWrapperRTDIFFChkcontab;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.math.BigDecimal;
import java.util.GregorianCalendar;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's monthly UNIEMENS returns and the CU extraction, called over HTTP on data the test puts in first. */
class GpxUniemensRestTest {

    /**
     * Set once in start and closed once in stop; every test sends its requests through it.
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
     * Searches for an entity's return of one month. The tests read pkid from the reply, null while
     * no return exists, and codStato for the stage the return has reached.
     */
    private static JsonNode month(GpxDACEnteaz ente, int anno, int mese) throws Exception {
        return client.ok("POST", "uniemens/ricercaDTOUniemens",
                "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"qtaAnno\":" + anno + ",\"qtaMese\":" + mese + "}");
    }

    @Test
    void aMonthsReturnIsMadeFoundConsolidatedAndThenNotMadeAgain() throws Exception {
        GpxDACEnteaz ente = ente("UNI");
        // Before any run there is no return for May, yet codStato already reads 2.
        assertTrue(month(ente, 2023, 5).get("pkid").isNull());
        assertEquals("2", month(ente, 2023, 5).get("codStato").asText());

        // The four false flags are sent unchanged. The same path is reused after consolidation to
        // show that a second run is refused.
        String run = "uniemens/doUniemens/" + ente.getPkid() + "/2023/5/false/false/false/false";
        assertTrue(client.ok("GET", run, null).get("value").asBoolean());
        JsonNode made = month(ente, 2023, 5);
        assertTrue(made.get("pkid").asLong() > 0);
        // The year combo lists 2023 alone, the only year with a return for this entity.
        assertEquals("[2023]", client.ok("GET", "uniemens/riempiComboAnno/" + ente.getPkid(), null).toString());

        // The return just found is sent back whole to be consolidated, and its codStato goes from
        // 2 to 3.
        assertTrue(client.ok("POST", "uniemens/consolidaAction", made.toString()).get("value").asBoolean());
        assertEquals("3", month(ente, 2023, 5).get("codStato").asText());
        // Once the month is consolidated, the same run answers false instead of making the return
        // again.
        assertEquals(false, client.ok("GET", run, null).get("value").asBoolean());
        // checkD0 on the consolidated return with person 0 answers false.
        assertEquals(false, client.ok("POST", "uniemens/checkD0/" + made.get("pkid").asLong() + "/0", null).get("value").asBoolean());
    }

    @Test
    void regularizationMakesTheMonthsReturnUnlessConsolidated() throws Exception {
        GpxDACEnteaz ente = ente("DMA2");
        // The last segment is the current time in milliseconds, so it differs on each run. The
        // call makes December 2022's return, which the search then finds with a pkid.
        assertTrue(client.ok("GET", "regolarizzadma2/doUniemens/" + ente.getPkid() + "/2022/12/" + System.currentTimeMillis(), null)
                .get("value").asBoolean());
        assertTrue(month(ente, 2022, 12).get("pkid").asLong() > 0);
    }

    @Test
    void pastReturnsAreListedByMonthAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("COPY");
        // Makes the returns of January, February and March 2024 for a fresh entity; the replies
        // are not checked.
        for (int mese : new int[] { 1, 2, 3 }) {
            client.ok("GET", "uniemens/doUniemens/" + ente.getPkid() + "/2024/" + mese + "/false/false/false/false", null);
        }
        JsonNode marzo = month(ente, 2024, 3);
        // Sending the March return whole lists the entity's earlier returns: two of them, with
        // February (qtaMese 2) first, so the newest comes first.
        JsonNode earlier = client.ok("POST", "copia-dma-pregresse/riempiComboDenunce", marzo.toString());
        assertEquals(2, earlier.size());
        assertEquals(2, earlier.get(0).get("qtaMese").asInt());
        // The two segments are year and month run together, 202402 to 202403. The reply lists the
        // pkids of March and then February.
        JsonNode range = client.ok("GET", "copia-dma-pregresse/comboDenunce_valueChanged/" + ente.getPkid() + "/202402/202403", null);
        assertEquals("[" + marzo.get("pkid").asLong() + "," + earlier.get(0).get("pkid").asLong() + "]", range.toString());

        // cancellaUniemens answers with a bare true body, read as text through call. Afterwards
        // the March search finds no return again.
        assertEquals("true", client.call("POST", "copia-dma-pregresse/cancellaUniemens", marzo.toString()).body());
        assertTrue(month(ente, 2024, 3).get("pkid").isNull());
    }

    @Test
    void extractionLeavesTheYearsRecordOfTheEntity() throws Exception {
        GpxDACEnteaz ente = ente("EXT");
        // The entity and the year go in the body, and afterwards cu2022's search finds a record
        // for the entity and 2022.
        assertTrue(client.ok("POST", "extractcu/extractCu", "{\"idEnte\":" + ente.getPkid() + ",\"anno\":2022}").get("value").asBoolean());
        assertTrue(client.ok("GET", "cu2022/ricercaDacCUD770/" + ente.getPkid() + "/2022", null).get("pkid").asLong() > 0);
    }

    @Test
    void aPersonsCuIsMadeOnceInTheYearsRecord() throws Exception {
        GpxDACEnteaz ente = ente("CUA");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        // The person needs a stored registry record and the entity so that the body can name it by
        // pkid.
        persona.setAnagUnica(stored(new An1DACAnagrafeUnica()));
        persona = stored(persona);
        String body = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"qtaAnno\":2022,\"personaLite\":{\"pkid\":" + persona.getPkid()
                + "},\"flgDaIndiceGen\":false}";
        // The same body is saved twice and both replies carry the same pkid, so the second save
        // finds the first record instead of adding one. getParteA on it then names the person.
        long cua = client.ok("POST", "commonCU/saveCuaForClient", body).get("value").get("pkid").asLong();
        assertEquals(cua, client.ok("POST", "commonCU/saveCuaForClient", body).get("value").get("pkid").asLong());
        assertEquals(persona.getPkid().longValue(), client.ok("GET", "cua2022/getParteA/" + cua, null).get(0).get("persona").get("pkid").asLong());
    }

    /** The DMA2 print wants its report registered; the entity's setting then says where it is made. */
    @Test
    void dma2PrintIsMadeOnTheServerTheEntityNames() throws Exception {
        GpxDACEnteaz ente = ente("DMA2");
        String dto = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"cbDettdip\":false}";
        // With no report link stored yet, checkResidenza fails with 500.
        assertEquals(500, client.call("POST", "stampadma2/checkResidenza", dto).statusCode());
        RptDACReportLink link = new RptDACReportLink();
        link.setAppPrefix("gpx");
        link.setName("stampa-dma2");
        link.setReportName("dma2");
        stored(link);
        // An info row of type STAMPAQUADRIDMA2 with codUlt S is what checkResidenza then reports
        // as residenza S, together with a path that starts with DMA2_.
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        info.setCodTpinfo("STAMPAQUADRIDMA2");
        info.setCodUlt("S");
        stored(info);
        JsonNode checked = client.ok("POST", "stampadma2/checkResidenza", dto);
        assertEquals("S", checked.get("residenza").asText());
        assertTrue(checked.get("path").asText().startsWith("DMA2_"));
        // Here enteaz is a bare pkid, not an object as in dto. The content comes back as base64
        // text, which binaryValue decodes to bytes; read as UTF-8 it holds qtaAnno=2023.
        JsonNode printed = client.ok("POST", "stampadma2/stampaDma2", "{\"enteaz\":" + ente.getPkid() + ",\"qtaAnno\":2023,\"qtaMese\":5}");
        assertTrue(new String(printed.get("content").binaryValue(), "UTF-8").contains("qtaAnno=2023"));
    }

    /** The quarterly survey's check lists the differences of the entity's month, employee by employee. */
    @Test
    void surveyCheckListsTheDifferencesOfTheMonth() throws Exception {
        GpxDACEnteaz ente = ente("RILTRIM");
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setNominativo("ROSSI MARIO");
        anag = stored(anag);
        // One difference row each for March and April, with impDifferenza at 12.5 times the month:
        // 37.5 and 50.0.
        for (int mese : new int[] { 3, 4 }) {
            GpxDACWrapperRTDIFFChkcontab row = new GpxDACWrapperRTDIFFChkcontab();
            row.setEnteaz(ente);
            row.setAnagUnica(anag);
            row.setQtaAnno(2023);
            row.setQtaMese(mese);
            row.setNominativo("ROSSI MARIO");
            row.setImpDifferenza(12.5 * mese);
            stored(row);
        }
        // Only month 3 is asked for. The reply is an array of arrays whose columns are read by
        // position.
        JsonNode rows = client.ok("POST", "stampeRilTrim/leggiDati", "{\"idEnteaz\":" + ente.getPkid()
                + ",\"anno\":2023,\"mese\":3,\"codiceStampa\":\"RTDIFFCHKCONTAB\",\"dtoPaginazione\":{\"skip\":0,\"take\":10}}");
        // Only March's row comes back: column 0 reads 1, column 4 holds the name, and column 8
        // holds 12.5 × 3 = 37.5.
        assertEquals(1, rows.size());
        assertEquals("1", rows.get(0).get(0).asText());
        assertEquals("ROSSI MARIO", rows.get(0).get(4).asText());
        assertEquals("37.5", rows.get(0).get(8).asText());
    }

    /** The DASM detail print pages the month's periods by fiscal code and reports the full count; another month has none. */
    @Test
    void dasmDetailPagesThePeriodsOfTheMonth() throws Exception {
        GpxDACEnteaz ente = ente("DASM");
        GpxDACDasm dasm = new GpxDACDasm();
        dasm.setEnteaz(ente);
        dasm.setQtaAnno(2023);
        dasm.setQtaMese(6);
        dasm = stored(dasm);
        // Two people with a stored registry record and line type, each with one pay row for the
        // June DASM at 1500.00, marked as a substitution. The surname is the first three letters
        // of the fiscal code.
        for (String cf : new String[] { "VRDGPP80A01H501X", "BNCLCU70A01H501Y" }) {
            An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
            anag.setCognome(cf.substring(0, 3));
            anag.setCodiceFiscale(cf);
            GpxDACPersona persona = new GpxDACPersona();
            persona.setAnagUnica(stored(anag));
            persona.setTplinealav(stored(new GpxDACTplinealav()));
            GpxDACDasmanag anagDasm = new GpxDACDasmanag();
            anagDasm.setDasm(dasm);
            anagDasm.setPersona(stored(persona));
            anagDasm.setCodPosinpgi("P1");
            GpxDACDasmretr retr = new GpxDACDasmretr();
            retr.setDasmanag(stored(anagDasm));
            retr.setImpImponibile(new BigDecimal("1500.00"));
            retr.setFlgSostituz(true);
            stored(retr);
        }
        // The month is filled in with %d, and take 1 asks for a page of a single row.
        String params = "{\"idEnteaz\":" + ente.getPkid() + ",\"anno\":2023,\"mese\":%d,\"codiceStampa\":\"dasmdett\",\"dtoPaginazione\":{\"skip\":0,\"take\":1}}";
        JsonNode rows = client.ok("POST", "stampeDasm/leggiDati", String.format(params, 6));
        // The page holds one row, but column 0 gives the full count 2. BNCLCU70A01H501Y sorts
        // before VRDGPP80A01H501X, so it fills the page; column 13 is its 1500.0 and column 22
        // reads S for flgSostituz true.
        assertEquals(1, rows.size());
        assertEquals("2", rows.get(0).get(0).asText());
        assertEquals("BNCLCU70A01H501Y", rows.get(0).get(5).asText());
        assertEquals(1500.0, rows.get(0).get(13).asDouble());
        assertEquals("S", rows.get(0).get(22).asText());
        // July has no DASM for this entity, so the page is empty.
        assertEquals(0, client.ok("POST", "stampeDasm/leggiDati", String.format(params, 7)).size());
    }

    /** The UNIEMENS control print of the differences with the payslips pages the return's month by name, or by the column asked for; a return without its month gives no rows. */
    @Test
    void uniemensControlPrintPagesTheDifferencesOfTheReturnsMonth() throws Exception {
        GpxDACEnteaz ente = ente("STUNI");
        GpxDACUniemens uniemens = new GpxDACUniemens();
        uniemens.setEnteaz(ente);
        uniemens.setQtaAnno(2023);
        uniemens.setQtaMese(4);
        uniemens = stored(uniemens);
        // Name, month and imponibile difference: two rows in April and one in May, which a return
        // for April must leave out.
        String[][] rows = { { "VERDI GIUSEPPE", "4", "100" }, { "BIANCHI LUCA", "4", "250" }, { "ROSSI ANNA", "5", "999" } };
        for (String[] r : rows) {
            An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
            anag.setNominativo(r[0]);
            GpxDACWrapperEmensDiffced diff = new GpxDACWrapperEmensDiffced();
            diff.setIdenteaz(ente.getPkid());
            diff.setAnagUnica(stored(anag));
            diff.setQtaanno(2023);
            diff.setQtamese(Integer.valueOf(r[1]));
            diff.setDeltaimponibile(Double.valueOf(r[2]));
            stored(diff);
        }
        // The first %d takes the return's pkid and %s either adds a sort to the paging object or
        // adds nothing.
        String params = "{\"idEnteaz\":" + ente.getPkid() + ",\"idDacUniemens\":%d,\"anno\":2023,\"mese\":4,\"codiceStampa\":\"emensdiffced\",\"dtoPaginazione\":{\"skip\":0,\"take\":1%s}}";
        JsonNode page = client.ok("POST", "stampeUniemens/leggiDati", String.format(params, uniemens.getPkid(), ""));
        assertEquals(1, page.size());
        // Without a sort, column 0 gives 2 (the two April rows) and the one-row page holds BIANCHI
        // LUCA, which comes before VERDI GIUSEPPE by name, with 250.0 in column 13.
        assertEquals("2", page.get(0).get(0).asText());
        assertEquals("BIANCHI LUCA", page.get(0).get(3).asText());
        assertEquals("250.0", page.get(0).get(13).asText());
        // Sorting column 11 ascending puts VERDI GIUSEPPE first, whose difference of 100 is the
        // smaller of the two.
        JsonNode byDelta = client.ok("POST", "stampeUniemens/leggiDati", String.format(params, uniemens.getPkid(), ",\"sort\":[{\"field\":\"11\",\"dir\":\"asc\"}]"));
        assertEquals("VERDI GIUSEPPE", byDelta.get(0).get(3).asText());

        GpxDACUniemens senzaMese = new GpxDACUniemens();
        senzaMese.setEnteaz(ente);
        senzaMese.setQtaAnno(2023);
        // A return stored with no month gives an empty page, even though the entity has April
        // rows.
        assertEquals(0, client.ok("POST", "stampeUniemens/leggiDati", String.format(params, stored(senzaMese).getPkid(), "")).size());
    }

    @Test
    void agentLogsAskedForAreGatheredInADocument() throws Exception {
        // The body lists the file names to gather. The reply's value is the id of the document
        // made from them.
        long document = client.ok("POST", "logMicroservizi/downloadLog", "[\"agent.log\",\"../suite.mv.db\"]").get("value").asLong();
        // The document is read back straight from the repository with null as the first argument,
        // and its bytes are decoded as UTF-8.
        String content = new String(CdtBeanBuilder.getBlg(RepBLGRepository.class).readDocumentWithContent(null, document).getContent(), "UTF-8");
        // Each name asked for gets an "== name" line and, since neither file is found, a
        // "(missing)" line, in the order given.
        assertEquals("== agent.log\n(missing)\n== ../suite.mv.db\n(missing)\n", content);
    }

    /**
     * Stores a return for the entity with code DMA, with no year or month set. The tests that use
     * it key everything by its pkid.
     */
    private static GpxDACUniemens uniemens() throws Exception {
        GpxDACUniemens uniemens = new GpxDACUniemens();
        uniemens.setEnteaz(ente("DMA"));
        return stored(uniemens);
    }

    @Test
    void z2RowsOfTheReturnByReferenceMonthWithTheirDescription() throws Exception {
        GpxDACUniemens uniemens = uniemens();
        // Rows for reference months 7 and 3, plus one stored under no return, which the read must
        // leave out.
        for (int mese : new int[] { 7, 3 }) {
            GpxDACDmaz2 z2 = new GpxDACDmaz2();
            z2.setUniemens(uniemens);
            z2.setQtaAnnorif(2023);
            z2.setQtaMeserif(mese);
            z2.setCodGestione("PS");
            stored(z2);
        }
        stored(new GpxDACDmaz2());
        JsonNode rows = client.ok("GET", "dmaz2/leggiDmaz2/" + uniemens.getPkid(), null);
        // Only the two rows of the return come back, month 3 before 7. desDAC is built from code,
        // month and year: PS 3/2023.
        assertEquals(2, rows.size());
        assertEquals("PS 3/2023", rows.get(0).get("desDAC").asText());
        assertEquals(7, rows.get(1).get("qtaMeserif").asInt());
    }

    @Test
    void otherAdjustmentsOfTheReturnByType() throws Exception {
        GpxDACUniemens uniemens = uniemens();
        for (String tipo : new String[] { "B", "A" }) {
            GpxDACDmaaltrcong cong = new GpxDACDmaaltrcong();
            cong.setUniemens(uniemens);
            cong.setCodTpcong(tipo);
            cong.setImpConguaglio(10.5);
            stored(cong);
        }
        JsonNode rows = client.ok("GET", "dmaaltrcong/leggiAltriImportiConguaglio/" + uniemens.getPkid(), null);
        // B is stored before A, yet A comes first, so the rows are ordered by type and not by the
        // order they were stored.
        assertEquals("A", rows.get(0).get("codTpcong").asText());
        assertEquals(2, rows.size());
    }

    @Test
    void anEmployeesD0IsReadInTheReturnWithTheNameFromTheRegistry() throws Exception {
        GpxDACUniemens uniemens = uniemens();
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setCognome("Rossi");
        anag.setNome("Anna");
        anag.setCodiceFiscale("RSSNNA80A41H501X");
        GpxDACTplinealav linea = new GpxDACTplinealav();
        linea.setCodTplinealav("A");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anag));
        persona.setTplinealav(stored(linea));
        persona = stored(persona);
        GpxDACDmad0 d0 = new GpxDACDmad0();
        d0.setUniemens(uniemens);
        d0.setPersona(persona);
        d0.setCfsLavoratore("RSSNNA80A41H501X");
        d0 = stored(d0);

        // Return pkid and person pkid, the pair of keys the reads below are addressed by.
        String path = uniemens.getPkid() + "/" + persona.getPkid();
        assertEquals(d0.getPkid().longValue(), client.ok("GET", "dmad0/caricaDatiesistentiD0/" + path, null).get("pkid").asLong());
        // The New variant answers with a list rather than a single object, here of one row.
        assertEquals(1, client.ok("GET", "dmad0/caricaDatiesistentiD0New/" + path, null).size());
        // checkD0 answers true when the person has a row in the return, unlike the consolidated
        // month's check above.
        assertTrue(client.ok("POST", "uniemens/checkD0/" + path, null).get("value").asBoolean());
        // A second return made by uniemens() for the same person gives a null pkid, so the lookup
        // needs both keys to match.
        assertTrue(client.ok("GET", "dmad0/caricaDatiesistentiD0/" + uniemens().getPkid() + "/" + persona.getPkid(), null).get("pkid").isNull());
        // Surname, name and fiscal code come from the person's registry record.
        JsonNode info = client.ok("GET", "dmad0/getInfoPersona/" + persona.getPkid(), null);
        assertEquals("Rossi Anna RSSNNA80A41H501X", info.get("cognome").asText() + " " + info.get("nome").asText() + " " + info.get("cf").asText());
    }

    @Test
    void dma2PrintSettingsOfTheEntityAreDefaultedSavedAndUpdated() throws Exception {
        GpxDACEnteaz ente = ente("DMA2P");
        // A new entity has no info row yet, so idDacInfo comes back null.
        assertTrue(client.ok("GET", "persstampadma2/caricaDatiInfo/" + ente.getPkid(), null).get("idDacInfo").isNull());
        // save answers with a bare true body. Only the residence is sent.
        assertEquals("true", client.call("POST", "persstampadma2/save", "{\"enteaz\":" + ente.getPkid() + ",\"rgpResClientServer\":\"S\"}").body());
        JsonNode saved = client.ok("GET", "persstampadma2/caricaDatiInfo/" + ente.getPkid(), null);
        assertEquals("S", saved.get("rgpResClientServer").asText());
        // edtMaxNumStampe reads 500 although it was not sent, so the first save fills it in.
        assertEquals(500.0, saved.get("edtMaxNumStampe").asDouble());

        // The second save carries the idDacInfo just read, so it updates the same row, as the
        // equal ids below show. rgpResClientServer is left out and comes back C, while the maximum
        // becomes 80; this call's reply is not checked.
        client.call("POST", "persstampadma2/save", "{\"enteaz\":" + ente.getPkid() + ",\"idDacInfo\":" + saved.get("idDacInfo").asLong() + ",\"edtMaxNumStampe\":80}");
        JsonNode updated = client.ok("GET", "persstampadma2/caricaDatiInfo/" + ente.getPkid(), null);
        assertEquals(saved.get("idDacInfo").asLong(), updated.get("idDacInfo").asLong());
        assertEquals("C", updated.get("rgpResClientServer").asText());
        assertEquals(80.0, updated.get("edtMaxNumStampe").asDouble());
    }

    /** The current E0 rows of an employee's D0 in the return, and the grid rows under one of them. */
    @Test
    void currentE0RowsAndTheirGridAreReadByReturnAndPerson() throws Exception {
        GpxDACTplinealav linea = new GpxDACTplinealav();
        linea.setCodTplinealav("A");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setTplinealav(stored(linea));
        persona = stored(persona);
        GpxDACUniemens uniemens = uniemens();
        GpxDACDmad0 d0 = new GpxDACDmad0();
        d0.setUniemens(uniemens);
        d0.setPersona(persona);
        d0 = stored(d0);
        GpxDACDmae0 current = null;
        // Stores one current row at 500 and one that is not current at 400. current keeps the
        // current row for the grid reads below.
        for (boolean attuale : new boolean[] { true, false }) {
            GpxDACDmae0 e0 = new GpxDACDmae0();
            e0.setDmad0(d0);
            e0.setFlgAttuale(attuale);
            e0.setFlgVariazione(false);
            e0.setImpImppens(attuale ? 500.0 : 400.0);
            e0 = stored(e0);
            current = attuale ? e0 : current;
        }
        GpxDACDmae0recsgr recsgr = new GpxDACDmae0recsgr();
        recsgr.setDmae0(current);
        stored(recsgr);
        // With the flags true and false, the list holds just the current row at 500.
        JsonNode rows = client.ok("GET", "dmae0/caricaDatiElenco/" + uniemens.getPkid() + "/" + persona.getPkid() + "/true/false", null);
        assertEquals(1, rows.size());
        assertEquals(500.0, rows.get(0).get("impImppens").asDouble());
        // The recsgr grid lists the one row stored under the current E0. The altreind grid is
        // empty because nothing was stored for it.
        JsonNode grid = client.ok("GET", "dmae0/riempiGridrecsgr/" + current.getPkid(), null);
        assertEquals(current.getPkid().longValue(), grid.get(0).get("dmae0").get("pkid").asLong());
        assertEquals(0, client.ok("GET", "dmae0/riempiGridaltreind/" + current.getPkid(), null).size());
    }

    /** The E1 (contribution periods) or F1 (instalments) rows of an employee's D0 in the return, and the D0 itself. */
    @ParameterizedTest
    @ValueSource(strings = { "dmae1/caricaDatiElencoE1", "dmaf1/caricaDatiElencoF1" })
    void rowsOfAnEmployeesD0AreReadByReturnAndPerson(String read) throws Exception {
        GpxDACTplinealav linea = new GpxDACTplinealav();
        linea.setCodTplinealav("A");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setTplinealav(stored(linea));
        persona = stored(persona);
        GpxDACUniemens uniemens = uniemens();
        GpxDACDmad0 d0 = new GpxDACDmad0();
        d0.setUniemens(uniemens);
        d0.setPersona(persona);
        d0 = stored(d0);
        // Months 6 and then 2, stored in that order for either kind of row.
        for (int mese : new int[] { 6, 2 }) {
            if (read.startsWith("dmae1")) {
                GpxDACDmae1 e1 = new GpxDACDmae1();
                e1.setDmad0(d0);
                // GregorianCalendar counts months from 0, so 6 and 2 give 1 July and 1 March 2023.
                e1.setDtaInizioper(new GregorianCalendar(2023, mese, 1).getTime());
                // impContrlav is 100 times the month: 600 for the July row and 200 for the March
                // row.
                e1.setImpContrlav(100.0 * mese);
                stored(e1);
            } else {
                GpxDACDmaf1 f1 = new GpxDACDmaf1();
                f1.setDmad0(d0);
                f1.setQtaPrgrata(mese);
                stored(f1);
            }
        }
        String ids = uniemens.getPkid() + "/" + persona.getPkid();
        JsonNode rows = client.ok("GET", read + "/" + ids, null);
        assertEquals(2, rows.size());
        assertEquals(d0.getPkid().longValue(), rows.get(0).get("dmad0").get("pkid").asLong());
        if (read.startsWith("dmae1")) {
            // The first E1 row holds 200, the March period, so rows come ordered by start date
            // even though July was stored first.
            assertEquals(200.0, rows.get(0).get("impContrlav").asDouble());
        }
        // substring(0, 6) keeps "dmae1/" or "dmaf1/", six characters each, so the same call
        // reaches getDmaD0 on either path.
        assertEquals(d0.getPkid().longValue(), client.ok("GET", read.substring(0, 6) + "getDmaD0/" + ids, null).get("pkid").asLong());
    }

    @Test
    void companyPartsOfTheReturnInTheOrderMade() throws Exception {
        GpxDACUniemens uniemens = uniemens();
        for (String matricola : new String[] { "2", "1" }) {
            GpxDACInpsdenaz denaz = new GpxDACInpsdenaz();
            denaz.setUniemens(uniemens);
            denaz.setCodMatricolaaz(matricola);
            stored(denaz);
        }
        // A row stored under no return, which the read must leave out.
        stored(new GpxDACInpsdenaz());
        JsonNode rows = client.ok("GET", "inpsdenaz/leggiDTOInpsdenaz/" + uniemens.getPkid(), null);
        assertEquals(2, rows.size());
        // The number stored first, 2, comes back first, and each row carries the return's pkid.
        assertEquals("2", rows.get(0).get("codMatricolaaz").asText());
        assertEquals(uniemens.getPkid().longValue(), rows.get(1).get("uniemens").get("pkid").asLong());
    }

    @Test
    void extractionFromTheFinancialRecordsRunsOnlyForAYear() throws Exception {
        GpxDACEnteaz ente = ente("JSF");
        // Without qtaAnno the call still answers true, yet no record for 2023 appears. With
        // qtaAnno 2023 it makes one.
        assertTrue(client.ok("POST", "extractcujserfin/extractCUJserfin", "{\"idEnte\":" + ente.getPkid() + "}").get("value").asBoolean());
        assertTrue(client.ok("GET", "cu2022/ricercaDacCUD770/" + ente.getPkid() + "/2023", null).get("pkid").isNull());
        assertTrue(client.ok("POST", "extractcujserfin/extractCUJserfin", "{\"idEnte\":" + ente.getPkid() + ",\"qtaAnno\":2023}").get("value").asBoolean());
        assertTrue(client.ok("GET", "cu2022/ricercaDacCUD770/" + ente.getPkid() + "/2023", null).get("pkid").asLong() > 0);
    }

    @Test
    void aCollaboratorsRecordsOfTheReturnWithTheirRows() throws Exception {
        GpxDACTplinealav linea = new GpxDACTplinealav();
        linea.setCodTplinealav("A");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setTplinealav(stored(linea));
        persona = stored(persona);
        GpxDACUniemens uniemens = uniemens();
        GpxDACInpsccc ccc = new GpxDACInpsccc();
        ccc.setUniemens(uniemens);
        ccc.setPersona(persona);
        ccc.setImpImponibile(1234.5);
        ccc = stored(ccc);
        GpxDACInpsage age = new GpxDACInpsage();
        age.setInpsccc(ccc);
        age = stored(age);
        // An Inpsage with no parent row, which the ccc grid must leave out.
        stored(new GpxDACInpsage());

        JsonNode rows = client.ok("GET", "ucol/caricaDatiElenco/" + uniemens.getPkid() + "/" + persona.getPkid(), null);
        assertEquals(1, rows.size());
        assertEquals(1234.5, rows.get(0).get("impImponibile").asDouble());
        JsonNode grid = client.ok("GET", "ucol/riempiGridinpsage/" + ccc.getPkid(), null);
        // The grid's one row is the Inpsage stored under ccc.
        assertEquals("[" + age.getPkid() + "]", "[" + grid.get(0).get("pkid").asLong() + "]");
        assertEquals(1, grid.size());
    }

    /**
     * Stores a person's row under the return for one registration number and month, with codTpdato
     * C and flgAttuale true. The listing that filters on flgAttuale true finds these rows.
     */
    private static GpxDACInpsden inpsden(GpxDACUniemens uniemens, GpxDACPersona persona, String matricola, int anno, int mese) throws Exception {
        GpxDACInpsden den = new GpxDACInpsden();
        den.setUniemens(uniemens);
        den.setPersona(persona);
        den.setCodMatricolaaz(matricola);
        den.setQtaAnnoden(anno);
        den.setQtaMeseden(mese);
        den.setCodTpdato("C");
        den.setFlgAttuale(true);
        return stored(den);
    }

    /** The pay data are saved by their tabs (parts): a later save of one tab keeps the others, and the record stays under its individual return. */
    @Test
    void payDataAreSavedByTabsAndReadBackWhole() throws Exception {
        GpxDACUniemens uniemens = uniemens();
        GpxDACPersona persona = stored(new GpxDACPersona());
        GpxDACInpsden den = inpsden(uniemens, persona, "M1", 2023, 5);
        // The three keys every save of the pay data sends; the first save adds no pkid.
        String ids = "\"pkidInpsden\":" + den.getPkid() + ",\"pkidPersona\":" + persona.getPkid() + ",\"pkidUniemens\":" + uniemens.getPkid();
        // The first save has no pkid and sends tabs 1 and 2. The reply is the saved record, now
        // with its pkid.
        JsonNode saved = client.ok("POST", "inpsdatiretrTOT", "{" + ids
                + ",\"dtoPart1\":{\"codTplavor\":\"1\",\"qtaGgretr\":22},\"dtoPart2\":{\"impAnfasscorr\":80.5}}");
        long pkid = saved.get("pkid").asLong();
        assertTrue(pkid > 0);
        assertEquals("1", saved.get("dtoPart1").get("codTplavor").asText());

        // This save names the pkid and sends tab 7 alone. The read that follows still has tabs 1
        // and 2 as first saved.
        client.ok("POST", "inpsdatiretrTOT", "{\"pkid\":" + pkid + "," + ids + ",\"dtoPart7\":{\"impQuotafpld\":3.5}}");
        JsonNode read = client.ok("GET", "inpsdatiretrTOT/" + pkid, null);
        assertEquals(22, read.get("dtoPart1").get("qtaGgretr").asInt());
        assertEquals(80.5, read.get("dtoPart2").get("impAnfasscorr").asDouble());
        assertEquals(3.5, read.get("dtoPart7").get("impQuotafpld").asDouble());
        // The plain read of the same pkid links the record to the individual return it was saved
        // under.
        assertEquals(den.getPkid().longValue(), client.ok("GET", "inpsdatiretr/" + pkid, null).get("inpsden").get("pkid").asLong());
        // A pkid with no record gets 204 No Content, not an error status.
        assertEquals(204, client.call("GET", "inpsdatiretrTOT/" + (pkid + 100000), null).statusCode());
    }

    /** A tab of the pay data comes with its own rows: the days of tab 1, the FS particular data of tab 13 (or 4 in the reduced form), none without them. */
    @Test
    void aTabOfThePayDataIsReadWithItsRows() throws Exception {
        GpxDACInpsdatiretr retr = new GpxDACInpsdatiretr();
        retr.setQtaGgretr(20);
        retr = stored(retr);
        for (int giorno : new int[] { 1, 2 }) {
            GpxDACInpsgiorno row = new GpxDACInpsgiorno();
            row.setInpsdatiretr(retr);
            row.setQtaPrggiorno(giorno);
            stored(row);
        }
        // The path ends with the tab number and a flag.
        String tab = "inpsdatiretr/getInpsdatiretrPart/" + retr.getPkid() + "/";
        JsonNode part1 = client.ok("GET", tab + "1/false", null);
        assertEquals(20, part1.get("qtaGgretr").asInt());
        assertEquals(2, part1.get("arrayInpsgiorno").size());
        // Tab 13 gives an empty object while no particular-data row exists.
        assertEquals("{}", client.ok("GET", tab + "13/false", null).toString());

        GpxDACInpsdatipart fs = new GpxDACInpsdatipart();
        fs.setInpsdatiretr(retr);
        fs.setCodCasopart("FS");
        fs.setImpFs13(120.0);
        stored(fs);
        // Once the FS row is stored, tab 4 with true returns it under dacInpsdatipart, while tab 4
        // with false still gives an empty object.
        assertEquals(120.0, client.ok("GET", tab + "4/true", null).get("dacInpsdatipart").get("impFs13").asDouble());
        assertEquals("{}", client.ok("GET", tab + "4/false", null).toString());
    }

    /** The amounts of the pay data by kind: one kind asked for, or all of them. */
    @Test
    void amountsOfThePayDataAreListedByKind() throws Exception {
        GpxDACInpsdatiretr retr = stored(new GpxDACInpsdatiretr());
        for (String kind : new String[] { "ANFD", "ANFC", "ANFD" }) {
            GpxDACInpsversrec row = new GpxDACInpsversrec();
            row.setInpsdatiretr(retr);
            row.setCodTpvr(kind);
            row.setImpImporto(10.0);
            stored(row);
        }
        // ANFD was stored twice, so its grid has 2 rows.
        assertEquals(2, client.ok("GET", "inpsdatiretr/riempiGrigliaInpsversrec/" + retr.getPkid() + "/ANFD", null).size());
        // This grid lists all three rows of both kinds.
        assertEquals(3, client.ok("GET", "inpsdatiretr/riempiGrigliaAltreACredito/" + retr.getPkid(), null).size());
        // A kind with no rows, XX, gives an empty list.
        assertEquals(0, client.ok("GET", "inpsdatiretr/riempiGrigliaInpsdatipartsp/" + retr.getPkid() + "/XX", null).size());
    }

    /** A new record of pay data is made with the form's data under an individual return, which its grid then lists; an edit changes it. */
    @Test
    void newPayDataAreMadeUnderTheIndividualReturn() throws Exception {
        GpxDACUniemens uniemens = uniemens();
        GpxDACPersona persona = stored(new GpxDACPersona());
        GpxDACInpsden den = inpsden(uniemens, persona, "M1", 2023, 5);
        // Return pkid and individual-return pkid; the last segment of saveAction is false to
        // create and true to edit.
        String path = uniemens.getPkid() + "/" + den.getPkid();
        // The body has no pkid, so the save makes a record, which the grid then lists as its only
        // row.
        assertTrue(client.ok("POST", "inpsdatiretr/saveAction/" + path + "/false", "{\"dtoPart1\":{\"qtaGgretr\":22}}").get("value").asBoolean());
        String griglia = "denunciaindividuale/riempiGrigliaInpsden/" + uniemens.getPkid() + "/" + persona.getPkid() + "/" + den.getPkid();
        JsonNode grid = client.ok("GET", griglia, null);
        assertEquals(1, grid.size());
        long pkid = grid.get(0).get("pkid").asLong();
        assertEquals(22, client.ok("GET", "inpsdatiretrTOT/" + pkid, null).get("dtoPart1").get("qtaGgretr").asInt());
        // The edit names the grid row's pkid, so the grid still holds one row and the days go from
        // 22 to 20.
        client.ok("POST", "inpsdatiretr/saveAction/" + path + "/true", "{\"pkid\":" + pkid + ",\"dtoPart1\":{\"qtaGgretr\":20}}");
        assertEquals(1, client.ok("GET", griglia, null).size());
        assertEquals(20, client.ok("GET", "inpsdatiretrTOT/" + pkid, null).get("dtoPart1").get("qtaGgretr").asInt());
        // An individual-return pkid of 0 makes the save fail with 500.
        assertEquals(500, client.call("POST", "inpsdatiretr/saveAction/" + uniemens.getPkid() + "/0/false", "{}").statusCode());
    }

    /** A person's individual returns in the return, the current ones or one of them, then saved with their severance grids split by kind. */
    @Test
    void individualReturnsAreListedAndSavedWithTheirGrids() throws Exception {
        GpxDACUniemens uniemens = uniemens();
        GpxDACPersona persona = stored(new GpxDACPersona());
        GpxDACInpsden may = inpsden(uniemens, persona, "M1", 2023, 5);
        GpxDACInpsden april = inpsden(uniemens, persona, "M1", 2023, 4);
        // An April row of another person, which the person filter must leave out.
        inpsden(uniemens, stored(new GpxDACPersona()), "M1", 2023, 5);
        String params = "{\"uniemens\":{\"pkid\":" + uniemens.getPkid() + ",\"enteaz\":{\"pkid\":" + uniemens.getEnteaz().getPkid()
                + "}},\"persona\":{\"pkid\":" + persona.getPkid() + "},\"flgAttuale\":true";
        JsonNode rows = client.ok("POST", "denunciaindividuale/getDenunciaIndividualeElenco", params + "}");
        // The person's two rows, May and then April, by pkid.
        assertEquals("[" + may.getPkid() + "," + april.getPkid() + "]", "[" + rows.get(0).get("pkid") + "," + rows.get(1).get("pkid") + "]");
        // Naming April's pkid narrows the month read to one row.
        assertEquals(1, client.ok("POST", "denunciaindividuale/getDenunciaIndividualeInpsdatiMese", params + ",\"inpsdenPkid\":" + april.getPkid() + "}").size());

        String den = "{\"pkid\":" + may.getPkid() + ",\"uniemens\":{\"pkid\":" + uniemens.getPkid() + "},\"persona\":{\"pkid\":" + persona.getPkid() + "}}";
        String grids = "{\"arrayInpstfrcmt\":[{\"codTpimppreg\":\"A\",\"impPregrcmt\":10}],\"arrayInpstfrmiscompD\":[{\"codCausale\":\"D1\",\"impImporto\":5}],"
                + "\"arrayInpstfrmiscompC\":[{\"codCausale\":\"C1\",\"impImporto\":7},{\"codCausale\":\"C2\",\"impImporto\":8}]}";
        // The grids go under gridsData in three arrays; the save answers with a bare true body.
        assertEquals("true", client.call("POST", "denunciaindividuale/saveInpsden", "{\"inpsdenData\":" + den + ",\"gridsData\":" + grids + "}").body());
        // Read back, each array keeps its own rows: 1 in arrayInpstfrcmt, D1 in the D array, and 2
        // in the C array.
        JsonNode saved = client.ok("GET", "denunciaindividuale/getInpsdenGridsData/" + may.getPkid(), null);
        assertEquals(1, saved.get("arrayInpstfrcmt").size());
        assertEquals("D1", saved.get("arrayInpstfrmiscompD").get(0).get("codCausale").asText());
        assertEquals(2, saved.get("arrayInpstfrmiscompC").size());
        // A save with no gridsData answers false.
        assertEquals("false", client.call("POST", "denunciaindividuale/saveInpsden", "{\"inpsdenData\":{\"pkid\":" + may.getPkid() + "}}").body());
    }

    /** The export of a return: its periods and registration numbers, the company parts extracted, chosen and written to the XML document, then taken back. */
    @Test
    void companyPartsAreExtractedAndExported() throws Exception {
        GpxDACUniemens uniemens = uniemens();
        GpxDACInpsdatigen gen = new GpxDACInpsdatigen();
        gen.setEnteaz(uniemens.getEnteaz());
        // codSogaut S01 is set on the entity's general data and must come out as an attribute in
        // the XML.
        gen.setCodSogaut("S01");
        stored(gen);
        // Two M1 rows for May 2023 and one M2 row for April.
        inpsden(uniemens, stored(new GpxDACPersona()), "M1", 2023, 5);
        inpsden(uniemens, stored(new GpxDACPersona()), "M1", 2023, 5);
        inpsden(uniemens, stored(new GpxDACPersona()), "M2", 2023, 4);
        JsonNode frame = client.ok("POST", "inpsdatigen/initFrame", "{\"pkid\":" + uniemens.getPkid() + ",\"enteaz\":{\"pkid\":"
                + uniemens.getEnteaz().getPkid() + "}}");
        // Periods are shown as "year - month", May before April, and the registration numbers as
        // M1 and M2.
        assertEquals("[\"2023 - 5\",\"2023 - 4\"]", frame.get("periodi").toString());
        assertEquals("[\"M1\",\"M2\"]", frame.get("matricole").toString());
        // Choosing the April period leaves only M2.
        assertEquals("[\"M2\"]", client.ok("POST", "inpsdatigen/caricaMatricole/" + uniemens.getPkid(), "[\"2023 - 4\"]").toString());

        // estraiDenAz builds the company parts. For M1 there is one part that counts its 2
        // individual returns and is marked for export.
        assertTrue(client.ok("GET", "inpsdatigen/estraiDenAz/" + uniemens.getPkid(), null).get("value").asBoolean());
        JsonNode parts = client.ok("POST", "inpsdatigen/caricaGriglia/" + uniemens.getPkid(), "[\"M1\"]");
        assertEquals(1, parts.size());
        assertEquals(2, parts.get(0).get("qtaDenind").asInt());
        assertTrue(parts.get(0).get("flgEsporta").asBoolean());

        // The export body reuses the frame's dto and sends the parts as rows, for May and M1.
        String indiv = "{\"dto\":" + frame.get("dto") + ",\"periodi\":[\"2023 - 5\"],\"matricole\":[\"M1\"],\"flgExpUniemens\":true,"
                + "\"uniemens\":{\"pkid\":" + uniemens.getPkid() + "},\"rows\":" + parts + "}";
        long document = client.ok("POST", "inpsdatigen/exportXML", indiv).get("value").asLong();
        String xml = new String(CdtBeanBuilder.getBlg(RepBLGRepository.class).readDocumentWithContent(null, document).getContent(), "UTF-8");
        assertTrue(xml.contains("codSogaut=\"S01\""), xml);
        // Splitting on "<DenunciaIndividuale " gives one piece more than there are elements, so
        // subtracting 1 counts 2, the two May rows of M1.
        assertEquals(2, xml.split("<DenunciaIndividuale ").length - 1, xml);

        // The body is just the return's pkid as text. Afterwards neither M1 nor M2 has any parts.
        assertTrue(client.ok("POST", "inpsdatigen/delEstraiDenAz", String.valueOf(uniemens.getPkid())).get("value").asBoolean());
        assertEquals(0, client.ok("POST", "inpsdatigen/caricaGriglia/" + uniemens.getPkid(), "[\"M1\",\"M2\"]").size());
    }
}
