/*
 * Exercises the payroll web module's 770 panels and its print endpoints end to end, over HTTP
 * against one running server. Each test first saves the rows a print reads through the shared
 * stored helper, then calls an endpoint through the single SuiteTestClient and checks the JSON it
 * answers. The client is started once before all tests and stopped after them, so every test
 * shares one server and one database. Most tests build their own entity, return, accounting or
 * budget rather than cleaning up, which keeps their counts apart. The small builders below create
 * the chains of linked rows a print reads; elab and cedolino are package-visible for reuse.
 */
package it.normenix.suite.personale.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;

import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.repository.RepBLGRepository;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACAnacedolone;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACCacurqual;
import it.saga.pubblici.personale.dac.GpxDACCadip;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACCaretrib;
import it.saga.pubblici.personale.dac.GpxDACCariltrim;
import it.saga.pubblici.personale.dac.GpxDACCaval;
import it.saga.pubblici.personale.dac.GpxDACCdc;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACContabbp;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACDetriscont;
import it.saga.pubblici.personale.dac.GpxDACDetriscontbp;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrpcedolone;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACPerscedolone;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACRiscont;
import it.saga.pubblici.personale.dac.GpxDACRiscontbp;
import it.saga.pubblici.personale.dac.GpxDACRitriscont;
import it.saga.pubblici.personale.dac.GpxDACSoccedbp;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACVervoce;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxassog;
import it.saga.pubblici.personale.dac.GpxDACVoxced;
import it.saga.pubblici.personale.dac.GpxDACWrapperCADIFFChkcontab;
import it.saga.pubblici.personale.dac.GpxDACWrapperCADIFFTFRChkcontab;
import it.saga.pubblici.personale.dac.GpxDACXtcella;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.dac.GpxDACXtgruppo;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** The ST and SV parts of the 770 return and the payroll's control and accounting prints, over HTTP on data saved first. */
class GpxStampeRestTest {

    /**
     * Shared by every test. It is set once in start and never replaced, so no test may stop it or
     * swap it.
     */
    private static SuiteTestClient client;

    /**
     * Runs once for the whole class. JUnit needs BeforeAll methods to be static under its default
     * per-method lifecycle, which is why client is a static field.
     */
    @BeforeAll
    static void start() throws Exception {
        // Starts the module named gpx_web; every request path below is resolved against it.
        client = SuiteTestClient.start("gpx_web");
    }

    /**
     * Runs after the last test, so state saved by one test is still in the database for the next.
     */
    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * The ST part's header is saved with its rows of sections 1 and 2, which come back by year and month; rows all
     * empty are refused, and so is a save on a return out of its normal state (2).
     */
    @Test
    void theStPartsHeaderIsSavedWithItsRows() throws Exception {
        // Return in state 2, the only state here in which a save goes through.
        GpxDACCu770 cu = GpxVoccumRestTest.cu770("2");
        // The return's pkid as text, reused in every path and body of this test.
        String p = String.valueOf(cu.getPkid());
        // Before any save the panel answers a one-element array holding a blank header: null pkid,
        // section 0.
        JsonNode header = client.ok("POST", "cu770stsv/caricaPannelloST/" + p, null).get(0);
        assertTrue(header.get("pkid").isNull());
        assertEquals("0", header.get("codSezione").asText());
        // Header of section 0 with two lists: arrayCU770stsv carries section 1 rows, sent as month
        // 5 then month 2; arrayCU770stsv2 carries the single section 2 row.
        String body = "{\"cu770\":{\"pkid\":" + p + "},\"codProspetto\":\"ST\",\"codSezione\":\"0\",\"cfs001\":\"X\","
                + "\"arrayCU770stsv\":[{\"qta001aa\":2023,\"qta001mm\":5,\"imp002\":10},{\"qta001aa\":2023,\"qta001mm\":2,\"imp002\":20}],"
                + "\"arrayCU770stsv2\":[{\"qta001aa\":2022,\"qta001mm\":12,\"imp003\":30}]}";
        // salva answers the stored header, now with a positive pkid and its two section 1 rows.
        JsonNode saved = client.ok("POST", "cu770stsv/salva/" + p, body);
        assertTrue(saved.get("pkid").asLong() > 0);
        assertEquals(2, saved.get("arrayCU770stsv").size());
        // The list comes back by year then month. For example 2023/5 and 2023/2 were sent in that
        // order, yet 2023/2 is read first.
        JsonNode lista1 = client.ok("POST", "cu770stsv/caricaLista1/" + p, null);
        assertEquals(2, lista1.get(0).get("qta001mm").asInt());
        assertEquals(5, lista1.get(1).get("qta001mm").asInt());
        // Section 2 is read by its own endpoint; its one row keeps the 30 sent.
        assertEquals(30, client.ok("POST", "cu770stsv/caricaLista2/" + p, null).get(0).get("imp003").asInt());
        // Once saved, the panel finds the stored header instead of a blank one, with the same pkid
        // salva gave.
        assertEquals(saved.get("pkid").asLong(), client.ok("POST", "cu770stsv/caricaPannelloST/" + p, null).get(0).get("pkid").asLong());

        // A single section 1 row with no fields at all. The server answers status 500 for it, so
        // call is used instead of ok.
        String empty = "{\"cu770\":{\"pkid\":" + p + "},\"arrayCU770stsv\":[{}],\"arrayCU770stsv2\":[]}";
        assertEquals(500, client.call("POST", "cu770stsv/salva/" + p, empty).statusCode());
        // A return in state 3 refuses the same body that was valid on the state 2 return.
        GpxDACCu770 chiuso = GpxVoccumRestTest.cu770("3");
        assertEquals(500, client.call("POST", "cu770stsv/salva/" + chiuso.getPkid(), body).statusCode());
        // Neither refused save touched the stored rows: the return still holds the two section 1
        // rows from the first save.
        assertEquals(2, client.ok("POST", "cu770stsv/caricaLista1/" + p, null).size());
    }

    /** The ST part's intermediaries are saved with their rows (section 3) and listed by name; one deleted goes with its rows. */
    @Test
    void theStPartsIntermediariesAreSavedWithTheirRows() throws Exception {
        // A fresh return, so the section 1 list checked below starts empty.
        String p = String.valueOf(GpxVoccumRestTest.cu770("2").getPkid());
        // Banca Z is sent first, with months 4 then 1; Banca Y is sent second, with no rows.
        JsonNode saved = client.ok("POST", "cu770stsv/salvaLstInterm/" + p,
                "[{\"desInterm\":\"Banca Z\",\"arrayCu770stsv\":[{\"qta001aa\":2023,\"qta001mm\":4},{\"qta001aa\":2023,\"qta001mm\":1}]},{\"desInterm\":\"Banca Y\"}]");
        // The answer is ordered by name, so Banca Y comes first although it was sent second.
        assertEquals(2, saved.size());
        assertEquals("Banca Y", saved.get(0).get("desInterm").asText());
        // Banca Z's rows come back by month, 1 before 4. The server stamps each with section 3,
        // which the request never set.
        JsonNode righe = saved.get(1).get("arrayCu770stsv");
        assertEquals(2, righe.size());
        assertEquals(1, righe.get(0).get("qta001mm").asInt());
        assertEquals("3", righe.get(0).get("codSezione").asText());
        // Intermediaries' rows are section 3, so they do not appear in the section 1 list.
        assertEquals(0, client.ok("POST", "cu770stsv/caricaLista1/" + p, null).size());

        // A crud of 3 together with the stored pkid asks for a delete; the intermediary's rows go
        // with it.
        String deleted = "[{\"pkid\":" + saved.get(1).get("pkid").asLong() + ",\"crud\":3,\"desInterm\":\"Banca Z\"}]";
        JsonNode left = client.ok("POST", "cu770stsv/salvaLstInterm/" + p, deleted);
        // The answer lists every intermediary left on the return, here only Banca Y.
        assertEquals(1, left.size());
        assertEquals("Banca Y", left.get(0).get("desInterm").asText());
    }

    /**
     * The SV part: its header (code and fiscal code) is made on the first save and kept on the next, its rows of section 1
     * listed by year and month, a row with no data left out; before any save the header is an unsaved one of the return.
     */
    @Test
    void theSvPartsHeaderKeepsItsRows() throws Exception {
        // A fresh return, so the SV header does not exist yet.
        String p = String.valueOf(GpxVoccumRestTest.cu770("2").getPkid());
        // The list lookup answers a one-element array: an unsaved header already tagged as
        // prospect SV.
        JsonNode nuovo = client.ok("GET", "cu770stsv/getListDTOCu770stsvCod0ByCu770pkid/" + p, null).get(0);
        assertTrue(nuovo.get("pkid").isNull());
        assertEquals("SV", nuovo.get("codProspetto").asText());
        // The second row carries only year 0 and no other data, so the save drops it. The first
        // row's own cfs001 R is sent to show it is not returned.
        String body = "{\"cu770\":{\"pkid\":" + p + "},\"cfs001\":\"CF1\",\"cod002\":\"A\","
                + "\"arrayCU770stsv\":[{\"qta001aa\":2023,\"qta001mm\":7,\"imp006\":5,\"cfs001\":\"R\"},{\"qta001aa\":0}]}";
        // salvaSV takes no id in its path; the return is taken from cu770.pkid in the body.
        JsonNode saved = client.ok("POST", "cu770stsv/salvaSV", body);
        // Only the month 7 row is read back. Its cfs001 comes back null even though R was sent.
        JsonNode righe = client.ok("GET", "cu770stsv/caricaGrigliaSV/" + p, null);
        assertEquals(1, righe.size());
        assertEquals(7, righe.get(0).get("qta001mm").asInt());
        assertTrue(righe.get(0).get("cfs001").isNull());
        // The single-DTO lookup answers an object, not an array, and it holds the header's own
        // fiscal code.
        JsonNode header = client.ok("GET", "cu770stsv/getDTOCu770stsvCod0ByCu770pkid/" + p, null);
        assertEquals(saved.get("pkid").asLong(), header.get("pkid").asLong());
        assertEquals("CF1", header.get("cfs001").asText());
        // Second save with CF2 and without the empty row. Both replace calls need the exact text
        // of the body; a mismatch would silently resend the first body.
        client.ok("POST", "cu770stsv/salvaSV", body.replace("CF1", "CF2").replace(",{\"qta001aa\":0}", ""));
        // The header keeps its pkid across saves rather than being recreated.
        assertEquals(saved.get("pkid").asLong(), client.ok("GET", "cu770stsv/getDTOCu770stsvCod0ByCu770pkid/" + p, null).get("pkid").asLong());
        // The grid now holds two rows: the second save added another month 7 row beside the first
        // instead of replacing it.
        assertEquals(2, client.ok("GET", "cu770stsv/caricaGrigliaSV/" + p, null).size());
    }

    /**
     * Saves a pay item with the given number, the description "Voce n" and the given column, then
     * a version pointing at it. It answers the saved version, since assignments refer to versions.
     */
    private static GpxDACVervoce vervoce(int numVoce, String colonna) throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(numVoce);
        voce.setDesVoce("Voce " + numVoce);
        voce.setCodColonna(colonna);
        GpxDACVervoce vervoce = new GpxDACVervoce();
        // The item is saved first so the version points at a stored row.
        vervoce.setVoce(stored(voce));
        return stored(vervoce);
    }

    /**
     * Links a pay item version to a contribution with assignment type C and the given multiplier.
     * The saved row is not handed back because callers need only that it exists.
     */
    private static void assegnata(GpxDACContrib contrib, GpxDACVervoce vervoce, double moltip) throws Exception {
        GpxDACVoxassog v = new GpxDACVoxassog();
        v.setContrib(contrib);
        v.setVervoce(vervoce);
        v.setCodTipoassog("C");
        v.setPrcMoltip(moltip);
        stored(v);
    }

    /**
     * The control print of the rules of calculation lists the pay items of column C that the first contribution takes
     * and the second does not, by number; its check names the wrong code and the missing second contribution.
     */
    @Test
    void theItemsOfOneContributionAndNotOfTheOtherArePrinted() throws Exception {
        // Two blank contributions; only their pkids matter to the print.
        GpxDACContrib primo = stored(new GpxDACContrib());
        GpxDACContrib secondo = stored(new GpxDACContrib());
        // 9102 is created before 9101, so the assertion on the order checks the print's sort by
        // number rather than the order of creation.
        GpxDACVervoce v1 = vervoce(9102, "C");
        GpxDACVervoce v2 = vervoce(9101, "C");
        GpxDACVervoce comune = vervoce(9103, "C");
        assegnata(primo, v1, 1);
        assegnata(primo, v2, 0.5);
        // 9103 is assigned to both contributions, so the print excludes it.
        assegnata(primo, comune, 1);
        // A column T item of the first contribution. It is left out because only column C items
        // are compared.
        assegnata(primo, vervoce(9104, "T"), 1);
        assegnata(secondo, comune, 1);
        String params = "{\"codiceStampa\":\"stm_voxc1noc2\",\"idContrib1\":" + primo.getPkid() + ",\"idContrib2\":" + secondo.getPkid() + "}";
        // Worked out: the first contribution takes 9101, 9102 and 9103 in column C, the second
        // takes only 9103. That leaves 9101 and 9102.
        JsonNode righe = client.ok("POST", "stampeRegCalcCedo/leggiDati", params);
        assertEquals(2, righe.size());
        // Each row is an array of strings: number, description and multiplier. The 0.5 comes from
        // the assignment, not from the item.
        assertEquals("[\"9101\",\"Voce 9101\",\"0.5\"]", righe.get(0).toString());
        assertEquals("9102", righe.get(1).get(0).asText());

        // The same parameters pass validation with an empty list of errors.
        JsonNode valido = client.ok("POST", "stampeRegCalcCedo/validaUI", params);
        assertEquals("OK", valido.get("stato").asText());
        assertEquals(0, valido.get("listaErrori").size());
        // An unknown print code together with an id no row here was made with. The errors come
        // back as the list [1,3], in that order.
        JsonNode errato = client.ok("POST", "stampeRegCalcCedo/validaUI", "{\"codiceStampa\":\"ALTRO\",\"idContrib1\":" + primo.getPkid() + ",\"idContrib2\":987654}");
        assertEquals("ERRORE", errato.get("stato").asText());
        assertEquals("[1,3]", errato.get("listaErrori").toString());
    }

    /** A run of the entity's in a year and fiscal month. */
    static GpxDACElab elab(GpxDACEnteaz ente, int anno, int mese) throws Exception {
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setEnteaz(ente);
        GpxDACElab elab = new GpxDACElab();
        // The contract row is saved first so the run points at a stored row.
        elab.setEntecontr(stored(entecontr));
        elab.setQtaAnnoelab(anno);
        elab.setQtaMesefisc(mese);
        return stored(elab);
    }

    /** A person's pay slip in the run, with its pay items: number and amount, in pairs. */
    static GpxDACCedolino cedolino(GpxDACElab elab, String cognome, String cf, double... voci) throws Exception {
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setCognome(cognome);
        anag.setNome("N" + cognome);
        anag.setCodiceFiscale(cf);
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anag));
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        GpxDACCedolino ced = new GpxDACCedolino();
        ced.setElab(elab);
        ced.setRaplav(stored(raplav));
        // The slip is reassigned to the saved instance so the pay items link to a stored slip.
        ced = stored(ced);
        // Worked: values 11, 4000, 12, 2000 give item 11 worth 4000 and item 12 worth 2000. Each
        // pair makes a new item row, even when a number repeats.
        for (int i = 0; i < voci.length; i += 2) {
            GpxDACVoce voce = new GpxDACVoce();
            // The item number travels as a double in the varargs, so it is cast back to int.
            voce.setNumVoce((int) voci[i]);
            GpxDACVoxced vox = new GpxDACVoxced();
            vox.setCedolino(ced);
            vox.setVoce(stored(voce));
            vox.setImpImpvox(voci[i + 1]);
            stored(vox);
        }
        return ced;
    }

    /**
     * Builds the request body for the defaults check in March 2024: a page of 10 sorted descending
     * on field 1. A null base leaves importoBase out entirely instead of sending null.
     */
    private static String verinad(String codice, long ente, String base) {
        return "{\"codiceStampa\":\"" + codice + "\",\"idEnteaz\":" + ente + ",\"anno\":2024,\"mese\":3" + (base == null ? "" : ",\"importoBase\":" + base)
                + ",\"tipoControllo\":0,\"totVoci\":2,\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[{\"field\":\"1\",\"dir\":\"desc\"}]}}";
    }

    /**
     * The check of defaults before payment: the persons paid over the base in the entity's runs of the month, sorted as
     * the grid asks, or their largest pay items over the base; with no base nothing; their file zipped under the next
     * progressive, which is then kept for the entity's year.
     */
    @Test
    void thePersonsPaidOverTheBaseAreCheckedAndExported() throws Exception {
        // An entity of its own, so only the slips made here are read.
        GpxDACEnteaz ente = GpxCURestTest.ente("VRN");
        GpxDACElab elab = elab(ente, 2024, 3);
        // Rossi totals 4000 + 2000 + 100 = 6100.
        cedolino(elab, "Rossi", "RSSMRA80A01H501U", 11, 4000, 12, 2000, 13, 100);
        cedolino(elab, "Bianchi", "BNCGNN80A01H501U", 11, 3000);
        cedolino(elab, "Verdi", "VRDGNN80A01H501U", 11, 5500);
        // Neri's 9000 falls in April, so a March check never sees it.
        cedolino(elab(ente, 2024, 4), "Neri", "NRIGNN80A01H501U", 11, 9000);
        long e = ente.getPkid();
        // With a base of 5000 only Verdi (5500) and Rossi (6100) are over it; Bianchi at 3000 is
        // not.
        JsonNode righe = client.ok("POST", "verinadStampe/leggiDati", verinad("VERINCDIPE", e, "5000"));
        assertEquals(2, righe.size());
        // The row's first cell holds 2, matching the number of persons found. Verdi comes ahead of
        // Rossi under the descending sort.
        assertEquals("2", righe.get(0).get(0).asText());
        assertEquals("Verdi", righe.get(0).get(3).asText());
        // Cell 5 holds Rossi's fiscal code and cell 6 the total of his pay items, 6100.
        assertEquals("RSSMRA80A01H501U", righe.get(1).get(5).asText());
        assertEquals(6100, righe.get(1).get(6).asInt());
        // contaRecord counts the same two persons that leggiDati lists.
        assertEquals(2, client.ok("POST", "verinadStampe/contaRecord", verinad("VERINCDIPE", e, "5000")).asInt());
        // Without a base nothing is listed, even though every slip has pay.
        assertEquals(0, client.ok("POST", "verinadStampe/leggiDati", verinad("VERINCDIPE", e, null)).size());
        // By item with a base of 1500: Verdi's 5500, Bianchi's 3000 and Rossi's 4000 and 2000
        // pass, so three persons are listed.
        JsonNode voci = client.ok("POST", "verinadStampe/leggiDati", verinad("VERINCVOCI", e, "1500"));
        assertEquals(3, voci.size());
        assertEquals("3", voci.get(0).get(0).asText());
        JsonNode rossi = voci.get(1);
        // Rossi's row has 10 cells. Cells 6 to 9 are his two qualifying items as number and
        // amount; item 13 at 100 is under the base and left out.
        assertEquals(10, rossi.size());
        assertEquals("11 4000 12 2000", rossi.get(6).asInt() + " " + rossi.get(7).asInt() + " " + rossi.get(8).asInt() + " " + rossi.get(9).asInt());

        // ultProg is the last progressive used; the export must take the next one.
        String export = "{\"enteaz\":{\"pkid\":" + e + "},\"anno\":2024,\"mese\":3,\"importoBase\":5000,\"ultProg\":\"41\"}";
        JsonNode esportato = client.ok("POST", "verinadStampe/exportVerinad", export);
        // Worked: 41 becomes 42, and the answer also carries the stored document under repDoc.
        assertEquals("42", esportato.get("ultProg").asText());
        // The zip is read back from the document repository by the pkid the export answered.
        byte[] zip = CdtBeanBuilder.getBlg(RepBLGRepository.class).readDocumentWithContent(null, esportato.get("repDoc").get("pkid").asLong()).getContent();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            // The single entry's name carries the year 2024 and the progressive 42 padded with
            // zeros.
            assertEquals("IRMEQS202400000000042.txt", in.getNextEntry().getName());
            // Records are split on CRLF and read as US-ASCII: four lines, each data record exactly
            // 300 characters.
            String[] linee = new String(in.readAllBytes(), StandardCharsets.US_ASCII).split("\r\n");
            assertEquals(4, linee.length);
            assertEquals(300, linee[1].length());
            // The second record carries Rossi, whose fiscal code appears right after a fixed
            // prefix.
            assertTrue(linee[1].startsWith("RMD00000020000001FRSSMRA80A01H501U"));
        }
        // The export itself stores no progressive: leggiInfo still answers 0 until salvaInfo is
        // called.
        assertEquals(0, client.ok("POST", "verinadStampe/leggiInfo/1/", export).asInt());
        // Only after salvaInfo saves 42 does leggiInfo answer it.
        assertTrue(client.ok("POST", "verinadStampe/salvaInfo", export.replace("41", "42")).asBoolean());
        assertEquals(42, client.ok("POST", "verinadStampe/leggiInfo/1/", export).asInt());
    }

    /**
     * Saves one payment order or receipt of the accounting, with the given part code and amount.
     */
    private static GpxDACRiscont riscont(GpxDACContab contab, String parte, double importo) throws Exception {
        GpxDACRiscont r = new GpxDACRiscont();
        r.setContab(contab);
        r.setCodParte(parte);
        r.setImpManrev(importo);
        return stored(r);
    }

    /**
     * The accounting's prints: its payment orders and receipts by part against the sum of their details; the employees
     * its details pay and the entity's setting of the accounting groups over several entities.
     */
    @Test
    void anAccountingsRowsArePrintedByPartAgainstTheirDetails() throws Exception {
        // An entity of its own for this accounting.
        GpxDACEnteaz ente = GpxCURestTest.ente("CTB");
        GpxDACContab contab = new GpxDACContab();
        contab.setEnteaz(ente);
        contab = stored(contab);
        // Two spending rows of 100 and 50, and one income row of 30. Only the first spending row
        // gets a detail.
        GpxDACRiscont spesa = riscont(contab, "S", 100);
        riscont(contab, "S", 50);
        riscont(contab, "E", 30);
        // A slip for Gialli, so the detail below can lead back to a person.
        GpxDACCedolino ced = cedolino(elab(ente, 2024, 5), "Gialli", "GLLGNN80A01H501U", 11, 120);
        GpxDACDetriscont det = new GpxDACDetriscont();
        det.setRiscont(spesa);
        det.setCodParte("S");
        // The detail's 120 is compared against the spending rows' 150.
        det.setImpMandato(120.0);
        det.setCedolino(ced);
        stored(det);
        String params = "{\"codiceStampa\":\"STM_DIFFCALCRETT\",\"idContab\":" + contab.getPkid()
                + ",\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[]}}";
        // Worked: part E sums to 30 with no details, part S to 100 + 50 = 150 against details of
        // 120. E is listed before S.
        JsonNode righe = client.ok("POST", "stampeContab/leggiDati", params);
        assertEquals(2, righe.size());
        // Each row is, in order: the row count 2, a pagination placeholder, the part code, its
        // description, the rows' sum and the details' sum.
        assertEquals("[\"2\",\"%paginazioneBackEnd%\",\"E\",\"Entrata\",\"30.0\",\"0.0\"]", righe.get(0).toString());
        assertEquals("[\"2\",\"%paginazioneBackEnd%\",\"S\",\"Spesa\",\"150.0\",\"120.0\"]", righe.get(1).toString());

        // The list of persons is reached through detail, slip, relationship and person, ending at
        // the registry pkid.
        JsonNode init = client.ok("GET", "stampeContab/getIdContabPkidList/" + contab.getPkid(), null);
        assertEquals(ced.getRaplav().getPersona().getAnagUnica().getPkid().longValue(), init.get("idList").get(0).asLong());
        // Without the entity's setting row, dtoInfo is null.
        assertTrue(init.get("dtoInfo").isNull());
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        // Setting row of type INSGRPCONTABMULTIENTE with the value S; the next call answers it
        // under dtoInfo.
        info.setCodTpinfo("INSGRPCONTABMULTIENTE");
        info.setCodUlt("S");
        stored(info);
        assertEquals("S", client.ok("GET", "stampeContab/getIdContabPkidList/" + contab.getPkid(), null).get("dtoInfo").get("codUlt").asText());
    }

    /**
     * A forecast budget's accounting: a relationship's details of a month printed with their beneficiary's name, and
     * the persons its details pay.
     */
    @Test
    void aBudgetsAccountingDetailsArePrintedByEmployee() throws Exception {
        // A budget of its own, with a budget accounting and one row under it.
        GpxDACBilprev bilprev = new GpxDACBilprev();
        bilprev.setEnteaz(GpxCURestTest.ente("CBP"));
        bilprev = stored(bilprev);
        GpxDACContabbp contabbp = new GpxDACContabbp();
        contabbp.setBilprev(bilprev);
        contabbp = stored(contabbp);
        GpxDACRiscontbp riscont = new GpxDACRiscontbp();
        riscont.setContabbp(contabbp);
        riscont = stored(riscont);
        // The person's registry entry, Rosa Bianca, and a separate beneficiary, Banca B. The print
        // shows the beneficiary's name.
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setNominativo("Rosa Bianca");
        anag = stored(anag);
        An1DACAnagrafeUnica banca = new An1DACAnagrafeUnica();
        banca.setNominativo("Banca B");
        banca = stored(banca);
        GpxDACPersonabp persona = new GpxDACPersonabp();
        persona.setAnagUnica(anag);
        persona.setBilprev(bilprev);
        // The person also needs a work line and the budget; both are saved before the person.
        persona.setTplinealav(stored(new GpxDACTplinealav()));
        GpxDACRaplavbp raplav = new GpxDACRaplavbp();
        raplav.setPersona(stored(persona));
        raplav = stored(raplav);
        GpxDACContratto contratto = stored(new GpxDACContratto());
        // Three details of one relationship: two in April and one in May, worth 100 times the
        // month, so 400, 400 and 500.
        for (int mese : new int[] { 4, 4, 5 }) {
            GpxDACDetriscontbp det = new GpxDACDetriscontbp();
            det.setRiscontbp(riscont);
            det.setRaplavbp(raplav);
            det.setContratto(contratto);
            det.setBeneficiario(banca);
            det.setQtaMesedet(mese);
            det.setImpMandato(100.0 * mese);
            stored(det);
        }
        String params = "{\"codiceStampa\":\"STM_SINGLEDIP\",\"idContab\":" + contabbp.getPkid() + ",\"mese\":4,\"idAnagunica\":" + anag.getPkid()
                + ",\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[]}}";
        // Only April's two details are printed, each named after Banca B and each worth 400.
        JsonNode righe = client.ok("POST", "stampeContabbp/leggiDati", params);
        assertEquals(2, righe.size());
        assertEquals("Banca B", righe.get(0).get("nominativo").asText());
        assertEquals(400, righe.get(1).get("impMandato").asInt());
        // Each row carries its relationship, so the print can be traced to the employee.
        assertEquals(raplav.getPkid().longValue(), righe.get(0).get("raplavbp").get("pkid").asLong());
        // The list holds one entry per detail, three in all, each with Rosa Bianca's pkid: it
        // repeats the person rather than listing her once.
        JsonNode persone = client.ok("GET", "stampeContabbp/pkidList/" + contabbp.getPkid(), null);
        assertEquals(3, persone.size());
        assertEquals(anag.getPkid().longValue(), persone.get(0).asLong());
        // Without idAnagunica the month still filters, so April's two details remain.
        assertEquals(2, client.ok("POST", "stampeContabbp/leggiDati", params.replace(",\"idAnagunica\":" + anag.getPkid(), "")).size());
    }

    /**
     * Saves a kind of meta value with the given code and answers the stored one, whose pkid the
     * setting refers to.
     */
    private static GpxDACTpmeta tpmeta(String cod) throws Exception {
        GpxDACTpmeta tpmeta = new GpxDACTpmeta();
        tpmeta.setCodTpmeta(cod);
        return stored(tpmeta);
    }

    /**
     * The pay slip book's print offers first the kinds of meta value that the entity's setting names (ids joined by
     * "-"), then the others its group's persons hold, but for the fixed ones; its summary, the payroll engine's, has no row.
     */
    @Test
    void thePaySlipBooksColumnsAreOfferedBySettingThenByGroup() throws Exception {
        GpxDACEnteaz ente = GpxCURestTest.ente("CDL");
        GpxDACTpmeta a = tpmeta("QA");
        GpxDACTpmeta b = tpmeta("QB");
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        info.setCodTpinfo("CEDOLONE");
        // The setting names B before A by pkid, joined with a dash; that order sets the first two
        // columns offered.
        info.setCodUlt(b.getPkid() + "-" + a.getPkid());
        stored(info);
        // One person of a new group; the group's pkid is the second path segment of the combo
        // request.
        GpxDACPerscedolone pers = new GpxDACPerscedolone();
        pers.setGrpcedolone(stored(new GpxDACGrpcedolone()));
        pers = stored(pers);
        // The person holds A, QC and STATO. A is already offered by the setting, QC is added after
        // it, and STATO is left out.
        for (GpxDACTpmeta t : new GpxDACTpmeta[] { a, tpmeta("QC"), tpmeta("STATO") }) {
            GpxDACAnacedolone ana = new GpxDACAnacedolone();
            ana.setPerscedolone(pers);
            ana.setTpmeta(t);
            stored(ana);
        }
        JsonNode colonne = client.ok("GET", "stampeCedolone/riempicombo/" + ente.getPkid() + "/" + pers.getGrpcedolone().getPkid(), null);
        // Worked: setting order QB, QA, then the group's remaining QC. That makes three columns,
        // with A not repeated.
        assertEquals("QB QA QC", colonne.get(0).get("codTpmeta").asText() + " " + colonne.get(1).get("codTpmeta").asText() + " "
                + colonne.get(2).get("codTpmeta").asText());
        assertEquals(3, colonne.size());
        // A request for the group's year with column QA; both count and rows answer zero.
        String params = "{\"grpCedolone\":" + pers.getGrpcedolone().getPkid() + ",\"anno\":2024,\"flgCalcoloGruppiList\":[true],\"codTpmeta\":[\"QA\"],"
                + "\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[{\"field\":\"nominativo\",\"dir\":\"asc\"}]}}";
        assertEquals(0, client.ok("POST", "stampeCedolone/count", params).asInt());
        assertEquals(0, client.ok("POST", "stampeCedolone/leggiDati", params).size());
    }

    /**
     * The accounting's payment orders with withholdings, each net of their sum, and those without any, each with its
     * chapter, commitment, cost centre and beneficiary.
     */
    @Test
    void anAccountingsPaymentOrdersArePrintedWithAndWithoutWithholdings() throws Exception {
        GpxDACContab contab = new GpxDACContab();
        // An entity of its own for this accounting.
        contab.setEnteaz(GpxCURestTest.ente("RIT"));
        contab = stored(contab);
        GpxDACCapsistext capitolo = new GpxDACCapsistext();
        capitolo.setCodCapitolo("1010");
        capitolo.setQtaAnnocapitolo(2024);
        capitolo.setDesCapitolo("Stipendi");
        capitolo = stored(capitolo);
        GpxDACAccimpse accimp = new GpxDACAccimpse();
        accimp.setCodAccimpanno("77");
        accimp.setQtaAnnoaccimp(2024);
        accimp.setDesAccimp("Impegno");
        accimp = stored(accimp);
        GpxDACCdc cdc = new GpxDACCdc();
        cdc.setDesCdc("Ragioneria");
        cdc = stored(cdc);
        PagDACTipoVoci tipovoci = new PagDACTipoVoci();
        tipovoci.setDes("Retribuzioni");
        tipovoci = stored(tipovoci);
        // Two spending rows of 1000 and 2000, each with its own beneficiary and an empty detail.
        // Only the first gets withholdings.
        GpxDACRiscont[] righe = new GpxDACRiscont[2];
        for (int i = 0; i < 2; i++) {
            An1DACAnagrafeUnica benef = new An1DACAnagrafeUnica();
            benef.setNominativo("Beneficiario " + i);
            GpxDACRiscont r = new GpxDACRiscont();
            r.setContab(contab);
            r.setCodParte("S");
            r.setImpManrev(1000.0 * (i + 1));
            r.setCapitolo(capitolo);
            r.setAccimp(accimp);
            r.setCdc(cdc);
            r.setTipovoci(tipovoci);
            r.setBeneficiario(stored(benef));
            righe[i] = stored(r);
            GpxDACDetriscont det = new GpxDACDetriscont();
            det.setRiscont(righe[i]);
            stored(det);
        }
        // Withholdings of 100 and 50 on the first row, 150 in all.
        for (double ritenuta : new double[] { 100, 50 }) {
            GpxDACRitriscont rit = new GpxDACRitriscont();
            rit.setRiscont(righe[0]);
            rit.setImpRitenuta(ritenuta);
            stored(rit);
        }
        String params = "{\"codiceStampa\":\"STM_DETTMANCONRIT\",\"flgFromjserfin\":false,\"idContab\":" + contab.getPkid()
                + ",\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[]}}";
        // Only the row with withholdings is printed.
        JsonNode con = client.ok("POST", "stampeContab/leggiDati", params);
        assertEquals(1, con.size());
        // Chapter and commitment are each shown as code, year and description. The last three
        // amounts are gross 1000, withholdings 150 and net 1000 - 150 = 850.
        assertEquals("[\"1\",\"%paginazioneBackEnd%\",\"Spesa\",\"1010 2024 Stipendi\",\"77 2024 Impegno\",\"Ragioneria\",\"Beneficiario 0\",null,"
                + "\"1000.0\",\"150.0\",\"850.0\",null]", con.get(0).toString());
        // Changing the code's tail to NORIT prints the other row: Beneficiario 1, with 0 in the
        // withholding cell.
        JsonNode senza = client.ok("POST", "stampeContab/leggiDati", params.replace("CONRIT", "NORIT"));
        assertEquals(1, senza.size());
        assertEquals("Beneficiario 1", senza.get(0).get(6).asText());
        assertEquals("0", senza.get(0).get(9).asText());
    }

    /**
     * A forecast budget's charges of a month, summed by contribution, highest deduction first as the grid asks; its
     * comparison with another budget by employee is the budget engine's: none.
     */
    @Test
    void aBudgetsChargesArePrintedByContribution() throws Exception {
        // A budget of its own, with two blank contributions told apart by institute code.
        GpxDACBilprev bilprev = new GpxDACBilprev();
        bilprev.setEnteaz(GpxCURestTest.ente("BPO"));
        bilprev = stored(bilprev);
        GpxDACContrib inps = stored(new GpxDACContrib());
        GpxDACContrib inail = stored(new GpxDACContrib());
        // Each entry is contribution, institute, month and deduction. INAIL's month 4 row is
        // outside the month asked for.
        Object[][] righe = { { inps, "INPS", 3, 10.0 }, { inps, "INPS", 3, 20.0 }, { inail, "INAIL", 3, 45.0 }, { inail, "INAIL", 4, 99.0 } };
        for (Object[] r : righe) {
            GpxDACSoccedbp s = new GpxDACSoccedbp();
            s.setBilprev(bilprev);
            s.setContrib((GpxDACContrib) r[0]);
            s.setCodIstituto((String) r[1]);
            s.setDesContributo("Contributo");
            s.setQtaMesedet((Integer) r[2]);
            s.setImpImponibprimo(100.0);
            s.setImpImponibultimo(100.0);
            // Every row has taxable amounts of 100, so summing two rows gives 200.
            s.setImpTrattenuta((Double) r[3]);
            stored(s);
        }
        // The same budget is given as both budgets; only the month and the sort on the deduction
        // matter here.
        String params = "{\"codiceStampa\":\"BP_ONERI\",\"idBilprev\":" + bilprev.getPkid() + ",\"idBilprev2\":" + bilprev.getPkid() + ",\"mese\":3,"
                + "\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[{\"field\":\"impTrattenuta\",\"dir\":\"desc\"}]}}";
        // The answer's first element is the row count 2, followed by the rows.
        JsonNode oneri = client.ok("POST", "stampeBilprev/leggiDati", params);
        assertEquals(3, oneri.size());
        assertEquals(2, oneri.get(0).asInt());
        // Worked: INAIL 45 ahead of INPS 10 + 20 = 30 under the descending sort. The institute is
        // shown joined to its description with " - ".
        assertEquals("INAIL - Contributo", oneri.get(1).get("codIstituto").asText());
        assertEquals(45, oneri.get(1).get("impTrattenuta").asInt());
        assertEquals(30, oneri.get(2).get("impTrattenuta").asInt());
        // INPS's taxable amount sums its two rows: 100 + 100.
        assertEquals(200, oneri.get(2).get("impImponibprimo").asInt());
        // The comparison, and both prints by budget allocation, answer only a count of zero.
        assertEquals("[0]", client.ok("POST", "stampeBilprev/leggiDati", params.replace("BP_ONERI", "BP_CONFRONTOBIL")).toString());
        assertEquals("[0]", client.ok("POST", "stampeBilprev/leggiDati", "{\"codiceStampa\":\"BP_DETTFASCXDOT\",\"idDotorgan\":1,\"dtaRifdot\":1577836800000,\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[]}}").toString());
        assertEquals("[0]", client.ok("POST", "stampeBilprev/leggiDati", "{\"codiceStampa\":\"BP_DOTFABP\",\"codTpmetaUnico\":\"LIVELLO\",\"idDotorgan\":1,\"dtaRifdot\":1577836800000,\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[]}}").toString());
    }

    /**
     * The annual account's differences between pay slips and accounting: an entity's rows of the year, by name (also on a
     * grid's sort whose direction is neither asc nor desc), and
     * counted; those of the severance pay read whole through their mapper; a print of no known code answers none; the tables of
     * an entity with no staff of the year answer none.
     */
    @Test
    void theAnnualAccountsDifferencesArePrintedByName() throws Exception {
        // An entity of its own, holding three rows of plain differences and one of severance pay.
        GpxDACEnteaz ente = GpxCURestTest.ente("CAD");
        differenza(new GpxDACWrapperCADIFFChkcontab(), ente, 2024, "Verdi", 80);
        differenza(new GpxDACWrapperCADIFFChkcontab(), ente, 2024, "Bianchi", 60);
        // Neri's row belongs to 2023, so a 2024 request leaves it out.
        differenza(new GpxDACWrapperCADIFFChkcontab(), ente, 2023, "Neri", 40);
        differenza(new GpxDACWrapperCADIFFTFRChkcontab(), ente, 2024, "Rossi", 20);
        String params = "{\"codiceStampa\":\"%s\",\"idEnteaz\":" + ente.getPkid()
                + ",\"anno\":2024,\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[]}}";
        // Worked: Bianchi's difference is 100 - 60 = 40 and Verdi's 100 - 80 = 20, listed by name
        // with Bianchi first.
        JsonNode righe = client.ok("POST", "stampeContoAnn/leggiDati", String.format(params, "CADIFF"));
        assertEquals(2, righe.size());
        assertEquals("Bianchi", righe.get(0).get("nominativo").asText());
        assertEquals(100.0, righe.get(0).get("impCedolino").asDouble());
        assertEquals(40.0, righe.get(0).get("impDifferenza").asDouble());
        assertEquals("Verdi", righe.get(1).get("nominativo").asText());
        // countDati counts the same two rows.
        assertEquals(2, client.ok("POST", "stampeContoAnn/countDati", String.format(params, "CADIFF")).asInt());
        // A sort direction of descending, neither asc nor desc, still leaves Bianchi first.
        assertEquals("Bianchi", client.ok("POST", "stampeContoAnn/leggiDati", String.format(params, "CADIFF")
                .replace("[]", "[{\"field\":\"nominativo\",\"dir\":\"descending\"}]")).get(0).get("nominativo").asText());
        // The severance pay print reads only its own row: Rossi, with fiscal code ROS and a
        // difference of 100 - 20 = 80.
        JsonNode tfr = client.ok("POST", "stampeContoAnn/leggiDati", String.format(params, "CADIFFTFR"));
        assertEquals(1, tfr.size());
        assertEquals("Rossi", tfr.get(0).get("nominativo").asText());
        assertEquals("ROS", tfr.get(0).get("codiceFiscale").asText());
        assertEquals(80.0, tfr.get(0).get("impDifferenza").asDouble());
        // The entity's type is changed to C and saved, and each table then answers no rows.
        ente.setCodTipoente("C");
        stored(ente);
        for (String tabella : new String[] {"CATAB2TEL", "CATAB3", "CAVALTAB1", "CAPROSPT11"}) {
            assertEquals(0, client.ok("POST", "stampeContoAnn/leggiDati", String.format(params, tabella)).size());
        }
    }

    /**
     * The annual account of an entity of type FR: the gross pay of its staff by qualification, summed with its cents, and
     * table 04, whose four rows of a line stand side by side, each with its own last two amounts.
     */
    @Test
    void theAnnualAccountsPrintsOfAnFrEntityReadTheirAmounts() throws Exception {
        // An entity of its own, saved with type FR.
        GpxDACEnteaz ente = GpxCURestTest.ente("CAFR");
        ente.setCodTipoente("FR");
        stored(ente);
        // The domain value Q1 in cell QUALIFFVG of group VARIE under CONTOANNUO supplies the
        // description Impiegati.
        GpxDACXtgruppo gruppo = new GpxDACXtgruppo();
        gruppo.setCodSistema("CONTOANNUO");
        gruppo.setCodGruppo("VARIE");
        GpxDACXtcella cella = new GpxDACXtcella();
        cella.setXtgruppo(stored(gruppo));
        cella.setCodCella("QUALIFFVG");
        GpxDACXtdominio qualifica = new GpxDACXtdominio();
        qualifica.setXtcella(stored(cella));
        qualifica.setDesValore("Q1");
        qualifica.setDesLookup("Impiegati");
        stored(qualifica);
        // A survey for the year 2024 with month 0, and one employee under it with qualification
        // Q1.
        GpxDACCariltrim rilevazione = new GpxDACCariltrim();
        rilevazione.setEnteaz(ente);
        rilevazione.setQtaAnno(2024);
        rilevazione.setQtaMese(0);
        GpxDACCadip dipendente = new GpxDACCadip();
        dipendente.setCariltrim(stored(rilevazione));
        dipendente.setCodTipoRapp("TI");
        GpxDACCacurqual curQual = new GpxDACCacurqual();
        curQual.setCadip(stored(dipendente));
        curQual.setCodQual("Q1");
        curQual = stored(curQual);
        // Two pay amounts in group 12: cell 02 at 1500.5 and cell 08 at 200.
        for (String codCella : new String[] {"02", "08"}) {
            GpxDACCaretrib retribuzione = new GpxDACCaretrib();
            retribuzione.setCacurqual(curQual);
            retribuzione.setCodGruppo("12");
            retribuzione.setCodCella(codCella);
            retribuzione.setImpRetrib(codCella.equals("02") ? 1500.5 : 200.0);
            stored(retribuzione);
        }
        String params = "{\"codiceStampa\":\"%s\",\"idEnteaz\":" + ente.getPkid()
                + ",\"anno\":2024,\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[]}}";
        // Worked: the row is named by the domain's description. Cell 08 feeds rec at 200, and cell
        // 02 feeds totlordo at 1500.5 with its cents kept.
        JsonNode lordo = client.ok("POST", "stampeContoAnn/leggiDati", String.format(params, "CAPROSPT12")).get(0);
        assertEquals("Impiegati", lordo.get("desLookup").asText());
        assertEquals(200.0, lordo.get("rec").asDouble());
        assertEquals(1500.5, lordo.get("totlordo").asDouble());
        for (int prog = 0; prog < 4; prog++) {
            GpxDACCaval riga = new GpxDACCaval();
            riga.setEnteaz(ente);
            riga.setCodTab("04");
            riga.setQtaAnno(2024);
            riga.setQtaMese(0);
            riga.setQtaRiga(1);
            riga.setQtaProg(prog);
            riga.setImpVal25(10.0 + prog);
            riga.setImpVal26(20.0 + prog);
            stored(riga);
        }
        // The suffixes a to d follow progressives 0 to 3. For example b is progressive 1, so 11; d
        // is progressive 3, so 13 and 23.
        JsonNode tabella4 = client.ok("POST", "stampeContoAnn/leggiDati", String.format(params, "CAVALTAB4")).get(0);
        assertEquals(11.0, tabella4.get("impVal25b").asDouble());
        assertEquals(13.0, tabella4.get("impVal25d").asDouble());
        assertEquals(23.0, tabella4.get("impVal26d").asDouble());
    }

    /**
     * Saves a registry entry and one difference row of the entity and year, with a slip amount of
     * 100, the given account figure and their difference. The fiscal code is the name's first
     * three letters in upper case, so a name shorter than three characters throws.
     */
    private static void differenza(Object row, GpxDACEnteaz ente, int anno, String nome, double conto) throws Exception {
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setNominativo(nome);
        anag.setCodiceFiscale(nome.substring(0, 3).toUpperCase());
        anag = stored(anag);
        // The two row types are handled apart because the shown code gives them no shared type for
        // their setters.
        if (row instanceof GpxDACWrapperCADIFFChkcontab) {
            GpxDACWrapperCADIFFChkcontab r = (GpxDACWrapperCADIFFChkcontab) row;
            r.setIdEnteaz(ente.getPkid());
            r.setQtaAnno(anno);
            r.setAnagUnica(anag);
            r.setImpCedolino(100.0);
            r.setImpConto(conto);
            r.setImpDifferenza(100.0 - conto);
            stored(r);
        } else {
            GpxDACWrapperCADIFFTFRChkcontab r = (GpxDACWrapperCADIFFTFRChkcontab) row;
            r.setIdEnteaz(ente.getPkid());
            r.setQtaAnno(anno);
            r.setAnagUnica(anag);
            r.setImpCedolino(100.0);
            r.setImpConto(conto);
            r.setImpDifferenza(100.0 - conto);
            stored(r);
        }
    }
}
