/*
 * Provides the cftpcorso resource: the CRUD operations from CdtCrudRest plus a getAll listing.
 * Each listing request reads the user session and hands it to a connector. That connector is built
 * on first use with the business, DTO, data-access and mapper types, then kept for all later
 * requests.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCftpcorsoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCftpcorso;
import it.normenix.suite.personale.pri.mapper.GpxCftpcorsoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCftpcorso;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("cftpcorso")
public class GpxCftpcorsoRest extends CdtCrudRest<GpxBLGFormazione, GpxDTOCftpcorso, GpxDACCftpcorso, GpxCftpcorsoMapper, GpxCftpcorsoConnector>{

	/**
	 * Static, so a single connector serves every instance of this resource.
	 */
	private static GpxCftpcorsoConnector connector;

	@Override
	public GpxCftpcorsoConnector getConnector() throws WebException {
		// Checked on each call; construction happens only when the field is still null.
		if(connector == null) {
			connector = new GpxCftpcorsoConnector(GpxBLGFormazione.class, GpxDTOCftpcorso.class, GpxDACCftpcorso.class, GpxCftpcorsoMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("getAll")
	public List<GpxDTOCftpcorso> getAll() throws WebException{
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// Calls getConnector rather than the field, so the connector exists on the very first
		// request.
		return getConnector().getAll(session);
	}
	

}
