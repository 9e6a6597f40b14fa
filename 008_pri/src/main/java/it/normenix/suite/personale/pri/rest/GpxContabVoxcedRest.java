/*
 * Manages contabvoxced records belonging to a voce identified by pkidVoxCom. One endpoint returns
 * a custom DTO combining the voce and its onere, and another returns the grid of records for that
 * voce. POST endpoints save or delete a record sent as the same custom DTO, and a single record
 * can be read back by its own key. Each method reads the current user session and forwards it to
 * one shared connector that is created on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxContabvoxcedConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOContabvoxced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContabvoxcedCustom;
import it.normenix.suite.personale.pri.mapper.GpxContabvoxcedMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACContabvoxced;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("contabvoxced")
public class GpxContabVoxcedRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOContabvoxced, GpxDACContabvoxced, GpxContabvoxcedMapper, GpxContabvoxcedConnector> {

	/**
	 * Shared by all instances of this class; null until getConnector first runs.
	 */
	private static GpxContabvoxcedConnector connector;

	public GpxContabVoxcedRest() {
	}

	@Override
	public GpxContabvoxcedConnector getConnector() throws WebException {
		// Built on the first call only; every later call gets this same connector.
		if (connector == null) {
			connector = new GpxContabvoxcedConnector(GpxBLGTabBase.class, GpxDTOContabvoxced.class, GpxDACContabvoxced.class,
					GpxContabvoxcedMapper.class);
		}
		return connector;
	}

	@GET
	@Path("voceAndOnere/{pkidVoxCom}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOContabvoxcedCustom getVoceAndOnere(@PathParam("pkidVoxCom") final Long pkidVoxCom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// A fresh empty custom DTO is handed in for the connector to fill for this voce, so
		// nothing from an earlier request is carried over.
		return getConnector().getVoceAndOnere(session, pkidVoxCom, new GpxDTOContabvoxcedCustom());
	}

	@GET
	@Path("griglia/{pkidVoxCom}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOContabvoxced> getGrid(@PathParam("pkidVoxCom") final Long pkidVoxCom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Although the route is called griglia, it delegates to the connector's getGridDeroghe.
		return getConnector().getGridDeroghe(session, pkidVoxCom);
	}

	@POST
	@Path("contabvoxced")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOContabvoxcedCustom salvaContabvoxced(GpxDTOContabvoxcedCustom gpxDTOContabvoxcedCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaContabvoxced(session, gpxDTOContabvoxcedCustom);
	}

	@POST
	@Path("delContabvoxced")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteContabvoxced(GpxDTOContabvoxcedCustom gpxDTOContabvoxcedCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteContabvoxced(session, gpxDTOContabvoxcedCustom);
	}

	@GET
	@Path("contabvoxced/{pkidContabvoxced}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOContabvoxced getContabvoxced(@PathParam("pkidContabvoxced") final Long pkidContabvoxced) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getContabvoxced(session, pkidContabvoxced);
	}

}
