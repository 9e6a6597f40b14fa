/*
 * Returns a court as a TerDTOTribunali JSON object from statocivile/atti/tribunali by primary key.
 * The lookup goes through a static StcAttiTribunaliConnector built on the first call to
 * connector() and shared from then on.
 */
package it.normenix.suite.statocivile.pri.rest.editoratto;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.territorio.pri.dto.TerDTOTribunali;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcAttiTribunaliConnector;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/tribunali")
public class StcAttiTribunaliRest extends CdtBaseRest {

	private static StcAttiTribunaliConnector connector;
	
	public StcAttiTribunaliConnector connector() throws WebException
	{
		if(connector == null)
		{
			connector = new StcAttiTribunaliConnector();
		}
		
		return connector;
	}
	
	
	/**
	 * The only endpoint here; an omitted pkid binds to 0 as the default for a primitive long, and
	 * the connector decides what that key yields.
	 */
	@GET
	@Path("getById")
	@Produces(MediaType.APPLICATION_JSON)
	public TerDTOTribunali getById(@QueryParam("pkid") long pkid) throws WebException
	{
		return connector().getById(pkid);
	}
}
