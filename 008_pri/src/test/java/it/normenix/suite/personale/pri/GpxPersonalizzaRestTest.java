/*
 * Drives part 008's REST endpoints through one SuiteTestClient started on the gpx_web application,
 * and checks both what they answer and what they leave in the database. Each test first stores its
 * own rows with the shared ente and stored helpers, under an entity code that no other test here
 * uses. It then calls the endpoints and checks the results through later calls or by reading rows
 * directly with GpxBLGTabBase queries. The client field is the only state the tests share, and it
 * lives from the first test to the last.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACRiscont;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxcedbp;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's accounting settings with their financial documents, the summary of a forecast budget's annex, the pension funds' files and the CU's signature, over HTTP on data the test puts in first. */
class GpxPersonalizzaRestTest {

    /**
     * One client for the whole class, opened before the first test and stopped after the last, so
     * every test calls the same running application.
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
     * Stores a payment causal of the given part ("E" or "U" here), with a description built from
     * that part, and returns its pkid so the settings can point at it.
     */
    private static long causale(String eu) throws Exception {
        PagDACCausali causale = new PagDACCausali();
        causale.setEu(eu);
        causale.setDes("Causale " + eu);
        return stored(causale).getPkid();
    }

    /** An entity's accounting settings are saved and read back; the form offers the causals of each part. */
    @Test
    void theAccountingSettingsAreSavedAndReadBack() throws Exception {
        // The causal of part E is saved as contcausE and the one of part U as contcausS; the
        // form's combo for E must then list the first and not the second.
        long ente = ente("PCONT1").getPkid();
        long causaleE = causale("E");
        long causaleU = causale("U");
        assertTrue(client.ok("POST", "personalizzacontab/salva", "{\"enteaz\":" + ente + ",\"contOggetto\":\"Stipendi\",\"contcausE\":" + causaleE
                + ",\"contcausS\":" + causaleU + "}").asBoolean());
        JsonNode letto = client.ok("GET", "personalizzacontab/init/" + ente, null);
        assertEquals("Stipendi", letto.get("contOggetto").asText());
        assertEquals(causaleE, letto.get("contcausE").asLong());
        assertEquals(causaleU, letto.get("contcausS").asLong());
        assertTrue(letto.get("comboContcausE").findValuesAsText("pkid").contains(String.valueOf(causaleE)));
        assertFalse(letto.get("comboContcausE").findValuesAsText("pkid").contains(String.valueOf(causaleU)));
        // Saving again without causals must clear them, so the reread shows contcausE as JSON null
        // rather than the earlier pkid. The reread goes through leggiInfoContab, so that endpoint
        // must see the same stored settings as init.
        client.ok("POST", "personalizzacontab/salva", "{\"enteaz\":" + ente + ",\"contOggetto\":\"Paghe\"}");
        JsonNode riletto = client.ok("GET", "personalizzacontab/leggiInfoContab/" + ente, null);
        assertEquals("Paghe", riletto.get("contOggetto").asText());
        assertTrue(riletto.get("contcausE").isNull());
    }

    /**
     * Stores one accounting row of the given part, marked suspended or not, never posted yet, with
     * its amount; each row gets a freshly stored pay-item kind and beneficiary of its own.
     */
    private static GpxDACRiscont riscont(GpxDACContab contab, String codParte, boolean sospeso, double importo) throws Exception {
        GpxDACRiscont riga = new GpxDACRiscont();
        riga.setContab(contab);
        riga.setCodParte(codParte);
        riga.setFlgSospeso(sospeso);
        riga.setFlgContabilizzato(false);
        riga.setImpManrev(importo);
        riga.setTipovoci(stored(new PagDACTipoVoci()));
        riga.setBeneficiario(stored(new An1DACAnagrafeUnica()));
        return stored(riga);
    }

    /**
     * Reads one accounting row's posted flag, plus the description and amount to pay of the
     * document bound to it. The left join keeps a row that has no document, so it gives [flag,
     * null, null]. That is why the suspended row is checked element by element, since List.of does
     * not accept nulls.
     */
    private static List<?> documento(long riscont) throws Exception {
        return (List<?>) java.util.Arrays.asList((Object[]) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).readCollection(null,
                "select r.flgContabilizzato, d.des, d.totDaPagare from GpxDACRiscont r left join r.docTestata d where r.pkid = ?", riscont).getFirstDAC());
    }

    /**
     * The accounting's chosen rows of both parts become financial documents bound to them, described as the settings
     * say, for a user who may manage the accounting; a suspended row stays unposted, a posted one is not posted again.
     */
    @Test
    void theChosenRowsBecomeFinancialDocuments() throws Exception {
        GpxDACEnteaz ente = ente("PCONT2");
        // The settings' object "Stipendi marzo" is saved first, because the documents created
        // below must carry it as their description.
        client.ok("POST", "personalizzacontab/salva", "{\"enteaz\":" + ente.getPkid() + ",\"contOggetto\":\"Stipendi marzo\"}");
        GpxDACContab contab = new GpxDACContab();
        contab.setEnteaz(ente);
        contab = stored(contab);
        // Two rows to post, one per part, of 40.0 and 125.5. A suspended row of 10.0 is sent in
        // the same selection but must stay unposted.
        long entrata = riscont(contab, "E", false, 40.0).getPkid();
        long spesa = riscont(contab, "S", false, 125.5).getPkid();
        long sospesa = riscont(contab, "S", true, 10.0).getPkid();
        // Grants the gpx user admin the permission to manage the accounting. The grant is deleted
        // in the finally block, so it is gone even when an assertion fails.
        UtrDACPermessi permesso = new UtrDACPermessi();
        permesso.setUtente(new AutCFGUserSession("admin", "gpx").getLogonUser());
        permesso.setAppPrefix("gpx");
        permesso.setPermesso("contabilizzazione_retribuzione_gestione");
        permesso = stored(permesso);
        try {
            // The selected rows' pkids are sent as JSON strings, not numbers; the answer's
            // container must be null.
            JsonNode esito = client.ok("POST", "personalizzacontab/creaDocFinanziaria", "{\"enteaz\":" + ente.getPkid() + ",\"idContab\":" + contab.getPkid()
                    + ",\"contOggetto\":\"Stipendi marzo\",\"listaRiscontSelected\":[\"" + entrata + "\",\"" + spesa + "\",\"" + sospesa + "\"]}");
            assertTrue(esito.get("container").isNull());
            assertEquals(List.of(true, "Stipendi marzo", 40.0), documento(entrata));
            assertEquals(List.of(true, "Stipendi marzo", 125.5), documento(spesa));
            assertEquals(false, documento(sospesa).get(0));
            assertTrue(documento(sospesa).get(1) == null);
            // Posting the already posted row again, with the object "Altro", must change nothing.
            // The row keeps "Stipendi marzo" and 40.0, and exactly one document has codiceDoc
            // "GPX_" followed by the row's pkid.
            client.ok("POST", "personalizzacontab/creaDocFinanziaria", "{\"enteaz\":" + ente.getPkid() + ",\"idContab\":" + contab.getPkid()
                    + ",\"contOggetto\":\"Altro\",\"listaRiscontSelected\":[\"" + entrata + "\"]}");
            assertEquals(List.of(true, "Stipendi marzo", 40.0), documento(entrata));
            assertEquals(1, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).count(null, "select count(d) from PagDACDocTestata d where d.codiceDoc = ?", "GPX_" + entrata));
        } finally {
            CdtBeanBuilder.getBlg(GpxBLGTabBase.class).delete(null, permesso);
        }
    }

    /**
     * The pay items and the group chosen for the annex's summary are saved per entity and shown again; the summary's
     * export holds the columns asked and the budget's pay items summed.
     */
    @Test
    void theSummarysChoicesAreSavedAndItsExportSumsTheBudgetsItems() throws Exception {
        GpxDACEnteaz ente = ente("RIEPBP");
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(710);
        voce.setDesVoce("Stipendio tabellare");
        voce = stored(voce);
        GpxDACBilprev bilprev = new GpxDACBilprev();
        bilprev.setEnteaz(ente);
        bilprev = stored(bilprev);
        // Two budget rows of the same pay item 710, of 1000.0 and 250.25, which the export must
        // sum into one line: 1000.0 + 250.25 = 1250.25.
        for (double importo : new double[] {1000.0, 250.25}) {
            GpxDACVoxcedbp riga = new GpxDACVoxcedbp();
            riga.setBilprev(bilprev);
            riga.setVoce(voce);
            riga.setDesVoceorig("Stipendio tabellare");
            riga.setImpImpvox(importo);
            stored(riga);
        }
        // The chosen pay items are saved for the entity as a list of objects holding only a pkid,
        // and visualizzaVociSave2 must give back that one item.
        assertTrue(client.ok("POST", "stampaRiepilogoAllegato/savePanelSelection", "{\"entePkid\":" + ente.getPkid() + ",\"lstVoce\":[{\"pkid\":"
                + voce.getPkid() + "}]}").get("value").asBoolean());
        JsonNode voci = client.ok("POST", "stampaRiepilogoAllegato/visualizzaVociSave2", "{\"entePkid\":" + ente.getPkid() + "}");
        assertEquals(1, voci.size());
        assertEquals(voce.getPkid().longValue(), voci.get(0).get("voce").get("pkid").asLong());
        // A kind of group with code RIEPBP is stored so it appears among the groups offered. It is
        // then chosen with an empty list of group values, and setValuecmbCombo must give its pkid
        // back for the entity.
        GpxDACTpmeta tipo = new GpxDACTpmeta();
        tipo.setCodTpmeta("RIEPBP");
        tipo.setDesTpmeta("Raggruppamento riepilogo");
        long gruppo = stored(tipo).getPkid();
        assertTrue(client.ok("POST", "stampaRiepilogoAllegato/caricaRaggruppamenti", null).findValuesAsText("pkid").contains(String.valueOf(gruppo)));
        client.ok("POST", "stampaRiepilogoAllegato/savePanelSelectionGrpVoce", "{\"entePkid\":" + ente.getPkid() + ",\"valueGrpVoce\":" + gruppo
                + ",\"lstValgrvox\":[]}");
        assertEquals(gruppo, client.ok("GET", "stampaRiepilogoAllegato/setValuecmbCombo/" + ente.getPkid(), null).asLong());
        // The export takes the names of its columns and answers the pkid of a stored document.
        // Read as UTF-8, the document is one header line plus one line per pay item, with fields
        // split by semicolons and lines ended by CRLF.
        long documento = client.ok("POST", "stampaRiepilogoAllegato/esportaDatiRiepilogoAllegato", "{\"idBilprev\":" + bilprev.getPkid()
                + ",\"lstColonne\":[\"Voce\",\"Descrizione\",\"Importo\"]}").get("idDocumento").asLong();
        String testo = new String(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), documento).getContent(), StandardCharsets.UTF_8);
        assertEquals("Voce;Descrizione;Importo\r\n710;Stipendio tabellare;1250.25\r\n", testo);
    }

    /** The pension fund's file holds the sender's line and a line a member of the fund among the entity's employees. */
    @Test
    void thePensionFundsFileListsItsMembers() throws Exception {
        GpxDACEnteaz ente = ente("PREVNT");
        // The fund and its member come from a helper of GpxPersonacontabToFormePagRestTest, given
        // the entity, the fund's code, and the member's code, name and date.
        GpxDACFondipens fondo = GpxPersonacontabToFormePagRestTest.fondoConIscritto(ente, "PERSEO", "VRDLCU85B02F205X", "VERDI LUCA", "01/02/2023");
        // The answer's value is an array: element 1 is the pkid of the stored file, and element 2
        // must read "1".
        JsonNode file = client.ok("POST", "previnet/esportaFilePrevinet", "{\"idEnte\":" + ente.getPkid() + ",\"idFondo\":" + fondo.getPkid()
                + ",\"codMittente\":\"M01\",\"nomeMittente\":\"Comune\",\"numProtocollo\":\"7\"}").get("value");
        assertEquals("1", file.get(2).asText());
        String testo = new String(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), file.get(1).asLong()).getContent(), StandardCharsets.UTF_8);
        // The sender's line holds the code, name and protocol number, then two empty fields; the
        // member's line holds the three values given to the helper, then one empty field.
        assertEquals("M01;Comune;7;;\r\nVRDLCU85B02F205X;VERDI LUCA;01/02/2023;\r\n", testo);
    }

    /** The print of the fund's contributions is refused for a fund that is not there, and for no run chosen. */
    @Test
    void thePrintOfTheFundIsRefusedWithoutFundOrRuns() throws Exception {
        long ente = ente("PREVN2").getPkid();
        // client.call returns the raw response, so the status 500 and the message key in the body
        // can be checked; fondoPkid 987654321 is not a fund this test stores.
        var senzaFondo = client.call("POST", "previnet/predisponiStampaPrevinet", "{\"idEnte\":" + ente + ",\"elabSel\":[1],\"fondoPkid\":987654321,\"flgAdesccnl\":false,\"flgStampaAnag\":false}");
        assertEquals(500, senzaFondo.statusCode());
        assertTrue(senzaFondo.body().contains("msgNoFondopens"), senzaFondo.body());
        GpxDACFondipens fondo = new GpxDACFondipens();
        fondo.setCodFondopens("ESPERO");
        long idFondo = stored(fondo).getPkid();
        // A stored fund with an empty elabSel must be refused with msgNoElab instead.
        var senzaElab = client.call("POST", "previnet/predisponiStampaPrevinet", "{\"idEnte\":" + ente + ",\"elabSel\":[],\"fondoPkid\":" + idFondo + ",\"flgAdesccnl\":false,\"flgStampaAnag\":false}");
        assertEquals(500, senzaElab.statusCode());
        assertTrue(senzaElab.body().contains("msgNoElab"), senzaElab.body());
    }

    /** The Laborfonds print is refused for a fund that is not there; an export with no rows is refused as having no pay slips, or no registry entries. */
    @Test
    void theLaborfondsPrintAndAnEmptyExportAreRefused() throws Exception {
        long ente = ente("LABORF").getPkid();
        // Same refusal, msgNoFondopens, as the Previnet print for a fund pkid the test does not
        // store.
        var senzaFondo = client.call("POST", "laborfonds/predisponiStampaLaborfonds", "{\"idEnte\":" + ente + ",\"elabSel\":[1],\"fondoPkid\":987654321,\"flgAdesccnl\":false,\"flgStampaAnag\":false}");
        assertEquals(500, senzaFondo.statusCode());
        assertTrue(senzaFondo.body().contains("msgNoFondopens"), senzaFondo.body());
        // validaEsportazione answers normally and puts its refusal in msgDTOContainer. An empty
        // resultList gives msgNoCedolini, or msgNoAnagrafiche when flgAnagrafica is true, and a
        // one-element list for this entity gives msgDatiEnte.
        JsonNode cedolini = client.ok("POST", "laborfonds/validaEsportazione", "{\"idEnte\":" + ente + ",\"flgAnagrafica\":false,\"resultList\":[]}");
        assertTrue(cedolini.get("msgDTOContainer").toString().contains("msgNoCedolini"), cedolini.toString());
        JsonNode anagrafiche = client.ok("POST", "laborfonds/validaEsportazione", "{\"idEnte\":" + ente + ",\"flgAnagrafica\":true,\"resultList\":[]}");
        assertTrue(anagrafiche.get("msgDTOContainer").toString().contains("msgNoAnagrafiche"), anagrafiche.toString());
        JsonNode incompleta = client.ok("POST", "laborfonds/validaEsportazione", "{\"idEnte\":" + ente + ",\"flgAnagrafica\":false,\"resultList\":[1]}");
        assertTrue(incompleta.get("msgDTOContainer").toString().contains("msgDatiEnte"), incompleta.toString());
    }

    /** The CU's signature of an entity is stored with its description, read back, replaced (the old image deleted) and deleted. */
    @Test
    void theCusSignatureIsSavedReplacedAndDeleted() throws Exception {
        long ente = ente("FIRMACU").getPkid();
        // The image is sent inline with crud 0, and getRepDTODocumentFirmaById must later give its
        // content string back unchanged; saving answers value true.
        assertTrue(client.ok("POST", "stampacu/saveFirmacudEnte/" + ente, "{\"desFirma\":\"Il sindaco\",\"firma\":{\"crud\":0,\"documentName\":\"firma.png\",\"content\":\"AQID\"}}")
                .get("value").asBoolean());
        JsonNode firma = client.ok("GET", "stampacu/getFirmacudByEnte/" + ente, null);
        assertEquals("Il sindaco", firma.get("desFirma").asText());
        long prima = firma.get("documentPkid").asLong();
        assertEquals("AQID", client.ok("GET", "stampacu/getRepDTODocumentFirmaById/" + prima, null).get("content").asText());
        // Saving a second signature must store a new document under a new pkid and delete the
        // first, so reading the first pkid then gives null.
        client.ok("POST", "stampacu/saveFirmacudEnte/" + ente, "{\"desFirma\":\"Il segretario\",\"firma\":{\"crud\":0,\"documentName\":\"firma2.png\",\"content\":\"BAUG\"}}");
        long seconda = client.ok("GET", "stampacu/getFirmacudByEnte/" + ente, null).get("documentPkid").asLong();
        assertTrue(seconda != prima);
        assertTrue(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), prima) == null);
        // The delete is a GET, and only a status below 300 is checked. Afterwards the entity has a
        // null documentPkid and the second image is gone as well.
        assertTrue(client.call("GET", "stampacu/deleteFirmacudEnte/" + ente, null).statusCode() < 300);
        assertTrue(client.ok("GET", "stampacu/getFirmacudByEnte/" + ente, null).get("documentPkid").isNull());
        assertTrue(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), seconda) == null);
    }
}
