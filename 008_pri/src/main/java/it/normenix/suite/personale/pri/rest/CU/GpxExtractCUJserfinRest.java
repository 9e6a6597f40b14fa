/*
 * Exposes one POST endpoint, extractcujserfin/extractCUJserfin, which hands the caller's user
 * session and a wrapper DTO to a connector and returns its optional boolean result. The connector
 * is created with no arguments on first use and kept in a static field shared by all instances.
 */
package it.normenix.suite.personale.pri.rest.CU;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.GpxExtractCUJserfinConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrappeExtractCUJserfin;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("extractcujserfin")
public class GpxExtractCUJserfinRest extends CdtBaseRest {

    private static GpxExtractCUJserfinConnector connector;

    public GpxExtractCUJserfinConnector getGpxExtractCUJserfinConnector() throws WebException {
        if (connector == null)
            connector = new GpxExtractCUJserfinConnector();
        return connector;
    }

    @POST
    @Path("extractCUJserfin")
    public CdtDTOOptional<Boolean> extractCUJserfin(GpxDTOWrappeExtractCUJserfin dto) throws WebException {
    	// The session is taken per request, since the connector is shared.
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getGpxExtractCUJserfinConnector().extractCUJserfin(session, dto);
    }

}
