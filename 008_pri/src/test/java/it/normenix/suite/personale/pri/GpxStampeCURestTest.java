/*
 * Exercises stampeCU/leggiDati, which picks its grid by codiceStampa, and the note counter
 * contaCUNOTA, over HTTP. Each test stores its rows under a fresh entity. The params helper writes
 * the shared request: entity, year 2022, application prefix, the two management flags, any extra
 * fields, and a page given by skip, take and a sort list. Tests change a page by replacing text in
 * that request. Local helpers build persons with registry records, CU headers of 2022, paid pay
 * slips with their pay-item rows, and closed relations, which the cases combine to check filtering
 * by entity, year and prefix, sorting, paging, and empty sort values.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.cu770;
import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.dac.GpxDAC730riga;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACDebito;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpvox;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.dac.GpxDACVervoce;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxced;
import it.saga.pubblici.personale.dac.GpxDACWrapStmCUDatiFisc;
import it.saga.pubblici.personale.dac.GpxDACWrapStmCURiepAddiz;
import it.saga.pubblici.personale.dac.GpxDACWrapStmRiepFisCU;
import it.saga.pubblici.personale.dac.GpxDACWrapperCubtfrdett;
import it.saga.pubblici.personale.dac.GpxDACWrapperCubtsdiff;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuau2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfondi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtfr2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubts2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtsdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCunota2022;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** The control prints of the CUs (stampeCU), over HTTP on data saved first. */
class GpxStampeCURestTest {

    /**
     * Set once in start and shared by every test of the class.
     */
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
     * extra must begin with a comma when present, because it is appended right after bGestioneGpx.
     * sort is the inside of the array, so "" sends an empty sort list. For example, params("CUA",
     * e, "gpx", "", "") asks for skip 0 and take 10 with no sort.
     */
    private static String params(String codice, GpxDACEnteaz ente, String appPrefix, String extra, String sort) {
        return "{\"codiceStampa\":\"" + codice + "\",\"idEnteaz\":" + ente.getPkid() + ",\"anno\":2022,\"appPrefix\":\"" + appPrefix
                + "\",\"bGestioneFin\":false,\"bGestioneGpx\":true" + extra + ",\"dtoPaginazione\":{\"skip\":0,\"take\":10,\"sort\":[" + sort + "]}}";
    }

    /**
     * The tax code is the upper-cased surname plus CF, so "Banca" gives BANCACF, which the asserts
     * on cfs001 and cfsCreditore rely on. nominativo is the surname, a space, then the name.
     */
    private static GpxDACPersona persona(GpxDACEnteaz ente, String cognome, String nome) throws Exception {
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setCognome(cognome);
        anag.setNome(nome);
        anag.setNominativo(cognome + " " + nome);
        anag.setCodiceFiscale(cognome.toUpperCase() + "CF");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anag));
        persona.setEnteaz(ente);
        return stored(persona);
    }

    /**
     * Copies the tax code, surname and name into cfs001, des002 and des003, the columns the grids
     * show and sort on.
     */
    private static GpxDACCua2022 cua(GpxDACCu770 cu, GpxDACPersona persona, String appPrefix) throws Exception {
        GpxDACCua2022 cua = new GpxDACCua2022();
        cua.setCu770(cu);
        cua.setPersona(persona);
        cua.setAppPrefix(appPrefix);
        cua.setCfs001(persona.getAnagUnica().getCodiceFiscale());
        cua.setDes002(persona.getAnagUnica().getCognome());
        cua.setDes003(persona.getAnagUnica().getNome());
        return stored(cua);
    }

    /**
     * The CUs of the entity's year come ordered by name with the e-mail of the person's contact in force; only those
     * made by the payroll (prefix gpx) when the accounting is not in use; their notes are counted the same way.
     */
    @Test
    void theCusOfTheYearAreListedWithTheirContactsAndTheirNotesCounted() throws Exception {
        // Two CUs with prefix gpx and one with fin. Only the residence contact of the first person
        // carries an e-mail.
        GpxDACEnteaz ente = ente("STCU1");
        GpxDACCu770 cu = cu770(ente, 2022);
        GpxDACPersona verdi = persona(ente, "Verdi", "Anna");
        GpxDACCua2022 cuaVerdi = cua(cu, verdi, "gpx");
        GpxDACCua2022 cuaBianchi = cua(cu, persona(ente, "Bianchi", "Luca"), "gpx");
        GpxDACCua2022 cuaFin = cua(cu, persona(ente, "Alberti", "Ugo"), "fin");
        An1DACRecapiti recapito = new An1DACRecapiti();
        recapito.setAnagUnica(verdi.getAnagUnica());
        recapito.setFlgResidenza(true);
        recapito.setEmail("anna.verdi@example.org");
        stored(recapito);
        for (GpxDACCua2022 c : new GpxDACCua2022[] { cuaVerdi, cuaBianchi, cuaFin }) {
            GpxDACCunota2022 nota = new GpxDACCunota2022();
            nota.setCua(c);
            stored(nota);
        }

        // Prefix gpx with bGestioneFin false leaves out the fin CU. The two remaining rows come in
        // surname order.
        JsonNode righe = client.ok("POST", "stampeCU/leggiDati", params("CUA", ente, "gpx", "", ""));
        assertEquals(2, righe.size());
        assertEquals("Bianchi", righe.get(0).get("des002").asText());
        // The row's pkid is the pkid of the person's registry record, not of the CU.
        assertEquals(verdi.getAnagUnica().getPkid().longValue(), righe.get(1).get("pkid").asLong());
        assertEquals("anna.verdi@example.org", righe.get(1).get("email").asText());
        // Each of the three CUs has one note. With prefix gpx the note of the fin CU is left out,
        // which gives 2.
        assertEquals(2, client.ok("POST", "stampeCU/contaCUNOTA", params("CUNOTA", ente, "gpx", "", "")).asInt());
        // the accounting's own prefix with the payroll in use: no check, every note of the year
        assertEquals(3, client.ok("POST", "stampeCU/contaCUNOTA", params("CUNOTA", ente, "fin", "", "")).asInt());
    }

    /**
     * The summary of the additional taxes is sorted on the grid's column, paged in memory, and each row carries the
     * person's register pkid and name.
     */
    @Test
    void theAdditionalTaxesAreSortedOnTheGridsColumnAndPaged() throws Exception {
        GpxDACEnteaz ente = ente("STCU2");
        GpxDACPersona rossi = persona(ente, "Rossi", "Eva");
        // Gross amounts of 300, 100 and 200. Sorted descending they come as 300, 200, 100, so a
        // page that skips 2 starts with the 100 row, which belongs to the second person.
        double[] lordi = { 300, 100, 200 };
        String[] cognomi = { "Rossi", "Neri", "Gialli" };
        for (int i = 0; i < 3; i++) {
            GpxDACWrapStmCURiepAddiz riga = new GpxDACWrapStmCURiepAddiz();
            riga.setEnteaz(ente);
            riga.setQtaAnno(2022);
            // Only the first row reuses the person made above; the other two get new persons with
            // the name X.
            riga.setAnagUnica(i == 0 ? rossi.getAnagUnica() : persona(ente, cognomi[i], "X").getAnagUnica());
            riga.setImpLordoAcc(lordi[i]);
            stored(riga);
        }
        String sort = "{\"field\":\"a.impLordoAcc\",\"dir\":\"desc\"}";
        JsonNode righe = client.ok("POST", "stampeCU/leggiDati", params("ADDIZXCUD", ente, "gpx", "", sort));
        assertEquals(3, righe.size());
        assertEquals(rossi.getAnagUnica().getPkid().longValue(), righe.get(0).get("pkid").asLong());
        assertEquals("Rossi Eva", righe.get(0).get("nominativo").asText());
        assertEquals(100.0, righe.get(2).get("impLordoAcc").asDouble());
        String pagina = params("ADDIZXCUD", ente, "gpx", "", sort).replace("\"skip\":0,\"take\":10", "\"skip\":2,\"take\":10");
        assertEquals("Neri X", client.ok("POST", "stampeCU/leggiDati", pagina).get(0).get("nominativo").asText());
    }

    /**
     * The separately taxed sums of the 770 follow the grid's sort on their own columns, the name by default; their
     * details follow it on their CU's columns.
     */
    @Test
    void theSeparatelyTaxedSumsFollowTheGridsSort() throws Exception {
        GpxDACEnteaz ente = ente("STCU4");
        String[] cognomi = { "Amato", "Zanni" };
        // Amounts of 10 and 20 on imp511. Without a sort the name decides, which puts the first
        // surname first; descending on imp511 puts the 20 row first.
        for (int i = 0; i < 2; i++) {
            GpxDACWrapperCubtsdiff riga = new GpxDACWrapperCubtsdiff();
            riga.setEnteaz(ente);
            riga.setQtaAnno(2022);
            riga.setAppPrefix("gpx");
            riga.setAnagUnica(persona(ente, cognomi[i], "Teo").getAnagUnica());
            riga.setImp511(10.0 * (i + 1));
            stored(riga);
        }
        assertEquals("Amato Teo", client.ok("POST", "stampeCU/leggiDati", params("BTASSEP", ente, "gpx", "", "")).get(0).get("nominativo").asText());
        JsonNode righe = client.ok("POST", "stampeCU/leggiDati", params("BTASSEP", ente, "gpx", "", "{\"field\":\"imp511\",\"dir\":\"desc\"}"));
        assertEquals("Zanni Teo", righe.get(0).get("nominativo").asText());
        assertEquals(20.0, righe.get(0).get("imp511").asDouble());
        GpxDACCu770 cu = cu770(ente, 2022);
        // The loop makes new persons for the same surnames and stores the second surname last, so
        // zanni ends up holding that person's registry pkid. Sorted descending on cfs001, its tax
        // code comes first.
        long zanni = 0;
        for (String cognome : cognomi) {
            GpxDACCub2022 cub = new GpxDACCub2022();
            cub.setCua(cua(cu, persona(ente, cognome, "Teo"), "gpx"));
            GpxDACCubts2022 cubts = new GpxDACCubts2022();
            cubts.setCub(stored(cub));
            GpxDACCubtsdett2022 dettaglio = new GpxDACCubtsdett2022();
            dettaglio.setCubts(stored(cubts));
            zanni = stored(dettaglio).getCubts().getCub().getCua().getPersona().getAnagUnica().getPkid();
        }
        assertEquals(zanni, client.ok("POST", "stampeCU/leggiDati", params("BDETSEP", ente, "gpx", "", "{\"field\":\"cfs001\",\"dir\":\"desc\"}"))
                .get(0).get("pkid").asLong());
    }

    /** The severance pay's summary and detail of the 770 follow the grid's sort on the person, each on its own path. */
    @Test
    void theSeverancePaysSummaryAndDetailFollowTheGridsSortOnThePerson() throws Exception {
        GpxDACEnteaz ente = ente("STCU7");
        GpxDACCu770 cu = cu770(ente, 2022);
        GpxDACPersona[] persone = { persona(ente, "Alfieri", "Eva"), persona(ente, "Zeni", "Ivo") };
        // Each person gets a TFR row under its CU and a separate detail row. Sorting descending on
        // pkid must put the second person first on both prints: one is read by the registry pkid,
        // the other by surname.
        for (GpxDACPersona persona : persone) {
            GpxDACCub2022 cub = new GpxDACCub2022();
            cub.setCua(cua(cu, persona, "gpx"));
            GpxDACCubtfr2022 tfr = new GpxDACCubtfr2022();
            tfr.setCub(stored(cub));
            stored(tfr);
            GpxDACWrapperCubtfrdett dettaglio = new GpxDACWrapperCubtfrdett();
            dettaglio.setEnteaz(ente);
            dettaglio.setQtaAnno(2022);
            dettaglio.setAppPrefix("gpx");
            dettaglio.setAnagUnica(persona.getAnagUnica());
            stored(dettaglio);
        }
        String sort = "{\"field\":\"pkid\",\"dir\":\"desc\"}";
        long zeni = persone[1].getAnagUnica().getPkid();
        assertEquals(zeni, client.ok("POST", "stampeCU/leggiDati", params("BTFR", ente, "gpx", "", sort)).get(0).get("pkid").asLong());
        assertEquals("Zeni", client.ok("POST", "stampeCU/leggiDati", params("BDETTFR", ente, "gpx", "", sort)).get(0).get("cognome").asText());
    }

    /**
     * The employees whose relationship ended in the year and who have no CU are listed, of every kind of
     * relationship or of the one asked; a print code that no grid has answers with no content.
     */
    @Test
    void theEmployeesWhoLeftWithoutACuAreListed() throws Exception {
        // Relation end dates: 30 June, 15 September and 1 March 2022, then 31 January 2023 (months
        // count from 0). The third person has a CU and the fourth left in another year, so two are
        // listed, by surname, with the relation type's description in des.
        GpxDACEnteaz ente = ente("STCU3");
        GpxDACCu770 cu = cu770(ente, 2022);
        GpxDACTprlav ruolo = new GpxDACTprlav();
        ruolo.setCodTiporl("R");
        ruolo.setDesTiporl("Ruolo");
        ruolo = stored(ruolo);
        GpxDACTprlav tempo = new GpxDACTprlav();
        tempo.setCodTiporl("T");
        tempo.setDesTiporl("Tempo determinato");
        tempo = stored(tempo);
        raplav(persona(ente, "Conti", "Ada"), ruolo, new GregorianCalendar(2022, 5, 30).getTime());
        raplav(persona(ente, "Galli", "Ivo"), tempo, new GregorianCalendar(2022, 8, 15).getTime());
        GpxDACPersona conCU = persona(ente, "Fabbri", "Olga");
        raplav(conCU, ruolo, new GregorianCalendar(2022, 2, 1).getTime());
        cua(cu, conCU, "gpx");
        raplav(persona(ente, "Sala", "Pia"), ruolo, new GregorianCalendar(2023, 0, 31).getTime());

        JsonNode righe = client.ok("POST", "stampeCU/leggiDati", params("ELNCESXCUD", ente, "gpx", "", ""));
        assertEquals(2, righe.size());
        assertEquals("Conti", righe.get(0).get("des002").asText());
        assertEquals("Ruolo", righe.get(0).get("des").asText());
        // The relation type's pkid is sent as an extra field, so only the person with type T
        // remains.
        JsonNode tempi = client.ok("POST", "stampeCU/leggiDati", params("ELNCESXCUDXTL", ente, "gpx", ",\"pkidTprlav\":" + tempo.getPkid(), ""));
        assertEquals(1, tempi.size());
        assertEquals("GALLICF", tempi.get(0).get("cfs001").asText());

        // A print code that no grid has gets 204 No Content.
        assertEquals(204, client.call("POST", "stampeCU/leggiDati", params("NESSUNA", ente, "gpx", "", "")).statusCode());
    }

    /**
     * The garnishments of the year (creditor from the debt, or from the pay item when there is none, "C" rows netted),
     * the CUs' tax data and the tax summary follow the grid's sort on their own columns; another year or entity is
     * left out.
     */
    @Test
    void theGarnishmentsAndTheTaxDataFollowTheGridsSort() throws Exception {
        GpxDACEnteaz ente = ente("STCU5");
        // The item is marked with the group value PIGN of type CESPREPIGN and has its own
        // creditor. The debt names another creditor.
        GpxDACTpgrvox tipo = new GpxDACTpgrvox();
        tipo.setCodTpgrvox("CESPREPIGN");
        GpxDACValgrvox valore = new GpxDACValgrvox();
        valore.setTpgrvox(stored(tipo));
        valore.setCodValgrvox("PIGN");
        GpxDACVoce pign = new GpxDACVoce();
        pign.setSogg(persona(ente, "Banca", "Uno").getAnagUnica());
        pign = stored(pign);
        GpxDACVervoce vervoce = new GpxDACVervoce();
        vervoce.setVoce(pign);
        GpxDACGrpvox grpvox = new GpxDACGrpvox();
        grpvox.setVervoce(stored(vervoce));
        grpvox.setValgrvox(stored(valore));
        stored(grpvox);
        GpxDACDebito debito = new GpxDACDebito();
        debito.setSoggxquiet(persona(ente, "Finanza", "Due").getAnagUnica());
        debito = stored(debito);
        // Three slips: one of 300 with the debt; one of 100 with a C row of 30, which nets to 70;
        // and one of 2021, which stays out. Ascending impDebito gives 70 first, with the item's
        // creditor, then 300, with the debt's creditor.
        GpxDACCedolino rossi = cedolino(ente, 2022, "Rossi");
        pignorato(rossi, pign, debito, 300, null);
        GpxDACCedolino bianchi = cedolino(ente, 2022, "Bianchi");
        pignorato(bianchi, pign, null, 100, null);
        pignorato(bianchi, pign, null, 30, "C");
        pignorato(cedolino(ente, 2021, "Vecchi"), pign, null, 500, null);

        JsonNode righe = client.ok("POST", "stampeCU/leggiDati", params("ELEPIGNXANNO", ente, "gpx", "", "{\"field\":\"impDebito\",\"dir\":\"asc\"}"));
        assertEquals(2, righe.size());
        assertEquals("Bianchi X", righe.get(0).get("nominativoDebitore").asText());
        assertEquals(70.0, righe.get(0).get("impDebito").asDouble());
        assertEquals("BANCACF", righe.get(0).get("cfsCreditore").asText());
        assertEquals("FINANZACF", righe.get(1).get("cfsCreditore").asText());
        // Sorted by creditor name, the item's creditor comes before the debt's.
        assertEquals("BANCACF", client.ok("POST", "stampeCU/leggiDati", params("ELEPIGNXANNO", ente, "gpx", "",
                "{\"field\":\"nominativoCreditore\",\"dir\":\"asc\"}")).get(0).get("cfsCreditore").asText());

        // Amounts of 10, 20 and 30. The third tax row is of 2021, and the third summary row
        // belongs to another entity, so two rows remain on each print and descending gives 20 then
        // 10.
        for (int i = 0; i < 3; i++) {
            GpxDACWrapStmCUDatiFisc fisc = new GpxDACWrapStmCUDatiFisc();
            fisc.setEnteaz(ente);
            fisc.setQtaAnno(i < 2 ? 2022 : 2021);
            fisc.setAppPrefix("gpx");
            fisc.setDes002(new String[] { "Alfa", "Beta", "Gamma" }[i]);
            fisc.setImp001(10.0 * (i + 1));
            stored(fisc);
            GpxDACWrapStmRiepFisCU riep = new GpxDACWrapStmRiepFisCU();
            riep.setIdEnteaz(i < 2 ? ente.getPkid() : ente("STCU6").getPkid());
            riep.setQtaAnnoelab(2022);
            riep.setNominativo(new String[] { "Alfa", "Beta", "Gamma" }[i]);
            riep.setImpLordo(10.0 * (i + 1));
            stored(riep);
        }
        JsonNode fiscali = client.ok("POST", "stampeCU/leggiDati", params("CUFISC", ente, "gpx", "", "{\"field\":\"imp001\",\"dir\":\"desc\"}"));
        assertEquals(2, fiscali.size());
        assertEquals("Beta", fiscali.get(0).get("des002").asText());
        // the grid's first page of one row holds the highest of all the rows, not of the first row by name
        String primaPagina = params("CUFISC", ente, "gpx", "", "{\"field\":\"imp001\",\"dir\":\"desc\"}").replace("\"take\":10", "\"take\":1");
        JsonNode pagina = client.ok("POST", "stampeCU/leggiDati", primaPagina);
        assertEquals(1, pagina.size());
        assertEquals("Beta", pagina.get(0).get("des002").asText());
        JsonNode riepilogo = client.ok("POST", "stampeCU/leggiDati", params("RIEPFISCU", ente, "gpx", "", "{\"field\":\"impLordo\",\"dir\":\"desc\"}"));
        assertEquals(2, riepilogo.size());
        assertEquals("Beta", riepilogo.get(0).get("nominativo").asText());
        assertEquals(10.0, riepilogo.get(1).get("impLordo").asDouble());
    }

    /** The CUs of the self-employed follow the grid's sort on a column that some of them leave empty: those first. */
    @Test
    void theSelfEmployedCusFollowTheGridsSortWithTheEmptyValuesFirst() throws Exception {
        GpxDACEnteaz ente = ente("STCU11");
        GpxDACCu770 cu = cu770(ente, 2022);
        String[] cognomi = { "Alfa", "Beta", "Gamma" };
        // With des006 values b, null and a, ascending order puts the empty value first, then a,
        // then b. Each row nests the CU under cua.
        String[] valori = { "b", null, "a" };
        for (int i = 0; i < 3; i++) {
            GpxDACCua2022 c = cua(cu, persona(ente, cognomi[i], "Eva"), "gpx");
            c.setDes006(valori[i]);
            GpxDACCuau2022 cuau = new GpxDACCuau2022();
            cuau.setCua(stored(c));
            stored(cuau);
        }
        JsonNode righe = client.ok("POST", "stampeCU/leggiDati", params("CUAU", ente, "gpx", "", "{\"field\":\"des006\",\"dir\":\"asc\"}"));
        assertEquals(3, righe.size());
        assertEquals("Beta", righe.get(0).get("cua").get("des002").asText());
        assertEquals("Gamma", righe.get(1).get("cua").get("des002").asText());
        assertEquals("Alfa", righe.get(2).get("cua").get("des002").asText());
    }

    /** The supplementary pension funds of the CUs follow the grid's sort on the funds' codes, in its direction, rows with no code too. */
    @Test
    void thePensionFundsFollowTheGridsSortOnTheirCodes() throws Exception {
        GpxDACEnteaz ente = ente("STCU10");
        GpxDACCu770 cu = cu770(ente, 2022);
        String[] cognomi = { "Alfa", "Beta", "Gamma" };
        // cfs425 values F1, F3 and F2 come out as F3, F2, F1 when descending. cfs426 is null only
        // on the first row.
        String[] fondi = { "F1", "F3", "F2" };
        for (int i = 0; i < 3; i++) {
            GpxDACCub2022 cub = new GpxDACCub2022();
            cub.setCua(cua(cu, persona(ente, cognomi[i], "Eva"), "gpx"));
            GpxDACCubprevcfondi2022 fondo = new GpxDACCubprevcfondi2022();
            fondo.setCub(stored(cub));
            fondo.setCfs425(fondi[i]);
            fondo.setCfs426(i == 0 ? null : fondi[i]);
            stored(fondo);
        }
        JsonNode righe = client.ok("POST", "stampeCU/leggiDati", params("CUPREVFOND", ente, "gpx", "", "{\"field\":\"cfs425\",\"dir\":\"desc\"}"));
        assertEquals(3, righe.size());
        assertEquals("F3", righe.get(0).get("cfs425").asText());
        assertEquals("F1", righe.get(2).get("cfs425").asText());
        // a row with no code of the second fund comes first when ascending
        righe = client.ok("POST", "stampeCU/leggiDati", params("CUPREVFOND", ente, "gpx", "", "{\"field\":\"cfs426\",\"dir\":\"asc\"}"));
        assertEquals("Alfa", righe.get(0).get("cub").get("cua").get("des002").asText());
        assertEquals("F3", righe.get(2).get("cfs426").asText());
    }

    /** The pay items of the 730 not yet settled are those of the entity's runs of the year, not another entity's. */
    @Test
    void theUnsettled730PayItemsAreThoseOfTheEntity() throws Exception {
        GpxDACEnteaz ente = ente("STCU8");
        // A pay item numbered 730, tied to a 730 row, is paid 100 on a slip of this entity and 400
        // on one of another entity. Only the 100 is expected.
        GpxDACVoce rata = new GpxDACVoce();
        rata.setNumVoce(730);
        rata = stored(rata);
        GpxDAC730riga riga = new GpxDAC730riga();
        riga.setVocerata(rata);
        stored(riga);
        pignorato(cedolino(ente, 2022, "Rossi"), rata, null, 100, null);
        pignorato(cedolino(ente("STCU9"), 2022, "Altri"), rata, null, 400, null);
        JsonNode righe = client.ok("POST", "stampeCU/leggiDati", params("CUVOX730", ente, "gpx", "", ""));
        assertEquals(1, righe.size());
        assertEquals("Rossi", righe.get(0).get("cognome").asText());
        assertEquals(100.0, righe.get(0).get("impImpvox").asDouble());
    }

    /** A paid pay slip (state 2) of the person named in a run of the entity's year. */
    private static GpxDACCedolino cedolino(GpxDACEnteaz ente, int anno, String cognome) throws Exception {
        GpxDACCedolino ced = new GpxDACCedolino();
        // The run comes from GpxStampeRestTest.elab, called with the entity, the year and 12.
        ced.setElab(GpxStampeRestTest.elab(ente, anno, 12));
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(persona(ente, cognome, "X"));
        ced.setRaplav(stored(raplav));
        ced.setCodStato("2");
        return stored(ced);
    }

    /**
     * Stores one pay-item row of the slip. debito and colonna may be null; the garnishment test
     * passes "C" as colonna for the row that is netted.
     */
    private static void pignorato(GpxDACCedolino ced, GpxDACVoce voce, GpxDACDebito debito, double importo, String colonna) throws Exception {
        GpxDACVoxced vox = new GpxDACVoxced();
        vox.setCedolino(ced);
        vox.setVoce(voce);
        vox.setDebito(debito);
        vox.setImpImpvox(importo);
        vox.setCodColonna(colonna);
        stored(vox);
    }

    /**
     * The relation gets only a person, a type and an end date; it has no start date.
     */
    private static void raplav(GpxDACPersona persona, GpxDACTprlav tprlav, Date fine) throws Exception {
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(persona);
        raplav.setTprlav(tprlav);
        raplav.setDtaFine(fine);
        stored(raplav);
    }
}
