/*
 * Serves the "mtInfoAgg" resource: two list endpoints for additional-information records beside
 * the inherited CRUD ones. Both take the session and delegate to one static connector that is
 * created lazily. This path differs from "mtinfoagg" in GpxMtMissInfoAggRest only by letter case.
 * JAX-RS matches paths case-sensitively, which keeps the two resources apart.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxMtInfoAggConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtInfoAgg;
import it.normenix.suite.personale.pri.mapper.GpxMtInfoAggMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACMtInfoAgg;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("mtInfoAgg")
public class GpxMtInfoAggRest extends CdtCrudRest<GpxBLGMissioniTrasferte, GpxDTOMtInfoAgg, GpxDACMtInfoAgg, GpxMtInfoAggMapper, GpxMtInfoAggConnector> {
	private static GpxMtInfoAggConnector connector;

	@Override
	public GpxMtInfoAggConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxMtInfoAggConnector(
				GpxBLGMissioniTrasferte.class,
				GpxDTOMtInfoAgg.class,
				GpxDACMtInfoAgg.class,
				GpxMtInfoAggMapper.class
			);
		}
		return connector;
	}
	
	@GET
	@Path("getList")
	public List<GpxDTOMtInfoAgg> getList() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getList(session);
	}

	/**
	 * Overload of getList chosen by the extra path segment. It returns the same DTO type, but the
	 * connector also receives pkidEnte.
	 */
	@GET
	@Path("getList/{pkidEnte}")
	public List<GpxDTOMtInfoAgg> getList(@PathParam("pkidEnte") Long pkidEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getList(session, pkidEnte);
	}

}
