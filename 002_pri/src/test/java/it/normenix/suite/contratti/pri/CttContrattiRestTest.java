/*
 * Tests the ctt_web REST endpoints end to end on data each test puts in itself. A SuiteTestClient
 * is started once before all tests and stopped after them, and every test shares it. Helpers store
 * rows directly through CttBLG.save, so endpoints run on known contracts, kinds and registers
 * without going through their own REST saves. Tests then call endpoints over HTTP. They read
 * either the parsed JSON through ok or the raw status and body through call.
 */
package it.normenix.suite.contratti.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACModelli69AdE;
import it.saga.pubblici.contratti.dac.CttDACRegistri;
import it.saga.pubblici.contratti.dac.CttDACTipiContratto;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The resources of part 002 whose REST classes catch a SagaException from CdtBeanBuilder.getBlg:
 * they are left out of the build (and this test with them) until the backend stand-in declares it.
 */
class CttContrattiRestTest {

    /**
     * Shared by every test; it is set in start and used until stop, so no call may run outside
     * that window.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // The name passed here selects what the client starts; the paths in the tests carry no
        // host and no leading slash.
        client = SuiteTestClient.start("ctt_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Gives back the raw response without looking at its status, for tests that expect 204 or 500
     * or read a plain-text body such as "true" or "1".
     */
    private static HttpResponse<String> call(String method, String path, String body) throws Exception {
        return client.call(method, path, body);
    }

    /**
     * Used for calls expected to succeed whose body the test reads as JSON.
     */
    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    /**
     * Skips REST and saves through the CttBLG business layer, with null as first argument; the
     * returned entity is what the tests take pkids from.
     */
    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        return CdtBeanBuilder.getBlg(CttBLG.class).save(null, dac);
    }

    /**
     * Every contract made here has the importo 1000 and the given oggetto, and is saved without
     * the REST validation that saveContratto applies.
     */
    private static CttDACContratti contratto(String oggetto) throws Exception {
        CttDACContratti contratto = new CttDACContratti();
        contratto.setOggetto(oggetto);
        contratto.setImporto(1000d);
        return stored(contratto);
    }

    /**
     * Only the pkid is returned because tests splice it into JSON bodies as {"pkid":n}.
     */
    private static long tipo(String des) throws Exception {
        CttDACTipiContratto tipo = new CttDACTipiContratto();
        tipo.setDes(des);
        return stored(tipo).getPkid();
    }

    @Test
    void causaliScadenzeAreSavedAndListed() throws Exception {
        ok("POST", "causaliScadenze/salva", "{\"cod\":\"RIN\",\"des\":\"Rinnovo\"}");

        assertTrue(ok("POST", "causaliScadenze/getList", null).toString().contains("Rinnovo"));
    }

    @Test
    void tipiInterventoAreSavedAndListed() throws Exception {
        ok("POST", "tipiIntervento/salva", "{\"cod\":\"MAN\",\"des\":\"Manutenzione\"}");

        assertTrue(ok("POST", "tipiIntervento/getListTipiIntervento", null).toString().contains("Manutenzione"));
    }

    @Test
    void tributiAreFoundByCodeAndDescription() throws Exception {
        ok("POST", "Tributi/salva", "{\"cod\":\"IMB\",\"des\":\"Imposta di bollo\"}");
        ok("POST", "Tributi/salva", "{\"cod\":\"IMR\",\"des\":\"Imposta di registro\"}");

        // Both stored codes, IMB and IMR, contain "im" regardless of case, so only the des filter
        // "bollo" narrows the result to one row; this shows both filters apply together and match
        // part of the text.
        JsonNode found = ok("POST", "Tributi/getListTributi", "{\"cod\":\"im\",\"des\":\"bollo\"}");
        assertEquals(1, found.size());
        assertEquals("IMB", found.get(0).get("cod").asText());
    }

    @Test
    void registriAreFoundAndTheirContractsCounted() throws Exception {
        long registro = ok("POST", "Registri/salva", "{\"codice\":\"REP\",\"des\":\"Repertorio generale\",\"flgAnnuale\":true}").get("pkid").asLong();
        CttDACContratti contratto = contratto("Fornitura");
        // The register saved over REST is read back as an entity and set on the contract, which is
        // then stored again so the link is kept.
        contratto.setRegistro(CdtBeanBuilder.getBlg(CttBLG.class).read(null, new CttDACRegistri(), registro));
        stored(contratto);

        assertEquals(1, ok("POST", "Registri/getListRegistri", "{\"des\":\"generale\"}").size());
        // Lower-case "rep" still finds the code "REP", as "generale" finds it by part of its
        // description.
        assertEquals(1, ok("POST", "Registri/getListRegistri", "{\"codice\":\"rep\"}").size());
        // verificaFlgAnnuale answers with plain text, so the raw body is compared to "1" instead
        // of parsing JSON.
        assertEquals("1", call("GET", "Registri/verificaFlgAnnuale/" + registro, null).body());
    }

    @Test
    void procedureSceltaContraentiAreFoundAndTheAnacChoicesListed() throws Exception {
        ok("POST", "ProcedureSceltaContraenti/salva", "{\"cod\":\"AP\",\"des\":\"Procedura aperta\"}");

        assertEquals(1, ok("POST", "ProcedureSceltaContraenti/getListProcedureSceltaContraenti", "{\"des\":\"aperta\"}").size());
        JsonNode scelte = ok("GET", "ProcedureSceltaContraenti/loadCmbSceltaContraentiANAC", null);
        // Each ANAC choice is read through asString, which here joins code and description with a
        // hyphen.
        assertEquals("01-PROCEDURA APERTA", scelte.get(0).get("asString").asText());
    }

    @Test
    void modello69OfAContractIsRead() throws Exception {
        CttDACModelli69AdE modello = new CttDACModelli69AdE();
        modello.setContratto(contratto("Registrazione"));
        modello.setNumeroAdE("123");
        stored(modello);

        // The model is looked up by the pkid of its contract, not by its own pkid.
        assertEquals("123", ok("GET", "modello69ade/getModello69AdEByIdContratto/" + modello.getContratto().getPkid(), null).get("numeroAdE").asText());
    }

    @Test
    void contrattoIsSavedAsADraftWithItsCodeAndRead() throws Exception {
        JsonNode parametri = ok("GET", "contratti/readConfigParameters", null);
        // With the default configuration both register modes come back as the integer value of
        // FREE.
        assertEquals(CttDACContratti.RegistroMode.FREE.getIntegerValue(), parametri.get("registroMode").asInt());
        assertEquals(CttDACContratti.RegistroMode.FREE.getIntegerValue(), parametri.get("registroEsternoMode").asInt());
        long tipo = tipo("Lavori");
        JsonNode saved = ok("POST", "contratti/saveContratto", "{\"oggetto\":\"Scuola\",\"importo\":5000,\"tipoContratto\":{\"pkid\":" + tipo + "}}");
        long pkid = saved.get("pkid").asLong();

        JsonNode read = ok("GET", "contratti/getDatiGeneraliById/" + pkid, null);
        assertEquals("Scuola", read.get("oggetto").asText());
        assertEquals(0, read.get("status").asInt());
        assertTrue(read.get("cod").asLong() > 0);
        // Deletion is a GET answering "true"; the following read of the same pkid answers 204, so
        // nothing is found any more.
        assertEquals("true", call("GET", "contratti/deleteContratto/" + pkid, null).body());
        assertEquals(204, call("GET", "contratti/" + pkid, null).statusCode());
    }

    @Test
    void contrattoWithoutObjectIsRefused() throws Exception {
        JsonNode messages = ok("POST", "contratti/validateContratto", "{\"tipoContratto\":{\"pkid\":" + tipo("Servizi") + "}}");
        assertTrue(messages.toString().contains("Oggetto obbligatorio"), messages.toString());
        // validateContratto returns the missing-object message as data, while saveContratto with
        // the same kind of body fails with 500; each call gets its own contract kind.
        assertEquals(500, call("POST", "contratti/saveContratto", "{\"tipoContratto\":{\"pkid\":" + tipo("Forniture") + "}}").statusCode());
    }

    @Test
    void vociSpesaGetTheirAlgorithmAndTotal() throws Exception {
        long pkid = contratto("Appalto").getPkid();
        JsonNode voci = ok("POST", "vociSpesa/salvaVociSpesa/" + pkid, "[{\"des\":\"Bollo\",\"flgMarcheBollo\":true,\"importoFisso\":16,\"moltiplicatore\":4}]");
        // flgMarcheBollo true makes the saved item come back with codAlgoritmo "BOLLO".
        assertEquals("BOLLO", voci.get(0).get("codAlgoritmo").asText());

        JsonNode totale = ok("POST", "vociSpesa/getTotaleImporto/" + pkid, voci.get(0).toString());
        // The saved item is sent back as it was returned, and its total is importoFisso 16 times
        // moltiplicatore 4 = 64.
        assertEquals(64d, totale.get("value").asDouble());
    }

    @Test
    void ufficialeRoganteIsSavedAndReadBackOnTheCurrentVersionOnly() throws Exception {
        long pkid = contratto("Rogito").getPkid();
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("MILANO");
        String body = "{\"funzRogPFCognome\":\"VERDI\",\"funzRogPFComuneNas\":{\"pkid\":" + stored(comune).getPkid() + "}}";

        // The last path segment is the update count the caller holds; saving with 0 succeeds and
        // raises countUpdContratto to 1.
        assertEquals("VERDI", ok("POST", "contratti/saveUfficialeRogante/" + pkid + "/0", body).get("funzRogPFCognome").asText());
        JsonNode read = ok("GET", "contratti/getUfficialeRoganteByIdContratto/" + pkid, null);
        // Only the comune's pkid was sent, yet the read fills funzRogPFComuneNasGenerico with its
        // des.
        assertEquals("MILANO", read.get("funzRogPFComuneNasGenerico").asText());
        assertEquals(1, read.get("countUpdContratto").asInt());
        HttpResponse<String> stale = call("POST", "contratti/saveUfficialeRogante/" + pkid + "/0", body);
        // Saving again with the stale count 0 after it became 1 is refused with 500 and the
        // "modificati da un altro utente" message.
        assertTrue(stale.statusCode() == 500 && stale.body().contains("modificati da un altro utente"), stale.body());
    }

    @Test
    void revocationEventRevokesTheContract() throws Exception {
        long pkid = contratto("Concessione").getPkid();
        // dataEvento is sent as epoch milliseconds, and the contract is referenced only by pkid.
        ok("POST", "eventi/salva", "[{\"contratto\":{\"pkid\":" + pkid + "},\"tipoEvento\":2,\"dataEvento\":1767225600000}]");

        assertEquals(1, ok("GET", "eventi/getEventi/" + pkid, null).size());
        // The status is read straight through CttBLG to check that saving the event changed the
        // contract itself.
        assertEquals(CttDACContratti.STATUS_REVOCATO, CdtBeanBuilder.getBlg(CttBLG.class).read(null, new CttDACContratti(), pkid).getStatus());
    }
}
