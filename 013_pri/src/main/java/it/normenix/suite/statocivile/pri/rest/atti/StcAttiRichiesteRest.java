/*
 * Offers a single GET endpoint, statocivile/atti/richieste/getById, which returns the
 * StcDTOAttiRichieste for a pkid by delegating to a StcAttiRichiesteConnector built on first use
 * and kept in a static field.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcAttiRichiesteConnector;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiRichieste;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/richieste")
public class StcAttiRichiesteRest extends CdtBaseRest
{
    private static StcAttiRichiesteConnector connector;
	
	public StcAttiRichiesteConnector connector() throws WebException
	{
		if (connector == null)
			connector = new StcAttiRichiesteConnector();
		
		return connector;
	}
	
	/**
	 * pkid is a primitive long, so an omitted query parameter is bound as 0 instead of being
	 * rejected.
	 */
	@GET
    @Path("getById")
    @Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiRichieste getById(@QueryParam("pkid") long pkid) throws WebException
	{
		return connector().getById(pkid);
	}

}
