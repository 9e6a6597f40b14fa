/*
 * Drives the gpx_web endpoints of missions, their additional information, expenses and agencies,
 * the liquidation of missions into runs, and the F24 forms over HTTP through one static client.
 * Each test stores its fixtures straight through `stored`, calls the endpoints, feeds answers back
 * into later bodies, and checks both the JSON and, through the business layer, the rows written.
 * The static helpers build the shared fixtures: permissions, municipalities, kinds of expense,
 * contracts, pay groups, runs, employees, missions and agency rows. State outlives a test:
 * utenteConAnagrafica gives the admin user a registry record kept afterwards, a stored global
 * setting of the liquidation stays, and cancella deletes by HQL the rows a test made that other
 * lists would show.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutDACGlobalParams;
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
import it.saga.pubblici.personale.dac.GpxDACMtAgenzia;
import it.saga.pubblici.personale.dac.GpxDACMtDetAgSpesa;
import it.saga.pubblici.personale.dac.GpxDACMtStato;
import it.saga.pubblici.personale.dac.GpxDACMtViaggio;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACMtMissInfoAgg;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** Part 008's missions of the employees (their journeys, additional information) and groups of F24 forms, called over HTTP on data the test puts in first. */
class GpxMissioniRestTest {

    /**
     * Set once in start and stopped in stop; every request of the class goes through it.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // Starts the application under the name gpx_web before any test.
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Grants the named gpx permission to the user "admin", the user utenteConAnagrafica also
     * loads.
     */
    static void permesso(String nome) throws Exception {
        permesso("admin", nome);
    }

    /** Grants the permission of gpx to the user of that code. */
    static void permesso(String utente, String nome) throws Exception {
        UtrDACPermessi permesso = new UtrDACPermessi();
        // The permission is tied to the user entity that the session object returns as its logon
        // user for the gpx prefix.
        permesso.setUtente(new AutCFGUserSession(utente, "gpx").getLogonUser());
        permesso.setAppPrefix("gpx");
        permesso.setPermesso(nome);
        stored(permesso);
    }

    /**
     * Collects one field of each element as text, in the array's order, so lists compared with it
     * check order too; an element without the field makes get return null and asText fail.
     */
    static List<String> des(JsonNode list, String field) {
        List<String> des = new ArrayList<>();
        list.forEach(n -> des.add(n.get(field).asText()));
        return des;
    }

    /** The additional information is saved only by the administrator or a user who manages it (403 otherwise); an entity's list holds its own and the shared ones, an entity of pkid 0 saves a shared one. */
    @Test
    void additionalInformationOfAnEntityAndTheSharedOnes() throws Exception {
        // callAs returns the response instead of failing, so the status can be read; the user
        // "utente" gets 403 before any row is made.
        assertEquals(403, client.callAs("utente", "POST", "mtInfoAgg", "{\"desInfo\":\"X\"}").statusCode());
        GpxDACEnteaz ente = ente("MTIA1");
        GpxDACEnteaz altro = ente("MTIA2");
        // An entity of pkid 0 is saved as shared: the answer's enteaz is null.
        JsonNode comune = client.ok("POST", "mtInfoAgg", "{\"desInfo\":\"IA comune\",\"enteaz\":{\"pkid\":0}}");
        assertEquals(true, comune.get("enteaz").isNull());
        // The entity's own row has a second description with non-ASCII letters, read back
        // unchanged below.
        long proprio = client.ok("POST", "mtInfoAgg", "{\"desInfo\":\"IA ente\",\"desInfo2\":\"IA Körperschaft\",\"enteaz\":{\"pkid\":" + ente.getPkid() + "}}").get("pkid").asLong();
        client.ok("POST", "mtInfoAgg", "{\"desInfo\":\"IA altro\",\"enteaz\":{\"pkid\":" + altro.getPkid() + "}}");
        // Filtered on the "IA " prefix and sorted because the table may hold other tests' rows and
        // the order is not what is checked: the entity's list holds the shared row and its own,
        // not the other entity's.
        List<String> dellEnte = des(client.ok("GET", "mtInfoAgg/getList/" + ente.getPkid(), null), "desInfo");
        assertEquals(List.of("IA comune", "IA ente"), dellEnte.stream().filter(d -> d.startsWith("IA ")).sorted().toList());
        List<String> tutte = des(client.ok("GET", "mtInfoAgg/getList", null), "desInfo");
        // The list with no entity holds all three rows, the other entity's too.
        assertEquals(3, tutte.stream().filter(d -> d.startsWith("IA ")).count());
        JsonNode letta = client.ok("GET", "mtInfoAgg/" + proprio, null);
        assertEquals("IA Körperschaft", letta.get("desInfo2").asText());
        assertEquals(ente.getPkid().longValue(), letta.get("enteaz").get("pkid").asLong());
    }

    /**
     * Stores a municipality with only its description, which the grids answer as asString.
     */
    static TerDACComuni comune(String des) throws Exception {
        TerDACComuni comune = new TerDACComuni();
        comune.setDes(des);
        return stored(comune);
    }

    /** A mission's legs of a kind are read by departure date, and the journeys made are previewed from them, with their municipalities' names; a mission with no legs previews nothing. */
    @Test
    void legsOfAMissionAndTheJourneysMadeFromThem() throws Exception {
        // A mission with no fields set is enough as the parent of the legs.
        long missione = stored(new GpxDACMtMissione()).getPkid();
        GpxDACMtMezzo mezzo = new GpxDACMtMezzo();
        mezzo.setDesMezzo("Treno");
        long treno = stored(mezzo).getPkid();
        TerDACComuni trento = comune("Trento");
        TerDACComuni roma = comune("Roma");
        // Template of a leg: kind (%s), departure millis (%d), departure and arrival municipality
        // pkids, and a note that identifies the leg in the checks.
        String leg = "{\"mtMissione\":{\"pkid\":" + missione + "},\"mtMezzo\":{\"pkid\":" + treno + "},\"codTipoviaggio\":\"%s\",\"dtaPartenza\":%d,"
                + "\"comunepart\":{\"pkid\":%d},\"comunearr\":{\"pkid\":%d},\"desNote\":\"%s\"}";
        // The leg noted "ritorno" is saved first but with the larger departure millis, so the
        // itinerary's order comes from the departure, not from the order of saving.
        client.ok("POST", "mtviaggio", String.format(leg, "P", 1717372800000L, roma.getPkid(), trento.getPkid(), "ritorno"));
        client.ok("POST", "mtviaggio", String.format(leg, "P", 1717200000000L, trento.getPkid(), roma.getPkid(), "andata"));
        // A leg of kind "E" of the same mission stays out of the itinerary of kind "P".
        client.ok("POST", "mtviaggio", String.format(leg, "E", 1717200000000L, trento.getPkid(), roma.getPkid(), "fatto"));
        JsonNode previsti = client.ok("GET", "mtviaggio/getItinerario/" + missione + "/P", null);
        assertEquals(List.of("andata", "ritorno"), des(previsti, "desNote"));
        assertEquals("Trento", previsti.get(0).get("comunepart").get("asString").asText());
        // The preview builds legs of kind "E" from the two "P" legs without saving them (pkid
        // null), keeping their order, municipalities and means.
        JsonNode effettivi = client.ok("GET", "mtviaggio/previewViaggiEffettivi/" + missione + "/P", null);
        assertEquals(List.of("andata", "ritorno"), des(effettivi, "desNote"));
        assertEquals(List.of("E", "E"), des(effettivi, "codTipoviaggio"));
        assertEquals(true, effettivi.get(0).get("pkid").isNull());
        assertEquals("Roma", effettivi.get(0).get("comunearr").get("asString").asText());
        assertEquals(treno, effettivi.get(1).get("mtMezzo").get("pkid").asLong());
        // A pkid 1000 above the mission's stands for a mission without legs, and the preview
        // answers 204 with no body.
        assertEquals(204, client.call("GET", "mtviaggio/previewViaggiEffettivi/" + (missione + 1000) + "/P", null).statusCode());
    }

    /**
     * Stores an expense incurred of the mission with the kind and calculated amount given.
     */
    static void spesa(GpxDACMtMissione missione, GpxDACMttpspesa tipo, double importo) throws Exception {
        GpxDACMtSpesesost spesa = new GpxDACMtSpesesost();
        spesa.setMtMissione(missione);
        spesa.setTpspesa(tipo);
        spesa.setImpImpcalcolato(importo);
        stored(spesa);
    }

    /**
     * Stores a kind of expense; the refund flag may be null, as the total's check uses.
     */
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
        // Posts to mtinfoagg, lower-case, the row of a mission with the additional information's
        // kind and amount; mtInfoAgg above saves the kinds themselves.
        client.ok("POST", "mtinfoagg", "{\"missione\":{\"pkid\":" + missione.getPkid() + "},\"infoAgg\":{\"pkid\":" + pasto + "},\"impQtaimpdaliq\":10.5}");
        JsonNode righe = client.ok("GET", "mtinfoagg/getMtInfoAgg/" + missione.getPkid(), null);
        assertEquals(1, righe.size());
        assertEquals("Pasto", righe.get(0).get("infoAgg").get("asString").asText());
        assertEquals("Mahlzeit", righe.get(0).get("infoAgg").get("asString2").asText());
        assertEquals(10.5, righe.get(0).get("impQtaimpdaliq").asDouble());
        // With one indemnity row the check for duplicates answers false.
        assertEquals(1, client.ok("GET", "mtinfoagg/getMtMissInfoAggIndennita/" + missione.getPkid(), null).size());
        assertEquals(false, client.ok("GET", "mtinfoagg/checkMtMissInfoAggIndennitaDuplicate/" + missione.getPkid(), null).get("value").asBoolean());
        GpxDACMttpspesa treno = tipoSpesa("Treno", true);
        spesa(missione, treno, 100);
        spesa(missione, treno, 30);
        spesa(missione, tipoSpesa("Bar", null), 20);
        // An expense of 1000 on another mission must not enter this mission's total.
        spesa(stored(new GpxDACMtMissione()), treno, 1000);
        GpxDACMtSpeseAg agenzia = new GpxDACMtSpeseAg();
        agenzia.setMissione(missione);
        agenzia.setImpSpesa(50.0);
        agenzia.setImpDiritti(5.0);
        stored(agenzia);
        // Worked total: 10.5 of information + 100 + 30 + 20 of expenses (the kind with a null
        // refund flag counted too) + 50 agency expense + 5 fees = 215.5.
        assertEquals(215.5, client.ok("GET", "mtinfoagg/totale/" + missione.getPkid(), null).get("value").asDouble());
        // A fresh mission with no rows answers a total of 0.0.
        assertEquals(0.0, client.ok("GET", "mtinfoagg/totale/" + stored(new GpxDACMtMissione()).getPkid(), null).get("value").asDouble());
    }

    /**
     * Stores a contract of the code given and the entity contract linking it to the entity,
     * contract first since the link points at it.
     */
    static GpxDACEntecontr entecontr(GpxDACEnteaz ente, String codContratto) throws Exception {
        GpxDACContratto contratto = new GpxDACContratto();
        contratto.setCodContratto(codContratto);
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setEnteaz(ente);
        entecontr.setContratto(stored(contratto));
        return stored(entecontr);
    }

    /**
     * Stores a pay group of the entity with the code "GP".
     */
    static GpxDACGrppaga grppaga(GpxDACEnteaz ente) throws Exception {
        GpxDACGrppaga grppaga = new GpxDACGrppaga();
        grppaga.setEnteaz(ente);
        grppaga.setCodGrppaga("GP");
        return stored(grppaga);
    }

    /**
     * Stores a run of the entity contract and pay group for the year; its description "Paghe "
     * plus the year is read back as deselab. The pay group may be null.
     */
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
        // The years come from the entity's runs, one per year, the later first.
        assertEquals("[2024,2023]", client.ok("GET", "grpf24/riempiCmbAnno/" + ente.getPkid(), null).toString());
        long gruppo = client.ok("POST", "grpf24", "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"desGrpf24\":\"Gruppo\",\"flgElab\":true,\"codTpelab\":\"E\"}").get("pkid").asLong();
        assertEquals(List.of("Gruppo"), des(client.ok("GET", "grpf24/getList/" + ente.getPkid(), null), "desGrpf24"));
        // The path's three kinds name the three arrays of the body in order: contracts, pay
        // groups, runs; each array's rows are saved in the grid of that kind.
        assertEquals(true, client.ok("POST", "grpf24dett/salvaDettElem/" + gruppo + "/C/G/E", "[[{\"contratto\":{\"pkid\":" + contratto.getPkid()
                + "}}],[{\"grppaga\":{\"pkid\":" + grppaga.getPkid() + "}}],[{\"elab\":{\"pkid\":" + elab2024 + "}}]]").get("value").asBoolean());
        JsonNode contratti = client.ok("GET", "grpf24dett/riempiGridC/" + gruppo, null);
        assertEquals(contratto.getPkid().longValue(), contratti.get(0).get("contratto").get("pkid").asLong());
        assertEquals("C", contratti.get(0).get("codDett").asText());
        assertEquals(grppaga.getPkid().longValue(), client.ok("GET", "grpf24dett/riempiGridG/" + gruppo, null).get(0).get("grppaga").get("pkid").asLong());
        // The kind "E" finds the saved run, while "e" finds none: the kind is compared exactly as
        // stored.
        assertEquals(elab2024, client.ok("GET", "grpf24dett/riempiGrid/" + gruppo + "/E", null).get(0).get("elab").get("pkid").asLong());
        assertEquals(0, client.ok("GET", "grpf24dett/riempiGrid/" + gruppo + "/e", null).size());
        assertEquals(1, client.ok("GET", "grpf24dett/riempiGridE/" + gruppo, null).size());
        // The group's run comes back as one object, not a list.
        JsonNode run = client.ok("GET", "grpf24/getListElab/" + gruppo, null);
        assertEquals(elab2024, run.get("pkid").asLong());
        // crud 3 with a row's pkid deletes that contract row; "-" stands in the path for the kinds
        // whose arrays are empty, and the pay group row stays.
        client.ok("POST", "grpf24dett/salvaDettElem/" + gruppo + "/C/-/-", "[[{\"pkid\":" + contratti.get(0).get("pkid").asLong() + ",\"crud\":3}],[],[]]");
        assertEquals(0, client.ok("GET", "grpf24dett/riempiGridC/" + gruppo, null).size());
        assertEquals(1, client.ok("GET", "grpf24dett/riempiGridG/" + gruppo, null).size());
        // An unknown group answers an object whose pkid is null rather than 204.
        assertEquals(true, client.ok("GET", "grpf24/getListElab/" + (gruppo + 1000), null).get("pkid").isNull());
    }

    /** A group of the forms' contracts clashes with a group of the entity of the same sections holding the same contracts and no pay group. */
    @Test
    void aGroupOfF24FormsClashesWithOneOfTheSameContracts() throws Exception {
        GpxDACEnteaz ente = ente("F24V");
        GpxDACContratto contratto = new GpxDACContratto();
        contratto.setCodContratto("SAN");
        contratto = stored(contratto);
        // The existing group holds the contract in its sections "E", with no pay group.
        long gruppo = client.ok("POST", "grpf24", "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"flgElab\":false,\"codTpelab\":\"F\",\"codSezioni\":\"E\"}").get("pkid").asLong();
        client.ok("POST", "grpf24dett/salvaDettElem/" + gruppo + "/C/-/-", "[[{\"contratto\":{\"pkid\":" + contratto.getPkid() + "}}],[],[]]");
        String nuovo = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"codSezioni\":\"%s\",\"lstFromGridContr\":[{\"pkid\":%d}]}";
        // Validation answers 1 for a new group of the same sections holding the same contract, 0
        // when the contract differs or the sections are "I".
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
        // Two rows of the same form: one run with a pay group and one with null, and only the
        // first comes back.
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

    /**
     * Stores a tax code of the code given.
     */
    static PagDACCodiciTributo tributo(String codice) throws Exception {
        PagDACCodiciTributo tributo = new PagDACCodiciTributo();
        tributo.setCodiceTributo(codice);
        return stored(tributo);
    }

    /**
     * Stores an item of a form's row of the kind given with its debit and credit.
     */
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
        // Template of a row of the form's sheet and section; %d takes the tax code's pkid, %s the
        // debit as text.
        String riga = "{\"modf24\":{\"pkid\":" + modello.getPkid() + "},\"modf24prog\":{\"pkid\":" + foglio.getPkid() + "},\"sezmodf24\":{\"pkid\":" + sezione.getPkid()
                + "},\"codicetributo\":{\"pkid\":%d},\"impDebito\":%s}";
        long t1655 = tributo("1655").getPkid();
        // The path names entity, year, month and kind "ST"; the body saves two rows, the first on
        // tax code 1655 with a debit of 100.0, the second on another code with 7.5.
        assertEquals(true, client.ok("POST", "modf24dett/salvaDett/" + ente.getPkid() + "/2024/3/ST", "[" + String.format(riga, t1655, "100.0") + ","
                + String.format(riga, tributo("1001").getPkid(), "7.5") + "]").get("value").asBoolean());
        JsonNode righe = client.ok("GET", "modf24dett/riempiGridF24/" + ente.getPkid() + "/2024/3/ST", null);
        assertEquals(2, righe.size());
        assertEquals(2024, righe.get(0).get("qtaAnno").asInt());
        assertEquals(ente.getPkid().longValue(), righe.get(0).get("enteaz").get("pkid").asLong());
        // The ST grid finds both rows and the EP grid none; the ST grid of the next month finds
        // none either.
        assertEquals(2, client.ok("GET", "modf24dett/riempiGridF24ST/" + ente.getPkid() + "/2024/3", null).size());
        assertEquals(0, client.ok("GET", "modf24dett/riempiGridF24EP/" + ente.getPkid() + "/2024/3", null).size());
        assertEquals(0, client.ok("GET", "modf24dett/riempiGridF24/" + ente.getPkid() + "/2024/4/ST", null).size());
        // A row with only its pkid set is enough as the parent of the items.
        GpxDACModf24dett prima = new GpxDACModf24dett();
        prima.setPkid(righe.get(0).get("pkid").asLong());
        voce(prima, "B", 0, 5);
        voce(prima, "A", 10, 0);
        // The items' path takes the row pkid, fixed "1.0" and 0, the year, then the kind and tax
        // code pkid filled in per call.
        String griglia = "modf24dettXEleDett/loadGridData/" + prima.getPkid() + "/1.0/0/2024/%s/%d";
        // Of the two items (A with debit 10, B with credit 5), kind ST on tax code 1655 answers
        // only B, while EP answers both, A first.
        assertEquals(List.of("B"), des(client.ok("GET", String.format(griglia, "ST", t1655), null), "tipo"));
        assertEquals(List.of("A", "B"), des(client.ok("GET", String.format(griglia, "EP", t1655), null), "tipo"));
        // Each item carries its row, whose debit of 100.0 is read through it.
        assertEquals(100.0, client.ok("GET", String.format(griglia, "ST", t1655), null).get(0).get("modf24dett").get("impDebito").asDouble());
        // Deleting the second row answers true and leaves one row in the month's grid.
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
        // The sheet is saved with its form, entity, number 2, tax office and kind, and the
        // answer's pkid identifies it.
        long foglio = client.ok("POST", "modf24Prog/salvaModF24Prog", "{\"modf24\":{\"pkid\":" + modello.getPkid() + "},\"enteaz\":{\"pkid\":" + ente.getPkid()
                + "},\"qtaProgmodello\":2,\"codUfffin\":\"T12\",\"codTipomodello\":\"EP\"}").get("pkid").asLong();
        JsonNode letto = client.ok("GET", "modf24Prog/loadModF24/" + foglio, null);
        assertEquals("T12", letto.get("codUfffin").asText());
        assertEquals(2, letto.get("qtaProgmodello").asInt());
        assertEquals(modello.getPkid().longValue(), letto.get("modf24").get("pkid").asLong());
        // Deletion is a POST on the path with a trailing slash and a body holding only the pkid.
        assertEquals(true, client.ok("POST", "modf24Prog/deleteModf24Prog/", "{\"pkid\":" + foglio + "}").get("value").asBoolean());
        // Once deleted, reading the sheet answers 204.
        assertEquals(204, client.call("GET", "modf24Prog/loadModF24/" + foglio, null).statusCode());
    }

    /**
     * An entity's F24 forms of a year are offered month by month, a month's with its form and state; a form's state is switched
     * between normal and consolidated; another kind's form of the month is found; a form is deleted with its sheets.
     */
    @Test
    void formsF24OfAnEntityByMonth() throws Exception {
        GpxDACEnteaz ente = ente("F24M");
        // A run of the year with a null pay group stands beside the form, whose state "2" is
        // switched below.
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
        // The tree has twelve months, index 0 first; a month with no form answers modf24 null, and
        // the form of the third month is at index 2.
        JsonNode mesi = client.ok("GET", "modf24/loadTreeModF24/2022/EP/" + ente.getPkid(), null);
        assertEquals(12, mesi.size());
        assertEquals("Gennaio", mesi.get(0).get("text").asText());
        assertEquals(true, mesi.get(0).get("modf24").isNull());
        assertEquals(modello.getPkid().longValue(), mesi.get(2).get("modf24").get("pkid").asLong());
        // Worked switch: the first call answers "Modello Consolidato" and the tree shows state
        // "3"; the same call again answers an empty text.
        String stato = "modf24/aggiornaStatoF24ModF24/2022/3/" + ente.getPkid() + "/EP/" + modello.getPkid();
        assertEquals("Modello Consolidato", client.ok("GET", stato, null).get("value").asText());
        assertEquals("3", client.ok("GET", "modf24/loadTreeModF24/2022/EP/" + ente.getPkid(), null).get(2).get("codStato").asText());
        assertEquals("", client.ok("GET", stato, null).get("value").asText());
        // Asked with ST the EP form of the month is found (true); asked with EP it is not (false):
        // the call looks at the other kind.
        assertEquals(true, client.ok("GET", "modf24/existModf24/2022/3/" + ente.getPkid() + "/ST", null).get("value").asBoolean());
        assertEquals(false, client.ok("GET", "modf24/existModf24/2022/3/" + ente.getPkid() + "/EP", null).get("value").asBoolean());
        // Deleting the form, which still has its sheet, answers true, and the month's entry is
        // empty again.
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
        // State "3" and fiscal month 6 make the run one sent in the sixth month, whose year is the
        // only one offered.
        inviata.setCodStatoelab("3");
        inviata.setQtaMesefisse(6);
        stored(inviata);
        assertEquals("[2021]", client.ok("GET", "modf24importfile/getListAnni/" + ente.getPkid(), null).get("anni").toString());
        String mese = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"anno\":2021,\"mese\":%d,\"tipoModello\":\"%s\"}";
        // The run sent is found for month 6 and not for month 7.
        assertEquals(true, client.ok("POST", "modf24importfile/checkElab", String.format(mese, 6, "EP")).get("value").asBoolean());
        assertEquals(false, client.ok("POST", "modf24importfile/checkElab", String.format(mese, 7, "EP")).get("value").asBoolean());
        GpxDACModf24 modello = new GpxDACModf24();
        modello.setEnteaz(ente);
        modello.setQtaAnno(2021);
        modello.setQtaMese(6);
        modello.setCodTipmodello("EP");
        modello.setCodStato("3");
        stored(modello);
        // With the consolidated EP form of the month stored, the check answers false for EP and
        // true for ST, where no form exists.
        assertEquals(false, client.ok("POST", "modf24importfile/checkDacModf24", String.format(mese, 6, "EP")).get("value").asBoolean());
        assertEquals(true, client.ok("POST", "modf24importfile/checkDacModf24", String.format(mese, 6, "ST")).get("value").asBoolean());
        assertEquals(true, client.ok("POST", "modf24importfile/checkConsolidatoModf24", String.format(mese, 6, "EP")).get("value").asBoolean());
        // Replacing the month's EP forms answers true, and afterwards the EP check answers true
        // again, the form being gone.
        assertEquals(true, client.ok("POST", "modf24importfile/sostituisciModf24", String.format(mese, 6, "EP")).get("value").asBoolean());
        assertEquals(true, client.ok("POST", "modf24importfile/checkDacModf24", String.format(mese, 6, "EP")).get("value").asBoolean());
    }

    /** The extraction of an entity's F24 forms of a month records the month's form once, in the normal state, offered in the month's entry. */
    @Test
    void extractionOfTheF24FormsOfAMonth() throws Exception {
        GpxDACEnteaz ente = ente("F24X");
        String estrazione = "{\"anno\":2020,\"mese\":4,\"codTip\":\"ST\",\"idEnte\":" + ente.getPkid() + ",\"flgDatiStip\":true}";
        // The same extraction runs twice; the count below shows one form of the entity after both.
        assertEquals(true, client.ok("POST", "modf24extr/estrazioneDati", estrazione).get("value").asBoolean());
        client.ok("POST", "modf24extr/estrazioneDati", estrazione);
        // Index 3 of the tree is the fourth month, the extracted one, with state "2" and the kind
        // asked.
        JsonNode aprile = client.ok("GET", "modf24/loadTreeModF24/2020/ST/" + ente.getPkid(), null).get(3);
        assertEquals("2", aprile.get("codStato").asText());
        assertEquals("ST", aprile.get("modf24").get("codTipmodello").asText());
        assertEquals(1, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, "from GpxDACModf24 m where m.enteaz.pkid = ?", ente.getPkid()));
    }

    /**
     * An entity's settings of the F24 forms are read; the file of a form of kind ST is exported as a document holding the
     * supplier's record, with the entity's seat, and the closing record; a kind neither ST nor EP exports an empty document;
     * of kind EP, a model with details gets the EP layout's M record (the entity's name, its bank's ABI and CAB).
     */
    @Test
    void fileOfTheF24Forms() throws Exception {
        // The registry record gives the entity its fiscal code; the entity is stored with it
        // before the settings, seat and form point at it.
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
        impostazioni.setFlgAccettazione(false);
        impostazioni.setFlgVersfirm(false);
        impostazioni.setCodAbi("01234");
        impostazioni.setCodCab("56789");
        impostazioni = stored(impostazioni);
        // The settings are read back by entity pkid.
        assertEquals("01234567890", client.ok("GET", "modf24test/leggiModf24test/" + ente.getPkid(), null).get("cfsFornitore").asText());
        // Province, municipality, area and access are stored in that order, each pointing at the
        // one before, so the seat's address is complete.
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
        // The export body is an array: the kind (filled per call), entity pkid, form pkid,
        // supplier code, settings pkid.
        String esporta = "[\"%s\"," + ente.getPkid() + "," + modello.getPkid() + ",\"01234567890\"," + impostazioni.getPkid() + "]";
        long file = client.ok("POST", "modf24test/esportaFile", String.format(esporta, "ST")).get("value").asLong();
        String righe = new String(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), file).getContent());
        // The ST form without details yields two records split on "\n": the first starting with
        // 'A', holding the supplier code, the entity's name and its seat's province, area and
        // number; the last starting with 'Z'.
        String[] record = righe.split("\n");
        assertEquals(2, record.length);
        assertEquals('A', record[0].charAt(0));
        assertEquals(true, record[0].contains("F24A01401234567890"));
        assertEquals(true, record[0].contains("Comune di Trento"));
        assertEquals(true, record[0].contains("TNVia Belenzani, 1"));
        assertEquals('Z', record[1].charAt(0));
        // A kind neither ST nor EP answers a document whose content is empty.
        long vuoto = client.ok("POST", "modf24test/esportaFile", String.format(esporta, "XX")).get("value").asLong();
        assertEquals(0, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), vuoto).getContent().length);
        // A sheet and a row of debit 100.0 are stored before the EP export, so it has a detail to
        // write.
        GpxDACModf24prog foglio = new GpxDACModf24prog();
        foglio.setModf24(modello);
        foglio.setQtaProgmodello(1);
        foglio.setFlgAnnosolare(false);
        GpxDACModf24dett dett = new GpxDACModf24dett();
        dett.setModf24(modello);
        dett.setModf24prog(stored(foglio));
        dett.setImpDebito(100.0);
        dett.setImpCredito(0.0);
        stored(dett);
        file = client.ok("POST", "modf24test/esportaFile", String.format(esporta, "EP")).get("value").asLong();
        // The EP export's second record is checked at fixed offsets: the entity's name, and the
        // settings' ABI and CAB joined ("01234" then "56789").
        String m = new String(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), file).getContent()).split("\n")[1];
        assertEquals("M00355870221     00000001", m.substring(0, 25));
        assertEquals("Comune di Trento", m.substring(517, 533));
        assertEquals("0123456789", m.substring(1785, 1795));
        // A row of section "N" with its own tax code, ente code, identifier and reference is added
        // to the same sheet.
        GpxDACSezmodf24 inail = new GpxDACSezmodf24();
        inail.setCodSezione("N");
        PagDACCodiciTributo causale = new PagDACCodiciTributo();
        causale.setCodiceTributo("P");
        GpxDACModf24dett premio = new GpxDACModf24dett();
        premio.setModf24(modello);
        premio.setModf24prog(dett.getModf24prog());
        premio.setSezmodf24(stored(inail));
        premio.setCodicetributo(stored(causale));
        premio.setCodEnte("12345");
        premio.setDesIdentif("1234567890");
        premio.setCodRifa("902011");
        premio.setImpDebito(50.0);
        premio.setImpCredito(0.0);
        stored(premio);
        // The ST export now has a third record, read at index 2.
        file = client.ok("POST", "modf24test/esportaFile", String.format(esporta, "ST")).get("value").asLong();
        String v = new String(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), file).getContent()).split("\n")[2];
        // Worked record: ente code, identifier, reference and tax code run together, then the
        // debit 50.0 as 5000 in fifteen digits and the zero credit as fifteen zeros.
        assertEquals("123451234567890902011P000000000005000000000000000000", v.substring(1370, 1422));
        assertEquals("000000000005000000000000000000N000000000005000", v.substring(1526, 1572));
    }

    /** An expense incurred on a mission is saved with its mission and kind, read back with them, and keeps its mission when saved again. */
    @Test
    void expenseIncurredOnAMission() throws Exception {
        GpxDACMtMissione missione = stored(new GpxDACMtMissione());
        long tipo = tipoSpesa("Taxi", true).getPkid();
        // Template of an expense: %s takes nothing on the first save and "pkid":N, on the second;
        // the mission goes in mtMissione1.
        String spesa = "{%s\"mtMissione1\":{\"pkid\":" + missione.getPkid() + "},\"tpspesa\":{\"pkid\":" + tipo + "},\"impImpcalcolato\":%s,\"desNota\":\"Stazione\"}";
        long pkid = client.ok("POST", "spesesostRest", String.format(spesa, "", "12.5")).get("pkid").asLong();
        // Saving again with the pkid changes the amount to 14.0 and keeps the mission; the count
        // shows one row, not two.
        client.ok("POST", "spesesostRest", String.format(spesa, "\"pkid\":" + pkid + ",", "14.0"));
        JsonNode letta = client.ok("GET", "spesesostRest/" + pkid, null);
        assertEquals(missione.getPkid().longValue(), letta.get("mtMissione1").get("pkid").asLong());
        assertEquals(tipo, letta.get("tpspesa").get("pkid").asLong());
        assertEquals(14.0, letta.get("impImpcalcolato").asDouble());
        assertEquals(1, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, "from GpxDACMtSpesesost s where s.mtMissione.pkid = ?", missione.getPkid()));
    }

    /** Of a mission's refunded expenses only those over their kind's maximum or their day's band are given: none while no maximum is kept. */
    @Test
    void refundedExpensesOverTheMaximaOfAMission() throws Exception {
        GpxDACMtMissione missione = stored(new GpxDACMtMissione());
        spesa(missione, tipoSpesa("Treno", true), 30);
        // A refunded expense of 30 with no maximum kept answers an empty list.
        assertEquals(0, client.ok("GET", "mtspese/getSpeseRimborsabiliOverMassimali/" + missione.getPkid(), null).size());
    }

    /** Takes out rows a test made that the other classes' lists of all agencies, states and kinds of hotel would show first. */
    static void cancella(Object pkid, String... hql) throws Exception {
        for (String delete : hql) {
            CdtBeanBuilder.getBlg(GpxBLGTabBase.class).executeHQL(null, delete, new Object[] { pkid });
        }
    }

    /**
     * Stores an employee of the entity with a registry record carrying only the name, and
     * flgLineaanag false.
     */
    static GpxDACPersona dipendente(GpxDACEnteaz ente, String nominativo) throws Exception {
        An1DACAnagrafeUnica anagrafica = new An1DACAnagrafeUnica();
        anagrafica.setNominativo(nominativo);
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        persona.setAnagUnica(stored(anagrafica));
        persona.setFlgLineaanag(false);
        return stored(persona);
    }

    /** The user of the requests gets a registry record, which the missions read to find the user's own. */
    static void utenteConAnagrafica() throws Exception {
        // Only when the admin user has no registry record is one made and stored, so later calls
        // reuse the same record.
        UtrDACUtentiruoli utente = new AutCFGUserSession("admin", "gpx").getLogonUser();
        if (utente.getAnagUnica() == null) {
            An1DACAnagrafeUnica anagrafica = new An1DACAnagrafeUnica();
            anagrafica.setNominativo("Utente delle missioni");
            utente.setAnagUnica(stored(anagrafica));
            stored(utente);
        }
    }

    /**
     * Every mission made here has the same fixed year; the progressive given is its number in that
     * year.
     */
    static GpxDACMtMissione missione(GpxDACPersona persona, long progressivo) throws Exception {
        GpxDACMtMissione missione = new GpxDACMtMissione();
        missione.setPersona(persona);
        missione.setQtaAnno(2031L);
        missione.setQtaProgr(progressivo);
        return stored(missione);
    }

    /**
     * An entity's missions are numbered in the year, a number taken is found, the missions are searched by employee, year and
     * destination (a part of it, in any case), and a mission is deleted with its rows.
     */
    @Test
    void missionsNumberedSearchedAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("MTM1");
        GpxDACPersona persona = dipendente(ente, "Rossi Mario");
        // Worked numbers: a fresh entity's next number is 1 of the year; after saving mission 1
        // the next is 2.
        assertEquals("[2031,1]", client.ok("GET", "mtmissioni/generaNumeroMissione/2031/" + ente.getPkid(), null).toString());
        long pkid = client.ok("POST", "mtmissioni", "{\"persona\":{\"pkid\":" + persona.getPkid() + "},\"qtaAnno\":2031,\"qtaProgr\":1,\"desLocalitadest\":\"Bolzano\"}")
                .get("pkid").asLong();
        assertEquals("[2031,2]", client.ok("GET", "mtmissioni/generaNumeroMissione/2031/" + ente.getPkid(), null).toString());
        // existsNumeroMissione answers the pkid of the mission with that number, and 204 for a
        // number not taken.
        assertEquals(pkid, client.ok("GET", "mtmissioni/existsNumeroMissione/2031/1/" + ente.getPkid(), null).asLong());
        assertEquals(204, client.call("GET", "mtmissioni/existsNumeroMissione/2031/2/" + ente.getPkid(), null).statusCode());
        // Search body: the employees, mode 1, the year and a part of the destination filled in per
        // call.
        String cerca = "{\"dipendenti\":[{\"pkid\":" + persona.getPkid() + "}],\"mode\":1,\"anno\":2031,\"localita\":\"%s\"}";
        // The part is sent padded with spaces and in lower case and still finds the mission.
        JsonNode trovate = client.ok("POST", "mtmissioni/getMissioni", String.format(cerca, " bolz "));
        assertEquals(1, trovate.size());
        assertEquals(persona.getAnagUnica().getPkid().longValue(), trovate.get(0).get("persona").get("anagUnica").get("pkid").asLong());
        assertEquals(0, client.ok("POST", "mtmissioni/getMissioni", String.format(cerca, "Roma")).size());
        // An empty list of employees finds nothing.
        assertEquals(0, client.ok("POST", "mtmissioni/getMissioni", "{\"dipendenti\":[],\"mode\":1,\"anno\":2031}").size());
        GpxDACMtMissione letta = new GpxDACMtMissione();
        letta.setPkid(pkid);
        // An expense is put on the mission so the deletion is seen to take its rows too: the count
        // afterwards is 0.
        spesa(letta, tipoSpesa("Pasto", true), 12);
        assertEquals(true, client.ok("POST", "mtmissioni/deleteMissione/" + pkid, null).asBoolean());
        assertEquals(0, client.ok("POST", "mtmissioni/getMissioni", String.format(cerca, "")).size());
        assertEquals(0, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, "from GpxDACMtSpesesost s where s.mtMissione.pkid = ?", pkid));
    }

    /**
     * Stores a refunded kind of expense with its known code; the codes given decide which list the
     * expenses are read from.
     */
    static GpxDACMttpspesa tipoSpesaConosciuto(String des, String codSpesaCon) throws Exception {
        GpxDACMttpspesa tipo = new GpxDACMttpspesa();
        tipo.setDesTpSpesa(des);
        tipo.setCodSpesaCon(codSpesaCon);
        tipo.setFlgRimborsabile(true);
        return stored(tipo);
    }

    /**
     * The other information of a mission saves its planned hotels and other expenses, which are read apart; the hotels saved
     * again alone are the whole of its planned expenses.
     */
    @Test
    void plannedHotelsAndOtherExpensesOfAMission() throws Exception {
        utenteConAnagrafica();
        long missione = missione(dipendente(ente("MTM2"), "Bianchi Anna"), 7).getPkid();
        long albergo = tipoSpesaConosciuto("Albergo", "ALB").getPkid();
        String hotel = "{\"tpspesa\":{\"pkid\":" + albergo + "},\"desLocalita\":\"Merano\",\"comune\":{\"pkid\":" + comune("Merano").getPkid() + "}}";
        String altre = "{\"tpspesa\":{\"pkid\":" + tipoSpesaConosciuto("Taxi", "ALT").getPkid() + "},\"desNota\":\"Aeroporto\"}";
        // The body of the other information: hotels, other expenses, other participants and
        // additional information, the first two filled per call.
        String info = "{\"alberghi\":[%s],\"altreSpese\":[%s],\"altriPartecipanti\":[],\"informazioniAggiuntive\":[]}";
        // The save answers the mission, whose pkid is the one in the path.
        assertEquals(missione, client.ok("POST", "mtmissioni/saveAltreInformazioni/" + missione, String.format(info, hotel, altre)).get("pkid").asLong());
        JsonNode alberghi = client.ok("GET", "mtspese/getSpeseAlbergo/" + missione, null);
        assertEquals(List.of("Merano"), des(alberghi, "desLocalita"));
        assertEquals("Merano", alberghi.get(0).get("comune").get("asString").asText());
        assertEquals(List.of("Aeroporto"), des(client.ok("GET", "mtspese/getAltreSpese/" + missione, null), "desNota"));
        // Saving again with no other expenses keeps the hotel and removes the other expense: each
        // save replaces what was there.
        client.ok("POST", "mtmissioni/saveAltreInformazioni/" + missione, String.format(info, hotel, ""));
        assertEquals(1, client.ok("GET", "mtspese/getSpeseAlbergo/" + missione, null).size());
        assertEquals(0, client.ok("GET", "mtspese/getAltreSpese/" + missione, null).size());
        // Deletes the mission's expenses and the hotel kind by HQL, the expenses first since they
        // point at the kind.
        cancella(missione, "delete from GpxDACMtSpese s where s.mtMissione.pkid = ?");
        cancella(albergo, "delete from GpxDACMttpspesa t where t.pkid = ?");
    }

    /**
     * A mission's incurred expenses are saved with it, refunded and paid by the entity, an empty unit and unit price taking
     * their defaults, and read by refund; who may edit them is the mission's state's to say, by mode.
     */
    @Test
    void incurredExpensesSavedWithTheMissionAndWhoMayEditThem() throws Exception {
        utenteConAnagrafica();
        GpxDACEnteaz ente = ente("MTM3");
        // The state lets the employee edit but not the responsible, and neither handles the
        // amounts to liquidate.
        GpxDACMtStato stato = new GpxDACMtStato();
        stato.setFlgRendDip(true);
        stato.setFlgRendResp(false);
        stato.setFlgImpDaLiqDip(false);
        stato.setFlgImpDaLiqResp(false);
        // The mission is stored first, the state after, and the mission again once it points at
        // the stored state.
        GpxDACMtMissione dac = missione(dipendente(ente, "Verdi Luca"), 3);
        stato = stored(stato);
        dac.setMtstato(stato);
        long missione = stored(dac).getPkid();
        long taxi = tipoSpesa("Taxi", true).getPkid();
        long bar = tipoSpesa("Bar", false).getPkid();
        // One refunded expense of 20.0 with no unit price or unit, and one unrefunded of 5.0,
        // saved with the mission's count of attachments.
        JsonNode salvata = client.ok("POST", "mtspese/saveSpeseSost", "{\"pkid\":" + missione + ",\"qtaNumallxrend\":2,\"speseSostenute\":[{\"tpspesa\":{\"pkid\":" + taxi
                + "},\"impImpcalcolato\":20.0,\"impImpunitario\":null,\"codUmSpesa\":null}],\"speseNonRimborsabili\":[{\"tpspesa\":{\"pkid\":" + bar + "},\"impImpcalcolato\":5.0}]}");
        assertEquals(2, salvata.get("qtaNumallxrend").asInt());
        // The empty unit price comes back as 20.0, the calculated amount, and the empty unit as
        // "QTA".
        assertEquals(20.0, salvata.get("speseSostenute").get(0).get("impImpunitario").asDouble());
        assertEquals("QTA", salvata.get("speseSostenute").get(0).get("codUmSpesa").asText());
        // The first path segment picks the refund: 1 reads the refunded expense, 0 the unrefunded
        // one.
        JsonNode rimborsate = client.ok("POST", "mtspese/getSpeseSostenute/1/0", "{\"pkid\":" + missione + "}");
        assertEquals(1, rimborsate.size());
        assertEquals("Taxi", rimborsate.get(0).get("tpspesa").get("asString").asText());
        assertEquals(5.0, client.ok("POST", "mtspese/getSpeseSostenute/0/0", "{\"pkid\":" + missione + "}").get(0).get("impImpcalcolato").asDouble());
        // Mode 0 answers editing enabled and amounts to liquidate disabled, as the state's
        // employee flags say; mode 1 answers disabled, and mode 2 enabled.
        assertEquals("{\"impDaLiqEnabled\":false,\"enabled\":true}", client.ok("GET", "mtspese/getEditPermission/" + missione + "/0/" + ente.getPkid(), null).toString());
        assertEquals(false, client.ok("GET", "mtspese/getEditPermission/" + missione + "/1/" + ente.getPkid(), null).get("enabled").asBoolean());
        assertEquals(true, client.ok("GET", "mtspese/getEditPermission/" + missione + "/2/" + ente.getPkid(), null).get("enabled").asBoolean());
        // The mission's state is cleared before the state is deleted, since the mission points at
        // it.
        cancella(missione, "update GpxDACMtMissione m set m.mtstato = null where m.pkid = ?");
        cancella(stato.getPkid(), "delete from GpxDACMtStato s where s.pkid = ?");
    }

    /**
     * The rows of a mission to book through an agency are those of its planned legs whose means an agency offers, with the
     * agencies that offer it; saved by the employee (a user linked to its registry record by its setting), they are read back
     * and met by the agency's statement; the e-mail asking for an estimate holds the rows still to send, and once sent a row is
     * no longer among them.
     */
    @Test
    void agencyRowsOfAMissionSavedAndAskedByEmail() throws Exception {
        An1DACAnagrafeUnica sara = new An1DACAnagrafeUnica();
        sara.setNominativo("Neri Sara");
        sara.setCodiceFiscale("NRESRA80A41H501X");
        GpxDACPersona dipendente = new GpxDACPersona();
        dipendente.setEnteaz(ente("MTM4"));
        dipendente.setAnagUnica(stored(sara));
        dipendente.setFlgLineaanag(false);
        GpxDACMtMissione missione = missione(stored(dipendente), 9);
        // The system property gives the user "neri" the employee's fiscal code, which links that
        // user to the employee's registry record.
        System.setProperty("suite.user.neri.codiceFiscale", "NRESRA80A41H501X");
        GpxDACMtMezzo mezzo = new GpxDACMtMezzo();
        mezzo.setDesMezzo("Treno");
        mezzo = stored(mezzo);
        An1DACAnagrafeUnica nome = new An1DACAnagrafeUnica();
        nome.setNominativo("Viaggi Srl");
        GpxDACMtAgenzia agenzia = new GpxDACMtAgenzia();
        agenzia.setAnagrafica(stored(nome));
        // The agency's column names match the header of the statements below, and "/" separates
        // year and number of a mission in them.
        agenzia.setDesColconfronto("Missione");
        agenzia.setDesColimporto("Importo");
        agenzia.setDesColdiritti("Diritti");
        agenzia.setCodSepannonummiss("/");
        agenzia = stored(agenzia);
        GpxDACMtDetAgSpesa offerta = new GpxDACMtDetAgSpesa();
        offerta.setAgenzia(agenzia);
        offerta.setMezzo(mezzo);
        long det = stored(offerta).getPkid();
        // One planned leg by the means the agency offers is what makes the row to book.
        GpxDACMtViaggio tratta = new GpxDACMtViaggio();
        tratta.setMtMissione(missione);
        tratta.setCodTipoviaggio("P");
        tratta.setMtMezzo(mezzo);
        stored(tratta);
        // The last segment picks the rows: 1 the rows to book, built from the planned legs with
        // the agencies offering their means; 0 the rows saved.
        JsonNode righe = client.ok("GET", "mtspeseag/getMtSpeseAg/" + missione.getPkid() + "/1717200000000/1", null);
        assertEquals(1, righe.size());
        assertEquals("Treno", righe.get(0).get("desSpesa").asText());
        assertEquals("Viaggi Srl", righe.get(0).get("agenzieDisponibili").get(0).get("asString").asText());
        assertEquals(det, righe.get(0).get("detAgSpesa").get("pkid").asLong());
        String riga = "{\"missione\":{\"pkid\":" + missione.getPkid() + "},\"detAgSpesa\":{\"pkid\":" + det + "},\"impSpesa\":80.0,\"impDiritti\":5.0}";
        // The row is saved as the user "neri", the employee, and the answer's first pkid is the
        // saved row.
        long salvata = client.okAs("neri", "POST", "mtspeseag/saveMtSpeseAg", "[" + riga + "]").get(0).get("pkid").asLong();
        // A statement of one line for the mission, amount 80 and fees 5, Base64-encoded as the
        // file's content; it matches the saved row.
        String estratto = Base64.getEncoder().encodeToString("Missione;Importo;Diritti\n2031/9;80;5\n".getBytes(StandardCharsets.UTF_8));
        JsonNode riconciliazione = client.ok("POST", "riconciliazionespeseag/loadGrid", "{\"deltaTolleranza\":1.0,\"valueAgenzia\":{\"pkid\":" + agenzia.getPkid()
                + "},\"files\":{\"documentName\":\"estratto.csv\",\"content\":\"" + estratto + "\"}}");
        assertEquals("Corrispondenti", riconciliazione.get(0).get("desTooltip").asText());
        assertEquals(salvata, riconciliazione.get(0).get("speseAg").get(0).get("pkid").asLong());
        JsonNode salvate = client.ok("GET", "mtspeseag/getMtSpeseAg/" + missione.getPkid() + "/1717200000000/0", null);
        assertEquals(salvata, salvate.get(0).get("pkid").asLong());
        assertEquals(80.0, salvate.get(0).get("impSpesa").asDouble());
        String daInviare = "[{\"pkid\":" + salvata + ",\"detAgSpesa\":{\"pkid\":" + det + "}}]";
        // The text lists the rows to send by means, mission number and year, and employee name.
        String testo = client.ok("POST", "mtspeseag/getTestoEmail/" + agenzia.getPkid() + "/1", daInviare).get("value").asText();
        assertEquals("Si richiede un preventivo per:\n- Treno (missione 9/2031, Neri Sara)", testo);
        // The text's line breaks are escaped so the body stays valid JSON; preventivo true sends
        // the request for an estimate.
        assertEquals(true, client.ok("POST", "mtspeseag/invioEmailAgenzia", "{\"oggetto\":\"Preventivo\",\"testo\":\"" + testo.replace("\n", "\\n")
                + "\",\"preventivo\":true,\"speseAg\":[{\"pkid\":" + salvata + ",\"missione\":{\"pkid\":" + missione.getPkid() + "}}]}").asBoolean());
        // Once sent, the row is no longer among those to send, and only the heading is left.
        assertEquals("Si richiede un preventivo per:", client.ok("POST", "mtspeseag/getTestoEmail/" + agenzia.getPkid() + "/1", daInviare).get("value").asText());
        // The agency rows go before the offers they point at, and the offers before the agency.
        cancella(det, "delete from GpxDACMtSpeseAg s where s.detAgSpesa.pkid = ?", "delete from GpxDACMtDetAgSpesa d where d.pkid = ?");
        cancella(agenzia.getPkid(), "delete from GpxDACMtAgenzia a where a.pkid = ?");
    }

    /**
     * Stores a row of the mission's agency expenses with fees of 5.0, not reconciled, and returns
     * its pkid.
     */
    static long rigaAgenzia(GpxDACMtMissione missione, GpxDACMtDetAgSpesa offerta, double importo) throws Exception {
        GpxDACMtSpeseAg riga = new GpxDACMtSpeseAg();
        riga.setMissione(missione);
        riga.setDetAgSpesa(offerta);
        riga.setImpSpesa(importo);
        riga.setImpDiritti(5.0);
        riga.setFlgRiconciliata(false);
        return stored(riga).getPkid();
    }

    /**
     * An agency's statement is summed by mission and compared with the missions' agency's rows: equal, within the tolerance,
     * not equal, or with no rows; the equal ones reconciled with the file are then found reconciled; a statement without
     * the agency's column of comparison is refused.
     */
    @Test
    void agencyStatementReconciledWithTheMissions() throws Exception {
        GpxDACPersona persona = dipendente(ente("MTR1"), "Gialli Ugo");
        An1DACAnagrafeUnica nome = new An1DACAnagrafeUnica();
        nome.setNominativo("Agenzia Nord");
        GpxDACMtAgenzia agenzia = new GpxDACMtAgenzia();
        agenzia.setAnagrafica(stored(nome));
        agenzia.setDesColconfronto("Missione");
        agenzia.setDesColimporto("Importo");
        agenzia.setDesColdiritti("Diritti");
        agenzia.setCodSepannonummiss("/");
        agenzia = stored(agenzia);
        GpxDACMtDetAgSpesa offerta = new GpxDACMtDetAgSpesa();
        offerta.setAgenzia(agenzia);
        offerta = stored(offerta);
        long uguale = rigaAgenzia(missione(persona, 11), offerta, 80);
        rigaAgenzia(missione(persona, 12), offerta, 80);
        rigaAgenzia(missione(persona, 13), offerta, 80);
        // Worked statement with decimal commas: mission 11 sums 50,00 + 30 = 80, equal to its row;
        // mission 12 has 80,50, within the tolerance of 1.0 from 80; mission 13 has 90; mission 99
        // has no row.
        String estratto = "Missione;Importo;Diritti\n2031/11;50,00;5\n2031/11;30;0\n2031/12;80,50;5\n2031/13;90;5\n2031/99;10;0\n";
        String cerca = "{\"deltaTolleranza\":1.0,\"valueAgenzia\":{\"pkid\":" + agenzia.getPkid() + "},\"files\":{\"documentName\":\"estratto.csv\",\"content\":\""
                + Base64.getEncoder().encodeToString(estratto.getBytes(StandardCharsets.UTF_8)) + "\"}}";
        JsonNode griglia = client.ok("POST", "riconciliazionespeseag/loadGrid", cerca);
        assertEquals(List.of("2031/11", "2031/12", "2031/13", "2031/99"), des(griglia, "numMissione"));
        assertEquals(List.of("Corrispondenti", "In Tolleranza", "Non corrispondenti", "Inesistenti"), des(griglia, "desTooltip"));
        assertEquals(80.0, griglia.get(0).get("totImporto").asDouble());
        assertEquals(uguale, griglia.get(0).get("speseAg").get(0).get("pkid").asLong());
        // The lines of a mission are answered as arrays of their cells, as text, in the file's
        // order.
        assertEquals("[[\"2031/11\",\"50,00\",\"5\"],[\"2031/11\",\"30\",\"0\"]]", griglia.get(0).get("righeExcel").toString());
        ObjectNode prima = (ObjectNode) griglia.get(0);
        // The row sent back to salvaRiconcilia needs the search it came from, agency and
        // tolerance, set under speseagSearch.
        prima.set("speseagSearch", SuiteTestClient.JSON.readTree("{\"valueAgenzia\":{\"pkid\":" + agenzia.getPkid() + "},\"deltaTolleranza\":1.0}"));
        // One row, the equal one, is reconciled.
        assertEquals(1, client.ok("POST", "riconciliazionespeseag/salvaRiconcilia", "[" + prima + "]").size());
        // The same search with the saved file's pkid put into the files object now finds the row
        // reconciled with that file's name.
        String cercaSalvato = cerca.replaceFirst("\"files\":\\{", "\"files\":{\"pkid\":" + griglia.get(0).get("pkidFile").asLong() + ",");
        JsonNode dopo = client.ok("POST", "riconciliazionespeseag/loadGrid", cercaSalvato);
        assertEquals("Riconciliata", dopo.get(0).get("desTooltip").asText());
        assertEquals("estratto.csv", dopo.get(0).get("speseAg").get(0).get("desNomeFileRic").asText());
        // Renaming the comparison column to one the statement lacks makes loading answer 500 with
        // a message naming the column.
        agenzia.setDesColconfronto("Pratica");
        stored(agenzia);
        HttpResponse<String> senzaColonna = client.call("POST", "riconciliazionespeseag/loadGrid", cerca);
        assertEquals(500, senzaColonna.statusCode());
        assertEquals(true, senzaColonna.body().contains("the statement has no column Pratica"));
        cancella(offerta.getPkid(), "delete from GpxDACMtSpeseAg s where s.detAgSpesa.pkid = ?", "delete from GpxDACMtDetAgSpesa d where d.pkid = ?");
        cancella(agenzia.getPkid(), "delete from GpxDACMtAgenzia a where a.pkid = ?");
    }

    /**
     * Stores a pay item of the number given with its column code; its description is "Voce " plus
     * the number.
     */
    static GpxDACVoce voceLiq(int numero, String colonna) throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(numero);
        voce.setDesVoce("Voce " + numero);
        voce.setCodColonna(colonna);
        return stored(voce);
    }

    /**
     * A person's items of missions in a state to liquidate are one row of the grid, a withheld item taken off its total;
     * liquidated in the entity's open run they are read by mission and pay item and the row shows them liquidated; taken
     * out of the run they are to liquidate again.
     */
    @Test
    void missionsLiquidatedInARunAndTakenOutAgain() throws Exception {
        // The gpx setting mt_stati_da_liquidare names "RND", the code the mission's state is given
        // below, which puts the mission among those to liquidate.
        AutDACGlobalParams stati = new AutDACGlobalParams();
        stati.setAppPrefix("gpx");
        stati.setParamKey("mt_stati_da_liquidare");
        stati.setParamValue("RND");
        stored(stati);
        GpxDACEnteaz ente = ente("MTL1");
        // The grid's first name is the second word of this registry name.
        GpxDACPersona persona = dipendente(ente, "BLU ELSA - BLULSE80A41");
        GpxDACGrppaga grppaga = grppaga(ente);
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(persona);
        raplav.setGrppaga(grppaga);
        raplav.setNumMatricola(4711);
        raplav.setDtaInizio(new Date(0));
        raplav = stored(raplav);
        GpxDACEntecontr entecontr = entecontr(ente, "LIQ");
        GpxDACElab run = elab(entecontr, grppaga, 2031);
        // The run is stored in state "1", and elabList answers it for the entity, pay group and
        // contract.
        run.setCodStatoelab("1");
        run = stored(run);
        GpxDACMtStato rendicontata = new GpxDACMtStato();
        rendicontata.setCodStato("RND");
        rendicontata = stored(rendicontata);
        GpxDACMtMissione missione = missione(persona, 21);
        missione.setMtstato(rendicontata);
        missione = stored(missione);
        GpxDACMttpspesa taxi = tipoSpesa("Taxi liq", true);
        // The expense's kind has a pay item of column "C" and the information's kind one of column
        // "T".
        taxi.setVoce(voceLiq(801, "C"));
        GpxDACMtSpesesost spesa = new GpxDACMtSpesesost();
        spesa.setMtMissione(missione);
        spesa.setTpspesa(stored(taxi));
        spesa.setImpDaliq(100.0);
        stored(spesa);
        GpxDACMtInfoAgg trattenuta = new GpxDACMtInfoAgg();
        trattenuta.setDesInfo("Pasto fornito");
        trattenuta.setVoce(voceLiq(802, "T"));
        GpxDACMtMissInfoAgg info = new GpxDACMtMissInfoAgg();
        info.setMissione(missione);
        info.setInfoAgg(stored(trattenuta));
        info.setImpQtaimpdaliq(30.0);
        stored(info);
        // The grid's filter; flgVisSoloLiq is filled per call, false for the grid and true for the
        // detail.
        String filtri = "{\"idEnte\":" + ente.getPkid() + ",\"idGruppo\":0,\"dtaInizio\":-1,\"dtaFine\":-1,\"numAnno\":-1,\"numProgressivo\":-1,"
                + "\"pkidAnagunica\":{\"pkid\":-1},\"flgLiquidate\":true,\"flgVisSoloLiq\":%s,\"flgPagheExt\":false}";
        JsonNode daLiquidare = client.ok("POST", "mtLiquidazione/grid", String.format(filtri, false));
        assertEquals(1, daLiquidare.size());
        assertEquals("Da Liquidare", daLiquidare.get(0).get("mtmStatoMissione").asText());
        // Worked amount: the expense of 100 minus the withheld information of 30 gives 70.
        assertEquals(70.0, daLiquidare.get(0).get("importoLiquidazione").asDouble());
        assertEquals("ELSA", daLiquidare.get(0).get("nome").asText());
        String parametri = "[{\"idEnte\":" + ente.getPkid() + ",\"idGrppaga\":" + grppaga.getPkid() + ",\"idContr\":" + entecontr.getContratto().getPkid() + "}]";
        assertEquals(run.getPkid().longValue(), client.ok("POST", "mtLiquidazione/elabList", parametri).get(0).get("pkid").asLong());
        ObjectNode riga = (ObjectNode) daLiquidare.get(0);
        // The row is sent back with the run to liquidate it in, and flgPagheExt false.
        riga.set("elab", SuiteTestClient.JSON.readTree("{\"pkid\":" + run.getPkid() + "}"));
        riga.put("flgPagheExt", false);
        assertEquals(true, client.ok("POST", "mtLiquidazione/elab", "[" + riga + "]").asBoolean());
        JsonNode liquidate = client.ok("POST", "mtLiquidazione/grid", String.format(filtri, false));
        assertEquals(List.of("Liquidata"), des(liquidate, "mtmStatoMissione"));
        assertEquals(run.getPkid().longValue(), liquidate.get(0).get("elab").get("pkid").asLong());
        JsonNode dettaglio = client.ok("POST", "mtLiquidazione/leggiLiqDett", String.format(filtri, true));
        // The detail holds one line per pay item, sorted here since the order is not checked, with
        // the mission as year and number.
        assertEquals(List.of("801 - Voce 801", "802 - Voce 802"), des(dettaglio, "desVoce").stream().sorted().toList());
        assertEquals("2031 - 21", dettaglio.get(0).get("desMissione").asText());
        ObjectNode liquidata = (ObjectNode) liquidate.get(0);
        // Taking out sends the current run as elabOld and elab as null; afterwards the detail is
        // empty and the mission is to liquidate again.
        liquidata.set("elabOld", liquidata.get("elab"));
        liquidata.putNull("elab");
        liquidata.put("flgPagheExt", false);
        client.ok("POST", "mtLiquidazione/elab", "[" + liquidata + "]");
        assertEquals(0, client.ok("POST", "mtLiquidazione/leggiLiqDett", String.format(filtri, true)).size());
        assertEquals(List.of("Da Liquidare"), des(client.ok("POST", "mtLiquidazione/grid", String.format(filtri, false)), "mtmStatoMissione"));
    }
}
