/*
 * Serves the absence statistics under the JAX-RS path statisticheAssenze, with a filtered grid and
 * a print request. Both endpoints take a KrnDTOStatisticheAssenzeFilter as a JSON POST body, so a
 * client can print with the filter it used for the grid. Each reads the session from
 * SessionProvider and delegates to one static KrnStatisticheAssenzeConnector, which is created on
 * first use. Both can raise SagaException and RemoteException besides WebException.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnStatisticheAssenzeConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperVisStatistAsse;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStatisticheAssenzeFilter;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statisticheAssenze")
public class KrnStatisticheAssenzeRest {

	/**
	 * Shared by all instances of the resource; null until getConnector first runs.
	 */
	private static KrnStatisticheAssenzeConnector connector;

	/**
	 * Builds the connector once and returns the cached instance on every later call.
	 */
	public KrnStatisticheAssenzeConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new KrnStatisticheAssenzeConnector();
		}
		return connector;
	}
	
	@POST
	@Path("grid")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOWrapperVisStatistAsse> getGrid(KrnDTOStatisticheAssenzeFilter filter) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrid(session, filter);
	}
	
	/**
	 * Unlike the other print endpoints, this one returns a CdtDTOOptional of Long rather than a
	 * document, passed through from the connector.
	 */
	@POST
	@Path("stampa")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Long> stampa(KrnDTOStatisticheAssenzeFilter filter) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().stampa(session, filter);
	}
}
