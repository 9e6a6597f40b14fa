/*
 * Exposes one POST endpoint, loadGpxEvent/caricaEventi, that passes the caller's session and an
 * event wrapper to a connector held in a static field, and returns its Boolean result.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnLoadGpxEventConnector;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperLoadGpxEvent;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("loadGpxEvent")
public class KrnLoadGpxEventRest extends CdtBaseRest {

	private static KrnLoadGpxEventConnector connector;

	public KrnLoadGpxEventConnector getKrnLoadGpxEventConnector() throws WebException {
		// Created on the first call only; every later call and every instance reuses it.
		if (connector == null) {
			connector = new KrnLoadGpxEventConnector();
		}
		return connector;
	}

	@POST
	@Path("caricaEventi")
	public CdtDTOOptional<Boolean> caricaEventi(final KrnDTOWrapperLoadGpxEvent dto) throws WebException {

		AutCFGUserSession webSession = SessionProvider.getUserSession();

		// The connector's wrapper is returned as it is, with no extra wrapping here.
		return this.getKrnLoadGpxEventConnector().caricaEventi(webSession, dto);
	}

}
