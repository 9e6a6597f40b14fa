/*
 * Tests personnel REST endpoints over HTTP by first persisting beans through the imported stored
 * helper, then sending hand-built JSON bodies and asserting on the JsonNode answers. One
 * SuiteTestClient for the gpx_web service is started before all tests, shared by them, and stopped
 * after them. Each parameterized test runs the same steps against a resource and its bp
 * counterpart, which works on forecast-budget beans such as Personabp and Raplavbp. The private
 * persona helper builds either kind of person, so those tests need no other branching than the
 * node key and a few asserted counts.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACAddetti;
import it.saga.pubblici.personale.dac.GpxDACAddettibp;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACGertpmeta;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACGrpbenanag;
import it.saga.pubblici.personale.dac.GpxDACGrpbeneficiari;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPersfondipens;
import it.saga.pubblici.personale.dac.GpxDACPersfondipensbp;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;
import it.saga.pubblici.personale.dac.GpxDACPersonatfrbp;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's personnel file (where the severance pay goes) and groups of beneficiaries, over HTTP on data the test puts in first. */
class GpxFascicoloRestTest {

    /**
     * Static so that every test reuses the one client; it is only valid between start and stop.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // JUnit runs this once before any test, so no request can reach the service before it is
        // up.
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        // Runs once after the last test, whether the tests passed or failed.
        client.stop();
    }

    /** The choice is saved for the person, read back by it, offered the funds, and removed. */
    @ParameterizedTest
    @ValueSource(strings = { "desttfr", "desttfrbp" })
    void aPersonsTfrChoiceIsSavedReadAndRemoved(String resource) throws Exception {
        // The bp resource reads and writes a forecast-budget person, so the person must be of the
        // matching bean type or the saved choice would not be found by id.
        long persona = resource.endsWith("bp") ? stored(new GpxDACPersonabp()).getPkid() : stored(new GpxDACPersona()).getPkid();
        // The fund list answers with the category's pkid but the fund's name, so a fund and a
        // category pointing to it are both needed.
        GpxDACFondipens fondo = new GpxDACFondipens();
        fondo.setDesFondopens("Fondo " + resource);
        GpxDACFondipenscat categoria = new GpxDACFondipenscat();
        categoria.setFondipens(stored(fondo));
        categoria = stored(categoria);

        // The person's pkid goes in the path and the body carries only the choice, so the saved
        // record is tied to the person by the server.
        client.ok("POST", resource + "/savePersonatfr/" + persona, "{\"codSceltadesttfr\":\"F\",\"flg1occupaz\":true}");
        // The body is the bare pkid, not a JSON object.
        var read = client.ok("POST", resource + "/leggiPersonatfr", String.valueOf(persona));
        assertEquals("F", read.get("codSceltadesttfr").asText());
        assertEquals(persona, read.get("persona").get("pkid").asLong());
        // Matches the serialized list as text: the entry must pair the category's pkid with "Fondo
        // desttfr" (or "Fondo desttfrbp") as asString.
        assertTrue(client.ok("GET", resource + "/leggiElencoFondi", null).toString()
                .contains("{\"pkid\":" + categoria.getPkid() + ",\"asString\":\"Fondo " + resource + "\""));

        // call instead of ok because the raw body is compared: removal answers the literal true.
        assertEquals("true", client.call("GET", resource + "/removeDestTfr/" + read.get("pkid").asLong(), null).body());
        // Once the choice is removed, reading it again answers 204 with no body rather than an
        // empty object.
        assertEquals(204, client.call("POST", resource + "/leggiPersonatfr", String.valueOf(persona)).statusCode());
    }

    @Test
    void groupsOfBeneficiariesAreSavedListedByNameWithTheirMembers() throws Exception {
        GpxDACEnteaz ente = GpxCURestTest.ente("GRB");
        // Closes each group's object with its entity, so both groups below belong to the same
        // entity.
        String enteaz = ",\"enteaz\":{\"pkid\":" + ente.getPkid() + "}}";
        // Sindacati is sent before Banche; the listing below has Banche first, so the order comes
        // from the server sorting by name, not from insertion.
        assertEquals("true", client.call("POST", "grpben/saveGrpbenList",
                "[{\"desGrpbeneficiari\":\"Sindacati\"" + enteaz + ",{\"desGrpbeneficiari\":\"Banche\"" + enteaz + "]").body());
        var groups = client.ok("GET", "grpben/getGrpbenList", null);
        assertEquals("Banche", groups.get(0).get("desGrpbeneficiari").asText());
        assertEquals("Sindacati", groups.get(1).get("desGrpbeneficiari").asText());

        // Index 0 is Banche, as the assertions above just proved.
        long banche = groups.get(0).get("pkid").asLong();
        for (String nome : new String[] { "Zeta Banca", "Alfa Banca" }) {
            An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
            anag.setNominativo(nome);
            GpxDACGrpbenanag member = new GpxDACGrpbenanag();
            // The member needs the group bean itself, so it is read back by pkid through the
            // GpxBLGTabBase logic before being linked.
            member.setGrpben(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACGrpbeneficiari(), banche));
            member.setBeneficiario(stored(anag));
            stored(member);
        }
        var members = client.ok("GET", "grpben/getGrpbenanagList/" + banche, null);
        // Only the count and the owning group are checked, not the order of the two names.
        assertEquals(2, members.size());
        assertEquals(banche, members.get(0).get("grpben").get("pkid").asLong());
    }

    /** An employee's assignments to a unit of the chart: read from the file's node, their history, the unit's first date and the overlaps checked, the unit's first start. */
    @Test
    void anEmployeesAssignmentsToAUnitAreReadAndChecked() throws Exception {
        An1DACAnagrafeUnica dipendente = stored(new An1DACAnagrafeUnica());
        OrgDACOrganigramma unita = new OrgDACOrganigramma();
        unita.setDenominazione("Ragioneria");
        unita.setDataIni(CmnDateUtil.stringToDate("01/01/2020"));
        unita = stored(unita);
        // hcod is set to the unit's own pkid, which exists only after the first store, so the unit
        // is stored twice.
        unita.setHcod(unita.getPkid());
        unita = stored(unita);
        GpxDACAddetti addetto = new GpxDACAddetti();
        addetto.setDipendente(dipendente);
        addetto.setOrganigramma(unita);
        // In force and with an open end, so this assignment runs from 01/01/2021 with no end date.
        addetto.setFlgInforza(true);
        addetto.setTipoRuolo(1);
        addetto.setDataIni(CmnDateUtil.stringToDate("01/01/2021"));
        addetto = stored(addetto);
        // The node points at the assignment itself by id and class name, and the answer lists that
        // assignment with its unit.
        JsonNode all = client.ok("POST", "addetti/all", "{\"fascinfotree\":{\"idDacAssociato\":" + addetto.getPkid()
                + ",\"classDacAssociato\":\"it.saga.pubblici.personale.dac.GpxDACAddetti\"}}");
        assertEquals(1, all.size());
        assertEquals("Ragioneria", all.get(0).get("organigramma").get("asString").asText());
        // The stored assignment has no end, so its one historical interval has a null dataFin.
        assertTrue(client.ok("GET", "addetti/leggiIntervalliStorici/" + dipendente.getPkid(), null).get(0).get("dataFin").isNull());
        // The unit starts on 01/01/2020, so a start in May 2019 falls before it and is refused,
        // while June 2020 is accepted.
        assertFalse(client.ok("POST", "addetti/validaMinDateAddetto", "{\"idOrg\":" + unita.getPkid() + ",\"dtaIni\":\"2019-05-01T00:00:00\"}").asBoolean());
        assertTrue(client.ok("POST", "addetti/validaMinDateAddetto", "{\"idOrg\":" + unita.getPkid() + ",\"dtaIni\":\"2020-06-01T00:00:00\"}").asBoolean());
        // Left open at the end so each call below can append its own dates in epoch milliseconds.
        String nuovo = "{\"dipendente\":{\"pkid\":" + dipendente.getPkid() + "},\"organigramma\":{\"pkid\":" + unita.getPkid() + "},\"flgInforza\":true,\"tipoRuolo\":1,";
        // 1640995200000 is 2022-01-01 UTC with no end; it overlaps the open assignment from
        // 01/01/2021, and the answer's value names that date.
        assertTrue(client.ok("POST", "addetti/validaPeriodiAddetti", nuovo + "\"dataIni\":1640995200000}").get("value").asText().contains("01/01/2021"));
        // From 2019-01-01 to 2020-06-01 UTC ends before the stored assignment begins, so there is
        // no overlap and value is null.
        assertTrue(client.ok("POST", "addetti/validaPeriodiAddetti", nuovo + "\"dataIni\":1546300800000,\"dataFin\":1590969600000}").path("value").isNull());
        // The window 2022-01-01 to 2022-12-31 UTC is sent with the unit's pkid and hcod; the
        // answer gives the unit's name and its start date.
        JsonNode min = client.ok("POST", "addetti/getOrgMinDate", "{\"organigramma\":{\"pkid\":" + unita.getPkid() + ",\"hcod\":" + unita.getHcod()
                + "},\"dataIni\":1640995200000,\"dataFin\":1672444800000}");
        assertEquals("Ragioneria", min.get("desAggOrg").asText());
        // dtaInizioOrg comes back as epoch milliseconds equal to the unit's dataIni of 01/01/2020.
        assertEquals(unita.getDataIni().getTime(), min.get("dtaInizioOrg").asLong());
        // With no dataFin in the request the unit is still found by its start.
        assertEquals("Ragioneria", client.ok("POST", "addetti/getOrgMinDate", "{\"organigramma\":{\"pkid\":" + unita.getPkid() + ",\"hcod\":" + unita.getHcod()
                + "},\"dataIni\":1640995200000}").path("desAggOrg").asText());
    }

    /** A forecast budget's assignments of the employee are read from the file's node of the budget's person. */
    @Test
    void anEmployeesAssignmentsInAForecastBudgetAreRead() throws Exception {
        An1DACAnagrafeUnica dipendente = stored(new An1DACAnagrafeUnica());
        OrgDACOrganigramma unita = stored(new OrgDACOrganigramma());
        // The unit's pkid is only known after the first store, hence the second store below.
        unita.setHcod(unita.getPkid());
        unita.setDataIni(CmnDateUtil.stringToDate("01/01/2020"));
        unita = stored(unita);
        GpxDACBilprev bilprev = stored(new GpxDACBilprev());
        GpxDACAddettibp addetto = new GpxDACAddettibp();
        addetto.setDipendente(dipendente);
        addetto.setOrganigramma(unita);
        addetto.setBilprev(bilprev);
        addetto.setDataIni(CmnDateUtil.stringToDate("01/01/2024"));
        addetto = stored(addetto);
        // The node names the assignment and a budget person whose pkid is 0 but whose bilprev is
        // the stored budget.
        JsonNode all = client.ok("POST", "addettibp/all", "{\"fascinfotree\":{\"idDacAssociato\":" + addetto.getPkid()
                + ",\"classDacAssociato\":\"it.saga.pubblici.personale.dac.GpxDACAddettibp\",\"personabpSelezionata\":{\"pkid\":0,\"bilprev\":{\"pkid\":"
                + bilprev.getPkid() + "}}}}");
        assertEquals(1, all.size());
        // The one row read is tied to the stored budget.
        assertEquals(bilprev.getPkid().longValue(), all.get(0).get("bilprev").get("pkid").asLong());
    }

    /** The periods in which a person's TFR goes to a fund are read by their start, each with its fund's name; the budget's person's too; a person with none has none. */
    @Test
    void thePeriodsOfAPersonsTfrInAFundAreReadWithTheFundsName() throws Exception {
        // Periods point to a fund category, and its asString is expected to show this fund's name.
        GpxDACFondipens fondo = new GpxDACFondipens();
        fondo.setDesFondopens("Perseo Sirio");
        GpxDACFondipenscat categoria = new GpxDACFondipenscat();
        categoria.setFondipens(stored(fondo));
        categoria = stored(categoria);
        GpxDACPersonatfr tfr = stored(new GpxDACPersonatfr());
        // Stored with the later start first, so the order asserted below shows sorting by
        // dtaInizio, not by insertion.
        for (String inizio : new String[] { "01/01/2022", "01/01/2020" }) {
            GpxDACPersfondipens periodo = new GpxDACPersfondipens();
            periodo.setPersonatfr(tfr);
            periodo.setFondipenscat(categoria);
            periodo.setDtaInizio(CmnDateUtil.stringToDate(inizio));
            stored(periodo);
        }
        JsonNode periodi = client.ok("POST", "persfondipers/leggiPeriodiDestTFR", String.valueOf(tfr.getPkid()));
        assertEquals(2, periodi.size());
        // The 2020 period comes first although it was stored second.
        assertEquals(CmnDateUtil.stringToDate("01/01/2020").getTime(), periodi.get(0).get("dtaInizio").asLong());
        // The second row (the 2022 period) carries the category with the fund's name as asString.
        assertEquals("Perseo Sirio", periodi.get(1).get("fondipenscat").get("asString").asText());
        GpxDACPersonatfrbp tfrbp = stored(new GpxDACPersonatfrbp());
        GpxDACPersfondipensbp periodobp = new GpxDACPersfondipensbp();
        periodobp.setPersonatfr(tfrbp);
        periodobp.setFondipenscat(categoria);
        // The budget period has no start date, and is still the one row returned for its TFR
        // record.
        stored(periodobp);
        assertEquals(1, client.ok("POST", "persfondipersbp/leggiPeriodiDestTFR", String.valueOf(tfrbp.getPkid())).size());
        // An id with no stored periods answers 204 with no body rather than an empty list.
        assertEquals(204, client.call("POST", "persfondipers/leggiPeriodiDestTFR", "987654").statusCode());
    }

    /**
     * A person's employment relationship (in the file and in a forecast budget): the first serial number of the entity offered,
     * saved with the defaults of a new one, read from the file's node, its serial number found for the person and named as
     * another person's when taken, deleted.
     */
    @ParameterizedTest
    @ValueSource(strings = { "raplav", "raplavbp" })
    void aPersonsEmploymentRelationshipIsNumberedSavedReadAndDeleted(String resource) throws Exception {
        boolean bp = resource.endsWith("bp");
        GpxDACEnteaz ente = GpxCURestTest.ente("RL" + resource);
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo("Rossi Anna");
        anagrafe = stored(anagrafe);
        // Two persons of the same entity: persona holds the name Rossi Anna, altra has none and is
        // used to check a serial number already taken.
        long persona = persona(bp, ente, anagrafe), altra = persona(bp, ente, stored(new An1DACAnagrafeUnica()));
        // A leading comma so the fragment can follow numMatricola inside the raplav object.
        String inizio = ",\"dtaInizio\":" + CmnDateUtil.stringToDate("01/01/2020").getTime();
        // Closes the request object and names the entity and person the relationship is saved for.
        String save = ",\"idEnteSelezionato\":" + ente.getPkid() + ",\"personaSelezionata\":" + persona + "}";

        // With no relationship yet in this entity the first serial number offered is 1.
        assertEquals(1, client.ok("POST", resource + "/checkMatricola", "{\"raplav\":{}" + save).get("raplav").get("numMatricola").asInt());
        // Only the serial number 7 and the start date are sent; the answer shows the defaults set
        // by the save.
        JsonNode saved = client.ok("POST", resource + "/saveRaplav", "{\"raplav\":{\"numMatricola\":7" + inizio + "}" + save);
        assertEquals("N", saved.get("codModcong").asText());
        assertFalse(saved.get("flgTd2anni").asBoolean());
        // The node key is personabpSelezionata for the budget resource and personaSelezionata
        // otherwise.
        JsonNode all = client.ok("POST", resource + "/all", "{\"fascinfotree\":{\"" + (bp ? "personabpSelezionata" : "personaSelezionata") + "\":{\"pkid\":" + persona + "}}}");
        assertEquals(1, all.size());
        assertEquals(persona, all.get(0).get("persona").get("pkid").asLong());
        // The answer is the bare number 7, so its text form is 7 with no quotes.
        assertEquals("7", client.ok("GET", resource + "/getMatricola/" + persona + "/" + bp, null).toString());
        // After 7 is taken the next number offered is 8, one more than the highest in use, not the
        // count of relationships.
        assertEquals(8, client.ok("POST", resource + "/checkMatricola", "{\"raplav\":{}" + save).get("raplav").get("numMatricola").asInt());

        // The full-person key is used here, and the body is closed by appending the person's pkid
        // plus two braces.
        String altro = "{\"raplav\":{\"numMatricola\":7},\"idEnteSelezionato\":" + ente.getPkid() + ",\"personaSelezionataFull\":{\"pkid\":";
        // For another person, 7 is already Rossi Anna's; the name comes back followed by a space.
        assertEquals("Rossi Anna ", client.ok("POST", resource + "/checkMatricola", altro + altra + "}}").get("elencoRaplavConMatricola").asText());
        // For the person who holds 7 it is not counted as taken, so the field is null.
        assertTrue(client.ok("POST", resource + "/checkMatricola", altro + persona + "}}").get("elencoRaplavConMatricola").isNull());

        // Deleted by the saved pkid taken from the save's answer.
        client.ok("GET", resource + "/deleteRaplav/" + saved.get("pkid").asLong() + "/-1", null);
        // After the delete the person's node lists nothing.
        assertEquals(0, client.ok("POST", resource + "/all", "{\"fascinfotree\":{\"" + (bp ? "personabpSelezionata" : "personaSelezionata") + "\":{\"pkid\":" + persona + "}}}").size());
    }

    /** A new relationship must not overlap another of the person's, an open one running on for ever; a saved one is not checked against itself. */
    @Test
    void aRelationshipsPeriodMustNotOverlapThePersonsOthers() throws Exception {
        GpxDACPersona persona = stored(new GpxDACPersona());
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(persona);
        raplav.setDtaInizio(CmnDateUtil.stringToDate("01/01/2020"));
        raplav.setDtaFine(CmnDateUtil.stringToDate("31/12/2021"));
        // The stored relationship runs from 01/01/2020 to 31/12/2021.
        raplav = stored(raplav);
        String dto = "{\"personaSelezionata\":" + persona.getPkid() + ",\"raplav\":{";
        // A start of 01/06/2021 with no end falls inside the stored span, so it is refused.
        assertFalse(client.ok("POST", "raplav/validaPeriodiRapLav", dto + "\"dtaInizio\":" + CmnDateUtil.stringToDate("01/06/2021").getTime() + "}}").asBoolean());
        // Starting in 2019 with no end runs on for ever and so covers the stored span: refused.
        assertFalse(client.ok("POST", "raplav/validaPeriodiRapLav", dto + "\"dtaInizio\":" + CmnDateUtil.stringToDate("01/01/2019").getTime() + "}}").asBoolean());
        // Starting the day after the stored one ends, it is accepted.
        assertTrue(client.ok("POST", "raplav/validaPeriodiRapLav", dto + "\"dtaInizio\":" + CmnDateUtil.stringToDate("01/01/2022").getTime() + "}}").asBoolean());
        // The same 2019 start with auxDtaFine 31/12/2019 ends before 2020, so the end given
        // outside raplav is what clears it.
        assertTrue(client.ok("POST", "raplav/validaPeriodiRapLav", dto + "\"dtaInizio\":" + CmnDateUtil.stringToDate("01/01/2019").getTime() + "},\"auxDtaFine\":"
                + CmnDateUtil.stringToDate("31/12/2019").getTime() + "}").asBoolean());
        // Carrying the stored relationship's own pkid, the overlapping start is accepted because a
        // record is not checked against itself.
        assertTrue(client.ok("POST", "raplav/validaPeriodiRapLav", dto + "\"pkid\":" + raplav.getPkid() + ",\"dtaInizio\":" + CmnDateUtil.stringToDate("01/06/2021").getTime() + "}}").asBoolean());
    }

    /**
     * A person's curriculum entry (in the file and in a forecast budget) is saved with an entry that details it, read by its type
     * with its details apart, and gives the person's earliest start; a type with types under it in the hierarchy is told apart.
     */
    @ParameterizedTest
    @ValueSource(strings = { "curriculum", "curriculumbp" })
    void aPersonsCurriculumEntryIsSavedWithItsDetailsAndRead(String resource) throws Exception {
        boolean bp = resource.endsWith("bp");
        long persona = persona(bp, GpxCURestTest.ente("CV" + resource), stored(new An1DACAnagrafeUnica()));
        GpxDACTpmeta tipo = new GpxDACTpmeta();
        tipo.setCodTpmeta("TIT" + resource);
        tipo = stored(tipo);
        // The node gives the person under the key for the resource and the type by pkid and code;
        // callers append the rest and close it.
        String node = "{\"fascinfotree\":{\"" + (bp ? "personabpSelezionata" : "personaSelezionata") + "\":{\"pkid\":" + persona + "}},\"tpmeta\":{\"pkid\":"
                + tipo.getPkid() + ",\"codTpmeta\":\"TIT" + resource + "\"}";
        // Left open after dtaInizio so the start and the free value can be appended for the entry
        // and for its detail.
        String entry = "{\"persona\":{\"pkid\":" + persona + "},\"tpmeta\":{\"pkid\":" + tipo.getPkid() + "},\"dtaInizio\":";
        long inizio = CmnDateUtil.stringToDate("01/09/2010").getTime();

        // The detail entry travels inside listaCurriculumFigli of the main entry, and both start
        // on 01/09/2010.
        JsonNode saved = client.ok("POST", resource + "/salvaCurriculum", node + ",\"dto\":" + entry + inizio + ",\"desFreeval\":\"Laurea\",\"listaCurriculumFigli\":["
                + entry + inizio + ",\"desFreeval\":\"Lode\"}]}}");
        JsonNode read = client.ok("POST", resource + "/leggiCurricula", node + "}");
        // Only the main entry is read by type; the detail is not among them.
        assertEquals(1, read.size());
        assertEquals("Laurea", read.get(0).get("desFreeval").asText());
        // Details are read by the main entry's pkid, taken from the save's answer.
        JsonNode figli = client.ok("POST", resource + "/leggiCurriculumFigli", node + ",\"dto\":{\"pkid\":" + saved.get("pkid").asLong() + "}}");
        assertEquals("Lode", figli.get(0).get("desFreeval").asText());
        // The earliest start is checked only for the file's resource, not the budget's.
        if (!bp) {
            assertEquals(inizio, client.ok("GET", resource + "/selMinDtainizio/" + persona, null).asLong());
        }

        // The type has no children yet.
        assertFalse(client.ok("GET", resource + "/esisteGerTpmeta/" + tipo.getPkid(), null).asBoolean());
        GpxDACGertpmeta gerarchia = new GpxDACGertpmeta();
        gerarchia.setTpmetapadre(tipo);
        // Storing a hierarchy row with the type as parent is what turns the answer to true.
        gerarchia.setTpmetafiglio(stored(new GpxDACTpmeta()));
        stored(gerarchia);
        assertTrue(client.ok("GET", resource + "/esisteGerTpmeta/" + tipo.getPkid(), null).asBoolean());
    }

    /** An entry's value reads as its free field of the type's kind (a quantity here), or as its value of the type's list. */
    @Test
    void aCurriculumEntrysValueReadsAsItsFreeFieldOrListValue() throws Exception {
        GpxDACPersona persona = stored(new GpxDACPersona());
        GpxDACTpmeta libero = new GpxDACTpmeta();
        libero.setCodTpmeta("ORE");
        // A free-value type of kind QTA, so its entries read their quantity field.
        libero.setFlgFreeval(true);
        libero.setCodTpvalfree("QTA");
        GpxDACCurriculum ore = new GpxDACCurriculum();
        ore.setPersona(persona);
        ore.setTpmeta(stored(libero));
        // Both entries carry S in valore, yet the read-back valore is an object built from the
        // type's kind.
        ore.setValore("S");
        ore.setQtaFreeval(36.5);
        stored(ore);
        GpxDACTpmeta lista = new GpxDACTpmeta();
        lista.setCodTpmeta("LIN");
        // A list type, so its entry reads its list value instead.
        lista.setFlgFreeval(false);
        GpxDACCurriculum lingua = new GpxDACCurriculum();
        lingua.setPersona(persona);
        lingua.setTpmeta(stored(lista));
        lingua.setValore("S");
        GpxDACMetaval inglese = new GpxDACMetaval();
        inglese.setDesVallst("Inglese");
        inglese = stored(inglese);
        lingua.setMetaval(inglese);
        stored(lingua);
        // Left open inside codTpmeta so each call below appends its type's code.
        String node = "{\"fascinfotree\":{\"personaSelezionata\":{\"pkid\":" + persona.getPkid() + "}},\"tpmeta\":{\"codTpmeta\":\"";
        // The quantity 36.5 reads back as the text 36.5 under asString.
        assertEquals("36.5", client.ok("POST", "curriculum/leggiCurricula", node + "ORE\"}}").get(0).get("valore").get("asString").asText());
        // For the list type, valore carries the pkid of the stored list value.
        assertEquals(inglese.getPkid().longValue(), client.ok("POST", "curriculum/leggiCurricula", node + "LIN\"}}").get(0).get("valore").get("pkid").asLong());
    }

    /**
     * An event is saved with its periods and listed from the file's node with the count of its rectified and
     * cancelled periods and the span of the others; a person's events are those of a time span, a budget's all;
     * the event is deleted with its periods.
     */
    @ParameterizedTest
    @ValueSource(strings = { "evass", "evassbp" })
    void anEventIsSavedWithItsPeriodsListedFromItsNodeAndDeleted(String resource) throws Exception {
        boolean bp = resource.endsWith("bp");
        long raplav = bp ? stored(new GpxDACRaplavbp()).getPkid() : stored(new GpxDACRaplav()).getPkid();
        // One period as JSON; dates are epoch milliseconds and the last field is the period's
        // state.
        String periodo = "{\"dtaInizioper\":%d,\"dtaFineper\":%d,\"codStatoperev\":\"%s\"}";
        // Three periods: N from 2024-03-01 to 2024-03-10, R from 2024-02-01 to 2024-02-05 and A
        // from 2024-04-01 to 2024-04-03 UTC.
        JsonNode saved = client.ok("POST", resource + "/saveEvass", "{\"raplavlite\":{\"pkid\":" + raplav + "},\"raplavlitecompute\":{\"pkid\":" + raplav
                + "},\"listaPeriodiEvass\":[" + String.format(periodo, 1709251200000L, 1710028800000L, "N") + "," + String.format(periodo, 1706745600000L, 1707091200000L, "R")
                + "," + String.format(periodo, 1711929600000L, 1712102400000L, "A") + "]}");
        assertEquals(3, saved.get("listaPeriodiEvass").size());
        assertEquals(raplav, saved.get("raplavlitecompute").get("pkid").asLong());

        // The class name gains the bp suffix for the budget resource so the node matches the saved
        // event's type.
        String node = "{\"fascinfotree\":{\"idDacAssociato\":" + saved.get("pkid").asLong() + ",\"classDacAssociato\":\"it.saga.pubblici.personale.dac.GpxDACEventopers"
                + (bp ? "bp" : "") + "\"}}";
        JsonNode listed = client.ok("POST", resource + "/getListEventopers/-1/-1/true", node);
        assertEquals(1, listed.size());
        // the counts read the periods of a person's events (GpxDACPerevpers), for a budget's event too
        assertEquals(bp ? 0 : 1, listed.get(0).get("numStatoRett").asInt());
        assertEquals(bp ? 0 : 1, listed.get(0).get("numStatoAnn").asInt());
        // The span comes from the N period alone; the R and A periods, though earlier or later, do
        // not widen it.
        assertEquals(1709251200000L, listed.get(0).get("minDtaInizioPeriodiEvento").asLong());
        assertEquals(1710028800000L, listed.get(0).get("maxDtaFinePeriodiEvento").asLong());
        // From 2024-05-01 UTC the person's event, which ends before, is left out, while the
        // budget's event is still listed.
        assertEquals(bp ? 1 : 0, client.ok("POST", resource + "/getListEventopers/1714521600000/-1/false", node).size());

        // The delete takes the whole event as saved, periods included.
        client.ok("POST", resource + "/deleteEvass", saved.toString());
        assertEquals(0, client.ok("POST", resource + "/getListEventopers/-1/-1/true", node).size());
    }

    /** An event's periods are read back by their start, each with its justification and state. */
    @ParameterizedTest
    @ValueSource(strings = { "perevpers", "perevpersbp" })
    void anEventsPeriodsAreReadByTheirStart(String resource) throws Exception {
        boolean bp = resource.endsWith("bp");
        long raplav = bp ? stored(new GpxDACRaplavbp()).getPkid() : stored(new GpxDACRaplav()).getPkid();
        GpxDACGiustif ferie = new GpxDACGiustif();
        ferie.setCodGiustif("FE");
        long giustif = stored(ferie).getPkid();
        // Each period refers to the stored FE justification by pkid.
        String periodo = "{\"dtaInizioper\":%d,\"dtaFineper\":%d,\"codStatoperev\":\"%s\",\"giustif\":{\"pkid\":" + giustif + "}}";
        // The event is saved through the matching evass resource and only its pkid is kept.
        long evento = client.ok("POST", (bp ? "evassbp" : "evass") + "/saveEvass", "{\"raplavlitecompute\":{\"pkid\":" + raplav + "},\"listaPeriodiEvass\":["
                + String.format(periodo, 1709251200000L, 1710028800000L, "N") + "," + String.format(periodo, 1706745600000L, 1707091200000L, "R") + "]}").get("pkid").asLong();

        JsonNode periodi = client.ok("POST", resource + "/leggiTuttiPeriodi", "{\"pkid\":" + evento + "}");
        assertEquals(2, periodi.size());
        // The R period starts on 2024-02-01 UTC, before the N period on 2024-03-01, so it comes
        // first although it was sent second.
        assertEquals("R", periodi.get(0).get("codStatoperev").asText());
        assertEquals(1709251200000L, periodi.get(1).get("dtaInizioper").asLong());
        assertEquals(giustif, periodi.get(1).get("giustifLite").get("pkid").asLong());
        assertEquals(evento, periodi.get(1).get("eventopers").get("pkid").asLong());
        // Only checks that the call for this relationship answers without failing; nothing in the
        // answer is asserted.
        client.ok("GET", resource + "/getCartellino/" + raplav + "/1/2024", null);
    }

    /**
     * A family unit is saved (its summary zeroed when its data are of kind C), listed from the file's node of its
     * person and deleted.
     */
    @ParameterizedTest
    @ValueSource(strings = { "nucfam", "nucfambp" })
    void aFamilyUnitIsSavedListedFromItsPersonsNodeAndDeleted(String resource) throws Exception {
        boolean bp = resource.endsWith("bp");
        long persona = persona(bp, GpxCURestTest.ente("ANF"), stored(new An1DACAnagrafeUnica()));
        // Kind C, with a child count of 3, the spouse flag set and an amount of 137.5.
        JsonNode saved = client.ok("POST", resource + "/salvaAnf", "{\"persona\":{\"pkid\":" + persona
                + "},\"dtaInizio\":1704067200000,\"codTipodati\":\"C\",\"qtaRiepfigli\":3,\"flgRiepconiuge\":true,\"impImpassegnostd\":137.5}");
        // For kind C the summary comes back zeroed: 0 children and no spouse, whatever was sent.
        assertEquals(0, saved.get("qtaRiepfigli").asInt());
        assertFalse(saved.get("flgRiepconiuge").asBoolean());

        // Inserting bp gives personabpSelezionata for the budget resource.
        String node = "{\"fascinfotree\":{\"persona" + (bp ? "bp" : "") + "Selezionata\":{\"pkid\":" + persona + "}}}";
        JsonNode listed = client.ok("POST", resource + "/leggiAnf", node);
        assertEquals(1, listed.size());
        assertEquals(saved.get("pkid").asLong(), listed.get(0).get("pkid").asLong());
        // The amount 137.5 is read back as the text 137,50, with a comma and two decimals.
        assertEquals("137,50", listed.get(0).get("impassegno").asText());

        // The delete takes the unit as listed.
        client.ok("POST", resource + "/deleteAnf", listed.get(0).toString());
        assertEquals(0, client.ok("POST", resource + "/leggiAnf", node).size());
    }

    /**
     * A relative saved as a member of a person's family unit reads back as associated with its income; the unit's span
     * may not overlap another of the person's units; the allowance's calculation is the payroll engine's and answers
     * with an error.
     */
    @Test
    void aFamilyUnitsMembersAndSpanAreCheckedAndItsAllowanceIsTheEngines() throws Exception {
        An1DACAnagrafeUnica dichiarante = stored(new An1DACAnagrafeUnica());
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(dichiarante);
        persona.setFlgLineaanag(true);
        persona = stored(persona);
        An1DACAnagrafeUnica figlia = new An1DACAnagrafeUnica();
        figlia.setNominativo("BIANCHI ANNA");
        it.saga.pubblici.anagrafe.AnaDACRelazioni relazione = new it.saga.pubblici.anagrafe.AnaDACRelazioni();
        // Code 2 is the same relation code the unit's member is sent with below.
        relazione.setCod(2L);
        it.saga.pubblici.personale.dac.GpxDACFamiliare familiare = new it.saga.pubblici.personale.dac.GpxDACFamiliare();
        familiare.setPersona(persona);
        familiare.setAn1Fam(stored(figlia));
        familiare.setRelazioni(stored(relazione));
        familiare = stored(familiare);

        // A unit of kind M from 2024-01-01 to 2024-12-31 UTC whose one member refers to the stored
        // relative by idFam.
        JsonNode unit = client.ok("POST", "nucfam/salvaAnf", "{\"persona\":{\"pkid\":" + persona.getPkid() + "},\"dtaInizio\":1704067200000,\"dtaFine\":1735603200000,"
                + "\"codTipodati\":\"M\",\"listaCompNuc\":[{\"codRelazione\":2,\"idFam\":" + familiare.getPkid() + ",\"flgInabile\":true,\"impReddlavdip\":1200.0}]}");
        // The members are read for the person, with the saved unit as the body.
        JsonNode membri = client.ok("POST", "nucfam/leggiComponentiNucleo/" + persona.getPkid() + "/false", unit.toString());
        assertEquals(1, membri.size());
        assertEquals("BIANCHI ANNA", membri.get(0).get("nominativo").asText());
        // The member matched to the stored relative is marked associated and keeps the income and
        // flag sent.
        assertTrue(membri.get(0).get("associato").asBoolean());
        assertTrue(membri.get(0).get("flgInabile").asBoolean());
        assertEquals(1200.0, membri.get(0).get("impReddlavdip").asDouble());

        // Dates here are ISO local date-time strings, not epoch milliseconds.
        String periodo = "{\"idPersona\":" + persona.getPkid() + ",\"dtaIni\":\"%s\",\"dtaFin\":\"%s\"}";
        // June 2024 to June 2025 overlaps the saved 2024 unit, so it is refused; starting in 2025
        // it is accepted.
        assertFalse(client.ok("POST", "nucfam/controlloPeriodi", String.format(periodo, "2024-06-01T00:00:00", "2025-06-30T00:00:00")).asBoolean());
        assertTrue(client.ok("POST", "nucfam/controlloPeriodi", String.format(periodo, "2025-01-01T00:00:00", "2025-06-30T00:00:00")).asBoolean());
        // The allowance calculation with an empty category and no arguments answers status 500.
        assertEquals(500, client.call("POST", "nucfam/calcolaImportoAssegno", "{\"catAnfP\":{},\"argFam\":[]}").statusCode());
    }

    /**
     * Builds a person of the file or of the forecast budget with the same entity and registry
     * record and returns its pkid; the two bean types share these setters but not a type, hence
     * the two branches.
     */
    private static long persona(boolean bp, GpxDACEnteaz ente, An1DACAnagrafeUnica anagrafe) throws Exception {
        if (bp) {
            GpxDACPersonabp persona = new GpxDACPersonabp();
            persona.setEnteaz(ente);
            persona.setAnagUnica(anagrafe);
            return stored(persona).getPkid();
        }
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        persona.setAnagUnica(anagrafe);
        return stored(persona).getPkid();
    }
}
