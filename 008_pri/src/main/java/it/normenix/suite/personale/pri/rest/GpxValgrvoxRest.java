/*
 * Serves the valgrvox resource over JAX-RS, adding to the CdtCrudRest base one GET that returns,
 * as JSON, the GpxDTOValgrvox entries of a given tpgrvox. The endpoint takes the session from
 * SessionProvider and calls a connector built lazily on GpxBLGGrpvox and held in a static field
 * shared by all instances.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxValgrvoxConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOValgrvox;
import it.normenix.suite.personale.pri.mapper.GpxValgrvoxMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.impl.GpxBLGGrpvox;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("valgrvox")
public class GpxValgrvoxRest
		extends CdtCrudRest<GpxBLGGrpvox, GpxDTOValgrvox, GpxDACValgrvox, GpxValgrvoxMapper, GpxValgrvoxConnector> {

	/**
	 * Shared by every instance; stays null until getConnector first runs.
	 */
	private static GpxValgrvoxConnector connector;

	@Override
	public GpxValgrvoxConnector getConnector() throws WebException {
		// Created once from the Grpvox business class and the Valgrvox DTO, data-access and mapper
		// classes.
		if (connector == null) {
			connector = new GpxValgrvoxConnector(GpxBLGGrpvox.class, GpxDTOValgrvox.class, GpxDACValgrvox.class,
					GpxValgrvoxMapper.class);
		}
		return connector;
	}

	@GET @Path("valgrvoxDiTpgrvox/{tpgrvox}") @Produces(MediaType.APPLICATION_JSON)
	public GpxDTOValgrvox[] leggiValgrvoxDiTpgrvox(@PathParam("tpgrvox") Integer tpgrvox) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// tpgrvox is the Integer from the path, so valgrvoxDiTpgrvox/3 returns the array of
		// entries for 3.
		return getConnector().leggiValgrvoxDiTpgrvox(session, tpgrvox);
		
	}
}
