/*
 * A JAX-RS resource under the path "ACLFascDoc" with a single POST endpoint. It passes a parameter
 * map and the user session to GpxRiassegnaACLFascDocConnector and returns that connector's
 * boolean. It extends CdtBaseRest and builds its own connector lazily.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxRiassegnaACLFascDocConnector;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.HashMap;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path(value = "ACLFascDoc")
public class GpxRiassegnaACLFascDocRest extends CdtBaseRest
{
	
	/**
	 * An instance field, unlike the static connector fields in the other resources, so each
	 * instance of this resource creates its own connector.
	 */
	private GpxRiassegnaACLFascDocConnector connector;

	@Override
	public CdtBaseConnector getConnector() throws WebException
	{
		// The inherited accessor returns null. The endpoint below reaches its connector through
		// getGpxACLFascDocConnector instead.
		return null;
	}
	
	private GpxRiassegnaACLFascDocConnector getGpxACLFascDocConnector()
	{
		if (connector == null)
		{
			this.connector = new GpxRiassegnaACLFascDocConnector();
		}
		return this.connector;
	}

	@POST
	@Path(value = "riassegnaACLFascDoc")
	public boolean riassegnaACLFascDoc(HashMap saveParams) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getGpxACLFascDocConnector().doRiassegnaACLFascDoc(session, saveParams);
	}
}
