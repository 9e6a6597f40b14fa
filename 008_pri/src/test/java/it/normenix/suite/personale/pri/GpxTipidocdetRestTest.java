/*
 * Tests the tipidocdet and tipidocdettfasc endpoints of gpx_web over HTTP. Each test first stores
 * a document kind directly with stored, then saves, reads and deletes rows through the client and
 * checks the JSON that comes back. One client is shared by both tests. Each test gives its kind a
 * description of its own and picks its rows out of the listings with find, since a listing can
 * also hold rows that were stored elsewhere.
 */
package it.normenix.suite.personale.pri;

import static it.normenix.suite.personale.pri.GpxCURestTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.normenix.suite.start.SuiteTestClient;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** The kinds of document of the personnel and their detail rows, called over HTTP on data the test puts in first. */
class GpxTipidocdetRestTest {

    /**
     * Set once in start and stopped once in stop, so whatever one test leaves on the server is
     * still there for the other.
     */
    private static SuiteTestClient client;

    @BeforeAll
    static void start() throws Exception {
        // Every request path below is sent through this client, which start opens for gpx_web.
        client = SuiteTestClient.start("gpx_web");
    }

    @AfterAll
    static void stop() throws Exception {
        client.stop();
    }

    /**
     * Stores a new kind with only its description set and returns the pkid it gets. The tests name
     * the kind by that pkid in request bodies, and find it again in responses by the description.
     */
    private static long tipoDocumento(String des) throws Exception {
        DocDACTipiDocumento tipo = new DocDACTipiDocumento();
        tipo.setDes(des);
        return stored(tipo).getPkid();
    }

    /**
     * Scans a JSON array and returns the first element whose tipoDocumento.des equals des, or null
     * when none matches; the tests assert null to show that a row is gone. An element without
     * tipoDocumento makes get return null, and the chained get then throws.
     */
    private static JsonNode find(JsonNode list, String des) {
        for (JsonNode item : list) {
            if (des.equals(item.get("tipoDocumento").get("des").asText())) {
                return item;
            }
        }
        return null;
    }

    /** A new kind takes the session's application; saved again it keeps it; CRUD 3 deletes it. */
    @Test
    void kindsOfDocumentAreSavedUnderTheApplicationReadByItAndDeleted() throws Exception {
        long tipo = tipoDocumento("Contratti T");
        // The body is an array even for a single row. The boolean outcome comes back under value,
        // and this first save puts false in the path where the resave below puts true.
        assertTrue(client.ok("POST", "tipidocdet/salvaTipidocdet/false",
                "[{\"tipoDocumento\":{\"pkid\":" + tipo + "},\"flgAcl\":true,\"suffNumFascicolo\":\"CT\"}]").get("value").asBoolean());
        // The row is read back from the gpx listing and cast to ObjectNode so it can be edited and
        // sent back whole, pkid included.
        ObjectNode kind = (ObjectNode) find(client.ok("GET", "tipidocdet/leggiTipidocdet/gpx", null), "Contratti T");
        assertTrue(kind.get("flgAcl").asBoolean());
        assertEquals("CT", kind.get("suffNumFascicolo").asText());
        // The same kind is missing from the krn listing, so the listing is filtered by the
        // application named in the path.
        assertEquals(null, find(client.ok("GET", "tipidocdet/leggiTipidocdet/krn", null), "Contratti T"));
        // Only flgUpload changes; every other field goes back exactly as the server returned it.
        kind.put("flgUpload", true);
        client.ok("POST", "tipidocdet/salvaTipidocdet/true", "[" + kind + "]");
        assertTrue(find(client.ok("GET", "tipidocdet/leggiTipidocdet/gpx", null), "Contratti T").get("flgUpload").asBoolean());
        // Setting crud to 3 on the row just saved makes the next save remove it, so find then
        // returns null for gpx.
        kind.put("crud", 3);
        client.ok("POST", "tipidocdet/salvaTipidocdet/false", "[" + kind + "]");
        assertEquals(null, find(client.ok("GET", "tipidocdet/leggiTipidocdet/gpx", null), "Contratti T"));
    }

    /**
     * The rows are saved with their kind as master, which comes back saved; they are read by that kind, and CRUD 3
     * deletes one. No rows give no master; a kind that is not a number is not found.
     */
    @Test
    void detailRowsAreSavedUnderTheirKindAndReadByIt() throws Exception {
        long tipo = tipoDocumento("Buste T");
        // A detail body that names the kind by pkid and has no pkid of its own, so the save makes
        // a new master.
        String nuovo = "{\"tipoDocumento\":{\"pkid\":" + tipo + "},\"suffNumFascicolo\":\"BT\"}";
        // New rows are wrapped under tipidocdet. The reply is a single master object, not a list,
        // with its kind filled in down to des.
        JsonNode master = client.ok("POST", "tipidocdettfasc/salvaTipidocdettfasc/", "[{\"tipidocdet\":" + nuovo + "}]");
        assertEquals("Buste T", master.get("tipoDocumento").get("des").asText());
        long pkid = master.get("pkid").asLong();
        ((ObjectNode) master).put("suffNumFascicolo", "BT2");
        assertEquals("BT2", client.ok("POST", "tipidocdettfasc/salvaTipidocdettfasc/", "[{\"tipidocdet\":" + master + "}]")
                .get("suffNumFascicolo").asText());
        // The two saves left two rows under the master. Row 1 points to the master by pkid and row
        // 0 carries the kind's description.
        JsonNode rows = client.ok("GET", "tipidocdettfasc/leggiTipidocdettfasc/" + pkid, null);
        assertEquals(2, rows.size());
        assertEquals(pkid, rows.get(1).get("tipidocdet").get("pkid").asLong());
        assertEquals("Buste T", rows.get(0).get("tipidocdet").get("tipoDocumento").get("des").asText());
        // Row 0 is sent bare with crud 3, not wrapped under tipidocdet, and a read afterwards
        // finds one row left.
        ObjectNode row = (ObjectNode) rows.get(0);
        row.put("crud", 3);
        client.ok("POST", "tipidocdettfasc/salvaTipidocdettfasc/", "[" + row + "]");
        assertEquals(1, client.ok("GET", "tipidocdettfasc/leggiTipidocdettfasc/" + pkid, null).size());
        // An empty array gets 204 No Content, so call is used here to read the status instead of
        // parsing a body.
        assertEquals(204, client.call("POST", "tipidocdettfasc/salvaTipidocdettfasc/", "[]").statusCode());
        // A numeric pkid with no master gives an empty list, not an error.
        assertEquals(0, client.ok("GET", "tipidocdettfasc/leggiTipidocdettfasc/987654", null).size());
        // A non-numeric segment gets 404, not an empty list.
        assertEquals(404, client.call("GET", "tipidocdettfasc/leggiTipidocdettfasc/abc", null).statusCode());
        // The BT2 edit shows in the gpx kinds listing, so the master saved here is a row of that
        // listing.
        assertEquals("BT2", find(client.ok("GET", "tipidocdet/leggiTipidocdet/gpx", null), "Buste T").get("suffNumFascicolo").asText());
    }
}
