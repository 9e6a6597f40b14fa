/*
 * Drives the personnel module's REST endpoints end to end through one SuiteTestClient shared by
 * every test. Each test seeds rows directly with stored and ente from GpxCURestTest, then calls
 * the endpoints with JSON bodies built by string concatenation. It checks the answers' JSON, their
 * status codes or, through GpxBLGTabBase queries, the rows left behind. Since the database is
 * shared, lists are searched by pkid or text through byPkid and byText, and seeded codes and
 * entity names mostly end in 19 to keep this class's rows recognisable.
 */
package it.normenix.suite.personale.pri;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.messages.email.MsgDACEmailAccounts;
import it.saga.pubblici.personale.dac.GpxDACContrcateg;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpcedolone;
import it.saga.pubblici.personale.dac.GpxDACPdtipo;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;
import it.saga.pubblici.personale.dac.GpxDACPersfondipens;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.dac.GpxDACContrev;
import java.util.Date;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.dac.GpxDACVervoce;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;
import it.saga.pubblici.personale.dac.GpxDACSettore;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACGrpperscontab;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACXtcella;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.dac.GpxDACXtgruppo;
import it.saga.pubblici.personale.dac.GpxDACXtimporti;
import it.saga.pubblici.personale.dac.GpxDACXttrascinfo;
import it.saga.pubblici.personale.dac.GpxDACXttrascod;
import it.saga.pubblici.personale.dac.GpxDACTpexpersinfo;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACPersl104;
import it.saga.pubblici.personale.dac.GpxDACPersl104WSLog;
import it.saga.pubblici.personale.dac.GpxDACPersl104dett;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtStato;
import it.saga.pubblici.personale.dac.GpxDACMtStatoDett;
import it.saga.pubblici.personale.dac.GpxDACMtMissioneVar;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACTracevass;
import it.saga.pubblici.personale.dac.visitMed.GpxDACVisiteMed;
import it.saga.pubblici.personale.dac.visitMed.GpxDACPersVisMed;
import it.saga.pubblici.personale.dac.GpxDACGrpelabxced;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACFascinfo;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.anagrafe.AnaDACRelazioni;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's tables from the export of pay slips to the persons, called over HTTP on data the test puts in first. */
class GpxExpoCartToPersonaRestTest {

    private static SuiteTestClient client;

    /**
     * Runs once before the first test; every test calls through the client, so nothing can run if
     * this fails.
     */
    @BeforeAll
    static void start() throws Exception {
        // gpx_web is the application prefix the client is started for; the same prefix is sent in
        // the global parameter test's body.
        client = SuiteTestClient.start("gpx_web");
    }

    /**
     * Runs once after the last test, releasing the client created in start.
     */
    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /** The element of the list with that pkid (other test classes may have put in more on the same database). */
    private static JsonNode byPkid(JsonNode list, long pkid) {
        // The pkid is compared as text, so a numeric JSON pkid of 42 matches the string "42"
        // produced here, whatever the node's JSON type.
        return byText(list, "pkid", String.valueOf(pkid));
    }

    /** The element of the list whose field holds that text (other test classes may have put in more on the same database). */
    private static JsonNode byText(JsonNode list, String field, String text) {
        // Scans in list order and returns the first match, so with duplicate texts the earliest
        // element wins; path is used rather than get so an element lacking the field gives a
        // missing node instead of null and is simply skipped.
        for (JsonNode element : list) {
            if (text.equals(element.path(field).asText())) {
                return element;
            }
        }
        // Thrown as an AssertionError so JUnit reports a failed test rather than an error, with
        // the whole list in the message to show what did come back.
        throw new AssertionError("no element " + text + " in " + list);
    }

    /** An entity's users see its own links and the shared ones (no entity), by text, not another entity's; the kinds in use are offered. */
    @Test
    void usefulLinksOfAnEntityIncludeTheSharedOnes() throws Exception {
        GpxDACEnteaz ente = ente("LNK19");
        // The first link belongs to LNK19, the second has no enteaz and is therefore shared, and
        // the third belongs to LNK19B; the entity's list must return the first two and leave out
        // the third.
        client.ok("POST", "linkutili", "{\"desLink\":\"Zeta\",\"desUrl\":\"http://z\",\"codTipologia\":\"W\",\"enteaz\":{\"pkid\":" + ente.getPkid() + "}}");
        client.ok("POST", "linkutili", "{\"desLink\":\"Alfa\",\"desUrl\":\"http://a\",\"codTipologia\":\"D\"}");
        client.ok("POST", "linkutili", "{\"desLink\":\"Altro\",\"enteaz\":{\"pkid\":" + ente("LNK19B").getPkid() + "}}");
        // Asked for LNK19, exactly two links must come back: its own and the shared one.
        JsonNode list = client.ok("GET", "linkutili/getLinkutiliList/" + ente.getPkid(), null);
        assertEquals(2, list.size());
        // Alfa was posted after Zeta yet comes first, so the list is ordered by link text and not
        // by insertion.
        assertEquals("Alfa", list.get(0).get("desLink").asText());
        assertEquals("http://z", list.get(1).get("desUrl").asText());
        // getAll has no entity filter, so all three links posted here count; the exact size of 3
        // also requires that no other links are in the table.
        assertEquals(3, client.ok("GET", "linkutili/getAll", null).size());
        JsonNode kinds = client.ok("GET", "linkutili/getCodTipLink", null);
        // Kinds D and W were used, so two kinds are offered, with D first.
        assertEquals(2, kinds.size());
        assertEquals("D", kinds.get(0).get("value").asText());
    }

    /** A travel agency is saved only by the administrator or a user who manages the agencies (403 otherwise), and is listed with the columns of its statements. */
    @Test
    void travelAgenciesAreListed() throws Exception {
        // callAs runs the request as the user named utente; lacking the administrator's or agency
        // manager's right, the save must be refused with 403 before the default user saves.
        assertEquals(403, client.callAs("utente", "POST", "mtagenzia", "{\"desColdiritti\":\"X\"}").statusCode());
        // codSepannonummiss is sent as a slash and not checked afterwards; only the description
        // and the defaulted flag are read back.
        JsonNode saved = client.ok("POST", "mtagenzia", "{\"desColdiritti\":\"DIRITTI\",\"codSepannonummiss\":\"/\"}");
        // The agency is located by its pkid among every agency listed, so rows saved by other
        // tests do not disturb the check.
        JsonNode agenzia = byPkid(client.ok("GET", "mtagenzia/getList", null), saved.get("pkid").asLong());
        assertEquals("DIRITTI", agenzia.get("desColdiritti").asText());
        // flgConfrnumdocext was not sent, so it must come back false.
        assertEquals(false, agenzia.get("flgConfrnumdocext").asBoolean());
    }

    /** A reason for the end of a disciplinary proceeding saved is listed and read by its pkid; an unknown pkid reads nothing. */
    @Test
    void reasonsOfTheEndOfAProceedingAreSavedAndRead() throws Exception {
        JsonNode saved = client.ok("POST", "pdmotfine", "{\"codMotfine\":\"ARCH\",\"desMotfine\":\"Archiviazione\"}");
        // get(0) requires ARCH to be the first reason listed, which holds when the table held no
        // other reasons before this one.
        assertEquals("ARCH", client.ok("GET", "pdmotfine/getAll", null).get(0).get("codMotfine").asText());
        assertEquals("Archiviazione", client.ok("GET", "pdmotfine/" + saved.get("pkid").asLong(), null).get("desMotfine").asText());
        // 987654 is a pkid chosen not to exist; reading a missing record answers 204 No Content
        // rather than an error, and call is used because it exposes the status code.
        assertEquals(204, client.call("GET", "pdmotfine/987654", null).statusCode());
    }

    /** The phases, origins and further informations of a kind of disciplinary proceeding are listed with their kind. */
    @Test
    void phasesOriginsAndInformationsOfAProceedingAreListedWithTheirKind() throws Exception {
        // One stored proceeding kind is shared by the phase and the origin, so both can be checked
        // against the same pkid.
        long tipo = stored(new GpxDACPdtipo()).getPkid();
        client.ok("POST", "pdfase", "{\"codFase\":\"CONT\",\"desFase\":\"Contestazione\",\"pdtipo\":{\"pkid\":" + tipo + "}}");
        client.ok("POST", "pdorigine", "{\"codOrigine\":\"SEGN\",\"pdtipo\":{\"pkid\":" + tipo + "}}");
        // The further information is posted without any pdtipo, unlike the phase and the origin.
        client.ok("POST", "pdinfoagg", "{\"desInfoagg\":\"Recidiva\"}");
        // get(0) assumes the phase posted here is the first listed.
        JsonNode fase = client.ok("GET", "pdfase/getAll", null).get(0);
        assertEquals("Contestazione", fase.get("desFase").asText());
        assertEquals(tipo, fase.get("pdtipo").get("pkid").asLong());
        assertEquals(tipo, client.ok("GET", "pdorigine/getAll", null).get(0).get("pdtipo").get("pkid").asLong());
        JsonNode info = client.ok("GET", "pdinfoagg/getAll", null).get(0);
        assertEquals("Recidiva", info.get("desInfoagg").asText());
        // The path chain yields 0 whether pdtipo is absent or JSON null, so this checks only that
        // the information carries no kind.
        assertEquals(0, info.path("pdtipo").path("pkid").asLong());
    }

    /** Infringements are found by category of contract and by a part of their code, in any case; a filter that nothing matches finds nothing. */
    @Test
    void infringementsAreFoundByCategoryAndCode() throws Exception {
        long categ = stored(new GpxDACContrcateg()).getPkid();
        // RIT1 is tied to the category and RIT2 has none, so the category filter must separate
        // them.
        client.ok("POST", "pdviolazione", "{\"codViolazione\":\"RIT1\",\"desViolazione\":\"Ritardo\",\"contrcateg\":{\"pkid\":" + categ + "}}");
        client.ok("POST", "pdviolazione", "{\"codViolazione\":\"RIT2\",\"desViolazione\":\"Ritardo\"}");
        // The code filter is sent in lower case as rit yet matches RIT1, showing a
        // case-insensitive partial match; the category filter then drops RIT2.
        JsonNode found = client.ok("POST", "pdviolazione/getList", "{\"codViolazione\":\"rit\",\"contrcateg\":{\"pkid\":" + categ + "}}");
        assertEquals(1, found.size());
        assertEquals("RIT1", found.get(0).get("codViolazione").asText());
        // tard is only the middle of Ritardo, and with no category filter both infringements
        // match, so the description filter is a partial match too.
        assertEquals(2, client.ok("POST", "pdviolazione/getList", "{\"desViolazione\":\"tard\"}").size());
        // A code filter matching nothing answers 204 rather than an empty list.
        assertEquals(204, client.call("POST", "pdviolazione/getList", "{\"codViolazione\":\"ZZ\"}").statusCode());
    }

    /** The user's log lines of an operation come in the order of their line number, without another operation's. */
    @Test
    void logLinesOfAnOperationComeInOrder() throws Exception {
        // Lines are posted as row 2 then row 1, so reading row 1 first proves ordering by qtaRiga
        // and not by insertion.
        client.ok("POST", "log", "{\"codOperazione\":\"IMP19\",\"qtaRiga\":2,\"desLog\":\"seconda\"}");
        client.ok("POST", "log", "{\"codOperazione\":\"IMP19\",\"qtaRiga\":1,\"desLog\":\"prima\"}");
        // Row 0 of another operation code must not appear in IMP19's lines.
        client.ok("POST", "log", "{\"codOperazione\":\"ALTRA\",\"qtaRiga\":0}");
        // The body is the bare operation code, not a JSON object.
        JsonNode lines = client.ok("POST", "log/caricaGridDettagli", "IMP19");
        assertEquals(2, lines.size());
        assertEquals("prima", lines.get(0).get("desLog").asText());
        // An operation with no lines answers 204.
        assertEquals(204, client.call("POST", "log/caricaGridDettagli", "NESSUNA").statusCode());
    }

    /** A group of payroll runs of a group of pay slip books is saved and read by its pkid with its group. */
    @Test
    void groupsOfPayrollRunsOfABookAreSavedAndRead() throws Exception {
        long grp = stored(new GpxDACGrpcedolone()).getPkid();
        // qtaProgr 1 and the description are stored with a link to the stored book group, which
        // the read must return by its pkid.
        JsonNode saved = client.ok("POST", "grpelabxced", "{\"qtaProgr\":1,\"desGrpelab\":\"Gennaio\",\"grpcedolone\":{\"pkid\":" + grp + "}}");
        JsonNode read = client.ok("GET", "grpelabxced/" + saved.get("pkid").asLong(), null);
        assertEquals("Gennaio", read.get("desGrpelab").asText());
        assertEquals(grp, read.get("grpcedolone").get("pkid").asLong());
    }

    /** A global parameter of the application saved is read by its pkid; deleted, it reads nothing. */
    @Test
    void globalParametersAreSavedReadAndDeleted() throws Exception {
        // appPrefix, key and value are posted as plain strings; the value is read back as the text
        // 2026.
        JsonNode saved = client.ok("POST", "globalParams", "{\"appPrefix\":\"gpx_web\",\"paramKey\":\"ANNO\",\"paramValue\":\"2026\"}");
        long pkid = saved.get("pkid").asLong();
        assertEquals("2026", client.ok("GET", "globalParams/" + pkid, null).get("paramValue").asText());
        // The delete's own answer is ignored; the 204 of the following read is what proves the
        // record is gone.
        client.call("DELETE", "globalParams", "{\"pkid\":" + pkid + "}");
        assertEquals(204, client.call("GET", "globalParams/" + pkid, null).statusCode());
    }

    /** The pay slips' mail of an entity (subject, text, mail account) is saved, read back, and saved again over the same records. */
    @Test
    void payslipMailOfAnEntityIsSavedAndRead() throws Exception {
        long ente = ente("MAIL19").getPkid();
        // The first save for MAIL19 must answer the JSON boolean true.
        assertEquals(true, client.ok("POST", "infomail/salva", "{\"ente\":{\"pkid\":" + ente + "},\"oggetto\":\"Cedolino\",\"messaggio\":\"In allegato\",\"posta\":7}").asBoolean());
        // A second save for the same entity with another subject and account must overwrite the
        // first rather than add a record.
        client.ok("POST", "infomail/salva", "{\"ente\":{\"pkid\":" + ente + "},\"oggetto\":\"Cedolino di maggio\",\"messaggio\":\"In allegato\",\"posta\":8}");
        JsonNode read = client.ok("GET", "infomail/caricaDatiInfo/" + ente, null);
        assertEquals("Cedolino di maggio", read.get("oggetto").asText());
        // The account is 8, the second save's value, confirming the overwrite.
        assertEquals(8, read.get("posta").asLong());
        assertEquals(ente, read.get("ente").get("pkid").asLong());
    }

    /** The mail accounts are offered by description; the pay slips' notice of an entity sends both ways until it is saved with its own choice. */
    @Test
    void payslipNoticeOfAnEntityKeepsItsWaysOfSending() throws Exception {
        MsgDACEmailAccounts account = new MsgDACEmailAccounts();
        account.setDes("Ufficio personale");
        // account is reassigned to the stored copy so its pkid can be sent and compared later.
        account = stored(account);
        JsonNode accounts = client.ok("GET", "infonotpub/caricaDatasource", null);
        // The last element is taken, so the account stored here must come last in the offered
        // list; asString holds its description.
        assertEquals("Ufficio personale", accounts.get(accounts.size() - 1).get("asString").asText());
        long ente = ente("NOT19").getPkid();
        // Before any save the entity's notice reads flgNotifica true, the default under which it
        // is sent both ways.
        assertEquals(true, client.ok("GET", "infonotpub/caricaDatiInfo/" + ente, null).get("flgNotifica").asBoolean());
        // Saved with mail on, notification off, and the real account's pkid as posta.
        client.ok("POST", "infonotpub/salva", "{\"ente\":{\"pkid\":" + ente + "},\"oggetto\":\"Avviso\",\"flgMail\":true,\"flgNotifica\":false,\"posta\":" + account.getPkid() + "}");
        JsonNode read = client.ok("GET", "infonotpub/caricaDatiInfo/" + ente, null);
        assertEquals(false, read.get("flgNotifica").asBoolean());
        assertEquals(true, read.get("flgMail").asBoolean());
        // getPkid returns a boxed value, so the cast unboxes it for the long overload of
        // assertEquals.
        assertEquals((long) account.getPkid(), read.get("posta").asLong());
    }

    /** A person is read with the name, surname and sex of their single-register record. */
    @Test
    void personIsReadWithTheNameOfTheRegister() throws Exception {
        An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
        an1.setNome("Anna");
        an1.setCognome("Rossi");
        an1.setSesso(2);
        GpxDACPersona persona = new GpxDACPersona();
        // The register record is stored before the person refers to it, so the link carries a real
        // pkid.
        an1 = stored(an1);
        persona.setAnagUnica(an1);
        persona = stored(persona);
        JsonNode read = client.ok("GET", "persona/nomeCognome/" + persona.getPkid(), null);
        assertEquals("Anna", read.get("nome").asText());
        assertEquals("Rossi", read.get("cognome").asText());
        // The stored sex code 2 is answered as the letter F.
        assertEquals("F", read.get("sesso").asText());
        // longValue unboxes the register pkid for the comparison with the JSON long.
        assertEquals(an1.getPkid().longValue(), read.get("anagUnica").get("pkid").asLong());
    }

    /**
     * Stores two meta information kinds, links them through gertpmeta as parent and child, and
     * reads the link back by its pkid to check that each side keeps its own kind.
     */
    @Test
    void linkBetweenKindsOfMetaInformationIsSavedAndRead() throws Exception {
        GpxDACTpmeta padre = new GpxDACTpmeta();
        padre.setCodTpmeta("P19");
        GpxDACTpmeta figlio = new GpxDACTpmeta();
        figlio.setCodTpmeta("F19");
        // Both kinds are stored before the POST so their pkids can be written into the body.
        long p = stored(padre).getPkid(), f = stored(figlio).getPkid();
        JsonNode saved = client.ok("POST", "gertpmeta", "{\"tpmetapadre\":{\"pkid\":" + p + "},\"tpmetafiglio\":{\"pkid\":" + f + "}}");
        JsonNode read = client.ok("GET", "gertpmeta/" + saved.get("pkid").asLong(), null);
        assertEquals(p, read.get("tpmetapadre").get("pkid").asLong());
        assertEquals(f, read.get("tpmetafiglio").get("pkid").asLong());
    }

    /** The accounting groups of an entity come by description; code and description filter them, and none found answers with no content. */
    @Test
    void accountingGroupsOfAnEntityAreFilteredByCodeAndDescription() throws Exception {
        long ente = ente("GPC19").getPkid();
        // GPC19 gets B1 and A1; A2 belongs to GPD19 and must be left out of every GPC19 query
        // below.
        client.ok("POST", "grpperscontab", "{\"codGrpperscontab\":\"B1\",\"desGrpperscontab\":\"Tecnici\",\"enteaz\":{\"pkid\":" + ente + "}}");
        client.ok("POST", "grpperscontab", "{\"codGrpperscontab\":\"A1\",\"desGrpperscontab\":\"Amministrativi\",\"enteaz\":{\"pkid\":" + ente + "}}");
        client.ok("POST", "grpperscontab", "{\"codGrpperscontab\":\"A2\",\"desGrpperscontab\":\"Altri\",\"enteaz\":{\"pkid\":" + ente("GPD19").getPkid() + "}}");
        JsonNode all = client.ok("GET", "grpperscontab/getListEnteFiltered/" + ente, null);
        assertEquals(2, all.size());
        // A1 was posted second yet comes first, because Amministrativi sorts before Tecnici by
        // description.
        assertEquals("Amministrativi", all.get(0).get("desGrpperscontab").asText());
        // The path segments b and tec filter code and description together, both in lower case,
        // and find B1.
        assertEquals("B1", client.ok("GET", "grpperscontab/getList/" + ente + "/b/tec", null).get(0).get("codGrpperscontab").asText());
        // The code filter a finds A1 only, since A2 belongs to the other entity.
        assertEquals(1, client.ok("GET", "grpperscontab/getListCodFiltered/" + ente + "/a", null).size());
        // listaPerEnte returns both of the entity's groups without any filter.
        assertEquals(2, client.ok("GET", "grpperscontab/listaPerEnte/" + ente, null).size());
        // A description filter of zzz matches nothing and answers 204.
        assertEquals(204, client.call("GET", "grpperscontab/getListDesFiltered/" + ente + "/zzz", null).statusCode());
    }

    /**
     * Adds one category to each of two stored funds, then lists by the first fund: only its own
     * category C1, with its description, may come back.
     */
    @Test
    void categoriesOfAPensionFundAreListedByFund() throws Exception {
        GpxDACFondipens fondo = stored(new GpxDACFondipens());
        client.ok("POST", "fondipenscat", "{\"codCategoria\":\"C1\",\"desCategoria\":\"Dirigenti\",\"fondipens\":{\"pkid\":" + fondo.getPkid() + "}}");
        client.ok("POST", "fondipenscat", "{\"codCategoria\":\"C2\",\"fondipens\":{\"pkid\":" + stored(new GpxDACFondipens()).getPkid() + "}}");
        JsonNode list = client.ok("GET", "fondipenscat/fondiPensCatXFondipens/" + fondo.getPkid(), null);
        assertEquals(1, list.size());
        assertEquals("Dirigenti", list.get(0).get("desCategoria").asText());
    }


    /** The tax and social security rows of another income are read by that income, in the order saved; an unknown income reads nothing. */
    @Test
    void rowsOfAnotherIncomeAreReadByIncome() throws Exception {
        // Two other incomes; rows of altra2 must never appear when reading altra.
        long altra = stored(new GpxDACAltraretr()).getPkid(), altra2 = stored(new GpxDACAltraretr()).getPkid();
        client.ok("POST", "fiscaltra", "{\"impImponibile\":100.5,\"altraretr\":{\"pkid\":" + altra + "}}");
        client.ok("POST", "fiscaltra", "{\"impImponibile\":7,\"altraretr\":{\"pkid\":" + altra + "}}");
        client.ok("POST", "fiscaltra", "{\"impImponibile\":9,\"altraretr\":{\"pkid\":" + altra2 + "}}");
        JsonNode fisc = client.ok("GET", "fiscaltra/leggiByAltraRetr/" + altra, null);
        assertEquals(2, fisc.size());
        // 100.5 was saved first, so the rows follow insertion order; 100.5 is exactly
        // representable as a double, so the exact comparison is sound.
        assertEquals(100.5, fisc.get(0).get("impImponibile").asDouble());
        client.ok("POST", "socaltra", "{\"altraretr\":{\"pkid\":" + altra2 + "}}");
        // The social security row is read by the income it was saved under.
        assertEquals(altra2, client.ok("GET", "socaltra/leggiByAltraRetr/" + altra2, null).get(0).get("altraretr").get("pkid").asLong());
        // An unknown income answers 204.
        assertEquals(204, client.call("GET", "socaltra/leggiByAltraRetr/987654", null).statusCode());
    }

    /** The cases of the disciplinary proceedings are found by kind of proceeding, category of contract and text in their description, in the order saved. */
    @Test
    void casesOfProceedingsAreFoundByKindCategoryAndText() throws Exception {
        long tipo = stored(new GpxDACPdtipo()).getPkid(), categ = stored(new GpxDACContrcateg()).getPkid();
        // The first case carries both kind and category, the second the kind only.
        client.ok("POST", "pdfattispecie", "{\"desFattispecie\":\"Assenza ingiustificata\",\"pdtipo\":{\"pkid\":" + tipo + "},\"contrcateg\":{\"pkid\":" + categ + "}}");
        client.ok("POST", "pdfattispecie", "{\"desFattispecie\":\"Ritardo\",\"pdtipo\":{\"pkid\":" + tipo + "}}");
        // Filtering by the kind alone matches both cases.
        assertEquals(2, client.ok("POST", "pdfattispecie/getList", "{\"pdtipo\":{\"pkid\":" + tipo + "}}").size());
        // Adding the category and the text ingiust narrows the answer to the first case.
        JsonNode found = client.ok("POST", "pdfattispecie/getList", "{\"pdtipo\":{\"pkid\":" + tipo + "},\"contrcateg\":{\"pkid\":" + categ + "},\"desFattispecie\":\"ingiust\"}");
        assertEquals(1, found.size());
        assertEquals("Assenza ingiustificata", found.get(0).get("desFattispecie").asText());
        // A description nobody holds answers 204.
        assertEquals(204, client.call("POST", "pdfattispecie/getList", "{\"desFattispecie\":\"nessuna\"}").statusCode());
    }

    /**
     * Posts a kind of mission document and requires the list to end with it, matching both its
     * saved pkid and its description.
     */
    @Test
    void kindsOfDocumentsOfMissionsAreListed() throws Exception {
        JsonNode saved = client.ok("POST", "mtTipoDoc", "{\"codTipoDoc\":\"FT\",\"desTipoDoc\":\"Fattura\"}");
        JsonNode list = client.ok("GET", "mtTipoDoc/tipoDocList", null);
        assertEquals(saved.get("pkid").asLong(), list.get(list.size() - 1).get("pkid").asLong());
        assertEquals("Fattura", list.get(list.size() - 1).get("desTipoDoc").asText());
    }

    /** The economic categories of a contract's revision: the top levels saved under the revision in the grid's order, the leaves under their level; a level with leaves may not be deleted, a level needs its revision and code. */
    @Test
    void levelsOfARevisionAreSavedAsATree() throws Exception {
        GpxDACContrev rev = new GpxDACContrev();
        // This start date is the one the root's label below renders as 01/01/2024.
        rev.setDtaInizio(new Date(1704067200000L));
        long r = stored(rev).getPkid();
        // The first element of livelloPadre is the root built for the revision, whose label
        // carries the revision's date.
        JsonNode padre = client.ok("GET", "livello/livelloPadre/" + r, null).get(0);
        assertEquals("CATEGORIE ECONOMICHE - Revisione del 01/01/2024", padre.get("asString").asText());
        // Fragment reused to tie every new level to revision r.
        String contrev = "\"contrev\":{\"pkid\":" + r + "}";
        // The array starts with the root exactly as returned, followed by B and then A; the later
        // read must keep this grid order rather than sorting by code.
        assertEquals(true, client.ok("POST", "livello/savLivello", "[" + padre + ",{\"codLivello\":\"B\",\"flgFoglia\":false," + contrev
                + "},{\"codLivello\":\"A\",\"flgFoglia\":false," + contrev + "}]").asBoolean());
        JsonNode livelli = client.ok("GET", "livello/livelli/" + r, null);
        assertEquals("B", livelli.get(0).get("codLivello").asText());
        assertEquals("A", livelli.get(1).get("codLivello").asText());
        // B is sent first, as read back, followed by its new leaf B1, which is saved under it.
        client.ok("POST", "livello/savLivello", "[" + livelli.get(0) + ",{\"codLivello\":\"B1\",\"flgFoglia\":true," + contrev + "}]");
        // B's pkid is taken from the read, since the save's answer is not kept.
        long b = livelli.get(0).get("pkid").asLong();
        assertEquals("B1", client.ok("GET", "livello/foglieLivello/" + r + "/" + b, null).get(0).get("codLivello").asText());
        // Validating the deletion of B, which now holds a leaf, must answer ERRORE with error code
        // 3 first in its list.
        JsonNode del = client.ok("POST", "livello/validaDelLivello", livelli.get(0).toString());
        assertEquals("ERRORE", del.get("stato").asText());
        assertEquals(3, del.get("listaErrori").get(0).asInt());
        // A has no leaves, so its deletion validates OK.
        assertEquals("OK", client.ok("POST", "livello/validaDelLivello", livelli.get(1).toString()).get("stato").asText());
        // A level carrying only flgFoglia yields the error list [0,4]; the comparison is on JSON
        // text, so both codes and their order must match.
        assertEquals("[0,4]", client.ok("POST", "livello/validaSaveLivello", "{\"flgFoglia\":true}").get("listaErrori").toString());
    }

    /** A reason of a change of career keeps the kinds of entry it determines; the kinds are read with that mark. */
    @Test
    void reasonOfACareerChangeKeepsTheKindsItDetermines() throws Exception {
        GpxDACTpmeta t1 = new GpxDACTpmeta();
        t1.setCodTpmeta("MC1");
        GpxDACTpmeta t2 = new GpxDACTpmeta();
        t2.setCodTpmeta("MC2");
        long p1 = stored(t1).getPkid(), p2 = stored(t2).getPkid();
        // pkid -1 marks a new reason; of the two kinds sent, only p1 is marked as determined by
        // it.
        JsonNode saved = client.ok("POST", "motcurr/salva", "{\"pkid\":-1,\"codMotCurr\":\"ASS\",\"flgMotIni\":true,\"listaTpmetaLite\":[{\"pkid\":" + p1
                + ",\"indDetMotCur\":true},{\"pkid\":" + p2 + ",\"indDetMotCur\":false}]}");
        // The trailing true is passed as a path segment as given; the answer lists kinds with
        // their mark for this reason.
        JsonNode flags = client.ok("GET", "motcurr/leggiTpmetaFlag/" + saved.get("pkid").asLong() + "/true", null);
        // The answer may hold other kinds, unmarked; every marked one must be p1.
        int marked = 0;
        for (JsonNode t : flags) {
            if (t.get("indDetMotCur").asBoolean()) {
                marked++;
                assertEquals(p1, t.get("pkid").asLong());
            }
        }
        // Exactly one kind is marked, so p2's false mark was stored too.
        assertEquals(1, marked);
        // get(0) requires ASS to be first among the reasons listed.
        assertEquals("ASS", client.ok("GET", "motcurr/motcurrList", null).get(0).get("codMotCurr").asText());
    }

    /** The versions of pay items placed in a value of a grouping are read for an entity, or with no entity (-1) those shared; the grouping is not multi-entity unless set so. */
    @Test
    void payItemsOfAGroupingValueAreReadByEntity() throws Exception {
        GpxDACTpgrvox tipo = new GpxDACTpgrvox();
        tipo.setCodTpgrvox("CONTAB");
        GpxDACValgrvox valore = new GpxDACValgrvox();
        // The grouping value needs its kind stored first, which is done inline.
        valore.setTpgrvox(stored(tipo));
        long v = stored(valore).getPkid(), ente = ente("GRV19").getPkid();
        long vervoce = stored(new GpxDACVervoce()).getPkid();
        // The same value and pay item version are placed twice: once for GRV19 and once with no
        // entity.
        client.ok("POST", "grpvox", "{\"valgrvox\":{\"pkid\":" + v + "},\"vervoce\":{\"pkid\":" + vervoce + "},\"enteaz\":{\"pkid\":" + ente + "}}");
        client.ok("POST", "grpvox", "{\"valgrvox\":{\"pkid\":" + v + "},\"vervoce\":{\"pkid\":" + vervoce + "}}");
        // Read for GRV19, only the row carrying that entity comes back.
        JsonNode diEnte = client.ok("GET", "grpvox/grpvoxDiValgrvox/" + v + "/" + ente, null);
        assertEquals(1, diEnte.size());
        assertEquals(vervoce, diEnte.get(0).get("vervoce").get("pkid").asLong());
        assertEquals(ente, diEnte.get(0).get("enteaz").get("pkid").asLong());
        // -1 in the path asks for the rows without an entity.
        JsonNode comuni = client.ok("GET", "grpvox/grpvoxDiValgrvox/" + v + "/-1", null);
        assertEquals(1, comuni.size());
        // enteaz must be serialised as JSON null rather than omitted; get returns null for an
        // absent field, and isNull would then fail.
        assertTrue(comuni.get(0).get("enteaz").isNull());
        // No grouping was set as multi-entity, so isThereEnte answers false.
        assertEquals(false, client.ok("GET", "grpvox/isThereEnte", null).get("value").asBoolean());
    }

    /** The years and groups of pay slip books of an entity are offered from its data; their extraction is the payroll engine's, which answers that it is not held. */
    @Test
    void payslipBooksOfAnEntityAreOfferedByYear() throws Exception {
        GpxDACEnteaz ente = ente("CED19");
        GpxDACContratto contratto = new GpxDACContratto();
        contratto.setDesContratto("Enti locali");
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        // Both the contract link and the pay group carry the entity.
        entecontr.setEnteaz(ente);
        entecontr.setContratto(stored(contratto));
        GpxDACGrppaga grppaga = new GpxDACGrppaga();
        grppaga.setEnteaz(ente);
        GpxDACGrpcedolone grp = new GpxDACGrpcedolone();
        grp.setEntecontr(stored(entecontr));
        grp.setGrppaga(stored(grppaga));
        // Year 2024 on the book is the only year that should be offered.
        grp.setQtaAnnoelab(2024);
        long g = stored(grp).getPkid();
        // Compared as JSON text, so exactly one year, 2024, may come back.
        assertEquals("[2024]", client.ok("GET", "extractCedolone/riempiComboAnno/" + ente.getPkid(), null).toString());
        JsonNode gruppi = client.ok("GET", "extractCedolone/riempiComboGrpcedolone/" + ente.getPkid() + "/2024", null);
        assertEquals(g, gruppi.get(0).get("pkid").asLong());
        // The group's label ends with the contract description after a spaced dash.
        assertTrue(gruppi.get(0).get("asString").asText().endsWith(" - Enti locali"));
        // No book exists in 2023, so the list is empty.
        assertEquals(0, client.ok("GET", "extractCedolone/riempiComboGrpcedolone/" + ente.getPkid() + "/2023", null).size());
        // The last segment false is passed as given; the answer's body must mention the payroll
        // engine.
        assertTrue(client.call("GET", "extractCedolone/extractCedolone/" + ente.getPkid() + "/2024/" + g + "/false", null).body().contains("payroll engine"));
    }

    /**
     * Asks to open the year for NY19 from 2024 to 2025 with an empty contract object and the tax
     * brackets flag on; the answer must be 500 with a body naming the payroll engine.
     */
    @Test
    void openingOfANewYearIsThePayrollEnginesAndAnswersSo() throws Exception {
        long ente = ente("NY19").getPkid();
        var answer = client.call("POST", "initnewyear/initNewYear", "{\"enteaz\":{\"pkid\":" + ente + "},\"cmbContratto\":{},\"annoDa\":2024,\"annoA\":2025,\"flgScaglIrpef\":true}");
        assertEquals(500, answer.statusCode());
        assertTrue(answer.body().contains("payroll engine"));
    }

    /** The values of a kind of meta information are saved and deleted as a grid, read by their kind with their text and kind, and searched by the kind's code (the leaves alone when asked). */
    @Test
    void valuesOfAKindOfMetaInformationAreSavedAsAGrid() throws Exception {
        GpxDACTpmeta tipo = new GpxDACTpmeta();
        tipo.setCodTpmeta("UFF19");
        long t = stored(tipo).getPkid();
        // Fragment linking each value to kind t.
        String kind = "\"gpxDTOTpmetaLite\":{\"pkid\":" + t + "}";
        // crud 0 on each row marks an insert; U1 is a leaf and U2 is not, which the leaf-only
        // search below relies on.
        assertEquals(true, client.ok("POST", "metaval/metavalGrid", "[{\"codVallst\":\"U1\",\"desVallst\":\"Ragioneria\",\"flgFoglia\":true,\"crud\":0," + kind
                + "},{\"codVallst\":\"U2\",\"desVallst\":\"Tributi\",\"flgFoglia\":false,\"crud\":0," + kind + "}]").asBoolean());
        JsonNode valori = client.ok("GET", "metaval/leggiMetavalByTpMetaId/" + t, null);
        assertEquals(2, valori.size());
        // asString joins code and description with a spaced dash.
        assertEquals("U1 - Ragioneria", valori.get(0).get("asString").asText());
        // Each value carries its kind with the kind's code filled in.
        assertEquals("UFF19", valori.get(0).get("gpxDTOTpmetaLite").get("codTpmeta").asText());
        // Searched by the kind's code with leaves only, the answer is a plain array of pkids
        // holding U1's alone.
        JsonNode foglie = client.ok("POST", "metaval/elencoMetavalXSearch", "{\"codTpmeta\":\"UFF19\",\"flgFoglia\":true}");
        assertEquals("[" + valori.get(0).get("pkid").asLong() + "]", foglie.toString());
        // A row with only a pkid and crud 3 deletes U1, leaving one value.
        client.ok("POST", "metaval/metavalGrid", "[{\"pkid\":" + valori.get(0).get("pkid").asLong() + ",\"crud\":3}]");
        assertEquals(1, client.ok("GET", "metaval/leggiMetavalByTpMetaId/" + t, null).size());
    }

    /**
     * Saves an item of file information through REST, reads it by pkid, then sets appPrefix and
     * desWkfclassname directly through GpxBLGTabBase and posts an update that omits them; the last
     * read must still hold both, so the REST save keeps fields its body does not carry.
     */
    @Test
    void itemOfInformationOfTheFilesIsSavedAndRead() throws Exception {
        GpxDACTpmeta tipo = new GpxDACTpmeta();
        tipo.setCodTpmeta("FI19");
        long t = stored(tipo).getPkid();
        JsonNode saved = client.ok("POST", "fascinfo", "{\"codInfo\":\"TITSTU\",\"flgTpmeta\":true,\"tpmeta\":{\"pkid\":" + t + "}}");
        JsonNode read = client.ok("GET", "fascinfo/" + saved.get("pkid").asLong(), null);
        assertEquals("TITSTU", read.get("codInfo").asText());
        assertEquals(t, read.get("tpmeta").get("pkid").asLong());
        // An unknown pkid answers 204.
        assertEquals(204, client.call("GET", "fascinfo/987654", null).statusCode());
        // The business layer comes from CdtBeanBuilder and is called with a null first argument,
        // as everywhere in this class.
        GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
        GpxDACFascinfo info = blg.read(null, new GpxDACFascinfo(), saved.get("pkid").asLong());
        info.setAppPrefix("gpx");
        info.setDesWkfclassname("GpxWkfTitoli");
        blg.save(null, info);
        // The update carries desInfo but neither appPrefix nor desWkfclassname.
        client.ok("POST", "fascinfo", "{\"pkid\":" + info.getPkid() + ",\"codInfo\":\"TITSTU\",\"desInfo\":\"Titoli\",\"flgTpmeta\":true,\"tpmeta\":{\"pkid\":" + t + "}}");
        info = blg.read(null, new GpxDACFascinfo(), info.getPkid());
        assertEquals("Titoli", info.getDesInfo());
        assertEquals("gpx", info.getAppPrefix());
        assertEquals("GpxWkfTitoli", info.getDesWkfclassname());
    }

    /**
     * Posts two periods for one category in reverse order of start and requires the earlier start
     * first in the list; an unknown category gives an empty list rather than 204.
     */
    @Test
    void periodsOfAPensionFundCategoryAreReadByStart() throws Exception {
        long cat = stored(new GpxDACFondipenscat()).getPkid();
        client.ok("POST", "fondipensreg", "{\"dtaInizio\":1704067200000,\"fondipenscat\":{\"pkid\":" + cat + "}}");
        // The second period starts earlier and ends one second before the first begins.
        client.ok("POST", "fondipensreg", "{\"dtaInizio\":1672531200000,\"dtaFine\":1704067199000,\"fondipenscat\":{\"pkid\":" + cat + "}}");
        JsonNode periodi = client.ok("GET", "fondipensreg/fondiPensRegXFondipenscat/" + cat, null);
        assertEquals(2, periodi.size());
        assertEquals(1672531200000L, periodi.get(0).get("dtaInizio").asLong());
        assertEquals(0, client.ok("GET", "fondipensreg/fondiPensRegXFondipenscat/987654", null).size());
    }

    /** The minimum contributions of an institute's qualifications for a sector: saved, their years offered latest first, read by year and kind, the latest of each year filtered by kind, deleted. */
    @Test
    void minimumContributionsAreReadByYearAndKind() throws Exception {
        GpxDACIstituti istituto = stored(new GpxDACIstituti());
        GpxDACQualsogg qualifica = new GpxDACQualsogg();
        qualifica.setIstituto(istituto);
        long q = stored(qualifica).getPkid(), s = stored(new GpxDACSettore()).getPkid(), i = istituto.getPkid();
        String riga = "{\"qualsogg\":{\"pkid\":" + q + "},\"settore\":{\"pkid\":" + s + "},";
        // Three rows from the shared prefix: 2023 kind M, 2024 kind M and 2024 kind X.
        assertEquals(true, client.ok("POST", "mincontrib/salvaListMincontrib", "[" + riga + "\"qtaAnno\":2023,\"codTipo\":\"M\"}," + riga + "\"qtaAnno\":2024,\"codTipo\":\"M\"},"
                + riga + "\"qtaAnno\":2024,\"codTipo\":\"X\"}]").get("value").asBoolean());
        // Years come latest first and each appears once, though 2024 holds two rows.
        assertEquals("[2024,2023]", client.ok("GET", "mincontrib/getComboAnno/" + i + "/" + s, null).toString());
        // Year 2024 with kind M gives one row, the X row excluded.
        JsonNode anno = client.ok("GET", "mincontrib/getListMinContrib/" + i + "/" + s + "/2024/M", null);
        assertEquals(1, anno.size());
        // Filtered by kind M, the test expects a single row, the 2023 one.
        JsonNode ultime = client.ok("GET", "mincontrib/getListFiltered/" + i + "/" + s + "/M", null);
        assertEquals(1, ultime.size());
        assertEquals(2023, ultime.get(0).get("qtaAnno").asInt());
        // The row is deleted by sending it back exactly as it was returned.
        client.ok("POST", "mincontrib/eliminaListMincontrib", "[" + ultime.get(0) + "]");
        // With the 2023 row gone, only 2024 is offered.
        assertEquals("[2024]", client.ok("GET", "mincontrib/getComboAnno/" + i + "/" + s, null).toString());
    }

    /** The sendings of the leaves of law 104 are listed with the person's number and name, for the relationship, the year of a leave day and the surname asked. */
    @Test
    void sendingsOfLawLeavesAreListedByYearAndPerson() throws Exception {
        An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
        an1.setCognome("Bianchi");
        an1.setNominativo("Bianchi Luca");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(an1));
        persona.setTplinealav(stored(new GpxDACTplinealav()));
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        // Registration number 77 must appear in the grid row.
        raplav.setNumMatricola(77);
        raplav = stored(raplav);
        GpxDACPersl104 span = new GpxDACPersl104();
        span.setRaplav(raplav);
        span = stored(span);
        GpxDACPersl104dett day = new GpxDACPersl104dett();
        day.setPersl104(span);
        // The leave day falls in 2024, so a 2024 query finds it and a 2023 query does not.
        day.setDtaPermesso(new Date(1710028800000L));
        stored(day);
        GpxDACPersl104WSLog log = new GpxDACPersl104WSLog();
        log.setPersl104(span);
        // A positive result with its message, which the grid shows as desEsito.
        log.setFlgEsito(true);
        log.setDesEsito("Acquisito");
        stored(log);
        // Filters on the relationship, the year and the surname together.
        JsonNode rows = client.ok("POST", "wslog104/loadGrid", "{\"idRaplav\":" + raplav.getPkid() + ",\"anno\":2024,\"desCognome\":\"Bianchi\"}");
        assertEquals(1, rows.size());
        assertEquals(77, rows.get(0).get("numMatricola").asInt());
        assertEquals("Bianchi Luca", rows.get(0).get("desNominativo").asText());
        assertEquals("Acquisito", rows.get(0).get("desEsito").asText());
        // Year 2023 holds no leave day, so no row.
        assertEquals(0, client.ok("POST", "wslog104/loadGrid", "{\"idRaplav\":" + raplav.getPkid() + ",\"anno\":2023}").size());
        // A surname that does not match excludes the row.
        assertEquals(0, client.ok("POST", "wslog104/loadGrid", "{\"idRaplav\":" + raplav.getPkid() + ",\"desCognome\":\"Rossi\"}").size());
    }

    /** The other persons of a mission are read by name; the persons a mission may take are those with a relationship of the entity open on the day. */
    @Test
    void otherPersonsOfAMissionAreReadByName() throws Exception {
        long missione = stored(new GpxDACMtMissione()).getPkid();
        GpxDACEnteaz ente = ente("MT19");
        // Register pkids of the two participants, in insertion order.
        long[] an1 = new long[2];
        String[] nomi = { "Verdi", "Azzurri" };
        for (int i = 0; i < 2; i++) {
            An1DACAnagrafeUnica persona = new An1DACAnagrafeUnica();
            persona.setNominativo(nomi[i]);
            an1[i] = stored(persona).getPkid();
            client.ok("POST", "mtaltripartecip", "{\"mtMissione\":{\"pkid\":" + missione + "},\"partecip\":{\"pkid\":" + an1[i] + "}}");
        }
        JsonNode altri = client.ok("GET", "mtaltripartecip/getAltriPartecipanti/" + missione, null);
        // The second participant posted comes first, so the list is by name and not insertion.
        assertEquals(an1[1], altri.get(0).get("partecip").get("pkid").asLong());
        // A person of MT19 with a relationship whose start and end enclose the first day asked
        // below but not the second.
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        persona.setAnagUnica(stored(new An1DACAnagrafeUnica()));
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        raplav.setDtaInizio(new Date(1704067200000L));
        raplav.setDtaFine(new Date(1735603200000L));
        stored(raplav);
        // The day travels as a path segment with its slashes percent-encoded as %2F, so it stays
        // one segment; only this person's register pkid comes back.
        assertEquals("[" + persona.getAnagUnica().getPkid() + "]", client.ok("GET", "mtaltripartecip/getPartecipantiCriteria/" + ente.getPkid() + "/06%2F01%2F2024", null).toString());
        // The same day a year later finds nobody.
        assertEquals("[]", client.ok("GET", "mtaltripartecip/getPartecipantiCriteria/" + ente.getPkid() + "/06%2F01%2F2025", null).toString());
    }

    /** The states of the missions' workflow: listed, the passages out of a state read; without the permission of the states' lists a state offers only itself next. */
    @Test
    void statesOfTheMissionsWorkflowAndTheirPassages() throws Exception {
        long bozza = client.ok("POST", "mtStato", "{\"codStato\":\"BOZ\",\"desStato\":\"Bozza\",\"flgAttivo\":true,\"codFase\":\"I\"}").get("pkid").asLong();
        long approvata = client.ok("POST", "mtStato", "{\"codStato\":\"APP\",\"desStato\":\"Approvata\",\"flgAttivo\":true,\"codFase\":\"A\"}").get("pkid").asLong();
        // The passage from draft to approved is stored directly, referring to states saved through
        // REST by their pkids only.
        GpxDACMtStatoDett passaggio = new GpxDACMtStatoDett();
        passaggio.setMtstatoda(readState(bozza));
        passaggio.setMtstatoa(readState(approvata));
        stored(passaggio);
        JsonNode stati = client.ok("GET", "mtStato/getMtStato", null);
        // byPkid is used because other states may be listed.
        assertEquals("Bozza", byPkid(stati, bozza).get("desStato").asText());
        JsonNode uscite = client.ok("GET", "mtStato/getStatiMissione/" + bozza, null);
        // Draft has one way out, leading to approved.
        assertEquals(1, uscite.size());
        assertEquals(approvata, uscite.get(0).get("mtstatoa").get("pkid").asLong());
        // As utente, without the permission of the states' lists, the two 0 segments passed as
        // given, the only next state offered is draft itself.
        JsonNode next = client.okAs("utente", "GET", "mtStato/getNextStatus/" + bozza + "/0/0", null);
        assertEquals(1, next.size());
        assertEquals(bozza, next.get(0).get("pkid").asLong());
    }

    /**
     * Builds a state carrying only its pkid, enough for a passage to refer to a state saved
     * through REST.
     */
    private static GpxDACMtStato readState(long pkid) {
        GpxDACMtStato stato = new GpxDACMtStato();
        stato.setPkid(pkid);
        return stato;
    }

    /** A mission's changes of state are read from its first state, each with the state it left and the one it reached. */
    @Test
    void changesOfStateOfAMissionAreReadInOrder() throws Exception {
        GpxDACMtStato bozza = new GpxDACMtStato();
        bozza.setDesStato("Bozza");
        bozza = stored(bozza);
        GpxDACMtStato approvata = new GpxDACMtStato();
        approvata.setDesStato("Approvata");
        approvata = stored(approvata);
        GpxDACMtMissione missione = new GpxDACMtMissione();
        // The mission's current state is approved; its single recorded change goes from draft to
        // approved.
        missione.setMtstato(approvata);
        missione = stored(missione);
        GpxDACMtMissioneVar var = new GpxDACMtMissioneVar();
        var.setMtMissione(missione);
        var.setStatoold(bozza);
        var.setStatonew(approvata);
        var.setDesNota("Visto");
        stored(var);
        JsonNode righe = client.ok("GET", "missioneVar/variazioniStato/" + missione.getPkid(), null);
        // Two rows: the first holds the mission's starting state, draft, and the second the
        // recorded change with its note.
        assertEquals(2, righe.size());
        assertEquals("Bozza", righe.get(0).get("statoNew").asText());
        assertEquals("Bozza", righe.get(1).get("statoOld").asText());
        assertEquals("Approvata", righe.get(1).get("statoNew").asText());
        assertEquals("Visto", righe.get(1).get("note").asText());
    }

    /** A kind of mission is saved with its bands (kind of band in capitals), read by kind of band from the lowest; an entity starts from its own kind, else the shared one; a kind goes with its bands. */
    @Test
    void kindsOfMissionAreSavedWithTheirBands() throws Exception {
        long ente = ente("MTT19").getPkid(), altro = ente("MTT19B").getPkid();
        // The bands are sent with kinds ogg and OGG, the higher band first.
        JsonNode tipo = client.ok("POST", "mttipo/salva", "{\"codTipo\":\"NAZ\",\"desTipo\":\"Nazionale\",\"ente\":{\"pkid\":" + ente + "},\"listaFascePerTipo\":["
                + "{\"codTipofascia\":\"ogg\",\"qtaDa\":8,\"qtaA\":24,\"qtaPastimax\":2},{\"codTipofascia\":\"OGG\",\"qtaDa\":0,\"qtaA\":8,\"qtaPastimax\":1}]}");
        long t = tipo.get("pkid").asLong();
        // An ente pkid of 0 saves EST as a kind shared by all entities.
        client.ok("POST", "mttipo/salva", "{\"codTipo\":\"EST\",\"ente\":{\"pkid\":0}}");
        // Asked for OGG, both bands come back, so the lower-case kind was stored in capitals; the
        // band from 0 with one meal comes first.
        JsonNode fasce = client.ok("GET", "mttipo/getListMtfascepertipo/" + t + "/OGG", null);
        assertEquals(2, fasce.size());
        assertEquals(1, fasce.get(0).get("qtaPastimax").asInt());
        JsonNode condivisi = client.ok("GET", "mttipo/getTipiByEnte/" + altro, null);
        // MTT19 sees every shared kind plus its own NAZ, one more than MTT19B, which has none of
        // its own.
        assertEquals(condivisi.size() + 1, client.ok("GET", "mttipo/getTipiByEnte/" + ente, null).size());
        // MTT19 starts from its own kind.
        assertEquals("NAZ", client.ok("GET", "mttipo/getTipoDefaultByEnte/" + ente, null).get("codTipo").asText());
        // Starting from EST's pkid also checks that EST is among the shared kinds; the loop then
        // keeps the smallest pkid of all shared kinds.
        long primo = byText(condivisi, "codTipo", "EST").get("pkid").asLong();
        for (JsonNode condiviso : condivisi) {
            primo = Math.min(primo, condiviso.get("pkid").asLong());
        }
        // MTT19B, having no kind of its own, starts from the shared kind with the smallest pkid.
        assertEquals(primo, client.ok("GET", "mttipo/getTipoDefaultByEnte/" + altro, null).get("pkid").asLong());
        // Deleting the kind removes its bands too, so none are read afterwards.
        assertEquals(true, client.ok("GET", "mttipo/elimina/" + t, null).get("value").asBoolean());
        assertEquals(0, client.ok("GET", "mttipo/getListMtfascepertipo/" + t + "/OGG", null).size());
    }

    /** The reasons of mission are listed; an entity starts from its own reason, else the shared one. */
    @Test
    void reasonsOfMissionAndTheOneAnEntityStartsFrom() throws Exception {
        long ente = ente("MOT19").getPkid(), altro = ente("MOT19B").getPkid();
        // SERV has no entity and is shared; FORM belongs to MOT19.
        client.ok("POST", "motivoMissione", "{\"codMotivo\":\"SERV\",\"desMotivo\":\"Servizio\"}");
        client.ok("POST", "motivoMissione", "{\"codMotivo\":\"FORM\",\"desMotivo\":\"Formazione\",\"ente\":{\"pkid\":" + ente + "}}");
        // Exactly two reasons are expected, which requires an otherwise empty table.
        assertEquals(2, client.ok("GET", "motivoMissione/mtmotivoList", null).size());
        assertEquals("FORM", client.ok("GET", "motivoMissione/getMotivoDefaultByEnte/" + ente, null).get("codMotivo").asText());
        // MOT19B has no reason of its own and starts from the shared SERV.
        assertEquals("SERV", client.ok("GET", "motivoMissione/getMotivoDefaultByEnte/" + altro, null).get("codMotivo").asText());
    }

    /** The file of the events to cancel is stored in the repository, and its reading is the engine's, which answers that it is not held. */
    @Test
    void fileOfEventsToCancelIsStoredAndItsReadingIsTheEngines() throws Exception {
        // The file is sent as a document object with crud 0, a name and content; the answer must
        // be 500 with a body naming the events to cancel.
        var answer = client.call("POST", "impfileann/importFileAnn", "{\"files\":{\"crud\":0,\"documentName\":\"ann.txt\",\"content\":\"MDAxOzIwMjQ=\"}}");
        assertEquals(500, answer.statusCode());
        assertTrue(answer.body().contains("events to cancel"));
    }

    /** The guide of the layout of the 770 sections' file is the engine's, which answers that it is not held. */
    @Test
    void guideOfThe770ImportIsTheEngines() throws Exception {
        // Asks for the guide of section SF with separator kind P; the answer must be 500 with a
        // body naming the 770 sections.
        var answer = client.call("POST", "imp770/creaFileGuida", "{\"flgQuadroSF\":true,\"quadroSF\":\"SF\",\"lstFlgDes\":[\"SF\"],\"tipoSep\":\"P\"}");
        assertEquals(500, answer.statusCode());
        assertTrue(answer.body().contains("770 sections"));
    }

    /** The extraction of a year's 770 return from the financial system leaves the entity's year record; with no year nothing is extracted. */
    @Test
    void extractionOf770FromTheFinancialSystemRecordsTheYear() throws Exception {
        long ente = ente("J77019").getPkid();
        // HQL for the entity's 770 record of a year; the ? parameters are bound in order from the
        // Object array.
        String anno = "select c from GpxDACCu770 c where c.enteaz.pkid = ? and c.qtaAnno = ?";
        // Without qtaAnno the extraction still answers true but leaves no 2024 record.
        assertEquals(true, client.ok("POST", "extract770jserfin/extract770Jserfin", "{\"idEnte\":" + ente + ",\"flgEstraiSF\":true}").get("value").asBoolean());
        assertEquals(0, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).readCollection(null, anno, new Object[] { ente, 2024 }).size());
        // With qtaAnno 2024 exactly one record of that year appears.
        client.ok("POST", "extract770jserfin/extract770Jserfin", "{\"idEnte\":" + ente + ",\"qtaAnno\":2024,\"flgEstraiSF\":true}");
        assertEquals(1, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).readCollection(null, anno, new Object[] { ente, 2024 }).size());
    }

    /** A position of an entity at an institute is saved with the qualifications that apply to it; a non-territorial institute takes no second position of the entity. */
    @Test
    void positionsAtAnInstituteKeepTheirOwnQualifications() throws Exception {
        GpxDACIstituti istituto = new GpxDACIstituti();
        istituto.setAnagunica(stored(new An1DACAnagrafeUnica()));
        // Non-territorial, so the entity may hold only one position at this institute, as canSave
        // shows below.
        istituto.setFlgTerritoriale(false);
        istituto = stored(istituto);
        // qB starts at 0 and ends as the pkid of B02, the last qualification stored by the loop.
        long an1 = istituto.getAnagunica().getPkid(), ente = ente("IPS19").getPkid(), qB = 0;
        for (String cod : new String[] { "A01", "B02" }) {
            GpxDACQualsogg qualifica = new GpxDACQualsogg();
            qualifica.setIstituto(istituto);
            qualifica.setCodQualsogg(cod);
            qB = stored(qualifica).getPkid();
        }
        // The path is entity then register pkid: positions address the institute through its
        // register entry an1, not the institute's own pkid.
        String path = ente + "/" + an1;
        assertEquals(true, client.ok("GET", "istposiz/canSave/" + path, null).get("value").asBoolean());
        // Only B02 is sent as applying to the new position.
        client.ok("POST", "istposiz/salvaIstposiz", "{\"codAssegnato\":\"123\",\"istituto\":{\"pkid\":" + an1 + "},\"enteaz\":{\"pkid\":" + ente
                + "},\"arrayQualsoggXIstposiz\":[{\"pkid\":" + qB + ",\"indQualxpos\":true}]}");
        JsonNode posizioni = client.ok("GET", "istposiz/getListIstposiz/" + path, null);
        assertEquals("123", posizioni.get(0).get("codAssegnato").asText());
        JsonNode qualifiche = posizioni.get(0).get("arrayQualsoggXIstposiz");
        // The position lists A01 then B02 with their marks: A01 unmarked, B02 marked.
        assertEquals(false, qualifiche.get(0).get("indQualxpos").asBoolean());
        assertEquals(true, qualifiche.get(1).get("indQualxpos").asBoolean());
        // Searching the JSON text checks that an1 is among the institutes' pkids.
        assertTrue(client.ok("GET", "istposiz/getListIstitutiPkid", null).toString().contains(String.valueOf(an1)));
        // With a position saved, canSave answers false for this non-territorial institute.
        assertEquals(false, client.ok("GET", "istposiz/canSave/" + path, null).get("value").asBoolean());
        // The pkid node is written as is, so its JSON text lands in the body.
        client.ok("POST", "istposiz/eliminaIstposiz", "{\"pkid\":" + posizioni.get(0).get("pkid") + "}");
        assertEquals(true, client.ok("GET", "istposiz/canSave/" + path, null).get("value").asBoolean());
        // Template with two slots: an optional leading pkid field and the qualification entries.
        String nuova = "{%s\"istituto\":{\"pkid\":" + an1 + "},\"enteaz\":{\"pkid\":" + ente + "},\"arrayQualsoggXIstposiz\":[%s]}";
        // A new position with no pkid and no qualifications.
        client.ok("POST", "istposiz/salvaIstposiz", String.format(nuova, "", ""));
        String pkid = "\"pkid\":" + client.ok("GET", "istposiz/getListIstposiz/" + path, null).get(0).get("pkid") + ",";
        // The same position updated by its pkid with B02 marked; the read then shows B02, at index
        // 1, marked.
        client.ok("POST", "istposiz/salvaIstposiz", String.format(nuova, pkid, "{\"pkid\":" + qB + ",\"indQualxpos\":true}"));
        assertEquals(true, client.ok("GET", "istposiz/getListIstposiz/" + path, null).get(0).get("arrayQualsoggXIstposiz").get(1).get("indQualxpos").asBoolean());
    }

    /** An institute is saved with its qualifications and listed; a qualification that applies to a position may not be deleted. */
    @Test
    void institutesAreSavedWithQualificationsInUseKept() throws Exception {
        long an1 = stored(new An1DACAnagrafeUnica()).getPkid(), ente = ente("IST19").getPkid();
        // A new territorial institute with one new qualification Q19, crud 0.
        JsonNode istituto = client.ok("POST", "istituti/withQualsogg", "{\"codIstituto\":\"INPS19\",\"flgTerritoriale\":true,\"anagunica\":{\"pkid\":" + an1
                + "},\"arrayQualsoggXIstituto\":[{\"codQualsogg\":\"Q19\",\"crud\":0}]}");
        assertEquals(true, istituto.get("flgTerritoriale").asBoolean());
        assertTrue(client.ok("GET", "istituti/list", null).toString().contains("INPS19"));
        // Q19's record is found by an HQL query on its code; getFirstDAC returns the first match,
        // cast to the qualification type.
        GpxDACQualsogg q = (GpxDACQualsogg) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).readCollection(null, "select q from GpxDACQualsogg q where q.codQualsogg = ?", new Object[] { "Q19" }).getFirstDAC();
        // A request deleting Q19, crud 3.
        String qualifica = "{\"arrayQualsoggXIstituto\":[{\"pkid\":" + q.getPkid() + ",\"crud\":3}]}";
        // While no position applies Q19, its deletion validates true.
        assertEquals(true, client.ok("POST", "istituti/validateQualsoggXIstituto", qualifica).get("value").asBoolean());
        // A position of IST19 that applies Q19.
        client.ok("POST", "istposiz/salvaIstposiz", "{\"istituto\":{\"pkid\":" + an1 + "},\"enteaz\":{\"pkid\":" + ente
                + "},\"arrayQualsoggXIstposiz\":[{\"pkid\":" + q.getPkid() + ",\"indQualxpos\":true}]}");
        // Now Q19 is in use, so the same deletion validates false.
        assertEquals(false, client.ok("POST", "istituti/validateQualsoggXIstituto", qualifica).get("value").asBoolean());
    }

    /** An entity's INAIL data are read by entity; the sectors are offered, and the categories of a sector are those whose code starts with its code, by description. */
    @Test
    void inailDataOfAnEntityAndCategoriesOfItsSector() throws Exception {
        GpxDACXtgruppo gruppo = new GpxDACXtgruppo();
        gruppo.setCodSistema("INAIL");
        gruppo.setCodGruppo("DENINF");
        gruppo = stored(gruppo);
        long settore = 0;
        // Four pairs of cell code and value: cell 05 holds sector 7, and the 06 cells hold
        // categories 72, 71 and 80.
        for (String[] v : new String[][] { { "05", "7" }, { "06", "72" }, { "06", "71" }, { "06", "80" } }) {
            GpxDACXtcella cella = new GpxDACXtcella();
            cella.setXtgruppo(gruppo);
            cella.setCodCella(v[0]);
            GpxDACXtdominio valore = new GpxDACXtdominio();
            valore.setXtcella(stored(cella));
            valore.setCodValore(v[1]);
            valore.setDesLookup("Voce " + v[1]);
            long pkid = stored(valore).getPkid();
            // settore keeps the pkid of the value under cell 05; the other iterations leave it
            // unchanged.
            settore = v[0].equals("05") ? pkid : settore;
        }
        long ente = ente("INA19").getPkid();
        client.ok("POST", "inailinfo", "{\"codIban\":\"IT60X0542811101000000123456\",\"enteaz\":{\"pkid\":" + ente + "},\"settore\":{\"pkid\":" + settore + "}}");
        JsonNode info = client.ok("GET", "inailinfo/getByIdEnteAz/" + ente, null);
        // The IBAN must be echoed back unchanged.
        assertEquals("IT60X0542811101000000123456", info.get("codIban").asText());
        assertEquals(settore, info.get("settore").get("pkid").asLong());
        // The sector is found among the offered sectors by pkid, labelled with its lookup text.
        assertEquals("Voce 7", byPkid(client.ok("GET", "inailinfo/getSettoriComboValues", null), settore).get("asString").asText());
        // For sector 7, the categories whose code starts with 7 are 71 and 72, with 80 left out;
        // by description, Voce 71 comes first.
        JsonNode categorie = client.ok("GET", "inailinfo/getCategorieComboValues/" + settore, null);
        assertEquals(2, categorie.size());
        assertEquals("Voce 71", categorie.get(0).get("asString").asText());
    }

    /** A pension fund is saved with a category and its periods, which follow one another from the earliest start, the last one open; the fund is listed and deleted with them. */
    @Test
    void pensionFundPeriodsFollowOneAnother() throws Exception {
        // A fund with one category and two periods, the later start sent first.
        JsonNode fondo = client.ok("POST", "fondipens/salvaFondiPens", "{\"crud\":0,\"codFondopens\":\"PERSEO19\",\"arrayFondipenscat\":[{\"crud\":0,\"codCategoria\":\"C1\",\"arrayFondipensreg\":["
                + "{\"crud\":0,\"dtaInizio\":1704067200000},{\"crud\":0,\"dtaInizio\":1672531200000}]}]}");
        long cat = fondo.get("arrayFondipenscat").get(0).get("pkid").asLong();
        JsonNode periodi = client.ok("GET", "fondipensreg/fondiPensRegXFondipenscat/" + cat, null);
        // The earlier period ends one day, 86400000 ms, before the later one starts.
        assertEquals(1704067200000L - 86400000L, periodi.get(0).get("dtaFine").asLong());
        // The last period stays open: its end is a far-future instant above 32000000000000 ms.
        assertTrue(periodi.get(1).get("dtaFine").asLong() > 32000000000000L);
        assertTrue(client.ok("GET", "fondipens/getAll", null).toString().contains("PERSEO19"));
        // Deleting the fund takes its periods, so none are read afterwards.
        assertEquals(true, client.ok("POST", "fondipens/deleteFondiPens", "{\"pkid\":" + fondo.get("pkid") + "}").asBoolean());
        assertEquals(0, client.ok("GET", "fondipensreg/fondiPensRegXFondipenscat/" + cat, null).size());
    }

    /** The pay slips of the runs between two are validated for INAIL in order from the number given, only once all are closed and by a user who may; the next number follows. */
    @Test
    void paySlipsOfTheRunsAreValidatedForInail() throws Exception {
        GpxDACEnteaz ente = ente("VID19");
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setEnteaz(ente);
        entecontr = stored(entecontr);
        GpxDACGrppaga grppaga = stored(new GpxDACGrppaga());
        // Two 2024 runs, progressives 1 and 2, both with state code 3.
        GpxDACElab[] elab = new GpxDACElab[2];
        GpxDACCedolino aperto = null;
        for (int i = 0; i < 2; i++) {
            elab[i] = new GpxDACElab();
            elab[i].setGrppaga(grppaga);
            elab[i].setEntecontr(entecontr);
            elab[i].setCodStatoelab("3");
            elab[i].setQtaAnnoelab(2024);
            elab[i].setQtaProgelab(i + 1);
            elab[i] = stored(elab[i]);
            // Run i gets i+1 pay slips: one for the first run, two for the second.
            for (int j = 0; j <= i; j++) {
                GpxDACCedolino cedolino = new GpxDACCedolino();
                cedolino.setElab(elab[i]);
                // Only the second slip of the second run takes state 1, the others 2; aperto ends
                // as that slip, the last stored.
                cedolino.setCodStato(i == 1 && j == 1 ? "1" : "2");
                aperto = stored(cedolino);
            }
        }
        String range = "\"idElabInizio\":" + elab[0].getPkid() + ",\"idElabFine\":" + elab[1].getPkid();
        // With a slip still in state 1 the check fails with an error status.
        assertTrue(client.call("POST", "gestvidinail/controlloCedolini", "{" + range + "}").statusCode() >= 400);
        // Setting the last slip to 2 closes every slip in the range.
        aperto.setCodStato("2");
        stored(aperto);
        // Now the check answers false rather than an error; it turns true only after the
        // validation below.
        assertEquals(false, client.ok("POST", "gestvidinail/controlloCedolini", "{" + range + "}").get("value").asBoolean());
        // Validation numbering starts at 5 for the two runs' three slips.
        String vidima = "{\"numProgVid\":5,\"dataVid\":1717200000000,\"idEnte\":" + ente.getPkid() + "," + range + "}";
        // The entity gets a logo document stored directly, and the entity is saved again to keep
        // it.
        ente.setLogoinail(stored(new RepDACDocument()));
        stored(ente);
        // Without the permission, utente is refused, and the logo must still be there afterwards.
        assertTrue(client.callAs("utente", "POST", "gestvidinail/salvaInailCedo", vidima).statusCode() >= 400);
        assertTrue(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACEnteaz(), ente.getPkid()).getLogoinail() != null);
        // Grants utente the validation permission through GpxMissioniRestTest's helper.
        GpxMissioniRestTest.permesso("utente", "vidimazione_inail_gestione");
        assertEquals(true, client.okAs("utente", "GET", "gestvidinail/vidimazionePermitted", null).get("value").asBoolean());
        // The answer is 8, the next number after the three slips numbered 5, 6 and 7.
        assertEquals(8, client.okAs("utente", "POST", "gestvidinail/salvaInailCedo", vidima).asLong());
        // With every slip validated the check answers true.
        assertEquals(true, client.ok("POST", "gestvidinail/controlloCedolini", "{" + range + "}").get("value").asBoolean());
        // Reading the next number for the same range also gives 8.
        assertEquals(8, client.ok("GET", "gestvidinail/leggiNumProgVid/" + ente.getPkid() + "/" + elab[0].getPkid() + "/" + elab[1].getPkid(), null).asLong());
    }

    /** A file to import is handed to the named transfer project with the record format chosen; the formats are offered by code and description. */
    @Test
    void fileToImportIsHandedToItsTransferProject() throws Exception {
        GpxDACTracevass tracciato = new GpxDACTracevass();
        tracciato.setCodTracciato("Z19");
        tracciato.setDesTracciato("Eventi");
        // tracciato is reassigned to the stored record so the final delete removes that record.
        long pkid = (tracciato = stored(tracciato)).getPkid();
        assertTrue(client.ok("GET", "importfile/getTipiTracciato", null).toString().contains("\"asString\":\"Z19 - Eventi\""));
        // enteaz 1 is sent as given; handing the file over answers 0.
        assertEquals(0, client.ok("POST", "importfile/import", "{\"projectName\":\"GpxPRGEventi19.xml\",\"enteaz\":1,\"tracciato\":" + pkid
                + ",\"uploadedFile\":{\"crud\":0,\"documentName\":\"eventi.csv\",\"content\":\"MTsyOzM=\"}}").asInt());
        // Afterwards exactly one transfer project whose des starts with the project name exists,
        // read through the same business layer.
        assertTrue(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).readCollection(null, "select p from BonDACProject p where p.des like 'GpxPRGEventi19.xml%'").getList().size() == 1);
        // The record format is deleted at the end, unlike most seeded rows here.
        CdtBeanBuilder.getBlg(GpxBLGTabBase.class).delete(null, tracciato);
    }

    /** A collective document of the entity is stored with its type, an empty one is not; the types offered start with the pay slips and the CU. */
    @Test
    void collectiveDocumentsAreStoredWithTheirType() throws Exception {
        DocDACTipiFascicolo generico = new DocDACTipiFascicolo();
        generico.setAppPrefix("GPX");
        generico.setCodice("CONTR");
        generico.setDes("Contratti");
        stored(generico);
        // The body is the bare application prefix.
        JsonNode tipi = client.ok("POST", "importfiledoccoll/getComboDatasource", "GPX");
        // The fixed types CED and CUD come first, followed by the generic kinds labelled Documento
        // Generico, a spaced dash and their description.
        assertEquals("CED", tipi.get(0).get("key").asText());
        assertEquals("CUD", tipi.get(1).get("key").asText());
        assertEquals("Documento Generico - Contratti", tipi.get(2).get("value").asText());
        long ente = ente("DOC19").getPkid();
        long doc = client.ok("POST", "importfiledoccoll/uploadFile/" + ente + "/CED", "{\"crud\":0,\"documentName\":\"ced.pdf\",\"content\":\"JVBERg==\"}").get("pkid").asLong();
        RepDACDocument stored = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), doc);
        // The stored document's description is the type, a space and the entity's pkid.
        assertEquals("CED " + ente, stored.getDocumentDescription());
        // A document without content answers 204 and is not stored.
        assertEquals(204, client.call("POST", "importfiledoccoll/uploadFile/" + ente + "/CED", "{\"crud\":0,\"documentName\":\"vuoto.pdf\"}").statusCode());
    }

    /** The mass change of the employees' declarations is the payroll engine's: it answers with an error, and so does a request with no entity. */
    @Test
    void changeOfDeclarationsIsTheEngines() throws Exception {
        // With an entity the engine answers an error status.
        assertTrue(client.call("POST", "gestModDich/salva", "{\"enteaz\":{\"pkid\":1},\"tipoDich\":\"BNR\",\"tipoOper\":\"del\",\"dtaPeriodo\":201411}").statusCode() >= 400);
        // Without an entity the request fails as well.
        assertTrue(client.call("POST", "gestModDich/salva", "{\"tipoDich\":\"BNR\",\"tipoOper\":\"del\",\"dtaPeriodo\":201411}").statusCode() >= 400);
    }

    /** A permit of law 104 saved on one employment shows, from the person's file, every permit of the person, and its days a page at a time. */
    @Test
    void permitsOfLaw104OfAPersonAndTheirDays() throws Exception {
        GpxDACPersona persona = stored(new GpxDACPersona());
        long[] permessi = new long[2];
        for (int i = 0; i < 2; i++) {
            GpxDACRaplav raplav = new GpxDACRaplav();
            raplav.setPersona(persona);
            // Permit i starts i times 86400000000 ms, a thousand days, before the first, so the
            // second permit starts earlier.
            permessi[i] = client.ok("POST", "perml104", "{\"crud\":0,\"raplav\":{\"pkid\":" + stored(raplav).getPkid() + "},\"dtaInizio\":" + (1717200000000L - i * 86400000000L) + "}").get("pkid").asLong();
        }
        // A relationship with no person, which must not add to the person's permits.
        stored(new GpxDACRaplav());
        // Reading from the file's tree by the first permit returns every permit of its person,
        // across both relationships.
        JsonNode tutti = client.ok("POST", "perml104/leggiPersl104", "{\"fascinfotree\":{\"idDacAssociato\":" + permessi[0] + ",\"classDacAssociato\":\"" + GpxDACPersl104.class.getName() + "\"}}");
        assertEquals(2, tutti.size());
        // The earlier-starting permit comes first.
        assertEquals(permessi[1], tutti.get(0).get("pkid").asLong());
        GpxDACPersl104 permesso = new GpxDACPersl104();
        permesso.setPkid(permessi[0]);
        // Three days stored from the third back to the first, each with hours equal to its day
        // offset.
        for (int g = 3; g >= 1; g--) {
            GpxDACPersl104dett giorno = new GpxDACPersl104dett();
            giorno.setPersl104(permesso);
            giorno.setDtaPermesso(new Date(1717200000000L + g * 86400000L));
            giorno.setQtaOre((double) g);
            stored(giorno);
        }
        // Segments 1 and 1 return a single day, the one with 2.0 hours, the middle date,
        // consistent with skipping one day in date order and taking one.
        JsonNode pagina = client.ok("GET", "perml104/caricaPeriodiPerm/" + permessi[0] + "/1/1", null);
        assertEquals(1, pagina.size());
        assertEquals(2.0, pagina.get(0).get("qtaOre").asDouble());
        // An unknown permit in the tree answers 204.
        assertEquals(204, client.call("POST", "perml104/leggiPersl104", "{\"fascinfotree\":{\"idDacAssociato\":987654,\"classDacAssociato\":\"" + GpxDACPersl104.class.getName() + "\"}}").statusCode());
    }

    /** A relative saved for a person is listed with its relation, by the person and from the person's file; the relations are offered with the head of the family's last. */
    @Test
    void relativesOfAPersonAreSavedAndListed() throws Exception {
        long[] relazioni = new long[3];
        String[] des = {"Intestatario", "Coniuge", "Figlio"};
        for (int i = 0; i < 3; i++) {
            AnaDACRelazioni relazione = new AnaDACRelazioni();
            // Codes 1, 2 and 3 go with the three relations in order.
            relazione.setCod(i + 1L);
            relazione.setDes(des[i]);
            relazioni[i] = stored(relazione).getPkid();
        }
        JsonNode offerte = client.ok("GET", "familiare/relazioni", null);
        assertEquals("Coniuge", byPkid(offerte, relazioni[1]).get("asString").asText());
        // The relation with code 1 is offered last.
        assertEquals(relazioni[0], offerte.get(offerte.size() - 1).get("pkid").asLong());
        An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
        an1.setNominativo("VERDI LUCA");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(an1 = stored(an1));
        persona = stored(persona);
        An1DACAnagrafeUnica coniuge = new An1DACAnagrafeUnica();
        coniuge.setNominativo("BIANCHI ANNA");
        long fam = stored(coniuge).getPkid();
        // The relative is saved for the person, linked to its register entry and to the relation
        // with code 2.
        assertEquals(true, client.ok("POST", "familiare/salvaFamiliare/" + persona.getPkid(), "{\"crud\":0,\"cognome\":\"BIANCHI\",\"nome\":\"ANNA\",\"an1Fam\":{\"pkid\":" + fam
                + "},\"relazioni\":{\"pkid\":" + relazioni[1] + "}}").get("value").asBoolean());
        JsonNode familiari = client.ok("GET", "familiare/all/" + persona.getPkid(), null);
        assertEquals(1, familiari.size());
        assertEquals(relazioni[1], familiari.get(0).get("relazioni").get("pkid").asLong());
        // The lite list labels the relative with its register name.
        assertEquals("BIANCHI ANNA", client.ok("GET", "familiare/leggiFamiliariLite/" + persona.getPkid(), null).get(0).get("asString").asText());
        // A file tree whose selected person carries both its pkid and register entry.
        String fascicolo = "{\"fascinfotree\":{\"personaSelezionata\":{\"pkid\":" + persona.getPkid() + ",\"anagUnica\":{\"pkid\":" + an1.getPkid() + "}}}}";
        assertEquals("BIANCHI", client.ok("POST", "familiare/all", fascicolo).get(0).get("cognome").asText());
        // The segments 1 and an instant are passed as given; one relative comes back.
        assertEquals(1, client.ok("POST", "familiare/allByGiustifAndTime/1/1717200000000", fascicolo).size());
        // An empty tree selects nobody and answers 204.
        assertEquals(204, client.call("POST", "familiare/all", "{\"fascinfotree\":{}}").statusCode());
    }

    /** A justification is saved with its links to the attendance system and its flags (an injury's is listed for the injuries), found by the grid's filters and sorts, duplicated with them, read, and deleted with them. */
    @Test
    void justificationsAreSavedFilteredDuplicatedAndDeleted() throws Exception {
        // Two external codes sent; only the one marked associato true becomes a link.
        JsonNode giustif = client.ok("POST", "giustif/savGiustif", "{\"crud\":0,\"codGiustif\":\"FER19\",\"desGiustif\":\"Ferie\",\"flgAssenza\":true,\"flgCollKronos\":true,\"flgInfortunio\":true,\"flgConfper\":true,"
                + "\"giustifKronosList\":[{\"codice\":\"K19\",\"associato\":true},{\"codice\":\"X19\",\"associato\":false}]}");
        long pkid = giustif.get("pkid").asLong();
        JsonNode kronos = client.ok("GET", "giustif/giustifKronos/" + pkid, null);
        assertEquals(1, kronos.size());
        assertEquals("K19", kronos.get(0).get("codice").asText());
        // The external schema check answers false.
        assertEquals(false, client.ok("GET", "giustif/schemaKronos", null).asBoolean());
        // Paging of ten with two sorts: code descending, then a flag ascending.
        String pagina = "\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[{\"field\":\"codGiustif\",\"dir\":\"desc\"},{\"field\":\"flgMalattia\",\"dir\":\"asc\"}]}";
        // The code filter in lower case matches FER19; absences true finds it, false does not.
        assertEquals(1, client.ok("POST", "giustif/list", "{" + pagina + ",\"codice\":\"fer19\",\"assenza\":true}").size());
        assertEquals(0, client.ok("POST", "giustif/list", "{" + pagina + ",\"codice\":\"fer19\",\"assenza\":false}").size());
        // Sorting by metaval is only required not to fail; its answer is not checked.
        client.ok("POST", "giustif/list", "{" + pagina.replace("flgMalattia", "metaval") + "}");
        // The description filter erie matches part of Ferie.
        assertEquals(1, client.ok("POST", "giustif/list", "{\"dtoPaginazione\":{\"skip\":0,\"take\":10},\"descrizione\":\"erie\",\"codice\":\"FER19\"}").size());
        // The duplicate FER19B is made with the original's flags and links.
        assertEquals(true, client.ok("POST", "giustif/duplicaGiustif", "{\"pkid\":" + pkid + ",\"flgCollKronos\":true,\"giustifDuplica\":{\"codGiustif\":\"FER19B\",\"desGiustif\":\"Ferie bis\"}}").asBoolean());
        // The code filter FER19 now matches both; descending code order puts FER19B first.
        JsonNode due = client.ok("POST", "giustif/list", "{" + pagina + ",\"codice\":\"FER19\"}");
        assertEquals("FER19B", due.get(0).get("codGiustif").asText());
        assertEquals(true, due.get(0).get("flgAssenza").asBoolean());
        // The duplicate carries the link K19.
        assertEquals("K19", client.ok("GET", "giustif/giustifKronos/" + due.get(0).get("pkid").asLong(), null).get(0).get("codice").asText());
        JsonNode letto = client.ok("GET", "giustif/giustifSingle/" + pkid, null);
        assertEquals("Ferie", letto.get("desGiustif").asText());
        assertTrue(letto.get("flgConfper").asBoolean());
        // The comma after the pkid stops a longer pkid with the same leading digits from matching.
        assertTrue(client.ok("GET", "eventopers/caricaGiustificativi", null).toString().contains("\"pkid\":" + pkid + ","));
        assertEquals(true, client.ok("POST", "giustif/delGiustif", "{\"pkid\":" + pkid + ",\"flgCollKronos\":true}").asBoolean());
        // Deleting the justification removes its links too.
        assertEquals(0, client.ok("GET", "giustif/giustifKronos/" + pkid, null).size());
        // Duplicating an unknown pkid fails.
        assertTrue(client.call("POST", "giustif/duplicaGiustif", "{\"pkid\":987654,\"flgCollKronos\":false,\"giustifDuplica\":{\"codGiustif\":\"Z\"}}").statusCode() >= 400);
    }

    /** A person's file is duplicated onto another register entry with the sections chosen, its choice kept for the entity; new files and budget files are made; the budget's person is read. */
    @Test
    void filesOfPersonsAreDuplicatedAndMade() throws Exception {
        GpxDACTplinealav linea = new GpxDACTplinealav();
        linea.setCodTplinealav("L");
        linea.setDesTplinealav("Linea19");
        linea = stored(linea);
        assertTrue(client.ok("GET", "personaDuplicaFasc/leggiTipoLineeLavorative", null).toString().contains("Linea19"));
        // Two file sections, each given a visible tree node.
        String[][] sezioni = {{"RAPLAV", "Rapporti19"}, {"COLLSTRU", "Collocazioni19"}};
        for (String[] sezione : sezioni) {
            GpxDACFascinfo info = new GpxDACFascinfo();
            info.setCodInfo(sezione[0]);
            info.setDesInfo(sezione[1]);
            info.setFlgTpmeta(false);
            GpxDACFascinfotree nodo = new GpxDACFascinfotree();
            nodo.setFascinfo(stored(info));
            nodo.setFlgVisibile(true);
            stored(nodo);
        }
        JsonNode fascInfo = client.ok("GET", "personaDuplicaFasc/leggiFascInfo", null);
        // Collocazioni19 is listed before Rapporti19.
        assertTrue(fascInfo.toString().indexOf("Collocazioni19") < fascInfo.toString().indexOf("Rapporti19"));
        GpxDACEnteaz ente = ente("DUP19");
        An1DACAnagrafeUnica origine = stored(new An1DACAnagrafeUnica()), destinazione = stored(new An1DACAnagrafeUnica());
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(origine);
        persona.setEnteaz(ente);
        persona.setTplinealav(linea);
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        raplav.setNumMatricola(5);
        stored(raplav);
        // The body ends at idAnagraficaUnicaDuplicare so the source pkid can be appended with the
        // closing brace.
        String duplica = "{\"idEnte\":" + ente.getPkid() + ",\"anagraficaUnica\":{\"pkid\":" + destinazione.getPkid() + "},\"numeroMatricola\":77,"
                + "\"lstGpxDTOFascinfo\":[{\"codInfo\":\"RAPLAV\",\"flgTpmeta\":false}],\"idAnagraficaUnicaDuplicare\":";
        // Copying the RAPLAV section onto the destination with number 77 answers the destination's
        // register entry.
        assertEquals(destinazione.getPkid().longValue(), client.ok("POST", "personaDuplicaFasc/duplicaFascInfoPersona", duplica + origine.getPkid() + "}").get("pkid").asLong());
        // HQL reads the registration number of the copied relationship.
        Object matricola = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).readCollection(null, "select r.numMatricola from GpxDACRaplav r where r.persona.anagUnica.pkid = ?",
                destinazione.getPkid()).getFirstDAC();
        // The copy holds 77, the number asked, rather than the source's 5.
        assertEquals(77, matricola);
        // The entity's last choice is stored as text: the section code, an escaped separator, the
        // flag and another separator.
        assertEquals("RAPLAV\u00e7false\u00a7", client.ok("GET", "personaDuplicaFasc/leggiParamGpxInfo/" + ente.getPkid(), null).get("desUlt").asText());
        // An unknown source register entry fails.
        assertTrue(client.call("POST", "personaDuplicaFasc/duplicaFascInfoPersona", duplica + "987654}").statusCode() >= 400);
        long nuova = stored(new An1DACAnagrafeUnica()).getPkid();
        String fascicolo = "{\"anagraficaUnica\":{\"pkid\":" + nuova + "},\"idTpLineaLavorativa\":" + linea.getPkid() + ",\"idEnte\":" + ente.getPkid();
        // A new file for a fresh register entry answers that entry.
        assertEquals(nuova, client.ok("POST", "personaDuplicaFasc/creaNuovoFascicolo", fascicolo + "}").get("pkid").asLong());
        long bilancio = stored(new GpxDACBilprev()).getPkid();
        // qtaValenza 0.5 is sent as given; the answer is not checked.
        client.ok("POST", "personaDuplicaFasc/creaNuovaPrevBil", fascicolo + ",\"bilprevSelezionato\":{\"pkid\":" + bilancio + "},\"qtaValenza\":0.5}");
        assertEquals(bilancio, client.ok("GET", "personaDuplicaFasc/leggiPersonabp/" + nuova + "/" + bilancio, null).get("bilprev").get("pkid").asLong());
        long copia = stored(new An1DACAnagrafeUnica()).getPkid();
        // Duplicating the budget file onto another register entry answers that entry.
        assertEquals(copia, client.ok("POST", "personaDuplicaFasc/duplicaPrevBilPersona", "{\"anagraficaUnica\":{\"pkid\":" + copia + "},\"idAnagraficaUnicaDuplicare\":" + nuova
                + ",\"bilprevSelezionato\":{\"pkid\":" + bilancio + "}}").get("pkid").asLong());
        assertTrue(client.ok("GET", "personaDuplicaFasc/leggiPersonabp/" + copia + "/" + bilancio, null).has("pkid"));
    }

    /** An entity's CBI settings are shown beside the general ones with its own value, saved and read; its synchronisations are active until switched off, and their jobs listed and run; its SEPA settings are saved with no type of cheque given. */
    @Test
    void settingsOfAnEntityAndItsSynchronisations() throws Exception {
        GpxDACEnteaz ente = ente("INF19");
        // One general setting with no entity and one of INF19, same type, code and value.
        for (GpxDACEnteaz proprietario : new GpxDACEnteaz[] {null, ente}) {
            GpxDACInfo info = new GpxDACInfo();
            info.setEnteaz(proprietario);
            info.setCodTpinfo("CBI");
            info.setCodInfo("ABI");
            info.setCodValinfo("ABI19");
            info.setDesUlt(proprietario == null ? "generale" : "proprio");
            stored(info);
        }
        // The row is picked by value since other CBI settings may be listed.
        JsonNode cbi = byText(client.ok("GET", "info/leggiInfoCBIForSettings/" + ente.getPkid(), null), "codValinfo", "ABI19");
        assertEquals("proprio", cbi.get("desUltEnte").asText());
        // flgPersonalizza is true because the entity has its own value.
        assertEquals(true, cbi.get("flgPersonalizza").asBoolean());
        // Adds CAB for the entity, giving it two CBI rows.
        client.ok("POST", "info/salvaInfoCBI/" + ente.getPkid(), "[{\"crud\":0,\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"codTpinfo\":\"CBI\",\"codInfo\":\"CAB\",\"codValinfo\":\"CAB19\"}]");
        assertEquals(2, client.ok("GET", "info/leggiInfoCBI/" + ente.getPkid(), null).size());
        // Synchronisation is active until switched off; switched off, it reads false.
        assertEquals(true, client.ok("GET", "info/syncReadStatus/" + ente.getPkid(), null).asBoolean());
        assertEquals(false, client.ok("POST", "info/syncSaveStatus/" + ente.getPkid() + "/false", null).asBoolean());
        assertEquals(false, client.ok("GET", "info/syncReadStatus/" + ente.getPkid(), null).asBoolean());
        // The first job listed has SDD as asString2.
        assertEquals("SDD", client.ok("GET", "info/leggiJob", null).get(0).get("asString2").asText());
        assertEquals(false, client.ok("GET", "info/isScheduledJob/SDD", null).asBoolean());
        assertEquals(true, client.ok("POST", "info/startJob/SMN", null).asBoolean());
        assertEquals(true, client.ok("POST", "info/exeJob/SOR/" + ente.getPkid(), null).asBoolean());
        // An unknown job code fails.
        assertTrue(client.call("GET", "info/isScheduledJob/XYZ", null).statusCode() >= 400);
        // SEPA settings as a positional array: empty lists at both ends, one true, and nulls for
        // the rest.
        String sepa = "[[],null,null,true,null,null,null,null,null,null,null,null,null,null,null,null,null,[]]";
        assertTrue(client.ok("POST", "info/salvaInfoSEPA/" + ente.getPkid(), sepa).get("value").asBoolean());
        // The namespace setting reads 1.
        assertEquals("1", client.ok("GET", "info/leggiInfo/" + ente.getPkid() + "/SEPANAMESPACE", null).get(0).get("desUlt").asText());
    }

    /** The settings of the quarterly survey are made with their defaults for an entity, saved with the flags sent and read back. */
    @Test
    void settingsOfTheQuarterlySurveyAreSavedAndRead() throws Exception {
        long ente = ente("RT19").getPkid();
        // Defaults for a new entity: previous month on, November and December flag off.
        JsonNode dati = client.ok("GET", "infoRilTrim/dati/" + ente + "/input", null);
        assertEquals(true, dati.get("flgRtMesePrec").asBoolean());
        assertEquals(false, dati.get("flgRtIndMeseNovDic").asBoolean());
        // Saved with both flags inverted.
        client.ok("POST", "infoRilTrim/info", "{\"idEnte\":" + ente + ",\"flgRtIndMeseNovDic\":true,\"flgRtMesePrec\":false,\"rgpCaAutArrT12\":\"N\",\"rgpCaAutArrT13\":\"N\"}");
        dati = client.ok("GET", "infoRilTrim/dati/" + ente + "/input", null);
        assertEquals(false, dati.get("flgRtMesePrec").asBoolean());
        assertEquals(true, dati.get("flgRtIndMeseNovDic").asBoolean());
        // A body with only the entity leaves flgRtIndMeseNovDic true, so absent flags do not reset
        // it.
        client.ok("POST", "infoRilTrim/info", "{\"idEnte\":" + ente + "}");
        assertEquals(true, client.ok("GET", "infoRilTrim/dati/" + ente + "/input", null).get("flgRtIndMeseNovDic").asBoolean());
    }

    /** The runs of a year of a contract and pay group are offered for the groups of the pay slip books, the group made on first load; a run is put in a group and taken out, and assigned to the group of its month. */
    @Test
    void runsArePutInTheGroupsOfThePaySlipBooks() throws Exception {
        GpxDACEntecontr entecontr = stored(new GpxDACEntecontr());
        GpxDACGrppaga grppaga = stored(new GpxDACGrppaga());
        long[] elab = new long[2];
        for (int i = 0; i < 2; i++) {
            GpxDACElab run = new GpxDACElab();
            run.setEntecontr(entecontr);
            run.setGrppaga(grppaga);
            run.setQtaAnnoelab(2024);
            run.setQtaProgelab(i + 1);
            // Fiscal month equals the progressive: 1 for Gennaio, 2 for Febbraio.
            run.setQtaMesefisc(i + 1);
            run.setDesElab(i == 0 ? "Gennaio" : "Febbraio");
            elab[i] = stored(run).getPkid();
        }
        assertEquals(2024, client.ok("GET", "grpcedolone/getAnni/" + entecontr.getPkid() + "/" + grppaga.getPkid(), null).get(0).asInt());
        // First load of the grid makes the book group.
        JsonNode griglia = client.ok("POST", "grpcedolone/caricaGriglia", "{\"entecontr\":{\"pkid\":" + entecontr.getPkid() + "},\"grppaga\":{\"pkid\":" + grppaga.getPkid()
                + "},\"qtaAnnoelab\":2024}");
        assertEquals(2, griglia.size());
        // The row label is N, a colon, the progressive, a spaced dash, the description and the
        // year.
        assertEquals("N : 2 - Febbraio 2024", griglia.get(1).get("des").asText());
        // The first row's state reads 2.
        assertEquals("2", griglia.get(0).get("codStato").asText());
        GpxDACGrpcedolone gruppo = new GpxDACGrpcedolone();
        // Refers to the group made on load by the pkid in the grid.
        gruppo.setPkid(griglia.get(0).get("pkidGrpcedolone").asLong());
        GpxDACGrpelabxced primo = new GpxDACGrpelabxced();
        primo.setGrpcedolone(gruppo);
        primo.setQtaProgr(1);
        primo.setDesGrpelab("Primo");
        long g = stored(primo).getPkid();
        assertEquals("Primo", client.ok("GET", "grpcedolone/loadCombo/" + gruppo.getPkid(), null).get(0).get("desGrpelab").asText());
        // Places the January run in group g, the answer holding that group.
        JsonNode riga = client.ok("POST", "grpcedolone/salvaRiga", "{\"crud\":0,\"elab\":{\"pkid\":" + elab[0] + "},\"grpelabxced\":{\"pkid\":" + g + "}}");
        assertEquals(g, riga.get("grpelabxced").get("pkid").asLong());
        // Sending the row without a group takes the run out: pkid null in the answer.
        JsonNode tolta = client.ok("POST", "grpcedolone/salvaRiga", "{\"pkid\":" + riga.get("pkid").asLong() + ",\"elab\":{\"pkid\":" + elab[0] + "}}");
        assertTrue(tolta.get("pkid").isNull());
        // No link of the run is left.
        assertEquals(0, (int) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, "select count(*) from GpxDACElabxgrpelab r where r.elab.pkid = ?", elab[0]));
        // The run is then assigned to the group of its month.
        assertEquals(true, client.ok("POST", "grpcedolone/assegnaGruppi", "[{\"elab\":{\"pkid\":" + elab[0] + "}}]").get("value").asBoolean());
        // the January run goes to the group of progressive 1
        assertEquals(1, (int) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, "select count(*) from GpxDACElabxgrpelab r where r.elab.pkid = ? and r.grpelabxced.pkid = ?", elab[0], g));
    }

    /** A person's medical visits are listed, the latest first, with their kind of visit; another person's are not. */
    @Test
    void medicalVisitsOfAPersonAreListedLatestFirst() throws Exception {
        GpxDACPersona persona = stored(new GpxDACPersona());
        GpxDACVisiteMed visita = new GpxDACVisiteMed();
        visita.setCodVisita("PER19");
        visita.setDesVisita("Periodica");
        visita = stored(visita);
        // Two visits on two dates; the later must come first.
        for (long giorno : new long[] {1704067200000L, 1717200000000L}) {
            GpxDACPersVisMed fatta = new GpxDACPersVisMed();
            fatta.setPersona(persona);
            fatta.setVisiteMed(visita);
            fatta.setDtaVisita(new Date(giorno));
            stored(fatta);
        }
        // A visit with no person, which must not be listed.
        stored(new GpxDACPersVisMed());
        JsonNode visite = client.ok("GET", "persVisMed/leggiPersVisMed/" + persona.getPkid(), null);
        assertEquals(2, visite.size());
        assertEquals(1717200000000L, visite.get(0).get("dtaVisita").asLong());
        assertEquals("Periodica", visite.get(0).get("visiteMed").get("desVisita").asText());
    }

    /** The grids asked of a summary are exported to a document, with the pay slips asked read from the data. */
    @Test
    void gridsOfASummaryAreExportedToADocument() throws Exception {
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setNumMatricola(4219);
        GpxDACCedolino cedolino = new GpxDACCedolino();
        cedolino.setRaplav(stored(raplav));
        cedolino.setCodStato("2");
        long ced = stored(cedolino).getPkid();
        // The parameters lack their closing brace so both calls append it.
        String params = "{\"tipoRiep\":\"TOT\",\"lstElabTree\":[7],\"gridToExport\":[\"voci\",\"contributi\"],\"tpMeta\":{\"codTpmeta\":\"QUAL\"},\"cedPkidLst\":[" + ced + "]";
        long doc = client.ok("POST", "gridcedexport/esportaGriglie", params + "}").get("idDocumento").asLong();
        // The stored document's content is read as UTF-8 text.
        String testo = new String(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), doc).getContent(), java.nio.charset.StandardCharsets.UTF_8);
        // tipoRiep and the run list are joined by a semicolon, then each grid on its own line, all
        // with CRLF endings.
        assertEquals("TOT;[7]\r\nvoci\r\ncontributi\r\n", testo);
        doc = client.ok("POST", "gridcedexport/esportaGriglieCed", params + "}").get("idDocumento").asLong();
        testo = new String(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), doc).getContent(), java.nio.charset.StandardCharsets.UTF_8);
        // The per-slip export ends with the slip's registration number and state, 4219;2.
        assertTrue(testo.endsWith("contributi\r\n4219;2\r\n"));
    }

    /** The cancellation of an entity's CU of a year reruns its extraction, which leaves the year's record; the imports from a file are the CU engine's and answer with an error; a CU being deleted refuses the import of the self-employed, and one made by it is released. */
    @Test
    void massOperationsOnTheCuOfAYear() throws Exception {
        long ente = ente("OPM19").getPkid();
        // Cancelling 2023 answers true and leaves one 2023 record.
        assertEquals(true, client.ok("POST", "operazioniMassive/cancellaCU", "{\"idEnte\":" + ente + ",\"anno\":2023,\"appPrefix\":\"gpx\"}").asBoolean());
        String anno = "select count(*) from GpxDACCu770 c where c.enteaz.pkid = ? and c.qtaAnno = ?";
        assertEquals(1, (int) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, anno, ente, 2023));
        // Shared tail closing the body with a document.
        String file = ",\"document\":{\"crud\":0,\"documentName\":\"cu.txt\",\"content\":\"QQ==\"}}";
        assertTrue(client.call("POST", "operazioniMassive/importAnnotazioni", "{\"idEnte\":" + ente + ",\"anno\":2023" + file).statusCode() >= 400);
        assertTrue(client.call("POST", "operazioniMassive/variazioneStatoProtocollo", "{\"idEnte\":" + ente + ",\"anno\":2023" + file).statusCode() >= 400);
        // All the entity's CU records set to state 1 directly.
        CdtBeanBuilder.getBlg(GpxBLGTabBase.class).executeHQL(null, "update GpxDACCu770 c set c.codStato = ? where c.enteaz.pkid = ?", new Object[] { "1", ente });
        String autonomi = "{\"idEnte\":" + ente + ",\"anno\":2023,\"appPrefix\":\"gpx\",\"checkDup\":false,\"moduloRetributivo\":false" + file;
        java.net.http.HttpResponse<String> occupata = client.call("POST", "operazioniMassive/importCertifiatiAutonomi", autonomi);
        assertEquals(500, occupata.statusCode());
        // The body must carry the message about the CU being deleted.
        assertTrue(occupata.body().contains("CU in fase di cancellazione"));
        // 2024, which had no record, also answers 500, yet leaves one 2024 record in state 2.
        assertEquals(500, client.call("POST", "operazioniMassive/importCertifiatiAutonomi", autonomi.replace("2023", "2024")).statusCode());
        assertEquals(1, (int) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, anno + " and c.codStato = ?", ente, 2024, "2"));
    }

    /** The silent relationships of an entity (no fund, no choice of where the severance pay goes) are paged and sorted; one enrolled leaves them, and the file holds those left. */
    @Test
    void silentRelationshipsAreEnrolledInAFund() throws Exception {
        GpxDACEnteaz ente = ente("SIL19");
        long[] raplav = new long[3];
        String[] cognomi = {"Bianchi", "Verdi", "Neri"};
        // Three relationships from the same start; only the third gets a severance pay choice, so
        // two are silent.
        for (int i = 0; i < 3; i++) {
            An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
            an1.setCognome(cognomi[i]);
            GpxDACPersona persona = new GpxDACPersona();
            persona.setAnagUnica(stored(an1));
            persona.setEnteaz(ente);
            persona = stored(persona);
            GpxDACRaplav rl = new GpxDACRaplav();
            rl.setPersona(persona);
            rl.setDtaInizio(new Date(1704067200000L));
            raplav[i] = stored(rl).getPkid();
            if (i == 2) {
                GpxDACPersonatfr scelta = new GpxDACPersonatfr();
                scelta.setPersona(persona);
                scelta.setDtaSceltadesttfr(new Date(1704067200000L));
                stored(scelta);
            }
        }
        String search = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"dtaInServizio\":1717200000000";
        // A page of one sorted by surname descending returns Verdi before Bianchi.
        JsonNode page = client.ok("POST", "previnetSilenti/loadGrid", search + ",\"paginationParams\":{\"skip\":0,\"take\":1,\"sort\":[{\"field\":\"cognome\",\"dir\":\"desc\"}]}}");
        assertEquals(1, page.size());
        assertEquals("Verdi", page.get(0).get("cognome").asText());
        // Two silent relationships.
        assertEquals(2, client.ok("POST", "previnetSilenti/countTotGridRow", search + "}").asInt());
        long categoria = stored(new GpxDACFondipenscat()).getPkid();
        // The brace after search closes the search object; params ends open so the list can be
        // appended.
        String params = "{\"search\":" + search + "},\"fondiPensCat\":{\"pkid\":" + categoria + "},\"dtaScelta\":1717200000000,\"dtaIscrFondo\":1719792000000";
        // Enrols the first relationship.
        assertEquals(true, client.ok("POST", "previnetSilenti/iscrizione", params + ",\"pkidRaplavLst\":[" + raplav[0] + "]}").get("value").asBoolean());
        GpxDACPersfondipens iscritto = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).readCollection(null,
                "select f from GpxDACPersfondipens f where f.fondipenscat.pkid = ?", categoria).getFirstDAC();
        // Enrolment starts at dtaIscrFondo.
        assertEquals(1719792000000L, iscritto.getDtaInizio().getTime());
        // One silent left.
        assertEquals(1, client.ok("POST", "previnetSilenti/countTotGridRow", search + "}").asInt());
        JsonNode file = client.ok("POST", "previnetSilenti/generaFile", "{\"codMittente\":\"M1\",\"search\":" + search + ",\"flgAllRaplav\":true}}").get("value");
        // The third element of value reads 1, the one relationship left.
        assertEquals("1", file.get(2).asText());
        // Refusing the second also removes it from the silent ones.
        assertEquals(true, client.ok("POST", "previnetSilenti/diniego", params + ",\"pkidRaplavLst\":[" + raplav[1] + "]}").get("value").asBoolean());
        assertEquals(0, client.ok("POST", "previnetSilenti/countTotGridRow", search + "}").asInt());
    }

    /** A secondary work line of a registry entry: the kinds it may take, the form's panels by the kind of assignment, a span outside the main relationships refused, one inside saved with its meta values. */
    @Test
    void secondaryWorkLineIsSavedWithinTheMainRelationship() throws Exception {
        GpxDACEnteaz ente = ente("LSEC19");
        GpxDACTplinealav[] linee = new GpxDACTplinealav[2];
        for (int i = 0; i < 2; i++) {
            linee[i] = new GpxDACTplinealav();
            linee[i].setCodTplinealav("LS19" + i);
            linee[i].setDesTplinealav("Linea " + i);
            linee[i] = stored(linee[i]);
        }
        // The main line uses linee[0], with a relationship from the start below.
        An1DACAnagrafeUnica an1 = stored(new An1DACAnagrafeUnica());
        GpxDACPersona principale = new GpxDACPersona();
        principale.setAnagUnica(an1);
        principale.setEnteaz(ente);
        principale.setTplinealav(linee[0]);
        principale = stored(principale);
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(principale);
        raplav.setDtaInizio(new Date(1577836800000L));
        stored(raplav);
        String tipi = "personaLineaSec/caricaTplinealavSec/" + ente.getPkid() + "/" + an1.getPkid();
        assertTrue(client.ok("GET", tipi, null).toString().contains("\"pkid\":" + linee[1].getPkid() + ","));
        assertTrue(!client.ok("GET", tipi, null).toString().contains("\"pkid\":" + linee[0].getPkid() + ","));
        // The latest relationship's start comes back first.
        JsonNode date = client.ok("GET", "personaLineaSec/caricaDateUltimoRaplav/" + principale.getPkid(), null);
        assertEquals(1577836800000L, date.get(0).asLong());
        // Five meta kinds whose flags drive the form's panels.
        for (String cod : new String[] {"LIVELLO", "STATO", "ERPRE", "MANSIONE", "INCMULTSEC"}) {
            GpxDACTpmeta tpmeta = new GpxDACTpmeta();
            tpmeta.setCodTpmeta(cod);
            tpmeta.setDesVal("Incarico");
            tpmeta.setCodTrattvt("PVT");
            tpmeta.setFlgProvvini(false);
            tpmeta.setFlgMotfin(true);
            stored(tpmeta);
        }
        JsonNode vis = client.ok("GET", "personaLineaSec/caricaVisELabel", null);
        assertEquals(true, vis.get("flgPnlFine").asBoolean());
        assertEquals(true, vis.get("flgMotfin").asBoolean());
        assertEquals(false, vis.get("flgDtaautorizz").asBoolean());
        assertEquals("Incarico", vis.get("desIncmultsec").asText());
        String linea = "{\"anagUnica\":{\"pkid\":" + an1.getPkid() + "},\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"tplinealav\":{\"pkid\":" + linee[1].getPkid()
                + "},\"personaPrinc\":{\"pkid\":" + principale.getPkid() + "},\"dtaFine\":1609459200000,\"dtaInizio\":";
        // A span starting before the main relationship fails.
        assertTrue(client.call("POST", "personaLineaSec/salva", linea + "1546300800000}").statusCode() >= 400);
        assertEquals(true, client.ok("POST", "personaLineaSec/salva", linea + "1590969600000}").asBoolean());
        assertTrue(!client.ok("GET", tipi, null).toString().contains("\"pkid\":" + linee[1].getPkid() + ","));
        GpxDACFascinfo info = new GpxDACFascinfo();
        info.setCodInfo("LIVELLO");
        GpxDACFascinfotree nodo = new GpxDACFascinfotree();
        nodo.setFascinfo(stored(info));
        nodo.setTplinealav(linee[1]);
        nodo.setCodDett("D");
        long idNodo = stored(nodo).getPkid();
        // Four flags for the line's meta values, only the first on.
        assertEquals("[true,false,false,false]", client.ok("GET", "personaLineaSec/enableMetavalByTpLinea/" + linee[1].getPkid(), null).toString());
        String check = "{\"idFascinfotree\":" + idNodo + ",\"idAnagUnica\":" + an1.getPkid() + ",\"idEnte\":" + ente.getPkid() + "}";
        // Adding a new line is refused for this node and entry.
        assertEquals(false, client.ok("POST", "personaLineaSec/checkAddNuovaLinea", check).asBoolean());
    }

    /** The cells of an external system's group: its systems and groups by kind of information, the amounts of a kind of element (last filter first), the transcoding's columns and rows, and a cell saved with new rows keeping its domain. */
    @Test
    void cellsOfAnExternalSystemAreTranscoded() throws Exception {
        GpxDACXtgruppo gruppo = new GpxDACXtgruppo();
        gruppo.setCodSistema("SIS19");
        gruppo.setCodGruppo("G1");
        gruppo.setDesGruppo("Gruppo 1");
        gruppo = stored(gruppo);
        GpxDACXtcella cella = new GpxDACXtcella();
        cella.setXtgruppo(gruppo);
        cella.setCodCella("C1");
        cella.setFlgDominio(true);
        cella = stored(cella);
        GpxDACTpexpersinfo info = new GpxDACTpexpersinfo();
        info.setCodTipoInfo("TPRLAV");
        info.setDesTipoInfo("Tipo rapporto");
        GpxDACXttrascinfo trascInfo = new GpxDACXttrascinfo();
        trascInfo.setXtcella(cella);
        trascInfo.setTpexpersinfo(stored(info));
        stored(trascInfo);
        GpxDACXtdominio valore = new GpxDACXtdominio();
        valore.setXtcella(cella);
        valore.setDesValore("P");
        valore.setDesLookup("Part time");
        stored(valore);
        GpxDACXttrascod riga = new GpxDACXttrascod();
        riga.setXtcella(cella);
        riga.setCodKey("A19");
        riga.setDesValore("P");
        stored(riga);
        // Two amounts with filters 101 and 102; read back, 102 comes first.
        for (int filtro = 1; filtro <= 2; filtro++) {
            GpxDACXtimporti importo = new GpxDACXtimporti();
            importo.setXtcella(cella);
            importo.setCodTipoEle("VOX");
            importo.setCodFiltro1("10" + filtro);
            importo.setIndFiltro(filtro);
            stored(importo);
        }
        GpxDACTprlav tipo = new GpxDACTprlav();
        tipo.setCodTiporl("A19");
        stored(tipo);
        // null is a literal path segment.
        assertTrue(client.ok("GET", "xtcella/getSistemi/TPRLAV/null", null).toString().contains("\"SIS19\""));
        JsonNode gruppi = client.ok("GET", "xtcella/getGruppi/SIS19/TPRLAV", null);
        assertEquals(1, gruppi.size());
        assertEquals("Gruppo 1", gruppi.get(0).get("asString").asText());
        assertEquals("C1", client.ok("GET", "xtcella/getCelle/" + gruppo.getPkid() + "/null", null).get(0).get("codCella").asText());
        // Kind of element vox in lower case matches VOX.
        JsonNode importi = client.ok("GET", "xtcella/getImporti/" + cella.getPkid() + "/vox", null);
        assertEquals("102", importi.get(0).get("codFiltro1").asText());
        assertEquals(2, importi.size());
        JsonNode colonne = client.ok("GET", "xtcella/getColonneTrascodifiche/" + cella.getPkid(), null);
        assertEquals("Tipo rapporto", colonne.get(0).get("columnDescription").asText());
        assertTrue(colonne.get(0).get("columnComboValues").toString().contains("\"A19\""));
        // Domain values are labelled value, spaced dash, lookup.
        assertEquals("P - Part time", colonne.get(1).get("columnComboValues").get(0).get("label").asText());
        JsonNode righe = client.ok("GET", "xtcella/getTrascodifiche/" + cella.getPkid(), null);
        assertEquals("A19", righe.get(0).get("codKey").asText());
        assertEquals("P", righe.get(0).get("desValore").asText());
        // The cell is saved with a new transcoding list, leaving only B19.
        String salva = "{\"pkid\":" + cella.getPkid() + ",\"codCella\":\"C1\",\"flgDominio\":true,\"xtgruppo\":{\"pkid\":" + gruppo.getPkid()
                + "},\"listaTrascod\":[{\"codKey\":\"B19\",\"desValore\":\"P\"}]}";
        assertEquals(true, client.ok("POST", "xtcella/saveXtcella", salva).asBoolean());
        righe = client.ok("GET", "xtcella/getTrascodifiche/" + cella.getPkid(), null);
        assertEquals(1, righe.size());
        assertEquals("B19", righe.get(0).get("codKey").asText());
        // The domain is kept.
        assertEquals("P", client.ok("GET", "xtcella/getDomini/" + cella.getPkid(), null).get(0).get("desValore").asText());
    }

    /** A print of the personnel file is saved with its sections, which are listed in order; the models offered go by the section's information (the whole file's for none); a section's filter lists its meta values; the print deleted takes its sections. */
    @Test
    void printsOfThePersonnelFileAreSavedWithTheirSections() throws Exception {
        long[] modelli = new long[2];
        // Two model classes: the whole file's and the registry's.
        String[] tipi = {"it.saga.pubblici.personale.modelli.fascicolo.GpxFascicoloModel", "it.saga.pubblici.personale.modelli.fascicolo.GpxAnagraficaModel"};
        for (int i = 0; i < 2; i++) {
            DocDACModelli modello = new DocDACModelli();
            modello.setDes("Modello " + i);
            modello.setModelClassName(tipi[i]);
            modelli[i] = stored(modello).getPkid();
        }
        GpxDACFascinfo ana = new GpxDACFascinfo();
        ana.setCodInfo("ANA");
        ana.setFlgTpmeta(false);
        long idAna = stored(ana).getPkid();
        GpxDACFascinfo meta = new GpxDACFascinfo();
        meta.setCodInfo("LIVELLO");
        meta.setFlgTpmeta(true);
        long idMeta = stored(meta).getPkid();
        long metaval = stored(new GpxDACMetaval()).getPkid();
        // The registry section offers the second model.
        assertEquals("Modello 1", client.ok("GET", "stampaFasc/getModelli/" + idAna, null).get(0).get("asString").asText());
        // 0 offers the whole file's model.
        assertEquals(modelli[0], client.ok("GET", "stampaFasc/getModelli/0", null).get(0).get("pkid").asLong());
        assertEquals("ANA", client.ok("GET", "stampaFasc/getFascinfo/" + idAna, null).get("codInfo").asText());
        // Sections sent in reverse; qtaOrdine orders them.
        String sezioni = "[{\"fascinfo\":{\"pkid\":" + idMeta + "},\"modello\":{\"pkid\":" + modelli[1] + "},\"qtaOrdine\":2,\"desIdFiltri\":\"" + metaval + "\"},"
                + "{\"fascinfo\":{\"pkid\":" + idAna + "},\"modello\":{\"pkid\":" + modelli[1] + "},\"qtaOrdine\":1,\"codPeriodi\":\"U\"}]";
        JsonNode stampa = client.ok("POST", "stampaFasc/salvaStampaFasc", "{\"desNome\":\"Fascicolo 19\",\"modello\":{\"pkid\":" + modelli[0] + "},\"modelli\":" + sezioni + "}");
        long pkid = stampa.get("pkid").asLong();
        assertEquals("Fascicolo 19", byPkid(client.ok("GET", "stampaFasc/getAll", null), pkid).get("desNome").asText());
        JsonNode dett = client.ok("GET", "stampaFasc/getDettListByStampaFascPkid/" + pkid, null);
        assertEquals(2, dett.size());
        // Listed by qtaOrdine, the registry section first.
        assertEquals("U", dett.get(0).get("codPeriodi").asText());
        // The meta section's filter lists the value named in desIdFiltri.
        JsonNode filtri = client.ok("GET", "stampaFasc/loadGridFiltri/" + dett.get(1).get("pkid").asLong(), null);
        assertEquals(metaval, filtri.get(0).get("pkid").asLong());
        assertEquals(true, client.ok("GET", "stampaFasc/deleteStampaFasc/" + pkid, null).get("value").asBoolean());
        // Deleting the print takes its sections.
        assertEquals(0, (int) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, "select count(*) from GpxDACStampaFascDett d where d.stampa.pkid = ?", pkid));
    }

    /** A kind of local taxation of a municipality: a new one offered with its defaults, a year saved with its brackets and read back, its years listed (a year not stored lists none); the detractions of a year saved and read. */
    @Test
    void localTaxationsAreSavedByYearWithTheirBrackets() throws Exception {
        GpxDACTipotass tipo = new GpxDACTipotass();
        tipo.setCodTipotass("C");
        long tt = stored(tipo).getPkid();
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Trento");
        long luogo = stored(comune).getPkid();
        JsonNode nuovo = client.ok("GET", "tassloc/getTasslocLuogoNew/" + tt + "/" + luogo, null);
        // A new one is not stored: null pkid, bracketing on.
        assertTrue(nuovo.get("pkid").isNull());
        assertEquals(true, nuovo.get("dacModcalctassloc").get("flgScagliona").asBoolean());
        // Brackets sent with 99999 first and 15000 second.
        String anno = "{\"codLocalita\":\"L6167\",\"dacModcalctassloc\":{\"qtaAnno\":2024,\"impEsenzione\":8000,\"arrayScaglimpo\":"
                + "[{\"impFinoa\":99999,\"prcScaglione\":1.2},{\"impFinoa\":15000,\"prcScaglione\":0.8}]}}";
        JsonNode salvato = client.ok("POST", "tassloc/salvaTasslocLuogo/" + tt + "/" + luogo, anno);
        assertEquals(luogo, salvato.get("comune").get("pkid").asLong());
        assertEquals("L6167", salvato.get("codLocalita").asText());
        JsonNode calcolo = salvato.get("dacModcalctassloc");
        assertEquals(8000.0, calcolo.get("impEsenzione").asDouble());
        // Stored sorted by upper limit, 15000 at 0.8 first.
        assertEquals(0.8, calcolo.get("arrayScaglimpo").get(0).get("prcScaglione").asDouble());
        assertEquals(2, calcolo.get("arrayScaglimpo").size());
        assertEquals("[2024]", client.ok("GET", "tassloc/getListAnniLuogo/" + tt + "/" + luogo, null).toString());
        // A year not stored answers 204.
        assertEquals(204, client.call("GET", "tassloc/getListAnniLuogoFiltered/" + tt + "/" + luogo + "/2023", null).statusCode());
        String righe = "[{\"codNatura\":\"D\",\"impDa\":0,\"impFinoa\":10000,\"prcDetronere\":1.5}]";
        assertEquals(true, client.ok("POST", "tassloc/salvaDetrded/" + tt + "/2024", righe).get("value").asBoolean());
        assertEquals("[2024]", client.ok("GET", "tassloc/riempiComboAnnoDetrded/" + tt, null).toString());
        // Read for 2023, the test still expects one row, at 1.5.
        JsonNode detrazioni = client.ok("GET", "tassloc/caricaDetrded/" + tt + "/2023", null);
        assertEquals(1, detrazioni.size());
        assertEquals(1.5, detrazioni.get(0).get("prcDetronere").asDouble());
    }

    /** The rules of accounting of a taxation: its income and expense rules saved with the expense's split, in either order, read back and in the grid of the elements; copied to a group of personnel with their split. */
    @Test
    void rulesOfAccountingAreSavedAndCopiedToAGroup() throws Exception {
        long ente = ente("RC19").getPkid();
        GpxDACTipotass tipo = new GpxDACTipotass();
        tipo.setCodTipotass("RC");
        tipo.setDesTipotass("Irpef");
        long tt = stored(tipo).getPkid();
        GpxDACCapsistext capitolo = new GpxDACCapsistext();
        capitolo.setDesCapitolo("Stipendi");
        long cap = stored(capitolo).getPkid();
        GpxDACIstituti istituto = new GpxDACIstituti();
        istituto.setCodIstituto("INPS");
        GpxDACContrib contributo = new GpxDACContrib();
        contributo.setIstituto(stored(istituto));
        contributo.setFlgContribsec(true);
        long con = stored(contributo).getPkid();
        // Shared fields: entity, 2024, kind ENT, element TAX with the kind's pkid as code.
        String base = "\"enteaz\":{\"pkid\":" + ente + "},\"qtaAnno\":2024,\"codTipodip\":\"ENT\",\"codTipoele\":\"TAX\",\"codElemento\":\"" + tt + "\"";
        // Income rule first, then expense with split and one contribution line.
        JsonNode regole = client.ok("POST", "regContabGest/regContabArray", "[{\"codParte\":\"E\",\"flgEntrata\":true," + base + "},{\"codParte\":\"S\",\"flgSpesa\":true,"
                + "\"flgRipart\":true,\"capitoloripart\":{\"pkid\":" + cap + "}," + base + ",\"regcontabone\":[{\"contrib\":{\"pkid\":" + con + "}}]}]");
        assertEquals(2, regole.size());
        long spesa = 0;
        for (JsonNode regola : regole) {
            assertEquals(tt, regola.get("tipotass").get("pkid").asLong());
            // Keeps the expense rule's pkid.
            spesa = "S".equals(regola.get("codParte").asText()) ? regola.get("pkid").asLong() : spesa;
        }
        assertEquals(con, client.ok("GET", "regContabGest/griglia/" + spesa, null).get(0).get("contrib").get("pkid").asLong());
        // The taxation's row is found by pkid tt; path segments are passed as given.
        JsonNode riga = byPkid(client.ok("GET", "regContab/datiRegContab/" + ente + "/2024/ENT/0/false/true/false/false/ENT", null), tt);
        assertEquals("Stipendi", riga.get("capripart").asText());
        // capEntrata reads X.
        assertEquals("X", riga.get("capEntrata").asText());
        long gruppo = stored(new GpxDACGrpperscontab()).getPkid();
        String copia = "{\"pkidEnteaz\":" + ente + ",\"qtaAnno\":2024,\"codTipoDipendente\":\"ENT\",\"listaTipiElementi\":[\"TAX\"],\"listaIdTipiElementi\":[" + tt
                + "],\"listaIdGrpperscontab\":[" + gruppo + "]}";
        assertEquals(true, client.ok("POST", "regContab/copiaRegole", copia).asBoolean());
        // Copied lines: rules of kind GRP whose employee code is the group pkid as text.
        String copiate = "select count(*) from GpxDACRegcontabone o where o.regcontab.codTipodip = 'GRP' and o.regcontab.codDipendente = ?";
        assertEquals(1, (int) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, copiate, String.valueOf(gruppo)));
        assertEquals(2, client.ok("GET", "regContabGest/regContabGestForParams/" + ente + "/2024/GRP/" + gruppo + "/TAX/" + tt + "/false/false", null).size());
        // For 2023, nothing saved: the answer starts with an S rule.
        JsonNode nuove = client.ok("GET", "regContabGest/regContabGestForParams/" + ente + "/2023/ENT/0/TAX/" + tt + "/false/false", null);
        assertEquals("S", nuove.get(0).get("codParte").asText());
        String base2023 = base.replace("2024", "2023");
        // Expense first, then income; the expense's grid has one line, the income's none.
        regole = client.ok("POST", "regContabGest/regContabArray", "[{\"codParte\":\"S\",\"flgSpesa\":true,\"flgRipart\":true,\"capitoloripart\":{\"pkid\":" + cap + "},"
                + base2023 + ",\"regcontabone\":[{\"contrib\":{\"pkid\":" + con + "}}]},{\"codParte\":\"E\",\"flgEntrata\":true," + base2023 + "}]");
        for (JsonNode regola : regole) {
            assertEquals("S".equals(regola.get("codParte").asText()) ? 1 : 0, client.ok("GET", "regContabGest/griglia/" + regola.get("pkid").asLong(), null).size());
        }
    }

    /** The fixed items communicated in a run: one whose person has a pay slip there is saved into it and listed in the run's grid, one whose person has none is answered as an error of its row; the person's relationships offered; the item deleted. */
    @Test
    void fixedItemsCommunicatedInARunGoIntoThePaySlips() throws Exception {
        GpxDACEnteaz ente = ente("PFX19");
        GpxDACTplinealav linea = stored(new GpxDACTplinealav());
        GpxDACTprlav tipo = new GpxDACTprlav();
        tipo.setDesTiporl("Indeterminato");
        tipo = stored(tipo);
        GpxDACElab elab = new GpxDACElab();
        elab.setCodStatoelab("1");
        // Run state 1.
        elab = stored(elab);
        String[] righe = new String[2];
        long[] raplav = new long[2];
        for (int i = 0; i < 2; i++) {
            An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
            an1.setCognome("ROSSI" + i);
            an1 = stored(an1);
            GpxDACPersona persona = new GpxDACPersona();
            persona.setAnagUnica(an1);
            persona.setEnteaz(ente);
            persona.setTplinealav(linea);
            persona = stored(persona);
            GpxDACRaplav rl = new GpxDACRaplav();
            rl.setPersona(persona);
            rl.setTprlav(tipo);
            rl.setNumMatricola(770 + i);
            rl.setDtaInizio(new Date(1577836800000L));
            rl = stored(rl);
            raplav[i] = rl.getPkid();
            // Only the first person gets a pay slip in the run.
            if (i == 0) {
                GpxDACCedolino cedolino = new GpxDACCedolino();
                cedolino.setRaplav(rl);
                cedolino.setElab(elab);
                stored(cedolino);
            }
            // Row fragment per relationship, same period.
            righe[i] = "\"raplavcom\":{\"pkid\":" + rl.getPkid() + ",\"persona\":{\"pkid\":" + persona.getPkid() + ",\"anagUnica\":{\"pkid\":" + an1.getPkid()
                    + "},\"tplinealav\":{\"pkid\":" + linea.getPkid() + "}}},\"dtaInizioper\":1704067200000,\"dtaFineper\":1735603200000,\"flgSepanniprec\":false";
        }
        JsonNode esito = client.ok("POST", "perfixcom/salvaPerFixTot/" + elab.getPkid(), "[{\"crud\":0," + righe[0] + "},{\"crud\":0," + righe[1] + "}]");
        assertEquals(2, esito.size());
        assertEquals(false, esito.get(0).get("flgErrore").asBoolean());
        // The second row, with no pay slip, is in error.
        assertEquals(true, esito.get(1).get("flgErrore").asBoolean());
        JsonNode griglia = client.ok("POST", "perfixcom/riempiGrigliaPerFix1/0/" + ente.getPkid(), "{\"elab\":" + elab.getPkid() + "}");
        assertEquals(1, griglia.size());
        assertEquals(raplav[0], griglia.get(0).get("raplavcom").get("pkid").asLong());
        assertEquals(1704067200000L, griglia.get(0).get("dtaInizioper").asLong());
        // The surname filter in lower case still matches.
        assertEquals(1, client.ok("POST", "perfixcom/riempiGrigliaPerFix1/0/" + ente.getPkid(), "{\"elab\":" + elab.getPkid() + ",\"cognome\":\"rossi\"}").size());
        // The first row's person offers its own relationship.
        JsonNode rapporti = client.ok("POST", "perfixcom/setDataSource", "{" + righe[0] + "}");
        assertEquals(raplav[0], rapporti.get(0).get("pkid").asLong());
        long riga = griglia.get(0).get("pkid").asLong();
        // Deleting the row leaves the grid empty.
        assertEquals(true, client.ok("POST", "perfixcom/deletePerFix", "[{\"crud\":3,\"pkid\":" + riga + "," + righe[0] + "}]").get("value").asBoolean());
        assertEquals(0, client.ok("POST", "perfixcom/riempiGrigliaPerFix1/0/" + ente.getPkid(), "{\"elab\":" + elab.getPkid() + "}").size());
    }
}
