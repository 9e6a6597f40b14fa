/*
 * Tests the voxcom endpoints of gpx_web: saving communicated pay items into the pay slips of a
 * run, listing them in the run's grid with paging, sorting and filters, totalling and deleting
 * them. It also covers the lookups a row offers: kinds of taxation, the expected communication,
 * open runs, the entity's accounting information, the person search and the items a contract
 * allows. The package-level helpers elab and rapporto store fixtures through GpxCURestTest's ente
 * and stored. json and riga build the JSON fragments that the save and delete bodies expect. One
 * client serves all tests.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrev;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACLivello;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACVervoce;
import it.saga.pubblici.personale.dac.GpxDACVisvoce;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.Date;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's communicated pay items of a run (voxcom), called over HTTP on data the test puts in first. */
class GpxVoxcomRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Stores a run in state "1" with year and progressive number. The contract link and pay group
     * may be null, as in the first test; caricaElab returns state "1" runs and leaves out the one
     * moved to state "9".
     */
    static GpxDACElab elab(GpxDACEntecontr entecontr, GpxDACGrppaga grppaga, int anno, int prog) throws Exception {
        GpxDACElab elab = new GpxDACElab();
        elab.setCodStatoelab("1");
        elab.setEntecontr(entecontr);
        elab.setGrppaga(grppaga);
        elab.setQtaAnnoelab(anno);
        elab.setQtaProgelab(prog);
        return stored(elab);
    }

    /** A person of the entity with an open relationship (and its pay slip in the run, when given). */
    static GpxDACRaplav rapporto(GpxDACEnteaz ente, GpxDACTplinealav linea, GpxDACTprlav tipo, String cognome, int matricola, GpxDACElab elab) throws Exception {
        An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
        an1.setCognome(cognome);
        an1.setNome("MARIO");
        // The nominativo is built from the surname and name; the grid test checks that it starts
        // with the surname.
        an1.updateNominativo();
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(an1));
        persona.setEnteaz(ente);
        persona.setTplinealav(linea);
        GpxDACRaplav rl = new GpxDACRaplav();
        rl.setPersona(stored(persona));
        rl.setTprlav(tipo);
        rl.setNumMatricola(matricola);
        // The relationship's start lies between the two query periods of the person search test,
        // which finds it in the later period and not in the earlier one.
        rl.setDtaInizio(new Date(1577836800000L));
        rl.setDtaFine(new Date(32503593600000L));
        rl = stored(rl);
        // With no run given no pay slip is stored, and the save then reports that relationship's
        // row as an error.
        if (elab != null) {
            GpxDACCedolino cedolino = new GpxDACCedolino();
            cedolino.setRaplav(rl);
            cedolino.setElab(elab);
            stored(cedolino);
        }
        return rl;
    }

    /** The relationship as a row of the grid names it. */
    static String json(GpxDACRaplav rl) {
        GpxDACPersona persona = rl.getPersona();
        return "\"raplavcom\":{\"pkid\":" + rl.getPkid() + ",\"persona\":{\"pkid\":" + persona.getPkid() + ",\"anagUnica\":{\"pkid\":"
                + persona.getAnagUnica().getPkid() + "},\"tplinealav\":{\"pkid\":" + persona.getTplinealav().getPkid() + "}}}";
    }

    /**
     * crud 0 marks a new row. The period is fixed; qta and imp are appended as doubles, so 2
     * becomes "2.0".
     */
    static String riga(String rapporto, GpxDACVoce voce, double qta, double imp) {
        return "{\"crud\":0," + rapporto + ",\"voce\":{\"pkid\":" + voce.getPkid() + "},\"qtaAnno\":2024,\"qtaMese\":1,\"dtaInizio\":1704067200000,"
                + "\"dtaFine\":1706659200000,\"qtaVox\":" + qta + ",\"impVox\":" + imp + "}";
    }

    /**
     * The items communicated in a run go into their relationships' pay slips, one whose relationship has none coming back as an
     * error of its row; the run's grid lists them by the order asked, a page at a time and by the filters; their totals; deleted.
     */
    @Test
    void communicatedItemsGoIntoThePaySlipsAndAreListedTotalledAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("VXC20");
        GpxDACTplinealav linea = stored(new GpxDACTplinealav());
        GpxDACTprlav tipo = new GpxDACTprlav();
        tipo.setDesTiporl("Indeterminato");
        tipo = stored(tipo);
        GpxDACElab elab = elab(null, null, 2024, 1);
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(920);
        voce.setDesVoce("Straordinario");
        voce = stored(voce);
        String rossi = json(rapporto(ente, linea, tipo, "ROSSI", 2001, elab));
        String verdi = json(rapporto(ente, linea, tipo, "VERDI", 2002, elab));
        String bianchi = json(rapporto(ente, linea, tipo, "BIANCHI", 2003, null));

        // The answer has one entry per row in the sent order. BIANCHI's row, third, is the one
        // whose relationship has no pay slip.
        JsonNode esito = client.ok("POST", "voxcom/salvaVoxcom/" + elab.getPkid(), "[" + riga(rossi, voce, 2, 50) + "," + riga(verdi, voce, 3, 80) + ","
                + riga(bianchi, voce, 1, 10) + "]");
        assertEquals(3, esito.size());
        assertEquals(false, esito.get(0).get("flgErrore").asBoolean());
        assertEquals(true, esito.get(2).get("flgErrore").asBoolean());
        assertEquals("the relationship has no pay slip in the run", esito.get(2).get("msgErrorOnGrid").asText());

        // The grid path takes 0 and the entity's pkid, then the same skip and size segments as the
        // print: /0/-1 returns everything and /0/1 returns one row.
        String griglia = "voxcom/riempiGrigliaVoxCom/0/" + ente.getPkid();
        // Only the two rows that went into pay slips are listed.
        JsonNode righe = client.ok("POST", griglia + "/0/-1", "{\"elab\":" + elab.getPkid() + ",\"dtoPaginazione\":{}}");
        assertEquals(2, righe.size());
        assertTrue(righe.get(0).get("raplavcomNominativo").asText().startsWith("ROSSI"));
        // An item is shown as its number, a space and its description.
        assertEquals(920 + " " + "Straordinario", client.ok("POST", "voxcom/putDataSourceToUIVoce", "{\"voce\":{\"pkid\":" + voce.getPkid() + "}}")
                .get("value").asText());
        // Sorted by amount descending and cut to one row, only VERDI's 80.0 with serial number
        // 2002 remains.
        JsonNode primo = client.ok("POST", griglia + "/0/1", "{\"elab\":" + elab.getPkid() + ",\"dtoPaginazione\":{\"sort\":[{\"field\":\"impVox\",\"dir\":\"desc\"}]}}");
        assertEquals(1, primo.size());
        assertEquals(80.0, primo.get(0).get("impVox").asDouble());
        assertEquals(2002, primo.get(0).get("raplavcom").get("numMatricola").asInt());
        // The surname filter matches a leading part, so "ROS" keeps ROSSI's 50.0 row, which also
        // echoes the run as idElabSelezionata.
        JsonNode rossiSoli = client.ok("POST", griglia + "/0/10", "{\"elab\":" + elab.getPkid() + ",\"cognome\":\"ROS\",\"dtoPaginazione\":{}}");
        assertEquals(1, rossiSoli.size());
        assertEquals(50.0, rossiSoli.get(0).get("impVox").asDouble());
        assertEquals(elab.getPkid().longValue(), rossiSoli.get(0).get("idElabSelezionata").asLong());

        // The totals come back as an array: quantities 2+3=5, amounts 50+80=130 and a count of 2
        // rows.
        JsonNode totali = client.ok("POST", "voxcom/calcolaTotali/0/" + ente.getPkid(), "{\"elab\":" + elab.getPkid() + "}");
        assertEquals(5.0, totali.get(0).asDouble());
        assertEquals(130.0, totali.get(1).asDouble());
        assertEquals(2, totali.get(2).asInt());

        long pkid = rossiSoli.get(0).get("pkid").asLong();
        // crud 3 marks the row for deletion by its pkid, with its relationship fragment and item.
        String cancella = "[{\"crud\":3,\"pkid\":" + pkid + "," + rossi + ",\"voce\":{\"pkid\":" + voce.getPkid() + "}}]";
        assertEquals(true, client.ok("POST", "voxcom/deleteVoxCom", cancella).get("value").asBoolean());
        assertEquals(1, client.ok("POST", griglia + "/0/10", "{\"elab\":" + elab.getPkid() + ",\"dtoPaginazione\":{}}").size());
    }

    /**
     * The choices of a row: the kinds of taxation, the kind of communication the pay item expects, the runs of the entity's
     * contract and pay group still open (only those after the one chosen), the entity's information on accounting.
     */
    @Test
    void theChoicesOfARowAreThoseStored() throws Exception {
        GpxDACEnteaz ente = ente("VXD20");
        GpxDACTipotass tipotass = new GpxDACTipotass();
        tipotass.setCodTipotass("VX");
        tipotass.setDesTipotass("Tassazione ordinaria VX");
        tipotass = stored(tipotass);
        boolean trovata = false;
        // caricaTipoTass is called with no body; the stored kind is labelled by its description.
        for (JsonNode t : client.ok("POST", "voxcom/caricaTipoTass", null)) {
            trovata |= t.get("pkid").asLong() == tipotass.getPkid() && "Tassazione ordinaria VX".equals(t.get("asString").asText());
        }
        assertTrue(trovata);

        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(921);
        voce = stored(voce);
        GpxDACVervoce versione = new GpxDACVervoce();
        versione.setVoce(voce);
        // The item's version carries the expected communication code, which readComAttesa returns
        // as value.
        versione.setCodComattesa("Q");
        stored(versione);
        assertEquals("Q", client.ok("GET", "voxcom/readComAttesa/" + voce.getPkid(), null).get("value").asText());

        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setEnteaz(ente);
        entecontr = stored(entecontr);
        GpxDACGrppaga grppaga = new GpxDACGrppaga();
        grppaga.setEnteaz(ente);
        grppaga = stored(grppaga);
        GpxDACElab marzo = elab(entecontr, grppaga, 2024, 3);
        GpxDACElab aprile = elab(entecontr, grppaga, 2024, 4);
        GpxDACElab chiusa = elab(entecontr, grppaga, 2024, 5);
        // The May run is moved to state "9" and stored again, and it is not among the runs offered
        // below.
        chiusa.setCodStatoelab("9");
        stored(chiusa);
        // The path carries the contract link, the pay group, 1, year 2024 and progressive 3.
        String elab = "voxcom/caricaElab/" + entecontr.getPkid() + "/" + grppaga.getPkid() + "/1/2024/3";
        // With an empty body both open runs come back, March first, each labelled
        // year/progressive, e.g. "2024/3".
        JsonNode tutte = client.ok("POST", elab, "{}");
        assertEquals(2, tutte.size());
        assertEquals(marzo.getPkid().longValue(), tutte.get(0).get("pkid").asLong());
        assertEquals("2024/3", tutte.get(0).get("asString").asText());
        // With March chosen, only the runs after it remain, which leaves April.
        JsonNode dopo = client.ok("POST", elab, "{\"idElabSelezionata\":" + marzo.getPkid() + "}");
        assertEquals(1, dopo.size());
        assertEquals(aprile.getPkid().longValue(), dopo.get(0).get("pkid").asLong());

        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        info.setCodTpinfo("REGCONTABPRES");
        // An info row of kind REGCONTABPRES with value "S" turns bInfoReg on; with no other info
        // row bInfoSerfin stays false.
        info.setCodUlt("S");
        stored(info);
        JsonNode flags = client.ok("GET", "voxcom/info/" + ente.getPkid(), null);
        assertEquals(true, flags.get("bInfoReg").asBoolean());
        assertEquals(false, flags.get("bInfoSerfin").asBoolean());
    }

    /**
     * The persons of the contract's levels whose relationship overlaps the period: by serial number when the text is all digits,
     * else by a part of the name in any case; the pay items that the contract lets its relationships use.
     */
    @Test
    void personsOfTheContractAreFoundBySerialNumberOrName() throws Exception {
        GpxDACEnteaz ente = ente("VXE20");
        // The person is tied to the contract through entity link, contract version, level, a
        // LIVELLO value of that level and a curriculum entry holding that value.
        GpxDACContratto contratto = stored(new GpxDACContratto());
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setEnteaz(ente);
        entecontr.setContratto(contratto);
        entecontr = stored(entecontr);
        GpxDACContrev contrev = new GpxDACContrev();
        contrev.setContratto(contratto);
        GpxDACLivello livello = new GpxDACLivello();
        livello.setContrev(stored(contrev));
        GpxDACTpmeta tpmeta = new GpxDACTpmeta();
        tpmeta.setCodTpmeta("LIVELLO");
        tpmeta = stored(tpmeta);
        GpxDACMetaval metaval = new GpxDACMetaval();
        metaval.setLivello(stored(livello));
        metaval.setTpmeta(tpmeta);
        GpxDACRaplav rl = rapporto(ente, stored(new GpxDACTplinealav()), stored(new GpxDACTprlav()), "GIALLI", 4001, null);
        long persona = rl.getPersona().getPkid();
        GpxDACCurriculum livelloDi = new GpxDACCurriculum();
        livelloDi.setPersona(rl.getPersona());
        livelloDi.setMetaval(stored(metaval));
        livelloDi.setTpmeta(tpmeta);
        livelloDi.setDtaInizio(new Date(1577836800000L));
        livelloDi.setDtaFine(new Date(32503593600000L));
        stored(livelloDi);

        // The path carries the contract link, the entity, 0, 0, the period's start and end in
        // milliseconds, then the search text.
        String criteri = "voxcom/getMyCriteria2/" + entecontr.getPkid() + "/" + ente.getPkid() + "/0/0/1704067200000/1706659200000/";
        // An all-digit text is matched as a serial number: 4001 finds the person and 4002 finds no
        // one.
        assertEquals(persona, client.ok("GET", criteri + "4001", null).get(0).asLong());
        assertEquals(0, client.ok("GET", criteri + "4002", null).size());
        // Other text is matched as part of the name in any case: "iall" finds GIALLI and "rossi"
        // no one.
        assertEquals(persona, client.ok("GET", criteri + "iall", null).get(0).asLong());
        assertEquals(0, client.ok("GET", criteri + "rossi", null).size());
        // An earlier period that the relationship does not overlap finds no one, even with the
        // right serial number.
        assertEquals(0, client.ok("GET", "voxcom/getMyCriteria2/" + entecontr.getPkid() + "/" + ente.getPkid() + "/0/0/1262304000000/1264896000000/4001", null).size());
        assertEquals(persona, client.ok("GET", "voxcom/getMyCriteria2VisCed/" + entecontr.getPkid() + "/true/" + persona, null).get(0).asLong());

        GpxDACVoce voce = stored(new GpxDACVoce());
        // A visibility row lets the contract's relationships use the item; colVoce returns the
        // allowed items as bare pkids.
        GpxDACVisvoce visibile = new GpxDACVisvoce();
        visibile.setVoce(voce);
        visibile.setContratto(contratto);
        stored(visibile);
        JsonNode voci = client.ok("GET", "voxcom/colVoce/" + entecontr.getPkid(), null);
        assertEquals(1, voci.size());
        assertEquals(voce.getPkid().longValue(), voci.get(0).asLong());
    }
}
