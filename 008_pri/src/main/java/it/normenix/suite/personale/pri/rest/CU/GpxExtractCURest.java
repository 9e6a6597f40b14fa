/*
 * Offers one POST endpoint, extractcu/extractCu, which passes the current user session and the
 * extraction wrapper to a connector and returns the optional boolean it produces. The connector
 * has a no-argument constructor, is built on the first call and is then reused from a static
 * field.
 */
package it.normenix.suite.personale.pri.rest.CU;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.GpxExtractCUConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperExtractCU;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("extractcu")
public class GpxExtractCURest extends CdtBaseRest {

	private static GpxExtractCUConnector connector;
	
    public GpxExtractCUConnector getGpxExtractCUConnector() throws WebException {
        if (connector == null)
            connector = new GpxExtractCUConnector();
        return connector;
    }
    
    @POST
    @Path("extractCu")
    public CdtDTOOptional<Boolean> extractCu(GpxDTOWrapperExtractCU dto) throws WebException {
    	// Fetched on each call, not stored.
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getGpxExtractCUConnector().extractCU(session, dto);
    }
}
