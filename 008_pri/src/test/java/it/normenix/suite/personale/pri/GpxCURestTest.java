/*
 * Tests the personnel application's certification (CU and 770) web endpoints end to end, over HTTP
 * against a running instance. Each test first saves its own rows directly through GpxBLGTabBase
 * with stored. It then calls the endpoints through the shared SuiteTestClient and checks the JSON
 * that comes back. The client is started once before all tests and stopped after them, so every
 * test shares one server and one database. For that reason most checks read by the pkid of rows
 * the test just made. The helpers ente, cu770, cua and cua2022 build the chain that the endpoints
 * navigate: entity, then the CU 770 year record, then part A, then part B and the self-employment
 * rows.
 */
package it.normenix.suite.personale.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.repository.RepBLGRepository;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDAC770sh;
import it.saga.pubblici.personale.dac.GpxDACCedneg730;
import it.saga.pubblici.personale.dac.GpxDACCfcorso;
import it.saga.pubblici.personale.dac.GpxDACCfedizione;
import it.saga.pubblici.personale.dac.GpxDACCfmtddid;
import it.saga.pubblici.personale.dac.GpxDACCftema;
import it.saga.pubblici.personale.dac.GpxDACCftpcorso;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACCu770sx;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACIstposiz;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.dac.GpxDACTotcredrimb730;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuau2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.mod770.mod7702018.GpxDACCu770sx2018;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's single certification (CU) jobs, called over HTTP on data the test puts in first. */
class GpxCURestTest {

    /**
     * Static because the JUnit 5 BeforeAll and AfterAll methods that set and release it must be
     * static; every test sends its requests through this one instance.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // Starts the gpx_web application once for the whole class; the tests assume it keeps
        // running until stop.
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        // Releases the server started in start; nothing resets the database between tests, so rows
        // from earlier tests stay visible.
        client.stop();
    }

    /**
     * Saves any primary-keyed bean through GpxBLGTabBase, with no context as the first argument,
     * and returns what save returns. Callers use that returned instance (for example cua =
     * stored(cua)) when they need its pkid or want to link it to other rows, rather than the
     * object they passed in.
     */
    static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        return CdtBeanBuilder.getBlg(GpxBLGTabBase.class).save(null, dac);
    }

    /**
     * Creates and saves an entity that has only its code set; several tests reuse the same code,
     * so the pkid, not the code, is what isolates a test's data.
     */
    static GpxDACEnteaz ente(String cod) throws Exception {
        GpxDACEnteaz ente = new GpxDACEnteaz();
        ente.setCodEnteaz(cod);
        return stored(ente);
    }

    /**
     * Saves a CU 770 year record for the entity with status "1". The merge test shows this status
     * blocks merging until it is moved to "2".
     */
    static GpxDACCu770 cu770(GpxDACEnteaz ente, int anno) throws Exception {
        GpxDACCu770 cu = new GpxDACCu770();
        cu.setEnteaz(ente);
        cu.setQtaAnno(anno);
        cu.setCodStato("1");
        return stored(cu);
    }

    /**
     * The lookup by entity and year returns the stored record when one exists. Otherwise it
     * returns an unsaved record, with a null pkid and status "2", that is already tied to the
     * entity.
     */
    @Test
    void cu770IsFoundForTheEnteAndYearOrBuiltUnsaved() throws Exception {
        GpxDACEnteaz ente = ente("CU21");
        GpxDACCu770 cu = cu770(ente, 2021);

        // The pkid and year go in the URL path; the stored row's status "1" must come back
        // unchanged.
        JsonNode found = client.ok("GET", "cu2021/ricercaDacCUD770/" + ente.getPkid() + "/2021", null);
        assertEquals(cu.getPkid().longValue(), found.get("pkid").asLong());
        assertEquals("1", found.get("codStato").asText());

        // No row exists for 2020, so the response is the built record rather than an error.
        JsonNode built = client.ok("GET", "cu2021/ricercaDacCUD770/" + ente.getPkid() + "/2020", null);
        assertTrue(built.get("pkid").isNull());
        assertEquals("2", built.get("codStato").asText());
        assertEquals(ente.getPkid().longValue(), built.get("enteaz").get("pkid").asLong());

        // A year that is too far back, asked through the 2022 resource, comes back with a null
        // qtaAnno instead of a new record for that year.
        JsonNode tooOld = client.ok("GET", "cu2022/ricercaDacCUD770/" + ente.getPkid() + "/2015", null);
        assertTrue(tooOld.get("qtaAnno").isNull());
    }

    /**
     * Years are stored out of order (2019, 2020, 2018). The combo must list them newest first and
     * keep only the two most recent, so 2018 is dropped.
     */
    @Test
    void yearsOfTheEnteComeNewestFirstWithinTheLastTwo() throws Exception {
        GpxDACEnteaz ente = ente("CU20");
        cu770(ente, 2019);
        cu770(ente, 2020);
        cu770(ente, 2018);

        JsonNode anni = client.ok("GET", "cu2020/riempiComboAnno/" + ente.getPkid(), null);
        assertEquals("[2020,2019]", anni.toString());
    }

    /**
     * The flag tracks an info row of type TPCOLCONT with value "1" on the entity. Before that row
     * is saved the endpoint answers false; afterwards it answers true. getModuloRetributivo
     * reports false in this setup.
     */
    @Test
    void infoSerfinFollowsTheEnteSetting() throws Exception {
        GpxDACEnteaz ente = ente("CU22");
        assertFalse(client.ok("GET", "cu2022/aggiornaInfoSerfin/" + ente.getPkid(), null).get("value").asBoolean());
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        info.setCodTpinfo("TPCOLCONT");
        info.setCodValinfo("1");
        stored(info);
        assertTrue(client.ok("GET", "cu2022/aggiornaInfoSerfin/" + ente.getPkid(), null).get("value").asBoolean());
        assertFalse(client.ok("GET", "cu2021/getModuloRetributivo", null).get("value").asBoolean());
    }

    /**
     * Part A is saved directly, but the self-employment row is created through the REST POST. This
     * checks that rows made by the endpoint are linked to part A by the nested cua pkid alone.
     */
    @Test
    void parteAAndSelfEmploymentSectionAreReadByTheirCua() throws Exception {
        GpxDACCu770 cu = cu770(ente("CUA"), 2021);
        GpxDACPersona persona = stored(new GpxDACPersona());
        GpxDACCua2021 cua = new GpxDACCua2021();
        cua.setCu770(cu);
        cua.setPersona(persona);
        cua.setCfs001("RSSMRA80A01H501U");
        cua = stored(cua);
        // The JSON body links the new row to part A only by pkid; the pkid from the response is
        // kept to compare with the later read.
        long pkidCuau = client.ok("POST", "cuau2021", "{\"cua\":{\"pkid\":" + cua.getPkid() + "},\"cod001\":\"A\",\"imp014\":12.5}").get("pkid").asLong();

        // getParteA answers with an array even for one part A, so element 0 is the requested
        // record, with its CU 770 nested.
        JsonNode parteA = client.ok("GET", "cua2021/getParteA/" + cua.getPkid(), null);
        assertEquals("RSSMRA80A01H501U", parteA.get(0).get("cfs001").asText());
        assertEquals(cu.getPkid().longValue(), parteA.get(0).get("cu770").get("pkid").asLong());

        JsonNode autonomo = client.ok("GET", "cuau2021/getLavoroAutonomo/" + cua.getPkid(), null);
        assertEquals(1, autonomo.size());
        assertEquals(pkidCuau, autonomo.get(0).get("pkid").asLong());
        assertEquals(12.5, autonomo.get(0).get("imp014").asDouble());
    }

    /**
     * Both reads are global rather than per entity: the work-line description of type "E", and the
     * list of employee person pkids.
     */
    @Test
    void workLineAndEmployeesOfTheCuaForm() throws Exception {
        GpxDACTplinealav linea = new GpxDACTplinealav();
        linea.setCodTplinealav("E");
        linea.setDesTplinealav("Dipendenti");
        stored(linea);
        GpxDACPersona persona = stored(new GpxDACPersona());
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(persona);
        stored(raplav);

        // The lookup returns the description of the type stored just above.
        assertEquals("Dipendenti", client.ok("GET", "cua2021/getLineaLav", null).get("value").asText());
        // contains is used because the list also holds persons left over from other tests in the
        // shared database.
        assertTrue(client.ok("GET", "cua2021/getPkidsFilterDipendente", null).toString().contains(String.valueOf(persona.getPkid())));
    }

    /**
     * Builds a fresh entity and CU 770 for the year and a part A of the matching model, and
     * returns its pkid. 2018 gives GpxDACCua2018, 2021 gives GpxDACCua2021, and every other year
     * falls through to GpxDACCua2022. For example, cua(2022) makes an entity coded "CU2022" and a
     * GpxDACCua2022. Because of this fallback, a new year only needs a branch if it uses a
     * different model class.
     */
    static long cua(int anno) throws Exception {
        GpxDACCu770 cu = cu770(ente("CU" + anno), anno);
        if (anno == 2018) {
            GpxDACCua2018 cua = new GpxDACCua2018();
            cua.setCu770(cu);
            return stored(cua).getPkid();
        }
        if (anno == 2021) {
            GpxDACCua2021 cua = new GpxDACCua2021();
            cua.setCu770(cu);
            return stored(cua).getPkid();
        }
        GpxDACCua2022 cua = new GpxDACCua2022();
        cua.setCu770(cu);
        return stored(cua).getPkid();
    }

    /** Each section of part A is saved under its CU and read back by it, apart from another CU's rows. */
    @ParameterizedTest
    @CsvSource({
            "cucinps2021, getCucinps2021Sez1, 2021, cod001",
            "cucinps2022, getCucinps2022Sez1, 2022, cod001",
            "cunota2021, getNote, 2021, desNota",
            "cunota2022, getNote, 2022, desNota",
            "cucccc2021, getCucccc2021Sez3, 2021, cod049",
            "cucccc2022, getCucccc2022Sez3, 2022, cod049",
            "cucaltrienti2021, getAltriEntiSez5, 2021, codAzienda",
            "cucaltrienti2022, getAltriEntiSez5, 2022, codAzienda",
            "cucinail2021, getDatiAssicInail, 2021, cod072",
            "cucinail2022, getDatiAssicInail, 2022, cod072",
            "cucinpdap2021, getCucinpdap2021Sez2, 2021, cod012",
            "cucinpdap2022, getCucinpdap2022Sez2, 2022, cod012",
            "cuau2022, getLavoroAutonomo, 2022, cod001",
            "cuau2018, getLavoroAutonomo, 2018, cod001" })
    void sectionRowsAreReadByTheirCua(String resource, String read, int anno, String field) throws Exception {
        // Each CSV row gives the resource, its read method, the year, and the field to set. Two
        // part As are made so the read can be checked for rows that belong to the wrong one.
        long cua = cua(anno);
        long other = cua(anno);
        // The other part A's row is given "B" and this one's row "A". If the filter leaked, the
        // read would return two rows, or a row with "B".
        client.ok("POST", resource, "{\"cua\":{\"pkid\":" + other + "},\"" + field + "\":\"B\"}");
        long pkid = client.ok("POST", resource, "{\"cua\":{\"pkid\":" + cua + "},\"" + field + "\":\"A\"}").get("pkid").asLong();

        JsonNode rows = client.ok("GET", resource + "/" + read + "/" + cua, null);
        // Exactly one row must come back, and it must be the POSTed one with value "A", still
        // linked to the requested part A.
        assertEquals(1, rows.size());
        assertEquals(pkid, rows.get(0).get("pkid").asLong());
        assertEquals("A", rows.get(0).get(field).asText());
        assertEquals(cua, rows.get(0).get("cua").get("pkid").asLong());
    }

    /**
     * Same isolation check for section 4, whose POST needs no field beyond the link to part A.
     */
    @Test
    void fourthSectionRowsAreReadByTheirCua() throws Exception {
        long cua = cua(2021);
        // cua(2021) is called inline to give a second, unrelated part A whose row must not show up
        // in the read.
        client.ok("POST", "cucsca", "{\"cua\":{\"pkid\":" + cua(2021) + "}}");
        long pkid = client.ok("POST", "cucsca", "{\"cua\":{\"pkid\":" + cua + "}}").get("pkid").asLong();
        JsonNode rows = client.ok("GET", "cucsca/getCucscaSez4/" + cua, null);
        assertEquals(1, rows.size());
        assertEquals(pkid, rows.get(0).get("pkid").asLong());
    }

    @ParameterizedTest
    @CsvSource({ "cua2022, 2022", "cua2018, 2018" })
    void parteAIsReadWithItsCu(String resource, int anno) throws Exception {
        // Parameterised over the 2022 and 2018 models. In both, element 0 of getParteA is the part
        // A itself, and its CU 770 is nested with a positive pkid.
        long cua = cua(anno);
        JsonNode parteA = client.ok("GET", resource + "/getParteA/" + cua, null);
        assertEquals(cua, parteA.get(0).get("pkid").asLong());
        assertTrue(parteA.get(0).get("cu770").get("pkid").asLong() > 0);
    }

    /** A person's CU of the 2018 model is extracted with the entity's year record and the person. */
    @Test
    void extractedCuaHoldsTheYearsRecordAndThePerson() throws Exception {
        // The year record is for 2019, yet it is extracted through the 2018-model resource. The
        // result must point to that record and to the person.
        GpxDACCu770 cu = cu770(ente("EXT18"), 2019);
        GpxDACPersona persona = stored(new GpxDACPersona());
        // The request names the entity, the year and the person by pkid; flgDaIndiceGen is sent as
        // false.
        JsonNode cua = client.ok("POST", "cua2018/extractCU", "{\"enteaz\":{\"pkid\":" + cu.getEnteaz().getPkid() + "},\"qtaAnno\":2019,\"personaLite\":{\"pkid\":"
                + persona.getPkid() + "},\"flgDaIndiceGen\":false}");
        assertEquals(cu.getPkid().longValue(), cua.get("cu770").get("pkid").asLong());
        assertEquals(persona.getPkid().longValue(), cua.get("persona").get("pkid").asLong());
    }

    @Test
    void inailCodesAreThoseAssignedToTheEntitysInailPositions() throws Exception {
        // Three positions are saved on one entity: two for the INAIL institute, in the order PAT2
        // then PAT1, and one for INPS. The lookup must return only the INAIL codes, sorted
        // ascending.
        GpxDACEnteaz ente = ente("INAIL");
        GpxDACIstituti inail = new GpxDACIstituti();
        inail.setCodIstituto("INAIL");
        inail = stored(inail);
        GpxDACIstituti inps = new GpxDACIstituti();
        inps.setCodIstituto("INPS");
        inps = stored(inps);
        // Each pair holds an institute and the code assigned to the entity under it.
        for (Object[] p : new Object[][] { { inail, "PAT2" }, { inail, "PAT1" }, { inps, "MAT9" } }) {
            GpxDACIstposiz pos = new GpxDACIstposiz();
            pos.setEnteaz(ente);
            pos.setIstituto((GpxDACIstituti) p[0]);
            pos.setCodAssegnato((String) p[1]);
            stored(pos);
        }
        assertEquals("[{\"value\":\"PAT1\"},{\"value\":\"PAT2\"}]", client.ok("GET", "cucinail2022/riempiCodAssegnato/" + ente.getPkid(), null).toString());
        // An entity with no positions gets an empty array, not null or an error.
        assertEquals("[]", client.ok("GET", "cucinail2021/riempiCodAssegnato/" + ente("NONE").getPkid(), null).toString());
    }

    @ParameterizedTest
    @CsvSource({ "cubtfr2022, 2022", "cubtfr2021, 2021", "cubtfr2020, 2018" })
    void tfrSectionIsSavedAndReadUnderItsPartB(String resource, int anno) throws Exception {
        // The resource and the part B class follow the year. The cubtfr2020 resource is paired
        // with the 2018 part A model and GpxDACCub2020.
        long cua = cua(anno);
        long cub;
        if (anno == 2022) {
            GpxDACCub2022 b = new GpxDACCub2022();
            // cua returns only a pkid, so part A is read back into a new object of that year's
            // class before part B can reference it.
            b.setCua(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACCua2022(), cua));
            cub = stored(b).getPkid();
        } else if (anno == 2021) {
            GpxDACCub2021 b = new GpxDACCub2021();
            b.setCua(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACCua2021(), cua));
            cub = stored(b).getPkid();
        } else {
            GpxDACCub2020 b = new GpxDACCub2020();
            b.setCua(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACCua2018(), cua));
            cub = stored(b).getPkid();
        }
        // The TFR row is created by POST, linked only by the part B pkid, then read back by its
        // own pkid.
        long pkid = client.ok("POST", resource, "{\"cub\":{\"pkid\":" + cub + "},\"imp920\":1500.25}").get("pkid").asLong();
        JsonNode read = client.ok("GET", resource + "/" + pkid, null);
        assertEquals(1500.25, read.get("imp920").asDouble());
        assertEquals(cub, read.get("cub").get("pkid").asLong());
    }

    @Test
    void cuSettingsOfTheEntityAreMadeThenUpdated() throws Exception {
        GpxDACEnteaz ente = ente("PERS");
        // Before any save, the form for the entity has a null infoStampaCU; this is the sign that
        // no settings exist yet.
        assertTrue(client.ok("GET", "personalizzaCU/form/" + ente.getPkid(), null).get("infoStampaCU").isNull());

        // The first save creates the settings. The response also carries values that were not
        // sent, such as edtMaxNumStampe at 500.
        JsonNode made = client.ok("POST", "personalizzaCU/saveForm", "{\"idEnte\":" + ente.getPkid()
                + ",\"rgpResClientServer\":\"S\",\"flgCUAIPERPREC\":true,\"cmbLangStampaCU\":\"DEU\",\"codCUDARCH\":\"ARC\"}");
        assertEquals("S", made.get("rgpResClientServer").asText());
        assertEquals(500.0, made.get("edtMaxNumStampe").asDouble());
        assertTrue(made.get("flgCUAIPERPREC").asBoolean());
        assertEquals("DEU", made.get("cmbLangStampaCU").asText());
        assertEquals("ARC", made.get("codCUDARCH").asText());

        ((com.fasterxml.jackson.databind.node.ObjectNode) made).put("idEnte", ente.getPkid()).put("flgCUAIPERPREC", false).put("edtMaxNumStampe", 20.0)
                .put("cmbLangStampaCU", "ITA");
        // The returned form, with idEnte set and three fields changed, is sent back as-is. This is
        // a second save on top of the first, not a fresh form.
        JsonNode updated = client.ok("POST", "personalizzaCU/saveForm", made.toString());
        assertEquals(false, updated.get("flgCUAIPERPREC").asBoolean());
        assertEquals(20.0, updated.get("edtMaxNumStampe").asDouble());
        assertEquals("ITA", updated.get("cmbLangStampaCU").asText());
        // The same dacCUAIPERPREC pkid after the update shows the setting row was changed in
        // place, not duplicated.
        assertEquals(made.get("dacCUAIPERPREC").get("pkid").asLong(), updated.get("dacCUAIPERPREC").get("pkid").asLong());
    }

    @Test
    void cu770FilterNamesTheApplicationUnlessTheUserManagesTheOtherOne() throws Exception {
        // Called as user "utente". Before the permission is granted, the filter "fin" comes back
        // unchanged.
        assertEquals("fin", client.okAs("utente", "POST", "gpxutils/getFiltroCU770", "fin").get("value").asText());
        GpxMissioniRestTest.permesso("utente", "Gestione del Personale da Finanziaria");
        // After the user gets the permission named in permesso, the same call answers null; the
        // filter "gpx" is still returned as sent.
        assertTrue(client.okAs("utente", "POST", "gpxutils/getFiltroCU770", "fin").get("value").isNull());
        assertEquals("gpx", client.okAs("utente", "POST", "gpxutils/getFiltroCU770", "gpx").get("value").asText());
    }

    @Test
    void cu770ConfigOpensChangesOnTheLastYearOnly() throws Exception {
        // When the selected year equals the last year, extraction is enabled. For an older year,
        // extraction is disabled while export stays enabled.
        JsonNode last = client.ok("POST", "gpxutils/getCU770Config", "{\"tipoConfig\":\"CU\",\"annoUltima\":2022,\"annoSel\":2022}");
        assertTrue(last.get("enableEstrai").asBoolean());
        JsonNode older = client.ok("POST", "gpxutils/getCU770Config", "{\"tipoConfig\":\"CU\",\"annoUltima\":2022,\"annoSel\":2021}");
        assertFalse(older.get("enableEstrai").asBoolean());
        assertTrue(older.get("enableEsporta").asBoolean());
    }

    /** The 770's print reads the SH rows by module and row, and the SX rows from the table of the return's year. */
    @Test
    void the770PrintReadsTheShRowsAndTheSxRowsOfTheYearsTable() throws Exception {
        // SH rows are saved as module/row pairs in the order 2/1, 1/3, 1/1. The print must return
        // them sorted by module, then by row: 1/1 1/3 2/1.
        GpxDACEnteaz ente = ente("ST770");
        GpxDACCu770 cu = cu770(ente, 2023);
        for (String[] r : new String[][] { { "2", "1" }, { "1", "3" }, { "1", "1" } }) {
            GpxDAC770sh sh = new GpxDAC770sh();
            sh.setCu770(cu);
            sh.setQtaPrgmodulo(Integer.valueOf(r[0]));
            sh.setCodRigo(r[1]);
            stored(sh);
        }
        GpxDACCu770sx2018 sx = new GpxDACCu770sx2018();
        sx.setCu770(cu);
        sx.setCod001("NUOVO");
        stored(sx);
        GpxDACCu770sx old = new GpxDACCu770sx();
        // An SX row of the older table hangs off a separate 2015 year record of the same entity.
        // It is read only when the year 2015 is asked for.
        old.setCu770(cu770(ente, 2015));
        old.setCod001("VECCHIO");
        stored(old);
        // The template takes the year and the print code. The calls below show the code is matched
        // ignoring case ("sx" and "SX").
        String params = "{\"idEnteaz\":" + ente.getPkid() + ",\"anno\":%d,\"codiceStampa\":\"%s\"}";
        JsonNode rows = client.ok("POST", "stampe7702020/leggiDati", String.format(params, 2023, "SH"));
        // qtaPrgmodulo is concatenated as the JSON node itself, which prints a number without
        // quotes; codRigo goes through asText.
        assertEquals("1/1 1/3 2/1", rows.get(0).get("qtaPrgmodulo") + "/" + rows.get(0).get("codRigo").asText() + " " + rows.get(1).get("qtaPrgmodulo") + "/"
                + rows.get(1).get("codRigo").asText() + " " + rows.get(2).get("qtaPrgmodulo") + "/" + rows.get(2).get("codRigo").asText());
        assertEquals("NUOVO", client.ok("POST", "stampe7702020/leggiDati", String.format(params, 2023, "sx")).get(0).get("cod001").asText());
        assertEquals("VECCHIO", client.ok("POST", "stampe7702020/leggiDati", String.format(params, 2015, "SX")).get(0).get("cod001").asText());
        // An unknown print code gives HTTP 204 with no body. call is used here instead of ok,
        // because the test reads only the status code.
        assertEquals(204, client.call("POST", "stampe7702020/leggiDati", String.format(params, 2023, "ZZ")).statusCode());
    }

    /**
     * The training prints list an entity's courses and their editions, and page its courses with an edition from the date asked
     * for, in the grid's sort.
     */
    @Test
    void trainingPrintsListTheCoursesAndTheirEditions() throws Exception {
        // Two courses, C0 and C1, share one theme, type and teaching method. Only C1 gets an
        // edition, so the filters below can tell the two apart.
        GpxDACEnteaz ente = ente("CFS");
        GpxDACCftema tema = stored(new GpxDACCftema());
        GpxDACCftpcorso tipo = stored(new GpxDACCftpcorso());
        GpxDACCfmtddid metodo = stored(new GpxDACCfmtddid());
        GpxDACCfcorso[] corsi = new GpxDACCfcorso[2];
        for (int i = 0; i < 2; i++) {
            GpxDACCfcorso corso = new GpxDACCfcorso();
            corso.setEnteaz(ente);
            corso.setCodCorso("C" + i);
            corso.setCftema(tema);
            corso.setCftpcorso(tipo);
            corso.setCfmtddid(metodo);
            corsi[i] = stored(corso);
        }
        GpxDACCfedizione edizione = new GpxDACCfedizione();
        edizione.setCfcorso(corsi[1]);
        edizione.setDtaInizio(CmnDateUtil.stringToDate("01/03/2024"));
        long idEdizione = stored(edizione).getPkid();
        assertEquals(2, client.ok("GET", "stampeFormazione/cfCorso/pkidList/" + ente.getPkid(), null).size());
        // A course id of -1 lists the editions of all the entity's courses. Asking for C0, which
        // has no edition, gives an empty array.
        assertEquals("[" + idEdizione + "]", client.ok("GET", "stampeFormazione/cfedizione/pkidList/" + ente.getPkid() + "/-1", null).toString());
        assertEquals("[]", client.ok("GET", "stampeFormazione/cfedizione/pkidList/" + ente.getPkid() + "/" + corsi[0].getPkid(), null).toString());

        // %s adds further top-level fields after dtoPaginazione; an empty argument leaves just the
        // entity, the print code and the paging.
        String params = "{\"idEnteaz\":" + ente.getPkid() + ",\"codiceStampa\":\"eln_corsi\",\"dtoPaginazione\":{\"skip\":0,\"take\":10}%s}";
        assertEquals(2, client.ok("POST", "stampeFormazione/leggiDati", String.format(params, "")).size());
        // The dtaInizio filter keeps only courses that have an edition from that point on, so C0,
        // which has none, is left out.
        JsonNode dal2024 = client.ok("POST", "stampeFormazione/leggiDati", String.format(params, ",\"dtaInizio\":1704067200000"));
        assertEquals(1, dal2024.size());
        assertEquals("C1", dal2024.get(0).get("codCorso").asText());
        // Replacing "10}" puts a sort array inside dtoPaginazione. A descending sort by codCorso
        // must put C1 first.
        assertEquals("C1", client.ok("POST", "stampeFormazione/leggiDati", String.format(params, "")
                .replace("10}", "10,\"sort\":[{\"field\":\"codCorso\",\"dir\":\"desc\"}]}")).get(0).get("codCorso").asText());
        // The participation-by-unit print finds no rows here, because the test saves no
        // participations, even though the entity has courses.
        assertEquals(0, client.ok("POST", "stampeFormazione/leggiDati", String.format(params, "").replace("eln_corsi", "ELN_PARTECIPXUNITAORG").replace("10}", "10,\"sort\":[]}")).size());
    }

    /** The 730 prints page and count the year's totals of the entity's employees by name, and the runs' negative pay slips. */
    @Test
    void the730PrintsPageAndCountTheYearsTotalsAndTheNegativePaySlips() throws Exception {
        // Three yearly totals are saved, two for 2023 and one for 2022, each linked to its own
        // registry record.
        GpxDACEnteaz ente = ente("730");
        for (String[] r : new String[][] { { "VERDI", "2023" }, { "BIANCHI", "2023" }, { "ROSSI", "2022" } }) {
            An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
            anag.setCognome(r[0]);
            GpxDACTotcredrimb730 tot = new GpxDACTotcredrimb730();
            tot.setEnteaz(ente);
            tot.setAnagUnica(stored(anag));
            tot.setDipendente(r[0]);
            tot.setQtaAnno(Integer.valueOf(r[1]));
            tot.setImpRimborsoLuglio(100.0);
            stored(tot);
        }
        String riep = "{\"idEnteaz\":" + ente.getPkid() + ",\"idGrppers\":0,\"anno\":2023,\"codiceStampa\":\"riep_import\",\"dtoPaginazione\":{\"skip\":0,\"take\":1}}";
        // take 1 returns one row, the alphabetically first of the two 2023 surnames. The count
        // endpoint ignores paging and the 2022 row and answers 2.
        JsonNode page = client.ok("POST", "stampe730/leggiDati", riep);
        assertEquals(1, page.size());
        assertEquals("BIANCHI", page.get(0).get("dipendente").asText());
        assertEquals(2, client.ok("POST", "stampe730/count", riep).asInt());

        // A negative net pay slip is saved under a new run. The print filters by the list of run
        // pkids given in idElabPkid.
        GpxDACElab run = stored(new GpxDACElab());
        GpxDACCedneg730 negativo = new GpxDACCedneg730();
        negativo.setEnteaz(ente);
        negativo.setElab(run);
        negativo.setDipendente("VERDI");
        negativo.setImpNetto(-12.5);
        stored(negativo);
        String ced = "{\"idEnteaz\":" + ente.getPkid() + ",\"idElabPkid\":[%d],\"codiceStampa\":\"ELENC_DIP_CED_NEG\",\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[]}}";
        assertEquals(-12.5, client.ok("POST", "stampe730/leggiDati", String.format(ced, run.getPkid())).get(0).get("impNetto").asDouble());
        // A run id 1000 above the saved one has no slips, so the count is 0.
        assertEquals(0, client.ok("POST", "stampe730/count", String.format(ced, run.getPkid() + 1000)).asInt());
    }

    /** The CU's record B: the entity's own or a new one of kind CUR22, filled from the entity's registered office, or left as sent with the message msgNoSede. */
    @Test
    void recordBIsTheEntitysAndIsFilledFromItsRegisteredOffice() throws Exception {
        // The entity gets a description, because the filled record B takes its denomination from
        // it.
        GpxDACEnteaz ente = new GpxDACEnteaz();
        ente.setCodEnteaz("RECB");
        ente.setDesEnteaz("COMUNE DI PROVA");
        ente = stored(ente);
        // Before any record B exists, singleDac returns an unsaved one: null pkid and kind CUR22.
        JsonNode nuovo = client.ok("POST", "curecb/singleDac/" + ente.getPkid(), "{}");
        assertTrue(nuovo.get("pkid").isNull());
        assertEquals("CUR22", nuovo.get("codFornituracu").asText());
        long pkid = client.ok("POST", "curecb", "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"codFornituracu\":\"CUR23\"}").get("pkid").asLong();
        // Once a record B with kind CUR23 is saved for the entity, singleDac returns that stored
        // record instead of building a new one.
        assertEquals(pkid, client.ok("POST", "curecb/singleDac/" + ente.getPkid(), "{}").get("pkid").asLong());

        String inviato = "{\"desNote\":\"NOTA\",\"email\":\"old@x.it\"}";
        // With no registered office, the sent data comes back as it was, together with a msgNoSede
        // message.
        JsonNode senzaSede = client.ok("POST", "curecb/datiEnte/" + ente.getPkid(), inviato);
        assertEquals("old@x.it", senzaSede.get("email").asText());
        assertTrue(senzaSede.get("messages").toString().contains("msgNoSede"));
        GpxDACSede sede = new GpxDACSede();
        sede.setEnteaz(ente);
        // Marking this office as the legal seat is what lets datiEnte use it. Its PEC is blank.
        sede.setFlgSedelegale(true);
        sede.setDesTelsede("0471 111");
        sede.setDesEmailpec(" ");
        sede.setDesEmail("info@comune.it");
        stored(sede);
        // Now the denomination comes from the entity, cellulare from the office phone, and email
        // from the office's plain email because the PEC is blank. The desNote sent in the request
        // is kept.
        JsonNode dati = client.ok("POST", "curecb/datiEnte/" + ente.getPkid(), inviato);
        assertEquals("COMUNE DI PROVA", dati.get("desDenom").asText());
        assertEquals("0471 111", dati.get("cellulare").asText());
        assertEquals("info@comune.it", dati.get("email").asText());
        assertEquals("NOTA", dati.get("desNote").asText());
    }

    /**
     * Saves a 2022 part A with the given tax code, a surname, send status "N" and prefix "gpx".
     * When conParti is true it also saves a part B and a self-employment row. The merge and export
     * queries count only part As that have these parts attached.
     */
    static GpxDACCua2022 cua2022(GpxDACCu770 cu, GpxDACPersona persona, String cfs, boolean conParti) throws Exception {
        GpxDACCua2022 cua = new GpxDACCua2022();
        cua.setCu770(cu);
        cua.setPersona(persona);
        cua.setCfs001(cfs);
        cua.setDes002("ROSSI");
        cua.setCodStatoinvio("N");
        cua.setAppPrefix("gpx");
        cua = stored(cua);
        if (conParti) {
            GpxDACCub2022 cub = new GpxDACCub2022();
            cub.setCua(cua);
            stored(cub);
            GpxDACCuau2022 cuau = new GpxDACCuau2022();
            cuau.setCua(cua);
            stored(cuau);
        }
        return cua;
    }

    /** The CU's export is checked (codes certified twice, certifications to send, the question), written into the repository, marks them sent, and is reset. */
    @Test
    void theCusExportIsCheckedWrittenAndReset() throws Exception {
        GpxDACEnteaz ente = ente("EXPCU");
        GpxDACCu770 cu = cu770(ente, 2022);
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        persona = stored(persona);
        // Two certifications share one tax code, so validation has a duplicate to report.
        cua2022(cu, persona, "RSSMRA80A01H501U", true);
        cua2022(cu, persona, "RSSMRA80A01H501U", true);
        String params = "{\"dacCu770\":{\"pkid\":" + cu.getPkid() + ",\"qtaAnno\":2022,\"enteaz\":{\"pkid\":" + ente.getPkid()
                + "}},\"annoModello\":2022,\"appPrefix\":\"gpx\",\"flgInvioAut\":true,\"flgProvvisorio\":%s}";
        // Validation runs first, as a final (not provisional) export. It must name the duplicated
        // code, and its messages must appear in the order certDupl, sureCertCom, sureToDef.
        String messaggi = client.ok("POST", "curecb/validaEsporta", String.format(params, false)).toString();
        assertTrue(messaggi.contains("RSSMRA80A01H501U"), messaggi);
        assertTrue(messaggi.indexOf("certDupl") < messaggi.indexOf("sureCertCom") && messaggi.indexOf("sureCertCom") < messaggi.indexOf("sureToDef"), messaggi);

        // A provisional export stores a file in the repository and returns its document pkid. The
        // file is read back as ISO-8859-1 and split on CRLF.
        long provvisorio = client.ok("POST", "curecb/esporta", String.format(params, true)).get("pkid").asLong();
        String[] righe = new String(CdtBeanBuilder.getBlg(RepBLGRepository.class).readDocumentWithContent(null, provvisorio).getContent(), "ISO-8859-1").split("\r\n");
        // The second line is the D record carrying the tax code and surname; the fourth line is
        // the closing Z record with count 2.
        assertEquals("D|RSSMRA80A01H501U|ROSSI|", righe[1]);
        assertEquals("Z|2", righe[3]);
        // A final export writes a newer document. Repeating it returns a null pkid, because the
        // certifications are now marked as sent.
        assertTrue(client.ok("POST", "curecb/esporta", String.format(params, false)).get("pkid").asLong() > provvisorio);
        assertTrue(client.ok("POST", "curecb/esporta", String.format(params, false)).get("pkid").isNull());
        // ripristina resets the CU 770, after which a provisional export produces a document
        // again.
        assertTrue(client.ok("POST", "curecb/ripristina/" + cu.getPkid(), null).asBoolean());
        assertTrue(client.ok("POST", "curecb/esporta", String.format(params, true)).get("pkid").asLong() > 0);
    }

    /** The CUs to merge (a tax code's several CUs with a part B, the self-employment sections of a tax code in several CUs), merged only while the CU 770 is idle. */
    @Test
    void theCusOfATaxCodeAreListedAndMergedWhileTheCu770IsIdle() throws Exception {
        GpxDACEnteaz ente = ente("ACCORPA");
        GpxDACCu770 cu = cu770(ente, 2022);
        An1DACAnagrafeUnica anag = stored(new An1DACAnagrafeUnica());
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(anag);
        persona = stored(persona);
        // Two part As share one tax code, and a third uses a different code; all three have a part
        // B and a self-employment row.
        cua2022(cu, persona, "BNCLGU70A01A952X", true);
        cua2022(cu, persona, "BNCLGU70A01A952X", true);
        cua2022(cu, persona, "VRDGPP60A01F205Z", true);
        // The list of CUs to merge has one entry, for the shared code, with qtaCu 2. The single-CU
        // code is not listed.
        JsonNode assimilati = client.ok("GET", "accorpaCU/list/" + ente.getPkid() + "/2022", null);
        assertEquals(1, assimilati.size());
        assertEquals("BNCLGU70A01A952X", assimilati.get(0).get("cfs001").asText());
        assertEquals(2, assimilati.get(0).get("qtaCu").asInt());
        // The self-employment list has two entries, for the shared code's two CUs. The second
        // carries the registry pkid of the person.
        JsonNode autonomi = client.ok("GET", "accorpaCU/listCC/" + ente.getPkid() + "/2022", null);
        assertEquals(2, autonomi.size());
        assertEquals(anag.getPkid().longValue(), autonomi.get(1).get("idAnagunica").asLong());

        String accorpa = "{\"idEnte\":" + ente.getPkid() + ",\"anno\":2022,\"flgAccorpaCuau\":true}";
        // While the CU 770 still has status "1", the merge is refused with msgInCancellazione and
        // the self-employment list still has two entries.
        assertTrue(client.ok("POST", "accorpaCU/accorpa", accorpa).get("messages").toString().contains("msgInCancellazione"));
        assertEquals(2, client.ok("GET", "accorpaCU/listCC/" + ente.getPkid() + "/2022", null).size());
        // Setting status "2" on the stored record is what allows the merge to go ahead.
        cu.setCodStato("2");
        stored(cu);
        // The merge reports the tax code with its count of 2 CUs, leaves no self-employment
        // entries to merge, and keeps the CU 770 at status "2".
        assertTrue(client.ok("POST", "accorpaCU/accorpa", accorpa).get("messages").toString().contains("BNCLGU70A01A952X: 2 CU"));
        assertEquals(0, client.ok("GET", "accorpaCU/listCC/" + ente.getPkid() + "/2022", null).size());
        assertEquals("2", CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACCu770(), cu.getPkid()).getCodStato());
    }

    /** A 2022 part B is found by its part A, saved and read by sections (its rows and their details saved with it), refused for an unknown section, and deleted. */
    @Test
    void the2022PartBIsSavedAndReadBySections() throws Exception {
        // Part A is made without parts, so the part B saved next is the only one, and the lookup
        // by part A must find it.
        GpxDACCu770 cu = cu770(ente("CUB22"), 2022);
        GpxDACCua2022 cua = cua2022(cu, stored(new GpxDACPersona()), "RSSMRA80A01H501U", false);
        GpxDACCub2022 b = new GpxDACCub2022();
        b.setCua(cua);
        long cub = stored(b).getPkid();
        assertEquals(cub, client.ok("GET", "cub2022/getCub2022/" + cua.getPkid(), null).get("pkid").asLong());

        // Each section is saved as a part B JSON with its own pkid and part A link. %s adds that
        // section's fields.
        String parte = "{\"pkid\":" + cub + ",\"cua\":{\"pkid\":" + cua.getPkid() + "},%s}";
        // Saving section 1 answers value true; section code "RR" reads it back.
        assertTrue(client.ok("POST", "cub2022/saveCub2022Part1Redditi", String.format(parte, "\"imp001\":1000.5,\"imp012\":3")).get("value").asBoolean());
        JsonNode redditi = client.ok("GET", "cub2022/getCub2022Part/" + cua.getPkid() + "/RR", null).get(0);
        assertEquals(1000.5, redditi.get("imp001").asDouble());
        assertEquals(3.0, redditi.get("imp012").asDouble());

        // Section 9 saves two sub-objects in one request, each with its own detail array. Code
        // "RTS" reads back both of them.
        client.ok("POST", "cub2022/saveCub2022Part9ReddImposta", String.format(parte, "\"dacCubts\":{\"imp511\":5,\"arrayCubtsdett\":[{\"imp520\":1.5}]},"
                + "\"dacCubrimp\":{\"imp481\":7,\"arrayCubrimpdett\":[]}"));
        JsonNode imposta = client.ok("GET", "cub2022/getCub2022Part/" + cua.getPkid() + "/RTS", null).get(0);
        assertEquals(5.0, imposta.get("dacCubts").get("imp511").asDouble());
        assertEquals(7.0, imposta.get("dacCubrimp").get("imp481").asDouble());
        // The detail grid is looked up by the pkid of the saved dacCubts sub-object, not by part
        // B.
        JsonNode dett = client.ok("GET", "cub2022/riempiGrigliaDettTassazione/" + imposta.get("dacCubts").get("pkid").asLong(), null);
        assertEquals(1.5, dett.get(0).get("imp520").asDouble());
        // Saving section 9 must not clear section 1's amount, which shows each section save
        // touches only its own fields.
        assertEquals(1000.5, client.ok("GET", "cub2022/getCub2022Part/" + cua.getPkid() + "/RR", null).get(0).get("imp001").asDouble());

        // Section 10's rows are read back by the part B pkid, and the entity-or-fund grid stays
        // empty because nothing was sent for it.
        client.ok("POST", "cub2022/saveCub2022Part10Conguagli", String.format(parte, "\"arrayCubaltsog\":[{\"cfs536\":\"01234567890\"}]"));
        assertEquals("01234567890", client.ok("GET", "cub2022/riempiGrigliaConguagli/" + cub, null).get(0).get("cfs536").asText());
        assertEquals(0, client.ok("GET", "cub2022/riempiGrigliaCodFiscEntioCasse/" + cub, null).size());
        // Section code "R" answers with a rimborsi object whose asString is "Rimborsi".
        assertEquals("Rimborsi", client.ok("GET", "cub2022/getCub2022Part/" + cua.getPkid() + "/R", null).get(0).get("rimborsi").get("asString").asText());
        // An unknown section code, or a part A pkid of 0, gives an array with one empty object
        // rather than an error.
        assertEquals("[{}]", client.ok("GET", "cub2022/getCub2022Part/" + cua.getPkid() + "/ZZ", null).toString());
        assertEquals("[{}]", client.ok("GET", "cub2022/getCub2022Part/0/RR", null).toString());
    }

    /** The CU 770 of the part B's year is consolidated and opened again; a part B without rows is deleted. */
    @Test
    void the2022CuIsConsolidatedReopenedAndItsPartBDeleted() throws Exception {
        // The record starts at status "2". consolidaRiapri moves "2" to "3" (consolidate) and "3"
        // back to "2" (reopen), and an empty body gives a null pkid.
        GpxDACEnteaz ente = ente("CONS22");
        GpxDACCu770 cu = cu770(ente, 2022);
        cu.setCodStato("2");
        stored(cu);
        String dto = "{\"pkid\":" + cu.getPkid() + ",\"qtaAnno\":2022,\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"codStato\":\"%s\"}";
        assertEquals("3", client.ok("POST", "cub2022/consolidaRiapri", String.format(dto, "2")).get("codStato").asText());
        assertEquals("2", client.ok("POST", "cub2022/consolidaRiapri", String.format(dto, "3")).get("codStato").asText());
        assertTrue(client.ok("POST", "cub2022/consolidaRiapri", "{}").get("pkid").isNull());

        GpxDACCua2022 cua = cua2022(cu, stored(new GpxDACPersona()), "RSSMRA80A01H501U", false);
        GpxDACCub2022 b = new GpxDACCub2022();
        b.setCua(cua);
        long cub = stored(b).getPkid();
        // deleteCub takes the bare part B pkid as its body. After the delete, the lookup by part A
        // returns a null pkid.
        assertTrue(client.ok("POST", "cub2022/deleteCub", String.valueOf(cub)).get("value").asBoolean());
        assertTrue(client.ok("GET", "cub2022/getCub2022/" + cua.getPkid(), null).get("pkid").isNull());
    }

    /** A 2021 or 2020 part B is found by its part A, saved and read by sections with its rows, and deleted. */
    @ParameterizedTest
    @CsvSource({ "cub2021, 2021, getCub2021", "cub2020, 2018, getCub" })
    void anOlderPartBIsSavedAndReadBySections(String resource, int anno, String getCub) throws Exception {
        // The CSV pairs resource cub2021 with year 2021 and lookup getCub2021, and resource
        // cub2020 with the 2018 model and plain getCub.
        long cua = cua(anno);
        CdtDACPkBaseClass<?> b;
        if (anno == 2021) {
            GpxDACCub2021 cub2021 = new GpxDACCub2021();
            cub2021.setCua(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACCua2021(), cua));
            b = cub2021;
        } else {
            GpxDACCub2020 cub2020 = new GpxDACCub2020();
            cub2020.setCua(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACCua2018(), cua));
            b = cub2020;
        }
        long cub = stored(b).getPkid();
        assertEquals(cub, client.ok("GET", resource + "/" + getCub + "/" + cua, null).get("pkid").asLong());
        String parte = "{\"pkid\":" + cub + ",\"cua\":{\"pkid\":" + cua + "},%s}";
        // Method names are derived from the resource. For example, cub2020 becomes
        // saveCub2020Part, which gives the save URL cub2020/saveCub2020Part1Redditi, and
        // getCub2020Part for reads.
        String part = resource.replace("cub", "saveCub") + "Part";
        assertTrue(client.ok("POST", resource + "/" + part + "1Redditi", String.format(parte, "\"imp001\":250.75")).get("value").asBoolean());
        client.ok("POST", resource + "/" + part + "10Conguagli", String.format(parte, "\"arrayCubaltsog\":[{\"cfs536\":\"01234567890\"}]"));
        // Section "RR" returns the saved amount, and unknown section "ZZ" returns an array with
        // one empty object, as in the 2022 model.
        assertEquals(250.75, client.ok("GET", resource + "/" + resource.replace("cub", "getCub") + "Part/" + cua + "/RR", null).get(0).get("imp001").asDouble());
        assertEquals("01234567890", client.ok("GET", resource + "/riempiGrigliaConguagli/" + cub, null).get(0).get("cfs536").asText());
        assertEquals("[{}]", client.ok("GET", resource + "/" + resource.replace("cub", "getCub") + "Part/" + cua + "/ZZ", null).toString());
    }

    /** Up to the 2021 model the export's checks and file read the 2021 certifications, and a provisional file asks its own question. */
    @Test
    void aCuOf2021IsCheckedAndExportedFromThe2021Certifications() throws Exception {
        // Two 2021 part As share a tax code, and each has a 2021 part B, so validation sees a
        // duplicate.
        GpxDACEnteaz ente = ente("EXP21");
        GpxDACCu770 cu = cu770(ente, 2021);
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        persona = stored(persona);
        for (int i = 0; i < 2; i++) {
            GpxDACCua2021 cua = new GpxDACCua2021();
            cua.setCu770(cu);
            cua.setPersona(persona);
            cua.setCfs001("VRDLCU75B02L219K");
            cua = stored(cua);
            GpxDACCub2021 cub = new GpxDACCub2021();
            cub.setCua(cua);
            stored(cub);
        }
        String params = "{\"dacCu770\":{\"pkid\":" + cu.getPkid() + ",\"qtaAnno\":2021,\"enteaz\":{\"pkid\":" + ente.getPkid()
                + "}},\"annoModello\":2021,\"appPrefix\":\"gpx\",\"flgProvvisorio\":true}";
        // Because flgProvvisorio is true, validation reports the duplicate with numCert and the
        // code, and asks sureToProvv instead of the final-export question.
        String messaggi = client.ok("POST", "curecb/validaEsporta", params).toString();
        assertTrue(messaggi.contains("certDuplUnformatted numCert=1, strCfs=VRDLCU75B02L219K") && messaggi.contains("sureToProvv"), messaggi);
        // The exported file must start with a B record and end with the closing Z record for 2
        // certifications, followed by CRLF.
        long doc = client.ok("POST", "curecb/esporta", params).get("pkid").asLong();
        String file = new String(CdtBeanBuilder.getBlg(RepBLGRepository.class).readDocumentWithContent(null, doc).getContent(), "ISO-8859-1");
        assertTrue(file.startsWith("B|") && file.endsWith("Z|2\r\n"), file);
    }
}
