/*
 * JAX-RS resource under "logMicroservizi" with one POST endpoint. It takes a JSON array of file
 * names, reads the caller's session from SessionProvider, and passes both to a lazily created
 * GpxLogMicroserviziConnector. The connector's result comes back wrapped in a CdtDTOOptional of
 * Long.
 */
package it.normenix.suite.personale.pri.rest.microservizi;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxLogMicroserviziConnector;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("logMicroservizi")
public class GpxLogMicroserviziRest extends CdtBaseRest {


	/**
	 * Shared by every instance of the resource and created on first use by
	 * getLogMicroserviziConnector.
	 */
	private static GpxLogMicroserviziConnector connector;

	public GpxLogMicroserviziRest() {
		super();
	}

	

	/**
	 * The inherited connector hook yields null here; the endpoint below goes through
	 * getLogMicroserviziConnector instead.
	 */
	@Override
	public CdtBaseConnector getConnector(){
		return null;
	}


	public GpxLogMicroserviziConnector getLogMicroserviziConnector() {
		if (connector == null)
			connector = new GpxLogMicroserviziConnector();
		return connector;
	}	
	
	@POST
	@Path("downloadLog")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Long> downloadLog(String[] nomiFile) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getLogMicroserviziConnector().downloadLog(session, nomiFile);
	}

	

}
