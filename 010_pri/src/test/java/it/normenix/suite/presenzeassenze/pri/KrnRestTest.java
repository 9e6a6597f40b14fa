/*
 * Starts the krn_web part once for the whole class through one shared client, then each test runs
 * in the same pattern. It stores its fixtures straight through the table business layer with
 * stored(), calls the part's REST endpoints over HTTP, and asserts on the parsed JSON or on the
 * raw status and body of the answers. Static helpers build the chains that many tests share, such
 * as register entry, person, relationship and card, or justification, event and card. Each helper
 * stores the referenced row before the row that points at it, so later paths and bodies can carry
 * real pkids. Assertions mostly key on the pkids, codes or fresh entities a test made itself, or
 * search listings by text with contains().
 */
package it.normenix.suite.presenzeassenze.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACStati;
import it.saga.library.workflow.WkfDACClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACGertpmeta;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorgiu;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorgiuvar;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorstati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorstatidett;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutortimb;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutortimbvar;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCalcdato;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACClsbadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrologio;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpmisura;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracassmodora;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracassmodoradet;
import it.saga.pubblici.presenzeassenze.dac.KrnDACErrore;
import it.saga.pubblici.presenzeassenze.dac.KrnDACGruppivis;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.dac.KrnDACGrpvisdett;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuery;
import it.saga.pubblici.presenzeassenze.dac.KrnDACRegcontab;
import it.saga.pubblici.presenzeassenze.dac.KrnDACRelca;
import it.saga.pubblici.presenzeassenze.dac.KrnDACRelcacurqual;
import it.saga.pubblici.presenzeassenze.dac.KrnDACRelcadip;
import it.saga.pubblici.presenzeassenze.dac.KrnDACRelcapresenze;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracpasti;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTractimbrature;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.utentiruoli.UtrDACACL;
import it.saga.pubblici.utentiruoli.UtrDACACLPermit;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;

import java.net.http.HttpResponse;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 010 started as the start does, each job called over HTTP on data the test puts in first. */
class KrnRestTest {

    /**
     * Shared by every test and by the static helpers. It is set once in start() and closed in
     * stop(), so no test may replace or stop it.
     */
    private static SuiteTestClient client;

    /**
     * Runs once before any test of the class and starts the part named krn_web. The relative paths
     * used below, such as tpmisura or cartellino/nuovoCartellino, are addressed to it.
     */
    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("krn_web");
    }

    /**
     * Runs once after all tests and stops the client that start() made.
     */
    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Raw exchange, kept for tests that check a status code such as 204 or 500, or a body that is
     * not a JSON object, like the bare true answered by the delete endpoints.
     */
    private static HttpResponse<String> call(String method, String path, String body) throws Exception {
        return client.call(method, path, body);
    }

    /**
     * Parsed exchange that returns the answer's body as a JsonNode. Tests use it where they expect
     * a successful answer and then read fields such as pkid or value.
     */
    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    /**
     * Writes a row straight through the KrnBLGTabBase business layer, bypassing HTTP, with null as
     * the first argument of save. Callers keep the returned instance, because the pkid they later
     * put into paths and bodies is read from it. Most helpers below end with this call.
     */
    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        return CdtBeanBuilder.getBlg(KrnBLGTabBase.class).save(null, dac);
    }

    /**
     * Local midnight of a calendar day, in epoch milliseconds, which is the form the endpoints
     * take and give for dates. GregorianCalendar counts months from zero, hence month - 1:
     * day(2031, 4, 25) builds the calendar with month 3, which is April.
     */
    private static long day(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day).getTimeInMillis();
    }

    @Test
    void tpmisuraSavedIsListed() throws Exception {
        // The measure type is saved through the endpoint rather than stored. The listing is then
        // searched as text, so rows left by other tests do not disturb the check.
        ok("POST", "tpmisura", "{\"codTpmisura\":\"MIS1\",\"desTpmisura\":\"Badge\",\"flgRilevapreasse\":true}");

        JsonNode list = ok("GET", "tpmisura/getTpmisura", null);
        assertTrue(list.toString().contains("\"codTpmisura\":\"MIS1\""), list.toString());
    }

    @Test
    void cautimbraSavedIsListed() throws Exception {
        ok("POST", "cautimbra", "{\"codCausale\":\"CT01\",\"desCausale\":\"Servizio esterno\",\"flgObsoleto\":false}");

        // The listing is searched for the description only, so just the saved row's text has to
        // appear somewhere in it.
        assertTrue(ok("GET", "cautimbra/getCautimbra", null).toString().contains("Servizio esterno"));
    }

    @Test
    void querySavedIsFoundByCodeIgnoringCase() throws Exception {
        // The save answers the stored row. Its pkid is compared below with the one the search
        // finds.
        long pkid = ok("POST", "query/salva", "{\"codQuery\":\"ORE_SETT\",\"desQuery\":\"Ore settimanali\",\"desSql\":\"select 1\"}").get("pkid").asLong();

        // The filter code ore_s is lower case and shorter than ORE_SETT. One hit shows that the
        // search ignores case and matches part of the code.
        JsonNode found = ok("POST", "query/getQuery", "{\"codQuery\":\"ore_s\"}");
        assertEquals(1, found.size());
        assertEquals(pkid, found.get(0).get("pkid").asLong());
        // A description filter the row does not match empties the result. So both filters must
        // hold at once; they are not alternatives.
        assertEquals(0, ok("POST", "query/getQuery", "{\"codQuery\":\"ore_s\",\"desQuery\":\"mensili\"}").size());
    }

    @Test
    void erroreSavedIsFoundByItsFiltersAndDeleted() throws Exception {
        JsonNode saved = ok("POST", "errore/salva", "{\"codErrore\":\"E100\",\"desErrore\":\"Timbratura mancante\",\"codSeverita\":\"G\",\"codAmbito\":\"T\"}");
        assertEquals("E100", saved.get("codErrore").asText());

        // Severity is matched exactly and the description by a fragment. G with mancante finds the
        // row, while L with the same fragment finds none.
        assertEquals(1, ok("POST", "errore/getErrori", "{\"codSeverita\":\"G\",\"desErrore\":\"mancante\"}").size());
        assertEquals(0, ok("POST", "errore/getErrori", "{\"codSeverita\":\"L\",\"desErrore\":\"mancante\"}").size());

        // The delete takes a JSON array of whole rows, here the saved row echoed back. Its answer
        // wraps the boolean outcome under value.
        assertTrue(ok("POST", "errore/eliminaErrori", "[" + saved + "]").get("value").asBoolean());
        // Searched by code after the delete, the row is gone.
        assertEquals(0, ok("POST", "errore/getErrori", "{\"codErrore\":\"E100\"}").size());
    }

    @Test
    void calcdatoOfAStandardDatumInDateOrder() throws Exception {
        // A query and a standard datum are stored first, because each calcdato row refers to both
        // of them.
        KrnDACQuery query = new KrnDACQuery();
        query.setCodQuery("CALC");
        query = stored(query);
        KrnDACStddati stddati = new KrnDACStddati();
        stddati.setDesDato("Straordinario");
        stddati = stored(stddati);
        // The years are saved out of order, 2024 before 2020. That makes the ascending order by
        // dtaInizio, asserted below, something the listing must produce itself.
        for (int year : new int[] { 2024, 2020 }) {
            KrnDACCalcdato calcdato = new KrnDACCalcdato();
            calcdato.setStddati(stddati);
            calcdato.setCalcolo(query);
            calcdato.setDtaInizio(new GregorianCalendar(year, 0, 1).getTime());
            stored(calcdato);
        }

        // The path carries the datum's pkid, and only that datum's rows come back, two here.
        JsonNode list = ok("GET", "calcdato/getCalcdato/" + stddati.getPkid(), null);
        assertEquals(2, list.size());
        assertTrue(list.get(0).get("dtaInizio").asLong() < list.get(1).get("dtaInizio").asLong());
        // The referenced query comes back as a nested object carrying its pkid.
        assertEquals(query.getPkid().longValue(), list.get(0).get("calcolo").get("pkid").asLong());
    }

    @Test
    void festivitaOfAStateSavedListedAndDeletedByYear() throws Exception {
        TerDACStati stato = new TerDACStati();
        stato.setDes("ITALIA");
        stato = stored(stato);
        // The holiday refers to the stored state by pkid only. dtaFesta is 25 April 2031 at local
        // midnight.
        String festa = "{\"dtaFesta\":" + day(2031, 4, 25) + ",\"desFesta\":\"Liberazione\",\"codValidita\":\"N\",\"stato\":{\"pkid\":" + stato.getPkid() + "}}";
        // salvaFestivita takes a list of holidays and answers true under value on success.
        assertTrue(ok("POST", "festivita/salvaFestivita", "[" + festa + "]").get("value").asBoolean());

        // The years offered must now include 2031.
        assertTrue(ok("GET", "festivita/getAnniFestivita", null).toString().contains("2031"));
        // The validity segment is given in lower case, n, and still finds the row saved with N,
        // whereas S finds none.
        JsonNode list = ok("GET", "festivita/getFestivita/2031/n", null);
        assertEquals(1, list.size());
        assertEquals("Liberazione", list.get(0).get("desFesta").asText());
        assertEquals(0, ok("GET", "festivita/getFestivita/2031/S", null).size());

        // The delete's body is the bare year 2031. Afterwards the N listing for that year is
        // empty.
        assertTrue(ok("POST", "festivita/eliminaFestivita", "2031").get("value").asBoolean());
        assertEquals(0, ok("GET", "festivita/getFestivita/2031/N", null).size());
    }

    @Test
    void festivitaDuplicatedOnlyToAnEmptyYear() throws Exception {
        // Unlike the previous test, this holiday has no state.
        String festa = "{\"dtaFesta\":" + day(2033, 12, 8) + ",\"desFesta\":\"Immacolata\",\"codValidita\":\"N\"}";
        ok("POST", "festivita/salvaFestivita", "[" + festa + "]");

        // Copies the holidays of 2033 into 2034, which has none yet, and answers true.
        assertTrue(ok("POST", "festivita/duplicaFestivita", "{\"anno\":2033,\"nuovoAnno\":2034}").get("value").asBoolean());
        JsonNode copied = ok("GET", "festivita/getFestivita/2034/N", null);
        assertEquals(1, copied.size());
        assertEquals("Immacolata", copied.get(0).get("desFesta").asText());

        // A second copy into 2034 answers false and adds nothing, because 2034 is no longer empty.
        // The count stays at 1.
        assertFalse(ok("POST", "festivita/duplicaFestivita", "{\"anno\":2033,\"nuovoAnno\":2034}").get("value").asBoolean());
        assertEquals(1, ok("GET", "festivita/getFestivita/2034/N", null).size());
    }

    @Test
    void festivitaDesEnteIsTheEntityOfTheSite() throws Exception {
        GpxDACEnteaz ente = new GpxDACEnteaz();
        ente.setCodEnteaz("E1");
        ente.setDesEnteaz("Comune di Prova");
        ente = stored(ente);
        GpxDACSede sede = new GpxDACSede();
        sede.setEnteaz(ente);
        sede = stored(sede);

        // getDesEnte takes a site's pkid and answers the description of the entity the site
        // belongs to, not anything stored on the site itself.
        assertEquals("Comune di Prova", ok("GET", "festivita/getDesEnte/" + sede.getPkid(), null).get("value").asText());
    }

    @Test
    void contestoSavedIsReadBack() throws Exception {
        // qtaMese 0 is sent on purpose. The context read back holds null for it, while the other
        // fields return as saved.
        assertTrue(ok("POST", "contesto/salvaContesto",
                "{\"qtaAnno\":2024,\"qtaMese\":0,\"allButtonEvAss\":true,\"allButtonTetti\":false,\"flgRichieste\":true,\"cmbTipo\":\"P\"}")
                .get("value").asBoolean());

        JsonNode contesto = ok("GET", "contesto/getContesto", null);
        assertEquals(2024, contesto.get("qtaAnno").asInt());
        assertTrue(contesto.get("qtaMese").isNull());
        assertTrue(contesto.get("flgRichieste").asBoolean());
        assertTrue(contesto.get("allButtonEvAss").asBoolean());
        assertEquals("P", contesto.get("cmbTipo").asText());
    }

    @Test
    void tracpastiAreListed() throws Exception {
        KrnDACTracpasti tracciato = new KrnDACTracpasti();
        tracciato.setCodTracpasti("MENSA1");
        stored(tracciato);

        // Stored through the business layer, not the endpoint, so getAll must read rows it did not
        // save itself.
        assertTrue(ok("GET", "tracpasti/getAll", null).toString().contains("MENSA1"));
    }

    @Test
    void tractimbratureListedAndFoundByCode() throws Exception {
        KrnDACTractimbrature tracciato = new KrnDACTractimbrature();
        tracciato.setCodTimbratura("TR01");
        tracciato.setDesTimbratura("Orologi piano terra");
        stored(tracciato);

        assertTrue(ok("GET", "tractimbrature/getAll", null).toString().contains("TR01"));
        // getByCodTractimbrature looks the record up by the code in the path and answers a single
        // object rather than a list.
        assertEquals("Orologi piano terra", ok("GET", "tractimbrature/getByCodTractimbrature/TR01", null).get("desTimbratura").asText());
    }

    @Test
    void actionGroupBadgeAnswersWithNoCount() throws Exception {
        // An empty object posted to this badge action is answered with 204 and no content.
        assertEquals(204, call("POST", "badge/krn_datigiornata", "{}").statusCode());
    }

    @Test
    void unknownTpmisuraIsNotFound() throws Exception {
        // 987654 is a pkid no row of this class should have. Either an empty answer (204) or any
        // error status counts as not found, and on failure the message shows the status and body.
        HttpResponse<String> answer = call("GET", "tpmisura/987654", null);
        assertTrue(answer.statusCode() == 204 || answer.statusCode() >= 400, answer.statusCode() + " " + answer.body());
    }

    @Test
    void loadGpxEventTakesAnEntitysPeriod() throws Exception {
        // Loads events for entity 1 over January 2024. Only the boolean under value is checked.
        assertTrue(ok("POST", "loadGpxEvent/caricaEventi", "{\"idEnte\":1,\"dataInizio\":" + day(2024, 1, 1) + ",\"dataFine\":" + day(2024, 1, 31) + "}")
                .get("value").asBoolean());
    }

    /**
     * Stores a justification with the given code, description and flgAccumprest. Several tests
     * pass true to build the justifications that their searches must leave out or keep.
     */
    private static GpxDACGiustif giustif(String cod, String des, boolean accumprest) throws Exception {
        GpxDACGiustif giustif = new GpxDACGiustif();
        giustif.setCodGiustif(cod);
        giustif.setDesGiustif(des);
        giustif.setFlgAccumprest(accumprest);
        return stored(giustif);
    }

    @Test
    void quadrprestListedWithItsRulesByJustification() throws Exception {
        KrnDACQuadrprest quadratura = new KrnDACQuadrprest();
        quadratura.setCodQuadratura("Q1");
        quadratura.setDesQuadratura("Quadratura ordinaria");
        quadratura = stored(quadratura);
        // Two rules of the same squaring, each with its own justification. The justification's
        // code is the first three letters of the description, STR and FER.
        for (String des : new String[] { "Straordinario", "Ferie" }) {
            KrnDACRegcontab regola = new KrnDACRegcontab();
            regola.setQuadrprest(quadratura);
            regola.setGiustif(giustif(des.substring(0, 3), des, false));
            regola.setCodTipocalc("S");
            stored(regola);
        }

        assertTrue(ok("GET", "quadrprest/getQuadrature", null).toString().contains("Quadratura ordinaria"));
        // Rules of the squaring by its pkid. Straordinario was stored first, yet Ferie comes
        // first, so the list is not in insertion order. asString is the justification's text form.
        JsonNode regole = ok("GET", "quadrprest/getRegcontab/" + quadratura.getPkid(), null);
        assertEquals(2, regole.size());
        assertEquals("Ferie", regole.get(0).get("giustif").get("asString").asText());
    }

    @Test
    void gruppivisFoundByKindAndDescriptionWithItsElements() throws Exception {
        KrnDACGruppivis gruppo = new KrnDACGruppivis();
        gruppo.setCodTpGruppo("GIUST");
        gruppo.setCodGruppoVis("G1");
        gruppo.setDesGruppoVis("Assenze visibili");
        gruppo = stored(gruppo);
        KrnDACGrpvisdett elemento = new KrnDACGrpvisdett();
        elemento.setGruppivis(gruppo);
        elemento.setGiustif(giustif("MAL", "Malattia", false));
        stored(elemento);

        // The body is a JSON array holding the group kind and then a description fragment. GIUST
        // with visibili finds the group, while MODOR alone finds none.
        assertEquals(1, ok("POST", "gruppivis/leggiGruppivis", "[\"GIUST\",\"visibili\"]").size());
        assertEquals(0, ok("POST", "gruppivis/leggiGruppivis", "[\"MODOR\"]").size());
        // The element comes back with its justification as a nested object holding the pkid.
        JsonNode elementi = ok("GET", "gruppivis/getGrpvisdett/" + gruppo.getPkid(), null);
        assertEquals(elemento.getGiustif().getPkid().longValue(), elementi.get(0).get("giustif").get("pkid").asLong());
    }

    @Test
    void gruppivisMissingElementsLeaveOutThoseGivenAndOtherKinds() throws Exception {
        GpxDACGiustif presente = giustif("P01", "Permesso", false);
        GpxDACGiustif mancante = giustif("P02", "Permesso studio", false);
        GpxDACGiustif prestazione = giustif("P03", "Prestazione", true);

        // The path gives the kind and the body lists pkids to leave out. Each check looks for
        // "pkid":N followed by a comma, so a longer pkid that starts with the same digits is not
        // mistaken for N.
        String missing = ok("POST", "gruppivis/getMissingDett/GIUST", "[" + presente.getPkid() + "]").toString();
        assertTrue(missing.contains("\"pkid\":" + mancante.getPkid() + ","), missing);
        assertFalse(missing.contains("\"pkid\":" + presente.getPkid() + ","), missing);
        // P03 has flgAccumprest true and is left out even though the body does not list it.
        assertFalse(missing.contains("\"pkid\":" + prestazione.getPkid() + ","), missing);
    }

    @Test
    void tpgrgiudefSavedWithItsDetailsAndDetailsLeftOutDeleted() throws Exception {
        GpxDACTpgrgiust gruppo = new GpxDACTpgrgiust();
        gruppo.setCodTpgrp("TG1");
        gruppo.setDesTpgrgiust("Gruppo ferie");
        gruppo = stored(gruppo);
        GpxDACMetaval valore = stored(new GpxDACMetaval());
        // caricaTpgrgiust/TG1 lists the groups of kind TG1 in their text form.
        assertEquals("Gruppo ferie", ok("GET", "tpgrgiudef/caricaTpgrgiust/TG1", null).get(0).get("asString").asText());
        // Before any save, the default of TG1 is a new unsaved object, so its pkid is null.
        JsonNode nuovo = ok("GET", "tpgrgiudef/leggiDefault/TG1", null);
        assertTrue(nuovo.get("pkid").isNull());

        String dettaglio = "{\"metaval\":{\"pkid\":" + valore.getPkid() + "}}";
        // The default is saved with one detail pointing at the stored metaval. The answer carries
        // the new pkid, which leggiDefault then returns.
        JsonNode salvato = ok("POST", "tpgrgiudef/salvaTpgrgiudef",
                "{\"codTpgrp\":\"TG1\",\"tpgrgiust\":{\"pkid\":" + gruppo.getPkid() + "},\"arrayTpgrgiudet\":[" + dettaglio + "]}");
        long pkid = salvato.get("pkid").asLong();
        assertEquals(pkid, ok("GET", "tpgrgiudef/leggiDefault/TG1", null).get("pkid").asLong());
        assertEquals(1, ok("GET", "tpgrgiudef/caricagridTpgrgiudet/" + pkid, null).size());

        // Saving again by pkid but without arrayTpgrgiudet removes the earlier detail, as the
        // empty grid then shows. The details sent replace the stored ones.
        ok("POST", "tpgrgiudef/salvaTpgrgiudef", "{\"pkid\":" + pkid + ",\"codTpgrp\":\"TG1\",\"tpgrgiust\":{\"pkid\":" + gruppo.getPkid() + "}}");
        assertEquals(0, ok("GET", "tpgrgiudef/caricagridTpgrgiudet/" + pkid, null).size());
    }

    /**
     * Stores an authorization state with a code and a description. Elsewhere their text form is
     * the code, a dash and the description, as in AUT - Autorizzata.
     */
    private static KrnDACAutorstati stato(String cod, String des) throws Exception {
        KrnDACAutorstati stato = new KrnDACAutorstati();
        stato.setCodStato(cod);
        stato.setDesStato(des);
        return stored(stato);
    }

    @Test
    void autorstatiSavedListedWithTheirPassagesAndWorkflowClasses() throws Exception {
        // The state is made through the endpoint and then read back through the business layer.
        // This way the passage refers to the very row the endpoint saved.
        long pkid = ok("POST", "autorstati/salva", "{\"codStato\":\"RIC\",\"desStato\":\"Richiesta\"}").get("pkid").asLong();
        KrnDACAutorstatidett passaggio = new KrnDACAutorstatidett();
        passaggio.setAutorstati(CdtBeanBuilder.getBlg(KrnBLGTabBase.class).read(null, new KrnDACAutorstati(), pkid));
        passaggio.setStatoSucc(stato("AUT", "Autorizzata"));
        stored(passaggio);
        // A workflow class whose name is expected first under asString2 in caricaWkfclassname.
        WkfDACClass classe = new WkfDACClass();
        classe.setName("wkfTimbrature");
        classe.setDescription("Autorizzazione timbrature");
        stored(classe);

        assertTrue(ok("GET", "autorstati/getAutorstati", null).toString().contains("Richiesta"));
        // Passages of the state by its pkid. The next state is shown as code, a dash and
        // description.
        assertEquals("AUT - Autorizzata", ok("GET", "autorstati/getAutorstatidett/" + pkid, null).get(0).get("statoSucc").get("asString").asText());
        JsonNode classi = ok("GET", "autorstati/caricaWkfclassname", null);
        assertEquals("wkfTimbrature", classi.get(0).get("asString2").asText());
    }

    @Test
    void autortimbReadWithItsStateErrorAndChanges() throws Exception {
        KrnDACAutorstati richiesta = stato("RIC", "Richiesta");
        KrnDACAutorstati autorizzata = stato("AUT", "Autorizzata");
        KrnDACErrore errore = new KrnDACErrore();
        errore.setDesErrore("Fuori orario");
        KrnDACAutortimb timbratura = new KrnDACAutortimb();
        timbratura.setStato(autorizzata);
        timbratura.setErrore(stored(errore));
        timbratura = stored(timbratura);
        KrnDACAutortimbvar variazione = new KrnDACAutortimbvar();
        variazione.setAutortimb(timbratura);
        variazione.setStatoold(richiesta);
        variazione.setStatonew(autorizzata);
        stored(variazione);

        // leggiAutortimbdett answers the clocking's state as text under stati and its error
        // description under err.
        JsonNode letta = ok("GET", "autortimb/leggiAutortimbdett/" + timbratura.getPkid(), null);
        assertEquals("AUT - Autorizzata", letta.get("stati").asText());
        assertEquals("Fuori orario", letta.get("err").asText());
        // Each change row gives the old and the new state as text: RIC before, AUT after.
        JsonNode variazioni = ok("GET", "autortimb/riempiGrid/" + timbratura.getPkid(), null);
        assertEquals("RIC - Richiesta", variazioni.get(0).get("statoO").asText());
        assertEquals("AUT - Autorizzata", variazioni.get(0).get("statoN").asText());
        // An unknown clocking pkid has no changes and answers 204.
        assertEquals(204, call("GET", "autortimb/riempiGrid/987654", null).statusCode());
    }

    @Test
    void stddatiSavedWithItsValuesFoundAndTheirValuesListed() throws Exception {
        // Two values, 36 from 2020 and 38 from 2023, are saved together with the datum inside
        // lstStddatoval.
        String valori = "[{\"dtaInizio\":" + day(2020, 1, 1) + ",\"qtaValore\":36},{\"dtaInizio\":" + day(2023, 1, 1) + ",\"qtaValore\":38}]";
        JsonNode dato = ok("POST", "stddati/saveCalcRegDati",
                "{\"codTipo\":\"M\",\"numDato\":7,\"desDato\":\"Ore settimanali\",\"codChiave\":\"ORESETT\",\"lstStddatoval\":" + valori + "}");
        long pkid = dato.get("pkid").asLong();

        // Found by type M and a fragment of the description. Type M with numDato 8 finds nothing,
        // since the datum has 7.
        JsonNode trovati = ok("POST", "stddati/getStddati", "{\"codTipo\":\"M\",\"desDato\":\"settimanali\"}");
        assertEquals(1, trovati.size());
        assertEquals(pkid, trovati.get(0).get("pkid").asLong());
        assertEquals(0, ok("POST", "stddati/getStddati", "{\"codTipo\":\"M\",\"numDato\":8}").size());
        // Values of the datum for type M. The 2023 value, 38, comes first, so the latest start
        // date leads.
        JsonNode letti = ok("GET", "stddatoval/getStddatoval/" + pkid + "/M", null);
        assertEquals(2, letti.size());
        assertEquals(38, letti.get(0).get("qtaValore").asInt());
    }

    @Test
    void stddatiDuplicatedAsANewDatumWithItsValues() throws Exception {
        String valori = "[{\"dtaInizio\":" + day(2021, 1, 1) + ",\"qtaValore\":5}]";
        JsonNode dato = ok("POST", "stddati/saveCalcRegDati",
                "{\"codTipo\":\"G\",\"codNorma\":\"N\",\"desDato\":\"Buoni pasto\",\"lstStddatoval\":" + valori + "}");
        // The values are read back with their pkids and set into the datum before duplicating, so
        // duplica receives the full row together with its list.
        JsonNode valoriSalvati = ok("GET", "stddatoval/getStddatoval/" + dato.get("pkid").asLong() + "/M", null);
        ((com.fasterxml.jackson.databind.node.ObjectNode) dato).set("lstStddatoval", valoriSalvati);

        // The copy has a new pkid and its own single value, while the original still has its own.
        // The value is copied rather than moved.
        JsonNode copia = ok("POST", "stddati/duplica", dato.toString());
        assertTrue(copia.get("pkid").asLong() != dato.get("pkid").asLong());
        assertEquals("Buoni pasto", copia.get("desDato").asText());
        assertEquals(1, ok("GET", "stddatoval/getStddatoval/" + copia.get("pkid").asLong() + "/M", null).size());
        assertEquals(1, ok("GET", "stddatoval/getStddatoval/" + dato.get("pkid").asLong() + "/M", null).size());

        // A datum of type E is duplicated the same way. Its value count stays 1, as the
        // assertion's message states.
        JsonNode esterno = ok("POST", "stddati/saveCalcRegDati", "{\"codTipo\":\"E\",\"desDato\":\"Esterno\",\"lstStddatoval\":" + valori + "}");
        ((com.fasterxml.jackson.databind.node.ObjectNode) esterno).set("lstStddatoval", ok("GET", "stddatoval/getStddatoval/" + esterno.get("pkid").asLong() + "/M", null));
        ok("POST", "stddati/duplica", esterno.toString());
        assertEquals(1, ok("GET", "stddatoval/getStddatoval/" + esterno.get("pkid").asLong() + "/M", null).size(), "the values of an E datum copied stay its own");
        // A datum with no pkid and no value list is duplicated, with no assertion on the answer.
        ok("POST", "stddati/duplica", "{\"codTipo\":\"M\",\"desDato\":\"Senza valori\"}");
    }

    @Test
    void orologioSavedWithItsBadgeClassesListedAndDeletedWithThem() throws Exception {
        KrnDACClsbadge classe = new KrnDACClsbadge();
        classe.setDesClsbadge("Dipendenti");
        classe = stored(classe);
        KrnDACTpmisura misura = new KrnDACTpmisura();
        misura.setDesTpmisura("Presenza");
        misura = stored(misura);
        // The link between clock and badge class also names a measure type and a start date. It is
        // saved inside the clock's lstOrolobadge.
        String link = "{\"clsbadge\":{\"pkid\":" + classe.getPkid() + "},\"tpmisura\":{\"pkid\":" + misura.getPkid() + "},\"dtaInizio\":" + day(2024, 1, 1) + "}";
        JsonNode orologio = ok("POST", "orologio/salvaOrologio", "{\"codOrologio\":\"OR1\",\"desOrologio\":\"Ingresso\",\"lstOrolobadge\":[" + link + "]}");
        long pkid = orologio.get("pkid").asLong();

        assertTrue(ok("GET", "orologio/getAll", null).toString().contains("Ingresso"));
        assertEquals(classe.getPkid().longValue(), ok("GET", "orologio/caricaGridOrolobadgeXOrologio/" + pkid, null).get(0).get("clsbadge").get("pkid").asLong());
        assertTrue(ok("GET", "orologio/getClsbadgeDataSource", null).toString().contains("Dipendenti"));
        assertTrue(ok("GET", "orologio/getTpMisuraDataSource", null).toString().contains("Presenza"));

        // deleteOrologio takes the whole saved clock and answers a bare true, hence call() and a
        // comparison of the body text.
        assertEquals("true", call("POST", "orologio/deleteOrologio", orologio.toString()).body());
        // After the delete the badge class has no clock links left, so the links are removed with
        // the clock.
        assertEquals(0, ok("GET", "clsbadge/caricaGridOrolobadgeXClsbadge/" + classe.getPkid(), null).size());
    }

    @Test
    void clsbadgeSavedWithItsClocksListedAndDeleted() throws Exception {
        KrnDACOrologio orologio = new KrnDACOrologio();
        orologio.setDesOrologio("Uscita mensa");
        orologio = stored(orologio);
        // Links the class being saved to the stored clock from 1 January 2024.
        String link = "{\"orologio\":{\"pkid\":" + orologio.getPkid() + "},\"dtaInizio\":" + day(2024, 1, 1) + "}";
        JsonNode classe = ok("POST", "clsbadge/salvaClsbadge", "{\"codClsbadge\":\"EST\",\"desClsbadge\":\"Esterni\",\"lstOrolobadge\":[" + link + "]}");

        assertTrue(ok("GET", "clsbadge/getAll", null).toString().contains("Esterni"));
        assertTrue(ok("GET", "clsbadge/getOrologiDataSource", null).toString().contains("Uscita mensa"));
        assertEquals(1, ok("GET", "clsbadge/caricaGridOrolobadgeXClsbadge/" + classe.get("pkid").asLong(), null).size());
        // Deleted like a clock, with the whole saved row as body. The listing then no longer shows
        // it.
        assertEquals("true", call("POST", "clsbadge/deleteClsbadge", classe.toString()).body());
        assertFalse(ok("GET", "clsbadge/getAll", null).toString().contains("Esterni"));
    }

    @Test
    void appDescribesThePartAndItsActions() throws Exception {
        // The description comes back as a JSON string, and its quotes are stripped before
        // comparing.
        assertEquals("Presenze Assenze", call("GET", "app/getAppDescription", null).body().replace("\"", ""));
        assertTrue(ok("GET", "app/getSuiteActions", null).toString().contains("frm-cartellino-dati-giornalieri"));
        assertTrue(ok("GET", "app/getOpenFormActions", null).size() > 0);
        // The action group is expected to hold exactly nine items.
        assertEquals(9, ok("GET", "app/getActionGroupItems", null).size());
    }

    @Test
    void tprlavListedByDescription() throws Exception {
        GpxDACTprlav tipo = new GpxDACTprlav();
        tipo.setCodTiporl("TI");
        tipo.setDesTiporl("Tempo indeterminato");
        stored(tipo);

        assertTrue(ok("GET", "tprlav/getListTprlav", null).toString().contains("Tempo indeterminato"));
    }

    @Test
    void metavalOfATypeAndTheEntitysOffice() throws Exception {
        GpxDACTpmeta tipo = new GpxDACTpmeta();
        tipo.setCodTpmeta("UO");
        tipo.setDesTpmeta("Unita organizzativa");
        tipo = stored(tipo);
        GpxDACMetaval valore = new GpxDACMetaval();
        valore.setTpmeta(tipo);
        valore.setCodVallst("RAG");
        valore.setDesVallst("Ragioneria");
        stored(valore);
        // An office of the organisation chart, set as the entity's unitaorg below.
        OrgDACOrganigramma ufficio = stored(new OrgDACOrganigramma());
        GpxDACEnteaz ente = new GpxDACEnteaz();
        ente.setUnitaorg(ufficio);
        ente = stored(ente);

        assertTrue(ok("GET", "metaval/getListTpMeta", null).toString().contains("Unita organizzativa"));
        assertEquals("Ragioneria", ok("GET", "metaval/getListMetavalLite/" + tipo.getPkid(), null).get(0).get("desVallst").asText());
        // getDefaultUO answers the office pkid as a bare body, compared as text.
        assertEquals(String.valueOf(ufficio.getPkid()), call("GET", "metaval/getDefaultUO/" + ente.getPkid(), null).body());
    }

    @Test
    void modOrarioSearchFindsTheModelsInNoVisibilityGroup() throws Exception {
        KrnDACModorario modello = new KrnDACModorario();
        modello.setCodModello("M36");
        modello.setDesModello("Trentasei ore");
        modello.setFlgObsoleto(false);
        modello = stored(modello);
        // Form data of the search: no model filtering, 1 January 2024 as current date, and card 0.
        String data = "{\"flgFiltraMod\":false,\"currDate\":" + day(2024, 1, 1) + ",\"idCartellino\":0}";
        // The form data travel as a JSON string inside the body. writeValueAsString quotes and
        // escapes the object text.
        String body = "{\"searchParams\":{\"searchInfo\":{\"entity\":\"KrnDACModorario\"}},\"genericDataContainer\":"
                + SuiteTestClient.JSON.writeValueAsString(data) + "}";

        JsonNode found = ok("POST", "mod-orario/search", body);
        // A pkid counts only as a whole number between [ or , and ] or ,. A pkid that merely
        // starts with the same digits does not match.
        assertTrue(found.toString().matches(".*[\\[,]" + modello.getPkid() + "[\\],].*"), found.toString());
    }

    @Test
    void tracassmodoraListedWithTheModelsItsCodesName() throws Exception {
        KrnDACTracassmodora tracciato = new KrnDACTracassmodora();
        tracciato.setCodTracciato("ASS1");
        tracciato = stored(tracciato);
        KrnDACModorario modello = new KrnDACModorario();
        modello.setDesModello("Part time");
        KrnDACTracassmodoradet codice = new KrnDACTracassmodoradet();
        codice.setTracassmodora(tracciato);
        // The model is stored inline, so the code row refers to it by the returned pkid.
        codice.setModorario(stored(modello));
        codice.setCodEsterno("PT");
        stored(codice);

        assertTrue(ok("GET", "tracassmodora/getAll", null).toString().contains("ASS1"));
        JsonNode codici = ok("GET", "tracassmodora/getTracassmodoradet/" + tracciato.getPkid(), null);
        // The model comes back in text form under modorario.asString.
        assertEquals("Part time", codici.get(0).get("modorario").get("asString").asText());
    }

    @Test
    void modorarioSavedWithBandsAndValuesReadBack() throws Exception {
        // The datum's codNorma Q is the value that readDati and getCodNorma must report.
        KrnDACStddati dato = new KrnDACStddati();
        dato.setCodTipo("M");
        dato.setNumDato(1);
        dato.setCodNorma("Q");
        dato = stored(dato);
        GpxDACGiustif pausa = giustif("PAU", "Pausa pranzo", true);
        // flgFasoraria is set after giustif() has already stored the row, so the row is stored
        // again.
        pausa.setFlgFasoraria(true);
        stored(pausa);
        // A band of typology O in first position, pointing at the pause justification.
        String fascia = "{\"codTipologia\":\"O\",\"qtaOrdine\":1,\"giustif\":{\"pkid\":" + pausa.getPkid() + "}}";
        String valore = "{\"stddati\":{\"pkid\":" + dato.getPkid() + "},\"dtaInizio\":" + day(2024, 1, 1) + ",\"qtaValore\":30}";
        JsonNode modello = ok("POST", "modorario/salva", "{\"codModello\":\"M30\",\"desModello\":\"Trenta ore\",\"qtaDov\":360,"
                + "\"lstFasOrarie\":[" + fascia + "],\"listStddatoval\":[" + valore + "]}");
        long pkid = modello.get("pkid").asLong();

        // Bands of the model with typology O. The one band refers to the pause.
        assertEquals(pausa.getPkid().longValue(), ok("GET", "modorario/getFasOraria/" + pkid + "/O", null).get(0).get("giustif").get("pkid").asLong());
        JsonNode valori = ok("GET", "modorario/readDati/" + pkid, null);
        assertEquals(30, valori.get(0).get("qtaValore").asInt());
        assertEquals("Q", valori.get(0).get("codNorma").asText());
        assertEquals("Q", ok("GET", "modorario/getCodNorma/" + dato.getPkid(), null).get("value").asText());
        // The pause's pkid must appear among the justification criteria.
        assertTrue(ok("GET", "modorario/getGiustifCriteria", null).toString().contains(String.valueOf(pausa.getPkid())));
    }

    @Test
    void modorarioSearchShowsOnlyTheModelsOfTheListsTheUserMaySee() throws Exception {
        // An access list opened by the krn permission modelli_orario_acl through an ACL permit.
        UtrDACACL lista = stored(new UtrDACACL());
        UtrDACACLPermit apre = new UtrDACACLPermit();
        apre.setIdACL(lista.getPkid());
        apre.getPermesso().setAppPrefix("krn");
        apre.getPermesso().setNome("modelli_orario_acl");
        stored(apre);
        // The same permission is granted to the user utente, so that user sees the models under
        // the list.
        UtrDACPermessi permesso = new UtrDACPermessi();
        permesso.setUtente(new AutCFGUserSession("utente", "krn_web").getLogonUser());
        permesso.setAppPrefix("krn");
        permesso.setPermesso("modelli_orario_acl");
        stored(permesso);
        KrnDACModorario visibile = new KrnDACModorario();
        visibile.setCodModello("VIS");
        visibile.setAcl(lista);
        stored(visibile);
        // VIS2 sits under a second list with no permit, so utente may not see it.
        KrnDACModorario nascosto = new KrnDACModorario();
        nascosto.setCodModello("VIS2");
        nascosto.setAcl(stored(new UtrDACACL()));
        stored(nascosto);

        // codModello VIS matches both VIS and VIS2. Paging asks skip 0 and take -1, and both rows
        // come back for the default user.
        String cerca = "{\"codModello\":\"VIS\",\"dtoPaginazione\":{\"skip\":0,\"take\":-1}}";
        // As utente only VIS remains, while the default user below sees both models.
        JsonNode found = client.okAs("utente", "POST", "modorario/getModOrario", cerca);
        assertEquals(1, found.size());
        assertEquals("VIS", found.get(0).get("codModello").asText());
        assertEquals(2, ok("POST", "modorario/getModOrario", cerca).size());
        // Sorted by desModello, null for both, and then by codModello descending, VIS2 comes
        // first.
        assertEquals("VIS2", ok("POST", "modorario/getModOrario", "{\"codModello\":\"VIS\",\"dtoPaginazione\":{\"skip\":0,\"take\":-1,\"sort\":"
                + "[{\"field\":\"desModello\"},{\"field\":\"codModello\",\"dir\":\"desc\"}]}}").get(0).get("codModello").asText());
        // Without dtoPaginazione the search still answers both models.
        assertEquals(2, ok("POST", "modorario/getModOrario", "{\"codModello\":\"VIS\"}").size());
    }

    /**
     * Stores a model with a code and its due minutes, qtaDov: 360 is six hours and 0 a rest day.
     */
    private static KrnDACModorario modello(String cod, int qtaDov) throws Exception {
        KrnDACModorario modello = new KrnDACModorario();
        modello.setCodModello(cod);
        modello.setQtaDov(qtaDov);
        return stored(modello);
    }

    @Test
    void turnoSavedWithItsDaysAndModelsFoundAndRead() throws Exception {
        KrnDACModorario mattino = modello("MAT", 360);
        KrnDACModorario riposo = modello("RIP", 0);
        // Two days of the shift. The rest model with qtaGiorno 2 is listed first, then the morning
        // model with qtaGiorno 1.
        String giorni = "[{\"modorario\":{\"pkid\":" + riposo.getPkid() + "},\"qtaGiorno\":2},{\"modorario\":{\"pkid\":" + mattino.getPkid() + "},\"qtaGiorno\":1}]";
        JsonNode turno = ok("POST", "turno/salvaTurno", "{\"codTurno\":\"T1\",\"desTurno\":\"Turno mattino\",\"lstDetturno\":" + giorni
                + ",\"lstTurnomodoradisp\":[{\"modorario\":{\"pkid\":" + mattino.getPkid() + "}}]}");
        long pkid = turno.get("pkid").asLong();

        // Lower-case t1 finds T1.
        JsonNode trovati = ok("POST", "turno/getAll", "{\"codTurno\":\"t1\"}");
        assertEquals(1, trovati.size());
        // Days come back ordered by qtaGiorno: the morning model of day 1 first, then the day
        // numbered 2.
        JsonNode giorniLetti = ok("GET", "turno/leggiDetturno/" + pkid, null);
        assertEquals(mattino.getPkid().longValue(), giorniLetti.get(0).get("modorario").get("pkid").asLong());
        assertEquals(2, giorniLetti.get(1).get("qtaGiorno").asInt());
        assertEquals(1, ok("GET", "turno/leggiTurnomodoradisp/" + pkid, null).size());
        // Minutes as hours and minutes: 90 = 1 × 60 + 30, so 01:30.
        assertEquals("01:30", ok("GET", "turno/convQtaOfMinToStr/90", null).get("value").asText());
    }

    @Test
    void turnoAverageDayCountsAtLeastFiveDaysForAVerticalPartTime() throws Exception {
        KrnDACModorario pieno = modello("P6", 360);
        KrnDACModorario vuoto = modello("P0", 0);
        // A three-day cycle: two days of 360 due minutes and one of 0, 720 in all.
        String giorni = "[{\"modorario\":{\"pkid\":" + pieno.getPkid() + "}},{\"modorario\":{\"pkid\":" + pieno.getPkid() + "}},{\"modorario\":{\"pkid\":" + vuoto.getPkid() + "}}]";

        // The answer is the average day and then the total. 720 over the two days that have a due
        // gives 360.
        assertEquals("[360,720]", ok("POST", "turno/calcoloGGmedioDovTurno", "{\"qtaGgdurata\":3,\"lstDetturno\":" + giorni + "}").toString());
        // With codTpptime V the divisor becomes five, as the test name says at least five days:
        // 720 / 5 = 144. The total stays 720.
        assertEquals("[144,720]", ok("POST", "turno/calcoloGGmedioDovTurno", "{\"qtaGgdurata\":3,\"codTpptime\":\"V\",\"lstDetturno\":" + giorni + "}").toString());
        // When the body already holds qtaDovturno and qtaGgmedio, the answer is an empty array.
        assertEquals(0, ok("POST", "turno/calcoloGGmedioDovTurno", "{\"qtaGgdurata\":3,\"qtaDovturno\":720,\"qtaGgmedio\":360,\"lstDetturno\":" + giorni + "}").size());
    }

    @Test
    void autorgiuChangesAndAPersonsRequestsOfAPeriod() throws Exception {
        GpxDACRaplav raplav = stored(new GpxDACRaplav());
        An1DACAnagrafeUnica responsabile = new An1DACAnagrafeUnica();
        responsabile.setNominativo("ROSSI MARIO");
        responsabile = stored(responsabile);
        KrnDACAutorstati richiesta = stato("RIC", "Richiesta");
        KrnDACAutorstati autorizzata = stato("AUT", "Autorizzata");
        KrnDACAutorgiu giustificativo = new KrnDACAutorgiu();
        giustificativo.setRaplav(raplav);
        giustificativo.setAuresponsabile(responsabile);
        giustificativo.setStato(autorizzata);
        giustificativo.setGiustif(giustif("FER", "Ferie", false));
        giustificativo.setDtaInizio(new java.util.Date(day(2024, 3, 4)));
        giustificativo.setDtaFine(new java.util.Date(day(2024, 3, 5)));
        giustificativo = stored(giustificativo);
        KrnDACAutorgiuvar variazione = new KrnDACAutorgiuvar();
        variazione.setAutorgiu(giustificativo);
        variazione.setStatoold(richiesta);
        variazione.setStatonew(autorizzata);
        variazione.setDesNote("Approvata");
        variazione = stored(variazione);
        // Sets the request's insertion date to 1 March 2024, the first day of the period asked
        // below. It uses an HQL update with positional parameters.
        CdtBeanBuilder.getBlg(KrnBLGTabBase.class).executeHQL(null, "update KrnDACAutorgiu set dataIns = ? where pkid = ?", new Object[] { new java.util.Date(day(2024, 3, 1)), giustificativo.getPkid() });
        KrnDACAutortimb timbratura = new KrnDACAutortimb();
        timbratura.setRaplav(raplav);
        // A clocking at 08:00 on 6 March: 8 × 3600000 milliseconds past local midnight.
        timbratura.setDtaTimbratura(new java.util.Date(day(2024, 3, 6) + 8 * 3600000L));
        timbratura.setStato(richiesta);
        stored(timbratura);

        // Changes of the request show the request in text form, here the responsible person's
        // name, and the new state's description.
        JsonNode variazioni = ok("GET", "autorgiu/getAutorgiuvar/" + giustificativo.getPkid(), null);
        assertEquals("ROSSI MARIO", variazioni.get(0).get("autorgiu").get("asString").asText());
        assertEquals("Autorizzata", variazioni.get(0).get("statonew").get("asString").asText());
        // dataUpd of the change is expected to equal the change's own insertion time.
        assertEquals(variazione.getDataIns().getTime(), variazioni.get(0).get("dataUpd").asLong());
        // The path gives the relationship, then the start and end of March in milliseconds. Both
        // the request of 4-5 March and the clocking of 6 March appear, the justification first.
        JsonNode richieste = ok("GET", "autorgiu/getAutorTimbGiust/" + raplav.getPkid() + "/" + day(2024, 3, 1) + "/" + day(2024, 3, 31), null);
        assertEquals(2, richieste.size());
        assertEquals("Ferie", richieste.get(0).get("desGiustif").asText());
        assertEquals("08:00", richieste.get(1).get("strOraInizio").asText());
        // April holds neither, so the answer is 204.
        assertEquals(204, call("GET", "autorgiu/getAutorTimbGiust/" + raplav.getPkid() + "/" + day(2024, 4, 1) + "/" + day(2024, 4, 30), null).statusCode());
    }

    @Test
    void rieprelcaMadeForYearsListedAndDeleted() throws Exception {
        GpxDACEnteaz ente = new GpxDACEnteaz();
        ente.setDesEnteaz("Comune del conto annuale");
        ente = stored(ente);
        // The entity is sent as a nested object under cmbEnteaz. The fragment is reused by each
        // call below.
        String enteaz = "\"cmbEnteaz\":{\"pkid\":" + ente.getPkid() + "}";
        // esegui answers a bare true for each year.
        assertEquals("true", call("POST", "rieprelca/esegui", "{\"qtaAnno\":2023," + enteaz + "}").body());
        assertEquals("true", call("POST", "rieprelca/esegui", "{\"qtaAnno\":2024," + enteaz + "}").body());
        // Years of the entity, latest first.
        assertEquals("[2024,2023]", ok("GET", "rieprelca/listaAnni/" + ente.getPkid(), null).toString());

        // deleteAll with 2023 removes that year only, leaving 2024.
        assertEquals("true", call("POST", "rieprelca/deleteAll", "{\"qtaAnno\":2023," + enteaz + "}").body());
        assertEquals("[2024]", ok("GET", "rieprelca/listaAnni/" + ente.getPkid(), null).toString());
    }

    /**
     * Stores an organisation unit whose denominazione is Unita followed by its code. That is the
     * text a report column shows.
     */
    private static OrgDACOrganigramma unita(String codice) throws Exception {
        OrgDACOrganigramma unita = new OrgDACOrganigramma();
        unita.setCodUfficio(codice);
        unita.setDenominazione("Unita " + codice);
        return stored(unita);
    }

    @Test
    void stampeRieprelcaReadsTheMonthsOfTheAnnualReportInTheRange() throws Exception {
        GpxDACEnteaz ente = new GpxDACEnteaz();
        ente.setDesEnteaz("Comune della stampa");
        ente = stored(ente);
        // The relationship belongs to the entity, so the entity filter reaches its person.
        GpxDACRaplav raplav = rapporto("VERDI LUCA", 91, ente);
        OrgDACOrganigramma settore = unita("SET"), servizio = unita("SER"), ufficio = unita("UFF");
        // One annual report per month, January to March, each with its person, qualification and
        // presence. The presence quantity grows as 6000 × mese: 12000 in February, 18000 in March.
        for (int mese = 1; mese <= 3; mese++) {
            KrnDACRelca relca = new KrnDACRelca();
            relca.setEnteaz(ente);
            relca.setQtaAnno(2024);
            relca.setQtaMese(mese);
            KrnDACRelcadip dip = new KrnDACRelcadip();
            dip.setRelca(stored(relca));
            dip.setRaplav(raplav);
            dip.setDesCognome("VERDI");
            dip.setDesNome("LUCA");
            KrnDACRelcacurqual qualifica = new KrnDACRelcacurqual();
            qualifica.setRelcadip(stored(dip));
            qualifica.setOrgsettore(settore);
            qualifica.setOrgservizio(servizio);
            qualifica.setOrgufficio(ufficio);
            qualifica.setCodCateco("C1");
            qualifica.setCodQual("000096");
            KrnDACRelcapresenze presenze = new KrnDACRelcapresenze();
            presenze.setRelcacurqual(stored(qualifica));
            presenze.setQtaOrePresenza(6000 * mese);
            stored(presenze);
        }
        // Months 2 to 3 of 2024, first page of up to ten rows.
        String params = "{\"codiceStampa\":\"RELCADETT\",\"idEnteaz\":" + ente.getPkid()
                + ",\"anno\":2024,\"meseDa\":2,\"meseA\":3,\"dtoPaginazione\":{\"skip\":0,\"take\":10}}";

        // Rows are arrays of columns: column 0 holds the month, 3 the surname and 7 the sector's
        // name.
        JsonNode righe = ok("POST", "stampeRieprelca/leggiDati", params);
        assertEquals(2, righe.size(), righe.toString());
        JsonNode febbraio = righe.get(0);
        assertEquals("2", febbraio.get(0).asText());
        assertEquals("VERDI", febbraio.get(3).asText());
        assertEquals("Unita SET", febbraio.get(7).asText());
        assertEquals("Restante Personale", febbraio.get(17).asText());
        assertEquals(2, febbraio.get(21).asInt());
        // February's 12000 appears as 200 and March's 18000 as 300, both the stored value divided
        // by 60.
        assertEquals(200, febbraio.get(22).asInt());
        assertEquals(300, righe.get(1).get(22).asInt());
        // Months 3 to 3 are read with no check on the result.
        ok("POST", "stampeRieprelca/leggiDati", params.replace("\"meseDa\":2", "\"meseDa\":3"));
        assertEquals("2", ok("POST", "stampeRieprelca/leggiDati", params.replace("\"skip\":0,\"take\":10", "\"skip\":1,\"take\":1")).get(0).get(0).asText());
    }

    @Test
    void infoOfAnEntityAndOfNoneSavedAndReadByTypeAndDescription() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        // Saves one info of type KRNPAR tied to the entity. The trailing slash is part of the
        // path, and only the status is checked.
        assertEquals(200, call("POST", "info/salvaInfo/", "{\"codTpinfo\":\"KRNPAR\",\"codInfo\":\"A\",\"codValinfo\":\"1\",\"enteaz\":{\"pkid\":" + ente.getPkid() + "}}").statusCode());
        // salvaInfoVarie saves a list. This GEN info has no entity.
        assertTrue(ok("POST", "info/salvaInfoVarie", "[{\"codTpinfo\":\"GEN\",\"codInfo\":\"B\",\"desInfo\":\"KrnEngIni\"}]").get("value").asBoolean());

        // Infos of the entity for type KRNPAR: the one saved, with value 1.
        JsonNode dellEnte = ok("GET", "info/leggiInfo/" + ente.getPkid() + "/KRNPAR", null);
        assertEquals(1, dellEnte.size());
        assertEquals("1", dellEnte.get(0).get("codValinfo").asText());
        // The body is a list of type lists, KRNPAR and GEN, and two rows come back.
        assertEquals(2, ok("POST", "info/leggiMultInfo/" + ente.getPkid(), "[[\"KRNPAR\"],[\"GEN\"]]").size());
        // leggiInfoVarie holds the GEN info saved without an entity and nothing of type KRNPAR.
        assertTrue(ok("GET", "info/leggiInfoVarie", null).toString().contains("\"codTpinfo\":\"GEN\""));
        assertFalse(ok("GET", "info/leggiInfoVarie", null).toString().contains("KRNPAR"));
        // leggiMultInfoXDesInfo answers the info with code B first.
        assertEquals("B", ok("GET", "info/leggiMultInfoXDesInfo", null).get(0).get("codInfo").asText());
    }

    /**
     * Stores a curriculum type whose description equals its code. It is not free-valued and gets
     * the given parent flag and treatment code.
     */
    private static GpxDACTpmeta tpmeta(String cod, boolean padre, String trattamento) throws Exception {
        GpxDACTpmeta tipo = new GpxDACTpmeta();
        tipo.setCodTpmeta(cod);
        tipo.setDesTpmeta(cod);
        tipo.setFlgFreeval(false);
        tipo.setFlgIspadre(padre);
        tipo.setCodTrattvt(trattamento);
        return stored(tipo);
    }

    @Test
    void personalizzaSavesSettingsAndListsTheCurriculumTypesAndPersonalData() throws Exception {
        assertTrue(ok("POST", "personalizza/salvaInfo", "[{\"codTpinfo\":\"KRNPERS\",\"codInfo\":\"X\",\"codValinfo\":\"S\"}]").get("value").asBoolean());
        assertTrue(ok("GET", "info/leggiInfoVarie", null).toString().contains("KRNPERS"));

        // QUALIFICA is a parent with treatment VT, and LIVELLO is its child with treatment XX,
        // linked through a hierarchy row. CDC stands alone with treatment NT.
        GpxDACTpmeta padre = tpmeta("QUALIFICA", true, "VT");
        GpxDACGertpmeta gerarchia = new GpxDACGertpmeta();
        gerarchia.setTpmetapadre(padre);
        gerarchia.setTpmetafiglio(tpmeta("LIVELLO", false, "XX"));
        stored(gerarchia);
        tpmeta("CDC", false, "NT");
        // The further curriculum types list the parent and its child but not CDC. CDC is matched
        // with its quotes so that codes merely containing CDC do not count.
        String ulteriori = ok("GET", "personalizza/leggiListaUlterioriMetacurrDisponibili", null).toString();
        assertTrue(ulteriori.contains("QUALIFICA") && ulteriori.contains("LIVELLO") && !ulteriori.contains("\"CDC\""), ulteriori);
        // The elements list QUALIFICA and CDC but not the child LIVELLO.
        String elementi = ok("GET", "personalizza/leggiElemTpMeta", null).toString();
        assertTrue(elementi.contains("QUALIFICA") && elementi.contains("\"CDC\"") && !elementi.contains("LIVELLO"), elementi);
        KrnDACStddati dato = new KrnDACStddati();
        dato.setCodTipo("P");
        dato.setDesDato("Ore personali");
        stored(dato);
        assertTrue(ok("GET", "personalizza/leggiElemStdDati", null).toString().contains("Ore personali"));
    }

    /**
     * Stores a card of a relationship for a year and month, in state 1.
     */
    private static KrnDACCartellino cartellino(GpxDACRaplav raplav, int anno, int mese) throws Exception {
        KrnDACCartellino cart = new KrnDACCartellino();
        cart.setRaplav(raplav);
        cart.setQtaAnno(anno);
        cart.setQtaMese(mese);
        cart.setCodStato("1");
        return stored(cart);
    }

    @Test
    void cartComunicazioniSavesTheMessageOfTheCardAndReadsItBack() throws Exception {
        KrnDACCartellino cart = cartellino(stored(new GpxDACRaplav()), 2024, 2);
        JsonNode letto = ok("GET", "cartComunicazioni/getComunicazioni/" + cart.getPkid(), null);
        // February 2024 has 29 days, so the end of month is day(2024, 2, 29).
        assertEquals(day(2024, 2, 29), letto.get("dtaFineMese").asLong());

        ((com.fasterxml.jackson.databind.node.ObjectNode) letto).put("desMsgcart", "Manca la timbratura del 5");
        // The object read back is posted whole, with only its message changed.
        ok("POST", "cartComunicazioni/saveComunicazioni/", letto.toString());
        assertEquals("Manca la timbratura del 5", ok("GET", "cartComunicazioni/getComunicazioni/" + cart.getPkid(), null).get("desMsgcart").asText());
    }

    /** A relationship of a person named nominativo, of a kind, begun on 1/1/2020, serial number matricola. */
    private static GpxDACRaplav rapporto(String nominativo, int matricola) throws Exception {
        // No entity: the person is tied to none.
        return rapporto(nominativo, matricola, null);
    }

    /**
     * Builds the chain register entry, person, relationship. Each link is stored before the one
     * that refers to it. The person has work line Dipendenti and the given entity; the
     * relationship starts on 1 January 2020 and gets a fresh relationship type.
     */
    private static GpxDACRaplav rapporto(String nominativo, int matricola, GpxDACEnteaz ente) throws Exception {
        An1DACAnagrafeUnica anagrafica = new An1DACAnagrafeUnica();
        anagrafica.setNominativo(nominativo);
        GpxDACTplinealav linea = new GpxDACTplinealav();
        linea.setDesTplinealav("Dipendenti");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anagrafica));
        persona.setTplinealav(stored(linea));
        persona.setEnteaz(ente);
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        raplav.setNumMatricola(matricola);
        raplav.setDtaInizio(new java.util.Date(day(2020, 1, 1)));
        raplav.setTprlav(stored(new GpxDACTprlav()));
        return stored(raplav);
    }

    @Test
    void viscartGridHasOneRowPerRelationshipWithACellPerMonth() throws Exception {
        GpxDACRaplav raplav = rapporto("BIANCHI ANNA", 71);
        KrnDACCartellino marzo = cartellino(raplav, 2024, 3);
        long idAnagUnica = raplav.getPersona().getAnagUnica().getPkid();
        // From December 2023 to March 2024, for the person's register entry, first page of ten.
        String filtro = "{\"daAnnoCombo\":2023,\"daMeseCombo\":12,\"adAnnoCombo\":2024,\"adMeseCombo\":3,\"idAnagUnica\":" + idAnagUnica
                + ",\"dtoPaginazione\":{\"skip\":0,\"take\":10}}";

        JsonNode righe = ok("POST", "viscart/caricaGriglia", filtro);
        assertEquals(1, righe.size());
        JsonNode riga = righe.get(0);
        assertEquals("BIANCHI ANNA", riga.get("nominativo").asText());
        // Four periods, each month and year, from 12 2023 to 3 2024.
        assertEquals("[\"12 2023\",\"1 2024\",\"2 2024\",\"3 2024\"]", riga.get("lstPeriodi").toString());
        assertTrue(riga.get("badge").asBoolean(), "no badge nor shift assigned");
        // One card slot per period. December has no card, so its pkid is null; March is the fourth
        // slot, index 3, and holds the stored card.
        assertTrue(riga.get("cartellini").get(0).get("pkid").isNull());
        assertEquals(marzo.getPkid().longValue(), riga.get("cartellini").get(3).get("pkid").asLong());
        // The relationship's text ends with its start date and serial number.
        assertTrue(riga.get("rapporto").asText().endsWith("01/01/2020 - 71"), riga.get("rapporto").asText());

        // An unknown register pkid, -5, still yields one row, but with no cards at all.
        JsonNode nessuno = ok("POST", "viscart/caricaGriglia", filtro.replace("\"idAnagUnica\":" + idAnagUnica, "\"idAnagUnica\":-5"));
        assertEquals(1, nessuno.size());
        assertTrue(nessuno.get(0).get("cartellini").isNull());
    }

    @Test
    void statAssenzeOffersOnlyThePerlaPAGroupsOfJustifications() throws Exception {
        // Only groups of kind AXPPA are offered, so the MODCA group must not appear.
        GpxDACTpgrgiust perlaPA = new GpxDACTpgrgiust();
        perlaPA.setCodTpgrp("AXPPA");
        perlaPA.setCodTpgrgiust("MAL");
        perlaPA.setDesTpgrgiust("Malattia");
        stored(perlaPA);
        GpxDACTpgrgiust altro = new GpxDACTpgrgiust();
        altro.setCodTpgrp("MODCA");
        altro.setCodTpgrgiust("STD");
        stored(altro);

        JsonNode gruppi = ok("POST", "statAssenze/giustif", null);
        assertEquals(1, gruppi.size());
        assertEquals("Malattia", gruppi.get(0).get("desTpgrgiust").asText());
        // The grid of the group has no rows, since no event uses it.
        assertEquals(0, ok("POST", "statAssenze/grid", "{\"idTpgrgiust\":" + gruppi.get(0).get("pkid").asLong() + "}").size());
    }

    @Test
    void gestvidinailNumbersTheCardsOfTheMonthsOnceTheUserMayValidateAndKeepsTheEntitysLogo() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        KrnDACCartellino verdi = cartellino(rapporto("VERDI LUCA", 5, ente), 2024, 5);
        GpxDACRaplav rapportoNeri = rapporto("NERI SARA", 6, ente);
        rapportoNeri.setEvinizio(stored(new GpxDACEvrlav()));
        rapportoNeri.setGrppaga(stored(new GpxDACGrppaga()));
        KrnDACCartellino neri = cartellino(stored(rapportoNeri), 2024, 5);
        // Cards of May 2024, with 1 as the number given and 3 June 2024 as validation date. The
        // logo is a small document with base64 content.
        String richiesta = "{\"idEnte\":" + ente.getPkid() + ",\"annoDa\":2024,\"meseDa\":5,\"annoA\":2024,\"meseA\":5,\"numProgVid\":1,\"dataVid\":"
                + day(2024, 6, 3) + ",\"logo\":{\"documentName\":\"logo.png\",\"content\":\"AQID\"}}";

        // utente has no permission yet. The check answers false and the save fails with 500.
        assertFalse(client.okAs("utente", "GET", "gestvidinail/vidimazionePermitted", null).get("value").asBoolean());
        assertEquals(500, client.callAs("utente", "POST", "gestvidinail/salvaInailCedo", richiesta).statusCode());
        // No logo is stored yet, so the answer is 204.
        assertEquals(204, call("POST", "gestvidinail/getLogoByEnte", String.valueOf(ente.getPkid())).statusCode());

        // Grants utente the krn permission vidimazione_inail_gestione, after which the same save
        // succeeds.
        UtrDACPermessi permesso = new UtrDACPermessi();
        permesso.setUtente(new AutCFGUserSession("utente", "krn_web").getLogonUser());
        permesso.setAppPrefix("krn");
        permesso.setPermesso("vidimazione_inail_gestione");
        stored(permesso);
        // the next number counts the validated cards of relationships begun by an event, with a kind and a pay group
        assertEquals(2, client.okAs("utente", "POST", "gestvidinail/salvaInailCedo", richiesta).get("numProgVid").asInt());
        // The logo sent with the save is now stored for the entity.
        assertEquals("logo.png", ok("POST", "gestvidinail/getLogoByEnte", String.valueOf(ente.getPkid())).get("documentName").asText());
        KrnBLGTabBase blg = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
        // The card of the relationship with a starting event and a pay group is numbered 1. The
        // other card is put in state 5.
        assertEquals(1, blg.read(null, new KrnDACCartellino(), neri.getPkid()).getNumProgrvidini());
        assertEquals("5", blg.read(null, new KrnDACCartellino(), verdi.getPkid()).getCodStato());
        // The next number read afterwards is 2.
        assertEquals(2, ok("POST", "gestvidinail/leggiNumProgVid", richiesta).asInt());
        // a period over two years follows the numbers of its years
        assertEquals(2, ok("POST", "gestvidinail/leggiNumProgVid", richiesta.replace("\"annoDa\":2024,\"meseDa\":5", "\"annoDa\":2023,\"meseDa\":12")).asInt());

        // Once the logo is deleted, the entity again answers 204.
        ok("POST", "gestvidinail/deleteLogoEnte", String.valueOf(ente.getPkid()));
        assertEquals(204, call("POST", "gestvidinail/getLogoByEnte", String.valueOf(ente.getPkid())).statusCode());
    }

    @Test
    void importAssmodoraAssignsTheModelsOfTheFileToTheCardsOfThePeriod() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        KrnDACCartellino luglio = cartellino(rapporto("GIALLI PIO", 9, ente), 2024, 7);
        KrnDACModorario modello = new KrnDACModorario();
        modello.setCodModello("M36");
        modello = stored(modello);
        KrnDACTracassmodora tracciato = stored(new KrnDACTracassmodora());
        KrnDACTracassmodoradet codice = new KrnDACTracassmodoradet();
        codice.setTracassmodora(tracciato);
        codice.setModorario(modello);
        codice.setCodEsterno("M1");
        stored(codice);
        String file = java.util.Base64.getEncoder().encodeToString("9;01/07/2024;M1\n9;15/07/2024;XX\n9;02/08/2024;M1\n8;03/07/2024;M1\n".getBytes());
        // Import for the entity and the mapping over July 2024, without overwriting.
        String richiesta = "{\"ente\":{\"pkid\":" + ente.getPkid() + "},\"tracAssmodora\":{\"pkid\":" + tracciato.getPkid() + "},\"file\":{\"documentName\":\"mod.txt\",\"content\":\""
                + file + "\"},\"dtaDa\":" + day(2024, 7, 1) + ",\"dtaA\":" + day(2024, 7, 31) + ",\"flgSovrascrivi\":false}";

        JsonNode esito = ok("POST", "importAssmodora/importAssmodora", richiesta).get("value");
        assertEquals(2, esito.size(), esito.toString());
        assertTrue(esito.get(0).asText().startsWith("Riga 2"), esito.toString());
        assertTrue(esito.get(1).asText().startsWith("Riga 4"), esito.toString());
        // Read straight through HQL, fetching the model in the same query, to see what the import
        // assigned to the July card.
        java.util.List<it.saga.pubblici.presenzeassenze.dac.KrnDACAssmodora> assegnati = CdtBeanBuilder.getBlg(KrnBLGTabBase.class)
                .readCollection(null, "select a from KrnDACAssmodora a join fetch a.modorario where a.cartellino.pkid = ?", new Object[] {luglio.getPkid()}).getList();
        assertEquals(1, assegnati.size());
        assertEquals("M36", assegnati.get(0).getModorario().getCodModello());

        // A second run without overwrite reports the day as already assigned.
        JsonNode ancora = ok("POST", "importAssmodora/importAssmodora", richiesta).get("value");
        assertTrue(ancora.get(0).asText().contains("gia' assegnato"), ancora.toString());
    }

    /**
     * JSON of an uploaded document: its name and the base64 of its bytes.
     */
    private static String documento(String nome, byte[] contenuto) {
        return "{\"documentName\":\"" + nome + "\",\"content\":\"" + java.util.Base64.getEncoder().encodeToString(contenuto) + "\"}";
    }

    @Test
    void badgeImportsBadgesAndTheirAssignmentsFromTextAndExcelFiles() throws Exception {
        GpxDACRaplav raplav = rapporto("ROSA LIA", 4711);
        JsonNode errori = ok("POST", "badge/importFile/btnImportaDaFile", documento("badge.txt", "B1;F1;A1\n;F2;\nB1;F3;\n".getBytes()));
        assertEquals("[[\"2\",\"\",\"F2\",\"Codice logico mancante\"],[\"3\",\"B1\",\"F3\",\"Badge gia' presente\"]]", errori.toString());
        // tipoCollegamento N lists badges not yet linked, and F1 is one of them.
        JsonNode liberi = ok("POST", "badge/getList", "{\"tipoCollegamento\":\"N\",\"codFisico\":\"F1\"}");
        assertEquals(1, liberi.size());

        // An .xls workbook built in memory with Apache POI: three rows of badge, serial and start
        // date.
        java.io.ByteArrayOutputStream xls = new java.io.ByteArrayOutputStream();
        try (org.apache.poi.hssf.usermodel.HSSFWorkbook libro = new org.apache.poi.hssf.usermodel.HSSFWorkbook()) {
            org.apache.poi.ss.usermodel.Sheet foglio = libro.createSheet();
            // Row 1 assigns B1 to serial 4711 from 1 January. Row 2 names B9, which does not
            // exist. Row 3 assigns B1 again from 1 June, inside the first assignment.
            String[][] righe = {{"B1", "4711", "01/01/2024"}, {"B9", "4711", "01/01/2024"}, {"B1", "4711", "01/06/2024"}};
            for (int r = 0; r < righe.length; r++) {
                org.apache.poi.ss.usermodel.Row riga = foglio.createRow(r);
                for (int c = 0; c < 3; c++) {
                    riga.createCell(c).setCellValue(righe[r][c]);
                }
            }
            libro.write(xls);
        }
        // The Excel path reports two rows, rows 2 and 3 of the sheet.
        errori = ok("POST", "badge/importFile/btnImportaAssDaFile", documento("assegnazioni.xls", xls.toByteArray()));
        assertEquals(2, errori.size(), errori.toString());
        assertEquals("Badge non presente", errori.get(0).get(3).asText());
        assertEquals("Badge gia' assegnato nel periodo", errori.get(1).get(3).asText());

        long badge = liberi.get(0).get("pkid").asLong();
        // Once assigned, F1 is no longer free.
        assertEquals(0, ok("POST", "badge/getList", "{\"tipoCollegamento\":\"N\",\"codFisico\":\"F1\"}").size());
        // The badge's single assignment shows the person by name and by pkid.
        JsonNode assegnazioni = ok("GET", "badge/getListAssbadge/" + badge, null);
        assertEquals(1, assegnazioni.size());
        assertEquals("ROSA LIA", assegnazioni.get(0).get("nominativoPersona").asText());
        assertEquals(raplav.getPersona().getPkid().longValue(), assegnazioni.get(0).get("persona").get("pkid").asLong());
    }

    /**
     * Stores a justification event of 1.0 on a card for a day.
     */
    private static it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif evento(KrnDACCartellino cart, GpxDACGiustif giustif, long giorno) throws Exception {
        it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif evento = new it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif();
        evento.setCartellino(cart);
        evento.setGiustif(giustif);
        evento.setDtaGiustif(new java.util.Date(giorno));
        evento.setQtaGiustif(1.0);
        return stored(evento);
    }

    @Test
    void cartellinoGiustificativiListsTheEventsOfTheDaysAndDeletesOne() throws Exception {
        GpxDACRaplav raplav = rapporto("AZZURRI EVA", 12);
        KrnDACCartellino settembre = cartellino(raplav, 2024, 9);
        GpxDACGiustif ferie = giustif("FE9", "Ferie", false);
        long dieci = evento(settembre, ferie, day(2024, 9, 10)).getPkid();
        long venti = evento(settembre, ferie, day(2024, 9, 20)).getPkid();
        // An October event on a second card of the same relationship, which the September grid
        // must not show.
        evento(cartellino(raplav, 2024, 10), ferie, day(2024, 10, 3));

        // The path carries the card, then 1, 9, 2024 and 0. Both September events come back, the
        // 10th first, each tied to its card.
        JsonNode mese = ok("GET", "cartellino-giustificativi/riempiGridGiustificativi/" + settembre.getPkid() + "/1/9/2024/0", null);
        assertEquals(2, mese.size());
        assertEquals(dieci, mese.get(0).get("pkid").asLong());
        assertEquals(settembre.getPkid().longValue(), mese.get(0).get("cartellino").get("pkid").asLong());
        // With 15 and 10 in place of 1 and 0, only one event remains.
        assertEquals(1, ok("GET", "cartellino-giustificativi/riempiGridGiustificativi/" + settembre.getPkid() + "/15/9/2024/10", null).size());

        // The delete is a GET with the event pkid, and it answers a bare boolean.
        assertTrue(ok("GET", "cartellino-giustificativi/deleteEveGiustif/" + venti, null).asBoolean());
        assertEquals(1, ok("GET", "cartellino-giustificativi/riempiGridGiustificativi/" + settembre.getPkid() + "/1/9/2024/0", null).size());
    }

    @Test
    void cartellinoGiustificativiFindsTheKindOfFileOfTheAbsencesOfThePersonsLine() throws Exception {
        GpxDACRaplav raplav = rapporto("CELESTI UGO", 13);
        // The person is read back and stored with flgLineaanag false before asking.
        GpxDACPersona persona = CdtBeanBuilder.getBlg(KrnBLGTabBase.class).read(null, new GpxDACPersona(), raplav.getPersona().getPkid());
        persona.setFlgLineaanag(false);
        stored(persona);
        // With no file type for the person's work line, the third element of the answer is null.
        assertTrue(ok("GET", "cartellino-giustificativi/getDocSearchParams/" + raplav.getPkid(), null).get(2).isNull());
        it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo tipo = new it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo();
        tipo.setCodice("FASCASS");
        tipo.setDes("Fascicolo assenze");
        // File info EVASS pointing at the FASCASS file type. It is placed in the tree for the
        // person's work line.
        it.saga.pubblici.personale.dac.GpxDACFascinfo info = new it.saga.pubblici.personale.dac.GpxDACFascinfo();
        info.setCodInfo("EVASS");
        info.setFlgTpmeta(false);
        info.setDoctipofasc(stored(tipo));
        it.saga.pubblici.personale.dac.GpxDACFascinfotree albero = new it.saga.pubblici.personale.dac.GpxDACFascinfotree();
        albero.setFascinfo(stored(info));
        albero.setTplinealav(persona.getTplinealav());
        stored(albero);

        JsonNode parametri = ok("GET", "cartellino-giustificativi/getDocSearchParams/" + raplav.getPkid(), null);
        // The answer is the register pkid as text, the name, the file type code and its
        // description.
        assertEquals("[\"" + persona.getAnagUnica().getPkid() + "\",\"CELESTI UGO\",\"FASCASS\",\"Fascicolo assenze\"]", parametri.toString());
    }

    @Test
    void ctrlgiustFindsAndRemovesTheEventsThatNoLongerMatchTheirPeriodOfThePersonnelFile() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        KrnDACCartellino novembre = cartellino(rapporto("MARRONE IVO", 14, ente), 2024, 11);
        GpxDACGiustif malattia = giustif("MA11", "Malattia", false);
        // A personnel-file period of illness from 4 to 6 November 2024.
        it.saga.pubblici.personale.dac.GpxDACPerevpers periodo = new it.saga.pubblici.personale.dac.GpxDACPerevpers();
        periodo.setGiustif(malattia);
        periodo.setDtaInizio(new java.util.Date(day(2024, 11, 4)));
        periodo.setDtaFine(new java.util.Date(day(2024, 11, 6)));
        periodo = stored(periodo);
        // Three events in the period: illness on the 5th, inside the dates; illness on the 8th,
        // after them; holiday on the 5th, another justification. Each gets perevpers and is stored
        // again.
        for (Object[] evento : new Object[][] {{malattia, day(2024, 11, 5)}, {malattia, day(2024, 11, 8)}, {giustif("FE11", "Ferie", false), day(2024, 11, 5)}}) {
            it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif e = evento(novembre, (GpxDACGiustif) evento[0], (Long) evento[1]);
            e.setPerevpers(periodo);
            stored(e);
        }
        // One row per page, so loadgrid shows one mismatch at a time.
        String filtro = "{\"ente\":{\"pkid\":" + ente.getPkid() + "},\"dtoPaginazione\":{\"skip\":0,\"take\":1}}";

        // Two events no longer match their period: the one outside the dates and the one of
        // another justification.
        assertEquals(2, ok("POST", "ctrlgiust/getCountResult", filtro).asInt());
        JsonNode pagina = ok("POST", "ctrlgiust/loadgrid", filtro);
        assertEquals(1, pagina.size());
        assertEquals("MARRONE IVO", pagina.get(0).get("nominativo").asText());
        assertEquals("MA11", pagina.get(0).get("codGiustifFasc").asText());
        assertEquals(day(2024, 11, 5), pagina.get(0).get("dtaGiustif").asLong());
        // The first row is the holiday event of the 5th, with the file's code and the event's code
        // side by side.
        assertEquals("FE11", pagina.get(0).get("codGiustifEg").asText());

        // bonificaGiustif removes the mismatches. The count drops to 0 and the card keeps only the
        // matching event.
        assertTrue(ok("POST", "ctrlgiust/bonificaGiustif", filtro).asBoolean());
        assertEquals(0, ok("POST", "ctrlgiust/getCountResult", filtro).asInt());
        assertEquals(1, CdtBeanBuilder.getBlg(KrnBLGTabBase.class).count(null, "from KrnDACEvegiustif e where e.cartellino.pkid = ?", new Object[] {novembre.getPkid()}).intValue());
        // With nothing left, loadgrid answers 204.
        assertEquals(204, call("POST", "ctrlgiust/loadgrid", filtro).statusCode());
    }

    /**
     * Stores an anomaly on the card with a severity 2 error whose code is unique per card. The
     * card-state changes below refuse such cards.
     */
    private static void anomaliaGrave(KrnDACCartellino cart) throws Exception {
        KrnDACErrore errore = new KrnDACErrore();
        errore.setCodErrore("EG" + cart.getPkid());
        errore.setCodSeverita("2");
        it.saga.pubblici.presenzeassenze.dac.KrnDACAnomalia anomalia = new it.saga.pubblici.presenzeassenze.dac.KrnDACAnomalia();
        anomalia.setCartellino(cart);
        anomalia.setErrore(stored(errore));
        stored(anomalia);
    }

    @Test
    void cartellinoIsMadeItsDaysAndStateSetAndIsDeletedWithItsEvents() throws Exception {
        GpxDACRaplav raplav = rapporto("LILLA GIO", 21);
        // A new card for February 2025 starts in state 0.
        JsonNode nuovo = ok("POST", "cartellino/nuovoCartellino", "{\"raplav\":{\"pkid\":" + raplav.getPkid() + "},\"qtaAnno\":2025,\"qtaMese\":2}");
        long cart = nuovo.get("pkid").asLong();
        assertEquals("0", nuovo.get("codStato").asText());
        // An unknown relationship fails with 500.
        assertEquals(500, call("POST", "cartellino/nuovoCartellino", "{\"raplav\":{\"pkid\":-1},\"qtaAnno\":2025,\"qtaMese\":2}").statusCode());

        // The consolidation string has one digit per day of the month, 28 for February 2025.
        // Setting day 3 to 1 gives 001 followed by 25 zeros.
        assertEquals("0010000000000000000000000000", call("GET", "cartellino/changeConsolid/" + cart + "/3/1", null).body());
        // Sets every day of the card to 2.
        assertTrue(ok("GET", "cartellino/apriChiudiAllGg/" + cart + "/2", null).get("value").asBoolean());
        // Then day 1 goes back to 0: a 0 followed by 27 twos.
        assertEquals("0222222222222222222222222222", call("GET", "cartellino/changeConsolid/" + cart + "/1/0", null).body());

        // A state awaiting authorization, coded per card so that it stays unique.
        KrnDACAutorstati attesa = stato("ATT" + cart, "In attesa");
        attesa.setFlgAttesaautoriz(true);
        KrnDACAutorgiu richiesta = new KrnDACAutorgiu();
        richiesta.setRaplav(raplav);
        richiesta.setStato(stored(attesa));
        richiesta.setDtaInizio(new java.util.Date(day(2025, 2, 10)));
        richiesta.setDtaFine(new java.util.Date(day(2025, 2, 12)));
        stored(richiesta);
        // One waiting request, 10-12 February, falls within the card; no waiting clocking does.
        assertEquals(1, ok("GET", "cartellino/abilitazioneConsSngAutorgiu/" + cart, null).asInt());
        assertEquals(0, ok("GET", "cartellino/abilitazioneConsSngAutortimb/" + cart, null).asInt());

        KrnDACCartellino dac = CdtBeanBuilder.getBlg(KrnBLGTabBase.class).read(null, new KrnDACCartellino(), cart);
        // The card is read back so that anomaliaGrave can tie the anomaly to it.
        anomaliaGrave(dac);
        // State CH is refused while a serious anomaly exists, while state A is allowed.
        assertEquals(500, call("GET", "cartellino/changeStatoCartellino/" + cart + "/CH", null).statusCode());
        assertTrue(ok("GET", "cartellino/changeStatoCartellino/" + cart + "/A", null).get("value").asBoolean());
        evento(dac, giustif("FE2", "Ferie", false), day(2025, 2, 14));

        // Deleting the card also removes its events, and HQL then counts none.
        assertTrue(ok("GET", "cartellino/cancellaCartellino/" + cart, null).get("value").asBoolean());
        assertEquals(null, CdtBeanBuilder.getBlg(KrnBLGTabBase.class).read(null, new KrnDACCartellino(), cart));
        assertEquals(0, CdtBeanBuilder.getBlg(KrnBLGTabBase.class).count(null, "from KrnDACEvegiustif e where e.cartellino.pkid = ?", new Object[] {cart}).intValue());
    }

    @Test
    void cartellinoRunsTheCalculationOfAMonthOnlyOnACardNotConsolidated() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        GpxDACRaplav raplav = rapporto("VIOLA ADA", 22, ente);
        assertEquals(22, ok("GET", "cartellino/getRapLav/" + raplav.getPkid(), null).get("numMatricola").asInt());
        // The temporary row's pkid comes back, and that row points at the relationship's person.
        long pkidTmpelrlav = ok("GET", "cartellino/insertKrnTmpelrlav/" + raplav.getPkid(), null).asLong();
        assertEquals(raplav.getPersona().getPkid(), CdtBeanBuilder.getBlg(KrnBLGTabBase.class)
                .read(null, new it.saga.pubblici.presenzeassenze.dac.KrnDACTmpelrlav(), pkidTmpelrlav).getPersona().getPkid());

        // Partial JSON of the March 2025 card, closed differently by the two calls.
        String marzo = "{\"raplav\":{\"pkid\":" + raplav.getPkid() + "},\"qtaAnno\":2025,\"qtaMese\":3";
        // A card in state 5 is refused with 500.
        assertEquals(500, call("POST", "cartellino/runCA/" + ente.getPkid(), marzo + ",\"codStato\":\"5\"}").statusCode());
        // Without a state the calculation runs on one card and sets its dtaElab.
        assertEquals("Cartellini elaborati: 1", ok("POST", "cartellino/runCA/" + ente.getPkid(), marzo + "}").get("value").asText());
        KrnDACCartellino fatto = CdtBeanBuilder.getBlg(KrnBLGTabBase.class).<KrnDACCartellino>readCollection(null,
                "from KrnDACCartellino c where c.raplav.pkid = ? and c.qtaMese = 3", new Object[] {raplav.getPkid()}).getFirstDAC();
        assertTrue(fatto.getDtaElab() != null);
    }

    @Test
    void cartellinoClosesTheCardsOfAPeriodButThoseWithSeriousAnomalies() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        KrnDACCartellino pulito = cartellino(rapporto("AMBRA LEO", 23, ente), 2025, 4);
        KrnDACCartellino grave = cartellino(rapporto("AVORIO BEA", 24, ente), 2025, 4);
        anomaliaGrave(grave);

        // Closes April 2025 of the entity to state CH. The answer names the person with the
        // anomaly and not the other.
        String esito = ok("POST", "cartellino/changeStatoCartellini/CH", "{\"lstPeriodi\":[\"4 2025\"],\"idEnteFasc\":" + ente.getPkid() + "}").get("value").asText();
        assertTrue(esito.contains("AVORIO BEA") && !esito.contains("AMBRA LEO"), esito);
        KrnBLGTabBase blg = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
        // The clean card is now CH, while the one with a serious anomaly stays in state 1.
        assertEquals("CH", blg.read(null, new KrnDACCartellino(), pulito.getPkid()).getCodStato());
        assertEquals("1", blg.read(null, new KrnDACCartellino(), grave.getPkid()).getCodStato());
    }

    @Test
    void accumpaSavesACeilingWithItsPartsAndDuplicatesIt() throws Exception {
        GpxDACGiustif ferie = giustif("FETT", "Ferie", false);
        ferie.setFlgGiorni(true);
        stored(ferie);
        // A ceiling with one threshold, lower limit 5, and one counted justification with
        // deduction D and relevance N.
        JsonNode tetto = ok("POST", "accumpa", "{\"codAccum\":\"TETTO1\",\"desAccum\":\"Ferie annue\",\"qtaPeriodo\":1,\"lstAccumsoglie\":[{\"qtaLiminf\":5}],"
                + "\"lstAccumgiust\":[{\"giustif\":{\"pkid\":" + ferie.getPkid() + "},\"codDetraz\":\"D\",\"codRilevanza\":\"N\"}]}");
        long pkid = tetto.get("pkid").asLong();
        assertEquals(1, tetto.get("lstAccumsoglie").size());
        JsonNode giust = ok("GET", "accumpa/getAccumgiust/" + pkid, null).get(0);
        // D and N come back with their descriptions.
        assertEquals("Detrazione diretta", giust.get("desDetraz").asText());
        assertEquals("a giustificativo", giust.get("desRilevanza").asText());
        // getFlgGiorni answers the justification's day flag, true here.
        assertTrue(ok("GET", "accumpa/getFlgGiorni/" + ferie.getPkid(), null).asBoolean());

        ((com.fasterxml.jackson.databind.node.ObjectNode) tetto).put("codAccum", "TETTO2");
        // The saved ceiling, renamed TETTO2, is posted to duplica, which answers a new pkid.
        long copia = ok("POST", "accumpa/duplica", tetto.toString()).get("pkid").asLong();
        assertTrue(copia != pkid);
        // Copy and original have one threshold each, so thresholds are copied, not moved.
        assertEquals(1, ok("GET", "accumpa/getAccumsoglie/" + copia, null).size());
        assertEquals(1, ok("GET", "accumpa/getAccumsoglie/" + pkid, null).size());
        // Lower-case tetto matches both codes.
        assertEquals(2, ok("POST", "accumpa/getList", "{\"codAccum\":\"tetto\"}").size());
        assertEquals("Ferie annue", ok("GET", "accumpa/" + copia, null).get("desAccum").asText());

        // A detail with seniority 10 and entitlement 32.
        JsonNode dett = ok("POST", "accumpa/saveAccumdett", "{\"accumpa\":{\"pkid\":" + pkid + "},\"qtaAnzda\":10,\"qtaSpettanza\":32}");
        assertEquals(32.0, ok("GET", "accumpa/getAccumdett/" + pkid, null).get(0).get("qtaSpettanza").asDouble());
        ((com.fasterxml.jackson.databind.node.ObjectNode) dett).put("crud", 3);
        // The same detail posted with crud 3 is removed, and the list then answers 204.
        ok("POST", "accumpa/saveAccumdett", dett.toString());
        assertEquals(204, call("GET", "accumpa/getAccumdett/" + pkid, null).statusCode());

        // With no XBDG group yet the answer is 204. After one is stored, the answer is a list
        // holding just its pkid.
        assertEquals(204, call("GET", "accumpa/getCriterios", null).statusCode());
        it.saga.pubblici.personale.dac.GpxDACGrppers gruppo = new it.saga.pubblici.personale.dac.GpxDACGrppers();
        gruppo.setCodTipo("XBDG");
        assertEquals("[" + stored(gruppo).getPkid() + "]", ok("GET", "accumpa/getCriterios", null).toString());
    }

    @Test
    void evegiustifSavesHoursAsMinutesAndChecksTheCeilingsOfTheJustification() throws Exception {
        GpxDACRaplav raplav = rapporto("OCRA NINO", 31);
        KrnDACCartellino maggio = cartellino(raplav, 2025, 5);
        GpxDACGiustif permesso = giustif("PERM5", "Permesso", false);
        permesso.setFlgGiorni(false);
        stored(permesso);
        // Common JSON opening of an event on the May card with the permission justification. Each
        // call appends the date and its own fields.
        String evento = "{\"cartellino\":{\"pkid\":" + maggio.getPkid() + "},\"giustif\":{\"pkid\":" + permesso.getPkid() + "},\"dtaGiustif\":";

        // Decimal input is read as hours.minutes: 2.30 is 2 h 30 min, saved as 150 minutes.
        assertEquals(150.0, ok("POST", "evegiustif/save", evento + day(2025, 5, 6) + ",\"flgGiorno\":false,\"qtaGiustifDec\":2.30}").get("qtaGiustif").asDouble());
        // The rows endpoint converts the same way, 1.15 to 75 minutes, and fills qtaMese from the
        // card, 5.
        JsonNode righe = ok("POST", "evegiustif/salvaRigheEveGiustif", "[" + evento + day(2025, 5, 7) + ",\"qtaGiustifDec\":1.15}]");
        assertEquals(75.0, righe.get(0).get("qtaGiustif").asDouble());
        assertEquals(5, righe.get(0).get("qtaMese").asInt());

        // The same event text with another justification, which no ceiling counts, so validation
        // answers an empty string.
        String libero = evento.replace("\"pkid\":" + permesso.getPkid(), "\"pkid\":" + giustif("LIB5", "Libero", false).getPkid());
        assertEquals("", ok("POST", "evegiustif/validateSogliaEveGiustif/" + maggio.getPkid(), libero + day(2025, 5, 8) + ",\"qtaGiustif\":30}").get("value").asText());
        // A ceiling of 300 with a threshold at 200, counting the permission justification.
        it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa tetto = new it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa();
        tetto.setQtaSpettanza(300.0);
        tetto = stored(tetto);
        it.saga.pubblici.presenzeassenze.dac.KrnDACAccumgiust conta = new it.saga.pubblici.presenzeassenze.dac.KrnDACAccumgiust();
        conta.setAccumpa(tetto);
        conta.setGiustif(permesso);
        stored(conta);
        it.saga.pubblici.presenzeassenze.dac.KrnDACAccumsoglie soglia = new it.saga.pubblici.presenzeassenze.dac.KrnDACAccumsoglie();
        soglia.setAccumpa(tetto);
        soglia.setQtaLiminf(200.0);
        stored(soglia);
        // With 150 + 75 = 225 minutes already on the card, 30 more make 255. That passes the 200
        // threshold but stays under 300, so the answer is W.
        assertEquals("W", ok("POST", "evegiustif/validateSogliaEveGiustif/" + maggio.getPkid(), evento + day(2025, 5, 8) + ",\"qtaGiustif\":30}").get("value").asText());
        // 100 more make 325, past the 300 entitlement, and the check fails with 500.
        assertEquals(500, call("POST", "evegiustif/validateSogliaEveGiustif/" + maggio.getPkid(), evento + day(2025, 5, 8) + ",\"qtaGiustif\":100}").statusCode());
        // An event of the permission with no quantity. Changed with crud 2 to the free
        // justification, it is accepted with an empty answer.
        it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif senzaQuantita = evento(maggio, permesso, day(2025, 5, 9));
        senzaQuantita.setQtaGiustif(null);
        senzaQuantita.setUpdated();
        stored(senzaQuantita);
        assertEquals("", ok("POST", "evegiustif/validateSogliaEveGiustif/" + maggio.getPkid(), libero + day(2025, 5, 9) + ",\"qtaGiustif\":30,\"crud\":2,\"pkid\":"
                + senzaQuantita.getPkid() + "}").get("value").asText());
    }

    @Test
    void evegiustifGivesTheDueOfADayFromTheModelAndThePersonsRelatives() throws Exception {
        GpxDACRaplav raplav = rapporto("SENAPE ELIO", 32);
        KrnDACModorario modello = new KrnDACModorario();
        modello.setCodModello("M8H");
        modello.setQtaDov(480);
        // A model of 480 minutes assigned to the relationship from 1 June 2025.
        it.saga.pubblici.presenzeassenze.dac.KrnDACAssmodora assegnato = new it.saga.pubblici.presenzeassenze.dac.KrnDACAssmodora();
        assegnato.setCartellino(cartellino(raplav, 2025, 6));
        assegnato.setRaplav(raplav);
        assegnato.setModorario(stored(modello));
        assegnato.setDtaValidita(new java.util.Date(day(2025, 6, 1)));
        stored(assegnato);
        // Half day: due type M at 50 %, with no maximum yet.
        GpxDACGiustif meta = giustif("MEZ6", "Mezza giornata", false);
        meta.setCodTpdov("M");
        meta.setPrcDovturno(50.0);
        meta.setQtaMaxgiust(0.0);
        stored(meta);
        // On 3 June, 50 % of 480 is 240 minutes, answered as 4.0 hours.
        assertEquals(4.0, ok("GET", "evegiustif/calcPrcDovTurno/" + meta.getPkid() + "/" + raplav.getPkid() + "/" + day(2025, 6, 3), null).asDouble());
        // With a maximum of 150 minutes the result is capped. 150 minutes is 2 h 30, answered as
        // 2.3.
        meta.setQtaMaxgiust(150.0);
        stored(meta);
        assertEquals(2.3, ok("GET", "evegiustif/calcPrcDovTurno/" + meta.getPkid() + "/" + raplav.getPkid() + "/" + day(2025, 6, 3), null).asDouble());
        // On 30 May no model is assigned yet, so the answer is 0.
        assertEquals(0.0, ok("GET", "evegiustif/calcPrcDovTurno/" + meta.getPkid() + "/" + raplav.getPkid() + "/" + day(2025, 5, 30), null).asDouble());

        // With no relatives the answer is 204.
        assertEquals(204, call("GET", "evegiustif/getFamiliari/" + raplav.getPkid(), null).statusCode());
        An1DACAnagrafeUnica figlio = new An1DACAnagrafeUnica();
        figlio.setNominativo("SENAPE IDA");
        // A child born 4 March 2010, with flgDataNascita set to a full date.
        figlio.setDataNascita(new java.util.Date(day(2010, 3, 4)));
        figlio.setFlgDataNascita(An1DACAnagrafeUnica.GIORNO);
        it.saga.pubblici.personale.dac.GpxDACFamiliare familiare = new it.saga.pubblici.personale.dac.GpxDACFamiliare();
        familiare.setPersona(raplav.getPersona());
        familiare.setAn1Fam(stored(figlio));
        stored(familiare);
        // The relative's text is the name and the birth date as dd/MM/yyyy.
        assertEquals("SENAPE IDA - 04/03/2010", ok("GET", "evegiustif/getFamiliari/" + raplav.getPkid(), null).get(0).get("asString").asText());
    }

    /**
     * Stores a model with a code and the description Modello followed by the code.
     */
    private static KrnDACModorario modello(String cod) throws Exception {
        KrnDACModorario modello = new KrnDACModorario();
        modello.setCodModello(cod);
        modello.setDesModello("Modello " + cod);
        return stored(modello);
    }

    @Test
    void modOrariAssignsSwapsAndRemovesTheModelsOfTheDaysOfACard() throws Exception {
        GpxDACRaplav raplav = rapporto("GRIGIO EMO", 41);
        KrnDACModorario ma = modello("MA7");
        KrnDACModorario mb = modello("MB7");
        KrnDACCartellino luglio = new KrnDACCartellino();
        luglio.setRaplav(raplav);
        luglio.setQtaAnno(2025);
        luglio.setQtaMese(7);
        // The card's day models as text: 31 copies of MB7, one per day of July, joined by the
        // separator character given.
        luglio.setDesModorario(String.join("\u00a7", java.util.Collections.nCopies(31, "MB7")));
        luglio = stored(luglio);

        // Assigns MA to 10 July 2025.
        JsonNode salvato = ok("POST", "modOrari/salvaAssModOra", "{\"cartellino\":{\"pkid\":" + luglio.getPkid() + "},\"modorario\":{\"pkid\":" + ma.getPkid()
                + "},\"dtaValidita\":" + day(2025, 7, 10) + ",\"qtaAnno\":2025,\"qtaMese\":7}");
        // The answer carries the model the card computed for that day, MB7 from desModorario, and
        // the model applied, MB.
        assertEquals("MB7", salvato.get("modOrarioCalc").asText());
        assertEquals(mb.getPkid().longValue(), salvato.get("modOrarioApp").get("pkid").asLong());
        // Full grid from 1 July to 1 August has 31 rows. Row 9 is 10 July with MA, and row 10, 11
        // July, has no assigned model.
        JsonNode griglia = ok("GET", "modOrari/riempiGrigliaFull/" + luglio.getPkid() + "/" + day(2025, 7, 1) + "/" + day(2025, 8, 1), null);
        assertEquals(31, griglia.size());
        assertEquals(ma.getPkid().longValue(), griglia.get(9).get("modorario").get("pkid").asLong());
        assertTrue(griglia.get(10).get("modorario").isNull());

        // Dates in the path are text like 10 Jul 2025, with the spaces URL-encoded as %20.
        assertEquals(ma.getPkid().longValue(), ok("GET", "modOrari/copiaAssModOra/" + luglio.getPkid() + "/10%20Jul%202025", null).get("pkid").asLong());
        // Swaps the 10th's model with MB on the 12th. The answer holds MA as current and MB in the
        // background assignment.
        JsonNode scambio = ok("GET", "modOrari/scambiaAssModOra/" + luglio.getPkid() + "/10%20Jul%202025/" + mb.getPkid() + "/12%20Jul%202025", null);
        assertEquals(ma.getPkid().longValue(), scambio.get("currentModorario").get("pkid").asLong());
        assertEquals(mb.getPkid().longValue(), scambio.get("backgroundAssModOra").get("modorario").get("pkid").asLong());
        // The background assignment is saved, and afterwards the 10th holds MB.
        assertTrue(ok("POST", "modOrari/salvaAssModOraSwap", scambio.get("backgroundAssModOra").toString()).get("value").asBoolean());
        // A September date lies outside the July card and gives 204.
        assertEquals(204, call("GET", "modOrari/scambiaAssModOra/" + luglio.getPkid() + "/10%20Sep%202025/" + mb.getPkid() + "/12%20Jul%202025", null).statusCode());
        assertEquals(mb.getPkid().longValue(), ok("GET", "modOrari/copiaAssModOra/" + luglio.getPkid() + "/10%20Jul%202025", null).get("pkid").asLong());

        // Removing the assignment answers the day as it now stands: 10 July with the computed MB7.
        JsonNode tolto = ok("GET", "modOrari/eliminaAssModOrari/" + salvato.get("pkid").asLong(), null);
        assertEquals("MB7", tolto.get("modOrarioCalc").asText());
        assertEquals(day(2025, 7, 10), tolto.get("dtaValidita").asLong());
        // Nothing is assigned on the 10th any more, so the answer is 204.
        assertEquals(204, call("GET", "modOrari/copiaAssModOra/" + luglio.getPkid() + "/10%20Jul%202025", null).statusCode());

        // A card made by nuovoCartellino holds no models of its days: the grid takes the model due from the 16th.
        GpxDACRaplav nuovo = rapporto("NERI ADA", 43);
        long giugno = ok("POST", "cartellino/nuovoCartellino", "{\"raplav\":{\"pkid\":" + nuovo.getPkid() + "},\"qtaAnno\":2025,\"qtaMese\":6}").get("pkid").asLong();
        long sedici = ok("POST", "modOrari/salvaAssModOra", "{\"cartellino\":{\"pkid\":" + giugno + "},\"modorario\":{\"pkid\":" + ma.getPkid() + "},\"dtaValidita\":" + day(2025, 6, 16) + "}").get("pkid").asLong();
        // June grid from the 1st. Row 0 is 16 June and row 14 is 16 + 14 = 30 June, which carries
        // MA as the applied model.
        griglia = ok("GET", "modOrari/riempiGrigliaFull/" + giugno + "/" + day(2025, 6, 1) + "/" + day(2025, 7, 1), null);
        assertEquals(day(2025, 6, 16), griglia.get(0).get("dtaValidita").asLong());
        assertEquals(ma.getPkid().longValue(), griglia.get(0).get("modorario").get("pkid").asLong());
        assertEquals(day(2025, 6, 30), griglia.get(14).get("dtaValidita").asLong());
        assertEquals(ma.getPkid().longValue(), griglia.get(14).get("modOrarioApp").get("pkid").asLong());
        // Removing the assignment answers its own date, 16 June.
        assertEquals(day(2025, 6, 16), ok("GET", "modOrari/eliminaAssModOrari/" + sedici, null).get("dtaValidita").asLong());
    }

    @Test
    void modOrariGivesTheDayOfTheShiftAndTheModelsTheUserMaySee() throws Exception {
        GpxDACRaplav raplav = rapporto("ROSSO TEA", 42);
        // A three-day shift assigned to the person from 1 July 2025.
        it.saga.pubblici.presenzeassenze.dac.KrnDACTurno turno = new it.saga.pubblici.presenzeassenze.dac.KrnDACTurno();
        turno.setCodTurno("T3");
        turno.setQtaGgdurata(3);
        it.saga.pubblici.presenzeassenze.dac.KrnDACAssturno assegnato = new it.saga.pubblici.presenzeassenze.dac.KrnDACAssturno();
        assegnato.setPersona(raplav.getPersona());
        assegnato.setTurno(stored(turno));
        assegnato.setDtaInizio(new java.util.Date(day(2025, 7, 1)));
        stored(assegnato);
        KrnDACCartellino luglio = cartellino(raplav, 2025, 7);
        // 5 July is four days after the start. 4 mod 3 = 1, and counting from one gives day 2, the
        // value expected.
        assertEquals(2, ok("GET", "modOrari/calcGGTurno/" + luglio.getPkid() + "/" + day(2025, 7, 5), null).asInt());
        // A new entity has no model-filtering info, so the answer is false.
        assertFalse(ok("GET", "modOrari/leggiInfoFiltraMod/" + stored(new GpxDACEnteaz()).getPkid(), null).get("value").asBoolean());

        KrnDACModorario libero = modello("ML7");
        KrnDACModorario riservato = modello("MR7");
        // A MODOR visibility group under its own access list, holding the reserved model.
        KrnDACGruppivis gruppo = new KrnDACGruppivis();
        gruppo.setCodTpGruppo("MODOR");
        gruppo.setAcl(stored(new UtrDACACL()));
        KrnDACGrpvisdett elemento = new KrnDACGrpvisdett();
        elemento.setGruppivis(stored(gruppo));
        elemento.setModorario(riservato);
        stored(elemento);
        // The default user may use the free model, while utente may not use the reserved one.
        assertTrue(ok("POST", "modOrari/findEnabledACL", "{\"value\":" + libero.getPkid() + "}").get("value").asBoolean());
        assertFalse(client.okAs("utente", "POST", "modOrari/findEnabledACL", "{\"value\":" + riservato.getPkid() + "}").get("value").asBoolean());
    }

    @Test
    void importPrestazioniChecksEachLineOfTheFileAndKeepsTheProcess() throws Exception {
        GpxDACRaplav raplav = rapporto("BRUNO ARI", 51);
        An1DACAnagrafeUnica anagrafica = raplav.getPersona().getAnagUnica();
        // The register entry gets the same tax code that the file's first column carries.
        anagrafica.setCodiceFiscale("BRNRAI80A01H501X");
        stored(anagrafica);
        KrnDACCartellino agosto = cartellino(raplav, 2025, 8);
        giustif("STR8", "Straordinario", true);
        // Three lines: a valid overtime line, one with an unknown justification code, and one with
        // an unknown person and serial.
        String file = "BRNRAI80A01H501X;51;STR8;05/08/2025;60;60;ok\nBRNRAI80A01H501X;51;NOPE;06/08/2025;30;;\nXX;99;STR8;07/08/2025;1;1;\n";

        // Starts an import of type PRS8 and answers the process number.
        int processo = ok("POST", "importPrestazioni/avviaImport", "{\"fileImport\":" + documento("prest.txt", file.getBytes()) + ",\"codTpImport\":\"PRS8\"}").asInt();
        // The body is the process and a filter, all for every row.
        JsonNode righe = ok("POST", "importPrestazioni/caricaGrigliaEsito", "[" + processo + ",\"all\"]");
        assertEquals(3, righe.size());
        assertEquals("I", righe.get(0).get("codStato").asText());
        assertEquals(agosto.getPkid().longValue(), righe.get(0).get("cartellino").get("pkid").asLong());
        assertEquals("51 - BRUNO ARI", righe.get(0).get("raplav").get("asString").asText());
        assertEquals("Giustificativo non trovato", righe.get(1).get("desErrore").asText());
        // Filter E keeps the two rows in error.
        assertEquals(2, ok("POST", "importPrestazioni/caricaGrigliaEsito", "[" + processo + ",\"E\"]").size());
        assertEquals(processo, ok("GET", "importPrestazioni/getProcessi/PRS8", null).get(0).get("idProcesso").asInt());
        // The process info reports it ended, with 3 records processed and 2 in error.
        JsonNode info = ok("POST", "importPrestazioni/getInfoImport", String.valueOf(processo));
        assertTrue(info.get("importTerminato").asBoolean());
        assertEquals(3, info.get("recordProcessati").asInt());
        assertEquals(2, info.get("recordInErrore").asInt());

        // After the delete the process has no processed rows left.
        assertTrue(ok("POST", "importPrestazioni/deleteImport", String.valueOf(processo)).asBoolean());
        assertEquals(0, ok("POST", "importPrestazioni/getInfoImport", String.valueOf(processo)).get("recordProcessati").asInt());
    }

    @Test
    void pastiConsumatiImportsTheMealsOfTheBadgesAndChecksThem() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        GpxDACRaplav raplav = rapporto("ARANCIO LU", 61, ente);
        // Badge BM1 assigned to the person from 1 January 2025.
        it.saga.pubblici.presenzeassenze.dac.KrnDACBadge badge = new it.saga.pubblici.presenzeassenze.dac.KrnDACBadge();
        badge.setCodLogico("BM1");
        it.saga.pubblici.presenzeassenze.dac.KrnDACAssbadge assegnato = new it.saga.pubblici.presenzeassenze.dac.KrnDACAssbadge();
        assegnato.setBadge(stored(badge));
        assegnato.setPersona(raplav.getPersona());
        assegnato.setDtaInizio(new java.util.Date(day(2025, 1, 1)));
        stored(assegnato);
        // Four lines: lunch and dinner on BM1, a meal on the unassigned BX, and an unreadable
        // line.
        String file = "BM1;02/09/2025 12:30;R1;T;tr;pranzo;30/09/2025;P\nBM1;02/09/2025 19:30;R1;T;tr;cena;30/09/2025;C\nBX;03/09/2025 12:00;R1;T;tr;pranzo;;P\nillegibile\n";

        // The answer is a text document whose base64 content decodes to one outcome line per input
        // line.
        JsonNode esito = ok("POST", "pastiConsumati/impPasti", "{\"document\":" + documento("pasti.txt", file.getBytes()) + ",\"pkidTracpasti\":"
                + stored(new KrnDACTracpasti()).getPkid() + "}");
        assertEquals("Riga 1: importata\nRiga 2: importata\nRiga 3: Badge non assegnato\nRiga 4: Riga non valida\n",
                new String(java.util.Base64.getDecoder().decode(esito.get("content").asText())));
        // September meals of the entity in state 0: two rows.
        JsonNode griglia = ok("POST", "pastiConsumati/grid", "{\"idEnte\":{\"pkid\":" + ente.getPkid() + "},\"dataDa\":" + day(2025, 9, 1) + ",\"dataA\":"
                + day(2025, 9, 30) + ",\"codStato\":\"0\",\"dtoPaginazione\":{\"skip\":0,\"take\":10}}");
        assertEquals(2, griglia.size());
        assertEquals(61, griglia.get(0).get("raplav").get("numMatricola").asInt());
        // With no entity but filtered by badge and sorted ascending by time, the same two rows
        // come back.
        assertEquals(2, ok("POST", "pastiConsumati/grid", "{\"dataDa\":" + day(2025, 9, 1) + ",\"dataA\":" + day(2025, 9, 30) + ",\"codBadge\":\"BM1\""
                + ",\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[{\"field\":\"dtaOrapasto\",\"dir\":\"asc\"}]}}").size(), "no entity chosen, sorted");

        String periodo = "\"dataDa\":" + day(2025, 9, 1) + ",\"dataA\":" + day(2025, 9, 30) + "}";
        // Check 1 reports BM1 with two meals on 2 September, and check 0 reports the meal on BX.
        assertEquals("[\"BM1 02/09/2025: 2 pasti\"]", ok("POST", "pastiConsumati/controlli", "{\"tipoControllo\":1," + periodo).toString());
        assertEquals("[\"BX 03/09/2025 12:00\"]", ok("POST", "pastiConsumati/controlli", "{\"tipoControllo\":0," + periodo).toString());
    }

    /**
     * Builds a clocking without storing it: a card, a time and direction E or U. Callers can set
     * further fields before storing.
     */
    private static it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav timbratura(KrnDACCartellino cart, long quando, String eu) throws Exception {
        it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav timbratura = new it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav();
        timbratura.setCartellino(cart);
        timbratura.setDtaTimbratura(new java.util.Date(quando));
        timbratura.setCodEu(eu);
        return timbratura;
    }

    @Test
    void riepTimbratureListsTheClockingsOfThePeriodByClockAndKindOfChangeAndPrintsThem() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        KrnDACCartellino ottobre = cartellino(rapporto("LAVANDA ZOE", 71, ente), 2025, 10);
        KrnDACOrologio orologio = new KrnDACOrologio();
        orologio.setCodOrologio("OR71");
        orologio = stored(orologio);
        it.saga.pubblici.presenzeassenze.dac.KrnDACOrolobadge lettore = new it.saga.pubblici.presenzeassenze.dac.KrnDACOrolobadge();
        lettore.setOrologio(orologio);
        // Entry at 08:00 on 10 October through the clock's reader.
        it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav entrata = timbratura(ottobre, day(2025, 10, 10) + 8 * 3600000L, "E");
        entrata.setOrolobadge(stored(lettore));
        stored(entrata);
        // Exit at 17:00 whose original direction was E, so its direction was changed.
        it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav uscita = timbratura(ottobre, day(2025, 10, 10) + 17 * 3600000L, "U");
        uscita.setCodEuorig("E");
        stored(uscita);
        // A cancelled entry on the 11th.
        it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav annullata = timbratura(ottobre, day(2025, 10, 11) + 9 * 3600000L, "E");
        annullata.setFlgAnnullata(true);
        stored(annullata);
        // Partial October filter for the entity. Each call closes it with its own field.
        String filtro = "{\"dtaInizio\":" + day(2025, 10, 1) + ",\"dtaFine\":" + day(2025, 10, 31) + ",\"idEnteFasc\":" + ente.getPkid()
                + ",\"idGrpPers\":0,\"typeLoad\":\"F\",\"dtoPaginazione\":{\"skip\":0,\"take\":10}";

        // Only the clocking read by the clock listed in lstOrologio comes back.
        JsonNode dalLettore = ok("POST", "riepTimbrature/caricaGriglia", filtro + ",\"lstOrologio\":[" + orologio.getPkid() + "]}");
        assertEquals(1, dalLettore.size());
        assertEquals(71, dalLettore.get(0).get("numMatricola").asInt());
        assertEquals(day(2025, 10, 10) + 8 * 3600000L, dalLettore.get(0).get("dtaTimbratura").asLong());
        // IN on changed direction keeps only the exit.
        assertEquals("U", ok("POST", "riepTimbrature/caricaGriglia", filtro + ",\"inNotinModificaEu\":\"IN\"}").get(0).get("codEu").asText());
        // NOTIN on cancelled keeps the two valid clockings.
        assertEquals(2, ok("POST", "riepTimbrature/caricaGriglia", filtro + ",\"inNotinAnnulla\":\"NOTIN\"}").size());
        assertTrue(ok("GET", "riepTimbrature/caricagridOrologio", null).toString().contains("OR71"));

        // With no krn report link yet, printing fails with 500.
        assertEquals(500, call("POST", "riepTimbrature/stampa", filtro + "}").statusCode());
        it.saga.library.reports.RptDACReportLink report = new it.saga.library.reports.RptDACReportLink();
        report.setAppPrefix("krn");
        report.setName("riepilogo");
        report.setReportName("timbrature");
        stored(report);
        // With the link stored, the print answers a .txt file named after reportName. Its content
        // holds stampaErro=true, taken from flgStampaErro.
        JsonNode stampa = ok("POST", "riepTimbrature/stampa", filtro + ",\"flgStampaErro\":true}");
        assertEquals("timbrature.txt", stampa.get("documentName").asText());
        assertTrue(new String(java.util.Base64.getDecoder().decode(stampa.get("content").asText())).contains("stampaErro=true"));
    }

    @Test
    void riepEveGiustifListsCountsAndPrintsTheEventsOfThePeriods() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        KrnDACCartellino novembre = cartellino(rapporto("CIANO RE", 81, ente), 2025, 11);
        GpxDACGiustif malattia = giustif("MA81", "Malattia", false);
        // An illness event carrying a note.
        it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif visita = evento(novembre, malattia, day(2025, 11, 3));
        visita.setDesNote("visita");
        stored(visita);
        evento(novembre, giustif("FE81", "Ferie", false), day(2025, 11, 4));
        // An illness event with quantity 0.
        it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif vuoto = evento(novembre, malattia, day(2025, 11, 5));
        vuoto.setQtaGiustif(0.0);
        stored(vuoto);
        String filtro = "{\"annoIni\":2025,\"meseIni\":11,\"annoFin\":2025,\"meseFin\":11,\"idEnteFasc\":" + ente.getPkid() + ",\"idEnte\":" + ente.getPkid()
                + ",\"idContrattoFasc\":0,\"idQuadrFasc\":0,\"idGrpPers\":0,\"dtoPaginazione\":{\"skip\":0,\"take\":10}";

        // The default grid has two rows: the zero event is left out and the 3rd comes first.
        JsonNode righe = ok("POST", "riepEveGiustif/grid", filtro + "}");
        assertEquals(2, righe.size());
        assertEquals(81, righe.get(0).get("numMatricola").asInt());
        assertEquals(day(2025, 11, 3), righe.get(0).get("dtaGiustif").asLong());
        String soloMalattia = filtro + ",\"lstGiustif\":[{\"pkid\":" + malattia.getPkid() + "}]";
        // Only illness with flgQtazero: both illness events come back, the zero one included.
        assertEquals(2, ok("POST", "riepEveGiustif/grid", soloMalattia + ",\"flgQtazero\":true}").size());
        // Counting only events with notes gives 1.
        assertEquals(1, ok("POST", "riepEveGiustif/count", soloMalattia + ",\"flgSoloConNote\":true}").asInt());

        GpxDACTpmeta qualifica = tpmeta("INFO81", false, "VT");
        it.saga.pubblici.presenzeassenze.dac.KrnDACInfo info = new it.saga.pubblici.presenzeassenze.dac.KrnDACInfo();
        info.setEnteaz(ente);
        info.setCodTpinfo("KRNINFORIEP");
        info.setCodValinfo(qualifica.getCodTpmeta());
        stored(info);
        // The KRNINFORIEP info of the entity gives the code INFO81.
        assertEquals("INFO81", ok("GET", "riepEveGiustif/leggiCodInfoRiepId/" + ente.getPkid(), null).get("value").asText());

        // A print with tpStampaQta given as true. The report receives tpStampaQta=M.
        String stampa = filtro + ",\"flgDettDip\":true,\"tpStampaQta\":\"true\"}";
        // The print fails until the report link is stored.
        assertEquals(500, call("POST", "riepEveGiustif/stampa", stampa).statusCode());
        it.saga.library.reports.RptDACReportLink report = new it.saga.library.reports.RptDACReportLink();
        report.setAppPrefix("krn");
        report.setName("eventi");
        report.setReportName("evegiustif");
        stored(report);
        JsonNode documento = ok("POST", "riepEveGiustif/stampa", stampa);
        assertEquals("eventi.txt", documento.get("documentName").asText());
        assertTrue(new String(java.util.Base64.getDecoder().decode(documento.get("content").asText())).contains("tpStampaQta=M"));
    }

    @Test
    void prestDiPerSavesTheServicesOfACardInMinutesOrDaysOnceEachAndDeletesThem() throws Exception {
        KrnDACCartellino dicembre = cartellino(rapporto("INDACO PIA", 91), 2025, 12);
        GpxDACGiustif straordinario = giustif("STR12", "Straordinario", true);
        straordinario.setFlgGiorni(false);
        stored(straordinario);
        GpxDACGiustif ferie = giustif("FER12", "Ferie", false);
        ferie.setFlgGiorni(true);
        stored(ferie);
        String servizio = "{\"cartellino\":{\"pkid\":" + dicembre.getPkid() + "},\"giustif\":{\"pkid\":";

        JsonNode salvato = ok("POST", "prestDiPer/save", servizio + straordinario.getPkid() + "},\"qtaCalc\":90,\"qtaCalcDec\":1.30,\"qtaConfDec\":1.75}");
        assertEquals(135.0, salvato.get("qtaConf").asDouble(), "1.75 is rounded to 2.15, 135 minutes");
        assertEquals(straordinario.getPkid().longValue(), salvato.get("giustif").get("pkid").asLong());
        // A second service of the same justification on the card fails with 500, so each
        // justification is saved once per card.
        assertEquals(500, call("POST", "prestDiPer/save", servizio + straordinario.getPkid() + "},\"qtaCalcDec\":0,\"qtaConfDec\":1}").statusCode());
        // A day-counted justification keeps its qtaConfDec 2 as 2, not converted to minutes.
        assertTrue(ok("POST", "prestDiPer/saveList/", "[" + servizio + ferie.getPkid() + "},\"qtaCalcDec\":0,\"qtaConfDec\":2}]").get("value").asBoolean());

        // Sorted by qtaConf ascending, the 2.0 in days comes before the 135 minutes.
        String pagina = "{\"idCartellino\":" + dicembre.getPkid() + ",\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[{\"field\":\"qtaConf\",\"dir\":\"asc\"}]}}";
        JsonNode servizi = ok("POST", "prestDiPer/search/", pagina);
        assertEquals(2, servizi.size());
        assertEquals(2.0, servizi.get(0).get("qtaConf").asDouble());
        assertEquals(2, ok("POST", "prestDiPer/count", pagina).asInt());
        assertEquals(2, ok("POST", "prestDiPer/count", pagina.replace("\"take\":10", "\"take\":1")).asInt(), "all pages counted");
        assertTrue(ok("GET", "prestDiPer/loadGiustif/" + ferie.getPkid(), null).get("flgGiorni").asBoolean());

        // Deleting the saved row, posted whole, leaves one service.
        assertTrue(ok("POST", "prestDiPer/delete", salvato.toString()).asBoolean());
        assertEquals(1, ok("POST", "prestDiPer/count", pagina).asInt());
    }

    @Test
    void timbrlavSavesAndNumbersTheClockingsOfADayAndListsThem() throws Exception {
        KrnDACCartellino gennaio = cartellino(rapporto("OLIVA GIA", 95), 2026, 1);
        String timbratura = "{\"cartellino\":{\"pkid\":" + gennaio.getPkid() + "},\"dtaTimbratura\":";
        // The exit at 17:00 is saved before the entry at 08:00.
        assertTrue(ok("POST", "timbrlav/salvaRigheTimbrLav", timbratura + (day(2026, 1, 5) + 17 * 3600000L) + ",\"codEu\":\"U\"}").get("value").asBoolean());
        ok("POST", "timbrlav/salvaRigheTimbrLav", timbratura + (day(2026, 1, 5) + 8 * 3600000L) + ",\"codEu\":\"E\"}");

        // Day 5 comes back ordered by time: entry first with qtaOrder 1, then exit with 2.
        JsonNode giorno = ok("GET", "timbrlav/riempiGriglia/" + gennaio.getPkid() + "/5", null);
        assertEquals(2, giorno.size());
        assertEquals("E", giorno.get(0).get("codEu").asText());
        assertEquals(1, giorno.get(0).get("qtaOrder").asInt());
        assertEquals(2, giorno.get(1).get("qtaOrder").asInt());
        assertEquals(2, ok("GET", "timbrlav/riempiGrigliaAll/" + gennaio.getPkid(), null).size());
        // Day 6 has no clocking, so the answer is 204.
        assertEquals(204, call("GET", "timbrlav/riempiGriglia/" + gennaio.getPkid() + "/6", null).statusCode());
        assertEquals(1, ok("GET", "timbrlav/leggiCart/" + gennaio.getPkid(), null).get("qtaMese").asInt());

        KrnDACOrologio orologio = new KrnDACOrologio();
        orologio.setCodOrologio("OR95");
        it.saga.pubblici.presenzeassenze.dac.KrnDACOrolobadge lettore = new it.saga.pubblici.presenzeassenze.dac.KrnDACOrolobadge();
        lettore.setOrologio(stored(orologio));
        lettore.setDtaInizio(new java.util.Date(day(2026, 1, 1)));
        // The reader's text is the clock code and its start date.
        assertEquals("OR95 - 01/01/2026", ok("GET", "timbrlav/getOrolobadgeById/" + stored(lettore).getPkid(), null).get("asString").asText());
    }

    @Test
    void timbrlavGivesTheHeadingOfACardFromTheCurriculumAndTheOffice() throws Exception {
        GpxDACRaplav raplav = rapporto("FUCSIA NOE", 96, stored(new GpxDACEnteaz()));
        // The relationship ends 31 December 2030 and is stored again.
        raplav.setDtaFine(new java.util.Date(day(2030, 12, 31)));
        raplav = stored(raplav);
        KrnDACCartellino gennaio = cartellino(raplav, 2026, 1);
        it.saga.pubblici.personale.dac.GpxDACCdc cdc = new it.saga.pubblici.personale.dac.GpxDACCdc();
        cdc.setDesCdc("Ufficio tecnico");
        // Two curriculum items: CDC with value T1 tied to a cost centre, and LIVELLO with value
        // B3. After tpmeta each type's code is reset to the plain word and desVal is set as its
        // label.
        String[][] voci = {{"CDC", "Centro di costo", "T1"}, {"LIVELLO", "Livello", "B3"}};
        for (String[] voce : voci) {
            GpxDACTpmeta tipo = tpmeta(voce[0] + "96", false, "VT");
            tipo.setCodTpmeta(voce[0]);
            tipo.setDesVal(voce[1]);
            it.saga.pubblici.personale.dac.GpxDACMetaval valore = new it.saga.pubblici.personale.dac.GpxDACMetaval();
            valore.setDesVallst(voce[2]);
            valore.setCdc(voce[0].equals("CDC") ? stored(cdc) : null);
            it.saga.pubblici.personale.dac.GpxDACCurriculum curriculum = new it.saga.pubblici.personale.dac.GpxDACCurriculum();
            curriculum.setPersona(raplav.getPersona());
            curriculum.setTpmeta(stored(tipo));
            curriculum.setMetaval(stored(valore));
            curriculum.setDtaInizio(new java.util.Date(day(2020, 1, 1)));
            curriculum.setDtaFine(new java.util.Date(day(2030, 12, 31)));
            stored(curriculum);
        }
        OrgDACOrganigramma ufficio = new OrgDACOrganigramma();
        ufficio.setDenominazione("Servizi demografici");
        ufficio = stored(ufficio);
        // hcod is set to the unit's own pkid, which exists only after the first save.
        ufficio.setHcod(ufficio.getPkid());
        it.saga.pubblici.personale.dac.GpxDACAddetti addetto = new it.saga.pubblici.personale.dac.GpxDACAddetti();
        addetto.setDipendente(raplav.getPersona().getAnagUnica());
        addetto.setOrganigramma(stored(ufficio));
        stored(addetto);

        // The heading gives the cost centre description, the level value and label, the office
        // name and the serial.
        JsonNode intestazione = ok("GET", "timbrlav/getCartellinoExtraInfo/" + gennaio.getPkid(), null);
        assertEquals("Ufficio tecnico", intestazione.get("descCentroCosto").asText());
        assertEquals("B3", intestazione.get("livello").asText());
        assertEquals("Livello", intestazione.get("livelloLabel").asText());
        assertEquals("Servizi demografici", intestazione.get("denominazioneUfficio").asText());
        assertEquals(96, intestazione.get("numMatricola").asInt());
    }

    @Test
    void prestDiGioSavesTheServiceOfADayConfirmedInMinutesAndRemovesIt() throws Exception {
        KrnDACCartellino febbraio = cartellino(rapporto("AZALEA TEO", 97), 2026, 2);
        GpxDACGiustif reperibilita = giustif("REP2", "Reperibilita'", true);
        reperibilita.setFlgGiorni(false);
        stored(reperibilita);

        JsonNode salvato = ok("POST", "prestDiGio/salvaPrestDiGio", "{\"cartellino\":{\"pkid\":" + febbraio.getPkid() + "},\"giustif\":{\"pkid\":"
                + reperibilita.getPkid() + "},\"dtaValidita\":" + day(2026, 2, 9) + ",\"qtaConfDec\":3.45}");
        // 3.45 is 3 h 45 min = 225 minutes, and qtaMese 2 comes from the card.
        assertEquals(225.0, salvato.get("qtaConf").asDouble());
        assertEquals(2, salvato.get("qtaMese").asInt());
        JsonNode giorno = ok("GET", "prestDiGio/riempiGriglia/" + febbraio.getPkid() + "/9", null);
        assertEquals(1, giorno.size());
        // flgComunconf is true on the row read back.
        assertTrue(giorno.get(0).get("flgComunconf").asBoolean());
        assertEquals(1, ok("GET", "prestDiGio/riempiGrigliaAll/" + febbraio.getPkid(), null).size());
        assertEquals(2026, ok("GET", "prestDiGio/leggiCart/" + febbraio.getPkid(), null).get("qtaAnno").asInt());

        // The removal answers true, and the card's grid is then empty with 204.
        assertTrue(ok("GET", "prestDiGio/eliminaPrestDiGio/" + salvato.get("pkid").asLong(), null).get("value").asBoolean());
        assertEquals(204, call("GET", "prestDiGio/riempiGrigliaAll/" + febbraio.getPkid(), null).statusCode());
    }

    @Test
    void riepPrestazioniSumsUpTheServicesOfDaysOrPeriodsAndPrintsThem() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        KrnDACCartellino marzo = cartellino(rapporto("CORALLO LEA", 98, ente), 2026, 3);
        GpxDACGiustif straordinario = giustif("STR3", "Straordinario", true);
        straordinario.setFlgGiorni(false);
        stored(straordinario);
        // A service of a day: 60 calculated and 90 confirmed.
        it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdigio delGiorno = new it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdigio();
        delGiorno.setCartellino(marzo);
        delGiorno.setGiustif(straordinario);
        delGiorno.setDtaValidita(new java.util.Date(day(2026, 3, 10)));
        delGiorno.setQtaCalc(60.0);
        delGiorno.setQtaConf(90.0);
        stored(delGiorno);
        // A service of the period: 30 calculated and 0 confirmed.
        it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdiper delPeriodo = new it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdiper();
        delPeriodo.setCartellino(marzo);
        delPeriodo.setGiustif(straordinario);
        delPeriodo.setQtaCalc(30.0);
        delPeriodo.setQtaConf(0.0);
        stored(delPeriodo);
        // Shared filter: March 2026, the entity, zero pkids for the unused filters and
        // flgFormatoQta true.
        String filtro = "\"lstPeriodi\":[\"3 2026\"],\"persRaplavMeta\":{},\"contratto\":{\"pkid\":0},\"ente\":{\"pkid\":" + ente.getPkid()
                + "},\"quadratura\":{\"pkid\":0},\"grpPers\":{\"pkid\":0},\"flgFormatoQta\":true,\"dtoPaginazione\":{\"skip\":0,\"take\":10}";

        // GIO gives one row. Confirmed 90 appears as 1.5, that is 90 / 60 in decimal hours.
        JsonNode giorni = ok("POST", "riepPrestazioni/getRiepPrestazioni", "{\"tpPrest\":\"GIO\"," + filtro + "}");
        assertEquals(1, giorni.size());
        assertEquals(98, giorni.get(0).get("matricola").asInt());
        assertEquals(1.5, giorni.get(0).get("qtaConfDecimi").asDouble());
        // PER leaves out the period service with 0 confirmed, while flgPrestQta0 counts it.
        assertEquals(0, ok("POST", "riepPrestazioni/getRiepPrestazioni", "{\"tpPrest\":\"PER\"," + filtro + "}").size());
        assertEquals(1, ok("POST", "riepPrestazioni/count", "{\"tpPrest\":\"PER\",\"flgPrestQta0\":true," + filtro + "}").asInt());
        // flgCalcDivConf counts the day service whose calculated 60 differs from its confirmed 90.
        assertEquals(1, ok("POST", "riepPrestazioni/count", "{\"tpPrest\":\"GIO\",\"flgCalcDivConf\":true," + filtro + "}").asInt());
        // The entity has no summary info, so the answer is 204.
        assertEquals(204, call("GET", "riepPrestazioni/getCodInfoRiep/" + ente.getPkid(), null).statusCode());

        it.saga.library.reports.RptDACReportLink report = new it.saga.library.reports.RptDACReportLink();
        report.setAppPrefix("krn");
        report.setName("prestazioni");
        report.setReportName("prestdigioper");
        stored(report);
        JsonNode stampa = ok("POST", "riepPrestazioni/stampa", "{\"tpPrest\":\"GIO\"," + filtro + "}");
        // The print is sent with tipoUM=M.
        assertTrue(new String(java.util.Base64.getDecoder().decode(stampa.get("content").asText())).contains("tipoUM=M"));
    }

    @Test
    void datigiornalieriShowsADayARowWithItsModelClockingsAndJustificationsAndChangesAClocking() throws Exception {
        GpxDACRaplav raplav = rapporto("MAGENTA UGO", 99);
        KrnDACCartellino aprile = cartellino(raplav, 2026, 4);
        it.saga.pubblici.presenzeassenze.dac.KrnDACAssmodora assegnato = new it.saga.pubblici.presenzeassenze.dac.KrnDACAssmodora();
        assegnato.setCartellino(aprile);
        assegnato.setRaplav(raplav);
        assegnato.setModorario(modello("M99"));
        assegnato.setDtaValidita(new java.util.Date(day(2026, 4, 1)));
        stored(assegnato);
        it.saga.pubblici.presenzeassenze.dac.KrnDACFestivita festa = new it.saga.pubblici.presenzeassenze.dac.KrnDACFestivita();
        festa.setDtaFesta(new java.util.Date(day(2026, 4, 25)));
        stored(festa);
        // Clockings on 7 April at 8, 12, 13 and 17. Even indexes are E and odd ones U.
        long[] ore = {8, 12, 13, 17};
        for (int i = 0; i < ore.length; i++) {
            stored(timbratura(aprile, day(2026, 4, 7) + ore[i] * 3600000L, i % 2 == 0 ? "E" : "U"));
        }
        // A cancelled entry on the 8th at 09:00, with day offset 0.
        it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav annullata = timbratura(aprile, day(2026, 4, 8) + 9 * 3600000L, "E");
        annullata.setFlgAnnullata(true);
        annullata.setQtaGgoffset(0);
        annullata = stored(annullata);
        GpxDACGiustif ferie = giustif("FER4", "Ferie", false);
        evento(aprile, ferie, day(2026, 4, 9));
        GpxDACTpgrgiust modelloCart = new GpxDACTpgrgiust();
        modelloCart.setCodTpgrp("CART");
        modelloCart.setDesTpgrgiust("Cartellino standard");
        modelloCart = stored(modelloCart);
        // Two columns of the card model: a heading column with no justification and one for FER4.
        String[][] colonne = {{"Giustificativi", null}, {"Ferie", "FER4"}};
        for (int c = 0; c < colonne.length; c++) {
            it.saga.pubblici.personale.dac.GpxDACValgrgiust colonna = new it.saga.pubblici.personale.dac.GpxDACValgrgiust();
            colonna.setTpgrgiust(modelloCart);
            colonna.setQtaOrdine(c);
            colonna.setDesValgrgiust(colonne[c][0]);
            colonna.setDesValgrgiustbreve(colonne[c][0]);
            colonna.setGiustif(colonne[c][1] == null ? null : ferie);
            stored(colonna);
        }
        // Grid path: the card, the relationship, then three flags.
        String griglia = "datigiornalieri/riempiGrigliaTimbrature/" + aprile.getPkid() + "/" + raplav.getPkid() + "/";

        // With flags 0/0/0, April gives 30 rows, and the row index is the day minus 1.
        JsonNode righe = ok("GET", griglia + "0/0/0", null);
        assertEquals(30, righe.size());
        JsonNode sette = righe.get(6);
        assertEquals("08:00 12:00 13:00 17:00", sette.get("entrata1").asText() + " " + sette.get("uscita1").asText() + " " + sette.get("entrata2").asText()
                + " " + sette.get("uscita2").asText());
        assertEquals("M99", sette.get("modOrario").asText());
        // 25 April is the stored holiday.
        assertTrue(righe.get(24).get("flgFestivo").asBoolean());
        // 8 April shows no entry, since its only clocking is cancelled.
        assertTrue(righe.get(7).get("entrata1").isNull());
        // 9 April shows the holiday event as FER4 with 1.0.
        assertEquals("FER4", righe.get(8).get("col7").asText());
        assertEquals(1.0, righe.get(8).get("col8").asDouble());
        // With the first flag at 1, the cancelled clocking shows at 09:00.
        assertEquals("09:00", ok("GET", griglia + "1/0/0", null).get(7).get("entrata1").asText());
        // initGridCartellino answers the column headings of the card model.
        assertEquals("[\"Giustificativi\",\"Ferie\"]", ok("GET", "datigiornalieri/initGridCartellino/" + raplav.getPkid(), null).toString());
        assertTrue(ok("GET", "datigiornalieri/getModelliCart", null).toString().contains("Cartellino standard"));

        // Restores the clocking and turns it to U, so the 8th shows an exit at 09:00.
        call("GET", "datigiornalieri/ripristinaTimbratura/" + annullata.getPkid(), null);
        call("GET", "datigiornalieri/cambiaVersoTimbratura/" + annullata.getPkid() + "/U", null);
        assertEquals("09:00", ok("GET", griglia + "0/0/0", null).get(7).get("uscita1").asText());
        // Moving the clocking forward once sets offset 1. After a second move, the offset date
        // equals the clocking date.
        call("GET", "datigiornalieri/timbraturaAvanti/" + annullata.getPkid(), null);
        it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav spostata = CdtBeanBuilder.getBlg(KrnBLGTabBase.class).read(null, new it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav(), annullata.getPkid());
        assertEquals(1, spostata.getQtaGgoffset().intValue());
        call("GET", "datigiornalieri/timbraturaAvanti/" + annullata.getPkid(), null);
        spostata = CdtBeanBuilder.getBlg(KrnBLGTabBase.class).read(null, new it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav(), annullata.getPkid());
        assertEquals(spostata.getDtaTimbratura().getTime(), spostata.getDtaOffset().getTime());
        // A new entity does not allow moving clockings forward or back.
        assertFalse(ok("GET", "datigiornalieri/isTimbrAvantiIndietro/" + stored(new GpxDACEnteaz()).getPkid(), null).get("value").asBoolean());
    }
    /** The absence statistics of 2-8 June 2025 of an entity's persons: VERDI LUCA ill on Monday 2, Tuesday 3 and Saturday 7, NERI ADA never absent. */
    private static String statistiche(String altro) throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        KrnDACCartellino giugno = cartellino(rapporto("VERDI LUCA", 501, ente), 2025, 6);
        cartellino(rapporto("NERI ADA", 502, ente), 2025, 6);
        GpxDACGiustif malattia = giustif("MAL6", "Malattia", false);
        // Illness on the 2nd and 3rd is on working days. The 7th is dropped by flgNoSabati in the
        // filter.
        for (int giorno : new int[] {2, 3, 7}) {
            evento(giugno, malattia, day(2025, 6, giorno));
        }
        // Type A statistics of 2-8 June for the entity and the illness justification, without
        // Saturdays and Sundays. Callers add their own fields after a leading comma.
        return "{\"tpStatistica\":\"A\",\"dtaDaGiorno\":" + day(2025, 6, 2) + ",\"dtaAGiorno\":" + day(2025, 6, 8) + ",\"idEnteFasc\":" + ente.getPkid()
                + ",\"lstGiustif\":[{\"pkid\":" + malattia.getPkid() + "}],\"flgNoSabati\":true,\"flgNoDomeniche\":true" + altro + "}";
    }

    @Test
    void statisticheAssenzeCountTheWorkingDaysOfAbsenceOfEachPersonAndPrint() throws Exception {
        String filtro = statistiche(",\"isArea\":false,\"idContrattoFasc\":0,\"idQuadrFasc\":0");
        JsonNode righe = ok("POST", "statisticheAssenze/grid", filtro);
        assertEquals(1, righe.size(), righe.toString());
        JsonNode riga = righe.get(0);
        assertEquals("VERDI LUCA", riga.get("nominativo").asText());
        // Seven days in the period, five working once Saturday and Sunday are out. Two absences
        // fall on working days, leaving three presences.
        assertEquals(7.0, riga.get("qtaGGPeriodo").asDouble());
        assertEquals(5.0, riga.get("qtaGGLavorabili").asDouble());
        assertEquals(2.0, riga.get("qtaAssenze").asDouble());
        assertEquals(3.0, riga.get("qtaPresenze").asDouble());
        // The absence share is 2 / 7 = 28.57 % of the period and 2 / 5 = 40 % of the working days.
        assertEquals(28.57, riga.get("percAsseSuPeriodo").asDouble());
        assertEquals(40.0, riga.get("percAsseSuLavorato").asDouble());

        assertEquals(500, call("POST", "statisticheAssenze/stampa", filtro).statusCode());
        it.saga.library.reports.RptDACReportLink report = new it.saga.library.reports.RptDACReportLink();
        report.setAppPrefix("krn");
        report.setName("statistiche assenze");
        report.setReportName("statassenze");
        stored(report);
        // The print answers the pkid of a stored repository document.
        long documento = ok("POST", "statisticheAssenze/stampa", filtro).get("value").asLong();
        // The filter without dtaAGiorno prints as well, with no check on the answer.
        ok("POST", "statisticheAssenze/stampa", filtro.replaceFirst("\"dtaAGiorno\":\\d+,", ""));
        assertTrue(CdtBeanBuilder.getBlg(KrnBLGTabBase.class).read(null, new it.saga.library.repository.RepDACDocument(), documento) != null);
    }

    @Test
    void statisticheAssenzeLeaveOutHolidaysAndAddPersonsWithoutAbsencesOrSumThemByArea() throws Exception {
        it.saga.pubblici.presenzeassenze.dac.KrnDACFestivita festa = new it.saga.pubblici.presenzeassenze.dac.KrnDACFestivita();
        // Makes 2 June a holiday.
        festa.setDtaFesta(new java.util.Date(day(2025, 6, 2)));
        stored(festa);
        // flgNoFeste drops 2 June: 4 working days, 1 absence on the 3rd, 1 / 4 = 25 %.
        // flgAnchePersoneNoGiustif adds the person without absences, listed first with 0.
        JsonNode righe = ok("POST", "statisticheAssenze/grid", statistiche(",\"isArea\":false,\"flgNoFeste\":true,\"flgAnchePersoneNoGiustif\":true"));
        assertEquals(2, righe.size(), righe.toString());
        assertEquals("NERI ADA", righe.get(0).get("nominativo").asText());
        assertEquals(0.0, righe.get(0).get("qtaAssenze").asDouble());
        assertEquals(4.0, righe.get(1).get("qtaGGLavorabili").asDouble());
        assertEquals(25.0, righe.get(1).get("percAsseSuLavorato").asDouble());

        // By area without flgNoFeste: 2 persons × 5 days = 10 working days and 2 absences, 20 %.
        JsonNode area = ok("POST", "statisticheAssenze/grid", statistiche(",\"isArea\":true,\"flgAnchePersoneNoGiustif\":true"));
        assertEquals(1, area.size());
        assertEquals(2.0, area.get(0).get("qtaNrPersone").asDouble());
        assertEquals(10.0, area.get(0).get("qtaGGLavorabili").asDouble());
        assertEquals(20.0, area.get(0).get("percAsseSuLavorato").asDouble());
        // qtaNrMinimo 3 exceeds the two persons, so no row comes back.
        assertEquals(0, ok("POST", "statisticheAssenze/grid", statistiche(",\"isArea\":true,\"flgAnchePersoneNoGiustif\":true,\"qtaNrMinimo\":3")).size());
    }
    /** ROSSI EXP's card of July 2025 with two overtime events, the justification exported to pay item 701, external code S01; the filter of the month. */
    private static String esportazione(String altro) throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        KrnDACCartellino luglio = cartellino(rapporto("ROSSI EXP", 601, ente), 2025, 7);
        GpxDACGiustif straordinario = giustif("STR7", "Straordinario", false);
        evento(luglio, straordinario, day(2025, 7, 1));
        evento(luglio, straordinario, day(2025, 7, 2));
        // A second relationship with the same name and serial has an August event, outside the
        // July filter.
        evento(cartellino(rapporto("ROSSI EXP", 601, ente), 2025, 8), straordinario, day(2025, 8, 1));
        it.saga.pubblici.personale.dac.GpxDACVoce voce = new it.saga.pubblici.personale.dac.GpxDACVoce();
        // Pay item 701 and external code S01 link to the justification through the detail row.
        voce.setNumVoce(701);
        voce.setDesVoce("Straordinario feriale");
        it.saga.pubblici.personale.dac.GpxDACDettgiustxcontrvox dettaglio = new it.saga.pubblici.personale.dac.GpxDACDettgiustxcontrvox();
        dettaglio.setGiustif(straordinario);
        dettaglio.setVoce(stored(voce));
        dettaglio.setCodVoceext("S01");
        stored(dettaglio);
        // An empty lstVoci selects all items, and callers add lstVociExt and isEsportati.
        return "{\"annoIni\":2025,\"meseIni\":7,\"annoFin\":2025,\"meseFin\":7,\"idEnteFasc\":" + ente.getPkid() + ",\"lstVoci\":[]"
                + ",\"dtoPaginazione\":{\"skip\":0,\"take\":10}" + altro + "}";
    }

    @Test
    void exportSumsTheMonthsEventsByPayItemAndSavesThemAsExported() throws Exception {
        String filtro = esportazione(",\"lstVociExt\":[],\"isEsportati\":false");
        assertTrue(ok("GET", "export/voci", null).toString().contains("\"numVoce\":701"));
        assertTrue(ok("GET", "export/vociExt", null).toString().contains("\"codVoceext\":\"S01\""));
        GpxDACTpgrgiust gruppo = new GpxDACTpgrgiust();
        gruppo.setCodTpgrp("EXP");
        gruppo.setCodTpgrgiust("EXPORT1");
        stored(gruppo);
        // Groups of kind EXP are offered by export/giustif.
        assertTrue(ok("POST", "export/giustif", null).toString().contains("EXPORT1"));

        // July gives one row summing the two events of 1.0 each: 2.0 under S01.
        JsonNode righe = ok("POST", "export/grid", filtro);
        assertEquals(1, righe.size(), righe.toString());
        assertEquals("ROSSI EXP", righe.get(0).get("nominativo").asText());
        assertEquals(2.0, righe.get(0).get("qtaExport").asDouble());
        assertEquals("S01", righe.get(0).get("codVoceext").asText());
        // verify is true before exporting and false once the rows are exported.
        assertTrue(ok("POST", "export/verify", filtro).get("value").asBoolean());

        assertTrue(ok("POST", "export/export", filtro).get("value").asBoolean());
        assertFalse(ok("POST", "export/verify", filtro).get("value").asBoolean());
        String esportate = filtro.replace("\"isEsportati\":false", "\"isEsportati\":true");
        // Among the exported rows, one is counted and flagged.
        assertEquals(1, ok("POST", "export/count", esportate).asInt());
        assertTrue(ok("POST", "export/grid", esportate).get(0).get("flgExported").asBoolean());
        // Without lstVoci the grid fails with 500.
        assertEquals(500, call("POST", "export/grid", filtro.replace("\"lstVoci\":[],", "")).statusCode());
    }

    @Test
    void exportKeepsOnlyTheCodesChosenAndUpdatesARowExportedBefore() throws Exception {
        // With S99 selected and S01 not, no row comes back.
        assertEquals(0, ok("POST", "export/grid", esportazione(",\"lstVociExt\":[{\"codVoceext\":\"S99\",\"flgSelez\":true},{\"codVoceext\":\"S01\",\"flgSelez\":false}],\"isEsportati\":false")).size());

        String filtro = esportazione(",\"lstVociExt\":[{\"codVoceext\":\"S01\",\"flgSelez\":true}],\"isEsportati\":false");
        ok("POST", "export/export", filtro);
        // The relationship and its July card are found from the exported row.
        long idRaplav = ok("POST", "export/grid", filtro).get(0).get("raplav").get("pkid").asLong();
        KrnDACCartellino luglio = CdtBeanBuilder.getBlg(KrnBLGTabBase.class).<KrnDACCartellino>readCollection(null,
                "select c from KrnDACCartellino c where c.raplav.pkid = ? and c.qtaMese = 7", new Object[] {idRaplav}).getFirstDAC();
        // A third event on 3 July with the same justification, read from the card's events.
        evento(luglio, CdtBeanBuilder.getBlg(KrnBLGTabBase.class).<GpxDACGiustif>readCollection(null,
                "select e.giustif from KrnDACEvegiustif e where e.cartellino.pkid = ?", new Object[] {luglio.getPkid()}).getFirstDAC(), day(2025, 7, 3));
        // Exported again, the row exported before becomes 3.0 instead of a second row being added.
        ok("POST", "export/export", filtro);
        JsonNode esportate = ok("POST", "export/grid", filtro.replace("\"isEsportati\":false", "\"isEsportati\":true"));
        assertEquals(1, esportate.size());
        assertEquals(3.0, esportate.get(0).get("qtaExport").asDouble());
    }
    /** LUNA ATTI's relationship of 2020-2030 with its attendance data, of a new entity. */
    private static GpxDACRaplav rapportoConDati(GpxDACEnteaz ente) throws Exception {
        GpxDACRaplav raplav = rapporto("LUNA ATTI", 801, ente);
        raplav.setDtaFine(new java.util.Date(day(2030, 12, 31)));
        raplav.setUpdated();
        raplav = stored(raplav);
        // Attendance info of the relationship over the same 2020-2030 span.
        it.saga.pubblici.presenzeassenze.dac.KrnDACRaplavinfo info = new it.saga.pubblici.presenzeassenze.dac.KrnDACRaplavinfo();
        info.setRaplav(raplav);
        info.setDtaInizio(new java.util.Date(day(2020, 1, 1)));
        info.setDtaFine(new java.util.Date(day(2030, 12, 31)));
        stored(info);
        return raplav;
    }

    /**
     * Requests (KrnDACLstcart) of the relationship read straight through HQL, ordered by pkid.
     */
    private static java.util.List<it.saga.pubblici.presenzeassenze.dac.KrnDACLstcart> richieste(GpxDACRaplav raplav) throws Exception {
        return CdtBeanBuilder.getBlg(KrnBLGTabBase.class).<it.saga.pubblici.presenzeassenze.dac.KrnDACLstcart>readCollection(null,
                "select l from KrnDACLstcart l where l.raplav.pkid = ? order by l.pkid", new Object[] {raplav.getPkid()}).getList();
    }

    @Test
    void attivacaRunsTheCalculationOfTheMonthListsItsRequestsAndPrintsTheCards() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        GpxDACRaplav raplav = rapportoConDati(ente);
        KrnDACCartellino settembre = cartellino(raplav, 2026, 9);
        // September 2026 for the entity, shared by the calculation and the print.
        String mese = "\"enteaz\":" + ente.getPkid() + ",\"mese\":9,\"anno\":2026,\"grpPers\":0,\"dtaInizio\":" + day(2026, 9, 1) + ",\"dtaFine\":" + day(2026, 9, 30);
        // Calculation CL with process PROC_ATT and squaring 1. The first request ends in state 2
        // and the card gets dtaElab.
        assertTrue(ok("POST", "attivaca/calcolo", "{" + mese + ",\"codOperazione\":\"CL\",\"codProcesso\":\"PROC_ATT\",\"quadratura\":{\"pkid\":1}}").asBoolean());
        assertEquals("2", richieste(raplav).get(0).getCodStato());
        assertTrue(CdtBeanBuilder.getBlg(KrnBLGTabBase.class).read(null, new KrnDACCartellino(), settembre.getPkid()).getDtaElab() != null);
        // Paging here sits one level deeper: dtoPaginazione inside dtoPaginazione.
        JsonNode griglia = ok("POST", "attivaca/riempiGriglieCart", "{\"dtoPaginazione\":{\"dtoPaginazione\":{\"skip\":0,\"take\":500}},\"idEnteAz\":" + ente.getPkid()
                + ",\"mese\":9,\"anno\":2026,\"idGrpPers\":0}");
        assertTrue(griglia.toString().contains("PROC_ATT"), griglia.toString());

        // Preparing print ST answers the task, execution type C and report cartellino.
        JsonNode stampa = ok("POST", "attivaca/preparaStampa", "{" + mese + ",\"codOperazione\":\"ST\"}");
        assertEquals("C", stampa.get("tipoExec").asText());
        assertEquals("cartellino", stampa.get("nomeReport").asText());
        String codTask = stampa.get("codTask").asText();
        // The print's content carries the codTask of the prepared task.
        JsonNode documento = ok("POST", "attivaca/stampaCartellinoCA", stampa.toString());
        assertTrue(new String(java.util.Base64.getDecoder().decode(documento.get("content").asText())).contains("codTask=" + codTask));
        // Removes the printed requests, so none with that codTask remains.
        ok("POST", "attivaca/eliminaStampeElaborate", stampa.toString());
        assertEquals(0, richieste(raplav).stream().filter(l -> codTask.equals(l.getCodTask())).count());
    }

    @Test
    void attivacaDeletesTheRequestsEndedWithAnErrorAndWarnsOfWhatAPrintLacks() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        GpxDACRaplav raplav = rapportoConDati(ente);
        // October is calculated without a squaring.
        ok("POST", "attivaca/calcolo", "{\"enteaz\":" + ente.getPkid() + ",\"dtaInizio\":" + day(2026, 10, 1) + ",\"dtaFine\":" + day(2026, 10, 31)
                + ",\"codOperazione\":\"CL\",\"codProcesso\":\"PROC_ERR\"}");
        java.util.List<it.saga.pubblici.presenzeassenze.dac.KrnDACLstcart> lista = richieste(raplav);
        assertEquals("0", lista.get(0).getCodStato(), "no squaring: the requests stay to run");
        // eliminaTerminatiConErrore takes a request pkid as its bare body.
        assertTrue(ok("POST", "attivaca/eliminaTerminatiConErrore", String.valueOf(lista.get(0).getPkid())).asBoolean());
        assertEquals(1, richieste(raplav).size(), "a request to run is no error");
        // Once the request is set to state 9, the per-user delete for October removes it.
        lista.get(0).setCodStato("9");
        lista.get(0).setUpdated();
        stored(lista.get(0));
        ok("POST", "attivaca/eliminaTerminatiConErroreDiUtente", "{\"enteaz\":" + ente.getPkid() + ",\"mese\":10,\"anno\":2026,\"grpPers\":0}");
        assertEquals(0, richieste(raplav).size());

        // A card-header info with qtaUlt 1. With no logo or provisional background stored,
        // validaStampa warns of both.
        it.saga.pubblici.presenzeassenze.dac.KrnDACInfo intestazione = new it.saga.pubblici.presenzeassenze.dac.KrnDACInfo();
        intestazione.setEnteaz(ente);
        intestazione.setCodTpinfo("RPTCARTHEADER");
        intestazione.setQtaUlt(1.0);
        stored(intestazione);
        String avvisi = ok("POST", "attivaca/validaStampa", String.valueOf(ente.getPkid())).toString();
        assertTrue(avvisi.contains("NO_LOGO") && avvisi.contains("NO_SFONDO_PROVVISORIO"), avvisi);
        tpmeta("ATTCA1", false, "VT");
        assertTrue(ok("GET", "attivaca/caricaTpMeta", null).toString().contains("\"codTpmeta\":\"ATTCA1\""));
    }
    /** An anomaly of 90 minutes on 7 April 2025 on ANOM ROSSI's card of a new entity, of a warning error; the card. */
    private static KrnDACCartellino anomalia(GpxDACEnteaz ente, String severita) throws Exception {
        KrnDACCartellino aprile = cartellino(rapporto("ANOM ROSSI", 901, ente), 2025, 4);
        KrnDACErrore errore = new KrnDACErrore();
        // The error code is unique per card.
        errore.setCodErrore("ANOM" + aprile.getPkid());
        errore.setCodSeverita(severita);
        errore.setCodTipoerr("T");
        errore.setDesErrore("Timbratura mancante");
        it.saga.pubblici.presenzeassenze.dac.KrnDACAnomalia anomalia = new it.saga.pubblici.presenzeassenze.dac.KrnDACAnomalia();
        anomalia.setCartellino(aprile);
        anomalia.setErrore(stored(errore));
        anomalia.setDtaValidita(new java.util.Date(day(2025, 4, 7)));
        anomalia.setQtaAnom(90.0);
        stored(anomalia);
        return aprile;
    }

    /**
     * April 2025 filter for the entity, first page of ten. altro adds fields.
     */
    private static String riepAnomalie(GpxDACEnteaz ente, String altro) {
        return "{\"daAnnoCombo\":2025,\"daMeseCombo\":4,\"adAnnoCombo\":2025,\"adMeseCombo\":4,\"idEnteFasc\":" + ente.getPkid()
                + ",\"idGrpPers\":0,\"dtoPaginazione\":{\"skip\":0,\"take\":10}" + altro + "}";
    }

    @Test
    void riepAnomalieListsTheAnomaliesOfTheCardsAndSettlesOneWithAJustification() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        KrnDACCartellino aprile = anomalia(ente, "1");
        JsonNode righe = ok("POST", "riepAnomalie/caricaGriglia", riepAnomalie(ente, ",\"typeLoad\":\"F\""));
        assertEquals(1, righe.size(), righe.toString());
        // 90 minutes shown as 1.3, which is 1 h 30 min as hours.minutes.
        assertEquals(1.3, righe.get(0).get("qtaAnomToHour").asDouble());
        assertEquals("Timbratura mancante", righe.get(0).get("errore").get("desErrore").asText());
        assertEquals(1, ok("POST", "riepAnomalie/countTotGridRow", riepAnomalie(ente, ",\"typeLoad\":\"F\"")).asInt());
        // The errors of severity 1 include this one.
        assertTrue(ok("POST", "riepAnomalie/caricaGridErrori", "{\"codSeverita\":\"1\"}").toString().contains("ANOM" + aprile.getPkid()));
        // Description of 7 April. With no model, the due is 0.0 h.
        assertEquals("7 aprile 2025 - Dovuto:0.0 h", ok("GET", "riepAnomalie/getDescAnomalia/" + aprile.getPkid() + "/7", null).get("value").asText());

        GpxDACGiustif permesso = giustif("PANOM", "Permesso orario", false);
        permesso.setFlgGiorni(false);
        permesso.setUpdated();
        stored(permesso);
        assertEquals("Permesso orario", ok("GET", "riepAnomalie/getGpxDTOGiustif/" + permesso.getPkid(), null).get("desGiustif").asText());
        assertTrue(ok("GET", "riepAnomalie/caricaGridGiustificativi", null).toString().contains("PANOM"));
        // Anomalies of the card from day 1 of April 2025.
        JsonNode giorno = ok("GET", "riepAnomalie/riempiGridAnomalie/" + aprile.getPkid() + "/1/4/2025/0", null);
        assertEquals(1, giorno.size());
        com.fasterxml.jackson.databind.node.ObjectNode riga = (com.fasterxml.jackson.databind.node.ObjectNode) giorno.get(0);
        // The row gets a new justification and a quantity of 1.3, that is 1 h 30 min.
        riga.putObject("giustifNew").put("pkid", permesso.getPkid());
        riga.put("qtaAnomNew", 1.3);
        // Saving for day 7 settles the anomaly. No rows remain, and the card gains an event of 90
        // minutes.
        assertTrue(ok("POST", "riepAnomalie/salvaRigheAnomalia/7", "[" + riga + "]").asBoolean());
        assertEquals(0, ok("GET", "riepAnomalie/riempiGridAnomalie/" + aprile.getPkid() + "/1/4/2025/0", null).size());
        assertEquals(90.0, CdtBeanBuilder.getBlg(KrnBLGTabBase.class).<it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif>readCollection(null,
                "from KrnDACEvegiustif e where e.cartellino.pkid = ?", new Object[] {aprile.getPkid()}).<it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif>getFirstDAC().getQtaGiustif());

        String stampa = riepAnomalie(ente, ",\"typeLoad\":\"F\",\"idContrattoFasc\":0,\"idQuadrFasc\":0");
        // The print fails until the report link is stored.
        assertEquals(500, call("POST", "riepAnomalie/stampa", stampa).statusCode());
        it.saga.library.reports.RptDACReportLink report = new it.saga.library.reports.RptDACReportLink();
        report.setAppPrefix("krn");
        report.setName("riepilogo anomalie");
        report.setReportName("anomalie");
        stored(report);
        assertEquals("anomalie.txt", ok("POST", "riepAnomalie/stampa", stampa).get("documentName").asText());
        assertEquals("anomalie.txt", ok("POST", "riepAnomalie/stampa", riepAnomalie(ente, ",\"typeLoad\":\"F\"")).get("documentName").asText());
    }

    @Test
    void riepAnomalieFiltersBySeverityAndJustificationAndRefusesAnUnknownLoad() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        anomalia(ente, "2");
        // Severity 2: load F with severity 1 gives 204, flgNoGiustif finds the row, load T with
        // severity 1 still gives it, and an unknown load X gives 204.
        assertEquals(204, call("POST", "riepAnomalie/caricaGriglia", riepAnomalie(ente, ",\"typeLoad\":\"F\",\"codSeverita\":\"1\"")).statusCode());
        assertEquals(1, ok("POST", "riepAnomalie/caricaGriglia", riepAnomalie(ente, ",\"typeLoad\":\"F\",\"flgNoGiustif\":true")).size());
        assertEquals(1, ok("POST", "riepAnomalie/caricaGriglia", riepAnomalie(ente, ",\"typeLoad\":\"T\",\"codSeverita\":\"1\"")).size());
        assertEquals(204, call("POST", "riepAnomalie/caricaGriglia", riepAnomalie(ente, ",\"typeLoad\":\"X\"")).statusCode());
    }

    @Test
    void riepTettiShowsEachPersonsCeilingsWithWhatTheYearsEventsTookAndTheCeilingsAsked() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        GpxDACGiustif ferie = giustif("FTET", "Ferie tetto", false);
        it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa tetto = new it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa();
        tetto.setCodAccum("RTET");
        tetto.setDesAccum("Ferie riepilogo");
        tetto.setQtaSpettanza(10.0);
        tetto.setFlgGruppospett(false);
        tetto = stored(tetto);
        it.saga.pubblici.presenzeassenze.dac.KrnDACAccumgiust conta = new it.saga.pubblici.presenzeassenze.dac.KrnDACAccumgiust();
        conta.setAccumpa(tetto);
        conta.setGiustif(ferie);
        stored(conta);
        KrnDACCartellino maggio = cartellino(rapporto("TETTI ADA", 77, ente), 2026, 5);
        // A May event of 3.0, and a June event of 1.0 on the same card.
        it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif evento = evento(maggio, ferie, day(2026, 5, 4));
        evento.setQtaGiustif(3.0);
        evento.setUpdated();
        stored(evento);
        evento(maggio, ferie, day(2026, 6, 4));
        // Situation on 31 May: of an entitlement of 10, the May event uses 3 and 7 remain. The
        // June event lies after that date.
        String filtro = "\"dataGiorno\":" + day(2026, 5, 31) + ",\"persRaplavMeta\":{},\"contratto\":{\"pkid\":0},\"ente\":{\"pkid\":" + ente.getPkid()
                + "},\"quadratura\":{\"pkid\":0},\"grpPers\":{\"pkid\":0},\"lstAccumpa\":[" + tetto.getPkid() + "],\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[]}";

        JsonNode righe = ok("POST", "riepTetti/getRiepTetti", "{" + filtro + "}");
        assertEquals(1, righe.size());
        assertEquals("TETTI ADA", righe.get(0).get("nominativo").asText());
        assertEquals(3.0, righe.get(0).get("wrapTetti").get("fruito").asDouble());
        assertEquals(7.0, righe.get(0).get("wrapTetti").get("disponibile").asDouble());
        assertEquals(1, ok("POST", "riepTetti/count", "{" + filtro + "}").asInt());
        assertTrue(ok("GET", "riepTetti/getAccumpa/true", null).toString().contains("Ferie riepilogo"));
        // A filter without date and ceilings fails with 500.
        assertEquals(500, call("POST", "riepTetti/getRiepTetti", "{\"persRaplavMeta\":{}}").statusCode());
    }

    /**
     * Stores a group of the kind and description with one member per argument, in order; a null
     * member has no justification. Members get description des plus index and short code kind plus
     * index.
     */
    private static GpxDACTpgrgiust gruppo(String tipo, String des, GpxDACGiustif... membri) throws Exception {
        GpxDACTpgrgiust gruppo = new GpxDACTpgrgiust();
        gruppo.setCodTpgrp(tipo);
        gruppo.setDesTpgrgiust(des);
        gruppo = stored(gruppo);
        for (int c = 0; c < membri.length; c++) {
            it.saga.pubblici.personale.dac.GpxDACValgrgiust membro = new it.saga.pubblici.personale.dac.GpxDACValgrgiust();
            membro.setTpgrgiust(gruppo);
            membro.setQtaOrdine(c);
            membro.setDesValgrgiust(des + " " + c);
            membro.setDesValgrgiustbreve(tipo + c);
            membro.setGiustif(membri[c]);
            stored(membro);
        }
        return gruppo;
    }

    @Test
    void cartellinoDatiPeriodoTotalsTheCardsServicesOvertimeProgressivesAndCeilings() throws Exception {
        GpxDACRaplav raplav = rapporto("PERIODO LIA", 88);
        // A January event creates FPER. It is read back by code, since evento hides the stored
        // justification.
        evento(cartellino(raplav, 2027, 1), giustif("FPER", "Ferie periodo", false), day(2027, 1, 10));
        GpxDACGiustif ferie = CdtBeanBuilder.getBlg(KrnBLGTabBase.class).<GpxDACGiustif>readCollection(null, "from GpxDACGiustif g where g.codGiustif = 'FPER'").getFirstDAC();
        KrnDACCartellino marzo = cartellino(raplav, 2027, 3);
        evento(marzo, ferie, day(2027, 3, 2));
        // A second March event, marked a whole day.
        it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif intero = evento(marzo, ferie, day(2027, 3, 3));
        intero.setFlgGiorno(true);
        intero.setUpdated();
        stored(intero);
        GpxDACGiustif straord = giustif("STR1", "Straordinario diurno", false);
        // Overtime of 2.5 on 5 March.
        it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif ore = evento(marzo, straord, day(2027, 3, 5));
        ore.setQtaGiustif(2.5);
        ore.setUpdated();
        stored(ore);
        GpxDACGiustif ultra = giustif("ULT1", "Ore eccedenti", false);
        evento(marzo, ultra, day(2027, 3, 6));
        // Card model holding FPER, and overtime and excess groups padded with null members.
        long modello = gruppo("CART", "Modello periodo", ferie).getPkid();
        gruppo("STRA", "Straordinario", straord, null, null, null);
        gruppo("ULTRA", "Eccedenze", ultra, null, null);
        it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa tetto = new it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa();
        tetto.setDesAccum("Ferie del periodo");
        tetto.setQtaSpettanza(10.0);
        tetto = stored(tetto);
        it.saga.pubblici.presenzeassenze.dac.KrnDACAccumgiust conta = new it.saga.pubblici.presenzeassenze.dac.KrnDACAccumgiust();
        conta.setAccumpa(tetto);
        conta.setGiustif(ferie);
        stored(conta);
        // Search of the March card with the model. Callers append the progType.
        String cerca = "{\"cartellino\":{\"pkid\":" + marzo.getPkid() + ",\"qtaAnno\":2027,\"qtaMese\":3,\"raplav\":{\"pkid\":" + raplav.getPkid()
                + "}},\"idTpGrGiustif\":" + modello + ",\"progType\":";

        // Month totals: short code CART0, the member description, FPER, then 2, 2 and 3.
        JsonNode prestazioni = ok("POST", "cartellinoDatiPeriodo/getPrestazioni", cerca + "\"M\"}");
        assertEquals(1, prestazioni.size());
        assertEquals("CART0 Modello periodo 0 FPER 2 2 3", String.join(" ", prestazioni.get(0).get("desCol0").asText(), prestazioni.get(0).get("desCol1").asText(),
                prestazioni.get(0).get("desCol2").asText(), prestazioni.get(0).get("desCol3").asText(), prestazioni.get(0).get("desCol4").asText(),
                prestazioni.get(0).get("desCol5").asText()));
        assertTrue(prestazioni.get(0).get("flgGiuMisti").asBoolean());
        assertEquals(1, ok("POST", "cartellinoDatiPeriodo/getPrestazioniCount", cerca + "\"M\"}").asInt());
        // Overtime of the month as its date and quantity.
        JsonNode extra = ok("POST", "cartellinoDatiPeriodo/getExtra", cerca + "null}");
        assertEquals("05/03/2027 2.5", extra.get(0).get("desCol0").asText() + " " + extra.get(0).get("desCol1").asText());
        assertEquals(1, ok("POST", "cartellinoDatiPeriodo/getExtraCount", cerca + "null}").asInt());
        assertEquals("06/03/2027", ok("POST", "cartellinoDatiPeriodo/getUltra", cerca + "null}").get(0).get("desCol0").asText());
        assertEquals(1, ok("POST", "cartellinoDatiPeriodo/getUltraCount", cerca + "null}").asInt());
        // FPER totals 2 in the month (M) and 3 over the year (A).
        assertEquals("2", ok("POST", "cartellinoDatiPeriodo/getProgressivi", cerca + "\"M\"}").get(0).get("desCol1").asText());
        assertEquals("3", ok("POST", "cartellinoDatiPeriodo/getProgressivi", cerca + "\"A\"}").get(0).get("desCol1").asText());
        assertEquals(1, ok("POST", "cartellinoDatiPeriodo/getProgressiviCount", cerca + "\"A\"}").asInt());
        // Ceiling from 1 January 2027: 3 used and 7 left of 10.
        JsonNode tetti = ok("POST", "cartellinoDatiPeriodo/getTetti", cerca + "null}");
        assertTrue(tetti.toString().contains("\"desTetto\":\"Ferie del periodo\",\"codUnitamis\":null,\"dtaInizio\":" + day(2027, 1, 1)), tetti.toString());
        assertTrue(tetti.toString().contains("\"fruito\":3.0,\"detraz\":null,\"disponibile\":7.0"), tetti.toString());
        assertEquals(tetti.size(), ok("POST", "cartellinoDatiPeriodo/getTettiCount", cerca + "null}").asInt());
        // The columns list each extra group's member descriptions, with the first member's short
        // code after the first.
        assertEquals("[\"Straordinario 0\",\"STRA0\",\"Straordinario 1\",\"Straordinario 2\",\"Straordinario 3\",\"Eccedenze 0\",\"ULTRA0\",\"Eccedenze 1\",\"Eccedenze 2\"]",
                ok("GET", "cartellinoDatiPeriodo/getGridCols/" + modello, null).toString());
        assertTrue(ok("GET", "cartellinoDatiPeriodo/getModelliCartellino", null).toString().contains("Modello periodo"));

        // An unknown card gives an empty list.
        assertEquals("[]", ok("POST", "cartellinoDatiPeriodo/getPrestazioni", "{\"cartellino\":{\"pkid\":987654},\"idTpGrGiustif\":" + modello + "}").toString());
        // Without a model id, getTetti fails with 500.
        assertEquals(500, call("POST", "cartellinoDatiPeriodo/getTetti", "{\"cartellino\":{\"pkid\":" + marzo.getPkid() + "}}").statusCode());
    }

    /** A person of the entity with an e-mail among the contacts of the register, and its card of February 2028. */
    private static KrnDACCartellino cartellinoDaArchiviare(GpxDACEnteaz ente, String nominativo, String email) throws Exception {
        // The backend's person shares its pkid with its entry of the register: entries and persons are made until they meet.
        An1DACAnagrafeUnica anagrafica = null;
        GpxDACPersona persona = null;
        // Each turn stores a new record on the side whose pkid is lower, a register entry first,
        // until the two pkids are equal.
        while (anagrafica == null || persona == null || !anagrafica.getPkid().equals(persona.getPkid())) {
            if (anagrafica == null || persona != null && anagrafica.getPkid() < persona.getPkid()) {
                anagrafica = new An1DACAnagrafeUnica();
                anagrafica.setNominativo(nominativo);
                anagrafica = stored(anagrafica);
            } else {
                persona = new GpxDACPersona();
                persona.setTplinealav(stored(new GpxDACTplinealav()));
                persona.setEnteaz(ente);
                persona = stored(persona);
            }
        }
        // The person then points at its matching entry and is stored again through the
        // relationship.
        persona.setAnagUnica(anagrafica);
        persona.setUpdated();
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        raplav.setNumMatricola(41);
        raplav.setDtaInizio(new java.util.Date(day(2020, 1, 1)));
        raplav = stored(raplav);
        // The contact holding the given e-mail.
        it.saga.pubblici.anagrafeUnica.An1DACRecapiti recapito = new it.saga.pubblici.anagrafeUnica.An1DACRecapiti();
        recapito.setAnagUnica(raplav.getPersona().getAnagUnica());
        recapito.setEmail(email);
        stored(recapito);
        KrnDACCartellino cart = cartellino(raplav, 2028, 2);
        // Validity from 1 February 2028.
        cart.setDtaValidita(new java.util.Date(day(2028, 2, 1)));
        cart.setUpdated();
        return stored(cart);
    }

    /**
     * Reads the card again by pkid to see what the endpoints changed.
     */
    private static KrnDACCartellino letto(KrnDACCartellino cart) throws Exception {
        return CdtBeanBuilder.getBlg(KrnBLGTabBase.class).read(null, new KrnDACCartellino(), cart.getPkid());
    }

    @Test
    void gestcartArchivesPublishesListsAndExportsTheCards() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        KrnDACCartellino cart = cartellinoDaArchiviare(ente, "ARCHIVIO RITA", "rita@example.org");
        long raplav = cart.getRaplav().getPkid();
        // Path tail year/month/entity, shared by the period calls.
        String periodo = "2028/2/" + ente.getPkid();

        // Archiving the card gives state A and mode G.
        assertTrue(ok("POST", "gestcart/archiviaCartellino/" + cart.getPkid() + "/0/" + ente.getPkid(), null).get("value").asBoolean());
        KrnDACCartellino archiviato = letto(cart);
        assertEquals("A G", archiviato.getCodStatoarc() + " " + archiviato.getCodModarc());
        // The period grid shows the name, the state and the archived document.
        JsonNode righe = ok("POST", "gestcart/riempiGriglia", "{\"typeLoad\":\"T\",\"lstPeriodi\":[{\"anno\":2028,\"mese\":2}],\"codEnte\":" + ente.getPkid()
                + ",\"idGruppiPersone\":0}");
        assertEquals(1, righe.size());
        assertEquals("ARCHIVIO RITA A " + archiviato.getDocdocumenti().getPkid(), righe.get(0).get("nominativo").asText() + " "
                + righe.get(0).get("cartellino").get("codStatoarc").asText() + " " + righe.get(0).get("cartellino").get("docdocumenti").get("pkid").asLong());
        // Download by document answers cartellino.txt. A document with no content gives 204.
        assertEquals("cartellino.txt", ok("GET", "gestcart/downloadCartellinoByIdCart/" + archiviato.getDocdocumenti().getPkid(), null).get("documentName").asText());
        assertEquals(204, call("GET", "gestcart/downloadCartellinoByIdCart/" + stored(new it.saga.library.gestioneDocumentale.flows.DocDACDocumenti()).getPkid(), null).statusCode());

        // Publishing lists the card for the employee, and removing the publication takes it off.
        assertTrue(ok("POST", "gestcart/pubblicaCartellino/" + cart.getPkid(), null).get("value").asBoolean());
        assertEquals(1, ok("GET", "gestcart/getCartelliniDipendente/" + raplav, null).size());
        ok("POST", "gestcart/rimuoviPubblicazioneCartellino/" + cart.getPkid(), null);
        assertEquals(0, ok("GET", "gestcart/getCartelliniDipendente/" + raplav, null).size());
        ok("POST", "gestcart/pubblicaCartelliniDipendente/" + raplav, null);
        assertEquals("P", letto(cart).getCodStatoarc());
        ok("POST", "gestcart/rimuoviPubblicazioneCartelliniDipendente/" + raplav, null);
        // Period publishing sets P, and removing it goes back to A.
        ok("POST", "gestcart/pubblicaCartelliniPeriodo/" + periodo, null);
        assertEquals("P", letto(cart).getCodStatoarc());
        ok("POST", "gestcart/rimuoviPubblicazioneCartelliniPeriodo/" + periodo, null);
        assertEquals("A", letto(cart).getCodStatoarc());

        // The period export answers a repository document holding a zip.
        long zip = ok("POST", "gestcart/exportCartelliniPDF/-1/" + periodo, null).asLong();
        it.saga.library.repository.RepDACDocument esportato = CdtBeanBuilder.getBlg(it.saga.library.repository.RepBLGRepository.class).readDocumentWithContent(null, zip);
        java.util.zip.ZipInputStream voci = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(esportato.getContent()));
        // Entry name: year, two-digit month, register pkid padded to 8 digits and relationship
        // pkid to 12. Pkids 15 and 7 would give Cart.2028.02.00000015.000000000007.pdf.
        assertEquals(String.format("Cart.2028.02.%08d.%012d.pdf", cart.getRaplav().getPersona().getAnagUnica().getPkid(), raplav), voci.getNextEntry().getName());
        assertTrue(new String(voci.readAllBytes()).contains("codModo=A"));

        // Removing the archive clears the state. Archiving the period with flag 1 sets P at once.
        assertTrue(ok("POST", "gestcart/rimuoviArchiviazioneCartellino/" + cart.getPkid(), null).get("value").asBoolean());
        assertEquals(null, letto(cart).getCodStatoarc());
        assertEquals("P", ok("POST", "gestcart/archiviaCartelliniPeriodo/2028/2/1/" + ente.getPkid(), null).get(0).get("codStatoarc").asText());
        assertEquals("P", letto(cart).getCodStatoarc());
        // Removing the period archive drops the document link.
        ok("POST", "gestcart/rimuoviArchiviazioneCartelliniPeriodo/" + periodo, null);
        assertEquals(null, letto(cart).getDocdocumenti());
    }

    @Test
    void gestcartMailsTheArchivedCardsToThePersonsAddressesAndNotifiesThePublishedOnes() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        KrnDACCartellino cart = cartellinoDaArchiviare(ente, "POSTA NINO", "nino@example.org");
        // A second card whose contact has an empty e-mail.
        KrnDACCartellino senzaEmail = cartellinoDaArchiviare(ente, "SENZA POSTA", "");
        ok("POST", "gestcart/archiviaCartelliniPeriodo/2028/2/1/" + ente.getPkid(), null);
        // The sending account, with access list 1.
        it.saga.library.messages.email.MsgDACEmailAccounts account = new it.saga.library.messages.email.MsgDACEmailAccounts();
        account.setDes("presenze@example.org");
        account.setIdAcl(1L);
        account = stored(account);
        JsonNode righe = ok("POST", "gestcart/riempiGriglia", "{\"typeLoad\":\"T\",\"lstPeriodi\":[{\"anno\":2028,\"mese\":2}],\"codEnte\":" + ente.getPkid()
                + ",\"idGruppiPersone\":0}");
        // The two card objects from the grid, with subject, text and entity.
        String cartellini = "\"cartellini\":[" + righe.get(0).get("cartellino") + "," + righe.get(1).get("cartellino") + "],\"oggetto\":\"Cartellino\",\"testo\":\"In allegato\",\"idEnte\":"
                + ente.getPkid();

        // With the account, the first four counters read 1,0,1,0, and the messages start with
        // invioOk for the card with an address.
        JsonNode esito = ok("POST", "gestcart/inviaEmailCartellini", "{" + cartellini + ",\"idEmailAccount\":" + account.getPkid() + "}");
        assertEquals("[1,0,1,0]", "[" + esito.get(0) + "," + esito.get(1) + "," + esito.get(2) + "," + esito.get(3) + "]");
        assertEquals("[\"invioOk\",\"" + cart.getRaplav().getPersona().getAnagUnica().getPkid() + " - POSTA NINO\",\"nino@example.org\"]", esito.get(6).get(0).toString());
        // Only the card with an address is marked as sent.
        assertTrue(letto(cart).getDtaInviomail() != null);
        assertTrue(letto(senzaEmail).getDtaInviomail() == null);
        // Without an account the counters read 0,1 and the message names TUTTI.
        JsonNode senzaAccount = ok("POST", "gestcart/inviaEmailCartellini", "{" + cartellini + "}");
        assertEquals("[0,1,\"TUTTI\"]", "[" + senzaAccount.get(0) + "," + senzaAccount.get(1) + "," + senzaAccount.get(6).get(0).get(1) + "]");
        // Notifying the published cards adds one file to the mail folder.
        java.nio.file.Path posta = it.saga.library.messages.email.MsgBLGEmailSend.folder();
        long prima = java.nio.file.Files.list(posta).count();
        assertTrue(ok("POST", "gestcart/inviaNotPubbCartellini", "{" + cartellini + "}").get("value").asBoolean());
        assertEquals(prima + 1, java.nio.file.Files.list(posta).count());
    }

    @Test
    void gestcartPublishesOnlyArchivedCardsAndUnpublishesThoseOfEndedRelationships() throws Exception {
        GpxDACEnteaz ente = stored(new GpxDACEnteaz());
        KrnDACCartellino cart = cartellinoDaArchiviare(ente, "CESSATO UGO", "ugo@example.org");
        // Before archiving, both publishing and unpublishing fail with 500.
        assertEquals(500, call("POST", "gestcart/pubblicaCartellino/" + cart.getPkid(), null).statusCode());
        assertEquals(500, call("POST", "gestcart/rimuoviPubblicazioneCartellino/" + cart.getPkid(), null).statusCode());
        // Archiving the period with flag 1 publishes the card.
        ok("POST", "gestcart/archiviaCartelliniPeriodo/2028/2/1/" + ente.getPkid(), null);
        GpxDACRaplav raplav = CdtBeanBuilder.getBlg(KrnBLGTabBase.class).read(null, new GpxDACRaplav(), cart.getRaplav().getPkid());
        raplav.setDtaFine(new java.util.Date(day(2028, 3, 31)));
        raplav.setUpdated();
        stored(raplav);

        // The relationship ends 31 March 2028. The cut on 31 March keeps it published; the cut on
        // 1 April unpublishes it back to A.
        ok("POST", "gestcart/rimuoviPubblicazioneCedDipCessati/" + day(2028, 3, 31), null);
        assertEquals("P", letto(cart).getCodStatoarc());
        ok("POST", "gestcart/rimuoviPubblicazioneCedDipCessati/" + day(2028, 4, 1), null);
        assertEquals("A", letto(cart).getCodStatoarc());
        // With no periods the answer is 204.
        assertEquals(204, call("POST", "gestcart/riempiGriglia", "{\"typeLoad\":\"T\",\"lstPeriodi\":[]}").statusCode());
    }

    /** The pkids that the search of that builder finds in the entity, for the form's data. */
    private static String search(String builder, String entity, String data) throws Exception {
        return search(null, builder, entity, data);
    }

    /** The same, for the user named (null: the default user). */
    private static String search(String user, String builder, String entity, String data) throws Exception {
        // The form data are wrapped as a JSON string, as in the model search.
        String body = "{\"searchParams\":{\"searchInfo\":{\"entity\":\"" + entity + "\"}},\"genericDataContainer\":"
                + SuiteTestClient.JSON.writeValueAsString(data) + "}";
        return client.okAs(user, "POST", builder + "/search", body).toString();
    }

    /**
     * True when the pkid appears as a whole element between [ or , and ] or ,. Pkid 12 does not
     * match in [123].
     */
    private static boolean found(String pkids, CdtDACPkBaseClass<?> dac) {
        return pkids.matches(".*[\\[,]" + dac.getPkid() + "[\\],].*");
    }

    /** A justification in an access list that the user may see through its permission, with its flags set as given. */
    private static GpxDACGiustif giustif(UtrDACACL acl, boolean accumprest, boolean confper, boolean confgio, String gruppo) throws Exception {
        GpxDACGiustif giustif = new GpxDACGiustif();
        giustif.setAcl(acl);
        giustif.setFlgAccumprest(accumprest);
        giustif.setFlgConfper(confper);
        giustif.setFlgConfgio(confgio);
        giustif.setFlgEvento(false);
        giustif.setFlgObsoleto(false);
        giustif = stored(giustif);
        // With a group kind, the justification is put into a new visibility group of that kind.
        if (gruppo != null) {
            KrnDACGruppivis gruppivis = new KrnDACGruppivis();
            gruppivis.setCodTpGruppo(gruppo);
            KrnDACGrpvisdett elemento = new KrnDACGrpvisdett();
            elemento.setGruppivis(stored(gruppivis));
            elemento.setGiustif(giustif);
            stored(elemento);
        }
        return giustif;
    }

    /**
     * Access list opened by the gpx permission giustificativi_acl, which is also granted to
     * utente.
     */
    private static UtrDACACL giustifAcl() throws Exception {
        UtrDACACL lista = stored(new UtrDACACL());
        UtrDACACLPermit apre = new UtrDACACLPermit();
        apre.setIdACL(lista.getPkid());
        apre.getPermesso().setAppPrefix("gpx");
        apre.getPermesso().setNome("giustificativi_acl");
        stored(apre);
        UtrDACPermessi permesso = new UtrDACPermessi();
        permesso.setUtente(new AutCFGUserSession("utente", "krn_web").getLogonUser());
        permesso.setAppPrefix("gpx");
        permesso.setPermesso("giustificativi_acl");
        stored(permesso);
        return lista;
    }

    @Test
    void servicesSearchesKeepTheJustificationsOfThePeriodOrOfTheDayInNoHiddenGroup() throws Exception {
        UtrDACACL lista = giustifAcl();
        // The flags given are: service, confirmed by period, confirmed by day.
        GpxDACGiustif periodo = giustif(lista, true, true, false, null);
        GpxDACGiustif giorno = giustif(lista, true, false, true, null);
        GpxDACGiustif periodoNascosto = giustif(lista, true, true, true, "PPER");
        GpxDACGiustif giornoNascosto = giustif(lista, true, true, true, "PGIO");
        // Under a list that utente cannot open, this one is never found.
        GpxDACGiustif altraLista = giustif(stored(new UtrDACACL()), true, true, true, null);

        // The period search keeps period-confirmed ones except those in a PPER group; a PGIO group
        // does not hide them.
        String per = search("utente", "search-prestazioni", "GpxDACGiustif", "{}");
        assertTrue(found(per, periodo) && found(per, giornoNascosto), per);
        assertFalse(found(per, giorno) || found(per, periodoNascosto) || found(per, altraLista), per);
        // The day search mirrors it with PGIO.
        String gio = search("utente", "search-prestazioni-gio", "GpxDACGiustif", "{}");
        assertTrue(found(gio, giorno) && found(gio, periodoNascosto), gio);
        assertFalse(found(gio, periodo) || found(gio, giornoNascosto) || found(gio, altraLista), gio);
    }

    @Test
    void evegiustifSearchKeepsTheJustificationsNotOfServicesInNoHiddenGroup() throws Exception {
        UtrDACACL lista = giustifAcl();
        GpxDACGiustif giustif = giustif(lista, false, false, false, null);
        GpxDACGiustif prestazione = giustif(lista, true, false, false, null);
        GpxDACGiustif nascosto = giustif(lista, false, false, false, "GIUST");

        // Keeps the non-service justification outside groups, and drops the service one and the
        // one in GIUST.
        String found = search("utente", "evegiustif-giustif", "GpxDACGiustif", "{}");
        assertTrue(found(found, giustif), found);
        assertFalse(found(found, prestazione) || found(found, nascosto), found);
    }

    @Test
    void organigrammaSearchKeepsTheUnitsOfTheTypeInForceInTheEntitysSubtree() throws Exception {
        // nanoTime as the type makes this test's nodes the only ones of that type.
        long tipo = System.nanoTime();
        // Nested-set bounds: root 1-10 encloses 2-3 and the ceased 4-5, while 11-12 lies outside.
        OrgDACOrganigramma radice = nodo(tipo, 1, 10, false);
        OrgDACOrganigramma dentro = nodo(tipo, 2, 3, false);
        OrgDACOrganigramma cessato = nodo(tipo, 4, 5, true);
        OrgDACOrganigramma fuori = nodo(tipo, 11, 12, false);
        GpxDACEnteaz ente = new GpxDACEnteaz();
        ente.setUnitaorg(radice);
        ente = stored(ente);

        String data = "{\"idEnteAz\":" + ente.getPkid() + ",\"dataRif\":" + day(2024, 1, 1) + ",\"tipo\":" + tipo + "}";
        // With type and date, only the root and the inner unit remain, in that order.
        assertEquals("[" + radice.getPkid() + "," + dentro.getPkid() + "]", search("organigramma-persraplavmetauo", "OrgDACOrganigramma", data));
        // Without type and date the ceased and outside units appear too.
        String tutti = search("organigramma-persraplavmetauo", "OrgDACOrganigramma", "{\"idEnteAz\":" + ente.getPkid() + "}");
        assertTrue(found(tutti, cessato) && found(tutti, fuori), tutti);
    }

    /**
     * Stores a unit, then sets hcod to its own pkid and stores it again, since the pkid exists
     * only after the first save.
     */
    private static OrgDACOrganigramma nodo(long tipo, long left, long right, boolean cessato) throws Exception {
        OrgDACOrganigramma nodo = new OrgDACOrganigramma();
        nodo.setTipo(tipo);
        nodo.setIndexLeft(left);
        nodo.setIndexRight(right);
        nodo.setFlgCessato(cessato);
        nodo.setDataIni(new java.util.Date(day(2000, 1, 1)));
        nodo = stored(nodo);
        nodo.setHcod(nodo.getPkid());
        return stored(nodo);
    }
}
