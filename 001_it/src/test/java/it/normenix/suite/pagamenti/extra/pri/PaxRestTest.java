/*
 * Runs the pax_web part end to end. SuiteTestClient boots it once for the whole class. Each test
 * stores its own rows, either through REST calls or directly through the generic save, then calls
 * the endpoints over HTTP and checks the JSON, plain-text or SOAP answers. The JPPA calls go to a
 * local HTTP server from PaxJppaServer on a port the system picks. Its address is written into
 * every link the tests create, so searches reach that server. The database and both servers are
 * shared by all tests, so most tests use their own entity codes to keep their counts apart.
 */
package it.normenix.suite.pagamenti.extra.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACFormePag;
import it.saga.pubblici.pagamenti.PagDACImportiEmessiPagEsiView;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagDACTipiPag;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxJppaServer;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import java.net.http.HttpResponse;
import java.util.Date;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;

/**
 * Part 001 started as the start does, each job called over HTTP on data the test puts in first;
 * the JPPA payment service is its stand-in, started on a free port.
 */
class PaxRestTest {

    /**
     * Shared by every test: start() creates it once and stop() ends it.
     */
    private static SuiteTestClient client;
    private static HttpServer jppa;
    /**
     * Base address of the local JPPA server. conf() stores it as the endpoint of each link.
     */
    private static String jppaUrl;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("pax_web");
        // Port 0 lets the system choose a free port. The real port is then read back from the
        // bound address to build jppaUrl.
        jppa = PaxJppaServer.start(0);
        jppaUrl = "http://localhost:" + jppa.getAddress().getPort() + "/jppa";
    }

    @AfterAll
    static void stop() throws Exception {
        // stop(0) closes the JPPA server without waiting for exchanges that are still in progress.
        jppa.stop(0);
        client.stop();
    }

    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    /**
     * Saves a row directly through the generic DB operation, bypassing REST. Tests keep the
     * returned object and later read its pkid from it, for example causale = stored(causale).
     */
    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).save(null, dac);
    }

    /** A link to the stand-in's service for that entity, saved through the program; its pkid. */
    private static long conf(String codiceIpa, String utente) throws Exception {
        // The JSON body is built by string concatenation, so the values must contain no quotes.
        // The pkid in the answer identifies the link for later calls.
        return ok("POST", "jppa/conf", "{\"descrizione\":\"Jppa " + codiceIpa + "\",\"endpoint\":\"" + jppaUrl
                + "\",\"utente\":\"" + utente + "\",\"password\":\"pw\",\"codiceIpa\":\"" + codiceIpa + "\"}").get("pkid").asLong();
    }

    /** Loads debts into the stand-in's service, as the payment platform holds them. */
    private static void posizioni(String codiceIpa, String json) throws Exception {
        // Posts straight to the local JPPA server, not through the part. The codiceIpa query
        // parameter files the debts under that entity.
        HttpResponse<String> r = client.send("POST", jppaUrl + "/posizioni?codiceIpa=" + codiceIpa, "application/json", json);
        // The body serves as the assertion message, so a failure shows the server's reply.
        assertEquals(200, r.statusCode(), r.body());
    }

    private static String soap(String service, String operation, String body) throws Exception {
        // Wraps the operation in a SOAP 1.1 envelope with namespace prefix p. The body passed in
        // must already use p: on its elements.
        String envelope = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:p=\"http://pagopa.jalleto.it/\">"
                + "<soap:Body><p:" + operation + ">" + body + "</p:" + operation + "></soap:Body></soap:Envelope>";
        HttpResponse<String> r = client.send("POST", client.root() + "ws/" + service, "text/xml; charset=utf-8", envelope);
        // Business errors still arrive with status 200. The refusal test reads SYSTEM_ERROR from
        // the body, not from the status.
        assertEquals(200, r.statusCode(), r.body());
        return r.body();
    }

    @Test
    void parametriPagoPaAreSavedAndSearchedByDescriptionAndApplication() throws Exception {
        // Only the first parameter sets codiceIPA, so the save must accept a parameter without it.
        ok("POST", "parametriPagoPa", "{\"des\":\"Tari ordinaria\",\"appPrefix\":\"tri_web\",\"codiceTipoDebito\":\"TARI\",\"codiceIPA\":\"c_a001\"}");
        ok("POST", "parametriPagoPa", "{\"des\":\"Mensa scolastica\",\"appPrefix\":\"msc_web\",\"codiceTipoDebito\":\"MENSA\"}");

        // Of the two rows, exactly one must come back for the text "TARI", and it must be the Tari
        // one.
        JsonNode byDes = ok("POST", "parametriPagoPa/getAll", "{\"des\":\"TARI\"}");
        assertEquals(1, byDes.size());
        assertEquals("TARI", byDes.get(0).get("codiceTipoDebito").asText());
        // The text "msc" must find the msc_web row, so the application filter matches part of the
        // prefix.
        JsonNode byApp = ok("POST", "parametriPagoPa/getAll", "{\"appPrefix\":\"msc\"}");
        assertEquals(1, byApp.size());
        assertEquals("Mensa scolastica", byApp.get(0).get("des").asText());

        JsonNode apps = ok("GET", "parametriPagoPa/getAppPrefixDataSource", null);
        // Each choice carries a null pkid, the prefix as asString and the description as
        // asString2.
        assertTrue(apps.toString().contains("{\"pkid\":null,\"asString\":\"tri_web\",\"asString2\":\"Tari ordinaria\""), apps.toString());
        assertFalse(apps.toString().contains("\"asString2\":\"\""), "the empty choice is left out: " + apps);
    }

    @Test
    void jppaConfIsListedAndItsConnectionTestedWithTheLinkCredentials() throws Exception {
        // The two links point to the same JPPA server and differ only in the user. The empty user
        // is what makes the connection test answer false.
        long good = conf("c_b002", "operatore");
        long noUser = conf("c_b003", "");

        JsonNode lista = SuiteTestClient.JSON.readTree(client.call("GET", "jppa/conf/lista", null).body());
        assertTrue(lista.toString().contains("\"codiceIpa\":\"c_b002\""), lista.toString());
        assertEquals("true", client.call("GET", "jppa/conf/testConnessione/" + good, null).body());
        assertEquals("false", client.call("GET", "jppa/conf/testConnessione/" + noUser, null).body());
        // A pkid with no link gives status 500, not false.
        assertEquals(500, client.call("GET", "jppa/conf/testConnessione/999999", null).statusCode());
    }

    @Test
    void jppaAclsAreThoseOfPaxWhoseNameContainsTheType() throws Exception {
        // Two ACLs both name the tari type, but only the one whose prefix is pax may be listed.
        UtrDACACL acl = new UtrDACACL();
        acl.setAppPrefix("pax");
        acl.setName("pax.jppa.tari");
        acl.setDescription("Debiti Tari");
        stored(acl);
        UtrDACACL other = new UtrDACACL();
        other.setAppPrefix("tri");
        other.setName("tri.jppa.tari");
        other.setDescription("Tari tributi");
        stored(other);

        // The last path segment is the type that the ACL names must contain.
        JsonNode acls = ok("GET", "jppa/conf/listaJppaAcl/tari", null);
        assertEquals(1, acls.size());
        assertEquals("Debiti Tari", acls.get(0).get("asString").asText());
    }

    @Test
    void permissionsOnDebtTypesAreSavedOncePerCodeAndListedByLink() throws Exception {
        long conf = conf("c_c004", "operatore");
        // %s takes the description. The same link and code TARI are saved twice, each time with a
        // different description.
        String perm = "[{\"jppaCodIpa\":{\"pkid\":" + conf + "},\"codiceDebito\":\"TARI\",\"desTipoDebito\":\"%s\"}]";

        // The first save must answer with value true.
        assertEquals(true, ok("POST", "jppa/confperm/salvaPermessiTipoDebito", String.format(perm, "Tari")).get("value").asBoolean());
        ok("POST", "jppa/confperm/salvaPermessiTipoDebito", String.format(perm, "Tassa rifiuti"));

        JsonNode lista = ok("GET", "jppa/confperm/listaPermessiTipiDebito/" + conf, null);
        // A single row remains after two saves, so the second save for TARI on the same link
        // replaced the first, and its description is gone.
        assertEquals(1, lista.size());
        assertEquals("Tassa rifiuti", lista.get(0).get("desTipoDebito").asText());
        assertEquals(conf, lista.get(0).get("jppaCodIpa").get("pkid").asLong());
    }

    @Test
    void debtsAreSearchedOnTheJppaServiceOfTheEntity() throws Exception {
        conf("c_d005", "operatore");
        // Two debts of different types for the same entity, so a search by type TARI must drop the
        // MENSA one.
        posizioni("c_d005", "[{\"iuv\":\"RF001\",\"tipoDebito\":\"TARI\",\"desTipoDebito\":\"Tari\",\"identificativoDebitore\":\"RSSMRA80A01H501U\",\"importo\":120.5},"
                + "{\"iuv\":\"RF002\",\"tipoDebito\":\"MENSA\",\"desTipoDebito\":\"Mensa\",\"identificativoDebitore\":\"VRDLGI70B02F205X\",\"importo\":30}]");

        JsonNode risultato = ok("POST", "jppa/debiti", "{\"codiceIpa\":\"c_d005\",\"tipoDebito\":\"TARI\"}");
        assertEquals(200, risultato.get("status").asInt());
        // The payload arrives as a JSON string inside the answer and must be parsed a second time.
        JsonNode payload = SuiteTestClient.JSON.readTree(risultato.get("payload").asText());
        assertEquals(1, payload.get("totale").asInt());
        assertEquals("RF001", payload.get("debiti").get(0).get("iuv").asText());

        // A detail search by IUV alone returns the RF002 debtor, even though the earlier list was
        // filtered to TARI.
        JsonNode dettaglio = ok("POST", "jppa/ricercadebitidettaglioesterna", "{\"codiceIpa\":\"c_d005\",\"iuv\":\"RF002\"}");
        assertEquals("VRDLGI70B02F205X", dettaglio.get("identificativoDebitore").asText());

        JsonNode tipi = ok("GET", "jppa/tipidebito/c_d005", null);
        // The two types come from the debts loaded for c_d005. The test relies on Mensa being
        // second.
        assertEquals(2, tipi.size());
        assertEquals("Mensa", tipi.get(1).get("descrizione").asText());
    }

    @Test
    void aSearchForAnEntityWithoutLinkAnswersNoContent() throws Exception {
        // Both an unknown code and a code with no link answer 204, not an error.
        assertEquals(204, client.call("POST", "jppa/debiti", "{\"codiceIpa\":\"sconosciuto\"}").statusCode());
        assertEquals(204, client.call("POST", "jppa/ricercadebitidettaglioesterna", "{\"codiceIpa\":\"c_x999\",\"iuv\":\"X\"}").statusCode());
    }

    @Test
    void documentSelectionStartsFromTheYearAndReadsTheMatchingDocuments() throws Exception {
        JsonNode init = ok("GET", "selezioniDocumenti/init", null);
        // By default only documents with a remainder to pay are selected, and an IUV is not
        // required.
        assertTrue(init.get("flgSoloConResiduoDaPagare").asBoolean());
        assertFalse(init.get("flgSoloConIuv").asBoolean());

        PagDACCausali causale = new PagDACCausali();
        causale.setDes("Canone");
        causale.setEu("E");
        causale = stored(causale);
        TriDACSpedizioni spedizione = new TriDACSpedizioni();
        spedizione.setAppPrefix("osa_web");
        spedizione.setDes("Invio canoni");
        spedizione = stored(spedizione);
        // Three documents: two with the causale and the spedizione, and one with neither, which a
        // filter on the causale must never return.
        PagDACDocTestata conIuv = documento("Canone 2024 con IUV", causale, spedizione, 1001L);
        documento("Canone 2024 senza IUV", causale, spedizione, 1002L);
        documento("Documento senza causale", null, null, 1003L);
        // Only the first document gets a payment form whose type has MP23, plus a rate with IUV
        // and OCR and a paid amount below the issued one. This makes it the only document built to
        // meet every flag of daPubblicare.
        PagDACTipiPag pagoPa = new PagDACTipiPag();
        pagoPa.setModalitaPagFatturapa("MP23");
        PagDACFormePag formaPag = new PagDACFormePag();
        formaPag.setTipoPag(stored(pagoPa));
        conIuv.setFormaPag(stored(formaPag));
        // conIuv is saved again because documento() stored it before the payment form was set.
        conIuv = stored(conIuv);
        // The chain from document to option to rate carries the IUV and OCR that the later
        // selections require.
        PagDACOpzioniPag opzione = new PagDACOpzioniPag();
        opzione.setDocTestata(conIuv);
        opzione = stored(opzione);
        PagDACRate rata = new PagDACRate();
        rata.setOpzionePag(opzione);
        rata.setPagoPaIuv("RF123");
        rata.setCodiceOcr("OCR123");
        stored(rata);
        PagDACImportiEmessiPagEsiView importi = new PagDACImportiEmessiPagEsiView();
        importi.setDocTestataEsi(conIuv);
        // 100 issued and 40 paid leave a remainder of 60, so the document still has something to
        // pay.
        importi.setImportoEmesso(100d);
        importi.setImportoPagato(40d);
        stored(importi);

        JsonNode causali = ok("GET", "selezioniDocumenti/getCausali", null);
        assertTrue(causali.toString().contains("\"des\":\"Canone\""), causali.toString());
        JsonNode spedizioni = ok("GET", "selezioniDocumenti/getSpedizioni/osa_web", null);
        assertEquals("Invio canoni", spedizioni.get(0).get("asString").asText());

        // With flgSoloConIuv only the document whose rate has an IUV remains. Without the flag,
        // both documents of the causale come back.
        JsonNode conCausale = ok("POST", "selezioniDocumenti/leggiDocumentiContabili",
                "{\"causaliPkid\":[" + causale.getPkid() + "],\"flgSoloConIuv\":true}");
        assertEquals(1, conCausale.size());
        assertEquals("Canone 2024 con IUV", conCausale.get(0).get("des").asText());
        JsonNode tutti = ok("POST", "selezioniDocumenti/leggiDocumentiContabili", "{\"causaliPkid\":[" + causale.getPkid() + "]}");
        assertEquals(2, tutti.size());
        // codiceDa 1002 drops code 1001, leaving only 1002 among the causale's documents.
        JsonNode daCodice = ok("POST", "selezioniDocumenti/leggiDocumentiContabili",
                "{\"causaliPkid\":[" + causale.getPkid() + "],\"codiceDa\":1002,\"spedizioniPkid\":[" + spedizione.getPkid() + "],\"appPrefix\":\"osa_web\"}");
        assertEquals(1, daCodice.size());
        assertEquals(1002L, daCodice.get(0).get("cod").asLong());
        // With every filter set at once, including office list [1] and no publication events, only
        // 1001 remains.
        JsonNode daPubblicare = ok("POST", "selezioniDocumenti/leggiDocumentiContabili", "{\"causaliPkid\":[" + causale.getPkid()
                + "],\"flgSoloConIuv\":true,\"flgSoloConCf\":true,\"flgSoloConOcr\":true,\"flgSoloConResiduoDaPagare\":true,"
                + "\"flgSenzaEventiPub\":true,\"flgSoloTipoPagPagoPa\":true,\"listaIdUfficiAppartenenza\":[1],\"spedizioniPkid\":[" + spedizione.getPkid() + "]}");
        assertEquals(1, daPubblicare.size());
        assertEquals(1001L, daPubblicare.get(0).get("cod").asLong());
    }

    private static PagDACDocTestata documento(String des, PagDACCausali causale, TriDACSpedizioni spedizione, long cod) throws Exception {
        PagDACDocTestata doc = new PagDACDocTestata();
        doc.setDes(des);
        doc.setCod(cod);
        doc.setCausale(causale);
        doc.setSpedizione(spedizione);
        // The application follows the spedizione, so a document without one has no application.
        doc.setAppPrefix(spedizione == null ? null : spedizione.getAppPrefix());
        doc.setDataReg(new Date());
        // Each document gets its own registry record with a tax code, so the filter on the tax
        // code can keep it.
        An1DACAnagrafeUnica anagrafica = new An1DACAnagrafeUnica();
        anagrafica.setCognome("Rossi");
        anagrafica.setCodiceFiscale("RSSMRA80A01H501U");
        doc.setAnagrafica(stored(anagrafica));
        return stored(doc);
    }

    @Test
    void applicationsOfTheSelectionAreThoseWithPagoPaParameters() throws Exception {
        ok("POST", "parametriPagoPa", "{\"des\":\"Canone unico\",\"appPrefix\":\"osa_web\",\"codiceTipoDebito\":\"CUP\"}");

        JsonNode apps = ok("GET", "selezioniDocumenti/getAppPrefix", null);
        // The first choice is the empty one, written as a one-element array.
        assertEquals("[\"\"]", apps.get(0).toString());
        // Each of the other choices is a pair of prefix and description, taken from the PagoPA
        // parameters.
        assertTrue(apps.toString().contains("[\"osa_web\",\"Canone unico\"]"), apps.toString());
    }

    @Test
    void warDescriptorDescribesThePart() throws Exception {
        assertEquals("Pagamenti Extra", client.call("GET", "app/getAppDescription", null).body());
        // The part offers no form-opening actions.
        assertEquals(0, ok("GET", "app/getOpenFormActions", null).size());
    }

    @Test
    void paymentServiceRefusesWhileTheNextStepFunctionIsNotActivated() throws Exception {
        // The first port refuses the request with SYSTEM_ERROR, and the answer names the setting
        // sicraweb.pax.pubblicazione_next_step.
        String answer = soap("ServicePagamentiSoapImpl", "VerificaInvioPagamento",
                "<p:IdentificativoPagamentoJalleTo>PAG-1</p:IdentificativoPagamentoJalleTo>");
        assertTrue(answer.contains(">SYSTEM_ERROR<"), answer);
        assertTrue(answer.contains("sicraweb.pax.pubblicazione_next_step"), answer);
    }

    @Test
    void secondPortAnswersWithoutEsito() throws Exception {
        // For the same kind of request, the second port answers with the response element but with
        // no Esito element.
        String answer = soap("ServicePagamentiSoapImpl1", "VerificaInvioPagamento",
                "<p:IdentificativoPagamentoJalleTo>PAG-2</p:IdentificativoPagamentoJalleTo>");
        assertTrue(answer.contains("VerificaInvioPagamentoResponse"), answer);
        assertFalse(answer.contains("Esito>"), answer);
    }
}
