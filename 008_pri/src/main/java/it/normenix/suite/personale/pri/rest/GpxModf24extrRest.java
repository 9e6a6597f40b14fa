/*
 * Exposes one POST endpoint, estrazioneDati, which hands a JSON GpxDTOModf24Extr body and the
 * caller's session to GpxModf24extrConnector. Unlike its siblings, this resource extends
 * CdtBaseRest. Its connector comes from getGpxModf24extrConnector, which builds it with no
 * arguments on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxModf24extrConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOModf24Extr;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("modf24extr")
public class GpxModf24extrRest   extends CdtBaseRest{

	private static GpxModf24extrConnector connector;
	
	/**
	 * The base-class hook returns null here; estrazioneDati goes through getGpxModf24extrConnector
	 * instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}
	
	public  GpxModf24extrConnector getGpxModf24extrConnector() {
		if(connector == null)
			connector = new GpxModf24extrConnector();
		return connector;
	}

	
	/**
	 * Returns the CdtDTOOptional<Boolean> the connector produces for the posted parameters.
	 */
	@POST
	@Path("estrazioneDati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> estrazioneDati(GpxDTOModf24Extr parametri) throws WebException{
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getGpxModf24extrConnector().estrazioneDati(session,parametri);
		
	}
}
