package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.modelli.GpxCertStipendioModel;

import java.io.ByteArrayInputStream;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's prints of certificates, called over HTTP on data the test puts in first. */
class GpxStampaCertRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /** The salary certificate of a relationship is printed on the model offered and stored zipped; an unknown relationship is refused. */
    @Test
    void aSalaryCertificateIsPrintedZippedOnItsModel() throws Exception {
        DocDACModelli modello = new DocDACModelli();
        modello.setModelClassName(GpxCertStipendioModel.class.getName());
        modello.setDes("CERT_STIP");
        modello = stored(modello);
        JsonNode modelli = client.ok("GET", "stampacertstipendio/getModelli", null);
        assertEquals(1, modelli.size());
        assertEquals("CERT_STIP", modelli.get(0).get("asString").asText());
        An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
        anag.setNominativo("ROSSI MARIO");
        GpxDACPersona persona = new GpxDACPersona();
        persona.setAnagUnica(stored(anag));
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(stored(persona));
        raplav.setNumMatricola(321);
        raplav = stored(raplav);
        long id = client.ok("POST", "stampacertstipendio/getCertStipendio", "{\"idEnte\":1,\"idModello\":" + modello.getPkid() + ",\"idRaplav\":"
                + raplav.getPkid() + ",\"dtaRif\":1700000000000}").get("idDocument").asLong();
        byte[] zip = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), id).getContent();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            assertEquals("CERT_STIP.txt", in.getNextEntry().getName());
            String testo = new String(in.readAllBytes());
            assertTrue(testo.contains("matricola=321") && testo.contains("dipendente=ROSSI MARIO"), testo);
        }
        assertNotEquals(200, client.call("POST", "stampacertstipendio/getCertStipendio", "{\"idModello\":" + modello.getPkid() + ",\"idRaplav\":999999}").statusCode());
    }
}
