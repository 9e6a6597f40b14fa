/*
 * Exercises the gpx_web application's REST paths for pay item groups, TFR settings and forms,
 * recalculations, the new personnel file and its tree, document files and forecast budgets. One
 * SuiteTestClient is started before any test and stopped after all of them, and every test goes
 * through it. Each test first stores rows directly through the `stored` helper imported from
 * GpxCURestTest, or through GpxBLGTabBase, then calls the endpoints and checks the JSON answers
 * and status codes. The static helpers at the end build the shared fixtures: runs, budgets, pay
 * items, kinds of line, file items, tree nodes and enrolled relationships.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.flows.DocDACFascicoli;
import it.saga.library.repository.RepBLGRepository;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACFascinfo;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACLstrca;
import it.saga.pubblici.personale.dac.GpxDACTmpelrlav;
import it.saga.pubblici.personale.dac.GpxDACTprca;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACSoccedbp;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxcedbp;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;
import it.saga.pubblici.personale.dac.GpxDACQualxpos;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpexpersinfo;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACXtcella;
import it.saga.pubblici.personale.dac.GpxDACXtgruppo;
import it.saga.pubblici.personale.dac.GpxDACXttrascinfo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.utentiruoli.UtrDACACL;
import it.saga.pubblici.utentiruoli.UtrDACACLPermit;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's groups of pay items, severance pay information, recalculations, the new personnel file and its tree, and the forecast budget's archives, over HTTP on data the test puts in first. */
class GpxFascicoloNewRestTest {

    /**
     * Shared by every test; it stays null until start runs, so no test can call it before the
     * BeforeAll step.
     */
    private static SuiteTestClient client;
    /**
     * Parses day-first dates such as 30/06/2023; the epoch milliseconds from its getTime() are
     * what the JSON filters send and what the date assertions compare.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Runs once for the class, so all tests share one running application and its stored data.
     */
    @BeforeAll
    static void start() throws Exception {
        // Starts the client for the gpx_web application; the relative paths used below, such as
        // "gruppiVoce", are resolved by this client.
        client = SuiteTestClient.start("gpx_web");
    }

    /**
     * Runs once after every test has finished, stopping the single client opened in start.
     */
    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /** The groups of pay items are the kinds of grouping: one saved there is read back by its pkid, with the values saved beside it. */
    @Test
    void aGroupOfPayItemsIsSavedAndReadBack() throws Exception {
        // The POST answers with the saved row, and its pkid is the key for the GET that follows.
        JsonNode saved = client.ok("POST", "gruppiVoce", "{\"codTpgrvox\":\"GV93\",\"desTpgrvox\":\"Gruppo 93\"}");
        JsonNode read = client.ok("GET", "gruppiVoce/" + saved.get("pkid").asLong(), null);
        assertEquals("Gruppo 93", read.get("desTpgrvox").asText());
        // This second save path sends the group together with its arrayValgrvox values; its pkid
        // is then read through the same gruppiVoce GET, checking that both save paths land where
        // that read looks.
        long kind = client.ok("POST", "tpgrvox/salvaGruppiVoce", "{\"codTpgrvox\":\"GW93\",\"arrayValgrvox\":[{\"codValgrvox\":\"V1\"}]}").get("pkid").asLong();
        assertEquals("GW93", client.ok("GET", "gruppiVoce/" + kind, null).get("codTpgrvox").asText());
    }

    /** The entity's settings of the TFR forms are saved as its information rows and read back; a meta text no kind of meta names is kept upper-cased with a warning. */
    @Test
    void theSettingsOfTheTfrFormsAreSavedAndReadBack() throws Exception {
        // ente, imported from GpxCURestTest, gives an entity for the code; each test here passes a
        // different code.
        GpxDACEnteaz ente = ente("TFR93");
        // flgMetaInfo is true and txtMetaInfo names no stored kind of meta, which is the case that
        // puts msgNoMetaInfo among the answer's messages.
        JsonNode saved = client.ok("POST", "infoTFR12/save", "{\"idEnte\":" + ente.getPkid()
                + ",\"sede\":\"Bolzano\",\"anno\":2023,\"qtaGgAssenze\":3,\"qtaGgCalcolo\":30,\"flgVisPTinOre\":true,\"flgMetaInfo\":true,\"txtMetaInfo\":\"nometa93\"}");
        assertTrue(saved.get("messages").toString().contains("msgNoMetaInfo"));
        JsonNode read = client.ok("GET", "infoTFR12/read/" + ente.getPkid(), null);
        assertEquals("Bolzano", read.get("sede").asText());
        assertEquals(2023, read.get("anno").asLong());
        assertEquals(30, read.get("qtaGgCalcolo").asDouble());
        assertTrue(read.get("flgVisPTinOre").asBoolean());
        // flgVisOSxFull was never sent, and it reads back as false.
        assertFalse(read.get("flgVisOSxFull").asBoolean());
        // The text was saved as "nometa93" and comes back upper-cased.
        assertEquals("NOMETA93", read.get("txtMetaInfo").asText());
        // A save without idEnte is refused: call, unlike ok, returns the raw response, so the 500
        // status can be checked.
        assertEquals(500, client.call("POST", "infoTFR12/save", "{\"sede\":\"Bolzano\"}").statusCode());
    }

    /** The relationships ending in the span whose person is registered with an institute then are the grid's rows; the chosen ones' forms come zipped, without the missing logo. */
    @Test
    void theTfrFormsOfTheChosenRelationshipsAreListedAndZipped() throws Exception {
        // EVA's relationship runs from 2010 to 30/06/2023 and so ends inside the 2023 filter span.
        GpxDACEnteaz ente = ente("TFRG93");
        long r = iscritto(ente, "VERDI EVA", 93, "01/01/2010", "30/06/2023");
        // BRUNO's relationship covers only 20 to 30 June, eleven days counted inclusively; with
        // flgEscludi15 true he drops out and only EVA is left.
        iscritto(ente, "VERDI BRUNO", 94, "20/06/2023", "30/06/2023");
        // A format template whose single %s is flgEscludi15. The dates go as epoch milliseconds,
        // and the lower-case "verdi" still matches both upper-case names, as the count of 2 shows.
        String filtro = "{\"ente\":{\"pkid\":" + ente.getPkid() + "},\"dataInizio\":" + DAY.parse("01/01/2023").getTime() + ",\"dataFine\":"
                + DAY.parse("31/12/2023").getTime() + ",\"typeLoad\":\"F\",\"nominativo\":\"verdi\",\"flgEscludi15\":%s}";
        assertEquals(2, client.ok("POST", "infoTFR12/caricaGriglia", String.format(filtro, false)).size());
        JsonNode griglia = client.ok("POST", "infoTFR12/caricaGriglia", String.format(filtro, true));
        assertEquals(1, griglia.size());
        assertEquals("VERDI EVA", griglia.get(0).get("nominativo").asText());
        // The print request embeds the same filter with the flag false but chooses only EVA's
        // relationship r. The answer's "value" holds the messages and the id of the stored
        // document.
        JsonNode dati = client.ok("POST", "infoTFR12/getTFR12", "{\"gpxDTOStampaTFR12Param\":" + String.format(filtro, false)
                + ",\"listRaplavRow\":[{\"pkid\":" + r + "}],\"tipoTfr\":\"1\",\"fileExt\":\"pdf\"}").get("value");
        assertTrue(dati.get("messages").toString().contains("NO_LOGO"));
        // The document is read from the repository by idDocument with a null session; its content
        // is the zip's bytes.
        byte[] zip = CdtBeanBuilder.getBlg(RepBLGRepository.class).readDocumentWithContent(null, dati.get("idDocument").asLong()).getContent();
        ZipInputStream forms = new ZipInputStream(new ByteArrayInputStream(zip));
        // The entry name joins "gpx.modTFR1_", the matricola 93 and the relationship pkid; for a
        // pkid of 5 it is gpx.modTFR1_93_5.pdf.
        assertEquals("gpx.modTFR1_93_" + r + ".pdf", forms.getNextEntry().getName());
        // Reading the entry's bytes as UTF-8 text must find the marker "tfr12=1".
        assertTrue(new String(forms.readAllBytes(), StandardCharsets.UTF_8).contains("tfr12=1"));
        // A second getNextEntry returning null proves the zip holds exactly the one chosen
        // relationship's form.
        assertEquals(null, forms.getNextEntry());
    }

    /** An external system is known once a cell of one of its groups carries an information. */
    @Test
    void anExternalSystemIsKnownByItsCells() throws Exception {
        // The body is the bare system code. With no group of SIS93 stored yet, the answer is
        // false.
        assertFalse(client.ok("POST", "infoTFR12/checkSistemi", "SIS93").get("value").asBoolean());
        // The chain runs group, then cell, then transcription. Each parent is stored before it is
        // set on its child, so the child refers to a row that has a pkid.
        GpxDACXtgruppo gruppo = new GpxDACXtgruppo();
        gruppo.setCodSistema("SIS93");
        GpxDACXtcella cella = new GpxDACXtcella();
        cella.setXtgruppo(stored(gruppo));
        GpxDACXttrascinfo trascrizione = new GpxDACXttrascinfo();
        trascrizione.setXtcella(stored(cella));
        trascrizione.setTpexpersinfo(stored(new GpxDACTpexpersinfo()));
        stored(trascrizione);
        // The same call turns true once a transcription of the kind of information sits in a cell
        // of a SIS93 group.
        assertTrue(client.ok("POST", "infoTFR12/checkSistemi", "SIS93").get("value").asBoolean());
    }

    /**
     * A recalculation asked lists the relationships the user chose for it (their calculation is the engine's and
     * answers with an error); the list shows them by name; a row being calculated stays unless forced, also when the force is not given; the rows in
     * error go; a request without its choices is refused with each one's code.
     */
    @Test
    void theRelationshipsOfARecalculationAreListedAndDeleted() throws Exception {
        GpxDACEnteaz ente = ente("RCA93");
        // Both runs are for 2024. da has fixed month 3; a has fixed month 13 and fiscal month 5.
        // Each run gets its own new contract and pay group, and the request below uses da's pay
        // group.
        GpxDACElab da = elab(ente, 3, 0, 0);
        GpxDACElab a = elab(ente, 13, 0, 5);
        GpxDACTprca tprca = new GpxDACTprca();
        tprca.setCodTprca("R93");
        tprca = stored(tprca);
        // Each chosen relationship becomes a Tmpelrlav row with operation code 18, saved as admin;
        // these rows are the user's choices that the recalculation lists.
        for (String nominativo : new String[] { "ZENI ADA", "BASSI LIA" }) {
            GpxDACTmpelrlav scelto = new GpxDACTmpelrlav();
            // read loads the relationship back by the pkid that iscritto returns, so the chosen
            // row refers to a stored relationship.
            scelto.setRaplav(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACRaplav(), iscritto(ente, nominativo, 9, "01/01/2020", "31/12/2024")));
            scelto.setCodOperazione(18);
            CdtBeanBuilder.getBlg(GpxBLGTabBase.class).save(new AutCFGUserSession("admin", "gpx"), scelto);
        }
        String richiesta = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"elabDaElab\":{\"pkid\":" + da.getPkid() + "},\"elabAElab\":{\"pkid\":"
                + a.getPkid() + "},\"tprca\":{\"pkid\":" + tprca.getPkid() + "},\"idGrpPaga\":" + da.getGrppaga().getPkid() + "}";
        // esegui answers 500 from the engine, yet statoCalcolo next returns both rows, so they are
        // listed before the error.
        assertEquals(500, client.call("POST", "extractRicalcoli/esegui", richiesta).statusCode());
        // Paging asks for up to 10 rows from the start; only 2 exist for this entity.
        String stato = "{\"enteaz\":{\"pkid\":" + ente.getPkid() + "},\"dtoPaginazione\":{\"skip\":0,\"take\":10}}";
        JsonNode righe = client.ok("POST", "extractRicalcoli/statoCalcolo", stato);
        assertEquals(2, righe.size());
        // The rows come back ordered by name, BASSI before ZENI, the reverse of the order they
        // were stored in.
        assertEquals("BASSI LIA", righe.get(0).get("nominativo").asText());
        assertEquals("ZENI ADA", righe.get(1).get("nominativo").asText());
        GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
        // The states are set directly on the stored rows: "1" marks the first row as being
        // calculated, and "E" below marks the second as in error.
        GpxDACLstrca inCorso = blg.read(null, new GpxDACLstrca(), righe.get(0).get("pkid").asLong());
        inCorso.setCodStatoelab("1");
        blg.save(null, inCorso);
        GpxDACLstrca inErrore = blg.read(null, new GpxDACLstrca(), righe.get(1).get("pkid").asLong());
        inErrore.setCodStatoelab("E");
        blg.save(null, inErrore);
        // Deleting the row being calculated, first without forceDelete and then with false,
        // answers true both times, yet the row is still listed afterwards.
        assertTrue(client.ok("POST", "extractRicalcoli/righeSelezionate", "{\"pkidLstrcaList\":[" + inCorso.getPkid() + "]}").asBoolean());
        assertTrue(client.ok("POST", "extractRicalcoli/righeSelezionate", "{\"pkidLstrcaList\":[" + inCorso.getPkid() + "],\"forceDelete\":false}").asBoolean());
        // Deletes the entity's rows in error, which removes ZENI ADA.
        assertTrue(client.ok("POST", "extractRicalcoli/righeConErrore/" + ente.getPkid(), null).asBoolean());
        righe = client.ok("POST", "extractRicalcoli/statoCalcolo", stato);
        assertEquals(1, righe.size());
        // Only the row being calculated survives both kinds of delete.
        assertEquals(inCorso.getPkid(), righe.get(0).get("pkid").asLong());
        // An empty request is refused with the code of each missing choice. The code 3 comes up
        // twice, so the list is not deduplicated.
        JsonNode esito = client.ok("POST", "extractRicalcoli/validaUI", "{}");
        assertEquals("[0,1,2,3,3,4]", esito.get("listaErrori").toString());
        // With da's fixed month 3 and a's fiscal month 5 (its fixed month is 13), the search runs
        // from 1 March to 31 May 2024.
        JsonNode date = client.ok("GET", "extractRicalcoli/dateRicerca/" + da.getPkid() + "/" + a.getPkid(), null);
        assertEquals(DAY.parse("01/03/2024").getTime(), date.get("dataRicercaDa").asLong());
        assertEquals(DAY.parse("31/05/2024").getTime(), date.get("dataRicercaA").asLong());
    }

    /** A run of 2024 of the entity's contract and pay group, with its fixed month, last fixed month and fiscal month. */
    static GpxDACElab elab(GpxDACEnteaz ente, int meseFisse, int meseFisseUlt, int meseFisc) throws Exception {
        // The run reaches its entity through an entity-contract row that pairs the entity with a
        // newly stored, empty contract.
        GpxDACEntecontr entecontr = new GpxDACEntecontr();
        entecontr.setEnteaz(ente);
        entecontr.setContratto(stored(new GpxDACContratto()));
        GpxDACElab elab = new GpxDACElab();
        elab.setEntecontr(stored(entecontr));
        elab.setGrppaga(stored(new GpxDACGrppaga()));
        // The year is fixed at 2024, the year of the search dates asserted in the recalculation
        // test.
        elab.setQtaAnnoelab(2024);
        elab.setQtaMesefisse(meseFisse);
        elab.setQtaMesefisseult(meseFisseUlt);
        elab.setQtaMesefisc(meseFisc);
        // Returns the stored run, whose pkid and pay group the callers put into JSON.
        return stored(elab);
    }

    /**
     * The user's settings of the file: a row for each item of each kind of line, whether the user sees it and opens
     * it first, saved and read back; that item opens first on the person of the line; the kinds of line an item is in;
     * a line with no items is empty.
     */
    @Test
    void theUsersSettingsOfTheFileAreSavedAndOpenTheChosenItemFirst() throws Exception {
        GpxDACTplinealav linea = linea("Ruolo 93");
        // An "E" node at order 1 ties the new item CUR93 to the line; its item's pkid identifies
        // the setting rows.
        GpxDACFascinfotree nodo = nodo(linea, info("CUR93", null), "E", 1);
        long fascinfo = nodo.getFascinfo().getPkid();
        // A template of one setting row whose %s is flgDefault, so the same row can be saved
        // unmarked and then marked as the one to open first.
        String riga = "[{\"idFascinfo\":" + fascinfo + ",\"idTplinealav\":" + linea.getPkid() + ",\"flgVisualizza\":true,\"flgDefault\":%s}]";
        assertTrue(client.ok("POST", "fascicoloNew/salvaImpostazioni", String.format(riga, false)).asBoolean());
        // After the first save the user counts as having configured the file.
        assertTrue(client.ok("GET", "fascicoloNew/hasConfiguredInfo", null).asBoolean());
        assertTrue(client.ok("POST", "fascicoloNew/salvaImpostazioni", String.format(riga, true)).asBoolean());
        JsonNode mia = null;
        // Keeps the last row whose item matches. If none matches, mia stays null and the next line
        // throws a NullPointerException, failing the test.
        for (JsonNode r : client.ok("GET", "fascicoloNew/leggiImpostazioni", null)) {
            mia = r.get("idFascinfo").asLong() == fascinfo ? r : mia;
        }
        assertTrue(mia.get("flgVisualizza").asBoolean() && mia.get("flgDefault").asBoolean());
        // The setting row carries the tree node as its componenteFascicolo.
        assertEquals(nodo.getPkid(), mia.get("componenteFascicolo").get("pkid").asLong());

        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo("NERI EVA");
        GpxDACPersona persona = new GpxDACPersona();
        // The registry entry is stored before it is set on the person, so the person refers to a
        // row with a pkid.
        anagrafe = stored(anagrafe);
        persona.setAnagUnica(anagrafe);
        persona.setTplinealav(linea);
        // The person is tied to the line through setTplinealav, with flgLineaanag set to false.
        persona.setFlgLineaanag(false);
        persona = stored(persona);
        // Asked by registry entry, the favourite item is CUR93, bound to this person's pkid.
        JsonNode preferita = client.ok("GET", "fascicoloNew/getFavoriteInfo/" + anagrafe.getPkid(), null);
        assertEquals("CUR93", preferita.get("codComponenteFascicolo").asText());
        assertEquals(persona.getPkid(), preferita.get("idDacAssociato").asLong());

        // The body is the item's pkid as a plain number; the first kind of line returned for it is
        // the line made above.
        assertEquals(linea.getPkid(), client.ok("POST", "fascicoloNew/loadCmbTplinealav", String.valueOf(fascinfo)).get(0).get("pkid").asLong());
        assertFalse(client.ok("GET", "fascicoloNew/checkEmptyLinea/" + linea.getPkid(), null).asBoolean());
        // A line newly made with no nodes is reported empty, while the line above, which has a
        // node, is not.
        assertTrue(client.ok("GET", "fascicoloNew/checkEmptyLinea/" + linea("Vuota 93").getPkid(), null).asBoolean());
    }

    /**
     * The file's tree of a person: a node for each kind of line the person is of in the entity; its children the
     * line's items that the file shows and the user's access lists open; the file's items listed with their access
     * list; a new node made from one.
     */
    @Test
    void aPersonsFileTreeShowsItsLinesAndTheirItems() throws Exception {
        GpxDACEnteaz ente = ente("FIT93");
        GpxDACTplinealav linea = linea("Ruolo T93");
        // An "L" node with no item stands for the line itself; the tree's single node carries the
        // line's description.
        nodo(linea, null, "L", 0);
        // The access list's permit names infofasc_visualizzazione_acl in app gpx.
        UtrDACACL acl = new UtrDACACL();
        acl.setDescription("Lista 93");
        acl = stored(acl);
        UtrDACACLPermit apre = new UtrDACACLPermit();
        apre.setIdACL(acl.getPkid());
        apre.getPermesso().setAppPrefix("gpx");
        apre.getPermesso().setNome("infofasc_visualizzazione_acl");
        stored(apre);
        // Grants the user "utente" that same permission through the helper of GpxMissioniRestTest.
        GpxMissioniRestTest.permesso("utente", "infofasc_visualizzazione_acl");
        GpxDACFascinfo vista = info("ANA93", acl);
        GpxDACFascinfo nascosta = info("NAS93", null);
        // The item with the access list is at order 2 and the one without is at order 1; only the
        // first comes back to "utente".
        nodo(linea, vista, "E", 2);
        nodo(linea, nascosta, "E", 1);
        // "I" nodes with no line are the file's own items that getInfoFascicolo lists; fascicolo
        // is the one for the visible item.
        GpxDACFascinfotree fascicolo = nodo(null, vista, "I", 1);
        nodo(null, nascosta, "I", 2);
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo("GIALLI UGO");
        GpxDACPersona persona = new GpxDACPersona();
        anagrafe = stored(anagrafe);
        persona.setAnagUnica(anagrafe);
        persona.setTplinealav(linea);
        // The person is of the line in this entity, which is what makes the line a node of the
        // tree.
        persona.setEnteaz(ente);
        persona = stored(persona);

        // okAs makes the call as "utente", so the permission granted above applies.
        JsonNode albero = client.okAs("utente", "GET", "fascinfotree/getFascinfotree/" + ente.getPkid() + "/" + anagrafe.getPkid(), null);
        assertEquals(1, albero.size());
        assertEquals("Ruolo T93", albero.get(0).get("descrizioneNodo").asText());
        // The children are asked for by posting the line's node back as JSON.
        JsonNode figli = client.okAs("utente", "POST", "fascinfotree/getFascinfotreeChildren", albero.get(0).toString());
        assertEquals(1, figli.size());
        assertEquals("ANA93", figli.get(0).get("codComponenteFascicolo").asText());
        assertEquals(persona.getPkid(), figli.get(0).get("idDacAssociato").asLong());

        JsonNode info = null;
        // The same last-match loop as above; a missing node leaves info null and fails the next
        // line.
        for (JsonNode r : client.ok("GET", "fascinfotree/getInfoFascicolo", null)) {
            info = r.get("pkid").asLong() == fascicolo.getPkid() ? r : info;
        }
        // The extended description is desInfo followed by the code in brackets: "Info ANA93" plus
        // "(ANA93)".
        assertEquals("Info ANA93(ANA93)", info.get("desFascinfoEstesa").asText());
        assertEquals("Lista 93", info.get("fascinfoAcl").get("asString").asText());
        // Built from an "I" node, the answer is a new node: its pkid is null, its kind is "E", and
        // its item is the same.
        JsonNode nuovo = client.ok("GET", "fascinfotree/getFascInfoFull/" + fascicolo.getPkid(), null);
        assertTrue(nuovo.get("pkid").isNull());
        assertEquals("E", nuovo.get("codDett").asText());
        assertEquals(vista.getPkid(), nuovo.get("fascinfo").get("pkid").asLong());
    }

    /** The access lists that the lines' items filter on are those whose permits name a permission of the files' items: one of another permission is not. */
    @Test
    void theAccessListsOfTheFilesItemsAreThoseOfTheirPermissions() throws Exception {
        // Two access lists whose permits name different permissions: index 0 names
        // infofasc_gestione_acl and index 1 names altro_93.
        long[] acl = new long[2];
        for (int i = 0; i < 2; i++) {
            UtrDACACL lista = new UtrDACACL();
            lista.setDescription("Filtro 93 " + i);
            acl[i] = stored(lista).getPkid();
            UtrDACACLPermit permit = new UtrDACACLPermit();
            permit.setIdACL(acl[i]);
            permit.getPermesso().setAppPrefix("gpx");
            permit.getPermesso().setNome(i == 0 ? "infofasc_gestione_acl" : "altro_93");
            stored(permit);
        }
        // Gives admin, the user the plain ok calls appear to run as, the infofasc_gestione_acl
        // permission.
        UtrDACPermessi permesso = new UtrDACPermessi();
        permesso.setUtente(new AutCFGUserSession("admin", "gpx").getLogonUser());
        permesso.setAppPrefix("gpx");
        permesso.setNome("infofasc_gestione_acl");
        stored(permesso);
        java.util.List<Long> pkids = new java.util.ArrayList<>();
        // The answer may hold lists from other tests, so only containment is checked.
        client.ok("GET", "fascinfotree/getPkidsFilterInfoLinea", null).forEach(n -> pkids.add(n.asLong()));
        assertTrue(pkids.contains(acl[0]));
        assertFalse(pkids.contains(acl[1]));
    }

    /**
     * A person's document file: the head file is made once with the kind's file under it; none is shown when the person
     * has a file outside the head; the entities the registry entry is a person of.
     */
    @Test
    void thePersonsDocumentFileIsMadeOnceUnderItsHead() throws Exception {
        GpxDACEnteaz ente = ente("DOC93");
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo("ROSA IVO");
        anagrafe = stored(anagrafe);
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(anagrafe);
        persona.setEnteaz(ente);
        stored(persona);
        // Asks for the file of kind CURR of this registry entry in this entity.
        String chiedi = "{\"idAnagUnica\":" + anagrafe.getPkid() + ",\"idEnte\":" + ente.getPkid() + ",\"codTpFasc\":\"CURR\"}";
        JsonNode fascicolo = client.ok("POST", "fascicoloNew/fascicoloDaVisualizzare", chiedi);
        // The file made is named by the kind's code followed by the person's name.
        assertEquals("CURR ROSA IVO", fascicolo.get("asString").asText());
        // A second identical request returns the same pkid, so the file is made only once.
        assertEquals(fascicolo.get("pkid").asLong(), client.ok("POST", "fascicoloNew/fascicoloDaVisualizzare", chiedi).get("pkid").asLong());
        // The registry entry is a person of only the one entity.
        JsonNode enti = client.ok("POST", "fascicoloNew/getEntiByAn1", "{\"pkid\":" + anagrafe.getPkid() + "}").get("value");
        assertEquals(1, enti.size());
        assertEquals(ente.getPkid(), enti.get(0).get("pkid").asLong());
        // A file of another kind for the same registry entry; with it stored, a request carrying
        // only idAnagUnica answers 204 with no body.
        DocDACFascicoli fuori = new DocDACFascicoli();
        fuori.setAnagUnica(anagrafe);
        fuori.setCodTipoFascicolo("ALTRO");
        stored(fuori);
        assertEquals(204, client.call("POST", "fascicoloNew/fascicoloDaVisualizzare", "{\"idAnagUnica\":" + anagrafe.getPkid() + "}").statusCode());
    }

    /**
     * A forecast budget's calculated pay items and contributions of a contract: its months; a month's items grouped by
     * item with their amounts split by column (a lone item's too), and its contributions by contribution; all months
     * summed; its employees found by surname; a relationship's data deleted.
     */
    @Test
    void aForecastBudgetsCalculatedPayItemsAreGroupedAndDeleted() throws Exception {
        GpxDACBilprev bilprev = new GpxDACBilprev();
        bilprev.setQtaAnno(2025);
        bilprev.setQtaMeseini(1);
        // A 2025 budget starting in month 1.
        bilprev = stored(bilprev);
        GpxDACContratto contratto = stored(new GpxDACContratto());
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setCognome("BIANCHI");
        anagrafe.setNome("ADA");
        GpxDACPersonabp persona = new GpxDACPersonabp();
        persona.setAnagUnica(stored(anagrafe));
        GpxDACRaplavbp raplav = new GpxDACRaplavbp();
        raplav.setPersona(stored(persona));
        raplav.setNumMatricola(93);
        raplav = stored(raplav);
        GpxDACVoce stipendio = voce(10, "Stipendio");
        GpxDACVoce ritenuta = voce(20, "Ritenuta");
        // Each row is item, month, column and amount. Month 3 has the deduction in column T (30)
        // and the salary twice in F (100 and 50); month 4 has the salary once (100).
        Object[][] righe = { { ritenuta, 3, "T", 30d }, { stipendio, 3, "F", 100d }, { stipendio, 3, "F", 50d }, { stipendio, 4, "F", 100d } };
        for (Object[] r : righe) {
            GpxDACVoxcedbp riga = new GpxDACVoxcedbp();
            riga.setBilprev(bilprev);
            riga.setContratto(contratto);
            riga.setRaplav(raplav);
            riga.setVoce((GpxDACVoce) r[0]);
            riga.setDesVoceorig(((GpxDACVoce) r[0]).getDesVoce());
            riga.setQtaAnno(2025);
            riga.setQtaMesedet((Integer) r[1]);
            riga.setCodColonnabil((String) r[2]);
            riga.setImpImpvox((Double) r[3]);
            // Quantity 1 for each row.
            riga.setQtaVox(1d);
            stored(riga);
        }
        GpxDACContrib contrib = stored(new GpxDACContrib());
        // Two contribution rows for month 3 with the same contribution, deductions 8 and 2.
        for (double trattenuta : new double[] { 8, 2 }) {
            GpxDACSoccedbp onere = new GpxDACSoccedbp();
            onere.setBilprev(bilprev);
            onere.setContratto(contratto);
            onere.setRaplav(raplav);
            onere.setContrib(contrib);
            onere.setCodIstituto("INPS");
            onere.setDesContributo("Pensione");
            onere.setQtaAnnocomp(2025);
            onere.setQtaMesedet(3);
            onere.setImpImponibprimo(100d);
            onere.setImpImponibultimo(100d);
            onere.setImpTrattenuta(trattenuta);
            stored(onere);
        }
        // The budget and contract pair shared by every genAllbp request below.
        String base = "\"idBilancio\":" + bilprev.getPkid() + ",\"idContratto\":" + contratto.getPkid();
        // Only the months with rows are listed, 3 and 4, each once.
        assertEquals("[{\"mese\":3},{\"mese\":4}]", client.ok("GET", "genAllbp/mesi/" + bilprev.getPkid() + "/" + contratto.getPkid(), null).toString());
        JsonNode voci = client.ok("POST", "genAllbp/voci", "{" + base + ",\"mese\":3,\"flgAddMesiCons\":false}");
        assertEquals(2, voci.size());
        // Month 3 groups by item: the salary (number 10) comes first with 100 + 50 = 150 in impFig
        // and 0 in impTratt, and the column T deduction shows its 30 in impTratt.
        assertEquals(10, voci.get(0).get("voce").get("numVoce").asInt());
        assertEquals(150d, voci.get(0).get("impFig").asDouble());
        assertEquals(0d, voci.get(0).get("impTratt").asDouble());
        assertEquals(30d, voci.get(1).get("impTratt").asDouble());
        // Month 4 holds the salary's single 100.
        assertEquals(100d, client.ok("POST", "genAllbp/voci", "{" + base + ",\"mese\":4,\"flgAddMesiCons\":false}").get(0).get("impFig").asDouble());
        JsonNode oneri = client.ok("POST", "genAllbp/oneri", "{" + base + ",\"mese\":3,\"flgAddMesiCons\":false}");
        assertEquals(1, oneri.size());
        // The two contribution rows of the same contribution are summed into one: 8 + 2 = 10.
        assertEquals(10d, oneri.get(0).get("impTrattenuta").asDouble());
        // Month 0 with flgAddMesiCons true sums every month: the salary's 150 + 100 = 250,
        // described as the number, a dash and the description.
        JsonNode anno = client.ok("POST", "genAllbp/voci", "{" + base + ",\"mese\":0,\"flgAddMesiCons\":true}");
        assertEquals("10 - Stipendio", anno.get(0).get("desVoceorig").asText());
        assertEquals(250d, anno.get(0).get("impFig").asDouble());
        String dipendenti = "{" + base + ",\"mese\":3,\"flgAddMesiCons\":false,\"dipendentebpParams\":{\"typeLoad\":\"F\",\"edtCognome\":\"%s\"}}";
        // The lower-case "bian" finds BIANCHI's relationship; ROSSI finds nobody.
        assertEquals(raplav.getPkid(), client.ok("POST", "genAllbp/dipendenti", String.format(dipendenti, "bian")).get(0).get("idRaplav").asLong());
        assertEquals(0, client.ok("POST", "genAllbp/dipendenti", String.format(dipendenti, "ROSSI")).size());
        // Deleting the relationship's data removes its items and its contributions, so neither
        // months nor contributions remain.
        assertTrue(client.ok("POST", "genAllbp/delVociOneri", "[{" + base + ",\"idRapLav\":" + raplav.getPkid() + "}]").asBoolean());
        assertEquals(0, client.ok("GET", "genAllbp/mesi/" + bilprev.getPkid() + "/" + contratto.getPkid(), null).size());
        assertEquals(0, client.ok("POST", "genAllbp/oneri", "{" + base + ",\"mese\":3,\"flgAddMesiCons\":false}").size());
    }

    /**
     * The check before a budget's archives are initialised: an open budget passes, one in another state is refused with
     * error 1; the initialisation itself, the payroll engine's, answers with an error.
     */
    @Test
    void theArchivesOfAForecastBudgetAreCheckedBeforeTheirInitialisation() throws Exception {
        // Each %d takes the budget's pkid twice, once as a field and once inside the selected
        // budget object.
        String request = "{\"flgVociColl\":false,\"flgPersonale\":true,\"bilPrevSelezionatoPkid\":%d,\"bilPrevSelezionato\":{\"pkid\":%d}}";
        // A budget in state "A" and one in state "C".
        long aperto = budget("A"), chiuso = budget("C");
        JsonNode ok = client.ok("POST", "archiviBP/validaUI", String.format(request, aperto, aperto));
        assertEquals("OK", ok.get("stato").asText());
        assertEquals(0, ok.get("listaErrori").size());
        JsonNode errore = client.ok("POST", "archiviBP/validaUI", String.format(request, chiuso, chiuso));
        assertEquals("ERRORE", errore.get("stato").asText());
        // The budget not in state "A" is refused with error 1 and the description "bilprev non
        // Aperto".
        assertEquals("[1]", errore.get("listaErrori").toString());
        assertEquals("bilprev non Aperto", errore.get("descrizione").asText());
        String flags = ",\"flgSostErpre\":false,\"flgDataFineANF\":false,\"flgFineRapLav\":false,\"flgEventiPers\":false,\"flgInfoPresV\":false,"
                + "\"flgBilPrevMaster\":false,\"flgBilPrevPersFitt\":false,\"tpRapLavGrid\":[],\"curriculumGrid\":[],\"vociCollGrid\":[],\"vociPersGrid\":[]}";
        // replaceFirst swaps the closing "}}" for "}" plus the flags, which end with their own
        // "}". So ...{"pkid":5}} becomes
        // ...{"pkid":5},"flgSostErpre":false,...,"vociPersGrid":[]}, with the flags inside the
        // outer object.
        var init = client.call("POST", "archiviBP/inizialize", String.format(request, aperto, aperto).replaceFirst("}}$", "}" + flags));
        assertEquals(500, init.statusCode());
        // The open budget passes the check, yet the initialisation answers 500 with a body naming
        // the payroll engine.
        assertTrue(init.body().contains("payroll engine"));
    }

    /**
     * A 2025 budget starting in month 4 with the given state code; returns its pkid.
     */
    static long budget(String stato) throws Exception {
        GpxDACBilprev bilprev = new GpxDACBilprev();
        bilprev.setQtaAnno(2025);
        bilprev.setQtaMeseini(4);
        bilprev.setCodStato(stato);
        return stored(bilprev).getPkid();
    }

    /**
     * A pay item with its number and description; the number and description make up the yearly
     * total's "10 - Stipendio".
     */
    static GpxDACVoce voce(int numero, String descrizione) throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(numero);
        voce.setDesVoce(descrizione);
        return stored(voce);
    }

    /**
     * A kind of line with flgLineaSec false, identified by its description.
     */
    static GpxDACTplinealav linea(String descrizione) throws Exception {
        GpxDACTplinealav linea = new GpxDACTplinealav();
        linea.setDesTplinealav(descrizione);
        linea.setFlgLineaSec(false);
        return stored(linea);
    }

    /**
     * The description is "Info " plus the code, which begins the extended description checked
     * above; acl may be null for an item that has none.
     */
    static GpxDACFascinfo info(String codice, UtrDACACL acl) throws Exception {
        GpxDACFascinfo info = new GpxDACFascinfo();
        info.setCodInfo(codice);
        info.setDesInfo("Info " + codice);
        info.setFlgTpmeta(false);
        info.setAcl(acl);
        return stored(info);
    }

    /**
     * Either the line or the item may be null. The tests use "L" for a line's own node, "E" for a
     * line's item and "I" for the file's items; every node is visible.
     */
    static GpxDACFascinfotree nodo(GpxDACTplinealav linea, GpxDACFascinfo info, String codDett, int ordine) throws Exception {
        GpxDACFascinfotree nodo = new GpxDACFascinfotree();
        nodo.setTplinealav(linea);
        nodo.setFascinfo(info);
        nodo.setCodDett(codDett);
        nodo.setQtaOrdine(ordine);
        nodo.setFlgVisibile(true);
        nodo.setFlgInfobilprev(false);
        return stored(nodo);
    }

    /** A relationship of the entity over the span, its person registered with a pension institute from its start; its pkid. */
    static long iscritto(GpxDACEnteaz ente, String nominativo, int matricola, String dal, String al) throws Exception {
        // The person belongs to the entity and is stored before the relationship and the
        // curriculum refer to it.
        An1DACAnagrafeUnica anagrafe = new An1DACAnagrafeUnica();
        anagrafe.setNominativo(nominativo);
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(ente);
        persona.setAnagUnica(stored(anagrafe));
        persona = stored(persona);
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(persona);
        raplav.setTprlav(stored(new GpxDACTprlav()));
        raplav.setNumMatricola(matricola);
        raplav.setDtaInizio(DAY.parse(dal));
        raplav.setDtaFine(DAY.parse(al));
        // The enrolment chain runs institute INPDAP, then qualsogg, then qualxpos, then a meta
        // value of kind ISCPREV; each link is stored before the next refers to it.
        GpxDACIstituti istituto = new GpxDACIstituti();
        istituto.setCodIstituto("INPDAP");
        GpxDACQualsogg qualsogg = new GpxDACQualsogg();
        qualsogg.setIstituto(stored(istituto));
        GpxDACQualxpos qualxpos = new GpxDACQualxpos();
        qualxpos.setQualsogg(stored(qualsogg));
        GpxDACTpmeta iscrizione = new GpxDACTpmeta();
        iscrizione.setCodTpmeta("ISCPREV");
        GpxDACMetaval valore = new GpxDACMetaval();
        valore.setTpmeta(stored(iscrizione));
        valore.setQualxpos(stored(qualxpos));
        GpxDACCurriculum curriculum = new GpxDACCurriculum();
        curriculum.setPersona(persona);
        // valore's kind is already the stored ISCPREV row, set above, so the curriculum and its
        // value share that kind.
        curriculum.setTpmeta(valore.getTpmeta());
        curriculum.setMetaval(stored(valore));
        curriculum.setDtaInizio(DAY.parse(dal));
        // The enrolment starts with the relationship and runs to 31/12/2999, so it covers any span
        // from the start on.
        curriculum.setDtaFine(DAY.parse("31/12/2999"));
        stored(curriculum);
        // The relationship is stored last, and only its pkid is returned.
        return stored(raplav).getPkid();
    }
}
