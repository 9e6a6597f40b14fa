/*
 * Exposes one JSON POST endpoint under exportMessages that returns export error and warning
 * messages. The request DTO and the current user's session go to a connector held in a static
 * field. That connector is created lazily on first use, so every instance of this resource shares
 * it.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.exports.PagDTOExportErrorWarningMessage;
import it.normenix.suite.pagamenti.pri.connector.PagExportMessagesConnector;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTOExportMessagesCustom;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("exportMessages")
public class PagExportMessagesRest extends CdtAbstractRest {

    /**
     * Static, so one connector serves all instances and requests once it has been created by
     * getConnector.
     */
    private static PagExportMessagesConnector connector;

    public PagExportMessagesConnector getConnector() throws WebException {
        
        if (connector == null)
            connector = new PagExportMessagesConnector();

        return connector;
    }

    @POST
    @Path("getlistaMessaggi")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PagDTOExportErrorWarningMessage[] getlistaMessaggi(PagDTOExportMessagesCustom pagDTOExportMessagesCustom) throws WebException, SagaException, RemoteException{

        // The session is read on each request and handed to the connector with the filter DTO; the
        // returned array is serialized to JSON as is.
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().getlistaMessaggi(session, pagDTOExportMessagesCustom);
    }
}
