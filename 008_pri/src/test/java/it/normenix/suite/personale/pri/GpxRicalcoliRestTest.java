/*
 * Tests the recalculation endpoints of part 008 over one SuiteTestClient on gpx_web. For a fresh
 * entity, the rca helper stores a contract, a pay group, a run in a given state and a
 * recalculation from that run to itself. It also stores one person with one working relationship
 * and one pay item, and two recalculated items of 100.0 and 200.0 for months 1 and 2 of 2025.
 * filtro and comunicazione build the JSON bodies that the grid and communication endpoints take.
 * Every recalculation and kind saved is recorded in RCA and TPRCA, which stop uses to delete them,
 * with their items and communications, before closing the client.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACRca;
import it.saga.pubblici.personale.dac.GpxDACTprca;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxrca;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Part 008's recalculations of arrears (ricalcoli): their combo, people, pay items and runs, the grids of their
 * recalculated pay items and the communication of those items to a payroll run, called over HTTP on data the test puts in first.
 */
class GpxRicalcoliRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    /** The recalculations and kinds the tests saved: taken out again, as other classes count the kinds of recalculation. */
    private static final List<Long> RCA = new ArrayList<Long>();
    private static final List<Long> TPRCA = new ArrayList<Long>();

    @AfterAll
    static void stop() throws Exception {
        GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
        // The deletes run from the communications, through the recalculated items and the
        // recalculations, to their kinds, so each table's rows go after the rows that point at
        // them. Each list is passed as the single parameter of its in clause.
        blg.executeHQL(null, "delete from GpxDACVoxrcacom c where c.voxrca.pkid in (select v.pkid from GpxDACVoxrca v where v.rca.pkid in (?))", new Object[] { RCA });
        blg.executeHQL(null, "delete from GpxDACVoxrca v where v.rca.pkid in (?)", new Object[] { RCA });
        blg.executeHQL(null, "delete from GpxDACRca r where r.pkid in (?)", new Object[] { RCA });
        blg.executeHQL(null, "delete from GpxDACTprca t where t.pkid in (?)", new Object[] { TPRCA });
        client.stop();
    }

    /** A recalculation of an entity of its own, from a run to another of one contract and pay group, with two months of one amount item of one person. */
    private static final class Rca {
        GpxDACEnteaz ente;
        GpxDACElab elab;
        GpxDACRca rca;
        GpxDACPersona persona;
        GpxDACVoce voce;
    }

    /**
     * statoElab is stored as the run's state, and it decides what validaComunicazioni answers. The
     * run, year 2025 and progressive 4, is both the start and the end, hence the combo's "Da
     * 2025/4 A 2025/4". Items are 100.0 × month, so 100.0 and 200.0, with quantity 0 and not
     * flagged as quantity items.
     */
    private static Rca rca(String cod, String statoElab) throws Exception {
        Rca r = new Rca();
        r.ente = ente(cod);
        GpxDACContratto contratto = new GpxDACContratto();
        contratto.setDesContratto("Enti locali");
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setContratto(stored(contratto));
        GpxDACGrppaga grppaga = new GpxDACGrppaga();
        grppaga.setDesGrppaga("Mensili");
        GpxDACElab elab = new GpxDACElab();
        elab.setGrppaga(stored(grppaga));
        elab.setEntecontr(stored(entecontr));
        elab.setQtaAnnoelab(2025);
        elab.setQtaProgelab(4);
        elab.setCodStatoelab(statoElab);
        r.elab = stored(elab);
        GpxDACTprca tprca = new GpxDACTprca();
        tprca.setDesTprca("Arretrati " + cod);
        GpxDACRca rca = new GpxDACRca();
        rca.setTprca(stored(tprca));
        rca.setEnteaz(r.ente);
        rca.setElabinizio(r.elab);
        rca.setElabfine(r.elab);
        r.rca = stored(rca);
        // Recorded at once, so stop removes them even when a later step of the test fails.
        RCA.add(r.rca.getPkid());
        TPRCA.add(rca.getTprca().getPkid());
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setNominativo("Rossi Anna");
        anag.setCodiceFiscale("RSSNNA80A41H501U");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anag));
        persona.setEnteaz(r.ente);
        r.persona = stored(persona);
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(r.persona);
        raplav = stored(raplav);
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(110);
        voce.setDesVoce("Stipendio tabellare");
        r.voce = stored(voce);
        for (int mese = 1; mese <= 2; mese++) {
            GpxDACVoxrca voxrca = new GpxDACVoxrca();
            voxrca.setRca(r.rca);
            voxrca.setRaplav(raplav);
            voxrca.setVoce(r.voce);
            voxrca.setVoceCom(r.voce);
            voxrca.setQtaAnno(2025);
            voxrca.setQtaMese(mese);
            voxrca.setImpVox(100.0 * mese);
            voxrca.setQtaVox(0.0);
            voxrca.setFlgVoceQta(false);
            stored(voxrca);
        }
        return r;
    }

    /**
     * Grid filter for one recalculation and entity: the first page of 10 rows, sorted by impVox
     * ascending. Row 0 is therefore the month-1 item of 100.0 and row 1 the month-2 item of 200.0.
     */
    private static String filtro(Rca r) {
        return "{\"rca\":{\"pkid\":" + r.rca.getPkid() + "},\"idEnte\":" + r.ente.getPkid()
                + ",\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[{\"field\":\"impVox\",\"dir\":\"asc\"}]}}";
    }

    /**
     * Communication body: operType 1 communicates and operType 0 deletes the communications, as
     * the tests use them. A null percLiq is concatenated as the JSON literal null. selezType,
     * flgDettaglio and the extra description are the same for every call.
     */
    private static String comunicazione(Rca r, int operType, Double percLiq) {
        return "{\"idRca\":" + r.rca.getPkid() + ",\"idElab\":" + r.elab.getPkid() + ",\"operType\":" + operType + ",\"selezType\":1,\"percLiq\":" + percLiq
                + ",\"flgDettaglio\":true,\"desAggiuntiva\":\"Arretrati 2025\"}";
    }

    /** A recalculation is offered in its entity's combo with its description, its people (one per item), pay items, contract and pay group, and its contract's open runs. */
    @Test
    void recalculationIsListedWithItsPeoplePayItemsAndRuns() throws Exception {
        Rca r = rca("RCA0307A", "0");
        JsonNode combo = client.ok("GET", "ricalcoli/comboRicalcoli/" + r.ente.getPkid() + "/false", null);
        assertEquals(1, combo.size());
        assertEquals(r.rca.getPkid().longValue(), combo.get(0).get("pkid").asLong());
        // The description joins the kind's description, the contract, the pay group, and the start
        // and end runs written as year/progressive.
        assertEquals("Arretrati RCA0307A - Enti locali - Mensili - Da 2025/4 A 2025/4", combo.get(0).get("des").asText());
        JsonNode persone = client.ok("GET", "ricalcoli/filtraDipendenti/" + r.rca.getPkid(), null);
        // filtraDipendenti gives one entry per recalculated item, so the single person appears
        // twice, once for each month.
        assertEquals(2, persone.size());
        assertEquals(r.persona.getPkid().longValue(), persone.get(0).asLong());
        JsonNode voci = client.ok("GET", "ricalcoli/voce/" + r.rca.getPkid(), null);
        assertEquals(1, voci.size());
        assertEquals(110, voci.get(0).get("numVoce").asInt());
        // grpPaga answers the pay group and the entity contract of the recalculation. Their pkids
        // select the runs of leggiElabStatoLite, where the run in state 0 must be the only one.
        JsonNode grpPaga = client.ok("GET", "ricalcoli/grpPaga/" + r.rca.getPkid(), null);
        assertEquals(r.elab.getGrppaga().getPkid().longValue(), grpPaga.get("grpPag").get("pkid").asLong());
        JsonNode elab = client.ok("GET", "ricalcoli/leggiElabStatoLite/" + grpPaga.get("grpPag").get("pkid").asLong() + "/"
                + grpPaga.get("enteContr").get("pkid").asLong(), null);
        assertEquals(1, elab.size());
        assertEquals(r.elab.getPkid().longValue(), elab.get(0).get("pkid").asLong());
        // A recalculation without items gives its people as the list of -1 alone.
        GpxDACRca vuoto = new GpxDACRca();
        // The empty recalculation reuses the kind already recorded and has no runs. Its pkid joins
        // RCA so that stop deletes it, and RCA's last element is that pkid.
        vuoto.setTprca(r.rca.getTprca());
        vuoto.setEnteaz(r.ente);
        RCA.add(stored(vuoto).getPkid());
        assertEquals(-1, client.ok("GET", "ricalcoli/filtraDipendenti/" + RCA.get(RCA.size() - 1), null).get(0).asLong());
    }

    /** Half of what is left of each item is communicated to the run, then the communications are deleted; the grids show what was paid, what is left, and the items summed by person, pay item and month. */
    @Test
    void itemsAreCommunicatedByPercentageAndTheCommunicationsDeleted() throws Exception {
        Rca r = rca("RCA0307B", "1");
        // Nothing is communicated yet, so voxrcaComunicate still shows the month-2 item with its
        // full 200.0 left.
        JsonNode righe = client.ok("POST", "ricalcoli/voxrcaComunicate", filtro(r));
        assertEquals(2, righe.size());
        assertEquals(200.0, righe.get(1).get("impVoxRes").asDouble());
        assertEquals("Rossi Anna", righe.get(1).get("nominativo").asText());
        // validaComunicazioni must give 0 for this run in state 1 with everything left. At percLiq
        // 50.0, half of each remainder is communicated: 100.0 becomes 50.0 and 200.0 becomes
        // 100.0, both on this run.
        assertEquals(0, client.ok("POST", "ricalcoli/validaComunicazioni", comunicazione(r, 1, 50.0)).asInt());
        assertTrue(client.ok("POST", "ricalcoli/comunicazioni", comunicazione(r, 1, 50.0)).asBoolean());
        // The sort field is renamed to impvoxcom for the communications' grid.
        JsonNode comunicate = client.ok("POST", "ricalcoli/voxrcaDettVociRic", filtro(r).replace("impVox", "impvoxcom"));
        assertEquals(2, comunicate.size());
        assertEquals(50.0, comunicate.get(0).get("impVoxcom").asDouble());
        assertEquals(100.0, comunicate.get(1).get("impVoxcom").asDouble());
        assertEquals(r.elab.getPkid().longValue(), comunicate.get(1).get("idElab").asLong());
        // After the first communication, the month-2 item has 200.0 - 100.0 = 100.0 left.
        JsonNode daComunicare = client.ok("POST", "ricalcoli/voxrcaDaComunicare", filtro(r));
        assertEquals(2, daComunicare.size());
        assertEquals(100.0, daComunicare.get(1).get("impVoxRes").asDouble());
        // voxrcaAggreggate sums the items by person, pay item and month, so two months give two
        // rows; the first row's dimensione must be 2.
        JsonNode aggregate = client.ok("POST", "ricalcoli/voxrcaAggreggate", filtro(r));
        assertEquals(2, aggregate.size());
        assertEquals(2, aggregate.get(0).get("dimensione").asInt());
        // Something is still left, so the combo asked with true still offers the recalculation.
        assertEquals(1, client.ok("GET", "ricalcoli/comboRicalcoli/" + r.ente.getPkid() + "/true", null).size());
        // Deleting with operType 0 and no percentage leaves no communications, and the
        // recalculation's codStato then reads "2".
        assertTrue(client.ok("POST", "ricalcoli/comunicazioni", comunicazione(r, 0, null)).asBoolean());
        assertEquals(0, client.ok("POST", "ricalcoli/voxrcaDettVociRic", filtro(r)).size());
        assertEquals("2", client.ok("GET", "ricalcoli/" + r.rca.getPkid(), null).get("codStato").asText());
    }

    /** The check before a communication: a recalculation busy communicating (4) or deleting (5), a run not open (2), nothing left to communicate (1); once all is communicated the combo of those still to communicate leaves it out. */
    @Test
    void validationRefusesABusyRecalculationAClosedRunAndNothingLeft() throws Exception {
        Rca r = rca("RCA0307C", "3");
        // The run is in state 3, and validation answers 2 before anything is communicated.
        assertEquals(2, client.ok("POST", "ricalcoli/validaComunicazioni", comunicazione(r, 1, 100.0)).asInt());
        // The run is put back to state 0 and saved again, with CRUD 2, as the tests do for every
        // change to a stored row.
        r.elab.setCodStatoelab("0");
        r.elab.setCRUD(2);
        stored(r.elab);
        // Communicating 100% leaves nothing, so the next validation gives 1 and the combo asked
        // with true offers nothing.
        assertTrue(client.ok("POST", "ricalcoli/comunicazioni", comunicazione(r, 1, 100.0)).asBoolean());
        assertEquals(1, client.ok("POST", "ricalcoli/validaComunicazioni", comunicazione(r, 1, 100.0)).asInt());
        assertEquals(0, client.ok("GET", "ricalcoli/comboRicalcoli/" + r.ente.getPkid() + "/true", null).size());
        // The recalculation is read again before each change so the state saved is the current
        // row. Code 1 must then give 4, and code 0 must give 5.
        for (String stato : new String[] { "1", "0" }) {
            GpxDACRca rca = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACRca(), r.rca.getPkid());
            rca.setCodStato(stato);
            rca.setCRUD(2);
            stored(rca);
            assertEquals("1".equals(stato) ? 4 : 5, client.ok("POST", "ricalcoli/validaComunicazioni", comunicazione(r, 1, 100.0)).asInt());
        }
    }
}
