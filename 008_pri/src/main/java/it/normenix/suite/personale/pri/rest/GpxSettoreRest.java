/*
 * Exposes the settore HTTP resource, whose one GET endpoint returns the GpxDTOSettore list that
 * the connector builds for the current user session. The GpxSettoreConnector is static and is
 * created on the first getConnector call from the class literals matching the CdtCrudRest type
 * arguments. Every instance then shares it.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSettore;
import it.normenix.suite.core.personale.lib.mapper.GpxSettoreMapper;
import it.normenix.suite.personale.pri.connector.GpxSettoreConnector;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACSettore;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("settore")
public class GpxSettoreRest
extends CdtCrudRest<GpxBLGTabBase, GpxDTOSettore, GpxDACSettore, GpxSettoreMapper, GpxSettoreConnector> {

	/**
	 * Null until getConnector first runs; after that, every instance reuses the same object.
	 */
	private static GpxSettoreConnector connector;

	@Override
	public GpxSettoreConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxSettoreConnector(
					GpxBLGTabBase.class, GpxDTOSettore.class, GpxDACSettore.class, GpxSettoreMapper.class);
		}
		return connector;
	}

	@GET
	@Path("getList")
	public List<GpxDTOSettore> getList() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getList(session);
	}
	
}
