/*
 * Runs the examination (istruttoria), activity, charge and payment resources of the pra_web
 * application over HTTP, against one server started for the whole class. Each test first writes
 * the rows it needs straight through the PraBLG business object with stored, then calls one path,
 * through ok or through the client, and checks the JSON it answers. Most tests begin from pratica
 * or praticaDi, which save a procedure, a practice of it and the building concession of that
 * practice, in that order, all under application prefix ape. Nothing here deletes what a test
 * stores, so assertions lean on the keys of rows the test itself made.
 */
package it.normenix.suite.pratiche.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACIntegrazioni;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocric;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDenstr;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 009's examination of the practices, activities, charges and payments, each job called over HTTP on data the test puts in first. */
class PraIstruttoriaRestTest {

    /**
     * Shared by every test: it is assigned in start before the first test and stopped in stop
     * after the last, so tests only use it and never replace or stop it.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // JUnit runs this once per class; the application named pra_web is started here, and every
        // request of every test goes to it.
        client = SuiteTestClient.start("pra_web");
    }

    @AfterAll
    static void stop() throws Exception {
        // Runs once after all tests and closes the server that the whole class shared.
        client.stop();
    }

    private static JsonNode ok(String method, String path, String body) throws Exception {
        // Used wherever the test expects a successful answer and wants its JSON; tests that expect
        // a refusal call client.call instead and read the status code and the body themselves.
        return client.ok(method, path, body);
    }

    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        // Saves the row through PraBLG with a null first argument and hands back what save
        // returns; callers that need a pkid or a link target read it from that returned object,
        // not from the argument.
        return CdtBeanBuilder.getBlg(PraBLG.class).save(null, dac);
    }

    /** A practice of a procedure of application ape with that sigla, with its concession. */
    private static ApeDACConces pratica(String sigla) throws Exception {
        // Only the sigla is set here; praticaDi supplies the application prefix and saves the
        // whole chain.
        PraDACProcedimenti procedimento = new PraDACProcedimenti();
        procedimento.setSigla(sigla);
        return praticaDi(procedimento);
    }

    /** A practice of a procedure of application ape with its concession, the procedure made as given. */
    private static ApeDACConces praticaDi(PraDACProcedimenti procedimento) throws Exception {
        // The prefix is forced to ape, overwriting whatever the caller put on the procedure, so
        // every practice built here belongs to that application.
        procedimento.setAppPrefix("ape");
        PraDACPratiche pratica = new PraDACPratiche();
        // Order matters: the procedure is saved before the practice points at it, and the practice
        // before the concession points at it, so each link refers to a stored row.
        pratica.setProcedimento(stored(procedimento));
        ApeDACConces conces = new ApeDACConces();
        conces.setPratica(stored(pratica));
        conces.setAppPrefix("ape");
        // The practice number is the sigla plus "-1", e.g. "PDC" gives "PDC-1"; two tests using
        // the same sigla, such as DOC, therefore get concessions with equal numbers.
        conces.setNprat(procedimento.getSigla() + "-1");
        return stored(conces);
    }

    @Test
    void aRequestedDocumentIsAnsweredByTheDocumentOfItsKindThatArrives() throws Exception {
        // Setup: a document kind of ape, an integration request with tipric "1" on the practice,
        // and one requested document of that kind, ordinal 1, tied to that request.
        ApeDACConces conces = pratica("PDC");
        PraDACTipologieDocumenti relazione = new PraDACTipologieDocumenti();
        relazione.setDes("Relazione tecnica");
        relazione.setAppPrefix("ape");
        relazione = stored(relazione);
        PraDACIntegrazioni integrazione = new PraDACIntegrazioni();
        integrazione.setPratica(conces.getPratica());
        integrazione.setTipric("1");
        integrazione = stored(integrazione);
        PraDACPraticheDocric richiesto = new PraDACPraticheDocric();
        richiesto.setPratica(conces.getPratica());
        richiesto.setIntegrazione(integrazione);
        richiesto.setTipologiaDocumento(relazione);
        richiesto.setNumord(1L);
        stored(richiesto);

        // Before anything arrives, the request lists its single requested document with a null
        // praticaDocumento.
        JsonNode prima = ok("GET", "praticheIstruttoria/docRicList/" + integrazione.getPkid(), null);
        assertEquals(1, prima.size());
        assertTrue(prima.get(0).get("praticaDocumento").isNull());

        PraDACPraticheDocumenti arrivato = new PraDACPraticheDocumenti();
        arrivato.setPratica(conces.getPratica());
        arrivato.setTipologiaDocumento(relazione);
        arrivato.setOrigine("E");
        // The arriving document has the same kind and the same practice as the requested one,
        // origin "E" and a fixed presentation date.
        arrivato.setDataPresentazione(new java.util.Date(86400000L * 20000));
        long idArrivato = stored(arrivato).getPkid();
        // The sync call gets the stored document's pkid with its practice and kind; after it, the
        // requested row of the matching kind points at that document.
        ok("POST", "praticheIstruttoria/syncPraticaDocumenti", "{\"pkid\":" + idArrivato + ",\"pratica\":{\"pkid\":" + conces.getPratica().getPkid()
                + "},\"tipologiaDocumento\":{\"pkid\":" + relazione.getPkid() + "}}");

        JsonNode dopo = ok("GET", "praticheIstruttoria/docRicList/" + integrazione.getPkid(), null);
        // The link is checked by pkid, so it must be the document just stored and not merely some
        // document of the same kind.
        assertEquals(idArrivato, dopo.get(0).get("praticaDocumento").get("pkid").asLong());
    }

    /** The documents to attach to a practice are the kinds of its procedure in force, less those whose document of the practice was discarded. */
    @Test
    void theDocumentsToAttachLeaveOutTheDiscardedOnes() throws Exception {
        ApeDACConces conces = pratica("ALL");
        long[] kinds = new long[2];
        // Two kinds of the procedure, both in force; each gets one document of the practice, and
        // only the second (i == 1) is flagged discarded.
        for (int i = 0; i < 2; i++) {
            it.saga.pubblici.pratiche.PraDACProcedimentiTipologie kind = new it.saga.pubblici.pratiche.PraDACProcedimentiTipologie();
            kind.setProcedimento(conces.getPratica().getProcedimento());
            kind.setTipologiaDocumento(stored(new PraDACTipologieDocumenti()));
            kind.setFlgCessato(false);
            kind = stored(kind);
            kinds[i] = kind.getPkid();
            PraDACPraticheDocumenti documento = new PraDACPraticheDocumenti();
            documento.setPratica(conces.getPratica());
            documento.setProcedimentoTipologia(kind);
            documento.setFlgScartato(i == 1);
            stored(documento);
        }
        // With tipologia 2 and no document-type code, the answer holds one row whose pkid is the
        // first procedure-kind row (not a document kind), so the kind whose document was discarded
        // is left out.
        JsonNode daAllegare = ok("POST", "praticheIstruttoria/documenti", "{\"idPratica\":" + conces.getPratica().getPkid() + ",\"tipologia\":2,\"tipoDocumentoCodice\":null}");
        assertEquals(1, daAllegare.size());
        assertEquals(kinds[0], daAllegare.get(0).get("pkid").asLong());
    }

    /** The iters offered for a practice's document are those of its kind of document with a workflow and in force, in their order. */
    @Test
    void theItersOfADocumentAreThoseOfItsKindInForce() throws Exception {
        PraDACTipologieDocumenti tipologia = new PraDACTipologieDocumenti();
        tipologia.setTipoDocumento(stored(new it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento()));
        tipologia = stored(tipologia);
        String[] des = {"Firma", "Protocollo", "Cessato"};
        // Three iters, Firma, Protocollo and Cessato; stored(iter) inside the argument array saves
        // each before the HQL update runs, which sets its document type, ordine 2 - i (2, 1, 0)
        // and flgCessato only for the third.
        for (int i = 0; i < 3; i++) {
            it.saga.library.gestioneDocumentale.flows.DocDACTipiIter iter = new it.saga.library.gestioneDocumentale.flows.DocDACTipiIter();
            iter.setDes(des[i]);
            iter.setWorkflowClassName("wkf");
            CdtBeanBuilder.getBlg(PraBLG.class).executeHQL(null, "update DocDACTipiIter i set i.tipoDocumento = ?, i.ordine = ?, i.flgCessato = ? where i.pkid = ?",
                    new Object[] {tipologia.getTipoDocumento(), 2 - i, i == 2, stored(iter).getPkid()});
        }
        JsonNode iters = ok("POST", "praticheIstruttoria/tipiIter", "{\"tipologiaDocumento\":{\"pkid\":" + tipologia.getPkid() + "}}");
        // findValuesAsText collects every asString in the answer in order: Protocollo (ordine 1)
        // before Firma (ordine 2), while Cessato, though lowest at 0, is left out for being
        // ceased.
        assertEquals(java.util.List.of("Protocollo", "Firma"), iters.findValuesAsText("asString"));
    }

    @Test
    void theDocumentsOfAPracticeStartFromItsProcedureCompletionState() throws Exception {
        PraDACProcedimenti procedimento = new PraDACProcedimenti();
        procedimento.setSigla("SCIA");
        // The procedure's statoCompletamentoDefault of 2 comes back as the value for a practice of
        // that procedure.
        procedimento.setStatoCompletamentoDefault(2);
        ApeDACConces conces = praticaDi(procedimento);

        assertEquals(2, ok("GET", "praticheIstruttoria/statoDefault/" + conces.getPratica().getPkid(), null).get("value").asInt());
    }

    /** The manual start of a workflow is offered on a procedure whose configuration has the iter flag to the administrator, who holds every permission, and not to a user with no grant. */
    @Test
    void theManualStartOfAWorkflowIsOfferedToWhoHoldsItsPermission() throws Exception {
        PraDACProcedimenti procedimento = new PraDACProcedimenti();
        procedimento.setSigla("WKF");
        ApeDACConces conces = praticaDi(procedimento);
        PraDACProcedimentiPratiche config = new PraDACProcedimentiPratiche();
        config.setProcedimento(conces.getPratica().getProcedimento());
        // The procedure's configuration row carries the manual-iter flag "S", so the answer turns
        // only on who asks.
        config.setFlgIterman("S");
        stored(config);
        String documento = "{\"pratica\":{\"pkid\":" + conces.getPratica().getPkid() + "}}";

        // ok calls as the default user and gets true; okAs with "utente" sends the same document
        // and gets false.
        assertTrue(ok("POST", "praticheIstruttoria/isEnableWorkflow", documento).get("value").asBoolean());
        assertFalse(client.okAs("utente", "POST", "praticheIstruttoria/isEnableWorkflow", documento).get("value").asBoolean());
    }

    @Test
    void aManualActivityShowsTheTextAndActionsItsToDoCarries() throws Exception {
        ApeDACConces conces = pratica("ATT");
        it.saga.library.workflow.WkfDACToDo todo = new it.saga.library.workflow.WkfDACToDo();
        // A LinkedHashMap keeps the parameters in the order they are put; the action keys end in
        // _1 to match azioni_items_count of 1, and id_pratica names the practice the activity
        // belongs to.
        java.util.Map<String, Object> parametri = new java.util.LinkedHashMap<>();
        parametri.put("text", "Verifica la completezza");
        parametri.put("id_pratica", conces.getPratica().getPkid());
        parametri.put("azioni_items_count", 1L);
        parametri.put("azioni_des_1", "Apri la pratica");
        parametri.put("azioni_cod_1", "APRI_PRATICA");
        todo.writeParametri(parametri);
        long idTodo = stored(todo).getPkid();

        // The path carries the to-do pkid and 1; descrizione comes back from the text parameter
        // and the first action from the _1 keys.
        JsonNode config = ok("GET", "attivita/manuale/config/" + idTodo + "/1", null);
        assertEquals("Verifica la completezza", config.get("descrizione").asText());
        assertEquals("APRI_PRATICA", config.get("actions").get(0).get("cod").asText());
        // The icon index of the APRI_PRATICA action is set by the server; the test never sends
        // one.
        assertEquals(65, config.get("actions").get(0).get("iconIndex").asInt());
    }

    /** A manual activity opens a new document of the practice of the kind of document in force that its to-do names by code. */
    @Test
    void aManualActivityOpensADocumentOfTheKindItsToDoNames() throws Exception {
        ApeDACConces conces = pratica("DOC");
        it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento tipo = new it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento();
        tipo.setCodice("VERBALE");
        PraDACTipologieDocumenti tipologia = new PraDACTipologieDocumenti();
        tipologia.setTipoDocumento(stored(tipo));
        tipologia.setAppPrefix("ape");
        tipologia = stored(tipologia);
        it.saga.library.workflow.WkfDACToDo todo = new it.saga.library.workflow.WkfDACToDo();
        // The to-do names only a guid and the code VERBALE; the kind of document is found from
        // that code, through the tipologia whose DocDACTipiDocumento carries it.
        todo.writeParametri(java.util.Map.of("guid", "g1", "tipo_documento", "VERBALE"));
        long idTodo = stored(todo).getPkid();

        // The path carries the practice, the to-do and "nota"; the new document answered has the
        // VERBALE tipologia stored above.
        JsonNode documento = ok("GET", "attivita/manuale/action/praticaDocumento/" + conces.getPratica().getPkid() + "/" + idTodo + "/nota", null);
        assertEquals(tipologia.getPkid(), documento.get("tipologiaDocumento").get("pkid").asLong());
    }

    @Test
    void aParameterOfACodedTableMayTakeManyValuesTheOthersOne() throws Exception {
        // These counts come from values present before the test, none stored here: tipo 4 gives
        // two entries, tipo 1 gives one.
        assertEquals(2, ok("GET", "parametri/getTabellatoTipmultiplo/4", null).size());
        assertEquals(1, ok("GET", "parametri/getTabellatoTipmultiplo/1", null).size());
    }

    @Test
    void theDrawsOfThePracticesAreOffered() throws Exception {
        // Four draw options are offered, again from values the test does not store.
        assertEquals(4, ok("GET", "praticheFlat/getCbeSorteggio", null).size());
    }

    @Test
    void instalmentsAreSortedByWhatTheirDocumentsSayPaid() throws Exception {
        // Two payment documents: the first has 40 of 100 paid, the second 50 of 50; both are sent
        // in one list, each wrapped as pagdoc.
        it.saga.pubblici.pagamenti.PagDACDocTestata parziale = new it.saga.pubblici.pagamenti.PagDACDocTestata();
        parziale.setTotEmesso(100.0);
        parziale.setTotPagato(40.0);
        it.saga.pubblici.pagamenti.PagDACDocTestata pagato = new it.saga.pubblici.pagamenti.PagDACDocTestata();
        pagato.setTotEmesso(50.0);
        pagato.setTotPagato(50.0);
        long idParziale = stored(parziale).getPkid();
        long idPagato = stored(pagato).getPkid();

        JsonNode esito = ok("POST", "pag/verificaEsistenzaPagamentiPag", "[{\"pagdoc\":{\"pkid\":" + idParziale + "}},{\"pagdoc\":{\"pkid\":" + idPagato + "}}]");
        // Each document lands in one list, the partly paid one in listaDocParziali and the fully
        // paid one in listaDocPagati, and both flags are raised.
        assertTrue(esito.get("hasPagamentiParziali").asBoolean());
        assertEquals(1, esito.get("listaDocParziali").size());
        assertEquals(1, esito.get("listaDocPagati").size());
        assertTrue(esito.get("hasPagatiEsistenti").asBoolean());
    }

    @Test
    void urbanisationRowsOfAChargeAreNumbered() throws Exception {
        ApeDACTiptar tariffa = stored(new ApeDACTiptar());
        ApeDACContri contri = new ApeDACContri();
        // The charge is linked to a stored tariff before any urbanisation row is added to it.
        contri.setTarxoner(tariffa);
        contri = stored(contri);
        for (long pf1 : new long[] { 1L, 2L }) {
            it.saga.pubblici.praticheEdilizie.dac.ApeDACOnurbn riga = new it.saga.pubblici.praticheEdilizie.dac.ApeDACOnurbn();
            riga.setContri(contri);
            riga.setPf1(pf1);
            stored(riga);
        }

        // Rows come back numbered from 1 in the order read, so the second has numeroRiga 2.
        JsonNode righe = ok("POST", "onurbn/listaOnurbn", "{\"pkid\":" + contri.getPkid() + "}");
        assertEquals(2, righe.size());
        assertEquals(2, righe.get(1).get("numeroRiga").asLong());
    }

    @Test
    void theTechniciansOfAStructuresReportAreListed() throws Exception {
        ApeDACDenstr denuncia = stored(new ApeDACDenstr());
        it.saga.pubblici.praticheEdilizie.dac.ApeDACTecstr tecnico = new it.saga.pubblici.praticheEdilizie.dac.ApeDACTecstr();
        tecnico.setDenstr(denuncia);
        // Technician type 3 comes back unchanged in the first row listed for the report.
        tecnico.setTiptec(3L);
        stored(tecnico);

        JsonNode tecnici = ok("GET", "denunciaTecniciImpresa/getListaDenunceTecniciImpresa/" + denuncia.getPkid(), null);
        assertEquals(3, tecnici.get(0).get("tiptec").asLong());
    }

    @Test
    void theDaysExpectedForADeadlineComeFromTheProcedureRule() throws Exception {
        ApeDACConces conces = pratica("PREV");
        it.saga.pubblici.pratiche.PraDACProcedimentiScadenze regola = new it.saga.pubblici.pratiche.PraDACProcedimentiScadenze();
        regola.setProcedimento(conces.getPratica().getProcedimento());
        // The rule's campdest is given in lower case, "dscais"; the answer keys it in upper case
        // as DSCAIS with its 30 days, while DSPROM, which has no rule, is null.
        regola.setCampdest("dscais");
        regola.setValore(30L);
        stored(regola);

        JsonNode previsioni = ok("GET", "praticheAdempimenti/getPrevisioniGG/" + conces.getPratica().getPkid(), null);
        assertEquals(30, previsioni.get("DSCAIS").asInt());
        assertTrue(previsioni.get("DSPROM").isNull());
    }

    @Test
    void theOtherAmountsOfAKindAreAddedUp() throws Exception {
        ApeDACConces conces = pratica("IMP");
        // Two amounts of tipone 5, 100 and 50; the answer is their sum, 100 + 50 = 150.
        for (double impdov : new double[] { 100.0, 50.0 }) {
            it.saga.pubblici.pratiche.PraDACPraticheImporti importo = new it.saga.pubblici.pratiche.PraDACPraticheImporti();
            importo.setPratica(conces.getPratica());
            importo.setTipone(5L);
            importo.setImpdov(impdov);
            stored(importo);
        }

        JsonNode somma = ok("POST", "praticheimporti/getImportoVariazioneTipone", "{\"pratica\":{\"pkid\":" + conces.getPratica().getPkid() + "},\"tipone\":5}");
        assertEquals(150.0, somma.get("value").asDouble());
    }

    @Test
    void theDocumentOfAChargeIsMadeAndAnsweredWithItsPayment() throws Exception {
        ApeDACConces conces = pratica("DOC");

        // One aggregated row of 150 matches the total; dates travel as epoch milliseconds. The
        // first element's pag is the payment document made, whose totEmesso is the 150 and whose
        // asString is the oggetto.
        JsonNode documenti = ok("POST", "praticheimporti/generaDocumentoCreazione", "{\"pratica\":{\"pkid\":" + conces.getPratica().getPkid()
                + "},\"impdov\":150,\"listaAgg\":[{\"impdov\":150}],\"dataDoc\":1735689600000,\"dataReg\":1735689600000,\"oggetto\":\"Oneri\"}");
        JsonNode documento = documenti.get(0).get("pag");
        assertEquals(150.0, documento.get("totEmesso").asDouble());
        assertEquals("Oneri", documento.get("asString").asText());
    }

    @Test
    void aBadgeCountsTheLocationsOfAPractice() throws Exception {
        ApeDACConces conces = pratica("BDG");
        for (int i = 0; i < 2; i++) {
            it.saga.pubblici.pratiche.PraDACUbicazioni ubicazione = new it.saga.pubblici.pratiche.PraDACUbicazioni();
            ubicazione.setPratica(conces.getPratica());
            stored(ubicazione);
        }

        // Two locations stored for the practice give a badge value of 2.
        assertEquals(2, ok("POST", "badge/pratica_ubicazioni", "{\"pkid\":" + conces.getPratica().getPkid() + "}").get("value").asInt());
    }

    @Test
    void aCertificateOfUrbanUseIsToldFromItsProcedure() throws Exception {
        PraDACProcedimenti cdu = new PraDACProcedimenti();
        cdu.setSigla("CDU");
        ApeDACConces certificato = praticaDi(cdu);
        ApeDACConces permesso = pratica("PDC");

        // The answer is a bare boolean read with asBoolean on the root: true for the CDU
        // procedure's concession, false for the PDC one.
        assertTrue(ok("POST", "conces/isCDU", "{\"pkid\":" + certificato.getPkid() + ",\"pratica\":{\"pkid\":" + certificato.getPratica().getPkid() + "}}").asBoolean());
        assertFalse(ok("POST", "conces/isCDU", "{\"pkid\":" + permesso.getPkid() + ",\"pratica\":{\"pkid\":" + permesso.getPratica().getPkid() + "}}").asBoolean());
    }

    @Test
    void aParameterWithAnUnbalancedFormulaIsRefusedABalancedOneSaved() throws Exception {
        // The formula opens a parenthesis it never closes; the server refuses with 500 and a body
        // naming msgFormulaNonValida, read through client.call because ok expects success.
        java.net.http.HttpResponse<String> rifiutato = client.call("POST", "parametri/salvaParametro",
                "{\"appPrefix\":\"ape\",\"codice\":\"VOL\",\"tipdat\":1,\"formula\":\"(LARG*LUNG*ALT\"}");
        assertEquals(500, rifiutato.statusCode());
        assertTrue(rifiutato.body().contains("msgFormulaNonValida"));

        // The balanced formula is saved and read back by its pkid with the same text.
        JsonNode salvato = ok("POST", "parametri/salvaParametro", "{\"appPrefix\":\"ape\",\"codice\":\"VOL\",\"tipdat\":1,\"formula\":\"(LARG*LUNG)*ALT\"}");
        assertEquals("(LARG*LUNG)*ALT", ok("GET", "parametri/" + salvato.get("pkid").asLong(), null).get("formula").asText());
    }

    @Test
    void anActivityOfAPracticeWhoseToDoNamesNoPracticeIsRefused() throws Exception {
        it.saga.library.workflow.WkfDACToDo todo = new it.saga.library.workflow.WkfDACToDo();
        java.util.Map<String, Object> parametri = new java.util.LinkedHashMap<>();
        parametri.put("text", "Senza pratica");
        // The parameters carry only text, with no id_pratica.
        todo.writeParametri(parametri);
        long idTodo = stored(todo).getPkid();

        java.net.http.HttpResponse<String> risposta = client.call("GET", "attivita/manuale/config/" + idTodo + "/1", null);
        // Only a non-200 status is required, together with a body naming the undefined id_pratica.
        assertFalse(risposta.statusCode() == 200);
        assertTrue(risposta.body().contains("id_pratica non definito"));
    }

    @Test
    void aDeletedOpinionKeepsTheDocumentOfItsKindThatIsNotExtra() throws Exception {
        ApeDACConces conces = pratica("PAR");
        PraDACTipologieDocumenti tipologia = stored(new PraDACTipologieDocumenti());
        it.saga.pubblici.pratiche.PraDACPratichePareri parere = new it.saga.pubblici.pratiche.PraDACPratichePareri();
        parere.setPratica(conces.getPratica());
        parere.setTipologiaDocumento(tipologia);
        long idParere = stored(parere).getPkid();
        PraDACPraticheDocumenti documento = new PraDACPraticheDocumenti();
        documento.setPratica(conces.getPratica());
        documento.setTipologiaDocumento(tipologia);
        long idDocumento = stored(documento).getPkid();

        // crud 3 in the posted opinion asks for its deletion; the document of the same kind, whose
        // flgExtra was never set, is still readable afterwards.
        ok("POST", "praticheIstruttoria/pareri", "{\"pkid\":" + idParere + ",\"pratica\":{\"pkid\":" + conces.getPratica().getPkid()
                + "},\"tipologiaDocumento\":{\"pkid\":" + tipologia.getPkid() + "},\"crud\":3}");
        assertTrue(CdtBeanBuilder.getBlg(PraBLG.class).read(null, new PraDACPraticheDocumenti(), idDocumento) != null);
    }

    @Test
    void theAutomaticActionOfADocumentGivesThePracticeOfItsCode() throws Exception {
        ApeDACConces conces = pratica("AUT");
        // The saved concession is changed and saved again so its cprat is stored; the automatic
        // action then finds the practice by that code.
        conces.setCprat("AUT/7");
        stored(conces);

        assertEquals(conces.getPratica().getPkid(), ok("POST", "attivita/manuale/action/automatico", "{\"codicePratica\":\"AUT/7\"}").get("pkid").asLong());
    }

    @Test
    void aPracticeWhoseProcedureHasNoConfigurationGetsTheNextReleaseNumber() throws Exception {
        ApeDACConces conces = pratica("RIL");
        // No procedimentiPratiche configuration exists for this procedure; with prann 4 saved on
        // the concession, the release number answered is 5.
        conces.setComuneIstat(58091L);
        conces.setPrann(4L);
        stored(conces);

        JsonNode rilascio = ok("POST", "praticheIstruttoria/generaNumeroProvvedimentoRilascio", "{\"idPratica\":" + conces.getPratica().getPkid() + ",\"dricon\":1735689600000}");
        assertEquals(5, rilascio.get("numero").asLong());
    }
}
