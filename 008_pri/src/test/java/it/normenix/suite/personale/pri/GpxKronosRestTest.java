/*
 * Drives the gpx_web imports from the attendance system over HTTP through one static client, after
 * storing each fixture straight through `stored`. The nested Ente builds the entity, contract, pay
 * group, run and pay item a test works on, and its raplav and export methods add relationships and
 * exported rows to it; path() turns its keys and the test month into the path segments the older
 * import endpoints read. Each test walks an import's steps in order, feeding each response into
 * the next request body, then checks both the JSON answers and the rows the import wrote, and in
 * some tests repeats a call to see what a second run does.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutDACGlobalParams;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACPersl104;
import it.saga.pubblici.personale.dac.GpxDACPersl104dett;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif;
import it.saga.pubblici.presenzeassenze.dac.KrnDACExport;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's imports from the attendance system (its exported pay items, the permits of law 104), called over HTTP on data the test puts in first. */
class GpxKronosRestTest {

    /**
     * Set once in start and stopped in stop; every test's calls go through it.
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
     * Parses dd/MM/yyyy in the JVM's default time zone to midnight of that day; the getTime millis
     * sent in paths and bodies and the dates compared with stored values all come from this
     * parser, so they agree with one another. A malformed string throws ParseException.
     */
    static Date data(String ddMMyyyy) throws Exception {
        return new SimpleDateFormat("dd/MM/yyyy").parse(ddMMyyyy);
    }

    /** An entity with a contract, a pay group and a run of March 2024, an item of that number, and what the attendance system exported. */
    static final class Ente {
        /**
         * Filled once by the constructor; tests read these fields for the pkids they put into
         * paths, filters and bodies.
         */
        GpxDACEnteaz enteaz;
        GpxDACEntecontr entecontr;
        GpxDACGrppaga grppaga;
        GpxDACElab elab;
        GpxDACVoce voce;

        /**
         * Stores in dependency order: the contract before the entity contract that points at it,
         * the pay group before the run that points at it. The run gets state "1" and only its pay
         * group, no contract or year. Each test passes its own code and item number, which become
         * the contract code, the item number and the item's description.
         */
        Ente(String cod, int numVoce) throws Exception {
            enteaz = ente(cod);
            GpxDACContratto contratto = new GpxDACContratto();
            contratto.setCodContratto(cod);
            entecontr = new GpxDACEntecontr();
            entecontr.setEnteaz(enteaz);
            entecontr.setContratto(stored(contratto));
            entecontr = stored(entecontr);
            grppaga = new GpxDACGrppaga();
            grppaga.setEnteaz(enteaz);
            grppaga = stored(grppaga);
            elab = new GpxDACElab();
            elab.setGrppaga(grppaga);
            elab.setCodStatoelab("1");
            elab = stored(elab);
            voce = new GpxDACVoce();
            voce.setNumVoce(numVoce);
            voce.setDesVoce("Straordinario " + cod);
            voce = stored(voce);
        }

        /** A relationship of the pay group from 1 Jan 2024 to 15 Mar 2024, with a pay slip in the run when asked. */
        GpxDACRaplav raplav(String nome, int matricola, boolean cedolino) throws Exception {
            An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
            anag.setNominativo(nome);
            anag.setCognome(nome);
            // The fiscal code is the name followed by "CF"; the management grid answers it as
            // codFiscale.
            anag.setCodiceFiscale(nome + "CF");
            GpxDACPersona persona = new GpxDACPersona();
            persona.setAnagUnica(stored(anag));
            persona.setEnteaz(enteaz);
            GpxDACRaplav raplav = new GpxDACRaplav();
            raplav.setPersona(stored(persona));
            raplav.setGrppaga(grppaga);
            raplav.setNumMatricola(matricola);
            raplav.setDtaInizio(data("01/01/2024"));
            // The relationship ends in the middle of the test month, while exports cover the whole
            // month; the imports store the relationship's end, not the export's, which the
            // read-backs of dtaFine check.
            raplav.setDtaFine(data("15/03/2024"));
            raplav = stored(raplav);
            // Only when asked does the relationship get a pay slip in the Ente's run; a
            // relationship without one is the row that the imports answer with an error.
            if (cedolino) {
                GpxDACCedolino ced = new GpxDACCedolino();
                ced.setRaplav(raplav);
                ced.setElab(elab);
                stored(ced);
            }
            return raplav;
        }

        /**
         * One exported row of the Ente's item and contract over the whole test month for the
         * relationship, with its quantity; exported true marks a row already taken in, which the
         * filters of rows still to import leave out. The stored row is returned so a test can
         * reread its flag.
         */
        KrnDACExport export(GpxDACRaplav raplav, double qta, boolean exported) throws Exception {
            KrnDACExport export = new KrnDACExport();
            export.setRaplav(raplav);
            export.setVoce(voce);
            export.setContratto(entecontr.getContratto());
            export.setDtaInizio(data("01/03/2024"));
            export.setDtaFine(data("31/03/2024"));
            export.setQtaExport(qta);
            export.setFlgExported(exported);
            return stored(export);
        }

        /**
         * Start millis, end millis of the test month, then the entity contract, pay group and
         * entity pkids, slash-separated, in the order the impvoxkronos paths take after their
         * action name.
         */
        String path() throws Exception {
            return data("01/03/2024").getTime() + "/" + data("31/03/2024").getTime() + "/" + entecontr.getPkid() + "/" + grppaga.getPkid() + "/"
                    + enteaz.getPkid();
        }
    }

    /**
     * Stores a tax kind with two descriptions, the second being the first plus " 2", which come
     * back as asString and asString2; returns its pkid.
     */
    static long tipotass(String des) throws Exception {
        GpxDACTipotass tipotass = new GpxDACTipotass();
        tipotass.setDesTipotass(des);
        tipotass.setDesTipotass2(des + " 2");
        return stored(tipotass).getPkid();
    }

    /**
     * The old import: the items exported in the month (those imported left out when asked), their
     * relationships, the rows they make, and their import into the relationships' pay slips of the
     * run, clipped to the relationship; a relationship without a pay slip in the run is an error.
     */
    @Test
    void impVoxKronos() throws Exception {
        // Worked quantities: the first relationship exports 5 not yet taken in, the second 2 not
        // yet taken in and 7 already taken in; only the first has a pay slip in the run.
        Ente ente = new Ente("KRA", 901);
        GpxDACRaplav rossi = ente.raplav("ROSSI", 11, true);
        GpxDACRaplav verdi = ente.raplav("VERDI", 12, false);
        ente.export(rossi, 5, false);
        ente.export(verdi, 2, false);
        ente.export(verdi, 7, true);
        long tipotass = tipotass("Ordinaria KRA");
        JsonNode tipi = client.ok("GET", "impvoxkronos/caricaTipoTass", null);
        // Compares exact JSON text, so it depends on the tax kind being serialized with pkid,
        // asString and asString2 next to each other in that order.
        assertTrue(tipi.toString().contains("\"pkid\":" + tipotass + ",\"asString\":\"Ordinaria KRA\",\"asString2\":\"Ordinaria KRA 2\""), tipi.toString());

        // With true the rows already taken in are left out: 5 + 2 = 7 on the one item; the item
        // number comes back as the text field codiceVOce.
        JsonNode voci = client.ok("GET", "impvoxkronos/loadGridKronos/" + ente.path() + "/true", null);
        assertEquals(1, voci.size());
        assertEquals("901", voci.get(0).get("codiceVOce").asText());
        assertEquals(7.0, voci.get(0).get("quantita").asDouble());
        // With false all three rows are summed: 5 + 2 + 7 = 14.
        assertEquals(14.0, client.ok("GET", "impvoxkronos/loadGridKronos/" + ente.path() + "/false", null).get(0).get("quantita").asDouble());

        // The body lists the chosen item codes; both relationships come back, ordered with the
        // first-made one first, each identified by its relationship pkid as a string.
        JsonNode dip = client.ok("POST", "impvoxkronos/loadGridRapLav/" + ente.path() + "/true", "[\"901\"]");
        assertEquals(2, dip.size());
        assertEquals("ROSSI", dip.get(0).get("nominativo").asText());
        assertEquals(String.valueOf(verdi.getPkid()), dip.get(1).get("identificativo").asText());

        // The body is a pair of arrays: the chosen item codes, then the chosen relationships'
        // pkids, all as strings.
        JsonNode righe = client.ok("POST", "impvoxkronos/loadGridVoxCom/" + ente.path(),
                "[[\"901\"],[\"" + rossi.getPkid() + "\",\"" + verdi.getPkid() + "\"]]");
        // Three rows come back; row 0 gives its start as dd/MM/yyyy text and its month as a
        // number, here the third.
        assertEquals(3, righe.size());
        assertEquals("01/03/2024", righe.get(0).get("inizio").asText());
        assertEquals(3, righe.get(0).get("mese").asInt());

        // The import takes the proposal, an added description, the tax kind, the run, and the rows
        // exactly as loadGridVoxCom returned them.
        String body = "{\"nprop\":\"P1\",\"descrAgg\":\"marzo\",\"idTipoTass\":" + tipotass + ",\"selectedElab\":" + ente.elab.getPkid()
                + ",\"voxComRows\":" + righe.toString() + "}";
        JsonNode esito = client.ok("POST", "impvoxkronos/kronosImport", body);
        // result is false because one row failed, yet the row of the relationship with a pay slip
        // is still imported, as the read-back shows; the errors are answered per row in
        // voxComRows.
        assertFalse(esito.get("result").asBoolean());
        assertTrue(esito.get("voxComRows").get(0).get("errore").isNull());
        assertEquals("the relationship has no pay slip in the run", esito.get("voxComRows").get(1).get("errore").asText());

        GpxDACVoce voce = ente.voce;
        // Reads the saved communicated items of the Ente's item straight through the business
        // layer; each Object[] holds quantity, end, communication code, tax kind pkid and proposal
        // in the select's order.
        java.util.List<Object[]> salvate = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGComVoci.class)
                .readCollection(null, "select v.qtaVox, v.dtaFine, v.codComunicazione, v.tipotass.pkid, v.desProposta from GpxDACVoxcom v where v.voce.pkid = ?",
                        new Object[] { voce.getPkid() }).getList();
        assertEquals(1, salvate.size());
        assertEquals(5.0, salvate.get(0)[0]);
        // The end saved is the relationship's end, not the end of the exported month.
        assertEquals(data("15/03/2024"), salvate.get(0)[1]);
        assertEquals("Q", salvate.get(0)[2]);
        assertEquals(tipotass, salvate.get(0)[3]);
        assertEquals("P1", salvate.get(0)[4]);
        // the row imported is no longer among those to import
        assertEquals(2.0, client.ok("GET", "impvoxkronos/loadGridKronos/" + ente.path() + "/true", null).get(0).get("quantita").asDouble());
    }

    /**
     * Stores a justification with its code and description and returns it.
     */
    static GpxDACGiustif giustif(String cod, String des) throws Exception {
        GpxDACGiustif giustif = new GpxDACGiustif();
        giustif.setCodGiustif(cod);
        giustif.setDesGiustif(des);
        return stored(giustif);
    }

    /**
     * A zero of hours marks the event as a whole day (flgGiorno true, quantity 0); any other value
     * is an event of that many hours.
     */
    static void evento(GpxDACRaplav raplav, GpxDACGiustif giustif, String giorno, double ore) throws Exception {
        KrnDACEvegiustif evento = new KrnDACEvegiustif();
        evento.setRaplav(raplav);
        evento.setGiustif(giustif);
        evento.setDtaGiustif(data(giorno));
        evento.setFlgGiorno(ore == 0);
        evento.setQtaGiustif(ore);
        stored(evento);
    }

    /**
     * The permits of law 104 from JPPA: the justifications offered, those the entity chooses first;
     * the days taken with them read and imported into the relationship's permit that covers them
     * (a day already imported is left, a relationship with no permit is an error of its row); the
     * check of the form's dates and of the choice.
     */
    @Test
    void permL104Kronos() throws Exception {
        Ente ente = new Ente("KRP", 902);
        long idEnte = ente.enteaz.getPkid();
        GpxDACGiustif l104 = giustif("P104", "Permesso L.104");
        GpxDACGiustif ferie = giustif("P104F", "Ferie");
        // With the J source, no period and no saved choice, validation answers ERRORE with the
        // codes 0, 1 and 3; once the choice is saved and the period is sent, the list is empty.
        JsonNode valida = client.ok("POST", "kronos/validaUI", "{\"idEnte\":" + idEnte + ",\"fromPerm\":\"J\"}");
        assertEquals("ERRORE", valida.get("stato").asText());
        assertEquals("[0,1,3]", valida.get("listaErrori").toString());

        // The J source's choice is saved by justification pkid and answered with a bare true.
        assertTrue(client.ok("POST", "kronos/savPermKronos", "{\"idEnte\":" + idEnte + ",\"fromPerm\":\"J\",\"permKronoList\":[{\"pkid\":" + l104.getPkid() + "}]}")
                .asBoolean());
        // The chosen justification comes first with seleziona true; the one not chosen is offered
        // after it with seleziona false.
        JsonNode offerti = client.ok("GET", "kronos/permL104/" + idEnte + "/J", null);
        assertEquals(l104.getPkid().longValue(), offerti.get(0).get("pkid").asLong());
        assertTrue(offerti.get(0).get("seleziona").asBoolean());
        assertTrue(offerti.toString().contains("\"codice\":\"P104F\",\"descrizione\":\"Ferie\",\"seleziona\":false"));
        // The period's start and end millis, appended as JSON members to the validation body.
        String periodo = ",\"dtaInizio\":" + data("01/03/2024").getTime() + ",\"dtaFine\":" + data("31/03/2024").getTime();
        assertEquals("[]", client.ok("POST", "kronos/validaUI", "{\"idEnte\":" + idEnte + ",\"fromPerm\":\"J\"" + periodo + "}").get("listaErrori").toString());

        GpxDACRaplav rossi = ente.raplav("ROSSI", 21, false);
        GpxDACRaplav bianchi = ente.raplav("BIANCHI", 22, false);
        // Only the first relationship gets a permit, open-ended from the start of the year, so the
        // second relationship's day has no permit to go into.
        GpxDACPersl104 permesso = new GpxDACPersl104();
        permesso.setRaplav(rossi);
        permesso.setDtaInizio(data("01/01/2024"));
        stored(permesso);
        // Two whole days for the first relationship, one of the chosen justification and one of
        // the other, and two hours of the chosen one for the second relationship.
        evento(rossi, l104, "04/03/2024", 0);
        evento(rossi, ferie, "05/03/2024", 0);
        evento(bianchi, l104, "06/03/2024", 2);
        // Detail path: entity, source J, then the period's start and end millis.
        String dett = "kronos/dettPermL104/" + idEnte + "/J/" + data("01/03/2024").getTime() + "/" + data("31/03/2024").getTime();
        JsonNode giorni = client.ok("GET", dett, null);
        // Two days come back, the events of the chosen justification; the day of the unchosen one
        // is not among them, and row 1 carries the second relationship's 2 hours.
        assertEquals(2, giorni.size());
        assertEquals("Da importare", giorni.get(0).get("situazione").asText());
        assertEquals(2.0, giorni.get(1).get("ore").asDouble());

        // The import body names the entity, the J source and the period; dellAll is sent false.
        String importa = "{\"ente\":{\"pkid\":" + idEnte + "},\"fromPerm\":\"J\",\"dataInizio\":" + data("01/03/2024").getTime() + ",\"dataFine\":"
                + data("31/03/2024").getTime() + ",\"dellAll\":false}";
        JsonNode esito = client.ok("POST", "kronos/importPermKronos", importa);
        assertEquals("imported", esito.get(0).get("elaborazione").asText());
        assertEquals("Importato", esito.get(0).get("situazione").asText());
        assertEquals("no permit of law 104 of the relationship covers the day", esito.get(1).get("elaborazione").asText());
        // Importing again answers the day already imported instead of importing it twice, and the
        // detail still shows it imported.
        assertEquals("already imported", client.ok("POST", "kronos/importPermKronos", importa).get(0).get("elaborazione").asText());
        assertEquals("Importato", client.ok("GET", dett, null).get(0).get("situazione").asText());
    }

    /** The Kronos justifications are read from the attendance system's schema that the settings name; without it the form says so. */
    @Test
    void permL104KronosSchema() throws Exception {
        // For source K, without the setting that names the attendance schema, the offered list
        // answers 500.
        long idEnte = ente("KRS").getPkid();
        assertEquals(500, client.call("GET", "kronos/permL104/" + idEnte + "/K", null).statusCode());

        GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
        // Builds the schema and its justification table in the test database; of the two rows, the
        // second has 'S' in ind_obsoleto.
        blg.executeSQL(null, "create schema if not exists KRONOS", null);
        blg.executeSQL(null, "create table KRONOS.tb_giustif (cod_giustif varchar(10), des_giustif varchar(60), cod_tipoev varchar(1), ind_obsoleto varchar(1), ind_accumprest varchar(1))", null);
        blg.executeSQL(null, "insert into KRONOS.tb_giustif values ('L104', 'Legge 104', 'A', 'N', 'N'), ('OLD', 'Vecchio', 'A', 'S', 'N')", null);
        // The gpx setting schema_kronos points the K source at that schema; it is deleted at the
        // end so it does not stay set for other tests.
        AutDACGlobalParams param = new AutDACGlobalParams();
        param.setAppPrefix("gpx");
        param.setParamKey("schema_kronos");
        param.setParamValue("KRONOS");
        stored(param);
        // For K the choice is saved by code and description instead of by pkid.
        assertTrue(client.ok("POST", "kronos/savPermKronos", "{\"idEnte\":" + idEnte + ",\"fromPerm\":\"K\",\"permKronoList\":[{\"codice\":\"L104\",\"descrizione\":\"Legge 104\"}]}")
                .asBoolean());
        JsonNode offerti = client.ok("GET", "kronos/permL104/" + idEnte + "/K", null);
        // Only one justification is offered: the row with 'S' in ind_obsoleto is not among them.
        assertEquals(1, offerti.size());
        assertTrue(offerti.get(0).get("seleziona").asBoolean());
        blg.delete(null, param);
    }

    /**
     * Builds the search body of the permits' management: entity, a fixed year, surname, empty
     * first name and number, send state, the TOT or DETT grid, and the permit and simulation
     * flags.
     */
    static String cerca(GpxDACEnteaz ente, String radio, String cognome, String invio, boolean perm, boolean simula) {
        return "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"auxAnno\":2024,\"edtCognome\":\"" + cognome + "\",\"edtNome\":\"\",\"edtMatricola\":\"\",\"valueStatoInvio\":\""
                + invio + "\",\"radioValue\":\"" + radio + "\",\"flgPerm\":" + perm + ",\"flgSimula\":" + simula + "}";
    }

    /**
     * The management of the permits of law 104: the entity's permits of the year, filtered by
     * surname; their days, sent or not; their sending to the Public Function's service, which is
     * simulated or answers each permit as not sent, and then logged.
     */
    @Test
    void gestPermL104() throws Exception {
        Ente ente = new Ente("KRG", 903);
        // The first permit starts before the searched year with no end; the second ended before
        // it, so only the first is of the year.
        GpxDACPersl104 rossi = new GpxDACPersl104();
        rossi.setRaplav(ente.raplav("ROSSI", 31, false));
        rossi.setDtaInizio(data("01/06/2023"));
        rossi = stored(rossi);
        GpxDACPersl104 neri = new GpxDACPersl104();
        neri.setRaplav(ente.raplav("NERI", 32, false));
        neri.setDtaInizio(data("01/01/2022"));
        neri.setDtaFine(data("31/12/2023"));
        stored(neri);
        // Two whole days of the first permit; the one whose date starts with "05" is flagged sent,
        // the other not.
        for (String giorno : new String[] { "04/03/2024", "05/03/2024" }) {
            GpxDACPersl104dett dett = new GpxDACPersl104dett();
            dett.setPersl104(rossi);
            dett.setDtaPermesso(data(giorno));
            dett.setFlgGiorno(true);
            dett.setFlgInvio(giorno.startsWith("05"));
            stored(dett);
        }

        // TOT lists the permits of the year, so only the first comes back, with its holder's name,
        // fiscal code and number as text.
        JsonNode permessi = client.ok("POST", "gestPermL104/riempiGrigliaPermTot", cerca(ente.enteaz, "TOT", "", "", false, false));
        assertEquals(1, permessi.size());
        assertEquals("ROSSI", permessi.get(0).get("nominativo").asText());
        assertEquals("ROSSICF", permessi.get(0).get("codFiscale").asText());
        assertEquals("31", permessi.get(0).get("raplav").get("matricola").asText());
        // Filtering by the surname of the permit ended before the year finds nothing.
        assertEquals(0, client.ok("POST", "gestPermL104/riempiGrigliaPermTot", cerca(ente.enteaz, "TOT", "NERI", "", false, false)).size());

        // DETT with send state "N" lists only the day not yet sent.
        JsonNode giorni = client.ok("POST", "gestPermL104/riempiGrigliaPermTot", cerca(ente.enteaz, "DETT", "", "N", false, false));
        assertEquals(1, giorni.size());
        assertEquals(data("04/03/2024").getTime(), giorni.get(0).get("dtaPermesso").asLong());

        // With permit and simulation flags on, the permit comes back without error and with its
        // own pkid as desIdRelPerm.
        JsonNode simula = client.ok("POST", "gestPermL104/riempiGrigliaPermTot", cerca(ente.enteaz, "TOT", "", "", true, true));
        assertEquals(1, simula.size());
        assertFalse(simula.get(0).get("flgErrorePerm").asBoolean());
        assertEquals(String.valueOf(rossi.getPkid()), simula.get(0).get("desIdRelPerm").asText());

        // A real send (flgSimulaInv false) answers the permit with its error flag on and its
        // holder's number, and logs the call once for the permit.
        JsonNode inviati = client.ok("POST", "gestPermL104/sendPermCallWSTot", "{\"pkidEnteaz\":" + ente.enteaz.getPkid() + ",\"anno\":2024,\"desCognome\":\"\",\"desNome\":\"\",\"desMatr\":\"\",\"flgSimulaInv\":false}");
        assertTrue(inviati.get(0).get("flgErrorePerm").asBoolean());
        assertEquals(31, inviati.get(0).get("numMatricolaPerm").asInt());
        assertEquals(1L, (long) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, "select l from GpxDACPersl104WSLog l where l.persl104.pkid = ?", rossi.getPkid()));
    }

    /**
     * The import of the absences taken in the attendance system: the justifications taken in the
     * period, the relationships that took the chosen ones, their days joined into periods (whole
     * days counted, hours summed), and their import as events of the relationships; a period that
     * overlaps an absence already there is answered with its error.
     */
    @Test
    void impEvassKronos() throws Exception {
        Ente ente = new Ente("KRE", 904);
        GpxDACRaplav rossi = ente.raplav("ROSSI", 41, false);
        GpxDACRaplav bianchi = ente.raplav("BIANCHI", 42, false);
        GpxDACGiustif malattia = giustif("KMAL", "Malattia");
        GpxDACGiustif ferie = giustif("KFER", "Ferie");
        // Three consecutive whole days of the same justification for the first relationship, then
        // a day of the other justification.
        for (String giorno : new String[] { "04/03/2024", "05/03/2024", "06/03/2024" }) {
            evento(rossi, malattia, giorno, 0);
        }
        evento(rossi, ferie, "08/03/2024", 0);
        // Two hours of the first justification for the second relationship, on a day inside the
        // first relationship's three.
        evento(bianchi, malattia, "05/03/2024", 2);
        // The list of justifications is fetched with a POST and no body.
        assertTrue(client.ok("POST", "impEvassKronos/caricaGiustificativi", null).toString()
                .contains("{\"pkid\":" + malattia.getPkid() + ",\"asString\":\"Malattia\""));

        String periodo = "\"pkidEnteaz\":" + ente.enteaz.getPkid() + ",\"dtaInizio\":" + data("01/03/2024").getTime() + ",\"dtaFine\":" + data("31/03/2024").getTime();
        // Without idGiustif both justifications taken in the period come back; with it only the
        // chosen one.
        assertEquals(2, client.ok("POST", "impEvassKronos/loadGridKronos", "{" + periodo + "}").size());
        JsonNode giustif = client.ok("POST", "impEvassKronos/loadGridKronos", "{" + periodo + ",\"idGiustif\":" + malattia.getPkid() + "}");
        assertEquals(1, giustif.size());
        assertEquals("KMAL", giustif.get(0).get("codGiustif").asText());
        // The filter grows by the chosen justifications exactly as loadGridKronos returned them.
        String scelti = periodo + ",\"lstGiustifSelezionati\":" + giustif;
        JsonNode dip = client.ok("POST", "impEvassKronos/loadGridRapLav", "{" + scelti + "}");
        assertEquals(2, dip.size());
        assertEquals(41, dip.get(0).get("matricola").asInt());

        // Worked join: the first relationship's three consecutive whole days become one period
        // from the first to the third, counted "3.0" as text; the second relationship's hours
        // become a period of kind "Ore" counting "2.0".
        JsonNode periodi = client.ok("POST", "impEvassKronos/loadGridEvass", "{" + scelti + ",\"lstDipendentiSelezionati\":" + dip + ",\"flgSelezionati\":true}");
        assertEquals(2, periodi.size());
        assertEquals(data("04/03/2024").getTime(), periodi.get(0).get("dtaInizio").asLong());
        assertEquals(data("06/03/2024").getTime(), periodi.get(0).get("dtaFine").asLong());
        assertEquals("3.0", periodi.get(0).get("qtaEvass").asText());
        assertEquals("Ore", periodi.get(1).get("tipGiustif").asText());
        assertEquals("2.0", periodi.get(1).get("qtaEvass").asText());

        // The import body adds dtaInizioCompute and the periods as loadGridEvass returned them.
        String importa = "{" + scelti + ",\"lstDipendentiSelezionati\":" + dip + ",\"dtaInizioCompute\":" + data("01/03/2024").getTime() + ",\"periodi\":" + periodi + "}";
        // The first import answers an empty list of errors and stores one event period of the
        // first relationship ending on its third day.
        assertEquals(0, client.ok("POST", "impEvassKronos/kronosImport", importa).size());
        assertEquals(1L, (long) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null,
                "select p from GpxDACPerevpers p where p.eventopers.raplav.pkid = ? and p.dtaFineper = ?", rossi.getPkid(), data("06/03/2024")));
        // The same body imported again answers both periods with the overlap error and flgError
        // true, since the first import already saved them.
        JsonNode errori = client.ok("POST", "impEvassKronos/kronosImport", importa);
        assertEquals(2, errori.size());
        assertEquals("the relationship already has an absence in the period", errori.get(0).get("errore").asText());
        assertTrue(errori.get(0).get("flgError").asBoolean());
    }

    /**
     * The import of the pay items of the attendance system's new export: the rows of the period not
     * imported yet, their relationships, the communicated items they make, and their save into the
     * relationships' pay slips of the run, clipped to the relationship, taxed as chosen, a row
     * with no pay slip in the run answered with its error, the rows marked imported; then the
     * deletion of the run's imported items, which opens the rows again, and not in a run in state 3.
     */
    @Test
    void impVoxJKronos() throws Exception {
        // Worked quantities: 6 not yet taken in for the first relationship, which has a pay slip;
        // 3 not yet taken in and 9 already taken in for the second, which has none.
        Ente ente = new Ente("KRJ", 905);
        GpxDACRaplav rossi = ente.raplav("ROSSI", 51, true);
        GpxDACRaplav verdi = ente.raplav("VERDI", 52, false);
        KrnDACExport export = ente.export(rossi, 6, false);
        ente.export(verdi, 3, false);
        ente.export(verdi, 9, true);
        long tipotass = tipotass("Separata KRJ");
        assertTrue(client.ok("GET", "jkronos/tipoTass", null).toString().contains("\"desTipotass\":\"Separata KRJ\""));

        // The filter of this import: entity contract, pay group, entity, idgrppers 0, and the test
        // month's start and end millis.
        String filtro = "\"idEntecontr\":" + ente.entecontr.getPkid() + ",\"idGrppaga\":" + ente.grppaga.getPkid() + ",\"idEnteaz\":" + ente.enteaz.getPkid()
                + ",\"idgrppers\":0,\"dataInizio\":" + data("01/03/2024").getTime() + ",\"dataFine\":" + data("31/03/2024").getTime();
        // flgExported false keeps only the two rows not yet taken in (6 and 3); leaving the flag
        // out returns all three rows.
        JsonNode righe = client.ok("POST", "jkronos/step2", "{" + filtro + ",\"flgExported\":false}");
        assertEquals(2, righe.size());
        assertEquals("ROSSI", righe.get(0).get("nominativo").asText());
        assertEquals(905, righe.get(0).get("voce").get("numVoce").asInt());
        assertEquals(6.0, righe.get(0).get("qtaCalcDef").asDouble());
        assertEquals(3, client.ok("POST", "jkronos/step2", "{" + filtro + "}").size());

        // The choice carries isAll false, the rows from step2 as returned, and the filter plus
        // run, proposal and tax kind; step3, step4 and save each resend it.
        String scelta = "\"isAll\":false,\"export\":" + righe + ",\"filter\":{" + filtro + ",\"idElab\":" + ente.elab.getPkid() + ",\"desProposta\":\"P7\",\"idTipotass\":" + tipotass + "}";
        // Step 3 answers the relationships of the chosen rows; step 4 turns them into communicated
        // items, the first with the first relationship and its 6.
        JsonNode dip = client.ok("POST", "jkronos/step3", "{" + scelta + "}");
        assertEquals(2, dip.size());
        assertEquals("VERDI", dip.get(1).get("nominativo").asText());
        JsonNode voxcom = client.ok("POST", "jkronos/step4", "{" + scelta + ",\"raplav\":" + dip + "}");
        assertEquals(2, voxcom.size());
        assertEquals("ROSSI", voxcom.get(0).get("raplavcom").get("nominativo").asText());
        assertEquals(6.0, voxcom.get(0).get("qtaVox").asDouble());

        // The successful row answers flgErrore as null, not false; the row without a pay slip
        // answers true with its message.
        JsonNode salvate = client.ok("POST", "jkronos/save", "{" + scelta + ",\"raplav\":" + dip + ",\"voxcom\":" + voxcom + "}");
        assertTrue(salvate.get(0).get("flgErrore").isNull());
        assertTrue(salvate.get(1).get("flgErrore").asBoolean());
        assertEquals("the relationship has no pay slip in the run", salvate.get(1).get("errore").asText());
        GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
        // Reads the communicated items of the run: one was saved, with quantity 6, the
        // relationship's end, and the chosen tax kind.
        java.util.List<Object[]> voci = blg.readCollection(null, "select v.qtaVox, v.dtaFine, v.tipotass.pkid, v.desProposta from GpxDACVoxcom v where v.cedolino.elab.pkid = ?",
                new Object[] { ente.elab.getPkid() }).getList();
        assertEquals(1, voci.size());
        assertEquals(6.0, voci.get(0)[0]);
        assertEquals(data("15/03/2024"), voci.get(0)[1]);
        assertEquals(tipotass, voci.get(0)[2]);
        // Both rows, the failed one too, are now out of the rows not yet taken in: 2 drops to 0.
        assertEquals(0, client.ok("POST", "jkronos/step2", "{" + filtro + ",\"flgExported\":false}").size());

        // Deleting the run's items answers no messages, leaves no item in the run, and sets the
        // first row's flag back to not exported.
        assertEquals(0, client.ok("GET", "jkronos/delVoxcom/" + ente.elab.getPkid(), null).get("messages").size());
        assertEquals(0L, (long) blg.count(null, "select v from GpxDACVoxcom v where v.cedolino.elab.pkid = ?", ente.elab.getPkid()));
        assertFalse(blg.read(null, new KrnDACExport(), export.getPkid()).getFlgExported());
        // With the run stored in state "3", deletion answers the message key msgNoDelAcq as the
        // first message's body.
        ente.elab.setCodStatoelab("3");
        stored(ente.elab);
        assertEquals("msgNoDelAcq", client.ok("GET", "jkronos/delVoxcom/" + ente.elab.getPkid(), null).get("messages").get(0).get("body").asText());
    }

    /** A row of zero quantity is not imported, and the error of the row after it is answered on that row. */
    @Test
    void impVoxJKronosAnswersTheErrorOnItsRow() throws Exception {
        Ente ente = new Ente("KRZ", 906);
        // The first relationship has a pay slip but exports zero; the second exports 3 but has no
        // pay slip.
        ente.export(ente.raplav("ROSSI", 61, true), 0, false);
        ente.export(ente.raplav("VERDI", 62, false), 3, false);
        String filtro = "\"idEntecontr\":" + ente.entecontr.getPkid() + ",\"idGrppaga\":" + ente.grppaga.getPkid() + ",\"idEnteaz\":" + ente.enteaz.getPkid()
                + ",\"idgrppers\":0,\"dataInizio\":" + data("01/03/2024").getTime() + ",\"dataFine\":" + data("31/03/2024").getTime();
        JsonNode righe = client.ok("POST", "jkronos/step2", "{" + filtro + ",\"flgExported\":false}");
        String scelta = "\"isAll\":false,\"export\":" + righe + ",\"filter\":{" + filtro + ",\"idElab\":" + ente.elab.getPkid() + "}";
        JsonNode dip = client.ok("POST", "jkronos/step3", "{" + scelta + "}");
        JsonNode voxcom = client.ok("POST", "jkronos/step4", "{" + scelta + ",\"raplav\":" + dip + "}");
        JsonNode salvate = client.ok("POST", "jkronos/save", "{" + scelta + ",\"raplav\":" + dip + ",\"voxcom\":" + voxcom + "}");
        // The zero row is answered without error, and the missing pay slip is answered on row 1,
        // the second relationship's own row, not on row 0.
        assertTrue(salvate.get(0).get("flgErrore").isNull());
        assertEquals("the relationship has no pay slip in the run", salvate.get(1).get("errore").asText());
    }
}
