package it.normenix.suite.tributi.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDACLongString;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagDACPagamentiRate;
import it.saga.pubblici.pagamenti.PagDACPagamentiDettagli;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.tributi.TriDACProvvAnni;
import it.saga.pubblici.pagamenti.PagDACTipiPag;
import it.saga.pubblici.pagamenti.PagDACTipoFonteDati;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;
import it.saga.pubblici.tributi.TriDACCalcoloSottoPeriodi;
import it.saga.pubblici.tributi.TriDACCalcoloTest;
import it.saga.pubblici.tributi.TriDACCalcoloVoci;
import it.saga.pubblici.tributi.TriDACClassiSezioni;
import it.saga.pubblici.tributi.TriDACFasce;
import it.saga.pubblici.tributi.TriDACFermateBus;
import it.saga.pubblici.tributi.TriDACIstituti;
import it.saga.pubblici.tributi.TriDACLineeBus;
import it.saga.pubblici.tributi.TriDACPeriodiUsati;
import it.saga.pubblici.tributi.TriDACRelFermateIscrizioni;
import it.saga.pubblici.tributi.TriDACServizi;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.tributi.TriDACIscrizioniServizi;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACProvvTest;
import it.saga.pubblici.tributi.TriDACRelPosizioniIscrizioni;
import it.saga.pubblici.tributi.TriDACDefProprieta;
import it.saga.pubblici.tributi.TriDACEnumProprieta;
import it.saga.pubblici.tributi.TriDACRelServiziProp;
import it.saga.pubblici.tributi.TriDACValProprieta;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24Test;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.repository.RepDACLibrary;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.pagamenti.PagCalcoloRuoloConfig;
import it.saga.pubblici.pagamenti.PagDACConcRuoli;
import it.saga.pubblici.pagamenti.PagDACParametri;
import it.saga.pubblici.pagamenti.PagDACSolleciti;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24DettG5;
import it.saga.pubblici.tributi.TriDACRelTipiVoceCodTributo;
import it.saga.pubblici.tributi.TriUtil;
import it.saga.library.expressions.ExpQuery;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersDett;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersTest;
import it.saga.pubblici.tributi.TriDACRichiestaRimborso;
import it.saga.pubblici.tributi.TriRichiestaRimborsoAbstract;
import it.saga.pubblici.pagamenti.PagDACFormePag;
import it.saga.pubblici.utentiruoli.UtrDACACL;
import it.saga.pubblici.utentiruoli.UtrDACACLPermit;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** Part 014 started as the start does, each job called over HTTP on data the test puts in first. */
class TriRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("tri_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    private static HttpResponse<String> call(String method, String path, String body) throws Exception {
        return client.call(method, path, body);
    }

    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    private static long saved(String resource, String body) throws Exception {
        return ok("POST", resource, body).get("pkid").asLong();
    }

    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).save(null, dac);
    }

    @Test
    void appDescribesThePart() throws Exception {
        assertEquals("Tributi", call("GET", "app/getAppDescription", null).body());
        assertTrue(ok("GET", "app/getOpenFormActions", null).size() > 40);
    }

    @Test
    void gruppiOfAnApplication() throws Exception {
        saved("gruppi", "{\"cod\":1,\"des\":\"Gruppo ICI\",\"appPrefix\":\"ici\"}");
        saved("gruppi", "{\"cod\":1,\"des\":\"Gruppo TARI\",\"appPrefix\":\"tari\"}");

        JsonNode gruppi = ok("GET", "gruppi/getAll/ici", null);
        assertEquals(1, gruppi.size());
        assertEquals("Gruppo ICI", gruppi.get(0).get("des").asText());
    }

    @Test
    void interessiInForceOnly() throws Exception {
        saved("interessi", "{\"appPrefix\":\"imu\",\"genereInteressi\":1,\"tasso\":2.5,\"dataIni\":\"2020-01-01T00:00:00.000+0000\"}");
        saved("interessi", "{\"appPrefix\":\"imu\",\"genereInteressi\":2,\"tasso\":1.0,\"dataIni\":\"2010-01-01T00:00:00.000+0000\",\"dataFin\":\"2019-12-31T00:00:00.000+0000\"}");

        JsonNode interessi = ok("GET", "interessi/getAll/imu", null);
        assertEquals(1, interessi.size());
        assertEquals(2.5, interessi.get(0).get("tasso").asDouble());
    }

    @Test
    void motiviRettificaByApplication() throws Exception {
        saved("motiviRettifica", "{\"cod\":2,\"des\":\"Errore di calcolo\",\"appPrefix\":\"tosap\"}");
        saved("motiviRettifica", "{\"cod\":1,\"des\":\"Altro\",\"appPrefix\":\"tarsu\"}");

        JsonNode motivi = ok("POST", "motiviRettifica/ricerca", "{\"appPrefix\":\"tosap\"}");
        assertEquals(1, motivi.size());
        assertEquals("Errore di calcolo", motivi.get(0).get("des").asText());
    }

    @Test
    void motiviSospensioneByDescription() throws Exception {
        saved("motiviSospensione", "{\"des\":\"Zeta ricorso\",\"tipo\":1}");
        saved("motiviSospensione", "{\"des\":\"Alfa istanza\",\"tipo\":2}");

        JsonNode motivi = ok("GET", "motiviSospensione/getAll", null);
        assertEquals("Alfa istanza", motivi.get(0).get("des").asText());
        assertEquals("Zeta ricorso", motivi.get(motivi.size() - 1).get("des").asText());
    }

    @Test
    void desSanzioniStdSearchedByTypeInOrder() throws Exception {
        saved("desSanzioniStd", "{\"appPrefix\":\"cosap\",\"des\":\"Omesso versamento\",\"tipo\":1,\"ordinamento\":2}");
        saved("desSanzioniStd", "{\"appPrefix\":\"cosap\",\"des\":\"Omessa denuncia\",\"tipo\":1,\"ordinamento\":1}");
        saved("desSanzioniStd", "{\"appPrefix\":\"cosap\",\"des\":\"Infedele\",\"tipo\":2,\"ordinamento\":1}");

        JsonNode righe = ok("POST", "desSanzioniStd/ricerca", "{\"appPrefix\":\"cosap\",\"tipo\":1}");
        assertEquals(2, righe.size());
        assertEquals("Omessa denuncia", righe.get(0).get("des").asText());
    }

    @Test
    void maggiorazioniInForceAndNoDuplicate() throws Exception {
        saved("magg_sanz", "{\"appPrefix\":\"icp\",\"tipo\":1,\"tipoSanzione\":2,\"perc\":10.0}");

        assertEquals(10.0, ok("GET", "magg_sanz/getAll/icp", null).get(0).get("perc").asDouble());
        HttpResponse<String> doppia = call("POST", "magg_sanz", "{\"appPrefix\":\"icp\",\"tipo\":1,\"tipoSanzione\":2,\"perc\":20.0}");
        assertEquals(500, doppia.statusCode());
        assertTrue(doppia.body().contains("Maggiorazione già presente"), doppia.body());
    }

    @Test
    void istitutiListed() throws Exception {
        long pkid = saved("istituti", "{\"cod\":7,\"des\":\"Scuola Media Verdi\"}");

        JsonNode istituti = ok("GET", "istituti/getIstituti", null);
        assertTrue(istituti.findValuesAsText("des").contains("Scuola Media Verdi"));
        assertEquals(7, ok("GET", "istituti/" + pkid, null).get("cod").asInt());
    }

    @Test
    void paramRiduzioniSanzByApplicationAndKind() throws Exception {
        saved("paramRiduzioniSanz", "{\"des\":\"Ravvedimento breve\",\"appPrefix\":\"tasi\",\"tipo\":1,\"percRiduzione\":10.0}");
        saved("paramRiduzioniSanz", "{\"des\":\"Acquiescenza\",\"appPrefix\":\"tasi\",\"tipo\":2,\"percRiduzione\":33.3}");

        JsonNode righe = ok("POST", "paramRiduzioniSanz/getAll/", "{\"appPrefix\":\"tasi\",\"tipo\":2}");
        assertEquals(1, righe.size());
        assertEquals("Acquiescenza", righe.get(0).get("des").asText());
    }

    @Test
    void tipiDicAccSavedWithTheirPenalties() throws Exception {
        JsonNode tipo = ok("POST", "tipiDicAcc/sav", "{\"appPrefix\":\"ilor\",\"cod\":3,\"des\":\"Omessa dichiarazione\","
                + "\"lstSanzioni\":[{\"anno\":2020,\"perc\":100.0},{\"anno\":2021,\"perc\":120.0}]}");
        long pkid = tipo.get("pkid").asLong();

        assertEquals("Omessa dichiarazione", ok("GET", "tipiDicAcc/grid/ilor", null).get(0).get("des").asText());
        JsonNode sanzioni = ok("GET", "tipiDicAcc/sanzioni/" + pkid, null);
        assertEquals(2, sanzioni.size());
        assertEquals(120.0, sanzioni.get(1).get("perc").asDouble());
    }

    @Test
    void relTipiVoceCodTributoByCode() throws Exception {
        PagDACTipoVoci voce = new PagDACTipoVoci();
        voce.setDes("Imposta");
        voce.setCodiceTributoF24("3918");
        long tipoVoce = stored(voce).getPkid();
        saved("relTipiVoceCodTributo", "{\"codTributo\":\"3918\",\"appPrefix\":\"imu\",\"annoIni\":2020,\"tipoVoce\":{\"pkid\":" + tipoVoce + "}}");
        saved("relTipiVoceCodTributo", "{\"codTributo\":\"3944\",\"appPrefix\":\"tari\",\"annoIni\":2020,\"tipoVoce\":{\"pkid\":" + tipoVoce + "}}");
        saved("relTipiVoceCodTributo", "{\"codTributo\":\"3945\",\"appPrefix\":\"tari\",\"annoIni\":2020}");

        JsonNode righe = ok("POST", "relTipiVoceCodTributo/getAll/", "{\"codTributo\":\"3918\"}");
        assertEquals(1, righe.size());
        assertEquals("imu", righe.get(0).get("appPrefix").asText());
        assertEquals("3918", righe.get(0).get("codTributoTV").asText());
        assertTrue(ok("GET", "relTipiVoceCodTributo/getAppPrefixDataSource/", null).isArray());
        // a row with no tipoVoce is found too, without the code of one
        assertTrue(ok("POST", "relTipiVoceCodTributo/getAll/", "{\"codTributo\":\"3945\"}").get(0).get("codTributoTV").isNull());
    }

    @Test
    void proprietaPubblicheListedAndCounted() throws Exception {
        long pkid = saved("proprietaPubbliche", "{\"appPrefix\":\"tri\",\"des\":\"Numero componenti\"}");

        assertEquals("Numero componenti", ok("GET", "proprietaPubbliche/" + pkid, null).get("des").asText());
        int count = ok("POST", "proprietaPubbliche/count", null).get("value").asInt();
        assertEquals(count, ok("POST", "proprietaPubbliche/getAll", null).size());
    }

    @Test
    void zcRendicontazioniFilteredSortedAndPaged() throws Exception {
        saved("zcRendicontazioni", "{\"codiceFiscalePartitaIVA\":\"RSSMRA80A01H501U\",\"importoDelega\":50.0,\"nomeFile\":\"a.txt\"}");
        saved("zcRendicontazioni", "{\"codiceFiscalePartitaIVA\":\"RSSMRA80A01H501U\",\"importoDelega\":70.0,\"nomeFile\":\"b.txt\"}");

        JsonNode righe = ok("POST", "zcRendicontazioni/getAll", "{\"codiceFiscalePartitaIVA\":\"rssmra80a01h501u\",\"skip\":0,\"take\":1,"
                + "\"sort\":[{\"field\":\"importoDelega\",\"dir\":\"desc\"}]}");
        assertEquals(1, righe.size());
        assertEquals(70.0, righe.get(0).get("importoDelega").asDouble());
        assertEquals(500, call("POST", "zcRendicontazioni/getAll", "{\"skip\":0,\"take\":-1,\"sort\":[{\"field\":\"pkid; drop\",\"dir\":\"asc\"}]}").statusCode());
    }

    @Test
    void lineeBusWithTheirStopsAndTimes() throws Exception {
        long linea = saved("lineeBus", "{\"cod\":1,\"codice\":\"L1\",\"des\":\"Linea Nord\"}");
        long fermata = saved("fermateBus", "{\"cod\":1,\"codice\":\"F1\",\"des\":\"Piazza Roma\",\"lineaBus\":{\"pkid\":" + linea + "},"
                + "\"lstOrari\":[{\"ora\":7,\"minuto\":45}]}");

        assertTrue(ok("POST", "lineeBus/getLineeBus", null).findValuesAsText("des").contains("Linea Nord"));
        JsonNode fermate = ok("POST", "fermateBus/getFermate", "{\"lineaBus\":{\"pkid\":" + linea + "}}");
        assertEquals(1, fermate.size());
        assertEquals("Piazza Roma", fermate.get(0).get("des").asText());
        assertEquals(45, ok("GET", "fermateBus/" + fermata, null).get("lstOrari").get(0).get("minuto").asInt());
        assertEquals(1, ok("GET", "lineeBus/" + linea, null).get("lstFermate").size());
        assertEquals(204, call("GET", "fermateBus/987654", null).statusCode());
    }

    @Test
    void parametriGeneraliLoadedAfterSave() throws Exception {
        saved("parametriGenerali", "{\"iban\":\"IT60X0542811101000000123456\",\"speseNotificaRes\":5.9}");

        JsonNode parametri = ok("GET", "parametriGenerali/load", null);
        assertEquals("IT60X0542811101000000123456", parametri.get("iban").asText());
        assertEquals("tributi_library", ok("GET", "parametriGenerali/btnCreaLibreriaAction", null).get("value").asText());
        assertTrue(ok("GET", "parametriGenerali/getAvailableLibraries", null).findValuesAsText("asString2").contains("tributi_library"));
        assertTrue(ok("GET", "parametriGenerali/consideraPlicoGiacenteComeNotificato", null).get("value").asBoolean());
    }

    private static long servizio(String appPrefix, String des, Long padre, String extra) throws Exception {
        return saved("servizi", "{\"des\":\"" + des + "\",\"appPrefix\":\"" + appPrefix + "\",\"ordine\":1"
                + (padre == null ? "" : ",\"padre\":{\"pkid\":" + padre + "}") + extra + "}");
    }

    @Test
    void serviziTreeDefaultAndChecks() throws Exception {
        long radice = servizio("sdi", "Servizi scolastici", null, "");
        long mensa = servizio("sdi", "Mensa", radice, "");
        long fascia = stored(new TriDACFasce()).getPkid();
        long primaria = servizio("sdi", "Mensa primaria", mensa, ",\"fascia\":{\"pkid\":" + fascia + "}");

        JsonNode albero = ok("GET", "servizi/loadTreeServizi", null);
        JsonNode nodo = albero.get(albero.size() - 1);
        assertEquals("Servizi scolastici", nodo.get("des").asText());
        assertEquals("Mensa primaria", nodo.get("serviziFigli").get(0).get("serviziFigli").get(0).get("des").asText());
        assertEquals(primaria, ok("POST", "servizi/ricerca", "{\"appPrefix\":\"sdi\"}").get("serviziFigli").get(0).get("serviziFigli").get(0).get("pkid").asLong());

        JsonNode verifica = ok("GET", "servizi/verificaServizioDefault/" + radice, null);
        assertEquals(1, verifica.get("messages").size());
        assertTrue(verifica.get("messages").get(0).get("body").asText().contains("macro-servizio"), verifica.toString());
        long senzaFascia = servizio("sdm", "Pre-scuola", null, "");
        assertEquals(0, ok("GET", "servizi/verificaServizioDefault/" + senzaFascia, null).get("messages").size());

        assertTrue(ok("GET", "servizi/salvaServizioDefault?servizioPkid=" + mensa, null).get("value").asBoolean());
        assertEquals("Mensa", ok("GET", "servizi/loadServizioDefault", null).get("des").asText());
        assertEquals(0, ok("GET", "servizi/getTriPluginCli", null).size());
    }

    @Test
    void periodiErogatiAndProprietaOfAService() throws Exception {
        long servizio = servizio("tra", "Trasporto", null, "");
        JsonNode periodi = ok("POST", "periodiErogati/saveList", "[{\"crud\":0,\"des\":\"Anno 2025/26\",\"maxIscritti\":40,\"servizio\":{\"pkid\":" + servizio + "}}]");
        assertEquals(1, periodi.size());
        assertEquals("Anno 2025/26", ok("POST", "periodiErogati/getPeriodiErogati", "{\"pkid\":" + servizio + "}").get(0).get("des").asText());

        ok("POST", "periodiErogati/saveList", "[{\"crud\":3,\"pkid\":" + periodi.get(0).get("pkid").asLong() + "}]");
        assertEquals(0, ok("POST", "periodiErogati/getPeriodiErogati", "{\"pkid\":" + servizio + "}").size());

        ok("POST", "relServiziProp/saveList", "[{\"crud\":0,\"servizio\":{\"pkid\":" + servizio + "}}]");
        assertEquals(servizio, ok("POST", "relServiziProp/getProprietaSpecifiche", "{\"pkid\":" + servizio + "}").get(0).get("servizio").get("pkid").asLong());
    }

    @Test
    void periodiCalcoloOfAServiceNewestFirst() throws Exception {
        long servizio = servizio("nid", "Asilo nido", null, "");
        saved("gestPeriodiCalcolo", "{\"des\":\"Primo\",\"dataInizioPeriodo\":\"2024-01-01T00:00:00.000+0000\",\"servizio\":{\"pkid\":" + servizio + "}}");
        saved("gestPeriodiCalcolo", "{\"des\":\"Secondo\",\"dataInizioPeriodo\":\"2025-01-01T00:00:00.000+0000\",\"servizio\":{\"pkid\":" + servizio + "}}");

        JsonNode periodi = ok("GET", "gestPeriodiCalcolo/getPeriodiCalcolo/" + servizio, null);
        assertEquals(2, periodi.size());
        assertEquals("Secondo", periodi.get(0).get("des").asText());
    }

    @Test
    void classiSezioniOfASchoolAndTheirFilters() throws Exception {
        long scuola = saved("istituti", "{\"cod\":9,\"des\":\"Scuola Rossi\"}");
        saved("classiSezioni", "{\"progressivo\":2,\"des\":\"2A\",\"istituto\":{\"pkid\":" + scuola + "}}");
        saved("classiSezioni", "{\"progressivo\":1,\"des\":\"1A\",\"istituto\":{\"pkid\":" + scuola + "}}");

        JsonNode classi = ok("POST", "classiSezioni/getClassi", "{\"istituto\":{\"pkid\":" + scuola + "}}");
        assertEquals(2, classi.size());
        assertEquals("1A", classi.get(0).get("des").asText());

        AutCFGUserSession session = new AutCFGUserSession("admin", "tri");
        session.put(4, "tri", "DEFPROP_SEZIONI", "11");
        session.put(4, "tri", "DEFPROP_TIPI_ISTITUTI", "12");
        session.put(4, "tri", "SERVIZIO_ANNI", "13");
        assertEquals("[11,12,13]", ok("GET", "classiSezioni/getFiltri", null).toString());
    }

    @Test
    void macroServiziSearchedByDescription() throws Exception {
        saved("macroServizi", "{\"cod\":1,\"des\":\"Refezione scolastica\",\"appPrefix\":\"sdi\"}");
        saved("macroServizi", "{\"cod\":2,\"des\":\"Trasporto alunni\",\"appPrefix\":\"sdi\"}");

        JsonNode righe = ok("POST", "macroServizi/ricerca", "{\"des\":\"REFEZIONE\",\"appPrefix\":\"sdi\",\"skip\":0,\"take\":10}");
        assertEquals(1, righe.size());
        assertEquals(1, righe.get(0).get("cod").asInt());
        // the licence stand-in activates no function
        assertEquals("false", call("GET", "macroServizi/getKeyEmail", null).body());
    }

    @Test
    void testiStandardSearchedCountedAndExported() throws Exception {
        saved("testiStandard", "{\"appPrefix\":\"imu\",\"ambito\":1,\"posizione\":1,\"ordine\":1,\"testo\":\"Avviso di accertamento\",\"daAnno\":2020,\"flgLiq\":true}");
        saved("testiStandard", "{\"appPrefix\":\"imu\",\"ambito\":1,\"posizione\":2,\"ordine\":1,\"testo\":\"Vecchio testo\",\"daAnno\":2010,\"adAnno\":2015}");
        String cerca = "{\"appPrefix\":\"imu\",\"ambito\":1,\"daAnno\":2021,\"skip\":0,\"take\":10}";

        assertEquals(1, ok("POST", "testiStandard/conta", cerca).get("value").asInt());
        assertEquals("Avviso di accertamento", ok("POST", "testiStandard/ricerca", cerca).get(0).get("testo").asText());
        assertTrue(ok("GET", "testiStandard/configTestiStandard?appPrefix=imu&ambito=1", null).get("showFlgLiq").asBoolean());
        String csv = new String(java.util.Base64.getDecoder().decode(ok("POST", "testiStandard/exportTestiStandard", cerca).get("content").asText()));
        assertTrue(csv.contains("1;1;2020;;Avviso di accertamento"), csv);
    }

    @Test
    void anomalieOfCalculationsWithoutAddress() throws Exception {
        An1DACAnagrafeUnica persona = new An1DACAnagrafeUnica();
        persona.setCognome("Bianchi");
        PagDACPosizioniContabili posizione = new PagDACPosizioniContabili();
        posizione.setAnagrafica(stored(persona));
        posizione = stored(posizione);
        PubDACCalcoloTest calcolo = new PubDACCalcoloTest();
        calcolo.setPosizioneContabile(posizione);
        long pkid = stored(calcolo).getPkid();
        String query = "{\"calcTestDac\":\"PubDACCalcoloTest\",\"listPkids\":[" + pkid + "],\"tipo\":0}";

        assertEquals(1, ok("POST", "anomalieCalcTest/getCountAnomalia", query).get("value").asInt());
        assertEquals(posizione.getPkid().longValue(), ok("POST", "anomalieCalcTest/getCalcsAnomalia", "{\"skip\":0,\"take\":5,\"queryParams\":" + query + "}").get(0).get("pkid").asLong());
    }

    @Test
    void exportNidoListedNewestFirstWithTheKeyOfItsMunicipality() throws Exception {
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("Bologna");
        long bologna = stored(comune).getPkid();
        saved("exportNido", "{\"des\":\"Export 2024\",\"annoRif\":2024}");
        long ultimo = saved("exportNido", "{\"des\":\"Export 2025\",\"annoRif\":2025,\"comNas\":{\"pkid\":" + bologna + "}}");

        JsonNode export = ok("POST", "exportNido/getAll", null);
        assertEquals(ultimo, export.get(0).get("pkid").asLong());
        assertEquals(bologna, export.get(0).get("comNas").get("pkid").asLong());
        assertEquals(export.size(), ok("POST", "exportNido/count", null).get("value").asInt());
    }

    @Test
    void impF24DettG9SearchedByCodeAndYears() throws Exception {
        saved("impF24DettG9", "{\"codiceFiscale\":\"VRDLGU70B02F205X\",\"annoRif\":2022,\"tipoOperazione\":\"A\",\"codEnte\":1,\"importoDebito\":100.0}");
        saved("impF24DettG9", "{\"codiceFiscale\":\"VRDLGU70B02F205X\",\"annoRif\":2019,\"tipoOperazione\":\"A\",\"importoDebito\":80.0}");
        saved("impF24DettG9", "{\"codiceFiscale\":\"NRIPLA60C03L219Y\",\"annoRif\":2022,\"tipoOperazione\":\"A\",\"importoDebito\":50.0}");

        JsonNode righe = ok("POST", "impF24DettG9/ricerca", "{\"codiceFiscale\":\"VRDLGU70B02F205X\",\"dallAnno\":2020,\"allAnno\":2023}");
        assertEquals(1, righe.size());
        assertEquals(100.0, righe.get(0).get("importoDebito").asDouble());
        assertEquals(2, ok("POST", "impF24DettG9/ricerca", "{\"codiceFiscale\":\"  \",\"dallAnno\":2022}").size());
    }

    private static String base64(String text) {
        return java.util.Base64.getEncoder().encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    @Test
    void paramPostelXlsSavedWithFieldsImportedAndExported() throws Exception {
        long layout = ok("POST", "paramPostelXls/salva", "{\"cod\":1,\"des\":\"Avvisi\",\"appPrefix\":\"tarip\","
                + "\"listaCampi\":[{\"ordine\":2,\"campo\":\"CAP\",\"valore\":\"cap\"},{\"ordine\":1,\"campo\":\"NOME\",\"valore\":\"nominativo\"}]}").get("pkid").asLong();
        assertEquals("Avvisi", ok("GET", "paramPostelXls/getParamPostelXls/tarip", null).get(0).get("des").asText());
        assertEquals("NOME", ok("GET", "paramPostelXls/getCampi/" + layout, null).get(0).get("campo").asText());

        JsonNode campi = ok("POST", "paramPostelXls/importa", "{\"crud\":0,\"documentName\":\"t.txt\",\"content\":\"" + base64("ORDINE|CAMPO|VALORE\n3|VIA|indirizzo\n") + "\"}");
        assertEquals(3, campi.get(0).get("ordine").asInt());
        assertEquals("indirizzo", campi.get(0).get("valore").asText());
        HttpResponse<String> errata = call("POST", "paramPostelXls/importa", "{\"crud\":0,\"content\":\"" + base64("ORDINE|CAMPO|VALORE\n3|VIA\n") + "\"}");
        assertEquals(500, errata.statusCode());
        assertTrue(errata.body().contains("numero di campi errato"), errata.body());

        String export = new String(java.util.Base64.getDecoder().decode(ok("POST", "paramPostelXls/esporta", campi.toString()).get("content").asText()));
        assertTrue(export.contains("3|VIA|indirizzo"), export);
        JsonNode documento = ok("POST", "paramPostelXls/insertDocument", "{\"documentName\":\"lettera.docx\",\"content\":\"" + base64("x") + "\"}");
        assertTrue(ok("POST", "paramPostelXls/deleteDocument", documento.toString()).get("value").asBoolean());
    }

    @Test
    void periodiCalcoloSearchedTheirCalculationsListedDeletedAndRun() throws Exception {
        long fascia = stored(new TriDACFasce()).getPkid();
        long servizio = servizio("sdc", "Refezione infanzia", null, ",\"fascia\":{\"pkid\":" + fascia + "}");
        long periodo = saved("periodiCalcolo", "{\"des\":\"Gennaio\",\"servizio\":{\"pkid\":" + servizio + "}}");
        assertEquals(periodo, ok("POST", "periodiCalcolo/getPeriodiCalcolo", "{\"servizio\":\"infanzia\",\"skip\":0,\"take\":10}").get(0).get("pkid").asLong());

        An1DACAnagrafeUnica persona = new An1DACAnagrafeUnica();
        persona.setCognome("Neri");
        persona = stored(persona);
        PagDACPosizioniContabili posizione = new PagDACPosizioniContabili();
        posizione.setAnagrafica(persona);
        posizione.setCodice("PC-7");
        TriDACIscrizioniServizi iscrizione = new TriDACIscrizioniServizi();
        iscrizione.setAnagrafica(persona);
        TriDACRelPosizioniIscrizioni rel = new TriDACRelPosizioniIscrizioni();
        rel.setPosizioneContabile(stored(posizione));
        rel.setIscrizione(stored(iscrizione));
        TriDACCalcoloTest calcolo = new TriDACCalcoloTest();
        calcolo.setPeriodoCalcolo(CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(null, new TriDACPeriodiCalcolo(), periodo));
        calcolo.setIdRelIscrPosCont(stored(rel).getPkid());
        calcolo.setFlgStato(TriDACCalcoloTest.STATO_VALIDO);
        TriDACCalcoloSottoPeriodi sotto = new TriDACCalcoloSottoPeriodi();
        sotto.setTestata(stored(calcolo));
        TriDACCalcoloVoci voce = new TriDACCalcoloVoci();
        voce.setSottoPeriodo(stored(sotto));
        voce.setImporto(42.5);
        stored(voce);

        JsonNode calcoli = ok("GET", "periodiCalcolo/getCalcoli/" + periodo + "/1", null);
        assertEquals(1, calcoli.size());
        assertEquals("PC-7", calcoli.get(0).get("nrPosizioneContabile").asText());
        assertEquals(42.5, calcoli.get(0).get("importo").asDouble());
        assertEquals(0, ok("GET", "periodiCalcolo/getCalcoli/" + periodo + "/2", null).size());

        assertTrue(ok("GET", "periodiCalcolo/elimina/" + periodo + "/1", null).get("value").asBoolean());
        assertEquals(0, ok("GET", "periodiCalcolo/getCalcoli/" + periodo + "/1", null).size());
        assertTrue(ok("GET", "periodiCalcolo/calcolo/" + periodo + "/1", null).get("value").asBoolean());
        assertTrue(ok("GET", "periodiCalcolo/" + periodo, null).get("dataCalcolo").isNumber());
        assertEquals("Febbraio", ok("POST", "periodiCalcolo/saveList", "[{\"crud\":0,\"des\":\"Febbraio\",\"servizio\":{\"pkid\":" + servizio + "}}]").get(0).get("des").asText());
    }

    @Test
    void lineeBusTotalsOfTheEnrolledBySchoolAndLine() throws Exception {
        TriDACServizi servizio = new TriDACServizi();
        servizio.setDes("Scuolabus");
        servizio = stored(servizio);
        new AutCFGUserSession("admin", "tri").put(4, "tri", "SERVIZIO_ANNI", servizio.getPkid().toString());
        An1DACAnagrafeUnica alunno = new An1DACAnagrafeUnica();
        alunno.setCognome("Gialli");
        alunno = stored(alunno);
        TriDACIscrizioniServizi iscrizione = new TriDACIscrizioniServizi();
        iscrizione.setAnagrafica(alunno);
        iscrizione.setServizio(servizio);
        iscrizione = stored(iscrizione);
        TriDACIstituti scuola = new TriDACIstituti();
        scuola.setDes("Scuola Blu");
        TriDACClassiSezioni classe = new TriDACClassiSezioni();
        classe.setIstituto(stored(scuola));
        TriDACPeriodiUsati periodo = new TriDACPeriodiUsati();
        periodo.setIscrizione(iscrizione);
        periodo.setClasseSezione(stored(classe));
        periodo.setDataInizio(new java.util.Date(0));
        stored(periodo);
        TriDACLineeBus linea = new TriDACLineeBus();
        linea.setDes("Linea Sud");
        TriDACFermateBus fermata = new TriDACFermateBus();
        fermata.setLineaBus(stored(linea));
        TriDACRelFermateIscrizioni sale = new TriDACRelFermateIscrizioni();
        sale.setIscrizioneServizio(iscrizione);
        sale.setFermataBus(stored(fermata));
        sale.setDataIni(new java.util.Date(0));
        sale.setFlgCessato(false);
        stored(sale);

        JsonNode totali = ok("POST", "lineeBus/loadTotali", String.valueOf(System.currentTimeMillis()));
        assertEquals("[[\"Scuola Blu\",\"Linea Sud\",\"1\",\"1\"]]", totali.toString());
    }

    /** The pkids that the search of that builder finds in the entity, for the form's data. */
    private static String search(String builder, String entity, String data) throws Exception {
        return search(null, builder, entity, data);
    }

    /** The same search, for the user named (null: the default user). */
    private static String search(String user, String builder, String entity, String data) throws Exception {
        return client.okAs(user, "POST", builder + "/search", "{\"searchParams\":{\"searchInfo\":{\"entity\":\"" + entity + "\"}},\"genericDataContainer\":"
                + SuiteTestClient.JSON.writeValueAsString(data) + "}").toString();
    }

    @Test
    void searchesOfOfficesMailingsBulkCriteriaAndMacroServices() throws Exception {
        OrgDACOrganigramma ufficio = new OrgDACOrganigramma();
        ufficio.setTipo(7L);
        long pkUfficio = stored(ufficio).getPkid();
        stored(new OrgDACOrganigramma());
        assertEquals("[" + pkUfficio + "]", search("searchfunzioneresp", "OrgDACOrganigramma", "{\"tipo\":\"7\"}"));

        TriDACSpedizioni ruolo = new TriDACSpedizioni();
        ruolo.setAppPrefix("coa");
        ruolo.setTipoSpedizione(TriDACSpedizioni._TIPO_SPEDIZIONE_RUOLO_COATTIVO);
        long pkRuolo = stored(ruolo).getPkid();
        TriDACSpedizioni insoluti = new TriDACSpedizioni();
        insoluti.setAppPrefix("coa");
        insoluti.setTipoSpedizione(TriDACSpedizioni._TIPO_SPEDIZIONE_INSOLUTI);
        stored(insoluti);
        assertEquals("[" + pkRuolo + "]", search("sch-spedizione-coattivo", "TriDACSpedizioni", "{\"appPrefix\":\"coa\",\"ruoloValorizzato\":false,\"withDocs\":false}"));

        An1DACAnagrafeUnica pagante = new An1DACAnagrafeUnica();
        pagante.setCognome("Viola");
        pagante = stored(pagante);
        PagDACPagamenti pagamento = new PagDACPagamenti();
        pagamento.setAppPrefix("paf");
        pagamento.setAnagrafe(pagante);
        stored(pagamento);
        assertEquals("[" + pagante.getPkid() + "]", search("sch-query-massa", "An1DACAnagrafeUnica", "{\"queryContext\":\"it.saga.pubblici.pubblicheAffissioni.PafVersamentiQueryContext\","
                + "\"criteriaCod\":\"anagrafe\",\"appPrefix\":\"paf\",\"group\":\"versamenti\",\"index\":0}"));

        saved("macroServizi", "{\"cod\":9,\"des\":\"Non visibile\",\"appPrefix\":\"sdx\"}");
        // the user holds no permission macroservizi_view: no macro-service is seen
        assertEquals("[]", search("utente", "sch-macroservizio", "TriDACMacroServizi", "{\"appPrefix\":\"sdx\"}"));
    }

    @Test
    void periodiUsatiOfOneEnrolment() throws Exception {
        TriDACIscrizioniServizi iscrizione = stored(new TriDACIscrizioniServizi());
        TriDACPeriodiUsati periodo = new TriDACPeriodiUsati();
        periodo.setIscrizione(iscrizione);
        periodo.setDataInizio(new java.util.Date(0));
        long pkPeriodo = stored(periodo).getPkid();
        TriDACPeriodiUsati altro = new TriDACPeriodiUsati();
        altro.setIscrizione(stored(new TriDACIscrizioniServizi()));
        stored(altro);

        JsonNode periodi = ok("POST", "periodiUsati/ricerca", "{\"pkidIscrizione\":" + iscrizione.getPkid() + "}");
        assertEquals(1, periodi.size());
        assertEquals(pkPeriodo, periodi.get(0).get("pkid").asLong());
    }

    @Test
    void periodiUsatiSavedWithTheEnrolmentUnlessInvalid() throws Exception {
        long pkIscrizione = stored(new TriDACIscrizioniServizi()).getPkid();
        String periodo = "{\"iscrizione\":{\"pkid\":" + pkIscrizione + "},\"idIscrizioneServizio\":" + pkIscrizione + ",\"dataInizio\":";
        // a period that ends before it starts is an error, and nothing is saved
        JsonNode errore = ok("POST", "periodiUsati/saveList", "[" + periodo + "86400000,\"dataFine\":0}]");
        assertTrue(errore.toString().contains("finisce prima di iniziare"), errore.toString());
        // two periods that overlap are a warning: validateAndSave stops on it, saveList saves them
        String sovrapposti = "[" + periodo + "0}," + periodo + "1000}]";
        assertTrue(ok("POST", "periodiUsati/validateAndSave", sovrapposti).toString().contains("sovrapposti"));
        String search = "{\"pkidIscrizione\":" + pkIscrizione + "}";
        assertEquals(0, ok("POST", "periodiUsati/ricerca", search).size());
        ok("POST", "periodiUsati/saveList", sovrapposti);
        assertEquals(2, ok("POST", "periodiUsati/ricerca", search).size());
    }

    @Test
    void relFermateIscrizioniActiveOnTheDaySavedAndPrinted() throws Exception {
        TriDACServizi servizio = new TriDACServizi();
        servizio.setDes("Trasporto");
        servizio = stored(servizio);
        An1DACAnagrafeUnica alunno = new An1DACAnagrafeUnica();
        alunno.setCognome("Neri");
        TriDACIscrizioniServizi iscrizione = new TriDACIscrizioniServizi();
        iscrizione.setAnagrafica(stored(alunno));
        iscrizione.setServizio(servizio);
        iscrizione = stored(iscrizione);
        TriDACPeriodiUsati periodo = new TriDACPeriodiUsati();
        periodo.setIscrizione(iscrizione);
        periodo.setDataInizio(new java.util.Date(0));
        stored(periodo);
        TriDACLineeBus linea = new TriDACLineeBus();
        linea.setDes("Linea Est");
        TriDACFermateBus fermata = new TriDACFermateBus();
        fermata.setLineaBus(stored(linea));
        fermata = stored(fermata);
        String fermataIscritto = "{\"iscrizioneServizio\":{\"pkid\":" + iscrizione.getPkid() + "},\"fermataBus\":{\"pkid\":" + fermata.getPkid()
                + "},\"flgCessato\":";
        ok("POST", "relFermateIscrizioni/saveList", "[" + fermataIscritto + "false,\"dataIni\":0}," + fermataIscritto + "true,\"dataIni\":0}]");
        assertEquals(2, ok("POST", "relFermateIscrizioni/ricerca", "{\"pkidIscrizione\":" + iscrizione.getPkid() + "}").size());

        // on the day only the stop not ceased is active
        String giorno = "{\"servizio\":{\"pkid\":" + servizio.getPkid() + "},\"dataRif\":" + System.currentTimeMillis() + ",\"type\":1}";
        JsonNode attive = ok("POST", "relFermateIscrizioni/getList", giorno);
        assertEquals(1, attive.size());
        assertEquals(false, attive.get(0).get("flgCessato").asBoolean());

        RptDACReportLink link = new RptDACReportLink();
        link.setAppPrefix("tri");
        link.setName("fruitori_trasporto");
        link.setReportName("Fruitori");
        stored(link);
        assertEquals("fruitori_trasporto.txt", ok("POST", "relFermateIscrizioni/getList/Fruitori", giorno).get("documentName").asText());
    }

    private static TriDACIscrizioniServizi iscritto(TriDACServizi servizio, String nominativo) throws Exception {
        An1DACAnagrafeUnica persona = new An1DACAnagrafeUnica();
        persona.setNominativo(nominativo);
        TriDACIscrizioniServizi iscrizione = new TriDACIscrizioniServizi();
        iscrizione.setAnagrafica(stored(persona));
        iscrizione.setServizio(servizio);
        return stored(iscrizione);
    }

    private static TriDACDefProprieta proprieta(String des, long tipoDato) throws Exception {
        TriDACDefProprieta proprieta = new TriDACDefProprieta();
        proprieta.setDescrizione(des);
        proprieta.setTipoDato(tipoDato);
        return stored(proprieta);
    }

    private static TriDACServizi servizio(String des) throws Exception {
        TriDACServizi servizio = new TriDACServizi();
        servizio.setDes(des);
        return stored(servizio);
    }

    @Test
    void valProprietaOfTheEnrolmentsManagedSavedAndListed() throws Exception {
        long dieta = proprieta("Dieta", 1).getPkid();
        TriDACEnumProprieta vegetariana = new TriDACEnumProprieta();
        vegetariana.setDes("Vegetariana");
        vegetariana.setIdDefProprieta(dieta);
        vegetariana = stored(vegetariana);
        TriDACEnumProprieta celiaca = new TriDACEnumProprieta();
        celiaca.setDes("Celiaca");
        celiaca.setIdDefProprieta(dieta);
        stored(celiaca);
        TriDACServizi servizio = servizio("Refezione");
        TriDACIscrizioniServizi neri = iscritto(servizio, "Neri");
        iscritto(servizio, "Bianchi");
        PagDACPosizioniContabili posizione = new PagDACPosizioniContabili();
        An1DACAnagrafeUnica genitore = new An1DACAnagrafeUnica();
        genitore.setNominativo("Rossi");
        posizione.setAnagrafica(stored(genitore));
        TriDACRelPosizioniIscrizioni paga = new TriDACRelPosizioniIscrizioni();
        paga.setPosizioneContabile(stored(posizione));
        paga.setIscrizione(neri);
        stored(paga);

        assertEquals("Celiaca", ok("GET", "valProprieta/retrieveCombo/" + dieta, null).get(0).get("asString").asText());
        assertEquals(1, ok("GET", "valProprieta/retrieveTipoDato/" + dieta, null).get("value").asInt());
        String filtro = "{\"servizio\":{\"pkid\":" + servizio.getPkid() + "},\"proprieta\":{\"pkid\":" + dieta + ",\"asString\":\"Dieta\"}}";
        // each enrolment gets a row, a new one while it has no value
        JsonNode righe = ok("POST", "valProprieta/getListManage", filtro);
        assertEquals(2, righe.size());
        assertTrue(righe.get(0).get("pkid").isNull());
        assertEquals("Neri", righe.get(0).get("an1").asText());
        // with tipoDato 1 the value saved is the enumerated one that idEnumProprieta names
        ((ObjectNode) righe.get(0)).put("idEnumProprieta", vegetariana.getPkid());
        JsonNode salvate = ok("POST", "valProprieta/salva/1", "[" + righe.get(0) + "]");
        assertEquals("Vegetariana", salvate.get(0).get("enumProprieta").get("asString").asText());

        JsonNode lista = ok("POST", "valProprieta/getList", filtro);
        assertEquals(1, lista.size());
        assertEquals("Vegetariana", lista.get(0).get("valore").asText());
        assertEquals("Rossi", lista.get(0).get("intestatario").asText());
        String stampa = new String(java.util.Base64.getDecoder().decode(ok("POST", "valProprieta/stampa", filtro).get("content").asText()));
        assertTrue(stampa.contains("proprieta=Dieta") && stampa.contains("Neri: Vegetariana"), stampa);
        new AutCFGUserSession("admin", "tri_web").put(4, "tri", "DEFPROP_SEZIONI", "" + dieta);
        assertEquals(dieta, ok("GET", "valProprieta/loadInitialCriterio", null).get("value").asLong());
    }

    @Test
    void valProprietaListedInTheirRangeAsTheGridShowsThem() throws Exception {
        long quota = proprieta("Quota", 2).getPkid();
        TriDACServizi servizio = servizio("Nido");
        TriDACIscrizioniServizi verdi = iscritto(servizio, "Verdi");
        TriDACPeriodiUsati periodo = new TriDACPeriodiUsati();
        periodo.setIscrizione(verdi);
        periodo.setDataInizio(new java.util.Date(0));
        stored(periodo);
        String valore = "{\"crud\":0,\"defProprieta\":{\"pkid\":" + quota + "},\"iscrizioneServizio\":{\"pkid\":";
        ok("POST", "valProprieta/salva/2", "[" + valore + verdi.getPkid() + "},\"valoreNumerico\":5.0,\"dataIni\":0,\"dataFin\":86400000},"
                + valore + verdi.getPkid() + "},\"valoreNumerico\":5.25,\"dataIni\":172800000},"
                + valore + iscritto(servizio, "Gialli").getPkid() + "},\"valoreData\":43200000,\"dataIni\":0}]");
        String filtro = "{\"servizio\":{\"pkid\":" + servizio.getPkid() + "},\"proprieta\":{\"pkid\":" + quota + "},\"dataIni\":0,\"dataFin\":3600000";

        // a whole number loses its decimals, a date reads dd-MM-yyyy; the later value is out of range
        JsonNode primoGiorno = ok("POST", "valProprieta/getList", filtro + "}");
        assertEquals("5", primoGiorno.get(0).get("valore").asText());
        assertEquals("01-01-1970", primoGiorno.get(1).get("valore").asText());
        assertEquals(2, primoGiorno.size());
        assertEquals("5.25", ok("POST", "valProprieta/getList", filtro.replace("3600000", "259200000").replace("\"dataIni\":0", "\"dataIni\":259200000") + "}").get(0).get("valore").asText());
        // filtering by the calendar keeps only the enrolments with a period used in the range
        assertEquals(1, ok("POST", "valProprieta/getList", filtro + ",\"flgFiltra\":true}").size());
    }

    @Test
    void valProprietaTreeAndCombosFollowTheServiceAcl() throws Exception {
        UtrDACACL lista = stored(new UtrDACACL());
        UtrDACACLPermit apre = new UtrDACACLPermit();
        apre.setIdACL(lista.getPkid());
        apre.getPermesso().setAppPrefix("tri");
        apre.getPermesso().setNome("servizi_view");
        stored(apre);
        UtrDACPermessi permesso = new UtrDACPermessi();
        permesso.setUtente(new AutCFGUserSession("utente", "tri_web").getLogonUser());
        permesso.setAppPrefix("tri");
        permesso.setPermesso("servizi_view");
        stored(permesso);
        TriDACFasce radice = stored(new TriDACFasce());
        TriDACFasce figlia = new TriDACFasce();
        figlia.setIdPadre(radice.getPkid());
        figlia = stored(figlia);
        TriDACServizi visibile = servizio("Scuolabus ACL");
        visibile.setIdAcl(lista.getPkid());
        visibile.setFascia(radice);
        visibile = stored(visibile);
        TriDACServizi figlio = servizio("Scuolabus andata");
        figlio.setPadre(visibile);
        stored(figlio);
        TriDACRelServiziProp chiesta = new TriDACRelServiziProp();
        chiesta.setServizio(visibile);
        chiesta.setDefProprieta(proprieta("Zona", 3));
        stored(chiesta);
        TriDACValProprieta diFascia = new TriDACValProprieta();
        diFascia.setIdFascia(figlia.getPkid());
        diFascia.setDefProprieta(proprieta("Km", 2));
        stored(diFascia);

        // the properties that the service asks and those valued in its band's tree, by name
        JsonNode combo = client.okAs("utente", "GET", "valProprieta/loadCombo/" + visibile.getPkid(), null);
        assertEquals("[Km, Zona]", combo.findValuesAsText("asString").toString());
        JsonNode albero = client.okAs("utente", "POST", "valProprieta/caricaTree", "Scuolabus ACL");
        assertEquals("Scuolabus andata", albero.get(0).get("sons").get(0).get("asString").asText());
        // a service whose list the user may not see: no properties, no branches under it
        TriDACServizi nascosto = servizio("Scuolabus riservato");
        nascosto.setFascia(radice);
        nascosto.setIdAcl(stored(new UtrDACACL()).getPkid());
        nascosto = stored(nascosto);
        assertEquals(204, client.callAs("utente", "GET", "valProprieta/loadCombo/" + nascosto.getPkid(), null).statusCode());
        assertEquals(0, client.okAs("utente", "POST", "valProprieta/caricaTree", "Scuolabus riservato").get(0).path("sons").size());
    }

    @Test
    void fileimportConfigOfTheF24AndTheFilesHandedToTheProject() throws Exception {
        PagDACTipoFonteDati fonte = new PagDACTipoFonteDati();
        fonte.setDes("Agenzia delle Entrate");
        fonte.setCod(7L);
        fonte = stored(fonte);
        PagDACTipiPag incasso = new PagDACTipiPag();
        incasso.setDes("Modello F24");
        incasso.setCod("F24");
        incasso.setEu("E");
        stored(incasso);
        PagDACTipiPag uscita = new PagDACTipiPag();
        uscita.setDes("Mandato");
        uscita.setEu("U");
        stored(uscita);

        // called from no application: every operation, permission granted
        JsonNode config = ok("GET", "fileimport/getImportFileConfigICI/f24/null", null);
        assertTrue(config.get("tipiFonteDati").findValuesAsText("asString").contains("Agenzia delle Entrate [7]"));
        assertTrue(config.get("tipiPagamento").findValuesAsText("asString").contains("Modello F24 [F24]"));
        assertTrue(!config.get("tipiPagamento").findValuesAsText("asString").toString().contains("Mandato"));
        assertEquals(3, config.get("operazioni").size());
        assertTrue(config.get("userHasPermissionOrIsAdministrator").asBoolean());

        String upload = "{\"projectName\":\"TriPRGImpF24.xml\",\"tipoFonteDati\":" + fonte.getPkid() + ",\"operazione\":2,\"upload\":[{\"crud\":0,\"documentName\":\"";
        assertEquals("true", call("POST", "fileimport/startImportICI", upload + "f24.txt\",\"content\":\"" + base64("F24 riga\n") + "\"}]}").body());
        java.util.List<RepDACDocument> trasferiti = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).readCollection(null,
                "select d from RepDACDocument d where d.documentName = ?", new Object[] {"TriPRGImpF24.xml_1.zip"}).getList();
        java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(trasferiti.get(0).getContent()));
        assertEquals("f24.txt", zip.getNextEntry().getName());
        assertEquals("File: f24.txt", trasferiti.get(0).getDocumentDescription());

        // the files of the F24 import are a supply: an F24 entered in it is listed as it is counted
        TriDACImpF24Test fornitura = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).readFirstElement(null,
                new CdtReadCollectionParams("select t from TriDACImpF24Test t where t.ideFile = ?", new Object[] {"File: f24.txt"}));
        long f24 = ok("POST", "impF24Vers", "{\"impF24Test\":{\"pkid\":" + fornitura.getPkid() + "},\"codiceFiscale\":\"VRDGPP80A01H501U\"}").get("pkid").asLong();
        ok("POST", "impF24VersDett", "{\"impF24VersTest\":{\"pkid\":" + f24 + "},\"codTributo\":\"3918\",\"annoRif\":2024,\"importoDebito\":60}");
        String ricerca = "{\"codiceFiscale\":\"vrdgpp\",\"skip\":0,\"take\":10}";
        assertEquals(1, ok("POST", "impF24Vers/getListCount", ricerca).get("value").asInt());
        assertEquals(60.0, ok("POST", "impF24Vers/ricercaCompleta", ricerca).get(0).get("importoDebitoTotale").asDouble());
    }

    @Test
    void fileimportOfAnApplicationWithoutInstalmentsAndOfAFileNotOfTheLayout() throws Exception {
        JsonNode config = client.okAs("utente", "GET", "fileimport/getImportFileConfigICI/F24/tosap", null);
        // no instalment of the application: the payments can only be registered
        assertEquals(false, config.get("hasRata").asBoolean());
        assertEquals(2, config.get("operazioni").get(0).get("pkid").asLong());
        assertEquals(1, config.get("operazioni").size());
        assertEquals(2, config.get("tipiEsecuzione").size());
        assertEquals(false, config.get("userHasPermissionOrIsAdministrator").asBoolean());
        PagDACDocTestata documento = new PagDACDocTestata();
        documento.setAppPrefix("tarsu");
        PagDACOpzioniPag opzione = new PagDACOpzioniPag();
        opzione.setDocTestata(stored(documento));
        PagDACRate rata = new PagDACRate();
        rata.setOpzionePag(stored(opzione));
        stored(rata);
        assertEquals(3, ok("GET", "fileimport/getImportFileConfigICI/f24/tarsu", null).get("operazioni").size());
        // another kind of import lists the sources only
        assertTrue(ok("GET", "fileimport/getImportFileConfigICI/null/null", null).get("operazioni").isNull());

        // a NUL byte is not of the layout: that file is refused, the good one goes on
        String file = "{\"crud\":0,\"documentName\":\"";
        HttpResponse<String> esito = call("POST", "fileimport/startImportICI", "{\"projectName\":\"TriPRGImpG9.xml\",\"upload\":["
                + file + "rotto.txt\",\"content\":\"" + base64("A\u0000B\n") + "\"}," + file + "buono.txt\",\"content\":\"" + base64("AB\n") + "\"}]}");
        assertTrue(esito.statusCode() >= 400 && esito.body().contains("rotto.txt sembra non essere conforme") && esito.body().contains("msgAltriFilesOK"), esito.body());
        assertEquals(1, CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(null,
                "select count(d) from RepDACDocument d where d.documentName = ?", new Object[] {"TriPRGImpG9.xml_1.zip"}));
    }

    private static TriDACSpedizioni spedizione(String appPrefix, long cod, String des, TriDACSpedizioni padre) throws Exception {
        TriDACSpedizioni spedizione = new TriDACSpedizioni();
        spedizione.setAppPrefix(appPrefix);
        spedizione.setCod(cod);
        spedizione.setDes(des);
        spedizione.setTipoSpedizione(4);
        spedizione.setPadre(padre);
        spedizione.setRadice(padre == null ? null : padre.getRadice() == null ? padre : padre.getRadice());
        return stored(spedizione);
    }

    @Test
    void spedizioniCustomOfAnApplicationFoundCountedAndPaged() throws Exception {
        spedizione("icp", 1, "Rimborsi 2024", null);
        spedizione("icp", 2, "Rimborsi 2025", null);
        spedizione("icp", 3, "Solleciti 2025", null);
        spedizione("tosap", 1, "Rimborsi 2025", null);

        JsonNode rimborsi = ok("POST", "spedizioniCustom/getList", "{\"appPrefix\":\"icp\",\"des\":\"rimborsi\",\"take\":-1}");
        assertEquals("[Rimborsi 2024, Rimborsi 2025]", rimborsi.findValuesAsText("des").toString());
        assertEquals(2, ok("POST", "spedizioniCustom/getListCount", "{\"appPrefix\":\"icp\",\"des\":\"rimborsi\"}").get("value").asInt());
        assertEquals(1, ok("POST", "spedizioniCustom/getListCount", "{\"appPrefix\":\"icp\",\"cod\":3}").get("value").asInt());
        // the caller's order, a page of one row after the first
        JsonNode pagina = ok("POST", "spedizioniCustom/getList", "{\"appPrefix\":\"icp\",\"skip\":1,\"take\":1,\"sort\":[{\"field\":\"cod\",\"dir\":\"desc\"}]}");
        assertEquals("[Rimborsi 2025]", pagina.findValuesAsText("des").toString());
    }

    @Test
    void spedizioniCustomRefundsListedAndPrintedWithTheirTotals() throws Exception {
        TriDACSpedizioni prima = spedizione("iscop", 1, "Rimborsi ICI", null);
        TriDACSpedizioni seconda = spedizione("iscop", 2, "Rimborsi ICI bis", prima);
        An1DACAnagrafeUnica rossi = new An1DACAnagrafeUnica();
        rossi.setNominativo("Rossi Anna");
        PagDACFormePag bonifico = new PagDACFormePag();
        bonifico.setDes("Bonifico");
        bonifico.setCoordinateIBAN("IT60X0542811101000000123456");
        TriDACRichiestaRimborso richiesta = new TriDACRichiestaRimborso();
        richiesta.setAppPrefix("ici");
        richiesta.setSpedizione(seconda);
        richiesta.setContribuente(stored(rossi));
        richiesta.setFormaPagamento(stored(bonifico));
        richiesta.setAnno(2023);
        richiesta.setImposta(100.0);
        richiesta.setInteressi(2.55);
        richiesta.setImportoRimborsato(50.0);
        stored(richiesta);

        // the missing sums count as 0; what is left is the total less what was refunded
        JsonNode righe = ok("POST", "spedizioniCustom/getListElencoRimborsi", "{\"pkid\":" + seconda.getPkid() + ",\"applicazione\":\"ici\"}");
        assertEquals(1, righe.size());
        assertEquals("Rossi Anna", righe.get(0).get("nominativoContrib").asText());
        assertEquals(102.55, righe.get(0).get("totale").asDouble());
        assertEquals(52.55, righe.get(0).get("daRimborsare").asDouble());
        assertEquals("IT60X0542811101000000123456", righe.get(0).get("iban").asText());
        assertEquals(0, ok("POST", "spedizioniCustom/getListElencoRimborsi", "{\"pkid\":" + seconda.getPkid() + ",\"applicazione\":\"imu\"}").size());
        String stampa = new String(java.util.Base64.getDecoder().decode(
                ok("POST", "spedizioniCustom/stampa", "{\"pkid\":" + seconda.getPkid() + ",\"applicazione\":\"ici\"}").get("content").asText()));
        assertTrue(stampa.startsWith("tri.rimborsi.elenco_rimborsi") && stampa.contains("spedizione=" + seconda.getPkid()), stampa);

        assertEquals("4", call("GET", "spedizioniCustom/getTipoSpedizionePadre/" + prima.getPkid(), null).body());
        // only a mailing in a chain has a root
        assertEquals(prima.getPkid().longValue(), ok("GET", "spedizioniCustom/getRadice/" + seconda.getPkid(), null).get("pkid").asLong());
        assertEquals(204, call("GET", "spedizioniCustom/getRadice/" + prima.getPkid(), null).statusCode());
        assertEquals("Delibera di Giunta", ok("GET", "spedizioniCustom/loadCmbTipoAtto", null).get(0).get("asString").asText());

        TriRichiestaRimborsoAbstract parametri = new TriRichiestaRimborsoAbstract();
        parametri.setAppPrefix("ici");
        parametri.setNomeColonnaCustom("IMPORTO_EXTRA");
        stored(parametri);
        assertEquals("Importo_extra", ok("GET", "spedizioniCustom/getColumnName/ici", null).get("value").asText());
        assertEquals(204, call("GET", "spedizioniCustom/getColumnName/tosap", null).statusCode());
    }

    private static void rigaF24(TriDACImpF24VersTest versamento, String appPrefix, Integer stato, PagDACPagamenti pagamento) throws Exception {
        TriDACImpF24VersDett riga = new TriDACImpF24VersDett();
        riga.setImpF24VersTest(versamento);
        riga.setAppPrefix(appPrefix);
        riga.setStato(stato);
        riga.setPagamento(pagamento);
        stored(riga);
    }

    private static TriDACImpF24VersTest versamentoF24(String toDoUid, boolean concluso) throws Exception {
        TriDACImpF24Test fornitura = new TriDACImpF24Test();
        fornitura.setToDoUid(toDoUid);
        fornitura.setFlgImportBonConcluso(concluso);
        TriDACImpF24VersTest versamento = new TriDACImpF24VersTest();
        versamento.setImpF24Test(stored(fornitura));
        return stored(versamento);
    }

    @Test
    void importF24UtilsEndOfImportMessagesByApplication() throws Exception {
        TriDACImpF24VersTest versamento = versamentoF24("todo-f24", true);
        rigaF24(versamento, "imu", TriDACImpF24VersDett.STATO_DA_ELABORARE, stored(new PagDACPagamenti()));
        rigaF24(versamento, "imu", TriDACImpF24VersDett.STATO_ESCLUSO, null);
        rigaF24(versamento, "tari", TriDACImpF24VersDett.STATO_DA_ELABORARE, null);

        // imu: every line not left out is paid, the supply concluded; tari: a line is left to register
        JsonNode fine = ok("GET", "importF24Utils/todo-f24/messaggioFineImport", null);
        assertEquals("[imu, tari]", fine.get("lstMsg").findValuesAsText("appPrefix").toString());
        assertTrue(fine.get("lstMsg").get(0).toString().contains("attivitaConclusa"), fine.toString());
        assertTrue(fine.get("lstMsg").get(1).toString().contains("datiDaRegistrare"), fine.toString());
        assertEquals(false, fine.get("wkfCompleted").asBoolean());
        assertTrue(fine.get("impF24Test").get("pkid").isNumber());

        // a supply whose import is not concluded yet
        rigaF24(versamentoF24("todo-f24-bis", false), "imu", TriDACImpF24VersDett.STATO_DA_ELABORARE, stored(new PagDACPagamenti()));
        JsonNode inCorso = ok("GET", "importF24Utils/todo-f24-bis/messaggioFineImport", null);
        assertTrue(inCorso.toString().contains("impToComplete"), inCorso.toString());
        // a task with no supply: nothing to say, the workflow is done
        assertEquals(true, ok("GET", "importF24Utils/todo-vuoto/messaggioFineImport", null).get("wkfCompleted").asBoolean());
    }

    private static long rigaF24(TriDACImpF24VersTest versamento, Integer anno, double debito, PagDACDocTestata documento) throws Exception {
        TriDACImpF24VersDett riga = new TriDACImpF24VersDett();
        riga.setImpF24VersTest(versamento);
        riga.setAppPrefix("imu");
        riga.setAnnoRif(anno);
        riga.setImportoDebito(debito);
        riga.setImportoCredito(0.5);
        riga.setDocTestata(documento);
        return stored(riga).getPkid();
    }

    @Test
    void impF24VersDettOfAPaymentCorrectedAndRegisteredByGroup() throws Exception {
        An1DACAnagrafeUnica bianchi = new An1DACAnagrafeUnica();
        bianchi.setNominativo("Bianchi Luca");
        bianchi.setCodiceFiscale("BNCLCU80C15H501X");
        bianchi.setDataNascita(new java.util.GregorianCalendar(1980, 2, 15).getTime());
        TriDACImpF24VersTest versamento = versamentoF24("todo-dett", true);
        versamento.setAnagrafica(stored(bianchi));
        versamento = stored(versamento);
        PagDACDocTestata avviso = new PagDACDocTestata();
        avviso.setRiscossioneIndiretta(true);
        avviso = stored(avviso);
        long acconto = rigaF24(versamento, 2024, 100.0, avviso);
        long saldo = rigaF24(versamento, 2024, 50.0, avviso);
        long altroAnno = rigaF24(versamento, 2023, 30.0, avviso);
        long senzaDocumento = rigaF24(versamento, 2022, 10.0, null);

        JsonNode righe = ok("POST", "impF24VersDett/ricercaDettagli", "" + versamento.getPkid());
        assertEquals(4, righe.size());
        assertEquals("Bianchi Luca - 15/03/1980 - CF.BNCLCU80C15H501X", righe.get(0).get("anagrafica").asText());
        assertEquals("1", call("POST", "impF24VersDett/" + altroAnno + "/modificaStatoPuntuale", "2").body());
        assertEquals("1", call("POST", "impF24VersDett/" + senzaDocumento + "/modificaDati", "{\"codTributo\":\"3918\",\"annoRif\":2021}").body());
        assertTrue(ok("POST", "impF24VersDett/isRiscossioneIndiretta", "" + avviso.getPkid()).get("value").asBoolean());

        // only a line linked to a document, not left out, can be registered
        assertEquals("false", call("POST", "impF24VersDett/puoRegistrareIlPagamento", "" + senzaDocumento).body());
        assertEquals("false", call("POST", "impF24VersDett/puoRegistrareIlPagamento", "" + altroAnno).body());
        assertEquals("true", call("POST", "impF24VersDett/" + versamento.getPkid() + "/registraPagamentoSingolo", "" + acconto).body());
        // the lines of the same year are paid together, debits less credits
        JsonNode dopo = ok("POST", "impF24VersDett/ricercaDettagli", "" + versamento.getPkid());
        java.util.Map<Long, JsonNode> perPkid = new java.util.HashMap<>();
        dopo.forEach(r -> perPkid.put(r.get("pkid").asLong(), r));
        long pagamento = perPkid.get(acconto).get("pagamento").get("pkid").asLong();
        assertEquals(pagamento, perPkid.get(saldo).get("pagamento").get("pkid").asLong());
        assertTrue(perPkid.get(altroAnno).get("pagamento").isNull());
        assertEquals("2021", perPkid.get(senzaDocumento).get("annoRif").asText());
        assertEquals(149.0, CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(null, new PagDACPagamenti(), pagamento).getImporto());
        assertEquals("false", call("POST", "impF24VersDett/puoRegistrareIlPagamento", "" + acconto).body());
    }

    @Test
    void impF24VersDettAnInstalmentAndAPlainLineOfTheYearArePaidTogether() throws Exception {
        TriDACImpF24VersTest versamento = stored(versamentoF24("todo-rata", true));
        PagDACDocTestata avviso = stored(new PagDACDocTestata());
        long prima = rigaF24(versamento, 2024, 60.0, avviso);
        TriDACImpF24VersDett rata = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(null, new TriDACImpF24VersDett(), rigaF24(versamento, 2024, 40.0, avviso));
        rata.setRateazione("0102");
        stored(rata);

        assertEquals("true", call("POST", "impF24VersDett/" + versamento.getPkid() + "/registraPagamentoSingolo", "" + prima).body());
        JsonNode righe = ok("POST", "impF24VersDett/ricercaDettagli", "" + versamento.getPkid());
        assertEquals(righe.get(0).get("pagamento").get("pkid").asLong(), righe.get(1).get("pagamento").get("pkid").asLong());
    }

    private static TriDACImpF24VersDett rigaF24(TriDACImpF24VersTest versamento, String appPrefix, String codTributo, double debito, String ocr) throws Exception {
        TriDACImpF24VersDett riga = new TriDACImpF24VersDett();
        riga.setImpF24VersTest(versamento);
        riga.setAppPrefix(appPrefix);
        riga.setCodTributo(codTributo);
        riga.setAnnoRif(2024);
        riga.setImportoDebito(debito);
        riga.setIdentificativoOperazione(ocr);
        riga.setDataRipartizione(new java.util.Date(0));
        riga.setProgRipartizione(1);
        riga.setCodEnte(7);
        return stored(riga);
    }

    @Test
    void impF24VersOfASupplySearchedCountedAndCorrected() throws Exception {
        An1DACAnagrafeUnica rossi = new An1DACAnagrafeUnica();
        rossi.setNominativo("Rossi Mario");
        rossi = stored(rossi);
        TriDACImpF24VersTest conAnagrafica = versamentoF24("todo-vers", true);
        conAnagrafica.setAnagrafica(rossi);
        conAnagrafica = stored(conAnagrafica);
        TriDACImpF24VersTest senzaAnagrafica = new TriDACImpF24VersTest();
        senzaAnagrafica.setImpF24Test(conAnagrafica.getImpF24Test());
        senzaAnagrafica = stored(senzaAnagrafica);
        rigaF24(conAnagrafica, "ici", "3918", 100.0, null);
        rigaF24(conAnagrafica, "ici", "3918", 20.0, null);
        rigaF24(senzaAnagrafica, "tasi", "3958", 5.0, null);
        ok("POST", "impF24VersDett", "{\"impF24VersTest\":{\"pkid\":" + senzaAnagrafica.getPkid()
                + "},\"codTributo\":\"3925\",\"annoRif\":2024,\"importoDebito\":60,\"appPrefix\":\"tasi\",\"progRiga\":2,\"flgStatale\":true}");
        String importazione = "{\"importazione\":{\"pkid\":" + conAnagrafica.getImpF24Test().getPkid() + "},\"skip\":0,\"take\":10";

        JsonNode versamenti = ok("POST", "impF24Vers/ricercaCompleta", importazione + "}");
        assertEquals(2, versamenti.size());
        assertEquals(120.0, versamenti.findValue("importoDebitoTotale").asDouble());
        assertEquals(1, ok("POST", "impF24Vers/getListCount", importazione + ",\"collegamentoAnagrafica\":1}").get("value").asInt());
        assertEquals(1, ok("POST", "impF24Vers/getListCount", importazione + ",\"applicazione\":\"tasi\"}").get("value").asInt());
        assertEquals(2, ok("POST", "impF24Vers/ricercaCodiciTributo", importazione + ",\"applicazione\":\"ici\"}").size());
        assertEquals(4, ok("POST", "impF24Vers/getListDettCount", importazione + "}").get("value").asInt());
        // the line of a state tax keeps its kind and its order
        JsonNode statali = ok("POST", "impF24Vers/ricercaCodiciTributo", importazione + ",\"tipoImposta\":2}");
        assertEquals(1, statali.size());
        assertEquals(2, statali.get(0).get("progRiga").asInt());

        assertEquals("1", call("POST", "impF24Vers/" + conAnagrafica.getPkid() + "/modificaNotePuntuale", "verificato").body());
        assertEquals("1", call("POST", "impF24Vers/" + senzaAnagrafica.getPkid() + "/modificaAnagraficaPuntuale", "" + rossi.getPkid()).body());
        assertEquals(0, ok("POST", "impF24Vers/getListCount", importazione + ",\"collegamentoAnagrafica\":1}").get("value").asInt());
        assertEquals("verificato", ok("GET", "impF24Vers/" + conAnagrafica.getPkid(), null).get("noteOperatore").asText());

        // the applications of the lines are offered; the licence grants no payment of taxes
        JsonNode init = ok("POST", "impF24Vers/initF24Vers", "ici");
        assertTrue(init.get("comboApp").findValuesAsText("value").containsAll(java.util.List.of("ici", "tasi")));
        assertEquals(false, init.get("permessi").get("pagaTributo").asBoolean());
        assertEquals("false", call("POST", "impF24Vers/hasRata", "ici").body());
        String siatel = ok("POST", "impF24Vers/createSiatelEncQuery", importazione + "}").get("value").asText();
        assertTrue(java.util.Arrays.asList(((ExpQuery) TriUtil.decodeObject(siatel)).getParams()).contains(conAnagrafica.getImpF24Test().getToDoUid()));
    }

    @Test
    void impF24VersLinesGivenTheirApplicationLinkedRegisteredAndCredited() throws Exception {
        TriDACImpF24VersTest versamento = versamentoF24("todo-massiva", true);
        rigaF24(versamento, "icp", "3918", 100.0, "OCR123");
        TriDACImpF24VersDett senzaApp = rigaF24(versamento, null, "3999", 40.0, null);
        TriDACRelTipiVoceCodTributo codice = new TriDACRelTipiVoceCodTributo();
        codice.setCodTributo("3999");
        codice.setAppPrefix("tares");
        stored(codice);
        PagDACDocTestata avviso = new PagDACDocTestata();
        avviso.setAppPrefix("icp");
        PagDACOpzioniPag opzione = new PagDACOpzioniPag();
        opzione.setDocTestata(stored(avviso));
        PagDACRate rata = new PagDACRate();
        rata.setOpzionePag(stored(opzione));
        rata.setCodiceOcr("OCR");
        rata.setCodiceCcOcr("123");
        rata.setTotEmesso(100.0);
        rata = stored(rata);
        TriDACImpF24DettG5 g5 = new TriDACImpF24DettG5();
        g5.setImpF24Test(versamento.getImpF24Test());
        g5.setDataRipartizione(new java.util.Date(0));
        g5.setProgRipartizione(1);
        g5.setCodEnte(7);
        g5.setDataAccredito(new java.util.Date(86400000L * 3));
        stored(g5);
        String importazione = "{\"importazione\":{\"pkid\":" + versamento.getImpF24Test().getPkid() + "},\"skip\":0,\"take\":10";

        // the tax code tells the application of a line that has none
        assertTrue(ok("POST", "impF24Vers/calcolaAppPrefix", "false").get("value").asInt() >= 1);
        assertEquals("tares", CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(null, new TriDACImpF24VersDett(), senzaApp.getPkid()).getAppPrefix());
        // link by the operation code and amount, then register
        JsonNode esito = ok("POST", "impF24Vers/eseguiOperazioneMassiva", importazione + ",\"applicazione\":\"icp\",\"operazioneMassiva\":3}");
        assertTrue(esito.toString().contains("opCompletata"), esito.toString());
        JsonNode riga = ok("POST", "impF24Vers/ricercaCodiciTributo", importazione + ",\"applicazione\":\"icp\"}").get(0);
        assertEquals(rata.getPkid().longValue(), riga.get("rata").get("pkid").asLong());
        assertTrue(riga.get("pagamento").get("pkid").isNumber());
        // a paid line stays linked; a payment linked to an instalment is not deleted
        assertTrue(ok("POST", "impF24Vers/scollegaRateNonPagate", importazione + "}").toString().contains("num=0"));
        assertEquals(0, ok("POST", "impF24Vers/eliminaPagamentiNonAssociati", importazione + "}").get("value").asInt());
        // the G5 record gives both lines their day of credit, and the one payment its day of accounting
        JsonNode g5Esito = ok("POST", "impF24Vers/trovaDataAccreditoDaiG5", null);
        assertTrue(g5Esito.toString().contains("nDateAcc=2") && g5Esito.toString().contains("nDateContab=1"), g5Esito.toString());
    }

    @Test
    void assegnazioneRuoloCoattivoOfTheRemindedDocumentsByAccessList() throws Exception {
        UtrDACACL ufficio = new UtrDACACL();
        ufficio.setAppPrefix("iscop");
        ufficio.setDescription("Ufficio tributi");
        ufficio = stored(ufficio);
        TriDACMacroServizi macroServizio = new TriDACMacroServizi();
        macroServizio.setIdAcl(ufficio.getPkid());
        macroServizio = stored(macroServizio);
        TriDACSpedizioni coattivo = spedizione("iscop", 1, "Coattivo ISCOP", null);
        An1DACAnagrafeUnica rossi = new An1DACAnagrafeUnica();
        rossi.setNominativo("Rossi Ugo");
        rossi = stored(rossi);
        PagDACDocTestata sollecitato = new PagDACDocTestata();
        sollecitato.setAppPrefix("iscop");
        sollecitato.setDes("Avviso ISCOP 2024");
        sollecitato.setAnagrafica(rossi);
        sollecitato.setTotEmesso(100.0);
        sollecitato.setRiscossioneIndiretta(false);
        sollecitato.setMacroServizio(macroServizio);
        sollecitato.setCausale(stored(new PagDACCausali()));
        sollecitato = stored(sollecitato);
        PagDACOpzioniPag opzione = new PagDACOpzioniPag();
        opzione.setDocTestata(sollecitato);
        opzione.setPredefinita(true);
        PagDACRate rata = new PagDACRate();
        rata.setOpzionePag(stored(opzione));
        rata.setDataScadenza(new java.util.Date(0));
        rata.setTotEmesso(100.0);
        stored(rata);
        PagDACSolleciti sollecito = new PagDACSolleciti();
        sollecito.setDocumentoSollecito(sollecitato);
        sollecito.setAppPrefix("iscop");
        sollecito.setAnagrafica(rossi);
        sollecito.setNumSollecito(1);
        stored(sollecito);
        PagDACDocTestata giaAssegnato = new PagDACDocTestata();
        giaAssegnato.setAppPrefix("iscop");
        giaAssegnato.setAnagrafica(rossi);
        giaAssegnato.setRiscossioneIndiretta(false);
        giaAssegnato.setMacroServizio(macroServizio);
        giaAssegnato.setSpedizioneCoattivo(coattivo);
        giaAssegnato.setCausale(sollecitato.getCausale());
        stored(giaAssegnato);
        String ricerca = "{\"appPrefix\":\"iscop\",\"isRimozione\":false,\"tipoDocumento\":\"S\",\"dataScadenzaMax\":" + System.currentTimeMillis();

        // the reminded document, unpaid and past due, not in a mailing yet
        assertEquals(1, ok("POST", "assegnazioneRuoloCoattivo/docCoattivo/count", ricerca + "}").get("value").asInt());
        assertEquals(0, ok("POST", "assegnazioneRuoloCoattivo/docCoattivo/count", ricerca + ",\"idAcl\":-1}").get("value").asInt());
        JsonNode trovati = ok("POST", "assegnazioneRuoloCoattivo/docCoattivo", "{\"params\":" + ricerca + ",\"idAcl\":" + ufficio.getPkid()
                + "},\"paginationParams\":{\"skip\":0,\"take\":10}}");
        assertEquals("Avviso ISCOP 2024", trovati.get(0).get("des").asText());
        assertEquals(sollecitato.getPkid().longValue(), trovati.get(0).get("pkid").asLong());

        String assegna = "{\"appPrefix\":\"iscop\",\"spedizione\":{\"pkid\":" + coattivo.getPkid() + ",\"asString\":\"Coattivo ISCOP\"},\"lstPkid\":["
                + sollecitato.getPkid() + "],\"isProvvedimenti\":false,\"isRimozione\":";
        assertTrue(ok("POST", "assegnazioneRuoloCoattivo/assegnaDocFromList", assegna + "false}").get("value").asBoolean());
        assertEquals(2, ok("GET", "assegnazioneRuoloCoattivo/docAssegnati/count/" + coattivo.getPkid(), null).get("value").asInt());
        assertEquals(2, ok("POST", "assegnazioneRuoloCoattivo/docAssegnati/" + coattivo.getPkid(), "{\"skip\":0,\"take\":10}").size());
        assertEquals(0, ok("POST", "assegnazioneRuoloCoattivo/docCoattivo/count", ricerca + "}").get("value").asInt());
        assertEquals(false, ok("GET", "assegnazioneRuoloCoattivo/isAssegnazioneDocInCorso/" + coattivo.getPkid(), null).get("value").asBoolean());
        assertEquals(macroServizio.getPkid().longValue(), ok("GET", "assegnazioneRuoloCoattivo/lstMacroServizi/" + coattivo.getPkid(), null).get(0).get("pkid").asLong());
        assertEquals("Ufficio tributi", ok("GET", "assegnazioneRuoloCoattivo/lstAcl/iscop/" + coattivo.getPkid(), null).get(0).get("label").asText());
        assertEquals(0, ok("GET", "assegnazioneRuoloCoattivo/lstComuni/" + coattivo.getPkid(), null).size());
        // an application with access lists asks for one
        assertEquals("Ufficio tributi", ok("GET", "assegnazioneRuoloCoattivo/aclDs/iscop", null).get(0).get("label").asText());
        assertTrue(ok("GET", "assegnazioneRuoloCoattivo/isAclObbligatoria/iscop", null).get("value").asBoolean());
        assertEquals(false, ok("GET", "assegnazioneRuoloCoattivo/isAclObbligatoria/tosap", null).get("value").asBoolean());
        assertEquals(0, ok("POST", "assegnazioneRuoloCoattivo/countCambioOpzioneFromList", assegna + "true}").get("value").asInt());
        // taken off again
        assertTrue(ok("POST", "assegnazioneRuoloCoattivo/assegnaDocFromList", assegna + "true}").get("value").asBoolean());
        assertEquals(1, ok("GET", "assegnazioneRuoloCoattivo/docAssegnati/count/" + coattivo.getPkid(), null).get("value").asInt());
    }

    private static PagDACDocTestata documentoCoattivo(TriDACSpedizioni spedizione, An1DACAnagrafeUnica anagrafica) throws Exception {
        PagDACDocTestata documento = new PagDACDocTestata();
        documento.setAppPrefix("icp");
        documento.setSpedizioneCoattivo(spedizione);
        documento.setAnagrafica(stored(anagrafica));
        return stored(documento);
    }

    @Test
    void generazioneRuoloCoattivoOfAMailingItsAnomaliesAndTheChoicesKept() throws Exception {
        TriDACSpedizioni spedizione = spedizione("ruoli", 9, "Coattivo 2025", null);
        TerDACComuni roma = new TerDACComuni();
        roma.setCodiceCatastale("H501");
        roma.setCap("00100");
        roma = stored(roma);
        TerDACAccessi accesso = new TerDACAccessi();
        accesso.setComune(roma);
        accesso.setDesLocalitaPostale("Roma");
        An1DACRecapiti casa = new An1DACRecapiti();
        casa.setFlgResidenza(true);
        casa.setAccesso(stored(accesso));
        An1DACAnagrafeUnica completa = new An1DACAnagrafeUnica();
        completa.setNominativo("Verdi Anna");
        completa.setFisicaGiuridica("F");
        completa.setCodiceFiscale("VRDNNA80A41H501U");
        completa.setCtlCodiceFiscale(0);
        completa.setSesso(2);
        completa.setDataNascita(new java.util.Date(0));
        completa.setComuneNascita(roma);
        completa.setResidenza(stored(casa));
        documentoCoattivo(spedizione, completa);
        An1DACAnagrafeUnica incompleta = new An1DACAnagrafeUnica();
        incompleta.setNominativo("Neri Luca");
        incompleta.setFisicaGiuridica("F");
        long documento = documentoCoattivo(spedizione, incompleta).getPkid();

        // no fiscal code, sex, birth date, nor any address: four anomalies of the one document
        JsonNode anomalie = ok("POST", "generazioneRuoloCoattivo/anomalie", "{\"pkidSpedizione\":" + spedizione.getPkid() + ",\"tipoFlusso\":1,\"withCodiciBilancio\":false}");
        assertEquals("[0, 3, 4, 6]", anomalie.findValuesAsText("anomalia").toString());
        assertEquals(documento, anomalie.get(0).get("documento").get("pkid").asLong());

        PagDACParametri parametri = new PagDACParametri();
        parametri.setCodEnteImpositore(4321L);
        stored(parametri);
        stored(new RepDACLibrary());
        String genera = "{\"appPrefix\":\"icp\",\"spedizione\":{\"pkid\":" + spedizione.getPkid() + "},\"descrizione\":\"Ruolo ICP 2025\",\"calcoloInteressi\":1,\"flgUsaCodBilancio\":false,\"tipoFlusso\":";
        // a flow to the collection agent needs the act of the mailing
        HttpResponse<String> senzaAtto = call("POST", "generazioneRuoloCoattivo/genera", genera + "3}");
        assertTrue(senzaAtto.statusCode() >= 400 && senzaAtto.body().contains("eSpedCoattivoSenzaDatiAtto"), senzaAtto.body());
        JsonNode ruolo = ok("POST", "generazioneRuoloCoattivo/genera", genera + "2}");
        assertEquals("Ruolo ICP 2025", ruolo.get("asString").asText());
        PagDACConcRuoli salvato = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(null, new PagDACConcRuoli(), ruolo.get("pkid").asLong());
        // the RIS flow calculates the interest as the collection agent does, whatever was chosen
        assertEquals(PagCalcoloRuoloConfig.CALCOLO_INTERESSI_CNC, salvato.getCalcoloInteressi());
        assertEquals(ruolo.get("pkid").asLong(), CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(null, new PagDACDocTestata(), documento).getRuolo().getPkid().longValue());
        // one roll a mailing
        assertTrue(call("POST", "generazioneRuoloCoattivo/genera", genera + "2}").body().contains("errRuoloAssociato"));

        JsonNode scelte = ok("GET", "generazioneRuoloCoattivo/defaultParams", null);
        assertEquals(2, scelte.get("tipoFlusso").asInt());
        assertEquals(false, scelte.get("flgUsaCodBilancio").asBoolean());
        assertEquals(4321L, scelte.get("codiceEnteImpositore").asLong());
    }

    private static CmnDACLongString testo(String value) throws Exception {
        CmnDACLongString testo = new CmnDACLongString();
        testo.setValue(value);
        return stored(testo);
    }

    @Test
    void badgesOfAProvvedimentoCountItsMotivationsAndHeirs() throws Exception {
        TriDACProvvTest provv = new TriDACProvvTest();
        provv.setTxtMotivazione1(testo("Omessa denuncia"));
        provv.setTxtMotivazione2(testo(""));
        provv = stored(provv);
        TriDACProvvTest erede = new TriDACProvvTest();
        erede.setProvvEreditato(provv);
        stored(erede);
        String json = "{\"pkid\":" + provv.getPkid() + ",\"additionalsParams\":{\"appPrefix\":\"tri\"}}";

        // an empty text counts as no motivation
        assertEquals(1, ok("POST", "accentratoreProvvedimento/badge/motivazioni", json).get("value").asInt());
        assertEquals(1, ok("POST", "accentratoreProvvedimento/badge/eredi", json).get("value").asInt());
        // without the app whose provvedimenti they are, no badge is counted
        assertTrue(call("POST", "accentratoreProvvedimento/badge/eredi", "{\"pkid\":" + provv.getPkid() + "}").statusCode() >= 400);
    }

    @Test
    void rimborsiSavedToHandleSuspendedAndSearched() throws Exception {
        An1DACAnagrafeUnica verdi = stored(persona("Verdi Luca"));
        String richiesta = "{\"appPrefix\":\"imu\",\"contribuente\":{\"pkid\":" + verdi.getPkid() + "},\"annoImposta\":2023,\"importoRichiesto\":120.5,\"stato\":2}";
        long pkid = ok("POST", "rimborsi/salva-nuova-richiesta-rimborso", richiesta).get("value").asLong();

        // saved to be handled (0) whatever state it was sent with, then suspended with why it waits
        String cerca = "{\"appPrefix\":\"imu\",\"anagrafica\":{\"pkid\":" + verdi.getPkid() + "},\"sort\":[],\"skip\":0,\"take\":10}";
        JsonNode righe = ok("POST", "rimborsi/ricerca", cerca);
        assertEquals(1, righe.size());
        assertEquals(0, righe.get(0).get("stato").asInt());
        assertEquals(2023, righe.get(0).get("annoImposta").asInt());
        // the subject's badge warns while a request is to be handled, and says how many
        String badge = "{\"pkid\":" + verdi.getPkid() + ",\"additionalsParams\":{\"appPrefix\":\"tari\",\"appPrefixArray\":[\"imu\",\"tari\"]}}";
        JsonNode daGestire = ok("POST", "rimborsi/badgeSoggetto", badge).get("value");
        assertEquals("WARNING", daGestire.get("status").asText());
        assertTrue(daGestire.get("desStatus").asText().endsWith(" (1)"));
        assertTrue(ok("POST", "rimborsi/" + pkid + "/sospendi", "{\"desAttesa\":\"Manca l'IBAN\"}").get("value").asBoolean());
        JsonNode gestito = ok("POST", "rimborsi/badgeSoggetto", badge).get("value");
        assertEquals(1, gestito.get("number").asInt());
        assertTrue(gestito.get("status").isNull());
        assertEquals(1, ok("POST", "rimborsi/conta", "{\"appPrefix\":\"imu\",\"stato\":3}").get("value").asInt());
        assertEquals(0, ok("POST", "rimborsi/conta", "{\"appPrefix\":\"tari\",\"stato\":3}").get("value").asInt());
    }

    @Test
    void rimborsiRefusedThenRestoredWithTheirAmounts() throws Exception {
        TriDACRichiestaRimborso richiesta = new TriDACRichiestaRimborso();
        richiesta.setAppPrefix("icp");
        richiesta.setContribuente(stored(persona("Neri Ada")));
        richiesta.setStato(0);
        richiesta.setImposta(100.0);
        richiesta.setInteressi(5.5);
        richiesta.setSanzioni(10.0);
        richiesta.setImportoRimborsato(40.0);
        long pkid = stored(richiesta).getPkid();

        // refundable: the sums (115.5); left: less what was refunded (75.5)
        JsonNode importi = ok("GET", "rimborsi/" + pkid + "/riepilogo-importi", null);
        assertEquals(115.5, importi.get("importoRimborsabile").asDouble());
        assertEquals(75.5, importi.get("importoDaRimborsare").asDouble());

        ok("POST", "rimborsi/" + pkid + "/respingi", "{\"dataEsito\":\"2024-03-01T00:00:00.000+0000\"}");
        TriDACRichiestaRimborso respinta = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(null, new TriDACRichiestaRimborso(), pkid);
        assertEquals(2, respinta.getStato());
        assertTrue(respinta.getDataEsito() != null);
        ok("POST", "rimborsi/" + pkid + "/ripristina", null);
        TriDACRichiestaRimborso ripristinata = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(null, new TriDACRichiestaRimborso(), pkid);
        assertEquals(0, ripristinata.getStato());
        assertEquals(null, ripristinata.getDataEsito());
        // an unknown request is not restored
        assertTrue(call("POST", "rimborsi/987654/ripristina", null).statusCode() >= 400);
    }

    @Test
    void rimborsiInterestSplitOverTheRatesInForce() throws Exception {
        saved("interessi", "{\"appPrefix\":\"tosap\",\"genereInteressi\":1,\"tasso\":2.5,\"dataIni\":\"2020-01-01T00:00:00.000+0000\",\"dataFin\":\"2020-12-31T00:00:00.000+0000\"}");
        saved("interessi", "{\"appPrefix\":\"tosap\",\"genereInteressi\":1,\"tasso\":1.0,\"dataIni\":\"2021-01-01T00:00:00.000+0000\"}");
        saved("interessi", "{\"appPrefix\":\"tosap\",\"genereInteressi\":2,\"tasso\":9.0,\"dataIni\":\"2020-01-01T00:00:00.000+0000\"}");

        // 1000 from 1 July 2020 to 30 June 2021: 184 days at 2.5%, then 181 days at 1%
        JsonNode righe = ok("POST", "rimborsi/calcola-interessi", "{\"appPrefix\":\"tosap\",\"listInteressi\":[{\"importo\":1000,"
                + "\"dataInizio\":\"2020-07-01T00:00:00.000+0000\",\"dataFine\":\"2021-06-30T00:00:00.000+0000\"}]}");
        assertEquals(2, righe.size());
        assertEquals(12.6, righe.get(0).get("interessi").asDouble());
        assertEquals(4.96, righe.get(1).get("interessi").asDouble());
        assertEquals(1000.0, righe.get(1).get("importo").asDouble());
    }

    @Test
    void rimborsiDocumentsStillToPay() throws Exception {
        An1DACAnagrafeUnica gialli = stored(persona("Gialli Ugo"));
        PagDACDocTestata aperto = documento("tarsu", gialli, 200.0);
        PagDACDocTestata saldato = documento("tarsu", gialli, 80.0);
        rataPagata(aperto, 50.0);
        rataPagata(saldato, 80.0);

        JsonNode docs = ok("POST", "rimborsi/doc-da-pagare", "{\"idContribuente\":" + gialli.getPkid() + ",\"appPrefix\":\"tarsu\"}");
        assertEquals(1, docs.size());
        assertEquals(aperto.getPkid().longValue(), docs.get(0).get("pkid").asLong());
        assertEquals(150.0, docs.get(0).get("residuo").asDouble());
    }

    @Test
    void rimborsiProvvedimentiToRefundWithTheirYears() throws Exception {
        An1DACAnagrafeUnica bruni = stored(persona("Bruni Elsa"));
        TriDACProvvTest credito = provvedimento("ici", bruni, -80.5, null);
        provvedimento("ici", bruni, 40.0, null);
        for (int anno : new int[] {2021, 2020}) {
            TriDACProvvAnni provvAnno = new TriDACProvvAnni();
            provvAnno.setProvvTest(credito);
            provvAnno.setAnnoImposta(anno);
            stored(provvAnno);
        }

        // only the credit (a negative amount) is to refund, its amount turned positive, its years in order
        JsonNode righe = ok("POST", "rimborsi/provv-a-rimborso", "{\"idContribuente\":" + bruni.getPkid() + ",\"appPrefix\":\"ici\"}");
        assertEquals(1, righe.size());
        assertEquals(80.5, righe.get(0).get("impDaRimborsare").asDouble());
        assertEquals("2020, 2021", righe.get(0).get("anniImposta").asText());
    }

    @Test
    void rimborsiPaidInExcessAndCancelledButPaid() throws Exception {
        An1DACAnagrafeUnica rosa = stored(persona("Rosa Pia"));
        TriDACProvvTest annullato = provvedimento("tosap", rosa, 60.0, 9);
        rataPagata(annullato.getDocumento(), 60.0);
        PagDACDocTestata eccesso = documento("tosap", rosa, 100.0);
        rataPagata(eccesso, 130.0);
        PagDACDocDettaglio riga = new PagDACDocDettaglio();
        riga.setDocTestata(eccesso);
        PagDACPagamentiDettagli pagata = new PagDACPagamentiDettagli();
        pagata.setDocDettaglio(stored(riga));
        pagata.setImporto(130.0);
        stored(pagata);
        rataPagata(documento("tosap", rosa, 50.0), 50.0);

        // the cancelled provvedimento owes nothing: all it was paid is refunded; the other, what was paid over its total
        JsonNode righe = ok("POST", "rimborsi/doc-pagati-eccesso", "{\"idContribuente\":" + rosa.getPkid() + ",\"appPrefix\":\"tosap\"}");
        assertEquals(2, righe.size());
        assertEquals(1, righe.get(0).get("tipo").asInt());
        assertEquals(60.0, righe.get(0).get("impDaRimborsare").asDouble());
        assertEquals(0, righe.get(1).get("tipo").asInt());
        assertEquals(eccesso.getPkid().longValue(), righe.get(1).get("pkidDoc").asLong());
        assertEquals(30.0, righe.get(1).get("impDaRimborsare").asDouble());
    }

    @Test
    void rimborsiTaxCodesInForceInTheYear() throws Exception {
        PagDACTipoVoci voce = new PagDACTipoVoci();
        voce.setDes("Occupazione permanente");
        long tipoVoce = stored(voce).getPkid();
        saved("relTipiVoceCodTributo", "{\"codTributo\":\"3931\",\"appPrefix\":\"cosap\",\"annoIni\":2018,\"annoFin\":2020,\"tipoVoce\":{\"pkid\":" + tipoVoce + "}}");
        saved("relTipiVoceCodTributo", "{\"codTributo\":\"3932\",\"appPrefix\":\"cosap\",\"annoIni\":2021,\"tipoVoce\":{\"pkid\":" + tipoVoce + "}}");

        JsonNode codici = ok("GET", "rimborsi/codici-tributo?appPrefix=cosap&idComune=1&anno=2022", null);
        assertEquals(1, codici.size());
        assertEquals("Occupazione permanente", codici.get("3932").asText());
        assertEquals("3931", ok("GET", "rimborsi/codici-tributo?appPrefix=cosap&anno=2019", null).fieldNames().next());
    }

    private static TriDACProvvTest provvedimento(String appPrefix, An1DACAnagrafeUnica anagrafica, Double importo, Integer stato) throws Exception {
        TriDACProvvTest provv = new TriDACProvvTest();
        provv.setAppPrefix(appPrefix);
        provv.setAnagrafica(anagrafica);
        provv.setImportoProvv(importo);
        provv.setStato(stato);
        provv.setCod(7L);
        provv.setDocumento(documento(appPrefix, anagrafica, importo));
        return stored(provv);
    }

    private static An1DACAnagrafeUnica persona(String nominativo) {
        An1DACAnagrafeUnica persona = new An1DACAnagrafeUnica();
        persona.setNominativo(nominativo);
        return persona;
    }

    private static PagDACDocTestata documento(String appPrefix, An1DACAnagrafeUnica anagrafica, Double totEmesso) throws Exception {
        PagDACDocTestata documento = new PagDACDocTestata();
        documento.setAppPrefix(appPrefix);
        documento.setAnagrafica(anagrafica);
        documento.setTotEmesso(totEmesso);
        documento.setRiscossioneIndiretta(false);
        return stored(documento);
    }

    private static void rataPagata(PagDACDocTestata documento, Double importo) throws Exception {
        PagDACPagamentiRate pagata = new PagDACPagamentiRate();
        pagata.setDocTestata(documento);
        pagata.setImporto(importo);
        stored(pagata);
    }
}
