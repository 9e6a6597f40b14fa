/*
 * Provides the cftppart resource: inherited CRUD operations plus a getAll listing. The listing
 * passes the current user session to a connector. That connector is created lazily once and then
 * shared by every instance, configured with the same four types as the parent's generic
 * parameters.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCftppartConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCftppart;
import it.normenix.suite.personale.pri.mapper.GpxCftppartMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCftppart;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("cftppart")
public class GpxCftppartRest extends CdtCrudRest<GpxBLGFormazione, GpxDTOCftppart, GpxDACCftppart, GpxCftppartMapper, GpxCftppartConnector>{
	
	/**
	 * Shared connector; stays null until getConnector first runs.
	 */
	private static GpxCftppartConnector connector;

	@Override
	public GpxCftppartConnector getConnector() throws WebException {
		// Built only on the first call; later calls return this stored instance.
		if(connector == null) {
			connector = new GpxCftppartConnector(GpxBLGFormazione.class, GpxDTOCftppart.class, GpxDACCftppart.class, GpxCftppartMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("getAll")
	public List<GpxDTOCftppart> getAll() throws WebException{
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// The session is the only argument; the list comes straight back from the connector.
		return getConnector().getAll(session);
	}
	
	

}
