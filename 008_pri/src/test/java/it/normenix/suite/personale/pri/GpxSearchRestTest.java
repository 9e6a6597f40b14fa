/*
 * Runs the search builders of the gpx_web application over HTTP against rows each test stores
 * itself, and compares the pkids that come back. One client is started before all tests and
 * stopped after them, so every test talks to the same running application. The helpers build the
 * chains the search conditions join through: persons, working relations, and contracts with their
 * elaborations. Most tests compare the whole answer with the text from ids, in order; a few check
 * only that their own pkids are present or absent. The last tests check that missing form data is
 * refused and that the app describes itself.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pagamenti.PagDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrev;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACLivello;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpgrpvoxpers;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;
import it.saga.pubblici.utentiruoli.UtrDACACL;
import it.saga.pubblici.utentiruoli.UtrDACACLPermit;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Part 008's searches: each builder's conditions run on data the test puts in first. */
class GpxSearchRestTest {

    /**
     * Set once in start and used by every test and helper; nothing here may run before start.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // JUnit runs this static method once, before any test of the class, so the application is
        // started a single time.
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /** The pkids that the search of that builder finds in the entity, for the form's data. */
    private static String search(String builder, String entity, String data) throws Exception {
        // The form data goes inside the body as a JSON string, not as an object:
        // writeValueAsString quotes and escapes it, so {"idEnte":5} is sent as "{\"idEnte\":5}".
        // The entity name is nested under searchParams.searchInfo.
        String body = "{\"searchParams\":{\"searchInfo\":{\"entity\":\"" + entity + "\"}},\"genericDataContainer\":"
                + SuiteTestClient.JSON.writeValueAsString(data) + "}";
        // The answer is turned back into compact JSON text and compared with the text from ids, so
        // the search must answer with a bare array of pkids in the expected order.
        return client.ok("POST", builder + "/search", body).toString();
    }

    /**
     * Builds the same compact array text that search returns, e.g. objects with pkids 7 and 9 give
     * "[7,9]" and no objects give "[]". getPkid is called by reflection, so any DAC type can be
     * passed; a type without a public getPkid throws NoSuchMethodException.
     */
    private static String ids(Object... dacs) throws Exception {
        StringBuilder ids = new StringBuilder();
        for (Object dac : dacs) {
            ids.append(ids.length() == 0 ? "" : ",").append(dac.getClass().getMethod("getPkid").invoke(dac));
        }
        return "[" + ids + "]";
    }

    private static Date date(int year) {
        // Midnight of 1 January of the year in the default time zone; GregorianCalendar counts
        // months from 0.
        return new GregorianCalendar(year, 0, 1).getTime();
    }

    /**
     * Either argument may be null; several tests store persons with no entity and no registry
     * record.
     */
    private static GpxDACPersona persona(GpxDACEnteaz ente, An1DACAnagrafeUnica anag) throws Exception {
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        persona.setAnagUnica(anag);
        return stored(persona);
    }

    /**
     * A null end date leaves the relation open; evfine is the event that closed it, which the
     * deceased-persons search reads.
     */
    private static GpxDACRaplav raplav(GpxDACPersona persona, GpxDACGrppaga grppaga, Date inizio, Date fine, GpxDACEvrlav evfine) throws Exception {
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(persona);
        raplav.setGrppaga(grppaga);
        raplav.setDtaInizio(inizio);
        raplav.setDtaFine(fine);
        raplav.setEvfine(evfine);
        return stored(raplav);
    }

    /**
     * Each call stores a new type row, even for a code already used.
     */
    private static GpxDACTpmeta tpmeta(String cod) throws Exception {
        GpxDACTpmeta tpmeta = new GpxDACTpmeta();
        tpmeta.setCodTpmeta(cod);
        return stored(tpmeta);
    }

    /** A person under a contract of the entity, with its level, pay group and elaborations in the states given. */
    private static final class Contratto {
        /**
         * The entity is made through ente with the code CTR, and the pay group and the
         * entity–contract binding both hang on it.
         */
        GpxDACEnteaz ente;
        GpxDACPersona persona;
        GpxDACGrppaga grppaga;
        GpxDACRaplav raplav;
        /**
         * One elaboration per state given to the constructor, in the same order, so tests choose
         * the expected ones by index.
         */
        GpxDACElab[] elab;

        /**
         * Stores each row before anything points to it: entity, person, pay group, then a relation
         * open since 2020, then contract, revision, level, and a value of the LIVELLO type held in
         * the person's curriculum. This way the contract can be reached from the person.
         */
        Contratto(String... stati) throws Exception {
            ente = ente("CTR");
            persona = persona(ente, null);
            grppaga = new GpxDACGrppaga();
            grppaga.setEnteaz(ente);
            grppaga = stored(grppaga);
            raplav = raplav(persona, grppaga, date(2020), null, null);
            // The contract is stored before the revision and the entity binding that refer to it.
            GpxDACContratto contratto = stored(new GpxDACContratto());
            GpxDACContrev rev = new GpxDACContrev();
            rev.setContratto(contratto);
            GpxDACLivello livello = new GpxDACLivello();
            livello.setContrev(stored(rev));
            GpxDACMetaval metaval = new GpxDACMetaval();
            metaval.setLivello(stored(livello));
            GpxDACCurriculum cur = new GpxDACCurriculum();
            cur.setPersona(persona);
            cur.setTpmeta(tpmeta("LIVELLO"));
            cur.setMetaval(stored(metaval));
            stored(cur);
            // Binds the entity to the contract; every elaboration below hangs on this binding.
            GpxDACEntecontr ec = new GpxDACEntecontr();
            ec.setEnteaz(ente);
            ec.setContratto(contratto);
            ec = stored(ec);
            elab = new GpxDACElab[stati.length];
            for (int i = 0; i < stati.length; i++) {
                elab[i] = new GpxDACElab();
                elab[i].setGrppaga(grppaga);
                elab[i].setEntecontr(ec);
                elab[i].setCodStatoelab(stati[i]);
                elab[i] = stored(elab[i]);
            }
            // An elaboration of the same binding but in a new pay group, state "0". No search
            // below expects it, so each test also checks the pay-group condition.
            GpxDACElab otherGroup = new GpxDACElab();
            otherGroup.setEntecontr(ec);
            otherGroup.setGrppaga(stored(new GpxDACGrppaga()));
            otherGroup.setCodStatoelab("0");
            stored(otherGroup);
        }
    }

    @Test
    void aclSearchKeepsTheListsThatGrantAFascicoloPermission() throws Exception {
        // Two lists with one gpx permit each; only the list whose permit is named
        // infofasc_gestione_acl is expected, with empty form data.
        UtrDACACL granted = stored(new UtrDACACL());
        UtrDACACL other = stored(new UtrDACACL());
        for (UtrDACACL acl : new UtrDACACL[] { granted, other }) {
            UtrDACACLPermit permit = new UtrDACACLPermit();
            permit.setIdACL(acl.getPkid());
            // getPermesso is used without being set, so this relies on a new permit already
            // holding a permission object.
            permit.getPermesso().setNome(acl == granted ? "infofasc_gestione_acl" : "altro");
            permit.getPermesso().setAppPrefix("gpx");
            stored(permit);
        }
        assertEquals(ids(granted), search("schacl", "UtrDACACL", "{}"));
    }

    @Test
    void curriculumValuesOfTheTypeThatAreNotObsolete() throws Exception {
        GpxDACTpmeta sede = tpmeta("SEDE");
        // Two values of SEDE, the second of them obsolete, and one of CDC. Only the first is
        // expected for SEDE, and a code with no values gives an empty array.
        GpxDACMetaval[] values = new GpxDACMetaval[3];
        for (int i = 0; i < 3; i++) {
            values[i] = new GpxDACMetaval();
            values[i].setTpmeta(i < 2 ? sede : tpmeta("CDC"));
            values[i].setFlgObsoleto(i == 1);
            values[i] = stored(values[i]);
        }
        assertEquals(ids(values[0]), search("schcurriculummetaval", "GpxDACMetaval", "{\"codTpmeta\":\"SEDE\"}"));
        assertEquals("[]", search("schcurriculummetaval", "GpxDACMetaval", "{\"codTpmeta\":\"VUOTO\"}"));
    }

    @Test
    void employeesInServiceOnTheDateOfTheEntity() throws Exception {
        // One registry record has a relation from 2020 to 2030, which covers the reference date of
        // 2024; the other's relation ended in 2019. Only the first is expected.
        GpxDACEnteaz ente = ente("GRD");
        An1DACAnagrafeUnica inService = stored(new An1DACAnagrafeUnica());
        An1DACAnagrafeUnica left = stored(new An1DACAnagrafeUnica());
        raplav(persona(ente, inService), null, date(2020), date(2030), null);
        raplav(persona(ente, left), null, date(2010), date(2019), null);
        // dataRif is sent as a number of milliseconds since the epoch, taken from Date.getTime.
        assertEquals(ids(inService), search("dipendente-grado-maggiore", "An1DACAnagrafeUnica",
                "{\"idEnte\":" + ente.getPkid() + ",\"dataRif\":" + date(2024).getTime() + "}"));
    }

    @Test
    void tfrElaborationsOfThePersonsContractsAndGroupsStillOpen() throws Exception {
        // States "0", "2", "1". The expected result is the first and the third, so the state "2"
        // elaboration is left out, and so is the one in the other pay group.
        Contratto c = new Contratto("0", "2", "1");
        assertEquals(ids(c.elab[0], c.elab[2]), search("schelaberedeTfr", "GpxDACElab",
                "{\"idPersona\":" + c.persona.getPkid() + ",\"idEnteSelezionato\":" + c.ente.getPkid() + "}"));
    }

    @Test
    void heirElaborationsOfThePayGroupUnderTheDeceasedsContracts() throws Exception {
        // A single state "2" elaboration in the person's own pay group is found. The state "0" one
        // of the other group, built by the constructor, stays out.
        Contratto c = new Contratto("2");
        assertEquals(ids(c.elab[0]), search("schelaberede", "GpxDACElab",
                "{\"idGrppaga\":" + c.grppaga.getPkid() + ",\"idPersonaDef\":" + c.persona.getPkid() + "}"));
    }

    @Test
    void advanceElaborationsOfThePersonsPayGroupsAndLevelContracts() throws Exception {
        // The person and entity alone must reach the elaboration, through the person's pay groups
        // and the contract of the level held.
        Contratto c = new Contratto("0");
        assertEquals(ids(c.elab[0]), search("schelabxaccant", "GpxDACElab",
                "{\"idPersona\":" + c.persona.getPkid() + ",\"idEnte\":" + c.ente.getPkid() + "}"));
    }

    @Test
    void eventElaborationsFollowTheRelationsPayGroup() throws Exception {
        // Only the relation is given; the search must reach its pay group and from there the
        // elaboration.
        Contratto c = new Contratto("1");
        assertEquals(ids(c.elab[0]), search("schfascicolipersonaleevasselab", "GpxDACElab", "{\"idRaplav\":" + c.raplav.getPkid() + "}"));
    }

    @Test
    void budgetFilesMatchNothingWithoutABudgetAndTheBudgetsPersons() throws Exception {
        An1DACAnagrafeUnica anag = stored(new An1DACAnagrafeUnica());
        // With no budget in the form data the answer is empty, although a registry record exists.
        assertEquals("[]", search("schfascicolipersonalebp", "An1DACAnagrafeUnica", "{}"));
        GpxDACPersonabp persona = new GpxDACPersonabp();
        persona.setAnagUnica(anag);
        persona.setBilprev(stored(new GpxDACBilprev()));
        stored(persona);
        // A second registry record, not tied to the budget, must stay out of the next answer.
        stored(new An1DACAnagrafeUnica());
        assertEquals(ids(anag), search("schfascicolipersonalebp", "An1DACAnagrafeUnica", "{\"idBilPrev\":" + persona.getBilprev().getPkid() + "}"));
    }

    @Test
    void organisationUnitsOfTheEntitysSubtreeInForce() throws Exception {
        // Nested-set bounds: the root spans 1–10, so 2–3 and 4–5 lie inside it and 11–12 outside.
        // The 4–5 unit is ceased, which leaves the root and the 2–3 unit as the expected result.
        OrgDACOrganigramma root = org(1L, 1L, 10L, false);
        OrgDACOrganigramma inside = org(2L, 2L, 3L, false);
        org(3L, 4L, 5L, true);
        org(4L, 11L, 12L, false);
        GpxDACEnteaz ente = ente("ORG");
        ente.setUnitaorg(root);
        stored(ente);
        // Unlike dataRif above, dataIni is sent as a quoted string of milliseconds.
        assertEquals(ids(root, inside), search("schfascicolipersonalecollstruorg", "OrgDACOrganigramma",
                "{\"idEnte\":" + ente.getPkid() + ",\"dataIni\":\"" + date(2024).getTime() + "\"}"));
    }

    /**
     * All units are of type 0 and start in 2000. Each is stored twice: first to get its pkid, then
     * again with hcod equal to that pkid.
     */
    private static OrgDACOrganigramma org(long hcod, long left, long right, boolean cessato) throws Exception {
        OrgDACOrganigramma org = new OrgDACOrganigramma();
        org.setTipo(0L);
        org.setIndexLeft(left);
        org.setIndexRight(right);
        org.setFlgCessato(cessato);
        org.setDataIni(date(2000));
        org = stored(org);
        org.setHcod(org.getPkid());
        return stored(org);
    }

    @Test
    void paymentFormsOfThePersonsRegistryRecord() throws Exception {
        // The form carries the person's pkid, not the registry record's. The search must go from
        // the person to its registry record, and only the payment form named on that record is
        // expected.
        An1DACAnagrafeUnica anag = stored(new An1DACAnagrafeUnica());
        PagDACFormePag own = new PagDACFormePag();
        own.setNominativo(anag);
        own = stored(own);
        PagDACFormePag other = new PagDACFormePag();
        other.setNominativo(stored(new An1DACAnagrafeUnica()));
        stored(other);
        GpxDACPersona persona = persona(null, anag);
        assertEquals(ids(own), search("forme-pagamento", "PagDACFormePag", "{\"idPersona\":" + persona.getPkid() + "}"));
    }

    @Test
    void deceasedPersonsAreThoseARelationEndedWithDeath() throws Exception {
        // Two closed relations that differ only in the code of the closing event, DEC or DIM. Only
        // the person whose relation closed with DEC is expected.
        GpxDACEvrlav dec = new GpxDACEvrlav();
        dec.setCodEvcon("DEC");
        GpxDACEvrlav dim = new GpxDACEvrlav();
        dim.setCodEvcon("DIM");
        GpxDACPersona deceased = persona(null, null);
        raplav(deceased, null, date(2000), date(2010), stored(dec));
        raplav(persona(null, null), null, date(2000), date(2010), stored(dim));
        assertEquals(ids(deceased), search("schpersonadef", "GpxDACPersona", "{}"));
    }

    @Test
    void personalFilesAreThoseOfPersonsWithARelation() throws Exception {
        GpxDACPersona employed = persona(null, null);
        raplav(employed, null, date(2020), null, null);
        GpxDACPersona none = persona(null, null);
        // Only presence is checked, so other persons may also appear in the answer.
        String found = search("schfascicolopersonale", "GpxDACPersona", "{}");
        assertEquals(true, found.contains(String.valueOf(employed.getPkid())));
        // The word boundaries keep a pkid such as 12 from matching inside 112.
        assertEquals(false, found.matches(".*\\b" + none.getPkid() + "\\b.*"));
    }

    @Test
    void presenceTablesOfAllEntitiesOrOfTheSelectedOne() throws Exception {
        GpxDACEnteaz ente = ente("QP");
        // One table with flag false and no entity, one of the selected entity, and one of another
        // entity. The first two are expected, in that order.
        KrnDACQuadrprest common = quadrprest(false, null);
        KrnDACQuadrprest own = quadrprest(true, ente);
        quadrprest(true, ente("QP2"));
        assertEquals(ids(common, own), search("schquadprest", "KrnDACQuadrprest", "{\"idEnteSelezionato\":" + ente.getPkid() + "}"));
    }

    private static KrnDACQuadrprest quadrprest(boolean flgEnteaz, GpxDACEnteaz ente) throws Exception {
        KrnDACQuadrprest q = new KrnDACQuadrprest();
        q.setFlgEnteaz(flgEnteaz);
        q.setEnteaz(ente);
        return stored(q);
    }

    @Test
    void personalPayItemsOfTheGroupType() throws Exception {
        GpxDACTpgrpvoxpers tipo = new GpxDACTpgrpvoxpers();
        // System.nanoTime makes the code unique, so no other group type in the database shares it
        // and the equality below holds.
        tipo.setCodTpgrpvoxpers("VX" + System.nanoTime());
        tipo = stored(tipo);
        // Items with assignment P and C of the type are expected. An item with A of the type, and
        // one with P but no type, are not.
        GpxDACVoce p = voce("P", tipo);
        GpxDACVoce c = voce("C", tipo);
        voce("A", tipo);
        voce("P", null);
        assertEquals(ids(p, c), search("schvoxpersonali", "GpxDACVoce", "{\"codTpgrpvoxpers\":\"" + tipo.getCodTpgrpvoxpers() + "\"}"));
    }

    private static GpxDACVoce voce(String assegnaz, GpxDACTpgrpvoxpers tipo) throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setCodAssegnaz(assegnaz);
        voce.setTpgrpvoxpers(tipo);
        return stored(voce);
    }

    @Test
    void aSearchWithoutItsRequiredFormDataIsRefused() throws Exception {
        // The form data is "{}", without the idEnteSelezionato that the presence-table search
        // reads, and the server is expected to answer 500.
        assertEquals(500, client.call("POST", "schquadprest/search",
                "{\"searchParams\":{\"searchInfo\":{\"entity\":\"KrnDACQuadrprest\"}},\"genericDataContainer\":\"{}\"}").statusCode());
    }

    @Test
    void theAppDescribesItsSearchesFormsAndConfiguration() throws Exception {
        // getAppDescription answers plain text, so it is read with body() rather than parsed as
        // JSON.
        assertEquals("Gestione personale", client.call("GET", "app/getAppDescription", null).body());
        String searches = client.ok("GET", "app/getSearchInfoProvider", null).toString();
        assertEquals(16, client.ok("GET", "app/getSearchInfoProvider", null).size());
        assertEquals(true, searches.contains("\"name\":\"elab-tfr\""));
        assertEquals(true, client.ok("GET", "app/getOpenFormActions", null).toString().contains("frm-persona"));
        assertEquals(true, client.ok("GET", "app/getConfigurationItems", null).size() > 0);
    }

    @Test
    void personalFilesOfTheEntitysLinePersonsOrOfPersonsOfNoEntity() throws Exception {
        GpxDACEnteaz ente = ente("FASC");
        An1DACAnagrafeUnica own = stored(new An1DACAnagrafeUnica());
        An1DACAnagrafeUnica other = stored(new An1DACAnagrafeUnica());
        // Each pair is a registry record and its entity: one for this entity and one for another.
        // Both persons are then marked as line persons.
        for (Object[] p : new Object[][] { { own, ente }, { other, ente("FASC2") } }) {
            GpxDACPersona persona = persona((GpxDACEnteaz) p[1], (An1DACAnagrafeUnica) p[0]);
            persona.setFlgLineaanag(true);
            stored(persona);
        }
        String found = search("schfascicolipersonale", "An1DACAnagrafeUnica", "{\"idEnte\":" + ente.getPkid() + "}");
        assertEquals(true, found.contains(String.valueOf(own.getPkid())));
        assertEquals(false, found.matches(".*\\b" + other.getPkid() + "\\b.*"));
        // With no idEnte in the form data nothing is found, not every person.
        assertEquals("[]", search("schfascicolipersonale", "An1DACAnagrafeUnica", "{}"));
    }

    @Test
    void personsOfTheEntityOnlyUnlessTheEntityIsZero() throws Exception {
        GpxDACEnteaz ente = ente("PVE");
        An1DACAnagrafeUnica own = stored(new An1DACAnagrafeUnica());
        An1DACAnagrafeUnica other = stored(new An1DACAnagrafeUnica());
        for (Object[] p : new Object[][] { { own, ente }, { other, ente("PVE2") } }) {
            GpxDACPersona persona = persona((GpxDACEnteaz) p[1], (An1DACAnagrafeUnica) p[0]);
            persona.setFlgLineaanag(true);
            stored(persona);
        }
        String found = search("schpersonavisibilitaente", "An1DACAnagrafeUnica", "{\"idEnte\":" + ente.getPkid() + "}");
        assertEquals(true, found.contains(String.valueOf(own.getPkid())));
        assertEquals(false, found.matches(".*\\b" + other.getPkid() + "\\b.*"));
        // An idEnte of 0 lifts the entity filter, so the record of the other entity appears too.
        String all = search("schpersonavisibilitaente", "An1DACAnagrafeUnica", "{\"idEnte\":0}");
        assertEquals(true, all.matches(".*\\b" + own.getPkid() + "\\b.*") && all.matches(".*\\b" + other.getPkid() + "\\b.*"));
    }
}
