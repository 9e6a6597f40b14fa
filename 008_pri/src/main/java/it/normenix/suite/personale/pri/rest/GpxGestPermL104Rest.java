/*
 * Offers two POST endpoints under gestPermL104, and both return an array of
 * GpxDTOWrapperGestPermL104Custom as JSON. One binds a GpxDTOGestPermL104Search body and the other
 * a GpxDTOPersl104WSLogCustom body. Each reads the user session and forwards it with the body to a
 * shared GpxGestPermL104Connector created on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxGestPermL104Connector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGestPermL104Search;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersl104WSLogCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperGestPermL104Custom;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("gestPermL104")
public class GpxGestPermL104Rest extends CdtBaseRest {

	private static GpxGestPermL104Connector connector;

	/**
	 * Returns null; the handlers go through getGpxGestPermL104Connector instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {

		return null;
	}

	/**
	 * An instance method that writes a static field, so the first call from any resource object
	 * creates the connector and later calls reuse it.
	 */
	public GpxGestPermL104Connector getGpxGestPermL104Connector() {
		if (connector == null) {
			connector = new GpxGestPermL104Connector();
		}

		return connector;
	}

	@POST
	@Path("riempiGrigliaPermTot")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOWrapperGestPermL104Custom[] riempiGrigliaPermTot(GpxDTOGestPermL104Search gpxDTOGestPermL104Search)
			throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return this.getGpxGestPermL104Connector().riempiGrigliaPermTot(session, gpxDTOGestPermL104Search);

	}

	/**
	 * Returns the same array type as riempiGrigliaPermTot, so clients get the same shape from both
	 * endpoints.
	 */
	@POST
	@Path("sendPermCallWSTot")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOWrapperGestPermL104Custom[] sendPermCallWSTot(GpxDTOPersl104WSLogCustom gpxDTOPersl104WSLogCustom)
			throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return this.getGpxGestPermL104Connector().sendPermCallWSTot(session, gpxDTOPersl104WSLogCustom);

	}
}
