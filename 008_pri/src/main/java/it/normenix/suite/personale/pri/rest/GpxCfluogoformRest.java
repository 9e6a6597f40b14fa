/*
 * Exposes the cfluogoform resource: it has the create, read, update and delete operations
 * inherited from CdtCrudRest, plus a JSON endpoint that lists the records of one ente. Each
 * request reads the current user session from SessionProvider. It then passes that session and the
 * path value to a single connector, which is created on first use and shared by every instance of
 * this resource class.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCfluogoformConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCfluogoform;
import it.normenix.suite.personale.pri.mapper.GpxCfluogoformMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCfluogoform;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cfluogoform")
public class GpxCfluogoformRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOCfluogoform, GpxDACCfluogoform, GpxCfluogoformMapper, GpxCfluogoformConnector>{

	/**
	 * Static, so one connector per loaded class is reused across requests instead of one per
	 * resource instance.
	 */
	private static GpxCfluogoformConnector connector;

	@Override
	public GpxCfluogoformConnector getConnector() throws WebException {
		// Built on the first call from the business, DTO, data-access and mapper classes that also
		// parametrize the parent; later calls return the same object.
		if(connector == null) {
			connector = new GpxCfluogoformConnector(GpxBLGTabBase.class, GpxDTOCfluogoform.class, GpxDACCfluogoform.class, GpxCfluogoformMapper.class);
		}
		return connector;
	}

	@GET
	@Path("getList/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCfluogoform> getList(@PathParam("idEnte") Long idEnte) throws WebException{
		// Fetched on every call and not cached like the connector, so each request passes its own
		// user's session.
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getList(session, idEnte);
	}
	

}
