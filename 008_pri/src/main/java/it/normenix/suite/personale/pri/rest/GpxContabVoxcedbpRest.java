/*
 * Serves the bp variant of contabvoxced under the path contabvoxcedbp. It offers the same routes
 * as the contabvoxced resource, but uses bp DTOs, DAC, mapper and connector. For a voce key
 * pkidVoxCom it returns a combined voce-and-onere custom DTO and a grid, and it saves, deletes and
 * reads single records. Every method reads the current user session and passes it, with its
 * argument, to one static connector created on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxContabvoxcedbpConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOContabvoxcedbp;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContabvoxcedbpCustom;
import it.normenix.suite.personale.pri.mapper.GpxContabvoxcedbpMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACContabvoxcedbp;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("contabvoxcedbp")
public class GpxContabVoxcedbpRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOContabvoxcedbp, GpxDACContabvoxcedbp, GpxContabvoxcedbpMapper, GpxContabvoxcedbpConnector> {

	/**
	 * One connector for every instance; null until first requested.
	 */
	private static GpxContabvoxcedbpConnector connector;

	public GpxContabVoxcedbpRest() {
	}

	@Override
	public GpxContabvoxcedbpConnector getConnector() throws WebException {
		// Created lazily on the first call and reused by every later call.
		if (connector == null) {
			connector = new GpxContabvoxcedbpConnector(GpxBLGTabBase.class, GpxDTOContabvoxcedbp.class, GpxDACContabvoxcedbp.class,
					GpxContabvoxcedbpMapper.class);
		}
		return connector;
	}

	@GET
	@Path("voceAndOnere/{pkidVoxCom}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOContabvoxcedbpCustom getVoceAndOnere(@PathParam("pkidVoxCom") final Long pkidVoxCom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// A new empty bp custom DTO is passed in for the connector to populate for the requested
		// voce.
		return getConnector().getVoceAndOnere(session, pkidVoxCom, new GpxDTOContabvoxcedbpCustom());
	}

	@GET
	@Path("griglia/{pkidVoxCom}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOContabvoxcedbp> getGrid(@PathParam("pkidVoxCom") final Long pkidVoxCom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The grid route delegates to the connector's getGridDeroghe, matching the non-bp
		// resource.
		return getConnector().getGridDeroghe(session, pkidVoxCom);
	}

	@POST
	@Path("contabvoxced")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOContabvoxcedbpCustom salvaContabvoxced(GpxDTOContabvoxcedbpCustom gpxDTOContabvoxcedCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaContabvoxced(session, gpxDTOContabvoxcedCustom);
	}

	@POST
	@Path("delContabvoxced")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteContabvoxced(GpxDTOContabvoxcedbpCustom gpxDTOContabvoxcedCustom) throws WebException {
		// The delete outcome comes back in CdtDTOOptional<Boolean>, as produced by the connector.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteContabvoxced(session, gpxDTOContabvoxcedCustom);
	}

	@GET
	@Path("contabvoxced/{pkidContabvoxced}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOContabvoxcedbp getContabvoxced(@PathParam("pkidContabvoxced") final Long pkidContabvoxced) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getContabvoxced(session, pkidContabvoxced);
	}

}
