/*
 * Integration tests for the advertising part: the web application is started once through
 * SuiteTestClient, each test writes its own rows straight into the database with the generic save
 * bean, then calls the REST endpoints over HTTP and checks the JSON answers, status codes or row
 * counts. The client lives in one static field shared by all tests, created in start() before any
 * test and stopped after all. Nothing is removed between tests, so tests use distinct codes (9101,
 * 9401, 9981 and so on) and read results either through filters on those codes or from the end of
 * full lists.
 */
package it.normenix.suite.pubblicita.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAccessiFab;
import it.saga.library.territorio.TerDACAree;
import it.saga.library.territorio.TerDACCategorieCat;
import it.saga.library.territorio.TerDACContestiFab;
import it.saga.library.territorio.TerDACImmobili;
import it.saga.library.territorio.TerDACPertinenzeFab;
import it.saga.library.territorio.TerDACTipiVano;
import it.saga.library.territorio.TerDACTitolaritaCat;
import it.saga.library.territorio.TerDACRelZoneAccessi;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.protocollo.ProDACTipiDocumento;
import it.saga.pubblici.pubblicita.PubBLGParametriGenerali;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;
import it.saga.pubblici.pubblicita.PubDACCategorie;
import it.saga.pubblici.pubblicita.PubDACContesti;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import it.saga.pubblici.pubblicita.PubDACUsoVani;
import it.saga.pubblici.pubblicita.indagine.PubControllo;
import it.saga.pubblici.pubblicita.provvedimenti.PubDACProvvTest;
import it.saga.pubblici.tributi.TriDACProvvAnni;
import it.saga.pubblici.tributi.TriDACFasce;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACProvvDiffImp;
import it.saga.pubblici.tributi.TriDACServizi;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.pagamenti.destinatari.PagDACIndirizziDestConfig;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 012 started as the start does, each job called over HTTP on data the test puts in first. */
class PubRestTest {

    /**
     * Shared by every test and helper; it is null until start() has run.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // Starts the application named "pub_web" once for the whole class; any test calling the
        // helpers before this would hit a null client.
        client = SuiteTestClient.start("pub_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Raw response, used where a test checks the status code or a plain-text body such as a count.
     */
    private static HttpResponse<String> call(String method, String path, String body) throws Exception {
        return client.call(method, path, body);
    }

    /**
     * Returns the response body parsed as JSON, for calls the test expects to succeed.
     */
    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    /**
     * Saves through CdtBLGGenericDBOperation with a null first argument and returns the saved
     * object; tests read pkid from the returned object, which is why they often reassign the
     * variable to the result.
     */
    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).save(null, dac);
    }

    /**
     * Stores a document header dated 2041-03-01 for the given subject and app prefix; the subject
     * may be null, as the bulk-inquiry and deletion tests pass.
     */
    private static PagDACDocTestata documento(An1DACAnagrafeUnica soggetto, String appPrefix) throws Exception {
        PagDACDocTestata doc = new PagDACDocTestata();
        doc.setAppPrefix(appPrefix);
        doc.setAnagrafica(soggetto);
        doc.setDataDoc(CmnDateUtil.newDate(2041, 3, 1));
        return stored(doc);
    }

    /**
     * Grants permission nome to utente within app "pub"; the logon user is taken from a new
     * AutCFGUserSession for that user.
     */
    private static void permesso(String utente, String nome) throws Exception {
        UtrDACPermessi permesso = new UtrDACPermessi();
        permesso.setUtente(new AutCFGUserSession(utente, "pub").getLogonUser());
        permesso.setAppPrefix("pub");
        permesso.setPermesso(nome);
        stored(permesso);
    }

    /**
     * POSTs the body to the resource and returns the pkid field of the JSON the server answers
     * with.
     */
    private static long saved(String resource, String body) throws Exception {
        return ok("POST", resource, body).get("pkid").asLong();
    }

    @Test
    void formeAreListedByCode() throws Exception {
        // 902 is saved before 901, yet 901 must come second to last and 902 last, so the list
        // follows cod rather than insertion; reading from the end leaves room for rows other tests
        // may add.
        saved("forme", "{\"cod\":902,\"des\":\"Trapezio\",\"formula\":\"(A+B)*C/2\"}");
        saved("forme", "{\"cod\":901,\"des\":\"Rettangolo\",\"formula\":\"A*B\"}");

        JsonNode forme = ok("GET", "forme/getAll", null);

        assertEquals("Rettangolo", forme.get(forme.size() - 2).get("des").asText());
        assertEquals("(A+B)*C/2", forme.get(forme.size() - 1).get("formula").asText());
    }

    @Test
    void esenzioniAreListedAndReadByPkid() throws Exception {
        // The same row must come back both from the full list, as its first entry, and by its
        // pkid, with tipo 2 intact.
        long pkid = saved("esenzioni", "{\"cod\":1,\"des\":\"Enti pubblici\",\"tipo\":2}");

        assertEquals("Enti pubblici", ok("GET", "esenzioni/getAll", null).get(0).get("des").asText());
        assertEquals(2, ok("GET", "esenzioni/" + pkid, null).get("tipo").asInt());
    }

    @Test
    void riduzioniKeepTheirPercentage() throws Exception {
        saved("riduzioni", "{\"cod\":1,\"des\":\"Onlus\",\"percentuale\":50.0}");

        // The percentage 50.0 must come back unchanged as a double.
        assertEquals(50.0, ok("GET", "riduzioni/getRiduzioni", null).get(0).get("percentuale").asDouble());
    }

    @Test
    void gruppiAreFilteredByDescriptionAndCounted() throws Exception {
        saved("gruppo", "{\"cod\":1,\"des\":\"Insegne luminose\"}");
        saved("gruppo", "{\"cod\":2,\"des\":\"Cartelli\"}");

        // The filter "lumin" is lower case and only part of the word, yet it must match "Insegne
        // luminose" and leave out "Cartelli"; the count endpoint answers with the plain body "1".
        JsonNode gruppi = ok("POST", "gruppo/getGruppi", "{\"des\":\"lumin\",\"skip\":0,\"take\":10}");

        assertEquals(1, gruppi.size());
        assertEquals("Insegne luminose", gruppi.get(0).get("des").asText());
        assertEquals("1", call("POST", "gruppo/countGridRows", "{\"des\":\"lumin\"}").body());
    }

    @Test
    void specializzazioniArePagedAndCounted() throws Exception {
        saved("specializzazione", "{\"cod\":1,\"des\":\"Bifacciale\"}");
        saved("specializzazione", "{\"cod\":2,\"des\":\"Monofacciale\"}");

        // With two rows, skip 1 and take 1 gives a single row, the second one, Monofacciale; the
        // count uses the filter "bifac" and expects 1.
        JsonNode pagina = ok("POST", "specializzazione/getListaPaginata", "{\"skip\":1,\"take\":1}");

        assertEquals(1, pagina.size());
        assertEquals("Monofacciale", pagina.get(0).get("des").asText());
        assertEquals("1", call("POST", "specializzazione/countGridRows", "{\"des\":\"bifac\"}").body());
    }

    @Test
    void tipiMezzoAreFilteredBySiglaAndDescription() throws Exception {
        saved("tipiMezzo", "{\"cod\":1,\"des\":\"Insegna\",\"sigla\":\"INS\"}");
        saved("tipiMezzo", "{\"cod\":2,\"des\":\"Insegna a bandiera\",\"sigla\":\"BAN\"}");

        // Both rows match des "insegna" but only one matches sigla "ban", so the paged search
        // gives 1 row, while the count filtered by des alone gives 2.
        JsonNode tipi = ok("POST", "tipiMezzo/getTipiMezzo", "{\"sigla\":\"ban\",\"des\":\"insegna\",\"skip\":0,\"take\":10}");

        assertEquals(1, tipi.size());
        assertEquals("BAN", tipi.get(0).get("sigla").asText());
        assertEquals("2", call("POST", "tipiMezzo/countGridRows", "{\"des\":\"insegna\"}").body());
    }

    @Test
    void categorieAreFilteredByTypeAndSignAndShownToWhomHasTheirPermission() throws Exception {
        saved("categorie", "{\"cod\":1,\"des\":\"Ordinaria\",\"tipo\":1,\"flgInsegna\":true}");
        saved("categorie", "{\"cod\":2,\"des\":\"Ordinaria speciale\",\"tipo\":1,\"flgInsegna\":false}");
        // Both categories share tipo 1 and match "ordinaria"; flgInsegna false is what leaves only
        // "Ordinaria speciale".
        String filtro = "{\"des\":\"ordinaria\",\"tipo\":1,\"flgInsegna\":false,\"skip\":0,\"take\":10}";

        JsonNode categorie = ok("POST", "categorie/getListaPaginata", filtro);

        assertEquals(1, categorie.size());
        assertEquals("Ordinaria speciale", categorie.get(0).get("des").asText());
        assertEquals("1", call("POST", "categorie/countGridRows", filtro).body());
        // With the general parameters as they stand the flag is expected not visible.
        assertFalse(ok("GET", "categorie/isFlgPermEmisOrdTriennaleVisible", null).get("value").asBoolean());
        // The order matters: as "utente" the check is false before the permission "conf.categ" is
        // stored and true after.
        assertFalse(client.okAs("utente", "GET", "categorie/userHasPermissionOrIsAdministrator", null).get("value").asBoolean());
        permesso("utente", "conf.categ");
        assertTrue(client.okAs("utente", "GET", "categorie/userHasPermissionOrIsAdministrator", null).get("value").asBoolean());
    }

    @Test
    void anAccessIsInTheSpecialZoneOfACategoryOnlyWhenLinkedToIt() throws Exception {
        // The access is linked to zona only; altra exists but has no link row.
        TerDACAccessi accesso = stored(new TerDACAccessi());
        TerDACZone zona = stored(new TerDACZone());
        TerDACZone altra = stored(new TerDACZone());
        TerDACRelZoneAccessi rel = new TerDACRelZoneAccessi();
        rel.setAccesso(accesso);
        rel.setZona(zona);
        stored(rel);

        // The path carries the access pkid and the body is the bare zone pkid as text, not JSON;
        // the linked zone answers true, the other false.
        assertTrue(ok("POST", "utils/" + accesso.getPkid() + "/zonaInCatSpeciale", String.valueOf(zona.getPkid())).get("value").asBoolean());
        assertFalse(ok("POST", "utils/" + accesso.getPkid() + "/zonaInCatSpeciale", String.valueOf(altra.getPkid())).get("value").asBoolean());
    }

    @Test
    void aDocumentOfTheHubIsToldFromOneOfAdvertising() throws Exception {
        // Two documents of the same subject differ only in app prefix: "cop" answers true, "pub"
        // false.
        An1DACAnagrafeUnica soggetto = stored(new An1DACAnagrafeUnica());

        assertTrue(ok("POST", "utils/" + documento(soggetto, "cop").getPkid() + "/isDocAppPrefixCop", null).get("value").asBoolean());
        assertFalse(ok("POST", "utils/" + documento(soggetto, "pub").getPkid() + "/isDocAppPrefixCop", null).get("value").asBoolean());
    }

    @Test
    void theDocumentsAndPaymentsOfASubjectAreFoundForAdvertising() throws Exception {
        An1DACAnagrafeUnica soggetto = stored(new An1DACAnagrafeUnica());
        long documento = documento(soggetto, "pub").getPkid();
        PagDACPagamenti pagamento = new PagDACPagamenti();
        pagamento.setAppPrefix("pub");
        pagamento.setAnagrafe(soggetto);
        pagamento.setFlgVersSpontaneo(false);
        pagamento.setAnnoImposta(2041);
        stored(pagamento);
        // One form, filtering on the subject's pkid, is sent both to the document search and to
        // the payment count.
        String form = "{\"dto\":{\"filtriStandard\":{\"anagrafica\":{\"pkid\":" + soggetto.getPkid() + "}}}}";

        // The first document found must be the "pub" document just stored for this subject.
        assertEquals(documento, ok("POST", "ricercaDocumenti/gridSearch", form).get(0).get("pkid").asLong());
        assertEquals(1, ok("POST", "ricercaPagamenti/gridSearchCount", form).get("value").asInt());
    }

    @Test
    void theWarDescriptorDescribesThePartAndItsMenu() throws Exception {
        // The description comes back as a plain body; the open-form actions must number more than
        // ten and the menu at least one item.
        assertEquals("Pubblicità", call("GET", "app/getAppDescription", null).body());
        assertTrue(ok("GET", "app/getOpenFormActions", null).size() > 10);
        assertTrue(ok("GET", "app/getMenuItems", null).size() > 0);
    }

    @Test
    void theSectionsOfTheGeneralParametersAreSavedOnOneRow() throws Exception {
        // The three sections are posted separately; reading protocollazione and generale back
        // afterwards shows that each later post kept the values of the earlier ones.
        ProDACTipiDocumento tipo = stored(new ProDACTipiDocumento());
        ok("POST", "parametriGenerali/generale", "{\"pageSize\":50,\"tipoEnte\":1}");
        ok("POST", "parametriGenerali/protocollazione", "{\"desProvv\":\"Avviso\",\"tipoDocProvv\":{\"pkid\":" + tipo.getPkid() + "}}");
        ok("POST", "parametriGenerali/f24documentale", "{\"prefissoOcr\":\"77\"}");

        assertEquals(tipo.getPkid(), ok("GET", "parametriGenerali/protocollazione", null).get("tipoDocProvv").get("pkid").asLong());
        assertEquals(50, ok("GET", "parametriGenerali/generale", null).get("pageSize").asInt());
        // The OCR prefix saved in the f24documentale section is read back through
        // elencoPrefissiOcrUsed.
        assertEquals("77", ok("GET", "parametriGenerali/elencoPrefissiOcrUsed/", null).get("value").asText());
    }

    @Test
    void theSubjectsHubCountsTheActiveMediaAndOffersTheYearsOfTheParameters() throws Exception {
        // Annual parameters for 2030, 2031 and 2032, while numAnniCalcVisual is set to 2.
        for (int anno = 2030; anno <= 2032; anno++) {
            PubDACParametriAnnuali parametri = new PubDACParametriAnnuali();
            parametri.setAnno(anno);
            stored(parametri);
        }
        ok("POST", "parametriGenerali/calcolo", "{\"numAnniCalcVisual\":2}");
        An1DACAnagrafeUnica soggetto = stored(new An1DACAnagrafeUnica());
        PagDACPosizioniContabili posizione = new PagDACPosizioniContabili();
        posizione.setAnagrafica(soggetto);
        PubDACMezzi mezzo = new PubDACMezzi();
        mezzo.setPosizioneContabile(stored(posizione));
        mezzo.setContestoUff(stored(new PubDACContesti()));
        mezzo.setFlgDatiProvv(false);
        mezzo.setFlgAnnullato(false);
        stored(mezzo);

        // With three years stored and two to show, the answer has 2 entries and the first is 2032,
        // the newest.
        JsonNode anni = ok("GET", "accentratoreSoggettoTributi/anni", null);

        assertEquals(2, anni.size());
        assertEquals(2032, anni.get(0).asInt());
        // The badge must count the one medium stored above: linked to the subject through its
        // accounting position, not cancelled and with flgDatiProvv false.
        assertEquals(1, ok("POST", "accentratoreSoggettoTributi/badge", "{\"pkid\":" + soggetto.getPkid() + "}").get("value").asInt());
    }

    @Test
    void theMediaOfAnAssessmentAreListedWithWhatWasAssessedOnThem() throws Exception {
        // An assessment with one medium (cod 7) that points at an original medium; the difference
        // row refers to the original's pkid through idUtenza.
        PubDACProvvTest provv = new PubDACProvvTest();
        provv.setFlgAccertamento(true);
        provv = stored(provv);
        PubDACMezzi originale = stored(new PubDACMezzi());
        PubDACMezzi mezzo = new PubDACMezzi();
        mezzo.setCod(7L);
        mezzo.setProvvTest(provv);
        mezzo.setMezzoOri(originale);
        mezzo.setDataIni(CmnDateUtil.newDate(2041, 1, 1));
        stored(mezzo);
        TriDACProvvAnni anno = new TriDACProvvAnni();
        anno.setProvvTest(provv);
        anno.setAnnoImposta(2041);
        TriDACProvvDiffImp riga = new TriDACProvvDiffImp();
        riga.setProvvAnno(stored(anno));
        riga.setIdUtenza(originale.getPkid());
        riga.setImpostaAccertata(150.0);
        riga.setImpostaDichiarata(100.0);
        stored(riga);
        String ricerca = "{\"pkidProvv\":" + provv.getPkid() + ",\"anno\":2041,\"skip\":0,\"take\":10}";

        JsonNode oggetti = ok("POST", "accentratoreProvvedimento/oggetti", ricerca);

        assertEquals(1, oggetti.size());
        assertEquals(7, oggetti.get(0).get("cod").asInt());
        // totaleAccertato is the assessed tax minus the declared one: 150.0 - 100.0 = 50.0.
        assertEquals(50.0, oggetti.get(0).get("totaleAccertato").asDouble());
        assertEquals(1, ok("POST", "accentratoreProvvedimento/oggetti/conta", ricerca).get("value").asInt());
        // For this assessment the menu config must show the media item.
        assertTrue(ok("GET", "accentratoreProvvedimento/menuConfig/" + provv.getPkid(), null).get("showMezziMenuItem").asBoolean());
    }

    @Test
    void theProvvedimentiPastTheirTermOfAppealAreMadeDefinitive() throws Exception {
        // Two provvedimenti notified on 2041-01-10 and 2041-05-20, searched with reference date
        // 2041-06-01.
        PubDACProvvTest scaduto = new PubDACProvvTest();
        scaduto.setCod(1L);
        scaduto.setDataNotifica(CmnDateUtil.newDate(2041, 1, 10));
        scaduto = stored(scaduto);
        PubDACProvvTest inTermine = new PubDACProvvTest();
        inTermine.setCod(2L);
        inTermine.setDataNotifica(CmnDateUtil.newDate(2041, 5, 20));
        stored(inTermine);
        String ricerca = "{\"dataRif\":\"2041-06-01\",\"skip\":0,\"take\":10}";

        JsonNode scaduti = ok("POST", "termineRicorso/getProvv", ricerca);

        // Only the one notified on 2041-01-10 is listed as past its term.
        assertEquals(1, scaduti.size());
        assertEquals(scaduto.getPkid(), scaduti.get(0).get("pkid").asLong());
        assertEquals("1", call("POST", "termineRicorso/countGridRows", ricerca).body());
        // The date goes in the path as "Jun 1 2041", URL-encoded; once all acts are made
        // definitive the count for the same search drops from 1 to 0.
        assertTrue(ok("GET", "termineRicorso/perfezionaTuttiGliAtti/Jun%201%202041", null).get("value").asBoolean());
        assertEquals("0", call("POST", "termineRicorso/countGridRows", ricerca).body());
    }

    @Test
    void theSelectedProvvedimentiAreMadeDefinitive() throws Exception {
        PubDACProvvTest provv = new PubDACProvvTest();
        provv.setDataNotifica(CmnDateUtil.newDate(2040, 1, 10));
        provv = stored(provv);

        // The body is a JSON array of pkids; after the call the search for 2040-06-01 counts 0.
        assertTrue(ok("POST", "termineRicorso/perfezionaAttiSelezionati", "[" + provv.getPkid() + "]").get("value").asBoolean());
        assertEquals("0", call("POST", "termineRicorso/countGridRows", "{\"dataRif\":\"2040-06-01\"}").body());
    }

    @Test
    void theSummaryOfTheCalculationsListsNone() throws Exception {
        // With nothing to summarise the endpoint answers 204, no content.
        assertEquals(204, call("GET", "riepilogocalcoli/getRiepilogoCalcolo", null).statusCode());
    }

    @Test
    void aDetailRowOfTheAnnualParametersIsSavedReadAndDeleted() throws Exception {
        PubDACParametriAnnuali parametri = new PubDACParametriAnnuali();
        parametri.setAnno(2025);
        parametri = stored(parametri);
        // A detail row linked through parametroAnnuale to the 2025 annual parameters stored just
        // above.
        JsonNode riga = ok("POST", "parametriAnnuali", "{\"anno\":2025,\"ordinamento\":1,\"descrizione\":\"Omessa denuncia\","
                + "\"flgOmessaDenuncia\":true,\"parametroAnnuale\":{\"pkid\":" + parametri.getPkid() + "}}");
        long pkid = riga.get("pkid").asLong();

        JsonNode letta = ok("GET", "parametriAnnuali/" + pkid, null);

        assertEquals("Omessa denuncia", letta.get("descrizione").asText());
        assertEquals(parametri.getPkid(), letta.get("parametroAnnuale").get("pkid").asLong());
        // DELETE takes the whole row JSON as returned by the save; afterwards reading by the same
        // pkid answers 204.
        ok("DELETE", "parametriAnnuali", riga.toString());
        assertEquals(204, call("GET", "parametriAnnuali/" + pkid, null).statusCode());
    }

    @Test
    void theProvvedimentiOfASubjectAreCounted() throws Exception {
        PubDACProvvTest provv = new PubDACProvvTest();
        provv.setAnagrafica(stored(new An1DACAnagrafeUnica()));
        provv = stored(provv);
        long altro = stored(new An1DACAnagrafeUnica()).getPkid();

        // The badge counts provvedimenti per subject: 1 for the subject that has one, 0 for a new
        // subject.
        assertEquals(1, ok("POST", "ricercaProvvedimenti/badgeSoggetto", "{\"pkid\":" + provv.getAnagrafica().getPkid() + "}").get("value").asInt());
        assertEquals(0, ok("POST", "ricercaProvvedimenti/badgeSoggetto", "{\"pkid\":" + altro + "}").get("value").asInt());
    }

    @Test
    void theSectionsOfTheAnnualParametersAreSavedOnTheRowOfTheirYear() throws Exception {
        long fascia = stored(new TriDACFasce()).getPkid();
        // The sanzioni section creates the 2023 row and its pkid is kept for the checks below.
        long pkid = ok("POST", "parametriAnnuali/sanzioni", "{\"anno\":2023,\"percSanzInf\":30,\"fasciaSanzioni\":{\"pkid\":" + fascia + "}}").get("pkid").asLong();
        ok("POST", "parametriAnnuali/scadenze", "{\"anno\":2023,\"numMinAnniScontoOrd\":3,\"listaOpzioniPagPubbPermanente\":[{\"tipo\":1,\"daImporto\":100}]}");

        JsonNode sanzioni = ok("GET", "parametriAnnuali/anno/2023/sanzioni", null);
        JsonNode scadenze = ok("GET", "parametriAnnuali/anno/2023/scadenze", null);
        // The scadenze section posted separately has the same pkid as sanzioni, and testistandard
        // for 2023 too, so all sections of a year share one row.
        assertEquals(pkid, scadenze.get("pkid").asLong());
        assertEquals(30, sanzioni.get("percSanzInf").asInt());
        assertEquals(fascia, sanzioni.get("fasciaSanzioni").get("pkid").asLong());
        assertEquals(100, scadenze.get("listaOpzioniPagPubbPermanente").get(0).get("daImporto").asInt());
        assertEquals(3, scadenze.get("numMinAnniScontoOrd").asInt());
        assertEquals(pkid, ok("GET", "parametriAnnuali/anno/2023/testistandard", null).get("pkid").asLong());
    }

    @Test
    void aYearWithoutParametersAnswersEmptyUntilASectionIsCopiedToIt() throws Exception {
        // For a year with no row the answer is still an object, with anno 2026 and a null pkid.
        JsonNode vuoto = ok("GET", "parametriAnnuali/anno/2026/provvedimenti", null);
        assertEquals(2026, vuoto.get("anno").asInt());
        assertTrue(vuoto.get("pkid").isNull());

        // The generale section is copied from 2025 to 2026 with tipoCalcolo 2, which is then read
        // back for 2026.
        ok("POST", "parametriAnnuali/saveFrom/2025/generale", "{\"anno\":2026,\"tipoCalcolo\":2}");

        assertEquals(2, ok("GET", "parametriAnnuali/anno/2026/generale", null).get("tipoCalcolo").asInt());
    }

    @Test
    void aBandIsCheckedOnlyWhenItExists() throws Exception {
        long fascia = stored(new TriDACFasce()).getPkid();
        // An existing band is accepted; pkid 999999, expected not to exist, must give a status of
        // 300 or above.
        ok("POST", "parametriAnnuali/btnCtrlFascia_actionPerformed/", "{\"pkid\":" + fascia + "}");
        assertFalse(call("POST", "parametriAnnuali/btnCtrlFascia_actionPerformed/", "{\"pkid\":999999}").statusCode() < 300);
    }

    /**
     * Stores a medium that has only the given cod.
     */
    private static PubDACMezzi mezzo(long cod) throws Exception {
        PubDACMezzi mezzo = new PubDACMezzi();
        mezzo.setCod(cod);
        return stored(mezzo);
    }

    /**
     * Counts the calculations of the media with this cod, through a query with one positional
     * parameter.
     */
    private static long calcoli(long cod) throws Exception {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(null, "select count(c) from PubDACCalcoloTest c where c.mezzo.cod = ?", new Object[] { cod });
    }

    @Test
    void aMediumIsCalculatedForEachPeriodChosen() throws Exception {
        PubDACMezzi mezzo = mezzo(9101);
        TriDACPeriodiCalcolo periodo = new TriDACPeriodiCalcolo();
        periodo.setDes("2041");
        long pkidPeriodo = stored(periodo).getPkid();

        // One period chosen for one medium gives numCalcoli 1 and one stored calculation for cod
        // 9101; the same call without listaPkidPeriodi answers with numCalcoli null.
        JsonNode ret = ok("POST", "generacalcoli/generaCalcoloPuntuale", "{\"pkidMezzo\":" + mezzo.getPkid() + ",\"tipoScelta\":1,\"listaPkidPeriodi\":[" + pkidPeriodo + "]}");

        assertEquals(1, ret.get("numCalcoli").asInt());
        assertEquals(1, calcoli(9101));
        assertTrue(ok("POST", "generacalcoli/generaCalcoloPuntuale", "{\"pkidMezzo\":" + mezzo.getPkid() + ",\"tipoScelta\":1}").get("numCalcoli").isNull());
    }

    @Test
    void theMassCalculationTakesTheMediaInForceWithinTheRangeOfCodes() throws Exception {
        // Three media 99201, 99202 and 99203, of which the range below covers only the first two.
        mezzo(99201);
        mezzo(99202);
        mezzo(99203);
        long pkidPeriodo = stored(new TriDACPeriodiCalcolo()).getPkid();

        assertTrue(ok("POST", "generacalcoli/generaCalcoloMassivo", "{\"tipoScelta\":1,\"codMezzoDa\":99201,\"codMezzoA\":99202,\"listaPkidPeriodi\":[" + pkidPeriodo + "]}").get("value").asBoolean());

        // 99202 lies inside the range 99201 to 99202 and gets one calculation; 99203 lies outside
        // and gets none.
        assertEquals(1, calcoli(99202));
        assertEquals(0, calcoli(99203));
        // 99203 is the highest cod any test stores, so it is the expected maximum.
        assertEquals(99203, ok("GET", "generacalcoli/getMaxCod", null).get("value").asLong());
        // Without tipoScelta and codMezzoA the mass calculation must not succeed.
        assertFalse(call("POST", "generacalcoli/generaCalcoloMassivo", "{\"codMezzoDa\":99201,\"listaPkidPeriodi\":[" + pkidPeriodo + "]}").statusCode() < 300);
    }

    /**
     * Builds a calculation with the given amount for a new medium with this cod, its own new
     * subject and accounting position, and a new period of its own, so two calls never share a
     * period.
     */
    private static PubDACCalcoloTest calcolo(long cod, double importo) throws Exception {
        PagDACPosizioniContabili posizione = new PagDACPosizioniContabili();
        posizione.setAnagrafica(stored(new An1DACAnagrafeUnica()));
        PubDACMezzi mezzo = new PubDACMezzi();
        mezzo.setCod(cod);
        mezzo.setPosizioneContabile(stored(posizione));
        PubDACCalcoloTest calcolo = new PubDACCalcoloTest();
        calcolo.setMezzo(stored(mezzo));
        calcolo.setPosizioneContabile(mezzo.getPosizioneContabile());
        calcolo.setPeriodo(stored(new TriDACPeriodiCalcolo()));
        calcolo.setImporto(importo);
        return stored(calcolo);
    }

    @Test
    void theCalculationsOfAMediumAreInvoicedWithOneDocumentOfTheirSubject() throws Exception {
        PubDACCalcoloTest calcolo = calcolo(9301, 120.0);
        String par = "{\"pkidMezzo\":" + calcolo.getMezzo().getPkid() + ",\"tipoScelta\":1,\"oggettoDoc\":\"Avviso\"}";
        // Before emission the period list shows the 120.0 calculation as the amount due.
        assertEquals(120, ok("POST", "generaDocumenti/getPeriodi", par).get(0).get("importoCalcoliDebito").asInt());

        JsonNode ret = ok("POST", "generaDocumenti/emissionePuntuale", par);

        // One document for the subject, for the whole 120; afterwards no periods are left to
        // invoice for this medium.
        assertEquals(1, ret.get("numDocumenti").asInt());
        assertEquals(120, ret.get("totaleImporto").asInt());
        assertEquals(0, ok("POST", "generaDocumenti/getPeriodi", par).size());
    }

    @Test
    void theMassEmissionNeedsThePeriodsAndInvoicesTheMediaWithinTheRangeOfCodes() throws Exception {
        PubDACCalcoloTest calcolo = calcolo(9401, 80.0);
        PubDACCalcoloTest fuori = calcolo(9402, 50.0);
        // Both calculations' periods are listed, so only the cod range decides which one gets
        // invoiced.
        String periodi = ",\"lstPeriodi\":[{\"periodo\":{\"pkid\":" + calcolo.getPeriodo().getPkid() + "}},{\"periodo\":{\"pkid\":" + fuori.getPeriodo().getPkid() + "}}]}";
        // Without a cod range or periods the mass emission answers 204.
        assertEquals(204, call("POST", "generaDocumenti/emissioneMassiva", "{\"tipoScelta\":1}").statusCode());

        ok("POST", "generaDocumenti/emissioneMassiva", "{\"tipoScelta\":1,\"codMezzoDa\":9401,\"codMezzoA\":9401" + periodi);

        String fatturati = "select count(c) from PubDACCalcoloTest c where c.documento is not null and c.mezzo.cod = ?";
        // Range 9401 to 9401: the 9401 calculation gets a document and the 9402 one, outside the
        // range, gets none.
        assertEquals(1, CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(null, fatturati, new Object[] { 9401L }));
        assertEquals(0, CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(null, fatturati, new Object[] { 9402L }));
    }

    @Test
    void thePaymentOptionsOfAYearAreThoseOfPermanentAndTemporaryAdvertising() throws Exception {
        // The year 2027 gets one option each for permanent advertising (tipo 1), temporary
        // advertising (tipo 2) and authorisation (tipo 3).
        ok("POST", "parametriAnnuali/scadenze", "{\"anno\":2027,\"listaOpzioniPagPubbPermanente\":[{\"tipo\":1}],"
                + "\"listaOpzioniPagPubbTemporanea\":[{\"tipo\":2}],\"listaOpzioniPagAutorizzazione\":[{\"tipo\":3}]}");

        JsonNode opzioni = ok("GET", "generaDocumenti/getOpzioniPagFromAnno?anno=2027", null);

        // Only the permanent and temporary options come back, 2 in all, the temporary one second;
        // without anno the list is empty.
        assertEquals(2, opzioni.size());
        assertEquals(2, opzioni.get(1).get("tipo").asInt());
        assertEquals(0, ok("GET", "generaDocumenti/getOpzioniPagFromAnno", null).size());
    }

    @Test
    void theExtractionOfTheCalculationsKeepsThoseOfThePeriodAndKindChosen() throws Exception {
        // The calculation is moved onto a new period described "2042" and marked as
        // TIPO_CONGUAGLIO before the extraction.
        PubDACCalcoloTest calcolo = calcolo(9501, 70.0);
        TriDACPeriodiCalcolo periodo = new TriDACPeriodiCalcolo();
        periodo.setDes("2042");
        calcolo.setPeriodo(periodo = stored(periodo));
        calcolo.setTipo(PubDACCalcoloTest.TIPO_CONGUAGLIO);
        stored(calcolo);
        String ordinari = "{\"dto\":{\"periodo\":{\"pkid\":" + periodo.getPkid() + "},\"flgAccertamento\":false}}";

        // Each extracted row is an array whose column 0 is the calculation pkid and column 1 its
        // amount, 70.0.
        JsonNode righe = ok("POST", "queryMassaCalcoli/estrai", ordinari);

        assertEquals(1, righe.size());
        assertEquals(calcolo.getPkid(), righe.get(0).get(0).asLong());
        assertEquals(70.0, righe.get(0).get(1).asDouble());
        // The same form with flgAccertamento true extracts nothing.
        assertEquals(0, ok("POST", "queryMassaCalcoli/estrai", ordinari.replace("false", "true")).size());
        // The form endpoint echoes the filter back, with the period shown by its description
        // "2042".
        JsonNode form = ok("POST", "queryMassaCalcoli/form", ordinari).get("dto");
        assertEquals("2042", form.get("periodo").get("asString").asText());
        assertFalse(form.get("flgAccertamento").asBoolean());
        TriDACServizi servizio = new TriDACServizi();
        servizio.setIdPlugin("pub");
        // The service stored with idPlugin "pub" must be the one returned; the answer is a bare
        // number, not an object.
        assertEquals(stored(servizio).getPkid(), ok("GET", "queryMassaCalcoli/getIdServizio", null).asLong());
    }

    @Test
    void theExtractionOfTheMediaKeepsThoseInForceAtTheDateChosen() throws Exception {
        // Media 9601 from 2041 with no end date, 9602 from 2046, and 9603 from 2041 with end date
        // 2043-01-01; the reference date is 2042-06-01.
        long[] cods = { 9601, 9602, 9603 };
        int[] anniIni = { 2041, 2046, 2041 };
        for (int i = 0; i < cods.length; i++) {
            PubDACMezzi mezzo = new PubDACMezzi();
            mezzo.setCod(cods[i]);
            mezzo.setFlgDatiProvv(false);
            mezzo.setDataIni(CmnDateUtil.newDate(anniIni[i], 1, 1));
            mezzo.setDataFin(i == 2 ? CmnDateUtil.newDate(2043, 1, 1) : null);
            stored(mezzo);
        }
        // Besides the reference date, the form picks one extra column, flgAnnullato, to extract.
        String form = "{\"dto\":{\"dataRif\":\"2042-06-01\"},\"queryMassa\":{\"lstCodSelection\":[\"flgAnnullato\"]}}";

        JsonNode righe = ok("POST", "queryMassaMezzi/estrai", form);

        java.util.List<Long> trovati = new java.util.ArrayList<>();
        // Column 1 of each row holds the medium's cod.
        righe.forEach(riga -> trovati.add(riga.get(1).asLong()));
        assertTrue(trovati.contains(9601L));
        // Only 9601 is expected among the rows; 9602, which starts after the reference date, and
        // 9603, which has an end date, must both be absent.
        assertFalse(trovati.contains(9602L) || trovati.contains(9603L));
        // Each row is expected to have 5 columns with the one selected column; the count endpoint
        // must agree with the number of rows.
        assertEquals(5, righe.get(0).size());
        assertEquals(righe.size(), ok("POST", "queryMassaMezzi/grid-search-count", form).get("value").asInt());
    }

    @Test
    void theExtractionOfTheProvvedimentiKeepsThoseOfTheCriteriaPicked() throws Exception {
        PubDACProvvTest provv = new PubDACProvvTest();
        provv.setCod(9701L);
        provv = stored(provv);
        // One criterion, cod, with value 9701; column 0 of the single row is the provvedimento's
        // pkid, and the form endpoint echoes the criterion back.
        String form = "{\"queryMassa\":{\"lstCodCriteria\":[\"cod\"],\"lstCriteriaValue\":[9701]}}";

        JsonNode righe = ok("POST", "queryMassaProvvedimenti/estrai", form);

        assertEquals(1, righe.size());
        assertEquals(provv.getPkid(), righe.get(0).get(0).asLong());
        assertEquals("cod", ok("POST", "queryMassaProvvedimenti/form", form).get("queryMassa").get("lstCodCriteria").get(0).asText());
    }

    @Test
    void theBulkInquiryOfSettlementsCountsTheSubjectsOfTheDocumentsOfItsYears() throws Exception {
        // A settlement control "L9" and general parameters with an OCR prefix and settlement
        // generation on.
        PubControllo controllo = new PubControllo();
        controllo.setCod("L9");
        controllo.setFlgLiquidazione(true);
        stored(controllo);
        PubDACParametriGenerali parametri = CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class).getParametriGenerali(null, false);
        parametri.setPrefissoOcr("12");
        parametri.setFlgGenerazioneLiquidazione(1);
        stored(parametri);
        // Calculation 9801 is tied to a "pub" document with no subject whose detail row has tax
        // year 2044.
        PubDACCalcoloTest calcolo = calcolo(9801, 40.0);
        PagDACDocDettaglio dettaglio = new PagDACDocDettaglio();
        dettaglio.setDocTestata(documento(null, "pub"));
        dettaglio.setAnnoImposta(2044);
        calcolo.setDocumento(stored(dettaglio).getDocTestata());
        stored(calcolo);
        // spedizione opens the outer object and ends with a comma, so spedizione + form is one
        // complete JSON body.
        String spedizione = "{\"des\":\"Indagine 9801\",\"spedizione\":{\"pkid\":" + stored(new TriDACSpedizioni()).getPkid() + "},";
        String form = "\"queryMassaForm\":{\"dto\":{\"numAnnoImpostaIni\":2044,\"controlli\":[\"L9\"]}}}";
        assertEquals("L9", ok("GET", "pubIndagineMassivaLiquidazione/listaControlli", null).get(0).get("numControllo").asText());
        // form begins with the 17 characters of "queryMassaForm": (quote, 14 letters, quote,
        // colon) and ends with the outer closing brace, so substring(17, length - 1) leaves just
        // {"dto":{...}} for the count, which expects 1.
        assertEquals(1, ok("POST", "pubIndagineMassivaLiquidazione/grid-search-count", form.substring(17, form.length() - 1)).get("value").asInt());

        assertTrue(ok("POST", "pubIndagineMassivaLiquidazione/eseguiIndagineMassiva", spedizione + form).get("value").asBoolean());

        // The survey saved under "Indagine 9801" must record one taxpayer and final year 2044.
        String indagini = "select count(i) from PubDACIndagineMassiva i where i.des = ? and i.numContribuenti = 1 and i.annoFin = 2044";
        assertEquals(1, CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(null, indagini, new Object[] { "Indagine 9801" }));
        // Start year 2099 and a form without a start year must both fail.
        assertFalse(call("POST", "pubIndagineMassivaLiquidazione/eseguiIndagineMassiva", spedizione + form.replace("2044", "2099")).statusCode() < 300);
        assertFalse(call("POST", "pubIndagineMassivaLiquidazione/eseguiIndagineMassiva", spedizione + form.replace("\"numAnnoImpostaIni\":2044,", "")).statusCode() < 300);
    }

    @Test
    void aMediumTakenOverPassesToANewMediumOfTheNewHolderOnce() throws Exception {
        // Medium 9901 of one holder, active from 2041-01-01, taken over by a second subject on
        // 2042-03-01.
        PagDACPosizioniContabili posizione = new PagDACPosizioniContabili();
        posizione.setAnagrafica(stored(new An1DACAnagrafeUnica()));
        PubDACMezzi mezzo = new PubDACMezzi();
        mezzo.setCod(9901L);
        mezzo.setPosizioneContabile(stored(posizione));
        mezzo.setContestoUff(stored(new PubDACContesti()));
        mezzo.setFlgDatiProvv(false);
        mezzo.setDataIni(CmnDateUtil.newDate(2041, 1, 1));
        long vecchio = stored(mezzo).getPkid();
        long subentrante = stored(new An1DACAnagrafeUnica()).getPkid();
        String subentro = "{\"nuovoIntestatario\":{\"pkid\":" + subentrante + "},\"dataEff\":\"2042-03-01\",\"motivo\":\"Cessione\"}";

        JsonNode nuovo = ok("POST", "mezzi_subentro/" + vecchio + "/subentroMezzo", subentro);

        // The takeover answers with the new medium, whose holder is the new subject.
        assertEquals(subentrante, nuovo.get("intestatario").get("pkid").asLong());
        assertTrue(ok("GET", "mezzi_subentro/" + vecchio + "/controlloSubentroMezzo", null).get("value").asBoolean());
        assertTrue(ok("GET", "mezzi_subentro/subentroMezzoeEsiste?pkIdMezzo=" + vecchio, null).get("value").asBoolean());
        // The links go both ways: from the new medium back to the old one and from the old one to
        // the new.
        assertEquals(vecchio, ok("GET", "mezzi_subentro/getMezzoSubentro?pkIdMezzo=" + nuovo.get("pkid").asLong(), null).get(0).get("pkid").asLong());
        assertEquals(nuovo.get("pkid").asLong(), ok("POST", "mezzi_subentro/getMezzoSubentroRif", "{\"pkIdMezzo\":" + vecchio + "}").get(0).get("pkid").asLong());
        assertEquals(1, ok("POST", "mezzi_subentro/badgemezzisubentro", "{\"pkid\":" + vecchio + "}").get("value").asInt());
        // Taking over the same old medium a second time must fail, and so must taking over the new
        // medium with effective date 2041-06-01.
        assertFalse(call("POST", "mezzi_subentro/" + vecchio + "/subentroMezzo", subentro).statusCode() < 300);
        assertFalse(call("POST", "mezzi_subentro/" + nuovo.get("pkid").asLong() + "/subentroMezzo", subentro.replace("2042-03-01", "2041-06-01")).statusCode() < 300);
    }

    @Test
    void aMediumIsClonedOnlyByWhomMaySaveMedia() throws Exception {
        PubDACMezzi mezzo = new PubDACMezzi();
        mezzo.setCod(9961L);
        long pkid = stored(mezzo).getPkid();
        String par = "{\"dataClona\":\"2044-01-01\",\"flgUsoVani\":false}";
        // As "utente" cloning must fail, while the default client gets a clone with a new pkid.
        assertFalse(client.callAs("utente", "POST", "accentratore_mezzi/" + pkid + "/clonaMezzo", par).statusCode() < 300);
        assertTrue(ok("POST", "accentratore_mezzi/" + pkid + "/clonaMezzo", par).get("pkid").asLong() != pkid);
    }

    @Test
    void aNewMediumIsSavedWithItsContextAndAPositionOfItsHolderAndDeletedOnlyWithoutCalculations() throws Exception {
        long soggetto = stored(new An1DACAnagrafeUnica()).getPkid();
        // tipoContesto 1 with a context of 4.0 square metres, and a medium 9951 whose holder is
        // the subject stored above.
        String wizard = "{\"tipoContesto\":1,\"contesto\":{\"dataIni\":\"2043-01-01\",\"supConsiderata\":4.0},"
                + "\"mezzo\":{\"cod\":9951,\"flgTemporanea\":false,\"intestatario\":{\"pkid\":" + soggetto + "}}}";

        long pkid = ok("POST", "accentratore_mezzi/saveMezzoNuovo", wizard).get("pkid").asLong();

        JsonNode contesti = ok("GET", "accentratore_mezzi/getMezziContesti?pkIdMezzo=" + pkid, null);
        // The saved context's supConsiderata is read from contestoDic.
        assertEquals(4.0, contesti.get("contestoDic").get("supConsiderata").asDouble());
        assertEquals(9951, ok("GET", "accentratore_mezzi/mezzotemplate?pkIdMezzo=" + pkid, null).get("cod").asInt());
        assertEquals(1, ok("POST", "accentratore_mezzi/badgemezzicontesti", "{\"pkid\":" + pkid + "}").get("value").asInt());
        JsonNode posizioni = ok("POST", "accentratore_mezzi/caricaComboPosizioniContabili", "{\"idAnagrafica\":" + soggetto + "}");
        // For the holder three positions are offered, the last with pkid -1.
        assertEquals(3, posizioni.size());
        assertEquals(-1, posizioni.get(2).get("pkid").asLong());
        PubDACCalcoloTest calcolo = new PubDACCalcoloTest();
        calcolo.setMezzo(CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(null, new PubDACMezzi(), pkid));
        calcolo = stored(calcolo);
        // While a calculation refers to the medium, deleting it must fail; after that calculation
        // is removed the delete succeeds and no medium with cod 9951 remains.
        assertFalse(call("POST", "accentratore_mezzi/deleteMezzo", String.valueOf(pkid)).statusCode() < 300);
        CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).delete(null, calcolo);
        ok("POST", "accentratore_mezzi/deleteMezzo", String.valueOf(pkid));
        assertEquals(0, CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(null, "select count(m) from PubDACMezzi m where m.cod = 9951", new Object[0]));
    }

    @Test
    void theSurfacesOfAContextFollowFromItsDimensionsAndAreRoundedUpToTheHalfSquareMetre() throws Exception {
        JsonNode contesto = ok("POST", "accentratore_mezzi/calcolaSuperfici",
                "{\"livello\":1,\"contesto\":{\"dimensione1\":2.5,\"dimensione2\":1.5,\"quantita\":1,\"numFacciate\":2}}");

        // 2.5 x 1.5 = 3.75 for one face; times quantity 1 and 2 faces gives 7.5 effective.
        assertEquals(3.75, contesto.get("supUnitaria").asDouble());
        assertEquals(7.5, contesto.get("supEffettiva").asDouble());
        // 0.6 x 0.5 = 0.30 is expected to count as 1.0, and 1.2 x 1.1 = 1.32 rounds up to the next
        // half, 1.5.
        assertEquals(1.0, ok("POST", "accentratore_mezzi/calcolaSuperfici", "{\"contesto\":{\"dimensione1\":0.6,\"dimensione2\":0.5}}").get("supConsiderata").asDouble());
        assertEquals(1.5, ok("POST", "accentratore_mezzi/calcolaSuperfici", "{\"contesto\":{\"dimensione1\":1.2,\"dimensione2\":1.1}}").get("supConsiderata").asDouble());
        // At livello 2 the unit surface is given, 1.0, and 2 pieces give 2.0 considered.
        assertEquals(2.0, ok("POST", "accentratore_mezzi/calcolaSuperfici", "{\"livello\":2,\"contesto\":{\"supUnitaria\":1.0,\"quantita\":2}}").get("supConsiderata").asDouble());
    }

    /**
     * Stores a calculation with stato 0 for the given medium, period, amount and document; a null
     * document leaves it not invoiced.
     */
    private static PubDACCalcoloTest calcolo(PubDACMezzi mezzo, TriDACPeriodiCalcolo periodo, double importo, PagDACDocTestata documento) throws Exception {
        PubDACCalcoloTest calcolo = new PubDACCalcoloTest();
        calcolo.setMezzo(mezzo);
        calcolo.setPeriodo(periodo);
        calcolo.setImporto(importo);
        calcolo.setStato(0);
        calcolo.setDocumento(documento);
        return stored(calcolo);
    }

    @Test
    void theCalculationsOfThePeriodsChosenAreSummedAndDeletedByKindOfAdvertisingAndInvoicing() throws Exception {
        // One period, 2045; medium 0 is permanent and medium 1 temporary.
        TriDACPeriodiCalcolo periodo = new TriDACPeriodiCalcolo();
        periodo.setDes("2045");
        periodo.setDataInizioPeriodo(CmnDateUtil.newDate(2045, 1, 1));
        periodo = stored(periodo);
        PubDACMezzi[] mezzi = new PubDACMezzi[2];
        for (int i = 0; i < 2; i++) {
            mezzi[i] = new PubDACMezzi();
            mezzi[i].setFlgDatiProvv(false);
            mezzi[i].setFlgTemporanea(i == 1);
            mezzi[i] = stored(mezzi[i]);
        }
        // Medium 0 gets 30.0 already invoiced and 20.0 not; medium 1 gets 5.0 not invoiced.
        calcolo(mezzi[0], periodo, 30.0, documento(null, "pub"));
        calcolo(mezzi[0], periodo, 20.0, null);
        calcolo(mezzi[1], periodo, 5.0, null);
        String senzaDocumento = "{\"listaPeriodi\":[{\"pkid\":" + periodo.getPkid() + ",\"asString\":\"2045\"}],\"tipoDel\":1,\"tipoPub\":1}";

        JsonNode riepilogo = ok("POST", "cancellacalcoli/ricercaCalcoli", senzaDocumento);

        // tipoDel 1 with tipoPub 1 keeps only the permanent calculation without a document: 1
        // calculation, 20.0.
        assertEquals(1, riepilogo.get(0).get("numCalcoliTot").asInt());
        assertEquals(20.0, riepilogo.get(0).get("importoTot").asDouble());
        // tipoDel 0 with no tipoPub takes all three calculations of the period, one of them
        // already issued.
        JsonNode tutti = ok("POST", "cancellacalcoli/ricercaCalcoli", senzaDocumento.replace("\"tipoDel\":1,\"tipoPub\":1", "\"tipoDel\":0"));
        assertEquals(3, tutti.get(0).get("numCalcoliTot").asInt());
        assertEquals(1, tutti.get(0).get("numEmessi").asInt());
        assertEquals(1, ok("POST", "cancellacalcoli/countGridRows", senzaDocumento).get("value").asInt());
        // Deleting with the first filter removes the 20.0 calculation, leaving 2 in the period;
        // without listaPeriodi the deletion must fail.
        assertTrue(ok("POST", "cancellacalcoli/cancellaCalcoli", senzaDocumento).get("value").asBoolean());
        assertEquals(2, CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(null, "select count(c) from PubDACCalcoloTest c where c.periodo.pkid = ?", new Object[] { periodo.getPkid() }));
        assertFalse(call("POST", "cancellacalcoli/cancellaCalcoli", "{\"tipoDel\":1}").statusCode() < 300);
    }

    @Test
    void theMediaAreSearchedByTheirFormAndCeasedEnMasse() throws Exception {
        // tipoSede 3 is saved on the general parameters before the search.
        PubDACParametriGenerali parametri = CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class).getParametriGenerali(null, false);
        parametri.setTipoSede(3);
        stored(parametri);
        PubDACCategorie categoria = new PubDACCategorie();
        categoria.setDes("Insegne");
        categoria = stored(categoria);
        An1DACAnagrafeUnica soggetto = stored(new An1DACAnagrafeUnica());
        // Media 9981 to 9983 of one subject, all in category "Insegne", not cancelled and with
        // flgDatiProvv false.
        for (long cod = 9981; cod <= 9983; cod++) {
            PagDACPosizioniContabili posizione = new PagDACPosizioniContabili();
            posizione.setAnagrafica(soggetto);
            PubDACContesti contesto = new PubDACContesti();
            contesto.setCategoria(categoria);
            PubDACMezzi mezzo = new PubDACMezzi();
            mezzo.setCod(cod);
            mezzo.setPosizioneContabile(stored(posizione));
            mezzo.setContestoUff(stored(contesto));
            mezzo.setFlgDatiProvv(false);
            mezzo.setFlgAnnullato(false);
            stored(mezzo);
        }
        // Range 9981 to 9982 with tutte 1; form ends with two closing braces, so substring(17)
        // drops only the key and leaves {"dto":{...}}.
        String form = "\"queryMassaForm\":{\"dto\":{\"codice\":9981,\"codiceA\":9982,\"tutte\":1}}";

        JsonNode trovati = ok("POST", "ricercamezzi/grid-search", "{\"skip\":0,\"take\":10," + form + "}");

        // Two media in the range, the first 9981, with its category shown by description.
        assertEquals(2, trovati.size());
        assertEquals(9981, trovati.get(0).get("codice").asInt());
        assertEquals("Insegne", trovati.get(0).get("categoria").asText());
        assertEquals(2, ok("POST", "ricercamezzi/grid-search-count", form.substring(17)).get("value").asInt());
        assertEquals(9982, ok("POST", "ricercamezzi/form", form.substring(17)).get("dto").get("codiceA").asInt());
        // The form endpoint echoes onlyWithOutPratica true when sent, and answers false for it
        // when tutte is 0.
        assertTrue(ok("POST", "ricercamezzi/form", "{\"dto\":{\"onlyWithOutPratica\":true}}").get("dto").get("onlyWithOutPratica").asBoolean());
        assertFalse(ok("POST", "ricercamezzi/form", "{\"dto\":{\"tutte\":0}}").get("dto").get("onlyWithOutPratica").asBoolean());
        // The badge counts all three media of the subject.
        assertEquals(3, ok("POST", "ricercamezzi/badgeMezzi", "{\"pkid\":" + soggetto.getPkid() + ",\"additionalsParams\":{}}").get("value").asInt());
        // After ceasing the range on 2046-01-01 it counts 0, while 9983, outside the range, still
        // counts 1.
        assertTrue(ok("POST", "ricercamezzi/cessaMezzi", "{\"dataCessa\":\"2046-01-01\"," + form + "}").get("value").asBoolean());
        assertEquals(0, ok("POST", "ricercamezzi/grid-search-count", form.substring(17)).get("value").asInt());
        assertEquals(1, ok("POST", "ricercamezzi/grid-search-count", form.substring(17).replace("9981", "9983").replace("9982", "9983")).get("value").asInt());
    }

    @Test
    void theCalculationsOfAMediumAreListedGivenItemsThatMakeTheirAmountAndTurnedIntoProvvedimenti() throws Exception {
        // The period spans the whole current year, and the item dates below use that same year.
        int anno = java.time.LocalDate.now().getYear();
        TriDACPeriodiCalcolo periodo = new TriDACPeriodiCalcolo();
        periodo.setDataInizioPeriodo(CmnDateUtil.newDate(anno, 1, 1));
        periodo.setDataFinePeriodo(CmnDateUtil.newDate(anno, 12, 31));
        PubDACCalcoloTest calcolo = calcolo(9991, 10.0);
        calcolo.setPeriodo(stored(periodo));
        calcolo.setStato(PubDACCalcoloTest.STATO_CALCOLATO);
        calcolo = stored(calcolo);
        String ricerca = "{\"pkid\":" + calcolo.getMezzo().getPkid() + ",\"tipoVisualizzazione\":2,\"flgSimulazione\":false,\"skip\":0,\"take\":10}";
        String voce = "[{\"sottoperiodo\":{\"testata\":{\"pkid\":" + calcolo.getPkid() + "},\"dataInizio\":\"" + anno + "-01-01\"},"
                + "\"numRiga\":1,\"des\":\"Insegna\",\"importo\":25.0},{\"sottoperiodo\":{\"testata\":{\"pkid\":" + calcolo.getPkid() + "},\"dataInizio\":\""
                + anno + "-01-01\"},\"numRiga\":2,\"des\":\"Bandiera\",\"importo\":12.5}]";

        // Two items, 25.0 and 12.5, are saved on the calculation's sub-period.
        assertTrue(ok("POST", "mezzi_calcoli/saveCalcoliDettaglio", voce).get("value").asBoolean());

        JsonNode calcoli = ok("POST", "mezzi_calcoli/getCalcoliTestata", ricerca);
        assertEquals(1, calcoli.size());
        assertEquals("Insegna", calcoli.get(0).get("listaDettagli").get(0).get("des").asText());
        assertEquals(1, ok("POST", "mezzi_calcoli/countCalcoliTestata", ricerca).get("value").asInt());
        // The current amount of the medium is 25.0 + 12.5 = 37.5, not the 10.0 stored on the
        // calculation itself.
        assertEquals(37.5, ok("GET", "mezzi_calcoli/getImportoAttualeMezzo?pkIdMezzo=" + calcolo.getMezzo().getPkid(), null).get("value").asDouble());
        // A second calculated calculation of 5.0 on the same medium, position and period.
        PubDACCalcoloTest secondo = new PubDACCalcoloTest();
        secondo.setMezzo(calcolo.getMezzo());
        secondo.setPosizioneContabile(calcolo.getPosizioneContabile());
        secondo.setPeriodo(calcolo.getPeriodo());
        secondo.setStato(PubDACCalcoloTest.STATO_CALCOLATO);
        secondo.setImporto(5.0);
        stored(secondo);
        // tipoGenerazione 2 with a new shipment, a new recipient-address config and the same
        // search as above.
        String genera = "{\"tipoGenerazione\":2,\"pkIdSpedizione\":" + stored(new TriDACSpedizioni()).getPkid() + ",\"idWkfconfInd\":"
                + stored(new PagDACIndirizziDestConfig()).getPkid() + ",\"parametri\":" + ricerca + "}";
        // The anomaly check gives no messages; generation then reports "un provvedimento" and the
        // first calculation gets a provvedimento year.
        assertEquals(0, ok("POST", "mezzi_calcoli/generaProvvFromCalcoliAnomalie", genera).get("messages").size());
        assertTrue(ok("POST", "mezzi_calcoli/generaProvvFromCalcoli", genera).get("messages").get(0).get("body").asText().contains("un provvedimento"));
        assertEquals(1, CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(null, "select count(c) from PubDACCalcoloTest c where c.pkid = ? and c.provvAnno is not null", new Object[] { calcolo.getPkid() }));
    }

    /** A building of the land registry with its category, main access, holders and context (rent). */
    private static TerDACImmobili immobile(String codice, TerDACAccessi accesso, double rendita, An1DACAnagrafeUnica... titolari) throws Exception {
        // Category "A/2" on sheet "7", type "FAB"; the access is stored as main (flgPrincipale 1)
        // and not ceased, the rent goes on a building context, and one title row is stored per
        // holder, none when no holders are given.
        TerDACCategorieCat categoria = new TerDACCategorieCat();
        categoria.setCategoria("A/2");
        TerDACImmobili immobile = new TerDACImmobili();
        immobile.setCodiceEcografico(codice);
        immobile.setFoglio("7");
        immobile.setTipoImmobile("FAB");
        immobile.setCategoria(stored(categoria));
        immobile = stored(immobile);
        TerDACAccessiFab accessoFab = new TerDACAccessiFab();
        accessoFab.setImmobile(immobile);
        accessoFab.setAccesso(accesso);
        accessoFab.setFlgPrincipale(1);
        accessoFab.setFlgCessato(0);
        stored(accessoFab);
        TerDACContestiFab contesto = new TerDACContestiFab();
        contesto.setImmobile(immobile);
        contesto.setStatoConservazione(0);
        contesto.setRendita(java.math.BigDecimal.valueOf(rendita));
        stored(contesto);
        for (An1DACAnagrafeUnica titolare : titolari) {
            TerDACTitolaritaCat titolarita = new TerDACTitolaritaCat();
            titolarita.setImmobile(immobile);
            titolarita.setTitolare(titolare);
            stored(titolarita);
        }
        return immobile;
    }

    /**
     * Stores a room use of the building by the medium from 1 January of anno; vano may be null.
     */
    private static PubDACUsoVani usoVani(PubDACMezzi mezzo, TerDACImmobili immobile, TerDACTipiVano vano, int anno) throws Exception {
        PubDACUsoVani uso = new PubDACUsoVani();
        uso.setMezzo(mezzo);
        uso.setImmobile(immobile);
        uso.setVano(vano);
        uso.setDataIni(CmnDateUtil.newDate(anno, 1, 1));
        return stored(uso);
    }

    /**
     * Counts all room uses of the medium.
     */
    private static long usiVani(PubDACMezzi mezzo) throws Exception {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(null, "select count(u) from PubDACUsoVani u where u.mezzo.pkid = ?", new Object[] { mezzo.getPkid() });
    }

    @Test
    void theBuildingsAtTheAddressOfAMediumAreFoundAndTheirUsesSavedListedDatedAndDeleted() throws Exception {
        // Area "Via Roma" with civic number "3", held by "Rossi Mario", and a medium at that
        // access activated 2041-01-01.
        TerDACAree area = new TerDACAree();
        area.setDes("Via Roma");
        TerDACAccessi accesso = new TerDACAccessi();
        accesso.setArea(stored(area));
        accesso.setCivico("3");
        accesso = stored(accesso);
        An1DACAnagrafeUnica titolare = new An1DACAnagrafeUnica();
        titolare.setNominativo("Rossi Mario");
        titolare = stored(titolare);
        PagDACPosizioniContabili posizione = new PagDACPosizioniContabili();
        posizione.setAnagrafica(titolare);
        PubDACContesti contesto = new PubDACContesti();
        contesto.setAccesso(accesso);
        PubDACMezzi mezzo = new PubDACMezzi();
        mezzo.setPosizioneContabile(stored(posizione));
        mezzo.setContestoUff(stored(contesto));
        mezzo.setDataAttivazione(CmnDateUtil.newDate(2041, 1, 1));
        long pkidMezzo = stored(mezzo).getPkid();
        // Building 101 has the holder and rent 500.0; building 102 has no holder and its context
        // is removed right after.
        long pkidImmobile = immobile("101", accesso, 500.0, titolare).getPkid();
        long senzaContesto = immobile("102", accesso, 0.0).getPkid();
        CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).executeHQL(null, "delete from TerDACContestiFab c where c.immobile.pkid = ?", new Object[] { senzaContesto });

        // Only building 101 is found by address, shown with its holder and the address "Via Roma
        // 3".
        JsonNode trovati = ok("GET", "uso_vani/ricercaImmobiliPerIndirizzoMezzo?pkIdMezzo=" + pkidMezzo, null);
        assertEquals(1, trovati.size());
        assertEquals("Rossi Mario", trovati.get(0).get("desTitolarita").asText());
        assertEquals("Via Roma 3", trovati.get(0).get("accesso").asText());
        assertEquals(pkidImmobile, ok("GET", "uso_vani/ricercaImmobiliPerTitolareMezzo?pkIdMezzo=" + pkidMezzo, null).get(0).get("codImmobile").asLong());
        // 101 is saved as used from 2042-01-01, then setDataIniToAll moves the start to 2042-06-01
        // and returns the date as text, which the use must then show.
        assertTrue(ok("POST", "uso_vani/salvaImmobiliSelezionati", "{\"pkidOggetto\":" + pkidMezzo + ",\"dataIni\":\"2042-01-01\",\"lstPkidImmobili\":[" + pkidImmobile + "]}").get("value").asBoolean());
        String dataIni = ok("POST", "uso_vani/setDataIniToAll", "{\"mezzo\":{\"pkid\":" + pkidMezzo + "},\"dataIni\":\"2042-06-01\"}").get("value").asText();

        JsonNode usi = ok("GET", "uso_vani/getUsoVani?pkIdMezzo=" + pkidMezzo, null);
        assertEquals(1, usi.size());
        assertEquals("A/2", usi.get(0).get("desCategoriaCat").asText());
        // codiceEcografico "101" comes back as a number, with the category and rent of the
        // building.
        assertEquals(101, usi.get(0).get("codiceEcografico").asLong());
        assertEquals(500.0, usi.get(0).get("renditaEuro").asDouble());
        assertEquals(dataIni, usi.get(0).get("dataIni").asText());
        String riga = "{\"pkid\":" + usi.get(0).get("pkid").asLong() + ",\"mezzo\":{\"pkid\":" + pkidMezzo + "}}";
        // Deleting the only use answers the medium's activation date, 2041-01-01, as epoch
        // milliseconds.
        assertEquals(CmnDateUtil.newDate(2041, 1, 1).getTime(), ok("POST", "uso_vani/deleteUsoVani", riga).get("value").asLong());
        assertEquals(0, ok("GET", "uso_vani/getUsoVani?pkIdMezzo=" + pkidMezzo, null).size());
        // Without pkIdMezzo the list must fail; building 102, though without context, can still be
        // saved as a use.
        assertFalse(call("GET", "uso_vani/getUsoVani", null).statusCode() < 300);
        ok("POST", "uso_vani/salvaImmobiliSelezionati", "{\"pkidOggetto\":" + pkidMezzo + ",\"dataIni\":\"2042-01-01\",\"lstPkidImmobili\":[" + senzaContesto + "]}");
        assertEquals(102, ok("GET", "uso_vani/getUsoVani?pkIdMezzo=" + pkidMezzo, null).get(0).get("codiceEcografico").asLong());

        // A medium whose context has no access finds no buildings by address.
        PubDACMezzi senzaAccesso = new PubDACMezzi();
        senzaAccesso.setPosizioneContabile(stored(new PagDACPosizioniContabili()));
        senzaAccesso.setContestoUff(stored(new PubDACContesti()));
        assertEquals(0, ok("GET", "uso_vani/ricercaImmobiliPerIndirizzoMezzo?pkIdMezzo=" + stored(senzaAccesso).getPkid(), null).size());
    }

    @Test
    void aRoomsUseLeavesItsBuildingsGroupWhenItIsTheLastAndTheLastVariationDeletesEveryUse() throws Exception {
        // Activated 2040-01-01; the house gets one use without room type and two with, all from
        // 2042, the garage one without from 2041, and another building one with from 2039.
        PubDACMezzi mezzo = new PubDACMezzi();
        mezzo.setDataAttivazione(CmnDateUtil.newDate(2040, 1, 1));
        mezzo = stored(mezzo);
        TerDACTipiVano vano = stored(new TerDACTipiVano());
        TerDACImmobili casa = stored(new TerDACImmobili());
        usoVani(mezzo, casa, null, 2042);
        long primo = usoVani(mezzo, casa, vano, 2042).getPkid();
        long secondo = usoVani(mezzo, casa, vano, 2042).getPkid();
        long garage = usoVani(mezzo, stored(new TerDACImmobili()), null, 2041).getPkid();
        usoVani(mezzo, stored(new TerDACImmobili()), vano, 2039);
        String riga = "{\"pkid\":%d,\"mezzo\":{\"pkid\":" + mezzo.getPkid() + "},\"vano\":{\"pkid\":" + vano.getPkid() + "}}";

        // The first of the two house uses with the room type answers 2042-01-01, the second
        // 2041-01-01.
        assertEquals(CmnDateUtil.newDate(2042, 1, 1).getTime(), ok("POST", "uso_vani/deleteUsoVani", String.format(riga, primo)).get("value").asLong());
        assertEquals(CmnDateUtil.newDate(2041, 1, 1).getTime(), ok("POST", "uso_vani/deleteUsoVani", String.format(riga, secondo)).get("value").asLong());
        // After the two deletions 3 uses remain: the house's use without room type, the garage's
        // and the 2039 one.
        assertEquals(3, usiVani(mezzo));
        // Deleting the garage use answers 2042-01-01 and leaves 2 uses.
        assertEquals(CmnDateUtil.newDate(2042, 1, 1).getTime(), ok("POST", "uso_vani/deleteUsoVani", "{\"pkid\":" + garage + ",\"mezzo\":{\"pkid\":" + mezzo.getPkid() + "}}").get("value").asLong());
        assertEquals(2, usiVani(mezzo));
        // Removing the last historic variation answers the activation date 2040-01-01 and leaves
        // no use.
        assertEquals(CmnDateUtil.newDate(2040, 1, 1).getTime(), ok("GET", "uso_vani/deleteLastHistoricVariation?pkIdMezzo=" + mezzo.getPkid(), null).get("value").asLong());
        assertEquals(0, usiVani(mezzo));
    }

    @Test
    void theCurrentAppurtenancesOfABuildingAreFoundWithTheirHolders() throws Exception {
        TerDACAccessi accesso = stored(new TerDACAccessi());
        PubDACContesti contesto = new PubDACContesti();
        contesto.setAccesso(accesso);
        PubDACMezzi mezzo = new PubDACMezzi();
        mezzo.setContestoUff(stored(contesto));
        mezzo = stored(mezzo);
        // The main building 201 gets three appurtenances: 202 with two holders, 203 with none and
        // 204, which is stored as ceased.
        TerDACImmobili principale = immobile("201", accesso, 900.0);
        TerDACImmobili cantina = immobile("202", accesso, 50.0, stored(new An1DACAnagrafeUnica()), stored(new An1DACAnagrafeUnica()));
        TerDACImmobili soffitta = immobile("203", accesso, 40.0);
        for (TerDACImmobili pertinenza : new TerDACImmobili[] { cantina, soffitta, immobile("204", accesso, 30.0) }) {
            TerDACPertinenzeFab rel = new TerDACPertinenzeFab();
            rel.setImmobilePrincipale(principale);
            rel.setImmobilePertinenza(pertinenza);
            rel.setFlgCessato("204".equals(pertinenza.getCodiceEcografico()) ? 1 : 0);
            stored(rel);
        }

        // The main building's pkid is sent in the codiceEcografico field.
        JsonNode trovate = ok("POST", "uso_vani/ricercaImmobiliPertinenze", "{\"mezzo\":{\"pkid\":" + mezzo.getPkid() + "},\"codiceEcografico\":" + principale.getPkid() + "}");

        // Only 202 and 203 are found, the ceased 204 is left out; 202's holder text ends with
        // "titolari (2)" and 203 reads "nessun titolare".
        assertEquals(2, trovate.size());
        java.util.Map<Long, String> titolari = new java.util.HashMap<>();
        trovate.forEach(riga -> titolari.put(riga.get("codiceEcografico").asLong(), riga.get("desTitolarita").asText()));
        assertTrue(titolari.get(202L).endsWith("titolari (2)"));
        assertEquals("nessun titolare", titolari.get(203L));
    }
}
