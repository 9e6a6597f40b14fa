/*
 * Serves the ChkDispContab resource. It loads grid rows of wrapper DTOs for one entity and one
 * dacContabPkid, and it checks edited rows, returning a boolean. Like the other non-CRUD
 * resources, it extends CdtBaseRest, and its inherited getConnector returns null. Both endpoints
 * instead go through a static accessor that lazily creates one shared connector, then pass it the
 * user session and the two URL keys.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxChkDispContabConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperChkDispRiscont;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("ChkDispContab")
public class GpxChkDispContabRest extends CdtBaseRest {
	/**
	 * Shared by all instances; only the static accessor assigns it.
	 */
	private static GpxChkDispContabConnector connector;

	/**
	 * Static, so it can be called without a resource instance; it creates the connector on the
	 * first call and returns the same one afterwards.
	 */
	public static GpxChkDispContabConnector getGpxChkDispContabConnector() {
		if (connector == null) {
			connector = new GpxChkDispContabConnector();
		}
		return connector;
	}

	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	@GET
	@Path("caricaGrid/{idEnteSelezionato}/{dacContabPkid}")
	public List<GpxDTOWrapperChkDispRiscont> caricaGrid(@PathParam("idEnteSelezionato") Long idEnteSelezionato,
			@PathParam("dacContabPkid") Long dacContabPkid) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxChkDispContabConnector().caricaGrid(session, idEnteSelezionato, dacContabPkid);
	}

	@POST
	@Path("controllaDispRigheModificate/{idEnteSelezionato}/{dacContabPkid}")
	public boolean controllaDispRigheModificate(@PathParam("idEnteSelezionato") Long idEnteSelezionato,
			@PathParam("dacContabPkid") Long dacContabPkid,List<GpxDTOWrapperChkDispRiscont> righeModificate)
		throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// Passes the session, both keys and the edited rows, in that order, to the connector.
		return getGpxChkDispContabConnector().controllaDispRigheModificate(session, idEnteSelezionato, dacContabPkid, righeModificate);
	}
	
}
