/*
 * Serves the D3U statistics operations under statocivile/statistiche/stat-d3u, in the same layout
 * as the D3 resource. The operations are existence check, lookup by id, abort, elaboration, fill,
 * update, delete and search. Each handler calls connector(), which lazily creates one
 * StcStatD3UConnector and shares it through a static field. The handler then returns that
 * connector's result unchanged.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.statocivile.pri.connector.statistiche.StcStatD3UConnector;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD3U;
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

@Path("statocivile" + "/" + "statistiche" + "/" + "stat-d3u")
public class StcStatD3URest extends CdtBaseRest {

	/**
	 * Static, so the connector built on the first call is reused by every later request on any
	 * instance.
	 */
	private static StcStatD3UConnector connector;
	public StcStatD3UConnector connector() throws WebException {
		if(connector == null) {
			connector = new StcStatD3UConnector();
		}
		return connector;
	}
	
	/**
	 * This literal path wins over the {pkid} template under JAX-RS matching rules, so existRecord
	 * is never taken as an id.
	 */
	@GET
	@Path("existRecord")
	@Produces(MediaType.APPLICATION_JSON)
	public Long existRecordD3U() throws WebException {
		return connector().existRecord(StcStatUtils.STAT_D3);
	}
	
	/**
	 * A path segment that cannot convert to Long fails parameter conversion in JAX-RS and never
	 * reaches this method.
	 */
	@GET
	@Path("{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
	public StcDTOStatD3U getStatD3U(@PathParam("pkid") Long idStatD3u) throws WebException {
		return connector().getStatD3U(idStatD3u);
	}
	
	/**
	 * A missing pkid query parameter arrives as 0 because the parameter is a primitive long.
	 */
	@GET
	@Path("statAbort")
	@Produces(MediaType.APPLICATION_JSON)
	public Boolean statAbort(@QueryParam(value="pkid") long pkid) throws WebException {
		return connector().statAbort(pkid);
	}
	
	@GET
    @Path("elaboraSchedeD3U")
	@Produces(MediaType.APPLICATION_JSON)
	public MsgDTOContainer elaboraSchedeD3U() throws WebException{
		return connector().elaboraSchedeD3U();
	}
	
	@POST
    @Path("fillStatD3U")
	@Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	public StcDTOStatD3U fillStatD3U(StcStatD3UParams stcStatD3UParams) throws WebException{
		return connector().fillStatD3U(stcStatD3UParams);
	}
	
	
	/**
	 * POST and DELETE both bind to the root path and both read the record from the body; only the
	 * HTTP method chooses update or delete.
	 */
	@POST
	@Path("")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOStatD3U updateStatD3U(StcDTOStatD3U stcDTOStatD3U) throws WebException{
		return connector().updateStatD3U(stcDTOStatD3U);
	}
	
	@DELETE
	@Path("")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public StcDTOStatD3U deleteStatD3U(StcDTOStatD3U stcDTOStatD3U) throws WebException{
		return connector().deleteStatD3U(stcDTOStatD3U);
	}
	
	@POST
	@Path("search")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	public StcRicercaStatD3UDataWrapper search(StcDTOStatD3USearchParams params) throws WebException {
		return connector().search(params);
	}
	/**
	 * JSON shape of the search response: data carries the records from the connector and total
	 * carries the integer it sets.
	 */
	public static class StcRicercaStatD3UDataWrapper {
		public List<StcDTOStatD3U> data;
		public Integer total;
	}
}
