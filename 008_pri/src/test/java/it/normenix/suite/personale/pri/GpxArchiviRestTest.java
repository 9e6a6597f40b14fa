/*
 * Exercises the archive endpoints for filed CUs and the accounting export endpoints through one
 * SuiteTestClient, which is started on gpx_web before all tests and stopped after them. Each test
 * makes its own entity with a distinct code, stores its fixtures through the shared helpers of
 * GpxCURestTest, then calls the endpoints and checks the JSON answers or state read back through
 * the business layer. The local helpers keep fixture building, request bodies and readback in one
 * place.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.cu770;
import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRiscont;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's archives of the CUs (gestCUDArch) and the accounting's exports (exportContab), called over HTTP on data the test puts in first. */
class GpxArchiviRestTest {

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
     * Stores a registry record whose nominativo is the surname plus " MARIO", a person of the CU's
     * entity, then an archived CU row with the given archive state and mode "G"; the grid test
     * relies on that nominativo, e.g. "ROSSI MARIO".
     */
    private static GpxDACCua2022 cua(GpxDACCu770 cu, String cognome, String statoArc) throws Exception {
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setCognome(cognome);
        anag.setNominativo(cognome + " MARIO");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setEnteaz(cu.getEnteaz());
        persona.setAnagUnica(stored(anag));
        GpxDACCua2022 cua = new GpxDACCua2022();
        cua.setCu770(cu);
        cua.setPersona(stored(persona));
        cua.setAppPrefix("gpx");
        cua.setCodStatoarc(statoArc);
        cua.setCodModarc("G");
        return stored(cua);
    }

    /**
     * A null surname becomes JSON null rather than the text "null". altro is appended verbatim
     * before the closing brace, so it must begin with a comma, as in ",\"tipoOperazione\":7".
     */
    private static String filtro(GpxDACEnteaz ente, int anno, String cognome, String altro) {
        return "{\"idEnte\":" + ente.getPkid() + ",\"anno\":" + anno + ",\"appPrefix\":\"gpx\",\"edtCognome\":" + (cognome == null ? "null" : "\"" + cognome + "\"")
                + ",\"radCUJPersSelected\":false,\"radCUJSerfinSelected\":false,\"isToolbarPrincipale\":false,\"dtoPaginazione\":{\"skip\":0,\"take\":10}" + altro + "}";
    }

    /**
     * Reads the row again by pkid through GpxBLGTabBase, so the check sees the state the server
     * wrote rather than the one in the local object.
     */
    private static String statoArc(GpxDACCua2022 cua) throws Exception {
        return CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACCua2022(), cua.getPkid()).getCodStatoarc();
    }

    @Test
    void yearsAndGridOfTheFiledCUsAndWhetherTheyMayBeSent() throws Exception {
        GpxDACEnteaz ente = ente("ARC1");
        GpxDACCu770 cu = cu770(ente, 2022);
        // The 2022 CU gets state "2" and archive rows while the 2021 one gets neither, and the
        // years call below must answer [2022] alone.
        cu.setCodStato("2");
        cu = stored(cu);
        cu770(ente, 2021);
        GpxDACCua2022 rossi = cua(cu, "ROSSI", "A");
        cua(cu, "BIANCHI", "N");

        JsonNode anni = client.ok("GET", "gestCUDArch/anno/" + ente.getPkid(), null);
        assertEquals("[2022]", anni.toString());

        // The lowercase "ros" must still find ROSSI, while a null surname returns both rows.
        JsonNode righe = client.ok("POST", "gestCUDArch/grid", filtro(ente, 2022, "ros", ""));
        assertEquals(1, righe.size());
        assertEquals("ROSSI MARIO", righe.get(0).get("nominativo").asText());
        assertEquals(rossi.getPkid().longValue(), righe.get(0).get("pkidDac").asLong());
        assertEquals("A", righe.get(0).get("codStatoarc").asText());
        assertEquals(2, client.ok("POST", "gestCUDArch/grid", filtro(ente, 2022, null, "")).size());

        // verifica must answer true for ROSSI, whose row is in state "A", and false for BIANCHI,
        // whose row is in state "N".
        assertTrue(client.ok("POST", "gestCUDArch/verifica", filtro(ente, 2022, "ROS", "")).asBoolean());
        assertFalse(client.ok("POST", "gestCUDArch/verifica", filtro(ente, 2022, "BIA", "")).asBoolean());
    }

    @Test
    void aPersonsFiledCUsArePublishedAndAYearsWithdrawn() throws Exception {
        GpxDACEnteaz ente = ente("ARC2");
        GpxDACCu770 cu = cu770(ente, 2022);
        GpxDACCua2022 rossi = cua(cu, "ROSSI", "A");
        GpxDACCua2022 verdi = cua(cu, "VERDI", "A");
        GpxDACCua2022 altroAnno = cua(cu770(ente, 2023), "NERI", "P");

        // Operation 1 takes the person's pkid, not the archive row's, and must move only that
        // person's row from "A" to "P", leaving VERDI at "A".
        client.ok("POST", "gestCUDArch/opCU", filtro(ente, 2022, null, ",\"tipoOperazione\":1,\"pkid\":" + rossi.getPersona().getPkid()));
        assertEquals("P", statoArc(rossi));
        assertEquals("A", statoArc(verdi));

        // Operation 7 without a pkid must bring ROSSI back to "A" while NERI's 2023 row keeps "P",
        // so it stays within the filter's year.
        client.ok("POST", "gestCUDArch/opCU", filtro(ente, 2022, null, ",\"tipoOperazione\":7"));
        assertEquals("A", statoArc(rossi));
        assertEquals("P", statoArc(altroAnno));
    }

    @Test
    void theSettingsOfTheArchiveAreSavedAndReadByEntity() throws Exception {
        GpxDACEnteaz ente = ente("ARC3");
        // Before any save, a new entity's info must have no pkid; both an absent field and JSON
        // null are accepted.
        assertTrue(client.ok("GET", "gestCUDArch/info/" + ente.getPkid(), null).path("pkid").isMissingNode()
                || client.ok("GET", "gestCUDArch/info/" + ente.getPkid(), null).path("pkid").isNull());

        // The body gives no codTpinfo, yet the read-back must show "INFOCUDARCH", so the server
        // fills it in.
        client.ok("POST", "gestCUDArch/sav", "{\"ente\":{\"pkid\":" + ente.getPkid() + ",\"codEnteaz\":\"ARC3\"},\"info\":{\"codUlt\":\"S\",\"desUlt\":\"firma\"}}");
        JsonNode info = client.ok("GET", "gestCUDArch/info/" + ente.getPkid(), null);
        assertEquals("S", info.get("codUlt").asText());
        assertEquals("INFOCUDARCH", info.get("codTpinfo").asText());
    }

    /**
     * A null progressive stores a row without one, and no arguments store an accounting with no
     * rows.
     */
    private static GpxDACContab contab(GpxDACEnteaz ente, Integer... progressivi) throws Exception {
        GpxDACContab contab = new GpxDACContab();
        contab.setEnteaz(ente);
        contab = stored(contab);
        for (Integer progressivo : progressivi) {
            GpxDACRiscont riga = new GpxDACRiscont();
            riga.setContab(contab);
            riga.setNumProgrprot(progressivo);
            stored(riga);
        }
        return contab;
    }

    @Test
    void anAccountingsRowsTakeTheProgressiveOfTheirSending() throws Exception {
        GpxDACEnteaz ente = ente("EXP1");
        // The other accounting of the entity holds progressive 4, while the accounting under test
        // has one row without a progressive.
        contab(ente, 4, null);
        GpxDACContab contab = contab(ente, (Integer) null);
        String id = ente.getPkid() + "/" + contab.getPkid();

        // Before sending, the quantity must be the 4 stored on the other accounting, and
        // ctrProgprot must be false because the tested row has none.
        assertEquals(4, client.ok("GET", "exportContab/calcolaQtaProgrSAP/" + id, null).asInt());
        assertFalse(client.ok("GET", "exportContab/ctrProgprot/" + contab.getPkid(), null).asBoolean());
        // After calcprog sets progressive 5, ctrProgprot must turn true and the quantity must
        // become 5.
        assertTrue(client.ok("GET", "exportContab/calcprog/" + id + "/5", null).get("value").asBoolean());
        assertTrue(client.ok("GET", "exportContab/ctrProgprot/" + contab.getPkid(), null).asBoolean());
        assertEquals(5, client.ok("GET", "exportContab/calcolaQtaProgrSAP/" + id, null).asInt());
    }

    @Test
    void theExportsSettingsAreSavedAndReadAndAFilesLayoutIsTheEngines() throws Exception {
        GpxDACEnteaz ente = ente("EXP2");
        // Settings are keyed by entity, type and value, so saving CONTAB/SAP must leave CONTAB/SIB
        // with a null desUlt.
        client.ok("POST", "exportContab/salvaInfo/" + ente.getPkid(), "{\"codTpinfo\":\"CONTAB\",\"codValinfo\":\"SAP\",\"desUlt\":\"UFF1\"}");
        assertEquals("UFF1", client.ok("GET", "exportContab/getGpxInfo/" + ente.getPkid() + "/CONTAB/SAP", null).get("desUlt").asText());
        assertTrue(client.ok("GET", "exportContab/getGpxInfo/" + ente.getPkid() + "/CONTAB/SIB", null).path("desUlt").isNull());

        GpxDACContab contab = contab(ente);
        // The permission is granted first; even so, the exportLibra request on this rowless
        // accounting must answer status 500.
        GpxMissioniRestTest.permesso("contabilizzazione_retribuzione_gestione");
        assertEquals(500, client.call("POST", "exportContab/exportTxt", "{\"tipoExport\":\"exportLibra\",\"idContab\":" + contab.getPkid() + ",\"enteaz\":" + ente.getPkid() + "}").statusCode());
    }
}
