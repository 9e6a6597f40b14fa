package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.library.territorio.TerDACAree;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACProvince;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import it.saga.pubblici.personale.dac.GpxDACDettXEleF24;
import it.saga.pubblici.personale.dac.GpxDACModf24;
import it.saga.pubblici.personale.dac.GpxDACModf24dett;
import it.saga.pubblici.personale.dac.GpxDACModf24elab;
import it.saga.pubblici.personale.dac.GpxDACModf24prog;
import it.saga.pubblici.personale.dac.GpxDACModf24test;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.dac.GpxDACSezmodf24;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.dac.GpxDACMtInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtMezzo;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtSpeseAg;
import it.saga.pubblici.personale.dac.GpxDACMtSpesesost;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's missions of the employees (their journeys, additional information) and groups of F24 forms, called over HTTP on data the test puts in first. */
class GpxMissioniRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    static void permesso(String nome) throws Exception {
        UtrDACPermessi permesso = new UtrDACPermessi();
        permesso.setUtente(new AutCFGUserSession("admin", "gpx").getLogonUser());
        permesso.setAppPrefix("gpx");
        permesso.setPermesso(nome);
        stored(permesso);
    }

    static List<String> des(JsonNode list, String field) {
        List<String> des = new ArrayList<>();
        list.forEach(n -> des.add(n.get(field).asText()));
        return des;
    }

    /** The additional information is saved only by a user who manages it (403 otherwise); an entity's list holds its own and the shared ones, an entity of pkid 0 saves a shared one. */
    @Test
    void additionalInformationOfAnEntityAndTheSharedOnes() throws Exception {
        assertEquals(403, client.call("POST", "mtInfoAgg", "{\"desInfo\":\"X\"}").statusCode());
        permesso("mtinfoagg_gestione");
        GpxDACEnteaz ente = ente("MTIA1");
        GpxDACEnteaz altro = ente("MTIA2");
        JsonNode comune = client.ok("POST", "mtInfoAgg", "{\"desInfo\":\"IA comune\",\"enteaz\":{\"pkid\":0}}");
        assertEquals(true, comune.get("enteaz").isNull());
        long proprio = client.ok("POST", "mtInfoAgg", "{\"desInfo\":\"IA ente\",\"desInfo2\":\"IA Körperschaft\",\"enteaz\":{\"pkid\":" + ente.getPkid() + "}}").get("pkid").asLong();
        client.ok("POST", "mtInfoAgg", "{\"desInfo\":\"IA altro\",\"enteaz\":{\"pkid\":" + altro.getPkid() + "}}");
        List<String> dellEnte = des(client.ok("GET", "mtInfoAgg/getList/" + ente.getPkid(), null), "desInfo");
        assertEquals(List.of("IA comune", "IA ente"), dellEnte.stream().filter(d -> d.startsWith("IA ")).sorted().toList());
        List<String> tutte = des(client.ok("GET", "mtInfoAgg/getList", null), "desInfo");
        assertEquals(3, tutte.stream().filter(d -> d.startsWith("IA ")).count());
        JsonNode letta = client.ok("GET", "mtInfoAgg/" + proprio, null);
        assertEquals("IA Körperschaft", letta.get("desInfo2").asText());
        assertEquals(ente.getPkid().longValue(), letta.get("enteaz").get("pkid").asLong());
    }

    static TerDACComuni comune(String des) throws Exception {
        TerDACComuni comune = new TerDACComuni();
        comune.setDes(des);
        return stored(comune);
    }

    /** A mission's legs of a kind are read by departure date, and the journeys made are previewed from them, with their municipalities' names; a mission with no legs previews nothing. */
    @Test
    void legsOfAMissionAndTheJourneysMadeFromThem() throws Exception {
        long missione = stored(new GpxDACMtMissione()).getPkid();
        GpxDACMtMezzo mezzo = new GpxDACMtMezzo();
        mezzo.setDesMezzo("Treno");
        long treno = stored(mezzo).getPkid();
        TerDACComuni trento = comune("Trento");
        TerDACComuni roma = comune("Roma");
        String leg = "{\"mtMissione\":{\"pkid\":" + missione + "},\"mtMezzo\":{\"pkid\":" + treno + "},\"codTipoviaggio\":\"%s\",\"dtaPartenza\":%d,"
                + "\"comunepart\":{\"pkid\":%d},\"comunearr\":{\"pkid\":%d},\"desNote\":\"%s\"}";
        client.ok("POST", "mtviaggio", String.format(leg, "P", 1717372800000L, roma.getPkid(), trento.getPkid(), "ritorno"));
        client.ok("POST", "mtviaggio", String.format(leg, "P", 1717200000000L, trento.getPkid(), roma.getPkid(), "andata"));
        client.ok("POST", "mtviaggio", String.format(leg, "E", 1717200000000L, trento.getPkid(), roma.getPkid(), "fatto"));
        JsonNode previsti = client.ok("GET", "mtviaggio/getItinerario/" + missione + "/P", null);
        assertEquals(List.of("andata", "ritorno"), des(previsti, "desNote"));
        assertEquals("Trento", previsti.get(0).get("comunepart").get("asString").asText());
        JsonNode effettivi = client.ok("GET", "mtviaggio/previewViaggiEffettivi/" + missione + "/P", null);
        assertEquals(List.of("andata", "ritorno"), des(effettivi, "desNote"));
        assertEquals(List.of("E", "E"), des(effettivi, "codTipoviaggio"));
        assertEquals(true, effettivi.get(0).get("pkid").isNull());
        assertEquals("Roma", effettivi.get(0).get("comunearr").get("asString").asText());
        assertEquals(treno, effettivi.get(1).get("mtMezzo").get("pkid").asLong());
        assertEquals(204, client.call("GET", "mtviaggio/previewViaggiEffettivi/" + (missione + 1000) + "/P", null).statusCode());
    }

    static void spesa(GpxDACMtMissione missione, GpxDACMttpspesa tipo, double importo) throws Exception {
        GpxDACMtSpesesost spesa = new GpxDACMtSpesesost();
        spesa.setMtMissione(missione);
        spesa.setTpspesa(tipo);
        spesa.setImpImpcalcolato(importo);
        stored(spesa);
    }

    static GpxDACMttpspesa tipoSpesa(String des, Boolean rimborsabile) throws Exception {
        GpxDACMttpspesa tipo = new GpxDACMttpspesa();
        tipo.setDesTpSpesa(des);
        tipo.setFlgRimborsabile(rimborsabile);
        return stored(tipo);
    }

    /**
     * The additional information given for a mission is read with its kind's names; the mission's total sums its amounts,
     * the expenses incurred refunded or not, and the agency's expenses with their fees; a mission with none totals 0.
     */
    @Test
    void additionalInformationOfAMissionAndItsTotal() throws Exception {
        GpxDACMtMissione missione = stored(new GpxDACMtMissione());
        GpxDACMtInfoAgg info = new GpxDACMtInfoAgg();
        info.setDesInfo("Pasto");
        info.setDesInfo2("Mahlzeit");
        long pasto = stored(info).getPkid();
        client.ok("POST", "mtinfoagg", "{\"missione\":{\"pkid\":" + missione.getPkid() + "},\"infoAgg\":{\"pkid\":" + pasto + "},\"impQtaimpdaliq\":10.5}");
        JsonNode righe = client.ok("GET", "mtinfoagg/getMtInfoAgg/" + missione.getPkid(), null);
        assertEquals(1, righe.size());
        assertEquals("Pasto", righe.get(0).get("infoAgg").get("asString").asText());
        assertEquals("Mahlzeit", righe.get(0).get("infoAgg").get("asString2").asText());
        assertEquals(10.5, righe.get(0).get("impQtaimpdaliq").asDouble());
        assertEquals(1, client.ok("GET", "mtinfoagg/getMtMissInfoAggIndennita/" + missione.getPkid(), null).size());
        assertEquals(false, client.ok("GET", "mtinfoagg/checkMtMissInfoAggIndennitaDuplicate/" + missione.getPkid(), null).get("value").asBoolean());
        GpxDACMttpspesa treno = tipoSpesa("Treno", true);
        spesa(missione, treno, 100);
        spesa(missione, treno, 30);
        spesa(missione, tipoSpesa("Bar", null), 20);
        spesa(stored(new GpxDACMtMissione()), treno, 1000);
        GpxDACMtSpeseAg agenzia = new GpxDACMtSpeseAg();
        agenzia.setMissione(missione);
        agenzia.setImpSpesa(50.0);
        agenzia.setImpDiritti(5.0);
        stored(agenzia);
        assertEquals(215.5, client.ok("GET", "mtinfoagg/totale/" + missione.getPkid(), null).get("value").asDouble());
        assertEquals(0.0, client.ok("GET", "mtinfoagg/totale/" + stored(new GpxDACMtMissione()).getPkid(), null).get("value").asDouble());
    }

    static GpxDACEntecontr entecontr(GpxDACEnteaz ente, String codContratto) throws Exception {
        GpxDACContratto contratto = new GpxDACContratto();
        contratto.setCodContratto(codContratto);
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setEnteaz(ente);
        entecontr.setContratto(stored(contratto));
        return stored(entecontr);
    }

    static GpxDACGrppaga grppaga(GpxDACEnteaz ente) throws Exception {
        GpxDACGrppaga grppaga = new GpxDACGrppaga();
        grppaga.setEnteaz(ente);
        grppaga.setCodGrppaga("GP");
        return stored(grppaga);
    }

    static GpxDACElab elab(GpxDACEntecontr entecontr, GpxDACGrppaga grppaga, int anno) throws Exception {
        GpxDACElab elab = new GpxDACElab();
        elab.setEntecontr(entecontr);
        elab.setGrppaga(grppaga);
        elab.setQtaAnnoelab(anno);
        elab.setDesElab("Paghe " + anno);
        return stored(elab);
    }

    /**
     * A group of F24 forms of an entity is listed; its contracts, pay groups and runs are saved in their grids, read by kind
     * (its code as stored) and taken out again; the group's run is read with its contract; the years offered are those of the entity's runs.
     */
    @Test
    void groupsOfF24FormsAndTheirRows() throws Exception {
        GpxDACEnteaz ente = ente("F24G");
        GpxDACEntecontr entecontr = entecontr(ente, "EELL");
        GpxDACContratto contratto = entecontr.getContratto();
        GpxDACGrppaga grppaga = grppaga(ente);
        elab(entecontr, grppaga, 2023);
        long elab2024 = elab(entecontr, grppaga, 2024).getPkid();
        assertEquals("[2024,2023]", client.ok("GET", "grpf24/riempiCmbAnno/" + ente.getPkid(), null).toString());
        long gruppo = client.ok("POST", "grpf24", "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"desGrpf24\":\"Gruppo\",\"flgElab\":true,\"codTpelab\":\"E\"}").get("pkid").asLong();
        assertEquals(List.of("Gruppo"), des(client.ok("GET", "grpf24/getList/" + ente.getPkid(), null), "desGrpf24"));
        assertEquals(true, client.ok("POST", "grpf24dett/salvaDettElem/" + gruppo + "/C/G/E", "[[{\"contratto\":{\"pkid\":" + contratto.getPkid()
                + "}}],[{\"grppaga\":{\"pkid\":" + grppaga.getPkid() + "}}],[{\"elab\":{\"pkid\":" + elab2024 + "}}]]").get("value").asBoolean());
        JsonNode contratti = client.ok("GET", "grpf24dett/riempiGridC/" + gruppo, null);
        assertEquals(contratto.getPkid().longValue(), contratti.get(0).get("contratto").get("pkid").asLong());
        assertEquals("C", contratti.get(0).get("codDett").asText());
        assertEquals(grppaga.getPkid().longValue(), client.ok("GET", "grpf24dett/riempiGridG/" + gruppo, null).get(0).get("grppaga").get("pkid").asLong());
        assertEquals(elab2024, client.ok("GET", "grpf24dett/riempiGrid/" + gruppo + "/E", null).get(0).get("elab").get("pkid").asLong());
        assertEquals(0, client.ok("GET", "grpf24dett/riempiGrid/" + gruppo + "/e", null).size());
        assertEquals(1, client.ok("GET", "grpf24dett/riempiGridE/" + gruppo, null).size());
        JsonNode run = client.ok("GET", "grpf24/getListElab/" + gruppo, null);
        assertEquals(elab2024, run.get("pkid").asLong());
        client.ok("POST", "grpf24dett/salvaDettElem/" + gruppo + "/C/-/-", "[[{\"pkid\":" + contratti.get(0).get("pkid").asLong() + ",\"crud\":3}],[],[]]");
        assertEquals(0, client.ok("GET", "grpf24dett/riempiGridC/" + gruppo, null).size());
        assertEquals(1, client.ok("GET", "grpf24dett/riempiGridG/" + gruppo, null).size());
        assertEquals(true, client.ok("GET", "grpf24/getListElab/" + (gruppo + 1000), null).get("pkid").isNull());
    }

    /** A group of the forms' contracts clashes with a group of the entity of the same sections holding the same contracts and no pay group. */
    @Test
    void aGroupOfF24FormsClashesWithOneOfTheSameContracts() throws Exception {
        GpxDACEnteaz ente = ente("F24V");
        GpxDACContratto contratto = new GpxDACContratto();
        contratto.setCodContratto("SAN");
        contratto = stored(contratto);
        long gruppo = client.ok("POST", "grpf24", "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"flgElab\":false,\"codTpelab\":\"F\",\"codSezioni\":\"E\"}").get("pkid").asLong();
        client.ok("POST", "grpf24dett/salvaDettElem/" + gruppo + "/C/-/-", "[[{\"contratto\":{\"pkid\":" + contratto.getPkid() + "}}],[],[]]");
        String nuovo = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"codSezioni\":\"%s\",\"lstFromGridContr\":[{\"pkid\":%d}]}";
        assertEquals(1, client.ok("POST", "grpf24dett/validateUI", String.format(nuovo, "E", contratto.getPkid())).asInt());
        assertEquals(0, client.ok("POST", "grpf24dett/validateUI", String.format(nuovo, "E", contratto.getPkid() + 1000)).asInt());
        assertEquals(0, client.ok("POST", "grpf24dett/validateUI", String.format(nuovo, "I", contratto.getPkid())).asInt());
    }

    /** The runs an F24 form pays are read with their contract and pay group; a run with no pay group is left out. */
    @Test
    void runsPaidByAnF24Form() throws Exception {
        GpxDACEnteaz ente = ente("F24E");
        GpxDACEntecontr entecontr = entecontr(ente, "REG");
        GpxDACModf24 modello = stored(new GpxDACModf24());
        for (GpxDACElab elab : new GpxDACElab[] { elab(entecontr, grppaga(ente), 2024), elab(entecontr, null, 2024) }) {
            GpxDACModf24elab riga = new GpxDACModf24elab();
            riga.setModf24(modello);
            riga.setElab(elab);
            riga.setCodSezioni("E");
            riga.setDesSezioni("Erario");
            stored(riga);
        }
        JsonNode righe = client.ok("GET", "modf24elab/riempiGridF24elab/" + modello.getPkid(), null);
        assertEquals(1, righe.size());
        assertEquals("Erario", righe.get(0).get("desSezioni").asText());
        assertEquals("Paghe 2024", righe.get(0).get("elab").get("deselab").asText());
        assertEquals(modello.getPkid().longValue(), righe.get(0).get("modf24").get("pkid").asLong());
    }

    static PagDACCodiciTributo tributo(String codice) throws Exception {
        PagDACCodiciTributo tributo = new PagDACCodiciTributo();
        tributo.setCodiceTributo(codice);
        return stored(tributo);
    }

    static void voce(GpxDACModf24dett riga, String tipo, double debito, double credito) throws Exception {
        GpxDACDettXEleF24 voce = new GpxDACDettXEleF24();
        voce.setModf24dett(riga);
        voce.setTipo(tipo);
        voce.setDebito(debito);
        voce.setCredito(credito);
        stored(voce);
    }

    /**
     * The rows of an entity's F24 forms of a month are saved for it, read by kind of form (of no group) and deleted; a row's
     * items are read by kind, only those of its side (due or in credit) for the treasury's tax codes 1655 and 165E.
     */
    @Test
    void rowsOfAnF24FormAndTheirItems() throws Exception {
        GpxDACEnteaz ente = ente("F24D");
        GpxDACModf24 modello = new GpxDACModf24();
        modello.setEnteaz(ente);
        modello.setQtaAnno(2024);
        modello.setQtaMese(3);
        modello.setCodTipmodello("ST");
        modello = stored(modello);
        GpxDACModf24prog foglio = new GpxDACModf24prog();
        foglio.setModf24(modello);
        foglio.setQtaProgmodello(1);
        foglio = stored(foglio);
        GpxDACSezmodf24 sezione = new GpxDACSezmodf24();
        sezione.setDesSezione("Erario");
        sezione = stored(sezione);
        String riga = "{\"modf24\":{\"pkid\":" + modello.getPkid() + "},\"modf24prog\":{\"pkid\":" + foglio.getPkid() + "},\"sezmodf24\":{\"pkid\":" + sezione.getPkid()
                + "},\"codicetributo\":{\"pkid\":%d},\"impDebito\":%s}";
        long t1655 = tributo("1655").getPkid();
        assertEquals(true, client.ok("POST", "modf24dett/salvaDett/" + ente.getPkid() + "/2024/3/ST", "[" + String.format(riga, t1655, "100.0") + ","
                + String.format(riga, tributo("1001").getPkid(), "7.5") + "]").get("value").asBoolean());
        JsonNode righe = client.ok("GET", "modf24dett/riempiGridF24/" + ente.getPkid() + "/2024/3/ST", null);
        assertEquals(2, righe.size());
        assertEquals(2024, righe.get(0).get("qtaAnno").asInt());
        assertEquals(ente.getPkid().longValue(), righe.get(0).get("enteaz").get("pkid").asLong());
        assertEquals(2, client.ok("GET", "modf24dett/riempiGridF24ST/" + ente.getPkid() + "/2024/3", null).size());
        assertEquals(0, client.ok("GET", "modf24dett/riempiGridF24EP/" + ente.getPkid() + "/2024/3", null).size());
        assertEquals(0, client.ok("GET", "modf24dett/riempiGridF24/" + ente.getPkid() + "/2024/4/ST", null).size());
        GpxDACModf24dett prima = new GpxDACModf24dett();
        prima.setPkid(righe.get(0).get("pkid").asLong());
        voce(prima, "B", 0, 5);
        voce(prima, "A", 10, 0);
        String griglia = "modf24dettXEleDett/loadGridData/" + prima.getPkid() + "/1.0/0/2024/%s/%d";
        assertEquals(List.of("B"), des(client.ok("GET", String.format(griglia, "ST", t1655), null), "tipo"));
        assertEquals(List.of("A", "B"), des(client.ok("GET", String.format(griglia, "EP", t1655), null), "tipo"));
        assertEquals(100.0, client.ok("GET", String.format(griglia, "ST", t1655), null).get(0).get("modf24dett").get("impDebito").asDouble());
        assertEquals(true, client.ok("GET", "modf24dett/cancellaDett/" + righe.get(1).get("pkid").asLong(), null).asBoolean());
        assertEquals(1, client.ok("GET", "modf24dett/riempiGridF24/" + ente.getPkid() + "/2024/3/ST", null).size());
    }

    /** A sheet of an F24 form is saved with its tax office, read back with its form's key, and deleted; a sheet no longer there reads nothing. */
    @Test
    void sheetsOfAnF24Form() throws Exception {
        GpxDACEnteaz ente = ente("F24P");
        GpxDACModf24 modello = new GpxDACModf24();
        modello.setEnteaz(ente);
        modello.setQtaMese(5);
        modello = stored(modello);
        long foglio = client.ok("POST", "modf24Prog/salvaModF24Prog", "{\"modf24\":{\"pkid\":" + modello.getPkid() + "},\"enteaz\":{\"pkid\":" + ente.getPkid()
                + "},\"qtaProgmodello\":2,\"codUfffin\":\"T12\",\"codTipomodello\":\"EP\"}").get("pkid").asLong();
        JsonNode letto = client.ok("GET", "modf24Prog/loadModF24/" + foglio, null);
        assertEquals("T12", letto.get("codUfffin").asText());
        assertEquals(2, letto.get("qtaProgmodello").asInt());
        assertEquals(modello.getPkid().longValue(), letto.get("modf24").get("pkid").asLong());
        assertEquals(true, client.ok("POST", "modf24Prog/deleteModf24Prog/", "{\"pkid\":" + foglio + "}").get("value").asBoolean());
        assertEquals(204, client.call("GET", "modf24Prog/loadModF24/" + foglio, null).statusCode());
    }

    /**
     * An entity's F24 forms of a year are offered month by month, a month's with its form and state; a form's state is switched
     * between normal and consolidated; another kind's form of the month is found; a form is deleted with its sheets.
     */
    @Test
    void formsF24OfAnEntityByMonth() throws Exception {
        GpxDACEnteaz ente = ente("F24M");
        elab(entecontr(ente, "F24M"), null, 2022);
        GpxDACModf24 modello = new GpxDACModf24();
        modello.setEnteaz(ente);
        modello.setQtaAnno(2022);
        modello.setQtaMese(3);
        modello.setCodTipmodello("EP");
        modello.setCodStato("2");
        modello = stored(modello);
        GpxDACModf24prog foglio = new GpxDACModf24prog();
        foglio.setModf24(modello);
        stored(foglio);
        assertEquals("[2022]", client.ok("GET", "modf24/leggiAnnif24/" + ente.getPkid(), null).toString());
        JsonNode mesi = client.ok("GET", "modf24/loadTreeModF24/2022/EP/" + ente.getPkid(), null);
        assertEquals(12, mesi.size());
        assertEquals("Gennaio", mesi.get(0).get("text").asText());
        assertEquals(true, mesi.get(0).get("modf24").isNull());
        assertEquals(modello.getPkid().longValue(), mesi.get(2).get("modf24").get("pkid").asLong());
        String stato = "modf24/aggiornaStatoF24ModF24/2022/3/" + ente.getPkid() + "/EP/" + modello.getPkid();
        assertEquals("Modello Consolidato", client.ok("GET", stato, null).get("value").asText());
        assertEquals("3", client.ok("GET", "modf24/loadTreeModF24/2022/EP/" + ente.getPkid(), null).get(2).get("codStato").asText());
        assertEquals("", client.ok("GET", stato, null).get("value").asText());
        assertEquals(true, client.ok("GET", "modf24/existModf24/2022/3/" + ente.getPkid() + "/ST", null).get("value").asBoolean());
        assertEquals(false, client.ok("GET", "modf24/existModf24/2022/3/" + ente.getPkid() + "/EP", null).get("value").asBoolean());
        assertEquals(true, client.ok("POST", "modf24/deleteModf24", "{\"pkid\":" + modello.getPkid() + "}").get("value").asBoolean());
        assertEquals(true, client.ok("GET", "modf24/loadTreeModF24/2022/EP/" + ente.getPkid(), null).get(2).get("modf24").isNull());
    }

    /**
     * Before a file of F24 forms is imported into an entity's month: the years of its runs sent offered, a month's run sent
     * found, the month's form of a kind found missing or consolidated, and the forms of the month replaced.
     */
    @Test
    void checksBeforeTheImportOfAFileOfF24Forms() throws Exception {
        GpxDACEnteaz ente = ente("F24I");
        GpxDACElab inviata = elab(entecontr(ente, "F24I"), null, 2021);
        inviata.setCodStatoelab("3");
        inviata.setQtaMesefisse(6);
        stored(inviata);
        assertEquals("[2021]", client.ok("GET", "modf24importfile/getListAnni/" + ente.getPkid(), null).get("anni").toString());
        String mese = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"anno\":2021,\"mese\":%d,\"tipoModello\":\"%s\"}";
        assertEquals(true, client.ok("POST", "modf24importfile/checkElab", String.format(mese, 6, "EP")).get("value").asBoolean());
        assertEquals(false, client.ok("POST", "modf24importfile/checkElab", String.format(mese, 7, "EP")).get("value").asBoolean());
        GpxDACModf24 modello = new GpxDACModf24();
        modello.setEnteaz(ente);
        modello.setQtaAnno(2021);
        modello.setQtaMese(6);
        modello.setCodTipmodello("EP");
        modello.setCodStato("3");
        stored(modello);
        assertEquals(false, client.ok("POST", "modf24importfile/checkDacModf24", String.format(mese, 6, "EP")).get("value").asBoolean());
        assertEquals(true, client.ok("POST", "modf24importfile/checkDacModf24", String.format(mese, 6, "ST")).get("value").asBoolean());
        assertEquals(true, client.ok("POST", "modf24importfile/checkConsolidatoModf24", String.format(mese, 6, "EP")).get("value").asBoolean());
        assertEquals(true, client.ok("POST", "modf24importfile/sostituisciModf24", String.format(mese, 6, "EP")).get("value").asBoolean());
        assertEquals(true, client.ok("POST", "modf24importfile/checkDacModf24", String.format(mese, 6, "EP")).get("value").asBoolean());
    }

    /** The extraction of an entity's F24 forms of a month records the month's form once, in the normal state, offered in the month's entry. */
    @Test
    void extractionOfTheF24FormsOfAMonth() throws Exception {
        GpxDACEnteaz ente = ente("F24X");
        String estrazione = "{\"anno\":2020,\"mese\":4,\"codTip\":\"ST\",\"idEnte\":" + ente.getPkid() + ",\"flgDatiStip\":true}";
        assertEquals(true, client.ok("POST", "modf24extr/estrazioneDati", estrazione).get("value").asBoolean());
        client.ok("POST", "modf24extr/estrazioneDati", estrazione);
        JsonNode aprile = client.ok("GET", "modf24/loadTreeModF24/2020/ST/" + ente.getPkid(), null).get(3);
        assertEquals("2", aprile.get("codStato").asText());
        assertEquals("ST", aprile.get("modf24").get("codTipmodello").asText());
        assertEquals(1, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, "from GpxDACModf24 m where m.enteaz.pkid = ?", ente.getPkid()));
    }

    /**
     * An entity's settings of the F24 forms are read; the file of a form of kind ST is exported as a document holding the
     * supplier's record, with the entity's seat, and the closing record; a kind neither ST nor EP exports an empty document.
     */
    @Test
    void fileOfTheF24Forms() throws Exception {
        An1DACAnagrafeUnica anagrafica = new An1DACAnagrafeUnica();
        anagrafica.setCodiceFiscale("00355870221");
        GpxDACEnteaz ente = new GpxDACEnteaz();
        ente.setCodEnteaz("F24T");
        ente.setDesEnteaz("Comune di Trento");
        ente.setAnagunica(stored(anagrafica));
        ente = stored(ente);
        GpxDACModf24test impostazioni = new GpxDACModf24test();
        impostazioni.setEnteaz(ente);
        impostazioni.setCfsFornitore("01234567890");
        impostazioni = stored(impostazioni);
        assertEquals("01234567890", client.ok("GET", "modf24test/leggiModf24test/" + ente.getPkid(), null).get("cfsFornitore").asText());
        TerDACProvince provincia = new TerDACProvince();
        provincia.setSigla("TN");
        TerDACComuni trento = comune("Trento");
        trento.setProvincia(stored(provincia));
        trento.setCap("38122");
        TerDACAree via = new TerDACAree();
        via.setSpecie("Via");
        via.setDes("Belenzani");
        via.setComune(stored(trento));
        TerDACAccessi accesso = new TerDACAccessi();
        accesso.setArea(stored(via));
        accesso.setCivico("1");
        GpxDACSede sede = new GpxDACSede();
        sede.setEnteaz(ente);
        sede.setAccessi(stored(accesso));
        sede.setFlgSedelegale(true);
        stored(sede);
        GpxDACModf24 modello = new GpxDACModf24();
        modello.setEnteaz(ente);
        modello.setCodTipmodello("ST");
        modello = stored(modello);
        String esporta = "[\"%s\"," + ente.getPkid() + "," + modello.getPkid() + ",\"01234567890\"," + impostazioni.getPkid() + "]";
        long file = client.ok("POST", "modf24test/esportaFile", String.format(esporta, "ST")).get("value").asLong();
        String righe = new String(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), file).getContent());
        String[] record = righe.split("\n");
        assertEquals(2, record.length);
        assertEquals('A', record[0].charAt(0));
        assertEquals(true, record[0].contains("F24A01401234567890"));
        assertEquals(true, record[0].contains("Comune di Trento"));
        assertEquals(true, record[0].contains("TNVia Belenzani, 1"));
        assertEquals('Z', record[1].charAt(0));
        long vuoto = client.ok("POST", "modf24test/esportaFile", String.format(esporta, "XX")).get("value").asLong();
        assertEquals(0, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), vuoto).getContent().length);
    }
}
