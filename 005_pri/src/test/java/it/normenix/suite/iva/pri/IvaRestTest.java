/*
 * Starts the iva_web application once for the whole class and exercises each REST endpoint over
 * HTTP. Data is prepared either through those endpoints or directly through the IvaBLGIva business
 * logic. Fixture builds one activity with its sales, purchases and receipts sezionali, their
 * causali, two 22% rates and a customer. Its calcolato method performs the save,
 * read-proposed-numbers and calculate sequence that most register tests rely on. Assertions check
 * amounts traced from a few documents, such as 22 + 2.2 owed against 11 − 5.5 deductible giving
 * 18.7.
 */
package it.normenix.suite.iva.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACAttivita;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACRiepilogoIva;
import it.saga.pubblici.pagamenti.PagDACSezionali;

import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Part 005 started as the start does, each job called over HTTP on data the test puts in first.
 * Each test keeps to its own activity and period: the global payment and the VP frame read every
 * activity's registers of their period.
 */
class IvaRestTest {

    /**
     * Shared by every test; set in start and released in stop.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("iva_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Returns the raw response so tests can check status codes and plain-text bodies such as
     * counts.
     */
    private static HttpResponse<String> call(String method, String path, String body) throws Exception {
        return client.call(method, path, body);
    }

    /**
     * Goes through client.ok and yields the response body parsed as JSON.
     */
    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    /**
     * Saves directly through IvaBLGIva, with null as the first argument, and returns the saved
     * object. Data can therefore be created where no REST call is used, for example sezionali,
     * causali, documents and VAT lines.
     */
    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        return CdtBeanBuilder.getBlg(IvaBLGIva.class).save(null, dac);
    }

    /**
     * GregorianCalendar months start at zero, hence month − 1. For example, date(2026, 3, 10) is
     * midnight of 10 March 2026 in the default time zone.
     */
    private static long date(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day).getTimeInMillis();
    }

    private static long id(JsonNode node) {
        return node.get("pkid").asLong();
    }

    /**
     * Linear scan of a JSON array for an element whose pkid matches.
     */
    private static boolean contains(JsonNode list, long pkid) {
        for (JsonNode item : list) {
            if (id(item) == pkid) {
                return true;
            }
        }
        return false;
    }

    /** An activity with sales (V), purchases (A) and receipts (C) sezionali, a 22% rate and one half not deductible. */
    private static final class Fixture {
        /**
         * Pkid of the activity created over REST; every sezionale of this fixture is attached to
         * it.
         */
        final long attivita;
        /**
         * Indexed 0 for sales (V), 1 for purchases (A) and 2 for receipts (C), in the order of
         * tipi below. causali uses the same indexes.
         */
        final PagDACSezionali[] sezionali = new PagDACSezionali[3];
        final PagDACCausali[] causali = new PagDACCausali[3];
        final IvaDACIva iva;
        final IvaDACIva ivaMeta;
        final An1DACAnagrafeUnica cliente;

        /**
         * Each fixture creates its own activity, rates, sezionali and customer under the given
         * name. Tests using different names therefore do not share these records.
         */
        Fixture(String name) throws Exception {
            attivita = id(ok("POST", "attivita", "{\"des\":\"" + name + "\",\"prorataDeducibile\":100}"));
            iva = ivaOf(id(ok("POST", "iva", "{\"des\":\"22\",\"percIva\":22}")));
            ivaMeta = ivaOf(id(ok("POST", "iva", "{\"des\":\"22 half\",\"percIva\":22,\"percIndetraibile\":50}")));
            String[] tipi = { "V", "A", "C" };
            for (int i = 0; i < 3; i++) {
                PagDACSezionali sezionale = new PagDACSezionali();
                sezionale.setDes(tipi[i] + " " + name);
                sezionale.setFlgTipoIva(tipi[i]);
                // The activity is read back as an IvaDACAttivita, so the sezionale references the
                // stored entity rather than just its key.
                sezionale.setAttivita(CdtBeanBuilder.getBlg(IvaBLGIva.class).read(null, new IvaDACAttivita(), attivita));
                sezionali[i] = stored(sezionale);
                PagDACCausali causale = new PagDACCausali();
                causale.setDes(tipi[i]);
                causale.setSezionale(sezionali[i]);
                causali[i] = stored(causale);
            }
            An1DACAnagrafeUnica anagrafica = new An1DACAnagrafeUnica();
            anagrafica.setRagioneSociale("Rossi " + name);
            cliente = stored(anagrafica);
        }

        private static IvaDACIva ivaOf(long pkid) throws Exception {
            return CdtBeanBuilder.getBlg(IvaBLGIva.class).read(null, new IvaDACIva(), pkid);
        }

        /** A document of the sezionale (0 V, 1 A, 2 C) registered that day, with one VAT line. */
        PagDACDocTestata doc(int sezionale, long dataReg, long cod, double imponibile, double imposta, IvaDACIva rate) throws Exception {
            // The sezionale is not set on the document; it follows from the causale picked by
            // index.
            PagDACDocTestata doc = new PagDACDocTestata();
            doc.setAnagrafica(cliente);
            doc.setCausale(causali[sezionale]);
            doc.setCod(cod);
            doc.setCodiceDoc("D" + cod);
            doc.setDes("Doc " + cod);
            doc.setDataDoc(new Date(dataReg));
            doc.setDataReg(new Date(dataReg));
            // The document must be saved first, so that the VAT line below refers to a stored
            // document.
            doc = stored(doc);
            PagDACRiepilogoIva riga = new PagDACRiepilogoIva();
            riga.setDocumento(doc);
            riga.setIva(rate);
            riga.setImponibile(imponibile);
            riga.setImposta(imposta);
            stored(riga);
            return doc;
        }

        /** Sales 22 on 100, purchases 11 on 50 (half not deductible), receipts 2.2 on 10, in that month. */
        void documenti(int year, int month) throws Exception {
            // Three documents, one per sezionale, on days 10, 12 and 15 of the month. The purchase
            // uses ivaMeta, so only 5.5 of its 11 tax is deductible.
            doc(0, date(year, month, 10), 1, 100, 22, iva);
            doc(1, date(year, month, 12), 2, 50, 11, ivaMeta);
            doc(2, date(year, month, 15), 3, 10, 2.2, iva);
        }

        /** The register of the period, as JSON left open for more fields. */
        String registro(int year, int periodicita, int periodo) {
            // The closing brace is left off so callers can add fields. dataFine uses day 0 of the
            // zero-based month periodo × periodicita, which rolls back to the last day of the
            // period's final month. For example, periodicita 1 and periodo 3 gives month index 3
            // (April), and day 0 becomes 31 March.
            return "{\"attivita\":{\"pkid\":" + attivita + "},\"anno\":" + year + ",\"periodicita\":" + periodicita + ",\"periodo\":" + periodo
                    + ",\"dataInizio\":" + date(year, (periodo - 1) * periodicita + 1, 1) + ",\"dataFine\":"
                    + new GregorianCalendar(year, periodo * periodicita, 0).getTimeInMillis() + ",\"flgUsoInterno\":false,\"flgData\":\"R\"";
        }

        /** The monthly register saved and calculated over the sezionali' starting numbers that the part proposes. */
        JsonNode calcolato(int year, int month) throws Exception {
            // An empty string adds no extra fields to the register.
            return calcolato(year, month, "");
        }

        /** The same, with more fields of the register (",\"name\":value..."). */
        JsonNode calcolato(int year, int month, String more) throws Exception {
            // Always monthly: periodicita 1, with the month as periodo.
            String registro = registro(year, 1, month) + more;
            // The register is saved first, so the JSON sent to the calculation carries its pkid.
            ObjectNode saved = (ObjectNode) ok("POST", "registriCalcolo", registro + "}");
            // The proposed starting numbers for each sezionale are read for the same register and
            // attached before calculating, because the calculation rejects an empty or number-less
            // list.
            saved.set("progressiviSezionali", ok("POST", "registriCalcolo/leggiProgressiviSezionali", registro + "}"));
            return ok("POST", "registriCalcolo/calcoloRegistriIVA", saved.toString());
        }
    }

    /**
     * Empty grid settings, appended to every search and count body.
     */
    private static final String GRID = "\"gridInfo\":{}";

    @Test
    void attivitaListsTheSavedActivity() throws Exception {
        long attivita = id(ok("POST", "attivita", "{\"des\":\"Farmacia\",\"prorataDeducibile\":80}"));

        assertTrue(contains(ok("GET", "attivita/list", null), attivita));
        // The saved pro-rata, 80, is read back unchanged from the single-record endpoint.
        assertEquals(80, ok("GET", "attivita/" + attivita, null).get("prorataDeducibile").asDouble());
    }

    @Test
    void ivaListsRatesAndCountsTheDocumentLinesThatUseOne() throws Exception {
        long iva = id(ok("POST", "iva", "{\"cod\":10,\"des\":\"10%\",\"percIva\":10}"));
        PagDACDocDettaglio dettaglio = new PagDACDocDettaglio();
        dettaglio.setIva(CdtBeanBuilder.getBlg(IvaBLGIva.class).read(null, new IvaDACIva(), iva));
        // One document detail line using the rate, so countUsage must report 1.
        stored(dettaglio);

        assertTrue(ok("GET", "iva/list", null).toString().contains("\"des\":\"10%\""));
        assertEquals("1", call("POST", "iva/countUsage", String.valueOf(iva)).body());
    }

    @Test
    void prorataListsTheYearsOfAnActivityAndNothingWithoutOne() throws Exception {
        long attivita = id(ok("POST", "attivita", "{\"des\":\"Mensa\"}"));
        ok("POST", "prorata", "{\"attivita\":{\"pkid\":" + attivita + "},\"anno\":2024,\"prorataDeducibile\":60}");
        ok("POST", "prorata", "{\"attivita\":{\"pkid\":" + attivita + "},\"anno\":2025,\"prorataDeducibile\":70}");

        JsonNode list = ok("POST", "prorata/list", String.valueOf(attivita));
        assertEquals(2, list.size());
        // Newest year first: 2025 comes before 2024.
        assertEquals(2025, list.get(0).get("anno").asInt());
        // A null activity gives an empty JSON array, not an error.
        assertEquals("[]", call("POST", "prorata/list", "null").body());
    }

    @Test
    void tipologiaAcquistiListsTheSavedType() throws Exception {
        ok("POST", "tipologiaAcquisti", "{\"cod\":7,\"des\":\"Beni strumentali\"}");

        assertTrue(ok("GET", "tipologiaAcquisti/list", null).toString().contains("Beni strumentali"));
    }

    @Test
    void registriCalcoloCalculatesTheMonthFromTheDocumentsVatLines() throws Exception {
        Fixture f = new Fixture("Calcolo");
        f.documenti(2026, 3);

        // One document per sezionale in March 2026.
        JsonNode calcolato = f.calcolato(2026, 3);
        // owed 22 + 2.2, deductible 11 - 5.5
        assertEquals(18.7, calcolato.get("saldo").asDouble(), 0.001);
        JsonNode search = ok("POST", "registriCalcolo/leggiRegistriCalcolo", "{\"attivita\":{\"pkid\":" + f.attivita + "}," + GRID + "}");
        assertEquals(1, search.size());
        assertEquals("1", call("POST", "registriCalcolo/contaRegistriCalcolo", "{\"attivita\":{\"pkid\":" + f.attivita + "}," + GRID + "}").body());
        assertEquals("R", ok("GET", "registriCalcolo/leggiPrefUtenteDataRifCalcolo", null).get("value").asText());
        // Asked from the February register, the March calculation counts as a later period and the
        // answer is true. From April, nothing later exists.
        assertEquals("true", call("POST", "registriCalcolo/contienePeriodiSuccessivi", f.registro(2026, 1, 2) + "}").body());
        assertEquals("false", call("POST", "registriCalcolo/contienePeriodiSuccessivi", f.registro(2026, 1, 4) + "}").body());

        JsonNode cancellato = ok("POST", "registriCalcolo/deleteCalcolo", "{\"pkid\":" + id(calcolato) + "}");
        // Deleting the calculation clears dataCalcolo. The same February question then answers
        // false, so only calculated registers count.
        assertTrue(cancellato.get("dataCalcolo").isNull());
        assertEquals("false", call("POST", "registriCalcolo/contienePeriodiSuccessivi", f.registro(2026, 1, 2) + "}").body());
    }

    @Test
    void calcoloNeedsSezionaliWithTheirStartingNumbers() throws Exception {
        Fixture f = new Fixture("Senza sezionali");
        // Fixture created, but no documents and no proposed numbers read.
        long pkid = id(ok("POST", "registriCalcolo", f.registro(2026, 1, 6) + "}"));

        // An empty progressiviSezionali list fails with status 500 and a message naming the
        // missing sezionale.
        HttpResponse<String> none = call("POST", "registriCalcolo/calcoloRegistriIVA", f.registro(2026, 1, 6) + ",\"pkid\":" + pkid + ",\"progressiviSezionali\":[]}");
        assertEquals(500, none.statusCode());
        assertTrue(none.body().contains("Nessun sezionale"), none.body());
        // A sezionale entry without any numIni fields is rejected with its own message.
        HttpResponse<String> noNumbers = call("POST", "registriCalcolo/calcoloRegistriIVA", f.registro(2026, 1, 6) + ",\"pkid\":" + pkid
                + ",\"progressiviSezionali\":[{\"sezionale\":{\"pkid\":" + f.sezionali[0].getPkid() + "}}]}");
        assertTrue(noNumbers.body().contains("non ha i numeri iniziali"), noNumbers.body());
    }

    @Test
    void calcoloTakesAwayTheProrataShareCarriesTheCreditAndLeavesOutLinesOutsideVat() throws Exception {
        Fixture f = new Fixture("Credito");
        // 80% deductible for 2020, so 20% of purchase VAT is lost.
        ok("POST", "prorata", "{\"attivita\":{\"pkid\":" + f.attivita + "},\"anno\":2020,\"prorataDeducibile\":80}");
        f.doc(1, date(2020, 1, 5), 1, 50, 11, f.iva);
        f.doc(0, date(2020, 2, 5), 2, 100, 22, f.iva);
        IvaDACIva esente = new IvaDACIva();
        esente.setDes("Esente");
        esente.setNatura("N4");
        // A zero-tax line with natura N4, expected to be left out of the sales register.
        f.doc(0, date(2020, 2, 6), 3, 40, 0, stored(esente));

        // 11 deductible less the 20% that the pro-rata takes away
        assertEquals(-8.8, f.calcolato(2020, 1).get("saldo").asDouble(), 0.001);
        // 22 owed less the 8.80 credit, plus 1% late interest on the rest
        JsonNode febbraio = f.calcolato(2020, 2, ",\"percMora\":1");
        // 22 − 8.80 = 13.20, and 1% of that is 0.132. The 0.001 tolerance accepts 13.33 only once
        // the interest is rounded to 0.13.
        assertEquals(13.33, febbraio.get("saldo").asDouble(), 0.001);
        // Two sales documents fall in February, but only one sales row is counted, so the N4 line
        // is excluded.
        assertEquals("1", call("POST", "registriAcqVen/contaRegistriAcqVen", "{\"idRegistro\":" + id(febbraio) + ",\"tipoRegistro\":\"V\"}").body());
    }

    @Test
    void progressiviSezionaliGoOnFromTheRowsOfTheEarlierRegisters() throws Exception {
        Fixture f = new Fixture("Progressivi");
        f.documenti(2019, 1);
        // January 2019 is calculated with one document in each sezionale.
        f.calcolato(2019, 1);

        JsonNode progressivi = ok("POST", "registriCalcolo/leggiProgressiviSezionali", f.registro(2019, 1, 2) + "}");
        assertEquals(3, progressivi.size());
        for (JsonNode progressivo : progressivi) {
            // Proposals not yet saved come back with negative pkids.
            assertTrue(id(progressivo) < 0);
            long sezionale = progressivo.get("sezionale").get("pkid").asLong();
            // Each sezionale's counter for its own type moves on to 2 after January's single
            // document, while the other two counters stay at 1. For example, the sales sezionale
            // has numIniVen 2 and numIniAcq 1.
            assertEquals(sezionale == f.sezionali[0].getPkid() ? 2 : 1, progressivo.get("numIniVen").asInt());
            assertEquals(sezionale == f.sezionali[1].getPkid() ? 2 : 1, progressivo.get("numIniAcq").asInt());
            assertEquals(sezionale == f.sezionali[2].getPkid() ? 2 : 1, progressivo.get("numIniCor").asInt());
        }
    }

    @Test
    void registriAcqVenReadsTheSalesRowsWithTheirDocument() throws Exception {
        Fixture f = new Fixture("AcqVen");
        f.documenti(2021, 1);
        long registro = id(f.calcolato(2021, 1));

        String search = "{\"idRegistro\":" + registro + ",\"tipoRegistro\":\"V\"," + GRID + "}";
        JsonNode rows = ok("POST", "registriAcqVen/leggiRegistriAcqVen", search);
        // Only the single sales document appears under tipoRegistro V.
        assertEquals(1, rows.size());
        assertEquals("Rossi AcqVen", rows.get(0).get("ragioneSociale").asText());
        assertEquals("D1", rows.get(0).get("codiceDoc").asText());
        assertEquals(22, rows.get(0).get("imposta").asDouble());
        assertEquals("1", call("POST", "registriAcqVen/contaRegistriAcqVen", search).body());
        // Without tipoRegistro the count is 0.
        assertEquals("0", call("POST", "registriAcqVen/contaRegistriAcqVen", "{\"idRegistro\":" + registro + "}").body());
    }

    @Test
    void registriCorrReadsTheReceiptsRows() throws Exception {
        Fixture f = new Fixture("Corr");
        f.documenti(2021, 2);
        long registro = id(f.calcolato(2021, 2));

        String search = "{\"idRegistro\":" + registro + "," + GRID + "}";
        JsonNode rows = ok("POST", "registriCorr/leggiRegistriCorr", search);
        assertEquals(1, rows.size());
        // The receipts row carries the 10 taxable amount of the day-15 document.
        assertEquals(10, rows.get(0).get("imponibile").asDouble());
        assertEquals("1", call("POST", "registriCorr/contaRegistriCorr", search).body());
    }

    @Test
    void registriAggregaLiqIvaReadsTheTotalsOfTheRegister() throws Exception {
        Fixture f = new Fixture("Liquidazione");
        f.documenti(2021, 3);
        long registro = id(f.calcolato(2021, 3));

        JsonNode liq = ok("GET", "registriAggregaLiqIva/" + registro, null);
        // Debit 22 + 2.2 and credit 5.5, the deductible half of 11, give a balance of 18.7.
        // saldoCredito is −1.
        assertEquals(24.2, liq.get("totDebitoIVA").asDouble(), 0.001);
        assertEquals(5.5, liq.get("totCreditoIVA").asDouble(), 0.001);
        assertEquals(18.7, liq.get("saldo").asDouble(), 0.001);
        assertEquals(-1, liq.get("saldoCredito").asInt());
        // An unknown register id answers 204, no content, rather than an error.
        assertEquals(204, call("GET", "registriAggregaLiqIva/999999", null).statusCode());
    }

    @Test
    void registriAggregaSumsTheMonthsOfTheQuarter() throws Exception {
        Fixture f = new Fixture("Aggrega");
        f.documenti(2025, 1);
        f.documenti(2025, 2);
        // Only January and February are calculated, so the quarter has two periods to read.
        f.calcolato(2025, 1);
        f.calcolato(2025, 2);

        String trimestre = "{\"attivita\":{\"pkid\":" + f.attivita + "},\"anno\":2025,\"periodicita\":3,\"periodo\":1,\"flgUsoInterno\":false";
        // Saving the quarterly aggregation fills in its end date, 31 March.
        JsonNode aggregato = ok("POST", "registriAggrega", trimestre + "}");
        assertEquals(date(2025, 3, 31), aggregato.get("dataFine").asLong());
        String dto = trimestre + ",\"pkid\":" + id(aggregato) + ",\"dataInizio\":" + date(2025, 1, 1) + ",\"dataFine\":" + date(2025, 3, 31) + "}";
        assertEquals(2, ok("POST", "registriAggrega/leggiPeriodi", dto).size());
        // Two months of 18.7 each give 37.4.
        assertEquals(37.4, ok("POST", "registriAggrega/aggregaRegistriIVA", dto).get("saldo").asDouble(), 0.001);
        JsonNode sezionali = ok("POST", "registriAggrega/leggiSezionali", String.valueOf(id(aggregato)));
        assertEquals(3, sezionali.size());
        assertEquals(1, ok("POST", "registriAggrega/leggiRegistriAggrega", "{\"attivita\":{\"pkid\":" + f.attivita + "}," + GRID + "}").size());
        assertEquals("1", call("POST", "registriAggrega/contaRegistriAggrega", "{\"attivita\":{\"pkid\":" + f.attivita + "}," + GRID + "}").body());
        assertTrue(ok("POST", "registriAggrega/deleteCalcolo", dto).get("dataCalcolo").isNull());
        // After deleteCalcolo the aggregation has no sezionale rows left.
        assertEquals(0, ok("POST", "registriAggrega/leggiSezionali", String.valueOf(id(aggregato))).size());
    }

    @Test
    void anAggregationInAGlobalPaymentCanBeNeitherSavedNorDeleted() throws Exception {
        Fixture f = new Fixture("Aggrega legata");
        // The registroGlobale reference makes the aggregation part of a global payment, and both
        // saving and deleting must then fail.
        String linked = "{\"attivita\":{\"pkid\":" + f.attivita + "},\"anno\":2025,\"periodicita\":3,\"periodo\":2,\"registroGlobale\":{\"pkid\":1}}";

        HttpResponse<String> save = call("POST", "registriAggrega", linked);
        assertEquals(500, save.statusCode());
        assertTrue(save.body().contains("versamento globale"), save.body());
        assertEquals(500, call("DELETE", "registriAggrega", linked).statusCode());
    }

    @Test
    void liquidGlobaleGathersTheRegistersOfThePeriod() throws Exception {
        Fixture f = new Fixture("Globale");
        f.documenti(2024, 4);
        long registro = id(f.calcolato(2024, 4));

        // April 2024 is used by no other test, so the global payment collects only this fixture's
        // register.
        JsonNode globale = ok("POST", "liquidGlobale", "{\"anno\":2024,\"periodicita\":1,\"periodo\":4}");
        JsonNode calcolato = ok("POST", "liquidGlobale/calcolaRegistroIVAGlobale", globale.toString());
        assertEquals(18.7, calcolato.get("saldo").asDouble(), 0.001);
        JsonNode liquidazioni = ok("POST", "liquidGlobale/leggiLiquidazioni", calcolato.toString());
        assertEquals(1, liquidazioni.size());
        assertEquals(registro, id(liquidazioni.get(0)));
        // The same 18.7 is listed with the opposite sign in the payment's list of settlements.
        assertEquals(-18.7, liquidazioni.get(0).get("saldo").asDouble(), 0.001);
        JsonNode sezionali = ok("POST", "liquidGlobale/leggiSezionali", "{\"idRegistroGlobale\":" + id(calcolato) + "}");
        assertEquals(3, sezionali.size());
        // Filtering by tipo A keeps only the purchases sezionale's row.
        assertEquals(1, ok("POST", "liquidGlobale/leggiSezionali", "{\"idRegistroGlobale\":" + id(calcolato) + ",\"tipo\":\"A\"}").size());
        String search = "{\"anno\":2024,\"periodo\":4," + GRID + "}";
        assertEquals(1, ok("POST", "liquidGlobale/leggiRegistriGlobali", search).size());
        assertEquals("1", call("POST", "liquidGlobale/contaRegistriGlobali", search).body());
        assertEquals("0", call("POST", "liquidGlobale/contaVersamentiGlobaliSucc", calcolato.toString()).body());

        // A calculated global payment cannot be deleted directly. deleteCalcolo first clears
        // dataCalcolo and removes its sezionale rows.
        assertEquals(500, call("DELETE", "liquidGlobale", calcolato.toString()).statusCode());
        JsonNode annullato = ok("POST", "liquidGlobale/deleteCalcolo", calcolato.toString());
        assertTrue(annullato.get("dataCalcolo").isNull());
        assertEquals(0, ok("POST", "liquidGlobale/leggiSezionali", "{\"idRegistroGlobale\":" + id(calcolato) + "}").size());
    }

    @Test
    void registriListsTheRegisters() throws Exception {
        Fixture f = new Fixture("Elenco");
        // Only saved, never calculated; it is still listed and keeps its activity.
        long registro = id(ok("POST", "registriCalcolo", f.registro(2018, 1, 1) + "}"));

        assertTrue(contains(ok("GET", "registri/list", null), registro));
        assertEquals(f.attivita, ok("GET", "registri/" + registro, null).get("attivita").get("pkid").asLong());
    }

    @Test
    void registriSezionaliReadsARowOfACalculatedRegister() throws Exception {
        Fixture f = new Fixture("Sezionale");
        f.documenti(2021, 4);
        long registro = id(f.calcolato(2021, 4));
        JsonNode righe = ok("POST", "registriAggrega/leggiSezionali", String.valueOf(registro));

        JsonNode riga = ok("GET", "registriSezionali/" + id(righe.get(0)), null);
        // Row order is not fixed, so the check accepts the first row whichever of the three
        // sezionali it belongs to.
        assertTrue(riga.get("vendite").asDouble() == 22 || riga.get("acquisti").asDouble() == 11 || riga.get("corrispettivi").asDouble() == 2.2);
    }

    @Test
    void rinumeraRegistriRenumbersTheDocumentsInOrderOfRegistration() throws Exception {
        Fixture f = new Fixture("Rinumera");
        // The later document is stored first with cod 11, so the order cannot come from insertion
        // or code.
        PagDACDocTestata later = f.doc(0, date(2022, 6, 2), 11, 100, 22, f.iva);
        PagDACDocTestata earlier = f.doc(0, date(2022, 6, 1), 12, 50, 11, f.iva);
        String params = "{\"sezionale\":{\"pkid\":" + f.sezionali[0].getPkid() + ",\"asString\":\"V\"},\"registro\":\"V\","
                + "\"dataRegIni\":" + date(2022, 1, 1) + "," + GRID + "}";

        JsonNode docs = ok("POST", "rinumeraRegistri/leggiDocumenti", params);
        assertEquals(2, docs.size());
        // Listed by registration date: the 1 June document comes first.
        assertEquals((long) earlier.getPkid(), id(docs.get(0)));
        assertEquals("Rossi Rinumera", docs.get(0).get("nominativo").asText());
        assertEquals("2", call("POST", "rinumeraRegistri/contaDocumenti", params).body());
        // 204 while no register covers June. After June 2022 is calculated, a message counts the 2
        // documents already in registers.
        assertEquals(204, call("POST", "rinumeraRegistri/controlloDocumentiSuRegistri", params).statusCode());
        f.calcolato(2022, 6);
        assertEquals("2 documenti sono già nei registri IVA", ok("POST", "rinumeraRegistri/controlloDocumentiSuRegistri", params).get("body").asText());

        assertEquals("Rinumerazione IVA eseguita: 2 documenti", ok("POST", "rinumeraRegistri/attribuisciNumSezionale", params).get("value").asText());
        // Renumbering assigns 1 to the earlier document and 2 to the later one.
        assertEquals(1, (int) CdtBeanBuilder.getBlg(IvaBLGIva.class).read(null, new PagDACDocTestata(), earlier.getPkid()).getNumSezionale());
        assertEquals(2, (int) CdtBeanBuilder.getBlg(IvaBLGIva.class).read(null, new PagDACDocTestata(), later.getPkid()).getNumSezionale());
    }

    @Test
    void trasmissioneTrimPreparesTheHeaderAndWritesTheFile() throws Exception {
        Fixture f = new Fixture("Trasmissione");
        f.documenti(2023, 5);
        f.calcolato(2023, 5);

        JsonNode testata = ok("POST", "trasmissioneTrim/predisponiTestata", "{\"anno\":2023,\"pivaContr\":\"01234567890\"}");
        // The first header of 2023 gets number 1.
        assertEquals(1, testata.get("numero").asInt());
        long comxml = id(ok("POST", "trasmissioneTrim", testata.toString()));
        HttpResponse<String> empty = call("POST", "trasmissioneTrim/scriviFile", "{\"pkid\":" + comxml + "}");
        // Writing the file without any VP frame is refused with a message.
        assertTrue(empty.body().contains("non ha quadri VP"), empty.body());
        JsonNode quadro = ok("POST", "trasmissioneTrimDett/predisponiQuadroVP", "{\"comxml\":{\"pkid\":" + comxml + "},\"periodicita\":1,\"periodo\":5}");
        ok("POST", "trasmissioneTrimDett", quadro.toString());

        assertEquals(1, ok("POST", "trasmissioneTrim/leggiComxmlDett", "{\"pkid\":" + comxml + "}").size());
        assertEquals(1, ok("POST", "trasmissioneTrim/leggiComxml", "{\"anno\":2023," + GRID + "}").size());
        assertEquals("1", call("POST", "trasmissioneTrim/contaComxml", "{\"anno\":2023," + GRID + "}").body());
        // The header is read back over GET and sent whole to scriviFile. The file name is built
        // from the year and the number.
        JsonNode file = ok("POST", "trasmissioneTrim/scriviFile", ok("GET", "trasmissioneTrim/" + comxml, null).toString());
        assertEquals("IVA_2023_1.xml", file.get("comxml").get("nomeXml").asText());
        // The XML arrives Base64-encoded as UTF-8 and is decoded before its values are checked.
        String xml = new String(Base64.getDecoder().decode(file.get("doc").get("content").asText()), StandardCharsets.UTF_8);
        assertTrue(xml.contains("<IvaEsigibile>24.2</IvaEsigibile>") && xml.contains("<ImportoDaVersare>18.7</ImportoDaVersare>"), xml);
    }

    @Test
    void trasmissioneTrimDettComputesTheVpFrameOfTheMonth() throws Exception {
        Fixture f = new Fixture("Quadro");
        f.documenti(2016, 7);
        f.calcolato(2016, 7);
        // The header is created directly with number 9 for July 2016, a period no other test uses.
        long comxml = id(ok("POST", "trasmissioneTrim", "{\"anno\":2016,\"numero\":9}"));

        JsonNode quadro = ok("POST", "trasmissioneTrimDett/predisponiQuadroVP",
                "{\"comxml\":{\"pkid\":" + comxml + "},\"periodicita\":1,\"periodo\":7,\"creditoPerPrec\":30}");
        assertEquals(7, quadro.get("mese").asInt());
        assertEquals(110, quadro.get("totAttive").asDouble(), 0.001);
        assertEquals(50, quadro.get("totPassive").asDouble(), 0.001);
        assertEquals(18.7, quadro.get("ivaDovutaCalc").asDouble(), 0.001);
        assertEquals(0, quadro.get("ivaDaVersare").asDouble(), 0.001);
        // The July total is 18.7 owed against a previous credit of 30. That leaves 30 − 18.7 =
        // 11.3 still in credit and nothing to pay.
        assertEquals(11.3, quadro.get("ivaACredito").asDouble(), 0.001);
    }

    @Test
    void appDescribesTheFormsOfThePart() throws Exception {
        JsonNode actions = ok("GET", "app/getOpenFormActions", null);
        // The application describes 13 form actions and 4 action group items.
        assertEquals(13, actions.size());
        assertEquals(4, ok("GET", "app/getActionGroupItems", null).size());
    }
}
