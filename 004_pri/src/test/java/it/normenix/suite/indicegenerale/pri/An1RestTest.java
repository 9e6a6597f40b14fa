/*
 * Runs HTTP calls against the "an1_web" application, which is started once for the class and
 * stopped at the end. Each test first puts in data, either by REST POST through saved or by saving
 * objects directly through stored, then checks what the REST endpoints return. The one client and
 * every saved row are shared by all tests and never removed, so each test uses its own surnames,
 * codes and descriptions and asserts only on those. The helpers ok, saved and has wrap the client
 * and the parsed JSON answers.
 */
package it.normenix.suite.indicegenerale.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.authentication.AutDACGlobalParams;
import it.saga.library.messages.email.MsgBLGEmailSend;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACLogPortale;
import it.saga.pubblici.anagrafeUnica.An1DACNonResidenti;

import java.net.http.HttpResponse;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 004 started as the start does, each job called over HTTP on data the test puts in first. */
class An1RestTest {

    /**
     * Shared by every test; set in start before any test runs.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // Starts the application once for the whole class; every call below goes through this
        // client.
        client = SuiteTestClient.start("an1_web");
    }

    @AfterAll
    static void stop() throws Exception {
        // Stops what start launched, after the last test.
        client.stop();
    }

    private static JsonNode ok(String method, String path, String body) throws Exception {
        // Forwards to client.ok and returns its parsed JSON, so tests can read fields directly.
        return client.ok(method, path, body);
    }

    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        // Writes straight through the base business object from CdtBeanBuilder, bypassing the REST
        // layer, and returns the saved instance. Callers read pkid from that returned object, not
        // from the one they passed in.
        return CdtBeanBuilder.getBlg(CdtBLGPkBaseClass.class).save(null, dac);
    }

    private static long saved(String resource, String json) throws Exception {
        // Needs a "pkid" field in the answer; if it is missing, get returns null and asLong throws
        // NullPointerException.
        return ok("POST", resource, json).get("pkid").asLong();
    }

    /**
     * Iterates the rows of a JSON array. path is used instead of get, so a row without the field
     * does not throw; that row simply does not match.
     */
    private static boolean has(JsonNode list, String field, String value) {
        for (JsonNode row : list) {
            if (value.equals(row.path(field).asText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every test person is named Mario, and HCod is the surname's String hashCode. Two calls with
     * the same surname therefore give rows with identical names, which the duplicate test relies
     * on; tests that send a recapito repeat the same hashCode as hCod.
     */
    private static long persona(String cognome) throws Exception {
        An1DACAnagrafeUnica persona = new An1DACAnagrafeUnica();
        persona.setCognome(cognome);
        persona.setHCod((long) cognome.hashCode());
        persona.setNome("Mario");
        return stored(persona).getPkid();
    }

    @Test
    void registriTipiAreSavedReadAndListed() throws Exception {
        // Saves through REST and reuses the returned pkid for the read by id.
        long pkid = saved("registriTipi", "{\"cod\":7,\"des\":\"Albo artigiani\",\"tipo\":1,\"flgMulti\":true}");

        assertEquals("Albo artigiani", ok("GET", "registriTipi/" + pkid, null).get("des").asText());
        assertTrue(has(ok("GET", "registriTipi/getAll", null), "des", "Albo artigiani"));
    }

    @Test
    void tipiAttivitaAndCertificazioniAreListed() throws Exception {
        saved("tipiAttivita", "{\"des\":\"Commercio ambulante\"}");
        saved("certificazione", "{\"des\":\"ISO 9001\"}");

        assertTrue(has(ok("GET", "tipiAttivita/getAll", null), "des", "Commercio ambulante"));
        assertTrue(has(ok("GET", "certificazione/getAll", null), "des", "ISO 9001"));
    }

    @Test
    void caricheAndNatureGiuridicheAreListed() throws Exception {
        saved("cariche", "{\"cod\":3,\"des\":\"Amministratore unico\"}");
        saved("natureGiuridiche", "{\"cod\":4,\"des\":\"Societa' a responsabilita' limitata\"}");

        assertTrue(has(ok("GET", "cariche/getCariche", null), "des", "Amministratore unico"));
        assertTrue(has(ok("GET", "natureGiuridiche/getNatureGiuridiche", null), "des", "Societa' a responsabilita' limitata"));
    }

    @Test
    void tipiTesseraSearchFiltersByTextAndLeavesHiddenOnesOut() throws Exception {
        saved("tipiTessera", "{\"cod\":11,\"des\":\"Tessera biblioteca\",\"flgNascosto\":false,\"flgDaBonificare\":false}");
        saved("tipiTessera", "{\"cod\":12,\"des\":\"Tessera biblioteca nascosta\",\"flgNascosto\":true,\"flgDaBonificare\":false}");

        // A plain text search finds the visible card type and leaves out the one with flgNascosto
        // true.
        JsonNode found = ok("POST", "tipiTessera/search", "{\"des\":\"biblioteca\"}");
        assertTrue(has(found, "des", "Tessera biblioteca"));
        assertTrue(!has(found, "des", "Tessera biblioteca nascosta"));
        // Asking with flgNascosto true brings the hidden card type back.
        assertTrue(has(ok("POST", "tipiTessera/search", "{\"des\":\"biblioteca\",\"flgNascosto\":true}"), "des", "Tessera biblioteca nascosta"));
        // The same text with idPluginProp "TES" must find nothing.
        assertEquals(0, ok("POST", "tipiTessera/search", "{\"des\":\"biblioteca\",\"idPluginProp\":\"TES\"}").size());
    }

    @Test
    void listsOfAPersonHoldOnlyItsRows() throws Exception {
        long rossi = persona("Rossi");
        long bianchi = persona("Bianchi");
        saved("reqProf", "{\"anagUnica\":{\"pkid\":" + rossi + "}}");

        // The body is the bare pkid as text. Rossi holds one row, Bianchi none, so the list is
        // filtered by person.
        assertEquals(1, ok("POST", "reqProf/getListaByAnagrafeUnica", String.valueOf(rossi)).size());
        assertEquals(0, ok("POST", "reqProf/getListaByAnagrafeUnica", String.valueOf(bianchi)).size());
    }

    @Test
    void anUnknownPkidIsNotRead() throws Exception {
        // 987654 is a pkid no test creates. The first check only demands that the read does not
        // end in status 500; the body is shown if it does.
        HttpResponse<String> response = client.call("GET", "registriTipi/987654", null);
        assertNotEquals(500, response.statusCode(), response.body());

        HttpResponse<String> persona = client.call("GET", "anagrafeUnica/readAnagUnica/987654", null);
        // For persons, an unknown pkid must give an answer containing "recordNonTrovato".
        assertTrue(persona.body().contains("recordNonTrovato"), persona.body());
    }

    @Test
    void contactsOfAPersonAreSavedAndListed() throws Exception {
        long verdi = persona("Verdi");
        // Links the recapito to the person by pkid and sends the same hCod that persona stored.
        saved("recapiti/saveRecapiti", "{\"anagUnica\":{\"pkid\":" + verdi + "},\"hCod\":" + "Verdi".hashCode() + ",\"telefono\":\"0115551234\"}");

        JsonNode recapiti = ok("POST", "recapiti/getListaByAnagrafeUnica", String.valueOf(verdi));
        assertEquals(1, recapiti.size());
        assertEquals("0115551234", recapiti.get(0).get("telefono").asText());
    }

    @Test
    void transcodingsOfAPersonAreSavedAsAList() throws Exception {
        long neri = persona("Neri");
        String row = "{\"anagUnica\":{\"pkid\":" + neri + "},\"applicazione\":\"TRIB\",\"codice\":\"C-1\",\"crud\":1}";

        // The regex keeps only the true or false inside the body; for example, a body of
        // {"value":true} becomes "true". crud 1 in the row is sent as given.
        assertEquals("true", client.call("POST", "trasco/salvaListaTrasco", "[" + row + "]").body().replaceAll(".*(true|false).*", "$1"));
        // The saved transcoding must then be listed for Neri by its codice.
        assertTrue(has(ok("POST", "trasco/getListaByAnagrafeUnica", String.valueOf(neri)), "codice", "C-1"));
    }

    @Test
    void portalLogIsSearchedByNameInPages() throws Exception {
        An1DACLogPortale log = new An1DACLogPortale();
        log.setCognome("Gialli");
        log.setNome("Anna");
        stored(log);

        // The paging tail closes the JSON object, so each search body is the name filter followed
        // by this string.
        String sort = ",\"sort\":[],\"skip\":0,\"take\":10}";
        // "Gial" is a prefix of the stored "Gialli" and must find the row, while "Rosa" must find
        // none.
        assertTrue(has(ok("POST", "logPortale/search", "{\"cognome\":\"Gial\"" + sort), "nome", "Anna"));
        assertEquals(0, ok("POST", "logPortale/search", "{\"cognome\":\"Rosa\"" + sort).size());
    }

    @Test
    void portalMailNeedsASenderAndThenGoesToTheMailFolder() throws Exception {
        String mail = "{\"mailTo\":\"ufficio@comune.it\",\"textMail\":\"Anagrafica da correggere\"}";
        // No sender parameter exists yet, so the first send must answer "noMittente".
        assertEquals("noMittente", ok("POST", "logPortale/sendMail", mail).get("result").asText());

        // Stores the global parameter under app prefix "an1" and key "portale_email_sender"; with
        // it in place, the same request must answer "emailOk".
        AutDACGlobalParams sender = new AutDACGlobalParams();
        sender.setAppPrefix("an1");
        sender.setParamKey("portale_email_sender");
        sender.setParamValue("anagrafe@comune.it");
        stored(sender);

        assertEquals("emailOk", ok("POST", "logPortale/sendMail", mail).get("result").asText());
        // The mail must show up as a file in the mail folder that contains the sent text; a file
        // that cannot be read counts as no match.
        assertTrue(Files.list(MsgBLGEmailSend.folder()).anyMatch(f -> {
            try {
                return Files.readString(f).contains("Anagrafica da correggere");
            } catch (java.io.IOException e) {
                return false;
            }
        }));
    }

    @Test
    void aNonResidentJoinsTheFamilyOfAnotherPerson() throws Exception {
        long bruni = persona("Bruni");
        long costa = persona("Costa");
        // Costa gets a non-resident row with family number 42; this is the family that Bruni
        // joins.
        An1DACNonResidenti altro = new An1DACNonResidenti();
        altro.setAnagUnica(CdtBeanBuilder.getBlg(CdtBLGPkBaseClass.class).read(null, new An1DACAnagrafeUnica(), costa));
        altro.setNumFamiglia(42);
        stored(altro);
        TerDACStati stato = new TerDACStati();
        stato.setDes("Francia");
        An1DACNonResidenti nonResidente = new An1DACNonResidenti();
        nonResidente.setStatoCittadinanza(stored(stato));
        nonResidente.setAnagUnica(CdtBeanBuilder.getBlg(CdtBLGPkBaseClass.class).read(null, new An1DACAnagrafeUnica(), bruni));
        long pkid = stored(nonResidente).getPkid();

        // Joins Bruni's non-resident row to Costa's person, and the answer must carry Costa's
        // family number 42.
        JsonNode accorpato = ok("POST", "nonResidenti/accorpaNonResidenteAdAltroPerCreareUnaFamiglia", "{\"pkidNonRes\":" + pkid + ",\"pkidAltraAnag\":" + costa + "}");
        assertEquals(42, accorpato.get("numFamiglia").asInt());
        // Reading by Bruni's person pkid must show the same number afterwards, so the join was
        // saved, not only returned.
        assertEquals(42, ok("GET", "nonResidenti/getDataNonResidenti/" + bruni, null).get("numFamiglia").asInt());
    }

    @Test
    void theWarDescriptorAndTheBadgeAnswer() throws Exception {
        // The body is a JSON string, so its quotes are stripped before comparing.
        assertEquals("Indice generale", client.call("GET", "app/getAppDescription", null).body().replace("\"", ""));
        assertTrue(ok("POST", "badge/an1-recapiti", "{}").has("value"));
    }

    @Test
    void aGroupNeedsADescriptionThatNoOtherGroupHas() throws Exception {
        // Saves "Consiglieri" first so that the second validation below meets a duplicate.
        saved("gruppi", "{\"des\":\"Consiglieri\",\"tipo\":1}");

        // A missing des gives msgMissingDes, the taken des gives errDuplicatedDes, and a new des
        // gives no messages. path returns an empty node when messages is absent, so size 0 holds
        // in that case too.
        assertTrue(client.call("POST", "gruppi/validate", "{\"tipo\":1}").body().contains("msgMissingDes"));
        assertTrue(client.call("POST", "gruppi/validate", "{\"des\":\"Consiglieri\",\"tipo\":1}").body().contains("errDuplicatedDes"));
        assertEquals(0, ok("POST", "gruppi/validate", "{\"des\":\"Revisori\",\"tipo\":1}").path("messages").size());
    }

    @Test
    void aGroupListsItsMembersInForce() throws Exception {
        long gruppo = saved("gruppi", "{\"des\":\"Commissione\",\"tipo\":1}");
        long rossini = persona("Rossini");
        // The member is saved directly with the group and the person read back by pkid, plus a
        // rubrica email.
        it.saga.pubblici.anagrafeUnica.An1DACGruppiMembri membro = new it.saga.pubblici.anagrafeUnica.An1DACGruppiMembri();
        membro.setGruppo(CdtBeanBuilder.getBlg(CdtBLGPkBaseClass.class).read(null, new it.saga.pubblici.anagrafeUnica.An1DACGruppi(), gruppo));
        membro.setAnagrafica(CdtBeanBuilder.getBlg(CdtBLGPkBaseClass.class).read(null, new An1DACAnagrafeUnica(), rossini));
        membro.setEmailRubrica("rossini@example.org");
        stored(membro);

        // viewCessati false asks for members in force only; the one saved member must come back
        // with its email.
        JsonNode membri = ok("POST", "gruppi/getGruppiMembri", "{\"pkidGruppo\":" + gruppo + ",\"tipo\":2,\"viewCessati\":false}");
        assertEquals(1, membri.size());
        assertEquals("rossini@example.org", membri.get(0).get("emailRubrica").asText());
    }

    @Test
    void aPersonIsSavedWithItsDataFoundAndRead() throws Exception {
        // Saves a whole person at once: the main record, the details, the recapito and the digital
        // domicile, with an empty message list.
        String persona = "{\"anagrafeUnica\":{\"cognome\":\"Ferraris\",\"nome\":\"Lucia\",\"sesso\":2,\"crud\":0},"
                + "\"dettagli\":{\"codContribuente\":77,\"crud\":0},\"recapiti\":{\"crud\":1},\"domicilioDigitale\":{\"email\":\"ferraris@pec.example.org\",\"crud\":0},"
                + "\"messages\":{\"messages\":[]}}";
        long pkid = ok("POST", "anagrafeUnica/saveExtendedAnagrafeUnica", persona).get("anagrafeUnica").get("pkid").asLong();

        assertEquals("Ferraris", ok("GET", "anagrafeUnica/readAnagUnica/" + pkid, null).get("cognome").asText());
        JsonNode letta = ok("POST", "anagrafeUnica/getExtendedAnagrafeUnicaById", String.valueOf(pkid));
        // nominativo is checked as surname, a space and first name: "Ferraris Lucia".
        assertEquals("Ferraris Lucia", letta.get("anagrafeUnica").get("nominativo").asText());
        assertEquals("false", letta.get("anagrafeUnica").path("hasStorici").asText());
        assertEquals("77", letta.get("dettagli").get("codContribuente").asText());
        assertEquals("ferraris@pec.example.org", letta.get("domicilioDigitale").get("email").asText());
        JsonNode trovati = ok("POST", "anagrafeUnicaSearch/leggiDatiRicerca", "{\"cognome\":\"Ferrar\",\"skip\":0,\"take\":10}");
        assertTrue(trovati.toString().contains("Lucia"), trovati.toString());
        // With take 10 and a single match, the page size must equal totalRows.
        assertEquals(trovati.get("datiRicerca").size(), trovati.get("totalRows").asInt());
        assertEquals(0, ok("POST", "anagrafeUnicaSearch/leggiDatiRicerca", "{\"cognome\":\"Zeta\",\"skip\":0,\"take\":10}").get("totalRows").asInt());
    }

    @Test
    void theFiscalCodeIsComputedFromThePersonalData() throws Exception {
        it.saga.library.territorio.TerDACComuni roma = new it.saga.library.territorio.TerDACComuni();
        roma.setDes("Roma");
        // The municipality's codiceCatastale H501 is the one the expected codes carry.
        roma.setCodiceCatastale("H501");
        long comune = stored(roma).getPkid();
        // dataNascita is in milliseconds: 315576000000 / 86400000 = 3652.5 days after the epoch,
        // midday on 1 January 1980 UTC.
        String persona = "{\"cognome\":\"Rossi\",\"nome\":\"Mario\",\"sesso\":1,\"dataNascita\":315576000000,\"comuneNascita\":{\"pkid\":" + comune + "}}";

        // Only sesso changes between the two calls, and the expected codes differ in the day
        // digits, 01 against 41, and in the last character.
        assertEquals("RSSMRA80A01H501U", client.call("POST", "anagrafeUnica/completeCFFromDto", persona).body().replace("\"", ""));
        assertEquals("RSSMRA80A41H501Y", client.call("POST", "anagrafeUnica/completeCFFromDto", persona.replace("\"sesso\":1", "\"sesso\":2")).body().replace("\"", ""));
        // The opposite direction: a code alone must yield the birth municipality, read through its
        // asString field.
        JsonNode completa = ok("POST", "anagrafeUnica/completeDataFromCF", "{\"codiceFiscale\":\"BRNCRL80A41D077G\"}");
        assertEquals("Cortona", completa.get("comuneNascita").get("asString").asText());
    }

    @Test
    void personsWithTheSameNamesAndBirthAreDuplicates() throws Exception {
        persona("Doppio");
        persona("Doppio");
        persona("Singolo");

        // The surname range D to T takes in both "Doppio" persons, which share every name field.
        // totalRows must be 2, so the single "Singolo" is not reported.
        JsonNode doppie = ok("POST", "anagrafeUnica/ricercaAnagraficheDoppie", "{\"cognomeDal\":\"D\",\"cognomeAl\":\"T\",\"skip\":0,\"take\":10}");
        assertEquals(2, doppie.get("totalRows").asInt(), doppie.toString());
        // The "anpr" function must not be active in this setup.
        assertEquals("false", client.call("POST", "anagrafeUnica/isActiveFunzioniAttivazioni", "\"anpr\"").body());
    }

    @Test
    void aBulkUpdateFromTheNationalRegisterLogsEachCodeWithItsReason() throws Exception {
        An1DACAnagrafeUnica persona = new An1DACAnagrafeUnica();
        persona.setCognome("Bianco");
        persona.setCodiceFiscale("BNCLRA70A41F205X");
        stored(persona);
        // The CSV holds two codes separated by ';'. Only the first belongs to a stored person, and
        // it is sent Base64-encoded as the document content.
        String csv = java.util.Base64.getEncoder().encodeToString("BNCLRA70A41F205X;ZZZZZZ00A01A000Z".getBytes());

        ok("POST", "anpr/aggiornamento/nuovo", "{\"csvCodiciFiscali\":{\"documentName\":\"cf.csv\",\"content\":\"" + csv + "\"}}");
        // Filtering on "BNCLRA" must find exactly one log row for the stored code, with esito 2.
        JsonNode log = ok("POST", "anpr/aggiornamento/cercaConFiltro", "{\"codiceFiscale\":\"BNCLRA\",\"skip\":0,\"take\":10}").get("data");
        assertEquals(1, log.size());
        assertEquals(2, log.get(0).get("esito").asInt());
        // That row's idErrore must lead to an error text containing "personaNonTrovataInAnpr".
        assertTrue(client.call("GET", "anpr/aggiornamento/errore/" + log.get(0).get("idErrore").asLong(), null).body().contains("personaNonTrovataInAnpr"));
    }

    @Test
    void aSuppliedCertifiedAddressBecomesTheElectronicDomicileOfItsPerson() throws Exception {
        long pkidPersona = persona("Conti");
        it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecTest richiesta = new it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecTest();
        // The request gets tpStato 3 and its detail row tpStato 1, with a positive PEC result and
        // the address to import.
        richiesta.setTpStato(3);
        richiesta = stored(richiesta);
        it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecDett riga = new it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecDett();
        riga.setRichiestaPecTest(richiesta);
        riga.setAnagrafica(CdtBeanBuilder.getBlg(CdtBLGPkBaseClass.class).read(null, new An1DACAnagrafeUnica(), pkidPersona));
        riga.setTpStato(1);
        riga.setFlgEsitoPecImp(true);
        riga.setPecImp("conti@pec.example.it");
        long pkidRiga = stored(riga).getPkid();
        // Counting rows of this request with a positive PEC result must give exactly the one row
        // saved above.
        assertEquals(1, ok("POST", "inipec/importatiIniPec/getListCount", "{\"esitoPecImpDett\":true,\"richiestaIniPec\":{\"pkid\":" + richiesta.getPkid() + "}}").get("value").asInt());

        // Importing the single row must answer "lancioAggiornamento" and add the address to the
        // person's recapiti as email.
        assertTrue(client.call("GET", "inipec/importatiIniPec/inserimentoPecPuntuale/" + pkidRiga, null).body().contains("lancioAggiornamento"));
        assertTrue(has(ok("POST", "recapiti/getListaByAnagrafeUnica", String.valueOf(pkidPersona)), "email", "conti@pec.example.it"));
        // Downloading the supply needs the INI-PEC service settings; none are stored, so the
        // answer names "noParWebServiceIniPec".
        assertTrue(client.call("POST", "inipec/richiesteIniPec/scaricoFornitura", "{\"pkid\":" + richiesta.getPkid() + ",\"tpStato\":3,\"identRichiesta\":\"R1\"}")
                .body().contains("noParWebServiceIniPec"));
    }

    @Test
    void aSubjectOfTheOtherRegistryIsFoundAndBecomesAPerson() throws Exception {
        it.saga.pubblici.anagrafeUnica.externDb.An1DACViewAltraAnagrafe altro = new it.saga.pubblici.anagrafeUnica.externDb.An1DACViewAltraAnagrafe();
        altro.setCognome("Esposito");
        altro.setNome("Gennaro");
        altro.setCodfiscp("SPSGNR60A01F839X");
        altro.setSesso("M");
        long pkid = stored(altro).getPkid();

        // "Espo" matches the one stored subject, and leggiAnagrafica returns, in "value", the pkid
        // of the person made from it.
        JsonNode trovati = ok("POST", "integration/altrodb/cercaConFiltro", "{\"cognomeRagionesociale\":\"Espo\",\"skip\":0,\"take\":10}");
        assertEquals(1, trovati.get("data").size());
        long persona = ok("GET", "integration/altrodb/leggiAnagrafica/" + pkid, null).get("value").asLong();
        // The new person must carry the subject's codfiscp as its codiceFiscale.
        assertEquals("SPSGNR60A01F839X", ok("GET", "anagrafeUnica/readAnagUnica/" + persona, null).get("codiceFiscale").asText());

        altro = new it.saga.pubblici.anagrafeUnica.externDb.An1DACViewAltraAnagrafe();
        altro.setCognome("Esposito");
        stored(altro);
        // With take 1 and two matching subjects, numRec must still be 2, so it counts all matches
        // and not the page.
        assertEquals(2, ok("POST", "integration/altrodb/cercaConFiltro", "{\"cognomeRagionesociale\":\"Espo\",\"skip\":0,\"take\":1}").get("numRec").asInt());
    }

    @Test
    void theMunicipiaRegistryIsNotReachedSoItFindsNoOne() throws Exception {
        // This registry cannot be reached in the test setup, so a search returns zero records and
        // a read answers "municipiaNonRaggiungibile".
        assertEquals(0, ok("POST", "integration/municipia/cercaConFiltro", "{\"cognomeRagionesociale\":\"Rossi\"}").get("numRec").asInt());
        assertTrue(client.call("GET", "integration/municipia/leggiAnagrafica/A1", null).body().contains("municipiaNonRaggiungibile"));
    }

    @Test
    void theContactsOfPersonsWithOldTranscodingsGoToTheLogOfAProject() throws Exception {
        long galli = persona("Galli");
        saved("recapiti/saveRecapiti", "{\"anagUnica\":{\"pkid\":" + galli + "},\"hCod\":" + "Galli".hashCode() + ",\"flgResidenza\":true,\"email\":\"galli@example.org\"}");
        // The transcoding uses application "OLD"; Galli also has a residence recapito with an
        // email.
        ok("POST", "trasco/salvaListaTrasco", "[{\"anagUnica\":{\"pkid\":" + galli + "},\"applicazione\":\"OLD\",\"codice\":\"G-7\",\"crud\":1}]");
        it.saga.library.bonifiche.BonDACProject progetto = new it.saga.library.bonifiche.BonDACProject();
        progetto.setDes("Bonifica recapiti");
        long pkidProgetto = stored(progetto).getPkid();

        // Fills the log for the project whose pkid is the body; the answer is reduced to true or
        // false with the same regex as in the transcoding test.
        assertEquals("true", client.call("POST", "recapitiLog/insertIntoLogRecapitiFromOldTrasco", String.valueOf(pkidProgetto)).body().replaceAll(".*(true|false).*", "$1"));
        // Reads the log rows straight from storage through the process's project pkid; exactly one
        // must exist, holding Galli's email.
        java.util.List<it.saga.pubblici.anagrafeUnica.An1DACRecapitiLog> righe = CdtBeanBuilder.getBlg(CdtBLGPkBaseClass.class).<it.saga.pubblici.anagrafeUnica.An1DACRecapitiLog>readCollection(null,
                "select l from An1DACRecapitiLog l where l.tcProcess.project.pkid = ?", new Object[] { pkidProgetto }).getList();
        assertEquals(1, righe.size());
        assertEquals("galli@example.org", righe.get(0).getEmail());
        // The grid search is given the project pkid as idTcProcess and must show the same single
        // row.
        JsonNode griglia = ok("POST", "recapitiLog/riempiGrigliaRicerca", "{\"idTcProcess\":" + pkidProgetto + ",\"sort\":[],\"skip\":0,\"take\":10}");
        assertEquals(1, griglia.get("totalRows").asInt());
        assertTrue(has(griglia.get("datiRicerca"), "email", "galli@example.org"));
    }

    @Test
    void theListsOfAPersonHoldWhatWasSavedForIt() throws Exception {
        long marini = persona("Marini");
        // Shared JSON fragment that links every saved row to Marini.
        String ref = "\"anagUnica\":{\"pkid\":" + marini + "}";
        long tipo = saved("registriTipi", "{\"des\":\"Albo commercianti\",\"tipo\":2}");
        saved("an1Certificazioni", "{" + ref + "}");
        saved("an1TipiAttivita", "{" + ref + "}");
        saved("registriIscrizioni", "{" + ref + ",\"tipo\":{\"pkid\":" + tipo + "},\"note\":\"iscritta\"}");
        saved("figureRiferimento", "{" + ref + ",\"des\":\"Legale rappresentante\"}");

        assertEquals(1, ok("POST", "an1Certificazioni/getListaByAnagrafeUnica", String.valueOf(marini)).size());
        // Each list holds exactly one row, since every resource got one save for Marini.
        assertEquals(1, ok("POST", "an1TipiAttivita/getListaAttivitaByAnagrafeUnica", String.valueOf(marini)).size());
        assertTrue(has(ok("POST", "registriIscrizioni/getListaByAnagrafeUnica", String.valueOf(marini)), "note", "iscritta"));
        assertTrue(has(ok("POST", "figureRiferimento/getListaByAnagrafeUnica", String.valueOf(marini)), "des", "Legale rappresentante"));
    }

    @Test
    void cardsNotesAndBodiesOfAPersonAreFoundByTheirSearches() throws Exception {
        long sala = persona("Sala");
        String ref = "{\"pkid\":" + sala + "}";
        long tipo = saved("tipiTessera", "{\"cod\":21,\"des\":\"Tessera elettorale\",\"flgNascosto\":false,\"flgDaBonificare\":false}");
        saved("tessere", "{\"anagTitolare\":" + ref + ",\"tipoTessera\":{\"pkid\":" + tipo + "},\"numTessera\":\"T-900\",\"flgDaBonificare\":false}");
        saved("evidenzeSportello", "{\"anagrafeUnica\":" + ref + ",\"testo\":\"Documento scaduto\"}");
        saved("enti", "{\"anagUnica\":" + ref + ",\"idEnte\":77}");
        saved("appTrasco", "{\"appTrasco\":\"TRIB\",\"des\":\"Tributi\"}");
        // Paging fragment appended to the search bodies below.
        String page = "\"sort\":[],\"skip\":0,\"take\":10";

        // "T-9" is a prefix of the stored number "T-900" and must find the card.
        assertTrue(has(ok("POST", "tessere/search", "{\"numTessera\":\"T-9\"," + page + "}"), "numTessera", "T-900"));
        assertTrue(has(ok("POST", "evidenzeSportello/search", "{\"anagUnica\":" + ref + "," + page + "}"), "testo", "Documento scaduto"));
        // The body entities filter by idAnagrafica, the person's pkid.
        assertEquals(1, ok("POST", "enti/searchEnti", "{\"idAnagrafica\":" + sala + "," + page + "}").size());
        assertTrue(has(ok("GET", "appTrasco/getDataAppTrasco", null), "appTrasco", "TRIB"));
    }

    @Test
    void detailsKindsOfContactAndPortalLogDetailsAreRead() throws Exception {
        // A legal person, marked "G" with a company name and a VAT number, saved with the extended
        // save.
        String nuova = "{\"anagrafeUnica\":{\"fisicaGiuridica\":\"G\",\"ragioneSociale\":\"Ditta Srl\",\"crud\":0},\"dettagli\":{\"partitaIva\":\"01234567890\",\"crud\":0},"
                + "\"recapiti\":{\"crud\":1},\"domicilioDigitale\":{\"crud\":1},\"messages\":{\"messages\":[]}}";
        long pkidDitta = ok("POST", "anagrafeUnica/saveExtendedAnagrafeUnica", nuova).get("anagrafeUnica").get("pkid").asLong();
        // Read back with the static readAnagUnica so that the block below can point to it.
        An1DACAnagrafeUnica ditta = An1DACAnagrafeUnica.readAnagUnica(pkidDitta);
        assertEquals("01234567890", ok("POST", "dettagli/getDataDettagli", String.valueOf(pkidDitta)).get("partitaIva").asText());

        saved("recapitiClassif", "{\"cod\":1,\"des\":\"Sede legale\",\"contesti\":\"SEDE_LEGALE\"}");
        // The classification saved with context SEDE_LEGALE is the one this endpoint returns.
        assertEquals("Sede legale", ok("GET", "recapitiClassif/getClassificazioneSedeLegale", null).get("des").asText());

        An1DACLogPortale log = new An1DACLogPortale();
        log.setCognome("Neri");
        log = stored(log);
        // A block with a message is linked to a portal log row through a detail row; the detail
        // search by idLog must return the block's message.
        it.saga.pubblici.anagrafeUnica.An1DACBlocchi blocco = new it.saga.pubblici.anagrafeUnica.An1DACBlocchi();
        blocco.setAnagrafeUnica(ditta);
        blocco.setMessaggio("Dati da verificare");
        blocco = stored(blocco);
        it.saga.pubblici.anagrafeUnica.An1DACLogPortaleDet det = new it.saga.pubblici.anagrafeUnica.An1DACLogPortaleDet();
        det.setLogPortale(log);
        det.setBlocco(blocco);
        stored(det);
        JsonNode dettagliLog = ok("POST", "logPortaleDet/getPortaleLogDet", "{\"idLog\":" + log.getPkid() + ",\"sort\":[],\"skip\":0,\"take\":10}");
        assertEquals("Dati da verificare", dettagliLog.get(0).get("blocco").get("messaggio").asText());
    }

    @Test
    void anIniPecRequestNeedsTheServiceSettings() throws Exception {
        // Without the service settings, starting a request must answer "noParWebServiceIniPec".
        assertTrue(client.call("POST", "inipec/startRichiestaIniPec/richiestaIniPec", "{\"note\":\"\"}").body().contains("noParWebServiceIniPec"));
    }

    @Test
    void theMembersSearchKeepsThePersonsWithAnEmailThatAreNotExcluded() throws Exception {
        long conEmail = persona("Membro uno");
        long senzaEmail = persona("Membro due");
        long escluso = persona("Membro tre");
        // Only the first and third persons get an email; the second has none.
        for (long pkid : new long[] { conEmail, escluso }) {
            saved("recapiti/saveRecapiti", "{\"anagUnica\":{\"pkid\":" + pkid + "},\"flgCessato\":false,\"email\":\"m" + pkid + "@example.org\"}");
        }
        // idsToExclude is itself a JSON array held as a string, and only chkRecEmail is on.
        String data = "{\"idsToExclude\":\"[" + escluso + "]\",\"pkidGruppo\":null,\"chkRecPostale\":false,"
                + "\"chkRecResidenza\":false,\"chkRecEmail\":true,\"chkAde\":false}";
        // The data object is serialized once more as a JSON string, so genericDataContainer
        // travels as a quoted, escaped string.
        String body = "{\"searchParams\":{\"searchInfo\":{\"entity\":\"An1DACAnagrafeUnica\"}},\"genericDataContainer\":"
                + SuiteTestClient.JSON.writeValueAsString(data) + "}";

        String found = ok("POST", "an1-membri/search", body).toString();
        assertTrue(found.contains(String.valueOf(conEmail)), found);
        // \b keeps a pkid from matching inside a longer number. The person without an email and
        // the excluded one must both be absent.
        assertTrue(!found.matches(".*\\b" + senzaEmail + "\\b.*") && !found.matches(".*\\b" + escluso + "\\b.*"), found);
        // With an empty exclusion list, the person left out before must now appear.
        assertTrue(ok("POST", "an1-membri/search", body.replace("[" + escluso + "]", "[]")).toString().matches(".*\\b" + escluso + "\\b.*"));
    }

    @Test
    void theCustomRegistryResourceSavesAndReadsAPerson() throws Exception {
        // Saves through the custom resource; the person must then be readable both through it and
        // through the standard read.
        long pkid = saved("anagrafeUnicaCustom", "{\"cognome\":\"Custodi\",\"nome\":\"Elena\",\"sesso\":2}");

        assertEquals("Custodi", ok("GET", "anagrafeUnicaCustom/" + pkid, null).get("cognome").asText());
        assertEquals("Custodi", ok("GET", "anagrafeUnica/readAnagUnica/" + pkid, null).get("cognome").asText());
    }
}
