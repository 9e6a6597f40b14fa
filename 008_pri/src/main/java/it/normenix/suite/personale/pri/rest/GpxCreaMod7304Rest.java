/*
 * Offers one GET endpoint that passes an idEnte and a year from the path, together with the user
 * session, to its own connector and returns that connector's boolean. The connector sits in a
 * static field and is reached through getCreaMod7304Connector, not through the getConnector
 * override.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCreaMod7304Connector;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("creaMod7304")
public class GpxCreaMod7304Rest extends CdtBaseRest {
	
	private static GpxCreaMod7304Connector connector;
	
	
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}
	
	
	/**
	 * Creates the connector on the first call and returns the same one afterwards; the endpoint
	 * below gets it through this accessor.
	 */
	public GpxCreaMod7304Connector getCreaMod7304Connector() {
		if(connector == null)
			connector = new GpxCreaMod7304Connector();
		return connector;
	}

	@GET
	@Path("creaMod7304/{idEnte}/{anno}/")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean creaMod7304(@PathParam("idEnte") Long idEnte, @PathParam("anno") Integer anno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getCreaMod7304Connector().creaMod7304(session, idEnte, anno);
	}

}
