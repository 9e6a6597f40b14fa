/*
 * Serves the sezionali endpoints on top of the generic CdtCrudRest, routing a search, a count and
 * three per-record views to a single PagSezionaliConnector that is created lazily and shared
 * through a static field. The search and the count accept the same PagDTOSezionaliSearch body, so
 * one filter object yields both the rows and their total. Each view reads the record id from the
 * path segment that comes before the action name.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagSezionaliConnector;
import it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionali;
import it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionaliBuchi;
import it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionaliDiscrepanze;
import it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionaliGrid;
import it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionaliRiepilogo;
import it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionaliSearch;
import it.normenix.suite.pagamenti.pri.mapper.sezionali.PagSezionaliMapper;
import it.saga.pubblici.pagamenti.PagBLGSezionali;
import it.saga.pubblici.pagamenti.PagDACSezionali;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("sezionali")
public class PagSezionaliRest extends CdtCrudRest<PagBLGSezionali, PagDTOSezionali, PagDACSezionali, PagSezionaliMapper, PagSezionaliConnector>
{
	/**
	 * Static, so the connector created by the first getConnector call is reused by every instance
	 * and every request.
	 */
	private static PagSezionaliConnector connector;
	
	@Override
	public PagSezionaliConnector getConnector() throws WebException
	{
		if (connector == null)
		{
			connector = new PagSezionaliConnector(PagBLGSezionali.class, PagDTOSezionali.class, PagDACSezionali.class, PagSezionaliMapper.class);
		}
		return connector;
	}
	
	@POST
	@Path("getAll")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOSezionaliGrid> getAll(PagDTOSezionaliSearch params) throws WebException
	{
		return getConnector().getAll(params);
	}
	
	@POST
	@Path("count")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> count(PagDTOSezionaliSearch params) throws WebException
	{
		// Here the connector already returns the wrapped CdtDTOOptional<Integer>, whereas in the
		// rateizzazioni conta endpoint the resource does the wrapping itself.
		return getConnector().count(params);
	}
	
	@GET
	@Path("{pkid}/riepilogoAction")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOSezionaliRiepilogo> riepilogoAction(@PathParam("pkid") Long pkid) throws WebException
	{
		// pkid is the segment before riepilogoAction, discrepanzeAction or buchiAction, so a path
		// such as 15/buchiAction passes 15; a segment that is not a number fails Long conversion
		// and JAX-RS answers 404.
		return getConnector().riepilogoAction(pkid);
	}
	
	@GET
	@Path("{pkid}/discrepanzeAction")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOSezionaliDiscrepanze> discrepanzeAction(@PathParam("pkid") Long pkid) throws WebException
	{
		return getConnector().discrepanzeAction(pkid);
	}
	
	@GET
	@Path("{pkid}/buchiAction")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOSezionaliBuchi> buchiAction(@PathParam("pkid") Long pkid) throws WebException
	{
		return getConnector().buchiAction(pkid);
	}
	
}
