/*
 * Lists the state variations of a missione by id over GET without using the CRUD base class; its
 * connector has a no-argument constructor and is created lazily in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxMissioneVarConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStatoVar;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("missioneVar")
public class GpxMissioneVarRest {

	private static GpxMissioneVarConnector connector;

	public GpxMissioneVarConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxMissioneVarConnector();
		}
		return connector;
	}

	@GET
	@Path("variazioniStato/{idMissione}")
	public List<GpxDTOStatoVar> getVariazioniStato(@PathParam("idMissione") Long idMissione) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getVariazioniStato(session, idMissione);
	}
}
