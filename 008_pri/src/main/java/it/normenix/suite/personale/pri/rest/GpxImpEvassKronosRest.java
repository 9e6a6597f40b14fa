/*
 * Exposes six POST endpoints under the impEvassKronos path, each returning JSON and forwarding
 * straight to one shared GpxImpEvassKronosConnector. Every endpoint first reads the current user
 * session from SessionProvider. It passes that session to the connector as the first argument,
 * followed by the request body when there is one. The class keeps no per-request state, and its
 * only shared state is the static connector, which is built on first use. Five endpoints take the
 * same GpxDTOImpevasskronossSearch body, so one search object can be sent to each of them in turn.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxImpEvassKronosConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGiustifCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOImpevasskronossSearch;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPeriodiEvassCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORaplavKronosCustom;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("impEvassKronos")
public class GpxImpEvassKronosRest extends CdtBaseRest{

	/**
	 * Static, so one connector serves every instance of this resource. It stays null until
	 * getImpEvassKronosConnector first runs.
	 */
	private static GpxImpEvassKronosConnector connector;

	/**
	 * Returns null. None of the endpoints here call it; they all go through
	 * getImpEvassKronosConnector instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	/**
	 * The first call creates the connector and stores it in the static field; later calls return
	 * that same object.
	 */
	public GpxImpEvassKronosConnector getImpEvassKronosConnector() {
		if (connector == null) {
			connector = new GpxImpEvassKronosConnector();
		}
		return connector;
	}

	/**
	 * Takes no body, so only the session is passed on, and the connector's array becomes the JSON
	 * response.
	 */
	@POST
	@Path("caricaGiustificativi")
	@Produces({MediaType.APPLICATION_JSON})
	public CdtDTOPkLite[] caricaGiustificativi() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getImpEvassKronosConnector().caricaGiustificativi(session);
	}

	@POST
	@Path("loadGridKronos")
	@Produces({MediaType.APPLICATION_JSON})
	public GpxDTOGiustifCustom[] loadGridKronos(GpxDTOImpevasskronossSearch gpxDTOImpevasskronossSearch) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getImpEvassKronosConnector().loadGridKronos(session,gpxDTOImpevasskronossSearch);
	}
	
	@POST
	@Path("loadGridRapLav")
	@Produces({MediaType.APPLICATION_JSON})
	public GpxDTORaplavKronosCustom[] loadGridRapLav(GpxDTOImpevasskronossSearch gpxDTOImpevasskronossSearch) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getImpEvassKronosConnector().loadGridRapLav(session,gpxDTOImpevasskronossSearch);
	}
	
	/**
	 * Unlike the grid endpoints, this returns a GpxDTOImpevasskronossSearch rather than a row
	 * array, so the client gets back an object of the same type it sent.
	 */
	@POST
	@Path("riempiDTO")
	@Produces({MediaType.APPLICATION_JSON})
	public GpxDTOImpevasskronossSearch riempiDTO(GpxDTOImpevasskronossSearch gpxDTOImpevasskronossSearch) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getImpEvassKronosConnector().riempiDTO(session,gpxDTOImpevasskronossSearch);
	}
	
	@POST
	@Path("loadGridEvass")
	@Produces({MediaType.APPLICATION_JSON})
	public GpxDTOPeriodiEvassCustom[] loadGridEvass(GpxDTOImpevasskronossSearch gpxDTOImpevasskronossSearch) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getImpEvassKronosConnector().loadGridEvass(session,gpxDTOImpevasskronossSearch);
	}
	
	@POST
	@Path("kronosImport")
	@Produces({MediaType.APPLICATION_JSON})
	public GpxDTOPeriodiEvassCustom[] kronosImport(GpxDTOImpevasskronossSearch gpxDTOImpevasskronossSearch) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getImpEvassKronosConnector().kronosImport(session,gpxDTOImpevasskronossSearch);
	}
	
	
}
