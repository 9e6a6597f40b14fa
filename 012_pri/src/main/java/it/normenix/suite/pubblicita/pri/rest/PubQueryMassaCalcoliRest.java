/*
 * Binds the inherited data-extraction endpoints to the queryMassaCalcoli path. It supplies them
 * one connector, created on first use and kept in a static field, and adds a GET that returns an
 * id from the connector for the current user session.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.estrazioneDati.ExpEstrazioneDatiAbstractConnector;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.estrazioneDati.ExpEstrazioneDatiAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubQueryMassaCalcoliConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOQueryMassaCalcoli;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("queryMassaCalcoli")
public class PubQueryMassaCalcoliRest extends ExpEstrazioneDatiAbstractRest<PubDTOQueryMassaCalcoli> {

    /**
     * Shared by all instances of this class and created on the first getter call.
     */
    private static PubQueryMassaCalcoliConnector connector;

    @Override
    public ExpEstrazioneDatiAbstractConnector<PubDTOQueryMassaCalcoli> getExpEstrazioneDatiAbstractConnector() {
        if (connector == null) {
            connector = new PubQueryMassaCalcoliConnector();
        }
        return connector;
    }

    @GET
    @Path("getIdServizio")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Long getIdServizio() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The current user session comes from SessionProvider and is passed to the connector. The
        // cast is needed because the inherited getter is declared with the abstract connector
        // type. It cannot fail here, since that getter only ever stores a
        // PubQueryMassaCalcoliConnector.
        return ((PubQueryMassaCalcoliConnector) getExpEstrazioneDatiAbstractConnector()).getIdServizio(session);
    }

}
