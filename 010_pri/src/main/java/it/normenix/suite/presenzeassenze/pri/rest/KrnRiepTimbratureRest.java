/*
 * Serves the timbrature summary under the JAX-RS path riepTimbrature and returns JSON from every
 * endpoint. Four GET endpoints return the Orologio, Clsbadge, Tpmisura and Cautimbra lists and
 * take no input besides the user session. caricaGriglia loads the main grid from a
 * KrnDTORiepTimbrature, and stampa builds a document from the same DTO type. Every call reads the
 * session from SessionProvider and delegates to one static KrnRiepTimbratureConnector, which is
 * created on first use.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOClsbadge;
import it.normenix.suite.presenzeassenze.pri.connector.KrnRiepTimbratureConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCautimbra;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOOrologio;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTpmisura;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTORiepTimbrature;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOTimbrlavCustom;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("riepTimbrature")
public class KrnRiepTimbratureRest extends CdtAbstractRest {

	/**
	 * Static, so one connector serves all requests; it remains null until getConnector first runs.
	 */
	private static KrnRiepTimbratureConnector connector;

	/**
	 * Lazily builds the connector on the first call and hands back the same object afterwards.
	 */
	public KrnRiepTimbratureConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new KrnRiepTimbratureConnector();
		}
		return connector;
	}

	/**
	 * The only input is the session, so the result depends only on who is calling.
	 */
	@GET
	@Path("caricagridOrologio")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOOrologio> caricagridOrologio() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricagridOrologio(session);
	}

	@GET
	@Path("caricaGridClsbadge")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOClsbadge> caricaGridClsbadge() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGridClsbadge(session);
	}

	@GET
	@Path("caricaGridTpmisura")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOTpmisura> caricaGridTpmisura() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGridTpmisura(session);
	}

	@GET
	@Path("caricaGridCautimbra")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOCautimbra> caricaGridCautimbra() throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGridCautimbra(session);
	}

	/**
	 * Reads its filter from the POST body; the stampa endpoint takes the same type, so a client
	 * can print exactly what it loaded.
	 */
	@POST
	@Path("caricaGriglia")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOTimbrlavCustom> caricaGriglia(KrnDTORiepTimbrature dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGriglia(session, dto);

	}

	/**
	 * Returns the connector's RepDTODocument as JSON and does no processing of its own.
	 */
	@POST
	@Path("stampa")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument stampa(KrnDTORiepTimbrature dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().stampa(session, dto);
	}

}
