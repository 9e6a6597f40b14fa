/*
 * Binds the inherited data-extraction endpoints to the queryMassaMezzi path. It supplies them a
 * single connector, created on first use and kept in a static field shared by every instance.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.estrazioneDati.ExpEstrazioneDatiAbstractConnector;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.estrazioneDati.ExpEstrazioneDatiAbstractRest;
import it.normenix.suite.pubblicita.pri.connector.PubQueryMassaMezziConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOQueryMassaMezzi;

import javax.ws.rs.Path;

@Path("queryMassaMezzi")
public class PubQueryMassaMezziRest extends ExpEstrazioneDatiAbstractRest<PubDTOQueryMassaMezzi> {

    private static PubQueryMassaMezziConnector connector;

    @Override
    public ExpEstrazioneDatiAbstractConnector<PubDTOQueryMassaMezzi> getExpEstrazioneDatiAbstractConnector() {
        // Only this getter sets the field, so the inherited endpoints always see the same
        // connector.
        if (connector == null) {
            connector = new PubQueryMassaMezziConnector();
        }
        return connector;
    }

}
