/*
 * Exercises the REST endpoints of the cop_web module against a live test client, one test per
 * behaviour. A single SuiteTestClient is started before all tests and stopped after them, and
 * every test shares it. Each test first writes its fixture rows straight to the database through
 * the generic save operation, then calls endpoints over HTTP and asserts on the JSON they return.
 * Many tests work in a year that no other test touches. Refusals are checked as status 500 whose
 * first message has msgType 3.
 */
package it.normenix.suite.cop.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.cop.indagine.CopDACIndagineMassiva;
import it.saga.pubblici.cop.provvedimenti.CopDACProvvTest;
import it.saga.pubblici.osap.OsaCostanti;
import it.saga.pubblici.osap.OsaDACUtenze;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import it.saga.pubblici.pagamenti.PagDACPagamentiDettagli;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.indagine.PubControllo;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACProvvAnni;
import it.saga.pubblici.tributi.TriDACProvvDiffImp;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;

import java.net.http.HttpResponse;
import java.util.Date;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** Part 003 started as the start does, each job called over HTTP on data the test puts in first. */
class CopRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("cop_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Returns the raw response, so tests can check status codes and read the messages of a refused
     * request; ok is used where the test expects success and wants the parsed body.
     */
    private static HttpResponse<String> call(String method, String path, String body) throws Exception {
        return client.call(method, path, body);
    }

    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    /**
     * Saves through the generic DB operation with a null first argument and returns what save
     * hands back. Callers keep that returned instance, not the one they passed in, and read the
     * assigned pkid from it.
     */
    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).save(null, dac);
    }

    /**
     * Builds and saves a document detail row for one payment item and tax year. imposta may be
     * null: the statistics test saves a row of 100 plus 22 and a row of 50 with no imposta, and
     * expects 122 and 50 due.
     */
    private static PagDACDocDettaglio riga(PagDACDocTestata doc, PagDACTipoVoci voce, int anno, double imponibile, Double imposta) throws Exception {
        PagDACDocDettaglio riga = new PagDACDocDettaglio();
        riga.setDocTestata(doc);
        riga.setTipoVoce(voce);
        riga.setAnnoImposta(anno);
        riga.setImponibile(imponibile);
        riga.setImposta(imposta);
        return stored(riga);
    }

    /**
     * Saves a document header of the given app prefix for the subject, dated with
     * CmnDateUtil.newDate(2041, 3, 1). The search tests tell documents apart by subject and
     * prefix.
     */
    private static PagDACDocTestata documento(An1DACAnagrafeUnica soggetto, String appPrefix) throws Exception {
        PagDACDocTestata doc = new PagDACDocTestata();
        doc.setAppPrefix(appPrefix);
        doc.setAnagrafica(soggetto);
        doc.setDataDoc(CmnDateUtil.newDate(2041, 3, 1));
        return stored(doc);
    }

    /**
     * Always uses app cop and tax year 2041. Only the spontaneous flag varies, and the payments
     * badge test relies on that flag.
     */
    private static PagDACPagamenti pagamento(An1DACAnagrafeUnica soggetto, boolean spontaneo) throws Exception {
        PagDACPagamenti pagamento = new PagDACPagamenti();
        pagamento.setAppPrefix("cop");
        pagamento.setAnagrafe(soggetto);
        pagamento.setFlgVersSpontaneo(spontaneo);
        pagamento.setAnnoImposta(2041);
        return stored(pagamento);
    }

    /** The annual parameters an emission of the year needs: the payment item of advertising and the default reason. */
    private static void parametriEmissione(int anno) throws Exception {
        // Each call saves a new empty payment item and a new empty reason, and links them to the
        // year by pkid, so every emission year gets rows of its own.
        ok("POST", "parametriAnnuali/generale", "{\"anno\":" + anno + ",\"tvCanonePub\":{\"pkid\":" + stored(new PagDACTipoVoci()).getPkid() + "}}");
        ok("POST", "parametriAnnuali/causali", "{\"anno\":" + anno + ",\"causaleDef\":{\"pkid\":" + stored(new PagDACCausali()).getPkid() + "}}");
    }

    /** A calculation not yet invoiced of a new medium of a new subject, in a period of the year. */
    private static PubDACCalcoloTest calcolo(int anno, double importo) throws Exception {
        // The calculation hangs on a chain that is saved bottom up: a new subject, then its
        // accounting position, then the medium, then a whole-year period. Each is stored before it
        // is referenced.
        PagDACPosizioniContabili posizione = new PagDACPosizioniContabili();
        posizione.setAnagrafica(stored(new An1DACAnagrafeUnica()));
        PubDACMezzi mezzo = new PubDACMezzi();
        // The assessment hub test reads this code back as the cod of the listed object.
        mezzo.setCod(44L);
        mezzo.setPosizioneContabile(stored(posizione));
        // Reassigned to the saved instance, so the position and pkid read from mezzo below are
        // those of the stored row.
        mezzo = stored(mezzo);
        TriDACPeriodiCalcolo periodo = new TriDACPeriodiCalcolo();
        periodo.setDataInizioPeriodo(CmnDateUtil.newDate(anno, 1, 1));
        periodo.setDataFinePeriodo(CmnDateUtil.newDate(anno, 12, 31));
        PubDACCalcoloTest calcolo = new PubDACCalcoloTest();
        // The subject hub test expects a calculation built here to show the icon INS_MANUALE. The
        // emission test adds a second calculation that sets neither stato nor flgInserimento.
        calcolo.setStato(0);
        calcolo.setFlgInserimento(2);
        calcolo.setMezzo(mezzo);
        calcolo.setPeriodo(stored(periodo));
        // Taken from the saved medium, so the calculation and the medium point at the same
        // position and subject. Tests reach the subject through
        // calcolo.getPosizioneContabile().getAnagrafica().
        calcolo.setPosizioneContabile(mezzo.getPosizioneContabile());
        calcolo.setImporto(importo);
        return stored(calcolo);
    }

    /**
     * JSON bodies carry dates as epoch milliseconds. date builds them and year reads a millisecond
     * node back into a year, so tests can check which year a returned date falls in.
     */
    private static long date(int year, int month, int day) {
        return CmnDateUtil.newDate(year, month, day).getTime();
    }

    private static int year(JsonNode millis) {
        return CmnDateUtil.getYear(new Date(millis.asLong()));
    }

    /** Saves the payment options of a year: one permanent option in two instalments. */
    private static JsonNode opzioni(int anno) throws Exception {
        // The two instalments are 50 percent each, so their percentages sum to 100, as the
        // instalment listing test checks. The returned saved body gives tests the option and
        // instalment pkids.
        return ok("POST", "parametriAnnuali/opzPagamento", "{\"anno\":" + anno + ",\"listaOpzioniPagPerm\":[{\"daImporto\":100,"
                + "\"flgRataUnica\":false,\"maxDataScad\":" + date(anno, 12, 31) + ",\"listaRate\":["
                + "{\"numRata\":1,\"percRata\":50,\"dataScadenza\":" + date(anno, 3, 31) + "},"
                + "{\"numRata\":2,\"percRata\":50,\"dataScadenza\":" + date(anno, 9, 30) + "}]}]}");
    }

    @Test
    void openFormActionsNameTheWebFormsOfTheParameters() throws Exception {
        // findValuesAsText gathers every webForm field at any depth, so the assertions don't
        // depend on how the actions are nested.
        JsonNode actions = ok("GET", "app/getOpenFormActions", null);

        assertTrue(actions.findValuesAsText("webForm").contains("cop-frm-parametri-annuali-generale"));
        assertTrue(actions.findValuesAsText("webForm").contains("cop-frm-accentratore-statistiche-tributi"));
    }

    @Test
    void aSectionOfAYearIsSavedAndReadWithoutTouchingTheOthers() throws Exception {
        // Two sections of year 2030 are posted separately. The assertions show the flag from
        // generale survives the later save of altro, and that both sections carry the same pkid,
        // that is one row for the year.
        ok("POST", "parametriAnnuali/generale", "{\"anno\":2030,\"flgSabatoFestivo\":true}");
        ok("POST", "parametriAnnuali/altro", "{\"anno\":2030,\"dataScadenzaPresentazioneDic\":" + date(2030, 6, 30) + "}");

        JsonNode generale = ok("GET", "parametriAnnuali/anno/2030/generale", null);
        JsonNode altro = ok("GET", "parametriAnnuali/anno/2030/altro", null);

        assertTrue(generale.get("flgSabatoFestivo").asBoolean());
        assertEquals(generale.get("pkid"), altro.get("pkid"));
        assertEquals(2030, year(altro.get("dataScadenzaPresentazioneDic")));
    }

    @Test
    void aYearWithoutParametersGivesItsEmptySection() throws Exception {
        // No parameters are saved for 1990, so the section comes back with its year filled and a
        // null pkid instead of a refusal.
        JsonNode sanzioni = ok("GET", "parametriAnnuali/anno/1990/sanzioni", null);

        assertEquals(1990, sanzioni.get("anno").asInt());
        assertTrue(sanzioni.get("pkid").isNull());
    }

    @Test
    void parametersWithoutTheirYearAreRefused() throws Exception {
        // The empty body lacks anno, which is what gets the save refused.
        HttpResponse<String> response = call("POST", "parametriAnnuali/causali", "{}");

        assertEquals(500, response.statusCode());
        assertEquals(3, SuiteTestClient.JSON.readTree(response.body()).get("messages").get(0).get("msgType").asInt());
    }

    @Test
    void paymentOptionsCopiedToAnotherYearMoveTheirDatesAndReplaceItsOptions() throws Exception {
        // Year 2033 first gets a different option, of daImporto 5, so the copy below has something
        // to replace.
        opzioni(2031);
        ok("POST", "parametriAnnuali/opzPagamento", "{\"anno\":2033,\"listaOpzioniPagPerm\":[{\"daImporto\":5}]}");
        JsonNode from = ok("GET", "parametriAnnuali/anno/2031/opzPagamento", null);

        // saveFrom takes the source year in the path and a body read from 2031 whose anno is
        // rewritten to 2033 by plain text replacement on the serialized JSON.
        JsonNode copied = ok("POST", "parametriAnnuali/saveFrom/2031/opzPagamento", from.toString().replace("\"anno\":2031", "\"anno\":2033"));

        JsonNode options = ok("GET", "parametriAnnuali/anno/2033/opzPagamento", null).get("listaOpzioniPagPerm");
        // After the copy 2033 holds one option: the old one of 5 is gone, and the copied one keeps
        // daImporto 100 with its first due date moved into 2033. A new pkid shows it is a new row,
        // and 2031 still has its own option.
        assertEquals(1, options.size());
        assertEquals(100, options.get(0).get("daImporto").asInt());
        assertEquals(2033, year(options.get(0).get("listaRate").get(0).get("dataScadenza")));
        assertTrue(options.get(0).get("pkid").asLong() != from.get("listaOpzioniPagPerm").get(0).get("pkid").asLong());
        assertEquals(2033, copied.get("anno").asInt());
        assertEquals(1, ok("GET", "parametriAnnuali/anno/2031/opzPagamento", null).get("listaOpzioniPagPerm").size());
    }

    @Test
    void anOptionMarkedDeletedIsDeletedWithItsInstalments() throws Exception {
        JsonNode saved = opzioni(2034);
        long rata = saved.get("listaOpzioniPagPerm").get(0).get("listaRate").get(0).get("pkid").asLong();

        ((ObjectNode) saved.get("listaOpzioniPagPerm").get(0)).put("crud", 3);
        ok("POST", "parametriAnnuali/opzPagamento", saved.toString());

        assertEquals(0, ok("GET", "parametriAnnuali/anno/2034/opzPagamento", null).get("listaOpzioniPagPerm").size());
        // The instalment saved with the deleted option is no longer found, and the endpoint
        // answers 204 No Content, the same answer given for an id that was never created below.
        assertEquals(204, call("GET", "parAnnOpzPagRate/" + rata, null).statusCode());
    }

    @Test
    void aPaymentOptionIsReadWithItsInstalments() throws Exception {
        long opzione = opzioni(2035).get("listaOpzioniPagPerm").get(0).get("pkid").asLong();

        JsonNode read = ok("GET", "parAnnOpzioniPag/" + opzione, null);

        assertEquals(2, read.get("listaRate").size());
        // 987654 is an id this test never creates, and it is read as absent.
        assertEquals(204, call("GET", "parAnnOpzioniPag/987654", null).statusCode());
    }

    @Test
    void theInstalmentsOfAPaymentOptionAreListed() throws Exception {
        long opzione = opzioni(2036).get("listaOpzioniPagPerm").get(0).get("pkid").asLong();

        // The instalments are listed by the pkid of their option. With the 50 plus 50 split from
        // opzioni, the two rows sum to 100.
        JsonNode rate = ok("GET", "parAnnOpzPagRate/opzPag/" + opzione, null);

        assertEquals(2, rate.size());
        assertEquals(100, rate.get(0).get("percRata").asInt() + rate.get(1).get("percRata").asInt());
    }

    @Test
    void generalParametersAreOneRowSavedBySection() throws Exception {
        // General parameters carry no year. Two sections are posted one after the other, and the
        // equal pkids asserted below show they live in a single row.
        ok("POST", "parametriGenerali/stampe", "{\"codiceIban\":\"IT60X0542811101000000123456\"}");
        ok("POST", "parametriGenerali/riscossione", "{\"speseSped\":2.5}");

        JsonNode stampe = ok("GET", "parametriGenerali/stampe", null);
        JsonNode riscossione = ok("GET", "parametriGenerali/riscossione", null);

        assertEquals("IT60X0542811101000000123456", stampe.get("codiceIban").asText());
        assertEquals(2.5, riscossione.get("speseSped").asDouble());
        assertEquals(stampe.get("pkid"), riscossione.get("pkid"));
    }

    @Test
    void statisticsOfAYearSplitWhatIsDueAndPaidByOccupationsAndAdvertising() throws Exception {
        PagDACTipoVoci osa = stored(new PagDACTipoVoci());
        PagDACTipoVoci pub = stored(new PagDACTipoVoci());
        // Year 2040 gets separate payment items for occupations and for advertising. The
        // statistics split amounts by which item each detail row uses.
        ok("POST", "parametriAnnuali/generale", "{\"anno\":2040,\"tvCanoneOsa\":{\"pkid\":" + osa.getPkid() + "},\"tvCanonePub\":{\"pkid\":"
                + pub.getPkid() + "}}");
        PagDACDocTestata doc = new PagDACDocTestata();
        doc.setAppPrefix("cop");
        doc.setAnagrafica(stored(new An1DACAnagrafeUnica()));
        doc = stored(doc);
        PagDACPagamentiDettagli pagato = new PagDACPagamentiDettagli();
        // The occupation row is 100 plus 22 of imposta, so 122 is due; 60 is paid against it,
        // leaving a residuo of 62.
        pagato.setDocDettaglio(riga(doc, osa, 2040, 100, 22.0));
        pagato.setImporto(60.0);
        stored(pagato);
        // The advertising row is 50 with no imposta and no payment, so 50 is due and 50 remains.
        // The general totals are then 172 due and 112 remaining.
        riga(doc, pub, 2040, 50, null);
        // A permanent occupation starting in February 2040 and a medium starting in May 2039, both
        // with flgDatiProvv false, are each counted as one object for 2040.
        OsaDACUtenze occupazione = new OsaDACUtenze();
        occupazione.setCod(1L);
        occupazione.setFlgDatiProvv(false);
        occupazione.setTipoOccupazione(OsaCostanti.TIPO_OCCUPAZIONE_PERMANENTE);
        occupazione.setDataIni(CmnDateUtil.newDate(2040, 2, 1));
        stored(occupazione);
        PubDACMezzi mezzo = new PubDACMezzi();
        mezzo.setHcod(7L);
        mezzo.setFlgDatiProvv(false);
        mezzo.setDataIni(CmnDateUtil.newDate(2039, 5, 1));
        stored(mezzo);

        JsonNode specifici = ok("GET", "accentratoreStatisticheTributi/datiSpecifici?anno=2040", null);
        JsonNode generali = ok("GET", "accentratoreStatisticheTributi/datiGenerali?anno=2040", null);

        // numSoggetti is 1 because both detail rows belong to the one document of a single
        // subject.
        assertEquals(1, specifici.get("numSoggetti").asInt());
        assertEquals(122.0, specifici.get("occupazioni").get("dovuto").asDouble());
        assertEquals(62.0, specifici.get("occupazioni").get("residuo").asDouble());
        assertEquals(50.0, specifici.get("mezzi").get("dovuto").asDouble());
        assertEquals(1, specifici.get("mezzi").get("numOggetti").asInt());
        assertEquals(1, specifici.get("occupazioni").get("numOggetti").asInt());
        assertEquals(172.0, generali.get("dovuto").asDouble());
        assertEquals(112.0, generali.get("residuo").asDouble());
    }

    @Test
    void statisticsOfAYearWithoutParametersAreRefused() throws Exception {
        // Year 1999 has no annual parameters, which is what gets the statistics refused.
        HttpResponse<String> response = call("GET", "accentratoreStatisticheTributi/datiGenerali?anno=1999", null);

        assertEquals(500, response.statusCode());
        assertEquals(3, SuiteTestClient.JSON.readTree(response.body()).get("messages").get(0).get("msgType").asInt());
    }

    @Test
    void theSubjectsHubOffersTheYearsWithAnnualParametersLatestFirst() throws Exception {
        // Saved in descending order but read latest first. The assertion needs 2050 and 2049 to be
        // the two largest years with parameters in the database.
        ok("POST", "parametriAnnuali/generale", "{\"anno\":2050}");
        ok("POST", "parametriAnnuali/generale", "{\"anno\":2049}");

        JsonNode anni = ok("GET", "accentratoreSoggettoTributi/anni", null);

        assertEquals(2050, anni.get(0).asInt());
        assertEquals(2049, anni.get(1).asInt());
    }

    @Test
    void theSubjectsHubIsShownToWhomHasItsPermission() throws Exception {
        // okAs sends the request as utente. Before any permission row is saved, the hub is not
        // offered to that user.
        assertTrue(!client.okAs("utente", "GET", "accentratoreSoggettoTributi/hasPermission", null).get("value").asBoolean());
        UtrDACPermessi permesso = new UtrDACPermessi();
        // The permission is bound to the logon user of an utente session in app cop, under the
        // name accentratore_soggetto_tributi.
        permesso.setUtente(new AutCFGUserSession("utente", "cop").getLogonUser());
        permesso.setAppPrefix("cop");
        permesso.setPermesso("accentratore_soggetto_tributi");
        stored(permesso);

        assertTrue(client.okAs("utente", "GET", "accentratoreSoggettoTributi/hasPermission", null).get("value").asBoolean());
    }

    @Test
    void theDocumentsOfASubjectAreFoundAndCountedForTheHubAndTheAppsItNames() throws Exception {
        // One subject gets two cop documents and one pub document. The grid finds only the two cop
        // ones, first the one saved first, while the badge is asked for both cop and pub and
        // counts all three.
        An1DACAnagrafeUnica soggetto = stored(new An1DACAnagrafeUnica());
        long primo = documento(soggetto, "cop").getPkid();
        documento(soggetto, "cop");
        documento(soggetto, "pub");
        String form = "{\"dto\":{\"filtriStandard\":{\"anagrafica\":{\"pkid\":" + soggetto.getPkid() + "}}}}";

        JsonNode trovati = ok("POST", "ricercaDocumenti/gridSearch", form);
        JsonNode badge = ok("POST", "ricercaDocumenti/badgeSoggetto", "{\"pkid\":" + soggetto.getPkid()
                + ",\"additionalsParams\":{\"appPrefix\":\"cop\",\"appPrefixArray\":[\"cop\",\"pub\"]}}");

        assertEquals(2, trovati.size());
        assertEquals(primo, trovati.get(0).get("pkid").asLong());
        assertEquals(2, ok("POST", "ricercaDocumenti/gridSearchCount", form).get("value").asInt());
        assertEquals(3, badge.get("value").asInt());
    }

    @Test
    void theBadgeOfASubjectsPaymentsLeavesOutSpontaneousOnes() throws Exception {
        An1DACAnagrafeUnica soggetto = stored(new An1DACAnagrafeUnica());
        // Both payments are in 2041, one spontaneous and one not. The badge from 2041 counts 1,
        // while the grid count for the subject counts both.
        pagamento(soggetto, false);
        pagamento(soggetto, true);

        JsonNode badge = ok("POST", "ricercaPagamenti/badgeSoggetto", "{\"pkid\":" + soggetto.getPkid() + ",\"additionalsParams\":{\"daAnno\":2041}}");

        assertEquals(1, badge.get("value").asInt());
        assertEquals(2, ok("POST", "ricercaPagamenti/gridSearchCount", "{\"dto\":{\"filtriStandard\":{\"anagrafica\":{\"pkid\":"
                + soggetto.getPkid() + "}}}}").get("value").asInt());
    }

    @Test
    void aBadgeRequestWithoutItsParametersIsRefused() throws Exception {
        // The body lacks additionalsParams, and that alone gets the badge refused.
        assertEquals(500, call("POST", "ricercaPagamenti/badgeSoggetto", "{\"pkid\":1}").statusCode());
    }

    @Test
    void theProvvedimentiOfASubjectAreCountedByTheirYears() throws Exception {
        // The provvedimento has a single year row, 2041. A range of 2041 to 2041 counts it, and a
        // range starting at 2042 counts nothing.
        CopDACProvvTest provv = new CopDACProvvTest();
        provv.setAnagrafica(stored(new An1DACAnagrafeUnica()));
        provv = stored(provv);
        TriDACProvvAnni anno = new TriDACProvvAnni();
        anno.setProvvTest(provv);
        anno.setAnnoImposta(2041);
        stored(anno);
        String soggetto = "{\"pkid\":" + provv.getAnagrafica().getPkid() + ",\"additionalsParams\":{\"daAnno\":";

        assertEquals(1, ok("POST", "ricercaProvvedimenti/badgeSoggetto", soggetto + "2041,\"adAnno\":2041}}").get("value").asInt());
        assertEquals(0, ok("POST", "ricercaProvvedimenti/badgeSoggetto", soggetto + "2042}}").get("value").asInt());
    }

    @Test
    void theListsOfTheEmissionAreThePaymentOptionsOfItsYear() throws Exception {
        opzioni(2037);

        // The body is a bare JSON number, the year whose payment options become the emission
        // lists.
        JsonNode liste = ok("POST", "CopGeneraDocumentiContabili/getListe", "2037");

        assertEquals(1, liste.get("listaOpzioniPagPerm").size());
        assertEquals(2, liste.get("listaOpzioniPagPerm").get(0).get("listaRate").size());
    }

    @Test
    void theCalculationsOfAMediumAreEmittedInOneDocumentOfItsSubject() throws Exception {
        parametriEmissione(2043);
        PubDACCalcoloTest calcolo = calcolo(2043, 80);
        PubDACMezzi mezzo = calcolo.getMezzo();
        TriDACPeriodiCalcolo periodo = calcolo.getPeriodo();
        // A second calculation of 20 on the same medium and period. With the 80 of the first, the
        // period's debt is 100 spread over the 2 headers counted below.
        PubDACCalcoloTest secondo = new PubDACCalcoloTest();
        secondo.setMezzo(mezzo);
        secondo.setPeriodo(periodo);
        secondo.setPosizioneContabile(mezzo.getPosizioneContabile());
        secondo.setImporto(20.0);
        stored(secondo);
        String params = "{\"isOsa\":false,\"isMezzi\":true,\"pkidMezzo\":" + mezzo.getPkid() + ",\"tipoAccorpamento\":1,\"dataDoc\":"
                + date(2043, 4, 1) + ",\"listPeriodi\":[{\"periodo\":{\"pkid\":" + periodo.getPkid() + "}}]}";

        JsonNode periodi = ok("POST", "CopGeneraDocumentiContabili/getPeriodi", params);
        JsonNode emissione = ok("POST", "CopGeneraDocumentiContabili/eseguiGenerazioneDocumentiPuntuale", params);

        assertEquals(1, periodi.size());
        assertEquals(100.0, periodi.get(0).get("impDebito").asDouble());
        assertEquals(2, periodi.get(0).get("numTestate").asInt());
        // The emission produces one invoice for the whole 100. Asked again afterwards, getPeriodi
        // finds nothing left to invoice.
        assertEquals(1, emissione.get("numTotaleFatture").asInt());
        assertEquals(100.0, emissione.get("importoTotaleFatture").asDouble());
        assertEquals(0, ok("POST", "CopGeneraDocumentiContabili/getPeriodi", params).size());
    }

    @Test
    void anEmissionInAYearWithoutParametersIsRefused() throws Exception {
        // The year is taken only from dataDoc, and 1995 has no parameters.
        HttpResponse<String> response = call("POST", "CopGeneraDocumentiContabili/eseguiGenerazioneDocumentiPuntuale",
                "{\"isOsa\":false,\"isMezzi\":true,\"dataDoc\":" + date(1995, 4, 1) + "}");

        assertEquals(500, response.statusCode());
        assertEquals(3, SuiteTestClient.JSON.readTree(response.body()).get("messages").get(0).get("msgType").asInt());
    }

    @Test
    void aBulkEmissionInvoicesTheCalculationsOfTheCurrentYear() throws Exception {
        // The request below carries no year, so the test prepares parameters and a calculation for
        // the current calendar year.
        int anno = CmnDateUtil.getYear(new Date());
        parametriEmissione(anno);
        // tipoAccorpamento is set in the shared general parameters, because the bulk request does
        // not carry it.
        ok("POST", "parametriGenerali/riscossione", "{\"tipoAccorpamento\":1}");
        PubDACCalcoloTest calcolo = calcolo(anno, 30);

        JsonNode avviata = ok("POST", "CopGeneraDocumentiContabili/eseguiGenerazioneDocumenti", "{\"tipoEmissione\":1,\"includiPub\":true}");

        // Read back by pkid, because the instance in hand was built before the job ran. Its
        // document must total the 30 of the calculation.
        PubDACCalcoloTest emesso = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(null, new PubDACCalcoloTest(), calcolo.getPkid());
        assertTrue(avviata.get("value").asBoolean());
        assertEquals(30.0, emesso.getDocumento().getTotEmesso());
    }

    @Test
    void theChecksOfTheBulkInquiryAreThoseForSettlementsOrAssessments() throws Exception {
        // OMV is for settlements only, while OFF is for neither settlements nor assessments. Only
        // OMV is expected in the list.
        PubControllo omesso = new PubControllo();
        omesso.setCod("OMV");
        omesso.setFlgLiquidazione(true);
        omesso.setFlgAccertamento(false);
        stored(omesso);
        PubControllo spento = new PubControllo();
        spento.setCod("OFF");
        spento.setFlgLiquidazione(false);
        spento.setFlgAccertamento(false);
        stored(spento);

        JsonNode controlli = ok("GET", "copIndagineMassivaProvvedimenti/listaControlli", null);

        assertTrue(controlli.findValuesAsText("cod").contains("OMV"));
        assertTrue(!controlli.findValuesAsText("cod").contains("OFF"));
    }

    @Test
    void aBulkInquiryCountsTheSubjectsOfTheDocumentsOfItsYears() throws Exception {
        // Settlement generation is switched on in the general parameters before the inquiry is
        // run.
        ok("POST", "parametriGenerali/provvedimenti", "{\"flgGenerazioneLiquidazione\":1}");
        PubDACCalcoloTest calcolo = calcolo(2044, 10);
        // The document belongs to the calculation's own subject and carries a 2044 row. That makes
        // the single contributor counted for 2044.
        PagDACDocTestata doc = documento(calcolo.getPosizioneContabile().getAnagrafica(), "cop");
        calcolo.setDocumento(doc);
        stored(calcolo);
        riga(doc, stored(new PagDACTipoVoci()), 2044, 10, null);
        long spedizione = stored(new TriDACSpedizioni()).getPkid();

        // Only the starting year is sent. The saved inquiry still records 2044 as its final year,
        // as asserted below.
        JsonNode avviata = ok("POST", "copIndagineMassivaProvvedimenti/eseguiIndagineMassiva", "{\"numAnnoImpostaIni\":2044,\"generaLiq\":true,"
                + "\"generaAccOsa\":false,\"generaAccPub\":false,\"controlli\":[\"OMV\"],\"spedizioneModal\":{\"pkid\":" + spedizione + "}}");

        // The inquiry row is found with a JPQL query on its starting year, because the response
        // only reports that the job was started.
        CopDACIndagineMassiva indagine = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).readFirstElement(null,
                "select i from CopDACIndagineMassiva i where i.annoIni = 2044");
        assertTrue(avviata.get("value").asBoolean());
        assertEquals(2044, indagine.getAnnoFin());
        assertEquals(1, indagine.getNumContribuenti());
    }

    @Test
    void aBulkInquiryWithoutYearsIsRefused() throws Exception {
        // No years are sent, which is what gets the inquiry refused.
        HttpResponse<String> response = call("POST", "copIndagineMassivaProvvedimenti/eseguiIndagineMassiva", "{\"generaLiq\":true}");

        assertEquals(500, response.statusCode());
        assertEquals(3, SuiteTestClient.JSON.readTree(response.body()).get("messages").get(0).get("msgType").asInt());
    }

    @Test
    void theHubOfAnAssessmentListsItsMediaWithWhatWasAssessedOnThem() throws Exception {
        CopDACProvvTest provv = new CopDACProvvTest();
        // An assessment without omessa denuncia. Its 2045 year row ties a calculation of tipo 3
        // and a tax difference to the medium.
        provv.setFlgAccertamento(true);
        provv.setFlgOmessaDenuncia(false);
        provv = stored(provv);
        TriDACProvvAnni anno = new TriDACProvvAnni();
        anno.setProvvTest(provv);
        anno.setAnnoImposta(2045);
        anno = stored(anno);
        PubDACCalcoloTest calcolo = calcolo(2045, 50);
        calcolo.setTipo(3);
        calcolo.setProvvAnno(anno);
        stored(calcolo);
        TriDACProvvDiffImp differenza = new TriDACProvvDiffImp();
        differenza.setProvvAnno(anno);
        // The difference points at the medium through its pkid. Assessed 120 against declared 80
        // is what the hub reports as a totaleAccertato of 40.
        differenza.setIdUtenza(calcolo.getMezzo().getPkid());
        differenza.setImpostaAccertata(120.0);
        differenza.setImpostaDichiarata(80.0);
        stored(differenza);
        // The search covers only media of year 2045, and its first page takes up to 10 rows.
        String ricerca = "{\"pkidProvv\":" + provv.getPkid() + ",\"oggetto\":\"MEZZO\",\"anno\":2045,\"skip\":0,\"take\":10}";

        JsonNode menu = ok("GET", "accentratoreProvvedimento/menuConfig/" + provv.getPkid(), null);
        JsonNode oggetti = ok("POST", "accentratoreProvvedimento/oggetti", ricerca);

        // The medium's calculation makes the media menu item appear. Nothing in this fixture makes
        // the occupations item appear.
        assertTrue(menu.get("showMezziMenuItem").asBoolean());
        assertTrue(!menu.get("showOccupazioniMenuItem").asBoolean());
        assertEquals(1, ok("POST", "accentratoreProvvedimento/oggetti/conta", ricerca).get("value").asInt());
        assertEquals(1, oggetti.size());
        assertEquals(44, oggetti.get(0).get("cod").asInt());
        assertEquals(40.0, oggetti.get(0).get("totaleAccertato").asDouble());
        assertEquals("cod", ok("GET", "accentratoreProvvedimento/oggetti/colonne?oggetto=MEZZO", null).get(0).get("field").asText());
    }

    @Test
    void theHubOfAnUnknownProvvedimentoIsRefused() throws Exception {
        // 987654 is an id this test never creates, and the hub refuses it instead of answering
        // empty.
        HttpResponse<String> response = call("GET", "accentratoreProvvedimento/menuConfig/987654", null);

        assertEquals(500, response.statusCode());
        assertEquals(3, SuiteTestClient.JSON.readTree(response.body()).get("messages").get(0).get("msgType").asInt());
    }

    @Test
    void theCalculationsOfASubjectAreCountedAndListedByTheYearsOfTheirPeriods() throws Exception {
        PubDACCalcoloTest calcolo = calcolo(2046, 50);
        long soggetto = calcolo.getPosizioneContabile().getAnagrafica().getPkid();
        // Both the badge and the listing are filtered to 2046, the year of the calculation's
        // period.
        String anni = "\"daAnno\":2046,\"adAnno\":2046";

        JsonNode badge = ok("POST", "accentratoresoggetto/badgecalcoli", "{\"pkid\":" + soggetto + ",\"additionalsParams\":{" + anni + "}}");
        JsonNode mezzi = ok("POST", "accentratoresoggetto/calcoli/mezzi", "{\"idSoggetto\":" + soggetto + "," + anni + "}");

        assertEquals(1, badge.get("value").asInt());
        assertEquals(1, mezzi.size());
        assertEquals(50.0, mezzi.get(0).get("importoTotale").asDouble());
        assertEquals("INS_MANUALE", mezzi.get(0).get("iconaTipoInserimento").asText());
        assertEquals(calcolo.getMezzo().getPkid(), mezzi.get(0).get("mezzo").get("pkid").asLong());
        // The same subject counted for 2047 gives 0, since the only period lies in 2046.
        assertEquals(0, ok("POST", "accentratoresoggetto/calcoli/mezzi/conta", "{\"idSoggetto\":" + soggetto + ",\"daAnno\":2047,\"adAnno\":2047}")
                .get("value").asInt());
    }

    @Test
    void theParametersOfThePrintOfADocumentCountIt() throws Exception {
        long doc = documento(stored(new An1DACAnagrafeUnica()), "cop").getPkid();

        // One document pkid is sent. The print parameters come back as a list of key and value
        // entries, and the entry at index 1 carries the document count.
        JsonNode parametri = ok("POST", "accentratoresoggetto/documenti/stampe/parametri", "{\"listaPkid\":[" + doc + "]}");

        assertEquals("numDocs", parametri.get(1).get("chiave").asText());
        assertEquals(1, parametri.get(1).get("valoreLong").asInt());
    }
}
