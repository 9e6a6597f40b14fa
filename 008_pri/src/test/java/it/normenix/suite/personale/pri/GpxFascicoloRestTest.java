package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACGrpbenanag;
import it.saga.pubblici.personale.dac.GpxDACGrpbeneficiari;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Part 008's personnel file (where the severance pay goes) and groups of beneficiaries, over HTTP on data the test puts in first. */
class GpxFascicoloRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /** The choice is saved for the person, read back by it, offered the funds, and removed. */
    @ParameterizedTest
    @ValueSource(strings = { "desttfr", "desttfrbp" })
    void aPersonsTfrChoiceIsSavedReadAndRemoved(String resource) throws Exception {
        long persona = resource.endsWith("bp") ? stored(new GpxDACPersonabp()).getPkid() : stored(new GpxDACPersona()).getPkid();
        GpxDACFondipens fondo = new GpxDACFondipens();
        fondo.setDesFondopens("Fondo " + resource);
        GpxDACFondipenscat categoria = new GpxDACFondipenscat();
        categoria.setFondipens(stored(fondo));
        categoria = stored(categoria);

        client.ok("POST", resource + "/savePersonatfr/" + persona, "{\"codSceltadesttfr\":\"F\",\"flg1occupaz\":true}");
        var read = client.ok("POST", resource + "/leggiPersonatfr", String.valueOf(persona));
        assertEquals("F", read.get("codSceltadesttfr").asText());
        assertEquals(persona, read.get("persona").get("pkid").asLong());
        assertTrue(client.ok("GET", resource + "/leggiElencoFondi", null).toString()
                .contains("{\"pkid\":" + categoria.getPkid() + ",\"asString\":\"Fondo " + resource + "\""));

        assertEquals("true", client.call("GET", resource + "/removeDestTfr/" + read.get("pkid").asLong(), null).body());
        assertEquals(204, client.call("POST", resource + "/leggiPersonatfr", String.valueOf(persona)).statusCode());
    }

    @Test
    void groupsOfBeneficiariesAreSavedListedByNameWithTheirMembers() throws Exception {
        GpxDACEnteaz ente = GpxCURestTest.ente("GRB");
        String enteaz = ",\"enteaz\":{\"pkid\":" + ente.getPkid() + "}}";
        assertEquals("true", client.call("POST", "grpben/saveGrpbenList",
                "[{\"desGrpbeneficiari\":\"Sindacati\"" + enteaz + ",{\"desGrpbeneficiari\":\"Banche\"" + enteaz + "]").body());
        var groups = client.ok("GET", "grpben/getGrpbenList", null);
        assertEquals("Banche", groups.get(0).get("desGrpbeneficiari").asText());
        assertEquals("Sindacati", groups.get(1).get("desGrpbeneficiari").asText());

        long banche = groups.get(0).get("pkid").asLong();
        for (String nome : new String[] { "Zeta Banca", "Alfa Banca" }) {
            An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
            anag.setNominativo(nome);
            GpxDACGrpbenanag member = new GpxDACGrpbenanag();
            member.setGrpben(CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACGrpbeneficiari(), banche));
            member.setBeneficiario(stored(anag));
            stored(member);
        }
        var members = client.ok("GET", "grpben/getGrpbenanagList/" + banche, null);
        assertEquals(2, members.size());
        assertEquals(banche, members.get(0).get("grpben").get("pkid").asLong());
    }
}
