/*
 * Binds the inherited data-extraction endpoints to the queryMassaProvvedimenti path. Their
 * connector is built on first request and then reused by every instance through a static field.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.estrazioneDati.ExpEstrazioneDatiAbstractConnector;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.estrazioneDati.ExpEstrazioneDatiAbstractRest;
import it.normenix.suite.pubblicita.pri.connector.PubQueryMassaProvvedimentiConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOQueryMassaProvvedimenti;

import javax.ws.rs.Path;

@Path("queryMassaProvvedimenti")
public class PubQueryMassaProvvedimentiRest extends ExpEstrazioneDatiAbstractRest<PubDTOQueryMassaProvvedimenti> {

    private static PubQueryMassaProvvedimentiConnector connector;

    @Override
    public ExpEstrazioneDatiAbstractConnector<PubDTOQueryMassaProvvedimenti> getExpEstrazioneDatiAbstractConnector() {
        // The null check makes the constructor run once; later calls return the cached object.
        if (connector == null) {
            connector = new PubQueryMassaProvvedimentiConnector();
        }
        return connector;
    }

}
