/*
 * Exposes two POST endpoints under "stampadma2". One checks residence data on a DTO and returns
 * the DTO the connector gives back. The other produces a document from a custom DTO and returns it
 * as JSON. Both read the current user session and delegate to a connector that is built on first
 * use and held in a static field shared by all instances.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxStampaDma2Connector;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOStampaDma2;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOStampaDma2Custom;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampadma2")
public class GpxStampaDma2Rest extends CdtBaseRest {
    
    private static GpxStampaDma2Connector connector;
    
    @Override
    public CdtBaseConnector getConnector() throws WebException {
        // The inherited hook returns null; both endpoints use the static accessor below.
        return null;
    }
    
    /**
     * Creates the connector lazily on the first call, then keeps returning that same object.
     */
    public static GpxStampaDma2Connector gpxStampaDma2Connector() {
        if (connector == null) {
            connector = new GpxStampaDma2Connector();
        }
        return connector;
    }
    
    @POST
    @Path("checkResidenza")
    public GpxDTOStampaDma2 checkResidenza(GpxDTOStampaDma2 dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The connector receives the client's DTO and returns a GpxDTOStampaDma2, which becomes
        // the response.
        return gpxStampaDma2Connector().checkResidenza(session, dto);
    }
    
    @POST
    @Path("stampaDma2")
    @Produces(MediaType.APPLICATION_JSON)
    public RepDTODocument stampaDma2(GpxDTOStampaDma2Custom gpxDTOStampaDma2Custom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The RepDTODocument from the connector is serialized as JSON because of the @Produces
        // annotation above.
        return gpxStampaDma2Connector().stampaDma2(session, gpxDTOStampaDma2Custom);
    }
    

}
