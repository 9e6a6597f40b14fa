/*
 * Exposes POST endpoints under rieptotali that mirror those of GpxRiepTotaliNoDettRest and use the
 * same GpxDTOParamsRiepTotNoDtt body, but delegate to a GpxRiepTotaliConnector. Each endpoint
 * reads the current user session and passes it, with the request data, to a connector that is
 * created on first use and held statically. Here riempiGrigliaTrattFisc and riempiGrigliaDetrFisc
 * take no codStato path segment, so only the session and the body reach the connector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxRiepTotaliConnector;
import it.normenix.suite.personale.pri.dto.GpxDTODetrdedced;
import it.normenix.suite.personale.pri.dto.GpxDTOFisced;
import it.normenix.suite.personale.pri.dto.GpxDTOSocced;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedolinoEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("rieptotali")
public class GpxRiepTotaliRest extends CdtBaseRest {

	/**
	 * Static and lazily set, so one connector serves every request to this resource.
	 */
	private static GpxRiepTotaliConnector connector;

	/**
	 * Returns null; the endpoints never use it and call getGpxRiepTotaliConnector instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	/**
	 * Builds the connector with its no-argument constructor the first time, then keeps returning
	 * that same object.
	 */
	public GpxRiepTotaliConnector getGpxRiepTotaliConnector() {

		if (connector == null) {
			connector = new GpxRiepTotaliConnector();
		}
		return connector;
	}

	@POST
	@Path("initCedolino")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOCedolinoEsteso initCedolino(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxRiepTotaliConnector().initCedolino(session, gpxDTOParamsRiepTotNoDtt);
	}

	@POST
	@Path("riempiGrigliaVoci")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOVoxced> riempiGrigliaVoci(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxRiepTotaliConnector().riempiGrigliaVoci(session, gpxDTOParamsRiepTotNoDtt);
	}

	/**
	 * The only endpoint here with a path parameter; codTiposociale is passed to the connector
	 * after the session and before the body params.
	 */
	@POST
	@Path("riempiGrigliaOneriContributi/{codTiposociale}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOSocced> riempiGrigliaOneriContributi(@PathParam("codTiposociale") String codTiposociale,
			GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxRiepTotaliConnector().riempiGrigliaOneriContributi(session, codTiposociale,
				gpxDTOParamsRiepTotNoDtt);
	}

	/**
	 * No codStato in the path, unlike the rieptotalinodett version; the connector gets only the
	 * session and the body DTO.
	 */
	@POST
	@Path("riempiGrigliaTrattFisc")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOFisced[] riempiGrigliaTrattFisc(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxRiepTotaliConnector().riempiGrigliaTrattFisc(session, gpxDTOParamsRiepTotNoDtt);
	}

	/**
	 * Like riempiGrigliaTrattFisc, this takes no path segment and returns the connector's array
	 * unchanged.
	 */
	@POST
	@Path("riempiGrigliaDetrFisc")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTODetrdedced[] riempiGrigliaDetrFisc(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxRiepTotaliConnector().riempiGrigliaDetrFisc(session, gpxDTOParamsRiepTotNoDtt);
	}
}
