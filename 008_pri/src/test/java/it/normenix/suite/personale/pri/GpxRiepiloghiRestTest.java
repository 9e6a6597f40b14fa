/*
 * Tests the pay-slip summary endpoints of part 008 (rieptotali, rieptotalinodett, riepiloghi,
 * stamparcf and stampacertservizioanzpens) over one SuiteTestClient on gpx_web. elab stores a run
 * of an entity with its own pay group and entity contract. Within a run, cedolino stores a pay
 * slip in state 2 for a new person, with a relationship of its own and one pay item of column C
 * worth the net plus 100. Some tests change a stored slip's state or relationship and save it with
 * CRUD 2 before calling, then check totals, grids, prints and exports by their numbers and texts.
 * The client and the date format are the only fields shared between tests.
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
import it.saga.pubblici.personale.dac.GpxDACDetrdedced;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACFisced;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACSocced;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxced;

import java.text.SimpleDateFormat;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** The summaries of the pay slips: their totals and grids, of chosen pay slips or of the runs chosen. */
class GpxRiepiloghiRestTest {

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
     * Parses every date the helpers and tests give as day/month/year text, such as 27/03/2024.
     */
    private static final SimpleDateFormat DATA = new SimpleDateFormat("dd/MM/yyyy");

    /** A run of the entity paid on that date. */
    static GpxDACElab elab(GpxDACEnteaz ente, String descrizione, String valuta) throws Exception {
        // The run gets a fresh pay group and entity contract of the entity, year 2024 and the
        // given description; the summaries show it as description plus year, such as "Marzo 2024".
        GpxDACGrppaga grppaga = new GpxDACGrppaga();
        grppaga.setEnteaz(ente);
        grppaga.setDesGrppaga("Dipendenti");
        GpxDACContratto contratto = new GpxDACContratto();
        contratto.setDesContratto("Enti locali");
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setEnteaz(ente);
        entecontr.setContratto(stored(contratto));
        GpxDACElab elab = new GpxDACElab();
        elab.setGrppaga(stored(grppaga));
        elab.setEntecontr(stored(entecontr));
        elab.setDesElab(descrizione);
        elab.setQtaAnnoelab(2024);
        elab.setDtaValuta(DATA.parse(valuta));
        return stored(elab);
    }

    /** A pay slip in the run (state 2) of a relationship from its start to its end, with its net and a pay item of column C. */
    static GpxDACCedolino cedolino(GpxDACElab elab, String nominativo, String inizio, String fine, double netto) throws Exception {
        // Each call stores a new registry entry whose surname is the first word of the name and
        // whose codiceFiscale is "CF" plus the name, born 02/05/1980. The person is on line
        // "Principale", with a relationship of kind "Ruolo", register number 77 and the given
        // start and end.
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo(nominativo);
        anagrafe.setCognome(nominativo.split(" ")[0]);
        anagrafe.setCodiceFiscale("CF" + nominativo);
        anagrafe.setDataNascita(DATA.parse("02/05/1980"));
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anagrafe));
        GpxDACTplinealav linea = new GpxDACTplinealav();
        linea.setDesTplinealav("Principale");
        persona.setTplinealav(stored(linea));
        GpxDACTprlav tprlav = new GpxDACTprlav();
        tprlav.setDesTiporl("Ruolo");
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        raplav.setTprlav(stored(tprlav));
        raplav.setNumMatricola(77);
        raplav.setDtaInizio(DATA.parse(inizio));
        raplav.setDtaFine(DATA.parse(fine));
        GpxDACCedolino cedolino = new GpxDACCedolino();
        cedolino.setElab(elab);
        cedolino.setRaplav(stored(raplav));
        // Amounts are set so that competenze less trattenute equals the net. Competenze is netto +
        // 100, and trattenute is 100, split into 60 social and 40 tax; for netto 1500 that gives
        // 1600 - 100 = 1500.
        cedolino.setCodStato("2");
        cedolino.setImpCompetenze(netto + 100);
        cedolino.setImpTrattenute(100.0);
        cedolino.setImpTrsoc(60.0);
        cedolino.setImpTrfisc(40.0);
        cedolino.setImpArrprec(0.0);
        cedolino.setImpArratt(0.0);
        cedolino.setImpNetto(netto);
        cedolino = stored(cedolino);
        // Each slip gets its own new pay item numbered 1001, with one row of column C, attribution
        // N, quantity 1 and amount netto + 100, the same as the slip's competenze.
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(1001);
        GpxDACVoxced voxced = new GpxDACVoxced();
        voxced.setCedolino(cedolino);
        voxced.setVoce(stored(voce));
        voxced.setDesVoceorig("Stipendio");
        voxced.setQtaAnno(2024);
        voxced.setQtaVox(1.0);
        voxced.setCodColonna("C");
        voxced.setCodAttribuzione("N");
        voxced.setImpImpvox(netto + 100);
        stored(voxced);
        return cedolino;
    }

    /**
     * The totals of chosen pay slips (rieptotali): the column's totals name its employee; the grids sum the pay items,
     * contributions and taxation of the pay slips and name the deductions by their nature, counting family members or days.
     */
    @Test
    void theTotalsOfChosenPaySlipsSumTheirAmountsAndGrids() throws Exception {
        GpxDACEnteaz ente = ente("RIEPT");
        GpxDACElab elab = elab(ente, "Marzo", "27/03/2024");
        GpxDACCedolino uno = cedolino(elab, "NERI UGO", "01/01/2020", "31/12/2999", 1500);
        GpxDACCedolino due = cedolino(elab, "GIALLI ADA", "01/01/2020", "31/12/2999", 1000);
        // Only the first slip gets a social contribution of type D and a tax row, and both
        // deductions hang from that tax row.
        GpxDACSocced socced = new GpxDACSocced();
        socced.setCedolino(uno);
        socced.setCodTiposociale("D");
        socced.setQtaAnnocomp(2024);
        socced.setCodIstituto("INPS");
        socced.setDesContributo("Pensione");
        socced.setImpImponibprimo(1600.0);
        socced.setImpTrattenuta(140.0);
        socced.setPrcMax(8.8);
        socced.setPrcMaxcong(0.0);
        stored(socced);
        GpxDACFisced fisced = new GpxDACFisced();
        fisced.setCedolino(uno);
        fisced.setQtaAnno(2024);
        fisced.setCodTipotass("COR");
        fisced.setDesTipotass("Corrente");
        fisced.setFlgAcconto(false);
        fisced.setImpImponibile(1460.0);
        fisced.setPrcTax(23.0);
        fisced = stored(fisced);
        // Each array is a code, family members and days: CON counts one family member, and PRD
        // counts 31 days, both 50.0 of kind U.
        for (String[] detr : new String[][] { { "CON", "1", "0" }, { "PRD", "0", "31" } }) {
            GpxDACDetrdedced detrazione = new GpxDACDetrdedced();
            detrazione.setFisced(fisced);
            detrazione.setCodTpdetrded("U");
            detrazione.setCodDetrded(detr[0]);
            detrazione.setQtaFam(Double.valueOf(detr[1]));
            detrazione.setQtaGg(Double.valueOf(detr[2]));
            detrazione.setImpImporto(50.0);
            stored(detrazione);
        }
        // typeTot C totals the slips listed in cedPkidLst; the query part is an empty string with
        // an empty parameter list.
        String colonna = "{\"typeTot\":\"C\",\"onlyRefresh\":false,\"queryIn\":[\"\",[]],\"cedPkidLst\":[" + uno.getPkid() + "," + due.getPkid() + "]}";
        JsonNode totale = client.ok("POST", "rieptotali/initCedolino", colonna);
        // Net is 1500 + 1000 = 2500, and competenze is 1600 + 1100 = 2700.
        assertEquals(2500.0, totale.get("impNetto").asDouble());
        assertEquals(2700.0, totale.get("impCompetenze").asDouble());
        // The column total carries GIALLI ADA's name followed by "(totale di colonna)" and that
        // person's birth date. With typeTot R the row is named "Totale di riga" instead.
        assertEquals("GIALLI ADA (totale di colonna)", totale.get("nominativo").asText());
        assertEquals("02/05/1980", totale.get("dataNascita").asText());
        assertEquals("Totale di riga", client.ok("POST", "rieptotali/initCedolino", colonna.replace("\"C\"", "\"R\"")).get("nominativo").asText());
        // Both slips' rows of item 1001 fold into one grid row of 1600 + 1100 = 2700 in competenze
        // and 0.0 in trattenute.
        JsonNode voci = client.ok("POST", "rieptotali/riempiGrigliaVoci", colonna);
        assertEquals(1, voci.size());
        assertEquals("1001 - Stipendio", voci.get(0).get("desVoxTot").asText());
        assertEquals(2700.0, voci.get(0).get("impComp").asDouble());
        assertEquals(0.0, voci.get(0).get("impTratt").asDouble());
        // The last path segment picks the contribution type: D finds the INPS row with its 8.8
        // maximum percentage, and E finds none.
        JsonNode contributi = client.ok("POST", "rieptotali/riempiGrigliaOneriContributi/D", colonna);
        assertEquals("INPS Pensione", contributi.get(0).get("desContribTot").asText());
        assertEquals(8.8, contributi.get(0).get("maxPrc").asDouble());
        assertEquals(0, client.ok("POST", "rieptotali/riempiGrigliaOneriContributi/E", colonna).size());
        assertEquals("Corrente", client.ok("POST", "rieptotali/riempiGrigliaTrattFisc", colonna).get(0).get("desTassazTot").asText());
        JsonNode detrazioni = client.ok("POST", "rieptotali/riempiGrigliaDetrFisc", colonna);
        // The TreeMap sorts the natures by name so the map's text is fixed. The row of CON carries
        // its one family member as qtaTotGg 1.0, while PRD carries its 31 days.
        java.util.Map<String, Double> perNatura = new java.util.TreeMap<>();
        detrazioni.forEach(d -> perNatura.put(d.get("desNaturaone").asText(), d.get("qtaTotGg").asDouble()));
        assertEquals("{Coniuge=1.0, Redditi da Lavoro Dipendente=31.0}", perNatura.toString());
        // a row's totals take the pay slips of the query the client hands in
        String riga = "{\"typeTot\":\"R\",\"queryIn\":[\"select c.pkid from GpxDACCedolino c where c.pkid = ?\",[" + due.getPkid() + "]]}";
        // The query picks only the second slip, so the item's competenze is 1000 + 100 = 1100.
        assertEquals(1100.0, client.ok("POST", "rieptotali/riempiGrigliaVoci", riga).get(0).get("impComp").asDouble());
        // A list holding only -1 makes initCedolino fail with status 500.
        assertEquals(500, client.call("POST", "rieptotali/initCedolino", "{\"typeTot\":\"C\",\"cedPkidLst\":[-1]}").statusCode());
    }

    /**
     * The totals of the runs chosen (rieptotalinodett): the closed pay slips of the runs, of the active employees (paid
     * within their relationship) or of the ceased ones.
     */
    @Test
    void theTotalsOfTheRunsChosenTakeTheirActiveOrCeasedEmployees() throws Exception {
        GpxDACEnteaz ente = ente("RIEPND");
        GpxDACElab elab = elab(ente, "Marzo", "27/03/2024");
        // Three slips of one run. An active one of 1500; one of 300 whose relationship ended
        // 29/02/2024, before the run's value date of 27/03/2024; and one of 999 reset to state 1,
        // which no total may include.
        cedolino(elab, "BLU ANNA", "01/01/2020", "31/12/2999", 1500);
        cedolino(elab, "VIOLA PIA", "01/01/2020", "29/02/2024", 300);
        GpxDACCedolino aperto = cedolino(elab, "ROSA LEA", "01/01/2020", "31/12/2999", 999);
        aperto.setCodStato("1");
        aperto.setCRUD(2);
        stored(aperto);
        String runs = "{\"lstElabTree\":[" + elab.getPkid() + "],\"tpDip\":\"";
        // tpDip T takes every closed slip, 1500 + 300 = 1800, S the active one only, 1500, and C
        // the ceased one only, 300; the ceased slip's item is 300 + 100 = 400.
        assertEquals(1800.0, client.ok("POST", "rieptotalinodett/initCedolino", runs + "T\"}").get("impNetto").asDouble());
        assertEquals(1500.0, client.ok("POST", "rieptotalinodett/initCedolino", runs + "S\"}").get("impNetto").asDouble());
        assertEquals(300.0, client.ok("POST", "rieptotalinodett/initCedolino", runs + "C\"}").get("impNetto").asDouble());
        assertEquals(400.0, client.ok("POST", "rieptotalinodett/riempiGrigliaVoci", runs + "C\"}").get(0).get("impComp").asDouble());
        // The tax grid with /2 finds nothing, since no slip made by the helper has tax rows.
        assertEquals(0, client.ok("POST", "rieptotalinodett/riempiGrigliaTrattFisc/2", runs + "T\"}").size());
    }

    /**
     * The view of the summaries (riepiloghi): a column a run; the count of each relationship's closed pay slips by run,
     * folded into one total row; their detail by employee with the column totals of the net; the pay slips moved (state
     * 3) left out and told apart; the detail's filter by surname and the query of its pay slips, which the totals' grids
     * take in.
     */
    @Test
    void theSummariesCountAndDetailTheClosedPaySlipsOfTheRuns() throws Exception {
        GpxDACEnteaz ente = ente("RIEPV");
        GpxDACElab gennaio = elab(ente, "Gennaio", "27/01/2024");
        GpxDACElab febbraio = elab(ente, "Febbraio", "27/02/2024");
        // Rossi's February slip is moved onto the January slip's relationship, so both runs count
        // the same relationship. Bianchi's slip, in February only, keeps a relationship of its
        // own.
        GpxDACCedolino rossi = cedolino(gennaio, "ROSSI ADA", "01/01/2020", "31/12/2999", 1000);
        GpxDACCedolino rossiFeb = cedolino(febbraio, "ROSSI ADA", "01/01/2020", "31/12/2999", 1000);
        rossiFeb.setRaplav(rossi.getRaplav());
        rossiFeb.setCRUD(2);
        stored(rossiFeb);
        cedolino(febbraio, "BIANCHI IVO", "01/01/2020", "31/12/2999", 500);
        String runs = "{\"lstElabTree\":[" + gennaio.getPkid() + "," + febbraio.getPkid() + "],\"tpDip\":\"T\",\"tpRL\":false";
        // Each column header is the run's description, its year and its pkid in brackets.
        assertEquals("[\"Gennaio 2024 (" + gennaio.getPkid() + ")\",\"Febbraio 2024 (" + febbraio.getPkid() + ")\"]",
                client.ok("POST", "riepiloghi/initColumnGridTotRCF", runs + "}").get("sdesElab").toString());
        String griglia = runs + ",\"sdesElab\":[\"Gennaio 2024\",\"Febbraio 2024\"]";
        // The count rows fold into one total row: January has 1 closed slip and February 2, so 3
        // in all.
        assertEquals("[[\"*** TOTALE ***\",1.0,2.0,3.0]]", client.ok("POST", "riepiloghi/riempiGrigliaCedoliniTotRCF", griglia + "}").get(0).get("finalRow").toString());
        // No slip is in state 3 yet, so getCedoliniMovim gives false. Adding one of 700 on Rossi's
        // relationship in January turns it true.
        assertEquals(false, client.ok("POST", "riepiloghi/getCedoliniMovim", runs + "}").get("value").asBoolean());
        GpxDACCedolino mosso = cedolino(gennaio, "ROSSI ADA", "01/01/2020", "31/12/2999", 700);
        mosso.setRaplav(rossi.getRaplav());
        mosso.setCodStato("3");
        mosso.setCRUD(2);
        stored(mosso);
        assertEquals(true, client.ok("POST", "riepiloghi/getCedoliniMovim", runs + "}").get("value").asBoolean());
        // typeLoad T loads the detail for all employees: BIANCHI IVO, ROSSI ADA, then the total
        // row. Cell 2 joins line, relationship start and register number. The moved slip stays
        // out, so Rossi's January cell holds 1000.0, not 700.
        JsonNode righe = client.ok("POST", "riepiloghi/riempiGrigliaCedoliniDettRCF", griglia + ",\"typeLoad\":\"T\"}").get(0).get("finalRow");
        assertEquals(3, righe.size());
        assertEquals("BIANCHI IVO", righe.get(0).get(0).asText());
        assertEquals("Principale - 01/01/2020 - 77", righe.get(0).get(2).asText());
        assertEquals(1000.0, righe.get(1).get(3).get("impNetto").asDouble());
        // Totals: January 1000 (Rossi only), February 1000 + 500 = 1500, and 2500 in all; cells 1
        // and 2 are null.
        assertEquals("[\"*** TOTALE ***\",null,null,1000.0,1500.0,2500.0]", righe.get(2).toString());
        // typeLoad F applies the filter: surname text "ros", which keeps only ROSSI ADA, and pay
        // items of 2024 numbered 1001. The total becomes 1000 + 1000 = 2000.
        String filtro = griglia + ",\"typeLoad\":\"F\",\"gpxDTOFiltroDettRCF\":{\"cognome\":\"ros\",\"annoVoci\":2024,\"listNumVoci\":[1001]}}";
        righe = client.ok("POST", "riepiloghi/riempiGrigliaCedoliniDettRCF", filtro).get(0).get("finalRow");
        assertEquals("ROSSI ADA", righe.get(0).get(0).asText());
        assertEquals("[\"*** TOTALE ***\",null,null,1000.0,1000.0,2000.0]", righe.get(1).toString());
        // getQueyIn answers the query and parameters of the filtered slips in the queryIn shape
        // that rieptotali takes. The grid then sums Rossi's two closed slips, 1100 + 1100 = 2200,
        // without the moved slip's 800.
        JsonNode queryIn = client.ok("POST", "riepiloghi/getQueyIn", filtro);
        JsonNode voci = client.ok("POST", "rieptotali/riempiGrigliaVoci", "{\"typeTot\":\"R\",\"queryIn\":" + queryIn + "}");
        assertEquals(2200.0, voci.get(0).get("impComp").asDouble());
        // getCriteria takes a bare JSON array of run pkids, and for the January run it answers two
        // elements.
        assertEquals(2, client.ok("POST", "riepiloghi/getCriteria", "[" + gennaio.getPkid() + "]").size());
    }

    /**
     * The prints of the summaries (stamparcf): the kinds of group of pay items offered; a print's pay slips chosen by the
     * summary's filters (closed ones, of the employee asked) with its runs described; the print of those pay slips
     * through the report stand-in, of the employee asked; the export of their pay items, zipped and stored.
     */
    @Test
    void thePrintsOfTheSummariesTakeTheirPaySlipsAndPayItems() throws Exception {
        GpxDACTpgrvox tpgrvox = new GpxDACTpgrvox();
        tpgrvox.setDesTpgrvox("Capitoli");
        tpgrvox = stored(tpgrvox);
        JsonNode gruppi = client.ok("GET", "stamparcf/getGrpVoxDatasource", null);
        boolean offerto = false;
        // offerto turns true when any kind offered has the stored kind's pkid.
        for (JsonNode gruppo : gruppi) {
            offerto |= gruppo.get("pkid").asLong() == tpgrvox.getPkid();
        }
        assertTrue(offerto);
        GpxDACEnteaz ente = ente("RIEPS");
        GpxDACElab aprile = elab(ente, "Aprile", "27/04/2024");
        GpxDACCedolino neri = cedolino(aprile, "NERI LUCA", "01/01/2020", "31/12/2999", 1200);
        GpxDACCedolino gialli = cedolino(aprile, "GIALLI EVA", "01/01/2020", "31/12/2999", 800);
        String runs = "{\"lstElabTree\":[" + aprile.getPkid() + "],\"tpDip\":\"T\",\"tpRL\":false,\"tpMetaFiltro\":[],\"idEnteaz\":" + ente.getPkid();
        // The frame code RCF is part of the path. The surname filter "ner" keeps only NERI LUCA's
        // slip, and the run is described as contract - pay group - description year.
        JsonNode scelti = client.ok("POST", "stamparcf/updateGpxDTOParamsRiepTotNoDtt/RCF", runs + ",\"gpxDTOFiltroDettRCF\":{\"cognome\":\"ner\"}}");
        assertEquals("[" + neri.getPkid() + "]", scelti.get("cedPkidLst").toString());
        assertEquals("[\"Enti locali - Dipendenti - Aprile 2024\"]", scelti.get("sdesElab").toString());
        // The print sends both slips with the same run parameters. dtoFiltro is left open, so each
        // call closes it with or without a surname.
        String stampa = "{\"frameCode\":\"RCF\",\"idEnte\":" + ente.getPkid() + ",\"gpx_tipodip\":\"T\",\"lstPkidCedolini\":[" + neri.getPkid() + ","
                + gialli.getPkid() + "],\"dtoParams\":" + runs + "},\"dtoFiltro\":{";
        // The content is taken as bytes with binaryValue and read as UTF-8. It begins with the
        // line gpx.RiepRCF and holds one line per slip: name, register number, run and net.
        String testo = new String(client.ok("POST", "stamparcf/stampaRCF", stampa + "}}").get("content").binaryValue(), "UTF-8");
        assertTrue(testo.startsWith("gpx.RiepRCF\n"), testo);
        assertTrue(testo.contains("NERI LUCA;77;Aprile 2024;1200.0\n") && testo.contains("GIALLI EVA;77;Aprile 2024;800.0\n"), testo);
        // With surname "gia" in the print's own filter, only GIALLI EVA is printed, even though
        // both slips were sent.
        testo = new String(client.ok("POST", "stamparcf/stampaRCF", stampa + "\"cognome\":\"gia\"}}").get("content").binaryValue(), "UTF-8");
        assertTrue(testo.contains("GIALLI EVA") && !testo.contains("NERI LUCA"), testo);
        // stampaServerRCF with frame VOXEXP answers the pkid of a stored document, which is read
        // back through RepBLGRepository. Its lines give each slip's pay item and amount, 800 + 100
        // = 900 for GIALLI EVA.
        JsonNode export = client.ok("POST", "stamparcf/stampaServerRCF", "{\"frameCode\":\"VOXEXP\",\"idEnte\":" + ente.getPkid() + ",\"dtoParams\":" + runs + "}}");
        it.saga.library.repository.RepDACDocument file = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.repository.RepBLGRepository.class)
                .read(null, new it.saga.library.repository.RepDACDocument(), export.get("pkid").asLong());
        testo = new String(file.getContent(), "UTF-8");
        assertTrue(testo.startsWith("gpx.RiepRCFDettVoxExp\n") && testo.contains("GIALLI EVA;77;Aprile 2024;1001 - Stipendio;900.0\n"), testo);
        // A print without slips or parameters fails with status 500.
        assertEquals(500, client.call("POST", "stamparcf/stampaRCF", "{\"frameCode\":\"RCF\",\"idEnte\":" + ente.getPkid() + "}").statusCode());
        // the print for all entities (0)
        testo = new String(client.ok("POST", "stamparcf/stampaRCF", stampa.replace("\"idEnte\":" + ente.getPkid(), "\"idEnte\":0") + "}}").get("content").binaryValue(), "UTF-8");
        assertTrue(testo.contains("NERI LUCA;77;Aprile 2024;1200.0\n"), testo);
    }

    /**
     * The certificates of service and of pensionable seniority (stampacertservizioanzpens): the certificates offered; the
     * persons of the register that an entity sees, by their pkid or name: its own and those of no entity, or, for no
     * entity, those on their own line of the register.
     */
    @Test
    void theCertificatesAreOfferedForThePersonsTheEntitySees() throws Exception {
        it.saga.pubblici.personale.dac.GpxDACCertanzpens anzpens = new it.saga.pubblici.personale.dac.GpxDACCertanzpens();
        anzpens.setDesCertanzpens("Anzianita RIEP");
        anzpens = stored(anzpens);
        boolean offerto = false;
        // Each certificate offered is a pkid with an asString text, and the stored one must appear
        // with its description.
        for (JsonNode cert : client.ok("GET", "stampacertservizioanzpens/getCertanzpens", null)) {
            offerto |= cert.get("pkid").asLong() == anzpens.getPkid() && cert.get("asString").asText().equals("Anzianita RIEP");
        }
        assertTrue(offerto);
        it.saga.pubblici.personale.dac.GpxDACCertservizio servizio = new it.saga.pubblici.personale.dac.GpxDACCertservizio();
        servizio.setDesCertificato("Servizio RIEP");
        servizio = stored(servizio);
        assertTrue(client.ok("GET", "stampacertservizioanzpens/getCertservizio", null).toString().contains("\"pkid\":" + servizio.getPkid() + ","));
        GpxDACEnteaz ente = ente("CERTA");
        GpxDACEnteaz altro = ente("CERTB");
        // A slip in entity CERTA creates the person. The person is read back from the database
        // before its entity and line flag are changed, and its registry pkid is what the endpoint
        // answers.
        GpxDACCedolino cedolino = cedolino(elab(ente, "Maggio", "27/05/2024"), "ROSAURA ELIO", "01/01/2020", "31/12/2999", 1);
        GpxDACPersona persona = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class)
                .read(null, new GpxDACPersona(), cedolino.getRaplav().getPersona().getPkid());
        Long anagrafe = persona.getAnagUnica().getPkid();
        String cerca = "{\"value\":\"rosaura\"}";
        // The person has no entity and is not on its own line, so CERTB finds it by the lower-case
        // name "rosaura" while entity 0 does not. Each answer is the list of matching registry
        // pkids.
        assertEquals("[" + anagrafe + "]", client.ok("POST", "stampacertservizioanzpens/getCriterioVisibilitaEnte/" + altro.getPkid(), cerca).toString());
        assertEquals("[]", client.ok("POST", "stampacertservizioanzpens/getCriterioVisibilitaEnte/0", cerca).toString());
        // Giving the person to CERTA on its own line reverses this. CERTB no longer sees it, CERTA
        // finds it by its registry pkid sent as the value, and entity 0 finds it by name.
        persona.setEnteaz(ente);
        persona.setFlgLineaanag(true);
        persona.setCRUD(2);
        stored(persona);
        assertEquals("[]", client.ok("POST", "stampacertservizioanzpens/getCriterioVisibilitaEnte/" + altro.getPkid(), cerca).toString());
        assertEquals("[" + anagrafe + "]", client.ok("POST", "stampacertservizioanzpens/getCriterioVisibilitaEnte/" + ente.getPkid(), "{\"value\":\"" + anagrafe + "\"}").toString());
        assertEquals("[" + anagrafe + "]", client.ok("POST", "stampacertservizioanzpens/getCriterioVisibilitaEnte/0", cerca).toString());
    }

    /**
     * The prints of the certificates of service and of pensionable seniority (stampacertservizioanzpens): refused while the
     * application has no report of the certificate; then printed through the report stand-in with the person and the
     * certificate, and filed in the person's file.
     */
    @Test
    void theCertificatesArePrintedAndFiledForAPerson() throws Exception {
        it.saga.pubblici.personale.dac.GpxDACCertanzpens anzpens = new it.saga.pubblici.personale.dac.GpxDACCertanzpens();
        anzpens.setDesCertanzpens("Anzianita P");
        anzpens = stored(anzpens);
        it.saga.pubblici.personale.dac.GpxDACCertservizio servizio = new it.saga.pubblici.personale.dac.GpxDACCertservizio();
        servizio.setDesCertificato("Servizio P");
        servizio = stored(servizio);
        GpxDACEnteaz ente = ente("CERTP");
        GpxDACCedolino cedolino = cedolino(elab(ente, "Maggio", "27/05/2024"), "STAMPA ELIO", "01/01/2020", "31/12/2999", 1);
        Long anagrafe = cedolino.getRaplav().getPersona().getAnagUnica().getPkid();
        // The request carries the entity, print kind 1, a print date in ISO form and the person's
        // registry pkid; each certificate closes it with its own pkid.
        String stampa = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + ",\"asString\":\"Comune P\"},\"tipoStampa\":\"1\",\"dtaStampa\":\"2024-05-01\",\"persona\":{\"pkid\":"
                + anagrafe + "},\"cert\":{\"pkid\":";
        String certServizio = stampa + servizio.getPkid() + "}}";
        String certAnzpens = stampa + anzpens.getPkid() + "}}";
        // Before the test stores the report links, printing a certificate of service answers a
        // body holding NO_REPORT_CERT_SERVIZIO.
        assertTrue(client.call("POST", "stampacertservizioanzpens/stampa/servizio", certServizio).body().contains("NO_REPORT_CERT_SERVIZIO"));
        // Two report links of gpx, gpx.cert_servizio and gpx.anzianita_pensio, tie each
        // certificate to a report name.
        for (String nome : new String[] { "cert_servizio", "anzianita_pensio" }) {
            it.saga.library.reports.RptDACReportLink link = new it.saga.library.reports.RptDACReportLink();
            link.setAppPrefix("gpx");
            link.setName("gpx." + nome);
            link.setReportName(nome);
            stored(link);
        }
        String testo = new String(client.ok("POST", "stampacertservizioanzpens/stampa/servizio", certServizio).get("document").get("content").binaryValue(), "UTF-8");
        // The service print begins with cert_servizio and holds the certificate and the entity
        // pkid, while the seniority print begins with gpx.anzianita_pensio.
        assertTrue(testo.startsWith("cert_servizio\n") && testo.contains("dacCertservizio=") && testo.contains("idEnteaz=" + ente.getPkid()), testo);
        testo = new String(client.ok("POST", "stampacertservizioanzpens/stampa/anzpens", certAnzpens).get("document").get("content").binaryValue(), "UTF-8");
        assertTrue(testo.startsWith("gpx.anzianita_pensio\n") && testo.contains("dacAnzpens="), testo);
        assertTrue(client.ok("POST", "stampacertservizioanzpens/archivia/anzpens", certAnzpens).get("value").asBoolean());
        assertTrue(client.ok("POST", "stampacertservizioanzpens/archivia/servizio", certServizio).get("value").asBoolean());
        // Filing stores each certificate as a document whose description names the certificate,
        // the person and the print date as 01/05/2024. Read in pkid order, the seniority one,
        // filed first, comes first.
        java.util.List<?> archiviati = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGTabBase.class).readCollection(null,
                "select d.documentDescription from RepDACDocument d where d.documentDescription like ? order by d.pkid", "% di STAMPA ELIO in data 01/05/2024").getList();
        assertEquals("[Certificato anzianità pensionistica di STAMPA ELIO in data 01/05/2024, Certificato di Servizio di STAMPA ELIO in data 01/05/2024]", archiviati.toString());
    }
}
