/*
 * Tests the pay-roll part's REST resources over HTTP: kinds of expense and their amounts,
 * cumulations of pay items and their thresholds, a person's and a budget person's personal items,
 * an item's document, and the SF part of the 770 return. Each test first builds its rows with
 * stored and the helpers here (voce, cumulo, voxpers, cu770), then calls endpoints through the one
 * shared client and checks the JSON it gets back. Every later call needs the pkids those rows
 * receive, so each helper returns the value it stores. Lists are searched by pkid rather than by
 * position, and a pkid of 987654 stands for a row the test did not create.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.pubblici.personale.dac.GpxDACMtfiltri;
import it.saga.pubblici.personale.dac.GpxDACMttpspeimpval;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.dac.GpxDACMttpspesaimp;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACFascinfo;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACTpgrpvoxpers;
import it.saga.pubblici.personale.dac.GpxDACVoccum;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxpers;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Iterator;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Part 008's resources that hold the pay item's DTO (the kinds of expense of the missions, the cumulations of pay items and a
 * person's personal pay items), and the SF part of the 770 return, called over HTTP on data the test puts in first.
 */
class GpxVoccumRestTest {

    /**
     * One client shared by every test; it is started before any test runs and stopped after the
     * last one, so no test can call it outside that window.
     */
    private static SuiteTestClient client;

    /**
     * Runs once for the whole class, so all tests talk to the same started server and see each
     * other's rows.
     */
    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    /**
     * Runs once after all tests; calling stop before that would leave later tests without a
     * client.
     */
    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Scans an array node in order and returns the first element whose pkid equals the one asked
     * for. Tests use it because a list may also hold rows from other tests or from stored data.
     */
    static JsonNode byPkid(JsonNode list, long pkid) {
        for (JsonNode item : list) {
            // Every element must carry a pkid: get returns null for a missing field, and asLong on
            // that null throws.
            if (item.get("pkid").asLong() == pkid) {
                return item;
            }
        }
        // Returning null rather than throwing lets callers assert that a row is absent, as with
        // the taxi below.
        return null;
    }

    /** A kind of expense saved with its pay item and no entity (pkid 0) is listed with the pay item; the hotels' kinds are those of code ALB. */
    @Test
    void kindsOfExpenseAreSavedWithTheirPayItem() throws Exception {
        // The pay item is stored first because the JSON body needs its pkid.
        GpxDACVoce voce = new GpxDACVoce();
        voce.setDesVoce("Rimborso spese");
        voce.setNumVoce(701);
        voce = stored(voce);
        JsonNode saved = client.ok("POST", "mttpspesa/saveMttpspesa", "{\"codTpSpesa\":\"HOT\",\"desTpSpesa\":\"Albergo\",\"codSpesaCon\":\"ALB\","
                + "\"flgRimborsabile\":true,\"percIva\":10,\"voce\":{\"pkid\":" + voce.getPkid() + "},\"ente\":{\"pkid\":0}}");
        // This kind has no codSpesaCon and no pay item; only its pkid is kept, to check that it is
        // absent from the hotel list.
        long taxi = client.ok("POST", "mttpspesa/saveMttpspesa", "{\"codTpSpesa\":\"TAX\",\"desTpSpesa\":\"Taxi\",\"ente\":{\"pkid\":0}}").get("pkid").asLong();
        // getMttspesa returns the pay item nested in full, not just its pkid, so its number and
        // description can be read from the listing.
        JsonNode listed = byPkid(client.ok("GET", "mttpspesa/getMttspesa", null), saved.get("pkid").asLong());
        assertEquals("Albergo", listed.get("desTpSpesa").asText());
        assertEquals(701, listed.get("voce").get("numVoce").asInt());
        assertEquals("Rimborso spese", listed.get("voce").get("desVoce").asText());
        assertTrue(listed.get("ente").isNull());
        JsonNode hotels = client.ok("GET", "mttpspesa/getTipologieAlbergo/1", null);
        // The kind saved with codSpesaCon ALB is in the hotel list, and the taxi, saved without
        // one, is not.
        assertEquals("HOT", byPkid(hotels, saved.get("pkid").asLong()).get("codTpSpesa").asText());
        assertNull(byPkid(hotels, taxi));
    }

    /**
     * The amounts of a kind of expense are listed with their unit values by kind and their criteria with the kind of meta value;
     * deleting an amount takes its values and criteria with it; an unknown kind of expense has no amounts.
     */
    @Test
    void amountsOfAKindOfExpenseAreListedAndDeletedWithTheirValues() throws Exception {
        // Chain kind, then amount, then values: each later row points at the one before, so the
        // earlier row must be stored first.
        GpxDACMttpspesa tipo = new GpxDACMttpspesa();
        tipo.setDesTpSpesa("Pasto");
        tipo = stored(tipo);
        GpxDACMttpspesaimp imp = new GpxDACMttpspesaimp();
        imp.setMttpSpesa(tipo);
        imp = stored(imp);
        for (String cod : new String[] { "MAX", "UNI", "UNI" }) {
            GpxDACMttpspeimpval val = new GpxDACMttpspeimpval();
            val.setMttpspesaimp(imp);
            val.setCodTipo(cod);
            stored(val);
        }
        GpxDACTpmeta tpmeta = new GpxDACTpmeta();
        tpmeta.setCodTpmeta("QUAL");
        tpmeta.setDesTpmeta("Qualifica");
        tpmeta = stored(tpmeta);
        GpxDACMtfiltri filtro = new GpxDACMtfiltri();
        filtro.setMttpspesaimp(imp);
        filtro.setTpmeta(tpmeta);
        stored(filtro);

        // The one amount made above is the only one under this new kind, so the list has exactly
        // one element, with that amount's pkid.
        JsonNode spese = client.ok("GET", "mttpspesa/getSpese/" + tipo.getPkid(), null);
        assertEquals(1, spese.size());
        assertEquals(imp.getPkid().longValue(), spese.get(0).get("pkid").asLong());
        assertEquals(2, client.ok("GET", "mttpspesa/getImpUnitari/" + imp.getPkid() + "/UNI", null).size());
        assertEquals(1, client.ok("GET", "mttpspesa/getImpUnitari/" + imp.getPkid() + "/MAX", null).size());
        JsonNode criteri = client.ok("GET", "mttpspesa/getCriteriAppl/" + imp.getPkid(), null);
        assertEquals("Qualifica", criteri.get(0).get("tpmeta").get("asString").asText());

        // The delete is a GET that takes the amount's pkid and then the kind's pkid. It answers
        // with the kind, here checked by its description.
        JsonNode after = client.ok("GET", "mttpspesa/deleteMttpspeimpval/" + imp.getPkid() + "/" + tipo.getPkid(), null);
        assertEquals("Pasto", after.get("desTpSpesa").asText());
        // After the delete, the amount, both UNI values and the criterion all read as empty lists.
        assertEquals(0, client.ok("GET", "mttpspesa/getSpese/" + tipo.getPkid(), null).size());
        assertEquals(0, client.ok("GET", "mttpspesa/getImpUnitari/" + imp.getPkid() + "/UNI", null).size());
        assertEquals(0, client.ok("GET", "mttpspesa/getCriteriAppl/" + imp.getPkid(), null).size());
        assertEquals(0, client.ok("GET", "mttpspesa/getSpese/987654", null).size());
    }

    /** The end of an open span, as the payroll stores it. */
    static final Date OPEN = day(2999, 12, 31);

    static Date day(int year, int month, int dayOfMonth) {
        return Date.from(LocalDate.of(year, month, dayOfMonth).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /**
     * Each pay item gets the description Voce followed by its number, attribution code F, and an
     * optional group; a null group leaves it outside every group.
     */
    static GpxDACVoce voce(int num, GpxDACTpgrpvoxpers gruppo) throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(num);
        voce.setDesVoce("Voce " + num);
        voce.setCodAttribuzione("F");
        voce.setTpgrpvoxpers(gruppo);
        return stored(voce);
    }

    /** A cumulation of the pay items, with its threshold and code of block, saved through the program. */
    static GpxDACVoccum cumulo(String cod, double soglia, String blocco, GpxDACVoce... voci) throws Exception {
        // Builds the detail array by hand. The first element gets no leading comma, so two items
        // give {"voce":{"pkid":X}},{"voce":{"pkid":Y}}, and no items give an empty array.
        StringBuilder det = new StringBuilder();
        for (GpxDACVoce voce : voci) {
            det.append(det.length() == 0 ? "" : ",").append("{\"voce\":{\"pkid\":").append(voce.getPkid()).append("}}");
        }
        // The cumulation is saved through the voccum resource, not through stored, so the
        // server-side save handles the detail rows.
        long pkid = client.ok("POST", "voccum", "{\"codCumulo\":\"" + cod + "\",\"desCumulo\":\"Cumulo " + cod + "\",\"impValoresoglia\":" + soglia
                + ",\"codBlocco\":\"" + blocco + "\",\"lstVoccumdet\":[" + det + "]}").get("pkid").asLong();
        // Reads the saved row back by pkid, so tests get the cumulation as stored rather than the
        // posted JSON.
        return CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACVoccum(), pkid);
    }

    /**
     * Builds an item with a span and a value and stores it directly, bypassing the threshold check
     * that the save endpoints perform.
     */
    static GpxDACVoxpers voxpers(GpxDACPersona persona, GpxDACVoce voce, Date inizio, Date fine, double valore) throws Exception {
        GpxDACVoxpers item = new GpxDACVoxpers();
        item.setPersona(persona);
        item.setVoce(voce);
        item.setDtaInizio(inizio);
        item.setDtaFine(fine);
        item.setImpValore(valore);
        return stored(item);
    }

    /**
     * The person's pkid goes in as raw text, and the start date as epoch milliseconds. The body
     * has the shape both verificaVoccum and saveGridVoxPers read.
     */
    static String params(String persona, long voce, Date inizio, double valore) {
        return "{\"personaSelezionata\":{\"pkid\":" + persona + "},\"codTpgrpvoxpers\":\"\",\"dtoVoxpers\":{\"voce\":{\"pkid\":" + voce
                + "},\"dtaInizio\":" + inizio.getTime() + ",\"impValore\":" + valore + "}}";
    }

    /** The cumulations are listed with their pay items, and a cumulation's pay items read by it. */
    @Test
    void cumulationsAreListedWithTheirPayItems() throws Exception {
        GpxDACVoce v1 = voce(801, null);
        GpxDACVoce v2 = voce(802, null);
        GpxDACVoccum cumulo = cumulo("AAC", 100, "B", v1, v2);
        JsonNode listed = byPkid(client.ok("GET", "voccum/getAll", null), cumulo.getPkid());
        assertEquals("Cumulo AAC", listed.get("desCumulo").asText());
        assertEquals(2, listed.get("lstVoccumdet").size());
        JsonNode det = client.ok("GET", "voccumbp/getVoccumdet/" + cumulo.getPkid(), null);
        assertEquals(2, det.size());
        assertTrue(byPkid(client.ok("GET", "voccum/getVoccumdet/" + cumulo.getPkid(), null), det.get(0).get("pkid").asLong()) != null);
        assertEquals(0, client.ok("GET", "voccum/getVoccumdet/987654", null).size());
    }

    /**
     * An item whose value, with the person's stored items of the same cumulation in force on its dates, passes the
     * threshold: an error when the cumulation blocks, a warning when it does not; within the threshold no message.
     */
    @Test
    void itemsAreCheckedAgainstTheThresholdsOfTheirCumulations() throws Exception {
        // The first pay item is in both cumulations; the second is only in the blocking one and
        // the third only in the other, so each check below touches one cumulation.
        GpxDACVoce v1 = voce(811, null);
        GpxDACVoce v2 = voce(812, null);
        GpxDACVoce v3 = voce(813, null);
        cumulo("BLK", 100, "B", v1, v2);
        cumulo("WRN", 100, "A", v1, v3);
        GpxDACPersona persona = stored(new GpxDACPersona());
        // Stored value 60 with an open end, so it is in force at any later start checked below.
        voxpers(persona, v1, day(2026, 1, 1), OPEN, 60);
        String p = String.valueOf(persona.getPkid());

        // Checks the second item: 60 + 50 = 110 passes BLK's 100. One message of type 3 names BLK;
        // WRN is not involved because the second item is not in it.
        JsonNode blocked = client.ok("POST", "voccum/verificaVoccum", params(p, v2.getPkid(), day(2026, 3, 1), 50)).get("messages");
        assertEquals(1, blocked.size());
        assertEquals(3, blocked.get(0).get("msgType").asInt());
        assertTrue(blocked.get(0).get("body").asText().contains("BLK"));
        // Checks the third item in WRN, which has code A: 60 + 50 = 110 also passes, but the first
        // message is of type 2.
        JsonNode warned = client.ok("POST", "voccum/verificaVoccum", params(p, v3.getPkid(), day(2026, 3, 1), 50)).get("messages");
        assertEquals(2, warned.get(0).get("msgType").asInt());
        // 60 + 40 = 100 reaches the threshold without passing it, and gives no message.
        assertEquals(0, client.ok("POST", "voccum/verificaVoccum", params(p, v2.getPkid(), day(2026, 3, 1), 40)).get("messages").size());
    }

    /**
     * A person's items saved from the grid are read by group (all spans, those in force in a span, a single group's by
     * code) with their spans; a save that passes a blocking threshold is refused.
     */
    @Test
    void personalItemsAreSavedAndReadByGroup() throws Exception {
        // Only the first pay item is in group ASS, so the group reads below return it alone.
        GpxDACTpgrpvoxpers gruppo = new GpxDACTpgrpvoxpers();
        gruppo.setCodTpgrpvoxpers("ASS");
        gruppo = stored(gruppo);
        GpxDACVoce v1 = voce(821, gruppo);
        GpxDACVoce v2 = voce(822, null);
        cumulo("SAV", 100, "B", v1, v2);
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente("VOX"));
        persona.setAnagUnica(stored(new An1DACAnagrafeUnica()));
        persona = stored(persona);
        String p = String.valueOf(persona.getPkid());
        // Saves the first item with 70; both items of SAV share the threshold of 100.
        assertTrue(client.ok("POST", "voxpers/saveGridVoxPers", params(p, v1.getPkid(), day(2026, 2, 1), 70)).asBoolean());
        // 70 + 20 = 90 is within 100, so this save is accepted.
        assertTrue(client.ok("POST", "voxpers/saveGridVoxPers", params(p, v2.getPkid(), day(2026, 4, 1), 20)).asBoolean());
        // A third save gives 70 + 20 + 20 = 110 over the blocking threshold, so a 5xx status is
        // expected. call is used because a failure is expected, and / 100 * 100 turns, for
        // example, 503 into 500.
        assertEquals(500, client.call("POST", "voxpers/saveGridVoxPers", params(p, v2.getPkid(), day(2026, 5, 1), 20)).statusCode() / 100 * 100);

        JsonNode single = client.ok("GET", "voxpers/leggiVoxpersSingle/ASS/" + p, null);
        assertEquals(1, single.size());
        assertEquals(821, single.get(0).get("voce").get("numVoce").asInt());
        assertEquals(70, single.get(0).get("impValore").asInt());
        assertEquals(v1.getPkid().longValue(), client.ok("GET", "voxpers/getVoce/ASS", null).get("pkid").asLong());
        // The literal text null as the group code returns a node whose pkid is null.
        assertTrue(client.ok("GET", "voxpers/getVoce/null", null).get("pkid").isNull());

        // The tree node names group ASS and its group pkid; the node below names only VOXPERS,
        // with no group.
        String group = "{\"fascinfotree\":{\"personaSelezionata\":{\"pkid\":" + p + "},\"fascinfo\":{\"codInfo\":\"ASS\",\"tpGrpVoxPers\":{\"pkid\":"
                + gruppo.getPkid() + "}}}}";
        String none = "{\"fascinfotree\":{\"personaSelezionata\":{\"pkid\":" + p + "},\"fascinfo\":{\"codInfo\":\"VOXPERS\"}}}";
        // The range's start and end go in the path as epoch milliseconds and cover the year in
        // which the first item starts.
        JsonNode inGroup = client.ok("POST", "voxpers/leggiVoxpers/" + day(2026, 1, 1).getTime() + "/" + day(2026, 12, 31).getTime(), group);
        assertEquals(1, inGroup.size());
        assertEquals("Personale", inGroup.get(0).get("desPersonali").asText());
        JsonNode fine = inGroup.get(0).get("dtaFine");
        // The item was saved with no end, so the field may be absent or null.
        assertTrue(fine == null || fine.isNull());
        // -1/-1 is sent as the range here; the first item outside the group is expected to be the
        // second pay item, 822.
        assertEquals(822, client.ok("POST", "voxpers/leggiVoxpers/-1/-1", none).get(0).get("voce").get("numVoce").asInt());
        // A range in the year before the first item's start finds nothing.
        assertEquals(0, client.ok("POST", "voxpers/leggiVoxpers/" + day(2025, 1, 1).getTime() + "/" + day(2025, 12, 31).getTime(), group).size());
        JsonNode spans = client.ok("POST", "voxpers/leggiVoxpersdate", group);
        assertEquals(1, spans.size());
        assertEquals(day(2026, 2, 1).getTime(), spans.get(0).get("dtaInizio").asLong());
        assertEquals(2, client.ok("POST", "voxpers/leggiIntervalliDate", none).size());
    }

    /**
     * The cumulations of an item's pay item, and a person's situation in one over time: from each date the items in force
     * and their sum, an item of the grid standing for the stored one.
     */
    @Test
    void anItemsCumulationsAndTheSituationOverTime() throws Exception {
        // SIT has a threshold of 500, which none of the sums below reach.
        GpxDACVoce v1 = voce(831, null);
        GpxDACVoce v2 = voce(832, null);
        GpxDACVoccum cumulo = cumulo("SIT", 500, "B", v1, v2);
        GpxDACPersona persona = stored(new GpxDACPersona());
        // The first item runs from its start to an end date; the second, which starts later, stays
        // open.
        GpxDACVoxpers first = voxpers(persona, v1, day(2026, 1, 1), day(2026, 6, 30), 100);
        voxpers(persona, v2, day(2026, 3, 1), OPEN, 50);

        // Only SIT holds the first item's pay item, so one cumulation is listed.
        JsonNode cumuli = client.ok("GET", "voxpers/caricaGridVoccum/" + first.getPkid(), null);
        assertEquals(1, cumuli.size());
        assertEquals("SIT", cumuli.get(0).get("codCumulo").asText());
        assertEquals(0, client.ok("GET", "voxpers/caricaGridVoccum/987654", null).size());

        // The grid sends the first item with its stored pkid and dates but value 300, so the
        // situation uses 300 in place of the stored 100.
        String changed = "[{\"pkid\":" + first.getPkid() + ",\"voce\":{\"pkid\":" + v1.getPkid() + "},\"dtaInizio\":" + day(2026, 1, 1).getTime()
                + ",\"dtaFine\":" + day(2026, 6, 30).getTime() + ",\"impValore\":300}]";
        JsonNode situazione = client.ok("POST", "voxpers/caricaGridIntervalloDate/" + persona.getPkid() + "/" + cumulo.getPkid(), changed);
        // Three points in time are expected: the first item's start, the second's start, and after
        // the first ends. Each element holds the items at index 0 and their sum at index 1.
        assertEquals(3, situazione.size());
        // At the first point only the changed item is in force, so the sum is 300.
        JsonNode marzo = situazione.elements().next();
        assertEquals(300, marzo.get(1).get("value").asInt());
        // A fresh iterator walks the points in order; the first next skips the point already
        // checked.
        Iterator<JsonNode> dates = situazione.elements();
        dates.next();
        marzo = dates.next();
        // At the second point both items are in force: two items, 300 + 50 = 350.
        assertEquals(2, marzo.get(0).get("value").size());
        assertEquals(350, marzo.get(1).get("value").asInt());
        // After the first item's end only the open item remains, so the sum is 50.
        assertEquals(50, dates.next().get(1).get("value").asInt());
    }

    /**
     * The document of an item in the person's file is made once, its subject naming the kind of file, the person, the
     * group and the pay item; an unknown item makes none.
     */
    @Test
    void anItemsDocumentIsMadeOnce() throws Exception {
        // Group, file kind, file info and tree node are stored in this order because each later
        // row points at an earlier one.
        GpxDACTpgrpvoxpers gruppo = new GpxDACTpgrpvoxpers();
        gruppo.setCodTpgrpvoxpers("DOC");
        gruppo.setDesColldocext("Assegni");
        gruppo = stored(gruppo);
        DocDACTipiFascicolo tipo = new DocDACTipiFascicolo();
        tipo.setCodice("VOXP");
        tipo.setDes("Voci personali");
        tipo = stored(tipo);
        GpxDACFascinfo info = new GpxDACFascinfo();
        info.setCodInfo("DOC");
        info.setTpGrpVoxPers(gruppo);
        info.setDoctipofasc(tipo);
        info = stored(info);
        GpxDACFascinfotree nodo = new GpxDACFascinfotree();
        nodo.setFascinfo(info);
        stored(nodo);
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo("Rossi Mario");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anagrafe));
        persona = stored(persona);
        // The item's pay item is in the group, which links it through the file info to the file
        // kind.
        GpxDACVoxpers item = voxpers(persona, voce(841, gruppo), day(2026, 1, 1), OPEN, 10);

        // The path carries the item, group and person pkids, then 1 and an empty last segment. The
        // same path is called twice.
        String path = "voxpers/creaDocVoxPersSingle/" + item.getPkid() + "/" + gruppo.getPkid() + "/" + persona.getPkid() + "/1/";
        JsonNode doc = client.ok("GET", path, null);
        DocDACDocumenti stored = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new DocDACDocumenti(), doc.get("pkid").asLong());
        // The subject joins the file kind's description, the person's nominativo, the group's
        // desColldocext, and the pay item's number with the item's pkid.
        assertEquals("Voci personali di Rossi Mario - Assegni - voce 841(Id." + item.getPkid() + ")", stored.getOggetto());
        // A second call returns the same document pkid rather than creating a new one.
        assertEquals(doc.get("pkid").asLong(), client.ok("GET", path, null).get("pkid").asLong());
        assertTrue(client.ok("GET", "voxpers/creaDocVoxPersSingle/987654/" + gruppo.getPkid() + "/" + persona.getPkid() + "/1/", null).get("pkid").isNull());
    }

    /** A forecast budget's person keeps items of its own: saved and read through voxpersbp, unseen by the file's. */
    @Test
    void aBudgetsPersonHasItsOwnItems() throws Exception {
        GpxDACVoce v1 = voce(851, null);
        // A budget person is a different type from GpxDACPersona, so its items are kept apart from
        // the file's persons.
        GpxDACPersonabp persona = stored(new GpxDACPersonabp());
        String p = String.valueOf(persona.getPkid());
        // params puts the budget person's pkid under personaSelezionata; the voxpersbp save
        // accepts it.
        assertTrue(client.ok("POST", "voxpersbp/saveGridVoxPers", params(p, v1.getPkid(), day(2026, 1, 1), 15)).asBoolean());
        // The read node uses personabpSelezionata, unlike the file's reads above.
        String node = "{\"fascinfotree\":{\"personabpSelezionata\":{\"pkid\":" + p + "},\"fascinfo\":{\"codInfo\":\"VOXPERS\"}}}";
        JsonNode items = client.ok("POST", "voxpersbp/leggiVoxpers/-1/-1", node);
        assertEquals(1, items.size());
        assertEquals(15, items.get(0).get("impValore").asInt());
        assertEquals(1, client.ok("POST", "voxpersbp/leggiIntervalliDate", node).size());
        // The pay item is in no cumulation, so the check gives no messages.
        assertEquals(0, client.ok("POST", "voccumbp/verificaVoccum", params(p, v1.getPkid(), day(2026, 1, 1), 15)).get("messages").size());
    }

    /**
     * Every return is made for the same fixed year; only its state differs.
     */
    static GpxDACCu770 cu770(String stato) throws Exception {
        GpxDACCu770 cu = new GpxDACCu770();
        cu.setQtaAnno(2023);
        cu.setCodStato770(stato);
        return stored(cu);
    }

    /**
     * The SF part's registry data of a payee, for the first block or the second: born in a town with no province
     * (EE), living abroad in 2023, so the state's cadastral code stands for the province; an unknown entry fills nothing.
     */
    @Test
    void theSfPartsRegistryDataAreFilledFromTheRegister() throws Exception {
        // The return is in state 2, which is also the state the save test treats as open to
        // changes.
        GpxDACCu770 cu = cu770("2");
        TerDACComuni nascita = new TerDACComuni();
        nascita.setDes("Lugano");
        TerDACStati francia = new TerDACStati();
        francia.setCodiceCatasto("Z110");
        TerDACComuni parigi = new TerDACComuni();
        parigi.setDes("Parigi");
        parigi.setStato(stored(francia));
        TerDACAccessi accesso = new TerDACAccessi();
        accesso.setComune(stored(parigi));
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setCodiceFiscale("BNCLRA80A41Z133X");
        anagrafe.setCognome("Bianchi");
        anagrafe.setSesso(2);
        anagrafe.setComuneNascita(stored(nascita));
        anagrafe = stored(anagrafe);
        // The contact links the registry entry to an access in the foreign town, which supplies
        // the residence town and its state's cadastral code.
        An1DACRecapiti recapito = new An1DACRecapiti();
        recapito.setAnagUnica(anagrafe);
        recapito.setAccesso(stored(accesso));
        recapito.setDataIni(day(2020, 1, 1));
        stored(recapito);

        // Block 1 through 770sf: the tax code, F for sesso 2, EE, the residence town, and the
        // state's code in cod011, with cod009 left null.
        JsonNode primo = client.ok("POST", "770sf/caricaDatiAnag/1/" + cu.getPkid() + "/" + anagrafe.getPkid(), null);
        assertEquals("BNCLRA80A41Z133X", primo.get("cfs001").asText());
        assertEquals("F", primo.get("cod004").asText());
        assertEquals("EE", primo.get("cod007").asText());
        assertEquals("Parigi", primo.get("des008").asText());
        assertEquals("Z110", primo.get("cod011").asText());
        assertTrue(primo.get("cod009").isNull());
        // Block 2 through 770sf2022 fills other fields with the same data: the surname in des022
        // and the state's code in cod031.
        JsonNode secondo = client.ok("POST", "770sf2022/caricaDatiAnag/2/" + cu.getPkid() + "/" + anagrafe.getPkid(), null);
        assertEquals("Bianchi", secondo.get("des022").asText());
        assertEquals("Z110", secondo.get("cod031").asText());
        // For an unknown entry, cfs001 comes back null.
        assertTrue(client.ok("POST", "770sf/caricaDatiAnag/1/" + cu.getPkid() + "/987654", null).get("cfs001").isNull());
    }

    /**
     * The SF part's intermediaries are saved under the return's header with their rows (code 4) and listed by name; one
     * marked deleted goes with its rows; a return not in its normal state (2) refuses the save.
     */
    @Test
    void theSfPartsIntermediariesAreSavedWithTheirRows() throws Exception {
        GpxDACCu770 cu = cu770("2");
        // The first intermediary carries two rows and the second none; the answer is sorted by
        // name, so the one without rows comes first.
        JsonNode saved = client.ok("POST", "770sf/salvaLstInterm/" + cu.getPkid(),
                "[{\"desInterm\":\"Banca B\",\"array770sf\":[{\"cfs001\":\"AAA\"},{\"cfs001\":\"BBB\"}]},{\"desInterm\":\"Banca A\"}]");
        assertEquals(2, saved.size());
        assertEquals("Banca A", saved.get(0).get("desInterm").asText());
        assertEquals(0, saved.get(0).get("array770sf").size());
        // Saved rows get codRigo 4, and the header read below gets 1 and a pkid, so saving the
        // list also saves the header.
        assertEquals("4", saved.get(1).get("array770sf").get(0).get("codRigo").asText());
        assertEquals(2, saved.get(1).get("array770sf").size());
        JsonNode header = client.ok("POST", "770sf/caricaPannelloSF/" + cu.getPkid(), null).get(0);
        assertEquals("1", header.get("codRigo").asText());
        assertTrue(header.get("pkid").asLong() > 0);

        // crud 3 marks the intermediary with rows as deleted; only the other one is left.
        String deleted = "[{\"pkid\":" + saved.get(1).get("pkid").asLong() + ",\"crud\":3,\"desInterm\":\"Banca B\"}]";
        JsonNode left = client.ok("POST", "770sf/salvaLstInterm/" + cu.getPkid(), deleted);
        assertEquals(1, left.size());
        assertEquals("Banca A", client.ok("POST", "770sf/caricaLista/" + cu.getPkid(), null).get(0).get("desInterm").asText());

        GpxDACCu770 chiuso = cu770("3");
        // A return in state 3 refuses a single row's save with a 5xx status.
        assertEquals(500, client.call("POST", "770sf/salva/" + chiuso.getPkid(), "{\"cfs001\":\"CCC\"}").statusCode() / 100 * 100);
        // The same row on the state 2 return is saved and gets a pkid.
        JsonNode riga = client.ok("POST", "770sf/salva/" + cu.getPkid(), "{\"cfs001\":\"CCC\",\"codRigo\":\"4\"}");
        assertTrue(riga.get("pkid").asLong() > 0);
    }

    /** From 2022 the SF part's rows are of their own table: saved under an intermediary and listed with it, the header unsaved until then. */
    @Test
    void theSfPartsRowsFrom2022HaveTheirOwnTable() throws Exception {
        GpxDACCu770 cu = cu770("2");
        // Before any save, the 2022 panel's header has a null pkid.
        assertTrue(client.ok("POST", "770sf2022/caricaPannelloSF/" + cu.getPkid(), null).get(0).get("pkid").isNull());
        JsonNode saved = client.ok("POST", "770sf2022/salvaLstInterm/" + cu.getPkid(),
                "[{\"desInterm\":\"Banca C\",\"array770sf2022\":[{\"cfs021\":\"DDD\"}]}]");
        assertEquals("DDD", saved.get(0).get("array770sf2022").get(0).get("cfs021").asText());
        // Rows saved through 770sf2022 do not appear in the old list's array770sf.
        assertEquals(0, client.ok("POST", "770sf/caricaLista/" + cu.getPkid(), null).get(0).get("array770sf").size());
        // The save also writes the header, which now reads with codRigo 1.
        assertEquals("1", client.ok("POST", "770sf2022/caricaPannelloSF/" + cu.getPkid(), null).get(0).get("codRigo").asText());
        assertEquals(1, client.ok("POST", "770sf2022/caricaLista/" + cu.getPkid(), null).get(0).get("array770sf2022").size());
    }
}
