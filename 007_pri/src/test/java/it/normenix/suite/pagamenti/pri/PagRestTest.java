/*
 * Tests the payments backend end to end over HTTP. Most tests first store entities directly
 * through the payments business logic object, then call REST paths through one shared client and
 * check the JSON replies or the rows those calls leave behind. The client is started once before
 * the first test and stopped after the last, so every test and helper goes through the same
 * session. Small helpers wrap the recurring steps: a checked request, a save, a global parameter,
 * and several builders for documents, instalments, reminders and imported payments. The numbers
 * expected in the assertions follow from the amounts those helpers store, as traced in the
 * comments on each test.
 */
package it.normenix.suite.pagamenti.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutDACGlobalParams;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import it.saga.pubblici.pagamenti.PagDACContoDeposito;
import it.saga.pubblici.pagamenti.PagDACParametriMAV;
import it.saga.pubblici.pagamenti.PagDACParametriRID;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACEmailView;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;
import it.saga.pubblici.pagamenti.PagDACConcRuoli;
import it.saga.pubblici.pagamenti.PagDACConcVociRuolo;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACImport;
import it.saga.pubblici.pagamenti.PagDACImportPagamenti;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACFormePag;
import it.saga.pubblici.pagamenti.PagDACPagamentiDettagli;
import it.saga.pubblici.pagamenti.PagDACPagamentiRate;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;
import it.saga.library.expressions.ExpQuery;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import it.saga.pubblici.pagamenti.PagDACTipoFonteDati;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pagamenti.bilancio.PagDACBilancioDettEmesso;
import it.saga.pubblici.pagamenti.bilancio.PagDACBilancioLotti;
import it.saga.pubblici.pagamenti.bilancio.PagDACCodiciBilancio;
import it.saga.pubblici.pagamenti.extra.pagopa.PaxDACParametriPagoPa;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.pubblici.pagamenti.sepa.PagDACMandatiSepa;
import it.saga.pubblici.tributi.TriUtil;
import it.saga.pubblici.tributi.TriDACConfigWkfGestDoc;
import it.saga.pubblici.tributi.TriDACParametriGenerali;
import it.saga.pubblici.pagamenti.PagDACBancheFiliali;
import it.saga.pubblici.pagamenti.PagDACBancheIstituti;
import it.saga.pubblici.pagamenti.PagDACInsoluti;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.pagamenti.PagDACSolleciti;
import it.saga.pubblici.pagamenti.destinatari.PagDACStampeDestinatari;
import it.saga.pubblici.tributi.emissione.TriDACVersEmessiDett;
import it.saga.pubblici.tributi.emissione.TriDACVersEmessiTest;
import it.saga.library.workflow.WkfDACInstance;
import it.saga.pubblici.tributi.provvedimenti.TriDACMotiviSospensione;
import it.saga.pubblici.tributi.TriDACInteressi;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;
import it.saga.pubblici.anagrafeUnica.An1DACDettagli;
import it.saga.pubblici.pagamenti.PagDACParametri;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziDett;
import it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziTest;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 007 started as the start does, each job called over HTTP on data the test puts in first. */
class PagRestTest {

    /**
     * Assigned in start and used by every request helper and test, so nothing here may run before
     * start has finished. Requests that must succeed go through ok. Requests whose status code or
     * raw body matters go through client.call directly.
     */
    private static SuiteTestClient client;

    /**
     * Runs once, before the first test. It starts the client for pag_web and stores it in the
     * static field. If this throws, no test can send a request.
     */
    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("pag_web");
    }

    /**
     * Runs once, after the last test. It stops the client that start created.
     */
    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Delegates to the client's ok call and returns the parsed JSON reply. Callers pass null as
     * the body for GET requests and for POSTs with no payload. A test that expects 204 or 500, or
     * a plain-text body, uses client.call instead, since those replies are not the successful JSON
     * this helper returns.
     */
    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    /**
     * Saves through the PagBLG instance obtained from CdtBeanBuilder, always with null as the
     * first argument of save. It returns what save returns. Callers use that return value, not the
     * argument they passed, whenever they need the stored pkid, as in stored(posizione).getPkid(),
     * or an entity to link to another one.
     */
    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        return CdtBeanBuilder.getBlg(PagBLG.class).save(null, dac);
    }

    /**
     * Stores one AutDACGlobalParams row holding the application prefix, key and value. Endpoints
     * that read such a parameter then see it: the SIA code stored for pag is returned for tri, and
     * consente_oneri_esecutivi set to S for cop turns that flag on for cop only.
     */
    private static void param(String app, String key, String value) throws Exception {
        AutDACGlobalParams param = new AutDACGlobalParams();
        param.setAppPrefix(app);
        param.setParamKey(key);
        param.setParamValue(value);
        stored(param);
    }

    /**
     * Two institutes are created over HTTP. The grid search for des ALPINA matches only the first
     * one, whose description holds that word in another case, so the match ignores case. The count
     * by ABI 8000 finds only the second institute. A branch is then created that points at the
     * first institute, and the grid search of branches by that institute returns the institute's
     * description nested inside the branch row.
     */
    @Test
    void bancheIstitutiAndFiliali() throws Exception {
        // The POST reply carries the new pkid. It is kept so that the branch below can refer to
        // this institute.
        long istituto = ok("POST", "bancheIstituti", "{\"des\":\"Banca Alpina\",\"abi\":30069}").get("pkid").asLong();
        ok("POST", "bancheIstituti", "{\"des\":\"Cassa Rurale\",\"abi\":8000}");
        JsonNode grid = ok("POST", "bancheIstituti/gridSearch", "{\"dto\":{\"des\":\"ALPINA\"},\"skip\":0,\"take\":10}");
        assertEquals(1, grid.size());
        assertEquals(30069, grid.get(0).get("abi").asLong());
        assertEquals(1, ok("POST", "bancheIstituti/getCount", "{\"abi\":8000}").get("value").asInt());

        // The nested istituto is sent as a pkid with full set to false. The branch grid then
        // returns the institute's des nested in the branch row.
        ok("POST", "bancheFiliali", "{\"des\":\"Filiale Centro\",\"cab\":1600,\"istituto\":{\"pkid\":" + istituto + ",\"full\":false}}");
        JsonNode filiali = ok("POST", "bancheFiliali/gridSearch", "{\"dto\":{\"istituto\":{\"pkid\":" + istituto + "}},\"skip\":0,\"take\":10}");
        assertEquals(1, filiali.size());
        assertEquals("Banca Alpina", filiali.get(0).get("istituto").get("des").asText());
        assertEquals(1, ok("POST", "bancheFiliali/getCount", "{\"cab\":1600}").get("value").asInt());
    }

    /**
     * The same tax code, 3918, is stored three times: for tri, for a null application and for cop.
     * The two assertions below then show how the application filter treats the null one.
     */
    @Test
    void codiciTributoOfAnApplicationWithOrWithoutTheShared() throws Exception {
        for (String app : new String[] { "tri", null, "cop" }) {
            PagDACCodiciTributo codice = new PagDACCodiciTributo();
            codice.setCodiceTributo("3918");
            codice.setDes("IMU altri fabbricati");
            codice.setAppPrefix(app);
            stored(codice);
        }
        // Filtered on tri alone, the grid returns one code. The count with showNullAppPrefix true
        // returns two: tri's code and the one with no application. The cop code is left out in
        // both cases.
        assertEquals(1, ok("POST", "codiciTributo/gridSearch", "{\"codiceTributo\":\"3918\",\"appPrefix\":\"tri\",\"skip\":0,\"take\":10}").size());
        assertEquals(2, ok("POST", "codiciTributo/getCount", "{\"codiceTributo\":\"3918\",\"appPrefix\":\"tri\",\"showNullAppPrefix\":true}").get("value").asInt());
    }

    /**
     * One data source is stored with short description TES. getAll with the lower-case fragment te
     * finds it, so the desBreve filter ignores case. readAll/true renders each source's asString
     * as short description, a dash, then description.
     */
    @Test
    void tipoFonteDati() throws Exception {
        PagDACTipoFonteDati fonte = new PagDACTipoFonteDati();
        fonte.setDes("Tesoreria");
        fonte.setDesBreve("TES");
        stored(fonte);
        JsonNode found = ok("POST", "tipoFonteDati/getAll", "{\"desBreve\":\"te\"}");
        assertEquals(1, found.size());
        assertEquals("Tesoreria", found.get(0).get("des").asText());
        assertTrue(ok("GET", "tipoFonteDati/readAll/true", null).toString().contains("\"asString\":\"TES - Tesoreria\""));
    }

    /**
     * The position is given a stored subject and is then saved, and only its pkid is kept. The
     * movement refers to the position by that numeric id, not by an object reference.
     */
    @Test
    void contoDepositoOfAnAccountingPosition() throws Exception {
        PagDACPosizioniContabili posizione = new PagDACPosizioniContabili();
        posizione.setAnagrafica(stored(new An1DACAnagrafeUnica()));
        long idPosizione = stored(posizione).getPkid();
        PagDACContoDeposito movimento = new PagDACContoDeposito();
        movimento.setIdPosizioneContabile(idPosizione);
        movimento.setImporto(125.5);
        movimento.setNote("eccedenza");
        stored(movimento);
        // Reading by accounting position returns exactly the one movement, with its amount of
        // 125.5 unchanged.
        JsonNode rows = ok("GET", "contoDeposito/ricercaPerPosizioneContabile/" + idPosizione, null);
        assertEquals(1, rows.size());
        assertEquals(125.5, rows.get(0).get("importo").asDouble());
    }

    /**
     * MAV parameters of type 1 and RID parameters with a creditor identifier are stored for tri.
     * The SIA code is stored once, as a global parameter of the pag application.
     */
    @Test
    void parametriMAVAndRIDWithTheSIACodeOfThePayments() throws Exception {
        PagDACParametriMAV mav = new PagDACParametriMAV();
        mav.setAppPrefix("tri");
        mav.setTipo(1);
        mav.setDesCreditore("Comune");
        stored(mav);
        PagDACParametriRID rid = new PagDACParametriRID();
        rid.setAppPrefix("tri");
        rid.setCreditorIdentifier("IT00ZZZ0000012345");
        stored(rid);
        param("pag", "codice_sia", "A1B2C");

        // MAV parameters are looked up by application and type. tri/1 returns the stored row.
        // tri/2 returns an empty array, not an error.
        assertEquals("Comune", ok("GET", "parametriMAV/getParametriMAV/tri/1", null).get(0).get("desCreditore").asText());
        assertEquals(0, ok("GET", "parametriMAV/getParametriMAV/tri/2", null).size());
        // Both the MAV and the RID SIA-code endpoints return the value stored under pag when they
        // are asked about tri.
        assertEquals("A1B2C", ok("GET", "parametriMAV/getCodiceSIA/tri", null).get("value").asText());
        assertEquals("IT00ZZZ0000012345", ok("GET", "parametriRID/getAll/tri", null).get(0).get("creditorIdentifier").asText());
        assertEquals("A1B2C", ok("GET", "parametriRID/getParametroSIA/tri", null).get("value").asText());
        // No function is activated: the minimum number of SDD lists may not be set.
        assertFalse(ok("GET", "parametriRID/getChiaveAttivazione", null).get("value").asBoolean());
    }

    /**
     * A bare tri payment is stored, and its pkid is sent in the menu requests. The first request
     * marks the payment as spontaneous and gets the paid-instalments menu hidden and the tax-codes
     * menu shown.
     */
    @Test
    void accentratorePagamentoMenusOfASpontaneousOrInstalmentPayment() throws Exception {
        PagDACPagamenti pagamento = new PagDACPagamenti();
        pagamento.setAppPrefix("tri");
        long pkid = stored(pagamento).getPkid();
        JsonNode spontaneo = ok("POST", "accentratorePagamento/getConfigurazioneMenu", "{\"pkidPagamento\":" + pkid + ",\"flgVersSpontaneo\":true}");
        assertFalse(spontaneo.get("mostraMenuRatePagate").asBoolean());
        assertTrue(spontaneo.get("mostraMenuCodiciTributo").asBoolean());
        // Unknown whether spontaneous, and the application takes no self-assessment: no tax codes.
        JsonNode ignoto = ok("POST", "accentratorePagamento/getConfigurazioneMenu", "{\"pkidPagamento\":" + pkid + "}");
        assertTrue(ignoto.get("mostraMenuRatePagate").asBoolean());
        assertFalse(ignoto.get("mostraMenuCodiciTributo").asBoolean());
    }

    @Test
    void bilancioDettEmessoOfADetailLine() throws Exception {
        // The budget code is flagged for cash. It is stored inside setCodBilancio, after the
        // detail line has been stored, so both exist before the quota that refers to them is saved
        // for year 2024 with an amount of 50.
        PagDACCodiciBilancio codice = new PagDACCodiciBilancio();
        codice.setCodice("E1010");
        codice.setFlgCassa(true);
        PagDACDocDettaglio dettaglio = stored(new PagDACDocDettaglio());
        PagDACBilancioDettEmesso quota = new PagDACBilancioDettEmesso();
        quota.setCodBilancio(stored(codice));
        quota.setDocDettaglio(dettaglio);
        quota.setAnnoCompetenza(2024);
        quota.setImporto(50.0);
        stored(quota);
        // The request body is the bare pkid of the detail line, not a JSON object. The one row
        // returned carries the budget code as des, together with its cash flag.
        JsonNode rows = ok("POST", "bilancioDettEmesso/getForDettagliGrid", String.valueOf(dettaglio.getPkid()));
        assertEquals(1, rows.size());
        assertEquals("E1010", rows.get(0).get("des").asText());
        assertTrue(rows.get(0).get("flgCassa").asBoolean());
    }

    /**
     * The create reply carries the new pkid. Reading it back returns the anomaly type that was
     * posted. Reading pkid 999999, which this test never creates, is expected to answer 204 No
     * Content rather than an error.
     */
    @Test
    void controlloIndirizziDettSavedAndRead() throws Exception {
        long pkid = ok("POST", "controlloIndirizziDett", "{\"desOggetto\":\"Avviso 12\",\"tipoAnomalia\":2}").get("pkid").asLong();
        assertEquals(2, ok("GET", "controlloIndirizziDett/" + pkid, null).get("tipoAnomalia").asInt());
        assertEquals(204, client.call("GET", "controlloIndirizziDett/999999", null).statusCode());
    }

    /**
     * For tri, the frame parameters endpoint is expected to answer 204 No Content instead of an
     * empty JSON object.
     */
    @Test
    void ravvedimentoOperosoOfAnApplicationThatProvidesNoParameters() throws Exception {
        assertEquals(204, client.call("GET", "ravvedimentoOperoso/parametri/getParametriFrame/tri", null).statusCode());
    }

    @Test
    void utilsApplicationsChargesAndHeirs() throws Exception {
        // One PagoPA parameter record for tri with a description. The itemsApplications list built
        // from it has exactly one entry, and that entry's descrizione is the record's des.
        PaxDACParametriPagoPa pagoPa = new PaxDACParametriPagoPa();
        pagoPa.setAppPrefix("tri");
        pagoPa.setDes("Tributi");
        stored(pagoPa);
        JsonNode apps = ok("GET", "utils/itemsApplications", null);
        assertEquals(1, apps.size());
        assertEquals("Tributi", apps.get(0).get("descrizione").asText());
        // With no setting stored, the JPPA dashboard flag reads false.
        assertFalse(ok("GET", "utils/cruscotto-jppa-on", null).get("value").asBoolean());
        // The charges flag is read per application. Storing S for cop turns cop's answer to true,
        // while pub, which has no such parameter, stays false.
        param("cop", "consente_oneri_esecutivi", "S");
        assertTrue(ok("GET", "utils/consenteOneriEsecutivi/cop", null).get("value").asBoolean());
        assertFalse(ok("GET", "utils/consenteOneriEsecutivi/pub", null).get("value").asBoolean());

        // %s is the second heir's share and is filled in by String.format. With 60 + 40 = 100 the
        // endpoint answers true. With 60 + 50 = 110 the request ends in a 500 server error.
        String eredi = "{\"appPrefix\":\"tri\",\"eredi\":[{\"anaErede\":{\"pkid\":1},\"percEredita\":60},{\"anaErede\":{\"pkid\":2},\"percEredita\":%s}]}";
        assertTrue(ok("POST", "utils/passaAgliEredi", String.format(eredi, "40")).get("value").asBoolean());
        assertEquals(500, client.call("POST", "utils/passaAgliEredi", String.format(eredi, "50")).statusCode());

        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Trento");
        // The municipality is stored with only a description, and that description is read back by
        // its pkid.
        assertEquals("Trento", ok("GET", "utils/getDesComune/" + stored(comune).getPkid(), null).get("value").asText());
    }

    @Test
    void tipoVociSearchAndKinds() throws Exception {
        // Three item types for tri: two of kind IMU and one of kind TAR. Each pair holds a
        // description first and a kind second.
        for (String[] voce : new String[][] { { "IMU abitazione", "IMU" }, { "TARI", "TAR" }, { "IMU terreni", "IMU" } }) {
            PagDACTipoVoci tipoVoce = new PagDACTipoVoci();
            tipoVoce.setDes(voce[0]);
            tipoVoce.setTipo(voce[1]);
            tipoVoce.setAppPrefix("tri");
            stored(tipoVoce);
        }
        // Searching des imu ignores case and finds both IMU descriptions, IMU abitazione first.
        // The TARI type is left out.
        JsonNode found = ok("POST", "tipoVoci/ricerca", "{\"des\":\"imu\",\"appPrefix\":\"tri\"}");
        assertEquals(2, found.size());
        assertEquals("IMU abitazione", found.get(0).get("des").asText());
        // The combo lists each kind once, so three types of two kinds give two entries, with IMU
        // first.
        JsonNode tipi = ok("GET", "tipoVoci/itemsComboTipiVoceTipo/tri", null);
        assertEquals(2, tipi.size());
        assertEquals("IMU", tipi.get(0).get("nome").asText());
    }

    /**
     * Posts to builder/search with the entity's class name in searchInfo. The filter goes inside
     * genericDataContainer as a JSON string: writeValueAsString turns the given JSON text into one
     * quoted, escaped string value, so the filter is sent encoded twice. The reply comes back as
     * compact JSON text, which callers compare with an expected id list such as "[" + pkid + "]".
     */
    private static String search(String builder, String entity, String data) throws Exception {
        return ok("POST", builder + "/search", "{\"searchParams\":{\"searchInfo\":{\"entity\":\"" + entity + "\"}},\"genericDataContainer\":"
                + SuiteTestClient.JSON.writeValueAsString(data) + "}").toString();
    }

    @Test
    void appDescribesThePaymentsFormsAndSearches() throws Exception {
        // The app description is compared as raw body text through client.call, not through the
        // JSON parsing that ok does.
        assertEquals("Pagamenti", client.call("GET", "app/getAppDescription", null).body());
        String forms = ok("GET", "app/getOpenFormActions", null).toString();
        // The returned actions are passed as the assertion message, so a failure shows which forms
        // were listed.
        assertTrue(forms.contains("pag-frm-bilancio-lotti") && forms.contains("pag-frm-nuovo-pagamento"), forms);
        assertTrue(ok("GET", "app/getSearchInfoProvider", null).toString().contains("search-documento"));
    }

    @Test
    void searchDocumentoOfAnApplicationStillToPay() throws Exception {
        // Three documents, each issued for 100: two for tri and one for cop. docs keeps their
        // pkids in the order they were saved.
        long[] docs = new long[3];
        String[] apps = { "tri", "tri", "cop" };
        for (int i = 0; i < 3; i++) {
            PagDACDocTestata doc = new PagDACDocTestata();
            doc.setAppPrefix(apps[i]);
            doc.setTotEmesso(100.0);
            docs[i] = stored(doc).getPkid();
        }
        // The second tri document is fully paid by an instalment payment of 100 linked to its
        // header. That header is read back by pkid through the business logic object rather than
        // taken from the loop.
        PagDACPagamentiRate pagato = new PagDACPagamentiRate();
        pagato.setDocTestata(CdtBeanBuilder.getBlg(PagBLG.class).read(null, new PagDACDocTestata(), docs[1]));
        pagato.setImporto(100.0);
        stored(pagato);
        String entity = PagDACDocTestata.class.getName();
        // Without the filter, both tri documents come back in pkid order and the cop one is left
        // out. With chkFiltraDocumentiDaPagare true, the fully paid docs[1] drops out. With false,
        // the result is the same as with no filter.
        assertEquals("[" + docs[0] + "," + docs[1] + "]", search("search-documento", entity, "{\"appPrefix\":\"tri\"}"));
        assertEquals("[" + docs[0] + "]", search("search-documento", entity, "{\"appPrefix\":\"tri\",\"chkFiltraDocumentiDaPagare\":true}"));
        assertEquals("[" + docs[0] + "," + docs[1] + "]", search("search-documento", entity, "{\"appPrefix\":\"tri\",\"chkFiltraDocumentiDaPagare\":false}"));
    }

    @Test
    void searchFigRifAndSpedizioneInsoluti() throws Exception {
        An1DACAnagrafeUnica defunto = stored(new An1DACAnagrafeUnica());
        An1DACAnagrafeUnica erede = stored(new An1DACAnagrafeUnica());
        // A reference figure that is not ceased links the first stored subject to the second.
        // search-fig-rif, queried by the first subject's id, returns only the second subject's id.
        An1DACFigureRiferimento figura = new An1DACFigureRiferimento();
        figura.setAnagUnica(defunto);
        figura.setSoggettoRif(erede);
        figura.setFlgCessato(false);
        stored(figura);
        assertEquals("[" + erede.getPkid() + "]",
                search("search-fig-rif", An1DACAnagrafeUnica.class.getName(), "{\"idAnagrafica\":" + defunto.getPkid() + "}"));

        // Of two tri mailings, only the one typed _TIPO_SPEDIZIONE_INSOLUTI is returned by
        // search-spedizione-insoluti. The other mailing has no type set.
        TriDACSpedizioni spedizione = new TriDACSpedizioni();
        spedizione.setAppPrefix("tri");
        spedizione.setTipoSpedizione(TriDACSpedizioni._TIPO_SPEDIZIONE_INSOLUTI);
        long insoluti = stored(spedizione).getPkid();
        TriDACSpedizioni altra = new TriDACSpedizioni();
        altra.setAppPrefix("tri");
        stored(altra);
        assertEquals("[" + insoluti + "]", search("search-spedizione-insoluti", TriDACSpedizioni.class.getName(), "{\"appPrefix\":\"tri\"}"));
    }

    /**
     * Stores a roll item of the given amount for year 2023, neither annulled nor excluded from
     * issue. discaricata, when not null, is the loaded item that this item discharges. codice may
     * be null, and the annulment test below passes null for it.
     */
    private static PagDACConcVociRuolo voce(PagDACConcRuoli ruolo, An1DACAnagrafeUnica anagrafica, PagDACCodiciTributo codice, double importo,
            PagDACConcVociRuolo discaricata) throws Exception {
        PagDACConcVociRuolo voce = new PagDACConcVociRuolo();
        voce.setRuolo(ruolo);
        voce.setAnagrafica(anagrafica);
        voce.setCodiceTributo(codice);
        voce.setAnnoRifImporto(2023);
        voce.setImporto(importo);
        voce.setFlgAnnullato(false);
        voce.setFlgNoEmissione(false);
        voce.setVoceDiscaricata(discaricata);
        return stored(voce);
    }

    /**
     * Items of 100 and 50 are loaded on the roll. An item of 30 on a second roll discharges the
     * 100 item. All three share subject, tax code and year, so the grid has one row:
     * caricoIniziale 100 + 50 = 150 and discarichi 30, even though the discharge sits on the other
     * roll.
     */
    @Test
    void riepilogoRuoloLoadAndDischargesByTaxCodeAndYear() throws Exception {
        PagDACConcRuoli ruolo = stored(new PagDACConcRuoli());
        PagDACConcRuoli sgravi = stored(new PagDACConcRuoli());
        An1DACAnagrafeUnica soggetto = stored(new An1DACAnagrafeUnica());
        PagDACCodiciTributo codice = new PagDACCodiciTributo();
        codice.setCodiceTributo("3944");
        codice = stored(codice);
        PagDACConcVociRuolo caricata = voce(ruolo, soggetto, codice, 100, null);
        voce(ruolo, soggetto, codice, 50, null);
        voce(sgravi, soggetto, codice, 30, caricata);
        JsonNode grid = ok("GET", "riepilogoRuolo/" + ruolo.getPkid() + "/grid", null);
        assertEquals(1, grid.size());
        assertEquals(150.0, grid.get(0).get("caricoIniziale").asDouble());
        assertEquals(30.0, grid.get(0).get("discarichi").asDouble());

        // A document issued for 80 is linked to the roll and the subject. The roll's document list
        // returns it and its count is 1.
        PagDACDocTestata documento = new PagDACDocTestata();
        documento.setRuolo(ruolo);
        documento.setAnagrafica(soggetto);
        documento.setDes("Avviso 1");
        documento.setTotEmesso(80.0);
        stored(documento);
        JsonNode documenti = ok("POST", "riepilogoRuolo/" + ruolo.getPkid() + "/documenti", "{\"skip\":0,\"take\":10}");
        // Each element of the documents reply is itself a JSON text node, so the test searches
        // that text for the documento field. The whole reply is the assertion message.
        assertTrue(documenti.get(0).asText().contains("\"documento\":\"Avviso 1\""), documenti.toString());
        assertEquals(1, ok("GET", "riepilogoRuolo/" + ruolo.getPkid() + "/documenti/count", null).get("value").asInt());
    }

    @Test
    void annullaEliminaTheItemsOfASubjectOnARoll() throws Exception {
        PagDACConcRuoli ruolo = stored(new PagDACConcRuoli());
        An1DACAnagrafeUnica soggetto = stored(new An1DACAnagrafeUnica());
        // Two items of 10 and 20 belong to the subject on the roll, and one of 5 belongs to a
        // second subject. The search by roll and subject then finds and counts only the first two.
        voce(ruolo, soggetto, null, 10, null);
        voce(ruolo, soggetto, null, 20, null);
        voce(ruolo, stored(new An1DACAnagrafeUnica()), null, 5, null);
        String search = "{\"ruolo\":{\"pkid\":" + ruolo.getPkid() + "},\"anagrafica\":{\"pkid\":" + soggetto.getPkid() + "}}";
        assertEquals(2, ok("POST", "annullaElimina/getAll", search).size());
        assertEquals(2, ok("POST", "annullaElimina/count", search).get("value").asInt());
        // The replace removes any entry for the id one above the subject's pkid. The assertion
        // therefore only requires the subject's own id to appear among the roll's subjects.
        assertEquals("[" + soggetto.getPkid() + "]", search("sch-anagrafica-voci-ruolo", An1DACAnagrafeUnica.class.getName(),
                "{\"pkid\":" + ruolo.getPkid() + "}").replace("," + (soggetto.getPkid() + 1), ""));

        // Before annulment, isVoceAnnullata answers false. After scartaAnnullaAction with a reason
        // it answers true for the same search. eliminaAction then removes the items, so the count
        // drops to 0.
        assertFalse(ok("POST", "annullaElimina/isVoceAnnullata", search).get("value").asBoolean());
        ok("POST", "annullaElimina/scartaAnnullaAction", "{\"voceRuoloSearch\":" + search + ",\"motivo\":\"sgravio\"}");
        assertTrue(ok("POST", "annullaElimina/isVoceAnnullata", search).get("value").asBoolean());
        ok("POST", "annullaElimina/eliminaAction", "{\"voceRuoloSearch\":" + search + "}");
        assertEquals(0, ok("POST", "annullaElimina/count", search).get("value").asInt());
    }

    /** A revenue document of three instalments of 100 in one payment option, the first paid for 40. */
    private static PagDACRate[] documentoInTreRate() throws Exception {
        // The causal has eu set to E. The document is stored with that causal, a described mailing
        // and a new subject, issued for 300 and not collected indirectly, with des Canone.
        PagDACCausali causale = new PagDACCausali();
        causale.setEu("E");
        TriDACSpedizioni spedizione = new TriDACSpedizioni();
        spedizione.setDes("Avvisi 2024");
        PagDACDocTestata documento = new PagDACDocTestata();
        documento.setCausale(stored(causale));
        documento.setSpedizione(stored(spedizione));
        documento.setAnagrafica(stored(new An1DACAnagrafeUnica()));
        documento.setRiscossioneIndiretta(false);
        documento.setTotEmesso(300.0);
        documento.setDes("Canone");
        documento = stored(documento);
        // One payment option, number 1, described Tre rate, holds all three instalments.
        PagDACOpzioniPag opzione = new PagDACOpzioniPag();
        opzione.setDocTestata(documento);
        opzione.setDes("Tre rate");
        opzione.setNum(1);
        opzione = stored(opzione);
        PagDACRate[] rate = new PagDACRate[3];
        // Instalments are numbered 1 to 3, each issued for 100. Only the first records 40 paid.
        // The OCR code joins the option pkid and the index, so two calls of this helper never
        // share a code.
        for (int i = 0; i < 3; i++) {
            PagDACRate rata = new PagDACRate();
            rata.setOpzionePag(opzione);
            rata.setNum(i + 1);
            rata.setTotEmesso(100.0);
            rata.setTotPagato(i == 0 ? 40.0 : 0.0);
            rata.setCodiceOcr("OCR" + opzione.getPkid() + "-" + i);
            rate[i] = stored(rata);
        }
        // The 40 is also stored as an instalment payment on the first instalment and its header,
        // matching that instalment's totPagato.
        PagDACPagamentiRate acconto = new PagDACPagamentiRate();
        acconto.setRata(rate[0]);
        acconto.setDocTestata(documento);
        acconto.setImporto(40.0);
        stored(acconto);
        // The instalments are returned in number order. Callers reach the option and the header
        // through rate[0].getOpzionePag().
        return rate;
    }

    /**
     * A residual of 100 is spread over the instalments in order. The first still owes 100 - 40 =
     * 60 and takes 60. The second takes the remaining 40. The third gets 0 but still appears, so
     * the proposal has three rows, the last pointing at rate[2].
     */
    @Test
    void pagamentiRateLocalProposesWhatAnAmountPaysOfEachInstalment() throws Exception {
        PagDACRate[] rate = documentoInTreRate();
        PagDACOpzioniPag opzione = rate[0].getOpzionePag();
        JsonNode proposta = ok("POST", "pagamentiRateLocal/propostaPagamentoRate", "{\"documento\":" + opzione.getDocTestata().getPkid()
                + ",\"opzionePagamento\":" + opzione.getPkid() + ",\"importoResiduo\":100,\"dataPagamento\":\"2024-05-02\",\"escludiRate\":[],"
                + "\"chkFiltraDocumentiDaPagare\":true}");
        assertEquals(3, proposta.size());
        assertEquals(60.0, proposta.get(0).get("importo").asDouble());
        assertEquals(40.0, proposta.get(1).get("importo").asDouble());
        assertEquals(0.0, proposta.get(2).get("importo").asDouble());
        assertEquals(rate[2].getPkid().longValue(), proposta.get(2).get("rata").get("pkid").asLong());
    }

    @Test
    void importPagamentiManualeFindsChecksAndRegistersAnInstalment() throws Exception {
        PagDACRate[] rate = documentoInTreRate();
        // Searching by the second instalment's OCR code finds that instalment alone: number 2,
        // with its whole 100 still owed.
        JsonNode trovate = ok("POST", "importPagamentiManuale/rateTrovate", "{\"filtraPerCodiceOCR\":true,\"idOperazione\":\"" + rate[1].getCodiceOcr() + "\"}");
        assertEquals(1, trovate.size());
        assertEquals(2, trovate.get(0).get("num").asInt());
        assertEquals(100.0, trovate.get(0).get("residuoRata").asDouble());

        // The JSON is left without its closing brace, so another field can be added before the
        // request is sent.
        String selezionata = "{\"pkIdRataSelezionata\":" + rate[1].getPkid();
        // The pre-save checks on the selected instalment return one message, of type 1.
        assertEquals(1, ok("POST", "importPagamentiManuale/controlliPreSave", selezionata + "}").get("messages").get(0).get("msgType").asInt());

        // An imported payment of 100 is given a stored import and a stored payment.
        // registraPagamento links it to the second instalment. The HQL count then expects exactly
        // one instalment payment of 100 on that instalment.
        PagDACImportPagamenti versamento = new PagDACImportPagamenti();
        versamento.setImportazione(stored(new PagDACImport()));
        versamento.setPagamento(stored(new PagDACPagamenti()));
        versamento.setImporto(100.0);
        versamento = stored(versamento);
        assertTrue(ok("POST", "importPagamentiManuale/registraPagamento", selezionata + ",\"pkIdVersamento\":" + versamento.getPkid() + "}")
                .get("value").asBoolean());
        assertEquals(1, CdtBeanBuilder.getBlg(PagBLG.class).count(null,
                "select count(*) from PagDACPagamentiRate pr where pr.rata.pkid = ? and pr.importo = 100", new Object[] { rate[1].getPkid() }));
    }

    @Test
    void pagamentiMassiviEliminaListsAndDeletesTheBulkPayments() throws Exception {
        // The three-instalment document is moved to application mas. A payment in MODO_REG_MASSIVA
        // mode then pays 100 on the second instalment.
        PagDACRate[] rate = documentoInTreRate();
        PagDACDocTestata documento = rate[0].getOpzionePag().getDocTestata();
        documento.setAppPrefix("mas");
        stored(documento);
        PagDACPagamenti massivo = new PagDACPagamenti();
        massivo.setModoReg(PagDACPagamenti.MODO_REG_MASSIVA);
        massivo.setImporto(100.0);
        PagDACPagamentiRate pagata = new PagDACPagamentiRate();
        pagata.setPagamento(stored(massivo));
        pagata.setRata(rate[1]);
        pagata.setDocTestata(documento);
        pagata.setImporto(100.0);
        stored(pagata);
        // rid true is part of the filter used both for listing and for deleting.
        String search = "{\"appPrefix\":\"mas\",\"rid\":true}";
        JsonNode pagamenti = ok("POST", "pagamentiMassiviElimina/getPagamentiMassivi", search);
        assertEquals(1, pagamenti.size());
        // The one row listed reports 300, which is the document's issued total, not the 100
        // recorded on the payment. After eliminaPagamentiMassivi answers true, the same search
        // lists nothing.
        assertEquals(300.0, pagamenti.get(0).get("importo").asDouble());
        assertTrue(ok("POST", "pagamentiMassiviElimina/eliminaPagamentiMassivi", search).get("value").asBoolean());
        assertEquals(0, ok("POST", "pagamentiMassiviElimina/getPagamentiMassivi", search).size());
    }

    @Test
    void sezionaliSearchAndSummaryOfAnEmptyRegister() throws Exception {
        // A register with code 7 is created. It is found by des CANONI, case ignored, and counted
        // by code. It has no entries, so its summary and its gap list are both empty arrays.
        long pkid = ok("POST", "sezionali", "{\"cod\":7,\"des\":\"Sezionale canoni\"}").get("pkid").asLong();
        assertEquals(1, ok("POST", "sezionali/getAll", "{\"des\":\"CANONI\",\"skip\":0,\"take\":10}").size());
        assertEquals(1, ok("POST", "sezionali/count", "{\"cod\":7}").get("value").asInt());
        assertEquals(0, ok("GET", "sezionali/" + pkid + "/riepilogoAction", null).size());
        assertEquals(0, ok("GET", "sezionali/" + pkid + "/buchiAction", null).size());
    }

    @Test
    void mandatiSepaSavedFoundFilledFromAFormOfPaymentAndPrinted() throws Exception {
        // One mandate is saved with a debtor IBAN. It is then found by that IBAN both with paging
        // skip 0 and take 10 and with take -1.
        String iban = "IT60X0542811101000000123456";
        long pkid = ok("POST", "mandatiSepa/salva", "{\"mandateId\":\"M-1\",\"debtorName\":\"Rossi Mario\",\"debtorIban\":\"" + iban + "\"}")
                .get("pkid").asLong();
        assertEquals(1, ok("POST", "mandatiSepa/getMandatiSepa", "{\"debtorIban\":\"" + iban + "\",\"skip\":0,\"take\":10}").size());
        assertEquals(1, ok("POST", "mandatiSepa/getMandatiSepa", "{\"debtorIban\":\"" + iban + "\",\"take\":-1}").size());

        // The mandate-id template holds the PKIDFORMAPAG placeholder. Filling a mandate from a
        // payment form gives MND followed by the form's pkid padded to 12 digits, as the %012d
        // format shows: pkid 42 gives MND000000000042.
        param("pag", "template_id_mandato", "MND<%PKIDFORMAPAG%>");
        An1DACAnagrafeUnica debitore = new An1DACAnagrafeUnica();
        debitore.setNominativo("Bianchi Anna");
        debitore.setCodiceFiscale("BNCNNA80A41H612X");
        PagDACFormePag forma = new PagDACFormePag();
        forma.setNominativo(stored(debitore));
        forma.setCoordinateIBAN(iban);
        long pkidForma = stored(forma).getPkid();
        // Filling from the form takes the debtor name from the subject linked to the form. The
        // creditor name is expected as a fixed text.
        JsonNode compilato = ok("GET", "mandatiSepa/compilaDaFormaPag/" + pkidForma, null);
        assertEquals(String.format("MND%012d", pkidForma), compilato.get("mandateId").asText());
        assertEquals("COMUNE DI Arezzo", compilato.get("creditorName").asText());
        assertEquals("Bianchi Anna", compilato.get("debtorName").asText());

        // The print reply's content is Base64. Once decoded, it starts with the report name and
        // contains the mandate id next to the debtor name. The decoded text is the assertion
        // message.
        String stampa = new String(java.util.Base64.getDecoder().decode(ok("GET", "mandatiSepa/stampa/" + pkid, null).get("content").asText()));
        assertTrue(stampa.startsWith("pag.sepa.mandati.mandatoSingolo") && stampa.contains("mandato=M-1 Rossi Mario"), stampa);
    }

    @Test
    void pagamentiDettagliListedSavedAndTheirUsers() throws Exception {
        // Two detail payments, of 30 and 70, are stored on one instalment payment. primo starts at
        // 0 and takes the first pkid saved.
        PagDACPagamentiRate pagamentoRata = new PagDACPagamentiRate();
        pagamentoRata.setPagamento(stored(new PagDACPagamenti()));
        pagamentoRata = stored(pagamentoRata);
        long primo = 0;
        for (double importo : new double[] { 30, 70 }) {
            PagDACPagamentiDettagli dettaglio = new PagDACPagamentiDettagli();
            dettaglio.setPagamentoRata(pagamentoRata);
            dettaglio.setImporto(importo);
            long pkid = stored(dettaglio).getPkid();
            primo = primo == 0 ? pkid : primo;
        }
        // Sorted by importo ascending, 30 comes first. It is changed to 40, and because 40 < 70 it
        // is still first when the list is read again after saveList.
        String search = "{\"idPagamentoRata\":" + pagamentoRata.getPkid() + ",\"skip\":0,\"take\":10,\"sort\":[{\"field\":\"importo\",\"dir\":\"asc\"}]}";
        JsonNode dettagli = ok("POST", "pagamentiDettagli/listaPagamentiDettagliFull", search);
        assertEquals(2, dettagli.size());
        ((com.fasterxml.jackson.databind.node.ObjectNode) dettagli.get(0)).put("importo", 40.0);
        ok("POST", "pagamentiDettagli/saveList", dettagli.toString());
        assertEquals(40.0, ok("POST", "pagamentiDettagli/listaPagamentiDettagliFull", search).get(0).get("importo").asDouble());
        // The tooltip for the first detail starts with Inserito da, followed by whatever the
        // server appends.
        assertTrue(ok("GET", "pagamentiDettagli/" + primo + "/usersInfoTooltipValue", null).get("value").asText().startsWith("Inserito da"));
        // Without the instalment's payment the list has nothing to read by: the code refuses it.
        assertEquals(500, client.call("POST", "pagamentiDettagli/listaPagamentiDettagliFull", "{\"skip\":0,\"take\":10}").statusCode());
    }

    @Test
    void importOfPaymentFilesSearchedAndCounted() throws Exception {
        // A data source is stored with only a description. The import of type 3 points at it,
        // while the import of type 4 has no source.
        PagDACTipoFonteDati fonte = new PagDACTipoFonteDati();
        fonte.setDes("Poste");
        long pkidFonte = stored(fonte).getPkid();
        ok("POST", "import", "{\"tipo\":3,\"nomeFile\":\"flusso_0524.txt\",\"numRecord\":12,\"tipoFonteDati\":{\"pkid\":" + pkidFonte + "}}");
        ok("POST", "import", "{\"tipo\":4,\"nomeFile\":\"rid_0524.txt\"}");
        // nomeFile FLUSSO, case ignored, together with dataInsDa 2020-01-01 finds the type 3
        // import. Its source renders as its description. The count by type 4 finds the other
        // import.
        JsonNode found = ok("POST", "import/ricerca", "{\"nomeFile\":\"FLUSSO\",\"dataInsDa\":\"2020-01-01\",\"skip\":0,\"take\":10}");
        assertEquals(1, found.size());
        assertEquals("Poste", found.get(0).get("tipoFonteDati").get("asString").asText());
        assertEquals(1, ok("POST", "import/getListCount", "{\"tipo\":4}").get("value").asInt());
        // No reader of payment files is held by this program's backend: no kind of import is offered.
        assertEquals(0, ok("POST", "import/getComboTipoImportazione", "tri").size());
    }

    @Test
    void importCaricaFileAnalysedLoadedOnce() throws Exception {
        // The file has two lines, Base64-encoded into the form. The same form string is used for
        // analysis, the pre-load check and the load.
        String content = java.util.Base64.getEncoder().encodeToString("0001 12,50\n0002 30,00\n".getBytes());
        String form = "{\"tipo\":5,\"nomeFile\":\"mav_0524.txt\",\"note\":\"maggio\",\"file\":{\"documentName\":\"mav_0524.txt\",\"content\":\"" + content + "\"}}";
        // Before any load, analysis returns one message of type 1 and preCaricaFile answers with
        // the plain text false.
        JsonNode analisi = ok("POST", "importCaricaFile/analizzaFile", form);
        assertEquals(1, analisi.get("messages").size());
        assertEquals(1, analisi.get("messages").get(0).get("msgType").asInt());
        assertEquals("false", client.call("POST", "importCaricaFile/preCaricaFile", form).body());

        // The load creates an import whose numRecord is 2, one per line. After that, the same form
        // makes preCaricaFile answer true and analysis report type 2.
        long pkid = ok("POST", "importCaricaFile/caricaFile", form).get("pkidNuovoFileImportato").asLong();
        assertEquals(2, ok("GET", "import/" + pkid, null).get("numRecord").asInt());
        assertEquals("true", client.call("POST", "importCaricaFile/preCaricaFile", form).body());
        assertEquals(2, ok("POST", "importCaricaFile/analizzaFile", form).get("messages").get(0).get("msgType").asInt());

        // A form without a file loads nothing. pkidNuovoFileImportato comes back as JSON null, and
        // the first import message is of type 3.
        JsonNode vuoto = ok("POST", "importCaricaFile/caricaFile", "{\"tipo\":5,\"nomeFile\":\"vuoto.txt\"}");
        assertTrue(vuoto.get("pkidNuovoFileImportato").isNull());
        assertEquals(3, vuoto.get("messaggiImportazione").get("messages").get(0).get("msgType").asInt());
    }

    @Test
    void bilancioLottiWithTheirPaymentsAndDocuments() throws Exception {
        // The lot is found by des MAGGIO, case ignored, and counted by des and type. Adding an
        // f24G5 filter with pkid 1 makes the count 0.
        long pkid = ok("POST", "bilancioLotti", "{\"des\":\"Lotto di maggio\",\"appPrefix\":\"tri\",\"flgTipo\":1}").get("pkid").asLong();
        assertEquals(1, ok("POST", "bilancioLotti/ricerca", "{\"des\":\"MAGGIO\",\"skip\":0,\"take\":10}").size());
        assertEquals(1, ok("POST", "bilancioLotti/count", "{\"des\":\"maggio\",\"flgTipo\":1}").get("value").asInt());
        assertEquals(0, ok("POST", "bilancioLotti/count", "{\"des\":\"maggio\",\"f24G5\":{\"pkid\":1}}").get("value").asInt());

        // Of two payments stored, only the one that points at the lot is listed and counted, with
        // its 50. The document that points at the lot is listed and counted in the same way.
        PagDACBilancioLotti lotto = CdtBeanBuilder.getBlg(PagBLG.class).read(null, new PagDACBilancioLotti(), pkid);
        PagDACPagamenti pagamento = new PagDACPagamenti();
        pagamento.setLotto(lotto);
        pagamento.setImporto(50.0);
        stored(pagamento);
        stored(new PagDACPagamenti());
        PagDACDocTestata documento = new PagDACDocTestata();
        documento.setLotto(lotto);
        documento.setDes("Avviso TARI");
        stored(documento);
        JsonNode pagamenti = ok("POST", "bilancioLotti/" + pkid + "/pagamenti", "{\"skip\":0,\"take\":10}");
        assertEquals(1, pagamenti.size());
        assertEquals(50.0, pagamenti.get(0).get("importo").asDouble());
        assertEquals(1, ok("GET", "bilancioLotti/" + pkid + "/count/pagamenti", null).get("value").asInt());
        assertEquals("Avviso TARI", ok("POST", "bilancioLotti/" + pkid + "/documenti", "{\"skip\":0,\"take\":10}").get(0).get("des").asText());
        assertEquals(1, ok("GET", "bilancioLotti/" + pkid + "/count/documenti", null).get("value").asInt());
    }

    @Test
    void pagamentiMassiviRegisterWhatTheUnpaidInstalmentsOwe() throws Exception {
        PagDACRate[] rate = documentoInTreRate();
        // The document is moved to application reg. It is given a payment form whose bank is a
        // stored branch.
        PagDACDocTestata documento = rate[0].getOpzionePag().getDocTestata();
        documento.setAppPrefix("reg");
        PagDACFormePag forma = new PagDACFormePag();
        forma.setBanca(stored(new PagDACBancheFiliali()));
        documento.setFormaPag(stored(forma));
        stored(documento);
        // The registration date and chkOpzionePagPredefinita false make up the filter for all
        // three calls. The summary counts two payments, and the options offered are only Tre rate.
        String filtro = "{\"appPrefix\":\"reg\",\"dataReg\":\"2024-05-02\",\"chkOpzionePagPredefinita\":false}";
        assertEquals(2, ok("POST", "pagamentiMassivi/getListRiepilogo/true", filtro).get(0).get("numPagamenti").asInt());
        assertEquals("[\"Tre rate\"]", ok("POST", "pagamentiMassivi/caricaOpzioniPag/true", filtro).toString());
        assertTrue(ok("POST", "pagamentiMassivi/registrazioneMassiva/true", filtro).get("value").asBoolean());
        // The instalment already paid in part is left out; the other two are paid for what they owe.
        assertEquals(2, CdtBeanBuilder.getBlg(PagBLG.class).count(null, "select count(*) from PagDACPagamentiRate pr where pr.docTestata.pkid = ? "
                + "and pr.pagamento.modoReg = ? and pr.importo = 100", new Object[] { documento.getPkid(), PagDACPagamenti.MODO_REG_MASSIVA }));
        // After registration, the bulk-payment list for reg with rid true shows two rows, one for
        // each instalment paid.
        assertEquals(2, ok("POST", "pagamentiMassiviElimina/getPagamentiMassivi", "{\"appPrefix\":\"reg\",\"rid\":true}").size());
    }

    @Test
    void pagamentiLocalRoundingOptionsAndInstalmentsToPay() throws Exception {
        // The rounding is the amount minus its parts: 100.4 - (80 + 20) = 0.4. It is compared with
        // a 1e-6 tolerance because of floating-point error. With only an amount and no parts, the
        // rounding is 0.
        assertEquals(0.4, ok("POST", "pagamentiLocal/calcolaArrotondamento", "{\"importo\":100.4,\"imposta\":80,\"sanzioni\":20}")
                .get("value").asDouble(), 0.000001);
        assertEquals(0.0, ok("POST", "pagamentiLocal/calcolaArrotondamento", "{\"importo\":100.4}").get("value").asDouble());

        PagDACRate[] rate = documentoInTreRate();
        long documento = rate[0].getOpzionePag().getDocTestata().getPkid();
        // The document's one payment option is offered as a combo entry labelled with its
        // description.
        JsonNode opzioni = ok("GET", "pagamentiLocal/getOpzioniPagamentoForCombo/" + documento, null);
        assertEquals("Tre rate", opzioni.get(0).get("label").asText());
        // 150 paid on 2024-05-02 covers the first instalment's remaining 100 - 40 = 60 and then 90
        // of the second. The third is not reached and is not listed, so there are two rows.
        JsonNode daPagare = ok("POST", "pagamentiLocal/cercaRateDaPagare", "{\"idTestata\":" + documento + ",\"importo\":150,\"dataPagamento\":\"2024-05-02\"}");
        assertEquals(2, daPagare.size());
        assertEquals(60.0, daPagare.get(0).get("importo").asDouble());
        assertEquals(90.0, daPagare.get(1).get("importo").asDouble());
    }

    @Test
    void parExportDocumentiParametersAndChecksOfTheDocumentsToExport() throws Exception {
        // The Mercurio parameters posted are read back with the same postal account and number of
        // instalments.
        ok("POST", "parExportDocumenti/setParametriMercurio", "{\"ccp\":\"12345678\",\"numRate\":2,\"edif\":true}");
        JsonNode mercurio = ok("GET", "parExportDocumenti/getParametriMercurio", null);
        assertEquals("12345678", mercurio.get("ccp").asText());
        assertEquals(2, mercurio.get("numRate").asInt());

        TriDACMacroServizi servizi = new TriDACMacroServizi();
        servizi.setCodCausaleExpFin("C01");
        // The FinSicra parameters are read by the pkid of the stored macro-services record, sent
        // as a bare number. The causal code saved on that record comes back.
        assertEquals("C01", ok("POST", "parExportDocumenti/getParametriFinSicra", String.valueOf(stored(servizi).getPkid())).get("codCausaleExpFin").asText());

        PagDACRate[] rate = documentoInTreRate();
        PagDACOpzioniPag opzione = rate[0].getOpzionePag();
        // The option is made non-default and the document is moved to exp before the export checks
        // run on it.
        opzione.setPredefinita(false);
        stored(opzione);
        PagDACDocTestata documento = opzione.getDocTestata();
        documento.setAppPrefix("exp");
        stored(documento);
        // A tax-year line for 2024 with a taxable amount of 250 and a described item type is added
        // to the document.
        PagDACTipoVoci tipoVoce = new PagDACTipoVoci();
        tipoVoce.setDes("Canone acqua");
        PagDACDocDettaglio dettaglio = new PagDACDocDettaglio();
        dettaglio.setDocTestata(documento);
        dettaglio.setTipoVoce(stored(tipoVoce));
        dettaglio.setAnnoImposta(2024);
        dettaglio.setImponibile(250.0);
        stored(dettaglio);
        // queryEmessa stores a reminder of the document and returns the server's encoded query of
        // reminded document pkids. The ExpQuery built here by the test, sent as JSON, is answered
        // with 500 by ctrlCodFornitori.
        String query = queryEmessa(documento, "exp");
        String propria = new ExpQuery("select d.pkid", "from PagDACDocTestata d", "where d.appPrefix = ?", new Object[] { "exp" }).toJSon().toString();
        assertEquals(500, client.call("POST", "parExportDocumenti/ctrlCodFornitori", propria).statusCode());

        // The encoded query is sent as a JSON string together with numRate 2, and the document has
        // three instalments. The check returns one message.
        JsonNode messaggi = ok("POST", "parExportDocumenti/controlloRateMercurio",
                "{\"query\":" + SuiteTestClient.JSON.writeValueAsString(query) + ",\"param\":{\"numRate\":2}}");
        assertEquals(1, messaggi.get("messages").size());
        // For the queried documents, the line's taxable amount 250 is listed along with its item
        // type rendered as its description. Both supplier and FinSicra checks then return 1.
        JsonNode voci = ok("POST", "parExportDocumenti/getLstLinkTipoVoceImpegno", query);
        assertEquals(250.0, voci.get(0).get("imponibile").asDouble());
        assertEquals("Canone acqua", voci.get(0).get("tipoVoce").get("asString").asText());
        assertEquals(1, ok("POST", "parExportDocumenti/ctrlCodFornitori", query).get("value").asInt());
        assertEquals(1, ok("POST", "parExportDocumenti/ctrlRateFinSicra", query).get("value").asInt());
    }

    @Test
    void exportMessagesOfTheDocumentsToDebitWithoutHolderMandateOrAmount() throws Exception {
        // Three documents share des exp-rid, so one encoded query selects all of them. One has no
        // subject and 0 issued. One has a subject and 100 but no mandate. One has a subject with a
        // SEPA mandate and 20 of 100 paid.
        PagDACDocTestata senzaIntestatario = new PagDACDocTestata();
        senzaIntestatario.setDes("exp-rid");
        senzaIntestatario.setTotEmesso(0.0);
        senzaIntestatario = stored(senzaIntestatario);
        PagDACDocTestata senzaMandato = new PagDACDocTestata();
        senzaMandato.setDes("exp-rid");
        senzaMandato.setAnagrafica(stored(new An1DACAnagrafeUnica()));
        senzaMandato.setTotEmesso(100.0);
        senzaMandato = stored(senzaMandato);
        PagDACDocTestata conMandato = new PagDACDocTestata();
        conMandato.setDes("exp-rid");
        conMandato.setAnagrafica(stored(new An1DACAnagrafeUnica()));
        conMandato.setTotEmesso(100.0);
        conMandato.setTotPagato(20.0);
        stored(conMandato);
        PagDACMandatiSepa mandato = new PagDACMandatiSepa();
        mandato.setAnagraficaDebt(conMandato.getAnagrafica());
        stored(mandato);
        // The HQL query object is encoded by TriUtil and sent as a JSON string in encQuery. The
        // body is left unclosed so each request can add a field or just a brace.
        String query = TriUtil.encodeObject(new CdtDACQuery().select("d").from("PagDACDocTestata d").where("d.des = ?").withParams("exp-rid"));
        String body = "{\"appPrefix\":\"tri\",\"encQuery\":" + SuiteTestClient.JSON.writeValueAsString(query);

        // With a RID parameter record, three messages come back. The first and the last concern
        // the document without subject and the one without mandate, both of type 3. The middle one
        // is of type 2. Without parametroRID, two messages are returned.
        JsonNode rid = ok("POST", "exportMessages/getlistaMessaggi", body + ",\"parametroRID\":" + stored(new PagDACParametriRID()).getPkid() + "}");
        assertEquals(3, rid.size(), rid.toString());
        assertEquals(senzaIntestatario.getPkid().longValue(), rid.get(0).get("documento").get("pkid").asLong());
        assertEquals(3, rid.get(0).get("messageType").asInt());
        assertEquals(2, rid.get(1).get("messageType").asInt());
        assertEquals(senzaMandato.getPkid().longValue(), rid.get(2).get("documento").get("pkid").asLong());
        assertEquals(3, rid.get(2).get("messageType").asInt());
        assertEquals(2, ok("POST", "exportMessages/getlistaMessaggi", body + "}").size());
    }

    @Test
    void riepTipoVoceAnnoImpostaSumsIssuedPaidAndExcessOfTheDocuments() throws Exception {
        // The document of application riep, number 7, is issued for 160. The 2023 line has 100
        // taxable plus 10 tax. The 2024 line has 50 and no tax. pagata keeps the first line saved,
        // the 2023 one.
        PagDACTipoVoci tipoVoce = stored(new PagDACTipoVoci());
        PagDACDocTestata documento = new PagDACDocTestata();
        documento.setAppPrefix("riep");
        documento.setNumDoc(7);
        documento.setTotEmesso(160.0);
        documento = stored(documento);
        PagDACDocDettaglio pagata = null;
        for (int anno = 2023; anno <= 2024; anno++) {
            PagDACDocDettaglio dettaglio = new PagDACDocDettaglio();
            dettaglio.setDocTestata(documento);
            dettaglio.setTipoVoce(tipoVoce);
            dettaglio.setAnnoImposta(anno);
            dettaglio.setImponibile(anno == 2023 ? 100.0 : 50.0);
            dettaglio.setImposta(anno == 2023 ? 10.0 : null);
            dettaglio = stored(dettaglio);
            pagata = pagata == null ? dettaglio : pagata;
        }
        // 170 plus 5 of penalties and interest are paid on the 2023 line only.
        PagDACPagamentiDettagli pagamento = new PagDACPagamentiDettagli();
        pagamento.setDocDettaglio(pagata);
        pagamento.setImporto(170.0);
        pagamento.setSanzioniInteressi(5.0);
        stored(pagamento);
        String query = queryEmessa(documento, "riep");
        // An ExpQuery built by the test itself, sent as queryIdDocs, is answered with 500.
        String propria = new ExpQuery("select t.pkid", "from PagDACDocTestata t", "where t.appPrefix = ?", new Object[] { "riep" }).toJSon().toString();
        assertEquals(500, client.call("POST", "riep-tipo-voce-anno-imposta/grid-search",
                "{\"queryIdDocs\":" + SuiteTestClient.JSON.writeValueAsString(propria) + "}").statusCode());

        // The form filter and the server's own query must give the same grid. For 2023: issued 100
        // + 10 = 110, paid 170 + 5 = 175, excess 170 - 110 = 60, so the 5 of penalties is left out
        // of the excess, and nothing is left to pay. 2024 still owes all of its 50.
        for (String form : new String[] { "{\"appPrefix\":\"riep\",\"numDocumentoIni\":7,\"annoImpostaFin\":2024}",
                "{\"queryIdDocs\":" + SuiteTestClient.JSON.writeValueAsString(query) + "}" }) {
            JsonNode grid = ok("POST", "riep-tipo-voce-anno-imposta/grid-search", form);
            assertEquals(2, grid.size(), grid.toString());
            assertEquals(2023, grid.get(0).get("annoImposta").asInt());
            assertEquals(110.0, grid.get(0).get("importoEmesso").asDouble());
            assertEquals(175.0, grid.get(0).get("totalePagato").asDouble());
            assertEquals(60.0, grid.get(0).get("eccedenza").asDouble(), form);
            assertEquals(0.0, grid.get(0).get("importoResiduo").asDouble());
            assertEquals(50.0, grid.get(1).get("importoResiduo").asDouble());
        }
        // Starting from tax year 2024 leaves only that year's row.
        assertEquals(1, ok("POST", "riep-tipo-voce-anno-imposta/grid-search", "{\"appPrefix\":\"riep\",\"annoImpostaIni\":2024}").size());
    }

    /**
     * Stores an address check owned by the user, inserted giorniFa days before now, in the given
     * state, on document headers. 86400000L is one day in milliseconds, and the long literal keeps
     * the product from overflowing int.
     */
    private static PagDACControlloIndirizziTest controllo(Long utente, int giorniFa, int stato) throws Exception {
        PagDACControlloIndirizziTest test = new PagDACControlloIndirizziTest();
        test.setIdUtenteIns(utente);
        test.setDataIns(new java.util.Date(System.currentTimeMillis() - giorniFa * 86400000L));
        test.setStato(stato);
        test.setClasseOggetto(PagDACDocTestata.class.getName());
        return stored(test);
    }

    /**
     * Stores a new document and a check detail that points at it by pkid with the given anomaly
     * type. The document is returned so callers can compare its pkid.
     */
    private static PagDACDocTestata anomalia(PagDACControlloIndirizziTest test, int tipo) throws Exception {
        PagDACDocTestata documento = stored(new PagDACDocTestata());
        PagDACControlloIndirizziDett dett = new PagDACControlloIndirizziDett();
        dett.setControlloTest(test);
        dett.setIdOggetto(documento.getPkid());
        dett.setTipoAnomalia(tipo);
        stored(dett);
        return documento;
    }

    @Test
    void controlloIndirizziTestOfTheUserTheirAnomaliesAndTheMailingOfTheBlocked() throws Exception {
        // The check owner is the logon user of a session opened as admin on pag. utente + 1 gives
        // a check owned by a different user id.
        Long utente = new AutCFGUserSession("admin", "pag").getLogonUser().getPkid();
        // Four checks are stored: one of the user, 20 days old, in state 3, with an anomaly; one
        // of the other user; and two of today for the user, in states 1 and 3. The last of these
        // gets a type 1 anomaly and a type 3 anomaly, and listAll returns two checks.
        anomalia(controllo(utente, 20, 3), 1);
        controllo(utente + 1, 0, 3);
        controllo(utente, 0, 1);
        PagDACControlloIndirizziTest test = controllo(utente, 0, 3);
        PagDACDocTestata bloccato = anomalia(test, 1);
        anomalia(test, 3);
        String path = "controlloIndirizziTest/" + test.getPkid();

        assertEquals(2, ok("POST", "controlloIndirizziTest/listAll", null).size());
        // Filtering the anomalies on type 1 returns the document stored with that type. Without a
        // type filter, two anomalies are counted.
        assertEquals(bloccato.getPkid().longValue(), ok("POST", path + "/anomalie", "{\"skip\":0,\"take\":10,\"tipiAnomalia\":[1]}")
                .get(0).get("idOggetto").asLong());
        assertEquals(2, ok("POST", path + "/num-anomalie", "{\"skip\":0,\"take\":10}").get("value").asInt());
        JsonNode tipi = ok("GET", path + "/tipi-anomalie", null);
        assertEquals(2, tipi.size());
        // Each anomaly type is marked bloccante exactly when it is type 1, and two types are
        // returned.
        for (JsonNode tipo : tipi) {
            assertEquals(tipo.get("tipo").asInt() == 1, tipo.get("bloccante").asBoolean());
        }
        TriDACSpedizioni spedizione = stored(new TriDACSpedizioni());
        // Linking type 1 anomalies to a stored mailing returns 1. The HQL count then finds one
        // document pointing at that mailing. The request field is spelled pkidSepdizione.
        assertEquals(1, ok("POST", path + "/associa-spedizione", "{\"tipiAnomalia\":[1],\"pkidSepdizione\":" + spedizione.getPkid() + "}")
                .get("value").asInt());
        assertEquals(1, CdtBeanBuilder.getBlg(PagBLG.class).count(null, "from PagDACDocTestata d where d.spedizione.pkid = ?",
                new Object[] { spedizione.getPkid() }).intValue());
        assertEquals("frm-accentratore-documento", ok("GET", path + "/" + bloccato.getPkid() + "/openFormOggettoPar", null).get("action").asText());

        // After this check is interrupted and elimina-controlli runs, listAll returns one check,
        // in state 2.
        ok("POST", path + "/interrompi-controllo", null);
        ok("POST", "controlloIndirizziTest/elimina-controlli", null);
        JsonNode rimasti = ok("POST", "controlloIndirizziTest/listAll", null);
        assertEquals(1, rimasti.size());
        assertEquals(2, rimasti.get(0).get("stato").asInt());
    }

    /**
     * Stores an imported payment under the import with the given OCR code, amount and state, and
     * returns it so callers can change it further.
     */
    private static PagDACImportPagamenti versamento(PagDACImport importazione, String ocr, double importo, int stato) throws Exception {
        PagDACImportPagamenti versamento = new PagDACImportPagamenti();
        versamento.setImportazione(importazione);
        versamento.setCodiceOcr(ocr);
        versamento.setImporto(importo);
        versamento.setStato(stato);
        return stored(versamento);
    }

    @Test
    void importPagamentiLinkedByOcrCodeOrDebtReferenceForcedExcludedAndDeleted() throws Exception {
        PagDACRate[] rate = documentoInTreRate();
        PagDACDocTestata documento = rate[0].getOpzionePag().getDocTestata();
        // The document gets a code built from its own pkid, so the second payment's debt reference
        // can point at it.
        documento.setCodiceDoc("AVV-" + documento.getPkid());
        stored(documento);
        PagDACImport importazione = stored(new PagDACImport());
        // Three imported payments: 100 carrying the second instalment's OCR code, not found; 60
        // with an unmatched code but the document's code as rifDebito, not found; and 7 with an
        // unknown code, still to process.
        versamento(importazione, rate[1].getCodiceOcr(), 100, PagDACImportPagamenti.STATO_RATA_NON_TROVATA);
        PagDACImportPagamenti perRiferimento = versamento(importazione, "NESSUNO", 60, PagDACImportPagamenti.STATO_RATA_NON_TROVATA);
        perRiferimento.setRifDebito(documento.getCodiceDoc());
        stored(perRiferimento);
        PagDACImportPagamenti ignoto = versamento(importazione, "IGNOTO", 7, PagDACImportPagamenti.STATO_DA_ELABORARE);
        String filtro = "\"importazione\":{\"pkid\":" + importazione.getPkid() + "},\"skip\":0,\"take\":10";

        assertEquals(3, ok("POST", "importPagamenti/ricerca", "{" + filtro + "}").size());
        // Marking the unknown payment as not to import returns 1, and two remain flagged for
        // import. Marking it back returns 1 again.
        assertEquals(1, ok("POST", "importPagamenti/" + ignoto.getPkid() + "/modificaStatoPuntuale", "false").asInt());
        assertEquals(2, ok("POST", "importPagamenti/getListCount", "{" + filtro + ",\"flgDaImportare\":true}").get("value").asInt());
        assertEquals(1, ok("POST", "importPagamenti/" + ignoto.getPkid() + "/modificaStatoPuntuale", "true").asInt());

        // Re-association produces one message for each of the two not-found payments. The payment
        // now in state 1, found first, is the 100 one, linked to a payment record.
        JsonNode riassociati = ok("POST", "importPagamenti/riassociaNonTrovata", "{" + filtro + "}").get("messages");
        assertEquals(2, riassociati.size(), riassociati.toString());
        JsonNode collegati = ok("POST", "importPagamenti/ricerca", "{" + filtro + ",\"stato\":1}");
        assertEquals(100.0, collegati.get(0).get("importo").asDouble(), collegati.toString());
        assertTrue(collegati.get(0).get("pagamento").get("pkid").asLong() > 0);

        // After the bulk linking, unlinked payments remain and two are in state 1. The 60 landed
        // on the first instalment, which still owed 100 - 40 = 60. The unlinked 7 shows in the
        // list of unlinked payments.
        JsonNode massa = ok("GET", "importPagamenti/collPagamentiMassaNuovoFile/" + importazione.getPkid(), null);
        assertTrue(massa.get("hasElencoNonCollegati").asBoolean());
        assertEquals(2, ok("POST", "importPagamenti/getListCount", "{" + filtro + ",\"stato\":1}").get("value").asInt());
        assertEquals(1, CdtBeanBuilder.getBlg(PagBLG.class).count(null, "from PagDACPagamentiRate pr where pr.rata.pkid = ? and pr.importo = 60",
                new Object[] { rate[0].getPkid() }).intValue());
        assertTrue(ok("POST", "importPagamenti/visualizzaElencoNonCollegati", null).toString().contains("\"importo\":7.0"));

        // Forcing the unlinked payments with state 2 and the word verificato creates a payment of
        // 7 whose des is Forzatura anomalia: verificato.
        ok("POST", "importPagamenti/associaNonCollegatiMassaLubrense", "{" + filtro + ",\"associaPerStatoNumb\":2,\"associaPerStatoDesc\":\"verificato\"}");
        assertEquals(1, CdtBeanBuilder.getBlg(PagBLG.class).count(null, "from PagDACPagamenti p where p.des = ? and p.importo = 7",
                new Object[] { "Forzatura anomalia: verificato" }).intValue());

        // A fourth payment without OCR is added. The state update answers true and the activation
        // key false. eliminaVersamenti deletes one payment and three remain.
        versamento(importazione, null, 1, PagDACImportPagamenti.STATO_DA_ELABORARE);
        assertTrue(ok("GET", "importPagamenti/aggiornaStatoPagamentiMassa", null).asBoolean());
        assertFalse(ok("GET", "importPagamenti/getChiaveAttivazioneCollPagMassa", null).asBoolean());
        assertEquals(1, ok("POST", "importPagamenti/eliminaVersamenti", "{" + filtro + "}").get("value").asInt());
        assertEquals(3, ok("POST", "importPagamenti/getListCount", "{" + filtro + "}").get("value").asInt());
    }

    @Test
    void stampaF24SharesWhatIsLeftOfEachInstalmentAmongTheTaxCodes() throws Exception {
        PagDACRate[] rate = documentoInTreRate();
        PagDACOpzioniPag opzione = rate[0].getOpzionePag();
        long documento = opzione.getDocTestata().getPkid();
        // Two lines for 2024, 3918 with 100 and 3919 with 200, so each instalment's remainder is
        // split between the codes 100:200, that is 1:2.
        for (String codice : new String[] { "3918", "3919" }) {
            PagDACDocDettaglio riga = new PagDACDocDettaglio();
            riga.setDocTestata(opzione.getDocTestata());
            riga.setCodTribF24(codice);
            riga.setAnnoImposta(2024);
            riga.setImponibile(codice.equals("3918") ? 100.0 : 200.0);
            stored(riga);
        }
        // For this ordinary document, the option list starts with Tutte and executive charges are
        // off.
        JsonNode config = ok("GET", "stampa-f24/configStampaF24/" + documento, null);
        assertEquals("Tutte", config.get("opzioniPagInfo").get("lstOpzioni").get(0).get("asString").asText());
        assertFalse(config.get("oneriEsecutivi").asBoolean());

        // frm takes the option pkid, where -1 means every option, and any extra fields starting
        // with their comma.
        String frm = "{\"idDocumento\":" + documento + ",\"idOpzionePag\":%d%s}";
        // Three headers, one per instalment. The first owes 100 - 40 = 60, of which 60 × 100 / 300
        // = 20 goes to 3918. The second owes 100 and is split 33.33 and 66.67, rounded to cents.
        // Its description is Rata n.2.
        JsonNode testate = ok("POST", "stampa-f24/calcolaDatiAnteprimaF24", String.format(frm, -1, "")).get("testate");
        assertEquals(3, testate.size());
        assertEquals(60.0, testate.get(0).get("totModello").asDouble());
        assertEquals(20.0, testate.get(0).get("dettagli").get(0).get("importoDebito").asDouble());
        assertEquals("Rata n.2", testate.get(1).get("desRata").asText());
        assertEquals(33.33, testate.get(1).get("dettagli").get(0).get("importoDebito").asDouble());
        assertEquals(66.67, testate.get(1).get("dettagli").get(1).get("importoDebito").asDouble());
        // With ignoraVersamenti, instalment 1 of the option owes its full 100 and the 40 paid is
        // ignored. Its print parameters point at the first instalment.
        JsonNode prima = ok("POST", "stampa-f24/calcolaDatiAnteprimaF24", String.format(frm, opzione.getPkid(), ",\"numRata\":1,\"ignoraVersamenti\":true"));
        assertEquals(100.0, prima.get("testate").get(0).get("totModello").asDouble());
        assertEquals(rate[0].getPkid().longValue(), ok("POST", "stampa-f24/paramsStampaF24", String.format(frm, opzione.getPkid(), ",\"numRata\":1"))
                .get("parF24").get("idRata").asLong());
        // The print parameters without numRata are answered with 500.
        assertEquals(500, client.call("POST", "stampa-f24/paramsStampaF24", String.format(frm, opzione.getPkid(), "")).statusCode());

        // A document of tipo P, once the payments parameters with flgCalcolaOneri are stored, has
        // oneriEsecutivi set to true.
        PagDACDocTestata provvedimento = new PagDACDocTestata();
        provvedimento.setTipo("P");
        PagDACParametri parametri = new PagDACParametri();
        parametri.setFlgCalcolaOneri(true);
        stored(parametri);
        assertTrue(ok("GET", "stampa-f24/configStampaF24/" + stored(provvedimento).getPkid(), null).get("oneriEsecutivi").asBoolean());
    }

    @Test
    void stampaF24FigureCodeAndTheOnlyHeirOfADeceased() throws Exception {
        // The first subject has details with flgDecesso set. An active figure links that subject
        // to the second one, with a charge of code 7.
        An1DACDettagli decesso = new An1DACDettagli();
        decesso.setFlgDecesso(true);
        An1DACAnagrafeUnica defunto = new An1DACAnagrafeUnica();
        defunto.setDettagli(stored(decesso));
        defunto = stored(defunto);
        An1DACAnagrafeUnica erede = stored(new An1DACAnagrafeUnica());
        An1DACCariche carica = new An1DACCariche();
        carica.setCod(7L);
        An1DACFigureRiferimento figura = new An1DACFigureRiferimento();
        figura.setAnagUnica(defunto);
        figura.setSoggettoRif(erede);
        figura.setCarica(stored(carica));
        figura.setFlgCessato(false);
        stored(figura);
        // codiceFigRif returns the charge code 7 for this pair. trovaUnicoEredeSeCe returns the
        // second subject. Asked about the second subject, which has no such figure, it answers
        // 204.
        assertEquals(7, ok("GET", "stampa-f24/codiceFigRif/" + defunto.getPkid() + "/" + erede.getPkid(), null).get("value").asInt());
        assertEquals(erede.getPkid().longValue(), ok("GET", "stampa-f24/trovaUnicoEredeSeCe/" + defunto.getPkid(), null).get("pkid").asLong());
        assertEquals(204, client.call("GET", "stampa-f24/trovaUnicoEredeSeCe/" + erede.getPkid(), null).statusCode());
    }

    /**
     * Stores a document of application sol in the mailing for the subject, with the issued and
     * paid amounts and the year. anno may be null.
     */
    private static PagDACDocTestata insoluto(TriDACSpedizioni spedizione, An1DACAnagrafeUnica soggetto, double emesso, double pagato, Integer anno)
            throws Exception {
        PagDACDocTestata documento = new PagDACDocTestata();
        documento.setSpedizione(spedizione);
        documento.setAnagrafica(soggetto);
        documento.setAppPrefix("sol");
        documento.setTotEmesso(emesso);
        documento.setTotPagato(pagato);
        documento.setAnno(anno);
        return stored(documento);
    }

    @Test
    void generazioneInsolutiRemindsWhatEachSubjectOwesWithPenaltiesInterestAndExpenses() throws Exception {
        TriDACSpedizioni spedizione = stored(new TriDACSpedizioni());
        An1DACAnagrafeUnica soggetto = stored(new An1DACAnagrafeUnica());
        // The first subject owes 100 - 40 = 60 for 2023 and 50 for 2024; its 30 document is fully
        // paid. A second subject owes 20, with no year.
        PagDACDocTestata scaduto = insoluto(spedizione, soggetto, 100, 40, 2023);
        insoluto(spedizione, soggetto, 50, 0, 2024);
        insoluto(spedizione, soggetto, 30, 30, 2024);
        insoluto(spedizione, stored(new An1DACAnagrafeUnica()), 20, 0, null);
        // The 2023 document's one instalment fell due on 2024-01-01. The interest of the reminder
        // is counted from that date.
        PagDACOpzioniPag opzione = new PagDACOpzioniPag();
        opzione.setDocTestata(scaduto);
        PagDACRate rata = new PagDACRate();
        rata.setOpzionePag(stored(opzione));
        rata.setDataScadenza(java.sql.Timestamp.valueOf("2024-01-01 00:00:00"));
        stored(rata);
        // An annual rate of 3.65%. On 60 from 2024-01-01 to 2024-04-10, which is 100 days, it
        // gives 60 × 0.0365 × 100 / 365 = 0.60.
        TriDACInteressi interessi = new TriDACInteressi();
        interessi.setTasso(3.65);
        interessi = stored(interessi);

        // The reminder configuration for sol lists kinds 1 and 2 and shows the causal.
        JsonNode config = ok("GET", "generazioneInsoluti/sollecitiConfig?appPrefix=sol", null);
        assertEquals("[1,2]", config.get("listTipiSollecito").toString());
        assertTrue(config.get("showCausale").asBoolean());
        // Penalty 10% on 2023 amounts of at least 50, so 6 on 60. Expenses are 5, rounding is to
        // the euro, and the amount is split into two instalments of 50% each. The interest end
        // date is sent as epoch milliseconds.
        assertTrue(ok("POST", "generazioneInsoluti/genera", "{\"appPrefix\":\"sol\",\"spedizione\":{\"pkid\":" + spedizione.getPkid()
                + "},\"oggetto\":\"Sollecito\",\"tipoSollecito\":1,\"dataScadenza\":\"2024-05-31\",\"spese\":5,\"arrotondamento\":1,"
                + "\"flgRiscuotiSanzioniCalcolate\":true,\"listSanzioni\":[{\"anno\":2023,\"perc\":10,\"sogliaMin\":50}],\"tipoInteresse\":{\"pkid\":"
                + interessi.getPkid() + "},\"dataFineInteressi\":" + java.sql.Timestamp.valueOf("2024-04-10 00:00:00").getTime()
                + ",\"listOpzioniPagamento\":[{\"descrizione\":\"Due rate\",\"numero\":1,\"listRate\":[{\"numero\":1,\"perc\":50},{\"numero\":2,\"perc\":50}]}]}")
                .get("value").asBoolean());

        PagBLG blg = CdtBeanBuilder.getBlg(PagBLG.class);
        // Reminders are documents of tipo S, read in pkid order. 60 + 50 + 6 + 0.60 + 5 = 121.60
        // rounds to 122 for the first subject. The second subject's reminder is 20 + 5 = 25, with
        // no penalty or interest.
        java.util.List<Double> totali = blg.<Double>readCollection(null, "select d.totEmesso from PagDACDocTestata d where d.tipo = 'S' and d.appPrefix = 'sol' "
                + "order by d.pkid").getList();
        assertEquals(java.util.List.of(122.0, 25.0), totali, "60 + 50 unpaid, 6 of penalty, 0.60 of interest, 5 of expenses, to the euro");
        // The first subject's reminder of 122 is split into two instalments of 61 each, read in
        // instalment number order.
        assertEquals(java.util.List.of(61.0, 61.0), blg.<Double>readCollection(null, "select r.totEmesso from PagDACRate r "
                + "where r.opzionePag.docTestata.tipo = 'S' and r.opzionePag.docTestata.anagrafica.pkid = ? order by r.num", soggetto.getPkid()).getList());
        // Three solicitation records of kind 1, one for each of the three documents with something
        // still owed.
        assertEquals(3, blg.count(null, "from PagDACSolleciti s where s.documento.appPrefix = 'sol' and s.tipo = 1").intValue());
    }

    /** A revenue document of the MAV application, collected by that payment form, in instalments of those amounts. */
    private static PagDACDocTestata documentoMAV(PagDACPosizioniContabili posizione, PagDACFormePag forma, int numDoc, String data, double... rate)
            throws Exception {
        // Each call stores a new causal with eu E, so every document has its own causal.
        PagDACCausali causale = new PagDACCausali();
        causale.setEu("E");
        PagDACDocTestata documento = new PagDACDocTestata();
        documento.setAppPrefix("mav");
        documento.setCausale(stored(causale));
        documento.setPosizioneContabile(posizione);
        documento.setAnagrafica(posizione.getAnagrafica());
        documento.setFormaPag(forma);
        documento.setRiscossioneIndiretta(false);
        documento.setNumDoc(numDoc);
        documento.setDes("MAV " + numDoc);
        // The date string gets midnight appended so that Timestamp.valueOf accepts it.
        documento.setDataDoc(java.sql.Timestamp.valueOf(data + " 00:00:00"));
        documento = stored(documento);
        PagDACOpzioniPag opzione = new PagDACOpzioniPag();
        opzione.setDocTestata(documento);
        opzione = stored(opzione);
        // One instalment per amount, numbered from 1, all under the same single option.
        for (int i = 0; i < rate.length; i++) {
            PagDACRate rata = new PagDACRate();
            rata.setOpzionePag(opzione);
            rata.setNum(i + 1);
            rata.setTotEmesso(rate[i]);
            stored(rata);
        }
        return documento;
    }

    @Test
    void selezioniMAVTotalsByBankAndUnpaidInstalmentsAssociatedToALaterDocument() throws Exception {
        // One branch with ABI 3069 and CAB 1600 collects both documents through one payment form
        // on one accounting position.
        PagDACBancheIstituti istituto = new PagDACBancheIstituti();
        istituto.setAbi(3069L);
        PagDACBancheFiliali filiale = new PagDACBancheFiliali();
        filiale.setIstituto(stored(istituto));
        filiale.setCab(1600L);
        PagDACFormePag forma = new PagDACFormePag();
        forma.setBanca(stored(filiale));
        forma = stored(forma);
        PagDACPosizioniContabili posizione = new PagDACPosizioniContabili();
        posizione.setAnagrafica(stored(new An1DACAnagrafeUnica()));
        posizione = stored(posizione);
        // The first document is 70 + 30, dated 2024-01-10. The second is a single 50, dated
        // 2024-06-10.
        PagDACDocTestata primo = documentoMAV(posizione, forma, 1, "2024-01-10", 70, 30);
        documentoMAV(posizione, forma, 2, "2024-06-10", 50);
        PagDACParametriMAV parametri = new PagDACParametriMAV();
        // The MAV parameters have zero-amount export turned off. The PagoPA record gives mav its
        // description.
        parametri.setFlgEsportaDocumentiZero(false);
        parametri = stored(parametri);
        PaxDACParametriPagoPa pagoPa = new PaxDACParametriPagoPa();
        pagoPa.setAppPrefix("mav");
        pagoPa.setDes("Canone MAV");
        stored(pagoPa);
        String selezione = "{\"appPrefix\":\"mav\",\"flgSpedizioneSolleciti\":false,\"parametriMAV\":{\"pkid\":" + parametri.getPkid() + "}}";

        assertEquals("Canone MAV", ok("GET", "selezioniMAV/getAppPrefix/mav", null).get("value").asText());
        // The box totals 70 + 30 + 50 = 150 over 3 instalments.
        JsonNode box = ok("POST", "selezioniMAV/getlistaBanche", selezione);
        assertEquals(150.0, box.get("boxImportoTotale").asDouble());
        assertEquals(3, box.get("boxDisposizioni").asInt());
        // The replace puts chkSceltaRateOpzioniPag in front of appPrefix. With it, the box totals
        // 50 over 1 instalment.
        JsonNode rataUnica = ok("POST", "selezioniMAV/getlistaBanche", selezione.replace("{\"appPrefix\"", "{\"chkSceltaRateOpzioniPag\":true,\"appPrefix\""));
        assertEquals(50.0, rataUnica.get("boxImportoTotale").asDouble());
        assertEquals(1, rataUnica.get("boxDisposizioni").asInt());
        TriDACSpedizioni spedizione = stored(new TriDACSpedizioni());
        primo.setSpedizione(spedizione);
        stored(primo);
        // Once the first document is in a mailing, the replace adds that mailing before the final
        // closing braces, and the total becomes 70 + 30 = 100.
        assertEquals(100.0, ok("POST", "selezioniMAV/getlistaBanche", selezione.replace("}}", "},\"spedizione\":{\"pkid\":" + spedizione.getPkid() + "}}")).get("boxImportoTotale").asDouble());
        // The export list has a single row with the branch's ABI and CAB, since both documents use
        // the same bank.
        JsonNode banche = ok("POST", "selezioniMAV/getlistaBancheExport", selezione);
        assertEquals(1, banche.size());
        assertEquals(3069, banche.get(0).get("abi").asLong());
        assertEquals(1600, banche.get(0).get("cab").asLong());
        assertFalse(ok("POST", "selezioniMAV/getParametroMAV", selezione).get("parametriMAV").get("flgEsportaDocumentiZero").asBoolean());
        assertEquals(2, ok("POST", "selezioniMAV/getlistaMessaggi", selezione).size());
        assertTrue(ok("GET", "selezioniMAV/getQT", null).toString().contains("\"des\":\"MAV 2\""));

        // An unpaid record of 30 on the first document's second instalment, detected on
        // 2024-03-01. Once it exists, QT2 lists MAV 1.
        PagDACInsoluti insoluto = new PagDACInsoluti();
        insoluto.setRata(CdtBeanBuilder.getBlg(PagBLG.class).<PagDACRate>readCollection(null,
                "select r from PagDACRate r where r.opzionePag.docTestata.pkid = ? and r.num = 2", primo.getPkid()).getFirstDAC());
        insoluto.setDataRilevamento(java.sql.Timestamp.valueOf("2024-03-01 00:00:00"));
        insoluto.setImporto(30.0);
        stored(insoluto);
        assertTrue(ok("GET", "selezioniMAV/getQT2", null).toString().contains("\"des\":\"MAV 1\""));
        assertTrue(ok("GET", "selezioniMAV/getQT3", null).size() > 0);
        // After association, QT4 shows the 30, QT shows document 2 with its association, and QT2
        // no longer lists MAV 1. Deleting the links answers true.
        ok("GET", "selezioniMAV/associaInsolutiCollegabili/true", null);
        JsonNode associati = ok("GET", "selezioniMAV/getQT4", null);
        assertTrue(associati.toString().contains("\"importo\":30.0"), associati.toString());
        assertTrue(ok("GET", "selezioniMAV/getQT", null).toString().contains("\"numDoc\":2,\"dataAssociazioneInsoluti\":1"));
        assertFalse(ok("GET", "selezioniMAV/getQT2", null).toString().contains("\"des\":\"MAV 1\""));
        assertTrue(ok("GET", "selezioniMAV/eliminaInsolutiCollegati", null).get("value").asBoolean());
    }

    /** A document of the application "ins" in the mailing, of one line of that amount, paid for so much on the line. */
    private static PagDACDocTestata documentoIns(TriDACSpedizioni spedizione, int numDoc, double importo, double pagato) throws Exception {
        PagDACDocTestata documento = new PagDACDocTestata();
        documento.setAppPrefix("ins");
        documento.setSpedizione(spedizione);
        // Each document gets its own new subject, is not collected indirectly, and is issued for
        // the amount.
        documento.setAnagrafica(stored(new An1DACAnagrafeUnica()));
        documento.setRiscossioneIndiretta(false);
        documento.setNumDoc(numDoc);
        documento.setTotEmesso(importo);
        documento = stored(documento);
        // A single line of the whole amount, with a detail payment of pagato on it, so what is
        // paid is recorded on the line.
        PagDACDocDettaglio riga = new PagDACDocDettaglio();
        riga.setDocTestata(documento);
        riga.setImponibile(importo);
        PagDACPagamentiDettagli pagamento = new PagDACPagamentiDettagli();
        pagamento.setDocDettaglio(stored(riga));
        pagamento.setImporto(pagato);
        stored(pagamento);
        return documento;
    }

    @Test
    void assegnazioneInsolutiOfTheUnpaidDocumentsToTheMailingOfTheirReminders() throws Exception {
        TriDACSpedizioni ordinaria = stored(new TriDACSpedizioni());
        TriDACSpedizioni insoluti = stored(new TriDACSpedizioni());
        // Documents of 100 unpaid, 80 with 30 paid, and 20 fully paid, all in the ordinary
        // mailing.
        PagDACDocTestata nonPagato = documentoIns(ordinaria, 1, 100, 0);
        PagDACDocTestata inParte = documentoIns(ordinaria, 2, 80, 30);
        documentoIns(ordinaria, 3, 20, 20);
        // The partly paid document gets two options with one instalment each: 70, marked default,
        // and 80.
        for (double totale : new double[] { 70, 80 }) {
            PagDACOpzioniPag opzione = new PagDACOpzioniPag();
            opzione.setDocTestata(inParte);
            opzione.setPredefinita(totale == 70);
            PagDACRate rata = new PagDACRate();
            rata.setOpzionePag(stored(opzione));
            rata.setTotEmesso(totale);
            stored(rata);
        }
        // The shared filter: application ins plus the ordinary mailing and the reminders mailing.
        // The paging object is appended separately, for the grid request only.
        String ricerca = "\"appPrefix\":\"ins\",\"spedizioneOrdinaria\":{\"pkid\":" + ordinaria.getPkid() + "},\"spedizioneInsoluti\":{\"pkid\":"
                + insoluti.getPkid() + "}";
        String pagine = ",\"paginationParams\":{\"skip\":0,\"take\":10,\"sort\":[]}";

        // Two unpaid documents come back, owing 100 + (80 - 30) = 150 in total. The 20 document is
        // not listed. With tipoInsoluto 2, the count is 1.
        JsonNode docs = ok("POST", "assegnazioneInsoluti/docInsoluti", "{\"params\":{" + ricerca + ",\"isRimozione\":false}" + pagine + "}");
        assertEquals(2, docs.size(), docs.toString());
        assertEquals(150.0, docs.get(0).get("totDaPagare").asDouble() + docs.get(1).get("totDaPagare").asDouble());
        assertEquals(1, ok("POST", "assegnazioneInsoluti/docInsoluti/count", "{" + ricerca + ",\"isRimozione\":false,\"tipoInsoluto\":2}")
                .get("value").asInt());
        // With tipoInsoluto 1, the option-change count from the search is 0.
        assertEquals(0, ok("POST", "assegnazioneInsoluti/countCambioOpzioneFromSearch", "{" + ricerca + ",\"isRimozione\":false,\"tipoInsoluto\":1}")
                .get("value").asInt());
        // Assigning from the search puts two documents in the reminders mailing. Counting option
        // changes for both pkids, with removal, gives 1.
        ok("POST", "assegnazioneInsoluti/assegnaDocFromSearch", "{" + ricerca + ",\"isRimozione\":false}");
        assertEquals(2, ok("GET", "assegnazioneInsoluti/docAssegnati/count/" + insoluti.getPkid(), null).get("value").asInt());
        assertEquals(1, ok("POST", "assegnazioneInsoluti/countCambioOpzioneFromList", "{\"appPrefix\":\"ins\",\"spedizione\":{\"pkid\":"
                + insoluti.getPkid() + "},\"lstPkid\":[" + nonPagato.getPkid() + "," + inParte.getPkid() + "],\"isRimozione\":true}").get("value").asInt());
        // Removing the unpaid document by list leaves only the partly paid one assigned. No
        // assignment is still running.
        ok("POST", "assegnazioneInsoluti/assegnaDocFromList", "{\"appPrefix\":\"ins\",\"spedizione\":{\"pkid\":" + insoluti.getPkid()
                + "},\"lstPkid\":[" + nonPagato.getPkid() + "],\"isRimozione\":true}");
        JsonNode assegnati = ok("POST", "assegnazioneInsoluti/docAssegnati/" + insoluti.getPkid(), "{\"skip\":0,\"take\":10,\"sort\":[]}");
        assertEquals(1, assegnati.size());
        assertEquals(inParte.getPkid().longValue(), assegnati.get(0).get("pkid").asLong());
        assertFalse(ok("GET", "assegnazioneInsoluti/isAssegnazioneDocInCorso/" + insoluti.getPkid(), null).get("value").asBoolean());
        // Clearing the reminders mailing's assignments brings the count back to 0.
        ok("GET", "assegnazioneInsoluti/docAssegnati/clear/" + insoluti.getPkid(), null);
        assertEquals(0, ok("GET", "assegnazioneInsoluti/docAssegnati/count/" + insoluti.getPkid(), null).get("value").asInt());
    }

    /**
     * Midnight of the given day in the JVM's default time zone, as epoch milliseconds. The tests
     * send dates in this form and compare the returned ones with it.
     */
    private static long giorno(String data) {
        return java.sql.Timestamp.valueOf(data + " 00:00:00").getTime();
    }

    /** A document of the application "rtz" of the subject, of one line (tax code 3918), paid for so much, with its last due date. */
    private static PagDACDocTestata documentoRtz(An1DACAnagrafeUnica soggetto, String tipo, double importo, double pagato, String scadenza)
            throws Exception {
        PagDACDocTestata documento = new PagDACDocTestata();
        documento.setAppPrefix("rtz");
        documento.setAnagrafica(soggetto);
        documento.setTipo(tipo);
        documento.setTotEmesso(importo);
        documento.setTotPagato(pagato);
        // numDoc is the amount cast to int, so 600 and 400 give two different document numbers.
        documento.setNumDoc((int) importo);
        documento = stored(documento);
        // One line with tax code 3918 for the whole amount, and a detail payment of pagato on it.
        PagDACDocDettaglio riga = new PagDACDocDettaglio();
        riga.setDocTestata(documento);
        riga.setImponibile(importo);
        riga.setCodTribF24("3918");
        PagDACPagamentiDettagli pagamento = new PagDACPagamentiDettagli();
        pagamento.setDocDettaglio(stored(riga));
        pagamento.setImporto(pagato);
        stored(pagamento);
        PagDACOpzioniPag opzione = new PagDACOpzioniPag();
        opzione.setDocTestata(documento);
        PagDACRate rata = new PagDACRate();
        rata.setOpzionePag(stored(opzione));
        // The single instalment carries the due date given by the caller.
        rata.setDataScadenza(new java.util.Date(giorno(scadenza)));
        stored(rata);
        return documento;
    }

    @Test
    void rateizzazioniAskedCalculatedAcceptedAndThroughTheirStates() throws Exception {
        An1DACAnagrafeUnica soggetto = stored(new An1DACAnagrafeUnica());
        // A tipo P document of 600, unpaid, due 2024-01-31. A tipo D document of 400, with 100
        // paid, due 2023-12-31.
        PagDACDocTestata provvedimento = documentoRtz(soggetto, "P", 600, 0, "2024-01-31");
        PagDACDocTestata dichiarazione = documentoRtz(soggetto, "D", 400, 100, "2023-12-31");
        JsonNode daRateizzare = ok("POST", "rateizzazioni/ricercaDocDaRateizzare", "{\"idAnagrafica\":" + soggetto.getPkid() + ",\"appPrefix\":\"rtz\"}");
        assertEquals(2, daRateizzare.size(), daRateizzare.toString());
        // Two documents to instalment. The second row carries the 2024-01-31 due date as epoch
        // milliseconds.
        assertEquals(giorno("2024-01-31"), daRateizzare.get(1).get("dataScadenza").asLong());
        // The new plan's id comes back in value. The plan then reports that its documents are
        // chosen, it is counted once and it lists both documents.
        long id = ok("POST", "rateizzazioni/salvaNuovaRateizzazione", "{\"appPrefix\":\"rtz\",\"anagrafica\":{\"pkid\":" + soggetto.getPkid()
                + "},\"dataRichiesta\":" + giorno("2024-03-01") + ",\"newDocs\":[{\"pkid\":" + provvedimento.getPkid() + "},{\"pkid\":"
                + dichiarazione.getPkid() + "}]}").get("value").asLong();
        assertTrue(ok("GET", "rateizzazioni/" + id, null).get("docScelti").asBoolean());
        String ricerca = "{\"appPrefix\":\"rtz\",\"skip\":0,\"take\":10,\"sort\":[]}";
        assertEquals(1, ok("POST", "rateizzazioni/conta", ricerca).get("value").asInt());
        assertEquals(2, ok("GET", "rateizzazioni/ricercaDocs/" + id, null).size());

        // 900 = 600 + (400 - 100). Initial interest 900 × 0.0365 × 30 / 365 = 2.70, from the later
        // due date 2024-01-31 to 2024-03-01, which is 30 days in leap year 2024.
        JsonNode interessi = ok("POST", "rateizzazioni/preparaAccettazione", "{\"idRateizzazione\":" + id + ",\"interesseAnnuo\":3.65,"
                + "\"dataRateizzazione\":" + giorno("2024-03-01") + "}");
        assertEquals(900.0, interessi.get("importoDaRateizzare").asDouble());
        assertEquals(2.7, interessi.get("interessiIniziali").asDouble(), "900 at 3.65% for the 30 days from the last due date");
        // Three instalments 30 days apart from 2024-04-30, keeping the day, with 5 of expenses:
        // the first is 900 / 3 + 5 = 305 and the second falls due on 2024-05-30.
        String piano = "{\"idRateizzazione\":" + id + ",\"numRate\":3,\"giorniPeriodo\":30,\"mantieniGiorno\":true,\"spese\":5,"
                + "\"dataScadenzaPrimaRata\":" + giorno("2024-04-30") + "}";
        JsonNode rate = ok("POST", "rateizzazioni/calcolaPianoAmmortamento", piano).get("dettagli");
        assertEquals(305.0, rate.get(0).get("totale").asDouble());
        assertEquals(giorno("2024-05-30"), rate.get(1).get("scadenza").asLong());
        JsonNode quote = ok("POST", "rateizzazioni/calcolaDocCumulativoPerAccettazione", piano).get("dettagliDocCumulativo");
        assertEquals(300.0, quote.get(1).get("importo").asDouble(), "the line of 400 owes 300 of its document's 400");
        // Both pre-acceptance checks return no messages.
        assertEquals(0, ok("POST", "rateizzazioni/controllaDocumentiPerAccettazione", "{\"value\":" + id + "}").get("messages").size());
        assertEquals(0, ok("POST", "rateizzazioni/controllaImpostazioniCalcolo", piano).get("messages").size());

        // Once accepted: state 2, a cumulative document of 900 + 5 = 905, and three instalments in
        // its plan. The bollettino 896 check returns one message.
        ok("POST", "rateizzazioni/accetta", piano);
        JsonNode accettata = ok("POST", "rateizzazioni/ricerca", ricerca).get(0);
        assertEquals(2, accettata.get("stato").asInt());
        assertEquals(905.0, accettata.get("importoDocRateizzato").asDouble());
        long cumulativo = ok("GET", "rateizzazioni/" + id, null).get("docRateizzazione").get("pkid").asLong();
        assertEquals(3, ok("GET", "rateizzazioni/pianoAmmortamento?pkidDocumento=" + cumulativo, null).size());
        assertEquals(1, ok("POST", "rateizzazioni/controllaRateizzazionePerStampaBoll896", String.valueOf(cumulativo)).get("messages").size());
        // Unlinking a document from the accepted plan is answered with 500.
        assertEquals(500, client.call("POST", "rateizzazioni/scollegaDocDaRateizzazione", "{\"value\":" + provvedimento.getPkid() + "}").statusCode());
        // Each action must leave the plan in the state number paired with it, in this exact order.
        // The action name is the assertion message.
        for (String[] passo : new String[][] { { "revoca", "4" }, { "riattiva", "2" }, { "rinuncia", "5" }, { "riattiva", "2" }, { "ripristina", "1" },
                { "respingi", "3" } }) {
            ok("POST", "rateizzazioni/" + passo[0], "{\"value\":" + id + "}");
            assertEquals(Integer.parseInt(passo[1]), ok("GET", "rateizzazioni/" + id, null).get("stato").asInt(), passo[0]);
        }
        // After respingi, the plan lists no documents and reports no reduced penalty.
        assertEquals(0, ok("GET", "rateizzazioni/ricercaDocs/" + id, null).size());
        assertFalse(ok("GET", "rateizzazioni/esisteSanzioneRidottaDaRateizzare/" + id, null).get("value").asBoolean());
        // Interest starts one period before the first due date: 2024-04-30 minus 30 days is
        // 2024-03-30.
        assertEquals(giorno("2024-03-30"), ok("POST", "rateizzazioni/calcolaDataInizioInteressi", "{\"dataScadenzaPrimaRata\":" + giorno("2024-04-30")
                + ",\"giorniPeriodoRata\":30,\"mantieniGiorno\":true}").get("value").asLong());
        // The subject's badge for rtz counts 1, read from value.number.
        assertEquals(1, ok("POST", "rateizzazioni/badgeSoggetto", "{\"pkid\":" + soggetto.getPkid() + ",\"additionalsParams\":{\"appPrefix\":\"rtz\"}}")
                .get("value").get("number").asInt());
    }

    @Test
    void rateizzazioniFrenchAmortisationAndTheApplicationsSettings() throws Exception {
        An1DACAnagrafeUnica soggetto = stored(new An1DACAnagrafeUnica());
        // A single tipo D document of 900, unpaid, due 2024-01-31, in a plan of application rtz2.
        PagDACDocTestata documento = documentoRtz(soggetto, "D", 900, 0, "2024-01-31");
        long id = ok("POST", "rateizzazioni/salvaNuovaRateizzazione", "{\"appPrefix\":\"rtz2\",\"anagrafica\":{\"pkid\":" + soggetto.getPkid()
                + "},\"dataRichiesta\":" + giorno("2024-03-01") + ",\"newDocs\":[{\"pkid\":" + documento.getPkid() + "}]}").get("value").asLong();
        // Two yearly instalments at 12%. The constant payment is 900 × 0.12 / (1 - 1.12^-2) ≈
        // 532.53. The first carries 108 of interest and 424.53 of capital, leaving 475.47. The
        // second carries 57.06 of interest on that. Total: 900 + 165.06 = 1065.06.
        JsonNode piano = ok("POST", "rateizzazioni/calcolaPianoAmmortamento", "{\"idRateizzazione\":" + id
                + ",\"numRate\":2,\"giorniPeriodo\":365,\"interesseAnnuo\":12}");
        assertEquals(108.0, piano.get("dettagli").get(0).get("quotaInteressi").asDouble());
        assertEquals(424.53, piano.get("dettagli").get(0).get("quotaCapitale").asDouble());
        assertEquals(57.06, piano.get("dettagli").get(1).get("quotaInteressi").asDouble());
        assertEquals(475.47, piano.get("dettagli").get(1).get("quotaCapitale").asDouble());
        assertEquals(1065.06, piano.get("quotaCapitale").asDouble() + piano.get("quotaInteressi").asDouble(), 0.001);
        assertEquals(500, client.call("POST", "rateizzazioni/salvaNuovaRateizzazione", "{\"appPrefix\":\"rtz2\",\"newDocs\":[]}").statusCode(),
                "a plan without subject or date is refused");

        // F24 printing is offered for rtz2. The bollettino 896 link and the rejection link are
        // built from the application.
        assertTrue(ok("GET", "rateizzazioni/hasStampaF24?appPrefix=rtz2", null).get("value").asBoolean());
        assertEquals("rateizzazioni/rtz2/bollettini896", ok("GET", "rateizzazioni/paramsStampaBollettini896?appPrefix=rtz2", null).get("link").asText());
        long config = stored(new TriDACConfigWkfGestDoc()).getPkid();
        assertEquals("rateizzazioni/rtz2/diniego", ok("GET", "rateizzazioni/paramsStampaRateizzazione?appPrefix=rtz2&idWkfConfig=" + config + "&accetta=false",
                null).get("link").asText());
        // before the general parameters are saved, a new installation's: no initial interest
        assertFalse(ok("GET", "rateizzazioni/accettazioneRateizzazioniInfo?appPrefix=rtz2", null).get("interessiIniziali").asBoolean());
        // Once general parameters with flgCalcolaInteressiInizialiRtz are saved, the acceptance
        // info turns initial interest on. The French-plan key stays off.
        TriDACParametriGenerali generali = new TriDACParametriGenerali();
        generali.setFlgCalcolaInteressiInizialiRtz(true);
        stored(generali);
        JsonNode accettazione = ok("GET", "rateizzazioni/accettazioneRateizzazioniInfo?appPrefix=rtz2", null);
        assertTrue(accettazione.get("interessiIniziali").asBoolean());
        assertFalse(accettazione.get("chiaveAttivaPianoFranceseAccontoPreRateale").asBoolean());
        // With no macro-service id for rtz2, both endpoints return JSON null.
        assertTrue(ok("GET", "rateizzazioni/avvioWkfStampaInfo?appPrefix=rtz2&pkidRateizzazione=" + id, null).get("idMacroServizio").isNull());
        assertTrue(ok("GET", "rateizzazioni/getIdMacroServizio?appPrefix=rtz2&pkidRateizzazione=" + id, null).get("value").isNull());
    }

    /** A reminder of the application, of that kind, asking that total in one instalment (falling due 30 days after the service for one served). */
    private static PagDACSolleciti sollecito(String app, int tipo, double totale, An1DACAnagrafeUnica soggetto) throws Exception {
        PagDACDocTestata doc = new PagDACDocTestata();
        // The reminder document is of tipo S, with nothing paid, in its own new mailing.
        doc.setTipo("S");
        doc.setAppPrefix(app);
        doc.setAnagrafica(soggetto);
        doc.setDes("Sollecito " + app);
        doc.setTotEmesso(totale);
        doc.setTotPagato(0.0);
        doc.setSpedizione(stored(new TriDACSpedizioni()));
        doc = stored(doc);
        PagDACOpzioniPag opzione = new PagDACOpzioniPag();
        opzione.setDocTestata(doc);
        PagDACRate rata = new PagDACRate();
        rata.setOpzionePag(stored(opzione));
        rata.setNum(1);
        rata.setTotEmesso(totale);
        // For kind 2, the instalment and the reminder carry 30 days from service; for kind 1,
        // null. No due date is set here, and serving sets it.
        rata.setGgScadenzaDaNotifica(tipo == 2 ? 30 : null);
        stored(rata);
        PagDACSolleciti sollecito = new PagDACSolleciti();
        sollecito.setTipo(tipo);
        sollecito.setAppPrefix(app);
        sollecito.setAnagrafica(soggetto);
        sollecito.setDocumentoSollecito(doc);
        // Reminder number 7 is what the deletion message of a served reminder quotes.
        sollecito.setNumSollecito(7);
        sollecito.setGiorniScadenza(tipo == 2 ? 30 : null);
        return stored(sollecito);
    }

    /** The query of the pkids of the application's reminded documents that the server hands out, after a reminder of that document. */
    private static String queryEmessa(PagDACDocTestata documento, String app) throws Exception {
        // A reminder of kind 1 of the document makes it a reminded document of the application.
        // The server's encoded query of those pkids is returned from value.
        PagDACSolleciti sollecito = new PagDACSolleciti();
        sollecito.setTipo(1);
        sollecito.setAppPrefix(app);
        sollecito.setDocumentoSollecito(documento);
        stored(sollecito);
        return ok("POST", "solleciti/enc-doc-pkids-search-query", "{\"searchParams\":{\"appPrefix\":\"" + app + "\"}}").get("value").asText();
    }

    /**
     * Same conversion as giorno: midnight of the day in the default time zone, in epoch
     * milliseconds.
     */
    private static long millis(String day) {
        return java.sql.Timestamp.valueOf(day + " 00:00:00").getTime();
    }

    /**
     * Reads the due date of the reminder document's instalment, the first one if there are
     * several. After service is taken back it returns null.
     */
    private static java.util.Date scadenzaRata(PagDACSolleciti sollecito) throws Exception {
        return CdtBeanBuilder.getBlg(PagBLG.class).<java.util.Date>readCollection(null, "select r.dataScadenza from PagDACRate r where r.opzionePag.docTestata.pkid = ?",
                sollecito.getDocumentoSollecito().getPkid()).getFirstDAC();
    }

    @Test
    void sollecitiSearchedAndCountedByApplicationAndKindWithWhatIsPaid() throws Exception {
        An1DACAnagrafeUnica soggetto = stored(new An1DACAnagrafeUnica());
        // Three reminders: sla of kind 1 for 120, sla of kind 2 for 80, and slb of kind 1 for 10.
        // 45.5 is then paid on the first one's document.
        PagDACSolleciti semplice = sollecito("sla", 1, 120, soggetto);
        sollecito("sla", 2, 80, soggetto);
        sollecito("slb", 1, 10, soggetto);
        PagDACPagamentiRate pagato = new PagDACPagamentiRate();
        pagato.setDocTestata(semplice.getDocumentoSollecito());
        pagato.setImporto(45.5);
        stored(pagato);

        // Only the sla reminder of kind 1 matches, with 120 - 45.5 = 74.5 left.
        JsonNode righe = ok("POST", "solleciti/search", "{\"appPrefix\":\"sla\",\"tipoSollecito\":1,\"skip\":0,\"take\":10,"
                + "\"selectedColumns\":[\"pagato\",\"residuo\"]}");
        assertEquals(1, righe.size());
        assertEquals(semplice.getPkid(), righe.get(0).get("pkid").asLong());
        assertEquals(74.5, righe.get(0).get("residuo").asDouble());
        // sla counts two. With statoNotifica 2 and kind 2, it counts 1. The reminder kind of id
        // 999999, which the test never creates, is answered with 500.
        assertEquals(2, ok("POST", "solleciti/count", "{\"appPrefix\":\"sla\"}").get("value").asInt());
        assertEquals(1, ok("POST", "solleciti/count", "{\"appPrefix\":\"sla\",\"statoNotifica\":2,\"tipoSollecito\":2}").get("value").asInt());
        assertEquals(500, client.call("GET", "solleciti/999999/tipo-sollecito", null).statusCode());
    }

    @Test
    void sollecitoCardNamesAPersonByNameAndACompanyByItsBusinessName() throws Exception {
        // The subject has both a personal name and a business name. The card shows the personal
        // name, then the business name once the subject is made a legal person.
        An1DACAnagrafeUnica persona = new An1DACAnagrafeUnica();
        persona.setNominativo("Rossi Anna");
        persona.setRagioneSociale("Rossi srl");
        persona.setCodiceFiscale("RSSNNA80A41H501U");
        persona = stored(persona);
        PagDACSolleciti sollecito = sollecito("slc", 1, 10, persona);
        JsonNode card = ok("GET", "solleciti/" + sollecito.getPkid() + "/card", null);
        assertEquals("Rossi Anna", card.get("nominativo").asText());
        assertEquals("RSSNNA80A41H501U", card.get("codiceFiscale").asText());
        persona.setGiuridica(true);
        stored(persona);
        assertEquals("Rossi srl", ok("GET", "solleciti/" + sollecito.getPkid() + "/card", null).get("nominativo").asText());
    }

    @Test
    void sollecitoServedFallsDueDaysAfterTheServiceAndTakingItBackClearsIt() throws Exception {
        // A kind 2 reminder not yet served offers the serve action.
        PagDACSolleciti sollecito = sollecito("sln", 2, 50, stored(new An1DACAnagrafeUnica()));
        String path = "solleciti/" + sollecito.getPkid();
        assertTrue(ok("GET", path + "/actions-config", null).get("showNotificaAction").asBoolean());

        // Served on 2025-03-01, the instalment falls due 30 days later, on 2025-03-31. The service
        // number is read back.
        assertTrue(ok("POST", path + "/notifica", "{\"numNotifica\":\"N-12\",\"dataNotifica\":" + millis("2025-03-01") + "}").get("value").asBoolean());
        assertEquals(java.sql.Timestamp.valueOf("2025-03-31 00:00:00").getTime(), scadenzaRata(sollecito).getTime());
        assertEquals("N-12", ok("GET", path + "/dati-notifica", null).get("numNotifica").asText());
        // Once served, the serve action is hidden, taking service back is offered, and
        // statoNotifica 1 counts it.
        JsonNode azioni = ok("GET", path + "/actions-config", null);
        assertFalse(azioni.get("showNotificaAction").asBoolean());
        assertTrue(azioni.get("showAnnullaNotificaAction").asBoolean());
        assertEquals(1, ok("POST", "solleciti/count", "{\"appPrefix\":\"sln\",\"statoNotifica\":1}").get("value").asInt());
        // The deletion check returns a type 3 message quoting reminder number 7.
        JsonNode controllo = ok("GET", path + "/check-eliminazione", null).get("messages").get(0);
        assertEquals(3, controllo.get("msgType").asInt(), "a served reminder is not deleted");
        assertEquals("Il Sollecito n. 7 e' gia' stato notificato: non si puo' eliminare", controllo.get("body").asText());

        // Taking service back clears the instalment's due date and removes the reminder from the
        // served count.
        ok("POST", path + "/annulla-notifica", "{}");
        assertEquals(null, scadenzaRata(sollecito));
        assertEquals(0, ok("POST", "solleciti/count", "{\"appPrefix\":\"sln\",\"statoNotifica\":1}").get("value").asInt());
    }

    @Test
    void sollecitoAnnulledOrSuspendedButNotBothAndPutBack() throws Exception {
        PagDACSolleciti sollecito = sollecito("slz", 1, 30, stored(new An1DACAnagrafeUnica()));
        String path = "solleciti/" + sollecito.getPkid();
        // Annulled, the reminder counts as annulled and not collectable. Undoing the annulment is
        // offered, suspension is not.
        ok("POST", path + "/annulla", "{}");
        assertEquals(1, ok("POST", "solleciti/count", "{\"appPrefix\":\"slz\",\"annullato\":true,\"esigibile\":false}").get("value").asInt());
        JsonNode azioni = ok("GET", path + "/actions-config", null);
        assertTrue(azioni.get("showAnnullaAnnullamentoAction").asBoolean());
        assertFalse(azioni.get("showSospendiAction").asBoolean());
        // After the annulment is undone, it counts as not annulled and collectable.
        ok("POST", path + "/annulla-annullamento", null);
        assertEquals(1, ok("POST", "solleciti/count", "{\"appPrefix\":\"slz\",\"annullato\":false,\"esigibile\":true}").get("value").asInt());

        // Suspended for a stored reason, it is counted by that reason. Undoing the suspension is
        // offered and annulment is not. Once the suspension is undone, suspending is offered
        // again.
        TriDACMotiviSospensione motivo = stored(new TriDACMotiviSospensione());
        ok("POST", path + "/sospendi", "{\"motivoSospensione\":{\"pkid\":" + motivo.getPkid() + "}}");
        azioni = ok("GET", path + "/actions-config", null);
        assertTrue(azioni.get("showAnnullaSospensioneAction").asBoolean());
        assertFalse(azioni.get("showAnnullaAction").asBoolean());
        assertEquals(1, ok("POST", "solleciti/count", "{\"appPrefix\":\"slz\",\"motivoSospensione\":{\"pkid\":" + motivo.getPkid() + "}}").get("value").asInt());
        ok("POST", path + "/annulla-sospensione", null);
        assertTrue(ok("GET", path + "/actions-config", null).get("showSospendiAction").asBoolean());
    }

    @Test
    void sollecitoWithPaymentsDeletedOnlyWithThem() throws Exception {
        // 10 is paid on the reminder's document before deletion is tried.
        PagDACSolleciti sollecito = sollecito("sle", 1, 30, stored(new An1DACAnagrafeUnica()));
        PagDACPagamentiRate pagato = new PagDACPagamentiRate();
        pagato.setDocTestata(sollecito.getDocumentoSollecito());
        pagato.setImporto(10.0);
        stored(pagato);
        String path = "solleciti/" + sollecito.getPkid() + "/elimina";
        // Deleting without its payments is answered with 500 and leaves the reminder in place.
        // Deleting with them removes the reminder and its sle document.
        assertEquals(500, client.call("POST", path, "{\"eliminaPagamenti\":false}").statusCode());
        assertEquals(1, ok("POST", "solleciti/count", "{\"appPrefix\":\"sle\"}").get("value").asInt());
        ok("POST", path, "{\"eliminaPagamenti\":true}");
        assertEquals(0, ok("POST", "solleciti/count", "{\"appPrefix\":\"sle\"}").get("value").asInt());
        assertEquals(0, CdtBeanBuilder.getBlg(PagBLG.class).count(null, "from PagDACDocTestata d where d.appPrefix = 'sle'").intValue());
    }

    @Test
    void sollecitiServedAndAnnulledInBulkByTheirSearch() throws Exception {
        An1DACAnagrafeUnica soggetto = stored(new An1DACAnagrafeUnica());
        // Two kind 2 reminders, of 10 and 20, and one of kind 1, all for slm and the same subject.
        PagDACSolleciti primo = sollecito("slm", 2, 10, soggetto);
        sollecito("slm", 2, 20, soggetto);
        sollecito("slm", 1, 30, soggetto);
        // Serving by the search for slm kind 2 serves both. The first then falls due on 2025-05-02
        // + 30 days = 2025-06-01.
        ok("POST", "solleciti/notifica-operazione-massiva", "{\"searchParams\":{\"appPrefix\":\"slm\",\"tipoSollecito\":2},\"numNotifica\":\"M1\","
                + "\"dataNotifica\":" + millis("2025-05-02") + "}");
        assertEquals(2, ok("POST", "solleciti/count", "{\"appPrefix\":\"slm\",\"statoNotifica\":1}").get("value").asInt());
        assertEquals(java.sql.Timestamp.valueOf("2025-06-01 00:00:00").getTime(), scadenzaRata(primo).getTime());
        // Annulling by the search for kind 1 annuls the single reminder of that kind.
        ok("POST", "solleciti/annulla-operazione-massiva", "{\"searchParams\":{\"appPrefix\":\"slm\",\"tipoSollecito\":1}}");
        assertEquals(1, ok("POST", "solleciti/count", "{\"appPrefix\":\"slm\",\"annullato\":true}").get("value").asInt());
    }

    @Test
    void sollecitiPrintSettingsSavedAndReadByKind() throws Exception {
        // The print settings are saved for slp kind 2 and read back with the same header and flag.
        // For kind 1 the flag reads false.
        ok("POST", "solleciti/save-config-stampa", "{\"appPrefix\":\"slp\",\"tipoSollecito\":2,\"header\":\"Comune\",\"flgStampaDettagliDocOri\":true}");
        JsonNode config = ok("POST", "solleciti/config-stampa", "{\"appPrefix\":\"slp\",\"tipoSollecito\":2}");
        assertEquals("Comune", config.get("header").asText());
        assertTrue(config.get("flgStampaDettagliDocOri").asBoolean());
        assertFalse(ok("POST", "solleciti/config-stampa", "{\"appPrefix\":\"slp\",\"tipoSollecito\":1}").get("flgStampaDettagliDocOri").asBoolean());
    }

    /** A reminder of application slf of the subject, on an open accounting position, whose document has a line of that tax year. */
    private static PagDACSolleciti sollecitoDellAnno(An1DACAnagrafeUnica soggetto, int anno) throws Exception {
        // Reminder of 50 for the subject, on a new accounting position of that subject, with one
        // line of the given tax year.
        PagDACSolleciti sollecito = sollecito("slf", 1, 50, soggetto);
        PagDACPosizioniContabili posizione = new PagDACPosizioniContabili();
        posizione.setAnagrafica(soggetto);
        sollecito.setPosizioneContabile(stored(posizione));
        sollecito = stored(sollecito);
        PagDACDocDettaglio riga = new PagDACDocDettaglio();
        riga.setDocTestata(sollecito.getDocumentoSollecito());
        riga.setAnnoImposta(anno);
        stored(riga);
        return sollecito;
    }

    @Test
    void sollecitiFilteredByTaxYearCertifiedMailAndLatePayment() throws Exception {
        An1DACAnagrafeUnica soggetto = stored(new An1DACAnagrafeUnica());
        // One reminder for 2021 for the subject and one for 2023 for another subject. From 2022,
        // one is counted. The subject's badge for 2020–2021 counts 1.
        PagDACSolleciti vecchio = sollecitoDellAnno(soggetto, 2021);
        sollecitoDellAnno(stored(new An1DACAnagrafeUnica()), 2023);
        assertEquals(1, ok("POST", "solleciti/count", "{\"appPrefix\":\"slf\",\"annoImpostaDa\":2022}").get("value").asInt());
        assertEquals(1, ok("POST", "solleciti/badgeSoggetto", "{\"pkid\":" + soggetto.getPkid()
                + ",\"additionalsParams\":{\"appPrefix\":\"slf\",\"daAnno\":2020,\"adAnno\":2021}}").get("value").asInt());

        // A certified address on the old reminder's position. With tipoEmail 2 the search returns
        // that reminder alone.
        An1DACEmailView pec = new An1DACEmailView();
        pec.setAnagrafica(soggetto);
        pec.setPosContabile(vecchio.getPosizioneContabile());
        pec.setFlgPec(true);
        stored(pec);
        JsonNode conPec = ok("POST", "solleciti/search", "{\"appPrefix\":\"slf\",\"tipoEmail\":2,\"skip\":0,\"take\":10,\"selectedColumns\":[]}");
        assertEquals(1, conPec.size());
        assertEquals(vecchio.getPkid(), conPec.get(0).get("pkid").asLong());
        assertEquals(1, ok("POST", "solleciti/count", "{\"appPrefix\":\"slf\",\"tipoEmail\":3}").get("value").asInt(), "the other has no address at all");
        assertEquals(0, ok("POST", "solleciti/count", "{\"appPrefix\":\"slf\",\"tipoEmail\":5}").get("value").asInt(), "a certified address is no plain one");

        // The old reminder's instalment is given a due date of 2024-03-31. A payment of 20 dated
        // 2024-04-15 makes it a late payment, while the other reminder counts as not late.
        PagDACRate rata = CdtBeanBuilder.getBlg(PagBLG.class).<PagDACRate>readCollection(null, "select r from PagDACRate r where r.opzionePag.docTestata.pkid = ?",
                vecchio.getDocumentoSollecito().getPkid()).getFirstDAC();
        rata.setDataScadenza(java.sql.Timestamp.valueOf("2024-03-31 00:00:00"));
        PagDACPagamentiRate tardivo = new PagDACPagamentiRate();
        tardivo.setDocTestata(vecchio.getDocumentoSollecito());
        tardivo.setRata(stored(rata));
        tardivo.setPagamento(stored(new PagDACPagamenti()));
        tardivo.setData(java.sql.Timestamp.valueOf("2024-04-15 00:00:00"));
        tardivo.setImporto(20.0);
        stored(tardivo);
        assertEquals(1, ok("POST", "solleciti/count", "{\"appPrefix\":\"slf\",\"pagamentoTardivo\":true}").get("value").asInt());
        assertEquals(1, ok("POST", "solleciti/count", "{\"appPrefix\":\"slf\",\"pagamentoTardivo\":false}").get("value").asInt());
    }

    /** The mailing's minimal parameters: the reminders' client configuration, the workflow's configuration, the object printed. */
    private static String postalizzazione(Long idWkfConf, Long idOggetto, String altro) {
        // Builds the minimal parameters as JSON text. idOggettoStampa is added only when it is not
        // null, and the extra fields only when altro is not null.
        return "{\"clientConfigClassName\":\"it.saga.pubblici.pagamenti.actions.postalizzazione.solleciti.PagWKFPostalizzazioneSollecitiClientConfig\","
                + "\"idWkfConf\":" + idWkfConf + (idOggetto == null ? "" : ",\"idOggettoStampa\":" + idOggetto) + (altro == null ? "" : "," + altro) + "}";
    }

    @Test
    void postalizzazioneOffersTheIssuedF24sWithTheInstalmentsTheUserChoseLast() throws Exception {
        // The reminder's one option gets a second instalment, number 2. Each instalment gets an
        // F24 of 45 with one 3944 line.
        Long conf = stored(new TriDACConfigWkfGestDoc()).getPkid();
        PagDACSolleciti sollecito = sollecito("spo", 1, 90, stored(new An1DACAnagrafeUnica()));
        PagDACOpzioniPag opzione = CdtBeanBuilder.getBlg(PagBLG.class).<PagDACOpzioniPag>readCollection(null, "select o from PagDACOpzioniPag o where o.docTestata.pkid = ?",
                sollecito.getDocumentoSollecito().getPkid()).getFirstDAC();
        PagDACRate seconda = new PagDACRate();
        seconda.setOpzionePag(opzione);
        seconda.setNum(2);
        seconda = stored(seconda);
        PagDACRate prima = CdtBeanBuilder.getBlg(PagBLG.class).<PagDACRate>readCollection(null, "select r from PagDACRate r where r.opzionePag.pkid = ? and r.num = 1",
                opzione.getPkid()).getFirstDAC();
        for (PagDACRate rata : new PagDACRate[] { prima, seconda }) {
            TriDACVersEmessiTest f24 = new TriDACVersEmessiTest();
            f24.setRata(rata);
            f24.setTotDebito(45.0);
            f24 = stored(f24);
            TriDACVersEmessiDett riga = new TriDACVersEmessiDett();
            riga.setVersEmessiTest(f24);
            riga.setCodTributo("3944");
            // Only the F24 of instalment 2 carries 1.5 of penalties and interest.
            riga.setSanzIntRavvOpArr(rata.getNum() == 2 ? 1.5 : 0.0);
            stored(riga);
        }
        Long doc = sollecito.getDocumentoSollecito().getPkid();
        // The user's last choice is stored as the string Rata 2@3 before the instalments are read
        // back.
        ok("POST", "postalizzazione/updateAutCacheValueLastChoosedRate", postalizzazione(conf, doc, "\"newValue\":\"Rata 2@3\""));
        JsonNode rate = ok("POST", "postalizzazione/getSceltaRateConRavvOp", postalizzazione(conf, doc, null));
        assertEquals(2, rate.size());
        // Instalment 2 comes back marked for print, with 3 F24 forms, 45 in total and 1.5 of
        // penalties. Instalment 1, whose penalties sum to 0, has null.
        assertFalse(rate.get(0).get("flgStampa").asBoolean());
        assertTrue(rate.get(1).get("flgStampa").asBoolean());
        assertEquals(3, rate.get(1).get("numModF24").asInt());
        assertEquals(45.0, rate.get(1).get("totRata").asDouble());
        assertEquals(1.5, rate.get(1).get("totSanzInt").asDouble());
        assertTrue(rate.get(0).get("totSanzInt").isNull(), "a zero sum is no penalty");
        // Replacing the ClientConfig suffix of the class name with Nessuna is answered with 500.
        assertEquals(500, client.call("POST", "postalizzazione/getSceltaRateConRavvOp", postalizzazione(conf, doc, null).replace("ClientConfig\"", "Nessuna\"")).statusCode());
    }

    @Test
    void postalizzazioneParametersReadBackFromTheUsersCacheWithTheIndexFilesNotActive() throws Exception {
        Long conf = stored(new TriDACConfigWkfGestDoc()).getPkid();
        // The parameters are stored in the user's cache with separator |, index type 1, a courtesy
        // copy and a sorting on CAP.
        ok("POST", "postalizzazione/updateAutCacheValueParametriPostalizzazione", postalizzazione(conf, null,
                "\"dto\":{\"formatoCsv\":1,\"separatore\":\"|\",\"tipoIndice\":1,\"copiaCortesia\":true,\"firmaEsterna\":false,"
                + "\"ordinamentoElems\":[{\"fieldName\":\"cap\",\"fieldDes\":\"CAP\"}]}"));
        // Read back, the separator, index type and copy flag are the same. The sorting is shown as
        // Nominativo, and index types 2 to 6 are listed as not active.
        JsonNode scelta = ok("POST", "postalizzazione/sceltaParametriPostalizzazioneDaCache", postalizzazione(conf, null, null));
        assertEquals("|", scelta.get("dto").get("separatore").asText());
        assertEquals(1, scelta.get("dto").get("tipoIndice").asInt());
        assertTrue(scelta.get("dto").get("copiaCortesia").asBoolean());
        assertEquals("Nominativo", scelta.get("dto").get("ordinamentoDes").asText(), "no grouping offered: the default sorting");
        assertEquals("[2,3,4,5,6]", scelta.get("lstTipiIndiceNonAttivi").toString(), "the licensed kinds of index stay off");
    }

    @Test
    void postalizzazionePrintsOfAnInstanceCountedMovedToAMailingAndTheirAddressesChecked() throws Exception {
        // A root workflow instance and a sub-instance whose idRootInstance points at it.
        WkfDACInstance istanza = stored(new WkfDACInstance());
        WkfDACInstance sotto = new WkfDACInstance();
        sotto.setIdRootInstance(istanza.getPkid());
        sotto = stored(sotto);
        PagDACSolleciti sollecito = sollecito("spi", 1, 10, stored(new An1DACAnagrafeUnica()));
        // Two prints of the same reminder document, on the root instance.
        for (int i = 0; i < 2; i++) {
            PagDACStampeDestinatari stampa = new PagDACStampeDestinatari();
            stampa.setIstanzaWkf(istanza.getPkid());
            stampa.setIdOggettoStampa(sollecito.getDocumentoSollecito().getPkid());
            stampa.setAnagrafica(sollecito.getAnagrafica());
            stored(stampa);
        }
        // Searching by the sub-instance counts and lists both prints on the root. Without an
        // instance, the count is answered with 500.
        String cerca = "{\"idWkfSubInstance\":" + sotto.getPkid() + ",\"skip\":0,\"take\":10}";
        assertEquals(2, ok("POST", "postalizzazione/contaStampeDestinatari", cerca).get("value").asInt());
        assertEquals(2, ok("POST", "postalizzazione/cercaStampeDestinatari", cerca).size());
        assertEquals(500, client.call("POST", "postalizzazione/contaStampeDestinatari", "{\"skip\":0,\"take\":10}").statusCode(), "no instance, no search");

        TriDACSpedizioni spedizione = stored(new TriDACSpedizioni());
        // Moving the root instance's prints to a stored mailing makes that mailing the only one
        // reported as used.
        ok("POST", "postalizzazione/cambiaSpedizione", "{\"parMin\":" + postalizzazione(stored(new TriDACConfigWkfGestDoc()).getPkid(), null, null)
                + ",\"search\":{\"idWkfMainInstance\":" + istanza.getPkid() + "},\"idSpedizione\":" + spedizione.getPkid() + "}");
        assertEquals("[" + spedizione.getPkid() + "]", ok("POST", "postalizzazione/calcolaIdSpedizioniUsate", "{\"idWkfMainInstance\":" + istanza.getPkid() + "}").toString());

        String controllo = "{\"idInstance\":" + istanza.getPkid() + ",\"idWkfConf\":1}";
        // Filling the address check twice for the instance returns the same check id. Both prints
        // have an anomaly of type 1.
        long test = ok("POST", "postalizzazione/fill200IndirizziAnomali", controllo).get("value").asLong();
        assertEquals(test, ok("POST", "postalizzazione/fill200IndirizziAnomali", controllo).get("value").asLong(), "one check an instance");
        assertEquals(2, CdtBeanBuilder.getBlg(PagBLG.class).count(null, "from PagDACControlloIndirizziDett d where d.controlloTest.pkid = ? and d.tipoAnomalia = 1", test)
                .intValue(), "no address");
    }
}
