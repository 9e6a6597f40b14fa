/*
 * Tests many ctt_web endpoints over HTTP. Each test first puts its own data in, through
 * CttBLG.save or earlier REST calls. One SuiteTestClient is started before all tests and stopped
 * after them, and every test shares it. The call and ok helpers pass requests to that client, and
 * stored writes entities directly. The contratto and definitivo helpers build minimal contracts,
 * and ufficio builds organigramma rows of a chosen kind and ceased flag. The search helper posts
 * the common search request for a named builder and returns the JSON as text, so tests check pkids
 * with String.contains. Only the ACL test calls as another user, through callAs.
 */
package it.normenix.suite.contratti.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutDACGlobalParams;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.gestioneDocumentale.flows.DocDACRelazioni;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiRelazione;
import it.saga.library.territorio.TerDACAree;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;
import it.saga.pubblici.anagrafeUnica.An1DACDettagli;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACCausaliScadenze;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACModelli69AdE;
import it.saga.pubblici.contratti.dac.CttDACSvincoli;
import it.saga.pubblici.contratti.dac.CttDACTipiContratto;
import it.saga.pubblici.contratti.dac.CttDACTipiNegozio;
import it.saga.pubblici.contratti.dac.CttDACUffici;
import it.saga.pubblici.contratti.dac.CttDACVociSpesa;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;

import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 002 started as the start does, each job called over HTTP on data the test puts in first. */
class CttRestTest {

    /**
     * Set in start and shared by all tests until stop.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("ctt_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    private static HttpResponse<String> call(String method, String path, String body) throws Exception {
        return client.call(method, path, body);
    }

    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        // Writes through the CttBLG business layer with null as first argument and returns the
        // saved entity, whose pkid the tests use.
        return CdtBeanBuilder.getBlg(CttBLG.class).save(null, dac);
    }

    /**
     * Gives each contract importo 1000 and the given oggetto, without REST validation.
     */
    private static CttDACContratti contratto(String oggetto) throws Exception {
        CttDACContratti contratto = new CttDACContratti();
        contratto.setOggetto(oggetto);
        contratto.setImporto(1000d);
        return stored(contratto);
    }

    @Test
    void svincoliOfACostItemAreListed() throws Exception {
        CttDACVociSpesa voce = new CttDACVociSpesa();
        voce.setContratto(contratto("Cauzione"));
        voce.setDes("Cauzione definitiva");
        voce = stored(voce);
        CttDACSvincoli svincolo = new CttDACSvincoli();
        svincolo.setVoceSpesa(voce);
        svincolo.setImporto(250d);
        stored(svincolo);

        // The grid is keyed by the cost item's pkid, not by the contract's.
        JsonNode svincoli = ok("GET", "svincoli/caricaGridCauzione/" + voce.getPkid(), null);
        assertEquals(1, svincoli.size());
        assertEquals(250d, svincoli.get(0).get("importo").asDouble());
    }

    @Test
    void elementiImmobiliariAreSavedAndListedInOrder() throws Exception {
        long pkid = contratto("Locazione").getPkid();
        // The item with prog 1 is saved before the one with prog 0, so the listing order below
        // comes from prog and not from insertion.
        ok("POST", "elementiimmobiliari", "{\"contratto\":{\"pkid\":" + pkid + "},\"prog\":1,\"des\":\"Magazzino\"}");
        ok("POST", "elementiimmobiliari", "{\"contratto\":{\"pkid\":" + pkid + "},\"prog\":0,\"des\":\"Ufficio\"}");

        JsonNode elementi = ok("GET", "elementiimmobiliari/getElementiImmobiliari/" + pkid, null);
        assertEquals("Ufficio", elementi.get(0).get("des").asText());
        assertEquals("Magazzino", elementi.get(1).get("des").asText());
    }

    @Test
    void scadenzeAreSavedInOrderAndRead() throws Exception {
        long pkid = contratto("Servizio").getPkid();
        CttDACCausaliScadenze causale = new CttDACCausaliScadenze();
        causale.setDes("Verifica");
        causale = stored(causale);
        // Dates go as epoch milliseconds; the second deadline has no causale, so only the first
        // one carries a description.
        JsonNode saved = ok("POST", "scadenze/saveScadenze", "[{\"contratto\":{\"pkid\":" + pkid + "},\"prog\":0,\"dataScadenza\":1767225600000,"
                + "\"causale\":{\"pkid\":" + causale.getPkid() + "}},{\"contratto\":{\"pkid\":" + pkid + "},\"prog\":1,\"dataScadenza\":1798761600000}]");
        assertEquals(0, saved.get(0).get("prog").asInt());

        JsonNode scadenze = ok("GET", "scadenze/getScadenze/" + pkid, null);
        assertEquals(2, scadenze.size());
        // The causale comes back as a reference whose asString is its des.
        assertEquals("Verifica", scadenze.get(0).get("causale").get("asString").asText());
    }

    @Test
    void attiCollegatiAreRenumberedAndTheDeletedOnesDropped() throws Exception {
        long pkid = contratto("Appalto").getPkid();
        // Rows without pkid are created, and the response lists their new pkids in the order sent.
        JsonNode saved = ok("POST", "attiCollegati/salva/" + pkid, "[{\"des\":\"Determina\"},{\"des\":\"Delibera\"}]");
        long delibera = saved.get(1).get("pkid").asLong();

        // crud 3 on the first row drops it; Delibera, saved with prog 1, is then the only row and
        // comes back with prog 0.
        ok("POST", "attiCollegati/salva/" + pkid, "[{\"pkid\":" + saved.get(0).get("pkid").asLong() + ",\"crud\":3,\"des\":\"Determina\"},"
                + "{\"pkid\":" + delibera + ",\"des\":\"Delibera\"}]");
        JsonNode atti = ok("GET", "attiCollegati/getAttiCollegati/" + pkid, null);
        assertEquals(1, atti.size());
        assertEquals(0, atti.get(0).get("prog").asInt());
    }

    @Test
    void accontiPrelevamentiAreSavedAndDescribed() throws Exception {
        long pkid = contratto("Cassa").getPkid();
        // The path keeps its trailing slash; tipo 0 rows are described as "Acconto" and tipo 1
        // rows as "Prelevamento".
        ok("POST", "accontiPrelevamenti/saveAccontiPrelevamenti/" + pkid + "/", "[{\"tipo\":0,\"importo\":100},{\"tipo\":1,\"importo\":40}]");

        JsonNode righe = ok("GET", "accontiPrelevamenti/getAccontiPrelevamenti/" + pkid, null);
        assertEquals("Acconto", righe.get(0).get("tipoOperazione").asText());
        assertEquals("Prelevamento", righe.get(1).get("tipoOperazione").asText());
        // Rows saved through this endpoint are labelled "da interfaccia".
        assertEquals("da interfaccia", righe.get(1).get("tipoInserimento").asText());

        // A second contract with its own two rows checks that deleting a row renumbers only the
        // rows of its own contract.
        long altro = contratto("Cassa economale").getPkid();
        ok("POST", "accontiPrelevamenti/saveAccontiPrelevamenti/" + altro + "/", "[{\"tipo\":0,\"importo\":10},{\"tipo\":1,\"importo\":5}]");
        // The first row as read back is resent with crud 3 to delete it; call is used, so the
        // response is not checked.
        call("POST", "accontiPrelevamenti/salva", ((com.fasterxml.jackson.databind.node.ObjectNode) righe.get(0)).put("crud", 3).toString());
        assertEquals(0, ok("GET", "accontiPrelevamenti/getAccontiPrelevamenti/" + pkid, null).get(0).get("prog").asInt());
        // The other contract's second row keeps prog 1, while the first contract's remaining row
        // moved to 0.
        assertEquals(1, ok("GET", "accontiPrelevamenti/getAccontiPrelevamenti/" + altro, null).get(1).get("prog").asInt());
    }

    @Test
    void negoziAreSavedWithTheirKind() throws Exception {
        long pkid = contratto("Compravendita").getPkid();
        CttDACTipiNegozio tipo = new CttDACTipiNegozio();
        tipo.setDes("Vendita");
        tipo = stored(tipo);
        // A negozio needs only the pkid of its kind and an importo; the kind comes back through
        // asString as its des.
        ok("POST", "negozi/saveNegozi/" + pkid + "/", "[{\"tipoNegozio\":{\"pkid\":" + tipo.getPkid() + "},\"importo\":500}]");

        JsonNode negozi = ok("GET", "negozi/getNegozi/" + pkid, null);
        assertEquals("Vendita", negozi.get(0).get("tipoNegozio").get("asString").asText());
        assertEquals("da interfaccia", negozi.get(0).get("tipoInserimento").asText());
    }

    @Test
    void contraentiAreSavedAndListedWithTheirRole() throws Exception {
        long pkid = contratto("Concessione").getPkid();
        long ente = stored(new An1DACAnagrafeUnica()).getPkid();
        long ditta = stored(new An1DACAnagrafeUnica()).getPkid();
        String contratto = "\"contratto\":{\"pkid\":" + pkid + "}";
        // Two contraenti for the same contract, sent in order: the first is listed with tipo
        // "Ente", the second as "Contraente" with progressivo 2.
        ok("POST", "contraenti/saveContraenti/" + pkid + "/false/false/false", "[{" + contratto + ",\"an1Contraente\":{\"pkid\":" + ente
                + "}},{" + contratto + ",\"an1Contraente\":{\"pkid\":" + ditta + "}}]");

        JsonNode contraenti = ok("GET", "contraenti/getContraenti/" + pkid, null);
        assertEquals("Ente", contraenti.get(0).get("tipo").asText());
        assertEquals("Contraente", contraenti.get(1).get("tipo").asText());
        assertEquals(ditta, contraenti.get(1).get("an1Contraente").get("pkid").asLong());
        assertEquals(2, contraenti.get(1).get("progressivo").asInt());
        assertEquals("da interfaccia", contraenti.get(1).get("tipoInserimento").asText());
    }

    @Test
    void contraentiIvaCfObbligatoriFollowsTheSetting() throws Exception {
        // Without a global parameter the answer is false; storing ctt /
        // contraenti_iva_cf_obbligatori with the text "true" turns it to true.
        assertEquals(false, ok("POST", "contraenti/getContraentiIvaCfObbligatori", null).get("value").asBoolean());
        AutDACGlobalParams param = new AutDACGlobalParams();
        param.setAppPrefix("ctt");
        param.setParamKey("contraenti_iva_cf_obbligatori");
        param.setParamValue("true");
        stored(param);

        assertEquals(true, ok("POST", "contraenti/getContraentiIvaCfObbligatori", null).get("value").asBoolean());
    }

    @Test
    void appListsTheContractActionGroupsWithTheLinkedDocuments() throws Exception {
        JsonNode groups = ok("GET", "app/getActionGroupItems", null);
        JsonNode documenti = null;
        // The loop keeps the group whose id matches; if none matched, documenti stays null and the
        // next line throws.
        for (JsonNode group : groups) {
            if ("ctt.documenti_allegati".equals(group.get("id").asText())) {
                documenti = group;
            }
        }
        assertEquals("/badge/documenti_allegati_contratto", documenti.get("badgePath").asText());
        assertEquals(60, documenti.get("order").asInt());
    }

    @Test
    void badgeCountsTheActsOfAContract() throws Exception {
        long pkid = contratto("Badge").getPkid();
        ok("POST", "attiCollegati/salva/" + pkid, "[{\"des\":\"Determina\"},{\"des\":\"Delibera\"}]");

        // The badge counts the two acts just saved; its body carries only the contract pkid.
        assertEquals(2, ok("POST", "badge/contratti_atti_collegati", "{\"pkid\":" + pkid + "}").get("value").asInt());

        CttDACUffici ufficio = new CttDACUffici();
        // One model gets a stored office and one gets null; the badge expects 1, so the model
        // without an office is not counted.
        for (CttDACUffici ufficioAdE : new CttDACUffici[] { stored(ufficio), null }) {
            CttDACModelli69AdE modello = new CttDACModelli69AdE();
            modello.setContratto(CdtBeanBuilder.getBlg(CttBLG.class).read(null, new CttDACContratti(), pkid));
            modello.setUfficioAdEDAC(ufficioAdE);
            stored(modello);
        }
        assertEquals(1, ok("POST", "badge/contratti_modello69ade", "{\"pkid\":" + pkid + "}").get("value").asInt());
    }

    /** The pkids that the search of that builder finds in the entity. */
    private static String search(String builder, String entity) throws Exception {
        // The entity name goes in searchInfo, and the whole response is returned as JSON text.
        return ok("POST", builder + "/search", "{\"searchParams\":{\"searchInfo\":{\"entity\":\"" + entity + "\"}}}").toString();
    }

    /**
     * Sets only tipo and flgCessato, the two fields the office searches below are checked against.
     */
    private static long ufficio(long tipo, boolean cessato) throws Exception {
        OrgDACOrganigramma ufficio = new OrgDACOrganigramma();
        ufficio.setTipo(tipo);
        ufficio.setFlgCessato(cessato);
        return stored(ufficio).getPkid();
    }

    @Test
    void officeSearchesKeepTheirKindOfOffice() throws Exception {
        long ufficio = ufficio(0, false);
        long cessato = ufficio(0, true);
        long persona = ufficio(1, false);

        // Each builder is checked with the three rows: an active office of tipo 0, a ceased office
        // of tipo 0 and an active row of tipo 1.
        assertTrue(search("ufficio-competente-gap", "OrgDACOrganigramma").contains(String.valueOf(ufficio)));
        String attivi = search("ufficio-responsabile", "OrgDACOrganigramma");
        // ufficio-responsabile keeps only the active tipo-0 row, leaving out both the ceased one
        // and the tipo-1 one.
        assertTrue(attivi.contains(String.valueOf(ufficio)) && !attivi.contains(String.valueOf(cessato)) && !attivi.contains(String.valueOf(persona)), attivi);
        assertTrue(search("scadenziario-uoassegnataria", "OrgDACOrganigramma").contains(String.valueOf(cessato)));
        String responsabili = search("resp-procedimento-gap", "OrgDACOrganigramma");
        // resp-procedimento-gap finds the tipo-1 row and not the tipo-0 office.
        assertTrue(responsabili.contains(String.valueOf(persona)) && !responsabili.contains(String.valueOf(ufficio)), responsabili);
    }

    @Test
    void aclSearchShowsOnlyContractKindsWithoutARestrictedDocumentKind() throws Exception {
        CttDACTipiContratto libero = new CttDACTipiContratto();
        libero = stored(libero);
        DocDACTipiDocumento documento = new DocDACTipiDocumento();
        // A contract kind linked to a document kind that has an idAcl is expected to be hidden
        // from "utente".
        documento.setIdAcl(7L);
        CttDACTipiContratto riservato = new CttDACTipiContratto();
        riservato.setTipoDocumento(stored(documento));
        riservato = stored(riservato);

        String found = client.callAs("utente", "POST", "schacltipocontratto/search",
                "{\"searchParams\":{\"searchInfo\":{\"entity\":\"CttDACTipiContratto\"}}}").body();
        assertTrue(found.contains(String.valueOf(libero.getPkid())) && !found.contains(String.valueOf(riservato.getPkid())), found);
        assertTrue(search("schacltipocontratto", "CttDACTipiContratto").contains(String.valueOf(riservato.getPkid())));
    }

    private static CttDACContratti definitivo(String oggetto) throws Exception {
        CttDACContratti contratto = new CttDACContratti();
        contratto.setOggetto(oggetto);
        // The status is set to DEFINITIVO and no importo is set; the search and draw tests rely on
        // these contracts.
        contratto.setStatus(CttDACContratti.STATUS_DEFINITIVO);
        return stored(contratto);
    }

    @Test
    void contrattiSearchFindsSortsAndPagesTheContracts() throws Exception {
        definitivo("Ponte sul fiume A");
        definitivo("Ponte sul fiume B");
        // The upper-case "PONTE SUL" matches the stored mixed-case subjects, and the descending
        // sort on oggetto puts "B" before "A".
        String section = "{\"oggetto\":\"PONTE SUL\",\"stato\":1,\"sort\":[{\"field\":\"oggetto\",\"dir\":\"desc\"}]}";

        JsonNode found = ok("POST", "contrattiSearch/ricercaContrattiWeb/0/10", section);
        assertEquals(2, found.size());
        assertEquals("Ponte sul fiume B", found.get(0).get("oggetto").asText());
        assertEquals("Definitivo", found.get(0).get("statusFull").asText());
        // With the last path segments 1/1, one row comes back.
        assertEquals(1, ok("POST", "contrattiSearch/ricercaContrattiWeb/1/1", section).size());
        // The count endpoint answers with a plain-text number, so the raw body is compared.
        assertEquals("2", call("POST", "contrattiSearch/countResultsRicercaContrattiWeb/", section).body());
    }

    @Test
    void contrattiSearchPrintListsTheContractsFound() throws Exception {
        definitivo("Fornitura arredi");

        JsonNode document = ok("POST", "contrattiSearch/stampaContr", "{\"oggetto\":\"arredi\",\"sort\":[]}");
        // The document content is Base64; once decoded it starts with the template name and lists
        // the oggetto found.
        String text = new String(Base64.getDecoder().decode(document.get("content").asText()), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("modello_019_ade") && text.contains("Fornitura arredi"), text);
    }

    @Test
    void exportToTheTaxRegisterNumbersTheSendsAndNeedsAContract() throws Exception {
        long pkid = definitivo("Appalto scuola").getPkid();

        JsonNode first = ok("POST", "contrattiSearch/exportAnagTrib/", "[" + pkid + "]");
        JsonNode second = ok("POST", "contrattiSearch/exportAnagTrib/", "[" + pkid + "]");
        assertTrue(first.get("exportFile").get("documentName").asText().matches("anagrafe_tributaria_\\d+\\.txt"));
        // Two exports of the same contract give different file names, each of the form
        // anagrafe_tributaria_ followed by digits and .txt.
        assertTrue(!first.get("exportFile").get("documentName").asText().equals(second.get("exportFile").get("documentName").asText()));
        // An empty selection is not an HTTP error: the message comes back in the error field of a
        // successful response.
        assertEquals("Nessun contratto selezionato", ok("POST", "contrattiSearch/exportAnagTrib/", "[]").get("error").asText());
    }

    @Test
    void unimodFormIsPreparedFromTheContractAndExportedOnceComplete() throws Exception {
        long pkid = contratto("Registrazione atto").getPkid();
        CttDACTipiNegozio tipo = new CttDACTipiNegozio();
        tipo.setDes("Locazione");
        ok("POST", "negozi/saveNegozi/" + pkid + "/", "[{\"tipoNegozio\":{\"pkid\":" + stored(tipo).getPkid() + "}}]");

        JsonNode form = ok("GET", "unimod/prepareUnimodExportFrame/" + pkid, null);
        assertEquals("Locazione", form.get("negozi").get(0).get("des").asText());
        // No ufficiale rogante was saved, so the form flags his missing codice fiscale.
        assertTrue(form.get("missingCodFiscaleFunzionarioRogante").asBoolean());
        JsonNode refused = ok("POST", "unimod/unimodExport/" + pkid, form.toString());
        // Without codUfficioEntrate the export reports the error in xmlErrors and returns a null
        // fileToSave.
        assertTrue(refused.get("xmlErrors").asText().contains("Codice ufficio entrate mancante"));
        assertTrue(refused.get("fileToSave").isNull());

        ((com.fasterxml.jackson.databind.node.ObjectNode) form).put("codUfficioEntrate", "T9A").put("codiceFiscalePU", "RSSMRA80A01H501U");
        JsonNode done = ok("POST", "unimod/unimodExport/" + pkid, form.toString());
        String xml = new String(Base64.getDecoder().decode(done.get("fileToSave").get("content").asText()), StandardCharsets.UTF_8);
        assertTrue(xml.contains("<CodiceUfficio>T9A</CodiceUfficio>") && xml.contains("<Descrizione>Locazione</Descrizione>"), xml);
        // After a successful export, the office code is returned by the next prepare call.
        assertEquals("T9A", ok("GET", "unimod/prepareUnimodExportFrame/" + pkid, null).get("codUfficioEntrate").asText());
    }

    @Test
    void documentsAttachedToAContractAreCountedByItsBadge() throws Exception {
        long pkid = contratto("Allegati").getPkid();
        String content = Base64.getEncoder().encodeToString("testo".getBytes(StandardCharsets.UTF_8));
        // The Base64 document is attached to the contract, and the endpoint answers "true" as
        // plain text.
        assertEquals("true", call("POST", "unimod/allegaRepDocument/" + pkid,
                "{\"documentName\":\"unimod.xml\",\"mimeType\":\"text/xml\",\"content\":\"" + content + "\"}").body());

        assertEquals(1, ok("POST", "badge/documenti_allegati_contratto", "{\"pkid\":" + pkid + "}").get("value").asInt());
    }

    @Test
    void regolaritaAmministrativaDrawsContractsAndLeavesTheDrawnOnesOut() throws Exception {
        CttDACTipiContratto tipo = new CttDACTipiContratto();
        tipo.setDes("Servizi");
        tipo = stored(tipo);
        for (String oggetto : new String[] { "Pulizie", "Mensa", "Trasporto" }) {
            CttDACContratti contratto = definitivo(oggetto);
            contratto.setTipoContratto(tipo);
            stored(contratto);
        }
        String search = "\"tipoContratto\":{\"pkid\":" + tipo.getPkid() + ",\"asString\":\"Servizi\"}";

        // Without chkSorteggia, the search returns all three contracts of the kind.
        assertEquals(3, ok("POST", "regolaritaAmministrativa/ricercaContrattiPerSorteggio/", "{" + search + "}").size());
        // With chkSorteggia and these tipoSorteggio and percSorteggio values, one of the three is
        // drawn.
        JsonNode drawn = ok("POST", "regolaritaAmministrativa/ricercaContrattiPerSorteggio/",
                "{" + search + ",\"chkSorteggia\":true,\"tipoSorteggio\":2,\"percSorteggio\":1}");
        assertEquals(1, drawn.size());
        assertEquals("Servizi", drawn.get(0).get("desTipoContratto").asText());

        // Exporting with marcaSorteggiati true marks the drawn contract, so the count below falls
        // from 3 to 2.
        JsonNode document = ok("POST", "regolaritaAmministrativa/esporta", "{\"pkidContratti\":[" + drawn.get(0).get("pkid").asLong()
                + "],\"marcaSorteggiati\":true,\"params\":{" + search + ",\"tipoSorteggio\":2,\"percSorteggio\":1}}");
        String text = new String(Base64.getDecoder().decode(document.get("content").asText()), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("CONTROLLO REGOLARIT") && text.contains(drawn.get(0).get("oggetto").asText()), text);
        assertEquals("2", call("POST", "regolaritaAmministrativa/countResultsRicerca/", "{" + search + "}").body());

        long contratto = drawn.get(0).get("pkid").asLong();
        String elemento = "select c.elementoDocumentale from CttDACContratti c where c.pkid = ?";
        // Two relations with different codice are attached to the drawn contract's document
        // element.
        for (String codice : new String[] { "#CRAMM_CTT", "#ALTRA" }) {
            DocDACTipiRelazione tipoRelazione = new DocDACTipiRelazione();
            tipoRelazione.setCodice(codice);
            DocDACRelazioni relazione = new DocDACRelazioni();
            relazione.setElemento(CdtBeanBuilder.getBlg(CttBLG.class).readFirstElement(null, new CdtReadCollectionParams<>(elemento, contratto)));
            relazione.setTipoRelazione(stored(tipoRelazione));
            stored(relazione);
        }

        // Restoring puts the contract back among the candidates (count 3) and leaves one of the
        // two relations in place.
        assertEquals("true", call("POST", "regolaritaAmministrativa/ripristina", "[" + drawn.get(0).get("pkid").asLong() + "]").body());
        assertEquals("3", call("POST", "regolaritaAmministrativa/countResultsRicerca/", "{" + search + "}").body());
        assertEquals(1, CdtBeanBuilder.getBlg(CttBLG.class).count(null, "select r from DocDACRelazioni r where r.elemento in (" + elemento + ")", contratto));
    }

    @Test
    void personaGivesTheResidenceAndBirthOfAPerson() throws Exception {
        TerDACComuni nascita = new TerDACComuni();
        nascita.setDes("TORINO");
        An1DACAnagrafeUnica persona = new An1DACAnagrafeUnica();
        // Person and address are linked by the same hCod 4001, not by pkid; flgResidenza marks the
        // address as the residence.
        persona.setHCod(4001L);
        persona.setCognome("ROSSI");
        persona.setNome("MARIO");
        persona.setNominativo("ROSSI MARIO");
        persona.setComuneNascita(stored(nascita));
        persona = stored(persona);
        An1DACRecapiti casa = new An1DACRecapiti();
        casa.setHCod(4001L);
        casa.setFlgResidenza(true);
        long residenza = stored(casa).getPkid();

        // The body is the bare pkid, not a JSON object.
        JsonNode dati = ok("POST", "persona/readRecapitoResidenza", String.valueOf(persona.getPkid()));
        assertEquals("ROSSI", dati.get("cognome").asText());
        assertEquals("TORINO", dati.get("comuneNascita").get("asString").asText());
        assertEquals(residenza, dati.get("recapitoResidenza").get("pkid").asLong());

        An1DACAnagrafeUnica ente = new An1DACAnagrafeUnica();
        ente.setGiuridica(true);
        ente.setNominativo("EDILIZIA SRL");
        An1DACDettagli dettagli = new An1DACDettagli();
        dettagli.setPartitaIva("01234567890");
        ente.setDettagli(stored(dettagli)); // as an1_web's form saves a company: new details, no death flag sent
        ente = stored(ente);
        An1DACCariche carica = new An1DACCariche();
        // The carica makes the person the legal representative of the company through the figura,
        // which is not ceased.
        carica.setTipoCarica(An1DACCariche.TIPO_LEGALE_RAPPRESENTANTE);
        carica.setDes("Amministratore unico");
        An1DACFigureRiferimento figura = new An1DACFigureRiferimento();
        figura.setAnagUnica(ente);
        figura.setSoggettoRif(persona);
        figura.setCarica(stored(carica));
        figura.setFlgCessato(false);
        stored(figura);
        JsonNode anagrafica = ok("POST", "persona/getAnagraficaPersonaData", String.valueOf(persona.getPkid()));
        // From the person's side, the carica's des and the company are listed.
        assertEquals("Amministratore unico", anagrafica.get("cariche").get(0).asText());
        assertEquals(ente.getPkid(), anagrafica.get("enti").get(0).get("pkid").asLong());
        JsonNode societa = ok("POST", "persona/getAnagraficaPersonaData", String.valueOf(ente.getPkid()));
        // From the company's side, the representative is shown as nominativo, " - " and carica
        // des, and the partita IVA comes from the stored dettagli.
        assertEquals("ROSSI MARIO - Amministratore unico", societa.get("rappresentanti").get(0).get("asString").asText());
        assertEquals("01234567890", societa.get("partitaIva").asText());
    }

    @Test
    void addressTextIsConvertedToTheAreaOfItsMunicipality() throws Exception {
        TerDACComuni comune = new TerDACComuni();
        comune.setDes("ROMA");
        comune = stored(comune);
        TerDACAree area = new TerDACAree();
        area.setDes("GARIBALDI");
        area.setSpecie("VIA");
        area.setComune(comune);
        area = stored(area);

        // "via Garibaldi 12/B" in "roma" is matched to the VIA GARIBALDI area of ROMA despite the
        // case and the house number; the area pkid comes back as plain text.
        assertEquals(String.valueOf(area.getPkid()), call("POST", "persona/convertToAccesso", "{\"indirizzo\":\"via Garibaldi 12/B\",\"comune\":\"roma\"}").body());
        // A blank indirizzo finds nothing and answers 204.
        assertEquals(204, call("POST", "persona/convertToAccesso", "{\"indirizzo\":\" \"}").statusCode());
    }

    @Test
    void tipiContrattoAreSavedAndRead() throws Exception {
        long pkid = ok("POST", "tipiContratto", "{\"cod\":\"LOC\",\"des\":\"Locazione\"}").get("pkid").asLong();

        assertEquals("Locazione", ok("GET", "tipiContratto/" + pkid, null).get("des").asText());
        // An unknown pkid answers 204 rather than an error.
        assertEquals(204, call("GET", "tipiContratto/999999", null).statusCode());
    }

    @Test
    void detailsOfAnUnknownContractAreRefused() throws Exception {
        HttpResponse<String> response = call("POST", "attiCollegati/salva/999999", "[{\"des\":\"Determina\"}]");

        // Saving details for a contract pkid that does not exist fails with 500 and the "Contratto
        // inesistente" message.
        assertEquals(500, response.statusCode());
        assertTrue(response.body().contains("Contratto inesistente"), response.body());
    }
}
