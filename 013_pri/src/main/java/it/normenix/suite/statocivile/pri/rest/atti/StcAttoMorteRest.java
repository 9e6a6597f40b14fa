/*
 * Returns a death-act record as JSON at statocivile/atti/morte/getById. It looks the record up by
 * pkid through a connector that is created on first use and kept in a static field shared by every
 * instance.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcAttoMorteConnector;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttoMorte;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/morte")
public class StcAttoMorteRest extends CdtBaseRest {
	
	private static StcAttoMorteConnector connector;
	public StcAttoMorteConnector connector() throws WebException{
		if(connector == null)
			connector = new StcAttoMorteConnector();
		return connector;
	}
	
	@GET
	@Path("getById")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttoMorte getById(@QueryParam("pkid") long pkid) throws WebException {
		// pkid is a primitive long, so a request without the query parameter asks the connector
		// for id 0.
		return connector().getById(pkid);
	}

}
