package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACFunzcalc;
import it.saga.pubblici.personale.dac.GpxDACMensagg;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** The pay items and their tables of values, called over HTTP on data the test puts in first. */
class GpxVoceRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    private static long giorno(int anno, int mese) {
        return LocalDate.of(anno, mese, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A kind of entry with one value, whose table has the two pay items of the numbers given (an amount and a quantity). */
    private static long tabella(String cod, int numImporto, int numQuantita) throws Exception {
        GpxDACTpmeta tipo = new GpxDACTpmeta();
        tipo.setCodTpmeta(cod);
        tipo.setDesTpmeta("Tabella " + cod);
        tipo = stored(tipo);
        voce(tipo, numImporto, "VMP");
        voce(tipo, numQuantita, "VQT");
        GpxDACMetaval valore = new GpxDACMetaval();
        valore.setTpmeta(tipo);
        valore.setCodVallst(cod + "1");
        return stored(valore).getPkid();
    }

    private static void voce(GpxDACTpmeta tipo, int num, String codTipoeltab) throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(num);
        voce.setDesVoce("Voce " + num);
        voce.setTpmeta(tipo);
        voce.setCodTipoeltab(codTipoeltab);
        stored(voce);
    }

    /** A grid of one row: the value's cell, then a cell per column (header, value, pkid or null). */
    private static String griglia(String tp, long dtaInizio, long dtaIniApp, long metaval, String... celle) {
        StringBuilder row = new StringBuilder("{\"gpxDTOMetaval\":{\"pkid\":" + metaval + "}}");
        for (int i = 0; i < celle.length; i += 3) {
            row.append(",{\"voceRow\":\"").append(celle[i]).append("\",\"valoreImp\":\"").append(celle[i + 1])
                    .append("\",\"pkidRow\":").append(celle[i + 2] == null ? "null" : "\"" + celle[i + 2] + "\"").append('}');
        }
        return "[{\"tpMeta\":\"" + tp + "\",\"dtaInizioLong\":" + dtaInizio + ",\"dtaIniAppLong\":" + dtaIniApp
                + ",\"gpxDTORowConPkidList\":[" + row + "]}]";
    }

    private static String foglia(String tp, long dtaInizio) {
        return "{\"tpMeta\":\"" + tp + "\",\"dataIniLong\":0,\"dtaInizio\":" + dtaInizio + ",\"dtaFine\":0}";
    }

    /**
     * The payroll's table: its header from the kind's pay items; a cell saved for a start date, read back in the
     * grid of that period (the other column 0.0), its period in the tree and in the leaves without end; deleted.
     */
    @Test
    void payrollTableIsSavedReadByPeriodAndDeleted() throws Exception {
        long metaval = tabella("TV0204", 920401, 920402);
        long d = giorno(2026, 1);
        JsonNode header = client.ok("GET", "voxtab/getGridValoriMetaCurriculum/TV0204", null).get("firstRow");
        assertEquals("[\"desCol\",\"920401 - Importo\",\"920402 - Quantita\"]", header.toString());
        assertEquals(1, client.ok("POST", "voxtab/sav", griglia("TV0204", d, 0, metaval, "920401 - Importo", "12.5", null)).asInt());
        JsonNode row = client.ok("GET", "voxtab/getGridValoriMetaCurriculum/TV0204/NULL/0/" + d + "/0", null).get(0)
                .get("gpxDTORowConPkidList");
        assertEquals(metaval, row.get(0).get("gpxDTOMetaval").get("pkid").asLong());
        assertEquals("12.5", row.get(1).get("valoreImp").asText());
        assertTrue(row.get(1).get("pkidRow").isTextual());
        assertEquals("0.0", row.get(2).get("valoreImp").asText());
        boolean nelAlbero = false;
        for (JsonNode tp : client.ok("GET", "voxtab/getValoriMetaCurriculum", null)) {
            if ("TV0204".equals(tp.get("gpxStringTpMeta").asText())) {
                assertEquals("Tabella TV0204", tp.get("desTpMeta").asText());
                assertTrue(tp.get("gpxDTOSubNode").get(0).get("gpxDTOMetaNodoList").get(0).get("titolo").asText().startsWith("Dal 01/01/2026"));
                assertEquals(-1, tp.get("gpxDTOSubNode").get(0).get("gpxDTOMetaNodoList").get(0).get("titolo").asText().indexOf(" Al "));
                nelAlbero = true;
            }
        }
        assertTrue(nelAlbero);
        JsonNode foglie = client.ok("POST", "voxtab/foglie", "{\"valMetacurriculum\":\"TV0204\",\"tpMeta\":\"TV0204\",\"profondita\":0}");
        assertEquals(1, foglie.size());
        assertEquals(d, foglie.get(0).get("dtaInizio").asLong());
        assertTrue(client.ok("POST", "voxtab/delGrid", foglia("TV0204", d)).asBoolean());
        assertEquals(0, client.ok("POST", "voxtab/foglie", "{\"valMetacurriculum\":\"TV0204\",\"tpMeta\":\"TV0204\",\"profondita\":0}").size());
    }

    /**
     * The forecast budget's table: the kind is a root of the tree; a cell saved, then saved again with a new start
     * date, moves its period (the old one is empty); duplicated to a later start, both periods hold the value.
     */
    @Test
    void budgetTableMovesItsPeriodAndIsDuplicated() throws Exception {
        long metaval = tabella("TB0204", 920403, 920404);
        long d1 = giorno(2026, 1);
        long d2 = giorno(2026, 3);
        long d3 = giorno(2027, 1);
        boolean radice = false;
        for (JsonNode livello : client.ok("POST", "voxtabbp/livelloPadre", null)) {
            radice |= "TB0204".equals(livello.get("tpMeta").asText()) && "Tabella TB0204".equals(livello.get("desMeta").asText());
        }
        assertTrue(radice);
        client.ok("POST", "voxtabbp/sav", griglia("TB0204", d1, 0, metaval, "920403 - Importo", "7", null));
        JsonNode cella = client.ok("POST", "voxtabbp/getGridValoriMetaCurriculum", foglia("TB0204", d1)).get(0).get("gpxDTORowConPkidList").get(1);
        assertEquals("7.0", cella.get("valoreImp").asText());
        client.ok("POST", "voxtabbp/sav", griglia("TB0204", d2, d1, metaval, "920403 - Importo", "8", cella.get("pkidRow").asText()));
        assertEquals("0.0", client.ok("POST", "voxtabbp/getGridValoriMetaCurriculum", foglia("TB0204", d1)).get(0)
                .get("gpxDTORowConPkidList").get(1).get("valoreImp").asText());
        cella = client.ok("POST", "voxtabbp/getGridValoriMetaCurriculum", foglia("TB0204", d2)).get(0).get("gpxDTORowConPkidList").get(1);
        assertEquals("8.0", cella.get("valoreImp").asText());
        client.ok("POST", "voxtabbp/duplica", griglia("TB0204", d2, d3, metaval, "920403 - Importo", "8", cella.get("pkidRow").asText()));
        JsonNode foglie = client.ok("POST", "voxtabbp/foglie", "{\"valMetacurriculum\":\"TB0204\",\"tpMeta\":\"TB0204\",\"profondita\":0}");
        assertEquals(2, foglie.size());
        assertEquals(d3, foglie.get(0).get("dtaInizio").asLong());
        assertEquals("8.0", client.ok("POST", "voxtabbp/getGridValoriMetaCurriculum", foglia("TB0204", d3)).get(0)
                .get("gpxDTORowConPkidList").get(1).get("valoreImp").asText());
        assertTrue(client.ok("POST", "voxtabbp/delGrid", foglia("TB0204", d3)).asBoolean());
        assertEquals(1, client.ok("POST", "voxtabbp/foglie", "{\"valMetacurriculum\":\"TB0204\",\"tpMeta\":\"TB0204\",\"profondita\":0}").size());
    }

    /**
     * The recalculation of arrears' table keeps its own cells: saved there they are not in the payroll's table;
     * a save that changes nothing answers 2; the kind is a root that has no levels below it.
     */
    @Test
    void arrearsTableKeepsItsOwnCells() throws Exception {
        long metaval = tabella("TR0204", 920405, 920406);
        long d = giorno(2026, 1);
        assertEquals(1, client.ok("POST", "voxtabrca/sav", griglia("TR0204", d, 0, metaval, "920406 - Quantita", "3", null)).asInt());
        assertEquals(2, client.ok("POST", "voxtabrca/sav", griglia("TR0204", d, d, metaval)).asInt());
        assertEquals("3.0", client.ok("POST", "voxtabrca/getGridValoriMetaCurriculum", foglia("TR0204", d)).get(0)
                .get("gpxDTORowConPkidList").get(2).get("valoreImp").asText());
        assertEquals("0.0", client.ok("POST", "voxtab/getGridValoriMetaCurriculum", foglia("TR0204", d)).get(0)
                .get("gpxDTORowConPkidList").get(2).get("valoreImp").asText());
        JsonNode foglie = client.ok("POST", "voxtabrca/foglie", "{\"valMetacurriculum\":\"TR0204\",\"tpMeta\":\"TR0204\",\"profondita\":0}");
        assertEquals(d, foglie.get(0).get("dtaInizio").asLong());
        assertEquals(0, client.ok("POST", "voxtabrca/livelli", "{\"valMetacurriculum\":\"TR0204\",\"profondita\":0}").size());
        assertTrue(client.ok("POST", "voxtabrca/delGrid", foglia("TR0204", d)).asBoolean());
        assertEquals(0, client.ok("POST", "voxtabrca/foglie", "{\"valMetacurriculum\":\"TR0204\",\"tpMeta\":\"TR0204\",\"profondita\":0}").size());
    }

    private static long voce(int num) throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(num);
        voce.setDesVoce("Voce " + num);
        return stored(voce).getPkid();
    }

    /** A pay item saved with its version and its quantity's attribute: a row of a function and a call of another pay item. */
    private static ObjectNode voceSalvata(int num, long chiamata) throws Exception {
        GpxDACFunzcalc funzione = new GpxDACFunzcalc();
        funzione.setCodFunzione("F" + num);
        funzione.setFlgCalclordo(1);
        long funz = stored(funzione).getPkid();
        return (ObjectNode) client.ok("POST", "voce/saveVoceRetrib", "{\"numVoce\":" + num + ",\"desVoce\":\"Straordinario " + num
                + "\",\"codAssegnaz\":\"P\",\"flgGrpVoxVontabMultiEnabled\":false,\"dacVervoce\":{\"qtaOrdinestampa\":3},"
                + "\"dacCalcattribVQT\":{\"codTpattrib\":\"VQT\",\"arrayRigacalcattr\":[{\"codLabel\":\"A\",\"qtaOrdine\":1,\"funzcalc\":{\"pkid\":" + funz
                + "}}],\"arrayCrossvox\":[{\"vocecross\":{\"pkid\":" + chiamata + "},\"codAttribcross\":\"VMP\"}]}}");
    }

    /**
     * A pay item saved with its version and calculation attribute is read back with them (its row's function whole, the
     * kinds not given empty); the pay item it calls lists it among its callers; the functions of the gross phase offer it
     * after an empty choice; found by number. An unknown pkid reads as an empty pay item.
     */
    @Test
    void payItemIsSavedWithItsCalculationAttributesAndReadBack() throws Exception {
        long chiamata = voce(920411);
        long pkid = voceSalvata(920410, chiamata).get("pkid").asLong();
        JsonNode letta = client.ok("GET", "voce/caricaCalcattribRetrib/" + pkid, null);
        assertEquals("Straordinario 920410", letta.get("desVoce").asText());
        assertEquals(3, letta.get("dacVervoce").get("qtaOrdinestampa").asInt());
        assertEquals("F920410", letta.get("dacCalcattribVQT").get("arrayRigacalcattr").get(0).get("funzcalc").get("codFunzione").asText());
        assertTrue(letta.get("dacCalcattribVMP").get("pkid").isNull());
        JsonNode chiamanti = client.ok("POST", "voce/caricaGridVociChiamanti", "{\"pkid\":" + chiamata + "}");
        assertEquals(1, chiamanti.size());
        assertEquals(pkid, chiamanti.get(0).get("calcattribFull").get("voce").get("pkid").asLong());
        assertEquals("VMP", chiamanti.get(0).get("codAttribcross").asText());
        assertEquals(chiamata, client.ok("POST", "voce/caricaGridVociChiamate", "{\"pkid\":" + pkid + "}").get(0).get("vocecross").get("pkid").asLong());
        JsonNode funzioni = client.ok("POST", "voce/caricaEleCmbFunzcalc", "LORDO");
        assertTrue(funzioni.get(0).get("codFunzione").isNull());
        assertTrue(funzioni.toString().contains("\"F920410\""));
        assertEquals(pkid, client.ok("GET", "voce/getListCodFiltered/920410", null).get(0).get("pkid").asLong());
        assertTrue(client.ok("GET", "voce/rileggiDACVoce/987654321", null).get("pkid").isNull());
    }

    /**
     * A pay item's subjections (contributions, taxation with its multiplier) and contracts are saved in place of the
     * stored ones and read back; duplicated, the copy takes the new number with the attributes, subjections and
     * contracts; deleted, it is found no more.
     */
    @Test
    void payItemSubjectionsAndContractsAreSavedDuplicatedAndDeleted() throws Exception {
        long chiamata = voce(920421);
        ObjectNode voce = voceSalvata(920420, chiamata);
        long pkid = voce.get("pkid").asLong();
        GpxDACContrib contrib = new GpxDACContrib();
        contrib.setCodContrib("C0204");
        long c = stored(contrib).getPkid();
        GpxDACTipotass tipotass = new GpxDACTipotass();
        tipotass.setCodTipotass("T0204");
        long t = stored(tipotass).getPkid();
        GpxDACContratto contratto = new GpxDACContratto();
        contratto.setCodContratto("K0204");
        long k = stored(contratto).getPkid();
        voce.set("dacVervoce", client.ok("GET", "voce/leggiDatiVervoce/" + pkid, null));
        voce.set("arrayContribAssogVoce", SuiteTestClient.JSON.readTree("[{\"pkid\":" + c + "}]"));
        voce.set("tipotassAssogVoce", SuiteTestClient.JSON.readTree("{\"pkid\":" + t + "}"));
        voce.put("prcMoltipAssogVoce", 50.0);
        voce.set("arrayContratAssogVoce", SuiteTestClient.JSON.readTree("[{\"pkid\":" + k + "}]"));
        client.ok("POST", "voce/saveAssoggettamenti", voce.toString());
        client.ok("POST", "voce/saveContrAssoc", voce.toString());
        JsonNode tassa = client.ok("GET", "voce/leggiVoxassogDiVoce/" + pkid + "/T", null);
        assertEquals(t, tassa.get("tipotass").get("pkid").asLong());
        assertEquals(50.0, tassa.get("prcMoltip").asDouble());
        assertEquals("C0204", client.ok("POST", "voce/caricaGridContribAssogRetrib", "{\"pkid\":" + pkid + "}").get(0).get("codContrib").asText());
        assertEquals("K0204", client.ok("POST", "voce/caricaGridContrattiRetrib", "{\"pkid\":" + pkid + "}").get(0).get("codContratto").asText());
        JsonNode copia = client.ok("POST", "voce/salvaVoceRetribDuplicata",
                "{\"dtoVoce\":" + voce + ",\"dtoVoceNew\":{\"numVoce\":920422,\"desVoce\":\"Copia\"}}");
        long pkidCopia = copia.get("pkid").asLong();
        assertEquals(920422, copia.get("numVoce").asInt());
        assertEquals(1, client.ok("GET", "voce/caricaCalcattribRetrib/" + pkidCopia, null).get("dacCalcattribVQT").get("arrayRigacalcattr").size());
        assertEquals("K0204", client.ok("POST", "voce/caricaGridContrattiRetrib", "{\"pkid\":" + pkidCopia + "}").get(0).get("codContratto").asText());
        assertEquals(t, client.ok("GET", "voce/leggiVoxassogDiVoce/" + pkidCopia + "/T", null).get("tipotass").get("pkid").asLong());
        assertTrue(client.ok("POST", "voce/deleteVoceRetrib", copia.toString()).asBoolean());
        assertEquals(0, client.ok("GET", "voce/getListCodFiltered/920422", null).size());
        assertEquals(pkid, client.ok("GET", "voce/getListCodFiltered/920420", null).get(0).get("pkid").asLong());
    }

    /**
     * The annual report's settings of an entity: offered by default, saved (progressive horizontal, only the pay items
     * chosen for table 12) and read back; a pay item chosen twice is refused with a message and nothing is saved.
     */
    @Test
    void annualReportSettingsAreSavedAndDuplicatesRefused() throws Exception {
        long ente = ente("EV0204").getPkid();
        long voce = voce(920431);
        client.ok("GET", "contoAnn/personalizza/form/" + ente, null);
        String form = "{\"enteaz\":{\"pkid\":" + ente + "},\"flgProgrOrizz\":true,\"flgDovTurno\":false,\"rgpCaAutArrT12\":\"P\",\"autArrT12\":[%s],"
                + "\"rgpCaAutArrT13\":\"N\",\"autArrT13\":[]}";
        JsonNode salvato = client.ok("POST", "contoAnn/savPersonalizza", String.format(form, "{\"pkid\":" + voce + "}"));
        assertTrue(salvato.get("flgProgrOrizz").asBoolean());
        assertEquals("P", salvato.get("rgpCaAutArrT12").asText());
        JsonNode rifiutato = client.ok("POST", "contoAnn/savPersonalizza",
                String.format(form.replace("\"flgProgrOrizz\":true", "\"flgProgrOrizz\":false"), "{\"pkid\":" + voce + "},{\"pkid\":" + voce + "}"));
        assertEquals("msgVociDuplicate12", rifiutato.get("messages").get("messages").get(0).get("body").asText());
        assertTrue(client.ok("GET", "contoAnn/personalizza/form/" + ente, null).get("flgProgrOrizz").asBoolean());
        assertFalse(client.ok("GET", "contoAnn/personalizza/form/" + ente, null).get("flgDovTurno").asBoolean());
    }

    /**
     * A forecast budget's communicated pay items: saved under the contract of the budget's entity and contract and
     * found in its grid by budget and contract; a save into a budget that is not open is refused row by row;
     * deleted, the grid is empty. The additional monthly payment of the entity's contract is found by its number.
     */
    @Test
    void budgetCommunicatedItemsAreSavedListedRefusedWhenClosedAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("EB0204");
        GpxDACContratto contratto = new GpxDACContratto();
        contratto.setCodContratto("KB0204");
        contratto = stored(contratto);
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setEnteaz(ente);
        entecontr.setContratto(contratto);
        entecontr = stored(entecontr);
        GpxDACBilprev bilancio = new GpxDACBilprev();
        bilancio.setEnteaz(ente);
        bilancio = stored(bilancio);
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setCognome("ROSSI");
        anag.setNome("ANNA");
        anag = stored(anag);
        GpxDACTplinealav linea = stored(new GpxDACTplinealav());
        GpxDACPersonabp persona = new GpxDACPersonabp();
        persona.setAnagUnica(anag);
        persona.setTplinealav(linea);
        persona.setBilprev(bilancio);
        persona = stored(persona);
        GpxDACRaplavbp raplav = new GpxDACRaplavbp();
        raplav.setPersona(persona);
        raplav.setTprlav(stored(new it.saga.pubblici.personale.dac.GpxDACTprlav()));
        raplav = stored(raplav);
        long voce = voce(920441);
        String riga = "{\"crud\":0,\"raplavcom\":{\"pkid\":" + raplav.getPkid() + ",\"persona\":{\"pkid\":" + persona.getPkid()
                + ",\"anagUnica\":{\"pkid\":" + anag.getPkid() + "},\"tplinealav\":{\"pkid\":" + linea.getPkid() + "}}},\"voce\":{\"pkid\":"
                + voce + "},\"qtaMese\":3,\"qtaAnno\":2026,\"impVox\":100.0}";
        assertEquals(0, client.ok("POST", "voxcombp/salvaVoxbpcom/" + entecontr.getPkid() + "/A", "[" + riga + "]").size());
        String filtro = "{\"bilancioPkid\":" + bilancio.getPkid() + ",\"contrattoPkid\":" + contratto.getPkid()
                + ",\"dtoPaginazione\":{\"sort\":[{\"field\":\"impVox\",\"dir\":\"desc\"}]}}";
        JsonNode griglia = client.ok("POST", "voxcombp/riempiGrigliaVoxCombp/0/10", filtro);
        assertEquals(1, griglia.size());
        assertEquals(voce, griglia.get(0).get("voce").get("pkid").asLong());
        assertEquals(100.0, griglia.get(0).get("impVox").asDouble());
        JsonNode rifiutata = client.ok("POST", "voxcombp/salvaVoxbpcom/" + entecontr.getPkid() + "/C", "[" + riga + "]");
        assertTrue(rifiutata.get(0).get("flgErrore").asBoolean());
        assertEquals("the budget is not open", rifiutata.get(0).get("msgErrorOnGrid").asText());
        assertEquals(1, client.ok("POST", "voxcombp/riempiGrigliaVoxCombp/0/10", filtro).size());
        ObjectNode salvata = (ObjectNode) griglia.get(0);
        salvata.put("crud", 3);
        client.ok("POST", "voxcombp/deleteVoxbpCom", "[" + salvata + "]");
        assertEquals(0, client.ok("POST", "voxcombp/riempiGrigliaVoxCombp/0/10", filtro).size());
        GpxDACMensagg mensilita = new GpxDACMensagg();
        mensilita.setEntecontr(entecontr);
        mensilita.setQtaMensagg(13);
        mensilita.setCodMese(12);
        stored(mensilita);
        assertEquals(12, client.ok("GET", "voxcombp/findMensAggBilPrev/" + ente.getPkid() + "/" + entecontr.getPkid() + "/13", null).get("codMese").asInt());
    }
}
