/*
 * Provides one read endpoint under contabelab that, for a selected contab key, returns its
 * elaborations as a GpxDTOElab array. The session and key are forwarded to a static connector
 * built lazily around GpxBLGContabilizza. The class extends CdtBaseRest rather than the CRUD base
 * used by its siblings.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.personale.pri.connector.GpxContabelabConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOContabelab;
import it.normenix.suite.personale.pri.mapper.GpxContabelabMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACContabelab;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("contabelab")
public class GpxContabelabRest extends CdtBaseRest {

	/**
	 * Shared by all instances; null until getConnector first builds it.
	 */
	private static GpxContabelabConnector connector;

	@Override
	public GpxContabelabConnector getConnector() throws WebException {
		// Built once with GpxBLGContabilizza as the business class; later calls return the same
		// connector.
		if (connector == null) {
			connector = new GpxContabelabConnector(GpxBLGContabilizza.class, GpxDTOContabelab.class,
					GpxDACContabelab.class, GpxContabelabMapper.class);
		}
		return connector;
	}

	@GET
	@Path("riempiGridContabelab/{pkidContabSelezionata}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOElab[] riempiGridContabelab(@PathParam("pkidContabSelezionata") final Long pkidContabSelezionata)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGridContabelab(session, pkidContabSelezionata);
	}

}
