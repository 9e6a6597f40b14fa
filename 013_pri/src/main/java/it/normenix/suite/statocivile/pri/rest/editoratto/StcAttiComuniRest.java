/*
 * Provides JSON endpoints under statocivile/atti/comuni for an act's municipality: fetching the
 * act-municipality record, fetching the territory municipality, and turning a municipality DTO
 * into display text. Each method only forwards its argument to a static StcAttiComuniConnector
 * created on first use, and none of them uses the user session.
 */
package it.normenix.suite.statocivile.pri.rest.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.territorio.pri.dto.TerDTOComuni;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcAttiComuniConnector;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiComuni;
import it.saga.library.messages.SagaException;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/comuni")
public class StcAttiComuniRest extends CdtBaseRest {

	private static StcAttiComuniConnector connector;
	
	public StcAttiComuniConnector connector() throws WebException
	{
		if(connector==null)
		{
			connector = new StcAttiComuniConnector();
		}
		
		return connector;
	}
	
	@GET
	@Path("getById")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiComuni getById(@QueryParam("pkid") long pkid) throws WebException
	{
		return connector().getById(pkid);
	}

	/**
	 * Reads the same pkid query name as getById but returns a territory TerDTOComuni; which record
	 * the key identifies is decided by the connector.
	 */
	@GET
	@Path("getByIdComune")
	@Produces(MediaType.APPLICATION_JSON)
	public TerDTOComuni getByIdComune(@QueryParam("pkid") long pkid) throws WebException
	{
		return connector().getByIdComune(pkid);
	}
	
	/**
	 * Takes the municipality as the POST body and returns the formatted string wrapped in
	 * CdtDTOOptional; a SagaException from the connector propagates to the caller unchanged.
	 */
	@POST
	@Path("formattaComune")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> formattaComune(TerDTOComuni comune) throws WebException, SagaException
	{
		return connector().formattaComune(comune);
	}
	
}
