/*
 * Handles termineRicorso. It lists provvedimenti as TriDTOProvvTest rows and counts them from a
 * POST search body. It also runs perfeziona operations, either on chosen ids or on all acts for a
 * date taken from the path. Each endpoint reads the user session first and forwards it with its
 * input to one shared, lazily built connector. Both perfeziona calls return
 * CdtDTOOptional<Boolean>.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOProvvTest;
import it.normenix.suite.pubblicita.pri.connector.PubTermineRicorsoConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOTermineRicorsoSearch;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.Date;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("termineRicorso")
public class PubTermineRicorsoRest extends CdtBaseRest {
	/**
	 * Static, so the getter creates it once and every request reuses it.
	 */
	private static PubTermineRicorsoConnector connector;

	public PubTermineRicorsoConnector getTermineRicorsoConnector() throws WebException {
		if (connector == null)
			connector = new PubTermineRicorsoConnector();
		return connector;
	}

	@POST
	@Path("getProvv")
	@Produces(MediaType.APPLICATION_JSON)
	public List<TriDTOProvvTest> getProvv(PubDTOTermineRicorsoSearch params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getTermineRicorsoConnector().getProvv(session, params);
	}

	@POST
	@Path("countGridRows")
	@Produces(MediaType.APPLICATION_JSON)
	public int countGridRows(PubDTOTermineRicorsoSearch params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Uses the same search DTO type as getProvv, so a count and a row list can be asked for
		// with identical criteria.
		return getTermineRicorsoConnector().countGridRows(session, params);
	}

	@POST
	@Path("perfezionaAttiSelezionati")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> perfezionaAttiSelezionati(List<Long> lstIdProvv) throws WebException {
		// The ids arrive as a JSON array in the POST body. An empty list or repeated ids are
		// passed on as received.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getTermineRicorsoConnector().perfezionaAttiSelezionati(session, lstIdProvv);
	}
	
	/**
	 * A GET that triggers the operation. JAX-RS converts the {dataRif} path segment into a Date,
	 * and a segment it cannot convert fails before this method runs.
	 */
	@GET
	@Path("perfezionaTuttiGliAtti/{dataRif}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> perfezionaTuttiGliAtti(@PathParam("dataRif") Date dataRif) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getTermineRicorsoConnector().perfezionaTuttiGliAtti(session, dataRif);
	}
}
