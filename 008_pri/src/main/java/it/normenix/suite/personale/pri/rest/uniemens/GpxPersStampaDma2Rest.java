/*
 * Exposes two JAX-RS endpoints under the "persstampadma2" path. A GET loads the info DTO for an
 * entity id and a POST saves a DTO. Each endpoint reads the current user session and passes it,
 * along with the request data, to a connector. That connector is created on first use and kept in
 * a static field shared by every instance of this resource.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxPersStampaDma2Connector;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOPersStampaDma2;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("persstampadma2")
public class GpxPersStampaDma2Rest extends CdtBaseRest {
    
    private static GpxPersStampaDma2Connector connector;
    
    @Override
    public CdtBaseConnector getConnector() throws WebException {
        // The base-class hook is left returning null; the endpoints below reach their connector
        // through the static accessor instead.
        return null;
    }
    
    /**
     * Builds the connector on the first call and returns the same object afterwards.
     */
    public static GpxPersStampaDma2Connector gpxPersStampaDma2Connector() {
        if (connector == null) {
            connector = new GpxPersStampaDma2Connector();
        }
        return connector;
    }
    
    @GET
    @Path("caricaDatiInfo/{idEnte}")
    public GpxDTOPersStampaDma2 caricaDatiInfo(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return gpxPersStampaDma2Connector().caricaDatiInfo(session, idEnte);
    }
    
    @POST
    @Path("save")
    public boolean save(GpxDTOPersStampaDma2 dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The boolean result is whatever the connector's save reports for this session and DTO.
        return gpxPersStampaDma2Connector().save(session, dto);
    }
}
