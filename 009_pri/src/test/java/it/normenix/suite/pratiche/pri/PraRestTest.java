/*
 * Exercises the pra_web REST resources end to end against one application started for the class.
 * Each test puts its rows in through PraBLG with stored or by posting them, sets user-session
 * settings with AutCFGUserSession where an answer depends on them, then checks the JSON, the
 * plain-text body or the status of the reply; ok is used where success is expected and call where
 * a 204, a 500 or a bare body is. The register-of-companies tests go through a local HTTP server
 * that imprese starts on first use and stop closes. The found helpers post a search-builder
 * request and collect the pkids it returns, and ids lists expected pkids in the same shape, so the
 * two compare with assertEquals, order included.
 */
package it.normenix.suite.pratiche.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDACAppDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonPratiche.dac.Ap1DACPrapar;
import it.saga.library.commonPratiche.dac.Ap1DACTabpar;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACEsiti;
import it.saga.pubblici.pratiche.PraDACPolizze;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPrescrizioni;
import it.saga.pubblici.pratiche.PraDACParametri;
import it.saga.pubblici.pratiche.PraDACPraticheParametri;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.library.reports.RptDACReportLink;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACComputo;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDenstr;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACEparec;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab1;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab2;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACZone;
import it.saga.library.commonPratiche.dac.Ap1DACTabscadenze;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACElementiNumeri;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pratiche.PraDACProcedimentiParametri;
import it.saga.pubblici.pratiche.PraDACProcedimentiTab;
import it.saga.pubblici.pratiche.PraDACSoggetti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.pubblici.tributi.TriDACDefProprieta;

import java.net.http.HttpResponse;
import java.util.Base64;
import java.util.ArrayList;
import java.util.List;

import it.saga.library.commonPratiche.rea.Ap1ReaServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;

/** Part 009 started as the start does, each job called over HTTP on data the test puts in first. */
class PraRestTest {

    /**
     * Shared by every test; set once in start and stopped once in stop.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // JUnit runs this once before the class's tests; every call below goes to the application
        // started here.
        client = SuiteTestClient.start("pra_web");
    }

    @AfterAll
    static void stop() throws Exception {
        // The application is stopped before the REA server.
        client.stop();
        // rea is only started by the first imprese call, so it is still null when no register test
        // ran.
        if (rea != null) {
            // HttpServer.stop(0) closes the server without waiting for exchanges still in
            // progress.
            rea.stop(0);
        }
    }

    /**
     * Null until the first imprese call; later calls reuse the same server and therefore the same
     * port.
     */
    private static HttpServer rea;

    /** The register of companies' stand-in, on a free port that the REA link is pointed at, with the companies loaded into it. */
    private static void imprese(String json) throws Exception {
        // Port 0 lets the system pick a free port; the port actually bound is read back from the
        // server's address.
        if (rea == null) {
            rea = Ap1ReaServer.start(0);
            // The port is published as the pra.rea.port system property before any company is
            // loaded and before any register call is made.
            System.setProperty("pra.rea.port", String.valueOf(rea.getAddress().getPort()));
        }
        // The companies are posted as a JSON array to the server's /rea/imprese; any status but
        // 200 fails the test at once.
        assertEquals(200, client.send("POST", "http://localhost:" + rea.getAddress().getPort() + "/rea/imprese", "application/json", json).statusCode());
    }

    private static HttpResponse<String> call(String method, String path, String body) throws Exception {
        // Returns the raw response with no status check, for tests that expect 204, 500 or a
        // plain-text body such as "true".
        return client.call(method, path, body);
    }

    private static JsonNode ok(String method, String path, String body) throws Exception {
        // Sends the request and returns the parsed JSON of a successful answer.
        return client.ok(method, path, body);
    }

    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        // Saves through PraBLG with a null first argument and returns what save gives back; pkids
        // and link targets are read from that returned object.
        return CdtBeanBuilder.getBlg(PraBLG.class).save(null, dac);
    }

    /** A practice of a procedure of application ape, with its building concession. */
    private static ApeDACConces pratica(String sigla) throws Exception {
        PraDACProcedimenti procedimento = new PraDACProcedimenti();
        // Here the prefix is set before the procedure is saved, so the stored procedure belongs to
        // ape.
        procedimento.setAppPrefix("ape");
        procedimento.setSigla(sigla);
        PraDACPratiche pratica = new PraDACPratiche();
        // Saved in link order: the procedure, then the practice pointing at it, then the
        // concession pointing at the practice.
        pratica.setProcedimento(stored(procedimento));
        ApeDACConces conces = new ApeDACConces();
        conces.setPratica(stored(pratica));
        conces.setAppPrefix("ape");
        // The number is the sigla plus "-1", e.g. "DS" gives "DS-1", which the uniqueness check of
        // the report numbers later answers back.
        conces.setNprat(sigla + "-1");
        return stored(conces);
    }

    private static long contri() throws Exception {
        // A charge with no field set; only its pkid is needed to hang rows on it.
        return stored(new ApeDACContri()).getPkid();
    }

    @Test
    void altopeOfAContriAreListedWithTheirRowNumber() throws Exception {
        long contri = contri();
        // Two rows posted for the same charge, "Prima" then "Seconda".
        ok("POST", "altope", "{\"contri\":{\"pkid\":" + contri + "},\"opnote\":\"Prima\"}");
        ok("POST", "altope", "{\"contri\":{\"pkid\":" + contri + "},\"opnote\":\"Seconda\"}");

        JsonNode list = ok("GET", "altope/getListaAltope/" + contri, null);
        assertEquals(2, list.size());
        // Rows come back in the order saved, numbered from 1, so the second is "Seconda" with
        // numeroRiga 2.
        assertEquals("Seconda", list.get(1).get("opnote").asText());
        assertEquals(2, list.get(1).get("numeroRiga").asLong());
    }

    @Test
    void tabellatiCombosOfAltopeAndCollaudiComeFromTheCodedTables() throws Exception {
        PraDACTabellati tipope = new PraDACTabellati();
        // The G6305 value of tipo 4 feeds the TIPOPE combo, and the ceased G6308 value of tipo 1
        // feeds TIPCOL.
        tipope.setCodice("G6305");
        tipope.setTipo(4L);
        tipope.setDescrizione("Opera di urbanizzazione");
        stored(tipope);
        PraDACTabellati tipcol = new PraDACTabellati();
        tipcol.setCodice("G6308");
        tipcol.setTipo(1L);
        tipcol.setDescrizione("Collaudo statico");
        tipcol.setFlgCessato(true);
        stored(tipcol);

        JsonNode altope = ok("POST", "altope/getCbeTabellati", "{}");
        assertEquals("Opera di urbanizzazione", altope.get("TIPOPE").get(0).get("label").asText());
        // A combo entry's value is the tipo, 4, not the row's pkid.
        assertEquals(4, altope.get("TIPOPE").get(0).get("value").asLong());
        // With no value stored for TIPOBB, its key still answers, as an empty array.
        assertEquals(0, altope.get("TIPOBB").size());
        JsonNode collaudi = ok("POST", "denunciaStruttureCollaudi/getCbeTabellati", "{}");
        // A ceased value is still listed, but marked disabled.
        assertTrue(collaudi.get("TIPCOL").get(0).get("disabled").asBoolean());
    }

    @Test
    void apresAreListedByNumordAndTheNextNumordFollowsTheHighest() throws Exception {
        // B is saved first, with numord 20, and A second, with 10.
        ok("POST", "apres", "{\"codpre\":\"B\",\"numord\":20}");
        ok("POST", "apres", "{\"codpre\":\"A\",\"numord\":10}");

        JsonNode list = ok("POST", "apres/listaApres", "{}");
        // The list is ordered by numord, so A (10) comes first though saved later; the next numord
        // is the highest plus one, 20 + 1 = 21.
        assertEquals("A", list.get(0).get("codpre").asText());
        assertEquals(21, ok("GET", "apres/getNewNumord", null).asLong());
    }

    @Test
    void esitiAreListedAndTheirMotivazioniFoundByEsito() throws Exception {
        JsonNode esito = ok("POST", "esiti", "{\"des\":\"Favorevole\",\"esito\":1,\"ordine\":1}");
        // The motivazione is tied to the esito by the pkid the first save returned.
        ok("POST", "esitoMotivazioni", "{\"esito\":{\"pkid\":" + esito.get("pkid").asLong() + "},\"codice\":\"M1\",\"descrizione\":\"Conforme\"}");

        // Only at least one esito is required, since other tests may add more.
        assertTrue(ok("POST", "esiti/listaEsiti", "{}").size() >= 1);
        // ESITO offers three entries whatever esiti are stored.
        assertEquals(3, ok("GET", "esiti/getCbeTabellati", null).get("ESITO").size());
        // The motivazioni are asked for with the esito pkid passed as value.
        JsonNode motivazioni = ok("POST", "esitoMotivazioni/listaEsitoMotivazioni", "{\"value\":" + esito.get("pkid").asLong() + "}");
        assertEquals("Conforme", motivazioni.get(0).get("descrizione").asText());
    }

    @Test
    void computoRowsGetTheirQuantityAndTotal() throws Exception {
        ApeDACComputo riga = new ApeDACComputo();
        // The row belongs to computo 77, which the list call receives as a bare number body.
        riga.setIdComputo(77L);
        riga.setNumero(2.0);
        riga.setLunghezza(3.0);
        riga.setPrezzoun(10.0);
        stored(riga);

        JsonNode list = ok("POST", "computo/listaComputo", "77");
        // quantita is numero times lunghezza, 2 × 3 = 6, and totale is quantita times prezzoun, 6
        // × 10 = 60.
        assertEquals(6.0, list.get(0).get("quantita").asDouble());
        assertEquals(60.0, list.get(0).get("totale").asDouble());
    }

    @Test
    void svincoliOfAPolizzaAreListedAndDeleted() throws Exception {
        long polizza = stored(new PraDACPolizze()).getPkid();
        // The saved release comes back whole, and that same JSON is posted back to delete it.
        JsonNode svincolo = ok("POST", "polizzeSvincoli", "{\"polizza\":{\"pkid\":" + polizza + "},\"impsvi\":500.0}");

        assertEquals(500.0, ok("POST", "polizzeSvincoli/listaPolizzeSvincoli", "{\"pkid\":" + polizza + "}").get(0).get("impsvi").asDouble());
        // The deletion answers value true.
        assertTrue(ok("POST", "polizzeSvincoli/delPolizzeSvincoli", svincolo.toString()).get("value").asBoolean());
        // An empty list is answered with 204, not with an empty array, hence call and the status
        // check.
        assertEquals(204, call("POST", "polizzeSvincoli/listaPolizzeSvincoli", "{\"pkid\":" + polizza + "}").statusCode());
    }

    @Test
    void oncassIsSavedAndReadBack() throws Exception {
        // The pkid the save returns reads the amount back unchanged.
        long oncass = ok("POST", "oncass", "{\"suputd\":120.5,\"desCat\":\"Residenziale\"}").get("pkid").asLong();

        assertEquals(120.5, ok("GET", "oncass/" + oncass, null).get("suputd").asDouble());
    }

    @Test
    void dotterOfAContriAndTheMonetizationPropertyOfATariff() throws Exception {
        long contri = contri();
        // The dotter row is tied to the charge and later listed by the charge's pkid.
        ok("POST", "dotter", "{\"contri\":{\"pkid\":" + contri + "},\"dtnote\":\"Parcheggi\"}");
        ApeDACTiptar tariffa = stored(new ApeDACTiptar());
        TriDACDefProprieta proprieta = new TriDACDefProprieta();
        // The property's values are code=label pairs separated by ";".
        proprieta.setValori("1=Monetizzato;0=Non monetizzato");
        ApeDACTabCam tabCam = new ApeDACTabCam();
        tabCam.setTiptar(tariffa);
        // The tariff's TabCam row of the monetisation kind links the property, which is how
        // getDefPropMonet reaches it from the tariff.
        tabCam.setTabtip(ApeDACTabCam.TABTIP_OU_MONETIZZAZIONE);
        tabCam.setTriProp(stored(proprieta));
        stored(tabCam);

        assertEquals("Parcheggi", ok("GET", "dotter/getListaDotter/" + contri, null).get(0).get("dtnote").asText());
        JsonNode values = ok("GET", "dotter/getDefPropMonet/" + tariffa.getPkid(), null);
        // The second entry's label is "Non monetizzato", the label of the second pair "0=Non
        // monetizzato", so the pairs keep their written order.
        assertEquals("Non monetizzato", values.get(1).get("label").asText());
    }

    @Test
    void azoneAreFoundByZonaAndContingentiFollowTheSetting() throws Exception {
        ok("POST", "azone", "{\"zona\":\"Centro storico\"}");
        // The contingenti setting is put for admin under application ap1 with value "S".
        new AutCFGUserSession("admin", "pra_web").put(0, "ap1", "gestione_contingenti", "S");

        // The filter "storico" matches a zona that only contains it, so the search is by part of
        // the text.
        JsonNode list = ok("POST", "azone/listaAzone", "{\"zona\":\"storico\"}");
        assertEquals("Centro storico", list.get(0).get("zona").asText());
        // The answer is a plain "true" or "false" body: true for ape, false for apg.
        assertEquals("true", call("GET", "azone/isGestioneContingenti/ape", null).body());
        assertEquals("false", call("GET", "azone/isGestioneContingenti/apg", null).body());
    }

    @Test
    void avincoloIsReadWithItsZona() throws Exception {
        long azona = ok("POST", "azone", "{\"zona\":\"Fascia di rispetto\"}").get("pkid").asLong();
        // The vincolo links the zona by its pkid and is read back with that link.
        long vincolo = ok("POST", "avincoli", "{\"azona\":{\"pkid\":" + azona + "}}").get("pkid").asLong();

        assertEquals(azona, ok("GET", "avincoli/" + vincolo, null).get("azona").get("pkid").asLong());
        // Exactly one vincolo is expected, the one just saved.
        assertEquals(1, ok("POST", "avincoli/listaAvincoli", "{}").size());
        // Zoning is answered as inactive for ape.
        assertEquals("false", call("GET", "avincoli/isZonaturaAttiva/ape", null).body());
    }

    @Test
    void collaudiOfADenunciaAreListed() throws Exception {
        long denstr = stored(new ApeDACDenstr()).getPkid();
        // The collaudo is linked to the stored report only by its pkid.
        ok("POST", "denunciaStruttureCollaudi", "{\"denstr\":{\"pkid\":" + denstr + "}}");

        assertEquals(1, ok("GET", "denunciaStruttureCollaudi/getListaDenunceStruttureCollaudi/" + denstr, null).size());
    }

    @Test
    void prorogheOfAPracticeAreSavedListedAndTheirEndComputed() throws Exception {
        long pratica = pratica("PC").getPratica().getPkid();
        // The proroga is posted with type 1 and a note and then listed by the practice.
        ok("POST", "praticheGestione/proroga", "{\"pratica\":{\"pkid\":" + pratica + "},\"tippro\":1,\"notepro\":\"Ritardo\"}");

        assertEquals("Ritardo", ok("GET", "praticheGestione/proroghe/" + pratica, null).get(0).get("notepro").asText());
        // With a start at 0 and 30 days, the end is 30 × 24 × 3600 × 1000 = 2,592,000,000 ms after
        // it.
        JsonNode proroga = ok("POST", "praticheGestione/scadenzaProroga", "{\"dinipro\":0,\"nggpro\":30}");
        assertEquals(30L * 24 * 3600 * 1000, proroga.get("dfinpro").asLong());
        // Without a start there is nothing to add the days to, and dfinpro is null.
        assertTrue(ok("POST", "praticheGestione/scadenzaProroga", "{\"nggpro\":30}").get("dfinpro").isNull());
    }

    @Test
    void denunciaNumbersFollowTheHighestWithTheConfiguredPrefixAndFormat() throws Exception {
        ApeDACConces conces = pratica("DS");
        long pratica = conces.getPratica().getPkid();
        AutCFGUserSession settings = new AutCFGUserSession("admin", "pra_web");
        // The prefix "CA/", the three-digit format "000" and prog_anno "0" shape the number built
        // for ape.
        settings.put(0, "ape", "codifica_automatica_prefix", "CA/");
        settings.put(0, "ape", "codifica_automatica_formato", "000");
        settings.put(0, "ape", "codifica_automatica_prog_anno", "0");
        // An existing report numbered CA/041, with its numeric part 41 given as npratica_nn.
        ok("POST", "denunciaOpereStrutturali", "{\"pratica\":{\"pkid\":" + pratica + "},\"conces\":{\"pkid\":" + conces.getPkid() + "},\"npratica\":\"CA/041\",\"npratica_nn\":41}");

        assertEquals("CA/041", ok("GET", "denunciaOpereStrutturali/getListaDenunceOpereStrutturali/" + pratica, null).get(0).get("npratica").asText());
        JsonNode numero = ok("POST", "denunciaOpereStrutturali/generaNumeroPratica",
                "{\"idPratica\":" + pratica + ",\"appPrefix\":\"ape\",\"denstr\":{}}");
        // The next number is the highest plus one, 41 + 1 = 42, padded to the three digits of the
        // format and prefixed: CA/042.
        assertEquals("CA/042", numero.get("denstr").get("npratica").asText());
        JsonNode check = ok("POST", "denunciaOpereStrutturali/controllaUnivocitaNpratica",
                "{\"appPrefix\":\"ape\",\"denstr\":{\"npratica\":\"CA/041\"}}");
        // CA/041 is already taken, and the answer names the practice number of the concession
        // holding it, "DS-1".
        assertEquals("DS-1", check.get("npraticaEsist").asText());
        // A report saved without npratica keeps none; generaNumeroPratica is the call that builds
        // numbers.
        assertTrue(ok("POST", "denunciaOpereStrutturali", "{\"pratica\":{\"pkid\":" + pratica + "},\"conces\":{\"pkid\":" + conces.getPkid() + "}}").get("npratica").isNull());
    }

    @Test
    void praticheCollegateAreListedWithTheProcedureAndFilteredByTheGrid() throws Exception {
        long pratica = pratica("PCOLL").getPratica().getPkid();
        long rif = pratica("RIF").getPratica().getPkid();
        // Two links from the same practice to the same referenced one, differing only by npratrif.
        ok("POST", "praticheCollegate", "{\"pratica\":{\"pkid\":" + pratica + "},\"praticarif\":{\"pkid\":" + rif + "},\"npratrif\":\"12/2024\"}");
        ok("POST", "praticheCollegate", "{\"pratica\":{\"pkid\":" + pratica + "},\"praticarif\":{\"pkid\":" + rif + "},\"npratrif\":\"7/2023\"}");

        JsonNode all = ok("POST", "praticheCollegate/listaPraticheCollegate", "{\"idPratica\":" + pratica + "}");
        assertEquals(2, all.size());
        // siglaMacrotipo carries PCOLL, the sigla of the practice's own procedure, which has no
        // parent here.
        assertEquals("PCOLL", all.get(0).get("siglaMacrotipo").asText());
        // The filter object asks for npratrif containing "2024", which keeps "12/2024" and drops
        // "7/2023".
        JsonNode filtered = ok("POST", "praticheCollegate/listaPraticheCollegate", "{\"idPratica\":" + pratica
                + ",\"filter\":{\"logic\":\"and\",\"filters\":[{\"field\":\"npratrif\",\"operator\":\"contains\",\"value\":\"2024\"}]}}");
        assertEquals("12/2024", filtered.get(0).get("npratrif").asText());
        assertEquals(1, filtered.size());
    }

    @Test
    void theAppDescribesThePartItsActionsSearchesAndMenu() throws Exception {
        // The description arrives as a plain body, not JSON.
        assertEquals("Pratiche", call("GET", "app/getAppDescription", null).body());
        JsonNode actions = ok("GET", "app/getSuiteActions", null);
        assertEquals("frm-pratiche-dati-generali", actions.get(0).get("webForm").asText());
        // The search info providers number 17.
        assertEquals(17, ok("GET", "app/getSearchInfoProvider", null).size());
        JsonNode menu = ok("GET", "app/getMenuItems?appPrefix=ape", null);
        assertTrue(menu.size() > 0);
        // An unknown prefix gives an empty menu rather than an error.
        assertEquals(0, ok("GET", "app/getMenuItems?appPrefix=xyz", null).size());
    }

    @Test
    void theConcessionTakesTheStartExtensionThatEndsLast() throws Exception {
        long pratica = pratica("PL").getPratica().getPkid();
        // One day in milliseconds; the dates below are whole days from epoch.
        long day = 24L * 3600 * 1000;
        // Three extensions: type 1 from day 1 to day 20 (kept as ultima), type 1 from day 2 to day
        // 10, and type 2 from day 3 with no end.
        long ultima = ok("POST", "praticheGestione/proroga", "{\"pratica\":{\"pkid\":" + pratica + "},\"tippro\":1,\"dinipro\":" + day + ",\"dfinpro\":" + 20 * day + "}").get("pkid").asLong();
        ok("POST", "praticheGestione/proroga", "{\"pratica\":{\"pkid\":" + pratica + "},\"tippro\":1,\"dinipro\":" + 2 * day + ",\"dfinpro\":" + 10 * day + "}");
        ok("POST", "praticheGestione/proroga", "{\"pratica\":{\"pkid\":" + pratica + "},\"tippro\":2,\"dinipro\":" + 3 * day + "}");

        JsonNode conces = ok("GET", "praticheGestione/inizioLavori/" + pratica, null);
        // The concession takes the type-1 extension that ends last, day 20, with its start, day 1,
        // though the other one starts later; the type-2 extension leaves dproro null.
        assertEquals(day, conces.get("dproaut").asLong());
        assertEquals(20 * day, conces.get("drelfin").asLong());
        assertTrue(conces.get("dproro").isNull());
        // Deleting the day-20 extension leaves the day-2-to-10 one, so drelfin falls back to day
        // 10.
        ok("POST", "praticheGestione/prorogaDel", "{\"pkid\":" + ultima + ",\"pratica\":{\"pkid\":" + pratica + "}}");
        assertEquals(10 * day, ok("GET", "praticheGestione/inizioLavori/" + pratica, null).get("drelfin").asLong());
    }

    @Test
    void theEndOfWorksReachesTheDerivedPracticesOnlyOnceConfirmed() throws Exception {
        ApeDACConces conces = pratica("ULT");
        ApeDACConces derivata = pratica("DER");
        it.saga.pubblici.praticheEdilizie.dac.ApeDACPrarif deriva = new it.saga.pubblici.praticheEdilizie.dac.ApeDACPrarif();
        deriva.setConces(conces);
        deriva.setConcesrif(derivata);
        // The link says the second practice derives from the first.
        deriva.setTiprif(it.saga.pubblici.praticheEdilizie.dac.ApeDACPrarif.TIPRIF_PRATICA_DERIVA_LA_PRESENTE);
        stored(deriva);
        // Left without its closing brace, so each call appends its own fields and then closes it.
        String ultimazione = "{\"pratica\":{\"pkid\":" + conces.getPratica().getPkid() + "},\"conces\":{\"pkid\":" + conces.getPkid() + "}";
        String derivate = "praticheGestione/ultimazioneLavori/" + derivata.getPratica().getPkid();

        // The first save of the end of works carries no confirmation flag.
        ok("POST", "praticheGestione/ultimazioneLavori", ultimazione + ",\"dullav\":864000000}");
        // Without confirmation, the derived practice's end of works has no dullav at all.
        assertFalse(call("GET", derivate, null).body().contains("dullav"));
        // The question whether to synchronise answers a null value.
        assertTrue(ok("POST", "praticheGestione/isSincronizeUltlav", ultimazione + "}").get("value").isNull());
        // With sureToChangeDullavPraticheDerivate true, the same dullav is carried to the derived
        // practice, where it is read back.
        ok("POST", "praticheGestione/ultimazioneLavori", ultimazione + ",\"dullav\":864000000,\"sureToChangeDullavPraticheDerivate\":true}");
        assertEquals(864000000L, ok("GET", derivate, null).get(0).get("dullav").asLong());
    }

    @Test
    void aDenunciaNumberTooLongForTheFormatIsFlaggedAndNotGiven() throws Exception {
        ApeDACConces conces = pratica("DL");
        long pratica = conces.getPratica().getPkid();
        // A one-digit format for the application apeuno.
        new AutCFGUserSession("admin", "pra_web").put(0, "apeuno", "codifica_automatica_formato", "0");
        // A report numbered "DL41" is stored for the practice.
        ok("POST", "denunciaOpereStrutturali", "{\"pratica\":{\"pkid\":" + pratica + "},\"conces\":{\"pkid\":" + conces.getPkid() + "},\"npratica\":\"DL41\"}");

        JsonNode numero = ok("POST", "denunciaOpereStrutturali/generaNumeroPratica",
                "{\"idPratica\":" + pratica + ",\"appPrefix\":\"apeuno\",\"denstr\":{}}");
        // The next number does not fit the one-digit format, so progressivoSuperato is set and
        // npratica stays null.
        assertTrue(numero.get("progressivoSuperato").asBoolean());
        assertTrue(numero.get("denstr").get("npratica").isNull());
    }

    @Test
    void oncocnRowsOfAChargeGetTheUnitOfTheirTariffAndUse() throws Exception {
        ApeDACTiptar tariffa = new ApeDACTiptar();
        // The tariff's cost unit is cubic metres.
        tariffa.setUnitaCostoNuovo(ApeDACTiptar.UNITA_COSTO_MC);
        ApeDACContri contri = new ApeDACContri();
        contri.setTarxoner(stored(tariffa));
        long idContri = stored(contri).getPkid();
        // Two rows of the same charge, desurbcc 2 then 1, otherwise equal.
        ok("POST", "oncocn", "{\"contri\":{\"pkid\":" + idContri + "},\"nuoris\":1,\"computocc\":1,\"desurbcc\":2}");
        ok("POST", "oncocn", "{\"contri\":{\"pkid\":" + idContri + "},\"nuoris\":1,\"computocc\":1,\"desurbcc\":1}");

        JsonNode rows = ok("POST", "oncocn/listaOncocn", "{\"pkid\":" + idContri + "}");
        // The row with desurbcc 2 takes the tariff's unit, euro/mc, and the one with desurbcc 1
        // gets euro/mq, so the use decides as well as the tariff; rows are numbered from 1.
        assertEquals("euro/mc", rows.get(0).get("comqnUM").asText());
        assertEquals("euro/mq", rows.get(1).get("comqnUM").asText());
        assertEquals(2, rows.get(1).get("numeroRiga").asLong());
        // A request naming no charge answers 204.
        assertEquals(204, call("POST", "oncocn/listaOncocn", "{}").statusCode());
    }

    @Test
    void anUnknownPkidOrAMissingEsitoAnswersNoContent() throws Exception {
        // An unknown pkid answers 204, not an error.
        assertEquals(204, call("GET", "altope/987654", null).statusCode());
        // A request with no esito value also answers 204.
        assertEquals(204, call("POST", "esitoMotivazioni/listaEsitoMotivazioni", "{}").statusCode());
        // The first ESITO entry is not disabled.
        assertFalse(ok("GET", "esiti/getCbeTabellati", null).get("ESITO").get(0).get("disabled").asBoolean());
    }

    @Test
    void tabCamRowOfATariffIsSavedAndRead() throws Exception {
        long tariffa = stored(new ApeDACTiptar()).getPkid();
        // The TabCam row is saved for a stored tariff and read back by its pkid.
        long row = ok("POST", "tabCam", "{\"tiptar\":{\"pkid\":" + tariffa + "},\"tabdes\":\"Parametro\"}").get("pkid").asLong();

        assertEquals("Parametro", ok("GET", "tabCam/" + row, null).get("tabdes").asText());
    }

    @Test
    void tab6RowsOfThePrefixOrOfAllAreListedByDescription() throws Exception {
        // Rows for ape, for "all" and for apg, all of table T1.
        ok("POST", "tab6", "{\"appPrefix\":\"ape\",\"tab6tab\":\"T1\",\"tab6cod\":\"A\",\"tab6desc\":\"Residenziale\"}");
        ok("POST", "tab6", "{\"appPrefix\":\"all\",\"tab6tab\":\"T1\",\"tab6cod\":\"B\",\"tab6desc\":\"Residenza turistica\"}");
        ok("POST", "tab6", "{\"appPrefix\":\"apg\",\"tab6tab\":\"T1\",\"tab6cod\":\"C\",\"tab6desc\":\"Residenza agricola\"}");

        // Asking for ape finds its own row and the "all" one, 2, but not apg's; "resid" matches
        // "Residenziale" and "Residenza" regardless of case.
        JsonNode list = ok("POST", "tab6/listaTab6", "{\"appPrefix\":\"ape\",\"tab6tab\":\"T1\",\"tab6desc\":\"resid\"}");
        assertEquals(2, list.size());
        // The code filter B for ape finds the "all" row coded B.
        assertEquals("B", ok("POST", "tab6/listaTab6", "{\"appPrefix\":\"ape\",\"tab6codCbx\":\"B\"}").get(0).get("tab6cod").asText());
    }

    @Test
    void tab2RowsAreSavedWithTheIstatCodeOfTheInstallation() throws Exception {
        TerDACComuni comune = new TerDACComuni();
        comune.setCodiceIstat("037006");
        // The stored municipality's pkid becomes the ter setting comune_installazione.
        new AutCFGUserSession("admin", "pra_web").put(0, "ter", "comune_installazione", String.valueOf(stored(comune).getPkid()));
        // The save answers a plain "true".
        assertEquals("true", call("POST", "tab2/salvaTabellati", "[{\"tab2cod\":\"Z9\",\"tab2d1\":\"Zona\",\"appPrefix\":\"ape\"}]").body());

        ApeDACTab2 row = CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(null, new CdtReadCollectionParams(" from ApeDACTab2 a where a.tab2cod = ?", "Z9"));
        // The text code "037006" is stored on the row as the number 37006, its leading zero gone.
        assertEquals(37006L, row.getComuneIstat());
    }

    @Test
    void anInternalResponsibleBecomesTheResponsibleOfThePractice() throws Exception {
        long pratica = pratica("SI").getPratica().getPkid();
        UtrDACUtentiruoli utente = new UtrDACUtentiruoli();
        utente.setCodice("rossi");
        long idUtente = stored(utente).getPkid();
        // fctip 1, with the user linked as fccod.
        ok("POST", "soggettiInterni", "{\"pratica\":{\"pkid\":" + pratica + "},\"fccod\":{\"pkid\":" + idUtente + "},\"fctip\":1}");

        JsonNode list = ok("POST", "soggettiInterni/listaSoggettiInterni", "{\"idPratica\":" + pratica + "}");
        // The list carries SI, the sigla of the practice's procedure.
        assertEquals("SI", list.get(0).get("siglaMacrotipo").asText());
        // The join fetch loads utenteResp together with the practice, so its codice can be read
        // after the query.
        PraDACPratiche read = CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(null,
                new CdtReadCollectionParams(" select p from PraDACPratiche p left join fetch p.utenteResp where p.pkid = ?", pratica));
        // Saving the internal subject made that user the practice's responsible.
        assertEquals("rossi", read.getUtenteResp().getCodice());
    }

    @Test
    void aLongPrescriptionIsSplitAndListedWhole() throws Exception {
        // 2000 times x followed by "fine": 2004 characters.
        String lunga = "x".repeat(2000) + "fine";
        long pkid = ok("POST", "prescrizioni", "{\"codpre\":\"P1\",\"descrizione\":\"" + lunga + "\",\"nordine\":1}").get("pkid").asLong();

        JsonNode list = ok("POST", "prescrizioni/listaPrescrizioni", "{\"codpre\":\"P1\"}");
        // Both the list and the read return all 2004 characters.
        assertEquals(lunga, list.get(0).get("descrizione").asText());
        assertEquals(lunga, ok("GET", "prescrizioni/" + pkid, null).get("descrizione").asText());
        PraDACPrescrizioni stored = CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(null, new CdtReadCollectionParams(" from PraDACPrescrizioni a where a.pkid = ?", pkid));
        // The descrizione column holds only the first 2000; the remaining four are stored apart
        // and joined back when read.
        assertEquals(2000, stored.getDescrizione().length());
    }

    @Test
    void parametersOfAProcedureAreListedByVersionAndTheNextOrderFollowsTheHighest() throws Exception {
        PraDACProcedimenti procedimento = new PraDACProcedimenti();
        procedimento.setAppPrefix("ape");
        long proc = stored(procedimento).getPkid();
        // Versions 2024 (nord 2.5) and 2023 (nord 1) of the same procedure.
        ok("POST", "procedimentiParametri", "{\"procedimento\":{\"pkid\":" + proc + "},\"versione\":\"2024\",\"nord\":2.5}");
        ok("POST", "procedimentiParametri", "{\"procedimento\":{\"pkid\":" + proc + "},\"versione\":\"2023\",\"nord\":1}");

        JsonNode list = ok("POST", "procedimentiParametri/listaProcedimentiParametri", "{\"procedimento\":{\"pkid\":" + proc + "},\"versione\":\"2024\"}");
        // Filtering by version 2024 keeps one row.
        assertEquals(1, list.size());
        assertEquals(proc, list.get(0).get("procedimento").get("pkid").asLong());
        // The versions in use number two.
        assertEquals(2, ok("POST", "procedimentiParametri/getVersioni", "{\"value\":" + proc + "}").size());
        // With 2.5 the highest nord, the next one answered is 4.0, not 3.5.
        assertEquals(4.0, ok("GET", "procedimentiParametri/getNewNord/" + proc, null).asDouble());
    }

    /**
     * One coded-table value with code, tipo, description and short description, saved directly.
     */
    private static void tabellato(String codice, long tipo, String descrizione, String descrizionebreve) throws Exception {
        PraDACTabellati row = new PraDACTabellati();
        row.setCodice(codice);
        row.setTipo(tipo);
        row.setDescrizione(descrizione);
        row.setDescrizionebreve(descrizionebreve);
        stored(row);
    }

    @Test
    void aSecondAmountOfTheSameChargeIsFlaggedWithTheChargesName() throws Exception {
        // Code G6301 tipo 7 gives the charge its name.
        tabellato("G6301", 7, "Oneri di urbanizzazione", null);
        ok("POST", "tabratImp", "{\"appPrefix\":\"apetr\",\"tipone\":7,\"impdov\":100.0}");

        // The list is asked for with the bare prefix as the body.
        assertEquals(1, ok("POST", "tabratImp/listaTabratImp", "apetr").size());
        // A second amount for tipone 7 in apetr draws one message, which names the charge by its
        // coded description.
        JsonNode doppio = ok("POST", "tabratImp/validate", "{\"appPrefix\":\"apetr\",\"tipone\":7}");
        assertEquals(1, doppio.get("messages").size());
        assertTrue(doppio.get("messages").get(0).toString().contains("Oneri di urbanizzazione"));
        // tipone 8 has no amount yet, so no message.
        assertEquals(0, ok("POST", "tabratImp/validate", "{\"appPrefix\":\"apetr\",\"tipone\":8}").get("messages").size());
        // The combo value is the tipo, 7.
        assertEquals(7, ok("POST", "tabratImp/getCbeTabellati", "{\"appPrefix\":\"apetr\"}").get("TIPONE").get(0).get("value").asLong());
    }

    @Test
    void theAmountsDueOfAProcedureGetARowPerChargeWithItsDefaultAmount() throws Exception {
        // The short descriptions hold the default amounts: "12,50", with a decimal comma, and a
        // text that is not a number.
        tabellato("G6301", 21, "Diritti di segreteria", "12,50");
        tabellato("G6301", 22, "Bolli", "non numerico");
        PraDACProcedimenti procedimento = new PraDACProcedimenti();
        procedimento.setAppPrefix("apesp");
        long proc = stored(procedimento).getPkid();

        JsonNode rows = ok("GET", "spesistrimpdov/listaSpesistrImpdov/" + proc, null);
        // Asking twice returns the same first pkid, so the rows are made on the first call and
        // reused, not made again.
        JsonNode again = ok("GET", "spesistrimpdov/listaSpesistrImpdov/" + proc, null);
        assertEquals(rows.get(0).get("pkid").asLong(), again.get(0).get("pkid").asLong());
        // Rows of other tipone values are passed over; only 21 and 22 are checked.
        for (JsonNode row : rows) {
            if (row.get("tipone").asLong() == 21) {
                // "12,50" becomes 12.5.
                assertEquals(12.5, row.get("impdov").asDouble());
            } else if (row.get("tipone").asLong() == 22) {
                // The non-numeric default leaves impdov null.
                assertTrue(row.get("impdov").isNull());
            }
        }
    }

    @Test
    void aSuspensionOfAPracticeIsSavedAndReadWithItsPractice() throws Exception {
        long pratica = pratica("SOS").getPratica().getPkid();
        // The suspension is saved with its days and its note.
        long sospensione = ok("POST", "sospensioni", "{\"pratica\":{\"pkid\":" + pratica + "},\"ggsosp\":30,\"note\":\"Attesa pareri\"}").get("pkid").asLong();

        JsonNode read = ok("GET", "sospensioni/" + sospensione, null);
        // Reading it back gives the practice by pkid and the 30 days.
        assertEquals(pratica, read.get("pratica").get("pkid").asLong());
        assertEquals(30, read.get("ggsosp").asLong());
    }

    @Test
    void codedTablesOfAnApplicationAndOfAllAreFoundByTheStartOfTheirCode() throws Exception {
        // Types for apett, for no application and for apg, all starting with G63.
        ok("POST", "tabellatiTipi", "{\"appPrefix\":\"apett\",\"codice\":\"G6301\",\"descrizione\":\"Tipi di onere\"}");
        ok("POST", "tabellatiTipi", "{\"codice\":\"G6305\",\"descrizione\":\"Tipi di opera\"}");
        ok("POST", "tabellatiTipi", "{\"appPrefix\":\"apg\",\"codice\":\"G6306\",\"descrizione\":\"Altro\"}");

        // Asking for apett with "g63" finds its own and the shared one, 2, not apg's; the start
        // match ignores case.
        JsonNode list = ok("POST", "tabellatiTipi/listaTabellatiTipi", "{\"appPrefix\":\"apett\",\"codiceStartWith\":\"g63\"}");
        assertEquals(2, list.size());
        JsonNode combo = ok("GET", "tabellatiTipi/getTabellatiTipoCbe/apett", null);
        // The combo label is the description followed by the prefix in parentheses.
        assertEquals("Tipi di onere (apett)", combo.get(0).get("label").asText());
    }

    @Test
    void savingTheParametersOfAPracticeReplacesOnlyTheRowsOfItsTables() throws Exception {
        long pratica = pratica("PAR").getPratica().getPkid();
        long parametro = stored(new PraDACParametri()).getPkid();
        long tabella = stored(new PraDACParametri()).getPkid();
        // A plain value of the parameter, with no table.
        String semplice = "{\"pratica\":{\"pkid\":" + pratica + "},\"parametro\":{\"pkid\":" + parametro + "},\"proValore\":\"A\"}";
        // A table row, left open so each save can append its proValore.
        String riga = "{\"pratica\":{\"pkid\":" + pratica + "},\"parametro\":{\"pkid\":" + parametro + "},\"tabella\":{\"pkid\":" + tabella + "},\"proValore\":\"";
        // First save: the plain value "A" and the table row "riga1"; it answers true.
        assertTrue(ok("POST", "praticheParametri/saveParams/" + pratica, "[" + semplice + "," + riga + "riga1\"}]").get("value").asBoolean());
        // Second save sends only the table row "riga2".
        ok("POST", "praticheParametri/saveParams/" + pratica, "[" + riga + "riga2\"}]");

        List<PraDACPraticheParametri> rows = CdtBeanBuilder.getBlg(PraBLG.class).<PraDACPraticheParametri>readCollection(null,
                " from PraDACPraticheParametri a where a.pratica.pkid = ? order by a.proValore", new Object[] { pratica }).getList();
        // riga1 is replaced by riga2 while the plain "A" stays; ordered by proValore, "A" sorts
        // before "riga2".
        assertEquals(2, rows.size());
        assertEquals("riga2", rows.get(1).getProValore());
        // An empty list answers false.
        assertFalse(ok("POST", "praticheParametri/saveParams/" + pratica, "[]").get("value").asBoolean());
        tabellato("PC009", 3, "Valore del parametro", null);
        // The coded values of PC009 for ape, asked with the bare code as body, include the one
        // stored just above.
        assertEquals("Valore del parametro", ok("POST", "praticheParametri/getValoriTabellato/ape", "PC009").get(0).get("descrizione").asText());
    }

    @Test
    void valuesOfACodedTableAreSavedListedAndGivenAsCombosByTipoOrPkid() throws Exception {
        // Three T0100 values: tipo 2 with no application, tipo 1 of apetab, tipo 3 of apg; the
        // save answers a plain "true".
        assertEquals("true", call("POST", "tabellati/salvaTabellati", "[{\"codice\":\"T0100\",\"tipo\":2,\"descrizione\":\"Secondo\",\"nordine\":2},"
                + "{\"codice\":\"T0100\",\"tipo\":1,\"descrizione\":\"Primo\",\"nordine\":1,\"appPrefix\":\"apetab\"},"
                + "{\"codice\":\"T0100\",\"tipo\":3,\"descrizione\":\"Altrove\",\"appPrefix\":\"apg\"}]").body());

        JsonNode list = ok("POST", "tabellati/listaTabellati", "{\"codice\":\"T0100\",\"appPrefix\":\"apetab\"}");
        // apetab sees its own and the shared one, 2, ordered by nordine, so "Primo" (1) comes
        // first.
        assertEquals(2, list.size());
        assertEquals("Primo", list.get(0).get("descrizione").asText());
        JsonNode byTipo = ok("POST", "tabellati/getTabellati", "{\"appPrefix\":\"apetab\",\"codiciTabellati\":[\"T0100\"],\"tipo\":true}");
        // With tipo true the combo value is the tipo, 1.
        assertEquals(1, byTipo.get("T0100").get(0).get("value").asLong());
        JsonNode byPkid = ok("GET", "tabellati/getCbeTabellatoByApp/T0100/apetab", null);
        // The by-application combo uses the pkid, equal to that of the first listed row.
        assertEquals(list.get(0).get("pkid").asLong(), byPkid.get(0).get("value").asLong());
    }

    @Test
    void documentKindsOfAProcedureAreListedWithTheirCopiesAndReport() throws Exception {
        PraDACProcedimenti procedimento = new PraDACProcedimenti();
        procedimento.setAppPrefix("ape");
        long proc = stored(procedimento).getPkid();
        PraDACTipologieDocumenti tipologia = new PraDACTipologieDocumenti();
        tipologia.setDes("Planimetria");
        long idTipologia = stored(tipologia).getPkid();
        RptDACReportLink report = new RptDACReportLink();
        report.setName("stampa-planimetria");
        report.setReportName("planimetria.rpt");
        long idReport = stored(report).getPkid();
        // Three copies expected and one presented.
        long riga = ok("POST", "procedimentiTipologie", "{\"procedimento\":{\"pkid\":" + proc + "},\"tipologiaDocumento\":{\"pkid\":" + idTipologia
                + "},\"reportLink\":{\"pkid\":" + idReport + "},\"ordine\":1,\"copiePreviste\":3,\"copiePresentate\":1}").get("pkid").asLong();

        JsonNode list = ok("POST", "procedimentiTipologie/listaProcedimentiTipologie", "{\"pkid\":" + proc + "}");
        assertEquals("Planimetria", list.get(0).get("descrizione").asText());
        // desCopieSuTotale is presented over expected, "1/3".
        assertEquals("1/3", list.get(0).get("desCopieSuTotale").asText());
        // The report link's name is answered, "stampa-planimetria", not its report file name.
        assertEquals("stampa-planimetria", ok("GET", "procedimentiTipologie/getReportName/" + riga + "/false", null).get("value").asText());
        // The tag {A} yields no items.
        assertEquals(0, ok("POST", "procedimentiTipologie/getTagsItems", "{\"tags\":\"{A}\",\"appPrefix\":\"ape\"}").size());
    }

    @Test
    void deadlineRulesOfAProcedureAreNumberedListedAndTheirDateFieldsOffered() throws Exception {
        PraDACProcedimenti procedimento = new PraDACProcedimenti();
        procedimento.setAppPrefix("ape");
        long proc = stored(procedimento).getPkid();
        // Two rules saved in order; only the first has a value to add.
        ok("POST", "procedimentiScadenze", "{\"procedimento\":{\"pkid\":" + proc + "},\"campdest\":\"DRELFIN\",\"campori\":\"DPROAUT\",\"operaz\":2,\"valore\":30}");
        ok("POST", "procedimentiScadenze", "{\"procedimento\":{\"pkid\":" + proc + "},\"campdest\":\"DPRORO\",\"campori\":\"DRELFIN\",\"operaz\":1}");

        JsonNode list = ok("POST", "procedimentiScadenze/listaProcedimentiScadenze", "{\"pkid\":" + proc + "}");
        assertEquals(2, list.size());
        // Rules are numbered in save order, so the second has nordine 2.
        assertEquals(2, list.get(1).get("nordine").asLong());
        JsonNode combos = ok("POST", "procedimentiScadenze/getCbeTabellati", "{\"procedimento\":{\"pkid\":" + proc + "},\"appPrefix\":\"ape\"}");
        // The date fields offered include DPROAUT.
        assertTrue(combos.get("CAMP_DEST_ORI_NULLO").toString().contains("DPROAUT"));
    }

    @Test
    void aDeadlineRuleIsCheckedForItsValueAndTheKindsOfPracticeItSkips() throws Exception {
        tabellato("G6336", 1, "Permesso di costruire", null);
        tabellato("G6336", 2, "SCIA", null);

        // operaz 2 with no valore; "1,5,x" lists 1, a G6336 tipo, then 5, which is none, and x,
        // which is not a number.
        JsonNode wrong = ok("POST", "procedimentiScadenze/checkProcedimentiScadenze", "{\"operaz\":2,\"escludiTipologie\":\"1,5,x\"}");
        // Each of the three problems raises its own flag.
        assertTrue(wrong.get("valoreDaSommareVuoto").asBoolean());
        assertTrue(wrong.get("escludiTipologiaNotInTipratdet").asBoolean());
        assertTrue(wrong.get("errorParseEscludiTiplogia").asBoolean());
        // operaz 1 with "1,2", both G6336 tipi, is checked below.
        JsonNode right = ok("POST", "procedimentiScadenze/checkProcedimentiScadenze", "{\"operaz\":1,\"escludiTipologie\":\"1,2\"}");
        // An empty rule also lacks the value to add.
        assertTrue(ok("POST", "procedimentiScadenze/checkProcedimentiScadenze", "{}").get("valoreDaSommareVuoto").asBoolean());
        // operaz 1 needs no value, and both listed tipi exist, so no flag is raised.
        assertFalse(right.get("valoreDaSommareVuoto").asBoolean() || right.get("escludiTipologiaNotInTipratdet").asBoolean()
                || right.get("errorParseEscludiTiplogia").asBoolean());
    }

    @Test
    void aFulfilmentOfAProcedureWithoutOrderTakesTheNextOne() throws Exception {
        PraDACProcedimenti procedimento = new PraDACProcedimenti();
        procedimento.setAppPrefix("ape");
        long proc = stored(procedimento).getPkid();
        // The first fulfilment has ordine 5; the second is sent without one.
        ok("POST", "procedimentiAdempi", "{\"procedimento\":{\"pkid\":" + proc + "},\"ordine\":5,\"descrizione\":\"Relazione\"}");
        long second = ok("POST", "procedimentiAdempi", "{\"procedimento\":{\"pkid\":" + proc + "},\"descrizione\":\"Collaudo\"}").get("pkid").asLong();

        // The second takes the highest plus one, 5 + 1 = 6.
        assertEquals(6, ok("GET", "procedimentiAdempi/" + second, null).get("ordine").asLong());
        JsonNode list = ok("POST", "procedimentiAdempi/listaProcedimentiAdempi", "{\"pkid\":" + proc + "}");
        // Listed by ordine, Collaudo (6) is second.
        assertEquals("Collaudo", list.get(1).get("descrizione").asText());
        // The next order after 6 is 7.
        assertEquals(7, ok("GET", "procedimentiAdempi/getNewNord/" + proc, null).asLong());
    }

    @Test
    void theDateFieldsOfAFulfilmentAreSortedAndTheConversionDatesOfferedOnlyToAConversionProcedure() throws Exception {
        PraDACProcedimenti edilizia = new PraDACProcedimenti();
        edilizia.setAppPrefix("ape");
        PraDACProcedimenti bonifica = new PraDACProcedimenti();
        bonifica.setAppPrefix("bon");

        // The procedures are saved inline while the request is built.
        JsonNode date = ok("POST", "procedimentiAdempi/getCbeTabellati", "{\"procedimento\":{\"pkid\":" + stored(edilizia).getPkid() + "}}").get("CAMPO_SCADENZA");
        // Each label is not greater than the next, so the list is in ascending label order.
        for (int i = 1; i < date.size(); i++) {
            assertTrue(date.get(i - 1).get("label").asText().compareTo(date.get(i).get("label").asText()) <= 0);
        }
        // A procedure of ape is not offered BON_DATA_INIZIO; one of bon is.
        assertFalse(date.toString().contains("BON_DATA_INIZIO"));
        assertTrue(ok("POST", "procedimentiAdempi/getCbeTabellati", "{\"procedimento\":{\"pkid\":" + stored(bonifica).getPkid() + "}}")
                .get("CAMPO_SCADENZA").toString().contains("BON_DATA_INIZIO"));
    }

    @Test
    void parameterDefinitionsAreListedAndTheirNewCodedTablesNumbered() throws Exception {
        // SUP first, then SUPUTI with SUP as its parent.
        long padre = ok("POST", "tabpar", "{\"appPrefix\":\"ape\",\"codice\":\"SUP\",\"etiche\":\"Superficie\",\"tipdat\":1}").get("pkid").asLong();
        ok("POST", "tabpar", "{\"appPrefix\":\"ape\",\"codice\":\"SUPUTI\",\"etiche\":\"Superficie utile\",\"tipdat\":1,\"parametroPadre\":{\"pkid\":" + padre + "}}");

        JsonNode list = ok("POST", "tabpar/listaTabpar", "{\"codice\":\"suputi\"}");
        // "suputi" finds SUPUTI alone, regardless of case.
        assertEquals(1, list.size());
        // The parent shows by its codice.
        assertEquals("SUP", list.get(0).get("parametroPadreStr").asText());
        // Successive calls give successive codes: YE001, then YE002.
        assertEquals("YE001", ok("GET", "tabpar/getNewCodtab/ape/Materiali", null).get("tab6cod").asText());
        assertEquals("YE002", ok("GET", "tabpar/getNewCodtab/ape/Finiture", null).get("tab6cod").asText());
        JsonNode combos = ok("GET", "tabpar/getTabellati/ape/G0001/4", null);
        // For ape/G0001/4 the first TIPPAR entry is "generico" and TIPMULTIPLO has two entries.
        assertEquals("generico", combos.get("TIPPAR").get(0).get("label").asText());
        assertEquals(2, combos.get("TIPMULTIPLO").size());
        // For apx, with no code or tipo in the path, TIPPAR has a single entry.
        assertEquals(1, ok("GET", "tabpar/getTabellati/apx", null).get("TIPPAR").size());
    }

    @Test
    void aCodedTableOfAParameterIsInUseByAnotherDefinitionOrByAValue() throws Exception {
        // A definition of tipdat 4 using codtab YX001.
        long first = ok("POST", "tabpar", "{\"appPrefix\":\"ape\",\"codice\":\"MAT\",\"tipdat\":4,\"codtab\":\"YX001\"}").get("pkid").asLong();

        // Leaving out the definition's own pkid, nothing else uses YX001: "0".
        assertEquals("0", call("GET", "tabpar/verificaUtilizzoCodtab/YX001/" + first, null).body());
        // Without a pkid to leave out, the definition itself uses it: "1".
        assertEquals("1", call("GET", "tabpar/verificaUtilizzoCodtab/YX001", null).body());
        Ap1DACPrapar valore = new Ap1DACPrapar();
        valore.setTabpar(CdtBeanBuilder.getBlg(PraBLG.class).read(null, new Ap1DACTabpar(), first));
        valore.setProValorenum(3.0);
        stored(valore);
        // A value stored for that definition makes the answer "2".
        assertEquals("2", call("GET", "tabpar/verificaUtilizzoCodtab/YX001/" + first, null).body());
        // The coded table can still be deleted, answering "true".
        assertEquals("true", call("GET", "tabpar/deleteTabellatoCodtab/ape/YX001", null).body());
    }

    @Test
    void tariffsAreFoundByTextAndValidityAndACopiedPaymentOptionTakesItsInstalments() throws Exception {
        // An ape tariff valid from 2024-01-01 and an apg one with the same text.
        ok("POST", "tariffe", "{\"appPrefix\":\"ape\",\"tardesc\":\"Oneri di urbanizzazione 2024\",\"dinival\":\"2024-01-01\"}");
        ok("POST", "tariffe", "{\"appPrefix\":\"apg\",\"tardesc\":\"Oneri di urbanizzazione 2024\"}");
        // Searching "urbanizzazione" in ape finds one; the apg tariff is left out.
        assertEquals(1, ok("POST", "tariffe/importi", "{\"appPrefix\":\"ape\",\"tardesc\":\"urbanizzazione\"}").size());
        // A validity date of 2025-01-01 finds none.
        assertEquals(0, ok("POST", "tariffe/importi", "{\"appPrefix\":\"ape\",\"dinival\":\"2025-01-01\"}").size());

        // A payment option of three instalments, given one rate of 50%.
        JsonNode opzione = ok("POST", "tariffe/saveOpzioniPag", "{\"descrizione\":\"Tre rate\",\"numero\":3,\"clona\":false}");
        ok("POST", "tariffe/saveOpzioniRate", "{\"praOpzioniPag\":{\"pkid\":" + opzione.get("pkid").asLong() + "},\"numrat\":1,\"percrat\":50.0,\"clona\":false}");
        // Saving with the original's pkid and clona true makes a new option instead of updating
        // it, and copies its rate.
        JsonNode copia = ok("POST", "tariffe/saveOpzioniPag", "{\"pkid\":" + opzione.get("pkid").asLong() + ",\"descrizione\":\"Copia\",\"numero\":3,\"clona\":true}");
        assertEquals(1, ok("POST", "tariffe/opzioniRate", "{\"opzioniPagPkid\":" + copia.get("pkid").asLong() + "}").size());
        // The original still has its single rate.
        assertEquals(1, ok("POST", "tariffe/opzioniRate", "{\"opzioniPagPkid\":" + opzione.get("pkid").asLong() + "}").size());
        // The label answered is the descrizione.
        assertEquals("Oneri", ok("POST", "tariffe/tipoOneLabel", "{\"descrizione\":\"Oneri\"}").get("value").asText());
    }

    @Test
    void theNumberingOfACommerceProcedureIsSavedAndReadWithTheAreaOfItsMacroType() throws Exception {
        // A macro type ALIM of apc, and a procedure under it.
        PraDACProcedimenti macrotipo = new PraDACProcedimenti();
        macrotipo.setAppPrefix("apc");
        macrotipo.setSigla("ALIM");
        PraDACProcedimenti procedimento = new PraDACProcedimenti();
        procedimento.setAppPrefix("apc");
        procedimento.setProcedimentoPadre(stored(macrotipo));
        long proc = stored(procedimento).getPkid();
        // The area row of apc for ALIM carries "7" in tab1d1.
        ApeDACTab1 area = new ApeDACTab1();
        area.setAppPrefix("apc");
        area.setMacrotipoSigla("ALIM");
        area.setTab1d1("7");
        stored(area);

        JsonNode saved = ok("POST", "procedimentiPratiche", "{\"procedimento\":{\"pkid\":" + proc + "},\"fornum\":\"0000\",\"ordine\":1,\"separ\":\"/\"}");
        // The numbering is saved with areacom 7, taken from the area of its macro type's sigla,
        // and with contestoApc true.
        assertEquals(7, saved.get("areacom").asLong());
        assertTrue(saved.get("contestoApc").asBoolean());
        assertEquals("0000", ok("GET", "procedimentiPratiche/readByIdProcedimento/" + proc, null).get("fornum").asText());
    }

    @Test
    void theExampleOfAPracticeCodeFollowsTheOrderTheFormatAndTheSeparator() throws Exception {
        // The examples use the current year.
        int anno = java.time.Year.now().getValue();
        // fornum 000000, est PDC, ordine 3 and "-" give PDC, the year and 1234 padded to six
        // digits, "001234".
        assertEquals("PDC-" + anno + "-001234", ok("POST", "procedimentiPratiche/getEsempioNprat",
                "{\"fornum\":\"000000\",\"est\":\"PDC\",\"ordine\":3,\"separ\":\"-\"}").get("esempioNprat").asText());
        // With the two-digit "00" the number 1234 is not cut, and ordineRil 2 with "/" gives
        // number/year.
        assertEquals("1234/" + anno, ok("POST", "procedimentiPratiche/getEsempioNpratRil",
                "{\"fornumRil\":\"00\",\"ordineRil\":2,\"separRil\":\"/\"}").get("esempioNpratRil").asText());
    }

    @Test
    void procedureChosenForASharedNumberingJoinANewGroupAndTheOthersLeaveIt() throws Exception {
        long[] righe = new long[3];
        for (int i = 0; i < 3; i++) {
            PraDACProcedimenti procedimento = new PraDACProcedimenti();
            procedimento.setAppPrefix("apx");
            procedimento.setDescrizione("Procedimento " + i);
            // Three procedures of apx, each with a numbering in the shared group 90.
            righe[i] = ok("POST", "procedimentiPratiche", "{\"procedimento\":{\"pkid\":" + stored(procedimento).getPkid() + "},\"codass\":90}").get("pkid").asLong();
        }

        // codass -1 with codassIds asks for a new group joining the first row and the second.
        JsonNode updated = ok("POST", "procedimentiPratiche/updateCodass", "{\"pkid\":" + righe[0] + ",\"appPrefix\":\"apx\",\"codass\":-1,\"codassIds\":[" + righe[1] + "]}");
        long gruppo = updated.get("codass").asLong();
        // The new group number is above 90.
        assertTrue(gruppo > 90);
        JsonNode lista = ok("POST", "procedimentiPratiche/readListaCodass", "{\"pkid\":" + righe[0] + ",\"appPrefix\":\"apx\",\"codass\":" + gruppo + "}");
        // The group lists two rows, the third having stayed out; the first is disabled and the
        // second is not.
        assertEquals(2, lista.size());
        assertTrue(lista.get(0).get("disabled").asBoolean());
        assertFalse(lista.get(1).get("disabled").asBoolean());
    }

    @Test
    void aProcedureIsSavedWithTheNextCodeOfItsApplicationAndReadWithItsMacroTypeAndSorting() throws Exception {
        CmnDACAppDescriptor applicazione = new CmnDACAppDescriptor();
        applicazione.setAppPrefix("apz");
        applicazione.setDescription("Edilizia privata");
        // The descriptor names apz "Edilizia privata".
        stored(applicazione);
        PraDACProcedimenti macrotipo = new PraDACProcedimenti();
        macrotipo.setAppPrefix("apz");
        macrotipo.setSigla("EDI");
        macrotipo.setFlgMacrotipo(true);
        long padre = stored(macrotipo).getPkid();
        // The first procedure is saved with cod 4.
        ok("POST", "procedimenti", "{\"appPrefix\":\"apz\",\"descrizione\":\"Agibilita\",\"cod\":4}");
        JsonNode saved = ok("POST", "procedimenti", "{\"appPrefix\":\"apz\",\"descrizione\":\"Permesso di costruire\",\"procedimentoPadre\":{\"pkid\":" + padre + "},\"tipsor\":2}");

        // The second is sent without cod and takes 4 + 1 = 5.
        assertEquals(5, saved.get("cod").asLong());
        JsonNode letto = ok("GET", "procedimenti/" + saved.get("pkid").asLong(), null);
        assertEquals(2, letto.get("tipsor").asLong());
        // The read adds the macro type's sigla and the application's description.
        assertEquals("EDI", letto.get("siglaMacrotipo").asText());
        assertEquals("Edilizia privata", letto.get("appPrefixDes").asText());
        JsonNode lista = ok("POST", "procedimenti/listaProcedimenti", "{\"appPrefix\":\"apz\",\"sigla\":\"edi\"}");
        // sigla "edi" counts one row, the child procedure, found through its macro type; the macro
        // type stored directly is not counted.
        assertEquals(1, lista.get("totalRows").asInt());
        assertEquals("Permesso di costruire", lista.get("datiRicerca").get(0).get("descrizione").asText());
        // "all" searches across every application.
        assertTrue(ok("POST", "procedimenti/listaProcedimenti", "{\"appPrefix\":\"all\",\"sigla\":\"edi\"}").get("totalRows").asInt() >= 1);
        // The next code after 5 is 6.
        assertEquals(6, ok("GET", "procedimenti/getNewCod/apz", null).asLong());
    }

    @Test
    void aCopiedProcedureTakesTheNextCodeAndItsDetailRowsAndOneWithoutCodeIsRefused() throws Exception {
        // The original is saved without cod and the server gives it one.
        long originale = ok("POST", "procedimenti", "{\"appPrefix\":\"apw\",\"descrizione\":\"Scia\"}").get("pkid").asLong();
        ok("POST", "procedimentiAdempi", "{\"procedimento\":{\"pkid\":" + originale + "},\"descrizione\":\"Relazione\"}");

        // The copy answers a plain "true".
        assertEquals("true", call("POST", "procedimenti/copiaProcedimento", "{\"value\":[" + originale + "]}").body());
        JsonNode copia = ok("POST", "procedimenti/listaProcedimenti", "{\"appPrefix\":\"apw\",\"descrizione\":\"(copia)\"}").get("datiRicerca").get(0);
        // The copy takes the next code, 2, and is found by the "(copia)" text in its description.
        assertEquals(2, copia.get("cod").asLong());
        // Its fulfilment row came with it.
        assertEquals(1, ok("POST", "procedimentiAdempi/listaProcedimentiAdempi", "{\"pkid\":" + copia.get("pkid").asLong() + "}").size());
        PraDACProcedimenti senzaCodice = new PraDACProcedimenti();
        senzaCodice.setAppPrefix("apw");
        // A procedure stored directly has no cod; copying it fails with 400 or more, and the body
        // names the reason.
        HttpResponse<String> rifiuto = call("POST", "procedimenti/copiaProcedimento", "{\"value\":[" + stored(senzaCodice).getPkid() + "]}");
        assertTrue(rifiuto.statusCode() >= 400);
        assertTrue(rifiuto.body().contains("Il procedimento da copiare non ha un codice"), rifiuto.body());
        // An empty list answers something other than true.
        assertFalse(call("POST", "procedimenti/copiaProcedimento", "{\"value\":[]}").body().contains("true"));
    }

    @Test
    void onlyThePracticesOwnApplicationsHaveExtendedProceduresWithoutPlugIns() throws Exception {
        // Plain bodies: pra true, ape false.
        assertEquals("true", call("GET", "procedimenti/isProcedimentoEsteso/pra", null).body());
        assertEquals("false", call("GET", "procedimenti/isProcedimentoEsteso/ape", null).body());
        // Three default document states are offered.
        assertEquals(3, ok("POST", "procedimenti/getCbeStatoDocDefault", "{}").size());
    }

    @Test
    void theRegisterOfCompaniesGivesTheChamberAndReaNumberOfARegisteredCompanyOnly() throws Exception {
        // One company loaded into the register server.
        imprese("[{\"codiceFiscale\":\"01234567890\",\"cciaa\":\"MI\",\"nrea\":\"1234567\"}]");

        // The register answers the chamber and REA number for that tax code.
        JsonNode impresa = ok("GET", "ws/integrazioni/rea/anagraficaImpresa/01234567890", null);
        assertEquals("MI", impresa.get("cciaa").asText());
        assertEquals("1234567", impresa.get("nrea").asText());
        // An unknown tax code still answers 200, carrying an error code and a null chamber.
        JsonNode sconosciuta = ok("GET", "ws/integrazioni/rea/anagraficaImpresa/99999999999", null);
        assertEquals("IMPRESA_NON_TROVATA", sconosciuta.get("errore").get("codice").asText());
        assertTrue(sconosciuta.get("cciaa").isNull());
    }

    @Test
    void aPracticeSentToTheRegisterIsFiledWithItsFilesAndOneWithoutItsSuapReaXmlIsRefused() throws Exception {
        imprese("[{\"codiceFiscale\":\"09876543210\",\"cciaa\":\"TO\",\"nrea\":\"7654321\"}]");
        // The SUAP-REA XML names the same tax code as the company loaded above; the JSON carries
        // both files base64-encoded.
        String suapRea = Base64.getEncoder().encodeToString("<pratica><codice-fiscale>09876543210</codice-fiscale></pratica>".getBytes());
        String allegato = Base64.getEncoder().encodeToString("%PDF-1.4 relazione".getBytes());
        // This path is posted with text/plain to a full URL, so client.send is used and the body
        // parsed with SuiteTestClient.JSON.
        String url = client.root() + "api/ws/integrazioni/rea/presentazionePratica";

        HttpResponse<String> filed = client.send("POST", url, "text/plain", "{\"soggetto\":{\"cognomeAddetto\":\"Rossi\"},\"suapReaXml\":{\"name\":\"SUAP-REA.xml\",\"content\":\""
                + suapRea + "\"},\"allegati\":[{\"name\":\"relazione.pdf\",\"content\":\"" + allegato + "\"}]}");
        JsonNode esito = SuiteTestClient.JSON.readTree(filed.body());
        // esitoRichiesta is 0, and the REA number and office are those of the company loaded.
        assertEquals(0, esito.get("esitoRichiesta").asInt(), filed.body());
        assertEquals("7654321", esito.get("numeroRea").asText());
        assertEquals("TO", esito.get("ufficioRi").asText());
        JsonNode refused = SuiteTestClient.JSON.readTree(client.send("POST", client.root() + "api/ws/integrazioni/rea/esitoPratica", "text/plain",
                "{\"allegati\":[{\"name\":\"relazione.pdf\",\"content\":\"" + allegato + "\"}]}").body());
        // A request with files but no suapReaXml gets esitoRichiesta 1 and the message
        // "SUAP-REA.XML mancante".
        assertEquals(1, refused.get("esitoRichiesta").asInt());
        assertEquals("SUAP-REA.XML mancante", refused.get("dettaglioEsitoRichiesta").asText());
    }

    /** A building practice of application aps whose investigation is due on that day. */
    private static void istruttoriaDovuta(String nprat, String giorno) throws Exception {
        // The practice has no procedure; the date text is parsed by java.sql.Date.valueOf, which
        // takes yyyy-mm-dd.
        ApeDACConces conces = new ApeDACConces();
        conces.setPratica(stored(new PraDACPratiche()));
        conces.setAppPrefix("aps");
        conces.setNprat(nprat);
        conces.setDscari(java.sql.Date.valueOf(giorno));
        stored(conces);
    }

    @Test
    void theDeadlineCalendarListsThePracticesWhoseDeadlineOfItsKindFallsInThePeriodAndRecordsTheirNotices() throws Exception {
        istruttoriaDovuta("PDC-1", "2030-03-10");
        istruttoriaDovuta("PDC-2", "2030-06-01");
        // Filter for aps, event ISTR, messages of type 1, tipoDataInizio and tipoDataFine 0, March
        // 2030, first page of ten.
        String filtro = "{\"appPrefix\":\"aps\",\"codev\":\"ISTR\",\"tipmsg\":1,\"tipoDataInizio\":0,\"dataInizio\":\"2030-03-01\",\"tipoDataFine\":0,"
                + "\"dataFine\":\"2030-03-31\",\"skip\":0,\"take\":10}";

        JsonNode righe = ok("POST", "scadenzario/scadenzarioList", filtro);
        // Only PDC-1, due 10 March, falls in March.
        assertEquals(1, righe.size());
        assertEquals("PDC-1", righe.get(0).get("flatLite").get("nprat").asText());
        assertFalse(righe.get(0).get("istruttoriaScadenza").isNull());
        // Without the event filter and with the end moved to 30 June, both practices fall in.
        assertEquals(2, ok("POST", "scadenzario/scadenzarioList", filtro.replace("\"codev\":\"ISTR\",", "").replace("2030-03-31", "2030-06-30")).size());
        // The filter is saved as a deadline search.
        ok("POST", "scadenzario/scadenzeUpd", filtro);
        // replace inserts selectionMode false right after the only "{" of the filter; the call
        // answers true.
        assertTrue(ok("POST", "scadenzario/mailTodoPart2", filtro.replace("{", "{\"selectionMode\":false,")).get("value").asBoolean());
        JsonNode avvisi = ok("POST", "scadenzario/alertList", "{\"appPrefix\":\"aps\"}");
        // The notice's subject names the practice number.
        assertEquals("Scadenza istruttoria Pratica N. PDC-1", avvisi.get(0).get("oggetto").asText());
        // Seven deadline kinds are offered for aps.
        assertEquals(7, ok("GET", "scadenzario/scadenza/aps", null).size());
    }

    @Test
    void aSavedDeadlineSearchIsScheduledAtItsTimeAndUnscheduled() throws Exception {
        // A deadline search of apt, saved and returned whole.
        JsonNode ricerca = ok("POST", "scadenzario/scadenzeUpd", "{\"appPrefix\":\"apt\",\"descrizione\":\"Istruttorie\",\"codev\":\"ISTR\",\"tipmsg\":2}");
        String lista = "[" + ricerca.toString() + "]";

        // 0 0 7 * * ? is a seconds-first cron expression firing at 07:00 every day.
        ok("POST", "scadenzario/schedule", "{\"cronstring\":\"0 0 7 * * ?\",\"scadenze\":" + lista + "}");
        // The schedule is read back by the search's pkid.
        assertEquals("0 0 7 * * ?", ok("POST", "scadenzario/cronosString", "[" + ricerca.get("pkid").asLong() + "]").get("value").asText());
        assertEquals(1, ok("GET", "scadenzario/configurazione/apt", null).size());
        ok("POST", "scadenzario/unschedule", lista);
        // After unscheduling, its cron is null.
        assertTrue(ok("POST", "scadenzario/cronosString", "[" + ricerca.get("pkid").asLong() + "]").get("value").isNull());
    }

    @Test
    void aNewTariffIsSavedWithTheRowsOfItsTables() throws Exception {
        // A new tariff saved over HTTP.
        long tariffa = ok("POST", "tiptar", "{\"tardesc\":\"Tariffa nuova\",\"appPrefix\":\"ape\"}").get("pkid").asLong();

        List<?> righe = CdtBeanBuilder.getBlg(PraBLG.class).readCollection(null, " select t from ApeDACTabCam t where t.tiptar.pkid = ? ", new Object[] { tariffa }).getList();
        // Saving it made 46 TabCam rows for it.
        assertEquals(46, righe.size());
        // No charge uses it yet.
        assertEquals("false", call("GET", "tiptar/isTariffaUsata/" + tariffa, null).body());
    }

    @Test
    void theTotalsOfAPracticesChargesAreBroughtUpToDateFromItsContributions() throws Exception {
        ApeDACConces conces = pratica("TOT");
        // Two contributions, 100 and 20, each with a cost of 10.
        for (double importo : new double[] { 100, 20 }) {
            ApeDACContri contri = new ApeDACContri();
            contri.setConces(conces);
            contri.setPratica(conces.getPratica());
            contri.setIour1(importo);
            contri.setIourtot(importo);
            contri.setIocost(10d);
            stored(contri);
        }

        JsonNode totimp = ok("POST", "totimp/aggiornaTotimp", "{\"pratica\":{\"pkid\":" + conces.getPratica().getPkid() + "}}");
        // totur1 is the sum of the iour1: 100 + 20 = 120.
        assertEquals(120, totimp.get("totur1").asDouble(), 0.001);
        // imptot also adds the costs: 120 + 10 + 10 = 140.
        assertEquals(140, totimp.get("imptot").asDouble(), 0.001);
        // The totals were stored; they are read by the practice pkid sent as a bare body.
        assertEquals(140, ok("POST", "totimp/getTotimpByIdPratica", String.valueOf(conces.getPratica().getPkid())).get("imptot").asDouble(), 0.001);
    }

    @Test
    void theProceduresOfAnApplicationAreOfferedForItsTab1Rows() throws Exception {
        PraDACProcedimenti procedimento = new PraDACProcedimenti();
        procedimento.setAppPrefix("apg");
        procedimento.setDescrizione("Permesso di costruire");
        procedimento.setSigla("PDC");
        long pkid = stored(procedimento).getPkid();

        // The procedure combo of apg holds only the procedure just saved, its pkid as value and
        // its description as label.
        JsonNode combo = ok("GET", "tab1/getProcedimentoComboValues/apg", null);
        assertEquals(1, combo.size());
        assertEquals(pkid, combo.get(0).get("value").asLong());
        assertEquals("Permesso di costruire", combo.get(0).get("label").asText());
        // The macro-type combo offers the sigla as both label and value.
        assertEquals("[{\"label\":\"PDC\",\"value\":\"PDC\",\"disabled\":false}]", ok("GET", "tab1/getMacrotipoSiglaComboValues/apg", null).toString());
    }

    /** The macro type EDI of the application and a procedure under it, saved as a user does; the procedure's pkid. */
    private static long procedimentoEdilizio(String appPrefix) throws Exception {
        // Both are saved over HTTP; the child links the macro type by pkid, and only the child's
        // pkid is returned.
        long macrotipo = ok("POST", "procedimenti", "{\"appPrefix\":\"" + appPrefix + "\",\"descrizione\":\"Edilizia\",\"sigla\":\"EDI\",\"flgMacrotipo\":true}").get("pkid").asLong();
        return ok("POST", "procedimenti", "{\"appPrefix\":\"" + appPrefix + "\",\"descrizione\":\"Permesso di costruire\",\"sigla\":\"PDC\",\"procedimentoPadre\":{\"pkid\":" + macrotipo + "}}").get("pkid").asLong();
    }

    @Test
    void withoutAMacroTypeTheKindsOfPracticeOfferedAreTheProceduresOfTheApplication() throws Exception {
        long procedimento = procedimentoEdilizio("apg7");
        // A procedure of apg8, which must not be offered for apg7.
        ok("POST", "procedimenti", "{\"appPrefix\":\"apg8\",\"descrizione\":\"Agibilita\"}");

        JsonNode combo = ok("GET", "praticheFlat/getCbeProcedimenti/apg7", null);
        // Only the child is offered, not the macro type EDI.
        assertEquals(1, combo.size());
        assertEquals(procedimento, combo.get(0).get("value").asLong());
        assertEquals("Permesso di costruire", combo.get(0).get("label").asText());
    }

    @Test
    void aNewPracticeIsSavedWithItsConcessionReadBackAndItsPersonsLocationsChargesAndBadgesAnswer() throws Exception {
        // Completion state 9 and default situation 5 for apg6.
        new AutCFGUserSession("admin", "pra_web").put(0, "apg6", "pratica_completata", "9");
        new AutCFGUserSession("admin", "pra_web").put(0, "apg6", "pratica_situazione_default", "5");
        long procedimento = procedimentoEdilizio("apg6");

        JsonNode saved = ok("POST", "pratiche", "{\"procedimento\":{\"pkid\":" + procedimento + "},\"oggetto\":\"Nuova villetta via Roma 12\"}");
        long pratica = saved.get("pkid").asLong();
        // The saved practice comes back with its macro type, named by its description.
        assertEquals("Edilizia", saved.get("macrotipo").get("asString").asText());
        JsonNode letta = ok("GET", "pratiche/" + pratica, null);
        assertEquals("Nuova villetta via Roma 12", letta.get("oggetto").asText());
        ((com.fasterxml.jackson.databind.node.ObjectNode) letta).put("oggetto", "Villetta via Roma 14");
        // The read object, edited in place, is posted whole to update the practice.
        assertEquals("Villetta via Roma 14", ok("POST", "pratiche", letta.toString()).get("oggetto").asText());
        long conces = ok("GET", "conces/byPratica/" + pratica, null).get("pkid").asLong();
        // The concession was made with the practice and takes situation 5 from the setting.
        assertEquals(5, ok("GET", "conces/byPratica/" + pratica, null).get("sitcon").asLong());
        assertEquals(procedimento, ok("GET", "praticheFlat/readByIdPratica/" + pratica, null).get("idProcedimento").asLong());
        // A practice-and-concession body shared by the resources below.
        String suPratica = "{\"pratica\":{\"pkid\":" + pratica + "},\"conces\":{\"pkid\":" + conces + "}}";
        String filtro = "{\"idPratica\":" + pratica + "}";
        ok("POST", "soggetti", "{\"pratica\":{\"pkid\":" + pratica + "}}");
        for (String risorsa : new String[] { "ubicazioni", "contri", "polizze" }) {
            // A location, a charge and a policy, each posted with that same body.
            ok("POST", risorsa, suPratica);
        }
        // The only "}}" in the body is its end, so the replace adds npratica inside the outer
        // object.
        ok("POST", "denunciaOpereStrutturali", suPratica.replace("}}", "},\"npratica\":\"DEN-1\"}"));
        assertEquals(1, ok("POST", "soggetti/listaSoggetti", filtro).size());
        assertEquals(1, ok("POST", "ubicazioni/listaUbicazioni", filtro).size());
        assertEquals(1, ok("POST", "contri/listaContri", filtro).size());
        assertEquals(1, ok("POST", "polizze/listaPolizze", filtro).size());
        assertEquals(1, ok("GET", "denunciaOpereStrutturali/getListaDenunceOpereStrutturali/" + pratica, null).size());
        // The single subject counts as a referent; no occupations count 0.
        assertEquals(1, ok("POST", "badge/pratica_referenti", "{\"pkid\":" + pratica + "}").get("value").asInt());
        assertEquals(0, ok("POST", "badge/pratica_occupazioni", "{\"pkid\":" + pratica + "}").get("value").asInt());
    }

    /** The flat search finds a practice by the register number of its measure; its filters by application, localisation and occupation answer. */
    @Test
    void theFlatSearchFindsAPracticeByItsMeasuresRegisterNumber() throws Exception {
        // Completion state for apg5.
        new AutCFGUserSession("admin", "pra_web").put(0, "apg5", "pratica_completata", "9");
        long pratica = ok("POST", "pratiche", "{\"procedimento\":{\"pkid\":" + procedimentoEdilizio("apg5") + "}}").get("pkid").asLong();
        PraDACPraticheDocumenti provvedimento = new PraDACPraticheDocumenti();
        provvedimento.setPratica(CdtBeanBuilder.getBlg(PraBLG.class).read(null, new PraDACPratiche(), pratica));
        // A measure document of tipo V, neither discarded nor extra, with its own documentale
        // element.
        provvedimento.setTipo("V");
        provvedimento.setDataPresentazione(new java.util.Date(1718000000000L));
        provvedimento.setFlgScartato(false);
        provvedimento.setFlgExtra(false);
        provvedimento.setElementoDocumentale(stored(new DocDACDocumenti()));
        DocDACElementiNumeri numero = new DocDACElementiNumeri();
        // The element numbered 12 of 2024.
        numero.setDocumento(stored(provvedimento).getElementoDocumentale());
        numero.setAnno(2024);
        numero.setNumero(12);
        stored(numero);
        // Searching year 2024 and number "12" counts the practice.
        assertEquals(1, ok("POST", "praticheFlat/listaCountPraticheFlat", "{\"appPrefix\":\"apg5\",\"annoProvvedimento\":2024,\"numeroProvvedimento\":\"12\"}").asInt());
        // Each filter, added alone beside the prefix, names something no practice of apg5 has, so
        // each counts 0.
        for (String filtro : new String[] { "\"mudeNumeroIstanza\":\"7\"", "\"livelloSismicita\":2", "\"localizzazioneComune\":{\"pkid\":1}",
                "\"statoProvince\":1", "\"immobile\":{\"pkid\":1}", "\"gruppo\":{\"pkid\":1}", "\"attivita\":{\"pkid\":1}", "\"tariffa\":{\"pkid\":1}", "\"statoP\":1" }) {
            assertEquals(0, ok("POST", "praticheFlat/listaCountPraticheFlat", "{\"appPrefix\":\"apg5\"," + filtro + "}").asInt());
        }
    }

    @Test
    void theKindsOriginsAndActionsOfADocumentKindAreOffered() throws Exception {
        JsonNode cbe = ok("GET", "tipologieDocumenti/getCbeTabellati", null);
        // TIPO offers three entries; the first AZIONE value is "P".
        assertEquals(3, cbe.get("TIPO").size());
        assertEquals("P", cbe.get("AZIONE").get(0).get("value").asText());
    }

    @Test
    void aProceduresNextPageOrderFollowsTheHighest() throws Exception {
        PraDACProcedimenti procedimento = stored(new PraDACProcedimenti());
        // With no page, the next order is "1".
        assertEquals("1", call("GET", "procedimentiTab/getNewNord/" + procedimento.getPkid(), null).body());
        it.saga.pubblici.pratiche.PraDACProcedimentiTab tab = new it.saga.pubblici.pratiche.PraDACProcedimentiTab();
        tab.setProcedimento(procedimento);
        tab.setNord(3L);
        stored(tab);
        // With a page at 3, the next is 3 + 1 = 4.
        assertEquals("4", call("GET", "procedimentiTab/getNewNord/" + procedimento.getPkid(), null).body());
    }

    @Test
    void aTransferIsBlockedOnceAPersonOfThePracticeRefersToIt() throws Exception {
        ApeDACConces conces = pratica("VOL");
        it.saga.pubblici.pratiche.PraDACPraticheVolture voltura = new it.saga.pubblici.pratiche.PraDACPraticheVolture();
        voltura.setPratica(conces.getPratica());
        voltura.setNomnot("Notaio Verdi");
        voltura.setNumrep("1234");
        voltura = stored(voltura);
        // informazioni joins nomnot and numrep with " - ".
        assertEquals("Notaio Verdi - 1234", ok("GET", "praticheVolture/" + voltura.getPkid(), null).get("informazioni").asText());
        // Referred to by nothing, the transfer is not blocked.
        assertEquals("false", call("POST", "praticheVolture/isVolturaBloccata", "{\"value\":" + voltura.getPkid() + "}").body());

        it.saga.pubblici.pratiche.PraDACSoggetti soggetto = new it.saga.pubblici.pratiche.PraDACSoggetti();
        soggetto.setPratica(conces.getPratica());
        soggetto.setVoltura(voltura);
        stored(soggetto);
        // Once a subject of the practice refers to it, it is blocked.
        assertEquals("true", call("POST", "praticheVolture/isVolturaBloccata", "{\"value\":" + voltura.getPkid() + "}").body());
    }

    @Test
    void theExtensionOfACopiedPracticesCodeMustStartWithASeparator() throws Exception {
        // The extension "1" does not start with a separator and is refused with that code.
        assertEquals("mancaEstCopiaSeparatore", ok("POST", "pratiche/verificaEstensioneCodicePraticaDaCopiare", "{\"nprat\":\"2024/7\",\"praest\":\"1\"}").get("value").asText());
        // "-1" starts with one and is appended: "2024/7-1".
        assertEquals("2024/7-1", ok("POST", "pratiche/verificaEstensioneCodicePraticaDaCopiare", "{\"nprat\":\"2024/7\",\"praest\":\"-1\"}").get("value").asText());
        // No extension at all gives mancaEstCopia.
        assertEquals("mancaEstCopia", ok("POST", "pratiche/verificaEstensioneCodicePraticaDaCopiare", "{\"nprat\":\"2024/7\"}").get("value").asText());
    }

    @Test
    void thePersonsOfAPracticeAreListedWithTheirRegistryData() throws Exception {
        ApeDACConces conces = pratica("SOG");
        it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica an1 = new it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica();
        an1.setNominativo("Rossi Mario");
        an1.setCodiceFiscale("RSSMRA80A01A944X");
        it.saga.pubblici.pratiche.PraDACSoggetti soggetto = new it.saga.pubblici.pratiche.PraDACSoggetti();
        soggetto.setPratica(conces.getPratica());
        // The referent is tied to a registry record and has the code 61 in tipnomc.
        soggetto.setAn1Codint(stored(an1));
        soggetto.setTipo(it.saga.pubblici.pratiche.PraDACSoggetti.TIPO_REFERENTI);
        soggetto.setTipnomc(61L);
        stored(soggetto);
        it.saga.pubblici.pratiche.PraDACSoggetti tecnico = new it.saga.pubblici.pratiche.PraDACSoggetti();
        tecnico.setPratica(conces.getPratica());
        tecnico.setTipo(it.saga.pubblici.pratiche.PraDACSoggetti.TIPO_TECNICI);
        // The technician has the code 62 in tctiptec and no registry record.
        tecnico.setTctiptec(62L);
        stored(tecnico);
        // The coded values are stored after the subjects, so their descriptions are looked up when
        // listing.
        tabellato("G6001", 61, "Committente", null);
        tabellato("G6002", 62, "Progettista", null);

        JsonNode list = ok("POST", "soggetti/listaSoggetti", "{\"idPratica\":" + conces.getPratica().getPkid() + "}");
        assertEquals(2, list.size());
        // The referent comes first, with the name and tax code of its registry record.
        assertEquals("Rossi Mario", list.get(0).get("nominativo").asText());
        assertEquals("RSSMRA80A01A944X", list.get(0).get("codFiscale").asText());
        // 61 is looked up in G6001 and 62 in G6002.
        assertEquals("Committente", list.get(0).get("incaricoDesc").asText());
        assertEquals("Progettista", list.get(1).get("incaricoDesc").asText());
    }

    @Test
    void aCadastralCategoryGivesItsCodeAndClass() throws Exception {
        it.saga.library.territorio.TerDACCategorieCat categoria = new it.saga.library.territorio.TerDACCategorieCat();
        categoria.setCategoria("A/2");
        long pkid = stored(categoria).getPkid();

        JsonNode lite = ok("GET", "riferimentiCatastali/getCategoriaCatLite/" + pkid, null);
        // The category code comes back whole; classe is the part after the slash, "2".
        assertEquals("A/2", lite.get("categoriaCod").asText());
        assertEquals("2", lite.get("classe").asText());
    }

    /** A cadastral code names the municipality in force of the shipped territory; a code that names none, nothing. */
    @Test
    void aTavolareEnumerationGivesEachParticellaTheSameDenominators() throws Exception {
        ApeDACConces conces = pratica("TAV");
        // Tavolare cadastre, particelle 1 to 2 and denominators up to 1.
        JsonNode righe = ok("POST", "riferimentiCatastali/enumeraParticelle",
                "{\"catastoTavolare\":true,\"pratica\":{\"pkid\":" + conces.getPratica().getPkid() + "},\"partDa\":1,\"partA\":2,\"denA\":1}");
        // Four rows, two for each particella.
        assertEquals(4, righe.size());
        assertEquals("2", righe.get(2).get("par").asText());
        assertTrue(righe.get(2).get("den").isNull());
        // Row index 2 is particella 2 with no denominator and index 3 has denominator 1, so each
        // particella gets the same run: none, then 1.
        assertEquals(1, righe.get(3).get("den").asLong());
    }

    @Test
    void theUrbanDataOfAPracticeAreOffWhenItsProcedureHidesTheirPanelAndTheProjectsPanel() throws Exception {
        ApeDACConces conces = pratica("URB");
        long proc = conces.getPratica().getProcedimento().getPkid();
        // The flat row links the practice, the procedure as both procedure and macro type, and the
        // concession.
        it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat flat = new it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat();
        flat.setIdPratica(conces.getPratica().getPkid());
        flat.setAppPrefix("ape");
        flat.setIdProcedimento(proc);
        flat.setIdMacrotipo(proc);
        flat.setIdConces(conces.getPkid());
        stored(flat);
        // Completion state for ape.
        new AutCFGUserSession("admin", "pra_web").put(0, "ape", "pratica_completata", "9");
        for (String pannello : new String[] { "PNL_DATURB", "PNL_DATPROG" }) {
            PraDACProcedimentiTab tab = new PraDACProcedimentiTab();
            tab.setProcedimento(conces.getPratica().getProcedimento());
            tab.setTipo(2L);
            tab.setOggetto(pannello);
            // Both panels, PNL_DATURB and PNL_DATPROG, are type-2 tabs of the procedure set not
            // visible.
            tab.setFlgVisibile(false);
            stored(tab);
        }
        // With both hidden, the practice is answered as having no urban data.
        assertFalse(ok("GET", "riferimentiCatastali/hasDatiUrbanistici/" + conces.getPratica().getPkid() + "/ape", null).get("value").asBoolean());
    }

    @Test
    void aCadastralCodeNamesItsMunicipality() throws Exception {
        // A390 names Arezzo.
        assertEquals("Arezzo", ok("GET", "riferimentiCatastali/getComuneComcat/A390", null).get("asString").asText());
        // An unknown code answers 204.
        assertEquals(204, call("GET", "riferimentiCatastali/getComuneComcat/Z999", null).statusCode());
    }

    @Test
    void theRatesTablesOfAnApplicationAreListed() throws Exception {
        it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat tabrat = new it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat();
        tabrat.setAppPrefix("apu");
        tabrat.setTabdesc("Rate oneri");
        stored(tabrat);

        // The list is asked with the bare prefix as the body.
        JsonNode list = ok("POST", "tabrat/listaTabrat", "apu");
        assertEquals(1, list.size());
        assertEquals("Rate oneri", list.get(0).get("tabdesc").asText());
    }

    @Test
    void theFirstAggregatedRowOfARateIsDeleted() throws Exception {
        it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat tabrat = stored(new it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat());
        it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg agg = new it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg();
        agg.setTabrat(tabrat);
        long pkid = stored(agg).getPkid();
        // The row is sent as number 1 with its rate table; the delete answers 200.
        assertEquals(200, call("DELETE", "tabratAgg", "{\"pkid\":" + pkid + ",\"numRiga\":1,\"tabrat\":{\"pkid\":" + tabrat.getPkid() + "}}").statusCode());
        // Afterwards reading it answers 204.
        assertEquals(204, call("GET", "tabratAgg/" + pkid, null).statusCode());
    }

    @Test
    void aNewInstalmentOfARateTakesTheNextNumberAndTheShareLeft() throws Exception {
        it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg agg = stored(new it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg());
        it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAggGg rata = new it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAggGg();
        rata.setTabratAgg(agg);
        // One instalment, number 1, at 30%.
        rata.setNumrat(1L);
        rata.setPercrat(30d);
        rata.setNgg(30L);
        stored(rata);

        JsonNode nuova = ok("GET", "tabratAggGg/addNewRataToGrid/" + agg.getPkid() + "/false", null);
        // The new one takes number 1 + 1 = 2 and the share left, 100 - 30 = 70.
        assertEquals(2, nuova.get("numrat").asLong());
        assertEquals(70, nuova.get("percrat").asDouble(), 0.0001);
    }

    @Test
    void theInspectionsOfAPracticeAreListed() throws Exception {
        ApeDACConces conces = pratica("SOP");
        it.saga.pubblici.pratiche.PraDACPraticheSopralluoghi sopralluogo = new it.saga.pubblici.pratiche.PraDACPraticheSopralluoghi();
        sopralluogo.setPratica(conces.getPratica());
        sopralluogo.setOrgsop("Polizia locale");
        stored(sopralluogo);

        // The practice's inspections are listed by its pkid.
        JsonNode list = ok("POST", "praticheSopralluoghi/listaPraticheSopralluoghi", "{\"idPratica\":" + conces.getPratica().getPkid() + "}");
        assertEquals(1, list.size());
        assertEquals("Polizia locale", list.get(0).get("orgsop").asText());
    }

    @Test
    void aProceduresNextParameterOrderFollowsTheHighest() throws Exception {
        PraDACProcedimenti procedimento = stored(new PraDACProcedimenti());
        // With no parameters the next order is 1; the plain body is parsed as a number.
        assertEquals(1, Double.parseDouble(call("GET", "procedimentiTabpar/getNewNord/" + procedimento.getPkid(), null).body()), 0.001);
    }

    @Test
    void theLocationsOfAPracticeAreListedWithTheirMunicipality() throws Exception {
        ApeDACConces conces = pratica("UBI");
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Bologna");
        it.saga.pubblici.pratiche.PraDACUbicazioni ubicazione = new it.saga.pubblici.pratiche.PraDACUbicazioni();
        ubicazione.setPratica(conces.getPratica());
        ubicazione.setComune(stored(comune));
        // The location is set at municipality precision.
        ubicazione.setPrecisione(it.saga.pubblici.pratiche.PraDACUbicazioni.PRECISIONE_COMUNE);
        stored(ubicazione);

        JsonNode list = ok("POST", "ubicazioni/listaUbicazioni", "{\"idPratica\":" + conces.getPratica().getPkid() + "}");
        assertEquals(1, list.size());
        // The municipality shows by its des.
        assertEquals("Bologna", list.get(0).get("comune").get("asString").asText());
    }

    @Test
    void theCodedTablesAProcedureMayUseAreItsApplicationsAndTheSharedOnes() throws Exception {
        // Four types: 0901 of ape, 0902 shared, 0903 of apg and G901 of ape.
        String[][] tipi = { { "ape", "0901", "Destinazioni" }, { null, "0902", "Zone" }, { "apg", "0903", "Altro" }, { "ape", "G901", "Non di procedimento" } };
        for (String[] t : tipi) {
            it.saga.pubblici.pratiche.PraDACTabellatiTipi tipo = new it.saga.pubblici.pratiche.PraDACTabellatiTipi();
            tipo.setAppPrefix(t[0]);
            tipo.setCodice(t[1]);
            tipo.setDescrizione(t[2]);
            stored(tipo);
        }

        JsonNode codici = ok("POST", "tabellatiProcedimento/listaCodiciDS", "{\"appPrefix\":\"ape\"}");
        // ape gets 0901 and the shared 0902; apg's 0903 and ape's own G901 are not offered.
        assertEquals(2, codici.size());
        // The label joins description and code with " - ".
        assertEquals("Destinazioni - 0901", codici.get(0).get("label").asText());
        // The value is the code itself.
        assertEquals("0902", codici.get(1).get("value").asText());
    }

    @Test
    void theInstalmentsOfARateAreListedByNumber() throws Exception {
        it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg agg = stored(new it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg());
        // Instalments saved as number 2 then number 1.
        for (long numero : new long[] { 2, 1 }) {
            it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAggGg rata = new it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAggGg();
            rata.setTabratAgg(agg);
            rata.setNumrat(numero);
            rata.setNgg(30L * numero);
            stored(rata);
        }

        // The list is asked with the bare pkid as the body.
        JsonNode rate = ok("POST", "tabratAgg/listaTabratAggGg", String.valueOf(agg.getPkid()));
        assertEquals(2, rate.size());
        // Listed by number, 1 comes first.
        assertEquals(1, rate.get(0).get("numrat").asLong());
    }

    @Test
    void aPracticeWithoutContributionsGetsNewTotalsNotStoredAndATariffInUseIsSaidSo() throws Exception {
        ApeDACConces conces = pratica("NOC");
        JsonNode totimp = ok("POST", "totimp/aggiornaTotimp", "{\"pratica\":{\"pkid\":" + conces.getPratica().getPkid() + "}}");
        // Without contributions the totals are answered but not stored, so there is no pkid.
        assertTrue(totimp.get("pkid").isNull());
        // The urban coefficient comes back as 1.0.
        assertEquals(1.0, totimp.get("coefurb").asDouble(), 0.001);

        ApeDACTiptar tariffa = stored(new ApeDACTiptar());
        ApeDACContri contri = new ApeDACContri();
        contri.setTarxoner(tariffa);
        stored(contri);
        // Once a charge names the tariff, it is answered as in use.
        assertEquals("true", call("GET", "tiptar/isTariffaUsata/" + tariffa.getPkid(), null).body());
    }

    /** The pkids that the search of that builder finds in the entity, for the form's data. */
    private static List<Long> found(String builder, String entity, String data) throws Exception {
        // A null user means the default one.
        return found(null, builder, entity, data);
    }

    /** The pkids that the search builder finds for the user named (null: the default user). */
    private static List<Long> found(String user, String builder, String entity, String data) throws Exception {
        // writeValueAsString turns the form data into a JSON string literal, so the server
        // receives JSON text inside a string; systemCriteria is empty.
        String body = "{\"searchParams\":{\"searchInfo\":{\"entity\":\"" + entity + "\",\"systemCriteria\":{}}},\"genericDataContainer\":"
                + SuiteTestClient.JSON.writeValueAsString(data) + "}";
        List<Long> ids = new ArrayList<>();
        // The answer is a JSON array of pkids, read as longs in order.
        client.okAs(user, "POST", builder + "/search", body).forEach(id -> ids.add(id.asLong()));
        return ids;
    }

    /** The pkids of the rows, in pkid order. */
    private static List<Long> ids(CdtDACPkBaseClass<?>... dacs) {
        // Kept in the order given, so assertEquals against found also checks the order the search
        // returns.
        List<Long> ids = new ArrayList<>();
        for (CdtDACPkBaseClass<?> dac : dacs) {
            ids.add(dac.getPkid());
        }
        return ids;
    }

    private static PraDACParametri parametro(String appPrefix, Boolean cessato, Long tipdat, PraDACParametri tabella) throws Exception {
        // A parameter of that application, ceased or not, of that data type, and inside tabella
        // when one is given.
        PraDACParametri parametro = new PraDACParametri();
        parametro.setAppPrefix(appPrefix);
        parametro.setFlgCessato(cessato);
        parametro.setTipdat(tipdat);
        parametro.setTabella(tabella);
        return stored(parametro);
    }

    /** The parameter linked to the procedure in that version, on a page of it. */
    private static void collegato(PraDACProcedimenti procedimento, PraDACParametri parametro, String versione) throws Exception {
        // Each link gets its own new page of the procedure, saved before the link points at it.
        PraDACProcedimentiTab tab = new PraDACProcedimentiTab();
        tab.setProcedimento(procedimento);
        PraDACProcedimentiParametri link = new PraDACProcedimentiParametri();
        link.setProcedimento(procedimento);
        link.setParametro(parametro);
        link.setProcedimentiTab(stored(tab));
        link.setVersione(versione);
        stored(link);
    }

    @Test
    void theInterventionsOfAPracticeAreListedByNumberWithTheirKindAndTheirUsesAreSavedAndListed() throws Exception {
        ApeDACConces conces = pratica("INT");
        // A flat row for the practice.
        it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat flat = new it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat();
        flat.setIdPratica(conces.getPratica().getPkid());
        stored(flat);
        // A configuration row for the practice's procedure.
        it.saga.pubblici.pratiche.PraDACProcedimentiPratiche config = new it.saga.pubblici.pratiche.PraDACProcedimentiPratiche();
        config.setProcedimento(conces.getPratica().getProcedimento());
        stored(config);
        new AutCFGUserSession("admin", "pra_web").put(0, "ape", "pratica_completata", "9");
        PraDACTabellati tipo = new PraDACTabellati();
        tipo.setCodice("1003");
        tipo.setDescrizione("Nuova costruzione");
        // The coded kind is linked by its pkid, not by its tipo.
        long tipope = stored(tipo).getPkid();
        ApeDACProge[] proge = new ApeDACProge[2];
        for (int i = 0; i < 2; i++) {
            proge[i] = new ApeDACProge();
            proge[i].setPratica(conces.getPratica());
            proge[i].setNumint(2L - i);
            // The first intervention is number 2 with no kind; the second is number 1 with the
            // coded kind.
            proge[i].setTipopedet(i == 1 ? tipope : null);
            proge[i] = stored(proge[i]);
        }

        JsonNode list = ok("GET", "praticheInterventi/listaPraticheInterventi/" + conces.getPratica().getPkid(), null);
        assertEquals(2, list.size());
        // Ordered by number, the second saved (1) comes first, with its kind's label.
        assertEquals(proge[1].getPkid(), list.get(0).get("pkid").asLong());
        assertEquals("Nuova costruzione", list.get(0).get("tipopedetLabel").asText());
        // Each row carries the application ape.
        assertEquals("ape", list.get(1).get("applicazione").asText());
        // A use 5 is saved for the first intervention; the answer is true.
        assertTrue(ok("POST", "praticheInterventi/desurb", "[{\"proge\":{\"pkid\":" + proge[0].getPkid() + "},\"desurb\":5,\"nord\":1}]").get("value").asBoolean());
        // It is read back for that intervention.
        assertEquals(5, ok("GET", "praticheInterventi/desurb/" + proge[0].getPkid(), null).get(0).get("desurb").asLong());
    }

    @Test
    void anAlloggioLeftWithoutVaniLosesItsTotals() throws Exception {
        ApeDACConces conces = pratica("VANI");
        ApeDACProge proge = new ApeDACProge();
        proge.setPratica(conces.getPratica());
        long intervento = stored(proge).getPkid();
        it.saga.pubblici.praticheEdilizie.dac.ApeDACAlloggi alloggio = new it.saga.pubblici.praticheEdilizie.dac.ApeDACAlloggi();
        alloggio.setPratica(conces.getPratica());
        long idAlloggio = stored(alloggio).getPkid();
        // A vano of 12.5 for the intervention and the alloggio.
        String vano = "\"proge\":{\"pkid\":" + intervento + "},\"alloggio\":{\"pkid\":" + idAlloggio + "},\"tipmis\":1,\"supu\":12.5";
        ok("POST", "praticheInterventi/vani", "[{" + vano + ",\"nord\":1}]");
        // The alloggio counts one vano.
        assertEquals(1, ok("GET", "praticheInterventi/alloggi/" + conces.getPratica().getPkid(), null).get(0).get("nvani").asLong());

        long idVano = ok("GET", "praticheInterventi/vani/" + intervento, null).get(0).get("pkid").asLong();
        // The same vano sent with crud 3 is deleted.
        ok("POST", "praticheInterventi/vani", "[{\"pkid\":" + idVano + "," + vano + ",\"crud\":3}]");
        JsonNode totali = ok("GET", "praticheInterventi/alloggi/" + conces.getPratica().getPkid(), null).get(0);
        assertEquals(0, totali.get("nvani").asLong());
        // The alloggio falls to zero vani and zero surface.
        assertEquals(0.0, totali.get("supu").asDouble());
    }

    @Test
    void theOpinionsOfAConferenceOfAPracticeWhoseProcedureHasNoMacroTypeAreFound() throws Exception {
        ApeDACConces conces = pratica("CDS");
        it.saga.pubblici.pratiche.PraDACTipologieDocumenti parere = new it.saga.pubblici.pratiche.PraDACTipologieDocumenti();
        parere.setTipo("P");
        parere.setAppPrefix("ape");
        parere.setFlgCessato(false);
        // An opinion kind of ape, in force.
        long pk = stored(parere).getPkid();
        // The practice's procedure has no parent and no idCds is passed; the kind is still
        // offered.
        assertTrue(found("sch-pareri-cds", "PraDACTipologieDocumenti", "{\"idPratica\":" + conces.getPratica().getPkid() + "}").contains(pk));
    }

    @Test
    void theNameSearchOffersThePeopleOfTheRegistryAndRefusesAFormThatIsNotJson() throws Exception {
        An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
        an1.setNominativo("Bianchi Anna");
        long pkid = stored(an1).getPkid();
        // With empty form data, the registry record is offered.
        assertTrue(found("sch-info-nominativo", "An1DACAnagrafeUnica", "{}").contains(pkid));
        // The form data "nome" is not JSON, and the search fails with 500.
        assertEquals(500, call("POST", "sch-info-nominativo/search",
                "{\"searchParams\":{\"searchInfo\":{\"entity\":\"An1DACAnagrafeUnica\"}},\"genericDataContainer\":\"nome\"}").statusCode());
    }

    @Test
    void thePackFilterSearchOffersThePeopleOfTheRegistry() throws Exception {
        An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
        an1.setNominativo("Verdi Srl");
        long pkid = stored(an1).getPkid();
        // The registry record is offered.
        assertTrue(found("sch-filtro_pack", "An1DACAnagrafeUnica", "{}").contains(pkid));
    }

    @Test
    void withoutRightsOnTheApplicationOnlyProceduresWithoutAnAclAreOffered() throws Exception {
        PraDACProcedimenti aperto = stored(new PraDACProcedimenti());
        PraDACProcedimenti riservato = new PraDACProcedimenti();
        // Only the second procedure has an ACL.
        riservato.setIdAcl(9L);
        riservato = stored(riservato);

        // As "utente", with no rights on apacl, only the open one.
        List<Long> offerti = found("utente", "search-procedimento-acl", "PraDACProcedimenti", "{\"appPrefix\":\"apacl\"}");
        assertTrue(offerti.contains(aperto.getPkid()));
        assertFalse(offerti.contains(riservato.getPkid()));
        UtrDACPermessi admin = new UtrDACPermessi();
        admin.setUtente(new AutCFGUserSession("utente", "pra_web").getLogonUser());
        admin.setAppPrefix("apacl");
        // Giving utente the admin permission on apacl makes the reserved one offered too.
        admin.setPermesso("admin");
        stored(admin);
        assertTrue(found("utente", "search-procedimento-acl", "PraDACProcedimenti", "{\"appPrefix\":\"apacl\"}").contains(riservato.getPkid()));
    }

    @Test
    void theZoningSearchOffersTheZonesAndNotTheZoningsAndNeedsTheApplication() throws Exception {
        TerDACZone zonatura = stored(new TerDACZone());
        TerDACZone zona = new TerDACZone();
        // A zone under a zoning.
        zona.setZonaPadre(zonatura);
        zona = stored(zona);

        List<Long> zone = found("sch-zonatura", "TerDACZone", "{\"appPrefix\":\"ape\"}");
        assertTrue(zone.contains(zona.getPkid()));
        // Only the zone is offered, not the zoning.
        assertFalse(zone.contains(zonatura.getPkid()));
        // With no application in the data the search fails with 500.
        assertEquals(500, call("POST", "sch-zonatura/search", "{\"searchParams\":{\"searchInfo\":{\"entity\":\"TerDACZone\"}},\"genericDataContainer\":\"{}\"}").statusCode());
    }

    @Test
    void aProcedureIsOfferedTheActiveParametersOfItsApplicationNotYetLinkedInTheVersion() throws Exception {
        PraDACProcedimenti procedimento = stored(new PraDACProcedimenti());
        PraDACParametri libero = parametro("appp", false, 1L, null);
        PraDACParametri collegato = parametro("appp", false, 1L, null);
        PraDACParametri altraVersione = parametro("appp", false, 1L, null);
        // A ceased one of appp and one of appq, neither to be offered.
        parametro("appp", true, 1L, null);
        parametro("appq", false, 1L, null);
        // One linked in version 1, the other in version 2.
        collegato(procedimento, collegato, "1");
        collegato(procedimento, altraVersione, "2");

        // For version 1: the unlinked one and the one linked only in version 2, in that order.
        assertEquals(ids(libero, altraVersione), found("sch-procedimento-parametro", "PraDACParametri",
                "{\"idProcedimento\":" + procedimento.getPkid() + ",\"appPrefix\":\"appp\",\"versione\":\"1\"}"));
    }

    @Test
    void theUsersSearchOffersTheUsersStillInService() throws Exception {
        UtrDACUtentiruoli[] righe = new UtrDACUtentiruoli[3];
        // Pairs of tipo and cessato: 1/0, 1/1, 2/0.
        long[][] tipoCessato = { { 1, 0 }, { 1, 1 }, { 2, 0 } };
        for (int i = 0; i < 3; i++) {
            righe[i] = new UtrDACUtentiruoli();
            righe[i].setTipo(tipoCessato[i][0]);
            righe[i].setCessato(tipoCessato[i][1]);
            righe[i] = stored(righe[i]);
        }

        List<Long> utenti = found("sch-utenti-ruoli", "UtrDACUtentiruoli", "{}");
        // Only tipo 1 and not ceased is offered.
        assertTrue(utenti.contains(righe[0].getPkid()));
        assertFalse(utenti.contains(righe[1].getPkid()));
        assertFalse(utenti.contains(righe[2].getPkid()));
        // a user made at sign-in is a user, active, though its request asks nothing of its user
        List<Long> dopoAccesso = found("iscritto", "sch-utenti-ruoli", "UtrDACUtentiruoli", "{}");
        // The pkid of the user with codice "iscritto" is among those offered.
        assertTrue(dopoAccesso.contains(CdtBeanBuilder.getBlg(PraBLG.class).readCollection(null, "select u.pkid from UtrDACUtentiruoli u where u.codice = ?", "iscritto").getFirstDAC()));
    }

    /** A structural report of a practice whose concession is of that application. */
    private static ApeDACDenstr denuncia(PraDACPratiche pratica, String appPrefix) throws Exception {
        // A concession of that application for the practice, saved before the report links it.
        ApeDACConces conces = new ApeDACConces();
        conces.setPratica(pratica);
        conces.setAppPrefix(appPrefix);
        ApeDACDenstr denstr = new ApeDACDenstr();
        denstr.setPratica(pratica);
        denstr.setConces(stored(conces));
        return stored(denstr);
    }

    @Test
    void aVariantMayReferToTheStructuralReportsOfOtherPracticesOfTheApplication() throws Exception {
        PraDACPratiche propria = stored(new PraDACPratiche());
        PraDACPratiche altra = stored(new PraDACPratiche());
        denuncia(propria, "apvd");
        ApeDACDenstr offerta = denuncia(altra, "apvd");
        denuncia(altra, "apve");

        // Only the other practice's apvd report: the own practice's and the apve one are left out.
        assertEquals(ids(offerta), found("sch-variante-denstr", "ApeDACDenstr", "{\"idPratica\":" + propria.getPkid() + ",\"appPrefix\":\"apvd\"}"));
    }

    @Test
    void theAdditionalDataOfAProcedureAreItsLatestVersionsActiveParametersThatAreNotFilesOrTables() throws Exception {
        PraDACProcedimenti procedimento = stored(new PraDACProcedimenti());
        PraDACParametri vecchio = parametro("apda", false, 1L, null);
        PraDACParametri dato = parametro("apda", false, 1L, null);
        // tipdat 6 for the file parameter.
        PraDACParametri file = parametro("apda", false, 6L, null);
        // A fourth parameter, never linked.
        parametro("apda", false, 1L, null);
        collegato(procedimento, vecchio, "1");
        collegato(procedimento, dato, "2");
        // vecchio in version 1; dato and file in version 2.
        collegato(procedimento, file, "2");

        // Only dato: the latest version, active and not tipdat 6, sent with -1 ids and an empty
        // versione.
        assertEquals(ids(dato), found("sch-dato-aggiuntivo-procedimento", "PraDACParametri", "{\"idMacrotipoProcedimento\":" + procedimento.getPkid()
                + ",\"appPrefix\":\"apda\",\"idTabProcedimento\":-1,\"idTabella\":-1,\"versione\":\"\"}"));
        PraDACProcedimenti senzaParametri = stored(new PraDACProcedimenti());
        // A procedure with no linked parameter is offered none.
        assertEquals(ids(), found("sch-dato-aggiuntivo-procedimento", "PraDACParametri", "{\"idMacrotipoProcedimento\":" + senzaParametri.getPkid()
                + ",\"appPrefix\":\"apda\",\"idTabProcedimento\":-1,\"idTabella\":-1,\"versione\":\"\"}"));
    }

    @Test
    void theLinkablePracticesAreTheOthersOfTheMunicipalityAndApplicationWithAnOpenProcedure() throws Exception {
        PraDACProcedimenti procedimento = new PraDACProcedimenti();
        procedimento.setAppPrefix("apcl");
        procedimento = stored(procedimento);
        PraDACProcedimenti riservato = new PraDACProcedimenti();
        riservato.setAppPrefix("apcl");
        riservato.setIdAcl(4L);
        riservato = stored(riservato);
        PraDACPratiche[] pratiche = new PraDACPratiche[4];
        // Procedure and Istat code per practice: two of the open procedure in 123, one in 456, one
        // of the reserved procedure in 123.
        Object[][] righe = { { procedimento, 123L }, { procedimento, 123L }, { procedimento, 456L }, { riservato, 123L } };
        for (int i = 0; i < 4; i++) {
            pratiche[i] = new PraDACPratiche();
            pratiche[i].setProcedimento((PraDACProcedimenti) righe[i][0]);
            ApeDACConces conces = new ApeDACConces();
            // The practice is saved before the concession links it.
            pratiche[i] = stored(pratiche[i]);
            conces.setPratica(pratiche[i]);
            conces.setComuneIstat((Long) righe[i][1]);
            stored(conces);
        }

        // Asking from practice 0 in 123 offers only practice 1; itself, the one in 456 and the
        // reserved one are left out.
        assertEquals(ids(pratiche[1]), found("sch-pratiche-collegate", "PraDACPratiche",
                "{\"idPratica\":" + pratiche[0].getPkid() + ",\"comuneIstat\":123,\"appPrefix\":\"apcl\"}"));
    }

    @Test
    void theRatesSearchOffersTheTablesOfTheApplication() throws Exception {
        ApeDACTabrat propria = new ApeDACTabrat();
        propria.setAppPrefix("aptr");
        propria = stored(propria);
        ApeDACTabrat altra = new ApeDACTabrat();
        altra.setAppPrefix("aptx");
        stored(altra);

        // Only aptr's table.
        assertEquals(ids(propria), found("sch-tabrat", "ApeDACTabrat", "{\"appPrefix\":\"aptr\"}"));
    }

    @Test
    void aPracticeIsOfferedTheActiveParametersOfItsApplicationOutsideTablesAndNotYetInserted() throws Exception {
        PraDACParametri offerto = parametro("appr", false, 1L, null);
        PraDACParametri inserito = parametro("appr", false, 1L, null);
        // A third parameter inside offerto as its table, not to be offered.
        parametro("appr", false, 1L, offerto);
        parametro("appr", true, 1L, null);

        // inserito is listed as already inserted; of the active ones outside tables, only offerto
        // remains.
        assertEquals(ids(offerto), found("sch-pratica-parametro", "PraDACParametri",
                "{\"pkidList\":[" + inserito.getPkid() + "],\"appPrefix\":\"appr\",\"versione\":\"1\"}"));
    }

    @Test
    void theDeadlineSearchOffersTheMailAndTodoRulesOfTheApplication() throws Exception {
        Ap1DACTabscadenze[] regole = new Ap1DACTabscadenze[4];
        // apsc with tipmsg 1, 2 and 3, and apsx with 1.
        Object[][] righe = { { "apsc", 1L }, { "apsc", 2L }, { "apsc", 3L }, { "apsx", 1L } };
        for (int i = 0; i < 4; i++) {
            regole[i] = new Ap1DACTabscadenze();
            regole[i].setAppPrefix((String) righe[i][0]);
            regole[i].setTipmsg((Long) righe[i][1]);
            regole[i] = stored(regole[i]);
        }

        // Only apsc's tipmsg 1 and 2.
        assertEquals(ids(regole[0], regole[1]), found("schConfigurazioneScadenze", "Ap1DACTabscadenze", "{\"appPrefix\":\"apsc\"}"));
    }

    @Test
    void theDocumentSearchOffersTheDeadlineDocumentsOfTheApplication() throws Exception {
        DocDACDocumenti[] documenti = new DocDACDocumenti[3];
        // pz with PZ_SCAD, pz with PZ_ALTRO, py with PZ_SCAD.
        String[][] righe = { { "pz", "PZ_SCAD" }, { "pz", "PZ_ALTRO" }, { "py", "PZ_SCAD" } };
        for (int i = 0; i < 3; i++) {
            DocDACTipiDocumento tipo = new DocDACTipiDocumento();
            tipo.setCodice(righe[i][1]);
            documenti[i] = new DocDACDocumenti();
            documenti[i].setAppPrefix(righe[i][0]);
            documenti[i].setTipoDocumento(stored(tipo));
            documenti[i] = stored(documenti[i]);
        }

        // Only pz with PZ_SCAD.
        assertEquals(ids(documenti[0]), found("schDocumento", "DocDACDocumenti", "{\"appPrefix\":\"pz\"}"));
    }

    @Test
    void aPracticeIsOfferedTheActiveDocumentKindsOfItsApplicationThatItsProcedureAndItsExtraDocumentsLack() throws Exception {
        PraDACProcedimenti procedimento = new PraDACProcedimenti();
        procedimento.setAppPrefix("aptd");
        procedimento = stored(procedimento);
        PraDACPratiche pratica = new PraDACPratiche();
        pratica.setProcedimento(procedimento);
        pratica = stored(pratica);
        PraDACTipologieDocumenti[] tipi = new PraDACTipologieDocumenti[5];
        for (int i = 0; i < 5; i++) {
            tipi[i] = new PraDACTipologieDocumenti();
            tipi[i].setAppPrefix("aptd");
            // Kind 4 is tipo A and kind 3 is ceased.
            tipi[i].setTipo(i == 4 ? "A" : "P");
            tipi[i].setFlgCessato(i == 3);
            tipi[i] = stored(tipi[i]);
        }
        it.saga.pubblici.pratiche.PraDACProcedimentiTipologie configurato = new it.saga.pubblici.pratiche.PraDACProcedimentiTipologie();
        configurato.setProcedimento(procedimento);
        configurato.setTipologiaDocumento(tipi[1]);
        // Kind 1 is configured on the procedure.
        stored(configurato);
        it.saga.pubblici.pratiche.PraDACPraticheDocumenti extra = new it.saga.pubblici.pratiche.PraDACPraticheDocumenti();
        extra.setPratica(pratica);
        extra.setTipologiaDocumento(tipi[2]);
        extra.setFlgExtra(true);
        // Kind 2 as an extra document of the practice.
        stored(extra);

        // Asking for tipo P offers only kind 0.
        assertEquals(ids(tipi[0]), found("sch-tipologia-documento", "PraDACTipologieDocumenti", "{\"idPratica\":" + pratica.getPkid() + ",\"tipo\":\"P\"}"));
    }

    @Test
    void theLocalisationSearchOffersTheMunicipalitiesThatALocalisationNames() throws Exception {
        TerDACComuni localizzato = stored(new TerDACComuni());
        TerDACComuni altro = stored(new TerDACComuni());
        it.saga.pubblici.praticheGenerali.dac.ApgDACLocalizzazioniDettaglio dettaglio = new it.saga.pubblici.praticheGenerali.dac.ApgDACLocalizzazioniDettaglio();
        dettaglio.setComune(localizzato);
        // Only the first municipality is named by a localisation detail.
        stored(dettaglio);

        List<Long> comuni = found("sch-localizzazione-comuni", "TerDACComuni", "{}");
        assertTrue(comuni.contains(localizzato.getPkid()));
        assertFalse(comuni.contains(altro.getPkid()));
    }

    @Test
    void theSubjectsSearchKeepsOnlyTheCleanOnesWhenAskedAndAllOtherwise() throws Exception {
        PraDACSoggetti[] soggetti = new PraDACSoggetti[2];
        soggetti[0] = new PraDACSoggetti();
        // One subject posted over HTTP with no flag set.
        soggetti[0].setPkid(ok("POST", "soggetti", "{}").get("pkid").asLong());
        soggetti[1] = new PraDACSoggetti();
        // The other is flagged to be cleaned up.
        soggetti[1].setFlgDaBonificare(true);
        soggetti[1] = stored(soggetti[1]);

        // flgDaBonificare false keeps only the first.
        List<Long> puliti = found("schtest", "PraDACSoggetti", "{\"flgDaBonificare\":false}");
        assertTrue(puliti.contains(soggetti[0].getPkid()));
        assertFalse(puliti.contains(soggetti[1].getPkid()));
        // With no filter both are offered.
        assertTrue(found("schtest", "PraDACSoggetti", "{}").containsAll(ids(soggetti)));
    }

    @Test
    void aServicesConferenceIsOfferedTheOpinionKindsOfTheApplicationThatTheProcedureLacksNotDiscardedNorAskedYet() throws Exception {
        PraDACProcedimenti macrotipo = new PraDACProcedimenti();
        macrotipo.setAppPrefix("appc");
        macrotipo = stored(macrotipo);
        PraDACProcedimenti procedimento = new PraDACProcedimenti();
        procedimento.setAppPrefix("appc");
        // The procedure sits under the macro type.
        procedimento.setProcedimentoPadre(macrotipo);
        PraDACPratiche pratica = new PraDACPratiche();
        pratica.setProcedimento(stored(procedimento));
        pratica = stored(pratica);
        PraDACTipologieDocumenti[] tipi = new PraDACTipologieDocumenti[4];
        for (int i = 0; i < 4; i++) {
            tipi[i] = new PraDACTipologieDocumenti();
            tipi[i].setAppPrefix("appc");
            tipi[i].setFlgCessato(false);
            tipi[i] = stored(tipi[i]);
        }
        it.saga.pubblici.pratiche.PraDACProcedimentiTipologie configurato = new it.saga.pubblici.pratiche.PraDACProcedimentiTipologie();
        configurato.setProcedimento(macrotipo);
        // Kind 1 is configured on the macro type, not the procedure.
        configurato.setTipologiaDocumento(tipi[1]);
        stored(configurato);
        it.saga.pubblici.pratiche.PraDACPraticheDocumenti scartato = new it.saga.pubblici.pratiche.PraDACPraticheDocumenti();
        scartato.setPratica(pratica);
        scartato.setTipologiaDocumento(tipi[2]);
        // Kind 2 as a discarded document of the practice.
        scartato.setFlgScartato(true);
        stored(scartato);
        it.saga.pubblici.pratiche.PraDACPraticheCds cds = stored(new it.saga.pubblici.pratiche.PraDACPraticheCds());
        ApeDACEparec parere = new ApeDACEparec();
        parere.setCds(cds);
        // Kind 3 already asked in the conference.
        parere.setTipologiaDocumento(tipi[3]);
        stored(parere);

        // Only kind 0 is offered.
        assertEquals(ids(tipi[0]), found("sch-pareri-cds", "PraDACTipologieDocumenti", "{\"idPratica\":" + pratica.getPkid() + ",\"idCds\":" + cds.getPkid() + "}"));
    }
}
