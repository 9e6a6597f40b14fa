/*
 * JAX-RS resource mounted at "regolarizzadma2" that exposes a single GET operation and hands it to
 * a DMA2 connector. The connector is held in a static field and created on first use by
 * getConnectorDMA2, so every request shares one instance. Each call reads the current user session
 * and passes it to the connector together with the four numeric path values, returning the
 * connector's boolean result as JSON.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxDoRegolarizzaDma2Connector;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("regolarizzadma2")
public class GpxDoRegolarizzaDma2Rest extends CdtBaseRest {

    /**
     * Shared by every request to this resource because it is static. It starts null and is filled
     * in by getConnectorDMA2, which is the accessor doUniemens uses.
     */
    public static GpxDoRegolarizzaDma2Connector connector;

    @Override
    public CdtBaseConnector getConnector() throws WebException {
        return null;
    }

    /**
     * Lazily builds the connector on the first call and returns that same object on every later
     * call.
     */
    public static GpxDoRegolarizzaDma2Connector getConnectorDMA2() {
        if (connector == null) {
            connector = new GpxDoRegolarizzaDma2Connector();
        }
        return connector;
    }

    @GET
    @Path("doUniemens/{idEnte}/{anno}/{mese}/{dataFine}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> doUniemens(
            @PathParam("idEnte") Long idEnte,
            @PathParam("anno") Long anno,
            @PathParam("mese") Long mese,
            @PathParam("dataFine") Long dataFine) throws WebException {
        // The session is fetched per request and passed down explicitly, so the connector keeps no
        // user state of its own.
        AutCFGUserSession session = SessionProvider.getUserSession();
        // All four path segments must convert to Long; a segment that is not a number fails the
        // JAX-RS conversion before this method runs.
        return getConnectorDMA2().doUniemens(session, idEnte, anno, mese, dataFine);
    }
}
