/*
 * Serves two read-only JSON lookups under "autortimb". Both take a numeric pkid from the path, and
 * a single shared KrnAutortimbdettConnector answers them using the caller's session. Unlike the
 * CRUD resources in this package, it extends CdtAbstractRest and builds its connector without any
 * class arguments.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnAutortimbdettConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutortimb;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutortimbvar;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("autortimb")
public class KrnAutortimbdettRest extends CdtAbstractRest {

	private static KrnAutortimbdettConnector connector;

	public KrnAutortimbdettConnector getConnector() throws WebException {
		// Created on the first call and kept in a static field, so all requests share one
		// connector.
		if (connector == null) {
			connector = new KrnAutortimbdettConnector();
		}
		return connector;
	}

	@GET
	@Path("leggiAutortimbdett/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOAutortimb leggiAutortimbdett(@PathParam("pkid") Long pkid) throws WebException {
		// Returns the single KrnDTOAutortimb that the connector reads for this pkid.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiAutortimbdett(session,pkid);
	}
	
	@GET
	@Path("riempiGrid/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public  List<KrnDTOAutortimbvar> riempiGrid(@PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Takes the same kind of pkid as leggiAutortimbdett, but here it loads the list of
		// KrnDTOAutortimbvar rows for a grid.
		return getConnector().riempiGrid(session,pkid);
	}

}
