/*
 * Serves the period data of an attendance card (cartellino) over REST under
 * "cartellinoDatiPeriodo". Each endpoint reads the current user session from SessionProvider and
 * hands the work to one shared KrnCartellinoDatiPeriodoConnector. POST endpoints take a
 * KrnDTOCartellinoDatiPeriodoSearch body. Prestazioni, extra, ultra, progressivi and tetti each
 * have a list endpoint and a matching "Count" endpoint for paging. Each count is the size of the
 * list the connector returns for the same search, so a client must send identical parameters to
 * both calls to keep the total in line with the rows.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpgrgiust;
import it.normenix.suite.core.personale.lib.dto.custom.KrnDTOWrapperTetti;
import it.normenix.suite.presenzeassenze.pri.connector.KrnCartellinoDatiPeriodoConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperExtra;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperPrestazioni;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperProgressivi;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperUltra;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOCartellinoDatiPeriodoSearch;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cartellinoDatiPeriodo")
public class KrnCartellinoDatiPeriodoRest {

	/**
	 * Static, so every instance of this resource shares one connector; it stays null until
	 * getConnector runs, either on a request or in the constructor.
	 */
	private static KrnCartellinoDatiPeriodoConnector connector;

	/**
	 * Creates the connector on first use and returns that same instance on every later call. Being
	 * static, the constructor can call it before any request arrives.
	 */
	public static KrnCartellinoDatiPeriodoConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new KrnCartellinoDatiPeriodoConnector();			
		}
		return connector;
	}
	
	/**
	 * Builds the shared connector when the resource is instantiated. If creation fails, the
	 * WebException surfaces here instead of on the first request.
	 */
	public KrnCartellinoDatiPeriodoRest() throws WebException {
		if (connector == null) {
			connector = getConnector();			
		}
	}
	
	/**
	 * Takes no input beyond the session; the list of models comes straight from the connector.
	 */
	@GET
	@Path("getModelliCartellino")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOTpgrgiust> getModelliCartellino() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getModelliCartellino(session);
	}
	
	@POST
	@Path("getPrestazioni")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOWrapperPrestazioni> getPrestazioni(KrnDTOCartellinoDatiPeriodoSearch dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getPrestazioni(session, dtoParams);
	}
	
	// per Paging
	@POST
	@Path("getPrestazioniCount")
	@Produces(MediaType.APPLICATION_JSON)
	public int getPrestaztioniCount(KrnDTOCartellinoDatiPeriodoSearch dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Gets the count by fetching the whole prestazioni list for the search and taking its
		// size, so it costs as much as a full getPrestazioni call. An empty list gives 0.
		return getConnector().getPrestazioni(session, dtoParams).size();
	}
	
	@POST
	@Path("getExtra")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOWrapperExtra> getExtra(KrnDTOCartellinoDatiPeriodoSearch dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getExtra(session, dtoParams);
	}
	
	// per Paging
	@POST
	@Path("getExtraCount")
	@Produces(MediaType.APPLICATION_JSON)
	public int getExtraCount(KrnDTOCartellinoDatiPeriodoSearch dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Counted the same way as the prestazioni: the full extra list is fetched and only its
		// size is returned.
		return getConnector().getExtra(session, dtoParams).size();
	}
	
	@POST
	@Path("getUltra")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOWrapperUltra> getUltra(KrnDTOCartellinoDatiPeriodoSearch dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getUltra(session, dtoParams);
	}
	
	// per Paging
	@POST
	@Path("getUltraCount")
	@Produces(MediaType.APPLICATION_JSON)
	public int getUltraCount(KrnDTOCartellinoDatiPeriodoSearch dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Size of the complete ultra list for the same search parameters.
		return getConnector().getUltra(session, dtoParams).size();
	}
	
	@POST
	@Path("getProgressivi")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOWrapperProgressivi> getProgressivi(KrnDTOCartellinoDatiPeriodoSearch dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getProgressivi(session, dtoParams);
	}
	
	// per Paging
	@POST
	@Path("getProgressiviCount")
	@Produces(MediaType.APPLICATION_JSON)
	public int getProgressiviCount(KrnDTOCartellinoDatiPeriodoSearch dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Size of the complete progressivi list for the same search parameters.
		return getConnector().getProgressivi(session, dtoParams).size();
	}
	
	@POST
	@Path("getTetti")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOWrapperTetti> getTetti(KrnDTOCartellinoDatiPeriodoSearch dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTetti(session, dtoParams);
	}
	
	/**
	 * The path segment is getGridCols, not getGridExtraCols. Only the modCartellino id from the
	 * path reaches the connector, and the list of strings it returns is sent back as is.
	 */
	@GET
	@Path("getGridCols/{modCartellino}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<String> getGridExtraCols(@PathParam("modCartellino") Long modCartellino) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGridExtraCols(modCartellino);
	}
	
	// per Paging
	@POST
	@Path("getTettiCount")
	@Produces(MediaType.APPLICATION_JSON)
	public int getTettiCount(KrnDTOCartellinoDatiPeriodoSearch dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Size of the full tetti list, fetched through the same connector call that getTetti uses.
		return getConnector().getTetti(session, dtoParams).size();
	}
}
