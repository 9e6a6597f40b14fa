package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.personale.dac.GpxDACDeninfortunio;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's reports of injuries at work (deninfortunio), called over HTTP on data the test puts in first. */
class GpxAccreditiRestTest {

    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    static GpxDACDeninfortunio denuncia(String codStato) throws Exception {
        GpxDACDeninfortunio denuncia = new GpxDACDeninfortunio();
        denuncia.setCodStato(codStato);
        return stored(denuncia);
    }

    static GpxDACDeninfortunio letta(Long pkid) throws Exception {
        return (GpxDACDeninfortunio) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new GpxDACDeninfortunio(), pkid);
    }

    static GpxDACXtdominio valore(String cod) throws Exception {
        GpxDACXtdominio valore = new GpxDACXtdominio();
        valore.setCodValore(cod);
        return stored(valore);
    }

    /** A citizenship's code is W001 for the Italian one, else its state's cadastral code; an unknown state answers nothing. */
    @Test
    void citizenshipCode() throws Exception {
        TerDACStati italia = new TerDACStati();
        italia.setDesCittadinanzaFemminile("ITALIANA");
        italia.setCodiceCatasto("Z000");
        TerDACStati francia = new TerDACStati();
        francia.setDesCittadinanzaFemminile("FRANCESE");
        francia.setCodiceCatasto("Z110");
        assertEquals("W001", client.ok("GET", "deninfortunio/loadCodCittadinanza/" + stored(italia).getPkid(), null).get("value").asText());
        long pkid = stored(francia).getPkid();
        assertEquals("Z110", client.ok("GET", "deninfortunio/loadCodCittadinanza/" + pkid, null).get("value").asText());
        assertEquals(204, client.call("GET", "deninfortunio/loadCodCittadinanza/" + (pkid + 100000), null).statusCode());
    }

    /** The nature of the injury is "other" when its value's code is 0. */
    @Test
    void otherNatureSelected() throws Exception {
        assertEquals(true, client.ok("GET", "deninfortunio/isAltraNaturaSelected/" + valore("0").getPkid(), null).get("value").asBoolean());
        assertEquals(false, client.ok("GET", "deninfortunio/isAltraNaturaSelected/" + valore("1").getPkid(), null).get("value").asBoolean());
    }

    /** The pay data saved on a stored report are kept as its key=value pairs; completing moves an entered report to C, never a filed one back. */
    @Test
    void payDataSavedOnAReport() throws Exception {
        GpxDACDeninfortunio inserita = denuncia("I");
        long tipo = valore("2").getPkid();
        String dto = "{\"pkidDenuncia\":%d,\"completato\":true,\"dtoDatiRetr\":{\"flgDatiRetr\":true,\"cmbRetrib\":" + tipo + ",\"importoRetr\":1500.5,\"oreSett\":36}}";
        client.ok("POST", "deninfortunio/salvaDenuncia2", String.format(dto, inserita.getPkid()));
        GpxDACDeninfortunio salvata = letta(inserita.getPkid());
        assertEquals("C", salvata.getCodStato());
        assertTrue(salvata.getDesDatiretributivi().contains("cmbTipoRetrib=2\u00a7"), salvata.getDesDatiretributivi());
        assertTrue(salvata.getDesDatiretributivi().contains("impRetribuzione=1500.5\u00a7"));
        assertTrue(salvata.getDesDatiretributivi().contains("oreSett=36\u00a7"));
        GpxDACDeninfortunio inviata = denuncia("F");
        client.ok("POST", "deninfortunio/salvaDenuncia2", String.format(dto, inviata.getPkid()));
        assertEquals("F", letta(inviata.getPkid()).getCodStato());
    }

    /** The export files the report (state F) and stores its XML in the repository, named by the employer's PAT, with the report's kind and the witness. */
    @Test
    void reportExportedAsXml() throws Exception {
        GpxDACDeninfortunio denuncia = denuncia("C");
        String dto = "{\"pkidDenuncia\":" + denuncia.getPkid() + ",\"dtoLavoratore\":{},\"dtoDatoreLavoro\":{},\"dtoInfortunio1\":{},"
                + "\"dtoInfortunio2\":{},\"dtoTestimoni\":{\"cognome1\":\"Rossi\",\"nome1\":\"Anna\"},\"dtoVeicoli\":{\"targa1\":\"AB123CD\"},\"dtoDatiRetr\":{}}";
        JsonNode documento = client.ok("POST", "deninfortunio/exportFileXml", dto);
        assertEquals("F", letta(denuncia.getPkid()).getCodStato());
        RepDACDocument letto = (RepDACDocument) CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), documento.get("pkid").asLong());
        String xml = new String(letto.getContent(), StandardCharsets.UTF_8);
        assertTrue(xml.contains("<DenunciaComunicazione>"), xml);
        assertTrue(xml.contains("<cognome>Rossi</cognome>"), xml);
        assertTrue(xml.contains("<targa>AB123CD</targa>"), xml);
    }
}
