package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTracvoxcom;
import it.saga.pubblici.personale.dac.GpxDACTracvoxcomdet;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACWrapperVoxcom;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's pay items: their communications' prints and the layouts of the files that communicate them, called over HTTP on data the test puts in first. */
class GpxVociRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    private static GpxDACVoce voce(int num) throws Exception {
        GpxDACVoce voce = new GpxDACVoce();
        voce.setNumVoce(num);
        return stored(voce);
    }

    private static GpxDACRaplav raplav(String nominativo, int matricola) throws Exception {
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setCognome(nominativo);
        anag.setNominativo(nominativo);
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anag));
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        raplav.setNumMatricola(matricola);
        return stored(raplav);
    }

    private static void voxcom(GpxDACRaplav raplav, GpxDACElab elab, int numVoce, double imp) throws Exception {
        GpxDACWrapperVoxcom row = new GpxDACWrapperVoxcom();
        row.setRaplav(raplav);
        row.setElab(elab);
        row.setNumVoce(numVoce);
        row.setImpVox(imp);
        row.setCodEnte("E1");
        stored(row);
    }

    /** The prints of the communicated items keep the chosen item's rows of the chosen runs, sorted by name, with each employee's serial number, paged when asked. */
    @Test
    void theCommunicatedPayItemsArePrintedByItemAndRunAndPaged() throws Exception {
        GpxDACVoce voce = voce(4101);
        GpxDACElab run = stored(new GpxDACElab());
        GpxDACElab other = stored(new GpxDACElab());
        GpxDACRaplav verdi = raplav("VERDI", 11);
        GpxDACRaplav bianchi = raplav("BIANCHI", 12);
        voxcom(verdi, run, 4101, 10.0);
        voxcom(bianchi, run, 4101, 20.0);
        voxcom(bianchi, run, 4102, 30.0);
        voxcom(verdi, other, 4101, 40.0);
        String search = "{\"voce\":{\"pkid\":" + voce.getPkid() + "},\"idGrpPers\":0,\"elab\":[" + run.getPkid() + "]}";
        JsonNode all = client.ok("POST", "stampevoxcom/getStampeVoxcom/0/0/-1", search);
        assertEquals(2, all.size());
        assertEquals("BIANCHI", all.get(0).get("nominativo").asText());
        assertEquals(12, all.get(0).get("numMatricola").asInt());
        assertEquals(20.0, all.get(0).get("impVox").asDouble());
        JsonNode page = client.ok("POST", "stampevoxcom/getStampeVoxcom/0/1/1", search);
        assertEquals(1, page.size());
        assertEquals("VERDI", page.get(0).get("nominativo").asText());
    }

    /** With no run chosen no query runs: the print is empty. */
    @Test
    void thePrintOfNoRunIsEmpty() throws Exception {
        assertEquals(0, client.ok("POST", "stampevoxcom/getStampeVoxcom/0/0/-1", "{\"idGrpPers\":0,\"elab\":[]}").size());
    }

    /** A layout of the files of communicated items is saved and listed; its item codes are read by layout and deleted with it. */
    @Test
    void aLayoutOfCommunicatedItemsIsSavedListedAndDeletedWithItsCodes() throws Exception {
        JsonNode saved = client.ok("POST", "tracVoxCom/salva", "{\"codTracciato\":\"T1\",\"desTracciato\":\"Straordinari\"}");
        long pkid = saved.get("pkid").asLong();
        boolean listed = false;
        for (JsonNode t : client.ok("GET", "tracVoxCom/getList", null)) {
            listed |= t.get("pkid").asLong() == pkid && "Straordinari".equals(t.get("desTracciato").asText());
        }
        assertEquals(true, listed);
        GpxDACTracvoxcom tracciato = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACTracvoxcom(), pkid);
        GpxDACVoce voce = voce(4201);
        GpxDACTracvoxcomdet det = new GpxDACTracvoxcomdet();
        det.setTracvoxcom(tracciato);
        det.setCodVoce("STR");
        det.setVoce(voce);
        stored(det);
        JsonNode codici = client.ok("GET", "tracVoxCom/getDetailList/" + pkid, null);
        assertEquals(1, codici.size());
        assertEquals("STR", codici.get(0).get("codVoce").asText());
        assertEquals(voce.getPkid().longValue(), codici.get(0).get("voce").get("pkid").asLong());
        assertEquals(true, client.ok("POST", "tracVoxCom/elimina", String.valueOf(pkid)).get("value").asBoolean());
        assertEquals(204, client.call("GET", "tracVoxCom/getDetailList/" + pkid, null).statusCode());
    }
}
