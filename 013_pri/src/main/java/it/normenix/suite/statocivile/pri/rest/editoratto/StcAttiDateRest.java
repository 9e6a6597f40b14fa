/*
 * Returns an act's date record as JSON from statocivile/atti/date by primary key, via a static
 * StcAttiDateConnector built on the first call. The class does not extend CdtBaseRest and uses no
 * session.
 */
package it.normenix.suite.statocivile.pri.rest.editoratto;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcAttiDateConnector;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiDate;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/date")
public class StcAttiDateRest {
	
	private static StcAttiDateConnector connector;
	
	public StcAttiDateConnector connector() throws WebException
	{
		if(connector==null)
		{
			connector = new StcAttiDateConnector();
		}
		
		return connector;
	}
	
	/**
	 * An absent pkid binds to 0 because the parameter is a primitive long.
	 */
	@GET
	@Path("getById")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiDate getById(@QueryParam("pkid") long pkid) throws WebException
	{
		return connector().getById(pkid);
	}

}
