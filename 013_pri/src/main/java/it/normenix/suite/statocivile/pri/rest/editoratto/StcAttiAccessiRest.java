/*
 * Serves one read-only JSON lookup under statocivile/atti/accessi, fetching an access record by
 * primary key through a lazily created StcAttiAccessiConnector shared by all instances via a
 * static field.
 */
package it.normenix.suite.statocivile.pri.rest.editoratto;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcAttiAccessiConnector;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiAccessi;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/accessi")
public class StcAttiAccessiRest extends CdtBaseRest {

	private static StcAttiAccessiConnector connector;
	
	public StcAttiAccessiConnector connector() throws WebException
	{
		if(connector==null)
		{
			connector = new StcAttiAccessiConnector();
		}
		
		return connector;
	}
	
	/**
	 * If the pkid query parameter is absent, JAX-RS binds the primitive long to 0, so the
	 * connector is asked for key 0 rather than receiving null.
	 */
	@GET
	@Path("getById")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiAccessi getById(@QueryParam("pkid") long pkid) throws WebException
	{
		return connector().getById(pkid);
	}
	
}
