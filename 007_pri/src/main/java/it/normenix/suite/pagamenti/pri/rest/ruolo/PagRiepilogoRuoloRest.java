/*
 * Serves three read endpoints for a ruolo that is addressed by a numeric pkid in the path: a
 * summary grid, a paged document list and the document count. Each forwards to one static
 * connector that is created on first use. Pair documenti with documenti/count to page through the
 * full set.
 */
package it.normenix.suite.pagamenti.pri.rest.ruolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.normenix.suite.pagamenti.pri.connector.ruolo.PagRiepilogoRuoloConnector;
import it.normenix.suite.pagamenti.pri.dto.ruolo.PagDTORiepilogoRuoloGrid;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("riepilogoRuolo")
public class PagRiepilogoRuoloRest extends  CdtAbstractRest {

	/**
	 * Static and lazily filled by getConnector, so one connector is shared across requests.
	 */
	private static PagRiepilogoRuoloConnector connector;
	
	public PagRiepilogoRuoloConnector getConnector() throws WebException{
		if(connector == null){
			connector = new PagRiepilogoRuoloConnector();
		}
		return connector;
	}
	/**
	 * pkid is converted from the path to Long; a value that is not numeric fails that conversion,
	 * which JAX-RS reports as 404 before this method runs.
	 */
	@GET
	@Path("{pkid}/grid")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PagDTORiepilogoRuoloGrid> grid(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().grid(pkid);
	}
	
	/**
	 * POST because the paging parameters come in the JSON body together with the pkid from the
	 * path.
	 */
	@POST
	@Path("{pkid}/documenti")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<String> documenti(@PathParam("pkid") Long pkid, CtlGridDTOPaginationParams paginationParams) throws WebException {
		return getConnector().documenti(pkid, paginationParams);
	}
	
	/**
	 * The REST name documentiCount maps to the connector's countDocumenti; it takes no paging
	 * parameters because it counts the whole set.
	 */
	@GET
	@Path("{pkid}/documenti/count")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> documentiCount(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().countDocumenti(pkid);
	}
	
	

	
}
