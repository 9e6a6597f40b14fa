/*
 * Offers one read-only endpoint under "cpersonalizzaF24". It returns a GpxDTOInpsdatigen for an
 * entity id, fetched with the current user session through this class's own connector accessor.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPersonalizzaF24Connector;
import it.normenix.suite.personale.pri.dto.GpxDTOInpsdatigen;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cpersonalizzaF24")
public class GpxPersonalizzaF24Rest extends CdtBaseRest {


    /**
     * An instance field, unlike the static connectors of the neighbouring resources, so each
     * instance of this class builds its own connector on first use.
     */
    private GpxPersonalizzaF24Connector connector;

    /**
     * Returns null; the endpoint uses getGpxPersonalizzaF24Connector instead.
     */
    @Override
    public CdtBaseConnector getConnector() throws WebException {
        return null;
    }

    public GpxPersonalizzaF24Connector getGpxPersonalizzaF24Connector() {
        if (connector == null) {
            connector = new GpxPersonalizzaF24Connector();
        }
        return connector;
    }

    /**
     * idEnte must convert to Long; otherwise JAX-RS ends the request with 404.
     */
    @GET
    @Path("readDtoFromInpsDatiGen/{idEnte}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOInpsdatigen readDtoFromInpsDatiGen(@PathParam("idEnte")  Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxPersonalizzaF24Connector().readDtoFromInpsDatiGen(session, idEnte);
    }
}
