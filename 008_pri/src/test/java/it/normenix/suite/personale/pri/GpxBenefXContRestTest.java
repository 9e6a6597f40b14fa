package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACBenefContab;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACRiscont;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's beneficiaries of the accounting of the payroll, the check of its rows' availability and the matured permanent increases, called over HTTP on data the test puts in first. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GpxBenefXContRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    private static An1DACAnagrafeUnica anag(String nome) throws Exception {
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setCognome(nome);
        anag.setNominativo(nome);
        return stored(anag);
    }

    private static GpxDACContab contab(GpxDACEnteaz ente) throws Exception {
        GpxDACContab contab = new GpxDACContab();
        contab.setEnteaz(ente);
        return stored(contab);
    }

    /** Without the permission nothing is saved; with it a beneficiary with values is stored, a blank one is not. */
    @Test
    @Order(1)
    void salvaBeneficiari() throws Exception {
        GpxDACEnteaz ente = ente("BXS");
        long contab = contab(ente).getPkid();
        String rows = "[{\"anag\":{\"pkid\":" + anag("ROSSI").getPkid() + "},\"desValoreEnteSel\":\"CAP 12\",\"desValoreEnteAll\":\"\"},"
                + "{\"anag\":{\"pkid\":" + anag("BIANCHI").getPkid() + "},\"desValoreEnteSel\":\"\",\"desValoreEnteAll\":\"\"}]";
        assertFalse(client.okAs("utente", "POST", "BenefXCont/salvaBeneficiari/" + ente.getPkid(), rows).get("value").asBoolean());
        String grid = "BenefXCont/caricaGrid/" + ente.getPkid() + "/false/false";
        assertEquals(0, client.ok("POST", grid, "{\"pkid\":" + contab + "}").size());

        GpxMissioniRestTest.permesso("utente", "contabilizzazione_retribuzione_gestione");
        assertTrue(client.okAs("utente", "POST", "BenefXCont/salvaBeneficiari/" + ente.getPkid(), rows).get("value").asBoolean());
        JsonNode list = client.ok("POST", grid, "{\"pkid\":" + contab + "}");
        assertEquals(1, list.size());
        assertEquals("CAP 12", list.get(0).get("desValoreEnteSel").asText());
        assertTrue(list.get(0).get("desValoreEnteAll").isNull());
    }

    /** The list keeps to the entity, to the rows with a value when asked, and to the selected accounting's entity. */
    @Test
    void caricaGrid() throws Exception {
        GpxDACEnteaz ente = ente("BXC");
        long contab = contab(ente).getPkid();
        long altra = contab(ente("BXA")).getPkid();
        for (String valore : new String[] { "CAP 7", null }) {
            GpxDACBenefContab benef = new GpxDACBenefContab();
            benef.setAnag(anag("VERDI"));
            benef.setIdEnteaz(ente.getPkid());
            benef.setDesValoreEnteAll(valore);
            stored(benef);
        }
        String grid = "BenefXCont/caricaGrid/" + ente.getPkid() + "/";
        assertEquals(2, client.ok("POST", grid + "false/false", "{\"pkid\":" + altra + "}").size());
        JsonNode associati = client.ok("POST", grid + "false/true", "{\"pkid\":" + contab + "}");
        assertEquals(1, associati.size());
        assertEquals("CAP 7", associati.get(0).get("desValoreEnteAll").asText());
        assertEquals(2, client.ok("POST", grid + "true/false", "{\"pkid\":" + contab + "}").size());
        assertEquals(0, client.ok("POST", grid + "true/false", "{\"pkid\":" + altra + "}").size());
    }

    /**
     * The rows of an accounting's expense postings on commitments that are checked (one entered through the program is): with no availability known (the
     * financial system's), each is wholly uncovered, and a row moved to another commitment is not moved.
     */
    @Test
    void chkDispContab() throws Exception {
        GpxDACEnteaz ente = ente("BXD");
        GpxDACContab contab = contab(ente);
        GpxDACAccimpse accimp = new GpxDACAccimpse();
        accimp.setPkid(client.ok("POST", "accimpse", "{\"codAccimpanno\":\"2024/15\"}").get("pkid").asLong());
        GpxDACAccimpse altro = new GpxDACAccimpse();
        altro.setCodAccimpanno("2024/16");
        altro = stored(altro);
        GpxDACRiscont riga = new GpxDACRiscont();
        riga.setContab(contab);
        riga.setCodParte("S");
        riga.setAccimp(accimp);
        riga.setBeneficiario(anag("NERI"));
        riga.setImpManrev(120.5);
        long pkid = stored(riga).getPkid();
        String path = "/" + ente.getPkid() + "/" + contab.getPkid();
        JsonNode grid = client.ok("GET", "ChkDispContab/caricaGrid" + path, null);
        assertEquals(1, grid.size());
        assertEquals(0.0, grid.get(0).get("impCoperto").asDouble());
        assertEquals(120.5, grid.get(0).get("impScoperto").asDouble());

        GpxMissioniRestTest.permesso("contabilizzazione_retribuzione_gestione");
        String righe = "[{\"pkid\":" + pkid + ",\"impScoperto\":120.5,\"accimpTo\":{\"pkid\":" + altro.getPkid() + "}}]";
        assertTrue(client.ok("POST", "ChkDispContab/controllaDispRigheModificate" + path, righe).asBoolean());
        assertEquals(accimp.getPkid(), client.ok("GET", "ChkDispContab/caricaGrid" + path, null).get(0).get("accimp").get("pkid").asLong());
    }

    /**
     * The matured permanent increases are the payroll engine's: the grid of an entity finds none, an empty choice
     * makes nothing, and a chosen row answers with the stand-in's error.
     */
    @Test
    void aumentibz() throws Exception {
        GpxDACEnteaz ente = ente("BXU");
        assertEquals(0, client.ok("POST", "aumentibz/getGrid", "{\"idEnte\":" + ente.getPkid() + ",\"idGruppo\":1,\"dtaInizio\":-1,\"dtaFine\":1735603200000}").size());
        assertFalse(client.ok("POST", "aumentibz/saveVoxpers", "[]").asBoolean());
        assertTrue(client.call("POST", "aumentibz/saveVoxpers", "[{\"idEnteaz\":" + ente.getPkid() + ",\"impVocePermanente\":80.0}]").statusCode() >= 400);
    }
}
