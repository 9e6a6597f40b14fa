/*
 * Publishes the D3 statistics operations under statocivile/statistiche/stat-d3: existence check,
 * abort, elaboration, fill, update, delete, search and lookup by id. Every method forwards its
 * argument to a StcStatD3Connector obtained through connector() and returns the connector's result
 * as JSON. connector() creates that instance once and keeps it in a static field.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.statocivile.pri.connector.statistiche.StcStatD3Connector;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD3;
import it.saga.pubblici.statocivile.statistiche.StcStatUtils;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile" + "/" + "statistiche" + "/" + "stat-d3")
public class StcStatD3Rest extends CdtBaseRest {

	/**
	 * Static: after the first call, one connector serves every instance of this resource.
	 */
	private static StcStatD3Connector connector;
	public StcStatD3Connector connector() throws WebException {
		if(connector == null) {
			connector = new StcStatD3Connector();
		}
		return connector;
	}
	
	
	@GET
	@Path("existRecord")
	@Produces(MediaType.APPLICATION_JSON)
	public Long existRecordD3() throws WebException {
		return connector().existRecord(StcStatUtils.STAT_D3);
	}
	
	/**
	 * pkid is a primitive long, so a request without the query parameter passes 0 rather than
	 * failing to bind.
	 */
	@GET
	@Path("statAbort")
	@Produces(MediaType.APPLICATION_JSON)
	public Boolean statAbort(@QueryParam(value="pkid") long pkid) throws WebException {
		return connector().statAbort(pkid);
	}
	
	@GET
    @Path("elaboraSchedeD3")
	@Produces(MediaType.APPLICATION_JSON)
	public MsgDTOContainer elaboraSchedeD3() throws WebException{
		return connector().elaboraSchedeD3();
	}
	
	@POST
    @Path("fillStatD3")
	@Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	public StcDTOStatD3 fillStatD3(StcDTOStatD3WithParams stcDTOStatD3Params) throws WebException{
		return connector().fillStatD3(stcDTOStatD3Params);
	}
	
	/**
	 * The empty path binds both POST and DELETE to the resource root; the HTTP method alone
	 * separates update from delete.
	 */
	@POST
	@Path("")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOStatD3 updateStatD3(StcDTOStatD3 stcDTOStatD3) throws WebException{
		return connector().updateStatD3(stcDTOStatD3);
	}
	
	/**
	 * The record to delete comes from the request body, not from the path.
	 */
	@DELETE
	@Path("")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public StcDTOStatD3 deleteStatD3(StcDTOStatD3 stcDTOStatD3) throws WebException{
		return connector().deleteStatD3(stcDTOStatD3);
	}
	
	
	@POST
	@Path("search")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	public StcRicercaStatD3DataWrapper search(StcDTOStatD3SearchParams params) throws WebException {
		return connector().search(params);
	}
	/**
	 * Shape of the search response: data holds the returned records and total holds the integer
	 * the connector sets beside them.
	 */
	public static class StcRicercaStatD3DataWrapper {
		public List<StcDTOStatD3> data;
		public Integer total;
	}
		
	/**
	 * JAX-RS prefers literal paths such as existRecord and statAbort over this template, so those
	 * names are never read as an id here.
	 */
	@GET
	@Path("{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
	public StcDTOStatD3 getStatD3(@PathParam("pkid") Long idStatD3) throws WebException {
		return connector().getStatD3(idStatD3);
	}
}
