/*
 * Publishes the cfmtddid resource: the inherited CRUD operations plus a GET that returns the full
 * list through the user's session. Requests go from the endpoint to one lazily created connector
 * shared by the whole class. That connector is configured with the same four types as the
 * CdtCrudRest generic parameters.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCfmtddidConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCfmtddid;
import it.normenix.suite.personale.pri.mapper.GpxCfmtddidMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCfmtddid;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("cfmtddid")
public class GpxCfmtddidRest extends CdtCrudRest<GpxBLGFormazione, GpxDTOCfmtddid, GpxDACCfmtddid, GpxCfmtddidMapper, GpxCfmtddidConnector> {
	
	/**
	 * Shared by all instances; null until getConnector is first called.
	 */
	private static GpxCfmtddidConnector connector;

	@Override
	public GpxCfmtddidConnector getConnector() throws WebException {
		// Creating on demand means the connector constructor runs at first use, not when the class
		// loads.
		if(connector == null){
			connector = new GpxCfmtddidConnector(GpxBLGFormazione.class, GpxDTOCfmtddid.class, GpxDACCfmtddid.class, GpxCfmtddidMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("getAll")
	public List<GpxDTOCfmtddid> getAll() throws WebException{
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// Goes through getConnector rather than the field, so the connector exists even when this
		// is the first request.
		return getConnector().getAll(session);
	}
	
}
