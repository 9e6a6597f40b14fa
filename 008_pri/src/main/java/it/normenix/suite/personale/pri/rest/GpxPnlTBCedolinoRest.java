/*
 * Publishes endpoints under pnltbcedolino that read status codes, save cedolino lists, run the CA
 * and PA operations, delete cedolini and answer two yes/no queries. Every method fetches the user
 * session from SessionProvider and delegates to one GpxPnlTBCedolinoConnector, which lives in a
 * static field and is built lazily on first use. getCodStatoContab is mapped twice on the same
 * path: the POST variant also sends a cedolino pkid in the body, while the GET variant needs only
 * the path value. No method adds logic of its own beyond this delegation.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPnlTBCedolinoConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPnlTBCedolinoParams;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The Class for portlet rest requests services for pass variables
 */
@Path("pnltbcedolino")
public class GpxPnlTBCedolinoRest extends CdtBaseRest {

	/**
	 * Shared by all instances through the static field; it is filled on the first call to
	 * getGpxPnlTBCedolinoConnector.
	 */
	private static GpxPnlTBCedolinoConnector connector;

	/**
	 * The endpoints below never use this override; they go through the typed accessor.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	/**
	 * Gets the connector.
	 */
	public GpxPnlTBCedolinoConnector getGpxPnlTBCedolinoConnector() {
		// Lazy creation means the connector is built only when the first request arrives, and
		// every later request reuses that same object.
		if (connector == null) {
			connector = new GpxPnlTBCedolinoConnector();
		}
		return connector;
	}

	@POST
	@Path("getCodStatoContab/{elabCedPkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getCodStatoContab(Long cedolinoPkid, @PathParam("elabCedPkid") Long elabCedPkid)
			throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPnlTBCedolinoConnector().getCodStatoContab(session, cedolinoPkid, elabCedPkid);

	}

	// Variante GET che legge lo stato contabile senza il pkid del cedolino
	@GET
	@Path("getCodStatoContab/{elabCedPkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getCodStatoContabsWithoutPkid(@PathParam("elabCedPkid") Long elabCedPkid)
			throws WebException {

		// Only the path value reaches the connector here, through its separate
		// getCodStatoContabsWithoutPkid method.
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPnlTBCedolinoConnector().getCodStatoContabsWithoutPkid(session, elabCedPkid);

	}

	/**
	 * Reads the elaboration status, not the accounting status, for the same path value as
	 * getCodStatoContab.
	 */
	@GET
	@Path("getCodStatoelab/{elabCedPkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getCodStatoelab(@PathParam("elabCedPkid") Long elabCedPkid) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPnlTBCedolinoConnector().getCodStatoelab(session, elabCedPkid);

	}

	/**
	 * Returns the params object produced by the connector, so the client receives its updated
	 * state after the save.
	 */
	@POST
	@Path("saveLstCed")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOPnlTBCedolinoParams saveLstCed(GpxDTOPnlTBCedolinoParams gpxDTOPnlTBCedolinoParams)
			throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPnlTBCedolinoConnector().saveLstCed(session, gpxDTOPnlTBCedolinoParams);

	}

	/**
	 * Takes the same params type as runPA and saveLstCed, but returns only an optional string
	 * instead of the params object.
	 */
	@POST
	@Path("runCA")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> runCA(GpxDTOPnlTBCedolinoParams gpxDTOPnlTBCedolinoParams) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPnlTBCedolinoConnector().runCA(session, gpxDTOPnlTBCedolinoParams);
	}

	@POST
	@Path("runPA")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOPnlTBCedolinoParams runPA(GpxDTOPnlTBCedolinoParams gpxDTOPnlTBCedolinoParams) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPnlTBCedolinoConnector().runPA(session, gpxDTOPnlTBCedolinoParams);

	}
	
	@POST
	@Path("deleteCedolini")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteCedolini(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt)
			throws WebException {
		
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPnlTBCedolinoConnector().deleteCedolini(session , gpxDTOParamsRiepTotNoDtt );
		
	}
	
	/**
	 * Uses the same parameter type as deleteCedolini but only queries; the boolean answer comes
	 * wholly from the connector.
	 */
	@POST
	@Path("isVoxcom")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isVoxcom(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt)
			throws WebException {
		
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPnlTBCedolinoConnector().isVoxcom(session , gpxDTOParamsRiepTotNoDtt );
		
	}
	
	/**
	 * Works like isVoxcom, but calls the connector's isPerfixcom check.
	 */
	@POST
	@Path("isPerfixcom")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isPerfixcom(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt)
			throws WebException {
		
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPnlTBCedolinoConnector().isPerfixcom(session , gpxDTOParamsRiepTotNoDtt );
		
	}
	
	
}
