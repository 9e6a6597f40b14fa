/*
 * Extends the generic CRUD REST base for the RID parameters and adds three GET endpoints under
 * parametriRID. They return an activation-key flag, the SIA parameter for an application prefix,
 * and the full list of RID parameters for that prefix. A single connector, created on the first
 * getConnector call with the four bound class tokens, is stored in a static field. It receives the
 * user session read from SessionProvider on each request.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagParametriRIDConnector;
import it.normenix.suite.pagamenti.pri.dto.PagDTOParametriRID;
import it.normenix.suite.pagamenti.pri.mapper.PagParametriRIDMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.pagamenti.PagDACParametriRID;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("parametriRID")
public class PagParametriRIDRest extends CdtCrudRest<CdtBLGGenericDBOperation, PagDTOParametriRID, PagDACParametriRID, PagParametriRIDMapper, PagParametriRIDConnector>
{
	
	private static PagParametriRIDConnector connector;
	
	@Override
	public PagParametriRIDConnector getConnector() throws WebException
	{
		if (connector == null)
		{
			// Built like the MAV resource, with the class tokens in generic-argument order, so any
			// change to the generic signature of this class must be mirrored in this constructor
			// call.
			connector = new PagParametriRIDConnector(CdtBLGGenericDBOperation.class, PagDTOParametriRID.class, PagDACParametriRID.class, PagParametriRIDMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("getChiaveAttivazione")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> getChiaveAttivazione() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getChiaveAttivazione(session);
	}
	
	@GET
	@Path("getParametroSIA/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getParametroSIA(@PathParam("appPrefix") String appPrefix) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getParametroSIA(session, appPrefix);
	}
	
	@GET
	@Path("getAll/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOParametriRID> getAll(@PathParam("appPrefix") String appPrefix) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session, appPrefix);
	}
	
}
