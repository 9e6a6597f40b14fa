/*
 * Exposes one POST endpoint under extract770jserfin. It reads the current user session and hands
 * it, with the wrapper DTO from the request body, to a GpxExtract770JserfinConnector, then returns
 * the connector's optional Boolean unchanged. The connector is held in a static field and created
 * on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxExtract770JserfinConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrappeExtract770Jserfin;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("extract770jserfin")
public class GpxExtract770JserfinRest extends CdtBaseRest {

    private static GpxExtract770JserfinConnector connector;

    /**
     * Lazily builds the shared connector; every later call returns that same instance.
     */
    public GpxExtract770JserfinConnector getGpxExtract770JserfinConnector() throws WebException {
	if (connector == null) {
	    connector = new GpxExtract770JserfinConnector();
	}
	return connector;
    }

    @POST
    @Path("extract770Jserfin")
    public CdtDTOOptional<Boolean> extract770Jserfin(GpxDTOWrappeExtract770Jserfin dto) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getGpxExtract770JserfinConnector().extract770Jserfin(session, dto);
    }
}
