/*
 * Integration tests that start the messenger web application once through SuiteTestClient and
 * drive its REST endpoints with JSON built by string concatenation. Answers are checked as parsed
 * JSON, raw bodies or status codes. Persons, contacts, outcomes, zones, publications and global
 * parameters are saved directly through the MesBLGNotifiche business object before the HTTP calls.
 * All tests share the one client opened in start and closed in stop, together with the data it
 * holds. So the notification and deposit tests each use their own year, and their expected values
 * such as cod 1 or a count of 2 rely on that.
 */
package it.normenix.suite.messicomunali.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutDACGlobalParams;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAree;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.alboPretorio.AlbDACAffissioni;
import it.saga.pubblici.anagrafeUnica.An1AllDataContainer;
import it.saga.pubblici.anagrafeUnica.An1BLGAllData;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.messiComunali.MesBLGNotifiche;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.messiComunali.MesDACNotifiche;

import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** Part 006 started as the start does, each job called over HTTP on data the test puts in first. */
class MesRestTest {

    /**
     * Shared by every test; set in start and released in stop.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("mes_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Returns the raw response, for checks on a bare body such as "true" or "2", or on a status
     * code such as 204.
     */
    private static HttpResponse<String> call(String method, String path, String body) throws Exception {
        return client.call(method, path, body);
    }

    /**
     * Returns the answer body parsed as JSON, for tests that read fields from it.
     */
    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    /**
     * Saves any DAC through the MesBLGNotifiche business object with a null first argument and
     * returns what save returns. The tests then read the pkid of that returned object.
     */
    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        return CdtBeanBuilder.getBlg(MesBLGNotifiche.class).save(null, dac);
    }

    /**
     * Stores a person carrying only a name and returns its new pkid, so each call makes a distinct
     * person even with a repeated name.
     */
    private static long persona(String nominativo) throws Exception {
        An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
        an1.setNominativo(nominativo);
        return stored(an1).getPkid();
    }

    /** A registry entry of the messengers (tipo 1 messenger, 2 institution) for a new person. */
    private static JsonNode anagrafica(int tipo, String nominativo) throws Exception {
        return ok("POST", "anagrafiche", "{\"tipo\":" + tipo + ",\"an1\":{\"pkid\":" + persona(nominativo) + "}}");
    }

    /**
     * Wraps the given JSON members in braces and saves them as one notification, returning the
     * stored notification as JSON.
     */
    private static JsonNode notifica(String fields) throws Exception {
        return ok("POST", "notifiche/salva", "{" + fields + "}");
    }

    /**
     * Spot-checks one known entry in each of the three lists, and that the first search provider
     * is named notifica.
     */
    @Test
    void appOffersItsFormsMenuAndSearch() throws Exception {
        JsonNode actions = ok("GET", "app/getOpenFormActions", null);
        JsonNode menu = ok("GET", "app/getMenuItems", null);
        JsonNode searches = ok("GET", "app/getSearchInfoProvider", null);

        assertTrue(actions.findValuesAsText("action").contains("ricerca-depositi"));
        assertTrue(menu.findValuesAsText("key").contains("mes.gestione.gestione-inserimento-notifiche"));
        assertEquals("notifica", searches.get(0).get("name").asText());
    }

    /**
     * The second act type gives the filter something to exclude. The lower-case des "cartella"
     * matches only "Cartella esattoriale", and the one row found must carry the cod that the first
     * POST returned.
     */
    @Test
    void tipiAttoGetTheNextCodeAndAreListedByDescription() throws Exception {
        long cod = ok("POST", "tipiAtto", "{\"des\":\"Cartella esattoriale\"}").get("cod").asLong();
        ok("POST", "tipiAtto", "{\"des\":\"Ordinanza\"}");

        JsonNode list = ok("POST", "tipiAtto/getList/", "{\"des\":\"cartella\"}");

        assertEquals(1, list.size());
        assertEquals(cod, list.get(0).get("cod").asLong());
    }

    /**
     * The person's asString is expected as "Rossi Mario", surname first. isAnagraficaExisting
     * answers a bare true or false body: true for the person that was just given a messenger
     * entry, false for a new person without one.
     */
    @Test
    void anagraficheAreListedWithTheirPersonAndKnownToExist() throws Exception {
        // a person saved as the registry saves it, its name made from surname and name
        An1AllDataContainer soggetto = new An1AllDataContainer();
        soggetto.setAnagrafica(new An1DACAnagrafeUnica());
        soggetto.getAnagrafica().setCognome("Rossi");
        soggetto.getAnagrafica().setNome("Mario");
        long rossi = CdtBeanBuilder.getBlg(An1BLGAllData.class).saveAll(null, soggetto).getAnagrafica().getPkid();
        JsonNode messo = ok("POST", "anagrafiche", "{\"tipo\":1,\"an1\":{\"pkid\":" + rossi + "}}");
        long an1 = messo.get("an1").get("pkid").asLong();

        JsonNode list = ok("POST", "anagrafiche/getList/", "{\"tipo\":1,\"an1\":{\"pkid\":" + an1 + "}}");

        assertEquals(1, list.size());
        assertEquals("Rossi Mario", list.get(0).get("an1").get("asString").asText());
        assertEquals("true", call("POST", "anagrafiche/isAnagraficaExisting/", "{\"tipo\":1,\"an1\":{\"pkid\":" + an1 + "}}").body());
        assertEquals("false", call("POST", "anagrafiche/isAnagraficaExisting/", "{\"tipo\":1,\"an1\":{\"pkid\":" + persona("Nuovo") + "}}").body());
    }

    /**
     * Two notifications in 2001, only Bianchi's with the requesting institution, and that one is
     * expected to get cod 1. The search by institution with scarico false finds only Bianchi.
     * countGridRows gives 2 for the whole year and 1 once destinatarioGen is added, the lower-case
     * "bianchi" matching "Bianchi".
     */
    @Test
    void notificheAreSavedNumberedAndSearched() throws Exception {
        long ente = anagrafica(2, "Agenzia Entrate").get("pkid").asLong();
        JsonNode saved = notifica("\"anno\":2001,\"nominativoDestinatario\":\"Bianchi\",\"enteRichiedente\":{\"pkid\":" + ente + "}");
        notifica("\"anno\":2001,\"nominativoDestinatario\":\"Verdi\"");

        JsonNode found = ok("POST", "notifiche/getNotifiche", "{\"anno\":2001,\"enteRichiedente\":{\"pkid\":" + ente + "},\"scarico\":false}");

        assertEquals(1, saved.get("cod").asLong());
        assertEquals(1, found.size());
        assertEquals("Bianchi", found.get(0).get("destinatario").get("asString").asText());
        assertEquals("2", call("POST", "notifiche/countGridRows", "{\"anno\":2001,\"scarico\":false}").body());
        assertEquals("1", call("POST", "notifiche/countGridRows", "{\"anno\":2001,\"scarico\":false,\"destinatarioGen\":\"bianchi\"}").body());
    }

    /**
     * The saved notification's own JSON is edited with a notification date and an outcome, then
     * posted back as a discharge. Afterwards the extended view shows it discharged with that
     * outcome's description, and the event log holds exactly one entry, "Inserimento esito".
     */
    @Test
    void aDischargeRecordsItsOutcomeAndTheNotificationShowsDischarged() throws Exception {
        long esito = stored(esito("Notificata a mani", true)).getPkid();
        JsonNode notifica = notifica("\"anno\":2002,\"nominativoDestinatario\":\"Neri\"");
        ((ObjectNode) notifica).put("dataNotifica", "2002-03-04T10:00:00.000+0000");
        ((ObjectNode) notifica).set("esito", SuiteTestClient.JSON.readTree("{\"pkid\":" + esito + "}"));

        long pkid = ok("POST", "notificheScarico/salva/true", notifica.toString()).get("pkid").asLong();
        JsonNode extended = ok("GET", "notificheScarico/getNotificaExtended/" + pkid, null);
        JsonNode log = ok("GET", "notifiche/getLogEventi/" + pkid, null);

        assertTrue(extended.get("notificaScaricata").asBoolean());
        assertEquals("Notificata a mani", extended.get("esito").get("des").asText());
        assertEquals(1, log.size());
        assertEquals("Inserimento esito", log.get(0).get("operazione").asText());
    }

    /**
     * oggetto "giudiz" matches only the first deposit's description "Atto giudiziario", which is
     * expected to be cod "1" as the first deposit of 2003. One mass withdrawal of both pkids
     * answers 2, and the count of withdrawn deposits of 2003 is then also 2.
     */
    @Test
    void depositiAreNumberedSearchedCountedAndWithdrawnTogether() throws Exception {
        long primo = ok("POST", "depositi", "{\"anno\":2003,\"des\":\"Atto giudiziario\",\"nominativoDestinatario\":\"Gialli\"}").get("pkid").asLong();
        long secondo = ok("POST", "depositi", "{\"anno\":2003,\"des\":\"Cartella\"}").get("pkid").asLong();

        JsonNode found = ok("POST", "depositi/getList/", "{\"anno\":2003,\"oggetto\":\"giudiz\"}");
        long ritirati = ok("POST", "depositi/ritiroMassivoDepositi/", "{\"idDepositi\":[" + primo + "," + secondo
                + "],\"nominativoRitirante\":\"Gialli\",\"dataRitiro\":\"2003-05-06T00:00:00.000+0000\"}").asLong();

        assertEquals(1, found.size());
        assertEquals("1", found.get(0).get("cod").asText());
        assertEquals(2, ritirati);
        assertEquals(2, ok("POST", "depositi/getListCount/", "{\"anno\":2003,\"flgRitirato\":true}").get("value").asInt());
    }

    /**
     * Report type 1 groups by the charged institution, and pkidNotifiche lists both notifications
     * in the order they were saved. The one with flgSpeseNotifica true shows its 10.0 as paid,
     * while the other's 7.0 stays due. The expected total of 10.5 equals the 7.0 still due plus
     * the 3.5 of postal costs; the paid 10.0 is not part of it.
     */
    @Test
    void entiResocontoTotalTheCostsStillDueByInstitutionCharged() throws Exception {
        long ente = anagrafica(2, "Comune di Lido").get("pkid").asLong();
        String costi = "\"anno\":2004,\"dataNotifica\":\"2004-02-01T00:00:00.000+0000\",\"flgCessato\":false,\"enteAddebito\":{\"pkid\":" + ente + "}";
        long pagata = notifica(costi + ",\"speseNotifica\":10.0,\"flgSpeseNotifica\":true,\"spesePostali\":3.5").get("pkid").asLong();
        long dovuta = notifica(costi + ",\"speseNotifica\":7.0").get("pkid").asLong();

        JsonNode enti = ok("POST", "entiResoconto/getEntiResoconto", "{\"tipoResoconto\":1,\"anno\":2004}");

        assertEquals(1, enti.size());
        assertEquals(ente, enti.get(0).get("enteAddebito").get("pkid").asLong());
        assertEquals(List.of(pagata, dovuta), List.of(enti.get(0).get("pkidNotifiche").get(0).asLong(), enti.get(0).get("pkidNotifiche").get(1).asLong()));
        assertEquals(7.0, enti.get(0).get("speseNotifica").asDouble());
        assertEquals(10.0, enti.get(0).get("speseNotificaPagate").asDouble());
        assertEquals(10.5, enti.get(0).get("totale").asDouble());
    }

    /**
     * A final letter for one institution and one notification is expected to be named after the
     * model plus ".txt". The notification must then read back with flgRestituita set.
     */
    @Test
    void aLetterOfReturnMadeFinalMarksItsNotificationsReturned() throws Exception {
        long ente = anagrafica(2, "Tribunale").get("pkid").asLong();
        long pkid = notifica("\"anno\":2005,\"flgProntaRestituzione\":true,\"enteRestituzione\":{\"pkid\":" + ente + "}").get("pkid").asLong();

        JsonNode letter = ok("POST", "entiResoconto/creaLetteraRestituzioneMassiva/", "{\"isDefinitivo\":true,\"nomeModello\":\"restituzione\",\"enti\":[{\"pkid\":"
                + ente + ",\"pkidNotifiche\":[" + pkid + "]}]}");

        assertEquals("restituzione.txt", letter.get("documentName").asText());
        assertTrue(ok("GET", "notifiche/" + pkid, null).get("flgRestituita").asBoolean());
    }

    /**
     * The base64 content, decoded as UTF-8, holds the model name and then "1/2006" twice, one line
     * for each of the two copies asked for.
     */
    @Test
    void aDocumentIsMadeFromAPrintModelForTheNotificationsNamed() throws Exception {
        long pkid = notifica("\"anno\":2006").get("pkid").asLong();

        JsonNode document = ok("POST", "modelliStampa/creaDocumentoDaModelloNotifiche/", "{\"nomeModello\":\"avviso\",\"numCopie\":2,\"pkidDtos\":[" + pkid + "]}");

        String content = new String(java.util.Base64.getDecoder().decode(document.get("content").asText()), java.nio.charset.StandardCharsets.UTF_8);
        assertEquals("avviso\n1/2006\n1/2006\n", content);
    }

    /**
     * Three notifications in 2007: two carry a notification date, one of those is then tied to a
     * deposit, and the third has no date. The generic search must return the dated one without a
     * deposit and leave out the deposited one. The undated one is not checked.
     */
    @Test
    void theSearchOfNotificationsKeepsTheDischargedOnesNotDeposited() throws Exception {
        String notificata = "\"anno\":2007,\"dataNotifica\":\"2007-01-02T00:00:00.000+0000\"";
        long libera = notifica(notificata).get("pkid").asLong();
        long depositata = notifica(notificata).get("pkid").asLong();
        notifica("\"anno\":2007");
        ok("POST", "depositi", "{\"anno\":2007,\"notifica\":{\"pkid\":" + depositata + "}}");

        JsonNode ids = client.ok("POST", "notifica/search", "{\"searchParams\":{\"searchInfo\":{\"entity\":\"MesDACNotifiche\"}}}");

        List<Long> pkids = new java.util.ArrayList<>();
        ids.forEach(id -> pkids.add(id.asLong()));
        assertTrue(pkids.contains(libera));
        assertTrue(!pkids.contains(depositata));
    }

    /**
     * Outcomes are split by flgEsitoPositivo. The positive one appears in the notifiche list,
     * which leaves out the negative one; the negative one appears in the notificheScarico list.
     */
    @Test
    void esitiAreListedPositiveOrNegative() throws Exception {
        stored(esito("Consegnata", true));
        stored(esito("Irreperibile", false));

        assertTrue(ok("GET", "notifiche/getEsitiPositivi", null).findValuesAsText("des").contains("Consegnata"));
        assertTrue(!ok("GET", "notifiche/getEsitiPositivi", null).findValuesAsText("des").contains("Irreperibile"));
        assertTrue(ok("GET", "notificheScarico/getEsitiNegativi", null).findValuesAsText("des").contains("Irreperibile"));
    }

    /**
     * The depositary entry's validity ends on 2000-01-01, and each call expects a different first
     * message. Withdrawal mode without dataRitiro gives one error. A document type without its
     * number gives another. A deposit date of 2010, after the validity end, gives a third. A
     * deposit date of 1999, before the end, gives no message at all.
     */
    @Test
    void aDepositIsCheckedInOrderAndStopsAtTheFirstFault() throws Exception {
        JsonNode scaduto = ok("POST", "anagrafiche", "{\"tipo\":2,\"dataValiditaFin\":\"2000-01-01T00:00:00.000+0000\"}");
        String depositario = "\"depositario\":{\"pkid\":" + scaduto.get("pkid").asLong() + "}";

        JsonNode noRitiro = ok("POST", "depositi/validate/true", "{" + depositario + "}");
        JsonNode noNumero = ok("POST", "depositi/validate/false", "{\"dataRitiro\":\"2010-01-01T00:00:00.000+0000\",\"tipoDocumentoIdentita\":1," + depositario + "}");
        JsonNode fuoriValidita = ok("POST", "depositi/validate/false", "{\"dataDeposito\":\"2010-01-01T00:00:00.000+0000\"," + depositario + "}");
        JsonNode valido = ok("POST", "depositi/validate/false", "{\"dataDeposito\":\"1999-01-01T00:00:00.000+0000\"," + depositario + "}");

        assertEquals("dep_errNoDataRitiro", noRitiro.get("messages").get(0).get("body").asText());
        assertEquals("dep_errNoNumDocumento", noNumero.get("messages").get(0).get("body").asText());
        assertEquals("dep_errValiditaDateDepositario", fuoriValidita.get("messages").get(0).get("body").asText());
        assertEquals(0, valido.get("messages").size());
    }

    /**
     * depositarioChange answers 204 while the person behind the entry has only one institution
     * entry, and true once a second entry for the same person exists. An entry for a different
     * person still answers 204, and getNumEntiConLaStessaAn1 counts the two shared entries.
     */
    @Test
    void aDepositaryChangeIsFlaggedWhenItsPersonHasSeveralEntries() throws Exception {
        long an1 = persona("Poste Italiane");
        long primo = ok("POST", "anagrafiche", "{\"tipo\":2,\"an1\":{\"pkid\":" + an1 + "}}").get("pkid").asLong();
        long solo = anagrafica(2, "Ente unico").get("pkid").asLong();

        assertEquals(204, call("GET", "depositi/depositarioChange/" + primo, null).statusCode());
        ok("POST", "anagrafiche", "{\"tipo\":2,\"an1\":{\"pkid\":" + an1 + "}}");
        assertTrue(ok("GET", "depositi/depositarioChange/" + primo, null).get("value").asBoolean());
        assertEquals(204, call("GET", "depositi/depositarioChange/" + solo, null).statusCode());
        assertEquals("2", call("GET", "notifiche/getNumEntiConLaStessaAn1/" + primo, null).body());
    }

    /**
     * Saving with cod 0 makes a draft. The draft is found only when flgBozza is true, and the
     * plain search of the year returns only the numbered notification.
     */
    @Test
    void draftsAreSearchedApartFromTheNumberedNotifications() throws Exception {
        notifica("\"anno\":2008,\"cod\":0,\"nominativoDestinatario\":\"Bozza\"");
        notifica("\"anno\":2008,\"nominativoDestinatario\":\"Numerata\"");

        JsonNode bozze = ok("POST", "notifiche/getNotifiche", "{\"anno\":2008,\"flgBozza\":true}");
        JsonNode numerate = ok("POST", "notifiche/getNotifiche", "{\"anno\":2008}");

        assertEquals(List.of("Bozza"), bozze.findValuesAsText("nominativoDestinatario"));
        assertEquals(List.of("Numerata"), numerate.findValuesAsText("nominativoDestinatario"));
    }

    /**
     * Report type 2 groups by the institution the act goes back to. With one notification carrying
     * both institutions, the single row must name enteRestituzione and total its 4.0.
     */
    @Test
    void returnsAreReportedByTheInstitutionTheActsGoBackTo() throws Exception {
        long addebito = anagrafica(2, "Ente addebito").get("pkid").asLong();
        long restituzione = anagrafica(2, "Ente restituzione").get("pkid").asLong();
        notifica("\"anno\":2009,\"dataNotifica\":\"2009-02-01T00:00:00.000+0000\",\"flgCessato\":false,\"speseNotifica\":4.0,\"enteAddebito\":{\"pkid\":"
                + addebito + "},\"enteRestituzione\":{\"pkid\":" + restituzione + "}");

        JsonNode enti = ok("POST", "entiResoconto/getEntiResoconto", "{\"tipoResoconto\":2,\"anno\":2009}");

        assertEquals(1, enti.size());
        assertEquals(restituzione, enti.get(0).get("enteRestituzione").get("pkid").asLong());
        assertEquals(4.0, enti.get(0).get("totale").asDouble());
    }

    /**
     * A pkid with no notification behind it answers 204 on both read paths.
     */
    @Test
    void anUnknownNotificationIsNotFound() throws Exception {
        assertEquals(204, call("GET", "notifiche/987654", null).statusCode());
        assertEquals(204, call("GET", "depositi/readNotifica/987654", null).statusCode());
    }

    /**
     * Stores a contact; the tests give it the same hCod as the person it belongs to, and accesso
     * may be null.
     */
    private static An1DACRecapiti recapito(long hCod, String des, TerDACAccessi accesso) throws Exception {
        An1DACRecapiti recapito = new An1DACRecapiti();
        recapito.setHCod(hCod);
        recapito.setDes(des);
        recapito.setAccesso(accesso);
        return stored(recapito);
    }

    /**
     * Overload of persona that also sets hCod and returns the saved object instead of its pkid.
     */
    private static An1DACAnagrafeUnica persona(String nominativo, long hCod) throws Exception {
        An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
        an1.setNominativo(nominativo);
        an1.setHCod(hCod);
        return stored(an1);
    }

    /**
     * The person and both contacts share hCod 501. Once an institution entry uses Sede, the
     * person's free contacts are only Ufficio, while the person's own view still lists both, Sede
     * first.
     */
    @Test
    void theContactsOfAPersonLeaveOutThoseThatAnInstitutionUses() throws Exception {
        long an1 = persona("Provincia", 501).getPkid();
        long sede = recapito(501, "Sede", null).getPkid();
        long ufficio = recapito(501, "Ufficio", null).getPkid();
        ok("POST", "anagrafiche", "{\"tipo\":2,\"an1\":{\"pkid\":" + an1 + "},\"recapito\":{\"pkid\":" + sede + "}}");

        JsonNode liberi = ok("GET", "anagrafiche/getRecapitiByIdAn1/" + an1, null);
        JsonNode anagrafica = ok("GET", "anagrafiche/an1/" + an1, null);

        assertEquals(List.of(ufficio), List.of(liberi.get(0).asLong()));
        assertEquals(1, liberi.size());
        assertEquals(an1, anagrafica.get("idAn1").asLong());
        assertEquals(List.of("Sede", "Ufficio"), anagrafica.get("recapiti").findValuesAsText("des"));
    }

    /**
     * Builds a zoning root with two child zones, and only Centro holds the access Via Roma 1. The
     * zonatura global parameter is set to the root's pkid, and a messenger is assigned to Centro.
     * The default zoning must list the two children, Nord before Centro. A contact at that access
     * must get the Centro messenger and the address "Via Roma 1", area description and civic
     * number joined by a space.
     */
    @Test
    void theMessengerOfAnAddressIsTheOneOfItsZone() throws Exception {
        TerDACAree via = new TerDACAree();
        via.setDes("Via Roma");
        TerDACAccessi accesso = new TerDACAccessi();
        accesso.setArea(stored(via));
        accesso.setCivico("1");
        accesso = stored(accesso);
        TerDACZone zonatura = new TerDACZone();
        zonatura.setDes("Zonatura");
        zonatura = stored(zonatura);
        TerDACZone nord = new TerDACZone();
        nord.setZonaPadre(zonatura);
        long pkidNord = stored(nord).getPkid();
        TerDACZone centro = new TerDACZone();
        centro.setZonaPadre(zonatura);
        centro.setAccessi(List.of(accesso));
        long pkidCentro = stored(centro).getPkid();
        config("zonatura", String.valueOf(zonatura.getPkid()));
        long messo = ok("POST", "anagrafiche", "{\"tipo\":1,\"an1\":{\"pkid\":" + persona("Messo del centro") + "},\"zona\":{\"pkid\":"
                + pkidCentro + "}}").get("pkid").asLong();
        long residenza = recapito(502, "Residenza", accesso).getPkid();

        JsonNode foglie = ok("GET", "anagrafiche/getZonaturaDefault/", null);
        JsonNode destinatario = ok("GET", "notifiche/getRecapitoResidenza/" + residenza, null);

        assertEquals(List.of(pkidNord, pkidCentro), List.of(foglie.get(0).asLong(), foglie.get(1).asLong()));
        assertEquals(messo, destinatario.get("messo").get("pkid").asLong());
        assertEquals("Via Roma 1", destinatario.get("indirizzo").asText());
    }

    /**
     * The outcome's subject template has {NUMERO}, {ANNO} and {DESTINATARIO}. For notification 1
     * of 2010 to Bianchi it is expected as "Notifica 1/2010 a Bianchi". The duration of 15 must
     * match the act type's giorniDurataAffissione, and idOggetto must point back at the
     * notification.
     */
    @Test
    void aPublicationIsMadeFromTheNotificationAndTheSubjectOfItsOutcome() throws Exception {
        MesDACEsiti esito = esito("Affissione", false);
        esito.setOggettoAffissione("Notifica {NUMERO}/{ANNO} a {DESTINATARIO}");
        long pkidEsito = stored(esito).getPkid();
        long atto = ok("POST", "tipiAtto", "{\"des\":\"Avviso\",\"giorniDurataAffissione\":15}").get("pkid").asLong();
        long pkid = notifica("\"anno\":2010,\"nominativoDestinatario\":\"Bianchi\",\"esito\":{\"pkid\":" + pkidEsito
                + "},\"tipoAtto\":{\"pkid\":" + atto + "}").get("pkid").asLong();

        JsonNode affissione = ok("GET", "notificheScarico/creaAffissione/" + pkid, null);

        assertEquals("Notifica 1/2010 a Bianchi", affissione.get("oggetto").asText());
        assertEquals(15, affissione.get("durata").asInt());
        assertEquals(pkid, affissione.get("idOggetto").asLong());
    }

    /**
     * Stores one global parameter under the application prefix mes.
     */
    private static void config(String key, String value) throws Exception {
        AutDACGlobalParams param = new AutDACGlobalParams();
        param.setAppPrefix("mes");
        param.setParamKey(key);
        param.setParamValue(value);
        stored(param);
    }

    /**
     * The four document parameters are stored before the discharge. A notification with 5.0 of
     * costs and a requesting institution then gets an accounting document whose text carries its
     * number and year, and isDocPagato answers false.
     */
    @Test
    void aDischargeWithCostsDueMakesTheirAccountingDocument() throws Exception {
        config("causaleDoc", "1");
        config("dirittiNotificaDoc", "2");
        config("speseNotificaDoc", "3");
        config("spesePostaliDoc", "4");
        long ente = anagrafica(2, "Ente con spese").get("pkid").asLong();
        JsonNode notifica = notifica("\"anno\":2011,\"speseNotifica\":5.0,\"enteRichiedente\":{\"pkid\":" + ente + "}");

        JsonNode scaricata = ok("POST", "notificheScarico/salva/true", notifica.toString());

        assertEquals("Spese di notifica N.1/2011", scaricata.get("documentoContabile").get("asString").asText());
        assertEquals("false", call("GET", "notificheScarico/isDocPagato/" + scaricata.get("pkid").asLong(), null).body());
    }

    /**
     * A publication record pointing at the notification by class name and pkid is stored first.
     * The discharge then carries an outcome set only with a description and the positive flag,
     * plus a changed note. The answer must hold msgErrorEsitoSenzaFlgAffissione, nested two levels
     * under messages, and the stored note must still read "prima".
     */
    @Test
    void aDischargeOfAPublishedNotificationNeedsAnOutcomeThatPublishes() throws Exception {
        long esito = stored(esito("Non pubblicabile", true)).getPkid();
        JsonNode notifica = notifica("\"anno\":2012,\"noteScarico\":\"prima\"");
        AlbDACAffissioni affissione = new AlbDACAffissioni();
        affissione.setClasseOggetto(MesDACNotifiche.class.getName());
        affissione.setIdOggetto(notifica.get("pkid").asLong());
        stored(affissione);
        ((ObjectNode) notifica).put("noteScarico", "dopo");
        ((ObjectNode) notifica).set("esito", SuiteTestClient.JSON.readTree("{\"pkid\":" + esito + "}"));

        JsonNode answer = ok("POST", "notificheScarico/salva/false", notifica.toString());

        assertEquals("msgErrorEsitoSenzaFlgAffissione", answer.get("messages").get("messages").get(0).get("body").asText());
        assertEquals("prima", ok("GET", "notifiche/" + notifica.get("pkid").asLong(), null).get("noteScarico").asText());
    }

    /**
     * Builds an unsaved outcome; callers that need its pkid pass it through stored.
     */
    private static MesDACEsiti esito(String des, boolean positivo) {
        MesDACEsiti esito = new MesDACEsiti();
        esito.setDes(des);
        esito.setFlgEsitoPositivo(positivo);
        return esito;
    }
}
