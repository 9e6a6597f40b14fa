/*
 * Serves "aumentibz" through one connector, built on first use and held in a static field. getGrid
 * posts filters and receives the matching rows; saveVoxpers posts back the selected rows for
 * saving. Both calls pass the current user session first.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxAumentibzConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAumentibz;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFiltriAumentibz;
import it.normenix.suite.personale.pri.mapper.GpxAumentibzMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.wrapper.GpxDACAumentibzWrp;
import it.saga.pubblici.personale.impl.GpxBLGAumentibz;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("aumentibz")
public class GpxAumentibzRest extends CdtCrudRest<GpxBLGAumentibz, GpxDTOAumentibz, GpxDACAumentibzWrp, GpxAumentibzMapper, GpxAumentibzConnector> {

	/**
	 * Shared by all instances; null until getConnector first runs.
	 */
	private static GpxAumentibzConnector connector;

	@Override
	public GpxAumentibzConnector getConnector() throws WebException {
		if( connector == null )
			connector = new GpxAumentibzConnector(GpxBLGAumentibz.class, GpxDTOAumentibz.class, GpxDACAumentibzWrp.class, GpxAumentibzMapper.class);
		return connector;
	}

	/**
	 * Filters arrive as the JSON body of a POST rather than as path segments.
	 */
	@POST
	@Path("getGrid")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOAumentibz> getGrid(GpxDTOFiltriAumentibz filtri) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrid(session, filtri);
	}
	
	/**
	 * The body is a JSON list of the selected rows, and the connector's Boolean is the response.
	 */
	@POST
	@Path("saveVoxpers")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Boolean saveVoxpers(List<GpxDTOAumentibz> lstDTOAumentibzSel) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveVoxpers(session, lstDTOAumentibzSel);
	}
}
