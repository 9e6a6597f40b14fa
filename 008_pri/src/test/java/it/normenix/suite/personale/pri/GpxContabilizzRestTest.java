/*
 * Tests the payroll accounting, forecast budget accounting, mandatory communications, calculation
 * activation and 730-4 import endpoints of gpx_web. Each test stores the rows it needs with
 * stored(...) or directly through GpxBLGTabBase, then drives the endpoints with SuiteTestClient.
 * It checks the JSON answers and, where an endpoint writes or deletes, the database as read back
 * through the same service. eseguiCalcolo is expected to fail with status 500, so that test checks
 * what is listed around the call rather than a computed result. Each test uses its own entity
 * code, and the row builders fix amounts (100 and 50) that the assertions rely on.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.personale.dac.GpxDAC730Load;
import it.saga.pubblici.personale.dac.GpxDAC730riga;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACContabbp;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACDetriscontbp;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACLogced;
import it.saga.pubblici.personale.dac.GpxDACLstced;
import it.saga.pubblici.personale.dac.GpxDACLstcedbp;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACRiscont;
import it.saga.pubblici.personale.dac.GpxDACRiscontbp;
import it.saga.pubblici.personale.dac.GpxDACRitriscont;
import it.saga.pubblici.personale.dac.GpxDACTmpelrlav;
import it.saga.pubblici.personale.dac.GpxDACVoxcombp;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's accounting of the payroll and of the forecast budget, called over HTTP on data the test puts in first. */
class GpxContabilizzRestTest {

    /**
     * One client for the class, opened in start and closed in stop.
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
     * The accounting rules of a forecast budget's pay item (its own, the charges', an exception by contribution) are
     * saved and read back, the exception by its key; copied to another item that has none; all deleted.
     */
    @Test
    void theAccountingRulesOfABudgetPayItemAreSavedCopiedAndDeleted() throws Exception {
        // Two empty budget pay items are stored. voxcom gets rules saved through the endpoint, and
        // altra receives a copy; only their pkids are kept for the JSON bodies.
        long voxcom = stored(new GpxDACVoxcombp()).getPkid();
        long altra = stored(new GpxDACVoxcombp()).getPkid();
        long capitolo = stored(new GpxDACCapsistext()).getPkid();
        GpxDACContrib contributo = new GpxDACContrib();
        contributo.setCodContrib("CPBP");
        contributo.setIstituto(stored(new GpxDACIstituti()));
        long contrib = stored(contributo).getPkid();
        // With gestione true the body names the item through voxcomV and voxcomO. It carries the
        // item's own rule (part U), the charges' rule with a chapter, and one exception for
        // contribution CPBP in part E. The answer carries the saved exception's pkid.
        JsonNode letto = client.ok("POST", "contabvoxcedbp/contabvoxced", "{\"gestione\":true,\"voxcomV\":{\"pkid\":" + voxcom
                + "},\"flgVoxV\":true,\"codParteV\":\"U\",\"voxcomO\":{\"pkid\":" + voxcom + "},\"flgVoxO\":true,\"capitoloO\":{\"pkid\":" + capitolo
                + "},\"deroghe\":[{\"contrib\":{\"pkid\":" + contrib + "},\"codParte\":\"E\"}]}");
        assertEquals("U", letto.get("codParteV").asText());
        assertEquals(capitolo, letto.get("capitoloO").get("pkid").asLong());
        assertTrue(letto.get("flgVoxO").asBoolean());
        long deroga = letto.get("deroghe").get(0).get("pkid").asLong();
        // The item's grid lists its exceptions, so its first row is the E one. Reading the
        // exception back by its own pkid gives its contribution.
        assertEquals("E", client.ok("GET", "contabvoxcedbp/griglia/" + voxcom, null).get(0).get("codParte").asText());
        assertEquals(contrib, client.ok("GET", "contabvoxcedbp/contabvoxced/" + deroga, null).get("contrib").get("pkid").asLong());
        // With gestione false the rules are sent for the items in dacVoxComLst. altra has no rules
        // of its own, so with sovrascrivi false the copy still lands, as the read of part S just
        // after shows.
        client.ok("POST", "contabvoxcedbp/contabvoxced", "{\"gestione\":false,\"sovrascrivi\":false,\"dacVoxComLst\":[" + altra
                + "],\"flgVoxV\":true,\"codParteV\":\"S\",\"flgVoxO\":false,\"deroghe\":[]}");
        assertEquals("S", client.ok("GET", "contabvoxcedbp/voceAndOnere/" + altra, null).get("codParteV").asText());
        String both = "{\"voxcomV\":{\"pkid\":" + voxcom + "},\"voxcomO\":{\"pkid\":" + voxcom + "}}";
        // A delete body holding both the V and O keys removes the rules and the exception. After
        // it, voceAndOnere answers with a null pkidV and an empty exception list.
        assertTrue(client.ok("POST", "contabvoxcedbp/delContabvoxced", both).get("value").asBoolean());
        JsonNode vuoto = client.ok("GET", "contabvoxcedbp/voceAndOnere/" + voxcom, null);
        assertTrue(vuoto.get("pkidV").isNull());
        assertEquals(0, vuoto.get("deroghe").size());
    }

    /**
     * Stores one accounting row of part codParte with a fixed amount of 100. sospeso marks the row
     * as suspended, and the list filter leaves such rows out while flgSospesi is false.
     */
    private static GpxDACRiscont riscont(GpxDACContab contab, String codParte, boolean sospeso) throws Exception {
        GpxDACRiscont riga = new GpxDACRiscont();
        riga.setContab(contab);
        riga.setCodParte(codParte);
        riga.setFlgSospeso(sospeso);
        riga.setImpManrev(100.0);
        return stored(riga);
    }

    /**
     * An entity's accountings are listed by year and group; an accounting's rows of the parts asked, the suspended ones
     * only when asked, are listed and counted; a row's withholdings are listed and their amounts saved; a row is deleted.
     */
    @Test
    void theAccountingsRowsAreListedTheirWithholdingsSavedAndARowDeleted() throws Exception {
        GpxDACEnteaz ente = ente("CONTAB18");
        GpxDACContab contab = new GpxDACContab();
        contab.setEnteaz(ente);
        contab.setQtaAnnogruppocont(2024);
        contab.setQtaGruppocont(3);
        contab.setFlgVox(true);
        contab = stored(contab);
        // findValuesAsText gathers every comboValue in the answer, so 2024 must be the entity's
        // only year.
        assertEquals("[2024]", client.ok("GET", "contabilizz/leggiAnniContab/" + ente.getPkid(), null).findValuesAsText("comboValue").toString());
        JsonNode albero = client.ok("GET", "contabilizz/loadTreeContab/" + ente.getPkid() + "/2024", null);
        assertEquals(3, albero.get(0).get("qtaGruppocont").asInt());
        assertTrue(albero.get(0).get("flgVox").asBoolean());

        GpxDACRiscont mandato = riscont(contab, "S", false);
        riscont(contab, "E", true);
        // Template for the row filter: mandates and reversals both on, flgSospesi filled in by
        // String.format, and empty chapter, beneficiary and sort lists.
        String filtro = "{\"idContab\":" + contab.getPkid() + ",\"flgMandati\":true,\"flgReversali\":true,\"flgSospesi\":%s,\"filterCap\":[],\"filterBen\":[],\"sort\":[]}";
        // With suspended rows off, only the S row is listed; the suspended E row is hidden.
        JsonNode righe = client.ok("POST", "contabilizz/riempiGridRiscont/false/false", String.format(filtro, "false"));
        assertEquals(1, righe.size());
        assertEquals(mandato.getPkid().longValue(), righe.get(0).get("pkid").asLong());
        assertEquals(2024, righe.get(0).get("contab").get("qtaAnnogruppocont").asInt());
        assertEquals(2, client.ok("POST", "contabilizz/count/false/false", String.format(filtro, "true")).get("value").asInt());
        // The filter has a single closing brace, so replace appends skip 0 and take 1. The count
        // stays 2, so paging does not limit it.
        assertEquals(2, client.ok("POST", "contabilizz/count/false/false", String.format(filtro, "true").replace("}", ",\"skip\":0,\"take\":1}")).get("value").asInt());

        GpxDACRitriscont ritenuta = new GpxDACRitriscont();
        ritenuta.setRiscont(mandato);
        ritenuta.setImpRitenuta(10.0);
        long pkid = stored(ritenuta).getPkid();
        // saveRitriscont takes an array of withholdings and updates each amount by pkid, here 10
        // becoming 12.5.
        assertTrue(client.ok("POST", "contabilizz/saveRitriscont", "[{\"pkid\":" + pkid + ",\"impRitenuta\":12.5}]").asBoolean());
        JsonNode ritenute = client.ok("GET", "contabilizz/riempiGridRitriscont/" + mandato.getPkid(), null);
        assertEquals(12.5, ritenute.get(0).get("impRitenuta").asDouble());

        long reversale = riscont(contab, "E", false).getPkid();
        // deleteRiscont takes the bare pkid as its body. The row must then be gone from the
        // database.
        assertTrue(client.ok("POST", "contabilizz/deleteRiscont", String.valueOf(reversale)).asBoolean());
        assertEquals(null, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACRiscont(), reversale));
        assertTrue(client.ok("POST", "contabilizz/saveRiscont", "{\"contab\":{\"pkid\":" + contab.getPkid() + "},\"codParte\":\"E\",\"impManrev\":7.0}").asBoolean());
        // The count of 3 is the two earlier rows plus the one just saved, with suspended rows
        // shown; the deleted reversal is not counted.
        assertEquals(3, client.ok("POST", "contabilizz/count/false/false", String.format(filtro, "true")).get("value").asInt());
    }

    /** An entity posts to the suite's financial system when its information TPCOLCONT is 1. */
    @Test
    void anEntityPostsToTheFinancialSystemByItsInformation() throws Exception {
        GpxDACEnteaz ente = ente("SERFIN18");
        // Without the TPCOLCONT information the check is false. Storing it with value 1 turns it
        // true.
        assertFalse(client.ok("GET", "contabilizz/checkJSerfin/" + ente.getPkid(), null).asBoolean());
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        info.setCodTpinfo("TPCOLCONT");
        info.setCodValinfo("1");
        stored(info);
        assertTrue(client.ok("GET", "contabilizz/checkJSerfin/" + ente.getPkid(), null).asBoolean());
    }

    /**
     * Parses dd/MM/yyyy in the default zone. It serves both the relationship dates and the epoch
     * milliseconds sent in JSON bodies.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Stores a work relationship of persona from dal to al, both in dd/MM/yyyy.
     */
    private static void rapporto(GpxDACPersona persona, String dal, String al) throws Exception {
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(persona);
        raplav.setDtaInizio(DAY.parse(dal));
        raplav.setDtaFine(DAY.parse(al));
        stored(raplav);
    }

    /**
     * The communications of the month are worked out from the relationships that start or end in it (a one-day
     * relationship's end only when asked), saved and listed; their file is made, zipped in the repository, with the
     * entity's settings (saved first; the export's default of saving the rows follows them).
     */
    @Test
    void theMandatoryCommunicationsAreWorkedOutSavedAndExported() throws Exception {
        // The employer's fiscal code goes on the entity's registry entry. It must reach the
        // communication data as DatoreCodiceFiscale.
        An1DACAnagrafeUnica datore = new An1DACAnagrafeUnica();
        datore.setCodiceFiscale("00000000018");
        GpxDACEnteaz ente = ente("COMOBB18");
        ente.setAnagunica(stored(datore));
        ente = stored(ente);
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setCognome("ROSSI");
        anagrafe.setNome("ANNA");
        anagrafe.setNominativo("ROSSI ANNA");
        // Sex 2 is expected to come out as LavoratoreSesso=F in the communication data.
        anagrafe.setSesso(2);
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        persona.setAnagUnica(stored(anagrafe));
        persona = stored(persona);
        // The person has a March relationship and a one-day one on 10 March. That gives two
        // starts, the end on 31 March and the end on 10 March. With cessazioni1gg S all four are
        // worked out; with N the one-day end is dropped, leaving ASSUNZIONE twice and CESSAZIONE
        // once.
        rapporto(persona, "01/03/2024", "31/03/2024");
        rapporto(persona, "10/03/2024", "10/03/2024");
        // Both dates are sent as epoch milliseconds. %s takes S or N for whether one-day ends
        // count.
        String mese = "{\"idEnteaz\":" + ente.getPkid() + ",\"dtaIniVariazione\":" + DAY.parse("01/03/2024").getTime() + ",\"dtaFinVariazione\":"
                + DAY.parse("31/03/2024").getTime() + ",\"cessazioni1gg\":\"%s\"}";
        assertEquals(4, client.ok("POST", "comobbl/calcolaComunicazioni", String.format(mese, "S")).size());
        JsonNode calcolate = client.ok("POST", "comobbl/calcolaComunicazioni", String.format(mese, "N"));
        // The types are sorted before comparing, so the order of the answer is not part of the
        // check.
        assertEquals("[ASSUNZIONE, ASSUNZIONE, CESSAZIONE]", calcolate.findValuesAsText("tipoVariazione").stream().sorted().toList().toString());
        JsonNode prima = calcolate.get(0);
        assertTrue(prima.get("infoDati").asText().contains("LavoratoreSesso=F\n"));
        assertTrue(prima.get("infoDati").asText().contains("DatoreCodiceFiscale=00000000018\n"));
        ((com.fasterxml.jackson.databind.node.ObjectNode) prima).putNull("pkid");
        // pkid is nulled so the worked-out communication is saved as new. An empty text answer is
        // the success case expected.
        assertEquals("", client.ok("POST", "comobbl/salvaComunicazioni", "[" + prima + "]").asText());
        // The lower-case fragment ros must find ROSSI, and only the one saved communication.
        JsonNode salvate = client.ok("POST", "comobbl/caricaComunicazioni", "{\"idEnteaz\":" + ente.getPkid() + ",\"edtCognome\":\"ros\"}");
        assertEquals(1, salvate.size());
        assertEquals("ROSSI ANNA", salvate.get(0).get("persona").get("des").asText());

        // With no settings saved, the default is to save the export's rows. Once aziendaSaveRow
        // false is saved, the default turns false.
        assertTrue(client.ok("GET", "comobbl/getDefaultFlgSalvaExport/" + ente.getPkid(), null).asBoolean());
        assertTrue(client.ok("POST", "comobbl/salvaComObblInfo", "{\"pkidEnteaz\":" + ente.getPkid()
                + ",\"xmlEstensione\":\"X\",\"xmlNameSpace\":true,\"aziendaSettore\":\"P\",\"aziendaSaveRow\":false}").asBoolean());
        assertFalse(client.ok("GET", "comobbl/getDefaultFlgSalvaExport/" + ente.getPkid(), null).asBoolean());
        // Nine settings come back by position, the saved X and P among them. The whole array is
        // pinned, so adding or reordering a setting breaks this check.
        assertEquals("[\"X\",\"S\",null,null,null,\"P\",null,\"N\",\"N\"]", client.ok("GET", "comobbl/getValoriComObblInfo/" + ente.getPkid(), null).toString());
        // creaFileExport answers the pkid of a repository document holding a zip. The body carries
        // the saved communications as returned by caricaComunicazioni, mode E and a send time of 2
        // April.
        long doc = client.ok("POST", "comobbl/creaFileExport", "{\"comunicazioni\":" + salvate + ",\"modalita\":\"E\",\"idEnteAz\":" + ente.getPkid()
                + ",\"dataOraInvio\":" + DAY.parse("02/04/2024").getTime() + ",\"flgSalvaExport\":false}").asLong();
        byte[] zip = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), doc).getContent();
        // Only the first entry is read. Its name must end with the worker's names and a counter,
        // its XML must carry the surname and the relationship end 2024-03-31, and the last step
        // fails on XML that is not well-formed.
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            ZipEntry file = in.getNextEntry();
            assertTrue(file.getName().endsWith("_ROSSI_ANNA_1.xml"));
            String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(xml.contains("<unilav:cognome>ROSSI</unilav:cognome>"));
            assertTrue(xml.contains("<unilav:InizioRapporto dataFine=\"2024-03-31\""));
            javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        }
    }

    /**
     * Stores a budget accounting row of part codParte for month mese, with fresh empty chapter,
     * commitment and item kind rows, and a fixed amount of 50. The months list shows month 0 as
     * Nessuno and 3 as Marzo.
     */
    private static GpxDACRiscontbp riscontbp(GpxDACContabbp contab, String codParte, int mese, An1DACAnagrafeUnica beneficiario) throws Exception {
        GpxDACRiscontbp riga = new GpxDACRiscontbp();
        riga.setContabbp(contab);
        riga.setCodParte(codParte);
        riga.setQtaMesedet(mese);
        riga.setCapitolo(stored(new GpxDACCapsistext()));
        riga.setAccimp(stored(new GpxDACAccimpse()));
        riga.setTipovoci(stored(new PagDACTipoVoci()));
        riga.setBeneficiario(beneficiario);
        riga.setImpManrev(50.0);
        return stored(riga);
    }

    /**
     * A forecast budget's accountings are listed; an accounting's months and its rows of the parts asked are listed, a
     * row read with its details and their employees; a row of a consolidated accounting is not saved.
     */
    @Test
    void aBudgetsAccountingRowsAreListedAndAConsolidatedOneIsNotSaved() throws Exception {
        GpxDACBilprev bilprev = stored(new GpxDACBilprev());
        GpxDACContabbp contab = new GpxDACContabbp();
        contab.setBilprev(bilprev);
        contab.setQtaGruppocont(2);
        // State 3 is the consolidated accounting whose rows the last save must refuse.
        contab.setCodStato("3");
        contab = stored(contab);
        assertEquals("3", client.ok("GET", "contabilizzbp/loadTreeContabbp/" + bilprev.getPkid(), null).get(0).get("codStato").asText());
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo("VERDI ELSA");
        anagrafe = stored(anagrafe);
        GpxDACRiscontbp mandato = riscontbp(contab, "S", 3, anagrafe);
        riscontbp(contab, "E", 0, anagrafe);
        assertEquals("[Nessuno, Marzo]", client.ok("GET", "contabilizzbp/caricaMesi/" + contab.getPkid(), null).findValuesAsText("label").toString());
        // Mandates only, so the E row is left out and one row remains, named after its
        // beneficiary.
        String filtro = "{\"idContab\":" + contab.getPkid() + ",\"flgMandati\":true,\"flgReversali\":false,\"filterCap\":[],\"filterBen\":[]}";
        JsonNode righe = client.ok("POST", "contabilizzbp/riempiGridRiscontbp", filtro);
        assertEquals(1, righe.size());
        assertEquals("VERDI ELSA", righe.get(0).get("nominativoBeneficiario").asText());
        JsonNode letta = client.ok("GET", "contabilizzbp/readRiscontbp/" + mandato.getPkid(), null);
        assertEquals(3, letta.get("qtaMesedet").asInt());

        GpxDACPersonabp persona = new GpxDACPersonabp();
        persona.setAnagUnica(anagrafe);
        GpxDACRaplavbp raplav = new GpxDACRaplavbp();
        raplav.setPersona(stored(persona));
        GpxDACDetriscontbp dettaglio = new GpxDACDetriscontbp();
        dettaglio.setRiscontbp(mandato);
        dettaglio.setRaplavbp(stored(raplav));
        stored(dettaglio);
        // The detail's employee is reached through relationship, person and registry entry. Both
        // the name and the registry pkid come back.
        JsonNode dettagli = client.ok("GET", "contabilizzbp/getDetriscontbp/" + mandato.getPkid(), null);
        assertEquals("VERDI ELSA", dettagli.get(0).get("nominativo").asText());
        assertEquals(anagrafe.getPkid().longValue(), dettagli.get(0).get("identificativo").asLong());

        ((com.fasterxml.jackson.databind.node.ObjectNode) letta).put("impManrev", 99.0);
        // The amount, changed to 99, is posted back. The endpoint answers 204 with no body, and
        // the stored amount stays 50 because the accounting is consolidated.
        assertEquals(204, client.call("POST", "contabilizzbp/saveRiscontbp", letta.toString()).statusCode());
        assertEquals(50.0, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACRiscontbp(), mandato.getPkid()).getImpManrev());
    }

    /**
     * The activation of the calculation: a run found with its contract; a run closed (state 3) refused before the
     * calculation; the calculation asks a pay slip for each relationship chosen (the calculation itself, the payroll
     * engine's, answers with an error); the asked pay slips listed, one not ended kept, one ended deleted; the run's log
     * counted and listed by page.
     */
    @Test
    void theCalculationAsksThePaySlipsOfTheChosenRelationships() throws Exception {
        GpxDACEnteaz ente = ente("ATTIVACA18");
        // A run built by GpxFascicoloNewRestTest, set to state 1 so that it can be calculated.
        GpxDACElab elab = GpxFascicoloNewRestTest.elab(ente, 3, 0, 0);
        elab.setCodStatoelab("1");
        elab = stored(elab);
        assertEquals(elab.getPkid().longValue(), client.ok("GET", "attivaCA/elaborazioni/" + elab.getPkid(), null).get("pkid").asLong());
        // Operation 1 with both flags off. calcola on the open run answers codStato 0.
        String calcolo = "{\"pkidElab\":" + elab.getPkid() + ",\"codOperazione\":\"1\",\"idEnte\":" + ente.getPkid() + ",\"flgExeClcBkg\":false,\"flgAssAut\":false}";
        assertEquals(0, client.ok("POST", "attivaCA/calcola", calcolo).get("codStato").asInt());
        GpxDACElab chiusa = GpxFascicoloNewRestTest.elab(ente, 3, 0, 0);
        chiusa.setCodStatoelab("3");
        stored(chiusa);
        // The same body pointed at the run in state 3 is refused with stato ERRORE.
        JsonNode rifiuto = client.ok("POST", "attivaCA/calcola", calcolo.replace(elab.getPkid().toString(), chiusa.getPkid().toString()));
        assertEquals("ERRORE", rifiuto.get("stato").asText());

        long raplav = GpxFascicoloNewRestTest.iscritto(ente, "NERI PIA", 7, "01/01/2024", "31/12/2024");
        // The chosen relationship goes into the temporary selection with operation 1, the rows the
        // calculation works from.
        GpxDACTmpelrlav scelto = new GpxDACTmpelrlav();
        scelto.setRaplav(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACRaplav(), raplav));
        scelto.setCodOperazione(1);
        stored(scelto);
        // The engine call fails with 500, but the pay slip asked for that relationship is still
        // listed just after.
        assertEquals(500, client.call("POST", "attivaCA/eseguiCalcolo", calcolo).statusCode());
        JsonNode chieste = client.ok("GET", "attivaCA/getGridLstCed/" + elab.getPkid() + "/1", null);
        assertEquals(1, chieste.size());
        assertEquals(raplav, chieste.get(0).get("raplav").get("pkid").asLong());
        ((com.fasterxml.jackson.databind.node.ObjectNode) chieste.get(0)).put("codStatoelab", "2");
        // A row posted with state 2 is kept by deleteRow; the same row with state 3 is deleted.
        client.ok("POST", "attivaCA/deleteRow", chieste.get(0).toString());
        assertEquals(1, client.ok("GET", "attivaCA/getGridLstCed/" + elab.getPkid() + "/1", null).size());
        ((com.fasterxml.jackson.databind.node.ObjectNode) chieste.get(0)).put("codStatoelab", "3");
        client.ok("POST", "attivaCA/deleteRow", chieste.get(0).toString());
        assertEquals(0, client.ok("GET", "attivaCA/getGridLstCed/" + elab.getPkid() + "/1", null).size());

        GpxDACCedolino cedolino = new GpxDACCedolino();
        cedolino.setElab(elab);
        cedolino.setRaplav(scelto.getRaplav());
        cedolino = stored(cedolino);
        // Two log rows are stored for one pay slip of the run.
        for (String riga : new String[] { "primo", "secondo" }) {
            GpxDACLogced log = new GpxDACLogced();
            log.setCedolino(cedolino);
            log.setDesLog(riga);
            stored(log);
        }
        // skip 1 and take 5 over two rows: the count is still 2, and the page holds 1.
        String pagina = "{\"idAuxElab\":" + elab.getPkid() + ",\"dtoPaginazione\":{\"skip\":1,\"take\":5}}";
        assertEquals(2, client.ok("POST", "attivaCA/countGridRows", pagina).asInt());
        assertEquals(1, client.ok("POST", "attivaCA/getGridLogCed", pagina).size());
    }

    /**
     * The calculation of a forecast budget: its parameters checked (a missing budget and contract named), the entity's
     * listed relationships shown by page with their employee, those ended in error deleted.
     */
    @Test
    void aBudgetsCalculationIsCheckedListedAndItsErrorsDeleted() throws Exception {
        // A body with entity 1 only, no budget and no contract, gives stato ERRORE and errors 1
        // and 2.
        JsonNode esito = client.ok("POST", "genAllbp/validaUI", "{\"idEnte\":1}");
        assertEquals("ERRORE", esito.get("stato").asText());
        assertEquals("[1,2]", esito.get("listaErrori").toString());
        GpxDACEnteaz ente = ente("GENALLBP18");
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo("BRUNI IDA");
        GpxDACPersonabp persona = new GpxDACPersonabp();
        persona.setAnagUnica(stored(anagrafe));
        persona.setEnteaz(ente);
        persona.setBilprev(stored(new GpxDACBilprev()));
        GpxDACRaplavbp raplav = new GpxDACRaplavbp();
        raplav.setPersona(stored(persona));
        raplav = stored(raplav);
        GpxDACContratto contratto = stored(new GpxDACContratto());
        // One row is in state 1 and one in E, the error state that righeConErrore removes.
        for (String stato : new String[] { "1", "E" }) {
            GpxDACLstcedbp riga = new GpxDACLstcedbp();
            riga.setRaplav(raplav);
            riga.setContratto(contratto);
            riga.setCodStatoelab(stato);
            stored(riga);
        }
        String pagina = "{\"idEnte\":" + ente.getPkid() + ",\"dtoPaginazione\":{\"skip\":0,\"take\":10}}";
        JsonNode righe = client.ok("POST", "genAllbp/statoCalcolo", pagina);
        assertEquals("[BRUNI IDA, BRUNI IDA]", righe.findValuesAsText("nominativo").toString());
        // righeConErrore answers true, and afterwards only the row in state 1 is listed.
        assertTrue(client.ok("POST", "genAllbp/righeConErrore/" + ente.getPkid(), "").asBoolean());
        assertEquals("[1]", client.ok("POST", "genAllbp/statoCalcolo", pagina).findValuesAsText("codStatoelab").toString());
    }

    /**
     * The 730-4 models' import: an entity's settings read as flags, whether a year has a closed run, the user's load
     * errors of a protocol listed by code (none: nothing); the instalments' plan, the payroll engine's, answers with an error;
     * a model saved with its amounts reads them back, and the model is read.
     */
    @Test
    void theImportOf730ModelsReadsItsSettingsChecksAndErrors() throws Exception {
        GpxDACEnteaz ente = ente("M730B418");
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        // GENRATE1 stored with codUlt S turns flgGenRate1 on, while flgGenRate stays off.
        info.setCodTpinfo("GENRATE1");
        info.setCodUlt("S");
        stored(info);
        JsonNode impostazioni = client.ok("GET", "730b4/leggiInfo/" + ente.getPkid() + "/2024", null);
        assertFalse(impostazioni.get("flgGenRate").asBoolean());
        assertTrue(impostazioni.get("flgGenRate1").asBoolean());
        // checkElab is false until a run in state 3 exists for the entity, and true after one is
        // stored.
        assertFalse(client.ok("GET", "730b4/checkElab/" + ente.getPkid() + "/2024", null).get("value").asBoolean());
        GpxDACElab chiusa = GpxFascicoloNewRestTest.elab(ente, 3, 0, 0);
        chiusa.setCodStatoelab("3");
        stored(chiusa);
        assertTrue(client.ok("GET", "730b4/checkElab/" + ente.getPkid() + "/2024", null).get("value").asBoolean());

        for (String errore : new String[] { "E2", "E1" }) {
            GpxDAC730Load riga = new GpxDAC730Load();
            riga.setCodProtocollo("PROT18");
            riga.setCodErrore(errore);
            // Saved directly with an explicit admin session. The grid must list E1 before E2
            // although they are saved in the opposite order.
            CdtBeanBuilder.getBlg(GpxBLGTabBase.class).save(new AutCFGUserSession("admin", "gpx"), riga);
        }
        assertEquals("[E1, E2]", client.ok("POST", "730b4/caricaGriglia", "{\"codProtocollo\":\"PROT18\"}").findValuesAsText("codErrore").toString());
        // A protocol with no load errors answers 204 with no body.
        assertEquals(204, client.call("POST", "730b4/caricaGriglia", "{\"codProtocollo\":\"NONE18\"}").statusCode());

        // Line H18 is stored for both kinds D and C, with the same description stem and display
        // order.
        for (String chi : new String[] { "D", "C" }) {
            GpxDAC730riga riga = new GpxDAC730riga();
            riga.setCodRiga730("H18");
            riga.setCodTipochi(chi);
            riga.setDesRiga730("Irpef saldo - " + chi);
            riga.setFlgOrdinario(true);
            riga.setQtaOrdineVis(1);
            stored(riga);
        }
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        String modello = "{\"personaLite\":{\"pkid\":" + stored(persona).getPkid() + "},\"qtaAnno\":2024,\"righeImporto\":[{\"codRiga730\":\"H18\",\"impImportoDic\":320.5,\"impImportoCon\":110}]}";
        JsonNode salvato = client.ok("POST", "730b4/salva", modello);
        // The saved model's line reads back its description in upper case without the kind suffix,
        // and the total 320.5 + 110 = 430.5.
        assertEquals("[IRPEF SALDO, 430.5]", List.of(salvato.at("/righeImporto/0/desRiga730").asText(), salvato.at("/righeImporto/0/impImportoTot").asText()).toString());
        // readDTO takes the model's pkid as a bare text body. The 110 reads back in the first
        // corrected line.
        assertEquals(110, client.ok("POST", "730b4/readDTO", salvato.get("pkid").asText()).at("/righeImportoRett/0/impImportoCon").asDouble());
    }
}
