/*
 * Handles the cfreferente resource. It reads the entities a user can choose from and the referents
 * of one entity, and it saves or removes those referents. It extends CdtBaseRest rather than the
 * CRUD base, so it gets no typed CRUD wiring. Its connector is built without configuration types
 * and is reached through getGpxCfreferenteConnector. Each endpoint fetches the user session and
 * then delegates to that one class-wide connector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCfreferenteConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCfreferente;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cfreferente")
public class GpxCfreferenteRest extends CdtBaseRest {
	/**
	 * Shared by every instance; only getGpxCfreferenteConnector assigns it.
	 */
	private static GpxCfreferenteConnector connector;

	@Override
	public CdtBaseConnector getConnector() throws WebException {
		// Returns null; every endpoint in this class calls getGpxCfreferenteConnector instead.
		return null;
	}

	/**
	 * Creates the shared connector on the first call and returns the same instance afterwards.
	 */
	public GpxCfreferenteConnector getGpxCfreferenteConnector() throws WebException {
		if (connector == null) {
			connector = new GpxCfreferenteConnector();
		}
		return connector;
	}
	
	@GET
	@Path("getEnti")
	public  CdtDTOPkLite[] getEnti() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return  getGpxCfreferenteConnector().getEnti(session);
	}
	
	@GET
	@Path("getReferenti/{idEnte}/{codice}")
	public List <GpxDTOCfreferente> getReferenti(@PathParam("idEnte") Long idEnte,@PathParam("codice") String codice) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxCfreferenteConnector().getReferenti(session,idEnte,codice);
	}
	
	@POST
	@Path("salvaReferenti/{idEnte}")
	public  CdtDTOOptional<Boolean> salvaReferenti(@PathParam("idEnte") Long idEnte,List <GpxDTOCfreferente> listaReferenti) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxCfreferenteConnector().salvaReferenti(session,listaReferenti,idEnte);
	}

	@GET
	@Path("eliminaReferenti/{idEnte}")
	public CdtDTOOptional<Boolean> eliminaReferenti(@PathParam("idEnte") Long idEnte) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxCfreferenteConnector().eliminaReferenti(session,idEnte);
	}

	
}
