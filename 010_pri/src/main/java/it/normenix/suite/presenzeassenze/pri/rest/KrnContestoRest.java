/*
 * Exposes the user's context under the "contesto" path, with one GET that reads it and one POST
 * that stores it. Each handler takes the current user session from SessionProvider and passes it,
 * with any request body, to a single KrnContestoConnector that does the work.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnContestoConnector;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOContesto;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("contesto")
public class KrnContestoRest extends CdtAbstractRest {

	/**
	 * Static, so once created the same connector is shared by every instance of this resource.
	 */
	private static KrnContestoConnector connector;

	public KrnContestoConnector getContestoConnector() {
		// Built on the first call that needs it; every later call reuses it.
		if (connector == null) {
			connector = new KrnContestoConnector();
		}
		return connector;
	}

	@GET
	@Path("getContesto")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOContesto getContesto() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getContestoConnector().getContesto(session);
	}

	@POST
	@Path("salvaContesto")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> salvaContesto(
			KrnDTOContesto krnDTOContesto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The JSON body is bound to krnDTOContesto, and the connector's CdtDTOOptional<Boolean> is
		// returned unchanged.
		return getContestoConnector().salvaContesto(session, krnDTOContesto);
	}

}
