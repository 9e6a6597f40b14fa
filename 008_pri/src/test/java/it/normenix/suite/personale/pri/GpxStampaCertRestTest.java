/*
 * Calls two gpx_web services over HTTP on rows stored first. The first prints a salary
 * certificate; its output is read back from the document repository and unzipped. The second
 * filters the check rows of an accounting and looks up its beneficiary groups and their members.
 * One client is started before all tests and stopped after them.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.ente;
import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACGrpbenanag;
import it.saga.pubblici.personale.dac.GpxDACGrpbeneficiari;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRiscont;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.modelli.GpxCertStipendioModel;

import java.io.ByteArrayInputStream;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 008's prints of certificates and the filter of an accounting's check rows, called over HTTP on data the test puts in first. */
class GpxStampaCertRestTest {

    /**
     * Set once in start and used by both tests.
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

    /** The salary certificate of a relationship is printed on the model offered and stored zipped; an unknown relationship is refused. */
    @Test
    void aSalaryCertificateIsPrintedZippedOnItsModel() throws Exception {
        // The model row names GpxCertStipendioModel as its class. getModelli is expected to offer
        // exactly this model, shown by its description in asString.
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
        // idModello and idRaplav choose what to print, and dtaRif is a date in epoch milliseconds.
        // The answer carries the pkid of the stored document in idDocument.
        long id = client.ok("POST", "stampacertstipendio/getCertStipendio", "{\"idEnte\":1,\"idModello\":" + modello.getPkid() + ",\"idRaplav\":"
                + raplav.getPkid() + ",\"dtaRif\":1700000000000}").get("idDocument").asLong();
        // The document is read back through the table BLG directly, not over HTTP. read gets an
        // empty RepDACDocument and the id, and getContent holds the zipped bytes.
        byte[] zip = CdtBeanBuilder.getBlg(GpxBLGTabBase.class).read(null, new RepDACDocument(), id).getContent();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            // The first entry is named after the model's description plus .txt. Its text must hold
            // the employee number and the registry name as key=value pairs.
            assertEquals("CERT_STIP.txt", in.getNextEntry().getName());
            String testo = new String(in.readAllBytes());
            assertTrue(testo.contains("matricola=321") && testo.contains("dipendente=ROSSI MARIO"), testo);
        }
        // A relation pkid that was never stored must not get a 200; any other status passes.
        assertNotEquals(200, client.call("POST", "stampacertstipendio/getCertStipendio", "{\"idModello\":" + modello.getPkid() + ",\"idRaplav\":999999}").statusCode());
    }

    /** The chapters of an accounting's check rows are listed by part and suspension; its entity's groups of beneficiaries mark the rows of their members. */
    @Test
    void theCheckRowsOfAnAccountingAreFilteredByChapter() throws Exception {
        GpxDACContab contab = new GpxDACContab();
        contab.setEnteaz(ente("RISC"));
        contab = stored(contab);
        // Each row is part, chapter code, and suspended flag: part S with C1 not suspended, part E
        // with C2 suspended.
        String[][] righe = { { "S", "C1", "false" }, { "E", "C2", "true" } };
        for (String[] r : righe) {
            GpxDACCapsistext capitolo = new GpxDACCapsistext();
            capitolo.setCodCapitolo(r[1]);
            capitolo.setDesCapitolo("Capitolo " + r[1]);
            GpxDACRiscont riga = new GpxDACRiscont();
            riga.setContab(contab);
            riga.setCodParte(r[0]);
            riga.setCapitolo(stored(capitolo));
            riga.setFlgSospeso(Boolean.valueOf(r[2]));
            stored(riga);
        }
        // filtro is left open after filterType, so each call appends its own flags and the closing
        // brace.
        String filtro = "{\"idContab\":" + contab.getPkid() + ",\"filterType\":\"CAPITOLI\",";
        // With flgMandati and flgReversali set, only C1 comes back, already selected.
        JsonNode mandati = client.ok("POST", "filtroxriscont/leggiFiltroDaRiscont", filtro + "\"flgMandati\":true,\"flgReversali\":true}");
        assertEquals(1, mandati.size());
        assertEquals("C1", mandati.get(0).get("codice").asText());
        assertTrue(mandati.get(0).get("flgSelezionato").asBoolean());
        // The same filter with flgReversali and flgSospesi brings C2 first.
        assertEquals("C2", client.ok("POST", "filtroxriscont/leggiFiltroDaRiscont", filtro + "\"flgReversali\":true,\"flgSospesi\":true}").get(0).get("codice").asText());
        // The same request with filter type TIPIVOCE must fail with 500.
        assertEquals(500, client.call("POST", "filtroxriscont/leggiFiltroDaRiscont", filtro.replace("CAPITOLI", "TIPIVOCE") + "\"flgMandati\":true}").statusCode());

        GpxDACGrpbeneficiari gruppo = new GpxDACGrpbeneficiari();
        gruppo.setDesGrpbeneficiari("Sindacati");
        gruppo.setEnteaz(contab.getEnteaz());
        gruppo = stored(gruppo);
        // loadGrpBen takes the accounting's pkid under value and lists the groups of its entity by
        // description.
        assertEquals("Sindacati", client.ok("POST", "filtroxriscont/loadGrpBen", "{\"value\":" + contab.getPkid() + "}").get(0).get("asString").asText());
        An1DACAnagrafeUnica membro = stored(new An1DACAnagrafeUnica());
        GpxDACGrpbenanag appartenenza = new GpxDACGrpbenanag();
        appartenenza.setGrpben(gruppo);
        appartenenza.setBeneficiario(membro);
        stored(appartenenza);
        // For each registry pkid in the posted array, in order, the answer says whether it belongs
        // to the group: 999999 is not a member and the stored member is.
        assertEquals("[false,true]", client.ok("POST", "filtroxriscont/loadGrpBenAnag/" + gruppo.getPkid(), "[999999," + membro.getPkid() + "]").toString());
    }
}
