package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACRiscont;
import it.saga.pubblici.personale.dac.GpxDACRitriscont;
import it.saga.pubblici.personale.dac.GpxDACVoxcombp;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's accounting of the payroll and of the forecast budget, called over HTTP on data the test puts in first. */
class GpxContabilizzRestTest {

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
     * The accounting rules of a forecast budget's pay item (its own, the charges', an exception by contribution) are
     * saved and read back, the exception by its key; copied to another item that has none; all deleted.
     */
    @Test
    void theAccountingRulesOfABudgetPayItemAreSavedCopiedAndDeleted() throws Exception {
        long voxcom = stored(new GpxDACVoxcombp()).getPkid();
        long altra = stored(new GpxDACVoxcombp()).getPkid();
        long capitolo = stored(new GpxDACCapsistext()).getPkid();
        GpxDACContrib contributo = new GpxDACContrib();
        contributo.setCodContrib("CPBP");
        contributo.setIstituto(stored(new GpxDACIstituti()));
        long contrib = stored(contributo).getPkid();
        JsonNode letto = client.ok("POST", "contabvoxcedbp/contabvoxced", "{\"gestione\":true,\"voxcomV\":{\"pkid\":" + voxcom
                + "},\"flgVoxV\":true,\"codParteV\":\"U\",\"voxcomO\":{\"pkid\":" + voxcom + "},\"flgVoxO\":true,\"capitoloO\":{\"pkid\":" + capitolo
                + "},\"deroghe\":[{\"contrib\":{\"pkid\":" + contrib + "},\"codParte\":\"E\"}]}");
        assertEquals("U", letto.get("codParteV").asText());
        assertEquals(capitolo, letto.get("capitoloO").get("pkid").asLong());
        assertTrue(letto.get("flgVoxO").asBoolean());
        long deroga = letto.get("deroghe").get(0).get("pkid").asLong();
        assertEquals("E", client.ok("GET", "contabvoxcedbp/griglia/" + voxcom, null).get(0).get("codParte").asText());
        assertEquals(contrib, client.ok("GET", "contabvoxcedbp/contabvoxced/" + deroga, null).get("contrib").get("pkid").asLong());
        client.ok("POST", "contabvoxcedbp/contabvoxced", "{\"gestione\":false,\"sovrascrivi\":false,\"dacVoxComLst\":[" + altra
                + "],\"flgVoxV\":true,\"codParteV\":\"S\",\"flgVoxO\":false,\"deroghe\":[]}");
        assertEquals("S", client.ok("GET", "contabvoxcedbp/voceAndOnere/" + altra, null).get("codParteV").asText());
        String both = "{\"voxcomV\":{\"pkid\":" + voxcom + "},\"voxcomO\":{\"pkid\":" + voxcom + "}}";
        assertTrue(client.ok("POST", "contabvoxcedbp/delContabvoxced", both).get("value").asBoolean());
        JsonNode vuoto = client.ok("GET", "contabvoxcedbp/voceAndOnere/" + voxcom, null);
        assertTrue(vuoto.get("pkidV").isNull());
        assertEquals(0, vuoto.get("deroghe").size());
    }

    private static GpxDACRiscont riscont(GpxDACContab contab, String codParte, boolean sospeso) throws Exception {
        GpxDACRiscont riga = new GpxDACRiscont();
        riga.setContab(contab);
        riga.setCodParte(codParte);
        riga.setFlgSospeso(sospeso);
        riga.setImpManrev(100.0);
        return stored(riga);
    }

    /**
     * An entity's accountings are listed by year and group; an accounting's rows of the parts asked, the suspended ones
     * only when asked, are listed and counted; a row's withholdings are listed and their amounts saved; a row is deleted.
     */
    @Test
    void theAccountingsRowsAreListedTheirWithholdingsSavedAndARowDeleted() throws Exception {
        GpxDACEnteaz ente = ente("CONTAB18");
        GpxDACContab contab = new GpxDACContab();
        contab.setEnteaz(ente);
        contab.setQtaAnnogruppocont(2024);
        contab.setQtaGruppocont(3);
        contab.setFlgVox(true);
        contab = stored(contab);
        assertEquals("[2024]", client.ok("GET", "contabilizz/leggiAnniContab/" + ente.getPkid(), null).findValuesAsText("comboValue").toString());
        JsonNode albero = client.ok("GET", "contabilizz/loadTreeContab/" + ente.getPkid() + "/2024", null);
        assertEquals(3, albero.get(0).get("qtaGruppocont").asInt());
        assertTrue(albero.get(0).get("flgVox").asBoolean());

        GpxDACRiscont mandato = riscont(contab, "S", false);
        riscont(contab, "E", true);
        String filtro = "{\"idContab\":" + contab.getPkid() + ",\"flgMandati\":true,\"flgReversali\":true,\"flgSospesi\":%s,\"filterCap\":[],\"filterBen\":[],\"sort\":[]}";
        JsonNode righe = client.ok("POST", "contabilizz/riempiGridRiscont/false/false", String.format(filtro, "false"));
        assertEquals(1, righe.size());
        assertEquals(mandato.getPkid().longValue(), righe.get(0).get("pkid").asLong());
        assertEquals(2024, righe.get(0).get("contab").get("qtaAnnogruppocont").asInt());
        assertEquals(2, client.ok("POST", "contabilizz/count/false/false", String.format(filtro, "true")).get("value").asInt());

        GpxDACRitriscont ritenuta = new GpxDACRitriscont();
        ritenuta.setRiscont(mandato);
        ritenuta.setImpRitenuta(10.0);
        long pkid = stored(ritenuta).getPkid();
        assertTrue(client.ok("POST", "contabilizz/saveRitriscont", "[{\"pkid\":" + pkid + ",\"impRitenuta\":12.5}]").asBoolean());
        JsonNode ritenute = client.ok("GET", "contabilizz/riempiGridRitriscont/" + mandato.getPkid(), null);
        assertEquals(12.5, ritenute.get(0).get("impRitenuta").asDouble());

        long reversale = riscont(contab, "E", false).getPkid();
        assertTrue(client.ok("POST", "contabilizz/deleteRiscont", String.valueOf(reversale)).asBoolean());
        assertEquals(null, CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACRiscont(), reversale));
    }

    /** An entity posts to the suite's financial system when its information TPCOLCONT is 1. */
    @Test
    void anEntityPostsToTheFinancialSystemByItsInformation() throws Exception {
        GpxDACEnteaz ente = ente("SERFIN18");
        assertFalse(client.ok("GET", "contabilizz/checkJSerfin/" + ente.getPkid(), null).asBoolean());
        GpxDACInfo info = new GpxDACInfo();
        info.setEnteaz(ente);
        info.setCodTpinfo("TPCOLCONT");
        info.setCodValinfo("1");
        stored(info);
        assertTrue(client.ok("GET", "contabilizz/checkJSerfin/" + ente.getPkid(), null).asBoolean());
    }
}
