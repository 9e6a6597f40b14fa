/*
 * Returns an act's sentence record as JSON from statocivile/atti/sentenze, looked up by primary
 * key through a static StcAttiSentenzeConnector that is created on first use and then reused by
 * every instance.
 */
package it.normenix.suite.statocivile.pri.rest.editoratto;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcAttiSentenzeConnector;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiSentenze;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/sentenze")
public class StcAttiSentenzeRest extends CdtBaseRest{

	private static StcAttiSentenzeConnector connector;
	
	public StcAttiSentenzeConnector connector() throws WebException
	{
		if(connector==null)
		{
			connector = new StcAttiSentenzeConnector();
		}
		
		return connector;
	}
	
	/**
	 * The pkid query parameter is a primitive long, so leaving it out sends 0, and a non-numeric
	 * value is rejected by JAX-RS before this method runs.
	 */
	@GET
	@Path("getById")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiSentenze getById(@QueryParam("pkid") long pkid) throws WebException
	{
		return connector().getById(pkid);
	}

}
