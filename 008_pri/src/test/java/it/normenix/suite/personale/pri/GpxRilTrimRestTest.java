/*
 * Starts the gpx_web service once and saves surveys, employees, qualifications, pay cells and
 * details directly through the shared stored helper. It then drives the rilTrim, Cacurqual and
 * contoAnn endpoints and checks their JSON answers. Three builders chain together: qualifica saves
 * an employee and a qualification on it, cella hangs a pay cell on a qualification, and
 * rilevazione saves a survey and links an employee back to it. Some checks read GpxBLGTabBase
 * directly, to see effects that no endpoint returns. Tests share the server and the saved data,
 * and each one works under an entity code of its own.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.personale.dac.GpxDACCacurqual;
import it.saga.pubblici.personale.dac.GpxDACCadip;
import it.saga.pubblici.personale.dac.GpxDACCaretrib;
import it.saga.pubblici.personale.dac.GpxDACCaretribdett;
import it.saga.pubblici.personale.dac.GpxDACCariltrim;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The quarterly survey of the annual report (rilTrim), over HTTP on data saved first. */
class GpxRilTrimRestTest {

    /**
     * One client for every test, set in start and closed in stop; no data is cleared between
     * tests.
     */
    private static SuiteTestClient client;

    /**
     * Runs once before any test, so every request below goes to the same running service.
     */
    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Saves the survey first, then points the employee at the saved copy and saves the employee
     * again, so the link refers to a stored row. With a null dip the survey is saved with no
     * employee and nothing else is touched.
     */
    private static GpxDACCariltrim rilevazione(GpxDACEnteaz ente, int anno, int mese, GpxDACCadip dip) throws Exception {
        GpxDACCariltrim ril = new GpxDACCariltrim();
        ril.setEnteaz(ente);
        ril.setQtaAnno(anno);
        ril.setQtaMese(mese);
        ril.setCodStato("2");
        ril.setCadip(dip);
        // Keeps the copy that stored returns, since later calls use its pkid.
        ril = stored(ril);
        if (dip != null) {
            dip.setCariltrim(ril);
            stored(dip);
        }
        return ril;
    }

    /**
     * Saves an employee with only a surname, then a qualification with code Q1 that refers to the
     * stored employee; the caller reaches the employee through getCadip.
     */
    private static GpxDACCacurqual qualifica(String cognome) throws Exception {
        GpxDACCadip dip = new GpxDACCadip();
        dip.setDesCognome(cognome);
        GpxDACCacurqual qual = new GpxDACCacurqual();
        qual.setCadip(stored(dip));
        qual.setCodQual("Q1");
        return stored(qual);
    }

    /**
     * Every cell gets cell code C1, person 7, year 2024 and month 3; only the group and the amount
     * vary. The dettRilTrim path in a later test repeats these fixed values to find the cell.
     */
    private static GpxDACCaretrib cella(GpxDACCacurqual qual, String gruppo, double importo) throws Exception {
        GpxDACCaretrib cella = new GpxDACCaretrib();
        cella.setCacurqual(qual);
        cella.setCodGruppo(gruppo);
        cella.setCodCella("C1");
        cella.setImpRetrib(importo);
        cella.setIdPersona(7L);
        cella.setAnno(2024);
        cella.setMese(3);
        return stored(cella);
    }

    /** The survey's years of an entity, newest first, and the fixed tree of its groups. */
    @Test
    void theYearsOfTheSurveysAndTheTreeOfTheGroups() throws Exception {
        GpxDACEnteaz ente = ente("RT1");
        rilevazione(ente, 2023, 3, null);
        rilevazione(ente, 2024, 6, null);
        rilevazione(ente, 2024, 3, null);
        // Three surveys span two years: the two 2024 surveys (months 6 and 3) fold into one entry,
        // which gives two entries.
        JsonNode anni = client.ok("GET", "rilTrim/listaPerAnno/" + ente.getPkid(), null);
        assertEquals(2, anni.size());
        assertEquals("2024", anni.get(0).get("anno").asText());
        // The pkid of a year entry carries the year itself, so the second entry has pkid 2023.
        assertEquals(2023, anni.get(1).get("pkid").asLong());
        JsonNode albero = client.ok("GET", "rilTrim/tree", null);
        // The tree does not depend on the entity; only the second and sixth codes are checked
        // here.
        assertEquals(6, albero.size());
        assertEquals("12", albero.get(1).get("codice").asText());
        assertEquals("INDPRESENZA", albero.get(5).get("codice").asText());
    }

    /** A qualification's employee, the pay cells of the chosen group, and a cell's details with the note that they differ from it. */
    @Test
    void aQualificationsEmployeeGroupAndDetailsAreRead() throws Exception {
        GpxDACCacurqual qual = qualifica("BIANCHI");
        GpxDACCaretrib dodici = cella(qual, "12", 100.0);
        cella(qual, "13", 50.0);
        GpxDACCaretribdett dett = new GpxDACCaretribdett();
        dett.setCaretrib(dodici);
        dett.setImpImporto(60.0);
        stored(dett);
        // The last segment is 0 here; the answer carries the employee's surname read through the
        // qualification.
        assertEquals("BIANCHI", client.ok("GET", "rilTrim/cacurqual/" + qual.getPkid() + "/0", null).get("desCognome").asText());
        // The trailing 1 picks the group: only the group 12 cell (100.0) comes back, not the group
        // 13 one, in line with "12" sitting at position 1 of the tree.
        JsonNode griglia = client.ok("GET", "rilTrim/grid/" + qual.getPkid() + "/1", null);
        assertEquals("Q1", griglia.get("gpxDTOCacurqual").get("codQual").asText());
        assertEquals(1, griglia.get("gpxDTOCaretrib").size());
        assertEquals(100.0, griglia.get("gpxDTOCaretrib").get(0).get("impRetrib").asDouble());
        // The segments after the qualification are the person, year, group, cell and month that
        // cella stored: 7, 2024, 12, C1 and 3.
        JsonNode dettaglio = client.ok("GET", "rilTrim/dettRilTrim/" + qual.getPkid() + "/7/2024/12/C1/3", null);
        assertEquals(60.0, dettaglio.get("lstRtRetriDett").get(0).get("impImporto").asDouble());
        // The single detail holds 60.0 while its cell holds 100.0, so a message is expected.
        assertFalse(dettaglio.get("messaggio").asText().isEmpty());
        assertEquals(3, dettaglio.get("meseInt").asInt());
        // An unknown qualification gives an answer whose qualification is null, not an error.
        assertTrue(client.ok("GET", "rilTrim/grid/999999/1", null).get("gpxDTOCacurqual").isNull());
    }

    /** Deleting a group of a qualification takes its cells and details only, and leaves the employee not aggregated. */
    @Test
    void deletingAGroupTakesItsCellsOnly() throws Exception {
        GpxDACCacurqual qual = qualifica("NERI");
        GpxDACCaretrib dodici = cella(qual, "12", 10.0);
        GpxDACCaretribdett dett = new GpxDACCaretribdett();
        dett.setCaretrib(dodici);
        stored(dett);
        cella(qual, "13", 20.0);
        // The trailing 1 selects group 12, as in grid; the group 13 cell saved just above is the
        // one that must survive.
        client.ok("POST", "rilTrim/cacurqual/1", "{\"pkid\":" + qual.getPkid() + "}");
        JsonNode griglia = client.ok("GET", "rilTrim/grid/" + qual.getPkid() + "/1", null);
        assertEquals(0, griglia.get("gpxDTOCaretrib").size());
        // Group index 2 still returns the group 13 cell, so only the selected group's cells were
        // removed.
        assertEquals(1, client.ok("GET", "rilTrim/grid/" + qual.getPkid() + "/2", null).get("gpxDTOCaretrib").size());
        // Reads the employee straight from the data layer, because no endpoint used here returns
        // the aggregation flag.
        GpxDACCadip dip = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACCadip(), qual.getCadip().getPkid());
        assertEquals(Boolean.FALSE, dip.getFlgAggregato());
    }

    /** A survey's employees are aggregated, which the test then finds; its file is exported as a document, and none for an empty survey. */
    @Test
    void aSurveyIsAggregatedAndExported() throws Exception {
        GpxDACEnteaz ente = ente("RT2");
        GpxDACCacurqual qual = qualifica("GIALLI");
        rilevazione(ente, 2024, 9, qual.getCadip());
        // The year travels as a string and the month as a number, and both must match the survey
        // saved above (2024, month 9).
        String params = "{\"pkidEnteaz\":" + ente.getPkid() + ",\"cmbAnno\":\"2024\",\"cmbMese\":9}";
        // False before aggregation, true after it: the check reflects aggregaDati and not only the
        // survey's existence.
        assertFalse(client.ok("POST", "rilTrim/testAggregati", params).asBoolean());
        client.ok("POST", "rilTrim/aggregaDati", params);
        assertTrue(client.ok("POST", "rilTrim/testAggregati", params).asBoolean());
        assertTrue(client.ok("POST", "rilTrim/esportaDati", params).get("idDocument").asLong() > 0);
        // Month 10 has no survey, so the export answers 204; call returns the raw response so the
        // status can be read.
        assertEquals(204, client.call("POST", "rilTrim/esportaDati", "{\"pkidEnteaz\":" + ente.getPkid() + ",\"cmbAnno\":\"2024\",\"cmbMese\":10}").statusCode());
    }

    /** The annual report's qualifications (Cacurqual) listed by the entity, year and month of their survey, or all with no filter. */
    @Test
    void theQualificationsAreListedBySurvey() throws Exception {
        GpxDACEnteaz ente = ente("RT3");
        GpxDACCacurqual qual = qualifica("VIOLA");
        // One survey in month 0 and one in month 3 of the same year, each with its own employee,
        // so the month filter has something to exclude.
        rilevazione(ente, 2025, 0, qual.getCadip());
        rilevazione(ente, 2025, 3, qualifica("ROSA").getCadip());
        JsonNode lista = client.ok("POST", "Cacurqual/list", "{\"enteazPkid\":" + ente.getPkid() + ",\"anno\":2025,\"mese\":0}");
        assertEquals(1, lista.size());
        assertEquals(qual.getPkid().longValue(), lista.get(0).get("pkid").asLong());
        assertEquals("VIOLA", lista.get(0).get("cadip").get("desCognome").asText());
        // With only the entity given, both qualifications come back, one from each month's survey.
        assertEquals(2, client.ok("POST", "Cacurqual/list", "{\"enteazPkid\":" + ente.getPkid() + "}").size());
    }

    /** A qualification of the survey saved: its fields and a new pay cell of the group; a save from a stale copy is then refused by the check. */
    @Test
    void aQualificationIsSavedWithItsCellsAndAStaleCopyIsRefused() throws Exception {
        GpxDACEnteaz ente = ente("RT4");
        GpxDACCacurqual qual = qualifica("AZZURRI");
        rilevazione(ente, 2024, 12, qual.getCadip());
        cella(qual, "12", 30.0);
        // countUpd 0 matches the freshly stored qualification, and the list adds a C2 cell to
        // group 12 beside the C1 cell that cella made.
        String salva = "{\"pkid\":" + qual.getPkid() + ",\"countUpd\":0,\"codQual\":\"Q9\",\"idEnte\":" + ente.getPkid() + ",\"anno\":2024,\"mese\":12,"
                + "\"cadip\":{\"pkid\":" + qual.getCadip().getPkid() + "},\"listaCaretrib\":[{\"codGruppo\":\"12\",\"codCella\":\"C2\",\"impRetrib\":80.0}]}";
        assertEquals("OK", client.ok("POST", "rilTrim/validaUI", salva).get("stato").asText());
        // After the save the grid shows the new code Q9 and two cells in group 12: the old C1 and
        // the new C2.
        assertTrue(client.ok("POST", "rilTrim/rilTrim/1", salva).get("value").asBoolean());
        JsonNode griglia = client.ok("GET", "rilTrim/grid/" + qual.getPkid() + "/1", null);
        assertEquals("Q9", griglia.get("gpxDTOCacurqual").get("codQual").asText());
        assertEquals(2, griglia.get("gpxDTOCaretrib").size());
        // The same payload, still carrying countUpd 0, fails validation once the save above has
        // gone through.
        assertEquals("ERRORE", client.ok("POST", "rilTrim/validaUI", salva).get("stato").asText());
    }

    /** A qualification saved (contoAnn/savContoAnn) for a month of which the entity has no survey yet: the survey is made for that month. */
    @Test
    void aQualificationSavedForAMonthMakesTheSurveyOfThatMonth() throws Exception {
        GpxDACEnteaz ente = ente("RT7");
        GpxDACCacurqual qual = qualifica("MORI");
        // The entity has no survey before this call; month 6 in the payload is what the new survey
        // must take.
        String salva = "{\"enteazPkid\":" + ente.getPkid() + ",\"anno\":2024,\"mese\":6,\"riltrimQualifica\":false,\"cacurqualPkid\":" + qual.getPkid()
                + ",\"dipendente\":{\"pkid\":0},\"cadip\":{\"pkid\":" + qual.getCadip().getPkid() + ",\"desCognome\":\"MORI\",\"codQual\":\"Q1\",\"gpxDTOCacurqualWithDto\":{}}}";
        assertEquals("MORI", client.ok("POST", "contoAnn/savContoAnn", salva).get("desCognome").asText());
        // Counts through a query with positional parameters for entity and month, because no
        // endpoint here lists the surveys of a month.
        assertEquals(1L, (long) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, "select r from GpxDACCariltrim r where r.enteaz.pkid = ? and r.qtaMese = ?",
                ente.getPkid(), 6));
    }

    /** The annual report of an entity's year deleted whole (contoAnn/delContoAnnTot): its survey goes with its employee, qualifications and cells. */
    @Test
    void aWholeAnnualReportIsDeleted() throws Exception {
        GpxDACEnteaz ente = ente("RT5");
        GpxDACCacurqual qual = qualifica("BRUNI");
        // The survey sits in month 0, while the delete request below names only the entity and
        // year.
        rilevazione(ente, 2024, 0, qual.getCadip());
        cella(qual, "12", 5.0);
        // After the delete, the entity's year list is empty and the qualification is no longer
        // found.
        assertTrue(client.ok("POST", "contoAnn/delContoAnnTot", "{\"enteazPkid\":" + ente.getPkid() + ",\"anno\":2024}").asBoolean());
        assertEquals(0, client.ok("GET", "rilTrim/listaPerAnno/" + ente.getPkid(), null).size());
        assertTrue(client.ok("GET", "rilTrim/grid/" + qual.getPkid() + "/1", null).get("gpxDTOCacurqual").isNull());
    }

    /** A survey deleted whole (rilTrim/cacurqualTotal) takes all its employees with their qualifications and cells, and itself. */
    @Test
    void aWholeSurveyIsDeletedWithItsEmployees() throws Exception {
        GpxDACEnteaz ente = ente("RT6");
        GpxDACCacurqual primo = qualifica("FERRI");
        // rilevazione links only the first employee; the second is tied to the same survey by hand
        // just below.
        GpxDACCariltrim ril = rilevazione(ente, 2024, 6, primo.getCadip());
        GpxDACCadip secondo = qualifica("LUPI").getCadip();
        secondo.setCariltrim(ril);
        stored(secondo);
        cella(primo, "12", 5.0);
        // The path gives entity, year, month and then gpx; the month matches the survey saved
        // above.
        assertTrue(client.ok("POST", "rilTrim/cacurqualTotal/" + ente.getPkid() + "/2024/6/gpx", null).get("value").asBoolean());
        GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
        // Read returns null for a removed row, so both employees of the survey are checked to be
        // gone.
        assertEquals(null, blg.read(null, new GpxDACCadip(), primo.getCadip().getPkid()));
        assertEquals(null, blg.read(null, new GpxDACCadip(), secondo.getPkid()));
        assertTrue(client.ok("GET", "rilTrim/grid/" + primo.getPkid() + "/1", null).get("gpxDTOCacurqual").isNull());
        assertEquals(0, client.ok("GET", "rilTrim/listaPerAnno/" + ente.getPkid(), null).size());
    }
}
