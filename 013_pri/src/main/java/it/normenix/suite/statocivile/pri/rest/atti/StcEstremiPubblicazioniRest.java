/*
 * Returns an act's publication details as JSON at statocivile/atti/comunePubblicazione/getById.
 * The pkid goes to a StcEstremiPubblicazioniConnector that is created on first use and kept in a
 * static field shared by every instance of this resource.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcEstremiPubblicazioniConnector;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOEstremiPubblicazioni;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/comunePubblicazione")
public class StcEstremiPubblicazioniRest extends CdtBaseRest{
	
	private static StcEstremiPubblicazioniConnector connector;
	public StcEstremiPubblicazioniConnector connector() throws WebException {
		if(connector == null)
			connector = new StcEstremiPubblicazioniConnector();
		return connector;
	}
	
	@GET
	@Path("getById")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOEstremiPubblicazioni getById(@QueryParam("pkid") long pkid) throws WebException {
		// An absent pkid query parameter arrives as 0 because the parameter is a primitive long.
		return connector().getById(pkid);
	}

}
