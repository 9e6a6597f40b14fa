/*
 * Integration tests for the valutazione web part: one shared client is started for "val_web", and
 * each test seeds its own data before calling REST endpoints and checking JSON fields, plain-text
 * bodies or status codes. Data is seeded in two ways: directly through ValBLG.save, which skips
 * HTTP, or by POSTing JSON whose response carries the new pkid. start must run before any test
 * uses the client. Several checks assume no other test created rows with the same tipologia or
 * description.
 */
package it.normenix.suite.valutazione.pri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.valutazione.dac.ValDACCategoriaDip;
import it.saga.pubblici.valutazione.dac.ValDACElementoScheda;
import it.saga.pubblici.valutazione.dac.ValDACScala;
import it.saga.pubblici.valutazione.dac.ValDACSchedaProgetto;
import it.saga.pubblici.valutazione.dac.ValDACTipoNota;
import it.saga.pubblici.valutazione.dac.ValDACTipoNotaScheda;
import it.saga.pubblici.valutazione.impl.ValBLG;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Part 015 started as the start does, each job called over HTTP on data the test puts in first. */
class ValRestTest {

    /**
     * Shared by every test; it stays null until start has run, and stop needs it to be set.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        client = SuiteTestClient.start("val_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Returns the raw response, for tests that check a status code or a plain-text body rather
     * than parsed JSON.
     */
    private static HttpResponse<String> call(String method, String path, String body) throws Exception {
        return client.call(method, path, body);
    }

    private static JsonNode ok(String method, String path, String body) throws Exception {
        return client.ok(method, path, body);
    }

    /**
     * Saves through the business layer with null as the first argument and returns the saved
     * object, whose getPkid callers then read.
     */
    private static <T extends CdtDACPkBaseClass<?>> T stored(T dac) throws Exception {
        return CdtBeanBuilder.getBlg(ValBLG.class).save(null, dac);
    }

    private static ValDACSchedaProgetto scheda(String des) throws Exception {
        ValDACSchedaProgetto scheda = new ValDACSchedaProgetto();
        scheda.setDes(des);
        return stored(scheda);
    }

    /**
     * des is pasted into the JSON text as it stands, so it must not hold quotes or backslashes;
     * flgPunteggio is always true here.
     */
    private static long scala(String des) throws Exception {
        return ok("POST", "scala", "{\"des\":\"" + des + "\",\"flgPunteggio\":true}").get("pkid").asLong();
    }

    @Test
    void scalaIsSavedReadAndFreeWhileNothingReferencesIt() throws Exception {
        long scala = scala("Scala libera");

        assertEquals("Scala libera", ok("GET", "scala/" + scala, null).get("des").asText());
        // validateUI takes the bare pkid as its body and answers "false" while no element refers
        // to this scala.
        assertEquals("false", call("POST", "scala/validateUI", String.valueOf(scala)).body());
    }

    @Test
    void scalaReferencedByASchedaElementIsInUse() throws Exception {
        long scala = scala("Scala usata");
        ValDACElementoScheda elemento = new ValDACElementoScheda();
        // The scala is read back through the business layer, so the element refers to the stored
        // row by its pkid.
        elemento.setScalaAlternativa(CdtBeanBuilder.getBlg(ValBLG.class).read(null, new ValDACScala(), scala));
        stored(elemento);

        // The answer turns to "true" once an elemento scheda points to the scala as its
        // scalaAlternativa.
        assertEquals("true", call("POST", "scala/validateUI", String.valueOf(scala)).body());
    }

    @Test
    void elementiScalaAreListedByScore() throws Exception {
        long scala = scala("Scala con elementi");
        ok("POST", "elementoscala", "{\"des\":\"Alto\",\"qtaPunteggio\":10,\"scala\":{\"pkid\":" + scala + "}}");
        ok("POST", "elementoscala", "{\"des\":\"Basso\",\"qtaPunteggio\":5,\"scala\":{\"pkid\":" + scala + "}}");

        // Alto (10) is posted before Basso (5), so expecting Basso first shows the grid is ordered
        // by rising qtaPunteggio, not by insertion.
        JsonNode grid = ok("GET", "elementoscala/refreshGrid/" + scala, null);

        assertEquals(2, grid.size());
        assertEquals("Basso", grid.get(0).get("des").asText());
        assertEquals("Alto", grid.get(1).get("des").asText());
        assertEquals(scala, grid.get(0).get("scala").get("pkid").asLong());
    }

    @Test
    void anElementOfAMissingScalaIsRefusedWithItsMessages() throws Exception {
        // Pkid 987654 is assumed not to exist; the refusal comes back as a 500 whose first message
        // has msgType 3.
        HttpResponse<String> response = call("POST", "elementoscala", "{\"des\":\"Orfano\",\"scala\":{\"pkid\":987654}}");

        assertEquals(500, response.statusCode());
        assertEquals(3, SuiteTestClient.JSON.readTree(response.body()).get("messages").get(0).get("msgType").asInt());
    }

    @Test
    void progettiAreListedByTipologiaAndMaster() throws Exception {
        // Only the master gets tipologia T9, so getProgetti/T9 should return just it, provided no
        // other test uses T9.
        long master = ok("POST", "progetto", "{\"des\":\"Progetto padre\",\"codTipologia\":\"T9\"}").get("pkid").asLong();
        ok("POST", "progetto", "{\"des\":\"Progetto figlio\",\"progettoMaster\":{\"pkid\":" + master + "}}");

        JsonNode progetti = ok("GET", "progetto/getProgetti/T9", null);
        JsonNode figli = ok("GET", "progetto/getProgettiFigli/" + master, null);

        assertEquals(1, progetti.size());
        assertEquals(master, progetti.get(0).get("pkid").asLong());
        assertEquals(1, figli.size());
        assertEquals("Progetto figlio", figli.get(0).get("des").asText());
    }

    @Test
    void categorieAreReadAllAndByProgetto() throws Exception {
        ValDACCategoriaDip categoria = new ValDACCategoriaDip();
        categoria.setDes("Dirigenti");
        long pkidCategoria = stored(categoria).getPkid();
        // The association to the category is nested in the progetto JSON and is saved together
        // with it.
        long progetto = ok("POST", "progetto", "{\"des\":\"Progetto con categorie\",\"categorieAssociate\":[{\"categoriaDip\":{\"pkid\":"
                + pkidCategoria + "}}]}").get("pkid").asLong();

        JsonNode associate = ok("GET", "progetto/readCategProgettiFromReferencedDac/" + progetto, null);
        // readAllCateg may also return categories made by other tests, so later only membership is
        // checked, not size.
        JsonNode tutte = ok("GET", "progetto/readAllCateg", null);

        assertEquals(1, associate.size());
        assertEquals("Dirigenti", associate.get(0).get("categoriaDip").get("des").asText());
        assertTrue(tutte.findValuesAsText("des").contains("Dirigenti"));
    }

    @Test
    void composizioneOfAProgettoListsItsSchede() throws Exception {
        long scheda = scheda("Scheda di progetto").getPkid();
        long progetto = ok("POST", "progetto", "{\"des\":\"Progetto composto\",\"composizioneProgetto\":[{\"schedaProgetto\":{\"pkid\":"
                + scheda + "}}]}").get("pkid").asLong();

        // The composizione rows come back with their schedaProgetto embedded, which lets the test
        // read the scheda's des.
        JsonNode composizione = ok("GET", "definizioneprogetto/updateTblSchede/" + progetto, null);

        assertEquals(1, composizione.size());
        assertEquals("Scheda di progetto", composizione.get(0).get("schedaProgetto").get("des").asText());
    }

    @Test
    void schedeAreListedAndOrderedByDes() throws Exception {
        // "Seconda" is saved before "Prima", so finding Prima earlier in the ordered list shows
        // sorting by des; the zz prefix keeps both apart from other schede.
        scheda("zz Seconda");
        scheda("zz Prima");

        JsonNode lista = ok("GET", "schedeprogetto/listaschede", null);
        JsonNode ordinate = ok("GET", "schedeprogetto/readFilteredCollection", null);

        assertTrue(lista.findValuesAsText("des").containsAll(java.util.List.of("zz Prima", "zz Seconda")));
        java.util.List<String> des = ordinate.findValuesAsText("des");
        assertTrue(des.indexOf("zz Prima") < des.indexOf("zz Seconda"));
    }

    @Test
    void tipiNotaOfASchedaAreListed() throws Exception {
        ValDACSchedaProgetto scheda = scheda("Scheda con note");
        ValDACTipoNota tipoNota = new ValDACTipoNota();
        tipoNota.setDes("Nota del valutatore");
        ValDACTipoNotaScheda link = new ValDACTipoNotaScheda();
        link.setTipoNota(stored(tipoNota));
        link.setSchedaProgetto(scheda);
        stored(link);

        // The scheda pkid goes in the request body even though the method is GET.
        JsonNode tipi = ok("GET", "schedeprogetto/tipinotaschedalist", String.valueOf(scheda.getPkid()));

        assertEquals(1, tipi.size());
        // The tipo nota is read through its asString field rather than des.
        assertEquals("Nota del valutatore", tipi.get(0).get("tipoNota").get("asString").asText());
    }

    @Test
    void tipoNotaGoesThroughTheInheritedCrud() throws Exception {
        JsonNode saved = ok("POST", "tiponota", "{\"des\":\"Osservazione\"}");
        long pkid = saved.get("pkid").asLong();
        // A new row starts at countUpd 0; the update sends 0 back and gets 1, and the delete sends
        // the updated JSON carrying countUpd 1.
        assertEquals(0, saved.get("countUpd").asInt());

        JsonNode updated = ok("POST", "tiponota", "{\"pkid\":" + pkid + ",\"des\":\"Osservazione finale\",\"countUpd\":0}");
        assertEquals(1, updated.get("countUpd").asInt());
        assertEquals("Osservazione finale", ok("GET", "tiponota/" + pkid, null).get("des").asText());

        ok("DELETE", "tiponota", updated.toString());
        // After the delete, reading the same pkid gives 204 with no content.
        assertEquals(204, call("GET", "tiponota/" + pkid, null).statusCode());
    }

    @Test
    void anUnknownOrMalformedPkidFindsNothing() throws Exception {
        // An unknown numeric pkid gives 204, while a non-numeric one gives 404.
        assertEquals(204, call("GET", "scala/987654", null).statusCode());
        assertEquals(404, call("GET", "scala/abc", null).statusCode());
    }

    @Test
    void appTellsItsDescription() throws Exception {
        // The description comes back as plain text, not as JSON.
        assertEquals("Valutazione ed Incentivazione", call("GET", "app/getAppDescription", null).body());
    }
}
