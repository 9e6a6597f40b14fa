/*
 * Handles the event section of an act under statocivile/atti/evento: loading the event record,
 * resolving and formatting a municipality, and posting an updated event. All four endpoints
 * forward to one lazily created StcAttiEventoConnector held statically. None of them passes the
 * user session, not even the update.
 */
package it.normenix.suite.statocivile.pri.rest.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.territorio.pri.dto.TerDTOComuni;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcAttiEventoConnector;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiEvento;
import it.saga.library.messages.SagaException;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/evento")
public class StcAttiEventoRest extends CdtBaseRest{

	private static StcAttiEventoConnector connector;
	
	public StcAttiEventoConnector connector() throws WebException
	{
		if(connector==null)
		{
			connector = new StcAttiEventoConnector();
		}
		
		return connector;
	}
	
	@GET
	@Path("getById")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiEvento getById(@QueryParam("pkid") long pkid) throws WebException
	{
		return connector().getById(pkid);
	}
	
	/**
	 * Follows the same pattern as the act-municipality resource: pkid identifies a municipality
	 * that comes back as a territory TerDTOComuni.
	 */
	@GET
	@Path("getByIdComune")
	@Produces(MediaType.APPLICATION_JSON)
	public TerDTOComuni getByIdComune(@QueryParam("pkid") long pkid) throws WebException
	{
		return connector().getByIdComune(pkid);
	}
	
	@POST
	@Path("formattaComune")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> formattaComune(TerDTOComuni comune) throws WebException, SagaException
	{
		return connector().formattaComune(comune);
	}
	
	/**
	 * The only write endpoint here: the JSON body is bound to StcDTOAttiEvento and passed
	 * unchanged to the connector, and the connector's returned event becomes the response.
	 */
	@POST
	@Path("updateAttoEvento")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiEvento updateAttoEvento(StcDTOAttiEvento evento) throws WebException 
	{
		return connector().updateAttoEvento(evento);
	}
}
