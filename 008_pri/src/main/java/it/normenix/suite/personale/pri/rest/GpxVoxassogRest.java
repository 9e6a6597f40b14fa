/*
 * Serves a single JSON endpoint under voxassog, which hands a GpxDTOVoxassogParamsForSave body and
 * the user session taken from SessionProvider to a shared GpxVoxassogConnector. The connector is
 * built once on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxVoxassogConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxassog;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxassogParamsForSave;
import it.normenix.suite.personale.pri.mapper.GpxVoxassogMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACVoxassog;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("voxassog")
public class GpxVoxassogRest extends CdtCrudRest<GpxBLGTabBase,  GpxDTOVoxassog, GpxDACVoxassog, GpxVoxassogMapper, GpxVoxassogConnector>{
	
	/**
	 * Static, so all requests share the connector built by the first getConnector call.
	 */
	private static GpxVoxassogConnector connector;
	
	@Override
	public GpxVoxassogConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxVoxassogConnector(GpxBLGTabBase.class, GpxDTOVoxassog.class, GpxDACVoxassog.class, GpxVoxassogMapper.class);
		}
		return connector;
	}
	
	/**
	 * The path is voxassogList while the method is saveVoxassogGrid; it posts the save parameters
	 * as JSON and returns the list of GpxDTOVoxassog that the connector gives back.
	 */
	@POST
	@Path("voxassogList")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOVoxassog> saveVoxassogGrid(GpxDTOVoxassogParamsForSave gpxDTOVoxassogParamsForSave) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveVoxassogGrid(session, gpxDTOVoxassogParamsForSave);
	}
	
}
