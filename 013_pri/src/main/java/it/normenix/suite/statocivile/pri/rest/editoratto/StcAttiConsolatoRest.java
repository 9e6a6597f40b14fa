/*
 * Exposes consulate lookups and formatting under statocivile/atti/consolato. Unlike most resources
 * in this package, the class does not extend CdtBaseRest, so it has no session access. Every
 * method simply forwards to a static StcAttiConsolatoConnector created on first use.
 */
package it.normenix.suite.statocivile.pri.rest.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.territorio.pri.dto.TerDTOConsolati;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcAttiConsolatoConnector;
import it.saga.library.messages.SagaException;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/consolato")
public class StcAttiConsolatoRest {

	private static StcAttiConsolatoConnector connector;
	
	public StcAttiConsolatoConnector connector() throws WebException
	{
		if(connector==null)
		{
			connector = new StcAttiConsolatoConnector();
		}
		
		return connector;
	}
	
	/**
	 * getById and getByIdAttiConsolato both read the pkid query parameter and return
	 * TerDTOConsolati; they differ only in which connector method resolves the key.
	 */
	@GET
	@Path("getById")
	@Produces(MediaType.APPLICATION_JSON)
	public TerDTOConsolati getById(@QueryParam("pkid") long pkid) throws WebException
	{
		return connector().getById(pkid);
	}
	
	@GET
	@Path("getByIdAttiConsolato")
	@Produces(MediaType.APPLICATION_JSON)
	public TerDTOConsolati getByIdAttiConsolato(@QueryParam("pkid") long pkid) throws WebException
	{
		return connector().getByIdAttiConsolato(pkid);
	}
	
	/**
	 * The posted consulate is turned into recipient text by the connector and returned inside
	 * CdtDTOOptional.
	 */
	@POST
	@Path("formattaDestinatarioConsolato")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> formattaDestinatarioConsolato(TerDTOConsolati consolato) throws WebException, SagaException
	{
		return connector().formattaDestinatarioConsolato(consolato);
	}
}
