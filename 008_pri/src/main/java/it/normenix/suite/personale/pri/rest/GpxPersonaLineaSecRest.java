/*
 * Exposes a person's secondary-line operations under the "personaLineaSec" path as thin REST
 * endpoints. Each method reads the current user session from SessionProvider. It then hands that
 * session and its request values, unchanged, to one shared GpxPersonaLineaSecConnector and returns
 * whatever the connector returns. The connector is created lazily on the first call to
 * getConnector and kept in a static field, so every instance of this resource and every request
 * reuse the same object. No endpoint depends on another having been called first.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPersonaLineaSecConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersonaLineaSecParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersonaLineaSecVisLabel;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("personaLineaSec")
public class GpxPersonaLineaSecRest extends CdtAbstractRest {
	
	/**
	 * Static, so one connector is shared by all instances of this class; it stays null until
	 * getConnector first runs.
	 */
	private static GpxPersonaLineaSecConnector connector;

	/**
	 * Every endpoint goes through this accessor rather than the field, so the connector exists
	 * before its first use.
	 */
	public GpxPersonaLineaSecConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxPersonaLineaSecConnector();
		}
		return connector;
	}

	@GET
	@Path("caricaEnte/{idEnte}")
	public CdtDTOPkLite caricaEnte(@PathParam("idEnte") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaEnte(session, idEnte);
	}
	
	@GET
	@Path("caricaTplinealavSec/{idEnte}/{idAnagUnica}")
	public List<CdtDTOPkLite> caricaTplinealavSec(@PathParam("idEnte") Long idEnte, @PathParam("idAnagUnica") Long idAnagUnica) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaTplinealavSec(session, idEnte, idAnagUnica);
	}
	
	/**
	 * The array is returned exactly as the connector builds it; its length and the meaning of each
	 * slot are decided there, not here.
	 */
	@GET
	@Path("caricaDateUltimoRaplav/{idPersonaPrinc}")
	public Date[] caricaDateUltimoRaplav(@PathParam("idPersonaPrinc") Long idPersonaPrinc) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaDateUltimoRaplav(session, idPersonaPrinc);
	}
	
	@GET
	@Path("caricaVisELabel")
	public GpxDTOPersonaLineaSecVisLabel caricaVisELabel() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaVisELabel(session);
	}
	
	/**
	 * The JSON body is bound to a raw HashMap, so its keys and value types are not checked before
	 * they reach the connector.
	 */
	@POST
	@Path("checkAddNuovaLinea")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean checkAddNuovaLinea(HashMap parametri) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().checkAddNuovaLinea(session, parametri);
	}
	
	@GET
	@Path("visualizzaBtnNuovaLineaSec")
	public boolean visualizzaBtnNuovaLineaSec() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().visualizzaBtnNuovaLineaSec(session);
	}

	/**
	 * idTpLineaSec must be numeric: under JAX-RS, a path segment that cannot be converted to Long
	 * ends the request with 404, and this method is never called.
	 */
	@GET
	@Path("enableMetavalByTpLinea/{idTpLineaSec}")
	public Boolean[] enableMetavalByTpLinea(@PathParam("idTpLineaSec") Long idTpLineaSec) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().enableMetavalByTpLinea(session, idTpLineaSec);
	}
	
	/**
	 * The whole parameter object arrives as JSON in the body, and the connector's Boolean result
	 * is returned as is.
	 */
	@POST
	@Path("salva")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Boolean salva(GpxDTOPersonaLineaSecParams parametri) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salva(session, parametri);
	}
	
}
