/*
 * Serves one GET endpoint that returns the PagDTORavvedimentoOpParametri for an appPrefix taken
 * from the path, together with the current user session read from SessionProvider. The connector
 * is created lazily on the first getConnector call and kept in a static field shared by all
 * instances.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagRavvedimentoOperosoConnector;
import it.normenix.suite.pagamenti.pri.dto.PagDTORavvedimentoOpParametri;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("ravvedimentoOperoso/parametri")
public class PagRavvedimentoOperosoRest extends CdtAbstractRest
{
	private static PagRavvedimentoOperosoConnector connector;
	
	public PagRavvedimentoOperosoConnector getConnector() throws WebException
	{
		if (connector == null)
		{
			connector = new PagRavvedimentoOperosoConnector();
		}
		return connector;
	}
	
	@GET
    @Path("getParametriFrame/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
    public PagDTORavvedimentoOpParametri getParametriFrame(@PathParam("appPrefix") String appPrefix) throws WebException 
    {
		// The session is fetched on each request and passed explicitly, so the shared connector
		// receives the caller's session with every call.
		AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().getParametriFrame(session, appPrefix);
    }	
}
