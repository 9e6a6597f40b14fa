/*
 * Exercises the stc_web REST endpoints end to end: one SuiteTestClient, started before the first
 * test, sends every HTTP call, while the helpers save fixture rows straight through the StcBLG
 * business layer for the calls to read back. All tests share one database and one client, so rows
 * one test saves can appear in another's search. Several tests set shared parameters, such as the
 * statistics threshold and the installation's municipality, and put the shipped value back at
 * their end. senzaAtti1919 removes the 1919 acts that the act-search tests make. Assertions read
 * JSON fields, expect 204 for a row that is gone, and expect 500 with a message key for a refused
 * request.
 */
package it.normenix.suite.statocivile.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACTribunali;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACIdentita;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACConsolati;
import it.saga.library.territorio.TerDACTipiConsolati;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiComuni;
import it.saga.pubblici.statocivile.StcDACAttiConsolati;
import it.saga.pubblici.statocivile.StcDACAttiAccessi;
import it.saga.pubblici.statocivile.StcDACAttiDate;
import it.saga.pubblici.statocivile.StcDACAggregati;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.anagrafe.AnaDACStatoCivile;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.statocivile.StcDACAttiMorte;
import it.saga.pubblici.statocivile.StcDACAttiNascita;
import it.saga.pubblici.statocivile.StcDACAttiEvento;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACOspedali;
import it.saga.pubblici.statocivile.StcDACAttiMatrimonio;
import it.saga.pubblici.statocivile.StcDACAttiRichieste;
import it.saga.pubblici.statocivile.StcDACAttiSentenze;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACCasi;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcDACEstremiPubblicazioni;
import it.saga.pubblici.statocivile.StcDACLog;
import it.saga.pubblici.statocivile.StcDACRiti;
import it.saga.pubblici.statocivile.StcDACSubSerie;
import it.saga.pubblici.statocivile.StcDACVerbaliPubblicazione;
import it.saga.pubblici.statocivile.statistiche.StcDACStatLog;
import it.saga.pubblici.statocivile.statistiche.StcDACStatNati;
import it.saga.pubblici.statocivile.statistiche.StcStatUtils;
import it.saga.pubblici.statocivile.StcDACRegistri;

import java.net.http.HttpResponse;
import java.util.Date;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 013 started as the start does, each job called over HTTP on data the test puts in first. */
class StcRestTest {

    /**
     * Spliced right after an opening brace in search bodies, so each search asks for the first ten
     * rows; the take-1 search in ricercaAttiMatrimoni shows that the act search still counts every
     * match in its total.
     */
    private static final String PAGE = "\"skip\":0,\"take\":10";
    /** The date from which the statistics are made, as shipped in stubs' suite-data.sql. */
    private static final String SOGLIA_SPEDITA = "01/01/2000";

    /**
     * Shared by every test of the class: start assigns it before the first test and stop closes it
     * after the last, so call, ok and every helper built on them work only in between.
     */
    private static SuiteTestClient client;

    /**
     * Runs once for the whole class, so every test runs against the same started suite and the
     * same database.
     */
    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("stc_web");
    }

    /**
     * Stops the client once all tests are done; nothing clears the data between tests.
     */
    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Returns the raw response; tests use it where the status code matters (204 for a row that is
     * gone, 500 for a refused request) or where the body is not JSON.
     */
    private static HttpResponse<String> call(String method, String path, String body) throws Exception {
        return client.call(method, path, body);
    }

    /**
     * Returns the answer parsed as JSON; tests use it for calls expected to succeed and walk the
     * tree for their fields.
     */
    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    /**
     * Saves any DAC straight through StcBLG with no session (the null first argument), skipping
     * the REST layer, and returns what save gives back; tests keep that returned object because
     * its pkid is what later links and URLs need.
     */
    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        return CdtBeanBuilder.getBlg(StcBLG.class).save(null, dac);
    }

    /**
     * Creates a registry person with only surname, name and nominativo, and returns only its key.
     * The nominativo is the surname, a space and the name, so ("Neri", "Paola") becomes "Neri
     * Paola", the text the deleghe test reads back.
     */
    private static long persona(String cognome, String nome) throws Exception {
        An1DACAnagrafeUnica persona = new An1DACAnagrafeUnica();
        persona.setCognome(cognome);
        persona.setNome(nome);
        persona.setNominativo(cognome + " " + nome);
        return stored(persona).getPkid();
    }

    /**
     * Every municipality made here gets cap 00100, which is why ufficialiAltroComune expects Siena
     * to be shown as "Siena (00100) - SI".
     */
    private static long comune(String des, String sigla) throws Exception {
        TerDACComuni comune = new TerDACComuni();
        comune.setDes(des);
        comune.setSiglaProvincia(sigla);
        comune.setCap("00100");
        return stored(comune).getPkid();
    }

    /** The installation's municipality, as shipped (ter comune_installazione). */
    private static long installazione() throws Exception {
        // Asked of TerUtils with an admin session on stc_web; the ospedali and addetti tests
        // expect this municipality to be displayed as "Arezzo - AR".
        return it.saga.library.territorio.TerUtils.getComuneInstallazioneEx(new AutCFGUserSession("admin", "stc_web")).getPkid();
    }

    /**
     * The description is "Registro " followed by the code, so registro("MAT") is shown as
     * "Registro MAT" in praticheResponsabili. Nothing here checks whether a register with that
     * code already exists, so codes repeat across tests.
     */
    private static long registro(String codMnemo) throws Exception {
        StcDACRegistri registro = new StcDACRegistri();
        registro.setCodMnemo(codMnemo);
        registro.setDes("Registro " + codMnemo);
        return stored(registro).getPkid();
    }

    @Test
    void norme() throws Exception {
        // Full round trip of a norm: created, found by the fragment "396" of its text, read by
        // key, deleted, then gone.
        long pkid = ok("POST", "statocivile/tabelle/norme", "{\"codice\":\"N1\",\"norma\":\"DPR 396/2000 art. 30\"}").get("pkid").asLong();
        JsonNode found = ok("POST", "statocivile/tabelle/norme/search", "{" + PAGE + ",\"norma\":\"396\"}");
        assertEquals(1, found.get("total").asInt());
        assertEquals("N1", found.get("data").get(0).get("codice").asText());
        assertEquals("DPR 396/2000 art. 30", ok("GET", "statocivile/tabelle/norme/" + pkid, null).get("norma").asText());
        ok("DELETE", "statocivile/tabelle/norme", "{\"pkid\":" + pkid + "}");
        // Once the norm is deleted, a read by key answers 204 No Content instead of an error
        // status.
        assertEquals(204, call("GET", "statocivile/tabelle/norme/" + pkid, null).statusCode());
    }

    @Test
    void riti() throws Exception {
        // Two rites are saved, one of them ceased. Both descriptions contain "rito" in some case,
        // so the single result below proves that the search applies the flgCessato filter as well
        // as a case-insensitive text match.
        long pkid = ok("POST", "statocivile/tabelle/riti", "{\"des\":\"Rito cattolico\",\"tipoCertificazione\":2,\"flgCessato\":false}").get("pkid").asLong();
        ok("POST", "statocivile/tabelle/riti", "{\"des\":\"Rito valdese\",\"tipoCertificazione\":3,\"flgCessato\":true}");
        JsonNode found = ok("POST", "statocivile/tabelle/riti/search", "{" + PAGE + ",\"flgCessato\":false,\"des\":\"rito\"}");
        assertEquals(1, found.get("total").asInt());
        assertEquals(pkid, found.get("data").get(0).get("pkid").asLong());
        // The read by key gives back tipoCertificazione exactly as it was stored.
        assertEquals(2, ok("GET", "statocivile/tabelle/riti/" + pkid, null).get("tipoCertificazione").asInt());
    }

    @Test
    void uffici() throws Exception {
        long pkid = ok("POST", "statocivile/tabelle/uffici", "{\"codice\":\"U1\",\"descrizione\":\"Ufficio centrale\",\"flgCessato\":false}").get("pkid").asLong();
        // No filter beyond the page is sent. Offices from other tests may be listed too (deleghe
        // adds a ceased one), hence at least one rather than exactly one.
        JsonNode found = ok("POST", "statocivile/tabelle/uffici/search", "{" + PAGE + "}");
        assertTrue(found.get("total").asInt() >= 1);
        assertEquals("Ufficio centrale", ok("GET", "statocivile/tabelle/uffici/" + pkid, null).get("descrizione").asText());
    }

    @Test
    void ospedali() throws Exception {
        // The hospital is placed in the installation's municipality, whose display text the test
        // knows.
        long comune = installazione();
        long pkid = ok("POST", "statocivile/tabelle/ospedali",
                "{\"des\":\"Ospedale Cisanello\",\"comune\":{\"pkid\":" + comune + "},\"ospedaleNas\":\"Cisanello\",\"flgCessato\":false}").get("pkid").asLong();
        // Lowercase "cisanello" finds "Ospedale Cisanello", and the municipality filter goes by
        // key alone.
        JsonNode found = ok("POST", "statocivile/tabelle/ospedali/search", "{" + PAGE + ",\"des\":\"cisanello\",\"comune\":{\"pkid\":" + comune + "}}");
        assertEquals(1, found.get("total").asInt());
        // For hospitals the municipality is shown as description, dash and province code, with no
        // cap, unlike the comuneRifString of ufficialiAC.
        assertEquals("Arezzo - AR", found.get("data").get(0).get("comuneString").asText());
        assertEquals(comune, ok("GET", "statocivile/tabelle/ospedali/" + pkid, null).get("comune").get("pkid").asLong());
    }

    @Test
    void avvocati() throws Exception {
        // The lawyer links a registry person by key; albo and numAlbo are stored as given.
        long persona = persona("Rossi", "Mario");
        long pkid = ok("POST", "statocivile/tabelle/avvocati",
                "{\"anagrafeUnica\":{\"pkid\":" + persona + "},\"albo\":7,\"numAlbo\":\"AB12\"}").get("pkid").asLong();
        // "ab" finds "AB12", and the sort names cognome, which is a field of the linked registry
        // person, not of the lawyer.
        JsonNode found = ok("POST", "statocivile/tabelle/avvocati/search", "{" + PAGE + ",\"numAlbo\":\"ab\",\"sort\":[{\"field\":\"cognome\",\"dir\":\"asc\"}]}");
        assertEquals(1, found.get("total").asInt());
        assertEquals("Rossi", found.get("data").get(0).get("cognome").asText());
        assertEquals(persona, ok("GET", "statocivile/tabelle/avvocati/" + pkid, null).get("anagrafeUnica").get("pkid").asLong());
        // A court with cod 58091 is saved so that getCodAlbo, given the court's key, can be
        // checked to return that cod.
        TerDACTribunali tribunale = new TerDACTribunali();
        tribunale.setCod(58091L);
        tribunale.setDes("Tribunale di Roma");
        long idTribunale = stored(tribunale).getPkid();
        // The answer is a bare JSON number, read with asLong on the root node.
        assertEquals(58091L, ok("GET", "statocivile/tabelle/avvocati/getCodAlbo?pkid=" + idTribunale, null).asLong());
    }

    @Test
    void addettiDirezioneSanitaria() throws Exception {
        // Officers of the health direction are saved twice, first with a municipality and then
        // without one.
        long persona = persona("Bianchi", "Anna");
        long comune = installazione();
        long pkid = ok("POST", "statocivile/tabelle/addettoDirSanitaria",
                "{\"anagrafeUnica\":{\"pkid\":" + persona + "},\"comuneRif\":{\"pkid\":" + comune + "}}").get("pkid").asLong();
        // The search is by municipality key; the row carries the person's surname and the
        // municipality's display text.
        JsonNode found = ok("POST", "statocivile/tabelle/addettoDirSanitaria/search", "{" + PAGE + ",\"comuneRif\":{\"pkid\":" + comune + "}}");
        assertEquals(1, found.get("total").asInt());
        assertEquals("Bianchi", found.get("data").get(0).get("cognome").asText());
        assertEquals("Arezzo - AR", found.get("data").get(0).get("comuneRifString").asText());
        assertEquals(comune, ok("GET", "statocivile/tabelle/addettoDirSanitaria/" + pkid, null).get("comuneRif").get("pkid").asLong());
        // This second officer has no comuneRif at all, and the search below by registry person
        // must still return it.
        long senzaComune = persona("Neri", "Rita");
        ok("POST", "statocivile/tabelle/addettoDirSanitaria", "{\"anagrafeUnica\":{\"pkid\":" + senzaComune + "}}");
        assertEquals("Neri", ok("POST", "statocivile/tabelle/addettoDirSanitaria/search", "{" + PAGE + ",\"anagrafeUnica\":{\"pkid\":" + senzaComune + "}}")
                .get("data").get(0).get("cognome").asText(), "an addetto with no comune is found");
    }

    @Test
    void ufficialiAltroComune() throws Exception {
        // The municipality comes from the comune helper, so its display includes cap 00100.
        long persona = persona("Verdi", "Luca");
        long comune = comune("Siena", "SI");
        long pkid = ok("POST", "statocivile/tabelle/ufficialiAC",
                "{\"anagrafeUnica\":{\"pkid\":" + persona + "},\"comuneRif\":{\"pkid\":" + comune + "},\"qualifica\":\"Ufficiale\"}").get("pkid").asLong();
        // Searching by the registry person's key alone returns the one officer.
        JsonNode found = ok("POST", "statocivile/tabelle/ufficialiAC/search", "{" + PAGE + ",\"anagrafeUnica\":{\"pkid\":" + persona + "}}");
        assertEquals(1, found.get("total").asInt());
        assertEquals("Siena (00100) - SI", found.get("data").get(0).get("comuneRifString").asText());
        assertEquals("Ufficiale", ok("GET", "statocivile/tabelle/ufficialiAC/" + pkid, null).get("qualifica").asText());
    }

    @Test
    void deleghe() throws Exception {
        // The delegation is tied to the user of an admin session on stc_web.
        long persona = persona("Neri", "Paola");
        long utente = new AutCFGUserSession("admin", "stc_web").getLogonUser().getPkid();
        long pkid = ok("POST", "statocivile/tabelle/deleghe",
                "{\"anagrafica\":{\"pkid\":" + persona + "},\"utente\":{\"pkid\":" + utente + "},\"des\":\"Delega nascite\",\"flgCessato\":false}").get("pkid").asLong();
        JsonNode found = ok("POST", "statocivile/tabelle/deleghe/search", "{" + PAGE + ",\"anagrafica\":{\"pkid\":" + persona + "}}");
        assertEquals("Neri Paola", found.get("data").get(0).get("anagraficaString").asText());
        // No user is passed to getDelegaByUtente, yet the test expects this delegation back.
        assertEquals(pkid, ok("GET", "statocivile/tabelle/deleghe/getDelegaByUtente", null).get("pkid").asLong());
        // getDesAnagrafica returns the registry person's nominativo under "des".
        assertEquals("Neri Paola", ok("GET", "statocivile/tabelle/deleghe/getDesAnagrafica?pkid=" + persona, null).get("des").asText());
        // A ceased office with code U9 is added so that the combo below can be checked to leave it
        // out.
        ok("POST", "statocivile/tabelle/uffici", "{\"codice\":\"U9\",\"descrizione\":\"Ufficio cessato\",\"flgCessato\":true}");
        // Every combo entry is checked, and each must differ from U9 by comboValue.
        for (JsonNode ufficio : ok("GET", "statocivile/tabelle/deleghe/getComboUffici", null)) {
            assertTrue(!"U9".equals(ufficio.get("comboValue").asText()), "a ceased office is offered");
        }
    }

    @Test
    void praticheAzioni() throws Exception {
        // The NAS register is read straight from the database with HQL and a positional parameter;
        // the test expects it to be shipped, since getFirstDAC is taken from the result.
        long registro = CdtBeanBuilder.getBlg(StcBLG.class).<StcDACRegistri>readCollection(null, "select r from StcDACRegistri r where r.codMnemo = ?", "NAS").<StcDACRegistri>getFirstDAC().getPkid();
        // getRegistroByCodMnemo must give the same key as the direct query.
        assertEquals(registro, ok("GET", "statocivile/tabelle/pratiche/azioni/getRegistroByCodMnemo?codMnemo=NAS", null).get("pkid").asLong());
        // This action is of kind 2 on the NAS register, the kind the next test limits to one per
        // register.
        long pkid = ok("POST", "statocivile/tabelle/pratiche/azioni",
                "{\"des\":\"Redazione atto\",\"flgTipo\":2,\"registro\":{\"pkid\":" + registro + "}}").get("pkid").asLong();
        // Actions are filtered by the register's code and exactly one must match, so this count is
        // broken by any other action saved on NAS.
        JsonNode found = ok("POST", "statocivile/tabelle/pratiche/azioni/search", "{" + PAGE + ",\"codMnemo\":\"NAS\"}");
        assertEquals(1, found.get("total").asInt());
        assertEquals(pkid, found.get("data").get(0).get("pkid").asLong());
    }

    /** A register takes one action of kind act (flgTipo 2): a second is refused, the same one may be saved again. */
    @Test
    void praticheAzioniUnAttoPerRegistro() throws Exception {
        // A fresh register with code MOR is used, so the earlier action on NAS does not count.
        long registro = registro("MOR");
        String atto = "\"des\":\"Atto\",\"flgTipo\":2,\"registro\":{\"pkid\":" + registro + "}";
        long pkid = ok("POST", "statocivile/tabelle/pratiche/azioni", "{" + atto + "}").get("pkid").asLong();
        // The same body without a pkid asks for a second action of the act kind on the register.
        HttpResponse<String> second = call("POST", "statocivile/tabelle/pratiche/azioni", "{" + atto + "}");
        // The refusal comes as HTTP 500, with the message text in the body.
        assertEquals(500, second.statusCode());
        assertTrue(second.body().contains("azione di tipo atto"), second.body());
        // With its own pkid the same action is an update, and it passes.
        ok("POST", "statocivile/tabelle/pratiche/azioni", "{\"pkid\":" + pkid + "," + atto + "}");
        // Kind 1 has no such limit: another action of that kind on the same register is accepted.
        ok("POST", "statocivile/tabelle/pratiche/azioni", "{\"des\":\"Comunicazione\",\"flgTipo\":1,\"registro\":{\"pkid\":" + registro + "}}");
    }

    @Test
    void praticheResponsabili() throws Exception {
        // The register is new, so its search below finds only this responsible.
        long registro = registro("MAT");
        // This is the key of the user behind an admin session on stc_web.
        long utente = new AutCFGUserSession("admin", "stc_web").getLogonUser().getPkid();
        long pkid = ok("POST", "statocivile/tabelle/pratiche/responsabili",
                "{\"registro\":{\"pkid\":" + registro + "},\"utente\":{\"pkid\":" + utente + "}}").get("pkid").asLong();
        JsonNode found = ok("POST", "statocivile/tabelle/pratiche/responsabili/search", "{" + PAGE + ",\"registro\":{\"pkid\":" + registro + "}}");
        assertEquals(1, found.get("total").asInt());
        // registroString is the register's description, "Registro MAT" from the registro helper.
        assertEquals("Registro MAT", found.get("data").get(0).get("registroString").asText());
        assertEquals(utente, ok("GET", "statocivile/tabelle/pratiche/responsabili/" + pkid, null).get("utente").get("pkid").asLong());
    }

    @Test
    void registri() throws Exception {
        // Registers are managed under configurazione, not under tabelle.
        long pkid = ok("POST", "statocivile/configurazione/registri", "{\"codMnemo\":\"RIC\",\"des\":\"Richieste di unione civile\"}").get("pkid").asLong();
        // The search sorts by des descending; with a single match the sort only has to be
        // accepted.
        JsonNode found = ok("POST", "statocivile/configurazione/registri/search", "{" + PAGE + ",\"codMnemo\":\"RIC\",\"sort\":[{\"field\":\"des\",\"dir\":\"desc\"}]}");
        assertEquals(1, found.get("total").asInt());
        assertEquals("Richieste di unione civile", found.get("data").get(0).get("des").asText());
        assertEquals("RIC", ok("GET", "statocivile/configurazione/registri/" + pkid, null).get("codMnemo").asText());
        ok("DELETE", "statocivile/configurazione/registri", "{\"pkid\":" + pkid + "}");
        assertEquals(204, call("GET", "statocivile/configurazione/registri/" + pkid, null).statusCode());
    }

    @Test
    void parametriAtto() throws Exception {
        // The first printer offered is used, so the test needs at least one to be shipped.
        JsonNode tipografi = ok("GET", "statocivile/configurazione/parametri/atto/getAvailableTipografo", null);
        String tipografo = tipografi.get(0).get("comboValue").asText();
        // Only nas and edtTipografo are sent; the read below shows mat as false afterwards.
        ok("POST", "statocivile/configurazione/parametri/atto/save", "{\"nas\":true,\"edtTipografo\":\"" + tipografo + "\"}");
        JsonNode letti = ok("GET", "statocivile/configurazione/parametri/atto/get", null);
        assertTrue(letti.get("nas").asBoolean());
        assertTrue(!letti.get("mat").asBoolean());
        assertEquals(tipografo, letti.get("edtTipografo").asText());
        // No library is offered on the test database.
        assertEquals(0, ok("GET", "statocivile/configurazione/parametri/atto/getAvailableLibraries", null).size());
    }

    /** The messages' kinds are read from the parameters of "stc", each under its name. */
    private static JsonNode messaggio(String path, String variabile) throws Exception {
        // Lists the page's messages and returns the first whose variabile matches. If none matches
        // it throws AssertionError, which fails the calling test and names the missing variable.
        for (JsonNode messaggio : ok("GET", "statocivile/configurazione/parametri/" + path + "/get", null)) {
            if (variabile.equals(messaggio.get("variabile").asText())) {
                return messaggio;
            }
        }
        throw new AssertionError(variabile + " not listed");
    }

    @Test
    void gestioneMessaggi() throws Exception {
        // The stc parameter msg_nas_padre, set here to BLOCCANTE, is what the list shows as the
        // kind of the message PADRE.
        new AutCFGUserSession("admin", "stc_web").put(4, "stc", "msg_nas_padre", "BLOCCANTE");
        assertEquals("BLOCCANTE", messaggio("gestionemessaggi", "PADRE").get("tipoMessaggio").asText());
        // MADRE has no parameter set here, so its kind is JSON null.
        assertTrue(messaggio("gestionemessaggi", "MADRE").get("tipoMessaggio").isNull());
    }

    @Test
    void gestioneMessaggiPregresso() throws Exception {
        // The parameter msg_nas_sposa_pregresso is listed as SPOSA in the past-acts list.
        new AutCFGUserSession("admin", "stc_web").put(4, "stc", "msg_nas_sposa_pregresso", "AVVISO");
        assertEquals("AVVISO", messaggio("gestionemessaggipregresso", "SPOSA").get("tipoMessaggio").asText());
    }

    @Test
    void gestioneMessaggiVarie() throws Exception {
        // Among the various messages, the parameter ok_reg_prima_evento is listed as
        // MAT_1_DATA_EVE.
        new AutCFGUserSession("admin", "stc_web").put(4, "stc", "ok_reg_prima_evento", "AVVISO");
        assertEquals("AVVISO", messaggio("gestionemessaggivarie", "MAT_1_DATA_EVE").get("tipoMessaggio").asText());
    }

    @Test
    void chiese() throws Exception {
        // This makes a second municipality named Arezzo, saved with the helper's cap.
        long comune = comune("Arezzo", "AR");
        long pkid = ok("POST", "statocivile/tabelle/chiese",
                "{\"tipoChiesa\":\"Pieve\",\"titoloChiesa\":\"Santa Maria\",\"comune\":{\"pkid\":" + comune + "}}").get("pkid").asLong();
        // "maria" finds "Santa Maria".
        JsonNode found = ok("POST", "statocivile/tabelle/chiese/search", "{" + PAGE + ",\"titoloChiesa\":\"maria\"}");
        assertEquals(1, found.get("total").asInt());
        // Churches show the municipality as description, dash and province code, without the cap
        // the helper gave it.
        assertEquals("Arezzo - AR", found.get("data").get(0).get("comuneString").asText());
        assertEquals("Pieve", ok("GET", "statocivile/tabelle/chiese/" + pkid, null).get("tipoChiesa").asText());
        // The church is deleted by a body carrying only its key, after which the same search
        // totals 0.
        ok("DELETE", "statocivile/tabelle/chiese", "{\"pkid\":" + pkid + "}");
        assertEquals(0, ok("POST", "statocivile/tabelle/chiese/search", "{" + PAGE + ",\"titoloChiesa\":\"maria\"}").get("total").asInt());
    }

    @Test
    void cimiteri() throws Exception {
        // The cemetery has a description only.
        long pkid = ok("POST", "statocivile/tabelle/cimiteri", "{\"des\":\"Cimitero urbano\"}").get("pkid").asLong();
        JsonNode found = ok("POST", "statocivile/tabelle/cimiteri/search", "{" + PAGE + ",\"des\":\"urbano\"}");
        assertEquals(1, found.get("total").asInt());
        // With no municipality, comuneString comes back as JSON null, not as an empty string.
        assertTrue(found.get("data").get(0).get("comuneString").isNull());
        assertEquals("Cimitero urbano", ok("GET", "statocivile/tabelle/cimiteri/" + pkid, null).get("des").asText());
    }

    @Test
    void blocchiCertificati() throws Exception {
        // Two blocks differ only in flgDaBonificare, so the filter false must select just the
        // first.
        long pkid = ok("POST", "statocivile/tabelle/blocchiCert", "{\"desBlocco\":\"Atto sotto sequestro\",\"flgDaBonificare\":false}").get("pkid").asLong();
        ok("POST", "statocivile/tabelle/blocchiCert", "{\"desBlocco\":\"Atto da verificare\",\"flgDaBonificare\":true}");
        JsonNode found = ok("POST", "statocivile/tabelle/blocchiCert/search", "{" + PAGE + ",\"flgDaBonificare\":false}");
        assertEquals(1, found.get("total").asInt());
        assertEquals(pkid, found.get("data").get(0).get("pkid").asLong());
    }

    @Test
    void variabili() throws Exception {
        // Three settings are saved in one body; chkMinutiNessuno, not sent, reads back false
        // below.
        ok("POST", "statocivile/configurazione/parametri/variabili/save",
                "{\"lblFormatoDateDt1\":\"dd/MM/yyyy\",\"chkComuneConProvincia\":true,\"edtDettaglioAccesso\":15}");
        JsonNode letti = ok("GET", "statocivile/configurazione/parametri/variabili/get", null);
        assertEquals("dd/MM/yyyy", letti.get("lblFormatoDateDt1").asText());
        assertTrue(letti.get("chkComuneConProvincia").asBoolean());
        assertTrue(!letti.get("chkMinutiNessuno").asBoolean());
        assertEquals(15, letti.get("edtDettaglioAccesso").asInt());
        // sch_padre is set to CF so that the person-search list can be checked to show it on
        // PADRE.
        new AutCFGUserSession("admin", "stc_web").put(4, "stc", "sch_padre", "CF");
        JsonNode ricerche = ok("GET", "statocivile/configurazione/parametri/variabili/get/listamessaggiricerchepersona", null);
        // PADRE is read as the tenth entry (index 9), so the test relies on the order of the list.
        assertEquals("PADRE", ricerche.get(9).get("variabile").asText());
        assertEquals("CF", ricerche.get(9).get("tipologiaRicerca").asText());
        // A single entry is saved by its variabile; SOGGETTO is the first entry of the list, as
        // the read below checks.
        ok("POST", "statocivile/configurazione/parametri/variabili/save/savericerchepersona", "{\"variabile\":\"SOGGETTO\",\"tipologiaRicerca\":\"NOME\"}");
        assertEquals("NOME", ok("GET", "statocivile/configurazione/parametri/variabili/get/listamessaggiricerchepersona", null).get(0).get("tipologiaRicerca").asText());
        // Saving the person search must not write its value into the variables page, so
        // edtAddrCivicSep must not read NOME.
        assertTrue(!"NOME".equals(ok("GET", "statocivile/configurazione/parametri/variabili/get", null).get("edtAddrCivicSep").asText()));
        // The past-acts list holds 15 entries.
        assertEquals(15, ok("GET", "statocivile/configurazione/parametri/variabili/get/listamessaggiricerchepersonapregresso", null).size());
    }

    @Test
    void pubblicazioni() throws Exception {
        // altezzaPiePagina is a decimal and reads back exactly as 1.5.
        ok("POST", "statocivile/configurazione/parametri/pubblicazioni/save", "{\"ggCalcoloDefissione\":8,\"pubblicazioniAlbo\":true,\"altezzaPiePagina\":1.5}");
        JsonNode letti = ok("GET", "statocivile/configurazione/parametri/pubblicazioni/get", null);
        assertEquals(8, letti.get("ggCalcoloDefissione").asInt());
        assertTrue(letti.get("pubblicazioniAlbo").asBoolean());
        assertEquals(1.5, letti.get("altezzaPiePagina").asDouble());
        // verificaCertificati was not sent and reads back false.
        assertTrue(!letti.get("verificaCertificati").asBoolean());
    }

    @Test
    void ufficiVolumiTomi() throws Exception {
        // Only two flags are sent; chkVolumiNascita reads back false.
        ok("POST", "statocivile/configurazione/parametri/ufficivolumitomi/save", "{\"chkUfficiNascita\":true,\"chkTomiMorte\":true}");
        JsonNode letti = ok("GET", "statocivile/configurazione/parametri/ufficivolumitomi/get", null);
        assertTrue(letti.get("chkUfficiNascita").asBoolean());
        assertTrue(letti.get("chkTomiMorte").asBoolean());
        assertTrue(!letti.get("chkVolumiNascita").asBoolean());
    }

    /**
     * Saves a rite and returns it; the tests use the returned rite's key.
     */
    private static StcDACRiti rito(String des, boolean cessato) throws Exception {
        StcDACRiti rito = new StcDACRiti();
        rito.setDes(des);
        rito.setFlgCessato(cessato);
        return stored(rito);
    }

    @Test
    void attoMatrimonio() throws Exception {
        // A marriage is saved on an empty act header, with a civil rite and durata 8.
        StcDACAttiMatrimonio matrimonio = new StcDACAttiMatrimonio();
        matrimonio.setAtto(stored(new StcDACAttiTestata()));
        matrimonio.setRito(rito("Civile", false));
        matrimonio.setDurata(8L);
        long pkid = stored(matrimonio).getPkid();
        // It is read back through REST, with the key passed as a query parameter.
        JsonNode letto = ok("GET", "statocivile/atti/matrimonio/getById?pkid=" + pkid, null);
        assertEquals(matrimonio.getRito().getPkid().longValue(), letto.get("rito").get("pkid").asLong());
        assertEquals(8, letto.get("durata").asInt());
    }

    @Test
    void attoSentenze() throws Exception {
        // The court is saved inside the argument to setTribunale, before the sentence that links
        // to it.
        TerDACTribunali tribunale = new TerDACTribunali();
        tribunale.setDes("Tribunale di Firenze");
        StcDACAttiSentenze sentenza = new StcDACAttiSentenze();
        sentenza.setTribunale(stored(tribunale));
        sentenza.setNumSentenza("123/2024");
        long pkid = stored(sentenza).getPkid();
        JsonNode letta = ok("GET", "statocivile/atti/sentenze/getById?pkid=" + pkid, null);
        assertEquals("123/2024", letta.get("numSentenza").asText());
        // The court comes back with a derived asString equal to its description.
        assertEquals("Tribunale di Firenze", letta.get("tribunale").get("asString").asText());
    }

    @Test
    void attoRichieste() throws Exception {
        // The request's municipality is returned flattened into two fields of the request: its
        // description and its province code.
        StcDACAttiRichieste richiesta = new StcDACAttiRichieste();
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Prato");
        comune.setSiglaProvincia("PO");
        richiesta.setComuneCostituzione(stored(comune));
        richiesta.setEdtMotiviAddotti("Residenza");
        long pkid = stored(richiesta).getPkid();
        JsonNode letta = ok("GET", "statocivile/atti/richieste/getById?pkid=" + pkid, null);
        assertEquals("Prato", letta.get("desComuneCostituzione").asText());
        assertEquals("PO", letta.get("sigProvComuneCostituzione").asText());
        assertEquals("Residenza", letta.get("edtMotiviAddotti").asText());
    }

    @Test
    void attoLog() throws Exception {
        // One header is shared by two log rows, with codes 2 and 16.
        StcDACAttiTestata atto = stored(new StcDACAttiTestata());
        StcDACLog log = new StcDACLog();
        log.setAtto(atto);
        log.setCod(2L);
        log.setDes("Cognome corretto");
        stored(log);
        StcDACLog consultazione = new StcDACLog();
        consultazione.setAtto(atto);
        consultazione.setCod(16L);
        // The consultation row has no description, so its type text must come from its code.
        stored(consultazione);
        // The list has code 2 first and code 16 second, each with the type text of its code.
        JsonNode lista = ok("GET", "statocivile/atti/log/getListaLog?pkid=" + atto.getPkid(), null);
        assertEquals(2, lista.size());
        assertEquals("Variazione dei dati dell'atto.", lista.get(0).get("tipo").asText());
        assertEquals("Consultazione.", lista.get(1).get("tipo").asText());
        // An act with no log rows gives an empty array, not 204.
        assertEquals(0, ok("GET", "statocivile/atti/log/getListaLog?pkid=" + stored(new StcDACAttiTestata()).getPkid(), null).size());
    }

    @Test
    void estremiPubblicazioni() throws Exception {
        // The publication's municipality is saved first, and its returned key is checked after the
        // read.
        StcDACEstremiPubblicazioni estremi = new StcDACEstremiPubblicazioni();
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Pistoia");
        comune = stored(comune);
        estremi.setStComune(comune);
        // Date(0) is the epoch; only the municipality and the duration are checked.
        estremi.setDataAff(new Date(0));
        estremi.setDurata(8L);
        long pkid = stored(estremi).getPkid();
        JsonNode letti = ok("GET", "statocivile/atti/comunePubblicazione/getById?pkid=" + pkid, null);
        assertEquals(comune.getPkid().longValue(), letti.get("stComune").get("pkid").asLong());
        assertEquals(8, letti.get("durata").asInt());
    }

    @Test
    void verbaliPubblicazione() throws Exception {
        // The publication report has reduced terms and durata 4.
        StcDACVerbaliPubblicazione verbale = new StcDACVerbaliPubblicazione();
        verbale.setRito(rito("Concordatario", false));
        verbale.setFlgRiduzioneTermini(true);
        verbale.setDurata(4);
        long pkid = stored(verbale).getPkid();
        JsonNode letto = ok("GET", "statocivile/atti/verbale-pubblicazione/getById?pkid=" + pkid, null);
        assertTrue(letto.get("flgRiduzioneTermini").asBoolean());
        assertEquals(4, letto.get("durata").asInt());
        // A ceased rite is saved now, after the report, only to test the combo.
        long cessato = rito("Rito cessato", true).getPkid();
        // Every rite in the combo must differ from the ceased one, compared by the key in
        // comboValue.
        JsonNode riti = ok("GET", "statocivile/atti/verbale-pubblicazione/getcomboRito", null);
        assertTrue(riti.size() >= 1);
        for (JsonNode rito : riti) {
            assertTrue(rito.get("comboValue").asLong() != cessato, "a ceased rite is offered");
        }
    }

    @Test
    void attoMorte() throws Exception {
        // The hospital is saved inside the argument to setOspedale and read back nested under the
        // death act.
        StcDACOspedali ospedale = new StcDACOspedali();
        ospedale.setDes("Ospedale San Jacopo");
        StcDACAttiMorte morte = new StcDACAttiMorte();
        morte.setOspedale(stored(ospedale));
        long pkid = stored(morte).getPkid();
        assertEquals("Ospedale San Jacopo", ok("GET", "statocivile/atti/morte/getById?pkid=" + pkid, null).get("ospedale").get("des").asText());
    }

    @Test
    void attoAccessi() throws Exception {
        // The access row points to a new empty header and holds nothing else.
        StcDACAttiAccessi accesso = new StcDACAttiAccessi();
        accesso.setAtto(stored(new StcDACAttiTestata()));
        long pkid = stored(accesso).getPkid();
        JsonNode letto = ok("GET", "statocivile/atti/accessi/getById?pkid=" + pkid, null);
        assertEquals(accesso.getAtto().getPkid().longValue(), letto.get("atto").get("pkid").asLong());
        // With no stAccesso set, the field is JSON null.
        assertTrue(letto.get("stAccesso").isNull());
    }

    @Test
    void attoDate() throws Exception {
        StcDACAttiDate data = new StcDACAttiDate();
        // 86400000 milliseconds is one day after the epoch; the date comes back as that number of
        // milliseconds, not as a text date.
        data.setData(new Date(86400000L));
        data.setFlgConOre(true);
        long pkid = stored(data).getPkid();
        JsonNode letta = ok("GET", "statocivile/atti/date/getById?pkid=" + pkid, null);
        assertEquals(86400000L, letta.get("data").asLong());
        assertTrue(letta.get("flgConOre").asBoolean());
    }

    @Test
    void attoTribunali() throws Exception {
        // The court is saved with cod 48017 and its description, and both are read back unchanged.
        TerDACTribunali tribunale = new TerDACTribunali();
        tribunale.setCod(48017L);
        tribunale.setDes("Tribunale di Livorno");
        long pkid = stored(tribunale).getPkid();
        JsonNode letto = ok("GET", "statocivile/atti/tribunali/getById?pkid=" + pkid, null);
        assertEquals(48017L, letto.get("cod").asLong());
        assertEquals("Tribunale di Livorno", letto.get("des").asText());
    }

    @Test
    void tipiAtto() throws Exception {
        // The act type gets a register of its own, UCI.
        long registro = registro("UCI");
        // Act types live under statocivile/tipiAtto, outside tabelle.
        long pkid = ok("POST", "statocivile/tipiAtto", "{\"codice\":\"1A\",\"des\":\"Nascita parte I serie A\",\"registro\":{\"pkid\":" + registro + "}}").get("pkid").asLong();
        JsonNode letto = ok("GET", "statocivile/tipiAtto/" + pkid, null);
        assertEquals("1A", letto.get("codice").asText());
        assertEquals(registro, letto.get("registro").get("pkid").asLong());
        ok("DELETE", "statocivile/tipiAtto", "{\"pkid\":" + pkid + "}");
        // After the delete, a read by key answers 204.
        assertEquals(204, call("GET", "statocivile/tipiAtto/" + pkid, null).statusCode());
    }

    @Test
    void attoNascita() throws Exception {
        // The municipality has description, province code and cap, and the addressee text below
        // uses all three.
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Grosseto");
        comune.setSiglaProvincia("GR");
        comune.setCap("58100");
        StcDACOspedali ospedale = new StcDACOspedali();
        ospedale.setDes("Ospedale della Misericordia");
        ospedale.setComune(stored(comune));
        // The saved hospital is kept, because its key is used three times below.
        ospedale = stored(ospedale);
        StcDACAttiNascita nascita = new StcDACAttiNascita();
        nascita.setOspedale(ospedale);
        nascita.setFlgGemello(true);
        long pkid = stored(nascita).getPkid();
        JsonNode letta = ok("GET", "statocivile/atti/nascita/getById?pkid=" + pkid, null);
        assertTrue(letta.get("flgGemello").asBoolean());
        assertEquals("Ospedale della Misericordia", letta.get("ospedale").get("des").asText());
        // getByIdOspedale takes the hospital's key, not the birth act's.
        assertEquals("Ospedale della Misericordia", ok("GET", "statocivile/atti/nascita/getByIdOspedale?pkid=" + ospedale.getPkid(), null).get("des").asText());
        // The addressee text is the hospital's description, a newline, then cap, municipality and
        // province in brackets; 58100, Grosseto and GR give "58100 Grosseto (GR)".
        assertEquals("Ospedale della Misericordia\n58100 Grosseto (GR)",
                ok("POST", "statocivile/atti/nascita/formattaDestinatario", "{\"pkid\":" + ospedale.getPkid() + "}").get("value").asText());
        // A body with no pkid gives an empty text rather than an error.
        assertEquals("", ok("POST", "statocivile/atti/nascita/formattaDestinatario", "{}").get("value").asText());
        StcDACOspedali nuovo = new StcDACOspedali();
        nuovo.setDes("Ospedale nuovo");
        // A hospital with no municipality gives its description followed by two lines of
        // underscores.
        assertEquals("Ospedale nuovo\n_____________________\n_____________________",
                ok("POST", "statocivile/atti/nascita/formattaDestinatario", "{\"pkid\":" + stored(nuovo).getPkid() + "}").get("value").asText());
    }

    @Test
    void attoComuni() throws Exception {
        // The municipality has description, province and cap, and formattaComune below uses all
        // three.
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Massa");
        comune.setSiglaProvincia("MS");
        comune.setCap("54100");
        comune = stored(comune);
        StcDACAttiComuni attoComune = new StcDACAttiComuni();
        attoComune.setStComune(comune);
        long pkid = stored(attoComune).getPkid();
        // getById takes the key of the act-municipality row, while getByIdComune takes the
        // municipality's own key.
        assertEquals(comune.getPkid().longValue(), ok("GET", "statocivile/atti/comuni/getById?pkid=" + pkid, null).get("stComune").get("pkid").asLong());
        assertEquals("MS", ok("GET", "statocivile/atti/comuni/getByIdComune?pkid=" + comune.getPkid(), null).get("siglaProvincia").asText());
        // The municipality line is cap, description, then province in brackets, e.g. "54100 Massa
        // (MS)".
        assertEquals("54100 Massa (MS)", ok("POST", "statocivile/atti/comuni/formattaComune", "{\"pkid\":" + comune.getPkid() + "}").get("value").asText());
    }

    @Test
    void attoConsolato() throws Exception {
        // The consulate's type gives the first line of the addressee text.
        TerDACTipiConsolati tipo = new TerDACTipiConsolati();
        tipo.setDes("Consolato generale d'Italia");
        TerDACConsolati consolato = new TerDACConsolati();
        consolato.setDes("Parigi");
        consolato.setTipo(stored(tipo));
        consolato = stored(consolato);
        StcDACAttiConsolati attoConsolato = new StcDACAttiConsolati();
        attoConsolato.setConsolato(consolato);
        long pkid = stored(attoConsolato).getPkid();
        // The two reads take different keys: getById is given the consulate's key, while
        // getByIdAttiConsolato is given the act row's key and answers with the consulate.
        assertEquals("Parigi", ok("GET", "statocivile/atti/consolato/getById?pkid=" + consolato.getPkid(), null).get("des").asText());
        assertEquals(consolato.getPkid().longValue(), ok("GET", "statocivile/atti/consolato/getByIdAttiConsolato?pkid=" + pkid, null).get("pkid").asLong());
        // Without an address the text is "Al" and the type, a newline, "a" and the consulate's
        // description, then two empty lines.
        assertEquals("Al Consolato generale d'Italia\na Parigi\n\n",
                ok("POST", "statocivile/atti/consolato/formattaDestinatarioConsolato", "{\"pkid\":" + consolato.getPkid() + "}").get("value").asText());
        // An access with only civico 12 becomes the consulate's address.
        TerDACAccessi sede = new TerDACAccessi();
        sede.setCivico("12");
        consolato.setAccessoIndirizzo(stored(sede));
        // The consulate is saved again with its address and read back as JSON, so the same shape
        // can be posted below.
        String letto = ok("GET", "statocivile/atti/consolato/getById?pkid=" + stored(consolato).getPkid(), null).toString();
        // The whole consulate JSON goes to consolatoValueChangedFormatta, and the third line now
        // starts with the civico.
        assertTrue(ok("POST", "statocivile/atti/paramBuilder/consolatoValueChangedFormatta", letto).get("value").asText().startsWith("Al Consolato generale d'Italia\na Parigi\n12"));
    }

    @Test
    void attoEvento() throws Exception {
        // The municipality has a description and a province, both used in the formatted text
        // below.
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Carrara");
        comune.setSiglaProvincia("MS");
        comune = stored(comune);
        // updateAttoEvento creates the event from a body with no pkid and returns it with its new
        // key.
        long pkid = ok("POST", "statocivile/atti/evento/updateAttoEvento",
                "{\"stComuneEve\":{\"pkid\":" + comune.getPkid() + "},\"desLuogoEve\":\"in casa\"}").get("pkid").asLong();
        JsonNode letto = ok("GET", "statocivile/atti/evento/getById?pkid=" + pkid, null);
        assertEquals("in casa", letto.get("desLuogoEve").asText());
        assertEquals(comune.getPkid().longValue(), letto.get("stComuneEve").get("pkid").asLong());
        assertEquals("Carrara", ok("GET", "statocivile/atti/evento/getByIdComune?pkid=" + comune.getPkid(), null).get("des").asText());
        // The event's format has no cap: just the description and the province in brackets.
        assertEquals("Carrara (MS)", ok("POST", "statocivile/atti/evento/formattaComune", "{\"pkid\":" + comune.getPkid() + "}").get("value").asText());
    }

    @Test
    void attiAperti() throws Exception {
        // The register has flgInterno false, and the combo below is expected to offer it by code.
        StcDACRegistri registro = new StcDACRegistri();
        registro.setCodMnemo("APE");
        registro.setFlgInterno(false);
        registro = stored(registro);
        StcDACTipiAtto tipo = new StcDACTipiAtto();
        tipo.setRegistro(registro);
        tipo = stored(tipo);
        StcDACAttiTestata atto = new StcDACAttiTestata();
        // The header is numbered 12, and the search below reads that number through the open-act
        // row.
        atto.setNumero(12L);
        atto = stored(atto);
        // The open act ties year, part, volume, office, act type and header together; the act type
        // links it to the register searched below.
        long pkid = ok("POST", "statocivile/utilita/attiAperti",
                "{\"anno\":2024,\"parte\":1,\"volume\":\"V1\",\"ufficio\":\"U1\",\"tipoAtto\":{\"pkid\":" + tipo.getPkid() + "},\"atto\":{\"pkid\":" + atto.getPkid() + "}}").get("pkid").asLong();
        // The search is by register key, sorted by numero descending.
        JsonNode found = ok("POST", "statocivile/utilita/attiAperti/search", "{" + PAGE + ",\"pkIdRegistro\":" + registro.getPkid() + ",\"sort\":[{\"field\":\"numero\",\"dir\":\"desc\"}]}");
        assertEquals(1, found.get("total").asInt());
        assertEquals(12, found.get("data").get(0).get("numero").asInt());
        assertEquals("V1", ok("GET", "statocivile/utilita/attiAperti/" + pkid, null).get("volume").asText());
        boolean offered = false;
        // All entries are scanned for APE by comboDescription; the |= keeps the flag true once APE
        // is found.
        for (JsonNode r : ok("GET", "statocivile/utilita/attiAperti/getComboRegistro", null)) {
            offered |= "APE".equals(r.get("comboDescription").asText());
        }
        assertTrue(offered);
        // The delete is a GET with 1 and the key in the path, and it answers true.
        assertTrue(ok("GET", "statocivile/utilita/attiAperti/deleteAttoAperto/1/" + pkid, null).asBoolean());
        assertEquals(204, call("GET", "statocivile/utilita/attiAperti/" + pkid, null).statusCode());
        // Once the open act is deleted, nothing is left for the register.
        assertEquals(0, ok("POST", "statocivile/utilita/attiAperti/search", "{" + PAGE + ",\"pkIdRegistro\":" + registro.getPkid() + "}").get("total").asInt());
    }

    @Test
    void statisticheNati() throws Exception {
        // Both cards share this municipality of birth, and the delete below names it as well.
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Empoli");
        comune = stored(comune);
        StcDACStatNati scheda = new StcDACStatNati();
        scheda.setCognome("Gialli");
        scheda.setComuneNas(comune);
        scheda.setTipoNascita("1A2B3C4");
        long pkid = stored(scheda).getPkid();
        // One search body is used three times: as written, with the sort made descending, and with
        // the tipo_1_nati value changed.
        String cerca = "{" + PAGE + ",\"sort\":[{\"field\":\"cognome\",\"dir\":\"asc\"}],\"tipo_1_nati\":\"1\"}";
        JsonNode found = ok("POST", "statocivile/statistiche/stat-nati/search", cerca);
        assertEquals(1, found.get("total").asInt());
        assertEquals("Gialli", found.get("data").get(0).get("cognome").asText());
        StcDACStatNati altra = new StcDACStatNati();
        altra.setCognome("Verdi");
        altra.setComuneNas(comune);
        altra.setTipoNascita("1A2B3C4");
        stored(altra);
        // With Verdi added, replacing "asc" by "desc" puts Verdi first.
        assertEquals("Verdi", ok("POST", "statocivile/statistiche/stat-nati/search", cerca.replace("asc", "desc")).get("data").get(0).get("cognome").asText());
        // Sending "9" in place of "1" finds no card, so the filter is checked against tipoNascita.
        assertEquals(0, ok("POST", "statocivile/statistiche/stat-nati/search", cerca.replace("\"1\"", "\"9\"")).get("total").asInt());
        // The card is read by key, with its municipality nested.
        JsonNode letta = ok("GET", "statocivile/statistiche/stat-nati/" + pkid, null);
        assertEquals(comune.getPkid().longValue(), letta.get("comuneNas").get("pkid").asLong());
        ((com.fasterxml.jackson.databind.node.ObjectNode) letta).put("nome", "Anna");
        // The read JSON, with nome set, is posted whole as an update, and the answer shows the new
        // name.
        assertEquals("Anna", ok("POST", "statocivile/statistiche/stat-nati", letta.toString()).get("nome").asText());
        // The card is deleted with its key and its municipality in the body.
        ok("DELETE", "statocivile/statistiche/stat-nati", "{\"pkid\":" + pkid + ",\"comuneNas\":{\"pkid\":" + comune.getPkid() + "}}");
        assertEquals(204, call("GET", "statocivile/statistiche/stat-nati/" + pkid, null).statusCode());
    }

    /** A failed run blocks the statistics until it is aborted; a run needs the threshold date. */
    @Test
    void statisticheNatiElaborazione() throws Exception {
        // A D3 log in error stands for a failed run.
        StcDACStatLog log = new StcDACStatLog();
        log.setTipoStat(StcStatUtils.STAT_D3);
        log.setStato(StcStatUtils.STATO_ERROR);
        long pkid = stored(log).getPkid();
        // existRecord answers with the key of that log.
        assertEquals(pkid, ok("GET", "statocivile/statistiche/stat-nati/existRecord", null).asLong());
        // statAbort clears the log, after which existRecord has nothing to report and answers 204.
        assertTrue(ok("GET", "statocivile/statistiche/stat-nati/statAbort?pkid=" + pkid, null).asBoolean());
        assertEquals(204, call("GET", "statocivile/statistiche/stat-nati/existRecord", null).statusCode());
        // With the threshold removed, the run is refused with 500 and sogliaNonDefinita.
        new AutCFGUserSession("admin", "stc_web").put(4, "stc", "stat_soglia_inizio", null);
        HttpResponse<String> senzaSoglia = call("GET", "statocivile/statistiche/stat-nati/elaboraSchedeNati", null);
        assertEquals(500, senzaSoglia.statusCode());
        assertTrue(senzaSoglia.body().contains("sogliaNonDefinita"), senzaSoglia.body());
        // A threshold date in dd/MM/yyyy lets the run go through, and it leaves no run in
        // progress.
        new AutCFGUserSession("admin", "stc_web").put(4, "stc", "stat_soglia_inizio", "01/01/2024");
        ok("GET", "statocivile/statistiche/stat-nati/elaboraSchedeNati", null);
        assertEquals(204, call("GET", "statocivile/statistiche/stat-nati/existRecord", null).statusCode());
        // The shipped value is put back so that later statistics tests start from it.
        new AutCFGUserSession("admin", "stc_web").put(4, "stc", "stat_soglia_inizio", SOGLIA_SPEDITA);
    }

    /**
     * Saves a tree case with all option flags false and the description "Caso " plus the code;
     * only the code, the parent and the ceased flag vary between calls.
     */
    private static StcDACCasi caso(String codice, StcDACCasi padre, boolean cessato) throws Exception {
        StcDACCasi caso = new StcDACCasi();
        caso.setCodice(codice);
        caso.setDes("Caso " + codice);
        caso.setPadre(padre);
        caso.setFlgCessato(cessato);
        caso.setFlgNascosto(false);
        caso.setFlgPersonalizzato(false);
        caso.setFlgOpzione(false);
        return stored(caso);
    }

    /**
     * Searches the nodes by codice and returns null when none matches, which the tree test
     * compares with null.
     */
    private static JsonNode nodo(JsonNode nodi, String codice) {
        for (JsonNode nodo : nodi) {
            if (codice.equals(nodo.get("codice").asText())) {
                return nodo;
            }
        }
        return null;
    }

    @Test
    void alberoCasi() throws Exception {
        // The tree gets a root with one live child and one ceased child, plus a ceased root.
        StcDACCasi radice = caso("N1", null, false);
        StcDACCasi foglia = caso("N1.1", radice, false);
        // The child N1.1 is given option OPZ1 and saved again.
        foglia.setOpzione("OPZ1");
        stored(foglia);
        // This case is tied to OPZ1 through opzionePadre rather than through a parent, and its
        // flgCessato is null rather than false.
        StcDACCasi opzione = caso("OPZ1.A", null, false);
        opzione.setOpzionePadre("OPZ1");
        opzione.setFlgCessato(null);
        stored(opzione);
        caso("N1.2", radice, true);
        caso("N9", null, true);
        // initTree with no key gives the roots: N1 reports children, and the ceased N9 is not
        // listed.
        JsonNode radici = ok("GET", "statocivile/tree-casi/initTree", null);
        assertTrue(nodo(radici, "N1").get("flgHasChildren").asBoolean());
        assertEquals(null, nodo(radici, "N9"));
        // Passing the root's key as both pkid and padre returns its children; the ceased N1.2 is
        // left out, so one remains.
        JsonNode figli = ok("GET", "statocivile/tree-casi/initTree?pkid=" + radice.getPkid() + "&padre=" + radice.getPkid(), null);
        assertEquals(1, figli.size());
        // N1.1 reports no children, although OPZ1.A refers to its option.
        assertTrue(!nodo(figli, "N1.1").get("flgHasChildren").asBoolean());
    }

    @Test
    void app() throws Exception {
        // The description is a plain-text body, read without JSON parsing.
        assertEquals("Stato Civile", call("GET", "app/getAppDescription", null).body());
        boolean trovato = false;
        // The case-tree form is looked for anywhere in each action's JSON.
        for (JsonNode azione : ok("GET", "app/getOpenFormActions", null)) {
            trovato |= azione.toString().contains("frm-atto-tree-casi");
        }
        assertTrue(trovato);
        assertTrue(ok("GET", "app/getMenuItems", null).toString().contains("frm-ricerca-atti"));
        assertTrue(ok("GET", "app/getConfigurationItems", null).toString().contains("frm-variabili"));
        // There are exactly three suite actions.
        assertEquals(3, ok("GET", "app/getSuiteActions", null).size());
    }

    @Test
    void statisticheSC6SC12() throws Exception {
        // A SC6 card is saved with the husband's surname and a year.
        long pkid = ok("POST", "statocivile/statistiche/stat-sc6sc12", "{\"cognomeMarito\":\"Bruni\",\"tipoScheda\":6,\"annoRif\":2024}").get("pkid").asLong();
        // "Bru" as the husband's surname finds "Bruni"; the sort list is empty.
        String cerca = "{" + PAGE + ",\"sort\":[],\"cognomeMarito\":\"Bru\"}";
        JsonNode found = ok("POST", "statocivile/statistiche/stat-sc6sc12/search", cerca);
        assertEquals(1, found.get("total").asInt());
        // A new card's statusForExport is 0.
        assertEquals(0, found.get("data").get(0).get("statusForExport").asInt());
        assertEquals(6, ok("GET", "statocivile/statistiche/stat-sc6sc12/" + pkid, null).get("tipoScheda").asInt());
        StcDACAttiTestata atto = new StcDACAttiTestata();
        atto.setNumero(77L);
        atto = stored(atto);
        // Filling from an act copies its number into natto and keeps the wife's surname that was
        // posted.
        JsonNode compilata = ok("POST", "statocivile/statistiche/stat-sc6sc12/fillStatSC6SC12", "{\"pkidAtto\":" + atto.getPkid() + ",\"cognomeMoglie\":\"Neri\"}");
        assertEquals(77, compilata.get("natto").asInt());
        assertEquals("Neri", compilata.get("cognomeMoglie").asText());
        ok("DELETE", "statocivile/statistiche/stat-sc6sc12", "{\"pkid\":" + pkid + "}");
        // After the delete the same search totals 0, and no run is pending.
        assertEquals(0, ok("POST", "statocivile/statistiche/stat-sc6sc12/search", cerca).get("total").asInt());
        assertEquals(204, call("GET", "statocivile/statistiche/stat-sc6sc12/existRecord", null).statusCode());
        // Here the threshold is written as yyyy-MM-dd, while SOGLIA_SPEDITA and the other tests
        // use dd/MM/yyyy; the run only has to answer without error.
        new AutCFGUserSession("admin", "stc_web").put(4, "stc", "stat_soglia_inizio", "2024-01-01");
        ok("GET", "statocivile/statistiche/stat-sc6sc12/elaboraSchedeSC6SC12", null);
        // The shipped threshold is restored.
        new AutCFGUserSession("admin", "stc_web").put(4, "stc", "stat_soglia_inizio", SOGLIA_SPEDITA);
    }

    @Test
    void statisticheD4D5() throws Exception {
        // A D4D5 card is saved with a tax code, a year and a month.
        long pkid = ok("POST", "statocivile/statistiche/stat-d4d5", "{\"codFiscale\":\"RSSMRA40A01H501U\",\"annoRif\":2024,\"meseRif\":3}").get("pkid").asLong();
        String cerca = "{" + PAGE + ",\"sort\":[],\"annoRif\":2024}";
        JsonNode found = ok("POST", "statocivile/statistiche/stat-d4d5/search", cerca);
        assertEquals(1, found.get("total").asInt());
        assertEquals("RSSMRA40A01H501U", ok("GET", "statocivile/statistiche/stat-d4d5/" + pkid, null).get("codFiscale").asText());
        StcDACAttiTestata atto = new StcDACAttiTestata();
        atto.setNumero(31L);
        atto = stored(atto);
        // Filling from an act copies its number into attoNumero.
        assertEquals(31, ok("POST", "statocivile/statistiche/stat-d4d5/fillStatD4D5", "{\"pkidAtto\":" + atto.getPkid() + "}").get("attoNumero").asInt());
        ok("DELETE", "statocivile/statistiche/stat-d4d5", "{\"pkid\":" + pkid + "}");
        assertEquals(0, ok("POST", "statocivile/statistiche/stat-d4d5/search", cerca).get("total").asInt());
        // A D4D5 log in error: existRecord gives its key and statAbort clears it.
        StcDACStatLog fallita = new StcDACStatLog();
        fallita.setTipoStat(StcStatUtils.STAT_D4D5);
        fallita.setStato(StcStatUtils.STATO_ERROR);
        long log = stored(fallita).getPkid();
        assertEquals(log, ok("GET", "statocivile/statistiche/stat-d4d5/existRecord", null).asLong());
        assertTrue(ok("GET", "statocivile/statistiche/stat-d4d5/statAbort?pkid=" + log, null).asBoolean());
    }

    /** A card of the deaths in the first year of life is refused for a child a year old or more. */
    @Test
    void statisticheD4D5Bis() throws Exception {
        // Born 2024-01-10 and died 2024-05-10, the child was four months old, so the card is
        // accepted.
        long pkid = ok("POST", "statocivile/statistiche/stat-d4d5bis",
                "{\"dataNas\":\"2024-01-10\",\"dataMorte\":\"2024-05-10\",\"codFiscaleMadre\":\"BNCNNA80A41H501X\"}").get("pkid").asLong();
        assertEquals("BNCNNA80A41H501X", ok("GET", "statocivile/statistiche/stat-d4d5bis/" + pkid, null).get("codFiscaleMadre").asText());
        // Born 2022-01-10 and died 2024-05-10, the child was over two years old, so the card is
        // refused with 500 and statErrataD4D5Bis.
        HttpResponse<String> troppoGrande = call("POST", "statocivile/statistiche/stat-d4d5bis", "{\"dataNas\":\"2022-01-10\",\"dataMorte\":\"2024-05-10\"}");
        assertEquals(500, troppoGrande.statusCode());
        assertTrue(troppoGrande.body().contains("statErrataD4D5Bis"), troppoGrande.body());
        // Only the accepted card is listed, since the refused one was never saved.
        JsonNode found = ok("POST", "statocivile/statistiche/stat-d4d5bis/search", "{" + PAGE + ",\"sort\":[]}");
        assertEquals(1, found.get("total").asInt());
        StcDACStatLog fallita = new StcDACStatLog();
        fallita.setTipoStat(StcStatUtils.STAT_D4D5BIS);
        fallita.setStato(StcStatUtils.STATO_ERROR);
        long log = stored(fallita).getPkid();
        assertEquals(log, ok("GET", "statocivile/statistiche/stat-d4d5bis/existRecord", null).asLong());
        assertTrue(ok("GET", "statocivile/statistiche/stat-d4d5bis/statAbort?pkid=" + log, null).asBoolean());
    }

    /**
     * Returns the body of the first message, or an empty string when the answer carries none; the
     * D7A test compares it with message keys.
     */
    private static String body(JsonNode messaggi) {
        return messaggi.get("messages").size() == 0 ? "" : messaggi.get("messages").get(0).get("body").asText();
    }

    /** The monthly and annual D7A cards: made once the threshold allows (the shipped one on a new database), listed, read, deleted only when they exist. */
    @Test
    void statisticheD7A() throws Exception {
        // With the shipped threshold, the March 2024 run ends with no message.
        assertEquals("", body(ok("POST", "statocivile/statistiche/stat-d7a/elaboraSchedeD7A", "{\"mese\":3,\"anno\":2024}")));
        AutCFGUserSession sessione = new AutCFGUserSession("admin", "stc_web");
        // The threshold is set later than the month asked for.
        sessione.put(4, "stc", "stat_soglia_inizio", "01/01/2030");
        // The same month is then refused with sogliaSuperiore, carried in a normal answer rather
        // than an error status.
        assertEquals("sogliaSuperiore", body(ok("POST", "statocivile/statistiche/stat-d7a/elaboraSchedeD7A", "{\"mese\":3,\"anno\":2024}")));
        // The one monthly card of 2024 is the March run above.
        JsonNode mensili = ok("POST", "statocivile/statistiche/stat-d7a/getStatD7AMensiliCombo", "{\"anno\":2024}");
        assertEquals(1, mensili.size());
        // The combo's comboValue is the statistic's key, posted here as statPkid.
        JsonNode scheda = ok("POST", "statocivile/statistiche/stat-d7a/fillStatD7A", "{\"statPkid\":" + mensili.get(0).get("comboValue").asLong() + "}");
        assertEquals(3, scheda.get("meseRif").asInt());
        // Deleting the annual cards before any exist answers statisticaInesistente.
        assertEquals("statisticaInesistente", body(ok("POST", "statocivile/statistiche/stat-d7a/eliminaSchedeD7aAnnuale", "{\"anno\":2024}")));
        // The annual run for 2024 goes through even though the threshold is still 2030.
        ok("POST", "statocivile/statistiche/stat-d7a/elaboraSchedeD7aAnnuale", "{\"anno\":2024}");
        // Deleting the annual cards then answers annullamentoOk.
        assertEquals("annullamentoOk", body(ok("POST", "statocivile/statistiche/stat-d7a/eliminaSchedeD7aAnnuale", "{\"anno\":2024}")));
        sessione.put(4, "stc", "stat_soglia_inizio", SOGLIA_SPEDITA);
        StcDACStatLog fallita = new StcDACStatLog();
        fallita.setTipoStat(StcStatUtils.STAT_D7A_ANNUALE);
        fallita.setStato(StcStatUtils.STATO_ERROR);
        long annuale = stored(fallita).getPkid();
        // While an annual log is in error, a new annual run, even for another year, answers
        // statD7AAlreadyRunnning.
        assertEquals("statD7AAlreadyRunnning", body(ok("POST", "statocivile/statistiche/stat-d7a/elaboraSchedeD7aAnnuale", "{\"anno\":2025}")));
        assertTrue(ok("GET", "statocivile/statistiche/stat-d7a/statAbort?pkid=" + annuale, null).asBoolean());
        fallita = new StcDACStatLog();
        fallita.setTipoStat(StcStatUtils.STAT_D7A);
        fallita.setStato(StcStatUtils.STATO_ERROR);
        long mensile = stored(fallita).getPkid();
        // For the monthly kind, existRecord gives the failed log's key.
        assertEquals(mensile, ok("GET", "statocivile/statistiche/stat-d7a/existRecord", null).asLong());
        assertTrue(ok("GET", "statocivile/statistiche/stat-d7a/statAbort?pkid=" + mensile, null).asBoolean());
    }

    /**
     * Saves an officer person (cod UFFICIALE) on an act, optionally tied to one of its formulas.
     * Its registry person has only a nominativo, the surname plus " Ufficiale", e.g. "Conti
     * Ufficiale".
     */
    private static StcDACAttiPersone ufficiale(StcDACAttiTestata atto, StcDACAttiFormule formula, String cognome) throws Exception {
        StcDACAttiPersone persona = new StcDACAttiPersone();
        persona.setCod("UFFICIALE");
        persona.setAtto(atto);
        persona.setAttiFormula(formula);
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo(cognome + " Ufficiale");
        persona.setAnagrafeUnica(stored(anagrafe));
        return stored(persona);
    }

    /** The counts of acts and annotations, one row each or grouped, through the views of their officers, up to the end of the last day; the registers offered. */
    @Test
    void conteggio() throws Exception {
        // The case's description is what shows in the caso column of the count.
        StcDACCasi caso = new StcDACCasi();
        caso.setDes("Nascita in ospedale");
        StcDACAttiTestata atto = new StcDACAttiTestata();
        atto.setCodMnemoRegistro("CNT");
        atto.setAnno(2019L);
        atto.setNumero(5L);
        atto.setParte(1L);
        atto.setFlgStato(false);
        // The act is registered on 2019-03-10, the one day searched below.
        atto.setDataReg(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2019-03-10"));
        atto.setCaso(stored(caso));
        atto = stored(atto);
        // This officer has no formula, so it belongs to the act itself.
        ufficiale(atto, null, "Conti");
        // This shared filter covers register CNT, one day and every grouping flag false;
        // chkRegistro is appended on each call.
        String filtro = "{" + PAGE + ",\"edtRegistro\":\"CNT\",\"dataIni\":\"2019-03-10\",\"dataFin\":\"2019-03-10\",\"chkAnnotazione\":false,\"chkTipoAtto\":false,\"chkAnno\":false,\"chkCaso\":false,\"chkUfficiale\":false";
        // Without grouping there is one row per act, with its number, case and officer.
        JsonNode atti = ok("POST", "conteggio/getConteggioAtti", filtro + ",\"chkRegistro\":false}");
        assertEquals(1, atti.get("total").asInt());
        assertEquals(5, atti.get("data").get(0).get("numero").asLong());
        assertEquals("Nascita in ospedale", atti.get("data").get(0).get("caso").asText());
        assertEquals("Conti Ufficiale", atti.get("data").get(0).get("ufficiale").asText());
        // Grouped by register, the row has a totale and a null numero.
        JsonNode perRegistro = ok("POST", "conteggio/getConteggioAtti", filtro + ",\"chkRegistro\":true}").get("data").get(0);
        assertEquals("CNT", perRegistro.get("registro").asText());
        assertEquals(1, perRegistro.get("totale").asLong());
        assertTrue(perRegistro.get("numero").isNull());

        // The annotation, on the same act, has a number and a title and is registered at 10:30.
        StcDACAttiFormule annotazione = new StcDACAttiFormule();
        annotazione.setAtto(atto);
        annotazione.setNumero(12L);
        annotazione.setTitolo("Annotazione di matrimonio");
        annotazione.setFlgAnnotabile(true);
        annotazione.setDataReg(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse("1998-06-01 10:30"));
        // The annotation's officer is tied to the formula, so the annotation count shows Mori
        // while the act count showed Conti.
        ufficiale(atto, stored(annotazione), "Mori");
        // There is no register filter here; only the day is searched.
        String annotazioni = "{" + PAGE + ",\"dataIni\":\"1998-06-01\",\"dataFin\":\"1998-06-01\",\"chkRegistro\":false,\"chkUfficiale\":false";
        JsonNode riga = ok("POST", "conteggio/getConteggioAnnotazioni", annotazioni + ",\"chkAnnotazione\":false}").get("data").get(0);
        // The register column comes from the code of the annotated act.
        assertEquals("CNT", riga.get("registro").asText());
        assertEquals("Annotazione di matrimonio", riga.get("titolo").asText());
        assertEquals("Mori Ufficiale", riga.get("ufficiale").asText());
        // Grouped by annotation, there is one row with totale 1.
        assertEquals(1, ok("POST", "conteggio/getConteggioAnnotazioni", annotazioni + ",\"chkAnnotazione\":true}").get("data").get(0).get("totale").asLong());

        // The register has flgInterno false and is expected in the combo with its code as value
        // and "code - description" as text.
        StcDACRegistri interno = new StcDACRegistri();
        interno.setCodMnemo("CN2");
        interno.setDes("Registro CN2");
        interno.setFlgInterno(false);
        stored(interno);
        boolean offerto = false;
        // All entries are scanned; the |= keeps the flag true once the register is found.
        for (JsonNode registro : ok("GET", "conteggio/getComboRegistro", null)) {
            offerto |= "CN2".equals(registro.get("comboValue").asText()) && "CN2 - Registro CN2".equals(registro.get("comboDescription").asText());
        }
        assertTrue(offerto);
    }

    /**
     * Saves a closed act header of year 2021 in the given register with the given number, plus an
     * event on the given day (yyyy-MM-dd) in the given municipality, which may be null.
     */
    private static StcDACAttiTestata attoRegistrato(String registro, long numero, TerDACComuni luogo, String data) throws Exception {
        StcDACAttiTestata atto = new StcDACAttiTestata();
        atto.setCodMnemoRegistro(registro);
        atto.setAnno(2021L);
        atto.setNumero(numero);
        atto.setFlgEvento(true);
        atto.setFlgStato(false);
        atto = stored(atto);
        StcDACAttiEvento evento = new StcDACAttiEvento();
        evento.setAtto(atto);
        evento.setStComuneEve(luogo);
        evento.setDataEve(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(data));
        stored(evento);
        return atto;
    }

    /**
     * Saves a person in a role (cod) on an act, always named Maria, with a registry person whose
     * nominativo is the surname plus " Maria"; nascita, when given, is the birthplace.
     */
    private static StcDACAttiPersone soggetto(StcDACAttiTestata atto, String cod, String cognome, TerDACComuni nascita) throws Exception {
        StcDACAttiPersone persona = new StcDACAttiPersone();
        persona.setAtto(atto);
        persona.setCod(cod);
        persona.setCognome(cognome);
        persona.setNome("Maria");
        persona.setStComuneNas(nascita);
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo(cognome + " Maria");
        persona.setAnagrafeUnica(stored(anagrafe));
        return stored(persona);
    }

    /** The persons of an act (atti/persona): the parties by their role, a person by pkid, a new registry person with its identity as typed. */
    @Test
    void attiPersona() throws Exception {
        // An APE act gets two parties.
        StcDACAttiTestata atto = attoRegistrato("APE", 1, null, "2023-03-01");
        StcDACAttiPersone parte1 = soggetto(atto, "PARTE_1", "Bruni", null);
        soggetto(atto, "PARTE_2", "Villa", null);
        // The parties are looked up by role on the act's key.
        assertEquals("Bruni", ok("GET", "statocivile/atti/persona/getParte1ByIdAtto?idAtto=" + atto.getPkid(), null).get("cognome").asText());
        assertEquals("Villa", ok("GET", "statocivile/atti/persona/getParte2ByIdAtto?idAtto=" + atto.getPkid(), null).get("cognome").asText());
        // parteAttoNas is set to 2 and the person saved again, so the read must return it.
        parte1.setParteAttoNas(2L);
        JsonNode letta = ok("GET", "statocivile/atti/persona/getById?pkid=" + stored(parte1).getPkid(), null);
        assertEquals("PARTE_1", letta.get("cod").asText());
        assertEquals(2, letta.get("parteAttoNas").asInt(), "the birth act's part is read back, so a save keeps it");
        // getNuovaAn1 answers a two-element array: first the registry person, whose name comes
        // back upper-cased (MARIO), then the identity, whose nomeOut keeps the case as typed
        // (Mario).
        JsonNode nuova = ok("GET", "statocivile/atti/persona/getNuovaAn1?nome=Mario&cognome=Rossi", null);
        assertEquals("MARIO", nuova.get(0).get("nome").asText());
        assertEquals("Mario", nuova.get(1).get("nomeOut").asText());
    }

    /**
     * The lists of acts: marriages celebrated in the installation's municipality or elsewhere, deaths of those born in a court's district;
     * the births' list, whose query right-joins each parent to its act, answers in seconds on the acts that the other tests made.
     */
    @Test
    @org.junit.jupiter.api.Timeout(120)
    void elencoAtti() throws Exception {
        // Two municipalities get hcod and staticId set: one to act as the installation, the other
        // as elsewhere.
        TerDACComuni qui = new TerDACComuni();
        qui.setDes("Arezzo");
        qui.setHcod(5101L);
        qui.setStaticId(5101);
        qui = stored(qui);
        TerDACComuni altrove = new TerDACComuni();
        altrove.setDes("Cortona");
        altrove.setHcod(5117L);
        altrove.setStaticId(5117);
        altrove = stored(altrove);
        AutCFGUserSession sessione = new AutCFGUserSession("admin", "stc_web");
        // The shipped installation municipality is kept so it can be put back at the end.
        Object spedito = sessione.get(0, "ter", "comune_installazione");
        // The installation is moved to the municipality just saved, stored as its key in text.
        sessione.put(0, "ter", "comune_installazione", qui.getPkid().toString());
        // Two marriages on the same day are made, numbered 31 here and 32 elsewhere, each with a
        // groom and a bride.
        for (String luogo : new String[] { "qui", "altrove" }) {
            StcDACAttiTestata atto = attoRegistrato("MAT", "qui".equals(luogo) ? 31 : 32, "qui".equals(luogo) ? qui : altrove, "2021-09-04");
            soggetto(atto, "SPOSO", "Sposo " + luogo, null);
            soggetto(atto, "SPOSA", "Sposa " + luogo, null);
        }
        // This marriage-list body lacks only the celebrazione value and the closing brace.
        String matrimoni = "{" + PAGE + ",\"dataMatIni\":\"2021-09-04\",\"dataMatFin\":\"2021-09-04\",\"celebrazione\":";
        // celebrazione "comune" keeps only the marriage celebrated in the installation's
        // municipality.
        JsonNode comune = ok("POST", "elencoAtti/getElencoMatrimoni", matrimoni + "\"comune\"}");
        assertEquals(1, comune.get("total").asInt());
        // Rows are arrays of columns: column 0 describes the act ("MAT anno 2021 n. 31") and
        // column 1 gives the groom as surname, slash, name.
        assertEquals("MAT anno 2021 n. 31", comune.get("data").get(0).get(0).asText());
        assertEquals("Sposo qui/Maria", comune.get("data").get(0).get(1).asText());
        // celebrazione "altrove" gives the other marriage, whose column 6 holds the place,
        // Cortona.
        assertEquals("Cortona", ok("POST", "elencoAtti/getElencoMatrimoni", matrimoni + "\"altrove\"}").get("data").get(0).get(6).asText());
        // "tutti" counts both marriages.
        assertEquals(2, ok("POST", "elencoAtti/getElencoMatrimoni", matrimoni + "\"tutti\"}").get("total").asInt());

        // The court's district holds Bibbiena, the birthplace of one of the two deceased.
        TerDACTribunali tribunale = new TerDACTribunali();
        tribunale.setDes("Tribunale di Arezzo");
        tribunale = stored(tribunale);
        TerDACComuni distretto = new TerDACComuni();
        distretto.setDes("Bibbiena");
        distretto.setTribunale(tribunale);
        distretto = stored(distretto);
        // Two deaths on the same day in the installation: Rossi born in Bibbiena, Bruni born in
        // Cortona.
        soggetto(attoRegistrato("MOR", 7, qui, "2021-10-02"), "SOGGETTO", "Rossi", distretto);
        soggetto(attoRegistrato("MOR", 8, qui, "2021-10-02"), "SOGGETTO", "Bruni", altrove);
        // Filtered by the court, only Rossi is listed; column 3 is the birthplace.
        JsonNode deceduti = ok("POST", "elencoAtti/getElencoDeceduti", "{" + PAGE + ",\"comuneMorte\":3,\"dataMorIni\":\"2021-10-02\",\"dataMorFin\":\"2021-10-02\",\"tribunale\":{\"pkid\":" + tribunale.getPkid() + "}}");
        assertEquals(1, deceduti.get("total").asInt());
        assertEquals("Rossi Maria", deceduti.get("data").get(0).get(1).asText());
        assertEquals("Bibbiena", deceduti.get("data").get(0).get(3).asText());

        // The child of this birth is born in the installation and is given an identity.
        StcDACAttiTestata nascita = attoRegistrato("NAS", 9, qui, "2021-03-03");
        StcDACAttiPersone nato = soggetto(nascita, "SOGGETTO", "Neri", qui);
        nato.setStIdentita(stored(new An1DACIdentita(nato.getAnagrafeUnica())));
        stored(nato);
        // France is looked up among the shipped states by its ISO code FR, and both parents get
        // that citizenship.
        TerDACStati francia = CdtBeanBuilder.getBlg(StcBLG.class).<TerDACStati>readCollection(null, "select s from TerDACStati s where s.codiceIso31662 = ?", "FR").getFirstDAC();
        for (StcDACAttiPersone genitore : new StcDACAttiPersone[] { soggetto(nascita, "PADRE", "Neri", null), soggetto(nascita, "MADRE", "Conti", null) }) {
            genitore.setStStatoCittadinanza(francia);
            stored(genitore);
        }
        // The child's registry person gets a residence (flgResidenza and flgAnagrafe set) at an
        // access with civico 12.
        TerDACAccessi accesso = new TerDACAccessi();
        accesso.setCivico("12");
        An1DACRecapiti residenza = new An1DACRecapiti();
        residenza.setAnagUnica(nato.getAnagrafeUnica());
        residenza.setAccesso(stored(accesso));
        residenza.setFlgResidenza(true);
        residenza.setFlgAnagrafe(true);
        stored(residenza);
        // Column 1 is the child and column 6 the mother.
        JsonNode nati = ok("POST", "elencoAtti/getElencoNati", "{" + PAGE + ",\"comuneNascita\":3,\"genitoriStranieri\":false,\"dataNasIni\":\"2021-03-03\",\"dataNasFin\":\"2021-03-03\"}");
        assertEquals("Neri Maria", nati.get("data").get(0).get(1).asText());
        assertEquals("Conti Maria", nati.get("data").get(0).get(6).asText());
        // comuneNascita 4 instead of 3 gives no row for this birth.
        assertEquals(0, ok("POST", "elencoAtti/getElencoNati", "{" + PAGE + ",\"comuneNascita\":4,\"genitoriStranieri\":false,\"dataNasIni\":\"2021-03-03\",\"dataNasFin\":\"2021-03-03\"}").get("total").asInt());
        // genitoriStranieri true still counts this birth, both parents being French.
        assertEquals(1, ok("POST", "elencoAtti/getElencoNati", "{" + PAGE + ",\"comuneNascita\":3,\"genitoriStranieri\":true,\"dataNasIni\":\"2021-03-03\",\"dataNasFin\":\"2021-03-03\"}").get("total").asInt());
        // The shipped installation is put back for the tests that depend on it.
        sessione.put(0, "ter", "comune_installazione", spedito);
    }

    /** The persons of a civil union's act, each with its registry person and identity; the lawyer named as the recipient of the transcription. */
    @Test
    void unioniCivili() throws Exception {
        // The act is an empty header, with a party PARTE1 born in Livorno and given its own
        // identity.
        StcDACAttiTestata atto = stored(new StcDACAttiTestata());
        TerDACComuni nascita = new TerDACComuni();
        nascita.setDes("Livorno");
        nascita = stored(nascita);
        StcDACAttiPersone parte = soggetto(atto, "PARTE1", "Galli", nascita);
        An1DACIdentita identita = new An1DACIdentita(parte.getAnagrafeUnica());
        identita.setCognomeOut("Galli");
        identita = stored(identita);
        parte.setStIdentita(identita);
        stored(parte);
        // The act's persons come back with registry person, identity and birthplace nested.
        JsonNode persone = ok("GET", "statocivile/unioniCivili/unioniCivili/loadParametersTrascrizioneDestAvvocato/" + atto.getPkid(), null);
        assertEquals(1, persone.size());
        assertEquals("Galli", persone.get(0).get("cognome").asText());
        assertEquals("Galli Maria", persone.get(0).get("anagrafeUnica").get("nominativo").asText());
        assertEquals(identita.getPkid().longValue(), persone.get(0).get("stIdentita").get("pkid").asLong());
        assertEquals(nascita.getPkid().longValue(), persone.get(0).get("stComuneNas").get("pkid").asLong());
        // This registry person is the one named as the lawyer.
        long avvocato = persona("Ferri", "Marco");
        // The lawyer's key goes in the path and the act's key is the whole body; the text is "All'
        // Avvocato", a newline, and the lawyer's nominativo.
        assertEquals("All' Avvocato\nFerri Marco",
                ok("POST", "statocivile/unioniCivili/unioniCivili/edtAvvocatoParte1_valueChanged/" + avvocato, String.valueOf(atto.getPkid())).get("value").asText());
    }

    /**
     * A funeral practice saved on its death act: the act's data it differs on refuse the save, each named; the
     * authorisations are numbered by year; found, read, deleted.
     */
    @Test
    void praticheFunerarie() throws Exception {
        // This is the place of death, also used as the event's municipality of MOR act 14.
        TerDACComuni luogo = new TerDACComuni();
        luogo.setDes("Grosseto");
        luogo = stored(luogo);
        StcDACAttiTestata atto = attoRegistrato("MOR", 14, luogo, "2022-02-10");
        // The header is given part 1, series A and year 2022, which the practice repeats below.
        atto.setParte(1L);
        atto.setSerie("A");
        atto.setAnno(2022L);
        atto.setFlgNatoMorto(false);
        atto = stored(atto);
        // The death date is sent as epoch milliseconds, while dataAutSepoltura is sent as
        // yyyy-MM-dd.
        long morte = new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2022-02-10").getTime();
        // This practice body lacks only numeroAttoMorte and the closing brace; each call appends
        // the number.
        String pratica = "{\"atto\":{\"pkid\":" + atto.getPkid() + "},\"an1Defunto\":{\"cognome\":\"Moretti\",\"nome\":\"Elsa\",\"sesso\":2},"
                + "\"dataMorte\":" + morte + ",\"stComuneMorte\":{\"pkid\":" + luogo.getPkid() + "},\"annoAttoMorte\":2022,\"parteAttoMorte\":1,\"serieAttoMorte\":\"A\","
                + "\"dataAutSepoltura\":\"2022-02-12\",\"numeroAttoMorte\":";
        // Number 15 against the act's 14 is refused with the discrepancy message and the number's
        // own message, but with no series message, since the series matches.
        HttpResponse<String> diverso = call("POST", "statocivile/pratiche/pratiche-funerarie", pratica + "15}");
        assertTrue(diverso.body().contains("msgDatiPrelevatiAttoDISCREPANZE") && diverso.body().contains("msgNumeroAttoMorteDiverso")
                && !diverso.body().contains("msgSerieAttoMorteDiverso"), diverso.body());
        // With the act's own number the save passes.
        JsonNode salvata = ok("POST", "statocivile/pratiche/pratiche-funerarie", pratica + "14}");
        // The burial authorisation is numbered within 2022, the year of dataAutSepoltura, and this
        // first one gets 1.
        assertEquals(2022, salvata.get("annoAutSepoltura").asLong());
        assertEquals(1, salvata.get("numeroAutSepoltura").asLong());
        // The next free burial number for 2022 is now 2, while transport, still unused, offers 1.
        assertEquals(2, ok("GET", "statocivile/pratiche/pratiche-funerarie/getNumeroSepoltura?annoAutSepoltura=2022", null).asLong());
        assertEquals(1, ok("GET", "statocivile/pratiche/pratiche-funerarie/getNumeroTrasporto?annoAutTrasporto=2022", null).asLong());
        long pkid = salvata.get("pkid").asLong();
        // This search sends no skip or take, only the filter and an empty sort.
        JsonNode trovate = ok("POST", "statocivile/pratiche/pratiche-funerarie/search", "{\"annoAttoMorte\":2022,\"numeroAutSepoltura\":1,\"sort\":[]}");
        assertEquals(1, trovate.get("total").asInt());
        assertEquals("Moretti", trovate.get("data").get(0).get("an1Defunto").get("cognome").asText());
        JsonNode letta = ok("GET", "statocivile/pratiche/pratiche-funerarie/" + pkid, null);
        assertEquals(atto.getPkid().longValue(), letta.get("atto").get("pkid").asLong());
        // The funeral list uses sepoltura 3 over the authorisation's day; column 0 spells the act
        // with its part and series.
        JsonNode elenco = ok("POST", "elencoAtti/getElencoPraticheFunerarie", "{" + PAGE + ",\"sepoltura\":3,\"dataAutIni\":\"2022-02-12\",\"dataAutFin\":\"2022-02-12\"}");
        assertEquals("MOR anno 2022 parte 1 serie A n. 14", elenco.get("data").get(0).get(0).asText());
        // The practice is deleted by key, after which a read gives 204.
        ok("DELETE", "statocivile/pratiche/pratiche-funerarie", "{\"pkid\":" + pkid + "}");
        assertEquals(204, call("GET", "statocivile/pratiche/pratiche-funerarie/" + pkid, null).statusCode());
    }

    /** The marriages' cards (D3): filled from the marriage act or from the publication, saved, found by how they were made, read, deleted. */
    @Test
    void statisticheD3() throws Exception {
        // The act is numbered 41 of 2023, which fillStatD3 describes as "Anno 2023 Num. 41".
        StcDACAttiTestata atto = new StcDACAttiTestata();
        atto.setNumero(41L);
        atto.setAnno(2023L);
        atto = stored(atto);
        // With registro 3 the description goes into desAttoMatt, and desAttoPubb stays null.
        JsonNode daAtto = ok("POST", "statocivile/statistiche/stat-d3/fillStatD3", "{\"pkidAtto\":" + atto.getPkid() + ",\"registro\":3}");
        assertEquals("Anno 2023 Num. 41", daAtto.get("desAttoMatt").asText());
        assertTrue(daAtto.get("desAttoPubb").isNull());
        // With registro 2 the description goes into desAttoPubb, and the posted groom's surname is
        // kept.
        JsonNode daPubblicazione = ok("POST", "statocivile/statistiche/stat-d3/fillStatD3", "{\"pkidAtto\":" + atto.getPkid() + ",\"registro\":2,\"cognomeSposo\":\"Neri\"}");
        assertEquals("Anno 2023 Num. 41", daPubblicazione.get("desAttoPubb").asText());
        assertEquals("Neri", daPubblicazione.get("cognomeSposo").asText());
        // The card is saved on the act with its number.
        long pkid = ok("POST", "statocivile/statistiche/stat-d3", "{\"idAttoMatrimonio\":" + atto.getPkid() + ",\"attoNumero\":41}").get("pkid").asLong();
        // This search body lacks only the searchType value and the closing brace.
        String cerca = "{" + PAGE + ",\"sort\":[],\"attoNumero\":41,\"searchType\":";
        // searchType 2 finds the card, searchType 3 does not, and adding coniugeStraniero true
        // narrows it to none.
        assertEquals(1, ok("POST", "statocivile/statistiche/stat-d3/search", cerca + "2}").get("total").asInt());
        assertEquals(0, ok("POST", "statocivile/statistiche/stat-d3/search", cerca + "3}").get("total").asInt());
        assertEquals(0, ok("POST", "statocivile/statistiche/stat-d3/search", cerca + "2,\"coniugeStraniero\":true}").get("total").asInt());
        assertEquals(41, ok("GET", "statocivile/statistiche/stat-d3/" + pkid, null).get("attoNumero").asInt());
        // After deletion, searchType 2 finds nothing.
        ok("DELETE", "statocivile/statistiche/stat-d3", "{\"pkid\":" + pkid + "}");
        assertEquals(0, ok("POST", "statocivile/statistiche/stat-d3/search", cerca + "2}").get("total").asInt());
    }

    /** The civil unions' cards (D3U): filled from the act, saved, found, read. */
    @Test
    void statisticheD3U() throws Exception {
        StcDACAttiTestata atto = new StcDACAttiTestata();
        atto.setNumero(52L);
        atto = stored(atto);
        // fillStatD3U copies the act's number.
        assertEquals(52, ok("POST", "statocivile/statistiche/stat-d3u/fillStatD3U", "{\"pkidAtto\":" + atto.getPkid() + "}").get("attoNumero").asInt());
        long pkid = ok("POST", "statocivile/statistiche/stat-d3u", "{\"idAttoUnione\":" + atto.getPkid() + ",\"attoNumero\":52,\"cognomeParte1\":\"Sala\"}").get("pkid").asLong();
        assertEquals("Sala", ok("GET", "statocivile/statistiche/stat-d3u/" + pkid, null).get("cognomeParte1").asText());
        // searchType 0 with the number finds the saved card.
        assertEquals(1, ok("POST", "statocivile/statistiche/stat-d3u/search", "{" + PAGE + ",\"sort\":[],\"attoNumero\":52,\"searchType\":0}").get("total").asInt());
    }

    /** An act cited by another act's formula: saved with its registration data and the citing act, formula and municipality, read, deleted. */
    @Test
    void attiAtti() throws Exception {
        // The citing act gets one formula.
        StcDACAttiTestata atto = stored(new StcDACAttiTestata());
        StcDACAttiFormule formula = new StcDACAttiFormule();
        formula.setAtto(atto);
        formula = stored(formula);
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Empoli");
        comune = stored(comune);
        // The cited act's data (cod, year, number, series) are sent with the keys of the citing
        // act, its formula and the municipality.
        long pkid = ok("POST", "statocivile/atti/attiAtti", "{\"cod\":\"ATTO_NASCITA\",\"anno\":1990,\"numero\":12,\"serie\":\"A\",\"atto\":{\"pkid\":" + atto.getPkid()
                + "},\"attiFormula\":{\"pkid\":" + formula.getPkid() + "},\"stComune\":{\"pkid\":" + comune.getPkid() + "}}").get("pkid").asLong();
        JsonNode letto = ok("GET", "statocivile/atti/attiAtti/" + pkid, null);
        assertEquals(12, letto.get("numero").asLong());
        assertEquals(atto.getPkid().longValue(), letto.get("atto").get("pkid").asLong());
        assertEquals(formula.getPkid().longValue(), letto.get("attiFormula").get("pkid").asLong());
        assertEquals(comune.getPkid().longValue(), letto.get("stComune").get("pkid").asLong());
        // The cited act is deleted by key, after which a read gives 204.
        ok("DELETE", "statocivile/atti/attiAtti", "{\"pkid\":" + pkid + "}");
        assertEquals(204, call("GET", "statocivile/atti/attiAtti/" + pkid, null).statusCode());
    }

    /** The card of an act: its header, its persons (the subject with her registry data, the officer with his title), its event dated to the month, its citizenship date; the acts of a subject; a marriage drafted from the shipped case on each spouse's card. */
    @Test
    void schedaAtto() throws Exception {
        // Lucca is saved with its province and a staticId.
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Lucca");
        comune.setSiglaProvincia("LU");
        comune.setStaticId(46017);
        comune = stored(comune);
        // NAS act 3 has its event in Lucca on 2020-05-17 and is given part 1, series A and not
        // cancelled.
        StcDACAttiTestata atto = attoRegistrato("NAS", 3, comune, "2020-05-17");
        atto.setParte(1L);
        atto.setSerie("A");
        atto.setFlgAnnullato(false);
        atto = stored(atto);
        // The subject, born in Lucca, is marked as subject and as female (sesso 2).
        StcDACAttiPersone soggetta = soggetto(atto, "SOGGETTO", "Ricci", comune);
        soggetta.setFlgSoggetto(true);
        soggetta.setSesso(2);
        // The male and female texts of this civil status differ, so reading "nubile" on the card
        // shows that the female form was picked.
        AnaDACStatoCivile statoCivile = new AnaDACStatoCivile();
        statoCivile.setDesM("celibe");
        statoCivile.setDesF("nubile");
        soggetta.setStatoCivile(stored(statoCivile));
        // This state has only the female citizenship text.
        TerDACStati stato = new TerDACStati();
        stato.setDesCittadinanzaFemminile("italiana");
        stato.setStaticId(1);
        soggetta.setStStatoCittadinanza(stored(stato));
        // The identity has the surname and both names, shown on the card as "Ricci Maria Luisa".
        An1DACIdentita identita = new An1DACIdentita();
        identita.setCognome("Ricci");
        identita.setNome("Maria Luisa");
        soggetta.setStIdentita(stored(identita));
        stored(soggetta);
        // This officer has only a title and no registry person.
        StcDACAttiPersone ufficiale = new StcDACAttiPersone();
        ufficiale.setAtto(atto);
        ufficiale.setCod("UFFICIALE");
        ufficiale.setUfficialeQualifica("Ufficiale dello stato civile");
        stored(ufficiale);
        // The event that attoRegistrato made is read back by the act's key so its date precision
        // can be changed.
        StcDACAttiEvento evento = CdtBeanBuilder.getBlg(StcBLG.class).<StcDACAttiEvento>readCollection(null, "select e from StcDACAttiEvento e where e.atto.pkid = ?", atto.getPkid()).getFirstDAC();
        evento.setFlgDataEve(StcDACAttiPersone.PRECISIONE_AL_MESE);
        stored(evento);
        // A date row coded DATA_ACQUISTO_CITTADINANZA supplies the citizenship date for the card.
        StcDACAttiDate data = new StcDACAttiDate();
        data.setAtto(atto);
        data.setCod("DATA_ACQUISTO_CITTADINANZA");
        data.setData(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2021-01-04"));
        stored(data);
        // The card is an array of sections checked by index: header, subject, officer, event,
        // citizenship date.
        JsonNode scheda = ok("POST", "statocivile/scheda/read", "{\"pkidAtto\":" + atto.getPkid() + "}");
        assertEquals("TESTATA", scheda.get(0).get("code").asText());
        assertEquals("3", scheda.get(0).get("attoNumero").asText());
        assertEquals("Ricci Maria Luisa", scheda.get(1).get("nominativo").asText());
        // sesso 2 selects desF, "nubile", and desCittadinanzaFemminile, "italiana".
        assertEquals("nubile", scheda.get(1).get("statoCivileDes").asText());
        assertEquals("italiana", scheda.get(1).get("statoCittadinanza").asText());
        assertEquals("Lucca (LU)", scheda.get(1).get("stComuneNasDes").asText());
        assertTrue(scheda.get(1).get("flgSoggettoConAtti").asBoolean());
        assertEquals("Ufficiale dello stato civile", scheda.get(2).get("ufficialeQualifica").asText());
        // Precision to the month hides the day: "--/05/2020".
        assertEquals("--/05/2020", scheda.get(3).get("desDataEve").asText());
        assertEquals("Lucca (LU)", scheda.get(3).get("desLuogoEve").asText());
        assertTrue(scheda.get(4).get("desDataCitt").asText().startsWith("Decorrenza acquisto dal: "), scheda.get(4).toString());
        // The subject's acts, looked up by her registry person's key, are only this act.
        JsonNode atti = ok("POST", "statocivile/scheda/read-lista-atti", "{\"pkidAnagrafeUnica\":" + soggetta.getAnagrafeUnica().getPkid() + "}");
        assertEquals(1, atti.size());
        assertEquals(atto.getPkid().longValue(), atti.get(0).get("attoPkid").asLong());
        // redatto drafts a civil marriage with two new spouses; the saved header's key is taken
        // from the first managed variable.
        long matrimonio = redatto("MAT_CIV", "2024-06-08", null, "SPOSO:Conti:Paolo:1", "SPOSA:Bruni:Elena:2").get("managedVars").get(0).get("valoreDTO").get("dtoAttiTestata").get("pkid").asLong();
        JsonNode sposi = ok("POST", "statocivile/redazione-atti/getVariabili", "{\"idAtto\":" + matrimonio + "}").get("dtoVariabili");
        for (String sposo : new String[] { "SPOSO", "SPOSA" }) {
            // Each spouse is flagged as subject, and each one's list holds only the marriage,
            // printed as "[key]".
            assertTrue(dato(sposi, sposo, "dtoPersona").get("flgSoggetto").asBoolean());
            assertEquals("[" + matrimonio + "]", ok("POST", "statocivile/scheda/read-lista-atti", "{\"pkidAnagrafeUnica\":"
                    + dato(sposi, sposo, "dtoPersona").get("anagrafeUnica").get("pkid") + "}").findValues("attoPkid").toString());
        }
        // On the marriage's card, the first person is flagged as having acts.
        assertTrue(ok("POST", "statocivile/scheda/read", "{\"pkidAtto\":" + matrimonio + "}").get(1).get("flgSoggettoConAtti").asBoolean());
    }

    /**
     * The formulary's formulas: saved (the paragraphs of their text made lines), searched, their tooltip, the
     * number of a new added one, their aggregates; a text's variables checked (an unclosed one refused).
     */
    @Test
    void formule() throws Exception {
        // The text is HTML with two paragraphs and escaped angle brackets.
        long pkid = ok("POST", "statocivile/tabelle/formule", "{\"numero\":9164,\"variante\":1,\"titolo\":\"Annotazione di matrimonio\",\"flgAggiunta\":true,"
                + "\"testo\":\"<p>Sposato il &lt;DATA&gt;</p><p>in &lt;COMUNE&gt;</p>\"}").get("pkid").asLong();
        // The formula search answers its count under numRec, not under total.
        JsonNode trovate = ok("POST", "statocivile/tabelle/formule/search", "{\"skip\":0,\"take\":10,\"titolo\":\"Annotazione di m\",\"numero\":9164}");
        assertEquals(1, trovate.get("numRec").asInt());
        // Each paragraph becomes a line and the entities are decoded: "Sposato il <DATA>\nin
        // <COMUNE>".
        assertEquals("Sposato il <DATA>\nin <COMUNE>", trovate.get("data").get(0).get("testo").asText());
        // The tooltip is the number, " - Variante ", the variant, " - ", the title, then the text
        // on the next line.
        assertEquals("9164 - Variante 1 - Annotazione di matrimonio\nSposato il <DATA>\nin <COMUNE>",
                ok("GET", "statocivile/tabelle/formule/getTooltipValue?pkid=" + pkid, null).get("value").asText());
        // Asked right after 9164 is saved and before 9170 is, the next added formula's number is
        // expected to be 9165.
        assertEquals(9165, ok("GET", "statocivile/tabelle/formule/generaNumeroFormulaAggiunta", null).get("value").asLong());
        // &amp; comes back as a single ampersand in the saved text.
        assertEquals("Rossi & Bianchi", ok("POST", "statocivile/tabelle/formule", "{\"numero\":9170,\"variante\":1,\"titolo\":\"Prova\",\"testo\":\"<p>Rossi &amp; Bianchi</p>\"}").get("testo").asText());
        // Twenty variants are offered.
        assertEquals(20, ok("GET", "statocivile/tabelle/formule/getVarianti", null).size());
        // An aggregate with variable <SOGGETTO> is tied to the formula, and searchAggregati finds
        // it by the formula's key.
        StcDACAggregati aggregato = new StcDACAggregati();
        aggregato.setFormula(CdtBeanBuilder.getBlg(StcBLG.class).read(null, new StcDACFormule(), pkid));
        aggregato.setVariabile("<SOGGETTO>");
        stored(aggregato);
        JsonNode aggregati = ok("POST", "statocivile/tabelle/formule/searchAggregati", "{\"skip\":0,\"take\":10,\"pkid\":" + pkid + "}");
        assertEquals("<SOGGETTO>", aggregati.get("data").get(0).get("variabile").asText());
        // A closed variable passes the check.
        assertTrue(ok("POST", "statocivile/tabelle/formule/controlloTesto", "{\"testoHTML\":\"<p>Nato il &lt;DATA_NASCITA&gt;</p>\",\"isManuale\":false}").get("result").asBoolean());
        // An unclosed variable fails, with erroriTestoFormulaSintassi in the nested container.
        JsonNode errato = ok("POST", "statocivile/tabelle/formule/controlloTesto", "{\"testoHTML\":\"<p>Nato il &lt;DATA_NASCITA</p>\",\"isManuale\":false}");
        assertTrue(!errato.get("result").asBoolean());
        assertEquals("erroriTestoFormulaSintassi", errato.get("contenitore").get("messages").get(0).get("body").asText());
        // The manual check runs under a 30-second limit that stops it preemptively, and it must
        // pass too.
        assertTrue(org.junit.jupiter.api.Assertions.assertTimeoutPreemptively(java.time.Duration.ofSeconds(30), () -> ok("POST", "statocivile/tabelle/formule/controlloTesto",
                "{\"testoHTML\":\"<p>Nato il &lt;DATA_NASCITA&gt;</p>\",\"isManuale\":true}")).get("result").asBoolean());
        // The attribute-choice menu has three entries.
        assertEquals(3, ok("GET", "statocivile/tabelle/formule/creaMenuSceltaAttributi", null).size());
    }
    /**
     * Saves a header of 1919 with no event and not cancelled, open when aperto is true (flgStato);
     * senzaAtti1919 deletes by that year.
     */
    private static StcDACAttiTestata atto1919(String registro, long numero, boolean aperto) throws Exception {
        StcDACAttiTestata atto = new StcDACAttiTestata();
        atto.setCodMnemoRegistro(registro);
        atto.setAnno(1919L);
        atto.setNumero(numero);
        atto.setFlgEvento(false);
        atto.setFlgStato(aperto);
        atto.setFlgAnnullato(false);
        return stored(atto);
    }

    /** Takes away the acts of 1919 with their persons and events, which the lists of acts (elencoAtti) would otherwise join with all the others. */
    private static void senzaAtti1919() throws Exception {
        // Persons and events are deleted before the headers, because once the headers are gone the
        // subquery would match none and those rows would stay.
        for (String parte : new String[] { "StcDACAttiPersone", "StcDACAttiEvento" }) {
            CdtBeanBuilder.getBlg(StcBLG.class).executeHQL(null,
                    "delete from " + parte + " p where p.atto.pkid in (select t.pkid from StcDACAttiTestata t where t.anno = ?)", new Object[] { 1919L });
        }
        // Then the 1919 headers themselves are deleted.
        CdtBeanBuilder.getBlg(StcBLG.class).executeHQL(null, "delete from StcDACAttiTestata t where t.anno = ?", new Object[] { 1919L });
    }

    /**
     * Saves a person on an act whose registry person has only a surname.
     */
    private static void parte(StcDACAttiTestata atto, String cod, String cognome) throws Exception {
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setCognome(cognome);
        StcDACAttiPersone persona = new StcDACAttiPersone();
        persona.setAtto(atto);
        persona.setCod(cod);
        persona.setAnagrafeUnica(stored(anagrafe));
        stored(persona);
    }

    /** The search of acts: a death found by the deceased's surname, with its number and date of death; the sub-series offered. */
    @Test
    void ricercaAtti() throws Exception {
        // Closed 1919 death act 41 gets the subject Orlandi, with an identity of that surname.
        StcDACAttiTestata morte = atto1919("MOR", 41, false);
        StcDACAttiPersone defunto = soggetto(morte, "SOGGETTO", "Orlandi", null);
        An1DACIdentita identita = new An1DACIdentita(defunto.getAnagrafeUnica());
        identita.setCognome("Orlandi");
        defunto.setStIdentita(stored(identita));
        stored(defunto);
        // The event dates the death to 2019-04-02.
        StcDACAttiEvento evento = new StcDACAttiEvento();
        evento.setAtto(morte);
        evento.setDataEve(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2019-04-02"));
        stored(evento);
        // registro 4 with tipoAtto 0 and "orl" finds the one act, whose row carries the number,
        // the surname and the act's key.
        JsonNode trovati = ok("POST", "statocivile/ricerca-atti/search", "{" + PAGE + ",\"registro\":4,\"tipoAtto\":0,\"sort\":[],\"cognome\":\"orl\"}");
        assertEquals(1, trovati.get("total").asInt());
        assertEquals(41, trovati.get("data").get(0).get("numero").asInt());
        assertEquals("Orlandi", trovati.get("data").get(0).get("cognome").asText());
        assertEquals(morte.getPkid().longValue(), trovati.get("data").get(0).get("pkid").asLong());
        // This live sub-series is expected as the first combo entry, shown by its outputVideo.
        StcDACSubSerie subSerie = new StcDACSubSerie();
        subSerie.setOutputVideo("Serie bis 2019");
        subSerie.setFlgCessato(false);
        stored(subSerie);
        assertEquals("Serie bis 2019", ok("GET", "statocivile/ricerca-atti/getSubSerieCombo", null).get(0).get("comboDescription").asText());
        // The 1919 acts are removed so that the lists of acts elsewhere don't see them.
        senzaAtti1919();
    }

    /** Marriages: found by the bride's surname, each once; an open act only among the temporary ones; sorted by number as asked; a register the form doesn't know answers nothing. */
    @Test
    void ricercaAttiMatrimoni() throws Exception {
        // Two closed marriages, 5 and 9, both with groom Sarti and with brides Lodi and Lodigiani.
        for (long numero : new long[] { 5, 9 }) {
            StcDACAttiTestata matrimonio = atto1919("MAT", numero, false);
            parte(matrimonio, "SPOSO", "Sarti");
            parte(matrimonio, "SPOSA", numero == 5 ? "Lodi" : "Lodigiani");
        }
        // An open marriage, 12, has a bride Lodi.
        StcDACAttiTestata aperto = atto1919("MAT", 12, true);
        parte(aperto, "SPOSA", "Lodi");
        // The search uses registro 3, year 1919 and "lodi" as the bride's surname, sorted by
        // number descending; tipoAtto is appended on each call.
        String cerca = "{" + PAGE + ",\"registro\":3,\"cognomeSposa\":\"lodi\",\"anno\":1919,\"sort\":[{\"field\":\"numero\",\"dir\":\"desc\"}],\"tipoAtto\":";
        JsonNode chiusi = ok("POST", "statocivile/ricerca-atti/search", cerca + "0}");
        // tipoAtto 0 finds the two closed marriages: "lodi" matches both Lodi and Lodigiani, and
        // each act appears once although it has two persons.
        assertEquals(2, chiusi.get("total").asInt());
        // With take 1 the total is still 2, because the total counts all matches, not just the
        // page.
        assertEquals(2, ok("POST", "statocivile/ricerca-atti/search", cerca.replace("\"take\":10", "\"take\":1") + "0}").get("total").asInt());
        // In descending order 9 comes first, then 5, whose row gives the groom as cognome and the
        // bride as cognome2.
        assertEquals(9, chiusi.get("data").get(0).get("numero").asInt());
        assertEquals("Sarti", chiusi.get("data").get(1).get("cognome").asText());
        assertEquals("Lodi", chiusi.get("data").get(1).get("cognome2").asText());
        // tipoAtto 1 gives only the open act, 12.
        JsonNode temporanei = ok("POST", "statocivile/ricerca-atti/search", cerca + "1}");
        assertEquals(1, temporanei.get("total").asInt());
        assertEquals(12, temporanei.get("data").get(0).get("numero").asInt());
        // A register value the form doesn't know (9) answers 204 with no body.
        assertEquals(204, call("POST", "statocivile/ricerca-atti/search", "{" + PAGE + ",\"registro\":9,\"tipoAtto\":0,\"sort\":[]}").statusCode());
        senzaAtti1919();
    }

    /**
     * The drafting of an act: the variables of a new act of a case, with the case's text; the act
     * saved with its subject, read back with its text written in, then deleted.
     */
    /** A case of a register of its own, with its form and one aggregate of that text. */
    private static StcDACCasi casoConTesto(String codice, boolean pregresso, String testo) throws Exception {
        // Saves a register, an act type and a module, all coded as given, then a root case coded
        // code plus "1" on that type with one aggregate (seq 1) holding the text; "RED" gives case
        // "RED1".
        StcDACRegistri registro = new StcDACRegistri();
        registro.setCodMnemo(codice);
        registro = stored(registro);
        StcDACTipiAtto tipo = new StcDACTipiAtto();
        tipo.setRegistro(registro);
        tipo.setCodMnemo(codice);
        tipo = stored(tipo);
        it.saga.pubblici.statocivile.StcDACModuli modulo = new it.saga.pubblici.statocivile.StcDACModuli();
        modulo.setTipoAtto(tipo);
        stored(modulo);
        StcDACCasi caso = caso(codice + "1", null, false);
        caso.setTipoAtto(tipo);
        caso.setFlgPregresso(pregresso);
        caso = stored(caso);
        StcDACAggregati aggregato = new StcDACAggregati();
        aggregato.setCaso(caso);
        aggregato.setSeq(1L);
        aggregato.setVariabile(testo);
        stored(aggregato);
        return caso;
    }

    @Test
    void redazioneAtti() throws Exception {
        // The case text names the subject's surname and name.
        StcDACCasi caso = casoConTesto("RED", false, "Nasce <SOGGETTO.COGNOME> <SOGGETTO.NOME>");
        // getVariabiliN, given only the case's key, returns the variables of a new act and the
        // case's text unexpanded.
        JsonNode nuovo = ok("POST", "statocivile/redazione-atti/getVariabiliN", "{\"caso\":{\"pkid\":" + caso.getPkid() + "}}");
        com.fasterxml.jackson.databind.node.ArrayNode variabili = (com.fasterxml.jackson.databind.node.ArrayNode) nuovo.get("dtoVariabili");
        assertEquals("TESTATA", variabili.get(0).get("nome").asText());
        assertEquals("SOGGETTO", variabili.get(1).get("nome").asText());
        assertEquals("Nasce <SOGGETTO.COGNOME> <SOGGETTO.NOME>", nuovo.get("dataAggr").get(0).get("testoEspanso").asText());
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Siena");
        // The header below names its municipality by this staticId alone.
        comune.setStaticId(52032);
        comune = stored(comune);
        ((com.fasterxml.jackson.databind.node.ObjectNode) variabili.get(0).get("valoreDTO").get("dtoAttiTestata")).put("numero", 7).putObject("stComune").put("staticId", 52032);
        ((com.fasterxml.jackson.databind.node.ObjectNode) variabili.get(1).get("valoreDTO").get("dtoPersona")).put("cognome", "Verdi").put("nome", "Anna");
        // This string is built from the variables as they stand now, so later edits to variabili
        // do not reach it; that is why senzaNome rebuilds it.
        String carrier = "{\"messages\":{\"messages\":[]},\"salvareTestata\":true,\"managedVars\":" + variabili + ",\"hiddenVars\":" + nuovo.get("dtoVariabiliHidden")
                + ",\"aggregatiHolderInput\":" + nuovo.get("dataAggr") + "}";
        // Saving expands the text with the persons' values.
        JsonNode salvato = ok("POST", "statocivile/redazione-atti/saveAtto", carrier);
        assertEquals("Nasce Verdi Anna", salvato.get("aggregatiHolderOutput").get(0).get("testoEspanso").asText());
        // The new header's key is in the first managed variable.
        long pkidAtto = salvato.get("managedVars").get(0).get("valoreDTO").get("dtoAttiTestata").get("pkid").asLong();
        // The subject is read from the database to confirm it was saved with its surname.
        StcDACAttiPersone soggetto = CdtBeanBuilder.getBlg(StcBLG.class).<StcDACAttiPersone>readCollection(null,
                "select p from StcDACAttiPersone p where p.atto.pkid = ? and p.cod = ?", pkidAtto, "SOGGETTO").getFirstDAC();
        assertEquals("Verdi", soggetto.getCognome());
        // Reading the act back gives the same expanded text.
        JsonNode letto = ok("POST", "statocivile/redazione-atti/getVariabili", "{\"idAtto\":" + pkidAtto + "}");
        assertEquals("Nasce Verdi Anna", letto.get("dataAggr").get(0).get("testoEspanso").asText());
        ((com.fasterxml.jackson.databind.node.ObjectNode) variabili.get(1).get("valoreDTO").get("dtoPersona")).put("nome", "Lia");
        // expandText works on unsaved values: with nome changed to Lia in the variables, the text
        // becomes "Nasce Verdi Lia".
        assertEquals("Nasce Verdi Lia", ok("POST", "statocivile/redazione-atti/expandText", "{\"aggregati\":" + salvato.get("aggregatiHolderOutput")
                + ",\"listVar\":" + variabili + ",\"globalIndex\":0}").get("value").asText());
        ((com.fasterxml.jackson.databind.node.ObjectNode) variabili.get(1).get("valoreDTO").get("dtoPersona")).putNull("nome");
        // Swaps the managedVars part of carrier for the current variables, where nome is now null;
        // 14 is the length of "managedVars": with its quotes and colon, so the cut starts right
        // after it and ends before ,"hiddenVars".
        String senzaNome = carrier.replace("\"managedVars\":" + carrier.substring(carrier.indexOf("\"managedVars\":") + 14, carrier.indexOf(",\"hiddenVars\"")), "\"managedVars\":" + variabili);
        // Validation answers panel by panel: the header panel passes, and the subject panel
        // reports NOME as missing.
        JsonNode validato = ok("POST", "statocivile/redazione-atti/validaVariabiliAtto", senzaNome);
        JsonNode pannelli = validato.get("messages").get("messages").get(0).get("container").get("messages");
        assertEquals("chePannelloOk NOME=TESTATA", pannelli.get(0).get("body").asText());
        assertEquals("attributoNonValorizzato ATTRIBUTO=NOME", pannelli.get(1).get("container").get("messages").get(0).get("body").asText());
        // The headers are counted before the refused save.
        int atti = CdtBeanBuilder.getBlg(StcBLG.class).count(null, "select count(t) from StcDACAttiTestata t");
        JsonNode rifiutato = ok("POST", "statocivile/redazione-atti/saveAtto", senzaNome);
        // The save answers with a message of msgType 3, and the count after it shows that no
        // header was added.
        assertEquals(3, rifiutato.get("messages").get("messages").get(0).get("msgType").asInt());
        assertEquals(atti, CdtBeanBuilder.getBlg(StcBLG.class).count(null, "select count(t) from StcDACAttiTestata t"));
        // deleteAtto takes the bare key as its body and answers true, and the act's persons go
        // with it.
        assertTrue(ok("POST", "statocivile/redazione-atti/deleteAtto", String.valueOf(pkidAtto)).asBoolean());
        assertEquals(0, CdtBeanBuilder.getBlg(StcBLG.class).count(null, "select count(p) from StcDACAttiPersone p where p.atto.pkid = ?", pkidAtto));
        // A second delete of the same key answers false.
        assertTrue(!ok("POST", "statocivile/redazione-atti/deleteAtto", String.valueOf(pkidAtto)).asBoolean());
    }

    /** The datum of the act's variable of that name, as getVariabiliN gives it. */
    private static com.fasterxml.jackson.databind.node.ObjectNode dato(JsonNode variabili, String nome, String campo) {
        // Finds the variable by nome and returns its valoreDTO field as an ObjectNode of the same
        // tree, so puts on it change the JSON the caller posts; returns null when no variable has
        // that name.
        for (JsonNode variabile : variabili) {
            if (nome.equals(variabile.get("nome").asText())) {
                return (com.fasterxml.jackson.databind.node.ObjectNode) variabile.get("valoreDTO").get(campo);
            }
        }
        return null;
    }

    /**
     * An act drafted as a new user would, from a shipped case of the tree: its event on that day in the installation's
     * municipality (the new act's own), in a hospital saved there (a birth's or death's), the persons named ROLE:Surname:Name:sex each a new
     * registry person (with :pkid, that registry person picked as a user picks one), born in Cortona; numbered, saved and closed. The saved act's answer.
     */
    private static JsonNode redatto(String codiceCaso, String giorno, String datoOspedale, String... persone) throws Exception {
        // The shipped case is found among the tree's roots by its code.
        JsonNode caso = nodo(ok("GET", "statocivile/tree-casi/initTree", null), codiceCaso);
        JsonNode variabili = ok("POST", "statocivile/redazione-atti/getVariabiliN", "{\"caso\":{\"pkid\":" + caso.get("pkid").asLong() + "}}");
        JsonNode v = variabili.get("dtoVariabili");
        // The header comes with its municipality; flgEvento is set on it, and the event takes the
        // day plus that municipality's pkid and staticId.
        JsonNode comune = dato(v, "TESTATA", "dtoAttiTestata").put("flgEvento", true).get("stComune");
        dato(v, "EVENTO", "dtoEvento").put("dataEve", giorno).putObject("stComuneEve").put("pkid", comune.get("pkid").asLong()).put("staticId", comune.get("staticId").asLong());
        // For "NASCITA" the hospital goes on the birth datum, and for anything else on the death
        // datum; the hospital is created through REST in the header's municipality, and its answer
        // is set as it comes.
        if (datoOspedale != null) dato(v, datoOspedale.equals("NASCITA") ? "NASCITA" : "MORTE", datoOspedale.equals("NASCITA") ? "dtoNascita" : "dtoAttiMorte").set("ospedale",
                ok("POST", "statocivile/tabelle/ospedali", "{\"des\":\"Ospedale San Donato\",\"comune\":{\"pkid\":" + comune.get("pkid").asLong() + "},\"flgCessato\":false}"));
        for (String persona : persone) {
            // p[0] is the role, p[1] the surname, p[2] the name and p[3] the sex; an optional
            // fifth part is a registry person's key.
            String[] p = persona.split(":");
            // With a key the complete registry data is loaded; without one a new registry person
            // is built. Either way the answer's first element is the registry person and the
            // second the identity.
            JsonNode an1 = ok("GET", p.length > 4 ? "statocivile/atti/persona/loadAnagraficaCompleta?idAn1=" + p[4]
                    : "statocivile/atti/persona/getNuovaAn1?cognome=" + p[1] + "&nome=" + p[2] + "&sesso=" + p[3], null);
            com.fasterxml.jackson.databind.node.ObjectNode dtoPersona = dato(v, p[0], "dtoPersona").put("cognome", p[1]).put("nome", p[2]).put("sesso", Integer.parseInt(p[3]));
            // Every person gets the birth date 1990-01-02.
            dtoPersona.put("dataNas", "1990-01-02").set("anagrafeUnica", an1.get(0));
            dtoPersona.set("stIdentita", an1.get(1));
            // The birthplace is read from the database by its codiceIstat.
            dtoPersona.putObject("stComuneNas").put("pkid", CdtBeanBuilder.getBlg(StcBLG.class).<TerDACComuni>readCollection(null,
                    "select c from TerDACComuni c where c.codiceIstat = ?", "051017").<TerDACComuni>getFirstDAC().getPkid());
        }
        // getNumero takes the whole variables answer, numbers the header and saves it; the key is
        // read from its answer.
        JsonNode numerato = ok("POST", "statocivile/atti/testata/getNumero", variabili.toString());
        long pkid = numerato.get("dtoVariabili").get(0).get("valoreDTO").get("dtoAttiTestata").get("pkid").asLong();
        // The save posts the numbered variables with an empty message holder and salvareTestata
        // true.
        JsonNode salvato = ok("POST", "statocivile/redazione-atti/saveAtto", "{\"messages\":{\"messages\":[]},\"salvareTestata\":true,\"managedVars\":" + numerato.get("dtoVariabili")
                + ",\"hiddenVars\":" + numerato.get("dtoVariabiliHidden") + ",\"aggregatiHolderInput\":" + numerato.get("dataAggr") + "}");
        // eliminaAttiAperti is called with false on the new header, and it must answer true.
        assertTrue(ok("GET", "statocivile/redazione-atti/eliminaAttiAperti/" + pkid + "/false", null).asBoolean());
        return salvato;
    }

    /**
     * A birth act as a new user makes it from the shipped case and territory: numbered, saved, found, its birth data
     * read, on its child's card (its parents' cards list only their marriage, drafted with them picked from the registry), annotated and its prints made.
     */
    @Test
    void attoNascitaDalCasoSpedito() throws Exception {
        // The birth has a father and a mother and takes place in a hospital.
        JsonNode salvato = redatto("NAS_DICH", "2024-06-03", "NASCITA", "SOGGETTO:Fabbri:Ugo:1", "PADRE:Fabbri:Ivo:1", "MADRE:Gori:Lea:2");
        JsonNode testata = salvato.get("managedVars").get(0).get("valoreDTO").get("dtoAttiTestata");
        long pkid = testata.get("pkid").asLong();
        assertEquals("NAS", testata.get("codMnemoRegistro").asText());
        // The first NAS act numbered through getNumero gets 1.
        assertEquals(1, testata.get("numero").asInt());
        // The search by surname returns the act once, although two of its persons are Fabbri.
        JsonNode trovato = ok("POST", "statocivile/ricerca-atti/search", "{" + PAGE + ",\"registro\":0,\"tipoAtto\":0,\"sort\":[],\"cognome\":\"fabbri\"}");
        assertEquals(1, trovato.get("total").asInt());
        assertEquals(pkid, trovato.get("data").get(0).get("pkid").asLong());
        JsonNode letto = ok("POST", "statocivile/redazione-atti/getVariabili", "{\"idAtto\":" + pkid + "}");
        // This is the case text expanded: the day, the municipality with its province, the
        // hospital, the child and both parents.
        assertEquals("Il giorno 03/06/2024 in Arezzo (AR), nell'ospedale Ospedale San Donato, è nato Fabbri Ugo, figlio di Fabbri Ivo e di Gori Lea.",
                letto.get("dataAggr").get(0).get("testoEspanso").asText());
        // Saving and reading give the same text.
        assertEquals(letto.get("dataAggr").get(0).get("testoEspanso").asText(), salvato.get("aggregatiHolderOutput").get(0).get("testoEspanso").asText());
        JsonNode v = letto.get("dtoVariabili");
        // The parents are picked from the registry by the keys the birth gave them, so the
        // marriage attaches to the same registry persons.
        long matrimonio = redatto("MAT_CIV", "2024-06-08", null, "SPOSO:Fabbri:Ivo:1:" + dato(v, "PADRE", "dtoPersona").get("anagrafeUnica").get("pkid"), "SPOSA:Gori:Lea:2:"
                + dato(v, "MADRE", "dtoPersona").get("anagrafeUnica").get("pkid")).get("managedVars").get(0).get("valoreDTO").get("dtoAttiTestata").get("pkid").asLong();
        // The child's list holds only the birth and each parent's list only the marriage, so the
        // birth act does not appear on the parents' lists.
        for (String persona : new String[] { "SOGGETTO", "PADRE", "MADRE" }) {
            assertEquals("[" + ("SOGGETTO".equals(persona) ? pkid : matrimonio) + "]", ok("POST", "statocivile/scheda/read-lista-atti", "{\"pkidAnagrafeUnica\":"
                    + dato(v, persona, "dtoPersona").get("anagrafeUnica").get("pkid") + "}").findValues("attoPkid").toString());
        }
        // The birth datum is read by the act's key so the hospital can be checked through its own
        // endpoint.
        long nascita = CdtBeanBuilder.getBlg(StcBLG.class).<StcDACAttiNascita>readCollection(null, "select n from StcDACAttiNascita n where n.atto.pkid = ?", pkid).<StcDACAttiNascita>getFirstDAC().getPkid();
        assertEquals("Ospedale San Donato", ok("GET", "statocivile/atti/nascita/getById?pkid=" + nascita, null).get("ospedale").get("des").asText());
        // Annotation formula 71 names the subject's surname in its text.
        String annotazione = "\"idAtto\":" + pkid + ",\"formula\":{\"numero\":71,\"titolo\":\"Annotazione\",\"testo\":\"Annotato: <SOGGETTO.COGNOME>\"}";
        JsonNode perAnnotazione = ok("POST", "statocivile/annotazioni/getVariabiliPerAnnotazioni", "{" + annotazione + "}");
        // The annotation is saved with the variables just asked for and with the act's variables
        // as manVars; the unused lists are empty arrays.
        JsonNode annotato = ok("POST", "statocivile/annotazioni/saveAnnotazione", "{\"idAtto\":" + pkid + ",\"annotazione\":{\"numero\":71,\"titolo\":\"Annotazione\",\"testo\":\"Annotato: <SOGGETTO.COGNOME>\"},\"variabili\":"
                + perAnnotazione.get("variabili") + ",\"variabiliGlobaliNuove\":[],\"variabiliBloccate\":[],\"variabiliBloccateModificate\":[],\"variabiliGlobaliDaModificare\":[],\"manVars\":" + letto.get("dtoVariabili") + "}");
        assertEquals("Annotato: Fabbri", annotato.get("annotazione").get("testo").asText());
        // The prints for a birth of act type 1A, with no filter, include the act's own print.
        JsonNode stampe = ok("POST", "statocivile/stampe-atti/produciStampeNascita", "{\"applyFilter\":false,\"testata\":" + letto.get("dtoVariabili").get(0).get("valoreDTO").get("dtoAttiTestata")
                + ",\"tipoAtto\":{\"codMnemo\":\"1A\"}}");
        assertTrue(stampe.get("stampeDaFare").toString().contains("stc.adempimenti.nascita.atti"), stampe.toString());
        // The stored act's print data give its act type code.
        assertEquals("1A", ok("POST", "statocivile/stampe-atti/getDatiStampa", "{\"pkidTestata\":" + pkid + ",\"codiciLogica\":[]}").get("tipoAtto").get("codMnemo").asText());
        // Before the birth list is asked for, the child gets a residence at an access in the
        // shipped area Roma.
        An1DACRecapiti residenza = new An1DACRecapiti();
        residenza.setAnagUnica(CdtBeanBuilder.getBlg(StcBLG.class).<StcDACAttiPersone>readCollection(null,
                "select p from StcDACAttiPersone p where p.atto.pkid = ? and p.cod = ?", pkid, "SOGGETTO").<StcDACAttiPersone>getFirstDAC().getAnagrafeUnica());
        residenza.setAccesso(CdtBeanBuilder.getBlg(StcBLG.class).<TerDACAccessi>readCollection(null, "select a from TerDACAccessi a where a.area.des = ?", "Roma").<TerDACAccessi>getFirstDAC());
        residenza.setFlgResidenza(true);
        residenza.setFlgAnagrafe(true);
        stored(residenza);
        // Column 1 is the child and column 6 the mother.
        JsonNode nati = ok("POST", "elencoAtti/getElencoNati", "{" + PAGE + ",\"comuneNascita\":3,\"genitoriStranieri\":false,\"dataNasIni\":\"2024-06-03\",\"dataNasFin\":\"2024-06-03\"}");
        assertEquals("Fabbri Ugo", nati.get("data").get(0).get(1).asText());
        assertEquals("Gori Lea", nati.get("data").get(0).get(6).asText());
    }

    /** A death act as a new user makes it from the shipped case and territory, its funeral practice, the list of deaths by the court of the birthplace. */
    @Test
    void attoMorteDalCasoSpedito() throws Exception {
        // The death takes place in the shipped case's hospital, and the subject is a new registry
        // person.
        JsonNode testata = redatto("MOR_DICH", "2024-06-04", "MORTE", "SOGGETTO:Landi:Eva:2").get("managedVars").get(0).get("valoreDTO").get("dtoAttiTestata");
        assertEquals(testata.get("pkid").asLong(), ok("POST", "statocivile/ricerca-atti/search", "{" + PAGE + ",\"registro\":4,\"tipoAtto\":0,\"sort\":[],\"cognome\":\"landi\"}").get("data").get(0).get("pkid").asLong());
        // The practice copies the act's municipality, year and number, with part 1 and series A.
        JsonNode pratica = ok("POST", "statocivile/pratiche/pratiche-funerarie", "{\"atto\":{\"pkid\":" + testata.get("pkid").asLong() + "},\"an1Defunto\":{\"cognome\":\"Landi\",\"nome\":\"Eva\",\"sesso\":2},"
                + "\"dataMorte\":\"2024-06-04\",\"stComuneMorte\":{\"pkid\":" + testata.get("stComune").get("pkid").asLong() + "},\"annoAttoMorte\":" + testata.get("anno").asLong() + ",\"parteAttoMorte\":1,\"serieAttoMorte\":\"A\",\"numeroAttoMorte\":"
                + testata.get("numero").asLong() + ",\"dataAutSepoltura\":\"2024-06-06\"}");
        // Its burial authorisation is numbered 1 in 2024.
        assertEquals(1, pratica.get("numeroAutSepoltura").asLong());
        // The shipped court with cod 51002 is read by HQL.
        long tribunale = CdtBeanBuilder.getBlg(StcBLG.class).<TerDACTribunali>readCollection(null, "select t from TerDACTribunali t where t.cod = ?", 51002L).<TerDACTribunali>getFirstDAC().getPkid();
        // Column 3 is the birthplace, the same municipality that redatto gives every person.
        JsonNode deceduti = ok("POST", "elencoAtti/getElencoDeceduti", "{" + PAGE + ",\"comuneMorte\":3,\"dataMorIni\":\"2024-06-04\",\"dataMorFin\":\"2024-06-04\",\"tribunale\":{\"pkid\":" + tribunale + "}}");
        assertEquals("Landi Eva", deceduti.get("data").get(0).get(1).asText());
        assertEquals("Cortona", deceduti.get("data").get(0).get(3).asText());
    }

    /**
     * The header of an act: a new act numbered with the first number free in its register and left
     * open (a second one refused while it is), read back; an old act's number required and kept
     * unique; the volumes and offices offered.
     */
    @Test
    void attiTestata() throws Exception {
        // The header below names this municipality by its staticId.
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Pisa");
        comune.setStaticId(50026);
        stored(comune);
        JsonNode nuovo = ok("POST", "statocivile/redazione-atti/getVariabiliN", "{\"caso\":{\"pkid\":" + casoConTesto("TES", false, "Atto di <SOGGETTO>").getPkid() + "}}");
        ((com.fasterxml.jackson.databind.node.ObjectNode) nuovo.get("dtoVariabili").get(0).get("valoreDTO").get("dtoAttiTestata")).putObject("stComune").put("staticId", 50026);
        // getNumero gives number 1 and saves the header, which is then readable by key.
        JsonNode numerato = ok("POST", "statocivile/atti/testata/getNumero", nuovo.toString());
        JsonNode testata = numerato.get("dtoVariabili").get(0).get("valoreDTO").get("dtoAttiTestata");
        assertEquals(1, testata.get("numero").asInt());
        assertEquals(1, ok("GET", "statocivile/atti/testata/getById?pkid=" + testata.get("pkid").asLong(), null).get("numero").asInt());
        // The same request again, while the first act is still open, is refused with 500 and
        // msgAttoApertoGiaPresente.
        HttpResponse<String> aperto = call("POST", "statocivile/atti/testata/getNumero", nuovo.toString());
        assertEquals(500, aperto.statusCode());
        assertTrue(aperto.body().contains("msgAttoApertoGiaPresente"), aperto.body());
        // Deleting the open act (true in the path) removes the header from the database.
        assertTrue(ok("GET", "statocivile/redazione-atti/eliminaAttiAperti/" + testata.get("pkid").asLong() + "/true", null).asBoolean());
        assertEquals(0, CdtBeanBuilder.getBlg(StcBLG.class).count(null, "select count(t) from StcDACAttiTestata t where t.pkid = ?", testata.get("pkid").asLong()));
        // With that header gone, numbering starts again from 1.
        assertEquals(1, ok("POST", "statocivile/atti/testata/getNumero", nuovo.toString()).get("dtoVariabili").get(0).get("valoreDTO").get("dtoAttiTestata").get("numero").asInt());
        // The volume is expected in the combo as its code, a space and its description.
        it.saga.pubblici.statocivile.StcDACVolumi volume = new it.saga.pubblici.statocivile.StcDACVolumi();
        volume.setCodice("V7");
        volume.setDescrizione("Settimo");
        stored(volume);
        boolean offerto = false;
        for (JsonNode v : ok("GET", "statocivile/atti/testata/getVolumi", null)) {
            offerto |= "V7 Settimo".equals(v.get("comboDescription").asText());
        }
        assertTrue(offerto);
        // The case is flagged as pregresso, so its header must come with a number.
        JsonNode pregresso = ok("POST", "statocivile/redazione-atti/getVariabiliN", "{\"caso\":{\"pkid\":" + casoConTesto("PRE", true, "Atto di <SOGGETTO>").getPkid() + "}}");
        com.fasterxml.jackson.databind.node.ObjectNode testataPregresso = (com.fasterxml.jackson.databind.node.ObjectNode) pregresso.get("dtoVariabili").get(0).get("valoreDTO").get("dtoAttiTestata");
        testataPregresso.putObject("stComune").put("staticId", 50026);
        // Without a number the request is refused with 500 and erroreNumerazioneAttoPregresso.
        HttpResponse<String> senzaNumero = call("POST", "statocivile/atti/testata/getNumero", pregresso.toString());
        assertEquals(500, senzaNumero.statusCode());
        assertTrue(senzaNumero.body().contains("erroreNumerazioneAttoPregresso"), senzaNumero.body());
        // Number 4 of 1950 is kept as given.
        testataPregresso.put("numero", 4).put("anno", 1950);
        assertEquals(4, ok("POST", "statocivile/atti/testata/getNumero", pregresso.toString()).get("dtoVariabili").get(0).get("valoreDTO").get("dtoAttiTestata").get("numero").asInt());
        // Sending the same number again is refused with msgNumeroAttoGiaPresente.
        HttpResponse<String> doppio = call("POST", "statocivile/atti/testata/getNumero", pregresso.toString());
        assertTrue(doppio.body().contains("msgNumeroAttoGiaPresente"), doppio.body());
    }

    /**
     * The formulas of an act: one read with its outer brackets taken off, the act's annotations
     * with the act's data written in, a text valued (a free text only loses its brackets), the
     * officer of an annotation shown by the user's delegation (a blank when none), one deleted.
     */
    @Test
    void attiFormule() throws Exception {
        // An ANN act gets subject Neri.
        StcDACAttiTestata atto = attoRegistrato("ANN", 8, null, "2021-03-02");
        soggetto(atto, "SOGGETTO", "Neri", null);
        // The formula is annotable and its texts are wrapped in square brackets.
        StcDACAttiFormule formula = new StcDACAttiFormule();
        formula.setAtto(atto);
        formula.setFlgAnnotabile(true);
        formula.setFlgTestoLibero(false);
        formula.setTesto("[Annotato <SOGGETTO.COGNOME>]");
        formula.setTestoInternazionale("[Annotated]");
        formula = stored(formula);
        // getById answers an array, and its stored text comes without the outer brackets.
        assertEquals("Annotato <SOGGETTO.COGNOME>", ok("GET", "statocivile/atti/attiformule/getById?pkid=" + formula.getPkid(), null).get(0).get("testo").asText());
        // In the list the brackets stay and the subject's surname is written in.
        JsonNode annotazioni = ok("POST", "statocivile/atti/attiformule/getListaAnnotazioni", "{\"pkid\":" + atto.getPkid() + "}");
        assertEquals(1, annotazioni.size());
        assertEquals("[Annotato Neri]", annotazioni.get(0).get("testo").asText());
        // This body for getTestoValorizzato lacks only the flag, the optional text and the closing
        // braces.
        String valorizza = "{\"atto\":{\"pkid\":" + atto.getPkid() + "},\"manVars\":[],\"attoFormula\":{\"pkid\":" + formula.getPkid();
        assertEquals("[Annotato Neri]", ok("POST", "statocivile/atti/attiformule/getTestoValorizzato", valorizza + ",\"flgTestoLibero\":false}}").get("value").asText());
        // A free text loses its brackets with no variable expansion: "[Testo] [libero]" becomes
        // "Testo libero".
        assertEquals("Testo libero", ok("POST", "statocivile/atti/attiformule/getTestoValorizzato", valorizza + ",\"flgTestoLibero\":true,\"testo\":\"[Testo] [libero]\"}}").get("value").asText());
        // This asks for the annotation's officer as a person coded UFFICIALE.
        String ufficiale = "{\"attoFormula\":{\"pkid\":" + formula.getPkid() + "},\"tipoPersona\":\"PERSONA\",\"ufficiale\":\"UFFICIALE\"}";
        // With no officer on the formula yet, the answer is a single space.
        assertEquals(" ", ok("POST", "statocivile/atti/attiformule/getUfficialeAnnotazioni", ufficiale).get("value").asText());
        // The user is tied to the registry person Bianchi Mario and is given a live delegation.
        it.saga.pubblici.utentiruoli.UtrDACUtentiruoli utente = new it.saga.pubblici.utentiruoli.UtrDACUtentiruoli();
        utente.setCodice("mbianchi");
        utente.setTipo(it.saga.pubblici.utentiruoli.UtrDACUtentiruoli.UTENTE);
        An1DACAnagrafeUnica anagrafe = CdtBeanBuilder.getBlg(StcBLG.class).read(null, new An1DACAnagrafeUnica(), persona("Bianchi", "Mario"));
        utente.setAnagUnica(anagrafe);
        utente.setDescrizione("Mario Bianchi");
        utente = stored(utente);
        it.saga.pubblici.statocivile.StcDACDeleghe delega = new it.saga.pubblici.statocivile.StcDACDeleghe();
        delega.setUtente(utente);
        delega.setDes("Ufficiale delegato");
        delega.setFlgCessato(false);
        stored(delega);
        // The formula's officer is that same registry person.
        StcDACAttiPersone persona = new StcDACAttiPersone();
        persona.setAtto(atto);
        persona.setAttiFormula(formula);
        persona.setCod("UFFICIALE");
        persona.setAnagrafeUnica(anagrafe);
        persona = stored(persona);
        // The officer is shown as the user's description, " - ", then the delegation's
        // description.
        assertEquals("Mario Bianchi - Ufficiale delegato", ok("POST", "statocivile/atti/attiformule/getUfficialeAnnotazioni", ufficiale).get("value").asText());
        // The officer row is removed through the business layer before the formula is deleted over
        // REST.
        CdtBeanBuilder.getBlg(StcBLG.class).delete(null, persona);
        ok("DELETE", "statocivile/atti/attiformule", "{\"pkid\":" + formula.getPkid() + "}");
        assertEquals(0, ok("POST", "statocivile/atti/attiformule/getListaAnnotazioni", "{\"pkid\":" + atto.getPkid() + "}").size());
    }

    /**
     * The parameters of an act's prints: the citizenship of a state, the first party, the reasons
     * and the declarant of an act (the father when it has none), the starting parameters of a
     * request to an internal addressee, the signing user, the body that a birth act of a year is deposited at.
     */
    @Test
    void paramBuilder() throws Exception {
        TerDACStati francia = new TerDACStati();
        francia.setDes("Francia");
        francia.setDesCittadinanzaFemminile("francese");
        francia = stored(francia);
        // The state's female citizenship text is read with the state's key in the path.
        assertEquals("francese", ok("GET", "statocivile/atti/paramBuilder/getCittadinanza/" + francia.getPkid(), null).get("desCittadinanzaFemminile").asText());
        StcDACAttiTestata atto = attoRegistrato("PBU", 3, null, "2023-02-01");
        soggetto(atto, "PARTE_1", "Conti", null);
        soggetto(atto, "PADRE", "Longo", null);
        // getParte1 takes the act's key.
        assertEquals("Conti", ok("GET", "statocivile/atti/paramBuilder/getParte1?pkidAtto=" + atto.getPkid(), null).get("cognome").asText());
        // With no DICHIARANTE on the act the father is returned; once one is added, that person is
        // returned instead.
        assertEquals("Longo", ok("GET", "statocivile/atti/paramBuilder/ricercaDichiarante?pkidAtto=" + atto.getPkid(), null).get("cognome").asText());
        soggetto(atto, "DICHIARANTE", "Sala", null);
        assertEquals("Sala", ok("GET", "statocivile/atti/paramBuilder/ricercaDichiarante?pkidAtto=" + atto.getPkid(), null).get("cognome").asText());
        // A string row coded MOTIVI is saved, and getMotivi answers its text as a plain body.
        it.saga.pubblici.statocivile.StcDACAttiStringhe motivi = new it.saga.pubblici.statocivile.StcDACAttiStringhe();
        motivi.setAtto(atto);
        motivi.setCod("MOTIVI");
        motivi.setStringa("per trasferimento");
        stored(motivi);
        assertEquals("per trasferimento", call("GET", "statocivile/atti/paramBuilder/getMotivi?pkidAtto=" + atto.getPkid(), null).body());
        TerDACComuni costituzione = new TerDACComuni();
        costituzione.setDes("Lucca");
        costituzione = stored(costituzione);
        // The request has a municipality of constitution, and a RICHIESTA_MOTIVI_ADDOTTI string is
        // saved below.
        StcDACAttiRichieste richiesta = new StcDACAttiRichieste();
        richiesta.setAtto(atto);
        richiesta.setComuneCostituzione(costituzione);
        stored(richiesta);
        it.saga.pubblici.statocivile.StcDACAttiStringhe addotti = new it.saga.pubblici.statocivile.StcDACAttiStringhe();
        addotti.setAtto(atto);
        addotti.setCod("RICHIESTA_MOTIVI_ADDOTTI");
        addotti.setStringa("residenza");
        stored(addotti);
        // The starting parameters (false in the path) give the municipality as addressee and the
        // reasons as text.
        JsonNode iniziali = ok("GET", "statocivile/atti/paramBuilder/loadParamIni/" + atto.getPkid() + "/false", null);
        assertEquals(costituzione.getPkid().longValue(), iniziali.get("edtDestinatarioLite").get("pkid").asLong());
        assertEquals("residenza", iniziali.get("edtMotiviLite").asText());
        long utente = new AutCFGUserSession("admin", "stc_web").getLogonUser().getPkid();
        // The signing user, read by key, has codice admin.
        assertEquals("admin", ok("GET", "statocivile/atti/paramBuilder/loadUtenteFirmatario/" + utente, null).get("codice").asText());
        // A prefecture body gets a registry person named "Prefettura di Lucca".
        it.saga.pubblici.anagrafeUnica.An1DACEnti prefettura = new it.saga.pubblici.anagrafeUnica.An1DACEnti();
        prefettura.setCod(it.saga.pubblici.anagrafeUnica.An1DACEnti.PREFETTURA);
        it.saga.pubblici.anagrafeUnica.An1DACEntiTestata enti = new it.saga.pubblici.anagrafeUnica.An1DACEntiTestata();
        enti.setIdEnte(stored(prefettura).getPkid());
        An1DACAnagrafeUnica sede = new An1DACAnagrafeUnica();
        sede.setNominativo("Prefettura di Lucca");
        enti.setAnagUnica(stored(sede));
        stored(enti);
        // This GET carries the installation's key in a body, and with year 2020 the first deposit
        // offered is that prefecture.
        assertEquals("Prefettura di Lucca", ok("GET", "statocivile/atti/paramBuilder/getComboDepositiAttiEnteWithAnno?annoAttoNas=2020",
                "{\"pkid\":" + installazione() + "}").get(0).get("description").asText(), "an act of 2001 or later is deposited at the prefecture");
    }

    /**
     * The annotations: those of a register (at the root of their tree, or all), the variables of an
     * annotation of a saved act with its subject blocked, its text written with the act's data, the
     * annotation saved on the act with its text.
     */
    @Test
    void annotazioni() throws Exception {
        // A case of register ANO has a text naming the subject.
        StcDACCasi caso = casoConTesto("ANO", false, "Nasce <SOGGETTO.COGNOME>");
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Prato");
        // The header below names this municipality by staticId 100005.
        comune.setStaticId(100005);
        stored(comune);
        JsonNode nuovo = ok("POST", "statocivile/redazione-atti/getVariabiliN", "{\"caso\":{\"pkid\":" + caso.getPkid() + "}}");
        com.fasterxml.jackson.databind.node.ArrayNode variabili = (com.fasterxml.jackson.databind.node.ArrayNode) nuovo.get("dtoVariabili");
        ((com.fasterxml.jackson.databind.node.ObjectNode) variabili.get(0).get("valoreDTO").get("dtoAttiTestata")).put("numero", 2).putObject("stComune").put("staticId", 100005);
        ((com.fasterxml.jackson.databind.node.ObjectNode) variabili.get(1).get("valoreDTO").get("dtoPersona")).put("cognome", "Bassi").put("nome", "Ada");
        // The act is saved with subject Bassi Ada.
        JsonNode salvato = ok("POST", "statocivile/redazione-atti/saveAtto", "{\"messages\":{\"messages\":[]},\"salvareTestata\":true,\"managedVars\":" + variabili
                + ",\"hiddenVars\":" + nuovo.get("dtoVariabiliHidden") + ",\"aggregatiHolderInput\":" + nuovo.get("dataAggr") + "}");
        long pkidAtto = salvato.get("managedVars").get(0).get("valoreDTO").get("dtoAttiTestata").get("pkid").asLong();
        // Root annotation formula 71 belongs to the case's register and names the subject and a
        // groom.
        StcDACFormule radice = new StcDACFormule();
        radice.setRegistro(CdtBeanBuilder.getBlg(StcBLG.class).read(null, new StcDACRegistri(), caso.getTipoAtto().getRegistro().getPkid()));
        radice.setFlgAnnotabile(true);
        radice.setNumero(71L);
        radice.setTitolo("Annotazione di matrimonio");
        radice.setTesto("Annotato: <SOGGETTO.COGNOME> sposa <SPOSO.COGNOME>");
        radice = stored(radice);
        // Child formula 72 sits under it, in the same register.
        StcDACFormule figlia = new StcDACFormule();
        figlia.setRegistro(radice.getRegistro());
        figlia.setFlgAnnotabile(true);
        figlia.setPadre(radice);
        figlia.setNumero(72L);
        stored(figlia);
        long registro = radice.getRegistro().getPkid();
        // getAnnotazioniRoot lists only the root and getAnnotazioni lists both; the register's key
        // is the whole body.
        assertEquals(1, ok("POST", "statocivile/annotazioni/getAnnotazioniRoot", String.valueOf(registro)).size());
        assertEquals(2, ok("POST", "statocivile/annotazioni/getAnnotazioni", String.valueOf(registro)).size());
        // The formula is posted with the act's key.
        String formula = "\"idAtto\":" + pkidAtto + ",\"formula\":{\"pkid\":" + radice.getPkid() + ",\"numero\":71,\"titolo\":\"Annotazione di matrimonio\",\"testo\":\"" + radice.getTesto() + "\"}";
        JsonNode perAnnotazione = ok("POST", "statocivile/annotazioni/getVariabiliPerAnnotazioni", "{" + formula + "}");
        // SPOSO, which is not on the act, is free, while SOGGETTO, taken from the act, is among
        // the blocked ones.
        assertEquals("SPOSO", perAnnotazione.get("variabili").get(0).get("nome").asText());
        assertEquals("SOGGETTO", perAnnotazione.get("variabiliBloccate").get(1).get("nome").asText());
        // The subject's surname is written in, and the missing groom is shown as dots.
        assertEquals("Annotato: Bassi sposa ..........", ok("POST", "statocivile/annotazioni/costruisciTestoEspanso",
                "{" + formula + ",\"variabili\":" + perAnnotazione.get("variabili") + "}").get("value").asText());
        // The annotation is saved with the act's current variables as manVars.
        JsonNode annotato = ok("POST", "statocivile/annotazioni/saveAnnotazione", "{\"idAtto\":" + pkidAtto + ",\"annotazione\":{\"numero\":71,\"titolo\":\"Annotazione di matrimonio\",\"testo\":\""
                + radice.getTesto() + "\"},\"variabili\":" + perAnnotazione.get("variabili") + ",\"variabiliGlobaliNuove\":[],\"variabiliBloccate\":[],\"variabiliBloccateModificate\":[],\"variabiliGlobaliDaModificare\":[],\"manVars\":"
                + ok("POST", "statocivile/redazione-atti/getVariabili", "{\"idAtto\":" + pkidAtto + "}").get("dtoVariabili") + "}");
        assertEquals("Annotato: Bassi sposa ..........", annotato.get("annotazione").get("testo").asText());
        // The saved annotation is tied to the act, and exactly one SPOSO person is tied to it.
        StcDACAttiFormule salvata = CdtBeanBuilder.getBlg(StcBLG.class).read(null, new StcDACAttiFormule(), annotato.get("annotazione").get("pkid").asLong());
        assertEquals(pkidAtto, salvata.getAtto().getPkid().longValue());
        assertEquals(1, CdtBeanBuilder.getBlg(StcBLG.class).count(null, "select count(p) from StcDACAttiPersone p where p.attiFormula.pkid = ? and p.cod = ?", salvata.getPkid(), "SPOSO"));
    }

    /**
     * The editor of an act's page: the form of a case, a formula as an aggregate with its text, the
     * page of a saved act: its text laid out on the form's field, in the field's place.
     */
    @Test
    void editorAtto() throws Exception {
        // A case of register EDI comes with its own module.
        StcDACCasi caso = casoConTesto("EDI", false, "Nasce <SOGGETTO.COGNOME>");
        String casoJson = "{\"pkid\":" + caso.getPkid() + ",\"tipoAtto\":{\"pkid\":" + caso.getTipoAtto().getPkid() + "}}";
        // getModulo, with idAttoTestata 0 and the case, returns the module made by casoConTesto.
        long modulo = ok("POST", "statocivile/editor-atto/getModulo?idAttoTestata=0", casoJson).get("pkid").asLong();
        // A field NASCITA is placed on that module at 10, 20 with width 120, and the case's
        // aggregate is tied to it.
        it.saga.pubblici.statocivile.StcDACCampi campo = new it.saga.pubblici.statocivile.StcDACCampi();
        campo.setCodice("NASCITA");
        campo.setSeq(1L);
        campo.setSxX(10L);
        campo.setSxY(20L);
        campo.setSxL(120L);
        campo.setModulo(CdtBeanBuilder.getBlg(StcBLG.class).read(null, new it.saga.pubblici.statocivile.StcDACModuli(), modulo));
        campo = stored(campo);
        StcDACAggregati aggregato = CdtBeanBuilder.getBlg(StcBLG.class).<StcDACAggregati>readCollection(null, "select a from StcDACAggregati a where a.caso.pkid = ?", caso.getPkid()).getFirstDAC();
        aggregato.setCampo(campo);
        stored(aggregato);
        StcDACFormule formula = new StcDACFormule();
        formula.setTesto("Si annota <SOGGETTO.COGNOME>");
        formula = stored(formula);
        // A formula becomes an aggregate holding its text unexpanded.
        assertEquals("Si annota <SOGGETTO.COGNOME>", ok("GET", "statocivile/editor-atto/getAggregatoHolderByFormula?pkid=" + formula.getPkid() + "&isManuale=false", null).get("testoEspanso").asText());
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Pistoia");
        comune.setStaticId(100007);
        stored(comune);
        JsonNode nuovo = ok("POST", "statocivile/redazione-atti/getVariabiliN", "{\"caso\":" + casoJson + "}");
        com.fasterxml.jackson.databind.node.ArrayNode variabili = (com.fasterxml.jackson.databind.node.ArrayNode) nuovo.get("dtoVariabili");
        ((com.fasterxml.jackson.databind.node.ObjectNode) variabili.get(0).get("valoreDTO").get("dtoAttiTestata")).put("numero", 4).putObject("stComune").put("staticId", 100007);
        ((com.fasterxml.jackson.databind.node.ObjectNode) variabili.get(1).get("valoreDTO").get("dtoPersona")).put("cognome", "Rossi").put("nome", "Ezio");
        JsonNode salvato = ok("POST", "statocivile/redazione-atti/saveAtto", "{\"messages\":{\"messages\":[]},\"salvareTestata\":true,\"managedVars\":" + variabili
                + ",\"hiddenVars\":" + nuovo.get("dtoVariabiliHidden") + ",\"aggregatiHolderInput\":" + nuovo.get("dataAggr") + "}");
        long pkidAtto = salvato.get("managedVars").get(0).get("valoreDTO").get("dtoAttiTestata").get("pkid").asLong();
        JsonNode letto = ok("POST", "statocivile/redazione-atti/getVariabili", "{\"idAtto\":" + pkidAtto + "}");
        // The page of the saved act is built from what getVariabili returned.
        JsonNode pagina = ok("POST", "statocivile/editor-atto/getDataPagina?idAttoTestata=" + pkidAtto + "&edManuale=false", "{\"aggregatiHolder\":" + letto.get("dataAggr")
                + ",\"managedVars\":" + letto.get("dtoVariabili") + ",\"hiddenVars\":" + letto.get("dtoVariabiliHidden") + "}");
        // The first field on the left side carries the expanded text, "Nasce Rossi".
        JsonNode campoSinistro = pagina.get("viewFieldList_sx").get(0);
        assertEquals("Nasce Rossi", campoSinistro.get("printText").asText());
        // The field saved at 10 and 20 is laid out at x 11 and y 24.
        assertEquals(11, campoSinistro.get("x").asInt());
        assertEquals(24, campoSinistro.get("y").asInt());
        assertEquals(modulo, pagina.get("modulo").get("pkid").asLong());
    }

    /**
     * The print of an act (the act 666, as the print's resource names it): with no such act the
     * print fails; a blank death act is printed on its form, and the row after it is kept for the
     * next act on the same sheet; an act of part 1 series A is laid out and its report run into the
     * repository.
     */
    @Test
    void stampaAtto() throws Exception {
        // With no act 666 yet, the print fails with 500.
        assertEquals(500, call("GET", "statocivile/stampa-atto/stampa", null).statusCode());
        // A MOR register, an act type, a module and a case are set up for a blank death act of
        // 1850.
        StcDACRegistri registro = new StcDACRegistri();
        registro.setCodMnemo("MOR");
        StcDACTipiAtto tipo = new StcDACTipiAtto();
        tipo.setRegistro(stored(registro));
        tipo.setDes("Morte su foglio bianco");
        tipo = stored(tipo);
        it.saga.pubblici.statocivile.StcDACModuli modulo = new it.saga.pubblici.statocivile.StcDACModuli();
        modulo.setTipoAtto(tipo);
        stored(modulo);
        StcDACCasi caso = caso("STP1", null, false);
        caso.setTipoAtto(tipo);
        StcDACAttiTestata atto = new StcDACAttiTestata();
        atto.setCaso(stored(caso));
        atto.setTipoAtto(tipo);
        atto.setAnno(1850L);
        // The act's key is rewritten to 666 with plain SQL, with the table and column names
        // quoted.
        CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).executeSQL(null,
                "update \"StcDACAttiTestata\" set \"pkid\" = 666 where \"pkid\" = ?", new Object[] { stored(atto).getPkid() });
        // This report link names stc.stampa_velina.stampa_atto_velina for the stc prefix.
        it.saga.library.reports.RptDACReportLink link = new it.saga.library.reports.RptDACReportLink();
        link.setName("stc.stampa_velina.stampa_atto_velina");
        link.setAppPrefix("stc");
        stored(link);
        // The print answers "true" as plain text.
        assertEquals("true", call("GET", "statocivile/stampa-atto/stampa", null).body());
        assertEquals(1L, it.saga.pubblici.statocivile.StcParams.getULTIMA_RIGA_MORTE_2_C(null));
        // With act type 1A the act is laid out and its report lands in the repository as one .txt
        // document.
        tipo.setCodMnemo("1A");
        stored(tipo);
        assertEquals("true", call("GET", "statocivile/stampa-atto/stampa", null).body());
        assertEquals(1, CdtBeanBuilder.getBlg(StcBLG.class).count(null,
                "select count(d) from RepDACDocument d where d.documentName = ?", new Object[] { "stc.stampa_velina.stampa_atto_velina.txt" }));
    }

    /**
     * The prints of the acts (stampe-atti): a past death act's certificates; a birth act of part
     * 1 series B with no filter, its generic lists and those that its event and part ask for; the
     * data of a stored act's print, with the norm of its logic code; an act that is not stored
     * fails.
     */
    @Test
    void stampeAtti() throws Exception {
        // A past death act (MOR) asks for three certificates, in this order.
        JsonNode pregresso = ok("POST", "statocivile/stampe-atti/produciStampePregresso", "{\"testata\":{\"codMnemoRegistro\":\"MOR\"}}");
        assertEquals("[\"stc.stc_cert.stc_cert_morte\",\"stc.stc_cert.stc_est_morte\",\"stc.stc_cert.stc_est_morte_vienna\"]",
                pregresso.get("stampeDaFare").toString());
        // A birth with an event and type 1B, with no filter, asks for four prints in this order.
        JsonNode nascita = ok("POST", "statocivile/stampe-atti/produciStampeNascita",
                "{\"applyFilter\":false,\"testata\":{\"flgEvento\":true},\"tipoAtto\":{\"codMnemo\":\"1B\"}}");
        assertEquals("[\"stc.adempimenti.nascita.atti\",\"stc.adempimenti.nascita.annotazioni\",\"stc.stc_cert_auto.nascita\","
                + "\"stc.adempimenti.nascita.atti.nas_assicurazione_formazione_atto_centro\"]", nascita.get("stampeDaFare").toString());
        // Norm ART_5 is saved with its text and its mode.
        it.saga.pubblici.statocivile.StcDACNorme norma = new it.saga.pubblici.statocivile.StcDACNorme();
        norma.setCodice("ART_5");
        norma.setNorma("Legge 91/1992 art. 5");
        norma.setModalita("su istanza");
        stored(norma);
        StcDACTipiAtto tipo = new StcDACTipiAtto();
        tipo.setDes("Nascita parte 1 serie A");
        tipo.setCodMnemo("1A");
        tipo = stored(tipo);
        // The act is of 1860, number 3, type 1A.
        StcDACAttiTestata atto = new StcDACAttiTestata();
        atto.setTipoAtto(tipo);
        atto.setAnno(1860L);
        atto.setNumero(3L);
        long pkid = stored(atto).getPkid();
        // Of the logic codes ALTRO and ART_5, the norm text and mode come from ART_5.
        JsonNode dati = ok("POST", "statocivile/stampe-atti/getDatiStampa", "{\"pkidTestata\":" + pkid + ",\"codiciLogica\":[\"ALTRO\",\"ART_5\"]}");
        assertEquals("Legge 91/1992 art. 5", dati.get("normaAtto").asText());
        assertEquals("su istanza", dati.get("normaModalita").asText());
        assertEquals(3, dati.get("testata").get("numero").asInt());
        assertEquals("1A", dati.get("tipoAtto").get("codMnemo").asText());
        // An unknown header key fails with 500.
        assertEquals(500, call("POST", "statocivile/stampe-atti/getDatiStampa", "{\"pkidTestata\":999999,\"codiciLogica\":[]}").statusCode());
    }
}
