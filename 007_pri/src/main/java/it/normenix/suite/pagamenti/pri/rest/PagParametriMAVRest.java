/*
 * Extends the generic CRUD REST base for the MAV parameters, binding the operation, DTO,
 * data-access and mapper types. It adds two GET lookups under parametriMAV, each keyed by an
 * application prefix taken from the path. The connector is built once with the four matching class
 * tokens and kept in a static field. Every handler passes the current user session and its path
 * values to that connector.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagParametriMAVConnector;
import it.normenix.suite.pagamenti.pri.dto.PagDTOParametriMAV;
import it.normenix.suite.pagamenti.pri.mapper.PagParametriMAVMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.pagamenti.PagDACParametriMAV;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("parametriMAV")
public class PagParametriMAVRest extends CdtCrudRest<CdtBLGGenericDBOperation, PagDTOParametriMAV, PagDACParametriMAV, PagParametriMAVMapper, PagParametriMAVConnector>
{
	
	private static PagParametriMAVConnector connector;
	
	@Override
	public PagParametriMAVConnector getConnector() throws WebException
	{
		if (connector == null)
		{
			// The class tokens follow the order of the generic arguments of CdtCrudRest:
			// operation, DTO, data access, mapper. Because getConnector overrides the base method,
			// any call to it from the base class also receives this same instance.
			connector = new PagParametriMAVConnector(CdtBLGGenericDBOperation.class, PagDTOParametriMAV.class, PagDACParametriMAV.class, PagParametriMAVMapper.class);
		}
		return connector;
	}

	@GET
	@Path("getParametriMAV/{appPrefix}/{tipoParametri}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOParametriMAV> getParametriMAV(@PathParam("appPrefix") String appPrefix, @PathParam("tipoParametri") Integer tipoParametri) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getParametriMAV(session, appPrefix, tipoParametri);
	}
	
	@GET
	@Path("getCodiceSIA/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getCodiceSIA(@PathParam("appPrefix") String appPrefix) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCodiceSIA(session, appPrefix);
	}
	
}
