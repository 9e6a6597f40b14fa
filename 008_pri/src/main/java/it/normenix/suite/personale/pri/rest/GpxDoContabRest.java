/*
 * Exposes one POST endpoint under "docontab" that reads the caller's session from SessionProvider
 * and passes it, the dtaMls path value and the JSON body to a GpxDoContabConnector, returning the
 * connector's boolean unchanged. The connector sits in a static field, so it is created on the
 * first call and then reused by every instance of this resource.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxDoContabConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODoContab;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("docontab")
public class GpxDoContabRest extends CdtBaseRest {

	private static GpxDoContabConnector connector;

	/**
	 * The endpoint below never calls this inherited hook; it goes through getGpxDoContabConnector
	 * instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}
	
	public static GpxDoContabConnector getGpxDoContabConnector() {
		if(connector == null) {
			connector = new GpxDoContabConnector();
		}
		return connector;
	}
	
	@POST
    @Path("doContab/{dtaMls}")
	public boolean doContab(@PathParam("dtaMls") Long dtaMls, GpxDTODoContab dto) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxDoContabConnector().doContab(session, dtaMls, dto);
	}
	
}
