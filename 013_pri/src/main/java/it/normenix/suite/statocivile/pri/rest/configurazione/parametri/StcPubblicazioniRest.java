/*
 * Reads and saves the publication-configuration parameters as JSON under
 * statocivile/configurazione/parametri/pubblicazioni. Both endpoints go through a single
 * StcParametriPubblicazioniConnector kept in a static field. Each also passes the caller's session
 * from the base class, so the connector sees who is reading or saving.
 */
package it.normenix.suite.statocivile.pri.rest.configurazione.parametri;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.configurazione.StcParametriPubblicazioniConnector;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOParametriPubblicazioni;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/configurazione/parametri/pubblicazioni")
public class StcPubblicazioniRest extends CdtBaseRest {

	private static StcParametriPubblicazioniConnector connector;
	
	/**
	 * Creates the shared connector on the first call; later calls on any instance return that same
	 * object.
	 */
	@Override
	public StcParametriPubblicazioniConnector getAbstractConnector() throws WebException
	{
		if(connector == null)
		{
			connector = new StcParametriPubblicazioniConnector();
		}
		return connector;
	}
	
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Path("get")
	public StcDTOParametriPubblicazioni get() throws WebException 
	{
		return this.getAbstractConnector().get(getUserSession());
	}

	/**
	 * The JSON body is bound to StcDTOParametriPubblicazioni and passed on with the session, and
	 * the connector's returned DTO is sent back.
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("save")
	public StcDTOParametriPubblicazioni save(StcDTOParametriPubblicazioni parametriPubblicazioni) throws WebException 
	{
		return this.getAbstractConnector().save(getUserSession(), parametriPubblicazioni);
	}

}
