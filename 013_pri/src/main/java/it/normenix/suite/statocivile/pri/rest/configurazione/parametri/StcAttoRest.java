/*
 * Exposes the act-configuration parameters as JSON under
 * statocivile/configurazione/parametri/atto: reading and saving the parameter DTO, plus lookups of
 * the available libraries and tipografo options. Every endpoint delegates to one
 * StcParametriAttoConnector held in a static field, so all instances of this resource share it.
 * Only get and save also pass the current user session, taken from the base class.
 */
package it.normenix.suite.statocivile.pri.rest.configurazione.parametri;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.configurazione.StcParametriAttoConnector;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOParametriAtto;
import it.saga.library.controls.CtlComboBoxObject;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/configurazione/parametri/atto")
public class StcAttoRest extends CdtBaseRest {

	/**
	 * Shared across every request; it stays null until the first call to getAbstractConnector
	 * creates it.
	 */
	private static StcParametriAttoConnector connector;
	
	/**
	 * Overrides the base-class hook with a narrower return type, so the parameter-specific
	 * connector methods are reachable without a cast. The instance is built on first use and
	 * reused afterwards.
	 */
	@Override
	public StcParametriAttoConnector getAbstractConnector() throws WebException
	{
		if(connector == null)
		{
			connector = new StcParametriAttoConnector();
		}
		return connector;
	}
	
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Path("get")
	public StcDTOParametriAtto get() throws WebException 
	{
		return this.getAbstractConnector().get(getUserSession());
	}

	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("save")
	public StcDTOParametriAtto save(StcDTOParametriAtto parametriAtto) throws WebException 
	{
		// The posted JSON body is bound to the DTO and handed over together with the session;
		// whatever the connector returns becomes the response.
		return this.getAbstractConnector().save(getUserSession(), parametriAtto);
	}
	
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Path("getAvailableLibraries")
	public String[] getAvailableLibraries() throws WebException
	{
		return this.getAbstractConnector().getAvailableLibraries();
	}
	
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Path("getAvailableTipografo")
	public List<CtlComboBoxObject> getAvailableTipografo() throws WebException
	{
		return this.getAbstractConnector().getAvailableTipografo();
	}

}
