package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACTracvoxcom;
import it.saga.pubblici.personale.dac.GpxDACTracvoxcomdet;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACWrapperVoxcom;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.Set;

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
    /** The information that takes no free value is offered for the rules of the communications, by description. */
    @Test
    void theInformationOfTheRulesIsOfferedWithoutTheFreeValued() throws Exception {
        GpxDACTpmeta libera = tpmeta("ZZ libera", true);
        GpxDACTpmeta lista = tpmeta("AA lista", false);
        JsonNode offerte = client.ok("GET", "voxRegCom/informazioneList", null);
        boolean listed = false;
        for (JsonNode t : offerte) {
            listed |= t.get("pkid").asLong() == lista.getPkid();
            assertNotEquals(libera.getPkid().longValue(), t.get("pkid").asLong());
        }
        assertTrue(listed);
    }

    /**
     * The rules of the communications of a pay item are saved by group of permission, read back as
     * the grid's groups (one an information, one for the kinds of relationship) and a group's values,
     * listed among the items that hold rules, and deleted.
     */
    @Test
    void theRulesOfTheCommunicationsOfAPayItemAreSavedReadAndDeleted() throws Exception {
        GpxDACVoce voce = voce(4301);
        GpxDACTpmeta tpmeta = tpmeta("Sede", false);
        GpxDACMetaval roma = metaval(tpmeta, "ROMA");
        GpxDACMetaval milano = metaval(tpmeta, "MILANO");
        GpxDACTprlav tprlav = new GpxDACTprlav();
        tprlav.setDesTiporl("Dipendente");
        tprlav = stored(tprlav);
        String container = "{\"codTpvoce\":\"V\",\"codInfo\":\"METAVAL\",\"voce\":{\"pkid\":" + voce.getPkid() + "},\"groups\":["
                + "{\"codPermesso\":\"P\",\"tempId\":" + tpmeta.getPkid() + ",\"regs\":[{\"metaval\":{\"pkid\":" + roma.getPkid() + "}},{\"metaval\":{\"pkid\":" + milano.getPkid() + "}}]},"
                + "{\"codPermesso\":\"N\",\"tempId\":-1,\"regs\":[{\"tprlav\":{\"pkid\":" + tprlav.getPkid() + "}}]}]}";
        assertTrue(client.ok("POST", "voxRegCom/saveVoxRegCom", container).get("value").asBoolean());

        JsonNode grid = client.ok("GET", "voxRegCom/loadGrid/" + voce.getPkid() + "/true", null);
        assertEquals(2, grid.size());
        assertEquals("P", grid.get(0).get("codPermesso").asText());
        assertEquals(tpmeta.getPkid().longValue(), grid.get(0).get("tempId").asLong());
        assertEquals("Sede", grid.get(0).get("metaval").get("gpxDTOTpmetaLite").get("asString").asText());
        assertEquals("N", grid.get(1).get("codPermesso").asText());
        assertEquals("Dipendente", grid.get(1).get("tprlav").get("asString").asText());

        JsonNode valori = client.ok("GET", "voxRegCom/loadGridMetaval/" + voce.getPkid() + "/" + tpmeta.getPkid(), null);
        assertEquals(2, valori.size());
        assertEquals(Set.of(roma.getPkid(), milano.getPkid()), Set.of(valori.get(0).get("tempVal").get("pkid").asLong(), valori.get(1).get("tempVal").get("pkid").asLong()));
        JsonNode rapporti = client.ok("GET", "voxRegCom/loadGridMetaval/" + voce.getPkid() + "/-1", null);
        assertEquals(tprlav.getPkid().longValue(), rapporti.get(0).get("tempVal").get("pkid").asLong());
        assertEquals(204, client.call("GET", "voxRegCom/loadGridMetaval/" + voce.getPkid() + "/" + (tpmeta.getPkid() + 1000), null).statusCode());

        boolean listed = false;
        for (JsonNode c : client.ok("GET", "voxRegCom/getVoxRegCom", null)) {
            listed |= "V".equals(c.get("codTpvoce").asText()) && c.get("tempVal").get("pkid").asLong() == voce.getPkid();
        }
        assertTrue(listed);
        JsonNode pkids = client.ok("GET", "voxRegCom/getPkidsFilter/" + tpmeta.getPkid(), null);
        assertEquals(Set.of(roma.getPkid(), milano.getPkid()), Set.of(pkids.get(0).asLong(), pkids.get(1).asLong()));

        assertTrue(client.ok("POST", "voxRegCom/deleteVoxRegCom", "{\"codTpvoce\":\"V\",\"voce\":{\"pkid\":" + voce.getPkid() + "}}").get("value").asBoolean());
        assertEquals(0, client.ok("GET", "voxRegCom/loadGrid/" + voce.getPkid() + "/true", null).size());
    }

    /** The grid's own save adds a group's values as new rules under the group's permission and kind of information. */
    @Test
    void theGridsSaveAddsAGroupsValuesUnderItsPermission() throws Exception {
        GpxDACVoce voce = voce(4302);
        GpxDACTpmeta tpmeta = tpmeta("Ruolo", false);
        GpxDACMetaval valore = metaval(tpmeta, "R1");
        String container = "{\"codTpvoce\":\"V\",\"voce\":{\"pkid\":" + voce.getPkid() + "},\"groups\":[{\"codPermesso\":\"P\",\"tempId\":" + tpmeta.getPkid()
                + ",\"metaval\":{\"gpxDTOTpmetaLite\":{\"pkid\":" + tpmeta.getPkid() + "}},\"regs\":[{\"metaval\":{\"pkid\":" + valore.getPkid() + "}}]}]}";
        JsonNode saved = client.ok("POST", "voxRegCom/saveVoxRegComCustom", container);
        assertEquals("P", saved.get("codPermesso").asText());
        assertEquals("METAVAL", saved.get("codInfo").asText());
        assertEquals(valore.getPkid().longValue(), saved.get("metaval").get("pkid").asLong());
        assertEquals(voce.getPkid().longValue(), saved.get("voce").get("pkid").asLong());
        assertEquals(1, client.ok("GET", "voxRegCom/loadGrid/" + voce.getPkid() + "/true", null).size());
    }

    private static GpxDACTpmeta tpmeta(String des, boolean libera) throws Exception {
        GpxDACTpmeta tpmeta = new GpxDACTpmeta();
        tpmeta.setDesTpmeta(des);
        tpmeta.setFlgFreeval(libera);
        return stored(tpmeta);
    }

    private static GpxDACMetaval metaval(GpxDACTpmeta tpmeta, String cod) throws Exception {
        GpxDACMetaval metaval = new GpxDACMetaval();
        metaval.setTpmeta(tpmeta);
        metaval.setCodVallst(cod);
        return stored(metaval);
    }
}
