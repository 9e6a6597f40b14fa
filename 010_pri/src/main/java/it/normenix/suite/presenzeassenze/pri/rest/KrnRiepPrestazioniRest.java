/*
 * Serves the prestazioni summary under the JAX-RS path riepPrestazioni, with a search, a print, a
 * count and a metadata lookup by ente id. Every endpoint reads the current user session from
 * SessionProvider and passes it, with the request body or path value, to one shared connector. It
 * returns the connector's result unchanged. The search, stampa and count endpoints all take
 * KrnDTOWrapperVisPrestazioniSearch, so a client can send one filter object to all three.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.presenzeassenze.pri.connector.KrnRiepPrestazioniConnector;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperVisPrestazioni;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperVisPrestazioniSearch;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("riepPrestazioni")
public class KrnRiepPrestazioniRest extends CdtBaseRest {

	/**
	 * Static, so all instances of this resource share one connector; it stays null until
	 * getRiepPrestazioniConnector is first called.
	 */
	private static KrnRiepPrestazioniConnector connector;

	/**
	 * Builds the connector on the first call and returns that same instance on later calls.
	 */
	public KrnRiepPrestazioniConnector getRiepPrestazioniConnector() throws WebException {
		if (connector == null) {
			connector = new KrnRiepPrestazioniConnector();
		}
		return connector;
	}

	@POST
	@Path("getRiepPrestazioni")
	public List<KrnDTOWrapperVisPrestazioni> getRiepPrestazioni(KrnDTOWrapperVisPrestazioniSearch dtoParams)
			throws WebException {
		// The session is read on every request and never stored, so each call runs under its
		// caller's session.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepPrestazioniConnector().getRiepPrestazioni(session, dtoParams);
	}
	
	/**
	 * The JAX-RS runtime converts pkidEnte from the URL segment to a Long before this method runs.
	 */
	@GET
	@Path("getCodInfoRiep/{pkidEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOTpmeta getCodInfoRiep(@PathParam("pkidEnte") Long pkidEnte) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepPrestazioniConnector().getCodInfoRiep(session, pkidEnte);
	}

	@POST
	@Path("stampa")
	public RepDTODocument stampa(KrnDTOWrapperVisPrestazioniSearch dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepPrestazioniConnector().stampa(session, dtoParams);
	}
	
	@POST
	@Path("count")
	public Integer count(KrnDTOWrapperVisPrestazioniSearch params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepPrestazioniConnector().count(session, params);
	}
}
